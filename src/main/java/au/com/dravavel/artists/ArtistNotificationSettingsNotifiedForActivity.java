/*
 * Lets the user pick how often to be notified, from three fixed frequencies, as one step of a
 * notification-settings flow. onCreate reads the earlier choices from the extras, then binds
 * views, wires the buttons and fills a one-column list. The list's adapter receives this activity
 * and the current choice, held in selectedNotifiedFor. On next, setup mode forwards every earlier
 * choice plus this one to the gig notification settings screen; any other mode returns only this
 * choice to the caller.
 */
package au.com.dravavel.artists;

import android.app.Activity;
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

import sylanor.adapter.NotifiedForAdapter;
import sylanor.data.ArtistsTypesData;
import sylanor.data.EventTypeData;
import sylanor.data.GenresData;
import sylanor.data.NotifiedForData;
import sylanor.util.Util;
import sylanor.views.GridSpacingItemDecoration;

import java.util.ArrayList;

public class ArtistNotificationSettingsNotifiedForActivity extends AppCompatActivity implements InitInterface {
    ImageView img_back;
    TextView txt_next;
    RecyclerView rv_notified_for;
    /**
     * Mode flag from the caller; only "setup" (in any case) changes behaviour, otherwise the
     * screen acts as an editor that returns a result.
     */
    public String from = "";
    NotifiedForData selectedNotifiedFor;
    public ArrayList<GenresData> selectedGenresList = new ArrayList<>();
    public ArrayList<ArtistsTypesData> selectedartistsTypesData = new ArrayList<>();
    /**
     * The rate bounds are not used here; they stay 0 when absent and are only carried forward to
     * the next setup screen.
     */
    float min_value = 0;
    float max_value = 0;
    ArrayList<EventTypeData> arrSelected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_notification_settings_notified_for);
        // Each extra is optional and a missing key leaves the field's default, so an edit-mode
        // caller may send only selectedNotifiedFor.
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
            if (extras.containsKey("min_value")) {
                min_value = extras.getFloat("min_value");
            }
            if (extras.containsKey("max_value")) {
                max_value = extras.getFloat("max_value");
            }
            if (extras.containsKey("selectedNotifiedFor")) {
                selectedNotifiedFor = (NotifiedForData) extras.getSerializable("selectedNotifiedFor");
            }
        }
        // init must run first, since setListener and bindData both use the views it looks up.
        init();
        setListener();
        bindData();
    }

    private void bindData() {
        if (from.equalsIgnoreCase("setup")) {
            txt_next.setText("NEXT");
        }
        // One span gives a single-column list; the 8dp gap is converted to pixels, e.g. 8 ×
        // density 2.0 = 16 px, with the cast truncating any fraction.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        int pxpaddingtop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        rv_notified_for.addItemDecoration(new GridSpacingItemDecoration(1, pxpaddingtop, false));
        rv_notified_for.setLayoutManager(gridLayoutManager);
        ArrayList<NotifiedForData> arrayList = new ArrayList<>();
        arrayList.add(new NotifiedForData("Daily", "daily"));
        arrayList.add(new NotifiedForData("Twice Per Week", "twiceperweek"));
        arrayList.add(new NotifiedForData("Once Per Week", "onceperweek"));
        // The adapter gets this activity and the preselected option, which is null when no
        // selectedNotifiedFor extra was sent.
        NotifiedForAdapter notifiedForAdapter = new NotifiedForAdapter(this, arrayList, selectedNotifiedFor);
        rv_notified_for.setAdapter(notifiedForAdapter);
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        txt_next = findViewById(R.id.txt_next);
        rv_notified_for = findViewById(R.id.rv_notified_for);
    }

    /**
     * Stores the picked option; the next button reads only this field, so it must be updated on
     * each pick for the forwarded or returned value to match the list.
     */
    public void changeSelection(NotifiedForData data) {
        this.selectedNotifiedFor = data;
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no choice yet, nothing is sent or returned and a snackbar asks the user to
                // pick one.
                if (selectedNotifiedFor != null) {
                    if (from.equalsIgnoreCase("setup")) {
                        startActivity(new Intent(ArtistNotificationSettingsNotifiedForActivity.this, ArtistGigNotificationSettingsActivity.class)
                                .putExtra("from", from)
                                .putExtra("selectedartistsTypesData", selectedartistsTypesData)
                                .putExtra("selectedGenresList", selectedGenresList)
                                .putExtra("selectedEventType", arrSelected)
                                .putExtra("min_value", min_value)
                                .putExtra("max_value", max_value)
                                .putExtra("selectedNotifiedFor", selectedNotifiedFor)
                        );
                        // finishAffinity closes this screen and the activities below it in the
                        // task that share its affinity, so back from the next screen does not
                        // re-enter the earlier setup steps.
                        finishAffinity();
                    } else {
                        // Edit mode returns only the frequency with RESULT_OK; the other
                        // selections held here are not sent back.
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("selectedNotifiedFor", selectedNotifiedFor);
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();
                    }
                } else {
                    Util.showSnackBar(ArtistNotificationSettingsNotifiedForActivity.this, findViewById(android.R.id.content), "Please select any one option", true);
                }
            }
        });
    }
}
