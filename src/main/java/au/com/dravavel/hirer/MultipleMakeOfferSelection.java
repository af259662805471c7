/*
 * Lets the signed-in user pick one or more locally stored events to send offers for to a single
 * artist. The artist JSON and id arrive as intent extras. Events for the current profile are read
 * from the local database, "Y" rows first and then "N" rows, and shown in a two-column grid.
 * Selection changes come back through selectionChange, which updates the counter text. Next passes
 * the selection and artist data to the confirmation screen with request code 911. An OK result is
 * passed back to this screen's caller; a cancelled result can carry a message to show.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.MultipleMakeOfferEventListAdapter;
import sylanor.data.EventData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MultipleMakeOfferSelection extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_new_event, txt_selection_text, txt_next;
    RecyclerView rv_events;
    MultipleMakeOfferEventListAdapter makeOfferEventListAdapter;
    AppDatabase appDatabase;

    /**
     * Starts as an empty object, so the toString call at Next still works when the extra is
     * missing or fails to parse.
     */
    JSONObject json_Artist = new JSONObject();
    String artistId = "";
    List<EventData> eventDataList = new ArrayList<>();

    /**
     * The same list instance is given to the adapter; selectionChange may later replace it, and
     * Next and the counter read whichever list is current.
     */
    List<EventData> selectedEventData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_make_offer_selection);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("json_Artist")) {
                try {
                    // On invalid JSON the exception is only logged and json_Artist keeps its
                    // previous value.
                    json_Artist = new JSONObject(bundle.getString("json_Artist"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (bundle.containsKey("artistId")) {
                artistId = bundle.getString("artistId");
            }
        }

        // init must run first because setListener and bindData use the views and appDatabase it
        // assigns.
        init();
        setListener();
        bindData();
    }


    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        img_back = findViewById(R.id.img_back);
        txt_new_event = findViewById(R.id.txt_new_event);
        txt_selection_text = findViewById(R.id.txt_selection_text);
        txt_next = findViewById(R.id.txt_next);
        rv_events = findViewById(R.id.rv_events);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Util.dpToPx(this, 8), getResources().getDisplayMetrics());
        rv_events.setLayoutManager(layoutManager);
    }

    @Override
    public void setListener() {
        txt_new_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), PastEventSelcetionForNewEventActivity.class);
                startActivity(intent);
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (selectedEventData == null || selectedEventData.size() <= 0) {
                    Util.showSnackBar(MultipleMakeOfferSelection.this, findViewById(android.R.id.content), "Please select event", true);
                } else {
                    Intent intent = new Intent(MultipleMakeOfferSelection.this, MultipleMakeOfferConfirmation.class);
                    intent.putExtra("selectedEventData", (Serializable) selectedEventData);
                    intent.putExtra("json_Artist", json_Artist.toString());
                    intent.putExtra("artistId", artistId);
                    startActivityForResult(intent, 911);
                }
            }
        });
    }

    public void bindData() {

        // Both queries use the current profile's w_id, so a profile must already be loaded before
        // this screen opens.
        List<EventData> eventsForMakeOfferList = appDatabase.eventsDao().getEventsByProfileIdForMakeOffer
                (GetUserProfileData.getInstance().getProfileData().getW_id(),"Y");
        List<EventData> eventsForMakeOfferList2 = appDatabase.eventsDao().getEventsByProfileIdForMakeOffer
                (GetUserProfileData.getInstance().getProfileData().getW_id(),"N");
        // The lists are appended without clearing, so calling bindData again would duplicate every
        // event.
        eventDataList.addAll(eventsForMakeOfferList);
        eventDataList.addAll(eventsForMakeOfferList2);

        // With no events no adapter is attached, but the counter below still shows "(0/0)".
        if (eventDataList != null && eventDataList.size() > 0) {
            if (makeOfferEventListAdapter != null) {
                makeOfferEventListAdapter.refreshAdapter(eventDataList);
            } else {
                makeOfferEventListAdapter = new MultipleMakeOfferEventListAdapter(MultipleMakeOfferSelection.this, eventDataList,selectedEventData,"Y");
                rv_events.setAdapter(makeOfferEventListAdapter);
            }
        }
        // For example, 2 chosen of 5 loaded events gives "Select Events (2/5)".
        onSelectionChangeText();
    }

    public void selectionChange(List<EventData> selectedEventData) {
        // Replacing the reference, not copying, means the list sent at Next is exactly the one
        // passed in here.
        this.selectedEventData = selectedEventData;
        onSelectionChangeText();
    }

    public void onSelectionChangeText(){
        // Skips the update when either list is null, so the label keeps its previous text.
        if (selectedEventData != null && eventDataList != null) {
            txt_selection_text.setText("Select Events (" + selectedEventData.size() + "/" + eventDataList.size() + ")");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 911 is the request code used when the confirmation screen is started from Next.
        if (requestCode == 911) {
            if (resultCode == RESULT_OK) {
                // Passes success back to this screen's caller and closes it, so the user does not
                // come back to the selection grid.
                setResult(RESULT_OK, new Intent());
                finish();
            }
            // A cancel with no "message" extra leaves the screen open with its current selection
            // and shows nothing. Other result codes are ignored.
            if (resultCode == RESULT_CANCELED) {
                Bundle errBundle = null;
                if (data != null) {
                    errBundle = data.getExtras();
                }
                if (errBundle != null && errBundle.containsKey("message")) {
                    String msg = errBundle.getString("message");
                    Util.showSnackBar(this, findViewById(android.R.id.content), msg, true);
                }
            }
        }
    }
}
