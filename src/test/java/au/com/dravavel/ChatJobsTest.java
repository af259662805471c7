/*
 * Robolectric tests of the chat between the artist and hirer of a booked gig, run against the
 * local stub server. Each test starts the server with an empty store and sets up the gig through
 * direct API calls. It then signs one account in on the simulated device and drives the tabs and
 * chat screens. The static helpers and the artist, hirer and eventId fields are shared with
 * EntryPointJobsTest, and bookedGig must fill those fields before any helper reads them.
 * Assertions check both what the screens show and what the server's getChatList reply holds.
 */
package au.com.dravavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import au.com.dravavel.artists.ArtistChatDetailActivity;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.hirer.HirerChatDetailActivity;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import sylanor.dataentry.InsertUserDetailsData;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /** The accounts of a gig the hirer booked the artist for: their sign-in replies and the event id. */
    static JSONObject artist;
    static JSONObject hirer;
    static String eventId;

    @Before
    public void setUp() throws Exception {
        // The server must be up with an empty store before bookedGig posts to it, because
        // bookedGig relies on the first offer getting id 1.
        AppHost.startServer();
        bookedGig();
    }

    @After
    public void tearDown() {
        // Each test's setUp starts the server again, so it is stopped after every test.
        StubServer.stop();
    }

    @Test
    public void aMessageOneSideSendsReachesTheOtherAndTheChatList() throws Exception {
        signIn(artist);
        Activity artistChat = openChat(ArtistTabsActivity.class);
        // The artist's chat stays open while the hirer signs in, and it is the receiving side of
        // the message.
        signIn(hirer);
        Activity hirerChat = openChat(HirerTabsActivity.class);
        assertEquals(HirerChatDetailActivity.class, hirerChat.getClass());

        ((EditText) hirerChat.findViewById(R.id.edit_message)).setText("Load in at six?");
        hirerChat.findViewById(R.id.img_send).performClick();
        final RecyclerView artistMessages = artistChat.findViewById(R.id.rv_chats);
        // The gig has no messages until now, so a count of exactly one means the hirer's message
        // reached the artist's open chat.
        AppHost.waitFor(() -> artistMessages.getAdapter() != null && artistMessages.getAdapter().getItemCount() == 1);
        assertTrue(AppHost.texts(artistMessages).contains("Load in at six?"));
        // The same message must also be the event's last message in the server's chat list, not
        // only on screen.
        assertEquals("Load in at six?", lastMessage(artist));
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        signIn(artist);
        Activity chat = openChat(ArtistTabsActivity.class);
        ((EditText) chat.findViewById(R.id.edit_message)).setText("   ");
        chat.findViewById(R.id.img_send).performClick();
        // A message that is never sent gives nothing to wait on, so a fixed pause gives any send
        // time to reach the server before the check.
        Thread.sleep(500);
        // bookedGig sends no messages, so null here means the blank text was not sent.
        assertNull(lastMessage(artist));
    }

    /** Opens the tabs, waits for the chat list to show the gig and taps it; returns the chat once its socket is set. */
    static Activity openChat(Class<? extends Activity> tabs) throws Exception {
        Activity home = AppHost.start(tabs, new Intent());
        final RecyclerView list = home.findViewById(R.id.rv_chat_list);
        // bookedGig creates exactly one gig, so one row means the list has loaded.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list).performClick();
        Activity chat = AppHost.next(home);
        Thread.sleep(500);
        return chat;
    }

    static android.view.View row(RecyclerView list) {
        // A RecyclerView creates its row views only when measured and laid out; a 1000 by 2000
        // area is large enough for row 0 to exist as child 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0);
    }

    /** The message getChatList gives as the event's last one, null when none was sent. */
    static String lastMessage(JSONObject who) throws Exception {
        JSONObject list = post("getChatList", who, "page", "1", "pastchats", "N");
        // Only the first event is read, which is the one gig bookedGig made.
        JSONObject last = list.getJSONArray("eventlist").getJSONObject(0).getJSONObject("lastmessage");
        // An event with no messages gives an empty lastmessage object rather than a missing key.
        return last.length() == 0 ? null : last.getString("message");
    }

    /** An artist and a hirer who signed up, a gig the hirer posted, offered to the artist, who accepted. */
    static void bookedGig() throws Exception {
        artist = post("setArtistProfileJSON", null, "email", "artist@example.com", "firstname", "Ada", "stagename", "Ada Live",
                "stateid", "1", "socialplatform", "google", "google_id", "g-artist");
        hirer = post("setHirerProfile", null, "email", "hirer@example.com", "firstname", "Hal", "venuename", "The Hall",
                "stateid", "1", "socialplatform", "google", "google_id", "g-hirer");
        // The gig date is seven days from now, formatted yyyy-MM-dd with the US locale.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + 7 * 86400000L));
        eventId = post("addNewEvent", hirer, "name", "Friday set", "startdate", day, "enddate", day, "starttime", "20:00:00",
                "endtime", "23:00:00", "eventbudget", "300", "venuename", "The Hall").getJSONObject("eventdetails").getString("id");
        // The hirer offers the event to the artist's first profile for the full budget of 300.
        post("makeOffer", hirer, "artistprofileid", profileId(artist), "eventid", eventId, "offeramount", "300");
        // The id "1" holds only because the store is emptied before each test and this is its
        // first offer.
        post("acceptOffer", artist, "offerid", "1");
    }

    /** Signs the account in on this device the way the app's login does: its reply stored by InsertUserDetailsData. */
    static void signIn(JSONObject who) throws Exception {
        // This makes GetUserProfileData read the newly stored account rather than the previously
        // signed-in one.
        AppHost.forgetSession();
        Context app = RuntimeEnvironment.getApplication();
        new InsertUserDetailsData(app, who).insertDataToDB();
        // commit writes the profile id synchronously, so screens started right after can read it.
        app.getSharedPreferences("DravaVel", 0).edit().putString("SharedPreferences_PROFILE_ID", profileId(who)).commit();
    }

    static String profileId(JSONObject who) throws Exception {
        return who.getJSONObject("userdetails").getJSONArray("profiledetails").getJSONObject(0).getString("id");
    }

    /** One API call to the stub server as the given signed-up account (its session and first profile); returns "data". */
    static JSONObject post(String method, JSONObject as, String... kv) throws Exception {
        JSONObject body = new JSONObject();
        if (as != null) {
            // The device id and first profile id from the sign-in reply tell the server which
            // account is calling.
            body.put("userdeviceid", as.getJSONObject("userdetails").getString("userdeviceid"));
            body.put("profileid", profileId(as));
        }
        // The keys and values alternate, so kv must have an even length or the last key throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) {
            body.put(kv[i], kv[i + 1]);
        }
        JSONObject reply = AppHost.callServer(method, body.toString());
        // Any statuscode other than "0" fails the test with the server's statusmessage.
        if (!"0".equals(reply.getString("statuscode"))) {
            throw new AssertionError(method + ": " + reply.getString("statusmessage"));
        }
        return reply.getJSONObject("data");
    }
}
