/*
 * Stores EventData objects as rows of the EventData SQLite table through Room and reads them back.
 * The constructor builds the write machinery once: an insert-or-replace adapter, an update adapter
 * keyed on _id, and three reusable DELETE statements. Each write method runs inside its own
 * transaction, which commits only when setTransactionSuccessful was reached. Each read acquires a
 * pooled RoomSQLiteQuery, binds its arguments, finds column indexes by name, and copies all 63
 * columns of each row into a new EventData. The cursor is then closed and the query released in a
 * finally block. List reads return an empty list when nothing matches; the single-row reads return
 * null.
 */
package sylanor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.EventData;
import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of EventsDao: insert and update adapters for EventData
 * rows, prepared delete statements, and a bulk insert run inside a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl implements EventsDao {
  // The one database handle all SQL in this class runs through. The adapters and shared statements
  // are built against it. The write methods call beginTransaction and endTransaction on it, so a
  // write made while the caller already holds a transaction on the same database nests inside that
  // outer transaction.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the code that copies one EventData into its 63
  // placeholders. insertAll is the only method that uses it, passing a whole list so that every
  // element goes through the same bind routine.
  private final EntityInsertionAdapter __insertionAdapterOfEventData;

  // Holds the UPDATE text and the bind routine that fills 63 SET values plus one WHERE value.
  // updaterow is its only user. It returns how many rows changed, which lets callers tell whether
  // the _id they passed matched anything.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEventData;

  // Reusable DELETE filtered on eventId. deletebyEventid checks it out, binds the single argument,
  // runs it and hands it back. The statement object is kept for the life of this instance.
  private final SharedSQLiteStatement __preparedStmtOfDeletebyEventid;

  // Reusable DELETE filtered on profileid, used only by deletebyProfileId with the same acquire,
  // bind, execute and release sequence as the eventId delete.
  private final SharedSQLiteStatement __preparedStmtOfDeletebyProfileId;

  // Reusable DELETE with no WHERE clause, used only by nukeTable. It has no placeholders, so
  // nothing is bound before it runs.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // No SQL executes here. The constructor only creates the objects that carry each statement's
  // text and binding code, so building an instance costs little. Database errors, such as a
  // missing column, surface later, when a method first runs one of these statements.
  public EventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter. The adapter calls bind once per entity on a statement compiled
    // from createQuery, so the index used in each bind call below must match the column's position
    // in that INSERT column list.
    this.__insertionAdapterOfEventData = new EntityInsertionAdapter<sylanor.data.EventData>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, sylanor.data.EventData value) {
        // Placeholder 1 feeds nullif(?, 0) in the INSERT, so an id of 0 is written as NULL. For an
        // integer primary key, SQLite then assigns a fresh row id. For example, get_id() returning
        // 0 gives a new row, while get_id() returning 17 inserts row 17, or replaces it if it
        // already exists.
        stmt.bindLong(1, value.get_id());
        // Each nullable text column gets this null check because Android's bindString throws
        // IllegalArgumentException on a null value. bindNull writes SQL NULL instead, which the
        // read methods turn back into a Java null.
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          // Index 2 is eventId, the column that deletebyEventid and getEventsById match on. A null
          // here leaves the row unreachable through those two calls, because eventId = ? never
          // matches NULL.
          stmt.bindString(2, value.getEventId());
        }
        if (value.getProfileid() == null) {
          stmt.bindNull(3);
        } else {
          // Index 3 is profileid, the filter used by most of the read methods and by
          // deletebyProfileId. A row written with a null profile is returned only by getAllEvents,
          // getEventsByRecurringId and getEventsDate, which do not filter on it.
          stmt.bindString(3, value.getProfileid());
        }
        if (value.getEventname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventname());
        }
        // Slots 5 through 9 hold the start date, end date, start time, end time and setup time.
        // They are bound with bindLong and have no null branch, so these columns always receive a
        // number, and 0 is stored as 0, not as NULL.
        stmt.bindLong(5, value.getStartDate());
        stmt.bindLong(6, value.getEndDate());
        // startTime and endTime are plain long values. getFutureEventsByProfileId compares endTime
        // against a caller-supplied long with >=, so the unit written here must be the one its
        // callers pass.
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getEndTime());
        // Slot 9 is the last of the numeric time slots. The text columns resume at slot 10.
        // Inserting a column in this stretch would shift every later index and require the same
        // shift in the INSERT column list.
        stmt.bindLong(9, value.getSetUpTime());
        if (value.getVenueName() == null) {
          stmt.bindNull(10);
        } else {
          // From slot 10 onward, most values are text. Each follows the same pattern: bindNull
          // when the getter returns null, bindString otherwise, keyed to the column's position in
          // createQuery.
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
          // eventTypesIds is stored as a single string, not as a separate table. Whatever list
          // format the caller builds is written verbatim, and the reads return it unchanged.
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
          // artistTypesIds, slot 17, is the column that getNonDJEventByProfileId and
          // getDJEventByProfileId test with LIKE '%"6"%'. The exact text written here therefore
          // decides which of those two reads can return the row.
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
          // eventbudget is bound as text. Any SQL comparison or ORDER BY on it would compare
          // strings, not numbers; for example, '100' sorts before '90'.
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
          // microphonecount is stored as text like the other counts. It is written exactly as the
          // getter returns it, with no parsing or validation.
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
          // cardid is slot 30, the last text column before the two numeric timestamps. It is
          // written only when non-null, like every other text field.
          stmt.bindString(30, value.getCardid());
        }
        // Slots 31 and 32 are the create and update timestamps, bound as longs with no null
        // branch. The two single-event lookups by profile order by createDate descending, so the
        // value written here decides which row they return first.
        stmt.bindLong(31, value.getCreateDate());
        stmt.bindLong(32, value.getUpdateDate());
        if (value.getActive() == null) {
          stmt.bindNull(33);
        } else {
          // active and deleted, slots 33 and 34, are stored as text, not integers. The reads in
          // this class filter on neither, so rows flagged deleted still appear in every query
          // result.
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
          // Slots 35 to 37 hold display names alongside the id strings in slots 13, 17 and 18.
          // They are written independently, so keeping names and ids in step is up to the code
          // that fills EventData.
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
          // Slots 38 to 42 hold preformatted time and date strings in the order start time, end
          // time, start date, end date, setup time. This matches the order of those columns in the
          // INSERT list.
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
          // booked, slot 43, is compared with the literal 'N' in several reads. SQLite's default
          // comparison is case-sensitive, so only an exact 'N' makes a row eligible there; 'n',
          // 'No' or NULL does not.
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
          // Slots 48 to 51 hold the recurrence fields. recurringid is the one the reads use:
          // getEventsByRecurringId matches it, and getEventsByProfileIdForCopyEvent splits rows on
          // whether it equals '0'.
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
          // recurringid is written as text, so '0' and '00' are different values. The copy-event
          // read groups only rows whose text is not exactly '0'.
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
          // artistavailable, slot 58, is compared with a caller-supplied string by the
          // two-argument getEventsByProfileIdForMakeOffer. A null written here can never match
          // that comparison.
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
        // Slot 63, booking_fees, is the only double and the last placeholder. The insert has
        // exactly 63 placeholders, so adding a bind at index 64 here would make the statement fail
        // with an out-of-range bind index.
        stmt.bindDouble(63, value.getBooking_fees());
      }

      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row conflicts on a unique key, such as an existing _id,
        // SQLite deletes the old row and inserts this one instead of failing. The column list, the
        // 63 placeholders and the bind indexes above must change together.
        return "INSERT OR REPLACE INTO `EventData`(`_id`,`eventId`,`profileid`,`eventname`,`startDate`,`endDate`,`startTime`,`endTime`,`setUpTime`,`venueName`,`address`,`place`,`eventTypesIds`,`eventTypeAge`,`eventTypeOtherText`,`eventtypeadditionaldetails`,`artistTypesIds`,`genresIds`,`arrivalpointinstruction`,`whototalktoinstruction`,`loadingpointinstruction`,`otherinstruction`,`eventbudget`,`pasystem`,`microphone`,`microphonecount`,`djdeck`,`djdeckmodel`,`equipments`,`cardid`,`createDate`,`updateDate`,`active`,`deleted`,`eventtypenames`,`artisttypenames`,`genrenames`,`strStartTime`,`strEndTime`,`strStartDate`,`strEndDate`,`strSetUpTime`,`booked`,`bookedoffers`,`eventbookedby`,`offerscount`,`interestcount`,`recurring`,`recurringtype`,`recurringno`,`recurringid`,`tempo`,`vibe`,`parkinginstruction`,`artistequipmentrequired`,`equipmentimages`,`mixer`,`artistavailable`,`paymenttype`,`roomname`,`eventkind`,`supplierbrief`,`booking_fees`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Anonymous update adapter. Its bind fills the same 63 column values as the insert, then one
    // extra WHERE argument. handle(entity) runs the statement once and returns how many rows
    // changed.
    this.__updateAdapterOfEventData = new EntityDeletionOrUpdateAdapter<sylanor.data.EventData>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, sylanor.data.EventData value) {
        // _id is bound as the first SET value and again as the WHERE value at index 64, from the
        // same getter. The matched row is therefore rewritten in place and keeps its id.
        stmt.bindLong(1, value.get_id());
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          // Null handling matches the insert adapter: bindString would reject null, so bindNull is
          // used. Each index equals the position of the column in the SET list.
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
        // createDate is written by the update too. An update therefore replaces the stored
        // creation timestamp with whatever the entity holds, which changes the order used by the
        // two createDate-sorted lookups.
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
          // Updating booked from 'N' to another value removes the row from the results of the
          // make-offer reads and getEventsByRecurringId on their next call.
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
        // Slot 63 is the last SET value, booking_fees, bound as a double exactly as in the insert.
        stmt.bindDouble(63, value.getBooking_fees());
        // Slot 64 is the WHERE _id = ? placeholder. With the entity's own id here, only rows whose
        // _id equals that value change. If none exists, handle reports 0 and nothing is written.
        stmt.bindLong(64, value.get_id());
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement, undo its partial changes and
        // throw. Because updaterow has not yet marked its transaction successful, that transaction
        // is then rolled back as well.
        return "UPDATE OR ABORT `EventData` SET `_id` = ?,`eventId` = ?,`profileid` = ?,`eventname` = ?,`startDate` = ?,`endDate` = ?,`startTime` = ?,`endTime` = ?,`setUpTime` = ?,`venueName` = ?,`address` = ?,`place` = ?,`eventTypesIds` = ?,`eventTypeAge` = ?,`eventTypeOtherText` = ?,`eventtypeadditionaldetails` = ?,`artistTypesIds` = ?,`genresIds` = ?,`arrivalpointinstruction` = ?,`whototalktoinstruction` = ?,`loadingpointinstruction` = ?,`otherinstruction` = ?,`eventbudget` = ?,`pasystem` = ?,`microphone` = ?,`microphonecount` = ?,`djdeck` = ?,`djdeckmodel` = ?,`equipments` = ?,`cardid` = ?,`createDate` = ?,`updateDate` = ?,`active` = ?,`deleted` = ?,`eventtypenames` = ?,`artisttypenames` = ?,`genrenames` = ?,`strStartTime` = ?,`strEndTime` = ?,`strStartDate` = ?,`strEndDate` = ?,`strSetUpTime` = ?,`booked` = ?,`bookedoffers` = ?,`eventbookedby` = ?,`offerscount` = ?,`interestcount` = ?,`recurring` = ?,`recurringtype` = ?,`recurringno` = ?,`recurringid` = ?,`tempo` = ?,`vibe` = ?,`parkinginstruction` = ?,`artistequipmentrequired` = ?,`equipmentimages` = ?,`mixer` = ?,`artistavailable` = ?,`paymenttype` = ?,`roomname` = ?,`eventkind` = ?,`supplierbrief` = ?,`booking_fees` = ? WHERE `_id` = ?";
      }
    };
    // Shared statement deleting every row whose eventId equals the bound value. If several rows
    // share an eventId, all of them go.
    this.__preparedStmtOfDeletebyEventid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder is filled in deletebyEventid. Comparing with = means a NULL argument
        // matches nothing.
        String _query = "DELETE FROM EventData where eventId = ?";
        return _query;
      }
    };
    // Shared statement deleting every row whose profileid equals the bound value, possibly many
    // rows at once.
    this.__preparedStmtOfDeletebyProfileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder, bound in deletebyProfileId. All of that profile's events are removed,
        // booked or not.
        String _query = "DELETE FROM EventData where profileid = ?";
        return _query;
      }
    };
    // Shared statement that removes every row of EventData in one pass.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: the table and its schema remain, only the rows are removed.
        String _query = "DELETE FROM EventData";
        return _query;
      }
    };
  }

  // Inserts a batch of events as one unit. Either every element is written or, if any element
  // fails, none of them are.
  @Override
  public void insertAll(final List<EventData> eventDatas) {
    // Opening the transaction before the first insert groups all rows, so a failure on element n
    // also undoes elements 1 to n-1.
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per list element, in list order. An empty list writes
      // nothing. If two elements share a non-zero _id, OR REPLACE leaves the later one; for
      // example, [id 5 name A, id 5 name B] ends as a single row 5 named B.
      __insertionAdapterOfEventData.insert(eventDatas);
      // Reached only if every insert succeeded. Without this call, endTransaction would roll the
      // whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike. It commits when the success mark was set and rolls
      // back otherwise, then ends the transaction so later calls are not left inside it.
      __db.endTransaction();
    }
  }

  // Writes every column of one event over the stored row with the same _id. Returns the number of
  // rows changed: 0 when no such _id exists.
  @Override
  public int updaterow(final EventData eventData) {
    __db.beginTransaction();
    try {
      // The count comes from the adapter running the UPDATE once for this entity. A null entity is
      // not checked here and reaches the adapter as is.
      final int _total = __updateAdapterOfEventData.handle(eventData);
      __db.setTransactionSuccessful();
      // The value is returned from inside try, but finally still runs first, so the commit in
      // endTransaction happens before the caller sees the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the rows whose eventId equals the argument, inside its own transaction, and returns no
  // count.
  @Override
  public void deletebyEventid(final String eventid) {
    // Checks out the compiled statement held in the field. It must be returned through release,
    // which the finally block does, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyEventid.acquire();
    __db.beginTransaction();
    try {
      // The statement has a single placeholder, so index 1 is the only one bound.
      int _argIndex = 1;
      // A null id is bound as SQL NULL. Since eventId = NULL is never true, the call then deletes
      // nothing and raises no error.
      if (eventid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, eventid);
      }
      // The number of deleted rows is returned by executeUpdateDelete but discarded, so callers
      // cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release follows endTransaction and runs even when the delete threw. Skipping it would
      // leave the shared statement checked out.
      __preparedStmtOfDeletebyEventid.release(_stmt);
    }
  }

  // Deletes every event whose profileid equals the argument, in one transaction.
  @Override
  public void deletebyProfileId(final String userid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyProfileId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null user id becomes SQL NULL, which profileid = ? never matches, so rows stored with a
      // null profileid are not removed by this call.
      if (userid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userid);
      }
      // All matching rows go in a single statement, so the transaction covers the whole profile's
      // deletion at once.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before releasing the statement, in the same order as the other delete
      // methods, so the statement is handed back only after the transaction has finished.
      __db.endTransaction();
      __preparedStmtOfDeletebyProfileId.release(_stmt);
    }
  }

  // Empties the EventData table in one transaction. The statement has no arguments.
  @Override
  public void nukeTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement. If it throws, the missing success mark makes
      // endTransaction roll back, so the table is left as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the no-argument statement back for reuse. This sits in finally so it runs even when
      // the delete failed.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Reads every stored event into a list, with no filter and no sort.
  @Override
  public List<EventData> getAllEvents() {
    // No ORDER BY, so the list comes back in whatever order SQLite scans the table. Callers that
    // need a stable order must sort the result themselves.
    final String _sql = "SELECT * FROM EventData";
    // Takes a pooled query object sized for 0 arguments. It must go back to the pool through
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on the database directly and is not wrapped in a transaction, unlike the
    // write methods above.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a named column, so a missing booking_fees
      // column fails the call before any row is read.
      final int _cursorIndexOfIdauto = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfEventid = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
      final int _cursorIndexOfEventname = _cursor.getColumnIndexOrThrow("eventname");
      final int _cursorIndexOfStartdate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEnddate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfStarttime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndtime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
      final int _cursorIndexOfVenuename = _cursor.getColumnIndexOrThrow("venueName");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final int _cursorIndexOfEventtypesids = _cursor.getColumnIndexOrThrow("eventTypesIds");
      final int _cursorIndexOfEventtypeage = _cursor.getColumnIndexOrThrow("eventTypeAge");
      final int _cursorIndexOfEventTypeOtherText = _cursor.getColumnIndexOrThrow("eventTypeOtherText");
      final int _cursorIndexOfEventTypeAdditionalDetails = _cursor.getColumnIndexOrThrow("eventtypeadditionaldetails");
      final int _cursorIndexOfArtistTypesIds = _cursor.getColumnIndexOrThrow("artistTypesIds");
      final int _cursorIndexOfGenresIds = _cursor.getColumnIndexOrThrow("genresIds");
      final int _cursorIndexOfArrivalPointInstruction = _cursor.getColumnIndexOrThrow("arrivalpointinstruction");
      final int _cursorIndexOfWhoToTalkToInstruction = _cursor.getColumnIndexOrThrow("whototalktoinstruction");
      final int _cursorIndexOfLoadingPointInstruction = _cursor.getColumnIndexOrThrow("loadingpointinstruction");
      final int _cursorIndexOfOtherInstruction = _cursor.getColumnIndexOrThrow("otherinstruction");
      final int _cursorIndexOfEventbuget = _cursor.getColumnIndexOrThrow("eventbudget");
      final int _cursorIndexOfPasystem = _cursor.getColumnIndexOrThrow("pasystem");
      final int _cursorIndexOfMicrophone = _cursor.getColumnIndexOrThrow("microphone");
      final int _cursorIndexOfMicrophonecount = _cursor.getColumnIndexOrThrow("microphonecount");
      final int _cursorIndexOfDjdeck = _cursor.getColumnIndexOrThrow("djdeck");
      final int _cursorIndexOfDjdeckmodel = _cursor.getColumnIndexOrThrow("djdeckmodel");
      final int _cursorIndexOfEquipments = _cursor.getColumnIndexOrThrow("equipments");
      final int _cursorIndexOfCardid = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfCreatedate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdatedate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfEventtypenames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtisttypenames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
      final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
      final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
      final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
      final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
      final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
      final int _cursorIndexOfBookedoffers = _cursor.getColumnIndexOrThrow("bookedoffers");
      final int _cursorIndexOfEventbookedby = _cursor.getColumnIndexOrThrow("eventbookedby");
      final int _cursorIndexOfOfferscount = _cursor.getColumnIndexOrThrow("offerscount");
      final int _cursorIndexOfInterestcount = _cursor.getColumnIndexOrThrow("interestcount");
      final int _cursorIndexOfRecurring = _cursor.getColumnIndexOrThrow("recurring");
      final int _cursorIndexOfRecurringtype = _cursor.getColumnIndexOrThrow("recurringtype");
      final int _cursorIndexOfRecurringno = _cursor.getColumnIndexOrThrow("recurringno");
      final int _cursorIndexOfRecurringid = _cursor.getColumnIndexOrThrow("recurringid");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkingInstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistequipmentrequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentimages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfArtistavailable = _cursor.getColumnIndexOrThrow("artistavailable");
      final int _cursorIndexOfPaymenttype = _cursor.getColumnIndexOrThrow("paymenttype");
      final int _cursorIndexOfRoomname = _cursor.getColumnIndexOrThrow("roomname");
      final int _cursorIndexOfEventkind = _cursor.getColumnIndexOrThrow("eventkind");
      final int _cursorIndexOfSupplierbrief = _cursor.getColumnIndexOrThrow("supplierbrief");
      final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
      // getCount sizes the list up front. An empty table gives an empty list, never null.
      final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext advances one row until it
      // returns false. Each row is therefore visited exactly once.
      while(_cursor.moveToNext()) {
        final EventData _item;
        final int _tmpIdauto;
        // _id is read with getInt, although it was written with bindLong. Values beyond the int
        // range would not survive this read.
        _tmpIdauto = _cursor.getInt(_cursorIndexOfIdauto);
        final String _tmpEventid;
        // getString returns null for a NULL column, so text fields that were bound with bindNull
        // come back as Java null.
        _tmpEventid = _cursor.getString(_cursorIndexOfEventid);
        final String _tmpProfileid;
        _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmpEventName;
        _tmpEventName = _cursor.getString(_cursorIndexOfEventname);
        final long _tmpStartdate;
        // The five time columns are read with getLong. On Android's SQLite cursor a NULL stored
        // there reads back as 0, so callers cannot tell NULL from 0.
        _tmpStartdate = _cursor.getLong(_cursorIndexOfStartdate);
        final long _tmpEnddate;
        _tmpEnddate = _cursor.getLong(_cursorIndexOfEnddate);
        final long _tmpStarttime;
        _tmpStarttime = _cursor.getLong(_cursorIndexOfStarttime);
        final long _tmpEndtime;
        _tmpEndtime = _cursor.getLong(_cursorIndexOfEndtime);
        final long _tmpSetUpTime;
        _tmpSetUpTime = _cursor.getLong(_cursorIndexOfSetUpTime);
        final String _tmpVenueName;
        _tmpVenueName = _cursor.getString(_cursorIndexOfVenuename);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpPlace;
        _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
        final String _tmpEventTypesIds;
        _tmpEventTypesIds = _cursor.getString(_cursorIndexOfEventtypesids);
        final String _tmpEventTypeAge;
        _tmpEventTypeAge = _cursor.getString(_cursorIndexOfEventtypeage);
        final String _tmpEventTypeOtherText;
        _tmpEventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
        final String _tmpEventTypeAdditionalDetails;
        _tmpEventTypeAdditionalDetails = _cursor.getString(_cursorIndexOfEventTypeAdditionalDetails);
        final String _tmpArtistTypesIds;
        _tmpArtistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        final String _tmpGenresIds;
        _tmpGenresIds = _cursor.getString(_cursorIndexOfGenresIds);
        final String _tmpArrivalPointInstruction;
        _tmpArrivalPointInstruction = _cursor.getString(_cursorIndexOfArrivalPointInstruction);
        final String _tmpWhoToTalkToInstruction;
        _tmpWhoToTalkToInstruction = _cursor.getString(_cursorIndexOfWhoToTalkToInstruction);
        final String _tmpLoadingPointInstruction;
        _tmpLoadingPointInstruction = _cursor.getString(_cursorIndexOfLoadingPointInstruction);
        final String _tmpOtherInstruction;
        _tmpOtherInstruction = _cursor.getString(_cursorIndexOfOtherInstruction);
        final String _tmpEventbudget;
        _tmpEventbudget = _cursor.getString(_cursorIndexOfEventbuget);
        final String _tmpPasystem;
        _tmpPasystem = _cursor.getString(_cursorIndexOfPasystem);
        final String _tmpMicrophone;
        _tmpMicrophone = _cursor.getString(_cursorIndexOfMicrophone);
        final String _tmpMicrophoneCount;
        _tmpMicrophoneCount = _cursor.getString(_cursorIndexOfMicrophonecount);
        final String _tmpDjDeck;
        _tmpDjDeck = _cursor.getString(_cursorIndexOfDjdeck);
        final String _tmpDjDeckModel;
        _tmpDjDeckModel = _cursor.getString(_cursorIndexOfDjdeckmodel);
        final String _tmpEquipments;
        _tmpEquipments = _cursor.getString(_cursorIndexOfEquipments);
        final String _tmpCardId;
        _tmpCardId = _cursor.getString(_cursorIndexOfCardid);
        final long _tmpCreatedAt;
        // The two timestamps are read as longs, matching the bindLong calls used when writing
        // them.
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedate);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedate);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmpEventTypeNames;
        _tmpEventTypeNames = _cursor.getString(_cursorIndexOfEventtypenames);
        final String _tmpArtistTypeNames;
        _tmpArtistTypeNames = _cursor.getString(_cursorIndexOfArtisttypenames);
        final String _tmpGenreNames;
        _tmpGenreNames = _cursor.getString(_cursorIndexOfGenrenames);
        final String _tmpStrStartTime;
        _tmpStrStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
        final String _tmpStrEndTime;
        _tmpStrEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
        final String _tmpStrStartDate;
        _tmpStrStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
        final String _tmpStrEndDate;
        _tmpStrEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
        final String _tmpStrSetUpTime;
        _tmpStrSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
        final String _tmpBooked;
        _tmpBooked = _cursor.getString(_cursorIndexOfBooked);
        final String _tmpBookedoffers;
        _tmpBookedoffers = _cursor.getString(_cursorIndexOfBookedoffers);
        final String _tmpEventbookedby;
        _tmpEventbookedby = _cursor.getString(_cursorIndexOfEventbookedby);
        final String _tmpOffersCount;
        _tmpOffersCount = _cursor.getString(_cursorIndexOfOfferscount);
        final String _tmpInterestCount;
        _tmpInterestCount = _cursor.getString(_cursorIndexOfInterestcount);
        final String _tmpRecurring;
        _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
        final String _tmpRecurringType;
        _tmpRecurringType = _cursor.getString(_cursorIndexOfRecurringtype);
        final String _tmpRecurringNo;
        _tmpRecurringNo = _cursor.getString(_cursorIndexOfRecurringno);
        final String _tmpRecurringId;
        _tmpRecurringId = _cursor.getString(_cursorIndexOfRecurringid);
        final String _tmpTempo;
        _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
        final String _tmpVibe;
        _tmpVibe = _cursor.getString(_cursorIndexOfVibe);
        final String _tmpParkingInstruction;
        _tmpParkingInstruction = _cursor.getString(_cursorIndexOfParkingInstruction);
        final String _tmpArtistequipmentrequired;
        _tmpArtistequipmentrequired = _cursor.getString(_cursorIndexOfArtistequipmentrequired);
        final String _tmpEquipmentimages;
        _tmpEquipmentimages = _cursor.getString(_cursorIndexOfEquipmentimages);
        final String _tmpMixer;
        _tmpMixer = _cursor.getString(_cursorIndexOfMixer);
        final String _tmpArtistAvailable;
        _tmpArtistAvailable = _cursor.getString(_cursorIndexOfArtistavailable);
        final String _tmpPaymentType;
        _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymenttype);
        final String _tmpRoomname;
        _tmpRoomname = _cursor.getString(_cursorIndexOfRoomname);
        final String _tmpEventKind;
        _tmpEventKind = _cursor.getString(_cursorIndexOfEventkind);
        final String _tmpSupplierbrief;
        _tmpSupplierbrief = _cursor.getString(_cursorIndexOfSupplierbrief);
        final double _tmpBookingFees;
        // booking_fees is the only column read with getDouble, matching the single bindDouble at
        // slot 63.
        _tmpBookingFees = _cursor.getDouble(_cursorIndexOfBookingFees);
        // The arguments are positional, so their order must match the EventData constructor's
        // parameters. The formatted strings are passed as start date, end date, start time, end
        // time, which is not the order in which they were read just above.
        _item = new EventData(_tmpIdauto,_tmpEventid,_tmpProfileid,_tmpEventName,_tmpStartdate,_tmpEnddate,_tmpStarttime,_tmpEndtime,_tmpSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventTypeAdditionalDetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalPointInstruction,_tmpWhoToTalkToInstruction,_tmpLoadingPointInstruction,_tmpOtherInstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophoneCount,_tmpDjDeck,_tmpDjDeckModel,_tmpEquipments,_tmpCardId,_tmpCreatedAt,_tmpUpdatedAt,_tmpActive,_tmpDeleted,_tmpEventTypeNames,_tmpArtistTypeNames,_tmpGenreNames,_tmpStrStartDate,_tmpStrEndDate,_tmpStrStartTime,_tmpStrEndTime,_tmpStrSetUpTime,_tmpBooked,_tmpBookedoffers,_tmpEventbookedby,_tmpOffersCount,_tmpInterestCount,_tmpRecurring,_tmpRecurringType,_tmpRecurringNo,_tmpRecurringId,_tmpTempo,_tmpVibe,_tmpParkingInstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpArtistAvailable,_tmpPaymentType,_tmpRoomname,_tmpEventKind,_tmpSupplierbrief,_tmpBookingFees);
        // Each row becomes its own EventData object. Changing a returned object does not change
        // the table until it is written back through updaterow or insertAll.
        _result.add(_item);
      }
      // The list is built completely before returning. Unlike the cursor, which finally closes, it
      // stays usable afterwards.
      return _result;
    } finally {
      // Closing the cursor here frees its row window on every path, including when a column lookup
      // throws.
      _cursor.close();
      // Returns the pooled query object once the cursor it produced is closed.
      _statement.release();
    }
  }

    // Lists all events for one profile, earliest startDate first.
    @Override
    public List<EventData> getEventsByProfileId(final String profileId) {
        // ORDER BY startDate sorts ascending. Rows that share a startDate come back in no
        // guaranteed order relative to each other.
        final String _sql = "SELECT * FROM EventData where profileid = ? ORDER BY startDate";
        // Pool entry sized for the single profileid argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null profile id is bound as NULL, and profileid = NULL matches no row, so the result
        // is an empty list.
        if (profileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, profileId);
        }
        // The cursor covers only rows whose profileid equals the bound value exactly, case
        // included.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Same 63 name lookups as getAllEvents. A schema change must be mirrored here too, or
            // this method throws on its first call.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
            final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
            final int _cursorIndexOfEventName = _cursor.getColumnIndexOrThrow("eventname");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
            final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
            final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
            final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
            final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
            final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
            final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
            final int _cursorIndexOfEventTypesIds = _cursor.getColumnIndexOrThrow("eventTypesIds");
            final int _cursorIndexOfEventTypeAge = _cursor.getColumnIndexOrThrow("eventTypeAge");
            final int _cursorIndexOfEventTypeOtherText = _cursor.getColumnIndexOrThrow("eventTypeOtherText");
            final int _cursorIndexOfEventTypeAdditionalDetails = _cursor.getColumnIndexOrThrow("eventtypeadditionaldetails");
            final int _cursorIndexOfArtistTypesIds = _cursor.getColumnIndexOrThrow("artistTypesIds");
            final int _cursorIndexOfGenresIds = _cursor.getColumnIndexOrThrow("genresIds");
            final int _cursorIndexOfArrivalPointInstruction = _cursor.getColumnIndexOrThrow("arrivalpointinstruction");
            final int _cursorIndexOfWhoToTalkToInstruction = _cursor.getColumnIndexOrThrow("whototalktoinstruction");
            final int _cursorIndexOfLoadingPointInstruction = _cursor.getColumnIndexOrThrow("loadingpointinstruction");
            final int _cursorIndexOfOtherInstruction = _cursor.getColumnIndexOrThrow("otherinstruction");
            final int _cursorIndexOfEventBudget = _cursor.getColumnIndexOrThrow("eventbudget");
            final int _cursorIndexOfPaSystem = _cursor.getColumnIndexOrThrow("pasystem");
            final int _cursorIndexOfMicrophone = _cursor.getColumnIndexOrThrow("microphone");
            final int _cursorIndexOfMicrophoneCount = _cursor.getColumnIndexOrThrow("microphonecount");
            final int _cursorIndexOfDjDeck = _cursor.getColumnIndexOrThrow("djdeck");
            final int _cursorIndexOfDjDeckModel = _cursor.getColumnIndexOrThrow("djdeckmodel");
            final int _cursorIndexOfEquipments = _cursor.getColumnIndexOrThrow("equipments");
            final int _cursorIndexOfCardId = _cursor.getColumnIndexOrThrow("cardid");
            final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
            final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
            final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
            final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
            final int _cursorIndexOfEventTypeNames = _cursor.getColumnIndexOrThrow("eventtypenames");
            final int _cursorIndexOfArtistTypeNames = _cursor.getColumnIndexOrThrow("artisttypenames");
            final int _cursorIndexOfGenreNames = _cursor.getColumnIndexOrThrow("genrenames");
            final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
            final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
            final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
            final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
            final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
            final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
            final int _cursorIndexOfBookedOffers = _cursor.getColumnIndexOrThrow("bookedoffers");
            final int _cursorIndexOfEventBookedBy = _cursor.getColumnIndexOrThrow("eventbookedby");
            final int _cursorIndexOfOffersCount = _cursor.getColumnIndexOrThrow("offerscount");
            final int _cursorIndexOfInterestCount = _cursor.getColumnIndexOrThrow("interestcount");
            final int _cursorIndexOfRecurring = _cursor.getColumnIndexOrThrow("recurring");
            final int _cursorIndexOfRecurringType = _cursor.getColumnIndexOrThrow("recurringtype");
            final int _cursorIndexOfRecurringNo = _cursor.getColumnIndexOrThrow("recurringno");
            final int _cursorIndexOfRecurringId = _cursor.getColumnIndexOrThrow("recurringid");
            final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
            final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
            final int _cursorIndexOfParkingInstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
            final int _cursorIndexOfArtistEquipmentRequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
            final int _cursorIndexOfEquipmentImages = _cursor.getColumnIndexOrThrow("equipmentimages");
            final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
            final int _cursorIndexOfArtistAvailable = _cursor.getColumnIndexOrThrow("artistavailable");
            final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("paymenttype");
            final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomname");
            final int _cursorIndexOfEventKind = _cursor.getColumnIndexOrThrow("eventkind");
            final int _cursorIndexOfSupplierBrief = _cursor.getColumnIndexOrThrow("supplierbrief");
            final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
            // Presized from the row count. For a profile with no events, this stays an empty list.
            final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EventData _item;
                final int id;
                // _id is read back as int, like in the other readers.
                id = _cursor.getInt(_cursorIndexOfId);
                final String eventId;
                eventId = _cursor.getString(_cursorIndexOfEventId);
                final String profileId_1;
                profileId_1 = _cursor.getString(_cursorIndexOfProfileid);
                final String eventName;
                eventName = _cursor.getString(_cursorIndexOfEventName);
                final long startDate;
                // startDate is the sort key of this query. A NULL start date reads back as 0 here
                // and sorts before any positive value.
                startDate = _cursor.getLong(_cursorIndexOfStartDate);
                final long endDate;
                endDate = _cursor.getLong(_cursorIndexOfEndDate);
                final long startTime;
                startTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long endTime;
                endTime = _cursor.getLong(_cursorIndexOfEndTime);
                final long setUpTime;
                setUpTime = _cursor.getLong(_cursorIndexOfSetUpTime);
                final String venueName;
                venueName = _cursor.getString(_cursorIndexOfVenueName);
                final String address;
                address = _cursor.getString(_cursorIndexOfAddress);
                final String place;
                place = _cursor.getString(_cursorIndexOfPlace);
                final String eventTypesIds;
                eventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
                final String eventTypeAge;
                eventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
                final String eventTypeOtherText;
                eventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
                final String eventTypeAdditionalDetails;
                eventTypeAdditionalDetails = _cursor.getString(_cursorIndexOfEventTypeAdditionalDetails);
                final String artistTypesIds;
                artistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
                final String genresIds;
                genresIds = _cursor.getString(_cursorIndexOfGenresIds);
                final String arrivalPointInstruction;
                arrivalPointInstruction = _cursor.getString(_cursorIndexOfArrivalPointInstruction);
                final String whoToTalkToInstruction;
                whoToTalkToInstruction = _cursor.getString(_cursorIndexOfWhoToTalkToInstruction);
                final String loadingPointInstruction;
                loadingPointInstruction = _cursor.getString(_cursorIndexOfLoadingPointInstruction);
                final String otherInstruction;
                otherInstruction = _cursor.getString(_cursorIndexOfOtherInstruction);
                final String eventBudget;
                eventBudget = _cursor.getString(_cursorIndexOfEventBudget);
                final String paSystem;
                paSystem = _cursor.getString(_cursorIndexOfPaSystem);
                final String microphone;
                microphone = _cursor.getString(_cursorIndexOfMicrophone);
                final String microphoneCount;
                microphoneCount = _cursor.getString(_cursorIndexOfMicrophoneCount);
                final String djDeck;
                djDeck = _cursor.getString(_cursorIndexOfDjDeck);
                final String djDeckModel;
                djDeckModel = _cursor.getString(_cursorIndexOfDjDeckModel);
                final String equipments;
                equipments = _cursor.getString(_cursorIndexOfEquipments);
                final String cardId;
                cardId = _cursor.getString(_cursorIndexOfCardId);
                final long createDate;
                createDate = _cursor.getLong(_cursorIndexOfCreateDate);
                final long updateDate;
                updateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                final String active;
                active = _cursor.getString(_cursorIndexOfActive);
                final String deleted;
                deleted = _cursor.getString(_cursorIndexOfDeleted);
                final String eventTypeNames;
                eventTypeNames = _cursor.getString(_cursorIndexOfEventTypeNames);
                final String artistTypeNames;
                artistTypeNames = _cursor.getString(_cursorIndexOfArtistTypeNames);
                final String genreNames;
                genreNames = _cursor.getString(_cursorIndexOfGenreNames);
                final String strStartTime;
                strStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
                final String strEndTime;
                strEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
                final String strStartDate;
                strStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
                final String strEndDate;
                strEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
                final String strSetUpTime;
                strSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
                final String booked;
                booked = _cursor.getString(_cursorIndexOfBooked);
                final String bookedOffers;
                bookedOffers = _cursor.getString(_cursorIndexOfBookedOffers);
                final String eventBookedBy;
                eventBookedBy = _cursor.getString(_cursorIndexOfEventBookedBy);
                final String offersCount;
                offersCount = _cursor.getString(_cursorIndexOfOffersCount);
                final String interestCount;
                interestCount = _cursor.getString(_cursorIndexOfInterestCount);
                final String recurring;
                recurring = _cursor.getString(_cursorIndexOfRecurring);
                final String recurringType;
                recurringType = _cursor.getString(_cursorIndexOfRecurringType);
                final String recurringNo;
                recurringNo = _cursor.getString(_cursorIndexOfRecurringNo);
                final String recurringId;
                recurringId = _cursor.getString(_cursorIndexOfRecurringId);
                final String tempo;
                tempo = _cursor.getString(_cursorIndexOfTempo);
                final String vibe;
                vibe = _cursor.getString(_cursorIndexOfVibe);
                final String parkingInstruction;
                parkingInstruction = _cursor.getString(_cursorIndexOfParkingInstruction);
                final String artistEquipmentRequired;
                artistEquipmentRequired = _cursor.getString(_cursorIndexOfArtistEquipmentRequired);
                final String equipmentImages;
                equipmentImages = _cursor.getString(_cursorIndexOfEquipmentImages);
                final String mixer;
                mixer = _cursor.getString(_cursorIndexOfMixer);
                final String artistAvailable;
                artistAvailable = _cursor.getString(_cursorIndexOfArtistAvailable);
                final String paymentType;
                paymentType = _cursor.getString(_cursorIndexOfPaymentType);
                final String roomName;
                roomName = _cursor.getString(_cursorIndexOfRoomName);
                final String eventKind;
                eventKind = _cursor.getString(_cursorIndexOfEventKind);
                final String supplierBrief;
                supplierBrief = _cursor.getString(_cursorIndexOfSupplierBrief);
                final double bookingFees;
                bookingFees = _cursor.getDouble(_cursorIndexOfBookingFees);
                // Positional construction. The four formatted date and time strings are passed as
                // start date, end date, start time, end time, and EventData's parameter order
                // decides which field each one fills.
                _item = new EventData(id,eventId,profileId_1,eventName,startDate,endDate,startTime,endTime,setUpTime,venueName,address,place,eventTypesIds,eventTypeAge,eventTypeOtherText,eventTypeAdditionalDetails,artistTypesIds,genresIds,arrivalPointInstruction,whoToTalkToInstruction,loadingPointInstruction,otherInstruction,eventBudget,paSystem,microphone,microphoneCount,djDeck,djDeckModel,equipments,cardId,createDate,updateDate,active,deleted,eventTypeNames,artistTypeNames,genreNames,strStartDate,strEndDate,strStartTime,strEndTime,strSetUpTime,booked,bookedOffers,eventBookedBy,offersCount,interestCount,recurring,recurringType,recurringNo,recurringId,tempo,vibe,parkingInstruction,artistEquipmentRequired,equipmentImages,mixer,artistAvailable,paymentType,roomName,eventKind,supplierBrief,bookingFees);
                _result.add(_item);
            }
            // Returns the ascending list. The cursor and pooled query are cleaned up in finally.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Lists all events for one profile, ordered by startDate.
    @Override
    public List<EventData> getPastEventsByProfileId(final String profileId) {
        // The only conditions are the profile match and the ascending sort on startDate. Every
        // stored row for that profile is returned, whatever its dates.
        final String _sql = "SELECT * FROM EventData where profileid = ? ORDER BY startDate";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Null profile ids bind as NULL, which matches no row and gives an empty list.
        if (profileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, profileId);
        }
        // Runs the read without a transaction, like every other query method in this class.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Same by-name index lookups as the other list reads. Any renamed column makes this
            // throw before any row is read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
            final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
            final int _cursorIndexOfEventName = _cursor.getColumnIndexOrThrow("eventname");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
            final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
            final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
            final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
            final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
            final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
            final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
            final int _cursorIndexOfEventTypesIds = _cursor.getColumnIndexOrThrow("eventTypesIds");
            final int _cursorIndexOfEventTypeAge = _cursor.getColumnIndexOrThrow("eventTypeAge");
            final int _cursorIndexOfEventTypeOtherText = _cursor.getColumnIndexOrThrow("eventTypeOtherText");
            final int _cursorIndexOfEventTypeAdditionalDetails = _cursor.getColumnIndexOrThrow("eventtypeadditionaldetails");
            final int _cursorIndexOfArtistTypesIds = _cursor.getColumnIndexOrThrow("artistTypesIds");
            final int _cursorIndexOfGenresIds = _cursor.getColumnIndexOrThrow("genresIds");
            final int _cursorIndexOfArrivalPointInstruction = _cursor.getColumnIndexOrThrow("arrivalpointinstruction");
            final int _cursorIndexOfWhoToTalkToInstruction = _cursor.getColumnIndexOrThrow("whototalktoinstruction");
            final int _cursorIndexOfLoadingPointInstruction = _cursor.getColumnIndexOrThrow("loadingpointinstruction");
            final int _cursorIndexOfOtherInstruction = _cursor.getColumnIndexOrThrow("otherinstruction");
            final int _cursorIndexOfEventBudget = _cursor.getColumnIndexOrThrow("eventbudget");
            final int _cursorIndexOfPaSystem = _cursor.getColumnIndexOrThrow("pasystem");
            final int _cursorIndexOfMicrophone = _cursor.getColumnIndexOrThrow("microphone");
            final int _cursorIndexOfMicrophoneCount = _cursor.getColumnIndexOrThrow("microphonecount");
            final int _cursorIndexOfDjDeck = _cursor.getColumnIndexOrThrow("djdeck");
            final int _cursorIndexOfDjDeckModel = _cursor.getColumnIndexOrThrow("djdeckmodel");
            final int _cursorIndexOfEquipments = _cursor.getColumnIndexOrThrow("equipments");
            final int _cursorIndexOfCardId = _cursor.getColumnIndexOrThrow("cardid");
            final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
            final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
            final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
            final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
            final int _cursorIndexOfEventTypeNames = _cursor.getColumnIndexOrThrow("eventtypenames");
            final int _cursorIndexOfArtistTypeNames = _cursor.getColumnIndexOrThrow("artisttypenames");
            final int _cursorIndexOfGenreNames = _cursor.getColumnIndexOrThrow("genrenames");
            final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
            final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
            final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
            final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
            final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
            final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
            final int _cursorIndexOfBookedOffers = _cursor.getColumnIndexOrThrow("bookedoffers");
            final int _cursorIndexOfEventBookedBy = _cursor.getColumnIndexOrThrow("eventbookedby");
            final int _cursorIndexOfOffersCount = _cursor.getColumnIndexOrThrow("offerscount");
            final int _cursorIndexOfInterestCount = _cursor.getColumnIndexOrThrow("interestcount");
            final int _cursorIndexOfRecurring = _cursor.getColumnIndexOrThrow("recurring");
            final int _cursorIndexOfRecurringType = _cursor.getColumnIndexOrThrow("recurringtype");
            final int _cursorIndexOfRecurringNo = _cursor.getColumnIndexOrThrow("recurringno");
            final int _cursorIndexOfRecurringId = _cursor.getColumnIndexOrThrow("recurringid");
            final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
            final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
            final int _cursorIndexOfParkingInstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
            final int _cursorIndexOfArtistEquipmentRequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
            final int _cursorIndexOfEquipmentImages = _cursor.getColumnIndexOrThrow("equipmentimages");
            final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
            final int _cursorIndexOfArtistAvailable = _cursor.getColumnIndexOrThrow("artistavailable");
            final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("paymenttype");
            final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomname");
            final int _cursorIndexOfEventKind = _cursor.getColumnIndexOrThrow("eventkind");
            final int _cursorIndexOfSupplierBrief = _cursor.getColumnIndexOrThrow("supplierbrief");
            final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
            // Capacity comes from getCount, so an empty cursor yields an empty, non-null list.
            final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
            // Each pass reads all 63 columns of the current row before moving on.
            while (_cursor.moveToNext()) {
                final EventData _item;
                final int id;
                id = _cursor.getInt(_cursorIndexOfId);
                final String eventId;
                eventId = _cursor.getString(_cursorIndexOfEventId);
                final String profileId_1;
                profileId_1 = _cursor.getString(_cursorIndexOfProfileid);
                final String eventName;
                eventName = _cursor.getString(_cursorIndexOfEventName);
                final long startDate;
                startDate = _cursor.getLong(_cursorIndexOfStartDate);
                final long endDate;
                endDate = _cursor.getLong(_cursorIndexOfEndDate);
                final long startTime;
                startTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long endTime;
                endTime = _cursor.getLong(_cursorIndexOfEndTime);
                final long setUpTime;
                setUpTime = _cursor.getLong(_cursorIndexOfSetUpTime);
                final String venueName;
                venueName = _cursor.getString(_cursorIndexOfVenueName);
                final String address;
                address = _cursor.getString(_cursorIndexOfAddress);
                final String place;
                place = _cursor.getString(_cursorIndexOfPlace);
                final String eventTypesIds;
                eventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
                final String eventTypeAge;
                eventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
                final String eventTypeOtherText;
                eventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
                final String eventTypeAdditionalDetails;
                eventTypeAdditionalDetails = _cursor.getString(_cursorIndexOfEventTypeAdditionalDetails);
                final String artistTypesIds;
                artistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
                final String genresIds;
                genresIds = _cursor.getString(_cursorIndexOfGenresIds);
                final String arrivalPointInstruction;
                arrivalPointInstruction = _cursor.getString(_cursorIndexOfArrivalPointInstruction);
                final String whoToTalkToInstruction;
                whoToTalkToInstruction = _cursor.getString(_cursorIndexOfWhoToTalkToInstruction);
                final String loadingPointInstruction;
                loadingPointInstruction = _cursor.getString(_cursorIndexOfLoadingPointInstruction);
                final String otherInstruction;
                otherInstruction = _cursor.getString(_cursorIndexOfOtherInstruction);
                final String eventBudget;
                eventBudget = _cursor.getString(_cursorIndexOfEventBudget);
                final String paSystem;
                paSystem = _cursor.getString(_cursorIndexOfPaSystem);
                final String microphone;
                microphone = _cursor.getString(_cursorIndexOfMicrophone);
                final String microphoneCount;
                microphoneCount = _cursor.getString(_cursorIndexOfMicrophoneCount);
                final String djDeck;
                djDeck = _cursor.getString(_cursorIndexOfDjDeck);
                final String djDeckModel;
                djDeckModel = _cursor.getString(_cursorIndexOfDjDeckModel);
                final String equipments;
                equipments = _cursor.getString(_cursorIndexOfEquipments);
                final String cardId;
                cardId = _cursor.getString(_cursorIndexOfCardId);
                final long createDate;
                createDate = _cursor.getLong(_cursorIndexOfCreateDate);
                final long updateDate;
                updateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                final String active;
                active = _cursor.getString(_cursorIndexOfActive);
                final String deleted;
                deleted = _cursor.getString(_cursorIndexOfDeleted);
                final String eventTypeNames;
                eventTypeNames = _cursor.getString(_cursorIndexOfEventTypeNames);
                final String artistTypeNames;
                artistTypeNames = _cursor.getString(_cursorIndexOfArtistTypeNames);
                final String genreNames;
                genreNames = _cursor.getString(_cursorIndexOfGenreNames);
                final String strStartTime;
                strStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
                final String strEndTime;
                strEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
                final String strStartDate;
                strStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
                final String strEndDate;
                strEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
                final String strSetUpTime;
                strSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
                final String booked;
                booked = _cursor.getString(_cursorIndexOfBooked);
                final String bookedOffers;
                bookedOffers = _cursor.getString(_cursorIndexOfBookedOffers);
                final String eventBookedBy;
                eventBookedBy = _cursor.getString(_cursorIndexOfEventBookedBy);
                final String offersCount;
                offersCount = _cursor.getString(_cursorIndexOfOffersCount);
                final String interestCount;
                interestCount = _cursor.getString(_cursorIndexOfInterestCount);
                final String recurring;
                recurring = _cursor.getString(_cursorIndexOfRecurring);
                final String recurringType;
                recurringType = _cursor.getString(_cursorIndexOfRecurringType);
                final String recurringNo;
                recurringNo = _cursor.getString(_cursorIndexOfRecurringNo);
                final String recurringId;
                recurringId = _cursor.getString(_cursorIndexOfRecurringId);
                final String tempo;
                tempo = _cursor.getString(_cursorIndexOfTempo);
                final String vibe;
                vibe = _cursor.getString(_cursorIndexOfVibe);
                final String parkingInstruction;
                parkingInstruction = _cursor.getString(_cursorIndexOfParkingInstruction);
                final String artistEquipmentRequired;
                artistEquipmentRequired = _cursor.getString(_cursorIndexOfArtistEquipmentRequired);
                final String equipmentImages;
                equipmentImages = _cursor.getString(_cursorIndexOfEquipmentImages);
                final String mixer;
                mixer = _cursor.getString(_cursorIndexOfMixer);
                final String artistAvailable;
                artistAvailable = _cursor.getString(_cursorIndexOfArtistAvailable);
                final String paymentType;
                paymentType = _cursor.getString(_cursorIndexOfPaymentType);
                final String roomName;
                roomName = _cursor.getString(_cursorIndexOfRoomName);
                final String eventKind;
                eventKind = _cursor.getString(_cursorIndexOfEventKind);
                final String supplierBrief;
                supplierBrief = _cursor.getString(_cursorIndexOfSupplierBrief);
                final double bookingFees;
                bookingFees = _cursor.getDouble(_cursorIndexOfBookingFees);
                // Same positional order as the other readers, with the date strings passed before
                // the time strings.
                _item = new EventData(id,eventId,profileId_1,eventName,startDate,endDate,startTime,endTime,setUpTime,venueName,address,place,eventTypesIds,eventTypeAge,eventTypeOtherText,eventTypeAdditionalDetails,artistTypesIds,genresIds,arrivalPointInstruction,whoToTalkToInstruction,loadingPointInstruction,otherInstruction,eventBudget,paSystem,microphone,microphoneCount,djDeck,djDeckModel,equipments,cardId,createDate,updateDate,active,deleted,eventTypeNames,artistTypeNames,genreNames,strStartDate,strEndDate,strStartTime,strEndTime,strSetUpTime,booked,bookedOffers,eventBookedBy,offersCount,interestCount,recurring,recurringType,recurringNo,recurringId,tempo,vibe,parkingInstruction,artistEquipmentRequired,equipmentImages,mixer,artistAvailable,paymentType,roomName,eventKind,supplierBrief,bookingFees);
                _result.add(_item);
            }
            // The list is returned after the finally block closes the cursor and releases the
            // query.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the profile's events that end at or after the given time, ordered by start date.
    @Override
    public List < EventData > getFutureEventsByProfileId(String profileId, long todayTime) {
        // Selects the profile's events whose endTime is at or past the given value, ordered by
        // startDate. A row with endTime 1000 is included for todayTime 1000 but excluded for 1001.
        final String _sql = "SELECT * FROM EventData where profileid = ? AND  endTime >= ? ORDER BY startDate";
        // Pool entry sized for two arguments: the profile id at 1 and the time at 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null profile id binds NULL and yields an empty list, regardless of the time argument.
        if (profileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, profileId);
        }
        _argIndex = 2;
        // todayTime is a primitive long, so there is no null branch. It is compared with endTime
        // in the same unit the writers stored, with no conversion.
        _statement.bindLong(_argIndex, todayTime);
        // Only rows passing both conditions reach the cursor. Rows whose endTime was stored as 0
        // never pass for a positive todayTime.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Same 63 lookups by column name as the other readers, performed once per call before
            // the loop.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
            final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
            final int _cursorIndexOfEventname = _cursor.getColumnIndexOrThrow("eventname");
            final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
            final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
            final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
            final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
            final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
            final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
            final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
            final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
            final int _cursorIndexOfEventTypesIds = _cursor.getColumnIndexOrThrow("eventTypesIds");
            final int _cursorIndexOfEventTypeAge = _cursor.getColumnIndexOrThrow("eventTypeAge");
            final int _cursorIndexOfEventTypeOtherText = _cursor.getColumnIndexOrThrow("eventTypeOtherText");
            final int _cursorIndexOfEventtypeadditionaldetails = _cursor.getColumnIndexOrThrow("eventtypeadditionaldetails");
            final int _cursorIndexOfArtistTypesIds = _cursor.getColumnIndexOrThrow("artistTypesIds");
            final int _cursorIndexOfGenresIds = _cursor.getColumnIndexOrThrow("genresIds");
            final int _cursorIndexOfArrivalpointinstruction = _cursor.getColumnIndexOrThrow("arrivalpointinstruction");
            final int _cursorIndexOfWhototalktoinstruction = _cursor.getColumnIndexOrThrow("whototalktoinstruction");
            final int _cursorIndexOfLoadingpointinstruction = _cursor.getColumnIndexOrThrow("loadingpointinstruction");
            final int _cursorIndexOfOtherinstruction = _cursor.getColumnIndexOrThrow("otherinstruction");
            final int _cursorIndexOfEventbudget = _cursor.getColumnIndexOrThrow("eventbudget");
            final int _cursorIndexOfPasystem = _cursor.getColumnIndexOrThrow("pasystem");
            final int _cursorIndexOfMicrophone = _cursor.getColumnIndexOrThrow("microphone");
            final int _cursorIndexOfMicrophonecount = _cursor.getColumnIndexOrThrow("microphonecount");
            final int _cursorIndexOfDjdeck = _cursor.getColumnIndexOrThrow("djdeck");
            final int _cursorIndexOfDjdeckmodel = _cursor.getColumnIndexOrThrow("djdeckmodel");
            final int _cursorIndexOfEquipments = _cursor.getColumnIndexOrThrow("equipments");
            final int _cursorIndexOfCardid = _cursor.getColumnIndexOrThrow("cardid");
            final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
            final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
            final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
            final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
            final int _cursorIndexOfEventtypenames = _cursor.getColumnIndexOrThrow("eventtypenames");
            final int _cursorIndexOfArtisttypenames = _cursor.getColumnIndexOrThrow("artisttypenames");
            final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
            final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
            final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
            final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
            final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
            final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
            final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
            final int _cursorIndexOfBookedoffers = _cursor.getColumnIndexOrThrow("bookedoffers");
            final int _cursorIndexOfEventbookedby = _cursor.getColumnIndexOrThrow("eventbookedby");
            final int _cursorIndexOfOffersCount = _cursor.getColumnIndexOrThrow("offerscount");
            final int _cursorIndexOfInterestCount = _cursor.getColumnIndexOrThrow("interestcount");
            final int _cursorIndexOfRecurring = _cursor.getColumnIndexOrThrow("recurring");
            final int _cursorIndexOfRecurringtype = _cursor.getColumnIndexOrThrow("recurringtype");
            final int _cursorIndexOfRecurringno = _cursor.getColumnIndexOrThrow("recurringno");
            final int _cursorIndexOfRecurringid = _cursor.getColumnIndexOrThrow("recurringid");
            final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
            final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
            final int _cursorIndexOfParkinginstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
            final int _cursorIndexOfArtistequipmentrequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
            final int _cursorIndexOfEquipmentimages = _cursor.getColumnIndexOrThrow("equipmentimages");
            final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
            final int _cursorIndexOfArtistavailable = _cursor.getColumnIndexOrThrow("artistavailable");
            final int _cursorIndexOfPaymenttype = _cursor.getColumnIndexOrThrow("paymenttype");
            final int _cursorIndexOfRoomname = _cursor.getColumnIndexOrThrow("roomname");
            final int _cursorIndexOfEventkind = _cursor.getColumnIndexOrThrow("eventkind");
            final int _cursorIndexOfSupplierbrief = _cursor.getColumnIndexOrThrow("supplierbrief");
            final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
            // Presized to the number of matching rows. It is empty, not null, when no event ends
            // at or after the given time.
            final List < EventData > _result = new ArrayList < EventData > (_cursor.getCount());
            // Loops over the filtered rows in startDate order, so the list keeps that order.
            while (_cursor.moveToNext()) {
                final EventData _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpEventId;
                _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
                final String _tmpProfileid;
                _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
                final String _tmpEventName;
                _tmpEventName = _cursor.getString(_cursorIndexOfEventname);
                final long _tmpStartDate;
                _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
                final long _tmpEndDate;
                _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEndTime;
                // endTime is read back with getLong, the same value the WHERE clause compared
                // against todayTime.
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final long _tmpSetUpTime;
                _tmpSetUpTime = _cursor.getLong(_cursorIndexOfSetUpTime);
                final String _tmpVenueName;
                _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                final String _tmpPlace;
                _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
                final String _tmpEventTypesIds;
                _tmpEventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
                final String _tmpEventTypeAge;
                _tmpEventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
                final String _tmpEventTypeOtherText;
                _tmpEventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
                final String _tmpEventtypeadditionaldetails;
                _tmpEventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventtypeadditionaldetails);
                final String _tmpArtistTypesIds;
                _tmpArtistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
                final String _tmpGenresIds;
                _tmpGenresIds = _cursor.getString(_cursorIndexOfGenresIds);
                final String _tmpArrivalpointinstruction;
                _tmpArrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalpointinstruction);
                final String _tmpWhototalktoinstruction;
                _tmpWhototalktoinstruction = _cursor.getString(_cursorIndexOfWhototalktoinstruction);
                final String _tmpLoadingpointinstruction;
                _tmpLoadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingpointinstruction);
                final String _tmpOtherinstruction;
                _tmpOtherinstruction = _cursor.getString(_cursorIndexOfOtherinstruction);
                final String _tmpEventbudget;
                _tmpEventbudget = _cursor.getString(_cursorIndexOfEventbudget);
                final String _tmpPasystem;
                _tmpPasystem = _cursor.getString(_cursorIndexOfPasystem);
                final String _tmpMicrophone;
                _tmpMicrophone = _cursor.getString(_cursorIndexOfMicrophone);
                final String _tmpMicrophonecount;
                _tmpMicrophonecount = _cursor.getString(_cursorIndexOfMicrophonecount);
                final String _tmpDjdeck;
                _tmpDjdeck = _cursor.getString(_cursorIndexOfDjdeck);
                final String _tmpDjdeckmodel;
                _tmpDjdeckmodel = _cursor.getString(_cursorIndexOfDjdeckmodel);
                final String _tmpEquipments;
                _tmpEquipments = _cursor.getString(_cursorIndexOfEquipments);
                final String _tmpCardid;
                _tmpCardid = _cursor.getString(_cursorIndexOfCardid);
                final long _tmpCreateDate;
                _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                final long _tmpUpdateDate;
                _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                final String _tmpActive;
                _tmpActive = _cursor.getString(_cursorIndexOfActive);
                final String _tmpDeleted;
                _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
                final String _tmpEventtypenames;
                _tmpEventtypenames = _cursor.getString(_cursorIndexOfEventtypenames);
                final String _tmpArtisttypenames;
                _tmpArtisttypenames = _cursor.getString(_cursorIndexOfArtisttypenames);
                final String _tmpGenrenames;
                _tmpGenrenames = _cursor.getString(_cursorIndexOfGenrenames);
                final String _tmpStrStartTime;
                _tmpStrStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
                final String _tmpStrEndTime;
                _tmpStrEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
                final String _tmpStrStartDate;
                _tmpStrStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
                final String _tmpStrEndDate;
                _tmpStrEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
                final String _tmpStrSetUpTime;
                _tmpStrSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
                final String _tmpBooked;
                _tmpBooked = _cursor.getString(_cursorIndexOfBooked);
                final String _tmpBookedoffers;
                _tmpBookedoffers = _cursor.getString(_cursorIndexOfBookedoffers);
                final String _tmpEventbookedby;
                _tmpEventbookedby = _cursor.getString(_cursorIndexOfEventbookedby);
                final String _tmpOffersCount;
                _tmpOffersCount = _cursor.getString(_cursorIndexOfOffersCount);
                final String _tmpInterestCount;
                _tmpInterestCount = _cursor.getString(_cursorIndexOfInterestCount);
                final String _tmpRecurring;
                _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
                final String _tmpRecurringtype;
                _tmpRecurringtype = _cursor.getString(_cursorIndexOfRecurringtype);
                final String _tmpRecurringno;
                _tmpRecurringno = _cursor.getString(_cursorIndexOfRecurringno);
                final String _tmpRecurringid;
                _tmpRecurringid = _cursor.getString(_cursorIndexOfRecurringid);
                final String _tmpTempo;
                _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
                final String _tmpVibe;
                _tmpVibe = _cursor.getString(_cursorIndexOfVibe);
                final String _tmpParkinginstruction;
                _tmpParkinginstruction = _cursor.getString(_cursorIndexOfParkinginstruction);
                final String _tmpArtistequipmentrequired;
                _tmpArtistequipmentrequired = _cursor.getString(_cursorIndexOfArtistequipmentrequired);
                final String _tmpEquipmentimages;
                _tmpEquipmentimages = _cursor.getString(_cursorIndexOfEquipmentimages);
                final String _tmpMixer;
                _tmpMixer = _cursor.getString(_cursorIndexOfMixer);
                final String _tmpArtistavailable;
                _tmpArtistavailable = _cursor.getString(_cursorIndexOfArtistavailable);
                final String _tmpPaymenttype;
                _tmpPaymenttype = _cursor.getString(_cursorIndexOfPaymenttype);
                final String _tmpRoomname;
                _tmpRoomname = _cursor.getString(_cursorIndexOfRoomname);
                final String _tmpEventkind;
                _tmpEventkind = _cursor.getString(_cursorIndexOfEventkind);
                final String _tmpSupplierbrief;
                _tmpSupplierbrief = _cursor.getString(_cursorIndexOfSupplierbrief);
                final double _tmpBookingFees;
                _tmpBookingFees = _cursor.getDouble(_cursorIndexOfBookingFees);
                // Same positional argument order as the other readers, ending with the booking
                // fee.
                _item = new EventData(_tmpId, _tmpEventId, _tmpProfileid, _tmpEventName, _tmpStartDate, _tmpEndDate, _tmpStartTime, _tmpEndTime, _tmpSetUpTime, _tmpVenueName, _tmpAddress, _tmpPlace, _tmpEventTypesIds, _tmpEventTypeAge, _tmpEventTypeOtherText, _tmpEventtypeadditionaldetails, _tmpArtistTypesIds, _tmpGenresIds, _tmpArrivalpointinstruction, _tmpWhototalktoinstruction, _tmpLoadingpointinstruction, _tmpOtherinstruction, _tmpEventbudget, _tmpPasystem, _tmpMicrophone, _tmpMicrophonecount, _tmpDjdeck, _tmpDjdeckmodel, _tmpEquipments, _tmpCardid, _tmpCreateDate, _tmpUpdateDate, _tmpActive, _tmpDeleted, _tmpEventtypenames, _tmpArtisttypenames, _tmpGenrenames, _tmpStrStartDate, _tmpStrEndDate, _tmpStrStartTime, _tmpStrEndTime, _tmpStrSetUpTime, _tmpBooked, _tmpBookedoffers, _tmpEventbookedby, _tmpOffersCount, _tmpInterestCount, _tmpRecurring, _tmpRecurringtype, _tmpRecurringno, _tmpRecurringid, _tmpTempo, _tmpVibe, _tmpParkinginstruction, _tmpArtistequipmentrequired, _tmpEquipmentimages, _tmpMixer, _tmpArtistavailable, _tmpPaymenttype, _tmpRoomname, _tmpEventkind, _tmpSupplierbrief,_tmpBookingFees);
                _result.add(_item);
            }
            // Returns the filtered, startDate-ordered list. The cleanup happens in finally.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  // Lists one profile's events that have booked exactly 'N' and an artistavailable value equal to
  // the second argument, ordered by startDate.
  @Override
  public List<EventData> getEventsByProfileIdForMakeOffer(String profileId,
      String artistAvailable) {
    // All three conditions must hold. booked is compared with the literal 'N', artistavailable
    // with the bound text, and both comparisons are case-sensitive.
    final String _sql = "SELECT * FROM EventData where profileid = ? and booked ='N' and artistavailable= ? ORDER BY startDate";
    // Two placeholders, so the pooled query object is sized for 2 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null profile binds NULL, which matches no row.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 2;
    // A null artistAvailable binds NULL. artistavailable = NULL is never true, so even rows stored
    // with a null artistavailable are not returned, and the list is empty.
    if (artistAvailable == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, artistAvailable);
    }
    // The cursor holds only unbooked rows of the profile with the matching availability text.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Index lookups by name, the same set as every other reader.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
      final int _cursorIndexOfEventname = _cursor.getColumnIndexOrThrow("eventname");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
      final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final int _cursorIndexOfEventTypesIds = _cursor.getColumnIndexOrThrow("eventTypesIds");
      final int _cursorIndexOfEventTypeAge = _cursor.getColumnIndexOrThrow("eventTypeAge");
      final int _cursorIndexOfEventTypeOtherText = _cursor.getColumnIndexOrThrow("eventTypeOtherText");
      final int _cursorIndexOfEventTypeAdditionalDetails = _cursor.getColumnIndexOrThrow("eventtypeadditionaldetails");
      final int _cursorIndexOfArtistTypesIds = _cursor.getColumnIndexOrThrow("artistTypesIds");
      final int _cursorIndexOfGenresIds = _cursor.getColumnIndexOrThrow("genresIds");
      final int _cursorIndexOfArrivalPointInstruction = _cursor.getColumnIndexOrThrow("arrivalpointinstruction");
      final int _cursorIndexOfWhoToTalkToInstruction = _cursor.getColumnIndexOrThrow("whototalktoinstruction");
      final int _cursorIndexOfLoadingPointInstruction = _cursor.getColumnIndexOrThrow("loadingpointinstruction");
      final int _cursorIndexOfOtherInstruction = _cursor.getColumnIndexOrThrow("otherinstruction");
      final int _cursorIndexOfEventBudget = _cursor.getColumnIndexOrThrow("eventbudget");
      final int _cursorIndexOfPaSystem = _cursor.getColumnIndexOrThrow("pasystem");
      final int _cursorIndexOfMicrophone = _cursor.getColumnIndexOrThrow("microphone");
      final int _cursorIndexOfMicrophoneCount = _cursor.getColumnIndexOrThrow("microphonecount");
      final int _cursorIndexOfDjDeck = _cursor.getColumnIndexOrThrow("djdeck");
      final int _cursorIndexOfDjDeckModel = _cursor.getColumnIndexOrThrow("djdeckmodel");
      final int _cursorIndexOfEquipments = _cursor.getColumnIndexOrThrow("equipments");
      final int _cursorIndexOfCardId = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfEventTypeNames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtistTypeNames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfGenreNames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
      final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
      final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
      final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
      final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
      final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
      final int _cursorIndexOfBookedOffers = _cursor.getColumnIndexOrThrow("bookedoffers");
      final int _cursorIndexOfEventBookedBy = _cursor.getColumnIndexOrThrow("eventbookedby");
      final int _cursorIndexOfOffersCount = _cursor.getColumnIndexOrThrow("offerscount");
      final int _cursorIndexOfInterestCount = _cursor.getColumnIndexOrThrow("interestcount");
      final int _cursorIndexOfRecurring = _cursor.getColumnIndexOrThrow("recurring");
      final int _cursorIndexOfRecurringType = _cursor.getColumnIndexOrThrow("recurringtype");
      final int _cursorIndexOfRecurringNo = _cursor.getColumnIndexOrThrow("recurringno");
      final int _cursorIndexOfRecurringId = _cursor.getColumnIndexOrThrow("recurringid");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkingInstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistEquipmentRequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentImages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfArtistAvailable = _cursor.getColumnIndexOrThrow("artistavailable");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("paymenttype");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomname");
      final int _cursorIndexOfEventKind = _cursor.getColumnIndexOrThrow("eventkind");
      final int _cursorIndexOfSupplierBrief = _cursor.getColumnIndexOrThrow("supplierbrief");
      final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
      // Empty, not null, when the profile has no unbooked events with that availability value.
      final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
      // Visits matching rows in ascending startDate order.
      while (_cursor.moveToNext()) {
        final EventData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpProfileid;
        _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmpEventname;
        _tmpEventname = _cursor.getString(_cursorIndexOfEventname);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSetUpTime;
        _tmpSetUpTime = _cursor.getLong(_cursorIndexOfSetUpTime);
        final String _tmpVenueName;
        _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpPlace;
        _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
        final String _tmpEventTypesIds;
        _tmpEventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
        final String _tmpEventTypeAge;
        _tmpEventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
        final String _tmpEventTypeOtherText;
        _tmpEventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
        final String _tmpEventtypeadditionaldetails;
        _tmpEventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventTypeAdditionalDetails);
        final String _tmpArtistTypesIds;
        _tmpArtistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        final String _tmpGenresIds;
        _tmpGenresIds = _cursor.getString(_cursorIndexOfGenresIds);
        final String _tmpArrivalpointinstruction;
        _tmpArrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalPointInstruction);
        final String _tmpWhototalktoinstruction;
        _tmpWhototalktoinstruction = _cursor.getString(_cursorIndexOfWhoToTalkToInstruction);
        final String _tmpLoadingpointinstruction;
        _tmpLoadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingPointInstruction);
        final String _tmpOtherinstruction;
        _tmpOtherinstruction = _cursor.getString(_cursorIndexOfOtherInstruction);
        final String _tmpEventbudget;
        _tmpEventbudget = _cursor.getString(_cursorIndexOfEventBudget);
        final String _tmpPasystem;
        _tmpPasystem = _cursor.getString(_cursorIndexOfPaSystem);
        final String _tmpMicrophone;
        _tmpMicrophone = _cursor.getString(_cursorIndexOfMicrophone);
        final String _tmpMicrophonecount;
        _tmpMicrophonecount = _cursor.getString(_cursorIndexOfMicrophoneCount);
        final String _tmpDjdeck;
        _tmpDjdeck = _cursor.getString(_cursorIndexOfDjDeck);
        final String _tmpDjdeckmodel;
        _tmpDjdeckmodel = _cursor.getString(_cursorIndexOfDjDeckModel);
        final String _tmpEquipments;
        _tmpEquipments = _cursor.getString(_cursorIndexOfEquipments);
        final String _tmpCardid;
        _tmpCardid = _cursor.getString(_cursorIndexOfCardId);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmpEventtypenames;
        _tmpEventtypenames = _cursor.getString(_cursorIndexOfEventTypeNames);
        final String _tmpArtisttypenames;
        _tmpArtisttypenames = _cursor.getString(_cursorIndexOfArtistTypeNames);
        final String _tmpGenrenames;
        _tmpGenrenames = _cursor.getString(_cursorIndexOfGenreNames);
        final String _tmpStrStartTime;
        _tmpStrStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
        final String _tmpStrEndTime;
        _tmpStrEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
        final String _tmpStrStartDate;
        _tmpStrStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
        final String _tmpStrEndDate;
        _tmpStrEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
        final String _tmpStrSetUpTime;
        _tmpStrSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
        final String _tmpBooked;
        // booked is copied back as stored. For every row in this result it equals 'N', because of
        // the WHERE clause.
        _tmpBooked = _cursor.getString(_cursorIndexOfBooked);
        final String _tmpBookedoffers;
        _tmpBookedoffers = _cursor.getString(_cursorIndexOfBookedOffers);
        final String _tmpEventbookedby;
        _tmpEventbookedby = _cursor.getString(_cursorIndexOfEventBookedBy);
        final String _tmpOfferscount;
        _tmpOfferscount = _cursor.getString(_cursorIndexOfOffersCount);
        final String _tmpInterestcount;
        _tmpInterestcount = _cursor.getString(_cursorIndexOfInterestCount);
        final String _tmpRecurring;
        _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
        final String _tmpRecurringtype;
        _tmpRecurringtype = _cursor.getString(_cursorIndexOfRecurringType);
        final String _tmpRecurringno;
        _tmpRecurringno = _cursor.getString(_cursorIndexOfRecurringNo);
        final String _tmpRecurringid;
        _tmpRecurringid = _cursor.getString(_cursorIndexOfRecurringId);
        final String _tmpTempo;
        _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
        final String _tmpVibe;
        _tmpVibe = _cursor.getString(_cursorIndexOfVibe);
        final String _tmpParkinginstruction;
        _tmpParkinginstruction = _cursor.getString(_cursorIndexOfParkingInstruction);
        final String _tmpArtistequipmentrequired;
        _tmpArtistequipmentrequired = _cursor.getString(_cursorIndexOfArtistEquipmentRequired);
        final String _tmpEquipmentimages;
        _tmpEquipmentimages = _cursor.getString(_cursorIndexOfEquipmentImages);
        final String _tmpMixer;
        _tmpMixer = _cursor.getString(_cursorIndexOfMixer);
        final String _tmpArtistavailable;
        // artistavailable reads back as the value the query matched, so each element here carries
        // the argument's text.
        _tmpArtistavailable = _cursor.getString(_cursorIndexOfArtistAvailable);
        final String _tmpPaymenttype;
        _tmpPaymenttype = _cursor.getString(_cursorIndexOfPaymentType);
        final String _tmpRoomname;
        _tmpRoomname = _cursor.getString(_cursorIndexOfRoomName);
        final String _tmpEventkind;
        _tmpEventkind = _cursor.getString(_cursorIndexOfEventKind);
        final String _tmpSupplierbrief;
        _tmpSupplierbrief = _cursor.getString(_cursorIndexOfSupplierBrief);
        final double _tmpBookingFees;
        _tmpBookingFees = _cursor.getDouble(_cursorIndexOfBookingFees);
        // Positional construction in the same order as the other readers.
        _item = new EventData(_tmpId,_tmpEventId,_tmpProfileid,_tmpEventname,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime,_tmpSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventtypeadditionaldetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalpointinstruction,_tmpWhototalktoinstruction,_tmpLoadingpointinstruction,_tmpOtherinstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophonecount,_tmpDjdeck,_tmpDjdeckmodel,_tmpEquipments,_tmpCardid,_tmpCreateDate,_tmpUpdateDate,_tmpActive,_tmpDeleted,_tmpEventtypenames,_tmpArtisttypenames,_tmpGenrenames,_tmpStrStartDate,_tmpStrEndDate,_tmpStrStartTime,_tmpStrEndTime,_tmpStrSetUpTime,_tmpBooked,_tmpBookedoffers,_tmpEventbookedby,_tmpOfferscount,_tmpInterestcount,_tmpRecurring,_tmpRecurringtype,_tmpRecurringno,_tmpRecurringid,_tmpTempo,_tmpVibe,_tmpParkinginstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpArtistavailable,_tmpPaymenttype,_tmpRoomname,_tmpEventkind,_tmpSupplierbrief,_tmpBookingFees);
        _result.add(_item);
      }
      // The list is returned once the whole cursor has been copied.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One-argument overload: lists the profile's events with booked exactly 'N', ordered by
  // startDate, without any artistavailable condition.
  @Override
  public List<EventData> getEventsByProfileIdForMakeOffer(String profileId) {
    // Differs from the two-argument version only by dropping the artistavailable condition, so it
    // returns a superset of that method's rows for the same profile.
    final String _sql = "SELECT * FROM EventData where profileid = ? and booked ='N' ORDER BY startDate";
    // Sized for the single profile argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null profile gives an empty list, since profileid = NULL never holds.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // The cursor holds every unbooked row of the profile, whatever its availability value.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same name-based lookups, which throw if any of the 63 columns is missing.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
      final int _cursorIndexOfEventname = _cursor.getColumnIndexOrThrow("eventname");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
      final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final int _cursorIndexOfEventTypesIds = _cursor.getColumnIndexOrThrow("eventTypesIds");
      final int _cursorIndexOfEventTypeAge = _cursor.getColumnIndexOrThrow("eventTypeAge");
      final int _cursorIndexOfEventTypeOtherText = _cursor.getColumnIndexOrThrow("eventTypeOtherText");
      final int _cursorIndexOfEventTypeAdditionalDetails = _cursor.getColumnIndexOrThrow("eventtypeadditionaldetails");
      final int _cursorIndexOfArtistTypesIds = _cursor.getColumnIndexOrThrow("artistTypesIds");
      final int _cursorIndexOfGenresIds = _cursor.getColumnIndexOrThrow("genresIds");
      final int _cursorIndexOfArrivalPointInstruction = _cursor.getColumnIndexOrThrow("arrivalpointinstruction");
      final int _cursorIndexOfWhoToTalkToInstruction = _cursor.getColumnIndexOrThrow("whototalktoinstruction");
      final int _cursorIndexOfLoadingPointInstruction = _cursor.getColumnIndexOrThrow("loadingpointinstruction");
      final int _cursorIndexOfOtherInstruction = _cursor.getColumnIndexOrThrow("otherinstruction");
      final int _cursorIndexOfEventBudget = _cursor.getColumnIndexOrThrow("eventbudget");
      final int _cursorIndexOfPaSystem = _cursor.getColumnIndexOrThrow("pasystem");
      final int _cursorIndexOfMicrophone = _cursor.getColumnIndexOrThrow("microphone");
      final int _cursorIndexOfMicrophoneCount = _cursor.getColumnIndexOrThrow("microphonecount");
      final int _cursorIndexOfDjDeck = _cursor.getColumnIndexOrThrow("djdeck");
      final int _cursorIndexOfDjDeckModel = _cursor.getColumnIndexOrThrow("djdeckmodel");
      final int _cursorIndexOfEquipments = _cursor.getColumnIndexOrThrow("equipments");
      final int _cursorIndexOfCardId = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfEventTypeNames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtistTypeNames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfGenreNames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
      final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
      final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
      final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
      final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
      final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
      final int _cursorIndexOfBookedOffers = _cursor.getColumnIndexOrThrow("bookedoffers");
      final int _cursorIndexOfEventBookedBy = _cursor.getColumnIndexOrThrow("eventbookedby");
      final int _cursorIndexOfOffersCount = _cursor.getColumnIndexOrThrow("offerscount");
      final int _cursorIndexOfInterestCount = _cursor.getColumnIndexOrThrow("interestcount");
      final int _cursorIndexOfRecurring = _cursor.getColumnIndexOrThrow("recurring");
      final int _cursorIndexOfRecurringType = _cursor.getColumnIndexOrThrow("recurringtype");
      final int _cursorIndexOfRecurringNo = _cursor.getColumnIndexOrThrow("recurringno");
      final int _cursorIndexOfRecurringId = _cursor.getColumnIndexOrThrow("recurringid");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkingInstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistEquipmentRequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentImages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfArtistAvailable = _cursor.getColumnIndexOrThrow("artistavailable");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("paymenttype");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomname");
      final int _cursorIndexOfEventKind = _cursor.getColumnIndexOrThrow("eventkind");
      final int _cursorIndexOfSupplierBrief = _cursor.getColumnIndexOrThrow("supplierbrief");
      final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
      // Presized from the matching row count. It is empty when every event of the profile is
      // booked.
      final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
      // Iterates in ascending startDate order.
      while (_cursor.moveToNext()) {
        final EventData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpProfileid;
        _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmpEventname;
        _tmpEventname = _cursor.getString(_cursorIndexOfEventname);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSetUpTime;
        _tmpSetUpTime = _cursor.getLong(_cursorIndexOfSetUpTime);
        final String _tmpVenueName;
        _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpPlace;
        _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
        final String _tmpEventTypesIds;
        _tmpEventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
        final String _tmpEventTypeAge;
        _tmpEventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
        final String _tmpEventTypeOtherText;
        _tmpEventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
        final String _tmpEventtypeadditionaldetails;
        _tmpEventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventTypeAdditionalDetails);
        final String _tmpArtistTypesIds;
        _tmpArtistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        final String _tmpGenresIds;
        _tmpGenresIds = _cursor.getString(_cursorIndexOfGenresIds);
        final String _tmpArrivalpointinstruction;
        _tmpArrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalPointInstruction);
        final String _tmpWhototalktoinstruction;
        _tmpWhototalktoinstruction = _cursor.getString(_cursorIndexOfWhoToTalkToInstruction);
        final String _tmpLoadingpointinstruction;
        _tmpLoadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingPointInstruction);
        final String _tmpOtherinstruction;
        _tmpOtherinstruction = _cursor.getString(_cursorIndexOfOtherInstruction);
        final String _tmpEventbudget;
        _tmpEventbudget = _cursor.getString(_cursorIndexOfEventBudget);
        final String _tmpPasystem;
        _tmpPasystem = _cursor.getString(_cursorIndexOfPaSystem);
        final String _tmpMicrophone;
        _tmpMicrophone = _cursor.getString(_cursorIndexOfMicrophone);
        final String _tmpMicrophonecount;
        _tmpMicrophonecount = _cursor.getString(_cursorIndexOfMicrophoneCount);
        final String _tmpDjdeck;
        _tmpDjdeck = _cursor.getString(_cursorIndexOfDjDeck);
        final String _tmpDjdeckmodel;
        _tmpDjdeckmodel = _cursor.getString(_cursorIndexOfDjDeckModel);
        final String _tmpEquipments;
        _tmpEquipments = _cursor.getString(_cursorIndexOfEquipments);
        final String _tmpCardid;
        _tmpCardid = _cursor.getString(_cursorIndexOfCardId);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmpEventtypenames;
        _tmpEventtypenames = _cursor.getString(_cursorIndexOfEventTypeNames);
        final String _tmpArtisttypenames;
        _tmpArtisttypenames = _cursor.getString(_cursorIndexOfArtistTypeNames);
        final String _tmpGenrenames;
        _tmpGenrenames = _cursor.getString(_cursorIndexOfGenreNames);
        final String _tmpStrStartTime;
        _tmpStrStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
        final String _tmpStrEndTime;
        _tmpStrEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
        final String _tmpStrStartDate;
        _tmpStrStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
        final String _tmpStrEndDate;
        _tmpStrEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
        final String _tmpStrSetUpTime;
        _tmpStrSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
        final String _tmpBooked;
        _tmpBooked = _cursor.getString(_cursorIndexOfBooked);
        final String _tmpBookedoffers;
        _tmpBookedoffers = _cursor.getString(_cursorIndexOfBookedOffers);
        final String _tmpEventbookedby;
        _tmpEventbookedby = _cursor.getString(_cursorIndexOfEventBookedBy);
        final String _tmpOfferscount;
        _tmpOfferscount = _cursor.getString(_cursorIndexOfOffersCount);
        final String _tmpInterestcount;
        _tmpInterestcount = _cursor.getString(_cursorIndexOfInterestCount);
        final String _tmpRecurring;
        _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
        final String _tmpRecurringtype;
        _tmpRecurringtype = _cursor.getString(_cursorIndexOfRecurringType);
        final String _tmpRecurringno;
        _tmpRecurringno = _cursor.getString(_cursorIndexOfRecurringNo);
        final String _tmpRecurringid;
        _tmpRecurringid = _cursor.getString(_cursorIndexOfRecurringId);
        final String _tmpTempo;
        _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
        final String _tmpVibe;
        _tmpVibe = _cursor.getString(_cursorIndexOfVibe);
        final String _tmpParkinginstruction;
        _tmpParkinginstruction = _cursor.getString(_cursorIndexOfParkingInstruction);
        final String _tmpArtistequipmentrequired;
        _tmpArtistequipmentrequired = _cursor.getString(_cursorIndexOfArtistEquipmentRequired);
        final String _tmpEquipmentimages;
        _tmpEquipmentimages = _cursor.getString(_cursorIndexOfEquipmentImages);
        final String _tmpMixer;
        _tmpMixer = _cursor.getString(_cursorIndexOfMixer);
        final String _tmpArtistavailable;
        _tmpArtistavailable = _cursor.getString(_cursorIndexOfArtistAvailable);
        final String _tmpPaymenttype;
        _tmpPaymenttype = _cursor.getString(_cursorIndexOfPaymentType);
        final String _tmpRoomname;
        _tmpRoomname = _cursor.getString(_cursorIndexOfRoomName);
        final String _tmpEventkind;
        _tmpEventkind = _cursor.getString(_cursorIndexOfEventKind);
        final String _tmpSupplierbrief;
        _tmpSupplierbrief = _cursor.getString(_cursorIndexOfSupplierBrief);
        final double _tmpBookingFees;
        _tmpBookingFees = _cursor.getDouble(_cursorIndexOfBookingFees);
        // Positional construction, the same order as elsewhere.
        _item = new EventData(_tmpId,_tmpEventId,_tmpProfileid,_tmpEventname,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime,_tmpSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventtypeadditionaldetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalpointinstruction,_tmpWhototalktoinstruction,_tmpLoadingpointinstruction,_tmpOtherinstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophonecount,_tmpDjdeck,_tmpDjdeckmodel,_tmpEquipments,_tmpCardid,_tmpCreateDate,_tmpUpdateDate,_tmpActive,_tmpDeleted,_tmpEventtypenames,_tmpArtisttypenames,_tmpGenrenames,_tmpStrStartDate,_tmpStrEndDate,_tmpStrStartTime,_tmpStrEndTime,_tmpStrSetUpTime,_tmpBooked,_tmpBookedoffers,_tmpEventbookedby,_tmpOfferscount,_tmpInterestcount,_tmpRecurring,_tmpRecurringtype,_tmpRecurringno,_tmpRecurringid,_tmpTempo,_tmpVibe,_tmpParkinginstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpArtistavailable,_tmpPaymenttype,_tmpRoomname,_tmpEventkind,_tmpSupplierbrief,_tmpBookingFees);
        _result.add(_item);
      }
      // The list is returned after all matching rows have been copied.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row per recurring series plus every non-recurring row for the profile, all sorted
  // by startDate.
  @Override
  public List<EventData> getEventsByProfileIdForCopyEvent(String profileId) {
    // The first SELECT groups rows whose recurringid is not '0', keeping one row per series. With
    // SELECT * and no aggregate, SQLite takes that row's columns from an arbitrary member of the
    // group. The second SELECT adds every row whose recurringid is exactly '0'. The final ORDER BY
    // sorts the combined set. For example, three rows in series R1 plus two rows with '0' give
    // three results. Rows with a NULL recurringid satisfy neither test and never appear.
    final String _sql = "SELECT * FROM EventData where profileid = ? and recurringid != '0' GROUP BY recurringid UNION SELECT * FROM EventData where profileid = ? and recurringid = '0' ORDER BY startDate";
    // The SQL has two placeholders, one per SELECT, so the pooled query is sized for 2 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 belongs to the grouped, recurring half of the UNION.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 2;
    // The same profile id fills placeholder 2, for the non-recurring half. Both halves must be
    // bound, or the second one would run with an unset argument.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // UNION also removes identical rows, but no row can satisfy both recurringid tests, so the two
    // halves never overlap.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column lookups work on the UNION's output because both SELECTs expose the same columns
      // under the same names.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
      final int _cursorIndexOfEventname = _cursor.getColumnIndexOrThrow("eventname");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
      final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final int _cursorIndexOfEventTypesIds = _cursor.getColumnIndexOrThrow("eventTypesIds");
      final int _cursorIndexOfEventTypeAge = _cursor.getColumnIndexOrThrow("eventTypeAge");
      final int _cursorIndexOfEventTypeOtherText = _cursor.getColumnIndexOrThrow("eventTypeOtherText");
      final int _cursorIndexOfEventTypeadditionaldetails = _cursor.getColumnIndexOrThrow("eventtypeadditionaldetails");
      final int _cursorIndexOfArtistTypesIds = _cursor.getColumnIndexOrThrow("artistTypesIds");
      final int _cursorIndexOfGenresIds = _cursor.getColumnIndexOrThrow("genresIds");
      final int _cursorIndexOfArrivalpointinstruction = _cursor.getColumnIndexOrThrow("arrivalpointinstruction");
      final int _cursorIndexOfWhototalktoinstruction = _cursor.getColumnIndexOrThrow("whototalktoinstruction");
      final int _cursorIndexOfLoadingpointinstruction = _cursor.getColumnIndexOrThrow("loadingpointinstruction");
      final int _cursorIndexOfOtherinstruction = _cursor.getColumnIndexOrThrow("otherinstruction");
      final int _cursorIndexOfEventbudget = _cursor.getColumnIndexOrThrow("eventbudget");
      final int _cursorIndexOfPasystem = _cursor.getColumnIndexOrThrow("pasystem");
      final int _cursorIndexOfMicrophone = _cursor.getColumnIndexOrThrow("microphone");
      final int _cursorIndexOfMicrophonecount = _cursor.getColumnIndexOrThrow("microphonecount");
      final int _cursorIndexOfDjdeck = _cursor.getColumnIndexOrThrow("djdeck");
      final int _cursorIndexOfDjdeckmodel = _cursor.getColumnIndexOrThrow("djdeckmodel");
      final int _cursorIndexOfEquipments = _cursor.getColumnIndexOrThrow("equipments");
      final int _cursorIndexOfCardid = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfEventtypenames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtisttypenames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
      final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
      final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
      final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
      final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
      final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
      final int _cursorIndexOfBookedoffers = _cursor.getColumnIndexOrThrow("bookedoffers");
      final int _cursorIndexOfEventbookedby = _cursor.getColumnIndexOrThrow("eventbookedby");
      final int _cursorIndexOfOfferscount = _cursor.getColumnIndexOrThrow("offerscount");
      final int _cursorIndexOfInterestcount = _cursor.getColumnIndexOrThrow("interestcount");
      final int _cursorIndexOfRecurring = _cursor.getColumnIndexOrThrow("recurring");
      final int _cursorIndexOfRecurringtype = _cursor.getColumnIndexOrThrow("recurringtype");
      final int _cursorIndexOfRecurringno = _cursor.getColumnIndexOrThrow("recurringno");
      final int _cursorIndexOfRecurringid = _cursor.getColumnIndexOrThrow("recurringid");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkinginstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistequipmentrequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentimages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfArtistavailable = _cursor.getColumnIndexOrThrow("artistavailable");
      final int _cursorIndexOfPaymenttype = _cursor.getColumnIndexOrThrow("paymenttype");
      final int _cursorIndexOfRoomname = _cursor.getColumnIndexOrThrow("roomname");
      final int _cursorIndexOfEventkind = _cursor.getColumnIndexOrThrow("eventkind");
      final int _cursorIndexOfSupplierbrief = _cursor.getColumnIndexOrThrow("supplierbrief");
      final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
      // The list holds one entry per series plus each '0' row, so it can be shorter than the
      // profile's total row count.
      final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
      // Walks the combined rows in ascending startDate order.
      while(_cursor.moveToNext()) {
        final EventData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpProfileid;
        _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmpEventname;
        _tmpEventname = _cursor.getString(_cursorIndexOfEventname);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSetUpTime;
        _tmpSetUpTime = _cursor.getLong(_cursorIndexOfSetUpTime);
        final String _tmpVenueName;
        _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpPlace;
        _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
        final String _tmpEventTypesIds;
        _tmpEventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
        final String _tmpEventTypeAge;
        _tmpEventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
        final String _tmpEventTypeOtherText;
        _tmpEventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
        final String _tmpEventtypeadditionaldetails;
        _tmpEventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventTypeadditionaldetails);
        final String _tmpArtistTypesIds;
        _tmpArtistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        final String _tmpGenresIds;
        _tmpGenresIds = _cursor.getString(_cursorIndexOfGenresIds);
        final String _tmpArrivalpointinstruction;
        _tmpArrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalpointinstruction);
        final String _tmpWhototalktoinstruction;
        _tmpWhototalktoinstruction = _cursor.getString(_cursorIndexOfWhototalktoinstruction);
        final String _tmpLoadingpointinstruction;
        _tmpLoadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingpointinstruction);
        final String _tmpOtherinstruction;
        _tmpOtherinstruction = _cursor.getString(_cursorIndexOfOtherinstruction);
        final String _tmpEventbudget;
        _tmpEventbudget = _cursor.getString(_cursorIndexOfEventbudget);
        final String _tmpPasystem;
        _tmpPasystem = _cursor.getString(_cursorIndexOfPasystem);
        final String _tmpMicrophone;
        _tmpMicrophone = _cursor.getString(_cursorIndexOfMicrophone);
        final String _tmpMicrophonecount;
        _tmpMicrophonecount = _cursor.getString(_cursorIndexOfMicrophonecount);
        final String _tmpDjdeck;
        _tmpDjdeck = _cursor.getString(_cursorIndexOfDjdeck);
        final String _tmpDjdeckmodel;
        _tmpDjdeckmodel = _cursor.getString(_cursorIndexOfDjdeckmodel);
        final String _tmpEquipments;
        _tmpEquipments = _cursor.getString(_cursorIndexOfEquipments);
        final String _tmpCardid;
        _tmpCardid = _cursor.getString(_cursorIndexOfCardid);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmpEventtypenames;
        _tmpEventtypenames = _cursor.getString(_cursorIndexOfEventtypenames);
        final String _tmpArtisttypenames;
        _tmpArtisttypenames = _cursor.getString(_cursorIndexOfArtisttypenames);
        final String _tmpGenrenames;
        _tmpGenrenames = _cursor.getString(_cursorIndexOfGenrenames);
        final String _tmpStrStartTime;
        _tmpStrStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
        final String _tmpStrEndTime;
        _tmpStrEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
        final String _tmpStrStartDate;
        _tmpStrStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
        final String _tmpStrEndDate;
        _tmpStrEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
        final String _tmpStrSetUpTime;
        _tmpStrSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
        final String _tmpBooked;
        _tmpBooked = _cursor.getString(_cursorIndexOfBooked);
        final String _tmpBookedoffers;
        _tmpBookedoffers = _cursor.getString(_cursorIndexOfBookedoffers);
        final String _tmpEventbookedby;
        _tmpEventbookedby = _cursor.getString(_cursorIndexOfEventbookedby);
        final String _tmpOfferscount;
        _tmpOfferscount = _cursor.getString(_cursorIndexOfOfferscount);
        final String _tmpInterestcount;
        _tmpInterestcount = _cursor.getString(_cursorIndexOfInterestcount);
        final String _tmpRecurring;
        _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
        final String _tmpRecurringtype;
        _tmpRecurringtype = _cursor.getString(_cursorIndexOfRecurringtype);
        final String _tmpRecurringno;
        _tmpRecurringno = _cursor.getString(_cursorIndexOfRecurringno);
        final String _tmpRecurringid;
        // recurringid is read back so callers can tell series rows from '0' rows in the mixed
        // result.
        _tmpRecurringid = _cursor.getString(_cursorIndexOfRecurringid);
        final String _tmpTempo;
        _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
        final String _tmpVibe;
        _tmpVibe = _cursor.getString(_cursorIndexOfVibe);
        final String _tmpParkinginstruction;
        _tmpParkinginstruction = _cursor.getString(_cursorIndexOfParkinginstruction);
        final String _tmpArtistequipmentrequired;
        _tmpArtistequipmentrequired = _cursor.getString(_cursorIndexOfArtistequipmentrequired);
        final String _tmpEquipmentimages;
        _tmpEquipmentimages = _cursor.getString(_cursorIndexOfEquipmentimages);
        final String _tmpMixer;
        _tmpMixer = _cursor.getString(_cursorIndexOfMixer);
        final String _tmpArtistavailable;
        _tmpArtistavailable = _cursor.getString(_cursorIndexOfArtistavailable);
        final String _tmpPaymenttype;
        _tmpPaymenttype = _cursor.getString(_cursorIndexOfPaymenttype);
        final String _tmpRoomname;
        _tmpRoomname = _cursor.getString(_cursorIndexOfRoomname);
        final String _tmpEventkind;
        _tmpEventkind = _cursor.getString(_cursorIndexOfEventkind);
        final String _tmpSupplierbrief;
        _tmpSupplierbrief = _cursor.getString(_cursorIndexOfSupplierbrief);
        final double _tmpBooking_fees;
        _tmpBooking_fees = _cursor.getDouble(_cursorIndexOfBookingFees);
        // Positional construction, as in every other reader.
        _item = new EventData(_tmpId,_tmpEventId,_tmpProfileid,_tmpEventname,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime,_tmpSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventtypeadditionaldetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalpointinstruction,_tmpWhototalktoinstruction,_tmpLoadingpointinstruction,_tmpOtherinstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophonecount,_tmpDjdeck,_tmpDjdeckmodel,_tmpEquipments,_tmpCardid,_tmpCreateDate,_tmpUpdateDate,_tmpActive,_tmpDeleted,_tmpEventtypenames,_tmpArtisttypenames,_tmpGenrenames,_tmpStrStartDate,_tmpStrEndDate,_tmpStrStartTime,_tmpStrEndTime,_tmpStrSetUpTime,_tmpBooked,_tmpBookedoffers,_tmpEventbookedby,_tmpOfferscount,_tmpInterestcount,_tmpRecurring,_tmpRecurringtype,_tmpRecurringno,_tmpRecurringid,_tmpTempo,_tmpVibe,_tmpParkinginstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpArtistavailable,_tmpPaymenttype,_tmpRoomname,_tmpEventkind,_tmpSupplierbrief,_tmpBooking_fees);
        _result.add(_item);
      }
      // Returns the merged, sorted list. The cursor and query are cleaned up in finally.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one event by eventId. Returns null when no row matches.
  @Override
  public EventData getEventsById(String eventId) {
    // The SQL has no ORDER BY. If several rows share an eventId, which one comes first is not
    // defined.
    final String _sql = "SELECT * FROM EventData where eventId = ?";
    // Single-argument pooled query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null eventId binds NULL, matches no row, and the method returns null.
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    // The query is not limited to one row, but only the first row is read below.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Name-based lookups. They run even when the cursor is empty, so a missing column throws
      // even for an unknown id.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
      final int _cursorIndexOfEventname = _cursor.getColumnIndexOrThrow("eventname");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
      final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final int _cursorIndexOfEventTypesIds = _cursor.getColumnIndexOrThrow("eventTypesIds");
      final int _cursorIndexOfEventTypeAge = _cursor.getColumnIndexOrThrow("eventTypeAge");
      final int _cursorIndexOfEventTypeOtherText = _cursor.getColumnIndexOrThrow("eventTypeOtherText");
      final int _cursorIndexOfEventTypeadditionaldetails = _cursor.getColumnIndexOrThrow("eventtypeadditionaldetails");
      final int _cursorIndexOfArtistTypesIds = _cursor.getColumnIndexOrThrow("artistTypesIds");
      final int _cursorIndexOfGenresIds = _cursor.getColumnIndexOrThrow("genresIds");
      final int _cursorIndexOfArrivalpointinstruction = _cursor.getColumnIndexOrThrow("arrivalpointinstruction");
      final int _cursorIndexOfWhototalktoinstruction = _cursor.getColumnIndexOrThrow("whototalktoinstruction");
      final int _cursorIndexOfLoadingpointinstruction = _cursor.getColumnIndexOrThrow("loadingpointinstruction");
      final int _cursorIndexOfOtherinstruction = _cursor.getColumnIndexOrThrow("otherinstruction");
      final int _cursorIndexOfEventbudget = _cursor.getColumnIndexOrThrow("eventbudget");
      final int _cursorIndexOfPasystem = _cursor.getColumnIndexOrThrow("pasystem");
      final int _cursorIndexOfMicrophone = _cursor.getColumnIndexOrThrow("microphone");
      final int _cursorIndexOfMicrophonecount = _cursor.getColumnIndexOrThrow("microphonecount");
      final int _cursorIndexOfDjdeck = _cursor.getColumnIndexOrThrow("djdeck");
      final int _cursorIndexOfDjdeckmodel = _cursor.getColumnIndexOrThrow("djdeckmodel");
      final int _cursorIndexOfEquipments = _cursor.getColumnIndexOrThrow("equipments");
      final int _cursorIndexOfCardid = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfEventtypenames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtisttypenames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
      final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
      final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
      final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
      final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
      final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
      final int _cursorIndexOfBookedoffers = _cursor.getColumnIndexOrThrow("bookedoffers");
      final int _cursorIndexOfEventbookedby = _cursor.getColumnIndexOrThrow("eventbookedby");
      final int _cursorIndexOfOfferscount = _cursor.getColumnIndexOrThrow("offerscount");
      final int _cursorIndexOfInterestcount = _cursor.getColumnIndexOrThrow("interestcount");
      final int _cursorIndexOfRecurring = _cursor.getColumnIndexOrThrow("recurring");
      final int _cursorIndexOfRecurringtype = _cursor.getColumnIndexOrThrow("recurringtype");
      final int _cursorIndexOfRecurringno = _cursor.getColumnIndexOrThrow("recurringno");
      final int _cursorIndexOfRecurringid = _cursor.getColumnIndexOrThrow("recurringid");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkinginstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistequipmentrequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentimages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfArtistavailable = _cursor.getColumnIndexOrThrow("artistavailable");
      final int _cursorIndexOfPaymenttype = _cursor.getColumnIndexOrThrow("paymenttype");
      final int _cursorIndexOfRoomname = _cursor.getColumnIndexOrThrow("roomname");
      final int _cursorIndexOfEventkind = _cursor.getColumnIndexOrThrow("eventkind");
      final int _cursorIndexOfSupplierbrief = _cursor.getColumnIndexOrThrow("supplierbrief");
      final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
      // Declared final and assigned on both branches, so every path sets the result exactly once.
      final EventData _result;
      // moveToFirst returns false on an empty cursor, which sends control to the null branch. Any
      // rows after the first are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpProfileid;
        _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmpEventname;
        _tmpEventname = _cursor.getString(_cursorIndexOfEventname);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSetUpTime;
        _tmpSetUpTime = _cursor.getLong(_cursorIndexOfSetUpTime);
        final String _tmpVenueName;
        _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpPlace;
        _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
        final String _tmpEventTypesIds;
        _tmpEventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
        final String _tmpEventTypeAge;
        _tmpEventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
        final String _tmpEventTypeOtherText;
        _tmpEventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
        final String _tmpEventtypeadditionaldetails;
        _tmpEventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventTypeadditionaldetails);
        final String _tmpArtistTypesIds;
        _tmpArtistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        final String _tmpGenresIds;
        _tmpGenresIds = _cursor.getString(_cursorIndexOfGenresIds);
        final String _tmpArrivalpointinstruction;
        _tmpArrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalpointinstruction);
        final String _tmpWhototalktoinstruction;
        _tmpWhototalktoinstruction = _cursor.getString(_cursorIndexOfWhototalktoinstruction);
        final String _tmpLoadingpointinstruction;
        _tmpLoadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingpointinstruction);
        final String _tmpOtherinstruction;
        _tmpOtherinstruction = _cursor.getString(_cursorIndexOfOtherinstruction);
        final String _tmpEventbudget;
        _tmpEventbudget = _cursor.getString(_cursorIndexOfEventbudget);
        final String _tmpPasystem;
        _tmpPasystem = _cursor.getString(_cursorIndexOfPasystem);
        final String _tmpMicrophone;
        _tmpMicrophone = _cursor.getString(_cursorIndexOfMicrophone);
        final String _tmpMicrophonecount;
        _tmpMicrophonecount = _cursor.getString(_cursorIndexOfMicrophonecount);
        final String _tmpDjdeck;
        _tmpDjdeck = _cursor.getString(_cursorIndexOfDjdeck);
        final String _tmpDjdeckmodel;
        _tmpDjdeckmodel = _cursor.getString(_cursorIndexOfDjdeckmodel);
        final String _tmpEquipments;
        _tmpEquipments = _cursor.getString(_cursorIndexOfEquipments);
        final String _tmpCardid;
        _tmpCardid = _cursor.getString(_cursorIndexOfCardid);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmpEventtypenames;
        _tmpEventtypenames = _cursor.getString(_cursorIndexOfEventtypenames);
        final String _tmpArtisttypenames;
        _tmpArtisttypenames = _cursor.getString(_cursorIndexOfArtisttypenames);
        final String _tmpGenrenames;
        _tmpGenrenames = _cursor.getString(_cursorIndexOfGenrenames);
        final String _tmpStrStartTime;
        _tmpStrStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
        final String _tmpStrEndTime;
        _tmpStrEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
        final String _tmpStrStartDate;
        _tmpStrStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
        final String _tmpStrEndDate;
        _tmpStrEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
        final String _tmpStrSetUpTime;
        _tmpStrSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
        final String _tmpBooked;
        _tmpBooked = _cursor.getString(_cursorIndexOfBooked);
        final String _tmpBookedoffers;
        _tmpBookedoffers = _cursor.getString(_cursorIndexOfBookedoffers);
        final String _tmpEventbookedby;
        _tmpEventbookedby = _cursor.getString(_cursorIndexOfEventbookedby);
        final String _tmpOfferscount;
        _tmpOfferscount = _cursor.getString(_cursorIndexOfOfferscount);
        final String _tmpInterestcount;
        _tmpInterestcount = _cursor.getString(_cursorIndexOfInterestcount);
        final String _tmpRecurring;
        _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
        final String _tmpRecurringtype;
        _tmpRecurringtype = _cursor.getString(_cursorIndexOfRecurringtype);
        final String _tmpRecurringno;
        _tmpRecurringno = _cursor.getString(_cursorIndexOfRecurringno);
        final String _tmpRecurringid;
        _tmpRecurringid = _cursor.getString(_cursorIndexOfRecurringid);
        final String _tmpTempo;
        _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
        final String _tmpVibe;
        _tmpVibe = _cursor.getString(_cursorIndexOfVibe);
        final String _tmpParkinginstruction;
        _tmpParkinginstruction = _cursor.getString(_cursorIndexOfParkinginstruction);
        final String _tmpArtistequipmentrequired;
        _tmpArtistequipmentrequired = _cursor.getString(_cursorIndexOfArtistequipmentrequired);
        final String _tmpEquipmentimages;
        _tmpEquipmentimages = _cursor.getString(_cursorIndexOfEquipmentimages);
        final String _tmpMixer;
        _tmpMixer = _cursor.getString(_cursorIndexOfMixer);
        final String _tmpArtistavailable;
        _tmpArtistavailable = _cursor.getString(_cursorIndexOfArtistavailable);
        final String _tmpPaymenttype;
        _tmpPaymenttype = _cursor.getString(_cursorIndexOfPaymenttype);
        final String _tmpRoomname;
        _tmpRoomname = _cursor.getString(_cursorIndexOfRoomname);
        final String _tmpEventkind;
        _tmpEventkind = _cursor.getString(_cursorIndexOfEventkind);
        final String _tmpSupplierbrief;
        _tmpSupplierbrief = _cursor.getString(_cursorIndexOfSupplierbrief);
        final double _tmpBooking_fees;
        _tmpBooking_fees = _cursor.getDouble(_cursorIndexOfBookingFees);
        // Builds the single result from the first row, with the same positional order as the list
        // readers.
        _result = new EventData(_tmpId,_tmpEventId,_tmpProfileid,_tmpEventname,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime,_tmpSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventtypeadditionaldetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalpointinstruction,_tmpWhototalktoinstruction,_tmpLoadingpointinstruction,_tmpOtherinstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophonecount,_tmpDjdeck,_tmpDjdeckmodel,_tmpEquipments,_tmpCardid,_tmpCreateDate,_tmpUpdateDate,_tmpActive,_tmpDeleted,_tmpEventtypenames,_tmpArtisttypenames,_tmpGenrenames,_tmpStrStartDate,_tmpStrEndDate,_tmpStrStartTime,_tmpStrEndTime,_tmpStrSetUpTime,_tmpBooked,_tmpBookedoffers,_tmpEventbookedby,_tmpOfferscount,_tmpInterestcount,_tmpRecurring,_tmpRecurringtype,_tmpRecurringno,_tmpRecurringid,_tmpTempo,_tmpVibe,_tmpParkinginstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpArtistavailable,_tmpPaymenttype,_tmpRoomname,_tmpEventkind,_tmpSupplierbrief,_tmpBooking_fees);
      } else {
        // No match gives null, not an exception, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the most recently created event for the profile whose artistTypesIds text lacks the
  // quoted token "6", or null if there is none.
  @Override
  public EventData getNonDJEventByProfileId(String userId) {
    // NOT LIKE '%"6"%' keeps rows whose text has no "6" wrapped in double quotes. A NULL
    // artistTypesIds makes NOT LIKE evaluate to NULL, so such rows are excluded too. ORDER BY
    // createDate desc puts the newest row first.
    final String _sql = "SELECT * FROM EventData where profileid = ? and artistTypesIds NOT LIKE '%\"6\"%' ORDER BY createDate desc";
    // Pooled query sized for the one profile argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null user id matches nothing, so the method returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The cursor may hold many rows for the profile, sorted newest first.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same 63 lookups as the other readers.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
      final int _cursorIndexOfEventname = _cursor.getColumnIndexOrThrow("eventname");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
      final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final int _cursorIndexOfEventTypesIds = _cursor.getColumnIndexOrThrow("eventTypesIds");
      final int _cursorIndexOfEventTypeAge = _cursor.getColumnIndexOrThrow("eventTypeAge");
      final int _cursorIndexOfEventTypeOtherText = _cursor.getColumnIndexOrThrow("eventTypeOtherText");
      final int _cursorIndexOfEventtypeadditionaldetails = _cursor.getColumnIndexOrThrow("eventtypeadditionaldetails");
      final int _cursorIndexOfArtistTypesIds = _cursor.getColumnIndexOrThrow("artistTypesIds");
      final int _cursorIndexOfGenresIds = _cursor.getColumnIndexOrThrow("genresIds");
      final int _cursorIndexOfArrivalpointinstruction = _cursor.getColumnIndexOrThrow("arrivalpointinstruction");
      final int _cursorIndexOfWhototalktoinstruction = _cursor.getColumnIndexOrThrow("whototalktoinstruction");
      final int _cursorIndexOfLoadingpointinstruction = _cursor.getColumnIndexOrThrow("loadingpointinstruction");
      final int _cursorIndexOfOtherinstruction = _cursor.getColumnIndexOrThrow("otherinstruction");
      final int _cursorIndexOfEventbudget = _cursor.getColumnIndexOrThrow("eventbudget");
      final int _cursorIndexOfPasystem = _cursor.getColumnIndexOrThrow("pasystem");
      final int _cursorIndexOfMicrophone = _cursor.getColumnIndexOrThrow("microphone");
      final int _cursorIndexOfMicrophonecount = _cursor.getColumnIndexOrThrow("microphonecount");
      final int _cursorIndexOfDjdeck = _cursor.getColumnIndexOrThrow("djdeck");
      final int _cursorIndexOfDjdeckmodel = _cursor.getColumnIndexOrThrow("djdeckmodel");
      final int _cursorIndexOfEquipments = _cursor.getColumnIndexOrThrow("equipments");
      final int _cursorIndexOfCardid = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfEventTypeNames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtistTypeNames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfGenreNames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
      final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
      final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
      final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
      final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
      final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
      final int _cursorIndexOfBookedOffers = _cursor.getColumnIndexOrThrow("bookedoffers");
      final int _cursorIndexOfEventBookedBy = _cursor.getColumnIndexOrThrow("eventbookedby");
      final int _cursorIndexOfOffersCount = _cursor.getColumnIndexOrThrow("offerscount");
      final int _cursorIndexOfInterestCount = _cursor.getColumnIndexOrThrow("interestcount");
      final int _cursorIndexOfRecurring = _cursor.getColumnIndexOrThrow("recurring");
      final int _cursorIndexOfRecurringtype = _cursor.getColumnIndexOrThrow("recurringtype");
      final int _cursorIndexOfRecurringno = _cursor.getColumnIndexOrThrow("recurringno");
      final int _cursorIndexOfRecurringid = _cursor.getColumnIndexOrThrow("recurringid");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkinginstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistequipmentrequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentimages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfArtistavailable = _cursor.getColumnIndexOrThrow("artistavailable");
      final int _cursorIndexOfPaymenttype = _cursor.getColumnIndexOrThrow("paymenttype");
      final int _cursorIndexOfRoomname = _cursor.getColumnIndexOrThrow("roomname");
      final int _cursorIndexOfEventkind = _cursor.getColumnIndexOrThrow("eventkind");
      final int _cursorIndexOfSupplierbrief = _cursor.getColumnIndexOrThrow("supplierbrief");
      final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
      // Assigned once on either branch, as in getEventsById.
      final EventData _result;
      // Only the newest matching row is read. Older ones are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp_eventId;
        _tmp_eventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmp_profileid;
        _tmp_profileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmp_eventname;
        _tmp_eventname = _cursor.getString(_cursorIndexOfEventname);
        final long _tmp_startDate;
        _tmp_startDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmp_endDate;
        _tmp_endDate = _cursor.getLong(_cursorIndexOfEndDate);
        final long _tmp_startTime;
        _tmp_startTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmp_endTime;
        _tmp_endTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmp_setUpTime;
        _tmp_setUpTime = _cursor.getLong(_cursorIndexOfSetUpTime);
        final String _tmp_venueName;
        _tmp_venueName = _cursor.getString(_cursorIndexOfVenueName);
        final String _tmp_address;
        _tmp_address = _cursor.getString(_cursorIndexOfAddress);
        final String _tmp_place;
        _tmp_place = _cursor.getString(_cursorIndexOfPlace);
        final String _tmp_eventTypesIds;
        _tmp_eventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
        final String _tmp_eventTypeAge;
        _tmp_eventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
        final String _tmp_eventTypeOtherText;
        _tmp_eventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
        final String _tmp_eventtypeadditionaldetails;
        _tmp_eventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventtypeadditionaldetails);
        final String _tmp_artistTypesIds;
        _tmp_artistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        final String _tmp_genresIds;
        _tmp_genresIds = _cursor.getString(_cursorIndexOfGenresIds);
        final String _tmp_arrivalpointinstruction;
        _tmp_arrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalpointinstruction);
        final String _tmp_whototalktoinstruction;
        _tmp_whototalktoinstruction = _cursor.getString(_cursorIndexOfWhototalktoinstruction);
        final String _tmp_loadingpointinstruction;
        _tmp_loadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingpointinstruction);
        final String _tmp_otherinstruction;
        _tmp_otherinstruction = _cursor.getString(_cursorIndexOfOtherinstruction);
        final String _tmp_eventbudget;
        _tmp_eventbudget = _cursor.getString(_cursorIndexOfEventbudget);
        final String _tmp_pasystem;
        _tmp_pasystem = _cursor.getString(_cursorIndexOfPasystem);
        final String _tmp_microphone;
        _tmp_microphone = _cursor.getString(_cursorIndexOfMicrophone);
        final String _tmp_microphonecount;
        _tmp_microphonecount = _cursor.getString(_cursorIndexOfMicrophonecount);
        final String _tmp_djdeck;
        _tmp_djdeck = _cursor.getString(_cursorIndexOfDjdeck);
        final String _tmp_djdeckmodel;
        _tmp_djdeckmodel = _cursor.getString(_cursorIndexOfDjdeckmodel);
        final String _tmp_equipments;
        _tmp_equipments = _cursor.getString(_cursorIndexOfEquipments);
        final String _tmp_cardid;
        _tmp_cardid = _cursor.getString(_cursorIndexOfCardid);
        final long _tmp_createDate;
        // createDate is the sort key. Two rows with equal createDate come back in no guaranteed
        // order, so either one may be returned.
        _tmp_createDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmp_updateDate;
        _tmp_updateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmp_active;
        _tmp_active = _cursor.getString(_cursorIndexOfActive);
        final String _tmp_deleted;
        _tmp_deleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmp_eventTypeNames;
        _tmp_eventTypeNames = _cursor.getString(_cursorIndexOfEventTypeNames);
        final String _tmp_artistTypeNames;
        _tmp_artistTypeNames = _cursor.getString(_cursorIndexOfArtistTypeNames);
        final String _tmp_genreNames;
        _tmp_genreNames = _cursor.getString(_cursorIndexOfGenreNames);
        final String _tmp_strStartTime;
        _tmp_strStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
        final String _tmp_strEndTime;
        _tmp_strEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
        final String _tmp_strStartDate;
        _tmp_strStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
        final String _tmp_strEndDate;
        _tmp_strEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
        final String _tmp_strSetUpTime;
        _tmp_strSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
        final String _tmp_booked;
        _tmp_booked = _cursor.getString(_cursorIndexOfBooked);
        final String _tmp_bookedOffers;
        _tmp_bookedOffers = _cursor.getString(_cursorIndexOfBookedOffers);
        final String _tmp_eventBookedBy;
        _tmp_eventBookedBy = _cursor.getString(_cursorIndexOfEventBookedBy);
        final String _tmp_offersCount;
        _tmp_offersCount = _cursor.getString(_cursorIndexOfOffersCount);
        final String _tmp_interestCount;
        _tmp_interestCount = _cursor.getString(_cursorIndexOfInterestCount);
        final String _tmp_recurring;
        _tmp_recurring = _cursor.getString(_cursorIndexOfRecurring);
        final String _tmp_recurringtype;
        _tmp_recurringtype = _cursor.getString(_cursorIndexOfRecurringtype);
        final String _tmp_recurringno;
        _tmp_recurringno = _cursor.getString(_cursorIndexOfRecurringno);
        final String _tmp_recurringid;
        _tmp_recurringid = _cursor.getString(_cursorIndexOfRecurringid);
        final String _tmp_tempo;
        _tmp_tempo = _cursor.getString(_cursorIndexOfTempo);
        final String _tmp_vibe;
        _tmp_vibe = _cursor.getString(_cursorIndexOfVibe);
        final String _tmp_parkinginstruction;
        _tmp_parkinginstruction = _cursor.getString(_cursorIndexOfParkinginstruction);
        final String _tmp_artistequipmentrequired;
        _tmp_artistequipmentrequired = _cursor.getString(_cursorIndexOfArtistequipmentrequired);
        final String _tmp_equipmentimages;
        _tmp_equipmentimages = _cursor.getString(_cursorIndexOfEquipmentimages);
        final String _tmp_mixer;
        _tmp_mixer = _cursor.getString(_cursorIndexOfMixer);
        final String _tmp_artistavailable;
        _tmp_artistavailable = _cursor.getString(_cursorIndexOfArtistavailable);
        final String _tmp_paymenttype;
        _tmp_paymenttype = _cursor.getString(_cursorIndexOfPaymenttype);
        final String _tmp_roomname;
        _tmp_roomname = _cursor.getString(_cursorIndexOfRoomname);
        final String _tmp_eventkind;
        _tmp_eventkind = _cursor.getString(_cursorIndexOfEventkind);
        final String _tmp_supplierbrief;
        _tmp_supplierbrief = _cursor.getString(_cursorIndexOfSupplierbrief);
        final double _tmp_booking_fees;
        _tmp_booking_fees = _cursor.getDouble(_cursorIndexOfBookingFees);

        // Same positional construction, spread over several lines. Blank lines inside the call do
        // not affect argument order.
        _result = new EventData(_tmp_id,_tmp_eventId,_tmp_profileid,_tmp_eventname, _tmp_startDate,

                _tmp_endDate, _tmp_startTime,_tmp_endTime,_tmp_setUpTime,_tmp_venueName,_tmp_address,_tmp_place,_tmp_eventTypesIds,_tmp_eventTypeAge,
                _tmp_eventTypeOtherText,_tmp_eventtypeadditionaldetails,_tmp_artistTypesIds,_tmp_genresIds,_tmp_arrivalpointinstruction,_tmp_whototalktoinstruction,_tmp_loadingpointinstruction,
                _tmp_otherinstruction,_tmp_eventbudget,_tmp_pasystem,_tmp_microphone,_tmp_microphonecount,_tmp_djdeck,_tmp_djdeckmodel,_tmp_equipments,_tmp_cardid,_tmp_createDate,
                _tmp_updateDate,_tmp_active,_tmp_deleted,_tmp_eventTypeNames,_tmp_artistTypeNames,_tmp_genreNames,_tmp_strStartDate,_tmp_strEndDate,_tmp_strStartTime,_tmp_strEndTime,_tmp_strSetUpTime,_tmp_booked,_tmp_bookedOffers,_tmp_eventBookedBy,_tmp_offersCount,_tmp_interestCount,_tmp_recurring,_tmp_recurringtype,
                _tmp_recurringno,_tmp_recurringid,_tmp_tempo,_tmp_vibe,_tmp_parkinginstruction,_tmp_artistequipmentrequired,_tmp_equipmentimages,_tmp_mixer,_tmp_artistavailable,_tmp_paymenttype,_tmp_roomname,_tmp_eventkind,_tmp_supplierbrief,_tmp_booking_fees);
      } else {
        // Null means the profile has no row passing the NOT LIKE test.
        _result = null;
      }
      // Returned after the finally block has run the cleanup.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }



  // Returns the most recently created event for the profile whose artistTypesIds text contains the
  // quoted token "6", or null if there is none.
  @Override
  public EventData getDJEventByProfileId(String userId) {
    // LIKE '%"6"%' needs the double quotes around 6. For example, ["2","6"] matches, but ["16"]
    // does not, because it contains 6" but not "6". NULL values fail LIKE. createDate desc makes
    // the newest match come first.
    final String _sql = "SELECT * FROM EventData where profileid = ? and artistTypesIds LIKE '%\"6\"%' ORDER BY createDate desc";
    // Pooled query sized for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null user id matches no row, and the method returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The cursor is sorted newest first by createDate.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same name-based lookups, which throw on any missing column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
      final int _cursorIndexOfEventname = _cursor.getColumnIndexOrThrow("eventname");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
      final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final int _cursorIndexOfEventTypesIds = _cursor.getColumnIndexOrThrow("eventTypesIds");
      final int _cursorIndexOfEventTypeAge = _cursor.getColumnIndexOrThrow("eventTypeAge");
      final int _cursorIndexOfEventTypeOtherText = _cursor.getColumnIndexOrThrow("eventTypeOtherText");
      final int _cursorIndexOfEventtypeadditionaldetails = _cursor.getColumnIndexOrThrow("eventtypeadditionaldetails");
      final int _cursorIndexOfArtistTypesIds = _cursor.getColumnIndexOrThrow("artistTypesIds");
      final int _cursorIndexOfGenresIds = _cursor.getColumnIndexOrThrow("genresIds");
      final int _cursorIndexOfArrivalpointinstruction = _cursor.getColumnIndexOrThrow("arrivalpointinstruction");
      final int _cursorIndexOfWhototalktoinstruction = _cursor.getColumnIndexOrThrow("whototalktoinstruction");
      final int _cursorIndexOfLoadingpointinstruction = _cursor.getColumnIndexOrThrow("loadingpointinstruction");
      final int _cursorIndexOfOtherinstruction = _cursor.getColumnIndexOrThrow("otherinstruction");
      final int _cursorIndexOfEventbudget = _cursor.getColumnIndexOrThrow("eventbudget");
      final int _cursorIndexOfPasystem = _cursor.getColumnIndexOrThrow("pasystem");
      final int _cursorIndexOfMicrophone = _cursor.getColumnIndexOrThrow("microphone");
      final int _cursorIndexOfMicrophonecount = _cursor.getColumnIndexOrThrow("microphonecount");
      final int _cursorIndexOfDjdeck = _cursor.getColumnIndexOrThrow("djdeck");
      final int _cursorIndexOfDjdeckmodel = _cursor.getColumnIndexOrThrow("djdeckmodel");
      final int _cursorIndexOfEquipments = _cursor.getColumnIndexOrThrow("equipments");
      final int _cursorIndexOfCardid = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfEventTypeNames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtistTypeNames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfGenreNames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
      final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
      final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
      final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
      final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
      final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
      final int _cursorIndexOfBookedOffers = _cursor.getColumnIndexOrThrow("bookedoffers");
      final int _cursorIndexOfEventBookedBy = _cursor.getColumnIndexOrThrow("eventbookedby");
      final int _cursorIndexOfOffersCount = _cursor.getColumnIndexOrThrow("offerscount");
      final int _cursorIndexOfInterestCount = _cursor.getColumnIndexOrThrow("interestcount");
      final int _cursorIndexOfRecurring = _cursor.getColumnIndexOrThrow("recurring");
      final int _cursorIndexOfRecurringtype = _cursor.getColumnIndexOrThrow("recurringtype");
      final int _cursorIndexOfRecurringno = _cursor.getColumnIndexOrThrow("recurringno");
      final int _cursorIndexOfRecurringid = _cursor.getColumnIndexOrThrow("recurringid");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkinginstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistequipmentrequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentimages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfArtistavailable = _cursor.getColumnIndexOrThrow("artistavailable");
      final int _cursorIndexOfPaymenttype = _cursor.getColumnIndexOrThrow("paymenttype");
      final int _cursorIndexOfRoomname = _cursor.getColumnIndexOrThrow("roomname");
      final int _cursorIndexOfEventkind = _cursor.getColumnIndexOrThrow("eventkind");
      final int _cursorIndexOfSupplierbrief = _cursor.getColumnIndexOrThrow("supplierbrief");
      final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
      // Assigned exactly once on either branch.
      final EventData _result;
      // Reads only the first, newest row. Additional matches are not returned.
      if(_cursor.moveToFirst()) {
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp_eventId;
        _tmp_eventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmp_profileid;
        _tmp_profileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmp_eventname;
        _tmp_eventname = _cursor.getString(_cursorIndexOfEventname);
        final long _tmp_startDate;
        _tmp_startDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmp_endDate;
        _tmp_endDate = _cursor.getLong(_cursorIndexOfEndDate);
        final long _tmp_startTime;
        _tmp_startTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmp_endTime;
        _tmp_endTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmp_setUpTime;
        _tmp_setUpTime = _cursor.getLong(_cursorIndexOfSetUpTime);
        final String _tmp_venueName;
        _tmp_venueName = _cursor.getString(_cursorIndexOfVenueName);
        final String _tmp_address;
        _tmp_address = _cursor.getString(_cursorIndexOfAddress);
        final String _tmp_place;
        _tmp_place = _cursor.getString(_cursorIndexOfPlace);
        final String _tmp_eventTypesIds;
        _tmp_eventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
        final String _tmp_eventTypeAge;
        _tmp_eventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
        final String _tmp_eventTypeOtherText;
        _tmp_eventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
        final String _tmp_eventtypeadditionaldetails;
        _tmp_eventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventtypeadditionaldetails);
        final String _tmp_artistTypesIds;
        // artistTypesIds is read back unchanged. For the returned row it contains the "6" token
        // the query matched.
        _tmp_artistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        final String _tmp_genresIds;
        _tmp_genresIds = _cursor.getString(_cursorIndexOfGenresIds);
        final String _tmp_arrivalpointinstruction;
        _tmp_arrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalpointinstruction);
        final String _tmp_whototalktoinstruction;
        _tmp_whototalktoinstruction = _cursor.getString(_cursorIndexOfWhototalktoinstruction);
        final String _tmp_loadingpointinstruction;
        _tmp_loadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingpointinstruction);
        final String _tmp_otherinstruction;
        _tmp_otherinstruction = _cursor.getString(_cursorIndexOfOtherinstruction);
        final String _tmp_eventbudget;
        _tmp_eventbudget = _cursor.getString(_cursorIndexOfEventbudget);
        final String _tmp_pasystem;
        _tmp_pasystem = _cursor.getString(_cursorIndexOfPasystem);
        final String _tmp_microphone;
        _tmp_microphone = _cursor.getString(_cursorIndexOfMicrophone);
        final String _tmp_microphonecount;
        _tmp_microphonecount = _cursor.getString(_cursorIndexOfMicrophonecount);
        final String _tmp_djdeck;
        _tmp_djdeck = _cursor.getString(_cursorIndexOfDjdeck);
        final String _tmp_djdeckmodel;
        _tmp_djdeckmodel = _cursor.getString(_cursorIndexOfDjdeckmodel);
        final String _tmp_equipments;
        _tmp_equipments = _cursor.getString(_cursorIndexOfEquipments);
        final String _tmp_cardid;
        _tmp_cardid = _cursor.getString(_cursorIndexOfCardid);
        final long _tmp_createDate;
        _tmp_createDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmp_updateDate;
        _tmp_updateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmp_active;
        _tmp_active = _cursor.getString(_cursorIndexOfActive);
        final String _tmp_deleted;
        _tmp_deleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmp_eventTypeNames;
        _tmp_eventTypeNames = _cursor.getString(_cursorIndexOfEventTypeNames);
        final String _tmp_artistTypeNames;
        _tmp_artistTypeNames = _cursor.getString(_cursorIndexOfArtistTypeNames);
        final String _tmp_genreNames;
        _tmp_genreNames = _cursor.getString(_cursorIndexOfGenreNames);
        final String _tmp_strStartTime;
        _tmp_strStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
        final String _tmp_strEndTime;
        _tmp_strEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
        final String _tmp_strStartDate;
        _tmp_strStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
        final String _tmp_strEndDate;
        _tmp_strEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
        final String _tmp_strSetUpTime;
        _tmp_strSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
        final String _tmp_booked;
        _tmp_booked = _cursor.getString(_cursorIndexOfBooked);
        final String _tmp_bookedOffers;
        _tmp_bookedOffers = _cursor.getString(_cursorIndexOfBookedOffers);
        final String _tmp_eventBookedBy;
        _tmp_eventBookedBy = _cursor.getString(_cursorIndexOfEventBookedBy);
        final String _tmp_offersCount;
        _tmp_offersCount = _cursor.getString(_cursorIndexOfOffersCount);
        final String _tmp_interestCount;
        _tmp_interestCount = _cursor.getString(_cursorIndexOfInterestCount);
        final String _tmp_recurring;
        _tmp_recurring = _cursor.getString(_cursorIndexOfRecurring);
        final String _tmp_recurringtype;
        _tmp_recurringtype = _cursor.getString(_cursorIndexOfRecurringtype);
        final String _tmp_recurringno;
        _tmp_recurringno = _cursor.getString(_cursorIndexOfRecurringno);
        final String _tmp_recurringid;
        _tmp_recurringid = _cursor.getString(_cursorIndexOfRecurringid);
        final String _tmp_tempo;
        _tmp_tempo = _cursor.getString(_cursorIndexOfTempo);
        final String _tmp_vibe;
        _tmp_vibe = _cursor.getString(_cursorIndexOfVibe);
        final String _tmp_parkinginstruction;
        _tmp_parkinginstruction = _cursor.getString(_cursorIndexOfParkinginstruction);
        final String _tmp_artistequipmentrequired;
        _tmp_artistequipmentrequired = _cursor.getString(_cursorIndexOfArtistequipmentrequired);
        final String _tmp_equipmentimages;
        _tmp_equipmentimages = _cursor.getString(_cursorIndexOfEquipmentimages);
        final String _tmp_mixer;
        _tmp_mixer = _cursor.getString(_cursorIndexOfMixer);
        final String _tmp_artistavailable;
        _tmp_artistavailable = _cursor.getString(_cursorIndexOfArtistavailable);
        final String _tmp_paymenttype;
        _tmp_paymenttype = _cursor.getString(_cursorIndexOfPaymenttype);
        final String _tmp_roomname;
        _tmp_roomname = _cursor.getString(_cursorIndexOfRoomname);
        final String _tmp_eventkind;
        _tmp_eventkind = _cursor.getString(_cursorIndexOfEventkind);
        final String _tmp_supplierbrief;
        _tmp_supplierbrief = _cursor.getString(_cursorIndexOfSupplierbrief);
        final double _tmp_booking_fees;
        _tmp_booking_fees = _cursor.getDouble(_cursorIndexOfBookingFees);

        // Positional construction, identical in order to getNonDJEventByProfileId.
        _result = new EventData(_tmp_id,_tmp_eventId,_tmp_profileid,_tmp_eventname, _tmp_startDate,

                _tmp_endDate, _tmp_startTime,_tmp_endTime,_tmp_setUpTime,_tmp_venueName,_tmp_address,_tmp_place,_tmp_eventTypesIds,_tmp_eventTypeAge,
                _tmp_eventTypeOtherText,_tmp_eventtypeadditionaldetails,_tmp_artistTypesIds,_tmp_genresIds,_tmp_arrivalpointinstruction,_tmp_whototalktoinstruction,_tmp_loadingpointinstruction,
                _tmp_otherinstruction,_tmp_eventbudget,_tmp_pasystem,_tmp_microphone,_tmp_microphonecount,_tmp_djdeck,_tmp_djdeckmodel,_tmp_equipments,_tmp_cardid,_tmp_createDate,
                _tmp_updateDate,_tmp_active,_tmp_deleted,_tmp_eventTypeNames,_tmp_artistTypeNames,_tmp_genreNames,_tmp_strStartDate,_tmp_strEndDate,_tmp_strStartTime,_tmp_strEndTime,_tmp_strSetUpTime,_tmp_booked,_tmp_bookedOffers,_tmp_eventBookedBy,_tmp_offersCount,_tmp_interestCount,_tmp_recurring,_tmp_recurringtype,
                _tmp_recurringno,_tmp_recurringid,_tmp_tempo,_tmp_vibe,_tmp_parkinginstruction,_tmp_artistequipmentrequired,_tmp_equipmentimages,_tmp_mixer,_tmp_artistavailable,_tmp_paymenttype,_tmp_roomname,_tmp_eventkind,_tmp_supplierbrief,_tmp_booking_fees);
      } else {
        // Null when the profile has no row whose artistTypesIds contains the quoted token.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the unbooked rows of one recurring series, across all profiles, earliest startDate
  // first.
  @Override
  public List<EventData> getEventsByRecurringId(String recurringId) {
    // There is no profile filter. Only recurringid and booked = 'N' restrict the rows, so a series
    // id shared by rows of several profiles returns all of them.
    final String _sql = "SELECT * FROM EventData where  recurringid = ? and booked ='N' ORDER BY startDate";
    // Pooled query sized for the single recurringId argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null recurringId binds NULL, matches no row, and gives an empty list. Passing the text '0'
    // returns every unbooked non-recurring row in the table.
    if (recurringId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, recurringId);
    }
    // The cursor holds only rows with booked exactly 'N', so booked rows of the series are left
    // out.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same 63 lookups, run once per call.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
      final int _cursorIndexOfEventname = _cursor.getColumnIndexOrThrow("eventname");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
      final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final int _cursorIndexOfEventTypesIds = _cursor.getColumnIndexOrThrow("eventTypesIds");
      final int _cursorIndexOfEventTypeAge = _cursor.getColumnIndexOrThrow("eventTypeAge");
      final int _cursorIndexOfEventTypeOtherText = _cursor.getColumnIndexOrThrow("eventTypeOtherText");
      final int _cursorIndexOfEventTypeAdditionalDetails = _cursor.getColumnIndexOrThrow("eventtypeadditionaldetails");
      final int _cursorIndexOfArtistTypesIds = _cursor.getColumnIndexOrThrow("artistTypesIds");
      final int _cursorIndexOfGenresIds = _cursor.getColumnIndexOrThrow("genresIds");
      final int _cursorIndexOfArrivalPointInstruction = _cursor.getColumnIndexOrThrow("arrivalpointinstruction");
      final int _cursorIndexOfWhoToTalkToInstruction = _cursor.getColumnIndexOrThrow("whototalktoinstruction");
      final int _cursorIndexOfLoadingPointInstruction = _cursor.getColumnIndexOrThrow("loadingpointinstruction");
      final int _cursorIndexOfOtherInstruction = _cursor.getColumnIndexOrThrow("otherinstruction");
      final int _cursorIndexOfEventBudget = _cursor.getColumnIndexOrThrow("eventbudget");
      final int _cursorIndexOfPaSystem = _cursor.getColumnIndexOrThrow("pasystem");
      final int _cursorIndexOfMicrophone = _cursor.getColumnIndexOrThrow("microphone");
      final int _cursorIndexOfMicrophoneCount = _cursor.getColumnIndexOrThrow("microphonecount");
      final int _cursorIndexOfDjDeck = _cursor.getColumnIndexOrThrow("djdeck");
      final int _cursorIndexOfDjDeckModel = _cursor.getColumnIndexOrThrow("djdeckmodel");
      final int _cursorIndexOfEquipments = _cursor.getColumnIndexOrThrow("equipments");
      final int _cursorIndexOfCardId = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfEventTypeNames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtistTypeNames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfGenreNames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
      final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
      final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
      final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
      final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
      final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
      final int _cursorIndexOfBookedOffers = _cursor.getColumnIndexOrThrow("bookedoffers");
      final int _cursorIndexOfEventBookedBy = _cursor.getColumnIndexOrThrow("eventbookedby");
      final int _cursorIndexOfOffersCount = _cursor.getColumnIndexOrThrow("offerscount");
      final int _cursorIndexOfInterestCount = _cursor.getColumnIndexOrThrow("interestcount");
      final int _cursorIndexOfRecurring = _cursor.getColumnIndexOrThrow("recurring");
      final int _cursorIndexOfRecurringType = _cursor.getColumnIndexOrThrow("recurringtype");
      final int _cursorIndexOfRecurringNo = _cursor.getColumnIndexOrThrow("recurringno");
      final int _cursorIndexOfRecurringId = _cursor.getColumnIndexOrThrow("recurringid");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkingInstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistEquipmentRequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentImages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfArtistAvailable = _cursor.getColumnIndexOrThrow("artistavailable");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("paymenttype");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomname");
      final int _cursorIndexOfEventKind = _cursor.getColumnIndexOrThrow("eventkind");
      final int _cursorIndexOfSupplierBrief = _cursor.getColumnIndexOrThrow("supplierbrief");
      final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
      // Presized from the row count. It is empty when every row of the series is booked.
      final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
      // Iterates the series in ascending startDate order.
      while(_cursor.moveToNext()) {
        final EventData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp_eventId;
        _tmp_eventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmp_profileid;
        _tmp_profileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmp_eventname;
        _tmp_eventname = _cursor.getString(_cursorIndexOfEventname);
        final long _tmp_startDate;
        _tmp_startDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmp_endDate;
        _tmp_endDate = _cursor.getLong(_cursorIndexOfEndDate);
        final long _tmp_startTime;
        _tmp_startTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmp_endTime;
        _tmp_endTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmp_setUpTime;
        _tmp_setUpTime = _cursor.getLong(_cursorIndexOfSetUpTime);
        final String _tmp_venueName;
        _tmp_venueName = _cursor.getString(_cursorIndexOfVenueName);
        final String _tmp_address;
        _tmp_address = _cursor.getString(_cursorIndexOfAddress);
        final String _tmp_place;
        _tmp_place = _cursor.getString(_cursorIndexOfPlace);
        final String _tmp_eventTypesIds;
        _tmp_eventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
        final String _tmp_eventTypeAge;
        _tmp_eventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
        final String _tmp_eventTypeOtherText;
        _tmp_eventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
        final String _tmp_eventtypeadditionaldetails;
        _tmp_eventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventTypeAdditionalDetails);
        final String _tmp_artistTypesIds;
        _tmp_artistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        final String _tmp_genresIds;
        _tmp_genresIds = _cursor.getString(_cursorIndexOfGenresIds);
        final String _tmp_arrivalpointinstruction;
        _tmp_arrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalPointInstruction);
        final String _tmp_whototalktoinstruction;
        _tmp_whototalktoinstruction = _cursor.getString(_cursorIndexOfWhoToTalkToInstruction);
        final String _tmp_loadingpointinstruction;
        _tmp_loadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingPointInstruction);
        final String _tmp_otherinstruction;
        _tmp_otherinstruction = _cursor.getString(_cursorIndexOfOtherInstruction);
        final String _tmp_eventbudget;
        _tmp_eventbudget = _cursor.getString(_cursorIndexOfEventBudget);
        final String _tmp_pasystem;
        _tmp_pasystem = _cursor.getString(_cursorIndexOfPaSystem);
        final String _tmp_microphone;
        _tmp_microphone = _cursor.getString(_cursorIndexOfMicrophone);
        final String _tmp_microphonecount;
        _tmp_microphonecount = _cursor.getString(_cursorIndexOfMicrophoneCount);
        final String _tmp_djdeck;
        _tmp_djdeck = _cursor.getString(_cursorIndexOfDjDeck);
        final String _tmp_djdeckmodel;
        _tmp_djdeckmodel = _cursor.getString(_cursorIndexOfDjDeckModel);
        final String _tmp_equipments;
        _tmp_equipments = _cursor.getString(_cursorIndexOfEquipments);
        final String _tmp_cardid;
        _tmp_cardid = _cursor.getString(_cursorIndexOfCardId);
        final long _tmp_createDate;
        _tmp_createDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmp_updateDate;
        _tmp_updateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmp_active;
        _tmp_active = _cursor.getString(_cursorIndexOfActive);
        final String _tmp_deleted;
        _tmp_deleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmp_eventtypenames;
        _tmp_eventtypenames = _cursor.getString(_cursorIndexOfEventTypeNames);
        final String _tmp_artisttypenames;
        _tmp_artisttypenames = _cursor.getString(_cursorIndexOfArtistTypeNames);
        final String _tmp_genrenames;
        _tmp_genrenames = _cursor.getString(_cursorIndexOfGenreNames);
        final String _tmp_strStartTime;
        _tmp_strStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
        final String _tmp_strEndTime;
        _tmp_strEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
        final String _tmp_strStartDate;
        _tmp_strStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
        final String _tmp_strEndDate;
        _tmp_strEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
        final String _tmp_strSetUpTime;
        _tmp_strSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
        final String _tmp_booked;
        _tmp_booked = _cursor.getString(_cursorIndexOfBooked);
        final String _tmp_bookedoffers;
        _tmp_bookedoffers = _cursor.getString(_cursorIndexOfBookedOffers);
        final String _tmp_eventbookedby;
        _tmp_eventbookedby = _cursor.getString(_cursorIndexOfEventBookedBy);
        final String _tmp_offerscount;
        _tmp_offerscount = _cursor.getString(_cursorIndexOfOffersCount);
        final String _tmp_interestcount;
        _tmp_interestcount = _cursor.getString(_cursorIndexOfInterestCount);
        final String _tmp_recurring;
        _tmp_recurring = _cursor.getString(_cursorIndexOfRecurring);
        final String _tmp_recurringtype;
        _tmp_recurringtype = _cursor.getString(_cursorIndexOfRecurringType);
        final String _tmp_recurringno;
        _tmp_recurringno = _cursor.getString(_cursorIndexOfRecurringNo);
        final String _tmp_recurringid;
        _tmp_recurringid = _cursor.getString(_cursorIndexOfRecurringId);
        final String _tmp_tempo;
        _tmp_tempo = _cursor.getString(_cursorIndexOfTempo);
        final String _tmp_vibe;
        _tmp_vibe = _cursor.getString(_cursorIndexOfVibe);
        final String _tmp_parkinginstruction;
        _tmp_parkinginstruction = _cursor.getString(_cursorIndexOfParkingInstruction);
        final String _tmp_artistequipmentrequired;
        _tmp_artistequipmentrequired = _cursor.getString(_cursorIndexOfArtistEquipmentRequired);
        final String _tmp_equipmentimages;
        _tmp_equipmentimages = _cursor.getString(_cursorIndexOfEquipmentImages);
        final String _tmp_mixer;
        _tmp_mixer = _cursor.getString(_cursorIndexOfMixer);
        final String _tmp_artistavailable;
        _tmp_artistavailable = _cursor.getString(_cursorIndexOfArtistAvailable);
        final String _tmp_paymenttype;
        _tmp_paymenttype = _cursor.getString(_cursorIndexOfPaymentType);
        final String _tmp_roomname;
        _tmp_roomname = _cursor.getString(_cursorIndexOfRoomName);
        final String _tmp_eventkind;
        _tmp_eventkind = _cursor.getString(_cursorIndexOfEventKind);
        final String _tmp_supplierbrief;
        _tmp_supplierbrief = _cursor.getString(_cursorIndexOfSupplierBrief);
        final double _tmp_booking_fees;
        _tmp_booking_fees = _cursor.getDouble(_cursorIndexOfBookingFees);
        // Positional construction, the same order as every other reader.
        _item = new EventData(_tmp_id,_tmp_eventId,_tmp_profileid,_tmp_eventname,_tmp_startDate,_tmp_endDate,_tmp_startTime,_tmp_endTime,_tmp_setUpTime,_tmp_venueName,_tmp_address,_tmp_place,_tmp_eventTypesIds,_tmp_eventTypeAge,_tmp_eventTypeOtherText,_tmp_eventtypeadditionaldetails,_tmp_artistTypesIds,_tmp_genresIds,_tmp_arrivalpointinstruction,_tmp_whototalktoinstruction,_tmp_loadingpointinstruction,_tmp_otherinstruction,_tmp_eventbudget,_tmp_pasystem,_tmp_microphone,_tmp_microphonecount,_tmp_djdeck,_tmp_djdeckmodel,_tmp_equipments,_tmp_cardid,_tmp_createDate,_tmp_updateDate,_tmp_active,_tmp_deleted,_tmp_eventtypenames,_tmp_artisttypenames,_tmp_genrenames,_tmp_strStartDate,_tmp_strEndDate,_tmp_strStartTime,_tmp_strEndTime,_tmp_strSetUpTime,_tmp_booked,_tmp_bookedoffers,_tmp_eventbookedby,_tmp_offerscount,_tmp_interestcount,_tmp_recurring,_tmp_recurringtype,_tmp_recurringno,_tmp_recurringid,_tmp_tempo,_tmp_vibe,_tmp_parkinginstruction,_tmp_artistequipmentrequired,_tmp_equipmentimages,_tmp_mixer,_tmp_artistavailable,_tmp_paymenttype,_tmp_roomname,_tmp_eventkind,_tmp_supplierbrief,_tmp_booking_fees);
        _result.add(_item);
      }
      // Returns the ordered list of the series' unbooked rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every event whose startDate equals the given value exactly, for all profiles.
  @Override
  public List<EventData> getEventsDate(long date) {
    // Exact equality with no profile filter and no ORDER BY. A row whose startDate differs by even
    // 1 from the argument is not returned, and the result order is not defined.
    final String _sql = "SELECT * FROM EventData where startDate = ?";
    // Pooled query sized for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // date is a primitive long, so there is no null case. Passing 0 also returns rows whose
    // startDate was stored as 0.
    _statement.bindLong(_argIndex, date);
    // Not wrapped in a transaction, like the other reads.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same by-name lookups, which throw if the schema lacks any of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
      final int _cursorIndexOfEventname = _cursor.getColumnIndexOrThrow("eventname");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
      final int _cursorIndexOfVenueName = _cursor.getColumnIndexOrThrow("venueName");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final int _cursorIndexOfEventTypesIds = _cursor.getColumnIndexOrThrow("eventTypesIds");
      final int _cursorIndexOfEventTypeAge = _cursor.getColumnIndexOrThrow("eventTypeAge");
      final int _cursorIndexOfEventTypeOtherText = _cursor.getColumnIndexOrThrow("eventTypeOtherText");
      final int _cursorIndexOfEventTypeAdditionalDetails = _cursor.getColumnIndexOrThrow("eventtypeadditionaldetails");
      final int _cursorIndexOfArtistTypesIds = _cursor.getColumnIndexOrThrow("artistTypesIds");
      final int _cursorIndexOfGenresIds = _cursor.getColumnIndexOrThrow("genresIds");
      final int _cursorIndexOfArrivalPointInstruction = _cursor.getColumnIndexOrThrow("arrivalpointinstruction");
      final int _cursorIndexOfWhoToTalkToInstruction = _cursor.getColumnIndexOrThrow("whototalktoinstruction");
      final int _cursorIndexOfLoadingPointInstruction = _cursor.getColumnIndexOrThrow("loadingpointinstruction");
      final int _cursorIndexOfOtherInstruction = _cursor.getColumnIndexOrThrow("otherinstruction");
      final int _cursorIndexOfEventBudget = _cursor.getColumnIndexOrThrow("eventbudget");
      final int _cursorIndexOfPaSystem = _cursor.getColumnIndexOrThrow("pasystem");
      final int _cursorIndexOfMicrophone = _cursor.getColumnIndexOrThrow("microphone");
      final int _cursorIndexOfMicrophoneCount = _cursor.getColumnIndexOrThrow("microphonecount");
      final int _cursorIndexOfDjDeck = _cursor.getColumnIndexOrThrow("djdeck");
      final int _cursorIndexOfDjDeckModel = _cursor.getColumnIndexOrThrow("djdeckmodel");
      final int _cursorIndexOfEquipments = _cursor.getColumnIndexOrThrow("equipments");
      final int _cursorIndexOfCardId = _cursor.getColumnIndexOrThrow("cardid");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
      final int _cursorIndexOfUpdateDate = _cursor.getColumnIndexOrThrow("updateDate");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfEventTypeNames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtistTypeNames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfGenreNames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
      final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
      final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
      final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
      final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
      final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
      final int _cursorIndexOfBookedOffers = _cursor.getColumnIndexOrThrow("bookedoffers");
      final int _cursorIndexOfEventBookedBy = _cursor.getColumnIndexOrThrow("eventbookedby");
      final int _cursorIndexOfOffersCount = _cursor.getColumnIndexOrThrow("offerscount");
      final int _cursorIndexOfInterestCount = _cursor.getColumnIndexOrThrow("interestcount");
      final int _cursorIndexOfRecurring = _cursor.getColumnIndexOrThrow("recurring");
      final int _cursorIndexOfRecurringType = _cursor.getColumnIndexOrThrow("recurringtype");
      final int _cursorIndexOfRecurringNo = _cursor.getColumnIndexOrThrow("recurringno");
      final int _cursorIndexOfRecurringId = _cursor.getColumnIndexOrThrow("recurringid");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkingInstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistEquipmentRequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentImages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfArtistAvailable = _cursor.getColumnIndexOrThrow("artistavailable");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("paymenttype");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomname");
      final int _cursorIndexOfEventKind = _cursor.getColumnIndexOrThrow("eventkind");
      final int _cursorIndexOfSupplierBrief = _cursor.getColumnIndexOrThrow("supplierbrief");
      final int _cursorIndexOfBookingFees = _cursor.getColumnIndexOrThrow("booking_fees");
      // Empty, not null, when no event starts on exactly that value.
      final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
      // Visits every matching row once, in SQLite's scan order.
      while(_cursor.moveToNext()) {
        final EventData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmp_eventId;
        _tmp_eventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmp_profileid;
        _tmp_profileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmp_eventname;
        _tmp_eventname = _cursor.getString(_cursorIndexOfEventname);
        final long _tmp_startDate;
        // startDate is read back with getLong. Every row in this result carries the argument's
        // value.
        _tmp_startDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmp_endDate;
        _tmp_endDate = _cursor.getLong(_cursorIndexOfEndDate);
        final long _tmp_startTime;
        _tmp_startTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmp_endTime;
        _tmp_endTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmp_setUpTime;
        _tmp_setUpTime = _cursor.getLong(_cursorIndexOfSetUpTime);
        final String _tmp_venueName;
        _tmp_venueName = _cursor.getString(_cursorIndexOfVenueName);
        final String _tmp_address;
        _tmp_address = _cursor.getString(_cursorIndexOfAddress);
        final String _tmp_place;
        _tmp_place = _cursor.getString(_cursorIndexOfPlace);
        final String _tmp_eventTypesIds;
        _tmp_eventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
        final String _tmp_eventTypeAge;
        _tmp_eventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
        final String _tmp_eventTypeOtherText;
        _tmp_eventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
        final String _tmp_eventtypeadditionaldetails;
        _tmp_eventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventTypeAdditionalDetails);
        final String _tmp_artistTypesIds;
        _tmp_artistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        final String _tmp_genresIds;
        _tmp_genresIds = _cursor.getString(_cursorIndexOfGenresIds);
        final String _tmp_arrivalpointinstruction;
        _tmp_arrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalPointInstruction);
        final String _tmp_whototalktoinstruction;
        _tmp_whototalktoinstruction = _cursor.getString(_cursorIndexOfWhoToTalkToInstruction);
        final String _tmp_loadingpointinstruction;
        _tmp_loadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingPointInstruction);
        final String _tmp_otherinstruction;
        _tmp_otherinstruction = _cursor.getString(_cursorIndexOfOtherInstruction);
        final String _tmp_eventbudget;
        _tmp_eventbudget = _cursor.getString(_cursorIndexOfEventBudget);
        final String _tmp_pasystem;
        _tmp_pasystem = _cursor.getString(_cursorIndexOfPaSystem);
        final String _tmp_microphone;
        _tmp_microphone = _cursor.getString(_cursorIndexOfMicrophone);
        final String _tmp_microphonecount;
        _tmp_microphonecount = _cursor.getString(_cursorIndexOfMicrophoneCount);
        final String _tmp_djdeck;
        _tmp_djdeck = _cursor.getString(_cursorIndexOfDjDeck);
        final String _tmp_djdeckmodel;
        _tmp_djdeckmodel = _cursor.getString(_cursorIndexOfDjDeckModel);
        final String _tmp_equipments;
        _tmp_equipments = _cursor.getString(_cursorIndexOfEquipments);
        final String _tmp_cardid;
        _tmp_cardid = _cursor.getString(_cursorIndexOfCardId);
        final long _tmp_createDate;
        _tmp_createDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmp_updateDate;
        _tmp_updateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmp_active;
        _tmp_active = _cursor.getString(_cursorIndexOfActive);
        final String _tmp_deleted;
        _tmp_deleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmp_eventtypenames;
        _tmp_eventtypenames = _cursor.getString(_cursorIndexOfEventTypeNames);
        final String _tmp_artisttypenames;
        _tmp_artisttypenames = _cursor.getString(_cursorIndexOfArtistTypeNames);
        final String _tmp_genrenames;
        _tmp_genrenames = _cursor.getString(_cursorIndexOfGenreNames);
        final String _tmp_strStartTime;
        _tmp_strStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
        final String _tmp_strEndTime;
        _tmp_strEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
        final String _tmp_strStartDate;
        _tmp_strStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
        final String _tmp_strEndDate;
        _tmp_strEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
        final String _tmp_strSetUpTime;
        _tmp_strSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
        final String _tmp_booked;
        _tmp_booked = _cursor.getString(_cursorIndexOfBooked);
        final String _tmp_bookedoffers;
        _tmp_bookedoffers = _cursor.getString(_cursorIndexOfBookedOffers);
        final String _tmp_eventbookedby;
        _tmp_eventbookedby = _cursor.getString(_cursorIndexOfEventBookedBy);
        final String _tmp_offerscount;
        _tmp_offerscount = _cursor.getString(_cursorIndexOfOffersCount);
        final String _tmp_interestcount;
        _tmp_interestcount = _cursor.getString(_cursorIndexOfInterestCount);
        final String _tmp_recurring;
        _tmp_recurring = _cursor.getString(_cursorIndexOfRecurring);
        final String _tmp_recurringtype;
        _tmp_recurringtype = _cursor.getString(_cursorIndexOfRecurringType);
        final String _tmp_recurringno;
        _tmp_recurringno = _cursor.getString(_cursorIndexOfRecurringNo);
        final String _tmp_recurringid;
        _tmp_recurringid = _cursor.getString(_cursorIndexOfRecurringId);
        final String _tmp_tempo;
        _tmp_tempo = _cursor.getString(_cursorIndexOfTempo);
        final String _tmp_vibe;
        _tmp_vibe = _cursor.getString(_cursorIndexOfVibe);
        final String _tmp_parkinginstruction;
        _tmp_parkinginstruction = _cursor.getString(_cursorIndexOfParkingInstruction);
        final String _tmp_artistequipmentrequired;
        _tmp_artistequipmentrequired = _cursor.getString(_cursorIndexOfArtistEquipmentRequired);
        final String _tmp_equipmentimages;
        _tmp_equipmentimages = _cursor.getString(_cursorIndexOfEquipmentImages);
        final String _tmp_mixer;
        _tmp_mixer = _cursor.getString(_cursorIndexOfMixer);
        final String _tmp_artistavailable;
        _tmp_artistavailable = _cursor.getString(_cursorIndexOfArtistAvailable);
        final String _tmp_paymenttype;
        _tmp_paymenttype = _cursor.getString(_cursorIndexOfPaymentType);
        final String _tmp_roomname;
        _tmp_roomname = _cursor.getString(_cursorIndexOfRoomName);
        final String _tmp_eventkind;
        _tmp_eventkind = _cursor.getString(_cursorIndexOfEventKind);
        final String _tmp_supplierbrief;
        _tmp_supplierbrief = _cursor.getString(_cursorIndexOfSupplierBrief);
        final double _tmp_booking_fees;
        _tmp_booking_fees = _cursor.getDouble(_cursorIndexOfBookingFees);
        // Positional construction, the same order as elsewhere.
        _item = new EventData(_tmp_id,_tmp_eventId,_tmp_profileid,_tmp_eventname,_tmp_startDate,_tmp_endDate,_tmp_startTime,_tmp_endTime,_tmp_setUpTime,_tmp_venueName,_tmp_address,_tmp_place,_tmp_eventTypesIds,_tmp_eventTypeAge,_tmp_eventTypeOtherText,_tmp_eventtypeadditionaldetails,_tmp_artistTypesIds,_tmp_genresIds,_tmp_arrivalpointinstruction,_tmp_whototalktoinstruction,_tmp_loadingpointinstruction,_tmp_otherinstruction,_tmp_eventbudget,_tmp_pasystem,_tmp_microphone,_tmp_microphonecount,_tmp_djdeck,_tmp_djdeckmodel,_tmp_equipments,_tmp_cardid,_tmp_createDate,_tmp_updateDate,_tmp_active,_tmp_deleted,_tmp_eventtypenames,_tmp_artisttypenames,_tmp_genrenames,_tmp_strStartDate,_tmp_strEndDate,_tmp_strStartTime,_tmp_strEndTime,_tmp_strSetUpTime,_tmp_booked,_tmp_bookedoffers,_tmp_eventbookedby,_tmp_offerscount,_tmp_interestcount,_tmp_recurring,_tmp_recurringtype,_tmp_recurringno,_tmp_recurringid,_tmp_tempo,_tmp_vibe,_tmp_parkinginstruction,_tmp_artistequipmentrequired,_tmp_equipmentimages,_tmp_mixer,_tmp_artistavailable,_tmp_paymenttype,_tmp_roomname,_tmp_eventkind,_tmp_supplierbrief,_tmp_booking_fees);
        _result.add(_item);
      }
      // Returns the unordered list of matching rows.
      return _result;
    } finally {
      // Closes the cursor first, then releases the pooled query. This order runs on every path out
      // of the method.
      _cursor.close();
      _statement.release();
    }
  }
}
