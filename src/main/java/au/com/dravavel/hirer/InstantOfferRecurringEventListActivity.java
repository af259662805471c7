/*
 * Shows a vertical list of a recurring event's occurrences and tracks which event ids have had an
 * instant offer sent. The event list and the list of ids already sent arrive as serializable
 * intent extras and are handed together to the adapter. The sent list grows as results with
 * request code 789 come back through onActivityResult. Leaving by the back arrow or system back
 * returns the sent list to the caller as RESULT_OK. The finish action logs an analytics event and
 * restarts the hirer tabs screen, clearing this flow.
 */
package au.com.dravavel.hirer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;

import com.segment.analytics.Properties;

import sylanor.adapter.InstantOfferRecurringEventAdapter;
import sylanor.data.EventData;
import sylanor.util.InstantOfferAnalytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InstantOfferRecurringEventListActivity extends AppCompatActivity implements InitInterface {
    /**
     * Starts empty and is replaced as a whole by the intent extra when one is present.
     */
    List<EventData> eventDataList = new ArrayList<>();
    ImageView img_back;
    RecyclerView rv_events;
    TextView txt_finish;

    InstantOfferRecurringEventAdapter instantOfferRecurringEventAdapter;
    /**
     * Ids of events that already have an offer sent; this same list reference is given to the
     * adapter and later put into the result for the caller.
     */
    List<String> offerSendForEvents = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_offer_recurring_event_list);

        // Extras are read before init and bindData because bindData builds the adapter from these
        // lists.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("eventDataList")) {
                eventDataList = (List<EventData>) bundle.getSerializable("eventDataList");
            }
            if (bundle.containsKey("offerSendForEvents")) {
                offerSendForEvents = (List<String>) bundle.getSerializable("offerSendForEvents");
            }
        }

        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        img_back        = findViewById(R.id.img_back);
        txt_finish      = findViewById(R.id.txt_finish);

        rv_events       = findViewById(R.id.rv_events);
        rv_events.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    void bindData() {
        // An empty or missing list leaves the RecyclerView with no adapter, so the screen shows no
        // rows.
        if (eventDataList != null && eventDataList.size() > 0) {
            instantOfferRecurringEventAdapter = new InstantOfferRecurringEventAdapter(this, eventDataList, offerSendForEvents);
            rv_events.setAdapter(instantOfferRecurringEventAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        // Gives the same result as the back arrow, so the caller receives the updated sent list
        // however the user leaves.
        Intent intent = new Intent();
        intent.putExtra("offerSendForEvents", (Serializable) offerSendForEvents);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("offerSendForEvents", (Serializable) offerSendForEvents);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        txt_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Properties properties = new Properties();
                properties.put("Event Type", "Recurring");
                InstantOfferAnalytics.trackInstantOffer(InstantOfferRecurringEventListActivity.this, "Instant Offer Sent FINISH", properties);

                // CLEAR_TOP with NEW_TASK brings the tabs screen forward with eventCreated set to
                // "Y", and finishAffinity then closes this activity and those beneath it in the
                // task.
                Intent intent = new Intent(InstantOfferRecurringEventListActivity.this, HirerTabsActivity.class);
                intent.putExtra("eventCreated", "Y");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 789 that carry data are handled; all other results are
        // ignored.
        if (requestCode == 789 && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.containsKey("eventId")) {
                    // Skips ids already recorded, so a second result for the same event still
                    // leaves a single entry.
                    if (!offerSendForEvents.contains(bundle.getString("eventId"))) {
                        offerSendForEvents.add(bundle.getString("eventId"));
                    }
                }

                // The adapter is null when the event list was empty, so the refresh is skipped in
                // that case.
                if (instantOfferRecurringEventAdapter != null) {
                    instantOfferRecurringEventAdapter.notifyDataSetChanged();
                }
            }


        }
    }
}
