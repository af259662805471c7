/*
 * Builds a nested list with exactly two rows that carry no data list of their own. Each row is
 * bound only by its index, 0 or 1, through ArtistNestedGigCalendarHolder.setData. The holder is
 * given this adapter and the owning ArtistEventsFragment, which is where any row content or
 * callbacks must come from.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.ArtistNestedGigCalendarHolder;
import sylanor.fragments.artist.ArtistEventsFragment;

public class ArtistNestedGigCalendarAdapter extends RecyclerView.Adapter<ArtistNestedGigCalendarHolder> {
    /**
     * Stored and public, but not passed to the holders; they receive the fragment instead.
     */
    public Activity activity;

    ArtistEventsFragment artistEventsFragment;

    public ArtistNestedGigCalendarAdapter(Activity activity, ArtistEventsFragment artistEventsFragment) {
        this.activity = activity;
        this.artistEventsFragment = artistEventsFragment;
    }

    @Override
    public ArtistNestedGigCalendarHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_nested_gig_calendar, parent, false);
        return new ArtistNestedGigCalendarHolder(view, this,artistEventsFragment);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistNestedGigCalendarHolder holder, int position) {
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        // A fixed count of 2, independent of any data, so positions 0 and 1 are the only values
        // setData ever receives.
        return 2;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
