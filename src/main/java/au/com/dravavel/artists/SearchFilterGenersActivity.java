/*
 * Shows a two-column grid of genres, filtered to the artist types the caller passed in, and
 * returns the genres chosen. onCreate reads "from", "selectedGenresList" and
 * "selectedartistsTypesData" from the intent, then runs init, setListener and bindData. It then
 * fills the grid from the local database through dataFromDatabase and, when online, calls
 * getGenres. getGenres asks AppController for a refresh and, on an empty reply message, rebuilds
 * the grid from the database again. m_genres is the list object the adapter holds, so
 * dataFromDatabase clears and refills it in place and then notifies the adapter. Save returns
 * selectedGenresList, which addToSelection can replace, as the "genres" extra.
 */
package au.com.dravavel.artists;

import android.app.Activity;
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

import sylanor.adapter.SearchFilterGenersAdapter;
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

public class SearchFilterGenersActivity extends AppCompatActivity implements InitInterface {
    AppDatabase appDatabase;
    private TextView txt_type;
    private TextView txt_title;
    private RecyclerView rv_genres;
    public SearchFilterGenersAdapter genresAdapter;
    public TextView txt_save;
    private ImageView img_back;
    private static SharedPreferences mediaPrefs;
    public String from = "";
    /**
     * Defaults to empty, so save returns a non-null list when the intent carries none.
     */
    public ArrayList<GenresData> selectedGenresList = new ArrayList<>();
    /**
     * The artist-type ids in this list decide which genres dataFromDatabase keeps; if it is empty
     * or null, no genre is kept.
     */
    public ArrayList<ArtistsTypesData> selectedartistsTypesData = new ArrayList<>();

    List<GenresData> m_genres = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_signup_genres_0_3_2_9);
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            if (arguments.containsKey("from"))
                from = arguments.getString("from");

            if (arguments.containsKey("selectedGenresList"))
                selectedGenresList = (ArrayList<GenresData>) arguments.getSerializable("selectedGenresList");

            if (arguments.containsKey("selectedartistsTypesData"))
                selectedartistsTypesData = (ArrayList<ArtistsTypesData>) arguments.getSerializable("selectedartistsTypesData");
        }
        init();
        setListener();
        bindData();
        // Drawing from the database first shows cached genres at once. The network refresh runs
        // only with a connection, so offline the cached list is all that appears.
        dataFromDatabase();
        if (UtilityService.checkInternetConnection(SearchFilterGenersActivity.this)) {
            getGenres();
        }
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(SearchFilterGenersActivity.this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);

        txt_type = (TextView) findViewById(R.id.txt_type);
        txt_title = (TextView) findViewById(R.id.txt_title);
        rv_genres = (RecyclerView) findViewById(R.id.rv_genres);

        img_back = (ImageView) findViewById(R.id.img_back);
        txt_save = (TextView) findViewById(R.id.txt_save);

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
                Intent intent = new Intent();
                intent.putExtra("genres", selectedGenresList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    void bindData() {

        // Only the "searchgig" caller gets these header texts and, in dataFromDatabase, the extra
        // "Any" row.
        if (from.equalsIgnoreCase("searchgig")) {
            txt_type.setText("Search Gig Feed");
            txt_title.setText("Select your Genre(s)");
            txt_save.setText("SAVE");
        }


        GridLayoutManager grid = new GridLayoutManager(this, 2);
        int spacingInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        rv_genres.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, false));
        rv_genres.setLayoutManager(grid);

    }

    void dataFromDatabase() {
        List<GenresData> getGenres = new ArrayList<>();
        // The row named "All" anchors the whole list: without it, getGenres stays empty and so
        // does the grid.
        GenresData genresData = appDatabase.genresDao().getGenresByName("All");
        if (genresData != null) {
            // Adds a made-up "Any" entry with id 0. It copies the parent id, order, date and
            // artist types of "All", so it passes the artist-type filter exactly when "All" does.
            if (from.equalsIgnoreCase("searchgig"))
                getGenres.add(new GenresData(0, "", "Any", "any", genresData.getParentid(), genresData.getTheorder(), genresData.getUpdatedDate(), genresData.getArtisttypes()));

            getGenres.add(genresData);
            // Resulting order is "Any" (searchgig only), then "All", then whatever getGenresById
            // returns for the "All" genre id.
            getGenres.addAll(appDatabase.genresDao().getGenresById(genresData.getGenreId()));
        }
        m_genres.clear();
        if (getGenres.size() > 0) {
            for (int i = 0; i < getGenres.size(); i++) {
                try {
                    // Each genre's artist types are stored as a JSON array string of ids. A genre
                    // is kept if any of its ids equals, ignoring case, the id of any selected
                    // artist type. For example, genre ids ["3","5"] with selected ids "5" and "7"
                    // keep the genre on the "5" match, and the contains check stops a second match
                    // from adding it again.
                    JSONArray jArr = new JSONArray(getGenres.get(i).getArtisttypes());
                    if (jArr.length() > 0) {
                        for (int j = 0; j < jArr.length(); j++) {
                            if (selectedartistsTypesData != null && selectedartistsTypesData.size() > 0) {
                                for (int k = 0; k < selectedartistsTypesData.size(); k++) {
                                    if (selectedartistsTypesData.get(k).getArtistTypeId().equalsIgnoreCase(jArr.getString(j))) {
                                        if (!m_genres.contains(getGenres.get(i)))
                                            m_genres.add(getGenres.get(i));
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A genre whose artist-type string is not valid JSON is skipped: its stack
                    // trace is printed and the loop moves on to the next genre.
                    e.printStackTrace();
                }
            }
        }

        // When the filter leaves nothing, an existing adapter is told that its list (the same
        // m_genres object) is now empty.
        if (m_genres.isEmpty() && genresAdapter != null) {
            genresAdapter.notifyDataSetChanged();
        }
        // When nothing matches, no adapter is created; an existing one was notified above.
        if (m_genres != null && m_genres.size() > 0) {
            if (genresAdapter != null) {
                genresAdapter.notifyDataSetChanged();
            } else {
                // The adapter is created only once and keeps a reference to m_genres. Later calls
                // refill that same list, which is why they only need notifyDataSetChanged.
                genresAdapter = new SearchFilterGenersAdapter(SearchFilterGenersActivity.this, m_genres, selectedGenresList);
                rv_genres.setAdapter(genresAdapter);
            }
        }


    }

    void getGenres() {


        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(SearchFilterGenersActivity.this);

        // The spinner shows only when no genres are displayed yet, so a refresh over a filled grid
        // runs without it.
        if (m_genres.isEmpty())
            progressBarHandler.show(true);

        AppController.getInstance().getGenres(new AppHandler() {
            @Override
            public void completion(String message) {
                // A non-empty message is shown as a snackbar. An empty one leads to a rebuild of
                // the grid from the database. In both cases the spinner is hidden afterwards.
                if (!TextUtils.isEmpty(message))
                    Util.showSnackBar(SearchFilterGenersActivity.this, findViewById(android.R.id.content), message, true);
                else
                    dataFromDatabase();
                progressBarHandler.hide();
            }
        });

    }

    /**
     * Replaces the reference rather than copying, so the list passed in is the object returned on
     * save.
     */
    public void addToSelection(ArrayList<GenresData> selectedList) {
        this.selectedGenresList = selectedList;
    }
}
