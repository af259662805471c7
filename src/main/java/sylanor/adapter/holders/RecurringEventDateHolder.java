/*
 * Fills one row of a recurring event's date list with the weekday, the suffixed day with month and
 * year, an artist-type banner and a not-available overlay. setData stores the host activity, the
 * event and the selected list, and onClick later reads them, so setData must run first. A tap adds
 * the event to the host's selection only when the artist is available and the host is
 * RecurringEventDetailActivity or ArtistRebookEventListActivity; any other host ignores the tap.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.ArtistRebookEventListActivity;
import au.com.dravavel.hirer.RecurringEventDetailActivity;

import sylanor.data.EventData;
import sylanor.util.Util;
import sylanor.views.RoundImageView;

import java.util.List;

public class RecurringEventDateHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView txt_start_date, txt_weekday;
    public View view;
    RoundImageView img_artist_type;
    int position;
    EventData eventData;
    Activity activity;
    List<EventData> selectedEventId;
    RelativeLayout ril_artist_not_avail;


    public RecurringEventDateHolder(View view_) {
        super(view_);
        txt_start_date = (TextView) view_.findViewById(R.id.txt_start_date);
        txt_weekday = (TextView) view_.findViewById(R.id.txt_weekday);
        // A marker view that is hidden while the row's event is in the selected list.
        view = view_.findViewById(R.id.view);
        img_artist_type = (RoundImageView) view_.findViewById(R.id.img_artist_type);

        ril_artist_not_avail = (RelativeLayout) view_.findViewById(R.id.ril_artist_not_avail);

        view_.setOnClickListener(this);
    }

    public void setData(Activity activity_, int pos, EventData eventData_, List<EventData> selectedEventDataList) {
        this.position = pos;
        this.eventData = eventData_;
        this.activity = activity_;
        this.selectedEventId = selectedEventDataList;

        // contains relies on EventData's equals, so the shading follows equality rather than the
        // index.
        if (selectedEventDataList.contains(eventData)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        // The start date "yyyy-MM-dd" is reformatted to "dd" and parsed. For example, "05" becomes
        // 5 and is then passed to getDayNumberSuffix.
        int day = Integer.parseInt(Util.convertOneDateFormatToOther(eventData_.getStrStartDate(), "yyyy-MM-dd", "dd"));
        String gigDate = Util.getDayNumberSuffix(day) + Util.convertOneDateFormatToOther(eventData_.getStrStartDate(), "yyyy-MM-dd", " MMM, yyyy");
        Util.getBannerImages(eventData.getArtisttypenames(), img_artist_type);
        String weekDay = Util.convertOneDateFormatToOther(eventData_.getStrStartDate(), "yyyy-MM-dd", "EEEE");
        txt_weekday.setText(weekDay);
        // Periods are removed, which drops any period the abbreviated month format may carry.
        txt_start_date.setText(gigDate.replace(".", ""));

        if (eventData_.getArtistavailable().equalsIgnoreCase("Y")) {
            ril_artist_not_avail.setVisibility(View.GONE);
        } else {
            ril_artist_not_avail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Unavailable dates ignore taps entirely.
        if (eventData.getArtistavailable().equalsIgnoreCase("Y")) {
            // The two instanceof checks are independent. A host matching neither does nothing.
            if (activity instanceof RecurringEventDetailActivity) {
                ((RecurringEventDetailActivity) activity).addToSelection(eventData);
            }

            if (activity instanceof ArtistRebookEventListActivity) {
                ((ArtistRebookEventListActivity) activity).addToSelection(eventData);
            }
        }
    }
}
