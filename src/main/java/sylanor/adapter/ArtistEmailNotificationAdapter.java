package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistMoreNotificationsActivity;

import sylanor.adapter.holders.ArtistEmailNotificationHolder;

import java.util.ArrayList;

public class ArtistEmailNotificationAdapter extends RecyclerView.Adapter<ArtistEmailNotificationHolder> {

    Activity activity;
    ArrayList<String> emailNotifications;
    ArtistMoreNotificationsActivity artistMoreNotificationsActivity;

    public ArtistEmailNotificationAdapter(Activity activity, ArrayList<String> emailNotifications, ArtistMoreNotificationsActivity artistMoreNotificationsActivity)
    {
        this.activity=activity;
        this.emailNotifications=emailNotifications;
        this.artistMoreNotificationsActivity=artistMoreNotificationsActivity;


    }

    @NonNull
    @Override
    public ArtistEmailNotificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_email_notification, parent, false);
        return new ArtistEmailNotificationHolder(view, this, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistEmailNotificationHolder holder, int position) {


        holder.setData(emailNotifications.get(position).toString().trim(), artistMoreNotificationsActivity);

    }

    @Override
    public int getItemCount() {
        return emailNotifications.size();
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
