/*
 * Shows genres filtered by artist type and returns the chosen ones to the caller as a "genres"
 * result. On start the list is built from the local database, then refreshed through
 * AppController.getGenres when a connection is available; its completion rebuilds the list through
 * dataFromDatabase. The adapter receives m_genres and selectedGenresList, and addToSelection lets
 * it replace the selection. Back press, the back icon and save all go through saveAction, which
 * requires at least one genre unless "from" is "searchFilter".
 */
package au.com.dravavel.selections;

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

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.adapter.SelectGenresAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsTypesData;
import sylanor.data.GenresData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.util.UtilityService;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SelectGenresBlackActivity extends AppCompatActivity implements InitInterface {
    private ImageView img_back;
    private TextView txt_type, txt_title;
    public TextView txt_save;
    private RecyclerView rv_genres;
    public SelectGenresAdapter genresAdapter;
    public ArrayList<String> arrayList = new ArrayList<>();
    public ArrayList<GenresData> selectedGenresList = new ArrayList<>();
    public ArrayList<ArtistsTypesData> selectedartistsTypesData = new ArrayList<>();
    public String from = "";
    public String fromUploadMusic = "N";
    public String searchArtists = "N";
    public String getFromProfileTab = "";
    private static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;
    /**
     * The same list instance is given to the adapter, so dataFromDatabase clears and refills it in
     * place and only needs notifyDataSetChanged afterwards.
     */
    List<GenresData> m_genres = new ArrayList<>();
    /**
     * When non-empty, genres are filtered to this one artist type; otherwise
     * selectedartistsTypesData is used.
     */
    String artistTypeid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_genres_black);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("from")) {
                from = extras.getString("from");
            }
            if (extras.containsKey("fromUploadMusic")) {
                fromUploadMusic = extras.getString("fromUploadMusic");
            }
            if (extras.containsKey("artistTypeid")) {
                artistTypeid = extras.getString("artistTypeid");
            }
            if (extras.containsKey("getFromProfileTab")) {
                getFromProfileTab = extras.getString("getFromProfileTab");
            }
            if (extras.containsKey("searchArtists")) {
                searchArtists = extras.getString("searchArtists");
            }
            if (extras.containsKey("selectedGenresList")) {
                selectedGenresList = (ArrayList<GenresData>) extras.getSerializable("selectedGenresList");
            }
            if (extras.containsKey("selectedartistsTypesData")) {
                selectedartistsTypesData = (ArrayList<ArtistsTypesData>) extras.getSerializable("selectedartistsTypesData");
            }
        }
        init();
        setListener();
        bindData();

        // The database read shows stored genres at once. getGenres shows its spinner only if that
        // read found nothing, then refreshes the list when the request completes.
        dataFromDatabase();
        if (UtilityService.checkInternetConnection(this)) {
            getGenres();
        }

    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        txt_type = (TextView) findViewById(R.id.txt_type);
        txt_title = (TextView) findViewById(R.id.txt_title);
        rv_genres = (RecyclerView) findViewById(R.id.rv_genres);
        img_back = (ImageView) findViewById(R.id.img_back);
        txt_save = (TextView) findViewById(R.id.txt_save);
    }
    /**
     * super is not called, so leaving depends on saveAction. Outside the search filter, with
     * nothing selected, the screen stays open and shows the snackbar.
     */
    @Override
    public void onBackPressed() {
        saveAction();
    }
    public void saveAction() {
        // The search filter returns its selection even when it is empty.
        if (from.equalsIgnoreCase("searchFilter")) {
            Intent intent = new Intent();
            intent.putExtra("genres", selectedGenresList);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            if (selectedGenresList != null && selectedGenresList.size() > 0) {
                Intent intent = new Intent();
                intent.putExtra("genres", selectedGenresList);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Util.showSnackBar(SelectGenresBlackActivity.this, findViewById(android.R.id.content), "Please select atleast one genre", true);
            }
        }
    }
    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAction();
            }
        });
        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAction();
            }
        });
    }

    /**
     * Later checks overwrite earlier ones: searchArtists beats getFromProfileTab, which beats
     * fromUploadMusic, which beats "from". For example, from "addNewEvent" with getFromProfileTab
     * "Y" shows "Add Artist Profile". Only the first branch changes the save label.
     */
    void bindData() {
        if (from.equalsIgnoreCase("searchfiler")) {
            txt_type.setText("Search Offers");
            txt_save.setText("SAVE");
        } else if (from.equalsIgnoreCase("addNewEvent")) {
            txt_type.setText("Genre");
        } else if (from.equalsIgnoreCase("searchFilter")) {
            txt_type.setText("Search Artists");
        }

        if (fromUploadMusic.equalsIgnoreCase("Y")) {
            txt_type.setText("Upload Music/Video");
        }
        if (getFromProfileTab.equalsIgnoreCase("Y")) {
            txt_type.setText("Add Artist Profile");
        }
        if (searchArtists.equalsIgnoreCase("Y")) {
            txt_type.setText("Search Artists");
        }
        rv_genres.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /**
     * Replaces the reference held by this activity and redraws rows if the adapter exists.
     */
    public void addToSelection(ArrayList<GenresData> selectedGenresList) {
        this.selectedGenresList = selectedGenresList;
        if (genresAdapter != null) genresAdapter.notifyDataSetChanged();
    }

    /**
     * On failure the error is shown as a snackbar and the current list is kept; on success the
     * list is rebuilt from the database. The spinner is hidden in both cases.
     */
    void getGenres() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        if (m_genres.isEmpty()) {
            progressBarHandler.show(true);
        }
        AppController.getInstance().getGenres(new AppHandler() {
            @Override
            public void completion(String error) {
                if (!TextUtils.isEmpty(error)) {
                    Util.showSnackBar(SelectGenresBlackActivity.this, findViewById(android.R.id.content), error, true);
                } else {
                    dataFromDatabase();
                }
                progressBarHandler.hide();
            }
        });
    }

    /**
     * Starts from the genre named "All". The candidates are an optional synthetic "Any" entry,
     * "All" itself, and the genres getGenresById returns for All's genre id. Without an "All" row,
     * no genres are listed.
     */
    void dataFromDatabase() {
        List<GenresData> genresDataList = new ArrayList<>();
        GenresData genresData = appDatabase.genresDao().getGenresByName("All");
        if (genresData != null) {
            if (from.equalsIgnoreCase("searchFilter")) {
                // Copies parent, order, date and artist types from "All", so "Any" passes the
                // artist-type filter exactly when "All" does.
                genresDataList.add(new GenresData(0, "", "Any", "any", genresData.getParentid(), genresData.getTheorder(), genresData.getUpdatedDate(), genresData.getArtisttypes()));
            }
            genresDataList.add(genresData);
            genresDataList.addAll(appDatabase.genresDao().getGenresById(genresData.getGenreId()));
        }

        m_genres.clear();
        if (genresDataList.size() > 0) {
            for (int i = 0; i < genresDataList.size(); i++) {
                try {
                    // Each genre stores its artist type ids as a JSON array string. If that string
                    // fails to parse, the genre is skipped.
                    JSONArray jsonArray = new JSONArray(genresDataList.get(i).getArtisttypes());
                    if (jsonArray.length() > 0) {
                        artistLoop:
                        for (int j = 0; j < jsonArray.length(); j++) {
                            // The first matching id adds the genre and stops the scan. For
                            // artistTypeid "3" and artisttypes ["1","3"], the genre is added at j
                            // = 1.
                            if (!TextUtils.isEmpty(artistTypeid)) {
                                if (artistTypeid.equalsIgnoreCase(jsonArray.optString(j))) {
                                    m_genres.add(genresDataList.get(i));
                                    break artistLoop;
                                }
                            } else {
                                // A genre is added when any of its ids matches any selected artist
                                // type, and the contains guard keeps it from being added twice. If
                                // neither filter is set, no genre is added.
                                if (selectedartistsTypesData != null && selectedartistsTypesData.size() > 0) {
                                    for (int k = 0; k < selectedartistsTypesData.size(); k++) {
                                        if (selectedartistsTypesData.get(k).getArtistTypeId().equalsIgnoreCase(jsonArray.getString(j))) {
                                            if (!m_genres.contains(genresDataList.get(i))) {
                                                m_genres.add(genresDataList.get(i));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // An empty result still notifies an existing adapter, so rows from an earlier build
        // disappear.
        if (m_genres.isEmpty() && genresAdapter != null) {
            genresAdapter.notifyDataSetChanged();
        }
        if (m_genres != null && m_genres.size() > 0) {
            if (genresAdapter != null) {

                genresAdapter.notifyDataSetChanged();
            } else {
                // The adapter is created on the first non-empty result and keeps both m_genres and
                // selectedGenresList.
                genresAdapter = new SelectGenresAdapter(this, m_genres, selectedGenresList);
                rv_genres.setAdapter(genresAdapter);

            }
        }
    }
}
