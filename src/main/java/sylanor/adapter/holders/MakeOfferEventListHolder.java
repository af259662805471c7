/*
 * Binds one event card in a single-choice list of events an offer can be made on. setData receives
 * the whole event list, the position and the current selection. It hides the "unselected" overlay
 * only on the card whose event equals the selection, and it shows a not-available overlay when the
 * artist's flag isn't "Y". A tap passes the card's event to the adapter's selectionChange only
 * when that flag is "Y". The row's starting margins are read in the constructor so a recycled
 * holder can undo the special margin given to the last card.
 */
package sylanor.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.MakeOfferEventListAdapter;
import sylanor.data.EventData;
import sylanor.util.Util;

import java.util.List;

public class MakeOfferEventListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView txt_event_name,txt_date,txt_time,txt_artist_type,txt_genre,txt_budget;
    ImageView img_event;
    LinearLayout lin_unselected;
    RelativeLayout row_rel,ril_artist_not_avail;

    MakeOfferEventListAdapter makeOfferEventListAdapter;
    int position;
    List<EventData> eventData;
    EventData selectedEventData;
    /**
     * These are captured from the inflated layout params before any setData call can change them.
     */
    private int defaultLeftMargin, defaultTopMargin, defaultRightMargin, defaultBottomMargin;

    public MakeOfferEventListHolder(View itemView, MakeOfferEventListAdapter makeOfferEventListAdapter) {
        super(itemView);

        this.makeOfferEventListAdapter = makeOfferEventListAdapter;

        img_event = itemView.findViewById(R.id.img_event);
        txt_event_name = itemView.findViewById(R.id.txt_event_name);
        txt_date = itemView.findViewById(R.id.txt_date);
        txt_time = itemView.findViewById(R.id.txt_time);
        txt_artist_type = itemView.findViewById(R.id.txt_artist_type);
        txt_genre = itemView.findViewById(R.id.txt_genre);
        txt_budget = itemView.findViewById(R.id.txt_budget);
        lin_unselected = itemView.findViewById(R.id.lin_unselected);
        row_rel = itemView.findViewById(R.id.row_rel);
        ril_artist_not_avail = itemView.findViewById(R.id.ril_artist_not_avail);

        LinearLayout.LayoutParams rowParams=(LinearLayout.LayoutParams)row_rel.getLayoutParams();
        defaultLeftMargin = rowParams.leftMargin;
        defaultTopMargin = rowParams.topMargin;
        defaultRightMargin = rowParams.rightMargin;
        defaultBottomMargin = rowParams.bottomMargin;

        itemView.setOnClickListener(this);
    }


    public void setData(int position, List<EventData> eventData, EventData selectedEventData) {

        this.position = position;
        this.eventData = eventData;
        this.selectedEventData = selectedEventData;

        if (selectedEventData!=null) {

            // Selection uses EventData.equals against the event at this position, so it depends on
            // how EventData defines equality.
            if(selectedEventData.equals(eventData.get(position))) {
                lin_unselected.setVisibility(View.GONE);
            } else {
                lin_unselected.setVisibility(View.VISIBLE);
            }

        } else {
            lin_unselected.setVisibility(View.VISIBLE);
        }
        txt_event_name.setText(eventData.get(position).getEventname());
        // The budget is shown with a "$" prefix and no formatting of its own.
        txt_budget.setText("$"+eventData.get(position).getEventbudget());
        txt_artist_type.setText(Util.getDisplayFormat(eventData.get(position).getArtisttypenames()," or "));
        txt_genre.setText(Util.getDisplayFormat(eventData.get(position).getGenrenames(),"."));

        Util.getBannerImages(eventData.get(position).getArtisttypenames(),img_event);

        // The start date is reformatted from "yyyy-MM-dd" to "EEE dd MMM yyyy", and times go from
        // 24-hour to 12-hour form, e.g. "14:30:00" becomes "02:30 PM".
        txt_date.setText(Util.convertOneDateFormatToOther(eventData.get(position).getStrStartDate(),"yyyy-MM-dd","EEE dd MMM yyyy"));
        txt_time.setText(Util.convertOneDateFormatToOther(eventData.get(position).getStrStartTime(),"HH:mm:ss","hh:mm a")
                +" - "+ Util.convertOneDateFormatToOther(eventData.get(position).getStrEndTime(),"HH:mm:ss","hh:mm a"));

        // The last card gets a 16dp right margin with every other side zero. Every other position
        // gets the captured defaults back, which is needed because a recycled holder may earlier
        // have been the last card.
        if(position == eventData.size()-1){
            LinearLayout.LayoutParams params=(LinearLayout.LayoutParams)row_rel.getLayoutParams();
            params.setMargins(0,0,Util.dpToPx(row_rel.getContext(),16),0);
            row_rel.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params=(LinearLayout.LayoutParams)row_rel.getLayoutParams();
            params.setMargins(defaultLeftMargin,defaultTopMargin,defaultRightMargin,defaultBottomMargin);
            row_rel.setLayoutParams(params);
        }

        // The flag is compared ignoring case, and any value other than "Y" shows the not-available
        // overlay.
        if(eventData.get(position).getArtistavailable().equalsIgnoreCase("Y")) {
            ril_artist_not_avail.setVisibility(View.GONE);
        } else {
            ril_artist_not_avail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

        // Taps on unavailable events are ignored, so they can never become the selection.
        if(eventData.get(position).getArtistavailable().equalsIgnoreCase("Y")) {
            makeOfferEventListAdapter.selectionChange(eventData.get(position), true);
        }

    }
}
