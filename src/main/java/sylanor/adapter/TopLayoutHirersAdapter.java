/*
 * Turns a list of profile details into rows, one per profile, each built from a hirer-profile row
 * layout. Each holder receives this adapter, the fragment and the activity when it is created, and
 * fills itself from its profile in setData, so any per-row behavior lives in the holder.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.TopLayoutHirerHolder;
import sylanor.data.ProfileDetailsData;

import java.util.List;

public class TopLayoutHirersAdapter extends RecyclerView.Adapter<TopLayoutHirerHolder> {

    Activity activity;
    Fragment mainPagerFragment;
    List<ProfileDetailsData> profileDetailsData;

    public TopLayoutHirersAdapter(Activity activity, Fragment mainPagerFragment, List<ProfileDetailsData> profileDetailsData){
        this.activity = activity;
        this.mainPagerFragment = mainPagerFragment;
        this.profileDetailsData = profileDetailsData;
    }

    @Override
    public TopLayoutHirerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_more_hirer_profile,parent,false);
        return  new TopLayoutHirerHolder(view,this, mainPagerFragment, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull TopLayoutHirerHolder holder, int position) {
        holder.setData(profileDetailsData.get(position));
    }

    @Override
    public int getItemCount() {
        return profileDetailsData.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position, so ids follow positions if the list is reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not shared between positions.
        return position;
    }
}
