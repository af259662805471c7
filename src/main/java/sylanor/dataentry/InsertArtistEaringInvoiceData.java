/*
 * Flattens the "transactions" object of a server response into a list of invoice groups, one per
 * key, each holding its three totals and the invoice rows listed under it. Rows marked as events
 * take a venue name and photo from the matching entry in "hirerprofiles", and other rows take a
 * photo from the response's top-level "invoice_img" field. Nothing is written to the database: the
 * caller receives the list.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;

import sylanor.data.ArtistEaringInvoiceSubData;
import sylanor.data.ArtistEarningInvoiceMainData;
import sylanor.database.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InsertArtistEaringInvoiceData {
    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;
    /**
     * Static, so every new instance reassigns the one shared value for all instances.
     */
    private static SharedPreferences mediaPrefs;

    public InsertArtistEaringInvoiceData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(this.activity);

        mediaPrefs = activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
    }

    /**
     * Returns an empty list when "transactions" is absent. Groups follow the key iteration order
     * of the JSON object, and each group passes its key as the first constructor argument.
     */
    public List<ArtistEarningInvoiceMainData> insertDataToDB() {

        JSONObject transactions=jsonObject.optJSONObject("transactions");
        JSONObject hirerProfiles=jsonObject.optJSONObject("hirerprofiles");

        List<ArtistEarningInvoiceMainData> artistEarningInvoiceMainDataArrayList=new ArrayList<>();

        if(transactions!=null){
            Iterator<String> it=transactions.keys();
            while (it.hasNext()){
                String key=it.next();
                try {
                    JSONObject transactionsMain=transactions.optJSONObject(key);
                    // getString throws when a total is missing, and the catch below then drops
                    // this whole group, rows included. The rows use optString, so a missing row
                    // field becomes an empty string instead.
                    String total=transactionsMain.getString("total");
                    String total_received=transactionsMain.getString("total_received");
                    String total_outstanding=transactionsMain.getString("total_outstanding");
                    JSONArray jsonArray=transactionsMain.optJSONArray("transactions");

                    List<ArtistEaringInvoiceSubData> artistEaringInvoiceSubDataList=new ArrayList<>();
                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject  jsonObject1 = jsonArray.optJSONObject(i);

                        String event_invoice_id=jsonObject1.optString("event_invoice_id");
                        String event_venue_name=jsonObject1.optString("event_venue_name");
                        String invoice_sent=jsonObject1.optString("invoice_sent");
                        String gig_date=jsonObject1.optString("gig_date");
                        String payment=jsonObject1.optString("payment");
                        String payment_date=jsonObject1.optString("payment_date");
                        String status=jsonObject1.optString("status");
                        String isevent=jsonObject1.optString("isevent");
                        String hirerprofileid=jsonObject1.optString("hirerprofileid");

                        String venuename="",photo="";
                        // Only the text "1", in any case, counts as an event; anything else,
                        // including an empty string, takes the else branch.
                        if(isevent.equalsIgnoreCase("1")){
                            JSONObject hirerpro= hirerProfiles.optJSONObject(hirerprofileid);
                            // An absent or empty profile leaves venuename and photo as empty
                            // strings.
                            if(hirerpro!=null && hirerpro.length()>0){
                                venuename=hirerpro.optString("venuename");
                                photo=hirerpro.optString("photo");
                            }
                        }else{
                            // Reads from the response as a whole, not from the row, so every
                            // non-event row in one response gets the same value.
                            photo=jsonObject.optString("invoice_img");
                        }

                        artistEaringInvoiceSubDataList.add(new ArtistEaringInvoiceSubData(event_invoice_id,event_venue_name,invoice_sent,gig_date,payment,
                                payment_date,status,isevent,hirerprofileid,venuename,photo));

                    }
                    artistEarningInvoiceMainDataArrayList.add(new ArtistEarningInvoiceMainData(key,total,total_received,total_outstanding,artistEaringInvoiceSubDataList));

                } catch (JSONException e) {
                }

            }
        }
        return artistEarningInvoiceMainDataArrayList;
    }

}
