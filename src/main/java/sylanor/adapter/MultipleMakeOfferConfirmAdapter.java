/*
 * Shows a list of chosen events in which each row's offer amount can be edited. The constructor
 * copies the given events into the adapter's own list. Row holders write edited offers back
 * through setOfferToPosition, and getUpdatedList hands the edited list back to the caller. Only
 * the list is copied, not the EventData objects, so an offer set here also changes the caller's
 * objects.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.MultipleMakeOfferConfirmHolder;
import sylanor.data.EventData;

import java.util.ArrayList;
import java.util.List;

public class MultipleMakeOfferConfirmAdapter extends RecyclerView.Adapter<MultipleMakeOfferConfirmHolder> {
    List<EventData> selectedData1 = new ArrayList<>();


    public MultipleMakeOfferConfirmAdapter(List<EventData> selectedData) {
        selectedData1 = new ArrayList<>();
        // Copying into a fresh list means later adds or removes on the caller's list do not change
        // the rows shown here.
        selectedData1.addAll(selectedData);
    }

    @Override
    public MultipleMakeOfferConfirmHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_multiple_make_offer_confirm, parent, false);
        // The holder gets the adapter so that it can call setOfferToPosition for its own row.
        return new MultipleMakeOfferConfirmHolder(view, this);
    }

    public void onBindViewHolder(MultipleMakeOfferConfirmHolder rowHolder, int position) {
        rowHolder.setData(position, selectedData1.get(position));

    }

    @Override
    public int getItemCount() {
        return selectedData1.size();
    }

    /**
     * Writes the offer into the event's budget field without calling notify, so the visible row is
     * not rebound; a pos outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public void setOfferToPosition(int pos, String offer) {
        EventData eventData = selectedData1.get(pos);
        eventData.setEventbudget(offer);
    }

    /**
     * Returns the internal list itself rather than a copy.
     */
    public List<EventData> getUpdatedList() {
        return selectedData1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each row gets its own view type, so RecyclerView never reuses one row's holder for another
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
