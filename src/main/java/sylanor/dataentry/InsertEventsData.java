/*
 * Turns the "events" array of a JSON response into EventData rows, and either writes them to the
 * local database through appDatabase.eventsDao() or just returns them. Every method walks the
 * array the same way: plain fields come from optString, date and time text becomes milliseconds
 * through Util.convertStringDateToMilliSeconds, and nested objects and arrays are kept as their
 * JSON text, with "" when absent or empty. The writing methods call one delete per event, chosen
 * by page number or by the byEvent flag, pass the same event object to three other inserter
 * classes, and call insertAll once after the loop. The constructor sets the JSON, context and
 * database that the instance methods read; the static method needs none of them.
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds one response object and offers four ways of reading it. The instance methods share the
 * fields set in the constructor and keep no result between calls, so each call starts again from
 * the first element of "events" and redoes any deletes and inserts it makes.
 */
public class InsertEventsData {

    /**
     * Context handed on to the pending-offer, interest and artist-detail inserters that the
     * writing methods create once per event.
     */
    Context activity;
    /**
     * Database handle taken once in the constructor and used for every per-event delete and for
     * the closing insertAll in the writing methods.
     */
    AppDatabase appDatabase;
    /**
     * Response being read. Only its "events" array and, in some methods, "pageno" are looked at,
     * and no method here changes it.
     */
    JSONObject jsonObject;

    /**
     * Static, so each new instance overwrites the one value shared by every instance of the class.
     */
    private static SharedPreferences mediaPrefs;

    /**
     * All three instance fields are set here, so the instance methods can be called in any order
     * afterwards. The shared preferences lookup also runs again on each construction.
     */
    public InsertEventsData(Context activity1, JSONObject jsonObject) {
        activity = activity1;
        this.jsonObject = jsonObject;
        // Taken from the passed context; the same handle serves all later deletes and inserts made
        // through this instance.
        appDatabase = AppDatabase.getDatabase(activity1);
        // Uses the application context from DravaVel.dravaVel rather than activity1, so the
        // preferences object doesn't depend on which context built this instance.
        mediaPrefs = DravaVel.dravaVel.getApplicationContext().getSharedPreferences(
                "DravaVel", Context.MODE_PRIVATE);
    }

