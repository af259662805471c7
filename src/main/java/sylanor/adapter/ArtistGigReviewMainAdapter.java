/*
 * Shows gig reviews in a RecyclerView, one ArtistGigReviewMainHolder per item, and gives each
 * holder this adapter and the Activity. refreshData swaps in the caller's list and rebinds all
 * rows.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.ArtistGigReviewMainHolder;
import sylanor.data.ArtistGigReviewMainData;

import java.util.List;

public class ArtistGigReviewMainAdapter extends RecyclerView.Adapter<ArtistGigReviewMainHolder> {
    List<ArtistGigReviewMainData> artistGigReviewMainData;
    /**
     * Public, starting at -1, so holders that receive this adapter can reach it.
     */
    public int isExpand = -1;
    Activity activity;

    public ArtistGigReviewMainAdapter(Activity activity, List<ArtistGigReviewMainData> artistGigReviewMainData) {
        this.activity = activity;
        this.artistGigReviewMainData = artistGigReviewMainData;
    }

    @Override
    public ArtistGigReviewMainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_gig_review, parent, false);
        return new ArtistGigReviewMainHolder(row_view, this,activity);
    }

    @Override
    public void onBindViewHolder( ArtistGigReviewMainHolder holder, int position) {
        holder.setData(artistGigReviewMainData.get(position));
    }

    @Override
    public int getItemCount() {
        return artistGigReviewMainData.size();
    }

    public void refreshData(List<ArtistGigReviewMainData> artistGigReviewMainData){
        // Keeps the caller's list itself, not a copy, so later edits to that list show after the
        // next notify.
        this.artistGigReviewMainData = artistGigReviewMainData;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so it changes whenever rows shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Per-position view types keep holders from being reused across rows.
        return position;
    }
}
