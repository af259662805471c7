/*
 * Tests the artist's side of the app from end to end. Each test seeds a fresh StubServer through
 * the same API the app calls, logs the artist in, reaches a page of the artist's tabs and taps
 * through screens. It then checks the result on screen or in what the server stored. setUp
 * registers a hirer and an artist and keeps their session and profile ids, which hirer() and
 * artist() turn into request bodies. Child screens are started through open, which records each
 * one's intent; back later needs that intent to hand the child's result to its parent. started
 * picks out the screens that activities launch on their own.
 */
package au.com.dravavel.artists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.RangeSeekBar;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import au.com.dravavel.AppHost;
import au.com.dravavel.R;
import au.com.dravavel.artists.invoice.InvoiceSentActivity;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import stubserver.StubServer;
import sylanor.artistnotificationcontrollers.ArtistNotificationPreference;
import sylanor.data.BookedEventsData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertUserDetailsData;
import sylanor.fragments.artist.ArtistEventsFragment;
import sylanor.fragments.artist.ArtistFeedsFragment;
import sylanor.fragments.artist.ArtistMoreFragment;
import sylanor.fragments.artist.ArtistOffersFragment;
import sylanor.fragments.artist.ArtistProfileFragment;

/** The artist's gig jobs, each run from the artist's tabs. */
@RunWith(RobolectricTestRunner.class)
public class ArtistGigJobsTest {

    /**
     * Sent as userdeviceid in every artist() body. loggedIn replaces it with the session from its
     * own login.
     */
    private String artistSession;
    /**
     * The artist's first profile id, which offers and reviews name as artistprofileid.
     */
    private String artistId;
    /**
     * Sent as userdeviceid in every hirer() body.
     */
    private String hirerSession;
    /**
     * The hirer's first profile id. The hirer review stored for an event is expected to name it.
     */
    private String hirerId;

    /**
     * Both users are registered before each test, so hirer() and artist() bodies work from a
     * test's first line. The session ids kept here come from the login that ends each register
     * call.
     */
    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        JSONObject hirer = register("setHirerProfile", "hirer@example.com", "venuename", "The Local");
        hirerSession = hirer.getString("userdeviceid");
        hirerId = hirer.getJSONArray("profiledetails").getJSONObject(0).getString("id");
        JSONObject artist = register("setArtistProfileJSON", "artist@example.com", "stagename", "Jo Keys");
        artistSession = artist.getString("userdeviceid");
        artistId = artist.getJSONArray("profiledetails").getJSONObject(0).getString("id");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void theFeedListsGigsAndTheFilterChoicesReachItsRequest() throws Exception {
        // The three budgets are 600, 150 and 330. A minimum gig earning of 400 leaves only the 600
        // gig, so one row is expected once the filter applies.
        event("Friday set", 5, "600");
        event("Cheap set", 6, "150");
        event("Small set", 7, "330");
        Activity tabs = loggedIn();
        ArtistFeedsFragment feed = page(ArtistFeedsFragment.class);
        AppHost.waitFor(() -> rows(feed.getView(), R.id.rv_search_list) == 3);

        feed.getView().findViewById(R.id.img_setting).performClick();
        Activity filter = open(tabs);
        ((EditText) filter.findViewById(R.id.edit_min_hourly_earning)).setText("100");
        ((EditText) filter.findViewById(R.id.edit_min_gig_earning)).setText("400");
        filter.findViewById(R.id.txt_search_gig).performClick();
        // Only after back hands the filter screen's result to the tabs is the feed expected to
        // drop from three rows to one.
        back(tabs, filter);
        AppHost.waitFor(() -> rows(feed.getView(), R.id.rv_search_list) == 1);
    }

    @Test
    public void theFilterSubTypePickerListsTheSubTypesOfTheChosenArtistType() throws Exception {
        Activity tabs = loggedIn();
        page(ArtistFeedsFragment.class).getView().findViewById(R.id.img_setting).performClick();
        Activity filter = open(tabs);
        filter.findViewById(R.id.edit_artist_type).performClick();
        Activity types = open(filter);
        // The wait is for all four artist types, so the first row is the loaded "Solo" row rather
        // than an empty list.
        AppHost.waitFor(() -> rows(screen(types), R.id.rv_artist_types) == 4);
        CheckBox solo = row(screen(types), R.id.rv_artist_types).findViewById(R.id.check_genre);
        assertEquals("Solo", solo.getText().toString());
        solo.setChecked(true);
        types.findViewById(R.id.txt_save).performClick();
        back(filter, types);
        filter.findViewById(R.id.edit_artist_sub_type).performClick();
        // With Solo saved and its result passed back, the sub-type picker is expected to list just
        // 2 rows, the sub-types of that one type.
        assertEquals(2, rows(screen(open(filter)), R.id.rv_artist_types));
    }

