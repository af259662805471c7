/*
 * Robolectric tests that drive the hirer side of the app screen by screen against a stub server.
 * setUp creates two artists and a hirer with two profiles through post(), verifies the hirer's
 * email, logs in through the login screen and keeps the tabs screen that opens. Each test taps
 * views, takes each started screen with AppHost.next, and hands results back by hand with
 * receiveResult, because Robolectric does not route them between activities itself. Outcomes are
 * checked on screen, in the local database, or by asking the server through post(). The static
 * Constant fields and the GetUserProfileData singleton carry state between screens and helpers, so
 * tearDown stops the server and clears the shared cropped picture.
 */
package au.com.dravavel.hirer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import au.com.dravavel.AppHost;
import au.com.dravavel.R;
import au.com.dravavel.hirer.createevent.CreateEventActivity;
import au.com.dravavel.hirer.createevent.EditEventNewActivity;
import au.com.dravavel.hirer.createevent.EventCreatedActivity;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import au.com.dravavel.login.GetUserProfileData;
import au.com.dravavel.login.LoginActivity;
import stubserver.StubServer;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertUserAgentData;
import sylanor.fragments.hirer.HirerArtistsSearchFragment;
import sylanor.util.Constant;

/**
 * Tests share the fields set in setUp. Helpers read the session and profile from the logged-in
 * singleton, so they work only after the login in setUp has finished.
 */
@RunWith(RobolectricTestRunner.class)
public class HirerEventJobsTest {

    /**
     * The hirer's login email. setUp also uses it to look up the verification token the stub
     * server mailed.
     */
    private static final String EMAIL = "venue@example.com";

