/*
 * Implements VenueTypesDao on a Room database for the VenueTypesData table: bulk upsert, updating
 * one row by its _id, deleting every row, and reading every row back as objects. The constructor
 * builds the three write helpers once, bound to the same RoomDatabase, and each write method runs
 * inside a transaction begun and ended on __db. The parameter positions bound for insert and
 * update, and the constructor argument order used when reading, must stay in step with the column
 * lists in the SQL strings.
 */
package sylanor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.VenueTypesData;

import java.util.ArrayList;
import java.util.List;

public final class VenueTypesDao_Impl implements VenueTypesDao {
  private final RoomDatabase __db;

  /**
   * Upsert helper: INSERT OR REPLACE swaps out a row that conflicts on a key instead of failing,
   * and nullif(?, 0) turns an _id of 0 into NULL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVenueTypesData;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfVenueTypesData;

  /**
   * Shared delete-all statement; each use must acquire it and then release it.
   */
  private final SharedSQLiteStatement __nukeTableStatement;

  public VenueTypesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVenueTypesData = new EntityInsertionAdapter<VenueTypesData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `VenueTypesData`(`_id`,`venueId`,`name`,`alias`,`active`,`theorder`,`updatedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VenueTypesData value) {
        // Each nullable String is bound explicitly as NULL rather than passed to bindString.
        stmt.bindLong(1, value.get_id());
        if (value.getVenueId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVenueId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlias());
        }
        if (value.getActive() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActive());
        }
        if (value.getTheorder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTheorder());
        }
        // updatedDate is a primitive long, so it is bound without a null check.
        stmt.bindLong(7, value.getUpdatedDate());
      }
    };
    this.__updateAdapterOfVenueTypesData = new EntityDeletionOrUpdateAdapter<VenueTypesData>(__db) {
      @Override
      public String createQuery() {
        // The row is found by the entity's own _id, so SET `_id` writes back the same value; if no
        // row has that _id, nothing changes.
        return "UPDATE OR ABORT `VenueTypesData` SET `_id` = ?,`venueId` = ?,`name` = ?,`alias` = ?,`active` = ?,`theorder` = ?,`updatedDate` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VenueTypesData value) {
        stmt.bindLong(1, value.get_id());
        if (value.getVenueId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVenueId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAlias());
        }
        if (value.getActive() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActive());
        }
        if (value.getTheorder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTheorder());
        }
        stmt.bindLong(7, value.getUpdatedDate());
        // Parameter 8 fills the WHERE clause, so get_id() is bound twice, at positions 1 and 8.
        stmt.bindLong(8, value.get_id());
      }
    };
    this.__nukeTableStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VenueTypesData";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<VenueTypesData> venueTypes) {
    // The whole list goes in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch. An empty list commits with no
    // change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVenueTypesData.insert(venueTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updaterow(VenueTypesData obj) {
    // Returns the count of rows changed, 0 when no row has obj's _id; the return inside try is
    // evaluated before the finally ends the transaction.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfVenueTypesData.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __nukeTableStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __nukeTableStatement.release(_stmt);
    }
  }

  @Override
  public List<VenueTypesData> getAllVenueTypes() {
    // There is no ORDER BY, so the rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM VenueTypesData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if the table lacks a named column, so a schema that no longer
      // matches fails here before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfVenueId = _cursor.getColumnIndexOrThrow("venueId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<VenueTypesData> _result = new ArrayList<VenueTypesData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VenueTypesData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVenueId;
        // getString returns null for NULL columns, mirroring the bindNull calls on write.
        _tmpVenueId = _cursor.getString(_cursorIndexOfVenueId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpTheorder;
        _tmpTheorder = _cursor.getString(_cursorIndexOfTheorder);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        // Arguments follow the column order of the INSERT (_id, venueId, name, alias, active,
        // theorder, updatedDate).
        _item = new VenueTypesData(_tmpId,_tmpVenueId,_tmpName,_tmpAlias,_tmpActive,_tmpTheorder,_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
