/*
 * Fills one notification row with a read or unread background, the message, the time since
 * creation and an image. A tap logs an analytics event and opens a screen chosen by the
 * notification type and the signed-in user's role. setData must run before any tap, because
 * onClick reads the stored notification. Routing happens in two passes: first a switch on exact
 * type names, one for hirers and one for everyone else, then a substring check for "event_hirer"
 * or "artist_event". The artist type "new_gig_available" writes a whole search filter into shared
 * preferences before opening the tabs screen. Several artist branches cast the host to
 * NotificationListActivity, so those types require the holder to live inside that activity.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.NotificationListActivity;
import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistMoreEarningsActivity;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.artists.reviewlist.ArtistReviewListActivity;
import au.com.dravavel.hirer.HirerEventDetailsActivity;
import au.com.dravavel.hirer.createevent.CreateEventActivity;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import au.com.dravavel.login.GetUserProfileData;
import au.com.dravavel.referrals.ReferralLandingScreenActivity;

import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.adapter.NotificationsAdapter;
import sylanor.artistnotificationcontrollers.ArtistNotificationPreference;
import sylanor.data.NotificationListData;
import sylanor.database.AppDatabase;
import sylanor.util.FirebaseEventName;
import sylanor.util.MusoUtils;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class NotificationsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView txt_artist_name, txt_notification_msg, txt_time;
    int position;
    NotificationListData notificationListData;
    AppDatabase appDatabase;
    Activity activity;
    CircleImageView img_artists;
    /**
     * This field is static, so every construction reassigns it and all holders share the last
     * value.
     */
    private static SharedPreferences mediaPrefs;//shared preferences variable

    /**
     * Held for the adapter's use; onClick itself works through the activity, the database and the
     * preferences.
     */
    NotificationsAdapter notificationsAdapter;

    public NotificationsHolder(View view, NotificationsAdapter notificationsAdapter1) {
        super(view);
        // The database is used in onClick to look up the artist's state for the search filter.
        appDatabase = AppDatabase.getDatabase(notificationsAdapter1.activity);
        // This is the preferences file that the "new_gig_available" branch writes its
        // search-filter keys into.
        mediaPrefs = notificationsAdapter1.activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        activity = notificationsAdapter1.activity;
        notificationsAdapter = notificationsAdapter1;

        txt_artist_name = (TextView) view.findViewById(R.id.txt_artist_name);
        txt_notification_msg = (TextView) view.findViewById(R.id.txt_notification_msg);
        txt_time = (TextView) view.findViewById(R.id.txt_time);
        img_artists = (CircleImageView) view.findViewById(R.id.img_artist);


        view.setOnClickListener(this);
    }

    public void setData(int position, NotificationListData notificationListData) {
        this.position = position;
        this.notificationListData = notificationListData;
        // Only "Y" counts as read and gets a white background. Any other value gets the unread
        // color.
        if (notificationListData.getIsread().equalsIgnoreCase("Y"))
            itemView.setBackgroundColor(ContextCompat.getColor(activity, R.color.muso_white));
        else
            itemView.setBackgroundColor(ContextCompat.getColor(activity, R.color.notification_bg_color));
        txt_notification_msg.setText(notificationListData.getNotification());

        Calendar calendar = Calendar.getInstance();
        // The creation date is read as Melbourne time. The calendar's millisecond value does not
        // depend on the zone.
        long currentTime = calendar.getTimeInMillis();
        long createDate = Util.convertStringDateToMilliSeconds(notificationListData.getCreatedate(), "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("Australia/Melbourne"));
        // The difference is in milliseconds. For example, a notification created 90 seconds ago
        // gives 90000, which is then passed to friendlyTimeDiff.
        long diff = currentTime - createDate;
        txt_time.setText(MusoUtils.friendlyTimeDiff(diff));

        // normal_user is passed as the fallback image resource.
        Util.displayImages(img_artists.getContext(), notificationListData.getNotificationimage(), img_artists, R.mipmap.normal_user, false, null);
    }

    @Override
    public void onClick(View view) {
        // The analytics event carries only the notification type.
        Bundle bundle = new Bundle();
        bundle.putString("notification_type", notificationListData.getNotificationtype());
        Util.FirebaseEventTracking(activity, FirebaseEventName.NOTIFICATION_TAP, bundle);

        // The user type is compared with "hirer" without regard to case. Every other user type
        // takes the artist branch.
        if (GetUserProfileData.getInstance().getUserDetail().getUser_type().equalsIgnoreCase("hirer")) {
            switch (notificationListData.getNotificationtype()) {
                case "hirer_welcome":
                    Intent newActivity = new Intent(activity, CreateEventActivity.class);
                    activity.startActivity(newActivity);
                    break;
                // Both interest types open the event details with directInterest set to "Y".
                case "show_interest":
                case "show_interest_10":
                    Intent intent = new Intent(activity, HirerEventDetailsActivity.class);
                    // Concatenating with "" turns the event id into the String extra that the
                    // details screen reads.
                    intent.putExtra("eventId", "" + notificationListData.getEventid());
                    intent.putExtra("directInterest", "Y");
                    activity.startActivity(intent);
                    break;
                // These four types share the plain event-details route, with no extra flag.
                case "accepted_offer":
                case "decline_offer":
                case "artist_cancel_interest":
                case "artist_cancel_offer":
                    Intent inti = new Intent(activity, HirerEventDetailsActivity.class);
                    inti.putExtra("eventId", "" + notificationListData.getEventid());
                    activity.startActivity(inti);
                    break;
                case "artist_cancel_search":
                    Intent intents = new Intent(activity, HirerTabsActivity.class);
                    activity.startActivity(intents);
                    break;

                case "referral_offer":
                    Intent referral_offer = new Intent(activity, ReferralLandingScreenActivity.class);
                    activity.startActivity(referral_offer);
                    break;
            }
        } else {
            // Types not listed here fall to default and do nothing in this switch.
            switch (notificationListData.getNotificationtype()) {
                // These casts throw ClassCastException if the host is any other activity.
                case "offer_accepted_nobankaccount":
                    ((NotificationListActivity) activity).gotoAddBankAccount();
                    break;
                case "pending_offer_multiple":
                    Intent acceptOfferMultiple = new Intent(activity, ArtistTabsActivity.class);
                    acceptOfferMultiple.putExtra("acceptOffer", "Y");
                    activity.startActivity(acceptOfferMultiple);
                    break;

                case "new_gig_available":
                    // Store the artist's notification preferences as the search filter before opening the search
                    Gson gson = new Gson();
                    // Closest-gig search is switched off with "N" before the rest of the filter is
                    // written.
                    Util.storeStateOfString(mediaPrefs, "Aritst_Search_Closestgig", "N");

                    // The state is looked up in the local database by the profile's state id and
                    // stored as JSON.
                    String selectedState = gson.toJson(appDatabase.stateDao().getStateBystateID(GetUserProfileData.getInstance().getProfileData().getStateid()));
                    Util.storeStateOfString(mediaPrefs, "Aritst_Search_State", selectedState);

                    // Gson serializes null as the text "null", so any earlier suburb choice is
                    // replaced.
                    String selectedSuburbsData = gson.toJson(null);
                    Util.storeStateOfString(mediaPrefs, "Aritst_Search_Suburbs", selectedSuburbsData);

                    String selectedEventType = gson.toJson(ArtistNotificationPreference.getInstance(activity).getSelectedEventType());
                    Util.storeStateOfString(mediaPrefs, "Aritst_Search_EventType", selectedEventType);

                    String selectedArtistType = gson.toJson(ArtistNotificationPreference.getInstance(activity).getSelectedartistsTypesData());
                    Util.storeStateOfString(mediaPrefs, "Aritst_Search_ArtistType", selectedArtistType);

                    String selectedGenreList = gson.toJson(ArtistNotificationPreference.getInstance(activity).getSelectedGenresList());
                    Util.storeStateOfString(mediaPrefs, "Aritst_Search_Geners", selectedGenreList);

                    // Minimum earning and both dates are stored as empty strings, and the days of
                    // the week as the empty JSON array "[]".
                    Util.storeStateOfString(mediaPrefs, "Aritst_Search_min_gig_earning", "");
                    // The minimum value from the notification preferences is stored as a string,
                    // by appending it to "".
                    Util.storeStateOfString(mediaPrefs, "Aritst_Search_min_hourly_rate", ArtistNotificationPreference.getInstance(activity).getMin_value() + "");
                    Util.storeStateOfString(mediaPrefs, "Aritst_Search_Start_Date", "");
                    Util.storeStateOfString(mediaPrefs, "Aritst_Search_End_Date", "");
                    String selectedDaysOfWeekList = gson.toJson(new ArrayList<String>());
                    Util.storeStateOfString(mediaPrefs, "Aritst_Search_Days_Week", selectedDaysOfWeekList);
                    // The filtered flag is set last, after every filter key above has been
                    // written.
                    Util.storeStateOfString(mediaPrefs, "Aritst_Search_Filtered", "Y");

                    Intent intentartistSearchGig = new Intent(activity, ArtistTabsActivity.class);


                    intentartistSearchGig.putExtra("from", "notificationList");
                    activity.startActivity(intentartistSearchGig);
                    break;
                case "artist_welcome":
                    // Closes the notification list and returns to the screen beneath it.
                    activity.finish();

                    break;

                // pending_offer_single and new_offer both open the same event detail.
                case "pending_offer_single":
                    ((NotificationListActivity) activity).gotoEventDetail("" + notificationListData.getEventid());
                    break;
                case "new_offer":
                    ((NotificationListActivity) activity).gotoEventDetail("" + notificationListData.getEventid());

                    break;

                case "hirer_withdraw_offer":
                    Intent withdraw_offer = new Intent(activity, ArtistTabsActivity.class);
                    activity.startActivity(withdraw_offer);
                    break;
                case "artist_paid":
                    Intent moreMoney = new Intent(activity, ArtistMoreEarningsActivity.class);
                    activity.startActivity(moreMoney);
                    break;
                case "referral_offer":
                    Intent refarralLanding = new Intent(activity, ReferralLandingScreenActivity.class);
                    activity.startActivity(refarralLanding);
                    break;
                case "new_industry_review":
                    Intent reviewList = new Intent(activity, ArtistReviewListActivity.class);
                    reviewList.putExtra("isIndustryReview", true);
                    activity.startActivity(reviewList);
                    break;
                case "gig_reminder":
                    ((NotificationListActivity) activity).gotoGigReminder("" + notificationListData.getEventid());
                    break;
                default:
                    break;
            }
        }

        // This check runs after the switch for every tap. Matching is by substring, so a type
        // containing "event_hirer" opens event details even if the switch has already started
        // another screen for it.
        if (GetUserProfileData.getInstance().getUserDetail().getUser_type().equalsIgnoreCase("hirer")) {
            if (notificationListData.getNotificationtype().contains("event_hirer")) {
                Intent in = new Intent(activity, HirerEventDetailsActivity.class);
                in.putExtra("eventId", "" + notificationListData.getEventid());
                activity.startActivity(in);
            }
        } else {
            // On the artist side, types containing "artist_event" open the gig feed detail through
            // the host list activity.
            if (notificationListData.getNotificationtype().contains("artist_event")) {
                ((NotificationListActivity) activity).gotoGigFeedDetail("" + notificationListData.getEventid());
            }
        }
    }

}
