/*
 * Turns artist type entries from a response into ArtistsTypesData records. insertDataToDB replaces
 * the stored artist type table with the "artisttypes" array. getArtistTypeList builds the same
 * kind of records from "otherartisttypes" and returns them without touching the database. Both
 * read the same fields and convert "updated" to milliseconds the same way.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import sylanor.data.ArtistsTypesData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsertArtistTypesData {
    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;
    /**
     * Static, so each constructor call reassigns the one shared value.
     */
    private static SharedPreferences mediaPrefs;

    public InsertArtistTypesData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(this.activity);

        mediaPrefs = activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
    }

    /**
     * The table is cleared and refilled only when "artisttypes" holds at least one entry. An
     * absent or empty array leaves the stored types as they were.
     */
    public void insertDataToDB() {

        JSONArray jsonArray=jsonObject.optJSONArray("artisttypes");

        if(jsonArray!=null && jsonArray.length()>0){
            ArrayList<ArtistsTypesData> artistsTypesDataArrayList=new ArrayList<>();

            for(int i=0;i<jsonArray.length();i++){

                JSONObject  jsonObject1 = jsonArray.optJSONObject(i);

                String artist_type_id=jsonObject1.optString("id");
                String name=jsonObject1.optString("name");
                String alias=jsonObject1.optString("alias");
                String parentid=jsonObject1.optString("parentid");
                String theorder=jsonObject1.optString("theorder");
                String updated=jsonObject1.optString("updated");
                String displayorder=jsonObject1.optString("displayorder");
                String list_alphabetically = jsonObject1.optString("list_alphabetically");

                // An empty timestamp is stored as 0 instead of being parsed; otherwise it is read
                // with the "yyyy-MM-dd HH:mm:ss" pattern.
                long updatedMill = TextUtils.isEmpty(updated)
                        ? 0L : Util.convertStringDateToMilliSeconds(updated,"yyyy-MM-dd HH:mm:ss");

                artistsTypesDataArrayList.add(new ArtistsTypesData(0,artist_type_id,name,alias,parentid,theorder,updatedMill,displayorder, list_alphabetically));

            }

            // Clearing before inserting makes the table mirror this response, so types no longer
            // sent by the server disappear locally.
            appDatabase.artistsTypesDao().nukeTable();

            appDatabase.artistsTypesDao().insertAll(artistsTypesDataArrayList);
        }
    }

    /**
     * Returns an empty list, never null, when "otherartisttypes" is absent or empty. Each record
     * passes 0 in its first slot, as in insertDataToDB.
     */
    public ArrayList<ArtistsTypesData> getArtistTypeList(){
        JSONArray jsonArray=jsonObject.optJSONArray("otherartisttypes");
        ArrayList<ArtistsTypesData> artistsTypesDataArrayList=new ArrayList<>();

        if(jsonArray!=null && jsonArray.length()>0){


            for(int i=0;i<jsonArray.length();i++){

                JSONObject  jsonObject1 = jsonArray.optJSONObject(i);

                String artist_type_id=jsonObject1.optString("id");
                String name=jsonObject1.optString("name");
                String alias=jsonObject1.optString("alias");
                String parentid=jsonObject1.optString("parentid");
                String theorder=jsonObject1.optString("theorder");
                String updated=jsonObject1.optString("updated");
                String displayorder=jsonObject1.optString("displayorder");
                String list_alphabetically = jsonObject1.optString("list_alphabetically");

                long updatedMill = TextUtils.isEmpty(updated)
                        ? 0L : Util.convertStringDateToMilliSeconds(updated,"yyyy-MM-dd HH:mm:ss");

                artistsTypesDataArrayList.add(new ArtistsTypesData(0,artist_type_id,name,alias,parentid,theorder,updatedMill,displayorder, list_alphabetically));

            }
        }
        return artistsTypesDataArrayList;

    }

}
