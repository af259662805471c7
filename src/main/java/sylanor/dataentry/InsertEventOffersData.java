/*
 * Stores one page of offers from the "offers" array of a server response, along with the "pageno"
 * that identifies the page. Each offer is first passed whole to InsertBookedEventsData with its
 * artist profile id and page number. On page 1, the stored offers of that artist are cleared
 * before the page's rows go in through a single insertAll. Page 1 therefore replaces a profile's
 * offers, while later pages add to them.
 */
package sylanor.dataentry;

import android.content.Context;
import android.text.TextUtils;

import au.com.dravavel.DravaVel;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.data.EventOffersData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsertEventOffersData {

    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;

    public InsertEventOffersData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(activity);
    }

    public void insertDataToDB() {
        List<EventOffersData> eventOffersDataList;
        JSONArray array = jsonObject.optJSONArray("offers");
        // optInt gives 0 when "pageno" is missing, and a page number of 0 matches neither deleting
        // branch.
        int pageno = jsonObject.optInt("pageno");

            eventOffersDataList = new ArrayList<>();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.optJSONObject(i);
                    String id = obj.optString("id");
                    String eventId = obj.optString("eventid");
                    String hirerProfileId = obj.optString("hirerprofileid");
                    String artistProfileId = obj.optString("artistprofileid");
                    String offerAmountArtist = obj.optString("offeramount_artist");
                    String cardId = obj.optString("cardid");
                    String offerAccepted = obj.optString("offeraccepted");
                    String active = obj.optString("active");
                    String updated = obj.optString("updated");
                    long updateDateMillis = !TextUtils.isEmpty(updated) ? Util.convertStringDateToMilliSeconds(updated, "yyyy-MM-dd HH:mm:ss") : 0;

                    JSONObject eventdetails = obj.optJSONObject("eventdetails");
                    if (eventdetails == null) {
                        // Replacing a missing eventdetails with an empty object lets the optString
                        // calls below return "" instead of failing on null.
                        eventdetails = new JSONObject();
                    }
                    // The joined value always contains the space, so isEmpty is never true here
                    // and the converter is called for every offer, even when both parts are
                    // missing.
                    String bookingDate = eventdetails.optString("startdate") + " " + eventdetails.optString("starttime");
                    long artistSelectedStartDate = !TextUtils.isEmpty(bookingDate) ? Util.convertStringDateToMilliSeconds(bookingDate, "yyyy-MM-dd HH:mm:ss") : 0;

                    InsertBookedEventsData insertBookedEventsData = new InsertBookedEventsData(DravaVel.dravaVel.getApplicationContext(), obj);
                    insertBookedEventsData.insertJSONDataToDB(artistProfileId, pageno);
                    if (pageno == 1) {
                        // Deleting inside the loop is harmless when several offers share an
                        // artist, because this page's rows are only inserted after the loop ends.
                        appDatabase.eventOffersDao().deletebyProfileId(artistProfileId);
                    }
                    eventOffersDataList.add(new EventOffersData(0, id, eventId, artistProfileId, offerAmountArtist, cardId, offerAccepted, active, artistSelectedStartDate, updateDateMillis));
                }

            } else if (pageno == 1) {
                // A missing or empty first page clears the offers of the profile both callers ask
                // for (the current one); a later empty page clears nothing.
                appDatabase.eventOffersDao().deletebyProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());
            }
            // Runs for every page, including an empty one, where the list has no rows.
            appDatabase.eventOffersDao().insertAll(eventOffersDataList);
        }

    }
