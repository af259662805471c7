/*
 * Writes the "musics" array of a server reply into MusicDetailsData rows. For each track it first
 * calls the delete for that track's profile id, then gathers its fields. The create and update
 * timestamps become epoch milliseconds and the genre arrays are kept as JSON text. All rows are
 * inserted together once the loop ends.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import au.com.dravavel.DravaVel;

import sylanor.data.MusicDetailsData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsertMusicData {
    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;
    private static SharedPreferences mediaPrefs;
    /**
     * Both the database and the preferences come from DravaVel.getInstance(); the context passed
     * in is only stored.
     */
    public InsertMusicData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(DravaVel.getInstance().getApplicationContext());
        mediaPrefs = DravaVel.getInstance().getApplicationContext().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

    }

    /**
     * A missing or empty "musics" array leads to insertAll with an empty list and no delete calls.
     */
    public void insertDataToDB(int s) {

        JSONArray musics = jsonObject.optJSONArray("musics");
        List<MusicDetailsData> newData = new ArrayList<>();
        newData.clear();
        if (musics != null && musics.length() > 0){
            for (int i = 0; i<musics.length(); i++){
                JSONObject musicObject = musics.optJSONObject(i);

                String id = musicObject.optString("id");
                String profileId = musicObject.optString("profileid");
                // Deletion happens per track inside the loop but insertion only after it. Several
                // tracks for the same profile therefore do not remove each other: a second delete
                // for that profile finds none of this call's rows yet.
                appDatabase.musicDetailsDao().deleteProfileId(profileId);

                String title = musicObject.optString("title");


                String genres = "";
                JSONArray genreArray = musicObject.optJSONArray("genres");
                if (genreArray != null && genreArray.length() > 0){
                    genres = genreArray.toString();
                }

                String musicimage = musicObject.optString("musicimage");
                String musicfile = musicObject.optString("musicfile");
                String active = musicObject.optString("active");
                String deleted = musicObject.optString("deleted");
                String genrenames = "";
                JSONArray genreNameArray = musicObject.optJSONArray("genrenames");
                if (genreNameArray != null && genreNameArray.length() > 0){
                    genrenames = genreNameArray.toString();
                }
                String createdate = musicObject.optString("createdate");
                String updated = musicObject.optString("updated");
                // optInt gives 0 when the key is missing or cannot be read as a number, so both
                // values then default to 0.
                int artistpick = musicObject.optInt("artist_pick");
                int musiclength = musicObject.optInt("music_length");

                long createTime;
                // An empty string gives 0 instead of being parsed; a full "yyyy-MM-dd HH:mm:ss"
                // timestamp is read in one step.
                if (TextUtils.isEmpty(createdate)){
                    createTime = 0L;
                } else {
                    createTime = Util.convertStringDateToMilliSeconds(createdate, "yyyy-MM-dd HH:mm:ss");
                }

                long updateTime;
                if (TextUtils.isEmpty(updated)){
                    updateTime = 0L;
                } else {
                    updateTime = Util.convertStringDateToMilliSeconds(updated, "yyyy-MM-dd HH:mm:ss");
                }

                // The leading 0 is passed for every row. createdate and updated are stored only as
                // milliseconds, not as their raw strings.
                newData.add(new MusicDetailsData(0, id, profileId, title, genres, musicimage, musicfile,
                        createTime, updateTime, active, deleted, genrenames, artistpick, musiclength));

            }
        }


        appDatabase.musicDetailsDao().insertAll(newData);
    }
}
