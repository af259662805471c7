/*
 * Replaces the stored pending offers of an event with the entries of the response's
 * "pendingoffers" array. Each offer element is also passed whole to
 * InsertArtistDetailsForHirerData, which writes that offer's artist details. The offer rows are
 * then added in a single insertAll call after the loop.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import au.com.dravavel.DravaVel;

import sylanor.data.PendingOfferData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class to parse the event pending offer data from json and insert in roomdb based on event id
 */
public class InsertPendingOfferData {

    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;
    private static SharedPreferences mediaPrefs;

    public InsertPendingOfferData(Context mainActivity, JSONObject object) {
        activity = mainActivity;
        jsonObject = object;
        appDatabase = AppDatabase.getDatabase(activity);
        mediaPrefs = DravaVel.getInstance().getApplicationContext().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
    }

    public void insertDataToDB() {
        JSONArray array = jsonObject.optJSONArray("pendingoffers");
        // A missing or empty array returns before anything is deleted, so the stored offers stay
        // as they were.
        if (array == null || array.length() <= 0) return;
        ArrayList<PendingOfferData> pendingOfferData = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {

            JSONObject object = array.optJSONObject(i);

            String id = object.optString("id");
            String eventid = object.optString("eventid");
            // Only the first offer's eventid is passed to deletebyEventId, so the clearing relies
            // on every offer in the array belonging to that one event.
            if (i == 0)
                appDatabase.pendingOfferDao().deletebyEventId(eventid);
            String hirerprofileid = object.optString("hirerprofileid");
            String artistprofileid = object.optString("artistprofileid");
            String offeramount = object.optString("offeramount");
            String cardid = object.optString("cardid");
            String offeraccepted = object.optString("offeraccepted");
            String declinereason = object.optString("declinereason");
            String declinereasonadditionaltext = object.optString("declinereasonadditionaltext");
            String createdate = object.optString("createdate");
            String updatedate = object.optString("updatedate");
            String viewed = object.optString("viewed");
            String artistcancelled = object.optString("artist_cancelled");
            // Dates are kept twice, as the raw strings and as milliseconds; an empty string leaves
            // the millisecond value at 0.
            long createdatelong = 0, updateddatelong = 0;
            if (!TextUtils.isEmpty(createdate)) {
                createdatelong = Util.convertStringDateToMilliSeconds(createdate, "yyyy-MM-dd HH:mm:ss");
            }

            if (!TextUtils.isEmpty(updatedate)) {
                updateddatelong = Util.convertStringDateToMilliSeconds(updatedate, "yyyy-MM-dd HH:mm:ss");
            }
            String active = object.optString("active");

            if (object != null && object.length() > 0) {
                // Runs once per offer, before the offer row is built, and writes that artist's
                // data through its own insertSingleDataToDB call.
                InsertArtistDetailsForHirerData artistData = new InsertArtistDetailsForHirerData(activity, object);
                artistData.insertSingleDataToDB();
            }


            PendingOfferData data = new PendingOfferData(0, id, eventid, hirerprofileid, artistprofileid,
                    offeramount, cardid, offeraccepted, declinereason, declinereasonadditionaltext, createdate, updatedate, createdatelong, updateddatelong, active, viewed, artistcancelled);
            pendingOfferData.add(data);


        }
        // All offer rows go in together after the loop, so no offer row is written if parsing any
        // element throws first.
        appDatabase.pendingOfferDao().insertAll(pendingOfferData);


    }
}
