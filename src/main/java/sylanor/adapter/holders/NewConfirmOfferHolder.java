/*
 * Fills one row of a confirmed-offer event list from an EventData item: the month heading, weekday
 * and day number, event name, room with start, end and set-up times, budget, a recurring marker
 * and an artist-not-available banner. The constructor finds the child views once and makes the
 * holder the click listener for both the row and the recurring marker. setData stores the list and
 * position that onClick reads later, so a row must be bound before its clicks are handled. Whether
 * the month heading shows depends on the previous item in the same list, so headings appear
 * wherever the month or year changes between neighbours.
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

import sylanor.adapter.NewConfirmOfferAdapter;
import sylanor.data.EventData;
import sylanor.database.AppDatabase;
import sylanor.fragments.hirer.MakeOfferFragment;
import sylanor.util.Util;
import sylanor.views.RoundImageView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NewConfirmOfferHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	
	Activity activity;
	MakeOfferFragment makeOfferFragment;
	public TextView txt_month_name, txt_event_name,txt_budget,
			txt_event_time,txtDate;
	/**
	 * Set by setData and read again in onClick, so they refer to the item most recently bound to
	 * this recycled row.
	 */
	List<EventData> selectedEventDataList;
	int position;
	NewConfirmOfferAdapter newConfirmOfferAdapter;
	RoundImageView img_calendar_gig;
	LinearLayout lin_month,lin_selection,lin_recurring_event;
	AppDatabase appDatabase;
	RelativeLayout ril_artist_not_avail;
	public NewConfirmOfferHolder(View view,NewConfirmOfferAdapter newConfirmOfferAdapter, MakeOfferFragment makeOfferFragment) {
		super(view);
		// Takes the Activity from the adapter's activity field, so the adapter must already hold
		// it when holders are created.
		activity = newConfirmOfferAdapter.activity;
		this.newConfirmOfferAdapter = newConfirmOfferAdapter;
		this.makeOfferFragment = makeOfferFragment;
		lin_month=(LinearLayout)view.findViewById(R.id.lin_month);
		img_calendar_gig = (RoundImageView)view.findViewById(R.id.img_calendar_gig);
		lin_selection = (LinearLayout)view.findViewById(R.id.lin_selection);
		lin_recurring_event = (LinearLayout)view.findViewById(R.id.lin_recurring_event);
		txt_month_name=(TextView)view.findViewById(R.id.txt_month_name);
		txt_event_name=(TextView)view.findViewById(R.id.txt_gig_name);
		txt_budget=(TextView)view.findViewById(R.id.txt_budget);
		txt_event_time=(TextView)view.findViewById(R.id.txt_event_time);
		txtDate=(TextView)view.findViewById(R.id.txtDate);
		ril_artist_not_avail=(RelativeLayout)view.findViewById(R.id.ril_artist_not_avail);
		appDatabase = AppDatabase.getDatabase(activity);
		// The marker and the whole row share this listener, and onClick tells them apart by view
		// id.
		lin_recurring_event.setOnClickListener(this);
		view.setOnClickListener(this);
	}
	public void setData(int position, List<EventData> selectedEventDataList){
		this.selectedEventDataList = selectedEventDataList;
		this.position = position;
		// Month and weekday texts are written only for a positive start time; otherwise they keep
		// whatever an earlier bind of this recycled view left.
		if(selectedEventDataList.get(position).getStartDate()>0){
			Date date = new Date();
			date.setTime(this.selectedEventDataList.get(this.position).getStartDate());
			// "MMMM" yields the full month name in the device locale, such as "June", and "EEE"
			// below yields the short weekday, such as "Sat".
			String simpleTime = (String) DateFormat.format("MMMM", date);
			txt_month_name.setText(simpleTime);
			String strDate = (String) android.text.format.DateFormat.format("EEE", date);
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(this.selectedEventDataList.get(this.position).getStartDate());
			// The day of month in the default time zone, such as 9, goes through
			// Util.getDayNumberSuffix, and the weekday and that result are stacked on two lines.
			int dayNum = cal.get(Calendar.DAY_OF_MONTH);
			String days = Util.getDayNumberSuffix(dayNum);
			txtDate.setText(strDate + "\n" + days);
		}
		img_calendar_gig.setImageResource(R.color.muso_black);
		// Show the month header only when the month differs from the previous item
		if(this.position!=0) {
			Date date = new Date();
			date.setTime(this.selectedEventDataList.get(this.position).getStartDate());
			// Both sides include the year, so June of one year and June of the next count as
			// different months and each gets a heading.
			String currentSimpleTime = (String) DateFormat.format("MMMM yyyy", date);
			Date date2 = new Date();
			date2.setTime(this.selectedEventDataList.get(this.position-1).getStartDate());
			String currentSimpleTime2 = (String) DateFormat.format("MMMM yyyy", date2);
			Log.v("asfasfsf", currentSimpleTime + " : " + currentSimpleTime2);
			if (currentSimpleTime.equalsIgnoreCase(currentSimpleTime2)) {
				lin_month.setVisibility(View.GONE);
			}else{
				lin_month.setVisibility(View.VISIBLE);
			}
		}else{
			// Position 0 has no predecessor, so its heading is shown.
			lin_month.setVisibility(View.VISIBLE);
		}
		txt_event_name.setText(selectedEventDataList.get(position).getEventname());
		// Times arrive as "HH:mm:ss" strings and are converted by Util.convertOneDateFormatToOther
		// into 12-hour patterns with an am/pm marker.
		String strStartTime = Util.convertOneDateFormatToOther(selectedEventDataList.get(position).getStrStartTime(), "HH:mm:ss", "hh:mm a");
		String strEndTime = Util.convertOneDateFormatToOther(selectedEventDataList.get(position).getStrEndTime(), "HH:mm:ss", "hh:mma");
		String strSetUpTime = Util.convertOneDateFormatToOther(selectedEventDataList.get(position).getStrSetUpTime(), "HH:mm:ss", "hh:mm a");
		// The room line is added only for a non-empty name, giving the name plus " Room" and a
		// line break above the times.
		String roomName = "";
		if(!TextUtils.isEmpty(selectedEventDataList.get(position).getRoomname()))
			roomName =selectedEventDataList.get(position).getRoomname() +" Room\n";
		// If the conversion yields "07:30 pm", it becomes "07:30 PM"; the line reads start - end,
		// then the set-up time in brackets after "SC:".
		txt_event_time.setText(roomName+strStartTime.replace("am","AM").replace("pm","PM") + " - " +strEndTime.replace("am","AM").replace("pm","PM") + " (SC: "+strSetUpTime.replace("am","AM").replace("pm","PM")+")");

		// The marker is visible only when the recurring flag equals "Y", with case ignored; the
		// flag must be non-null because equalsIgnoreCase is called on it.
		lin_recurring_event.setVisibility(selectedEventDataList.get(position).getRecurring().equalsIgnoreCase("Y")?View.VISIBLE:View.GONE);
		// The budget is shown as received, after a dollar sign, with no number formatting.
		txt_budget.setText("$"+selectedEventDataList.get(position).getEventbudget());


		// Any value other than "Y" (case ignored), such as "N" or an empty string, shows the
		// not-available banner.
		if(selectedEventDataList.get(position).getArtistavailable().equalsIgnoreCase("Y")){
			ril_artist_not_avail.setVisibility(View.GONE);
		}else{
			ril_artist_not_avail.setVisibility(View.VISIBLE);
		}


	}
	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id; the default branch handles taps on the row itself.
		switch(v.getId()){
			case R.id.lin_recurring_event:
				// Passes the recurring id of the bound item to the fragment's
				// showRecurringEventSelection.
				makeOfferFragment.showRecurringEventSelection(selectedEventDataList.get(position).getRecurringid());
				break;
			default:
				if (selectedEventDataList.get(position).getArtistavailable().equalsIgnoreCase("Y")) {
				}
				break;
		}
	}
}
