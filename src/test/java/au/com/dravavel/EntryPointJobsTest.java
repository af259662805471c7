/*
 * Tests of the ways the app is entered from outside its own screens: web links, push messages,
 * reminder alarms, a place picker's result and the floating music player's bar. Each test starts
 * the stub server and books the gig through ChatJobsTest, then reuses that class's accounts and
 * helpers. open hands a link to whichever activity the manifest's filters resolve for it. push
 * delivers a data message straight to the messaging service. Outcomes are read from what
 * Robolectric's shadows record, such as activities or services asked for, notifications posted,
 * alarms set and URLs loaded. Some tests also check what the stub server stored.
 */
package au.com.dravavel;

import static au.com.dravavel.ChatJobsTest.artist;
import static au.com.dravavel.ChatJobsTest.eventId;
import static au.com.dravavel.ChatJobsTest.hirer;
import static au.com.dravavel.ChatJobsTest.post;
import static au.com.dravavel.ChatJobsTest.profileId;
import static au.com.dravavel.ChatJobsTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Collections;

import au.com.dravavel.artists.ArtistChatDetailActivity;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.hirer.NewHirerArtistProfileActivity;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import au.com.dravavel.login.LoginForgotPasswordActivity;
import au.com.dravavel.login.SignUpOptionActivity;
import au.com.dravavel.artists.SignUpWhereRUFrom_0_3Activity;
import au.com.dravavel.referrals.ReferralsFinalActivity;
import au.com.dravavel.hirer.HirerPlayMusicActivity;
import sylanor.data.MusicDetailsData;
import sylanor.gcm.MyFirebaseInstanceIDService;
import sylanor.services.BottomPlayerService;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EntryPointJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        ChatJobsTest.bookedGig();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void anEmailVerifyLinkActivatesTheAccount() throws Exception {
        // Signing up with a password makes the server record a verify token for this email, which
        // the link then carries.
        post("addArtist", null, "email", "new@example.com", "password", "secret1", "firstname", "Nia");
        String link = "https://www.app-site.example/email-verify/" + StubServer.mailedToken("new@example.com", "verify");
        // The link screen hands over to the next activity; verification then finishes
        // asynchronously, so the server is polled until emailverified is "Y".
        AppHost.next(open(link));
        AppHost.waitFor(() -> "Y".equals(StubServer.userField("new@example.com", "emailverified")));
    }

    @Test
    public void theLoginAndArtistLinksOpenTheirScreens() throws Exception {
        // The login link is expected to forward to LoginForgotPasswordActivity.
        assertEquals(LoginForgotPasswordActivity.class, AppHost.next(open("https://www.app-site.example/login")).getClass());

        // The artist link is opened by a signed-in hirer, and the screen it leads to is the
        // hirer's view of an artist profile.
        signIn(hirer);
        String alias = artist.getJSONObject("userdetails").getJSONArray("profiledetails").getJSONObject(0).getString("alias");
        final Activity link = open("https://www.app-site.example/" + alias);
        // The link screen looks the alias up and finishes itself, so its finishing marks that the
        // next screen has been asked for.
        AppHost.waitFor(link::isFinishing);
        Intent profile = shadowOf(link).getNextStartedActivity();
        assertEquals(NewHirerArtistProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The alias from the artist's sign-in reply must resolve to that artist's profile id.
        assertEquals(profileId(artist), profile.getStringExtra("artistId"));
    }

    @Test
    public void aSupplierLinkStartsTheSignUpWithTheReferredContact() throws Exception {
        post("referral", hirer, "user_type", "hirer", "venue_name", "Cafe", "city", "Perth", "contact_name", "Sam Lee",
                "mobile", "0400000000", "email", "sam@example.com");
        // The supplier link carries "new-" followed by the hash the server stored with the
        // referral row for this email.
        final Activity link = open("https://www.app-site.example/supplier/new-" + StubServer.storedField("referral", "email", "sam@example.com", "_hash"));
        AppHost.waitFor(link::isFinishing);
        assertEquals(SignUpWhereRUFrom_0_3Activity.class.getName(), shadowOf(link).getNextStartedActivity().getComponent().getClassName());
        // The referred contact's email is kept in the app's preferences under
        // SHARED_SUPPLIER_EMAIL.
        assertEquals("sam@example.com", link.getSharedPreferences("DravaVel", 0).getString("SHARED_SUPPLIER_EMAIL", ""));
    }

    @Test
    public void aLinkWithNoDataOpensTheAppNormally() throws Exception {
        // A VIEW intent with no URI cannot be resolved like a link, so the link screen is started
        // directly.
        Activity link = AppHost.start(au.com.dravavel.login.HandleDeeplinkingActivity.class, new Intent(Intent.ACTION_VIEW));
        assertEquals(SignUpOptionActivity.class, AppHost.next(link).getClass());
    }

    @Test
    public void aResetLinkSetsTheNewPassword() throws Exception {
        // forgotPassword makes the server record a reset token for the artist's email.
        post("forgotPassword", null, "email", "artist@example.com");
        Activity reset = open("https://www.app-host.example/reset-password/" + StubServer.mailedToken("artist@example.com", "reset"));
        ((EditText) reset.findViewById(R.id.edit_new_password)).setText("n3wpass");
        ((EditText) reset.findViewById(R.id.edit_confirm_new_password)).setText("n3wpass");
        reset.findViewById(R.id.txt_submit).performClick();
        // The server's _password field shows the new password once the reset request has been
        // handled.
        AppHost.waitFor(() -> "n3wpass".equals(StubServer.userField("artist@example.com", "_password")));
    }

    @Test
    public void aChatPushBecomesANotificationThatOpensTheChat() throws Exception {
        // The push is addressed to the artist's profile, so the artist is the signed-in account
        // when it arrives.
        signIn(artist);
        push("chat_message");

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The chat notification is expected under id 1.
        Notification shown = shadowOf(manager).getNotification(1);
        // The saved intent is the one the notification would start when tapped.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(ArtistChatDetailActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(eventId, tap.getStringExtra("eventId"));
        // the hirer wrote before the artist opens the chat from the push
        signIn(hirer);
        Activity hirerChat = ChatJobsTest.openChat(HirerTabsActivity.class);
        ((EditText) hirerChat.findViewById(R.id.edit_message)).setText("Load in at six?");
        hirerChat.findViewById(R.id.img_send).performClick();
        // The hirer's message has to be on the server before the artist's chat is opened.
        AppHost.waitFor(() -> "Load in at six?".equals(ChatJobsTest.lastMessage(hirer)));
        // The artist signs in again so the chat started from the tap belongs to the artist.
        signIn(artist);
        Activity chat = AppHost.start(ArtistChatDetailActivity.class, tap);
        TextView title = chat.findViewById(R.id.txt_title);
        // The title shows the hirer's venue name from setHirerProfile once the chat has loaded its
        // event.
        AppHost.waitFor(() -> "The Hall".contentEquals(title.getText()));

        // the chat connects again once its chat list arrives; the earlier message and a new one each show once
        Thread.sleep(500);
        ((EditText) hirerChat.findViewById(R.id.edit_message)).setText("Bring the PA?");
        hirerChat.findViewById(R.id.img_send).performClick();
        final RecyclerView messages = chat.findViewById(R.id.rv_chats);
        // More than one item means the new message has arrived beside the earlier one.
        AppHost.waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() > 1);
        // An extra pause and a looper turn let any duplicate arrive before the count is checked to
        // be exactly two.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, messages.getAdapter().getItemCount());
    }

    @Test
    public void aChatPushForTheOpenChatRefreshesItInsteadOfNotifying() throws Exception {
        signIn(artist);
        Activity home = AppHost.start(ArtistTabsActivity.class, new Intent());
        final RecyclerView chats = home.findViewById(R.id.rv_chat_list);
        AppHost.waitFor(() -> chats.getAdapter() != null && chats.getAdapter().getItemCount() == 1);
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(4).select();
        // Reporting the tabs activity as the top task is what lets the service treat the push as
        // being for an open screen.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = home.getComponentName();
        shadowOf((ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        // getChatList calls made so far are counted so a refresh triggered by the push can be told
        // apart.
        final int loads = StubServer.calls("getChatList");

        push("chat_message");
        // A further getChatList call shows the push refreshed the list.
        AppHost.waitFor(() -> StubServer.calls("getChatList") > loads);
        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void aPushWithoutAScreenBecomesANotificationThatOpensTheList() throws Exception {
        signIn(artist);
        // A message with no screen key and no open screen is expected to become a notification.
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onMessageReceived(new RemoteMessage.Builder("sender@fcm")
                .addData("title", "News").addData("body", "New gigs near you").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Tapping that notification is expected to open NotificationListActivity.
        Intent tap = shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent();
        assertEquals(NotificationListActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void theFirstHomeScreenSchedulesTheTwoRemindersThatPostOnTime() throws Exception {
        signIn(artist);
        Activity home = AppHost.start(ArtistTabsActivity.class, new Intent());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        // Starting the first home screen is expected to set exactly two alarms.
        assertEquals(2, alarms.getScheduledAlarms().size());

        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        // Turning the looper runs the work the fired alarm queued, which posts the reminder.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(manager).getNotification(1);
        assertEquals("There are Gigs that need filling. Hit the Gig Feed to check them out.",
                shadowOf(reminder).getContentText().toString());
        // Tapping the reminder is expected to start SignUpOptionActivity.
        assertEquals(SignUpOptionActivity.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aReferralIsSentWithThePickedPlace() throws Exception {
        signIn(hirer);
        Activity home = AppHost.start(HirerTabsActivity.class, new Intent());
        home.findViewById(R.id.ril_referr).performClick();
        Activity landing = AppHost.next(home);
        landing.findViewById(R.id.txt_i_know_someone).performClick();
        // The referral form is reached from the hirer's home screen through the referral landing
        // screen.
        Activity form = AppHost.next(landing);

        // Tapping the city field starts the place picker for a result.
        form.findViewById(R.id.edit_city).performClick();
        // The request intent is kept because receiveResult must be given the same intent to match
        // the request.
        Intent asked = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity picker = AppHost.next(form);
        // The picker's first content child holds its fields: a text box at index 0 and, at index
        // 1, the view whose click sets the result.
        ViewGroup fields = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) fields.getChildAt(0)).setText("Fremantle WA");
        fields.getChildAt(1).performClick();
        // The picker's result is passed back to the form, as the system would when the picker
        // finishes.
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        ((EditText) form.findViewById(R.id.edit_venue_name)).setText("Harbour Bar");
        ((EditText) form.findViewById(R.id.edit_contact_at)).setText("Jo Park");
        ((EditText) form.findViewById(R.id.edit_email)).setText("jo@example.com");
        form.findViewById(R.id.txt_submit).performClick();
        // The form starts its next screen only after the server replies, so the test waits for
        // that request.
        AppHost.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(ReferralsFinalActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The server must store the city picked in the picker rather than anything typed into the
        // form.
        assertEquals("Fremantle WA", StubServer.storedField("referral", "email", "jo@example.com", "city"));
    }

    @Test
    public void aTrackGoesToTheFloatingPlayerAndBackToItsScreen() throws Exception {
        signIn(hirer);
        // The floating player needs permission to draw over other apps before it can add its bar.
        ShadowSettings.setCanDrawOverlays(true);
        // The track has id "7", the title Night Drive, and a file URL on the stub server.
        MusicDetailsData track = new MusicDetailsData(0, "7", profileId(artist), "Night Drive", "", "",
                "http://127.0.0.1:8099/files/none.mp3", 0, 0, "Y", "N", "", 0, 180);
        Activity play = AppHost.start(HirerPlayMusicActivity.class, new Intent().putExtra("musicData", track)
                .putExtra("artistId", profileId(artist)).putExtra("name", "Ada Live").putExtra("json_Artist", "{}"));
        // Leaving the play screen is expected to ask for the floating player service, whose intent
        // is then read back.
        play.findViewById(R.id.img_back).performClick();
        Intent started = shadowOf(play.getApplication()).getNextStartedService();
        // The service is built from that intent and started with start id 1.
        BottomPlayerService player = Robolectric.buildService(BottomPlayerService.class, started).create().startCommand(0, 1).get();

        ShadowWindowManagerImpl windows = Shadow.extract(player.getSystemService(Context.WINDOW_SERVICE));
        // The most recently added window is taken as the player's bar.
        View bar = windows.getViews().get(windows.getViews().size() - 1);
        assertTrue(AppHost.texts(bar).contains("Night Drive"));
        // Tapping the bar is expected to return to the play screen.
        bar.findViewById(R.id.lin_bottom).performClick();
        Intent back = shadowOf(play.getApplication()).getNextStartedActivity();
        assertEquals(HirerPlayMusicActivity.class.getName(), back.getComponent().getClassName());
        // The intent back must carry the same track, matched by its music id.
        assertEquals("7", ((MusicDetailsData) back.getSerializableExtra("musicData")).getMusicId());
    }

    @Test
    public void theTermsRowOpensTheTermsPage() throws Exception {
        signIn(artist);
        Activity home = AppHost.start(ArtistTabsActivity.class, new Intent());
        home.findViewById(R.id.ril_terms_conditions).performClick();
        Activity terms = AppHost.next(home);
        WebView page = terms.findViewById(R.id.webview);
        // The terms row's screen is expected to load the embedded terms page URL.
        assertEquals("https://www.company.example/terms-and-conditions-embed", shadowOf(page).getLastLoadedUrl());
    }

    /** A data message from the push service about the gig's chat, for the artist's profile. */
    static void push(String screen) throws Exception {
        // setupService creates the service as the system would before handing it a message.
        MyFirebaseInstanceIDService service = Robolectric.setupService(MyFirebaseInstanceIDService.class);
        // The screen value chooses how the service handles the message, and the event and profile
        // ids point it at the booked gig's chat.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("title", "New message")
                .addData("body", "Load in at six?").addData("screen", screen).addData("eventid", eventId)
                .addData("profileid", profileId(artist)).build());
    }

    /** Opens a link as the system does: the activity whose manifest filter takes it. */
    static Activity open(String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The package manager picks the activity whose manifest intent filter accepts this VIEW
        // intent, as the system would for a tapped link.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // Starting through AppHost.start drops the intent from the recorded started activities if
        // it is the next one waiting there.
        return AppHost.start(type, view);
    }
}
