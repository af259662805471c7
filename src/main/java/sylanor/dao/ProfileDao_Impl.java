/*
 * Keeps ProfileDetailsData records in the ProfileDetailsData table of a Room database and reads
 * them back, with each of the 48 columns matching one property of the entity. The constructor
 * builds one whole-row insertion adapter, one whole-row update adapter and five shared
 * single-purpose statements, all bound to the database passed in. Each write method borrows one of
 * these objects, runs it inside a database transaction and, for the shared statements, hands it
 * back in a finally block. Each read builds a pooled query, looks up column positions by name,
 * copies every column of each row into a new ProfileDetailsData through its 48-argument
 * constructor, then closes the cursor and releases the query. The column list in the SQL text, the
 * placeholder numbers in the bind methods and the constructor's argument order must stay aligned,
 * because most values are Strings and a shift would still compile while putting data in the wrong
 * columns.
 */
package sylanor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.ProfileDetailsData;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below are declared without a type argument, so calls such as insert(details)
 * and handle(details) on them are unchecked calls. This annotation silences those warnings for the
 * whole class.
 */
@SuppressWarnings("unchecked")
public final class ProfileDao_Impl implements ProfileDao {
  /**
   * Every adapter and shared statement is tied to this database. It also opens and ends the
   * transaction around each write and runs the cursor queries for the three read methods.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE. Only insertAll uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProfileDetailsData;

  /**
   * Rewrites a whole row matched by _id. Only updaterow uses it, and it returns the changed-row
   * count from this adapter.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProfileDetailsData;

  /**
   * Shared DELETE that compares its single argument with the userid column. deletebyUserDeviceid
   * borrows it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletebyUserDeviceid;

  /**
   * Shared DELETE that compares its single argument with the w_id column. deletebyid borrows it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletebyid;

  /**
   * Shared UPDATE that changes only showequipmentdisclaimer on rows with a given w_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateShowEquipmentDisclmer;

  /**
   * Shared UPDATE that changes only showunderagedisclaimer on rows with a given w_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateShowUnderAgeDisclmer;

  /**
   * Shared DELETE with no WHERE clause, borrowed by nukeTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Only creates the adapter and statement objects and supplies their SQL text through
   * createQuery. No SQL runs here, so building the DAO does not touch the table.
   */
  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileDetailsData = new EntityInsertionAdapter<ProfileDetailsData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing row on a primary or unique key
        // makes SQLite delete the old row and insert this one, so writing an existing _id
        // overwrites that row instead of failing. The first value passes through nullif(?, 0): an
        // _id of 5 is stored as 5, while an _id of 0 becomes NULL. If _id is the table's integer
        // primary key, that NULL lets SQLite pick the key itself. The 48 question marks match the
        // 48 listed columns one for one.
        return "INSERT OR REPLACE INTO `ProfileDetailsData`(`_id`,`w_id`,`userid`,`userdeviceid`,`stagename`,`birthdate`,`mobile`,`artist_typeid`,`bio`,`genreids`,`suburbid`,`regionid`,`photo`,`stateid`,`registered_business`,`business_name`,`abn`,`gst_registered`,`active`,`theorder`,`updatedate`,`createddate`,`statename`,`regionname`,`suburbname`,`artisttypename`,`genrenames`,`hirertype`,`venuename`,`hirer_businessname`,`showequipmentdisclaimer`,`allowaccountcredit`,`notification_preference_update`,`showunderagedisclaimer`,`tempo`,`eventcreatecount`,`marked`,`availability_update`,`allow_artist_reviews`,`coverphoto`,`influences`,`gallery_images`,`preferred_hourly_rate`,`permission`,`allroom`,`issupplier`,`onboarded`,`booking_fees`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileDetailsData value) {
        // _id is bound with bindLong and no null check. A value of 0 turns into NULL only because
        // of the nullif wrapped around this placeholder in the SQL.
        stmt.bindLong(1, value.get_id());
        // w_id is the key that deletebyid, getById and both disclaimer updates match on. A row
        // stored here with NULL w_id can never be found by them, because NULL never equals a bound
        // value.
        if (value.getW_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getW_id());
        }
        // userid is the column that deletebyUserDeviceid and getDetailById compare against. The
        // same NULL rule applies: a row saved with a null userid is invisible to both.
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
        if (value.getArtist_typeid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getArtist_typeid());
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
        // theorder, updatedate and createddate go in through bindLong with no null branch, so
        // these three columns always receive a number from this adapter, never NULL.
        stmt.bindLong(20, value.getTheorder());
        stmt.bindLong(21, value.getUpdatedate());
        stmt.bindLong(22, value.getCreateddate());
        if (value.getStatename() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStatename());
        }
        if (value.getRegionname() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRegionname());
        }
        if (value.getSuburbname() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSuburbname());
        }
        if (value.getArtisttypename() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getArtisttypename());
        }
        if (value.getGenrenames() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGenrenames());
        }
        if (value.getHirertype() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getHirertype());
        }
        if (value.getVenuename() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getVenuename());
        }
        if (value.getHirer_businessname() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHirer_businessname());
        }
        // showequipmentdisclaimer is stored as text here. updateShowEquipmentDisclmer can later
        // overwrite this one column without rewriting the rest of the row.
        if (value.getShowequipmentdisclaimer() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getShowequipmentdisclaimer());
        }
        if (value.getAllowaccountcredit() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAllowaccountcredit());
        }
        if (value.getNotification_preference_update() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getNotification_preference_update());
        }
        // showunderagedisclaimer is stored as text. updateShowUnderAgeDisclmer can later change it
        // alone.
        if (value.getShowunderagedisclaimer() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getShowunderagedisclaimer());
        }
        if (value.getTempo() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTempo());
        }
        // eventcreatecount is bound as an integer with no null branch, so every row written here
        // holds a number in this column.
        stmt.bindLong(36, value.getEventcreatecount());
        if (value.getMarked() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getMarked());
        }
        if (value.getAvailability_update() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAvailability_update());
        }
        if (value.getAllow_artist_reviews() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getAllow_artist_reviews());
        }
        if (value.getCoverphoto() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCoverphoto());
        }
        if (value.getInfluences() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getInfluences());
        }
        if (value.getGallery_images() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getGallery_images());
        }
        if (value.getPreferred_hourly_rate() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPreferred_hourly_rate());
        }
        if (value.getPermission() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getPermission());
        }
        if (value.getAllroom() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAllroom());
        }
        if (value.getIssupplier() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getIssupplier());
        }
        if (value.getOnboarded() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getOnboarded());
        }
        // booking_fees is the only REAL value and uses bindDouble. A fee of 12.5 is stored as
        // 12.5, and getDouble reads it back in the three queries.
        stmt.bindDouble(48, value.getBooking_fees());
      }
    };
    // The update adapter shares the insert adapter's binding layout for its first 48 placeholders
    // and adds one key placeholder.
    this.__updateAdapterOfProfileDetailsData = new EntityDeletionOrUpdateAdapter<ProfileDetailsData>(__db) {
      @Override
      public String createQuery() {
        // Sets all 48 columns, _id included, on the row whose _id equals placeholder 49. OR ABORT
        // means a constraint violation stops this statement, undoes its changes and throws, which
        // also prevents updaterow from committing. When no row has that _id, nothing changes and
        // the count is 0.
        return "UPDATE OR ABORT `ProfileDetailsData` SET `_id` = ?,`w_id` = ?,`userid` = ?,`userdeviceid` = ?,`stagename` = ?,`birthdate` = ?,`mobile` = ?,`artist_typeid` = ?,`bio` = ?,`genreids` = ?,`suburbid` = ?,`regionid` = ?,`photo` = ?,`stateid` = ?,`registered_business` = ?,`business_name` = ?,`abn` = ?,`gst_registered` = ?,`active` = ?,`theorder` = ?,`updatedate` = ?,`createddate` = ?,`statename` = ?,`regionname` = ?,`suburbname` = ?,`artisttypename` = ?,`genrenames` = ?,`hirertype` = ?,`venuename` = ?,`hirer_businessname` = ?,`showequipmentdisclaimer` = ?,`allowaccountcredit` = ?,`notification_preference_update` = ?,`showunderagedisclaimer` = ?,`tempo` = ?,`eventcreatecount` = ?,`marked` = ?,`availability_update` = ?,`allow_artist_reviews` = ?,`coverphoto` = ?,`influences` = ?,`gallery_images` = ?,`preferred_hourly_rate` = ?,`permission` = ?,`allroom` = ?,`issupplier` = ?,`onboarded` = ?,`booking_fees` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileDetailsData value) {
        // This SQL has no nullif, so an _id of 0 is written as 0 and is also the key searched for
        // in the WHERE clause.
        stmt.bindLong(1, value.get_id());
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
        if (value.getArtist_typeid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getArtist_typeid());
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
        stmt.bindLong(20, value.getTheorder());
        stmt.bindLong(21, value.getUpdatedate());
        stmt.bindLong(22, value.getCreateddate());
        if (value.getStatename() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getStatename());
        }
        if (value.getRegionname() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRegionname());
        }
        if (value.getSuburbname() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSuburbname());
        }
        if (value.getArtisttypename() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getArtisttypename());
        }
        if (value.getGenrenames() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGenrenames());
        }
        if (value.getHirertype() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getHirertype());
        }
        if (value.getVenuename() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getVenuename());
        }
        if (value.getHirer_businessname() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHirer_businessname());
        }
        if (value.getShowequipmentdisclaimer() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getShowequipmentdisclaimer());
        }
        if (value.getAllowaccountcredit() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAllowaccountcredit());
        }
        if (value.getNotification_preference_update() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getNotification_preference_update());
        }
        if (value.getShowunderagedisclaimer() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getShowunderagedisclaimer());
        }
        if (value.getTempo() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getTempo());
        }
        stmt.bindLong(36, value.getEventcreatecount());
        if (value.getMarked() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getMarked());
        }
        if (value.getAvailability_update() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getAvailability_update());
        }
        if (value.getAllow_artist_reviews() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getAllow_artist_reviews());
        }
        if (value.getCoverphoto() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCoverphoto());
        }
        if (value.getInfluences() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getInfluences());
        }
        if (value.getGallery_images() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getGallery_images());
        }
        if (value.getPreferred_hourly_rate() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPreferred_hourly_rate());
        }
        if (value.getPermission() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getPermission());
        }
        if (value.getAllroom() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAllroom());
        }
        if (value.getIssupplier() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getIssupplier());
        }
        if (value.getOnboarded() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getOnboarded());
        }
        stmt.bindDouble(48, value.getBooking_fees());
        // The WHERE key reuses get_id(), the same value bound at position 1, so the matched row
        // keeps its _id. For example, an entity with _id 7 changes only the row whose _id is 7.
        stmt.bindLong(49, value.get_id());
      }
    };
    // Each shared statement below holds one SQL string. It is compiled when first acquired and
    // reused across calls through acquire and release.
    this.__preparedStmtOfDeletebyUserDeviceid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row whose userid equals the bound value is removed. A value of "42" deletes all
        // rows with userid "42", which may be several.
        final String _query = "DELETE FROM ProfileDetailsData where userid = ?";
        return _query;
      }
    };
    // Shared DELETE keyed on w_id.
    this.__preparedStmtOfDeletebyid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on w_id, the same column getById reads by. After this runs, getById for that
        // value returns null.
        final String _query = "DELETE FROM ProfileDetailsData where w_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShowEquipmentDisclmer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new value and placeholder 2 is the w_id. The calling method binds
        // them in that order.
        final String _query = "UPDATE ProfileDetailsData SET showequipmentdisclaimer = ? WHERE w_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShowUnderAgeDisclmer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same layout as the equipment update, but targeting showunderagedisclaimer.
        final String _query = "UPDATE ProfileDetailsData SET showunderagedisclaimer = ? WHERE w_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row is removed while the table itself remains.
        final String _query = "DELETE FROM ProfileDetailsData";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any entity fails, endTransaction runs without
   * the success mark and rolls back every row from this call, so the table never keeps half a
   * list. An empty list commits with no change. Two entities with the same key replace one another
   * in list order because of OR REPLACE, so the later one is what remains.
   */
  @Override
  public void insertAll(List<ProfileDetailsData> details) {
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, binds and executes it once per entity, and
      // releases it again.
      __insertionAdapterOfProfileDetailsData.insert(details);
      // The success mark comes after the insert, so an exception thrown by insert skips it and the
      // transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits when the mark was set and rolls back otherwise. Putting it in
      // finally means the transaction never stays open after a failure.
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the whole-row UPDATE changed: 0 when no row has the entity's _id,
   * otherwise the count from the statement. handle binds the entity through the adapter's bind
   * method and executes it.
   */
  @Override
  public int updaterow(ProfileDetailsData details) {
    __db.beginTransaction();
    try {
      // The total starts at 0 and receives the single handle result, so the return value is
      // exactly the statement's change count.
      int _total = 0;
      _total +=__updateAdapterOfProfileDetailsData.handle(details);
      // The commit mark is set before returning. If handle throws, both the mark and the return
      // are skipped, and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Borrows the shared DELETE, binds the argument as placeholder 1 and runs it in its own
   * transaction. The argument is compared with the userid column.
   */
  @Override
  public void deletebyUserDeviceid(String userDeviceId) {
    // acquire hands out the shared compiled statement and must be paired with release, which the
    // finally block does. It is taken before the transaction starts and returned after it ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyUserDeviceid.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument is bound as NULL. In SQL, userid = NULL is never true, so a null call
      // deletes nothing and raises no error.
      if (userDeviceId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userDeviceId);
      }
      // executeUpdateDelete returns the number of rows removed, but the count is dropped here, so
      // callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends first and the statement is returned afterwards. Both steps run even
      // if binding or the delete threw.
      __db.endTransaction();
      __preparedStmtOfDeletebyUserDeviceid.release(_stmt);
    }
  }

  /**
   * Removes every row whose w_id equals the argument, using the same acquire, bind, execute,
   * commit and release sequence as deletebyUserDeviceid.
   */
  @Override
  public void deletebyid(String w_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyid.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null w_id binds NULL, which matches no row, so the call leaves the table unchanged.
      if (w_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, w_id);
      }
      // The removed-row count is ignored, so deleting a w_id that is not stored is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletebyid.release(_stmt);
    }
  }

  /**
   * Sets showequipmentdisclaimer to the first argument on every row whose w_id equals the second;
   * all other columns are left unchanged. For example, ("1", "abc") runs as UPDATE
   * ProfileDetailsData SET showequipmentdisclaimer = '1' WHERE w_id = 'abc'.
   */
  @Override
  public void updateShowEquipmentDisclmer(String showequipmentdisclaimer, String w_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShowEquipmentDisclmer.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null new value is bound as NULL and does change data: it clears the column on the
      // matched rows. This differs from a null w_id, which matches nothing.
      if (showequipmentdisclaimer == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, showequipmentdisclaimer);
      }
      // Placeholder 2 is the w_id in the WHERE clause. Binding order follows the question marks in
      // the SQL, with the value first and the key second.
      _argIndex = 2;
      // A null w_id matches no row, so no disclaimer value changes.
      if (w_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, w_id);
      }
      // The number of updated rows is discarded. An unknown w_id simply updates nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShowEquipmentDisclmer.release(_stmt);
    }
  }

  /**
   * Sets showunderagedisclaimer to the first argument on rows whose w_id equals the second,
   * leaving showequipmentdisclaimer and every other column as they were.
   */
  @Override
  public void updateShowUnderAgeDisclmer(String showunderagedisclaimer, String w_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShowUnderAgeDisclmer.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null value clears the column on the matched rows instead of skipping the update.
      if (showunderagedisclaimer == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, showunderagedisclaimer);
      }
      // The second placeholder is the w_id key, bound after the value to follow the question-mark
      // order.
      _argIndex = 2;
      if (w_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, w_id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShowUnderAgeDisclmer.release(_stmt);
    }
  }

  /**
   * Deletes every row with one statement inside a transaction. On an empty table it changes
   * nothing and raises no error.
   */
  @Override
  public void nukeTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement goes back to its holder after the transaction ends, so later calls
      // can reuse it.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Reads every row into a new list. The SELECT has no ORDER BY, so row order is whatever SQLite
   * returns. An empty table yields an empty list, never null. No transaction wraps the read. The
   * cursor is closed and the pooled query released in finally, even if mapping a row throws.
   */
  @Override
  public List<ProfileDetailsData> getAllDetails() {
    // SELECT * may return columns in table order, but each value is read through an index looked
    // up by name below, so the physical column order does not matter here.
    final String _sql = "SELECT * FROM ProfileDetailsData";
    // Takes a pooled query object with room for zero arguments. It must be returned with release,
    // which the finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is missing from the result, so a table lacking any of
      // these 48 columns fails here before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfW_id = _cursor.getColumnIndexOrThrow("w_id");
      final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfUserdeviceid = _cursor.getColumnIndexOrThrow("userdeviceid");
      final int _cursorIndexOfStagename = _cursor.getColumnIndexOrThrow("stagename");
      final int _cursorIndexOfBirthdate = _cursor.getColumnIndexOrThrow("birthdate");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfArtistTypeid = _cursor.getColumnIndexOrThrow("artist_typeid");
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
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreateddate = _cursor.getColumnIndexOrThrow("createddate");
      final int _cursorIndexOfStatename = _cursor.getColumnIndexOrThrow("statename");
      final int _cursorIndexOfRegionname = _cursor.getColumnIndexOrThrow("regionname");
      final int _cursorIndexOfSuburbname = _cursor.getColumnIndexOrThrow("suburbname");
      final int _cursorIndexOfArtisttypename = _cursor.getColumnIndexOrThrow("artisttypename");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfHirertype = _cursor.getColumnIndexOrThrow("hirertype");
      final int _cursorIndexOfVenuename = _cursor.getColumnIndexOrThrow("venuename");
      final int _cursorIndexOfHirerBusinessname = _cursor.getColumnIndexOrThrow("hirer_businessname");
      final int _cursorIndexOfShowequipmentdisclaimer = _cursor.getColumnIndexOrThrow("showequipmentdisclaimer");
      final int _cursorIndexOfAllowaccountcredit = _cursor.getColumnIndexOrThrow("allowaccountcredit");
      final int _cursorIndexOfNotificationPreferenceUpdate = _cursor.getColumnIndexOrThrow("notification_preference_update");
      final int _cursorIndexOfShowunderagedisclaimer = _cursor.getColumnIndexOrThrow("showunderagedisclaimer");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfEventcreatecount = _cursor.getColumnIndexOrThrow("eventcreatecount");
      final int _cursorIndexOfMarked = _cursor.getColumnIndexOrThrow("marked");
      final int _cursorIndexOfAvailabilityUpdate = _cursor.getColumnIndexOrThrow("availability_update");
      final int _cursorIndexOfAllowArtistReviews = _cursor.getColumnIndexOrThrow("allow_artist_reviews");
      final int _cursorIndexOfCoverphoto = _cursor.getColumnIndexOrThrow("coverphoto");
      final int _cursorIndexOfInfluences = _cursor.getColumnIndexOrThrow("influences");
      final int _cursorIndexOfGalleryImages = _cursor.getColumnIndexOrThrow("gallery_images");
      final int _cursorIndexOfPreferredHourlyRate = _cursor.getColumnIndexOrThrow("preferred_hourly_rate");
      final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
      final int _cursorIndexOfAllroom = _cursor.getColumnIndexOrThrow("allroom");
      final int _cursorIndexOfIssupplier = _cursor.getColumnIndexOrThrow("issupplier");
      final int _cursorIndexOfOnboarded = _cursor.getColumnIndexOrThrow("onboarded");
      final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
      // The list is presized to the cursor's row count, so adding every row never needs to grow
      // it.
      final List<ProfileDetailsData> _result = new ArrayList<ProfileDetailsData>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one. The loop
      // ends when no rows remain and makes no passes for an empty table.
      while(_cursor.moveToNext()) {
        final ProfileDetailsData _item;
        final int _tmp_id;
        // _id is read with getInt, so on this side the key is held as a 32-bit int even though the
        // adapters bind it with bindLong.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpW_id;
        // For a NULL column, getString returns null, so each text property comes back null exactly
        // where the bind methods stored NULL.
        _tmpW_id = _cursor.getString(_cursorIndexOfW_id);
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
        final String _tmpArtist_typeid;
        _tmpArtist_typeid = _cursor.getString(_cursorIndexOfArtistTypeid);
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
        final int _tmpTheorder;
        // theorder is read as an int, and updatedate and createddate as longs, matching the
        // numeric binds in the adapters.
        _tmpTheorder = _cursor.getInt(_cursorIndexOfTheorder);
        final long _tmpUpdatedate;
        _tmpUpdatedate = _cursor.getLong(_cursorIndexOfUpdatedate);
        final long _tmpCreateddate;
        _tmpCreateddate = _cursor.getLong(_cursorIndexOfCreateddate);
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
        final String _tmpHirertype;
        _tmpHirertype = _cursor.getString(_cursorIndexOfHirertype);
        final String _tmpVenuename;
        _tmpVenuename = _cursor.getString(_cursorIndexOfVenuename);
        final String _tmpHirer_businessname;
        _tmpHirer_businessname = _cursor.getString(_cursorIndexOfHirerBusinessname);
        final String _tmpShowequipmentdisclaimer;
        _tmpShowequipmentdisclaimer = _cursor.getString(_cursorIndexOfShowequipmentdisclaimer);
        final String _tmpAllowaccountcredit;
        _tmpAllowaccountcredit = _cursor.getString(_cursorIndexOfAllowaccountcredit);
        final String _tmpNotification_preference_update;
        _tmpNotification_preference_update = _cursor.getString(_cursorIndexOfNotificationPreferenceUpdate);
        final String _tmpShowunderagedisclaimer;
        _tmpShowunderagedisclaimer = _cursor.getString(_cursorIndexOfShowunderagedisclaimer);
        final String _tmpTempo;
        _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
        final int _tmpEventcreatecount;
        // eventcreatecount is read with getInt into an int.
        _tmpEventcreatecount = _cursor.getInt(_cursorIndexOfEventcreatecount);
        final String _tmpMarked;
        _tmpMarked = _cursor.getString(_cursorIndexOfMarked);
        final String _tmpAvailability_update;
        _tmpAvailability_update = _cursor.getString(_cursorIndexOfAvailabilityUpdate);
        final String _tmpAllow_artist_reviews;
        _tmpAllow_artist_reviews = _cursor.getString(_cursorIndexOfAllowArtistReviews);
        final String _tmpCoverphoto;
        _tmpCoverphoto = _cursor.getString(_cursorIndexOfCoverphoto);
        final String _tmpInfluences;
        _tmpInfluences = _cursor.getString(_cursorIndexOfInfluences);
        final String _tmpGallery_images;
        _tmpGallery_images = _cursor.getString(_cursorIndexOfGalleryImages);
        final String _tmpPreferred_hourly_rate;
        _tmpPreferred_hourly_rate = _cursor.getString(_cursorIndexOfPreferredHourlyRate);
        final String _tmpPermission;
        _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
        final String _tmpAllroom;
        _tmpAllroom = _cursor.getString(_cursorIndexOfAllroom);
        final String _tmpIssupplier;
        _tmpIssupplier = _cursor.getString(_cursorIndexOfIssupplier);
        final String _tmpOnboarded;
        _tmpOnboarded = _cursor.getString(_cursorIndexOfOnboarded);
        final double _tmpBooking_fees;
        // booking_fees is read back as a double, the counterpart of bindDouble at insert and
        // update.
        _tmpBooking_fees = _cursor.getDouble(_cursorIndexOfBookingFees);
        // The 48 values are passed in table column order, which must match the constructor's
        // parameter order; swapping two String arguments would compile and quietly mix fields.
        _item = new ProfileDetailsData(_tmp_id,_tmpW_id,_tmpUserid,_tmpUserdeviceid,_tmpStagename,_tmpBirthdate,_tmpMobile,_tmpArtist_typeid,_tmpBio,_tmpGenreids,_tmpSuburbid,_tmpRegionid,_tmpPhoto,_tmpStateid,_tmpRegistered_business,_tmpBusiness_name,_tmpAbn,_tmpGst_registered,_tmpActive,_tmpTheorder,_tmpUpdatedate,_tmpCreateddate,_tmpStatename,_tmpRegionname,_tmpSuburbname,_tmpArtisttypename,_tmpGenrenames,_tmpHirertype,_tmpVenuename,_tmpHirer_businessname,_tmpShowequipmentdisclaimer,_tmpAllowaccountcredit,_tmpNotification_preference_update,_tmpShowunderagedisclaimer,_tmpTempo,_tmpEventcreatecount,_tmpMarked,_tmpAvailability_update,_tmpAllow_artist_reviews,_tmpCoverphoto,_tmpInfluences,_tmpGallery_images,_tmpPreferred_hourly_rate,_tmpPermission,_tmpAllroom,_tmpIssupplier,_tmpOnboarded,_tmpBooking_fees);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the query object is released, and both run whether the loop
      // finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose userid equals the argument, possibly several, as a new list; no match
   * gives an empty list. A null argument is bound as NULL and, because userid = NULL is never
   * true, also returns an empty list.
   */
  @Override
  public List<ProfileDetailsData> getDetailById(String user_id) {
    final String _sql = "SELECT * FROM ProfileDetailsData where userid = ?";
    // The pool object is sized for one argument, matching the single question mark in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binding happens before the query runs. __db.query reads the bound value, so the value must
    // be in place first.
    int _argIndex = 1;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    // The cursor holds only rows that passed the userid filter.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The column lookups repeat the ones in getAllDetails and throw the same way if a column is
      // absent.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfW_id = _cursor.getColumnIndexOrThrow("w_id");
      final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfUserdeviceid = _cursor.getColumnIndexOrThrow("userdeviceid");
      final int _cursorIndexOfStagename = _cursor.getColumnIndexOrThrow("stagename");
      final int _cursorIndexOfBirthdate = _cursor.getColumnIndexOrThrow("birthdate");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfArtistTypeid = _cursor.getColumnIndexOrThrow("artist_typeid");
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
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreateddate = _cursor.getColumnIndexOrThrow("createddate");
      final int _cursorIndexOfStatename = _cursor.getColumnIndexOrThrow("statename");
      final int _cursorIndexOfRegionname = _cursor.getColumnIndexOrThrow("regionname");
      final int _cursorIndexOfSuburbname = _cursor.getColumnIndexOrThrow("suburbname");
      final int _cursorIndexOfArtisttypename = _cursor.getColumnIndexOrThrow("artisttypename");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfHirertype = _cursor.getColumnIndexOrThrow("hirertype");
      final int _cursorIndexOfVenuename = _cursor.getColumnIndexOrThrow("venuename");
      final int _cursorIndexOfHirerBusinessname = _cursor.getColumnIndexOrThrow("hirer_businessname");
      final int _cursorIndexOfShowequipmentdisclaimer = _cursor.getColumnIndexOrThrow("showequipmentdisclaimer");
      final int _cursorIndexOfAllowaccountcredit = _cursor.getColumnIndexOrThrow("allowaccountcredit");
      final int _cursorIndexOfNotificationPreferenceUpdate = _cursor.getColumnIndexOrThrow("notification_preference_update");
      final int _cursorIndexOfShowunderagedisclaimer = _cursor.getColumnIndexOrThrow("showunderagedisclaimer");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfEventcreatecount = _cursor.getColumnIndexOrThrow("eventcreatecount");
      final int _cursorIndexOfMarked = _cursor.getColumnIndexOrThrow("marked");
      final int _cursorIndexOfAvailabilityUpdate = _cursor.getColumnIndexOrThrow("availability_update");
      final int _cursorIndexOfAllowArtistReviews = _cursor.getColumnIndexOrThrow("allow_artist_reviews");
      final int _cursorIndexOfCoverphoto = _cursor.getColumnIndexOrThrow("coverphoto");
      final int _cursorIndexOfInfluences = _cursor.getColumnIndexOrThrow("influences");
      final int _cursorIndexOfGalleryImages = _cursor.getColumnIndexOrThrow("gallery_images");
      final int _cursorIndexOfPreferredHourlyRate = _cursor.getColumnIndexOrThrow("preferred_hourly_rate");
      final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
      final int _cursorIndexOfAllroom = _cursor.getColumnIndexOrThrow("allroom");
      final int _cursorIndexOfIssupplier = _cursor.getColumnIndexOrThrow("issupplier");
      final int _cursorIndexOfOnboarded = _cursor.getColumnIndexOrThrow("onboarded");
      final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
      // Presized to the number of matching rows.
      final List<ProfileDetailsData> _result = new ArrayList<ProfileDetailsData>(_cursor.getCount());
      // Each matching row becomes one ProfileDetailsData, in the cursor's order.
      while(_cursor.moveToNext()) {
        final ProfileDetailsData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpW_id;
        _tmpW_id = _cursor.getString(_cursorIndexOfW_id);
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
        final String _tmpArtist_typeid;
        _tmpArtist_typeid = _cursor.getString(_cursorIndexOfArtistTypeid);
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
        final int _tmpTheorder;
        _tmpTheorder = _cursor.getInt(_cursorIndexOfTheorder);
        final long _tmpUpdatedate;
        _tmpUpdatedate = _cursor.getLong(_cursorIndexOfUpdatedate);
        final long _tmpCreateddate;
        _tmpCreateddate = _cursor.getLong(_cursorIndexOfCreateddate);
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
        final String _tmpHirertype;
        _tmpHirertype = _cursor.getString(_cursorIndexOfHirertype);
        final String _tmpVenuename;
        _tmpVenuename = _cursor.getString(_cursorIndexOfVenuename);
        final String _tmpHirer_businessname;
        _tmpHirer_businessname = _cursor.getString(_cursorIndexOfHirerBusinessname);
        final String _tmpShowequipmentdisclaimer;
        _tmpShowequipmentdisclaimer = _cursor.getString(_cursorIndexOfShowequipmentdisclaimer);
        final String _tmpAllowaccountcredit;
        _tmpAllowaccountcredit = _cursor.getString(_cursorIndexOfAllowaccountcredit);
        final String _tmpNotification_preference_update;
        _tmpNotification_preference_update = _cursor.getString(_cursorIndexOfNotificationPreferenceUpdate);
        final String _tmpShowunderagedisclaimer;
        _tmpShowunderagedisclaimer = _cursor.getString(_cursorIndexOfShowunderagedisclaimer);
        final String _tmpTempo;
        _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
        final int _tmpEventcreatecount;
        _tmpEventcreatecount = _cursor.getInt(_cursorIndexOfEventcreatecount);
        final String _tmpMarked;
        _tmpMarked = _cursor.getString(_cursorIndexOfMarked);
        final String _tmpAvailability_update;
        _tmpAvailability_update = _cursor.getString(_cursorIndexOfAvailabilityUpdate);
        final String _tmpAllow_artist_reviews;
        _tmpAllow_artist_reviews = _cursor.getString(_cursorIndexOfAllowArtistReviews);
        final String _tmpCoverphoto;
        _tmpCoverphoto = _cursor.getString(_cursorIndexOfCoverphoto);
        final String _tmpInfluences;
        _tmpInfluences = _cursor.getString(_cursorIndexOfInfluences);
        final String _tmpGallery_images;
        _tmpGallery_images = _cursor.getString(_cursorIndexOfGalleryImages);
        final String _tmpPreferred_hourly_rate;
        _tmpPreferred_hourly_rate = _cursor.getString(_cursorIndexOfPreferredHourlyRate);
        final String _tmpPermission;
        _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
        final String _tmpAllroom;
        _tmpAllroom = _cursor.getString(_cursorIndexOfAllroom);
        final String _tmpIssupplier;
        _tmpIssupplier = _cursor.getString(_cursorIndexOfIssupplier);
        final String _tmpOnboarded;
        _tmpOnboarded = _cursor.getString(_cursorIndexOfOnboarded);
        final double _tmpBooking_fees;
        _tmpBooking_fees = _cursor.getDouble(_cursorIndexOfBookingFees);
        // The same 48-argument constructor call as in getAllDetails, with the same ordering rule.
        _item = new ProfileDetailsData(_tmp_id,_tmpW_id,_tmpUserid,_tmpUserdeviceid,_tmpStagename,_tmpBirthdate,_tmpMobile,_tmpArtist_typeid,_tmpBio,_tmpGenreids,_tmpSuburbid,_tmpRegionid,_tmpPhoto,_tmpStateid,_tmpRegistered_business,_tmpBusiness_name,_tmpAbn,_tmpGst_registered,_tmpActive,_tmpTheorder,_tmpUpdatedate,_tmpCreateddate,_tmpStatename,_tmpRegionname,_tmpSuburbname,_tmpArtisttypename,_tmpGenrenames,_tmpHirertype,_tmpVenuename,_tmpHirer_businessname,_tmpShowequipmentdisclaimer,_tmpAllowaccountcredit,_tmpNotification_preference_update,_tmpShowunderagedisclaimer,_tmpTempo,_tmpEventcreatecount,_tmpMarked,_tmpAvailability_update,_tmpAllow_artist_reviews,_tmpCoverphoto,_tmpInfluences,_tmpGallery_images,_tmpPreferred_hourly_rate,_tmpPermission,_tmpAllroom,_tmpIssupplier,_tmpOnboarded,_tmpBooking_fees);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to its pool, even when mapping fails.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up by w_id and returns at most one entity. If several rows share the w_id, only the
   * first row the cursor returns is mapped. With no match the result is null, so callers must
   * check for null.
   */
  @Override
  public ProfileDetailsData getById(String id) {
    final String _sql = "SELECT * FROM ProfileDetailsData where w_id = ?";
    // One argument slot, for the w_id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, matches nothing and leads to a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved before any row is read, so a missing column throws even when
      // no row matches.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfW_id = _cursor.getColumnIndexOrThrow("w_id");
      final int _cursorIndexOfUserid = _cursor.getColumnIndexOrThrow("userid");
      final int _cursorIndexOfUserdeviceid = _cursor.getColumnIndexOrThrow("userdeviceid");
      final int _cursorIndexOfStagename = _cursor.getColumnIndexOrThrow("stagename");
      final int _cursorIndexOfBirthdate = _cursor.getColumnIndexOrThrow("birthdate");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfArtistTypeid = _cursor.getColumnIndexOrThrow("artist_typeid");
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
      final int _cursorIndexOfTheorder = _cursor.getColumnIndexOrThrow("theorder");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updatedate");
      final int _cursorIndexOfCreateddate = _cursor.getColumnIndexOrThrow("createddate");
      final int _cursorIndexOfStatename = _cursor.getColumnIndexOrThrow("statename");
      final int _cursorIndexOfRegionname = _cursor.getColumnIndexOrThrow("regionname");
      final int _cursorIndexOfSuburbname = _cursor.getColumnIndexOrThrow("suburbname");
      final int _cursorIndexOfArtisttypename = _cursor.getColumnIndexOrThrow("artisttypename");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfHirertype = _cursor.getColumnIndexOrThrow("hirertype");
      final int _cursorIndexOfVenuename = _cursor.getColumnIndexOrThrow("venuename");
      final int _cursorIndexOfHirerBusinessname = _cursor.getColumnIndexOrThrow("hirer_businessname");
      final int _cursorIndexOfShowequipmentdisclaimer = _cursor.getColumnIndexOrThrow("showequipmentdisclaimer");
      final int _cursorIndexOfAllowaccountcredit = _cursor.getColumnIndexOrThrow("allowaccountcredit");
      final int _cursorIndexOfNotificationPreferenceUpdate = _cursor.getColumnIndexOrThrow("notification_preference_update");
      final int _cursorIndexOfShowunderagedisclaimer = _cursor.getColumnIndexOrThrow("showunderagedisclaimer");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfEventcreatecount = _cursor.getColumnIndexOrThrow("eventcreatecount");
      final int _cursorIndexOfMarked = _cursor.getColumnIndexOrThrow("marked");
      final int _cursorIndexOfAvailabilityUpdate = _cursor.getColumnIndexOrThrow("availability_update");
      final int _cursorIndexOfAllowArtistReviews = _cursor.getColumnIndexOrThrow("allow_artist_reviews");
      final int _cursorIndexOfCoverphoto = _cursor.getColumnIndexOrThrow("coverphoto");
      final int _cursorIndexOfInfluences = _cursor.getColumnIndexOrThrow("influences");
      final int _cursorIndexOfGalleryImages = _cursor.getColumnIndexOrThrow("gallery_images");
      final int _cursorIndexOfPreferredHourlyRate = _cursor.getColumnIndexOrThrow("preferred_hourly_rate");
      final int _cursorIndexOfPermission = _cursor.getColumnIndexOrThrow("permission");
      final int _cursorIndexOfAllroom = _cursor.getColumnIndexOrThrow("allroom");
      final int _cursorIndexOfIssupplier = _cursor.getColumnIndexOrThrow("issupplier");
      final int _cursorIndexOfOnboarded = _cursor.getColumnIndexOrThrow("onboarded");
      final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
      // Declared final and assigned exactly once, in either the found branch or the null branch.
      final ProfileDetailsData _result;
      // moveToFirst returns false for an empty result and sends control to the null branch. Rows
      // after the first are never read.
      if(_cursor.moveToFirst()) {
        final int _tmp_id;
        // _id is read as an int, as in the list queries.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpW_id;
        _tmpW_id = _cursor.getString(_cursorIndexOfW_id);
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
        final String _tmpArtist_typeid;
        _tmpArtist_typeid = _cursor.getString(_cursorIndexOfArtistTypeid);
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
        final int _tmpTheorder;
        _tmpTheorder = _cursor.getInt(_cursorIndexOfTheorder);
        final long _tmpUpdatedate;
        _tmpUpdatedate = _cursor.getLong(_cursorIndexOfUpdatedate);
        final long _tmpCreateddate;
        _tmpCreateddate = _cursor.getLong(_cursorIndexOfCreateddate);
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
        final String _tmpHirertype;
        _tmpHirertype = _cursor.getString(_cursorIndexOfHirertype);
        final String _tmpVenuename;
        _tmpVenuename = _cursor.getString(_cursorIndexOfVenuename);
        final String _tmpHirer_businessname;
        _tmpHirer_businessname = _cursor.getString(_cursorIndexOfHirerBusinessname);
        final String _tmpShowequipmentdisclaimer;
        _tmpShowequipmentdisclaimer = _cursor.getString(_cursorIndexOfShowequipmentdisclaimer);
        final String _tmpAllowaccountcredit;
        _tmpAllowaccountcredit = _cursor.getString(_cursorIndexOfAllowaccountcredit);
        final String _tmpNotification_preference_update;
        _tmpNotification_preference_update = _cursor.getString(_cursorIndexOfNotificationPreferenceUpdate);
        final String _tmpShowunderagedisclaimer;
        _tmpShowunderagedisclaimer = _cursor.getString(_cursorIndexOfShowunderagedisclaimer);
        final String _tmpTempo;
        _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
        final int _tmpEventcreatecount;
        _tmpEventcreatecount = _cursor.getInt(_cursorIndexOfEventcreatecount);
        final String _tmpMarked;
        _tmpMarked = _cursor.getString(_cursorIndexOfMarked);
        final String _tmpAvailability_update;
        _tmpAvailability_update = _cursor.getString(_cursorIndexOfAvailabilityUpdate);
        final String _tmpAllow_artist_reviews;
        _tmpAllow_artist_reviews = _cursor.getString(_cursorIndexOfAllowArtistReviews);
        final String _tmpCoverphoto;
        _tmpCoverphoto = _cursor.getString(_cursorIndexOfCoverphoto);
        final String _tmpInfluences;
        _tmpInfluences = _cursor.getString(_cursorIndexOfInfluences);
        final String _tmpGallery_images;
        _tmpGallery_images = _cursor.getString(_cursorIndexOfGalleryImages);
        final String _tmpPreferred_hourly_rate;
        _tmpPreferred_hourly_rate = _cursor.getString(_cursorIndexOfPreferredHourlyRate);
        final String _tmpPermission;
        _tmpPermission = _cursor.getString(_cursorIndexOfPermission);
        final String _tmpAllroom;
        _tmpAllroom = _cursor.getString(_cursorIndexOfAllroom);
        final String _tmpIssupplier;
        _tmpIssupplier = _cursor.getString(_cursorIndexOfIssupplier);
        final String _tmpOnboarded;
        _tmpOnboarded = _cursor.getString(_cursorIndexOfOnboarded);
        final double _tmpBooking_fees;
        _tmpBooking_fees = _cursor.getDouble(_cursorIndexOfBookingFees);
        // Builds the single entity with the same column-ordered constructor call used by the list
        // queries.
        _result = new ProfileDetailsData(_tmp_id,_tmpW_id,_tmpUserid,_tmpUserdeviceid,_tmpStagename,_tmpBirthdate,_tmpMobile,_tmpArtist_typeid,_tmpBio,_tmpGenreids,_tmpSuburbid,_tmpRegionid,_tmpPhoto,_tmpStateid,_tmpRegistered_business,_tmpBusiness_name,_tmpAbn,_tmpGst_registered,_tmpActive,_tmpTheorder,_tmpUpdatedate,_tmpCreateddate,_tmpStatename,_tmpRegionname,_tmpSuburbname,_tmpArtisttypename,_tmpGenrenames,_tmpHirertype,_tmpVenuename,_tmpHirer_businessname,_tmpShowequipmentdisclaimer,_tmpAllowaccountcredit,_tmpNotification_preference_update,_tmpShowunderagedisclaimer,_tmpTempo,_tmpEventcreatecount,_tmpMarked,_tmpAvailability_update,_tmpAllow_artist_reviews,_tmpCoverphoto,_tmpInfluences,_tmpGallery_images,_tmpPreferred_hourly_rate,_tmpPermission,_tmpAllroom,_tmpIssupplier,_tmpOnboarded,_tmpBooking_fees);
      } else {
        // No row had this w_id, including the case where the id was null, so null is returned
        // instead of an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every path, including the null result and any exception thrown while
      // reading columns.
      _cursor.close();
      _statement.release();
    }
  }
}
