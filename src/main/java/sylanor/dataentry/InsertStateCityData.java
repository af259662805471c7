/*
 * Replaces the whole states table with the response's "states" array, converting each state's
 * update time to milliseconds and its order to an int.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import sylanor.data.StateData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * class to parse States json data and insert into Room DB
 */
public class InsertStateCityData {

    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;
    private static SharedPreferences mediaPrefs;

    // Constructor
    public InsertStateCityData(Context mainActivity, JSONObject response2) {

        activity = mainActivity;
        jsonObject = response2;
        appDatabase = AppDatabase.getDatabase(activity);
        mediaPrefs = activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
    }

    // Inserting data to DB for state city
    public void insertDataToDB() {
        JSONArray array = jsonObject.optJSONArray("states");
        // A missing or empty array returns before nukeTable, leaving the stored states intact.
        if (array == null || array.length() <= 0) return;

        ArrayList<StateData> stateArrayList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);

            String id = obj.optString("id");
            String name = obj.optString("name");
            String active = obj.optString("active");
            String available = obj.optString("available");
            String theorder = obj.optString("theorder");
            String updated = obj.optString("updated");
            long updatedmillis = 0;


            if (!TextUtils.isEmpty(updated)) {
                updatedmillis = Util.convertStringDateToMilliSeconds(updated, "yyyy-MM-dd HH:mm:ss");
            }

            // theorder must be an integer string: "3" is stored as 3, but a missing key gives ""
            // and Integer.parseInt throws NumberFormatException, which stops the method before
            // nukeTable, so no rows change.
            StateData stateStoreData = new StateData(0, id, name, active, available, Integer.parseInt(theorder), updatedmillis);
            stateArrayList.add(stateStoreData);

        }
        // Runs only after every element has been parsed; the clear and the insert are two separate
        // calls.
        appDatabase.stateDao().nukeTable();
        appDatabase.stateDao().insertAll(stateArrayList);
    }
}
