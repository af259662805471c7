/*
 * Binds review sub-entries into nested rows, one ArtistGigNestedReviewHolder per entry, passing
 * the Activity to each holder. The list is kept by reference, so edits to it appear once the owner
 * notifies this adapter.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.ArtistGigNestedReviewHolder;
import sylanor.data.ArtistGigReviewSubData;

import java.util.List;

public class ArtistGigNestedReviewAdapter extends RecyclerView.Adapter<ArtistGigNestedReviewHolder> {
    List<ArtistGigReviewSubData> arrSubData;
    Activity activity;

    public ArtistGigNestedReviewAdapter(Activity activity, List<ArtistGigReviewSubData> arrSubData) {
        this.activity = activity;
        this.arrSubData = arrSubData;
    }

    @Override
    public ArtistGigNestedReviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_more_nested_gig_review, parent, false);
        return new ArtistGigNestedReviewHolder(row_view,activity);
    }

    @Override
    public void onBindViewHolder( ArtistGigNestedReviewHolder holder, int position) {
        // The holder gets only its own item, not the index or the list.
        holder.setData(arrSubData.get(position));
    }

    @Override
    public int getItemCount() {
        return arrSubData.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so it changes whenever rows shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the index gives each row its own view type, so holders are not recycled across
        // positions.
        return position;
    }
}
