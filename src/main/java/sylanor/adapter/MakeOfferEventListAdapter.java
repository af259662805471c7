/*
 * Shows a list of events to pick from and tracks which one is selected. Holders receive the full
 * list, the current selection and the adapter itself. selectionChange updates the selection,
 * redraws every row, and passes the result on when the host is a MakeOfferActivity.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.MakeOfferActivity;

import sylanor.adapter.holders.MakeOfferEventListHolder;
import sylanor.data.EventData;

import java.util.ArrayList;
import java.util.List;

public class MakeOfferEventListAdapter extends RecyclerView.Adapter<MakeOfferEventListHolder> {

    public Activity activity;
    List<EventData> eventDataList1;
    EventData selectedEventData;
    /**
     * Must not be null, since selectionChange calls equalsIgnoreCase on it. The value "N" turns
     * selection into a toggle.
     */
    String fromMakeOffer = "Y";

    public MakeOfferEventListAdapter(Activity activity, List<EventData> eventDataList1, EventData selectedEventData, String fromMakeOffer) {
        this.activity = activity;
        // Copies the given list, so later changes to the caller's list show only after
        // refreshAdapter.
        this.eventDataList1 = new ArrayList<>();
        this.eventDataList1.addAll(eventDataList1);
        this.selectedEventData = selectedEventData;
        this.fromMakeOffer = fromMakeOffer;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public MakeOfferEventListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MakeOfferEventListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_multiple_make_offer_event_list, parent, false), this);
    }

    @Override
    public void onBindViewHolder(MakeOfferEventListHolder holder, final int position) {
        holder.setData(position, eventDataList1, this.selectedEventData);
    }

    @Override
    public int getItemCount() {
        return eventDataList1.size();
    }

    public void refreshAdapter(List<EventData> eventDataList1) {
        // Replaces the contents of the adapter's own copy and redraws all rows.
        this.eventDataList1.clear();
        this.eventDataList1.addAll(eventDataList1);
        notifyDataSetChanged();
    }

    public void selectionChange(EventData selectedEventData, boolean value) {
        // With "N" in any case, choosing the already-selected event clears the selection, decided
        // through EventData.equals. Any other value always selects the given event.
        if (fromMakeOffer.equalsIgnoreCase("N")) {
            if (this.selectedEventData == null) {
                this.selectedEventData = selectedEventData;
            } else if (this.selectedEventData.equals(selectedEventData)) {
                this.selectedEventData = null;
            } else {
                this.selectedEventData = selectedEventData;
            }
        } else {
            this.selectedEventData = selectedEventData;
        }
        // Redraws every row so that both the old and the new selection update.
        notifyDataSetChanged();
        if (activity instanceof MakeOfferActivity)
            ((MakeOfferActivity) activity).selectionChange(this.selectedEventData, value);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
