/*
 * Lets an artist view and change which email and in-app notifications they receive. On create it
 * wires the views, then starts two independent requests. One loads twelve Y/N setting flags into
 * public fields and, on success, builds both lists. The other hands notification preferences to
 * the ArtistNotificationPreference singleton. Save sends whatever the twelve flag fields hold at
 * that moment and closes the screen if no error comes back. A separate link opens gig notification
 * settings for users with gig marketplace access.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import sylanor.adapter.ArtistAppNotificationAdapter;
import sylanor.adapter.ArtistEmailNotificationAdapter;
import sylanor.artistnotificationcontrollers.ArtistNotificationPreference;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;

import org.json.JSONObject;

public class ArtistMoreNotificationsActivity extends AppCompatActivity implements InitInterface {

  RecyclerView rv_app_notification, rv_email_notification;
  ArtistAppNotificationAdapter artistAppNotificationAdapter;
  ArtistEmailNotificationAdapter artistEmailNotificationAdapter;
  public NestedScrollView scrollView;
  /**
   * Label lists for the two RecyclerViews. bindData appends to them without clearing, so each call
   * adds six more rows to each list.
   */
  public ArrayList<String> emailNotifications = new ArrayList<>();
  public ArrayList<String> appNotifications = new ArrayList<>();
  public ArrayList<String> emailTYpes = new ArrayList<>();
  public ArrayList<String> appTypes = new ArrayList<>();
  TextView  txt_save,txt_set_gig_notification;
  ImageView img_back;
  public View view;

  /**
   * Twelve flags sent by updateNotificationSettings, one per email or app notification type. They
   * start as "N", so Save still sends a value for every flag even if the settings request has not
   * filled them.
   */
  public String email_newoffers = "N";
  public String email_pendingoffer = "N";
  public String email_retractedoffers = "N";
  public String email_gigreminder = "N";
  public String email_payments = "N";
  public String email_newgigs = "N";
  public String app_newoffers = "N";
  public String app_pendingoffer = "N";
  public String app_retractedoffers= "N";
  public String app_gigreminder = "N";
  public String app_payments = "N";
  public String app_newgigs = "N";

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_artist_more_notifications_fragment);
    init();
    setListener();
    // The two requests run independently; nothing orders their callbacks, and neither reads the
    // other's result.
    getNotificationsSettings();
    getNotificationPrefrences();
  }

  @Override public void init() {
    scrollView = findViewById(R.id.scrollView);
    img_back = findViewById(R.id.img_back);
    txt_save = findViewById(R.id.txt_save);
    txt_set_gig_notification = findViewById(R.id.txt_set_gig_notification);
    rv_app_notification = findViewById(R.id.rv_app_notification);
    rv_email_notification = findViewById(R.id.rv_email_notification);
    rv_email_notification.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    rv_app_notification.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    rv_app_notification.setNestedScrollingEnabled(false);
    rv_email_notification.setNestedScrollingEnabled(false);

    // Only an access value of exactly 1 shows the gig notification link; any other value hides it.
    int gig_market_place =
        GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access();
    if (gig_market_place == 1) {
      txt_set_gig_notification.setVisibility(View.VISIBLE);
    } else {
      txt_set_gig_notification.setVisibility(View.GONE);
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Records a screen view under the name "Notifications" each time the screen comes to the
    // front.
    Utils.trackScreen(ArtistMoreNotificationsActivity.this,"Notifications");
  }

  @Override public void setListener() {
    txt_set_gig_notification.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(ArtistMoreNotificationsActivity.this,
            ArtistGigNotificationSettingsActivity.class);
        startActivity(intent);
      }
    });

    txt_save.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {

        // Sends the current flag fields; the screen closes only after the server reports no error.
        updateNotificationSettings();
      }
    });

    img_back.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
  }

  /**
   * Label order fixes row position for both lists: new offers, pending offers, retracted offers,
   * gig reminder, new gigs, payments.
   */
  void bindData() {

    emailNotifications.add("Email Notification on New Offers");
    emailNotifications.add("Email Notification on Pending Offer Reminders");
    emailNotifications.add("Email Notification on Retracted Offers from Hirers");
    emailNotifications.add("Email Notification on Gig Reminder (12pm day before)");
    emailNotifications.add("Email Notification on New Gigs matching Profile (every Wednesday & Sunday)");
    emailNotifications.add("Email on payments to your Bank Account");

    appNotifications.add("Notification on New Offers");
    appNotifications.add("Notification on Pending Offer Reminders");
    appNotifications.add("Notification on Retracted Offers from Hirers");
    appNotifications.add("Notification on Gig Reminder (12pm day before)");
    appNotifications.add("Notification on New Gigs matching Profile (every Wednesday & Sunday)");
    appNotifications.add("Notification on payments to your Bank Account");
    // The adapters are created only here, so both lists stay empty until a settings response with
    // data arrives.
    artistAppNotificationAdapter =
        new ArtistAppNotificationAdapter(ArtistMoreNotificationsActivity.this, appNotifications,
            ArtistMoreNotificationsActivity.this);
    rv_app_notification.setAdapter(artistAppNotificationAdapter);
    artistEmailNotificationAdapter =
        new ArtistEmailNotificationAdapter(ArtistMoreNotificationsActivity.this, emailNotifications,
            ArtistMoreNotificationsActivity.this);
    rv_email_notification.setAdapter(artistEmailNotificationAdapter);
  }

  void getNotificationsSettings() {

    // Both requests identify the caller by the user's device id and the current profile's W_id.
    String user_device_id = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
    String p_id = GetUserProfileData.getInstance().getProfileData().getW_id();
    AppController.getInstance()
            .notificationSettings(user_device_id, p_id,
                    new AppHandler() {

              @Override
              public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);

                // On status 0 the flags are copied only when the data object is non-null and has
                // at least one key; otherwise the defaults stay and no lists are drawn.
                if (standardJSONResponse.getStatusCode() == 0) {

                  JSONObject settingsObject = standardJSONResponse.getData();
                  if (settingsObject != null && settingsObject.length() > 0) {
                    // optString returns an empty string for a missing key, so an absent flag
                    // replaces its "N" default with "".
                    email_newoffers= settingsObject.optString("email_newoffers");
                    email_pendingoffer= settingsObject.optString("email_pendingoffer");
                    email_retractedoffers= settingsObject.optString("email_retractedoffers");
                    email_gigreminder= settingsObject.optString("email_gigreminder");
                    email_payments= settingsObject.optString("email_payments");
                    email_newgigs= settingsObject.optString("email_newgigs");
                    app_newoffers= settingsObject.optString("app_newoffers");
                    app_pendingoffer= settingsObject.optString("app_pendingoffer");
                    app_retractedoffers= settingsObject.optString("app_retractedoffers");
                    app_gigreminder= settingsObject.optString("app_gigreminder");
                    app_payments= settingsObject.optString("app_payments");
                    app_newgigs= settingsObject.optString("app_newgigs");
                    bindData();
                  }
                } else if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                  Util.showSnackBar(ArtistMoreNotificationsActivity.this,
                          ArtistMoreNotificationsActivity.this.findViewById(android.R.id.content),
                          standardJSONResponse.getStatusMessage(), true);
                }
              }

              @Override
              public void completion(String error_message) {}
            });
  }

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
                    // The preference data is kept in the ArtistNotificationPreference singleton,
                    // not on this screen; a null or empty object leaves it unchanged.
                    ArtistNotificationPreference.getInstance(ArtistMoreNotificationsActivity.this).parseData(preferencesObject);
                  }
                } else if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                  Util.showSnackBar(ArtistMoreNotificationsActivity.this,
                      ArtistMoreNotificationsActivity.this.findViewById(android.R.id.content),
                      standardJSONResponse.getStatusMessage(), true);
                }
              }

              @Override
              public void completion(String error_message) {}
            });
  }

  void updateNotificationSettings(){

    // The spinner stays up until completion, which hides it on both success and error.
    final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
    progressBarHandler.show(true);
    String user_device_id = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
    String   p_id = GetUserProfileData.getInstance().getProfileData().getW_id()+"";
    AppController.getInstance()
            .notificationSettingsArtistUpdate(user_device_id, p_id,email_newoffers,email_pendingoffer,email_retractedoffers,email_gigreminder,
                    email_newgigs,email_payments,
                    app_newoffers,app_pendingoffer,app_retractedoffers,app_gigreminder,app_newgigs,app_payments,
                    new AppHandler() {
                      @Override public void completion(String error_message) {
                        progressBarHandler.hide();

                        // An error keeps the screen open and shows a snackbar; an empty message
                        // counts as success and closes it.
                        if (!TextUtils.isEmpty(error_message)) {
                          Util.showSnackBar(ArtistMoreNotificationsActivity.this,
                                  ArtistMoreNotificationsActivity.this.findViewById(android.R.id.content), error_message, true);
                        }else{
                          finish();
                        }
                      }
                    });
    }
}
