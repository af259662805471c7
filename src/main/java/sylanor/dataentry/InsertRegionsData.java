/*
 * Replaces the whole regions table with the entries of the response's "regions" array, converting
 * each entry's update time to milliseconds.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import sylanor.data.RegionsData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class to parse regions json data and insert into Room DB
 */
public class InsertRegionsData {

    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;
    private static SharedPreferences mediaPrefs;

    public InsertRegionsData(Context mainActivity, JSONObject response2) {

        activity = mainActivity;
        jsonObject = response2;
        appDatabase = AppDatabase.getDatabase(activity);
        mediaPrefs = activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
    }

    public void insertDataToDB() {

        JSONArray array = jsonObject.optJSONArray("regions");
        // A missing or empty array returns before nukeTable, so the stored regions survive an
        // empty response.
        if (array == null || array.length() <= 0) return;
        ArrayList<RegionsData> regionList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);

            String id = obj.optString("id");
            String stateid = obj.optString("stateid");
            String regionsname = obj.optString("name");
            String active = obj.optString("active");
            String promoted = obj.optString("promoted");
            String promotedorder = obj.optString("promotedorder");
            String updated = obj.optString("updated");
            // Only the update time is converted; it stays 0 when "updated" is empty or missing.
            long updatedmillis = 0;


            if (!TextUtils.isEmpty(updated)) {
                updatedmillis = Util.convertStringDateToMilliSeconds(updated, "yyyy-MM-dd HH:mm:ss");
            }

            RegionsData regionsData = new RegionsData(0, id, stateid, regionsname, promotedorder, promoted, active, updatedmillis);
            regionList.add(regionsData);
        }
        // Every element is parsed before nukeTable runs, so an exception during parsing leaves the
        // table untouched; the clear and the insert are then two separate calls.
        appDatabase.regionsDao().nukeTable();
        appDatabase.regionsDao().insertAll(regionList);

    }
}
