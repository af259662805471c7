/*
 * Stores and reads rows of the BookedEventsData table for the BookedEventsDao interface, using the
 * Room runtime on top of SQLite. The constructor builds the write helpers once: an insertion
 * adapter that upserts with INSERT OR REPLACE, an update adapter keyed on _id, and four shared
 * DELETE statements. Each write method acquires its helper, opens a transaction on the one
 * database, binds values by position, executes, marks success and then ends the transaction and
 * releases the helper. Each read method takes a pooled query, binds its filter values, walks the
 * cursor and copies all 63 columns into new BookedEventsData objects. The SQL column lists, the
 * bind positions and the constructor argument order must stay in step, because values are matched
 * by position and not by name.
 */
package sylanor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.BookedEventsData;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BookedEventsDao against a single RoomDatabase. It holds no row data of its own, only
 * reusable statement helpers, so one instance can serve any number of calls. Every write runs
 * inside a transaction that the method opens and closes itself. Every read opens its own cursor
 * and closes it before returning.
 */
public final class BookedEventsDao_Impl implements BookedEventsDao {
  /**
   * Database that all the adapters and statements below are bound to. The write methods begin,
   * mark and end their transactions on it, and the read methods run their queries through it.
   */
  private final RoomDatabase __db;

  /**
   * Upsert helper. It supplies the INSERT OR REPLACE text and copies one BookedEventsData into its
   * 63 placeholders; insertAll hands it the whole list at once.
   */
  private final EntityInsertionAdapter<BookedEventsData> __insertionAdapterOfBookedEventsData;

  /**
   * Helper used by updaterow. It binds one entity into an UPDATE that finds the row by _id and
   * reports how many rows changed.
   */
  private final EntityDeletionOrUpdateAdapter<BookedEventsData> __updateAdapterOfBookedEventsData;

