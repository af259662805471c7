/*
 * Stores and reads pending-offer rows in the PendingOfferData SQLite table through the
 * RoomDatabase given to the constructor. The constructor builds one insert adapter, one update
 * adapter and four reusable single-statement writers, all tied to that database. Each write method
 * wraps its statement in a begin, mark-successful, end transaction, so a thrown exception rolls
 * the change back. Each read method binds one id (or NULL) into a one-argument SELECT, walks the
 * cursor, and rebuilds every row into a PendingOfferData through its 17-argument constructor in
 * column order. Pooled statements and cursors are released or closed in finally blocks, so no call
 * leaves them held.
 */
package sylanor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.PendingOfferData;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter and statement fields are declared with raw types, so calls on them raise unchecked
 * warnings that this silences.
 */
@SuppressWarnings("unchecked")
public final class PendingOfferDao_Impl implements PendingOfferDao {
  /**
   * The single database every adapter and statement below is bound to; the write methods also use
   * it to open and close their transactions.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole PendingOfferData objects with the insert text and binding defined in the
   * constructor; only insertAll uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPendingOfferData;

  /**
   * Rewrites every column of an existing row chosen by _id; only updaterow uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPendingOfferData;

  /**
   * Compiled once and shared between calls: acquire hands it out and release returns it, so each
   * use must pair the two.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletebyOfferId;

  /**
   * Shared delete keyed on eventid, used only by deletebyEventId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletebyEventId;

  /**
   * Shared update that sets viewed for one event, used only by updatePendingView.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePendingView;

  /**
   * Shared unconditional delete, used only by nukeTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Only builds the adapters and statement holders here; the SQL in each createQuery is compiled
   * when a statement is first acquired.
   */
  public PendingOfferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingOfferData = new EntityInsertionAdapter<PendingOfferData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that clashes on the key or a unique constraint and writes the
        // new one in its place. nullif(?, 0) turns an _id of 0 into NULL, which lets SQLite pick
        // the key for an object not yet stored, while any other _id targets that exact row. For
        // example, _id 0 adds a row, and _id 12 replaces row 12.
        return "INSERT OR REPLACE INTO `PendingOfferData`(`_id`,`offerId`,`eventid`,`hirerprofileid`,`artistprofileid`,`offeramount`,`cardid`,`offeraccepted`,`declinereason`,`declinereasonadditionaltext`,`createdate`,`updatedate`,`createdDateLong`,`updatedDateLong`,`active`,`viewed`,`artist_cancelled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingOfferData value) {
        // Parameter indexes 1 to 17 must follow the column list in createQuery exactly. _id and
        // the two long date fields are primitives and are bound directly; every other field is a
        // String that may be null.
        stmt.bindLong(1, value.get_id());
        // bindString rejects null, so each nullable String is checked and sent through bindNull
        // instead; the same pattern repeats for every text column.
        if (value.getOfferId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOfferId());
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
        if (value.getOfferamount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOfferamount());
        }
        if (value.getCardid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardid());
        }
        if (value.getOfferaccepted() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOfferaccepted());
        }
        if (value.getDeclinereason() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeclinereason());
        }
        if (value.getDeclinereasonadditionaltext() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeclinereasonadditionaltext());
        }
        if (value.getCreatedate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedate());
        }
        if (value.getUpdatedate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdatedate());
        }
        // The two long date fields are stored as integers, separately from the text createdate and
        // updatedate columns at 11 and 12.
        stmt.bindLong(13, value.getCreatedDateLong());
        stmt.bindLong(14, value.getUpdatedDateLong());
        if (value.getActive() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getActive());
        }
        if (value.getViewed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getViewed());
        }
        if (value.getArtist_cancelled() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getArtist_cancelled());
        }
      }
    };
    // Room's update adapter runs the query below once per object and reports how many rows it
    // changed.
    this.__updateAdapterOfPendingOfferData = new EntityDeletionOrUpdateAdapter<PendingOfferData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash undo this statement and throw. The target row is found
        // by its current _id, and _id is also written back as the first SET value.
        return "UPDATE OR ABORT `PendingOfferData` SET `_id` = ?,`offerId` = ?,`eventid` = ?,`hirerprofileid` = ?,`artistprofileid` = ?,`offeramount` = ?,`cardid` = ?,`offeraccepted` = ?,`declinereason` = ?,`declinereasonadditionaltext` = ?,`createdate` = ?,`updatedate` = ?,`createdDateLong` = ?,`updatedDateLong` = ?,`active` = ?,`viewed` = ?,`artist_cancelled` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingOfferData value) {
        // Parameters 1 to 17 use the same order and null handling as the insert binding; only
        // parameter 18 is extra.
        stmt.bindLong(1, value.get_id());
        if (value.getOfferId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOfferId());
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
        if (value.getOfferamount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOfferamount());
        }
        if (value.getCardid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardid());
        }
        if (value.getOfferaccepted() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOfferaccepted());
        }
        if (value.getDeclinereason() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeclinereason());
        }
        if (value.getDeclinereasonadditionaltext() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeclinereasonadditionaltext());
        }
        if (value.getCreatedate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedate());
        }
        if (value.getUpdatedate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdatedate());
        }
        stmt.bindLong(13, value.getCreatedDateLong());
        stmt.bindLong(14, value.getUpdatedDateLong());
        if (value.getActive() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getActive());
        }
        if (value.getViewed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getViewed());
        }
        if (value.getArtist_cancelled() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getArtist_cancelled());
        }
        // The WHERE clause gets the same _id as parameter 1, so the key never changes. An object
        // whose _id matches no row updates nothing.
        stmt.bindLong(18, value.get_id());
      }
    };
    // Holder for the delete by offer id, created lazily and reused across calls.
    this.__preparedStmtOfDeletebyOfferId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with this offerId, not just one. A null argument makes offerId = NULL
        // evaluate to NULL, so nothing is deleted.
        final String _query = "DELETE FROM PendingOfferData where offerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletebyEventId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed on eventid, so one call can remove several offers that belong to one event.
        final String _query = "DELETE FROM PendingOfferData where eventid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePendingView = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the viewed column, to the literal 'Y'. SQLite matches column names without
        // regard to case, so eventId names the eventid column.
        final String _query = "UPDATE PendingOfferData set viewed = 'Y' where eventId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM PendingOfferData";
        return _query;
      }
    };
  }

  /**
   * Stores the list in one transaction, so either every element is written or, on a failure, none
   * is.
   */
  @Override
  public void insertAll(List<PendingOfferData> data) {
    __db.beginTransaction();
    try {
      // Binds and runs the insert once per element. With OR REPLACE, two elements with the same
      // nonzero _id leave only the later one. An empty list runs no insert and commits an empty
      // transaction.
      __insertionAdapterOfPendingOfferData.insert(data);
      // Reached only if every insert returned normally. If any insert throws, this is skipped and
      // endTransaction rolls back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, committing if the transaction was marked successful and rolling back
      // otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Returns the count of rows changed: 1 when a row with data's _id exists, 0 when none does.
   */
  @Override
  public int updaterow(PendingOfferData data) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle binds data into the update statement and adds the affected-row count from
      // executeUpdateDelete to the zero start.
      _total +=__updateAdapterOfPendingOfferData.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all rows for one offer id inside its own transaction.
   */
  @Override
  public void deletebyOfferId(String id) {
    // Takes the shared compiled statement. The finally block must give it back through release
    // even when execution throws, or later callers could not reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyOfferId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id is bound as SQL NULL, which no equality test matches.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The number of deleted rows is not returned, so the caller cannot tell whether anything
      // matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction in the same finally block, so the statement returns to its
      // holder whether the delete succeeded or failed.
      __preparedStmtOfDeletebyOfferId.release(_stmt);
    }
  }

  /**
   * Deletes every row of one event in its own transaction; it works the same way as
   * deletebyOfferId.
   */
  @Override
  public void deletebyEventId(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyEventId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // Again the deleted-row count is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletebyEventId.release(_stmt);
    }
  }

  /**
   * Marks all offers of one event as viewed and returns how many rows the UPDATE touched.
   */
  @Override
  public int updatePendingView(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePendingView.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The count includes rows that already held 'Y', since SQLite counts every matched row. For
      // example, an event with three offers returns 3 on every call, and an unknown or null id
      // returns 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePendingView.release(_stmt);
    }
  }

  /**
   * Empties the table inside a transaction, using the shared statement.
   */
  @Override
  public void nukeTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // If this throws, the transaction is not marked successful, so the rows stay.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Lists every row whose offerId equals id. Several rows can share one offerId, so the result is
   * a list.
   */
  @Override
  public List<PendingOfferData> getOfferById(String id) {
    final String _sql = "SELECT * FROM PendingOfferData where offerId = ?";
    // Takes a pooled query with one argument slot. It goes back to the pool through release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. Because offerId = NULL is never true, the result is then an
    // empty list rather than an error.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // This read runs without an explicit transaction, and the cursor must be closed, which the
    // finally block does.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once per query rather than once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any of these 17
      // names.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfOfferId = _cursor.getColumnIndexOrThrow("offerId");
      final int _cursorIndexOfEventid = _cursor.getColumnIndexOrThrow("eventid");
      final int _cursorIndexOfHirerprofileid = _cursor.getColumnIndexOrThrow("hirerprofileid");
      final int _cursorIndexOfArtistprofileid = _cursor.getColumnIndexOrThrow("artistprofileid");
      final int _cursorIndexOfOfferamount = _cursor.getColumnIndexOrThrow("offeramount");
      final int _cursorIndexOfCardid = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfOfferaccepted = _cursor.getColumnIndexOrThrow("offeraccepted");
      final int _cursorIndexOfDeclinereason = _cursor.getColumnIndexOrThrow("declinereason");
      final int _cursorIndexOfDeclinereasonadditionaltext = _cursor.getColumnIndexOrThrow("declinereasonadditionaltext");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreatedDateLong = _cursor.getColumnIndexOrThrow("createdDateLong");
      final int _cursorIndexOfUpdatedDateLong = _cursor.getColumnIndexOrThrow("updatedDateLong");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
      final int _cursorIndexOfArtistCancelled = _cursor.getColumnIndexOrThrow("artist_cancelled");
      // Presized to the row count, so filling it does not resize the list. Zero matching rows give
      // an empty list, never null.
      final List<PendingOfferData> _result = new ArrayList<PendingOfferData>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and ends the
      // loop when it returns false.
      while(_cursor.moveToNext()) {
        final PendingOfferData _item;
        final int _tmp__id;
        // _id is read with getInt and passed as the first constructor argument.
        _tmp__id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOfferId;
        // getString gives null for a SQL NULL cell, so a field bound with bindNull comes back as
        // null.
        _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
        final String _tmpEventid;
        _tmpEventid = _cursor.getString(_cursorIndexOfEventid);
        final String _tmpHirerprofileid;
        _tmpHirerprofileid = _cursor.getString(_cursorIndexOfHirerprofileid);
        final String _tmpArtistprofileid;
        _tmpArtistprofileid = _cursor.getString(_cursorIndexOfArtistprofileid);
        final String _tmpOfferamount;
        _tmpOfferamount = _cursor.getString(_cursorIndexOfOfferamount);
        final String _tmpCardid;
        _tmpCardid = _cursor.getString(_cursorIndexOfCardid);
        final String _tmpOfferaccepted;
        _tmpOfferaccepted = _cursor.getString(_cursorIndexOfOfferaccepted);
        final String _tmpDeclinereason;
        _tmpDeclinereason = _cursor.getString(_cursorIndexOfDeclinereason);
        final String _tmpDeclinereasonadditionaltext;
        _tmpDeclinereasonadditionaltext = _cursor.getString(_cursorIndexOfDeclinereasonadditionaltext);
        final String _tmpCreatedate;
        _tmpCreatedate = _cursor.getString(_cursorIndexOfCreatedate);
        final String _tmpUpdatedate;
        _tmpUpdatedate = _cursor.getString(_cursorIndexOfUpdatedate);
        final long _tmpCreatedDateLong;
        // The two date columns are read as longs, matching the bindLong calls at 13 and 14 of the
        // binders.
        _tmpCreatedDateLong = _cursor.getLong(_cursorIndexOfCreatedDateLong);
        final long _tmpUpdatedDateLong;
        _tmpUpdatedDateLong = _cursor.getLong(_cursorIndexOfUpdatedDateLong);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpViewed;
        _tmpViewed = _cursor.getString(_cursorIndexOfViewed);
        final String _tmpArtist_cancelled;
        _tmpArtist_cancelled = _cursor.getString(_cursorIndexOfArtistCancelled);
        // Arguments follow the table's column order, the same order both binders use. Reordering
        // one side without the others would put values into the wrong fields.
        _item = new PendingOfferData(_tmp__id,_tmpOfferId,_tmpEventid,_tmpHirerprofileid,_tmpArtistprofileid,_tmpOfferamount,_tmpCardid,_tmpOfferaccepted,_tmpDeclinereason,_tmpDeclinereasonadditionaltext,_tmpCreatedate,_tmpUpdatedate,_tmpCreatedDateLong,_tmpUpdatedDateLong,_tmpActive,_tmpViewed,_tmpArtist_cancelled);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and this runs even when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the offers of one event whose offeraccepted holds exactly 'N'.
   */
  @Override
  public List<PendingOfferData> getOfferByEventId(String id) {
    // Uses = rather than LIKE, so case matters. Rows with any other code, or with NULL in
    // offeraccepted, are left out.
    final String _sql = "SELECT * FROM PendingOfferData where eventid = ? and offeraccepted = 'N' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfOfferId = _cursor.getColumnIndexOrThrow("offerId");
      final int _cursorIndexOfEventid = _cursor.getColumnIndexOrThrow("eventid");
      final int _cursorIndexOfHirerprofileid = _cursor.getColumnIndexOrThrow("hirerprofileid");
      final int _cursorIndexOfArtistprofileid = _cursor.getColumnIndexOrThrow("artistprofileid");
      final int _cursorIndexOfOfferamount = _cursor.getColumnIndexOrThrow("offeramount");
      final int _cursorIndexOfCardid = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfOfferaccepted = _cursor.getColumnIndexOrThrow("offeraccepted");
      final int _cursorIndexOfDeclinereason = _cursor.getColumnIndexOrThrow("declinereason");
      final int _cursorIndexOfDeclinereasonadditionaltext = _cursor.getColumnIndexOrThrow("declinereasonadditionaltext");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreatedDateLong = _cursor.getColumnIndexOrThrow("createdDateLong");
      final int _cursorIndexOfUpdatedDateLong = _cursor.getColumnIndexOrThrow("updatedDateLong");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
      final int _cursorIndexOfArtistCancelled = _cursor.getColumnIndexOrThrow("artist_cancelled");
      // From here on, the row mapping is identical to getOfferById; only the SQL text above
      // differs.
      final List<PendingOfferData> _result = new ArrayList<PendingOfferData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingOfferData _item;
        final int _tmp__id;
        _tmp__id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOfferId;
        _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
        final String _tmpEventid;
        _tmpEventid = _cursor.getString(_cursorIndexOfEventid);
        final String _tmpHirerprofileid;
        _tmpHirerprofileid = _cursor.getString(_cursorIndexOfHirerprofileid);
        final String _tmpArtistprofileid;
        _tmpArtistprofileid = _cursor.getString(_cursorIndexOfArtistprofileid);
        final String _tmpOfferamount;
        _tmpOfferamount = _cursor.getString(_cursorIndexOfOfferamount);
        final String _tmpCardid;
        _tmpCardid = _cursor.getString(_cursorIndexOfCardid);
        final String _tmpOfferaccepted;
        _tmpOfferaccepted = _cursor.getString(_cursorIndexOfOfferaccepted);
        final String _tmpDeclinereason;
        _tmpDeclinereason = _cursor.getString(_cursorIndexOfDeclinereason);
        final String _tmpDeclinereasonadditionaltext;
        _tmpDeclinereasonadditionaltext = _cursor.getString(_cursorIndexOfDeclinereasonadditionaltext);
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
        final String _tmpViewed;
        _tmpViewed = _cursor.getString(_cursorIndexOfViewed);
        final String _tmpArtist_cancelled;
        _tmpArtist_cancelled = _cursor.getString(_cursorIndexOfArtistCancelled);
        // Built in the same column order as the other readers.
        _item = new PendingOfferData(_tmp__id,_tmpOfferId,_tmpEventid,_tmpHirerprofileid,_tmpArtistprofileid,_tmpOfferamount,_tmpCardid,_tmpOfferaccepted,_tmpDeclinereason,_tmpDeclinereasonadditionaltext,_tmpCreatedate,_tmpUpdatedate,_tmpCreatedDateLong,_tmpUpdatedDateLong,_tmpActive,_tmpViewed,_tmpArtist_cancelled);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup order matches the other readers: close the cursor, then release the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns, at most one row per artist, the offers of an event that match the status codes in the
   * query below.
   */
  @Override
  public List<PendingOfferData> getCanclledArtistByEventId(String id) {
    // Matches rows whose offeraccepted is 'M' or 'W', or is 'D' with artist_cancelled 'Y'. LIKE
    // without wildcards acts as an equality test that ignores ASCII case in SQLite, so 'm' matches
    // too; the = test on artist_cancelled does not. GROUP BY artistprofileid gives one row per
    // artist, and with SELECT * SQLite takes the other columns from one row of that group with no
    // defined choice. For example, two 'M' offers from one artist yield one entry.
    final String _sql = "SELECT * FROM PendingOfferData where eventid = ? and (offeraccepted like 'M' or offeraccepted like 'W' or (offeraccepted like 'D' AND artist_cancelled ='Y'))  GROUP BY artistprofileid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfOfferId = _cursor.getColumnIndexOrThrow("offerId");
      final int _cursorIndexOfEventid = _cursor.getColumnIndexOrThrow("eventid");
      final int _cursorIndexOfHirerprofileid = _cursor.getColumnIndexOrThrow("hirerprofileid");
      final int _cursorIndexOfArtistprofileid = _cursor.getColumnIndexOrThrow("artistprofileid");
      final int _cursorIndexOfOfferamount = _cursor.getColumnIndexOrThrow("offeramount");
      final int _cursorIndexOfCardid = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfOfferaccepted = _cursor.getColumnIndexOrThrow("offeraccepted");
      final int _cursorIndexOfDeclinereason = _cursor.getColumnIndexOrThrow("declinereason");
      final int _cursorIndexOfDeclinereasonadditionaltext = _cursor.getColumnIndexOrThrow("declinereasonadditionaltext");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreatedDateLong = _cursor.getColumnIndexOrThrow("createdDateLong");
      final int _cursorIndexOfUpdatedDateLong = _cursor.getColumnIndexOrThrow("updatedDateLong");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
      final int _cursorIndexOfArtistCancelled = _cursor.getColumnIndexOrThrow("artist_cancelled");
      // The row count here is the number of groups, one per distinct artistprofileid, not the
      // number of matching offers.
      final List<PendingOfferData> _result = new ArrayList<PendingOfferData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingOfferData _item;
        final int _tmp__id;
        _tmp__id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOfferId;
        _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
        final String _tmpEventid;
        _tmpEventid = _cursor.getString(_cursorIndexOfEventid);
        final String _tmpHirerprofileid;
        _tmpHirerprofileid = _cursor.getString(_cursorIndexOfHirerprofileid);
        final String _tmpArtistprofileid;
        _tmpArtistprofileid = _cursor.getString(_cursorIndexOfArtistprofileid);
        final String _tmpOfferamount;
        _tmpOfferamount = _cursor.getString(_cursorIndexOfOfferamount);
        final String _tmpCardid;
        _tmpCardid = _cursor.getString(_cursorIndexOfCardid);
        final String _tmpOfferaccepted;
        _tmpOfferaccepted = _cursor.getString(_cursorIndexOfOfferaccepted);
        final String _tmpDeclinereason;
        _tmpDeclinereason = _cursor.getString(_cursorIndexOfDeclinereason);
        final String _tmpDeclinereasonadditionaltext;
        _tmpDeclinereasonadditionaltext = _cursor.getString(_cursorIndexOfDeclinereasonadditionaltext);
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
        final String _tmpViewed;
        _tmpViewed = _cursor.getString(_cursorIndexOfViewed);
        final String _tmpArtist_cancelled;
        _tmpArtist_cancelled = _cursor.getString(_cursorIndexOfArtistCancelled);
        // The fields come from whichever row SQLite picked for the group, so offerId or
        // offeramount may belong to any of that artist's matching offers.
        _item = new PendingOfferData(_tmp__id,_tmpOfferId,_tmpEventid,_tmpHirerprofileid,_tmpArtistprofileid,_tmpOfferamount,_tmpCardid,_tmpOfferaccepted,_tmpDeclinereason,_tmpDeclinereasonadditionaltext,_tmpCreatedate,_tmpUpdatedate,_tmpCreatedDateLong,_tmpUpdatedDateLong,_tmpActive,_tmpViewed,_tmpArtist_cancelled);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the not-yet-viewed rows that the cancelled-artist query would match, without grouping.
   */
  @Override
  public List<PendingOfferData> getNonViewedCanclledArtistByEventId(String id) {
    // Uses the same status test as getCanclledArtistByEventId plus viewed = 'N'. With no GROUP BY,
    // every matching offer is returned, several per artist if present. After updatePendingView
    // sets viewed to 'Y' for the same event, this returns an empty list; a NULL viewed value never
    // matches.
    final String _sql = "SELECT * FROM PendingOfferData where eventid = ? and viewed = 'N' and (offeraccepted like 'M' or offeraccepted like 'W' or (offeraccepted like 'D' AND artist_cancelled ='Y'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfOfferId = _cursor.getColumnIndexOrThrow("offerId");
      final int _cursorIndexOfEventid = _cursor.getColumnIndexOrThrow("eventid");
      final int _cursorIndexOfHirerprofileid = _cursor.getColumnIndexOrThrow("hirerprofileid");
      final int _cursorIndexOfArtistprofileid = _cursor.getColumnIndexOrThrow("artistprofileid");
      final int _cursorIndexOfOfferamount = _cursor.getColumnIndexOrThrow("offeramount");
      final int _cursorIndexOfCardid = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfOfferaccepted = _cursor.getColumnIndexOrThrow("offeraccepted");
      final int _cursorIndexOfDeclinereason = _cursor.getColumnIndexOrThrow("declinereason");
      final int _cursorIndexOfDeclinereasonadditionaltext = _cursor.getColumnIndexOrThrow("declinereasonadditionaltext");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreatedDateLong = _cursor.getColumnIndexOrThrow("createdDateLong");
      final int _cursorIndexOfUpdatedDateLong = _cursor.getColumnIndexOrThrow("updatedDateLong");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
      final int _cursorIndexOfArtistCancelled = _cursor.getColumnIndexOrThrow("artist_cancelled");
      // Each matching offer gives one list entry, so the list can be longer than the grouped
      // result of getCanclledArtistByEventId.
      final List<PendingOfferData> _result = new ArrayList<PendingOfferData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingOfferData _item;
        final int _tmp__id;
        _tmp__id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOfferId;
        _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
        final String _tmpEventid;
        _tmpEventid = _cursor.getString(_cursorIndexOfEventid);
        final String _tmpHirerprofileid;
        _tmpHirerprofileid = _cursor.getString(_cursorIndexOfHirerprofileid);
        final String _tmpArtistprofileid;
        _tmpArtistprofileid = _cursor.getString(_cursorIndexOfArtistprofileid);
        final String _tmpOfferamount;
        _tmpOfferamount = _cursor.getString(_cursorIndexOfOfferamount);
        final String _tmpCardid;
        _tmpCardid = _cursor.getString(_cursorIndexOfCardid);
        final String _tmpOfferaccepted;
        _tmpOfferaccepted = _cursor.getString(_cursorIndexOfOfferaccepted);
        final String _tmpDeclinereason;
        _tmpDeclinereason = _cursor.getString(_cursorIndexOfDeclinereason);
        final String _tmpDeclinereasonadditionaltext;
        _tmpDeclinereasonadditionaltext = _cursor.getString(_cursorIndexOfDeclinereasonadditionaltext);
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
        final String _tmpViewed;
        _tmpViewed = _cursor.getString(_cursorIndexOfViewed);
        final String _tmpArtist_cancelled;
        _tmpArtist_cancelled = _cursor.getString(_cursorIndexOfArtistCancelled);
        // Same constructor call and column order as every other reader.
        _item = new PendingOfferData(_tmp__id,_tmpOfferId,_tmpEventid,_tmpHirerprofileid,_tmpArtistprofileid,_tmpOfferamount,_tmpCardid,_tmpOfferaccepted,_tmpDeclinereason,_tmpDeclinereasonadditionaltext,_tmpCreatedate,_tmpUpdatedate,_tmpCreatedDateLong,_tmpUpdatedDateLong,_tmpActive,_tmpViewed,_tmpArtist_cancelled);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in the same order as the other readers.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row per artist among an event's offers with offeraccepted 'D' and artist_cancelled
   * 'N'.
   */
  @Override
  public List<PendingOfferData> getDeclinedArtistByEventId(String id) {
    // Both tests use =, so case matters. A 'D' row whose artist_cancelled is NULL appears neither
    // here nor in the cancelled lists, since NULL = 'N' and NULL = 'Y' are both not true. GROUP BY
    // again picks one row per artist with no defined choice.
    final String _sql = "SELECT * FROM PendingOfferData where eventid = ? and offeraccepted  = 'D' and artist_cancelled = 'N'  GROUP BY artistprofileid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfOfferId = _cursor.getColumnIndexOrThrow("offerId");
      final int _cursorIndexOfEventid = _cursor.getColumnIndexOrThrow("eventid");
      final int _cursorIndexOfHirerprofileid = _cursor.getColumnIndexOrThrow("hirerprofileid");
      final int _cursorIndexOfArtistprofileid = _cursor.getColumnIndexOrThrow("artistprofileid");
      final int _cursorIndexOfOfferamount = _cursor.getColumnIndexOrThrow("offeramount");
      final int _cursorIndexOfCardid = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfOfferaccepted = _cursor.getColumnIndexOrThrow("offeraccepted");
      final int _cursorIndexOfDeclinereason = _cursor.getColumnIndexOrThrow("declinereason");
      final int _cursorIndexOfDeclinereasonadditionaltext = _cursor.getColumnIndexOrThrow("declinereasonadditionaltext");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreatedDateLong = _cursor.getColumnIndexOrThrow("createdDateLong");
      final int _cursorIndexOfUpdatedDateLong = _cursor.getColumnIndexOrThrow("updatedDateLong");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
      final int _cursorIndexOfArtistCancelled = _cursor.getColumnIndexOrThrow("artist_cancelled");
      // As in getCanclledArtistByEventId, the row count equals the number of distinct artists that
      // match.
      final List<PendingOfferData> _result = new ArrayList<PendingOfferData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingOfferData _item;
        final int _tmp__id;
        _tmp__id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOfferId;
        _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
        final String _tmpEventid;
        _tmpEventid = _cursor.getString(_cursorIndexOfEventid);
        final String _tmpHirerprofileid;
        _tmpHirerprofileid = _cursor.getString(_cursorIndexOfHirerprofileid);
        final String _tmpArtistprofileid;
        _tmpArtistprofileid = _cursor.getString(_cursorIndexOfArtistprofileid);
        final String _tmpOfferamount;
        _tmpOfferamount = _cursor.getString(_cursorIndexOfOfferamount);
        final String _tmpCardid;
        _tmpCardid = _cursor.getString(_cursorIndexOfCardid);
        final String _tmpOfferaccepted;
        _tmpOfferaccepted = _cursor.getString(_cursorIndexOfOfferaccepted);
        final String _tmpDeclinereason;
        _tmpDeclinereason = _cursor.getString(_cursorIndexOfDeclinereason);
        final String _tmpDeclinereasonadditionaltext;
        _tmpDeclinereasonadditionaltext = _cursor.getString(_cursorIndexOfDeclinereasonadditionaltext);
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
        final String _tmpViewed;
        _tmpViewed = _cursor.getString(_cursorIndexOfViewed);
        final String _tmpArtist_cancelled;
        _tmpArtist_cancelled = _cursor.getString(_cursorIndexOfArtistCancelled);
        // The result fields come from the row SQLite picked for each artist's group.
        _item = new PendingOfferData(_tmp__id,_tmpOfferId,_tmpEventid,_tmpHirerprofileid,_tmpArtistprofileid,_tmpOfferamount,_tmpCardid,_tmpOfferaccepted,_tmpDeclinereason,_tmpDeclinereasonadditionaltext,_tmpCreatedate,_tmpUpdatedate,_tmpCreatedDateLong,_tmpUpdatedDateLong,_tmpActive,_tmpViewed,_tmpArtist_cancelled);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every offer for one artist profile, across all events.
   */
  @Override
  public List<PendingOfferData> getOfferByArtistId(String id) {
    // Has no status, viewed or event filter and no grouping, so each stored row for the artist
    // appears once. A null id matches nothing.
    final String _sql = "SELECT * FROM PendingOfferData WHERE artistprofileid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfOfferId = _cursor.getColumnIndexOrThrow("offerId");
      final int _cursorIndexOfEventid = _cursor.getColumnIndexOrThrow("eventid");
      final int _cursorIndexOfHirerprofileid = _cursor.getColumnIndexOrThrow("hirerprofileid");
      final int _cursorIndexOfArtistprofileid = _cursor.getColumnIndexOrThrow("artistprofileid");
      final int _cursorIndexOfOfferamount = _cursor.getColumnIndexOrThrow("offeramount");
      final int _cursorIndexOfCardid = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfOfferaccepted = _cursor.getColumnIndexOrThrow("offeraccepted");
      final int _cursorIndexOfDeclinereason = _cursor.getColumnIndexOrThrow("declinereason");
      final int _cursorIndexOfDeclinereasonadditionaltext = _cursor.getColumnIndexOrThrow("declinereasonadditionaltext");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreatedDateLong = _cursor.getColumnIndexOrThrow("createdDateLong");
      final int _cursorIndexOfUpdatedDateLong = _cursor.getColumnIndexOrThrow("updatedDateLong");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
      final int _cursorIndexOfArtistCancelled = _cursor.getColumnIndexOrThrow("artist_cancelled");
      // Presized to the number of the artist's rows; the result is empty, never null, when none
      // exist.
      final List<PendingOfferData> _result = new ArrayList<PendingOfferData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingOfferData _item;
        final int _tmp__id;
        _tmp__id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOfferId;
        _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
        final String _tmpEventid;
        _tmpEventid = _cursor.getString(_cursorIndexOfEventid);
        final String _tmpHirerprofileid;
        _tmpHirerprofileid = _cursor.getString(_cursorIndexOfHirerprofileid);
        final String _tmpArtistprofileid;
        _tmpArtistprofileid = _cursor.getString(_cursorIndexOfArtistprofileid);
        final String _tmpOfferamount;
        _tmpOfferamount = _cursor.getString(_cursorIndexOfOfferamount);
        final String _tmpCardid;
        _tmpCardid = _cursor.getString(_cursorIndexOfCardid);
        final String _tmpOfferaccepted;
        _tmpOfferaccepted = _cursor.getString(_cursorIndexOfOfferaccepted);
        final String _tmpDeclinereason;
        _tmpDeclinereason = _cursor.getString(_cursorIndexOfDeclinereason);
        final String _tmpDeclinereasonadditionaltext;
        _tmpDeclinereasonadditionaltext = _cursor.getString(_cursorIndexOfDeclinereasonadditionaltext);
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
        final String _tmpViewed;
        _tmpViewed = _cursor.getString(_cursorIndexOfViewed);
        final String _tmpArtist_cancelled;
        _tmpArtist_cancelled = _cursor.getString(_cursorIndexOfArtistCancelled);
        // Built in the same column order as the insert and update binders.
        _item = new PendingOfferData(_tmp__id,_tmpOfferId,_tmpEventid,_tmpHirerprofileid,_tmpArtistprofileid,_tmpOfferamount,_tmpCardid,_tmpOfferaccepted,_tmpDeclinereason,_tmpDeclinereasonadditionaltext,_tmpCreatedate,_tmpUpdatedate,_tmpCreatedDateLong,_tmpUpdatedDateLong,_tmpActive,_tmpViewed,_tmpArtist_cancelled);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception, so the cursor is never left open.
      _cursor.close();
      _statement.release();
    }
  }
}
