/*
 * Feeds hand-built JSON replies to the InsertUserDetailsData, InsertEventOffersData and
 * InsertStateCityData writers and reads the rows back through the DAOs of the app database, with
 * no server involved. The tests check how fields map, that a second login replaces the single user
 * row, and when an empty array clears stored rows and when it leaves them alone. Offer clearing
 * depends on the current profile id that a stored login writes into the preferences.
 */
package sylanor.dataentry;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import au.com.dravavel.AppHost;
import sylanor.dao.EventOffersDao;
import sylanor.data.EventOffersData;
import sylanor.data.ProfileDetailsData;
import sylanor.data.StateData;
import sylanor.data.UserDetailsData;
import sylanor.database.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class InsertDataToDBTest {

    private final Context context = RuntimeEnvironment.getApplication();

    // The "data" of a loginSocial reply: userdetails with its profiledetails array.
    private static JSONObject loginData(String firstname, String profiles) throws Exception {
        return new JSONObject("{\"userdetails\":{\"id\":\"41\",\"firstname\":\"" + firstname + "\",\"lastname\":\"Lee\","
                + "\"email\":\"sam@example.com\",\"user_type\":\"artist\",\"userdeviceid\":\"tok-41\",\"theorder\":3,"
                + "\"createdate\":\"2021-02-03 04:05:06\",\"updatedate\":\"\",\"emailverified\":\"Y\","
                + "\"gig_marketplace_access\":1,\"gig_marketplace_access_status\":2,\"groupuserid\":7,\"groupid\":9"
                + profiles + "}}");
    }

    @Test
    public void loginReplyIsStoredAndReadBackThroughTheDaos() throws Exception {
        new InsertUserDetailsData(context, loginData("Sam", ",\"profiledetails\":["
                + "{\"id\":\"501\",\"userid\":\"41\",\"stagename\":\"DJ Sam\",\"theorder\":1,\"booking_fees\":2.5,"
                + "\"gallery_images\":[\"a.jpg\"],\"createdate\":\"2021-02-03 04:05:06\"},"
                + "{\"id\":\"502\",\"userid\":\"41\",\"stagename\":\"Sam Band\"}]")).insertDataToDB();

        AppDatabase db = AppDatabase.getDatabase(context);
        List<UserDetailsData> users = db.userDao().getAllUsers();
        assertEquals(1, users.size());
        UserDetailsData user = users.get(0);
        assertEquals("tok-41", user.getUserdeviceid());
        assertEquals("artist", user.getUser_type());
        assertEquals(1, user.getGig_marketplace_access());
        assertEquals(9, user.getGroupid());
        // An empty updatedate string is read back as 0.
        assertEquals(0, user.getUpdatedate());
        // Both rows were given the same creation date string, so they must map it to the same
        // stored value.
        assertEquals(user.getCreateddate(), db.profileDao().getById("501").getCreateddate());

        List<ProfileDetailsData> profiles = db.profileDao().getDetailById("41");
        assertEquals(2, profiles.size());
        assertEquals("DJ Sam", db.profileDao().getById("501").getStagename());
        // The gallery_images array is stored as its JSON text.
        assertEquals("[\"a.jpg\"]", db.profileDao().getById("501").getGallery_images());
        // The first profile's id, 501, is saved in the preferences as the current profile.
        assertEquals("501", context.getSharedPreferences("DravaVel", 0).getString("SharedPreferences_PROFILE_ID", ""));
    }

    @Test
    public void secondLoginReplacesTheUserRowAndKeepsProfilesWhenTheArrayIsMissing() throws Exception {
        new InsertUserDetailsData(context, loginData("Sam", ",\"profiledetails\":[{\"id\":\"501\",\"userid\":\"41\"}]"))
                .insertDataToDB();
        // The second reply has no profiledetails member.
        new InsertUserDetailsData(context, loginData("Samuel", "")).insertDataToDB();

        AppDatabase db = AppDatabase.getDatabase(context);
        List<UserDetailsData> users = db.userDao().getAllUsers();
        assertEquals(1, users.size());
        // Still one user row, now carrying the second reply's first name, and the profile stored
        // by the first reply remains.
        assertEquals("Samuel", users.get(0).getFirstname());
        assertEquals(1, db.profileDao().getDetailById("41").size());
    }

    @Test
    public void anOfferWithoutEventDetailsIsStillStored() throws Exception {
        new InsertEventOffersData(context, new JSONObject("{\"pageno\":1,\"offers\":[{\"id\":\"70\",\"eventid\":\"8\","
                + "\"artistprofileid\":\"5\",\"offeramount_artist\":\"300\",\"offeraccepted\":\"N\",\"active\":\"Y\"}]}"))
                .insertDataToDB();

        List<EventOffersData> offers = AppDatabase.getDatabase(context).eventOffersDao().getOffersByProfileId("5");
        assertEquals(1, offers.size());
        // The offer has no event details, yet it is stored, and getOfferamount reads its
        // offeramount_artist value.
        assertEquals("300", offers.get(0).getOfferamount());
    }

    @Test
    public void anEmptyOffersPageClearsOnlyTheCurrentProfilesOffersAndOnlyOnPageOne() throws Exception {
        // Starts without a session, so the current profile is 501, taken from the login stored
        // next.
        AppHost.forgetSession();
        new InsertUserDetailsData(context, loginData("Sam", ",\"profiledetails\":[{\"id\":\"501\",\"userid\":\"41\"}]"))
                .insertDataToDB();
        new InsertEventOffersData(context, new JSONObject("{\"pageno\":1,\"offers\":[{\"id\":\"70\",\"eventid\":\"8\","
                + "\"artistprofileid\":\"5\"},{\"id\":\"71\",\"eventid\":\"9\",\"artistprofileid\":\"501\"}]}")).insertDataToDB();
        EventOffersDao offers = AppDatabase.getDatabase(context).eventOffersDao();
        // An empty page 2 leaves the stored offers untouched.
        new InsertEventOffersData(context, new JSONObject("{\"pageno\":2,\"offers\":[]}")).insertDataToDB();
        assertEquals(1, offers.getOffersByProfileId("501").size());

        // An empty page 1 removes the current profile's offers but keeps profile 5's.
        new InsertEventOffersData(context, new JSONObject("{\"pageno\":1,\"offers\":[]}")).insertDataToDB();
        assertEquals(0, offers.getOffersByProfileId("501").size());
        assertEquals(1, offers.getOffersByProfileId("5").size());
    }

    @Test
    public void emptyStatesArrayLeavesTheStoredStates() throws Exception {
        new InsertStateCityData(context, new JSONObject("{\"states\":[{\"id\":\"2\",\"name\":\"Victoria\","
                + "\"active\":\"Y\",\"available\":\"Y\",\"theorder\":\"4\",\"updated\":\"2020-01-01 00:00:00\"}]}"))
                .insertDataToDB();
        // An empty states array leaves the stored states as they are.
        new InsertStateCityData(context, new JSONObject("{\"states\":[]}")).insertDataToDB();

        List<StateData> states = AppDatabase.getDatabase(context).stateDao().getStateAvailableorNot("Y");
        assertEquals(1, states.size());
        assertEquals("Victoria", states.get(0).getName());
        // theorder arrives as the string "4" and is read back as the int 4;
        // getStateAvailableorNot("Y") returns the state because its available flag is "Y".
        assertEquals(4, states.get(0).getTheorder());
    }
}
