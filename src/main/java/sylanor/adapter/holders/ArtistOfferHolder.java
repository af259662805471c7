/*
 * Binds one artist offer to a list row. The row's text comes from the locally stored booked event
 * that the offer's event id points to. setData stores the offer, looks that event up through
 * AppDatabase, and fills the title, place, genre, artist type, date and time, plus a bag icon. All
 * dates are rendered in the Australia/Melbourne zone, whatever zone the device is in. Taps on the
 * row container, the accept label and the decline icon pass the stored offer to
 * ArtistOffersFragment, which handles navigation, acceptance or the decline reasons.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.callbacklistener.AcceptOfferListener;
import sylanor.data.BookedEventsData;
import sylanor.data.EventOffersData;
import sylanor.database.AppDatabase;
import sylanor.fragments.artist.ArtistOffersFragment;
import sylanor.util.MusoUtils;
import sylanor.util.Util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ArtistOfferHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    public ImageView img_main, img_decline, img_bag;


    public TextView txt_week_day, txt_date, txt_month, txt_time;

    public TextView txt_title, txt_genre, txt_artist_type, txt_address;

    public TextView txt_accept;

    int position;
    EventOffersData eventOffersData;

    Activity activity;

    public ConstraintLayout main_const;

    ArtistOffersFragment artistOffersFragment;

    AppDatabase appDatabase;

    AcceptOfferListener acceptOfferListener;


    /**
     * Finds every child view once, then registers this holder as the click listener. It is
     * registered on the root, on main_const, on txt_accept and on img_decline, so onClick tells
     * them apart by view identity. The database handle comes from AppDatabase.getDatabase with the
     * given activity.
     */
    public ArtistOfferHolder(View itemView, ArtistOffersFragment artistOffersFragment, Activity activity) {
        super(itemView);
        this.activity = activity;
        this.appDatabase = AppDatabase.getDatabase(activity);
        this.artistOffersFragment = artistOffersFragment;

        img_main = itemView.findViewById(R.id.img_main);
        img_decline = itemView.findViewById(R.id.img_decline);

        img_bag = itemView.findViewById(R.id.img_bag);

        txt_week_day = itemView.findViewById(R.id.txt_week_day);
        txt_date = itemView.findViewById(R.id.txt_date);
        txt_month = itemView.findViewById(R.id.txt_month);
        txt_time = itemView.findViewById(R.id.txt_time);

        txt_accept = itemView.findViewById(R.id.txt_accept);

        txt_genre = itemView.findViewById(R.id.txt_genre);
        txt_artist_type = itemView.findViewById(R.id.txt_artist_type);
        txt_address = itemView.findViewById(R.id.txt_address);

        txt_title = itemView.findViewById(R.id.txt_title);

        main_const = itemView.findViewById(R.id.main_const);

        itemView.setOnClickListener(this);

        main_const.setOnClickListener(this);
        txt_accept.setOnClickListener(this);
        img_decline.setOnClickListener(this);

    }

    /**
     * The offer is stored before the lookup, so taps act on it even when no local event row is
     * found. In that case the event's views are cleared.
     */
    public void setData(EventOffersData eventOffersData) {
        this.eventOffersData = eventOffersData;

        // The amount comes from MusoUtils.getArtistCost, given the signed-in profile and the
        // offer's amount. The label is set before the event lookup, so it is filled even when no
        // event row exists.
        txt_accept.setText("ACCEPT " + "$" + MusoUtils.getArtistCost(GetUserProfileData.getInstance().getProfileData(), eventOffersData.getOfferamount()));
        // The event lookup runs on the same thread that binds the row. A null result sends control
        // to the branch below that blanks the event fields.
        BookedEventsData bookedEventsData = appDatabase.bookedEventsDao().getSelectedEvent(eventOffersData.getEventId());
        if (bookedEventsData != null) {
            // The category is compared ignoring case. "Normal" events show the venue name, or the
            // event name when the venue name is null or empty, since TextUtils.isEmpty treats both
            // the same. Any other category shows "Virtual - " followed by the event name.
            if (bookedEventsData.getEvent_category().equalsIgnoreCase("Normal")) {

                if (!TextUtils.isEmpty(bookedEventsData.getVenueName())) {
                    txt_title.setText(bookedEventsData.getVenueName());
                } else {
                    txt_title.setText(bookedEventsData.getEventname());
                }
            } else {
                txt_title.setText("Virtual - " + bookedEventsData.getEventname());
            }

            txt_address.setText(MusoUtils.getSuburbAndState(bookedEventsData));
            img_main.setImageResource(R.color.muso_black);

            // With a non-empty tempo the line reads "tempo - genres", each part joined with " | ".
            // With no tempo only the genres are shown.
            if (Util.getDisplayFormat(bookedEventsData.getTempo(), " | ").length() > 0) {
                txt_genre.setText(Util.getDisplayFormat(bookedEventsData.getTempo(), " | ") + " - " + Util.getDisplayFormat(bookedEventsData.getGenrenames(), " | "));
            } else {
                txt_genre.setText(Util.getDisplayFormat(bookedEventsData.getGenrenames(), " | "));
            }
            txt_artist_type.setText(Util.getDisplayFormat(bookedEventsData.getArtisttypenames(), " or "));


            // Equal start and end millis mean a single-day event: a full weekday, one day number
            // and a full month name. Otherwise ranges are shown. For example, 30 Mar to 1 Apr
            // gives "30-1" and, in an English locale, "Mar-Apr". A range inside one month keeps
            // the full month name.
            if (bookedEventsData.getStartDate() == bookedEventsData.getEndDate()) {
                Date date = new Date();
                date.setTime(bookedEventsData.getStartDate());
                String my_week_day = (String) DateFormat.format("EEEE", inTargetZone(date));
                txt_week_day.setText(my_week_day);


                // Day-of-month is read from a Melbourne-zone calendar, so it matches the weekday
                // and month that inTargetZone produced. A device-zone calendar could show a
                // neighbouring day near midnight.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Australia/Melbourne"));
                calendar.setTimeInMillis(bookedEventsData.getStartDate());

                int day = calendar.get(Calendar.DAY_OF_MONTH);
                txt_date.setText(day + "");

                String Month = (String) DateFormat.format("MMMM", inTargetZone(date));


                txt_month.setText(Month);


            } else {
                Date start_date = new Date();
                Date end_date = new Date();

                start_date.setTime(bookedEventsData.getStartDate());
                end_date.setTime(bookedEventsData.getEndDate());

                String first_week_day = (String) DateFormat.format("EEE", inTargetZone(start_date));
                String last_week_day = (String) DateFormat.format("EEE", inTargetZone(end_date));

                txt_week_day.setText(first_week_day + "-" + last_week_day);


                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Australia/Melbourne"));


                // The same calendar is reused: it is set to the start instant, read, then set to
                // the end instant and read again.
                calendar.setTimeInMillis(bookedEventsData.getStartDate());

                int first_day = calendar.get(Calendar.DAY_OF_MONTH);

                calendar.setTimeInMillis(bookedEventsData.getEndDate());

                int last_day = calendar.get(Calendar.DAY_OF_MONTH);

                txt_date.setText(first_day + "-" + last_day);

                String first_month = (String) DateFormat.format("MMM", inTargetZone(start_date));
                String last_month = (String) DateFormat.format("MMM", inTargetZone(end_date));

                // Only the abbreviated month names are compared. When they match, the full name is
                // taken from the end date.
                if (first_month.equalsIgnoreCase(last_month)) {
                    String Month = (String) DateFormat.format("MMMM", inTargetZone(end_date));
                    txt_month.setText(Month);
                } else {
                    txt_month.setText(first_month + "-" + last_month);
                }
            }

            // The stored times are read with the "HH:mm:ss" pattern and written with "hh:mm a".
            // For example, 19:30:00 becomes 07:30 PM. The setup time goes on a second line,
            // prefixed "SC: ".
            String first_time = Util.convertOneDateFormatToOther(bookedEventsData.getStrStartTime(), "HH:mm:ss", "hh:mm a");

            String last_time = Util.convertOneDateFormatToOther(bookedEventsData.getStrEndTime(), "HH:mm:ss", "hh:mm a");

            String setup_time = "SC: " + Util.convertOneDateFormatToOther(bookedEventsData.getStrSetUpTime(), "HH:mm:ss", "hh:mm a");

            txt_time.setText(first_time + "-" + last_time + "\n" + setup_time);


            // The bag icon is shown only when the event's required equipment list has at least one
            // entry.
            if (MusoUtils.getEquipments(bookedEventsData).getRequired().size() > 0) {
                img_bag.setVisibility(View.VISIBLE);
            } else {
                img_bag.setVisibility(View.GONE);
            }

        } else {
            txt_title.setText("");
            txt_address.setText("");
            txt_genre.setText("");
            txt_artist_type.setText("");
            txt_week_day.setText("");
            txt_date.setText("");
            txt_month.setText("");
            txt_time.setText("");
            img_bag.setVisibility(View.GONE);
        }

    }


    /**
     * Wraps the instant in a Melbourne-zone Calendar. DateFormat.format then renders the pattern
     * in that zone, not in the device default.
     */
    private static Calendar inTargetZone(Date date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Australia/Melbourne"));
        calendar.setTime(date);
        return calendar;
    }

    @Override
    public void onClick(View v) {
        // Each branch compares against one cached view, so a tap matches at most one of them. Each
        // branch passes the offer stored by the last setData.
        if (v == main_const) {
            artistOffersFragment.gotoNextFragment(eventOffersData);
        }

        if (v == txt_accept) {
            artistOffersFragment.acceptOfferAcknowledgement(eventOffersData);
        }

        if (v == img_decline) {
            artistOffersFragment.declineOfferReasons(eventOffersData);
        }
    }
}
