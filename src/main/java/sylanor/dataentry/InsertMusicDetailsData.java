/*
 * Turns the single "musicdetails" object of a server response into a MusicDetailsData row and
 * writes it to Room through musicDetailsDao. insertDataToDB builds a new row after calling
 * deleteId for its id. updateMusicData instead loads the stored row for a given id, overwrites its
 * fields from the JSON and writes that same object back. Both paths store the genre arrays as JSON
 * text, turn the date strings into milliseconds with Util, and save the parsed id under
 * "SharedPreferences_MUSIC_ID". The response passed to the constructor is the only input for both
 * methods.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import sylanor.data.MusicDetailsData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class to parse MusicDetails json data and insert to Room DB
 */
public class InsertMusicDetailsData {

    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;
    /**
     * Static, so all instances share one reference, and each constructor call replaces it with the
     * "DravaVel" private preferences of its context.
     */
    private static SharedPreferences mediaPrefs;

    public InsertMusicDetailsData(Context mainActivity, JSONObject response) {

        activity = mainActivity;
        jsonObject = response;
        appDatabase = AppDatabase.getDatabase(activity);
        mediaPrefs = activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

    }

    /**
     * Writes at most one row; when "musicdetails" is missing or empty, insertAll still runs, but
     * with an empty list.
     */
    public void insertDataToDB() {

        JSONObject object = jsonObject.optJSONObject("musicdetails");
        List<MusicDetailsData> musicDetailsDataList = new ArrayList<>();


        if (object != null && object.length() > 0) {
            String id = object.optString("id");
            // Called with the same id the new row carries, before that row is inserted.
            appDatabase.musicDetailsDao().deleteId(id);

            String profileid = object.optString("profileid");
            String title = object.optString("title");
            JSONArray genresarray = object.optJSONArray("genres");
            // Stays "" both when "genres" is absent and when it is an empty array, so an empty
            // list is never stored as "[]"; for [3, 7] the stored text is "[3,7]".
            String strgenres = "";
            if (genresarray != null) {
                if (genresarray.length() > 0)
                    strgenres = genresarray.toString();
            }
            String musicimage = object.optString("musicimage");
            String musicfile = object.optString("musicfile");

            String active = object.optString("active");
            String deleted = object.optString("deleted");
            JSONArray genrenamesarray = object.optJSONArray("genrenames");
            String strgenrenames = "";
            if (genrenamesarray != null) {
                if (genrenamesarray.length() > 0)
                    strgenrenames = genrenamesarray.toString();
            }

            String createdate = object.optString("createdate");
            String updated = object.optString("updated");
            // optInt gives 0 when the key is missing or not numeric, so an absent pick flag or
            // length is stored as 0.
            int artistspick = object.optInt("artist_pick");
            int musiclength = object.optInt("music_length");
            // Each time stays 0 when its string is empty; a missing key also gives "" from
            // optString.
            long millis = 0, updatedmillis = 0;
            if (!TextUtils.isEmpty(createdate)) {
                millis = Util.convertStringDateToMilliSeconds(createdate, "yyyy-MM-dd HH:mm:ss");
            }

            if (!TextUtils.isEmpty(updated)) {
                updatedmillis = Util.convertStringDateToMilliSeconds(updated, "yyyy-MM-dd HH:mm:ss");
            }

            // The leading 0 is the local row key, separate from the server id.
            MusicDetailsData musicDetailsData = new MusicDetailsData(0, id, profileid, title, strgenres, musicimage, musicfile, millis, updatedmillis, active, deleted, strgenrenames, artistspick, musiclength);
            musicDetailsDataList.add(musicDetailsData);

            // Saved only after a row was built, so the preference keeps its earlier id when the
            // response has no music details.
            Util.storeStateOfString(mediaPrefs, "SharedPreferences_MUSIC_ID", id);

        }
        appDatabase.musicDetailsDao().insertAll(musicDetailsDataList);
    }

    /**
     * Expects a stored row for musicId; any field not set below keeps its stored value.
     */
    public void updateMusicData(String musicId) {
        JSONObject object = jsonObject.optJSONObject("musicdetails");

        MusicDetailsData dataFromDB = appDatabase.musicDetailsDao().getMusicById(musicId);

        List<MusicDetailsData> musicDetailsDataList = new ArrayList<>();
        if (object != null && object.length() > 0) {

            String id = object.optString("id");
            String profileid = object.optString("profileid");
            String title = object.optString("title");
            JSONArray genresarray = object.optJSONArray("genres");
            String strgenres = "";
            if (genresarray != null) {
                if (genresarray.length() > 0)
                    strgenres = genresarray.toString();
            }
            String musicimage = object.optString("musicimage");
            String musicfile = object.optString("musicfile");

            String active = object.optString("active");
            String deleted = object.optString("deleted");
            JSONArray genrenamesarray = object.optJSONArray("genrenames");
            String strgenrenames = "";
            if (genrenamesarray != null) {
                if (genrenamesarray.length() > 0)
                    strgenrenames = genrenamesarray.toString();
            }

            String createdate = object.optString("createdate");
            String updated = object.optString("updated");
            int artistspick = object.optInt("artist_pick");

            long millis = 0, updatedmillis = 0;
            if (!TextUtils.isEmpty(createdate)) {
                millis = Util.convertStringDateToMilliSeconds(createdate, "yyyy-MM-dd HH:mm:ss");
            }

            if (!TextUtils.isEmpty(updated)) {
                updatedmillis = Util.convertStringDateToMilliSeconds(updated, "yyyy-MM-dd HH:mm:ss");
            }

            // Replaced with the id from the JSON, which need not equal musicId.
            dataFromDB.setMusicId(id);
            dataFromDB.setProfileId(profileid);
            dataFromDB.setTitle(title);
            dataFromDB.setGenresIds(strgenres);
            dataFromDB.setMusicImage(musicimage);
            dataFromDB.setMusicfile(musicfile);
            dataFromDB.setActive(active);
            dataFromDB.setGenresNames(strgenrenames);
            dataFromDB.setCreatedDate(millis);
            dataFromDB.setUpdatedDate(updatedmillis);
            dataFromDB.setDeleted(deleted);
            dataFromDB.setArtistpick(artistspick);
            // The loaded row is written back through insertAll, the same call used for new rows.
            musicDetailsDataList.add(dataFromDB);
            Util.storeStateOfString(mediaPrefs, "SharedPreferences_MUSIC_ID", id);

        }
        appDatabase.musicDetailsDao().insertAll(musicDetailsDataList);
    }
}
