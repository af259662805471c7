package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistMoreNotificationsActivity;

import sylanor.adapter.holders.ArtistAppNotificationHolder;

import java.util.ArrayList;

public class ArtistAppNotificationAdapter extends RecyclerView.Adapter<ArtistAppNotificationHolder> {

    Activity activity;
    ArrayList<String> appNotifications;
    ArtistMoreNotificationsActivity artistMoreNotificationsActivity;

    public ArtistAppNotificationAdapter(Activity activity, ArrayList<String> appNotifications,  ArtistMoreNotificationsActivity artistMoreNotificationsActivity)
    {
        this.activity=activity;
        this.appNotifications=appNotifications;
        this.artistMoreNotificationsActivity=artistMoreNotificationsActivity;


    }

    @NonNull
    @Override
    public ArtistAppNotificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_app_notification, parent, false);
        return new ArtistAppNotificationHolder(view, this, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistAppNotificationHolder holder, int position) {

        holder.setData(appNotifications.get(position), artistMoreNotificationsActivity);

    }

    @Override
    public int getItemCount() {
        return appNotifications.size();
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        return position;
    }


}
