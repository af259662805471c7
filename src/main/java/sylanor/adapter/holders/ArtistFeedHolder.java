/*
 * Binds one booked-event row in an artist's event list. A month header appears only on the first
 * row of each calendar month. setData keeps the whole list and the position, formats the start
 * date into a month name and day number, and picks the title from the venue or event name. It then
 * builds the address line from an optional room name and the start and set-up times. The stored
 * list lets onClick fetch the tapped item and hand it to ArtistEventsFragment.goToNextFragment.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.ArtistEventsAdapter;
import sylanor.data.BookedEventsData;
import sylanor.fragments.artist.ArtistEventsFragment;
import sylanor.util.Util;
import sylanor.views.RoundImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ArtistFeedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView txt_month_name, txtDate, txt_event_name, txt_address, txtEventTime;
    int position;
    ArtistEventsFragment artistEventsFragment;
    List<BookedEventsData> eventDataList = new ArrayList<>();
    RecyclerView rv_nested_gig_months;
    RoundImageView img_calendar_gig;
    ArtistEventsAdapter artistEventsAdapter;
    Activity activity;
    View last_view_seperetor;


    public ArtistFeedHolder(View itemView,
                            ArtistEventsAdapter artistEventsAdapter, ArtistEventsFragment artistEventsFragment) {
        super(itemView);

        this.artistEventsFragment = artistEventsFragment;
        // The activity is read from the adapter's public field rather than passed in.
        this.activity = artistEventsAdapter.activity;
        this.artistEventsAdapter = artistEventsAdapter;

        txt_month_name = itemView.findViewById(R.id.txt_month_name);
        txtDate = itemView.findViewById(R.id.txtDate);
        txt_event_name = itemView.findViewById(R.id.txt_gig_name);
        txt_address = itemView.findViewById(R.id.txt_gig_address);
        txtEventTime = itemView.findViewById(R.id.txt_earning_date_paid);
        img_calendar_gig = itemView.findViewById(R.id.img_calendar_gig);


        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == itemView) {
            // Uses the position saved by the last setData, not the holder's live adapter position.
            artistEventsFragment.goToNextFragment(eventDataList.get(position));
        }
    }

    public void setData(int position, List<BookedEventsData> eventDataList) {

        this.position = position;
        this.eventDataList = eventDataList;
        this.position = position;


        // If the start date is zero or negative, the month and day texts are cleared so a
        // recycled holder does not keep the text from its previous item.
        if (eventDataList.get(position).getStartDate() > 0) {
            // The start date is epoch milliseconds, and "MMMM" turns it into the full month name,
            // such as "March".
            Date date = new Date();
            date.setTime(eventDataList.get(position).getStartDate());
            String dd = (String) DateFormat.format("MMMM", date);
            txt_month_name.setText(dd);

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(eventDataList.get(position).getStartDate());
            // Calendar.DATE is the day of the month, 1 to 31, which Util.getDayNumberSuffix turns
            // into the displayed day text.
            int date1 = cal.get(Calendar.DATE);
            txtDate.setText(Util.getDayNumberSuffix(date1));
        } else {
            txt_month_name.setText("");
            txtDate.setText("");
        }

        // The calendar image is reset to a plain colour resource on every bind.
        img_calendar_gig.setImageResource(R.color.muso_black);
        // Show the month header only when the month differs from the previous item
        if (position != 0) {
            Date date = new Date();
            date.setTime(eventDataList.get(position).getStartDate());
            // Comparing month and year, not the month alone, means March of two different years
            // still counts as a change and shows a header.
            String dd = (String) DateFormat.format("MMMM yyyy", date);
            Date date1 = new Date();
            date1.setTime(eventDataList.get(position - 1).getStartDate());
            String dd1 = (String) DateFormat.format("MMMM yyyy", date1);

            // The two strings match only when both items fall in the same month of the same year,
            // so the header of the later row is hidden.
            if (dd.equalsIgnoreCase(dd1)) {
                txt_month_name.setVisibility(View.GONE);
            } else {
                txt_month_name.setVisibility(View.VISIBLE);
            }
        } else {
            // The first row always shows its header because there is no earlier item to compare
            // with.
            txt_month_name.setVisibility(View.VISIBLE);
        }

        // The category is matched case-insensitively. "Normal" rows prefer the venue name and fall
        // back to the event name when the venue is null or empty. Every other category shows
        // "Virtual - " before the event name.
        if (eventDataList.get(position).getEvent_category().equalsIgnoreCase("Normal")) {
            if (!TextUtils.isEmpty(eventDataList.get(position).getVenueName())) {
                txt_event_name.setText(eventDataList.get(position).getVenueName());
            } else {
                txt_event_name.setText(eventDataList.get(position).getEventname());
            }
        } else {
            txt_event_name.setText("Virtual - " + eventDataList.get(position).getEventname());
        }
        // Util converts the stored "HH:mm:ss" times to "hh:mm a", so "18:30:00" becomes "06:30
        // PM". The replace calls below make a lowercase am/pm marker uppercase.
        String startTime = Util.convertOneDateFormatToOther(eventDataList.get(position).getStrStartTime(), "HH:mm:ss", "hh:mm a");
        String setupTime = Util.convertOneDateFormatToOther(eventDataList.get(position).getStrSetUpTime(), "HH:mm:ss", "hh:mm a");
        String venueName = "";

        if (!TextUtils.isEmpty(eventDataList.get(position).getRoomname())) {
            // A room name adds a first line ending in " Room". Without one, the address text holds
            // only the times.
            venueName = eventDataList.get(position).getRoomname() + " Room\n";
        }

        // The result reads, for example, "Main Room\n06:30 PM (SC: 05:00 PM)", with the set-up
        // time inside the brackets.
        txt_address.setText(venueName + startTime.replace("am", "AM").replace("pm", "PM")
                + " (SC: " + setupTime.replace("am", "AM").replace("pm", "PM") + ")");


        // Despite its name, txtEventTime shows the genre names, joined by Util.getDisplayFormat
        // with " | " between them.
        txtEventTime.setText(Util.getDisplayFormat(
                eventDataList.get(position).getGenrenames(), " | "));

    }
}