    /**
     * Writes every event in the response to the events table and returns nothing. For each event
     * it runs one delete, parses the fields, calls the three related inserters and adds the row to
     * a list; the whole list is stored by a single insertAll after the loop. An empty or missing
     * "events" array skips the loop but still calls insertAll with an empty list.
     */
    public void insertDataToDB() {
        // These are declared once outside the loop, so each one is reset to 0 inside it before any
        // parse; without the resets an event with no date or time would keep the previous event's
        // value, and the compiler would reject the uninitialised ones.
        long createDate, updatedDate = 0;
        long startDateLong, endDateLong, startTimeLong, endTimeLong, setupTimeLong;
        double amount;
        // optJSONArray gives null when "events" is missing or isn't an array. optInt gives 0 when
        // "pageno" is missing or not numeric, which sends every event down the delete-by-event-id
        // branch below.
        JSONArray eventsJsonArray = jsonObject.optJSONArray("events");
        int pageNo = jsonObject.optInt("pageno");
        List<EventData> eventList = new ArrayList<>();
        // Null and empty arrays are handled the same way: no deletes, no helper inserts, and
        // eventList stays empty.
        if (eventsJsonArray != null && eventsJsonArray.length() > 0) {
            for (int i = 0; i < eventsJsonArray.length(); i++) {
                JSONObject eventObj = eventsJsonArray.optJSONObject(i);
                // The id and profileid are read first because the delete just below needs them
                // before the rest of the event is parsed.
                String eventID = eventObj.optString("id");
                String profileID = eventObj.optString("profileid");
                // Page 1 calls deletebyProfileId with the event's profileid; any other page calls
                // deletebyEventid with its id. On a first page of three events that share one
                // profile, the profile delete runs three times with the same id. Because all
                // deletes finish before insertAll, none of them can touch rows built in this loop.
                if (pageNo == 1) {
                    appDatabase.eventsDao().deletebyProfileId(profileID);
                } else {
                    appDatabase.eventsDao().deletebyEventid(eventID);
                }
                String name = eventObj.optString("name");
                String startDate = eventObj.optString("startdate");
                String endDate = eventObj.optString("enddate");
                // Cleared for each event, so a blank startdate or enddate leaves 0 rather than a
                // value from the event before.
                startDateLong = endDateLong = 0;
                // TextUtils.isEmpty is true for "", which is what optString returns for a missing
                // key, so an absent date never reaches the parser and stays 0.
                if (!TextUtils.isEmpty(startDate))
                    startDateLong = Util.convertStringDateToMilliSeconds(startDate, "yyyy-MM-dd");
                if (!TextUtils.isEmpty(endDate))
                    endDateLong = Util.convertStringDateToMilliSeconds(endDate, "yyyy-MM-dd");
                // Times are read as text and parsed only together with a date, so the stored
                // millisecond values for start and end are full timestamps rather than times of
                // day.
                String startTime = eventObj.optString("starttime");
                String endTime = eventObj.optString("endtime");
                startTimeLong = endTimeLong = 0;
                // The start time is joined to startdate with a single space and parsed with the
                // full date-time pattern, so both parts must match that pattern together.
                if (!TextUtils.isEmpty(startTime))
                    startTimeLong = Util.convertStringDateToMilliSeconds(startDate + " " + startTime, "yyyy-MM-dd HH:mm:ss");
                // The end time is joined to enddate, not startdate, so an event that ends on a
                // later day gets an end timestamp on that later day.
                if (!TextUtils.isEmpty(endTime))
                    endTimeLong = Util.convertStringDateToMilliSeconds(endDate + " " + endTime, "yyyy-MM-dd HH:mm:ss");
                String setupTime = eventObj.optString("setuptime");
                setupTimeLong = 0;
                // Setup time is parsed on its own with a time-only pattern, unlike the start and
                // end times, so its value takes nothing from startdate.
                if (!TextUtils.isEmpty(setupTime))
                    setupTimeLong = Util.convertStringDateToMilliSeconds(setupTime, "HH:mm:ss");
                String venueName = eventObj.optString("venuename");
                String address = eventObj.optString("address");
                // optJSONObject gives null when "place" is missing or holds something other than
                // an object.
                JSONObject placeObj = eventObj.optJSONObject("place");
                String placeStr = "";
                // A null or empty object leaves "", so an empty {} and a missing key are stored
                // the same way; any other object is kept whole as its JSON text.
                if (placeObj != null && placeObj.length() > 0) {
                    placeStr = placeObj.toString();
                }
                // Same rule as place: the array is stored as its JSON text, or "" when it is
                // missing, not an array, or of length 0.
                JSONArray eventTypeJsonArray = eventObj.optJSONArray("eventtype");
                String eventTypeStr = "";
                if (eventTypeJsonArray != null && eventTypeJsonArray.length() > 0) {
                    eventTypeStr = eventTypeJsonArray.toString();
                }
                // Plain text fields are copied as optString returns them, "" for a missing key,
                // with no checks or trimming.
                String eventTypeAge = eventObj.optString("eventtypeage");
                String eventTypeOtherText = eventObj.optString("eventtypeothertext");
                String eventTypeAdditionalDetails = eventObj.optString("eventtypeadditionaldetails");
                JSONArray artistTypeJsonArray = eventObj.optJSONArray("artisttype");
                String artistTypeStr = "";
                if (artistTypeJsonArray != null && artistTypeJsonArray.length() > 0) {
                    artistTypeStr = artistTypeJsonArray.toString();
                }
                JSONArray genresJsonArray = eventObj.optJSONArray("genres");
                String genresStr = "";
                if (genresJsonArray != null && genresJsonArray.length() > 0) {
                    genresStr = genresJsonArray.toString();
                }
                String arrivalPointInstruction = eventObj.optString("arrivalpointinstruction");
                String whoTalkToInstruction = eventObj.optString("whototalktoinstruction");
                String loadingPointInstruction = eventObj.optString("loadingpointinstruction");
                String otherInstruction = eventObj.optString("otherinstruction");
                // The budget stays text as sent; only booking_fees further down is read as a
                // number.
                String eventBudget = eventObj.optString("eventbudget");
                String paSystem = eventObj.optString("pasystem");
                String microphone = eventObj.optString("microphone");
                String microphoneCount = eventObj.optString("microphonecount");
                String djDeck = eventObj.optString("djdeck");
                String djDeckModel = eventObj.optString("djdeckmodel");
                // Equipment details are kept as one JSON text value rather than split into
                // separate fields.
                JSONObject equipmentsObj = eventObj.optJSONObject("equipments");
                String equipmentsStr = "";
                if (equipmentsObj != null && equipmentsObj.length() > 0) {
                    equipmentsStr = equipmentsObj.toString();
                }
                String cardID = eventObj.optString("cardid");
                // The creation and update stamps carry a time part, so they use the full date-time
                // pattern; the update stamp is read from the key "updated".
                String creationDate = eventObj.optString("createdate");
                String updatedDateStr = eventObj.optString("updated");
                // Reset for every event, as with the dates above, so a missing stamp is stored as
                // 0.
                createDate = 0L;
                updatedDate = 0L;
                if (!TextUtils.isEmpty(creationDate))
                    createDate = Util.convertStringDateToMilliSeconds(creationDate, "yyyy-MM-dd HH:mm:ss");
                if (!TextUtils.isEmpty(updatedDateStr))
                    updatedDate = Util.convertStringDateToMilliSeconds(updatedDateStr, "yyyy-MM-dd HH:mm:ss");
                // active and deleted are stored as the text sent, not turned into booleans.
                String active = eventObj.optString("active");
                String deleted = eventObj.optString("deleted");
                // The name arrays are kept as their own JSON text values, independent of
                // eventtype, artisttype and genres, and follow the same "" rule for missing or
                // empty arrays.
                JSONArray eventTypeNamesJsonArray = eventObj.optJSONArray("eventtypenames");
                String eventTypeNamesStr = "";
                if (eventTypeNamesJsonArray != null && eventTypeNamesJsonArray.length() > 0) {
                    eventTypeNamesStr = eventTypeNamesJsonArray.toString();
                }
                JSONArray artistTypeNamesJsonArray = eventObj.optJSONArray("artisttypenames");
                String artistTypeNamesStr = "";
                if (artistTypeNamesJsonArray != null && artistTypeNamesJsonArray.length() > 0) {
                    artistTypeNamesStr = artistTypeNamesJsonArray.toString();
                }
                JSONArray genreNamesJsonArray = eventObj.optJSONArray("genrenames");
                String genreNamesStr = "";
                if (genreNamesJsonArray != null && genreNamesJsonArray.length() > 0) {
                    genreNamesStr = genreNamesJsonArray.toString();
                }
                // booked and the recurring fields are copied as text; recurringno is not parsed as
                // a number.
                String booked = eventObj.optString("booked");
                String recurring = eventObj.optString("recurring");
                String recurringType = eventObj.optString("recurringtype");
                String recurringNo = eventObj.optString("recurringno");
                String recurringID = eventObj.optString("recurringid");
                // The booked offers are stored whole as JSON text; they are not handed to any of
                // the inserters below.
                JSONArray bookedOffersJsonArray = eventObj.optJSONArray("bookedoffers");
                String bookedOffersStr = "";
                if (bookedOffersJsonArray != null && bookedOffersJsonArray.length() > 0) {
                    bookedOffersStr = bookedOffersJsonArray.toString();
                }
                // Here the count is the server's "offerscount" text; the other list methods count
                // the "pendingoffers" array instead, so the two paths can store different values
                // for the same event.
                String offersCount = eventObj.optString("offerscount");
                String interestCount = eventObj.optString("interestcount");
                // Starts as "" so it stays empty when neither an object nor a non-empty array is
                // found.
                String eventBookedByStr = "";
                try {
                    // eventbookedby is stored as the JSON text of the object, or of the array when
                    // one is sent. It stays "" when the key is absent or the value is empty.
                    JSONObject eventBookedByObj = eventObj.getJSONObject("eventbookedby");
                    if (eventBookedByObj != null && eventBookedByObj.length() > 0) {
                        eventBookedByStr = eventBookedByObj.toString();
                    }
                } catch (Exception e) {
                    // The trace is printed whenever eventbookedby is missing or is not an object,
                    // which includes events that send it as an array.
                    e.printStackTrace();
                    JSONArray eventBookedByJsonArray = eventObj.optJSONArray("eventbookedby");
                    if (eventBookedByJsonArray != null && eventBookedByJsonArray.length() > 0) {
                        eventBookedByStr = eventBookedByJsonArray.toString();
                    }
                }
                // The three inserters get the whole event object and do their own work during the
                // loop, before this event's row is stored by insertAll. If one of them throws, the
                // loop stops and insertAll is never reached, so no event row from this call is
                // stored.
                new InsertPendingOfferData(activity, eventObj).insertDataToDB();
                new InsertEventInterestData(activity, eventObj).insertDataToDB();
                new InsertArtistDetailsForHirerData(activity, eventObj).insertDataWithKeyToDB();
                // tempo follows the same rule as the other arrays: JSON text, or "" when missing
                // or empty.
                JSONArray tempoJsonArray = eventObj.optJSONArray("tempo");
                String tempoStr = "";
                if (tempoJsonArray != null && tempoJsonArray.length() > 0) {
                    tempoStr = tempoJsonArray.toString();
                }
                String vibe = eventObj.optString("vibe");
                String parkingInstruction = eventObj.optString("parkinginstruction");
                String artistEquipmentRequired = eventObj.optString("artistequipmentrequired");
                String mixer = eventObj.optString("mixer");
                JSONArray equipmentImageJsonArray = eventObj.optJSONArray("equipmentimages");
                String equipmentImagesStr = "";
                if (equipmentImageJsonArray != null && equipmentImageJsonArray.length() > 0) {
                    equipmentImagesStr = equipmentImageJsonArray.toString();
                }
                // The remaining fields up to supplierbrief are plain text copied unchanged, ""
                // when absent.
                String artistavailable = eventObj.optString("artistavailable");
                String paymentType = eventObj.optString("paymenttype");
                String roomName = eventObj.optString("roomname");
                String eventKind = eventObj.optString("eventkind");
                String supplierBrief = eventObj.optString("supplierbrief");
                // A missing or non-numeric booking_fees is stored as 0; NaN can't be stored in the
                // NOT NULL column.
                amount = eventObj.optDouble("booking_fees", 0);

                // Each date and time goes in twice, as milliseconds and as the original text, so
                // the row keeps the server's strings even where parsing was skipped and gave 0.
                // The argument order must match EventData's constructor exactly; most arguments
                // are Strings, so swapping two of them would still compile.
                EventData eventData = new EventData(
                        0,
                        eventID,
                        profileID,
                        name,
                        startDateLong,
                        endDateLong,
                        startTimeLong,
                        endTimeLong,
                        setupTimeLong,
                        venueName,
                        address,
                        placeStr,
                        eventTypeStr,
                        eventTypeAge,
                        eventTypeOtherText,
                        eventTypeAdditionalDetails,
                        artistTypeStr,
                        genresStr,
                        arrivalPointInstruction,
                        whoTalkToInstruction,
                        loadingPointInstruction,
                        otherInstruction,
                        eventBudget,
                        paSystem,
                        microphone,
                        microphoneCount,
                        djDeck,
                        djDeckModel,
                        equipmentsStr,
                        cardID,
                        createDate,
                        updatedDate,
                        active,
                        deleted,
                        eventTypeNamesStr,
                        artistTypeNamesStr,
                        genreNamesStr,
                        startDate,
                        endDate,
                        startTime,
                        endTime,
                        setupTime,
                        booked,
                        bookedOffersStr,
                        eventBookedByStr,
                        offersCount,
                        interestCount,
                        recurring,
                        recurringType,
                        recurringNo,
                        recurringID,
                        tempoStr,
                        vibe,
                        parkingInstruction,
                        artistEquipmentRequired,
                        equipmentImagesStr,
                        mixer,
                        artistavailable,
                        paymentType,
                        roomName,
                        eventKind,
                        supplierBrief,
                        amount
                );

                // The row is only collected here; nothing reaches the events table until the loop
                // has ended.
                eventList.add(eventData);
            }
        }
        // One insertAll for the whole page, after every delete in the loop. With no events it
        // still runs, with an empty list.
        appDatabase.eventsDao().insertAll(eventList);
    }

