/*
 * Replaces the stored event types with the "eventtypes" array of a server response. Each entry
 * becomes an EventTypeData whose update date is converted to milliseconds, 0 when empty. The table
 * is cleared with nukeTable and refilled with insertAll only after every entry has been read. A
 * missing or empty array leaves the stored types as they are.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import sylanor.data.EventTypeData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsertEventTypeData {

    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;
    private static SharedPreferences mediaPrefs;

    public InsertEventTypeData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(activity);
        mediaPrefs = activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
    }

    public void insertDataToDB() {
        ArrayList<EventTypeData> eventTypeDataArrayList;
        JSONArray array = jsonObject.optJSONArray("eventtypes");
        if (array != null && array.length() > 0) {
            eventTypeDataArrayList = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                String id = obj.optString("id");
                String name = obj.optString("name");
                String parentId = obj.optString("parentid");
                String displayOrder = obj.optString("displayorder");
                String listAlphabetically = obj.optString("listalphabetically");
                String active = obj.optString("active");
                String theOrder = obj.optString("theorder");
                String updated = obj.optString("updated");
                long updatedDateMS = !TextUtils.isEmpty(updated) ? Util.convertStringDateToMilliSeconds(updated, "yyyy-MM-dd HH:mm:ss") : 0;

                eventTypeDataArrayList.add(new EventTypeData(0, id, name, parentId, displayOrder, listAlphabetically, active, theOrder, updatedDateMS));
            }
            // Clearing only at this point, after the list is built, means a failure while reading
            // the entries leaves the old table in place.
            appDatabase.eventTypeDao().nukeTable();

            appDatabase.eventTypeDao().insertAll(eventTypeDataArrayList);
        }

    }
}
