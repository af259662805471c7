/*
 * Shows one artist and one event from a recurring series, lets the hirer tick which dates of that
 * series to include, and hands the ticked events back to the caller. onCreate reads the intent
 * extras first, then runs init, setListener and bindData in that order, because bindData writes
 * into views that init looks up. Artist details come from the local database row for artistId,
 * falling back to the JSON extra when no row is found. The selectedEventId list is passed to the
 * adapter and updated by addToSelection, and Save returns it as the activity result.
 */
package au.com.dravavel.hirer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.adapter.RecurringEventDateAdapter;
import sylanor.data.EventData;
import sylanor.data.NewArtistsForHirerData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.views.AutoFitGridLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecurringEventDetailActivity extends AppCompatActivity implements InitInterface {
    private static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;

    String artistId = "";
    /**
     * Starts as an empty object, so the optString calls in bindData return empty strings when the
     * extra is absent or cannot be parsed.
     */
    JSONObject json_Artist = new JSONObject();

    public TextView txt_recurring_event_count, txt_save,
            txt_artist_name, txt_artist_type, txt_rating_count, txt_genere, txt_offer_in_gst, edit_offer_budget,
            txt_event_name;

    public ImageView img_back, img_artist;
    RecyclerView rv_recurring_list;
    RecurringEventDateAdapter recurringEventDateAdapter;

    EventData selectedEventData;
    /**
     * Holds the chosen events of the series; despite its name it stores EventData objects, and its
     * contains and remove checks rely on EventData's equality.
     */
    List<EventData> selectedEventId = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recrring_event_detail);
        // Every extra is optional; a missing one leaves its field at the default set above.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("json_Artist")) {
                try {
                    // A parse failure is only logged, so json_Artist stays the empty object.
                    this.json_Artist = new JSONObject(getIntent().getExtras().getString("json_Artist"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (getIntent().getExtras().containsKey("selectedEventData"))
                selectedEventData = (EventData) getIntent().getExtras().getSerializable("selectedEventData");
            if (getIntent().getExtras().containsKey("artistId"))
                artistId = getIntent().getExtras().getString("artistId");
            // Unchecked cast of the caller's earlier selection, which replaces the empty default
            // list.
            if (getIntent().getExtras().containsKey("selectedEventId"))
                selectedEventId = (List<EventData>)
                        getIntent().getExtras().getSerializable("selectedEventId");
        }
        init();
        setListener();
        bindData();
    }

    public void bindData() {

        // The database row wins; the JSON extra's fields are used only when the query returns null
        // or an empty list.
        List<NewArtistsForHirerData> dataList = appDatabase.artistsForHirerDao().getArtistsById(artistId);
        if (dataList != null && dataList.size() > 0) {
            txt_rating_count.setText(dataList.get(0).getReview());
            txt_artist_name.setText(dataList.get(0).getStagename());
            txt_artist_type.setText(dataList.get(0).getArtisttypename());
            String tempoAndGenres = Util.getDisplayFormat(dataList.get(0).getTempos(), "|");
            // Tempos and genres are joined with a dash only when the tempo part is non-empty, so
            // an artist with genres but no tempos shows just the genres, with no leading dash.
            if (tempoAndGenres.length() > 0) {
                tempoAndGenres += " - " + Util.getDisplayFormat(dataList.get(0).getGenrenames(), "|");
            } else {
                tempoAndGenres += Util.getDisplayFormat(dataList.get(0).getGenrenames(), "|");
            }
            txt_genere.setText(tempoAndGenres);
            Util.displayImages(RecurringEventDetailActivity.this, dataList.get(0).getPhoto(), img_artist,
                    R.mipmap.normal_user,
                    false, null);

        } else {
            txt_artist_name.setText(json_Artist.optString("stagename"));
            txt_artist_type.setText(json_Artist.optString("artisttypename"));
            txt_rating_count.setText(json_Artist.optString("review"));
            String tempoAndGenres = Util.getDisplayFormat(json_Artist.optString("tempo"), "|");
            if (tempoAndGenres.length() > 0) {
                tempoAndGenres += " - " + Util.getDisplayFormat(json_Artist.optString("genrenames"), "|");
            } else {
                tempoAndGenres += Util.getDisplayFormat(json_Artist.optString("genrenames"), "|");
            }
            txt_genere.setText(tempoAndGenres);
            Util.displayImages(RecurringEventDetailActivity.this, json_Artist.optString("photo"), img_artist,
                    R.mipmap.normal_user,
                    false, null);

        }
        if (selectedEventData != null) {
            txt_event_name.setText(selectedEventData.getEventname());
            edit_offer_budget.setText(selectedEventData.getEventbudget());
            txt_offer_in_gst.setText("$" + Util.GSTLogic(selectedEventData.getEventbudget()) + " Inc GST");

        }
        // The series is every stored event sharing the opened event's recurring id; with no opened
        // event the list is empty and the adapter has nothing to show.
        List<EventData> eventSearch = selectedEventData != null ? appDatabase.eventsDao().
                getEventsByRecurringId(selectedEventData.getRecurringid()) : new ArrayList<EventData>();
        // The opened event always counts as selected, but it is added only once, so arriving with
        // an earlier selection that already holds it does not duplicate it.
        if (selectedEventData != null && !selectedEventId.contains(selectedEventData))
            selectedEventId.add(selectedEventData);
        recurringEventDateAdapter = new RecurringEventDateAdapter(RecurringEventDetailActivity.this,
                eventSearch, selectedEventId);
        rv_recurring_list.setAdapter(recurringEventDateAdapter);
        // The counter reads selected over total; for example 2 ticked events in a 5-event series
        // gives Recurring Event (2/5).
        txt_recurring_event_count.setText("Recurring Event (" + selectedEventId.size() + "/" + eventSearch.size() + ")");
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(this);
        txt_recurring_event_count = findViewById(R.id.txt_recurring_event_count);
        txt_save = (TextView) findViewById(R.id.txt_save);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_artist = (ImageView) findViewById(R.id.img_artist);
        txt_event_name = (TextView) findViewById(R.id.txt_event_name);
        txt_artist_name = (TextView) findViewById(R.id.txt_artist_name);
        txt_rating_count = (TextView) findViewById(R.id.txt_rating_count);
        txt_artist_type = (TextView) findViewById(R.id.txt_artist_type);
        txt_genere = (TextView) findViewById(R.id.txt_genere);

        edit_offer_budget = (TextView) findViewById(R.id.edit_offer_budget);
        txt_offer_in_gst = (TextView) findViewById(R.id.txt_offer_in_gst);

        rv_recurring_list = findViewById(R.id.rv_recurring_list);
        // Grid layout built from a 100 dp size converted to pixels for this device.
        AutoFitGridLayoutManager layoutManager =
                new AutoFitGridLayoutManager(this,
                        Util.dpToPx(this, 100));
        rv_recurring_list.setLayoutManager(layoutManager);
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
                // Saving needs at least one selected event; otherwise a snackbar is shown and the
                // screen stays open.
                if (selectedEventId != null && selectedEventId.size() < 1) {
                    Util.showSnackBar(RecurringEventDetailActivity.this,
                            findViewById(android.R.id.content), "Please select atleast one event", true);
                } else {
                    Intent returnIntent = new Intent();
                    // The list goes back as a Serializable extra under the same key that onCreate
                    // reads it from.
                    returnIntent.putExtra("selectedEventId", (Serializable) selectedEventId);
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }
        });

    }

    /**
     * Toggles an event in the selection: it is removed if present and added otherwise, then the
     * whole adapter is refreshed and the counter rebuilt. The total is queried again from the
     * database by the opened event's recurring id rather than taken from bindData.
     */
    public void addToSelection(EventData eventData) {
        if (selectedEventId.contains(eventData)) {
            selectedEventId.remove(eventData);
        } else {
            selectedEventId.add(eventData);
        }
        if (recurringEventDateAdapter != null)
            recurringEventDateAdapter.notifyDataSetChanged();
        List<EventData> eventSearch = appDatabase.eventsDao().
                getEventsByRecurringId(selectedEventData.getRecurringid());
        txt_recurring_event_count.setText("Recurring Event (" + selectedEventId.size() + "/" + eventSearch.size() + ")");
    }

}
