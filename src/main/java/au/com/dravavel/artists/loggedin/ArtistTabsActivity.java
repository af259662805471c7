/*
 * Hosts the logged-in artist's tab pager and keeps background state current while the screen is
 * visible. onCreate copies intent extras into string flags and attaches ArtistMainPagerFragment
 * with those flags as arguments, or recovers it after recreation. It then requests reference data
 * and either sets up or cancels local reminder notifications. Each onResume refreshes the profile,
 * checks for a forced update, registers the FCM token and starts a one-second tick that fetches
 * the offer count every twentieth tick for the pager's badge, and onPause stops that tick.
 */
package au.com.dravavel.artists.loggedin;

import android.app.Notification;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistNotificationSettingSetupPrefeActivity;
import au.com.dravavel.artists.MusoRosterWelcomeActivity;
import au.com.dravavel.artists.createprofile.CreateArtistProfileStep1Activity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import sylanor.controllers.AppController;
import sylanor.controllers.LocalNotificationHandler;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ProfileDetailsData;
import sylanor.data.UserDetailsData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertUserDetailsData;
import sylanor.fragments.artist.ArtistMainPagerFragment;
import sylanor.util.Constant;
import sylanor.util.Util;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class ArtistTabsActivity extends AnimationBaseActivity implements InitInterface {

    /**
     * Static, so that the tick, the offer-count callback and back handling all reach the same
     * pager; init replaces it, and after recreation it is reassigned from the fragment manager.
     */
    public static ArtistMainPagerFragment artistMainPagerFragment;
    /**
     * Assigned only in init, which does not run when the activity is recreated from saved state.
     */
    private static SharedPreferences mediaPrefs = null;
    /**
     * Flags held as "Y"/"N" strings; the defaults apply when the intent lacks the matching extra.
     */
    public String addProfile = "N", chatDetailActivity = "N";
    AppDatabase appDatabase;
    FragmentManager fragmentManager;
    String acceptOffer = "N", toCalender = "N";
    /**
     * Created when the class loads, using the looper of the thread that loads it, and shared by
     * all instances; runnable is posted on it.
     */
    public static Handler handler1 = new Handler();

    /**
     * Incremented once per tick of runnable and never reset, so the offer count is fetched on
     * ticks 20, 40, 60 and so on, even across pauses.
     */
    int count = 0;

    public static boolean isIsChatActive() {
        return isChatActive;
    }

    public static void setIsChatActive(boolean isChatActive) {
        ArtistTabsActivity.isChatActive = isChatActive;
    }

    static boolean isChatActive = false;


    public String getChatDetailActivity() {
        return chatDetailActivity;
    }

    public void setChatDetailActivity(String chatDetailActivity) {
        this.chatDetailActivity = chatDetailActivity;
    }


    String fromNotification = "N", from = "";
    String eventId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_tabs_base_container);
        // Each extra overwrites its default only when present; toCalender and chatDetailActivity
        // stay on the activity and are not among the arguments init hands to the fragment.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("addProfile")) {
                addProfile = bundle.getString("addProfile");
            }
            if (bundle.containsKey("acceptOffer")) {
                acceptOffer = bundle.getString("acceptOffer");
            }
            if (bundle.containsKey("toCalender")) {
                toCalender = bundle.getString("toCalender");
            }
            if (bundle.containsKey("chatDetailActivity")) {
                chatDetailActivity = bundle.getString("chatDetailActivity");
            }
            if (bundle.containsKey("fromNotification")) {
                fromNotification = bundle.getString("fromNotification");
            }
            if (bundle.containsKey("from")) {
                from = bundle.getString("from");
            }
            if (bundle.containsKey("eventId")) {
                eventId = bundle.getString("eventId");
            }
        }

        // A fresh start builds a new pager fragment. After recreation the fragment manager has
        // already restored it, so the code takes the first attached fragment and casts it, which
        // requires the pager to be first in that list.
        if (savedInstanceState == null) {
            init();
        } else {
            appDatabase = AppDatabase.getDatabase(this);
            List<Fragment> allfragments = getSupportFragmentManager().getFragments();
            artistMainPagerFragment = ((ArtistMainPagerFragment) allfragments.get(0));    // allfragments[0] is just the fragment that we need.

        }


        // These run on both paths, so reference data is requested and the reminder check runs on
        // every creation, including recreation after a configuration change.
        setListener();
        Util.initSegmentAnalatic(this);

        getCoreData();

        checkForLocalNotification();

    }

    @Override
    public void init() {
        // The same "DravaVel" preferences file that checkForLocalNotification opens.
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        artistMainPagerFragment = new ArtistMainPagerFragment();
        fragmentManager = getSupportFragmentManager();

        // The fragment receives only these five flags as its arguments.
        Bundle bundle = new Bundle();
        bundle.putString("addProfile", addProfile);
        bundle.putString("acceptOffer", acceptOffer);
        bundle.putString("fromNotification", fromNotification);
        bundle.putString("from", from);
        bundle.putString("eventId", eventId);
        artistMainPagerFragment.setArguments(bundle);

        // commitNow attaches the fragment synchronously, so it is in place before onCreate moves
        // on to the requests whose callbacks use artistMainPagerFragment.
        fragmentManager.beginTransaction().replace(R.id.frameLayout_container, artistMainPagerFragment).commitNow();
        fragmentManager.executePendingTransactions();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onBackPressed() {
        // The fragment's onBackPressed returns true when it handled the press itself; only on
        // false does the activity run the default back. Both branches play the same back
        // animation.
        if (!artistMainPagerFragment.onBackPressed()) {
            super.onBackPressed();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        } else {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every callback and message queued on the shared static handler, not
        // only runnable.
        if (handler1 != null)
            handler1.removeCallbacksAndMessages(null);
    }

    public void getFragmentName(String name) {
        Log.v("frag_name", name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Driven by handler1: onResume posts it after one second and onPause removes it. At one tick
     * per second, the offer count is fetched about every 20 seconds while the screen is in front.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            count += 1;
            // Reposts itself before doing any work, so the tick keeps running. The removal in
            // onPause or onDestroy stops it.
            handler1.postDelayed(this, 1000);
            // Ticks 1 to 19 only reschedule; tick 20 logs the current time and the count, then
            // fetches the offer count.
            if (count % 20 == 0) {
                long ltime = new Date().getTime();
                Log.v("DateTime", ltime + " " + count);
                getArtistOfferCount();//Receive Offer count and set to badge
            }
        }
    };

    public void getArtistOfferCount() {

        // Skips the request when no user detail is cached; the w_id comes from the cached profile
        // data.
        if (GetUserProfileData.getInstance().getUserDetail() != null) {
            AppController.getInstance().getMyOfferCount(
                    GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                    GetUserProfileData.getInstance().getProfileData().getW_id(),
                    new AppHandler() {
                        @Override
                        public void completion(String error) {
                        }

                        @Override
                        public void getStandardJsonResponse(StandardJSONResponse sjr) {
                            super.getStandardJsonResponse(sjr);
                            if (sjr.getStatusCode() == 0) {

                                // optInt gives 0 when "offercount" is missing or not a number, so
                                // such a reply stores 0 in Constant.artist_Offer_Count before
                                // setOfferbadge is called.
                                Constant.artist_Offer_Count = sjr.getData().optInt("offercount");
                                artistMainPagerFragment.setOfferbadge();
                            }
                        }
                    });
        }

    }

    //Schedules the reminder notifications once, and cancels them on a later launch
    public void checkForLocalNotification() {
        // This local shadows the static field; both use the "DravaVel" file.
        SharedPreferences mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        // Defaults to "Y" when the file has no value, so the first run schedules the reminders;
        // this branch then writes "N", so scheduling happens only while the stored flag is absent
        // or "Y".
        String setArtistAlaram = mediaPrefs.getString("setArtistAlaram", "Y");

        if (setArtistAlaram.equalsIgnoreCase("Y")) {
            // The creation time is stored before the flag flips and gives later launches the
            // reference point for the cancel check below.
            Util.storeStateOfLong(mediaPrefs, "Notification_Create_Time", Calendar.getInstance().getTimeInMillis());

            Util.storeStateOfString(mediaPrefs, "setArtistAlaram", "N");
            LocalNotificationHandler localNotificationHandler = new LocalNotificationHandler(ArtistTabsActivity.this);

            // Notification Type1
            Notification notification =
                    localNotificationHandler.getNotification(
                            "There are Gigs that need filling. Hit the Gig Feed to check them out.",
                            "Muso"
                    );
            // Each notification is scheduled under a string tag, and "48" and "96" are the tags
            // the else branch cancels.
            localNotificationHandler.scheduleNotification(notification, 172800000, "48");

            // Notification Type2
            Notification notification1 =
                    localNotificationHandler.getNotification(
                            "Hirers have been actively viewing your Profile. Make sure it's up to date.",
                            "Muso"
                    );
            localNotificationHandler.scheduleNotification(notification1, 345600000, "96");

        } else {
            // Falls back to 0 when no time was stored, which makes the difference the whole
            // current epoch time, far past the ten-minute limit.
            long TimeSetAlram = mediaPrefs.getLong("Notification_Create_Time", 0);
            long currentTime = Calendar.getInstance().getTimeInMillis();
            long timeDEfrent = currentTime - TimeSetAlram;

            // The limit is 10 * 60 * 1000 = 600,000 ms, ten minutes. If the time was stored at
            // 1,000,000 and the clock now reads 1,700,000, the difference is 700,000, so both
            // reminders are cancelled; a relaunch within ten minutes keeps them.
            if (timeDEfrent > 10 * 60 * 1000) {
                LocalNotificationHandler localNotificationHandler = new LocalNotificationHandler(ArtistTabsActivity.this);
                localNotificationHandler.cancleschedueNotification("48");
                localNotificationHandler.cancleschedueNotification("96");
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Removing runnable here stops the tick while the activity is not in front, and onResume
        // posts it again, so each resume starts one tick chain.
        handler1.removeCallbacks(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first tick runs one second after resume.
        handler1.postDelayed(runnable, 1000);

        refreshProfies();//Refresh User profile

        forceUpdateCheck();// isForce update check


        // Fetches the current FCM instance ID token on every resume; a failed task is logged and
        // skipped, otherwise the token goes to sendRegistrationToServer.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(
                new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(
                            @NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w("FCM", "getInstanceId failed", task.getException());
                            return;
                        }
                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        sendRegistrationToServer(token);
                    }
                }
        );
    }

    private void sendRegistrationToServer(String token) {
        // The token is sent only when the cached user detail has a non-empty device id, and the
        // reply is ignored.
        if (GetUserProfileData.getInstance().getUserDetail().getUserdeviceid() != null
                && GetUserProfileData.getInstance().getUserDetail().getUserdeviceid().length() > 0)
            AppController.getInstance().sendfcmtoken(
                    GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                    token,
                    new AppHandler() {
                        @Override
                        public void completion(String error) {


                        }
                    });
    }

    //Get the updated data of User profile
    void refreshProfies() {
        // Uses the same device-id guard as the token upload. On status 0 the returned profile JSON
        // is written to the database, and the first stored user then decides which screen, if any,
        // opens next.
        if (GetUserProfileData.getInstance().getUserDetail().getUserdeviceid() != null
                && GetUserProfileData.getInstance().getUserDetail().getUserdeviceid().length() > 0)
            AppController.getInstance().refreshProfies(
                    GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                    new AppHandler() {
                        public void getStandardJsonResponse(StandardJSONResponse sjr) {
                            super.getStandardJsonResponse(sjr);
                            if (sjr.getStatusCode() == 0) {
                                JSONObject data_filtered_data = sjr.getData();
                                try {

                                    // Empty or missing data skips the insert, but the database is
                                    // still read, so the routing below uses whatever was stored
                                    // before.
                                    if (data_filtered_data != null
                                            && data_filtered_data.length() > 0) {
                                        InsertUserDetailsData insertUserDetailsData =
                                                new InsertUserDetailsData(
                                                        ArtistTabsActivity.this,
                                                        data_filtered_data
                                                );
                                        insertUserDetailsData.insertProfilesToDB();
                                    }
                                    List<UserDetailsData> userDetailsData =
                                            appDatabase.userDao().getAllUsers();
                                    // The first user row's id selects its profiles; with no user
                                    // rows nothing further happens.
                                    if (userDetailsData != null && userDetailsData.size() > 0) {
                                        List<ProfileDetailsData> profilelist =
                                                appDatabase.profileDao()
                                                        .getDetailById(userDetailsData.get(
                                                                0).getUserid()
                                                        );
                                        // With at least one profile, the two checks below are
                                        // independent and read the singleton's cached data rather
                                        // than profilelist, so both screens can be started one
                                        // after the other.
                                        if (profilelist != null && profilelist.size() > 0) {
                                            // Opens notification setup when the preference has not
                                            // been updated ("N") and gig marketplace access equals
                                            // 1.
                                            if (GetUserProfileData.getInstance()
                                                            .getProfileData()
                                                            .getNotification_preference_update()
                                                            .equalsIgnoreCase("N")
                                                    && GetUserProfileData.getInstance()
                                                    .getUserDetail()
                                                    .getGig_marketplace_access() == 1) {
                                                Intent eventintent = new Intent(
                                                        ArtistTabsActivity.this,
                                                        ArtistNotificationSettingSetupPrefeActivity.class
                                                );
                                                startActivity(eventintent);

                                            }

                                            // Opens the roster welcome screen when the profile is
                                            // marked "Y" and availability has not been updated
                                            // ("N").
                                            if (GetUserProfileData.getInstance()
                                                            .getProfileData()
                                                            .getMarked()
                                                            .equalsIgnoreCase("Y")
                                                    && GetUserProfileData.getInstance()
                                                    .getProfileData()
                                                    .getAvailability_update()
                                                    .equalsIgnoreCase("N")) {
                                                Intent eventintent = new Intent(
                                                        ArtistTabsActivity.this,
                                                        MusoRosterWelcomeActivity.class
                                                );
                                                startActivity(eventintent);

                                            }
                                        } else {
                                            // With no profile, an artist user is sent to the first
                                            // profile-creation step and this task's activities are
                                            // closed; other user types stay on this screen.
                                            if (userDetailsData.get(0)
                                                    .getUser_type()
                                                    .equalsIgnoreCase("artist")) {

                                                Intent eventintent = new Intent(
                                                        ArtistTabsActivity.this,
                                                        CreateArtistProfileStep1Activity.class
                                                );
                                                eventintent.putExtra(
                                                        "fromProfileTab", "Y"
                                                );
                                                eventintent.putExtra(
                                                        "createArtistProfile", "Y"
                                                );
                                                startActivity(eventintent);
                                                finishAffinity();
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any exception from the insert, the queries or the string
                                    // comparisons is printed, and the screen stays as it is.
                                    e.printStackTrace();
                                }
                            } else {
                                // A non-zero status shows the server message, but only when it is
                                // non-empty.
                                if (!TextUtils.isEmpty(sjr.getStatusMessage()))
                                    Util.showSnackBar(findViewById(android.R.id.content),
                                            sjr.getStatusMessage(),
                                            Snackbar.LENGTH_SHORT
                                    );
                            }
                        }

                        @Override
                        public void completion(String error) {

                        }
                    });
    }

    //Validate for the App Update force satisfied or not
    void forceUpdateCheck() {
        AppController.getInstance().forceUpdateCheck(new AppHandler() {
            @Override
            public void completion(String error) {
                if (!TextUtils.isEmpty(error))
                    Util.showSnackBar(
                            ArtistTabsActivity.this,
                            findViewById(android.R.id.content), error, true
                    );
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse sjr) {
                super.getStandardJsonResponse(sjr);
                JSONObject jobj = sjr.getData();
                if (jobj != null) {
                    int ver = jobj.optInt("androidversion");
                    String isForce = jobj.optString("androidforce");
                    // The dialog shows only when the local version is lower. With
                    // Constant.FORCE_UPDATE_VERSION at 30, a server androidversion of 31 and
                    // androidforce "Y" show it, while 30 against 30, or any androidforce other
                    // than "Y", do not.
                    if (isForce.equalsIgnoreCase("Y")
                            && Constant.FORCE_UPDATE_VERSION < ver) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(
                                ArtistTabsActivity.this
                        );
                        // Not cancelable, so back cannot close it. Its only button dismisses it
                        // and opens the store, and because forceUpdateCheck runs on every resume,
                        // the dialog returns while the server still demands the update.
                        dialog.setCancelable(false);
                        dialog.setTitle("Update");
                        dialog.setMessage(
                                "There is a new version available for Muso. Please update your current version to continue using the app"
                        );
                        dialog.setPositiveButton("Go to Play Store",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        try {
                                            // The market URI is tied to the Play Store package;
                                            // when no app handles it, the https listing for the
                                            // same package is opened instead.
                                            Intent intent = new Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("market://details?id=au.com.dravavel")
                                            );
                                            intent.setPackage("com.android.vending");
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException anfe) {
                                            startActivity(
                                                    new Intent(Intent.ACTION_VIEW,
                                                            Uri.parse("https://play.google.com/store/apps/details?id=au.com.dravavel")
                                                    )
                                            );
                                        }
                                    }
                                }
                        );

                        AlertDialog alertDialog = dialog.create();
                        // The reply can arrive after the user has left, and showing a dialog for a
                        // finishing activity can throw.
                        if (!ArtistTabsActivity.this.isFinishing()) {
                            alertDialog.show();
                        }
                    }
                }
            }
        });
    }


    /**
     * Fires three reference-data requests on every creation; their completion handlers are empty,
     * so nothing here waits for or reacts to the results.
     */
    void getCoreData() {
        AppController.getInstance().getEventType(new AppHandler() {
            @Override
            public void completion(String error) {
            }
        });

        AppController.getInstance().getArtists(new AppHandler() {
            @Override
            public void completion(String error) {
            }
        });

        AppController.getInstance().getGenres(new AppHandler() {
            @Override
            public void completion(String error) {
            }
        });
    }

}
