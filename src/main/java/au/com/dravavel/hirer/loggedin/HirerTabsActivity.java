/*
 * Hosts the hirer's main tabbed screen by placing one pager fragment in a container and handing
 * back presses to it. Each resume refreshes the stored profile from the server, checks for a
 * forced update and registers the Firebase messaging token. The profile refresh writes to the
 * local Room-style database and reads it back. If a hirer account has no profile rows yet, it
 * sends the user to the type-selection screen and closes this task. The pager fragment and the
 * chat flag are static, so they are shared by every instance of this activity and reachable from
 * other classes.
 */
package au.com.dravavel.hirer.loggedin;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.loggedin.AnimationBaseActivity;
import au.com.dravavel.hirer.HirerTypesSelect_1_4_1_7Activity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ProfileDetailsData;
import sylanor.data.UserDetailsData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertUserDetailsData;
import sylanor.fragments.hirer.HirerMainPagerFragment;
import sylanor.util.Constant;
import sylanor.util.Util;

import java.util.List;

import org.json.JSONObject;

public class HirerTabsActivity extends AnimationBaseActivity implements InitInterface {
    /**
     * Static and public, so it holds the most recently attached pager fragment across instances;
     * onCreate sets it on both the fresh and the restored path before onBackPressed reads it.
     */
    public static HirerMainPagerFragment hirerMainPagerFragment;
    private static SharedPreferences mediaPrefs;
    /**
     * Process-wide flag read and written only through the static accessors below; this class never
     * changes it itself.
     */
    static boolean isChatActive = false;
    AppDatabase appDatabase;
    /**
     * These three string flags are passed to the pager fragment as arguments; only eventCreated
     * and chatDetailActivity are overwritten from intent extras, so fromNotification and eventId
     * go out as "N" and "0".
     */
    String eventCreated = "N";
    String fromNotification = "N";
    String eventId = "0";
    public String chatDetailActivity = "N";


    public static boolean isIsChatActive() {
        return isChatActive;
    }

    public String getChatDetailActivity() {
        return chatDetailActivity;
    }

    public void setChatDetailActivity(String chatDetailActivity) {
        this.chatDetailActivity = chatDetailActivity;
    }

