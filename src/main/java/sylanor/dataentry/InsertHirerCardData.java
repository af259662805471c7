/*
 * Replaces every stored card with the "cards" array of a server reply. Each card's top-level
 * fields are combined with the fields of its nested "carddetails" object into one HirerCardData
 * row. The whole table is cleared before the new rows are inserted, so after a call it holds only
 * the cards from that reply. Dates stay as the raw strings sent, with no conversion to
 * milliseconds.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;

import sylanor.data.HirerCardData;
import sylanor.database.AppDatabase;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsertHirerCardData {
    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;
    /**
     * Static, so each construction replaces the one value shared by all instances.
     */
    private static SharedPreferences mediaPrefs;
    public InsertHirerCardData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(activity);
        // Taken from the context passed in, the same context the database is opened with.
        mediaPrefs = activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

    }

    public void insertDataToDB() {
        JSONArray cardsArray = jsonObject.optJSONArray("cards");
        if (cardsArray != null && cardsArray.length() > 0){
            ArrayList<HirerCardData> newData = new ArrayList<>();
            for (int iter = 0; iter <cardsArray.length(); iter++){
                JSONObject cardObj = cardsArray.optJSONObject(iter);
                String id = cardObj.optString("id");
                String customerid = cardObj.optString("customerid");
                String profileid = cardObj.optString("profileid");
                String last4 = cardObj.optString("last4");
                String brand = cardObj.optString("brand");
                String name = cardObj.optString("name");

                // Token, scheme, expiry, billing address, customer token and "primary" come from
                // this nested object, not from the card itself. Its fields are read straight off
                // it, so each card needs a "carddetails" object.
                JSONObject cardDetails = cardObj.optJSONObject("carddetails");
                String token = cardDetails.optString("token");
                String scheme = cardDetails.optString("scheme");
                String displayNumber = cardDetails.optString("display_number");
                String issuingCountry = cardDetails.optString("issuing_country");
                String expiryMonth = cardDetails.optString("expiry_month");
                String expiryYear = cardDetails.optString("expiry_year");
                String addressLine1 = cardDetails.optString("address_line1");
                String addressLine2 = cardDetails.optString("address_line2");
                String addressCity = cardDetails.optString("address_city");
                String addressPostcode = cardDetails.optString("address_postcode");
                String addressState = cardDetails.optString("address_state");
                String addressCountry = cardDetails.optString("address_country");
                String customerToken = cardDetails.optString("customer_token");
                String primary = cardDetails.optString("primary");

                // defaultcard, createdate, updatedate and active are read back on the card object
                // itself, not on carddetails.
                String defaultCard = cardObj.optString("defaultcard");
                String createDate = cardObj.optString("createdate");
                String updateDate = cardObj.optString("updatedate");
                String active= cardObj.optString("active");

                // The leading 0 is passed for every row. The arguments mix card and carddetails
                // fields in the order the constructor takes them.
                newData.add(new HirerCardData(0, id, customerid, profileid, last4, brand, name, token, scheme,
                        displayNumber, issuingCountry, expiryMonth, expiryYear, addressLine1, addressLine2, addressCity,
                        addressPostcode, addressState, addressCountry, customerToken, primary, defaultCard,
                        createDate, updateDate, active));
            }
            // Clearing happens only after every card has been read, right before insertAll, so the
            // old set is swapped for the new one in two steps.
            appDatabase.hirerCardDao().nukeTable();
            appDatabase.hirerCardDao().insertAll(newData);
        } else {
            // A missing or empty "cards" still removes every stored card.
            appDatabase.hirerCardDao().nukeTable();
        }
    }
}
