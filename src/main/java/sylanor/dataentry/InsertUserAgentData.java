/*
 * Reads the "accounts" array of a JSON response and returns one UserAgentData per entry, in array
 * order. It only builds the list, writing nothing to storage. A missing or non-array "accounts"
 * value yields an empty list.
 */
package sylanor.dataentry;

import android.content.Context;

import sylanor.data.UserAgentData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsertUserAgentData {

    JSONObject jsonObject;
    Context activity;

    public InsertUserAgentData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
    }

    public List<UserAgentData> insertDataToDB() {
        JSONArray jsonArray = jsonObject.optJSONArray("accounts");
        List<UserAgentData> UserAgentDataList = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                String id = jsonObject.optString("id");
                String groupId = jsonObject.optString("groupid");
                // Joins first and last name with one space, so "Ana" and "Lee" give "Ana Lee".
                // optString returns "" for missing keys, so an entry with neither name gives a
                // single space.
                String name = jsonObject.optString("firstname") + " " + jsonObject.optString("lastname");
                String emailId = jsonObject.optString("email");
                String mobile = jsonObject.optString("mobile");
                String newsletter = jsonObject.optString("musonewsletter");
                String joinedDate = jsonObject.optString("joined");
                String active = jsonObject.optString("active");

                UserAgentDataList.add(new UserAgentData(id, groupId, name, emailId, mobile, newsletter, joinedDate, active));
            }
        }
        return UserAgentDataList;
    }

}
