/*
 * Lets the user choose which artist types they want gig notifications for. It shows the locally
 * stored list straight away and, when online, refreshes that list from the server. The "from"
 * extra sets the mode, and an "artist_type" extra seeds the current selection, which is handed to
 * the list adapter. In "setup" mode the save button reads NEXT and forwards the selection to the
 * genres screen; otherwise it returns the selection to the caller under "artist_type" and closes.
 * init must run before setListener, bindData and dataFromDatabase, because all three use the views
 * it looks up.
 */
package au.com.dravavel.artists;

import android.app.Activity;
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

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.snackbar.Snackbar;

import sylanor.adapter.ArtistNotificationSettingsArtistsTypesAdapter;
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

public class ArtistNotificationSettingsArtistTypesActivity extends AppCompatActivity implements InitInterface {
    private static SharedPreferences mediaPrefs;
    private ImageView img_back,img_bg;
    AppDatabase appDatabase;
    /**
     * Current selection. It starts empty, is replaced by the "artist_type" extra or by
     * addToSelection, and is what the save button checks and sends.
     */
    ArrayList<ArtistsTypesData> selectedartistsTypesData =new ArrayList<>();

    /**
     * Full list behind the grid. Each dataFromDatabase call reassigns it, and the null checks
     * there and in getArtists cover a null result from the controller.
     */
    List<ArtistsTypesData> artistsTypesData = new ArrayList<>();
    public ArtistNotificationSettingsArtistsTypesAdapter artistsTypesAdapter;
    private RecyclerView rv_artist_types;
    public TextView txt_save,txt_type,txt_desc,txt_max;
    /**
     * Entry mode taken from the "from" extra. "setup", in any letter case, chains to the next
     * step; any other value, including this empty default, returns a result instead.
     */
    String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_event_artist_types);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("from")) {
                from = bundle.getString("from");
            }

            if (bundle.containsKey("artist_type")) {
                // The cast only checks that the extra is an ArrayList; its elements are assumed to
                // be ArtistsTypesData and are not checked here.
                selectedartistsTypesData = (ArrayList<ArtistsTypesData>) bundle.getSerializable("artist_type");
            }
        }
        // Extras are read first because bindData branches on from and dataFromDatabase passes the
        // selection to the adapter.
        init();
        setListener();
        bindData();
        // The cached list is shown first, so the screen has content offline; getArtists then
        // reloads it after a successful fetch.
        dataFromDatabase();
        if (UtilityService.checkInternetConnection(this)){
            getArtists();
        }}

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

        txt_type = findViewById(R.id.txt_type);
        txt_desc = findViewById(R.id.txt_desc);
        txt_max = findViewById(R.id.txt_max);
        img_bg = findViewById(R.id.img_bg);
        txt_max.setVisibility(View.GONE);

        rv_artist_types = findViewById(R.id.rv_artist_types);
        img_back = findViewById(R.id.img_back);
        txt_save = findViewById(R.id.txt_save);

    }
    /**
     * Replaces the list reference outright rather than merging, so the save button sends whatever
     * list was passed in last.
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
                // An empty or null selection never leaves the screen; the user gets a snackbar
                // instead.
                if (selectedartistsTypesData!=null && selectedartistsTypesData.size()>0) {
                    if (from.equalsIgnoreCase("setup")) {
                        Intent in = new Intent(ArtistNotificationSettingsArtistTypesActivity.this, ArtistNotificationSettingsGenersActivity.class);
                        in.putExtra("from",from);
                        in.putExtra("selectedartistsTypesData", selectedartistsTypesData);
                        startActivity(in);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("artist_type", selectedartistsTypesData);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }else {
                    Util.showSnackBar(ArtistNotificationSettingsArtistTypesActivity.this,
                            findViewById(android.R.id.content), "Please select artist type", true);
                }

            }
        });
    }

    void bindData() {
        if (from.equalsIgnoreCase("setup")){
            // In setup mode the button advances to the next step instead of saving, so its label
            // changes.
            txt_save.setText("NEXT");

        }else {
            img_bg.setImageResource(R.color.muso_black);
        }
        txt_type.setText("Gig Notification Settings");
        // The stage name comes from the cached user profile, so a profile must already be loaded
        // when this screen opens.
        txt_desc.setText("What artist type gigs do you want to know about for "+GetUserProfileData.getInstance().getProfileData().getStagename()+"?");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        // Converts 8dp to pixels for the current screen; for example, at a display density of 2.0
        // it gives 16px, truncated to int below.
        float spacing_8dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        rv_artist_types.addItemDecoration(new GridSpacingItemDecoration(1, (int) spacing_8dp, false));
        rv_artist_types.setLayoutManager(gridLayoutManager);
    }

    void getArtists() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        // The spinner is shown only when dataFromDatabase found no list; with a cached list the
        // refresh runs silently behind it.
        if (artistsTypesData == null) {
            progressBarHandler.show(true);
        }
        AppController.getInstance().getArtists(new AppHandler() {
            @Override
            public void completion(String message) {
                // A non-empty message is shown to the user as an error, and an empty one is
                // treated as success, so the cache is re-read.
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
                } else {
                    dataFromDatabase();
                }
                // Runs on both branches, so the spinner is hidden whether the fetch failed or
                // succeeded.
                progressBarHandler.hide();
            }
        });
    }

    void dataFromDatabase(){
        artistsTypesData  = AppController.getInstance().getArtistsTypes();
        // An empty or null result leaves any existing adapter and grid untouched.
        if(artistsTypesData !=null && artistsTypesData.size()>0){
            // The adapter is created once, on the first non-empty load; later loads only ask it to
            // refresh.
            if(artistsTypesAdapter!=null){
                artistsTypesAdapter.refreshAdapter();
            }else {
                artistsTypesAdapter = new ArtistNotificationSettingsArtistsTypesAdapter(ArtistNotificationSettingsArtistTypesActivity.this, artistsTypesData ,selectedartistsTypesData);
                rv_artist_types.setAdapter(artistsTypesAdapter);
            }
        }

    }



}