    @Test
    public void interestShownInAGigReachesTheHirerAndCanBeWithdrawn() throws Exception {
        String eventId = event("Friday set", 5);
        Activity tabs = loggedIn();
        ArtistFeedsFragment feed = page(ArtistFeedsFragment.class);
        AppHost.waitFor(() -> rows(feed.getView(), R.id.rv_search_list) == 1);
        row(feed.getView(), R.id.rv_search_list).performClick();
        Activity gig = open(tabs);

        gig.findViewById(R.id.rel_show_intereset).performClick();
        // The latest dialog is the one the interest tap just opened. Its confirm control sends the
        // interest.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtShowIntrest).performClick();
        AppHost.waitFor(() -> gig.findViewById(R.id.rel_iam_interested).getVisibility() == View.VISIBLE);
        // The count is read through the hirer's own view of the event, so it proves the interest
        // reached the server, not only the artist's screen.
        assertEquals("1", hirerEvent(eventId).getString("interestcount"));

        gig.findViewById(R.id.rel_iam_interested).performClick();
        // Withdrawing works through a second dialog. The counter is then expected back at 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_withdraw_offer).performClick();
        AppHost.waitFor(() -> gig.findViewById(R.id.rel_show_intereset).getVisibility() == View.VISIBLE);
        assertEquals("0", hirerEvent(eventId).getString("interestcount"));
    }

    @Test
    public void anArtistWithMusicAcknowledgesTheEquipmentNotesBeforeShowingInterest() throws Exception {
        String eventId = event("Friday set", 5); // no PA provided: the artist brings it
        // This gives the artist music on the profile. The wait below also requires the profile's
        // music list to show that one track before the gig opens.
        api("uploadMusicVideo", artist().put("title", "Live set").put("musicfile", "http://127.0.0.1:8099/files/x.mp3"));
        Activity tabs = loggedIn();
        ArtistFeedsFragment feed = page(ArtistFeedsFragment.class);
        AppHost.waitFor(() -> rows(feed.getView(), R.id.rv_search_list) == 1 && rows(page(ArtistProfileFragment.class).getView(), R.id.rv_music_list) == 1);
        row(feed.getView(), R.id.rv_search_list).performClick();
        Activity gig = open(tabs);

        // With music on the profile, the interest tap opens an acknowledgement screen instead of
        // the dialog. Its text is expected to mention the artist's own sound equipment.
        gig.findViewById(R.id.rel_show_intereset).performClick();
        Activity notes = open(gig);
        assertTrue(((TextView) notes.findViewById(R.id.txt_acknoledge)).getText().toString().contains("bring my own sound equipment"));
        notes.findViewById(R.id.txt_understand).performClick();
        back(gig, notes);
        // The interest is sent only once the acknowledgement's result has come back through back.
        AppHost.waitFor(() -> gig.findViewById(R.id.rel_iam_interested).getVisibility() == View.VISIBLE);
        assertEquals("1", hirerEvent(eventId).getString("interestcount"));
    }

    @Test
    public void theGigNotificationSetUpStoresEachChoice() throws Exception {
        loggedIn();
        // setUp is the intent loggedIn caught when the tabs launched the set-up on their own, so
        // this screen starts as that automatic entry does.
        Activity step = AppHost.start(ArtistNotificationSettingSetupPrefeActivity.class, setUp);
        step.findViewById(R.id.txt_setup_gig_notification).performClick();
        step = open(step);
        // There are three pick-and-save steps, each tapping the first row's check. The same
        // rv_genres list id appears on two steps in a row, and each save opens the next step.
        for (int list : new int[]{R.id.rv_artist_types, R.id.rv_genres, R.id.rv_genres}) {
            // s is an effectively final copy of step for the lambda, since step is reassigned on
            // each pass.
            Activity s = step;
            AppHost.waitFor(() -> rows(screen(s), list) > 0);
            row(screen(s), list).findViewById(R.id.check_genre).performClick();
            s.findViewById(R.id.txt_save).performClick();
            step = open(s);
        }
        ((RangeSeekBar) step.findViewById(R.id.seekbar)).setProgress(100, 400);
        step.findViewById(R.id.txt_save).performClick();
        step = open(step);
        // The first notified-for row is the one expected to be stored as "Daily".
        row(screen(step), R.id.rv_notified_for).findViewById(R.id.check_genre).performClick();
        step.findViewById(R.id.txt_next).performClick();
        step = open(step);
        assertEquals("Background music", ((TextView) step.findViewById(R.id.edit_gig_type)).getText().toString());
        step.findViewById(R.id.txt_save).performClick();

        assertEquals(ArtistNotificationSettingSetupSplashActivity.class, open(step).getClass());
        // The flag on the artist's profile record turns Y once the save has reached the server, so
        // the read below sees the finished preferences.
        AppHost.waitFor(() -> "Y".equals(StubServer.storedField("profile", "id", artistId, "notification_preference_update")));
        JSONObject saved = api("getNotificationPrefrences", artist());
        // The fields are joined in a fixed order: types 1, genres 10, gig types 1, rates 100 and
        // 400, then Daily. A mismatch shows in one string which part differs.
        assertEquals("1|10|1|100|400|Daily", saved.getString("np_artist_types") + "|" + saved.getString("np_genres") + "|"
                + saved.getString("np_gig_types") + "|" + saved.getInt("np_minimum_hourly_rate") + "|"
                + saved.getInt("np_maximum_hourly_rate") + "|" + saved.getString("np_notified_for"));
    }

