/*
 * Lets the user pick a state from a two-column grid filled from AppController's cached states,
 * which are refreshed over the network when connected. setSelectedPosition records the chosen
 * state, and each new WFArtistAdapter is given this activity and the current choice. On Done,
 * search and account-setting callers get the state back under "state" with RESULT_OK. In the
 * sign-up flow a state is required, and its id is saved to preferences. The user then moves to the
 * about-you screen when the state's available flag is "Y", or to the artist register screen
 * otherwise.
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
import au.com.dravavel.login.ArtistsRegister_0_4_1Activity;

import sylanor.adapter.WFArtistAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.StateData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.util.UtilityService;
import sylanor.views.GridSpacingItemDecoration;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

// SCREEN - 0.3
public class SignUpWhereRUFrom_0_3Activity extends AppCompatActivity implements InitInterface {

    private RecyclerView rv_from;
    private TextView txt_type, txt_desc;
    public WFArtistAdapter wfArtistAdapter;
    public TextView txt_done;
    private ImageView img_back, img_bg;
    private static SharedPreferences mediaPrefs;
    List<StateData> stateDataList = new ArrayList<>();
    /**
     * The "searchgig", "searchfiler" and "accountsetting" callers get a result back; any other
     * value, including the default "", is treated as sign-up.
     */
    private String from = "", searchArtists = "N";
    /**
     * Current choice, prefilled from the "stateData" extra and passed to every adapter this screen
     * creates.
     */
    StateData stateData;
    AppDatabase appDatabase;


    /**
     * Overwrites the current choice without validation; Done reads whatever was stored last.
     */
    public void setSelectedPosition(StateData stateData) {
        this.stateData = stateData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_signup_where_r_u_from_0_3);
        Bundle args = getIntent().getExtras();
        if (args != null) {
            if (args.containsKey("from")) {
                from = args.getString("from");
            }
            if (args.containsKey("searchArtists")) {
                searchArtists = args.getString("searchArtists");
            }
            if (args.containsKey("stateData")) {
                stateData = (StateData) args.getSerializable("stateData");
            }
        }
        init();
        setListener();
        bindData();
        dataFromDatabase();
        if (UtilityService.checkInternetConnection(SignUpWhereRUFrom_0_3Activity.this)) {
            getStates();
        }
    }

    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        rv_from = (RecyclerView) findViewById(R.id.rv_from);
        rv_from.setNestedScrollingEnabled(false);
        txt_type = (TextView) findViewById(R.id.txt_type);
        txt_desc = (TextView) findViewById(R.id.txt_desc);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_bg = (ImageView) findViewById(R.id.img_bg);
        txt_done = (TextView) findViewById(R.id.txt_done);
    }

    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These callers get a result even when no state was picked, so the "state" extra
                // can be null.
                if (from.equalsIgnoreCase("searchgig") || from.equalsIgnoreCase("searchfiler") || from.equalsIgnoreCase("accountsetting")) {
                    Intent data = new Intent();
                    data.putExtra("state", stateData);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    if (stateData == null) {
                        Util.showSnackBar(SignUpWhereRUFrom_0_3Activity.this, findViewById(android.R.id.content), "Please Select State", true);
                    } else {
                        if (stateData != null) {
                            // Saved before moving on so later sign-up steps can read
                            // SharedPreferences_STATE_ID; this screen stays open underneath.
                            Util.storeStateOfString(mediaPrefs, "SharedPreferences_STATE_ID", stateData.getStateId());
                            // The comparison ignores case, and any flag other than "Y" sends the
                            // user to the register screen.
                            if (stateData.getAvailable().equalsIgnoreCase("Y")) {
                                Intent intent = new Intent(SignUpWhereRUFrom_0_3Activity.this, SignUpAboutYou_0_3_2_1Activity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SignUpWhereRUFrom_0_3Activity.this, ArtistsRegister_0_4_1Activity.class);
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The searchArtists check runs last and overrides texts set by "from"; the "searchfiler"
     * caller changes no text here.
     */
    void bindData() {
        if (from.equalsIgnoreCase("searchgig")) {
            txt_type.setText("Search Gig Feed");
            txt_desc.setText("Select State");
            txt_done.setText("SAVE");
        }
        if (from.equalsIgnoreCase("accountsetting")) {
            txt_type.setText("State");
            txt_desc.setText("Select your state");
            txt_done.setText("DONE");
        }
        if (searchArtists.equalsIgnoreCase("Y")) {
            txt_type.setText("Search Artists");
            txt_desc.setText("Select State");
            txt_done.setText("SAVE");
            img_bg.setImageResource(R.color.muso_black);
        }

        int numberOfColumns = 2;
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, numberOfColumns);
        final DisplayMetrics scale = getResources().getDisplayMetrics();
        // 16dp converted to pixels, the same spacing as the genre grid.
        final float TOTAL_MARGIN_TO_ADD = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, scale);
        rv_from.addItemDecoration(new GridSpacingItemDecoration(numberOfColumns, (int) TOTAL_MARGIN_TO_ADD, false));
        rv_from.setLayoutManager(mLayoutManager);
    }

    void getStates() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(SignUpWhereRUFrom_0_3Activity.this);
        // dataFromDatabase runs first in onCreate and can set this list to null when no states are
        // cached; only then is the spinner shown.
        if (stateDataList == null) {
            progressBarHandler.show(true);
        }
        AppController.getInstance().getStates(new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                // An empty message means the refresh succeeded, and the grid is rebuilt from the
                // cache.
                if (!TextUtils.isEmpty(errorMessage)) {
                    //Show SnackBar
                    Util.showSnackBar(SignUpWhereRUFrom_0_3Activity.this, findViewById(android.R.id.content), errorMessage, true);
                } else {
                    dataFromDatabase();
                }
                progressBarHandler.hide();
            }
        });

    }

    void dataFromDatabase() {
        // Each non-empty fill builds a new adapter carrying the current stateData, so a pick made
        // before the refresh stays selected. A null or empty list leaves any existing adapter in
        // place.
        stateDataList = AppController.getInstance().getStatesData();
        if (stateDataList != null && stateDataList.size() > 0) {
            wfArtistAdapter = new WFArtistAdapter(this, stateDataList, stateData);
            rv_from.setAdapter(wfArtistAdapter);
        }
    }

}
