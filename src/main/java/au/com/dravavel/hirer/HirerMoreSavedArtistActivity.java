/*
 * Lists the artists a hirer has saved. It fetches a page from the server, writes it to the local
 * database and then shows what the database holds for the hirer. onCreate registers on the global
 * event bus and loads page 1, and onDestroy unregisters. A FragmentActivityMessage event redraws
 * the list from the database at once and then refetches page 1. The list on screen always comes
 * from the database query, never straight from the response.
 */
package au.com.dravavel.hirer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.HirerMoreSavedArtistAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.SavedArtistForHirerData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertSavedArtistDetailsData;
import sylanor.eventBus.Events;
import sylanor.eventBus.GlobalBus;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class HirerMoreSavedArtistActivity extends AppCompatActivity implements InitInterface {

    public View view;
    ImageView img_back;
    RelativeLayout rel_search;
    EditText edit_search;
    public RecyclerView rv_saved_artist;
    HirerMoreSavedArtistAdapter hirerMoreSavedArtistAdapter;
    AppDatabase appDatabase;
    List<SavedArtistForHirerData> savedArtistDataList = new ArrayList<>();
    /**
     * currentpage starts at 1 and is reset to 1 on each bus event. totalpages and totalrecords are
     * overwritten by each non-empty successful response.
     */
    int currentpage = 1;
    int totalrecords = 0, totalpages = 1;
    private static SharedPreferences mediaPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_hirer_more_saved_artists_fragment);

        init();
        setListener();
        // Pairs with the unregister in onDestroy. It comes after init because the event handler
        // uses appDatabase and the RecyclerView.
        GlobalBus.getBus().register(this);

        getSavedArtistList(currentpage);

    }

    @Override
    public void onResume() {
        super.onResume();

        Utils.trackScreen(HirerMoreSavedArtistActivity.this, "Saved Artists");

    }


    @Override
    public void init() {

        mediaPrefs = this.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

        appDatabase = AppDatabase.getDatabase(HirerMoreSavedArtistActivity.this);
        img_back=findViewById(R.id.img_back);
        rel_search=findViewById(R.id.rel_search);
        edit_search=findViewById(R.id.edit_search);
        rv_saved_artist=findViewById(R.id.rv_saved_artists);
        rv_saved_artist.setLayoutManager(new LinearLayoutManager(HirerMoreSavedArtistActivity.this, LinearLayoutManager.VERTICAL, false));

    }


    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

    }

    /**
     * Requests one page for this device and hirer id, sending the page number as a string. On
     * success the page is stored and the whole list is re-read from the database.
     */
    public void getSavedArtistList(int pageNo) {

        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(HirerMoreSavedArtistActivity.this);
        // Only show the spinner when there is nothing on screen yet
        if (savedArtistDataList.isEmpty())
            progressBarHandler.show(true);


        AppController.getInstance().getSavedArtistList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(),pageNo+"",new AppHandler() {
            @Override
            public void completion(String message) {
                progressBarHandler.hide();
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);

                // The spinner is hidden in both callbacks, so whichever runs first clears it.
                progressBarHandler.hide();

                if (response.getStatusCode() == 0) {

                    JSONObject jsonObject = response.getData();

                    if (jsonObject != null && jsonObject.length() > 0) {

                        // optInt gives 0 for a missing or non-numeric field.
                        totalpages = jsonObject.optInt("totalpages");
                        totalrecords = jsonObject.optInt("totalrecords");

                        InsertSavedArtistDetailsData insertSavedArtistDetailsData = new InsertSavedArtistDetailsData(HirerMoreSavedArtistActivity.this, jsonObject);
                        // Storing comes before dataFromDatabase so the query sees this page's
                        // rows.
                        insertSavedArtistDetailsData.insertDataToDB();

                        dataFromDatabase();
                    } else if (!TextUtils.isEmpty(response.getStatusMessage())) {

                        // A success status with null or empty data shows the status message if
                        // there is one; the list on screen stays as it was.
                        Util.showSnackBar(HirerMoreSavedArtistActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);


                    }

                } else if (!TextUtils.isEmpty(response.getStatusMessage())) {

                    Util.showSnackBar(HirerMoreSavedArtistActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);


                }


            }
        });

    }


    /**
     * Reads every saved artist for the hirer id through the DAO and replaces the field, so the
     * spinner check in getSavedArtistList reflects what was last read. The first non-null result
     * creates and attaches the adapter; later results go through refreshAdapter on the same
     * instance.
     */
    void dataFromDatabase() {

         savedArtistDataList=appDatabase.savedArtistsDao().getArtistsByHirerId(GetUserProfileData.getInstance().getProfileData().getW_id());

        // A null result leaves the adapter and the rows it shows untouched.
        if (savedArtistDataList != null) {

            if (hirerMoreSavedArtistAdapter != null) {
                hirerMoreSavedArtistAdapter.refreshAdapter(savedArtistDataList);
            } else {

                hirerMoreSavedArtistAdapter = new HirerMoreSavedArtistAdapter(HirerMoreSavedArtistActivity.this, savedArtistDataList);
                rv_saved_artist.setAdapter(hirerMoreSavedArtistAdapter);
            }
        }
    }

    @Subscribe
    public void getMessage(Events.FragmentActivityMessage event) {

        // The database copy is shown first, so the screen updates before the page 1 request
        // returns. With rows already loaded, that request runs without a spinner.
        dataFromDatabase();

        currentpage=1;
        getSavedArtistList(currentpage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);

    }


}
