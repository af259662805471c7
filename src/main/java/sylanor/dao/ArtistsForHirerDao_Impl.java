/*
 * Reads and writes rows of the NewArtistsForHirerData table through a RoomDatabase, turning each
 * of its 31 columns into a field of a NewArtistsForHirerData object and back. The constructor
 * builds four reusable holders: an insert adapter, an update adapter and two shared delete
 * statements. The write methods then run these holders between beginTransaction,
 * setTransactionSuccessful and endTransaction. The read methods instead compile a fresh
 * RoomSQLiteQuery per call, bind any w_id values, walk the Cursor, rebuild objects through the
 * 31-argument constructor, and close the cursor and release the query in finally. The column order
 * in the SQL text, the bind positions and the constructor argument order must stay aligned across
 * every method.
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

import sylanor.data.NewArtistsForHirerData;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method overrides a declaration of ArtistsForHirerDao. Writes go through the holders
 * kept in the fields below, while reads build their own queries on each call. A change to the
 * table's columns therefore has to be repeated in both binders and in all four readers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArtistsForHirerDao_Impl implements ArtistsForHirerDao {
    // The single database object that every adapter, shared statement, transaction and query in
    // this class works against. The transaction calls in the write methods and the statements the
    // holders execute therefore refer to the same database.
    private final RoomDatabase __db;

    // Holds the INSERT OR REPLACE text and its binder. insertAll passes it a whole list, and it
    // binds and executes the statement once for each element.
    private final EntityInsertionAdapter<NewArtistsForHirerData> __insertionAdapterOfNewArtistsForHirerData;

    // Matches rows by _id alone. Its handle call returns how many rows were changed, and updaterow
    // passes that count straight back to the caller.
    private final EntityDeletionOrUpdateAdapter<NewArtistsForHirerData> __updateAdapterOfNewArtistsForHirerData;

    // Reusable statement that removes every row whose w_id equals the single bound value. It is
    // acquired at the start of deletebyArtisttypeid and released in that method's finally block.
    private final SharedSQLiteStatement __preparedStmtOfDeletebyArtisttypeid;

    // Reusable statement with no WHERE clause and no parameters, so nukeTable executes it without
    // binding anything.
    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    // No SQL is executed here. Each holder is only tied to __db and given its query text and
    // binding rules, so constructing the object touches no table.
    public ArtistsForHirerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous subclass supplies two things to the adapter: the statement text through
        // createQuery and the way one object fills its placeholders through bind.
        this.__insertionAdapterOfNewArtistsForHirerData = new EntityInsertionAdapter<NewArtistsForHirerData>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an _id of 0 into NULL before it is stored; any other _id is
                // written as given. OR REPLACE makes SQLite delete an existing row that clashes on
                // a unique or primary key before inserting. For example, inserting an object with
                // _id 7 when row 7 exists overwrites that row completely, including columns the
                // new object leaves null.
                return "INSERT OR REPLACE INTO `NewArtistsForHirerData`(`_id`,`w_id`,`userid`,`userdeviceid`,`stagename`,`birthdate`,`mobile`,`artisttypeid`,`bio`,`genreids`,`suburbid`,`regionid`,`photo`,`stateid`,`registered_business`,`business_name`,`abn`,`gst_registered`,`active`,`deleted`,`theorder`,`updatedate`,`createdate`,`statename`,`regionname`,`suburbname`,`artisttypename`,`genrenames`,`savedartist`,`review`,`tempos`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder positions 1 to 31 follow the column list above one for one. Every text
            // field is checked for null first, so a missing value is stored as SQL NULL instead of
            // being handed to bindString.
            @Override
            public void bind(SupportSQLiteStatement stmt, NewArtistsForHirerData value) {
                // Bound without a null check as a long. The nullif in the statement, not this
                // code, decides whether 0 becomes NULL.
                stmt.bindLong(1, value.get_id());
                // w_id is the column that the delete and every filtered read match on. A row
                // stored here with a null w_id can never be reached by those methods, because an
                // SQL comparison with NULL is never true.
                if (value.getW_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getW_id());
                }
                if (value.getUserid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserid());
                }
                if (value.getUserdeviceid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUserdeviceid());
                }
                if (value.getStagename() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStagename());
                }
                if (value.getBirthdate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBirthdate());
                }
                if (value.getMobile() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMobile());
                }
                // artisttypeid is stored as text like the other 29 nullable fields. Only _id is
                // bound as a number in this binder.
                if (value.getArtisttypeid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getArtisttypeid());
                }
                if (value.getBio() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBio());
                }
                if (value.getGenreids() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getGenreids());
                }
                if (value.getSuburbid() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSuburbid());
                }
                if (value.getRegionid() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getRegionid());
                }
                if (value.getPhoto() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPhoto());
                }
                if (value.getStateid() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStateid());
                }
                if (value.getRegistered_business() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRegistered_business());
                }
                if (value.getBusiness_name() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBusiness_name());
                }
                if (value.getAbn() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAbn());
                }
                if (value.getGst_registered() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getGst_registered());
                }
                if (value.getActive() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getActive());
                }
                if (value.getDeleted() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDeleted());
                }
                // theorder is stored as plain text. None of the read methods in this class sorts
                // by it, so any ordering by it has to happen after reading.
                if (value.getTheorder() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getTheorder());
                }
                if (value.getUpdatedate() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getUpdatedate());
                }
                if (value.getCreatedate() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getCreatedate());
                }
                if (value.getStatename() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getStatename());
                }
                if (value.getRegionname() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getRegionname());
                }
                if (value.getSuburbname() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getSuburbname());
                }
                if (value.getArtisttypename() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getArtisttypename());
                }
                if (value.getGenrenames() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getGenrenames());
                }
                if (value.getSavedartist() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getSavedartist());
                }
                if (value.getReview() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getReview());
                }
                // Position 31 is the last placeholder. A new column has to be added to the column
                // list, the VALUES list and this sequence together, or values shift into the wrong
                // columns or a bind falls outside the statement.
                if (value.getTempos() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getTempos());
                }
            }
        };
        // Same binding pattern as the insert adapter, but the statement changes an existing row
        // instead of creating one.
        this.__updateAdapterOfNewArtistsForHirerData = new EntityDeletionOrUpdateAdapter<NewArtistsForHirerData>(__db) {
            @Override
            public String createQuery() {
                // The SET list rewrites _id with the same value that the WHERE clause matches, so
                // the row keeps its key while every other column is replaced. OR ABORT means a
                // constraint violation undoes this statement's changes and raises an exception,
                // which then reaches updaterow before it can mark its transaction successful.
                return "UPDATE OR ABORT `NewArtistsForHirerData` SET `_id` = ?,`w_id` = ?,`userid` = ?,`userdeviceid` = ?,`stagename` = ?,`birthdate` = ?,`mobile` = ?,`artisttypeid` = ?,`bio` = ?,`genreids` = ?,`suburbid` = ?,`regionid` = ?,`photo` = ?,`stateid` = ?,`registered_business` = ?,`business_name` = ?,`abn` = ?,`gst_registered` = ?,`active` = ?,`deleted` = ?,`theorder` = ?,`updatedate` = ?,`createdate` = ?,`statename` = ?,`regionname` = ?,`suburbname` = ?,`artisttypename` = ?,`genrenames` = ?,`savedartist` = ?,`review` = ?,`tempos` = ? WHERE `_id` = ?";
            }

            // Binds 32 values. Positions 1 to 31 mirror the insertion binder, and position 32
            // feeds the WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement stmt, NewArtistsForHirerData value) {
                // There is no nullif here, unlike the insert. An object whose _id is 0 therefore
                // targets a row keyed 0 and changes nothing if no such row exists.
                stmt.bindLong(1, value.get_id());
                // A null field overwrites the stored value with NULL; it does not leave the old
                // value in place. Callers have to fill every field they want to keep.
                if (value.getW_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getW_id());
                }
                if (value.getUserid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserid());
                }
                if (value.getUserdeviceid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUserdeviceid());
                }
                if (value.getStagename() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStagename());
                }
                if (value.getBirthdate() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBirthdate());
                }
                if (value.getMobile() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getMobile());
                }
                if (value.getArtisttypeid() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getArtisttypeid());
                }
                if (value.getBio() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBio());
                }
                if (value.getGenreids() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getGenreids());
                }
                if (value.getSuburbid() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSuburbid());
                }
                if (value.getRegionid() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getRegionid());
                }
                if (value.getPhoto() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPhoto());
                }
                if (value.getStateid() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStateid());
                }
                if (value.getRegistered_business() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRegistered_business());
                }
                if (value.getBusiness_name() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getBusiness_name());
                }
                if (value.getAbn() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAbn());
                }
                if (value.getGst_registered() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getGst_registered());
                }
                if (value.getActive() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getActive());
                }
                if (value.getDeleted() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDeleted());
                }
                // Text columns such as theorder and updatedate are written exactly as the object
                // holds them. No conversion or validation happens on the way in.
                if (value.getTheorder() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getTheorder());
                }
                if (value.getUpdatedate() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getUpdatedate());
                }
                if (value.getCreatedate() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getCreatedate());
                }
                if (value.getStatename() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getStatename());
                }
                if (value.getRegionname() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getRegionname());
                }
                if (value.getSuburbname() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getSuburbname());
                }
                if (value.getArtisttypename() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getArtisttypename());
                }
                if (value.getGenrenames() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getGenrenames());
                }
                if (value.getSavedartist() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getSavedartist());
                }
                if (value.getReview() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getReview());
                }
                if (value.getTempos() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getTempos());
                }
                // Taken from the same getter as position 1, so the WHERE clause finds the row
                // whose key the SET list writes back unchanged.
                stmt.bindLong(32, value.get_id());
            }
        };
        // The statement filters on w_id, so deletebyArtisttypeid removes rows by that column.
        this.__preparedStmtOfDeletebyArtisttypeid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // One placeholder. With no row matching, the statement succeeds and removes
                // nothing.
                final String _query = "DELETE FROM NewArtistsForHirerData where w_id = ?";
                return _query;
            }
        };
        // Clears the whole table in one statement. Rows inserted afterwards are unaffected because
        // the statement runs only when nukeTable is called.
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Empties the table but leaves its schema in place, so later inserts and reads
                // keep working.
                final String _query = "DELETE FROM NewArtistsForHirerData";
                return _query;
            }
        };
    }

  // The whole list is written in one transaction. If any element's insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back every element already
  // written in this call. An empty list opens and commits a transaction that writes nothing.
  @Override
  public void insertAll(final List<NewArtistsForHirerData> values) {
    __db.beginTransaction();
    try {
      // Each element goes through the OR REPLACE statement. If the list holds two objects with the
      // same nonzero _id, the later one replaces the earlier one, and the table ends up with the
      // last one.
      __insertionAdapterOfNewArtistsForHirerData.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw. It commits only when the transaction was marked
      // successful above; otherwise it rolls back.
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 0 when no row has the object's _id, and otherwise the
  // count reported by the adapter.
  @Override
  public int updaterow(final NewArtistsForHirerData value) {
    // Starts at 0 so that the value returned when no row matches is 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the object into the UPDATE and adds the changed-row count. A constraint
      // failure throws here, which skips the success mark so the transaction is rolled back.
      _total +=__updateAdapterOfNewArtistsForHirerData.handle(value);
      __db.setTransactionSuccessful();
      // The return sits inside try. The finally block still runs endTransaction before the value
      // reaches the caller, and at that point it commits.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction starts and released only after the
  // transaction ends. Both steps are placed so that an exception from binding or executing still
  // ends the transaction and returns the statement.
  @Override
  public void deletebyArtisttypeid(final String w_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyArtisttypeid.acquire();
    __db.beginTransaction();
    try {
      // The statement has one placeholder, so the index never moves past 1.
      int _argIndex = 1;
      // A null argument binds NULL. Because w_id = NULL is never true in SQL, such a call deletes
      // nothing rather than removing rows with a null w_id.
      if (w_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, w_id);
      }
      // The number of rows removed is returned by this call but discarded. The method gives
      // callers no way to tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back to its holder so later calls can reuse it. It is in finally so
      // that a failed delete still returns it.
      __preparedStmtOfDeletebyArtisttypeid.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // No bind step: the statement has no placeholders.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to its holder after the transaction has ended, as in deletebyArtisttypeid.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Returns every row as a new list, empty when the table is empty. Without an ORDER BY the row
  // order is whatever SQLite produces. The read does not open a transaction of its own.
  @Override
  public List<NewArtistsForHirerData> getAllArtists() {
    final String _sql = "SELECT * FROM NewArtistsForHirerData";
    // Zero bind arguments, because the query text has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query on __db. From here on the try/finally owns the cursor and the statement.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column position is looked up once by name before the loop, so the row mapping does
      // not depend on the order SELECT * returns. A column missing from the table makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("w_id");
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
      // theorder is read like any other text column. This query does not sort by it, so a list in
      // that order has to be sorted by the caller.
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfStatename = _cursor.getColumnIndexOrThrow("statename");
      final int _cursorIndexOfRegionname = _cursor.getColumnIndexOrThrow("regionname");
      final int _cursorIndexOfSuburbname = _cursor.getColumnIndexOrThrow("suburbname");
      final int _cursorIndexOfArtisttypename = _cursor.getColumnIndexOrThrow("artisttypename");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfSavedartist = _cursor.getColumnIndexOrThrow("savedartist");
      final int _cursorIndexOfReview = _cursor.getColumnIndexOrThrow("review");
      final int _cursorIndexOfTempos = _cursor.getColumnIndexOrThrow("tempos");
      // Sized to the cursor's row count so the list does not need to grow while it is filled.
      final List<NewArtistsForHirerData> _result = new ArrayList<NewArtistsForHirerData>(_cursor.getCount());
      // The cursor starts before the first row. moveToNext returns false on an empty result, so
      // the loop is skipped and an empty list is returned.
      while(_cursor.moveToNext()) {
        final NewArtistsForHirerData _item;
        final int _tmp__id;
        // _id is read with getInt, unlike the binders, which write it with bindLong.
        _tmp__id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp_w_id;
        // isNull is checked before reading so that a NULL column becomes a null field. Non-null
        // values are copied as strings with no conversion.
        if (_cursor.isNull(_cursorIndexOfWId)) {
          _tmp_w_id = null;
        } else {
          _tmp_w_id = _cursor.getString(_cursorIndexOfWId);
        }
        final String _tmp_userid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmp_userid = null;
        } else {
          _tmp_userid = _cursor.getString(_cursorIndexOfUserid);
        }
        final String _tmp_userdeviceid;
        if (_cursor.isNull(_cursorIndexOfUserdeviceid)) {
          _tmp_userdeviceid = null;
        } else {
          _tmp_userdeviceid = _cursor.getString(_cursorIndexOfUserdeviceid);
        }
        final String _tmp_stagename;
        if (_cursor.isNull(_cursorIndexOfStagename)) {
          _tmp_stagename = null;
        } else {
          _tmp_stagename = _cursor.getString(_cursorIndexOfStagename);
        }
        final String _tmp_birthdate;
        if (_cursor.isNull(_cursorIndexOfBirthdate)) {
          _tmp_birthdate = null;
        } else {
          _tmp_birthdate = _cursor.getString(_cursorIndexOfBirthdate);
        }
        final String _tmp_mobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmp_mobile = null;
        } else {
          _tmp_mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmp_artisttypeid;
        if (_cursor.isNull(_cursorIndexOfArtisttypeid)) {
          _tmp_artisttypeid = null;
        } else {
          _tmp_artisttypeid = _cursor.getString(_cursorIndexOfArtisttypeid);
        }
        final String _tmp_bio;
        if (_cursor.isNull(_cursorIndexOfBio)) {
          _tmp_bio = null;
        } else {
          _tmp_bio = _cursor.getString(_cursorIndexOfBio);
        }
        final String _tmp_genreids;
        if (_cursor.isNull(_cursorIndexOfGenreids)) {
          _tmp_genreids = null;
        } else {
          _tmp_genreids = _cursor.getString(_cursorIndexOfGenreids);
        }
        final String _tmp_suburbid;
        if (_cursor.isNull(_cursorIndexOfSuburbid)) {
          _tmp_suburbid = null;
        } else {
          _tmp_suburbid = _cursor.getString(_cursorIndexOfSuburbid);
        }
        final String _tmp_regionid;
        if (_cursor.isNull(_cursorIndexOfRegionid)) {
          _tmp_regionid = null;
        } else {
          _tmp_regionid = _cursor.getString(_cursorIndexOfRegionid);
        }
        final String _tmp_photo;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmp_photo = null;
        } else {
          _tmp_photo = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmp_stateid;
        if (_cursor.isNull(_cursorIndexOfStateid)) {
          _tmp_stateid = null;
        } else {
          _tmp_stateid = _cursor.getString(_cursorIndexOfStateid);
        }
        final String _tmp_registered_business;
        if (_cursor.isNull(_cursorIndexOfRegisteredBusiness)) {
          _tmp_registered_business = null;
        } else {
          _tmp_registered_business = _cursor.getString(_cursorIndexOfRegisteredBusiness);
        }
        final String _tmp_business_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmp_business_name = null;
        } else {
          _tmp_business_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        final String _tmp_abn;
        if (_cursor.isNull(_cursorIndexOfAbn)) {
          _tmp_abn = null;
        } else {
          _tmp_abn = _cursor.getString(_cursorIndexOfAbn);
        }
        final String _tmp_gst_registered;
        if (_cursor.isNull(_cursorIndexOfGstRegistered)) {
          _tmp_gst_registered = null;
        } else {
          _tmp_gst_registered = _cursor.getString(_cursorIndexOfGstRegistered);
        }
        final String _tmp_active;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_active = null;
        } else {
          _tmp_active = _cursor.getString(_cursorIndexOfActive);
        }
        final String _tmp_deleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp_deleted = null;
        } else {
          _tmp_deleted = _cursor.getString(_cursorIndexOfDeleted);
        }
        // The pattern is the same for every text column: an SQL NULL maps to a Java null and
        // anything else to its string value.
        final String _tmp_theorder;
        if (_cursor.isNull(_cursorIndexOfTheorder)) {
          _tmp_theorder = null;
        } else {
          _tmp_theorder = _cursor.getString(_cursorIndexOfTheorder);
        }
        final String _tmp_updatedate;
        if (_cursor.isNull(_cursorIndexOfUpdatedate)) {
          _tmp_updatedate = null;
        } else {
          _tmp_updatedate = _cursor.getString(_cursorIndexOfUpdatedate);
        }
        final String _tmp_createdate;
        if (_cursor.isNull(_cursorIndexOfCreatedate)) {
          _tmp_createdate = null;
        } else {
          _tmp_createdate = _cursor.getString(_cursorIndexOfCreatedate);
        }
        final String _tmp_statename;
        if (_cursor.isNull(_cursorIndexOfStatename)) {
          _tmp_statename = null;
        } else {
          _tmp_statename = _cursor.getString(_cursorIndexOfStatename);
        }
        final String _tmp_regionname;
        if (_cursor.isNull(_cursorIndexOfRegionname)) {
          _tmp_regionname = null;
        } else {
          _tmp_regionname = _cursor.getString(_cursorIndexOfRegionname);
        }
        final String _tmp_suburbname;
        if (_cursor.isNull(_cursorIndexOfSuburbname)) {
          _tmp_suburbname = null;
        } else {
          _tmp_suburbname = _cursor.getString(_cursorIndexOfSuburbname);
        }
        final String _tmp_artisttypename;
        if (_cursor.isNull(_cursorIndexOfArtisttypename)) {
          _tmp_artisttypename = null;
        } else {
          _tmp_artisttypename = _cursor.getString(_cursorIndexOfArtisttypename);
        }
        final String _tmp_genrenames;
        if (_cursor.isNull(_cursorIndexOfGenrenames)) {
          _tmp_genrenames = null;
        } else {
          _tmp_genrenames = _cursor.getString(_cursorIndexOfGenrenames);
        }
        final String _tmp_savedartist;
        if (_cursor.isNull(_cursorIndexOfSavedartist)) {
          _tmp_savedartist = null;
        } else {
          _tmp_savedartist = _cursor.getString(_cursorIndexOfSavedartist);
        }
        final String _tmp_review;
        if (_cursor.isNull(_cursorIndexOfReview)) {
          _tmp_review = null;
        } else {
          _tmp_review = _cursor.getString(_cursorIndexOfReview);
        }
        final String _tmp_tempos;
        if (_cursor.isNull(_cursorIndexOfTempos)) {
          _tmp_tempos = null;
        } else {
          _tmp_tempos = _cursor.getString(_cursorIndexOfTempos);
        }
        // Arguments are passed in table column order. Changing the constructor's parameter order
        // without changing this call would put values into the wrong fields, with no error,
        // because all 30 values after _id are strings.
        _item = new NewArtistsForHirerData(_tmp__id,_tmp_w_id,_tmp_userid,_tmp_userdeviceid,_tmp_stagename,_tmp_birthdate,_tmp_mobile,_tmp_artisttypeid,_tmp_bio,_tmp_genreids,_tmp_suburbid,_tmp_regionid,_tmp_photo,_tmp_stateid,_tmp_registered_business,_tmp_business_name,_tmp_abn,_tmp_gst_registered,_tmp_active,_tmp_deleted,_tmp_theorder,_tmp_updatedate,_tmp_createdate,_tmp_statename,_tmp_regionname,_tmp_suburbname,_tmp_artisttypename,_tmp_genrenames,_tmp_savedartist,_tmp_review,_tmp_tempos);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released. Both steps run even if reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose w_id equals the argument, in no stated order. The result is empty when
  // nothing matches or when the argument is null.
  @Override
  public List<NewArtistsForHirerData> getArtistsById(final String w_id) {
    final String _sql = "SELECT * FROM NewArtistsForHirerData where w_id = ?";
    // One bind slot, for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL. w_id = NULL matches no row, so the result is an empty list, not
    // the rows with null w_id.
    if (w_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, w_id);
    }
    // The query runs only after the argument has been bound, so the cursor reflects the filtered
    // rows.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("w_id");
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
      final int _cursorIndexOfSavedartist = _cursor.getColumnIndexOrThrow("savedartist");
      final int _cursorIndexOfReview = _cursor.getColumnIndexOrThrow("review");
      final int _cursorIndexOfTempos = _cursor.getColumnIndexOrThrow("tempos");
      // Sized from the filtered cursor, so it holds exactly the matching rows once the loop
      // finishes.
      final List<NewArtistsForHirerData> _result = new ArrayList<NewArtistsForHirerData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewArtistsForHirerData _item;
        final int _tmp__id;
        _tmp__id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp_w_id;
        if (_cursor.isNull(_cursorIndexOfWId)) {
          _tmp_w_id = null;
        } else {
          _tmp_w_id = _cursor.getString(_cursorIndexOfWId);
        }
        final String _tmp_userid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmp_userid = null;
        } else {
          _tmp_userid = _cursor.getString(_cursorIndexOfUserid);
        }
        final String _tmp_userdeviceid;
        if (_cursor.isNull(_cursorIndexOfUserdeviceid)) {
          _tmp_userdeviceid = null;
        } else {
          _tmp_userdeviceid = _cursor.getString(_cursorIndexOfUserdeviceid);
        }
        final String _tmp_stagename;
        if (_cursor.isNull(_cursorIndexOfStagename)) {
          _tmp_stagename = null;
        } else {
          _tmp_stagename = _cursor.getString(_cursorIndexOfStagename);
        }
        final String _tmp_birthdate;
        if (_cursor.isNull(_cursorIndexOfBirthdate)) {
          _tmp_birthdate = null;
        } else {
          _tmp_birthdate = _cursor.getString(_cursorIndexOfBirthdate);
        }
        final String _tmp_mobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmp_mobile = null;
        } else {
          _tmp_mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmp_artisttypeid;
        if (_cursor.isNull(_cursorIndexOfArtisttypeid)) {
          _tmp_artisttypeid = null;
        } else {
          _tmp_artisttypeid = _cursor.getString(_cursorIndexOfArtisttypeid);
        }
        final String _tmp_bio;
        if (_cursor.isNull(_cursorIndexOfBio)) {
          _tmp_bio = null;
        } else {
          _tmp_bio = _cursor.getString(_cursorIndexOfBio);
        }
        final String _tmp_genreids;
        if (_cursor.isNull(_cursorIndexOfGenreids)) {
          _tmp_genreids = null;
        } else {
          _tmp_genreids = _cursor.getString(_cursorIndexOfGenreids);
        }
        final String _tmp_suburbid;
        if (_cursor.isNull(_cursorIndexOfSuburbid)) {
          _tmp_suburbid = null;
        } else {
          _tmp_suburbid = _cursor.getString(_cursorIndexOfSuburbid);
        }
        final String _tmp_regionid;
        if (_cursor.isNull(_cursorIndexOfRegionid)) {
          _tmp_regionid = null;
        } else {
          _tmp_regionid = _cursor.getString(_cursorIndexOfRegionid);
        }
        final String _tmp_photo;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmp_photo = null;
        } else {
          _tmp_photo = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmp_stateid;
        if (_cursor.isNull(_cursorIndexOfStateid)) {
          _tmp_stateid = null;
        } else {
          _tmp_stateid = _cursor.getString(_cursorIndexOfStateid);
        }
        final String _tmp_registered_business;
        if (_cursor.isNull(_cursorIndexOfRegisteredBusiness)) {
          _tmp_registered_business = null;
        } else {
          _tmp_registered_business = _cursor.getString(_cursorIndexOfRegisteredBusiness);
        }
        final String _tmp_business_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmp_business_name = null;
        } else {
          _tmp_business_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        final String _tmp_abn;
        if (_cursor.isNull(_cursorIndexOfAbn)) {
          _tmp_abn = null;
        } else {
          _tmp_abn = _cursor.getString(_cursorIndexOfAbn);
        }
        final String _tmp_gst_registered;
        if (_cursor.isNull(_cursorIndexOfGstRegistered)) {
          _tmp_gst_registered = null;
        } else {
          _tmp_gst_registered = _cursor.getString(_cursorIndexOfGstRegistered);
        }
        final String _tmp_active;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_active = null;
        } else {
          _tmp_active = _cursor.getString(_cursorIndexOfActive);
        }
        final String _tmp_deleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp_deleted = null;
        } else {
          _tmp_deleted = _cursor.getString(_cursorIndexOfDeleted);
        }
        final String _tmp_theorder;
        if (_cursor.isNull(_cursorIndexOfTheorder)) {
          _tmp_theorder = null;
        } else {
          _tmp_theorder = _cursor.getString(_cursorIndexOfTheorder);
        }
        final String _tmp_updatedate;
        if (_cursor.isNull(_cursorIndexOfUpdatedate)) {
          _tmp_updatedate = null;
        } else {
          _tmp_updatedate = _cursor.getString(_cursorIndexOfUpdatedate);
        }
        final String _tmp_createdate;
        if (_cursor.isNull(_cursorIndexOfCreatedate)) {
          _tmp_createdate = null;
        } else {
          _tmp_createdate = _cursor.getString(_cursorIndexOfCreatedate);
        }
        final String _tmp_statename;
        if (_cursor.isNull(_cursorIndexOfStatename)) {
          _tmp_statename = null;
        } else {
          _tmp_statename = _cursor.getString(_cursorIndexOfStatename);
        }
        final String _tmp_regionname;
        if (_cursor.isNull(_cursorIndexOfRegionname)) {
          _tmp_regionname = null;
        } else {
          _tmp_regionname = _cursor.getString(_cursorIndexOfRegionname);
        }
        final String _tmp_suburbname;
        if (_cursor.isNull(_cursorIndexOfSuburbname)) {
          _tmp_suburbname = null;
        } else {
          _tmp_suburbname = _cursor.getString(_cursorIndexOfSuburbname);
        }
        final String _tmp_artisttypename;
        if (_cursor.isNull(_cursorIndexOfArtisttypename)) {
          _tmp_artisttypename = null;
        } else {
          _tmp_artisttypename = _cursor.getString(_cursorIndexOfArtisttypename);
        }
        final String _tmp_genrenames;
        if (_cursor.isNull(_cursorIndexOfGenrenames)) {
          _tmp_genrenames = null;
        } else {
          _tmp_genrenames = _cursor.getString(_cursorIndexOfGenrenames);
        }
        final String _tmp_savedartist;
        if (_cursor.isNull(_cursorIndexOfSavedartist)) {
          _tmp_savedartist = null;
        } else {
          _tmp_savedartist = _cursor.getString(_cursorIndexOfSavedartist);
        }
        final String _tmp_review;
        if (_cursor.isNull(_cursorIndexOfReview)) {
          _tmp_review = null;
        } else {
          _tmp_review = _cursor.getString(_cursorIndexOfReview);
        }
        final String _tmp_tempos;
        if (_cursor.isNull(_cursorIndexOfTempos)) {
          _tmp_tempos = null;
        } else {
          _tmp_tempos = _cursor.getString(_cursorIndexOfTempos);
        }
        // Built the same way as in getAllArtists, so both readers return identical objects for the
        // same row.
        _item = new NewArtistsForHirerData(_tmp__id,_tmp_w_id,_tmp_userid,_tmp_userdeviceid,_tmp_stagename,_tmp_birthdate,_tmp_mobile,_tmp_artisttypeid,_tmp_bio,_tmp_genreids,_tmp_suburbid,_tmp_regionid,_tmp_photo,_tmp_stateid,_tmp_registered_business,_tmp_business_name,_tmp_abn,_tmp_gst_registered,_tmp_active,_tmp_deleted,_tmp_theorder,_tmp_updatedate,_tmp_createdate,_tmp_statename,_tmp_regionname,_tmp_suburbname,_tmp_artisttypename,_tmp_genrenames,_tmp_savedartist,_tmp_review,_tmp_tempos);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup matches getAllArtists: the cursor is closed first, then the query object is
      // released, both inside finally.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same SQL as getArtistsById but keeps at most one row. It returns null when no row
  // matches or when the argument is null.
  @Override
  public NewArtistsForHirerData getSingleArtistsById(final String w_id) {
    final String _sql = "SELECT * FROM NewArtistsForHirerData where w_id = ?";
    // A single placeholder, bound below in the same way as in getArtistsById.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null w_id matches nothing, so the method then returns null.
    if (w_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, w_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("w_id");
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
      final int _cursorIndexOfSavedartist = _cursor.getColumnIndexOrThrow("savedartist");
      final int _cursorIndexOfReview = _cursor.getColumnIndexOrThrow("review");
      final int _cursorIndexOfTempos = _cursor.getColumnIndexOrThrow("tempos");
      final NewArtistsForHirerData _result;
      // moveToFirst takes only the first matching row. If several rows share the w_id, the others
      // are ignored, and without an ORDER BY which one comes first is not fixed.
      if (_cursor.moveToFirst()) {
        final int _tmp__id;
        _tmp__id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp_w_id;
        if (_cursor.isNull(_cursorIndexOfWId)) {
          _tmp_w_id = null;
        } else {
          _tmp_w_id = _cursor.getString(_cursorIndexOfWId);
        }
        final String _tmp_userid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmp_userid = null;
        } else {
          _tmp_userid = _cursor.getString(_cursorIndexOfUserid);
        }
        final String _tmp_userdeviceid;
        if (_cursor.isNull(_cursorIndexOfUserdeviceid)) {
          _tmp_userdeviceid = null;
        } else {
          _tmp_userdeviceid = _cursor.getString(_cursorIndexOfUserdeviceid);
        }
        final String _tmp_stagename;
        if (_cursor.isNull(_cursorIndexOfStagename)) {
          _tmp_stagename = null;
        } else {
          _tmp_stagename = _cursor.getString(_cursorIndexOfStagename);
        }
        final String _tmp_birthdate;
        if (_cursor.isNull(_cursorIndexOfBirthdate)) {
          _tmp_birthdate = null;
        } else {
          _tmp_birthdate = _cursor.getString(_cursorIndexOfBirthdate);
        }
        final String _tmp_mobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmp_mobile = null;
        } else {
          _tmp_mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmp_artisttypeid;
        if (_cursor.isNull(_cursorIndexOfArtisttypeid)) {
          _tmp_artisttypeid = null;
        } else {
          _tmp_artisttypeid = _cursor.getString(_cursorIndexOfArtisttypeid);
        }
        final String _tmp_bio;
        if (_cursor.isNull(_cursorIndexOfBio)) {
          _tmp_bio = null;
        } else {
          _tmp_bio = _cursor.getString(_cursorIndexOfBio);
        }
        final String _tmp_genreids;
        if (_cursor.isNull(_cursorIndexOfGenreids)) {
          _tmp_genreids = null;
        } else {
          _tmp_genreids = _cursor.getString(_cursorIndexOfGenreids);
        }
        final String _tmp_suburbid;
        if (_cursor.isNull(_cursorIndexOfSuburbid)) {
          _tmp_suburbid = null;
        } else {
          _tmp_suburbid = _cursor.getString(_cursorIndexOfSuburbid);
        }
        final String _tmp_regionid;
        if (_cursor.isNull(_cursorIndexOfRegionid)) {
          _tmp_regionid = null;
        } else {
          _tmp_regionid = _cursor.getString(_cursorIndexOfRegionid);
        }
        final String _tmp_photo;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmp_photo = null;
        } else {
          _tmp_photo = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmp_stateid;
        if (_cursor.isNull(_cursorIndexOfStateid)) {
          _tmp_stateid = null;
        } else {
          _tmp_stateid = _cursor.getString(_cursorIndexOfStateid);
        }
        final String _tmp_registered_business;
        if (_cursor.isNull(_cursorIndexOfRegisteredBusiness)) {
          _tmp_registered_business = null;
        } else {
          _tmp_registered_business = _cursor.getString(_cursorIndexOfRegisteredBusiness);
        }
        final String _tmp_business_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmp_business_name = null;
        } else {
          _tmp_business_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        final String _tmp_abn;
        if (_cursor.isNull(_cursorIndexOfAbn)) {
          _tmp_abn = null;
        } else {
          _tmp_abn = _cursor.getString(_cursorIndexOfAbn);
        }
        final String _tmp_gst_registered;
        if (_cursor.isNull(_cursorIndexOfGstRegistered)) {
          _tmp_gst_registered = null;
        } else {
          _tmp_gst_registered = _cursor.getString(_cursorIndexOfGstRegistered);
        }
        final String _tmp_active;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_active = null;
        } else {
          _tmp_active = _cursor.getString(_cursorIndexOfActive);
        }
        final String _tmp_deleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp_deleted = null;
        } else {
          _tmp_deleted = _cursor.getString(_cursorIndexOfDeleted);
        }
        final String _tmp_theorder;
        if (_cursor.isNull(_cursorIndexOfTheorder)) {
          _tmp_theorder = null;
        } else {
          _tmp_theorder = _cursor.getString(_cursorIndexOfTheorder);
        }
        final String _tmp_updatedate;
        if (_cursor.isNull(_cursorIndexOfUpdatedate)) {
          _tmp_updatedate = null;
        } else {
          _tmp_updatedate = _cursor.getString(_cursorIndexOfUpdatedate);
        }
        final String _tmp_createdate;
        if (_cursor.isNull(_cursorIndexOfCreatedate)) {
          _tmp_createdate = null;
        } else {
          _tmp_createdate = _cursor.getString(_cursorIndexOfCreatedate);
        }
        final String _tmp_statename;
        if (_cursor.isNull(_cursorIndexOfStatename)) {
          _tmp_statename = null;
        } else {
          _tmp_statename = _cursor.getString(_cursorIndexOfStatename);
        }
        final String _tmp_regionname;
        if (_cursor.isNull(_cursorIndexOfRegionname)) {
          _tmp_regionname = null;
        } else {
          _tmp_regionname = _cursor.getString(_cursorIndexOfRegionname);
        }
        final String _tmp_suburbname;
        if (_cursor.isNull(_cursorIndexOfSuburbname)) {
          _tmp_suburbname = null;
        } else {
          _tmp_suburbname = _cursor.getString(_cursorIndexOfSuburbname);
        }
        final String _tmp_artisttypename;
        if (_cursor.isNull(_cursorIndexOfArtisttypename)) {
          _tmp_artisttypename = null;
        } else {
          _tmp_artisttypename = _cursor.getString(_cursorIndexOfArtisttypename);
        }
        final String _tmp_genrenames;
        if (_cursor.isNull(_cursorIndexOfGenrenames)) {
          _tmp_genrenames = null;
        } else {
          _tmp_genrenames = _cursor.getString(_cursorIndexOfGenrenames);
        }
        final String _tmp_savedartist;
        if (_cursor.isNull(_cursorIndexOfSavedartist)) {
          _tmp_savedartist = null;
        } else {
          _tmp_savedartist = _cursor.getString(_cursorIndexOfSavedartist);
        }
        final String _tmp_review;
        if (_cursor.isNull(_cursorIndexOfReview)) {
          _tmp_review = null;
        } else {
          _tmp_review = _cursor.getString(_cursorIndexOfReview);
        }
        final String _tmp_tempos;
        if (_cursor.isNull(_cursorIndexOfTempos)) {
          _tmp_tempos = null;
        } else {
          _tmp_tempos = _cursor.getString(_cursorIndexOfTempos);
        }
        // Same constructor call as the list readers, so a single lookup and a list lookup give
        // matching field values for the same row.
        _result = new NewArtistsForHirerData(_tmp__id,_tmp_w_id,_tmp_userid,_tmp_userdeviceid,_tmp_stagename,_tmp_birthdate,_tmp_mobile,_tmp_artisttypeid,_tmp_bio,_tmp_genreids,_tmp_suburbid,_tmp_regionid,_tmp_photo,_tmp_stateid,_tmp_registered_business,_tmp_business_name,_tmp_abn,_tmp_gst_registered,_tmp_active,_tmp_deleted,_tmp_theorder,_tmp_updatedate,_tmp_createdate,_tmp_statename,_tmp_regionname,_tmp_suburbname,_tmp_artisttypename,_tmp_genrenames,_tmp_savedartist,_tmp_review,_tmp_tempos);
      } else {
        // Reached when the cursor is empty. Callers must handle a null result instead of an
        // exception.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the found and the empty path, closing the cursor and then releasing the query
      // object.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up rows for several w_id values in one query and returns at most one row per distinct
  // w_id. A null list throws at size() before any SQL is built.
  @Override
  public List<NewArtistsForHirerData> getArtistsByIds(final List<String> id) {
    // The IN list length depends on the input, so the SQL text is assembled per call instead of
    // held as a constant.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM NewArtistsForHirerData WHERE w_id IN (");
    final int _inputSize = id.size();
    // appendPlaceholders writes one ? per element, comma separated. For example, three ids give
    // "?,?,?". An empty list gives IN (), which SQLite accepts and which matches nothing, so the
    // result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // GROUP BY w_id collapses rows sharing a w_id into one. With SELECT *, SQLite fills the other
    // columns of such a group from one of its rows, without saying which. Duplicate ids in the
    // input also yield only one row.
    _stringBuilder.append(") GROUP BY w_id");
    final String _sql = _stringBuilder.toString();
    // The query has no placeholders apart from the IN list, so the argument count equals the list
    // size. Three ids give 3.
    final int _argCount = 0 + _inputSize;
    // Acquired with exactly as many slots as placeholders were written, so each element below has
    // its own position.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the elements in list order to positions 1, 2, 3 and so on, matching the placeholders
    // left to right. A null element binds NULL, which matches no row.
    for (String _item : id) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Moves to the next placeholder after each element, so the last element lands on position
      // argCount.
      _argIndex ++;
    }
    // The query runs only after every placeholder has been bound.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfWId = _cursor.getColumnIndexOrThrow("w_id");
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
      final int _cursorIndexOfSavedartist = _cursor.getColumnIndexOrThrow("savedartist");
      final int _cursorIndexOfReview = _cursor.getColumnIndexOrThrow("review");
      final int _cursorIndexOfTempos = _cursor.getColumnIndexOrThrow("tempos");
      // Sized from the grouped cursor, so it holds one entry per distinct matched w_id. For ids a,
      // b and a with both stored, that is at most 2 entries.
      final List<NewArtistsForHirerData> _result = new ArrayList<NewArtistsForHirerData>(_cursor.getCount());
      // Row order follows the cursor and is not tied to the order of the input ids.
      while(_cursor.moveToNext()) {
        final NewArtistsForHirerData _item_1;
        final int _tmp__id;
        _tmp__id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp_w_id;
        if (_cursor.isNull(_cursorIndexOfWId)) {
          _tmp_w_id = null;
        } else {
          _tmp_w_id = _cursor.getString(_cursorIndexOfWId);
        }
        final String _tmp_userid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmp_userid = null;
        } else {
          _tmp_userid = _cursor.getString(_cursorIndexOfUserid);
        }
        final String _tmp_userdeviceid;
        if (_cursor.isNull(_cursorIndexOfUserdeviceid)) {
          _tmp_userdeviceid = null;
        } else {
          _tmp_userdeviceid = _cursor.getString(_cursorIndexOfUserdeviceid);
        }
        final String _tmp_stagename;
        if (_cursor.isNull(_cursorIndexOfStagename)) {
          _tmp_stagename = null;
        } else {
          _tmp_stagename = _cursor.getString(_cursorIndexOfStagename);
        }
        final String _tmp_birthdate;
        if (_cursor.isNull(_cursorIndexOfBirthdate)) {
          _tmp_birthdate = null;
        } else {
          _tmp_birthdate = _cursor.getString(_cursorIndexOfBirthdate);
        }
        final String _tmp_mobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmp_mobile = null;
        } else {
          _tmp_mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        final String _tmp_artisttypeid;
        if (_cursor.isNull(_cursorIndexOfArtisttypeid)) {
          _tmp_artisttypeid = null;
        } else {
          _tmp_artisttypeid = _cursor.getString(_cursorIndexOfArtisttypeid);
        }
        final String _tmp_bio;
        if (_cursor.isNull(_cursorIndexOfBio)) {
          _tmp_bio = null;
        } else {
          _tmp_bio = _cursor.getString(_cursorIndexOfBio);
        }
        final String _tmp_genreids;
        if (_cursor.isNull(_cursorIndexOfGenreids)) {
          _tmp_genreids = null;
        } else {
          _tmp_genreids = _cursor.getString(_cursorIndexOfGenreids);
        }
        final String _tmp_suburbid;
        if (_cursor.isNull(_cursorIndexOfSuburbid)) {
          _tmp_suburbid = null;
        } else {
          _tmp_suburbid = _cursor.getString(_cursorIndexOfSuburbid);
        }
        final String _tmp_regionid;
        if (_cursor.isNull(_cursorIndexOfRegionid)) {
          _tmp_regionid = null;
        } else {
          _tmp_regionid = _cursor.getString(_cursorIndexOfRegionid);
        }
        final String _tmp_photo;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmp_photo = null;
        } else {
          _tmp_photo = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmp_stateid;
        if (_cursor.isNull(_cursorIndexOfStateid)) {
          _tmp_stateid = null;
        } else {
          _tmp_stateid = _cursor.getString(_cursorIndexOfStateid);
        }
        final String _tmp_registered_business;
        if (_cursor.isNull(_cursorIndexOfRegisteredBusiness)) {
          _tmp_registered_business = null;
        } else {
          _tmp_registered_business = _cursor.getString(_cursorIndexOfRegisteredBusiness);
        }
        final String _tmp_business_name;
        if (_cursor.isNull(_cursorIndexOfBusinessName)) {
          _tmp_business_name = null;
        } else {
          _tmp_business_name = _cursor.getString(_cursorIndexOfBusinessName);
        }
        final String _tmp_abn;
        if (_cursor.isNull(_cursorIndexOfAbn)) {
          _tmp_abn = null;
        } else {
          _tmp_abn = _cursor.getString(_cursorIndexOfAbn);
        }
        final String _tmp_gst_registered;
        if (_cursor.isNull(_cursorIndexOfGstRegistered)) {
          _tmp_gst_registered = null;
        } else {
          _tmp_gst_registered = _cursor.getString(_cursorIndexOfGstRegistered);
        }
        final String _tmp_active;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_active = null;
        } else {
          _tmp_active = _cursor.getString(_cursorIndexOfActive);
        }
        final String _tmp_deleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp_deleted = null;
        } else {
          _tmp_deleted = _cursor.getString(_cursorIndexOfDeleted);
        }
        final String _tmp_theorder;
        if (_cursor.isNull(_cursorIndexOfTheorder)) {
          _tmp_theorder = null;
        } else {
          _tmp_theorder = _cursor.getString(_cursorIndexOfTheorder);
        }
        final String _tmp_updatedate;
        if (_cursor.isNull(_cursorIndexOfUpdatedate)) {
          _tmp_updatedate = null;
        } else {
          _tmp_updatedate = _cursor.getString(_cursorIndexOfUpdatedate);
        }
        final String _tmp_createdate;
        if (_cursor.isNull(_cursorIndexOfCreatedate)) {
          _tmp_createdate = null;
        } else {
          _tmp_createdate = _cursor.getString(_cursorIndexOfCreatedate);
        }
        final String _tmp_statename;
        if (_cursor.isNull(_cursorIndexOfStatename)) {
          _tmp_statename = null;
        } else {
          _tmp_statename = _cursor.getString(_cursorIndexOfStatename);
        }
        final String _tmp_regionname;
        if (_cursor.isNull(_cursorIndexOfRegionname)) {
          _tmp_regionname = null;
        } else {
          _tmp_regionname = _cursor.getString(_cursorIndexOfRegionname);
        }
        final String _tmp_suburbname;
        if (_cursor.isNull(_cursorIndexOfSuburbname)) {
          _tmp_suburbname = null;
        } else {
          _tmp_suburbname = _cursor.getString(_cursorIndexOfSuburbname);
        }
        final String _tmp_artisttypename;
        if (_cursor.isNull(_cursorIndexOfArtisttypename)) {
          _tmp_artisttypename = null;
        } else {
          _tmp_artisttypename = _cursor.getString(_cursorIndexOfArtisttypename);
        }
        final String _tmp_genrenames;
        if (_cursor.isNull(_cursorIndexOfGenrenames)) {
          _tmp_genrenames = null;
        } else {
          _tmp_genrenames = _cursor.getString(_cursorIndexOfGenrenames);
        }
        final String _tmp_savedartist;
        if (_cursor.isNull(_cursorIndexOfSavedartist)) {
          _tmp_savedartist = null;
        } else {
          _tmp_savedartist = _cursor.getString(_cursorIndexOfSavedartist);
        }
        final String _tmp_review;
        if (_cursor.isNull(_cursorIndexOfReview)) {
          _tmp_review = null;
        } else {
          _tmp_review = _cursor.getString(_cursorIndexOfReview);
        }
        final String _tmp_tempos;
        if (_cursor.isNull(_cursorIndexOfTempos)) {
          _tmp_tempos = null;
        } else {
          _tmp_tempos = _cursor.getString(_cursorIndexOfTempos);
        }
        // Built exactly as in the other readers. Only the rows chosen differ, because of the IN
        // filter and the grouping.
        _item_1 = new NewArtistsForHirerData(_tmp__id,_tmp_w_id,_tmp_userid,_tmp_userdeviceid,_tmp_stagename,_tmp_birthdate,_tmp_mobile,_tmp_artisttypeid,_tmp_bio,_tmp_genreids,_tmp_suburbid,_tmp_regionid,_tmp_photo,_tmp_stateid,_tmp_registered_business,_tmp_business_name,_tmp_abn,_tmp_gst_registered,_tmp_active,_tmp_deleted,_tmp_theorder,_tmp_updatedate,_tmp_createdate,_tmp_statename,_tmp_regionname,_tmp_suburbname,_tmp_artisttypename,_tmp_genrenames,_tmp_savedartist,_tmp_review,_tmp_tempos);
        _result.add(_item_1);
      }
      // Can be shorter than the input list: ids with no stored row, null ids and duplicates
      // contribute nothing extra.
      return _result;
    } finally {
      // The cursor is closed and then the query object is released, in finally as in the other
      // readers.
      _cursor.close();
      _statement.release();
    }
  }
}
