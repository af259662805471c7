/*
 * Stores and reads SavedArtistForEventData rows through a Room database, in one table keyed by _id
 * with four string fields for the event, hirer profile, artist profile and premium marker. Insert,
 * update and delete statements are built once in the constructor and reused on each call. Each
 * write method runs its statement inside a transaction that commits only when
 * setTransactionSuccessful runs before endTransaction, so a thrown exception rolls the write back.
 * Each read method builds a fresh RoomSQLiteQuery, maps every cursor row to a new entity by column
 * name, and closes the cursor and releases the query in a finally block.
 */
package sylanor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.SavedArtistForEventData;

import java.util.ArrayList;
import java.util.List;

public final class SavedArtistsForEventDataDao_Impl implements SavedArtistsForEventDataDao {
    /**
     * Database that every adapter and shared statement below is bound to; it also owns the
     * transactions that the write methods open and close.
     */
    private final RoomDatabase __db;

    /**
     * Binds all five columns in table order; only insertAll uses it.
     */
    private final EntityInsertionAdapter<SavedArtistForEventData> __insertionAdapterOfSavedArtistForEventData;

    private final EntityDeletionOrUpdateAdapter<SavedArtistForEventData> __updateAdapterOfSavedArtistForEventData;

    /**
     * A SharedSQLiteStatement is compiled on first acquire and handed out again later, so each
     * method that acquires one must release it when done for the next call to reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletebyArtistByHirerIdAndArtistId;

    private final SharedSQLiteStatement __preparedStmtOfDeletebyArtistByEventId;

    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    public SavedArtistsForEventDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSavedArtistForEventData = new EntityInsertionAdapter<SavedArtistForEventData>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an _id of 0 into NULL, leaving the key for the table to fill,
                // so an entity built with _id 0 is added as a new row. An _id of 5 is written as
                // 5, and OR REPLACE then overwrites any row already holding key 5 instead of
                // failing.
                return "INSERT OR REPLACE INTO `SavedArtistForEventData`(`_id`,`eventid`,`hirerprofileid`,`artistprofileid`,`premiumartists`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SavedArtistForEventData value) {
                // Index 1 feeds the ? inside nullif; indexes 2 to 5 follow the column list, and a
                // null getter result is bound as SQL NULL.
                stmt.bindLong(1, value.get_id());
                if (value.getEventid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEventid());
                }
                if (value.getHirerprofileid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getHirerprofileid());
                }
                if (value.getArtistprofileid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getArtistprofileid());
                }
                if (value.getPremiumartists() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPremiumartists());
                }
            }
        };
        this.__updateAdapterOfSavedArtistForEventData = new EntityDeletionOrUpdateAdapter<SavedArtistForEventData>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure throw; updaterow then never reaches
                // setTransactionSuccessful, so its transaction rolls back.
                return "UPDATE OR ABORT `SavedArtistForEventData` SET `_id` = ?,`eventid` = ?,`hirerprofileid` = ?,`artistprofileid` = ?,`premiumartists` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SavedArtistForEventData value) {
                stmt.bindLong(1, value.get_id());
                if (value.getEventid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEventid());
                }
                if (value.getHirerprofileid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getHirerprofileid());
                }
                if (value.getArtistprofileid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getArtistprofileid());
                }
                if (value.getPremiumartists() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPremiumartists());
                }
                // The sixth parameter is _id again, for the WHERE clause: the row is located by
                // its current key and SET `_id` writes back the same value. An entity whose _id
                // matches no row changes nothing.
                stmt.bindLong(6, value.get_id());
            }
        };
        this.__preparedStmtOfDeletebyArtistByHirerIdAndArtistId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes only rows where both the hirer profile id and the artist profile id
                // equal the given values.
                final String _query = "DELETE FROM SavedArtistForEventData where hirerprofileid = ? AND artistprofileid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeletebyArtistByEventId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both conditions must hold: with eventId "e1" and premiumArtists "x", rows of
                // event e1 whose premiumartists is any other value stay in place.
                final String _query = "DELETE FROM SavedArtistForEventData where eventid = ? AND premiumartists = ?";
                return _query;
            }
        };
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row is removed while the table itself remains.
                final String _query = "DELETE FROM SavedArtistForEventData";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(List<SavedArtistForEventData> savedArtists) {
        // One transaction around the whole list makes the batch all-or-nothing: if the third row
        // throws, the first two are undone by endTransaction because setTransactionSuccessful was
        // never reached.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSavedArtistForEventData.insert(savedArtists);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updaterow(SavedArtistForEventData invites) {
        // handle returns the number of rows the UPDATE changed, which is 0 when no row has the
        // entity's _id. The return inside try still passes through finally, so endTransaction
        // commits before the caller gets the count.
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfSavedArtistForEventData.handle(invites);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deletebyArtistByHirerIdAndArtistId(String hirerProfileId,
            String artistProfileId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyArtistByHirerIdAndArtistId.acquire();
        int _argIndex = 1;
        // A null argument is bound as SQL NULL, and NULL never satisfies = in SQL, so a null id
        // makes the delete remove nothing.
        if (hirerProfileId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, hirerProfileId);
        }
        _argIndex = 2;
        if (artistProfileId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, artistProfileId);
        }
        // Parameters are bound before the transaction opens; only the execution itself is inside
        // it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release happens in the same finally after endTransaction, so the statement goes back
            // for reuse even when executeUpdateDelete throws.
            __preparedStmtOfDeletebyArtistByHirerIdAndArtistId.release(_stmt);
        }
    }

    @Override
    public void deletebyArtistByEventId(String eventId, String premiumArtists) {
        // Same acquire, bind, execute and release sequence as the hirer/artist delete, with
        // eventId at index 1 and premiumArtists at index 2.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyArtistByEventId.acquire();
        int _argIndex = 1;
        if (eventId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, eventId);
        }
        _argIndex = 2;
        if (premiumArtists == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, premiumArtists);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletebyArtistByEventId.release(_stmt);
        }
    }

    @Override
    public void nukeTable() {
        // The statement has no placeholders, so nothing is bound between acquire and execute.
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
    public List<SavedArtistForEventData> getAllSavedArtists() {
        final String _sql = "SELECT * FROM SavedArtistForEventData";
        // Zero arguments; the query object comes from Room's pool and goes back through release in
        // the finally block, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are found once by name before the loop; getColumnIndexOrThrow
            // throws IllegalArgumentException if a column is absent rather than returning -1.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfEventid = _cursor.getColumnIndexOrThrow("eventid");
            final int _cursorIndexOfHirerprofileid = _cursor.getColumnIndexOrThrow("hirerprofileid");
            final int _cursorIndexOfArtistprofileid = _cursor.getColumnIndexOrThrow("artistprofileid");
            final int _cursorIndexOfPremiumartists = _cursor.getColumnIndexOrThrow("premiumartists");
            // Sized to the row count; an empty table gives an empty list, not null.
            final List<SavedArtistForEventData> _result = new ArrayList<SavedArtistForEventData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SavedArtistForEventData _item;
                final int _tmpId;
                // _id is read back as an int, although both adapters write it with bindLong.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpEventid;
                _tmpEventid = _cursor.getString(_cursorIndexOfEventid);
                final String _tmpHirerprofileid;
                _tmpHirerprofileid = _cursor.getString(_cursorIndexOfHirerprofileid);
                final String _tmpArtistprofileid;
                _tmpArtistprofileid = _cursor.getString(_cursorIndexOfArtistprofileid);
                final String _tmpPremiumartists;
                _tmpPremiumartists = _cursor.getString(_cursorIndexOfPremiumartists);
                // Each row becomes a new entity through the five-argument constructor, with values
                // in table column order.
                _item = new SavedArtistForEventData(_tmpId,_tmpEventid,_tmpHirerprofileid,_tmpArtistprofileid,_tmpPremiumartists);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SavedArtistForEventData> getArtistsByEventId(String eventId) {
        // Filters on eventid alone and has no ORDER BY, so row order is whatever the database
        // returns. A null eventId compares as NULL and yields an empty list.
        final String _sql = "SELECT * FROM SavedArtistForEventData where eventid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (eventId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, eventId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfEventid = _cursor.getColumnIndexOrThrow("eventid");
            final int _cursorIndexOfHirerprofileid = _cursor.getColumnIndexOrThrow("hirerprofileid");
            final int _cursorIndexOfArtistprofileid = _cursor.getColumnIndexOrThrow("artistprofileid");
            final int _cursorIndexOfPremiumartists = _cursor.getColumnIndexOrThrow("premiumartists");
            final List<SavedArtistForEventData> _result = new ArrayList<SavedArtistForEventData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SavedArtistForEventData _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpEventid;
                _tmpEventid = _cursor.getString(_cursorIndexOfEventid);
                final String _tmpHirerprofileid;
                _tmpHirerprofileid = _cursor.getString(_cursorIndexOfHirerprofileid);
                final String _tmpArtistprofileid;
                _tmpArtistprofileid = _cursor.getString(_cursorIndexOfArtistprofileid);
                final String _tmpPremiumartists;
                _tmpPremiumartists = _cursor.getString(_cursorIndexOfPremiumartists);
                _item = new SavedArtistForEventData(_tmpId,_tmpEventid,_tmpHirerprofileid,_tmpArtistprofileid,_tmpPremiumartists);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SavedArtistForEventData> getArtistsByEventPremium(String eventId,
            String premiumArtists) {
        final String _sql = "SELECT * FROM SavedArtistForEventData where eventid = ? AND premiumartists = ?";
        // Two placeholders: eventid at index 1 and premiumartists at index 2, and a row must match
        // both.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (eventId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, eventId);
        }
        _argIndex = 2;
        if (premiumArtists == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, premiumArtists);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfEventid = _cursor.getColumnIndexOrThrow("eventid");
            final int _cursorIndexOfHirerprofileid = _cursor.getColumnIndexOrThrow("hirerprofileid");
            final int _cursorIndexOfArtistprofileid = _cursor.getColumnIndexOrThrow("artistprofileid");
            final int _cursorIndexOfPremiumartists = _cursor.getColumnIndexOrThrow("premiumartists");
            final List<SavedArtistForEventData> _result = new ArrayList<SavedArtistForEventData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SavedArtistForEventData _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpEventid;
                _tmpEventid = _cursor.getString(_cursorIndexOfEventid);
                final String _tmpHirerprofileid;
                _tmpHirerprofileid = _cursor.getString(_cursorIndexOfHirerprofileid);
                final String _tmpArtistprofileid;
                _tmpArtistprofileid = _cursor.getString(_cursorIndexOfArtistprofileid);
                final String _tmpPremiumartists;
                _tmpPremiumartists = _cursor.getString(_cursorIndexOfPremiumartists);
                _item = new SavedArtistForEventData(_tmpId,_tmpEventid,_tmpHirerprofileid,_tmpArtistprofileid,_tmpPremiumartists);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
