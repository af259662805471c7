/*
 * Maps HirerCardData objects to and from rows of the HirerCardData table through the RoomDatabase
 * passed to the constructor. The constructor builds four statement holders once: an
 * insert-or-replace adapter, an update adapter keyed on _id, and two shared delete statements, one
 * filtered by cardId and one that empties the table. Each write method opens a transaction on the
 * shared database and ends it in a finally block, so a thrown exception rolls that write back. The
 * three read methods run a SELECT, look up each column index once, then copy every cursor row into
 * a new HirerCardData in column order, closing the cursor and releasing the pooled query in a
 * finally block.
 */
package sylanor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.HirerCardData;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the unchecked warnings from the raw EntityInsertionAdapter and
 * EntityDeletionOrUpdateAdapter field types, which are assigned HirerCardData-typed anonymous
 * subclasses in the constructor.
 */
@SuppressWarnings("unchecked")
public final class HirerCardDao_Impl implements HirerCardDao {
  /**
   * Database shared by every method here: it opens and ends the write transactions and runs the
   * read queries, and each statement holder below is created against it.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement that insertAll runs once per list element;
   * held with a raw type and given a HirerCardData adapter in the constructor.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHirerCardData;

  /**
   * Used only by updaterow; its statement finds the row by _id, so the _id carried by the object
   * decides which row changes.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfHirerCardData;

  /**
   * Compiled delete filtered on cardId and reused across calls; each acquire in deletebyCardId is
   * paired with a release in a finally block so the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletebyCardId;

  /**
   * Compiled delete with no WHERE clause, reused by nukeTable to remove all rows at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Only wires the four statement holders to the database and supplies their SQL through
   * createQuery overrides; nothing is executed until one of the DAO methods below is called.
   */
  public HirerCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHirerCardData = new EntityInsertionAdapter<HirerCardData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that conflicts with an existing one on a key or constraint
        // deletes that row and takes its place instead of failing. nullif(?, 0) turns a bound _id
        // of 0 into NULL, so an object with _id 0 is inserted with a NULL key value while one with
        // _id 7 is inserted, or replaces the row, with key 7.
        return "INSERT OR REPLACE INTO `HirerCardData`(`_id`,`cardId`,`customerid`,`hirerprofileid`,`last4`,`brand`,`name`,`token`,`scheme`,`display_number`,`issuing_country`,`expiry_month`,`expiry_year`,`address_line1`,`address_line2`,`address_city`,`address_postcode`,`address_state`,`address_country`,`customer_token`,`primary`,`defaultcard`,`createdate`,`updatedate`,`active`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 25 placeholders in the same order as the column list in createQuery: position 1
      // is _id and positions 2 to 25 are the string fields from cardId to active. Reordering
      // either the list or these calls would store values in the wrong columns without any error.
      @Override
      public void bind(SupportSQLiteStatement stmt, HirerCardData value) {
        // _id is bound as a long with no null check; the value 0 is turned into NULL by nullif in
        // the SQL rather than here.
        stmt.bindLong(1, value.get_id());
        // Each string goes through a null check because bindString on an Android statement rejects
        // null; a missing field is stored as SQL NULL instead. The same pattern repeats for every
        // field that follows.
        if (value.getCardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardId());
        }
        if (value.getCustomerid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerid());
        }
        if (value.getHirerprofileid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHirerprofileid());
        }
        if (value.getLast4() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLast4());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrand());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getToken());
        }
        if (value.getScheme() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getScheme());
        }
        if (value.getDisplay_number() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisplay_number());
        }
        if (value.getIssuing_country() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIssuing_country());
        }
        if (value.getExpiry_month() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExpiry_month());
        }
        if (value.getExpiry_year() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExpiry_year());
        }
        if (value.getAddress_line1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress_line1());
        }
        if (value.getAddress_line2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAddress_line2());
        }
        if (value.getAddress_city() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAddress_city());
        }
        if (value.getAddress_postcode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddress_postcode());
        }
        if (value.getAddress_state() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAddress_state());
        }
        if (value.getAddress_country() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAddress_country());
        }
        if (value.getCustomer_token() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCustomer_token());
        }
        // primary, defaultcard and active are bound as text like every other field, so the exact
        // strings the object holds are stored and later read back unchanged with getString.
        if (value.getPrimary() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPrimary());
        }
        if (value.getDefaultcard() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDefaultcard());
        }
        if (value.getCreatedate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCreatedate());
        }
        if (value.getUpdatedate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUpdatedate());
        }
        if (value.getActive() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getActive());
        }
      }
    };
    // Built against the same database; each handle call binds one entity into this statement and
    // executes it.
    this.__updateAdapterOfHirerCardData = new EntityDeletionOrUpdateAdapter<HirerCardData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its own changes,
        // throwing an exception that leaves updaterow before setTransactionSuccessful. The first
        // 25 placeholders follow the insert column order and the 26th is the WHERE key.
        return "UPDATE OR ABORT `HirerCardData` SET `_id` = ?,`cardId` = ?,`customerid` = ?,`hirerprofileid` = ?,`last4` = ?,`brand` = ?,`name` = ?,`token` = ?,`scheme` = ?,`display_number` = ?,`issuing_country` = ?,`expiry_month` = ?,`expiry_year` = ?,`address_line1` = ?,`address_line2` = ?,`address_city` = ?,`address_postcode` = ?,`address_state` = ?,`address_country` = ?,`customer_token` = ?,`primary` = ?,`defaultcard` = ?,`createdate` = ?,`updatedate` = ?,`active` = ? WHERE `_id` = ?";
      }

      // Binds the same 25 values in the same order as the insert adapter plus the key, so both
      // bind methods must change together whenever a column is added, removed or moved.
      @Override
      public void bind(SupportSQLiteStatement stmt, HirerCardData value) {
        // _id is both written back into the row and used to find it, so the row keeps its key; an
        // object with _id 7 rewrites the row whose _id is 7, and one whose _id matches no row
        // changes nothing.
        stmt.bindLong(1, value.get_id());
        if (value.getCardId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardId());
        }
        if (value.getCustomerid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomerid());
        }
        if (value.getHirerprofileid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHirerprofileid());
        }
        if (value.getLast4() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLast4());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrand());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getToken());
        }
        if (value.getScheme() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getScheme());
        }
        if (value.getDisplay_number() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisplay_number());
        }
        if (value.getIssuing_country() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIssuing_country());
        }
        if (value.getExpiry_month() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExpiry_month());
        }
        if (value.getExpiry_year() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExpiry_year());
        }
        if (value.getAddress_line1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress_line1());
        }
        if (value.getAddress_line2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAddress_line2());
        }
        if (value.getAddress_city() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAddress_city());
        }
        if (value.getAddress_postcode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAddress_postcode());
        }
        if (value.getAddress_state() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAddress_state());
        }
        if (value.getAddress_country() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAddress_country());
        }
        if (value.getCustomer_token() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCustomer_token());
        }
        if (value.getPrimary() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPrimary());
        }
        if (value.getDefaultcard() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDefaultcard());
        }
        if (value.getCreatedate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCreatedate());
        }
        if (value.getUpdatedate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUpdatedate());
        }
        if (value.getActive() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getActive());
        }
        // Position 26 fills the WHERE placeholder with the same _id bound at position 1, which is
        // what ties the update to that one object's row.
        stmt.bindLong(26, value.get_id());
      }
    };
    // Shared by every deletebyCardId call; acquire hands out the compiled statement and release
    // returns it so the next call can reuse it.
    this.__preparedStmtOfDeletebyCardId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on cardId alone, so every row carrying that card id is removed, not only the
        // first one found.
        String _query = "DELETE FROM HirerCardData where cardId = ?";
        return _query;
      }
    };
    // Shared by every nukeTable call under the same acquire and release pairing as the cardId
    // delete.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so executing this statement clears the whole table.
        String _query = "DELETE FROM HirerCardData";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction, so either every element is written or, if any
   * insert throws, endTransaction rolls all of them back. An empty list runs no inserts and
   * commits an empty transaction.
   */
  @Override
  public void insertAll(List<HirerCardData> hirercard) {
    __db.beginTransaction();
    try {
      // The adapter binds and executes the insert statement once for each element, in list order;
      // with OR REPLACE a later element that conflicts with an earlier one in the same list
      // replaces it.
      __insertionAdapterOfHirerCardData.insert(hirercard);
      // Marks the transaction for commit only after every element was inserted; an exception from
      // the loop skips this line.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an insert fails: it commits if the transaction was marked successful and
      // rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the UPDATE changed, counted by matching the object's _id; for
   * example it returns 0 when no row has that _id, in which case nothing is written and no
   * exception is raised.
   */
  @Override
  public int updaterow(HirerCardData hirercard) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the object, executes the UPDATE and returns its changed-row count, which is
      // added to the starting total of 0.
      _total +=__updateAdapterOfHirerCardData.handle(hirercard);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so the transaction is committed after
      // the count is known and before the caller receives it.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared statement before opening the transaction and releases it only after ending
   * it, both in the finally block, so the statement goes back for reuse even when the delete
   * throws.
   */
  @Override
  public void deletebyCardId(String cardId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyCardId.acquire();
    __db.beginTransaction();
    try {
      // A null cardId binds SQL NULL; because cardId = NULL is never true in SQL, such a call
      // deletes no rows rather than the rows whose cardId is null.
      if (cardId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, cardId);
      }

      // Runs the delete and discards its affected-row count, so a caller cannot tell from this
      // method whether any row was removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletebyCardId.release(_stmt);
    }
  }

  /**
   * Removes every row of HirerCardData inside one transaction; on an already empty table it
   * commits without changing anything.
   */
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

  /**
   * Reads the whole table into a list in the order the cursor returns rows; the SQL has no ORDER
   * BY, so callers get no ordering guarantee. An empty table yields an empty list, never null.
   */
  @Override
  public List<HirerCardData> getAllCard() {
    final String _sql = "SELECT * FROM HirerCardData";
    // Takes a pooled query object declared with zero arguments; it must be released after use,
    // which the finally block does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row;
      // getColumnIndexOrThrow throws IllegalArgumentException if any named column is absent from
      // the result.
      final int _cursorIndexOfid = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfCardId = _cursor.getColumnIndexOrThrow("cardId");
      final int _cursorIndexOfCustomerid = _cursor.getColumnIndexOrThrow("customerid");
      final int _cursorIndexOfHirerprofileid = _cursor.getColumnIndexOrThrow("hirerprofileid");
      final int _cursorIndexOfLast4 = _cursor.getColumnIndexOrThrow("last4");
      final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("brand");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfScheme = _cursor.getColumnIndexOrThrow("scheme");
      final int _cursorIndexOfDisplayNumber = _cursor.getColumnIndexOrThrow("display_number");
      final int _cursorIndexOfIssuingCountry = _cursor.getColumnIndexOrThrow("issuing_country");
      final int _cursorIndexOfExpiryMonth = _cursor.getColumnIndexOrThrow("expiry_month");
      final int _cursorIndexOfExpiryYear = _cursor.getColumnIndexOrThrow("expiry_year");
      final int _cursorIndexOfAddressLine1 = _cursor.getColumnIndexOrThrow("address_line1");
      final int _cursorIndexOfAddressLine2 = _cursor.getColumnIndexOrThrow("address_line2");
      final int _cursorIndexOfAddressCity = _cursor.getColumnIndexOrThrow("address_city");
      final int _cursorIndexOfAddressPostcode = _cursor.getColumnIndexOrThrow("address_postcode");
      final int _cursorIndexOfAddressState = _cursor.getColumnIndexOrThrow("address_state");
      final int _cursorIndexOfAddressCountry = _cursor.getColumnIndexOrThrow("address_country");
      final int _cursorIndexOfCustomerToken = _cursor.getColumnIndexOrThrow("customer_token");
      final int _cursorIndexOfPrimary = _cursor.getColumnIndexOrThrow("primary");
      final int _cursorIndexOfDefaultcard = _cursor.getColumnIndexOrThrow("defaultcard");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      // Presized to the cursor's row count, so a three-row table builds a list with capacity three
      // and no regrowth while adding.
      final List<HirerCardData> _result = new ArrayList<HirerCardData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HirerCardData _item;
        final int _tmp_id;
        // _id is read with getInt to match the int the HirerCardData constructor takes first; the
        // following getString calls return null for SQL NULL, so fields stored as NULL by bind
        // come back as null.
        _tmp_id = _cursor.getInt(_cursorIndexOfid);
        final String _tmpCardId;
        _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        final String _tmpCustomerid;
        _tmpCustomerid = _cursor.getString(_cursorIndexOfCustomerid);
        final String _tmpHirerprofileid;
        _tmpHirerprofileid = _cursor.getString(_cursorIndexOfHirerprofileid);
        final String _tmpLast4;
        _tmpLast4 = _cursor.getString(_cursorIndexOfLast4);
        final String _tmpBrand;
        _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpScheme;
        _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
        final String _tmpDisplay_number;
        _tmpDisplay_number = _cursor.getString(_cursorIndexOfDisplayNumber);
        final String _tmpIssuing_country;
        _tmpIssuing_country = _cursor.getString(_cursorIndexOfIssuingCountry);
        final String _tmpExpiry_month;
        _tmpExpiry_month = _cursor.getString(_cursorIndexOfExpiryMonth);
        final String _tmpExpiry_year;
        _tmpExpiry_year = _cursor.getString(_cursorIndexOfExpiryYear);
        final String _tmpAddress_line1;
        _tmpAddress_line1 = _cursor.getString(_cursorIndexOfAddressLine1);
        final String _tmpAddress_line2;
        _tmpAddress_line2 = _cursor.getString(_cursorIndexOfAddressLine2);
        final String _tmpAddress_city;
        _tmpAddress_city = _cursor.getString(_cursorIndexOfAddressCity);
        final String _tmpAddress_postcode;
        _tmpAddress_postcode = _cursor.getString(_cursorIndexOfAddressPostcode);
        final String _tmpAddress_state;
        _tmpAddress_state = _cursor.getString(_cursorIndexOfAddressState);
        final String _tmpAddress_country;
        _tmpAddress_country = _cursor.getString(_cursorIndexOfAddressCountry);
        final String _tmpCustomer_token;
        _tmpCustomer_token = _cursor.getString(_cursorIndexOfCustomerToken);
        final String _tmpPrimary;
        _tmpPrimary = _cursor.getString(_cursorIndexOfPrimary);
        final String _tmpDefaultcard;
        _tmpDefaultcard = _cursor.getString(_cursorIndexOfDefaultcard);
        final String _tmpCreatedate;
        _tmpCreatedate = _cursor.getString(_cursorIndexOfCreatedate);
        final String _tmpUpdatedate;
        _tmpUpdatedate = _cursor.getString(_cursorIndexOfUpdatedate);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        // Arguments follow the constructor's parameter order, which matches the insert column
        // order; swapping two string arguments would still compile but would put values in the
        // wrong fields.
        _item = new HirerCardData(_tmp_id,_tmpCardId,_tmpCustomerid,_tmpHirerprofileid,_tmpLast4,_tmpBrand,_tmpName,_tmpToken,_tmpScheme,_tmpDisplay_number,_tmpIssuing_country,_tmpExpiry_month,_tmpExpiry_year,_tmpAddress_line1,_tmpAddress_line2,_tmpAddress_city,_tmpAddress_postcode,_tmpAddress_state,_tmpAddress_country,_tmpCustomer_token,_tmpPrimary,_tmpDefaultcard,_tmpCreatedate,_tmpUpdatedate,_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then returns the query to the pool whether the loop finished
      // normally or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a list because the query filters on cardId with no LIMIT, so every row sharing that
   * card id is included; no match gives an empty list.
   */
  @Override
  public List<HirerCardData> getCardById(String cardId) {
        final String _sql = "SELECT * FROM HirerCardData where cardId = ?";
        // The pooled query is sized for exactly one argument, matching the single placeholder in
        // the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null cardId binds SQL NULL, and cardId = NULL matches nothing, so the result is empty
        // rather than the rows whose cardId is null.
        if (cardId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, cardId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Same by-name column lookup as getAllCard; a change to the table's columns needs the
          // same change in all three read methods and in both bind methods.
          final int _cursorIndexOfid = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfCardId = _cursor.getColumnIndexOrThrow("cardId");
          final int _cursorIndexOfCustomerid = _cursor.getColumnIndexOrThrow("customerid");
          final int _cursorIndexOfHirerprofileid = _cursor.getColumnIndexOrThrow("hirerprofileid");
          final int _cursorIndexOfLast4 = _cursor.getColumnIndexOrThrow("last4");
          final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("brand");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
          final int _cursorIndexOfScheme = _cursor.getColumnIndexOrThrow("scheme");
          final int _cursorIndexOfDisplayNumber = _cursor.getColumnIndexOrThrow("display_number");
          final int _cursorIndexOfIssuingCountry = _cursor.getColumnIndexOrThrow("issuing_country");
          final int _cursorIndexOfExpiryMonth = _cursor.getColumnIndexOrThrow("expiry_month");
          final int _cursorIndexOfExpiryYear = _cursor.getColumnIndexOrThrow("expiry_year");
          final int _cursorIndexOfAddressLine1 = _cursor.getColumnIndexOrThrow("address_line1");
          final int _cursorIndexOfAddressLine2 = _cursor.getColumnIndexOrThrow("address_line2");
          final int _cursorIndexOfAddressCity = _cursor.getColumnIndexOrThrow("address_city");
          final int _cursorIndexOfAddressPostcode = _cursor.getColumnIndexOrThrow("address_postcode");
          final int _cursorIndexOfAddressState = _cursor.getColumnIndexOrThrow("address_state");
          final int _cursorIndexOfAddressCountry = _cursor.getColumnIndexOrThrow("address_country");
          final int _cursorIndexOfCustomerToken = _cursor.getColumnIndexOrThrow("customer_token");
          final int _cursorIndexOfPrimary = _cursor.getColumnIndexOrThrow("primary");
          final int _cursorIndexOfDefaultcard = _cursor.getColumnIndexOrThrow("defaultcard");
          final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
          final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          final List<HirerCardData> _result = new ArrayList<HirerCardData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HirerCardData _item;
            final int _tmp_id;
            _tmp_id = _cursor.getInt(_cursorIndexOfid);
            final String _tmpCardId;
            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            final String _tmpCustomerid;
            _tmpCustomerid = _cursor.getString(_cursorIndexOfCustomerid);
            final String _tmpHirerprofileid;
            _tmpHirerprofileid = _cursor.getString(_cursorIndexOfHirerprofileid);
            final String _tmpLast4;
            _tmpLast4 = _cursor.getString(_cursorIndexOfLast4);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpScheme;
            _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
            final String _tmpDisplay_number;
            _tmpDisplay_number = _cursor.getString(_cursorIndexOfDisplayNumber);
            final String _tmpIssuing_country;
            _tmpIssuing_country = _cursor.getString(_cursorIndexOfIssuingCountry);
            final String _tmpExpiry_month;
            _tmpExpiry_month = _cursor.getString(_cursorIndexOfExpiryMonth);
            final String _tmpExpiry_year;
            _tmpExpiry_year = _cursor.getString(_cursorIndexOfExpiryYear);
            final String _tmpAddress_line1;
            _tmpAddress_line1 = _cursor.getString(_cursorIndexOfAddressLine1);
            final String _tmpAddress_line2;
            _tmpAddress_line2 = _cursor.getString(_cursorIndexOfAddressLine2);
            final String _tmpAddress_city;
            _tmpAddress_city = _cursor.getString(_cursorIndexOfAddressCity);
            final String _tmpAddress_postcode;
            _tmpAddress_postcode = _cursor.getString(_cursorIndexOfAddressPostcode);
            final String _tmpAddress_state;
            _tmpAddress_state = _cursor.getString(_cursorIndexOfAddressState);
            final String _tmpAddress_country;
            _tmpAddress_country = _cursor.getString(_cursorIndexOfAddressCountry);
            final String _tmpCustomer_token;
            _tmpCustomer_token = _cursor.getString(_cursorIndexOfCustomerToken);
            final String _tmpPrimary;
            _tmpPrimary = _cursor.getString(_cursorIndexOfPrimary);
            final String _tmpDefaultcard;
            _tmpDefaultcard = _cursor.getString(_cursorIndexOfDefaultcard);
            final String _tmpCreatedate;
            _tmpCreatedate = _cursor.getString(_cursorIndexOfCreatedate);
            final String _tmpUpdatedate;
            _tmpUpdatedate = _cursor.getString(_cursorIndexOfUpdatedate);
            final String _tmpActive;
            _tmpActive = _cursor.getString(_cursorIndexOfActive);
            // Rows are built with the same argument order as in getAllCard, so the returned
            // objects are interchangeable with those from the other readers.
            _item = new HirerCardData(_tmp_id,_tmpCardId,_tmpCustomerid,_tmpHirerprofileid,_tmpLast4,_tmpBrand,_tmpName,_tmpToken,_tmpScheme,_tmpDisplay_number,_tmpIssuing_country,_tmpExpiry_month,_tmpExpiry_year,_tmpAddress_line1,_tmpAddress_line2,_tmpAddress_city,_tmpAddress_postcode,_tmpAddress_state,_tmpAddress_country,_tmpCustomer_token,_tmpPrimary,_tmpDefaultcard,_tmpCreatedate,_tmpUpdatedate,_tmpActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block frees the cursor and the pooled query even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
  }

  /**
   * Returns every row whose hirerprofileid equals the argument, mapped exactly as getAllCard maps
   * rows; with no matching rows the list is empty, not null.
   */
  @Override
  public List<HirerCardData> getCardByProfileId(String hirerProfileId) {
        final String _sql = "SELECT * FROM HirerCardData WHERE hirerprofileid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null hirerProfileId binds SQL NULL, which the equality test never matches, so the call
        // returns an empty list.
        if (hirerProfileId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, hirerProfileId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfid = _cursor.getColumnIndexOrThrow("_id");
          final int _cursorIndexOfCardId = _cursor.getColumnIndexOrThrow("cardId");
          final int _cursorIndexOfCustomerid = _cursor.getColumnIndexOrThrow("customerid");
          final int _cursorIndexOfHirerprofileid = _cursor.getColumnIndexOrThrow("hirerprofileid");
          final int _cursorIndexOfLast4 = _cursor.getColumnIndexOrThrow("last4");
          final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("brand");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
          final int _cursorIndexOfScheme = _cursor.getColumnIndexOrThrow("scheme");
          final int _cursorIndexOfDisplayNumber = _cursor.getColumnIndexOrThrow("display_number");
          final int _cursorIndexOfIssuingCountry = _cursor.getColumnIndexOrThrow("issuing_country");
          final int _cursorIndexOfExpiryMonth = _cursor.getColumnIndexOrThrow("expiry_month");
          final int _cursorIndexOfExpiryYear = _cursor.getColumnIndexOrThrow("expiry_year");
          final int _cursorIndexOfAddressLine1 = _cursor.getColumnIndexOrThrow("address_line1");
          final int _cursorIndexOfAddressLine2 = _cursor.getColumnIndexOrThrow("address_line2");
          final int _cursorIndexOfAddressCity = _cursor.getColumnIndexOrThrow("address_city");
          final int _cursorIndexOfAddressPostcode = _cursor.getColumnIndexOrThrow("address_postcode");
          final int _cursorIndexOfAddressState = _cursor.getColumnIndexOrThrow("address_state");
          final int _cursorIndexOfAddressCountry = _cursor.getColumnIndexOrThrow("address_country");
          final int _cursorIndexOfCustomerToken = _cursor.getColumnIndexOrThrow("customer_token");
          final int _cursorIndexOfPrimary = _cursor.getColumnIndexOrThrow("primary");
          final int _cursorIndexOfDefaultcard = _cursor.getColumnIndexOrThrow("defaultcard");
          final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createdate");
          final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
          final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
          // Presized from the cursor's count of matching rows only, not the whole table.
          final List<HirerCardData> _result = new ArrayList<HirerCardData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HirerCardData _item;
            final int _tmp_id;
            _tmp_id = _cursor.getInt(_cursorIndexOfid);
            final String _tmpCardId;
            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            final String _tmpCustomerid;
            _tmpCustomerid = _cursor.getString(_cursorIndexOfCustomerid);
            final String _tmpHirerprofileid;
            _tmpHirerprofileid = _cursor.getString(_cursorIndexOfHirerprofileid);
            final String _tmpLast4;
            _tmpLast4 = _cursor.getString(_cursorIndexOfLast4);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpScheme;
            _tmpScheme = _cursor.getString(_cursorIndexOfScheme);
            final String _tmpDisplay_number;
            _tmpDisplay_number = _cursor.getString(_cursorIndexOfDisplayNumber);
            final String _tmpIssuing_country;
            _tmpIssuing_country = _cursor.getString(_cursorIndexOfIssuingCountry);
            final String _tmpExpiry_month;
            _tmpExpiry_month = _cursor.getString(_cursorIndexOfExpiryMonth);
            final String _tmpExpiry_year;
            _tmpExpiry_year = _cursor.getString(_cursorIndexOfExpiryYear);
            final String _tmpAddress_line1;
            _tmpAddress_line1 = _cursor.getString(_cursorIndexOfAddressLine1);
            final String _tmpAddress_line2;
            _tmpAddress_line2 = _cursor.getString(_cursorIndexOfAddressLine2);
            final String _tmpAddress_city;
            _tmpAddress_city = _cursor.getString(_cursorIndexOfAddressCity);
            final String _tmpAddress_postcode;
            _tmpAddress_postcode = _cursor.getString(_cursorIndexOfAddressPostcode);
            final String _tmpAddress_state;
            _tmpAddress_state = _cursor.getString(_cursorIndexOfAddressState);
            final String _tmpAddress_country;
            _tmpAddress_country = _cursor.getString(_cursorIndexOfAddressCountry);
            final String _tmpCustomer_token;
            _tmpCustomer_token = _cursor.getString(_cursorIndexOfCustomerToken);
            final String _tmpPrimary;
            _tmpPrimary = _cursor.getString(_cursorIndexOfPrimary);
            final String _tmpDefaultcard;
            _tmpDefaultcard = _cursor.getString(_cursorIndexOfDefaultcard);
            final String _tmpCreatedate;
            _tmpCreatedate = _cursor.getString(_cursorIndexOfCreatedate);
            final String _tmpUpdatedate;
            _tmpUpdatedate = _cursor.getString(_cursorIndexOfUpdatedate);
            final String _tmpActive;
            _tmpActive = _cursor.getString(_cursorIndexOfActive);
            _item = new HirerCardData(_tmp_id,_tmpCardId,_tmpCustomerid,_tmpHirerprofileid,_tmpLast4,_tmpBrand,_tmpName,_tmpToken,_tmpScheme,_tmpDisplay_number,_tmpIssuing_country,_tmpExpiry_month,_tmpExpiry_year,_tmpAddress_line1,_tmpAddress_line2,_tmpAddress_city,_tmpAddress_postcode,_tmpAddress_state,_tmpAddress_country,_tmpCustomer_token,_tmpPrimary,_tmpDefaultcard,_tmpCreatedate,_tmpUpdatedate,_tmpActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closing and query release happen here for every outcome, including exceptions
          // from getColumnIndexOrThrow.
          _cursor.close();
          _statement.release();
        }
  }
}
