/*
 * Shows states as rows, with a single selection tracked by index, where -1 means nothing is
 * selected. Each holder gets this adapter and is bound with its own position and the selected
 * index. setSelectedPosition stores the new index, reports it with its item to the activity, and
 * rebinds all rows.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerSignUpWhereRUFrom_0_5Activity;

import sylanor.adapter.holders.WFHirerHolder;
import sylanor.data.StateData;

import java.util.List;

public class WFHirerAdapter extends RecyclerView.Adapter<WFHirerHolder> {
    public HirerSignUpWhereRUFrom_0_5Activity hirerSignUpWhereRUFrom_0_5Activity;
    List<StateData> arrayList;
    public int selectedPosition=-1;
    public WFHirerAdapter(HirerSignUpWhereRUFrom_0_5Activity hirerSignUpWhereRUFrom_0_5Activity, List<StateData> arrayList){
        this.hirerSignUpWhereRUFrom_0_5Activity = hirerSignUpWhereRUFrom_0_5Activity;
        this.arrayList = arrayList;
    }

    @Override
    public WFHirerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_artist_where_r_u_from_0_3,parent,false);
        return  new WFHirerHolder(view,this);
    }

    @Override
    public void onBindViewHolder(@NonNull WFHirerHolder holder, int position) {

        holder.setData(arrayList.get(position),position, selectedPosition);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void setSelectedPosition(int position) {
        // Choosing the same index again keeps it selected; there is no toggle. The index must lie
        // between 0 and size minus 1, because it is looked up in the list on the next line.
        this.selectedPosition = position;
        hirerSignUpWhereRUFrom_0_5Activity.setSelectedPosition(selectedPosition, arrayList.get(selectedPosition));
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not shared between positions.
        return position;
    }

}
