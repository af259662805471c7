/*
 * Feeds a list of events to a RecyclerView, one row per event, and leaves all row drawing to
 * BookedEventForArtistHolder.setData, which receives the position and the event.
 */
package sylanor.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.BookedEventForArtistHolder;
import sylanor.data.EventData;

import java.util.ArrayList;
import java.util.List;

public class BookedEventForArtistAdapter extends RecyclerView.Adapter<BookedEventForArtistHolder> {
    /**
     * The empty list is replaced by the constructor argument. The adapter keeps that reference, so
     * later changes to the list appear once the adapter is notified.
     */
    List<EventData> selectedData1 = new ArrayList<>();

    public BookedEventForArtistAdapter(List<EventData> selectedData1) {
        this.selectedData1 = selectedData1;
    }

    @Override
    public BookedEventForArtistHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_upcoming_booked_event_for_artist, viewGroup, false);

        return new BookedEventForArtistHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final BookedEventForArtistHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.setData(position, selectedData1.get(position));

    }

    @Override
    public int getItemCount() {
        return selectedData1.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row a distinct view type, so holders are not recycled
        // between rows.
        return position;
    }

}
