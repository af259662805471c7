/*
 * Lists events and holds an optional selected event, which each holder receives at bind time
 * together with the whole list. Holders are built with a reference to this adapter, through which
 * selectionChange can be reached. That method updates the choice, redraws all rows and then
 * reports the new choice to the host if it is a PastEventSelcetionForNewEventActivity.
 */
package sylanor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.PastEventSelcetionForNewEventActivity;

import sylanor.adapter.holders.CopyEventListHolder;
import sylanor.data.EventData;

import java.util.List;

public class CopyEventListAdapter extends RecyclerView.Adapter<CopyEventListHolder> {
    public Activity activity;
    List<EventData> eventDataList;
    EventData selectedEventData;
    /**
     * Mode flag: "N", in any case, lets a second tap on the chosen event clear it; any other value
     * always replaces the choice.
     */
    String fromMakeOffer = "Y";

    public CopyEventListAdapter(Activity activity, List<EventData> eventDataList, EventData selectedEventData, String fromMakeOffer) {
        this.activity = activity;
        this.eventDataList = eventDataList;
        this.selectedEventData = selectedEventData;
        this.fromMakeOffer = fromMakeOffer;
    }

    @Override
    public CopyEventListHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_make_offer_event_list, viewGroup, false);

        return new CopyEventListHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(final CopyEventListHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.setData(position, eventDataList, selectedEventData);
    }

    @Override
    public int getItemCount() {
        return eventDataList.size();
    }

    public void refreshAdapter(List<EventData> eventDataList) {
        // Rewrites in place the list object given to the constructor, so the caller that owns it
        // sees the new contents too.
        this.eventDataList.clear();
        this.eventDataList.addAll(eventDataList);
        notifyDataSetChanged();
    }

    public void selectionChange(EventData selectedEventData, boolean isSelected) {
        // when not making an offer, tapping the selected event again clears the selection
        if (fromMakeOffer.equalsIgnoreCase("N")) {
            if (this.selectedEventData == null) {
                this.selectedEventData = selectedEventData;
            } else if (this.selectedEventData.equals(selectedEventData)) {
                this.selectedEventData = null;
            } else {
                this.selectedEventData = selectedEventData;
            }
        } else {
            // In offer mode a repeated tap keeps the event selected instead of toggling it off.
            this.selectedEventData = selectedEventData;
        }
        notifyDataSetChanged();

        // Sent after the redraw; the value may be null when a toggle cleared the choice.
        if (activity instanceof PastEventSelcetionForNewEventActivity) {
            ((PastEventSelcetionForNewEventActivity) activity).selectionChange(this.selectedEventData);
        }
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
