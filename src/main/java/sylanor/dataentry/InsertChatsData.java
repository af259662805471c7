/*
 * Converts the "eventlist" array of a response into ChatEventData records and returns them without
 * writing to the database. Each entry is flattened field by field: nested arrays and objects
 * become JSON text, and dates and times are converted to milliseconds. The pending offers array is
 * reduced to a count. An isbooked flag is derived by comparing the event's end, read as Melbourne
 * time, with the current instant.
 */
package sylanor.dataentry;

import android.content.Context;
import android.text.TextUtils;

import sylanor.data.ChatEventData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsertChatsData {

    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;

    public InsertChatsData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(this.activity);
    }

    /**
     * Returns an empty list when "eventlist" is absent or empty; records keep the array's order.
     */
    public List<ChatEventData> getEventList() {

        JSONArray jsonArray=jsonObject.optJSONArray("eventlist");
        int currentpage=jsonObject.optInt("pageno");

        List<ChatEventData> chatEventDataArrayList=new ArrayList<>();

        if(jsonArray!=null && jsonArray.length()>0){

            for(int i=0;i<jsonArray.length();i++){

                JSONObject  jsonObject1 = jsonArray.optJSONObject(i);

                String id=jsonObject1.optString("id");
                String profile_id=jsonObject1.optString("profileid");

                String name=jsonObject1.optString("name");
                String startdate=jsonObject1.optString("startdate");
                String endate=jsonObject1.optString("enddate");
                String starttime=jsonObject1.optString("starttime");
                String endtime=jsonObject1.optString("endtime");
                String setuptime=jsonObject1.optString("setuptime");

                // Empty strings map to 0 without parsing. Dates use "yyyy-MM-dd" and times use
                // "HH:mm:ss".
                long startdateMill = TextUtils.isEmpty(startdate)
                        ? 0L : Util.convertStringDateToMilliSeconds(startdate,"yyyy-MM-dd");
                long endateMill = TextUtils.isEmpty(endate)
                        ? 0L : Util.convertStringDateToMilliSeconds(endate,"yyyy-MM-dd");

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
                // Nested values are stored as JSON text only when non-empty. Absent or empty ones
                // become "", and the later array and object fields follow the same rule.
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
                // Here the budget comes from "eventbudget", whereas the event feed parser reads
                // "eventbudget_artist".
                String eventbudget=jsonObject1.optString("eventbudget");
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

                long createdateMill = TextUtils.isEmpty(createdate)
                        ? 0L : Util.convertStringDateToMilliSeconds(createdate,"yyyy-MM-dd HH:mm:ss");
                long updatedMill = TextUtils.isEmpty(updated)
                        ? 0L : Util.convertStringDateToMilliSeconds(updated,"yyyy-MM-dd HH:mm:ss");

                String active=jsonObject1.optString("active");
                String deleted=jsonObject1.optString("deleted");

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
                String booked=jsonObject1.optString("booked");

                String bookedoffers="";
                JSONArray bookedoffersarr = jsonObject1.optJSONArray("bookedoffers");
                if(bookedoffersarr!=null && bookedoffersarr.length()>0)
                {
                    bookedoffers = bookedoffersarr.toString();
                }
                String bookedartist =jsonObject1.optString("bookedartist");
                // Stores how many pending offers there are, as text, not their content. An array
                // of 3 entries gives "3", and both an empty array and a missing one give "0".
                String pendingoffers="0";
                JSONArray pendingoffersarr = jsonObject1.optJSONArray("pendingoffers");
                if(pendingoffersarr!=null)
                {
                    pendingoffers = pendingoffersarr.length()+"";
                }
                String interestcount=jsonObject1.optString("interestcount");
                // The initial "N" is always replaced by the end-time check further down.
                String isbooked="N";

                String eventBookedByObjectStr = "";
                try {
                    // Stored as the object's or array's JSON text. An absent or empty eventbookedby
                    // leaves the string empty.
                    JSONObject eventBookedByObj = jsonObject1.optJSONObject("eventbookedby");
                    if(eventBookedByObj!=null && eventBookedByObj.length()>0)
                    {
                        eventBookedByObjectStr = eventBookedByObj.toString();
                    }
                    else if(eventBookedByObj==null)
                    {
                        JSONArray eventBookedByArr = jsonObject1.optJSONArray("eventbookedby");
                        if(eventBookedByArr!=null && eventBookedByArr.length()>0)
                        {
                            eventBookedByObjectStr = eventBookedByArr.toString();
                        }
                    }
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                    // If reading the field as an object throws, the stack trace is printed and the
                    // field is tried as an array instead. Parsing then continues with the next
                    // fields.
                    JSONArray eventBookedByJSONArray = jsonObject1.optJSONArray("eventbookedby");
                    if(eventBookedByJSONArray!=null && eventBookedByJSONArray.length()>0)
                    {
                        eventBookedByObjectStr = eventBookedByJSONArray.toString();
                    }
                }

                String recurring=jsonObject1.optString("recurring");
                String recurringtype=jsonObject1.optString("recurringtype");
                String recurringno=jsonObject1.optString("recurringno");
                String recurringid=jsonObject1.optString("recurringid");

                // "lastmessage" may arrive as an array or an object. A non-empty array wins;
                // otherwise a non-empty object is used, and anything else leaves "".
                String lastmessage="";
                JSONArray lastmessageArr = jsonObject1.optJSONArray("lastmessage");
                if(lastmessageArr!=null && lastmessageArr.length()>0)
                {
                    lastmessage = lastmessageArr.toString();
                }else{
                    JSONObject lastmessageObj = jsonObject1.optJSONObject("lastmessage");
                    if(lastmessageObj!=null && lastmessageObj.length()>0)
                    {
                        lastmessage = lastmessageObj.toString();
                    }
                }


                // getTimeInMillis is an absolute instant, so the comparison below does not depend
                // on the zone.
                Calendar calendar = Calendar.getInstance();
                TimeZone tz = TimeZone.getTimeZone("Australia/Melbourne");

                // This uses the raw date and time strings, not the parsed milliseconds, so the
                // pattern has to match their concatenation. They are read as Melbourne time.
                long endTimeMiliSeconds = Util.convertStringDateToMilliSeconds((endate+" "+endtime), "yyyy-MM-dd HH:mm:ss", tz);

                // Positive while the end is still ahead: an end one hour away gives 3,600,000 and
                // so "N". An end already passed, or exactly now, gives zero or less and so "Y".
                long difference = endTimeMiliSeconds - calendar.getTimeInMillis();

                // "Y" once the event's end date and time have passed
                if(difference>0){
                    isbooked="N";
                }else{
                    isbooked="Y";
                }

                String tempo="";
                JSONArray tempoArr = jsonObject1.optJSONArray("tempo");
                if(tempoArr!=null && tempoArr.length()>0)
                {
                    tempo = tempoArr.toString();
                }
                String vibe=jsonObject1.optString("vibe");
                String parkinginstruction=jsonObject1.optString("parkinginstruction");
                String artistequipmentrequired=jsonObject1.optString("artistequipmentrequired");
                String mixer=jsonObject1.optString("mixer");
                String equipmentimages = "";
                JSONArray equipmentimagesArr = jsonObject1.optJSONArray("equipmentimages");
                if(equipmentimagesArr!=null && equipmentimagesArr.length()>0)
                {
                    equipmentimages = equipmentimagesArr.toString();
                }


                // Argument order must match the ChatEventData constructor. Most arguments are
                // Strings, so a swap compiles but stores values in the wrong fields. Dates and
                // times are passed both as milliseconds and as their raw strings.
                chatEventDataArrayList.add(new ChatEventData(id,profile_id,name,startdateMill,endateMill,starttimeMill,
                        endtimeMill,setuptimeMill,venuename,address,place,
                        eventtype,eventtypeage,eventtypeothertext,eventtypeadditionaldetails,artisttype,
                        genres,arrivalpointinstruction,whototalktoinstruction,loadingpointinstruction,otherinstruction,
                        eventbudget,pasystem,microphone,microphonecount,djdeck,
                        djdeckmodel,equipmentsValue,cardid,createdateMill,updatedMill,
                        active,deleted,eventtypenamesvalues,artisttypenames,genrenames,
                        startdate,endate,starttime,endtime,setuptime,
                        booked,bookedoffers,eventBookedByObjectStr,pendingoffers,interestcount,
                        recurring,recurringtype,recurringno,recurringid,bookedartist,
                        lastmessage,isbooked,tempo,vibe,parkinginstruction,artistequipmentrequired,
                        equipmentimages,mixer));

            }

        }
        return chatEventDataArrayList;
    }


}
