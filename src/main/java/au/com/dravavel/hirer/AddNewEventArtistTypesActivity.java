/*
 * Shows artist types as a one-column grid, lets the user pick some, and returns the picks to the
 * caller. Extras can preselect types under artist_type and change the title for the search modes.
 * Types are first shown from the data AppController already holds, then fetched from the server
 * when online and reloaded. Save sends the current selection back as artist_type with RESULT_OK.
 */
package au.com.dravavel.hirer;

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

import sylanor.adapter.AddNewEventArtistsTypesAdapter;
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

import com.google.android.material.snackbar.Snackbar;

public class AddNewEventArtistTypesActivity extends AppCompatActivity implements InitInterface {

    private static SharedPreferences mediaPrefs;
    public AddNewEventArtistsTypesAdapter artistsTypesAdapter;
    public ArrayList<String> arrayList = new ArrayList<>();
    public TextView txt_save, txt_type;
    String from = "", searchArtists = "";
    AppDatabase appDatabase;
    List<ArtistsTypesData> artistsTypesData = new ArrayList<>();
    /**
     * Starts empty and is replaced by the artist_type extra or by addToSelection. Save returns
     * whichever list it holds at that moment.
     */
    ArrayList<ArtistsTypesData> selectedartistsTypesData = new ArrayList<>();
    private ImageView img_back;
    private ImageView img_bg;
    private RecyclerView rv_artist_types;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_event_artist_types);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("from")) {
                from = bundle.getString("from");
            }
            if (bundle.containsKey("searchArtists")) {
                searchArtists = bundle.getString("searchArtists");
            }

            if (bundle.containsKey("artist_type")) {
                // The extra must hold an ArrayList of ArtistsTypesData. If the key is present with
                // a null value, this field becomes null and Save then does nothing.
                selectedartistsTypesData = (ArrayList<ArtistsTypesData>) bundle.getSerializable("artist_type");
            }
        }
        init();
        setListener();
        // Order matters here. bindData sets the layout manager before dataFromDatabase may attach
        // an adapter, and the stored data is shown before the network fetch starts.
        bindData();
        dataFromDatabase();
        if (UtilityService.checkInternetConnection(this)) {
            getArtists();
        }
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        txt_type = (TextView) findViewById(R.id.txt_type);
        img_bg = (ImageView) findViewById(R.id.img_bg);
        rv_artist_types = (RecyclerView) findViewById(R.id.rv_artist_types);
        img_back = (ImageView) findViewById(R.id.img_back);
        txt_save = (TextView) findViewById(R.id.txt_save);
    }

    /**
     * Replaces the list reference rather than copying it, so later changes to the passed list show
     * up in what Save returns.
     */
    public void addToSelection(ArrayList<ArtistsTypesData> artistsTypesDataArrayList) {
        selectedartistsTypesData = artistsTypesDataArrayList;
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

                // Null only when the incoming artist_type extra held null. In that case Save
                // neither returns a result nor closes the screen.
                if (selectedartistsTypesData != null) {
                    Intent intent = new Intent();
                    intent.putExtra("artist_type", selectedartistsTypesData);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    void bindData() {
        if (searchArtists.equalsIgnoreCase("Y")) {
            txt_type.setText("Search Artists");
            img_bg.setImageResource(R.color.muso_black);
        }
        // Checked after searchArtists, so "searchgig" sets the title when both extras are given,
        // while the black background from the first check still applies.
        if (from.equalsIgnoreCase("searchgig")) {
            txt_type.setText("Search Gig Feed");
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        // Converts 8dp to pixels for the item spacing. On a screen with density 2.0 that is 16
        // pixels, truncated by the int cast.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        rv_artist_types.addItemDecoration(new GridSpacingItemDecoration(1, margin, false));
        rv_artist_types.setLayoutManager(layoutManager);
    }

    void getArtists() {
        ProgressBarHandler pbar = ProgressBarHandler.getInstance(this);
        // The spinner shows only when the stored lookup returned null. A non-null list, even an
        // empty one, skips it.
        if (artistsTypesData == null) {
            pbar.show(true);
        }
        AppController.getInstance().getArtists(new AppHandler() {
            @Override
            public void completion(String strError) {
                if (!TextUtils.isEmpty(strError)) {
                    Util.showSnackBar(findViewById(android.R.id.content), strError, Snackbar.LENGTH_SHORT);

                } else {
                    dataFromDatabase();
                }
                // Hidden on both paths, including when it was never shown.
                pbar.hide();
            }
        });
    }

    // Artist types data from database
    void dataFromDatabase() {
        // Reloaded on every call. The adapter is created once, with the first non-empty list and
        // the current selection, and later calls only ask it to refresh. An empty or null result
        // leaves whatever was shown before.
        artistsTypesData = AppController.getInstance().getArtistsTypes();
        if (artistsTypesData != null && artistsTypesData.size() > 0) {
            if (artistsTypesAdapter != null) {
                artistsTypesAdapter.refreshAdapter();
            } else {
                artistsTypesAdapter = new AddNewEventArtistsTypesAdapter(this, artistsTypesData, selectedartistsTypesData);
                rv_artist_types.setAdapter(artistsTypesAdapter);
            }
        }
    }

}
