/*
 * Shows booked events in a RecyclerView, inflating one calendar-gig row per item and binding it
 * through an ArtistFeedHolder that also receives this adapter and the owning fragment. The list
 * object is shared with the caller: refreshAdapter rewrites its contents in place, while
 * notifyList makes the adapter point at a different list.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.ArtistFeedHolder;
import sylanor.data.BookedEventsData;
import sylanor.fragments.artist.ArtistEventsFragment;

import java.util.ArrayList;
import java.util.List;

public class ArtistEventsAdapter extends RecyclerView.Adapter<ArtistFeedHolder> {
    public Activity activity;
    ArtistEventsFragment artistEventsFragment;
    List<BookedEventsData> eventDataList;

    public ArtistEventsAdapter(
            Activity activity,
            ArtistEventsFragment artistEventsFragment,
            List<BookedEventsData> eventDataList
    ) {
        this.activity = activity;
        this.artistEventsFragment = artistEventsFragment;
        this.eventDataList = eventDataList;
    }

    @Override
    public ArtistFeedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_gig_caltendar, parent, false);
        return new ArtistFeedHolder(row_view, this, artistEventsFragment);
    }

    @Override
    public void onBindViewHolder(
            ArtistFeedHolder holder,
            int position
    ) {

        // The holder gets the index and the whole list and does its own lookup at that position.
        holder.setData(position, eventDataList);
    }

    @Override
    public int getItemCount() {
        return eventDataList.size();
    }

    /**
     * Clears and refills the list the adapter currently holds, so the caller who owns that list
     * sees the same change, then rebinds every row.
     */
    public void refreshAdapter(List<BookedEventsData> list) {
        eventDataList.clear();
        eventDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void notifyList(List<BookedEventsData> eventDataList) {
        this.eventDataList = new ArrayList<>();
        // Keeps the caller's list itself, not a copy; a later refreshAdapter call will clear and
        // refill that list.
        this.eventDataList = eventDataList;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the index gives each row its own view type, so a holder is only recycled for
        // the same position.
        return position;
    }
}
