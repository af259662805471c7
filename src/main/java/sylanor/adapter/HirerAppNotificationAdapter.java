/*
 * Lists notification strings for HirerMoreNotificationsActivity, one row each; the holder gets the
 * adapter and activity when created and does all per-row binding through setData. Item id and view
 * type both equal the position, so every row has its own view type and a holder is recycled only
 * for the same position.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerMoreNotificationsActivity;

import sylanor.adapter.holders.HirerAppNotificationHolder;

import java.util.ArrayList;

public class HirerAppNotificationAdapter extends RecyclerView.Adapter<HirerAppNotificationHolder> {
    HirerMoreNotificationsActivity activity;
    ArrayList<String> appNotifications;

    public HirerAppNotificationAdapter(HirerMoreNotificationsActivity activity, ArrayList<String> appNotifications) {
        this.activity = activity;
        this.appNotifications = appNotifications;
    }

    @Override
    public HirerAppNotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_app_notification,parent,false);
        return new HirerAppNotificationHolder(view,this,activity);
    }

    @Override
    public void onBindViewHolder(HirerAppNotificationHolder holder, int position) {
        // The string at this position is the only data handed to the holder.
        holder.setData(appNotifications.get(position));
    }

    @Override
    public int getItemCount() {
        return appNotifications.size();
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
