/*
 * Fills one booked-event row with the event name, budget, artist types, time range and a banner
 * image chosen from the artist types.
 */
package sylanor.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.data.EventData;
import sylanor.util.Util;

public class BookedEventForArtistHolder extends RecyclerView.ViewHolder {

    int position;
    EventData eventData;
    TextView txt_date, txt_event_name, txt_time, txt_budget, edit_budget_in;
    ImageView img_bg;

    public BookedEventForArtistHolder(View itemView) {
        super(itemView);

        txt_date = itemView.findViewById(R.id.txt_date);
        txt_event_name = itemView.findViewById(R.id.txt_event_name);
        txt_time = itemView.findViewById(R.id.txt_time);
        txt_budget = itemView.findViewById(R.id.txt_budget);
        edit_budget_in = itemView.findViewById(R.id.edit_budget_in);
        img_bg = itemView.findViewById(R.id.img_bg);
    }

    public void setData(int position,
                        EventData eventData) {

        this.position = position;
        this.eventData = eventData;

        txt_event_name.setText(eventData.getEventname());

        txt_budget.setText(eventData.getEventbudget());
        // The second budget line is the raw budget passed through Util.GSTLogic, prefixed with "$"
        // and labelled as including GST and a booking fee.
        edit_budget_in.setText("$" + Util.GSTLogic(eventData.getEventbudget()) + " Inc GST + Booking Fee");

        String artistTypesAndTime = Util.getDisplayFormat(eventData.getArtisttypenames(), " or ");

        // Times are reformatted from "HH:mm:ss" to "hh:mma", so "18:30:00" becomes "06:30PM". The
        // joined artist types come first, then " | ", then the start and end times.
        artistTypesAndTime += " | " + Util.convertOneDateFormatToOther(eventData.getStrStartTime(), "HH:mm:ss", "hh:mma") + " - " + Util.convertOneDateFormatToOther(eventData.getStrEndTime(), "HH:mm:ss", "hh:mma");

        txt_time.setText(artistTypesAndTime);

        Util.getBannerImages(eventData.getArtisttypenames(), img_bg);
    }
}
