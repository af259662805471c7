package sylanor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.EventData;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed implementation of EventsDao. Each write runs in its own transaction, which commits
 * only if setTransactionSuccessful is reached. Statements shared between calls are acquired and
 * released around each call.
 */
public final class EventsDao_Impl implements EventsDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<EventData> __updateAdapterOfEventData;

  private final SharedSQLiteStatement __preparedStmtOfDeletebyEventid;

  private final SharedSQLiteStatement __preparedStmtOfDeletebyProfileId;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Updates the row that matches the given entity and returns how many rows changed. The result is
   * 0 when no stored row matches.
   */
  @Override
  public int updaterow(final EventData eventData) {
    // Opening the transaction before handle() means a thrown exception skips
    // setTransactionSuccessful, so endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfEventData.handle(eventData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by event id inside a transaction. No row count is returned, so callers cannot tell
   * whether anything matched.
   */
  @Override
  public void deletebyEventid(final String eventid) {
    // The statement is shared across calls. It must be released on every path, which is why
    // release sits in finally after endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyEventid.acquire();
    __db.beginTransaction();
    try {
      // SQLite bind parameters are 1-based.
      int _argIndex = 1;
      // bindString does not accept null, so a null id is bound explicitly as SQL NULL.
      if (eventid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, eventid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement is not handed to another caller
      // while this transaction is still open.
      __preparedStmtOfDeletebyEventid.release(_stmt);
    }
  }

  /**
   * Same shape as deletebyEventid, with the profile id bound as the single parameter.
   */
  @Override
  public void deletebyProfileId(final String userid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyProfileId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Null goes through bindNull because bindString does not take null.
      if (userid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletebyProfileId.release(_stmt);
    }
  }

  /**
   * Runs the shared no-argument delete statement in its own transaction and reports no count.
   */
  @Override
  public void nukeTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Reads every stored row into a new list. An empty table gives an empty list, never null.
   */
  @Override
  public List<EventData> getAllEvents() {
    final String _sql = "SELECT * FROM EventData";
    // The query has no bind parameters, hence the count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Every column index is looked up by name once, before the loop. getColumnIndexOrThrow
      // throws IllegalArgumentException if a column is absent, so a mismatch between the table and
      // this mapping fails before any row is read.
      final int _cursorIndexOfIdauto = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfEventid = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
      final int _cursorIndexOfEventname = _cursor.getColumnIndexOrThrow("eventname");
      final int _cursorIndexOfStartdate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEnddate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfStarttime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndtime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
      final int _cursorIndexOfVenuename = _cursor.getColumnIndexOrThrow("venueName");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final int _cursorIndexOfEventtypesids = _cursor.getColumnIndexOrThrow("eventTypesIds");
      final int _cursorIndexOfEventtypeage = _cursor.getColumnIndexOrThrow("eventTypeAge");
      final int _cursorIndexOfEventTypeOtherText = _cursor.getColumnIndexOrThrow("eventTypeOtherText");
      final int _cursorIndexOfEventTypeAdditionalDetails = _cursor.getColumnIndexOrThrow("eventtypeadditionaldetails");
      final int _cursorIndexOfArtistTypesIds = _cursor.getColumnIndexOrThrow("artistTypesIds");
      final int _cursorIndexOfGenresIds = _cursor.getColumnIndexOrThrow("genresIds");
      final int _cursorIndexOfArrivalPointInstruction = _cursor.getColumnIndexOrThrow("arrivalpointinstruction");
      final int _cursorIndexOfWhoToTalkToInstruction = _cursor.getColumnIndexOrThrow("whototalktoinstruction");
      final int _cursorIndexOfLoadingPointInstruction = _cursor.getColumnIndexOrThrow("loadingpointinstruction");
      final int _cursorIndexOfOtherInstruction = _cursor.getColumnIndexOrThrow("otherinstruction");
      final int _cursorIndexOfEventbuget = _cursor.getColumnIndexOrThrow("eventbudget");
      final int _cursorIndexOfPasystem = _cursor.getColumnIndexOrThrow("pasystem");
      final int _cursorIndexOfMicrophone = _cursor.getColumnIndexOrThrow("microphone");
      final int _cursorIndexOfMicrophonecount = _cursor.getColumnIndexOrThrow("microphonecount");
      final int _cursorIndexOfDjdeck = _cursor.getColumnIndexOrThrow("djdeck");
      final int _cursorIndexOfDjdeckmodel = _cursor.getColumnIndexOrThrow("djdeckmodel");
      final int _cursorIndexOfEquipments = _cursor.getColumnIndexOrThrow("equipments");
      final int _cursorIndexOfCardid = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updateDate");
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
      final int _cursorIndexOfParkingInstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistequipmentrequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentimages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfArtistavailable = _cursor.getColumnIndexOrThrow("artistavailable");
      final int _cursorIndexOfPaymenttype = _cursor.getColumnIndexOrThrow("paymenttype");
      final int _cursorIndexOfRoomname = _cursor.getColumnIndexOrThrow("roomname");
      final int _cursorIndexOfEventkind = _cursor.getColumnIndexOrThrow("eventkind");
      final int _cursorIndexOfSupplierbrief = _cursor.getColumnIndexOrThrow("supplierbrief");
      // booking_fees is the only column read as a double, and a NULL here yields 0.0.
      final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
      // Sized to the row count so the list does not grow while rows are added.
      final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited exactly once. It returns
      // false immediately when there are no rows.
      while(_cursor.moveToNext()) {
        final EventData _item;
        final int _tmpIdauto;
        // getInt, getLong and getDouble return 0 for a NULL column, so the primitive fields cannot
        // tell NULL from zero. getString returns null for a NULL column.
        _tmpIdauto = _cursor.getInt(_cursorIndexOfIdauto);
        final String _tmpEventid;
        _tmpEventid = _cursor.getString(_cursorIndexOfEventid);
        final String _tmpProfileid;
        _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmpEventName;
        _tmpEventName = _cursor.getString(_cursorIndexOfEventname);
        final long _tmpStartdate;
        _tmpStartdate = _cursor.getLong(_cursorIndexOfStartdate);
        final long _tmpEnddate;
        _tmpEnddate = _cursor.getLong(_cursorIndexOfEnddate);
        final long _tmpStarttime;
        _tmpStarttime = _cursor.getLong(_cursorIndexOfStarttime);
        final long _tmpEndtime;
        _tmpEndtime = _cursor.getLong(_cursorIndexOfEndtime);
        final long _tmpSetUpTime;
        _tmpSetUpTime = _cursor.getLong(_cursorIndexOfSetUpTime);
        final String _tmpVenueName;
        _tmpVenueName = _cursor.getString(_cursorIndexOfVenuename);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpPlace;
        _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
        final String _tmpEventTypesIds;
        _tmpEventTypesIds = _cursor.getString(_cursorIndexOfEventtypesids);
        final String _tmpEventTypeAge;
        _tmpEventTypeAge = _cursor.getString(_cursorIndexOfEventtypeage);
        final String _tmpEventTypeOtherText;
        _tmpEventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
        final String _tmpEventTypeAdditionalDetails;
        _tmpEventTypeAdditionalDetails = _cursor.getString(_cursorIndexOfEventTypeAdditionalDetails);
        final String _tmpArtistTypesIds;
        _tmpArtistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        final String _tmpGenresIds;
        _tmpGenresIds = _cursor.getString(_cursorIndexOfGenresIds);
        final String _tmpArrivalPointInstruction;
        _tmpArrivalPointInstruction = _cursor.getString(_cursorIndexOfArrivalPointInstruction);
        final String _tmpWhoToTalkToInstruction;
        _tmpWhoToTalkToInstruction = _cursor.getString(_cursorIndexOfWhoToTalkToInstruction);
        final String _tmpLoadingPointInstruction;
        _tmpLoadingPointInstruction = _cursor.getString(_cursorIndexOfLoadingPointInstruction);
        final String _tmpOtherInstruction;
        _tmpOtherInstruction = _cursor.getString(_cursorIndexOfOtherInstruction);
        final String _tmpEventbudget;
        _tmpEventbudget = _cursor.getString(_cursorIndexOfEventbuget);
        final String _tmpPasystem;
        _tmpPasystem = _cursor.getString(_cursorIndexOfPasystem);
        final String _tmpMicrophone;
        _tmpMicrophone = _cursor.getString(_cursorIndexOfMicrophone);
        final String _tmpMicrophoneCount;
        _tmpMicrophoneCount = _cursor.getString(_cursorIndexOfMicrophonecount);
        final String _tmpDjDeck;
        _tmpDjDeck = _cursor.getString(_cursorIndexOfDjdeck);
        final String _tmpDjDeckModel;
        _tmpDjDeckModel = _cursor.getString(_cursorIndexOfDjdeckmodel);
        final String _tmpEquipments;
        _tmpEquipments = _cursor.getString(_cursorIndexOfEquipments);
        final String _tmpCardId;
        _tmpCardId = _cursor.getString(_cursorIndexOfCardid);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedate);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedate);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmpEventTypeNames;
        _tmpEventTypeNames = _cursor.getString(_cursorIndexOfEventtypenames);
        final String _tmpArtistTypeNames;
        _tmpArtistTypeNames = _cursor.getString(_cursorIndexOfArtisttypenames);
        final String _tmpGenreNames;
        _tmpGenreNames = _cursor.getString(_cursorIndexOfGenrenames);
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
        _tmpOffersCount = _cursor.getString(_cursorIndexOfOfferscount);
        final String _tmpInterestCount;
        _tmpInterestCount = _cursor.getString(_cursorIndexOfInterestcount);
        final String _tmpRecurring;
        _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
        final String _tmpRecurringType;
        _tmpRecurringType = _cursor.getString(_cursorIndexOfRecurringtype);
        final String _tmpRecurringNo;
        _tmpRecurringNo = _cursor.getString(_cursorIndexOfRecurringno);
        final String _tmpRecurringId;
        _tmpRecurringId = _cursor.getString(_cursorIndexOfRecurringid);
        final String _tmpTempo;
        _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
        final String _tmpVibe;
        _tmpVibe = _cursor.getString(_cursorIndexOfVibe);
        final String _tmpParkingInstruction;
        _tmpParkingInstruction = _cursor.getString(_cursorIndexOfParkingInstruction);
        final String _tmpArtistequipmentrequired;
        _tmpArtistequipmentrequired = _cursor.getString(_cursorIndexOfArtistequipmentrequired);
        final String _tmpEquipmentimages;
        _tmpEquipmentimages = _cursor.getString(_cursorIndexOfEquipmentimages);
        final String _tmpMixer;
        _tmpMixer = _cursor.getString(_cursorIndexOfMixer);
        final String _tmpArtistAvailable;
        _tmpArtistAvailable = _cursor.getString(_cursorIndexOfArtistavailable);
        final String _tmpPaymentType;
        _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymenttype);
        final String _tmpRoomname;
        _tmpRoomname = _cursor.getString(_cursorIndexOfRoomname);
        final String _tmpEventKind;
        _tmpEventKind = _cursor.getString(_cursorIndexOfEventkind);
        final String _tmpSupplierbrief;
        _tmpSupplierbrief = _cursor.getString(_cursorIndexOfSupplierbrief);
        final double _tmpBookingFees;
        _tmpBookingFees = _cursor.getDouble(_cursorIndexOfBookingFees);
        // Arguments are matched to the constructor by position, and most of them are Strings, so a
        // reordered constructor still compiles but swaps fields. The four str* values go in as
        // start date, end date, start time, end time, which is not the order they are read above.
        _item = new EventData(_tmpIdauto,_tmpEventid,_tmpProfileid,_tmpEventName,_tmpStartdate,_tmpEnddate,_tmpStarttime,_tmpEndtime,_tmpSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventTypeAdditionalDetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalPointInstruction,_tmpWhoToTalkToInstruction,_tmpLoadingPointInstruction,_tmpOtherInstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophoneCount,_tmpDjDeck,_tmpDjDeckModel,_tmpEquipments,_tmpCardId,_tmpCreatedAt,_tmpUpdatedAt,_tmpActive,_tmpDeleted,_tmpEventTypeNames,_tmpArtistTypeNames,_tmpGenreNames,_tmpStrStartDate,_tmpStrEndDate,_tmpStrStartTime,_tmpStrEndTime,_tmpStrSetUpTime,_tmpBooked,_tmpBookedoffers,_tmpEventbookedby,_tmpOffersCount,_tmpInterestCount,_tmpRecurring,_tmpRecurringType,_tmpRecurringNo,_tmpRecurringId,_tmpTempo,_tmpVibe,_tmpParkingInstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpArtistAvailable,_tmpPaymentType,_tmpRoomname,_tmpEventKind,_tmpSupplierbrief,_tmpBookingFees);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
