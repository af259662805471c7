/*
 * Shows regions as checkbox rows, ticks those found in the selection list it was given, and
 * reports every tick change to the sign-up activity. The adapter only reads the selection list and
 * never edits it. Each check change passes the row's region to the activity's addToSelection. A
 * tap anywhere on a row becomes a click on its checkbox, so row taps and checkbox taps take the
 * same path.
 */
package sylanor.adapter;

import android.annotation.SuppressLint;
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

public class ArtistsRegionsAdapter extends RecyclerView.Adapter<ArtistsRegionsAdapter.MenuHolder> {
    List<RegionsData> arrayList;
    /**
     * Replaced by the constructor argument, which may be null; onBindViewHolder treats null and
     * empty alike and leaves every box unticked.
     */
    List<RegionsData> selectedList = new ArrayList<>();
    int pass_position = -1;
    public SignUpArtistRegions_0_3_2_11Activity signUpArtistRegions_0_3_2_11Activity;

    public ArtistsRegionsAdapter(SignUpArtistRegions_0_3_2_11Activity signUpArtistRegions_0_3_2_11Activity, List<RegionsData> arrayList, ArrayList<RegionsData> selectedList) {
        this.signUpArtistRegions_0_3_2_11Activity = signUpArtistRegions_0_3_2_11Activity;
        this.arrayList = arrayList;
        this.selectedList = selectedList;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_artists_regions_0_3_2_11, viewGroup, false);

        return new MenuHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Cleared first because a recycled holder still carries its previous listener, and the
        // setChecked calls below would otherwise fire it and report a change nobody made.
        holder.check_region.setOnCheckedChangeListener(null);
        holder.check_region.setTypeface(Typeface.createFromAsset(holder.check_region.getContext().getAssets(),
                "roobert_bold.ttf"));
        holder.check_region.setText(arrayList.get(position).getName());

        if (selectedList != null && selectedList.size() > 0) {
            // Membership is decided by RegionsData.equals, so an equal object in the list ticks
            // the row even if it is not the same instance.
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
            public void onClick(View v) {
                // performClick toggles the checkbox, which fires the listener set just below, so a
                // row tap reports the region just as a direct checkbox tap does.
                holder.check_region.performClick();
            }
        });

        holder.check_region.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs for both ticking and unticking; isChecked is not passed on, so the activity
                // receives only the region.
                signUpArtistRegions_0_3_2_11Activity.addToSelection(arrayList.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void refreshAdapter(List<RegionsData> reginsList) {
       notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView pools holders per row and never
        // reuses one row's view for another position.
        return position;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {

        CheckBox check_region;
        LinearLayout linear;

        public MenuHolder(View itemView) {
            super(itemView);
            check_region = (CheckBox) itemView.findViewById(R.id.check_region);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);
        }

    }
}
