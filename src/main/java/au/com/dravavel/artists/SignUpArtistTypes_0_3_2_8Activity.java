/*
 * Lists artist types in a vertical list and returns the chosen one to the caller as the
 * "artist_type" extra with RESULT_OK. onCreate reads the optional extras, binds views and
 * listeners, and sets the titles. It then shows the types already cached by AppController. When a
 * connection is available, it also asks AppController to fetch them again and reloads from the
 * cache once that succeeds. The adapter is created on the first non-empty load and only refreshed
 * on later loads.
 */
package au.com.dravavel.artists;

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

import sylanor.adapter.ArtistsTypesAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsTypesData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.util.UtilityService;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

public class SignUpArtistTypes_0_3_2_8Activity extends AppCompatActivity implements InitInterface {

    private static SharedPreferences mediaPrefs;
    public ArrayList<String> arrayList = new ArrayList<>();
    public ArtistsTypesAdapter artistsTypesAdapter;
    //Views Objects
    public TextView txt_save;
    AppDatabase appDatabase;
    //Views Objects
    private ImageView img_back;
    private TextView txt_type, txt_desc;
    private RecyclerView rv_artist_types;

    /**
     * Starts as an empty list, not null; dataFromDatabase replaces it with whatever AppController
     * returns, which may be null.
     */
    List<ArtistsTypesData> artistsTypesData = new ArrayList<>();
    /**
     * Preselected type from the extras, handed to the adapter on creation and replaced by the
     * adapter's selection on save.
     */
    ArtistsTypesData artistsTypesDataPojo;

    // Objects

    private String from = "";
    private String searchArtists = "";
    private String getFromProfileTab = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_signup_artist_types_0_3_2_8);
        final Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.containsKey("from")) {
                from = b.getString("from");
            }
            if (b.containsKey("selectedartistsTypesData")) {
                artistsTypesDataPojo = (ArtistsTypesData) b.getSerializable("selectedartistsTypesData");
            }
            if (b.containsKey("searchArtists")) {
                searchArtists = b.getString("searchArtists");
            }
            if (b.containsKey("getFromProfileTab")) {
                getFromProfileTab = b.getString("getFromProfileTab");
            }
        }
        init();
        setListener();
        bindData();
        // The cached list is shown first so the screen fills without waiting; offline, it is the
        // only data shown.
        dataFromDatabase();
        if (UtilityService.checkInternetConnection(this)) {
            getArtists();
        }
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        txt_type = findViewById(R.id.txt_type);
        txt_desc = findViewById(R.id.txt_desc);
        rv_artist_types = findViewById(R.id.rv_artist_types);
        img_back = findViewById(R.id.img_back);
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
                if (artistsTypesAdapter != null) {
                    // An existing adapter's selection wins over the preselected value; without an
                    // adapter, the value from the extras is returned.
                    artistsTypesDataPojo = artistsTypesAdapter.getSelectedArtistType();
                }
                // Nothing selected means the tap is ignored and the screen stays open.
                if (artistsTypesDataPojo != null) {
                    Intent i = new Intent();
                    i.putExtra("artist_type", artistsTypesDataPojo);
                    setResult(RESULT_OK, i);
                    finish();
                }
            }
        });
    }

    void bindData() {
        // The branches run in order, so a later matching flag overwrites txt_type set by an
        // earlier one.
        if (from.equalsIgnoreCase("searchfiler")) {
            txt_type.setText("Search Offers");
            txt_desc.setText("Select Artist Type");
            txt_save.setText("SAVE");
        }
        if (searchArtists.equalsIgnoreCase("Y")) {
            txt_type.setText("Search Artists");
        }
        if (getFromProfileTab.equalsIgnoreCase("Y")) {
            txt_type.setText("Add Artist Profile");
        }
        rv_artist_types.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    void getArtists() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        // The spinner shows only when the cache returned null; an empty but non-null list loads
        // silently.
        if (artistsTypesData == null) {
            progressBarHandler.show(true);
        }
        AppController.getInstance().getArtists(new AppHandler() {
            @Override
            public void completion(String message) {
                // A non-empty message means the fetch failed and is shown as a snackbar; an empty
                // one means success, so the list is reloaded from the cache. The spinner is hidden
                // in both cases.
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
                } else {
                    dataFromDatabase();
                }
                progressBarHandler.hide();
            }
        });
    }

    void dataFromDatabase() {
        artistsTypesData = AppController.getInstance().getArtistsTypes();
        // A null or empty result leaves the list as it was, including any adapter already set.
        if (artistsTypesData != null && artistsTypesData.size() > 0) {
            // On the reload after a fetch, the existing adapter is refreshed rather than replaced,
            // so the selection state it was created with carries over.
            if (artistsTypesAdapter != null) {
                artistsTypesAdapter.refreshAdapter();
            } else {
                artistsTypesAdapter = new ArtistsTypesAdapter(this, artistsTypesData, artistsTypesDataPojo);
                rv_artist_types.setAdapter(artistsTypesAdapter);
            }
        }
    }


}
