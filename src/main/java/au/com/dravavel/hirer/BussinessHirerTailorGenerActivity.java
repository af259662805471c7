/*
 * Genre picker with two tabs, Live act and DJ, showing the "All" genre followed by either the DJ
 * or the non-DJ genres from the local database in a two-column grid. It receives both selected
 * lists and the tab flag as extras and passes the lists to each new TailerGenresAdapter. Save
 * returns the lists and the flag with RESULT_OK, while back finishes with no result. When a
 * connection is available, getGenres asks AppController for genres and rebuilds the grid on
 * success.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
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

import sylanor.adapter.TailerGenresAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.GenresData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.util.UtilityService;
import sylanor.views.GridSpacingItemDecoration;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

public class BussinessHirerTailorGenerActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_save;
    TextView txt_live_act,txt_dj;
    RecyclerView rv_geners;
    TailerGenresAdapter genresAdapter;
    AppDatabase appDatabase;

    boolean isDJ = false;
    /**
     * The same list instances go to every adapter that bindData builds, and they are what Save
     * returns.
     */
    ArrayList<GenresData> selectedGenersNonDJ = new ArrayList<>();
    ArrayList<GenresData> selectedGenersDJ = new ArrayList<>();
    /**
     * Cleared and refilled by each bindData. getGenres checks it to decide whether to show the
     * spinner.
     */
    ArrayList<GenresData> all_m_genres = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussiness_hirer_tailor_gener);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("selectedGenersNonDJ")) {
                selectedGenersNonDJ = (ArrayList<GenresData>) bundle.getSerializable("selectedGenersNonDJ");
            }

            if (bundle.containsKey("selectedGenersDJ")) {
                selectedGenersDJ = (ArrayList<GenresData>) bundle.getSerializable("selectedGenersDJ");
            }

            if (bundle.containsKey("isDJ")) {
                isDJ = bundle.getBoolean("isDJ");
            }
        }
        init();
        setListener();
        // Runs after init because it needs the views and appDatabase. It also does the first
        // bindData from local data, before any network call.
        setDJNonDJ();
        // When offline, the grid shows only what the local database already holds.
        if(UtilityService.checkInternetConnection(this))
            getGenres();
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        img_back = findViewById(R.id.img_back);
        txt_live_act = findViewById(R.id.txt_live_act);
        txt_dj = findViewById(R.id.txt_dj);
        txt_save = findViewById(R.id.txt_save);
        rv_geners = findViewById(R.id.rv_geners);
        int spanCount = 2;
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, spanCount);
        // Converts 16dp to pixels for the screen's density, for example 32px at density 2.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        boolean includeEdge = false;
        rv_geners.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        rv_geners.setLayoutManager(mLayoutManager);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_dj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isDJ = true;
                setDJNonDJ();
            }
        });
        txt_live_act.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isDJ = false;
                setDJNonDJ();
            }
        });

        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("isDJ", isDJ);
                intent.putExtra("selectedGenersNonDJ", selectedGenersNonDJ);
                intent.putExtra("selectedGenersDJ", selectedGenersDJ);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
    public void setDJNonDJ(){
        if(isDJ){
            txt_dj.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            txt_live_act.setBackgroundResource(android.R.color.transparent);
        }else{
            txt_live_act.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            txt_dj.setBackgroundResource(android.R.color.transparent);
        }
        bindData();
    }
    public void bindData(){
        all_m_genres.clear();
        // If there is no "All" row, the list stays empty and an empty adapter is still set. The
        // "All" ID is passed to both DAO queries.
        GenresData genres = appDatabase.genresDao().getGenresByName("All");
        if (genres != null) {
            all_m_genres.add(genres);
            if(isDJ){
                List<GenresData> genresList = appDatabase.genresDao().getDJGeners(genres.getGenreId());
                all_m_genres.addAll(genresList);
            }else{
                List<GenresData> genresList = appDatabase.genresDao().getNonDJEGeners(genres.getGenreId());
                all_m_genres.addAll(genresList);
            }
        }
        // A new adapter is built on every tab switch and every refresh rather than updating the
        // existing one.
        genresAdapter = new TailerGenresAdapter(this, all_m_genres, selectedGenersNonDJ, isDJ, selectedGenersDJ);
        rv_geners.setAdapter(genresAdapter);
    }
    void getGenres(){
        ProgressBarHandler barHandler = ProgressBarHandler.getInstance(this);
        // The spinner appears only when there is nothing to show yet, for example when the local
        // database has no genres.
        if(all_m_genres.isEmpty())
            barHandler.show(true);

        AppController.getInstance().getGenres(new AppHandler() {
            @Override
            public void completion(String result) {
                // A non-empty result is treated as a message and shown in a snackbar, and an empty
                // result rebuilds the grid. The spinner is hidden in both cases.
                if (!TextUtils.isEmpty(result)) {
                    Util.showSnackBar(BussinessHirerTailorGenerActivity.this, findViewById(android.R.id.content), result, true);
                } else {
                    bindData();
                }
                barHandler.hide();
            }
        });
    }

}
