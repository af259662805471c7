/*
 * Shows events that can be picked for an offer and tracks the chosen ones in a separate selected
 * list. Row holders call selectionChange to toggle an event. refreshAdapter refills the event list
 * in place, while notifyList swaps both list references; either way all rows are rebound. The
 * lists are shared with the caller by reference, so selections made here show up in the caller's
 * list, except when the selected list was null at toggle time.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.NewMakeOfferHolder;
import sylanor.data.EventData;
import sylanor.fragments.hirer.MakeOfferFragment;

import java.util.ArrayList;
import java.util.List;

public class NewMakeOfferAdapter extends RecyclerView.Adapter<NewMakeOfferHolder> {
    public Activity activity;
    List<EventData> eventDataList;
    List<EventData> selectedEventDataList;

    MakeOfferFragment makeOfferFragment;


    public NewMakeOfferAdapter(FragmentActivity activity,MakeOfferFragment makeOfferFragment, List<EventData> eventDataList,List<EventData> selectedEventDataList) {
        this.makeOfferFragment = makeOfferFragment;
        this.activity = activity;
        this.eventDataList = eventDataList;
        this.selectedEventDataList = selectedEventDataList;
    }

    @Override
    public NewMakeOfferHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_new_make_offer, parent, false);
        return new NewMakeOfferHolder(view,this,makeOfferFragment);
    }

    public void onBindViewHolder(NewMakeOfferHolder rowHolder, int position) {
        // Holders get both full lists plus the position, so each one looks up its own event and
        // its selection state.
        rowHolder.setData(position, eventDataList,selectedEventDataList);


    }

    @Override
    public int getItemCount() {
        return eventDataList.size();
    }

    /**
     * Refills the current event list in place; if arrayList is that same object, clear empties it
     * first and no rows remain.
     */
    public void refreshAdapter(List<EventData> arrayList) {
        this.eventDataList.clear();
        this.eventDataList.addAll(arrayList);
        notifyDataSetChanged();
    }

    /**
     * After this call the adapter reads filteredEventList and selectedEventDataList directly, so
     * later refreshes and toggles act on those objects, not on the lists given to the constructor.
     */
    public void notifyList(List<EventData> filteredEventList,List<EventData> selectedEventDataList) {
        this.eventDataList = new ArrayList<>();
        this.selectedEventDataList = new ArrayList<>();
        this.eventDataList = filteredEventList;
        this.selectedEventDataList = selectedEventDataList;
        notifyDataSetChanged();
    }

    /**
     * A null selected list is replaced by a new list holding only eventData; that list belongs to
     * the adapter alone, and the caller does not see it. Otherwise the event is toggled by equals:
     * with [A], selectionChange(A) leaves [] and selectionChange(B) leaves [A, B].
     */
    public void selectionChange(EventData eventData) {

        if (selectedEventDataList==null){
            selectedEventDataList = new ArrayList<>();
            selectedEventDataList.add(eventData);
        }else {
            if (selectedEventDataList.contains(eventData)) {
                selectedEventDataList.remove(eventData);

            } else {
                selectedEventDataList.add(eventData);

            }
        }


        // All rows are rebound, since any holder may show selection state.
        notifyDataSetChanged();

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not recycled across rows.
        return position;
    }
}
