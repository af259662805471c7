/*
 * Fills one row of a make-offer event list from an EventData item and marks whether it is
 * selected. setData reads the display values from the full event list at the given position and
 * checks that item against a separate selected list to colour the row background. The constructor
 * registers the holder as the click listener for the row and the recurring marker. A row tap on an
 * item whose artist is available passes that item to the adapter's selectionChange, and a tap on
 * the marker forwards the item's recurring id to the MakeOfferFragment. The month heading shows
 * only where the month or year differs from the previous item.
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

import sylanor.adapter.NewMakeOfferAdapter;
import sylanor.data.EventData;
import sylanor.database.AppDatabase;
import sylanor.fragments.hirer.MakeOfferFragment;
import sylanor.util.Util;
import sylanor.views.RoundImageView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NewMakeOfferHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	
	Activity activity;
	MakeOfferFragment makeOfferFragment;
	public TextView txt_month_name, txt_event_name,txt_budget,
			txt_event_time,txtDate;
	/**
	 * eventDataList supplies every displayed value and the click target; selectedEventDataList is
	 * consulted only for the highlight and may be null.
	 */
	List<EventData> eventDataList,selectedEventDataList;
	int position;
	NewMakeOfferAdapter newMakeOfferAdapter;
	RoundImageView img_calendar_gig;
	LinearLayout lin_month,lin_selection,lin_recurring_event;
	AppDatabase appDatabase;
	RelativeLayout ril_artist_not_avail;
	public NewMakeOfferHolder(View view, NewMakeOfferAdapter newMakeOfferAdapter, MakeOfferFragment makeOfferFragment) {
		super(view);
		// The adapter's activity field must be set before holders are built, since the database
		// lookup uses it.
		activity = newMakeOfferAdapter.activity;
		this.newMakeOfferAdapter = newMakeOfferAdapter;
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
		lin_recurring_event.setOnClickListener(this);
		view.setOnClickListener(this);
	}
	public void setData(int position, List<EventData> eventDataList,List<EventData> selectedEventDataList){
		this.eventDataList = eventDataList;
		this.selectedEventDataList = selectedEventDataList;
		this.position = position;
		// contains relies on EventData.equals. A selected item gets the opacity_color background,
		// and any other item, or a null selected list, gets muso_white. Every branch sets a
		// colour, so a recycled row never keeps an old highlight.
		if(selectedEventDataList!=null) {
			if (selectedEventDataList.contains(eventDataList.get(position)))
				lin_selection.setBackgroundColor(lin_selection.getContext().getResources().getColor(R.color.opacity_color));
			else
				lin_selection.setBackgroundColor(lin_selection.getContext().getResources().getColor(R.color.muso_white));
		}else{
			lin_selection.setBackgroundColor(lin_selection.getContext().getResources().getColor(R.color.muso_white));
		}
		// Month and weekday texts are set only for a positive start time; otherwise the values
		// from an earlier bind remain.
		if(this.eventDataList.get(this.position).getStartDate()>0){
			Date date = new Date();
			date.setTime(this.eventDataList.get(this.position).getStartDate());
			String simpleTime = (String) DateFormat.format("MMMM", date);
			txt_month_name.setText(simpleTime);
			String strDate = (String) android.text.format.DateFormat.format("EEE", date);
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(this.eventDataList.get(this.position).getStartDate());
			int dayNum = cal.get(Calendar.DAY_OF_MONTH);
			// The day of month in the default time zone, such as 23, goes through
			// Util.getDayNumberSuffix and sits under the short weekday.
			String days = Util.getDayNumberSuffix(dayNum);
			txtDate.setText(strDate + "\n" + days);
		}
		img_calendar_gig.setImageResource(R.color.muso_black);
		// Show the month header only when the month differs from the previous item
		if(this.position!=0) {
			Date date = new Date();
			date.setTime(this.eventDataList.get(this.position).getStartDate());
			// The year is part of the compared string, so two items in June of the same year hide
			// the heading, while June of different years shows it.
			String currentSimpleTime = (String) DateFormat.format("MMMM yyyy", date);
			Date date2 = new Date();
			date2.setTime(this.eventDataList.get(this.position-1).getStartDate());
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
		txt_event_name.setText(eventDataList.get(position).getEventname());
		// All three times pass the same "HH:mm:ss" input and "hh:mm a" output patterns to
		// Util.convertOneDateFormatToOther.
		String strStartTime = Util.convertOneDateFormatToOther(eventDataList.get(position).getStrStartTime(), "HH:mm:ss", "hh:mm a");
		String strEndTime = Util.convertOneDateFormatToOther(eventDataList.get(position).getStrEndTime(), "HH:mm:ss", "hh:mm a");
		String strSetUpTime = Util.convertOneDateFormatToOther(eventDataList.get(position).getStrSetUpTime(), "HH:mm:ss", "hh:mm a");
		// The room prefix stays empty unless a non-empty room name exists, in which case it
		// becomes the name plus " Room" and a line break.
		String roomName = "";
		if(!TextUtils.isEmpty(eventDataList.get(position).getRoomname()))
			roomName =eventDataList.get(position).getRoomname() +" Room\n";
		// am/pm are upper-cased after conversion, so "09:00 am" becomes "09:00 AM"; the final text
		// is start - end, then "(SC: " with the set-up time.
		txt_event_time.setText(roomName+strStartTime.replace("am","AM").replace("pm","PM") + " - " +strEndTime.replace("am","AM").replace("pm","PM") + " (SC: "+strSetUpTime.replace("am","AM").replace("pm","PM")+")");

		// The recurring marker is shown only for a recurring flag of "Y", compared without case;
		// the flag must be non-null.
		lin_recurring_event.setVisibility(eventDataList.get(position).getRecurring().equalsIgnoreCase("Y")?View.VISIBLE:View.GONE);
		txt_budget.setText("$"+eventDataList.get(position).getEventbudget());


		// The not-available banner appears for every flag other than "Y"; the same check gates
		// selection in onClick.
		if(eventDataList.get(position).getArtistavailable().equalsIgnoreCase("Y")){
			ril_artist_not_avail.setVisibility(View.GONE);
		}else{
			ril_artist_not_avail.setVisibility(View.VISIBLE);
		}


	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.lin_recurring_event:
				// Forwards the recurring id of the item last bound by setData.
				makeOfferFragment.showRecurringEventSelection(eventDataList.get(position).getRecurringid());
				break;
		default:
				// Only items with an available artist reach selectionChange; taps on unavailable
				// rows change nothing.
				if(eventDataList.get(position).getArtistavailable().equalsIgnoreCase("Y")) {
					newMakeOfferAdapter.selectionChange(eventDataList.get(position));
				}
				break;
		}
	}
}
