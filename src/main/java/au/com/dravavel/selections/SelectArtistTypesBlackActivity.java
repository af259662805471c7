/*
 * Shows the artist types for a single choice and returns the chosen ArtistsTypesData as
 * "artist_type". onCreate reads the extras, looks up the views and sets the titles. It then fills
 * the list from AppController's cached types. When a connection is present it asks AppController
 * to reload them and redraws from the cache when the call reports no error. A preselected type
 * from the "selectedartistsTypesData" extra is handed to the adapter as its starting choice, and
 * saveAction reads the choice back from the adapter.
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

import sylanor.adapter.SelectArtistTypesAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsTypesData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.util.UtilityService;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

public class SelectArtistTypesBlackActivity extends AppCompatActivity implements InitInterface {
    private ImageView img_back;
    private RecyclerView rv_artist_types;
    public SelectArtistTypesAdapter artistsTypesAdapter;
    public ArrayList<String> arrayList = new ArrayList<>();
    private static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;
    public TextView txt_save;
    private TextView txt_desc, txt_type;
    /**
     * The preselected type from the caller. saveAction replaces it with the adapter's choice
     * whenever the adapter exists.
     */
    ArtistsTypesData artistsTypesDataPojo;
    List<ArtistsTypesData> artistsTypesData = new ArrayList<>();
    private String from = "";
    private String searchArtists = "";
    private String getFromProfileTab = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_artist_types_black);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("from")) {
                from = bundle.getString("from");
            }
            if (bundle.containsKey("selectedartistsTypesData")) {
                artistsTypesDataPojo = (ArtistsTypesData) bundle.getSerializable("selectedartistsTypesData");
            }
            if (bundle.containsKey("searchArtists")) {
                searchArtists = bundle.getString("searchArtists");
            }
            if (bundle.containsKey("getFromProfileTab")) {
                getFromProfileTab = bundle.getString("getFromProfileTab");
            }

        }
        // init must run first because setListener, bindData and dataFromDatabase use the views it
        // looks up. The cached types are shown before the network reload, so the list appears even
        // offline.
        init();
        setListener();
        bindData();
        dataFromDatabase();
        if (UtilityService.checkInternetConnection(SelectArtistTypesBlackActivity.this)) {
            getArtists();
        }

    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(SelectArtistTypesBlackActivity.this);
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        txt_type = findViewById(R.id.txt_type);
        txt_desc = findViewById(R.id.txt_desc);
        rv_artist_types = findViewById(R.id.rv_artist_types);
        img_back = findViewById(R.id.img_back);
        txt_save = findViewById(R.id.txt_save);
    }

    @Override
    public void onBackPressed() {
        // A back press returns the current choice the same way the save button does.
        saveAction();

    }

    public void saveAction() {
        // The adapter's choice takes precedence over the preselected value. If the adapter returns
        // null, the activity closes with RESULT_CANCELED and no data.
        if (artistsTypesAdapter != null) {
            artistsTypesDataPojo = artistsTypesAdapter.getSelectedArtistType();
        }

        if (artistsTypesDataPojo != null) {
            Intent intent = new Intent();
            intent.putExtra("artist_type", artistsTypesDataPojo);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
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

    void bindData() {
        // The titles are set in order, so getFromProfileTab "Y" overrides "Search Artists", which
        // in turn overrides "Search Offers". Only the "searchfiler" case also changes the
        // description and the button text.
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


        rv_artist_types.setLayoutManager(new LinearLayoutManager(SelectArtistTypesBlackActivity.this, LinearLayoutManager.VERTICAL, false));
    }


    void getArtists() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(SelectArtistTypesBlackActivity.this);
        // The field starts as an empty list, so the spinner shows only if an earlier
        // dataFromDatabase call left it null.
        if (artistsTypesData == null) {
            progressBarHandler.show(true);
        }
        AppController.getInstance().getArtists(new AppHandler() {
            @Override
            public void completion(String result) {
                // A non-empty result string is treated as a message and shown. An empty or null
                // result means success, so the list is re-read from the cache before the spinner
                // is hidden.
                if (!TextUtils.isEmpty(result)) {
                    Util.showSnackBar(findViewById(android.R.id.content), result, Snackbar.LENGTH_SHORT);
                } else {
                    dataFromDatabase();
                }
                progressBarHandler.hide();
            }
        });
    }

    void dataFromDatabase() {
        artistsTypesData = AppController.getInstance().getArtistsTypes();
        // A null or empty cache leaves the RecyclerView without an adapter, and saveAction then
        // returns only the preselected type. An existing adapter keeps the list it was built with
        // and is only asked to refresh.
        if (artistsTypesData != null && artistsTypesData.size() > 0) {
            if (artistsTypesAdapter != null) {
                artistsTypesAdapter.refreshAdapter();
            } else {
                // The preselected type goes in as the starting choice only when the adapter is
                // first built.
                artistsTypesAdapter = new SelectArtistTypesAdapter(SelectArtistTypesBlackActivity.this, artistsTypesData, artistsTypesDataPojo);
                rv_artist_types.setAdapter(artistsTypesAdapter);
            }

        }

    }
}
