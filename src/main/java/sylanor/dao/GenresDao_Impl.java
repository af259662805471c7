/*
 * Stores and reads genre rows in the GenresData table through a Room database. The constructor
 * prepares three reusable write statements on the one shared database: an insert-or-replace
 * adapter, an update adapter keyed on _id, and a delete of the whole table. insertAll, updaterow
 * and nukeTable each run one of these inside a transaction. Each read method binds its argument
 * into a pooled RoomSQLiteQuery, runs it, and turns every cursor row into a GenresData from the
 * same eight columns. It then closes the cursor and releases the query in a finally block. All
 * filtering happens in SQL: equality or inequality on genreId, equality on name, IN lists, and a
 * LIKE test on artisttypes.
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

import sylanor.data.GenresData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GenresDao_Impl implements GenresDao {
    // The database that every statement and query here runs against; it also owns the transactions
    // that the write methods begin and end.
    private final RoomDatabase __db;

    // Built once in the constructor and reused by every insertAll call; it binds each GenresData
    // into the INSERT OR REPLACE statement below.
    private final EntityInsertionAdapter __insertionAdapterOfGenresData;

    // Writes all eight columns of the row whose _id matches the entity's _id, and reports how many
    // rows that changed.
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfGenresData;

    // The shared whole-table DELETE; each use must acquire it and then release it so that later
    // calls can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    // Prepares all three write statements up front, because their SQL never changes; the read
    // methods build their queries per call because their arguments differ.
    public GenresDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGenresData = new EntityInsertionAdapter<GenresData>(__db) {
            @Override
            public String createQuery() {
                // The eight columns and eight placeholders must stay in the same order as the
                // binds below. nullif turns an _id of 0 into NULL, which lets an INTEGER PRIMARY
                // KEY column take a fresh rowid instead of storing 0. OR REPLACE deletes any
                // existing row that conflicts on a key and writes the new one in its place.
                return "INSERT OR REPLACE INTO `GenresData`(`_id`,`genreId`,`name`,`alias`,`parentid`,`theorder`,`updatedDate`,`artisttypes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            // Binds by 1-based position in the column order of the query. Each String field is
            // checked and bound as SQL NULL when it is null, so the column stores NULL rather than
            // text; _id and updatedDate are bound with no null check. For example, a genre whose
            // alias is null gets NULL at position 4.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement,
                             GenresData genresData) {
                supportSQLiteStatement.bindLong(1, genresData.get_id());
                if (genresData.getGenreId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, genresData.getGenreId());
                }
                if (genresData.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, genresData.getName());
                }
                if (genresData.getAlias() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, genresData.getAlias());
                }
                if (genresData.getParentid() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, genresData.getParentid());
                }
                if (genresData.getTheorder() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, genresData.getTheorder());
                }
                supportSQLiteStatement.bindLong(7, genresData.getUpdatedDate());
                if (genresData.getArtisttypes() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, genresData.getArtisttypes());
                }
            }
        };
        this.__updateAdapterOfGenresData = new EntityDeletionOrUpdateAdapter<GenresData>(__db) {
            @Override
            public String createQuery() {
                // Sets every column, including _id itself, from the entity and finds the row by
                // the entity's current _id, so _id is bound twice. OR ABORT stops this statement
                // and undoes its changes if a constraint such as a unique key would be violated.
                return "UPDATE OR ABORT `GenresData` SET `_id` = ?,`genreId` = ?,`name` = ?,`alias` = ?,`parentid` = ?,`theorder` = ?,`updatedDate` = ?,`artisttypes` = ? WHERE `_id` = ?";
            }

            // Positions 1 to 8 bind the same way as the insert. Position 9 repeats _id for the
            // WHERE clause, so an entity whose _id matches no row changes nothing.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement,
                             GenresData genresData) {
                supportSQLiteStatement.bindLong(1, genresData.get_id());
                if (genresData.getGenreId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, genresData.getGenreId());
                }
                if (genresData.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, genresData.getName());
                }
                if (genresData.getAlias() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, genresData.getAlias());
                }
                if (genresData.getParentid() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, genresData.getParentid());
                }
                if (genresData.getTheorder() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, genresData.getTheorder());
                }
                supportSQLiteStatement.bindLong(7, genresData.getUpdatedDate());
                if (genresData.getArtisttypes() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, genresData.getArtisttypes());
                }
                supportSQLiteStatement.bindLong(9, genresData.get_id());
            }
        };
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause and no arguments, so one prepared statement can serve every
                // call.
                String _query = "DELETE FROM GenresData";
                return _query;
            }
        };
    }

    // Inserts the entities in list order inside one transaction, so either every row is written
    // or, if any insert throws, none is. An empty list commits an empty transaction.
    @Override
    public void insertAll(List<GenresData> genresData) {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached; an exception skips that call and the transaction rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfGenresData.insert(genresData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the number of rows changed: 1 when a row with the entity's _id exists and 0 when
    // none does. The count is captured before the commit, and the finally block still ends the
    // transaction before the value reaches the caller.
    @Override
    public int updaterow(GenresData genresData) {
        __db.beginTransaction();
        try {
            int _total = __updateAdapterOfGenresData.handle(genresData);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void nukeTable() {
        // The statement is acquired before the transaction starts and released in finally after it
        // ends, so it goes back for reuse even when the delete throws; the deleted-row count from
        // executeUpdateDelete is discarded.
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

    // Returns every row sorted by name ascending; SQLite sorts NULL names before all others. An
    // empty table gives an empty list, not null.
    @Override
    public List<GenresData> getAllGenres() {
        final String _sql = "SELECT * FROM GenresData ORDER by name ASC";
        // The 0 is the number of bind arguments. The query object comes from a shared pool and is
        // handed back by release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if a column is missing, for example if the table no longer has artisttypes.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfGenreId = _cursor.getColumnIndexOrThrow("genreId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
            final int _cursorIndexOfParentid = _cursor.getColumnIndexOrThrow("parentid");
            final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
            final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
            final int _cursorIndexOfArtisttypes = _cursor.getColumnIndexOrThrow("artisttypes");
            // getCount sizes the list to the number of result rows up front.
            final List<GenresData> _result = new ArrayList<GenresData>(_cursor.getCount());
            // moveToNext advances one row and returns false after the last row, which ends the
            // loop. Each value is read at the position found above.
            while (_cursor.moveToNext()) {
                final GenresData _item;
                final int _tmp_id;
                // _id is read as an int to match the GenresData constructor, although the binds
                // write it with bindLong.
                _tmp_id = _cursor.getInt(_cursorIndexOfId);
                final String _tmpGenreId;
                _tmpGenreId = _cursor.getString(_cursorIndexOfGenreId);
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
                final String _tmpArtisttypes;
                _tmpArtisttypes = _cursor.getString(_cursorIndexOfArtisttypes);
                // The constructor arguments must follow the column order _id, genreId, name,
                // alias, parentid, theorder, updatedDate, artisttypes.
                _item = new GenresData(_tmp_id, _tmpGenreId, _tmpName, _tmpAlias, _tmpParentid, _tmpTheorder, _tmpUpdatedDate, _tmpArtisttypes);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query run even when mapping a row throws, so
            // neither is left open.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the first row whose name equals the argument, or null when no row does. There is no
    // ORDER BY, so when names repeat, which row comes first is not fixed. A null argument binds
    // NULL, and name = NULL is never true, so the result is null.
    @Override
    public GenresData getGenresByName(String name) {
        final String _sql = "SELECT * FROM GenresData where name = ?";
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
            final int _cursorIndexOfGenreId = _cursor.getColumnIndexOrThrow("genreId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
            final int _cursorIndexOfParentid = _cursor.getColumnIndexOrThrow("parentid");
            final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
            final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
            final int _cursorIndexOfArtisttypes = _cursor.getColumnIndexOrThrow("artisttypes");
            final GenresData _result;
            // moveToFirst returns false on an empty result, which leads to the null branch below.
            if (_cursor.moveToFirst()) {
                final int _tmp_id;
                _tmp_id = _cursor.getInt(_cursorIndexOfId);
                final String _tmpGenreId;
                _tmpGenreId = _cursor.getString(_cursorIndexOfGenreId);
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
                final String _tmpArtisttypes;
                _tmpArtisttypes = _cursor.getString(_cursorIndexOfArtisttypes);
                _result = new GenresData(_tmp_id, _tmpGenreId, _tmpName, _tmpAlias, _tmpParentid, _tmpTheorder, _tmpUpdatedDate, _tmpArtisttypes);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every genre except those whose genreId equals the argument, sorted by name. Rows
    // whose genreId is NULL are also left out, because NULL != ? is never true. A null argument
    // makes the comparison NULL for every row and yields an empty list.
    @Override
    public List<GenresData> getGenresById(String genreId) {
        final String _sql = "SELECT * FROM GenresData where genreId != ? ORDER by name ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (genreId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, genreId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfGenreId = _cursor.getColumnIndexOrThrow("genreId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
            final int _cursorIndexOfParentid = _cursor.getColumnIndexOrThrow("parentid");
            final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
            final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
            final int _cursorIndexOfArtisttypes = _cursor.getColumnIndexOrThrow("artisttypes");
            final List<GenresData> _result = new ArrayList<GenresData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GenresData _item;
                final int _tmp_id;
                _tmp_id = _cursor.getInt(_cursorIndexOfId);
                final String _tmpGenreId;
                _tmpGenreId = _cursor.getString(_cursorIndexOfGenreId);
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
                final String _tmpArtisttypes;
                _tmpArtisttypes = _cursor.getString(_cursorIndexOfArtisttypes);
                _item = new GenresData(_tmp_id, _tmpGenreId, _tmpName, _tmpAlias, _tmpParentid, _tmpTheorder, _tmpUpdatedDate, _tmpArtisttypes);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


    // Returns only the rows whose genreId equals the argument, sorted by name; SQLite treats ==
    // the same as =. A null argument matches nothing and yields an empty list.
    @Override
    public List<GenresData> getGenresByIdWithoutAll(String genreId) {
        final String _sql = "SELECT * FROM GenresData where genreId == ? ORDER by name ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (genreId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, genreId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfGenreId = _cursor.getColumnIndexOrThrow("genreId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
            final int _cursorIndexOfParentid = _cursor.getColumnIndexOrThrow("parentid");
            final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
            final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
            final int _cursorIndexOfArtisttypes = _cursor.getColumnIndexOrThrow("artisttypes");
            final List<GenresData> _result = new ArrayList<GenresData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GenresData _item;
                final int _tmp_id;
                _tmp_id = _cursor.getInt(_cursorIndexOfId);
                final String _tmpGenreId;
                _tmpGenreId = _cursor.getString(_cursorIndexOfGenreId);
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
                final String _tmpArtisttypes;
                _tmpArtisttypes = _cursor.getString(_cursorIndexOfArtisttypes);
                _item = new GenresData(_tmp_id, _tmpGenreId, _tmpName, _tmpAlias, _tmpParentid, _tmpTheorder, _tmpUpdatedDate, _tmpArtisttypes);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the rows whose parentid is any of the given values, in no fixed order. The SQL is
    // built per call with one placeholder per element: for ["3","7"] it reads "... WHERE parentid
    // IN (?,?)", with "3" bound at 1 and "7" at 2. A null list throws at size(); a null element
    // binds NULL, which matches no row.
    @Override
    public List<GenresData> getGenersWithPairs(List<String> parentid) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM GenresData WHERE parentid IN (");
        final int _inputSize = parentid.size();
        // appendPlaceholders writes one comma-separated ? per element, and that count must equal
        // the number of binds below. An empty list leaves "IN ()", which SQLite treats as matching
        // no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A list longer than SQLite's limit on bound parameters makes the query fail.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Binding starts at position 1 and advances once per element, so position k holds the k-th
        // element of the list.
        int _argIndex = 1;
        for (String _item : parentid) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfGenreId = _cursor.getColumnIndexOrThrow("genreId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
            final int _cursorIndexOfParentid = _cursor.getColumnIndexOrThrow("parentid");
            final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
            final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
            final int _cursorIndexOfArtisttypes = _cursor.getColumnIndexOrThrow("artisttypes");
            final List<GenresData> _result = new ArrayList<GenresData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GenresData _item_1;
                final int _tmp_id;
                _tmp_id = _cursor.getInt(_cursorIndexOfId);
                final String _tmpGenreId;
                _tmpGenreId = _cursor.getString(_cursorIndexOfGenreId);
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
                final String _tmpArtisttypes;
                _tmpArtisttypes = _cursor.getString(_cursorIndexOfArtisttypes);
                _item_1 = new GenresData(_tmp_id, _tmpGenreId, _tmpName, _tmpAlias, _tmpParentid, _tmpTheorder, _tmpUpdatedDate, _tmpArtisttypes);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Works the same way as getGenersWithPairs but tests genreId: for ["a","b","c"] the SQL reads
    // "genreId IN (?,?,?)". Repeated values in the list do not repeat rows, because IN only tests
    // membership.
    @Override
    public List<GenresData> getGenersWithMultipleID(List<String> genreId) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM GenresData WHERE genreId IN (");
        final int _inputSize = genreId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : genreId) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfGenreId = _cursor.getColumnIndexOrThrow("genreId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
            final int _cursorIndexOfParentid = _cursor.getColumnIndexOrThrow("parentid");
            final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
            final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
            final int _cursorIndexOfArtisttypes = _cursor.getColumnIndexOrThrow("artisttypes");
            final List<GenresData> _result = new ArrayList<GenresData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GenresData _item_1;
                final int _tmp_id;
                _tmp_id = _cursor.getInt(_cursorIndexOfId);
                final String _tmpGenreId;
                _tmpGenreId = _cursor.getString(_cursorIndexOfGenreId);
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
                final String _tmpArtisttypes;
                _tmpArtisttypes = _cursor.getString(_cursorIndexOfArtisttypes);
                _item_1 = new GenresData(_tmp_id, _tmpGenreId, _tmpName, _tmpAlias, _tmpParentid, _tmpTheorder, _tmpUpdatedDate, _tmpArtisttypes);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


    // Returns the genres other than the given genreId whose artisttypes text does not contain the
    // three characters double quote, 6, double quote, sorted by name. Rows with NULL artisttypes
    // are left out as well, since NOT LIKE on NULL is not true.
    @Override
    public List<GenresData> getNonDJEGeners(String genreId) {
        // The LIKE pattern is a literal in the SQL, so only genreId is bound. The % signs allow
        // any text on either side. A value that contains "16" but no quote directly before the 6
        // does not match the pattern, so such a row is kept here.
        final String _sql = "SELECT * FROM GenresData where genreId != ? and artisttypes NOT LIKE '%\"6\"%' ORDER by name ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (genreId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, genreId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfGenreId = _cursor.getColumnIndexOrThrow("genreId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
            final int _cursorIndexOfParentid = _cursor.getColumnIndexOrThrow("parentid");
            final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
            final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
            final int _cursorIndexOfArtisttypes = _cursor.getColumnIndexOrThrow("artisttypes");
            final List<GenresData> _result = new ArrayList<GenresData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GenresData _item;
                final int _tmp_id;
                _tmp_id = _cursor.getInt(_cursorIndexOfId);
                final String _tmpGenreId;
                _tmpGenreId = _cursor.getString(_cursorIndexOfGenreId);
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
                final String _tmpArtisttypes;
                _tmpArtisttypes = _cursor.getString(_cursorIndexOfArtisttypes);
                _item = new GenresData(_tmp_id, _tmpGenreId, _tmpName, _tmpAlias, _tmpParentid, _tmpTheorder, _tmpUpdatedDate, _tmpArtisttypes);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Applies the same pattern without NOT: it keeps only the genres other than the given genreId
    // whose artisttypes contains the quoted 6. Together with getNonDJEGeners it splits the rows
    // with non-NULL artisttypes into two disjoint lists.
    @Override
    public List<GenresData> getDJGeners(String genreId) {
        final String _sql = "SELECT * FROM GenresData where genreId != ? and artisttypes LIKE '%\"6\"%' ORDER by name ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (genreId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, genreId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfGenreId = _cursor.getColumnIndexOrThrow("genreId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
            final int _cursorIndexOfParentid = _cursor.getColumnIndexOrThrow("parentid");
            final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
            final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
            final int _cursorIndexOfArtisttypes = _cursor.getColumnIndexOrThrow("artisttypes");
            final List<GenresData> _result = new ArrayList<GenresData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GenresData _item;
                final int _tmp_id;
                _tmp_id = _cursor.getInt(_cursorIndexOfId);
                final String _tmpGenreId;
                _tmpGenreId = _cursor.getString(_cursorIndexOfGenreId);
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
                final String _tmpArtisttypes;
                _tmpArtisttypes = _cursor.getString(_cursorIndexOfArtisttypes);
                _item = new GenresData(_tmp_id, _tmpGenreId, _tmpName, _tmpAlias, _tmpParentid, _tmpTheorder, _tmpUpdatedDate, _tmpArtisttypes);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }



}
