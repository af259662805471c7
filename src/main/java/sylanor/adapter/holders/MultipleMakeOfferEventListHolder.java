/*
 * Binds one event card in a multi-choice list of events. A card counts as selected when its event
 * is in the selected list passed to setData, not when it equals a single event. A tap sends the
 * event to the adapter's selectionChange only when the artist-available flag is "Y", and
 * unavailable events show an overlay instead.
 */
package sylanor.adapter.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.MultipleMakeOfferEventListAdapter;
import sylanor.data.EventData;
import sylanor.util.Util;
import sylanor.views.RoundImageView;

import java.util.List;

public class MultipleMakeOfferEventListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView txt_event_name,txt_date,txt_time,txt_artist_type,txt_genre,txt_budget;
    RoundImageView img_event;
    LinearLayout lin_unselected;
    RelativeLayout row_rel,ril_artist_not_avail;

    MultipleMakeOfferEventListAdapter makeOfferEventListAdapter;
    int position;
    EventData eventData;
    /**
     * Selected events supplied by the adapter on each bind; this holder only reads the list.
     */
    List<EventData> selectedEventData;

    public MultipleMakeOfferEventListHolder(View itemView, MultipleMakeOfferEventListAdapter makeOfferEventListAdapter) {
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

        itemView.setOnClickListener(this);
    }


    public void setData(int position, EventData eventData, List<EventData> selectedEventData) {

        this.position = position;
        this.eventData = eventData;
        this.selectedEventData = selectedEventData;

        if (selectedEventData!=null) {

            // contains relies on EventData.equals, and a null list means nothing is selected, so
            // the overlay shows.
            if(selectedEventData.contains(eventData)) {
                lin_unselected.setVisibility(View.GONE);
            } else {
                lin_unselected.setVisibility(View.VISIBLE);
            }

        } else {
            lin_unselected.setVisibility(View.VISIBLE);
        }
        txt_event_name.setText(eventData.getEventname());
        txt_artist_type.setText(Util.getDisplayFormat(eventData.getArtisttypenames()," or "));

        Util.getBannerImages(eventData.getArtisttypenames(),img_event);

        txt_date.setText(Util.convertOneDateFormatToOther(eventData.getStrStartDate(),"yyyy-MM-dd","EEE dd MMM yyyy"));
        // Times go from "HH:mm:ss" to "hh:mma", e.g. "09:05:00" becomes "09:05AM".
        txt_time.setText(Util.convertOneDateFormatToOther(eventData.getStrStartTime(),"HH:mm:ss","hh:mma")
                +" - "+ Util.convertOneDateFormatToOther(eventData.getStrEndTime(),"HH:mm:ss","hh:mma"));

        // Any flag value other than "Y", in any case, shows the not-available overlay.
        if(eventData.getArtistavailable().equalsIgnoreCase("Y")) {
            ril_artist_not_avail.setVisibility(View.GONE);
        } else {
            ril_artist_not_avail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

        // Unavailable events ignore taps, so they never enter the selection.
        if(eventData.getArtistavailable().equalsIgnoreCase("Y")) {
            makeOfferEventListAdapter.selectionChange(eventData, true);
        }

    }
}