    @Test
    public void notificationChoicesReadBeforeTheListsArriveAreStillKept() throws Exception {
        JSONObject saved = api("updateNotificationPreference", artist().put("np_artist_types", "1").put("np_genres", "10")
                .put("np_gig_types", "1").put("notification_preference", "Y"));
        // The preference object comes from getInstance on the application, not from a screen.
        ArtistNotificationPreference preference = ArtistNotificationPreference.getInstance(RuntimeEnvironment.getApplication());
        preference.parseData(saved); // the local artist type, genre and gig type lists are still empty
        // parseData ran while the local lists were empty. Each chosen list is still expected to
        // end up with one entry, and genre 10 is expected to be kept by id.
        AppHost.waitFor(() -> preference.getSelectedartistsTypesData().size() == 1 && preference.getSelectedGenresList().size() == 1
                && preference.getSelectedEventType().size() == 1);
        assertEquals("10", preference.getSelectedGenresList().get(0).getGenreId());
    }

    @Test
    public void anOfferAcceptedThroughItsNoticesBecomesABooking() throws Exception {
        // The event is two days away, and the booking is made through the screens rather than the
        // API.
        String eventId = event("Saturday set", 2);
        offer(eventId);
        Activity tabs = loggedIn();
        ArtistOffersFragment offers = page(ArtistOffersFragment.class);
        AppHost.waitFor(() -> rows(offers.getView(), R.id.rv_offers) == 1);
        row(offers.getView(), R.id.rv_offers).findViewById(R.id.main_const).performClick();
        Activity detail = open(tabs);

        detail.findViewById(R.id.rel_accpet_offer).performClick();
        Activity notice = open(detail);
        // Accepting goes through three screens in turn: the notice, then the age acknowledgement,
        // then the accept screen. Each one's result is handed back to the detail before the next
        // opens.
        assertEquals(Artist72HoursDisclimerActivity.class, notice.getClass());
        notice.findViewById(R.id.txt_understand_accept).performClick();
        back(detail, notice);
        Activity age = open(detail);
        assertEquals(ArtistAgeAcknowledgmentActivity.class, age.getClass());
        ((CheckBox) age.findViewById(R.id.checkbox_underage)).setChecked(true);
        age.findViewById(R.id.txt_next).performClick();
        Activity accept = open(age);
        accept.findViewById(R.id.txt_accept_gig).performClick();
        // The accept screen moves on only after the server replies, so the wait watches its queue
        // of started activities.
        AppHost.waitFor(() -> shadowOf(accept).peekNextStartedActivity() != null);

        assertEquals(ArtistTabsActivity.class, open(accept).getClass());
        // The accepted gig is expected to be the first entry the calendar call returns.
        assertEquals(eventId, calendar().getJSONObject(0).getString("id"));
    }

    @Test
    public void anOfferWhoseGigIsNotStoredLocallyStillGoesOnToAccepting() throws Exception {
        offer(event("Saturday set", 2));
        Activity tabs = loggedIn();
        ArtistOffersFragment offers = page(ArtistOffersFragment.class);
        AppHost.waitFor(() -> rows(offers.getView(), R.id.rv_offers) == 1);
        // Clearing the local booked-events table leaves the detail screen with no stored copy of
        // the gig. The accept tap is still expected to lead on, here straight to the age
        // acknowledgement.
        AppDatabase.getDatabase(tabs).bookedEventsDao().nukeTable();
        row(offers.getView(), R.id.rv_offers).findViewById(R.id.main_const).performClick();
        Activity detail = open(tabs);

        detail.findViewById(R.id.rel_accpet_offer).performClick();
        assertEquals(ArtistAgeAcknowledgmentActivity.class, open(detail).getClass());
    }

    @Test
    public void aRecycledOfferRowShowsNoneOfThePreviousOffer() throws Exception {
        offer(event("Friday set", 5));
        // Days 5 and 9 give the two offers different dates. An unchanged date text would therefore
        // show text left over from the first row's binding.
        offer(event("Sunday set", 9));
        Activity tabs = loggedIn();
        ArtistOffersFragment offers = page(ArtistOffersFragment.class);
        AppHost.waitFor(() -> rows(offers.getView(), R.id.rv_offers) == 2);
        View first = row(offers.getView(), R.id.rv_offers);
        String date = ((TextView) first.findViewById(R.id.txt_date)).getText().toString();
        AppDatabase.getDatabase(tabs).bookedEventsDao().nukeTable();

        RecyclerView list = offers.getView().findViewById(R.id.rv_offers);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(list.getChildViewHolder(first), 1);
        assertNotEquals(date, ((TextView) first.findViewById(R.id.txt_date)).getText().toString());
    }

