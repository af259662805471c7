/*
 * Shows a confirmation after a hirer sends an offer and returns RESULT_OK to the caller. onCreate
 * reads the event or events, the amount and the message from extras, then calls init, setListener
 * and bindData in that order. bindData needs both the extras and the views to be set first. The
 * isMultiple flag picks between a single-event summary and a combined "MULTIPLE OFFERS" summary.
 * The screen closes itself after two seconds, or sooner through Done or back, and every exit sets
 * RESULT_OK with an empty intent.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.data.EventData;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.List;

public class HirerOfferSentActivity extends AppCompatActivity implements InitInterface {
    /**
     * isMultiple defaults to "N", so a missing extra gives single-event mode. Any other value
     * gives multiple mode.
     */
    String offeramount = "", text = "", isMultiple = "N";
    EventData selectedEventData;
    /**
     * The list starts empty, so multiple mode without a list extra skips the summary and shows
     * only the message.
     */
    List<EventData> selectedEventDataList = new ArrayList<>();
    private TextView txt_event_name, txt_venue_name, txt_address, txt_date_time, txt_sound_check, txt_artist_type_genere, txt_budget, txt_detail, txt_offer_sent;
    private ImageView img_bg;
    TextView txt_done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_offer_sent);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            if (bundle.containsKey("selectedEventData")) {
                selectedEventData = (EventData) bundle.getSerializable("selectedEventData");
            }
            if (bundle.containsKey("offeramount")) {
                offeramount = bundle.getString("offeramount");
            }
            if (bundle.containsKey("text")) {
                text = bundle.getString("text");
            }
            if (bundle.containsKey("isMultiple")) {
                isMultiple = bundle.getString("isMultiple");
            }
            if (bundle.containsKey("selectedEventDataList")) {
                // This is an unchecked cast. A wrong element type only surfaces when bindData
                // reads the elements.
                selectedEventDataList = (List<EventData>) bundle.getSerializable("selectedEventDataList");
            }
        }

        init();
        setListener();
        bindData();
        // Auto-closes 2000 ms after creation with RESULT_OK. Done and back return the same result
        // sooner.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }, 2000);
    }

    @Override
    public void init() {
        img_bg = (ImageView) findViewById(R.id.img_bg);

        txt_done = (TextView) findViewById(R.id.txt_done);
        txt_venue_name = (TextView) findViewById(R.id.txt_venue_name);
        txt_event_name = (TextView) findViewById(R.id.txt_event_name);
        txt_address = (TextView) findViewById(R.id.txt_address);
        txt_date_time = (TextView) findViewById(R.id.txt_date_time);
        txt_sound_check = (TextView) findViewById(R.id.txt_sound_check);
        txt_artist_type_genere = (TextView) findViewById(R.id.txt_artist_type_genere);
        txt_budget = (TextView) findViewById(R.id.txt_budget);
        txt_detail = (TextView) findViewById(R.id.txt_detail);
        txt_offer_sent = (TextView) findViewById(R.id.txt_offer_sent);
    }

    @Override
    public void setListener() {
        txt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    public void bindData() {
        // The check ignores case, so "n" also selects single-event mode.
        if (isMultiple.equalsIgnoreCase("N")) {

            if (selectedEventData != null) {
                txt_event_name.setText(selectedEventData.getEventname());
                txt_venue_name.setText(selectedEventData.getVenueName());
                txt_address.setText(selectedEventData.getAddress());
                // Artist types and genres are each passed with "|" to Util.getDisplayFormat and
                // joined with " - ".
                txt_artist_type_genere.setText(Util.getDisplayFormat(selectedEventData.getArtisttypenames(), "|") + " - " + Util.getDisplayFormat(selectedEventData.getGenrenames(), "|"));
                // The start date is passed with patterns "yyyy-MM-dd" and "EEE, dd MMM yy", and
                // the times with "HH:mm" and "hh:mm a". The line reads date, start time - end
                // time.
                txt_date_time.setText(Util.convertOneDateFormatToOther(selectedEventData.getStrStartDate(), "yyyy-MM-dd", "EEE, dd MMM yy") + ", " + Util.convertOneDateFormatToOther(selectedEventData.getStrStartTime(), "HH:mm", "hh:mm a") +
                        " - " + Util.convertOneDateFormatToOther(selectedEventData.getStrEndTime(), "HH:mm", "hh:mm a"));
                txt_sound_check.setText("Soundcheck/Set Up: " + Util.convertOneDateFormatToOther(selectedEventData.getStrSetUpTime(), "HH:mm", "hh:mm a"));

                // Single mode shows the offeramount extra, not the event's own budget.
                txt_budget.setText("$ " + offeramount + " (ex GST)");
            }
        } else {
            if (selectedEventDataList.size() > 0) {

                txt_event_name.setText("MULTIPLE OFFERS");
                // Venue and address come from the first event only.
                txt_venue_name.setText(selectedEventDataList.get(0).getVenueName());
                txt_address.setText(selectedEventDataList.get(0).getAddress());
                float amount = 0;
                for (int i = 0; i < selectedEventDataList.size(); i++) {
                    // Each budget string is summed as a float. Budgets "150" and "200.5" give
                    // 350.5, shown as "$ 350.5 (ex GST) + Booking Fee", and a total of 300 shows
                    // as "300.0". A null budget or a non-numeric one makes parseFloat throw.
                    amount += Float.parseFloat(selectedEventDataList.get(i).getEventbudget());
                }
                txt_budget.setText("$ " + amount + " (ex GST) + Booking Fee");
            }
        }
        // The message is set in both modes, even when no event data arrived.
        txt_offer_sent.setText(text);
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_OK rather than a cancel, matching Done and the timer.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }
}
