/*
 * Renders a list of strings as plain text rows, one row per string, with no click handling. The
 * list is held by reference, so the RecyclerView shows changes to it only after the adapter is
 * notified.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import java.util.List;

public class EquipmentBulletAdapter extends RecyclerView.Adapter<EquipmentBulletAdapter.MenuHolder> {

    /**
     * Row texts in display order; getItemCount reads the size on each call.
     */
    List<String> arr_Required;

    public EquipmentBulletAdapter(List<String> arr_Required) {
        this.arr_Required = arr_Required;
    }

    @Override
    public MenuHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // infalte the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_equipment_text, parent, false);
        MenuHolder vh = new MenuHolder(v); // pass the view to View Holder
        return vh;
    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, final int position) {
           // Binding only sets the text, so no other per-row state can go stale on recycled rows.
           holder.txt_content.setText(arr_Required.get(position));

    }


    @Override
    public int getItemCount() {
        return arr_Required.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A per-position view type means each row's holder is only reused for that same position.
        return position;
    }


    public class MenuHolder extends RecyclerView.ViewHolder {
        TextView txt_content;

        public MenuHolder(View itemView) {
            super(itemView);

            txt_content = (TextView) itemView.findViewById(R.id.txt_content);

        }
    }
}
