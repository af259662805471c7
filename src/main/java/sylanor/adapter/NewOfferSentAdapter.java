/*
 * Shows events to which an offer has been sent, using the shared make-offer row layout. Each row
 * gets a NewOfferSentHolder tied to the adapter and the MakeOfferFragment. The list is kept by
 * reference and is never changed here.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.NewOfferSentHolder;
import sylanor.data.EventData;
import sylanor.fragments.hirer.MakeOfferFragment;

import java.util.List;

public class NewOfferSentAdapter extends RecyclerView.Adapter<NewOfferSentHolder> {
    public Activity activity;
    List<EventData> selectedEventDataList;

    MakeOfferFragment makeOfferFragment;


    public NewOfferSentAdapter(FragmentActivity activity, MakeOfferFragment makeOfferFragment, List<EventData> selectedEventDataList) {
        this.makeOfferFragment = makeOfferFragment;
        this.activity = activity;
        this.selectedEventDataList = selectedEventDataList;
    }

    @Override
    public NewOfferSentHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_new_make_offer, parent, false);
        return new NewOfferSentHolder(view, this, makeOfferFragment);
    }

    public void onBindViewHolder(NewOfferSentHolder rowHolder, int position) {
        // The holder gets the whole list and the position, so it selects its own event from the
        // list.
        rowHolder.setData(position, selectedEventDataList);


    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list, but a change to that list shows only after the
        // caller notifies the adapter.
        return selectedEventDataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are row indexes and shift if the list order changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not recycled across rows.
        return position;
    }

}
