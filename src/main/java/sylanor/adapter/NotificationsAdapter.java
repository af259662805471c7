/*
 * Shows notifications, one row per NotificationListData, with each holder given the adapter.
 * refreshAdapter copies new entries into the list passed to the constructor, so the caller's list
 * changes too.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.NotificationsHolder;
import sylanor.data.NotificationListData;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsHolder> {
    public Activity activity;
    List<NotificationListData> notificationListData;



    public NotificationsAdapter(Activity activity,List<NotificationListData> notificationListData) {
        this.activity = activity;
        this.notificationListData = notificationListData;
    }

    @Override
    public NotificationsHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_notifications_1_5, parent, false);
        return new NotificationsHolder(view, this);
    }

    public void onBindViewHolder(NotificationsHolder rowHolder, int position) {
        // The holder gets both the position and the item at that position.
        rowHolder.setData(position,notificationListData.get(position));

    }

    @Override
    public int getItemCount() {
        return notificationListData.size();
    }


    /**
     * Clears, then refills, the existing list; passing the adapter's own list object would leave
     * it empty.
     */
    public void refreshAdapter(List<NotificationListData> notificationListData) {
        this.notificationListData.clear();
        this.notificationListData.addAll(notificationListData);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are row indexes and shift when notifications are added or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not recycled across rows.
        return position;
    }
}
