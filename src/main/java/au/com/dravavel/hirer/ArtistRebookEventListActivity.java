/*
 * First step of re-booking an artist: loads the hirer's events from the local database into a
 * grid, lets the hirer pick some, and forwards them with the original event JSON to the
 * offer-confirmation screen. The selection list is handed to the adapter, and addToSelection
 * toggles an event in or out of it. addToSelection also relabels the button between NEXT and NO
 * THANKS, and the click handler uses that label to decide whether to go on or close. A RESULT_OK
 * coming back from the confirmation screen closes this screen with RESULT_OK too.
 */
package au.com.dravavel.hirer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.adapter.RecurringEventDateAdapter;
import sylanor.data.EventData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.views.AutoFitGridLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ArtistRebookEventListActivity extends AppCompatActivity implements InitInterface {

    TextView txt_rebook_name, txt_next;
    CircleImageView img_profile;
    RecyclerView rv_event;
    RecurringEventDateAdapter recurringEventDateAdapter;
    JSONObject json_Event = new JSONObject();
    List<EventData> eventDataList = new ArrayList<>();
    /**
     * Holds the chosen EventData objects. The adapter receives this same list instance, so it sees
     * every change after notifyDataSetChanged.
     */
    List<EventData> selectedEventId = new ArrayList<>();

    AppDatabase appDatabase;

    String artistProfileId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_rebook_event_list);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("event")) {
                try {
                    json_Event = new JSONObject(extras.getString("event"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        init();
        setListener();
        bindData();

    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(ArtistRebookEventListActivity.this);
        txt_rebook_name = findViewById(R.id.txt_rebook_name);
        img_profile = findViewById(R.id.img_profile);
        txt_next = findViewById(R.id.txt_next);
        rv_event = findViewById(R.id.rv_event);
        // The grid is given a 100 dp size, converted to pixels for this screen's density.
        AutoFitGridLayoutManager autoFitGridLayoutManager = new AutoFitGridLayoutManager(ArtistRebookEventListActivity.this, Util.dpToPx(ArtistRebookEventListActivity.this, 100));
        rv_event.setLayoutManager(autoFitGridLayoutManager);
    }

    @Override
    public void setListener() {
        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label acts as the state. NEXT with at least one event goes to the
                // confirmation screen, and any other label closes this screen with RESULT_OK.
                if (txt_next.getText().toString().equalsIgnoreCase("NEXT")) {
                    if (selectedEventId != null && selectedEventId.size() > 0) {
                        Intent intent = new Intent(ArtistRebookEventListActivity.this, ArtistRebookConfirmOffersActivity.class);
                        // The confirmation screen reads this extra under the same key and copies
                        // each event's budget as its lowest allowed value.
                        intent.putExtra("selectedEventId", (Serializable) selectedEventId);
                        intent.putExtra("event", json_Event.toString());
                        startActivityForResult(intent, 555);
                    }
                } else {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    public void bindData() {
        if (json_Event != null && json_Event.length() > 0) {
            JSONObject eventbookedbyoffer = json_Event.optJSONObject("eventbookedbyoffer");
            if (eventbookedbyoffer != null) {
                artistProfileId = eventbookedbyoffer.optString("artistprofileid");
            }

            JSONObject eventbookedby = json_Event.optJSONObject("eventbookedby");
            if (eventbookedby != null) {
                txt_rebook_name.setText("RE-BOOK " + eventbookedby.optString("stagename"));
                Util.displayImages(ArtistRebookEventListActivity.this, eventbookedby.optString("photo"), img_profile, R.mipmap.normal_user, false, null);
            }
        }

        // Events under "Y" are listed before events under "N", both for the current profile's id.
        List<EventData> waitingListEventDataList = appDatabase.eventsDao().getEventsByProfileIdForMakeOffer(GetUserProfileData.getInstance().getProfileData().getW_id(), "Y");
        List<EventData> notWaitingListEventDataList = appDatabase.eventsDao().getEventsByProfileIdForMakeOffer(GetUserProfileData.getInstance().getProfileData().getW_id(), "N");
        // Clearing first keeps a repeated bindData from listing the same events twice.
        eventDataList.clear();
        eventDataList.addAll(waitingListEventDataList);
        eventDataList.addAll(notWaitingListEventDataList);
        recurringEventDateAdapter = new RecurringEventDateAdapter(ArtistRebookEventListActivity.this, eventDataList, selectedEventId);
        rv_event.setAdapter(recurringEventDateAdapter);
    }

    /**
     * Membership uses EventData equality. Tapping the same event twice adds it and then removes
     * it; if that empties the list, the button reads NO THANKS and pressing it closes this screen.
     */
    public void addToSelection(EventData eventData) {
        if (selectedEventId.contains(eventData)) {
            selectedEventId.remove(eventData);
        } else {
            selectedEventId.add(eventData);
        }
        if (selectedEventId.size() > 0) {
            txt_next.setText("NEXT");
        } else {
            txt_next.setText("NO THANKS");
        }
        if (recurringEventDateAdapter != null) {
            recurringEventDateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 555 is the request code used when opening the confirmation screen. Other result codes
        // are ignored, so the hirer stays on the grid.
        if (requestCode == 555) {
            if (resultCode == Activity.RESULT_OK) {
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        }
    }
}
