/*
 * Tests the notification bell, the notification list and the notification settings screens for
 * both a hirer and an artist. Before each test, setUp starts StubServer and then calls
 * ChatJobsTest.bookedGig. Every test signs in with ChatJobsTest's helpers and reads results back
 * through its post. Both openList and toggleFirstEmailSwitchAndSave go from a tabs screen to a
 * child screen, act there, and return. The assertions then check the next screen that was asked
 * for or the settings the server stored.
 */
package au.com.dravavel;

import static au.com.dravavel.ChatJobsTest.artist;
import static au.com.dravavel.ChatJobsTest.eventId;
import static au.com.dravavel.ChatJobsTest.hirer;
import static au.com.dravavel.ChatJobsTest.post;
import static au.com.dravavel.ChatJobsTest.row;
import static au.com.dravavel.ChatJobsTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.hirer.HirerEventDetailsActivity;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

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
    public void theBellShowsTheUnreadCountAndATapOpensTheNotifiedEvent() throws Exception {
        signIn(hirer);
        Activity home = AppHost.start(HirerTabsActivity.class, new Intent());
        final TextView badge = home.findViewById(R.id.txt_badge_count);
        // Twenty seconds of virtual time go by on the main looper, so work the screen posts with a
        // delay can run. Only then is the badge polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        AppHost.waitFor(() -> badge.isShown() && "1".equals(badge.getText().toString()));

        Activity list = openList(home);
        // openList has already drained the starts made while the list loaded, so this intent can
        // only come from the row tap.
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(HirerEventDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The tap is expected to carry the notified event's id in the "eventId" extra, not only to
        // open the right screen.
        assertEquals(eventId, opened.getStringExtra("eventId"));
    }

    @Test
    public void theHirersBellIsPolledOnceAfterTheAppComesBackTwice() throws Exception {
        signIn(hirer);
        ActivityController<HirerTabsActivity> home = Robolectric.buildActivity(HirerTabsActivity.class, new Intent()).setup();
        // Each chain takes the screen through a full background-and-foreground cycle, and there
        // are two such chains.
        home.pause().stop().restart().start().resume();
        home.pause().stop().restart().start().resume();
        // The count is read after both cycles, so only calls made after them are counted.
        int before = StubServer.calls("getNotificationCount");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        AppHost.waitFor(() -> StubServer.calls("getNotificationCount") > before);
        // The real one-second sleep leaves time for a second, late poll to arrive. Without it, a
        // second call could land after the check and the test would pass wrongly.
        Thread.sleep(1000);
        assertEquals(before + 1, StubServer.calls("getNotificationCount"));
    }

    @Test
    public void theArtistsBellShowsTheUnreadCountAndATapOnAnUnknownTypeOpensNothing() throws Exception {
        // The hirer cancels the event before the artist signs in. The artist's badge is then
        // expected to show 3, and tapping the newest row is expected to open nothing.
        post("hirerCancelEvent", hirer, "eventid", eventId, "reason", "Venue closed");
        signIn(artist);
        Activity home = AppHost.start(ArtistTabsActivity.class, new Intent());
        final TextView badge = home.findViewById(R.id.txt_badge_count);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        AppHost.waitFor(() -> badge.isShown() && "3".equals(badge.getText().toString()));
        Activity list = openList(home);
        // A null next start means the row tap asked for no activity at all.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void anArtistSwitchesOffAnEmailNotification() throws Exception {
        signIn(artist);
        toggleFirstEmailSwitchAndSave(ArtistTabsActivity.class);
        // Reading the settings back from the server checks what Save sent, not just the switch's
        // state. The artist's first email row is expected to be stored as email_newoffers.
        assertEquals("N", post("notificationSettings", artist).getString("email_newoffers"));
    }

    @Test
    public void aHirerSwitchesOffAnEmailNotification() throws Exception {
        signIn(hirer);
        toggleFirstEmailSwitchAndSave(HirerTabsActivity.class);
        assertEquals("N", post("notificationSettingsHirer", hirer).getString("email_acceptedoffers"));
    }

    @Test
    public void aHirerPicksOneFrequencyForInterestNotifications() throws Exception {
        signIn(hirer);
        Activity home = AppHost.start(HirerTabsActivity.class, new Intent());
        home.findViewById(R.id.ril_notification_setting).performClick();
        final Activity settings = AppHost.next(home);
        final RecyclerView app = settings.findViewById(R.id.rv_app_notification);
        // The wait is for all three app rows. row(app) then measures and lays out the list, so
        // getChildAt(2) is a real third row view.
        AppHost.waitFor(() -> app.getAdapter() != null && app.getAdapter().getItemCount() == 3);
        row(app);
        app.getChildAt(2).findViewById(R.id.checkbox_gig_matching_profile_every_5_gig).performClick();
        settings.findViewById(R.id.txt_save).performClick();
        AppHost.waitFor(settings::isFinishing);
        JSONObject saved = post("notificationSettingsHirer", hirer);
        // Tapping one box is expected to leave exactly one of the three frequency fields at Y.
        assertEquals("N", saved.getString("app_firstfive"));
        assertEquals("Y", saved.getString("app_firstten"));
        assertEquals("N", saved.getString("app_everyten"));
    }

    /** Taps the bell, waits for the list and taps its newest row; returns the list screen. */
    static Activity openList(Activity home) throws Exception {
        home.findViewById(R.id.relativeLayout_notification).performClick();
        Activity list = AppHost.next(home);
        final RecyclerView rows = list.findViewById(R.id.rv_notifications);
        AppHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Every start queued so far is consumed here, so any start found after the row tap below
        // can only come from that tap.
        while (shadowOf(list).getNextStartedActivity() != null) {
            // screens the list opened by itself on loading, not by the tap
        }
        row(rows).performClick();
        return list;
    }

    /** More > Notification settings, the first email switch tapped, Save. */
    static void toggleFirstEmailSwitchAndSave(Class<? extends Activity> tabs) throws Exception {
        Activity home = AppHost.start(tabs, new Intent());
        home.findViewById(R.id.ril_notification_setting).performClick();
        final Activity settings = AppHost.next(home);
        final RecyclerView email = settings.findViewById(R.id.rv_email_notification);
        AppHost.waitFor(() -> email.getAdapter() != null && email.getAdapter().getItemCount() > 0);
        android.widget.CompoundButton box = row(email).findViewById(R.id.checkbox_email_notification);
        // The box is set pressed before the click, as a finger would leave it, so the change reads
        // as the user's own tap.
        box.setPressed(true);
        box.performClick();
        settings.findViewById(R.id.txt_save).performClick();
        // The settings screen closes only after Save, so the caller's server read comes after the
        // save.
        AppHost.waitFor(settings::isFinishing);
    }
}
