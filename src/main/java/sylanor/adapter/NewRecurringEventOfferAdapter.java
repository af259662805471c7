/*
 * Lists recurring events for an offer, with a separate list of selected events toggled by
 * selectionChange from row holders. refreshAdapter refills the event list in place. notifyList
 * swaps only the event list reference and keeps the current selected list. Every change rebinds
 * all rows, and both lists are shared with the caller by reference.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.NewRecurringEventOfferHolder;
import sylanor.data.EventData;
import sylanor.fragments.hirer.MakeOfferFragment;

import java.util.ArrayList;
import java.util.List;

public class NewRecurringEventOfferAdapter extends RecyclerView.Adapter<NewRecurringEventOfferHolder> {
    public Activity activity;
    List<EventData> eventDataList;
    List<EventData> selectedEventDataList;

    MakeOfferFragment makeOfferFragment;


    public NewRecurringEventOfferAdapter(FragmentActivity activity, MakeOfferFragment makeOfferFragment, List<EventData> eventDataList, List<EventData> selectedEventDataList) {
        this.makeOfferFragment = makeOfferFragment;
        this.activity = activity;
        this.eventDataList = eventDataList;
        this.selectedEventDataList = selectedEventDataList;
    }

    @Override
    public NewRecurringEventOfferHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_new_make_offer, parent, false);
        return new NewRecurringEventOfferHolder(view, this, makeOfferFragment);
    }

    public void onBindViewHolder(NewRecurringEventOfferHolder rowHolder, int position) {
        // The holder gets both full lists plus the position, so it finds its own event and can
        // check whether that event is selected.
        rowHolder.setData(position, eventDataList, selectedEventDataList);


    }

    @Override
    public int getItemCount() {
        return eventDataList.size();
    }

    /**
     * Refills in place; if arrayList is the current list itself, clear empties it first and no
     * rows remain.
     */
    public void refreshAdapter(List<EventData> arrayList) {
        this.eventDataList.clear();
        this.eventDataList.addAll(arrayList);
        notifyDataSetChanged();
    }

    /**
     * After this call the adapter reads the given list directly, and later refreshAdapter calls
     * clear that list rather than the one given to the constructor.
     */
    public void notifyList(List<EventData> eventDataList) {
        this.eventDataList = new ArrayList<>();
        this.eventDataList = eventDataList;
        notifyDataSetChanged();
    }

    /**
     * A null selected list becomes a new list holding only eventData, which the caller does not
     * see. Otherwise the event is toggled by equals: with [A], selectionChange(A) leaves [] and
     * selectionChange(B) leaves [A, B].
     */
    public void selectionChange(EventData eventData) {

        if (selectedEventDataList == null) {
            selectedEventDataList = new ArrayList<>();
            selectedEventDataList.add(eventData);
        } else {
            if (selectedEventDataList.contains(eventData)) {
                selectedEventDataList.remove(eventData);

            } else {
                selectedEventDataList.add(eventData);

            }
        }


        // All rows are rebound so every holder can show the new selection.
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
