/*
 * Implements the bank account DAO on a Room database, writing and reading rows of the
 * BankAccountData table. The constructor builds one insertion adapter, one update adapter and two
 * reusable delete statements against the shared database handle, and each method uses one of
 * these. Writes run inside a transaction that is marked successful only after the statement
 * finishes, so a failure rolls it back. The three read methods run a SELECT, look up each column
 * index once, and copy each cursor row field by field into a new BankAccountData. They close the
 * cursor and release the query in finally.
 */
package sylanor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.BankAccountData;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method goes through the single RoomDatabase passed to the constructor, and the adapters
 * and statements held here are created once and reused for the life of this object.
 */
public final class ArtistBankAccountDao_Impl implements ArtistBankAccountDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT text and the binder that copies a BankAccountData into its 13 parameters.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBankAccountData;

  /**
   * Holds the full-row UPDATE keyed on _id, whose binder fills 14 parameters.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBankAccountData;

  /**
   * Reused DELETE statements; each call acquires one and releases it afterwards so a later call
   * can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletebyBankAccountId;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * No SQL executes here; the anonymous subclasses only supply query text and binding logic that
   * run when a DAO method uses them.
   */
  public ArtistBankAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBankAccountData = new EntityInsertionAdapter<BankAccountData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets an incoming row take the place of an existing row it conflicts with on a
        // unique key instead of failing. nullif(?, 0) turns an _id of 0 into NULL, so a
        // BankAccountData with _id 0 inserts NULL while one with _id 7 inserts 7.
        return "INSERT OR REPLACE INTO `BankAccountData`(`_id`,`accountId`,`userid`,`profileid`,`bankname`,`bsb`,`accountnumber`,`accountname`,`saveasdefault`,`active`,`createdate`,`updatedate`,`recipienttoken`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BankAccountData value) {
        // Parameter numbers follow the column order in createQuery: 1 is _id, 2 is accountId, and
        // so on through 13 for recipienttoken. Adding or reordering a column means renumbering
        // every bind after it.
        stmt.bindLong(1, value.get_id());
        // Each nullable string is bound as SQL NULL when absent rather than being passed to
        // bindString.
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountId());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserid());
        }
        if (value.getProfileid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfileid());
        }
        if (value.getBankname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBankname());
        }
        if (value.getBsb() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBsb());
        }
        if (value.getAccountnumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccountnumber());
        }
        if (value.getAccountname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccountname());
        }
        if (value.getSaveasdefault() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSaveasdefault());
        }
        if (value.getActive() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActive());
        }
        // The two dates are bound as integers with no null branch, unlike the string columns.
        stmt.bindLong(11, value.getCreatedate());
        stmt.bindLong(12, value.getUpdatedate());
        if (value.getRecipienttoken() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRecipienttoken());
        }
      }
    };
    this.__updateAdapterOfBankAccountData = new EntityDeletionOrUpdateAdapter<BankAccountData>(__db) {
      @Override
      public String createQuery() {
        // Overwrites all 13 columns of the row whose _id matches. OR ABORT makes a constraint
        // violation fail this statement with an exception, and the enclosing transaction is then
        // rolled back.
        return "UPDATE OR ABORT `BankAccountData` SET `_id` = ?,`accountId` = ?,`userid` = ?,`profileid` = ?,`bankname` = ?,`bsb` = ?,`accountnumber` = ?,`accountname` = ?,`saveasdefault` = ?,`active` = ?,`createdate` = ?,`updatedate` = ?,`recipienttoken` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BankAccountData value) {
        // Positions 1 to 13 mirror the insert binder, so both must be kept in step with their
        // column lists.
        stmt.bindLong(1, value.get_id());
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountId());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserid());
        }
        if (value.getProfileid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfileid());
        }
        if (value.getBankname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBankname());
        }
        if (value.getBsb() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBsb());
        }
        if (value.getAccountnumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccountnumber());
        }
        if (value.getAccountname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccountname());
        }
        if (value.getSaveasdefault() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSaveasdefault());
        }
        if (value.getActive() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActive());
        }
        stmt.bindLong(11, value.getCreatedate());
        stmt.bindLong(12, value.getUpdatedate());
        if (value.getRecipienttoken() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRecipienttoken());
        }
        // Position 14 is the WHERE key. Because it is the same _id written at position 1, the
        // update leaves a row's _id as it was: a row with _id 12 stays 12.
        stmt.bindLong(14, value.get_id());
      }
    };
    this.__preparedStmtOfDeletebyBankAccountId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on accountId, not on the _id column. A null id binds NULL, and accountId = NULL
        // is never true in SQL, so nothing is deleted.
        final String _query = "DELETE FROM BankAccountData where accountId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM BankAccountData";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<BankAccountData> bankAccounts) {
    // One transaction covers the whole list, so either every row is written or, if any insert
    // throws, none are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBankAccountData.insert(bankAccounts);
      // Only reached when insert returned normally; without it endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction, committing it if it was marked successful and rolling it back
      // otherwise. Running in finally keeps it from being left open after an exception.
      __db.endTransaction();
    }
  }

  @Override
  public int updaterow(BankAccountData subCategoriesData) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the UPDATE changed, which is 0 when no row has this _id,
      // so callers can detect a missing row from the result.
      _total +=__updateAdapterOfBankAccountData.handle(subCategoriesData);
      __db.setTransactionSuccessful();
      // The return value is fixed here, but the finally block still ends, and so commits, the
      // transaction before the caller receives it.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletebyBankAccountId(String id) {
    // Acquired before the transaction begins and released only after it ends, so the statement
    // stays borrowed for the whole write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyBankAccountId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The statement is reused between calls, so parameter 1 is bound afresh on each call before
      // execution.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The deleted-row count is discarded, so this method reports nothing about how many rows
      // matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement so later calls can reuse it instead
      // of preparing a new one.
      __preparedStmtOfDeletebyBankAccountId.release(_stmt);
    }
  }

  @Override
  public void nukeTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Runs the unconditional DELETE inside a transaction, with the same acquire, commit and
      // release order as deletebyBankAccountId.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<BankAccountData> getAllBankAccount() {
    final String _sql = "SELECT * FROM BankAccountData";
    // The 0 is the number of bound arguments. The query object comes from a shared pool and is
    // returned to it by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The read runs without an explicit transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks any of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("accountId");
      final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
      final int _cursorIndexOfBankname = _cursor.getColumnIndexOrThrow("bankname");
      final int _cursorIndexOfBsb = _cursor.getColumnIndexOrThrow("bsb");
      final int _cursorIndexOfAccountnumber = _cursor.getColumnIndexOrThrow("accountnumber");
      final int _cursorIndexOfAccountname = _cursor.getColumnIndexOrThrow("accountname");
      final int _cursorIndexOfSaveasdefault = _cursor.getColumnIndexOrThrow("saveasdefault");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfRecipienttoken = _cursor.getColumnIndexOrThrow("recipienttoken");
      // Sized from the row count; an empty table yields an empty list, not null.
      final List<BankAccountData> _result = new ArrayList<BankAccountData>(_cursor.getCount());
      // The cursor starts before the first row. Each moveToNext advances one row and returns false
      // after the last.
      while(_cursor.moveToNext()) {
        final BankAccountData _item;
        final int _tmp_id;
        // _id is read as an int, matching the constructor's first parameter.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        final String _tmpProfileid;
        _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmpBankname;
        _tmpBankname = _cursor.getString(_cursorIndexOfBankname);
        final String _tmpBsb;
        _tmpBsb = _cursor.getString(_cursorIndexOfBsb);
        final String _tmpAccountnumber;
        _tmpAccountnumber = _cursor.getString(_cursorIndexOfAccountnumber);
        final String _tmpAccountname;
        _tmpAccountname = _cursor.getString(_cursorIndexOfAccountname);
        final String _tmpSaveasdefault;
        _tmpSaveasdefault = _cursor.getString(_cursorIndexOfSaveasdefault);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final long _tmpCreatedate;
        // Both dates come back as longs, the same type they were bound with.
        _tmpCreatedate = _cursor.getLong(_cursorIndexOfCreatedate);
        final long _tmpUpdatedate;
        _tmpUpdatedate = _cursor.getLong(_cursorIndexOfUpdatedate);
        final String _tmpRecipienttoken;
        _tmpRecipienttoken = _cursor.getString(_cursorIndexOfRecipienttoken);
        // Arguments must follow the BankAccountData constructor's parameter order. Swapping two
        // strings here would still compile but put values in the wrong fields.
        _item = new BankAccountData(_tmp_id,_tmpAccountId,_tmpUserid,_tmpProfileid,_tmpBankname,_tmpBsb,_tmpAccountnumber,_tmpAccountname,_tmpSaveasdefault,_tmpActive,_tmpCreatedate,_tmpUpdatedate,_tmpRecipienttoken);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on success or exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BankAccountData> getBankAccountById(String id) {
    // Filters on accountId, so several rows can come back; the method returns a list, which is
    // empty when none match.
    final String _sql = "SELECT * FROM BankAccountData where accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which equals nothing in SQL, so the result is an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("accountId");
      final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
      final int _cursorIndexOfBankname = _cursor.getColumnIndexOrThrow("bankname");
      final int _cursorIndexOfBsb = _cursor.getColumnIndexOrThrow("bsb");
      final int _cursorIndexOfAccountnumber = _cursor.getColumnIndexOrThrow("accountnumber");
      final int _cursorIndexOfAccountname = _cursor.getColumnIndexOrThrow("accountname");
      final int _cursorIndexOfSaveasdefault = _cursor.getColumnIndexOrThrow("saveasdefault");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfRecipienttoken = _cursor.getColumnIndexOrThrow("recipienttoken");
      final List<BankAccountData> _result = new ArrayList<BankAccountData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BankAccountData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        final String _tmpProfileid;
        _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmpBankname;
        _tmpBankname = _cursor.getString(_cursorIndexOfBankname);
        final String _tmpBsb;
        _tmpBsb = _cursor.getString(_cursorIndexOfBsb);
        final String _tmpAccountnumber;
        _tmpAccountnumber = _cursor.getString(_cursorIndexOfAccountnumber);
        final String _tmpAccountname;
        _tmpAccountname = _cursor.getString(_cursorIndexOfAccountname);
        final String _tmpSaveasdefault;
        _tmpSaveasdefault = _cursor.getString(_cursorIndexOfSaveasdefault);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final long _tmpCreatedate;
        _tmpCreatedate = _cursor.getLong(_cursorIndexOfCreatedate);
        final long _tmpUpdatedate;
        _tmpUpdatedate = _cursor.getLong(_cursorIndexOfUpdatedate);
        final String _tmpRecipienttoken;
        _tmpRecipienttoken = _cursor.getString(_cursorIndexOfRecipienttoken);
        // This is the same field-by-field copy as in getAllBankAccount, so a column change has to
        // be made in all three readers and in both binders.
        _item = new BankAccountData(_tmp_id,_tmpAccountId,_tmpUserid,_tmpProfileid,_tmpBankname,_tmpBsb,_tmpAccountnumber,_tmpAccountname,_tmpSaveasdefault,_tmpActive,_tmpCreatedate,_tmpUpdatedate,_tmpRecipienttoken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BankAccountData> getBankAccountByProfileId(String id) {
    // Selects rows by profileid. As in the accountId lookup, a null id matches no rows and yields
    // an empty list.
    final String _sql = "SELECT * FROM BankAccountData WHERE profileid = ?";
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
      final int _cursorIndexOfAccountId = _cursor.getColumnIndexOrThrow("accountId");
      final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
      final int _cursorIndexOfBankname = _cursor.getColumnIndexOrThrow("bankname");
      final int _cursorIndexOfBsb = _cursor.getColumnIndexOrThrow("bsb");
      final int _cursorIndexOfAccountnumber = _cursor.getColumnIndexOrThrow("accountnumber");
      final int _cursorIndexOfAccountname = _cursor.getColumnIndexOrThrow("accountname");
      final int _cursorIndexOfSaveasdefault = _cursor.getColumnIndexOrThrow("saveasdefault");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfRecipienttoken = _cursor.getColumnIndexOrThrow("recipienttoken");
      final List<BankAccountData> _result = new ArrayList<BankAccountData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BankAccountData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        final String _tmpUserid;
        _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        final String _tmpProfileid;
        _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmpBankname;
        _tmpBankname = _cursor.getString(_cursorIndexOfBankname);
        final String _tmpBsb;
        _tmpBsb = _cursor.getString(_cursorIndexOfBsb);
        final String _tmpAccountnumber;
        _tmpAccountnumber = _cursor.getString(_cursorIndexOfAccountnumber);
        final String _tmpAccountname;
        _tmpAccountname = _cursor.getString(_cursorIndexOfAccountname);
        final String _tmpSaveasdefault;
        _tmpSaveasdefault = _cursor.getString(_cursorIndexOfSaveasdefault);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final long _tmpCreatedate;
        _tmpCreatedate = _cursor.getLong(_cursorIndexOfCreatedate);
        final long _tmpUpdatedate;
        _tmpUpdatedate = _cursor.getLong(_cursorIndexOfUpdatedate);
        final String _tmpRecipienttoken;
        _tmpRecipienttoken = _cursor.getString(_cursorIndexOfRecipienttoken);
        _item = new BankAccountData(_tmp_id,_tmpAccountId,_tmpUserid,_tmpProfileid,_tmpBankname,_tmpBsb,_tmpAccountnumber,_tmpAccountname,_tmpSaveasdefault,_tmpActive,_tmpCreatedate,_tmpUpdatedate,_tmpRecipienttoken);
        // Each matching row becomes one new BankAccountData, appended in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
