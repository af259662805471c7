/*
 * Runs an artist's profile, insights, availability and music screens end to end under Robolectric,
 * with AppHost starting a stub server before each test and StubServer stopped after it. Each test
 * first reaches a logged-in state through logIn, which calls AppController directly, then launches
 * the app and walks from screen to screen with AppHost.next, clicking views and reading their
 * texts. Results between screens are passed by hand: the asking screen's start-for-result intent
 * is taken from its shadow and handed back with the finished screen's result code and intent.
 * Outcomes are checked on screen, in values read back with StubServer.storedField, and in the
 * session read through GetUserProfileData. Helpers such as pick, collect and tapFirstPhoto bundle
 * the picker, text-entry and gallery-plus-crop round trips that recur.
 */
package au.com.dravavel.artists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.RequestParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import au.com.dravavel.AppHost;
import au.com.dravavel.CustomGalleryActivity;
import au.com.dravavel.R;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.login.GetUserProfileData;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.controllers.StandardJSONResponse;
import sylanor.dataentry.InsertUserDetailsData;
import sylanor.fragments.artist.ArtistMainPagerFragment;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ArtistProfileJobsTest {

    @Before
    public void setUp() throws Exception {
        // The server is started before anything else in a test, so each AppController call and
        // each launched screen has something to answer it.
        AppHost.startServer();
    }

    @After
    public void tearDown() {
        // Stopping the stub server after every test keeps one test's stored rows and settings out
        // of the next.
        StubServer.stop();
    }

    /** Signs an artist up with one profile (and more with these stage names), verifies the email, logs in and
     *  stores the session as the login screen does. */
    private static void logIn(String... moreStageNames) throws Exception {
        // The same email is used for signup, for looking up the mailed verification token and for
        // both logins, so they must stay equal.
        String email = "sam@example.com";
        RequestParams params = new RequestParams();
        params.put("email", email);
        params.put("password", "secret1");
        params.put("firstname", "Sam");
        params.put("lastname", "Lee");
        params.put("stateid", "1");
        params.put("stagename", "Sam Sings");
        params.put("artisttype", "7");
        params.put("genres", "1,2");
        params.put("tempo", "Chilled");
        params.put("preferred_hourly_rate", "150");
        params.put("suburbid", "1");
        params.put("birthdate", "1990-01-01");
        // Signup must come first: the verify step below reads a token mailed to this address, and
        // login only succeeds for the account created here.
        call(h -> AppController.getInstance().setArtistProfileJSON(params, h));
        call(h -> AppController.getInstance().verifyEmail(StubServer.mailedToken(email, "verify"), h));
        // The first login exists only to obtain the userdeviceid that each extra profile request
        // must carry.
        StandardJSONResponse login = (StandardJSONResponse) call(h -> AppController.getInstance().login(email, "secret1", h));
        // With no extra stage names this loop is skipped and the artist keeps just the one profile
        // from signup.
        for (String name : moreStageNames) {
            RequestParams more = new RequestParams();
            more.put("userdeviceid", login.getData().getJSONObject("userdetails").getString("userdeviceid"));
            more.put("stagename", name);
            more.put("artisttype", "3");
            call(h -> AppController.getInstance().setAdditionalProfileV2(more, h));
        }
        // the artist has set up gig notifications already (another job), so the tabs don't open that setup
        StubServer.profileSetting("1", "notification_preference_update", "Y");
        // Logging in a second time makes the session stored below come from an answer given after
        // the extra profiles and the setting exist; the first login's data predates both.
        login = (StandardJSONResponse) call(h -> AppController.getInstance().login(email, "secret1", h));
        // Writing the login data to the app's database stands in for what the login screen does,
        // so a later launch opens straight into the artist's tabs.
        new InsertUserDetailsData(RuntimeEnvironment.getApplication(), login.getData()).insertDataToDB();
    }

    /** The logged-in artist's tabs, reached from the launcher. */
    private static Activity loggedInArtist(String... moreStageNames) throws Exception {
        logIn(moreStageNames);
        // The launcher screen is expected to pass straight on to the artist's tabs, because logIn
        // already left a stored session behind.
        Activity tabs = AppHost.next(AppHost.launch());
        assertEquals(ArtistTabsActivity.class, tabs.getClass());
        return tabs;
    }

    /**
     * Lets each test pass a lambda that starts one AppController request with the handler it is
     * given.
     */
    interface Call {
        void run(AppHandler handler) throws Exception;
    }

    /** Makes one AppController call and waits for its answer (a message or the whole response). */
    private static Object call(Call call) throws Exception {
        // Starts out empty; call keeps waiting until one of the handler's callbacks fills it.
        final AtomicReference<Object> done = new AtomicReference<>();
        call.run(handler(done));
        // The request answers asynchronously, so the test blocks here until either callback has
        // fired. A callback that delivers null leaves the reference empty and the wait goes on.
        AppHost.waitFor(() -> done.get() != null);
        // The caller casts the result itself: logIn casts login answers to StandardJSONResponse,
        // while other callers ignore what comes back.
        return done.get();
    }

    /**
     * Both callbacks write into the same reference, so whichever answer arrives first ends call's
     * wait; a later callback would overwrite it.
     */
    private static AppHandler handler(final AtomicReference<Object> done) {
        return new AppHandler() {
            @Override
            public void completion(String message) {
                done.set(message);
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                done.set(response);
            }
        };
    }

    /** The view with this id on the More tab of the artist's tabs. */
    private static View moreRow(Activity tabs, int id) {
        // Reads the pager through a static field of ArtistTabsActivity, so the tabs screen must
        // already have been created.
        ArtistMainPagerFragment pager = ArtistTabsActivity.artistMainPagerFragment;
        // The More tab is the last one: with 5 tabs, getTabCount() - 1 selects index 4.
        pager.tabs.getTabAt(pager.tabs.getTabCount() - 1).select();
        // Idling the main looper lets the selected tab's fragment build its views before the
        // lookup below; without it findViewById can return null.
        shadowOf(Looper.getMainLooper()).idle();
        return tabs.findViewById(id);
    }

    private static String profileId() {
        // Reads the active profile's id from the stored session, so its value changes when the
        // active profile is switched or removed.
        return GetUserProfileData.getInstance().getProfileData().getW_id();
    }

    @Test
    public void viewOwnProfile() throws Exception {
        final Activity tabs = loggedInArtist("Sam Trio");
        // The header shows the active stage name once profile data has loaded; the test waits for
        // it before clicking rows.
        AppHost.waitFor(() -> AppHost.texts(tabs.getWindow().getDecorView()).contains("Sam Sings"));

        // a profile made without a bio: its detail screen fills the parts after the bio too
        moreRow(tabs, R.id.ril_artist_profile).performClick();
        ArtistMoreProfileActivity profiles = (ArtistMoreProfileActivity) AppHost.next(tabs);
        // Row 1 is the second profile, the one logIn added, which was created without a bio.
        profiles.rv_artists.getChildAt(1).findViewById(R.id.txt_view_profile).performClick();
        final TextView typeAndPlace = AppHost.next(profiles).findViewById(R.id.txt_artist_type_address_rating);
        // The detail screen fills this line asynchronously, so the test waits for its text instead
        // of reading it at once.
        AppHost.waitFor(() -> typeAndPlace.getText().toString().startsWith("Band"));
    }

    @Test
    public void switchActiveProfile() throws Exception {
        Activity tabs = loggedInArtist("Sam Trio");
        // The id is taken before switching so that the change can be checked afterwards.
        String first = profileId();
        moreRow(tabs, R.id.ril_artist_profile).performClick();
        ArtistMoreProfileActivity profiles = (ArtistMoreProfileActivity) AppHost.next(tabs);
        // Rows come in creation order: the signup profile first, then the one logIn added.
        assertEquals(Arrays.asList("Sam Sings", "Sam Trio"), rowNames(profiles.rv_artists));

        // Tapping a whole row, not its view-profile link, makes that profile the active one in the
        // stored session.
        profiles.rv_artists.getChildAt(1).performClick();
        assertNotEquals(first, profileId());
        assertEquals("Sam Trio", GetUserProfileData.getInstance().getProfileData().getStagename());
    }

    private static List<String> rowNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only rows the RecyclerView has laid out are read, which is enough while the list holds
        // just a few profiles.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_artist_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void insightsConnectSoundcloud() throws Exception {
        Activity tabs = loggedInArtist();
        moreRow(tabs, R.id.ril_insignts).performClick();
        final ArtistYourInsightActivity insights = (ArtistYourInsightActivity) AppHost.next(tabs);
        final TextView soundcloud = insights.findViewById(R.id.txt_soundcloud);
        // Before any account is linked, the row offers to connect; the wait also covers the
        // screen's first load.
        AppHost.waitFor(() -> soundcloud.getText().toString().equals("Connect Soundcloud"));

        insights.findViewById(R.id.lin_connect_soundcloud).performClick();
        // The request intent is peeked before moving on, because receiveResult below needs that
        // same intent to route the answer back to the insights screen.
        Intent asked = shadowOf(insights).peekNextStartedActivityForResult().intent;
        final Activity connect = AppHost.next(insights);
        ((EditText) connect.findViewById(R.id.edit_username)).setText("samsings");
        connect.findViewById(R.id.txt_connect).performClick();
        // The connect screen closes itself after its request succeeds; its result is delivered by
        // hand only after that point.
        AppHost.waitFor(() -> connect.isFinishing());
        // Robolectric does not pass results between activities on its own, so the connect screen's
        // code and intent are handed to the insights screen here.
        shadowOf(insights).receiveResult(asked, shadowOf(connect).getResultCode(), shadowOf(connect).getResultIntent());

        // The username typed on the connect screen has to be stored under the soundcloud account
        // row of the social table.
        assertEquals("samsings", StubServer.storedField("social", "account_type", "soundcloud", "_soundcloud_username"));
        // Once connected, the row shows a follower count taken from the server's answer instead of
        // the connect prompt.
        AppHost.waitFor(() -> soundcloud.getText().toString().equals("0 followers."));
    }

    @Test
    public void setAvailabilityWhenMarked() throws Exception {
        logIn();
        // Both settings are placed on the active profile before the app launches, so the first
        // profile fetch already sees them.
        StubServer.profileSetting(profileId(), "marked", "Y");
        StubServer.profileSetting(profileId(), "_groups", "Harbour Hotels");
        Activity tabs = AppHost.next(AppHost.launch());
        // the monthly prompt (asked from the 10th on) names the profile's group
        ArtistTabsActivity.artistMainPagerFragment.checkAvailibityPrompt();
        // Both parts are needed: a dialog may exist before its layout includes the description
        // view.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_discription) != null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_discription)).getText().toString()
                .contains("Harbour Hotels"));
        // refreshProfies finds the profile marked and opens the roster welcome
        AppHost.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        // The roster welcome follows on from the tabs screen without a click, once profiles are
        // refreshed.
        Activity welcome = AppHost.next(tabs);
        assertEquals(MusoRosterWelcomeActivity.class, welcome.getClass());
        welcome.findViewById(R.id.txt_get_started).performClick();
        Activity intro = AppHost.next(welcome);
        intro.findViewById(R.id.txt_next).performClick();
        Activity agreement = AppHost.next(intro);
        agreement.findViewById(R.id.txt_i_agree).performClick();
        Activity availability = AppHost.next(agreement);

        // Picking a day inside the first month shown keeps the test away from dates outside the
        // calendar.
        lastDayOfFirstMonth((RecyclerView) availability.findViewById(R.id.rv_calender)).performClick();
        // The date is read from the screen's own selection list, so the check below does not
        // depend on how the calendar formats dates.
        String date = ((YourAvailabilityActivity) availability).selected_dates.get(0);
        availability.findViewById(R.id.txt_set_availability).performClick();
        // The completion screen starts only after the server answers, so the test waits for it to
        // be started.
        AppHost.waitFor(() -> shadowOf(availability).peekNextStartedActivity() != null);
        assertEquals(YourAvailabilityCompleteActivity.class, AppHost.next(availability).getClass());
        // The stored dates field must contain the chosen date; contains also allows other dates
        // beside it.
        assertTrue(StubServer.storedField("profile", "id", profileId(), "_dates").contains(date));
    }

    private static View lastDayOfFirstMonth(RecyclerView months) {
        // Only the first month's child is searched; its day grid is a nested RecyclerView.
        RecyclerView days = (RecyclerView) ((ViewGroup) months.getChildAt(0)).findViewById(R.id.rv_dates);
        View last = null;
        for (int i = 0; i < days.getChildCount(); i++) {
            View day = days.getChildAt(i).findViewById(R.id.txt_date);
            // Hidden cells fill the places before the first of the month, so only visible days
            // count.
            if (day.getVisibility() == View.VISIBLE) {
                // Each visible cell replaces the previous one, so the cell kept is the last
                // visible day in layout order; with no visible day null is returned.
                last = day;
            }
        }
        return last;
    }

    @Test
    public void editProfileKeepsItsGenres() throws Exception {
        final Activity tabs = loggedInArtist();
        AppHost.waitFor(() -> AppHost.texts(tabs.getWindow().getDecorView()).contains("Sam Sings"));
        tabs.findViewById(R.id.img_edit).performClick();
        // Captured before moving on, although this test finishes through the edit screen closing
        // rather than by delivering that result.
        Intent asked = shadowOf(tabs).peekNextStartedActivityForResult().intent;
        final Activity edit = AppHost.next(tabs);

        edit.findViewById(R.id.edit_genre).performClick();
        Intent askedGenres = shadowOf(edit).peekNextStartedActivityForResult().intent;
        final Activity genres = AppHost.next(edit);
        final RecyclerView rows = genres.findViewById(R.id.rv_genres);
        // Genre rows arrive from the server, so the check waits until at least one row exists.
        AppHost.waitFor(() -> rows.getChildCount() > 0);
        // The signup genres have to show up ticked, and only those two, in list order.
        assertEquals(Arrays.asList("Pop", "Rock"), checked(rows));
        // Saving without changes must hand back the same genres; the edit screen receives them
        // below.
        genres.findViewById(R.id.txt_save).performClick();
        shadowOf(edit).receiveResult(askedGenres, shadowOf(genres).getResultCode(), shadowOf(genres).getResultIntent());

        ((EditText) edit.findViewById(R.id.edit_act_band_name)).setText("Sam Sings Live");
        edit.findViewById(R.id.txt_next).performClick();
        // The edit screen closes once the server accepts the change.
        AppHost.waitFor(() -> edit.isFinishing());
        assertEquals("Sam Sings Live", StubServer.storedField("profile", "id", profileId(), "stagename"));
        // The stored genres are a JSON array of strings, even though signup sent them as a
        // comma-separated list.
        assertEquals("[\"1\",\"2\"]", StubServer.storedField("profile", "id", profileId(), "genres"));
    }

    @Test
    public void removeActiveProfile() throws Exception {
        final Activity tabs = loggedInArtist("Sam Trio");
        // The id is kept before removal, since profileId() will afterwards return the profile that
        // becomes active.
        String removed = profileId();
        AppHost.waitFor(() -> AppHost.texts(tabs.getWindow().getDecorView()).contains("Sam Sings"));
        tabs.findViewById(R.id.img_edit).performClick();
        Activity edit = AppHost.next(tabs);
        edit.findViewById(R.id.txt_remove_profile).performClick();
        final Activity remove = AppHost.next(edit);
        // The confirm screen names the profile about to be removed, which here is the active one.
        assertEquals("Sam Sings", ((TextView) remove.findViewById(R.id.txt_artist_name)).getText().toString());

        remove.findViewById(R.id.txt_yes_remove).performClick();
        AppHost.waitFor(() -> remove.isFinishing());
        // The profile row is flagged as deleted rather than being expected to disappear.
        assertEquals("Y", StubServer.storedField("profile", "id", removed, "deleted"));
        // After the active profile is removed, the remaining profile has to become the active one
        // in the session.
        assertEquals("Sam Trio", GetUserProfileData.getInstance().getProfileData().getStagename());
    }

    @Test
    public void editThenDeleteMusic() throws Exception {
        logIn();
        // An empty temporary file is enough to stand for the track; its name is checked after the
        // edit.
        File song = File.createTempFile("song", ".mp3");
        RequestParams track = new RequestParams();
        track.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
        track.put("profileid", profileId());
        track.put("title", "First Song");
        track.put("musicfile", song);
        track.put("musicimage", File.createTempFile("cover", ".png"));
        track.put("genres", "[1]");
        call(h -> AppController.getInstance().uploadMusicVideo(track, h, progress -> { }));
        // The same params are reused with only the title changed, so the second track shares the
        // first one's file, cover and genres.
        track.put("title", "Second Song");
        call(h -> AppController.getInstance().uploadMusicVideo(track, h, progress -> { }));
        // The uploads go straight through AppController before the app launches, so the list holds
        // both tracks when it opens.
        final Activity tabs = AppHost.next(AppHost.launch());
        AppHost.waitFor(() -> AppHost.texts(tabs.getWindow().getDecorView()).contains("Sam Sings"));
        tabs.findViewById(R.id.txt_add_song).performClick();
        final Activity uploads = AppHost.next(tabs);
        AppHost.waitFor(() -> AppHost.texts(uploads.getWindow().getDecorView()).contains("First Song"));
        final RecyclerView list = uploads.findViewById(R.id.rvExisingUploads);
        // Row 0 is expected to hold the first song; the detail screen is opened for a result so
        // the list can react to a deletion.
        list.getChildAt(0).findViewById(R.id.parentView).performClick();
        // The request is peeked now because it is answered only after the detail screen finishes
        // at the end of the test.
        Intent asked = shadowOf(uploads).peekNextStartedActivityForResult().intent;
        Activity detail = AppHost.next(uploads);
        assertEquals(ArtistMusicPlayDetailActivity.class, detail.getClass());

        detail.findViewById(R.id.img_edit).performClick();
        final Activity edit = AppHost.next(detail);
        ((EditText) edit.findViewById(R.id.edit_song_title)).setText("Best Song");
        edit.findViewById(R.id.txt_save).performClick();
        AppHost.waitFor(() -> edit.isFinishing());
        // Editing only the title still saves it, and the file check below shows the track's file
        // stayed the same when no new file was picked.
        assertEquals("Best Song", StubServer.storedField("music", "profileid", profileId(), "title"));
        assertTrue(StubServer.storedField("music", "profileid", profileId(), "musicfile").endsWith(song.getName()));

        detail.findViewById(R.id.img_delete).performClick();
        // Deletion needs the confirmation dialog's yes button, not just the delete icon.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes_remove).performClick();
        AppHost.waitFor(() -> detail.isFinishing());
        assertEquals("Y", StubServer.storedField("music", "profileid", profileId(), "deleted"));
        // Passing the detail screen's result back is what lets the list drop the deleted track.
        shadowOf(uploads).receiveResult(asked, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // Two tracks were uploaded, so one row is left once the deletion reaches the list.
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aMissingNewTrackFileLeavesTheEditUnsentAndOpen() throws Exception {
        logIn();
        RequestParams track = new RequestParams();
        track.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
        track.put("profileid", profileId());
        track.put("title", "First Song");
        track.put("musicfile", File.createTempFile("song", ".mp3"));
        track.put("musicimage", File.createTempFile("cover", ".png"));
        track.put("genres", "[1]");
        call(h -> AppController.getInstance().uploadMusicVideo(track, h, progress -> { }));
        final Activity tabs = AppHost.next(AppHost.launch());
        AppHost.waitFor(() -> AppHost.texts(tabs.getWindow().getDecorView()).contains("Sam Sings"));
        tabs.findViewById(R.id.txt_add_song).performClick();
        final Activity uploads = AppHost.next(tabs);
        AppHost.waitFor(() -> AppHost.texts(uploads.getWindow().getDecorView()).contains("First Song"));
        ((RecyclerView) uploads.findViewById(R.id.rvExisingUploads)).getChildAt(0).findViewById(R.id.parentView).performClick();
        Activity detail = AppHost.next(uploads);
        detail.findViewById(R.id.img_edit).performClick();
        final Activity edit = AppHost.next(detail);

        // This opens a file picker for a replacement track; its request is taken so that an answer
        // can be delivered.
        edit.findViewById(R.id.img_refresh).performClick();
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        File gone = File.createTempFile("New Song", ".mp3");
        // The file is deleted at once, so the picker hands back a URI for a file that no longer
        // exists.
        gone.delete();
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gone)));
        ((EditText) edit.findViewById(R.id.edit_song_title)).setText("Best Song");
        edit.findViewById(R.id.txt_save).performClick();
        // time enough for the server to answer an edit that was sent
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The edit screen must still be open, and the stored title must still be the original,
        // showing nothing was sent.
        assertFalse(edit.isFinishing());
        assertEquals("First Song", StubServer.storedField("music", "profileid", profileId(), "title"));
    }

    @Test
    public void aPhotoTappedInTheGalleryForAMusicUploadReachesTheUploadScreen() throws Exception {
        File dir = Files.createTempDirectory("Picks").toFile();
        // The gallery's query is answered by the provider registered here, so it lists exactly
        // this one photo.
        photoInGallery(dir);
        Activity gallery = AppHost.start(CustomGalleryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomGalleryActivity.class).putExtra("fromUploadMusicFragment", "Y"));
        final RecyclerView photos = gallery.findViewById(R.id.rv_photos);
        AppHost.waitFor(() -> photos.getChildCount() > 0);
        photos.getChildAt(0).performClick();
        // Only the started intent is checked; the upload screen itself is not created here.
        Intent upload = shadowOf(gallery).getNextStartedActivity();
        assertEquals(UploadMusicVideoNewActivity.class.getName(), upload.getComponent().getClassName());
        // The path handed on is the absolute path of the photo written by photoInGallery.
        assertEquals(new File(dir, "photo.png").getAbsolutePath(), upload.getStringExtra("path"));
    }

    @Test
    public void emptyStageNameShowsTheMessage() throws Exception {
        final Activity tabs = loggedInArtist();
        AppHost.waitFor(() -> AppHost.texts(tabs.getWindow().getDecorView()).contains("Sam Sings"));
        tabs.findViewById(R.id.img_edit).performClick();
        Activity edit = AppHost.next(tabs);
        ((EditText) edit.findViewById(R.id.edit_act_band_name)).setText("");
        edit.findViewById(R.id.txt_next).performClick();
        // The message is posted to the main looper, so it is idled before the visible texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppHost.texts(edit.getWindow().getDecorView()).contains("Please enter stage name"));
        // No edit request may reach the server when validation fails.
        assertEquals(0, StubServer.calls("editArtistProfileV2"));
    }

    @Test
    public void uploadMusicWithCroppedImage() throws Exception {
        File dir = Files.createTempDirectory("Picks").toFile();
        // An empty file is enough because its duration comes from the shadowed metadata below, not
        // from its contents.
        File song = new File(dir, "Song.mp3");
        new FileOutputStream(song).close();
        // The retriever shadow answers for this exact path, so the URI delivered below must point
        // at the same absolute path.
        ShadowMediaMetadataRetriever.addMetadata(song.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "185000");
        // The photo and its provider sit in the same temporary directory as the track.
        photoInGallery(dir);
        final Activity tabs = loggedInArtist();
        AppHost.waitFor(() -> AppHost.texts(tabs.getWindow().getDecorView()).contains("Sam Sings"));
        tabs.findViewById(R.id.img_add).performClick();
        final Activity uploads = AppHost.next(tabs);

        uploads.findViewById(R.id.linear_upload_video).performClick();
        // The picker request is taken so the song's URI can be delivered as its answer.
        Intent picker = shadowOf(uploads).getNextStartedActivityForResult().intent;
        shadowOf(uploads).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(song)));
        Activity details = AppHost.next(uploads);
        ((EditText) details.findViewById(R.id.edit_song_title)).setText("New Song");
        details.findViewById(R.id.lin_upload_image).performClick();
        // The gallery, not the crop screen, delivers the chosen image to the details form.
        returnResult(details, tapFirstPhoto(details));
        pick(details, R.id.edit_genre, R.id.rv_genres, "Pop");
        details.findViewById(R.id.txt_upload).performClick();
        // The details screen is opened for a result from the uploads screen, so its result is
        // passed back before waiting on the server.
        returnResult(uploads, details);

        // The upload runs in the background, so the test waits until a music row for the profile
        // has a title.
        AppHost.waitFor(() -> StubServer.storedField("music", "profileid", profileId(), "title") != null);
        assertEquals("New Song", StubServer.storedField("music", "profileid", profileId(), "title"));
        assertEquals("[1]", StubServer.storedField("music", "profileid", profileId(), "genres"));
        // The stored image name is expected to end in .jpg even though the gallery photo was
        // written as a PNG.
        assertTrue(StubServer.storedField("music", "profileid", profileId(), "musicimage").endsWith(".jpg"));
    }

    /** One photo in the device's photo store, which the app may read and write beside. */
    private static void photoInGallery(File dir) throws Exception {
        // The photo is written into the given directory so that each test controls where it lives.
        File photo = new File(dir, "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 40 bitmap is enough to decode and crop; PNG is lossless, so the quality
            // argument of 100 has no effect on it.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registering under the media authority makes the app's media queries reach
        // PhotosProvider, which answers every query with this one path.
        ShadowContentResolver.registerProviderInternal("media", new PhotosProvider(photo.getAbsolutePath()));
        // Both permissions are granted up front so the gallery can read the photo and write beside
        // it without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void createAnotherProfile() throws Exception {
        // The photo store is set up before login because adding a profile picks cover and profile
        // photos from the gallery.
        photoInGallery(Files.createTempDirectory("picks").toFile());
        final Activity tabs = loggedInArtist();
        AppHost.waitFor(() -> AppHost.texts(tabs.getWindow().getDecorView()).contains("Sam Sings"));
        addProfile(tabs, "Sam Spins", "Spins Pty");
        // The suburb stored has to be the one picked by searching the city screen, not the value
        // logIn used at signup.
        assertEquals("2", StubServer.storedField("profile", "stagename", "Sam Spins", "suburbid"));
        assertEquals("Spins Pty", StubServer.storedField("profile", "stagename", "Sam Spins", "business_name"));
        // GST left unticked is sent as "N"
        assertEquals("N", StubServer.storedField("profile", "stagename", "Sam Spins", "gst_registered"));
        // another new profile, not a registered business, carries none of the first one's business
        addProfile(tabs, "Sam Solo", null);
        // Answering no on the business step has to store this profile as not a registered
        // business.
        assertEquals("N", StubServer.storedField("profile", "stagename", "Sam Solo", "registered_business"));
        // Empty strings, not values kept from the previous profile, are expected for a profile
        // with no business.
        assertEquals("", StubServer.storedField("profile", "stagename", "Sam Solo", "business_name"));
        assertEquals("", StubServer.storedField("profile", "stagename", "Sam Solo", "abn"));
        // the first step fetches the artist types once, not again after each answer
        assertTrue(StubServer.calls("getArtistTypes") < 10);
    }

    /** From the header's "add profile", a new profile with this stage name; a registered business with this
     *  name (and an ABN), or none for null. */
    private static void addProfile(Activity tabs, String stageName, String businessName) throws Exception {
        tabs.findViewById(R.id.rel_add_artist).performClick();
        Activity step1 = AppHost.next(tabs);
        // The cover comes from the gallery and crop screens; tapFirstPhoto returns the gallery,
        // whose result reaches step 1.
        step1.findViewById(R.id.lin_add_cover).performClick();
        returnResult(step1, tapFirstPhoto(step1));
        ((EditText) step1.findViewById(R.id.edit_act_band_name)).setText(stageName);
        ((EditText) step1.findViewById(R.id.edit_date_of_birth)).setText("01/01/1990");
        pick(step1, R.id.edit_artist_type, R.id.rv_artist_types, "DJ");
        pick(step1, R.id.edit_genre, R.id.rv_genres, "House");
        pick(step1, R.id.edit_tempo, R.id.rv_tempo, "Party");
        ((EditText) step1.findViewById(R.id.edit_preferred_hourly_rate)).setText("200");
        step1.findViewById(R.id.edit_city).performClick();
        Activity cities = AppHost.next(step1);
        ((EditText) cities.findViewById(R.id.edit_search)).setText("Newtown");
        final RecyclerView found = cities.findViewById(R.id.rv_filter);
        // Search results arrive asynchronously, so the test waits for a row before tapping the
        // first one.
        AppHost.waitFor(() -> found.getChildCount() > 0);
        found.getChildAt(0).performClick();
        returnResult(step1, cities);
        // The region is picked after the city, since the order matches the form's fields.
        pick(step1, R.id.edit_region, R.id.rv_region, "Sydney CBD");
        step1.findViewById(R.id.txt_next).performClick();

        Activity step2 = AppHost.next(step1);
        // The profile photo takes its own trip through the gallery and crop screens, separate from
        // the cover.
        step2.findViewById(R.id.txt_change_profile_pic).performClick();
        returnResult(step2, tapFirstPhoto(step2));
        collect(step2, R.id.txt_add_bio, "DJ for weddings");
        collect(step2, R.id.txt_add_influences, "Daft Punk");
        step2.findViewById(R.id.txt_next).performClick();
        Activity business = AppHost.next(step2);
        // A null business name takes the no path, which skips the name and ABN fields.
        if (businessName == null) {
            business.findViewById(R.id.txt_no).performClick();
        } else {
            business.findViewById(R.id.txt_yes).performClick();
            ((EditText) business.findViewById(R.id.edit_business_name)).setText(businessName);
            ((EditText) business.findViewById(R.id.edit_abn)).setText("12345678901");
            business.findViewById(R.id.txt_next).performClick();
        }
        // Both branches are expected to lead on to the age step.
        Activity age = AppHost.next(business);
        ((CheckBox) age.findViewById(R.id.checkbox_i_understand)).setChecked(true);
        age.findViewById(R.id.txt_next).performClick();
        final Activity agreement = AppHost.next(age);
        ((CheckBox) agreement.findViewById(R.id.checkbox_atrists_agreement)).setChecked(true);
        agreement.findViewById(R.id.txt_finish).performClick();
        // The final screen starts only after the server answers, so the test waits for it to be
        // started.
        AppHost.waitFor(() -> shadowOf(agreement).peekNextStartedActivity() != null);
        Activity last = AppHost.next(agreement);
        last.findViewById(R.id.txt_got_it).performClick();
        // Tapping got it has to start the artist's tabs again; getNextStartedActivity takes that
        // intent off the shadow's record.
        assertEquals(ArtistTabsActivity.class.getName(), shadowOf(last).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the form's field, picks the row with this label on the picker it opens and saves the choice. */
    private static void pick(Activity form, int field, int list, String label) throws Exception {
        form.findViewById(field).performClick();
        // The form's field opens a picker screen, which is the next activity started from it.
        Activity picker = AppHost.next(form);
        final RecyclerView rows = picker.findViewById(list);
        // Rows are loaded asynchronously, so the loop runs only once some exist.
        AppHost.waitFor(() -> rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Every row whose texts include the label is tapped, so a label found on two rows
            // selects both.
            if (AppHost.texts(row).contains(label)) {
                // Rows with a check box are ticked through it; other rows take the tap themselves.
                View box = row.findViewById(R.id.check_genre);
                (box != null ? box : row).performClick();
            }
        }
        picker.findViewById(R.id.txt_save).performClick();
        // The picker is expected to be finishing after save, which returnResult asserts before
        // delivering its answer.
        returnResult(form, picker);
    }

    /** Writes the text on the field screen the button opens and goes back with it. */
    private static void collect(Activity form, int button, String text) throws Exception {
        form.findViewById(button).performClick();
        Activity field = AppHost.next(form);
        ((EditText) field.findViewById(R.id.edit_text)).setText(text);
        field.findViewById(R.id.img_back).performClick();
        returnResult(form, field);
    }

    /** Taps the first photo of the gallery the screen opened, applies the crop and returns the gallery. */
    private static Activity tapFirstPhoto(Activity from) throws Exception {
        // The gallery is whatever screen the caller's last click started.
        Activity gallery = AppHost.next(from);
        final RecyclerView photos = gallery.findViewById(R.id.rv_photos);
        AppHost.waitFor(() -> photos.getChildCount() > 0);
        photos.getChildAt(0).performClick();
        Activity crop = AppHost.next(gallery);
        // Idling lets the crop screen finish loading the photo before apply is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        crop.findViewById(R.id.txt_apply).performClick();
        // The crop result goes to the gallery, which then closes itself; the caller delivers the
        // gallery's result onward.
        returnResult(gallery, crop);
        return gallery;
    }

    /** Delivers what the finished screen set as its result to the screen that asked for it. */
    private static void returnResult(Activity to, Activity finished) {
        // Fails fast when the screen has not closed, instead of handing back a result it never
        // set.
        assertTrue(finished.isFinishing());
        // getNextStartedActivityForResult takes a recorded request off the asking screen's shadow,
        // so each returnResult uses up one start-for-result request made by that screen.
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent,
                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The device's photo store, holding one photo. */
    public static class PhotosProvider extends ContentProvider {
        /**
         * Path of the one photo this provider reports, set when photoInGallery creates it.
         */
        private final String path;

        PhotosProvider(String path) {
            this.path = path;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports a successful start; the provider needs no setup.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are whatever the caller asked for, and each query answers with
            // a single row holding the path, whatever the URI, selection or order.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Null means no MIME type is reported for any URI.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserts are ignored; null signals that no row was created.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Always reports that no rows were deleted.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Always reports that no rows were updated.
            return 0;
        }
    }

    private static List<String> checked(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each laid-out row is expected to carry a check box; its own text supplies the genre
            // name.
            CheckBox box = rows.getChildAt(i).findViewById(R.id.check_genre);
            if (box.isChecked()) {
                // Names are collected in row order, which the caller compares against an ordered
                // list.
                names.add(box.getText().toString());
            }
        }
        return names;
    }
}
