/*
 * Shows one venue type as a selectable chip in a single-choice list. The adapter passes the row's
 * position and the currently selected position on each bind. The row is highlighted only when the
 * two match. A tap reports the row's position back through setSelectedPosition.
 */
package sylanor.adapter.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.HirerVenueTypesAdapter;
import sylanor.data.VenueTypesData;

public class HirerVenueTypesHolder extends  RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView txt_where;
   public LinearLayout linear;
    /**
     * Both start at -1, which matches no position, so nothing counts as selected until setData or
     * a tap sets them.
     */
    int pass_position = -1 ;
    int selectedPosition=-1 ;

     HirerVenueTypesAdapter hirerVenueAdapter ;
    VenueTypesData venueTypesData;
    View itemview;
    int positionFromAdapter;
    public HirerVenueTypesHolder(View pItemView, HirerVenueTypesAdapter pHirerVenueAdapter) {
        super(pItemView);
        itemview = pItemView;
        hirerVenueAdapter = pHirerVenueAdapter;
        txt_where = (TextView) pItemView.findViewById(R.id.txt_where);
        linear =(LinearLayout) pItemView.findViewById(R.id.linear);
       pItemView.setOnClickListener(this);
    }

    public void setData(VenueTypesData pGenreData, int positionFromAdapter, int pselectedPosition) {
        venueTypesData= pGenreData;
        txt_where.setText(venueTypesData.getName());
        this.positionFromAdapter=positionFromAdapter;
        this.selectedPosition= pselectedPosition;
        if (selectedPosition != positionFromAdapter){
            itemview.setSelected(false);
            linear.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
        }
        else {
            itemview.setSelected(true);
            linear.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
        }

    }

    @Override
    public void onClick(View pV) {
        // Only the selected state is set right away. The background drawable changes when setData
        // runs again with the new selected position.
        itemview.setSelected(true);
        pass_position= positionFromAdapter;
        hirerVenueAdapter.setSelectedPosition(pass_position);
    }
}
