package sylanor.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import sylanor.data.EventData;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads EventData rows through Room. Each query method maps every row of its cursor to a new
 * EventData and returns them in a fresh list. The list is never null; it is empty when no row
 * matches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl implements EventsDao {
  // Database that runs every query in this class. Both methods read on the calling thread and hold
  // no state between calls.
  private final RoomDatabase __db;

  // Returns the events of one recurring series that are not booked. Rows whose booked value is
  // anything other than exactly 'N', including NULL or lower-case 'n', are left out.
  @Override
  public List<EventData> getEventsByRecurringId(String recurringId) {
    // ORDER BY startDate sorts ascending. Rows with the same startDate come back in no guaranteed
    // order.
    final String _sql = "SELECT * FROM EventData where  recurringid = ? and booked ='N' ORDER BY startDate";
    // The 1 is the number of '?' placeholders in _sql. Binding a higher index than this would
    // fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite placeholder indexes start at 1, not 0.
    int _argIndex = 1;
    // A null recurringId is bound as SQL NULL. Because "recurringid = NULL" is never true in SQL,
    // a null argument always yields an empty list, even for rows whose recurringid is NULL.
    if (recurringId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recurringId);
    }
    // The cursor is opened before the try, so the finally block only runs once a cursor exists to
    // close.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once per query, not once per row. getColumnIndexOrThrow
      // throws IllegalArgumentException if the table lacks a named column. A renamed or dropped
      // column therefore fails here, before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
      final int _cursorIndexOfEventname = _cursor.getColumnIndexOrThrow("eventname");
      // Column names must match the table exactly as stored. The casing differs from field to
      // field, for example startDate next to eventtypeadditionaldetails and booking_fees.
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
      // getCount() gives the initial capacity, so the list does not have to grow while rows are
      // added.
      final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
      // moveToNext() starts before the first row and returns false once past the last, so an empty
      // result skips the loop entirely.
      while(_cursor.moveToNext()) {
        final EventData _item;
        final int _tmp_id;
        // _id is read as an int. A stored value above Integer.MAX_VALUE would not survive the
        // conversion.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp_eventId;
        _tmp_eventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmp_profileid;
        _tmp_profileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmp_eventname;
        _tmp_eventname = _cursor.getString(_cursorIndexOfEventname);
        final long _tmp_startDate;
        // The date, time and timestamp columns are read as long. With SQLite's cursor a NULL in
        // these columns reads as 0 rather than failing.
        _tmp_startDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmp_endDate;
        _tmp_endDate = _cursor.getLong(_cursorIndexOfEndDate);
        final long _tmp_startTime;
        _tmp_startTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmp_endTime;
        _tmp_endTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmp_setUpTime;
        _tmp_setUpTime = _cursor.getLong(_cursorIndexOfSetUpTime);
        final String _tmp_venueName;
        _tmp_venueName = _cursor.getString(_cursorIndexOfVenueName);
        final String _tmp_address;
        _tmp_address = _cursor.getString(_cursorIndexOfAddress);
        final String _tmp_place;
        _tmp_place = _cursor.getString(_cursorIndexOfPlace);
        final String _tmp_eventTypesIds;
        _tmp_eventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
        final String _tmp_eventTypeAge;
        _tmp_eventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
        final String _tmp_eventTypeOtherText;
        _tmp_eventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
        final String _tmp_eventtypeadditionaldetails;
        _tmp_eventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventTypeAdditionalDetails);
        final String _tmp_artistTypesIds;
        _tmp_artistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        final String _tmp_genresIds;
        _tmp_genresIds = _cursor.getString(_cursorIndexOfGenresIds);
        final String _tmp_arrivalpointinstruction;
        _tmp_arrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalPointInstruction);
        final String _tmp_whototalktoinstruction;
        _tmp_whototalktoinstruction = _cursor.getString(_cursorIndexOfWhoToTalkToInstruction);
        final String _tmp_loadingpointinstruction;
        _tmp_loadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingPointInstruction);
        final String _tmp_otherinstruction;
        _tmp_otherinstruction = _cursor.getString(_cursorIndexOfOtherInstruction);
        final String _tmp_eventbudget;
        _tmp_eventbudget = _cursor.getString(_cursorIndexOfEventBudget);
        final String _tmp_pasystem;
        _tmp_pasystem = _cursor.getString(_cursorIndexOfPaSystem);
        final String _tmp_microphone;
        _tmp_microphone = _cursor.getString(_cursorIndexOfMicrophone);
        final String _tmp_microphonecount;
        _tmp_microphonecount = _cursor.getString(_cursorIndexOfMicrophoneCount);
        final String _tmp_djdeck;
        _tmp_djdeck = _cursor.getString(_cursorIndexOfDjDeck);
        final String _tmp_djdeckmodel;
        _tmp_djdeckmodel = _cursor.getString(_cursorIndexOfDjDeckModel);
        final String _tmp_equipments;
        _tmp_equipments = _cursor.getString(_cursorIndexOfEquipments);
        final String _tmp_cardid;
        _tmp_cardid = _cursor.getString(_cursorIndexOfCardId);
        final long _tmp_createDate;
        _tmp_createDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmp_updateDate;
        _tmp_updateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmp_active;
        // getString returns null for a NULL column, so any of these String fields may reach
        // EventData as null.
        _tmp_active = _cursor.getString(_cursorIndexOfActive);
        final String _tmp_deleted;
        _tmp_deleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmp_eventtypenames;
        _tmp_eventtypenames = _cursor.getString(_cursorIndexOfEventTypeNames);
        final String _tmp_artisttypenames;
        _tmp_artisttypenames = _cursor.getString(_cursorIndexOfArtistTypeNames);
        final String _tmp_genrenames;
        _tmp_genrenames = _cursor.getString(_cursorIndexOfGenreNames);
        final String _tmp_strStartTime;
        _tmp_strStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
        final String _tmp_strEndTime;
        _tmp_strEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
        final String _tmp_strStartDate;
        _tmp_strStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
        final String _tmp_strEndDate;
        _tmp_strEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
        final String _tmp_strSetUpTime;
        _tmp_strSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
        final String _tmp_booked;
        _tmp_booked = _cursor.getString(_cursorIndexOfBooked);
        final String _tmp_bookedoffers;
        _tmp_bookedoffers = _cursor.getString(_cursorIndexOfBookedOffers);
        final String _tmp_eventbookedby;
        _tmp_eventbookedby = _cursor.getString(_cursorIndexOfEventBookedBy);
        final String _tmp_offerscount;
        _tmp_offerscount = _cursor.getString(_cursorIndexOfOffersCount);
        final String _tmp_interestcount;
        _tmp_interestcount = _cursor.getString(_cursorIndexOfInterestCount);
        final String _tmp_recurring;
        _tmp_recurring = _cursor.getString(_cursorIndexOfRecurring);
        final String _tmp_recurringtype;
        _tmp_recurringtype = _cursor.getString(_cursorIndexOfRecurringType);
        final String _tmp_recurringno;
        _tmp_recurringno = _cursor.getString(_cursorIndexOfRecurringNo);
        final String _tmp_recurringid;
        _tmp_recurringid = _cursor.getString(_cursorIndexOfRecurringId);
        final String _tmp_tempo;
        _tmp_tempo = _cursor.getString(_cursorIndexOfTempo);
        final String _tmp_vibe;
        _tmp_vibe = _cursor.getString(_cursorIndexOfVibe);
        final String _tmp_parkinginstruction;
        _tmp_parkinginstruction = _cursor.getString(_cursorIndexOfParkingInstruction);
        final String _tmp_artistequipmentrequired;
        _tmp_artistequipmentrequired = _cursor.getString(_cursorIndexOfArtistEquipmentRequired);
        final String _tmp_equipmentimages;
        _tmp_equipmentimages = _cursor.getString(_cursorIndexOfEquipmentImages);
        final String _tmp_mixer;
        _tmp_mixer = _cursor.getString(_cursorIndexOfMixer);
        final String _tmp_artistavailable;
        _tmp_artistavailable = _cursor.getString(_cursorIndexOfArtistAvailable);
        final String _tmp_paymenttype;
        _tmp_paymenttype = _cursor.getString(_cursorIndexOfPaymentType);
        final String _tmp_roomname;
        _tmp_roomname = _cursor.getString(_cursorIndexOfRoomName);
        final String _tmp_eventkind;
        _tmp_eventkind = _cursor.getString(_cursorIndexOfEventKind);
        final String _tmp_supplierbrief;
        _tmp_supplierbrief = _cursor.getString(_cursorIndexOfSupplierBrief);
        final double _tmp_booking_fees;
        // booking_fees is read as a double. A NULL reads as 0.0, so a missing fee and a zero fee
        // cannot be told apart here.
        _tmp_booking_fees = _cursor.getDouble(_cursorIndexOfBookingFees);
        // Arguments are passed by position and most are Strings, so a wrong order still compiles
        // and silently mixes fields. The order must follow EventData's constructor parameters, not
        // the order the columns were looked up. For example, strStartDate and strEndDate are
        // passed before strStartTime and strEndTime, although the time columns were looked up
        // first.
        _item = new EventData(_tmp_id,_tmp_eventId,_tmp_profileid,_tmp_eventname,_tmp_startDate,_tmp_endDate,_tmp_startTime,_tmp_endTime,_tmp_setUpTime,_tmp_venueName,_tmp_address,_tmp_place,_tmp_eventTypesIds,_tmp_eventTypeAge,_tmp_eventTypeOtherText,_tmp_eventtypeadditionaldetails,_tmp_artistTypesIds,_tmp_genresIds,_tmp_arrivalpointinstruction,_tmp_whototalktoinstruction,_tmp_loadingpointinstruction,_tmp_otherinstruction,_tmp_eventbudget,_tmp_pasystem,_tmp_microphone,_tmp_microphonecount,_tmp_djdeck,_tmp_djdeckmodel,_tmp_equipments,_tmp_cardid,_tmp_createDate,_tmp_updateDate,_tmp_active,_tmp_deleted,_tmp_eventtypenames,_tmp_artisttypenames,_tmp_genrenames,_tmp_strStartDate,_tmp_strEndDate,_tmp_strStartTime,_tmp_strEndTime,_tmp_strSetUpTime,_tmp_booked,_tmp_bookedoffers,_tmp_eventbookedby,_tmp_offerscount,_tmp_interestcount,_tmp_recurring,_tmp_recurringtype,_tmp_recurringno,_tmp_recurringid,_tmp_tempo,_tmp_vibe,_tmp_parkinginstruction,_tmp_artistequipmentrequired,_tmp_equipmentimages,_tmp_mixer,_tmp_artistavailable,_tmp_paymenttype,_tmp_roomname,_tmp_eventkind,_tmp_supplierbrief,_tmp_booking_fees);
        _result.add(_item);
      }
      // The return inside try still runs the finally block, so the cursor and statement are
      // released before the caller receives the list.
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a column lookup or a row read throws.
      _cursor.close();
      // release() hands the statement back to Room's shared pool, so _statement must not be used
      // after this line.
      _statement.release();
    }
  }

  // Returns every event whose startDate equals the given value. This includes booked, inactive and
  // deleted rows, because no other column is filtered.
  @Override
  public List<EventData> getEventsDate(long date) {
    // The match is exact equality on the stored long. A date that differs from the stored value by
    // even 1 matches nothing. With no ORDER BY, rows come back in whatever order SQLite produces.
    final String _sql = "SELECT * FROM EventData where startDate = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // date is a primitive long, so unlike recurringId it can never be bound as NULL.
    _statement.bindLong(_argIndex, date);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The lookups and row mapping below repeat those of getEventsByRecurringId. A column added
      // to or removed from EventData has to be changed in both methods.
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
      // The capacity comes from the row count, which for an unmatched date is 0.
      final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp_eventId;
        _tmp_eventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmp_profileid;
        _tmp_profileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmp_eventname;
        _tmp_eventname = _cursor.getString(_cursorIndexOfEventname);
        final long _tmp_startDate;
        _tmp_startDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmp_endDate;
        _tmp_endDate = _cursor.getLong(_cursorIndexOfEndDate);
        final long _tmp_startTime;
        _tmp_startTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmp_endTime;
        _tmp_endTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmp_setUpTime;
        _tmp_setUpTime = _cursor.getLong(_cursorIndexOfSetUpTime);
        final String _tmp_venueName;
        _tmp_venueName = _cursor.getString(_cursorIndexOfVenueName);
        final String _tmp_address;
        _tmp_address = _cursor.getString(_cursorIndexOfAddress);
        final String _tmp_place;
        _tmp_place = _cursor.getString(_cursorIndexOfPlace);
        final String _tmp_eventTypesIds;
        _tmp_eventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
        final String _tmp_eventTypeAge;
        _tmp_eventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
        final String _tmp_eventTypeOtherText;
        _tmp_eventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
        final String _tmp_eventtypeadditionaldetails;
        _tmp_eventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventTypeAdditionalDetails);
        final String _tmp_artistTypesIds;
        _tmp_artistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        final String _tmp_genresIds;
        _tmp_genresIds = _cursor.getString(_cursorIndexOfGenresIds);
        final String _tmp_arrivalpointinstruction;
        _tmp_arrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalPointInstruction);
        final String _tmp_whototalktoinstruction;
        _tmp_whototalktoinstruction = _cursor.getString(_cursorIndexOfWhoToTalkToInstruction);
        final String _tmp_loadingpointinstruction;
        _tmp_loadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingPointInstruction);
        final String _tmp_otherinstruction;
        _tmp_otherinstruction = _cursor.getString(_cursorIndexOfOtherInstruction);
        final String _tmp_eventbudget;
        _tmp_eventbudget = _cursor.getString(_cursorIndexOfEventBudget);
        final String _tmp_pasystem;
        _tmp_pasystem = _cursor.getString(_cursorIndexOfPaSystem);
        final String _tmp_microphone;
        _tmp_microphone = _cursor.getString(_cursorIndexOfMicrophone);
        final String _tmp_microphonecount;
        _tmp_microphonecount = _cursor.getString(_cursorIndexOfMicrophoneCount);
        final String _tmp_djdeck;
        _tmp_djdeck = _cursor.getString(_cursorIndexOfDjDeck);
        final String _tmp_djdeckmodel;
        _tmp_djdeckmodel = _cursor.getString(_cursorIndexOfDjDeckModel);
        final String _tmp_equipments;
        _tmp_equipments = _cursor.getString(_cursorIndexOfEquipments);
        final String _tmp_cardid;
        _tmp_cardid = _cursor.getString(_cursorIndexOfCardId);
        final long _tmp_createDate;
        _tmp_createDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmp_updateDate;
        _tmp_updateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmp_active;
        _tmp_active = _cursor.getString(_cursorIndexOfActive);
        final String _tmp_deleted;
        _tmp_deleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmp_eventtypenames;
        _tmp_eventtypenames = _cursor.getString(_cursorIndexOfEventTypeNames);
        final String _tmp_artisttypenames;
        _tmp_artisttypenames = _cursor.getString(_cursorIndexOfArtistTypeNames);
        final String _tmp_genrenames;
        _tmp_genrenames = _cursor.getString(_cursorIndexOfGenreNames);
        final String _tmp_strStartTime;
        _tmp_strStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
        final String _tmp_strEndTime;
        _tmp_strEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
        final String _tmp_strStartDate;
        _tmp_strStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
        final String _tmp_strEndDate;
        _tmp_strEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
        final String _tmp_strSetUpTime;
        _tmp_strSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
        final String _tmp_booked;
        _tmp_booked = _cursor.getString(_cursorIndexOfBooked);
        final String _tmp_bookedoffers;
        _tmp_bookedoffers = _cursor.getString(_cursorIndexOfBookedOffers);
        final String _tmp_eventbookedby;
        _tmp_eventbookedby = _cursor.getString(_cursorIndexOfEventBookedBy);
        final String _tmp_offerscount;
        _tmp_offerscount = _cursor.getString(_cursorIndexOfOffersCount);
        final String _tmp_interestcount;
        _tmp_interestcount = _cursor.getString(_cursorIndexOfInterestCount);
        final String _tmp_recurring;
        _tmp_recurring = _cursor.getString(_cursorIndexOfRecurring);
        final String _tmp_recurringtype;
        _tmp_recurringtype = _cursor.getString(_cursorIndexOfRecurringType);
        final String _tmp_recurringno;
        _tmp_recurringno = _cursor.getString(_cursorIndexOfRecurringNo);
        final String _tmp_recurringid;
        _tmp_recurringid = _cursor.getString(_cursorIndexOfRecurringId);
        final String _tmp_tempo;
        _tmp_tempo = _cursor.getString(_cursorIndexOfTempo);
        final String _tmp_vibe;
        _tmp_vibe = _cursor.getString(_cursorIndexOfVibe);
        final String _tmp_parkinginstruction;
        _tmp_parkinginstruction = _cursor.getString(_cursorIndexOfParkingInstruction);
        final String _tmp_artistequipmentrequired;
        _tmp_artistequipmentrequired = _cursor.getString(_cursorIndexOfArtistEquipmentRequired);
        final String _tmp_equipmentimages;
        _tmp_equipmentimages = _cursor.getString(_cursorIndexOfEquipmentImages);
        final String _tmp_mixer;
        _tmp_mixer = _cursor.getString(_cursorIndexOfMixer);
        final String _tmp_artistavailable;
        _tmp_artistavailable = _cursor.getString(_cursorIndexOfArtistAvailable);
        final String _tmp_paymenttype;
        _tmp_paymenttype = _cursor.getString(_cursorIndexOfPaymentType);
        final String _tmp_roomname;
        _tmp_roomname = _cursor.getString(_cursorIndexOfRoomName);
        final String _tmp_eventkind;
        _tmp_eventkind = _cursor.getString(_cursorIndexOfEventKind);
        final String _tmp_supplierbrief;
        _tmp_supplierbrief = _cursor.getString(_cursorIndexOfSupplierBrief);
        final double _tmp_booking_fees;
        _tmp_booking_fees = _cursor.getDouble(_cursorIndexOfBookingFees);
        // Same positional order as in getEventsByRecurringId. The date strings again come before
        // the time strings, following EventData's constructor.
        _item = new EventData(_tmp_id,_tmp_eventId,_tmp_profileid,_tmp_eventname,_tmp_startDate,_tmp_endDate,_tmp_startTime,_tmp_endTime,_tmp_setUpTime,_tmp_venueName,_tmp_address,_tmp_place,_tmp_eventTypesIds,_tmp_eventTypeAge,_tmp_eventTypeOtherText,_tmp_eventtypeadditionaldetails,_tmp_artistTypesIds,_tmp_genresIds,_tmp_arrivalpointinstruction,_tmp_whototalktoinstruction,_tmp_loadingpointinstruction,_tmp_otherinstruction,_tmp_eventbudget,_tmp_pasystem,_tmp_microphone,_tmp_microphonecount,_tmp_djdeck,_tmp_djdeckmodel,_tmp_equipments,_tmp_cardid,_tmp_createDate,_tmp_updateDate,_tmp_active,_tmp_deleted,_tmp_eventtypenames,_tmp_artisttypenames,_tmp_genrenames,_tmp_strStartDate,_tmp_strEndDate,_tmp_strStartTime,_tmp_strEndTime,_tmp_strSetUpTime,_tmp_booked,_tmp_bookedoffers,_tmp_eventbookedby,_tmp_offerscount,_tmp_interestcount,_tmp_recurring,_tmp_recurringtype,_tmp_recurringno,_tmp_recurringid,_tmp_tempo,_tmp_vibe,_tmp_parkinginstruction,_tmp_artistequipmentrequired,_tmp_equipmentimages,_tmp_mixer,_tmp_artistavailable,_tmp_paymenttype,_tmp_roomname,_tmp_eventkind,_tmp_supplierbrief,_tmp_booking_fees);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, in the same order as the first
      // method, and this runs whether or not mapping succeeded.
      _cursor.close();
      _statement.release();
    }
  }

}
