/*
 * Implements EventOffersDao over a Room database, turning EventOffersData objects into statement
 * parameters and turning query rows back into objects. An insertion adapter and an update adapter
 * write whole rows. Four shared statements handle the delete-by-event, delete-by-profile,
 * accepted-status update and full-table delete. Every write runs between beginTransaction and
 * endTransaction and is committed only if setTransactionSuccessful is reached, so an exception
 * leaves nothing applied. Reads bind their arguments to a pooled query, copy each cursor row into
 * a new EventOffersData, and close the cursor and release the query in finally.
 */
package sylanor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.EventOffersData;

import java.util.ArrayList;
import java.util.List;

public final class EventOffersDao_Impl implements EventOffersDao {
  /**
   * Database that every adapter and statement below is built on; this class uses it but never
   * opens or closes it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole EventOffersData rows with INSERT OR REPLACE, so a row that collides with an
   * existing key overwrites it instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEventOffersData;

  /**
   * Rewrites every column of the row whose _id matches the object's own id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEventOffersData;

  /**
   * Each shared statement below is compiled once and then reused, so it must be released after
   * each acquire before the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletebyEventid;

  private final SharedSQLiteStatement __preparedStmtOfDeletebyProfileId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOffer;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public EventOffersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventOffersData = new EntityInsertionAdapter<EventOffersData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL rather than 0, so an object still holding the
        // default id is not written to a row keyed 0; an id such as 7 is written as given and,
        // under OR REPLACE, replaces the row with _id 7.
        return "INSERT OR REPLACE INTO `EventOffersData`(`_id`,`offerId`,`eventId`,`artistprofileid`,`offeramount`,`cardid`,`offeraccepted`,`active`,`createDate`,`updatedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventOffersData value) {
        // Parameter positions 1 to 10 must follow the column order in createQuery; reordering
        // either one alone writes values into the wrong columns.
        stmt.bindLong(1, value.get_id());
        // Each nullable string is checked first so that a null field is stored as SQL NULL through
        // bindNull rather than passed to bindString.
        if (value.getOfferId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOfferId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventId());
        }
        if (value.getArtistprofileid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArtistprofileid());
        }
        if (value.getOfferamount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOfferamount());
        }
        if (value.getCardid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardid());
        }
        if (value.getOfferaccepted() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOfferaccepted());
        }
        if (value.getActive() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActive());
        }
        // The two dates are primitive longs, so they need no null check and are always bound as
        // integers.
        stmt.bindLong(9, value.getCreateDate());
        stmt.bindLong(10, value.getUpdatedDate());
      }
    };
    this.__updateAdapterOfEventOffersData = new EntityDeletionOrUpdateAdapter<EventOffersData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and throw; since every column
        // is rewritten, fields left null on the object become NULL in the row.
        return "UPDATE OR ABORT `EventOffersData` SET `_id` = ?,`offerId` = ?,`eventId` = ?,`artistprofileid` = ?,`offeramount` = ?,`cardid` = ?,`offeraccepted` = ?,`active` = ?,`createDate` = ?,`updatedDate` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventOffersData value) {
        stmt.bindLong(1, value.get_id());
        if (value.getOfferId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOfferId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventId());
        }
        if (value.getArtistprofileid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArtistprofileid());
        }
        if (value.getOfferamount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOfferamount());
        }
        if (value.getCardid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardid());
        }
        if (value.getOfferaccepted() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOfferaccepted());
        }
        if (value.getActive() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActive());
        }
        stmt.bindLong(9, value.getCreateDate());
        stmt.bindLong(10, value.getUpdatedDate());
        // The eleventh parameter is the WHERE key and repeats parameter 1, so _id itself never
        // changes; an id with no stored row updates nothing.
        stmt.bindLong(11, value.get_id());
      }
    };
    this.__preparedStmtOfDeletebyEventid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EventOffersData where eventId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletebyProfileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EventOffersData where artistprofileid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOffer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row sharing the given offerId gets the new offeraccepted value, not just the first
        // one.
        final String _query = "UPDATE EventOffersData SET offeraccepted = ? WHERE offerId =?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM EventOffersData";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<EventOffersData> eventOffersData) {
    // The whole list is inserted in one transaction: if any row throws, endTransaction runs
    // without setTransactionSuccessful and none of the list's rows are kept. An empty list commits
    // nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventOffersData.insert(eventOffersData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updaterow(final EventOffersData eventsData) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns how many rows the update changed, so the result is 0 when no row has this
      // _id and 1 when one does.
      _total += __updateAdapterOfEventOffersData.handle(eventsData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletebyEventid(final String eventid) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyEventid.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null eventid binds NULL, and eventId = NULL is never true in SQL, so a null argument
      // deletes nothing.
      if (eventid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, eventid);
      }
      // The count of deleted rows is not returned; callers cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletebyEventid.release(_stmt);
    }
  }

  @Override
  public void deletebyProfileId(final String profileId) {
    // Same acquire, transaction and release pattern as deletebyEventid; a null profileId matches
    // no row and deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyProfileId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (profileId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, profileId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletebyProfileId.release(_stmt);
    }
  }

  @Override
  public void updateOffer(final String offer, final String offerid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOffer.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The new status is parameter 1 and the offer id used as the filter is parameter 2, matching
      // the SET and WHERE order in the SQL. Swapping the arguments at the call site would set the
      // status to the id and match on the status.
      if (offer == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, offer);
      }
      _argIndex = 2;
      // A null offerid makes the WHERE clause false for every row, so the update changes nothing.
      if (offerid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, offerid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOffer.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    // Runs the full-table delete inside its own transaction; the statement is released even if the
    // delete fails.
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

  @Override
  public List<EventOffersData> getAllOffers() {
    // With no ORDER BY, the list follows whatever row order SQLite returns.
    final String _sql = "SELECT * FROM EventOffersData";
    // The second argument is the number of bound parameters, zero here; the pooled query must be
    // released in finally so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // rather than when a row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfOfferId = _cursor.getColumnIndexOrThrow("offerId");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfArtistprofileid = _cursor.getColumnIndexOrThrow("artistprofileid");
      final int _cursorIndexOfOfferamount = _cursor.getColumnIndexOrThrow("offeramount");
      final int _cursorIndexOfCardid = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfOfferaccepted = _cursor.getColumnIndexOrThrow("offeraccepted");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      // getCount presizes the list; an empty table yields an empty list, never null.
      final List<EventOffersData> _result = new ArrayList<EventOffersData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventOffersData _item;
        final int _tmpId;
        // _id is read back as an int even though the adapters bind it as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOfferId;
        _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpArtistprofileid;
        _tmpArtistprofileid = _cursor.getString(_cursorIndexOfArtistprofileid);
        final String _tmpOfferamount;
        _tmpOfferamount = _cursor.getString(_cursorIndexOfOfferamount);
        final String _tmpCardid;
        _tmpCardid = _cursor.getString(_cursorIndexOfCardid);
        final String _tmpOfferaccepted;
        _tmpOfferaccepted = _cursor.getString(_cursorIndexOfOfferaccepted);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        // Constructor arguments must follow the field order the class declares; a mismatch would
        // silently swap same-typed string values.
        _item = new EventOffersData(_tmpId,_tmpOfferId,_tmpEventId,_tmpArtistprofileid,_tmpOfferamount,_tmpCardid,_tmpOfferaccepted,_tmpActive,_tmpCreateDate,_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventOffersData> getOffersByProfileIdAndOffers(final String profileId,
      final String offerStatus) {
    // Both conditions must hold. A null profileId or a null offerStatus binds NULL, which equals
    // nothing, so the result is an empty list.
    final String _sql = "SELECT * FROM EventOffersData where artistprofileid = ? and offeraccepted =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 2;
    if (offerStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offerStatus);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfOfferId = _cursor.getColumnIndexOrThrow("offerId");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfArtistprofileid = _cursor.getColumnIndexOrThrow("artistprofileid");
      final int _cursorIndexOfOfferamount = _cursor.getColumnIndexOrThrow("offeramount");
      final int _cursorIndexOfCardid = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfOfferaccepted = _cursor.getColumnIndexOrThrow("offeraccepted");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      final List<EventOffersData> _result = new ArrayList<EventOffersData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventOffersData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOfferId;
        _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpArtistprofileid;
        _tmpArtistprofileid = _cursor.getString(_cursorIndexOfArtistprofileid);
        final String _tmpOfferamount;
        _tmpOfferamount = _cursor.getString(_cursorIndexOfOfferamount);
        final String _tmpCardid;
        _tmpCardid = _cursor.getString(_cursorIndexOfCardid);
        final String _tmpOfferaccepted;
        _tmpOfferaccepted = _cursor.getString(_cursorIndexOfOfferaccepted);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item = new EventOffersData(_tmpId,_tmpOfferId,_tmpEventId,_tmpArtistprofileid,_tmpOfferamount,_tmpCardid,_tmpOfferaccepted,_tmpActive,_tmpCreateDate,_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventOffersData> getOffersByProfileId(final String profileId) {
    // Rows come back sorted by createDate ascending, so the oldest offer for the profile is first.
    final String _sql = "SELECT * FROM EventOffersData where artistprofileid = ?  ORDER BY  createDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfOfferId = _cursor.getColumnIndexOrThrow("offerId");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfArtistprofileid = _cursor.getColumnIndexOrThrow("artistprofileid");
      final int _cursorIndexOfOfferamount = _cursor.getColumnIndexOrThrow("offeramount");
      final int _cursorIndexOfCardid = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfOfferaccepted = _cursor.getColumnIndexOrThrow("offeraccepted");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      final List<EventOffersData> _result = new ArrayList<EventOffersData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventOffersData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOfferId;
        _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpArtistprofileid;
        _tmpArtistprofileid = _cursor.getString(_cursorIndexOfArtistprofileid);
        final String _tmpOfferamount;
        _tmpOfferamount = _cursor.getString(_cursorIndexOfOfferamount);
        final String _tmpCardid;
        _tmpCardid = _cursor.getString(_cursorIndexOfCardid);
        final String _tmpOfferaccepted;
        _tmpOfferaccepted = _cursor.getString(_cursorIndexOfOfferaccepted);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item = new EventOffersData(_tmpId,_tmpOfferId,_tmpEventId,_tmpArtistprofileid,_tmpOfferamount,_tmpCardid,_tmpOfferaccepted,_tmpActive,_tmpCreateDate,_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EventOffersData getEventsById(final String eventid) {
    // eventId is not used as a key here, so several rows can match; only the first row the cursor
    // returns is used.
    final String _sql = "SELECT * FROM EventOffersData where eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfOfferId = _cursor.getColumnIndexOrThrow("offerId");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfArtistprofileid = _cursor.getColumnIndexOrThrow("artistprofileid");
      final int _cursorIndexOfOfferamount = _cursor.getColumnIndexOrThrow("offeramount");
      final int _cursorIndexOfCardid = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfOfferaccepted = _cursor.getColumnIndexOrThrow("offeraccepted");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      final EventOffersData _result;
      // moveToFirst is false on an empty result, which is the only path to the null return below.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOfferId;
        _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpArtistprofileid;
        _tmpArtistprofileid = _cursor.getString(_cursorIndexOfArtistprofileid);
        final String _tmpOfferamount;
        _tmpOfferamount = _cursor.getString(_cursorIndexOfOfferamount);
        final String _tmpCardid;
        _tmpCardid = _cursor.getString(_cursorIndexOfCardid);
        final String _tmpOfferaccepted;
        _tmpOfferaccepted = _cursor.getString(_cursorIndexOfOfferaccepted);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _result = new EventOffersData(_tmpId,_tmpOfferId,_tmpEventId,_tmpArtistprofileid,_tmpOfferamount,_tmpCardid,_tmpOfferaccepted,_tmpActive,_tmpCreateDate,_tmpUpdatedDate);
      } else {
        // Callers must handle null, which means no offer is stored for this event id, including
        // when eventid itself is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
