/*
 * Turns the "allevents" map of a server reply into EventData rows, removing stored data for each
 * event's id and returning the rows it wrote. Each value under "allevents" that is a JSON object
 * is read field by field. Date and time strings become epoch milliseconds, or 0 when empty. Nested
 * arrays and objects are kept as their JSON text, or "" when absent or empty. The raw strings are
 * kept as well. While walking each event it also hands the same event object to the pending-offer,
 * interest and saved-artist inserters, so their rows are written before the events themselves. All
 * event rows go to the database in one insertAll once the loop ends.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import au.com.dravavel.DravaVel;

import sylanor.data.EventData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InsertEventsAfterAddEventData {
    /**
     * Kept only to be passed on to the child inserters created for each event.
     */
    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;
    /**
     * Static, so every construction overwrites the single copy shared by all instances of this
     * class.
     */
    private static SharedPreferences mediaPrefs;
    /**
     * The database comes from the context given here, while the preferences come from the
     * application context held by DravaVel.dravaVel.
     */
    public InsertEventsAfterAddEventData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(activity);
        mediaPrefs = DravaVel.dravaVel.getApplicationContext().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

    }

    /**
     * Each key of "allevents" is one event. The list returned is the same list passed to
     * insertAll, in the order keys() yields them, not sorted by date.
     */
    public List<EventData> insertDataToDB() {
        JSONObject eventsObjects = jsonObject.optJSONObject("allevents");
        List<EventData> newData = new ArrayList<>();
        for (Iterator<String> iter = eventsObjects.keys(); iter.hasNext(); ) {
            String key = iter.next();

            JSONObject eventObj;

            String id, profileid, name, venuename, address, starttime, endtime, setuptime, eventbudget, pasystem, microphone, microphonecount, djdeck, djdeckmodel, cardid, active, deleted, startDate, endDate, booked, recurring, recurringtype, recurringno, recurringid, interestcount, eventbookedby, eventTypeadditionaldetails;
            String arrivalpointinstruction, whototalktoinstruction, loadingpointinstruction, otherinstruction, paymenttype;
            String eventTypeOtherText;
            long startdate, enddate, startdatetime, enddatetime, setupTime, createdate;
            try {
                // A value that is a string, number or array gives no row and no delete call.
                if (!(eventsObjects.get(key) instanceof JSONObject)) {
                    continue;
                }
                eventObj = (JSONObject) eventsObjects.get(key);
                id = eventObj.optString("id");
                profileid = eventObj.optString("profileid");
                // Runs with this event's id before any of its other fields are parsed. The fresh
                // row for the id is inserted only after the whole loop, in the single insertAll.
                appDatabase.eventsDao().deletebyEventid(id);
                name = eventObj.optString("name");
                startDate = eventObj.optString("startdate");
                endDate = eventObj.optString("enddate");
                // optString gives "" for a missing key, so a missing or empty date is stored as 0
                // and never reaches the parser.
                if (TextUtils.isEmpty(startDate)) {
                    startdate = 0L;
                } else {
                    startdate = Util.convertStringDateToMilliSeconds(startDate, "yyyy-MM-dd");
                }
                if (TextUtils.isEmpty(endDate)) {
                    enddate = 0L;
                } else {
                    enddate = Util.convertStringDateToMilliSeconds(endDate, "yyyy-MM-dd");
                }
                starttime = eventObj.optString("starttime");
                endtime = eventObj.optString("endtime");
                // The time is parsed together with its own day: a starttime of "18:30:00" becomes
                // startDate + " 18:30:00" and is read with the full date-time pattern. Only
                // starttime is checked for emptiness here, so an empty startDate still produces a
                // string that begins with a space.
                if (TextUtils.isEmpty(starttime)) {
                    startdatetime = 0L;
                } else {
                    startdatetime = Util.convertStringDateToMilliSeconds(startDate + " " + starttime, "yyyy-MM-dd HH:mm:ss");
                }
                if (TextUtils.isEmpty(endtime)) {
                    enddatetime = 0L;
                } else {
                    // Joined to endDate, not startDate, so an event that ends on a later day gets
                    // its end time on that later day.
                    enddatetime = Util.convertStringDateToMilliSeconds(endDate + " " + endtime, "yyyy-MM-dd HH:mm:ss");
                }
                setuptime = eventObj.optString("setuptime");
                if (TextUtils.isEmpty(setuptime)) {
                    setupTime = 0L;
                } else {
                    // Only a time-of-day pattern is used here, because setuptime is not joined to
                    // either date, unlike the start and end times.
                    setupTime = Util.convertStringDateToMilliSeconds(setuptime, "HH:mm:ss");
                }

                venuename = eventObj.optString("venuename");
                address = eventObj.optString("address");
                String place;
                String eventType;
                String eventTypeAge;
                String artistType;
                String genres;
                String equipments;
                // Stored as the object's JSON text. Both a missing value and an empty {} leave "".
                JSONObject placeObject = eventObj.optJSONObject("place");
                place = "";
                if (placeObject != null && placeObject.length() > 0) {
                    place = placeObject.toString();
                }
                // Read as an array: a value sent here as an object or a string makes optJSONArray
                // return null, which leaves "".
                JSONArray eventtypeObject = eventObj.optJSONArray("eventtype");
                eventType = "";
                if (eventtypeObject != null && eventtypeObject.length() > 0) {
                    eventType = eventtypeObject.toString();
                }
                eventTypeAge = eventObj.optString("eventtypeage");
                eventTypeOtherText = eventObj.optString("eventtypeothertext");
                eventTypeadditionaldetails = eventObj.optString("eventtypeadditionaldetails");
                JSONArray artist = eventObj.optJSONArray("artisttype");
                artistType = "";
                if (artist != null && artist.length() > 0) {
                    artistType = artist.toString();
                }
                JSONArray genre = eventObj.optJSONArray("genres");
                genres = "";
                if (genre != null && genre.length() > 0) {
                    genres = genre.toString();
                }
                arrivalpointinstruction = eventObj.optString("arrivalpointinstruction");
                whototalktoinstruction = eventObj.optString("whototalktoinstruction");
                loadingpointinstruction = eventObj.optString("loadingpointinstruction");
                otherinstruction = eventObj.optString("otherinstruction");
                eventbudget = eventObj.optString("eventbudget");
                pasystem = eventObj.optString("pasystem");
                microphone = eventObj.optString("microphone");
                microphonecount = eventObj.optString("microphonecount");

                djdeck = eventObj.optString("djdeck");
                djdeckmodel = eventObj.optString("djdeckmodel");

                JSONObject equipment = eventObj.optJSONObject("equipments");
                equipments = "";
                if (equipment != null && equipment.length() > 0) {
                    equipments = equipment.toString();
                }

                cardid = eventObj.optString("cardid");

                paymenttype = eventObj.optString("paymenttype");
                // createdate and updated are full timestamps, parsed in one step with the
                // date-time pattern. An empty string gives 0.
                String createdate1 = eventObj.optString("createdate");
                long updatedTime;

                if (TextUtils.isEmpty(createdate1)) {
                    createdate = 0L;
                } else {
                    createdate = Util.convertStringDateToMilliSeconds(createdate1, "yyyy-MM-dd HH:mm:ss");
                }

                String updated1 = eventObj.optString("updated");
                if (TextUtils.isEmpty(updated1)) {
                    updatedTime = 0L;
                } else {
                    updatedTime = Util.convertStringDateToMilliSeconds(updated1, "yyyy-MM-dd HH:mm:ss");
                }

                active = eventObj.optString("active");
                deleted = eventObj.optString("deleted");


                // The name arrays follow the same rule as the id arrays: JSON text when non-empty,
                // otherwise "".
                JSONArray eventtypenames = eventObj.optJSONArray("eventtypenames");
                String eventTypeNames = "";
                if (eventtypenames != null && eventtypenames.length() > 0) {
                    eventTypeNames = eventtypenames.toString();
                }
                JSONArray artistTypeNames = eventObj.optJSONArray("artisttypenames");
                String artisttypenames = "";
                if (artistTypeNames != null && artistTypeNames.length() > 0) {
                    artisttypenames = artistTypeNames.toString();
                }
                JSONArray genreNames = eventObj.optJSONArray("genrenames");
                String genrenames = "";
                if (genreNames != null && genreNames.length() > 0) {
                    genrenames = genreNames.toString();
                }

                booked = eventObj.optString("booked");
                recurring = eventObj.optString("recurring");
                recurringtype = eventObj.optString("recurringtype");
                recurringno = eventObj.optString("recurringno");
                recurringid = eventObj.optString("recurringid");

                JSONArray bookedOffers = eventObj.optJSONArray("bookedoffers");
                String bookedoffers = "";
                if (bookedOffers != null && bookedOffers.length() > 0) {
                    bookedoffers = bookedOffers.toString();
                }

                JSONArray pendingoffers = eventObj.optJSONArray("pendingoffers");
                // Holds the number of pending offers, not the offers themselves. Three entries
                // give "3", and both a missing key and an empty array give "0".
                String pendingoffersString = "0";
                if (pendingoffers != null) {
                    pendingoffersString = "" + pendingoffers.length();
                }

                interestcount = eventObj.optString("interestcount");


                // The object under "eventbookedby" is stored as JSON text, or the array when one is
                // sent. A missing or empty value leaves it as "".
                try {
                    // getJSONObject is used instead of optJSONObject, so a missing key or an array
                    // here throws. That sends control to the catch, which tries the array form.
                    JSONObject eventBookedBy = eventObj.getJSONObject("eventbookedby");
                    eventbookedby = "";
                    if (eventBookedBy != null && eventBookedBy.length() > 0) {
                        eventbookedby = eventBookedBy.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    eventbookedby = "";
                    JSONArray eventbookedby1 = eventObj.optJSONArray("eventbookedby");
                    if (eventbookedby1 != null && eventbookedby1.length() > 0) {
                        eventbookedby = eventbookedby1.toString();
                    }
                }
                // These child inserters run once per event inside the loop, before the event rows
                // are written after it. Each receives the whole event object. The saved-artist
                // inserter is also given the event id and is built twice with the same arguments,
                // once to write saved data and once for premium data.
                InsertPendingOfferData insertPendingOfferData = new InsertPendingOfferData(activity, eventObj);
                insertPendingOfferData.insertDataToDB();
                InsertEventInterestData insertEventInterestData = new InsertEventInterestData(activity, eventObj);
                insertEventInterestData.insertDataToDB();
                InsertSavedArtistForEventData insertSavedArtistForEventData1 = new InsertSavedArtistForEventData(activity, eventObj, id);
                insertSavedArtistForEventData1.insertSavedDataToDB();
                InsertSavedArtistForEventData insertSavedArtistForEventData = new InsertSavedArtistForEventData(activity, eventObj, id);
                insertSavedArtistForEventData.insertPremiumToDB();

                // Same rule as the other arrays: JSON text when non-empty, otherwise "".
                JSONArray tempoArray = eventObj.optJSONArray("tempo");
                String tempoString = "";
                if (tempoArray != null && tempoArray.length() > 0) {
                    tempoString = tempoArray.toString();
                }
                String vibeString = eventObj.optString("vibe");
                String  parkingInstructionString = eventObj.optString("parkinginstruction");
                String  artistEquipmentRequiredString = eventObj.optString("artistequipmentrequired");
                String  mixerString = eventObj.optString("mixer");

                JSONArray equipmentImagesArray = eventObj.optJSONArray("equipmentimages");
                String  equipmentImagesString = "";
                if (equipmentImagesArray != null && equipmentImagesArray.length() > 0) {
                    equipmentImagesString = equipmentImagesArray.toString();
                }

                String  artistAvailableString = eventObj.optString("artistavailable");
                String roomNameString = eventObj.optString("roomname");
                String  eventKindString = eventObj.optString("eventkind");
                String  supplierBriefString = eventObj.optString("supplierbrief");
                // A missing or non-numeric "booking_fees" gives 0.
                double booking_fees = eventObj.optDouble("booking_fees", 0);

                // The leading 0 is the same for every row. Both the millisecond values and the raw
                // strings they came from (startDate, starttime, setuptime and so on) are stored,
                // so a row keeps the server's text next to its parsed value.
                newData.add(new EventData(0, id, profileid, name, startdate, enddate, startdatetime, enddatetime,setupTime,
                        venuename, address, place, eventType, eventTypeAge, eventTypeOtherText, eventTypeadditionaldetails,
                        artistType, genres, arrivalpointinstruction,whototalktoinstruction, loadingpointinstruction, otherinstruction, eventbudget, pasystem,
                        microphone, microphonecount, djdeck, djdeckmodel,
                        equipments, cardid, createdate, updatedTime, active, deleted,
                        eventTypeNames, artisttypenames, genrenames,
                        startDate, endDate, starttime, endtime, setuptime, booked, bookedoffers,
                        eventbookedby, pendingoffersString, interestcount, recurring,
                        recurringtype, recurringno, recurringid, tempoString, vibeString,
                        parkingInstructionString, artistEquipmentRequiredString, equipmentImagesString,mixerString,
                        artistAvailableString, paymenttype, roomNameString, eventKindString, supplierBriefString,
                        booking_fees));
            } catch (JSONException e) {
                // A JSONException while reading one event drops only that event and the loop moves
                // to the next key. If it is raised after the delete call, that call has already
                // run.
                continue;
            }
        }

        // Runs even when every event was skipped, in which case the list is empty.
        appDatabase.eventsDao().insertAll(newData);
        return newData;
    }
}
