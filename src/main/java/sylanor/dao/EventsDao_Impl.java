package sylanor.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.EventData;
import java.util.List;

/**
 * Room implementation of EventsDao: insert and update adapters for EventData
 * rows, prepared delete statements, and a bulk insert run inside a transaction.
 */
public final class EventsDao_Impl implements EventsDao {
  /**
   * This database owns every statement below and the transaction opened in insertAll.
   */
  private final RoomDatabase __db;

  /**
   * insertAll writes rows through this adapter. Its query text is fixed, so the statement can be
   * compiled once and reused.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEventData;

  /**
   * This adapter updates rows by `_id`; every column is written, not only the changed ones.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEventData;

  /**
   * This delete statement takes one bound eventId per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletebyEventid;

  /**
   * This delete statement takes one bound profileid per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletebyProfileId;

  /**
   * This statement takes no parameters and deletes all rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Each adapter and statement is built against the same database, so all of them share its
   * connection and transaction state.
   */
  public EventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion binder: it fills the 63 placeholders of the INSERT OR REPLACE query from one
    // EventData.
    this.__insertionAdapterOfEventData = new EntityInsertionAdapter<sylanor.data.EventData>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, sylanor.data.EventData value) {
        // Indexes 1 to 63 follow the column list in createQuery one for one. Adding, removing or
        // reordering a column means changing the query and every bind call together; otherwise
        // values land in the wrong columns without any error.
        stmt.bindLong(1, value.get_id());
        // Each nullable String field binds SQL NULL explicitly, because a null cannot be passed to
        // bindString.
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        if (value.getProfileid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfileid());
        }
        if (value.getEventname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventname());
        }
        // Dates and times are bound as numbers with no null branch, so these columns are never
        // written as NULL by this adapter.
        stmt.bindLong(5, value.getStartDate());
        stmt.bindLong(6, value.getEndDate());
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getEndTime());
        stmt.bindLong(9, value.getSetUpTime());
        if (value.getVenueName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVenueName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlace());
        }
        if (value.getEventTypesIds() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEventTypesIds());
        }
        if (value.getEventTypeAge() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEventTypeAge());
        }
        if (value.getEventTypeOtherText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEventTypeOtherText());
        }
        if (value.getEventtypeadditionaldetails() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEventtypeadditionaldetails());
        }
        if (value.getArtistTypesIds() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getArtistTypesIds());
        }
        if (value.getGenresIds() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGenresIds());
        }
        if (value.getArrivalpointinstruction() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getArrivalpointinstruction());
        }
        if (value.getWhototalktoinstruction() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWhototalktoinstruction());
        }
        if (value.getLoadingpointinstruction() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLoadingpointinstruction());
        }
        if (value.getOtherinstruction() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOtherinstruction());
        }
        if (value.getEventbudget() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEventbudget());
        }
        if (value.getPasystem() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPasystem());
        }
        if (value.getMicrophone() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMicrophone());
        }
        if (value.getMicrophonecount() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMicrophonecount());
        }
        if (value.getDjdeck() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDjdeck());
        }
        if (value.getDjdeckmodel() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDjdeckmodel());
        }
        if (value.getEquipments() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEquipments());
        }
        if (value.getCardid() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCardid());
        }
        // createDate and updateDate, like the fields at 5 to 9, are bound as numbers with no null
        // branch.
        stmt.bindLong(31, value.getCreateDate());
        stmt.bindLong(32, value.getUpdateDate());
        if (value.getActive() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getActive());
        }
        if (value.getDeleted() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDeleted());
        }
        if (value.getEventtypenames() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getEventtypenames());
        }
        if (value.getArtisttypenames() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getArtisttypenames());
        }
        if (value.getGenrenames() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getGenrenames());
        }
        if (value.getStrStartTime() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getStrStartTime());
        }
        if (value.getStrEndTime() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getStrEndTime());
        }
        if (value.getStrStartDate() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getStrStartDate());
        }
        if (value.getStrEndDate() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getStrEndDate());
        }
        if (value.getStrSetUpTime() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getStrSetUpTime());
        }
        if (value.getBooked() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getBooked());
        }
        if (value.getBookedoffers() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getBookedoffers());
        }
        if (value.getEventbookedby() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getEventbookedby());
        }
        if (value.getOfferscount() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getOfferscount());
        }
        if (value.getInterestcount() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getInterestcount());
        }
        if (value.getRecurring() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getRecurring());
        }
        if (value.getRecurringtype() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getRecurringtype());
        }
        if (value.getRecurringno() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getRecurringno());
        }
        if (value.getRecurringid() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getRecurringid());
        }
        if (value.getTempo() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getTempo());
        }
        if (value.getVibe() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getVibe());
        }
        if (value.getParkinginstruction() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getParkinginstruction());
        }
        if (value.getArtistequipmentrequired() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getArtistequipmentrequired());
        }
        if (value.getEquipmentimages() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getEquipmentimages());
        }
        if (value.getMixer() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getMixer());
        }
        if (value.getArtistavailable() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getArtistavailable());
        }
        if (value.getPaymenttype() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getPaymenttype());
        }
        if (value.getRoomname() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getRoomname());
        }
        if (value.getEventkind() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getEventkind());
        }
        if (value.getSupplierbrief() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getSupplierbrief());
        }
        // booking_fees is the 63rd and last parameter. It is bound as a floating-point value with
        // no null branch.
        stmt.bindDouble(63, value.getBooking_fees());
      }

      @Override
      public String createQuery() {
        // The `_id` placeholder is wrapped in nullif(?, 0), so an entity whose _id is 0 is written
        // with NULL there, which lets SQLite assign a new rowid when `_id` is the integer primary
        // key; any non-zero _id is stored as given. INSERT OR REPLACE means that when a row
        // clashes on a primary or unique key, the old row is deleted and the new one takes its
        // place, so inserting a known _id overwrites the whole row rather than failing.
        return "INSERT OR REPLACE INTO `EventData`(`_id`,`eventId`,`profileid`,`eventname`,`startDate`,`endDate`,`startTime`,`endTime`,`setUpTime`,`venueName`,`address`,`place`,`eventTypesIds`,`eventTypeAge`,`eventTypeOtherText`,`eventtypeadditionaldetails`,`artistTypesIds`,`genresIds`,`arrivalpointinstruction`,`whototalktoinstruction`,`loadingpointinstruction`,`otherinstruction`,`eventbudget`,`pasystem`,`microphone`,`microphonecount`,`djdeck`,`djdeckmodel`,`equipments`,`cardid`,`createDate`,`updateDate`,`active`,`deleted`,`eventtypenames`,`artisttypenames`,`genrenames`,`strStartTime`,`strEndTime`,`strStartDate`,`strEndDate`,`strSetUpTime`,`booked`,`bookedoffers`,`eventbookedby`,`offerscount`,`interestcount`,`recurring`,`recurringtype`,`recurringno`,`recurringid`,`tempo`,`vibe`,`parkinginstruction`,`artistequipmentrequired`,`equipmentimages`,`mixer`,`artistavailable`,`paymenttype`,`roomname`,`eventkind`,`supplierbrief`,`booking_fees`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The update binder: it rewrites every column of the row whose _id matches the entity.
    this.__updateAdapterOfEventData = new EntityDeletionOrUpdateAdapter<sylanor.data.EventData>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, sylanor.data.EventData value) {
        // The SET values use the same order and null handling as the insertion binder, with
        // parameters 1 to 63 in column order.
        stmt.bindLong(1, value.get_id());
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        if (value.getProfileid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfileid());
        }
        if (value.getEventname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventname());
        }
        stmt.bindLong(5, value.getStartDate());
        stmt.bindLong(6, value.getEndDate());
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getEndTime());
        stmt.bindLong(9, value.getSetUpTime());
        if (value.getVenueName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVenueName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlace());
        }
        if (value.getEventTypesIds() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEventTypesIds());
        }
        if (value.getEventTypeAge() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEventTypeAge());
        }
        if (value.getEventTypeOtherText() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEventTypeOtherText());
        }
        if (value.getEventtypeadditionaldetails() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEventtypeadditionaldetails());
        }
        if (value.getArtistTypesIds() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getArtistTypesIds());
        }
        if (value.getGenresIds() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGenresIds());
        }
        if (value.getArrivalpointinstruction() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getArrivalpointinstruction());
        }
        if (value.getWhototalktoinstruction() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWhototalktoinstruction());
        }
        if (value.getLoadingpointinstruction() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLoadingpointinstruction());
        }
        if (value.getOtherinstruction() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOtherinstruction());
        }
        if (value.getEventbudget() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEventbudget());
        }
        if (value.getPasystem() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPasystem());
        }
        if (value.getMicrophone() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getMicrophone());
        }
        if (value.getMicrophonecount() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMicrophonecount());
        }
        if (value.getDjdeck() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDjdeck());
        }
        if (value.getDjdeckmodel() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDjdeckmodel());
        }
        if (value.getEquipments() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEquipments());
        }
        if (value.getCardid() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCardid());
        }
        stmt.bindLong(31, value.getCreateDate());
        stmt.bindLong(32, value.getUpdateDate());
        if (value.getActive() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getActive());
        }
        if (value.getDeleted() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDeleted());
        }
        if (value.getEventtypenames() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getEventtypenames());
        }
        if (value.getArtisttypenames() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getArtisttypenames());
        }
        if (value.getGenrenames() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getGenrenames());
        }
        if (value.getStrStartTime() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getStrStartTime());
        }
        if (value.getStrEndTime() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getStrEndTime());
        }
        if (value.getStrStartDate() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getStrStartDate());
        }
        if (value.getStrEndDate() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getStrEndDate());
        }
        if (value.getStrSetUpTime() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getStrSetUpTime());
        }
        if (value.getBooked() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getBooked());
        }
        if (value.getBookedoffers() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getBookedoffers());
        }
        if (value.getEventbookedby() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getEventbookedby());
        }
        if (value.getOfferscount() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getOfferscount());
        }
        if (value.getInterestcount() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getInterestcount());
        }
        if (value.getRecurring() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getRecurring());
        }
        if (value.getRecurringtype() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getRecurringtype());
        }
        if (value.getRecurringno() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getRecurringno());
        }
        if (value.getRecurringid() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getRecurringid());
        }
        if (value.getTempo() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getTempo());
        }
        if (value.getVibe() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getVibe());
        }
        if (value.getParkinginstruction() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getParkinginstruction());
        }
        if (value.getArtistequipmentrequired() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getArtistequipmentrequired());
        }
        if (value.getEquipmentimages() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getEquipmentimages());
        }
        if (value.getMixer() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getMixer());
        }
        if (value.getArtistavailable() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getArtistavailable());
        }
        if (value.getPaymenttype() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getPaymenttype());
        }
        if (value.getRoomname() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getRoomname());
        }
        if (value.getEventkind() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getEventkind());
        }
        if (value.getSupplierbrief() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getSupplierbrief());
        }
        stmt.bindDouble(63, value.getBooking_fees());
        // Parameter 64 fills the WHERE clause and repeats the _id bound at parameter 1. The update
        // therefore targets the row with the entity's own _id and leaves that key unchanged. If no
        // row has that _id, the statement changes nothing.
        stmt.bindLong(64, value.get_id());
      }

      @Override
      public String createQuery() {
        // There are 63 SET placeholders plus one in WHERE, for 64 parameters in all, matching the
        // bind method above. With OR ABORT, a constraint violation undoes only this statement and
        // raises an error instead of replacing other rows.
        return "UPDATE OR ABORT `EventData` SET `_id` = ?,`eventId` = ?,`profileid` = ?,`eventname` = ?,`startDate` = ?,`endDate` = ?,`startTime` = ?,`endTime` = ?,`setUpTime` = ?,`venueName` = ?,`address` = ?,`place` = ?,`eventTypesIds` = ?,`eventTypeAge` = ?,`eventTypeOtherText` = ?,`eventtypeadditionaldetails` = ?,`artistTypesIds` = ?,`genresIds` = ?,`arrivalpointinstruction` = ?,`whototalktoinstruction` = ?,`loadingpointinstruction` = ?,`otherinstruction` = ?,`eventbudget` = ?,`pasystem` = ?,`microphone` = ?,`microphonecount` = ?,`djdeck` = ?,`djdeckmodel` = ?,`equipments` = ?,`cardid` = ?,`createDate` = ?,`updateDate` = ?,`active` = ?,`deleted` = ?,`eventtypenames` = ?,`artisttypenames` = ?,`genrenames` = ?,`strStartTime` = ?,`strEndTime` = ?,`strStartDate` = ?,`strEndDate` = ?,`strSetUpTime` = ?,`booked` = ?,`bookedoffers` = ?,`eventbookedby` = ?,`offerscount` = ?,`interestcount` = ?,`recurring` = ?,`recurringtype` = ?,`recurringno` = ?,`recurringid` = ?,`tempo` = ?,`vibe` = ?,`parkinginstruction` = ?,`artistequipmentrequired` = ?,`equipmentimages` = ?,`mixer` = ?,`artistavailable` = ?,`paymenttype` = ?,`roomname` = ?,`eventkind` = ?,`supplierbrief` = ?,`booking_fees` = ? WHERE `_id` = ?";
      }
    };
    // This is a compiled statement that is reused across calls, with a new eventId bound each
    // time. Rows whose eventId is NULL never match `= ?`, whatever value is bound, so they are not
    // deleted here.
    this.__preparedStmtOfDeletebyEventid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM EventData where eventId = ?";
        return _query;
      }
    };
    // This removes every event row for one profileid in a single statement. Rows with a NULL
    // profileid never match.
    this.__preparedStmtOfDeletebyProfileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM EventData where profileid = ?";
        return _query;
      }
    };
    // This empties the table but keeps its schema.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM EventData";
        return _query;
      }
    };
  }

  /**
   * This writes a batch of events atomically; see the transaction steps below for commit and
   * rollback behaviour.
   */
  @Override
  public void insertAll(final List<EventData> eventDatas) {
    // The whole list is written inside one transaction, so either every row lands or, if any
    // insert throws, none do.
    __db.beginTransaction();
    try {
      // Every element is bound and executed in list order through the one compiled statement.
      // Because of OR REPLACE, a later element that shares an _id with an earlier one overwrites
      // it, and the last one wins. An empty list writes nothing and commits an empty transaction.
      __insertionAdapterOfEventData.insert(eventDatas);
      // This only marks the transaction for commit. Without it, endTransaction rolls back
      // everything inserted above.
      __db.setTransactionSuccessful();
    } finally {
      // This sits in finally so the transaction is always closed, even when an insert throws. In
      // that case the success mark was never set, so the work rolls back and the exception still
      // propagates to the caller.
      __db.endTransaction();
    }
  }
}
