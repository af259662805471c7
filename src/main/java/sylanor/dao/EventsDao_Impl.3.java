package sylanor.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import sylanor.data.EventData;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads EventData rows through the RoomDatabase in __db and builds one EventData per row. Each
 * column is looked up by name and passed to the EventData constructor in a fixed order. Both
 * methods repeat the same lookup and mapping, so a column added to or renamed in the table must be
 * changed in both, and in the constructor call.
 */
public final class EventsDao_Impl implements EventsDao {
    private final RoomDatabase __db;

    /**
     * Returns the rows whose profileid equals the argument, sorted by ascending startDate. The
     * result is never null; it is an empty list when nothing matches.
     */
    @Override
    public List<EventData> getEventsByProfileId(final String profileId) {
        // Rows with the same startDate come back in no defined order. In SQLite, a row with a NULL
        // startDate sorts before all the others, and it is read below as 0.
        final String _sql = "SELECT * FROM EventData where profileid = ? ORDER BY startDate";
        // The second argument is the number of bind parameters, 1 for the single "?". The
        // statement comes from a shared pool and must be released once; the finally block does
        // this. It must not be used after release().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bind positions start at 1, as in SQLite.
        int _argIndex = 1;
        // A null profileId is bound as SQL NULL. The test "profileid = NULL" is never true, so a
        // null argument returns an empty list, not the rows whose profileid is NULL.
        if (profileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, profileId);
        }
        // The query runs synchronously on the calling thread. Room refuses it on the main thread
        // unless the database was built to allow main-thread queries.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are resolved once, before the loop, so the row loop does no name
            // lookups. Columns are matched by name, which makes the table's column order
            // irrelevant under SELECT *. A missing name throws IllegalArgumentException before any
            // row is read. The strings must match the table's column names, such as "_id" and
            // "booking_fees", not the Java field names.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
            final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
            final int _cursorIndexOfEventName = _cursor.getColumnIndexOrThrow("eventname");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
            final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
            final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
            final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
            final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
            final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
            final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
            final int _cursorIndexOfEventTypesIds = _cursor.getColumnIndexOrThrow("eventTypesIds");
            final int _cursorIndexOfEventTypeAge = _cursor.getColumnIndexOrThrow("eventTypeAge");
            final int _cursorIndexOfEventTypeOtherText = _cursor.getColumnIndexOrThrow("eventTypeOtherText");
            final int _cursorIndexOfEventTypeAdditionalDetails = _cursor.getColumnIndexOrThrow("eventtypeadditionaldetails");
            final int _cursorIndexOfArtistTypesIds = _cursor.getColumnIndexOrThrow("artistTypesIds");
            final int _cursorIndexOfGenresIds = _cursor.getColumnIndexOrThrow("genresIds");
            final int _cursorIndexOfArrivalPointInstruction = _cursor.getColumnIndexOrThrow("arrivalpointinstruction");
            final int _cursorIndexOfWhoToTalkToInstruction = _cursor.getColumnIndexOrThrow("whototalktoinstruction");
            final int _cursorIndexOfLoadingPointInstruction = _cursor.getColumnIndexOrThrow("loadingpointinstruction");
            final int _cursorIndexOfOtherInstruction = _cursor.getColumnIndexOrThrow("otherinstruction");
            final int _cursorIndexOfEventBudget = _cursor.getColumnIndexOrThrow("eventbudget");
            final int _cursorIndexOfPaSystem = _cursor.getColumnIndexOrThrow("pasystem");
            final int _cursorIndexOfMicrophone = _cursor.getColumnIndexOrThrow("microphone");
            final int _cursorIndexOfMicrophoneCount = _cursor.getColumnIndexOrThrow("microphonecount");
            final int _cursorIndexOfDjDeck = _cursor.getColumnIndexOrThrow("djdeck");
            final int _cursorIndexOfDjDeckModel = _cursor.getColumnIndexOrThrow("djdeckmodel");
            final int _cursorIndexOfEquipments = _cursor.getColumnIndexOrThrow("equipments");
            final int _cursorIndexOfCardId = _cursor.getColumnIndexOrThrow("cardid");
            final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
            final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
            final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
            final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
            final int _cursorIndexOfEventTypeNames = _cursor.getColumnIndexOrThrow("eventtypenames");
            final int _cursorIndexOfArtistTypeNames = _cursor.getColumnIndexOrThrow("artisttypenames");
            final int _cursorIndexOfGenreNames = _cursor.getColumnIndexOrThrow("genrenames");
            final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
            final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
            final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
            final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
            final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
            final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
            final int _cursorIndexOfBookedOffers = _cursor.getColumnIndexOrThrow("bookedoffers");
            final int _cursorIndexOfEventBookedBy = _cursor.getColumnIndexOrThrow("eventbookedby");
            final int _cursorIndexOfOffersCount = _cursor.getColumnIndexOrThrow("offerscount");
            final int _cursorIndexOfInterestCount = _cursor.getColumnIndexOrThrow("interestcount");
            final int _cursorIndexOfRecurring = _cursor.getColumnIndexOrThrow("recurring");
            final int _cursorIndexOfRecurringType = _cursor.getColumnIndexOrThrow("recurringtype");
            final int _cursorIndexOfRecurringNo = _cursor.getColumnIndexOrThrow("recurringno");
            final int _cursorIndexOfRecurringId = _cursor.getColumnIndexOrThrow("recurringid");
            final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
            final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
            final int _cursorIndexOfParkingInstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
            final int _cursorIndexOfArtistEquipmentRequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
            final int _cursorIndexOfEquipmentImages = _cursor.getColumnIndexOrThrow("equipmentimages");
            final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
            final int _cursorIndexOfArtistAvailable = _cursor.getColumnIndexOrThrow("artistavailable");
            final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("paymenttype");
            final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomname");
            final int _cursorIndexOfEventKind = _cursor.getColumnIndexOrThrow("eventkind");
            final int _cursorIndexOfSupplierBrief = _cursor.getColumnIndexOrThrow("supplierbrief");
            final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
            // The list is sized to the row count, and the loop adds exactly one item per row. With
            // zero rows the loop body never runs, and the empty list is returned.
            final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EventData _item;
                final int id;
                id = _cursor.getInt(_cursorIndexOfId);
                final String eventId;
                eventId = _cursor.getString(_cursorIndexOfEventId);
                final String profileId_1;
                profileId_1 = _cursor.getString(_cursorIndexOfProfileid);
                final String eventName;
                eventName = _cursor.getString(_cursorIndexOfEventName);
                final long startDate;
                // For an SQL NULL, Android's SQLite cursor returns 0 from getLong. An unset date
                // or time therefore arrives as 0, the same as a stored 0. The same holds for the
                // other long columns below.
                startDate = _cursor.getLong(_cursorIndexOfStartDate);
                final long endDate;
                endDate = _cursor.getLong(_cursorIndexOfEndDate);
                final long startTime;
                startTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long endTime;
                endTime = _cursor.getLong(_cursorIndexOfEndTime);
                final long setUpTime;
                setUpTime = _cursor.getLong(_cursorIndexOfSetUpTime);
                final String venueName;
                venueName = _cursor.getString(_cursorIndexOfVenueName);
                final String address;
                address = _cursor.getString(_cursorIndexOfAddress);
                final String place;
                place = _cursor.getString(_cursorIndexOfPlace);
                final String eventTypesIds;
                // The id lists are passed on exactly as stored in one text column. No splitting or
                // parsing happens here.
                eventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
                final String eventTypeAge;
                eventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
                final String eventTypeOtherText;
                eventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
                final String eventTypeAdditionalDetails;
                eventTypeAdditionalDetails = _cursor.getString(_cursorIndexOfEventTypeAdditionalDetails);
                final String artistTypesIds;
                artistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
                final String genresIds;
                genresIds = _cursor.getString(_cursorIndexOfGenresIds);
                final String arrivalPointInstruction;
                arrivalPointInstruction = _cursor.getString(_cursorIndexOfArrivalPointInstruction);
                final String whoToTalkToInstruction;
                whoToTalkToInstruction = _cursor.getString(_cursorIndexOfWhoToTalkToInstruction);
                final String loadingPointInstruction;
                loadingPointInstruction = _cursor.getString(_cursorIndexOfLoadingPointInstruction);
                final String otherInstruction;
                otherInstruction = _cursor.getString(_cursorIndexOfOtherInstruction);
                final String eventBudget;
                eventBudget = _cursor.getString(_cursorIndexOfEventBudget);
                final String paSystem;
                paSystem = _cursor.getString(_cursorIndexOfPaSystem);
                final String microphone;
                microphone = _cursor.getString(_cursorIndexOfMicrophone);
                final String microphoneCount;
                // Count-like columns are read as text. getString returns null for SQL NULL. A
                // value stored as a number comes back as its text form, so 3 becomes "3".
                microphoneCount = _cursor.getString(_cursorIndexOfMicrophoneCount);
                final String djDeck;
                djDeck = _cursor.getString(_cursorIndexOfDjDeck);
                final String djDeckModel;
                djDeckModel = _cursor.getString(_cursorIndexOfDjDeckModel);
                final String equipments;
                equipments = _cursor.getString(_cursorIndexOfEquipments);
                final String cardId;
                cardId = _cursor.getString(_cursorIndexOfCardId);
                final long createDate;
                createDate = _cursor.getLong(_cursorIndexOfCreateDate);
                final long updateDate;
                updateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                final String active;
                // The query has no condition on active or deleted. Rows are returned whatever
                // these flags hold, and callers that need filtering must apply it themselves.
                active = _cursor.getString(_cursorIndexOfActive);
                final String deleted;
                deleted = _cursor.getString(_cursorIndexOfDeleted);
                final String eventTypeNames;
                eventTypeNames = _cursor.getString(_cursorIndexOfEventTypeNames);
                final String artistTypeNames;
                artistTypeNames = _cursor.getString(_cursorIndexOfArtistTypeNames);
                final String genreNames;
                genreNames = _cursor.getString(_cursorIndexOfGenreNames);
                final String strStartTime;
                strStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
                final String strEndTime;
                strEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
                final String strStartDate;
                strStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
                final String strEndDate;
                strEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
                final String strSetUpTime;
                strSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
                final String booked;
                booked = _cursor.getString(_cursorIndexOfBooked);
                final String bookedOffers;
                bookedOffers = _cursor.getString(_cursorIndexOfBookedOffers);
                final String eventBookedBy;
                eventBookedBy = _cursor.getString(_cursorIndexOfEventBookedBy);
                final String offersCount;
                offersCount = _cursor.getString(_cursorIndexOfOffersCount);
                final String interestCount;
                interestCount = _cursor.getString(_cursorIndexOfInterestCount);
                final String recurring;
                recurring = _cursor.getString(_cursorIndexOfRecurring);
                final String recurringType;
                recurringType = _cursor.getString(_cursorIndexOfRecurringType);
                final String recurringNo;
                recurringNo = _cursor.getString(_cursorIndexOfRecurringNo);
                final String recurringId;
                recurringId = _cursor.getString(_cursorIndexOfRecurringId);
                final String tempo;
                tempo = _cursor.getString(_cursorIndexOfTempo);
                final String vibe;
                vibe = _cursor.getString(_cursorIndexOfVibe);
                final String parkingInstruction;
                parkingInstruction = _cursor.getString(_cursorIndexOfParkingInstruction);
                final String artistEquipmentRequired;
                artistEquipmentRequired = _cursor.getString(_cursorIndexOfArtistEquipmentRequired);
                final String equipmentImages;
                equipmentImages = _cursor.getString(_cursorIndexOfEquipmentImages);
                final String mixer;
                mixer = _cursor.getString(_cursorIndexOfMixer);
                final String artistAvailable;
                artistAvailable = _cursor.getString(_cursorIndexOfArtistAvailable);
                final String paymentType;
                paymentType = _cursor.getString(_cursorIndexOfPaymentType);
                final String roomName;
                roomName = _cursor.getString(_cursorIndexOfRoomName);
                final String eventKind;
                eventKind = _cursor.getString(_cursorIndexOfEventKind);
                final String supplierBrief;
                supplierBrief = _cursor.getString(_cursorIndexOfSupplierBrief);
                final double bookingFees;
                // For an SQL NULL, getDouble returns 0.0, so a missing fee arrives as 0.0.
                bookingFees = _cursor.getDouble(_cursorIndexOfBookingFees);
                // The constructor takes its arguments by position, and most of them are Strings.
                // Swapping two of them still compiles but puts data in the wrong fields. Note that
                // strStartDate and strEndDate come before strStartTime and strEndTime here, while
                // the index lookups above take the times first. Follow the constructor's order,
                // not the lookup order.
                _item = new EventData(id,eventId,profileId_1,eventName,startDate,endDate,startTime,endTime,setUpTime,venueName,address,place,eventTypesIds,eventTypeAge,eventTypeOtherText,eventTypeAdditionalDetails,artistTypesIds,genresIds,arrivalPointInstruction,whoToTalkToInstruction,loadingPointInstruction,otherInstruction,eventBudget,paSystem,microphone,microphoneCount,djDeck,djDeckModel,equipments,cardId,createDate,updateDate,active,deleted,eventTypeNames,artistTypeNames,genreNames,strStartDate,strEndDate,strStartTime,strEndTime,strSetUpTime,booked,bookedOffers,eventBookedBy,offersCount,interestCount,recurring,recurringType,recurringNo,recurringId,tempo,vibe,parkingInstruction,artistEquipmentRequired,equipmentImages,mixer,artistAvailable,paymentType,roomName,eventKind,supplierBrief,bookingFees);
                _result.add(_item);
            }
            return _result;
        } finally {
            // This runs on normal return and on any exception inside the try, including a
            // missing-column throw. The cursor is closed first, then the pooled statement is
            // released.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the same SQL, binding and row mapping as getEventsByProfileId, so it returns the same
     * rows in the same order for the same argument. A change to the columns or the constructor
     * order must be made here as well.
     */
    @Override
    public List<EventData> getPastEventsByProfileId(final String profileId) {
        final String _sql = "SELECT * FROM EventData where profileid = ? ORDER BY startDate";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As above, a null profileId binds NULL and yields an empty list.
        if (profileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, profileId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Positions are resolved by name once, before the loop. A missing column throws here,
            // before any row is read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
            final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
            final int _cursorIndexOfEventName = _cursor.getColumnIndexOrThrow("eventname");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
            final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
            final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
            final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
            final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
            final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
            final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
            final int _cursorIndexOfEventTypesIds = _cursor.getColumnIndexOrThrow("eventTypesIds");
            final int _cursorIndexOfEventTypeAge = _cursor.getColumnIndexOrThrow("eventTypeAge");
            final int _cursorIndexOfEventTypeOtherText = _cursor.getColumnIndexOrThrow("eventTypeOtherText");
            final int _cursorIndexOfEventTypeAdditionalDetails = _cursor.getColumnIndexOrThrow("eventtypeadditionaldetails");
            final int _cursorIndexOfArtistTypesIds = _cursor.getColumnIndexOrThrow("artistTypesIds");
            final int _cursorIndexOfGenresIds = _cursor.getColumnIndexOrThrow("genresIds");
            final int _cursorIndexOfArrivalPointInstruction = _cursor.getColumnIndexOrThrow("arrivalpointinstruction");
            final int _cursorIndexOfWhoToTalkToInstruction = _cursor.getColumnIndexOrThrow("whototalktoinstruction");
            final int _cursorIndexOfLoadingPointInstruction = _cursor.getColumnIndexOrThrow("loadingpointinstruction");
            final int _cursorIndexOfOtherInstruction = _cursor.getColumnIndexOrThrow("otherinstruction");
            final int _cursorIndexOfEventBudget = _cursor.getColumnIndexOrThrow("eventbudget");
            final int _cursorIndexOfPaSystem = _cursor.getColumnIndexOrThrow("pasystem");
            final int _cursorIndexOfMicrophone = _cursor.getColumnIndexOrThrow("microphone");
            final int _cursorIndexOfMicrophoneCount = _cursor.getColumnIndexOrThrow("microphonecount");
            final int _cursorIndexOfDjDeck = _cursor.getColumnIndexOrThrow("djdeck");
            final int _cursorIndexOfDjDeckModel = _cursor.getColumnIndexOrThrow("djdeckmodel");
            final int _cursorIndexOfEquipments = _cursor.getColumnIndexOrThrow("equipments");
            final int _cursorIndexOfCardId = _cursor.getColumnIndexOrThrow("cardid");
            final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
            final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
            final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
            final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
            final int _cursorIndexOfEventTypeNames = _cursor.getColumnIndexOrThrow("eventtypenames");
            final int _cursorIndexOfArtistTypeNames = _cursor.getColumnIndexOrThrow("artisttypenames");
            final int _cursorIndexOfGenreNames = _cursor.getColumnIndexOrThrow("genrenames");
            final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
            final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
            final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
            final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
            final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
            final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
            final int _cursorIndexOfBookedOffers = _cursor.getColumnIndexOrThrow("bookedoffers");
            final int _cursorIndexOfEventBookedBy = _cursor.getColumnIndexOrThrow("eventbookedby");
            final int _cursorIndexOfOffersCount = _cursor.getColumnIndexOrThrow("offerscount");
            final int _cursorIndexOfInterestCount = _cursor.getColumnIndexOrThrow("interestcount");
            final int _cursorIndexOfRecurring = _cursor.getColumnIndexOrThrow("recurring");
            final int _cursorIndexOfRecurringType = _cursor.getColumnIndexOrThrow("recurringtype");
            final int _cursorIndexOfRecurringNo = _cursor.getColumnIndexOrThrow("recurringno");
            final int _cursorIndexOfRecurringId = _cursor.getColumnIndexOrThrow("recurringid");
            final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
            final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
            final int _cursorIndexOfParkingInstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
            final int _cursorIndexOfArtistEquipmentRequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
            final int _cursorIndexOfEquipmentImages = _cursor.getColumnIndexOrThrow("equipmentimages");
            final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
            final int _cursorIndexOfArtistAvailable = _cursor.getColumnIndexOrThrow("artistavailable");
            final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("paymenttype");
            final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomname");
            final int _cursorIndexOfEventKind = _cursor.getColumnIndexOrThrow("eventkind");
            final int _cursorIndexOfSupplierBrief = _cursor.getColumnIndexOrThrow("supplierbrief");
            final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
            // The list is sized to the row count; zero rows returns an empty list, never null.
            final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EventData _item;
                final int id;
                id = _cursor.getInt(_cursorIndexOfId);
                final String eventId;
                eventId = _cursor.getString(_cursorIndexOfEventId);
                final String profileId_1;
                profileId_1 = _cursor.getString(_cursorIndexOfProfileid);
                final String eventName;
                eventName = _cursor.getString(_cursorIndexOfEventName);
                final long startDate;
                // SQL NULL in a long column reads as 0 here too.
                startDate = _cursor.getLong(_cursorIndexOfStartDate);
                final long endDate;
                endDate = _cursor.getLong(_cursorIndexOfEndDate);
                final long startTime;
                startTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long endTime;
                endTime = _cursor.getLong(_cursorIndexOfEndTime);
                final long setUpTime;
                setUpTime = _cursor.getLong(_cursorIndexOfSetUpTime);
                final String venueName;
                venueName = _cursor.getString(_cursorIndexOfVenueName);
                final String address;
                address = _cursor.getString(_cursorIndexOfAddress);
                final String place;
                place = _cursor.getString(_cursorIndexOfPlace);
                final String eventTypesIds;
                eventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
                final String eventTypeAge;
                eventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
                final String eventTypeOtherText;
                eventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
                final String eventTypeAdditionalDetails;
                eventTypeAdditionalDetails = _cursor.getString(_cursorIndexOfEventTypeAdditionalDetails);
                final String artistTypesIds;
                artistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
                final String genresIds;
                genresIds = _cursor.getString(_cursorIndexOfGenresIds);
                final String arrivalPointInstruction;
                arrivalPointInstruction = _cursor.getString(_cursorIndexOfArrivalPointInstruction);
                final String whoToTalkToInstruction;
                whoToTalkToInstruction = _cursor.getString(_cursorIndexOfWhoToTalkToInstruction);
                final String loadingPointInstruction;
                loadingPointInstruction = _cursor.getString(_cursorIndexOfLoadingPointInstruction);
                final String otherInstruction;
                otherInstruction = _cursor.getString(_cursorIndexOfOtherInstruction);
                final String eventBudget;
                eventBudget = _cursor.getString(_cursorIndexOfEventBudget);
                final String paSystem;
                paSystem = _cursor.getString(_cursorIndexOfPaSystem);
                final String microphone;
                microphone = _cursor.getString(_cursorIndexOfMicrophone);
                final String microphoneCount;
                microphoneCount = _cursor.getString(_cursorIndexOfMicrophoneCount);
                final String djDeck;
                djDeck = _cursor.getString(_cursorIndexOfDjDeck);
                final String djDeckModel;
                djDeckModel = _cursor.getString(_cursorIndexOfDjDeckModel);
                final String equipments;
                equipments = _cursor.getString(_cursorIndexOfEquipments);
                final String cardId;
                cardId = _cursor.getString(_cursorIndexOfCardId);
                final long createDate;
                createDate = _cursor.getLong(_cursorIndexOfCreateDate);
                final long updateDate;
                updateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                final String active;
                active = _cursor.getString(_cursorIndexOfActive);
                final String deleted;
                deleted = _cursor.getString(_cursorIndexOfDeleted);
                final String eventTypeNames;
                eventTypeNames = _cursor.getString(_cursorIndexOfEventTypeNames);
                final String artistTypeNames;
                artistTypeNames = _cursor.getString(_cursorIndexOfArtistTypeNames);
                final String genreNames;
                genreNames = _cursor.getString(_cursorIndexOfGenreNames);
                final String strStartTime;
                strStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
                final String strEndTime;
                strEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
                final String strStartDate;
                strStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
                final String strEndDate;
                strEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
                final String strSetUpTime;
                strSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
                final String booked;
                booked = _cursor.getString(_cursorIndexOfBooked);
                final String bookedOffers;
                bookedOffers = _cursor.getString(_cursorIndexOfBookedOffers);
                final String eventBookedBy;
                eventBookedBy = _cursor.getString(_cursorIndexOfEventBookedBy);
                final String offersCount;
                offersCount = _cursor.getString(_cursorIndexOfOffersCount);
                final String interestCount;
                interestCount = _cursor.getString(_cursorIndexOfInterestCount);
                final String recurring;
                recurring = _cursor.getString(_cursorIndexOfRecurring);
                final String recurringType;
                recurringType = _cursor.getString(_cursorIndexOfRecurringType);
                final String recurringNo;
                recurringNo = _cursor.getString(_cursorIndexOfRecurringNo);
                final String recurringId;
                recurringId = _cursor.getString(_cursorIndexOfRecurringId);
                final String tempo;
                tempo = _cursor.getString(_cursorIndexOfTempo);
                final String vibe;
                vibe = _cursor.getString(_cursorIndexOfVibe);
                final String parkingInstruction;
                parkingInstruction = _cursor.getString(_cursorIndexOfParkingInstruction);
                final String artistEquipmentRequired;
                artistEquipmentRequired = _cursor.getString(_cursorIndexOfArtistEquipmentRequired);
                final String equipmentImages;
                equipmentImages = _cursor.getString(_cursorIndexOfEquipmentImages);
                final String mixer;
                mixer = _cursor.getString(_cursorIndexOfMixer);
                final String artistAvailable;
                artistAvailable = _cursor.getString(_cursorIndexOfArtistAvailable);
                final String paymentType;
                paymentType = _cursor.getString(_cursorIndexOfPaymentType);
                final String roomName;
                roomName = _cursor.getString(_cursorIndexOfRoomName);
                final String eventKind;
                eventKind = _cursor.getString(_cursorIndexOfEventKind);
                final String supplierBrief;
                supplierBrief = _cursor.getString(_cursorIndexOfSupplierBrief);
                final double bookingFees;
                bookingFees = _cursor.getDouble(_cursorIndexOfBookingFees);
                // The argument order must match the EventData constructor. The string dates come
                // before the string times, the same as in getEventsByProfileId.
                _item = new EventData(id,eventId,profileId_1,eventName,startDate,endDate,startTime,endTime,setUpTime,venueName,address,place,eventTypesIds,eventTypeAge,eventTypeOtherText,eventTypeAdditionalDetails,artistTypesIds,genresIds,arrivalPointInstruction,whoToTalkToInstruction,loadingPointInstruction,otherInstruction,eventBudget,paSystem,microphone,microphoneCount,djDeck,djDeckModel,equipments,cardId,createDate,updateDate,active,deleted,eventTypeNames,artistTypeNames,genreNames,strStartDate,strEndDate,strStartTime,strEndTime,strSetUpTime,booked,bookedOffers,eventBookedBy,offersCount,interestCount,recurring,recurringType,recurringNo,recurringId,tempo,vibe,parkingInstruction,artistEquipmentRequired,equipmentImages,mixer,artistAvailable,paymentType,roomName,eventKind,supplierBrief,bookingFees);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and returns the statement to the pool on both return and
            // exception.
            _cursor.close();
            _statement.release();
        }
    }
}
