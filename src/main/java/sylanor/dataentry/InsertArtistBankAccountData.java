/*
 * Turns the "bankaccounts" part of a server JSON response into BankAccountData rows and replaces
 * the local bank account table with them. The two insert methods differ only in the shape they
 * accept. insertDataToDB expects an object whose values are arrays of account objects and flattens
 * them into one list, while insertDataToDBNormal expects a plain array. Both clear the table and
 * then insert, and both leave the table empty when the value is missing or empty. Date texts are
 * turned into longs through Util, or left at 0 when blank.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import sylanor.data.BankAccountData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsertArtistBankAccountData {
    /**
     * Static, so every construction reassigns it and all instances share the last value.
     */
    private static SharedPreferences mediaPrefs;
    Context activity;
    AppDatabase appDatabase;
    JSONObject jsonObject;

    public InsertArtistBankAccountData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(activity);
        mediaPrefs = activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
    }

    public void insertDataToDB() {
        // optJSONObject yields null when "bankaccounts" is absent or is an array. A response in
        // the array shape therefore falls through to the else branch and only empties the table.
        JSONObject mainObject = jsonObject.optJSONObject("bankaccounts");
        if (mainObject != null && mainObject.length() > 0) {
            List<BankAccountData> bankAccountDataList = new ArrayList<>();

            // Each key's array is appended in turn, so accounts from every group end up in one
            // list and the keys themselves are not stored.
            Iterator<String> keys = mainObject.keys();
            while (keys.hasNext()) {
                String tempKey = keys.next();
                JSONArray bankAccountDataArray = mainObject.optJSONArray(tempKey);
                for (int i = 0; i < bankAccountDataArray.length(); i++) {
                    JSONObject jsonObject = bankAccountDataArray.optJSONObject(i);

                    String id = jsonObject.optString("id");
                    String userid = jsonObject.optString("userid");
                    String profileid = jsonObject.optString("profileid");
                    String bankname = jsonObject.optString("bankname");
                    String bsb = jsonObject.optString("bsb");
                    String accountnumber = jsonObject.optString("accountnumber");
                    String accountname = jsonObject.optString("accountname");
                    String saveasdefault = jsonObject.optString("saveasdefault");
                    String active = jsonObject.optString("active");
                    String createdate = jsonObject.optString("createdate");
                    String updatedate = jsonObject.optString("updatedate");
                    String recipientToken = jsonObject.optString("recipienttoken");
                    // optString returns an empty string for a missing key. A missing date
                    // therefore keeps its 0L default, and the converter is called only on
                    // non-blank text.
                    long createdateLong = 0L, updatedateLong = 0L;
                    if (!TextUtils.isEmpty(createdate)) {
                        createdateLong = Util.convertStringDateToMilliSeconds(createdate, "yyyy-MM-dd HH:mm:ss");
                    }
                    if (!TextUtils.isEmpty(updatedate)) {
                        updatedateLong = Util.convertStringDateToMilliSeconds(updatedate, "yyyy-MM-dd HH:mm:ss");
                    }

                    bankAccountDataList.add(new BankAccountData(0, id, userid, profileid, bankname, bsb, accountnumber, accountname, saveasdefault, active, createdateLong, updatedateLong, recipientToken));
                }
            }

            // Clearing before inserting makes the table hold exactly this response's accounts. In
            // the reverse order the clear would wipe the rows just added.
            appDatabase.artistBankAccountDao().nukeTable();
            appDatabase.artistBankAccountDao().insertAll(bankAccountDataList);
        } else {
            appDatabase.artistBankAccountDao().nukeTable();
        }
    }

    public void insertDataToDBNormal() {
        // Same row mapping as insertDataToDB, but here the value must be an array. An object value
        // makes optJSONArray return null, and then the table is only cleared.
        JSONArray mainObject = jsonObject.optJSONArray("bankaccounts");
        if (mainObject != null && mainObject.length() > 0) {
            List<BankAccountData> bankAccountDataList = new ArrayList<>();

            for (int i = 0; i < mainObject.length(); i++) {
                JSONObject jsonObject = mainObject.optJSONObject(i);

                String id = jsonObject.optString("id");
                String userid = jsonObject.optString("userid");
                String profileid = jsonObject.optString("profileid");
                String bankname = jsonObject.optString("bankname");
                String bsb = jsonObject.optString("bsb");
                String accountnumber = jsonObject.optString("accountnumber");
                String accountname = jsonObject.optString("accountname");
                String saveasdefault = jsonObject.optString("saveasdefault");
                String active = jsonObject.optString("active");
                String createdate = jsonObject.optString("createdate");
                String updatedate = jsonObject.optString("updatedate");
                String recipientToken = jsonObject.optString("recipienttoken");
                long createdateLong = 0L, updatedateLong = 0L;
                if (!TextUtils.isEmpty(createdate)) {
                    createdateLong = Util.convertStringDateToMilliSeconds(createdate, "yyyy-MM-dd HH:mm:ss");
                }
                if (!TextUtils.isEmpty(updatedate)) {
                    updatedateLong = Util.convertStringDateToMilliSeconds(updatedate, "yyyy-MM-dd HH:mm:ss");
                }

                bankAccountDataList.add(new BankAccountData(0, id, userid, profileid, bankname, bsb, accountnumber, accountname, saveasdefault, active, createdateLong, updatedateLong, recipientToken));
            }


            appDatabase.artistBankAccountDao().nukeTable();
            appDatabase.artistBankAccountDao().insertAll(bankAccountDataList);
        } else {
            appDatabase.artistBankAccountDao().nukeTable();
        }


    }
}
