/*
 * Turns event JSON from a server response into BookedEventsData rows and writes them through the
 * bookedEventsDao of AppDatabase. The constructor only stores the context and response and opens
 * the database; parsing starts when one of the four public methods is called. Three of them walk
 * the response's "events" array and differ mainly in which stored rows they delete first and which
 * offer-amount key they read; the fourth reads a single "eventdetails" object. Each method maps
 * the same fields: plain values as strings, nested objects and arrays as their JSON text, and date
 * and time strings also as milliseconds. Any deletes run before the single insertAll call, and the
 * owning profile id comes from GetUserProfileData, not from the response.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import au.com.dravavel.DravaVel;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.data.BookedEventsData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Transfer JSON data of GetEventsList to Entity class - {@link BookedEventsData}
 */
public class InsertBookedEventsData {
    /**
     * Database handle obtained once in the constructor; every public method reaches the stored
     * events only through its bookedEventsDao, both for the deletes and for the final insertAll.
     */
    AppDatabase appDatabase;

    /**
     * Whole response held from construction; the three list methods read its "events" and "pageno"
     * keys, while insertJSONDataToDB reads its "eventdetails" key. Inside each loop body a local
     * variable with the same name later hides this field, so only code before that local
     * declaration reads the response.
     */
    JSONObject jsonObject;

    /**
     * Used only in the constructor to look up the database; no method keeps or needs it
     * afterwards.
     */
    Context activity;

    /**
     * Static, so one value is shared by all instances, and each new instance overwrites it in its
     * constructor.
     */
    private static SharedPreferences mediaPrefs;

    /**
     * Does no parsing and no database work beyond opening the database; a method called on the
     * same instance more than once parses the stored response again each time.
     */
    public InsertBookedEventsData(Context activity, JSONObject jsonObject) {

        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(activity);
        // Taken from the application context of DravaVel.dravaVel rather than from the passed
        // activity, and written to the static field, so it replaces whatever an earlier instance
        // stored there.
        mediaPrefs = DravaVel.dravaVel.getApplicationContext().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

    }

