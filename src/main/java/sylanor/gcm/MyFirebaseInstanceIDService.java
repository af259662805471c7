/*
 * Receives Firebase Cloud Messaging messages and posts a token to the app server when Firebase
 * issues a new one. For each message with data, onMessageReceived uses isRunning to see whether
 * the hirer or artist tab screen is on top of a task, then checks that screen's static chat flag
 * and compares the message's profile id with the logged-in profile. A match only calls the static
 * iTopFragmentinterface; every other case goes to createNotification. createNotification maps the
 * payload's screen value to a target activity, wraps it in a PendingIntent and shows it on a
 * channel named after the title. The listener is shared state that a screen must register through
 * setiTopFragmentinterface before it can receive refreshes.
 */
package sylanor.gcm;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.util.List;

import au.com.dravavel.NotificationListActivity;
import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistChatDetailActivity;
import au.com.dravavel.artists.UploadArtistsMusicVideoActivity;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.hirer.HirerChatDetailActivity;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import au.com.dravavel.login.GetUserProfileData;
import au.com.dravavel.login.SignUpOptionActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.controllers.iTopFragmentinterface;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Static, so one listener is shared by every instance of the service. While it is null, a
     * message that matches the open chat gets neither a refresh nor a notification.
     */
    public static iTopFragmentinterface iTopFragmentinterface;
    private static SharedPreferences mediaPrefs;

    public static void setiTopFragmentinterface(iTopFragmentinterface iTopFragmentinterface_) {
        iTopFragmentinterface = iTopFragmentinterface_;
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            // Both start as empty strings, but Map.get returns null for a missing key, so after
            // the lookups either value may be null; the chat checks below guard chatProfileId
            // against that.
            String eventId = "", chatProfileId = "";
            try {
                eventId = remoteMessage.getData().get("eventid");
            } catch (Exception e) {
                e.printStackTrace();

            }
            try {
                chatProfileId = remoteMessage.getData().get("profileid");
            } catch (Exception e) {
                e.printStackTrace();

            }
            // Only one screen is tested per message: if the hirer tab screen is on top of any
            // task, the artist branch is never checked.
            if (isRunning("au.com.dravavel.hirer.loggedin.HirerTabsActivity")) {
                // Looper.prepare throws if the thread already has a Looper, so it is called only
                // when myLooper returns null.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }

                // Example: the hirer chat is open, the payload's profileid is "AB12" and the
                // current profile's w_id is "ab12"; they match ignoring case, so only refreshAPI
                // runs. A profileid of "CD34" would post a notification instead.
                if ((HirerTabsActivity.isIsChatActive())) {
                    /**
                     * While the chat is open, a message for the currently opened profile only refreshes the chat;
                     * other messages are shown as a notification.
                     */
                    if (chatProfileId != null && chatProfileId.equalsIgnoreCase(GetUserProfileData.getInstance().getProfileData().getW_id())) {
                        /**
                         * refresh chatlistapi.
                         */
                        if (iTopFragmentinterface != null) {
                            iTopFragmentinterface.refreshAPI();
                        }
                    } else {
                        createNotification(remoteMessage.getData().get("body"), remoteMessage.getData().get("title"),remoteMessage.getData().get("screen"), eventId, chatProfileId);
                    }
                } else {

                    createNotification(remoteMessage.getData().get("body"), remoteMessage.getData().get("title"),remoteMessage.getData().get("screen"), eventId, chatProfileId);
                }
            } else if (isRunning("au.com.dravavel.artists.loggedin.ArtistTabsActivity")) {
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                if ((ArtistTabsActivity.isIsChatActive())) {
                    /**
                     * While the chat is open, a message for the currently opened profile only refreshes the chat;
                     * other messages are shown as a notification.
                     */
                    if (chatProfileId != null && chatProfileId.equalsIgnoreCase(GetUserProfileData.getInstance().getProfileData().getW_id())) {
                        /**
                         * refresh chatlistapi.
                         */
                        if (iTopFragmentinterface != null) {
                            iTopFragmentinterface.refreshAPI();
                        }
                    } else {
                        createNotification(remoteMessage.getData().get("body"), remoteMessage.getData().get("title"),remoteMessage.getData().get("screen"), eventId, chatProfileId);
                    }
                } else {
                    createNotification(remoteMessage.getData().get("body"), remoteMessage.getData().get("title"),remoteMessage.getData().get("screen"), eventId, chatProfileId);
                }
            } else {
                // Neither tab screen is on top, so every data message becomes a notification.
                createNotification(remoteMessage.getData().get("body"), remoteMessage.getData().get("title"),remoteMessage.getData().get("screen"), eventId, chatProfileId);
            }
        }
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // A notification payload is only logged; the notifications this service shows come
            // solely from the data payload.
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }


    @Override
    public void onNewToken(String s) {
        String refreshedToken = s;
        Log.d(TAG, "Refreshed token: " + refreshedToken);

        // Called for each new token. The server receives it only if a user with a device id is
        // loaded at that moment.
        sendRegistrationToServer(refreshedToken);
    }


    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Sends the new FCM token to the app server for the current user's device.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(final String token) {
        // Nothing is sent when no user detail is loaded or its device id is empty, and the token
        // is not kept here for a later attempt.
        if (GetUserProfileData.getInstance().getUserDetail() != null) {
            if (GetUserProfileData.getInstance().getUserDetail().getUserdeviceid().length() > 0) {
                // The server's reply is ignored.
                AppHandler result = new AppHandler() {
                    @Override
                    public void completion(String string) {
                    }
                };
                AppController.getInstance().sendfcmtoken(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), token, result);
            }
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     * @param title notification title, also used as the notification channel id.
     */
    public void createNotification(final String messageBody, final String title, String screenOpen, String eventId,  String profileID) {
        Log.v("asdasdasdsd",title+" : "+screenOpen);
        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        // screenValue starts at -1, so a null, missing or unknown screen falls to the default case
        // and opens NotificationListActivity. Example: "artist_event" gives 3 and opens
        // ArtistTabsActivity with the event id.
        int screenValue= -1;
        Intent intentOpen;
        // A null screen is switched as an empty string, because a switch on a null String throws
        // NullPointerException.
        switch (screenOpen == null ? "" : screenOpen) {
            case "music":
                screenValue = 0;
                break;
            case "open":
                screenValue = 1;
                break;
            case "chat_message":
                screenValue = 2;
                break;
            case "artist_event":
                screenValue = 3;
                break;
        }
        switch (screenValue) {
            case 0:
                intentOpen = new Intent(MyFirebaseInstanceIDService.this, UploadArtistsMusicVideoActivity.class);
                intentOpen.putExtra("profileid", profileID);
                break;
            case 1:
                intentOpen = new Intent(MyFirebaseInstanceIDService.this, SignUpOptionActivity.class);
                break;
            case 2:

                    // The artist chat screen opens only when a user detail is loaded and its type
                    // equals "artist" ignoring case. If no user is loaded, the hirer chat screen
                    // opens.
                    if (GetUserProfileData.getInstance().getUserDetail() != null && GetUserProfileData.getInstance().getUserDetail().getUser_type().equalsIgnoreCase("artist")) {
                        intentOpen = new Intent(MyFirebaseInstanceIDService.this, ArtistChatDetailActivity.class);
                        intentOpen.putExtra("fromNotification", "Y");
                        intentOpen.putExtra("eventId",eventId);
                        intentOpen.putExtra("profileid", profileID);
                    } else {
                        intentOpen = new Intent(MyFirebaseInstanceIDService.this, HirerChatDetailActivity.class);
                        intentOpen.putExtra("fromNotification", "Y");
                        intentOpen.putExtra("eventId",eventId);
                        intentOpen.putExtra("profileid", profileID);
                        intentOpen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                break;
            case 3:
                intentOpen = new Intent(MyFirebaseInstanceIDService.this, ArtistTabsActivity.class);
                intentOpen.putExtra("from", "directNotification");
                intentOpen.putExtra("eventId", eventId);
                break;
            default:
                intentOpen = new Intent(MyFirebaseInstanceIDService.this, NotificationListActivity.class);
                break;
        }


        NotificationCompat.Builder mBuilder;
        // From Android O on, a notification must name a channel. Older versions take the else
        // branch, which sets the priority on the builder instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {


            // The title is the channel id, so each distinct title gets its own channel, created
            // only once. Later messages with the same title reuse that channel and keep the first
            // message's body as its description.
            if (notificationManager.getNotificationChannel(title) == null) {

                NotificationChannel mChannel = new NotificationChannel(title, title, NotificationManager.IMPORTANCE_HIGH);
                mChannel.setDescription(messageBody);
                mChannel.enableVibration(true);

                // Configure the notification channel.
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});


                notificationManager.createNotificationChannel(mChannel);
            }
            mBuilder = new NotificationCompat.Builder(this, title);

            // setFlags replaces every flag already on the intent, including any added in the
            // switch above, leaving only SINGLE_TOP and CLEAR_TOP.
            intentOpen.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT makes notifications that target the same
            // activity share one PendingIntent and overwrite its extras. An older notification for
            // that screen therefore opens with the newest message's extras.
            PendingIntent pMyIntent = PendingIntent.getActivity(MyFirebaseInstanceIDService.this,
                    0,
                    intentOpen, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentTitle(title)
                    .setSmallIcon(getNotificationIcon()) // notification icon
                    .setContentText(messageBody)// message for notification
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pMyIntent)
                    .setTicker(messageBody)
                    .setCategory(Notification.CATEGORY_MESSAGE)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

        } else {
            // This builder takes no channel id, for versions below Android O, which have no
            // channels.
            mBuilder = new NotificationCompat.Builder(this);

            intentOpen.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pMyIntent = PendingIntent.getActivity(MyFirebaseInstanceIDService.this,
                    0,
                    intentOpen, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentTitle(title)
                    .setSmallIcon(getNotificationIcon()) // notification icon
                    .setContentText(messageBody)// message for notification
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pMyIntent)
                    .setTicker(messageBody)
                    .setCategory(Notification.CATEGORY_MESSAGE)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setPriority(Notification.PRIORITY_HIGH);
        }
        mBuilder.setColor(getResources().getColor(R.color.muso_welcome_color));
        // The fixed id 1 makes each new notification replace the one still shown, so they do not
        // stack.
        notificationManager.notify(1, mBuilder.build());
    }

    private int getNotificationIcon() {
        // Lollipop specific
        // From Lollipop on, the small_notification icon is used; earlier versions use normal_user.
        boolean useWhiteIcon = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.mipmap.small_notification : R.mipmap.normal_user;
    }

    public boolean isRunning(String str_activityName) {
        // getRunningTasks with Integer.MAX_VALUE asks for every task the caller may see. Names
        // match ignoring case, and the method returns on the first task whose top activity
        // matches, so an activity lower in a task's stack does not count.
        ActivityManager am = (ActivityManager) getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(Integer.MAX_VALUE);
        for (int i = 0; i < taskInfo.size(); i++) {
            if (taskInfo.get(i).topActivity.getClassName().equalsIgnoreCase(str_activityName)) {
                Log.v("OnTheScreen", "Yes" + str_activityName + taskInfo.get(i).topActivity);
                return true;
            }
        }
        return false;
    }
}
