/*
 * Shows a two-column grid of artist sub-types and returns the one the user picks to the calling
 * screen. The launching intent can pass a parent type, a type id, a preselected sub-type and title
 * flags. onCreate reads these extras, then runs init, setListener and bindData in that order.
 * bindData loads the list from the local database and builds the adapter. On save, the adapter's
 * current pick (or the preselected value) goes back as the "artist_sub_type" extra with RESULT_OK.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.content.SharedPreferences;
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

import sylanor.adapter.ArtistsSubTypesAdapter;
import sylanor.data.ArtistsTypesData;
import sylanor.database.AppDatabase;
import sylanor.views.GridSpacingItemDecoration;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

public class SignUpArtistSubTypes_0_3_2_8Activity extends AppCompatActivity implements InitInterface {

    private static SharedPreferences mediaPrefs;
    public ArrayList<String> arrayList = new ArrayList<>();
    public ArtistsSubTypesAdapter artistsTypesAdapter;
    ProgressBarHandler progressBarHandler;
    AppDatabase appDatabase;
    /**
     * -1 means no position has been recorded yet; setSelectedPosition replaces it together with
     * artistSubTypeData, so the two stay paired.
     */
    int selectedPosition = -1;
    //Views Objects
    public TextView txt_title,txt_save;
    private ImageView img_back,img_bg;
    private TextView txt_type;
    private RecyclerView rv_artist_types;
    // Objects
    private String from = "";
    private String searchArtists="";
    private String getFromProfileTab="";
    List<ArtistsTypesData> artistSubTypesList = new ArrayList<>();
    /**
     * artistSubTypeData is the current choice: first taken from the extras, then possibly replaced
     * through setSelectedPosition, and overwritten from the adapter on save; artistsTypesData,
     * when present, is the parent whose children are listed.
     */
    ArtistsTypesData artistSubTypeData,artistsTypesData;
    String artistTypeid="";

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition, ArtistsTypesData artistSubTypeData) {
        this.selectedPosition = selectedPosition;
        this.artistSubTypeData = artistSubTypeData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_signup_artist_sub_types_0_3_2_8);
        // Every extra is optional; a missing key keeps the default "" or null, and a null parent
        // makes bindData fall back to looking up artistTypeid.
        final Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.containsKey("searchArtists")) {
                searchArtists = b.getString("searchArtists");
            }
            if (b.containsKey("artistTypeid")) {
                artistTypeid = b.getString("artistTypeid");
            }
            if (b.containsKey("getFromProfileTab")) {
                getFromProfileTab = b.getString("getFromProfileTab");
            }
            if (b.containsKey("selectedartistsSubTypesData")) {
                artistSubTypeData = (ArtistsTypesData) b.getSerializable("selectedartistsSubTypesData");
            }
            if (b.containsKey("artistsTypesData")) {
                artistsTypesData = (ArtistsTypesData) b.getSerializable("artistsTypesData");

            }

        }
        // init must bind the views before setListener and bindData touch them.
        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        progressBarHandler = ProgressBarHandler.getInstance(this);
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        txt_type = findViewById(R.id.txt_type);
        img_bg = findViewById(R.id.img_bg);
        rv_artist_types = findViewById(R.id.rv_artist_types);
        img_back = findViewById(R.id.img_back);
        txt_save = findViewById(R.id.txt_save);
        txt_title = findViewById(R.id.txt_title);
        txt_title.setText("Select your Artist Sub-Type");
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
                    // When an adapter exists, its selection replaces whatever was preselected;
                    // with no adapter (empty list) the preselected value from the extras is what
                    // gets returned.
                    artistSubTypeData = artistsTypesAdapter.getSelecetedartistSubTypeData();
                }
                // With nothing selected the tap does nothing and the screen stays open.
                if (artistSubTypeData != null) {
                    Intent i = new Intent();
                    i.putExtra("artist_sub_type", artistSubTypeData);
                    setResult(RESULT_OK, i);
                    finish();
                }
            }
        });
    }

    void bindData() {
        if (from.equalsIgnoreCase("searchfiler")) {
            txt_type.setText("Search Offers");
            txt_title.setText("Select Artist Sub-Type");
            txt_save.setText("SAVE");
        }
        // These checks run in order, so when both flags are "Y" the profile-tab title overwrites
        // the search title.
        if (searchArtists.equalsIgnoreCase("Y")) {
            txt_type.setText("Search Artists");
            img_bg.setImageResource(R.color.muso_black);
        }
        if (getFromProfileTab.equalsIgnoreCase("Y")) {
            txt_type.setText("Add Artist Profile");
        }
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        // Converts 16dp to pixels for the current screen, e.g. 32 px at density 2.0; the span
        // count 2 given to the decoration must match the GridLayoutManager's.
        int spacingInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        rv_artist_types.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, false));
        rv_artist_types.setLayoutManager(manager);
        if (artistsTypesData != null) {
          // A known parent lists the sub-types whose parent id equals its type id.
          artistSubTypesList=appDatabase.artistsTypesDao().getArtistsByParentId(artistsTypesData.getArtistTypeId());
        }
        else {
            // Without a parent, the record for artistTypeid is fetched and the list is built from
            // every type sharing its parent id, so it includes that type itself; if no record
            // matches, the list stays empty.
            List<ArtistsTypesData> artistsTypes=appDatabase.artistsTypesDao().getArtistsById(artistTypeid);
            if (artistsTypes!=null&&artistsTypes.size()>0) {
                artistSubTypesList=appDatabase.artistsTypesDao().getArtistsByParentId(artistsTypes.get(0).getParentid());
            }


        }
        // An empty or null list creates no adapter, so the grid stays blank and save can only
        // return the preselected value.
        if (artistSubTypesList!=null&&artistSubTypesList.size()>0) {
            artistsTypesAdapter = new ArtistsSubTypesAdapter(this, artistSubTypesList, artistSubTypeData);
            rv_artist_types.setAdapter(artistsTypesAdapter);

        }
    }

}
