/*
 * Binds each event of one day to a row from the nested gig-calendar layout and gives every holder
 * the events fragment, so row actions go to that fragment. No Activity is held; the inflater comes
 * from the parent view's context.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.HirerNestedEventsHolder;
import sylanor.data.EventData;
import sylanor.fragments.hirer.HirerEventsFragment;

import java.util.List;

/**
 * Event rows under one day of the hirer's events list.
 */
public class HirerNestedEventsAdapter extends RecyclerView.Adapter<HirerNestedEventsHolder> {
    HirerEventsFragment hirerEventsFragment;
    List<EventData> eventData;

    public HirerNestedEventsAdapter(HirerEventsFragment hirerEventsFragment, List<EventData> eventData) {
        this.hirerEventsFragment = hirerEventsFragment;
        this.eventData = eventData;
    }

    @Override
    public HirerNestedEventsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_nested_gig_calendar, parent, false);
        return new HirerNestedEventsHolder(view, this, hirerEventsFragment);
    }

    @Override
    public void onBindViewHolder(@NonNull HirerNestedEventsHolder holder, int position) {
        holder.setData(eventData.get(position));
    }

    @Override
    public int getItemCount() {
        return eventData.size();
    }
}
