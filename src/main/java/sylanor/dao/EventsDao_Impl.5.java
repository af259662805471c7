package sylanor.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import sylanor.data.EventData;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed implementation of EventsDao. Each query binds its arguments, runs through the
 * database held in __db, maps every row of the EventData table into an EventData, and frees the
 * cursor and the pooled statement before returning.
 */
public final class EventsDao_Impl implements EventsDao {
  /**
   * Every query in this class runs through this database. It is never reassigned after
   * construction.
   */
  private final RoomDatabase __db;

  /**
   * Returns the caller's events that are not booked and whose artistavailable equals the given
   * value, earliest startDate first. Each call runs synchronously on the calling thread. The
   * result is never null; when no row matches, it is an empty list.
   */
  @Override
  public List<EventData> getEventsByProfileIdForMakeOffer(String profileId,
      String artistAvailable) {
    // booked is compared to the literal 'N' with SQLite's default case-sensitive comparison. A row
    // holding 'n' or NULL there is left out. SELECT * ties this method to the full column set of
    // EventData, so a renamed or dropped column fails the lookups further down. Rows that share a
    // startDate come back in no guaranteed order.
    final String _sql = "SELECT * FROM EventData where profileid = ? and booked ='N' and artistavailable= ? ORDER BY startDate";
    // The 2 must equal the number of ? placeholders in _sql. The statement comes from a shared
    // pool and has to be handed back by release() in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes start at 1 and follow the order of the placeholders in _sql. Index 1 is
    // profileid, so swapping the placeholders without swapping these bindings would silently cross
    // the two filters.
    int _argIndex = 1;
    // A null profileId is bound as SQL NULL. Since "profileid = NULL" is never true, a null
    // argument returns an empty list rather than the rows whose profileid is NULL.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // Index 2 is artistavailable, the second placeholder in _sql.
    _argIndex = 2;
    // A null artistAvailable also makes the comparison never true, so the query returns nothing.
    // To ignore this filter, use the one-argument overload.
    if (artistAvailable == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, artistAvailable);
    }
    // The query runs before the try. From here on, the finally block guarantees the cursor is
    // closed whether mapping succeeds or throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the row loop, instead of once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException when the table no longer has a
      // column of that name. A schema change that drops or renames a column therefore fails the
      // whole call instead of reading a wrong column.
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
      // The string time and date columns are looked up in the order start time, end time, start
      // date, end date. The constructor call below takes them as start date, end date, start time,
      // end time. All four are Strings, so a mistake in that order would compile and swap values
      // without any error.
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
      // booking_fees is the only column read as a double. Its column name uses an underscore,
      // unlike the neighbouring column names.
      final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
      // The list is sized from the row count, so an empty result allocates an empty list and skips
      // the loop.
      final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
      // moveToNext starts before the first row and returns false once the rows run out. It visits
      // each row exactly once, in the ORDER BY order.
      while (_cursor.moveToNext()) {
        final EventData _item;
        final int _tmpId;
        // getInt, getLong and getDouble on a NULL column give 0 from the SQLite-backed cursor. A
        // missing _id, date, time or fee therefore reaches EventData as 0, not as an absence. The
        // String columns pass NULL through as null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpProfileid;
        _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmpEventname;
        _tmpEventname = _cursor.getString(_cursorIndexOfEventname);
        final long _tmpStartDate;
        // startDate, endDate, startTime, endTime and setUpTime are read as long. The str-prefixed
        // columns hold separate String copies that are stored and read independently, so nothing
        // here keeps the two forms in agreement.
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
        _tmpEventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventTypeAdditionalDetails);
        final String _tmpArtistTypesIds;
        _tmpArtistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        final String _tmpGenresIds;
        _tmpGenresIds = _cursor.getString(_cursorIndexOfGenresIds);
        final String _tmpArrivalpointinstruction;
        _tmpArrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalPointInstruction);
        final String _tmpWhototalktoinstruction;
        _tmpWhototalktoinstruction = _cursor.getString(_cursorIndexOfWhoToTalkToInstruction);
        final String _tmpLoadingpointinstruction;
        _tmpLoadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingPointInstruction);
        final String _tmpOtherinstruction;
        _tmpOtherinstruction = _cursor.getString(_cursorIndexOfOtherInstruction);
        final String _tmpEventbudget;
        _tmpEventbudget = _cursor.getString(_cursorIndexOfEventBudget);
        final String _tmpPasystem;
        _tmpPasystem = _cursor.getString(_cursorIndexOfPaSystem);
        final String _tmpMicrophone;
        _tmpMicrophone = _cursor.getString(_cursorIndexOfMicrophone);
        final String _tmpMicrophonecount;
        // microphonecount, offerscount, interestcount and recurringno are read as Strings, even
        // though the names suggest numbers. Any numeric parsing happens outside this method.
        _tmpMicrophonecount = _cursor.getString(_cursorIndexOfMicrophoneCount);
        final String _tmpDjdeck;
        _tmpDjdeck = _cursor.getString(_cursorIndexOfDjDeck);
        final String _tmpDjdeckmodel;
        _tmpDjdeckmodel = _cursor.getString(_cursorIndexOfDjDeckModel);
        final String _tmpEquipments;
        _tmpEquipments = _cursor.getString(_cursorIndexOfEquipments);
        final String _tmpCardid;
        _tmpCardid = _cursor.getString(_cursorIndexOfCardId);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmpEventtypenames;
        _tmpEventtypenames = _cursor.getString(_cursorIndexOfEventTypeNames);
        final String _tmpArtisttypenames;
        _tmpArtisttypenames = _cursor.getString(_cursorIndexOfArtistTypeNames);
        final String _tmpGenrenames;
        _tmpGenrenames = _cursor.getString(_cursorIndexOfGenreNames);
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
        _tmpBookedoffers = _cursor.getString(_cursorIndexOfBookedOffers);
        final String _tmpEventbookedby;
        _tmpEventbookedby = _cursor.getString(_cursorIndexOfEventBookedBy);
        final String _tmpOfferscount;
        _tmpOfferscount = _cursor.getString(_cursorIndexOfOffersCount);
        final String _tmpInterestcount;
        _tmpInterestcount = _cursor.getString(_cursorIndexOfInterestCount);
        final String _tmpRecurring;
        _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
        final String _tmpRecurringtype;
        _tmpRecurringtype = _cursor.getString(_cursorIndexOfRecurringType);
        final String _tmpRecurringno;
        _tmpRecurringno = _cursor.getString(_cursorIndexOfRecurringNo);
        final String _tmpRecurringid;
        _tmpRecurringid = _cursor.getString(_cursorIndexOfRecurringId);
        final String _tmpTempo;
        _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
        final String _tmpVibe;
        _tmpVibe = _cursor.getString(_cursorIndexOfVibe);
        final String _tmpParkinginstruction;
        _tmpParkinginstruction = _cursor.getString(_cursorIndexOfParkingInstruction);
        final String _tmpArtistequipmentrequired;
        _tmpArtistequipmentrequired = _cursor.getString(_cursorIndexOfArtistEquipmentRequired);
        final String _tmpEquipmentimages;
        _tmpEquipmentimages = _cursor.getString(_cursorIndexOfEquipmentImages);
        final String _tmpMixer;
        _tmpMixer = _cursor.getString(_cursorIndexOfMixer);
        final String _tmpArtistavailable;
        _tmpArtistavailable = _cursor.getString(_cursorIndexOfArtistAvailable);
        final String _tmpPaymenttype;
        _tmpPaymenttype = _cursor.getString(_cursorIndexOfPaymentType);
        final String _tmpRoomname;
        _tmpRoomname = _cursor.getString(_cursorIndexOfRoomName);
        final String _tmpEventkind;
        _tmpEventkind = _cursor.getString(_cursorIndexOfEventKind);
        final String _tmpSupplierbrief;
        _tmpSupplierbrief = _cursor.getString(_cursorIndexOfSupplierBrief);
        final double _tmpBookingFees;
        // A booking_fees value of NULL reads as 0.0, the same as a stored zero fee.
        _tmpBookingFees = _cursor.getDouble(_cursorIndexOfBookingFees);
        // The arguments are positional and must match the parameter order of the EventData
        // constructor exactly. Most are Strings, so a shifted or swapped argument still compiles
        // and only shows up as wrong data in the wrong field.
        _item = new EventData(_tmpId,_tmpEventId,_tmpProfileid,_tmpEventname,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime,_tmpSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventtypeadditionaldetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalpointinstruction,_tmpWhototalktoinstruction,_tmpLoadingpointinstruction,_tmpOtherinstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophonecount,_tmpDjdeck,_tmpDjdeckmodel,_tmpEquipments,_tmpCardid,_tmpCreateDate,_tmpUpdateDate,_tmpActive,_tmpDeleted,_tmpEventtypenames,_tmpArtisttypenames,_tmpGenrenames,_tmpStrStartDate,_tmpStrEndDate,_tmpStrStartTime,_tmpStrEndTime,_tmpStrSetUpTime,_tmpBooked,_tmpBookedoffers,_tmpEventbookedby,_tmpOfferscount,_tmpInterestcount,_tmpRecurring,_tmpRecurringtype,_tmpRecurringno,_tmpRecurringid,_tmpTempo,_tmpVibe,_tmpParkinginstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpArtistavailable,_tmpPaymenttype,_tmpRoomname,_tmpEventkind,_tmpSupplierbrief,_tmpBookingFees);
        _result.add(_item);
      }
      // The list holds freshly built objects that stay valid after the cursor is closed. Callers
      // may keep or modify it.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Releasing the statement
      // first would let another query reuse it while this cursor still refers to it.
      _cursor.close();
      // After release() the statement may be handed to another caller, so it must not be touched
      // again in this method.
      _statement.release();
    }
  }

  /**
   * Returns the caller's events that are not booked, earliest startDate first, whatever their
   * artistavailable value. This overload otherwise behaves like the two-argument one. The result
   * is never null, and it is empty when nothing matches.
   */
  @Override
  public List<EventData> getEventsByProfileIdForMakeOffer(String profileId) {
    // booked = 'N' is case-sensitive, so rows with 'n' or NULL are excluded. Rows that tie on
    // startDate come back in no guaranteed order.
    final String _sql = "SELECT * FROM EventData where profileid = ? and booked ='N' ORDER BY startDate";
    // There is a single placeholder, so the argument count is 1. The statement is pooled and is
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null profileId binds SQL NULL. The comparison with NULL is never true, so the call returns
    // an empty list.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // The query runs before the try, so only the mapping below is covered by the cleanup in
    // finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException. The lookups
      // run once, before any row is read.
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
      // The lookups take start time before start date, but the constructor call below takes the
      // dates first. Keep the constructor order, not this lookup order.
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
      final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventData _item;
        final int _tmpId;
        // A NULL in an int, long or double column reads as 0. NULL Strings stay null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpProfileid;
        _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmpEventname;
        _tmpEventname = _cursor.getString(_cursorIndexOfEventname);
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
        _tmpEventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventTypeAdditionalDetails);
        final String _tmpArtistTypesIds;
        _tmpArtistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        final String _tmpGenresIds;
        _tmpGenresIds = _cursor.getString(_cursorIndexOfGenresIds);
        final String _tmpArrivalpointinstruction;
        _tmpArrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalPointInstruction);
        final String _tmpWhototalktoinstruction;
        _tmpWhototalktoinstruction = _cursor.getString(_cursorIndexOfWhoToTalkToInstruction);
        final String _tmpLoadingpointinstruction;
        _tmpLoadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingPointInstruction);
        final String _tmpOtherinstruction;
        _tmpOtherinstruction = _cursor.getString(_cursorIndexOfOtherInstruction);
        final String _tmpEventbudget;
        _tmpEventbudget = _cursor.getString(_cursorIndexOfEventBudget);
        final String _tmpPasystem;
        _tmpPasystem = _cursor.getString(_cursorIndexOfPaSystem);
        final String _tmpMicrophone;
        _tmpMicrophone = _cursor.getString(_cursorIndexOfMicrophone);
        final String _tmpMicrophonecount;
        _tmpMicrophonecount = _cursor.getString(_cursorIndexOfMicrophoneCount);
        final String _tmpDjdeck;
        _tmpDjdeck = _cursor.getString(_cursorIndexOfDjDeck);
        final String _tmpDjdeckmodel;
        _tmpDjdeckmodel = _cursor.getString(_cursorIndexOfDjDeckModel);
        final String _tmpEquipments;
        _tmpEquipments = _cursor.getString(_cursorIndexOfEquipments);
        final String _tmpCardid;
        _tmpCardid = _cursor.getString(_cursorIndexOfCardId);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmpEventtypenames;
        _tmpEventtypenames = _cursor.getString(_cursorIndexOfEventTypeNames);
        final String _tmpArtisttypenames;
        _tmpArtisttypenames = _cursor.getString(_cursorIndexOfArtistTypeNames);
        final String _tmpGenrenames;
        _tmpGenrenames = _cursor.getString(_cursorIndexOfGenreNames);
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
        _tmpBookedoffers = _cursor.getString(_cursorIndexOfBookedOffers);
        final String _tmpEventbookedby;
        _tmpEventbookedby = _cursor.getString(_cursorIndexOfEventBookedBy);
        final String _tmpOfferscount;
        _tmpOfferscount = _cursor.getString(_cursorIndexOfOffersCount);
        final String _tmpInterestcount;
        _tmpInterestcount = _cursor.getString(_cursorIndexOfInterestCount);
        final String _tmpRecurring;
        _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
        final String _tmpRecurringtype;
        _tmpRecurringtype = _cursor.getString(_cursorIndexOfRecurringType);
        final String _tmpRecurringno;
        _tmpRecurringno = _cursor.getString(_cursorIndexOfRecurringNo);
        final String _tmpRecurringid;
        _tmpRecurringid = _cursor.getString(_cursorIndexOfRecurringId);
        final String _tmpTempo;
        _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
        final String _tmpVibe;
        _tmpVibe = _cursor.getString(_cursorIndexOfVibe);
        final String _tmpParkinginstruction;
        _tmpParkinginstruction = _cursor.getString(_cursorIndexOfParkingInstruction);
        final String _tmpArtistequipmentrequired;
        _tmpArtistequipmentrequired = _cursor.getString(_cursorIndexOfArtistEquipmentRequired);
        final String _tmpEquipmentimages;
        _tmpEquipmentimages = _cursor.getString(_cursorIndexOfEquipmentImages);
        final String _tmpMixer;
        _tmpMixer = _cursor.getString(_cursorIndexOfMixer);
        final String _tmpArtistavailable;
        _tmpArtistavailable = _cursor.getString(_cursorIndexOfArtistAvailable);
        final String _tmpPaymenttype;
        _tmpPaymenttype = _cursor.getString(_cursorIndexOfPaymentType);
        final String _tmpRoomname;
        _tmpRoomname = _cursor.getString(_cursorIndexOfRoomName);
        final String _tmpEventkind;
        _tmpEventkind = _cursor.getString(_cursorIndexOfEventKind);
        final String _tmpSupplierbrief;
        _tmpSupplierbrief = _cursor.getString(_cursorIndexOfSupplierBrief);
        final double _tmpBookingFees;
        _tmpBookingFees = _cursor.getDouble(_cursorIndexOfBookingFees);
        // This positional argument list must stay in step with the EventData constructor and with
        // the two-argument overload above. The two copies are not linked, so a change to one does
        // not carry over to the other.
        _item = new EventData(_tmpId,_tmpEventId,_tmpProfileid,_tmpEventname,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime,_tmpSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventtypeadditionaldetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalpointinstruction,_tmpWhototalktoinstruction,_tmpLoadingpointinstruction,_tmpOtherinstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophonecount,_tmpDjdeck,_tmpDjdeckmodel,_tmpEquipments,_tmpCardid,_tmpCreateDate,_tmpUpdateDate,_tmpActive,_tmpDeleted,_tmpEventtypenames,_tmpArtisttypenames,_tmpGenrenames,_tmpStrStartDate,_tmpStrEndDate,_tmpStrStartTime,_tmpStrEndTime,_tmpStrSetUpTime,_tmpBooked,_tmpBookedoffers,_tmpEventbookedby,_tmpOfferscount,_tmpInterestcount,_tmpRecurring,_tmpRecurringtype,_tmpRecurringno,_tmpRecurringid,_tmpTempo,_tmpVibe,_tmpParkinginstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpArtistavailable,_tmpPaymenttype,_tmpRoomname,_tmpEventkind,_tmpSupplierbrief,_tmpBookingFees);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, and then the statement is returned to the pool. This order
      // holds on both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }
}