    /**
     * Builds EventData objects from a bare array without touching the database: no deletes, no
     * related inserters, no insertAll. Being static, it needs no instance and none of the fields
     * set by the constructor. A null or empty array returns an empty list.
     */
    public static List<EventData> getUpcomingEventForArtistList(JSONArray jsonArray) {
        long createDate;
        long startDateLong, endDateLong, startTimeLong, endTimeLong, setupTimeLong;
        double amount;
        List<EventData> eventList = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject eventObj = jsonArray.optJSONObject(i);
                // No delete is made in this method, so the id and profileid are used only as
                // values in the row.
                String eventID = eventObj.optString("id");
                String profileID = eventObj.optString("profileid");
                String name = eventObj.optString("name");
                String startDate = eventObj.optString("startdate");
                String endDate = eventObj.optString("enddate");
                // Reset for each event, so a blank date gives 0 instead of carrying over from the
                // previous element.
                startDateLong = endDateLong = 0;
                if (!TextUtils.isEmpty(startDate))
                    startDateLong = Util.convertStringDateToMilliSeconds(startDate, "yyyy-MM-dd");
                if (!TextUtils.isEmpty(endDate))
                    endDateLong = Util.convertStringDateToMilliSeconds(endDate, "yyyy-MM-dd");
                String startTime = eventObj.optString("starttime");
                String endTime = eventObj.optString("endtime");
                startTimeLong = endTimeLong = 0;
                if (!TextUtils.isEmpty(startTime))
                    startTimeLong = Util.convertStringDateToMilliSeconds(startDate + " " + startTime, "yyyy-MM-dd HH:mm:ss");
                if (!TextUtils.isEmpty(endTime))
                    endTimeLong = Util.convertStringDateToMilliSeconds(endDate + " " + endTime, "yyyy-MM-dd HH:mm:ss");
                String setupTime = eventObj.optString("setuptime");
                setupTimeLong = 0;
                if (!TextUtils.isEmpty(setupTime))
                    setupTimeLong = Util.convertStringDateToMilliSeconds(setupTime, "HH:mm:ss");
                String venueName = eventObj.optString("venuename");
                String address = eventObj.optString("address");
                JSONObject placeObj = eventObj.optJSONObject("place");
                String placeStr = "";
                if (placeObj != null && placeObj.length() > 0) {
                    placeStr = placeObj.toString();
                }
                JSONArray eventTypeJsonArray = eventObj.optJSONArray("eventtype");
                String eventTypeStr = "";
                if (eventTypeJsonArray != null && eventTypeJsonArray.length() > 0) {
                    eventTypeStr = eventTypeJsonArray.toString();
                }
                String eventTypeAge = eventObj.optString("eventtypeage");
                String eventTypeOtherText = eventObj.optString("eventtypeothertext");
                String eventTypeAdditionalDetails = eventObj.optString("eventtypeadditionaldetails");
                JSONArray artistTypeJsonArray = eventObj.optJSONArray("artisttype");
                String artistTypeStr = "";
                if (artistTypeJsonArray != null && artistTypeJsonArray.length() > 0) {
                    artistTypeStr = artistTypeJsonArray.toString();
                }
                JSONArray genresJsonArray = eventObj.optJSONArray("genres");
                String genresStr = "";
                if (genresJsonArray != null && genresJsonArray.length() > 0) {
                    genresStr = genresJsonArray.toString();
                }
                String arrivalPointInstruction = eventObj.optString("arrivalpointinstruction");
                String whoTalkToInstruction = eventObj.optString("whototalktoinstruction");
                String loadingPointInstruction = eventObj.optString("loadingpointinstruction");
                String otherInstruction = eventObj.optString("otherinstruction");
                String eventBudget = eventObj.optString("eventbudget");
                String paSystem = eventObj.optString("pasystem");
                String microphone = eventObj.optString("microphone");
                String microphoneCount = eventObj.optString("microphonecount");
                String djDeck = eventObj.optString("djdeck");
                String djDeckModel = eventObj.optString("djdeckmodel");
                JSONObject equipmentsObj = eventObj.optJSONObject("equipments");
                String equipmentsStr = "";
                if (equipmentsObj != null && equipmentsObj.length() > 0) {
                    equipmentsStr = equipmentsObj.toString();
                }
                String cardID = eventObj.optString("cardid");
                String creationDate = eventObj.optString("createdate");
                String updatedDateStr = eventObj.optString("updated");
                createDate = 0L;
                // Declared inside the loop here, so it starts at 0 for every event.
                long updatedDate = 0L;
                if (!TextUtils.isEmpty(creationDate))
                    createDate = Util.convertStringDateToMilliSeconds(creationDate, "yyyy-MM-dd HH:mm:ss");
                if (!TextUtils.isEmpty(updatedDateStr))
                    updatedDate = Util.convertStringDateToMilliSeconds(updatedDateStr, "yyyy-MM-dd HH:mm:ss");
                String active = eventObj.optString("active");
                String deleted = eventObj.optString("deleted");
                JSONArray eventTypeNamesJsonArray = eventObj.optJSONArray("eventtypenames");
                String eventTypeNamesStr = "";
                if (eventTypeNamesJsonArray != null && eventTypeNamesJsonArray.length() > 0) {
                    eventTypeNamesStr = eventTypeNamesJsonArray.toString();
                }
                JSONArray artistTypeNamesJsonArray = eventObj.optJSONArray("artisttypenames");
                String artistTypeNamesStr = "";
                if (artistTypeNamesJsonArray != null && artistTypeNamesJsonArray.length() > 0) {
                    artistTypeNamesStr = artistTypeNamesJsonArray.toString();
                }
                JSONArray genreNamesJsonArray = eventObj.optJSONArray("genrenames");
                String genreNamesStr = "";
                if (genreNamesJsonArray != null && genreNamesJsonArray.length() > 0) {
                    genreNamesStr = genreNamesJsonArray.toString();
                }
                String booked = eventObj.optString("booked");
                String recurring = eventObj.optString("recurring");
                String recurringType = eventObj.optString("recurringtype");
                String recurringNo = eventObj.optString("recurringno");
                String recurringID = eventObj.optString("recurringid");
                JSONArray bookedOffersJsonArray = eventObj.optJSONArray("bookedoffers");
                String bookedOffersStr = "";
                if (bookedOffersJsonArray != null && bookedOffersJsonArray.length() > 0) {
                    bookedOffersStr = bookedOffersJsonArray.toString();
                }
                // The offer count is the length of "pendingoffers" as text. Three pending offers
                // give "3"; an empty array gives "0"; a missing key or a non-array value keeps the
                // default "0". The server's "offerscount" is not read.
                JSONArray pendingOffersArray = eventObj.optJSONArray("pendingoffers");
                String offersCount = "0";
                if (pendingOffersArray != null)
                    offersCount = "" + pendingOffersArray.length();
                String interestCount = eventObj.optString("interestcount");
                String eventBookedByStr = "";
                try {
                    // Same object-then-array fallback as in insertDataToDB: getJSONObject throws
                    // when the key is missing or holds something else, and the catch then tries it
                    // as an array.
                    JSONObject eventBookedByObj = eventObj.getJSONObject("eventbookedby");
                    if (eventBookedByObj != null && eventBookedByObj.length() > 0) {
                        eventBookedByStr = eventBookedByObj.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    JSONArray eventBookedByJsonArray = eventObj.optJSONArray("eventbookedby");
                    if (eventBookedByJsonArray != null && eventBookedByJsonArray.length() > 0) {
                        eventBookedByStr = eventBookedByJsonArray.toString();
                    }
                }
                // No related inserters are called in this method, so pending offers, interest and
                // artist details in the event are not written anywhere.
                JSONArray tempoJsonArray = eventObj.optJSONArray("tempo");
                String tempoStr = "";
                if (tempoJsonArray != null && tempoJsonArray.length() > 0) {
                    tempoStr = tempoJsonArray.toString();
                }
                String vibe = eventObj.optString("vibe");
                String parkingInstruction = eventObj.optString("parkinginstruction");
                String artistEquipmentRequired = eventObj.optString("artistequipmentrequired");
                String mixer = eventObj.optString("mixer");
                JSONArray equipmentImageJsonArray = eventObj.optJSONArray("equipmentimages");
                String equipmentImagesStr = "";
                if (equipmentImageJsonArray != null && equipmentImageJsonArray.length() > 0) {
                    equipmentImagesStr = equipmentImageJsonArray.toString();
                }
                String artistavailable = eventObj.optString("artistavailable");
                String paymentType = eventObj.optString("paymenttype");
                String roomName = eventObj.optString("roomname");
                String eventKind = eventObj.optString("eventkind");
                String supplierBrief = eventObj.optString("supplierbrief");
                // 0 when booking_fees is missing or not numeric.
                amount = eventObj.optDouble("booking_fees", 0);
                EventData eventData = new EventData(
                        0,
                        eventID,
                        profileID,
                        name,
                        startDateLong,
                        endDateLong,
                        startTimeLong,
                        endTimeLong,
                        setupTimeLong,
                        venueName,
                        address,
                        placeStr,
                        eventTypeStr,
                        eventTypeAge,
                        eventTypeOtherText,
                        eventTypeAdditionalDetails,
                        artistTypeStr,
                        genresStr,
                        arrivalPointInstruction,
                        whoTalkToInstruction,
                        loadingPointInstruction,
                        otherInstruction,
                        eventBudget,
                        paSystem,
                        microphone,
                        microphoneCount,
                        djDeck,
                        djDeckModel,
                        equipmentsStr,
                        cardID,
                        createDate,
                        updatedDate,
                        active,
                        deleted,
                        eventTypeNamesStr,
                        artistTypeNamesStr,
                        genreNamesStr,
                        startDate,
                        endDate,
                        startTime,
                        endTime,
                        setupTime,
                        booked,
                        bookedOffersStr,
                        eventBookedByStr,
                        offersCount,
                        interestCount,
                        recurring,
                        recurringType,
                        recurringNo,
                        recurringID,
                        tempoStr,
                        vibe,
                        parkingInstruction,
                        artistEquipmentRequired,
                        equipmentImagesStr,
                        mixer,
                        artistavailable,
                        paymentType,
                        roomName,
                        eventKind,
                        supplierBrief,
                        amount
                );
                // Collected in array order; every element of the input gives exactly one row.
                eventList.add(eventData);
            }
        }
        // A new list is built on every call and handed to the caller.
        return eventList;
    }

    /**
     * Does the same deletes, related inserts and insertAll as insertDataToDB, and also returns the
     * rows it stored. It differs in the offer count, which comes from the length of
     * "pendingoffers" rather than the "offerscount" text. Calling both methods on the same
     * instance runs the deletes, inserter writes and insertAll twice.
     */
    public List<EventData> getEventList() {
        long createDate, updatedDate = 0;
        long startDateLong, endDateLong, startTimeLong, endTimeLong, setupTimeLong;
        double amount;
        JSONArray eventsJsonArray = jsonObject.optJSONArray("events");
        // A missing "pageno" gives 0, so every event is then deleted by its event id only, never
        // by profile.
        int pageNo = jsonObject.optInt("pageno");
        List<EventData> eventList = new ArrayList<>();
        if (eventsJsonArray != null && eventsJsonArray.length() > 0) {
            for (int i = 0; i < eventsJsonArray.length(); i++) {
                JSONObject eventObj = eventsJsonArray.optJSONObject(i);
                String eventID = eventObj.optString("id");
                String profileID = eventObj.optString("profileid");
                // Page 1 clears by profileid, later pages by event id, with every delete made
                // before the single insertAll below.
                if (pageNo == 1) {
                    appDatabase.eventsDao().deletebyProfileId(profileID);
                } else {
                    appDatabase.eventsDao().deletebyEventid(eventID);
                }
                String name = eventObj.optString("name");
                String startDate = eventObj.optString("startdate");
                String endDate = eventObj.optString("enddate");
                startDateLong = endDateLong = 0;
                if (!TextUtils.isEmpty(startDate))
                    startDateLong = Util.convertStringDateToMilliSeconds(startDate, "yyyy-MM-dd");
                if (!TextUtils.isEmpty(endDate))
                    endDateLong = Util.convertStringDateToMilliSeconds(endDate, "yyyy-MM-dd");
                String startTime = eventObj.optString("starttime");
                String endTime = eventObj.optString("endtime");
                startTimeLong = endTimeLong = 0;
                if (!TextUtils.isEmpty(startTime))
                    startTimeLong = Util.convertStringDateToMilliSeconds(startDate + " " + startTime, "yyyy-MM-dd HH:mm:ss");
                if (!TextUtils.isEmpty(endTime))
                    endTimeLong = Util.convertStringDateToMilliSeconds(endDate + " " + endTime, "yyyy-MM-dd HH:mm:ss");
                String setupTime = eventObj.optString("setuptime");
                setupTimeLong = 0;
                if (!TextUtils.isEmpty(setupTime))
                    setupTimeLong = Util.convertStringDateToMilliSeconds(setupTime, "HH:mm:ss");
                String venueName = eventObj.optString("venuename");
                String address = eventObj.optString("address");
                JSONObject placeObj = eventObj.optJSONObject("place");
                String placeStr = "";
                if (placeObj != null && placeObj.length() > 0) {
                    placeStr = placeObj.toString();
                }
                JSONArray eventTypeJsonArray = eventObj.optJSONArray("eventtype");
                String eventTypeStr = "";
                if (eventTypeJsonArray != null && eventTypeJsonArray.length() > 0) {
                    eventTypeStr = eventTypeJsonArray.toString();
                }
                String eventTypeAge = eventObj.optString("eventtypeage");
                String eventTypeOtherText = eventObj.optString("eventtypeothertext");
                String eventTypeAdditionalDetails = eventObj.optString("eventtypeadditionaldetails");
                JSONArray artistTypeJsonArray = eventObj.optJSONArray("artisttype");
                String artistTypeStr = "";
                if (artistTypeJsonArray != null && artistTypeJsonArray.length() > 0) {
                    artistTypeStr = artistTypeJsonArray.toString();
                }
                JSONArray genresJsonArray = eventObj.optJSONArray("genres");
                String genresStr = "";
                if (genresJsonArray != null && genresJsonArray.length() > 0) {
                    genresStr = genresJsonArray.toString();
                }
                String arrivalPointInstruction = eventObj.optString("arrivalpointinstruction");
                String whoTalkToInstruction = eventObj.optString("whototalktoinstruction");
                String loadingPointInstruction = eventObj.optString("loadingpointinstruction");
                String otherInstruction = eventObj.optString("otherinstruction");
                String eventBudget = eventObj.optString("eventbudget");
                String paSystem = eventObj.optString("pasystem");
                String microphone = eventObj.optString("microphone");
                String microphoneCount = eventObj.optString("microphonecount");
                String djDeck = eventObj.optString("djdeck");
                String djDeckModel = eventObj.optString("djdeckmodel");
                JSONObject equipmentsObj = eventObj.optJSONObject("equipments");
                String equipmentsStr = "";
                if (equipmentsObj != null && equipmentsObj.length() > 0) {
                    equipmentsStr = equipmentsObj.toString();
                }
                String cardID = eventObj.optString("cardid");
                String creationDate = eventObj.optString("createdate");
                String updatedDateStr = eventObj.optString("updated");
                createDate = 0L;
                updatedDate = 0L;
                if (!TextUtils.isEmpty(creationDate))
                    createDate = Util.convertStringDateToMilliSeconds(creationDate, "yyyy-MM-dd HH:mm:ss");
                if (!TextUtils.isEmpty(updatedDateStr))
                    updatedDate = Util.convertStringDateToMilliSeconds(updatedDateStr, "yyyy-MM-dd HH:mm:ss");
                String active = eventObj.optString("active");
                String deleted = eventObj.optString("deleted");
                JSONArray eventTypeNamesJsonArray = eventObj.optJSONArray("eventtypenames");
                String eventTypeNamesStr = "";
                if (eventTypeNamesJsonArray != null && eventTypeNamesJsonArray.length() > 0) {
                    eventTypeNamesStr = eventTypeNamesJsonArray.toString();
                }
                JSONArray artistTypeNamesJsonArray = eventObj.optJSONArray("artisttypenames");
                String artistTypeNamesStr = "";
                if (artistTypeNamesJsonArray != null && artistTypeNamesJsonArray.length() > 0) {
                    artistTypeNamesStr = artistTypeNamesJsonArray.toString();
                }
                JSONArray genreNamesJsonArray = eventObj.optJSONArray("genrenames");
                String genreNamesStr = "";
                if (genreNamesJsonArray != null && genreNamesJsonArray.length() > 0) {
                    genreNamesStr = genreNamesJsonArray.toString();
                }
                String booked = eventObj.optString("booked");
                String recurring = eventObj.optString("recurring");
                String recurringType = eventObj.optString("recurringtype");
                String recurringNo = eventObj.optString("recurringno");
                String recurringID = eventObj.optString("recurringid");
                JSONArray bookedOffersJsonArray = eventObj.optJSONArray("bookedoffers");
                String bookedOffersStr = "";
                if (bookedOffersJsonArray != null && bookedOffersJsonArray.length() > 0) {
                    bookedOffersStr = bookedOffersJsonArray.toString();
                }
                // Counting the array here means a response that sends "offerscount" but no
                // "pendingoffers" stores "0".
                JSONArray pendingOffersArray = eventObj.optJSONArray("pendingoffers");
                String offersCount = "0";
                if (pendingOffersArray != null)
                    offersCount = "" + pendingOffersArray.length();
                String interestCount = eventObj.optString("interestcount");
                String eventBookedByStr = "";
                try {
                    JSONObject eventBookedByObj = eventObj.getJSONObject("eventbookedby");
                    if (eventBookedByObj != null && eventBookedByObj.length() > 0) {
                        eventBookedByStr = eventBookedByObj.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    JSONArray eventBookedByJsonArray = eventObj.optJSONArray("eventbookedby");
                    if (eventBookedByJsonArray != null && eventBookedByJsonArray.length() > 0) {
                        eventBookedByStr = eventBookedByJsonArray.toString();
                    }
                }
                // The inserters run for every event before the batch insert, in the same order as
                // in insertDataToDB.
                new InsertPendingOfferData(activity, eventObj).insertDataToDB();
                new InsertEventInterestData(activity, eventObj).insertDataToDB();
                new InsertArtistDetailsForHirerData(activity, eventObj).insertDataWithKeyToDB();
                JSONArray tempoJsonArray = eventObj.optJSONArray("tempo");
                String tempoStr = "";
                if (tempoJsonArray != null && tempoJsonArray.length() > 0) {
                    tempoStr = tempoJsonArray.toString();
                }
                String vibe = eventObj.optString("vibe");
                String parkingInstruction = eventObj.optString("parkinginstruction");
                String artistEquipmentRequired = eventObj.optString("artistequipmentrequired");
                String mixer = eventObj.optString("mixer");
                JSONArray equipmentImageJsonArray = eventObj.optJSONArray("equipmentimages");
                String equipmentImagesStr = "";
                if (equipmentImageJsonArray != null && equipmentImageJsonArray.length() > 0) {
                    equipmentImagesStr = equipmentImageJsonArray.toString();
                }
                String artistavailable = eventObj.optString("artistavailable");
                String paymentType = eventObj.optString("paymenttype");
                String roomName = eventObj.optString("roomname");
                String eventKind = eventObj.optString("eventkind");
                String supplierBrief = eventObj.optString("supplierbrief");
                // 0 when booking_fees is missing or not numeric.
                amount = eventObj.optDouble("booking_fees", 0);
                EventData eventData = new EventData(
                        0,
                        eventID,
                        profileID,
                        name,
                        startDateLong,
                        endDateLong,
                        startTimeLong,
                        endTimeLong,
                        setupTimeLong,
                        venueName,
                        address,
                        placeStr,
                        eventTypeStr,
                        eventTypeAge,
                        eventTypeOtherText,
                        eventTypeAdditionalDetails,
                        artistTypeStr,
                        genresStr,
                        arrivalPointInstruction,
                        whoTalkToInstruction,
                        loadingPointInstruction,
                        otherInstruction,
                        eventBudget,
                        paSystem,
                        microphone,
                        microphoneCount,
                        djDeck,
                        djDeckModel,
                        equipmentsStr,
                        cardID,
                        createDate,
                        updatedDate,
                        active,
                        deleted,
                        eventTypeNamesStr,
                        artistTypeNamesStr,
                        genreNamesStr,
                        startDate,
                        endDate,
                        startTime,
                        endTime,
                        setupTime,
                        booked,
                        bookedOffersStr,
                        eventBookedByStr,
                        offersCount,
                        interestCount,
                        recurring,
                        recurringType,
                        recurringNo,
                        recurringID,
                        tempoStr,
                        vibe,
                        parkingInstruction,
                        artistEquipmentRequired,
                        equipmentImagesStr,
                        mixer,
                        artistavailable,
                        paymentType,
                        roomName,
                        eventKind,
                        supplierBrief,
                        amount
                );

                eventList.add(eventData);
            }
        }
        // The whole list is stored in one call after all deletes and inserter writes for the page.
        appDatabase.eventsDao().insertAll(eventList);
        // The same row objects that were passed to insertAll are returned.
        return eventList;
    }

    /**
     * Read-only variant: builds the same rows as getEventList from "events" but makes no delete,
     * calls no related inserter and stores nothing, so the database is left as it was. The offer
     * count comes from "pendingoffers". An empty or missing "events" array returns an empty list.
     */
    public List<EventData> getPastEventsList() {
        long createDate, updatedDate;
        long startDateLong, endDateLong, startTimeLong, endTimeLong, setupTimeLong;
        JSONArray eventsJsonArray = jsonObject.optJSONArray("events");
        jsonObject.optInt("pageno");
        List<EventData> eventList = new ArrayList<>();
        double amount;
        if (eventsJsonArray != null && eventsJsonArray.length() > 0) {
            for (int i = 0; i < eventsJsonArray.length(); i++) {
                JSONObject eventObj = eventsJsonArray.optJSONObject(i);
                String eventID = eventObj.optString("id");
                // Used only as row values, since no delete is made here.
                String profileID = eventObj.optString("profileid");
                String name = eventObj.optString("name");
                String startDate = eventObj.optString("startdate");
                String endDate = eventObj.optString("enddate");
                // Both are declared without a value, so this reset is also what lets the parses
                // below be conditional.
                startDateLong = endDateLong = 0;
                if (!TextUtils.isEmpty(startDate))
                    startDateLong = Util.convertStringDateToMilliSeconds(startDate, "yyyy-MM-dd");
                if (!TextUtils.isEmpty(endDate))
                    endDateLong = Util.convertStringDateToMilliSeconds(endDate, "yyyy-MM-dd");
                String startTime = eventObj.optString("starttime");
                String endTime = eventObj.optString("endtime");
                startTimeLong = endTimeLong = 0;
                if (!TextUtils.isEmpty(startTime))
                    startTimeLong = Util.convertStringDateToMilliSeconds(startDate + " " + startTime, "yyyy-MM-dd HH:mm:ss");
                if (!TextUtils.isEmpty(endTime))
                    endTimeLong = Util.convertStringDateToMilliSeconds(endDate + " " + endTime, "yyyy-MM-dd HH:mm:ss");
                String setupTime = eventObj.optString("setuptime");
                setupTimeLong = 0;
                if (!TextUtils.isEmpty(setupTime))
                    setupTimeLong = Util.convertStringDateToMilliSeconds(setupTime, "HH:mm:ss");
                String venueName = eventObj.optString("venuename");
                String address = eventObj.optString("address");
                JSONObject placeObj = eventObj.optJSONObject("place");
                String placeStr = "";
                if (placeObj != null && placeObj.length() > 0) {
                    placeStr = placeObj.toString();
                }
                JSONArray eventTypeJsonArray = eventObj.optJSONArray("eventtype");
                String eventTypeStr = "";
                if (eventTypeJsonArray != null && eventTypeJsonArray.length() > 0) {
                    eventTypeStr = eventTypeJsonArray.toString();
                }
                String eventTypeAge = eventObj.optString("eventtypeage");
                String eventTypeOtherText = eventObj.optString("eventtypeothertext");
                String eventTypeAdditionalDetails = eventObj.optString("eventtypeadditionaldetails");
                JSONArray artistTypeJsonArray = eventObj.optJSONArray("artisttype");
                String artistTypeStr = "";
                if (artistTypeJsonArray != null && artistTypeJsonArray.length() > 0) {
                    artistTypeStr = artistTypeJsonArray.toString();
                }
                JSONArray genresJsonArray = eventObj.optJSONArray("genres");
                String genresStr = "";
                if (genresJsonArray != null && genresJsonArray.length() > 0) {
                    genresStr = genresJsonArray.toString();
                }
                String arrivalPointInstruction = eventObj.optString("arrivalpointinstruction");
                String whoTalkToInstruction = eventObj.optString("whototalktoinstruction");
                String loadingPointInstruction = eventObj.optString("loadingpointinstruction");
                String otherInstruction = eventObj.optString("otherinstruction");
                String eventBudget = eventObj.optString("eventbudget");
                String paSystem = eventObj.optString("pasystem");
                String microphone = eventObj.optString("microphone");
                String microphoneCount = eventObj.optString("microphonecount");
                String djDeck = eventObj.optString("djdeck");
                String djDeckModel = eventObj.optString("djdeckmodel");
                JSONObject equipmentsObj = eventObj.optJSONObject("equipments");
                String equipmentsStr = "";
                if (equipmentsObj != null && equipmentsObj.length() > 0) {
                    equipmentsStr = equipmentsObj.toString();
                }
                String cardID = eventObj.optString("cardid");
                String creationDate = eventObj.optString("createdate");
                String updatedDateStr = eventObj.optString("updated");
                // Both stamps are set together for each event; they are declared without initial
                // values, so this assignment is also needed for their later use to compile.
                createDate = updatedDate = 0L;
                if (!TextUtils.isEmpty(creationDate))
                    createDate = Util.convertStringDateToMilliSeconds(creationDate, "yyyy-MM-dd HH:mm:ss");
                if (!TextUtils.isEmpty(updatedDateStr))
                    updatedDate = Util.convertStringDateToMilliSeconds(updatedDateStr, "yyyy-MM-dd HH:mm:ss");
                String active = eventObj.optString("active");
                String deleted = eventObj.optString("deleted");
                JSONArray eventTypeNamesJsonArray = eventObj.optJSONArray("eventtypenames");
                String eventTypeNamesStr = "";
                if (eventTypeNamesJsonArray != null && eventTypeNamesJsonArray.length() > 0) {
                    eventTypeNamesStr = eventTypeNamesJsonArray.toString();
                }
                JSONArray artistTypeNamesJsonArray = eventObj.optJSONArray("artisttypenames");
                String artistTypeNamesStr = "";
                if (artistTypeNamesJsonArray != null && artistTypeNamesJsonArray.length() > 0) {
                    artistTypeNamesStr = artistTypeNamesJsonArray.toString();
                }
                JSONArray genreNamesJsonArray = eventObj.optJSONArray("genrenames");
                String genreNamesStr = "";
                if (genreNamesJsonArray != null && genreNamesJsonArray.length() > 0) {
                    genreNamesStr = genreNamesJsonArray.toString();
                }
                String booked = eventObj.optString("booked");
                String recurring = eventObj.optString("recurring");
                String recurringType = eventObj.optString("recurringtype");
                String recurringNo = eventObj.optString("recurringno");
                String recurringID = eventObj.optString("recurringid");
                JSONArray bookedOffersJsonArray = eventObj.optJSONArray("bookedoffers");
                String bookedOffersStr = "";
                if (bookedOffersJsonArray != null && bookedOffersJsonArray.length() > 0) {
                    bookedOffersStr = bookedOffersJsonArray.toString();
                }
                // Same counting rule as getEventList: the pendingoffers length as text, "0" when
                // the array is missing or empty.
                JSONArray pendingOffersArray = eventObj.optJSONArray("pendingoffers");
                String offersCount = "0";
                if (pendingOffersArray != null)
                    offersCount = "" + pendingOffersArray.length();
                String interestCount = eventObj.optString("interestcount");
                String eventBookedByStr = "";
                try {
                    // getJSONObject throws when eventbookedby is missing or isn't an object, and
                    // the catch retries it as an array.
                    JSONObject eventBookedByObj = eventObj.getJSONObject("eventbookedby");
                    if (eventBookedByObj != null && eventBookedByObj.length() > 0) {
                        eventBookedByStr = eventBookedByObj.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    JSONArray eventBookedByJsonArray = eventObj.optJSONArray("eventbookedby");
                    if (eventBookedByJsonArray != null && eventBookedByJsonArray.length() > 0) {
                        eventBookedByStr = eventBookedByJsonArray.toString();
                    }
                }

                // As in the static method, no related inserters run here, so only the event rows
                // are built.
                JSONArray tempoJsonArray = eventObj.optJSONArray("tempo");
                String tempoStr = "";
                if (tempoJsonArray != null && tempoJsonArray.length() > 0) {
                    tempoStr = tempoJsonArray.toString();
                }
                String vibe = eventObj.optString("vibe");
                String parkingInstruction = eventObj.optString("parkinginstruction");
                String artistEquipmentRequired = eventObj.optString("artistequipmentrequired");
                String mixer = eventObj.optString("mixer");
                JSONArray equipmentImageJsonArray = eventObj.optJSONArray("equipmentimages");
                String equipmentImagesStr = "";
                if (equipmentImageJsonArray != null && equipmentImageJsonArray.length() > 0) {
                    equipmentImagesStr = equipmentImageJsonArray.toString();
                }
                String artistavailable = eventObj.optString("artistavailable");
                String paymentType = eventObj.optString("paymenttype");
                String roomName = eventObj.optString("roomname");
                String eventKind = eventObj.optString("eventkind");
                String supplierBrief = eventObj.optString("supplierbrief");
                // 0 when booking_fees is missing or not numeric.
                amount = eventObj.optDouble("booking_fees", 0);

                EventData eventData = new EventData(
                        0,
                        eventID,
                        profileID,
                        name,
                        startDateLong,
                        endDateLong,
                        startTimeLong,
                        endTimeLong,
                        setupTimeLong,
                        venueName,
                        address,
                        placeStr,
                        eventTypeStr,
                        eventTypeAge,
                        eventTypeOtherText,
                        eventTypeAdditionalDetails,
                        artistTypeStr,
                        genresStr,
                        arrivalPointInstruction,
                        whoTalkToInstruction,
                        loadingPointInstruction,
                        otherInstruction,
                        eventBudget,
                        paSystem,
                        microphone,
                        microphoneCount,
                        djDeck,
                        djDeckModel,
                        equipmentsStr,
                        cardID,
                        createDate,
                        updatedDate,
                        active,
                        deleted,
                        eventTypeNamesStr,
                        artistTypeNamesStr,
                        genreNamesStr,
                        startDate,
                        endDate,
                        startTime,
                        endTime,
                        setupTime,
                        booked,
                        bookedOffersStr,
                        eventBookedByStr,
                        offersCount,
                        interestCount,
                        recurring,
                        recurringType,
                        recurringNo,
                        recurringID,
                        tempoStr,
                        vibe,
                        parkingInstruction,
                        artistEquipmentRequired,
                        equipmentImagesStr,
                        mixer,
                        artistavailable,
                        paymentType,
                        roomName,
                        eventKind,
                        supplierBrief,
                        amount
                );

                // One row per element of "events", in array order, with no filter.
                eventList.add(eventData);
            }
        }
        // Nothing here is stored; the caller gets the list only.
        return eventList;
    }

    /**
     * Calendar load: for each event it makes a delete chosen by byEvent instead of the page
     * number, calls the three related inserters and parses the fields as elsewhere, then leaves
     * out events whose roster_status is PENDING. Only the kept rows go into the single insertAll
     * and the returned list. A null or empty "events" array gives an empty list and an insertAll
     * with nothing to store.
     */
    public List<EventData> getEventListCalender(boolean byEvent) {
        long createDate, updatedDate;
        double amount;
        long startDateLong, endDateLong, startTimeLong, endTimeLong, setupTimeLong;
        JSONArray eventsJsonArray = jsonObject.optJSONArray("events");
        jsonObject.optInt("pageno");
        List<EventData> eventList = new ArrayList<>();
        if (eventsJsonArray != null && eventsJsonArray.length() > 0) {
            for (int i = 0; i < eventsJsonArray.length(); i++) {
                JSONObject eventObj = eventsJsonArray.optJSONObject(i);
                String eventID = eventObj.optString("id");
                String profileID = eventObj.optString("profileid");
                // byEvent false calls deletebyProfileId with the event's profileid; true calls
                // deletebyEventid with its id. The delete comes before the roster check, so the
                // call is made even for an event that is later left out of insertAll.
                if (!byEvent) {
                    appDatabase.eventsDao().deletebyProfileId(profileID);
                } else {
                    appDatabase.eventsDao().deletebyEventid(eventID);
                }
                String name = eventObj.optString("name");
                String startDate = eventObj.optString("startdate");
                String endDate = eventObj.optString("enddate");
                startDateLong = endDateLong = 0;
                if (!TextUtils.isEmpty(startDate))
                    startDateLong = Util.convertStringDateToMilliSeconds(startDate, "yyyy-MM-dd");
                if (!TextUtils.isEmpty(endDate))
                    endDateLong = Util.convertStringDateToMilliSeconds(endDate, "yyyy-MM-dd");
                String startTime = eventObj.optString("starttime");
                String endTime = eventObj.optString("endtime");
                startTimeLong = endTimeLong = 0;
                if (!TextUtils.isEmpty(startTime))
                    startTimeLong = Util.convertStringDateToMilliSeconds(startDate + " " + startTime, "yyyy-MM-dd HH:mm:ss");
                if (!TextUtils.isEmpty(endTime))
                    endTimeLong = Util.convertStringDateToMilliSeconds(endDate + " " + endTime, "yyyy-MM-dd HH:mm:ss");
                String setupTime = eventObj.optString("setuptime");
                setupTimeLong = 0;
                if (!TextUtils.isEmpty(setupTime))
                    setupTimeLong = Util.convertStringDateToMilliSeconds(setupTime, "HH:mm:ss");
                String venueName = eventObj.optString("venuename");
                String address = eventObj.optString("address");
                JSONObject placeObj = eventObj.optJSONObject("place");
                String placeStr = "";
                if (placeObj != null && placeObj.length() > 0) {
                    placeStr = placeObj.toString();
                }
                JSONArray eventTypeJsonArray = eventObj.optJSONArray("eventtype");
                String eventTypeStr = "";
                if (eventTypeJsonArray != null && eventTypeJsonArray.length() > 0) {
                    eventTypeStr = eventTypeJsonArray.toString();
                }
                String eventTypeAge = eventObj.optString("eventtypeage");
                String eventTypeOtherText = eventObj.optString("eventtypeothertext");
                String eventTypeAdditionalDetails = eventObj.optString("eventtypeadditionaldetails");
                JSONArray artistTypeJsonArray = eventObj.optJSONArray("artisttype");
                String artistTypeStr = "";
                if (artistTypeJsonArray != null && artistTypeJsonArray.length() > 0) {
                    artistTypeStr = artistTypeJsonArray.toString();
                }
                JSONArray genresJsonArray = eventObj.optJSONArray("genres");
                String genresStr = "";
                if (genresJsonArray != null && genresJsonArray.length() > 0) {
                    genresStr = genresJsonArray.toString();
                }
                String arrivalPointInstruction = eventObj.optString("arrivalpointinstruction");
                String whoTalkToInstruction = eventObj.optString("whototalktoinstruction");
                String loadingPointInstruction = eventObj.optString("loadingpointinstruction");
                String otherInstruction = eventObj.optString("otherinstruction");
                String eventBudget = eventObj.optString("eventbudget");
                String paSystem = eventObj.optString("pasystem");
                String microphone = eventObj.optString("microphone");
                String microphoneCount = eventObj.optString("microphonecount");
                String djDeck = eventObj.optString("djdeck");
                String djDeckModel = eventObj.optString("djdeckmodel");
                JSONObject equipmentsObj = eventObj.optJSONObject("equipments");
                String equipmentsStr = "";
                if (equipmentsObj != null && equipmentsObj.length() > 0) {
                    equipmentsStr = equipmentsObj.toString();
                }
                String cardID = eventObj.optString("cardid");
                String creationDate = eventObj.optString("createdate");
                String updatedDateStr = eventObj.optString("updated");
                // The int 0 widens to long, so both stamps start at 0 for every event.
                createDate = updatedDate = 0;
                if (!TextUtils.isEmpty(creationDate))
                    createDate = Util.convertStringDateToMilliSeconds(creationDate, "yyyy-MM-dd HH:mm:ss");
                if (!TextUtils.isEmpty(updatedDateStr))
                    updatedDate = Util.convertStringDateToMilliSeconds(updatedDateStr, "yyyy-MM-dd HH:mm:ss");
                String active = eventObj.optString("active");
                String deleted = eventObj.optString("deleted");
                JSONArray eventTypeNamesJsonArray = eventObj.optJSONArray("eventtypenames");
                String eventTypeNamesStr = "";
                if (eventTypeNamesJsonArray != null && eventTypeNamesJsonArray.length() > 0) {
                    eventTypeNamesStr = eventTypeNamesJsonArray.toString();
                }
                JSONArray artistTypeNamesJsonArray = eventObj.optJSONArray("artisttypenames");
                String artistTypeNamesStr = "";
                if (artistTypeNamesJsonArray != null && artistTypeNamesJsonArray.length() > 0) {
                    artistTypeNamesStr = artistTypeNamesJsonArray.toString();
                }
                JSONArray genreNamesJsonArray = eventObj.optJSONArray("genrenames");
                String genreNamesStr = "";
                if (genreNamesJsonArray != null && genreNamesJsonArray.length() > 0) {
                    genreNamesStr = genreNamesJsonArray.toString();
                }
                String booked = eventObj.optString("booked");
                String recurring = eventObj.optString("recurring");
                String recurringType = eventObj.optString("recurringtype");
                String recurringNo = eventObj.optString("recurringno");
                String recurringID = eventObj.optString("recurringid");
                JSONArray bookedOffersJsonArray = eventObj.optJSONArray("bookedoffers");
                String bookedOffersStr = "";
                if (bookedOffersJsonArray != null && bookedOffersJsonArray.length() > 0) {
                    bookedOffersStr = bookedOffersJsonArray.toString();
                }
                JSONArray pendingOffersArray = eventObj.optJSONArray("pendingoffers");
                // Starts from the "offerscount" text and is replaced by the pendingoffers length
                // when that array is present. Without pendingoffers the server's value is kept, ""
                // if offerscount is missing too; an empty pendingoffers array gives "0".
                String offersCount = eventObj.optString("offerscount");
                if (pendingOffersArray != null)
                    offersCount = "" + pendingOffersArray.length();
                String interestCount = eventObj.optString("interestcount");
                String eventBookedByStr = "";
                try {
                    JSONObject eventBookedByObj = eventObj.getJSONObject("eventbookedby");
                    if (eventBookedByObj != null && eventBookedByObj.length() > 0) {
                        eventBookedByStr = eventBookedByObj.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    JSONArray eventBookedByJsonArray = eventObj.optJSONArray("eventbookedby");
                    if (eventBookedByJsonArray != null && eventBookedByJsonArray.length() > 0) {
                        eventBookedByStr = eventBookedByJsonArray.toString();
                    }
                }
                // The inserters run for every event, pending roster or not, because they come
                // before the roster check.
                new InsertPendingOfferData(activity, eventObj).insertDataToDB();
                new InsertEventInterestData(activity, eventObj).insertDataToDB();
                new InsertArtistDetailsForHirerData(activity, eventObj).insertDataWithKeyToDB();
                JSONArray tempoJsonArray = eventObj.optJSONArray("tempo");
                String tempoStr = "";
                if (tempoJsonArray != null && tempoJsonArray.length() > 0) {
                    tempoStr = tempoJsonArray.toString();
                }
                String vibe = eventObj.optString("vibe");
                String parkingInstruction = eventObj.optString("parkinginstruction");
                String artistEquipmentRequired = eventObj.optString("artistequipmentrequired");
                String mixer = eventObj.optString("mixer");
                JSONArray equipmentImageJsonArray = eventObj.optJSONArray("equipmentimages");
                String equipmentImagesStr = "";
                if (equipmentImageJsonArray != null && equipmentImageJsonArray.length() > 0) {
                    equipmentImagesStr = equipmentImageJsonArray.toString();
                }
                String artistavailable = eventObj.optString("artistavailable");
                String paymentType = eventObj.optString("paymenttype");
                String roomName = eventObj.optString("roomname");
                String eventKind = eventObj.optString("eventkind");
                String supplierBrief = eventObj.optString("supplierbrief");
                // A missing roster_status gives "", which doesn't match PENDING, so such events
                // are kept; the check ignores case, so "pending" and "Pending" are left out as
                // well.
                String rosterStatus = eventObj.optString("roster_status");
                // 0 when booking_fees is missing or not numeric.
                amount = eventObj.optDouble("booking_fees", 0);
                // Events whose roster is still pending are left out of the calendar
                if (!rosterStatus.equalsIgnoreCase("PENDING")) {
                    EventData eventData = new EventData(
                            0,
                            eventID,
                            profileID,
                            name,
                            startDateLong,
                            endDateLong,
                            startTimeLong,
                            endTimeLong,
                            setupTimeLong,
                            venueName,
                            address,
                            placeStr,
                            eventTypeStr,
                            eventTypeAge,
                            eventTypeOtherText,
                            eventTypeAdditionalDetails,
                            artistTypeStr,
                            genresStr,
                            arrivalPointInstruction,
                            whoTalkToInstruction,
                            loadingPointInstruction,
                            otherInstruction,
                            eventBudget,
                            paSystem,
                            microphone,
                            microphoneCount,
                            djDeck,
                            djDeckModel,
                            equipmentsStr,
                            cardID,
                            createDate,
                            updatedDate,
                            active,
                            deleted,
                            eventTypeNamesStr,
                            artistTypeNamesStr,
                            genreNamesStr,
                            startDate,
                            endDate,
                            startTime,
                            endTime,
                            setupTime,
                            booked,
                            bookedOffersStr,
                            eventBookedByStr,
                            offersCount,
                            interestCount,
                            recurring,
                            recurringType,
                            recurringNo,
                            recurringID,
                            tempoStr,
                            vibe,
                            parkingInstruction,
                            artistEquipmentRequired,
                            equipmentImagesStr,
                            mixer,
                            artistavailable,
                            paymentType,
                            roomName,
                            eventKind,
                            supplierBrief,
                            amount
                    );
                    // Only events that pass the roster check reach the list, so it can be shorter
                    // than "events"; five events with two PENDING give three rows.
                    eventList.add(eventData);
                }
            }
        }
        // Stores only the kept rows, after every delete and inserter write has run for every
        // event, including the ones that were left out.
        appDatabase.eventsDao().insertAll(eventList);
        // The returned rows are the same objects passed to insertAll, so their count matches what
        // was stored.
        return eventList;
    }
}
