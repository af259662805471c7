/*
 * Writes the artists linked to the one event given at construction into Room. insertSavedDataToDB
 * reads "savedartists": each element's artist data goes through InsertArtistDetailsForHirerData,
 * and a link row flagged "N" is added. insertPremiumToDB reads "premiumartists" and builds full
 * NewArtistsForHirerData rows plus link rows flagged "Y". Each method first calls the event's
 * delete with its own flag, so the two lists are refreshed separately.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;

import au.com.dravavel.DravaVel;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.data.NewArtistsForHirerData;
import sylanor.data.SavedArtistForEventData;
import sylanor.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsertSavedArtistForEventData {

    Context activity;
    JSONObject jsonObject;
    /**
     * The event that every link row is written under, whatever event ids the JSON holds.
     */
    String eventid;
    AppDatabase appDatabase;
    private static SharedPreferences mediaPrefs;

    // Constructor
    public InsertSavedArtistForEventData(Context mainActivity, JSONObject object, String eventid) {
        activity = mainActivity;
        jsonObject = object;
        this.eventid = eventid;
        appDatabase = AppDatabase.getDatabase(activity);
        mediaPrefs = DravaVel.getInstance().getApplicationContext().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
    }


    /**
     * Insert the saved artists of the event to roomdb
     */
    public void insertSavedDataToDB() {
        JSONArray array = jsonObject.optJSONArray("savedartists");
        // Returns before the delete, so a missing or empty array keeps the existing saved links.
        if (array == null || array.length() <= 0) return;

        ArrayList<SavedArtistForEventData> artistlist = new ArrayList<>();
        // Passes the "N" flag, so this call targets only the saved links and not the premium "Y"
        // links of the same event.
        appDatabase.savedArtistsForEventDataDao().deletebyArtistByEventId(eventid, "N");
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            String hirerid = obj.optString("hirerid");
            String artistid = obj.optString("artistid");

            if (obj != null && obj.length() > 0) {
                // The whole element is passed on, so each saved entry is expected to carry the
                // artist fields at its top level, beside hirerid and artistid.
                InsertArtistDetailsForHirerData artistData = new InsertArtistDetailsForHirerData(activity, obj);
                artistData.insertSingleDataToDB();
            }


            // The leading 0 is the local key, and "N" marks a saved, non-premium link.
            SavedArtistForEventData savedArtistForEventData = new SavedArtistForEventData(0, eventid, hirerid, artistid, "N");
            artistlist.add(savedArtistForEventData);

        }
        appDatabase.savedArtistsForEventDataDao().insertAll(artistlist);
    }

    /**
     * Insert the premium artist array to roomdb
     */
    public void insertPremiumToDB() {
        JSONArray array = jsonObject.optJSONArray("premiumartists");
        if (array == null || array.length() <= 0) return;
        ArrayList<SavedArtistForEventData> premiumArtistList = new ArrayList<>();
        List<NewArtistsForHirerData> artistlist = new ArrayList<>();
        // Passes the "Y" flag for this event before the new premium set is built.
        appDatabase.savedArtistsForEventDataDao().deletebyArtistByEventId(eventid, "Y");

        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);


            // The hirer id is the value returned by getW_id() for the current profile.
            String hirerid = GetUserProfileData.getInstance().getProfileData().getW_id();
            // id and artistid both come from the "id" key, so the link row and the artist row
            // refer to the same value.
            String id = obj.optString("id");
            String artistid = obj.optString("id");

            String userid = obj.optString("userid");
            String userdeviceid = obj.optString("userdeviceid");
            String stagename = obj.optString("stagename");
            String birthdate = obj.optString("birthdate");
            String mobile = obj.optString("mobile");
            String artist_typeid = obj.optString("artist_typeid");
            // Called with the artist's id, once per element, before that element's new row is
            // added to the list.
            appDatabase.artistsDao().deletebyArtisttypeid(artistid);
            String bio = obj.optString("bio");
            String genreids = obj.optString("genreids");
            String suburbid = obj.optString("suburbid");
            String regionid = obj.optString("regionid");
            String photo = obj.optString("photo");
            String stateid = obj.optString("stateid");
            String registered_business = obj.optString("registered_business");
            String business_name = obj.optString("business_name");
            String abn = obj.optString("abn");
            String gst_registered = obj.optString("gst_registered");
            String active = obj.optString("active");
            String deleted = obj.optString("deleted");
            String order = obj.optString("theorder");
            String updatedate = obj.optString("updatedate");
            String createdate = obj.optString("createdate");
            String statename = obj.optString("statename");
            String regionname = obj.optString("regionname");
            String suburbname = obj.optString("suburbname");
            String artisttypename = obj.optString("artisttypename");
            JSONArray genrenamesrray = obj.optJSONArray("genrenames");
            JSONArray tempoarray = obj.optJSONArray("tempo");
            String strtempo = "";
            if (tempoarray != null) {
                if (tempoarray.length() > 0)
                    strtempo = tempoarray.toString();
            }
            // An empty genre array is kept as "[]"; only tempo turns an empty array into "".
            String genrenames = genrenamesrray != null ? genrenamesrray.toString() : "";
            String savedartist = obj.optString("savedartist");
            String review = obj.optString("review");
            NewArtistsForHirerData data = new NewArtistsForHirerData(0, artistid, userid,
                    userdeviceid, stagename, birthdate, mobile, artist_typeid, bio, genreids, suburbid, regionid,
                    photo, stateid, registered_business, business_name, abn, gst_registered, active, deleted, order,
                    updatedate, createdate, statename, regionname, suburbname, artisttypename, genrenames, savedartist, review, strtempo);
            artistlist.add(data);
            // The link takes its hirer id from the current profile rather than from the element.
            SavedArtistForEventData savedArtistForEventData = new SavedArtistForEventData(0, eventid, hirerid, id, "Y");
            premiumArtistList.add(savedArtistForEventData);
        }
        // Artist rows are inserted before link rows; the two lists grow together, one entry each
        // per element.
        appDatabase.artistsForHirerDao().insertAll(artistlist);
        appDatabase.savedArtistsForEventDataDao().insertAll(premiumArtistList);


    }
}