    public static void setIsChatActive(boolean isChatActive) {
        HirerTabsActivity.isChatActive = isChatActive;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_tabs_base_container);
        // Extras are optional; a key that is absent leaves the field at its default, while a
        // present key with a null value replaces it with null.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            if (data.containsKey("eventCreated")) {
                eventCreated = data.getString("eventCreated");
            }
            if (data.containsKey("chatDetailActivity")) {
                chatDetailActivity = data.getString("chatDetailActivity");
            }
        }
        // On a fresh start init() creates and attaches the fragment; after recreation the
        // FragmentManager has already restored it, so it is fetched as the first fragment instead
        // of adding a second copy.
        if (savedInstanceState == null) {
            init();
        } else {
            hirerMainPagerFragment = (HirerMainPagerFragment) getSupportFragmentManager().getFragments().get(0);
            // The database is opened on both paths because refreshProfies, started from onResume,
            // reads appDatabase.
            appDatabase = AppDatabase.getDatabase(this);
        }

        setListener();
        getCoreData();
        Util.initSegmentAnalatic(this);
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        hirerMainPagerFragment = new HirerMainPagerFragment();
        FragmentManager fm = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("eventCreated",eventCreated);
        bundle.putString("fromNotification",fromNotification);
        bundle.putString("eventId",eventId);
        hirerMainPagerFragment.setArguments(bundle);
        // commitNow attaches the fragment synchronously, so hirerMainPagerFragment is live before
        // onResume and onBackPressed use it.
        fm.beginTransaction().replace(R.id.frameLayout_container, hirerMainPagerFragment).commitNow();
        fm.executePendingTransactions();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onBackPressed() {
        // The fragment returns true when it consumed the press (for example by moving within its
        // own pages); only otherwise does the activity finish. The back animation is applied in
        // both cases.
        if (!hirerMainPagerFragment.onBackPressed()) {
            super.onBackPressed();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        } else {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshProfies();
        forceUpdateCheck();
        // The token is requested on every resume, so the server is sent the current token even
        // after it has rotated; failures are only logged.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w("FCM", "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        sendRegistrationToServer(token);
                    }
                });
    }

    private void sendRegistrationToServer(String token) {
        // The token is sent only when a non-empty device id is stored for the user, since the
        // request is keyed by that id; the reply is ignored.
        if (GetUserProfileData.getInstance().getUserDetail().getUserdeviceid() != null && GetUserProfileData.getInstance().getUserDetail().getUserdeviceid().length() > 0) {
            AppController.getInstance().sendfcmtoken(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), token, new AppHandler() {
                @Override
                public void completion(String data) {
                }
            });
        }
    }

    void refreshProfies() {
        if (GetUserProfileData.getInstance().getUserDetail().getUserdeviceid() != null && GetUserProfileData.getInstance().getUserDetail().getUserdeviceid().length() > 0) {
            AppController.getInstance().refreshProfies(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), new AppHandler() {
                @Override
                public void getStandardJsonResponse(StandardJSONResponse response) {
                    super.getStandardJsonResponse(response);
                    // Status code 0 is treated as success; any other code shows the server's
                    // message, if it has one, as a short snackbar.
                    if (response.getStatusCode() == 0) {
                        JSONObject profileJsonData = response.getData();
                        try {
                            if (profileJsonData != null && profileJsonData.length() > 0) {
                                // Non-empty profile JSON is written to the database first, so the
                                // lookup below sees the fresh rows.
                                InsertUserDetailsData insertUserDetailsData = new InsertUserDetailsData(HirerTabsActivity.this, profileJsonData);
                                insertUserDetailsData.insertProfilesToDB();
                            }
                            List<UserDetailsData> userDetailsDataList = appDatabase.userDao().getAllUsers();
                            if (userDetailsDataList != null && userDetailsDataList.size() > 0) {
                                // Only the first stored user is checked. If that user has no
                                // profile rows and its type is "hirer" in any letter case, profile
                                // setup is treated as unfinished.
                                List<ProfileDetailsData> profileDetailsDataList = appDatabase.profileDao().getDetailById(userDetailsDataList.get(0).getUserid());
                                if (profileDetailsDataList == null || profileDetailsDataList.size() <= 0) {
                                    if (userDetailsDataList.get(0).getUser_type().equalsIgnoreCase("hirer")) {
                                        Intent intent = new Intent(HirerTabsActivity.this, HirerTypesSelect_1_4_1_7Activity.class);
                                        startActivity(intent);
                                        // finishAffinity removes this activity and the ones below
                                        // it in the task, so back from the type-selection screen
                                        // cannot return here.
                                        finishAffinity();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while writing or reading, including a null user type, is
                            // printed and the screen stays as it is.
                            e.printStackTrace();
                        }
                    } else {
                        if (!TextUtils.isEmpty(response.getStatusMessage())) {
                            Util.showSnackBar(findViewById(android.R.id.content), response.getStatusMessage(), Snackbar.LENGTH_SHORT);
                        }
                    }
                }

                @Override
                public void completion(String data) {

                }
            });
        }
    }

    void forceUpdateCheck() {
        AppController.getInstance().forceUpdateCheck(new AppHandler() {
            @Override
            public void completion(String data) {
                // A non-empty completion string is shown to the user through the activity-aware
                // snackbar helper.
                if (!TextUtils.isEmpty(data)) {
                    Util.showSnackBar(HirerTabsActivity.this, findViewById(android.R.id.content), data, true);
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                JSONObject statusData = response.getData();
                if (statusData != null) {
                    // optInt gives 0 when "androidversion" is missing or not numeric, so such a
                    // reply never triggers the dialog.
                    int latestVersion = statusData.optInt("androidversion");
                    if (statusData.optString("androidforce").equalsIgnoreCase("Y")) {

                        // The dialog appears only when forcing is flagged "Y" and the server
                        // version is above the built-in constant; for example, constant 5 and
                        // server 6 shows it, while 6 and 6 does not.
                        if (Constant.FORCE_UPDATE_VERSION < latestVersion) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(HirerTabsActivity.this);
                            // With the dialog not cancelable, it can be closed only through its
                            // single button, which leads away to the store.
                            builder.setCancelable(false);
                            builder.setTitle("Update");
                            builder.setMessage("There is a new version available for Muso. Please update your current version to continue using the app");
                            builder.setPositiveButton("Go to Play Store", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    try {
                                        // First tries the store app's own scheme restricted to its
                                        // package; if no activity handles it,
                                        // ActivityNotFoundException falls back to the web listing.
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=au.com.dravavel"));
                                        intent.setPackage("com.android.vending");
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=au.com.dravavel")));
                                    }
                                }
                            });
                            AlertDialog alertDialog = builder.create();
                            // The reply can arrive after the activity has begun finishing, and
                            // showing a dialog on a closing window would fail, so it is skipped
                            // then.
                            if (!(HirerTabsActivity.this).isFinishing()) {
                                alertDialog.show();
                            }
                        }

                    }


                }
            }
        });
    }

    /**
     * Starts three independent requests on every onCreate; their completion callbacks do nothing
     * with the returned data.
     */
    void getCoreData() {
        AppController.getInstance().getEventType(new AppHandler() {

            @Override
            public void completion(String data) {
            }
        });

        AppController.getInstance().getArtists(new AppHandler() {

            @Override
            public void completion(String data) {


            }
        });
        AppController.getInstance().getGenres(new AppHandler() {

            @Override
            public void completion(String data) {


            }
        });


    }


}
