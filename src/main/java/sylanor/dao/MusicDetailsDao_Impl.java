/*
 * Stores, updates, deletes and reads MusicDetailsData rows in the MusicDetailsData table through
 * one RoomDatabase. The constructor builds an insert adapter, an update adapter and three reusable
 * delete statements, all tied to that database. Each write runs in its own transaction that is
 * begun, marked successful and ended on __db. Reads acquire a pooled query, walk a Cursor and
 * rebuild entities column by column. The column order in the SQL strings, the bind indexes and the
 * constructor argument order in the read loops must all stay in step, or values land in the wrong
 * fields.
 */
package sylanor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.MusicDetailsData;

import java.util.ArrayList;
import java.util.List;

public final class MusicDetailsDao_Impl implements MusicDetailsDao {
  /**
   * Database that every adapter and statement below is bound to; the transactions and queries in
   * each method run on it.
   */
  private final RoomDatabase __db;

  /**
   * Turns a MusicDetailsData into one bound INSERT OR REPLACE per entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMusicDetailsData;

  /**
   * Binds an entity into the UPDATE below and reports how many rows it changed.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMusicDetailsData;

  /**
   * Reusable delete keyed on profileId; acquired and released around each deleteProfileId call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProfileId;

  /**
   * Reusable delete keyed on musicId, used by deleteId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteId;

  /**
   * Reusable unfiltered delete, used by nukeTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public MusicDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind indexes 1 to 14 here follow the column list in createQuery one for one, so adding or
    // moving a column means editing both.
    this.__insertionAdapterOfMusicDetailsData = new EntityInsertionAdapter<MusicDetailsData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a _id of 0 as NULL, so new rows can be written with a zero id. OR
        // REPLACE means a row that clashes with an existing one on a primary key or unique
        // constraint replaces it rather than failing the batch.
        return "INSERT OR REPLACE INTO `MusicDetailsData`(`_id`,`musicId`,`profileId`,`title`,`genresIds`,`musicImage`,`musicfile`,`createdDate`,`updatedDate`,`active`,`deleted`,`genresNames`,`artistpick`,`music_length`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicDetailsData value) {
        // Bound as a primitive long with no null check; with nullif above, an entity holding 0
        // here is written with a NULL _id.
        stmt.bindLong(1, value.get_id());
        // Each String column takes bindNull when the getter returns null, since a null cannot be
        // passed to bindString.
        if (value.getMusicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMusicId());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfileId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getGenresIds() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGenresIds());
        }
        if (value.getMusicImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMusicImage());
        }
        if (value.getMusicfile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMusicfile());
        }
        // The two date values and the two int values below are primitives, so they are bound
        // directly with no null branch; an unset value goes in as 0.
        stmt.bindLong(8, value.getCreatedDate());
        stmt.bindLong(9, value.getUpdatedDate());
        if (value.getActive() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActive());
        }
        if (value.getDeleted() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeleted());
        }
        if (value.getGenresNames() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGenresNames());
        }
        // artistpick is the column getMusicByProfileId sorts on.
        stmt.bindLong(13, value.getArtistpick());
        stmt.bindLong(14, value.getMusic_length());
      }
    };
    // Same column binding as the insert adapter, plus a fifteenth parameter for the WHERE clause.
    this.__updateAdapterOfMusicDetailsData = new EntityDeletionOrUpdateAdapter<MusicDetailsData>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint clash fail this statement instead of replacing rows.
        // The row is found by the entity's own _id and that same _id is written back, so the key
        // does not change.
        return "UPDATE OR ABORT `MusicDetailsData` SET `_id` = ?,`musicId` = ?,`profileId` = ?,`title` = ?,`genresIds` = ?,`musicImage` = ?,`musicfile` = ?,`createdDate` = ?,`updatedDate` = ?,`active` = ?,`deleted` = ?,`genresNames` = ?,`artistpick` = ?,`music_length` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicDetailsData value) {
        stmt.bindLong(1, value.get_id());
        if (value.getMusicId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMusicId());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfileId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getGenresIds() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGenresIds());
        }
        if (value.getMusicImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMusicImage());
        }
        if (value.getMusicfile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMusicfile());
        }
        stmt.bindLong(8, value.getCreatedDate());
        stmt.bindLong(9, value.getUpdatedDate());
        if (value.getActive() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActive());
        }
        if (value.getDeleted() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeleted());
        }
        if (value.getGenresNames() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGenresNames());
        }
        stmt.bindLong(13, value.getArtistpick());
        stmt.bindLong(14, value.getMusic_length());
        // Parameter 15 feeds WHERE `_id` = ?; an entity whose _id matches no row updates nothing
        // and handle returns 0.
        stmt.bindLong(15, value.get_id());
      }
    };
    // Built once and reused; acquire hands out the compiled statement and release must follow each
    // use so the next call can have it.
    this.__preparedStmtOfDeleteProfileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from MusicDetailsData where profileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from MusicDetailsData where musicId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MusicDetailsData";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<MusicDetailsData> musicDetailsDataList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMusicDetailsData.insert(musicDetailsDataList);
      // Marks the work to be committed; endTransaction in finally then commits, or rolls back if
      // this line was never reached.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updaterow(MusicDetailsData user) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE, giving the affected-row count that is added
      // to _total.
      _total +=__updateAdapterOfMusicDetailsData.handle(user);
      __db.setTransactionSuccessful();
      // The return value is computed before the finally block runs, so endTransaction still
      // executes after it.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProfileId(String profilerowid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfileId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument is bound as SQL NULL, and profileId = NULL is never true in SQL, so a null
      // call deletes nothing.
      if (profilerowid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, profilerowid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement goes back for reuse on both the
      // success and the failure path.
      __preparedStmtOfDeleteProfileId.release(_stmt);
    }
  }

  @Override
  public void deleteId(String musicid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // As in deleteProfileId, a null id matches no row and nothing is deleted.
      if (musicid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, musicid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteId.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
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
  public List<MusicDetailsData> getAllMusics() {
    final String _sql = "SELECT * FROM MusicDetailsData";
    // The count 0 means the pooled query has no parameters to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing from the result, such as after a schema
      // change.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMusicId = _cursor.getColumnIndexOrThrow("musicId");
      final int _cursorIndexOfProfileId = _cursor.getColumnIndexOrThrow("profileId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfGenresIds = _cursor.getColumnIndexOrThrow("genresIds");
      final int _cursorIndexOfMusicImage = _cursor.getColumnIndexOrThrow("musicImage");
      final int _cursorIndexOfMusicfile = _cursor.getColumnIndexOrThrow("musicfile");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfGenresNames = _cursor.getColumnIndexOrThrow("genresNames");
      final int _cursorIndexOfArtistpick = _cursor.getColumnIndexOrThrow("artistpick");
      final int _cursorIndexOfMusicLength = _cursor.getColumnIndexOrThrow("music_length");
      // Presized to the row count so the list does not grow while rows are added.
      final List<MusicDetailsData> _result = new ArrayList<MusicDetailsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MusicDetailsData _item;
        final int _tmp_id;
        // _id is read with getInt and the dates with getLong, matching the int and long
        // constructor parameters. A NULL in a numeric column comes back from the cursor as 0.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMusicId;
        _tmpMusicId = _cursor.getString(_cursorIndexOfMusicId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpGenresIds;
        _tmpGenresIds = _cursor.getString(_cursorIndexOfGenresIds);
        final String _tmpMusicImage;
        _tmpMusicImage = _cursor.getString(_cursorIndexOfMusicImage);
        final String _tmpMusicfile;
        _tmpMusicfile = _cursor.getString(_cursorIndexOfMusicfile);
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmpGenresNames;
        _tmpGenresNames = _cursor.getString(_cursorIndexOfGenresNames);
        final int _tmpArtistpick;
        _tmpArtistpick = _cursor.getInt(_cursorIndexOfArtistpick);
        final int _tmpMusic_length;
        _tmpMusic_length = _cursor.getInt(_cursorIndexOfMusicLength);
        // Arguments go in the constructor's parameter order, which here matches the table's column
        // order; reordering either side without the other would swap fields of the same type
        // silently.
        _item = new MusicDetailsData(_tmp_id,_tmpMusicId,_tmpProfileId,_tmpTitle,_tmpGenresIds,_tmpMusicImage,_tmpMusicfile,_tmpCreatedDate,_tmpUpdatedDate,_tmpActive,_tmpDeleted,_tmpGenresNames,_tmpArtistpick,_tmpMusic_length);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query returns both to their pools even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MusicDetailsData> getMusicByProfileId(String profileid) {
    final String _sql = "SELECT * FROM MusicDetailsData where profileId = ? ORDER BY artistpick DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null profileid binds NULL, which equals nothing in SQL, so the result is an empty list.
    if (profileid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMusicId = _cursor.getColumnIndexOrThrow("musicId");
      final int _cursorIndexOfProfileId = _cursor.getColumnIndexOrThrow("profileId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfGenresIds = _cursor.getColumnIndexOrThrow("genresIds");
      final int _cursorIndexOfMusicImage = _cursor.getColumnIndexOrThrow("musicImage");
      final int _cursorIndexOfMusicfile = _cursor.getColumnIndexOrThrow("musicfile");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfGenresNames = _cursor.getColumnIndexOrThrow("genresNames");
      final int _cursorIndexOfArtistpick = _cursor.getColumnIndexOrThrow("artistpick");
      final int _cursorIndexOfMusicLength = _cursor.getColumnIndexOrThrow("music_length");
      final List<MusicDetailsData> _result = new ArrayList<MusicDetailsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MusicDetailsData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMusicId;
        _tmpMusicId = _cursor.getString(_cursorIndexOfMusicId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpGenresIds;
        _tmpGenresIds = _cursor.getString(_cursorIndexOfGenresIds);
        final String _tmpMusicImage;
        _tmpMusicImage = _cursor.getString(_cursorIndexOfMusicImage);
        final String _tmpMusicfile;
        _tmpMusicfile = _cursor.getString(_cursorIndexOfMusicfile);
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmpGenresNames;
        _tmpGenresNames = _cursor.getString(_cursorIndexOfGenresNames);
        final int _tmpArtistpick;
        _tmpArtistpick = _cursor.getInt(_cursorIndexOfArtistpick);
        final int _tmpMusic_length;
        _tmpMusic_length = _cursor.getInt(_cursorIndexOfMusicLength);
        _item = new MusicDetailsData(_tmp_id,_tmpMusicId,_tmpProfileId,_tmpTitle,_tmpGenresIds,_tmpMusicImage,_tmpMusicfile,_tmpCreatedDate,_tmpUpdatedDate,_tmpActive,_tmpDeleted,_tmpGenresNames,_tmpArtistpick,_tmpMusic_length);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MusicDetailsData getMusicById(String musicid) {
    final String _sql = "SELECT * FROM MusicDetailsData where musicId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (musicid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, musicid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMusicId = _cursor.getColumnIndexOrThrow("musicId");
      final int _cursorIndexOfProfileId = _cursor.getColumnIndexOrThrow("profileId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfGenresIds = _cursor.getColumnIndexOrThrow("genresIds");
      final int _cursorIndexOfMusicImage = _cursor.getColumnIndexOrThrow("musicImage");
      final int _cursorIndexOfMusicfile = _cursor.getColumnIndexOrThrow("musicfile");
      final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
      final int _cursorIndexOfUpdatedDate = _cursor.getColumnIndexOrThrow("updatedDate");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfGenresNames = _cursor.getColumnIndexOrThrow("genresNames");
      final int _cursorIndexOfArtistpick = _cursor.getColumnIndexOrThrow("artistpick");
      final int _cursorIndexOfMusicLength = _cursor.getColumnIndexOrThrow("music_length");
      final MusicDetailsData _result;
      // Only the first row is read. If several rows share a musicId, which one comes first is not
      // fixed, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpMusicId;
        _tmpMusicId = _cursor.getString(_cursorIndexOfMusicId);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpGenresIds;
        _tmpGenresIds = _cursor.getString(_cursorIndexOfGenresIds);
        final String _tmpMusicImage;
        _tmpMusicImage = _cursor.getString(_cursorIndexOfMusicImage);
        final String _tmpMusicfile;
        _tmpMusicfile = _cursor.getString(_cursorIndexOfMusicfile);
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmpGenresNames;
        _tmpGenresNames = _cursor.getString(_cursorIndexOfGenresNames);
        final int _tmpArtistpick;
        _tmpArtistpick = _cursor.getInt(_cursorIndexOfArtistpick);
        final int _tmpMusic_length;
        _tmpMusic_length = _cursor.getInt(_cursorIndexOfMusicLength);
        _result = new MusicDetailsData(_tmp_id,_tmpMusicId,_tmpProfileId,_tmpTitle,_tmpGenresIds,_tmpMusicImage,_tmpMusicfile,_tmpCreatedDate,_tmpUpdatedDate,_tmpActive,_tmpDeleted,_tmpGenresNames,_tmpArtistpick,_tmpMusic_length);
      } else {
        // Callers must check for null, since no row gives null rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
