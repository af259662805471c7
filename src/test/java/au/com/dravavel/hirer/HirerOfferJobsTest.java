/*
 * Drives the hirer side of the app under Robolectric against a stub server, so each test checks
 * both what the screens show and what the server stored. Every test starts from the same setup: a
 * hirer account, an artist account and one future event, all created through the server API. The
 * helpers below then reach each screen the way a hirer would: log in, launch the tabs, open a tab
 * or row, and take the activity that was started. Results between activities are handed back by
 * hand through the shadows, and `frame()` idles the main looper so lists lay out their rows before
 * the tests count or click them.
 */
package au.com.dravavel.hirer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import au.com.dravavel.AppHost;
import au.com.dravavel.R;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertUserDetailsData;
import stubserver.StubServer;

/** The hirer's offer, review and payment jobs, each from the tabs a logged-in hirer reaches from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HirerOfferJobsTest {

    /**
     * Device id returned by the hirer's login; `event()` and most `api` calls authenticate with
     * it.
     */
    private String hirerSession;
    /**
     * Device id from the artist's login, used to read back what the artist side sees.
     */
    private String artistSession;
    /**
     * Id of the setup's first event. Several tests look up the stored offer row by this id.
     */
    private String eventId;

    /**
     * The hirer account must be created before the artist, because `account` documents that ids
     * follow creation order (1 is the hirer, 2 is the artist). `event()` also reads
     * `hirerSession`, so it has to run last.
     */
    @Before
    public void setUp() throws Exception {
        // Starts the server before any API call below is made.
        AppHost.startServer();
        hirerSession = account("setHirerProfile", "hirer@example.com", "venuename", "The Local", "hirertype", "business");
        artistSession = account("setArtistProfileJSON", "artist@example.com", "stagename", "The Band", "artisttype", "1", "bio", "Covers");
        eventId = event("Friday gig", "2030-05-10");
    }

    @After
    public void tearDown() {
        // Stops the stub server so its stored rows do not carry into the next test.
        StubServer.stop();
    }

    @Test
    public void anOfferForTwoEventsFromTheArtistsProfileReachesTheArtist() throws Exception {
        // A second event means the sheet's list should show two rows, which is why `offerSheet` is
        // asked to wait for a count of 2.
        event("Saturday gig", "2030-05-11");
        // Stores a card for the hirer first, so the sheet shows it as the payment method.
        api("hirerAddCard", "userdeviceid", hirerSession, "profileid", "1", "cardnumber", "4242424242424242",
                "carddetails", "{\"name\":\"Sam\",\"expiry_month\":\"12\",\"expiry_year\":\"2031\"}");
        // The profile is reached from the Artists tab, so the sheet is not tied to one event and
        // both events must be ticked.
        View sheet = offerSheet((AppCompatActivity) artistProfile(), 2);
        RecyclerView events = sheet.findViewById(R.id.rv_select_event);
        // Waits until both event rows are laid out and the card label shows the card's last
        // digits, which means the card has loaded.
        AppHost.waitFor(() -> frame() && events.getChildCount() == 2 && AppHost.texts(sheet).contains("VISA XXXX-XXXX-XXXX-4242"));
        events.getChildAt(0).performClick();
        events.getChildAt(1).performClick();
        sheet.findViewById(R.id.txt_next).performClick();
        sheet.findViewById(R.id.txt_send_offer).performClick();
        // The sent panel only appears after the offer goes out, so the server counts below are
        // read after the send has finished.
        AppHost.waitFor(() -> sheet.findViewById(R.id.lin_offer_sent).getVisibility() == View.VISIBLE);
        // One offer per chosen event reaches the artist: two ticked rows give two offers.
        assertEquals(2, api("getEventsOffersList", "userdeviceid", artistSession, "profileid", "2").getAsJsonArray("offers").size());
        // Checks the offer was stored as a card payment because a card was on file.
        assertEquals("card", StubServer.storedField("offer", "eventid", eventId, "paymenttype"));
    }

    @Test
    public void eventsAddedToAnOfferForOneEventStayChosenOnReturningToTheList() throws Exception {
        // Adds a second event with the same 250 budget that `event()` always posts.
        event("Saturday gig", "2030-05-11");
        tabs();
        // This sheet opens for the setup's event only, so one event is chosen before "more events"
        // is tapped.
        View sheet = offerSheet(profileFromEvent().get(), 2);
        RecyclerView events = sheet.findViewById(R.id.rv_select_event);
        sheet.findViewById(R.id.lin_more_events).performClick();
        AppHost.waitFor(() -> frame() && events.getChildCount() == 2);
        // Row order is not fixed, so the row is picked by its text: "Saturday gig" is whichever of
        // the two rows contains it.
        events.getChildAt(AppHost.texts(events.getChildAt(0)).contains("Saturday gig") ? 0 : 1).performClick();
        sheet.findViewById(R.id.txt_next).performClick();
        // Goes back to the list and forward again without ticking anything, to check the added
        // event is still selected.
        sheet.findViewById(R.id.lin_more_events).performClick();
        sheet.findViewById(R.id.txt_next).performClick();
        // Two events at the 250 budget each give 500. If the Saturday choice were lost on return,
        // this would read 250.0.
        assertEquals("Total offer amount = $500.0", ((TextView) sheet.findViewById(R.id.txt_total_offer_amount)).getText().toString());
    }

    @Test
    public void anOfferSheetRecreatedAfterAnotherOpenedKeepsItsOwnEvent() throws Exception {
        // Opens a second profile from the Artists tab, so two activities each hold their own
        // "makeOffer" sheet.
        AppCompatActivity other = (AppCompatActivity) artistProfile();
        ActivityController<NewHirerArtistProfileActivity> fromEvent = profileFromEvent();
        // Opens the sheet from the event-bound profile first; the other profile then opens its own
        // sheet.
        offerSheet(fromEvent.get(), 1);
        offerSheet(other, 1);
        // Recreates only the event-bound profile. Its restored sheet must come back with its own
        // state, not the state of the sheet opened later.
        fromEvent.recreate();
        AppHost.waitFor(() -> frame() && fromEvent.get().getSupportFragmentManager().findFragmentByTag("makeOffer").getView() != null);
        View sheet = fromEvent.get().getSupportFragmentManager().findFragmentByTag("makeOffer").getView();
        // The restored sheet is on its confirm step and totals the single event, 250.0.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.lin_confirm_offer).getVisibility());
        assertEquals("Total offer amount = $250.0", ((TextView) sheet.findViewById(R.id.txt_total_offer_amount)).getText().toString());
    }

    @Test
    public void aFiveStarReviewAfterTheGigLeadsToRebookingTheArtist() throws Exception {
        // The only offer made in this test is the past gig's, so it has offer id 1.
        Activity events = rebookAfterFiveStarReview("1");
        // One row is expected: the setup's future event.
        AppHost.waitFor(() -> frame() && ((RecyclerView) events.findViewById(R.id.rv_event)).getChildCount() == 1);
        ((RecyclerView) events.findViewById(R.id.rv_event)).getChildAt(0).performClick();
        events.findViewById(R.id.txt_next).performClick();
        // Takes the confirm screen opened by Next and sends the offer from it.
        Activity confirm = AppHost.next(events);
        confirm.findViewById(R.id.txt_next).performClick();
        AppHost.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        // Success ends on the offer-sent screen.
        assertEquals(HirerOfferSentActivity.class, AppHost.next(confirm).getClass());
        // Expects the artist's offer list on the server to hold exactly one offer after the
        // rebooking.
        assertEquals(1, api("getEventsOffersList", "userdeviceid", artistSession, "profileid", "2").getAsJsonArray("offers").size());
    }

    @Test
    public void anOfferForSeveralEventsPaidWithTheCardShownByDefaultIsSentAsACardPayment() throws Exception {
        // Stores a card beforehand so the confirm screen can default to it.
        api("hirerAddCard", "userdeviceid", hirerSession, "profileid", "1", "cardnumber", "4242424242424242",
                "carddetails", "{\"name\":\"Sam\",\"expiry_month\":\"12\",\"expiry_year\":\"2031\"}");
        Activity profile = artistProfile();
        // The selection screen reads the hirer's events from the local database, so the test waits
        // until the profile has stored the one event.
        AppHost.waitFor(() -> AppDatabase.getDatabase(profile).eventsDao().getEventsByProfileIdForMakeOffer("1").size() == 1);
        // Starts the multi-event selection directly, passing the artist id the screen expects as
        // an extra.
        Activity events = AppHost.start(MultipleMakeOfferSelection.class, new Intent(profile, MultipleMakeOfferSelection.class).putExtra("artistId", "2"));
        RecyclerView list = events.findViewById(R.id.rv_events);
        AppHost.waitFor(() -> frame() && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        events.findViewById(R.id.txt_next).performClick();
        Activity confirm = AppHost.next(events);
        // The payment line ends with the card's last digits once the default card has loaded.
        // Sending before that point could pick another payment type.
        AppHost.waitFor(() -> ((TextView) confirm.findViewById(R.id.txt_payment_type)).getText().toString().endsWith("4242"));
        confirm.findViewById(R.id.txt_next).performClick();
        AppHost.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        // Reads the stored offer for the setup's event and checks its payment type is card.
        assertEquals("card", StubServer.storedField("offer", "eventid", eventId, "paymenttype"));
    }

    @Test
    public void rebookingOnANightTheArtistWasBookedForMeanwhileShowsTheUnavailableDialog() throws Exception {
        // Creates a second event on the same night as the setup's event.
        String sameNight = event("Same night", "2030-05-10");
        // This offer is made first, so it has offer id 1. The past gig's offer made inside the
        // rebook helper is therefore id 2, which is the argument passed below.
        api("makeOffer", "userdeviceid", hirerSession, "profileid", "1", "artistprofileid", "2", "eventid", sameNight);
        Activity events = rebookAfterFiveStarReview("2");
        RecyclerView list = events.findViewById(R.id.rv_event);
        // Both of the hirer's future events are listed for the rebooking.
        AppHost.waitFor(() -> frame() && list.getChildCount() == 2);
        // The artist accepts offer 1 only after the list is shown, so the artist becomes booked on
        // that night while the hirer is choosing.
        api("acceptOffer", "userdeviceid", artistSession, "profileid", "2", "offerid", "1");
        // Ticks both rows, so one of the chosen nights clashes with the booking just accepted.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        events.findViewById(R.id.txt_next).performClick();
        Activity confirm = AppHost.next(events);
        confirm.findViewById(R.id.txt_next).performClick();
        // Waits for a dialog that has the got-it button, i.e. the unavailable dialog, rather than
        // any dialog.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_got_it) != null);
        // The artist's offer list on the server stays empty, so sending did not store any new
        // offer.
        assertEquals(0, api("getEventsOffersList", "userdeviceid", artistSession, "profileid", "2").getAsJsonArray("offers").size());
    }

    @Test
    public void anIndustryReviewFromTheArtistsProfileReachesTheArtist() throws Exception {
        Activity profile = artistProfile();
        profile.findViewById(R.id.txt_give_feedback).performClick();
        Activity review = AppHost.next(profile);
        // The feedback form is only filled in once its panel is visible.
        AppHost.waitFor(() -> review.findViewById(R.id.lin_feedbackView).getVisibility() == View.VISIBLE);
        type(review, R.id.edit_name, "Sam Smith");
        type(review, R.id.edit_organisation, "The Local");
        type(review, R.id.edit_feedback, "Tight set, great with the crowd");
        review.findViewById(R.id.txt_submit).performClick();
        // The submitted label becomes visible after the server accepts the review.
        AppHost.waitFor(() -> review.findViewById(R.id.txt_submitted).getVisibility() == View.VISIBLE);
        JsonObject got = api("getIndustryReview", "userdeviceid", artistSession, "profileid", "2");
        // Reads the first review the server returns for the artist and checks it carries the typed
        // feedback.
        assertEquals("Tight set, great with the crowd", got.getAsJsonArray("reviews").get(0).getAsJsonObject().get("feedback").getAsString());
    }

    @Test
    public void anEventHiddenFromTheGigFeedAndAddedBackReachesArtistsAgain() throws Exception {
        // Dated a week ahead so the event falls in the window the Events tab lists; `eventDetails`
        // opens the first row.
        String soon = event("Next week's gig", nextWeek());
        Activity details = eventDetails();
        TextView feed = details.findViewById(R.id.txt_muso_booking);
        // Waits for the toggle's label to show the event is currently in the feed before tapping
        // it.
        AppHost.waitFor(() -> feed.getText().toString().equals("Hide from gig feed"));
        feed.performClick();
        // The toggle asks for confirmation in a dialog; its yes button applies the change.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes_this).performClick();
        AppHost.waitFor(() -> feed.getText().toString().equals("Add to gig feed"));
        // After hiding, the artist's feed on the server must not include the event's id.
        assertFalse(gigFeed().contains(soon));
        // The same toggle now adds the event back, and the label flips again.
        feed.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes_this).performClick();
        AppHost.waitFor(() -> feed.getText().toString().equals("Hide from gig feed"));
        assertTrue(gigFeed().contains(soon));
    }

    @Test
    public void anOfferWithdrawnFromTheEventsPendingOffersLeavesTheArtist() throws Exception {
        // An event inside the Events tab's window, so `eventDetails` can open it.
        String soon = event("Next week's gig", nextWeek());
        api("makeOffer", "userdeviceid", hirerSession, "profileid", "1", "artistprofileid", "2", "eventid", soon);
        // A third account. By creation order it gets profile id 3, the id the next offer targets.
        account("setArtistProfileJSON", "duo@example.com", "stagename", "The Duo", "artisttype", "1", "bio", "Covers");
        api("makeOffer", "userdeviceid", hirerSession, "profileid", "1", "artistprofileid", "3", "eventid", soon);
        Activity details = eventDetails();
        // Opens the event's pending offers list from its details screen.
        details.findViewById(R.id.CardPendingOffers).performClick();
        Activity pending = AppHost.next(details);
        RecyclerView offers = pending.findViewById(R.id.rvPendingOffers);
        AppHost.waitFor(() -> frame() && offers.getChildCount() == 2);
        // Row order is not fixed, so the band's row is found by the stage name in its text.
        View band = offers.getChildAt(AppHost.texts(offers.getChildAt(0)).contains("The Band") ? 0 : 1);
        band.findViewById(R.id.ril_close).performClick();
        // Withdrawal goes through a confirmation dialog; its withdraw button sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_withdraw_offer).performClick();
        // The artist's offer list on the server is polled until the withdrawn offer has gone.
        AppHost.waitFor(() -> api("getEventsOffersList", "userdeviceid", artistSession, "profileid", "2").getAsJsonArray("offers").size() == 0);
        // The pending list must also drop the row on screen, leaving the duo's offer.
        AppHost.waitFor(() -> frame() && offers.getChildCount() == 1);
        assertFalse(AppHost.texts(offers).contains("The Band"));
        // Withdrawing the last one empties the list too.
        offers.getChildAt(0).findViewById(R.id.ril_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_withdraw_offer).performClick();
        AppHost.waitFor(() -> frame() && offers.getChildCount() == 0);
    }

    @Test
    public void anArtistWhoPulledOutIsReplacedByAskingForABooking() throws Exception {
        // Offer 1 is accepted and then cancelled by the artist, so the event has an artist who
        // pulled out.
        api("makeOffer", "userdeviceid", hirerSession, "profileid", "1", "artistprofileid", "2", "eventid", eventId);
        api("acceptOffer", "userdeviceid", artistSession, "profileid", "2", "offerid", "1");
        api("artistCancelEvent", "userdeviceid", artistSession, "profileid", "2", "eventid", eventId, "reason", "Van broke down");
        HirerTabsActivity tabs = tabs();
        // Launching the tabs starts the replacement screen by itself, so the test waits for that
        // start without tapping anything.
        AppHost.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        Activity replace = AppHost.next(tabs);
        // The cancel text names the artist who pulled out, by stage name.
        assertTrue(((TextView) replace.findViewById(R.id.txt_cancel_text)).getText().toString().contains("'The Band' has pulled out"));
        // Waits for the gig name to load before choosing to ask for a booking.
        AppHost.waitFor(() -> ((TextView) replace.findViewById(R.id.txt_gig_name)).getText().toString().equals("Friday gig"));
        replace.findViewById(R.id.txt_request_muso_to_book_2).performClick();
        // The screen closes itself once the request is done.
        AppHost.waitFor(replace::isFinishing);
        JsonObject event = api("getEventDetail", "userdeviceid", hirerSession, "profileid", "1", "eventid", eventId);
        // The event's booking type changes to "muso" after that choice.
        assertEquals("muso", event.getAsJsonObject("eventdetails").get("bookingtype").getAsString());
        // No cancelled events remain for the hirer, so the replacement screen would not open
        // again.
        assertEquals(0, api("checkArtistCancelsBookedEvent", "userdeviceid", hirerSession, "profileid", "1").getAsJsonArray("events").size());
    }

    @Test
    public void paymentsListShowsWhatAnAcceptedOfferChargedAndOpensItsDetail() throws Exception {
        // Offer 1 is made with an amount of 250 and accepted, which gives the payments list
        // something to show.
        offerAccepted();
        Activity payments = more(R.id.ril_payments);
        // Waits until the total appears anywhere in the window, formatted with two decimals.
        AppHost.waitFor(() -> AppHost.texts(payments.getWindow().getDecorView()).contains("$250.00"));
        RecyclerView months = payments.findViewById(R.id.rv_earnings);
        // Taps the first month row to expand it into its gigs.
        months.getChildAt(0).performClick();
        // The nested list inside the month row has to lay out its one gig before it can be read.
        AppHost.waitFor(() -> frame() && ((RecyclerView) months.getChildAt(0).findViewById(R.id.rv_month_wise_earnings)).getChildCount() == 1);
        View gig = ((RecyclerView) months.getChildAt(0).findViewById(R.id.rv_month_wise_earnings)).getChildAt(0);
        assertTrue(AppHost.texts(gig).contains("Amount: $250.00"));
        gig.performClick();
        Activity detail = AppHost.next(payments);
        assertEquals(HirerPaymentsDetailsActivity.class, detail.getClass());
        // The detail screen offers to resend the email.
        assertTrue(AppHost.texts(detail.findViewById(android.R.id.content)).contains("Resend email"));
    }

    @Test
    public void aCardAddedFromPaymentOptionsIsSavedAndListed() throws Exception {
        Activity cards = more(R.id.ril_payment_option);
        cards.findViewById(R.id.txt_new_card).performClick();
        // Keeps the launch intent so the add screen's result can be delivered back against it
        // below.
        Intent asked = shadowOf(cards).peekNextStartedActivity();
        Activity add = AppHost.next(cards);
        type(add, R.id.edit_name_on_card, "Sam Smith");
        // The number is typed with spaces, so the form must accept spaced input; the stored last
        // four digits are checked below.
        type(add, R.id.edit_card_number, "4242 4242 4242 4242");
        type(add, R.id.edit_expiry_month, "12");
        type(add, R.id.edit_expiry_year, "2031");
        type(add, R.id.edit_cvc, "123");
        add.findViewById(R.id.txt_save).performClick();
        AppHost.waitFor(add::isFinishing);
        // Robolectric does not pass results between activities on its own, so the add screen's
        // result code and intent are handed to the list here.
        shadowOf(cards).receiveResult(asked, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // The list screen stores the card in the local database after it gets the result, so the
        // test polls the database.
        AppHost.waitFor(() -> AppDatabase.getDatabase(cards).hirerCardDao().getCardByProfileId("1").size() == 1);
        assertEquals("4242", AppDatabase.getDatabase(cards).hirerCardDao().getCardByProfileId("1").get(0).getLast4());
        // Checks that saving a card also records the client's network address in shared
        // preferences.
        assertEquals("127.0.0.1", cards.getSharedPreferences("DravaVel", 0).getString("SharedPreferences_CARD_IP_ADDRESS", ""));
    }

    @Test
    public void theLastCardRemovedFromPaymentOptionsLeavesTheList() throws Exception {
        // Stores one card through the API, so it is the last card the hirer has.
        api("hirerAddCard", "userdeviceid", hirerSession, "profileid", "1", "cardnumber", "4242424242424242",
                "carddetails", "{\"name\":\"Sam\",\"expiry_month\":\"12\",\"expiry_year\":\"2031\"}");
        Activity cards = more(R.id.ril_payment_option);
        RecyclerView profiles = cards.findViewById(R.id.rv_cards);
        // Waits for the card to be in the local database and for its profile row to be drawn.
        AppHost.waitFor(() -> AppDatabase.getDatabase(cards).hirerCardDao().getCardByProfileId("1").size() == 1
                && frame() && profiles.getChildCount() == 1);
        // Tapping the profile row expands it to show its nested cards.
        profiles.getChildAt(0).findViewById(R.id.parentLayout).performClick();
        AppHost.waitFor(() -> frame() && ((RecyclerView) profiles.getChildAt(0).findViewById(R.id.rv_nested_cards)).getChildCount() == 1);
        ((RecyclerView) profiles.getChildAt(0).findViewById(R.id.rv_nested_cards)).getChildAt(0).performClick();
        // Keeps the intent so the edit screen's result can be returned to the list after the
        // removal.
        Intent editAsked = shadowOf(cards).peekNextStartedActivity();
        Activity edit = AppHost.next(cards);
        edit.findViewById(R.id.txt_remove_card).performClick();
        Intent removeAsked = shadowOf(edit).peekNextStartedActivity();
        Activity remove = AppHost.next(edit);
        // Confirms removal on the yes screen, which then closes.
        remove.findViewById(R.id.txt_yes_remove).performClick();
        AppHost.waitFor(remove::isFinishing);
        // Results go back in reverse order of the launches: first remove to edit, then edit to the
        // list.
        shadowOf(edit).receiveResult(removeAsked, shadowOf(remove).getResultCode(), shadowOf(remove).getResultIntent());
        shadowOf(cards).receiveResult(editAsked, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // The list swaps in a new adapter once it reloads, so the old one is kept to detect that
        // change.
        RecyclerView.Adapter<?> shown = profiles.getAdapter();
        AppHost.waitFor(() -> profiles.getAdapter() != shown);
        // With the card removed, the local database holds no cards for profile 1.
        assertEquals(0, AppDatabase.getDatabase(cards).hirerCardDao().getCardByProfileId("1").size());
    }

    @Test
    public void aDirectDebitAccountAddedFromPaymentOptionsIsSavedAndListed() throws Exception {
        Activity cards = more(R.id.ril_payment_option);
        cards.findViewById(R.id.txt_new_direct_debit).performClick();
        // Kept so the direct debit screen's result can be delivered back to the list.
        Intent asked = shadowOf(cards).peekNextStartedActivity();
        Activity add = AppHost.next(cards);
        type(add, R.id.edit_bank_name, "Local Bank");
        type(add, R.id.edit_account_name, "The Local Pty Ltd");
        type(add, R.id.edit_bsb, "062000");
        type(add, R.id.edit_account_numver, "12345678");
        ((CheckBox) add.findViewById(R.id.checkbox_terms_conditions)).setChecked(true);
        add.findViewById(R.id.txt_save).performClick();
        AppHost.waitFor(add::isFinishing);
        // Hands the result back so the list reloads and stores the account.
        shadowOf(cards).receiveResult(asked, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // The account is saved under the hirer's profile id 1.
        AppHost.waitFor(() -> AppDatabase.getDatabase(cards).artistBankAccountDao().getBankAccountByProfileId("1").size() == 1);
        assertEquals("12345678", AppDatabase.getDatabase(cards).artistBankAccountDao().getBankAccountByProfileId("1").get(0).getAccountnumber());
    }

    @Test
    public void theArtistSearchSubTypePickerListsTheSubTypesOfTheChosenArtistType() throws Exception {
        HirerTabsActivity tabs = tabs();
        ((TabLayout) tabs.findViewById(R.id.tabs)).getTabAt(0).select();
        tabs.findViewById(R.id.card_search).performClick();
        Activity filter = AppHost.next(tabs);
        filter.findViewById(R.id.edit_artist_type).performClick();
        // Kept to return the type picker's result to the filter screen.
        Intent asked = shadowOf(filter).peekNextStartedActivity();
        Activity types = AppHost.next(filter);
        RecyclerView rows = types.findViewById(R.id.rv_artist_types);
        // Waits for the type list to lay out its four rows.
        AppHost.waitFor(() -> frame() && rows.getChildCount() == 4);
        CheckBox solo = rows.getChildAt(0).findViewById(R.id.check_genre);
        assertEquals("Solo", solo.getText().toString());
        solo.setChecked(true);
        types.findViewById(R.id.txt_save).performClick();
        // Passes the chosen type back, so the sub-type picker can open for it.
        shadowOf(filter).receiveResult(asked, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        filter.findViewById(R.id.edit_artist_sub_type).performClick();
        Activity subTypes = AppHost.next(filter);
        // A single frame lets the sub-type list draw before its texts are read.
        frame();
        // The sub-types shown must belong to the chosen type, "Solo".
        assertTrue(AppHost.texts(subTypes.getWindow().getDecorView()).containsAll(Arrays.asList("Acoustic Solo", "Pianist")));
    }

    @Test
    public void anEmptyNameOnTheCardShowsTheCodesMessage() throws Exception {
        Activity cards = more(R.id.ril_payment_option);
        cards.findViewById(R.id.txt_new_card).performClick();
        Activity add = AppHost.next(cards);
        // Enters only the card number, leaving the name empty.
        type(add, R.id.edit_card_number, "4242424242424242");
        add.findViewById(R.id.txt_save).performClick();
        // The form's own message for the missing name appears in the window.
        AppHost.waitFor(() -> AppHost.texts(add.getWindow().getDecorView()).contains("Please enter the name on the card"));
        // The empty name is caught before any request, so the server records no add-card call.
        assertEquals(0, StubServer.calls("hirerAddCard"));
    }

    // ---- setup through the server's API, as the app posts it ----

    /** Registers, verifies and logs in a user with one profile (user/profile ids 1 = hirer, 2 = artist). */
    private String account(String method, String email, String... profile) throws Exception {
        // Packs eight base entries (four key/value pairs) followed by the caller's profile pairs
        // into one key/value array for `api`.
        Object[] kv = new Object[8 + profile.length];
        Object[] base = {"email", email, "password", "secret1", "firstname", "Sam", "stateid", "1"};
        System.arraycopy(base, 0, kv, 0, 8);
        System.arraycopy(profile, 0, kv, 8, profile.length);
        // Registers the account; the method name decides whether a hirer or an artist profile is
        // created.
        api(method, kv);
        // Verifies the email with the token the stub server recorded as mailed to that address.
        api("verifyEmail", "email", StubServer.mailedToken(email, "verify"));
        // The login's device id serves as the session for later calls.
        return api("login", "email", email, "password", "secret1").getAsJsonObject("userdetails").get("userdeviceid").getAsString();
    }

    private String event(String name, String date) throws Exception {
        // Every event runs from 20:00 to 23:00 on a single day with a budget of 250, so one event
        // comes to $250.0 and two come to $500.0. Returns the new event's id.
        return api("addNewEvent", "userdeviceid", hirerSession, "profileid", "1", "name", name, "startdate", date,
                "enddate", date, "starttime", "20:00", "endtime", "23:00", "eventbudget", "250", "venuename", "The Local")
                .getAsJsonObject("eventdetails").get("id").getAsString();
    }

    private void offerAccepted() throws Exception {
        // Offer 1 in tests that make no earlier offer, so the accept below names id 1.
        api("makeOffer", "userdeviceid", hirerSession, "profileid", "1", "artistprofileid", "2", "eventid", eventId,
                "offeramount", "250");
        api("acceptOffer", "userdeviceid", artistSession, "profileid", "2", "offerid", "1");
    }

    /**
     * Takes alternating keys and values and sends every value as a string. For example, ("a", 1)
     * is sent as {"a":"1"}. An odd-length array throws on the missing value.
     */
    private static JsonObject api(String method, Object... kv) throws Exception {
        JsonObject body = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            body.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        }
        // Parses the reply from the string form of what `callServer` returns.
        JsonObject reply = new JsonParser().parse(AppHost.callServer(method, body.toString()).toString()).getAsJsonObject();
        // Any status other than "0" fails the test, with the whole reply in the message.
        assertEquals(method + ": " + reply, "0", reply.get("statuscode").getAsString());
        // Callers only use the "data" object of the reply.
        return reply.getAsJsonObject("data");
    }

    // ---- the app, logged in as the hirer ----

    private HirerTabsActivity tabs() throws Exception {
        // Logs in again and writes the returned user details into the app's database, so the
        // launcher starts in the logged-in state.
        JsonObject login = api("login", "email", "hirer@example.com", "password", "secret1");
        new InsertUserDetailsData(RuntimeEnvironment.getApplication(), new JSONObject(login.toString())).insertDataToDB();
        // The activity started from the launcher is the hirer tabs screen, as the cast expects.
        return (HirerTabsActivity) AppHost.next(AppHost.launch());
    }

    /** Lets the next frame draw (lists in dialogs lay out their rows on a frame). */
    private static boolean frame() {
        // Advances the main looper by 20 ms. It always returns true, so it can sit at the front of
        // a wait condition joined with &&.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A gig the artist played is over; the tabs open its review: five stars, then "yes" to rebook. */
    private Activity rebookAfterFiveStarReview(String offerId) throws Exception {
        // A date already past, so the gig counts as played and the tabs open its review on launch.
        String past = event("Last month's gig", "2024-01-05");
        api("makeOffer", "userdeviceid", hirerSession, "profileid", "1", "artistprofileid", "2", "eventid", past);
        // The offer id is passed in because it depends on how many offers the caller made before
        // this one.
        api("acceptOffer", "userdeviceid", artistSession, "profileid", "2", "offerid", offerId);
        HirerTabsActivity tabs = tabs();
        AppHost.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        Activity review = AppHost.next(tabs);
        assertEquals(NewReviewArtistActivity.class, review.getClass());
        // Waits until the local database has the hirer's events with the "Y" argument, before
        // rating.
        AppHost.waitFor(() -> !AppDatabase.getDatabase(review).eventsDao().getEventsByProfileIdForMakeOffer("1", "Y").isEmpty());
        // Submit stays disabled until a rating is given.
        assertFalse(review.findViewById(R.id.txt_submit).isEnabled());
        ((RatingBar) review.findViewById(R.id.ratingBar)).setRating(5);
        type(review, R.id.edit_review_to_pump, "Packed the dance floor");
        review.findViewById(R.id.txt_submit).performClick();
        AppHost.waitFor(() -> shadowOf(review).peekNextStartedActivity() != null);
        Activity rebook = AppHost.next(review);
        // Answering yes on the rebook prompt opens the event list, which is returned.
        rebook.findViewById(R.id.txt_yes).performClick();
        return AppHost.next(rebook);
    }

    /** The ids of the events in the artist's gig feed. */
    private List<String> gigFeed() throws Exception {
        List<String> ids = new ArrayList<>();
        // Collects the id of each event the server returns for the artist.
        for (JsonElement e : api("getArtistEvents", "userdeviceid", artistSession, "profileid", "2").getAsJsonArray("events")) {
            ids.add(e.getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }

    /** A date in the window the Events tab lists. */
    private static String nextWeek() {
        // Seven days from today's date, in ISO form.
        return LocalDate.now().plusDays(7).toString();
    }

    /** The Events tab (the tabs open on it), then the first event; returns its details. */
    private Activity eventDetails() throws Exception {
        HirerTabsActivity tabs = tabs();
        RecyclerView events = tabs.findViewById(R.id.rv_events);
        // The tab's list may still be loading, so the test waits for at least one row.
        AppHost.waitFor(() -> frame() && events.getChildCount() > 0);
        events.getChildAt(0).performClick();
        return AppHost.next(tabs);
    }

    /** Taps the Artists tab, then the newest artist; returns the artist's profile. */
    private Activity artistProfile() throws Exception {
        // Tab 0 is Artists. The newest artist shown first is expected to be the test's artist.
        HirerTabsActivity tabs = tabs();
        ((TabLayout) tabs.findViewById(R.id.tabs)).getTabAt(0).select();
        RecyclerView artists = tabs.findViewById(R.id.rv_liked_Artist);
        AppHost.waitFor(() -> artists.getChildCount() > 0);
        artists.getChildAt(0).performClick();
        return AppHost.next(tabs);
    }

    /** The artist's profile opened for the setup's event, as the event's booked-artist card opens it. */
    private ActivityController<NewHirerArtistProfileActivity> profileFromEvent() {
        // The extras carry the artist id, the saved-artist flag set to "N" and the setup's event
        // id, so the offer sheet is bound to that event.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHirerArtistProfileActivity.class)
                .putExtra("artistId", "2").putExtra("isSavedArtist", "N").putExtra("eventid", eventId);
        // Built with a controller, so the test can later recreate this activity.
        return Robolectric.buildActivity(NewHirerArtistProfileActivity.class, intent).setup();
    }

    /** Taps Book Me once the profile has the hirer's events stored; returns the offer sheet. */
    private static View offerSheet(AppCompatActivity profile, int events) throws Exception {
        // The sheet lists events from the local database, so the test waits until exactly the
        // expected number are stored before opening it.
        AppHost.waitFor(() -> AppDatabase.getDatabase(profile).eventsDao().getEventsByProfileIdForMakeOffer("1").size() == events);
        profile.findViewById(R.id.txt_book_me).performClick();
        // The sheet is a fragment tagged "makeOffer". Its view exists only after a frame.
        AppHost.waitFor(() -> frame() && profile.getSupportFragmentManager().findFragmentByTag("makeOffer") != null);
        return profile.getSupportFragmentManager().findFragmentByTag("makeOffer").getView();
    }

    /** Taps the More tab, then the row with the given id; returns the screen it opens. */
    private Activity more(int row) throws Exception {
        HirerTabsActivity tabs = tabs();
        ((TabLayout) tabs.findViewById(R.id.tabs)).getTabAt(3).select();
        tabs.findViewById(row).performClick();
        return AppHost.next(tabs);
    }
}