    /**
     * Parses every entry of "events" into an entity, deletes stored rows first according to the
     * page number, and writes all new rows in one batch at the end. It returns nothing, so callers
     * read the result back from the database.
     */
    public void insertDataToDB() {

        // optJSONArray yields null when "events" is missing or is not an array; the check below
        // treats that the same as an empty array.
        JSONArray jsonArray = jsonObject.optJSONArray("events");

        // optInt yields 0 when "pageno" is missing or not numeric, and 0 is not 1, so such a
        // response takes the per-event delete path, never the profile-wide delete.
        int pageNo = jsonObject.optInt("pageno");


        // Entities are collected here and written only after the loop, so none of the deletes
        // inside the loop can remove a row from this same response.
        List<BookedEventsData> list = new ArrayList<>();

        // With no events, no delete runs at all, so even a page-1 response with an empty array
        // leaves the profile's stored rows in place; insertAll still runs with an empty list.
        if (jsonArray != null && jsonArray.length() > 0) {

            for (int i = 0; i < jsonArray.length(); i++) {

                // Entities are built in array order, so the list handed to insertAll keeps the
                // response order.
                JSONObject jsonObjectEvents = jsonArray.optJSONObject(i);

                String id = jsonObjectEvents.optString("id");
                // The owner id comes from the signed-in profile on every iteration, not from the
                // event JSON, so all rows of one call belong to whichever profile is current when
                // the method runs.
                String profileId = GetUserProfileData.getInstance().getProfileData().getW_id();

                // The first page replaces all stored events of the profile, later pages only the same events
                if (pageNo == 1) {
                    // Because this sits inside the loop, a page-1 response with three events runs
                    // the same profile-wide delete three times before the one insertAll; the
                    // repeats are harmless only because nothing from this response has been
                    // inserted yet.
                    appDatabase.bookedEventsDao()
                            .deletebyProfileId(GetUserProfileData.getInstance().getProfileData().getW_id(), "Y");
                } else {
                    // On any page other than 1, only stored rows with this event id (and the "Y"
                    // argument) are removed, so an event that appears on a later page replaces its
                    // earlier row while other events stay.
                    appDatabase.bookedEventsDao().deletebyEventid(id, "Y");
                }

                String name = jsonObjectEvents.optString("name");
                String startdate = jsonObjectEvents.optString("startdate");
                String enddate = jsonObjectEvents.optString("enddate");
                String starttime = jsonObjectEvents.optString("starttime");
                String endtime = jsonObjectEvents.optString("endtime");
                String setuptime = jsonObjectEvents.optString("setuptime");
                String venuename = jsonObjectEvents.optString("venuename");
                String address = jsonObjectEvents.optString("address");

                // Stays "" both when "place" is missing or not an object and when it is an empty
                // object, so an empty string cannot tell those cases apart.
                String place = "";

                JSONObject jsonObjectPlace = jsonObjectEvents.optJSONObject("place");
                if (jsonObjectPlace != null && jsonObjectPlace.length() > 0) {
                    // The nested object is stored as its JSON text, so readers of this column must
                    // parse it back into a JSONObject.
                    place = jsonObjectPlace.toString();
                }

                String eventtype = "";

                // Arrays such as an event type list [3,7] are kept as the text "[3,7]"; a missing
                // or empty array gives "".
                JSONArray jsonArrayEventType = jsonObjectEvents.optJSONArray("eventtype");
                if (jsonArrayEventType != null && jsonArrayEventType.length() > 0) {
                    eventtype = jsonArrayEventType.toString();
                }

                // optString gives "" for a missing key, so absent scalar fields are stored as
                // empty strings, not null.
                String eventType_age = jsonObjectEvents.optString("eventtypeage");
                String eventType_otherText = jsonObjectEvents.optString("eventtypeothertext");
                String eventTypeAdditionalDetails = jsonObjectEvents.optString("eventtypeadditionaldetails");

                String artisttype = "";

                JSONArray jsonArrayArtistType = jsonObjectEvents.optJSONArray("artisttype");
                if (jsonArrayArtistType != null && jsonArrayArtistType.length() > 0) {
                    artisttype = jsonArrayArtistType.toString();
                }

                String genres = "";

                JSONArray jsonArrayGenres = jsonObjectEvents.optJSONArray("genres");
                if (jsonArrayGenres != null && jsonArrayGenres.length() > 0) {
                    genres = jsonArrayGenres.toString();
                }

                String booked = jsonObjectEvents.optString("booked");

                String arrivalpointinstruction = jsonObjectEvents.optString("arrivalpointinstruction");
                String whoTotalkToInstruction = jsonObjectEvents.optString("whototalktoinstruction");
                String loadingPointInstruction = jsonObjectEvents.optString("loadingpointinstruction");
                String otherInstruction = jsonObjectEvents.optString("otherinstruction");
                String eventBudget = jsonObjectEvents.optString("eventbudget");
                String paSystem = jsonObjectEvents.optString("pasystem");
                String microPhone = jsonObjectEvents.optString("microphone");
                String microPhoneCount = jsonObjectEvents.optString("microphonecount");
                String djDeck = jsonObjectEvents.optString("djdeck");
                String djDeckModel = jsonObjectEvents.optString("djdeckmodel");

                String equipments = "";

                JSONObject jsonObjectEquipments = jsonObjectEvents.optJSONObject("equipments");
                if (jsonObjectEquipments != null && jsonObjectEquipments.length() > 0) {
                    equipments = jsonObjectEquipments.toString();
                }
                // Raw timestamp strings are kept; "updated" and "createdate" are also converted to
                // milliseconds below, while "bookeddate" and "acceptdate" are stored only as text.
                String updated = jsonObjectEvents.optString("updated");
                String cardID = jsonObjectEvents.optString("cardid");
                String createDate = jsonObjectEvents.optString("createdate");
                String bookedDate = jsonObjectEvents.optString("bookeddate");
                String acceptDate = jsonObjectEvents.optString("acceptdate");

                // 0L is the stored value whenever createdate is empty; otherwise Util converts it
                // with the full "yyyy-MM-dd HH:mm:ss" pattern, so a value in another shape depends
                // on how Util handles a parse mismatch.
                long createDateMilliSeconds = 0L;
                if (!TextUtils.isEmpty(createDate)) {
                    createDateMilliSeconds = Util.convertStringDateToMilliSeconds(createDate, "yyyy-MM-dd HH:mm:ss");
                }

                long updatedMilliSeconds = 0L;
                if (!TextUtils.isEmpty(updated)) {
                    updatedMilliSeconds = Util.convertStringDateToMilliSeconds(updated, "yyyy-MM-dd HH:mm:ss");
                }

                String active = jsonObjectEvents.optString("active");
                String deleted = jsonObjectEvents.optString("deleted");
                String stateid = jsonObjectEvents.optString("stateid");
                String offerscount = jsonObjectEvents.optString("offerscount");
                String interestCount = jsonObjectEvents.optString("interestcount");

                String eventtypeNames = "";

                JSONArray jsonArrayEventTypeNames = jsonObjectEvents.optJSONArray("eventtypenames");
                if (jsonArrayEventTypeNames != null && jsonArrayEventTypeNames.length() > 0) {
                    eventtypeNames = jsonArrayEventTypeNames.toString();
                }

                String artistTypeNames = "";

                JSONArray jsonArrayArtistTypeNames = jsonObjectEvents.optJSONArray("artisttypenames");
                if (jsonArrayArtistTypeNames != null && jsonArrayArtistTypeNames.length() > 0) {
                    artistTypeNames = jsonArrayArtistTypeNames.toString();
                }

                String genreNames = "";

                JSONArray jsonArrayGenreNames = jsonObjectEvents.optJSONArray("genrenames");
                if (jsonArrayGenreNames != null && jsonArrayGenreNames.length() > 0) {
                    genreNames = jsonArrayGenreNames.toString();
                }

                String eventStateName = jsonObjectEvents.optString("eventstatename");
                String interstshown = jsonObjectEvents.optString("interestshown");


                // Date-only values use the "yyyy-MM-dd" pattern, giving a value for the start of
                // that day as Util computes it; an empty date keeps 0L.
                long startDateMilliSeconds = 0L;
                if (!TextUtils.isEmpty(startdate)) {
                    startDateMilliSeconds = Util.convertStringDateToMilliSeconds(startdate, "yyyy-MM-dd");
                }

                long endDateMiliSeconds = 0L;
                if (!TextUtils.isEmpty(enddate)) {
                    endDateMiliSeconds = Util.convertStringDateToMilliSeconds(enddate, "yyyy-MM-dd");
                }

                // The guard checks only starttime, not startdate: with starttime "18:30:00" the
                // parsed text is startdate, one space, then "18:30:00", so an empty startdate
                // still reaches Util as " 18:30:00".
                long startDateTimeMilliSeconds = 0L;
                if (!TextUtils.isEmpty(starttime)) {
                    startDateTimeMilliSeconds = Util.convertStringDateToMilliSeconds(startdate + " " + starttime, "yyyy-MM-dd HH:mm:ss");
                }

                // Built the same way from enddate and endtime; only an empty endtime keeps 0L.
                long endDateTimeMilliSeconds = 0L;
                if (!TextUtils.isEmpty(endtime)) {
                    endDateTimeMilliSeconds = Util.convertStringDateToMilliSeconds(enddate + " " + endtime, "yyyy-MM-dd HH:mm:ss");
                }

                long setupTimeMilliSeconds = 0L;
                if (!TextUtils.isEmpty(setuptime)) {
                    // Parsed with a time-only pattern, so the value is whatever Util returns for a
                    // time with no date, not a point on the event day.
                    setupTimeMilliSeconds = Util.convertStringDateToMilliSeconds(setuptime, "HH:mm:ss");
                }

                // This local hides the jsonObject field for the rest of the loop body; a missing
                // "eventbookedbyoffer" object gives an empty offer amount instead of a failure.
                JSONObject jsonObject = jsonObjectEvents.optJSONObject("eventbookedbyoffer");
                // Reads "offeramount"; insertDataToList and getEventListCalender read
                // "offeramount_artist" from the same nested object, so the stored amount depends
                // on which method was used.
                String offerAmount = jsonObject == null ? "" : jsonObject.optString("offeramount");

                String tempo = "";
                JSONArray jsonArrayTempo = jsonObjectEvents.optJSONArray("tempo");
                if (jsonArrayTempo != null && jsonArrayTempo.length() > 0) {
                    tempo = jsonArrayTempo.toString();
                }
                String vibe = jsonObjectEvents.optString("vibe");
                String parking_instruction = jsonObjectEvents.optString("parkinginstruction");
                String artist_equipment_required = jsonObjectEvents.optString("artistequipmentrequired");
                String mixer = jsonObjectEvents.optString("mixer");

                String equipmentImages = "";
                JSONArray jsonArrayEquipmentImages = jsonObjectEvents.optJSONArray("equipmentimages");
                if (jsonArrayEquipmentImages != null && jsonArrayEquipmentImages.length() > 0) {
                    equipmentImages = jsonArrayEquipmentImages.toString();
                }

                String event_category = jsonObjectEvents.optString("event_category");
                String virtual_link = jsonObjectEvents.optString("virtual_link");
                String roomName = jsonObjectEvents.optString("roomname");
                String eventKind = jsonObjectEvents.optString("eventkind");
                String supplierBrief = jsonObjectEvents.optString("supplierbrief");


                // The argument order must match the BookedEventsData constructor exactly, since
                // many neighbours are Strings or longs and a swap still compiles; the profile id
                // is passed twice, once from profileId and once from a fresh GetUserProfileData
                // lookup, both giving the current profile's w_id.
                BookedEventsData entity = new BookedEventsData(0, id, profileId, name, starttime, endtime, startdate, enddate, setuptime, venuename, address, place, eventtype, eventType_age, eventType_otherText, eventTypeAdditionalDetails, artisttype, genres, arrivalpointinstruction, whoTotalkToInstruction,
                        loadingPointInstruction, otherInstruction, eventBudget, paSystem, microPhone, microPhoneCount, djDeck, djDeckModel, equipments, cardID, createDateMilliSeconds, updatedMilliSeconds, active, deleted, stateid, booked, offerscount, interestCount, genreNames, eventtypeNames, artistTypeNames, eventStateName, interstshown,
                        startDateMilliSeconds, endDateMiliSeconds, startDateTimeMilliSeconds, endDateTimeMilliSeconds, setupTimeMilliSeconds, GetUserProfileData.getInstance().getProfileData().getW_id(),
                        offerAmount, bookedDate, acceptDate, tempo, vibe, parking_instruction, artist_equipment_required, equipmentImages, mixer, event_category, virtual_link, roomName,
                        eventKind,supplierBrief);
                list.add(entity);
            }
        }
        // One batch insert of all parsed events; it runs even when the list is empty.
        appDatabase.bookedEventsDao().insertAll(list);
    }


