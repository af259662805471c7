/*
 * Stores and reads StateData rows through a Room database, each row holding a key, a state id, a
 * name, active and available strings, an integer order and a long update time. Insert and update
 * adapters and a shared clear-table statement are built once in the constructor; the write methods
 * run them inside transactions that roll back when an exception stops them before
 * setTransactionSuccessful. The four read methods build a RoomSQLiteQuery, bind any filter value,
 * map rows to StateData by column name, and close the cursor and release the query in finally.
 * Only the availability query sorts its rows; the single-state lookup returns the first match or
 * null.
 */
package sylanor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.StateData;

import java.util.ArrayList;
import java.util.List;

public final class StateDao_Impl implements StateDao {
    /**
     * Database that the adapters and shared statement are bound to and whose transactions the
     * write methods open.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<StateData> __insertionAdapterOfStateData;

    private final EntityDeletionOrUpdateAdapter<StateData> __updateAdapterOfStateData;

    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    public StateDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStateData = new EntityInsertionAdapter<StateData>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an _id of 0 into NULL so the table fills in the key and the
                // state is added as a new row; a nonzero _id such as 7 overwrites any existing row
                // with key 7 through OR REPLACE.
                return "INSERT OR REPLACE INTO `StateData`(`_id`,`stateId`,`name`,`active`,`available`,`theorder`,`updatedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StateData value) {
                stmt.bindLong(1, value.get_id());
                // The four string fields have a null branch and become SQL NULL; theorder and
                // updatedDate below are bound with bindLong and have none.
                if (value.getStateId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStateId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getActive() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getActive());
                }
                if (value.getAvailable() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAvailable());
                }
                // theorder is widened to a long for binding; updatedDate is written as its full
                // long value.
                stmt.bindLong(6, value.getTheorder());
                stmt.bindLong(7, value.getUpdatedDate());
            }
        };
        this.__updateAdapterOfStateData = new EntityDeletionOrUpdateAdapter<StateData>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT turns a constraint failure into an exception, which leaves updaterow's
                // transaction unmarked so it rolls back.
                return "UPDATE OR ABORT `StateData` SET `_id` = ?,`stateId` = ?,`name` = ?,`active` = ?,`available` = ?,`theorder` = ?,`updatedDate` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StateData value) {
                stmt.bindLong(1, value.get_id());
                if (value.getStateId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStateId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getActive() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getActive());
                }
                if (value.getAvailable() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAvailable());
                }
                stmt.bindLong(6, value.getTheorder());
                stmt.bindLong(7, value.getUpdatedDate());
                // Index 8 repeats _id for the WHERE clause, so the row is found by its current key
                // and its _id is written back unchanged.
                stmt.bindLong(8, value.get_id());
            }
        };
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so all states are deleted while the table stays.
                final String _query = "DELETE FROM StateData";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<StateData> states) {
        // The whole list is inserted in one transaction: any failing row undoes the rows inserted
        // before it in the same call.
        __db.beginTransaction();
        try {
            __insertionAdapterOfStateData.insert(states);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updaterow(StateData invites) {
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle yields the count of rows whose _id matched, 0 if none did; endTransaction in
            // finally commits before that count reaches the caller.
            _total += __updateAdapterOfStateData.handle(invites);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void nukeTable() {
        // Acquired before the transaction and released after it in finally, so the shared
        // statement is returned even when the delete throws.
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
    public List<StateData> getAllStates() {
        // No ORDER BY, so the list follows whatever order the database returns.
        final String _sql = "SELECT * FROM StateData";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Each column index is found by name once before the loop; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
            final int _cursorIndexOfAvailable = _cursor.getColumnIndexOrThrow("available");
            final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
            final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
            // Pre-sized to the row count; an empty table returns an empty list.
            final List<StateData> _result = new ArrayList<StateData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StateData _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpStateId;
                _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpActive;
                _tmpActive = _cursor.getString(_cursorIndexOfActive);
                final String _tmpAvailable;
                _tmpAvailable = _cursor.getString(_cursorIndexOfAvailable);
                final int _tmpTheorder;
                // theorder is read with getInt, matching its int slot in the constructor;
                // updatedDate is read with getLong so all 64 bits survive.
                _tmpTheorder = _cursor.getInt(_cursorIndexOfTheorder);
                final long _tmpUpdatedDate;
                _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
                _item = new StateData(_tmpId,_tmpStateId,_tmpName,_tmpActive,_tmpAvailable,_tmpTheorder,_tmpUpdatedDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<StateData> getStateAvailableorNot(String available) {
        // The only sorted query: rows whose available equals the argument, by theorder ascending,
        // so orders 3, 1, 2 come back as 1, 2, 3. A null argument matches no row under = and gives
        // an empty list.
        final String _sql = "SELECT * FROM StateData where available = ? ORDER BY theorder ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (available == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, available);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
            final int _cursorIndexOfAvailable = _cursor.getColumnIndexOrThrow("available");
            final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
            final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
            final List<StateData> _result = new ArrayList<StateData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StateData _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpStateId;
                _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpActive;
                _tmpActive = _cursor.getString(_cursorIndexOfActive);
                final String _tmpAvailable;
                _tmpAvailable = _cursor.getString(_cursorIndexOfAvailable);
                final int _tmpTheorder;
                _tmpTheorder = _cursor.getInt(_cursorIndexOfTheorder);
                final long _tmpUpdatedDate;
                _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
                _item = new StateData(_tmpId,_tmpStateId,_tmpName,_tmpActive,_tmpAvailable,_tmpTheorder,_tmpUpdatedDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public StateData getStateBystateID(String id) {
        // The SQL writes stateid while the column is named stateId; SQLite matches column names
        // without regard to case, so this filters that column.
        final String _sql = "SELECT * FROM StateData where stateid = ?";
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
            final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
            final int _cursorIndexOfAvailable = _cursor.getColumnIndexOrThrow("available");
            final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
            final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
            final StateData _result;
            // moveToFirst reads one row at most: with several matching rows, only the first one
            // returned is mapped, and with none the method returns null instead of throwing.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpStateId;
                _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpActive;
                _tmpActive = _cursor.getString(_cursorIndexOfActive);
                final String _tmpAvailable;
                _tmpAvailable = _cursor.getString(_cursorIndexOfAvailable);
                final int _tmpTheorder;
                _tmpTheorder = _cursor.getInt(_cursorIndexOfTheorder);
                final long _tmpUpdatedDate;
                _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
                _result = new StateData(_tmpId,_tmpStateId,_tmpName,_tmpActive,_tmpAvailable,_tmpTheorder,_tmpUpdatedDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<StateData> getStateByStateName(String name) {
        // Returns a list because nothing in this query stops several states from sharing a name; a
        // null name yields an empty list.
        final String _sql = "SELECT * FROM StateData where name = ?";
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
            final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
            final int _cursorIndexOfAvailable = _cursor.getColumnIndexOrThrow("available");
            final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
            final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
            final List<StateData> _result = new ArrayList<StateData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StateData _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpStateId;
                _tmpStateId = _cursor.getString(_cursorIndexOfStateId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpActive;
                _tmpActive = _cursor.getString(_cursorIndexOfActive);
                final String _tmpAvailable;
                _tmpAvailable = _cursor.getString(_cursorIndexOfAvailable);
                final int _tmpTheorder;
                _tmpTheorder = _cursor.getInt(_cursorIndexOfTheorder);
                final long _tmpUpdatedDate;
                _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
                _item = new StateData(_tmpId,_tmpStateId,_tmpName,_tmpActive,_tmpAvailable,_tmpTheorder,_tmpUpdatedDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
