/*
 * Reads the "reasons" array of a response into DeclineReasons objects and returns them without
 * storing anything. Each entry's fields are copied as strings, except "theorder", which is read as
 * an int.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;

import au.com.dravavel.DravaVel;

import sylanor.data.DeclineReasons;
import sylanor.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsertDeclineReasons {
    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;
    private static SharedPreferences mediaPrefs;

    public InsertDeclineReasons(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(this.activity);
        // The preferences come from the application instance in DravaVel.dravaVel, which must
        // already be set.
        mediaPrefs = DravaVel.dravaVel.getApplicationContext().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
    }

    /**
     * Returns null when "reasons" is absent, but an empty list when it is present and empty, so
     * callers must check for null.
     */
    public List<DeclineReasons> parseData(){
        JSONArray declineReasonsjsonArray = jsonObject.optJSONArray("reasons");

        if(declineReasonsjsonArray==null) return null;

        List<DeclineReasons> declineReasonsList = new ArrayList<>();
        for(int i=0;i<declineReasonsjsonArray.length();i++){
            JSONObject declineReasonsobj = declineReasonsjsonArray.optJSONObject(i);
            String id=declineReasonsobj.optString("id");
            String addedby=declineReasonsobj.optString("addedby");
            String moduleid=declineReasonsobj.optString("moduleid");
            String type=declineReasonsobj.optString("type");
            String typeid=declineReasonsobj.optString("typeid");
            String reason=declineReasonsobj.optString("reason");
            String alias=declineReasonsobj.optString("alias");
            String reasonorder=declineReasonsobj.optString("reasonorder");
            String active=declineReasonsobj.optString("active");
            String specify=declineReasonsobj.optString("specify");
            // optInt yields 0 when theorder is missing or not numeric, whereas reasonorder stays a
            // string and becomes "" when missing.
            int theorder=declineReasonsobj.optInt("theorder");

            DeclineReasons declineReasons = new DeclineReasons(id,addedby,moduleid,type,typeid,reason,alias,reasonorder,active,specify,theorder);
            declineReasonsList.add(declineReasons);

        }
        return declineReasonsList;
    }

}
