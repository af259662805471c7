/*
 * Shows each region as a checkbox row for the artist sign-up regions screen. A row is checked when
 * selectedList contains its region, judged by RegionsData equality. Any check or uncheck passes
 * that region to the activity's addToSelection, which owns the selection; this adapter only reads
 * selectedList.
 */
package sylanor.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.SignUpArtistRegions_0_3_2_11Activity;

import sylanor.data.RegionsData;

import java.util.ArrayList;
import java.util.List;

public class ArtistsMoreRegionsAdapter extends RecyclerView.Adapter<ArtistsMoreRegionsAdapter.MenuHolder> {

    public SignUpArtistRegions_0_3_2_11Activity signUpArtistRegions_0_3_2_11Activity;
    List<RegionsData> arrayList;
    List<RegionsData> selectedList;

    public ArtistsMoreRegionsAdapter(SignUpArtistRegions_0_3_2_11Activity signUpArtistRegions_0_3_2_11Activity, List<RegionsData> arrayList, ArrayList<RegionsData> selectedList) {
        this.signUpArtistRegions_0_3_2_11Activity = signUpArtistRegions_0_3_2_11Activity;
        this.arrayList = arrayList;
        this.selectedList = selectedList;

    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_artists_regions_0_3_2_11, parent, false);
        return new MenuHolder(v);
    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, final int position) {

        // Removes the old listener first, so that setting the checked state of a recycled row
        // below does not call addToSelection for it.
        holder.check_region.setOnCheckedChangeListener(null);
        // Creates the bold typeface from assets on every bind.
        holder.check_region.setTypeface(Typeface.createFromAsset(holder.check_region.getContext().getAssets(), "roobert_bold.ttf"));
        holder.check_region.setText(arrayList.get(position).getName());

        // An empty selection leaves every box unchecked without searching the list.
        if (selectedList.size() > 0) {
            if (selectedList.contains(arrayList.get(position))) {
                holder.check_region.setChecked(true);
            } else {
                holder.check_region.setChecked(false);
            }
        } else {
            holder.check_region.setChecked(false);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere on the row toggles the checkbox, so row taps and box taps go
                // through the same listener.
                holder.check_region.performClick();
            }
        });

        holder.check_region.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Called for both checking and unchecking; the region at the bound position is
                // passed, and isChecked is not forwarded.
                signUpArtistRegions_0_3_2_11Activity.addToSelection(arrayList.get(position));

            }
        });
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between positions.
        return position;
    }

    public void refreshAdapter(List<RegionsData> eventDataList) {
        notifyDataSetChanged();
    }

    public class MenuHolder extends RecyclerView.ViewHolder {
        CheckBox check_region;
        LinearLayout linear;

        public MenuHolder(View itemView) {
            // Only the checkbox is looked up from the row layout.
            super(itemView);
            check_region = itemView.findViewById(R.id.check_region);
        }
    }

}
