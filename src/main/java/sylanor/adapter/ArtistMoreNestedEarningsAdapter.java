/*
 * Lists sub-entries of an earning in a nested RecyclerView, one row_item_more_nested_earning row
 * per ArtistEaringSubData. onBindViewHolder passes the item at that position to the holder's
 * setData. The holder gets only the activity and no adapter reference, and the list is kept by
 * reference rather than copied here.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.ArtistMoreNestedEarningHolder;
import sylanor.data.ArtistEaringSubData;

import java.util.List;

public class ArtistMoreNestedEarningsAdapter extends RecyclerView.Adapter<ArtistMoreNestedEarningHolder> {
    Activity activity;

    List<ArtistEaringSubData> arrSubData;

    public ArtistMoreNestedEarningsAdapter(Activity activity, List<ArtistEaringSubData> arrSubData) {
        this.activity = activity;
        this.arrSubData = arrSubData;
    }

    @Override
    public ArtistMoreNestedEarningHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_more_nested_earning, parent, false);
        return new ArtistMoreNestedEarningHolder(view,activity);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistMoreNestedEarningHolder holder, int position) {
        holder.setData(arrSubData.get(position));
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the stored list, so changes made to that list by its owner
        // show up after the next notify call.
        return arrSubData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so onCreateViewHolder runs once for every position
        // shown.
        return position;
    }
}
