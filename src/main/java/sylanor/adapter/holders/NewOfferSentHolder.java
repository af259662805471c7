/*
 * Fills one row of a sent-offer event list from an EventData item: the month heading, weekday and
 * day number, event name, room and times, budget and an artist-not-available banner. The recurring
 * marker is hidden in the constructor, and setData never changes it, so it stays hidden for this
 * row type. setData stores the list and position. The month heading shows wherever the month or
 * year differs from the previous item in the same list, and the first row shows its heading.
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

import sylanor.adapter.NewOfferSentAdapter;
import sylanor.data.EventData;
import sylanor.database.AppDatabase;
import sylanor.fragments.hirer.MakeOfferFragment;
import sylanor.util.Util;
import sylanor.views.RoundImageView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NewOfferSentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	
	Activity activity;
	MakeOfferFragment makeOfferFragment;
	public TextView txt_month_name, txt_event_name,txt_budget,
			txt_event_time,txtDate;
	List<EventData> selectedEventDataList;
	int position;
	NewOfferSentAdapter newOfferSentAdapter;
	RoundImageView img_calendar_gig;
	LinearLayout lin_month,lin_selection,lin_recurring_event;
	AppDatabase appDatabase;
	RelativeLayout ril_artist_not_avail;
	public NewOfferSentHolder(View view, NewOfferSentAdapter newOfferSentAdapter, MakeOfferFragment makeOfferFragment) {
		super(view);
		// The adapter's activity field must be set before holders are built, since the database
		// lookup uses it.
		activity = newOfferSentAdapter.activity;
		this.newOfferSentAdapter = newOfferSentAdapter;
		this.makeOfferFragment = makeOfferFragment;
		lin_month=(LinearLayout)view.findViewById(R.id.lin_month);
		img_calendar_gig = (RoundImageView)view.findViewById(R.id.img_calendar_gig);
		lin_selection = (LinearLayout)view.findViewById(R.id.lin_selection);
		lin_recurring_event = (LinearLayout)view.findViewById(R.id.lin_recurring_event);
		// Hidden once here; setData has no recurring check, so nothing in this holder shows it
		// again.
		lin_recurring_event.setVisibility(View.GONE);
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
	public void setData(int position, List<EventData> selectedEventDataList){
		this.selectedEventDataList = selectedEventDataList;
		this.position = position;
		// The heading month and weekday are written only for a positive start time; other values
		// leave the text from the recycled view's earlier bind.
		if(selectedEventDataList.get(position).getStartDate()>0){
			Date date = new Date();
			date.setTime(this.selectedEventDataList.get(this.position).getStartDate());
			String simpleTime = (String) DateFormat.format("MMMM", date);
			txt_month_name.setText(simpleTime);
			String strDate = (String) android.text.format.DateFormat.format("EEE", date);
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(this.selectedEventDataList.get(this.position).getStartDate());
			int dayNum = cal.get(Calendar.DAY_OF_MONTH);
			// The day of month in the default time zone, such as 1, goes through
			// Util.getDayNumberSuffix and appears under the short weekday from "EEE".
			String days = Util.getDayNumberSuffix(dayNum);
			txtDate.setText(strDate + "\n" + days);
		}
		img_calendar_gig.setImageResource(R.color.muso_black);
		// Show the month header only when the month differs from the previous item
		if(this.position!=0) {
			Date date = new Date();
			date.setTime(this.selectedEventDataList.get(this.position).getStartDate());
			// The year is part of the compared string, so the same month in two different years
			// still gets separate headings.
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
		// Each time is converted from "HH:mm:ss" to the 12-hour "hh:mm a" pattern through
		// Util.convertOneDateFormatToOther.
		String strStartTime = Util.convertOneDateFormatToOther(selectedEventDataList.get(position).getStrStartTime(), "HH:mm:ss", "hh:mm a");
		String strEndTime = Util.convertOneDateFormatToOther(selectedEventDataList.get(position).getStrEndTime(), "HH:mm:ss", "hh:mm a");
		String strSetUpTime = Util.convertOneDateFormatToOther(selectedEventDataList.get(position).getStrSetUpTime(), "HH:mm:ss", "hh:mm a");
		String roomName = "";
		if(!TextUtils.isEmpty(selectedEventDataList.get(position).getRoomname()))
			roomName =selectedEventDataList.get(position).getRoomname() +" Room\n";
		// If the conversion yields "06:15 pm", upper-casing turns it into "06:15 PM"; a room line
		// precedes the times only when a room name is present.
		txt_event_time.setText(roomName+strStartTime.replace("am","AM").replace("pm","PM") + " - " +strEndTime.replace("am","AM").replace("pm","PM") + " (SC: "+strSetUpTime.replace("am","AM").replace("pm","PM")+")");


		// The budget value is printed as received, after a dollar sign.
		txt_budget.setText("$"+selectedEventDataList.get(position).getEventbudget());


		// The banner is hidden only for "Y", with case ignored; the flag must be non-null because
		// equalsIgnoreCase is called on it.
		if(selectedEventDataList.get(position).getArtistavailable().equalsIgnoreCase("Y")){
			ril_artist_not_avail.setVisibility(View.GONE);
		}else{
			ril_artist_not_avail.setVisibility(View.VISIBLE);
		}


	}
	@Override
	public void onClick(View v) {
	}
}
