/*
 * Lists EventData entries as recurring event dates, inflating one row per entry and leaving the
 * drawing to RecurringEventDateHolder. Each bind passes the activity, the position, the entry and
 * the selection list, so every holder works on the same list the caller supplied.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.RecurringEventDateHolder;
import sylanor.data.EventData;

import java.util.List;

public class RecurringEventDateAdapter extends RecyclerView.Adapter<RecurringEventDateHolder> {
    public int isExpand = -1;
    List<EventData> eventDataList;
    List<EventData> selectedEventId;
    Activity activity;

    public RecurringEventDateAdapter(Activity activity, List<EventData> eventDataList, List<EventData> selectedEventId) {
        this.activity = activity;
        this.eventDataList = eventDataList;
        this.selectedEventId = selectedEventId;

    }


    @Override
    public RecurringEventDateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_recurring_event_date, parent, false);
        return new RecurringEventDateHolder(view);
    }

    @Override
    public void onBindViewHolder(RecurringEventDateHolder holder, int position) {
        holder.setData(activity, position, eventDataList.get(position), selectedEventId);
    }

    @Override
    public int getItemCount() {
        return eventDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Position doubles as view type and as item id, so each row keeps a holder of its own.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
