/*
 * Builds a list of earnings groups from a response's "transactions", "events" and "hirerprofiles"
 * objects and returns it without writing to the database. Each key of "transactions" becomes one
 * ArtistEarningMainData carrying that key, its "total" text and a sub-list. Each entry of the
 * group's inner "transactions" array becomes an ArtistEaringSubData, joined by refid to an event
 * and by hirerprofileid to a hirer profile.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;

import sylanor.data.ArtistEaringSubData;
import sylanor.data.ArtistEarningMainData;
import sylanor.database.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InsertArtistEaringData {
    private static SharedPreferences mediaPrefs;
    Context activity;
    AppDatabase appDatabase;
    JSONObject jsonObject;

    public InsertArtistEaringData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(activity);
        mediaPrefs = activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
    }

    public List<ArtistEarningMainData> insertDataToDB() {

        // Events and hirer profiles act as lookup maps keyed by refid and hirerprofileid. They are
        // read once and shared by every transaction entry.
        JSONObject transactions = jsonObject.optJSONObject("transactions");
        JSONObject events = jsonObject.optJSONObject("events");
        JSONObject hirerProfiles = jsonObject.optJSONObject("hirerprofiles");

        List<ArtistEarningMainData> artistEarningMainArray = new ArrayList<>();

        // A missing "transactions" object returns an empty list, never null.
        if (transactions != null) {
            Iterator<String> iterator = transactions.keys();
            while (iterator.hasNext()) {
                String id = iterator.next();
                try {
                    JSONObject tempJSONObject = transactions.optJSONObject(id);
                    // getString throws JSONException when "total" is missing, so the catch below
                    // skips that group and its entries never appear. Every other field uses
                    // optString, which defaults to an empty string.
                    String total = tempJSONObject.getString("total");
                    JSONArray tempaArray = tempJSONObject.optJSONArray("transactions");
                    List<ArtistEaringSubData> artistEaringSubDataList = new ArrayList<>();
                    for (int i = 0; i < tempaArray.length(); i++) {
                        JSONObject jsonObject = tempaArray.optJSONObject(i);

                        String amount = jsonObject.optString("amount");
                        String gst = jsonObject.optString("gst");
                        String createdate = jsonObject.optString("createdate");
                        String refid = jsonObject.optString("refid");
                        // When "events" or "hirerprofiles" is absent, or a refid or hirerprofileid
                        // is not found in them, the related fields are left empty.
                        JSONObject eventsObject = events != null ? events.optJSONObject(refid) : null;
                        if (eventsObject == null) eventsObject = new JSONObject();
                        String eventname = eventsObject.optString("name");
                        String startdate = eventsObject.optString("startdate");

                        String hirerprofileid = jsonObject.optString("hirerprofileid");
                        JSONObject hirerObject = hirerProfiles != null ? hirerProfiles.optJSONObject(hirerprofileid) : null;
                        if (hirerObject == null) hirerObject = new JSONObject();
                        String venuename = hirerObject.optString("venuename");
                        String photo = hirerObject.optString("photo");
                        artistEaringSubDataList.add(new ArtistEaringSubData(refid, eventname, hirerprofileid, venuename, startdate, amount, createdate, photo, gst));

                    }
                    // The group is added only after all its entries are built, so a failure midway
                    // drops the whole group rather than leaving a partial one.
                    artistEarningMainArray.add(new ArtistEarningMainData(id, total, artistEaringSubDataList));

                } catch (JSONException e) {}
            }
        }
        return artistEarningMainArray;
    }



}
