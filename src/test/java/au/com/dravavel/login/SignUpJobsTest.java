/*
 * Drives the sign-up screens end to end under Robolectric against a stub server that is started
 * before and stopped after each test, and checks both which screen follows each step and what
 * records the server ends up holding. The private helpers chain screens: signUpOptions reaches the
 * options screen from the welcome screen, fromState goes on through choosing artist or hirer and a
 * state, and signUpArtist fills the about-you and account pages and accepts the terms. pick and
 * tapRow handle list pickers opened for a result, and the picker's result is handed back to the
 * form explicitly through receiveResult. Steps that depend on a server reply go through
 * nextAfterReply or waitForMessage, which poll until that reply has had its effect.
 */
package au.com.dravavel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import au.com.dravavel.AppHost;
import au.com.dravavel.MainTypes_0_2Activity;
import au.com.dravavel.R;
import au.com.dravavel.artists.SignUpArtistsAccessCode_0_3_2Activity;
import au.com.dravavel.artists.SignUpArtistsProfileNow_0_3_2_3Activity;
import au.com.dravavel.artists.SuccessSignedUpActivity;
import au.com.dravavel.artists.createprofile.CreateArtistProfileStep1Activity;
import au.com.dravavel.hirer.HirerSuccessSignedUpActivity;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SignUpJobsTest {

    /**
     * Each test gets a stub server started here, and tearDown stops it again.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Welcome > Sign up: the sign-up options screen. */
    private static SignUpOptionActivity signUpOptions() throws Exception {
        Activity welcome = AppHost.launch();
        welcome.findViewById(R.id.txt_signup).performClick();
        // AppHost.next is given the screen that started the next one; the cast fails the test if
        // any screen other than the options screen follows.
        return (SignUpOptionActivity) AppHost.next(welcome);
    }

    /** Options > Sign up with email > artist or hirer > the state tapped > done. */
    private static Activity fromState(int type, String state) throws Exception {
        SignUpOptionActivity options = signUpOptions();
        // On the options screen the same id is the email sign-up button, which leads to the type
        // choice, as the first test asserts.
        options.findViewById(R.id.txt_signup).performClick();
        Activity types = AppHost.next(options);
        // type is a view id, R.id.txt_artist or R.id.txt_hirer in the tests.
        types.findViewById(type).performClick();
        Activity where = AppHost.next(types);
        RecyclerView states = where.findViewById(R.id.rv_from);
        // Until the adapter is attached the list has no rows, and tapRow would throw.
        AppHost.waitFor(() -> states.getAdapter() != null);
        tapRow(states, state);
        where.findViewById(R.id.txt_done).performClick();
        // Which screen comes back depends on the state: in these tests New South Wales and
        // Victoria lead to the about-you form, while Tasmania leads to a register-interest form.
        return AppHost.next(where);
    }

    private static void tapRow(RecyclerView list, String label) {
        // A RecyclerView creates child rows only once it is measured and laid out; with an exact
        // 1080 by 6000 pixel area, only rows that fit in that height become children and can be
        // found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Compares the label with the texts AppHost.texts collects from the row's views.
            if (AppHost.texts(row).contains(label)) {
                View box = row.findViewById(R.id.check_genre);
                (box != null ? box : row).performClick();
                // Only the first matching row is tapped.
                return;
            }
        }
        // Fails the test, naming the label that no laid-out row showed.
        throw new AssertionError("no row " + label);
    }

    /** Taps the form's field, picks the row on the picker it opens and hands the choice back. */
    private static void pick(Activity form, int field, int list, String label, int save) throws Exception {
        form.findViewById(field).performClick();
        // Takes the intent the form started for a result off the shadow's list, so later checks of
        // started activities no longer see it.
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        @SuppressWarnings("unchecked")
        Activity picker = AppHost.start((Class<Activity>) Class.forName(asked.getComponent().getClassName()), asked);
        RecyclerView rows = picker.findViewById(list);
        AppHost.waitFor(() -> rows.getAdapter() != null);
        tapRow(rows, label);
        picker.findViewById(save).performClick();
        // Delivers the picker's result code and data to the form's result handling; without this
        // the form never learns which row was chosen.
        shadowOf(form).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Fills an artist's register form (the interest form and the access-code form share its fields) as Ann, DJ Ann,
     *  a DJ playing House in Hobart, and taps register. */
    private static void registerAnn(Activity form) throws Exception {
        type(form, R.id.edit_first_name, "Ann");
        type(form, R.id.edit_surname, "Lee");
        type(form, R.id.edit_stage_name, "DJ Ann");
        pick(form, R.id.edit_artist_type, R.id.rv_artist_types, "DJ", R.id.txt_save);
        pick(form, R.id.edit_genre, R.id.rv_genres, "House", R.id.txt_save);
        type(form, R.id.edit_email, "ann@example.com");
        type(form, R.id.edit_mobile, "0400000000");
        type(form, R.id.edit_suburb, "Hobart");
        type(form, R.id.edit_link_music, "https://music.example/ann");
        // Register sends the request; callers wait for the reply with nextAfterReply.
        form.findViewById(R.id.txt_register).performClick();
    }

    /**
     * The view must be an EditText, or the cast throws; setting the text clicks nothing.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Turns the looper until the screen shows the message (a snackbar). */
    private static void waitForMessage(Activity screen, String message) throws Exception {
        // The decor view covers the whole window, so the search takes in the snackbar as well as
        // the layout.
        AppHost.waitFor(() -> AppHost.texts(screen.getWindow().getDecorView()).contains(message));
    }

    private static Activity nextAfterReply(Activity from) throws Exception {
        // Peeking leaves the started intent in place, so AppHost.next can still take it once the
        // reply has started a screen.
        AppHost.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppHost.next(from);
    }

    private static SharedPreferences prefs(Activity a) {
        // The same preference file the app writes, read to check what sign-up saved; getString
        // returns "" when a key is absent.
        return a.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
    }

    @Test
    public void signUpStartsWithEmailOrWithTheChosenGoogleAccount() throws Exception {
        SignUpOptionActivity options = signUpOptions();
        options.findViewById(R.id.txt_signup).performClick();
        // The email path goes straight to the type choice without any reply to wait for.
        assertEquals(MainTypes_0_2Activity.class, AppHost.next(options).getClass());

        options.findViewById(R.id.ril_google_login).performClick();
        Intent chooser = shadowOf(options).getNextStartedActivity(); // taken off the started list, so only the reply's screen is left there
        // the account the user chose, handed back as Google's chooser does (in the account's own JSON form)
        Intent chosen = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa("{\"id\":\"g-7\",\"tokenId\":\"gt\","
                + "\"email\":\"ann@example.com\",\"givenName\":\"Ann\",\"familyName\":\"Lee\",\"expirationTime\":\"4102444800\","
                + "\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[]}"));
        // Hands the chosen account back as the result of the chooser intent with RESULT_OK.
        shadowOf(options).receiveResult(chooser, Activity.RESULT_OK, chosen);
        // The type choice appears only after the reply to the account's email check, so this waits
        // for it.
        assertEquals(MainTypes_0_2Activity.class, nextAfterReply(options).getClass());
        // The platform and email of the chosen account are expected in the preferences.
        assertEquals("google", prefs(options).getString("SHARED_SOCIAL_PLATEFORM", ""));
        assertEquals("ann@example.com", prefs(options).getString("SHARED_SOCIAL_EMAIL", ""));
    }

    @Test
    public void anEmailAlreadyRegisteredStopsSignUp() throws Exception {
        // Registers the email first, so the server already holds an account for it.
        Activity aboutYou = fromState(R.id.txt_artist, "New South Wales");
        signUpArtist(aboutYou, "ann@example.com");
        SignUpOptionActivity options = signUpOptions();
        options.findViewById(R.id.ril_fb_login).performClick();
        // Takes the Facebook sign-in launch off the started list, so the assertNull below sees
        // only what emailcheck starts.
        shadowOf(options).getNextStartedActivity();
        // the Facebook account the user chose, as its Graph answer hands it on
        options.emailcheck("ann@example.com", "facebook", "fbt", "fb-1", "Ann", "Lee");
        // The server's refusal shows as a message; no next screen is started and no social email
        // is saved.
        waitForMessage(options, "An account with this email already exists");
        assertNull(shadowOf(options).getNextStartedActivity());
        assertEquals("", prefs(options).getString("SHARED_SOCIAL_EMAIL", ""));
    }

    /** About you (names, then email, mobile, password) > the last profile page: join. */
    private static Activity signUpArtist(Activity aboutYou, String email) throws Exception {
        type(aboutYou, R.id.edit_text_first_name, "Ann");
        type(aboutYou, R.id.edit_surname, "Lee");
        // This step needs no reply, so the next screen is taken at once.
        aboutYou.findViewById(R.id.txt_next).performClick();
        Activity account = AppHost.next(aboutYou);
        type(account, R.id.edit_text_email, email);
        type(account, R.id.edit_confirm_email, email);
        type(account, R.id.edit_mobile_number, "0400000000");
        type(account, R.id.edit_choose_pwd, "secret1");
        type(account, R.id.edit_confirm_pwd, "secret1");
        account.findViewById(R.id.txt_next).performClick();
        // The account page's next waits for a server reply, the email check, before the setup
        // screen starts.
        Activity setup = nextAfterReply(account);
        ((CheckBox) setup.findViewById(R.id.checkMusoTermsCondition)).setChecked(true);
        setup.findViewById(R.id.txt_next).performClick();
        // Returns whichever screen the sign-up reply starts.
        return nextAfterReply(setup);
    }

    @Test
    public void anArtistSignsUpInAServedState() throws Exception {
        Activity aboutYou = fromState(R.id.txt_artist, "New South Wales");
        // Tapping the birth-date field opens a DatePickerDialog, fetched as the latest dialog.
        aboutYou.findViewById(R.id.edit_date_of_birth).performClick();
        DatePickerDialog birth = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 2 is March: updateDate(1990, 2, 5) is stored as
        // "1990-03-05".
        birth.updateDate(1990, 2, 5);
        birth.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dialog button clicks are dispatched through the main looper's message queue, so the
        // queue is run before the form is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SuccessSignedUpActivity.class, signUpArtist(aboutYou, "ann@example.com").getClass());
        assertEquals("artist", StubServer.userField("ann@example.com", "user_type"));
        assertEquals("Ann", StubServer.userField("ann@example.com", "firstname"));
        // The test expects state id "1" for New South Wales and, in the hirer test, "2" for
        // Victoria.
        assertEquals("1", StubServer.userField("ann@example.com", "stateid"));
        assertEquals("1990-03-05", StubServer.userField("ann@example.com", "birthdate"));
    }

    @Test
    public void aRequiredFieldLeftEmptyShowsItsMessageAndSendsNothing() throws Exception {
        Activity aboutYou = fromState(R.id.txt_artist, "New South Wales");
        type(aboutYou, R.id.edit_text_first_name, "Ann");
        type(aboutYou, R.id.edit_surname, "Lee");
        aboutYou.findViewById(R.id.txt_next).performClick();
        Activity account = AppHost.next(aboutYou);
        type(account, R.id.edit_text_email, "ann@example.com");
        // Only the email is typed; confirm email, mobile and password are left empty, and the
        // expected message names the mobile number.
        account.findViewById(R.id.txt_next).performClick();
        waitForMessage(account, "Please enter mobile number");
        // No emailcheck call reached the server, so the check fails before any request is sent.
        assertEquals(0, StubServer.calls("emailcheck"));
        assertNull(shadowOf(account).getNextStartedActivity());
    }

    @Test
    public void anArtistRegistersInterestWhereTheStateIsNotServed() throws Exception {
        // Tasmania is not served, so the interest form follows the state choice.
        Activity form = fromState(R.id.txt_artist, "Tasmania");
        registerAnn(form);
        Activity thanks = nextAfterReply(form);
        assertEquals("4", StubServer.storedField("applicant", "email", "ann@example.com", "stateid"));
        assertEquals("6", StubServer.storedField("applicant", "email", "ann@example.com", "artisttype"));
        // The chosen genre is stored as a JSON array of ids, the artist type as a single id.
        assertEquals("[\"4\"]", StubServer.storedField("applicant", "email", "ann@example.com", "genre"));
        thanks.findViewById(R.id.txt_done).performClick();
        // Done on the thanks screen returns to the sign-up options.
        assertEquals(SignUpOptionActivity.class, AppHost.next(thanks).getClass());
    }

    @Test
    public void anArtistAskingForAnAccessCodeSendsTheirChoices() throws Exception {
        Activity access = AppHost.start(SignUpArtistsAccessCode_0_3_2Activity.class, new Intent());
        // The access-code screen offers the same register form for artists who have no code yet.
        access.findViewById(R.id.linear_register_access_code).performClick();
        Activity form = AppHost.next(access);
        registerAnn(form);
        // The reply must arrive before the server's stored record can be read.
        nextAfterReply(form);
        assertEquals("6", StubServer.storedField("applicant", "email", "ann@example.com", "artisttype"));
        assertEquals("[\"4\"]", StubServer.storedField("applicant", "email", "ann@example.com", "genre"));
        assertEquals("DJ Ann", StubServer.storedField("applicant", "email", "ann@example.com", "stagename"));
        assertEquals("Hobart", StubServer.storedField("applicant", "email", "ann@example.com", "suburb"));
        assertEquals("Lee", StubServer.storedField("applicant", "email", "ann@example.com", "lastname"));
    }

    @Test
    public void anArtistSignsUpUnderTheAccessCodeTheyWereSent() throws Exception {
        final AtomicReference<String> registered = new AtomicReference<>();
        // Creates an applicant record through the controller directly; the artist type "6", genre
        // list ["4"] and state "4" match what the interest tests store for the same choices.
        AppController.getInstance().artistInterest("Ann", "Lee", "DJ Ann", "6", Arrays.asList("4"), "ann@example.com",
                "0400000000", "Hobart", "https://music.example/ann", "4", new AppHandler() {
                    @Override
                    public void completion(String message) {
                        registered.set(message);
                    }
                });
        // Waits until completion has run with any non-null message.
        AppHost.waitFor(() -> registered.get() != null);
        // Reads the access code the server stored for the applicant.
        String code = StubServer.storedField("applicant", "email", "ann@example.com", "accesscode");
        Activity access = AppHost.start(SignUpArtistsAccessCode_0_3_2Activity.class, new Intent());
        type(access, R.id.edit_access_code, code);
        access.findViewById(R.id.txt_done).performClick();
        // Done waits for the server to accept the code, then the usual artist sign-up runs from
        // the screen it starts.
        assertEquals(SuccessSignedUpActivity.class, signUpArtist(nextAfterReply(access), "ann@example.com").getClass());
        // The new user keeps the access code that was used.
        assertEquals(code, StubServer.userField("ann@example.com", "accesscode"));
    }

    @Test
    public void theQuickProfileScreenCreatesTheProfileNowOrJoinsFirst() throws Exception {
        Activity quick = AppHost.start(SignUpArtistsProfileNow_0_3_2_3Activity.class, new Intent());
        quick.findViewById(R.id.txt_yep).performClick();
        // getNextStartedActivity takes the intent off the list, so the later call gets the intent
        // started by txt_later.
        Intent now = shadowOf(quick).getNextStartedActivity();
        assertEquals(CreateArtistProfileStep1Activity.class.getName(), now.getComponent().getClassName());
        assertEquals("now", now.getStringExtra("tab_active"));
        quick.findViewById(R.id.txt_later).performClick();
        assertEquals("later", shadowOf(quick).getNextStartedActivity().getStringExtra("tab_active"));
    }

    @Test
    public void aHirerSignsUpInAServedState() throws Exception {
        Activity aboutYou = fromState(R.id.txt_hirer, "Victoria");
        type(aboutYou, R.id.edit_text_first_name, "Bo");
        type(aboutYou, R.id.edit_surname, "Hall");
        aboutYou.findViewById(R.id.txt_next).performClick();
        Activity account = AppHost.next(aboutYou);
        type(account, R.id.edit_text_email, "bo@example.com");
        type(account, R.id.edit_confirm_email, "bo@example.com");
        type(account, R.id.edit_mobile_number, "0400000001");
        type(account, R.id.edit_choose_pwd, "secret1");
        type(account, R.id.edit_confirm_pwd, "secret1");
        account.findViewById(R.id.txt_next).performClick();
        Activity heard = nextAfterReply(account);
        // tapRow is called without waiting for an adapter, so this list has to be filled when the
        // screen is created.
        tapRow(heard.findViewById(R.id.rv_list), "GOOGLE");
        heard.findViewById(R.id.txt_next).performClick();
        Activity profileNow = AppHost.next(heard);
        // Choosing later on the profile screen leads to the terms setup.
        profileNow.findViewById(R.id.txt_later).performClick();
        Activity setup = AppHost.next(profileNow);
        ((CheckBox) setup.findViewById(R.id.checkMusoTermsCondition)).setChecked(true);
        setup.findViewById(R.id.txt_next).performClick();
        assertEquals(HirerSuccessSignedUpActivity.class, nextAfterReply(setup).getClass());
        assertEquals("hirer", StubServer.userField("bo@example.com", "user_type"));
        assertEquals("2", StubServer.userField("bo@example.com", "stateid"));
        // The heard-about row's label is stored as the user's attribution.
        assertEquals("GOOGLE", StubServer.userField("bo@example.com", "attribution"));
    }

    @Test
    public void aHirerRegistersInterestWhereTheStateIsNotServed() throws Exception {
        Activity form = fromState(R.id.txt_hirer, "Tasmania");
        type(form, R.id.edit_first_name, "Bo");
        type(form, R.id.edit_surname, "Hall");
        // The business option shows a business-name field, which is filled next.
        form.findViewById(R.id.txt_business).performClick();
        type(form, R.id.edit_business_name, "Hall Bar");
        type(form, R.id.edit_email, "bo@example.com");
        type(form, R.id.edit_mobile, "0400000001");
        type(form, R.id.edit_suburb, "Hobart");
        form.findViewById(R.id.txt_register).performClick();
        Activity thanks = nextAfterReply(form);
        // The business choice is stored as hirertype "business", with Tasmania as state "4".
        assertEquals("business", StubServer.storedField("applicant", "email", "bo@example.com", "hirertype"));
        assertEquals("4", StubServer.storedField("applicant", "email", "bo@example.com", "stateid"));
        thanks.findViewById(R.id.txt_done).performClick();
        assertEquals(SignUpOptionActivity.class, AppHost.next(thanks).getClass());
    }

    @Test
    public void aPersonalHirerSendsNoBusinessNameTypedBeforeSwitching() throws Exception {
        Activity form = fromState(R.id.txt_hirer, "Tasmania");
        type(form, R.id.edit_first_name, "Bo");
        type(form, R.id.edit_surname, "Hall");
        form.findViewById(R.id.txt_business).performClick();
        type(form, R.id.edit_business_name, "Hall Bar");
        // Switching back to personal after typing a business name.
        form.findViewById(R.id.txt_personal).performClick();
        type(form, R.id.edit_email, "bo@example.com");
        type(form, R.id.edit_mobile, "0400000001");
        type(form, R.id.edit_suburb, "Hobart");
        form.findViewById(R.id.txt_register).performClick();
        nextAfterReply(form);
        assertEquals("personal", StubServer.storedField("applicant", "email", "bo@example.com", "hirertype"));
        // The business name typed earlier is not sent: the stored value is empty.
        assertEquals("", StubServer.storedField("applicant", "email", "bo@example.com", "businessname"));
    }
}
