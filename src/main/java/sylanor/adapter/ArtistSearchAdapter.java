/*
 * Lists artist feed events in a RecyclerView, with one ArtistSearchHolder per row. Binding gives
 * each holder its own event plus the one before it, or null for the first row. It also sets the
 * padding so that only the last row has space below it. The view type is the event's numeric id,
 * so a holder is only reused between rows whose events share that id.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.ArtistSearchHolder;
import sylanor.data.ArtistFeedEventData;
import sylanor.fragments.artist.ArtistFeedsFragment;
import sylanor.util.Util;

import java.util.List;

public class ArtistSearchAdapter extends RecyclerView.Adapter<ArtistSearchHolder> {

    Activity activity;
    ArtistFeedsFragment artistFeedsFragment;
    List<ArtistFeedEventData> eventDataList;

    public ArtistSearchAdapter(Activity activity, ArtistFeedsFragment artistFeedsFragment, List<ArtistFeedEventData> eventDataList) {
        this.activity = activity;
        this.artistFeedsFragment = artistFeedsFragment;
        this.eventDataList = eventDataList;

    }

    @Override
    public ArtistSearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_artist_search, parent, false);

        return new ArtistSearchHolder(v, activity, artistFeedsFragment);
    }

    @Override
    public void onBindViewHolder(ArtistSearchHolder holder, int position) {
        // Every row gets 16dp of left, top and right padding, and only the last row also gets 16dp
        // at the bottom. With three events, rows 0 and 1 have a bottom padding of 0 and row 2 has
        // 16dp.
        if (position != (eventDataList.size() - 1)) {
            holder.main_const.setPadding(Util.dpToPx(holder.main_const.getContext(), 16), Util.dpToPx(holder.main_const.getContext(), 16), Util.dpToPx(holder.main_const.getContext(), 16), 0);
        } else {
            holder.main_const.setPadding(Util.dpToPx(holder.main_const.getContext(), 16), Util.dpToPx(holder.main_const.getContext(), 16), Util.dpToPx(holder.main_const.getContext(), 16), Util.dpToPx(holder.main_const.getContext(), 16));

        }

        // The first row has no earlier event, so null is passed as its previous one.
        if (position == 0) {
            holder.setData(position, eventDataList.get(position),null);
        } else {
            holder.setData(position, eventDataList.get(position), eventDataList.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        return eventDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The event id string must parse as an int; a non-numeric id throws NumberFormatException
        // here.
        return Integer.parseInt((eventDataList.get(position).getEventId()));
    }

    public void refreshAdapter(List<ArtistFeedEventData> feedEventDataList) {
        // Refills the list shared with the constructor's caller in place, then redraws every row.
        this.eventDataList.clear();
        this.eventDataList.addAll(feedEventDataList);
        notifyDataSetChanged();
    }

}
