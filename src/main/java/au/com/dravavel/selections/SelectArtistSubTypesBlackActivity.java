/*
 * Lists the sub-types of one artist type from the local database for a single choice and returns
 * the chosen ArtistsTypesData as "artist_sub_type". The parent comes either as an ArtistsTypesData
 * extra or as a type id, in which case that record's parent id is used. The query runs
 * synchronously in bindData during onCreate, and there is no network reload. The
 * "selectedartistsSubTypesData" extra supplies the adapter's starting choice. Once an adapter
 * exists, saveAction reads the current choice from the adapter.
 */
package au.com.dravavel.selections;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.adapter.SelectArtistsSubTypesAdapter;
import sylanor.data.ArtistsTypesData;
import sylanor.database.AppDatabase;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

public class SelectArtistSubTypesBlackActivity extends AppCompatActivity implements InitInterface {
    private ImageView img_back;
    private RecyclerView rv_artist_types;
    public SelectArtistsSubTypesAdapter artistsSubTypesAdapter;
    public ArrayList<String> arrayList = new ArrayList<>();
    private static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;
    ArtistsTypesData artistsTypesData;
    public TextView txt_save;
    /**
     * The value -1 means nothing is chosen yet, and getSelectedPosition returns it unchanged.
     */
    int selectedPosition = -1;
    private TextView txt_type;
    private String from = "";
    private String searchArtists = "";
    private String getFromProfileTab = "";
    ArtistsTypesData artistSubTypeData;
    List<ArtistsTypesData> artistSubTypesList = new ArrayList<>();
    public TextView txt_title;
    String artistTypeid = "";
    ProgressBarHandler progressBarHandler;


    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Stores the index and the item together. saveAction overwrites the item from the adapter
     * whenever an adapter exists, so the item set here is returned only when no list was built.
     */
    public void setSelectedPosition(int selectedPosition, ArtistsTypesData artistSubType) {
        this.selectedPosition = selectedPosition;
        this.artistSubTypeData = artistSubType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_artist_sub_types_black);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("searchArtists")) {
                searchArtists = bundle.getString("searchArtists");
            }
            if (bundle.containsKey("from")) {
                from = bundle.getString("from");
            }

            if (bundle.containsKey("artistTypeid")) {
                artistTypeid = bundle.getString("artistTypeid");
            }
            if (bundle.containsKey("getFromProfileTab")) {
                getFromProfileTab = bundle.getString("getFromProfileTab");

            }
            if (bundle.containsKey("selectedartistsSubTypesData")) {
                // The preselected sub-type. It is passed to the adapter as its starting choice and
                // returned unchanged if no list could be built.
                artistSubTypeData = (ArtistsTypesData) bundle.getSerializable("selectedartistsSubTypesData");
            }

            if (bundle.containsKey("artistsTypesData")) {
                // When this parent is present it decides which sub-types are listed, and
                // artistTypeid is ignored.
                artistsTypesData = (ArtistsTypesData) bundle.getSerializable("artistsTypesData");

            }

        }

        // init must run first because bindData queries appDatabase and writes to the views it
        // looks up.
        init();
        setListener();
        bindData();

    }

    @Override
    public void init() {
        progressBarHandler = ProgressBarHandler.getInstance(this);
        appDatabase = AppDatabase.getDatabase(SelectArtistSubTypesBlackActivity.this);
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        txt_type = findViewById(R.id.txt_type);
        rv_artist_types = findViewById(R.id.rv_artist_types);
        img_back = findViewById(R.id.img_back);
        txt_save = findViewById(R.id.txt_save);
        txt_title = findViewById(R.id.txt_title);
    }

    @Override
    public void onBackPressed() {
        saveAction();
    }

    public void saveAction() {
        if (artistsSubTypesAdapter != null) {
            artistSubTypeData = artistsSubTypesAdapter.getSelecetedartistSubTypeData();
        }
        // Null means no choice was made, so the activity closes with Android's default
        // RESULT_CANCELED and no data.
        if (artistSubTypeData != null) {
            Intent intent = new Intent();
            intent.putExtra("artist_sub_type", artistSubTypeData);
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
        // The checks run in order, so getFromProfileTab "Y" overrides the title set by either
        // earlier branch. Only the "searchfiler" case also changes the heading and the button
        // text.
        if (from.equalsIgnoreCase("searchfiler")) {
            txt_type.setText("Search Offers");
            txt_title.setText("Select Artist Sub-Type");
            txt_save.setText("SAVE");
        }

        if (searchArtists.equalsIgnoreCase("Y")) {
            txt_type.setText("Search Artists");
        }
        if (getFromProfileTab.equalsIgnoreCase("Y")) {
            txt_type.setText("Add Artist Profile");
        }


        rv_artist_types.setLayoutManager(new LinearLayoutManager(SelectArtistSubTypesBlackActivity.this, LinearLayoutManager.VERTICAL, false));

        if (artistsTypesData != null) {
            // Lists the children of the passed type, that is, rows whose parent id equals its
            // artistTypeId.
            artistSubTypesList = appDatabase.artistsTypesDao().getArtistsByParentId(artistsTypesData.getArtistTypeId());
        } else {
            // Without a parent object, the first record found for artistTypeid is taken and the
            // rows sharing its parent id are listed. For example, a type whose parent id is "3"
            // yields the rows with parent "3". No match leaves artistSubTypesList as the empty
            // list it started with.
            List<ArtistsTypesData> artistTypeList = appDatabase.artistsTypesDao().getArtistsById(artistTypeid);
            if (artistTypeList != null && artistTypeList.size() > 0) {
                artistSubTypesList = appDatabase.artistsTypesDao().getArtistsByParentId(artistTypeList.get(0).getParentid());
            }

        }

        // With a null result or no rows, no adapter is set and saveAction falls back to
        // artistSubTypeData.
        if (artistSubTypesList != null && artistSubTypesList.size() > 0) {
            artistsSubTypesAdapter = new SelectArtistsSubTypesAdapter(SelectArtistSubTypesBlackActivity.this, artistSubTypesList, artistSubTypeData);
            rv_artist_types.setAdapter(artistsSubTypesAdapter);
        }
    }

}
