/*
 * Binds each artist an offer went to into a row from the offer-artist layout. Holders get only
 * their view and the activity, with no reference to this adapter. The artist list is shared by
 * reference with the caller.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.HirerOfferDisplayArtistHolder;
import sylanor.data.NewArtistsForHirerData;

import java.util.List;

/**
 * Read-only rows of the artists an offer went to.
 */
public class HirerOfferDisplayArtistAdapter extends RecyclerView.Adapter<HirerOfferDisplayArtistHolder> {
    Activity activity;
    List<NewArtistsForHirerData> newArtistsForHirerData;

    public HirerOfferDisplayArtistAdapter(Activity activity, List<NewArtistsForHirerData> newArtistsForHirerData) {
        this.activity = activity;
        this.newArtistsForHirerData = newArtistsForHirerData;
    }

    @Override
    public HirerOfferDisplayArtistHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_offer_artist, parent, false);
        return new HirerOfferDisplayArtistHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull HirerOfferDisplayArtistHolder holder, int position) {
        holder.setData(newArtistsForHirerData.get(position));
    }

    @Override
    public int getItemCount() {
        return newArtistsForHirerData.size();
    }
}
