/*
 * Stores and reads rows of the RegionsData table through Room's RoomDatabase, as the RegionsDao
 * implementation. The constructor builds one insertion adapter, one update adapter and two
 * reusable delete statements. The write methods run these inside a beginTransaction,
 * setTransactionSuccessful and endTransaction sequence. Each read method binds its arguments into
 * a pooled RoomSQLiteQuery, looks up every column's cursor index once, then maps each row into a
 * new RegionsData in cursor order. Cursors, pooled queries and shared statements are all given
 * back in finally blocks, so an exception midway still returns them.
 */
package sylanor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.RegionsData;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are declared with raw types, so calls such as insert(regions) are unchecked;
 * the suppression silences those warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionsDao_Impl implements RegionsDao {
  // Every statement and transaction in this class runs against this one database.
  private final RoomDatabase __db;

  // Compiled once and reused; insertAll hands it a whole list, so every region goes through the
  // same INSERT OR REPLACE.
  private final EntityInsertionAdapter __insertionAdapterOfRegionsData;

  // Finds a row by its _id and overwrites all eight columns; updaterow returns the count it
  // reports.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRegionsData;

  // A SharedSQLiteStatement hands out a cached compiled statement on acquire and takes it back on
  // release, so repeated deletes do not recompile the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeletebyStateId;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public RegionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionsData = new EntityInsertionAdapter<RegionsData>(__db) {
      public String createQuery() {
        // nullif turns an _id of 0 into NULL, so a region built with id 0 reaches SQLite without a
        // key of its own, while OR REPLACE swaps out any existing row that conflicts instead of
        // failing.
        return "INSERT OR REPLACE INTO `RegionsData`(`_id`,`regionId`,`stateId`,`name`,`promotedorder`,`promoted`,`active`,`updatedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      // Parameter indexes follow the column list above, 1 through 8; each nullable String is bound
      // as SQL NULL rather than skipped, so no slot keeps a value from an earlier row.
      public void bind(SupportSQLiteStatement stmt, RegionsData value) {
        stmt.bindLong(1, value.get_id());
        if (value.getRegionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegionId());
        }
        if (value.getStateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStateId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPromotedorder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPromotedorder());
        }
        if (value.getPromoted() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPromoted());
        }
        if (value.getActive() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActive());
        }
        // updatedDate and _id are primitives here, so they are always bound as longs and never as
        // NULL.
        stmt.bindLong(8, value.getUpdatedDate());
      }
    };
    this.__updateAdapterOfRegionsData = new EntityDeletionOrUpdateAdapter<RegionsData>(__db) {
      public String createQuery() {
        // OR ABORT stops just this statement on a constraint violation; the ninth parameter in the
        // WHERE clause picks the row.
        return "UPDATE OR ABORT `RegionsData` SET `_id` = ?,`regionId` = ?,`stateId` = ?,`name` = ?,`promotedorder` = ?,`promoted` = ?,`active` = ?,`updatedDate` = ? WHERE `_id` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, RegionsData value) {
        stmt.bindLong(1, value.get_id());
        if (value.getRegionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRegionId());
        }
        if (value.getStateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStateId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPromotedorder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPromotedorder());
        }
        if (value.getPromoted() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPromoted());
        }
        if (value.getActive() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActive());
        }
        stmt.bindLong(8, value.getUpdatedDate());
        // The same _id fills both SET and WHERE, so the matched row keeps its key; an object whose
        // _id has no row changes nothing.
        stmt.bindLong(9, value.get_id());
      }
    };
    this.__preparedStmtOfDeletebyStateId = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // With a NULL argument, stateId = NULL is never true in SQL, so no rows are deleted.
        String _query = "DELETE FROM RegionsData where stateId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // No WHERE clause, so every region row is removed.
        String _query = "DELETE FROM RegionsData";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<RegionsData> regions) {
    // One transaction for the whole list: if any insert throws, endTransaction runs without the
    // success mark and none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegionsData.insert(regions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updaterow(final RegionsData regionsData) {
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed, for example 0 when no row has that _id
      // and 1 when one does.
      int _result = __updateAdapterOfRegionsData.handle(regionsData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletebyStateId(final String stateId) {
    // The shared statement is acquired before the transaction and released only after it ends, so
    // the statement is not reused while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyStateId.acquire();
    __db.beginTransaction();
    try {
      // Binding is redone on every call because the acquired statement may still hold the previous
      // caller's value.
      if (stateId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, stateId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the cached statement goes back even when executeUpdateDelete
      // throws.
      __preparedStmtOfDeletebyStateId.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    // Same acquire, transaction and release order as deletebyStateId, with no arguments to bind.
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
  public List<RegionsData> getAllRegions() {
    final String _sql = "SELECT * FROM RegionsData";
    // Zero arguments are declared since the SQL has no placeholders; the query object comes from a
    // pool and must be released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each index is looked up once before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks that column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("regionId");
      final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPromotedorder = _cursor.getColumnIndexOrThrow("promotedorder");
      final int _cursorIndexOfPromoted = _cursor.getColumnIndexOrThrow("promoted");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      // The list is sized from the row count; an empty table yields an empty list, never null.
      final List<RegionsData> _result = new ArrayList<RegionsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RegionsData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRegionId;
        _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
        final String _tmpStateId;
        _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPromotedorder;
        _tmpPromotedorder = _cursor.getString(_cursorIndexOfPromotedorder);
        final String _tmpPromoted;
        _tmpPromoted = _cursor.getString(_cursorIndexOfPromoted);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        // Argument order must match the RegionsData constructor, the same order as the INSERT
        // column list.
        _item = new RegionsData(_tmp_id,_tmpRegionId,_tmpStateId,_tmpName,_tmpPromotedorder,_tmpPromoted,_tmpActive,_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query returns to the pool, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RegionsData> getRegionsByPromote(final String isPromote) {
    // A null isPromote is bound as NULL, and promoted = NULL matches nothing, so the result is
    // empty.
    final String _sql = "SELECT * FROM RegionsData where promoted = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (isPromote == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isPromote);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("regionId");
      final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPromotedorder = _cursor.getColumnIndexOrThrow("promotedorder");
      final int _cursorIndexOfPromoted = _cursor.getColumnIndexOrThrow("promoted");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      final List<RegionsData> _result = new ArrayList<RegionsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RegionsData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRegionId;
        _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
        final String _tmpStateId;
        _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPromotedorder;
        _tmpPromotedorder = _cursor.getString(_cursorIndexOfPromotedorder);
        final String _tmpPromoted;
        _tmpPromoted = _cursor.getString(_cursorIndexOfPromoted);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item = new RegionsData(_tmp_id,_tmpRegionId,_tmpStateId,_tmpName,_tmpPromotedorder,_tmpPromoted,_tmpActive,_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RegionsData> getRegionsBystateID(final String stateID, final String promoted) {
    // Both conditions must hold; for example stateID "5" with promoted "1" returns only regions of
    // state "5" whose promoted value is "1".
    final String _sql = "SELECT * FROM RegionsData where stateId = ? AND promoted =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (stateID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stateID);
    }
    // The second placeholder is bound at index 2; each argument is bound as NULL or as its string
    // on its own.
    _argIndex = 2;
    if (promoted == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promoted);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("regionId");
      final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPromotedorder = _cursor.getColumnIndexOrThrow("promotedorder");
      final int _cursorIndexOfPromoted = _cursor.getColumnIndexOrThrow("promoted");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      final List<RegionsData> _result = new ArrayList<RegionsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RegionsData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRegionId;
        _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
        final String _tmpStateId;
        _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPromotedorder;
        _tmpPromotedorder = _cursor.getString(_cursorIndexOfPromotedorder);
        final String _tmpPromoted;
        _tmpPromoted = _cursor.getString(_cursorIndexOfPromoted);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item = new RegionsData(_tmp_id,_tmpRegionId,_tmpStateId,_tmpName,_tmpPromotedorder,_tmpPromoted,_tmpActive,_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RegionsData> getStateByStateName(final String stateName) {
    // Filters on the name column, and more than one row can share a name, so a list is returned.
    final String _sql = "SELECT * FROM RegionsData where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stateName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stateName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("regionId");
      final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfPromotedorder = _cursor.getColumnIndexOrThrow("promotedorder");
      final int _cursorIndexOfPromoted = _cursor.getColumnIndexOrThrow("promoted");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      final List<RegionsData> _result = new ArrayList<RegionsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RegionsData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRegionId;
        _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
        final String _tmpStateId;
        _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpPromotedorder;
        _tmpPromotedorder = _cursor.getString(_cursorIndexOfPromotedorder);
        final String _tmpPromoted;
        _tmpPromoted = _cursor.getString(_cursorIndexOfPromoted);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item = new RegionsData(_tmp_id,_tmpRegionId,_tmpStateId,_tmpName,_tmpPromotedorder,_tmpPromoted,_tmpActive,_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
