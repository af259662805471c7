/*
 * Maps ArtistsTypesData objects to and from rows of the ArtistsTypesData SQLite table through
 * Room, implementing the ArtistsTypesDao methods. The constructor builds three reusable statement
 * helpers (insert-or-replace, update-by-_id, delete-all) against the one RoomDatabase held in
 * __db. Each write method runs its helper inside a begin, setSuccessful, end transaction, so a
 * thrown exception rolls the change back. Each read method binds its arguments into a pooled
 * RoomSQLiteQuery and walks the cursor column by column, building a new ArtistsTypesData for each
 * row in row order. It then closes the cursor and releases the query in a finally block. Column
 * positions are looked up by name once per query, so the nine columns must exist under exactly
 * these names.
 */
package sylanor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.ArtistsTypesData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArtistsTypesDao_Impl implements ArtistsTypesDao {
  // Database that every statement and query in this class runs against; it also owns the
  // transactions opened by the write methods.
  private final RoomDatabase __db;

  // Batch insert helper whose SQL and binding are fixed in the constructor and reused by every
  // insertAll call.
  private final EntityInsertionAdapter __insertionAdapterOfArtistsTypesData;

  // Update helper that matches a row by _id; its handle method returns how many rows it changed.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfArtistsTypesData;

  // Single DELETE statement that nukeTable borrows with acquire and must give back with release.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Builds all helpers up front; none of them touches the database until a DAO method runs.
  public ArtistsTypesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArtistsTypesData = new EntityInsertionAdapter<ArtistsTypesData>(__db) {
      public String createQuery() {
        // nullif(?, 0) writes NULL instead of 0 for the key, so an object whose _id is 0 does not
        // store a literal 0 key. OR REPLACE means a row that clashes on a unique constraint is
        // deleted and replaced rather than making the insert fail.
        return "INSERT OR REPLACE INTO `ArtistsTypesData`(`_id`,`artistTypeId`,`name`,`alias`,`parentid`,`theorder`,`updatedDate`,`displayorder`,`list_alphabetically`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      // Binds the fields to placeholders 1 to 9 in the same order as the column list above. Each
      // string field goes through bindNull when it is null, so bindString only ever receives a
      // value. For example, an item with name null and alias "x" binds NULL at 3 and "x" at 4.
      public void bind(SupportSQLiteStatement stmt, ArtistsTypesData value) {
        stmt.bindLong(1, value.get_id());
        if (value.getArtistTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArtistTypeId());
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
        if (value.getParentid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentid());
        }
        if (value.getTheorder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTheorder());
        }
        // Position 7 is the only numeric column besides _id, and like _id it is bound without a
        // null branch.
        stmt.bindLong(7, value.getUpdatedDate());
        if (value.getDisplayorder() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayorder());
        }
        if (value.getList_alphabetically() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getList_alphabetically());
        }
      }
    };
    this.__updateAdapterOfArtistsTypesData = new EntityDeletionOrUpdateAdapter<ArtistsTypesData>(__db) {
      public String createQuery() {
        // _id appears twice, in SET `_id` = ? and in WHERE `_id` = ?, and both are bound from the
        // same get_id. The key is therefore rewritten to its own value, and only the row with that
        // key changes. OR ABORT backs out just this statement and raises an exception on a
        // constraint violation.
        return "UPDATE OR ABORT `ArtistsTypesData` SET `_id` = ?,`artistTypeId` = ?,`name` = ?,`alias` = ?,`parentid` = ?,`theorder` = ?,`updatedDate` = ?,`displayorder` = ?,`list_alphabetically` = ? WHERE `_id` = ?";
      }

      // Uses the same nine bindings as the insert; position 10 is the extra WHERE argument.
      public void bind(SupportSQLiteStatement stmt, ArtistsTypesData value) {
        stmt.bindLong(1, value.get_id());
        if (value.getArtistTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArtistTypeId());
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
        if (value.getParentid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentid());
        }
        if (value.getTheorder() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTheorder());
        }
        stmt.bindLong(7, value.getUpdatedDate());
        if (value.getDisplayorder() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayorder());
        }
        if (value.getList_alphabetically() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getList_alphabetically());
        }
        // Binds the lookup key for WHERE; an _id with no matching row leaves the table untouched,
        // and handle then returns 0.
        stmt.bindLong(10, value.get_id());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Has no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM ArtistsTypesData";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ArtistsTypesData> data) {
    // Wrapping the whole list in one transaction makes the batch all-or-nothing. If any row
    // throws, setTransactionSuccessful is skipped and endTransaction rolls back the rows already
    // inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfArtistsTypesData.insert(data);
      // Must come after the insert and before endTransaction; only then is the work committed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updaterow(final ArtistsTypesData artist) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Adds 1 when a row with the object's _id exists and 0 when none does; _total starts at 0,
      // so the returned count is exact.
      _total += __updateAdapterOfArtistsTypesData.handle(artist);
      __db.setTransactionSuccessful();
      // The return value is evaluated first, then the finally block commits through
      // endTransaction, and only then does the count reach the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    // Borrowed before the transaction and released in finally after it ends, so the shared
    // statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Must stay after endTransaction; releasing lets the next nukeTable call reuse the same
      // statement.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Returns every row with no ORDER BY, so the list order is whatever SQLite yields; an empty
  // table gives an empty list, never null.
  @Override
  public List<ArtistsTypesData> getArtistTypes() {
    final String _sql = "SELECT * FROM ArtistsTypesData";
    // Takes zero arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved by name once, before the loop. getColumnIndexOrThrow throws if a
      // column is missing, for example after a schema change renames one.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfArtistTypeId = _cursor.getColumnIndexOrThrow("artistTypeId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfParentid = _cursor.getColumnIndexOrThrow("parentid");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      final int _cursorIndexOfDisplayorder = _cursor.getColumnIndexOrThrow("displayorder");
      final int _cursorIndexOfListAlphabetically = _cursor.getColumnIndexOrThrow("list_alphabetically");
      // getCount only presizes the list; rows are added in cursor order.
      final List<ArtistsTypesData> _result = new ArrayList<ArtistsTypesData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArtistsTypesData _item;
        final int _tmp_id;
        // Each row's nine columns are read into locals and then passed to the nine-argument
        // constructor in table order.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpArtistTypeId;
        _tmpArtistTypeId = _cursor.getString(_cursorIndexOfArtistTypeId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpParentid;
        _tmpParentid = _cursor.getString(_cursorIndexOfParentid);
        final String _tmpTheorder;
        _tmpTheorder = _cursor.getString(_cursorIndexOfTheorder);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        final String _tmpDisplayorder;
        _tmpDisplayorder = _cursor.getString(_cursorIndexOfDisplayorder);
        final String _tmpList_alphabetically;
        _tmpList_alphabetically = _cursor.getString(_cursorIndexOfListAlphabetically);
        // The argument order must match the ArtistsTypesData constructor; swapping two string
        // columns would still compile but would mix up fields.
        _item = new ArtistsTypesData(_tmp_id,_tmpArtistTypeId,_tmpName,_tmpAlias,_tmpParentid,_tmpTheorder,_tmpUpdatedDate,_tmpDisplayorder,_tmpList_alphabetically);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query inside finally frees both even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose parentid equals the argument. A null argument is bound as NULL, and
  // since parentid = NULL is never true in SQL, it yields an empty list rather than the rows that
  // have no parent.
  @Override
  public List<ArtistsTypesData> getArtistsByParentId(final String parentId) {
    final String _sql = "SELECT * FROM ArtistsTypesData where parentid = ?";
    // Declares one placeholder, which is bound at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfArtistTypeId = _cursor.getColumnIndexOrThrow("artistTypeId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfParentid = _cursor.getColumnIndexOrThrow("parentid");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      final int _cursorIndexOfDisplayorder = _cursor.getColumnIndexOrThrow("displayorder");
      final int _cursorIndexOfListAlphabetically = _cursor.getColumnIndexOrThrow("list_alphabetically");
      final List<ArtistsTypesData> _result = new ArrayList<ArtistsTypesData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArtistsTypesData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpArtistTypeId;
        _tmpArtistTypeId = _cursor.getString(_cursorIndexOfArtistTypeId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpParentid;
        _tmpParentid = _cursor.getString(_cursorIndexOfParentid);
        final String _tmpTheorder;
        _tmpTheorder = _cursor.getString(_cursorIndexOfTheorder);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        final String _tmpDisplayorder;
        _tmpDisplayorder = _cursor.getString(_cursorIndexOfDisplayorder);
        final String _tmpList_alphabetically;
        _tmpList_alphabetically = _cursor.getString(_cursorIndexOfListAlphabetically);
        _item = new ArtistsTypesData(_tmp_id,_tmpArtistTypeId,_tmpName,_tmpAlias,_tmpParentid,_tmpTheorder,_tmpUpdatedDate,_tmpDisplayorder,_tmpList_alphabetically);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same mapping as the other reads, filtered on artistTypeId. It returns a list because
  // nothing here makes artistTypeId unique, and a null argument again matches no rows.
  @Override
  public List<ArtistsTypesData> getArtistsById(final String artistTypeId) {
    final String _sql = "SELECT * FROM ArtistsTypesData where artistTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (artistTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, artistTypeId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfArtistTypeId = _cursor.getColumnIndexOrThrow("artistTypeId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfParentid = _cursor.getColumnIndexOrThrow("parentid");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      final int _cursorIndexOfDisplayorder = _cursor.getColumnIndexOrThrow("displayorder");
      final int _cursorIndexOfListAlphabetically = _cursor.getColumnIndexOrThrow("list_alphabetically");
      final List<ArtistsTypesData> _result = new ArrayList<ArtistsTypesData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArtistsTypesData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpArtistTypeId;
        _tmpArtistTypeId = _cursor.getString(_cursorIndexOfArtistTypeId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpParentid;
        _tmpParentid = _cursor.getString(_cursorIndexOfParentid);
        final String _tmpTheorder;
        _tmpTheorder = _cursor.getString(_cursorIndexOfTheorder);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        final String _tmpDisplayorder;
        _tmpDisplayorder = _cursor.getString(_cursorIndexOfDisplayorder);
        final String _tmpList_alphabetically;
        _tmpList_alphabetically = _cursor.getString(_cursorIndexOfListAlphabetically);
        _item = new ArtistsTypesData(_tmp_id,_tmpArtistTypeId,_tmpName,_tmpAlias,_tmpParentid,_tmpTheorder,_tmpUpdatedDate,_tmpDisplayorder,_tmpList_alphabetically);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the IN list at run time because its length depends on the input. For example, ids "a",
  // "b", "c" give IN (?,?,?) with "a", "b" and "c" bound at 1, 2 and 3. A null list throws at
  // size(), and an empty list gives IN (), which SQLite accepts and which matches nothing.
  @Override
  public List<ArtistsTypesData> getArtistTypeWithPairs(final List<String> artistTypeIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ArtistsTypesData WHERE artistTypeId IN (");
    final int _inputSize = artistTypeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The placeholder count and the argument count must agree, and both come from _inputSize.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order starting at 1. A null entry becomes NULL and matches no row, and
    // duplicate ids do not duplicate results because IN only tests membership.
    for (String _item : artistTypeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfArtistTypeId = _cursor.getColumnIndexOrThrow("artistTypeId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfParentid = _cursor.getColumnIndexOrThrow("parentid");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      final int _cursorIndexOfDisplayorder = _cursor.getColumnIndexOrThrow("displayorder");
      final int _cursorIndexOfListAlphabetically = _cursor.getColumnIndexOrThrow("list_alphabetically");
      final List<ArtistsTypesData> _result = new ArrayList<ArtistsTypesData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArtistsTypesData _item_1;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpArtistTypeId;
        _tmpArtistTypeId = _cursor.getString(_cursorIndexOfArtistTypeId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpParentid;
        _tmpParentid = _cursor.getString(_cursorIndexOfParentid);
        final String _tmpTheorder;
        _tmpTheorder = _cursor.getString(_cursorIndexOfTheorder);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        final String _tmpDisplayorder;
        _tmpDisplayorder = _cursor.getString(_cursorIndexOfDisplayorder);
        final String _tmpList_alphabetically;
        _tmpList_alphabetically = _cursor.getString(_cursorIndexOfListAlphabetically);
        _item_1 = new ArtistsTypesData(_tmp_id,_tmpArtistTypeId,_tmpName,_tmpAlias,_tmpParentid,_tmpTheorder,_tmpUpdatedDate,_tmpDisplayorder,_tmpList_alphabetically);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on the name column using spinnerCity as given, compared with SQL =; a null argument
  // returns an empty list.
  @Override
  public List<ArtistsTypesData> getArtistsByStateName(final String spinnerCity) {
    final String _sql = "SELECT * FROM ArtistsTypesData where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (spinnerCity == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, spinnerCity);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfArtistTypeId = _cursor.getColumnIndexOrThrow("artistTypeId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfParentid = _cursor.getColumnIndexOrThrow("parentid");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      final int _cursorIndexOfDisplayorder = _cursor.getColumnIndexOrThrow("displayorder");
      final int _cursorIndexOfListAlphabetically = _cursor.getColumnIndexOrThrow("list_alphabetically");
      final List<ArtistsTypesData> _result = new ArrayList<ArtistsTypesData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArtistsTypesData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpArtistTypeId;
        _tmpArtistTypeId = _cursor.getString(_cursorIndexOfArtistTypeId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpParentid;
        _tmpParentid = _cursor.getString(_cursorIndexOfParentid);
        final String _tmpTheorder;
        _tmpTheorder = _cursor.getString(_cursorIndexOfTheorder);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        final String _tmpDisplayorder;
        _tmpDisplayorder = _cursor.getString(_cursorIndexOfDisplayorder);
        final String _tmpList_alphabetically;
        _tmpList_alphabetically = _cursor.getString(_cursorIndexOfListAlphabetically);
        _item = new ArtistsTypesData(_tmp_id,_tmpArtistTypeId,_tmpName,_tmpAlias,_tmpParentid,_tmpTheorder,_tmpUpdatedDate,_tmpDisplayorder,_tmpList_alphabetically);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
