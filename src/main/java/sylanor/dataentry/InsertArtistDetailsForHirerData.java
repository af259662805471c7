/*
 * Maps artist records from server JSON into NewArtistsForHirerData rows and inserts them through
 * artistsForHirerDao. The four entry points share one field mapping but read different shapes.
 * insertDataToDB and getListData read an "artists" array, insertSingleDataToDB reads one
 * "artistdetails" object, and insertDataWithKeyToDB reads "artistdetails" as an object whose
 * values are artist objects. For each artist, every method passes its id to
 * artistsDao().deletebyArtisttypeid, a different DAO from the one that receives the new rows.
 * Nested "genrenames" and "tempo" arrays are stored as their JSON text, and the other fields are
 * copied as strings without conversion.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;

import au.com.dravavel.DravaVel;

import sylanor.data.NewArtistsForHirerData;
import sylanor.database.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InsertArtistDetailsForHirerData {
    /**
     * Static and reassigned by every constructor.
     */
    private static SharedPreferences mediaPrefs;
    Context activity;
    AppDatabase appDatabase;
    JSONObject jsonObject;

    /**
     * Unlike the sibling loaders, this one takes the preferences from the DravaVel application
     * instance, so that singleton must exist before construction. The Context argument is used to
     * obtain the database.
     */
    public InsertArtistDetailsForHirerData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(activity);
        mediaPrefs = DravaVel.getInstance().getApplicationContext().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
    }

    /**
     * Reads "artists" as an array. An absent or empty array inserts an empty list. Every element
     * must be an object. When "genrenames" is missing, genre names are stored as an empty string.
     */
    public void insertDataToDB() {
        // optJSONArray returns null for an absent or non-array "artists", which takes the same
        // path as an empty array.
        JSONArray details = jsonObject.optJSONArray("artists");
        List<NewArtistsForHirerData> artistsDataList = new ArrayList<>();
        if (details != null && details.length() > 0) {

            for (int i = 0; i < details.length(); i++) {
                JSONObject artistdatais = details.optJSONObject(i);
                String id = artistdatais.optString("id");
                String userid = artistdatais.optString("userid");
                String userDeviceID = artistdatais.optString("userdeviceid");
                String stage_name = artistdatais.optString("stagename");
                String birthDate = artistdatais.optString("birthdate");
                String mobile = artistdatais.optString("mobile");
                String artist_type = artistdatais.optString("artist_typeid");
                // Each array element triggers this call on the artists table, separately from the
                // hirer table insert at the end.
                appDatabase.artistsDao().deletebyArtisttypeid(id);

                String bio = artistdatais.optString("bio");
                String genreids = artistdatais.optString("genreids");
                String suburbid = artistdatais.optString("suburbid");
                String regionid = artistdatais.optString("regionid");
                String photo = artistdatais.optString("photo");

                String stateid = artistdatais.optString("stateid");
                String registeredBusiness = artistdatais.optString("registered_business");
                String business_name = artistdatais.optString("business_name");
                String abn = artistdatais.optString("abn");
                String gstRegistered = artistdatais.optString("gst_registered");

                String active = artistdatais.optString("active");
                String deleted = artistdatais.optString("deleted");

                String theorder = artistdatais.optString("theorder");

                String updateDate = artistdatais.optString("updatedate");
                // Dates stay as the server's text. Nothing in this class parses them, unlike the
                // bank account and artist details loaders.
                String createDate = artistdatais.optString("createdate");


                String stateName = artistdatais.optString("statename");
                String regionName = artistdatais.optString("regionname");
                String suburbName = artistdatais.optString("suburbname");
                String artistTypeName = artistdatais.optString("artisttypename");
                // optJSONArray is used so that a "genrenames" or "tempo" value given as a plain
                // string reads as null rather than throwing.
                JSONArray genrenamesarray = artistdatais.optJSONArray("genrenames");
                JSONArray tempoarray = artistdatais.optJSONArray("tempo");
                String tempoString = "";
                // Only a non-empty tempo array is kept as its JSON text. A missing array and an
                // empty one both become an empty string.
                if (tempoarray != null && tempoarray.length() > 0) {
                    tempoString = tempoarray.toString();
                }

                // Any genrenames array that is present, even an empty one, is kept as JSON text,
                // so an empty array is stored as "[]".
                String genrenames = genrenamesarray != null ? genrenamesarray.toString() : "";
                String savedArtist = artistdatais.optString("savedartist");
                String review = artistdatais.optString("review");

                // Thirty-one positional arguments, thirty of them string values, so this order
                // must track the constructor's parameter order by hand.
                artistsDataList.add(new NewArtistsForHirerData(0, id, userid, userDeviceID, stage_name, birthDate, mobile, artist_type, bio, genreids, suburbid, regionid, photo, stateid,
                        registeredBusiness, business_name, abn, gstRegistered, active, deleted, theorder, updateDate, createDate, stateName, regionName, suburbName, artistTypeName, genrenames, savedArtist, review, tempoString));


            }


        }
        appDatabase.artistsForHirerDao().insertAll(artistsDataList);

    }

    /**
     * Same mapping as insertDataToDB with two differences: the photo is read from "photomedium"
     * instead of "photo", and the list is returned after being inserted. Callers receive the same
     * objects that were passed to insertAll. A missing "genrenames" is stored as an empty string here as well.
     */
    public List<NewArtistsForHirerData> getListData() {
        JSONArray details = jsonObject.optJSONArray("artists");
        List<NewArtistsForHirerData> artistsDataList = new ArrayList<>();
        if (details != null && details.length() > 0) {

            for (int i = 0; i < details.length(); i++) {
                // The field reading below repeats insertDataToDB apart from the photo key, so a
                // new field has to be added to all four methods.
                JSONObject artistdatais = details.optJSONObject(i);
                String id = artistdatais.optString("id");
                String userid = artistdatais.optString("userid");
                String userDeviceID = artistdatais.optString("userdeviceid");
                String stage_name = artistdatais.optString("stagename");
                String birthDate = artistdatais.optString("birthdate");
                String mobile = artistdatais.optString("mobile");
                String artist_type = artistdatais.optString("artist_typeid");
                appDatabase.artistsDao().deletebyArtisttypeid(id);

                String bio = artistdatais.optString("bio");
                String genreids = artistdatais.optString("genreids");
                String suburbid = artistdatais.optString("suburbid");
                String regionid = artistdatais.optString("regionid");
                String photo = artistdatais.optString("photomedium");

                String stateid = artistdatais.optString("stateid");
                String registeredBusiness = artistdatais.optString("registered_business");
                String business_name = artistdatais.optString("business_name");
                String abn = artistdatais.optString("abn");
                String gstRegistered = artistdatais.optString("gst_registered");

                String active = artistdatais.optString("active");
                String deleted = artistdatais.optString("deleted");

                String theorder = artistdatais.optString("theorder");

                String updateDate = artistdatais.optString("updatedate");
                String createDate = artistdatais.optString("createdate");


                String stateName = artistdatais.optString("statename");
                String regionName = artistdatais.optString("regionname");
                String suburbName = artistdatais.optString("suburbname");
                String artistTypeName = artistdatais.optString("artisttypename");
                JSONArray genrenamesarray = artistdatais.optJSONArray("genrenames");
                // Here genrenames is read before tempo, but both values land in the same
                // constructor positions as in insertDataToDB.
                String genrenames = genrenamesarray != null ? genrenamesarray.toString() : "";
                JSONArray tempoarray = artistdatais.optJSONArray("tempo");
                String tempoString = "";
                if (tempoarray != null && tempoarray.length() > 0) {
                    tempoString = tempoarray.toString();
                }

                String savedArtist = artistdatais.optString("savedartist");
                String review = artistdatais.optString("review");

                artistsDataList.add(new NewArtistsForHirerData(0, id, userid, userDeviceID, stage_name, birthDate, mobile, artist_type, bio, genreids, suburbid, regionid, photo, stateid,
                        registeredBusiness, business_name, abn, gstRegistered, active, deleted, theorder, updateDate, createDate, stateName, regionName, suburbName, artistTypeName, genrenames, savedArtist, review, tempoString));


            }


        }
        appDatabase.artistsForHirerDao().insertAll(artistsDataList);

        // An absent or empty "artists" array returns an empty list, never null.
        return artistsDataList;
    }

    /**
     * Reads "artistdetails" as one artist object. If it is absent or not an object, nothing is
     * deleted or inserted, unlike the array methods, which still call insertAll.
     */
    public void insertSingleDataToDB() {
        JSONObject artistdatais = jsonObject.optJSONObject("artistdetails");
        if (artistdatais != null) {
            List<NewArtistsForHirerData> artistsDataList = new ArrayList<>();
            String id = artistdatais.optString("id");
            String userid = artistdatais.optString("userid");
            String userDeviceID = artistdatais.optString("userdeviceid");
            String stage_name = artistdatais.optString("stagename");
            String birthDate = artistdatais.optString("birthdate");
            String mobile = artistdatais.optString("mobile");
            String artist_type = artistdatais.optString("artist_typeid");
            // As in the array methods, the id is passed to artistsDao before the row is added to
            // the hirer list.
            appDatabase.artistsDao().deletebyArtisttypeid(id);

            String bio = artistdatais.optString("bio");
            String genreids = artistdatais.optString("genreids");
            String suburbid = artistdatais.optString("suburbid");
            String regionid = artistdatais.optString("regionid");
            String photo = artistdatais.optString("photo");

            String stateid = artistdatais.optString("stateid");
            String registeredBusiness = artistdatais.optString("registered_business");
            String business_name = artistdatais.optString("business_name");
            String abn = artistdatais.optString("abn");
            String gstRegistered = artistdatais.optString("gst_registered");

            String active = artistdatais.optString("active");
            String deleted = artistdatais.optString("deleted");

            String theorder = artistdatais.optString("theorder");

            String updateDate = artistdatais.optString("updatedate");
            String createDate = artistdatais.optString("createdate");


            String stateName = artistdatais.optString("statename");
            String regionName = artistdatais.optString("regionname");
            String suburbName = artistdatais.optString("suburbname");
            String artistTypeName = artistdatais.optString("artisttypename");
            JSONArray genreNameArray = artistdatais.optJSONArray("genrenames");
            String genreNames = "";
            // Here an empty array is treated like a missing one and stored as "". The other three
            // methods store "[]" for the same input.
            if (genreNameArray != null && genreNameArray.length() > 0) {
                genreNames = genreNameArray.toString();
            }
            String savedArtist = artistdatais.optString("savedartist");
            String review = artistdatais.optString("review");
            JSONArray tempoarray = artistdatais.optJSONArray("tempo");
            String tempoString = "";
            if (tempoarray != null && tempoarray.length() > 0) {
                tempoString = tempoarray.toString();
            }
            artistsDataList.add(new NewArtistsForHirerData(0, id, userid, userDeviceID, stage_name, birthDate, mobile, artist_type, bio, genreids, suburbid, regionid, photo, stateid,
                    registeredBusiness, business_name, abn, gstRegistered, active, deleted, theorder, updateDate, createDate, stateName, regionName, suburbName, artistTypeName, genreNames, savedArtist, review, tempoString));
            // insertAll is called with a one-element list, only inside the null check.
            appDatabase.artistsForHirerDao().insertAll(artistsDataList);
        }

    }

    /**
     * Reads "artistdetails" as an object whose keys are ignored and whose object values each map
     * to one row; values that are not objects are skipped. Given the single-artist shape read by
     * insertSingleDataToDB, its string fields fail the instanceof test below and yield no rows.
     */
    public void insertDataWithKeyToDB() {
        JSONObject details = jsonObject.optJSONObject("artistdetails");
        List<NewArtistsForHirerData> artistsDataList = new ArrayList<>();
        // When "artistdetails" is absent, details is null and the keys() call throws. The outer
        // catch prints the exception, and an empty list is still inserted.
        try {
            Iterator<String> keys = details.keys();
            while (keys.hasNext()) {
                String tempKey = keys.next();
                // The inner catch keeps one unreadable entry from stopping the loop, and entries
                // already collected are kept.
                try {
                    if (details.get(tempKey) instanceof JSONObject) {
                        // This local shadows the jsonObject field for the rest of the block.
                        JSONObject jsonObject = details.optJSONObject(tempKey);
                        String id = jsonObject.optString("id");
                        String userid = jsonObject.optString("userid");
                        String userDeviceID = jsonObject.optString("userdeviceid");
                        String stage_name = jsonObject.optString("stagename");
                        String birthDate = jsonObject.optString("birthdate");
                        String mobile = jsonObject.optString("mobile");
                        String artist_type = jsonObject.optString("artist_typeid");
                        appDatabase.artistsDao().deletebyArtisttypeid(id);

                        String bio = jsonObject.optString("bio");
                        String genreids = jsonObject.optString("genreids");
                        String suburbid = jsonObject.optString("suburbid");
                        String regionid = jsonObject.optString("regionid");
                        String photo = jsonObject.optString("photo");

                        String stateid = jsonObject.optString("stateid");
                        String registeredBusiness = jsonObject.optString("registered_business");
                        String business_name = jsonObject.optString("business_name");
                        String abn = jsonObject.optString("abn");
                        String gstRegistered = jsonObject.optString("gst_registered");

                        String active = jsonObject.optString("active");
                        String deleted = jsonObject.optString("deleted");

                        String theorder = jsonObject.optString("theorder");

                        String updateDate = jsonObject.optString("updatedate");
                        String createDate = jsonObject.optString("createdate");


                        String stateName = jsonObject.optString("statename");
                        String regionName = jsonObject.optString("regionname");
                        String suburbName = jsonObject.optString("suburbname");
                        String artistTypeName = jsonObject.optString("artisttypename");
                        JSONArray genrenamesarray = jsonObject.optJSONArray("genrenames");
                        // A missing "genrenames" is stored as an empty string.
                        String genrenames = genrenamesarray != null ? genrenamesarray.toString() : "";
                        String savedArtist = jsonObject.optString("savedartist");
                        String review = jsonObject.optString("review");
                        JSONArray tempoarray = jsonObject.optJSONArray("tempo");
                        String tempoString = "";
                        if (tempoarray != null && tempoarray.length() > 0) {
                            tempoString = tempoarray.toString();
                        }
                        // Rows follow the iteration order of the object's keys, and ids are not
                        // de-duplicated, so two keys holding the same id give two rows.
                        artistsDataList.add(new NewArtistsForHirerData(0, id, userid, userDeviceID, stage_name, birthDate, mobile, artist_type, bio, genreids, suburbid, regionid, photo, stateid,
                                registeredBusiness, business_name, abn, gstRegistered, active, deleted, theorder, updateDate, createDate, stateName, regionName, suburbName, artistTypeName, genrenames, savedArtist, review, tempoString));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after both catches, so any rows gathered before an error are still inserted.
        appDatabase.artistsForHirerDao().insertAll(artistsDataList);

    }



}
