/*
 * Binds one event row in the hirer's events list. setData receives the whole event list and a
 * position. It uses the previous entry to decide whether to show a month header, so that rows in
 * the same month and year appear under one heading. The row shows the start date, the event name,
 * and either the booked artist, parsed from a JSON string, or the interest and pending-offer
 * counts. The pending-offer count is read from the local Room database when the row is bound. It
 * also formats the room, the start, end and setup times, and a line of artist types, tempo and
 * genres. onClick hands the stored position and event to HirerEventsFragment to move to the next
 * screen.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.adapter.HirerEventsAdapter;
import sylanor.data.EventData;
import sylanor.database.AppDatabase;
import sylanor.fragments.hirer.HirerEventsFragment;
import sylanor.util.Util;
import sylanor.views.RoundImageView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HirerEventsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    Activity activity;
    public TextView txt_month_name, txt_event_name, txt_address, txtDate, txtEventTime;

    View viewSeperator, viewTop, view_last;
    RoundImageView img_calendar_gig;
    RecyclerView rv_nested_gig_months;

    HirerEventsAdapter hirerEventsAdapter;
    List<EventData> eventDataList;
    HirerEventsFragment hirerEventsFragment;
    public ConstraintLayout main_const;
    int position;
    TextView txtName;
    TextView txtInterestCount;
    TextView txtOffersCount;
    CircleImageView imgBookedEventUser;
    LinearLayout linearBookedEvents;
    AppDatabase appDatabase;
    LinearLayout linearCount;

    public HirerEventsHolder(View view, HirerEventsAdapter hirerEventsAdapter, HirerEventsFragment hirerEventsFragment) {
        super(view);
        // The activity comes from the adapter's public field, so the adapter must have set that
        // field before creating holders.
        activity = hirerEventsAdapter.activity;
        this.hirerEventsAdapter = hirerEventsAdapter;
        this.hirerEventsFragment = hirerEventsFragment;


        img_calendar_gig = view.findViewById(R.id.img_calendar_gig);
        txt_month_name = view.findViewById(R.id.txt_month_name);
        txt_event_name = view.findViewById(R.id.txt_gig_name);
        txt_address = view.findViewById(R.id.txt_gig_address);
        txtEventTime = view.findViewById(R.id.txt_earning_date_paid);

        txtDate = view.findViewById(R.id.txtDate);

        txtName = view.findViewById(R.id.txtName);
        txtInterestCount = view.findViewById(R.id.txtInterestCount);
        txtOffersCount = view.findViewById(R.id.txtOffersCount);
        imgBookedEventUser = view.findViewById(R.id.imgBookedEventUser);
        linearBookedEvents = view.findViewById(R.id.linearBookedEvents);

        linearCount = view.findViewById(R.id.linearCount);

        // The database handle is fetched once per holder and then queried on every bind for the
        // offers count.
        appDatabase = AppDatabase.getDatabase(activity);
        view.setOnClickListener(this);

    }

    /**
     * The list and position are kept so that onClick can report the event this row was last bound
     * to.
     */
    public void setData(int position, List<EventData> eventDataList) {
        this.eventDataList = eventDataList;
        this.position = position;

        // When the start date is not positive, the month text and the day text are left as they
        // are.
        if (eventDataList.get(position).getStartDate() > 0) {
            Date d = new Date();
            d.setTime(this.eventDataList.get(this.position).getStartDate());

            CharSequence nm = android.text.format.DateFormat.format("MMMM", d);
            txt_month_name.setText(nm.toString());

            CharSequence dayName = android.text.format.DateFormat.format("EEE", d);


            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(this.eventDataList.get(this.position).getStartDate());
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // The day text has two lines: the short day name, then the day of the month as
            // formatted by Util.getDayNumberSuffix.
            txtDate.setText(dayName + "\n" + Util.getDayNumberSuffix(day));

        }


        img_calendar_gig.setImageResource(R.color.muso_black);

        // Each row after the first compares its month and year text with the previous entry's. If
        // row 3 and row 2 format to the same text, row 3 hides its header. Row 0 always shows its
        // header.
        if (this.position != 0) {

            Date d = new Date();
            d.setTime(this.eventDataList.get(this.position).getStartDate());
            CharSequence monthYear = android.text.format.DateFormat.format("MMMM yyyy", d);

            Date d2 = new Date();
            d2.setTime(this.eventDataList.get(this.position - 1).getStartDate());
            CharSequence monthYear2 = android.text.format.DateFormat.format("MMMM yyyy", d2);

            Log.v("asfasfsf", monthYear + " : " + monthYear2);
            if (monthYear.toString().equalsIgnoreCase(monthYear2.toString()))
                txt_month_name.setVisibility(View.GONE);
            else
                txt_month_name.setVisibility(View.VISIBLE);

        } else
            txt_month_name.setVisibility(View.VISIBLE);


        txt_event_name.setText(eventDataList.get(position).getEventname());
        // Booked events ("Y") show the booked-artist panel in place of the counts. Any other value
        // shows the counts.
        if (eventDataList.get(position).getBooked().equalsIgnoreCase("Y")) {
            linearBookedEvents.setVisibility(View.VISIBLE);
            linearCount.setVisibility(View.GONE);
        } else {
            linearBookedEvents.setVisibility(View.GONE);
            linearCount.setVisibility(View.VISIBLE);
        }

        // The booked-by value is a JSON string. The stage name is preferred, and the account name
        // is used when the stage name is missing or empty, because optString returns an empty
        // string for a missing key. If parsing fails, the trace is printed and the name and photo
        // are left as they were.
        if (!TextUtils.isEmpty(eventDataList.get(position).getEventbookedby())) {
            try {
                JSONObject eventJsonObject = new JSONObject(eventDataList.get(position).getEventbookedby());

                if (eventJsonObject.optString("stagename").length() > 0) {
                    txtName.setText(eventJsonObject.optString("stagename"));

                } else {
                    txtName.setText(eventJsonObject.optString("artistaccountname"));

                }

                Util.displayImages(activity, eventJsonObject.optString("photo"), imgBookedEventUser, R.mipmap.normal_user, false, null);


            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        txtInterestCount.setText(eventDataList.get(position).getInterestcount());


        // The number shown is the size of the list of pending offers stored locally for this event
        // id. It is read again on every bind.
        txtOffersCount.setText("" + appDatabase.pendingOfferDao().getOfferByEventId(eventDataList.get(position).getEventId()).size());


        String strStartTime = Util.convertOneDateFormatToOther(eventDataList.get(this.position).getStrStartTime(), "HH:mm:ss", "hh:mm a");
        String strEndTime = Util.convertOneDateFormatToOther(eventDataList.get(position).getStrEndTime(), "HH:mm:ss", "hh:mm a");

        String strSetupTime = Util.convertOneDateFormatToOther(eventDataList.get(this.position).getStrSetUpTime(), "HH:mm:ss", "hh:mm a");
        String strRoomName = "";
        if (!TextUtils.isEmpty(eventDataList.get(position).getRoomname())) {
            // When present, the room name goes on its own line above the times.
            strRoomName = eventDataList.get(position).getRoomname() + " Room\n";
        }
        // All three times use "hh:mm a". The replace calls upper-case the marker, e.g. "07:30 pm"
        // becomes "07:30 PM". SC is the setup time.
        txt_address.setText(strRoomName + strStartTime.replace("am", "AM").replace("pm", "PM") + " - " + strEndTime.replace("am", "AM").replace("pm", "PM") + " (SC: " + strSetupTime.replace("am", "AM").replace("pm", "PM") + ")");


        String strArtistTypes = Util.getDisplayFormat(eventDataList.get(position).getArtisttypenames(), " or ");
        String strTempoGeneres = "";
        // The final text joins the artist types, then the tempo, then the genres, with each later
        // part added after " - " only when it is non-empty. For example, types "Singer or DJ" with
        // no tempo and genres "Rock | Pop" give "Singer or DJ - Rock | Pop".
        if (Util.getDisplayFormat(eventDataList.get(position).getTempo(), "").length() > 0)
            strTempoGeneres = Util.getDisplayFormat(eventDataList.get(position).getTempo(), "");
        String strTemp = strArtistTypes;

        if (!strTempoGeneres.equals(""))
            strTemp += " - " + strTempoGeneres;
        if (Util.getDisplayFormat(eventDataList.get(position).getGenrenames(), "").length() > 0)
            strTemp += " - " + Util.getDisplayFormat(eventDataList.get(position).getGenrenames(), " | ");

        txtEventTime.setText(strTemp);

    }


    @Override
    public void onClick(View view) {
        // This uses the position from the last setData call, not a position looked up at click
        // time.
        hirerEventsFragment.goToNextFragment(position, eventDataList.get(position));

    }
}
