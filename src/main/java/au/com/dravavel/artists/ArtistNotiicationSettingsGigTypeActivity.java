/*
 * Lets the user pick one or more event types to be notified about, shown in a two-column list.
 * onCreate reads earlier setup choices and an optional parentId, then fills the list from the
 * local database at once. When online it also asks AppController to fetch event types and, on
 * success, refills the list from the database. The selection lives in arrSelected, which the
 * adapter shares and which addToSelection or a request-1000 result can replace. Saving moves on to
 * the minimum hourly rate screen in setup mode, or otherwise returns the selection to the caller.
 */
package au.com.dravavel.artists;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.adapter.GigTypeAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsTypesData;
import sylanor.data.EventTypeData;
import sylanor.data.GenresData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.util.UtilityService;
import sylanor.views.GridSpacingItemDecoration;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

public class ArtistNotiicationSettingsGigTypeActivity extends AppCompatActivity implements InitInterface {
    private static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;
    public GigTypeAdapter gigTypeAdapter;
    /**
     * Backing list handed to GigTypeAdapter; dataFromDatabase clears and refills this same object
     * so notifyDataSetChanged can show new rows without building a new adapter.
     */
    List<EventTypeData> m_eventType = new ArrayList<>();
    private ImageView img_back, img_bg;
    private TextView txt_type, txt_title;
    private RecyclerView rv_eventType;
    public TextView txt_save;
    /**
     * Empty selects the default list built around the "Other" entry; any other value selects the
     * rows stored under that parent id.
     */
    private String parentId = "";
    public String from = "";
    public ArrayList<GenresData> selectedGenresList = new ArrayList<>();
    public ArrayList<ArtistsTypesData> selectedartistsTypesData = new ArrayList<>();
    /**
     * Current selection; this list object is given to the adapter when it is built, and it must be
     * non-empty before saving.
     */
    ArrayList<EventTypeData> arrSelected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_signup_genres_0_3_2_9);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("from")) {
                from = extras.getString("from");
            }
            if (extras.containsKey("selectedGenresList")) {
                selectedGenresList = (ArrayList<GenresData>) extras.getSerializable("selectedGenresList");
            }
            if (extras.containsKey("selectedartistsTypesData")) {
                selectedartistsTypesData = (ArrayList<ArtistsTypesData>) extras.getSerializable("selectedartistsTypesData");
            }
            if (extras.containsKey("selectedEventType")) {
                arrSelected = (ArrayList<EventTypeData>) extras.getSerializable("selectedEventType");
            }
            if (extras.containsKey("parentId")) {
                parentId = extras.getString("parentId");
            }
        }
        init();
        setListener();
        bindData();
        // Cached rows are shown first so the screen has content even offline; the network fetch
        // below only refreshes them.
        dataFromDatabase();
        if (UtilityService.checkInternetConnection(this)) {
            getEventType();
        }
    }

    void dataFromDatabase() {
        if (parentId.equalsIgnoreCase("")) {
            List<EventTypeData> res = new ArrayList<>();
            // Example: if the first row returned for "Other" has w_id X, the list becomes the rows
            // getEventTypeById returns for X, followed by the "Other" rows themselves; with no
            // "Other" row the list ends up empty.
            List<EventTypeData> eventTypeData = appDatabase.eventTypeDao().getEventTypeByName("Other");
            if (eventTypeData != null && eventTypeData.size() > 0) {
                res.addAll(appDatabase.eventTypeDao().getEventTypeById(eventTypeData.get(0).getW_id()));
                res.addAll(eventTypeData);
            }
            m_eventType.clear();
            if (res.size() > 0) {
                m_eventType.addAll(res);
            }
            // No adapter is created while the list is empty; the first non-empty load creates it
            // and later loads only notify it.
            if (m_eventType != null && m_eventType.size() > 0) {
                if (gigTypeAdapter != null) {
                    gigTypeAdapter.notifyDataSetChanged();
                } else {
                    gigTypeAdapter = new GigTypeAdapter(this, m_eventType, arrSelected);
                    rv_eventType.setAdapter(gigTypeAdapter);
                }
            }
        } else {
            // Here the list is cleared and refilled in place with the rows stored under parentId.
            List<EventTypeData> byParent = appDatabase.eventTypeDao().getEventTypeByParentId(parentId);
            m_eventType.clear();
            if (byParent != null) {
                m_eventType.addAll(byParent);
            }
            if (m_eventType != null && m_eventType.size() > 0) {
                if (gigTypeAdapter != null) {
                    gigTypeAdapter.notifyDataSetChanged();
                } else {
                    gigTypeAdapter = new GigTypeAdapter(this, m_eventType, arrSelected);
                    rv_eventType.setAdapter(gigTypeAdapter);
                }
            }
        }
    }

    @Override
    public void init() {
        // Must run before dataFromDatabase, which reads appDatabase, and before bindData, which
        // uses the views found here.
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        txt_type = findViewById(R.id.txt_type);
        txt_title = findViewById(R.id.txt_title);
        rv_eventType = findViewById(R.id.rv_genres);
        img_back = findViewById(R.id.img_back);
        img_bg = findViewById(R.id.img_bg);
        img_bg.setImageResource(R.color.muso_black);
        txt_save = findViewById(R.id.txt_save);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs at least one selected type; a null or empty list only shows a
                // snackbar.
                if (arrSelected != null && arrSelected.size() > 0) {
                    if (from.equalsIgnoreCase("setup")) {
                        // Unlike the other branch, this screen is not finished, so back from the
                        // rate screen returns here with the current selection.
                        startActivity(new Intent(ArtistNotiicationSettingsGigTypeActivity.this, ArtistNotificationSettingsMinimumHourlyRateActivity.class)
                                .putExtra("from", from)
                                .putExtra("selectedartistsTypesData", selectedartistsTypesData)
                                .putExtra("selectedGenresList", selectedGenresList)
                                .putExtra("selectedEventType", arrSelected)
                        );
                    } else {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("selectedEventType", arrSelected);
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }
                } else {
                    Util.showSnackBar(ArtistNotiicationSettingsGigTypeActivity.this, findViewById(android.R.id.content), "Please select gig type", true);
                }

            }
        });
    }

    void bindData() {
        if (from.equalsIgnoreCase("setup")) {
            txt_save.setText("NEXT");
        } else {
            txt_save.setText("SAVE");
        }
        txt_type.setText("Gig Notification Preferences");
        txt_title.setText("Pick the event types you want to be notified about (you can pick as many as you want).");
        // Two spans give two columns with 16dp gaps, e.g. 16 × density 3.0 = 48 px; only the
        // layout is set here, and the adapter comes later once rows exist.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        int pxpaddingtop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        rv_eventType.addItemDecoration(new GridSpacingItemDecoration(2, pxpaddingtop, false));
        rv_eventType.setLayoutManager(gridLayoutManager);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1000 with RESULT_OK and a selectedEventType extra replace
        // the selection; the adapter is updated too so its shown state matches.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.hasExtra("selectedEventType")) {
                    arrSelected = (ArrayList<EventTypeData>) data.getSerializableExtra("selectedEventType");
                    if (gigTypeAdapter != null) {
                        gigTypeAdapter.setArrSelected(arrSelected);
                    }
                }
            }
        }
    }

    /**
     * Replaces the selection reference without copying; the save button and any later adapter
     * creation use the new list.
     */
    public void addToSelection(ArrayList<EventTypeData> selectedEventType) {
        this.arrSelected = selectedEventType;
    }

    void getEventType() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(ArtistNotiicationSettingsGigTypeActivity.this);
        // The spinner appears only when no cached rows are shown, so a refresh over cached data is
        // silent.
        if (m_eventType.isEmpty()) {
            progressBarHandler.show(true);
        }
        AppController.getInstance().getEventType(new AppHandler() {
            @Override
            public void completion(String error) {
                // TextUtils.isEmpty treats both null and empty as success, and success reloads the
                // refreshed rows from the database; hide runs on both paths.
                if (!TextUtils.isEmpty(error)) {
                    Util.showSnackBar(ArtistNotiicationSettingsGigTypeActivity.this, findViewById(android.R.id.content), error, true);
                } else {
                    dataFromDatabase();
                }
                progressBarHandler.hide();
            }
        }
        );
    }
}
