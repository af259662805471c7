/*
 * Lets the user pick artist types from a single-column list and returns the selection to the
 * caller as the serializable "artist_type" extra. The optional "from" and "searchArtists" extras
 * change the title, and an "artist_type" extra preselects types through the adapter.
 * dataFromDatabase first shows types cached in AppController. If the device is online, getArtists
 * then refreshes them and re-reads the cache on success. addToSelection swaps the list that the
 * save button returns.
 */
package au.com.dravavel.hirer;

import android.content.Context;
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

import com.google.android.material.snackbar.Snackbar;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.adapter.PersonalHirerTailorArtistsTypesAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsTypesData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.util.UtilityService;
import sylanor.views.GridSpacingItemDecoration;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

public class PersonalHirerTailorArtistTypesActivity extends AppCompatActivity implements InitInterface {
    private ImageView img_back;
    AppDatabase appDatabase;
    private RecyclerView rv_artist_types;
    public PersonalHirerTailorArtistsTypesAdapter artistsTypesAdapter;
    public TextView txt_type, txt_max, txt_save;
    public ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Defaults to an empty string so the equalsIgnoreCase calls in bindData work when the extra is
     * absent.
     */
    String from = "";
    ArrayList<ArtistsTypesData> selectedartistsTypesData = new ArrayList<>();
    String searchArtists = "";
    private static SharedPreferences mediaPrefs;
    List<ArtistsTypesData> artistsTypesData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_event_artist_types);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("from")) {
                from = extras.getString("from");
            }
            if (extras.containsKey("searchArtists")) {
                searchArtists = extras.getString("searchArtists");
            }
            if (extras.containsKey("artist_type")) {
                // Replaces the empty default; the same list is handed to the adapter as the
                // current selection.
                selectedartistsTypesData = (ArrayList<ArtistsTypesData>) extras.getSerializable("artist_type");
            }
        }
        init();
        setListener();
        bindData();

        // Cached types are shown first so the list appears even offline; the network refresh
        // follows only when a connection is available.
        dataFromDatabase();
        if (UtilityService.checkInternetConnection(PersonalHirerTailorArtistTypesActivity.this)) {
            getArtists();
        }

    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel",
                Context.MODE_PRIVATE);
        txt_type = findViewById(R.id.txt_type);
        rv_artist_types = findViewById(R.id.rv_artist_types);
        img_back = findViewById(R.id.img_back);
        txt_max = findViewById(R.id.txt_max);
        // Only the label is set here; saving checks that at least one type is chosen, not that no
        // more than three are.
        txt_max.setText("(max 3)");
        txt_save = findViewById(R.id.txt_save);

    }

    /**
     * Replaces the reference outright; the save button returns whatever list was set last.
     */
    public void addToSelection(ArrayList<ArtistsTypesData> selectedartistsTypesData) {
        this.selectedartistsTypesData = selectedartistsTypesData;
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
                // A null or empty selection shows a snack bar and keeps the screen open.
                if (selectedartistsTypesData != null && selectedartistsTypesData.size() > 0) {
                    Intent i = new Intent();
                    i.putExtra("artist_type", selectedartistsTypesData);
                    setResult(
                            RESULT_OK,
                            i
                    );
                    finish();
                } else {
                    Util.showSnackBar(
                            PersonalHirerTailorArtistTypesActivity.this,
                            findViewById(android.R.id.content),
                            "Please select atrist type",
                            true
                    );

                }
            }
        });
    }

    void bindData() {
        // When both extras match, the later check wins and the title reads "Search Gig Feed".
        if (searchArtists.equalsIgnoreCase("Y")) {
            txt_type.setText("Search Artists");
        }
        if (from.equalsIgnoreCase("searchgig")) {
            txt_type.setText("Search Gig Feed");

        }

        // A span count of 1 gives one column. The 8dp spacing is converted to pixels, for example
        // 16px at a density of 2.0. This method adds a decoration each time it runs, and it runs
        // once from onCreate.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);

        int spanCount = 1;
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        boolean includeEdge = false;
        rv_artist_types.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));

        rv_artist_types.setLayoutManager(mLayoutManager);


    }

    /**
     * Get the artist types and show them in the list
     **/
    void getArtists() {
        ProgressBarHandler progressBarHandler =
                ProgressBarHandler.getInstance(
                        this
                );
        //check if offline data exists then no need to show text or progress.
        if (artistsTypesData == null) {
            // artistsTypesData is null here only when the cache read in dataFromDatabase returned
            // null; an empty list does not show the spinner.
            progressBarHandler.show(true);
        }
        AppController.getInstance().getArtists(new AppHandler() {

            @Override
            public void completion(String message) {
                // A non-empty message is treated as an error and shown. An empty message means
                // success, so the cache is read again.
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(
                            findViewById(android.R.id.content),
                            message,
                            Snackbar.LENGTH_SHORT
                    );
                } else {
                    dataFromDatabase();
                }
                progressBarHandler.hide();
            }
        });

    }


    void dataFromDatabase() {
        // The field is reassigned on every call. The adapter is built once and refreshed
        // afterwards, and a null or empty result leaves the displayed list as it was.
        artistsTypesData = AppController.getInstance().getArtistsTypes();
        if (artistsTypesData != null &&
                artistsTypesData.size() > 0) {

            if (artistsTypesAdapter != null) {
                artistsTypesAdapter.refreshAdapter();
            } else {
                artistsTypesAdapter = new PersonalHirerTailorArtistsTypesAdapter(PersonalHirerTailorArtistTypesActivity.this,
                        artistsTypesData,
                        selectedartistsTypesData);
                rv_artist_types.setAdapter(artistsTypesAdapter);
            }
        }

    }
}
