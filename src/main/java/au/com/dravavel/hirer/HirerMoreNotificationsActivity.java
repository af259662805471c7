/*
 * Loads the hirer's email and in-app notification flags from the server and copies them into the
 * shared preferences file. It then lists the notification labels in two vertical lists. onCreate
 * finds the views, sets the listeners and starts the fetch. The fetch callback copies each flag
 * into a field and a preference key, then calls bindData to attach the adapters. Save sends the
 * flags read back from those same preference keys, not from the fields, and closes the screen when
 * the update returns no message.
 */
package au.com.dravavel.hirer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.HirerAppNotificationAdapter;
import sylanor.adapter.HirerEmailNotificationAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;

import org.json.JSONObject;

public class HirerMoreNotificationsActivity extends AppCompatActivity implements InitInterface {

    public View view;
    ImageView img_back;
    TextView txt_save;
    public NestedScrollView scrollView;
    RecyclerView rv_app_notification,rv_email_notification;
    public ArrayList<String> emailNotifications=new ArrayList<>();
    public ArrayList<String> appNotifications=new ArrayList<>();
    HirerAppNotificationAdapter hirerAppNotificationAdapter;
    HirerEmailNotificationAdapter hirerEmailNotificationAdapter;
    /**
     * Static, so every instance of this activity shares one handle. init reassigns it before
     * either request reads or writes through it.
     */
    private static SharedPreferences mediaPrefs;
    /**
     * Flags default to "N". The fetch overwrites twelve of them, and the update resends those
     * twelve after reloading them from preferences.
     */
    public String email_acceptedoffers="N",email_declinedoffers="N",email_payments="N",email_showinterest="N",email_firstfive="N",email_firstten="N",
    email_everyten="N",app_acceptedoffers="N",app_declinedoffers="N",app_showinterest="N",app_payments="N",app_firstfive="N",app_firstten="N",app_everyten="N";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_hirer_more_notifications_1_4_6);

        // Order matters: setListener needs the views found by init, and init must set the layout
        // managers before the fetch callback's bindData attaches adapters.
        init();
        setListener();
        getNotificationsSettingsHirer();

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void init() {

        mediaPrefs = this.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

        img_back=findViewById(R.id.img_back);
        scrollView=findViewById(R.id.scrollView);
        txt_save=findViewById(R.id.txt_save);
        rv_email_notification=findViewById(R.id.rv_email_notification);
        rv_app_notification=findViewById(R.id.rv_app_notification);
        rv_email_notification.setLayoutManager(new LinearLayoutManager(HirerMoreNotificationsActivity.this, LinearLayoutManager.VERTICAL, false));
        rv_app_notification.setLayoutManager(new LinearLayoutManager(HirerMoreNotificationsActivity.this, LinearLayoutManager.VERTICAL, false));
        // Nested scrolling is off so both lists scroll with the enclosing NestedScrollView instead
        // of separately.
        rv_email_notification.setNestedScrollingEnabled(false);
        rv_app_notification.setNestedScrollingEnabled(false);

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
            public void onClick(View view) {

              // Save does not read the adapters. It resends whatever the preference keys hold at
              // tap time, so a changed setting must be stored there first.
              updateNotificationSettings();
            }
        });

    }

    /**
     * Adds three labels to each list and attaches the adapters. Labels are appended, not replaced,
     * so each call grows both lists by three. Only the email adapter also receives the activity as
     * a third argument.
     */
    void bindData()
    {
        emailNotifications.add("Email Notification on Accepted Offers");
        emailNotifications.add("Email Notification on Declined Offers");
        emailNotifications.add("Email Notifications on Artists Showing Interest");

        appNotifications.add("Notification on Accepted Offers");
        appNotifications.add("Notification on Declined Offers");
        appNotifications.add("Notifications on Artists Showing Interest");

        hirerEmailNotificationAdapter=new HirerEmailNotificationAdapter(HirerMoreNotificationsActivity.this,emailNotifications,HirerMoreNotificationsActivity.this);
        rv_email_notification.setAdapter(hirerEmailNotificationAdapter);

        hirerAppNotificationAdapter=new HirerAppNotificationAdapter(HirerMoreNotificationsActivity.this,appNotifications);
        rv_app_notification.setAdapter(hirerAppNotificationAdapter);

    }

    /**
     * Requests the current flags for this device and hirer id. The callback runs bindData whatever
     * the status, so the lists appear even when the fetch fails or returns empty data.
     */
    void getNotificationsSettingsHirer() {

        String userDeviceId =  GetUserProfileData.getInstance().getUserDetail().getUserdeviceid() ;


        AppController.getInstance().notificationSettingsHirer(userDeviceId, GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);


                if (response.getStatusCode() == 0) {

                    JSONObject jsonObject = response.getData();
                    Log.v("Asdasdasdasd",String.valueOf(jsonObject));
                    // A null or empty data object leaves the fields and preferences untouched, so
                    // the "N" defaults and any earlier stored values remain.
                    if (jsonObject != null && jsonObject.length() > 0) {

                         // optString yields an empty string for a missing key, so an absent flag
                         // replaces the "N" default with "".
                         email_acceptedoffers = jsonObject.optString("email_acceptedoffers");
                         email_declinedoffers = jsonObject.optString("email_declinedoffers");
                         email_showinterest = jsonObject.optString("email_showinterest");
                        email_firstfive=jsonObject.optString("email_firstfive");
                        email_firstten = jsonObject.optString("email_firstten");
                        email_everyten = jsonObject.optString("email_everyten");

                        app_acceptedoffers = jsonObject.optString("app_acceptedoffers");
                        app_showinterest = jsonObject.optString("app_showinterest");
                        app_declinedoffers = jsonObject.optString("app_declinedoffers");
                        app_firstfive = jsonObject.optString("app_firstfive");
                        app_firstten = jsonObject.optString("app_firstten");
                        app_everyten = jsonObject.optString("app_everyten");

                        // Each flag is stored under its own key. updateNotificationSettings reads
                        // back these exact keys, so a key renamed here but not there is lost from
                        // the save.
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_ACCEPTED_OFFERS", email_acceptedoffers);
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_DECLINED_OFFERS", email_declinedoffers);
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_SHOWING_INTEREST", email_showinterest);
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_FIRST_5_ARTISTS", email_firstfive);
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_FIRST_10_ARTISTS", email_firstten);
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_EVERY_10_ARTISTS", email_everyten);

                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_ACCEPTED_OFFERS", app_acceptedoffers);
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_DECLINED_OFFERS", app_declinedoffers);
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_SHOWING_INTEREST", app_showinterest);
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_FIRST_5_ARTISTS", app_firstfive);
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_FIRST_10_ARTISTS", app_firstten);
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_EVERY_10_ARTISTS", app_everyten);

                    }
                } else if (!TextUtils.isEmpty(response.getStatusMessage())) {

                    // A non-zero status shows the server message only when one is present;
                    // otherwise nothing is reported.
                    Util.showSnackBar(HirerMoreNotificationsActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);

                }
                bindData();
            }

            @Override
            public void completion(String message) {
            }
        });

    }

    /**
     * Shows a blocking spinner, reloads all twelve flags from preferences, then posts them with
     * the device and hirer id.
     */
    void updateNotificationSettings() {

        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(HirerMoreNotificationsActivity.this);

        progressBarHandler.show(true);

        String userDeviceId =  GetUserProfileData.getInstance().getUserDetail().getUserdeviceid() ;

        // Concatenating with "" turns the id into a String whatever its declared type.
        String hirerId = GetUserProfileData.getInstance().getProfileData().getW_id() + "";
        // A key that was never stored reads back as "", not "N"; this happens, for example, when
        // the fetch returned no data.
        email_acceptedoffers = mediaPrefs.getString("SharedPreferences_EMAIL_ACCEPTED_OFFERS","");
        email_declinedoffers = mediaPrefs.getString("SharedPreferences_EMAIL_DECLINED_OFFERS","");
        email_showinterest = mediaPrefs.getString("SharedPreferences_EMAIL_SHOWING_INTEREST","");
        email_firstfive = mediaPrefs.getString("SharedPreferences_EMAIL_FIRST_5_ARTISTS","");
        email_firstten = mediaPrefs.getString("SharedPreferences_EMAIL_FIRST_10_ARTISTS","");
        email_everyten = mediaPrefs.getString("SharedPreferences_EMAIL_EVERY_10_ARTISTS","");

        app_acceptedoffers = mediaPrefs.getString("SharedPreferences_APP_ACCEPTED_OFFERS","");
        app_declinedoffers = mediaPrefs.getString("SharedPreferences_APP_DECLINED_OFFERS","");
        app_showinterest = mediaPrefs.getString("SharedPreferences_APP_SHOWING_INTEREST","");
        app_firstfive = mediaPrefs.getString("SharedPreferences_APP_FIRST_5_ARTISTS","");
        app_firstten = mediaPrefs.getString("SharedPreferences_APP_FIRST_10_ARTISTS","");
        app_everyten = mediaPrefs.getString("SharedPreferences_APP_EVERY_10_ARTISTS","");

        // Arguments are positional: three email flags, then three app flags, then the email
        // first-five, first-ten and every-ten flags, then the same three app flags. Swapping any
        // pair sends the wrong setting.
        AppController.getInstance().notificationSettingsHirerUpdate(userDeviceId, hirerId, email_acceptedoffers, email_declinedoffers, email_showinterest
                ,app_acceptedoffers,app_declinedoffers,app_showinterest,email_firstfive,email_firstten,email_everyten,app_firstfive,app_firstten,app_everyten,new AppHandler() {



            @Override
            public void completion(String message) {

                // An empty message is treated as success and closes the screen. Any other message
                // keeps the screen open and shows it.
                progressBarHandler.hide();

                if (!TextUtils.isEmpty(message)) {

                    Util.showSnackBar(HirerMoreNotificationsActivity.this, findViewById(android.R.id.content), message, true);
                } else {
                    finish();
                }
            }
        });

    }

}
