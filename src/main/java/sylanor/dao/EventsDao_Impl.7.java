package sylanor.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import sylanor.data.EventData;

/**
 * This is the Room DAO for EventData. Each method takes a pooled statement, binds its one argument
 * and maps at most the first row into an EventData. It always closes the cursor and releases the
 * statement, whether mapping returns or throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl implements EventsDao {
  // Both query methods run their statements through this database handle.
  private final RoomDatabase __db;



  // Returns the most recently created row for the profile whose artistTypesIds does not contain
  // the quoted token "6", or null if there is none. Only the first row of the ordered result is
  // read. If several rows share the newest createDate, which one is returned is not defined.
  @Override
  public EventData getNonDJEventByProfileId(String userId) {
    // The quotes around 6 are part of the pattern, so the text must contain the three characters
    // "6" in a row. For example, "16" or "60" alone does not match, because the character next to
    // the 6 is a digit, not a quote. A NULL artistTypesIds makes NOT LIKE yield NULL, so such rows
    // are left out here and also by the LIKE query in getDJEventByProfileId. For NULL values the
    // two methods are not complements.
    final String _sql = "SELECT * FROM EventData where profileid = ? and artistTypesIds NOT LIKE '%\"6\"%' ORDER BY createDate desc";
    // The argument count of 1 must equal the number of ? placeholders in the SQL. Adding a
    // placeholder means raising it and binding the new index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    // A null userId binds SQL NULL. "profileid = NULL" is never true, so a null argument always
    // gives a null result. It does not match rows whose profileid is NULL.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every column index is resolved before moveToFirst. A missing column therefore throws
      // IllegalArgumentException even when the query matches no rows. Lookup is by name, so the
      // column order of SELECT * does not matter, but every name must exist in the EventData
      // table.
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
      // Several column names from here on differ in form from the variables that hold them, for
      // example eventtypenames and booking_fees. The string must follow the column name in the
      // table, not the Java name.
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
      // moveToFirst returns false on an empty cursor, which leads to the null result. Rows after
      // the first are never visited.
      if(_cursor.moveToFirst()) {
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp_eventId;
        _tmp_eventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmp_profileid;
        _tmp_profileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmp_eventname;
        _tmp_eventname = _cursor.getString(_cursorIndexOfEventname);
        final long _tmp_startDate;
        // Dates and times are read as primitive longs, so a NULL stored here cannot be told apart
        // from a stored number. The same holds for _id as an int and booking_fees as a double.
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
        _tmp_eventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventtypeadditionaldetails);
        final String _tmp_artistTypesIds;
        _tmp_artistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        final String _tmp_genresIds;
        _tmp_genresIds = _cursor.getString(_cursorIndexOfGenresIds);
        final String _tmp_arrivalpointinstruction;
        _tmp_arrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalpointinstruction);
        final String _tmp_whototalktoinstruction;
        _tmp_whototalktoinstruction = _cursor.getString(_cursorIndexOfWhototalktoinstruction);
        final String _tmp_loadingpointinstruction;
        _tmp_loadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingpointinstruction);
        final String _tmp_otherinstruction;
        _tmp_otherinstruction = _cursor.getString(_cursorIndexOfOtherinstruction);
        final String _tmp_eventbudget;
        _tmp_eventbudget = _cursor.getString(_cursorIndexOfEventbudget);
        final String _tmp_pasystem;
        _tmp_pasystem = _cursor.getString(_cursorIndexOfPasystem);
        final String _tmp_microphone;
        _tmp_microphone = _cursor.getString(_cursorIndexOfMicrophone);
        final String _tmp_microphonecount;
        _tmp_microphonecount = _cursor.getString(_cursorIndexOfMicrophonecount);
        final String _tmp_djdeck;
        _tmp_djdeck = _cursor.getString(_cursorIndexOfDjdeck);
        final String _tmp_djdeckmodel;
        _tmp_djdeckmodel = _cursor.getString(_cursorIndexOfDjdeckmodel);
        final String _tmp_equipments;
        _tmp_equipments = _cursor.getString(_cursorIndexOfEquipments);
        final String _tmp_cardid;
        _tmp_cardid = _cursor.getString(_cursorIndexOfCardid);
        final long _tmp_createDate;
        _tmp_createDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmp_updateDate;
        _tmp_updateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmp_active;
        // active, deleted, booked and the count columns are read as strings, and this mapping
        // never converts them to numbers. Callers receive them as text.
        _tmp_active = _cursor.getString(_cursorIndexOfActive);
        final String _tmp_deleted;
        _tmp_deleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmp_eventTypeNames;
        _tmp_eventTypeNames = _cursor.getString(_cursorIndexOfEventTypeNames);
        final String _tmp_artistTypeNames;
        _tmp_artistTypeNames = _cursor.getString(_cursorIndexOfArtistTypeNames);
        final String _tmp_genreNames;
        _tmp_genreNames = _cursor.getString(_cursorIndexOfGenreNames);
        final String _tmp_strStartTime;
        // The str* columns are read as start time, end time, start date, end date. They are passed
        // to the constructor as start date, end date, start time, end time. The constructor call,
        // not the read order, must follow EventData's parameter order.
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
        final String _tmp_bookedOffers;
        _tmp_bookedOffers = _cursor.getString(_cursorIndexOfBookedOffers);
        final String _tmp_eventBookedBy;
        _tmp_eventBookedBy = _cursor.getString(_cursorIndexOfEventBookedBy);
        final String _tmp_offersCount;
        _tmp_offersCount = _cursor.getString(_cursorIndexOfOffersCount);
        final String _tmp_interestCount;
        _tmp_interestCount = _cursor.getString(_cursorIndexOfInterestCount);
        final String _tmp_recurring;
        _tmp_recurring = _cursor.getString(_cursorIndexOfRecurring);
        final String _tmp_recurringtype;
        _tmp_recurringtype = _cursor.getString(_cursorIndexOfRecurringtype);
        final String _tmp_recurringno;
        _tmp_recurringno = _cursor.getString(_cursorIndexOfRecurringno);
        final String _tmp_recurringid;
        _tmp_recurringid = _cursor.getString(_cursorIndexOfRecurringid);
        final String _tmp_tempo;
        _tmp_tempo = _cursor.getString(_cursorIndexOfTempo);
        final String _tmp_vibe;
        _tmp_vibe = _cursor.getString(_cursorIndexOfVibe);
        final String _tmp_parkinginstruction;
        _tmp_parkinginstruction = _cursor.getString(_cursorIndexOfParkinginstruction);
        final String _tmp_artistequipmentrequired;
        _tmp_artistequipmentrequired = _cursor.getString(_cursorIndexOfArtistequipmentrequired);
        final String _tmp_equipmentimages;
        _tmp_equipmentimages = _cursor.getString(_cursorIndexOfEquipmentimages);
        final String _tmp_mixer;
        _tmp_mixer = _cursor.getString(_cursorIndexOfMixer);
        final String _tmp_artistavailable;
        _tmp_artistavailable = _cursor.getString(_cursorIndexOfArtistavailable);
        final String _tmp_paymenttype;
        _tmp_paymenttype = _cursor.getString(_cursorIndexOfPaymenttype);
        final String _tmp_roomname;
        _tmp_roomname = _cursor.getString(_cursorIndexOfRoomname);
        final String _tmp_eventkind;
        _tmp_eventkind = _cursor.getString(_cursorIndexOfEventkind);
        final String _tmp_supplierbrief;
        _tmp_supplierbrief = _cursor.getString(_cursorIndexOfSupplierbrief);
        final double _tmp_booking_fees;
        _tmp_booking_fees = _cursor.getDouble(_cursorIndexOfBookingFees);

        // The constructor is positional, with 63 arguments, one per column index resolved above.
        // Most neighbouring arguments are Strings, so swapping two still compiles and quietly puts
        // data in the wrong field.
        _result = new EventData(_tmp_id,_tmp_eventId,_tmp_profileid,_tmp_eventname, _tmp_startDate,

                _tmp_endDate, _tmp_startTime,_tmp_endTime,_tmp_setUpTime,_tmp_venueName,_tmp_address,_tmp_place,_tmp_eventTypesIds,_tmp_eventTypeAge,
                _tmp_eventTypeOtherText,_tmp_eventtypeadditionaldetails,_tmp_artistTypesIds,_tmp_genresIds,_tmp_arrivalpointinstruction,_tmp_whototalktoinstruction,_tmp_loadingpointinstruction,
                _tmp_otherinstruction,_tmp_eventbudget,_tmp_pasystem,_tmp_microphone,_tmp_microphonecount,_tmp_djdeck,_tmp_djdeckmodel,_tmp_equipments,_tmp_cardid,_tmp_createDate,
                _tmp_updateDate,_tmp_active,_tmp_deleted,_tmp_eventTypeNames,_tmp_artistTypeNames,_tmp_genreNames,_tmp_strStartDate,_tmp_strEndDate,_tmp_strStartTime,_tmp_strEndTime,_tmp_strSetUpTime,_tmp_booked,_tmp_bookedOffers,_tmp_eventBookedBy,_tmp_offersCount,_tmp_interestCount,_tmp_recurring,_tmp_recurringtype,
                _tmp_recurringno,_tmp_recurringid,_tmp_tempo,_tmp_vibe,_tmp_parkinginstruction,_tmp_artistequipmentrequired,_tmp_equipmentimages,_tmp_mixer,_tmp_artistavailable,_tmp_paymenttype,_tmp_roomname,_tmp_eventkind,_tmp_supplierbrief,_tmp_booking_fees);
      } else {
        // An empty result gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // This runs on the return path and on any exception thrown while mapping the row. The cursor
      // is closed before its statement is released.
      _cursor.close();
      // release hands the statement back to Room's pool for reuse by later queries, so it must not
      // be touched after this line.
      _statement.release();
    }
  }



  // This is the same mapping as getNonDJEventByProfileId with the filter inverted. It returns the
  // most recently created row for the profile whose artistTypesIds contains the quoted token "6",
  // or null.
  @Override
  public EventData getDJEventByProfileId(String userId) {
    // This pattern is the inverse of the one in getNonDJEventByProfileId. If one is edited, the
    // other has to follow, or a row may match both queries or neither. As there, "16" alone does
    // not match, and rows with a NULL artistTypesIds are left out.
    final String _sql = "SELECT * FROM EventData where profileid = ? and artistTypesIds LIKE '%\"6\"%' ORDER BY createDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds SQL NULL, which never equals profileid. This method then always returns
    // null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // As in getNonDJEventByProfileId, a column missing from the table throws here, before any
      // row is checked.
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
      if(_cursor.moveToFirst()) {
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
        _tmp_eventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventtypeadditionaldetails);
        final String _tmp_artistTypesIds;
        _tmp_artistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        final String _tmp_genresIds;
        _tmp_genresIds = _cursor.getString(_cursorIndexOfGenresIds);
        final String _tmp_arrivalpointinstruction;
        _tmp_arrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalpointinstruction);
        final String _tmp_whototalktoinstruction;
        _tmp_whototalktoinstruction = _cursor.getString(_cursorIndexOfWhototalktoinstruction);
        final String _tmp_loadingpointinstruction;
        _tmp_loadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingpointinstruction);
        final String _tmp_otherinstruction;
        _tmp_otherinstruction = _cursor.getString(_cursorIndexOfOtherinstruction);
        final String _tmp_eventbudget;
        _tmp_eventbudget = _cursor.getString(_cursorIndexOfEventbudget);
        final String _tmp_pasystem;
        _tmp_pasystem = _cursor.getString(_cursorIndexOfPasystem);
        final String _tmp_microphone;
        _tmp_microphone = _cursor.getString(_cursorIndexOfMicrophone);
        final String _tmp_microphonecount;
        _tmp_microphonecount = _cursor.getString(_cursorIndexOfMicrophonecount);
        final String _tmp_djdeck;
        _tmp_djdeck = _cursor.getString(_cursorIndexOfDjdeck);
        final String _tmp_djdeckmodel;
        _tmp_djdeckmodel = _cursor.getString(_cursorIndexOfDjdeckmodel);
        final String _tmp_equipments;
        _tmp_equipments = _cursor.getString(_cursorIndexOfEquipments);
        final String _tmp_cardid;
        _tmp_cardid = _cursor.getString(_cursorIndexOfCardid);
        final long _tmp_createDate;
        _tmp_createDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmp_updateDate;
        _tmp_updateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmp_active;
        _tmp_active = _cursor.getString(_cursorIndexOfActive);
        final String _tmp_deleted;
        _tmp_deleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmp_eventTypeNames;
        _tmp_eventTypeNames = _cursor.getString(_cursorIndexOfEventTypeNames);
        final String _tmp_artistTypeNames;
        _tmp_artistTypeNames = _cursor.getString(_cursorIndexOfArtistTypeNames);
        final String _tmp_genreNames;
        _tmp_genreNames = _cursor.getString(_cursorIndexOfGenreNames);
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
        final String _tmp_bookedOffers;
        _tmp_bookedOffers = _cursor.getString(_cursorIndexOfBookedOffers);
        final String _tmp_eventBookedBy;
        _tmp_eventBookedBy = _cursor.getString(_cursorIndexOfEventBookedBy);
        final String _tmp_offersCount;
        _tmp_offersCount = _cursor.getString(_cursorIndexOfOffersCount);
        final String _tmp_interestCount;
        _tmp_interestCount = _cursor.getString(_cursorIndexOfInterestCount);
        final String _tmp_recurring;
        _tmp_recurring = _cursor.getString(_cursorIndexOfRecurring);
        final String _tmp_recurringtype;
        _tmp_recurringtype = _cursor.getString(_cursorIndexOfRecurringtype);
        final String _tmp_recurringno;
        _tmp_recurringno = _cursor.getString(_cursorIndexOfRecurringno);
        final String _tmp_recurringid;
        _tmp_recurringid = _cursor.getString(_cursorIndexOfRecurringid);
        final String _tmp_tempo;
        _tmp_tempo = _cursor.getString(_cursorIndexOfTempo);
        final String _tmp_vibe;
        _tmp_vibe = _cursor.getString(_cursorIndexOfVibe);
        final String _tmp_parkinginstruction;
        _tmp_parkinginstruction = _cursor.getString(_cursorIndexOfParkinginstruction);
        final String _tmp_artistequipmentrequired;
        _tmp_artistequipmentrequired = _cursor.getString(_cursorIndexOfArtistequipmentrequired);
        final String _tmp_equipmentimages;
        _tmp_equipmentimages = _cursor.getString(_cursorIndexOfEquipmentimages);
        final String _tmp_mixer;
        _tmp_mixer = _cursor.getString(_cursorIndexOfMixer);
        final String _tmp_artistavailable;
        _tmp_artistavailable = _cursor.getString(_cursorIndexOfArtistavailable);
        final String _tmp_paymenttype;
        _tmp_paymenttype = _cursor.getString(_cursorIndexOfPaymenttype);
        final String _tmp_roomname;
        _tmp_roomname = _cursor.getString(_cursorIndexOfRoomname);
        final String _tmp_eventkind;
        _tmp_eventkind = _cursor.getString(_cursorIndexOfEventkind);
        final String _tmp_supplierbrief;
        _tmp_supplierbrief = _cursor.getString(_cursorIndexOfSupplierbrief);
        final double _tmp_booking_fees;
        _tmp_booking_fees = _cursor.getDouble(_cursorIndexOfBookingFees);

        // This argument list must stay identical to the one in getNonDJEventByProfileId, including
        // the reordered str* dates and times.
        _result = new EventData(_tmp_id,_tmp_eventId,_tmp_profileid,_tmp_eventname, _tmp_startDate,

                _tmp_endDate, _tmp_startTime,_tmp_endTime,_tmp_setUpTime,_tmp_venueName,_tmp_address,_tmp_place,_tmp_eventTypesIds,_tmp_eventTypeAge,
                _tmp_eventTypeOtherText,_tmp_eventtypeadditionaldetails,_tmp_artistTypesIds,_tmp_genresIds,_tmp_arrivalpointinstruction,_tmp_whototalktoinstruction,_tmp_loadingpointinstruction,
                _tmp_otherinstruction,_tmp_eventbudget,_tmp_pasystem,_tmp_microphone,_tmp_microphonecount,_tmp_djdeck,_tmp_djdeckmodel,_tmp_equipments,_tmp_cardid,_tmp_createDate,
                _tmp_updateDate,_tmp_active,_tmp_deleted,_tmp_eventTypeNames,_tmp_artistTypeNames,_tmp_genreNames,_tmp_strStartDate,_tmp_strEndDate,_tmp_strStartTime,_tmp_strEndTime,_tmp_strSetUpTime,_tmp_booked,_tmp_bookedOffers,_tmp_eventBookedBy,_tmp_offersCount,_tmp_interestCount,_tmp_recurring,_tmp_recurringtype,
                _tmp_recurringno,_tmp_recurringid,_tmp_tempo,_tmp_vibe,_tmp_parkinginstruction,_tmp_artistequipmentrequired,_tmp_equipmentimages,_tmp_mixer,_tmp_artistavailable,_tmp_paymenttype,_tmp_roomname,_tmp_eventkind,_tmp_supplierbrief,_tmp_booking_fees);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This is the same cleanup as in getNonDJEventByProfileId. It runs whether mapping returns
      // or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
