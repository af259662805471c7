/*
 * Replaces the whole venue types table with the rows from the response's "venuetypes" array. Each
 * entry becomes one VenueTypesData, with its "updated" text parsed to milliseconds. The table is
 * cleared and refilled only when the array has at least one element. A missing or empty array
 * leaves the stored types untouched.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import sylanor.data.VenueTypesData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsertVenueTypesData {

    JSONObject jsonObject;

    AppDatabase appDatabase;
    private static SharedPreferences mediaPrefs;
    Context activity;

    public InsertVenueTypesData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(activity);
        mediaPrefs = activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
    }


    public void insertDataToDB() {
        JSONArray venueTypes = jsonObject.optJSONArray("venuetypes");
        if (venueTypes != null && venueTypes.length() > 0) {
            ArrayList<VenueTypesData> venueTypesDataList = new ArrayList<>();
            for (int i = 0; i < venueTypes.length(); i++) {
                JSONObject venueType = venueTypes.optJSONObject(i);
                String id = venueType.optString("id");
                String name = venueType.optString("name");
                String active = venueType.optString("active");
                String alias = venueType.optString("alias");
                // The order value is kept as text via optString, so it is stored exactly as sent.
                String order = venueType.optString("theorder");
                String updated = venueType.optString("updated");

                // The timestamp stays 0 when "updated" is empty; otherwise it is parsed with the
                // "yyyy-MM-dd HH:mm:ss" pattern.
                long updatedInMilis = 0;
                if (!TextUtils.isEmpty(updated)) {
                    updatedInMilis = Util.convertStringDateToMilliSeconds(updated, "yyyy-MM-dd HH:mm:ss");
                }


                VenueTypesData venueTypesData = new VenueTypesData(0, id, name, alias,
                        active, order, updatedInMilis);

                venueTypesDataList.add(venueTypesData);
            }
            // The table is cleared before the insert, so afterwards it holds exactly this
            // response's venue types. Types dropped on the server are removed locally as well.
            appDatabase.venueTypesDao().nukeTable();
            appDatabase.venueTypesDao().insertAll(venueTypesDataList);
        }

    }
}
