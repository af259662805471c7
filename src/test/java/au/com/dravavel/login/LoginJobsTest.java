/*
 * Covers sign-in on the welcome, option and email screens, email verification and password reset,
 * the first-run tutorials and logging out. It also holds the static helpers the other login tests
 * share: api, account and verified build accounts through the server's own methods; options,
 * loginScreen and logIn walk the screens from the launcher; type, opened, shows and open drive
 * single screens. Robolectric does not start activities by itself, so each step that opens a
 * screen is followed by reading the started intent from the shadow or by AppHost.next, and
 * asynchronous replies are awaited with AppHost.waitFor.
 */
package au.com.dravavel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import androidx.appcompat.app.AlertDialog;

import au.com.dravavel.AppHost;
import au.com.dravavel.R;
import au.com.dravavel.ResendEmailActivity;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import stubserver.StubServer;
import sylanor.database.AppDatabase;
import sylanor.tutorials.StartTutorialActivity;
import sylanor.tutorials.WelcomeTutorialActivity;
import sylanor.tutorials.artist.ArtistStartTutorialActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Calls the server's API as another client would, to make the accounts a job starts from. */
    static JSONObject api(String method, String json) throws Exception {
        // The reply comes back parsed, so a test can read fields such as statuscode from it.
        return AppHost.callServer(method, json);
    }

    /** A user of this type with one profile; its email is not verified yet. */
    static void account(String type, String email, String password) throws Exception {
        // The type picks the API method: artist makes an artist profile, any other string a hirer
        // profile. One JSON body carries the fields both kinds use, venue and stage name among
        // them, with the state id fixed at 1.
        api("artist".equals(type) ? "setArtistProfileJSON" : "setHirerProfile", "{\"email\":\"" + email
                + "\",\"password\":\"" + password + "\",\"firstname\":\"Amy\",\"lastname\":\"Lee\",\"mobile\":\"0400000000\","
                + "\"stateid\":\"1\",\"venuename\":\"The Rooms\",\"stagename\":\"Amy Lee\"}");
    }

    /** A hirer with one profile and a verified email. */
    static void hirer(String email, String password) throws Exception {
        verified("hirer", email, password);
    }

    /**
     * Passes the token the server mailed for verification to verifyEmail, as the mailed link
     * would, so the login that follows is not sent to the resend screen.
     */
    static void verified(String type, String email, String password) throws Exception {
        account(type, email, password);
        api("verifyEmail", "{\"email\":\"" + StubServer.mailedToken(email, "verify") + "\"}");
    }

    /** Welcome > "Already signed up" > the social/email choice screen. */
    static LoginForgotPasswordActivity options() throws Exception {
        Activity welcome = AppHost.launch();
        // The cast below fails if this tap opens any screen other than
        // LoginForgotPasswordActivity.
        welcome.findViewById(R.id.linear_already_signup).performClick();
        return (LoginForgotPasswordActivity) AppHost.next(welcome);
    }

    /** The email login screen, reached from the launcher. */
    static Activity loginScreen() throws Exception {
        Activity options = options();
        // The email form's button shares the txt_login id used by the options screen here.
        options.findViewById(R.id.txt_login).performClick();
        return AppHost.next(options);
    }

    /** Logs in on the email screen (from the launcher when none is given) and returns the screen it opens. */
    static Intent logIn(String email, String password) throws Exception {
        // Starts from the launcher, so it suits a device with no stored session; a second login on
        // the same device uses the overload that takes the screen.
        return logIn(loginScreen(), email, password);
    }

    static Intent logIn(Activity login, String email, String password) throws Exception {
        type(login, R.id.edit_email, email);
        type(login, R.id.edit_password, password);
        login.findViewById(R.id.txt_login).performClick();
        // Returns whatever screen the login starts, waited for by opened.
        return opened(login);
    }

    /**
     * Replaces the field's text in one step; an empty string clears it.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static Intent opened(final Activity from) throws Exception {
        // Peeks first so the wait leaves the intent in place; the get then takes it, so a later
        // call on the same activity sees only the next start.
        AppHost.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    static String screen(Intent intent) {
        // Compares by class name because the started intents here name their target component.
        return intent.getComponent().getClassName();
    }

    /** Waits until the screen shows this text (a label or a snackbar). */
    static void shows(final Activity activity, final String text) throws Exception {
        // Texts are gathered from the whole decor view, so a snackbar attached to it is found as
        // well as labels; the wait repeats until the text appears.
        AppHost.waitFor(() -> AppHost.texts(activity.getWindow().getDecorView()).contains(text));
    }

    /** Opens a link as the system does: the activity whose intent filter takes it. */
    static Activity open(String link) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The package manager picks the activity whose filter matches the view action and the
        // link, and the link intent is passed on so that activity receives the link as its data.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return AppHost.start(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent);
    }

    @Test
    public void emailLoginShowsTheTutorialOnceThenTheTabs() throws Exception {
        hirer("amy@example.com", "secret1");
        // The first login on a device goes to the tutorial start rather than the tabs.
        assertEquals(StartTutorialActivity.class.getName(), screen(logIn("amy@example.com", "secret1")));
        // signed in again on this device (the launcher would now skip the login screens)
        Activity again = AppHost.start(LoginActivity.class, new Intent());
        // The second login lands on the hirer tabs, so the tutorial is offered only once per
        // device.
        assertEquals(HirerTabsActivity.class.getName(), screen(logIn(again, "amy@example.com", "secret1")));
    }

    @Test
    public void googleAndFacebookLoginSendTheChosenAccount() throws Exception {
        hirer("amy@example.com", "secret1");
        LoginForgotPasswordActivity options = options();
        // Tapping Google starts the sign-in activity for a result; the test answers that request
        // with a built account under the googleSignInAccount extra.
        options.findViewById(R.id.ril_google_login).performClick();
        // the account the user picked in Google's chooser, handed back as its sign-in activity does
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-1\",\"tokenId\":\"g-token\","
                + "\"email\":\"amy@example.com\",\"expirationTime\":\"0\",\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[]}");
        // The result is matched to the request by the intent the options screen started.
        shadowOf(options).receiveResult(shadowOf(options).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        assertEquals(StartTutorialActivity.class.getName(), screen(opened(options)));
        // The server stores the Google account id in the user's _google field.
        assertEquals("g-1", StubServer.userField("amy@example.com", "_google"));

        // Facebook's Graph reply (email, id) reaches login() in the SDK's callback
        options = AppHost.start(LoginForgotPasswordActivity.class, new Intent());
        options.login("amy@example.com", "facebook", "fb-token", "fb-1");
        // The tutorial was shown after the Google login, so this login goes straight to the tabs.
        assertEquals(HirerTabsActivity.class.getName(), screen(opened(options)));
        assertEquals("fb-1", StubServer.userField("amy@example.com", "_facebook"));
    }

    @Test
    public void loginNeedsAPasswordAndTheRightOne() throws Exception {
        hirer("amy@example.com", "secret1");
        Activity login = loginScreen();
        type(login, R.id.edit_email, "amy@example.com");
        // With no password the check fails before any request, so the server's login count stays
        // zero.
        login.findViewById(R.id.txt_login).performClick();
        shows(login, "Please enter password");
        assertEquals(0, StubServer.calls("login"));

        type(login, R.id.edit_password, "wrong");
        login.findViewById(R.id.txt_login).performClick();
        shows(login, "The email or password is incorrect");
        // A wrong password shows the server's message and starts no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anUnverifiedLoginOffersToResendTheEmail() throws Exception {
        // Only account is called, not verified, so the address stays unverified and login routes
        // to the resend screen.
        account("hirer", "amy@example.com", "secret1");
        // The first token is kept to show that resending mails a new one.
        String first = StubServer.mailedToken("amy@example.com", "verify");
        Intent resend = logIn("amy@example.com", "secret1");
        assertEquals(ResendEmailActivity.class.getName(), screen(resend));
        // The resend screen is started with the intent login produced, so it gets whatever extras
        // login put there.
        Activity screen = AppHost.start(ResendEmailActivity.class, resend);
        screen.findViewById(R.id.txt_resend).performClick();
        shows(screen, "Email sent");
        assertNotEquals(first, StubServer.mailedToken("amy@example.com", "verify"));
    }

    @Test
    public void theMailedLinkVerifiesTheEmail() throws Exception {
        account("hirer", "amy@example.com", "secret1");
        Activity link = open("https://www.app-site.example/email-verify/" + StubServer.mailedToken("amy@example.com", "verify"));
        // The activity that takes the link starts the verify screen, which shows the outcome.
        Activity verify = AppHost.next(link);
        shows(verify, "Success");
        assertEquals("Y", StubServer.userField("amy@example.com", "emailverified"));
    }

    @Test
    public void forgotPasswordMailsALinkThatSetsANewOne() throws Exception {
        hirer("amy@example.com", "secret1");
        Activity options = options();
        options.findViewById(R.id.txt_forgot_password).performClick();
        Activity forgot = AppHost.next(options);
        type(forgot, R.id.edit_email, "amy@example.com");
        // The forgot form takes only an email and asks the server to mail a reset link.
        forgot.findViewById(R.id.txt_submit_login).performClick();
        shows(forgot, "We have emailed you a link to reset your password.");

        // The reset link with the mailed token opens the reset screen directly.
        Activity reset = open("https://www.app-host.example/reset-password/" + StubServer.mailedToken("amy@example.com", "reset"));
        type(reset, R.id.edit_new_password, "secret2");
        type(reset, R.id.edit_confirm_new_password, "secret2");
        reset.findViewById(R.id.txt_submit).performClick();
        shows(reset, "Your password has been reset.");
        // The new password is read back from the server's _password field.
        assertEquals("secret2", StubServer.userField("amy@example.com", "_password"));
    }

    @Test
    public void aConfirmationDifferingOnlyInCaseIsRefused() throws Exception {
        hirer("amy@example.com", "secret1");
        // The reset token is made through the API, so the forgot form is not needed here.
        api("forgotPassword", "{\"email\":\"amy@example.com\"}");
        Activity reset = open("https://www.app-host.example/reset-password/" + StubServer.mailedToken("amy@example.com", "reset"));
        type(reset, R.id.edit_new_password, "secret2");
        // The entries differ only in the case of the first letter; the check is case-sensitive, so
        // no reset request is sent.
        type(reset, R.id.edit_confirm_new_password, "Secret2");
        reset.findViewById(R.id.txt_submit).performClick();
        shows(reset, "Your password does not match");
        assertEquals(0, StubServer.calls("resetPassword"));
    }

    @Test
    public void anUnknownEmailOrAnEmptyNewPasswordIsRefused() throws Exception {
        hirer("amy@example.com", "secret1");
        Activity forgot = AppHost.start(ForgotPasswordActivity.class, new Intent());
        type(forgot, R.id.edit_email, "nobody@example.com");
        forgot.findViewById(R.id.txt_submit_login).performClick();
        // An address with no account gets the server's refusal on the forgot form.
        shows(forgot, "No account found for this email");

        api("forgotPassword", "{\"email\":\"amy@example.com\"}");
        Activity reset = open("https://www.app-host.example/reset-password/" + StubServer.mailedToken("amy@example.com", "reset"));
        // Submitting with both password fields empty is refused in the app.
        reset.findViewById(R.id.txt_submit).performClick();
        shows(reset, "Please enter password");
        assertEquals(0, StubServer.calls("resetPassword"));
    }

    @Test
    public void theTutorialEndsOnTheTabs() throws Exception {
        hirer("amy@example.com", "secret1");
        // The intent logIn returns is used to start the tutorial screen, as the app would.
        Activity start = AppHost.start(StartTutorialActivity.class, logIn("amy@example.com", "secret1"));
        start.findViewById(R.id.txt_start_tutorial).performClick();
        Activity pages = AppHost.next(start);
        assertEquals(WelcomeTutorialActivity.class, pages.getClass());
        // Taps next while the icon is visible, at most 20 times, so the loop ends even if the icon
        // never hides.
        for (int i = 0; i < 20 && pages.findViewById(R.id.imgNextIcon).getVisibility() == View.VISIBLE; i++) {
            pages.findViewById(R.id.imgNextIcon).performClick();
            AppHost.waitFor(() -> true);
        }
        pages.findViewById(R.id.txt_finish_tutorial).performClick();
        // Finishing the tutorial must start the hirer tabs.
        assertEquals(HirerTabsActivity.class.getName(), screen(shadowOf(pages).getNextStartedActivity()));
    }

    @Test
    public void theArtistTutorialEndsOnTheArtistTabs() throws Exception {
        verified("artist", "amy@example.com", "secret1");
        Intent first = logIn("amy@example.com", "secret1");
        assertEquals(ArtistStartTutorialActivity.class.getName(), screen(first));
        Activity start = AppHost.start(ArtistStartTutorialActivity.class, first);
        start.findViewById(R.id.txt_start_tutorial).performClick();
        Activity pages = AppHost.next(start);
        // The artist pages are stepped through with txt_next until some screen is started, with at
        // most 10 taps.
        for (int i = 0; i < 10 && shadowOf(pages).peekNextStartedActivity() == null; i++) {
            pages.findViewById(R.id.txt_next).performClick();
            AppHost.waitFor(() -> true);
        }
        // The last page must hand over to the artist tabs.
        assertEquals(ArtistTabsActivity.class.getName(), screen(shadowOf(pages).getNextStartedActivity()));
    }

    @Test
    public void logOutWipesTheLocalTablesAndReturnsToSignUp() throws Exception {
        hirer("amy@example.com", "secret1");
        logIn("amy@example.com", "secret1");
        // The session token is read before logging out, since logout empties the local user table
        // that holds it.
        final String session = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
        HirerTabsActivity tabs = AppHost.start(HirerTabsActivity.class, new Intent());
        TabLayout bar = tabs.findViewById(R.id.tabs);
        // The tab at index 3, the fourth, holds the logout row; the wait covers that tab's content
        // being built after the click.
        bar.getTabAt(3).view.performClick();
        AppHost.waitFor(() -> tabs.findViewById(R.id.ril_logout) != null);
        tabs.findViewById(R.id.ril_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(SignUpOptionActivity.class.getName(), screen(opened(tabs)));
        AppDatabase db = AppDatabase.getDatabase(tabs);
        // Logout must leave both the user and the profile tables empty.
        assertTrue(db.userDao().getAllUsers().isEmpty() && db.profileDao().getAllDetails().isEmpty());
        // The old token is sent to refreshProfies afterwards and the test expects statuscode 1 in
        // reply.
        assertEquals("1", api("refreshProfies", "{\"userdeviceid\":\"" + session + "\"}").getString("statuscode"));
    }
}
