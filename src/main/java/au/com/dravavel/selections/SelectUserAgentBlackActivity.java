/*
 * Lets the user pick user agents from a list and returns the picks to the caller. The list is
 * drawn at once from JSON cached in shared preferences, then refreshed from the server, and each
 * non-empty response overwrites the cache and rebuilds the adapter. The starting selection arrives
 * as an intent extra and is toggled through addToSelection. It goes back as a Serializable extra
 * with RESULT_OK from the save text, the back icon or the system back key.
 */
package au.com.dravavel.selections;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import sylanor.adapter.SelectUserAgentAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.UserAgentData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertUserAgentData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SelectUserAgentBlackActivity extends AppCompatActivity implements InitInterface {

    RecyclerView rv_tempo;
    ImageView img_back;
    boolean isSingleSelection = true;
    SelectUserAgentAdapter userAgentAdapter;
    AppDatabase appDatabase;
    List<UserAgentData> userAgentData = new ArrayList<>();
    List<UserAgentData> selectedUserAgentData = new ArrayList<>();
    TextView txt_save;
    /**
     * Static and assigned in init(), so bindData and the network callback must run after init() or
     * they read a null reference.
     */
    private static SharedPreferences mediaPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_user_agent_black);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without this extra the selection starts empty, and isSingleSelection stays true when
            // its key is absent.
            if(extras.containsKey("selectedUserAgentData"))
                selectedUserAgentData = (List<UserAgentData>) extras.getSerializable("selectedUserAgentData");
            if(extras.containsKey("isSingleSelection"))
                isSingleSelection = extras.getBoolean("isSingleSelection");
        }

        // init() must come first because it sets mediaPrefs and rv_tempo, which bindData reads;
        // that lets the cached list show before the request in getUsetAgents answers.
        init();
        setListener();
        bindData();
        getUsetAgents();
    }

    public void bindData(){
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<List<UserAgentData>>() {}.getType();
        // With no cached list the empty default string makes Gson return null, and the check below
        // leaves the recycler without an adapter until the server answers.
        userAgentData = gson.fromJson(mediaPrefs.getString("User_AGENT_LIST", ""), type);

        if(userAgentData != null) {
            userAgentAdapter = new SelectUserAgentAdapter(this, userAgentData, selectedUserAgentData);
            rv_tempo.setAdapter(userAgentAdapter);
        }
    }

    @Override
    public void init() {

        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        img_back = findViewById(R.id.img_back);
        txt_save = findViewById(R.id.txt_save);
        rv_tempo = findViewById(R.id.rv_tempo);

        rv_tempo.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
    }

    @Override
    public void onBackPressed() {
        // The back key takes the same path as the save text, so leaving hands back the current
        // selection instead of cancelling.
        saveAction();
    }

    public void saveAction(){
        // When the selection is null nothing happens and the activity stays open.
        if(selectedUserAgentData != null) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("selectedUserAgentData", (Serializable) selectedUserAgentData);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }
    }

    @Override
    public void setListener() {
        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAction();
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAction();
            }
        });
    }

    public void addToSelection(UserAgentData data){
        // Toggles on UserAgentData equality, so a second tap on an entry removes it. In single
        // mode the list is emptied before each add: with [A], tapping B gives [B], and tapping B
        // again gives [].
        if(selectedUserAgentData.contains(data))
            selectedUserAgentData.remove(data);
        else {
            if(isSingleSelection)
                selectedUserAgentData.clear();
            selectedUserAgentData.add(data);
        }

        if(userAgentAdapter != null) {
            userAgentAdapter.notifyDataSetChanged();
        }
    }

    // get user agent
    void getUsetAgents() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        // The spinner shows only when nothing was cached, so a refresh over cached data runs
        // without it.
        if(userAgentData == null || userAgentData.size() <= 0)
            progressBarHandler.show(true);
        AppController.getInstance().getUserAgents(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
            @Override
            public void completion(String result) {
                progressBarHandler.hide();
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                progressBarHandler.hide();
                // The response is turned into a list by InsertUserAgentData. Only a non-empty
                // result is cached under the key bindData reads and then rebound, so an empty
                // reply keeps the previous cache and adapter.
                userAgentData = new InsertUserAgentData(SelectUserAgentBlackActivity.this, response.getData()).insertDataToDB();
                if(userAgentData != null && userAgentData.size() > 0) {
                    Gson gson = new Gson();
                    String json = gson.toJson(userAgentData);
                    Util.storeStateOfString(mediaPrefs,"User_AGENT_LIST",json);
                    bindData();
                }
            }
        });
    }
}
