/*
 * Shows a read-only list of strings, one text row each, with no click handling or selection. The
 * list reference is kept as given, so later changes the caller makes to it appear only after the
 * adapter is told to redraw.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import java.util.ArrayList;

public class GenerDisplayInProfileAdapter extends RecyclerView.Adapter<GenerDisplayInProfileAdapter.MenuHolder> {

    ArrayList<String> arrayList;

    public GenerDisplayInProfileAdapter(ArrayList<String> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_gener_display_in_profile, viewGroup, false);
        return new MenuHolder(v);
    }

    @Override
    public void onBindViewHolder(MenuHolder viewHolder, int position) {

        viewHolder.txt_gener.setText(arrayList.get(position));

    }

    /**
     * Each position has its own view type, so rows are never recycled into other positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {
        TextView txt_gener;

        public MenuHolder(View v) {
            super(v);
            txt_gener = (TextView) v.findViewById(R.id.txt_gener);
        }
    }


}
