/*
 * Lists the hirer's email notification addresses as rows, each backed by one string. Holders
 * receive this adapter and both activities.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerMoreNotificationsActivity;

import sylanor.adapter.holders.HirerEmailNotificationHolder;

import java.util.ArrayList;

public class HirerEmailNotificationAdapter extends RecyclerView.Adapter<HirerEmailNotificationHolder> {

    Activity activity;
    /**
     * Entries may carry surrounding spaces. These are removed only when a row is shown.
     */
    ArrayList<String> emailNotifications;
    HirerMoreNotificationsActivity hirerMoreNotificationsActivity;

    public HirerEmailNotificationAdapter(Activity activity, ArrayList<String> emailNotifications, HirerMoreNotificationsActivity hirerMoreNotificationsActivity) {
        this.activity = activity;
        this.hirerMoreNotificationsActivity = hirerMoreNotificationsActivity;
        this.emailNotifications = emailNotifications;
    }

    @NonNull
    @Override
    public HirerEmailNotificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_hirer_email_notification, parent, false);
        // Holders get this adapter, the activity and the notifications activity.
        return new HirerEmailNotificationHolder(v, this, activity, hirerMoreNotificationsActivity);
    }

    @Override
    public void onBindViewHolder(@NonNull HirerEmailNotificationHolder viewHolder, int i) {
        // trim affects only the displayed value. For example, " a@b " shows as "a@b" while the
        // list keeps the spaces.
        viewHolder.setData(emailNotifications.get(i).trim());
    }

    @Override
    public int getItemCount() {
        return emailNotifications.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type equals the position, so every row has its own holder type and no holder is
        // recycled into another row.
        return position;
    }

}
