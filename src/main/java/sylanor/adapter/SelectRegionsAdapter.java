/*
 * Shows regions as checkbox rows, marking each region contained in a selected list that is shared
 * with the region screen. Binding only reads that list. A tap on a row or its checkbox hands the
 * tapped region to the screen's addToSelection, and the checkmarks change once the rows are
 * rebound, for example through refreshAdapter. A null selected list is tolerated and treated as
 * empty.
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

public class SelectRegionsAdapter extends RecyclerView.Adapter<SelectRegionsAdapter.MenuHolder>{
    public SelectRegionsBlackActivity selectRegionsBlackActivity;
    List<RegionsData> arrayList;
    /**
     * Overwritten by the constructor argument, which may be null, so binding checks for null
     * before reading it.
     */
    List<RegionsData> selectedList = new ArrayList<>();
    int pass_position = -1;

    public SelectRegionsAdapter(SelectRegionsBlackActivity selectRegionsBlackActivity,
                                List<RegionsData> arrayList, ArrayList<RegionsData> selectedList) {

        this.selectRegionsBlackActivity = selectRegionsBlackActivity;
        this.arrayList = arrayList;
        this.selectedList = selectedList;
    }
    @Override
    public SelectRegionsAdapter.MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_select_region, parent, false);
        return new SelectRegionsAdapter.MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(final SelectRegionsAdapter.MenuHolder holder, final int position) {

        // Detached first so that restoring the checked state below does not call the screen as if
        // the user had tapped.
        holder.check_region.setOnCheckedChangeListener(null);
        holder.check_region.setTypeface(Typeface.createFromAsset(holder.check_region.getContext().getAssets(), "roobert_bold.ttf"));
        holder.check_region.setText(arrayList.get(position).getName());

        // A null or empty selection leaves every row unchecked. Otherwise a row is checked when
        // contains finds an equal region. The box and the checkmark are always set together so
        // they agree after a rebind.
        if (selectedList != null && selectedList.size() > 0) {
            if (selectedList.contains(arrayList.get(position))) {
                holder.check_region.setChecked(true);
                holder.img_checkmark.setVisibility(View.VISIBLE);
            } else {
                holder.img_checkmark.setVisibility(View.GONE);
                holder.check_region.setChecked(false);
            }
        } else {
            holder.img_checkmark.setVisibility(View.GONE);
            holder.check_region.setChecked(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards a tap on the row to the checkbox, which toggles it and triggers the
                // listener below.
                holder.check_region.performClick();
            }
        });

        holder.check_region.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
                        // Sends only the region, not the checked value, and the adapter neither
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
        // The position is used as the view type, so holders are reused only at the same position.
        return position;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {

        CheckBox check_region;
        LinearLayout linear;

        ImageView img_checkmark;

        public MenuHolder(View itemView) {
            super(itemView);
            check_region = (CheckBox) itemView.findViewById(R.id.check_region);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);
            img_checkmark = (ImageView) itemView.findViewById(R.id.img_checkmark);
        }
    }

    public void refreshAdapter(List<RegionsData> artistsList){
        // Rebinds all rows from the current arrayList and selectedList.
        notifyDataSetChanged();
    }

}
