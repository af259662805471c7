/*
 * Lists event offers as rows inflated from row_item_artist_offer and binds each EventOffersData
 * through ArtistOfferHolder.setData. Before binding, it sets the row's padding based on whether it
 * is the last row. The holder receives the owning ArtistOffersFragment and the activity. This
 * adapter keeps the default single view type, so holders are recycled across positions.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.ArtistOfferHolder;
import sylanor.data.EventOffersData;
import sylanor.fragments.artist.ArtistOffersFragment;
import sylanor.util.Util;

import java.util.List;

public class ArtistOfferAdapter extends RecyclerView.Adapter<ArtistOfferHolder> {
    /**
     * Read at bind time for both the item and the last-row test, so its size must match what the
     * RecyclerView was last notified of.
     */
    List<EventOffersData> eventOffersDataList;

    Activity activity;
    ArtistOffersFragment artistOffersFragment;

    public ArtistOfferAdapter(Activity activity, ArtistOffersFragment artistOffersFragment, List<EventOffersData> eventOffersDataList) {
        this.activity = activity;
        this.artistOffersFragment = artistOffersFragment;
        this.eventOffersDataList = eventOffersDataList;
    }

    @Override
    public ArtistOfferHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_artist_offer, parent, false);
        return new ArtistOfferHolder(view,artistOffersFragment,activity);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistOfferHolder holder, int position) {
        // Only the last row gets bottom padding
        if (position != eventOffersDataList.size() - 1)
            holder.main_const.setPadding(Util.dpToPx(holder.main_const.getContext(), 16), Util.dpToPx(holder.main_const.getContext(), 16), Util.dpToPx(holder.main_const.getContext(), 16), 0);
        else
            holder.main_const.setPadding(Util.dpToPx(holder.main_const.getContext(), 16), Util.dpToPx(holder.main_const.getContext(), 16), Util.dpToPx(holder.main_const.getContext(), 16), Util.dpToPx(holder.main_const.getContext(), 16));


        holder.setData(eventOffersDataList.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so the size - 1 test above is never reached with -1.
        return eventOffersDataList.size();
    }
}
