/*
 * Replaces the stored genre list with the "genres" array of a server reply, one GenresData row per
 * entry. The "updated" timestamp becomes epoch milliseconds, or 0 when empty, and the
 * "artisttypes" array is kept as JSON text.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import sylanor.data.GenresData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsertGenresData {
    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;
    private static SharedPreferences mediaPrefs;
    public InsertGenresData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(activity);
        mediaPrefs = activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

    }

    /**
     * A missing or empty "genres" array returns without touching the table, so the stored genres
     * stay as they were.
     */
    public void insertDataToDB() {
        JSONArray genres = jsonObject.optJSONArray("genres");
        if (genres != null && genres.length() > 0){
            ArrayList<GenresData> newData = new ArrayList<>();
            for (int iter = 0; iter <genres.length(); iter++){
                JSONObject genresObj = genres.optJSONObject(iter);
                String id = genresObj.optString("id");
                String name = genresObj.optString("name");
                String alias = genresObj.optString("alias");
                String parentid = genresObj.optString("parentid");
                String theorder = genresObj.optString("theorder");
                String updated = genresObj.optString("updated");

                long updatedTime;
                if (TextUtils.isEmpty(updated)){
                    updatedTime = 0L;
                } else {
                    updatedTime = Util.convertStringDateToMilliSeconds(updated, "yyyy-MM-dd HH:mm:ss");
                }

                // "" when the array is missing or empty, otherwise its JSON text.
                String artisttypes = "";
                JSONArray artistTypesArray = genresObj.optJSONArray("artisttypes");
                if (artistTypesArray != null  && artistTypesArray.length()>0){
                    artisttypes = artistTypesArray.toString();
                }

                newData.add(new GenresData(0, id, name, alias, parentid, theorder, updatedTime, artisttypes));
            }

            // The table is cleared only after every entry has been read, right before the new rows
            // go in. The stored list is therefore swapped whole rather than merged.
            appDatabase.genresDao().nukeTable();
            appDatabase.genresDao().insertAll(newData);
        }
    }
}
