/*
 * Stores and reads EventInterestsArtistData rows in a Room database, using SQLite statements that
 * are built once in the constructor and then reused. The four write methods each run inside their
 * own transaction on the shared database. Each commits only when its statement finishes without
 * throwing. The five read methods each bind one string argument, run a SELECT *, and copy every
 * cursor row into a new EventInterestsArtistData in a fixed column order. They close the cursor
 * and return the pooled query in finally blocks. The insert binder, the update binder and every
 * read loop map the same twelve columns, so a column change must be made in all of them.
 */
package sylanor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.EventInterestsArtistData;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method goes through __db. The four SQL write objects are created once per instance, so
 * repeated calls reuse them rather than rebuilding their SQL.
 */
public final class EventInterestsArtistDao_Impl implements EventInterestsArtistDao {
  /**
   * The database handle shared by all adapters and statements below; every transaction and query
   * in this class runs on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binder; insert(List) runs that one statement
   * once for each element of the list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEventInterestsArtistData;

  /**
   * Holds the UPDATE keyed on _id and its binder; handle returns how many rows the update changed.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEventInterestsArtistData;

  /**
   * Compiled DELETE filtered by interestId. Each call acquires it and releases it again, so the
   * compiled form is reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletebyInterestId;

  /**
   * Compiled DELETE with no WHERE clause, shared across calls like the statement above.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Only builds the SQL wrappers around the given database; no SQL runs until one of the methods
   * is called.
   */
  public EventInterestsArtistDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventInterestsArtistData = new EntityInsertionAdapter<EventInterestsArtistData>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an _id of 0 into NULL, so an object whose id is still 0 is not written with
        // key 0; any other id is written as given. OR REPLACE makes a row that conflicts with an
        // existing row on a unique key replace that row instead of failing.
        return "INSERT OR REPLACE INTO `EventInterestsArtistData`(`_id`,`interestId`,`eventid`,`hirerprofileid`,`artistprofileid`,`createdate`,`updatedate`,`createdDateLong`,`updatedDateLong`,`active`,`recommended`,`upcoming_booking`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventInterestsArtistData value) {
        // Positions 1 to 12 follow the column list in the query above. Moving a column in one
        // place but not the other writes values into the wrong columns without any error.
        stmt.bindLong(1, value.get_id());
        // A null string field is bound as SQL NULL and is never passed to bindString. Every
        // nullable string below follows the same pattern.
        if (value.getInterestId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInterestId());
        }
        if (value.getEventid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventid());
        }
        if (value.getHirerprofileid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHirerprofileid());
        }
        if (value.getArtistprofileid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getArtistprofileid());
        }
        if (value.getCreatedate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedate());
        }
        if (value.getUpdatedate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdatedate());
        }
        // The two date longs are primitives, so they are bound directly with no null check, and an
        // unset value is stored as 0.
        stmt.bindLong(8, value.getCreatedDateLong());
        stmt.bindLong(9, value.getUpdatedDateLong());
        if (value.getActive() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActive());
        }
        if (value.getRecommended() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRecommended());
        }
        if (value.getUpcoming_booking() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpcoming_booking());
        }
      }
    };
    // Shares the twelve-column mapping with the insert adapter and adds one extra parameter for
    // the WHERE clause.
    this.__updateAdapterOfEventInterestsArtistData = new EntityDeletionOrUpdateAdapter<EventInterestsArtistData>(__db) {
      @Override
      public String createQuery() {
        // Sets _id to the same value it matches on. OR ABORT makes a constraint violation stop
        // this statement and throw, which leaves updaterow's transaction uncommitted.
        return "UPDATE OR ABORT `EventInterestsArtistData` SET `_id` = ?,`interestId` = ?,`eventid` = ?,`hirerprofileid` = ?,`artistprofileid` = ?,`createdate` = ?,`updatedate` = ?,`createdDateLong` = ?,`updatedDateLong` = ?,`active` = ?,`recommended` = ?,`upcoming_booking` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventInterestsArtistData value) {
        // Same position order as the insert binder for positions 1 to 12; both must change
        // together.
        stmt.bindLong(1, value.get_id());
        if (value.getInterestId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInterestId());
        }
        if (value.getEventid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventid());
        }
        if (value.getHirerprofileid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHirerprofileid());
        }
        if (value.getArtistprofileid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getArtistprofileid());
        }
        if (value.getCreatedate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedate());
        }
        if (value.getUpdatedate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdatedate());
        }
        stmt.bindLong(8, value.getCreatedDateLong());
        stmt.bindLong(9, value.getUpdatedDateLong());
        if (value.getActive() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActive());
        }
        if (value.getRecommended() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRecommended());
        }
        if (value.getUpcoming_booking() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpcoming_booking());
        }
        // Parameter 13 is the WHERE key and comes from the same getter as parameter 1, so an
        // update can rewrite every other column but never moves a row to another id. For example,
        // an object with _id 7 changes only the row whose _id is 7, and changes nothing if no such
        // row exists.
        stmt.bindLong(13, value.get_id());
      }
    };
    // The statement's SQL is given here but compiled only when it is first acquired.
    this.__preparedStmtOfDeletebyInterestId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding null here gives interestId = NULL, which SQL never treats as true, so a null
        // argument deletes no rows.
        final String _query = "DELETE FROM EventInterestsArtistData where interestId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in the table in one statement. The table itself and its schema stay in
        // place.
        final String _query = "DELETE FROM EventInterestsArtistData";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<EventInterestsArtistData> eventInterestsArtistlist) {
    // The whole list is written in one transaction. If any row throws, endTransaction runs without
    // setTransactionSuccessful, and none of the list's rows are kept. An empty list commits
    // without writing anything.
    __db.beginTransaction();
    try {
      // Each element is bound into the same compiled insert and executed in list order. If two
      // elements share an _id other than 0, the later one replaces the earlier one.
      __insertionAdapterOfEventInterestsArtistData.insert(eventInterestsArtistlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updaterow(EventInterestsArtistData eventInterestsArtistData) {
    __db.beginTransaction();
    try {
      // Receives the adapter's count of changed rows: 1 when a row with this _id exists and 0 when
      // none does. The caller can use 0 to detect a missing row.
      int _total = 0;
      _total +=__updateAdapterOfEventInterestsArtistData.handle(eventInterestsArtistData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Commits only if setTransactionSuccessful was reached; after an exception the update is
      // rolled back and the exception propagates.
      __db.endTransaction();
    }
  }

  @Override
  public void deletebyInterestId(String interestId) {
    // The shared statement is acquired before the transaction begins. It is released in finally
    // after the transaction ends, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyInterestId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (interestId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, interestId);
      }
      // The count of deleted rows that this call returns is discarded; callers cannot tell how
      // many rows were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to its shared slot so the next call can reuse the compiled form.
      __preparedStmtOfDeletebyInterestId.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    // Same acquire, transaction and release sequence as deletebyInterestId, but with nothing to
    // bind.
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
  public List<EventInterestsArtistData> getInterestById(String interestId) {
    // No active filter here, so rows of every status that carry this interestId are returned.
    final String _sql = "SELECT * FROM EventInterestsArtistData where interestId = ?";
    // Takes a query object from Room's pool, sized for one argument. It goes back to the pool in
    // the finally block once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null interestId binds NULL, which no row equals, so the result is an empty list.
    if (interestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, interestId);
    }
    // Runs synchronously on the calling thread and returns a cursor over all matching rows.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, not on every row.
      // getColumnIndexOrThrow throws if a column is absent from the result, for example after a
      // schema change that drops it.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfInterestId = _cursor.getColumnIndexOrThrow("interestId");
      final int _cursorIndexOfEventid = _cursor.getColumnIndexOrThrow("eventid");
      final int _cursorIndexOfHirerprofileid = _cursor.getColumnIndexOrThrow("hirerprofileid");
      final int _cursorIndexOfArtistprofileid = _cursor.getColumnIndexOrThrow("artistprofileid");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreatedDateLong = _cursor.getColumnIndexOrThrow("createdDateLong");
      final int _cursorIndexOfUpdatedDateLong = _cursor.getColumnIndexOrThrow("updatedDateLong");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfRecommended = _cursor.getColumnIndexOrThrow("recommended");
      final int _cursorIndexOfUpcomingBooking = _cursor.getColumnIndexOrThrow("upcoming_booking");
      // Presized to the cursor's row count. No matches give an empty list, never null.
      final List<EventInterestsArtistData> _result = new ArrayList<EventInterestsArtistData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventInterestsArtistData _item;
        final int _tmp_id;
        // _id is read with getInt, so only values within int range come back unchanged.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpInterestId;
        // getString returns null for a NULL column, so a field the binder stored as NULL reads
        // back as null.
        _tmpInterestId = _cursor.getString(_cursorIndexOfInterestId);
        final String _tmpEventid;
        _tmpEventid = _cursor.getString(_cursorIndexOfEventid);
        final String _tmpHirerprofileid;
        _tmpHirerprofileid = _cursor.getString(_cursorIndexOfHirerprofileid);
        final String _tmpArtistprofileid;
        _tmpArtistprofileid = _cursor.getString(_cursorIndexOfArtistprofileid);
        final String _tmpCreatedate;
        _tmpCreatedate = _cursor.getString(_cursorIndexOfCreatedate);
        final String _tmpUpdatedate;
        _tmpUpdatedate = _cursor.getString(_cursorIndexOfUpdatedate);
        final long _tmpCreatedDateLong;
        // A NULL in either long column reads back as 0 through getLong.
        _tmpCreatedDateLong = _cursor.getLong(_cursorIndexOfCreatedDateLong);
        final long _tmpUpdatedDateLong;
        _tmpUpdatedDateLong = _cursor.getLong(_cursorIndexOfUpdatedDateLong);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpRecommended;
        _tmpRecommended = _cursor.getString(_cursorIndexOfRecommended);
        final String _tmpUpcoming_booking;
        _tmpUpcoming_booking = _cursor.getString(_cursorIndexOfUpcomingBooking);
        // Arguments follow the constructor's parameter order. A change to that constructor must be
        // matched here and in every other read method.
        _item = new EventInterestsArtistData(_tmp_id,_tmpInterestId,_tmpEventid,_tmpHirerprofileid,_tmpArtistprofileid,_tmpCreatedate,_tmpUpdatedate,_tmpCreatedDateLong,_tmpUpdatedDateLong,_tmpActive,_tmpRecommended,_tmpUpcoming_booking);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventInterestsArtistData> getInterestByEventId(String eventid) {
    // Returns only rows whose active column is exactly 'Y'; any other value, including NULL, is
    // left out.
    final String _sql = "SELECT * FROM EventInterestsArtistData where eventid = ? and active = 'Y'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same name-based column lookup and row mapping as getInterestById, over the filtered rows.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfInterestId = _cursor.getColumnIndexOrThrow("interestId");
      final int _cursorIndexOfEventid = _cursor.getColumnIndexOrThrow("eventid");
      final int _cursorIndexOfHirerprofileid = _cursor.getColumnIndexOrThrow("hirerprofileid");
      final int _cursorIndexOfArtistprofileid = _cursor.getColumnIndexOrThrow("artistprofileid");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreatedDateLong = _cursor.getColumnIndexOrThrow("createdDateLong");
      final int _cursorIndexOfUpdatedDateLong = _cursor.getColumnIndexOrThrow("updatedDateLong");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfRecommended = _cursor.getColumnIndexOrThrow("recommended");
      final int _cursorIndexOfUpcomingBooking = _cursor.getColumnIndexOrThrow("upcoming_booking");
      final List<EventInterestsArtistData> _result = new ArrayList<EventInterestsArtistData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventInterestsArtistData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpInterestId;
        _tmpInterestId = _cursor.getString(_cursorIndexOfInterestId);
        final String _tmpEventid;
        _tmpEventid = _cursor.getString(_cursorIndexOfEventid);
        final String _tmpHirerprofileid;
        _tmpHirerprofileid = _cursor.getString(_cursorIndexOfHirerprofileid);
        final String _tmpArtistprofileid;
        _tmpArtistprofileid = _cursor.getString(_cursorIndexOfArtistprofileid);
        final String _tmpCreatedate;
        _tmpCreatedate = _cursor.getString(_cursorIndexOfCreatedate);
        final String _tmpUpdatedate;
        _tmpUpdatedate = _cursor.getString(_cursorIndexOfUpdatedate);
        final long _tmpCreatedDateLong;
        _tmpCreatedDateLong = _cursor.getLong(_cursorIndexOfCreatedDateLong);
        final long _tmpUpdatedDateLong;
        _tmpUpdatedDateLong = _cursor.getLong(_cursorIndexOfUpdatedDateLong);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpRecommended;
        _tmpRecommended = _cursor.getString(_cursorIndexOfRecommended);
        final String _tmpUpcoming_booking;
        _tmpUpcoming_booking = _cursor.getString(_cursorIndexOfUpcomingBooking);
        _item = new EventInterestsArtistData(_tmp_id,_tmpInterestId,_tmpEventid,_tmpHirerprofileid,_tmpArtistprofileid,_tmpCreatedate,_tmpUpdatedate,_tmpCreatedDateLong,_tmpUpdatedDateLong,_tmpActive,_tmpRecommended,_tmpUpcoming_booking);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventInterestsArtistData> getInterestRecommendedByEventId(String eventid) {
    // Both active and recommended must equal 'Y' for a row to be returned.
    final String _sql = "SELECT * FROM EventInterestsArtistData where eventid = ? and active = 'Y' and recommended= 'Y'";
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
      final int _cursorIndexOfInterestId = _cursor.getColumnIndexOrThrow("interestId");
      final int _cursorIndexOfEventid = _cursor.getColumnIndexOrThrow("eventid");
      final int _cursorIndexOfHirerprofileid = _cursor.getColumnIndexOrThrow("hirerprofileid");
      final int _cursorIndexOfArtistprofileid = _cursor.getColumnIndexOrThrow("artistprofileid");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreatedDateLong = _cursor.getColumnIndexOrThrow("createdDateLong");
      final int _cursorIndexOfUpdatedDateLong = _cursor.getColumnIndexOrThrow("updatedDateLong");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfRecommended = _cursor.getColumnIndexOrThrow("recommended");
      final int _cursorIndexOfUpcomingBooking = _cursor.getColumnIndexOrThrow("upcoming_booking");
      final List<EventInterestsArtistData> _result = new ArrayList<EventInterestsArtistData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventInterestsArtistData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpInterestId;
        _tmpInterestId = _cursor.getString(_cursorIndexOfInterestId);
        final String _tmpEventid;
        _tmpEventid = _cursor.getString(_cursorIndexOfEventid);
        final String _tmpHirerprofileid;
        _tmpHirerprofileid = _cursor.getString(_cursorIndexOfHirerprofileid);
        final String _tmpArtistprofileid;
        _tmpArtistprofileid = _cursor.getString(_cursorIndexOfArtistprofileid);
        final String _tmpCreatedate;
        _tmpCreatedate = _cursor.getString(_cursorIndexOfCreatedate);
        final String _tmpUpdatedate;
        _tmpUpdatedate = _cursor.getString(_cursorIndexOfUpdatedate);
        final long _tmpCreatedDateLong;
        _tmpCreatedDateLong = _cursor.getLong(_cursorIndexOfCreatedDateLong);
        final long _tmpUpdatedDateLong;
        _tmpUpdatedDateLong = _cursor.getLong(_cursorIndexOfUpdatedDateLong);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpRecommended;
        _tmpRecommended = _cursor.getString(_cursorIndexOfRecommended);
        final String _tmpUpcoming_booking;
        _tmpUpcoming_booking = _cursor.getString(_cursorIndexOfUpcomingBooking);
        _item = new EventInterestsArtistData(_tmp_id,_tmpInterestId,_tmpEventid,_tmpHirerprofileid,_tmpArtistprofileid,_tmpCreatedate,_tmpUpdatedate,_tmpCreatedDateLong,_tmpUpdatedDateLong,_tmpActive,_tmpRecommended,_tmpUpcoming_booking);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventInterestsArtistData> getInterestOtherByEventId(String eventid) {
    // recommended != 'Y' is not true when recommended is NULL. A row with NULL recommended
    // therefore appears neither here nor in getInterestRecommendedByEventId. For example, an
    // active row with recommended 'N' is returned, but with recommended NULL it is not.
    final String _sql = "SELECT * FROM EventInterestsArtistData where eventid = ? and active = 'Y' and recommended != 'Y'";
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
      final int _cursorIndexOfInterestId = _cursor.getColumnIndexOrThrow("interestId");
      final int _cursorIndexOfEventid = _cursor.getColumnIndexOrThrow("eventid");
      final int _cursorIndexOfHirerprofileid = _cursor.getColumnIndexOrThrow("hirerprofileid");
      final int _cursorIndexOfArtistprofileid = _cursor.getColumnIndexOrThrow("artistprofileid");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreatedDateLong = _cursor.getColumnIndexOrThrow("createdDateLong");
      final int _cursorIndexOfUpdatedDateLong = _cursor.getColumnIndexOrThrow("updatedDateLong");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfRecommended = _cursor.getColumnIndexOrThrow("recommended");
      final int _cursorIndexOfUpcomingBooking = _cursor.getColumnIndexOrThrow("upcoming_booking");
      final List<EventInterestsArtistData> _result = new ArrayList<EventInterestsArtistData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventInterestsArtistData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpInterestId;
        _tmpInterestId = _cursor.getString(_cursorIndexOfInterestId);
        final String _tmpEventid;
        _tmpEventid = _cursor.getString(_cursorIndexOfEventid);
        final String _tmpHirerprofileid;
        _tmpHirerprofileid = _cursor.getString(_cursorIndexOfHirerprofileid);
        final String _tmpArtistprofileid;
        _tmpArtistprofileid = _cursor.getString(_cursorIndexOfArtistprofileid);
        final String _tmpCreatedate;
        _tmpCreatedate = _cursor.getString(_cursorIndexOfCreatedate);
        final String _tmpUpdatedate;
        _tmpUpdatedate = _cursor.getString(_cursorIndexOfUpdatedate);
        final long _tmpCreatedDateLong;
        _tmpCreatedDateLong = _cursor.getLong(_cursorIndexOfCreatedDateLong);
        final long _tmpUpdatedDateLong;
        _tmpUpdatedDateLong = _cursor.getLong(_cursorIndexOfUpdatedDateLong);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpRecommended;
        _tmpRecommended = _cursor.getString(_cursorIndexOfRecommended);
        final String _tmpUpcoming_booking;
        _tmpUpcoming_booking = _cursor.getString(_cursorIndexOfUpcomingBooking);
        _item = new EventInterestsArtistData(_tmp_id,_tmpInterestId,_tmpEventid,_tmpHirerprofileid,_tmpArtistprofileid,_tmpCreatedate,_tmpUpdatedate,_tmpCreatedDateLong,_tmpUpdatedDateLong,_tmpActive,_tmpRecommended,_tmpUpcoming_booking);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventInterestsArtistData> getInterestByArtistId(String artistprofileid) {
    // No active filter: returns every row for this artist, across all events and statuses.
    final String _sql = "SELECT * FROM EventInterestsArtistData WHERE artistprofileid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (artistprofileid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, artistprofileid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfInterestId = _cursor.getColumnIndexOrThrow("interestId");
      final int _cursorIndexOfEventid = _cursor.getColumnIndexOrThrow("eventid");
      final int _cursorIndexOfHirerprofileid = _cursor.getColumnIndexOrThrow("hirerprofileid");
      final int _cursorIndexOfArtistprofileid = _cursor.getColumnIndexOrThrow("artistprofileid");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreatedDateLong = _cursor.getColumnIndexOrThrow("createdDateLong");
      final int _cursorIndexOfUpdatedDateLong = _cursor.getColumnIndexOrThrow("updatedDateLong");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfRecommended = _cursor.getColumnIndexOrThrow("recommended");
      final int _cursorIndexOfUpcomingBooking = _cursor.getColumnIndexOrThrow("upcoming_booking");
      final List<EventInterestsArtistData> _result = new ArrayList<EventInterestsArtistData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventInterestsArtistData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpInterestId;
        _tmpInterestId = _cursor.getString(_cursorIndexOfInterestId);
        final String _tmpEventid;
        _tmpEventid = _cursor.getString(_cursorIndexOfEventid);
        final String _tmpHirerprofileid;
        _tmpHirerprofileid = _cursor.getString(_cursorIndexOfHirerprofileid);
        final String _tmpArtistprofileid;
        _tmpArtistprofileid = _cursor.getString(_cursorIndexOfArtistprofileid);
        final String _tmpCreatedate;
        _tmpCreatedate = _cursor.getString(_cursorIndexOfCreatedate);
        final String _tmpUpdatedate;
        _tmpUpdatedate = _cursor.getString(_cursorIndexOfUpdatedate);
        final long _tmpCreatedDateLong;
        _tmpCreatedDateLong = _cursor.getLong(_cursorIndexOfCreatedDateLong);
        final long _tmpUpdatedDateLong;
        _tmpUpdatedDateLong = _cursor.getLong(_cursorIndexOfUpdatedDateLong);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpRecommended;
        _tmpRecommended = _cursor.getString(_cursorIndexOfRecommended);
        final String _tmpUpcoming_booking;
        _tmpUpcoming_booking = _cursor.getString(_cursorIndexOfUpcomingBooking);
        _item = new EventInterestsArtistData(_tmp_id,_tmpInterestId,_tmpEventid,_tmpHirerprofileid,_tmpArtistprofileid,_tmpCreatedate,_tmpUpdatedate,_tmpCreatedDateLong,_tmpUpdatedDateLong,_tmpActive,_tmpRecommended,_tmpUpcoming_booking);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