    /**
     * Builds the same entities as insertDataToDB but runs no delete before writing, then returns
     * the written list in response order. Whether rows with an event id already stored end up
     * duplicated or replaced depends on insertAll, since nothing here removes them.
     */
    public List<BookedEventsData> insertDataToList() {

        JSONArray jsonArray = jsonObject.optJSONArray("events");

        int pageNo = jsonObject.optInt("pageno");


        List<BookedEventsData> list = new ArrayList<>();

        // A missing or empty "events" array yields an empty list, which is still passed to
        // insertAll and returned, never null.
        if (jsonArray != null && jsonArray.length() > 0) {

            for (int i = 0; i < jsonArray.length(); i++) {

                // Each element is read as an object by index, so the returned list matches the
                // array order.
                JSONObject jsonObjectEvents = jsonArray.optJSONObject(i);

                String id = jsonObjectEvents.optString("id");
                // The current profile's w_id, looked up per event; all returned entities carry the
                // profile that is signed in while this runs.
                String profileId = GetUserProfileData.getInstance().getProfileData().getW_id();


                String name = jsonObjectEvents.optString("name");
                String startdate = jsonObjectEvents.optString("startdate");
                String enddate = jsonObjectEvents.optString("enddate");
                String starttime = jsonObjectEvents.optString("starttime");
                String endtime = jsonObjectEvents.optString("endtime");
                String setuptime = jsonObjectEvents.optString("setuptime");
                String venuename = jsonObjectEvents.optString("venuename");
                String address = jsonObjectEvents.optString("address");

                String place = "";

                // As in insertDataToDB, a missing or empty "place" object is stored as "", a
                // non-empty one as its JSON text.
                JSONObject jsonObjectPlace = jsonObjectEvents.optJSONObject("place");
                if (jsonObjectPlace != null && jsonObjectPlace.length() > 0) {
                    place = jsonObjectPlace.toString();
                }

                String eventtype = "";

                JSONArray jsonArrayEventType = jsonObjectEvents.optJSONArray("eventtype");
                if (jsonArrayEventType != null && jsonArrayEventType.length() > 0) {
                    eventtype = jsonArrayEventType.toString();
                }

                String eventType_age = jsonObjectEvents.optString("eventtypeage");
                String eventType_otherText = jsonObjectEvents.optString("eventtypeothertext");
                String eventTypeAdditionalDetails = jsonObjectEvents.optString("eventtypeadditionaldetails");

                String artisttype = "";

                JSONArray jsonArrayArtistType = jsonObjectEvents.optJSONArray("artisttype");
                if (jsonArrayArtistType != null && jsonArrayArtistType.length() > 0) {
                    artisttype = jsonArrayArtistType.toString();
                }

                String genres = "";

                JSONArray jsonArrayGenres = jsonObjectEvents.optJSONArray("genres");
                if (jsonArrayGenres != null && jsonArrayGenres.length() > 0) {
                    genres = jsonArrayGenres.toString();
                }

                String booked = jsonObjectEvents.optString("booked");

                String arrivalpointinstruction = jsonObjectEvents.optString("arrivalpointinstruction");
                String whoTotalkToInstruction = jsonObjectEvents.optString("whototalktoinstruction");
                String loadingPointInstruction = jsonObjectEvents.optString("loadingpointinstruction");
                String otherInstruction = jsonObjectEvents.optString("otherinstruction");
                String eventBudget = jsonObjectEvents.optString("eventbudget");
                String paSystem = jsonObjectEvents.optString("pasystem");
                String microPhone = jsonObjectEvents.optString("microphone");
                String microPhoneCount = jsonObjectEvents.optString("microphonecount");
                String djDeck = jsonObjectEvents.optString("djdeck");
                String djDeckModel = jsonObjectEvents.optString("djdeckmodel");

                String equipments = "";

                JSONObject jsonObjectEquipments = jsonObjectEvents.optJSONObject("equipments");
                if (jsonObjectEquipments != null && jsonObjectEquipments.length() > 0) {
                    equipments = jsonObjectEquipments.toString();
                }
                String updated = jsonObjectEvents.optString("updated");
                String cardID = jsonObjectEvents.optString("cardid");
                String createDate = jsonObjectEvents.optString("createdate");
                String bookedDate = jsonObjectEvents.optString("bookeddate");
                String acceptDate = jsonObjectEvents.optString("acceptdate");

                long createDateMilliSeconds = 0L;
                if (!TextUtils.isEmpty(createDate)) {
                    createDateMilliSeconds = Util.convertStringDateToMilliSeconds(createDate, "yyyy-MM-dd HH:mm:ss");
                }

                long updatedMilliSeconds = 0L;
                if (!TextUtils.isEmpty(updated)) {
                    updatedMilliSeconds = Util.convertStringDateToMilliSeconds(updated, "yyyy-MM-dd HH:mm:ss");
                }

                String active = jsonObjectEvents.optString("active");
                String deleted = jsonObjectEvents.optString("deleted");
                String stateid = jsonObjectEvents.optString("stateid");
                String offerscount = jsonObjectEvents.optString("offerscount");
                String interestCount = jsonObjectEvents.optString("interestcount");

                String eventtypeNames = "";

                JSONArray jsonArrayEventTypeNames = jsonObjectEvents.optJSONArray("eventtypenames");
                if (jsonArrayEventTypeNames != null && jsonArrayEventTypeNames.length() > 0) {
                    eventtypeNames = jsonArrayEventTypeNames.toString();
                }

                String artistTypeNames = "";

                JSONArray jsonArrayArtistTypeNames = jsonObjectEvents.optJSONArray("artisttypenames");
                if (jsonArrayArtistTypeNames != null && jsonArrayArtistTypeNames.length() > 0) {
                    artistTypeNames = jsonArrayArtistTypeNames.toString();
                }

                String genreNames = "";

                JSONArray jsonArrayGenreNames = jsonObjectEvents.optJSONArray("genrenames");
                if (jsonArrayGenreNames != null && jsonArrayGenreNames.length() > 0) {
                    genreNames = jsonArrayGenreNames.toString();
                }

                String eventStateName = jsonObjectEvents.optString("eventstatename");
                String interstshown = jsonObjectEvents.optString("interestshown");


                // Same date handling as in insertDataToDB: 0L for an empty value, otherwise the
                // Util result for the given pattern.
                long startDateMilliSeconds = 0L;
                if (!TextUtils.isEmpty(startdate)) {
                    startDateMilliSeconds = Util.convertStringDateToMilliSeconds(startdate, "yyyy-MM-dd");
                }

                long endDateMiliSeconds = 0L;
                if (!TextUtils.isEmpty(enddate)) {
                    endDateMiliSeconds = Util.convertStringDateToMilliSeconds(enddate, "yyyy-MM-dd");
                }

                // Only starttime is checked; startdate is joined in front of it with one space
                // even when startdate itself is empty.
                long startDateTimeMilliSeconds = 0L;
                if (!TextUtils.isEmpty(starttime)) {
                    startDateTimeMilliSeconds = Util.convertStringDateToMilliSeconds(startdate + " " + starttime, "yyyy-MM-dd HH:mm:ss");
                }

                long endDateTimeMilliSeconds = 0L;
                if (!TextUtils.isEmpty(endtime)) {
                    endDateTimeMilliSeconds = Util.convertStringDateToMilliSeconds(enddate + " " + endtime, "yyyy-MM-dd HH:mm:ss");
                }

                long setupTimeMilliSeconds = 0L;
                if (!TextUtils.isEmpty(setuptime)) {
                    setupTimeMilliSeconds = Util.convertStringDateToMilliSeconds(setuptime, "HH:mm:ss");
                }

                JSONObject jsonObject = jsonObjectEvents.optJSONObject("eventbookedbyoffer");
                // Here the offer amount comes from "offeramount_artist", not "offeramount"; with
                // no "eventbookedbyoffer" object it is "".
                String offerAmount = jsonObject == null ? "" : jsonObject.optString("offeramount_artist");

                String tempo = "";
                JSONArray jsonArrayTempo = jsonObjectEvents.optJSONArray("tempo");
                if (jsonArrayTempo != null && jsonArrayTempo.length() > 0) {
                    tempo = jsonArrayTempo.toString();
                }
                String vibe = jsonObjectEvents.optString("vibe");
                String parking_instruction = jsonObjectEvents.optString("parkinginstruction");
                String artist_equipment_required = jsonObjectEvents.optString("artistequipmentrequired");
                String mixer = jsonObjectEvents.optString("mixer");

                String equipmentImages = "";
                JSONArray jsonArrayEquipmentImages = jsonObjectEvents.optJSONArray("equipmentimages");
                if (jsonArrayEquipmentImages != null && jsonArrayEquipmentImages.length() > 0) {
                    equipmentImages = jsonArrayEquipmentImages.toString();
                }


                String event_category = jsonObjectEvents.optString("event_category");
                String virtual_link = jsonObjectEvents.optString("virtual_link");
                String roomName = jsonObjectEvents.optString("roomname");
                String eventKind = jsonObjectEvents.optString("eventkind");
                String supplierBrief = jsonObjectEvents.optString("supplierbrief");


                // Same argument order as the other methods; the returned list holds these objects
                // as built, with the profile id filled in twice.
                BookedEventsData entity = new BookedEventsData(0, id, profileId, name, starttime, endtime, startdate, enddate, setuptime, venuename, address, place, eventtype, eventType_age, eventType_otherText, eventTypeAdditionalDetails, artisttype, genres, arrivalpointinstruction, whoTotalkToInstruction,
                        loadingPointInstruction, otherInstruction, eventBudget, paSystem, microPhone, microPhoneCount, djDeck, djDeckModel, equipments, cardID, createDateMilliSeconds, updatedMilliSeconds, active, deleted, stateid, booked, offerscount, interestCount, genreNames, eventtypeNames, artistTypeNames, eventStateName, interstshown,
                        startDateMilliSeconds, endDateMiliSeconds, startDateTimeMilliSeconds, endDateTimeMilliSeconds, setupTimeMilliSeconds, GetUserProfileData.getInstance().getProfileData().getW_id(),
                        offerAmount, bookedDate, acceptDate, tempo, vibe, parking_instruction, artist_equipment_required, equipmentImages, mixer, event_category, virtual_link, roomName,
                        eventKind,supplierBrief);
                list.add(entity);
            }
        }
        // No delete precedes this insert, so the method only adds rows and never clears older
        // ones.
        appDatabase.bookedEventsDao().insertAll(list);
        // Callers get the parsed entities directly and need no database read to show them.
        return list;
    }


