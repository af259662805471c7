/*
 * Implements EventTypeDao over a Room database for the EventTypeData table. Writes go through
 * three holders built once in the constructor: an insertion adapter (INSERT OR REPLACE), an update
 * adapter (UPDATE OR ABORT keyed on _id) and a shared DELETE statement. Each write runs inside a
 * transaction on __db, so a throw rolls the work back. Reads acquire a RoomSQLiteQuery, bind any
 * arguments and run it on __db. They then map each cursor row to a new EventTypeData by column
 * name, and always close the cursor and release the query in a finally block.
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

import sylanor.data.EventTypeData;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are declared without type arguments, so calls such as insert(list) on them
 * are unchecked; the suppression silences those warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventTypeDao_Impl implements EventTypeDao {
  // This one handle serves both the transactions started here and the adapters' statements, so
  // adapter writes join the transaction the calling method opened.
  private final RoomDatabase __db;

  // Holds the compiled insert; insert(list) binds and executes it once for each element, in list
  // order.
  private final EntityInsertionAdapter __insertionAdapterOfEventTypeData;

  // Holds the compiled update; handle(entity) binds one entity, executes it and returns the number
  // of rows changed.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEventTypeData;

  // Reused DELETE statement, lent out by acquire() and returned by release() on each nukeTable
  // call.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public EventTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Room calls createQuery to get the SQL and then bind for each entity before executing.
    this.__insertionAdapterOfEventTypeData = new EntityInsertionAdapter<EventTypeData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so SQLite assigns a fresh rowid for an unsaved
        // row. Any other id is inserted as given, and OR REPLACE deletes whatever row it collides
        // with on a unique constraint. For example, get_id() 0 inserts a new row, while get_id() 7
        // overwrites any existing row 7.
        return "INSERT OR REPLACE INTO `EventTypeData`(`_id`,`w_id`,`name`,`parentid`,`displayorder`,`listalphabetically`,`active`,`theorder`,`updatedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventTypeData value) {
        // Placeholder numbers follow the column list in the SQL, 1 for _id through 9 for
        // updatedDate, so reordering either one without the other writes values into the wrong
        // columns.
        stmt.bindLong(1, value.get_id());
        // Each nullable String field binds an explicit SQL NULL rather than handing null to
        // bindString, so a missing value is stored as NULL, not as text.
        if (value.getW_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getW_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getParentid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentid());
        }
        if (value.getDisplayorder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDisplayorder());
        }
        if (value.getListalphabetically() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getListalphabetically());
        }
        if (value.getActive() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActive());
        }
        if (value.getTheorder() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTheorder());
        }
        // updatedDate comes from a primitive long, so this path never stores NULL in that column.
        stmt.bindLong(9, value.getUpdatedDate());
      }
    };
    // Same binding scheme as the insert adapter, plus one extra parameter for the WHERE key.
    this.__updateAdapterOfEventTypeData = new EntityDeletionOrUpdateAdapter<EventTypeData>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: nine SET values, then the _id that selects the row. OR ABORT makes a
        // constraint conflict throw and undo this statement instead of replacing another row.
        return "UPDATE OR ABORT `EventTypeData` SET `_id` = ?,`w_id` = ?,`name` = ?,`parentid` = ?,`displayorder` = ?,`listalphabetically` = ?,`active` = ?,`theorder` = ?,`updatedDate` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventTypeData value) {
        // No nullif here, so an _id of 0 is written as 0 and only matches a row whose key is
        // literally 0.
        stmt.bindLong(1, value.get_id());
        if (value.getW_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getW_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getParentid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentid());
        }
        if (value.getDisplayorder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDisplayorder());
        }
        if (value.getListalphabetically() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getListalphabetically());
        }
        if (value.getActive() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActive());
        }
        if (value.getTheorder() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTheorder());
        }
        stmt.bindLong(9, value.getUpdatedDate());
        // Parameter 10 is the same _id as parameter 1, so the row keeps its key. If no row has
        // that _id, nothing changes and handle reports 0.
        stmt.bindLong(10, value.get_id());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM EventTypeData";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<EventTypeData> eventTypeList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventTypeData.insert(eventTypeList);
      // Marked successful only after the last insert. If insert throws, this line is skipped and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updaterow(EventTypeData eventTypeListData) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEventTypeData.handle(eventTypeListData);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, so the transaction is committed before the caller
      // gets the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it returns to the holder even when the delete throws.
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
  public List<EventTypeData> getAllEventType() {
    final String _sql = "SELECT * FROM EventTypeData where parentid = 0 ORDER by name ASC";
    // The second argument is the number of bind parameters; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent from the result, so the column set in the
      // table and these names must stay in step.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("w_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfParentid = _cursor.getColumnIndexOrThrow("parentid");
      final int _cursorIndexOfDisplayorder = _cursor.getColumnIndexOrThrow("displayorder");
      final int _cursorIndexOfListalphabetically = _cursor.getColumnIndexOrThrow("listalphabetically");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      // getCount sizes the list up front; rows are added in cursor order, which the ORDER BY
      // fixes.
      final List<EventTypeData> _result = new ArrayList<EventTypeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventTypeData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpW_id;
        // The isNull check keeps an SQL NULL as a Java null instead of asking the cursor to
        // convert it to a String.
        if (_cursor.isNull(_cursorIndexOfWId)) {
          _tmpW_id = null;
        } else {
          _tmpW_id = _cursor.getString(_cursorIndexOfWId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpParentid;
        if (_cursor.isNull(_cursorIndexOfParentid)) {
          _tmpParentid = null;
        } else {
          _tmpParentid = _cursor.getString(_cursorIndexOfParentid);
        }
        final String _tmpDisplayorder;
        if (_cursor.isNull(_cursorIndexOfDisplayorder)) {
          _tmpDisplayorder = null;
        } else {
          _tmpDisplayorder = _cursor.getString(_cursorIndexOfDisplayorder);
        }
        final String _tmpListalphabetically;
        if (_cursor.isNull(_cursorIndexOfListalphabetically)) {
          _tmpListalphabetically = null;
        } else {
          _tmpListalphabetically = _cursor.getString(_cursorIndexOfListalphabetically);
        }
        final String _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getString(_cursorIndexOfActive);
        }
        final String _tmpTheorder;
        if (_cursor.isNull(_cursorIndexOfTheorder)) {
          _tmpTheorder = null;
        } else {
          _tmpTheorder = _cursor.getString(_cursorIndexOfTheorder);
        }
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        // Arguments go in the constructor's positional order, id, w_id, name, parentid,
        // displayorder, listalphabetically, active, theorder, updatedDate, so a change to that
        // constructor must be mirrored in every read method here.
        _item = new EventTypeData(_tmp_id,_tmpW_id,_tmpName,_tmpParentid,_tmpDisplayorder,_tmpListalphabetically,_tmpActive,_tmpTheorder,_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventTypeData> getEventTypeByName(final String name) {
    final String _sql = "SELECT * FROM EventTypeData where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("w_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfParentid = _cursor.getColumnIndexOrThrow("parentid");
      final int _cursorIndexOfDisplayorder = _cursor.getColumnIndexOrThrow("displayorder");
      final int _cursorIndexOfListalphabetically = _cursor.getColumnIndexOrThrow("listalphabetically");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      final List<EventTypeData> _result = new ArrayList<EventTypeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventTypeData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpW_id;
        if (_cursor.isNull(_cursorIndexOfWId)) {
          _tmpW_id = null;
        } else {
          _tmpW_id = _cursor.getString(_cursorIndexOfWId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpParentid;
        if (_cursor.isNull(_cursorIndexOfParentid)) {
          _tmpParentid = null;
        } else {
          _tmpParentid = _cursor.getString(_cursorIndexOfParentid);
        }
        final String _tmpDisplayorder;
        if (_cursor.isNull(_cursorIndexOfDisplayorder)) {
          _tmpDisplayorder = null;
        } else {
          _tmpDisplayorder = _cursor.getString(_cursorIndexOfDisplayorder);
        }
        final String _tmpListalphabetically;
        if (_cursor.isNull(_cursorIndexOfListalphabetically)) {
          _tmpListalphabetically = null;
        } else {
          _tmpListalphabetically = _cursor.getString(_cursorIndexOfListalphabetically);
        }
        final String _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getString(_cursorIndexOfActive);
        }
        final String _tmpTheorder;
        if (_cursor.isNull(_cursorIndexOfTheorder)) {
          _tmpTheorder = null;
        } else {
          _tmpTheorder = _cursor.getString(_cursorIndexOfTheorder);
        }
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item = new EventTypeData(_tmp_id,_tmpW_id,_tmpName,_tmpParentid,_tmpDisplayorder,_tmpListalphabetically,_tmpActive,_tmpTheorder,_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventTypeData> getEventTypeById(final String id) {
    // Returns top-level rows (parentid 0) whose w_id differs from id, sorted by name. Example:
    // top-level w_ids "a", "b", "c" with id "b" gives a and c. Rows with a NULL w_id are dropped
    // too, because NULL != x is not true, and a null id returns nothing at all.
    final String _sql = "SELECT * FROM EventTypeData where w_id != ? AND parentid = 0 ORDER by name ASC";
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
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("w_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfParentid = _cursor.getColumnIndexOrThrow("parentid");
      final int _cursorIndexOfDisplayorder = _cursor.getColumnIndexOrThrow("displayorder");
      final int _cursorIndexOfListalphabetically = _cursor.getColumnIndexOrThrow("listalphabetically");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      final List<EventTypeData> _result = new ArrayList<EventTypeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventTypeData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpW_id;
        if (_cursor.isNull(_cursorIndexOfWId)) {
          _tmpW_id = null;
        } else {
          _tmpW_id = _cursor.getString(_cursorIndexOfWId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpParentid;
        if (_cursor.isNull(_cursorIndexOfParentid)) {
          _tmpParentid = null;
        } else {
          _tmpParentid = _cursor.getString(_cursorIndexOfParentid);
        }
        final String _tmpDisplayorder;
        if (_cursor.isNull(_cursorIndexOfDisplayorder)) {
          _tmpDisplayorder = null;
        } else {
          _tmpDisplayorder = _cursor.getString(_cursorIndexOfDisplayorder);
        }
        final String _tmpListalphabetically;
        if (_cursor.isNull(_cursorIndexOfListalphabetically)) {
          _tmpListalphabetically = null;
        } else {
          _tmpListalphabetically = _cursor.getString(_cursorIndexOfListalphabetically);
        }
        final String _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getString(_cursorIndexOfActive);
        }
        final String _tmpTheorder;
        if (_cursor.isNull(_cursorIndexOfTheorder)) {
          _tmpTheorder = null;
        } else {
          _tmpTheorder = _cursor.getString(_cursorIndexOfTheorder);
        }
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item = new EventTypeData(_tmp_id,_tmpW_id,_tmpName,_tmpParentid,_tmpDisplayorder,_tmpListalphabetically,_tmpActive,_tmpTheorder,_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventTypeData> getEventTypeByIdData(final String id) {
    // The complement of the method above among top-level rows: only those whose w_id equals id,
    // sorted by name. A null id matches nothing.
    final String _sql = "SELECT * FROM EventTypeData where w_id = ? AND parentid = 0 ORDER by name ASC";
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
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("w_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfParentid = _cursor.getColumnIndexOrThrow("parentid");
      final int _cursorIndexOfDisplayorder = _cursor.getColumnIndexOrThrow("displayorder");
      final int _cursorIndexOfListalphabetically = _cursor.getColumnIndexOrThrow("listalphabetically");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      final List<EventTypeData> _result = new ArrayList<EventTypeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventTypeData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpW_id;
        if (_cursor.isNull(_cursorIndexOfWId)) {
          _tmpW_id = null;
        } else {
          _tmpW_id = _cursor.getString(_cursorIndexOfWId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpParentid;
        if (_cursor.isNull(_cursorIndexOfParentid)) {
          _tmpParentid = null;
        } else {
          _tmpParentid = _cursor.getString(_cursorIndexOfParentid);
        }
        final String _tmpDisplayorder;
        if (_cursor.isNull(_cursorIndexOfDisplayorder)) {
          _tmpDisplayorder = null;
        } else {
          _tmpDisplayorder = _cursor.getString(_cursorIndexOfDisplayorder);
        }
        final String _tmpListalphabetically;
        if (_cursor.isNull(_cursorIndexOfListalphabetically)) {
          _tmpListalphabetically = null;
        } else {
          _tmpListalphabetically = _cursor.getString(_cursorIndexOfListalphabetically);
        }
        final String _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getString(_cursorIndexOfActive);
        }
        final String _tmpTheorder;
        if (_cursor.isNull(_cursorIndexOfTheorder)) {
          _tmpTheorder = null;
        } else {
          _tmpTheorder = _cursor.getString(_cursorIndexOfTheorder);
        }
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item = new EventTypeData(_tmp_id,_tmpW_id,_tmpName,_tmpParentid,_tmpDisplayorder,_tmpListalphabetically,_tmpActive,_tmpTheorder,_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventTypeData> getEventTypeByParentId(final String parentId) {
    // Lists the direct children of one parent, sorted by name; parentId is bound as text, and a
    // null parentId matches nothing.
    final String _sql = "SELECT * FROM EventTypeData where parentid = ? ORDER by name ASC";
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
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("w_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfParentid = _cursor.getColumnIndexOrThrow("parentid");
      final int _cursorIndexOfDisplayorder = _cursor.getColumnIndexOrThrow("displayorder");
      final int _cursorIndexOfListalphabetically = _cursor.getColumnIndexOrThrow("listalphabetically");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      final List<EventTypeData> _result = new ArrayList<EventTypeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventTypeData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpW_id;
        if (_cursor.isNull(_cursorIndexOfWId)) {
          _tmpW_id = null;
        } else {
          _tmpW_id = _cursor.getString(_cursorIndexOfWId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpParentid;
        if (_cursor.isNull(_cursorIndexOfParentid)) {
          _tmpParentid = null;
        } else {
          _tmpParentid = _cursor.getString(_cursorIndexOfParentid);
        }
        final String _tmpDisplayorder;
        if (_cursor.isNull(_cursorIndexOfDisplayorder)) {
          _tmpDisplayorder = null;
        } else {
          _tmpDisplayorder = _cursor.getString(_cursorIndexOfDisplayorder);
        }
        final String _tmpListalphabetically;
        if (_cursor.isNull(_cursorIndexOfListalphabetically)) {
          _tmpListalphabetically = null;
        } else {
          _tmpListalphabetically = _cursor.getString(_cursorIndexOfListalphabetically);
        }
        final String _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getString(_cursorIndexOfActive);
        }
        final String _tmpTheorder;
        if (_cursor.isNull(_cursorIndexOfTheorder)) {
          _tmpTheorder = null;
        } else {
          _tmpTheorder = _cursor.getString(_cursorIndexOfTheorder);
        }
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item = new EventTypeData(_tmp_id,_tmpW_id,_tmpName,_tmpParentid,_tmpDisplayorder,_tmpListalphabetically,_tmpActive,_tmpTheorder,_tmpUpdatedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventTypeData> getEventTypeWithMultipleID(final List<String> wid) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM EventTypeData WHERE w_id IN (");
    final int _inputSize = wid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above, or acquire sizes
    // the binding array wrongly.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null elements bind NULL, which never satisfies IN, and duplicate ids do not duplicate rows.
    // There is no ORDER BY, so results do not follow the order of wid.
    for (String _item : wid) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // The parameter index advances on every element, including null ones, so positions stay
      // aligned with the placeholders.
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("w_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfParentid = _cursor.getColumnIndexOrThrow("parentid");
      final int _cursorIndexOfDisplayorder = _cursor.getColumnIndexOrThrow("displayorder");
      final int _cursorIndexOfListalphabetically = _cursor.getColumnIndexOrThrow("listalphabetically");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      final List<EventTypeData> _result = new ArrayList<EventTypeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventTypeData _item_1;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpW_id;
        if (_cursor.isNull(_cursorIndexOfWId)) {
          _tmpW_id = null;
        } else {
          _tmpW_id = _cursor.getString(_cursorIndexOfWId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpParentid;
        if (_cursor.isNull(_cursorIndexOfParentid)) {
          _tmpParentid = null;
        } else {
          _tmpParentid = _cursor.getString(_cursorIndexOfParentid);
        }
        final String _tmpDisplayorder;
        if (_cursor.isNull(_cursorIndexOfDisplayorder)) {
          _tmpDisplayorder = null;
        } else {
          _tmpDisplayorder = _cursor.getString(_cursorIndexOfDisplayorder);
        }
        final String _tmpListalphabetically;
        if (_cursor.isNull(_cursorIndexOfListalphabetically)) {
          _tmpListalphabetically = null;
        } else {
          _tmpListalphabetically = _cursor.getString(_cursorIndexOfListalphabetically);
        }
        final String _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getString(_cursorIndexOfActive);
        }
        final String _tmpTheorder;
        if (_cursor.isNull(_cursorIndexOfTheorder)) {
          _tmpTheorder = null;
        } else {
          _tmpTheorder = _cursor.getString(_cursorIndexOfTheorder);
        }
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item_1 = new EventTypeData(_tmp_id,_tmpW_id,_tmpName,_tmpParentid,_tmpDisplayorder,_tmpListalphabetically,_tmpActive,_tmpTheorder,_tmpUpdatedDate);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