    /**
     * The tabs screen that setUp reached after login. openWizard starts from it, so tests that
     * relaunch the app and then use the wizard assign the new tabs screen here first.
     */
    private HirerTabsActivity tabs;
    /**
     * Session and profile id of the Alpha Trio artist. Tests use them to post as that artist and
     * to check which artist a screen or offer points at.
     */
    private String alphaSession;
    private String alphaId;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before any post() below, since every setup step is a server
        // call.
        AppHost.startServer();
        // Beta Solo is created before Alpha Trio. Several tests tap row 0 of the new-artists list
        // and expect Alpha Trio there.
        artist("beta@example.com", "Beta Solo", "1");
        // The reply's userdetails carry the artist's session id and the list of profile details.
        // The first profile's id is the artist id that later screens and offers must match.
        JSONObject alpha = artist("alpha@example.com", "Alpha Trio", "3").getJSONObject("userdetails");
        alphaSession = alpha.getString("userdeviceid");
        alphaId = alpha.getJSONArray("profiledetails").getJSONObject(0).getString("id");
        // Creates the hirer and keeps only its session id. That id is needed once, to add the
        // second profile on the next call.
        String hirer = post("setHirerProfile", "email", EMAIL, "password", "secret1", "firstname", "Vera", "lastname", "Venue",
                "stateid", "1", "venuename", "The Local", "hirertype", "personal", "hirerbirthdate", "1985-05-05", "artisttypes", new JSONArray().put("1"))
                .getJSONObject("userdetails").getString("userdeviceid");
        // A second hirer profile, so the profile list has two rows. editThenRemoveTheHirerProfile
        // relies on this when it removes row 1 and expects one profile left.
        post("setHirerAdditionalProfile", "userdeviceid", hirer, "venuename", "The Annex", "hirertype", "personal",
                "hirerbirthdate", "1985-05-05");
        // Reads the token the stub server mailed to EMAIL for verification and posts it back, so
        // the login below is accepted.
        post("verifyEmail", "email", StubServer.mailedToken(EMAIL, "verify"));
        LoginActivity login = AppHost.start(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.edit_email)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.edit_password)).setText("secret1");
        // Login answers asynchronously. The wait below ends once the app has stored the user in
        // its database, which is the sign that login finished.
        login.findViewById(R.id.txt_login).performClick();
        AppHost.waitFor(() -> AppDatabase.getDatabase(login).userDao().getAllUsers().size() > 0);
        // AppHost.launch starts the app's entry screen, and next takes the screen it opened, which
        // after this login is the hirer tabs.
        tabs = (HirerTabsActivity) AppHost.next(AppHost.launch());
        // Each getNextStartedActivity call removes one intent from the queue, so this loop empties
        // it. Later AppHost.next(tabs) calls then see only the screens the tests start.
        while (shadowOf(tabs).getNextStartedActivity() != null) {
            // the tutorial the first login asked for: not part of these jobs
        }
    }

    @After
    public void tearDown() {
        // Stopping the server per test means each test starts from the data setUp posts.
        StubServer.stop();
        Constant.croppedBimtap = null; // the crop screen's shared picture, set by the hirer profile cases
    }

    /**
     * Goes from the add-profile tile through type choice, name and picture, and the tailoring
     * screen, then checks that the server's profile list contains the new name.
     */
    @Test
    public void addAPersonalHirerProfile() throws Exception {
        HirerTabsActivity.hirerMainPagerFragment.rootView.findViewById(R.id.rel_add_artist).performClick();
        Activity types = AppHost.next(tabs);
        types.findViewById(R.id.rel_personal_hirer).performClick();
        Activity name = AppHost.next(types);
        ((EditText) name.findViewById(R.id.edit_venue_screen_name)).setText("The Garden");
        ((EditText) name.findViewById(R.id.edit_date_of_birth)).setText("05/05/1985");
        // Granting storage before the tap lets the upload button go straight to picking the
        // picture instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE); // allowed earlier
        name.findViewById(R.id.lin_upload_image).performClick();
        // The picture is placed in the shared static before the result is delivered, so the screen
        // finds it when it handles the crop result.
        Constant.croppedBimtap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // A null data intent with RESULT_OK stands for a crop that succeeded; the picture itself
        // travels through Constant.croppedBimtap.
        shadowOf(name).receiveResult(shadowOf(name).getNextStartedActivity(), Activity.RESULT_OK, null);
        name.findViewById(R.id.txt_next).performClick();
        // Peeked, not taken, so the intent is still at hand after AppHost.next below. The
        // tailoring screen's result is then delivered against it.
        Intent tailorIntent = shadowOf(name).peekNextStartedActivity();
        Activity tailor = AppHost.next(name);
        AppDatabase db = AppDatabase.getDatabase(tailor);
        // Each pick taps a picker field and returns the chosen database rows under the key the
        // tailoring screen reads. The key strings must match exactly, or the choice is ignored.
        pick(tailor, R.id.rel_event_type, "selectedEventType", new ArrayList<>(db.eventTypeDao().getEventTypeById("2")));
        pick(tailor, R.id.rel_artist_type, "artist_type", new ArrayList<>(db.artistsTypesDao().getArtistsById("1")));
        pick(tailor, R.id.rel_geners, "selectedGenersNonDJ", new ArrayList<>(db.genresDao().getGenresById("1")));
        tailor.findViewById(R.id.txt_next).performClick();
        // Passes the tailoring screen's own result code and data back to the name screen, as
        // Android would on return.
        shadowOf(name).receiveResult(tailorIntent, shadowOf(tailor).getResultCode(), shadowOf(tailor).getResultIntent());
        // The name screen saves the profile and only then opens the tabs, so the test waits for
        // that start before checking where it went.
        AppHost.waitFor(() -> shadowOf(name).peekNextStartedActivity() != null);
        assertEquals(HirerTabsActivity.class, AppHost.next(name).getClass());
        // The profiles object from refreshProfies is checked as text, because only the new name's
        // presence matters here.
        assertTrue(post("refreshProfies", "userdeviceid", session()).getJSONObject("profiles").toString().contains("The Garden"));
    }

    /**
     * Same flow as the personal case, but the business path asks for a business name and no birth
     * date.
     */
    @Test
    public void addABusinessHirerProfile() throws Exception {
        HirerTabsActivity.hirerMainPagerFragment.rootView.findViewById(R.id.rel_add_artist).performClick();
        Activity types = AppHost.next(tabs);
        types.findViewById(R.id.rel_business_hirer).performClick();
        Activity name = AppHost.next(types);
        ((EditText) name.findViewById(R.id.edit_venue_screen_name)).setText("The Cellar");
        ((EditText) name.findViewById(R.id.edit_business_name)).setText("Cellar Pty Ltd");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        name.findViewById(R.id.lin_upload_image).performClick();
        Constant.croppedBimtap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        shadowOf(name).receiveResult(shadowOf(name).getNextStartedActivity(), Activity.RESULT_OK, null);
        name.findViewById(R.id.txt_next).performClick();
        Intent tailorIntent = shadowOf(name).peekNextStartedActivity();
        Activity tailor = AppHost.next(name);
        // Ticks the first row's checkbox in the tailoring list.
        row(tailor.findViewById(R.id.rv_event_number), 0).findViewById(R.id.check_genre).performClick();
        // Here genres are picked from the search field, not from a separate genres field.
        pick(tailor, R.id.txt_genere_search, "selectedGenersNonDJ", new ArrayList<>(AppDatabase.getDatabase(tailor).genresDao().getGenresById("1")));
        tailor.findViewById(R.id.txt_next).performClick();
        shadowOf(name).receiveResult(tailorIntent, shadowOf(tailor).getResultCode(), shadowOf(tailor).getResultIntent());
        AppHost.waitFor(() -> shadowOf(name).peekNextStartedActivity() != null);
        assertEquals(HirerTabsActivity.class, AppHost.next(name).getClass());
        String stored = post("refreshProfies", "userdeviceid", session()).getJSONObject("profiles").toString();
        // The business name, not the screen name, is what this case checks on the server.
        assertTrue(stored.contains("Cellar Pty Ltd"));
    }

    /**
     * Edits the first profile row, then removes the second, checking the server after each step.
     */
    @Test
    public void editThenRemoveTheHirerProfile() throws Exception {
        // page(3) is the fourth tab. Its hirer-profile entry opens the list of this hirer's
        // profiles.
        page(3).getView().findViewById(R.id.ril_hirer_profile).performClick();
        Activity profiles = AppHost.next(tabs);
        RecyclerView list = profiles.findViewById(R.id.rv_hirer);
        row(list, 0).findViewById(R.id.txt_edit_profile).performClick();
        Activity edit = AppHost.next(profiles);
        ((EditText) edit.findViewById(R.id.edit_venue_screen_name)).setText("The Local Bar");
        edit.findViewById(R.id.txt_save).performClick();
        // The edit screen finishes once the save has gone through, so waiting for isFinishing
        // stands in for waiting on the server reply.
        AppHost.waitFor(edit::isFinishing);
        // myProfile reads the logged-in profile, so this checks that row 0 was that profile.
        assertEquals("The Local Bar", myProfile().getString("venuename"));

        // The same list is reused. Row 1 is the second profile that setUp added.
        row(list, 1).findViewById(R.id.txt_edit_profile).performClick();
        Activity again = AppHost.next(profiles);
        again.findViewById(R.id.txt_remove_profile).performClick();
        Activity remove = AppHost.next(again);
        remove.findViewById(R.id.txt_yes_remove).performClick();
        AppHost.waitFor(remove::isFinishing);
        JSONObject left = post("refreshProfies", "userdeviceid", session()).getJSONObject("profiles");
        assertEquals(1, left.length());
        assertTrue(left.has(profileId()));
    }

    /**
     * After the name changes, Back must not close the screen silently: it has to ask first.
     */
    @Test
    public void backAfterReplacingTheNameAsksBeforeDiscardingIt() throws Exception {
        page(3).getView().findViewById(R.id.ril_hirer_profile).performClick();
        Activity profiles = AppHost.next(tabs);
        row(profiles.findViewById(R.id.rv_hirer), 0).findViewById(R.id.txt_edit_profile).performClick();
        Activity edit = AppHost.next(profiles);
        ((EditText) edit.findViewById(R.id.edit_venue_screen_name)).setText("The Local Bar"); // a paste
        edit.onBackPressed();
        // The screen is still open, so Back stopped to ask instead of discarding the typed name.
        assertFalse(edit.isFinishing());
    }

    /**
     * Reads the two lists on the first tab once both adapters are set, since they fill from
     * separate server replies.
     */
    @Test
    public void discoverArtistsFillsNewAndRecommended() throws Exception {
        HirerArtistsSearchFragment artists = (HirerArtistsSearchFragment) page(0);
        RecyclerView fresh = artists.view.findViewById(R.id.rv_liked_Artist);
        RecyclerView recommended = artists.view.findViewById(R.id.rv_nearest_artists);
        AppHost.waitFor(() -> fresh.getAdapter() != null && recommended.getAdapter() != null);
        // Both artists from setUp count as new. Only Beta Solo appears among the recommended ones.
        assertEquals(2, fresh.getAdapter().getItemCount());
        assertEquals(1, recommended.getAdapter().getItemCount());
        // AppHost.texts gathers a row's texts; the first is taken as the artist's name.
        assertEquals("Beta Solo", AppHost.texts(row(recommended, 0)).get(0));
    }

    /**
     * After a five-star review, the featured list holds that artist, and tapping it passes that
     * artist's id on.
     */
    @Test
    public void featuredListsTheArtistAHirerRatedFiveStarsAndOpensItsProfile() throws Exception {
        // The review has to exist before the tabs load, so the app is relaunched after posting it.
        reviewedGig("Packed the dance floor");
        HirerTabsActivity again = (HirerTabsActivity) AppHost.next(AppHost.launch());
        RecyclerView featured = ((HirerArtistsSearchFragment) page(0)).view.findViewById(R.id.rv_featured);
        AppHost.waitFor(() -> featured.getAdapter() != null);
        assertEquals(1, featured.getAdapter().getItemCount());
        row(featured, 0).performClick();
        // getNextStartedActivity here holds the screen the tap opened. Its artistId extra must be
        // Alpha Trio's profile id.
        assertEquals(alphaId, shadowOf(again).getNextStartedActivity().getStringExtra("artistId"));
    }

    /**
     * A keyword that matches one stage name has to return exactly that artist.
     */
    @Test
    public void searchArtistsByKeywordListsTheMatch() throws Exception {
        ((HirerArtistsSearchFragment) page(0)).view.findViewById(R.id.card_search).performClick();
        Activity filter = AppHost.next(tabs);
        ((EditText) filter.findViewById(R.id.edit_keyword)).setText("alpha");
        filter.findViewById(R.id.txt_search_artists).performClick();
        Activity results = AppHost.next(filter);
        RecyclerView list = results.findViewById(R.id.rv_search_list);
        AppHost.waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppHost.texts(row(list, 0)).contains("Alpha Trio"));
    }

    /**
     * A track is uploaded first, so the profile's music list has one entry to show.
     */
    @Test
    public void artistProfileShowsDetailsMusicReadMoreAndShare() throws Exception {
        post("uploadMusicVideo", "userdeviceid", alphaSession, "profileid", alphaId, "title", "Live set", "musicfile", "http://127.0.0.1:8099/files/x.mp3");
        HirerArtistsSearchFragment artists = (HirerArtistsSearchFragment) page(0);
        RecyclerView fresh = artists.view.findViewById(R.id.rv_liked_Artist);
        AppHost.waitFor(() -> fresh.getAdapter() != null);
        // Row 0 of the new-artists list is Alpha Trio, whose rate and bio setUp posted.
        row(fresh, 0).performClick();
        Activity profile = AppHost.next(tabs);
        TextView rate = profile.findViewById(R.id.txt_hourly_rate);
        // The rate field fills in from the server reply, so the test waits for text before
        // comparing.
        AppHost.waitFor(() -> rate.getText().length() > 0);
        // artist() posted a preferred_hourly_rate of 150, which the screen shows as "$150 / hour".
        assertEquals("$150 / hour", rate.getText().toString());
        assertEquals(1, ((RecyclerView) profile.findViewById(R.id.rv_music_list)).getAdapter().getItemCount());

        profile.findViewById(R.id.txt_read_more).performClick();
        // The read-more screen shows the full bio, which artist() built as the stage name plus "
        // plays covers.".
        assertTrue(AppHost.texts(AppHost.next(profile).findViewById(android.R.id.content)).contains("Alpha Trio plays covers."));
        profile.findViewById(R.id.img_share).performClick();
        // The share tap starts a chooser. The share intent it wraps travels in the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(profile).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends in the lowercased, hyphenated stage name and the artist id, for
        // example "Alpha Trio" becomes "/alpha-trio-" followed by alphaId.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/alpha-trio-" + alphaId));
    }

    @Test
    public void theHirersArtistProfileListsTheArtistsTracks() throws Exception {
        post("uploadMusicVideo", "userdeviceid", alphaSession, "profileid", alphaId, "title", "Live set", "musicfile", "http://127.0.0.1:8099/files/x.mp3");
        // Starts the profile screen directly with the artistId extra instead of tapping through
        // the lists.
        Activity profile = AppHost.start(HirerArtistProfileActivity.class, new Intent(tabs, HirerArtistProfileActivity.class).putExtra("artistId", alphaId));
        RecyclerView music = profile.findViewById(R.id.rv_music_list);
        // The music list becomes visible once the tracks arrive, which is the point where its
        // count can be read.
        AppHost.waitFor(() -> music.getVisibility() == View.VISIBLE);
        assertEquals(1, music.getAdapter().getItemCount());
    }

    @Test
    public void reviewsTabListsTheHirersReview() throws Exception {
        // reviewedGig posts one five-star review, so the profile should report one review.
        reviewedGig("Packed the dance floor");
        HirerTabsActivity again = (HirerTabsActivity) AppHost.next(AppHost.launch());
        RecyclerView fresh = ((HirerArtistsSearchFragment) page(0)).view.findViewById(R.id.rv_liked_Artist);
        AppHost.waitFor(() -> fresh.getAdapter() != null);
        row(fresh, 0).performClick();
        Activity profile = AppHost.next(again);
        TextView total = profile.findViewById(R.id.txt_review_total_2);
        // The total reads "1 reviews" for a single review; the wait ends once the profile has
        // loaded it.
        AppHost.waitFor(() -> total.getText().toString().equals("1 reviews"));
        profile.findViewById(R.id.lin_review_tab).performClick();
        Activity reviews = AppHost.next(profile);
        RecyclerView list = reviews.findViewById(R.id.rv_reviews);
        AppHost.waitFor(() -> list.getAdapter() != null);
        assertTrue(AppHost.texts(row(list, 0)).contains("Packed the dance floor"));
    }

    /**
     * Saving from the heart icon, then unsaving from the saved list, has to change the server's
     * saved count from 0 to 1 and back to 0.
     */
    @Test
    public void saveAnArtistListItThenUnsave() throws Exception {
        HirerArtistsSearchFragment artists = (HirerArtistsSearchFragment) page(0);
        RecyclerView fresh = artists.view.findViewById(R.id.rv_liked_Artist);
        AppHost.waitFor(() -> fresh.getAdapter() != null);
        row(fresh, 0).findViewById(R.id.img_favourite).performClick();
        // The icon tap calls the server in the background. Polling the saved count makes sure it
        // landed before the saved list opens.
        AppHost.waitFor(() -> savedOnServer() == 1);

        page(3).getView().findViewById(R.id.ril_saved_artists).performClick();
        Activity saved = AppHost.next(tabs);
        RecyclerView list = saved.findViewById(R.id.rv_saved_artists);
        // The saved list may bind before its data arrives, so the wait also requires one item.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(AppHost.texts(row(list, 0)).contains("Alpha Trio"));
        row(list, 0).findViewById(R.id.img_fav).performClick();
        AppHost.waitFor(() -> savedOnServer() == 0);
    }

    /**
     * Runs the five-step wizard, checks the GST figure, the created screen, the agent picker and
     * the stored budget, then finds the event on the calendar tab.
     */
    @Test
    public void createEventThroughTheFiveStepsListsItInTheCalendar() throws Exception {
        CreateEventActivity wizard = createEvent("Friday Jazz", "100", null);
        // A budget of 100 before GST is shown on step 5 as 110.00 including GST, that is 100 plus
        // 10%.
        assertEquals("110.00", ((EditText) step(wizard.viewPager, 4).getView().findViewById(R.id.edit_event_budget_in_gst)).getText().toString());
        assertEquals(EventCreatedActivity.class, AppHost.next(wizard).getClass());
        // The agents come from the server reply, stored locally by InsertUserAgentData. The rows
        // it returns are handed to the wizard's agent picker.
        pick(wizard, R.id.edit_booking_agent, "selectedUserAgentData", new ArrayList<>(new InsertUserAgentData(wizard,
                post("getUserAgents", "userdeviceid", session(), "profileid", profileId())).insertDataToDB()));
        // Two picked agents are shown in one field, joined by " | ".
        assertEquals("Alex Agent | Sam Booker", ((EditText) step(wizard.viewPager, 4).getView().findViewById(R.id.edit_booking_agent)).getText().toString());
        JSONObject stored = post("getHirerEventsCalender", "userdeviceid", session(), "profileid", profileId(),
                "fromdate", "2000-01-01", "todate", "2100-01-01").getJSONArray("events").getJSONObject(0);
        // The server keeps the budget as typed before GST, 100 and not 110.00.
        assertEquals("100", stored.getString("eventbudget"));

        // Relaunching makes the calendar load again, now with the new event.
        AppHost.next(AppHost.launch());
        RecyclerView calendar = page(1).getView().findViewById(R.id.rv_events);
        AppHost.waitFor(() -> calendar.getAdapter() != null);
        assertTrue(AppHost.texts(row(calendar, 0)).contains("Friday Jazz"));
    }

    /**
     * Opening a past event from the add button has to prefill step 1 with its name.
     */
    @Test
    public void newEventFromAPastOneStartsWithItsDetails() throws Exception {
        addEvent("Sunday Session");
        // img_add on the main pager fragment opens the list of this hirer's past events.
        HirerTabsActivity.hirerMainPagerFragment.img_add.performClick();
        Activity past = AppHost.next(tabs);
        RecyclerView list = past.findViewById(R.id.rv_event_list);
        AppHost.waitFor(() -> list.getAdapter() != null);
        row(list, 0).performClick();
        CreateEventActivity wizard = (CreateEventActivity) AppHost.next(past);
        assertEquals("Sunday Session", ((EditText) step(wizard.viewPager, 0).getView().findViewById(R.id.edit_event_name)).getText().toString());
    }

    /**
     * Skips the name and tries to move on: the message appears and the pager stays on step 1.
     */
    @Test
    public void emptyEventNameShowsItsMessage() throws Exception {
        page(1).getView().findViewById(R.id.txt_create_event).performClick();
        CreateEventActivity wizard = (CreateEventActivity) AppHost.next(tabs);
        AppHost.waitFor(() -> !AppDatabase.getDatabase(wizard).eventTypeDao().getEventTypeByIdData("2").isEmpty()); // step 1 fetches the event types as it opens
        // The event type is picked so that the missing name is the only gap on step 1.
        pick(wizard, R.id.edit_event_type, "eventtype", new ArrayList<>(AppDatabase.getDatabase(wizard).eventTypeDao().getEventTypeByIdData("2")));
        assertEquals("Wedding", ((EditText) step(wizard.viewPager, 0).getView().findViewById(R.id.edit_event_type)).getText().toString());
        wizard.findViewById(R.id.txt_next).performClick();
        AppHost.waitFor(() -> AppHost.texts(wizard.getWindow().getDecorView()).contains("Please enter event name"));
        // Index 0 is step 1, so the wizard did not move forward.
        assertEquals(0, wizard.viewPager.getCurrentItem());
    }

    /**
     * Adds an equipment photo on step 4 of a created event and waits for it in the photo list.
     */
    @Test
    public void equipmentPhotoIsUploadedWithThePicture() throws Exception {
        CreateEventActivity wizard = createEvent("Friday Jazz", "100", null);
        // The created screen is taken out of the queue so that the next started screen is the
        // picture picker.
        AppHost.next(wizard); // the event-created screen
        View step4 = step(wizard.viewPager, 3).getView();
        step4.findViewById(R.id.linearUploadImage).performClick();
        Constant.croppedBimtap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        shadowOf(wizard).receiveResult(shadowOf(wizard).getNextStartedActivity(), Activity.RESULT_OK, null);
        // The screen started after the picture arrives is the permission request. The user's
        // answer is played back to it by hand.
        Activity ask = AppHost.next(wizard); // the storage permission is asked for the first time: the user allows it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 0 in grantResults is PackageManager.PERMISSION_GRANTED, matching the grant made just
        // above.
        ask.onRequestPermissionsResult(42, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        RecyclerView photos = step4.findViewById(R.id.rvImages);
        // The photo list has to hold more than one item before the test passes.
        AppHost.waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() > 1);
    }

    /**
     * Picking Virtual on step 1 makes step 2 ask for a link instead of an address, and the link is
     * stored in the shared new-event JSON.
     */
    @Test
    public void virtualEventAsksForTheLinkInsteadOfTheAddress() throws Exception {
        CreateEventActivity wizard = openWizard("Online Jazz", true);
        next(wizard);

        View step2 = step(wizard.viewPager, 1).getView();
        // isShown checks this view and all its parents, so it holds only when the field is visible
        // on screen.
        assertTrue(step2.findViewById(R.id.edit_virtual_link).isShown());
        assertFalse(step2.findViewById(R.id.edit_address).isShown());
        ((EditText) step2.findViewById(R.id.edit_virtual_link)).setText("https://meet.example.com/jazz");
        next(wizard);
        // Index 2 is step 3, so a link alone was enough to pass step 2.
        assertEquals(2, wizard.viewPager.getCurrentItem());
        // Constant.JSON_ADD_NEW_EVENT is the shared object the wizard builds the event in; the
        // link is stored under virtual_link.
        assertEquals("https://meet.example.com/jazz", Constant.JSON_ADD_NEW_EVENT.getString("virtual_link"));
    }

    /**
     * Choosing the type picked from id "6" on step 3 must show the deck section on step 4 and hide
     * the microphones.
     */
    @Test
    public void djEventShowsTheDeckSectionInsteadOfMicrophones() throws Exception {
        CreateEventActivity wizard = openWizard("Club Night", false);
        next(wizard);

        fillTheVenue(wizard);

        View step3 = step(wizard.viewPager, 2).getView();
        // Step 3 loads artist types into the database as it opens. Picking before they exist would
        // hand back an empty list.
        AppHost.waitFor(() -> !AppDatabase.getDatabase(wizard).artistsTypesDao().getArtistsById("6").isEmpty()); // step 3 fetches the artist types as it opens
        pick(wizard, R.id.edit_artist_type, "artist_type", new ArrayList<>(AppDatabase.getDatabase(wizard).artistsTypesDao().getArtistsById("6")));
        assertEquals("DJ", ((EditText) step3.findViewById(R.id.edit_artist_type)).getText().toString());
        ((EditText) step3.findViewById(R.id.edit_genre)).setText("House");
        ((EditText) step3.findViewById(R.id.edit_tempo)).setText("Upbeat");
        next(wizard);

        View step4 = step(wizard.viewPager, 3).getView();
        assertEquals(3, wizard.viewPager.getCurrentItem());
        assertTrue(step4.findViewById(R.id.lin_dj_decks).isShown());
        assertFalse(step4.findViewById(R.id.lin_microphones).isShown());
    }

    /**
     * Toggling equipment on step 4, going forward and then back, must keep the toggle on.
     */
    @Test
    public void equipmentSavedOnStepFourStaysWhenTheUserComesBackToIt() throws Exception {
        addEvent("Sunday Session"); // kept on the phone once the calendar loads: step 4 starts from its equipment
        tabs = (HirerTabsActivity) AppHost.next(AppHost.launch());
        // Waits until the calendar has stored the past event locally, because step 4 starts from
        // its equipment.
        AppHost.waitFor(() -> AppDatabase.getDatabase(tabs).eventsDao().getNonDJEventByProfileId(profileId()) != null);
        CreateEventActivity wizard = upToTheBudget("Friday Jazz", "100", null);
        // Back from step 5 returns to step 4. Idling the looper lets the pager finish moving
        // before the step is read.
        wizard.findViewById(R.id.txt_back).performClick();
        ShadowLooper.idleMainLooper();
        // The toggle's view is kept, so after leaving and returning the same view is checked
        // again.
        CompoundButton pa = step(wizard.viewPager, 3).getView().findViewById(R.id.toggle_ps_system);
        pa.setChecked(true);
        next(wizard);
        wizard.findViewById(R.id.txt_back).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, wizard.viewPager.getCurrentItem());
        assertTrue(pa.isChecked());
    }

    /**
     * The recurring toggle with weekly repeats on step 1 of AddNewEventActivity has to open the
     * recurring-or-one-off screen with the count carried over.
     */
    @Test
    public void recurringChoiceOnTheFirstStepOfANewEventReachesTheRecurringScreen() throws Exception {
        AddNewEventActivity wizard = AppHost.start(AddNewEventActivity.class, null);
        View step1 = step(wizard.viewPager, 0).getView();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        // Screen fields take dates as dd/MM/yyyy, while the server calls in this file use
        // yyyy-MM-dd. Locale.US keeps the digits ASCII whatever the default locale.
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(day.getTime());
        ((EditText) step1.findViewById(R.id.edit_event_name)).setText("Weekly Jazz");
        ((EditText) step1.findViewById(R.id.edit_start_date)).setText(date + " 19:00");
        ((EditText) step1.findViewById(R.id.edit_end_date)).setText(date + " 22:00");
        ((EditText) step1.findViewById(R.id.edit_sound_check)).setText("18:30");
        ((CompoundButton) step1.findViewById(R.id.toggle_event_recurring)).setChecked(true);
        step1.findViewById(R.id.txt_weekly).performClick();
        ((EditText) step1.findViewById(R.id.edit_no_of_events)).setText("4");
        wizard.findViewById(R.id.txt_next).performClick();
        Activity choice = AppHost.next(wizard);
        assertEquals(AddNewEventRecurringEventOrOneOffEventActivity.class, choice.getClass());
        // The count typed on step 1, 4, reaches the next screen's field unchanged.
        assertEquals("4", ((EditText) choice.findViewById(R.id.edit_no_of_events)).getText().toString());
        // Tapping weekly stores "weekly" as recurringtype in the shared new-event JSON.
        assertEquals("weekly", Constant.JSON_ADD_NEW_EVENT.getString("recurringtype"));
    }

    /**
     * A Venue Manager turns agent booking on, picks agents, then turns it off. The saved event
     * must carry no booking agents.
     */
    @Test
    public void aVenueManagerWhoSwitchesAgentBookingOffSendsNoAgents() throws Exception {
        StubServer.profileSetting(profileId(), "permission", "Venue Manager"); // set up by staff
        // A relaunch makes the app read the changed permission, and tabs is replaced because
        // openWizard starts from it.
        tabs = (HirerTabsActivity) AppHost.next(AppHost.launch());
        // Waits until the profile singleton reports the new permission before the wizard opens.
        AppHost.waitFor(() -> "Venue Manager".equals(GetUserProfileData.getInstance().getProfilePermission()));
        CreateEventActivity wizard = upToTheBudget("Friday Jazz", "100", null);
        View step5 = step(wizard.viewPager, 4).getView();
        ((CompoundButton) step5.findViewById(R.id.toggle_agent_booking)).setChecked(true);
        pick(wizard, R.id.edit_booking_agent, "selectedUserAgentData", new ArrayList<>(new InsertUserAgentData(wizard,
                post("getUserAgents", "userdeviceid", session(), "profileid", profileId())).insertDataToDB()));
        ((CompoundButton) step5.findViewById(R.id.toggle_agent_booking)).setChecked(false);
        finish(wizard);
        String id = post("getHirerEventsCalender", "userdeviceid", session(), "profileid", profileId(),
                "fromdate", "2000-01-01", "todate", "2100-01-01").getJSONArray("events").getJSONObject(0).getString("id");
        // The event is found as the first, and only, event in the calendar range. Its
        // bookingagents array must be empty.
        assertEquals(0, event(id).getJSONArray("bookingagents").length());
    }

    /**
     * With one saved artist, the created screen goes on to the single-event instant offer. Sending
     * it records a pending offer for that artist on the event.
     */
    @Test
    public void instantOfferToASavedArtistAfterCreatingAnEvent() throws Exception {
        post("saveArtist", "userdeviceid", session(), "profileid", profileId(), "artistprofileid", alphaId);
        Activity created = AppHost.next(createEvent("Friday Jazz", "200", null));
        // Advances the main looper's clock three seconds so the created screen's delayed move to
        // the offer screen runs.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity offers = AppHost.next(created);
        assertEquals(InstentOfferForSingleEventActivity.class, offers.getClass());
        RecyclerView saved = offers.findViewById(R.id.rv_Artist);
        // The saved-artist list fills from the server, so the wait also requires its one item.
        AppHost.waitFor(() -> saved.getAdapter() != null && saved.getAdapter().getItemCount() == 1);
        row(saved, 0).performClick();
        offers.findViewById(R.id.txt_send_offer_main).performClick();
        AppHost.waitFor(() -> shadowOf(offers).peekNextStartedActivity() != null);
        assertEquals(InstantOffersSentActivity.class, AppHost.next(offers).getClass());
        String eventId = post("getHirerEventsCalender", "userdeviceid", session(), "profileid", profileId(), "fromdate", "2000-01-01",
                "todate", "2100-01-01").getJSONArray("events").getJSONObject(0).getString("id");
        // event() reads the event's details. Its first pending offer must name Alpha Trio's
        // profile.
        JSONObject offer = event(eventId).getJSONArray("pendingoffers").getJSONObject(0);
        assertEquals(alphaId, offer.getString("artistprofileid"));
    }

    /**
     * After the offer is skipped, Back on the created screen must start the tabs and close itself.
     */
    @Test
    public void backOnTheCreatedScreenAfterSkippingTheInstantOfferGoesToTheTabs() throws Exception {
        Activity created = AppHost.next(createEvent("Friday Jazz", "200", null));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The offer screen is taken and skipped at once; the rest of the test works on the created
        // screen.
        AppHost.next(created).findViewById(R.id.txt_skip_2).performClick();
        created.onBackPressed();
        // getComponent().getClassName() names the started screen, which must be the tabs.
        assertEquals(HirerTabsActivity.class.getName(), shadowOf(created).getNextStartedActivity().getComponent().getClassName());
        assertTrue(created.isFinishing());
    }

    /**
     * A three-date recurring event leads to the recurring offer screen. Asking the muso to book
     * sets bookingtype "muso" on each of the three events.
     */
    @Test
    public void recurringEventAsksForABookingOnEveryDate() throws Exception {
        // repeats "3" makes upToTheBudget pick a recurring event of three dates, so the server
        // should hold three events.
        Activity created = AppHost.next(createEvent("Weekly Jazz", "200", "3"));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity choice = AppHost.next(created);
        assertEquals(InstantOfferForRecurringEventActivity.class, choice.getClass());
        choice.findViewById(R.id.txt_request_muso_to_book).performClick();
        choice.findViewById(R.id.txt_confirm).performClick();
        AppHost.waitFor(() -> shadowOf(choice).peekNextStartedActivity() != null);
        assertEquals(InstantOfferRequestMusoToBookActivity.class, AppHost.next(choice).getClass());
        JSONArray events = post("getHirerEventsCalender", "userdeviceid", session(), "profileid", profileId(), "fromdate", "2000-01-01",
                "todate", "2100-01-01").getJSONArray("events");
        assertEquals(3, events.length());
        // Each stored event is read on its own with event(), since bookingtype is in the event
        // details.
        for (int i = 0; i < events.length(); i++) {
            assertEquals("muso", event(events.getJSONObject(i).getString("id")).getString("bookingtype"));
        }
    }

    /**
     * The detail screen opened from the calendar shows the event's name and its venue in the
     * address.
     */
    @Test
    public void eventDetailOpensFromTheCalendar() throws Exception {
        HirerEventDetailsActivity detail = openEvent(addEvent("Sunday Session"));
        AppHost.waitFor(() -> AppHost.texts(detail.findViewById(android.R.id.content)).contains("Sunday Session"));
        // addEvent posted the venue name "The Local", which the address line includes.
        assertTrue(((TextView) detail.findViewById(R.id.txtEventAddress)).getText().toString().contains("The Local"));
    }

    /**
     * Renaming on step 1 and stepping through to the end must save the new name and finish with
     * RESULT_OK.
     */
    @Test
    public void editEventStoresTheNewName() throws Exception {
        String id = addEvent("Sunday Session");
        HirerEventDetailsActivity detail = openEvent(id);
        detail.findViewById(R.id.img_edit_event).performClick();
        EditEventNewActivity edit = (EditEventNewActivity) AppHost.next(detail);
        ((EditText) step(edit.viewPager, 0).getView().findViewById(R.id.edit_event_name)).setText("Sunday Blues");
        // Four Next taps go from step 1, index 0, to step 5, index 4.
        for (int i = 0; i < 4; i++) {
            next(edit);
        }
        // addEvent posted a budget of 300, which step 5 shows with 10% GST as 330.00.
        assertEquals("330.00", ((EditText) step(edit.viewPager, 4).getView().findViewById(R.id.edit_event_budget_in_gst)).getText().toString());
        // On the last step, Next saves instead of moving the pager, so the screen finishes once
        // the server has answered.
        edit.findViewById(R.id.txt_next).performClick();
        AppHost.waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Sunday Blues", event(id).getString("name"));
    }

    /**
     * Switching the event from the type with id "6" to id "1" on step 3 must swap decks for
     * microphones on step 4, while step 1 keeps the saved auto top-up.
     */
    @Test
    public void editEventFromDJToSoloShowsMicrophonesInsteadOfDecks() throws Exception {
        String id = addEvent("Sunday Session");
        // The event is changed on the server before the detail screen opens, so the edit wizard
        // starts from the changed type and the auto top-up.
        post("editEvent", "userdeviceid", session(), "profileid", profileId(), "eventid", id, "artisttype", new JSONArray().put("6"),
                "autotopup", "Y");
        HirerEventDetailsActivity detail = openEvent(id);
        detail.findViewById(R.id.img_edit_event).performClick();
        EditEventNewActivity edit = (EditEventNewActivity) AppHost.next(detail);
        assertTrue(((CompoundButton) step(edit.viewPager, 0).getView().findViewById(R.id.toggle_auto_topup)).isChecked());
        // Three Next taps reach step 4, index 3, where the deck section shows for the changed
        // type.
        for (int i = 0; i < 3; i++) {
            next(edit);
        }
        assertEquals(View.VISIBLE, step(edit.viewPager, 3).getView().findViewById(R.id.lin_dj_decks).getVisibility());
        // Back from step 4 goes to step 3, where the artist type and genre are picked again.
        edit.findViewById(R.id.txt_back).performClick();
        ShadowLooper.idleMainLooper();
        // The picker returns rows from getArtistTypeWithPairs for id "1", under the key the step
        // reads.
        pick(edit, R.id.edit_artist_type, "artist_type", new ArrayList<>(AppDatabase.getDatabase(edit).artistsTypesDao().getArtistTypeWithPairs(Arrays.asList("1"))));
        pick(edit, R.id.edit_genre, "genres", new ArrayList<>(AppDatabase.getDatabase(edit).genresDao().getGenersWithMultipleID(Arrays.asList("1"))));
        next(edit);
        assertEquals(3, edit.viewPager.getCurrentItem());
        View step4 = step(edit.viewPager, 3).getView();
        assertEquals(View.VISIBLE, step4.findViewById(R.id.lin_microphones).getVisibility());
        assertEquals(View.GONE, step4.findViewById(R.id.lin_dj_decks).getVisibility());
        for (int i = 0; i < 3; i++) { // back to step 1, which shows the event's saved auto top-up
            edit.findViewById(R.id.txt_back).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(((CompoundButton) step(edit.viewPager, 0).getView().findViewById(R.id.toggle_auto_topup)).isChecked());
    }

    /**
     * A budget of "." is not a number, and the wizard must refuse it with the minimum-budget
     * message instead of saving.
     */
    @Test
    public void editEventBudgetTypedAsADotIsRefused() throws Exception {
        HirerEventDetailsActivity detail = openEvent(addEvent("Sunday Session"));
        detail.findViewById(R.id.img_edit_event).performClick();
        EditEventNewActivity edit = (EditEventNewActivity) AppHost.next(detail);
        for (int i = 0; i < 4; i++) {
            next(edit);
        }
        ((EditText) step(edit.viewPager, 4).getView().findViewById(R.id.edit_event_budget_ex_gst)).setText(".");
        edit.findViewById(R.id.txt_next).performClick();
        // The message is looked for anywhere in the window, since it is read from the decor view's
        // texts.
        AppHost.waitFor(() -> AppHost.texts(edit.getWindow().getDecorView()).contains("Event budget should be minimum $75"));
        assertFalse(edit.isFinishing());
    }

    /**
     * While another tab is shown, the calendar must not keep asking the server for events. Coming
     * back to it must start asking again.
     */
    @Test
    public void theCalendarStopsAskingForLaterMonthsWhileAnotherTabIsShown() throws Exception {
        // Waits for the first calendar load to finish, shown by the shimmer placeholder going
        // away.
        AppHost.waitFor(() -> page(1).getView().findViewById(R.id.shimmerLayoutTopTens).getVisibility() == View.GONE);
        Calendar later = Calendar.getInstance();
        later.add(Calendar.MONTH, 5);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(later.getTime());
        // Moves a new event five months ahead, so there are later months for the calendar to ask
        // about.
        post("editEvent", "userdeviceid", session(), "profileid", profileId(), "eventid", addEvent("Autumn Session"),
                "startdate", date, "enddate", date);
        AppHost.next(AppHost.launch()); // opens on the calendar
        View calendar = page(1).getView();
        AppHost.waitFor(() -> calendar.findViewById(R.id.shimmerLayoutTopTens).getVisibility() == View.GONE);

        HirerTabsActivity.hirerMainPagerFragment.view_pager.setCurrentItem(0);
        // Counts the server's calendar calls after switching away. Any later call would then show
        // up as a larger count.
        int before = StubServer.calls("getHirerEventsCalender");
        // Idles three seconds on the main looper and sleeps half a second, giving delayed and
        // background work a chance to call again.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Thread.sleep(500);
        assertEquals(before, StubServer.calls("getHirerEventsCalender"));

        HirerTabsActivity.hirerMainPagerFragment.view_pager.setCurrentItem(1);
        // Switching back to the calendar must raise the count within the wait.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppHost.waitFor(() -> StubServer.calls("getHirerEventsCalender") > before);
    }

    /**
     * Cancelling through the warning and the reasons list stores the reason and its sub-choice on
     * the event.
     */
    @Test
    public void cancelEventWithAReason() throws Exception {
        String id = addEvent("Sunday Session");
        HirerEventDetailsActivity detail = openEvent(id);
        detail.findViewById(R.id.txt_cancel_event).performClick();
        Activity warning = AppHost.next(detail);
        warning.findViewById(R.id.txt_yes_cancel_event).performClick();
        Activity reasons = AppHost.next(warning);
        RecyclerView list = reasons.findViewById(R.id.rvReasons);
        AppHost.waitFor(() -> list.getAdapter() != null);
        // Row 1 is tapped first so that its options show. The first radio option in that row is
        // then chosen.
        row(list, 1).performClick();
        ((RadioGroup) row(list, 1).findViewById(R.id.rgOptions)).getChildAt(0).performClick();
        reasons.findViewById(R.id.txt_continue).performClick();
        AppHost.waitFor(reasons::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reasons).getResultCode());
        JSONObject stored = event(id);
        assertEquals("Y", stored.getString("cancelled"));
        // The chosen row and its first option are stored as the event's reason and additional
        // reason.
        assertEquals("I booked someone else", stored.getString("cancelreason"));
        assertEquals("Booking agent", stored.getString("canceladditionalreason"));
    }

    /** A one-off event tomorrow, created on the server as the wizard's last step sends it; returns its id. */
    private static String addEvent(String name) throws Exception {
        // Tomorrow is used so the event is upcoming, and the date is formatted for the server as
        // yyyy-MM-dd.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        // eventids holds the created ids; a one-off event has one, which is returned.
        return post("addNewEvent", "userdeviceid", session(), "profileid", profileId(), "name", name, "startdate", date,
                "enddate", date, "starttime", "19:00", "endtime", "22:00", "setuptime", "18:30", "recurring", "N",
                "address", "1 George St, Sydney", "venuename", "The Local", "room", "Front bar", "eventtype", new JSONArray().put("2"),
                "artisttype", new JSONArray().put("1"), "genre", new JSONArray().put("1"), "tempo", new JSONArray().put("Chilled"), "eventbudget", "300",
                "event_category", "Normal", "eventkind", "music").getJSONArray("eventids").getString(0);
    }

    /** A gig Alpha Trio played last month for this hirer: offered, accepted, then reviewed five stars, as the app posts them. */
    private void reviewedGig(String comment) throws Exception {
        // The gig lies in the past so that it can be reviewed; it is created with only the fields
        // this case needs.
        String gig = post("addNewEvent", "userdeviceid", session(), "profileid", profileId(), "name", "Last month's gig",
                "startdate", "2024-01-05", "enddate", "2024-01-05", "starttime", "20:00", "endtime", "23:00", "eventbudget", "250",
                "venuename", "The Local").getJSONArray("eventids").getString(0);
        post("makeOffer", "userdeviceid", session(), "profileid", profileId(), "artistprofileid", alphaId, "eventid", gig, "offeramount", "250");
        // The artist accepts, using its own session, before the hirer reviews.
        post("acceptOffer", "userdeviceid", alphaSession, "profileid", alphaId, "offerid", "1");
        // A rating of 5 is what puts the artist into the featured list.
        post("reviewArtist", "userdeviceid", session(), "profileid", profileId(), "eventid", gig, "artistprofileid", alphaId,
                "rating", "5", "review", comment);
    }

    private static JSONObject event(String id) throws Exception {
        // The reply's eventdetails object holds the stored event's fields.
        return post("getEventDetail", "userdeviceid", session(), "profileid", profileId(), "eventid", id).getJSONObject("eventdetails");
    }

    /** Opens the hirer's tabs again (so the calendar loads the event), taps the event's row and waits for its details. */
    private static HirerEventDetailsActivity openEvent(String id) throws Exception {
        // A relaunch is needed because the calendar loads events only as the tabs open.
        HirerTabsActivity tabs = (HirerTabsActivity) AppHost.next(AppHost.launch());
        RecyclerView calendar = page(1).getView().findViewById(R.id.rv_events);
        AppHost.waitFor(() -> calendar.getAdapter() != null);
        // Row 0 is the first event on the calendar, which is expected to be the event just added.
        row(calendar, 0).performClick();
        HirerEventDetailsActivity detail = (HirerEventDetailsActivity) AppHost.next(tabs);
        // The detail screen loads the event into Constant.JSON_EDIT_EVENT. Its id matching shows
        // the load is done.
        AppHost.waitFor(() -> id.equals(Constant.JSON_EDIT_EVENT.optString("id"))); // the progress bar holds taps until then
        return detail;
    }

    /** Creates a music event tomorrow evening (repeats = how many, null for one-off) through the wizard, up to the server's reply. */
    private CreateEventActivity createEvent(String name, String budget, String repeats) throws Exception {
        // finish ticks the agreement and waits for the wizard to start its next screen, so the
        // event is saved when this returns.
        return finish(upToTheBudget(name, budget, repeats));
    }

    /** The wizard's first four steps filled for a music event, and the budget typed on step 5. */
    private CreateEventActivity upToTheBudget(String name, String budget, String repeats) throws Exception {
        // Step 1 is filled by openWizard as a non-virtual event with its name, type and times.
        CreateEventActivity wizard = openWizard(name, false);
        View step1 = step(wizard.viewPager, 0).getView();
        // For a recurring event, the count and the auto top-up are set on step 1; null keeps it
        // one-off.
        if (repeats != null) {
            step1.findViewById(R.id.txt_recurring_event).performClick();
            ((EditText) step1.findViewById(R.id.edit_no_of_events)).setText(repeats);
            ((CompoundButton) step1.findViewById(R.id.toggle_auto_topup)).setChecked(true);
        }
        next(wizard);

        fillTheVenue(wizard);

        View step3 = step(wizard.viewPager, 2).getView();
        ((EditText) step3.findViewById(R.id.edit_artist_type)).setText("Solo");
        ((EditText) step3.findViewById(R.id.edit_genre)).setText("Jazz");
        ((EditText) step3.findViewById(R.id.edit_tempo)).setText("Chilled");
        // The first Next leaves step 3; the second passes step 4 unchanged, reaching step 5.
        next(wizard);
        next(wizard);

        View step5 = step(wizard.viewPager, 4).getView();
        // Index 4 confirms that all four earlier steps were accepted.
        assertEquals(4, wizard.viewPager.getCurrentItem());
        ((EditText) step5.findViewById(R.id.edit_event_budget_ex_gst)).setText(budget);
        return wizard;
    }

    /** Ticks the agreement on step 5, finishes and accepts the agreement screen, up to the server's reply. */
    private static CreateEventActivity finish(CreateEventActivity wizard) throws Exception {
        ((CompoundButton) step(wizard.viewPager, 4).getView().findViewById(R.id.checkbox_agreement)).setChecked(true);
        // Next on step 5 opens the agreement screen. Its intent is peeked so that the result can
        // be returned to the wizard afterwards.
        next(wizard);
        Intent agreementIntent = shadowOf(wizard).peekNextStartedActivity();
        Activity agreement = AppHost.next(wizard);
        agreement.findViewById(R.id.linear_understand_agreement).performClick();
        agreement.findViewById(R.id.txt_create_event).performClick();
        // The agreement screen's own result code and data go back to the wizard, which then saves
        // the event.
        shadowOf(wizard).receiveResult(agreementIntent, shadowOf(agreement).getResultCode(), shadowOf(agreement).getResultIntent());
        // Once the wizard starts its next screen, the server has answered.
        AppHost.waitFor(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        return wizard;
    }

    /** Opens the wizard and fills step 1 for tomorrow evening, picking Virtual first when asked. */
    private CreateEventActivity openWizard(String name, boolean virtual) throws Exception {
        page(1).getView().findViewById(R.id.txt_create_event).performClick();
        CreateEventActivity wizard = (CreateEventActivity) AppHost.next(tabs);
        View step1 = step(wizard.viewPager, 0).getView();
        // Virtual is chosen before anything else on step 1.
        if (virtual) {
            step1.findViewById(R.id.txt_virtual).performClick();
        }
        ((EditText) step1.findViewById(R.id.edit_event_name)).setText(name);
        // Step 1 loads event types as it opens. Picking before they are stored would hand back an
        // empty list.
        AppHost.waitFor(() -> !AppDatabase.getDatabase(wizard).eventTypeDao().getEventTypeById("2").isEmpty()); // step 1 fetches the event types as it opens
        pick(wizard, R.id.edit_event_type, "eventtype", new ArrayList<>(AppDatabase.getDatabase(wizard).eventTypeDao().getEventTypeById("2")));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        // The times go in dd/MM/yyyy HH:mm form, matching the screen's date fields.
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(day.getTime());
        ((EditText) step1.findViewById(R.id.edit_start_date)).setText(date + " 19:00");
        ((EditText) step1.findViewById(R.id.edit_end_date)).setText(date + " 22:00");
        ((EditText) step1.findViewById(R.id.edit_sound_check)).setText("18:30");
        return wizard;
    }

    /** Fills step 2 with The Local's address, venue and room, and goes on to step 3. */
    private static void fillTheVenue(CreateEventActivity wizard) {
        // Step 2 is read through the pager, so the fields belong to the fragment the wizard shows.
        View step2 = step(wizard.viewPager, 1).getView();
        ((EditText) step2.findViewById(R.id.edit_address)).setText("1 George St, Sydney");
        ((EditText) step2.findViewById(R.id.edit_venue_name)).setText("The Local");
        ((EditText) step2.findViewById(R.id.edit_room)).setText("Front bar");
        // Next leaves step 2, so callers continue on step 3.
        next(wizard);
    }

    /** Taps a picker field and hands back what the picker returns under key. */
    private static void pick(Activity screen, int field, String key, ArrayList<?> chosen) {
        // The picker screen the tap started is answered at once with RESULT_OK. The chosen rows go
        // under the key the screen reads.
        screen.findViewById(field).performClick();
        // An ArrayList argument resolves to the Serializable overload of putExtra.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra(key, chosen));
    }

    /** Taps Next and lets the pager settle on the page it moved to. */
    private static void next(Activity wizard) {
        // Next may post its page change, so idling the main looper lets the pager settle before
        // the step is read.
        wizard.findViewById(R.id.txt_next).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A wizard step's fragment, as the wizard itself looks it up. */
    private static Fragment step(ViewPager pager, int index) {
        // instantiateItem asks the adapter for the page at this index in the same way ViewPager
        // does, handing back the step's fragment.
        return (Fragment) pager.getAdapter().instantiateItem(pager, index);
    }

    private static JSONObject myProfile() throws Exception {
        // The profiles object is keyed by profile id, so this picks out the logged-in profile.
        return post("refreshProfies", "userdeviceid", session()).getJSONObject("profiles").getJSONObject(profileId());
    }

    private static int savedOnServer() throws Exception {
        // The length of the savedartists array is the number of artists this profile has saved.
        return post("getSavedArtistList", "userdeviceid", session(), "profileid", profileId()).getJSONArray("savedartists").length();
    }

    private static String session() {
        // Both ids come from the singleton the login filled, so they follow whichever user and
        // profile the app holds now.
        return GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
    }

    private static String profileId() {
        return GetUserProfileData.getInstance().getProfileData().getW_id();
    }

    private static Fragment page(int index) {
        // Returns the fragment the tabs' pager adapter registered at this index; page 0 is the
        // artist search and page 1 the calendar.
        return HirerTabsActivity.hirerMainPagerFragment.adapter.getRegisteredFragment(index);
    }

    /** The row a list shows at a position, after laying the list out. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates rows only during layout, so without this pass
        // findViewHolderForAdapterPosition would return null. A 4000 by 4000 pixel box leaves room
        // for the rows these tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static JSONObject artist(String email, String stageName, String type) throws Exception {
        // Every artist gets the same password, state, suburb, genre and a rate of 150, so only the
        // email, stage name and type tell them apart.
        return post("setArtistProfileJSON", "email", email, "password", "secret1", "firstname", "A", "lastname", "B", "stateid", "1",
                "stagename", stageName, "artisttype", type, "suburbid", "1", "genres", new JSONArray().put("1"),
                "preferred_hourly_rate", "150", "bio", stageName + " plays covers.");
    }

    /** A call to the server as the app makes it (POST /api/<method>, JSON body); returns its reply. */
    private static JSONObject post(String method, Object... keyValues) throws Exception {
        JSONObject body = new JSONObject();
        // Arguments go in key, value pairs. An odd count runs past the end of the array, and a key
        // that is not a String fails the cast.
        for (int i = 0; i < keyValues.length; i += 2) {
            body.put((String) keyValues[i], keyValues[i + 1]);
        }
        JSONObject reply = AppHost.callServer(method, body.toString());
        // A statuscode other than "0" fails the test, with the server's statusmessage as the
        // message.
        assertEquals(reply.optString("statusmessage"), "0", reply.getString("statuscode"));
        // Callers get only the reply's data object.
        return reply.getJSONObject("data");
    }
}
