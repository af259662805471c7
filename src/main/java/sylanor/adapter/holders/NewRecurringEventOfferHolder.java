/*
 * Fills one list row for an event in a recurring series, used when making an offer, and passes
 * taps on that row back to the adapter. setData must run before any tap, because onClick reads the
 * event list and position that setData stores. The row is shaded when its event is in the selected
 * list. A month header appears when the event's month and year differ from those of the previous
 * item. Start, end and setup times are shown in 12-hour form, and taps are forwarded only when the
 * event's artist-available flag is "Y".
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.NewRecurringEventOfferAdapter;
import sylanor.data.EventData;
import sylanor.database.AppDatabase;
import sylanor.fragments.hirer.MakeOfferFragment;
import sylanor.util.Util;
import sylanor.views.RoundImageView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NewRecurringEventOfferHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView txt_event_name, txt_event_time, txt_budget, txt_month_name;
    LinearLayout lin_recurring_event, lin_month, lin_selection;
    NewRecurringEventOfferAdapter newRecurringEventOfferAdapter;
    RoundImageView img_calendar_gig;
    /**
     * Index into eventDataList, set by setData; onClick reads the same event through it.
     */
    int position;
    AppDatabase appDatabase;
    List<EventData> eventDataList;
    MakeOfferFragment makeOfferFragment;
    List<EventData> selectedEventDataList;
    Activity activity;
    public TextView txtDate;
    RelativeLayout ril_artist_not_avail;


    public NewRecurringEventOfferHolder(View view, NewRecurringEventOfferAdapter newRecurringEventOfferAdapter1, MakeOfferFragment makeOfferFragment) {
        super(view);
        activity = newRecurringEventOfferAdapter1.activity;
        newRecurringEventOfferAdapter = newRecurringEventOfferAdapter1;
        this.makeOfferFragment = makeOfferFragment;
        lin_month = (LinearLayout) view.findViewById(R.id.lin_month);
        img_calendar_gig = (RoundImageView) view.findViewById(R.id.img_calendar_gig);
        lin_selection = (LinearLayout) view.findViewById(R.id.lin_selection);
        lin_recurring_event = (LinearLayout) view.findViewById(R.id.lin_recurring_event);
        // This section is hidden once at construction and nothing in this holder shows it again,
        // so it stays hidden on every row.
        lin_recurring_event.setVisibility(View.GONE);

        txt_month_name = (TextView) view.findViewById(R.id.txt_month_name);
        txt_event_name = (TextView) view.findViewById(R.id.txt_gig_name);
        txt_budget = (TextView) view.findViewById(R.id.txt_budget);
        txt_event_time = (TextView) view.findViewById(R.id.txt_event_time);
        txtDate = (TextView) view.findViewById(R.id.txtDate);
        ril_artist_not_avail = (RelativeLayout) view.findViewById(R.id.ril_artist_not_avail);

        appDatabase = AppDatabase.getDatabase(activity);
        // A tap anywhere on the row goes to onClick.
        view.setOnClickListener(this);

    }

    public void setData(int position_, List<EventData> eventDataList, List<EventData> selectedEventList) {
        this.eventDataList = eventDataList;
        this.selectedEventDataList = selectedEventList;
        this.position = position_;

        // A null selection list counts as nothing selected, so the row stays white. contains
        // relies on EventData's equals to find the event.
        if (selectedEventList != null) {
            if (selectedEventList.contains(eventDataList.get(position_))) {
                lin_selection.setBackgroundColor(lin_selection.getContext().getResources().getColor(R.color.opacity_color));
            } else {
                lin_selection.setBackgroundColor(lin_selection.getContext().getResources().getColor(R.color.muso_white));
            }
        } else {
            lin_selection.setBackgroundColor(lin_selection.getContext().getResources().getColor(R.color.muso_white));
        }

        // The start date is epoch milliseconds. When it is zero or negative, this call leaves the
        // month and date text unchanged.
        if (this.eventDataList.get(this.position).getStartDate() > 0) {
            Date dateObj = new Date();
            dateObj.setTime(this.eventDataList.get(this.position).getStartDate());
            String month = (String) DateFormat.format("MMMM", dateObj);
            txt_month_name.setText(month);

            String day = (String) DateFormat.format("EEE", dateObj);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(this.eventDataList.get(this.position).getStartDate());
            int dateOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            // The weekday name and the suffixed day number go on two lines.
            txtDate.setText(day + "\n" + Util.getDayNumberSuffix(dateOfMonth));
        }
        img_calendar_gig.setImageResource(R.color.muso_black);

        // Show the month header only when the month differs from the previous item
        if (this.position != 0) {
            // The comparison uses "MMMM yyyy" rather than the month name alone, so the same month
            // in two different years still gets its own header.
            Date dateObj = new Date();
            dateObj.setTime(this.eventDataList.get(this.position).getStartDate());
            String currenmonth = (String) DateFormat.format("MMMM yyyy", dateObj);
            Date dateObj1 = new Date();
            dateObj1.setTime(this.eventDataList.get(this.position - 1).getStartDate());
            String previousmonth = (String) DateFormat.format("MMMM yyyy", dateObj1);
            Log.v("asfasfsf", currenmonth + " : " + previousmonth);
            // Only the item directly before is compared, so a month that comes back after a
            // different month shows its header again.
            if (currenmonth.equalsIgnoreCase(previousmonth)) {
                lin_month.setVisibility(View.GONE);

            } else {
                lin_month.setVisibility(View.VISIBLE);
            }
        } else {
            // The first item has no previous item, so it always shows its header.
            lin_month.setVisibility(View.VISIBLE);
        }


        txt_event_name.setText(eventDataList.get(this.position).getEventname());
        // Times are stored as "HH:mm:ss" and shown as "hh:mm a". For example, "18:30:00" becomes
        // "06:30" plus the locale's am/pm marker.
        String startTime = Util.convertOneDateFormatToOther(eventDataList.get(this.position).getStrStartTime(), "HH:mm:ss", "hh:mm a");
        String endTime = Util.convertOneDateFormatToOther(eventDataList.get(this.position).getStrEndTime(), "HH:mm:ss", "hh:mm a");
        String setUpTime = Util.convertOneDateFormatToOther(eventDataList.get(this.position).getStrSetUpTime(), "HH:mm:ss", "hh:mm a");
        // The room name goes on its own first line, and only when it is present. For example:
        // "Main Room", then a line reading "06:30 PM - 09:00 PM (SC: 05:30 PM)".
        String roomName = "";
        if (!TextUtils.isEmpty(eventDataList.get(position).getRoomname()))
            roomName = eventDataList.get(position).getRoomname() + " Room\n";
        // The replace calls turn a lowercase am or pm marker into uppercase. An uppercase marker
        // passes through unchanged.
        txt_event_time.setText(roomName + startTime.replace("am", "AM").replace("pm", "PM") + " - " + endTime.replace("am", "AM").replace("pm", "PM") + " (SC: " + setUpTime.replace("am", "AM").replace("pm", "PM") + ")");
        // The budget is shown as stored, with only a leading dollar sign added.
        txt_budget.setText("$" + eventDataList.get(position).getEventbudget());
        // The not-available overlay shows for any flag other than "Y", compared without regard to
        // case.
        if (eventDataList.get(position).getArtistavailable().equalsIgnoreCase("Y")) {
            ril_artist_not_avail.setVisibility(View.GONE);
        } else {
            ril_artist_not_avail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps on rows whose artist is unavailable are ignored. For every other row the adapter
        // receives the tapped event.
        if (eventDataList.get(position).getArtistavailable().equalsIgnoreCase("Y"))
            newRecurringEventOfferAdapter.selectionChange(eventDataList.get(position));
    }

}
