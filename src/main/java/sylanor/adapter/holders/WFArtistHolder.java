/*
 * Binds one state into a single-choice "where from" list for artist sign-up. `setData` highlights
 * the row when its state equals the selected state the adapter passes in. A click reports the
 * row's state to the adapter, which owns the selection. The holder also exposes the sign-up
 * activity taken from the adapter.
 */
package sylanor.adapter.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.SignUpWhereRUFrom_0_3Activity;

import sylanor.adapter.WFArtistAdapter;
import sylanor.data.StateData;

public class WFArtistHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    View itemview;
    public TextView txt_where;
    public LinearLayout linear;
    WFArtistAdapter wfArtistAdapter;
    public SignUpWhereRUFrom_0_3Activity whereRUFrom_0_3Activity;

    StateData selectedStateData, stateData;

    public WFArtistHolder(View itemView, WFArtistAdapter wfArtistAdapter ) {
        super(itemView);
        this.itemview= itemView;
        this.wfArtistAdapter= wfArtistAdapter;
        this.whereRUFrom_0_3Activity=wfArtistAdapter.whereRUFrom_0_3Activity;
        txt_where=(TextView)itemView.findViewById(R.id.txt_where);
        linear=(LinearLayout)itemView.findViewById(R.id.linear);

        itemView.setOnClickListener(this);

    }

    /**
     * Every path sets both the selected flag and the background, so recycled rows lose an old
     * highlight. A null selection means no row is highlighted.
     */
    public void setData(StateData stateData, StateData selectedStateData){
        this.stateData= stateData;
        txt_where.setText(stateData.getName());
        this.selectedStateData= selectedStateData;

        if(selectedStateData != null){
        // Matching uses `StateData.equals`, not position, so the highlight follows the state
        // object wherever it sits in the list.
        if(selectedStateData.equals(stateData)) {
                itemview.setSelected(true);
                linear.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
        }
        else{
                itemview.setSelected(false);
                linear.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
        }
      } else{

            itemview.setSelected(false);
            linear.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
        }
    }

    @Override
    public void onClick(View view) {
        // The view is marked selected at once. The lasting selection is held by the adapter and is
        // redrawn through `setData` on the next bind.
        itemview.setSelected(true);
        wfArtistAdapter.setSelectedPosition(stateData);
    }
}
