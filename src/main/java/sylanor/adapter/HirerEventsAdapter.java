/*
 * Shows the hirer's events as calendar-style rows, giving each holder its index together with the
 * whole event list. The list can be changed in two ways. refreshAdapter copies new data into the
 * existing list. notifyList adopts the caller's list object. Both end by rebinding every row.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.HirerEventsHolder;
import sylanor.data.EventData;
import sylanor.fragments.hirer.HirerEventsFragment;

import java.util.ArrayList;
import java.util.List;

public class HirerEventsAdapter extends RecyclerView.Adapter<HirerEventsHolder> {

    HirerEventsFragment hirerEventsFragment;
    public Activity activity;

    /**
     * The list passed to the constructor is held directly. refreshAdapter edits it in place, while
     * notifyList swaps it for another list.
     */
    List<EventData> eventDataList;

    public HirerEventsAdapter(Activity activity, HirerEventsFragment homeFragment, List<EventData> eventDataList) {
        this.hirerEventsFragment = homeFragment;
        this.activity = activity;
        this.eventDataList = eventDataList;
    }

    @NonNull
    @Override
    public HirerEventsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_gig_caltendar, parent, false);
        return new HirerEventsHolder(v, HirerEventsAdapter.this, hirerEventsFragment);
    }

    @Override
    public void onBindViewHolder(@NonNull HirerEventsHolder viewHolder, int i) {
        // The holder gets the index and the full list rather than one item.
        viewHolder.setData(i, eventDataList);
    }

    @Override
    public int getItemCount() {
        return eventDataList.size();
    }

    public void refreshAdapter(List<EventData> eventDataArrayList) {
        // Clears and refills the current list. Passing that same list object would leave it empty.
        this.eventDataList.clear();
        this.eventDataList.addAll(eventDataArrayList);
        notifyDataSetChanged();
    }

    public void notifyList(List<EventData> midModifyEvents) {
        this.eventDataList = new ArrayList<>();
        // The caller's list is kept as is. The ArrayList created just before is replaced at once,
        // and later changes to midModifyEvents appear on the next rebind.
        this.eventDataList = midModifyEvents;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so no holder is recycled into another event.
        return position;
    }
}