    /**
     * Builds entities from "events" like insertDataToDB, but byEvent chooses the delete instead of the
     * page number. Returns the inserted list in response order.
     */
    public List<BookedEventsData> getEventListCalender(boolean byEvent) {

        // A missing or non-array "events" key gives null, and the check below then skips both the
        // deletes and the parsing.
        JSONArray jsonArray = jsonObject.optJSONArray("events");

        int pageNo = jsonObject.optInt("pageno");


        List<BookedEventsData> list = new ArrayList<>();

        if (jsonArray != null && jsonArray.length() > 0) {

            // One pass per event: the delete chosen by byEvent runs first, then the entity is
            // built and added to the list.
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObjectEvents = jsonArray.optJSONObject(i);

                String id = jsonObjectEvents.optString("id");
                String profileId = GetUserProfileData.getInstance().getProfileData().getW_id();

                // With byEvent false, every event triggers the profile-wide delete, so the profile's
                // stored events are replaced by this response. With byEvent true, only rows with the
                // same event ids are replaced and other stored events stay.
                if (!byEvent) {
                    // Uses the profileId local read just above, the same w_id that insertDataToDB
                    // looks up again inside its call; repeated deletes for later events remove
                    // nothing new, since no row from this response is written until after the
                    // loop.
                    appDatabase.bookedEventsDao().deletebyProfileId(profileId, "Y");

                } else {
                    // Only rows with this event id and the "Y" argument are removed, so an event
                    // in the response overwrites its own stored copy and nothing else.
                    appDatabase.bookedEventsDao().deletebyEventid(id, "Y");
                }

                String name = jsonObjectEvents.optString("name");
                String startdate = jsonObjectEvents.optString("startdate");
                String enddate = jsonObjectEvents.optString("enddate");
                String starttime = jsonObjectEvents.optString("starttime");
                String endtime = jsonObjectEvents.optString("endtime");
                String setuptime = jsonObjectEvents.optString("setuptime");
                String venuename = jsonObjectEvents.optString("venuename");
                String address = jsonObjectEvents.optString("address");

                String place = "";

                JSONObject jsonObjectPlace = jsonObjectEvents.optJSONObject("place");
                if (jsonObjectPlace != null && jsonObjectPlace.length() > 0) {
                    place = jsonObjectPlace.toString();
                }

                String eventtype = "";

                JSONArray jsonArrayEventType = jsonObjectEvents.optJSONArray("eventtype");
                if (jsonArrayEventType != null && jsonArrayEventType.length() > 0) {
                    eventtype = jsonArrayEventType.toString();
                }

                String eventType_age = jsonObjectEvents.optString("eventtypeage");
                String eventType_otherText = jsonObjectEvents.optString("eventtypeothertext");
                String eventTypeAdditionalDetails = jsonObjectEvents.optString("eventtypeadditionaldetails");

                String artisttype = "";

                JSONArray jsonArrayArtistType = jsonObjectEvents.optJSONArray("artisttype");
                if (jsonArrayArtistType != null && jsonArrayArtistType.length() > 0) {
                    artisttype = jsonArrayArtistType.toString();
                }

                String genres = "";

                JSONArray jsonArrayGenres = jsonObjectEvents.optJSONArray("genres");
                if (jsonArrayGenres != null && jsonArrayGenres.length() > 0) {
                    genres = jsonArrayGenres.toString();
                }

                String booked = jsonObjectEvents.optString("booked");

                String arrivalpointinstruction = jsonObjectEvents.optString("arrivalpointinstruction");
                String whoTotalkToInstruction = jsonObjectEvents.optString("whototalktoinstruction");
                String loadingPointInstruction = jsonObjectEvents.optString("loadingpointinstruction");
                String otherInstruction = jsonObjectEvents.optString("otherinstruction");
                String eventBudget = jsonObjectEvents.optString("eventbudget");
                String paSystem = jsonObjectEvents.optString("pasystem");
                String microPhone = jsonObjectEvents.optString("microphone");
                String microPhoneCount = jsonObjectEvents.optString("microphonecount");
                String djDeck = jsonObjectEvents.optString("djdeck");
                String djDeckModel = jsonObjectEvents.optString("djdeckmodel");

                String equipments = "";

                JSONObject jsonObjectEquipments = jsonObjectEvents.optJSONObject("equipments");
                if (jsonObjectEquipments != null && jsonObjectEquipments.length() > 0) {
                    equipments = jsonObjectEquipments.toString();
                }
                String updated = jsonObjectEvents.optString("updated");
                String cardID = jsonObjectEvents.optString("cardid");
                String createDate = jsonObjectEvents.optString("createdate");
                String bookedDate = jsonObjectEvents.optString("bookeddate");
                String acceptDate = jsonObjectEvents.optString("acceptdate");

                long createDateMilliSeconds = 0L;
                if (!TextUtils.isEmpty(createDate)) {
                    createDateMilliSeconds = Util.convertStringDateToMilliSeconds(createDate, "yyyy-MM-dd HH:mm:ss");
                }

                long updatedMilliSeconds = 0L;
                if (!TextUtils.isEmpty(updated)) {
                    updatedMilliSeconds = Util.convertStringDateToMilliSeconds(updated, "yyyy-MM-dd HH:mm:ss");
                }

                String active = jsonObjectEvents.optString("active");
                String deleted = jsonObjectEvents.optString("deleted");
                String stateid = jsonObjectEvents.optString("stateid");
                String offerscount = jsonObjectEvents.optString("offerscount");
                String interestCount = jsonObjectEvents.optString("interestcount");

                String eventtypeNames = "";

                JSONArray jsonArrayEventTypeNames = jsonObjectEvents.optJSONArray("eventtypenames");
                if (jsonArrayEventTypeNames != null && jsonArrayEventTypeNames.length() > 0) {
                    eventtypeNames = jsonArrayEventTypeNames.toString();
                }

                String artistTypeNames = "";

                JSONArray jsonArrayArtistTypeNames = jsonObjectEvents.optJSONArray("artisttypenames");
                if (jsonArrayArtistTypeNames != null && jsonArrayArtistTypeNames.length() > 0) {
                    artistTypeNames = jsonArrayArtistTypeNames.toString();
                }

                String genreNames = "";

                JSONArray jsonArrayGenreNames = jsonObjectEvents.optJSONArray("genrenames");
                if (jsonArrayGenreNames != null && jsonArrayGenreNames.length() > 0) {
                    genreNames = jsonArrayGenreNames.toString();
                }

                String eventStateName = jsonObjectEvents.optString("eventstatename");
                String interstshown = jsonObjectEvents.optString("interestshown");


                long startDateMilliSeconds = 0L;
                if (!TextUtils.isEmpty(startdate)) {
                    startDateMilliSeconds = Util.convertStringDateToMilliSeconds(startdate, "yyyy-MM-dd");
                }

                long endDateMiliSeconds = 0L;
                if (!TextUtils.isEmpty(enddate)) {
                    endDateMiliSeconds = Util.convertStringDateToMilliSeconds(enddate, "yyyy-MM-dd");
                }

                // As elsewhere, only the time is checked before joining "<startdate> <starttime>"
                // and parsing with "yyyy-MM-dd HH:mm:ss".
                long startDateTimeMilliSeconds = 0L;
                if (!TextUtils.isEmpty(starttime)) {
                    startDateTimeMilliSeconds = Util.convertStringDateToMilliSeconds(startdate + " " + starttime, "yyyy-MM-dd HH:mm:ss");
                }

                long endDateTimeMilliSeconds = 0L;
                if (!TextUtils.isEmpty(endtime)) {
                    endDateTimeMilliSeconds = Util.convertStringDateToMilliSeconds(enddate + " " + endtime, "yyyy-MM-dd HH:mm:ss");
                }

                long setupTimeMilliSeconds = 0L;
                if (!TextUtils.isEmpty(setuptime)) {
                    setupTimeMilliSeconds = Util.convertStringDateToMilliSeconds(setuptime, "HH:mm:ss");
                }

                // Hides the jsonObject field for the rest of this loop body; a missing offer
                // object gives "" below.
                JSONObject jsonObject = jsonObjectEvents.optJSONObject("eventbookedbyoffer");
                // Reads "offeramount_artist", matching insertDataToList and differing from the
                // "offeramount" key used by insertDataToDB and insertJSONDataToDB.
                String offerAmount = jsonObject == null ? "" : jsonObject.optString("offeramount_artist");

                String tempo = "";
                JSONArray jsonArrayTempo = jsonObjectEvents.optJSONArray("tempo");
                if (jsonArrayTempo != null && jsonArrayTempo.length() > 0) {
                    tempo = jsonArrayTempo.toString();
                }
                String vibe = jsonObjectEvents.optString("vibe");
                String parking_instruction = jsonObjectEvents.optString("parkinginstruction");
                String artist_equipment_required = jsonObjectEvents.optString("artistequipmentrequired");
                String mixer = jsonObjectEvents.optString("mixer");

                String equipmentImages = "";
                JSONArray jsonArrayEquipmentImages = jsonObjectEvents.optJSONArray("equipmentimages");
                if (jsonArrayEquipmentImages != null && jsonArrayEquipmentImages.length() > 0) {
                    equipmentImages = jsonArrayEquipmentImages.toString();
                }
                String event_category = jsonObjectEvents.optString("event_category");
                String virtual_link = jsonObjectEvents.optString("virtual_link");
                String roomName = jsonObjectEvents.optString("roomname");
                String eventKind = jsonObjectEvents.optString("eventkind");
                String supplierBrief = jsonObjectEvents.optString("supplierbrief");

                // Logs the current time, the event's end date-time in milliseconds and whether
                // that end is at or after now; Calendar.getInstance is called twice, so the
                // printed time and the time used in the comparison can differ slightly. The result
                // only goes to the log and does not filter the event.
                Log.v("fsdfs",Calendar.getInstance().getTimeInMillis()+" "+(endDateTimeMilliSeconds)+" "+((endDateTimeMilliSeconds) >= Calendar.getInstance().getTimeInMillis()));
                // Every event is added, including ones whose end date-time is already past or is
                // 0L because endtime was empty.
                BookedEventsData entity = new BookedEventsData(0, id, profileId, name, starttime, endtime, startdate, enddate, setuptime, venuename, address, place, eventtype, eventType_age, eventType_otherText, eventTypeAdditionalDetails, artisttype, genres, arrivalpointinstruction, whoTotalkToInstruction,
                        loadingPointInstruction, otherInstruction, eventBudget, paSystem, microPhone, microPhoneCount, djDeck, djDeckModel, equipments, cardID, createDateMilliSeconds, updatedMilliSeconds, active, deleted, stateid, booked, offerscount, interestCount, genreNames, eventtypeNames, artistTypeNames, eventStateName, interstshown,
                        startDateMilliSeconds, endDateMiliSeconds, startDateTimeMilliSeconds, endDateTimeMilliSeconds, setupTimeMilliSeconds, GetUserProfileData.getInstance().getProfileData().getW_id(),
                        offerAmount, bookedDate, acceptDate, tempo, vibe, parking_instruction, artist_equipment_required, equipmentImages, mixer,event_category,virtual_link,roomName,
                        eventKind,supplierBrief);
                list.add(entity);
            }
        }
        // A single batch after the loop, so all deletes chosen by byEvent have already run before any
        // row of this response is written.
        appDatabase.bookedEventsDao().insertAll(list);
        // Returns the list in response order; it is empty, not null, when the response has no
        // events.
        return list;
    }

    /**
     * Insert JSON data to Entity.
     */
    public void insertJSONDataToDB(String artistProfileId, int pageNo) {

        // optJSONObject gives null both when "eventdetails" is missing and when it is not an
        // object.
        JSONObject jsonObjectEvents = jsonObject.optJSONObject("eventdetails");
        // An offer without "eventdetails" has no event to store.
        if (jsonObjectEvents == null) {
            return;
        }

        // Holds at most one entity; a list is built only because insertAll takes a list.
        List<BookedEventsData> list = new ArrayList<>();


        // This id is also the key for the delete further below, so an empty id there means the
        // delete is issued for "".
        String id = jsonObjectEvents.optString("id");
        // As in the list methods, the owner is the current signed-in profile, not a value from the
        // response.
        String profileId = GetUserProfileData.getInstance().getProfileData().getW_id();


        String name = jsonObjectEvents.optString("name");
        String startdate = jsonObjectEvents.optString("startdate");
        String enddate = jsonObjectEvents.optString("enddate");
        String starttime = jsonObjectEvents.optString("starttime");
        String endtime = jsonObjectEvents.optString("endtime");
        String setuptime = jsonObjectEvents.optString("setuptime");
        String venuename = jsonObjectEvents.optString("venuename");
        String address = jsonObjectEvents.optString("address");

        String place = "";

        // A missing or empty "place" object leaves "", a non-empty one is kept as its JSON text.
        JSONObject jsonObjectPlace = jsonObjectEvents.optJSONObject("place");
        if (jsonObjectPlace != null && jsonObjectPlace.length() > 0) {
            place = jsonObjectPlace.toString();
        }

        String eventtype = "";

        JSONArray jsonArrayEventType = jsonObjectEvents.optJSONArray("eventtype");
        if (jsonArrayEventType != null && jsonArrayEventType.length() > 0) {
            eventtype = jsonArrayEventType.toString();
        }

        String eventType_age = jsonObjectEvents.optString("eventtypeage");
        String eventType_otherText = jsonObjectEvents.optString("eventtypeothertext");
        String eventTypeAdditionalDetails = jsonObjectEvents.optString("eventtypeadditionaldetails");

        String artisttype = "";

        JSONArray jsonArrayArtistType = jsonObjectEvents.optJSONArray("artisttype");
        if (jsonArrayArtistType != null && jsonArrayArtistType.length() > 0) {
            artisttype = jsonArrayArtistType.toString();
        }

        String genres = "";

        JSONArray jsonArrayGenres = jsonObjectEvents.optJSONArray("genres");
        if (jsonArrayGenres != null && jsonArrayGenres.length() > 0) {
            genres = jsonArrayGenres.toString();
        }


        String arrivalpointinstruction = jsonObjectEvents.optString("arrivalpointinstruction");
        String whoTotalkToInstruction = jsonObjectEvents.optString("whototalktoinstruction");
        String loadingPointInstruction = jsonObjectEvents.optString("loadingpointinstruction");
        String otherInstruction = jsonObjectEvents.optString("otherinstruction");
        String eventBudget = jsonObjectEvents.optString("eventbudget");
        String paSystem = jsonObjectEvents.optString("pasystem");
        String microPhone = jsonObjectEvents.optString("microphone");
        String microPhoneCount = jsonObjectEvents.optString("microphonecount");
        String djDeck = jsonObjectEvents.optString("djdeck");
        String djDeckModel = jsonObjectEvents.optString("djdeckmodel");

        String equipments = "";

        JSONObject jsonObjectEquipments = jsonObjectEvents.optJSONObject("equipments");
        if (jsonObjectEquipments != null && jsonObjectEquipments.length() > 0) {
            equipments = jsonObjectEquipments.toString();
        }
        String updated = jsonObjectEvents.optString("updated");
        String cardID = jsonObjectEvents.optString("cardid");
        String createDate = jsonObjectEvents.optString("createdate");
        String bookedDate = jsonObjectEvents.optString("bookeddate");
        String acceptDate = jsonObjectEvents.optString("acceptdate");

        long createDateMilliSeconds = 0L;
        if (!TextUtils.isEmpty(createDate)) {
            createDateMilliSeconds = Util.convertStringDateToMilliSeconds(createDate, "yyyy-MM-dd HH:mm:ss");
        }

        long updatedMilliSeconds = 0L;
        if (!TextUtils.isEmpty(updated)) {
            updatedMilliSeconds = Util.convertStringDateToMilliSeconds(updated, "yyyy-MM-dd HH:mm:ss");
        }

        String active = jsonObjectEvents.optString("active");
        String deleted = jsonObjectEvents.optString("deleted");
        String stateid = jsonObjectEvents.optString("stateid");
        // Read further down here than in the other methods, but it still lands in the same
        // constructor slot as theirs.
        String booked = jsonObjectEvents.optString("booked");
        String offerscount = jsonObjectEvents.optString("offerscount");
        String interestCount = jsonObjectEvents.optString("interestcount");

        String eventtypeNames = "";

        JSONArray jsonArrayEventTypeNames = jsonObjectEvents.optJSONArray("eventtypenames");
        if (jsonArrayEventTypeNames != null && jsonArrayEventTypeNames.length() > 0) {
            eventtypeNames = jsonArrayEventTypeNames.toString();
        }

        String artistTypeNames = "";

        JSONArray jsonArrayArtistTypeNames = jsonObjectEvents.optJSONArray("artisttypenames");
        if (jsonArrayArtistTypeNames != null && jsonArrayArtistTypeNames.length() > 0) {
            artistTypeNames = jsonArrayArtistTypeNames.toString();
        }

        String genreNames = "";

        JSONArray jsonArrayGenreNames = jsonObjectEvents.optJSONArray("genrenames");
        if (jsonArrayGenreNames != null && jsonArrayGenreNames.length() > 0) {
            genreNames = jsonArrayGenreNames.toString();
        }

        String eventStateName = jsonObjectEvents.optString("eventstatename");
        String interstshown = jsonObjectEvents.optString("interestshown");


        long startDateMilliSeconds = 0L;
        if (!TextUtils.isEmpty(startdate)) {
            startDateMilliSeconds = Util.convertStringDateToMilliSeconds(startdate, "yyyy-MM-dd");
        }

        long endDateMiliSeconds = 0L;
        if (!TextUtils.isEmpty(enddate)) {
            endDateMiliSeconds = Util.convertStringDateToMilliSeconds(enddate, "yyyy-MM-dd");
        }

        // The guard checks only starttime; with an empty startdate the parsed text starts with a
        // space.
        long startDateTimeMilliSeconds = 0L;
        if (!TextUtils.isEmpty(starttime)) {
            startDateTimeMilliSeconds = Util.convertStringDateToMilliSeconds(startdate + " " + starttime, "yyyy-MM-dd HH:mm:ss");
        }

        long endDateTimeMilliSeconds = 0L;
        if (!TextUtils.isEmpty(endtime)) {
            endDateTimeMilliSeconds = Util.convertStringDateToMilliSeconds(enddate + " " + endtime, "yyyy-MM-dd HH:mm:ss");
        }

        long setupTimeMilliSeconds = 0L;
        if (!TextUtils.isEmpty(setuptime)) {
            setupTimeMilliSeconds = Util.convertStringDateToMilliSeconds(setuptime, "HH:mm:ss");
        }

        // Named jsonObject1 so it does not hide the jsonObject field, unlike the loop locals in
        // the other methods; without the nested offer object the amount stays "".
        JSONObject jsonObject1 = jsonObjectEvents.optJSONObject("eventbookedbyoffer");
        String offerAmount = "";
        if (jsonObject1 != null) {
            // Reads "offeramount", the same key as insertDataToDB.
            offerAmount = jsonObject1.optString("offeramount");
        }

        String tempo = "";
        JSONArray jsonArrayTempo = jsonObjectEvents.optJSONArray("tempo");
        if (jsonArrayTempo != null && jsonArrayTempo.length() > 0) {
            tempo = jsonArrayTempo.toString();
        }
        String vibe = jsonObjectEvents.optString("vibe");
        String parking_instruction = jsonObjectEvents.optString("parkinginstruction");
        String artist_equipment_required = jsonObjectEvents.optString("artistequipmentrequired");
        String mixer = jsonObjectEvents.optString("mixer");

        String equipmentImages = "";
        JSONArray jsonArrayEquipmentImages = jsonObjectEvents.optJSONArray("equipmentimages");
        if (jsonArrayEquipmentImages != null && jsonArrayEquipmentImages.length() > 0) {
            equipmentImages = jsonArrayEquipmentImages.toString();
        }
        String event_category = jsonObjectEvents.optString("event_category");
        String virtual_link = jsonObjectEvents.optString("virtual_link");
        String roomName = jsonObjectEvents.optString("roomname");
        String eventKind = jsonObjectEvents.optString("eventkind");

        String supplierBrief = jsonObjectEvents.optString("supplierbrief");
        // Same argument order as in the list methods; the profile id again appears twice from the
        // current profile.
        BookedEventsData entity = new BookedEventsData(0, id, profileId, name, starttime, endtime, startdate, enddate, setuptime, venuename, address, place, eventtype, eventType_age, eventType_otherText, eventTypeAdditionalDetails, artisttype, genres, arrivalpointinstruction, whoTotalkToInstruction,
                loadingPointInstruction, otherInstruction, eventBudget, paSystem, microPhone, microPhoneCount, djDeck, djDeckModel, equipments, cardID, createDateMilliSeconds, updatedMilliSeconds, active, deleted, stateid, booked, offerscount, interestCount, genreNames, eventtypeNames,
                artistTypeNames, eventStateName, interstshown,
                startDateMilliSeconds, endDateMiliSeconds, startDateTimeMilliSeconds, endDateTimeMilliSeconds, setupTimeMilliSeconds, GetUserProfileData.getInstance().getProfileData().getW_id(),
                offerAmount, bookedDate, acceptDate, tempo, vibe, parking_instruction, artist_equipment_required, equipmentImages, mixer, event_category, virtual_link, roomName,
                eventKind,supplierBrief);
        list.add(entity);
        // Uses the one-argument deletebyEventid, not the two-argument form with "Y" used
        // elsewhere, and runs before insertAll so the rows it removes for this id are gone before
        // the new row is written.
        appDatabase.bookedEventsDao().deletebyEventid(id);
        // Writes the single entity; the method returns nothing, so callers read the stored row
        // back through the DAO.
        appDatabase.bookedEventsDao().insertAll(list);
    }
}
