/*
 * Shows artists for the hirer's artist search as feature rows, one NewArtistsForHirerData per row.
 * Holders get this adapter and the search fragment.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.HirerFeaturedArtistsHolder;
import sylanor.data.NewArtistsForHirerData;
import sylanor.fragments.hirer.HirerArtistsSearchFragment;

import java.util.List;

public class HirerFeaturedArtistsdapter extends RecyclerView.Adapter<HirerFeaturedArtistsHolder> {
    public Activity activity;

    HirerArtistsSearchFragment hirerArtistsSearchFragment;

    /**
     * Held by reference, with no copy taken. Changes made by the owner appear only after a notify
     * call.
     */
    List<NewArtistsForHirerData> allArtists;

    public HirerFeaturedArtistsdapter(Activity activity, HirerArtistsSearchFragment hirerArtistsSearchFragment, List<NewArtistsForHirerData> allArtists) {
        this.activity = activity;
        this.hirerArtistsSearchFragment = hirerArtistsSearchFragment;
        this.allArtists = allArtists;
    }

    @NonNull
    @Override
    public HirerFeaturedArtistsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_feature_artists, parent, false);
        // The adapter itself and the fragment are handed to each holder.
        return new HirerFeaturedArtistsHolder(v, HirerFeaturedArtistsdapter.this, hirerArtistsSearchFragment);
    }

    @Override
    public void onBindViewHolder(@NonNull HirerFeaturedArtistsHolder viewHolder, int i) {
        // The holder is bound to the artist at the same index.
        viewHolder.setData(allArtists.get(i));
    }

    @Override
    public int getItemCount() {
        return allArtists.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids mirror positions, so an id is stable only while the list order is unchanged.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type equals the position, so each row keeps its own holder.
        return position;
    }
}
