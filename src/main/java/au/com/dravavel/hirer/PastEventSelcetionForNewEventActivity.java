/*
 * Shows the user's past events in a horizontal list so one can be copied into a new event, or lets
 * them start a blank one. The choice reaches CreateEventActivity through the shared preference
 * "SharedPreferences_Last_EVENT" as Gson JSON, not through intent extras. onCreate clears that
 * preference through dataFromDatabase("N") and then fetches page 1 of past events. On success the
 * list is replaced and dataFromDatabase("Y") either shows the sorted list or, if there are no past
 * events, opens the create screen directly and closes this one.
 */
package au.com.dravavel.hirer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.createevent.CreateEventActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.gson.Gson;

import sylanor.adapter.CopyEventListAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertEventsData;
import sylanor.sortcomparator.SortEventListForPastEventCopyCreateDate;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class PastEventSelcetionForNewEventActivity extends AppCompatActivity implements InitInterface {
    AppDatabase appDatabase;
    /**
     * Each successful response replaces this list as a whole; nothing is appended.
     */
    List<EventData> eventDataList = new ArrayList<>();
    RecyclerView rv_event_list;
    CopyEventListAdapter copyEventListAdapter;
    EventData selectedEventData;
    ImageView img_back;
    LinearLayout lin_new_event;
    /**
     * Static, and reassigned in init each time the activity is created.
     */
    private static SharedPreferences mediaPrefs;
    int currentpage = 1;
    /**
     * These hold the page counts from the last successful response.
     */
    int totalrecords = 0;
    int totalpages = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_past_event_selection_for_new_event);
        init();
        setListener();
        // "N" stops the empty list at startup from redirecting to the create screen before the
        // fetch has had a chance to run.
        dataFromDatabase("N");
        getEvents(currentpage);
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel",
                Context.MODE_PRIVATE);
        img_back = findViewById(R.id.img_back);
        lin_new_event = findViewById(R.id.lin_new_event);
        rv_event_list = findViewById(R.id.rv_event_list);
        rv_event_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lin_new_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();

                // Gson turns null into the text "null", which overwrites any previously stored
                // event. The activity is not finished here, so pressing back returns to this list.
                String json = gson.toJson(null);
                Util.storeStateOfString(mediaPrefs,
                        "SharedPreferences_Last_EVENT",
                        json);
                Intent intent = new Intent(PastEventSelcetionForNewEventActivity.this,
                        CreateEventActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Stores the item even when it is null, which clears the preference, but opens the create
     * screen only for a non-null item.
     */
    public void selectionChange(EventData item) {
        selectedEventData = item;
        Gson gson = new Gson();

        String json = gson.toJson(selectedEventData);
        Util.storeStateOfString(mediaPrefs,
                "SharedPreferences_Last_EVENT",
                json);
        if (selectedEventData != null) {
            Intent intent = new Intent(PastEventSelcetionForNewEventActivity.this,
                    CreateEventActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Every call clears the stored event first. Sorting uses the copy-create-date comparator, and
     * the adapter is created once and refreshed on later calls.
     */
    void dataFromDatabase(String Is_start) {
        Gson gson = new Gson();

        String json = gson.toJson(null);
        Util.storeStateOfString(mediaPrefs,
                "SharedPreferences_Last_EVENT",
                json);
        if (eventDataList != null &&
                eventDataList.size() > 0) {
            Collections.sort(eventDataList, new SortEventListForPastEventCopyCreateDate());
            if (copyEventListAdapter != null) {
                copyEventListAdapter.refreshAdapter(eventDataList);
            } else {
                copyEventListAdapter = new CopyEventListAdapter(this, eventDataList, selectedEventData, "N");
                rv_event_list.setAdapter(copyEventListAdapter);
            }

        } else {
            // Only the post-fetch call passes "Y". With no past events there is nothing to choose,
            // so the user goes straight to the create screen, and finish removes this screen from
            // the back stack.
            if (Is_start.equalsIgnoreCase("Y")) {
                Intent intent = new Intent(PastEventSelcetionForNewEventActivity.this,
                        CreateEventActivity.class);
                startActivity(intent);
                finish();
            }

        }

    }

    void getEvents(int currentpage) {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        // The list is always empty on the first fetch, so the spinner shows then.
        if (eventDataList.isEmpty()) {
            progressBarHandler.show(true);
        }
        // The page number is sent as a string; for example, page 1 becomes "1".
        AppController.getInstance().getPastEventCopy(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), "Y",
                GetUserProfileData.getInstance().getProfileData().getW_id(), currentpage + "", 1, 0, 1,
                new AppHandler() {
                    @Override
                    public void completion(String message) {
                        // The spinner is hidden on both the completion path and the response path.
                        progressBarHandler.hide();
                    }


                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                        super.getStandardJsonResponse(standardJSONResponse);
                        progressBarHandler.hide();
                        // A status code of 0 means success. Data that is empty, or failed status
                        // codes, leave the list untouched and show the server message only if it
                        // is non-empty.
                        if (standardJSONResponse.getStatusCode() == 0) {
                            JSONObject response = standardJSONResponse.getData();
                            if (response != null && response.length() > 0) {
                                totalpages = response.optInt("totalpages");
                                totalrecords = response.optInt("totalrecords");
                                eventDataList = new InsertEventsData(PastEventSelcetionForNewEventActivity.this, response).getPastEventsList();
                                dataFromDatabase("Y");
                            } else {
                                progressBarHandler.hide();
                                if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage()))
                                    Util.showSnackBar(PastEventSelcetionForNewEventActivity.this, findViewById(android.R.id.content),
                                            standardJSONResponse.getStatusMessage(), true);
                            }
                        } else {
                            progressBarHandler.hide();
                            if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage()))
                                Util.showSnackBar(PastEventSelcetionForNewEventActivity.this, findViewById(android.R.id.content),
                                        standardJSONResponse.getStatusMessage(), true);
                        }
                    }
                });
    }
}
