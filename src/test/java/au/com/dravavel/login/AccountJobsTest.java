/*
 * Drives the artist account-settings screen and the hirer tabs end to end under Robolectric,
 * against the server AppHost starts before each test and StubServer stops after it. Accounts come
 * from LoginJobsTest's helpers, which make and verify them through the server's API and then log
 * in through the real screens, so each test starts from a stored local session. Results are
 * checked on both sides: the fields the server recorded for the email, and the rows the app wrote
 * to its Room database.
 */
package au.com.dravavel.login;

import static au.com.dravavel.login.LoginJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import au.com.dravavel.AppHost;
import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistMoreAccountSettingsActivity;
import au.com.dravavel.artists.SignUpWhereRUFrom_0_3Activity;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import stubserver.StubServer;
import sylanor.data.UserDetailsData;
import sylanor.database.AppDatabase;
import sylanor.gcm.MyFirebaseInstanceIDService;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String EMAIL = "amy@example.com";

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void accountSettingsSaveTheNameMobileStateAndPassword() throws Exception {
        LoginJobsTest.verified("artist", EMAIL, "secret1");
        LoginJobsTest.logIn(EMAIL, "secret1");
        final Activity settings = AppHost.start(ArtistMoreAccountSettingsActivity.class, new Intent());
        final AppDatabase db = AppDatabase.getDatabase(settings);
        // Typing waits until a state row with id 1 is stored locally, so the state data the screen
        // loads has arrived before the form is filled.
        AppHost.waitFor(() -> db.stateDao().getStateBystateID("1") != null);
        type(settings, R.id.edit_first_name, "Ann");
        type(settings, R.id.edit_mobile, "0411111111");
        type(settings, R.id.edit_choose_pwd, "secret2");
        type(settings, R.id.edit_confirm_pwd, "secret2");

        // Tapping the state field starts the picker for a result. Robolectric does not run that
        // activity, so the test starts it from the recorded intent, picks a row, taps Done, and
        // hands the picker's result code and intent back to the settings screen as the system
        // would.
        settings.findViewById(R.id.edit_state).performClick();
        Intent pick = shadowOf(settings).getNextStartedActivity();
        final Activity picker = AppHost.start(SignUpWhereRUFrom_0_3Activity.class, pick);
        final RecyclerView states = picker.findViewById(R.id.rv_from);
        // More than one row must be shown because index 1, the second row, is clicked next.
        AppHost.waitFor(() -> states.getChildCount() > 1);
        states.getChildAt(1).performClick();
        picker.findViewById(R.id.txt_done).performClick();
        shadowOf(settings).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        settings.findViewById(R.id.checkbox_terms_conditions).performClick();
        settings.findViewById(R.id.txt_update).performClick();
        LoginJobsTest.shows(settings, "Account setting updated successfully.");
        // The expected string joins the typed name, the mobile, the id of the state at index 1 and
        // the new password, so any field that was not sent shows up as one mismatch.
        assertEquals("Ann 0411111111 2 secret2", StubServer.userField(EMAIL, "firstname") + " " + StubServer.userField(EMAIL, "mobile")
                + " " + StubServer.userField(EMAIL, "stateid") + " " + StubServer.userField(EMAIL, "_password"));
        // The first local user row must also carry the new name and the picked state's name, so
        // the update is written to the stored session as well as sent.
        UserDetailsData user = db.userDao().getAllUsers().get(0);
        assertEquals("Ann Victoria", user.getFirstname() + " " + user.getStatename());

        settings.findViewById(R.id.linear_remove_account).performClick();
        // Remove account opens a confirmation screen; tapping yes there must finish it.
        Activity remove = AppHost.next(settings);
        remove.findViewById(R.id.txt_yes_remove).performClick();
        assertTrue(remove.isFinishing());
    }

    @Test
    public void anEmptyNameIsNotSent() throws Exception {
        LoginJobsTest.verified("artist", EMAIL, "secret1");
        LoginJobsTest.logIn(EMAIL, "secret1");
        Activity settings = AppHost.start(ArtistMoreAccountSettingsActivity.class, new Intent());
        type(settings, R.id.edit_first_name, "");
        // Terms are ticked here too, so the empty name alone is what blocks the update.
        settings.findViewById(R.id.checkbox_terms_conditions).performClick();
        settings.findViewById(R.id.txt_update).performClick();
        LoginJobsTest.shows(settings, "Please enter first name");
        // A zero call count shows the name check runs in the app, before any request is made.
        assertEquals(0, StubServer.calls("updateArtistUserSetting"));
    }

    @Test
    public void theTabsSendThePushTokenAndRefreshTheProfiles() throws Exception {
        LoginJobsTest.hirer(EMAIL, "secret1");
        LoginJobsTest.logIn(EMAIL, "secret1");
        // The database is reached with the service as its context, before any tabs screen exists.
        final AppDatabase db = AppDatabase.getDatabase(Robolectric.setupService(MyFirebaseInstanceIDService.class));
        // The stored userdeviceid is the token the API calls take, so the extra venue is added
        // under this same login.
        String session = db.userDao().getAllUsers().get(0).getUserdeviceid();
        // a second venue added on another device
        LoginJobsTest.api("setHirerAdditionalProfile", "{\"userdeviceid\":\"" + session + "\",\"venuename\":\"Back Bar\"}");
        AppHost.start(HirerTabsActivity.class, new Intent());
        // Only one profile existed at login, so two local rows show that opening the tabs
        // refreshed the profiles from the server.
        AppHost.waitFor(() -> db.profileDao().getAllDetails().size() == 2);
        // Firebase's token service can't answer here: the token reaches the program as Firebase hands a new one over
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onNewToken("push-token-1");
        // The wait ends once the server has stored the new token for this email.
        AppHost.waitFor(() -> "push-token-1".equals(StubServer.userField(EMAIL, "_fcmtoken")));
    }
}
