/*
 * Lists the artist profiles stored locally for the signed-in user and lets them switch between
 * profiles or add one. The list is rebuilt from the local profile table on every resume, so
 * changes made on other screens show up on return. switchProfile saves the chosen id in shared
 * preferences and broadcasts it on the global event bus. It then uses the current profile data to
 * decide whether to open the notification setup or availability welcome screens, or to refresh
 * notification preferences. The activity stays on the bus from onCreate until onDestroy.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.createprofile.CreateArtistProfileStep1Activity;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.ArtistMoreProfileAdapter;
import sylanor.artistnotificationcontrollers.ArtistNotificationPreference;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ProfileDetailsData;
import sylanor.database.AppDatabase;
import sylanor.eventBus.Events;
import sylanor.eventBus.GlobalBus;
import sylanor.util.Util;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class ArtistMoreProfileActivity extends AppCompatActivity implements InitInterface {
    ArtistMoreProfileAdapter artistMoreProfileAdapter;
    ImageView img_back;
    public RecyclerView rv_artists;
    public View view;
    RelativeLayout rel_add_artist;
    /**
     * Static, so every instance shares it; init reassigns it on each create, and switchProfile
     * writes the selected profile id into it.
     */
    static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;

    public ArtistMoreProfileActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GlobalBus.getBus().register(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_artist_more_profile_fragment);
        init();
        setListener();
    }


    @Override
    public void onResume() {
        super.onResume();
        // bindData runs on each resume rather than once, so the list matches the database whenever
        // the screen returns to the front.
        bindData();
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(this);
        img_back = findViewById(R.id.img_back);
        rel_add_artist = findViewById(R.id.rel_add_artist);
        rv_artists = findViewById(R.id.rv_artists);
        rv_artists.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_artists.setNestedScrollingEnabled(false);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rel_add_artist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArtistMoreProfileActivity.this, CreateArtistProfileStep1Activity.class);
                intent.putExtra("tab_active", "now");
                intent.putExtra("fromProfileTab", "Y");
                startActivityForResult(intent, 101);
            }
        });

    }

    void bindData() {
        List<ProfileDetailsData> dataList = appDatabase.profileDao().
                getDetailById(GetUserProfileData.getInstance().getUserDetail().getUserid());

        // A null or empty query result leaves the current adapter in place, so the list is not
        // cleared.
        if (dataList != null && dataList.size() > 0) {
            artistMoreProfileAdapter = new ArtistMoreProfileAdapter(this, dataList);
            rv_artists.setAdapter(artistMoreProfileAdapter);
        }

    }

    public void switchProfile(String profileId) {
        // The id is stored and the event posted before the checks below, which read
        // GetUserProfileData's profile data at that point.
        Util.storeStateOfString(mediaPrefs, "SharedPreferences_PROFILE_ID", profileId);
        Util.initSegmentAnalatic(this);
        Events.FragmentActivityMessage message = new Events.FragmentActivityMessage(profileId);
        GlobalBus.getBus().post(message);
        if (artistMoreProfileAdapter != null) {
            // Redraws the rows so they can reflect the new selection; skipped if bindData never
            // found any profiles.
            artistMoreProfileAdapter.notifyDataSetChanged();
        }
        // A profile whose preferences were never updated ("N") goes to
        // checkNotificationPreferance; any other value reloads preferences from the server.
        if (GetUserProfileData.getInstance().getProfileData().getNotification_preference_update().equalsIgnoreCase("N")) {
            checkNotificationPreferance();
        } else {
            getNotificationPrefrences();
        }

        // Both conditions must hold: the profile is marked "Y" and its availability is still "N".
        // This check runs apart from the notification branch above, so both screens can be opened.
        if (GetUserProfileData.getInstance().getProfileData().getMarked().equalsIgnoreCase("Y") && GetUserProfileData.getInstance().getProfileData().getAvailability_update()
                .equalsIgnoreCase("N")) {
            setAvalibityForMarkedProfile();
        }
    }

    public void checkNotificationPreferance()
    {
       int gig_permission=GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access();
       // Users without gig marketplace access (any value but 1) get neither a setup screen nor a
       // preference fetch.
       if(gig_permission ==1)
       {
           startActivity(new Intent(ArtistMoreProfileActivity.this,ArtistNotificationSettingSetupPrefeActivity.class));
       }

    }

    public void setAvalibityForMarkedProfile() {
        startActivity(new Intent(this, MusoRosterWelcomeActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
    }

    @Subscribe
    public void getMessage(Events.FragmentActivityMessage message) {
    }

    /**
     * Same request as on the notifications screen: a status-0 response with a non-empty object is
     * parsed into the ArtistNotificationPreference singleton, and a failure status with a message
     * shows a snackbar.
     */
    void getNotificationPrefrences() {

        String user_device_id = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
        String p_id = GetUserProfileData.getInstance().getProfileData().getW_id();
        AppController.getInstance()
                .getNotificationPrefrences(user_device_id, p_id,
                        new AppHandler() {

                            @Override
                            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                                super.getStandardJsonResponse(standardJSONResponse);

                                if (standardJSONResponse.getStatusCode() == 0) {

                                    JSONObject preferencesObject = standardJSONResponse.getData();
                                    if (preferencesObject != null && preferencesObject.length() > 0) {
                                        ArtistNotificationPreference.getInstance(ArtistMoreProfileActivity.this).parseData(preferencesObject);
                                    }
                                } else if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                                    Util.showSnackBar(ArtistMoreProfileActivity.this,
                                            ArtistMoreProfileActivity.this.findViewById(android.R.id.content),
                                            standardJSONResponse.getStatusMessage(), true);
                                }
                            }

                            @Override
                            public void completion(String error_message) {
                            }
                        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 878 && resultCode == RESULT_OK) {
            bindData();
        }
    }
}
