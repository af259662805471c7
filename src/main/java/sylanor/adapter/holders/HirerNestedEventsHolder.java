/*
 * Shows one event's name, address, start time and setup time in a list row. setData copies the
 * event's fields into the text views. Each time is formatted with Util.getAMPMTime only when it is
 * positive. The row registers a click listener whose handler does nothing.
 */
package sylanor.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.HirerNestedEventsAdapter;
import sylanor.data.EventData;
import sylanor.fragments.hirer.HirerEventsFragment;
import sylanor.util.Util;

public class HirerNestedEventsHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    TextView txt_event_name ,txt_address,txtEventTime;
    View view_last;
    EventData eventData ;
    ImageView img_calendar_gig;
    HirerEventsFragment hirerEventsFragment; HirerNestedEventsAdapter hirerNestedEventsAdapter;
    int position ;

    public HirerNestedEventsHolder(View pView, HirerNestedEventsAdapter pHirerNestedEventsAdapter, HirerEventsFragment pHirerEventsFragment) {

        super(pView);

        hirerNestedEventsAdapter = pHirerNestedEventsAdapter;
        hirerEventsFragment = pHirerEventsFragment;
        view_last = pView.findViewById(R.id.view_last);
        img_calendar_gig = pView.findViewById(R.id.img_calendar_gig);
        txt_event_name = pView.findViewById(R.id.txt_gig_name);
        txt_address =  pView.findViewById(R.id.txt_gig_address);
        txtEventTime =  pView.findViewById(R.id.txt_earning_date_paid);
        pView.setOnClickListener(this);
    }

    public void setData(EventData pEventData){

        eventData = pEventData;
        txt_event_name.setText(eventData.getEventname());

        txt_address.setText(eventData.getAddress());
        // Times that are zero or negative stay as empty strings, so a missing start or setup time
        // shows as a blank.
        String lEventTiming = "";
        String lSetupTiming = "";

        if (eventData.getStartTime() > 0) {
            lEventTiming = Util.getAMPMTime(eventData.getStartTime());
        }
        if (eventData.getSetUpTime()>0) {
            lSetupTiming = Util.getAMPMTime(eventData.getSetUpTime());
        }
        // The "(SC: ...)" label is always added. For example, if the start time formats to S and
        // the setup time is 0, the text is "S (SC: )".
        txtEventTime.setText(lEventTiming + " (SC: "+lSetupTiming+")");
    }

    @Override
    public void onClick(View pView) {
    }
}
