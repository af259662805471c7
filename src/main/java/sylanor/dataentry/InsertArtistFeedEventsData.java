/*
 * Parses one page of event feed entries from a response and stores them in the cached event feed
 * table. Each entry in "events" becomes one ArtistFeedEventData: plain fields are copied as
 * strings, nested arrays and objects are kept as their JSON text, and dates are converted to
 * milliseconds through Util. Before the batch is inserted, each stored row with the same event id
 * is deleted, and on page 1 the whole table is cleared. A refreshed page therefore does not
 * duplicate events.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import au.com.dravavel.DravaVel;

import sylanor.data.ArtistFeedEventData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsertArtistFeedEventsData {
    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;
    /**
     * Static, so every new instance reassigns the one shared value.
     */
    private static SharedPreferences mediaPrefs;

    public InsertArtistFeedEventsData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(this.activity);
        // The preferences come from the application instance held in DravaVel.dravaVel rather than
        // from the constructor argument, so that instance must already be set when this runs.
        mediaPrefs = DravaVel.dravaVel.getApplicationContext().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
    }

    /**
     * The steps run in a fixed order: per-entry deletes during parsing, then the optional table
     * clear, then one insertAll of the whole page.
     */
    public void insertDataToDB() {

        // optInt yields 0 when "page" is missing or not a number, so only an explicit 1 triggers
        // the clear below.
        int page=jsonObject.optInt("page");
        JSONArray jsonArray=jsonObject.optJSONArray("events");

        List<ArtistFeedEventData> artistEventFeedsData=new ArrayList<>();

        // An absent or empty "events" array skips parsing but still reaches the clear and insert
        // below. A first page with no events therefore empties the cached feed.
        if(jsonArray!=null && jsonArray.length()>0){

            for(int i=0;i<jsonArray.length();i++){

                JSONObject  jsonObject1 = jsonArray.optJSONObject(i);

                String id=jsonObject1.optString("id");
                String profile_id=jsonObject1.optString("profileid");
                // Deletes the stored copy of this event at once, while the page is still being
                // parsed. An event that moved from one page to another is then not stored twice
                // after insertAll.
                appDatabase.artistFeedEventsDao().deletebyEventid(id);

                String name=jsonObject1.optString("name");
                String startdate=jsonObject1.optString("startdate");
                String endate=jsonObject1.optString("enddate");
                String starttime=jsonObject1.optString("starttime");
                String endtime=jsonObject1.optString("endtime");
                String setuptime=jsonObject1.optString("setuptime");

                // Empty strings become 0 without calling the parser; date-only fields are read
                // with the "yyyy-MM-dd" pattern.
                long startdateMill = TextUtils.isEmpty(startdate)
                        ? 0L : Util.convertStringDateToMilliSeconds(startdate,"yyyy-MM-dd");
                long endateMill = TextUtils.isEmpty(endate)
                        ? 0L : Util.convertStringDateToMilliSeconds(endate,"yyyy-MM-dd");

                // Time-only fields use "HH:mm:ss", e.g. "19:30:00", and likewise fall back to 0
                // when empty.
                long starttimeMill = TextUtils.isEmpty(starttime)
                        ? 0L : Util.convertStringDateToMilliSeconds(starttime,"HH:mm:ss");
                long endtimeMill = TextUtils.isEmpty(endtime)
                        ? 0L : Util.convertStringDateToMilliSeconds(endtime,"HH:mm:ss");
                long setuptimeMill = TextUtils.isEmpty(setuptime)
                        ? 0L : Util.convertStringDateToMilliSeconds(setuptime,"HH:mm:ss");


                String venuename=jsonObject1.optString("venuename");
                String address=jsonObject1.optString("address");

                JSONObject placeJson = jsonObject1.optJSONObject("place");
                String place="";
                // Nested values are stored as their JSON text. An absent or empty object or array
                // is stored as "" rather than "{}" or "[]", and the same rule holds for every
                // array field below.
                if (placeJson != null && placeJson.length()>0){
                    place = placeJson.toString();
                }
                JSONArray eventtypeJsonArray = jsonObject1.optJSONArray("eventtype");
                String eventtype = "";
                if (eventtypeJsonArray != null && eventtypeJsonArray.length()>0){
                    eventtype = eventtypeJsonArray.toString();
                }
                String eventtypeage=jsonObject1.optString("eventtypeage");
                String eventtypeothertext=jsonObject1.optString("eventtypeothertext");
                String eventtypeadditionaldetails=jsonObject1.optString("eventtypeadditionaldetails");

                JSONArray artisttypeJsonArray = jsonObject1.optJSONArray("artisttype");
                String artisttype = "";
                if (artisttypeJsonArray != null && artisttypeJsonArray.length()>0){
                    artisttype = artisttypeJsonArray.toString();
                }
                JSONArray genresJsonArray = jsonObject1.optJSONArray("genres");
                String genres = "";
                if (genresJsonArray != null && genresJsonArray.length()>0){
                    genres = genresJsonArray.toString();
                }

                String arrivalpointinstruction=jsonObject1.optString("arrivalpointinstruction");
                String whototalktoinstruction=jsonObject1.optString("whototalktoinstruction");
                String loadingpointinstruction=jsonObject1.optString("loadingpointinstruction");
                String otherinstruction=jsonObject1.optString("otherinstruction");
                // The budget is read from "eventbudget_artist", not "eventbudget", and goes into
                // the record's budget argument.
                String eventbudget=jsonObject1.optString("eventbudget_artist");
                String pasystem=jsonObject1.optString("pasystem");
                String microphone=jsonObject1.optString("microphone");
                String microphonecount=jsonObject1.optString("microphonecount");
                String djdeck=jsonObject1.optString("djdeck");
                String djdeckmodel=jsonObject1.optString("djdeckmodel");

                JSONObject equipments = jsonObject1.optJSONObject("equipments");
                String equipmentsValue="";
                if(equipments!=null && equipments.length()>0){
                    equipmentsValue=equipments.toString();
                }
                String cardid=jsonObject1.optString("cardid");
                String createdate=jsonObject1.optString("createdate");
                String updated=jsonObject1.optString("updated");

                // Timestamps use the full "yyyy-MM-dd HH:mm:ss" pattern and are 0 when the field
                // is empty or missing.
                long createdateMill = TextUtils.isEmpty(createdate)
                        ? 0L : Util.convertStringDateToMilliSeconds(createdate,"yyyy-MM-dd HH:mm:ss");
                long updatedMill = TextUtils.isEmpty(updated)
                        ? 0L : Util.convertStringDateToMilliSeconds(updated,"yyyy-MM-dd HH:mm:ss");

                String active=jsonObject1.optString("active");
                String deleted=jsonObject1.optString("deleted");
                String stateid=jsonObject1.optString("stateid");
                String booked=jsonObject1.optString("booked");
                String offerscount=jsonObject1.optString("offerscount");
                String interestcount=jsonObject1.optString("interestcount");
                String cancelled=jsonObject1.optString("cancelled");
                String cancelreason=jsonObject1.optString("cancelreason");
                String canceladditionalreason=jsonObject1.optString("canceladditionalreason");
                String canceldate=jsonObject1.optString("canceldate");
                String musocancelled=jsonObject1.optString("musocancelled");
                String reviewed=jsonObject1.optString("reviewed");
                JSONArray eventtypenamesJsonArray = jsonObject1.optJSONArray("eventtypenames");
                String eventtypenamesvalues = "";
                if (eventtypenamesJsonArray != null && eventtypenamesJsonArray.length()>0){
                    eventtypenamesvalues = eventtypenamesJsonArray.toString();
                }
                JSONArray artisttypesnamesJsonArray = jsonObject1.optJSONArray("artisttypenames");
                String artisttypenames = "";
                if (artisttypesnamesJsonArray != null && artisttypesnamesJsonArray.length()>0){
                    artisttypenames = artisttypesnamesJsonArray.toString();
                }
                JSONArray genrenamesJSONARRAY = jsonObject1.optJSONArray("genrenames");
                String genrenames = "";
                if (genrenamesJSONARRAY != null && genrenamesJSONARRAY.length()>0){
                    genrenames = genrenamesJSONARRAY.toString();
                }
                String eventstatename=jsonObject1.optString("eventstatename");
                String interestshown=jsonObject1.optString("interestshown");
                // optInt gives 0 when suburbpriority is missing or not numeric, unlike the string
                // fields around it, which give "".
                int suburbpriority = jsonObject1.optInt("suburbpriority");

                String featured=jsonObject1.optString("featured");
                String featured_bio=jsonObject1.optString("featured_bio");
                String featured_cover_image=jsonObject1.optString("featured_cover_image");
                String featured_event_name=jsonObject1.optString("featured_event_name");
                String featured_publish=jsonObject1.optString("featured_publish");
                String featured_all_artisttype=jsonObject1.optString("featured_all_artisttype");
                JSONArray tempoJsonArray = jsonObject1.optJSONArray("tempo");
                String tempo = "";
                if (tempoJsonArray != null && tempoJsonArray.length()>0){
                    tempo = tempoJsonArray.toString();
                }
                String vibe=jsonObject1.optString("vibe");
                String parkinginstruction=jsonObject1.optString("parkinginstruction");
                String artistequipmentrequired=jsonObject1.optString("artistequipmentrequired");
                String mixer=jsonObject1.optString("mixer");
                JSONArray equipmentImgsArray = jsonObject1.optJSONArray("equipmentimages");
                String equipmentimages = "";
                if(equipmentImgsArray != null && equipmentImgsArray.length()>0)
                {
                    equipmentimages = equipmentImgsArray.toString();
                }
                String event_category=jsonObject1.optString("event_category");

                String virtual_link=jsonObject1.optString("virtual_link");


                // Argument order must match the ArtistFeedEventData constructor exactly. Most
                // arguments are Strings, so swapping two neighbours still compiles but stores
                // values in the wrong columns. Start and end dates are passed both as raw strings
                // and as milliseconds, while the times go in as raw strings.
                artistEventFeedsData.add(new ArtistFeedEventData(0,id,profile_id,name,starttime,endtime,
                        startdate,endate,setuptime,venuename,address,place,
                        eventtype,eventtypeage,eventtypeothertext,eventtypeadditionaldetails,artisttype,
                        genres,arrivalpointinstruction,whototalktoinstruction,loadingpointinstruction,otherinstruction,
                        eventbudget,pasystem,microphone,microphonecount,djdeck,
                        djdeckmodel,equipmentsValue,cardid,createdateMill,updatedMill,
                        active,deleted,stateid,booked,offerscount,
                        interestcount,cancelled,cancelreason,canceladditionalreason,canceldate,
                        musocancelled,reviewed,genrenames,eventtypenamesvalues,artisttypenames,
                        eventstatename,startdateMill,endateMill,interestshown,suburbpriority,
                        featured,featured_bio,featured_cover_image,featured_event_name,featured_publish,
                        featured_all_artisttype,tempo,vibe,parkinginstruction,artistequipmentrequired,
                        equipmentimages,mixer,event_category,virtual_link));

            }

        }
        // The first page replaces the whole cached feed
        if(page==1){
            // Runs after the loop, so the freshly parsed page, held only in memory, is inserted
            // into an empty table.
            appDatabase.artistFeedEventsDao().nukeTable();
        }
        // Called even when the list is empty, in which case only the deletes and the optional
        // clear have any effect.
        appDatabase.artistFeedEventsDao().insertAll(artistEventFeedsData);
    }


}
