package sylanor.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import sylanor.data.EventData;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads EventData rows through the Room database held below. Every query maps all columns of the
 * EventData table by name into the EventData constructor.
 */
public final class EventsDao_Impl implements EventsDao {
  /**
   * All queries in this class run on this database on the calling thread, and each call opens and
   * closes its own cursor.
   */
  private final RoomDatabase __db;

  /**
   * Lists a profile's events for copying. A recurring series appears once, and each non-recurring
   * event appears on its own, sorted by start date. The result is never null and is empty when
   * nothing matches.
   */
  @Override
  public List<EventData> getEventsByProfileIdForCopyEvent(String profileId) {
    // The first SELECT keeps one row per recurring series by grouping on recurringid, and the
    // second adds every single event whose recurringid is '0'. In SQLite, SELECT * with GROUP BY
    // takes the other columns from one row of each group, and which row is not specified, so the
    // copied series entry may be any of its occurrences. UNION also drops rows that are identical
    // in every column. ORDER BY startDate sorts the combined result, not just the second half.
    // Rows whose recurringid is NULL match neither '!= 0' nor '= 0', so they never appear.
    final String _sql = "SELECT * FROM EventData where profileid = ? and recurringid != '0' GROUP BY recurringid UNION SELECT * FROM EventData where profileid = ? and recurringid = '0' ORDER BY startDate";
    // The second argument is the number of '?' placeholders in the SQL, here 2. The statement
    // object is drawn from a shared pool and must be released once the cursor is done with it,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same profileId fills both placeholders, one for each half of the UNION. If the query
    // gains or loses a placeholder, the count given to acquire and these bindings must change with
    // it.
    int _argIndex = 1;
    // A null profileId binds SQL NULL, and 'profileid = NULL' is never true, so a null argument
    // yields an empty list rather than an error.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 2;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // The cursor holds database resources until closed. Everything after this point sits inside
    // try so that close and release run even if a column lookup or read throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing. Every name
      // below must therefore match a column of the EventData table, and both halves of the UNION
      // return the same columns because both use SELECT * on that one table.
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
      final int _cursorIndexOfEventTypeadditionaldetails = _cursor.getColumnIndexOrThrow("eventtypeadditionaldetails");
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
      // The string time columns are looked up before the string date columns. This lookup order is
      // harmless, but the constructor call below uses a different order.
      final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
      final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
      final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
      final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
      final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
      final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
      final int _cursorIndexOfBookedoffers = _cursor.getColumnIndexOrThrow("bookedoffers");
      final int _cursorIndexOfEventbookedby = _cursor.getColumnIndexOrThrow("eventbookedby");
      final int _cursorIndexOfOfferscount = _cursor.getColumnIndexOrThrow("offerscount");
      final int _cursorIndexOfInterestcount = _cursor.getColumnIndexOrThrow("interestcount");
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
      // Sized to the row count so the list does not grow while filling.
      final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
      // Each pass maps the current row to a new EventData. The cursor starts before the first row,
      // so the first moveToNext lands on row one, and the loop ends when no row is left.
      while(_cursor.moveToNext()) {
        final EventData _item;
        final int _tmpId;
        // Numeric reads do not report NULL. A NULL _id, date, time, create or update value comes
        // back as 0, so a caller cannot tell a stored 0 from a missing value.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        // String reads return null for a NULL column, so any of these EventData fields may be
        // null.
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpProfileid;
        _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmpEventname;
        _tmpEventname = _cursor.getString(_cursorIndexOfEventname);
        final long _tmpStartDate;
        // Start and end dates and times are kept as whole numbers here. Their formatted forms come
        // separately from the str-prefixed columns.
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
        _tmpEventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventTypeadditionaldetails);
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
        // active and deleted are read as strings, so any check on them compares text rather than
        // numbers or booleans.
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
        final String _tmpOfferscount;
        // Offer and interest counts are stored as text and reach EventData unparsed.
        _tmpOfferscount = _cursor.getString(_cursorIndexOfOfferscount);
        final String _tmpInterestcount;
        _tmpInterestcount = _cursor.getString(_cursorIndexOfInterestcount);
        final String _tmpRecurring;
        _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
        final String _tmpRecurringtype;
        _tmpRecurringtype = _cursor.getString(_cursorIndexOfRecurringtype);
        final String _tmpRecurringno;
        _tmpRecurringno = _cursor.getString(_cursorIndexOfRecurringno);
        final String _tmpRecurringid;
        // recurringid is the value the query above groups on, and '0' marks an event that is not
        // part of a series.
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
        final double _tmpBooking_fees;
        // booking_fees is the only floating-point column. A NULL value reads as 0.0.
        _tmpBooking_fees = _cursor.getDouble(_cursorIndexOfBookingFees);
        // Arguments must follow the EventData constructor's parameter order, not the order the
        // columns were looked up. The four string date and time fields are passed as start date,
        // end date, start time, end time, although strStartTime and strEndTime were read first.
        // Swapping them would compile, since all four are strings, but would silently mix up the
        // fields.
        _item = new EventData(_tmpId,_tmpEventId,_tmpProfileid,_tmpEventname,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime,_tmpSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventtypeadditionaldetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalpointinstruction,_tmpWhototalktoinstruction,_tmpLoadingpointinstruction,_tmpOtherinstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophonecount,_tmpDjdeck,_tmpDjdeckmodel,_tmpEquipments,_tmpCardid,_tmpCreateDate,_tmpUpdateDate,_tmpActive,_tmpDeleted,_tmpEventtypenames,_tmpArtisttypenames,_tmpGenrenames,_tmpStrStartDate,_tmpStrEndDate,_tmpStrStartTime,_tmpStrEndTime,_tmpStrSetUpTime,_tmpBooked,_tmpBookedoffers,_tmpEventbookedby,_tmpOfferscount,_tmpInterestcount,_tmpRecurring,_tmpRecurringtype,_tmpRecurringno,_tmpRecurringid,_tmpTempo,_tmpVibe,_tmpParkinginstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpArtistavailable,_tmpPaymenttype,_tmpRoomname,_tmpEventkind,_tmpSupplierbrief,_tmpBooking_fees);
        _result.add(_item);
      }
      // An empty cursor skips the loop and returns an empty list.
      return _result;
    } finally {
      // Close the cursor before releasing the statement. After release the statement may be reused
      // by another query, so it must not be touched again here.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single event by its eventId. Returns null when no row matches.
   */
  @Override
  public EventData getEventsById(String eventId) {
    // There is no LIMIT or ORDER BY. If several rows share one eventId, only the first row the
    // cursor yields is returned, and which one that is is not defined.
    final String _sql = "SELECT * FROM EventData where eventId = ?";
    // One placeholder, so one binding below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null eventId binds SQL NULL. 'eventId = NULL' matches nothing, so the method returns null.
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    // Resources opened here are freed in the finally block on every path, including when a missing
    // column throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same column set as the list query above. A rename in the EventData table must be made in
      // both methods, or the lookup throws at run time.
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
      final int _cursorIndexOfEventTypeadditionaldetails = _cursor.getColumnIndexOrThrow("eventtypeadditionaldetails");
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
      final int _cursorIndexOfOfferscount = _cursor.getColumnIndexOrThrow("offerscount");
      final int _cursorIndexOfInterestcount = _cursor.getColumnIndexOrThrow("interestcount");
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
      final EventData _result;
      // moveToFirst is false on an empty result, which leads to the null return. Any further rows
      // are left unread.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // As in the list method, NULL numeric columns read as 0 and NULL text columns read as
        // null.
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
        _tmpEventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventTypeadditionaldetails);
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
        final String _tmpOfferscount;
        _tmpOfferscount = _cursor.getString(_cursorIndexOfOfferscount);
        final String _tmpInterestcount;
        _tmpInterestcount = _cursor.getString(_cursorIndexOfInterestcount);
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
        final double _tmpBooking_fees;
        _tmpBooking_fees = _cursor.getDouble(_cursorIndexOfBookingFees);
        // Same constructor order as the list method, with string dates passed before string times.
        _result = new EventData(_tmpId,_tmpEventId,_tmpProfileid,_tmpEventname,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime,_tmpSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventtypeadditionaldetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalpointinstruction,_tmpWhototalktoinstruction,_tmpLoadingpointinstruction,_tmpOtherinstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophonecount,_tmpDjdeck,_tmpDjdeckmodel,_tmpEquipments,_tmpCardid,_tmpCreateDate,_tmpUpdateDate,_tmpActive,_tmpDeleted,_tmpEventtypenames,_tmpArtisttypenames,_tmpGenrenames,_tmpStrStartDate,_tmpStrEndDate,_tmpStrStartTime,_tmpStrEndTime,_tmpStrSetUpTime,_tmpBooked,_tmpBookedoffers,_tmpEventbookedby,_tmpOfferscount,_tmpInterestcount,_tmpRecurring,_tmpRecurringtype,_tmpRecurringno,_tmpRecurringid,_tmpTempo,_tmpVibe,_tmpParkinginstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpArtistavailable,_tmpPaymenttype,_tmpRoomname,_tmpEventkind,_tmpSupplierbrief,_tmpBooking_fees);
      } else {
        // A missing event is reported as null rather than by an exception, so callers must check
        // for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, matching the list method.
      _cursor.close();
      _statement.release();
    }
  }
}
