/*
 * Lists events with a selection toggle per row and reports each change to the hosting screen. The
 * event list and the selected list are kept by reference, so refreshAdapter and selectionChange
 * change lists the caller also holds. When a row holder calls selectionChange, the event is added
 * to or removed from the selected list and every row is rebound. If the activity is a
 * MultipleMakeOfferSelection, it then receives the updated selection.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.MultipleMakeOfferSelection;

import sylanor.adapter.holders.MultipleMakeOfferEventListHolder;
import sylanor.data.EventData;

import java.util.List;

public class MultipleMakeOfferEventListAdapter extends RecyclerView.Adapter<MultipleMakeOfferEventListHolder> {
    public Activity activity;
    List<EventData> eventDataList;
    List<EventData> selectedEventData;
    String fromMakeOffer = "Y";


    public MultipleMakeOfferEventListAdapter(Activity activity, List<EventData> eventData, List<EventData> selectedEventData, String fromMakeForOffer) {
        this.activity = activity;
        this.eventDataList = eventData;
        this.selectedEventData = selectedEventData;
        this.fromMakeOffer = fromMakeForOffer;
    }

    @Override
    public MultipleMakeOfferEventListHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_multiple_make_offer_event_list, parent, false);
        return new MultipleMakeOfferEventListHolder(view, this);
    }

    public void onBindViewHolder(MultipleMakeOfferEventListHolder rowHolder, int position) {
        rowHolder.setData(position, eventDataList.get(position), selectedEventData);

    }

    @Override
    public int getItemCount() {
        return eventDataList.size();
    }


    /**
     * Clears and refills the list given to the constructor in place; if upcomingList is that same
     * object, clear empties it first and the adapter ends up showing no rows.
     */
    public void refreshAdapter(List<EventData> upcomingList) {
        this.eventDataList.clear();
        this.eventDataList.addAll(upcomingList);
        notifyDataSetChanged();
    }

    /**
     * Membership is tested with contains, which uses EventData.equals: with selected [A], calling
     * with A leaves [] and calling with B leaves [A, B]. When the selected list is null nothing is
     * recorded, but rows are still rebound and the activity is called with null.
     */
    public void selectionChange(EventData eventData, boolean isChecked) {
        if (selectedEventData != null) {
            if (selectedEventData.contains(eventData)) {
                selectedEventData.remove(eventData);
            } else {
                selectedEventData.add(eventData);
            }
        }

        // Every row is rebound because any row's selection state may have changed.
        notifyDataSetChanged();
        // Hosts that are not a MultipleMakeOfferSelection, including a null activity, get no
        // callback.
        if (activity instanceof MultipleMakeOfferSelection) {
            ((MultipleMakeOfferSelection) activity).selectionChange(selectedEventData);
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
