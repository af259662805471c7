/*
 * Turns event and music JSON from a server response into database rows written through AppDatabase
 * DAOs. parseEventData maps one event object to an EventData without touching the database.
 * insertDataToDB applies almost the same field mapping to the response's "eventdetails" object and
 * passes the result to eventsDao().insertAll. updateMusicData loads a stored MusicDetailsData row,
 * overwrites it from "musicdetails", writes it back and saves the new id in the preferences the
 * constructor opens. Both instance methods need the constructor to have run first, since it
 * supplies the response object, the database and the preferences.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import sylanor.data.EventData;
import sylanor.data.MusicDetailsData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsertEventDetailData {

    Context activity;
    /**
     * The whole server response. insertDataToDB reads its "eventdetails" object and
     * updateMusicData reads its "musicdetails" object, so one instance can serve either call;
     * parseEventData takes its object as an argument instead.
     */
    JSONObject jsonObject;
    /**
     * Fetched once per instance from AppDatabase.getDatabase and used for every DAO call in the
     * two instance methods.
     */
    AppDatabase appDatabase;
    /**
     * Static, so each new instance replaces it for all instances. Every constructor in this class
     * opens the same "DravaVel" file, and updateMusicData writes through it.
     */
    private static SharedPreferences mediaPrefs;

    /**
     * Must run before updateMusicData, which writes through the mediaPrefs field assigned here.
     */
    public InsertEventDetailData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(activity);
        mediaPrefs = activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
    }

    /**
     * Maps a single event object to an EventData and returns it without storing it, so callers
     * decide what to do with the result. Scalar keys are read with optString, which gives "" for
     * an absent key. Date and time strings are turned into millisecond values through Util.
     */
    public static EventData parseEventData(JSONObject eventObj) {
        // Every text field starts as "" so that an absent key, or an absent or empty array or
        // object, reaches EventData as an empty string rather than null.
        String eventID = "", profileId = "", eventName = "", strStartDate = "", strEndDate = "", strStartTime = "",
                strEndTime = "", strSetupTime = "", venueName = "", address = "", eventTypeId = "",
                eventTypeAge = "", eventTypeOtherText = "", eventTypeAdditionalDetails = "",
                artistTypeId = "", genreId = "", arrivalPointInstruction = "", whoToTalkToInstruction = "",
                loadingPointInstruction = "", otherInstruction = "", budget = "", paSystem = "",
                microphone = "", microphoneCount = "", djDeck = "", djDeckModel = "", equipments = "",
                cardId = "", place = "", createdDate = "", updatedDate = "", active = "",
                deleted = "", eventtypenames = "",
                artisttypenames = "", genrenames = "", bookedArtist = "", bookedOffersids = "", eventBookedBy = "",
                booked = "", recurringtype = "", recurringNo = "", recurringId = "", recurring = "", tempo = "",
                vibe = "", parkingInstructions = "", equipmentRequired = "", equipmentImages = "", mixer = "",
                artistAvailable = "", offersCount = "", interestCount = "", paymentType = "", roomName = "",
                eventKind = "", supplierBrief = "";
        double bookingFees = 0.0;

        if (eventObj != null && eventObj.length() > 0) {
            eventID = eventObj.optString("id");
            profileId = eventObj.optString("profileid");
            eventName = eventObj.optString("name");
            strStartDate = eventObj.optString("startdate");
            strEndDate = eventObj.optString("enddate");

            // An empty date string gives 0 instead of calling the converter, so 0 stands for "no
            // date" in the millisecond columns. The raw strings are kept as well and passed
            // alongside.
            long startDate = !TextUtils.isEmpty(strStartDate) ? Util.convertStringDateToMilliSeconds(strStartDate, "yyyy-MM-dd") : 0;
            long endDate = !TextUtils.isEmpty(strEndDate) ? Util.convertStringDateToMilliSeconds(strEndDate, "yyyy-MM-dd") : 0;
            strStartTime = eventObj.optString("starttime");
            strEndTime = eventObj.optString("endtime");

            // Each time is parsed together with its own day (startdate with starttime, enddate
            // with endtime), so the value is a full timestamp rather than a time of day. Only the
            // time string is checked for emptiness, so a time with an empty date still goes to the
            // converter.
            long startTime = !TextUtils.isEmpty(strStartTime) ? Util.convertStringDateToMilliSeconds(strStartDate + " " + strStartTime, "yyyy-MM-dd HH:mm:ss") : 0;
            long endTime = !TextUtils.isEmpty(strEndTime) ? Util.convertStringDateToMilliSeconds(strEndDate + " " + strEndTime, "yyyy-MM-dd HH:mm:ss") : 0;
            strSetupTime = eventObj.optString("setuptime");
            // Setup time has no date joined to it and is parsed with a time-only pattern, so
            // unlike startTime its value does not include the event day.
            long setupTime = !TextUtils.isEmpty(strSetupTime) ? Util.convertStringDateToMilliSeconds(strSetupTime, "HH:mm:ss") : 0;
            venueName = eventObj.optString("venuename");
            address = eventObj.optString("address");

            // Nested objects are stored as their JSON text. An empty object {} is left as ""
            // rather than stored as "{}".
            JSONObject mediaJsonPlaceObj = eventObj.optJSONObject("place");
            if (mediaJsonPlaceObj != null && mediaJsonPlaceObj.length() > 0) {
                place = mediaJsonPlaceObj.toString();
            }

            // Id arrays are kept as JSON text: [3,7] is stored as the string "[3,7]", while []
            // stays "". optJSONArray also yields null when the value is not an array, so a plain
            // string under this key is dropped too.
            JSONArray mediaJsonArray = eventObj.optJSONArray("eventtype");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                eventTypeId = mediaJsonArray.toString();
            }

            eventTypeAge = eventObj.optString("eventtypeage");
            eventTypeOtherText = eventObj.optString("eventtypeothertext");
            eventTypeAdditionalDetails = eventObj.optString("eventtypeadditionaldetails");

            mediaJsonArray = eventObj.optJSONArray("artisttype");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                artistTypeId = mediaJsonArray.toString();
            }
            mediaJsonArray = eventObj.optJSONArray("genres");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                genreId = mediaJsonArray.toString();
            }
            arrivalPointInstruction = eventObj.optString("arrivalpointinstruction");
            whoToTalkToInstruction = eventObj.optString("whototalktoinstruction");
            loadingPointInstruction = eventObj.optString("loadingpointinstruction");
            otherInstruction = eventObj.optString("otherinstruction");
            budget = eventObj.optString("eventbudget");
            paSystem = eventObj.optString("pasystem");
            microphone = eventObj.optString("microphone");
            microphoneCount = eventObj.optString("microphonecount");
            djDeck = eventObj.optString("djdeck");
            djDeckModel = eventObj.optString("djdeckmodel");
            // Unlike the other collections, equipments is read as an object, so an array under
            // this key leaves the field "".
            JSONObject equipmentJsonObj = eventObj.optJSONObject("equipments");
            if (equipmentJsonObj != null && equipmentJsonObj.length() > 0) {
                equipments = equipmentJsonObj.toString();
            }

            cardId = eventObj.optString("cardid");
            paymentType = eventObj.optString("paymenttype");
            createdDate = eventObj.optString("createdate");
            updatedDate = eventObj.optString("updated");

            // For creation and update, only the millisecond values go into EventData. The raw
            // strings are not passed on, unlike the start, end and setup strings.
            long createdDateMS = !TextUtils.isEmpty(createdDate) ? Util.convertStringDateToMilliSeconds(createdDate, "yyyy-MM-dd HH:mm:ss") : 0;
            long updatedDateMS = !TextUtils.isEmpty(updatedDate) ? Util.convertStringDateToMilliSeconds(updatedDate, "yyyy-MM-dd HH:mm:ss") : 0;

            active = eventObj.optString("active");
            deleted = eventObj.optString("deleted");

            mediaJsonArray = eventObj.optJSONArray("eventtypenames");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                eventtypenames = mediaJsonArray.toString();
            }
            mediaJsonArray = eventObj.optJSONArray("artisttypenames");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                artisttypenames = mediaJsonArray.toString();
            }
            mediaJsonArray = eventObj.optJSONArray("genrenames");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                genrenames = mediaJsonArray.toString();
            }

            booked = eventObj.optString("booked");
            // bookedArtist must be read before the "eventbookedby" block below, which uses its
            // value as a lookup key. It is not passed to EventData itself.
            bookedArtist = eventObj.optString("bookedartist");
            recurring = eventObj.optString("recurring");
            recurringtype = eventObj.optString("recurringtype");
            recurringNo = eventObj.optString("recurringno");
            recurringId = eventObj.optString("recurringid");

            // Booked offer ids are kept as the array's JSON text, "" when absent or empty.
            mediaJsonArray = eventObj.optJSONArray("bookedoffers");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                bookedOffersids = mediaJsonArray.toString();
            }

            offersCount = eventObj.optString("offerscount");
            // Counts are kept as the strings sent, not parsed to numbers.
            interestCount = eventObj.optString("interestcount");
            // 'eventbookedby' is read as an object holding the booked artist's entry; on failure it is read as an array
            try {
                // When the object has no entry under bookedArtist, objartist is null and the
                // whole booked-by object is stored instead.
                JSONObject eventBookedObject = eventObj.getJSONObject("eventbookedby");
                if (eventBookedObject != null && eventBookedObject.length() > 0) {
                    // Example: with bookedartist "12" and eventbookedby {"12":{...},"15":{...}},
                    // only the inner object under "12" is stored.
                    JSONObject objartist = eventBookedObject.optJSONObject(bookedArtist);
                    eventBookedBy = objartist != null ? objartist.toString() : "";
                    if (!(eventBookedBy.length() > 0)) {
                        eventBookedBy = eventBookedObject.toString();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // getJSONObject throws both when the key is absent and when it holds a non-object.
                // So this branch handles an array value and also a missing key; for a missing key
                // optJSONArray gives null and eventBookedBy stays "".
                mediaJsonArray = eventObj.optJSONArray("eventbookedby");
                if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                    eventBookedBy = mediaJsonArray.toString();
                }
            }

            mediaJsonArray = eventObj.optJSONArray("tempo");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                tempo = mediaJsonArray.toString();
            }

            vibe = eventObj.optString("vibe");
            parkingInstructions = eventObj.optString("parkinginstruction");
            equipmentRequired = eventObj.optString("artistequipmentrequired");
            mixer = eventObj.optString("mixer");
            mediaJsonArray = eventObj.optJSONArray("equipmentimages");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                equipmentImages = mediaJsonArray.toString();
            }
            artistAvailable = eventObj.optString("artistavailable");
            roomName = eventObj.optString("roomname");
            eventKind = eventObj.optString("eventkind");
            supplierBrief = eventObj.optString("supplierbrief");
            // A missing or non-numeric "booking_fees" gives 0.0 (NaN can't be stored in the column).
            bookingFees = eventObj.optDouble("booking_fees", 0);


            // Arguments are positional and must follow the EventData constructor order exactly.
            // Many neighbours are both Strings or both longs, so a swapped pair would still
            // compile. Both the millisecond values and the original date and time strings are
            // passed.
            return new EventData(0, eventID, profileId, eventName, startDate, endDate, startTime, endTime, setupTime,
                    venueName, address, place, eventTypeId, eventTypeAge, eventTypeOtherText, eventTypeAdditionalDetails, artistTypeId,
                    genreId, arrivalPointInstruction, whoToTalkToInstruction, loadingPointInstruction, otherInstruction, budget, paSystem, microphone,
                    microphoneCount, djDeck, djDeckModel, equipments, cardId, createdDateMS, updatedDateMS, active, deleted,
                    eventtypenames, artisttypenames, genrenames, strStartDate, strEndDate, strStartTime, strEndTime, strSetupTime,
                    booked, bookedOffersids, eventBookedBy, offersCount, interestCount, recurring, recurringtype, recurringNo, recurringId,
                    tempo, vibe, parkingInstructions, equipmentRequired, equipmentImages, mixer, artistAvailable, paymentType,
                    roomName, eventKind, supplierBrief, bookingFees);
        } else {
            // Callers get null, not an empty EventData, for a null or key-less object and must
            // check for it before use.
            return null;
        }
    }

    /**
     * Stores the event found under "eventdetails" of the response. The field mapping copies
     * parseEventData except for "eventbookedby", so the two copies have to be kept in step when a
     * field is added or renamed.
     */
    public void insertDataToDB() {
        List<EventData> eventDataList;
        JSONObject eventObj = jsonObject.optJSONObject("eventdetails");
        // The list holds at most one event, since only one eventdetails object is read.
        eventDataList = new ArrayList<>();

        String eventID = "", profileId = "", eventName = "", place = "", createdDate = "", updatedDate = "",
                active = "", deleted = "", eventtypenames = "", artisttypenames = "", genrenames = "",
                strStartDate = "", strEndDate = "", strStartTime = "", strEndTime = "", strSetupTime = "",
                booked = "", bookedOffersids = "", eventBookedBy = "",
                offersCount = "", interestCount = "", recurring = "", recurringtype = "", recurringNo = "", recurringId = "",
                tempo = "", vibe = "", eventTypeOtherText = "", eventTypeAge = "", eventTypeAdditionalDetails = "",
                artistTypeId = "", genreId = "", eventTypeId = "", address = "", venueName = "",
                arrivalPointInstruction = "", whoToTalkToInstruction = "", loadingPointInstruction = "", otherInstruction = "",
                budget = "", paSystem = "", microphone = "", microphoneCount = "", djDeck = "", djDeckModel = "", equipments = "",
                cardId = "", parkingInstructions = "", equipmentRequired = "", mixer = "", equipmentImages = "",
                paymentType = "", roomName = "", eventKind = "", artistAvailable = "", supplierBrief = "";
        double bookingFees = 0.0;

        // When eventdetails is missing or empty, nothing is added, but insertAll below still runs
        // with the empty list.
        if (eventObj != null && eventObj.length() > 0) {
            eventID = eventObj.optString("id");
            profileId = eventObj.optString("profileid");
            eventName = eventObj.optString("name");
            strStartDate = eventObj.optString("startdate");
            strEndDate = eventObj.optString("enddate");

            long startDate = !TextUtils.isEmpty(strStartDate) ? Util.convertStringDateToMilliSeconds(strStartDate, "yyyy-MM-dd") : 0;
            long endDate = !TextUtils.isEmpty(strEndDate) ? Util.convertStringDateToMilliSeconds(strEndDate, "yyyy-MM-dd") : 0;
            strStartTime = eventObj.optString("starttime");
            strEndTime = eventObj.optString("endtime");

            long startTime = !TextUtils.isEmpty(strStartTime) ? Util.convertStringDateToMilliSeconds(strStartDate + " " + strStartTime, "yyyy-MM-dd HH:mm:ss") : 0;
            long endTime = !TextUtils.isEmpty(strEndTime) ? Util.convertStringDateToMilliSeconds(strEndDate + " " + strEndTime, "yyyy-MM-dd HH:mm:ss") : 0;
            strSetupTime = eventObj.optString("setuptime");
            long setupTime = !TextUtils.isEmpty(strSetupTime) ? Util.convertStringDateToMilliSeconds(strSetupTime, "HH:mm:ss") : 0;
            venueName = eventObj.optString("venuename");
            address = eventObj.optString("address");

            JSONObject mediaJsonPlaceObj = eventObj.optJSONObject("place");
            if (mediaJsonPlaceObj != null && mediaJsonPlaceObj.length() > 0) {
                place = mediaJsonPlaceObj.toString();
            }

            JSONArray mediaJsonArray = eventObj.optJSONArray("eventtype");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                eventTypeId = mediaJsonArray.toString();
            }

            eventTypeAge = eventObj.optString("eventtypeage");
            eventTypeOtherText = eventObj.optString("eventtypeothertext");
            eventTypeAdditionalDetails = eventObj.optString("eventtypeadditionaldetails");

            mediaJsonArray = eventObj.optJSONArray("artisttype");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                artistTypeId = mediaJsonArray.toString();
            }
            mediaJsonArray = eventObj.optJSONArray("genres");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                genreId = mediaJsonArray.toString();
            }
            arrivalPointInstruction = eventObj.optString("arrivalpointinstruction");
            whoToTalkToInstruction = eventObj.optString("whototalktoinstruction");
            loadingPointInstruction = eventObj.optString("loadingpointinstruction");
            otherInstruction = eventObj.optString("otherinstruction");
            budget = eventObj.optString("eventbudget");
            paSystem = eventObj.optString("pasystem");
            microphone = eventObj.optString("microphone");
            microphoneCount = eventObj.optString("microphonecount");
            djDeck = eventObj.optString("djdeck");
            djDeckModel = eventObj.optString("djdeckmodel");
            JSONObject equipmentJsonObj = eventObj.optJSONObject("equipments");
            if (equipmentJsonObj != null && equipmentJsonObj.length() > 0) {
                equipments = equipmentJsonObj.toString();
            }

            cardId = eventObj.optString("cardid");
            paymentType = eventObj.optString("paymenttype");
            createdDate = eventObj.optString("createdate");
            updatedDate = eventObj.optString("updated");

            long createdDateMS = !TextUtils.isEmpty(createdDate) ? Util.convertStringDateToMilliSeconds(createdDate, "yyyy-MM-dd HH:mm:ss") : 0;
            long updatedDateMS = !TextUtils.isEmpty(updatedDate) ? Util.convertStringDateToMilliSeconds(updatedDate, "yyyy-MM-dd HH:mm:ss") : 0;

            active = eventObj.optString("active");
            deleted = eventObj.optString("deleted");

            mediaJsonArray = eventObj.optJSONArray("eventtypenames");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                eventtypenames = mediaJsonArray.toString();
            }
            mediaJsonArray = eventObj.optJSONArray("artisttypenames");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                artisttypenames = mediaJsonArray.toString();
            }
            mediaJsonArray = eventObj.optJSONArray("genrenames");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                genrenames = mediaJsonArray.toString();
            }

            // Unlike parseEventData, "bookedartist" is not read here, because the booked-by value
            // below is stored whole.
            booked = eventObj.optString("booked");
            recurring = eventObj.optString("recurring");
            recurringtype = eventObj.optString("recurringtype");
            recurringNo = eventObj.optString("recurringno");
            recurringId = eventObj.optString("recurringid");

            mediaJsonArray = eventObj.optJSONArray("bookedoffers");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                bookedOffersids = mediaJsonArray.toString();
            }

            offersCount = eventObj.optString("offerscount");
            interestCount = eventObj.optString("interestcount");
            // 'eventbookedby' is read as an object; on failure it is read as an array
            try {
                // The whole booked-by object is stored, without picking out the booked artist's
                // entry as parseEventData does.
                JSONObject eventBookedObject = eventObj.getJSONObject("eventbookedby");
                if (eventBookedObject != null && eventBookedObject.length() > 0) {
                    eventBookedBy = eventBookedObject.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                mediaJsonArray = eventObj.optJSONArray("eventbookedby");
                if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                    eventBookedBy = mediaJsonArray.toString();
                }
            }

            mediaJsonArray = eventObj.optJSONArray("tempo");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                tempo = mediaJsonArray.toString();
            }

            vibe = eventObj.optString("vibe");
            parkingInstructions = eventObj.optString("parkinginstruction");
            equipmentRequired = eventObj.optString("artistequipmentrequired");
            mixer = eventObj.optString("mixer");
            mediaJsonArray = eventObj.optJSONArray("equipmentimages");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                equipmentImages = mediaJsonArray.toString();
            }
            artistAvailable = eventObj.optString("artistavailable");
            roomName = eventObj.optString("roomname");
            eventKind = eventObj.optString("eventkind");
            supplierBrief = eventObj.optString("supplierbrief");
            // As in parseEventData, a missing or non-numeric "booking_fees" gives 0.0.
            bookingFees = eventObj.optDouble("booking_fees", 0);

            // Same argument order as the call in parseEventData; both calls must change together
            // if the EventData constructor changes.
            eventDataList.add(new EventData(0, eventID, profileId, eventName, startDate, endDate, startTime, endTime, setupTime,
                    venueName, address, place, eventTypeId, eventTypeAge, eventTypeOtherText, eventTypeAdditionalDetails, artistTypeId,
                    genreId, arrivalPointInstruction, whoToTalkToInstruction, loadingPointInstruction, otherInstruction, budget, paSystem,
                    microphone, microphoneCount, djDeck, djDeckModel, equipments, cardId, createdDateMS, updatedDateMS, active, deleted,
                    eventtypenames, artisttypenames, genrenames, strStartDate, strEndDate, strStartTime, strEndTime, strSetupTime,
                    booked, bookedOffersids, eventBookedBy, offersCount, interestCount, recurring, recurringtype, recurringNo,
                    recurringId, tempo, vibe, parkingInstructions, equipmentRequired, equipmentImages, mixer,
                    artistAvailable, paymentType, roomName, eventKind, supplierBrief, bookingFees));
        }

        // Runs even when the list is empty. What happens when an event with the same id is already
        // stored is whatever eventsDao().insertAll defines.
        appDatabase.eventsDao().insertAll(eventDataList);
    }

    // Updates the stored music entry with the "musicdetails" data of the response
    public void updateMusicData(String musicId) {
        // When the response has no "musicdetails" object, or an empty one, neither the stored row
        // nor the preferences change, and insertAll gets an empty list.
        JSONObject musicObj = jsonObject.optJSONObject("musicdetails");
        // The stored row for musicId is read first and changed in place, so any field not
        // set below keeps its stored value.
        MusicDetailsData musicData = appDatabase.musicDetailsDao().getMusicById(musicId);
        // Holds at most the single loaded row.
        List<MusicDetailsData> musicDetailsList = new ArrayList<>();

        String id = "", profileId = "", title = "", genresids = "", musicImage = "", musicfile = "",
                active = "", deleted = "", genrenames = "", createdate = "", updated = "";

        if (musicObj != null && musicObj.length() > 0) {
            id = musicObj.optString("id");
            profileId = musicObj.optString("profileid");
            title = musicObj.optString("title");
            // Genre ids, and genre names below, are kept as JSON array text, "" when absent or
            // empty, the same rule as for events.
            JSONArray mediaJsonArray = musicObj.optJSONArray("genres");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                genresids = mediaJsonArray.toString();
            }
            musicImage = musicObj.optString("musicimage");
            musicfile = musicObj.optString("musicfile");
            active = musicObj.optString("active");
            deleted = musicObj.optString("deleted");

            mediaJsonArray = musicObj.optJSONArray("genrenames");
            if (mediaJsonArray != null && mediaJsonArray.length() > 0) {
                genrenames = mediaJsonArray.toString();
            }

            createdate = musicObj.optString("createdate");
            updated = musicObj.optString("updated");

            // Created and updated strings are replaced by millisecond values, 0 for an empty
            // string. The row keeps no raw string for these dates.
            long createdDateMS = !TextUtils.isEmpty(createdate) ? Util.convertStringDateToMilliSeconds(createdate, "yyyy-MM-dd HH:mm:ss") : 0;
            long updatedDateMS = !TextUtils.isEmpty(updated) ? Util.convertStringDateToMilliSeconds(updated, "yyyy-MM-dd HH:mm:ss") : 0;

            // The id is replaced with the one from the response, and the code does not check that
            // it equals musicId.
            musicData.setMusicId(id);
            musicData.setProfileId(profileId);
            musicData.setTitle(title);
            musicData.setGenresIds(genresids);
            musicData.setMusicImage(musicImage);
            musicData.setMusicfile(musicfile);
            musicData.setActive(active);
            musicData.setGenresNames(genrenames);
            musicData.setCreatedDate(createdDateMS);
            musicData.setUpdatedDate(updatedDateMS);
            musicData.setDeleted(deleted);

            // The object loaded from the DAO is the one queued, so the write-back carries the
            // loaded row with the fields above overwritten.
            musicDetailsList.add(musicData);

            // remember the stored song id in shared preferences
            Util.storeStateOfString(mediaPrefs, "SharedPreferences_MUSIC_ID", id);
        }
        // Called on both sides of the check above; without musicdetails the list is empty.
        appDatabase.musicDetailsDao().insertAll(musicDetailsList);


    }

}
