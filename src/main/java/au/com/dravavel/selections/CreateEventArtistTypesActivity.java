/*
 * Shows the artist-type list so the user can choose several types, then hands the chosen list back
 * to the caller. onCreate reads the extras, looks up the views and sets the titles. It then fills
 * the list from AppController's cached artist types. Only when a connection is present does it ask
 * AppController to reload them, and it redraws from the cache when that call reports no error. The
 * selection list goes to the adapter when the adapter is built, and saveAction returns it as the
 * "artist_type" extra on save, the back arrow or the back button.
 */
package au.com.dravavel.selections;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.adapter.CreateEventArtistsTypesAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsTypesData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.util.UtilityService;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

public class CreateEventArtistTypesActivity extends AppCompatActivity implements InitInterface {

    private ImageView img_back, img_bg;
    private RecyclerView rv_artist_types;
    public CreateEventArtistsTypesAdapter artistsTypesAdapter;
    public ArrayList<String> arrayList = new ArrayList<>();
    private static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;
    String from = "";
    /**
     * Chosen types. The list starts empty and is replaced by the caller's "artist_type" extra or
     * by addToSelection, and saveAction sends it back.
     */
    ArrayList<ArtistsTypesData> selectedartistsTypesData = new ArrayList<>();
    public TextView txt_save, txt_type;
    String searchArtists = "";
    List<ArtistsTypesData> artistsTypesData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_event_artist_types);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("from")) {
                from = bundle.getString("from");
            }
            if (bundle.containsKey("searchArtists")) {
                searchArtists = bundle.getString("searchArtists");
            }
            if (bundle.containsKey("artist_type")) {
                // This raw cast needs the extra to be an ArrayList, or it throws
                // ClassCastException. A null value leaves the field null, and saveAction then
                // returns no data.
                selectedartistsTypesData = (ArrayList) bundle.getSerializable("artist_type");
            }


        }
        // init must run first because setListener, bindData and dataFromDatabase use the views and
        // database it sets up. The cached list is shown before any network call, so the screen is
        // filled even offline.
        init();
        setListener();
        bindData();
        dataFromDatabase();
        if (UtilityService.checkInternetConnection(CreateEventArtistTypesActivity.this)) {
            getArtists();
        }

    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(CreateEventArtistTypesActivity.this);
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        txt_type = findViewById(R.id.txt_type);
        img_bg = findViewById(R.id.img_bg);
        rv_artist_types = findViewById(R.id.rv_artist_types);
        img_back = findViewById(R.id.img_back);
        txt_save = findViewById(R.id.txt_save);
    }


    /**
     * Replaces the selection reference outright instead of merging into it. An adapter that is
     * already built keeps whatever list it was given at construction.
     */
    public void addToSelection(ArrayList<ArtistsTypesData> selectedartistsTypesData) {
        this.selectedartistsTypesData = selectedartistsTypesData;
    }

    @Override
    public void onBackPressed() {
        // A back press returns the selection the same way the save button does, instead of just
        // closing.
        saveAction();
    }

    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAction();
            }
        });
        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAction();
            }
        });
    }

    public void saveAction() {

        // With a list, even an empty one, the caller gets RESULT_OK. With null the activity closes
        // with Android's default RESULT_CANCELED and no data.
        if (selectedartistsTypesData != null) {
            Intent intent = new Intent();
            intent.putExtra("artist_type", selectedartistsTypesData);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }

    void bindData() {

        // The titles are checked in order. When both flags match, for example searchArtists "Y"
        // and from "searchgig", the later "Search Gig Feed" text wins while the black background
        // stays.
        if (searchArtists.equalsIgnoreCase("Y")) {
            txt_type.setText("Search Artists");
            img_bg.setImageResource(R.color.muso_black);
        }
        if (from.equalsIgnoreCase("searchgig")) {
            txt_type.setText("Search Gig Feed");
        }
        rv_artist_types.setLayoutManager(new LinearLayoutManager(CreateEventArtistTypesActivity.this, LinearLayoutManager.VERTICAL, false));
    }


    void getArtists() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(CreateEventArtistTypesActivity.this);
        // The field starts as an empty list, so the spinner shows only if an earlier
        // dataFromDatabase call left it null.
        if (artistsTypesData == null) {
            progressBarHandler.show(true);
        }
        AppController.getInstance().getArtists(new AppHandler() {
            @Override
            public void completion(String result) {
                // A non-empty result string is treated as a message and shown in a snackbar. An
                // empty or null result means success, so the list is re-read from the cache.
                if (!TextUtils.isEmpty(result)) {
                    Util.showSnackBar(findViewById(android.R.id.content), result, Snackbar.LENGTH_SHORT);
                } else {
                    dataFromDatabase();
                }
                // Hidden on both paths, including when it was never shown.
                progressBarHandler.hide();
            }
        });
    }

    void dataFromDatabase() {
        artistsTypesData = AppController.getInstance().getArtistsTypes();
        // A null or empty cache leaves the RecyclerView without an adapter. An existing adapter
        // keeps the list it was built with and is only asked to refresh.
        if (artistsTypesData != null && artistsTypesData.size() > 0) {
            if (artistsTypesAdapter != null) {
                artistsTypesAdapter.refreshAdapter();
            } else {
                artistsTypesAdapter = new CreateEventArtistsTypesAdapter(CreateEventArtistTypesActivity.this, artistsTypesData, selectedartistsTypesData);
                rv_artist_types.setAdapter(artistsTypesAdapter);
            }

        }

    }
}
