/*
 * Binds one state into a single-choice "where from" list for hirers, tracking the selection by
 * list index. `setData` stores the row's index and the adapter's selected index and highlights the
 * row only when they match. A click sends the stored index back to the adapter.
 */
package sylanor.adapter.holders;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.WFHirerAdapter;
import sylanor.data.StateData;

public class WFHirerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    View itemview;
    public TextView txt_where;
    public LinearLayout linear;
    WFHirerAdapter wfHirerAdapter;
    int positionFromAdapter;

    /**
     * With selected index 2, only the row bound with index 2 is highlighted, and rows 0, 1 and 3
     * get the plain background.
     */
    public void setData(StateData stateData, int positionFromAdapter, int selectedPosition){
        this.stateData = stateData;
        txt_where.setText(stateData.getName());
        this.positionFromAdapter =positionFromAdapter;
        this.selectedPosition=selectedPosition;
        if(selectedPosition==positionFromAdapter) {
            itemview.setSelected(true);
            linear.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);

        }
        else {
            itemview.setSelected(false);
            linear.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
        }

        // Logs the last clicked index beside this row's index. `pass_position` stays -1 until this
        // holder is clicked.
        Log.v("ClickPosition", pass_position+" : "+this.positionFromAdapter+"SetData");
    }

    StateData stateData;
    /**
     * A start value of -1 matches no index the adapter passes, so nothing is highlighted before
     * the first `setData`.
     */
    int selectedPosition = -1;
    int pass_position = -1;

    public WFHirerHolder(View itemView, WFHirerAdapter wfHirerAdapter ) {
        super(itemView);
        this.itemview= itemView;
        this.wfHirerAdapter= wfHirerAdapter;
        txt_where=(TextView)itemView.findViewById(R.id.txt_where);
        linear=(LinearLayout)itemView.findViewById(R.id.linear);

        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        itemview.setSelected(true);
            // Reports the index last given to `setData`, not one read from the RecyclerView at
            // click time.
            pass_position = positionFromAdapter;
            wfHirerAdapter.setSelectedPosition(pass_position);

    }

}
