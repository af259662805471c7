/*
 * Stores the artist interests listed under "eventinterests" in a server response. For each entry
 * it deletes any stored row with the same interest id, then builds an EventInterestsArtistData
 * holding both raw and millisecond dates. All new rows go in through one insertAll call after the
 * loop. A missing or empty array changes nothing.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import au.com.dravavel.DravaVel;

import sylanor.data.EventInterestsArtistData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsertEventInterestData {

    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;
    private static SharedPreferences mediaPrefs;

    public InsertEventInterestData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(activity);
        mediaPrefs= DravaVel.getInstance().getApplicationContext().getSharedPreferences("DravaVel", android.content.Context.MODE_PRIVATE);
    }

    public void insertDataToDB() {
        ArrayList<EventInterestsArtistData> eventInterestsArtistDataArrayList;
        JSONArray array = jsonObject.optJSONArray("eventinterests");


        if (array != null && array.length() > 0) {
            eventInterestsArtistDataArrayList = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                String id = obj.optString("id");
                // Deleting by id before reinserting makes a repeated interest replace its old row
                // instead of adding a second one. The deletes run one by one inside the loop,
                // while the inserts happen only once the loop ends.
                appDatabase.eventInterestsArtistDao().deletebyInterestId(id);
                String eventId = obj.optString("eventid");
                String hirerProfileId = obj.optString("hirerprofileid");
                String artistProfileId = obj.optString("artistprofileid");
                String createDate = obj.optString("createdate");
                String updateDate = obj.optString("updatedate");

                // Dates become milliseconds, 0 when the string is empty; the raw strings are
                // stored as well.
                long createDateMillis = !TextUtils.isEmpty(createDate) ? Util.convertStringDateToMilliSeconds(createDate, "yyyy-MM-dd HH:mm:ss") : 0;
                long updateDateMillis = !TextUtils.isEmpty(updateDate) ? Util.convertStringDateToMilliSeconds(updateDate, "yyyy-MM-dd HH:mm:ss") : 0;

                String active = obj.optString("active");
                String recommended = obj.optString("recommended");
                // Upcoming bookings are kept as JSON array text, "" when absent, not an array, or
                // empty.
                String upcomingBookingData = (obj.optJSONArray("upcoming_booking") != null && obj.optJSONArray("upcoming_booking").length() > 0) ? obj.optJSONArray("upcoming_booking").toString() : "";

                eventInterestsArtistDataArrayList.add(new EventInterestsArtistData(0, id, eventId, hirerProfileId, artistProfileId, createDate, updateDate, createDateMillis, updateDateMillis, active, recommended, upcomingBookingData));
            }
            appDatabase.eventInterestsArtistDao().insertAll(eventInterestsArtistDataArrayList);
        }
    }


}
