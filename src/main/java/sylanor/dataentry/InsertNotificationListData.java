/*
 * Converts the "notifications" array of a response into a list of NotificationListData objects and
 * returns it to the caller without writing to the database.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;

import au.com.dravavel.DravaVel;

import sylanor.data.NotificationListData;
import sylanor.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class to parse notificationlist json data and insert to Room DB
 */
public class InsertNotificationListData {

    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;
    /**
     * Static, and replaced on each construction with the "DravaVel" preferences taken from the
     * DravaVel application instance rather than from the passed context.
     */
    private static SharedPreferences mediaPrefs;

    public InsertNotificationListData(Context mainActivity, JSONObject response2) {
        activity = mainActivity;
        jsonObject = response2;
        appDatabase = AppDatabase.getDatabase(activity);
        mediaPrefs = DravaVel.dravaVel.getApplicationContext().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the response has no "notifications" array and an empty list when the array
     * has no entries, so callers must handle both cases.
     */
    public List<NotificationListData> parseData() {
        List<NotificationListData> notificationlist = new ArrayList<>();
        JSONArray array = jsonObject.optJSONArray("notifications");
        if (array == null) return null;
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            // Numeric fields use optInt, so a missing or non-numeric value becomes 0, while the
            // text fields fall back to "".
            int id = object.optInt("id");
            int profileid = object.optInt("profileid");
            String notificationtype = object.optString("notificationtype");
            String notificationmessage = object.optString("notificationmessage");
            int eventid = object.optInt("eventid");
            int hirerprofileid = object.optInt("hirerprofileid");
            int artistprofileid = object.optInt("artistprofileid");
            String active = object.optString("active");
            String createdate = object.optString("createdate");
            String isread = object.optString("isread");
            String referenceid = object.optString("referenceid");
            String notification = object.optString("notification");
            String notificationimage = object.optString("notificationimage");


            // The leading 0 is the local row key; createdate is kept as the raw string, with no
            // conversion to milliseconds.
            NotificationListData notificationListData = new NotificationListData(0, id, profileid, notificationtype, notificationmessage, eventid,
                    hirerprofileid, artistprofileid, active, createdate, isread, referenceid, notification, notificationimage);
            notificationlist.add(notificationListData);

        }
        return notificationlist;
    }
}
