/*
 * Checks where the launcher sends the app at start: the screen chosen for a stored session, a
 * start over an older local database file, and the blocking dialog a forced update shows. Sessions
 * are written straight into the database with InsertUserDetailsData rather than through a login,
 * so routing depends only on the stored user type and whether a profile row exists. The welcome
 * activity is expected to finish and hand over through a started intent, which the tests read back
 * from Robolectric's shadow.
 */
package au.com.dravavel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import au.com.dravavel.AppHost;
import au.com.dravavel.artists.createprofile.CreateArtistProfileStep1Activity;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.hirer.HirerTypesSelect_1_4_1_7Activity;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertUserDetailsData;
import sylanor.util.Constant;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Stores a session as a login does (user row, profile rows, prefs), launches and returns where it went. */
    private Intent launchWithSession(String type, boolean withProfile) throws Exception {
        // Tables are cleared first because one test calls this four times on the same database;
        // rows left from an earlier call would change the route.
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
        // With a profile, one row marked onboarded is stored; without, the profile list is empty,
        // which the test expects to send the user to profile or type setup.
        String profiles = withProfile ? "[{\"id\":\"5\",\"userid\":\"9\",\"onboarded\":\"1\"}]" : "[]";
        new InsertUserDetailsData(RuntimeEnvironment.getApplication(), new JSONObject("{\"userdetails\":{\"id\":\"9\","
                + "\"user_type\":\"" + type + "\",\"userdeviceid\":\"tok\",\"profiledetails\":" + profiles + "}}")).insertDataToDB();
        Activity welcome = AppHost.launch();
        // The welcome screen finishes as soon as it routes a stored session.
        assertTrue(welcome.isFinishing());
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void aStoredSessionOpensTheScreenForItsUserTypeAndProfiles() throws Exception {
        assertEquals(ArtistTabsActivity.class.getName(), launchWithSession("artist", true).getComponent().getClassName());
        assertEquals(HirerTabsActivity.class.getName(), launchWithSession("hirer", true).getComponent().getClassName());
        // An artist with no profile goes to profile creation with createArtistProfile set to Y.
        Intent create = launchWithSession("artist", false);
        assertEquals(CreateArtistProfileStep1Activity.class.getName(), create.getComponent().getClassName());
        assertEquals("Y", create.getStringExtra("createArtistProfile"));
        assertEquals(HirerTypesSelect_1_4_1_7Activity.class.getName(), launchWithSession("hirer", false).getComponent().getClassName());
    }

    @Test
    public void anUpdateOverAnOlderLocalDatabaseStillLaunches() throws Exception {
        // Closes the open database and clears AppDatabase's static INSTANCE by reflection, so the
        // next getDatabase call opens the file again instead of returning the cached instance.
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).close();
        java.lang.reflect.Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        // the database an earlier release of the app left on the device, at schema version 34
        RuntimeEnvironment.getApplication().deleteDatabase("dravavel_database");
        // A bare SQLite file with only its version set, and no tables, is what the app must open
        // at launch.
        android.database.sqlite.SQLiteDatabase old = RuntimeEnvironment.getApplication()
                .openOrCreateDatabase("dravavel_database", 0, null);
        old.setVersion(34);
        old.close();
        AppHost.launch();
        // Reading the user table succeeds and finds no rows, so the launch got past the old
        // version.
        assertEquals(0, AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).userDao().getAllUsers().size());
    }

    @Test
    public void aNewerForcedVersionBlocksTheAppUntilThePlayStore() throws Exception {
        StubServer.appSetting("androidforce", "Y");
        // The server reports a forced version one above Constant.FORCE_UPDATE_VERSION, which the
        // test expects the app to treat as newer than itself.
        StubServer.appSetting("androidversion", String.valueOf(Constant.FORCE_UPDATE_VERSION + 1));
        Activity welcome = AppHost.launch();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A forced update dialog must not be cancelable, so the user cannot dismiss it and carry
        // on.
        assertFalse(shadowOf(dialog).isCancelable());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The store page is started after the click is handled, so the test waits for it with a
        // peek that leaves the intent for the get below.
        AppHost.waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals("market://details?id=au.com.dravavel", shadowOf(welcome).getNextStartedActivity().getDataString());
    }
}
