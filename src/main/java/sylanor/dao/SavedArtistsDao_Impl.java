/*
 * Stores and reads SavedArtistForHirerData rows in one SQLite table through Room, with 31 columns
 * per row. The constructor builds four reusable statement helpers on the shared RoomDatabase: an
 * insert-or-replace adapter, an update-by-_id adapter, a delete by hirer and artist ids, and a
 * delete of every row. Each of the four write methods runs its statement inside beginTransaction,
 * setTransactionSuccessful and endTransaction, so a throw part way leaves the table as it was. The
 * three read methods bind their arguments into a pooled RoomSQLiteQuery, walk the cursor and
 * rebuild each row through the entity's 31-argument constructor, then close the cursor and release
 * the query in a finally block. The column order in the INSERT text, both bind methods and the
 * cursor mappers must stay aligned with one another and with the entity's getters and constructor.
 */
package sylanor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.SavedArtistForHirerData;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the unchecked warnings from calling the raw-typed adapter fields below with typed
 * entities and lists; it has no effect on what runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedArtistsDao_Impl implements SavedArtistsDao {
  // Database that every adapter, shared statement, query and transaction in this class runs
  // against; it is handed in by the caller and never replaced.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the binder that copies one entity into its 31
  // placeholders; insertAll is its only user here.
  private final EntityInsertionAdapter __insertionAdapterOfSavedArtistForHirerData;

  // Holds the UPDATE text keyed on _id and a binder that fills 32 slots, the 31 columns plus the
  // key in the WHERE clause; only updaterow uses it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSavedArtistForHirerData;

  // Reusable DELETE keyed on the pair of hirer and artist ids; deletebyArtistByHirerIdAndArtistId
  // acquires and releases it around each call.
  private final SharedSQLiteStatement __preparedStmtOfDeletebyArtistByHirerIdAndArtistId;

  // Reusable DELETE with no WHERE clause, used only by nukeTable.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Only builds the helper objects and runs no SQL; every statement text below is handed to the
  // database later, when a method first uses it.
  public SavedArtistsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedArtistForHirerData = new EntityInsertionAdapter<SavedArtistForHirerData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key, at least the _id key used by the
        // update below, overwrite the stored row instead of failing. The nullif(?, 0) wrapper
        // turns an _id of 0 into NULL so the database picks the key: an entity with _id 0 becomes
        // a new row, while one with _id 42 replaces row 42.
        return "INSERT OR REPLACE INTO `SavedArtistForHirerData`(`_id`,`hirerid`,`artistid`,`userid`,`userdeviceid`,`stagename`,`birthdate`,`mobile`,`artisttypeid`,`bio`,`genreids`,`suburbid`,`regionid`,`photo`,`stateid`,`registered_business`,`business_name`,`abn`,`gst_registered`,`active`,`deleted`,`theorder`,`updatedate`,`createdate`,`statename`,`regionname`,`suburbname`,`artisttypename`,`genrenames`,`tempo`,`review`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedArtistForHirerData value) {
        // Slot 1 is the key fed into nullif above; it is bound with bindLong and no null check,
        // unlike all the string slots that follow.
        stmt.bindLong(1, value.get_id());
        // Every string field follows this shape: a null getter result stores SQL NULL through
        // bindNull, anything else is bound as text. The slot number is the field's place in the
        // column list above, so hirerid is slot 2 and review is slot 31.
        if (value.getHirerid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHirerid());
        }
        if (value.getArtistid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArtistid());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserid());
        }
        if (value.getUserdeviceid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserdeviceid());
        }
        if (value.getStagename() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStagename());
        }
        if (value.getBirthdate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBirthdate());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobile());
        }
        if (value.getArtisttypeid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArtisttypeid());
        }
        if (value.getBio() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBio());
        }
        if (value.getGenreids() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGenreids());
        }
        if (value.getSuburbid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSuburbid());
        }
        if (value.getRegionid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRegionid());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhoto());
        }
        if (value.getStateid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStateid());
        }
        // Flags such as registered_business, gst_registered, active and deleted are stored as text
        // like every other field, so the table keeps whatever strings the entity holds.
        if (value.getRegistered_business() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRegistered_business());
        }
        if (value.getBusiness_name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBusiness_name());
        }
        if (value.getAbn() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAbn());
        }
        if (value.getGst_registered() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGst_registered());
        }
        if (value.getActive() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getActive());
        }
        if (value.getDeleted() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDeleted());
        }
        if (value.getTheorder() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTheorder());
        }
        if (value.getUpdatedate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUpdatedate());
        }
        if (value.getCreatedate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCreatedate());
        }
        if (value.getStatename() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getStatename());
        }
        if (value.getRegionname() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRegionname());
        }
        if (value.getSuburbname() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSuburbname());
        }
        if (value.getArtisttypename() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getArtisttypename());
        }
        if (value.getGenrenames() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getGenrenames());
        }
        if (value.getTempo() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTempo());
        }
        // Slot 31 is the last of the 31 placeholders; a new column needs a matching slot here, in
        // the update binder and in the three cursor mappers, or the positions drift.
        if (value.getReview() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getReview());
        }
      }
    };
    this.__updateAdapterOfSavedArtistForHirerData = new EntityDeletionOrUpdateAdapter<SavedArtistForHirerData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash raise an error, so updaterow's transaction ends
        // without being marked successful and rolls back. The WHERE clause matches the row whose
        // _id equals the entity's; when there is none, nothing changes and the count is 0.
        return "UPDATE OR ABORT `SavedArtistForHirerData` SET `_id` = ?,`hirerid` = ?,`artistid` = ?,`userid` = ?,`userdeviceid` = ?,`stagename` = ?,`birthdate` = ?,`mobile` = ?,`artisttypeid` = ?,`bio` = ?,`genreids` = ?,`suburbid` = ?,`regionid` = ?,`photo` = ?,`stateid` = ?,`registered_business` = ?,`business_name` = ?,`abn` = ?,`gst_registered` = ?,`active` = ?,`deleted` = ?,`theorder` = ?,`updatedate` = ?,`createdate` = ?,`statename` = ?,`regionname` = ?,`suburbname` = ?,`artisttypename` = ?,`genrenames` = ?,`tempo` = ?,`review` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedArtistForHirerData value) {
        // Slots 1 to 31 are bound in exactly the order of the insert binder, so both statements
        // read the entity's fields the same way.
        stmt.bindLong(1, value.get_id());
        if (value.getHirerid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHirerid());
        }
        if (value.getArtistid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArtistid());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserid());
        }
        if (value.getUserdeviceid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserdeviceid());
        }
        if (value.getStagename() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStagename());
        }
        if (value.getBirthdate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBirthdate());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobile());
        }
        if (value.getArtisttypeid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArtisttypeid());
        }
        if (value.getBio() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBio());
        }
        if (value.getGenreids() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGenreids());
        }
        if (value.getSuburbid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSuburbid());
        }
        if (value.getRegionid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRegionid());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhoto());
        }
        if (value.getStateid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStateid());
        }
        if (value.getRegistered_business() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRegistered_business());
        }
        if (value.getBusiness_name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBusiness_name());
        }
        if (value.getAbn() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAbn());
        }
        if (value.getGst_registered() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGst_registered());
        }
        if (value.getActive() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getActive());
        }
        if (value.getDeleted() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDeleted());
        }
        if (value.getTheorder() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTheorder());
        }
        if (value.getUpdatedate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUpdatedate());
        }
        if (value.getCreatedate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCreatedate());
        }
        if (value.getStatename() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getStatename());
        }
        if (value.getRegionname() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRegionname());
        }
        if (value.getSuburbname() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSuburbname());
        }
        if (value.getArtisttypename() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getArtisttypename());
        }
        if (value.getGenrenames() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getGenrenames());
        }
        if (value.getTempo() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTempo());
        }
        if (value.getReview() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getReview());
        }
        // Slot 32 feeds the WHERE clause with the same _id as slot 1, so the row found is the one
        // with the entity's current key and its _id is rewritten to the same value. For example,
        // entity _id 7 updates only row 7.
        stmt.bindLong(32, value.get_id());
      }
    };
    this.__preparedStmtOfDeletebyArtistByHirerIdAndArtistId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null argument the comparison is against NULL, and `= NULL` is never true in SQL,
        // so a call with either id null deletes nothing.
        final String _query = "DELETE FROM SavedArtistForHirerData where hirerid = ? AND artistid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so one execution empties the table while leaving the table itself in
        // place.
        final String _query = "DELETE FROM SavedArtistForHirerData";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction, so either every row lands or none do; an empty list
  // writes nothing and commits an empty transaction. Rows with a key already stored replace those
  // rows, as set by the OR REPLACE in the insert text.
  @Override
  public void insertAll(List<SavedArtistForHirerData> savedArtistForHirerData) {
    // The transaction opens before the adapter loops over the list; if row 3 of 5 fails, rows 1
    // and 2 are rolled back with it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedArtistForHirerData.insert(savedArtistForHirerData);
      // Reached only when insert did not throw; endTransaction in the finally block then commits,
      // and without this mark it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the update changed: 1 when a row with the entity's _id exists, 0
  // when none does. A constraint error propagates to the caller after the rollback.
  @Override
  public int updaterow(SavedArtistForHirerData savedArtistForHirerData) {
    __db.beginTransaction();
    try {
      // The count starts at 0 and takes the adapter's result for the single entity, so the return
      // is just that result.
      int _total = 0;
      _total += __updateAdapterOfSavedArtistForHirerData.handle(savedArtistForHirerData);
      // Marked successful only after handle returns; a throw skips this line and the finally block
      // rolls the update back.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the rows that match both ids, inside a transaction; a null id matches no row, as noted
  // at the query text.
  @Override
  public void deletebyArtistByHirerIdAndArtistId(String hirerid, String artistid) {
    // The shared statement is taken before the transaction opens and handed back only after the
    // transaction ends, so it is never reused while this call is still binding or running it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyArtistByHirerIdAndArtistId.acquire();
    __db.beginTransaction();
    try {
      // Slot 1 takes the hirer id and slot 2 the artist id, matching the order of the two
      // placeholders in the query text.
      int _argIndex = 1;
      if (hirerid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, hirerid);
      }
      _argIndex = 2;
      if (artistid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, artistid);
      }
      // The affected-row count is discarded, so the caller cannot tell whether any row was
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in the finally block after endTransaction, so the statement is returned for
      // reuse even when the delete or the commit throws.
      __preparedStmtOfDeletebyArtistByHirerIdAndArtistId.release(_stmt);
    }
  }

  // Empties the table with the same acquire, transaction and release order as the keyed delete,
  // and has no arguments to bind.
  @Override
  public void nukeTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is ignored; an already empty table simply commits with nothing
      // changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Returns every row as a new list, in whatever order SQLite yields since the query has no ORDER
  // BY; an empty table gives an empty list, never null.
  @Override
  public List<SavedArtistForHirerData> getAllSavedArtists() {
    final String _sql = "SELECT * FROM SavedArtistForHirerData";
    // Takes a pooled query object sized for zero arguments; it is returned to the pool by release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs outside any explicit transaction, unlike the write methods.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column's index is looked up once per query and reused for every row;
      // getColumnIndexOrThrow throws if a column named here is missing from the result, so a table
      // schema without one of these 31 columns fails before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfHirerid = _cursor.getColumnIndexOrThrow("hirerid");
      final int _cursorIndexOfArtistid = _cursor.getColumnIndexOrThrow("artistid");
      final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfUserdeviceid = _cursor.getColumnIndexOrThrow("userdeviceid");
      final int _cursorIndexOfStagename = _cursor.getColumnIndexOrThrow("stagename");
      final int _cursorIndexOfBirthdate = _cursor.getColumnIndexOrThrow("birthdate");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfArtisttypeid = _cursor.getColumnIndexOrThrow("artisttypeid");
      final int _cursorIndexOfBio = _cursor.getColumnIndexOrThrow("bio");
      final int _cursorIndexOfGenreids = _cursor.getColumnIndexOrThrow("genreids");
      final int _cursorIndexOfSuburbid = _cursor.getColumnIndexOrThrow("suburbid");
      final int _cursorIndexOfRegionid = _cursor.getColumnIndexOrThrow("regionid");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfStateid = _cursor.getColumnIndexOrThrow("stateid");
      final int _cursorIndexOfRegisteredBusiness = _cursor.getColumnIndexOrThrow("registered_business");
      final int _cursorIndexOfBusinessName = _cursor.getColumnIndexOrThrow("business_name");
      final int _cursorIndexOfAbn = _cursor.getColumnIndexOrThrow("abn");
      final int _cursorIndexOfGstRegistered = _cursor.getColumnIndexOrThrow("gst_registered");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfStatename = _cursor.getColumnIndexOrThrow("statename");
      final int _cursorIndexOfRegionname = _cursor.getColumnIndexOrThrow("regionname");
      final int _cursorIndexOfSuburbname = _cursor.getColumnIndexOrThrow("suburbname");
      final int _cursorIndexOfArtisttypename = _cursor.getColumnIndexOrThrow("artisttypename");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfReview = _cursor.getColumnIndexOrThrow("review");
      // Sized to the cursor's row count so the list need not grow while rows are added.
      final List<SavedArtistForHirerData> _result = new ArrayList<SavedArtistForHirerData>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext lands on row one and returns false
      // after the last, which ends the loop.
      while (_cursor.moveToNext()) {
        final SavedArtistForHirerData _item;
        final int _tmp_id;
        // The key is read as an int to match the first constructor argument.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpHirerid;
        // getString returns null for a SQL NULL column, so a field stored through bindNull comes
        // back as null.
        _tmpHirerid = _cursor.getString(_cursorIndexOfHirerid);
        final String _tmpArtistid;
        _tmpArtistid = _cursor.getString(_cursorIndexOfArtistid);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        final String _tmpUserdeviceid;
        _tmpUserdeviceid = _cursor.getString(_cursorIndexOfUserdeviceid);
        final String _tmpStagename;
        _tmpStagename = _cursor.getString(_cursorIndexOfStagename);
        final String _tmpBirthdate;
        _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        final String _tmpArtisttypeid;
        _tmpArtisttypeid = _cursor.getString(_cursorIndexOfArtisttypeid);
        final String _tmpBio;
        _tmpBio = _cursor.getString(_cursorIndexOfBio);
        final String _tmpGenreids;
        _tmpGenreids = _cursor.getString(_cursorIndexOfGenreids);
        final String _tmpSuburbid;
        _tmpSuburbid = _cursor.getString(_cursorIndexOfSuburbid);
        final String _tmpRegionid;
        _tmpRegionid = _cursor.getString(_cursorIndexOfRegionid);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final String _tmpStateid;
        _tmpStateid = _cursor.getString(_cursorIndexOfStateid);
        final String _tmpRegistered_business;
        _tmpRegistered_business = _cursor.getString(_cursorIndexOfRegisteredBusiness);
        final String _tmpBusiness_name;
        _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        final String _tmpAbn;
        _tmpAbn = _cursor.getString(_cursorIndexOfAbn);
        final String _tmpGst_registered;
        _tmpGst_registered = _cursor.getString(_cursorIndexOfGstRegistered);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmpTheorder;
        _tmpTheorder = _cursor.getString(_cursorIndexOfTheorder);
        final String _tmpUpdatedate;
        _tmpUpdatedate = _cursor.getString(_cursorIndexOfUpdatedate);
        final String _tmpCreatedate;
        _tmpCreatedate = _cursor.getString(_cursorIndexOfCreatedate);
        final String _tmpStatename;
        _tmpStatename = _cursor.getString(_cursorIndexOfStatename);
        final String _tmpRegionname;
        _tmpRegionname = _cursor.getString(_cursorIndexOfRegionname);
        final String _tmpSuburbname;
        _tmpSuburbname = _cursor.getString(_cursorIndexOfSuburbname);
        final String _tmpArtisttypename;
        _tmpArtisttypename = _cursor.getString(_cursorIndexOfArtisttypename);
        final String _tmpGenrenames;
        _tmpGenrenames = _cursor.getString(_cursorIndexOfGenrenames);
        final String _tmpTempo;
        _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
        final String _tmpReview;
        _tmpReview = _cursor.getString(_cursorIndexOfReview);
        // Arguments are passed in the table's column order; the entity constructor must accept
        // them in this order, since all but the first are Strings and a swap would compile but mix
        // up fields.
        _item = new SavedArtistForHirerData(_tmp_id,_tmpHirerid,_tmpArtistid,_tmpUserid,_tmpUserdeviceid,_tmpStagename,_tmpBirthdate,_tmpMobile,_tmpArtisttypeid,_tmpBio,_tmpGenreids,_tmpSuburbid,_tmpRegionid,_tmpPhoto,_tmpStateid,_tmpRegistered_business,_tmpBusiness_name,_tmpAbn,_tmpGst_registered,_tmpActive,_tmpDeleted,_tmpTheorder,_tmpUpdatedate,_tmpCreatedate,_tmpStatename,_tmpRegionname,_tmpSuburbname,_tmpArtisttypename,_tmpGenrenames,_tmpTempo,_tmpReview);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in finally, so both are freed even when
      // a column lookup or the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getAllSavedArtists but limited to one hirer's rows; a null hirerid binds NULL,
  // matches no row and yields an empty list.
  @Override
  public List<SavedArtistForHirerData> getArtistsByHirerId(String hirerid) {
    final String _sql = "SELECT * FROM SavedArtistForHirerData where hirerid = ?";
    // Acquires a pooled query for one argument, the hirer id bound just below into slot 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hirerid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hirerid);
    }
    // The bound query runs here; its cursor holds only rows whose hirerid equals the argument.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfHirerid = _cursor.getColumnIndexOrThrow("hirerid");
      final int _cursorIndexOfArtistid = _cursor.getColumnIndexOrThrow("artistid");
      final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfUserdeviceid = _cursor.getColumnIndexOrThrow("userdeviceid");
      final int _cursorIndexOfStagename = _cursor.getColumnIndexOrThrow("stagename");
      final int _cursorIndexOfBirthdate = _cursor.getColumnIndexOrThrow("birthdate");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfArtisttypeid = _cursor.getColumnIndexOrThrow("artisttypeid");
      final int _cursorIndexOfBio = _cursor.getColumnIndexOrThrow("bio");
      final int _cursorIndexOfGenreids = _cursor.getColumnIndexOrThrow("genreids");
      final int _cursorIndexOfSuburbid = _cursor.getColumnIndexOrThrow("suburbid");
      final int _cursorIndexOfRegionid = _cursor.getColumnIndexOrThrow("regionid");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfStateid = _cursor.getColumnIndexOrThrow("stateid");
      final int _cursorIndexOfRegisteredBusiness = _cursor.getColumnIndexOrThrow("registered_business");
      final int _cursorIndexOfBusinessName = _cursor.getColumnIndexOrThrow("business_name");
      final int _cursorIndexOfAbn = _cursor.getColumnIndexOrThrow("abn");
      final int _cursorIndexOfGstRegistered = _cursor.getColumnIndexOrThrow("gst_registered");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfStatename = _cursor.getColumnIndexOrThrow("statename");
      final int _cursorIndexOfRegionname = _cursor.getColumnIndexOrThrow("regionname");
      final int _cursorIndexOfSuburbname = _cursor.getColumnIndexOrThrow("suburbname");
      final int _cursorIndexOfArtisttypename = _cursor.getColumnIndexOrThrow("artisttypename");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfReview = _cursor.getColumnIndexOrThrow("review");
      // Pre-sized list; with no matching rows the loop never runs and this empty list is returned.
      final List<SavedArtistForHirerData> _result = new ArrayList<SavedArtistForHirerData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SavedArtistForHirerData _item;
        final int _tmp_id;
        // Each row is read with the same getters as the unfiltered query, so nulls stay null here
        // too.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpHirerid;
        _tmpHirerid = _cursor.getString(_cursorIndexOfHirerid);
        final String _tmpArtistid;
        _tmpArtistid = _cursor.getString(_cursorIndexOfArtistid);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        final String _tmpUserdeviceid;
        _tmpUserdeviceid = _cursor.getString(_cursorIndexOfUserdeviceid);
        final String _tmpStagename;
        _tmpStagename = _cursor.getString(_cursorIndexOfStagename);
        final String _tmpBirthdate;
        _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        final String _tmpArtisttypeid;
        _tmpArtisttypeid = _cursor.getString(_cursorIndexOfArtisttypeid);
        final String _tmpBio;
        _tmpBio = _cursor.getString(_cursorIndexOfBio);
        final String _tmpGenreids;
        _tmpGenreids = _cursor.getString(_cursorIndexOfGenreids);
        final String _tmpSuburbid;
        _tmpSuburbid = _cursor.getString(_cursorIndexOfSuburbid);
        final String _tmpRegionid;
        _tmpRegionid = _cursor.getString(_cursorIndexOfRegionid);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final String _tmpStateid;
        _tmpStateid = _cursor.getString(_cursorIndexOfStateid);
        final String _tmpRegistered_business;
        _tmpRegistered_business = _cursor.getString(_cursorIndexOfRegisteredBusiness);
        final String _tmpBusiness_name;
        _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        final String _tmpAbn;
        _tmpAbn = _cursor.getString(_cursorIndexOfAbn);
        final String _tmpGst_registered;
        _tmpGst_registered = _cursor.getString(_cursorIndexOfGstRegistered);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmpTheorder;
        _tmpTheorder = _cursor.getString(_cursorIndexOfTheorder);
        final String _tmpUpdatedate;
        _tmpUpdatedate = _cursor.getString(_cursorIndexOfUpdatedate);
        final String _tmpCreatedate;
        _tmpCreatedate = _cursor.getString(_cursorIndexOfCreatedate);
        final String _tmpStatename;
        _tmpStatename = _cursor.getString(_cursorIndexOfStatename);
        final String _tmpRegionname;
        _tmpRegionname = _cursor.getString(_cursorIndexOfRegionname);
        final String _tmpSuburbname;
        _tmpSuburbname = _cursor.getString(_cursorIndexOfSuburbname);
        final String _tmpArtisttypename;
        _tmpArtisttypename = _cursor.getString(_cursorIndexOfArtisttypename);
        final String _tmpGenrenames;
        _tmpGenrenames = _cursor.getString(_cursorIndexOfGenrenames);
        final String _tmpTempo;
        _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
        final String _tmpReview;
        _tmpReview = _cursor.getString(_cursorIndexOfReview);
        // Must follow the same argument order as the unfiltered query's constructor call.
        _item = new SavedArtistForHirerData(_tmp_id,_tmpHirerid,_tmpArtistid,_tmpUserid,_tmpUserdeviceid,_tmpStagename,_tmpBirthdate,_tmpMobile,_tmpArtisttypeid,_tmpBio,_tmpGenreids,_tmpSuburbid,_tmpRegionid,_tmpPhoto,_tmpStateid,_tmpRegistered_business,_tmpBusiness_name,_tmpAbn,_tmpGst_registered,_tmpActive,_tmpDeleted,_tmpTheorder,_tmpUpdatedate,_tmpCreatedate,_tmpStatename,_tmpRegionname,_tmpSuburbname,_tmpArtisttypename,_tmpGenrenames,_tmpTempo,_tmpReview);
        _result.add(_item);
      }
      // A new list is built on every call; later writes to the table do not change a list already
      // returned.
      return _result;
    } finally {
      // Same cleanup order as the other reads: cursor first, then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up rows by artist id alone and returns only the first one the cursor yields, or null
  // when none match. If several hirers saved the same artist, which row is returned is not fixed,
  // since there is no ORDER BY; a null artistid matches nothing and gives null.
  @Override
  public SavedArtistForHirerData getArtistsById(String artistid) {
    final String _sql = "SELECT * FROM SavedArtistForHirerData where artistid = ?";
    // One argument slot, filled below with the artist id or NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (artistid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, artistid);
    }
    // Every matching row is fetched, though only the first is read below.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfHirerid = _cursor.getColumnIndexOrThrow("hirerid");
      final int _cursorIndexOfArtistid = _cursor.getColumnIndexOrThrow("artistid");
      final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfUserdeviceid = _cursor.getColumnIndexOrThrow("userdeviceid");
      final int _cursorIndexOfStagename = _cursor.getColumnIndexOrThrow("stagename");
      final int _cursorIndexOfBirthdate = _cursor.getColumnIndexOrThrow("birthdate");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfArtisttypeid = _cursor.getColumnIndexOrThrow("artisttypeid");
      final int _cursorIndexOfBio = _cursor.getColumnIndexOrThrow("bio");
      final int _cursorIndexOfGenreids = _cursor.getColumnIndexOrThrow("genreids");
      final int _cursorIndexOfSuburbid = _cursor.getColumnIndexOrThrow("suburbid");
      final int _cursorIndexOfRegionid = _cursor.getColumnIndexOrThrow("regionid");
      final int _cursorIndexOfPhoto = _cursor.getColumnIndexOrThrow("photo");
      final int _cursorIndexOfStateid = _cursor.getColumnIndexOrThrow("stateid");
      final int _cursorIndexOfRegisteredBusiness = _cursor.getColumnIndexOrThrow("registered_business");
      final int _cursorIndexOfBusinessName = _cursor.getColumnIndexOrThrow("business_name");
      final int _cursorIndexOfAbn = _cursor.getColumnIndexOrThrow("abn");
      final int _cursorIndexOfGstRegistered = _cursor.getColumnIndexOrThrow("gst_registered");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfStatename = _cursor.getColumnIndexOrThrow("statename");
      final int _cursorIndexOfRegionname = _cursor.getColumnIndexOrThrow("regionname");
      final int _cursorIndexOfSuburbname = _cursor.getColumnIndexOrThrow("suburbname");
      final int _cursorIndexOfArtisttypename = _cursor.getColumnIndexOrThrow("artisttypename");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfReview = _cursor.getColumnIndexOrThrow("review");
      // Declared final and set in exactly one branch below, so the method returns either a mapped
      // entity or null.
      final SavedArtistForHirerData _result;
      // moveToFirst returns false on an empty result, which sends control to the null branch; when
      // it succeeds only that first row is mapped.
      if(_cursor.moveToFirst()) {
        final int _tmp_id;
        // Values are read with the same getters as the list queries, so null columns come back as
        // null fields here too.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpHirerid;
        _tmpHirerid = _cursor.getString(_cursorIndexOfHirerid);
        final String _tmpArtistid;
        _tmpArtistid = _cursor.getString(_cursorIndexOfArtistid);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        final String _tmpUserdeviceid;
        _tmpUserdeviceid = _cursor.getString(_cursorIndexOfUserdeviceid);
        final String _tmpStagename;
        _tmpStagename = _cursor.getString(_cursorIndexOfStagename);
        final String _tmpBirthdate;
        _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        final String _tmpArtisttypeid;
        _tmpArtisttypeid = _cursor.getString(_cursorIndexOfArtisttypeid);
        final String _tmpBio;
        _tmpBio = _cursor.getString(_cursorIndexOfBio);
        final String _tmpGenreids;
        _tmpGenreids = _cursor.getString(_cursorIndexOfGenreids);
        final String _tmpSuburbid;
        _tmpSuburbid = _cursor.getString(_cursorIndexOfSuburbid);
        final String _tmpRegionid;
        _tmpRegionid = _cursor.getString(_cursorIndexOfRegionid);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final String _tmpStateid;
        _tmpStateid = _cursor.getString(_cursorIndexOfStateid);
        final String _tmpRegistered_business;
        _tmpRegistered_business = _cursor.getString(_cursorIndexOfRegisteredBusiness);
        final String _tmpBusiness_name;
        _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        final String _tmpAbn;
        _tmpAbn = _cursor.getString(_cursorIndexOfAbn);
        final String _tmpGst_registered;
        _tmpGst_registered = _cursor.getString(_cursorIndexOfGstRegistered);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmpTheorder;
        _tmpTheorder = _cursor.getString(_cursorIndexOfTheorder);
        final String _tmpUpdatedate;
        _tmpUpdatedate = _cursor.getString(_cursorIndexOfUpdatedate);
        final String _tmpCreatedate;
        _tmpCreatedate = _cursor.getString(_cursorIndexOfCreatedate);
        final String _tmpStatename;
        _tmpStatename = _cursor.getString(_cursorIndexOfStatename);
        final String _tmpRegionname;
        _tmpRegionname = _cursor.getString(_cursorIndexOfRegionname);
        final String _tmpSuburbname;
        _tmpSuburbname = _cursor.getString(_cursorIndexOfSuburbname);
        final String _tmpArtisttypename;
        _tmpArtisttypename = _cursor.getString(_cursorIndexOfArtisttypename);
        final String _tmpGenrenames;
        _tmpGenrenames = _cursor.getString(_cursorIndexOfGenrenames);
        final String _tmpTempo;
        _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
        final String _tmpReview;
        _tmpReview = _cursor.getString(_cursorIndexOfReview);
        // Same constructor order as the list queries; any remaining rows in the cursor are left
        // unread.
        _result = new SavedArtistForHirerData(_tmp_id,_tmpHirerid,_tmpArtistid,_tmpUserid,_tmpUserdeviceid,_tmpStagename,_tmpBirthdate,_tmpMobile,_tmpArtisttypeid,_tmpBio,_tmpGenreids,_tmpSuburbid,_tmpRegionid,_tmpPhoto,_tmpStateid,_tmpRegistered_business,_tmpBusiness_name,_tmpAbn,_tmpGst_registered,_tmpActive,_tmpDeleted,_tmpTheorder,_tmpUpdatedate,_tmpCreatedate,_tmpStatename,_tmpRegionname,_tmpSuburbname,_tmpArtisttypename,_tmpGenrenames,_tmpTempo,_tmpReview);
      } else {
        // No row for this artist id; callers have to check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, including when null is returned.
      _cursor.close();
      _statement.release();
    }
  }
}
