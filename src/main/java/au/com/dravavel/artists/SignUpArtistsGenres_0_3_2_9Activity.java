/*
 * Lets the user pick genres from the locally stored genre table, filtered to the artist types
 * passed in, and hands the chosen list back to the calling screen. onCreate reads the intent
 * extras, then wires views and listeners, sets header texts from the "from" and flag extras, and
 * fills the grid from the database straight away. When a connection is available it fills the grid
 * again after a network refresh. dataFromDatabase rebuilds m_genres, which the GenresAdapter
 * shares with selectedGenresList. Save returns the selection under "genres" with RESULT_OK, and
 * outside the "searchFilter" caller it requires at least one genre.
 */
package au.com.dravavel.artists;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.adapter.GenresAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsTypesData;
import sylanor.data.GenresData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.util.UtilityService;
import sylanor.views.GridSpacingItemDecoration;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

// SCREEN - 0.3.2.9
public class SignUpArtistsGenres_0_3_2_9Activity extends AppCompatActivity implements InitInterface {

    private RecyclerView rv_genres;
    private TextView txt_type, txt_title;
    public GenresAdapter genresAdapter;
    public TextView txt_save;
    public ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Current selection, prefilled from the "selectedGenresList" extra and returned on save; if
     * that extra holds null this becomes null, which the non-search save path checks for.
     */
    public ArrayList<GenresData> selectedGenresList = new ArrayList<>();
    /**
     * Artist types used to filter the genres, but only when artistTypeid is empty.
     */
    public ArrayList<ArtistsTypesData> selectedartistsTypesData = new ArrayList<>();
    private ImageView img_back, img_bg;
    public String from = "", fromUploadMusic = "N", searchArtists = "N", getFromProfileTab = "";
    /**
     * Genres shown in the grid; dataFromDatabase clears and refills this same list object, so the
     * adapter built on the first fill keeps seeing the current contents after each notify.
     */
    List<GenresData> m_genres = new ArrayList<>();
    /**
     * A single artist type id; when non-empty it takes precedence over selectedartistsTypesData in
     * the filter.
     */
    String artistTypeid = "";
    private static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_signup_genres_0_3_2_9);
        Bundle args = getIntent().getExtras();
        if (args != null) {
            if (args.containsKey("from")) {
                from = args.getString("from");
            }
            if (args.containsKey("fromUploadMusic")) {
                fromUploadMusic = args.getString("fromUploadMusic");
            }
            if (args.containsKey("artistTypeid")) {
                artistTypeid = args.getString("artistTypeid");
            }
            if (args.containsKey("getFromProfileTab")) {
                getFromProfileTab = args.getString("getFromProfileTab");
            }
            if (args.containsKey("searchArtists")) {
                searchArtists = args.getString("searchArtists");
            }
            if (args.containsKey("selectedGenresList")) {
                selectedGenresList = (ArrayList<GenresData>) args.getSerializable("selectedGenresList");
            }
            if (args.containsKey("selectedartistsTypesData")) {
                selectedartistsTypesData = (ArrayList<ArtistsTypesData>) args.getSerializable("selectedartistsTypesData");
            }
        }
        // init must run first because bindData and dataFromDatabase use the views and appDatabase
        // it sets up.
        init();
        setListener();
        bindData();
        // Shows whatever genres are already stored at once; getGenres then refreshes them and
        // calls dataFromDatabase again.
        dataFromDatabase();
        if (UtilityService.checkInternetConnection(SignUpArtistsGenres_0_3_2_9Activity.this)) {
            getGenres();
        }
    }

    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        txt_type = (TextView) findViewById(R.id.txt_type);
        txt_title = (TextView) findViewById(R.id.txt_title);
        rv_genres = (RecyclerView) findViewById(R.id.rv_genres);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_bg = (ImageView) findViewById(R.id.img_bg);
        txt_save = (TextView) findViewById(R.id.txt_save);
    }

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
                // The search filter caller gets a result even with an empty or null selection, so
                // it must handle both.
                if (from.equalsIgnoreCase("searchFilter")) {
                    Intent data = new Intent();
                    data.putExtra("genres", selectedGenresList);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    if (selectedGenresList != null && selectedGenresList.size() > 0) {
                        Intent data = new Intent();
                        data.putExtra("genres", selectedGenresList);
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        Util.showSnackBar(SignUpArtistsGenres_0_3_2_9Activity.this, findViewById(android.R.id.content), "Please select atleast one genre", true);
                    }
                }
            }
        });
    }

    void bindData() {
        // Header checks run in order, and later ones overwrite txt_type; for example from
        // "addNewEvent" with searchArtists "Y" ends with "Search Artists".
        if (from.equalsIgnoreCase("searchfiler")) {
            txt_type.setText("Search Offers");
            txt_title.setText("Select your Genre(s) - max 3");
            txt_save.setText("SAVE");
        } else if (from.equalsIgnoreCase("addNewEvent")) {
            txt_type.setText("Genre");
        } else if (from.equalsIgnoreCase("searchFilter")) {
            txt_type.setText("Search Artists");
            img_bg.setImageResource(R.color.muso_black);
        }

        if (fromUploadMusic.equalsIgnoreCase("Y")) {
            txt_type.setText("Upload Music/Video");
            img_bg.setImageResource(R.color.muso_black);
        }
        if (getFromProfileTab.equalsIgnoreCase("Y")) {
            txt_type.setText("Add Artist Profile");
        }
        if (searchArtists.equalsIgnoreCase("Y")) {
            txt_type.setText("Search Artists");
        }

        int numberOfColumns = 2;
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, numberOfColumns);
        final DisplayMetrics scale = getResources().getDisplayMetrics();
        // Converts 16dp of spacing to pixels for this screen; at density 2.0 that is 32.0, and the
        // int cast truncates any fraction.
        final float TOTAL_MARGIN_TO_ADD = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, scale);
        rv_genres.addItemDecoration(new GridSpacingItemDecoration(numberOfColumns, (int) TOTAL_MARGIN_TO_ADD, false));
        rv_genres.setLayoutManager(mLayoutManager);
    }

    /**
     * Replaces the selection reference without copying it, and redraws only when the adapter
     * already exists.
     */
    public void addToSelection(ArrayList<GenresData> genresDatas) {
        selectedGenresList = genresDatas;
        if (genresAdapter != null)
            genresAdapter.notifyDataSetChanged();
    }

    void getGenres() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(SignUpArtistsGenres_0_3_2_9Activity.this);
        // The spinner appears only when nothing was loaded from the database, so a refresh over
        // cached genres runs silently.
        if (m_genres.isEmpty()) {
            progressBarHandler.show(true);
        }
        AppController.getInstance().getGenres(new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                // An empty errorMessage means success, and only then is the grid rebuilt; the
                // spinner is hidden in both cases.
                if (!TextUtils.isEmpty(errorMessage)) {
                    //Show SnackBar
                    Util.showSnackBar(SignUpArtistsGenres_0_3_2_9Activity.this, findViewById(android.R.id.content), errorMessage, true);
                } else {
                    dataFromDatabase();
                }
                progressBarHandler.hide();
            }
        });

    }

    void dataFromDatabase() {

        List<GenresData> m_cust_genres = new ArrayList<>();
        // Everything hangs off the genre named "All"; if it is not stored, m_cust_genres stays
        // empty and the grid ends up empty. Candidates are ordered "Any" (search filter only),
        // then "All", then the rows getGenresById returns for All's id.
        GenresData genresData = appDatabase.genresDao().getGenresByName("All");
        if (genresData != null) {
            if(from.equalsIgnoreCase("searchFilter")) {
                // A synthetic "Any" entry with id 0 that copies All's parent id, order, date and
                // artist types, so it passes the same type filter as "All".
                m_cust_genres.add(new GenresData(0, "", "Any", "any", genresData.getParentid(), genresData.getTheorder(), genresData.getUpdatedDate(), genresData.getArtisttypes()));
            }
            m_cust_genres.add(genresData);
            m_cust_genres.addAll(appDatabase.genresDao().getGenresById(genresData.getGenreId()));
        }

        m_genres.clear();
        if (m_cust_genres.size() > 0) {

            for (int i = 0; i < m_cust_genres.size(); i++) {
                try {
                    // artisttypes holds a JSON array of type ids, and a genre is kept if any id
                    // matches. For example, with artistTypeid "5" and ["3","5"], j=1 matches, the
                    // genre is added and the inner loop stops. Malformed JSON throws, only that
                    // genre is skipped, and the outer loop continues.
                    JSONArray jsonArray = new JSONArray(m_cust_genres.get(i).getArtisttypes());
                    if (jsonArray.length() > 0) {
                        for (int j = 0; j < jsonArray.length(); j++) {

                            // If artistTypeid is empty and no artist types were passed, no genre
                            // is added at all.
                            if(!TextUtils.isEmpty(artistTypeid)){
                                if(artistTypeid.equalsIgnoreCase(jsonArray.optString(j))){
                                    m_genres.add(m_cust_genres.get(i));
                                    break;
                                }
                            }else if (selectedartistsTypesData != null && selectedartistsTypesData.size() > 0) {
                                for (int k = 0; k < selectedartistsTypesData.size(); k++) {
                                    if (selectedartistsTypesData.get(k).getArtistTypeId().equalsIgnoreCase(jsonArray.getString(j))) {
                                        // Several selected types can match the same genre, and the
                                        // same object instance from m_cust_genres is added only
                                        // once.
                                        if (!m_genres.contains(m_cust_genres.get(i))) m_genres.add(m_cust_genres.get(i));
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }

        // When the filter leaves nothing, an existing adapter is notified so the previous grid
        // clears.
        if (m_genres.isEmpty() && genresAdapter != null) {
            genresAdapter.notifyDataSetChanged();
        }
        if (m_genres != null && m_genres.size() > 0) {
            if (genresAdapter != null) {
                genresAdapter.notifyDataSetChanged();
            } else {
                // The adapter is created only on the first non-empty fill and receives this
                // activity, m_genres and the current selection list.
                genresAdapter = new GenresAdapter(this, m_genres, selectedGenresList);
                rv_genres.setAdapter(genresAdapter);
            }
        }
    }
}
