/*
 * Binds a list of profile details to rows inflated from the more-profile row layout, and hands
 * each holder this adapter, the profile screen and the activity so that row actions can reach
 * them. The adapter keeps the caller's list by reference, so the caller's later changes show once
 * a notify method is called. Each position has its own view type, so RecyclerView never moves a
 * holder to another row.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.HirerMoreProfileHolder;
import sylanor.data.ProfileDetailsData;
import sylanor.fragments.hirer.HirerMoreProfileActivity;

import java.util.List;

/**
 * One row per hirer profile. Rows switch profile through the screen and open the editor through
 * the activity.
 */
public class HirerMoreProfileAdapter extends RecyclerView.Adapter<HirerMoreProfileHolder> {
    HirerMoreProfileActivity hirerMoreProfileActivity;
    Activity activity;
    List<ProfileDetailsData> profileDetailsData;

    public HirerMoreProfileAdapter(Activity activity, HirerMoreProfileActivity hirerMoreProfileActivity, List<ProfileDetailsData> profileDetailsData) {
        this.activity = activity;
        this.hirerMoreProfileActivity = hirerMoreProfileActivity;
        this.profileDetailsData = profileDetailsData;
    }

    @Override
    public HirerMoreProfileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_hirer_more_profile, parent, false);
        return new HirerMoreProfileHolder(view, this, hirerMoreProfileActivity, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull HirerMoreProfileHolder holder, int position) {
        holder.setData(profileDetailsData.get(position));
    }

    @Override
    public int getItemCount() {
        return profileDetailsData.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so a row's id changes whenever rows are inserted above
        // it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
