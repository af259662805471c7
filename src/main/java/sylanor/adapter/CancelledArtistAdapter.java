/*
 * Feeds a list of pending-offer records to CancelledArtistHolder rows. Each holder is built with
 * the hosting activity and draws its own row from the position and record handed over in
 * onBindViewHolder.
 */
package sylanor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.CancelledArtistHolder;
import sylanor.data.PendingOfferData;

import java.util.List;

public class CancelledArtistAdapter extends RecyclerView.Adapter<CancelledArtistHolder> {
    public Activity activity;
    /**
     * Kept by reference from the constructor, so the row count follows that list's current size.
     */
    List<PendingOfferData> eventInterestsArtistData;

    public CancelledArtistAdapter(Activity activity, List<PendingOfferData> eventDatumArrayList) {
        this.activity = activity;
        this.eventInterestsArtistData = eventDatumArrayList;
    }

    @Override
    public CancelledArtistHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_cancelled_artist, viewGroup, false);

        // Every holder receives the activity when it is created, before any data is bound.
        return new CancelledArtistHolder(itemView, activity);
    }

    @Override
    public void onBindViewHolder(final CancelledArtistHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.setData(position, eventInterestsArtistData.get(position));
    }

    @Override
    public int getItemCount() {
        return eventInterestsArtistData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position stops holders from being reused for other rows.
        return position;
    }
}
