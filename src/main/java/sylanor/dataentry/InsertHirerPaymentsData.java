/*
 * Groups a hirer's payments from the reply's "transactions" map into an in-memory list, without
 * writing to the database. Each key carries a "total" and a "transactions" array. Every
 * transaction is joined to its event through "refid" in the "events" map and to its artist through
 * "artistprofileid" in the "artistprofiles" map.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;

import sylanor.data.HirerPaymentsMainData;
import sylanor.data.HirerPaymentsSubData;
import sylanor.database.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InsertHirerPaymentsData {
    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;
    private static SharedPreferences mediaPrefs;
    public InsertHirerPaymentsData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(activity);
        mediaPrefs = activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

    }

    /**
     * Returns an empty list when "transactions" is absent. Groups come back in the order keys()
     * yields them, and payments inside a group keep array order.
     */
    public List<HirerPaymentsMainData> insertDataToDB() {
        JSONObject transactions = jsonObject.optJSONObject("transactions");
        JSONObject events = jsonObject.optJSONObject("events");
        JSONObject artistprofiles = jsonObject.optJSONObject("artistprofiles");



        List<HirerPaymentsMainData> newData = new ArrayList<>();
        if (transactions != null){
            for (Iterator<String> iter = transactions.keys(); iter.hasNext(); ) {
                final String key = iter.next();
                try {
                    JSONObject dateList = transactions.optJSONObject(key);
                    // getString throws when "total" is missing. The catch below then drops the
                    // whole group, not just one payment.
                    String total = dateList.getString("total");
                    JSONArray transactionsArray = dateList.optJSONArray("transactions");

                    List<HirerPaymentsSubData> allPaymentUnderDate = new ArrayList<>();
                    for (int a = 0; a<transactionsArray.length(); a++){
                        JSONObject transactionsObj = transactionsArray.optJSONObject(a);
                        String amount = transactionsObj.optString("amount");
                        String createDate = transactionsObj.optString("createdate");
                        String refId = transactionsObj.optString("refid");
                        // refid is used as the key into "events", so each transaction's refid
                        // needs a matching event entry.
                        JSONObject eventObj = events.optJSONObject(refId);
                        String name = eventObj.optString("name");
                        String startDate = eventObj.optString("startdate");

                        String artistId = transactionsObj.optString("artistprofileid");
                        // Likewise, artistprofileid must be a key of "artistprofiles", which
                        // supplies the stage name and photo.
                        JSONObject artistObj = artistprofiles.optJSONObject(artistId);
                        String stageName = artistObj.optString("stagename");
                        String photo = artistObj.optString("photo");

                        allPaymentUnderDate.add(new HirerPaymentsSubData(refId, name, artistId, stageName, startDate,
                                amount, createDate, photo));
                    }
                    // The total is passed through as the server's string. It is not summed from
                    // the amounts.
                    newData.add(new HirerPaymentsMainData(key, total, allPaymentUnderDate));
                } catch (JSONException e) {

                }
            }
        }
        return newData;
    }
}
