/*
 * Shows a list of states as rows, with a single selection held as one StateData reference. Each
 * holder gets this adapter, and setSelectedPosition toggles the selection, reports the new value
 * (possibly null) to the activity, and rebinds every row so each holder can mark itself against
 * the current selection.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.SignUpWhereRUFrom_0_3Activity;

import sylanor.adapter.holders.WFArtistHolder;
import sylanor.data.StateData;

import java.util.List;

public class WFArtistAdapter extends RecyclerView.Adapter<WFArtistHolder> {
    public SignUpWhereRUFrom_0_3Activity whereRUFrom_0_3Activity;
    List<StateData> arrayList;
    StateData selectedStateData;
    public WFArtistAdapter(SignUpWhereRUFrom_0_3Activity whereRUFrom_0_3Activity, List<StateData> arrayList, StateData selectedStateData){
        this.whereRUFrom_0_3Activity = whereRUFrom_0_3Activity;
        this.arrayList = arrayList;
        this.selectedStateData = selectedStateData;
    }

    @Override
    public WFArtistHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_artist_where_r_u_from_0_3,parent,false);
        return  new WFArtistHolder(view,this);
    }

    @Override
    public void onBindViewHolder(@NonNull WFArtistHolder holder, int position) {

        holder.setData(arrayList.get(position),selectedStateData);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public void setSelectedPosition(StateData stateData) {

            // The comparison is by reference, not equals. Tapping the selected object again clears
            // it to null, while an equal but distinct object becomes the new selection.
            if (selectedStateData == stateData) {
                selectedStateData = null;
            } else {
                selectedStateData = stateData;
            }


        // The activity learns the new value before rows are redrawn.
        whereRUFrom_0_3Activity.setSelectedPosition(selectedStateData);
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
