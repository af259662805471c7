/*
 * Genre step of the gig notification flow. It lists only the genres linked to the artist types
 * chosen earlier, plus the genre stored under the name "All" and the rows the DAO returns for that
 * genre's id. The list is built from the local database at once and rebuilt after a successful
 * genre fetch when online. The adapter is created on the first non-empty build and only notified
 * after that. In "setup" mode the save button forwards the artist types and genres to the gig type
 * screen; otherwise it returns the genres under "genres" and closes.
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

import sylanor.adapter.ArtistNotificationSettingsGenersAdapter;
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

public class ArtistNotificationSettingsGenersActivity extends AppCompatActivity implements InitInterface {
    private TextView txt_type,txt_title;
    private ImageView img_back,img_bg;

    public ArrayList<String> arrayList = new ArrayList<>();

    private RecyclerView rv_genres;
    public TextView txt_save;
    /**
     * Genres the user has ticked. It is seeded from the "selectedGenresList" extra, given to the
     * adapter and replaced by addToSelection; the save button requires it to be non-empty.
     */
    public ArrayList<GenresData> selectedGenresList = new ArrayList<>();
     /**
      * Artist types carried over from the previous step. They drive the filter in dataFromDatabase
      * and are forwarded unchanged on NEXT.
      */
     public ArrayList<ArtistsTypesData> selectedartistsTypesData = new ArrayList<>();

    public ArtistNotificationSettingsGenersAdapter genresAdapter;

    private static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;
    String from = "";

    /**
     * Genres shown in the grid. dataFromDatabase clears and refills this same list instead of
     * reassigning it, so the list object given to the adapter is the one that gets updated.
     */
    List<GenresData> m_genres = new ArrayList<>();
    /**
     * When non-empty, the filter matches only this single id. It starts empty, which sends
     * filtering down the selected-artist-types branch.
     */
    String artistTypeid ="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_signup_genres_0_3_2_9);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("from")) {
                from = bundle.getString("from");
            }

            if (bundle.containsKey("selectedGenresList")) {
                selectedGenresList = (ArrayList<GenresData>) bundle.getSerializable("selectedGenresList");
            }

            if (bundle.containsKey("selectedartistsTypesData")) {
                selectedartistsTypesData = (ArrayList<ArtistsTypesData>) bundle.getSerializable("selectedartistsTypesData");
            }
        }
        init();
        setListener();
        bindData();
        // Shows cached genres immediately; getGenres then triggers a rebuild once fresh data has
        // been stored.
        dataFromDatabase();
        if (UtilityService.checkInternetConnection(this)){
            getGenres();
        }
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        txt_type = findViewById(R.id.txt_type);
        txt_title = findViewById(R.id.txt_title);
        rv_genres = findViewById(R.id.rv_genres);
        img_back = findViewById(R.id.img_back);
        img_bg = findViewById(R.id.img_bg);
        img_bg.setImageResource(R.color.muso_black);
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
                // Nothing can be saved or forwarded until at least one genre is selected.
                if (selectedGenresList!=null && selectedGenresList.size()>0) {
                    if (from.equalsIgnoreCase("setup")) {
                        // The next step receives both earlier selections, so each screen in the
                        // setup chain passes along everything gathered so far.
                        Intent in = new Intent(ArtistNotificationSettingsGenersActivity.this, ArtistNotiicationSettingsGigTypeActivity.class);
                        in.putExtra("from",from);
                        in.putExtra("selectedartistsTypesData", selectedartistsTypesData);
                        in.putExtra("selectedGenresList", selectedGenresList);
                        startActivity(in);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("genres", selectedGenresList);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }else {
                    Util.showSnackBar(ArtistNotificationSettingsGenersActivity.this,
                            findViewById(android.R.id.content), "Please select genres",true);
                }

            }
        });
    }

    void bindData() {
        if (from.equalsIgnoreCase("setup")){
            txt_save.setText("NEXT");
        }
        txt_type.setText("Gig Notification Preferences");
        txt_title.setText("What artist type gigs do you want to know about for "+GetUserProfileData.getInstance().getProfileData().getStagename()+"?");

        // Two columns with 16dp spacing, converted to pixels for this screen's density and
        // truncated to int.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        float spacing_16dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        rv_genres.addItemDecoration(new GridSpacingItemDecoration(2, (int) spacing_16dp, false));
        rv_genres.setLayoutManager(gridLayoutManager);
    }

    /**
     * Swaps in the new selection list and redraws the grid, when one exists, so the ticked state
     * reflects it.
     */
    public void addToSelection(ArrayList<GenresData> selectedGenresList){
        this.selectedGenresList = selectedGenresList;
        if(genresAdapter!=null){
            genresAdapter.notifyDataSetChanged();
        }
    }

    void getGenres() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        // The spinner is shown only when the cache produced nothing to display.
        if (m_genres.isEmpty()) {
            progressBarHandler.show(true);
        }
        AppController.getInstance().getGenres(new AppHandler() {
            @Override
            public void completion(String message) {
                // A non-empty message is shown as an error; an empty one means success, so the
                // list is rebuilt from the database.
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(ArtistNotificationSettingsGenersActivity.this,
                            findViewById(android.R.id.content), message,true);
                } else {
                    dataFromDatabase();
                }
                progressBarHandler.hide();
            }
        });
    }

    void dataFromDatabase(){
        List<GenresData> genresData =  new ArrayList<>();

        // Every candidate hangs off the genre named "All"; without that row the candidate list
        // stays empty and the grid ends up cleared.
        GenresData allGenres =   appDatabase.genresDao().getGenresByName( "All");
        if(allGenres!=null) {
            genresData.add(allGenres);
            genresData.addAll( appDatabase.genresDao().getGenresById(allGenres.getGenreId()));
        }

        // Cleared before filtering so each rebuild starts fresh and keeps no genres from an
        // earlier pass.
        m_genres.clear();
        if(genresData.size()>0) {
            for (int i = 0; i < genresData.size(); i++) {
                // The try wraps a whole genre, so a genre whose artist type string is not a valid
                // JSON array is skipped and the loop moves on to the next.
                try {
                    // Each genre stores the ids of the artist types it belongs to as a JSON array
                    // string; a genre is kept when any of those ids matches.
                    JSONArray jsonArray = new JSONArray(genresData.get(i).getArtisttypes());
                    if(jsonArray.length()>0) {
                        for (int j = 0; j < jsonArray.length(); j++) {
                            if (!TextUtils.isEmpty(artistTypeid)) {
                                if (artistTypeid.equalsIgnoreCase(jsonArray.optString(j))) {
                                    m_genres.add(genresData.get(i));
                                    // Stops at the first match, so in this branch a genre is added
                                    // at most once.
                                    break;
                                }
                            }else {
                                if (selectedartistsTypesData!=null && selectedartistsTypesData.size()>0){
                                    for (int k = 0; k <selectedartistsTypesData.size() ; k++) {
                                        // Ids are compared ignoring case. For example, with
                                        // selected types "3" and "7" and a genre holding
                                        // ["7","3"], j=0 matches k=1 and adds the genre, then j=1
                                        // matches k=0 but is skipped by the contains check below.
                                        if (selectedartistsTypesData.get(k).getArtistTypeId().equalsIgnoreCase(jsonArray.getString(j))) {
                                            // This branch has no break, so several matching ids
                                            // for one genre would otherwise add it more than once.
                                            if (!m_genres.contains(genresData.get(i))) {
                                                m_genres.add(genresData.get(i));
                                            }
                                        }
                                    }

                                }

                            }
                        }
                    }
                }catch (JSONException e) { e.printStackTrace(); }
            }
        }

        // When the filter leaves nothing, the existing adapter is still notified so the now-empty
        // list is redrawn.
        if(m_genres.isEmpty() && genresAdapter!=null){
            genresAdapter.notifyDataSetChanged();
        }
        if(m_genres!=null && m_genres.size()>0){
            if(genresAdapter!=null){
                genresAdapter.notifyDataSetChanged();
            }else {
                // First non-empty build: the adapter gets both the filtered list and the
                // selection, so previously chosen genres appear ticked.
                genresAdapter =  new ArtistNotificationSettingsGenersAdapter(ArtistNotificationSettingsGenersActivity.this,m_genres,selectedGenresList);
                rv_genres.setAdapter(genresAdapter);}
        }

    }

}