  /**
   * DELETE filtered on both eventId and booked, used by the two-argument deletebyEventid.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletebyEventid;

  /**
   * DELETE filtered on eventId alone, used by the one-argument deletebyEventid overload.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletebyEventidOnly;

  /**
   * DELETE whose first filter is the artist_typeid column and whose second is booked.
   * deletebyProfileId binds its profileId argument into the first slot.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletebyProfileId;

  /**
   * DELETE with no filter, which clears the whole table; nukeTable uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Builds all the helpers up front from the given database. Nothing runs against the database
   * here: each object only supplies SQL text and binding code, which execute later when a DAO
   * method uses them.
   */
  public BookedEventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter. Its createQuery and bind must agree on column order, because bind writes
    // values by position only and cannot detect a mismatch.
    this.__insertionAdapterOfBookedEventsData = new EntityInsertionAdapter<BookedEventsData>(__db) {
      @Override
      public String createQuery() {
        // Names 63 columns and supplies 63 placeholders. With OR REPLACE, a new row that clashes
        // with an existing one on a unique or primary key replaces that row, so inserting an
        // object whose _id already exists overwrites all of its columns instead of failing.
        // nullif(?, 0) stores NULL when the bound _id is 0. If _id is an INTEGER PRIMARY KEY,
        // SQLite then chooses a fresh key, so an object that has never been saved can carry 0.
        return "INSERT OR REPLACE INTO `BookedEventsData`(`_id`,`eventId`,`profileid`,`eventname`,`strStartTime`,`strEndTime`,`strStartDate`,`strEndDate`,`strSetUpTime`,`venueName`,`address`,`place`,`eventTypesIds`,`eventTypeAge`,`eventTypeOtherText`,`eventtypeadditionaldetails`,`artistTypesIds`,`genresIds`,`arrivalpointinstruction`,`whototalktoinstruction`,`loadingpointinstruction`,`otherinstruction`,`eventbudget`,`pasystem`,`microphone`,`microphonecount`,`djdeck`,`djdeckmodel`,`equipments`,`cardid`,`createDate`,`updateDate`,`active`,`deleted`,`stateid`,`booked`,`offerscount`,`interestcount`,`genrenames`,`eventtypenames`,`artisttypenames`,`eventstatename`,`interestshown`,`startDate`,`endDate`,`startTime`,`endTime`,`setUpTime`,`artist_typeid`,`offer_amount`,`bookeddate`,`acceptdate`,`tempo`,`vibe`,`parkinginstruction`,`artistequipmentrequired`,`equipmentimages`,`mixer`,`event_category`,`virtual_link`,`roomname`,`eventkind`,`supplierbrief`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the compiled statement. Placeholder positions start at 1 and follow
      // the column list exactly, so position 2 is eventId and position 63 is supplierbrief.
      @Override
      public void bind(SupportSQLiteStatement stmt, BookedEventsData value) {
        // _id is bound as a plain long with no null check. A value of 0 reaches the nullif in the
        // SQL and is stored as NULL rather than 0.
        stmt.bindLong(1, value.get_id());
        // Every nullable text field uses this pattern: a null getter result is bound as SQL NULL,
        // and any other value is bound as text. The NULL is bound explicitly because the compiled
        // statement is reused from one list element to the next. SQLite keeps earlier bindings
        // until they are replaced, so a skipped position would keep the previous element's value.
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          // The text is stored exactly as the getter returns it. Nothing here trims, validates or
          // limits its length.
          stmt.bindString(2, value.getEventId());
        }
        // profileid goes to position 3. It is the column that getEventsByProfileId and
        // getFutureEventsByProfileId filter on. A row saved with a null profileid can never be
        // returned by those two queries, because profileid = ? never matches NULL.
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
        // Positions 5 to 9 hold the text forms of start time, end time, start date, end date and
        // set-up time. The numeric forms of the same values are bound separately at positions 44
        // to 48, and this method does nothing to keep the two forms consistent.
        if (value.getStrStartTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStrStartTime());
        }
        if (value.getStrEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStrEndTime());
        }
        if (value.getStrStartDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStrStartDate());
        }
        if (value.getStrEndDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStrEndDate());
        }
        if (value.getStrSetUpTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStrSetUpTime());
        }
        // Positions 10 to 12 hold venue name, address and place as free text. Each may be NULL.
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
        // Positions 13 to 18 hold the event type, age, other-text, additional-details, artist type
        // and genre fields. The id fields are each stored as one text value, so any list they
        // contain is kept in whatever string form the entity supplies and is never split here.
        if (value.getEventTypesIds() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEventTypesIds());
        }
        // eventTypeAge is also text, so an age or an age range is stored in whatever string form
        // the caller chose.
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
        // Positions 19 to 22 are the arrival point, who-to-talk-to, loading point and other
        // instruction texts. The parking instruction sits further down at position 55, because the
        // column list places it after vibe.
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
        // Position 23, eventbudget, is bound as text rather than as a number. The entity decides
        // its format, and nothing in this class parses it.
        if (value.getEventbudget() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEventbudget());
        }
        // Positions 24 to 29 describe equipment: PA system, microphone, microphone count, DJ deck,
        // deck model and an equipment list. microphonecount is bound as text too, so a count such
        // as "2" is stored as a string.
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
        // Position 30, cardid, is the last text column before the two long columns at 31 and 32.
        if (value.getCardid() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCardid());
        }
        // Positions 31 and 32 come from primitive long getters, so they are always bound as
        // numbers and never as NULL. A field the entity never set is stored as whatever default
        // value the entity holds.
        stmt.bindLong(31, value.getCreateDate());
        stmt.bindLong(32, value.getUpdateDate());
        // Positions 33 to 36 hold active, deleted, stateid and booked as text. The delete
        // statements and the two profile queries compare booked with =, so callers must pass the
        // exact spelling that was stored. For example, a row saved with booked "1" is not found by
        // a query that passes "true".
        if (value.getActive() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getActive());
        }
        // deleted is a text flag stored next to active. No query in this class filters on either
        // flag, so rows flagged as deleted are still returned by every read method.
        if (value.getDeleted() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDeleted());
        }
        if (value.getStateid() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getStateid());
        }
        if (value.getBooked() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBooked());
        }
        // Positions 37 and 38 store the offer count and interest count as text, not as numbers.
        if (value.getOfferscount() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getOfferscount());
        }
        if (value.getInterestcount() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getInterestcount());
        }
        // Positions 39 to 43 hold display names for genres, event types, artist types and the
        // event state, plus the interestshown flag, all as text.
        if (value.getGenrenames() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getGenrenames());
        }
        if (value.getEventtypenames() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getEventtypenames());
        }
        if (value.getArtisttypenames() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getArtisttypenames());
        }
        if (value.getEventstatename() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getEventstatename());
        }
        if (value.getInterestshown() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getInterestshown());
        }
        // Positions 44 to 48 are primitive longs for start date, end date, start time, end time
        // and set-up time. startDate sets the order in getAllEvents, startTime sets the order in
        // the profile queries, and endTime is the cut-off in getFutureEventsByProfileId. The unit
        // stored here must therefore match the timestamp that callers pass to that method.
        stmt.bindLong(44, value.getStartDate());
        stmt.bindLong(45, value.getEndDate());
        stmt.bindLong(46, value.getStartTime());
        stmt.bindLong(47, value.getEndTime());
        stmt.bindLong(48, value.getSetUpTime());
        // Position 49, artist_typeid, is also the column that deletebyProfileId matches its first
        // argument against.
        if (value.getArtist_typeid() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getArtist_typeid());
        }
        // Positions 50 to 52 hold the offer amount, booked date and accept date as text. Unlike
        // positions 44 to 48 they are not numeric, and no ordering or filter in this class uses
        // them.
        if (value.getOffer_amount() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getOffer_amount());
        }
        if (value.getBookeddate() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getBookeddate());
        }
        if (value.getAcceptdate() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getAcceptdate());
        }
        // Positions 53 and 54, tempo and vibe, are free text.
        if (value.getTempo() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getTempo());
        }
        if (value.getVibe() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getVibe());
        }
        // Positions 55 to 58 hold parking instructions, required artist equipment, equipment
        // images and mixer, each as text.
        if (value.getParkinginstruction() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getParkinginstruction());
        }
        if (value.getArtistequipmentrequired() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getArtistequipmentrequired());
        }
        if (value.getEquipmentimages() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getEquipmentimages());
        }
        if (value.getMixer() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getMixer());
        }
        // Positions 59 to 62 hold event category, virtual link, room name and event kind.
        if (value.getEvent_category() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getEvent_category());
        }
        if (value.getVirtual_link() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getVirtual_link());
        }
        if (value.getRoomname() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getRoomname());
        }
        if (value.getEventkind() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getEventkind());
        }
        // Position 63 is the last column and matches the final ? in the VALUES list. Adding a
        // column means extending the column list, the placeholders and this bind sequence
        // together.
        if (value.getSupplierbrief() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getSupplierbrief());
        }
      }
    };
    // Update adapter. handle() binds one entity here, runs the UPDATE and returns the number of
    // rows it changed.
    this.__updateAdapterOfBookedEventsData = new EntityDeletionOrUpdateAdapter<BookedEventsData>(__db) {
      @Override
      public String createQuery() {
        // Sets all 63 columns, including _id itself, and finds the row by _id through a 64th
        // placeholder. OR ABORT makes a constraint violation stop the statement and raise an
        // error; that error leaves updaterow before its transaction is marked, so the transaction
        // rolls back. If no row has the given _id, nothing changes and the count is 0. Unlike the
        // insert, this SQL has no nullif, so an _id of 0 is matched as the literal value 0.
        return "UPDATE OR ABORT `BookedEventsData` SET `_id` = ?,`eventId` = ?,`profileid` = ?,`eventname` = ?,`strStartTime` = ?,`strEndTime` = ?,`strStartDate` = ?,`strEndDate` = ?,`strSetUpTime` = ?,`venueName` = ?,`address` = ?,`place` = ?,`eventTypesIds` = ?,`eventTypeAge` = ?,`eventTypeOtherText` = ?,`eventtypeadditionaldetails` = ?,`artistTypesIds` = ?,`genresIds` = ?,`arrivalpointinstruction` = ?,`whototalktoinstruction` = ?,`loadingpointinstruction` = ?,`otherinstruction` = ?,`eventbudget` = ?,`pasystem` = ?,`microphone` = ?,`microphonecount` = ?,`djdeck` = ?,`djdeckmodel` = ?,`equipments` = ?,`cardid` = ?,`createDate` = ?,`updateDate` = ?,`active` = ?,`deleted` = ?,`stateid` = ?,`booked` = ?,`offerscount` = ?,`interestcount` = ?,`genrenames` = ?,`eventtypenames` = ?,`artisttypenames` = ?,`eventstatename` = ?,`interestshown` = ?,`startDate` = ?,`endDate` = ?,`startTime` = ?,`endTime` = ?,`setUpTime` = ?,`artist_typeid` = ?,`offer_amount` = ?,`bookeddate` = ?,`acceptdate` = ?,`tempo` = ?,`vibe` = ?,`parkinginstruction` = ?,`artistequipmentrequired` = ?,`equipmentimages` = ?,`mixer` = ?,`event_category` = ?,`virtual_link` = ?,`roomname` = ?,`eventkind` = ?,`supplierbrief` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookedEventsData value) {
        // Position 1 writes back the same _id value that position 64 uses to find the row, so the
        // key never changes through this path.
        stmt.bindLong(1, value.get_id());
        // Positions 2 to 63 repeat the insert adapter's mapping one for one. A column added to the
        // entity has to be added to both bind methods at the same position.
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
        if (value.getStrStartTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStrStartTime());
        }
        if (value.getStrEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStrEndTime());
        }
        if (value.getStrStartDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStrStartDate());
        }
        if (value.getStrEndDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStrEndDate());
        }
        if (value.getStrSetUpTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStrSetUpTime());
        }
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
        // createDate is written back on every update from the entity's current field, and the
        // UPDATE does not preserve the stored value. An entity carrying a default createDate
        // therefore replaces the saved one.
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
        // stateid and booked can change through an update. Changing booked moves the row between
        // the result sets of the queries and deletes that filter on booked.
        if (value.getStateid() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getStateid());
        }
        if (value.getBooked() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBooked());
        }
        if (value.getOfferscount() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getOfferscount());
        }
        if (value.getInterestcount() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getInterestcount());
        }
        if (value.getGenrenames() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getGenrenames());
        }
        if (value.getEventtypenames() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getEventtypenames());
        }
        if (value.getArtisttypenames() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getArtisttypenames());
        }
        if (value.getEventstatename() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getEventstatename());
        }
        // As with the insert, every text field is rebound on each update, so a null on the entity
        // clears the stored value. There is no partial update that leaves unset fields untouched.
        if (value.getInterestshown() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getInterestshown());
        }
        // The numeric start, end and set-up values are overwritten on update too. For example,
        // moving an event's endTime earlier can drop it from the results of
        // getFutureEventsByProfileId.
        stmt.bindLong(44, value.getStartDate());
        stmt.bindLong(45, value.getEndDate());
        stmt.bindLong(46, value.getStartTime());
        stmt.bindLong(47, value.getEndTime());
        stmt.bindLong(48, value.getSetUpTime());
        // artist_typeid can change here as well, which changes which rows a later
        // deletebyProfileId call removes.
        if (value.getArtist_typeid() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getArtist_typeid());
        }
        if (value.getOffer_amount() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getOffer_amount());
        }
        if (value.getBookeddate() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getBookeddate());
        }
        if (value.getAcceptdate() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getAcceptdate());
        }
        if (value.getTempo() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getTempo());
        }
        if (value.getVibe() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getVibe());
        }
        if (value.getParkinginstruction() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getParkinginstruction());
        }
        if (value.getArtistequipmentrequired() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getArtistequipmentrequired());
        }
        if (value.getEquipmentimages() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getEquipmentimages());
        }
        if (value.getMixer() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getMixer());
        }
        if (value.getEvent_category() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getEvent_category());
        }
        if (value.getVirtual_link() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getVirtual_link());
        }
        if (value.getRoomname() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getRoomname());
        }
        if (value.getEventkind() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getEventkind());
        }
        if (value.getSupplierbrief() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getSupplierbrief());
        }
        // Position 64 supplies WHERE _id = ?. It reads the same getter as position 1.
        stmt.bindLong(64, value.get_id());
      }
    };
    // Matches on both eventId and booked with =. Passing null for either argument binds NULL,
    // which equals nothing in SQL, so the call then deletes no rows.
    this.__preparedStmtOfDeletebyEventid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BookedEventsData where eventId = ? and booked =?";
        return _query;
      }
    };
    // Removes every row with the given eventId, whatever its booked value. A null eventId deletes
    // nothing.
    this.__preparedStmtOfDeletebyEventidOnly = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BookedEventsData where eventId = ?";
        return _query;
      }
    };
    // The first filter column is artist_typeid, not profileid. deletebyProfileId binds its
    // profileId argument into this slot.
    this.__preparedStmtOfDeletebyProfileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BookedEventsData where artist_typeid = ? and booked =?";
        return _query;
      }
    };
    // Has no WHERE clause, so every row in the table is deleted.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BookedEventsData";
        return _query;
      }
    };
  }

  /**
   * Upserts the whole list in one transaction. Each element goes through the OR REPLACE insert, so
   * when two elements of the same list clash on a key, the later one overwrites the earlier one
   * and the last one wins. An empty list commits a transaction that makes no changes.
   */
  @Override
  public void insertAll(final List<BookedEventsData> bookedevents) {
    // Opening the transaction first groups all the inserts into one commit. A failure partway
    // through leaves the table as it was before the call.
    __db.beginTransaction();
    try {
      // Binds and runs the reused insert statement once for each list element. Any SQLite error
      // skips the success mark on the next line and goes straight to finally, where the work is
      // rolled back.
      __insertionAdapterOfBookedEventsData.insert(bookedevents);
      // Success is marked only after every element has been inserted, and endTransaction then
      // commits. Without this mark, endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, committing or rolling back, so no transaction stays open
      // after the method returns.
      __db.endTransaction();
    }
  }

  /**
   * Updates the stored row whose _id equals the entity's _id and returns how many rows matched;
   * the result is 0 when no row has that _id. A missing row is not created here; insertAll is the
   * method that creates rows.
   */
  @Override
  public int updaterow(final BookedEventsData bookedEventsData) {
    __db.beginTransaction();
    try {
      // handle binds the entity into the UPDATE, executes it and returns the number of affected
      // rows.
      int _total = __updateAdapterOfBookedEventsData.handle(bookedEventsData);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs finally first. The commit in endTransaction therefore
      // happens before the caller receives the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows that match both an eventId and a booked value. It uses the shared statement
   * inside a transaction of its own.
   */
  @Override
  public void deletebyEventid(final String eventId, final String booked) {
    // Borrows the shared compiled DELETE. The matching release at the end of finally hands it back
    // for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyEventid.acquire();
    // The transaction is opened after the statement is acquired and ended before it is released.
    // The statement is therefore used only while the transaction is open.
    __db.beginTransaction();
    try {
      // Bind positions start at 1: eventId fills the first ? and booked the second.
      int _argIndex = 1;
      // A null argument is bound as SQL NULL instead of being skipped, so no value from an earlier
      // use of the shared statement stays in place. The = comparison then matches no rows.
      if (eventId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, eventId);
      }
      _argIndex = 2;
      if (booked == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, booked);
      }
      // Runs the DELETE. It returns the number of rows removed, but this method discards that
      // number, so callers cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally means an exception cannot leave the shared statement marked as in
      // use.
      __preparedStmtOfDeletebyEventid.release(_stmt);
    }
  }

  /**
   * Overload that deletes by eventId alone, whatever the booked value. It follows the same order
   * as the two-argument version: acquire, begin transaction, bind, execute, mark success, end
   * transaction, release.
   */
  @Override
  public void deletebyEventid(final String eventId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyEventidOnly.acquire();
    __db.beginTransaction();
    try {
      // The SQL has one placeholder, so only position 1 is bound.
      int _argIndex = 1;
      if (eventId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, eventId);
      }
      // The count of removed rows is discarded here as well.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletebyEventidOnly.release(_stmt);
    }
  }

  /**
   * Deletes the rows whose artist_typeid equals profileId and whose booked equals booked. It does
   * not read the profileid column at all.
   */
  @Override
  public void deletebyProfileId(final String profileId, final String booked) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyProfileId.acquire();
    __db.beginTransaction();
    try {
      // profileId fills the artist_typeid slot. A null value matches nothing.
      int _argIndex = 1;
      if (profileId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, profileId);
      }
      _argIndex = 2;
      // booked fills position 2 and, like the first value, is bound as NULL when it is null, which
      // empties the match.
      if (booked == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, booked);
      }
      // Executes the delete inside the transaction opened above. A failure skips
      // setTransactionSuccessful, so endTransaction in finally undoes the work.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletebyProfileId.release(_stmt);
    }
  }

  /**
   * Deletes every row with one statement in one transaction. Afterwards getAllEvents returns an
   * empty list and the single-row lookups return null.
   */
  @Override
  public void nukeTable() {
    // Acquired and released like the other statements even though nothing is bound, so the
    // compiled DELETE is reused across calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // There are no parameters to bind, so the shared statement runs as compiled.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Returns all rows, earliest startDate first. An empty table yields an empty list, never null.
   */
  @Override
  public List<BookedEventsData> getAllEvents() {
    // ORDER BY with no direction sorts in ascending order. Rows with equal startDate come back in
    // no guaranteed relative order.
    final String _sql = "SELECT * FROM BookedEventsData ORDER BY startDate";
    // Takes a pooled query object sized for 0 arguments, because the SQL has no placeholders. It
    // goes back to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query outside any transaction. The cursor must be closed, and the finally block
    // does so even if mapping a row throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, so SELECT * may return the
      // columns in any order. A missing column throws here, before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
      final int _cursorIndexOfEventname = _cursor.getColumnIndexOrThrow("eventname");
      final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
      final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
      final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
      final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
      final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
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
      final int _cursorIndexOfStateid = _cursor.getColumnIndexOrThrow("stateid");
      final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
      final int _cursorIndexOfOfferscount = _cursor.getColumnIndexOrThrow("offerscount");
      final int _cursorIndexOfInterestcount = _cursor.getColumnIndexOrThrow("interestcount");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfEventtypenames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtisttypenames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfEventstatename = _cursor.getColumnIndexOrThrow("eventstatename");
      final int _cursorIndexOfInterestshown = _cursor.getColumnIndexOrThrow("interestshown");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
      final int _cursorIndexOfArtistTypeid = _cursor.getColumnIndexOrThrow("artist_typeid");
      final int _cursorIndexOfOfferAmount = _cursor.getColumnIndexOrThrow("offer_amount");
      final int _cursorIndexOfBookeddate = _cursor.getColumnIndexOrThrow("bookeddate");
      final int _cursorIndexOfAcceptdate = _cursor.getColumnIndexOrThrow("acceptdate");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkinginstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistequipmentrequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentimages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfEventCategory = _cursor.getColumnIndexOrThrow("event_category");
      final int _cursorIndexOfVirtualLink = _cursor.getColumnIndexOrThrow("virtual_link");
      final int _cursorIndexOfRoomname = _cursor.getColumnIndexOrThrow("roomname");
      final int _cursorIndexOfEventkind = _cursor.getColumnIndexOrThrow("eventkind");
      final int _cursorIndexOfSupplierbrief = _cursor.getColumnIndexOrThrow("supplierbrief");
      // Sizes the list to the cursor's row count up front, so adding items never has to grow it.
      final List<BookedEventsData> _result = new ArrayList<BookedEventsData>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once. For an
      // empty result the loop body never runs.
      while(_cursor.moveToNext()) {
        final BookedEventsData _item;
        final int _tmp_id;
        // _id is read with getInt, and the entity constructor receives it as an int.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        // Text columns are tested with isNull and mapped to Java null explicitly. The same pattern
        // repeats for all 55 text columns in each read method.
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        final String _tmpProfileid;
        if (_cursor.isNull(_cursorIndexOfProfileid)) {
          _tmpProfileid = null;
        } else {
          _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        }
        final String _tmpEventname;
        if (_cursor.isNull(_cursorIndexOfEventname)) {
          _tmpEventname = null;
        } else {
          _tmpEventname = _cursor.getString(_cursorIndexOfEventname);
        }
        final String _tmpStrStartTime;
        if (_cursor.isNull(_cursorIndexOfStrStartTime)) {
          _tmpStrStartTime = null;
        } else {
          _tmpStrStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
        }
        final String _tmpStrEndTime;
        if (_cursor.isNull(_cursorIndexOfStrEndTime)) {
          _tmpStrEndTime = null;
        } else {
          _tmpStrEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
        }
        final String _tmpStrStartDate;
        if (_cursor.isNull(_cursorIndexOfStrStartDate)) {
          _tmpStrStartDate = null;
        } else {
          _tmpStrStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
        }
        final String _tmpStrEndDate;
        if (_cursor.isNull(_cursorIndexOfStrEndDate)) {
          _tmpStrEndDate = null;
        } else {
          _tmpStrEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
        }
        final String _tmpStrSetUpTime;
        if (_cursor.isNull(_cursorIndexOfStrSetUpTime)) {
          _tmpStrSetUpTime = null;
        } else {
          _tmpStrSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
        }
        final String _tmpVenueName;
        if (_cursor.isNull(_cursorIndexOfVenueName)) {
          _tmpVenueName = null;
        } else {
          _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPlace;
        if (_cursor.isNull(_cursorIndexOfPlace)) {
          _tmpPlace = null;
        } else {
          _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
        }
        final String _tmpEventTypesIds;
        if (_cursor.isNull(_cursorIndexOfEventTypesIds)) {
          _tmpEventTypesIds = null;
        } else {
          _tmpEventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
        }
        final String _tmpEventTypeAge;
        if (_cursor.isNull(_cursorIndexOfEventTypeAge)) {
          _tmpEventTypeAge = null;
        } else {
          _tmpEventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
        }
        final String _tmpEventTypeOtherText;
        if (_cursor.isNull(_cursorIndexOfEventTypeOtherText)) {
          _tmpEventTypeOtherText = null;
        } else {
          _tmpEventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
        }
        final String _tmpEventtypeadditionaldetails;
        if (_cursor.isNull(_cursorIndexOfEventtypeadditionaldetails)) {
          _tmpEventtypeadditionaldetails = null;
        } else {
          _tmpEventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventtypeadditionaldetails);
        }
        final String _tmpArtistTypesIds;
        if (_cursor.isNull(_cursorIndexOfArtistTypesIds)) {
          _tmpArtistTypesIds = null;
        } else {
          _tmpArtistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        }
        final String _tmpGenresIds;
        if (_cursor.isNull(_cursorIndexOfGenresIds)) {
          _tmpGenresIds = null;
        } else {
          _tmpGenresIds = _cursor.getString(_cursorIndexOfGenresIds);
        }
        final String _tmpArrivalpointinstruction;
        if (_cursor.isNull(_cursorIndexOfArrivalpointinstruction)) {
          _tmpArrivalpointinstruction = null;
        } else {
          _tmpArrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalpointinstruction);
        }
        final String _tmpWhototalktoinstruction;
        if (_cursor.isNull(_cursorIndexOfWhototalktoinstruction)) {
          _tmpWhototalktoinstruction = null;
        } else {
          _tmpWhototalktoinstruction = _cursor.getString(_cursorIndexOfWhototalktoinstruction);
        }
        final String _tmpLoadingpointinstruction;
        if (_cursor.isNull(_cursorIndexOfLoadingpointinstruction)) {
          _tmpLoadingpointinstruction = null;
        } else {
          _tmpLoadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingpointinstruction);
        }
        final String _tmpOtherinstruction;
        if (_cursor.isNull(_cursorIndexOfOtherinstruction)) {
          _tmpOtherinstruction = null;
        } else {
          _tmpOtherinstruction = _cursor.getString(_cursorIndexOfOtherinstruction);
        }
        final String _tmpEventbudget;
        if (_cursor.isNull(_cursorIndexOfEventbudget)) {
          _tmpEventbudget = null;
        } else {
          _tmpEventbudget = _cursor.getString(_cursorIndexOfEventbudget);
        }
        final String _tmpPasystem;
        if (_cursor.isNull(_cursorIndexOfPasystem)) {
          _tmpPasystem = null;
        } else {
          _tmpPasystem = _cursor.getString(_cursorIndexOfPasystem);
        }
        final String _tmpMicrophone;
        if (_cursor.isNull(_cursorIndexOfMicrophone)) {
          _tmpMicrophone = null;
        } else {
          _tmpMicrophone = _cursor.getString(_cursorIndexOfMicrophone);
        }
        final String _tmpMicrophonecount;
        if (_cursor.isNull(_cursorIndexOfMicrophonecount)) {
          _tmpMicrophonecount = null;
        } else {
          _tmpMicrophonecount = _cursor.getString(_cursorIndexOfMicrophonecount);
        }
        final String _tmpDjdeck;
        if (_cursor.isNull(_cursorIndexOfDjdeck)) {
          _tmpDjdeck = null;
        } else {
          _tmpDjdeck = _cursor.getString(_cursorIndexOfDjdeck);
        }
        final String _tmpDjdeckmodel;
        if (_cursor.isNull(_cursorIndexOfDjdeckmodel)) {
          _tmpDjdeckmodel = null;
        } else {
          _tmpDjdeckmodel = _cursor.getString(_cursorIndexOfDjdeckmodel);
        }
        final String _tmpEquipments;
        if (_cursor.isNull(_cursorIndexOfEquipments)) {
          _tmpEquipments = null;
        } else {
          _tmpEquipments = _cursor.getString(_cursorIndexOfEquipments);
        }
        final String _tmpCardid;
        if (_cursor.isNull(_cursorIndexOfCardid)) {
          _tmpCardid = null;
        } else {
          _tmpCardid = _cursor.getString(_cursorIndexOfCardid);
        }
        // createDate and updateDate are read with getLong and no null check, which matches the
        // primitive long fields on the entity. A NULL in either column therefore arrives as a
        // number, never as null.
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        // active and deleted come back as text flags. They are passed to the entity unchanged, and
        // no read method filters on them.
        final String _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getString(_cursorIndexOfActive);
        }
        final String _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        }
        final String _tmpStateid;
        if (_cursor.isNull(_cursorIndexOfStateid)) {
          _tmpStateid = null;
        } else {
          _tmpStateid = _cursor.getString(_cursorIndexOfStateid);
        }
        // booked is read back as the stored text. It is the same value that the profile queries
        // and the two filtered deletes compare with =.
        final String _tmpBooked;
        if (_cursor.isNull(_cursorIndexOfBooked)) {
          _tmpBooked = null;
        } else {
          _tmpBooked = _cursor.getString(_cursorIndexOfBooked);
        }
        // The counts are read as strings, and the entity receives them without any parsing.
        final String _tmpOfferscount;
        if (_cursor.isNull(_cursorIndexOfOfferscount)) {
          _tmpOfferscount = null;
        } else {
          _tmpOfferscount = _cursor.getString(_cursorIndexOfOfferscount);
        }
        final String _tmpInterestcount;
        if (_cursor.isNull(_cursorIndexOfInterestcount)) {
          _tmpInterestcount = null;
        } else {
          _tmpInterestcount = _cursor.getString(_cursorIndexOfInterestcount);
        }
        final String _tmpGenrenames;
        if (_cursor.isNull(_cursorIndexOfGenrenames)) {
          _tmpGenrenames = null;
        } else {
          _tmpGenrenames = _cursor.getString(_cursorIndexOfGenrenames);
        }
        final String _tmpEventtypenames;
        if (_cursor.isNull(_cursorIndexOfEventtypenames)) {
          _tmpEventtypenames = null;
        } else {
          _tmpEventtypenames = _cursor.getString(_cursorIndexOfEventtypenames);
        }
        final String _tmpArtisttypenames;
        if (_cursor.isNull(_cursorIndexOfArtisttypenames)) {
          _tmpArtisttypenames = null;
        } else {
          _tmpArtisttypenames = _cursor.getString(_cursorIndexOfArtisttypenames);
        }
        final String _tmpEventstatename;
        if (_cursor.isNull(_cursorIndexOfEventstatename)) {
          _tmpEventstatename = null;
        } else {
          _tmpEventstatename = _cursor.getString(_cursorIndexOfEventstatename);
        }
        final String _tmpInterestshown;
        if (_cursor.isNull(_cursorIndexOfInterestshown)) {
          _tmpInterestshown = null;
        } else {
          _tmpInterestshown = _cursor.getString(_cursorIndexOfInterestshown);
        }
        // startDate through setUpTime come back as primitive longs. These are the values that the
        // read queries sort by and that the endTime cut-off compares against.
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
        // artist_typeid is the column that deletebyProfileId filters on.
        final String _tmpArtistTypeid;
        if (_cursor.isNull(_cursorIndexOfArtistTypeid)) {
          _tmpArtistTypeid = null;
        } else {
          _tmpArtistTypeid = _cursor.getString(_cursorIndexOfArtistTypeid);
        }
        final String _tmpOfferAmount;
        if (_cursor.isNull(_cursorIndexOfOfferAmount)) {
          _tmpOfferAmount = null;
        } else {
          _tmpOfferAmount = _cursor.getString(_cursorIndexOfOfferAmount);
        }
        final String _tmpBookeddate;
        if (_cursor.isNull(_cursorIndexOfBookeddate)) {
          _tmpBookeddate = null;
        } else {
          _tmpBookeddate = _cursor.getString(_cursorIndexOfBookeddate);
        }
        final String _tmpAcceptdate;
        if (_cursor.isNull(_cursorIndexOfAcceptdate)) {
          _tmpAcceptdate = null;
        } else {
          _tmpAcceptdate = _cursor.getString(_cursorIndexOfAcceptdate);
        }
        final String _tmpTempo;
        if (_cursor.isNull(_cursorIndexOfTempo)) {
          _tmpTempo = null;
        } else {
          _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
        }
        final String _tmpVibe;
        if (_cursor.isNull(_cursorIndexOfVibe)) {
          _tmpVibe = null;
        } else {
          _tmpVibe = _cursor.getString(_cursorIndexOfVibe);
        }
        final String _tmpParkinginstruction;
        if (_cursor.isNull(_cursorIndexOfParkinginstruction)) {
          _tmpParkinginstruction = null;
        } else {
          _tmpParkinginstruction = _cursor.getString(_cursorIndexOfParkinginstruction);
        }
        final String _tmpArtistequipmentrequired;
        if (_cursor.isNull(_cursorIndexOfArtistequipmentrequired)) {
          _tmpArtistequipmentrequired = null;
        } else {
          _tmpArtistequipmentrequired = _cursor.getString(_cursorIndexOfArtistequipmentrequired);
        }
        final String _tmpEquipmentimages;
        if (_cursor.isNull(_cursorIndexOfEquipmentimages)) {
          _tmpEquipmentimages = null;
        } else {
          _tmpEquipmentimages = _cursor.getString(_cursorIndexOfEquipmentimages);
        }
        final String _tmpMixer;
        if (_cursor.isNull(_cursorIndexOfMixer)) {
          _tmpMixer = null;
        } else {
          _tmpMixer = _cursor.getString(_cursorIndexOfMixer);
        }
        final String _tmpEvent_category;
        if (_cursor.isNull(_cursorIndexOfEventCategory)) {
          _tmpEvent_category = null;
        } else {
          _tmpEvent_category = _cursor.getString(_cursorIndexOfEventCategory);
        }
        final String _tmpVirtual_link;
        if (_cursor.isNull(_cursorIndexOfVirtualLink)) {
          _tmpVirtual_link = null;
        } else {
          _tmpVirtual_link = _cursor.getString(_cursorIndexOfVirtualLink);
        }
        final String _tmpRoomname;
        if (_cursor.isNull(_cursorIndexOfRoomname)) {
          _tmpRoomname = null;
        } else {
          _tmpRoomname = _cursor.getString(_cursorIndexOfRoomname);
        }
        final String _tmpEventkind;
        if (_cursor.isNull(_cursorIndexOfEventkind)) {
          _tmpEventkind = null;
        } else {
          _tmpEventkind = _cursor.getString(_cursorIndexOfEventkind);
        }
        // supplierbrief is the last of the 63 columns, and its index was the last one resolved in
        // the lookup block above.
        final String _tmpSupplierbrief;
        if (_cursor.isNull(_cursorIndexOfSupplierbrief)) {
          _tmpSupplierbrief = null;
        } else {
          _tmpSupplierbrief = _cursor.getString(_cursorIndexOfSupplierbrief);
        }
        // The 63 values are passed by position in column-list order, so the BookedEventsData
        // constructor must declare its parameters in exactly this order. If two adjacent text
        // parameters were swapped there, the code would still compile, but each value would land
        // in the other's field.
        _item = new BookedEventsData(_tmp_id,_tmpEventId,_tmpProfileid,_tmpEventname,_tmpStrStartTime,_tmpStrEndTime,_tmpStrStartDate,_tmpStrEndDate,_tmpStrSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventtypeadditionaldetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalpointinstruction,_tmpWhototalktoinstruction,_tmpLoadingpointinstruction,_tmpOtherinstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophonecount,_tmpDjdeck,_tmpDjdeckmodel,_tmpEquipments,_tmpCardid,_tmpCreateDate,_tmpUpdateDate,_tmpActive,_tmpDeleted,_tmpStateid,_tmpBooked,_tmpOfferscount,_tmpInterestcount,_tmpGenrenames,_tmpEventtypenames,_tmpArtisttypenames,_tmpEventstatename,_tmpInterestshown,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime,_tmpSetUpTime,_tmpArtistTypeid,_tmpOfferAmount,_tmpBookeddate,_tmpAcceptdate,_tmpTempo,_tmpVibe,_tmpParkinginstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpEvent_category,_tmpVirtual_link,_tmpRoomname,_tmpEventkind,_tmpSupplierbrief);
        _result.add(_item);
      }
      // The list is returned only after the loop finishes. The finally block closes the cursor and
      // releases the query before control reaches the caller.
      return _result;
    } finally {
      // Closing the cursor frees the resources it holds in the database layer. It sits in finally
      // so that every call, successful or failing, frees them.
      _cursor.close();
      // Returns the query object to the pool for reuse by later calls. This happens after the
      // cursor that used it has been closed.
      _statement.release();
    }
  }

  /**
   * Returns the rows for one profileid and one booked value. If nothing matches, the result is an
   * empty list. A null argument also gives an empty list, because = never matches NULL.
   */
  @Override
  public List<BookedEventsData> getEventsByProfileId(final String profileid, final String booked) {
    // Two equality filters and an ascending sort on startTime. Rows with the same startTime have
    // no defined relative order.
    final String _sql = "SELECT * FROM BookedEventsData where profileid = ? and booked = ? ORDER BY startTime";
    // Pooled query sized for 2 arguments, matching the two ? in the SQL. Both bindings are set
    // before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Position 1 is profileid. A null value binds SQL NULL, which no row equals.
    if (profileid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileid);
    }
    _argIndex = 2;
    // Position 2 is booked. It is compared exactly as passed; this code does no trimming or
    // normalising.
    if (booked == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, booked);
    }
    // Executes the query with the bound values. The cursor is closed and the query released in
    // finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Uses the same name-based column lookup as getAllEvents, done once per call before
      // iterating.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
      final int _cursorIndexOfEventname = _cursor.getColumnIndexOrThrow("eventname");
      final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
      final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
      final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
      final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
      final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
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
      final int _cursorIndexOfStateid = _cursor.getColumnIndexOrThrow("stateid");
      final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
      final int _cursorIndexOfOfferscount = _cursor.getColumnIndexOrThrow("offerscount");
      final int _cursorIndexOfInterestcount = _cursor.getColumnIndexOrThrow("interestcount");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfEventtypenames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtisttypenames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfEventstatename = _cursor.getColumnIndexOrThrow("eventstatename");
      final int _cursorIndexOfInterestshown = _cursor.getColumnIndexOrThrow("interestshown");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
      final int _cursorIndexOfArtistTypeid = _cursor.getColumnIndexOrThrow("artist_typeid");
      final int _cursorIndexOfOfferAmount = _cursor.getColumnIndexOrThrow("offer_amount");
      final int _cursorIndexOfBookeddate = _cursor.getColumnIndexOrThrow("bookeddate");
      final int _cursorIndexOfAcceptdate = _cursor.getColumnIndexOrThrow("acceptdate");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkinginstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistequipmentrequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentimages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfEventCategory = _cursor.getColumnIndexOrThrow("event_category");
      final int _cursorIndexOfVirtualLink = _cursor.getColumnIndexOrThrow("virtual_link");
      final int _cursorIndexOfRoomname = _cursor.getColumnIndexOrThrow("roomname");
      final int _cursorIndexOfEventkind = _cursor.getColumnIndexOrThrow("eventkind");
      final int _cursorIndexOfSupplierbrief = _cursor.getColumnIndexOrThrow("supplierbrief");
      // Holds one entity per matching row, in startTime order.
      final List<BookedEventsData> _result = new ArrayList<BookedEventsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookedEventsData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        // For every row returned, profileid equals the bound argument, because the WHERE clause
        // requires it.
        final String _tmpProfileid;
        if (_cursor.isNull(_cursorIndexOfProfileid)) {
          _tmpProfileid = null;
        } else {
          _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        }
        final String _tmpEventname;
        if (_cursor.isNull(_cursorIndexOfEventname)) {
          _tmpEventname = null;
        } else {
          _tmpEventname = _cursor.getString(_cursorIndexOfEventname);
        }
        final String _tmpStrStartTime;
        if (_cursor.isNull(_cursorIndexOfStrStartTime)) {
          _tmpStrStartTime = null;
        } else {
          _tmpStrStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
        }
        final String _tmpStrEndTime;
        if (_cursor.isNull(_cursorIndexOfStrEndTime)) {
          _tmpStrEndTime = null;
        } else {
          _tmpStrEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
        }
        final String _tmpStrStartDate;
        if (_cursor.isNull(_cursorIndexOfStrStartDate)) {
          _tmpStrStartDate = null;
        } else {
          _tmpStrStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
        }
        final String _tmpStrEndDate;
        if (_cursor.isNull(_cursorIndexOfStrEndDate)) {
          _tmpStrEndDate = null;
        } else {
          _tmpStrEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
        }
        final String _tmpStrSetUpTime;
        if (_cursor.isNull(_cursorIndexOfStrSetUpTime)) {
          _tmpStrSetUpTime = null;
        } else {
          _tmpStrSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
        }
        final String _tmpVenueName;
        if (_cursor.isNull(_cursorIndexOfVenueName)) {
          _tmpVenueName = null;
        } else {
          _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPlace;
        if (_cursor.isNull(_cursorIndexOfPlace)) {
          _tmpPlace = null;
        } else {
          _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
        }
        final String _tmpEventTypesIds;
        if (_cursor.isNull(_cursorIndexOfEventTypesIds)) {
          _tmpEventTypesIds = null;
        } else {
          _tmpEventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
        }
        final String _tmpEventTypeAge;
        if (_cursor.isNull(_cursorIndexOfEventTypeAge)) {
          _tmpEventTypeAge = null;
        } else {
          _tmpEventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
        }
        final String _tmpEventTypeOtherText;
        if (_cursor.isNull(_cursorIndexOfEventTypeOtherText)) {
          _tmpEventTypeOtherText = null;
        } else {
          _tmpEventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
        }
        final String _tmpEventtypeadditionaldetails;
        if (_cursor.isNull(_cursorIndexOfEventtypeadditionaldetails)) {
          _tmpEventtypeadditionaldetails = null;
        } else {
          _tmpEventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventtypeadditionaldetails);
        }
        final String _tmpArtistTypesIds;
        if (_cursor.isNull(_cursorIndexOfArtistTypesIds)) {
          _tmpArtistTypesIds = null;
        } else {
          _tmpArtistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        }
        final String _tmpGenresIds;
        if (_cursor.isNull(_cursorIndexOfGenresIds)) {
          _tmpGenresIds = null;
        } else {
          _tmpGenresIds = _cursor.getString(_cursorIndexOfGenresIds);
        }
        final String _tmpArrivalpointinstruction;
        if (_cursor.isNull(_cursorIndexOfArrivalpointinstruction)) {
          _tmpArrivalpointinstruction = null;
        } else {
          _tmpArrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalpointinstruction);
        }
        final String _tmpWhototalktoinstruction;
        if (_cursor.isNull(_cursorIndexOfWhototalktoinstruction)) {
          _tmpWhototalktoinstruction = null;
        } else {
          _tmpWhototalktoinstruction = _cursor.getString(_cursorIndexOfWhototalktoinstruction);
        }
        final String _tmpLoadingpointinstruction;
        if (_cursor.isNull(_cursorIndexOfLoadingpointinstruction)) {
          _tmpLoadingpointinstruction = null;
        } else {
          _tmpLoadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingpointinstruction);
        }
        final String _tmpOtherinstruction;
        if (_cursor.isNull(_cursorIndexOfOtherinstruction)) {
          _tmpOtherinstruction = null;
        } else {
          _tmpOtherinstruction = _cursor.getString(_cursorIndexOfOtherinstruction);
        }
        final String _tmpEventbudget;
        if (_cursor.isNull(_cursorIndexOfEventbudget)) {
          _tmpEventbudget = null;
        } else {
          _tmpEventbudget = _cursor.getString(_cursorIndexOfEventbudget);
        }
        final String _tmpPasystem;
        if (_cursor.isNull(_cursorIndexOfPasystem)) {
          _tmpPasystem = null;
        } else {
          _tmpPasystem = _cursor.getString(_cursorIndexOfPasystem);
        }
        final String _tmpMicrophone;
        if (_cursor.isNull(_cursorIndexOfMicrophone)) {
          _tmpMicrophone = null;
        } else {
          _tmpMicrophone = _cursor.getString(_cursorIndexOfMicrophone);
        }
        final String _tmpMicrophonecount;
        if (_cursor.isNull(_cursorIndexOfMicrophonecount)) {
          _tmpMicrophonecount = null;
        } else {
          _tmpMicrophonecount = _cursor.getString(_cursorIndexOfMicrophonecount);
        }
        final String _tmpDjdeck;
        if (_cursor.isNull(_cursorIndexOfDjdeck)) {
          _tmpDjdeck = null;
        } else {
          _tmpDjdeck = _cursor.getString(_cursorIndexOfDjdeck);
        }
        final String _tmpDjdeckmodel;
        if (_cursor.isNull(_cursorIndexOfDjdeckmodel)) {
          _tmpDjdeckmodel = null;
        } else {
          _tmpDjdeckmodel = _cursor.getString(_cursorIndexOfDjdeckmodel);
        }
        final String _tmpEquipments;
        if (_cursor.isNull(_cursorIndexOfEquipments)) {
          _tmpEquipments = null;
        } else {
          _tmpEquipments = _cursor.getString(_cursorIndexOfEquipments);
        }
        final String _tmpCardid;
        if (_cursor.isNull(_cursorIndexOfCardid)) {
          _tmpCardid = null;
        } else {
          _tmpCardid = _cursor.getString(_cursorIndexOfCardid);
        }
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getString(_cursorIndexOfActive);
        }
        final String _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        }
        final String _tmpStateid;
        if (_cursor.isNull(_cursorIndexOfStateid)) {
          _tmpStateid = null;
        } else {
          _tmpStateid = _cursor.getString(_cursorIndexOfStateid);
        }
        // For every row returned here, booked equals the bound booked argument, because the WHERE
        // clause requires it.
        final String _tmpBooked;
        if (_cursor.isNull(_cursorIndexOfBooked)) {
          _tmpBooked = null;
        } else {
          _tmpBooked = _cursor.getString(_cursorIndexOfBooked);
        }
        final String _tmpOfferscount;
        if (_cursor.isNull(_cursorIndexOfOfferscount)) {
          _tmpOfferscount = null;
        } else {
          _tmpOfferscount = _cursor.getString(_cursorIndexOfOfferscount);
        }
        final String _tmpInterestcount;
        if (_cursor.isNull(_cursorIndexOfInterestcount)) {
          _tmpInterestcount = null;
        } else {
          _tmpInterestcount = _cursor.getString(_cursorIndexOfInterestcount);
        }
        final String _tmpGenrenames;
        if (_cursor.isNull(_cursorIndexOfGenrenames)) {
          _tmpGenrenames = null;
        } else {
          _tmpGenrenames = _cursor.getString(_cursorIndexOfGenrenames);
        }
        final String _tmpEventtypenames;
        if (_cursor.isNull(_cursorIndexOfEventtypenames)) {
          _tmpEventtypenames = null;
        } else {
          _tmpEventtypenames = _cursor.getString(_cursorIndexOfEventtypenames);
        }
        final String _tmpArtisttypenames;
        if (_cursor.isNull(_cursorIndexOfArtisttypenames)) {
          _tmpArtisttypenames = null;
        } else {
          _tmpArtisttypenames = _cursor.getString(_cursorIndexOfArtisttypenames);
        }
        final String _tmpEventstatename;
        if (_cursor.isNull(_cursorIndexOfEventstatename)) {
          _tmpEventstatename = null;
        } else {
          _tmpEventstatename = _cursor.getString(_cursorIndexOfEventstatename);
        }
        final String _tmpInterestshown;
        if (_cursor.isNull(_cursorIndexOfInterestshown)) {
          _tmpInterestshown = null;
        } else {
          _tmpInterestshown = _cursor.getString(_cursorIndexOfInterestshown);
        }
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
        final String _tmpArtistTypeid;
        if (_cursor.isNull(_cursorIndexOfArtistTypeid)) {
          _tmpArtistTypeid = null;
        } else {
          _tmpArtistTypeid = _cursor.getString(_cursorIndexOfArtistTypeid);
        }
        final String _tmpOfferAmount;
        if (_cursor.isNull(_cursorIndexOfOfferAmount)) {
          _tmpOfferAmount = null;
        } else {
          _tmpOfferAmount = _cursor.getString(_cursorIndexOfOfferAmount);
        }
        final String _tmpBookeddate;
        if (_cursor.isNull(_cursorIndexOfBookeddate)) {
          _tmpBookeddate = null;
        } else {
          _tmpBookeddate = _cursor.getString(_cursorIndexOfBookeddate);
        }
        final String _tmpAcceptdate;
        if (_cursor.isNull(_cursorIndexOfAcceptdate)) {
          _tmpAcceptdate = null;
        } else {
          _tmpAcceptdate = _cursor.getString(_cursorIndexOfAcceptdate);
        }
        final String _tmpTempo;
        if (_cursor.isNull(_cursorIndexOfTempo)) {
          _tmpTempo = null;
        } else {
          _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
        }
        final String _tmpVibe;
        if (_cursor.isNull(_cursorIndexOfVibe)) {
          _tmpVibe = null;
        } else {
          _tmpVibe = _cursor.getString(_cursorIndexOfVibe);
        }
        final String _tmpParkinginstruction;
        if (_cursor.isNull(_cursorIndexOfParkinginstruction)) {
          _tmpParkinginstruction = null;
        } else {
          _tmpParkinginstruction = _cursor.getString(_cursorIndexOfParkinginstruction);
        }
        final String _tmpArtistequipmentrequired;
        if (_cursor.isNull(_cursorIndexOfArtistequipmentrequired)) {
          _tmpArtistequipmentrequired = null;
        } else {
          _tmpArtistequipmentrequired = _cursor.getString(_cursorIndexOfArtistequipmentrequired);
        }
        final String _tmpEquipmentimages;
        if (_cursor.isNull(_cursorIndexOfEquipmentimages)) {
          _tmpEquipmentimages = null;
        } else {
          _tmpEquipmentimages = _cursor.getString(_cursorIndexOfEquipmentimages);
        }
        final String _tmpMixer;
        if (_cursor.isNull(_cursorIndexOfMixer)) {
          _tmpMixer = null;
        } else {
          _tmpMixer = _cursor.getString(_cursorIndexOfMixer);
        }
        final String _tmpEvent_category;
        if (_cursor.isNull(_cursorIndexOfEventCategory)) {
          _tmpEvent_category = null;
        } else {
          _tmpEvent_category = _cursor.getString(_cursorIndexOfEventCategory);
        }
        final String _tmpVirtual_link;
        if (_cursor.isNull(_cursorIndexOfVirtualLink)) {
          _tmpVirtual_link = null;
        } else {
          _tmpVirtual_link = _cursor.getString(_cursorIndexOfVirtualLink);
        }
        final String _tmpRoomname;
        if (_cursor.isNull(_cursorIndexOfRoomname)) {
          _tmpRoomname = null;
        } else {
          _tmpRoomname = _cursor.getString(_cursorIndexOfRoomname);
        }
        final String _tmpEventkind;
        if (_cursor.isNull(_cursorIndexOfEventkind)) {
          _tmpEventkind = null;
        } else {
          _tmpEventkind = _cursor.getString(_cursorIndexOfEventkind);
        }
        final String _tmpSupplierbrief;
        if (_cursor.isNull(_cursorIndexOfSupplierbrief)) {
          _tmpSupplierbrief = null;
        } else {
          _tmpSupplierbrief = _cursor.getString(_cursorIndexOfSupplierbrief);
        }
        // Built in the same positional order as in getAllEvents.
        _item = new BookedEventsData(_tmp_id,_tmpEventId,_tmpProfileid,_tmpEventname,_tmpStrStartTime,_tmpStrEndTime,_tmpStrStartDate,_tmpStrEndDate,_tmpStrSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventtypeadditionaldetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalpointinstruction,_tmpWhototalktoinstruction,_tmpLoadingpointinstruction,_tmpOtherinstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophonecount,_tmpDjdeck,_tmpDjdeckmodel,_tmpEquipments,_tmpCardid,_tmpCreateDate,_tmpUpdateDate,_tmpActive,_tmpDeleted,_tmpStateid,_tmpBooked,_tmpOfferscount,_tmpInterestcount,_tmpGenrenames,_tmpEventtypenames,_tmpArtisttypenames,_tmpEventstatename,_tmpInterestshown,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime,_tmpSetUpTime,_tmpArtistTypeid,_tmpOfferAmount,_tmpBookeddate,_tmpAcceptdate,_tmpTempo,_tmpVibe,_tmpParkinginstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpEvent_category,_tmpVirtual_link,_tmpRoomname,_tmpEventkind,_tmpSupplierbrief);
        _result.add(_item);
      }
      // Empty when nothing matched, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up rows by eventId and returns only the first one the cursor yields, or null when none
   * matches. The SQL has no ORDER BY or LIMIT, so when several rows share an eventId, SQLite
   * decides which one comes first.
   */
  @Override
  public BookedEventsData getEventsById(final String eventId) {
    // Equality on eventId only. The booked value does not matter to this lookup.
    final String _sql = "SELECT * FROM BookedEventsData where eventId = ?";
    // Pooled query sized for the single ? that is bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null eventId binds NULL, so no row matches and the method returns null.
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    // Runs the lookup. The cursor may hold any number of rows, but only the first one is read.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved even when the result will be empty. A missing column therefore
      // throws instead of the method returning null.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
      final int _cursorIndexOfEventname = _cursor.getColumnIndexOrThrow("eventname");
      final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
      final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
      final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
      final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
      final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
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
      final int _cursorIndexOfStateid = _cursor.getColumnIndexOrThrow("stateid");
      final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
      final int _cursorIndexOfOfferscount = _cursor.getColumnIndexOrThrow("offerscount");
      final int _cursorIndexOfInterestcount = _cursor.getColumnIndexOrThrow("interestcount");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfEventtypenames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtisttypenames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfEventstatename = _cursor.getColumnIndexOrThrow("eventstatename");
      final int _cursorIndexOfInterestshown = _cursor.getColumnIndexOrThrow("interestshown");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
      final int _cursorIndexOfArtistTypeid = _cursor.getColumnIndexOrThrow("artist_typeid");
      final int _cursorIndexOfOfferAmount = _cursor.getColumnIndexOrThrow("offer_amount");
      final int _cursorIndexOfBookeddate = _cursor.getColumnIndexOrThrow("bookeddate");
      final int _cursorIndexOfAcceptdate = _cursor.getColumnIndexOrThrow("acceptdate");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkinginstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistequipmentrequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentimages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfEventCategory = _cursor.getColumnIndexOrThrow("event_category");
      final int _cursorIndexOfVirtualLink = _cursor.getColumnIndexOrThrow("virtual_link");
      final int _cursorIndexOfRoomname = _cursor.getColumnIndexOrThrow("roomname");
      final int _cursorIndexOfEventkind = _cursor.getColumnIndexOrThrow("eventkind");
      final int _cursorIndexOfSupplierbrief = _cursor.getColumnIndexOrThrow("supplierbrief");
      // Assigned in exactly one of the two branches below, so this final local is definitely set
      // before the return.
      final BookedEventsData _result;
      // moveToFirst returns false on an empty cursor, which selects the null branch. Otherwise the
      // cursor sits on the first row, and the fields are read from it.
      if(_cursor.moveToFirst()) {
        final int _tmp_id;
        // The mapping matches the list queries field for field, but runs once instead of in a
        // loop.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        final String _tmpProfileid;
        if (_cursor.isNull(_cursorIndexOfProfileid)) {
          _tmpProfileid = null;
        } else {
          _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        }
        final String _tmpEventname;
        if (_cursor.isNull(_cursorIndexOfEventname)) {
          _tmpEventname = null;
        } else {
          _tmpEventname = _cursor.getString(_cursorIndexOfEventname);
        }
        final String _tmpStrStartTime;
        if (_cursor.isNull(_cursorIndexOfStrStartTime)) {
          _tmpStrStartTime = null;
        } else {
          _tmpStrStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
        }
        final String _tmpStrEndTime;
        if (_cursor.isNull(_cursorIndexOfStrEndTime)) {
          _tmpStrEndTime = null;
        } else {
          _tmpStrEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
        }
        final String _tmpStrStartDate;
        if (_cursor.isNull(_cursorIndexOfStrStartDate)) {
          _tmpStrStartDate = null;
        } else {
          _tmpStrStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
        }
        final String _tmpStrEndDate;
        if (_cursor.isNull(_cursorIndexOfStrEndDate)) {
          _tmpStrEndDate = null;
        } else {
          _tmpStrEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
        }
        final String _tmpStrSetUpTime;
        if (_cursor.isNull(_cursorIndexOfStrSetUpTime)) {
          _tmpStrSetUpTime = null;
        } else {
          _tmpStrSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
        }
        final String _tmpVenueName;
        if (_cursor.isNull(_cursorIndexOfVenueName)) {
          _tmpVenueName = null;
        } else {
          _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPlace;
        if (_cursor.isNull(_cursorIndexOfPlace)) {
          _tmpPlace = null;
        } else {
          _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
        }
        final String _tmpEventTypesIds;
        if (_cursor.isNull(_cursorIndexOfEventTypesIds)) {
          _tmpEventTypesIds = null;
        } else {
          _tmpEventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
        }
        final String _tmpEventTypeAge;
        if (_cursor.isNull(_cursorIndexOfEventTypeAge)) {
          _tmpEventTypeAge = null;
        } else {
          _tmpEventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
        }
        final String _tmpEventTypeOtherText;
        if (_cursor.isNull(_cursorIndexOfEventTypeOtherText)) {
          _tmpEventTypeOtherText = null;
        } else {
          _tmpEventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
        }
        final String _tmpEventtypeadditionaldetails;
        if (_cursor.isNull(_cursorIndexOfEventtypeadditionaldetails)) {
          _tmpEventtypeadditionaldetails = null;
        } else {
          _tmpEventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventtypeadditionaldetails);
        }
        final String _tmpArtistTypesIds;
        if (_cursor.isNull(_cursorIndexOfArtistTypesIds)) {
          _tmpArtistTypesIds = null;
        } else {
          _tmpArtistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        }
        final String _tmpGenresIds;
        if (_cursor.isNull(_cursorIndexOfGenresIds)) {
          _tmpGenresIds = null;
        } else {
          _tmpGenresIds = _cursor.getString(_cursorIndexOfGenresIds);
        }
        final String _tmpArrivalpointinstruction;
        if (_cursor.isNull(_cursorIndexOfArrivalpointinstruction)) {
          _tmpArrivalpointinstruction = null;
        } else {
          _tmpArrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalpointinstruction);
        }
        final String _tmpWhototalktoinstruction;
        if (_cursor.isNull(_cursorIndexOfWhototalktoinstruction)) {
          _tmpWhototalktoinstruction = null;
        } else {
          _tmpWhototalktoinstruction = _cursor.getString(_cursorIndexOfWhototalktoinstruction);
        }
        final String _tmpLoadingpointinstruction;
        if (_cursor.isNull(_cursorIndexOfLoadingpointinstruction)) {
          _tmpLoadingpointinstruction = null;
        } else {
          _tmpLoadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingpointinstruction);
        }
        final String _tmpOtherinstruction;
        if (_cursor.isNull(_cursorIndexOfOtherinstruction)) {
          _tmpOtherinstruction = null;
        } else {
          _tmpOtherinstruction = _cursor.getString(_cursorIndexOfOtherinstruction);
        }
        final String _tmpEventbudget;
        if (_cursor.isNull(_cursorIndexOfEventbudget)) {
          _tmpEventbudget = null;
        } else {
          _tmpEventbudget = _cursor.getString(_cursorIndexOfEventbudget);
        }
        final String _tmpPasystem;
        if (_cursor.isNull(_cursorIndexOfPasystem)) {
          _tmpPasystem = null;
        } else {
          _tmpPasystem = _cursor.getString(_cursorIndexOfPasystem);
        }
        final String _tmpMicrophone;
        if (_cursor.isNull(_cursorIndexOfMicrophone)) {
          _tmpMicrophone = null;
        } else {
          _tmpMicrophone = _cursor.getString(_cursorIndexOfMicrophone);
        }
        final String _tmpMicrophonecount;
        if (_cursor.isNull(_cursorIndexOfMicrophonecount)) {
          _tmpMicrophonecount = null;
        } else {
          _tmpMicrophonecount = _cursor.getString(_cursorIndexOfMicrophonecount);
        }
        final String _tmpDjdeck;
        if (_cursor.isNull(_cursorIndexOfDjdeck)) {
          _tmpDjdeck = null;
        } else {
          _tmpDjdeck = _cursor.getString(_cursorIndexOfDjdeck);
        }
        final String _tmpDjdeckmodel;
        if (_cursor.isNull(_cursorIndexOfDjdeckmodel)) {
          _tmpDjdeckmodel = null;
        } else {
          _tmpDjdeckmodel = _cursor.getString(_cursorIndexOfDjdeckmodel);
        }
        final String _tmpEquipments;
        if (_cursor.isNull(_cursorIndexOfEquipments)) {
          _tmpEquipments = null;
        } else {
          _tmpEquipments = _cursor.getString(_cursorIndexOfEquipments);
        }
        final String _tmpCardid;
        if (_cursor.isNull(_cursorIndexOfCardid)) {
          _tmpCardid = null;
        } else {
          _tmpCardid = _cursor.getString(_cursorIndexOfCardid);
        }
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getString(_cursorIndexOfActive);
        }
        final String _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        }
        final String _tmpStateid;
        if (_cursor.isNull(_cursorIndexOfStateid)) {
          _tmpStateid = null;
        } else {
          _tmpStateid = _cursor.getString(_cursorIndexOfStateid);
        }
        final String _tmpBooked;
        if (_cursor.isNull(_cursorIndexOfBooked)) {
          _tmpBooked = null;
        } else {
          _tmpBooked = _cursor.getString(_cursorIndexOfBooked);
        }
        final String _tmpOfferscount;
        if (_cursor.isNull(_cursorIndexOfOfferscount)) {
          _tmpOfferscount = null;
        } else {
          _tmpOfferscount = _cursor.getString(_cursorIndexOfOfferscount);
        }
        final String _tmpInterestcount;
        if (_cursor.isNull(_cursorIndexOfInterestcount)) {
          _tmpInterestcount = null;
        } else {
          _tmpInterestcount = _cursor.getString(_cursorIndexOfInterestcount);
        }
        final String _tmpGenrenames;
        if (_cursor.isNull(_cursorIndexOfGenrenames)) {
          _tmpGenrenames = null;
        } else {
          _tmpGenrenames = _cursor.getString(_cursorIndexOfGenrenames);
        }
        final String _tmpEventtypenames;
        if (_cursor.isNull(_cursorIndexOfEventtypenames)) {
          _tmpEventtypenames = null;
        } else {
          _tmpEventtypenames = _cursor.getString(_cursorIndexOfEventtypenames);
        }
        final String _tmpArtisttypenames;
        if (_cursor.isNull(_cursorIndexOfArtisttypenames)) {
          _tmpArtisttypenames = null;
        } else {
          _tmpArtisttypenames = _cursor.getString(_cursorIndexOfArtisttypenames);
        }
        final String _tmpEventstatename;
        if (_cursor.isNull(_cursorIndexOfEventstatename)) {
          _tmpEventstatename = null;
        } else {
          _tmpEventstatename = _cursor.getString(_cursorIndexOfEventstatename);
        }
        final String _tmpInterestshown;
        if (_cursor.isNull(_cursorIndexOfInterestshown)) {
          _tmpInterestshown = null;
        } else {
          _tmpInterestshown = _cursor.getString(_cursorIndexOfInterestshown);
        }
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
        final String _tmpArtistTypeid;
        if (_cursor.isNull(_cursorIndexOfArtistTypeid)) {
          _tmpArtistTypeid = null;
        } else {
          _tmpArtistTypeid = _cursor.getString(_cursorIndexOfArtistTypeid);
        }
        final String _tmpOfferAmount;
        if (_cursor.isNull(_cursorIndexOfOfferAmount)) {
          _tmpOfferAmount = null;
        } else {
          _tmpOfferAmount = _cursor.getString(_cursorIndexOfOfferAmount);
        }
        final String _tmpBookeddate;
        if (_cursor.isNull(_cursorIndexOfBookeddate)) {
          _tmpBookeddate = null;
        } else {
          _tmpBookeddate = _cursor.getString(_cursorIndexOfBookeddate);
        }
        final String _tmpAcceptdate;
        if (_cursor.isNull(_cursorIndexOfAcceptdate)) {
          _tmpAcceptdate = null;
        } else {
          _tmpAcceptdate = _cursor.getString(_cursorIndexOfAcceptdate);
        }
        final String _tmpTempo;
        if (_cursor.isNull(_cursorIndexOfTempo)) {
          _tmpTempo = null;
        } else {
          _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
        }
        final String _tmpVibe;
        if (_cursor.isNull(_cursorIndexOfVibe)) {
          _tmpVibe = null;
        } else {
          _tmpVibe = _cursor.getString(_cursorIndexOfVibe);
        }
        final String _tmpParkinginstruction;
        if (_cursor.isNull(_cursorIndexOfParkinginstruction)) {
          _tmpParkinginstruction = null;
        } else {
          _tmpParkinginstruction = _cursor.getString(_cursorIndexOfParkinginstruction);
        }
        final String _tmpArtistequipmentrequired;
        if (_cursor.isNull(_cursorIndexOfArtistequipmentrequired)) {
          _tmpArtistequipmentrequired = null;
        } else {
          _tmpArtistequipmentrequired = _cursor.getString(_cursorIndexOfArtistequipmentrequired);
        }
        final String _tmpEquipmentimages;
        if (_cursor.isNull(_cursorIndexOfEquipmentimages)) {
          _tmpEquipmentimages = null;
        } else {
          _tmpEquipmentimages = _cursor.getString(_cursorIndexOfEquipmentimages);
        }
        final String _tmpMixer;
        if (_cursor.isNull(_cursorIndexOfMixer)) {
          _tmpMixer = null;
        } else {
          _tmpMixer = _cursor.getString(_cursorIndexOfMixer);
        }
        final String _tmpEvent_category;
        if (_cursor.isNull(_cursorIndexOfEventCategory)) {
          _tmpEvent_category = null;
        } else {
          _tmpEvent_category = _cursor.getString(_cursorIndexOfEventCategory);
        }
        final String _tmpVirtual_link;
        if (_cursor.isNull(_cursorIndexOfVirtualLink)) {
          _tmpVirtual_link = null;
        } else {
          _tmpVirtual_link = _cursor.getString(_cursorIndexOfVirtualLink);
        }
        final String _tmpRoomname;
        if (_cursor.isNull(_cursorIndexOfRoomname)) {
          _tmpRoomname = null;
        } else {
          _tmpRoomname = _cursor.getString(_cursorIndexOfRoomname);
        }
        final String _tmpEventkind;
        if (_cursor.isNull(_cursorIndexOfEventkind)) {
          _tmpEventkind = null;
        } else {
          _tmpEventkind = _cursor.getString(_cursorIndexOfEventkind);
        }
        final String _tmpSupplierbrief;
        if (_cursor.isNull(_cursorIndexOfSupplierbrief)) {
          _tmpSupplierbrief = null;
        } else {
          _tmpSupplierbrief = _cursor.getString(_cursorIndexOfSupplierbrief);
        }
        // The single result object, built with the same 63-argument positional order as in the
        // list methods.
        _result = new BookedEventsData(_tmp_id,_tmpEventId,_tmpProfileid,_tmpEventname,_tmpStrStartTime,_tmpStrEndTime,_tmpStrStartDate,_tmpStrEndDate,_tmpStrSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventtypeadditionaldetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalpointinstruction,_tmpWhototalktoinstruction,_tmpLoadingpointinstruction,_tmpOtherinstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophonecount,_tmpDjdeck,_tmpDjdeckmodel,_tmpEquipments,_tmpCardid,_tmpCreateDate,_tmpUpdateDate,_tmpActive,_tmpDeleted,_tmpStateid,_tmpBooked,_tmpOfferscount,_tmpInterestcount,_tmpGenrenames,_tmpEventtypenames,_tmpArtisttypenames,_tmpEventstatename,_tmpInterestshown,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime,_tmpSetUpTime,_tmpArtistTypeid,_tmpOfferAmount,_tmpBookeddate,_tmpAcceptdate,_tmpTempo,_tmpVibe,_tmpParkinginstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpEvent_category,_tmpVirtual_link,_tmpRoomname,_tmpEventkind,_tmpSupplierbrief);
      } else {
        // No matching row: the caller receives null and must check for it.
        _result = null;
      }
      // The finally block still closes the cursor and releases the query before this value reaches
      // the caller.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows for one profileid and booked value whose endTime is at or after
   * currentTimeStamp, ordered by startTime. The comparison is inclusive: with currentTimeStamp
   * 500, a row with endTime 500 is kept and a row with endTime 499 is dropped. Both values must
   * use the same unit, because the SQL compares the raw numbers.
   */
  @Override
  public List<BookedEventsData> getFutureEventsByProfileId(final String profileid,
      final long currentTimeStamp, final String booked) {
    // Three placeholders, in the order profileid, endTime threshold, booked, which matches the
    // order of the method parameters.
    final String _sql = "SELECT * FROM BookedEventsData where profileid = ? AND  endTime >= ? AND booked = ? ORDER BY startTime";
    // Pooled query sized for those 3 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (profileid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileid);
    }
    _argIndex = 2;
    // The threshold is a primitive long, so it is always bound as a number, and this filter cannot
    // be switched off by passing null.
    _statement.bindLong(_argIndex, currentTimeStamp);
    _argIndex = 3;
    // booked fills position 3. A null value matches no row.
    if (booked == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, booked);
    }
    // Runs the filtered query. Rows whose endTime is NULL are excluded as well, because NULL >= ?
    // is never true.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
      final int _cursorIndexOfEventname = _cursor.getColumnIndexOrThrow("eventname");
      final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
      final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
      final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
      final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
      final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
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
      final int _cursorIndexOfStateid = _cursor.getColumnIndexOrThrow("stateid");
      final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
      final int _cursorIndexOfOfferscount = _cursor.getColumnIndexOrThrow("offerscount");
      final int _cursorIndexOfInterestcount = _cursor.getColumnIndexOrThrow("interestcount");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfEventtypenames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtisttypenames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfEventstatename = _cursor.getColumnIndexOrThrow("eventstatename");
      final int _cursorIndexOfInterestshown = _cursor.getColumnIndexOrThrow("interestshown");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
      final int _cursorIndexOfArtistTypeid = _cursor.getColumnIndexOrThrow("artist_typeid");
      final int _cursorIndexOfOfferAmount = _cursor.getColumnIndexOrThrow("offer_amount");
      final int _cursorIndexOfBookeddate = _cursor.getColumnIndexOrThrow("bookeddate");
      final int _cursorIndexOfAcceptdate = _cursor.getColumnIndexOrThrow("acceptdate");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkinginstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistequipmentrequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentimages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfEventCategory = _cursor.getColumnIndexOrThrow("event_category");
      final int _cursorIndexOfVirtualLink = _cursor.getColumnIndexOrThrow("virtual_link");
      final int _cursorIndexOfRoomname = _cursor.getColumnIndexOrThrow("roomname");
      final int _cursorIndexOfEventkind = _cursor.getColumnIndexOrThrow("eventkind");
      final int _cursorIndexOfSupplierbrief = _cursor.getColumnIndexOrThrow("supplierbrief");
      // List sized to the row count up front and filled in startTime order.
      final List<BookedEventsData> _result = new ArrayList<BookedEventsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookedEventsData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        final String _tmpProfileid;
        if (_cursor.isNull(_cursorIndexOfProfileid)) {
          _tmpProfileid = null;
        } else {
          _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        }
        final String _tmpEventname;
        if (_cursor.isNull(_cursorIndexOfEventname)) {
          _tmpEventname = null;
        } else {
          _tmpEventname = _cursor.getString(_cursorIndexOfEventname);
        }
        final String _tmpStrStartTime;
        if (_cursor.isNull(_cursorIndexOfStrStartTime)) {
          _tmpStrStartTime = null;
        } else {
          _tmpStrStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
        }
        final String _tmpStrEndTime;
        if (_cursor.isNull(_cursorIndexOfStrEndTime)) {
          _tmpStrEndTime = null;
        } else {
          _tmpStrEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
        }
        final String _tmpStrStartDate;
        if (_cursor.isNull(_cursorIndexOfStrStartDate)) {
          _tmpStrStartDate = null;
        } else {
          _tmpStrStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
        }
        final String _tmpStrEndDate;
        if (_cursor.isNull(_cursorIndexOfStrEndDate)) {
          _tmpStrEndDate = null;
        } else {
          _tmpStrEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
        }
        final String _tmpStrSetUpTime;
        if (_cursor.isNull(_cursorIndexOfStrSetUpTime)) {
          _tmpStrSetUpTime = null;
        } else {
          _tmpStrSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
        }
        final String _tmpVenueName;
        if (_cursor.isNull(_cursorIndexOfVenueName)) {
          _tmpVenueName = null;
        } else {
          _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPlace;
        if (_cursor.isNull(_cursorIndexOfPlace)) {
          _tmpPlace = null;
        } else {
          _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
        }
        final String _tmpEventTypesIds;
        if (_cursor.isNull(_cursorIndexOfEventTypesIds)) {
          _tmpEventTypesIds = null;
        } else {
          _tmpEventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
        }
        final String _tmpEventTypeAge;
        if (_cursor.isNull(_cursorIndexOfEventTypeAge)) {
          _tmpEventTypeAge = null;
        } else {
          _tmpEventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
        }
        final String _tmpEventTypeOtherText;
        if (_cursor.isNull(_cursorIndexOfEventTypeOtherText)) {
          _tmpEventTypeOtherText = null;
        } else {
          _tmpEventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
        }
        final String _tmpEventtypeadditionaldetails;
        if (_cursor.isNull(_cursorIndexOfEventtypeadditionaldetails)) {
          _tmpEventtypeadditionaldetails = null;
        } else {
          _tmpEventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventtypeadditionaldetails);
        }
        final String _tmpArtistTypesIds;
        if (_cursor.isNull(_cursorIndexOfArtistTypesIds)) {
          _tmpArtistTypesIds = null;
        } else {
          _tmpArtistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        }
        final String _tmpGenresIds;
        if (_cursor.isNull(_cursorIndexOfGenresIds)) {
          _tmpGenresIds = null;
        } else {
          _tmpGenresIds = _cursor.getString(_cursorIndexOfGenresIds);
        }
        final String _tmpArrivalpointinstruction;
        if (_cursor.isNull(_cursorIndexOfArrivalpointinstruction)) {
          _tmpArrivalpointinstruction = null;
        } else {
          _tmpArrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalpointinstruction);
        }
        final String _tmpWhototalktoinstruction;
        if (_cursor.isNull(_cursorIndexOfWhototalktoinstruction)) {
          _tmpWhototalktoinstruction = null;
        } else {
          _tmpWhototalktoinstruction = _cursor.getString(_cursorIndexOfWhototalktoinstruction);
        }
        final String _tmpLoadingpointinstruction;
        if (_cursor.isNull(_cursorIndexOfLoadingpointinstruction)) {
          _tmpLoadingpointinstruction = null;
        } else {
          _tmpLoadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingpointinstruction);
        }
        final String _tmpOtherinstruction;
        if (_cursor.isNull(_cursorIndexOfOtherinstruction)) {
          _tmpOtherinstruction = null;
        } else {
          _tmpOtherinstruction = _cursor.getString(_cursorIndexOfOtherinstruction);
        }
        final String _tmpEventbudget;
        if (_cursor.isNull(_cursorIndexOfEventbudget)) {
          _tmpEventbudget = null;
        } else {
          _tmpEventbudget = _cursor.getString(_cursorIndexOfEventbudget);
        }
        final String _tmpPasystem;
        if (_cursor.isNull(_cursorIndexOfPasystem)) {
          _tmpPasystem = null;
        } else {
          _tmpPasystem = _cursor.getString(_cursorIndexOfPasystem);
        }
        final String _tmpMicrophone;
        if (_cursor.isNull(_cursorIndexOfMicrophone)) {
          _tmpMicrophone = null;
        } else {
          _tmpMicrophone = _cursor.getString(_cursorIndexOfMicrophone);
        }
        final String _tmpMicrophonecount;
        if (_cursor.isNull(_cursorIndexOfMicrophonecount)) {
          _tmpMicrophonecount = null;
        } else {
          _tmpMicrophonecount = _cursor.getString(_cursorIndexOfMicrophonecount);
        }
        final String _tmpDjdeck;
        if (_cursor.isNull(_cursorIndexOfDjdeck)) {
          _tmpDjdeck = null;
        } else {
          _tmpDjdeck = _cursor.getString(_cursorIndexOfDjdeck);
        }
        final String _tmpDjdeckmodel;
        if (_cursor.isNull(_cursorIndexOfDjdeckmodel)) {
          _tmpDjdeckmodel = null;
        } else {
          _tmpDjdeckmodel = _cursor.getString(_cursorIndexOfDjdeckmodel);
        }
        final String _tmpEquipments;
        if (_cursor.isNull(_cursorIndexOfEquipments)) {
          _tmpEquipments = null;
        } else {
          _tmpEquipments = _cursor.getString(_cursorIndexOfEquipments);
        }
        final String _tmpCardid;
        if (_cursor.isNull(_cursorIndexOfCardid)) {
          _tmpCardid = null;
        } else {
          _tmpCardid = _cursor.getString(_cursorIndexOfCardid);
        }
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getString(_cursorIndexOfActive);
        }
        final String _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        }
        final String _tmpStateid;
        if (_cursor.isNull(_cursorIndexOfStateid)) {
          _tmpStateid = null;
        } else {
          _tmpStateid = _cursor.getString(_cursorIndexOfStateid);
        }
        final String _tmpBooked;
        if (_cursor.isNull(_cursorIndexOfBooked)) {
          _tmpBooked = null;
        } else {
          _tmpBooked = _cursor.getString(_cursorIndexOfBooked);
        }
        final String _tmpOfferscount;
        if (_cursor.isNull(_cursorIndexOfOfferscount)) {
          _tmpOfferscount = null;
        } else {
          _tmpOfferscount = _cursor.getString(_cursorIndexOfOfferscount);
        }
        final String _tmpInterestcount;
        if (_cursor.isNull(_cursorIndexOfInterestcount)) {
          _tmpInterestcount = null;
        } else {
          _tmpInterestcount = _cursor.getString(_cursorIndexOfInterestcount);
        }
        final String _tmpGenrenames;
        if (_cursor.isNull(_cursorIndexOfGenrenames)) {
          _tmpGenrenames = null;
        } else {
          _tmpGenrenames = _cursor.getString(_cursorIndexOfGenrenames);
        }
        final String _tmpEventtypenames;
        if (_cursor.isNull(_cursorIndexOfEventtypenames)) {
          _tmpEventtypenames = null;
        } else {
          _tmpEventtypenames = _cursor.getString(_cursorIndexOfEventtypenames);
        }
        final String _tmpArtisttypenames;
        if (_cursor.isNull(_cursorIndexOfArtisttypenames)) {
          _tmpArtisttypenames = null;
        } else {
          _tmpArtisttypenames = _cursor.getString(_cursorIndexOfArtisttypenames);
        }
        final String _tmpEventstatename;
        if (_cursor.isNull(_cursorIndexOfEventstatename)) {
          _tmpEventstatename = null;
        } else {
          _tmpEventstatename = _cursor.getString(_cursorIndexOfEventstatename);
        }
        final String _tmpInterestshown;
        if (_cursor.isNull(_cursorIndexOfInterestshown)) {
          _tmpInterestshown = null;
        } else {
          _tmpInterestshown = _cursor.getString(_cursorIndexOfInterestshown);
        }
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        // For every row returned, endTime is at least the bound currentTimeStamp, as the WHERE
        // clause requires.
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSetUpTime;
        _tmpSetUpTime = _cursor.getLong(_cursorIndexOfSetUpTime);
        final String _tmpArtistTypeid;
        if (_cursor.isNull(_cursorIndexOfArtistTypeid)) {
          _tmpArtistTypeid = null;
        } else {
          _tmpArtistTypeid = _cursor.getString(_cursorIndexOfArtistTypeid);
        }
        final String _tmpOfferAmount;
        if (_cursor.isNull(_cursorIndexOfOfferAmount)) {
          _tmpOfferAmount = null;
        } else {
          _tmpOfferAmount = _cursor.getString(_cursorIndexOfOfferAmount);
        }
        final String _tmpBookeddate;
        if (_cursor.isNull(_cursorIndexOfBookeddate)) {
          _tmpBookeddate = null;
        } else {
          _tmpBookeddate = _cursor.getString(_cursorIndexOfBookeddate);
        }
        final String _tmpAcceptdate;
        if (_cursor.isNull(_cursorIndexOfAcceptdate)) {
          _tmpAcceptdate = null;
        } else {
          _tmpAcceptdate = _cursor.getString(_cursorIndexOfAcceptdate);
        }
        final String _tmpTempo;
        if (_cursor.isNull(_cursorIndexOfTempo)) {
          _tmpTempo = null;
        } else {
          _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
        }
        final String _tmpVibe;
        if (_cursor.isNull(_cursorIndexOfVibe)) {
          _tmpVibe = null;
        } else {
          _tmpVibe = _cursor.getString(_cursorIndexOfVibe);
        }
        final String _tmpParkinginstruction;
        if (_cursor.isNull(_cursorIndexOfParkinginstruction)) {
          _tmpParkinginstruction = null;
        } else {
          _tmpParkinginstruction = _cursor.getString(_cursorIndexOfParkinginstruction);
        }
        final String _tmpArtistequipmentrequired;
        if (_cursor.isNull(_cursorIndexOfArtistequipmentrequired)) {
          _tmpArtistequipmentrequired = null;
        } else {
          _tmpArtistequipmentrequired = _cursor.getString(_cursorIndexOfArtistequipmentrequired);
        }
        final String _tmpEquipmentimages;
        if (_cursor.isNull(_cursorIndexOfEquipmentimages)) {
          _tmpEquipmentimages = null;
        } else {
          _tmpEquipmentimages = _cursor.getString(_cursorIndexOfEquipmentimages);
        }
        final String _tmpMixer;
        if (_cursor.isNull(_cursorIndexOfMixer)) {
          _tmpMixer = null;
        } else {
          _tmpMixer = _cursor.getString(_cursorIndexOfMixer);
        }
        final String _tmpEvent_category;
        if (_cursor.isNull(_cursorIndexOfEventCategory)) {
          _tmpEvent_category = null;
        } else {
          _tmpEvent_category = _cursor.getString(_cursorIndexOfEventCategory);
        }
        final String _tmpVirtual_link;
        if (_cursor.isNull(_cursorIndexOfVirtualLink)) {
          _tmpVirtual_link = null;
        } else {
          _tmpVirtual_link = _cursor.getString(_cursorIndexOfVirtualLink);
        }
        final String _tmpRoomname;
        if (_cursor.isNull(_cursorIndexOfRoomname)) {
          _tmpRoomname = null;
        } else {
          _tmpRoomname = _cursor.getString(_cursorIndexOfRoomname);
        }
        final String _tmpEventkind;
        if (_cursor.isNull(_cursorIndexOfEventkind)) {
          _tmpEventkind = null;
        } else {
          _tmpEventkind = _cursor.getString(_cursorIndexOfEventkind);
        }
        final String _tmpSupplierbrief;
        if (_cursor.isNull(_cursorIndexOfSupplierbrief)) {
          _tmpSupplierbrief = null;
        } else {
          _tmpSupplierbrief = _cursor.getString(_cursorIndexOfSupplierbrief);
        }
        // Each entity is built by position, exactly as in the other read methods.
        _item = new BookedEventsData(_tmp_id,_tmpEventId,_tmpProfileid,_tmpEventname,_tmpStrStartTime,_tmpStrEndTime,_tmpStrStartDate,_tmpStrEndDate,_tmpStrSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventtypeadditionaldetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalpointinstruction,_tmpWhototalktoinstruction,_tmpLoadingpointinstruction,_tmpOtherinstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophonecount,_tmpDjdeck,_tmpDjdeckmodel,_tmpEquipments,_tmpCardid,_tmpCreateDate,_tmpUpdateDate,_tmpActive,_tmpDeleted,_tmpStateid,_tmpBooked,_tmpOfferscount,_tmpInterestcount,_tmpGenrenames,_tmpEventtypenames,_tmpArtisttypenames,_tmpEventstatename,_tmpInterestshown,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime,_tmpSetUpTime,_tmpArtistTypeid,_tmpOfferAmount,_tmpBookeddate,_tmpAcceptdate,_tmpTempo,_tmpVibe,_tmpParkinginstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpEvent_category,_tmpVirtual_link,_tmpRoomname,_tmpEventkind,_tmpSupplierbrief);
        _result.add(_item);
      }
      // Empty when no event for the profile ends at or after the threshold.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL as getEventsById and maps the row the same way, returning the first row for
   * the eventId or null. The two methods give the same result for the same argument.
   */
  @Override
  public BookedEventsData getSelectedEvent(final String eventId) {
    final String _sql = "SELECT * FROM BookedEventsData where eventId = ?";
    // Single-argument pooled query, released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    // The cursor is read only as far as its first row.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfEventId = _cursor.getColumnIndexOrThrow("eventId");
      final int _cursorIndexOfProfileid = _cursor.getColumnIndexOrThrow("profileid");
      final int _cursorIndexOfEventname = _cursor.getColumnIndexOrThrow("eventname");
      final int _cursorIndexOfStrStartTime = _cursor.getColumnIndexOrThrow("strStartTime");
      final int _cursorIndexOfStrEndTime = _cursor.getColumnIndexOrThrow("strEndTime");
      final int _cursorIndexOfStrStartDate = _cursor.getColumnIndexOrThrow("strStartDate");
      final int _cursorIndexOfStrEndDate = _cursor.getColumnIndexOrThrow("strEndDate");
      final int _cursorIndexOfStrSetUpTime = _cursor.getColumnIndexOrThrow("strSetUpTime");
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
      final int _cursorIndexOfStateid = _cursor.getColumnIndexOrThrow("stateid");
      final int _cursorIndexOfBooked = _cursor.getColumnIndexOrThrow("booked");
      final int _cursorIndexOfOfferscount = _cursor.getColumnIndexOrThrow("offerscount");
      final int _cursorIndexOfInterestcount = _cursor.getColumnIndexOrThrow("interestcount");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfEventtypenames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtisttypenames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfEventstatename = _cursor.getColumnIndexOrThrow("eventstatename");
      final int _cursorIndexOfInterestshown = _cursor.getColumnIndexOrThrow("interestshown");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfSetUpTime = _cursor.getColumnIndexOrThrow("setUpTime");
      final int _cursorIndexOfArtistTypeid = _cursor.getColumnIndexOrThrow("artist_typeid");
      final int _cursorIndexOfOfferAmount = _cursor.getColumnIndexOrThrow("offer_amount");
      final int _cursorIndexOfBookeddate = _cursor.getColumnIndexOrThrow("bookeddate");
      final int _cursorIndexOfAcceptdate = _cursor.getColumnIndexOrThrow("acceptdate");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkinginstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistequipmentrequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentimages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfEventCategory = _cursor.getColumnIndexOrThrow("event_category");
      final int _cursorIndexOfVirtualLink = _cursor.getColumnIndexOrThrow("virtual_link");
      final int _cursorIndexOfRoomname = _cursor.getColumnIndexOrThrow("roomname");
      final int _cursorIndexOfEventkind = _cursor.getColumnIndexOrThrow("eventkind");
      final int _cursorIndexOfSupplierbrief = _cursor.getColumnIndexOrThrow("supplierbrief");
      final BookedEventsData _result;
      // An empty cursor gives null. Otherwise only the first matching row is mapped, and any
      // further rows with the same eventId are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        final String _tmpProfileid;
        if (_cursor.isNull(_cursorIndexOfProfileid)) {
          _tmpProfileid = null;
        } else {
          _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        }
        final String _tmpEventname;
        if (_cursor.isNull(_cursorIndexOfEventname)) {
          _tmpEventname = null;
        } else {
          _tmpEventname = _cursor.getString(_cursorIndexOfEventname);
        }
        final String _tmpStrStartTime;
        if (_cursor.isNull(_cursorIndexOfStrStartTime)) {
          _tmpStrStartTime = null;
        } else {
          _tmpStrStartTime = _cursor.getString(_cursorIndexOfStrStartTime);
        }
        final String _tmpStrEndTime;
        if (_cursor.isNull(_cursorIndexOfStrEndTime)) {
          _tmpStrEndTime = null;
        } else {
          _tmpStrEndTime = _cursor.getString(_cursorIndexOfStrEndTime);
        }
        final String _tmpStrStartDate;
        if (_cursor.isNull(_cursorIndexOfStrStartDate)) {
          _tmpStrStartDate = null;
        } else {
          _tmpStrStartDate = _cursor.getString(_cursorIndexOfStrStartDate);
        }
        final String _tmpStrEndDate;
        if (_cursor.isNull(_cursorIndexOfStrEndDate)) {
          _tmpStrEndDate = null;
        } else {
          _tmpStrEndDate = _cursor.getString(_cursorIndexOfStrEndDate);
        }
        final String _tmpStrSetUpTime;
        if (_cursor.isNull(_cursorIndexOfStrSetUpTime)) {
          _tmpStrSetUpTime = null;
        } else {
          _tmpStrSetUpTime = _cursor.getString(_cursorIndexOfStrSetUpTime);
        }
        final String _tmpVenueName;
        if (_cursor.isNull(_cursorIndexOfVenueName)) {
          _tmpVenueName = null;
        } else {
          _tmpVenueName = _cursor.getString(_cursorIndexOfVenueName);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpPlace;
        if (_cursor.isNull(_cursorIndexOfPlace)) {
          _tmpPlace = null;
        } else {
          _tmpPlace = _cursor.getString(_cursorIndexOfPlace);
        }
        final String _tmpEventTypesIds;
        if (_cursor.isNull(_cursorIndexOfEventTypesIds)) {
          _tmpEventTypesIds = null;
        } else {
          _tmpEventTypesIds = _cursor.getString(_cursorIndexOfEventTypesIds);
        }
        final String _tmpEventTypeAge;
        if (_cursor.isNull(_cursorIndexOfEventTypeAge)) {
          _tmpEventTypeAge = null;
        } else {
          _tmpEventTypeAge = _cursor.getString(_cursorIndexOfEventTypeAge);
        }
        final String _tmpEventTypeOtherText;
        if (_cursor.isNull(_cursorIndexOfEventTypeOtherText)) {
          _tmpEventTypeOtherText = null;
        } else {
          _tmpEventTypeOtherText = _cursor.getString(_cursorIndexOfEventTypeOtherText);
        }
        final String _tmpEventtypeadditionaldetails;
        if (_cursor.isNull(_cursorIndexOfEventtypeadditionaldetails)) {
          _tmpEventtypeadditionaldetails = null;
        } else {
          _tmpEventtypeadditionaldetails = _cursor.getString(_cursorIndexOfEventtypeadditionaldetails);
        }
        final String _tmpArtistTypesIds;
        if (_cursor.isNull(_cursorIndexOfArtistTypesIds)) {
          _tmpArtistTypesIds = null;
        } else {
          _tmpArtistTypesIds = _cursor.getString(_cursorIndexOfArtistTypesIds);
        }
        final String _tmpGenresIds;
        if (_cursor.isNull(_cursorIndexOfGenresIds)) {
          _tmpGenresIds = null;
        } else {
          _tmpGenresIds = _cursor.getString(_cursorIndexOfGenresIds);
        }
        final String _tmpArrivalpointinstruction;
        if (_cursor.isNull(_cursorIndexOfArrivalpointinstruction)) {
          _tmpArrivalpointinstruction = null;
        } else {
          _tmpArrivalpointinstruction = _cursor.getString(_cursorIndexOfArrivalpointinstruction);
        }
        final String _tmpWhototalktoinstruction;
        if (_cursor.isNull(_cursorIndexOfWhototalktoinstruction)) {
          _tmpWhototalktoinstruction = null;
        } else {
          _tmpWhototalktoinstruction = _cursor.getString(_cursorIndexOfWhototalktoinstruction);
        }
        final String _tmpLoadingpointinstruction;
        if (_cursor.isNull(_cursorIndexOfLoadingpointinstruction)) {
          _tmpLoadingpointinstruction = null;
        } else {
          _tmpLoadingpointinstruction = _cursor.getString(_cursorIndexOfLoadingpointinstruction);
        }
        final String _tmpOtherinstruction;
        if (_cursor.isNull(_cursorIndexOfOtherinstruction)) {
          _tmpOtherinstruction = null;
        } else {
          _tmpOtherinstruction = _cursor.getString(_cursorIndexOfOtherinstruction);
        }
        final String _tmpEventbudget;
        if (_cursor.isNull(_cursorIndexOfEventbudget)) {
          _tmpEventbudget = null;
        } else {
          _tmpEventbudget = _cursor.getString(_cursorIndexOfEventbudget);
        }
        final String _tmpPasystem;
        if (_cursor.isNull(_cursorIndexOfPasystem)) {
          _tmpPasystem = null;
        } else {
          _tmpPasystem = _cursor.getString(_cursorIndexOfPasystem);
        }
        final String _tmpMicrophone;
        if (_cursor.isNull(_cursorIndexOfMicrophone)) {
          _tmpMicrophone = null;
        } else {
          _tmpMicrophone = _cursor.getString(_cursorIndexOfMicrophone);
        }
        final String _tmpMicrophonecount;
        if (_cursor.isNull(_cursorIndexOfMicrophonecount)) {
          _tmpMicrophonecount = null;
        } else {
          _tmpMicrophonecount = _cursor.getString(_cursorIndexOfMicrophonecount);
        }
        final String _tmpDjdeck;
        if (_cursor.isNull(_cursorIndexOfDjdeck)) {
          _tmpDjdeck = null;
        } else {
          _tmpDjdeck = _cursor.getString(_cursorIndexOfDjdeck);
        }
        final String _tmpDjdeckmodel;
        if (_cursor.isNull(_cursorIndexOfDjdeckmodel)) {
          _tmpDjdeckmodel = null;
        } else {
          _tmpDjdeckmodel = _cursor.getString(_cursorIndexOfDjdeckmodel);
        }
        final String _tmpEquipments;
        if (_cursor.isNull(_cursorIndexOfEquipments)) {
          _tmpEquipments = null;
        } else {
          _tmpEquipments = _cursor.getString(_cursorIndexOfEquipments);
        }
        final String _tmpCardid;
        if (_cursor.isNull(_cursorIndexOfCardid)) {
          _tmpCardid = null;
        } else {
          _tmpCardid = _cursor.getString(_cursorIndexOfCardid);
        }
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getString(_cursorIndexOfActive);
        }
        final String _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        }
        final String _tmpStateid;
        if (_cursor.isNull(_cursorIndexOfStateid)) {
          _tmpStateid = null;
        } else {
          _tmpStateid = _cursor.getString(_cursorIndexOfStateid);
        }
        final String _tmpBooked;
        if (_cursor.isNull(_cursorIndexOfBooked)) {
          _tmpBooked = null;
        } else {
          _tmpBooked = _cursor.getString(_cursorIndexOfBooked);
        }
        final String _tmpOfferscount;
        if (_cursor.isNull(_cursorIndexOfOfferscount)) {
          _tmpOfferscount = null;
        } else {
          _tmpOfferscount = _cursor.getString(_cursorIndexOfOfferscount);
        }
        final String _tmpInterestcount;
        if (_cursor.isNull(_cursorIndexOfInterestcount)) {
          _tmpInterestcount = null;
        } else {
          _tmpInterestcount = _cursor.getString(_cursorIndexOfInterestcount);
        }
        final String _tmpGenrenames;
        if (_cursor.isNull(_cursorIndexOfGenrenames)) {
          _tmpGenrenames = null;
        } else {
          _tmpGenrenames = _cursor.getString(_cursorIndexOfGenrenames);
        }
        final String _tmpEventtypenames;
        if (_cursor.isNull(_cursorIndexOfEventtypenames)) {
          _tmpEventtypenames = null;
        } else {
          _tmpEventtypenames = _cursor.getString(_cursorIndexOfEventtypenames);
        }
        final String _tmpArtisttypenames;
        if (_cursor.isNull(_cursorIndexOfArtisttypenames)) {
          _tmpArtisttypenames = null;
        } else {
          _tmpArtisttypenames = _cursor.getString(_cursorIndexOfArtisttypenames);
        }
        final String _tmpEventstatename;
        if (_cursor.isNull(_cursorIndexOfEventstatename)) {
          _tmpEventstatename = null;
        } else {
          _tmpEventstatename = _cursor.getString(_cursorIndexOfEventstatename);
        }
        final String _tmpInterestshown;
        if (_cursor.isNull(_cursorIndexOfInterestshown)) {
          _tmpInterestshown = null;
        } else {
          _tmpInterestshown = _cursor.getString(_cursorIndexOfInterestshown);
        }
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
        final String _tmpArtistTypeid;
        if (_cursor.isNull(_cursorIndexOfArtistTypeid)) {
          _tmpArtistTypeid = null;
        } else {
          _tmpArtistTypeid = _cursor.getString(_cursorIndexOfArtistTypeid);
        }
        final String _tmpOfferAmount;
        if (_cursor.isNull(_cursorIndexOfOfferAmount)) {
          _tmpOfferAmount = null;
        } else {
          _tmpOfferAmount = _cursor.getString(_cursorIndexOfOfferAmount);
        }
        final String _tmpBookeddate;
        if (_cursor.isNull(_cursorIndexOfBookeddate)) {
          _tmpBookeddate = null;
        } else {
          _tmpBookeddate = _cursor.getString(_cursorIndexOfBookeddate);
        }
        final String _tmpAcceptdate;
        if (_cursor.isNull(_cursorIndexOfAcceptdate)) {
          _tmpAcceptdate = null;
        } else {
          _tmpAcceptdate = _cursor.getString(_cursorIndexOfAcceptdate);
        }
        final String _tmpTempo;
        if (_cursor.isNull(_cursorIndexOfTempo)) {
          _tmpTempo = null;
        } else {
          _tmpTempo = _cursor.getString(_cursorIndexOfTempo);
        }
        final String _tmpVibe;
        if (_cursor.isNull(_cursorIndexOfVibe)) {
          _tmpVibe = null;
        } else {
          _tmpVibe = _cursor.getString(_cursorIndexOfVibe);
        }
        final String _tmpParkinginstruction;
        if (_cursor.isNull(_cursorIndexOfParkinginstruction)) {
          _tmpParkinginstruction = null;
        } else {
          _tmpParkinginstruction = _cursor.getString(_cursorIndexOfParkinginstruction);
        }
        final String _tmpArtistequipmentrequired;
        if (_cursor.isNull(_cursorIndexOfArtistequipmentrequired)) {
          _tmpArtistequipmentrequired = null;
        } else {
          _tmpArtistequipmentrequired = _cursor.getString(_cursorIndexOfArtistequipmentrequired);
        }
        final String _tmpEquipmentimages;
        if (_cursor.isNull(_cursorIndexOfEquipmentimages)) {
          _tmpEquipmentimages = null;
        } else {
          _tmpEquipmentimages = _cursor.getString(_cursorIndexOfEquipmentimages);
        }
        final String _tmpMixer;
        if (_cursor.isNull(_cursorIndexOfMixer)) {
          _tmpMixer = null;
        } else {
          _tmpMixer = _cursor.getString(_cursorIndexOfMixer);
        }
        final String _tmpEvent_category;
        if (_cursor.isNull(_cursorIndexOfEventCategory)) {
          _tmpEvent_category = null;
        } else {
          _tmpEvent_category = _cursor.getString(_cursorIndexOfEventCategory);
        }
        final String _tmpVirtual_link;
        if (_cursor.isNull(_cursorIndexOfVirtualLink)) {
          _tmpVirtual_link = null;
        } else {
          _tmpVirtual_link = _cursor.getString(_cursorIndexOfVirtualLink);
        }
        final String _tmpRoomname;
        if (_cursor.isNull(_cursorIndexOfRoomname)) {
          _tmpRoomname = null;
        } else {
          _tmpRoomname = _cursor.getString(_cursorIndexOfRoomname);
        }
        final String _tmpEventkind;
        if (_cursor.isNull(_cursorIndexOfEventkind)) {
          _tmpEventkind = null;
        } else {
          _tmpEventkind = _cursor.getString(_cursorIndexOfEventkind);
        }
        final String _tmpSupplierbrief;
        if (_cursor.isNull(_cursorIndexOfSupplierbrief)) {
          _tmpSupplierbrief = null;
        } else {
          _tmpSupplierbrief = _cursor.getString(_cursorIndexOfSupplierbrief);
        }
        // Constructed once, from the first row, with the 63 values in column order.
        _result = new BookedEventsData(_tmp_id,_tmpEventId,_tmpProfileid,_tmpEventname,_tmpStrStartTime,_tmpStrEndTime,_tmpStrStartDate,_tmpStrEndDate,_tmpStrSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventtypeadditionaldetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalpointinstruction,_tmpWhototalktoinstruction,_tmpLoadingpointinstruction,_tmpOtherinstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophonecount,_tmpDjdeck,_tmpDjdeckmodel,_tmpEquipments,_tmpCardid,_tmpCreateDate,_tmpUpdateDate,_tmpActive,_tmpDeleted,_tmpStateid,_tmpBooked,_tmpOfferscount,_tmpInterestcount,_tmpGenrenames,_tmpEventtypenames,_tmpArtisttypenames,_tmpEventstatename,_tmpInterestshown,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime,_tmpSetUpTime,_tmpArtistTypeid,_tmpOfferAmount,_tmpBookeddate,_tmpAcceptdate,_tmpTempo,_tmpVibe,_tmpParkinginstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpEvent_category,_tmpVirtual_link,_tmpRoomname,_tmpEventkind,_tmpSupplierbrief);
      } else {
        _result = null;
      }
      // Either the mapped row or null. The cursor and the query are cleaned up in finally before
      // this returns.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