    @Test
    public void acceptingAnOfferThatClashesWithABookingShowsTheDoubleBookingSheet() throws Exception {
        String booked = event("Early set", 5);
        // The first offer is accepted through the API, so the artist is already booked on day 5.
        // The second offer is for that same day.
        api("acceptOffer", artist().put("offerid", offer(booked)));
        offer(event("Same night", 5));
        // This toggle runs before the app loads. The row's accept tap is then expected to open the
        // accept screen directly.
        api("toggleShowUnderAgeDisclaimer", artist());
        Activity tabs = loggedIn();
        ArtistOffersFragment offers = page(ArtistOffersFragment.class);
        // Only the unaccepted offer is expected in the list, since the other is already a booking.
        AppHost.waitFor(() -> rows(offers.getView(), R.id.rv_offers) == 1);
        row(offers.getView(), R.id.rv_offers).findViewById(R.id.txt_accept).performClick();
        Activity accept = open(tabs);

        accept.findViewById(R.id.txt_accept_gig).performClick();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_got_it) != null);
        // The double-booking sheet appears and the calendar still holds one booking, so the
        // clashing offer is not booked.
        assertEquals(1, calendar().length());
    }

    @Test
    public void anOfferDeclinedWithAReasonIsWithdrawnFromTheArtist() throws Exception {
        String offerId = offer(event("Sunday set", 6));
        Activity tabs = loggedIn();
        ArtistOffersFragment offers = page(ArtistOffersFragment.class);
        AppHost.waitFor(() -> rows(offers.getView(), R.id.rv_offers) == 1);
        row(offers.getView(), R.id.rv_offers).findViewById(R.id.main_const).performClick();
        Activity detail = open(tabs);
        detail.findViewById(R.id.img_cross).performClick();
        Activity reasons = open(detail);
        AppHost.waitFor(() -> rows(screen(reasons), R.id.rv_reasons) == 3);

        // Continuing with no reason picked must show the prompt and must not finish the screen.
        reasons.findViewById(R.id.txt_continue).performClick();
        AppHost.waitFor(() -> AppHost.texts(screen(reasons)).contains("Please select a reason"));

        // Position 1, the second of the three reasons, is expected to be stored as "Fee too low".
        row(screen(reasons), R.id.rv_reasons, 1).performClick();
        reasons.findViewById(R.id.txt_continue).performClick();
        back(detail, reasons);
        AppHost.waitFor(detail::isFinishing);
        // A declined offer no longer appears in the artist's offer list on the server.
        assertEquals(0, api("getEventsOffersList", artist()).getJSONArray("offers").length());
        assertEquals("Fee too low", StubServer.storedField("offer", "id", offerId, "declinereason"));
    }

    @Test
    public void theCalendarListsTheBookingAndOpensIt() throws Exception {
        String eventId = event("Booked set", 4);
        api("acceptOffer", artist().put("offerid", offer(eventId)));
        Activity tabs = loggedIn();
        ArtistEventsFragment calendar = page(ArtistEventsFragment.class);
        AppHost.waitFor(() -> rows(calendar.getView(), R.id.rv_feeds) == 1);
        row(calendar.getView(), R.id.rv_feeds).performClick();
        Activity detail = open(tabs);
        assertEquals(ArtistBookedEventDetailActivity.class, detail.getClass());
    }

    @Test
    public void theCalendarAsksForLaterMonthsOnlyWhileItsTabIsShown() throws Exception {
        // The booking is 150 days ahead, several months past the current one.
        api("acceptOffer", artist().put("offerid", offer(event("Booked set", 150))));
        loggedIn(); // opens on the profile tab
        ArtistEventsFragment calendar = page(ArtistEventsFragment.class);
        // The shimmer hides once the calendar page's first load is done, so the count taken next
        // starts from a settled state.
        AppHost.waitFor(() -> calendar.getView().findViewById(R.id.shimmerLayoutTopTens).getVisibility() == View.GONE);
        int before = StubServer.calls("getArtistCalenderEvents");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(500);
        // Three seconds of virtual time plus half a second of real time pass with the tab hidden,
        // and no new calendar call is allowed in that span.
        assertEquals(before, StubServer.calls("getArtistCalenderEvents"));

        // Pager item 1 is the calendar page. Showing it is expected to bring more calendar calls.
        ArtistTabsActivity.artistMainPagerFragment.view_pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.waitFor(() -> StubServer.calls("getArtistCalenderEvents") > before);
    }

    @Test
    public void aBookedGigCancelledWithAReasonLeavesTheCalendar() throws Exception {
        String offerId = offer(event("Booked set", 10));
        api("acceptOffer", artist().put("offerid", offerId));
        Activity tabs = loggedIn();
        ArtistEventsFragment calendar = page(ArtistEventsFragment.class);
        AppHost.waitFor(() -> rows(calendar.getView(), R.id.rv_feeds) == 1);
        row(calendar.getView(), R.id.rv_feeds).performClick();
        Activity detail = open(tabs);
        detail.findViewById(R.id.txt_cancel_gig).performClick();
        Activity warning = open(detail);
        warning.findViewById(R.id.txt_yes).performClick();
        Activity reasons = open(warning);
        AppHost.waitFor(() -> rows(screen(reasons), R.id.rvReasonsGig) == 3);
        row(screen(reasons), R.id.rvReasonsGig).performClick();
        reasons.findViewById(R.id.txt_continue).performClick();
        AppHost.waitFor(reasons::isFinishing);
        // Results are passed up in the order the screens opened, reasons to warning and then
        // warning to detail, and this closes the detail too.
        back(warning, reasons);
        back(detail, warning);

        assertTrue(detail.isFinishing());
        assertEquals(0, calendar().length());
        assertEquals("I am sick", StubServer.storedField("offer", "id", offerId, "declinereason"));
    }

    @Test
    public void aGigBookedOverAMonthAgoWarnsOfTheOneMonthRating() throws Exception {
        api("acceptOffer", artist().put("offerid", offer(event("Booked set", 3))));
        Activity tabs = loggedIn();
        ArtistEventsFragment calendar = page(ArtistEventsFragment.class);
        AppHost.waitFor(() -> rows(calendar.getView(), R.id.rv_feeds) == 1);
        row(calendar.getView(), R.id.rv_feeds).performClick();
        // booked 45 days ago (the stand-in server books at once)
        ((BookedEventsData) shadowOf(tabs).peekNextStartedActivity().getSerializableExtra("bookedEventsData"))
                .setBookeddate(day(-45) + " 12:00:00");
        // The intent was only peeked, so open still starts the activity from that same intent,
        // including the changed booking date.
        Activity detail = open(tabs);
        detail.findViewById(R.id.txt_cancel_gig).performClick();
        Activity warning = open(detail);

        // A booking made over a month before is expected to choose this warning screen and its
        // one-month rating text.
        assertEquals(ArtistCancelGigWithRatingStar2_0_1_1_2Activity.class, warning.getClass());
        assertTrue(((TextView) warning.findViewById(R.id.txt_time_duration)).getText().toString()
                .startsWith("As this Gig was booked over 1 month in advance"));
    }

    @Test
    public void theHirerOfAPastGigIsReviewed() throws Exception {
        String eventId = pastBooking();
        Activity tabs = loggedIn();
        // The tabs ask for the review screen on their own for a past gig. Its queued intent is
        // taken and started directly.
        Activity review = AppHost.start(ArtistReviewHirerActivity.class, started(tabs, ArtistReviewHirerActivity.class));
        ((RatingBar) review.findViewById(R.id.ratingBar_hirer_support)).setRating(4);
        ((RatingBar) review.findViewById(R.id.ratingBar_performance_environment)).setRating(5);
        ((RatingBar) review.findViewById(R.id.ratingBar_intrest_to_play_again)).setRating(5);
        // The next control moves from the three ratings to the comment field.
        review.findViewById(R.id.txt_next).performClick();
        ((EditText) review.findViewById(R.id.edit_comments)).setText("Good sound desk");
        review.findViewById(R.id.txt_submit).performClick();

        AppHost.waitFor(review::isFinishing);
        // The rating 4 set on the RatingBar is expected to be stored as "4.0" next to the hirer's
        // profile id and the comment.
        assertEquals(hirerId + "|4.0|Good sound desk", StubServer.storedField("hirerreview", "eventid", eventId, "hirerprofileid")
                + "|" + StubServer.storedField("hirerreview", "eventid", eventId, "hirer_support")
                + "|" + StubServer.storedField("hirerreview", "eventid", eventId, "comment"));
    }

    @Test
    public void aGigReviewIsListedAndHiddenFromTheProfile() throws Exception {
        String eventId = pastBooking();
        api("reviewArtist", hirer().put("artistprofileid", artistId).put("eventid", eventId).put("rating", "5")
                .put("review", "Packed the room"));
        Activity tabs = loggedIn();
        // This claims the review screen the tabs queued on their own and drains their start queue,
        // so open(tabs) below picks up the reviews screen.
        started(tabs, ArtistReviewHirerActivity.class);
        page(ArtistMoreFragment.class).getView().findViewById(R.id.ril_reviews).performClick();
        Activity reviews = open(tabs);
        AppHost.waitFor(() -> rows(screen(reviews), R.id.rv_gig_review) == 1);
        // The review sits one level down, in the first row's inner rv_month_wise_earnings list.
        View review = row(row(screen(reviews), R.id.rv_gig_review), R.id.rv_month_wise_earnings);
        assertTrue(AppHost.texts(review).contains("Booked set - The Local"));

        review.findViewById(R.id.toggle_show_review_profile).performClick();
        // The show-on-profile toggle is expected to store N for that review.
        AppHost.waitFor(() -> "N".equals(StubServer.storedField("review", "evenid", eventId, "show_on_profile")));
    }

    @Test
    public void bankAccountsAreAddedMadeDefaultAndRemoved() throws Exception {
        Activity tabs = loggedIn();
        page(ArtistMoreFragment.class).getView().findViewById(R.id.ril_bank_account).performClick();
        Activity accounts = open(tabs);
        // One row at first: the artist's profile, under which the accounts are grouped.
        AppHost.waitFor(() -> rows(screen(accounts), R.id.rv_bank_accounts) == 1);
        addAccount(accounts, "Commonwealth");
        addAccount(accounts, "Westpac");
        // The two added accounts are counted in the profile row's inner list, not in the outer
        // one.
        assertEquals(2, rows(row(screen(accounts), R.id.rv_bank_accounts), R.id.rv_back_accounts));
        // the accounts are folded under the profile, whose arrow shows they open
        assertTrue(((ImageView) row(screen(accounts), R.id.rv_bank_accounts).findViewById(R.id.img_next)).getDrawable() != null);
        row(screen(accounts), R.id.rv_bank_accounts).findViewById(R.id.parentLayout).performClick(); // opens the profile's accounts
        // The first account added is expected to be labelled the default.
        AppHost.waitFor(() -> AppHost.texts(screen(accounts)).containsAll(Arrays.asList("Commonwealth(Default Account)", "Westpac", "Jo Keys", "062000", "12345678")));

        // Position 1 of the inner list is Westpac, the second account added.
        bankRow(accounts, 1).performClick();
        Activity edit = open(accounts);
        ((CheckBox) edit.findViewById(R.id.checkbox_save_default_account)).setChecked(true);
        ((CheckBox) edit.findViewById(R.id.checkbox_terms_conditions)).setChecked(true);
        edit.findViewById(R.id.txt_save).performClick();
        AppHost.waitFor(edit::isFinishing);
        back(accounts, edit);
        // Making Westpac the default is expected to clear the flag on Commonwealth, leaving one
        // default.
        AppHost.waitFor(() -> "Y".equals(StubServer.storedField("bank", "bankname", "Westpac", "saveasdefault")));
        assertEquals("N", StubServer.storedField("bank", "bankname", "Commonwealth", "saveasdefault"));

        // The assertions expect this row to be Commonwealth's.
        bankRow(accounts, 0).performClick();
        edit = open(accounts);
        edit.findViewById(R.id.txt_remove_bank_account).performClick();
        Activity remove = open(edit);
        remove.findViewById(R.id.txt_yes_remove).performClick();
        AppHost.waitFor(remove::isFinishing);
        back(edit, remove);
        back(accounts, edit);
        AppHost.waitFor(() -> rows(row(screen(accounts), R.id.rv_bank_accounts), R.id.rv_back_accounts) == 1);
        // Removal drops the row from the list, but the server keeps the record and marks it
        // inactive.
        assertEquals("N", StubServer.storedField("bank", "bankname", "Commonwealth", "active"));
    }

    @Test
    public void anInvoiceSentIsListedInTheEarningsAndDeleted() throws Exception {
        Activity tabs = loggedIn();
        page(ArtistMoreFragment.class).getView().findViewById(R.id.ril_invoices).performClick();
        Activity invoice = open(tabs);
        invoice.findViewById(R.id.edit_artist_profile).performClick();
        Activity profiles = open(invoice);
        // The first artist profile is picked, and back delivers the choice to the invoice form.
        row(screen(profiles), R.id.rv_profile).findViewById(R.id.check_genre).performClick();
        profiles.findViewById(R.id.img_back).performClick();
        back(invoice, profiles);
        ((EditText) invoice.findViewById(R.id.edit_venue_name)).setText("The Local");
        ((EditText) invoice.findViewById(R.id.edit_contact_name)).setText("Sam Lee");
        ((EditText) invoice.findViewById(R.id.edit_contact_email)).setText("hirer@example.com");
        invoice.findViewById(R.id.edit_start_time).performClick();
        // The time picker's done control accepts its preset time.
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_done).performClick();
        EditText terms = invoice.findViewById(R.id.edit_invoice_terms);
        terms.setText("14");
        terms.requestFocus();
        // The terms field now holds 14 and has focus, and its whole text is replaced by 30. Moving
        // focus to the amount field is expected to turn the bare number into "30 days".
        terms.getText().replace(0, terms.length(), "30"); // selects the 14 and types 30
        ((EditText) invoice.findViewById(R.id.edit_invoice_amount)).setText("500");
        invoice.findViewById(R.id.edit_invoice_amount).requestFocus();
        assertEquals("30 days", terms.getText().toString());
        invoice.findViewById(R.id.txt_send_invoice).performClick();
        // The invoice screen moves on only after the server replies.
        AppHost.waitFor(() -> shadowOf(invoice).peekNextStartedActivity() != null);
        assertEquals(InvoiceSentActivity.class, open(invoice).getClass());
        assertEquals("The Local", StubServer.storedField("invoice", "contact_email", "hirer@example.com", "venue_name"));
        assertEquals("30 days", StubServer.storedField("invoice", "contact_email", "hirer@example.com", "invoice_terms"));

        page(ArtistMoreFragment.class).getView().findViewById(R.id.ril_earning).performClick();
        Activity earnings = open(tabs);
        AppHost.waitFor(() -> rows(screen(earnings), R.id.rv_invoices) == 1);
        // The total outstanding is expected to include the sent invoice's 500.
        assertTrue(((TextView) earnings.findViewById(R.id.txt_total_outstanding)).getText().toString().contains("500"));
        row(row(screen(earnings), R.id.rv_invoices), R.id.rv_month_wise_earnings).findViewById(R.id.txt_delete).performClick();
        Activity delete = open(earnings);
        delete.findViewById(R.id.txt_yes_remove).performClick();
        // The delete view hides once the server confirms. The invoice is then expected to be
        // marked deleted rather than removed.
        AppHost.waitFor(() -> delete.findViewById(R.id.lin_delete_view).getVisibility() == View.GONE);
        assertEquals("Y", StubServer.storedField("invoice", "venue_name", "The Local", "deleted"));
    }

    @Test
    public void aPaymentIsListedInTheEarnings() throws Exception {
        // The booking is made through the API for the earnings screen to list.
        api("acceptOffer", artist().put("offerid", offer(event("Booked set", 4))));
        Activity tabs = loggedIn();
        // as the "artist_paid" notification opens it
        Activity earnings = AppHost.start(ArtistMoreEarningsActivity.class, new Intent(tabs, ArtistMoreEarningsActivity.class));
        AppHost.waitFor(() -> rows(screen(earnings), R.id.rv_earnings) == 1);
        // The expected $600.00 matches the 600 that offer() puts in offeramount.
        assertEquals("$600.00", ((TextView) earnings.findViewById(R.id.txt_total_earnings)).getText().toString());
    }

    // ---- driving the screens ----

    private final Map<Activity, Intent> opened = new HashMap<>();
    /**
     * The intent of the notification set-up screen, which loggedIn caught when the tabs launched
     * it on their own.
     */
    private Intent setUp;

    /** Adds an account through the form the profile's row opens, as the artist fills it in. */
    private void addAccount(Activity accounts, String bank) throws Exception {
        // Each profile row carries its own add-account control.
        row(screen(accounts), R.id.rv_bank_accounts).findViewById(R.id.txt_add_account).performClick();
        Activity add = open(accounts);
        ((EditText) add.findViewById(R.id.edit_bank_name)).setText(bank);
        ((EditText) add.findViewById(R.id.edit_account_name)).setText("Jo Keys");
        ((EditText) add.findViewById(R.id.edit_account_numver)).setText("12345678");
        ((EditText) add.findViewById(R.id.edit_bsb)).setText("062000");
        ((CheckBox) add.findViewById(R.id.checkbox_terms_conditions)).setChecked(true);
        add.findViewById(R.id.txt_save).performClick();
        AppHost.waitFor(add::isFinishing);
        // The count is taken before back hands over the result, so the wait can see the list grow
        // by the new account.
        int before = rows(row(screen(accounts), R.id.rv_bank_accounts), R.id.rv_back_accounts);
        back(accounts, add);
        AppHost.waitFor(() -> rows(row(screen(accounts), R.id.rv_bank_accounts), R.id.rv_back_accounts) > before);
    }

    /**
     * The position counts within the inner account list of the first profile row.
     */
    private static View bankRow(Activity accounts, int position) {
        return row(row(screen(accounts), R.id.rv_bank_accounts), R.id.rv_back_accounts, position);
    }

    /**
     * Intents that started drained from an activity's start queue but no call has claimed yet. A
     * later call can still find one queued earlier.
     */
    private final List<Intent> starts = new ArrayList<>();

    /** Waits until an activity of the type is asked for (screens start others on server replies); its intent. */
    private Intent started(Activity from, Class<? extends Activity> type) throws Exception {
        // Each poll drains every queued start of from into starts, since a screen may ask for
        // several activities and the wanted one need not be the first.
        AppHost.waitFor(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                starts.add(i);
            }
            return find(type) != null;
        });
        Intent i = find(type);
        // The matched intent is removed, so the same start is never returned twice.
        starts.remove(i);
        return i;
    }

    /**
     * The first kept intent whose component names the class, or null if none does. Two starts of
     * the same type come back in the order they were queued.
     */
    private Intent find(Class<? extends Activity> type) {
        for (Intent i : starts) {
            if (i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        return null;
    }

    /** The activity the given one asked for, started for real; its intent is kept for {@link #back}. */
    private Activity open(Activity from) throws Exception {
        // The intent is read before AppHost.next runs, and back later uses it to match the child's
        // result to its request.
        Intent i = shadowOf(from).peekNextStartedActivity();
        Activity a = AppHost.next(from);
        opened.put(a, i);
        return a;
    }

    /** Hands the finished child's result to the activity (or fragment) that opened it. */
    private void back(Activity parent, Activity child) {
        // A child that has not finished has no final result to hand back.
        assertTrue(child.isFinishing());
        // receiveResult takes the intent that open kept. A child started without open has no kept
        // intent.
        shadowOf(parent).receiveResult(opened.get(child), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** A page of the artist's tabs. */
    private static <T extends Fragment> T page(Class<T> type) {
        // This searches the fragments attached under ArtistTabsActivity's static pager fragment,
        // so the tabs must be launched first. A page not attached yet fails with an
        // AssertionError.
        for (Fragment f : ArtistTabsActivity.artistMainPagerFragment.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static View screen(Activity a) {
        // The window's decor view, the root that rows, row and texts search from to cover the
        // whole screen.
        return a.getWindow().getDecorView();
    }

    private static View row(View root, int list) {
        return row(root, list, 0);
    }

    /**
     * The list is measured 1080 wide and up to 20000 high, then laid out, so holders exist for
     * rows not yet drawn. A position past the data, or beyond what fits, has no holder, and
     * itemView then throws a NullPointerException.
     */
    private static View row(View root, int list, int position) {
        RecyclerView rv = root.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(View root, int list) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(list)).getAdapter();
        // Returns 0 while no adapter is set, so waits on the count can start before the screen
        // loads.
        return a == null ? 0 : a.getItemCount();
    }

    // ---- set-up through the server's own API, as the app calls it ----

    /** Registers, verifies and logs in a user with one profile; returns the login's userdetails. */
    private static JSONObject register(String method, String email, String key, String name) throws Exception {
        // Every user gets password secret1, the name Sam Lee, state 1 and artist type 1. The key
        // carries the venue name or the stage name.
        api(method, new JSONObject().put("email", email).put("password", "secret1").put("firstname", "Sam")
                .put("lastname", "Lee").put("stateid", "1").put(key, name).put("artisttype", "1"));
        // The token comes from StubServer.mailedToken for the address and the "verify" purpose.
        // Verification must come before login.
        api("verifyEmail", new JSONObject().put("email", StubServer.mailedToken(email, "verify")));
        return api("login", new JSONObject().put("email", email).put("password", "secret1")).getJSONObject("userdetails");
    }

    /** The artist logged in as the login screen leaves it, then the launcher started. */
    private Activity loggedIn() throws Exception {
        // This login gives a new userdeviceid, which replaces the one from setUp. Later artist()
        // bodies then use this session.
        JSONObject login = api("login", new JSONObject().put("email", "artist@example.com").put("password", "secret1"));
        // The login reply is written to the local database before the launcher starts, so the
        // launcher finds a signed-in artist.
        new InsertUserDetailsData(RuntimeEnvironment.getApplication(), login).insertDataToDB();
        artistSession = login.getJSONObject("userdetails").getString("userdeviceid");
        Activity tabs = AppHost.next(AppHost.launch());
        // the profile's first refresh opens the gig notification set-up (its automatic entry)
        setUp = started(tabs, ArtistNotificationSettingSetupPrefeActivity.class);
        return tabs;
    }

    /** A gig of the hirer that the artist was booked for and played last night; its id. */
    private String pastBooking() throws Exception {
        // The gig is created three days ahead and accepted first. Only then are its dates moved to
        // yesterday.
        String eventId = event("Booked set", 3);
        api("acceptOffer", artist().put("offerid", offer(eventId)));
        api("editEvent", hirer().put("eventid", eventId).put("startdate", day(-1)).put("enddate", day(-1)));
        return eventId;
    }

    /**
     * Returns the date that many days from today as yyyy-MM-dd, with Locale.US digits. For
     * example, day(-1) is yesterday and day(2) is two days on.
     */
    private static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    /** A gig the hirer adds, days from now, 19:00-22:00. */
    private String event(String name, int days) throws Exception {
        return event(name, days, "600");
    }

    private String event(String name, int days, String budget) throws Exception {
        String day = day(days);
        // The event type, the artist type and the genre are each the one-element array ["1"].
        JSONObject data = api("addNewEvent", hirer()
                .put("name", name).put("startdate", day).put("enddate", day).put("starttime", "19:00").put("endtime", "22:00")
                .put("eventbudget", budget).put("venuename", "The Local").put("address", "1 George St Sydney")
                .put("eventtype", new JSONArray().put("1")).put("artisttype", new JSONArray().put("1"))
                .put("genres", new JSONArray().put("1")));
        // The first id in eventids is taken as the id of the event just added.
        return data.getJSONArray("eventids").getString(0);
    }

    /** The hirer's offer to the artist for the event; returns the offer id. */
    private String offer(String eventId) throws Exception {
        // makeOffer's reply is not read for an id. Instead, the artist's offer list is searched by
        // event id, and the test fails if no offer matches.
        api("makeOffer", hirer().put("artistprofileid", artistId).put("eventid", eventId).put("offeramount", "600"));
        JSONArray offers = api("getEventsOffersList", artist()).getJSONArray("offers");
        for (int i = 0; i < offers.length(); i++) {
            if (offers.getJSONObject(i).getString("eventid").equals(eventId)) {
                return offers.getJSONObject(i).getString("id");
            }
        }
        throw new AssertionError("no offer for " + eventId);
    }

    /**
     * A new body is built on every call, so fields one caller adds never carry into the next
     * request.
     */
    private JSONObject hirer() throws Exception {
        return new JSONObject().put("userdeviceid", hirerSession).put("profileid", hirerId);
    }

    private JSONObject artist() throws Exception {
        return new JSONObject().put("userdeviceid", artistSession).put("profileid", artistId);
    }

    /** The artist's bookings as the calendar call returns them. */
    private JSONArray calendar() throws Exception {
        return api("getArtistCalenderEvents", artist()).getJSONArray("events");
    }

    /** The event as its hirer sees it. */
    private JSONObject hirerEvent(String eventId) throws Exception {
        return api("getEventDetail", hirer().put("eventid", eventId)).getJSONObject("eventdetails");
    }

    /** Posts to the server as WebServiceController does; returns "data", failing on a non-zero status. */
    static JSONObject api(String method, JSONObject body) throws Exception {
        JSONObject reply = post(method, body);
        // A statuscode other than "0" fails the test with the server's statusmessage.
        if (!"0".equals(reply.getString("statuscode"))) {
            throw new AssertionError(method + ": " + reply.getString("statusmessage"));
        }
        return reply.getJSONObject("data");
    }

    /**
     * Unlike api, this returns the whole reply without checking statuscode.
     */
    static JSONObject post(String method, JSONObject body) throws Exception {
        return AppHost.callServer(method, body.toString());
    }
}
