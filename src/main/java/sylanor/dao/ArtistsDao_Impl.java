/*
 * Maps ArtistsData objects to and from the ArtistsData table of a Room database, implementing
 * ArtistsDao. The constructor builds four reusable helpers on the same database: an insert
 * adapter, an update adapter and two shared DELETE statements. Each public write wraps its helper
 * in begin, mark-successful and end calls, so a thrown exception rolls the change back. Each read
 * builds a RoomSQLiteQuery, runs it, looks up column positions by name once, then turns each
 * cursor row into a new ArtistsData through its 22-argument constructor. Statements and cursors
 * are released or closed in finally blocks, so they are freed on failure too.
 */
package sylanor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.ArtistsData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArtistsDao_Impl implements ArtistsDao {
  // The database every helper below runs against. It also owns the transactions that each write
  // method begins and ends.
  private final RoomDatabase __db;

  // Writes whole ArtistsData objects with INSERT OR REPLACE. Only insertAll uses it.
  private final EntityInsertionAdapter __insertionAdapterOfArtistsData;

  // Rewrites every column of an existing row, matched by its _id. Only updaterow uses it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfArtistsData;

  // Cached DELETE filtered on the artistId column. It is acquired and released around each call so
  // the same statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeletebyArtisttypeid;

  // Cached DELETE with no WHERE clause. It is acquired and released the same way as the statement
  // above.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Builds each helper once per DAO instance. Each helper only supplies its SQL through
  // createQuery, and no statement runs here.
  public ArtistsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArtistsData = new EntityInsertionAdapter<ArtistsData>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the order that bind must follow: 22 placeholders, one per column.
        // nullif(?, 0) stores an _id of 0 as NULL, which SQLite replaces with a new key when _id
        // is the integer primary key. Any other value, say 17, is stored as given. OR REPLACE then
        // replaces a row that conflicts on that key instead of failing.
        return "INSERT OR REPLACE INTO `ArtistsData`(`_id`,`artistId`,`fname`,`lname`,`alias`,`stagename`,`artisttypeid`,`genreid`,`email`,`mobile`,`stateid`,`accesscode`,`active`,`theorder`,`updated`,`suburb`,`musiclink`,`status`,`additionalaccesscode`,`rejectedreason`,`platform`,`rejectedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtistsData value) {
        // Placeholders are 1-based and must line up with the column order in createQuery. _id is
        // bound as a plain long, so a value of 0 reaches the nullif above.
        stmt.bindLong(1, value.get_id());
        // Android's SQLite bindString does not accept null, so each text field is checked first
        // and binds SQL NULL when its getter returns null.
        if (value.getArtistId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArtistId());
        }
        if (value.getFname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFname());
        }
        if (value.getLname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLname());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlias());
        }
        if (value.getStagename() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStagename());
        }
        if (value.getArtisttypeid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArtisttypeid());
        }
        if (value.getGenreid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGenreid());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMobile());
        }
        if (value.getStateid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStateid());
        }
        if (value.getAccesscode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAccesscode());
        }
        if (value.getActive() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActive());
        }
        if (value.getTheorder() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTheorder());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdated());
        }
        if (value.getSuburb() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSuburb());
        }
        if (value.getMusiclink() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMusiclink());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatus());
        }
        if (value.getAdditionalaccesscode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAdditionalaccesscode());
        }
        if (value.getRejectedreason() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRejectedreason());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPlatform());
        }
        // rejectedDate is bound as a number with no null check, so this column always receives a
        // value.
        stmt.bindLong(22, value.getRejectedDate());
      }
    };
    this.__updateAdapterOfArtistsData = new EntityDeletionOrUpdateAdapter<ArtistsData>(__db) {
      @Override
      public String createQuery() {
        // Sets all 22 columns, including _id, and the 23rd placeholder selects the row by _id. If
        // no row has that _id, nothing changes and the count is 0. OR ABORT makes a constraint
        // violation undo this statement and raise an error.
        return "UPDATE OR ABORT `ArtistsData` SET `_id` = ?,`artistId` = ?,`fname` = ?,`lname` = ?,`alias` = ?,`stagename` = ?,`artisttypeid` = ?,`genreid` = ?,`email` = ?,`mobile` = ?,`stateid` = ?,`accesscode` = ?,`active` = ?,`theorder` = ?,`updated` = ?,`suburb` = ?,`musiclink` = ?,`status` = ?,`additionalaccesscode` = ?,`rejectedreason` = ?,`platform` = ?,`rejectedDate` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtistsData value) {
        // Placeholders 1 to 22 follow the SET list in createQuery, using the same null checks as
        // the insert adapter.
        stmt.bindLong(1, value.get_id());
        if (value.getArtistId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArtistId());
        }
        if (value.getFname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFname());
        }
        if (value.getLname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLname());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlias());
        }
        if (value.getStagename() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStagename());
        }
        if (value.getArtisttypeid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArtisttypeid());
        }
        if (value.getGenreid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGenreid());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMobile());
        }
        if (value.getStateid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStateid());
        }
        if (value.getAccesscode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAccesscode());
        }
        if (value.getActive() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActive());
        }
        if (value.getTheorder() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTheorder());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdated());
        }
        if (value.getSuburb() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSuburb());
        }
        if (value.getMusiclink() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMusiclink());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatus());
        }
        if (value.getAdditionalaccesscode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAdditionalaccesscode());
        }
        if (value.getRejectedreason() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRejectedreason());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPlatform());
        }
        stmt.bindLong(22, value.getRejectedDate());
        // Placeholder 23 is the WHERE key. With _id 17 the statement ends in WHERE `_id` = 17, and
        // SET also writes 17 to _id, so this update never changes a row's key.
        stmt.bindLong(23, value.get_id());
      }
    };
    this.__preparedStmtOfDeletebyArtisttypeid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on the artistId column. Its single placeholder is bound on each call of
        // deletebyArtisttypeid.
        final String _query = "DELETE FROM ArtistsData where artistId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in ArtistsData is removed.
        final String _query = "DELETE FROM ArtistsData";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction. If any element throws, setTransactionSuccessful
  // is skipped and endTransaction rolls back every row of this call, so the table gets all rows or
  // none. An empty list commits an empty transaction.
  @Override
  public void insertAll(List<ArtistsData> data) {
    __db.beginTransaction();
    try {
      // Runs the adapter's statement once per element, in list order. Under OR REPLACE, a later
      // element with the same key overwrites the earlier one.
      __insertionAdapterOfArtistsData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran first. Running it in finally
      // closes the transaction even when an insert throws.
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, as reported by handle. This is 1 when a row with the
  // object's _id exists and 0 when none does.
  @Override
  public int updaterow(ArtistsData artistsData) {
    int _result=0;
    __db.beginTransaction();
    try {
      // _result starts at 0, so the returned count is exactly what this one handle call reports.
      _result += __updateAdapterOfArtistsData.handle(artistsData);
      __db.setTransactionSuccessful();
      // The return value is fixed before finally runs, and setTransactionSuccessful has already
      // been called, so endTransaction still commits.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row whose artistId equals the argument, inside one transaction. A null argument
  // binds NULL, and in SQL artistId = NULL is never true, so a null deletes nothing.
  @Override
  public void deletebyArtisttypeid(String artistId) {
    // The statement is acquired before the transaction and released only after endTransaction. The
    // finally block hands it back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyArtisttypeid.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (artistId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, artistId);
      }
      // executeUpdateDelete returns the number of rows removed, and this method discards that
      // count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletebyArtisttypeid.release(_stmt);
    }
  }

  // Empties the table inside one transaction, using the same acquire, run, end and release order
  // as deletebyArtisttypeid.
  @Override
  public void nukeTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is not handed back while the
      // transaction is still open.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Reads every row. The query has no ORDER BY, so the list follows whatever order SQLite returns.
  // An empty table gives an empty list, not null.
  @Override
  public List<ArtistsData> getAllArtists() {
    final String _sql = "SELECT * FROM ArtistsData";
    // The second argument is the number of bind arguments, which is 0 because this SELECT has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs outside any transaction, unlike the write methods above.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing from the result, for example after the
      // table's columns change.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfArtistId = _cursor.getColumnIndexOrThrow("artistId");
      final int _cursorIndexOfFname = _cursor.getColumnIndexOrThrow("fname");
      final int _cursorIndexOfLname = _cursor.getColumnIndexOrThrow("lname");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfStagename = _cursor.getColumnIndexOrThrow("stagename");
      final int _cursorIndexOfArtisttypeid = _cursor.getColumnIndexOrThrow("artisttypeid");
      final int _cursorIndexOfGenreid = _cursor.getColumnIndexOrThrow("genreid");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfStateid = _cursor.getColumnIndexOrThrow("stateid");
      final int _cursorIndexOfAccesscode = _cursor.getColumnIndexOrThrow("accesscode");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("updated");
      final int _cursorIndexOfSuburb = _cursor.getColumnIndexOrThrow("suburb");
      final int _cursorIndexOfMusiclink = _cursor.getColumnIndexOrThrow("musiclink");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAdditionalaccesscode = _cursor.getColumnIndexOrThrow("additionalaccesscode");
      final int _cursorIndexOfRejectedreason = _cursor.getColumnIndexOrThrow("rejectedreason");
      final int _cursorIndexOfPlatform = _cursor.getColumnIndexOrThrow("platform");
      final int _cursorIndexOfRejectedDate = _cursor.getColumnIndexOrThrow("rejectedDate");
      // The list is presized to the cursor's row count, so adding rows never grows it.
      final List<ArtistsData> _result = new ArrayList<ArtistsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArtistsData _item;
        final int _tmp_id;
        // _id is read as an int, while the adapters bind it as a long.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpArtistId;
        // getString returns null for a NULL cell, so text fields stored as NULL come back as null
        // in the object.
        _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
        final String _tmpFname;
        _tmpFname = _cursor.getString(_cursorIndexOfFname);
        final String _tmpLname;
        _tmpLname = _cursor.getString(_cursorIndexOfLname);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpStagename;
        _tmpStagename = _cursor.getString(_cursorIndexOfStagename);
        final String _tmpArtisttypeid;
        _tmpArtisttypeid = _cursor.getString(_cursorIndexOfArtisttypeid);
        final String _tmpGenreid;
        _tmpGenreid = _cursor.getString(_cursorIndexOfGenreid);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        final String _tmpStateid;
        _tmpStateid = _cursor.getString(_cursorIndexOfStateid);
        final String _tmpAccesscode;
        _tmpAccesscode = _cursor.getString(_cursorIndexOfAccesscode);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpTheorder;
        _tmpTheorder = _cursor.getString(_cursorIndexOfTheorder);
        final String _tmpUpdated;
        _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        final String _tmpSuburb;
        _tmpSuburb = _cursor.getString(_cursorIndexOfSuburb);
        final String _tmpMusiclink;
        _tmpMusiclink = _cursor.getString(_cursorIndexOfMusiclink);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpAdditionalaccesscode;
        _tmpAdditionalaccesscode = _cursor.getString(_cursorIndexOfAdditionalaccesscode);
        final String _tmpRejectedreason;
        _tmpRejectedreason = _cursor.getString(_cursorIndexOfRejectedreason);
        final String _tmpPlatform;
        _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        final long _tmpRejectedDate;
        // rejectedDate is read as a long, matching the bindLong used when it is written.
        _tmpRejectedDate = _cursor.getLong(_cursorIndexOfRejectedDate);
        // The argument order must match ArtistsData's constructor. Swapping two String arguments
        // would compile but put values in the wrong fields.
        _item = new ArtistsData(_tmp_id,_tmpArtistId,_tmpFname,_tmpLname,_tmpAlias,_tmpStagename,_tmpArtisttypeid,_tmpGenreid,_tmpEmail,_tmpMobile,_tmpStateid,_tmpAccesscode,_tmpActive,_tmpTheorder,_tmpUpdated,_tmpSuburb,_tmpMusiclink,_tmpStatus,_tmpAdditionalaccesscode,_tmpRejectedreason,_tmpPlatform,_tmpRejectedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when a column
      // lookup throws. release hands the RoomSQLiteQuery back to Room.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows whose artistId equals artisttypeid, built the same way as getAllArtists. A
  // null argument binds NULL, which matches no row, so the result is an empty list.
  @Override
  public List<ArtistsData> getArtistsById(String artisttypeid) {
    final String _sql = "SELECT * FROM ArtistsData where artistId = ?";
    // One bind argument, matching the single placeholder in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (artisttypeid == null) {
      // The placeholder index is 1-based, so _argIndex 1 is the only placeholder.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, artisttypeid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name, as in getAllArtists, so SELECT * still works if the
      // column order changes.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfArtistId = _cursor.getColumnIndexOrThrow("artistId");
      final int _cursorIndexOfFname = _cursor.getColumnIndexOrThrow("fname");
      final int _cursorIndexOfLname = _cursor.getColumnIndexOrThrow("lname");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfStagename = _cursor.getColumnIndexOrThrow("stagename");
      final int _cursorIndexOfArtisttypeid = _cursor.getColumnIndexOrThrow("artisttypeid");
      final int _cursorIndexOfGenreid = _cursor.getColumnIndexOrThrow("genreid");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfStateid = _cursor.getColumnIndexOrThrow("stateid");
      final int _cursorIndexOfAccesscode = _cursor.getColumnIndexOrThrow("accesscode");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("updated");
      final int _cursorIndexOfSuburb = _cursor.getColumnIndexOrThrow("suburb");
      final int _cursorIndexOfMusiclink = _cursor.getColumnIndexOrThrow("musiclink");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfAdditionalaccesscode = _cursor.getColumnIndexOrThrow("additionalaccesscode");
      final int _cursorIndexOfRejectedreason = _cursor.getColumnIndexOrThrow("rejectedreason");
      final int _cursorIndexOfPlatform = _cursor.getColumnIndexOrThrow("platform");
      final int _cursorIndexOfRejectedDate = _cursor.getColumnIndexOrThrow("rejectedDate");
      final List<ArtistsData> _result = new ArrayList<ArtistsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArtistsData _item;
        final int _tmp_id;
        // Each row is read and mapped in the same order as getAllArtists, so both methods must
        // change together when ArtistsData gains a field.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpArtistId;
        _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
        final String _tmpFname;
        _tmpFname = _cursor.getString(_cursorIndexOfFname);
        final String _tmpLname;
        _tmpLname = _cursor.getString(_cursorIndexOfLname);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpStagename;
        _tmpStagename = _cursor.getString(_cursorIndexOfStagename);
        final String _tmpArtisttypeid;
        _tmpArtisttypeid = _cursor.getString(_cursorIndexOfArtisttypeid);
        final String _tmpGenreid;
        _tmpGenreid = _cursor.getString(_cursorIndexOfGenreid);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        final String _tmpStateid;
        _tmpStateid = _cursor.getString(_cursorIndexOfStateid);
        final String _tmpAccesscode;
        _tmpAccesscode = _cursor.getString(_cursorIndexOfAccesscode);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpTheorder;
        _tmpTheorder = _cursor.getString(_cursorIndexOfTheorder);
        final String _tmpUpdated;
        _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        final String _tmpSuburb;
        _tmpSuburb = _cursor.getString(_cursorIndexOfSuburb);
        final String _tmpMusiclink;
        _tmpMusiclink = _cursor.getString(_cursorIndexOfMusiclink);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpAdditionalaccesscode;
        _tmpAdditionalaccesscode = _cursor.getString(_cursorIndexOfAdditionalaccesscode);
        final String _tmpRejectedreason;
        _tmpRejectedreason = _cursor.getString(_cursorIndexOfRejectedreason);
        final String _tmpPlatform;
        _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        final long _tmpRejectedDate;
        _tmpRejectedDate = _cursor.getLong(_cursorIndexOfRejectedDate);
        // The argument order follows ArtistsData's constructor, the same as in getAllArtists.
        _item = new ArtistsData(_tmp_id,_tmpArtistId,_tmpFname,_tmpLname,_tmpAlias,_tmpStagename,_tmpArtisttypeid,_tmpGenreid,_tmpEmail,_tmpMobile,_tmpStateid,_tmpAccesscode,_tmpActive,_tmpTheorder,_tmpUpdated,_tmpSuburb,_tmpMusiclink,_tmpStatus,_tmpAdditionalaccesscode,_tmpRejectedreason,_tmpPlatform,_tmpRejectedDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and the query on every exit path, including a thrown column lookup.
      _cursor.close();
      _statement.release();
    }
  }
}
