/*
 * Stores, rewrites, deletes and reads ArtistFeedEventData rows in a local SQLite table through
 * Room, as the implementation of ArtistFeedEventsDao. The constructor prepares one insert adapter,
 * one whole-row update adapter and five reusable single-statement writers, all bound to the one
 * RoomDatabase passed in. Each write method opens a transaction, runs its statement and commits
 * only if no exception escaped, then returns any shared statement for reuse. Six query methods
 * select rows, look up all 66 columns by name and rebuild each row with the 66-argument
 * constructor. Insert SQL, update SQL, both bind routines and every read block share one column
 * order, so a column change has to be made in all of them together.
 */
package sylanor.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sylanor.data.ArtistFeedEventData;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below are declared without a type argument, so handing them an
 * ArtistFeedEventData or a list is an unchecked call. The annotation silences those build warnings
 * and any raised for deprecated library calls. Removing it changes only warnings, not behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArtistFeedEventsDao_Impl implements ArtistFeedEventsDao {
  // The single database every adapter and statement here is tied to. The write methods'
  // transactions and the query methods' cursors all go through this instance, so the DAO keeps no
  // connection state of its own.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE. In this class only insertAll uses it, and it
  // binds and executes the same prepared statement once for each element of the list.
  private final EntityInsertionAdapter __insertionAdapterOfArtistFeedEventData;

  // Rewrites all 66 columns of the row whose _id matches the entity's. Only updaterow uses it, and
  // its handle call reports how many rows the UPDATE changed.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfArtistFeedEventData;

  // Reusable DELETE keyed on eventId. It is acquired and released around each deletebyEventid
  // call, so the SQL is prepared once and shared by later calls.
  private final SharedSQLiteStatement __preparedStmtOfDeletebyEventid;

  // Reusable DELETE keyed on profileid, used only by deletebyProfileId. Like every shared
  // statement here, it must be released after each use so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeletebyProfileId;

  // Reusable single-column UPDATE of interestshown keyed on eventId. updateInterest uses it, and
  // it leaves every other column, interestcount included, as it was.
  private final SharedSQLiteStatement __preparedStmtOfUpdateInterest;

  // Reusable single-column UPDATE of interestcount keyed on eventId. It is the counterpart of the
  // interestshown statement and is used only by updateInterestcount.
  private final SharedSQLiteStatement __preparedStmtOfUpdateInterestcount;

  // Reusable unconditional DELETE of every row in the table, used only by nukeTable.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Creates every adapter and shared statement up front against the given database, but only
  // stores their SQL text at this point. Room prepares a statement when it is first acquired, so
  // constructing this object does no database work. A faulty query string would show up only on
  // first use.
  public ArtistFeedEventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous insertion adapter pairs one SQL string with a bind routine. Room calls
    // createQuery to prepare the statement once, then calls bind for each entity right before
    // executing it.
    this.__insertionAdapterOfArtistFeedEventData = new EntityInsertionAdapter<ArtistFeedEventData>(__db) {
      @Override
      public String createQuery() {
        // Column list and placeholders must stay in step with bind: 66 columns, 66 question marks,
        // positions 1 to 66. The first placeholder is wrapped in nullif, so an entity with id 0 is
        // written with a NULL _id, which SQLite turns into a fresh rowid when _id is an INTEGER
        // PRIMARY KEY. A nonzero id is kept. OR REPLACE means a row that clashes on that id, or on
        // any unique column, is deleted and the new row written in its place, so re-inserting an
        // event with id 12 overwrites row 12.
        return "INSERT OR REPLACE INTO `ArtistFeedEventData`(`_id`,`eventId`,`profileid`,`eventname`,`strStartTime`,`strEndTime`,`strStartDate`,`strEndDate`,`strSetUpTime`,`venueName`,`address`,`place`,`eventTypesIds`,`eventTypeAge`,`eventTypeOtherText`,`eventtypeadditionaldetails`,`artistTypesIds`,`genresIds`,`arrivalpointinstruction`,`whototalktoinstruction`,`loadingpointinstruction`,`otherinstruction`,`eventbudget`,`pasystem`,`microphone`,`microphonecount`,`djdeck`,`djdeckmodel`,`equipments`,`cardid`,`createDate`,`updateDate`,`active`,`deleted`,`stateid`,`booked`,`offerscount`,`interestcount`,`cancelled`,`cancelreason`,`canceladditionalreason`,`canceldate`,`musocancelled`,`reviewed`,`genrenames`,`eventtypenames`,`artisttypenames`,`eventstatename`,`startDateLong`,`endDateLong`,`interestshown`,`suburbpriority`,`featured`,`featured_bio`,`featured_cover_image`,`featured_event_name`,`featured_publish`,`featured_all_artisttype`,`tempo`,`vibe`,`parkinginstruction`,`artistequipmentrequired`,`equipmentimages`,`mixer`,`event_category`,`virtual_link`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 66 placeholders from the entity's getters, position n matching the nth column
      // named in createQuery. When a list is inserted, the same statement is bound again for each
      // element without being cleared in between. Every position must therefore be bound every
      // time, or a value left from the previous entity would be written into the next row.
      @Override
      public void bind(SupportSQLiteStatement stmt, ArtistFeedEventData value) {
        // Position 1 is the id as a number. Together with nullif in the SQL, 0 means the table
        // assigns the key, so an entity not yet stored carries 0 here while one loaded from a
        // query keeps its stored id.
        stmt.bindLong(1, value.get_id());
        // Each nullable text field follows this null check because the platform statement's
        // bindString throws IllegalArgumentException for a null string. A null getter value is
        // therefore stored as SQL NULL, and getString returns null for it on reading, so nulls
        // survive a round trip.
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        // profileid at position 3 is the column deletebyProfileId and getEventsByProfileId match
        // on. A row stored with NULL here can never be reached by either method, because NULL
        // never equals a bound value.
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
        // Positions 13 through 18 carry type and genre identifiers, each as a single string. Any
        // list structure inside them is decided by the caller; this layer stores and returns the
        // text unchanged.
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
        // microphonecount here, and offerscount and interestcount further on, are bound as text
        // like the other string fields. Callers supply counts as strings, and the reads return
        // them as strings.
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
        // createDate and updateDate are primitive longs, so they are bound directly with no null
        // branch. A field never assigned holds 0 and is stored as 0, not NULL.
        stmt.bindLong(31, value.getCreateDate());
        stmt.bindLong(32, value.getUpdateDate());
        // active and deleted at positions 33 and 34 are stored as text flags. No query in this
        // class filters on them, so a row marked deleted still appears in every result set below.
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
        if (value.getStateid() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getStateid());
        }
        // booked at 36 and cancelled at 39 are also unfiltered text. For example, a cancelled
        // event whose two feature flags are both 'N' is still returned by getAllEvents.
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
        if (value.getCancelled() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCancelled());
        }
        if (value.getCancelreason() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCancelreason());
        }
        if (value.getCanceladditionalreason() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCanceladditionalreason());
        }
        // Unlike createDate, the cancellation date at position 42 is text and may be NULL. Code
        // comparing the two kinds of date has to convert one of them.
        if (value.getCanceldate() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCanceldate());
        }
        if (value.getMusocancelled() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getMusocancelled());
        }
        if (value.getReviewed() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getReviewed());
        }
        if (value.getGenrenames() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getGenrenames());
        }
        if (value.getEventtypenames() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getEventtypenames());
        }
        if (value.getArtisttypenames() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getArtisttypenames());
        }
        if (value.getEventstatename() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getEventstatename());
        }
        // startDateLong and endDateLong at positions 49 and 50 sit beside the text strStartDate
        // and strEndDate at 7 and 8. This layer never derives one from the other, so whoever
        // builds the entity has to keep the pairs in agreement.
        stmt.bindLong(49, value.getStartDateLong());
        stmt.bindLong(50, value.getEndDateLong());
        // interestshown at position 51 is the column updateInterest changes on its own. An insert
        // or whole-row update writes it from the entity and replaces whatever that method set
        // earlier.
        if (value.getInterestshown() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getInterestshown());
        }
        // suburbpriority is an int widened to long for binding. The queries read it back with
        // getInt, so every int value survives the round trip unchanged.
        stmt.bindLong(52, value.getSuburbpriority());
        if (value.getFeatured() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getFeatured());
        }
        if (value.getFeatured_bio() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getFeatured_bio());
        }
        if (value.getFeatured_cover_image() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getFeatured_cover_image());
        }
        if (value.getFeatured_event_name() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getFeatured_event_name());
        }
        // featured_publish at 57 and featured at 53 decide which feed list a row appears in.
        // getAllEvents wants both 'N', getAllFeaturedEvents wants both 'Y', and any other
        // combination, NULL included, appears in neither.
        if (value.getFeatured_publish() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getFeatured_publish());
        }
        if (value.getFeatured_all_artisttype() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getFeatured_all_artisttype());
        }
        if (value.getTempo() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getTempo());
        }
        if (value.getVibe() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getVibe());
        }
        if (value.getParkinginstruction() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getParkinginstruction());
        }
        if (value.getArtistequipmentrequired() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getArtistequipmentrequired());
        }
        if (value.getEquipmentimages() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getEquipmentimages());
        }
        if (value.getMixer() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getMixer());
        }
        // event_category at position 65 is stored as given. None of the query methods select by
        // it, so callers filter on it after reading.
        if (value.getEvent_category() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getEvent_category());
        }
        // virtual_link is the 66th and last placeholder. Adding a column means appending it to the
        // SQL and binding it after this one at 67, and the update routine's WHERE-clause id would
        // then move from 67 to 68.
        if (value.getVirtual_link() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getVirtual_link());
        }
      }
    };
    // The update adapter's SQL and bind follow the insert adapter's column order exactly, plus one
    // trailing placeholder for the WHERE clause.
    this.__updateAdapterOfArtistFeedEventData = new EntityDeletionOrUpdateAdapter<ArtistFeedEventData>(__db) {
      @Override
      public String createQuery() {
        // Every column, _id included, is overwritten with the entity's values, so fields left null
        // or zero in the object erase what the row held. OR ABORT makes a constraint violation
        // throw and undo this statement. updaterow then never reaches setTransactionSuccessful,
        // and its transaction is rolled back. If no row has the given _id, nothing changes and the
        // count is 0.
        return "UPDATE OR ABORT `ArtistFeedEventData` SET `_id` = ?,`eventId` = ?,`profileid` = ?,`eventname` = ?,`strStartTime` = ?,`strEndTime` = ?,`strStartDate` = ?,`strEndDate` = ?,`strSetUpTime` = ?,`venueName` = ?,`address` = ?,`place` = ?,`eventTypesIds` = ?,`eventTypeAge` = ?,`eventTypeOtherText` = ?,`eventtypeadditionaldetails` = ?,`artistTypesIds` = ?,`genresIds` = ?,`arrivalpointinstruction` = ?,`whototalktoinstruction` = ?,`loadingpointinstruction` = ?,`otherinstruction` = ?,`eventbudget` = ?,`pasystem` = ?,`microphone` = ?,`microphonecount` = ?,`djdeck` = ?,`djdeckmodel` = ?,`equipments` = ?,`cardid` = ?,`createDate` = ?,`updateDate` = ?,`active` = ?,`deleted` = ?,`stateid` = ?,`booked` = ?,`offerscount` = ?,`interestcount` = ?,`cancelled` = ?,`cancelreason` = ?,`canceladditionalreason` = ?,`canceldate` = ?,`musocancelled` = ?,`reviewed` = ?,`genrenames` = ?,`eventtypenames` = ?,`artisttypenames` = ?,`eventstatename` = ?,`startDateLong` = ?,`endDateLong` = ?,`interestshown` = ?,`suburbpriority` = ?,`featured` = ?,`featured_bio` = ?,`featured_cover_image` = ?,`featured_event_name` = ?,`featured_publish` = ?,`featured_all_artisttype` = ?,`tempo` = ?,`vibe` = ?,`parkinginstruction` = ?,`artistequipmentrequired` = ?,`equipmentimages` = ?,`mixer` = ?,`event_category` = ?,`virtual_link` = ? WHERE `_id` = ?";
      }

      // Binds the same 66 values at the same positions as the insert adapter's bind, then binds
      // the id once more. The two routines must be edited together, or updates would write values
      // into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, ArtistFeedEventData value) {
        // Setting _id to the entity's own id leaves the key unchanged. The same value is bound
        // again at 67 for the WHERE clause, so both positions always carry one id.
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
        // The long columns sit at the same positions as in the insert bind: 31, 32, 49, 50 and,
        // further down, 52.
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
        // A whole-row update writes interestcount from the object, so it replaces any value set
        // earlier by updateInterestcount for the same row. Whichever of the two writes runs last
        // decides the stored count.
        if (value.getInterestcount() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getInterestcount());
        }
        if (value.getCancelled() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCancelled());
        }
        if (value.getCancelreason() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCancelreason());
        }
        if (value.getCanceladditionalreason() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCanceladditionalreason());
        }
        if (value.getCanceldate() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCanceldate());
        }
        if (value.getMusocancelled() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getMusocancelled());
        }
        if (value.getReviewed() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getReviewed());
        }
        if (value.getGenrenames() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getGenrenames());
        }
        if (value.getEventtypenames() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getEventtypenames());
        }
        if (value.getArtisttypenames() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getArtisttypenames());
        }
        if (value.getEventstatename() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getEventstatename());
        }
        stmt.bindLong(49, value.getStartDateLong());
        stmt.bindLong(50, value.getEndDateLong());
        if (value.getInterestshown() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getInterestshown());
        }
        // suburbpriority is bound without a null branch, like the other primitives, so this
        // adapter has no way to store NULL in that column.
        stmt.bindLong(52, value.getSuburbpriority());
        if (value.getFeatured() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getFeatured());
        }
        if (value.getFeatured_bio() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getFeatured_bio());
        }
        if (value.getFeatured_cover_image() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getFeatured_cover_image());
        }
        if (value.getFeatured_event_name() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getFeatured_event_name());
        }
        if (value.getFeatured_publish() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getFeatured_publish());
        }
        if (value.getFeatured_all_artisttype() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getFeatured_all_artisttype());
        }
        if (value.getTempo() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getTempo());
        }
        if (value.getVibe() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getVibe());
        }
        if (value.getParkinginstruction() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getParkinginstruction());
        }
        if (value.getArtistequipmentrequired() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getArtistequipmentrequired());
        }
        if (value.getEquipmentimages() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getEquipmentimages());
        }
        if (value.getMixer() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getMixer());
        }
        if (value.getEvent_category() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getEvent_category());
        }
        if (value.getVirtual_link() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getVirtual_link());
        }
        // Position 67 fills WHERE _id = ?, the only placeholder after the 66 assignments. If the
        // entity carries an id no row has, for instance 999 when the stored ids run 1 to 5, the
        // update touches nothing and handle returns 0.
        stmt.bindLong(67, value.get_id());
      }
    };
    // Each shared statement below holds one fixed SQL string. A caller acquires the prepared
    // statement, binds its arguments, runs it and releases it, which lets repeated calls skip
    // preparing the SQL again.
    this.__preparedStmtOfDeletebyEventid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // eventId is matched with =, so a null argument binds NULL and matches nothing. An eventId
        // shared by several rows deletes all of them.
        final String _query = "DELETE FROM ArtistFeedEventData where eventId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletebyProfileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the eventId delete but on profileid: one execution removes every event row
        // stored under that profile.
        final String _query = "DELETE FROM ArtistFeedEventData where profileid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInterest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes only interestshown, for every row with the given eventId. The first placeholder
        // is the new value and the second the key, and updateInterest binds them in that order.
        final String _query = "UPDATE ArtistFeedEventData SET interestshown = ? WHERE eventId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInterestcount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes only interestcount, as text, for every row with the given eventId. The
        // placeholder order matches updateInterest: value first, key second.
        final String _query = "UPDATE ArtistFeedEventData SET interestcount= ? WHERE eventId =?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, each execution empties the table. nukeTable and insertAll each run
        // their own transaction, so clearing and refilling through two calls is not atomic: a
        // query made between them sees an empty table.
        final String _query = "DELETE FROM ArtistFeedEventData";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction, so either every element is stored or, if any
  // insert throws, none are. An empty list commits a transaction that changes nothing. Elements
  // with the same nonzero id replace one another in list order, so for ids [3, 3] the second
  // element is the one left in the table.
  @Override
  public void insertAll(List<ArtistFeedEventData> feedEvents) {
    // The transaction opens before the adapter runs so that all the per-element inserts share it.
    // Without it each insert would commit on its own, and a failure midway would leave part of the
    // list stored.
    __db.beginTransaction();
    try {
      // The adapter acquires its prepared statement once, binds and executes it for each element
      // in iteration order, then releases it.
      __insertionAdapterOfArtistFeedEventData.insert(feedEvents);
      // Reached only when every insert returned normally. Marking success here is what makes
      // endTransaction commit instead of roll back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when an exception escapes. It rolls the transaction back unless
      // success was marked, and the exception then continues to the caller.
      __db.endTransaction();
    }
  }

  // Makes one stored row, chosen by the entity's _id, match the object in every column. Returns
  // how many rows the UPDATE changed, which is 0 when no row has that id.
  @Override
  public int updaterow(ArtistFeedEventData profileRow) {
    __db.beginTransaction();
    try {
      // _total starts at 0 and takes the adapter's count. With a single entity it simply equals
      // that count.
      int _total = 0;
      // handle binds the entity into the update statement, executes it and returns the changed-row
      // count from the database.
      _total += __updateAdapterOfArtistFeedEventData.handle(profileRow);
      __db.setTransactionSuccessful();
      // Returning from inside the try still runs the finally block first, so the transaction is
      // committed before the caller sees the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes all rows whose eventId equals the argument, in a transaction of its own. The number
  // removed is not reported.
  @Override
  public void deletebyEventid(final String value) {
    // acquire returns the shared prepared statement when it is free and a new one when another
    // call holds it, so two calls running at once never share bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyEventid.acquire();
    __db.beginTransaction();
    try {
      // A null argument is bound as NULL, and eventId = NULL is never true in SQL, so
      // deletebyEventid(null) completes normally and deletes nothing.
      if (value == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, value);
      }
      // executeUpdateDelete returns the number of deleted rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is closed before the statement is released. release must run on every
      // path; otherwise the shared statement stays marked in use and each later call prepares a
      // new one.
      __db.endTransaction();
      __preparedStmtOfDeletebyEventid.release(_stmt);
    }
  }

  // Removes every row stored under the given profileid in one transaction. A null profileID
  // deletes nothing, for the same NULL-comparison reason as in deletebyEventid.
  @Override
  public void deletebyProfileId(final String profileID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletebyProfileId.acquire();
    __db.beginTransaction();
    try {
      if (profileID == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, profileID);
      }
      // All rows for the profile go in one statement, so a profile with 40 stored events loses all
      // 40 at once or, on failure, none.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletebyProfileId.release(_stmt);
    }
  }

  // Sets interestshown to value on every row whose eventId equals eventid and leaves all other
  // columns as they were. No row is added when none match.
  @Override
  public void updateInterest(final String value, final String eventid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInterest.acquire();
    __db.beginTransaction();
    try {
      // A null value is accepted: it stores NULL in interestshown for the matched rows, and later
      // reads return that as null.
      if (value == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, value);
      }
      // A null eventid binds NULL to the WHERE comparison. That matches no row, so the call
      // changes nothing.
      if (eventid == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, eventid);
      }
      // The affected-row count is discarded, so the caller cannot tell an unknown eventId from a
      // successful update.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInterest.release(_stmt);
    }
  }

  // Sets the text interestcount column for the given eventId without reading the old value. Any
  // increment is computed by the caller, for example reading "4" through getEventsById and passing
  // "5".
  @Override
  public void updateInterestcount(final String value, final String eventid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInterestcount.acquire();
    __db.beginTransaction();
    try {
      // Binding order matters: position 1 is the new count and position 2 the eventId, matching
      // the placeholders in the shared statement's SQL.
      if (value == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, value);
      }
      if (eventid == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, eventid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInterestcount.release(_stmt);
    }
  }

  // Deletes every row of the table in one transaction. Afterwards the list queries return empty
  // lists and getEventsById returns null until insertAll stores rows again.
  @Override
  public void nukeTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The statement has no arguments to bind, so it runs as acquired. The same end-then-release
      // order as in the other writers follows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  // Returns the rows that are neither featured nor published as featured, each rebuilt as a full
  // ArtistFeedEventData. An empty table or no match gives an empty list, never null.
  @Override
  public List<ArtistFeedEventData> getAllEvents() {
    // Both flags must equal 'N' exactly. A row with featured 'N' and featured_publish 'Y', or with
    // either column NULL, is left out here and also by getAllFeaturedEvents, so it reaches neither
    // list. There is no ORDER BY, so callers cannot rely on row order.
    final String _sql = "SELECT * FROM ArtistFeedEventData where featured_publish='N' and featured='N'";
    // The second argument is the number of bind arguments, 0 here because the filter values are
    // literals in the SQL. The query object comes from a shared pool and goes back to it through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The read runs outside any transaction opened by this class. The cursor it returns must be
    // closed by the finally block whatever happens inside the try.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, so each row is then read by
      // index. getColumnIndexOrThrow throws IllegalArgumentException when a named column is
      // absent, so a table missing any of the 66 columns fails before any row is built.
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
      final int _cursorIndexOfCancelled = _cursor.getColumnIndexOrThrow("cancelled");
      final int _cursorIndexOfCancelreason = _cursor.getColumnIndexOrThrow("cancelreason");
      final int _cursorIndexOfCanceladditionalreason = _cursor.getColumnIndexOrThrow("canceladditionalreason");
      final int _cursorIndexOfCanceldate = _cursor.getColumnIndexOrThrow("canceldate");
      final int _cursorIndexOfMusocancelled = _cursor.getColumnIndexOrThrow("musocancelled");
      final int _cursorIndexOfReviewed = _cursor.getColumnIndexOrThrow("reviewed");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfEventtypenames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtisttypenames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfEventstatename = _cursor.getColumnIndexOrThrow("eventstatename");
      final int _cursorIndexOfStartDateLong = _cursor.getColumnIndexOrThrow("startDateLong");
      final int _cursorIndexOfEndDateLong = _cursor.getColumnIndexOrThrow("endDateLong");
      final int _cursorIndexOfInterestshown = _cursor.getColumnIndexOrThrow("interestshown");
      final int _cursorIndexOfSuburbpriority = _cursor.getColumnIndexOrThrow("suburbpriority");
      final int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow("featured");
      final int _cursorIndexOfFeaturedBio = _cursor.getColumnIndexOrThrow("featured_bio");
      final int _cursorIndexOfFeaturedCoverImage = _cursor.getColumnIndexOrThrow("featured_cover_image");
      final int _cursorIndexOfFeaturedEventName = _cursor.getColumnIndexOrThrow("featured_event_name");
      final int _cursorIndexOfFeaturedPublish = _cursor.getColumnIndexOrThrow("featured_publish");
      final int _cursorIndexOfFeaturedAllArtisttype = _cursor.getColumnIndexOrThrow("featured_all_artisttype");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkinginstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistequipmentrequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentimages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfEventCategory = _cursor.getColumnIndexOrThrow("event_category");
      final int _cursorIndexOfVirtualLink = _cursor.getColumnIndexOrThrow("virtual_link");
      // getCount sizes the list to the number of matched rows, so adding items never makes the
      // backing array grow.
      final List<ArtistFeedEventData> _result = new ArrayList<ArtistFeedEventData>(_cursor.getCount());
      // The cursor starts before the first row, and moveToNext returns false once it passes the
      // last. With zero matches the body never runs and the list stays empty.
      while(_cursor.moveToNext()) {
        final ArtistFeedEventData _item;
        final int _tmp_id;
        // _id is read as an int to match the constructor's first parameter. This is the value
        // updaterow later binds to choose the row, so an entity from this list can be changed and
        // passed straight back.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpProfileid;
        _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmpEventname;
        _tmpEventname = _cursor.getString(_cursorIndexOfEventname);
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
        // On the platform cursor, a NULL in a numeric column reads as 0 through getLong or getInt.
        // A row with no createDate therefore comes back as 0 and cannot be told apart from a
        // stored 0.
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmpStateid;
        _tmpStateid = _cursor.getString(_cursorIndexOfStateid);
        final String _tmpBooked;
        _tmpBooked = _cursor.getString(_cursorIndexOfBooked);
        final String _tmpOfferscount;
        _tmpOfferscount = _cursor.getString(_cursorIndexOfOfferscount);
        final String _tmpInterestcount;
        _tmpInterestcount = _cursor.getString(_cursorIndexOfInterestcount);
        final String _tmpCancelled;
        _tmpCancelled = _cursor.getString(_cursorIndexOfCancelled);
        final String _tmpCancelreason;
        _tmpCancelreason = _cursor.getString(_cursorIndexOfCancelreason);
        final String _tmpCanceladditionalreason;
        _tmpCanceladditionalreason = _cursor.getString(_cursorIndexOfCanceladditionalreason);
        final String _tmpCanceldate;
        _tmpCanceldate = _cursor.getString(_cursorIndexOfCanceldate);
        final String _tmpMusocancelled;
        _tmpMusocancelled = _cursor.getString(_cursorIndexOfMusocancelled);
        final String _tmpReviewed;
        _tmpReviewed = _cursor.getString(_cursorIndexOfReviewed);
        final String _tmpGenrenames;
        _tmpGenrenames = _cursor.getString(_cursorIndexOfGenrenames);
        final String _tmpEventtypenames;
        _tmpEventtypenames = _cursor.getString(_cursorIndexOfEventtypenames);
        final String _tmpArtisttypenames;
        _tmpArtisttypenames = _cursor.getString(_cursorIndexOfArtisttypenames);
        final String _tmpEventstatename;
        _tmpEventstatename = _cursor.getString(_cursorIndexOfEventstatename);
        final long _tmpStartDateLong;
        _tmpStartDateLong = _cursor.getLong(_cursorIndexOfStartDateLong);
        final long _tmpEndDateLong;
        _tmpEndDateLong = _cursor.getLong(_cursorIndexOfEndDateLong);
        final String _tmpInterestshown;
        _tmpInterestshown = _cursor.getString(_cursorIndexOfInterestshown);
        final int _tmpSuburbpriority;
        // suburbpriority comes back through getInt, the same width it was bound from, so values
        // are unchanged.
        _tmpSuburbpriority = _cursor.getInt(_cursorIndexOfSuburbpriority);
        final String _tmpFeatured;
        _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
        final String _tmpFeatured_bio;
        _tmpFeatured_bio = _cursor.getString(_cursorIndexOfFeaturedBio);
        final String _tmpFeatured_cover_image;
        _tmpFeatured_cover_image = _cursor.getString(_cursorIndexOfFeaturedCoverImage);
        final String _tmpFeatured_event_name;
        _tmpFeatured_event_name = _cursor.getString(_cursorIndexOfFeaturedEventName);
        final String _tmpFeatured_publish;
        _tmpFeatured_publish = _cursor.getString(_cursorIndexOfFeaturedPublish);
        final String _tmpFeatured_all_artisttype;
        _tmpFeatured_all_artisttype = _cursor.getString(_cursorIndexOfFeaturedAllArtisttype);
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
        final String _tmpEvent_category;
        _tmpEvent_category = _cursor.getString(_cursorIndexOfEventCategory);
        final String _tmpVirtual_link;
        _tmpVirtual_link = _cursor.getString(_cursorIndexOfVirtualLink);
        // The constructor takes all 66 values in the same order as the column list in the insert
        // SQL. The type checker would not catch two same-typed arguments in swapped places, such
        // as two strings, so this order must be kept by hand.
        _item = new ArtistFeedEventData(_tmp_id,_tmpEventId,_tmpProfileid,_tmpEventname,_tmpStrStartTime,_tmpStrEndTime,_tmpStrStartDate,_tmpStrEndDate,_tmpStrSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventtypeadditionaldetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalpointinstruction,_tmpWhototalktoinstruction,_tmpLoadingpointinstruction,_tmpOtherinstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophonecount,_tmpDjdeck,_tmpDjdeckmodel,_tmpEquipments,_tmpCardid,_tmpCreateDate,_tmpUpdateDate,_tmpActive,_tmpDeleted,_tmpStateid,_tmpBooked,_tmpOfferscount,_tmpInterestcount,_tmpCancelled,_tmpCancelreason,_tmpCanceladditionalreason,_tmpCanceldate,_tmpMusocancelled,_tmpReviewed,_tmpGenrenames,_tmpEventtypenames,_tmpArtisttypenames,_tmpEventstatename,_tmpStartDateLong,_tmpEndDateLong,_tmpInterestshown,_tmpSuburbpriority,_tmpFeatured,_tmpFeatured_bio,_tmpFeatured_cover_image,_tmpFeatured_event_name,_tmpFeatured_publish,_tmpFeatured_all_artisttype,_tmpTempo,_tmpVibe,_tmpParkinginstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpEvent_category,_tmpVirtual_link);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query object released on success and on exception
      // alike, so a failed read leaves no open cursor.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the rows flagged both featured and published as featured, rebuilt with the same
  // mapping as getAllEvents. No match gives an empty list.
  @Override
  public List<ArtistFeedEventData> getAllFeaturedEvents() {
    // Both flags must equal 'Y'. Together with getAllEvents this splits rows on the (featured,
    // featured_publish) pair: ('N','N') goes to the plain list, ('Y','Y') here, and a mixed pair
    // such as ('Y','N') appears in neither.
    final String _sql = "SELECT * FROM ArtistFeedEventData where featured_publish='Y' and featured='Y'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The indices are looked up again on each call rather than kept. An index found here is
      // valid only for this cursor.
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
      final int _cursorIndexOfCancelled = _cursor.getColumnIndexOrThrow("cancelled");
      final int _cursorIndexOfCancelreason = _cursor.getColumnIndexOrThrow("cancelreason");
      final int _cursorIndexOfCanceladditionalreason = _cursor.getColumnIndexOrThrow("canceladditionalreason");
      final int _cursorIndexOfCanceldate = _cursor.getColumnIndexOrThrow("canceldate");
      final int _cursorIndexOfMusocancelled = _cursor.getColumnIndexOrThrow("musocancelled");
      final int _cursorIndexOfReviewed = _cursor.getColumnIndexOrThrow("reviewed");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfEventtypenames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtisttypenames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfEventstatename = _cursor.getColumnIndexOrThrow("eventstatename");
      final int _cursorIndexOfStartDateLong = _cursor.getColumnIndexOrThrow("startDateLong");
      final int _cursorIndexOfEndDateLong = _cursor.getColumnIndexOrThrow("endDateLong");
      final int _cursorIndexOfInterestshown = _cursor.getColumnIndexOrThrow("interestshown");
      final int _cursorIndexOfSuburbpriority = _cursor.getColumnIndexOrThrow("suburbpriority");
      final int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow("featured");
      final int _cursorIndexOfFeaturedBio = _cursor.getColumnIndexOrThrow("featured_bio");
      final int _cursorIndexOfFeaturedCoverImage = _cursor.getColumnIndexOrThrow("featured_cover_image");
      final int _cursorIndexOfFeaturedEventName = _cursor.getColumnIndexOrThrow("featured_event_name");
      final int _cursorIndexOfFeaturedPublish = _cursor.getColumnIndexOrThrow("featured_publish");
      final int _cursorIndexOfFeaturedAllArtisttype = _cursor.getColumnIndexOrThrow("featured_all_artisttype");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkinginstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistequipmentrequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentimages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfEventCategory = _cursor.getColumnIndexOrThrow("event_category");
      final int _cursorIndexOfVirtualLink = _cursor.getColumnIndexOrThrow("virtual_link");
      final List<ArtistFeedEventData> _result = new ArrayList<ArtistFeedEventData>(_cursor.getCount());
      // moveToNext drives the loop. A table with no row flagged 'Y' in both columns yields an
      // empty list.
      while(_cursor.moveToNext()) {
        final ArtistFeedEventData _item;
        final int _tmp_id;
        // The int _id read here is what updaterow later binds at positions 1 and 67.
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpProfileid;
        _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmpEventname;
        _tmpEventname = _cursor.getString(_cursorIndexOfEventname);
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
        // updateDate comes back as the number bound at position 32. Nothing on the read side
        // converts it to a date object.
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        final String _tmpDeleted;
        _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
        final String _tmpStateid;
        _tmpStateid = _cursor.getString(_cursorIndexOfStateid);
        final String _tmpBooked;
        _tmpBooked = _cursor.getString(_cursorIndexOfBooked);
        final String _tmpOfferscount;
        _tmpOfferscount = _cursor.getString(_cursorIndexOfOfferscount);
        final String _tmpInterestcount;
        _tmpInterestcount = _cursor.getString(_cursorIndexOfInterestcount);
        final String _tmpCancelled;
        _tmpCancelled = _cursor.getString(_cursorIndexOfCancelled);
        final String _tmpCancelreason;
        _tmpCancelreason = _cursor.getString(_cursorIndexOfCancelreason);
        final String _tmpCanceladditionalreason;
        _tmpCanceladditionalreason = _cursor.getString(_cursorIndexOfCanceladditionalreason);
        final String _tmpCanceldate;
        _tmpCanceldate = _cursor.getString(_cursorIndexOfCanceldate);
        final String _tmpMusocancelled;
        _tmpMusocancelled = _cursor.getString(_cursorIndexOfMusocancelled);
        final String _tmpReviewed;
        _tmpReviewed = _cursor.getString(_cursorIndexOfReviewed);
        final String _tmpGenrenames;
        _tmpGenrenames = _cursor.getString(_cursorIndexOfGenrenames);
        final String _tmpEventtypenames;
        _tmpEventtypenames = _cursor.getString(_cursorIndexOfEventtypenames);
        final String _tmpArtisttypenames;
        _tmpArtisttypenames = _cursor.getString(_cursorIndexOfArtisttypenames);
        final String _tmpEventstatename;
        _tmpEventstatename = _cursor.getString(_cursorIndexOfEventstatename);
        final long _tmpStartDateLong;
        _tmpStartDateLong = _cursor.getLong(_cursorIndexOfStartDateLong);
        final long _tmpEndDateLong;
        _tmpEndDateLong = _cursor.getLong(_cursorIndexOfEndDateLong);
        final String _tmpInterestshown;
        _tmpInterestshown = _cursor.getString(_cursorIndexOfInterestshown);
        final int _tmpSuburbpriority;
        _tmpSuburbpriority = _cursor.getInt(_cursorIndexOfSuburbpriority);
        final String _tmpFeatured;
        // featured is read back like any other string. For every row returned by this method it
        // holds 'Y', as does featured_publish, because the WHERE clause requires both.
        _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
        final String _tmpFeatured_bio;
        _tmpFeatured_bio = _cursor.getString(_cursorIndexOfFeaturedBio);
        final String _tmpFeatured_cover_image;
        _tmpFeatured_cover_image = _cursor.getString(_cursorIndexOfFeaturedCoverImage);
        final String _tmpFeatured_event_name;
        _tmpFeatured_event_name = _cursor.getString(_cursorIndexOfFeaturedEventName);
        final String _tmpFeatured_publish;
        _tmpFeatured_publish = _cursor.getString(_cursorIndexOfFeaturedPublish);
        final String _tmpFeatured_all_artisttype;
        _tmpFeatured_all_artisttype = _cursor.getString(_cursorIndexOfFeaturedAllArtisttype);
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
        final String _tmpEvent_category;
        _tmpEvent_category = _cursor.getString(_cursorIndexOfEventCategory);
        final String _tmpVirtual_link;
        _tmpVirtual_link = _cursor.getString(_cursorIndexOfVirtualLink);
        // A row becomes an entity only after all 66 reads succeed. If any read throws, no list is
        // returned, and the finally block still closes the cursor.
        _item = new ArtistFeedEventData(_tmp_id,_tmpEventId,_tmpProfileid,_tmpEventname,_tmpStrStartTime,_tmpStrEndTime,_tmpStrStartDate,_tmpStrEndDate,_tmpStrSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventtypeadditionaldetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalpointinstruction,_tmpWhototalktoinstruction,_tmpLoadingpointinstruction,_tmpOtherinstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophonecount,_tmpDjdeck,_tmpDjdeckmodel,_tmpEquipments,_tmpCardid,_tmpCreateDate,_tmpUpdateDate,_tmpActive,_tmpDeleted,_tmpStateid,_tmpBooked,_tmpOfferscount,_tmpInterestcount,_tmpCancelled,_tmpCancelreason,_tmpCanceladditionalreason,_tmpCanceldate,_tmpMusocancelled,_tmpReviewed,_tmpGenrenames,_tmpEventtypenames,_tmpArtisttypenames,_tmpEventstatename,_tmpStartDateLong,_tmpEndDateLong,_tmpInterestshown,_tmpSuburbpriority,_tmpFeatured,_tmpFeatured_bio,_tmpFeatured_cover_image,_tmpFeatured_event_name,_tmpFeatured_publish,_tmpFeatured_all_artisttype,_tmpTempo,_tmpVibe,_tmpParkinginstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpEvent_category,_tmpVirtual_link);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every event row stored under one profileid, in no guaranteed order. A null or unknown
  // id gives an empty list.
  @Override
  public List<ArtistFeedEventData> getEventsByProfileId(final String profileId) {
    // profileid is matched with = as an exact text comparison, so the argument has to be in the
    // same form it was stored in. For example, "42" will not match a stored "42 ".
    final String _sql = "SELECT * FROM ArtistFeedEventData where profileid = ?";
    // Declaring 1 argument gives the pooled query one bind slot, which the code below fills.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indices are 1-based and match the single ? in the SQL.
    int _argIndex = 1;
    // The null branch binds NULL, which the = comparison never matches. The query then returns an
    // empty list rather than the rows whose profileid is NULL.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // The bound query runs directly on the database. Its argument stays in the pooled object until
    // release in the finally block returns it to the pool.
    final Cursor _cursor = __db.query(_statement);
    try {
      // These are the same 66 lookups as in the other queries. SELECT * names columns from the
      // table itself, so the indices follow the table's own column order, not the order of this
      // list.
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
      final int _cursorIndexOfCancelled = _cursor.getColumnIndexOrThrow("cancelled");
      final int _cursorIndexOfCancelreason = _cursor.getColumnIndexOrThrow("cancelreason");
      final int _cursorIndexOfCanceladditionalreason = _cursor.getColumnIndexOrThrow("canceladditionalreason");
      final int _cursorIndexOfCanceldate = _cursor.getColumnIndexOrThrow("canceldate");
      final int _cursorIndexOfMusocancelled = _cursor.getColumnIndexOrThrow("musocancelled");
      final int _cursorIndexOfReviewed = _cursor.getColumnIndexOrThrow("reviewed");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfEventtypenames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtisttypenames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfEventstatename = _cursor.getColumnIndexOrThrow("eventstatename");
      final int _cursorIndexOfStartDateLong = _cursor.getColumnIndexOrThrow("startDateLong");
      final int _cursorIndexOfEndDateLong = _cursor.getColumnIndexOrThrow("endDateLong");
      final int _cursorIndexOfInterestshown = _cursor.getColumnIndexOrThrow("interestshown");
      final int _cursorIndexOfSuburbpriority = _cursor.getColumnIndexOrThrow("suburbpriority");
      final int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow("featured");
      final int _cursorIndexOfFeaturedBio = _cursor.getColumnIndexOrThrow("featured_bio");
      final int _cursorIndexOfFeaturedCoverImage = _cursor.getColumnIndexOrThrow("featured_cover_image");
      final int _cursorIndexOfFeaturedEventName = _cursor.getColumnIndexOrThrow("featured_event_name");
      final int _cursorIndexOfFeaturedPublish = _cursor.getColumnIndexOrThrow("featured_publish");
      final int _cursorIndexOfFeaturedAllArtisttype = _cursor.getColumnIndexOrThrow("featured_all_artisttype");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkinginstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistequipmentrequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentimages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfEventCategory = _cursor.getColumnIndexOrThrow("event_category");
      final int _cursorIndexOfVirtualLink = _cursor.getColumnIndexOrThrow("virtual_link");
      final List<ArtistFeedEventData> _result = new ArrayList<ArtistFeedEventData>(_cursor.getCount());
      // Each row is converted as it is visited, so a profile with 3 stored events yields a list of
      // 3 entities in cursor order.
      while(_cursor.moveToNext()) {
        final ArtistFeedEventData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpProfileid;
        // The profileid read back equals the argument for every row returned, since the WHERE
        // clause requires it.
        _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmpEventname;
        _tmpEventname = _cursor.getString(_cursorIndexOfEventname);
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
        final String _tmpStateid;
        _tmpStateid = _cursor.getString(_cursorIndexOfStateid);
        final String _tmpBooked;
        _tmpBooked = _cursor.getString(_cursorIndexOfBooked);
        final String _tmpOfferscount;
        _tmpOfferscount = _cursor.getString(_cursorIndexOfOfferscount);
        final String _tmpInterestcount;
        _tmpInterestcount = _cursor.getString(_cursorIndexOfInterestcount);
        final String _tmpCancelled;
        _tmpCancelled = _cursor.getString(_cursorIndexOfCancelled);
        final String _tmpCancelreason;
        _tmpCancelreason = _cursor.getString(_cursorIndexOfCancelreason);
        final String _tmpCanceladditionalreason;
        _tmpCanceladditionalreason = _cursor.getString(_cursorIndexOfCanceladditionalreason);
        final String _tmpCanceldate;
        _tmpCanceldate = _cursor.getString(_cursorIndexOfCanceldate);
        final String _tmpMusocancelled;
        _tmpMusocancelled = _cursor.getString(_cursorIndexOfMusocancelled);
        final String _tmpReviewed;
        _tmpReviewed = _cursor.getString(_cursorIndexOfReviewed);
        final String _tmpGenrenames;
        _tmpGenrenames = _cursor.getString(_cursorIndexOfGenrenames);
        final String _tmpEventtypenames;
        _tmpEventtypenames = _cursor.getString(_cursorIndexOfEventtypenames);
        final String _tmpArtisttypenames;
        _tmpArtisttypenames = _cursor.getString(_cursorIndexOfArtisttypenames);
        final String _tmpEventstatename;
        _tmpEventstatename = _cursor.getString(_cursorIndexOfEventstatename);
        final long _tmpStartDateLong;
        _tmpStartDateLong = _cursor.getLong(_cursorIndexOfStartDateLong);
        final long _tmpEndDateLong;
        _tmpEndDateLong = _cursor.getLong(_cursorIndexOfEndDateLong);
        final String _tmpInterestshown;
        _tmpInterestshown = _cursor.getString(_cursorIndexOfInterestshown);
        final int _tmpSuburbpriority;
        _tmpSuburbpriority = _cursor.getInt(_cursorIndexOfSuburbpriority);
        final String _tmpFeatured;
        _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
        final String _tmpFeatured_bio;
        _tmpFeatured_bio = _cursor.getString(_cursorIndexOfFeaturedBio);
        final String _tmpFeatured_cover_image;
        _tmpFeatured_cover_image = _cursor.getString(_cursorIndexOfFeaturedCoverImage);
        final String _tmpFeatured_event_name;
        _tmpFeatured_event_name = _cursor.getString(_cursorIndexOfFeaturedEventName);
        final String _tmpFeatured_publish;
        _tmpFeatured_publish = _cursor.getString(_cursorIndexOfFeaturedPublish);
        final String _tmpFeatured_all_artisttype;
        _tmpFeatured_all_artisttype = _cursor.getString(_cursorIndexOfFeaturedAllArtisttype);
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
        final String _tmpEvent_category;
        _tmpEvent_category = _cursor.getString(_cursorIndexOfEventCategory);
        final String _tmpVirtual_link;
        _tmpVirtual_link = _cursor.getString(_cursorIndexOfVirtualLink);
        // The cursor does not care in which order columns are read within the loop, but the
        // constructor does: its arguments must follow the column order of the insert SQL.
        _item = new ArtistFeedEventData(_tmp_id,_tmpEventId,_tmpProfileid,_tmpEventname,_tmpStrStartTime,_tmpStrEndTime,_tmpStrStartDate,_tmpStrEndDate,_tmpStrSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventtypeadditionaldetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalpointinstruction,_tmpWhototalktoinstruction,_tmpLoadingpointinstruction,_tmpOtherinstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophonecount,_tmpDjdeck,_tmpDjdeckmodel,_tmpEquipments,_tmpCardid,_tmpCreateDate,_tmpUpdateDate,_tmpActive,_tmpDeleted,_tmpStateid,_tmpBooked,_tmpOfferscount,_tmpInterestcount,_tmpCancelled,_tmpCancelreason,_tmpCanceladditionalreason,_tmpCanceldate,_tmpMusocancelled,_tmpReviewed,_tmpGenrenames,_tmpEventtypenames,_tmpArtisttypenames,_tmpEventstatename,_tmpStartDateLong,_tmpEndDateLong,_tmpInterestshown,_tmpSuburbpriority,_tmpFeatured,_tmpFeatured_bio,_tmpFeatured_cover_image,_tmpFeatured_event_name,_tmpFeatured_publish,_tmpFeatured_all_artisttype,_tmpTempo,_tmpVibe,_tmpParkinginstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpEvent_category,_tmpVirtual_link);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both happen whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose stateid equals the argument. Unlike the two feed queries it ignores
  // the featured flags, so featured and plain events come back together.
  @Override
  public List<ArtistFeedEventData> getEventsByStateID(final String stateid) {
    // stateid is compared as text with =, so a null argument matches nothing and gives an empty
    // list.
    final String _sql = "SELECT * FROM ArtistFeedEventData where stateid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stateid == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The state is bound as text, the same way the insert adapter stores stateid at position 35.
      _statement.bindString(_argIndex, stateid);
    }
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
      final int _cursorIndexOfCancelled = _cursor.getColumnIndexOrThrow("cancelled");
      final int _cursorIndexOfCancelreason = _cursor.getColumnIndexOrThrow("cancelreason");
      final int _cursorIndexOfCanceladditionalreason = _cursor.getColumnIndexOrThrow("canceladditionalreason");
      final int _cursorIndexOfCanceldate = _cursor.getColumnIndexOrThrow("canceldate");
      final int _cursorIndexOfMusocancelled = _cursor.getColumnIndexOrThrow("musocancelled");
      final int _cursorIndexOfReviewed = _cursor.getColumnIndexOrThrow("reviewed");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfEventtypenames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtisttypenames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfEventstatename = _cursor.getColumnIndexOrThrow("eventstatename");
      final int _cursorIndexOfStartDateLong = _cursor.getColumnIndexOrThrow("startDateLong");
      final int _cursorIndexOfEndDateLong = _cursor.getColumnIndexOrThrow("endDateLong");
      final int _cursorIndexOfInterestshown = _cursor.getColumnIndexOrThrow("interestshown");
      final int _cursorIndexOfSuburbpriority = _cursor.getColumnIndexOrThrow("suburbpriority");
      final int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow("featured");
      final int _cursorIndexOfFeaturedBio = _cursor.getColumnIndexOrThrow("featured_bio");
      final int _cursorIndexOfFeaturedCoverImage = _cursor.getColumnIndexOrThrow("featured_cover_image");
      final int _cursorIndexOfFeaturedEventName = _cursor.getColumnIndexOrThrow("featured_event_name");
      final int _cursorIndexOfFeaturedPublish = _cursor.getColumnIndexOrThrow("featured_publish");
      final int _cursorIndexOfFeaturedAllArtisttype = _cursor.getColumnIndexOrThrow("featured_all_artisttype");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkinginstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistequipmentrequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentimages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfEventCategory = _cursor.getColumnIndexOrThrow("event_category");
      final int _cursorIndexOfVirtualLink = _cursor.getColumnIndexOrThrow("virtual_link");
      final List<ArtistFeedEventData> _result = new ArrayList<ArtistFeedEventData>(_cursor.getCount());
      // An unknown stateid leaves the cursor empty, so the loop body never runs and the returned
      // list has size 0.
      while(_cursor.moveToNext()) {
        final ArtistFeedEventData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpProfileid;
        _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmpEventname;
        _tmpEventname = _cursor.getString(_cursorIndexOfEventname);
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
        final String _tmpStateid;
        // stateid comes back equal to the argument for every row in this result.
        _tmpStateid = _cursor.getString(_cursorIndexOfStateid);
        final String _tmpBooked;
        _tmpBooked = _cursor.getString(_cursorIndexOfBooked);
        final String _tmpOfferscount;
        _tmpOfferscount = _cursor.getString(_cursorIndexOfOfferscount);
        final String _tmpInterestcount;
        _tmpInterestcount = _cursor.getString(_cursorIndexOfInterestcount);
        final String _tmpCancelled;
        _tmpCancelled = _cursor.getString(_cursorIndexOfCancelled);
        final String _tmpCancelreason;
        _tmpCancelreason = _cursor.getString(_cursorIndexOfCancelreason);
        final String _tmpCanceladditionalreason;
        _tmpCanceladditionalreason = _cursor.getString(_cursorIndexOfCanceladditionalreason);
        final String _tmpCanceldate;
        _tmpCanceldate = _cursor.getString(_cursorIndexOfCanceldate);
        final String _tmpMusocancelled;
        _tmpMusocancelled = _cursor.getString(_cursorIndexOfMusocancelled);
        final String _tmpReviewed;
        _tmpReviewed = _cursor.getString(_cursorIndexOfReviewed);
        final String _tmpGenrenames;
        _tmpGenrenames = _cursor.getString(_cursorIndexOfGenrenames);
        final String _tmpEventtypenames;
        _tmpEventtypenames = _cursor.getString(_cursorIndexOfEventtypenames);
        final String _tmpArtisttypenames;
        _tmpArtisttypenames = _cursor.getString(_cursorIndexOfArtisttypenames);
        final String _tmpEventstatename;
        // eventstatename is a separate column filled by whoever built the entity. This query
        // filters on stateid only and does not check that the name agrees with it.
        _tmpEventstatename = _cursor.getString(_cursorIndexOfEventstatename);
        final long _tmpStartDateLong;
        _tmpStartDateLong = _cursor.getLong(_cursorIndexOfStartDateLong);
        final long _tmpEndDateLong;
        _tmpEndDateLong = _cursor.getLong(_cursorIndexOfEndDateLong);
        final String _tmpInterestshown;
        _tmpInterestshown = _cursor.getString(_cursorIndexOfInterestshown);
        final int _tmpSuburbpriority;
        _tmpSuburbpriority = _cursor.getInt(_cursorIndexOfSuburbpriority);
        final String _tmpFeatured;
        _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
        final String _tmpFeatured_bio;
        _tmpFeatured_bio = _cursor.getString(_cursorIndexOfFeaturedBio);
        final String _tmpFeatured_cover_image;
        _tmpFeatured_cover_image = _cursor.getString(_cursorIndexOfFeaturedCoverImage);
        final String _tmpFeatured_event_name;
        _tmpFeatured_event_name = _cursor.getString(_cursorIndexOfFeaturedEventName);
        final String _tmpFeatured_publish;
        _tmpFeatured_publish = _cursor.getString(_cursorIndexOfFeaturedPublish);
        final String _tmpFeatured_all_artisttype;
        _tmpFeatured_all_artisttype = _cursor.getString(_cursorIndexOfFeaturedAllArtisttype);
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
        final String _tmpEvent_category;
        _tmpEvent_category = _cursor.getString(_cursorIndexOfEventCategory);
        final String _tmpVirtual_link;
        _tmpVirtual_link = _cursor.getString(_cursorIndexOfVirtualLink);
        // The entity is built with the same 66-argument order as in every other read.
        _item = new ArtistFeedEventData(_tmp_id,_tmpEventId,_tmpProfileid,_tmpEventname,_tmpStrStartTime,_tmpStrEndTime,_tmpStrStartDate,_tmpStrEndDate,_tmpStrSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventtypeadditionaldetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalpointinstruction,_tmpWhototalktoinstruction,_tmpLoadingpointinstruction,_tmpOtherinstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophonecount,_tmpDjdeck,_tmpDjdeckmodel,_tmpEquipments,_tmpCardid,_tmpCreateDate,_tmpUpdateDate,_tmpActive,_tmpDeleted,_tmpStateid,_tmpBooked,_tmpOfferscount,_tmpInterestcount,_tmpCancelled,_tmpCancelreason,_tmpCanceladditionalreason,_tmpCanceldate,_tmpMusocancelled,_tmpReviewed,_tmpGenrenames,_tmpEventtypenames,_tmpArtisttypenames,_tmpEventstatename,_tmpStartDateLong,_tmpEndDateLong,_tmpInterestshown,_tmpSuburbpriority,_tmpFeatured,_tmpFeatured_bio,_tmpFeatured_cover_image,_tmpFeatured_event_name,_tmpFeatured_publish,_tmpFeatured_all_artisttype,_tmpTempo,_tmpVibe,_tmpParkinginstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpEvent_category,_tmpVirtual_link);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, the same order as in the other
      // queries.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a single event by eventId and returns it, or null when no row matches. Unlike the
  // list queries, a missing match shows up as null rather than as an empty collection, so callers
  // must check for it.
  @Override
  public ArtistFeedEventData getEventsById(final String eventid) {
    // There is no LIMIT or ORDER BY. If several rows share the eventId, only the first row the
    // cursor visits is returned, and which row comes first is up to SQLite.
    final String _sql = "SELECT * FROM ArtistFeedEventData where eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null eventid binds NULL, matches no row, and makes the method return null.
    if (eventid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The lookups run even when the cursor turns out empty, so a missing column throws here even
      // for an unknown eventId.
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
      final int _cursorIndexOfCancelled = _cursor.getColumnIndexOrThrow("cancelled");
      final int _cursorIndexOfCancelreason = _cursor.getColumnIndexOrThrow("cancelreason");
      final int _cursorIndexOfCanceladditionalreason = _cursor.getColumnIndexOrThrow("canceladditionalreason");
      final int _cursorIndexOfCanceldate = _cursor.getColumnIndexOrThrow("canceldate");
      final int _cursorIndexOfMusocancelled = _cursor.getColumnIndexOrThrow("musocancelled");
      final int _cursorIndexOfReviewed = _cursor.getColumnIndexOrThrow("reviewed");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfEventtypenames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtisttypenames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfEventstatename = _cursor.getColumnIndexOrThrow("eventstatename");
      final int _cursorIndexOfStartDateLong = _cursor.getColumnIndexOrThrow("startDateLong");
      final int _cursorIndexOfEndDateLong = _cursor.getColumnIndexOrThrow("endDateLong");
      final int _cursorIndexOfInterestshown = _cursor.getColumnIndexOrThrow("interestshown");
      final int _cursorIndexOfSuburbpriority = _cursor.getColumnIndexOrThrow("suburbpriority");
      final int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow("featured");
      final int _cursorIndexOfFeaturedBio = _cursor.getColumnIndexOrThrow("featured_bio");
      final int _cursorIndexOfFeaturedCoverImage = _cursor.getColumnIndexOrThrow("featured_cover_image");
      final int _cursorIndexOfFeaturedEventName = _cursor.getColumnIndexOrThrow("featured_event_name");
      final int _cursorIndexOfFeaturedPublish = _cursor.getColumnIndexOrThrow("featured_publish");
      final int _cursorIndexOfFeaturedAllArtisttype = _cursor.getColumnIndexOrThrow("featured_all_artisttype");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkinginstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistequipmentrequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentimages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfEventCategory = _cursor.getColumnIndexOrThrow("event_category");
      final int _cursorIndexOfVirtualLink = _cursor.getColumnIndexOrThrow("virtual_link");
      // _result is final and is assigned on exactly one of the two branches below.
      final ArtistFeedEventData _result;
      // moveToFirst returns false on an empty cursor, which selects the null branch. Otherwise the
      // cursor is on the first row and the code below reads it once.
      if(_cursor.moveToFirst()) {
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpProfileid;
        _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmpEventname;
        _tmpEventname = _cursor.getString(_cursorIndexOfEventname);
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
        final String _tmpStateid;
        _tmpStateid = _cursor.getString(_cursorIndexOfStateid);
        final String _tmpBooked;
        _tmpBooked = _cursor.getString(_cursorIndexOfBooked);
        final String _tmpOfferscount;
        _tmpOfferscount = _cursor.getString(_cursorIndexOfOfferscount);
        final String _tmpInterestcount;
        _tmpInterestcount = _cursor.getString(_cursorIndexOfInterestcount);
        final String _tmpCancelled;
        _tmpCancelled = _cursor.getString(_cursorIndexOfCancelled);
        final String _tmpCancelreason;
        _tmpCancelreason = _cursor.getString(_cursorIndexOfCancelreason);
        final String _tmpCanceladditionalreason;
        _tmpCanceladditionalreason = _cursor.getString(_cursorIndexOfCanceladditionalreason);
        final String _tmpCanceldate;
        _tmpCanceldate = _cursor.getString(_cursorIndexOfCanceldate);
        final String _tmpMusocancelled;
        _tmpMusocancelled = _cursor.getString(_cursorIndexOfMusocancelled);
        final String _tmpReviewed;
        _tmpReviewed = _cursor.getString(_cursorIndexOfReviewed);
        final String _tmpGenrenames;
        _tmpGenrenames = _cursor.getString(_cursorIndexOfGenrenames);
        final String _tmpEventtypenames;
        _tmpEventtypenames = _cursor.getString(_cursorIndexOfEventtypenames);
        final String _tmpArtisttypenames;
        _tmpArtisttypenames = _cursor.getString(_cursorIndexOfArtisttypenames);
        final String _tmpEventstatename;
        _tmpEventstatename = _cursor.getString(_cursorIndexOfEventstatename);
        final long _tmpStartDateLong;
        _tmpStartDateLong = _cursor.getLong(_cursorIndexOfStartDateLong);
        final long _tmpEndDateLong;
        _tmpEndDateLong = _cursor.getLong(_cursorIndexOfEndDateLong);
        final String _tmpInterestshown;
        _tmpInterestshown = _cursor.getString(_cursorIndexOfInterestshown);
        final int _tmpSuburbpriority;
        _tmpSuburbpriority = _cursor.getInt(_cursorIndexOfSuburbpriority);
        final String _tmpFeatured;
        _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
        final String _tmpFeatured_bio;
        _tmpFeatured_bio = _cursor.getString(_cursorIndexOfFeaturedBio);
        final String _tmpFeatured_cover_image;
        _tmpFeatured_cover_image = _cursor.getString(_cursorIndexOfFeaturedCoverImage);
        final String _tmpFeatured_event_name;
        _tmpFeatured_event_name = _cursor.getString(_cursorIndexOfFeaturedEventName);
        final String _tmpFeatured_publish;
        _tmpFeatured_publish = _cursor.getString(_cursorIndexOfFeaturedPublish);
        final String _tmpFeatured_all_artisttype;
        _tmpFeatured_all_artisttype = _cursor.getString(_cursorIndexOfFeaturedAllArtisttype);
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
        final String _tmpEvent_category;
        _tmpEvent_category = _cursor.getString(_cursorIndexOfEventCategory);
        final String _tmpVirtual_link;
        _tmpVirtual_link = _cursor.getString(_cursorIndexOfVirtualLink);
        // The single entity is built with the same 66-argument order as in the list queries. Later
        // rows in the cursor, if any, are never read.
        _result = new ArtistFeedEventData(_tmp_id,_tmpEventId,_tmpProfileid,_tmpEventname,_tmpStrStartTime,_tmpStrEndTime,_tmpStrStartDate,_tmpStrEndDate,_tmpStrSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventtypeadditionaldetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalpointinstruction,_tmpWhototalktoinstruction,_tmpLoadingpointinstruction,_tmpOtherinstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophonecount,_tmpDjdeck,_tmpDjdeckmodel,_tmpEquipments,_tmpCardid,_tmpCreateDate,_tmpUpdateDate,_tmpActive,_tmpDeleted,_tmpStateid,_tmpBooked,_tmpOfferscount,_tmpInterestcount,_tmpCancelled,_tmpCancelreason,_tmpCanceladditionalreason,_tmpCanceldate,_tmpMusocancelled,_tmpReviewed,_tmpGenrenames,_tmpEventtypenames,_tmpArtisttypenames,_tmpEventstatename,_tmpStartDateLong,_tmpEndDateLong,_tmpInterestshown,_tmpSuburbpriority,_tmpFeatured,_tmpFeatured_bio,_tmpFeatured_cover_image,_tmpFeatured_event_name,_tmpFeatured_publish,_tmpFeatured_all_artisttype,_tmpTempo,_tmpVibe,_tmpParkinginstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpEvent_category,_tmpVirtual_link);
      } else {
        // A missing event is reported as null. The else branch is needed because the final local
        // must be assigned on both paths before it is returned.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on both the found and the not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose artisttypenames matches the argument as a SQL LIKE pattern. The caller
  // supplies any wildcards, so the matching rule depends entirely on the string passed in.
  @Override
  public List<ArtistFeedEventData> getEventsByArtistType(final String artisttype) {
    // With SQLite's default LIKE, % matches any run of characters, _ matches exactly one, and
    // ASCII letters compare without regard to case. For a stored value "DJ, Singer", the argument
    // "%singer%" matches, while "Singer" alone does not, because without wildcards the pattern
    // must cover the whole value.
    final String _sql = "SELECT * FROM ArtistFeedEventData where artisttypenames like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds NULL. LIKE NULL evaluates to NULL, which WHERE treats as false, so the
    // result is an empty list.
    if (artisttype == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The pattern is bound as a parameter rather than joined into the SQL text, so a quote in it
      // is compared as an ordinary character. Only % and _ act as wildcards.
      _statement.bindString(_argIndex, artisttype);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // These are the same lookups as in the other queries and fail in the same way if a column is
      // missing.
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
      final int _cursorIndexOfCancelled = _cursor.getColumnIndexOrThrow("cancelled");
      final int _cursorIndexOfCancelreason = _cursor.getColumnIndexOrThrow("cancelreason");
      final int _cursorIndexOfCanceladditionalreason = _cursor.getColumnIndexOrThrow("canceladditionalreason");
      final int _cursorIndexOfCanceldate = _cursor.getColumnIndexOrThrow("canceldate");
      final int _cursorIndexOfMusocancelled = _cursor.getColumnIndexOrThrow("musocancelled");
      final int _cursorIndexOfReviewed = _cursor.getColumnIndexOrThrow("reviewed");
      final int _cursorIndexOfGenrenames = _cursor.getColumnIndexOrThrow("genrenames");
      final int _cursorIndexOfEventtypenames = _cursor.getColumnIndexOrThrow("eventtypenames");
      final int _cursorIndexOfArtisttypenames = _cursor.getColumnIndexOrThrow("artisttypenames");
      final int _cursorIndexOfEventstatename = _cursor.getColumnIndexOrThrow("eventstatename");
      final int _cursorIndexOfStartDateLong = _cursor.getColumnIndexOrThrow("startDateLong");
      final int _cursorIndexOfEndDateLong = _cursor.getColumnIndexOrThrow("endDateLong");
      final int _cursorIndexOfInterestshown = _cursor.getColumnIndexOrThrow("interestshown");
      final int _cursorIndexOfSuburbpriority = _cursor.getColumnIndexOrThrow("suburbpriority");
      final int _cursorIndexOfFeatured = _cursor.getColumnIndexOrThrow("featured");
      final int _cursorIndexOfFeaturedBio = _cursor.getColumnIndexOrThrow("featured_bio");
      final int _cursorIndexOfFeaturedCoverImage = _cursor.getColumnIndexOrThrow("featured_cover_image");
      final int _cursorIndexOfFeaturedEventName = _cursor.getColumnIndexOrThrow("featured_event_name");
      final int _cursorIndexOfFeaturedPublish = _cursor.getColumnIndexOrThrow("featured_publish");
      final int _cursorIndexOfFeaturedAllArtisttype = _cursor.getColumnIndexOrThrow("featured_all_artisttype");
      final int _cursorIndexOfTempo = _cursor.getColumnIndexOrThrow("tempo");
      final int _cursorIndexOfVibe = _cursor.getColumnIndexOrThrow("vibe");
      final int _cursorIndexOfParkinginstruction = _cursor.getColumnIndexOrThrow("parkinginstruction");
      final int _cursorIndexOfArtistequipmentrequired = _cursor.getColumnIndexOrThrow("artistequipmentrequired");
      final int _cursorIndexOfEquipmentimages = _cursor.getColumnIndexOrThrow("equipmentimages");
      final int _cursorIndexOfMixer = _cursor.getColumnIndexOrThrow("mixer");
      final int _cursorIndexOfEventCategory = _cursor.getColumnIndexOrThrow("event_category");
      final int _cursorIndexOfVirtualLink = _cursor.getColumnIndexOrThrow("virtual_link");
      final List<ArtistFeedEventData> _result = new ArrayList<ArtistFeedEventData>(_cursor.getCount());
      // Matching rows are collected in cursor order. A pattern of "%" matches every row with a
      // non-NULL artisttypenames, while rows where that column is NULL never match any pattern.
      while(_cursor.moveToNext()) {
        final ArtistFeedEventData _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpProfileid;
        _tmpProfileid = _cursor.getString(_cursorIndexOfProfileid);
        final String _tmpEventname;
        _tmpEventname = _cursor.getString(_cursorIndexOfEventname);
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
        final String _tmpStateid;
        _tmpStateid = _cursor.getString(_cursorIndexOfStateid);
        final String _tmpBooked;
        _tmpBooked = _cursor.getString(_cursorIndexOfBooked);
        final String _tmpOfferscount;
        _tmpOfferscount = _cursor.getString(_cursorIndexOfOfferscount);
        final String _tmpInterestcount;
        _tmpInterestcount = _cursor.getString(_cursorIndexOfInterestcount);
        final String _tmpCancelled;
        _tmpCancelled = _cursor.getString(_cursorIndexOfCancelled);
        final String _tmpCancelreason;
        _tmpCancelreason = _cursor.getString(_cursorIndexOfCancelreason);
        final String _tmpCanceladditionalreason;
        _tmpCanceladditionalreason = _cursor.getString(_cursorIndexOfCanceladditionalreason);
        final String _tmpCanceldate;
        _tmpCanceldate = _cursor.getString(_cursorIndexOfCanceldate);
        final String _tmpMusocancelled;
        _tmpMusocancelled = _cursor.getString(_cursorIndexOfMusocancelled);
        final String _tmpReviewed;
        _tmpReviewed = _cursor.getString(_cursorIndexOfReviewed);
        final String _tmpGenrenames;
        _tmpGenrenames = _cursor.getString(_cursorIndexOfGenrenames);
        final String _tmpEventtypenames;
        _tmpEventtypenames = _cursor.getString(_cursorIndexOfEventtypenames);
        final String _tmpArtisttypenames;
        // artisttypenames is the column the LIKE tested. It comes back unchanged, so callers can
        // check which artist type matched.
        _tmpArtisttypenames = _cursor.getString(_cursorIndexOfArtisttypenames);
        final String _tmpEventstatename;
        _tmpEventstatename = _cursor.getString(_cursorIndexOfEventstatename);
        final long _tmpStartDateLong;
        _tmpStartDateLong = _cursor.getLong(_cursorIndexOfStartDateLong);
        final long _tmpEndDateLong;
        _tmpEndDateLong = _cursor.getLong(_cursorIndexOfEndDateLong);
        final String _tmpInterestshown;
        _tmpInterestshown = _cursor.getString(_cursorIndexOfInterestshown);
        final int _tmpSuburbpriority;
        _tmpSuburbpriority = _cursor.getInt(_cursorIndexOfSuburbpriority);
        final String _tmpFeatured;
        _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
        final String _tmpFeatured_bio;
        _tmpFeatured_bio = _cursor.getString(_cursorIndexOfFeaturedBio);
        final String _tmpFeatured_cover_image;
        _tmpFeatured_cover_image = _cursor.getString(_cursorIndexOfFeaturedCoverImage);
        final String _tmpFeatured_event_name;
        _tmpFeatured_event_name = _cursor.getString(_cursorIndexOfFeaturedEventName);
        final String _tmpFeatured_publish;
        _tmpFeatured_publish = _cursor.getString(_cursorIndexOfFeaturedPublish);
        final String _tmpFeatured_all_artisttype;
        _tmpFeatured_all_artisttype = _cursor.getString(_cursorIndexOfFeaturedAllArtisttype);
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
        final String _tmpEvent_category;
        _tmpEvent_category = _cursor.getString(_cursorIndexOfEventCategory);
        final String _tmpVirtual_link;
        _tmpVirtual_link = _cursor.getString(_cursorIndexOfVirtualLink);
        // The same 66-argument construction as in the other list queries, in insert-column order.
        _item = new ArtistFeedEventData(_tmp_id,_tmpEventId,_tmpProfileid,_tmpEventname,_tmpStrStartTime,_tmpStrEndTime,_tmpStrStartDate,_tmpStrEndDate,_tmpStrSetUpTime,_tmpVenueName,_tmpAddress,_tmpPlace,_tmpEventTypesIds,_tmpEventTypeAge,_tmpEventTypeOtherText,_tmpEventtypeadditionaldetails,_tmpArtistTypesIds,_tmpGenresIds,_tmpArrivalpointinstruction,_tmpWhototalktoinstruction,_tmpLoadingpointinstruction,_tmpOtherinstruction,_tmpEventbudget,_tmpPasystem,_tmpMicrophone,_tmpMicrophonecount,_tmpDjdeck,_tmpDjdeckmodel,_tmpEquipments,_tmpCardid,_tmpCreateDate,_tmpUpdateDate,_tmpActive,_tmpDeleted,_tmpStateid,_tmpBooked,_tmpOfferscount,_tmpInterestcount,_tmpCancelled,_tmpCancelreason,_tmpCanceladditionalreason,_tmpCanceldate,_tmpMusocancelled,_tmpReviewed,_tmpGenrenames,_tmpEventtypenames,_tmpArtisttypenames,_tmpEventstatename,_tmpStartDateLong,_tmpEndDateLong,_tmpInterestshown,_tmpSuburbpriority,_tmpFeatured,_tmpFeatured_bio,_tmpFeatured_cover_image,_tmpFeatured_event_name,_tmpFeatured_publish,_tmpFeatured_all_artisttype,_tmpTempo,_tmpVibe,_tmpParkinginstruction,_tmpArtistequipmentrequired,_tmpEquipmentimages,_tmpMixer,_tmpEvent_category,_tmpVirtual_link);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a row conversion threw, as in
      // every other read in this class.
      _cursor.close();
      _statement.release();
    }
  }
}
