/*
 * Shows regions as checkbox rows with a checkmark on each region found in the selected list. The
 * adapter only reads that list while binding. Each toggle hands the tapped region to the region
 * screen's addToSelection, and any change to the list appears once the rows are rebound, for
 * example through refreshAdapter.
 */
package sylanor.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.selections.SelectRegionsBlackActivity;

import sylanor.data.RegionsData;

import java.util.ArrayList;
import java.util.List;

public class SelectMoreRegionsAdapter extends RecyclerView.Adapter<SelectMoreRegionsAdapter.MenuHolder>{
    public SelectRegionsBlackActivity selectRegionsBlackActivity;
    List<RegionsData> arrayList;
    /**
     * Shared by reference with the caller. It must not be null, because binding calls size on it
     * without a check.
     */
    List<RegionsData> selectedList;

    public SelectMoreRegionsAdapter(SelectRegionsBlackActivity selectRegionsBlackActivity,
                                    List<RegionsData> arrayList, ArrayList<RegionsData> selectedList) {

        this.selectRegionsBlackActivity = selectRegionsBlackActivity;
        this.arrayList = arrayList;
        this.selectedList = selectedList;
    }
    @Override
    public SelectMoreRegionsAdapter.MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_select_region, parent, false);
        return new SelectMoreRegionsAdapter.MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(final SelectMoreRegionsAdapter.MenuHolder holder, final int position) {

        // Cleared before setChecked so that restoring state from the list does not report a toggle
        // to the screen.
        holder.check_region.setOnCheckedChangeListener(null);
        holder.check_region.setTypeface(Typeface.createFromAsset(holder.check_region.getContext().getAssets(), "roobert_bold.ttf"));
        holder.check_region.setText(arrayList.get(position).getName());

        // Membership uses List.contains, so matching relies on RegionsData.equals. An empty list
        // leaves every row unchecked, with both the box and the checkmark cleared.
        if(this.selectedList.size()>0){
        if (selectedList.contains(arrayList.get(position))) {
            holder.check_region.setChecked(true);
            holder.img_checkmark.setVisibility(View.VISIBLE);
        } else {
            holder.check_region.setChecked(false);
            holder.img_checkmark.setVisibility(View.GONE);
        }
    }else {
            holder.check_region.setChecked(false);
            holder.img_checkmark.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere on the row clicks the checkbox, which flips it and fires the
                // listener below, so row taps and box taps behave the same.
                holder.check_region.performClick();
            }
        });

        holder.check_region.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
                // Only the region itself is sent, not the new checked value. The adapter neither
                // edits selectedList nor redraws here.
                selectRegionsBlackActivity.addToSelection(arrayList.get(position));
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
        // Each position gets its own view type, so holders are reused only for the same row.
        return position;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {

        CheckBox check_region;
        LinearLayout linear;
        ImageView img_checkmark;

        public MenuHolder(View itemView) {
            super(itemView);
            check_region = (CheckBox) itemView.findViewById(R.id.check_region);
            img_checkmark = (ImageView) itemView.findViewById(R.id.img_checkmark);
        }
    }

    public void refreshAdapter(List<RegionsData> artistsList){
        // Rebinds every row from arrayList and selectedList as they currently stand.
        notifyDataSetChanged();
    }

}
