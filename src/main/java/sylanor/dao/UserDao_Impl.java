/*
 * Maps UserDetailsData objects to and from the UserDetailsData table of a Room database through
 * the UserDao interface. The constructor sets up every SQL statement once against the given
 * database. Each write method borrows one of those statements, binds its arguments and runs it
 * inside its own transaction, which is committed only if no exception was thrown. Each read method
 * binds arguments into a pooled RoomSQLiteQuery and copies cursor columns into the 28-argument
 * UserDetailsData constructor. It always closes the cursor and releases the query in a finally
 * block. Most methods match rows on the userid column, but updaterow matches on _id.
 */
package sylanor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.UserDetailsData;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter and statement fields below are declared with raw types, so passing typed lists and
 * entities to them is an unchecked operation; this annotation silences those warnings for the
 * whole class.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * Every adapter and statement in this class is created against this database. It also supplies
   * the beginTransaction, setTransactionSuccessful, endTransaction and query calls that the
   * methods use, so all work goes through one RoomDatabase instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE. Only insertAll uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserDetailsData;

  /**
   * Rewrites every column of the row whose _id matches the entity. Only updaterow uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserDetailsData;

  /**
   * DELETE keyed on userid, used by deletebyUserid.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletebyUserid;

  /**
   * UPDATE of six profile columns keyed on userid, used by updateAccountSetting.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAccountSetting;

  /**
   * UPDATE of the two marketplace columns keyed on userid, used by updateMarketAccess.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMarketAccess;

  /**
   * Unconditional DELETE of all rows, used by nukeTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * The constructor builds the adapters and statements but runs no SQL. Each createQuery string is
   * compiled later, when its statement is first acquired by one of the methods below.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The type argument ties this adapter's bind method to UserDetailsData, so insert(users) calls
    // bind once per entity in the list.
    this.__insertionAdapterOfUserDetailsData = new EntityInsertionAdapter<UserDetailsData>(__db) {
      @Override
      public String createQuery() {
        // An existing row that conflicts on a unique or primary key is deleted and replaced by the
        // new values. nullif(?, 0) turns an _id of 0 into NULL. For example, an entity with _id 0
        // is inserted with a NULL key, which SQLite fills with a new rowid when the column is an
        // INTEGER PRIMARY KEY. An entity with _id 7 keeps 7 and overwrites any row 7 with all 28
        // new values.
        return "INSERT OR REPLACE INTO `UserDetailsData`(`_id`,`userid`,`firstname`,`lastname`,`alias`,`birthdate`,`email`,`mobile`,`password`,`musonews`,`stateid`,`user_type`,`accesscode`,`active`,`isdelete`,`theorder`,`updatedate`,`createddate`,`emailverified`,`emailverifieddate`,`statename`,`userdeviceid`,`gig_marketplace_access`,`gig_marketplace_access_status`,`groupuserid`,`groupid`,`issupplier`,`supplieronboard`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions follow the createQuery column list one for one. Adding, removing or
      // reordering a column needs matching changes in the SQL, in this binder, in the update
      // binder and in all three readers.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetailsData value) {
        // _id comes from a primitive getter, so it is always bound as a number. The nullif in the
        // SQL, not this line, decides whether 0 becomes NULL.
        stmt.bindLong(1, value.get_id());
        // Each String field is checked first because bindString does not accept null. A null field
        // is stored as SQL NULL, and the same pattern repeats for every nullable column below.
        if (value.getUserid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserid());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastname());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlias());
        }
        if (value.getBirthdate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBirthdate());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobile());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassword());
        }
        if (value.getMusonews() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMusonews());
        }
        if (value.getStateid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStateid());
        }
        if (value.getUser_type() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUser_type());
        }
        if (value.getAccesscode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAccesscode());
        }
        if (value.getActive() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActive());
        }
        if (value.getIsdelete() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIsdelete());
        }
        // theorder, updatedate and createddate come from primitive getters, so they are bound
        // directly with no null branch.
        stmt.bindLong(16, value.getTheorder());
        stmt.bindLong(17, value.getUpdatedate());
        stmt.bindLong(18, value.getCreateddate());
        if (value.getEmailverified() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEmailverified());
        }
        if (value.getEmailverifieddate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEmailverifieddate());
        }
        if (value.getStatename() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStatename());
        }
        if (value.getUserdeviceid() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUserdeviceid());
        }
        // The two marketplace values and the two group ids are also primitives, bound as integers
        // at positions 23 to 26.
        stmt.bindLong(23, value.getGig_marketplace_access());
        stmt.bindLong(24, value.getGig_marketplace_access_status());
        stmt.bindLong(25, value.getGroupuserid());
        stmt.bindLong(26, value.getGroupid());
        if (value.getIssupplier() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIssupplier());
        }
        if (value.getSupplieronboard() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSupplieronboard());
        }
      }
    };
    // The update adapter shares the database with the insertion adapter, but it has its own
    // compiled statement and its own binder.
    this.__updateAdapterOfUserDetailsData = new EntityDeletionOrUpdateAdapter<UserDetailsData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict raises an exception out of handle, so the enclosing
        // transaction in updaterow rolls back instead of committing. The WHERE clause makes _id
        // the only match key.
        return "UPDATE OR ABORT `UserDetailsData` SET `_id` = ?,`userid` = ?,`firstname` = ?,`lastname` = ?,`alias` = ?,`birthdate` = ?,`email` = ?,`mobile` = ?,`password` = ?,`musonews` = ?,`stateid` = ?,`user_type` = ?,`accesscode` = ?,`active` = ?,`isdelete` = ?,`theorder` = ?,`updatedate` = ?,`createddate` = ?,`emailverified` = ?,`emailverifieddate` = ?,`statename` = ?,`userdeviceid` = ?,`gig_marketplace_access` = ?,`gig_marketplace_access_status` = ?,`groupuserid` = ?,`groupid` = ?,`issupplier` = ?,`supplieronboard` = ? WHERE `_id` = ?";
      }

      // Positions 1 to 28 mirror the insertion binder exactly. The only difference is the extra
      // WHERE placeholder at position 29.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserDetailsData value) {
        // Position 1 rewrites _id with the same value that position 29 matches on, so the key of
        // the updated row never changes.
        stmt.bindLong(1, value.get_id());
        if (value.getUserid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserid());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastname());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlias());
        }
        if (value.getBirthdate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBirthdate());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobile());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassword());
        }
        if (value.getMusonews() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMusonews());
        }
        if (value.getStateid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStateid());
        }
        if (value.getUser_type() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUser_type());
        }
        if (value.getAccesscode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAccesscode());
        }
        if (value.getActive() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActive());
        }
        if (value.getIsdelete() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIsdelete());
        }
        stmt.bindLong(16, value.getTheorder());
        stmt.bindLong(17, value.getUpdatedate());
        stmt.bindLong(18, value.getCreateddate());
        if (value.getEmailverified() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEmailverified());
        }
        if (value.getEmailverifieddate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEmailverifieddate());
        }
        if (value.getStatename() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getStatename());
        }
        if (value.getUserdeviceid() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUserdeviceid());
        }
        stmt.bindLong(23, value.getGig_marketplace_access());
        stmt.bindLong(24, value.getGig_marketplace_access_status());
        stmt.bindLong(25, value.getGroupuserid());
        stmt.bindLong(26, value.getGroupid());
        if (value.getIssupplier() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIssupplier());
        }
        if (value.getSupplieronboard() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSupplieronboard());
        }
        // This is the WHERE key. An entity with _id 7 changes only row 7. If no row has that _id,
        // nothing is written and handle reports 0.
        stmt.bindLong(29, value.get_id());
      }
    };
    this.__preparedStmtOfDeletebyUserid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose userid equals the argument. With a NULL argument the comparison
        // is never true in SQL, so nothing is deleted.
        final String _query = "DELETE FROM UserDetailsData where userid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAccountSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 receive the new firstname, lastname, email, mobile, stateid and
        // statename, in that order. Placeholder 7 is the userid to match, and every row sharing
        // that userid is changed.
        final String _query = "UPDATE UserDetailsData set firstname = ?, lastname =?,email =?, mobile=?, stateid=?, statename=? where userid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMarketAccess = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 sets gig_marketplace_access, placeholder 2 sets
        // gig_marketplace_access_status, and placeholder 3 is the userid to match.
        final String _query = "UPDATE UserDetailsData set gig_marketplace_access = ?, gig_marketplace_access_status =? where userid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the whole table while leaving its schema in
        // place.
        final String _query = "DELETE FROM UserDetailsData";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction, so either every entity is written or, if any
   * single insert throws, none are. An empty list commits a transaction that writes nothing.
   */
  @Override
  public void insertAll(List<UserDetailsData> users) {
    __db.beginTransaction();
    try {
      // Binds and executes the insertion statement once per entity, in list order. A later entity
      // with the same key replaces an earlier one from the same list.
      __insertionAdapterOfUserDetailsData.insert(users);
      // This line is reached only when every insert succeeded, and endTransaction then commits. If
      // an exception skips it, endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction opened above is closed even when an insert throws. The
      // exception still propagates to the caller after the rollback.
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed. The result is 0 when no row has the entity's _id, and in
   * that case nothing is inserted.
   */
  @Override
  public int updaterow(UserDetailsData data) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE, returning its affected-row count, which is
      // added to the running total.
      _total +=__updateAdapterOfUserDetailsData.handle(data);
      __db.setTransactionSuccessful();
      // Returning from inside the try still runs the finally block, so the commit in
      // endTransaction happens before the caller receives the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row with the given userid and does not report how many were removed. A userid
   * shared by several rows removes all of them.
   */
  @Override
  public void deletebyUserid(String uniqueid) {
    // acquire hands out the compiled DELETE statement. It must be handed back with release, which
    // the finally block does after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyUserid.acquire();
    __db.beginTransaction();
    try {
      // A null uniqueid is bound as NULL, which matches no row, so the call deletes nothing and
      // still commits.
      if (uniqueid == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, uniqueid);
      }
      // executeUpdateDelete returns the affected-row count, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it is free for the next call even when
      // execution threw.
      __preparedStmtOfDeletebyUserid.release(_stmt);
    }
  }

  /**
   * Returns how many rows were changed: 0 when no row has uniqueid, and more than 1 if several
   * rows share it. Null arguments are written rather than skipped. For example, passing null for
   * mobile stores NULL in mobile on each matched row.
   */
  @Override
  public int updateAccountSetting(String firstname, String lastname, String email, String mobile,
      String stateid, String statename, String uniqueid) {
    // Borrows the shared six-column UPDATE statement. The finally block releases it only after the
    // transaction is closed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccountSetting.acquire();
    __db.beginTransaction();
    try {
      // _argIndex walks from 1 to 7 in placeholder order. Swapping two of the blocks below would
      // write values into the wrong columns without any error.
      int _argIndex = 1;
      if (firstname == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, firstname);
      }
      _argIndex = 2;
      if (lastname == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lastname);
      }
      _argIndex = 3;
      if (email == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, email);
      }
      _argIndex = 4;
      if (mobile == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mobile);
      }
      _argIndex = 5;
      if (stateid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, stateid);
      }
      _argIndex = 6;
      if (statename == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, statename);
      }
      // The seventh value is the WHERE key. A null uniqueid matches nothing, so the method returns
      // 0.
      _argIndex = 7;
      if (uniqueid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uniqueid);
      }
      // executeUpdateDelete reports the number of rows the UPDATE touched, which becomes the
      // return value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The count is returned from inside try, so the commit in the finally block runs before the
      // caller sees it.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAccountSetting.release(_stmt);
    }
  }

  /**
   * Both int values are written as given, with no range check. For example, (1, 2, "u1") sets
   * gig_marketplace_access to 1 and gig_marketplace_access_status to 2 on every row whose userid
   * is "u1", then returns how many rows that was.
   */
  @Override
  public int updateMarketAccess(int gig_market_access_val, int gig_market_access_status_val,
      String uniqueid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMarketAccess.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Both ints are widened to long for binding, so every int value is stored exactly.
      _stmt.bindLong(_argIndex, gig_market_access_val);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, gig_market_access_status_val);
      _argIndex = 3;
      // A null uniqueid matches no row, so nothing is changed and the method returns 0.
      if (uniqueid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uniqueid);
      }
      // The returned count is the number of userid matches, not the number of rows whose values
      // actually differed before the update.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMarketAccess.release(_stmt);
    }
  }

  /**
   * Deletes all rows of this table in one transaction. Other tables are not touched.
   */
  @Override
  public void nukeTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded. On an already empty table, the call simply deletes
      // nothing and commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Reads every row into a new list. An empty table yields an empty list rather than null. Because
   * the query has no ORDER BY, row order is whatever SQLite returns.
   */
  @Override
  public List<UserDetailsData> getAllUsers() {
    final String _sql = "SELECT * FROM UserDetailsData";
    // Borrows a pooled query object with zero argument slots. The finally block returns it to the
    // pool with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor is opened before the try, so the finally block only has to close a cursor that
    // actually exists.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop, so the column order of SELECT
      // * does not matter. getColumnIndexOrThrow throws IllegalArgumentException if any named
      // column is absent from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfFirstname = _cursor.getColumnIndexOrThrow("firstname");
      final int _cursorIndexOfLastname = _cursor.getColumnIndexOrThrow("lastname");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfBirthdate = _cursor.getColumnIndexOrThrow("birthdate");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfMusonews = _cursor.getColumnIndexOrThrow("musonews");
      final int _cursorIndexOfStateid = _cursor.getColumnIndexOrThrow("stateid");
      final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("user_type");
      final int _cursorIndexOfAccesscode = _cursor.getColumnIndexOrThrow("accesscode");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsdelete = _cursor.getColumnIndexOrThrow("isdelete");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreateddate = _cursor.getColumnIndexOrThrow("createddate");
      final int _cursorIndexOfEmailverified = _cursor.getColumnIndexOrThrow("emailverified");
      final int _cursorIndexOfEmailverifieddate = _cursor.getColumnIndexOrThrow("emailverifieddate");
      final int _cursorIndexOfStatename = _cursor.getColumnIndexOrThrow("statename");
      final int _cursorIndexOfUserdeviceid = _cursor.getColumnIndexOrThrow("userdeviceid");
      final int _cursorIndexOfGigMarketplaceAccess = _cursor.getColumnIndexOrThrow("gig_marketplace_access");
      final int _cursorIndexOfGigMarketplaceAccessStatus = _cursor.getColumnIndexOrThrow("gig_marketplace_access_status");
      final int _cursorIndexOfGroupuserid = _cursor.getColumnIndexOrThrow("groupuserid");
      final int _cursorIndexOfGroupid = _cursor.getColumnIndexOrThrow("groupid");
      final int _cursorIndexOfIssupplier = _cursor.getColumnIndexOrThrow("issupplier");
      final int _cursorIndexOfSupplieronboard = _cursor.getColumnIndexOrThrow("supplieronboard");
      // The list is sized to the cursor's row count up front, so adding rows never forces it to
      // grow.
      final List<UserDetailsData> _result = new ArrayList<UserDetailsData>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last one.
      while(_cursor.moveToNext()) {
        final UserDetailsData _item;
        final int _tmp_id;
        // The integer columns are read with getInt, except updatedate and createddate, which use
        // getLong. This matches the primitive types that the constructor expects.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        final String _tmpFirstname;
        _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        final String _tmpLastname;
        _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpBirthdate;
        _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpMusonews;
        _tmpMusonews = _cursor.getString(_cursorIndexOfMusonews);
        final String _tmpStateid;
        _tmpStateid = _cursor.getString(_cursorIndexOfStateid);
        final String _tmpUser_type;
        _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
        final String _tmpAccesscode;
        _tmpAccesscode = _cursor.getString(_cursorIndexOfAccesscode);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpIsdelete;
        _tmpIsdelete = _cursor.getString(_cursorIndexOfIsdelete);
        final int _tmpTheorder;
        _tmpTheorder = _cursor.getInt(_cursorIndexOfTheorder);
        final long _tmpUpdatedate;
        _tmpUpdatedate = _cursor.getLong(_cursorIndexOfUpdatedate);
        final long _tmpCreateddate;
        _tmpCreateddate = _cursor.getLong(_cursorIndexOfCreateddate);
        final String _tmpEmailverified;
        _tmpEmailverified = _cursor.getString(_cursorIndexOfEmailverified);
        final String _tmpEmailverifieddate;
        _tmpEmailverifieddate = _cursor.getString(_cursorIndexOfEmailverifieddate);
        final String _tmpStatename;
        _tmpStatename = _cursor.getString(_cursorIndexOfStatename);
        final String _tmpUserdeviceid;
        _tmpUserdeviceid = _cursor.getString(_cursorIndexOfUserdeviceid);
        final int _tmpGig_marketplace_access;
        _tmpGig_marketplace_access = _cursor.getInt(_cursorIndexOfGigMarketplaceAccess);
        final int _tmpGig_marketplace_access_status;
        _tmpGig_marketplace_access_status = _cursor.getInt(_cursorIndexOfGigMarketplaceAccessStatus);
        final int _tmpGroupuserid;
        _tmpGroupuserid = _cursor.getInt(_cursorIndexOfGroupuserid);
        final int _tmpGroupid;
        _tmpGroupid = _cursor.getInt(_cursorIndexOfGroupid);
        final String _tmpIssupplier;
        _tmpIssupplier = _cursor.getString(_cursorIndexOfIssupplier);
        final String _tmpSupplieronboard;
        _tmpSupplieronboard = _cursor.getString(_cursorIndexOfSupplieronboard);
        // Arguments follow the constructor's parameter order, which matches the insert column
        // list. Swapping two String columns here would still compile and would silently mix up
        // fields.
        _item = new UserDetailsData(_tmp_id,_tmpUserid,_tmpFirstname,_tmpLastname,_tmpAlias,_tmpBirthdate,_tmpEmail,_tmpMobile,_tmpPassword,_tmpMusonews,_tmpStateid,_tmpUser_type,_tmpAccesscode,_tmpActive,_tmpIsdelete,_tmpTheorder,_tmpUpdatedate,_tmpCreateddate,_tmpEmailverified,_tmpEmailverifieddate,_tmpStatename,_tmpUserdeviceid,_tmpGig_marketplace_access,_tmpGig_marketplace_access_status,_tmpGroupuserid,_tmpGroupid,_tmpIssupplier,_tmpSupplieronboard);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to the pool whether the loop finished
      // normally or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one entity for the userid, or null when none matches. If several rows share the
   * userid, only the first row the cursor yields is returned, and with no ORDER BY SQLite decides
   * which row that is.
   */
  @Override
  public UserDetailsData getUserById(String userid) {
    final String _sql = "SELECT * FROM UserDetailsData where userid = ?";
    // The pooled query has one argument slot, for the userid placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userid is bound as NULL. Because NULL = NULL is not true in SQL, no row matches, the
    // cursor is empty and the method returns null.
    if (userid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userid);
    }
    // The query runs outside any transaction, so a concurrent write from another thread may land
    // before or after this read.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfFirstname = _cursor.getColumnIndexOrThrow("firstname");
      final int _cursorIndexOfLastname = _cursor.getColumnIndexOrThrow("lastname");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfBirthdate = _cursor.getColumnIndexOrThrow("birthdate");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfMusonews = _cursor.getColumnIndexOrThrow("musonews");
      final int _cursorIndexOfStateid = _cursor.getColumnIndexOrThrow("stateid");
      final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("user_type");
      final int _cursorIndexOfAccesscode = _cursor.getColumnIndexOrThrow("accesscode");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsdelete = _cursor.getColumnIndexOrThrow("isdelete");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreateddate = _cursor.getColumnIndexOrThrow("createddate");
      final int _cursorIndexOfEmailverified = _cursor.getColumnIndexOrThrow("emailverified");
      final int _cursorIndexOfEmailverifieddate = _cursor.getColumnIndexOrThrow("emailverifieddate");
      final int _cursorIndexOfStatename = _cursor.getColumnIndexOrThrow("statename");
      final int _cursorIndexOfUserdeviceid = _cursor.getColumnIndexOrThrow("userdeviceid");
      final int _cursorIndexOfGigMarketplaceAccess = _cursor.getColumnIndexOrThrow("gig_marketplace_access");
      final int _cursorIndexOfGigMarketplaceAccessStatus = _cursor.getColumnIndexOrThrow("gig_marketplace_access_status");
      final int _cursorIndexOfGroupuserid = _cursor.getColumnIndexOrThrow("groupuserid");
      final int _cursorIndexOfGroupid = _cursor.getColumnIndexOrThrow("groupid");
      final int _cursorIndexOfIssupplier = _cursor.getColumnIndexOrThrow("issupplier");
      final int _cursorIndexOfSupplieronboard = _cursor.getColumnIndexOrThrow("supplieronboard");
      final UserDetailsData _result;
      // moveToFirst returns false on an empty result, which selects the null branch below.
      // Otherwise only this first row is read.
      if(_cursor.moveToFirst()) {
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        final String _tmpFirstname;
        _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        final String _tmpLastname;
        _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpBirthdate;
        _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpMusonews;
        _tmpMusonews = _cursor.getString(_cursorIndexOfMusonews);
        final String _tmpStateid;
        _tmpStateid = _cursor.getString(_cursorIndexOfStateid);
        final String _tmpUser_type;
        _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
        final String _tmpAccesscode;
        _tmpAccesscode = _cursor.getString(_cursorIndexOfAccesscode);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpIsdelete;
        _tmpIsdelete = _cursor.getString(_cursorIndexOfIsdelete);
        final int _tmpTheorder;
        _tmpTheorder = _cursor.getInt(_cursorIndexOfTheorder);
        final long _tmpUpdatedate;
        _tmpUpdatedate = _cursor.getLong(_cursorIndexOfUpdatedate);
        final long _tmpCreateddate;
        _tmpCreateddate = _cursor.getLong(_cursorIndexOfCreateddate);
        final String _tmpEmailverified;
        _tmpEmailverified = _cursor.getString(_cursorIndexOfEmailverified);
        final String _tmpEmailverifieddate;
        _tmpEmailverifieddate = _cursor.getString(_cursorIndexOfEmailverifieddate);
        final String _tmpStatename;
        _tmpStatename = _cursor.getString(_cursorIndexOfStatename);
        final String _tmpUserdeviceid;
        _tmpUserdeviceid = _cursor.getString(_cursorIndexOfUserdeviceid);
        final int _tmpGig_marketplace_access;
        _tmpGig_marketplace_access = _cursor.getInt(_cursorIndexOfGigMarketplaceAccess);
        final int _tmpGig_marketplace_access_status;
        _tmpGig_marketplace_access_status = _cursor.getInt(_cursorIndexOfGigMarketplaceAccessStatus);
        final int _tmpGroupuserid;
        _tmpGroupuserid = _cursor.getInt(_cursorIndexOfGroupuserid);
        final int _tmpGroupid;
        _tmpGroupid = _cursor.getInt(_cursorIndexOfGroupid);
        final String _tmpIssupplier;
        _tmpIssupplier = _cursor.getString(_cursorIndexOfIssupplier);
        final String _tmpSupplieronboard;
        _tmpSupplieronboard = _cursor.getString(_cursorIndexOfSupplieronboard);
        _result = new UserDetailsData(_tmp_id,_tmpUserid,_tmpFirstname,_tmpLastname,_tmpAlias,_tmpBirthdate,_tmpEmail,_tmpMobile,_tmpPassword,_tmpMusonews,_tmpStateid,_tmpUser_type,_tmpAccesscode,_tmpActive,_tmpIsdelete,_tmpTheorder,_tmpUpdatedate,_tmpCreateddate,_tmpEmailverified,_tmpEmailverifieddate,_tmpStatename,_tmpUserdeviceid,_tmpGig_marketplace_access,_tmpGig_marketplace_access_status,_tmpGroupuserid,_tmpGroupid,_tmpIssupplier,_tmpSupplieronboard);
      } else {
        // Reached when no row matched, including the null-userid case.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query on both the found and the not-found path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same reading logic as getUserById but matches on user_type, a column several rows may
   * share. The caller gets only the first matching row, or null when none matches or when
   * user_type is null.
   */
  @Override
  public UserDetailsData getUserByType(String user_type) {
    final String _sql = "SELECT * FROM UserDetailsData where user_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (user_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The type string is bound as given. The comparison is plain SQL equality, so the string has
      // to match the stored value exactly.
      _statement.bindString(_argIndex, user_type);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfFirstname = _cursor.getColumnIndexOrThrow("firstname");
      final int _cursorIndexOfLastname = _cursor.getColumnIndexOrThrow("lastname");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfBirthdate = _cursor.getColumnIndexOrThrow("birthdate");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final int _cursorIndexOfMusonews = _cursor.getColumnIndexOrThrow("musonews");
      final int _cursorIndexOfStateid = _cursor.getColumnIndexOrThrow("stateid");
      final int _cursorIndexOfUserType = _cursor.getColumnIndexOrThrow("user_type");
      final int _cursorIndexOfAccesscode = _cursor.getColumnIndexOrThrow("accesscode");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfIsdelete = _cursor.getColumnIndexOrThrow("isdelete");
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreateddate = _cursor.getColumnIndexOrThrow("createddate");
      final int _cursorIndexOfEmailverified = _cursor.getColumnIndexOrThrow("emailverified");
      final int _cursorIndexOfEmailverifieddate = _cursor.getColumnIndexOrThrow("emailverifieddate");
      final int _cursorIndexOfStatename = _cursor.getColumnIndexOrThrow("statename");
      final int _cursorIndexOfUserdeviceid = _cursor.getColumnIndexOrThrow("userdeviceid");
      final int _cursorIndexOfGigMarketplaceAccess = _cursor.getColumnIndexOrThrow("gig_marketplace_access");
      final int _cursorIndexOfGigMarketplaceAccessStatus = _cursor.getColumnIndexOrThrow("gig_marketplace_access_status");
      final int _cursorIndexOfGroupuserid = _cursor.getColumnIndexOrThrow("groupuserid");
      final int _cursorIndexOfGroupid = _cursor.getColumnIndexOrThrow("groupid");
      final int _cursorIndexOfIssupplier = _cursor.getColumnIndexOrThrow("issupplier");
      final int _cursorIndexOfSupplieronboard = _cursor.getColumnIndexOrThrow("supplieronboard");
      final UserDetailsData _result;
      // Any further rows with the same user_type are left unread. The cursor is closed in the
      // finally block without visiting them.
      if(_cursor.moveToFirst()) {
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        final String _tmpFirstname;
        _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
        final String _tmpLastname;
        _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        final String _tmpBirthdate;
        _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        final String _tmpMusonews;
        _tmpMusonews = _cursor.getString(_cursorIndexOfMusonews);
        final String _tmpStateid;
        _tmpStateid = _cursor.getString(_cursorIndexOfStateid);
        final String _tmpUser_type;
        _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
        final String _tmpAccesscode;
        _tmpAccesscode = _cursor.getString(_cursorIndexOfAccesscode);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpIsdelete;
        _tmpIsdelete = _cursor.getString(_cursorIndexOfIsdelete);
        final int _tmpTheorder;
        _tmpTheorder = _cursor.getInt(_cursorIndexOfTheorder);
        final long _tmpUpdatedate;
        _tmpUpdatedate = _cursor.getLong(_cursorIndexOfUpdatedate);
        final long _tmpCreateddate;
        _tmpCreateddate = _cursor.getLong(_cursorIndexOfCreateddate);
        final String _tmpEmailverified;
        _tmpEmailverified = _cursor.getString(_cursorIndexOfEmailverified);
        final String _tmpEmailverifieddate;
        _tmpEmailverifieddate = _cursor.getString(_cursorIndexOfEmailverifieddate);
        final String _tmpStatename;
        _tmpStatename = _cursor.getString(_cursorIndexOfStatename);
        final String _tmpUserdeviceid;
        _tmpUserdeviceid = _cursor.getString(_cursorIndexOfUserdeviceid);
        final int _tmpGig_marketplace_access;
        _tmpGig_marketplace_access = _cursor.getInt(_cursorIndexOfGigMarketplaceAccess);
        final int _tmpGig_marketplace_access_status;
        _tmpGig_marketplace_access_status = _cursor.getInt(_cursorIndexOfGigMarketplaceAccessStatus);
        final int _tmpGroupuserid;
        _tmpGroupuserid = _cursor.getInt(_cursorIndexOfGroupuserid);
        final int _tmpGroupid;
        _tmpGroupid = _cursor.getInt(_cursorIndexOfGroupid);
        final String _tmpIssupplier;
        _tmpIssupplier = _cursor.getString(_cursorIndexOfIssupplier);
        final String _tmpSupplieronboard;
        _tmpSupplieronboard = _cursor.getString(_cursorIndexOfSupplieronboard);
        _result = new UserDetailsData(_tmp_id,_tmpUserid,_tmpFirstname,_tmpLastname,_tmpAlias,_tmpBirthdate,_tmpEmail,_tmpMobile,_tmpPassword,_tmpMusonews,_tmpStateid,_tmpUser_type,_tmpAccesscode,_tmpActive,_tmpIsdelete,_tmpTheorder,_tmpUpdatedate,_tmpCreateddate,_tmpEmailverified,_tmpEmailverifieddate,_tmpStatename,_tmpUserdeviceid,_tmpGig_marketplace_access,_tmpGig_marketplace_access_status,_tmpGroupuserid,_tmpGroupid,_tmpIssupplier,_tmpSupplieronboard);
      } else {
        // Reached when the result is empty, including the null user_type case.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, so the cursor is closed and the query returned to the pool even if
      // building the entity throws.
      _cursor.close();
      _statement.release();
    }
  }
}
