package sylanor.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import sylanor.data.EventData;

import java.util.ArrayList;
import java.util.List;

public final class EventsDao_Impl implements EventsDao {
    private final RoomDatabase __db;

    // Returns the profile's events that end at or after the given time, ordered by start date.
    @Override
    public List < EventData > getFutureEventsByProfileId(String profileId, long todayTime) {
        // The two placeholders are bound by position: 1 is profileid and 2 is endTime. The filter
        // uses endTime, not endDate. So an event counts as future when its endTime is at or after
        // todayTime, whatever its dates are.
        final String _sql = "SELECT * FROM EventData where profileid = ? AND  endTime >= ? ORDER BY startDate";
        // The 2 must equal the number of placeholders in _sql. The statement is taken from a
        // shared pool, so it must not be used after it is released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null profileId binds SQL NULL. In SQL, "profileid = NULL" is never true, so a null id
        // returns an empty list, not the events with no profile.
        if (profileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, profileId);
        }
        _argIndex = 2;
        // todayTime must be in the same units as the stored endTime values. Otherwise the >=
        // comparison keeps or drops the wrong rows.
        _statement.bindLong(_argIndex, todayTime);
        // Room rejects this call on the main thread unless the database was built to allow it. The
        // query runs on the caller's thread and holds no cache.
        final Cursor _cursor = __db.query(_statement);
        try {
            // SELECT * plus getColumnIndexOrThrow means every column named below must exist in
            // EventData. Renaming or dropping one throws IllegalArgumentException on the first
            // call. Some column names differ from their field names ("offerscount",
            // "interestcount", "booking_fees"), so renames must follow the column names, not the
            // field names.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
            final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
            final int _cursorIndexOfEventname = _cursor.getColumnIndexOrThrow("eventname");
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
            final int _cursorIndexOfEventtypeadditionaldetails = _cursor.getColumnIndexOrThrow("eventtypeadditionaldetails");
            final int _cursorIndexOfArtistTypesIds = _cursor.getColumnIndexOrThrow("artistTypesIds");
            final int _cursorIndexOfGenresIds = _cursor.getColumnIndexOrThrow("genresIds");
            final int _cursorIndexOfArrivalpointinstruction = _cursor.getColumnIndexOrThrow("arrivalpointinstruction");
            final int _cursorIndexOfWhototalktoinstruction = _cursor.getColumnIndexOrThrow("whototalktoinstruction");
            final int _cursorIndexOfLoadingpointinstruction = _cursor.getColumnIndexOrThrow("loadingpointinstruction");
            final int _cursorIndexOfOtherinstruction = _cursor.getColumnIndexOrThrow("otherinstruction");
            final int _cursorIndexOfEventbudget = _cursor.getColumnIndexOrThrow("eventbudget");
            final int _cursorIndexOfPasystem = _cursor.getColumnIndexOrThrow("pasystem");
            final int _cursorIndexOfMicrophone = _cursor.getColumnIndexOrThrow("microphone");
            final int _cursorIndexOfMicrophonecount = _cursor.getColumnIndexOrThrow("microphonecount");
            final int _cursorIndexOfDjdeck = _cursor.getColumnIndexOrThrow("djdeck");
            final int _cursorIndexOfDjdeckmodel = _cursor.getColumnIndexOrThrow("djdeckmodel");
            final int _cursorIndexOfEquipments = _cursor.getColumnIndexOrThrow("equipments");
            final int _cursorIndexOfCardid = _cursor.getColumnIndexOrThrow("cardid");
            final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
            final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
            final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
            final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
            final int _cursorIndexOfEventtypenames = _cursor.getColumnIndexOrThrow("eventtypenames");
            final int _cursorIndexOfArtisttypenames = _cursor.getColumnIndexOrThrow("artisttypenames");
            final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
            final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
            final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
            final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
            final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
            final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
            final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
            final int _cursorIndexOfBookedoffers = _cursor.getColumnIndexOrThrow("bookedoffers");
            final int _cursorIndexOfEventbookedby = _cursor.getColumnIndexOrThrow("eventbookedby");
            final int _cursorIndexOfOffersCount = _cursor.getColumnIndexOrThrow("offerscount");
            final int _cursorIndexOfInterestCount = _cursor.getColumnIndexOrThrow("interestcount");
            final int _cursorIndexOfRecurring = _cursor.getColumnIndexOrThrow("recurring");
            final int _cursorIndexOfRecurringtype = _cursor.getColumnIndexOrThrow("recurringtype");
            final int _cursorIndexOfRecurringno = _cursor.getColumnIndexOrThrow("recurringno");
            final int _cursorIndexOfRecurringid = _cursor.getColumnIndexOrThrow("recurringid");
            final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
            final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
            final int _cursorIndexOfParkinginstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
            final int _cursorIndexOfArtistequipmentrequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
            final int _cursorIndexOfEquipmentimages = _cursor.getColumnIndexOrThrow("equipmentimages");
            final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
            final int _cursorIndexOfArtistavailable = _cursor.getColumnIndexOrThrow("artistavailable");
            final int _cursorIndexOfPaymenttype = _cursor.getColumnIndexOrThrow("paymenttype");
            final int _cursorIndexOfRoomname = _cursor.getColumnIndexOrThrow("roomname");
            final int _cursorIndexOfEventkind = _cursor.getColumnIndexOrThrow("eventkind");
            final int _cursorIndexOfSupplierbrief = _cursor.getColumnIndexOrThrow("supplierbrief");
            final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
            // The list is sized from the row count. With zero matching rows the loop is skipped,
            // and the caller gets an empty list, never null.
            final List < EventData > _result = new ArrayList < EventData > (_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EventData _item;
                final int _tmpId;
                // A NULL in a numeric column reads as 0 here, so a missing value cannot be told
                // apart from a stored 0. The same holds for every getLong column below.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpEventId;
                // getString returns null for a NULL column, so every String field of EventData may
                // be null.
                _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
                final String _tmpProfileid;
                _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
                final String _tmpEventName;
                _tmpEventName = _cursor.getString(_cursorIndexOfEventname);
                final long _tmpStartDate;
                _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
                final long _tmpEndDate;
                _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final long _tmpSetUpTime;
                _tmpSetUpTime = _cursor.getLong(_cursorIndexOfSetUpTime);
                final String _tmpVenueName;
                _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                final String _tmpPlace;
                _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
                final String _tmpEventTypesIds;
                _tmpEventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
                final String _tmpEventTypeAge;
                _tmpEventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
                final String _tmpEventTypeOtherText;
                _tmpEventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
                final String _tmpEventtypeadditionaldetails;
                _tmpEventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventtypeadditionaldetails);
                final String _tmpArtistTypesIds;
                _tmpArtistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
                final String _tmpGenresIds;
                _tmpGenresIds = _cursor.getString(_cursorIndexOfGenresIds);
                final String _tmpArrivalpointinstruction;
                _tmpArrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalpointinstruction);
                final String _tmpWhototalktoinstruction;
                _tmpWhototalktoinstruction = _cursor.getString(_cursorIndexOfWhototalktoinstruction);
                final String _tmpLoadingpointinstruction;
                _tmpLoadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingpointinstruction);
                final String _tmpOtherinstruction;
                _tmpOtherinstruction = _cursor.getString(_cursorIndexOfOtherinstruction);
                final String _tmpEventbudget;
                _tmpEventbudget = _cursor.getString(_cursorIndexOfEventbudget);
                final String _tmpPasystem;
                _tmpPasystem = _cursor.getString(_cursorIndexOfPasystem);
                final String _tmpMicrophone;
                _tmpMicrophone = _cursor.getString(_cursorIndexOfMicrophone);
                final String _tmpMicrophonecount;
                _tmpMicrophonecount = _cursor.getString(_cursorIndexOfMicrophonecount);
                final String _tmpDjdeck;
                _tmpDjdeck = _cursor.getString(_cursorIndexOfDjdeck);
                final String _tmpDjdeckmodel;
                _tmpDjdeckmodel = _cursor.getString(_cursorIndexOfDjdeckmodel);
                final String _tmpEquipments;
                _tmpEquipments = _cursor.getString(_cursorIndexOfEquipments);
                final String _tmpCardid;
                _tmpCardid = _cursor.getString(_cursorIndexOfCardid);
                final long _tmpCreateDate;
                _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                final long _tmpUpdateDate;
                _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                final String _tmpActive;
                // active and deleted are read as text, not as booleans. Any test on them must
                // compare strings.
                _tmpActive = _cursor.getString(_cursorIndexOfActive);
                final String _tmpDeleted;
                _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
                final String _tmpEventtypenames;
                _tmpEventtypenames = _cursor.getString(_cursorIndexOfEventtypenames);
                final String _tmpArtisttypenames;
                _tmpArtisttypenames = _cursor.getString(_cursorIndexOfArtisttypenames);
                final String _tmpGenrenames;
                _tmpGenrenames = _cursor.getString(_cursorIndexOfGenrenames);
                final String _tmpStrStartTime;
                _tmpStrStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
                final String _tmpStrEndTime;
                _tmpStrEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
                final String _tmpStrStartDate;
                _tmpStrStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
                final String _tmpStrEndDate;
                _tmpStrEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
                final String _tmpStrSetUpTime;
                _tmpStrSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
                final String _tmpBooked;
                _tmpBooked = _cursor.getString(_cursorIndexOfBooked);
                final String _tmpBookedoffers;
                _tmpBookedoffers = _cursor.getString(_cursorIndexOfBookedoffers);
                final String _tmpEventbookedby;
                _tmpEventbookedby = _cursor.getString(_cursorIndexOfEventbookedby);
                final String _tmpOffersCount;
                // The offer and interest counts are stored and returned as text. Callers must
                // parse them before doing arithmetic.
                _tmpOffersCount = _cursor.getString(_cursorIndexOfOffersCount);
                final String _tmpInterestCount;
                _tmpInterestCount = _cursor.getString(_cursorIndexOfInterestCount);
                final String _tmpRecurring;
                _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
                final String _tmpRecurringtype;
                _tmpRecurringtype = _cursor.getString(_cursorIndexOfRecurringtype);
                final String _tmpRecurringno;
                _tmpRecurringno = _cursor.getString(_cursorIndexOfRecurringno);
                final String _tmpRecurringid;
                _tmpRecurringid = _cursor.getString(_cursorIndexOfRecurringid);
                final String _tmpTempo;
                _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
                final String _tmpVibe;
                _tmpVibe = _cursor.getString(_cursorIndexOfVibe);
                final String _tmpParkinginstruction;
                _tmpParkinginstruction = _cursor.getString(_cursorIndexOfParkinginstruction);
                final String _tmpArtistequipmentrequired;
                _tmpArtistequipmentrequired = _cursor.getString(_cursorIndexOfArtistequipmentrequired);
                final String _tmpEquipmentimages;
                _tmpEquipmentimages = _cursor.getString(_cursorIndexOfEquipmentimages);
                final String _tmpMixer;
                _tmpMixer = _cursor.getString(_cursorIndexOfMixer);
                final String _tmpArtistavailable;
                _tmpArtistavailable = _cursor.getString(_cursorIndexOfArtistavailable);
                final String _tmpPaymenttype;
                _tmpPaymenttype = _cursor.getString(_cursorIndexOfPaymenttype);
                final String _tmpRoomname;
                _tmpRoomname = _cursor.getString(_cursorIndexOfRoomname);
                final String _tmpEventkind;
                _tmpEventkind = _cursor.getString(_cursorIndexOfEventkind);
                final String _tmpSupplierbrief;
                _tmpSupplierbrief = _cursor.getString(_cursorIndexOfSupplierbrief);
                final double _tmpBookingFees;
                // A NULL booking_fees becomes 0.0, which looks the same as a fee of zero.
                _tmpBookingFees = _cursor.getDouble(_cursorIndexOfBookingFees);
                // Arguments follow the EventData constructor's parameter order, not the order the
                // columns are read. For example, the date strings are passed before the time
                // strings even though the time strings are read first. Adding a column means
                // inserting the value at the matching constructor position.
                _item = new EventData(_tmpId, _tmpEventId, _tmpProfileid, _tmpEventName, _tmpStartDate, _tmpEndDate, _tmpStartTime, _tmpEndTime, _tmpSetUpTime, _tmpVenueName, _tmpAddress, _tmpPlace, _tmpEventTypesIds, _tmpEventTypeAge, _tmpEventTypeOtherText, _tmpEventtypeadditionaldetails, _tmpArtistTypesIds, _tmpGenresIds, _tmpArrivalpointinstruction, _tmpWhototalktoinstruction, _tmpLoadingpointinstruction, _tmpOtherinstruction, _tmpEventbudget, _tmpPasystem, _tmpMicrophone, _tmpMicrophonecount, _tmpDjdeck, _tmpDjdeckmodel, _tmpEquipments, _tmpCardid, _tmpCreateDate, _tmpUpdateDate, _tmpActive, _tmpDeleted, _tmpEventtypenames, _tmpArtisttypenames, _tmpGenrenames, _tmpStrStartDate, _tmpStrEndDate, _tmpStrStartTime, _tmpStrEndTime, _tmpStrSetUpTime, _tmpBooked, _tmpBookedoffers, _tmpEventbookedby, _tmpOffersCount, _tmpInterestCount, _tmpRecurring, _tmpRecurringtype, _tmpRecurringno, _tmpRecurringid, _tmpTempo, _tmpVibe, _tmpParkinginstruction, _tmpArtistequipmentrequired, _tmpEquipmentimages, _tmpMixer, _tmpArtistavailable, _tmpPaymenttype, _tmpRoomname, _tmpEventkind, _tmpSupplierbrief,_tmpBookingFees);
                _result.add(_item);
            }
            // Returning inside try still runs the finally block, so the cursor and statement are
            // freed on both the normal and the exception paths.
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool, because the pooled
            // statement can be handed to another query right after release.
            _cursor.close();
            _statement.release();
        }
    }

}
