/*
 * Summarises the instant offers sent for a single event by listing the artists they went to. The
 * artist id list and the event arrive as intent extras. init loads the matching artist rows from
 * the local database, hands them to a display adapter, and writes a header from the event's name
 * and venue. Both actions log analytics tagged "Single": one opens the past-event picker to start
 * another event, and the other returns to the hirer tabs and closes the activities in this task.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;

import com.segment.analytics.Properties;

import sylanor.adapter.HirerOfferDisplayArtistAdapter;
import sylanor.data.EventData;
import sylanor.data.NewArtistsForHirerData;
import sylanor.database.AppDatabase;
import sylanor.util.InstantOfferAnalytics;

import java.util.ArrayList;
import java.util.List;

public class InstantOffersSentActivity extends AppCompatActivity implements InitInterface {
    /**
     * Ids of the artists that received offers; starts empty, so the database lookup still runs
     * when the extra is absent.
     */
    List<String> artist = new ArrayList<>();
    EventData eventData;
    ImageView img_back;
    RecyclerView rv_artists;

    AppDatabase appDatabase;

    TextView txt_eventname, txt_finish, txt_create_event;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_offers_sent);

        // Extras are read before init because init queries the database with the artist ids and
        // reads eventData for the header.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("artist")) {
                artist = (List<String>) bundle.getSerializable("artist");
            }

            if (bundle.containsKey("eventData")) {
                eventData = (EventData) bundle.getSerializable("eventData");
            }
        }

        init();
        setListener();
    }

    @Override
    public void init() {
        appDatabase     = AppDatabase.getDatabase(this);

        img_back                = findViewById(R.id.img_back);
        txt_eventname           = findViewById(R.id.txt_eventname);
        txt_finish              = findViewById(R.id.txt_finish);
        txt_create_event        = findViewById(R.id.txt_create_event);

        rv_artists              = findViewById(R.id.rv_artists);
        rv_artists.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Runs synchronously inside onCreate, so the lookup happens on the UI thread before the
        // list is shown.
        List<NewArtistsForHirerData> newArtistsForHirerData = appDatabase.artistsForHirerDao().getArtistsByIds(artist);
        HirerOfferDisplayArtistAdapter hirerOfferDisplayArtistAdapter = new HirerOfferDisplayArtistAdapter(this, newArtistsForHirerData);
        rv_artists.setAdapter(hirerOfferDisplayArtistAdapter);

        // With no event passed, the header keeps its layout text; for an event "Gala" at "Town
        // Hall" it reads "OFFERS SENT FOR Gala AT Town Hall".
        if (eventData != null) {
            txt_eventname.setText("OFFERS SENT FOR " + eventData.getEventname() + " AT " + eventData.getVenueName());
        }
    }

    @Override
    public void setListener() {
        txt_create_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Properties properties = new Properties();
                properties.put("Event Type", "Single");
                InstantOfferAnalytics.trackInstantOffer(InstantOffersSentActivity.this, "Instant Offer Sent CREATE ANOTHER EVENT", properties);

                // This screen is not finished here, so pressing back from the picker returns to
                // this summary.
                Intent intent = new Intent(txt_create_event.getContext(), PastEventSelcetionForNewEventActivity.class);
                startActivity(intent);
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Properties properties = new Properties();
                properties.put("Event Type", "Single");
                InstantOfferAnalytics.trackInstantOffer(InstantOffersSentActivity.this, "Instant Offer Sent FINISH", properties);

                // The tabs screen is brought forward with eventCreated "Y" and the stack above it
                // cleared, then finishAffinity closes this activity and those below it in the
                // task.
                Intent intent = new Intent(InstantOffersSentActivity.this, HirerTabsActivity.class);
                intent.putExtra("eventCreated", "Y");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
            }
        });
    }
}
