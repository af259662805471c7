/*
 * Replaces the saved artist list with the "savedartists" array of a response. Each element pairs a
 * hirer id and an artist id with an "artistdetails" object, whose fields are flattened into one
 * SavedArtistForHirerData row, and elements without that object are skipped. The table is cleared
 * only when the array has entries, and the collected rows are inserted in one call.
 */
package sylanor.dataentry;

import android.content.Context;

import sylanor.data.SavedArtistForHirerData;
import sylanor.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class to parse the saved artists list json data and insert into Room DB
 */
public class InsertSavedArtistDetailsData {

    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;

    public InsertSavedArtistDetailsData(Context mainActivity, JSONObject response) {

        activity = mainActivity;
        jsonObject = response;
        appDatabase = AppDatabase.getDatabase(activity);

    }
    public void insertDataToDB(){
        JSONArray array=jsonObject.optJSONArray("savedartists");
        List<SavedArtistForHirerData> savedartistlist=new ArrayList<>();
        // An absent or empty array leaves the table alone, and insertAll then receives an empty
        // list.
        if (array != null && array.length() > 0) {
            // Runs once before any element is read, so an exception while parsing comes after the
            // clear and before any insert.
            appDatabase.savedArtistsDao().nukeTable();
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                String hirerid = obj.optString("hirerid");
                String artistid = obj.optString("artistid");
                JSONObject artistobj = obj.optJSONObject("artistdetails");
                // Elements whose "artistdetails" is missing or not an object add no row, so the
                // list can be shorter than the array.
                if (artistobj != null) {

                    String userid = artistobj.optString("userid");
                    String userdeviceid = artistobj.optString("userdeviceid");
                    String stagename = artistobj.optString("stagename");
                    String birthdate = artistobj.optString("birthdate");
                    String mobile = artistobj.optString("mobile");
                    String artist_typeid = artistobj.optString("artist_typeid");
                    String bio = artistobj.optString("bio");
                    String genreids = artistobj.optString("genreids");
                    String suburbid = artistobj.optString("suburbid");
                    String regionid = artistobj.optString("regionid");
                    String photo = artistobj.optString("photo");
                    String stateid = artistobj.optString("stateid");
                    String registered_business = artistobj.optString("registered_business");
                    String business_name = artistobj.optString("business_name");
                    String abn = artistobj.optString("abn");
                    String gst_registered = artistobj.optString("gst_registered");
                    String active = artistobj.optString("active");
                    String deleted = artistobj.optString("deleted");
                    // theorder is kept as text here rather than read with optInt.
                    String theorder = artistobj.optString("theorder");
                    String updatedate = artistobj.optString("updatedate");
                    String createdate = artistobj.optString("createdate");
                    String statename = artistobj.optString("statename");
                    String regionname = artistobj.optString("regionname");
                    String suburbname = artistobj.optString("suburbname");
                    String artisttypename = artistobj.optString("artisttypename");
                    JSONArray genrenamesarray= artistobj.optJSONArray("genrenames");
                    JSONArray tempoarray= artistobj.optJSONArray("tempo");
                    // Tempo becomes "" when it is missing or empty, but genrenames only when it is
                    // missing: an empty genre array is stored as "[]", while an empty tempo array
                    // is stored as "".
                    String strtempo="";
                    if(tempoarray!=null){
                        if(tempoarray.length()>0)
                            strtempo=tempoarray.toString();

                    }
                    String genrenames = genrenamesarray != null ? genrenamesarray.toString() : "";
                    String review = artistobj.optString("review");

                    // The leading 0 is the local key; the dates stay raw strings, with no
                    // conversion to milliseconds.
                    SavedArtistForHirerData data = new SavedArtistForHirerData(0,hirerid,artistid,userid,
                            userdeviceid, stagename, birthdate,  mobile,  artist_typeid,  bio,  genreids,  suburbid,  regionid,
                             photo,  stateid,  registered_business,  business_name,  abn,  gst_registered,  active,  deleted,  theorder,
                            updatedate,  createdate,  statename, regionname, suburbname, artisttypename,  genrenames, strtempo,  review);
                    savedartistlist.add(data);
                }
            }

        }appDatabase.savedArtistsDao().insertAll(savedartistlist);
    }
}
