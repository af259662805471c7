/*
 * Defines the SQLite schema for 21 tables and supplies the open helper, change tracker, bulk clear
 * and DAO accessors that a Room database subclass must provide. createOpenHelper wires a
 * RoomOpenHelper whose delegate builds every table on a new file, stores a schema hash in
 * room_master_table, and after an upgrade checks each table's live shape against the column lists
 * built in validateMigration. The same table names appear in createAllTables, dropAllTables,
 * createInvalidationTracker, clearAllTables and one validation block each, and these must stay in
 * step. DAO implementations are created lazily, one per database instance, and each receives this
 * object so its queries run through this open helper.
 */
package sylanor.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import sylanor.dao.ArtistBankAccountDao;
import sylanor.dao.ArtistBankAccountDao_Impl;
import sylanor.dao.ArtistFeedEventsDao;
import sylanor.dao.ArtistFeedEventsDao_Impl;
import sylanor.dao.ArtistsDao;
import sylanor.dao.ArtistsDao_Impl;
import sylanor.dao.ArtistsForHirerDao;
import sylanor.dao.ArtistsForHirerDao_Impl;
import sylanor.dao.ArtistsTypesDao;
import sylanor.dao.ArtistsTypesDao_Impl;
import sylanor.dao.BookedEventsDao;
import sylanor.dao.BookedEventsDao_Impl;
import sylanor.dao.EventInterestsArtistDao;
import sylanor.dao.EventInterestsArtistDao_Impl;
import sylanor.dao.EventOffersDao;
import sylanor.dao.EventOffersDao_Impl;
import sylanor.dao.EventTypeDao;
import sylanor.dao.EventTypeDao_Impl;
import sylanor.dao.EventsDao;
import sylanor.dao.EventsDao_Impl;
import sylanor.dao.GenresDao;
import sylanor.dao.GenresDao_Impl;
import sylanor.dao.HirerCardDao;
import sylanor.dao.HirerCardDao_Impl;
import sylanor.dao.MusicDetailsDao;
import sylanor.dao.MusicDetailsDao_Impl;
import sylanor.dao.PendingOfferDao;
import sylanor.dao.PendingOfferDao_Impl;
import sylanor.dao.ProfileDao;
import sylanor.dao.ProfileDao_Impl;
import sylanor.dao.RegionsDao;
import sylanor.dao.RegionsDao_Impl;
import sylanor.dao.SavedArtistsDao;
import sylanor.dao.SavedArtistsDao_Impl;
import sylanor.dao.SavedArtistsForEventDataDao;
import sylanor.dao.SavedArtistsForEventDataDao_Impl;
import sylanor.dao.StateDao;
import sylanor.dao.StateDao_Impl;
import sylanor.dao.UserDao;
import sylanor.dao.UserDao_Impl;
import sylanor.dao.VenueTypesDao;
import sylanor.dao.VenueTypesDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database that fills in the abstract hooks of AppDatabase. The unchecked and deprecation
 * warnings are suppressed for the whole class, so such warnings from any member here are not
 * reported. Its only mutable state is the 21 lazily set DAO fields below, all written under the
 * same monitor, this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached StateDao, null until stateDao() first runs. It is volatile so that the unlocked read in
  // the accessor sees either null or a fully constructed StateDao_Impl; without volatile another
  // thread could observe the reference before the constructor's writes became visible.
  private volatile StateDao _stateDao;

  // Cached ArtistsTypesDao set by artistsTypesDao(); volatile for the same unlocked first read as
  // _stateDao, and assigned only inside that accessor's synchronized block.
  private volatile ArtistsTypesDao _artistsTypesDao;

  // Cached GenresDao, null until genresDao() first builds it under the database lock.
  private volatile GenresDao _genresDao;

  // Cached EventTypeDao; written once by eventTypeDao() and read without locking afterwards, which
  // is why it is volatile.
  private volatile EventTypeDao _eventTypeDao;

  // Cached ArtistsDao filled by artistsDao(); stays null until that first call.
  private volatile ArtistsDao _artistsDao;

  // Cached VenueTypesDao created by venueTypesDao() on first use.
  private volatile VenueTypesDao _venueTypesDao;

  // Cached RegionsDao, set once by regionsDao() inside synchronized(this).
  private volatile RegionsDao _regionsDao;

  // Cached UserDao created by userDao(); volatile so the lock-free fast path sees a finished
  // object.
  private volatile UserDao _userDao;

  // Cached ProfileDao built on first call to profileDao().
  private volatile ProfileDao _profileDao;

  // Cached MusicDetailsDao filled by musicDetailsDao() under the database lock.
  private volatile MusicDetailsDao _musicDetailsDao;

  // Cached ArtistsForHirerDao, null until artistsForHirerDao() runs.
  private volatile ArtistsForHirerDao _artistsForHirerDao;

  // Cached EventsDao created lazily by eventsDao().
  private volatile EventsDao _eventsDao;

  // Cached BookedEventsDao set once by bookedEventsDao().
  private volatile BookedEventsDao _bookedEventsDao;

  // Cached EventOffersDao built on first call to eventOffersDao().
  private volatile EventOffersDao _eventOffersDao;

  // Cached SavedArtistsDao created by savedArtistsDao().
  private volatile SavedArtistsDao _savedArtistsDao;

  // Cached SavedArtistsForEventDataDao, filled by savedArtistsForEventDataDao() the first time it
  // is asked for.
  private volatile SavedArtistsForEventDataDao _savedArtistsForEventDataDao;

  // Cached PendingOfferDao set once inside pendingOfferDao().
  private volatile PendingOfferDao _pendingOfferDao;

  // Cached EventInterestsArtistDao built by eventInterestsArtistDao() on first use.
  private volatile EventInterestsArtistDao _eventInterestsArtistDao;

  // Cached ArtistFeedEventsDao created lazily by artistFeedEventsDao().
  private volatile ArtistFeedEventsDao _artistFeedEventsDao;

  // Cached HirerCardDao, null until hirerCardDao() constructs it.
  private volatile HirerCardDao _hirerCardDao;

  // Cached ArtistBankAccountDao filled by artistBankAccountDao(), the last of the lazily built
  // DAOs.
  private volatile ArtistBankAccountDao _artistBankAccountDao;

  // Called by the RoomDatabase base class during setup with the builder's configuration, and
  // returns a helper without opening the file. SQLiteOpenHelper-style helpers open lazily, so none
  // of the delegate callbacks below run until a readable or writable database is first requested.
  // The configuration supplies the context, the file name and the SupportSQLiteOpenHelper.Factory,
  // so a different factory set on the builder changes the SQLite implementation without touching
  // this method.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 35, which RoomOpenHelper compares with the version
    // stored in the file to choose between creating, upgrading or opening as-is. Raising the
    // number without a migration from the old version or a destructive fallback on the builder
    // makes opening an existing file throw. The two hex strings passed after the delegate are the
    // identity hash and a legacy hash; on open RoomOpenHelper compares the hash stored in
    // room_master_table against them and throws if neither matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(35) {
      // Builds the whole schema on a brand-new file, and again after dropAllTables when Room
      // rebuilds destructively. Every statement uses IF NOT EXISTS, so a table that already exists
      // is left exactly as it is rather than recreated or reported as an error. The statement
      // order here is only for readability: no table references another, so any order works.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All 21 tables share the same key: _id INTEGER PRIMARY KEY aliases SQLite's rowid, and
        // AUTOINCREMENT makes SQLite remember the highest id ever issued in sqlite_sequence, so
        // ids of deleted rows are not handed out again. Any column marked NOT NULL in a CREATE
        // statement must be flagged notNull true in its validateMigration entry, and the reverse.
        // In StateData, theorder and updatedDate are the only required columns after _id; the rest
        // are nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StateData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stateId` TEXT, `name` TEXT, `active` TEXT, `available` TEXT, `theorder` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL)");
        // ArtistsTypesData stores theorder as nullable TEXT, unlike StateData's INTEGER, so an
        // ORDER BY on it in SQL compares strings and puts '10' before '9' unless the value is
        // cast. updatedDate is the only NOT NULL column after _id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArtistsTypesData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `artistTypeId` TEXT, `name` TEXT, `alias` TEXT, `parentid` TEXT, `theorder` TEXT, `updatedDate` INTEGER NOT NULL, `displayorder` TEXT, `list_alphabetically` TEXT)");
        // GenresData has ArtistsTypesData's first seven columns, drops displayorder and
        // list_alphabetically, and adds artisttypes as a single nullable TEXT column; updatedDate
        // is again the only required column after _id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GenresData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `genreId` TEXT, `name` TEXT, `alias` TEXT, `parentid` TEXT, `theorder` TEXT, `updatedDate` INTEGER NOT NULL, `artisttypes` TEXT)");
        // ArtistsData has 22 columns, all nullable TEXT except _id and rejectedDate INTEGER NOT
        // NULL. Its change time is kept in a TEXT column named updated, not in an integer
        // updatedDate as in the lookup tables, so code reading change times must handle both
        // forms.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArtistsData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `artistId` TEXT, `fname` TEXT, `lname` TEXT, `alias` TEXT, `stagename` TEXT, `artisttypeid` TEXT, `genreid` TEXT, `email` TEXT, `mobile` TEXT, `stateid` TEXT, `accesscode` TEXT, `active` TEXT, `theorder` TEXT, `updated` TEXT, `suburb` TEXT, `musiclink` TEXT, `status` TEXT, `additionalaccesscode` TEXT, `rejectedreason` TEXT, `platform` TEXT, `rejectedDate` INTEGER NOT NULL)");
        // SavedArtistForEventData is the smallest table, 5 columns, and apart from _id nothing is
        // NOT NULL, so a row may be stored with any of the three ids or premiumartists left null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedArtistForEventData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventid` TEXT, `hirerprofileid` TEXT, `artistprofileid` TEXT, `premiumartists` TEXT)");
        // VenueTypesData matches StateData's shape except that venueId replaces stateId, alias
        // replaces available, and theorder is nullable TEXT rather than INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VenueTypesData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `venueId` TEXT, `name` TEXT, `alias` TEXT, `active` TEXT, `theorder` TEXT, `updatedDate` INTEGER NOT NULL)");
        // RegionsData carries a stateId column but declares no foreign key, so SQLite does not
        // check that the id exists in StateData; keeping the two consistent is left to whoever
        // writes the rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RegionsData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `regionId` TEXT, `stateId` TEXT, `name` TEXT, `promotedorder` TEXT, `promoted` TEXT, `active` TEXT, `updatedDate` INTEGER NOT NULL)");
        // UserDetailsData has 28 columns; theorder, updatedate, createddate,
        // gig_marketplace_access, gig_marketplace_access_status, groupuserid and groupid are
        // INTEGER NOT NULL. Column spelling differs between tables (updatedate here, updatedDate
        // in StateData), and each validation map must use the exact spelling declared here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserDetailsData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userid` TEXT, `firstname` TEXT, `lastname` TEXT, `alias` TEXT, `birthdate` TEXT, `email` TEXT, `mobile` TEXT, `password` TEXT, `musonews` TEXT, `stateid` TEXT, `user_type` TEXT, `accesscode` TEXT, `active` TEXT, `isdelete` TEXT, `theorder` INTEGER NOT NULL, `updatedate` INTEGER NOT NULL, `createddate` INTEGER NOT NULL, `emailverified` TEXT, `emailverifieddate` TEXT, `statename` TEXT, `userdeviceid` TEXT, `gig_marketplace_access` INTEGER NOT NULL, `gig_marketplace_access_status` INTEGER NOT NULL, `groupuserid` INTEGER NOT NULL, `groupid` INTEGER NOT NULL, `issupplier` TEXT, `supplieronboard` TEXT)");
        // ProfileDetailsData has 48 columns. Its required ones are theorder, updatedate,
        // createddate and eventcreatecount as INTEGER NOT NULL, and booking_fees as REAL NOT NULL;
        // only this table and EventData have a REAL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileDetailsData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `w_id` TEXT, `userid` TEXT, `userdeviceid` TEXT, `stagename` TEXT, `birthdate` TEXT, `mobile` TEXT, `artist_typeid` TEXT, `bio` TEXT, `genreids` TEXT, `suburbid` TEXT, `regionid` TEXT, `photo` TEXT, `stateid` TEXT, `registered_business` TEXT, `business_name` TEXT, `abn` TEXT, `gst_registered` TEXT, `active` TEXT, `theorder` INTEGER NOT NULL, `updatedate` INTEGER NOT NULL, `createddate` INTEGER NOT NULL, `statename` TEXT, `regionname` TEXT, `suburbname` TEXT, `artisttypename` TEXT, `genrenames` TEXT, `hirertype` TEXT, `venuename` TEXT, `hirer_businessname` TEXT, `showequipmentdisclaimer` TEXT, `allowaccountcredit` TEXT, `notification_preference_update` TEXT, `showunderagedisclaimer` TEXT, `tempo` TEXT, `eventcreatecount` INTEGER NOT NULL, `marked` TEXT, `availability_update` TEXT, `allow_artist_reviews` TEXT, `coverphoto` TEXT, `influences` TEXT, `gallery_images` TEXT, `preferred_hourly_rate` TEXT, `permission` TEXT, `allroom` TEXT, `issupplier` TEXT, `onboarded` TEXT, `booking_fees` REAL NOT NULL)");
        // MusicDetailsData keeps createdDate, updatedDate, artistpick and music_length as INTEGER
        // NOT NULL; artistpick is an integer here, so any yes/no value is stored as a number, not
        // as the text flags used for active and deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MusicDetailsData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `musicId` TEXT, `profileId` TEXT, `title` TEXT, `genresIds` TEXT, `musicImage` TEXT, `musicfile` TEXT, `createdDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, `active` TEXT, `deleted` TEXT, `genresNames` TEXT, `artistpick` INTEGER NOT NULL, `music_length` INTEGER NOT NULL)");
        // NewArtistsForHirerData has 31 columns, all nullable TEXT after _id. It stores theorder,
        // updatedate and createdate as text, while ProfileDetailsData keeps similar fields as
        // INTEGER NOT NULL, so copying values between the two needs a conversion. Note the column
        // is named tempos here and tempo elsewhere.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewArtistsForHirerData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `w_id` TEXT, `userid` TEXT, `userdeviceid` TEXT, `stagename` TEXT, `birthdate` TEXT, `mobile` TEXT, `artisttypeid` TEXT, `bio` TEXT, `genreids` TEXT, `suburbid` TEXT, `regionid` TEXT, `photo` TEXT, `stateid` TEXT, `registered_business` TEXT, `business_name` TEXT, `abn` TEXT, `gst_registered` TEXT, `active` TEXT, `deleted` TEXT, `theorder` TEXT, `updatedate` TEXT, `createdate` TEXT, `statename` TEXT, `regionname` TEXT, `suburbname` TEXT, `artisttypename` TEXT, `genrenames` TEXT, `savedartist` TEXT, `review` TEXT, `tempos` TEXT)");
        // EventTypeData uses w_id for the remote id and spells listalphabetically without the
        // underscore used by ArtistsTypesData's list_alphabetically; updatedDate is the only
        // required column after _id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventTypeData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `w_id` TEXT, `name` TEXT, `parentid` TEXT, `displayorder` TEXT, `listalphabetically` TEXT, `active` TEXT, `theorder` TEXT, `updatedDate` INTEGER NOT NULL)");
        // EventData has 63 columns and stores each schedule value twice: startDate, endDate,
        // startTime, endTime and setUpTime as INTEGER NOT NULL, and strStartDate and the other str
        // columns as nullable TEXT. SQL does not link the two forms, so writers must keep them in
        // step. createDate, updateDate and booking_fees REAL are also required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT, `profileid` TEXT, `eventname` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `setUpTime` INTEGER NOT NULL, `venueName` TEXT, `address` TEXT, `place` TEXT, `eventTypesIds` TEXT, `eventTypeAge` TEXT, `eventTypeOtherText` TEXT, `eventtypeadditionaldetails` TEXT, `artistTypesIds` TEXT, `genresIds` TEXT, `arrivalpointinstruction` TEXT, `whototalktoinstruction` TEXT, `loadingpointinstruction` TEXT, `otherinstruction` TEXT, `eventbudget` TEXT, `pasystem` TEXT, `microphone` TEXT, `microphonecount` TEXT, `djdeck` TEXT, `djdeckmodel` TEXT, `equipments` TEXT, `cardid` TEXT, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `active` TEXT, `deleted` TEXT, `eventtypenames` TEXT, `artisttypenames` TEXT, `genrenames` TEXT, `strStartTime` TEXT, `strEndTime` TEXT, `strStartDate` TEXT, `strEndDate` TEXT, `strSetUpTime` TEXT, `booked` TEXT, `bookedoffers` TEXT, `eventbookedby` TEXT, `offerscount` TEXT, `interestcount` TEXT, `recurring` TEXT, `recurringtype` TEXT, `recurringno` TEXT, `recurringid` TEXT, `tempo` TEXT, `vibe` TEXT, `parkinginstruction` TEXT, `artistequipmentrequired` TEXT, `equipmentimages` TEXT, `mixer` TEXT, `artistavailable` TEXT, `paymenttype` TEXT, `roomname` TEXT, `eventkind` TEXT, `supplierbrief` TEXT, `booking_fees` REAL NOT NULL)");
        // SavedArtistForHirerData has 31 columns, all nullable TEXT after _id. There is no unique
        // constraint on hirerid and artistid, so the schema itself does not stop the same pair
        // being stored twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedArtistForHirerData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hirerid` TEXT, `artistid` TEXT, `userid` TEXT, `userdeviceid` TEXT, `stagename` TEXT, `birthdate` TEXT, `mobile` TEXT, `artisttypeid` TEXT, `bio` TEXT, `genreids` TEXT, `suburbid` TEXT, `regionid` TEXT, `photo` TEXT, `stateid` TEXT, `registered_business` TEXT, `business_name` TEXT, `abn` TEXT, `gst_registered` TEXT, `active` TEXT, `deleted` TEXT, `theorder` TEXT, `updatedate` TEXT, `createdate` TEXT, `statename` TEXT, `regionname` TEXT, `suburbname` TEXT, `artisttypename` TEXT, `genrenames` TEXT, `tempo` TEXT, `review` TEXT)");
        // PendingOfferData keeps creation and update times both as nullable text (createdate,
        // updatedate) and as required integers (createdDateLong, updatedDateLong); only the
        // integer pair can be compared numerically in SQL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PendingOfferData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `offerId` TEXT, `eventid` TEXT, `hirerprofileid` TEXT, `artistprofileid` TEXT, `offeramount` TEXT, `cardid` TEXT, `offeraccepted` TEXT, `declinereason` TEXT, `declinereasonadditionaltext` TEXT, `createdate` TEXT, `updatedate` TEXT, `createdDateLong` INTEGER NOT NULL, `updatedDateLong` INTEGER NOT NULL, `active` TEXT, `viewed` TEXT, `artist_cancelled` TEXT)");
        // EventInterestsArtistData uses the same text-plus-integer date pair as PendingOfferData,
        // with createdDateLong and updatedDateLong as its only required columns after _id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventInterestsArtistData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `interestId` TEXT, `eventid` TEXT, `hirerprofileid` TEXT, `artistprofileid` TEXT, `createdate` TEXT, `updatedate` TEXT, `createdDateLong` INTEGER NOT NULL, `updatedDateLong` INTEGER NOT NULL, `active` TEXT, `recommended` TEXT, `upcoming_booking` TEXT)");
        // ArtistFeedEventData is the widest table, 66 columns. It holds its range as startDateLong
        // and endDateLong rather than EventData's startDate and endDate, and its required columns
        // are createDate, updateDate, startDateLong, endDateLong and suburbpriority, all INTEGER
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArtistFeedEventData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT, `profileid` TEXT, `eventname` TEXT, `strStartTime` TEXT, `strEndTime` TEXT, `strStartDate` TEXT, `strEndDate` TEXT, `strSetUpTime` TEXT, `venueName` TEXT, `address` TEXT, `place` TEXT, `eventTypesIds` TEXT, `eventTypeAge` TEXT, `eventTypeOtherText` TEXT, `eventtypeadditionaldetails` TEXT, `artistTypesIds` TEXT, `genresIds` TEXT, `arrivalpointinstruction` TEXT, `whototalktoinstruction` TEXT, `loadingpointinstruction` TEXT, `otherinstruction` TEXT, `eventbudget` TEXT, `pasystem` TEXT, `microphone` TEXT, `microphonecount` TEXT, `djdeck` TEXT, `djdeckmodel` TEXT, `equipments` TEXT, `cardid` TEXT, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `active` TEXT, `deleted` TEXT, `stateid` TEXT, `booked` TEXT, `offerscount` TEXT, `interestcount` TEXT, `cancelled` TEXT, `cancelreason` TEXT, `canceladditionalreason` TEXT, `canceldate` TEXT, `musocancelled` TEXT, `reviewed` TEXT, `genrenames` TEXT, `eventtypenames` TEXT, `artisttypenames` TEXT, `eventstatename` TEXT, `startDateLong` INTEGER NOT NULL, `endDateLong` INTEGER NOT NULL, `interestshown` TEXT, `suburbpriority` INTEGER NOT NULL, `featured` TEXT, `featured_bio` TEXT, `featured_cover_image` TEXT, `featured_event_name` TEXT, `featured_publish` TEXT, `featured_all_artisttype` TEXT, `tempo` TEXT, `vibe` TEXT, `parkinginstruction` TEXT, `artistequipmentrequired` TEXT, `equipmentimages` TEXT, `mixer` TEXT, `event_category` TEXT, `virtual_link` TEXT)");
        // BookedEventsData also has 63 columns, but not the same set as EventData: it has no
        // booking_fees or recurring columns and adds stateid, artist_typeid, offer_amount,
        // bookeddate, acceptdate, event_category and virtual_link. Seven integer columns are NOT
        // NULL: createDate, updateDate, startDate, endDate, startTime, endTime and setUpTime.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BookedEventsData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT, `profileid` TEXT, `eventname` TEXT, `strStartTime` TEXT, `strEndTime` TEXT, `strStartDate` TEXT, `strEndDate` TEXT, `strSetUpTime` TEXT, `venueName` TEXT, `address` TEXT, `place` TEXT, `eventTypesIds` TEXT, `eventTypeAge` TEXT, `eventTypeOtherText` TEXT, `eventtypeadditionaldetails` TEXT, `artistTypesIds` TEXT, `genresIds` TEXT, `arrivalpointinstruction` TEXT, `whototalktoinstruction` TEXT, `loadingpointinstruction` TEXT, `otherinstruction` TEXT, `eventbudget` TEXT, `pasystem` TEXT, `microphone` TEXT, `microphonecount` TEXT, `djdeck` TEXT, `djdeckmodel` TEXT, `equipments` TEXT, `cardid` TEXT, `createDate` INTEGER NOT NULL, `updateDate` INTEGER NOT NULL, `active` TEXT, `deleted` TEXT, `stateid` TEXT, `booked` TEXT, `offerscount` TEXT, `interestcount` TEXT, `genrenames` TEXT, `eventtypenames` TEXT, `artisttypenames` TEXT, `eventstatename` TEXT, `interestshown` TEXT, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `setUpTime` INTEGER NOT NULL, `artist_typeid` TEXT, `offer_amount` TEXT, `bookeddate` TEXT, `acceptdate` TEXT, `tempo` TEXT, `vibe` TEXT, `parkinginstruction` TEXT, `artistequipmentrequired` TEXT, `equipmentimages` TEXT, `mixer` TEXT, `event_category` TEXT, `virtual_link` TEXT, `roomname` TEXT, `eventkind` TEXT, `supplierbrief` TEXT)");
        // EventOffersData has 10 columns; its two required integers are named createDate and
        // updatedDate, a mix of the naming used by other tables, and queries must use these exact
        // names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventOffersData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `offerId` TEXT, `eventId` TEXT, `artistprofileid` TEXT, `offeramount` TEXT, `cardid` TEXT, `offeraccepted` TEXT, `active` TEXT, `createDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL)");
        // HirerCardData has 25 columns, all nullable TEXT after _id. The column named primary is
        // an SQL keyword, so it can only be used as a column name because it is quoted in
        // backticks, and any hand-written SQL that touches it must quote it the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HirerCardData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardId` TEXT, `customerid` TEXT, `hirerprofileid` TEXT, `last4` TEXT, `brand` TEXT, `name` TEXT, `token` TEXT, `scheme` TEXT, `display_number` TEXT, `issuing_country` TEXT, `expiry_month` TEXT, `expiry_year` TEXT, `address_line1` TEXT, `address_line2` TEXT, `address_city` TEXT, `address_postcode` TEXT, `address_state` TEXT, `address_country` TEXT, `customer_token` TEXT, `primary` TEXT, `defaultcard` TEXT, `createdate` TEXT, `updatedate` TEXT, `active` TEXT)");
        // BankAccountData stores createdate and updatedate as INTEGER NOT NULL, while
        // HirerCardData uses the same two names for nullable TEXT columns, so the type of a date
        // column cannot be inferred from its name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BankAccountData` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` TEXT, `userid` TEXT, `profileid` TEXT, `bankname` TEXT, `bsb` TEXT, `accountnumber` TEXT, `accountname` TEXT, `saveasdefault` TEXT, `active` TEXT, `createdate` INTEGER NOT NULL, `updatedate` INTEGER NOT NULL, `recipienttoken` TEXT)");
        // room_master_table holds the identity hash that RoomOpenHelper checks on every open. It
        // appears neither in dropAllTables nor in clearAllTables, so it survives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id means running createAllTables again overwrites the
        // stored hash instead of adding a second row. The value written here is the same string as
        // the identity hash passed to RoomOpenHelper when the delegate is built, so the check on
        // the next open passes.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"fa55918a78f71fad2c900e47595f28c2\")");
      }

      // Removes all 21 entity tables; RoomOpenHelper calls it when it falls back to rebuilding the
      // schema instead of migrating, and then calls createAllTables. No table declares foreign
      // keys, so the drop order has no effect, and IF EXISTS lets it run on a file where some
      // tables were never created. Every row in these tables is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `StateData`");
        _db.execSQL("DROP TABLE IF EXISTS `ArtistsTypesData`");
        _db.execSQL("DROP TABLE IF EXISTS `GenresData`");
        _db.execSQL("DROP TABLE IF EXISTS `ArtistsData`");
        _db.execSQL("DROP TABLE IF EXISTS `SavedArtistForEventData`");
        _db.execSQL("DROP TABLE IF EXISTS `VenueTypesData`");
        _db.execSQL("DROP TABLE IF EXISTS `RegionsData`");
        _db.execSQL("DROP TABLE IF EXISTS `UserDetailsData`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileDetailsData`");
        _db.execSQL("DROP TABLE IF EXISTS `MusicDetailsData`");
        _db.execSQL("DROP TABLE IF EXISTS `NewArtistsForHirerData`");
        _db.execSQL("DROP TABLE IF EXISTS `EventTypeData`");
        _db.execSQL("DROP TABLE IF EXISTS `EventData`");
        _db.execSQL("DROP TABLE IF EXISTS `SavedArtistForHirerData`");
        _db.execSQL("DROP TABLE IF EXISTS `PendingOfferData`");
        _db.execSQL("DROP TABLE IF EXISTS `EventInterestsArtistData`");
        _db.execSQL("DROP TABLE IF EXISTS `ArtistFeedEventData`");
        _db.execSQL("DROP TABLE IF EXISTS `BookedEventsData`");
        _db.execSQL("DROP TABLE IF EXISTS `EventOffersData`");
        _db.execSQL("DROP TABLE IF EXISTS `HirerCardData`");
        _db.execSQL("DROP TABLE IF EXISTS `BankAccountData`");
      }

      // Invoked by RoomOpenHelper after createAllTables when the file is new. It forwards to each
      // RoomDatabase.Callback registered on the builder, in list order. The null test covers a
      // database built with no callbacks. The size is read once before the loop, so the list must
      // not change while it runs.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration have finished. mDatabase is assigned first
      // so the base class holds the live connection before anything else uses it; the invalidation
      // tracker is then prepared on this connection, and only after that do the registered
      // callbacks run. Moving the callback loop ahead of the first two steps would let callbacks
      // reach the database before the tracker is set up.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called by RoomOpenHelper after migrations run, to confirm the upgraded file has exactly
      // the shape createAllTables would build. For each table it builds an expected TableInfo from
      // fixed column entries, reads the live one with TableInfo.read, and throws
      // IllegalStateException at the first mismatch, so later tables are not checked in that run.
      // Any change to a CREATE statement needs the matching entry here with the same type string,
      // notNull flag and key position.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column takes name, declared type, notNull and the 1-based position in the primary
        // key, where 0 means not a key column; _id has position 1 in every table and every other
        // column has 0. The map's initial capacity equals the number of columns put into it, 7
        // here, and acts only as a sizing hint.
        final HashMap<String, TableInfo.Column> _columnsStateData = new HashMap<String, TableInfo.Column>(7);
        _columnsStateData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsStateData.put("stateId", new TableInfo.Column("stateId", "TEXT", false, 0));
        _columnsStateData.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsStateData.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsStateData.put("available", new TableInfo.Column("available", "TEXT", false, 0));
        _columnsStateData.put("theorder", new TableInfo.Column("theorder", "INTEGER", true, 0));
        _columnsStateData.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0));
        // The CREATE statements declare no foreign keys or indices, so these sets stay empty for
        // every table. TableInfo equality includes them, so adding an index to a table without
        // adding it to its set makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStateData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStateData = new HashSet<TableInfo.Index>(0);
        // Expected TableInfo for StateData, built from the map and the two empty sets.
        final TableInfo _infoStateData = new TableInfo("StateData", _columnsStateData, _foreignKeysStateData, _indicesStateData);
        // TableInfo.read queries the live file; equals then compares table name, columns, foreign
        // keys and indices. For example, if a migration declared theorder as TEXT instead of
        // INTEGER NOT NULL, the type and notNull of that column would differ and the check would
        // throw.
        final TableInfo _existingStateData = TableInfo.read(_db, "StateData");
        if (! _infoStateData.equals(_existingStateData)) {
          // The message embeds both descriptions so the differing column can be found, and names
          // the entity class beside the table name.
          throw new IllegalStateException("Migration didn't properly handle StateData(sylanor.data.StateData).\n"
                  + " Expected:\n" + _infoStateData + "\n"
                  + " Found:\n" + _existingStateData);
        }
        // ArtistsTypesData: 9 columns, with theorder checked as TEXT and notNull false, unlike
        // StateData's INTEGER and true, so a migration that reused StateData's column definition
        // would fail here.
        final HashMap<String, TableInfo.Column> _columnsArtistsTypesData = new HashMap<String, TableInfo.Column>(9);
        _columnsArtistsTypesData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsArtistsTypesData.put("artistTypeId", new TableInfo.Column("artistTypeId", "TEXT", false, 0));
        _columnsArtistsTypesData.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsArtistsTypesData.put("alias", new TableInfo.Column("alias", "TEXT", false, 0));
        _columnsArtistsTypesData.put("parentid", new TableInfo.Column("parentid", "TEXT", false, 0));
        _columnsArtistsTypesData.put("theorder", new TableInfo.Column("theorder", "TEXT", false, 0));
        _columnsArtistsTypesData.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0));
        _columnsArtistsTypesData.put("displayorder", new TableInfo.Column("displayorder", "TEXT", false, 0));
        _columnsArtistsTypesData.put("list_alphabetically", new TableInfo.Column("list_alphabetically", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArtistsTypesData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArtistsTypesData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArtistsTypesData = new TableInfo("ArtistsTypesData", _columnsArtistsTypesData, _foreignKeysArtistsTypesData, _indicesArtistsTypesData);
        final TableInfo _existingArtistsTypesData = TableInfo.read(_db, "ArtistsTypesData");
        if (! _infoArtistsTypesData.equals(_existingArtistsTypesData)) {
          throw new IllegalStateException("Migration didn't properly handle ArtistsTypesData(sylanor.data.ArtistsTypesData).\n"
                  + " Expected:\n" + _infoArtistsTypesData + "\n"
                  + " Found:\n" + _existingArtistsTypesData);
        }
        // GenresData: 8 columns; updatedDate is the only entry besides _id with notNull true.
        final HashMap<String, TableInfo.Column> _columnsGenresData = new HashMap<String, TableInfo.Column>(8);
        _columnsGenresData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsGenresData.put("genreId", new TableInfo.Column("genreId", "TEXT", false, 0));
        _columnsGenresData.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsGenresData.put("alias", new TableInfo.Column("alias", "TEXT", false, 0));
        _columnsGenresData.put("parentid", new TableInfo.Column("parentid", "TEXT", false, 0));
        _columnsGenresData.put("theorder", new TableInfo.Column("theorder", "TEXT", false, 0));
        _columnsGenresData.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0));
        _columnsGenresData.put("artisttypes", new TableInfo.Column("artisttypes", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGenresData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGenresData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGenresData = new TableInfo("GenresData", _columnsGenresData, _foreignKeysGenresData, _indicesGenresData);
        final TableInfo _existingGenresData = TableInfo.read(_db, "GenresData");
        if (! _infoGenresData.equals(_existingGenresData)) {
          throw new IllegalStateException("Migration didn't properly handle GenresData(sylanor.data.GenresData).\n"
                  + " Expected:\n" + _infoGenresData + "\n"
                  + " Found:\n" + _existingGenresData);
        }
        // ArtistsData: 22 columns; rejectedDate is the only notNull entry besides _id, and updated
        // is checked as TEXT.
        final HashMap<String, TableInfo.Column> _columnsArtistsData = new HashMap<String, TableInfo.Column>(22);
        _columnsArtistsData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsArtistsData.put("artistId", new TableInfo.Column("artistId", "TEXT", false, 0));
        _columnsArtistsData.put("fname", new TableInfo.Column("fname", "TEXT", false, 0));
        _columnsArtistsData.put("lname", new TableInfo.Column("lname", "TEXT", false, 0));
        _columnsArtistsData.put("alias", new TableInfo.Column("alias", "TEXT", false, 0));
        _columnsArtistsData.put("stagename", new TableInfo.Column("stagename", "TEXT", false, 0));
        _columnsArtistsData.put("artisttypeid", new TableInfo.Column("artisttypeid", "TEXT", false, 0));
        _columnsArtistsData.put("genreid", new TableInfo.Column("genreid", "TEXT", false, 0));
        _columnsArtistsData.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsArtistsData.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsArtistsData.put("stateid", new TableInfo.Column("stateid", "TEXT", false, 0));
        _columnsArtistsData.put("accesscode", new TableInfo.Column("accesscode", "TEXT", false, 0));
        _columnsArtistsData.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsArtistsData.put("theorder", new TableInfo.Column("theorder", "TEXT", false, 0));
        _columnsArtistsData.put("updated", new TableInfo.Column("updated", "TEXT", false, 0));
        _columnsArtistsData.put("suburb", new TableInfo.Column("suburb", "TEXT", false, 0));
        _columnsArtistsData.put("musiclink", new TableInfo.Column("musiclink", "TEXT", false, 0));
        _columnsArtistsData.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsArtistsData.put("additionalaccesscode", new TableInfo.Column("additionalaccesscode", "TEXT", false, 0));
        _columnsArtistsData.put("rejectedreason", new TableInfo.Column("rejectedreason", "TEXT", false, 0));
        _columnsArtistsData.put("platform", new TableInfo.Column("platform", "TEXT", false, 0));
        _columnsArtistsData.put("rejectedDate", new TableInfo.Column("rejectedDate", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArtistsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArtistsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArtistsData = new TableInfo("ArtistsData", _columnsArtistsData, _foreignKeysArtistsData, _indicesArtistsData);
        final TableInfo _existingArtistsData = TableInfo.read(_db, "ArtistsData");
        if (! _infoArtistsData.equals(_existingArtistsData)) {
          throw new IllegalStateException("Migration didn't properly handle ArtistsData(sylanor.data.ArtistsData).\n"
                  + " Expected:\n" + _infoArtistsData + "\n"
                  + " Found:\n" + _existingArtistsData);
        }
        // SavedArtistForEventData: 5 columns, none besides _id flagged notNull, matching its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSavedArtistForEventData = new HashMap<String, TableInfo.Column>(5);
        _columnsSavedArtistForEventData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsSavedArtistForEventData.put("eventid", new TableInfo.Column("eventid", "TEXT", false, 0));
        _columnsSavedArtistForEventData.put("hirerprofileid", new TableInfo.Column("hirerprofileid", "TEXT", false, 0));
        _columnsSavedArtistForEventData.put("artistprofileid", new TableInfo.Column("artistprofileid", "TEXT", false, 0));
        _columnsSavedArtistForEventData.put("premiumartists", new TableInfo.Column("premiumartists", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedArtistForEventData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedArtistForEventData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedArtistForEventData = new TableInfo("SavedArtistForEventData", _columnsSavedArtistForEventData, _foreignKeysSavedArtistForEventData, _indicesSavedArtistForEventData);
        final TableInfo _existingSavedArtistForEventData = TableInfo.read(_db, "SavedArtistForEventData");
        if (! _infoSavedArtistForEventData.equals(_existingSavedArtistForEventData)) {
          throw new IllegalStateException("Migration didn't properly handle SavedArtistForEventData(sylanor.data.SavedArtistForEventData).\n"
                  + " Expected:\n" + _infoSavedArtistForEventData + "\n"
                  + " Found:\n" + _existingSavedArtistForEventData);
        }
        // VenueTypesData: 7 columns; like ArtistsTypesData, theorder is TEXT with notNull false,
        // and only updatedDate is required.
        final HashMap<String, TableInfo.Column> _columnsVenueTypesData = new HashMap<String, TableInfo.Column>(7);
        _columnsVenueTypesData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsVenueTypesData.put("venueId", new TableInfo.Column("venueId", "TEXT", false, 0));
        _columnsVenueTypesData.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsVenueTypesData.put("alias", new TableInfo.Column("alias", "TEXT", false, 0));
        _columnsVenueTypesData.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsVenueTypesData.put("theorder", new TableInfo.Column("theorder", "TEXT", false, 0));
        _columnsVenueTypesData.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVenueTypesData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVenueTypesData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVenueTypesData = new TableInfo("VenueTypesData", _columnsVenueTypesData, _foreignKeysVenueTypesData, _indicesVenueTypesData);
        final TableInfo _existingVenueTypesData = TableInfo.read(_db, "VenueTypesData");
        if (! _infoVenueTypesData.equals(_existingVenueTypesData)) {
          throw new IllegalStateException("Migration didn't properly handle VenueTypesData(sylanor.data.VenueTypesData).\n"
                  + " Expected:\n" + _infoVenueTypesData + "\n"
                  + " Found:\n" + _existingVenueTypesData);
        }
        // RegionsData: 8 columns; stateId is checked only as a nullable TEXT column, since no
        // foreign key is part of the expected shape.
        final HashMap<String, TableInfo.Column> _columnsRegionsData = new HashMap<String, TableInfo.Column>(8);
        _columnsRegionsData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsRegionsData.put("regionId", new TableInfo.Column("regionId", "TEXT", false, 0));
        _columnsRegionsData.put("stateId", new TableInfo.Column("stateId", "TEXT", false, 0));
        _columnsRegionsData.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsRegionsData.put("promotedorder", new TableInfo.Column("promotedorder", "TEXT", false, 0));
        _columnsRegionsData.put("promoted", new TableInfo.Column("promoted", "TEXT", false, 0));
        _columnsRegionsData.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsRegionsData.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegionsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegionsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegionsData = new TableInfo("RegionsData", _columnsRegionsData, _foreignKeysRegionsData, _indicesRegionsData);
        final TableInfo _existingRegionsData = TableInfo.read(_db, "RegionsData");
        if (! _infoRegionsData.equals(_existingRegionsData)) {
          throw new IllegalStateException("Migration didn't properly handle RegionsData(sylanor.data.RegionsData).\n"
                  + " Expected:\n" + _infoRegionsData + "\n"
                  + " Found:\n" + _existingRegionsData);
        }
        // UserDetailsData: 28 columns, seven of them INTEGER with notNull true. Adding a required
        // column to an existing table needs ALTER TABLE ADD COLUMN with a DEFAULT, because SQLite
        // rejects a NOT NULL column added without one.
        final HashMap<String, TableInfo.Column> _columnsUserDetailsData = new HashMap<String, TableInfo.Column>(28);
        _columnsUserDetailsData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsUserDetailsData.put("userid", new TableInfo.Column("userid", "TEXT", false, 0));
        _columnsUserDetailsData.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0));
        _columnsUserDetailsData.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0));
        _columnsUserDetailsData.put("alias", new TableInfo.Column("alias", "TEXT", false, 0));
        _columnsUserDetailsData.put("birthdate", new TableInfo.Column("birthdate", "TEXT", false, 0));
        _columnsUserDetailsData.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUserDetailsData.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsUserDetailsData.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsUserDetailsData.put("musonews", new TableInfo.Column("musonews", "TEXT", false, 0));
        _columnsUserDetailsData.put("stateid", new TableInfo.Column("stateid", "TEXT", false, 0));
        _columnsUserDetailsData.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0));
        _columnsUserDetailsData.put("accesscode", new TableInfo.Column("accesscode", "TEXT", false, 0));
        _columnsUserDetailsData.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsUserDetailsData.put("isdelete", new TableInfo.Column("isdelete", "TEXT", false, 0));
        _columnsUserDetailsData.put("theorder", new TableInfo.Column("theorder", "INTEGER", true, 0));
        _columnsUserDetailsData.put("updatedate", new TableInfo.Column("updatedate", "INTEGER", true, 0));
        _columnsUserDetailsData.put("createddate", new TableInfo.Column("createddate", "INTEGER", true, 0));
        _columnsUserDetailsData.put("emailverified", new TableInfo.Column("emailverified", "TEXT", false, 0));
        _columnsUserDetailsData.put("emailverifieddate", new TableInfo.Column("emailverifieddate", "TEXT", false, 0));
        _columnsUserDetailsData.put("statename", new TableInfo.Column("statename", "TEXT", false, 0));
        _columnsUserDetailsData.put("userdeviceid", new TableInfo.Column("userdeviceid", "TEXT", false, 0));
        _columnsUserDetailsData.put("gig_marketplace_access", new TableInfo.Column("gig_marketplace_access", "INTEGER", true, 0));
        _columnsUserDetailsData.put("gig_marketplace_access_status", new TableInfo.Column("gig_marketplace_access_status", "INTEGER", true, 0));
        _columnsUserDetailsData.put("groupuserid", new TableInfo.Column("groupuserid", "INTEGER", true, 0));
        _columnsUserDetailsData.put("groupid", new TableInfo.Column("groupid", "INTEGER", true, 0));
        _columnsUserDetailsData.put("issupplier", new TableInfo.Column("issupplier", "TEXT", false, 0));
        _columnsUserDetailsData.put("supplieronboard", new TableInfo.Column("supplieronboard", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDetailsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDetailsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDetailsData = new TableInfo("UserDetailsData", _columnsUserDetailsData, _foreignKeysUserDetailsData, _indicesUserDetailsData);
        final TableInfo _existingUserDetailsData = TableInfo.read(_db, "UserDetailsData");
        if (! _infoUserDetailsData.equals(_existingUserDetailsData)) {
          throw new IllegalStateException("Migration didn't properly handle UserDetailsData(sylanor.data.UserDetailsData).\n"
                  + " Expected:\n" + _infoUserDetailsData + "\n"
                  + " Found:\n" + _existingUserDetailsData);
        }
        // ProfileDetailsData: 48 columns, with booking_fees checked as REAL and notNull true. A
        // migration that added it as INTEGER, or without NOT NULL, would fail here even though
        // SQLite would accept the values.
        final HashMap<String, TableInfo.Column> _columnsProfileDetailsData = new HashMap<String, TableInfo.Column>(48);
        _columnsProfileDetailsData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsProfileDetailsData.put("w_id", new TableInfo.Column("w_id", "TEXT", false, 0));
        _columnsProfileDetailsData.put("userid", new TableInfo.Column("userid", "TEXT", false, 0));
        _columnsProfileDetailsData.put("userdeviceid", new TableInfo.Column("userdeviceid", "TEXT", false, 0));
        _columnsProfileDetailsData.put("stagename", new TableInfo.Column("stagename", "TEXT", false, 0));
        _columnsProfileDetailsData.put("birthdate", new TableInfo.Column("birthdate", "TEXT", false, 0));
        _columnsProfileDetailsData.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsProfileDetailsData.put("artist_typeid", new TableInfo.Column("artist_typeid", "TEXT", false, 0));
        _columnsProfileDetailsData.put("bio", new TableInfo.Column("bio", "TEXT", false, 0));
        _columnsProfileDetailsData.put("genreids", new TableInfo.Column("genreids", "TEXT", false, 0));
        _columnsProfileDetailsData.put("suburbid", new TableInfo.Column("suburbid", "TEXT", false, 0));
        _columnsProfileDetailsData.put("regionid", new TableInfo.Column("regionid", "TEXT", false, 0));
        _columnsProfileDetailsData.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        _columnsProfileDetailsData.put("stateid", new TableInfo.Column("stateid", "TEXT", false, 0));
        _columnsProfileDetailsData.put("registered_business", new TableInfo.Column("registered_business", "TEXT", false, 0));
        _columnsProfileDetailsData.put("business_name", new TableInfo.Column("business_name", "TEXT", false, 0));
        _columnsProfileDetailsData.put("abn", new TableInfo.Column("abn", "TEXT", false, 0));
        _columnsProfileDetailsData.put("gst_registered", new TableInfo.Column("gst_registered", "TEXT", false, 0));
        _columnsProfileDetailsData.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsProfileDetailsData.put("theorder", new TableInfo.Column("theorder", "INTEGER", true, 0));
        _columnsProfileDetailsData.put("updatedate", new TableInfo.Column("updatedate", "INTEGER", true, 0));
        _columnsProfileDetailsData.put("createddate", new TableInfo.Column("createddate", "INTEGER", true, 0));
        _columnsProfileDetailsData.put("statename", new TableInfo.Column("statename", "TEXT", false, 0));
        _columnsProfileDetailsData.put("regionname", new TableInfo.Column("regionname", "TEXT", false, 0));
        _columnsProfileDetailsData.put("suburbname", new TableInfo.Column("suburbname", "TEXT", false, 0));
        _columnsProfileDetailsData.put("artisttypename", new TableInfo.Column("artisttypename", "TEXT", false, 0));
        _columnsProfileDetailsData.put("genrenames", new TableInfo.Column("genrenames", "TEXT", false, 0));
        _columnsProfileDetailsData.put("hirertype", new TableInfo.Column("hirertype", "TEXT", false, 0));
        _columnsProfileDetailsData.put("venuename", new TableInfo.Column("venuename", "TEXT", false, 0));
        _columnsProfileDetailsData.put("hirer_businessname", new TableInfo.Column("hirer_businessname", "TEXT", false, 0));
        _columnsProfileDetailsData.put("showequipmentdisclaimer", new TableInfo.Column("showequipmentdisclaimer", "TEXT", false, 0));
        _columnsProfileDetailsData.put("allowaccountcredit", new TableInfo.Column("allowaccountcredit", "TEXT", false, 0));
        _columnsProfileDetailsData.put("notification_preference_update", new TableInfo.Column("notification_preference_update", "TEXT", false, 0));
        _columnsProfileDetailsData.put("showunderagedisclaimer", new TableInfo.Column("showunderagedisclaimer", "TEXT", false, 0));
        _columnsProfileDetailsData.put("tempo", new TableInfo.Column("tempo", "TEXT", false, 0));
        _columnsProfileDetailsData.put("eventcreatecount", new TableInfo.Column("eventcreatecount", "INTEGER", true, 0));
        _columnsProfileDetailsData.put("marked", new TableInfo.Column("marked", "TEXT", false, 0));
        _columnsProfileDetailsData.put("availability_update", new TableInfo.Column("availability_update", "TEXT", false, 0));
        _columnsProfileDetailsData.put("allow_artist_reviews", new TableInfo.Column("allow_artist_reviews", "TEXT", false, 0));
        _columnsProfileDetailsData.put("coverphoto", new TableInfo.Column("coverphoto", "TEXT", false, 0));
        _columnsProfileDetailsData.put("influences", new TableInfo.Column("influences", "TEXT", false, 0));
        _columnsProfileDetailsData.put("gallery_images", new TableInfo.Column("gallery_images", "TEXT", false, 0));
        _columnsProfileDetailsData.put("preferred_hourly_rate", new TableInfo.Column("preferred_hourly_rate", "TEXT", false, 0));
        _columnsProfileDetailsData.put("permission", new TableInfo.Column("permission", "TEXT", false, 0));
        _columnsProfileDetailsData.put("allroom", new TableInfo.Column("allroom", "TEXT", false, 0));
        _columnsProfileDetailsData.put("issupplier", new TableInfo.Column("issupplier", "TEXT", false, 0));
        _columnsProfileDetailsData.put("onboarded", new TableInfo.Column("onboarded", "TEXT", false, 0));
        _columnsProfileDetailsData.put("booking_fees", new TableInfo.Column("booking_fees", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileDetailsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileDetailsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileDetailsData = new TableInfo("ProfileDetailsData", _columnsProfileDetailsData, _foreignKeysProfileDetailsData, _indicesProfileDetailsData);
        final TableInfo _existingProfileDetailsData = TableInfo.read(_db, "ProfileDetailsData");
        if (! _infoProfileDetailsData.equals(_existingProfileDetailsData)) {
          throw new IllegalStateException("Migration didn't properly handle ProfileDetailsData(sylanor.data.ProfileDetailsData).\n"
                  + " Expected:\n" + _infoProfileDetailsData + "\n"
                  + " Found:\n" + _existingProfileDetailsData);
        }
        // MusicDetailsData: 14 columns; createdDate, updatedDate, artistpick and music_length are
        // the four notNull integers.
        final HashMap<String, TableInfo.Column> _columnsMusicDetailsData = new HashMap<String, TableInfo.Column>(14);
        _columnsMusicDetailsData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsMusicDetailsData.put("musicId", new TableInfo.Column("musicId", "TEXT", false, 0));
        _columnsMusicDetailsData.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0));
        _columnsMusicDetailsData.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsMusicDetailsData.put("genresIds", new TableInfo.Column("genresIds", "TEXT", false, 0));
        _columnsMusicDetailsData.put("musicImage", new TableInfo.Column("musicImage", "TEXT", false, 0));
        _columnsMusicDetailsData.put("musicfile", new TableInfo.Column("musicfile", "TEXT", false, 0));
        _columnsMusicDetailsData.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0));
        _columnsMusicDetailsData.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0));
        _columnsMusicDetailsData.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsMusicDetailsData.put("deleted", new TableInfo.Column("deleted", "TEXT", false, 0));
        _columnsMusicDetailsData.put("genresNames", new TableInfo.Column("genresNames", "TEXT", false, 0));
        _columnsMusicDetailsData.put("artistpick", new TableInfo.Column("artistpick", "INTEGER", true, 0));
        _columnsMusicDetailsData.put("music_length", new TableInfo.Column("music_length", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicDetailsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicDetailsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicDetailsData = new TableInfo("MusicDetailsData", _columnsMusicDetailsData, _foreignKeysMusicDetailsData, _indicesMusicDetailsData);
        final TableInfo _existingMusicDetailsData = TableInfo.read(_db, "MusicDetailsData");
        if (! _infoMusicDetailsData.equals(_existingMusicDetailsData)) {
          throw new IllegalStateException("Migration didn't properly handle MusicDetailsData(sylanor.data.MusicDetailsData).\n"
                  + " Expected:\n" + _infoMusicDetailsData + "\n"
                  + " Found:\n" + _existingMusicDetailsData);
        }
        // NewArtistsForHirerData: 31 columns, every one after _id nullable TEXT, so only names and
        // types can differ here.
        final HashMap<String, TableInfo.Column> _columnsNewArtistsForHirerData = new HashMap<String, TableInfo.Column>(31);
        _columnsNewArtistsForHirerData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsNewArtistsForHirerData.put("w_id", new TableInfo.Column("w_id", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("userid", new TableInfo.Column("userid", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("userdeviceid", new TableInfo.Column("userdeviceid", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("stagename", new TableInfo.Column("stagename", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("birthdate", new TableInfo.Column("birthdate", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("artisttypeid", new TableInfo.Column("artisttypeid", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("bio", new TableInfo.Column("bio", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("genreids", new TableInfo.Column("genreids", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("suburbid", new TableInfo.Column("suburbid", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("regionid", new TableInfo.Column("regionid", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("stateid", new TableInfo.Column("stateid", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("registered_business", new TableInfo.Column("registered_business", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("business_name", new TableInfo.Column("business_name", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("abn", new TableInfo.Column("abn", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("gst_registered", new TableInfo.Column("gst_registered", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("deleted", new TableInfo.Column("deleted", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("theorder", new TableInfo.Column("theorder", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("updatedate", new TableInfo.Column("updatedate", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("createdate", new TableInfo.Column("createdate", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("statename", new TableInfo.Column("statename", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("regionname", new TableInfo.Column("regionname", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("suburbname", new TableInfo.Column("suburbname", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("artisttypename", new TableInfo.Column("artisttypename", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("genrenames", new TableInfo.Column("genrenames", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("savedartist", new TableInfo.Column("savedartist", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("review", new TableInfo.Column("review", "TEXT", false, 0));
        _columnsNewArtistsForHirerData.put("tempos", new TableInfo.Column("tempos", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewArtistsForHirerData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewArtistsForHirerData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewArtistsForHirerData = new TableInfo("NewArtistsForHirerData", _columnsNewArtistsForHirerData, _foreignKeysNewArtistsForHirerData, _indicesNewArtistsForHirerData);
        final TableInfo _existingNewArtistsForHirerData = TableInfo.read(_db, "NewArtistsForHirerData");
        if (! _infoNewArtistsForHirerData.equals(_existingNewArtistsForHirerData)) {
          throw new IllegalStateException("Migration didn't properly handle NewArtistsForHirerData(sylanor.data.NewArtistsForHirerData).\n"
                  + " Expected:\n" + _infoNewArtistsForHirerData + "\n"
                  + " Found:\n" + _existingNewArtistsForHirerData);
        }
        // EventTypeData: 9 columns; the key must read listalphabetically exactly, because the map
        // key and the column name must match the declared spelling.
        final HashMap<String, TableInfo.Column> _columnsEventTypeData = new HashMap<String, TableInfo.Column>(9);
        _columnsEventTypeData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsEventTypeData.put("w_id", new TableInfo.Column("w_id", "TEXT", false, 0));
        _columnsEventTypeData.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsEventTypeData.put("parentid", new TableInfo.Column("parentid", "TEXT", false, 0));
        _columnsEventTypeData.put("displayorder", new TableInfo.Column("displayorder", "TEXT", false, 0));
        _columnsEventTypeData.put("listalphabetically", new TableInfo.Column("listalphabetically", "TEXT", false, 0));
        _columnsEventTypeData.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsEventTypeData.put("theorder", new TableInfo.Column("theorder", "TEXT", false, 0));
        _columnsEventTypeData.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventTypeData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventTypeData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventTypeData = new TableInfo("EventTypeData", _columnsEventTypeData, _foreignKeysEventTypeData, _indicesEventTypeData);
        final TableInfo _existingEventTypeData = TableInfo.read(_db, "EventTypeData");
        if (! _infoEventTypeData.equals(_existingEventTypeData)) {
          throw new IllegalStateException("Migration didn't properly handle EventTypeData(sylanor.data.EventTypeData).\n"
                  + " Expected:\n" + _infoEventTypeData + "\n"
                  + " Found:\n" + _existingEventTypeData);
        }
        // EventData: 63 columns; the seven schedule and timestamp integers and booking_fees are
        // flagged notNull, and the str columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsEventData = new HashMap<String, TableInfo.Column>(63);
        _columnsEventData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsEventData.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0));
        _columnsEventData.put("profileid", new TableInfo.Column("profileid", "TEXT", false, 0));
        _columnsEventData.put("eventname", new TableInfo.Column("eventname", "TEXT", false, 0));
        _columnsEventData.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0));
        _columnsEventData.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0));
        _columnsEventData.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0));
        _columnsEventData.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0));
        _columnsEventData.put("setUpTime", new TableInfo.Column("setUpTime", "INTEGER", true, 0));
        _columnsEventData.put("venueName", new TableInfo.Column("venueName", "TEXT", false, 0));
        _columnsEventData.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsEventData.put("place", new TableInfo.Column("place", "TEXT", false, 0));
        _columnsEventData.put("eventTypesIds", new TableInfo.Column("eventTypesIds", "TEXT", false, 0));
        _columnsEventData.put("eventTypeAge", new TableInfo.Column("eventTypeAge", "TEXT", false, 0));
        _columnsEventData.put("eventTypeOtherText", new TableInfo.Column("eventTypeOtherText", "TEXT", false, 0));
        _columnsEventData.put("eventtypeadditionaldetails", new TableInfo.Column("eventtypeadditionaldetails", "TEXT", false, 0));
        _columnsEventData.put("artistTypesIds", new TableInfo.Column("artistTypesIds", "TEXT", false, 0));
        _columnsEventData.put("genresIds", new TableInfo.Column("genresIds", "TEXT", false, 0));
        _columnsEventData.put("arrivalpointinstruction", new TableInfo.Column("arrivalpointinstruction", "TEXT", false, 0));
        _columnsEventData.put("whototalktoinstruction", new TableInfo.Column("whototalktoinstruction", "TEXT", false, 0));
        _columnsEventData.put("loadingpointinstruction", new TableInfo.Column("loadingpointinstruction", "TEXT", false, 0));
        _columnsEventData.put("otherinstruction", new TableInfo.Column("otherinstruction", "TEXT", false, 0));
        _columnsEventData.put("eventbudget", new TableInfo.Column("eventbudget", "TEXT", false, 0));
        _columnsEventData.put("pasystem", new TableInfo.Column("pasystem", "TEXT", false, 0));
        _columnsEventData.put("microphone", new TableInfo.Column("microphone", "TEXT", false, 0));
        _columnsEventData.put("microphonecount", new TableInfo.Column("microphonecount", "TEXT", false, 0));
        _columnsEventData.put("djdeck", new TableInfo.Column("djdeck", "TEXT", false, 0));
        _columnsEventData.put("djdeckmodel", new TableInfo.Column("djdeckmodel", "TEXT", false, 0));
        _columnsEventData.put("equipments", new TableInfo.Column("equipments", "TEXT", false, 0));
        _columnsEventData.put("cardid", new TableInfo.Column("cardid", "TEXT", false, 0));
        _columnsEventData.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsEventData.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0));
        _columnsEventData.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsEventData.put("deleted", new TableInfo.Column("deleted", "TEXT", false, 0));
        _columnsEventData.put("eventtypenames", new TableInfo.Column("eventtypenames", "TEXT", false, 0));
        _columnsEventData.put("artisttypenames", new TableInfo.Column("artisttypenames", "TEXT", false, 0));
        _columnsEventData.put("genrenames", new TableInfo.Column("genrenames", "TEXT", false, 0));
        _columnsEventData.put("strStartTime", new TableInfo.Column("strStartTime", "TEXT", false, 0));
        _columnsEventData.put("strEndTime", new TableInfo.Column("strEndTime", "TEXT", false, 0));
        _columnsEventData.put("strStartDate", new TableInfo.Column("strStartDate", "TEXT", false, 0));
        _columnsEventData.put("strEndDate", new TableInfo.Column("strEndDate", "TEXT", false, 0));
        _columnsEventData.put("strSetUpTime", new TableInfo.Column("strSetUpTime", "TEXT", false, 0));
        _columnsEventData.put("booked", new TableInfo.Column("booked", "TEXT", false, 0));
        _columnsEventData.put("bookedoffers", new TableInfo.Column("bookedoffers", "TEXT", false, 0));
        _columnsEventData.put("eventbookedby", new TableInfo.Column("eventbookedby", "TEXT", false, 0));
        _columnsEventData.put("offerscount", new TableInfo.Column("offerscount", "TEXT", false, 0));
        _columnsEventData.put("interestcount", new TableInfo.Column("interestcount", "TEXT", false, 0));
        _columnsEventData.put("recurring", new TableInfo.Column("recurring", "TEXT", false, 0));
        _columnsEventData.put("recurringtype", new TableInfo.Column("recurringtype", "TEXT", false, 0));
        _columnsEventData.put("recurringno", new TableInfo.Column("recurringno", "TEXT", false, 0));
        _columnsEventData.put("recurringid", new TableInfo.Column("recurringid", "TEXT", false, 0));
        _columnsEventData.put("tempo", new TableInfo.Column("tempo", "TEXT", false, 0));
        _columnsEventData.put("vibe", new TableInfo.Column("vibe", "TEXT", false, 0));
        _columnsEventData.put("parkinginstruction", new TableInfo.Column("parkinginstruction", "TEXT", false, 0));
        _columnsEventData.put("artistequipmentrequired", new TableInfo.Column("artistequipmentrequired", "TEXT", false, 0));
        _columnsEventData.put("equipmentimages", new TableInfo.Column("equipmentimages", "TEXT", false, 0));
        _columnsEventData.put("mixer", new TableInfo.Column("mixer", "TEXT", false, 0));
        _columnsEventData.put("artistavailable", new TableInfo.Column("artistavailable", "TEXT", false, 0));
        _columnsEventData.put("paymenttype", new TableInfo.Column("paymenttype", "TEXT", false, 0));
        _columnsEventData.put("roomname", new TableInfo.Column("roomname", "TEXT", false, 0));
        _columnsEventData.put("eventkind", new TableInfo.Column("eventkind", "TEXT", false, 0));
        _columnsEventData.put("supplierbrief", new TableInfo.Column("supplierbrief", "TEXT", false, 0));
        _columnsEventData.put("booking_fees", new TableInfo.Column("booking_fees", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventData = new TableInfo("EventData", _columnsEventData, _foreignKeysEventData, _indicesEventData);
        final TableInfo _existingEventData = TableInfo.read(_db, "EventData");
        if (! _infoEventData.equals(_existingEventData)) {
          throw new IllegalStateException("Migration didn't properly handle EventData(sylanor.data.EventData).\n"
                  + " Expected:\n" + _infoEventData + "\n"
                  + " Found:\n" + _existingEventData);
        }
        // SavedArtistForHirerData: 31 columns, all TEXT and nullable after _id.
        final HashMap<String, TableInfo.Column> _columnsSavedArtistForHirerData = new HashMap<String, TableInfo.Column>(31);
        _columnsSavedArtistForHirerData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsSavedArtistForHirerData.put("hirerid", new TableInfo.Column("hirerid", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("artistid", new TableInfo.Column("artistid", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("userid", new TableInfo.Column("userid", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("userdeviceid", new TableInfo.Column("userdeviceid", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("stagename", new TableInfo.Column("stagename", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("birthdate", new TableInfo.Column("birthdate", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("artisttypeid", new TableInfo.Column("artisttypeid", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("bio", new TableInfo.Column("bio", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("genreids", new TableInfo.Column("genreids", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("suburbid", new TableInfo.Column("suburbid", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("regionid", new TableInfo.Column("regionid", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("photo", new TableInfo.Column("photo", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("stateid", new TableInfo.Column("stateid", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("registered_business", new TableInfo.Column("registered_business", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("business_name", new TableInfo.Column("business_name", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("abn", new TableInfo.Column("abn", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("gst_registered", new TableInfo.Column("gst_registered", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("deleted", new TableInfo.Column("deleted", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("theorder", new TableInfo.Column("theorder", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("updatedate", new TableInfo.Column("updatedate", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("createdate", new TableInfo.Column("createdate", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("statename", new TableInfo.Column("statename", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("regionname", new TableInfo.Column("regionname", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("suburbname", new TableInfo.Column("suburbname", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("artisttypename", new TableInfo.Column("artisttypename", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("genrenames", new TableInfo.Column("genrenames", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("tempo", new TableInfo.Column("tempo", "TEXT", false, 0));
        _columnsSavedArtistForHirerData.put("review", new TableInfo.Column("review", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedArtistForHirerData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedArtistForHirerData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedArtistForHirerData = new TableInfo("SavedArtistForHirerData", _columnsSavedArtistForHirerData, _foreignKeysSavedArtistForHirerData, _indicesSavedArtistForHirerData);
        final TableInfo _existingSavedArtistForHirerData = TableInfo.read(_db, "SavedArtistForHirerData");
        if (! _infoSavedArtistForHirerData.equals(_existingSavedArtistForHirerData)) {
          throw new IllegalStateException("Migration didn't properly handle SavedArtistForHirerData(sylanor.data.SavedArtistForHirerData).\n"
                  + " Expected:\n" + _infoSavedArtistForHirerData + "\n"
                  + " Found:\n" + _existingSavedArtistForHirerData);
        }
        // PendingOfferData: 17 columns; only createdDateLong and updatedDateLong are required
        // after _id.
        final HashMap<String, TableInfo.Column> _columnsPendingOfferData = new HashMap<String, TableInfo.Column>(17);
        _columnsPendingOfferData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsPendingOfferData.put("offerId", new TableInfo.Column("offerId", "TEXT", false, 0));
        _columnsPendingOfferData.put("eventid", new TableInfo.Column("eventid", "TEXT", false, 0));
        _columnsPendingOfferData.put("hirerprofileid", new TableInfo.Column("hirerprofileid", "TEXT", false, 0));
        _columnsPendingOfferData.put("artistprofileid", new TableInfo.Column("artistprofileid", "TEXT", false, 0));
        _columnsPendingOfferData.put("offeramount", new TableInfo.Column("offeramount", "TEXT", false, 0));
        _columnsPendingOfferData.put("cardid", new TableInfo.Column("cardid", "TEXT", false, 0));
        _columnsPendingOfferData.put("offeraccepted", new TableInfo.Column("offeraccepted", "TEXT", false, 0));
        _columnsPendingOfferData.put("declinereason", new TableInfo.Column("declinereason", "TEXT", false, 0));
        _columnsPendingOfferData.put("declinereasonadditionaltext", new TableInfo.Column("declinereasonadditionaltext", "TEXT", false, 0));
        _columnsPendingOfferData.put("createdate", new TableInfo.Column("createdate", "TEXT", false, 0));
        _columnsPendingOfferData.put("updatedate", new TableInfo.Column("updatedate", "TEXT", false, 0));
        _columnsPendingOfferData.put("createdDateLong", new TableInfo.Column("createdDateLong", "INTEGER", true, 0));
        _columnsPendingOfferData.put("updatedDateLong", new TableInfo.Column("updatedDateLong", "INTEGER", true, 0));
        _columnsPendingOfferData.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsPendingOfferData.put("viewed", new TableInfo.Column("viewed", "TEXT", false, 0));
        _columnsPendingOfferData.put("artist_cancelled", new TableInfo.Column("artist_cancelled", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingOfferData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingOfferData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingOfferData = new TableInfo("PendingOfferData", _columnsPendingOfferData, _foreignKeysPendingOfferData, _indicesPendingOfferData);
        final TableInfo _existingPendingOfferData = TableInfo.read(_db, "PendingOfferData");
        if (! _infoPendingOfferData.equals(_existingPendingOfferData)) {
          throw new IllegalStateException("Migration didn't properly handle PendingOfferData(sylanor.data.PendingOfferData).\n"
                  + " Expected:\n" + _infoPendingOfferData + "\n"
                  + " Found:\n" + _existingPendingOfferData);
        }
        // EventInterestsArtistData: 12 columns with the same required integer pair as
        // PendingOfferData.
        final HashMap<String, TableInfo.Column> _columnsEventInterestsArtistData = new HashMap<String, TableInfo.Column>(12);
        _columnsEventInterestsArtistData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsEventInterestsArtistData.put("interestId", new TableInfo.Column("interestId", "TEXT", false, 0));
        _columnsEventInterestsArtistData.put("eventid", new TableInfo.Column("eventid", "TEXT", false, 0));
        _columnsEventInterestsArtistData.put("hirerprofileid", new TableInfo.Column("hirerprofileid", "TEXT", false, 0));
        _columnsEventInterestsArtistData.put("artistprofileid", new TableInfo.Column("artistprofileid", "TEXT", false, 0));
        _columnsEventInterestsArtistData.put("createdate", new TableInfo.Column("createdate", "TEXT", false, 0));
        _columnsEventInterestsArtistData.put("updatedate", new TableInfo.Column("updatedate", "TEXT", false, 0));
        _columnsEventInterestsArtistData.put("createdDateLong", new TableInfo.Column("createdDateLong", "INTEGER", true, 0));
        _columnsEventInterestsArtistData.put("updatedDateLong", new TableInfo.Column("updatedDateLong", "INTEGER", true, 0));
        _columnsEventInterestsArtistData.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsEventInterestsArtistData.put("recommended", new TableInfo.Column("recommended", "TEXT", false, 0));
        _columnsEventInterestsArtistData.put("upcoming_booking", new TableInfo.Column("upcoming_booking", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventInterestsArtistData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventInterestsArtistData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventInterestsArtistData = new TableInfo("EventInterestsArtistData", _columnsEventInterestsArtistData, _foreignKeysEventInterestsArtistData, _indicesEventInterestsArtistData);
        final TableInfo _existingEventInterestsArtistData = TableInfo.read(_db, "EventInterestsArtistData");
        if (! _infoEventInterestsArtistData.equals(_existingEventInterestsArtistData)) {
          throw new IllegalStateException("Migration didn't properly handle EventInterestsArtistData(sylanor.data.EventInterestsArtistData).\n"
                  + " Expected:\n" + _infoEventInterestsArtistData + "\n"
                  + " Found:\n" + _existingEventInterestsArtistData);
        }
        // ArtistFeedEventData: 66 columns, the largest check; createDate, updateDate,
        // startDateLong, endDateLong and suburbpriority are the notNull integers.
        final HashMap<String, TableInfo.Column> _columnsArtistFeedEventData = new HashMap<String, TableInfo.Column>(66);
        _columnsArtistFeedEventData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsArtistFeedEventData.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("profileid", new TableInfo.Column("profileid", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("eventname", new TableInfo.Column("eventname", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("strStartTime", new TableInfo.Column("strStartTime", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("strEndTime", new TableInfo.Column("strEndTime", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("strStartDate", new TableInfo.Column("strStartDate", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("strEndDate", new TableInfo.Column("strEndDate", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("strSetUpTime", new TableInfo.Column("strSetUpTime", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("venueName", new TableInfo.Column("venueName", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("place", new TableInfo.Column("place", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("eventTypesIds", new TableInfo.Column("eventTypesIds", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("eventTypeAge", new TableInfo.Column("eventTypeAge", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("eventTypeOtherText", new TableInfo.Column("eventTypeOtherText", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("eventtypeadditionaldetails", new TableInfo.Column("eventtypeadditionaldetails", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("artistTypesIds", new TableInfo.Column("artistTypesIds", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("genresIds", new TableInfo.Column("genresIds", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("arrivalpointinstruction", new TableInfo.Column("arrivalpointinstruction", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("whototalktoinstruction", new TableInfo.Column("whototalktoinstruction", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("loadingpointinstruction", new TableInfo.Column("loadingpointinstruction", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("otherinstruction", new TableInfo.Column("otherinstruction", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("eventbudget", new TableInfo.Column("eventbudget", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("pasystem", new TableInfo.Column("pasystem", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("microphone", new TableInfo.Column("microphone", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("microphonecount", new TableInfo.Column("microphonecount", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("djdeck", new TableInfo.Column("djdeck", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("djdeckmodel", new TableInfo.Column("djdeckmodel", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("equipments", new TableInfo.Column("equipments", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("cardid", new TableInfo.Column("cardid", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsArtistFeedEventData.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0));
        _columnsArtistFeedEventData.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("deleted", new TableInfo.Column("deleted", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("stateid", new TableInfo.Column("stateid", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("booked", new TableInfo.Column("booked", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("offerscount", new TableInfo.Column("offerscount", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("interestcount", new TableInfo.Column("interestcount", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("cancelled", new TableInfo.Column("cancelled", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("cancelreason", new TableInfo.Column("cancelreason", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("canceladditionalreason", new TableInfo.Column("canceladditionalreason", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("canceldate", new TableInfo.Column("canceldate", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("musocancelled", new TableInfo.Column("musocancelled", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("reviewed", new TableInfo.Column("reviewed", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("genrenames", new TableInfo.Column("genrenames", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("eventtypenames", new TableInfo.Column("eventtypenames", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("artisttypenames", new TableInfo.Column("artisttypenames", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("eventstatename", new TableInfo.Column("eventstatename", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("startDateLong", new TableInfo.Column("startDateLong", "INTEGER", true, 0));
        _columnsArtistFeedEventData.put("endDateLong", new TableInfo.Column("endDateLong", "INTEGER", true, 0));
        _columnsArtistFeedEventData.put("interestshown", new TableInfo.Column("interestshown", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("suburbpriority", new TableInfo.Column("suburbpriority", "INTEGER", true, 0));
        _columnsArtistFeedEventData.put("featured", new TableInfo.Column("featured", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("featured_bio", new TableInfo.Column("featured_bio", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("featured_cover_image", new TableInfo.Column("featured_cover_image", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("featured_event_name", new TableInfo.Column("featured_event_name", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("featured_publish", new TableInfo.Column("featured_publish", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("featured_all_artisttype", new TableInfo.Column("featured_all_artisttype", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("tempo", new TableInfo.Column("tempo", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("vibe", new TableInfo.Column("vibe", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("parkinginstruction", new TableInfo.Column("parkinginstruction", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("artistequipmentrequired", new TableInfo.Column("artistequipmentrequired", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("equipmentimages", new TableInfo.Column("equipmentimages", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("mixer", new TableInfo.Column("mixer", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("event_category", new TableInfo.Column("event_category", "TEXT", false, 0));
        _columnsArtistFeedEventData.put("virtual_link", new TableInfo.Column("virtual_link", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArtistFeedEventData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArtistFeedEventData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArtistFeedEventData = new TableInfo("ArtistFeedEventData", _columnsArtistFeedEventData, _foreignKeysArtistFeedEventData, _indicesArtistFeedEventData);
        final TableInfo _existingArtistFeedEventData = TableInfo.read(_db, "ArtistFeedEventData");
        if (! _infoArtistFeedEventData.equals(_existingArtistFeedEventData)) {
          throw new IllegalStateException("Migration didn't properly handle ArtistFeedEventData(sylanor.data.ArtistFeedEventData).\n"
                  + " Expected:\n" + _infoArtistFeedEventData + "\n"
                  + " Found:\n" + _existingArtistFeedEventData);
        }
        // BookedEventsData: 63 columns; seven integers are required and, unlike EventData, there
        // is no booking_fees entry.
        final HashMap<String, TableInfo.Column> _columnsBookedEventsData = new HashMap<String, TableInfo.Column>(63);
        _columnsBookedEventsData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsBookedEventsData.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0));
        _columnsBookedEventsData.put("profileid", new TableInfo.Column("profileid", "TEXT", false, 0));
        _columnsBookedEventsData.put("eventname", new TableInfo.Column("eventname", "TEXT", false, 0));
        _columnsBookedEventsData.put("strStartTime", new TableInfo.Column("strStartTime", "TEXT", false, 0));
        _columnsBookedEventsData.put("strEndTime", new TableInfo.Column("strEndTime", "TEXT", false, 0));
        _columnsBookedEventsData.put("strStartDate", new TableInfo.Column("strStartDate", "TEXT", false, 0));
        _columnsBookedEventsData.put("strEndDate", new TableInfo.Column("strEndDate", "TEXT", false, 0));
        _columnsBookedEventsData.put("strSetUpTime", new TableInfo.Column("strSetUpTime", "TEXT", false, 0));
        _columnsBookedEventsData.put("venueName", new TableInfo.Column("venueName", "TEXT", false, 0));
        _columnsBookedEventsData.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsBookedEventsData.put("place", new TableInfo.Column("place", "TEXT", false, 0));
        _columnsBookedEventsData.put("eventTypesIds", new TableInfo.Column("eventTypesIds", "TEXT", false, 0));
        _columnsBookedEventsData.put("eventTypeAge", new TableInfo.Column("eventTypeAge", "TEXT", false, 0));
        _columnsBookedEventsData.put("eventTypeOtherText", new TableInfo.Column("eventTypeOtherText", "TEXT", false, 0));
        _columnsBookedEventsData.put("eventtypeadditionaldetails", new TableInfo.Column("eventtypeadditionaldetails", "TEXT", false, 0));
        _columnsBookedEventsData.put("artistTypesIds", new TableInfo.Column("artistTypesIds", "TEXT", false, 0));
        _columnsBookedEventsData.put("genresIds", new TableInfo.Column("genresIds", "TEXT", false, 0));
        _columnsBookedEventsData.put("arrivalpointinstruction", new TableInfo.Column("arrivalpointinstruction", "TEXT", false, 0));
        _columnsBookedEventsData.put("whototalktoinstruction", new TableInfo.Column("whototalktoinstruction", "TEXT", false, 0));
        _columnsBookedEventsData.put("loadingpointinstruction", new TableInfo.Column("loadingpointinstruction", "TEXT", false, 0));
        _columnsBookedEventsData.put("otherinstruction", new TableInfo.Column("otherinstruction", "TEXT", false, 0));
        _columnsBookedEventsData.put("eventbudget", new TableInfo.Column("eventbudget", "TEXT", false, 0));
        _columnsBookedEventsData.put("pasystem", new TableInfo.Column("pasystem", "TEXT", false, 0));
        _columnsBookedEventsData.put("microphone", new TableInfo.Column("microphone", "TEXT", false, 0));
        _columnsBookedEventsData.put("microphonecount", new TableInfo.Column("microphonecount", "TEXT", false, 0));
        _columnsBookedEventsData.put("djdeck", new TableInfo.Column("djdeck", "TEXT", false, 0));
        _columnsBookedEventsData.put("djdeckmodel", new TableInfo.Column("djdeckmodel", "TEXT", false, 0));
        _columnsBookedEventsData.put("equipments", new TableInfo.Column("equipments", "TEXT", false, 0));
        _columnsBookedEventsData.put("cardid", new TableInfo.Column("cardid", "TEXT", false, 0));
        _columnsBookedEventsData.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsBookedEventsData.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0));
        _columnsBookedEventsData.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsBookedEventsData.put("deleted", new TableInfo.Column("deleted", "TEXT", false, 0));
        _columnsBookedEventsData.put("stateid", new TableInfo.Column("stateid", "TEXT", false, 0));
        _columnsBookedEventsData.put("booked", new TableInfo.Column("booked", "TEXT", false, 0));
        _columnsBookedEventsData.put("offerscount", new TableInfo.Column("offerscount", "TEXT", false, 0));
        _columnsBookedEventsData.put("interestcount", new TableInfo.Column("interestcount", "TEXT", false, 0));
        _columnsBookedEventsData.put("genrenames", new TableInfo.Column("genrenames", "TEXT", false, 0));
        _columnsBookedEventsData.put("eventtypenames", new TableInfo.Column("eventtypenames", "TEXT", false, 0));
        _columnsBookedEventsData.put("artisttypenames", new TableInfo.Column("artisttypenames", "TEXT", false, 0));
        _columnsBookedEventsData.put("eventstatename", new TableInfo.Column("eventstatename", "TEXT", false, 0));
        _columnsBookedEventsData.put("interestshown", new TableInfo.Column("interestshown", "TEXT", false, 0));
        _columnsBookedEventsData.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0));
        _columnsBookedEventsData.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0));
        _columnsBookedEventsData.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0));
        _columnsBookedEventsData.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0));
        _columnsBookedEventsData.put("setUpTime", new TableInfo.Column("setUpTime", "INTEGER", true, 0));
        _columnsBookedEventsData.put("artist_typeid", new TableInfo.Column("artist_typeid", "TEXT", false, 0));
        _columnsBookedEventsData.put("offer_amount", new TableInfo.Column("offer_amount", "TEXT", false, 0));
        _columnsBookedEventsData.put("bookeddate", new TableInfo.Column("bookeddate", "TEXT", false, 0));
        _columnsBookedEventsData.put("acceptdate", new TableInfo.Column("acceptdate", "TEXT", false, 0));
        _columnsBookedEventsData.put("tempo", new TableInfo.Column("tempo", "TEXT", false, 0));
        _columnsBookedEventsData.put("vibe", new TableInfo.Column("vibe", "TEXT", false, 0));
        _columnsBookedEventsData.put("parkinginstruction", new TableInfo.Column("parkinginstruction", "TEXT", false, 0));
        _columnsBookedEventsData.put("artistequipmentrequired", new TableInfo.Column("artistequipmentrequired", "TEXT", false, 0));
        _columnsBookedEventsData.put("equipmentimages", new TableInfo.Column("equipmentimages", "TEXT", false, 0));
        _columnsBookedEventsData.put("mixer", new TableInfo.Column("mixer", "TEXT", false, 0));
        _columnsBookedEventsData.put("event_category", new TableInfo.Column("event_category", "TEXT", false, 0));
        _columnsBookedEventsData.put("virtual_link", new TableInfo.Column("virtual_link", "TEXT", false, 0));
        _columnsBookedEventsData.put("roomname", new TableInfo.Column("roomname", "TEXT", false, 0));
        _columnsBookedEventsData.put("eventkind", new TableInfo.Column("eventkind", "TEXT", false, 0));
        _columnsBookedEventsData.put("supplierbrief", new TableInfo.Column("supplierbrief", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookedEventsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookedEventsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookedEventsData = new TableInfo("BookedEventsData", _columnsBookedEventsData, _foreignKeysBookedEventsData, _indicesBookedEventsData);
        final TableInfo _existingBookedEventsData = TableInfo.read(_db, "BookedEventsData");
        if (! _infoBookedEventsData.equals(_existingBookedEventsData)) {
          throw new IllegalStateException("Migration didn't properly handle BookedEventsData(sylanor.data.BookedEventsData).\n"
                  + " Expected:\n" + _infoBookedEventsData + "\n"
                  + " Found:\n" + _existingBookedEventsData);
        }
        // EventOffersData: 10 columns; createDate and updatedDate are the notNull integers.
        final HashMap<String, TableInfo.Column> _columnsEventOffersData = new HashMap<String, TableInfo.Column>(10);
        _columnsEventOffersData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsEventOffersData.put("offerId", new TableInfo.Column("offerId", "TEXT", false, 0));
        _columnsEventOffersData.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0));
        _columnsEventOffersData.put("artistprofileid", new TableInfo.Column("artistprofileid", "TEXT", false, 0));
        _columnsEventOffersData.put("offeramount", new TableInfo.Column("offeramount", "TEXT", false, 0));
        _columnsEventOffersData.put("cardid", new TableInfo.Column("cardid", "TEXT", false, 0));
        _columnsEventOffersData.put("offeraccepted", new TableInfo.Column("offeraccepted", "TEXT", false, 0));
        _columnsEventOffersData.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsEventOffersData.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsEventOffersData.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventOffersData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventOffersData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventOffersData = new TableInfo("EventOffersData", _columnsEventOffersData, _foreignKeysEventOffersData, _indicesEventOffersData);
        final TableInfo _existingEventOffersData = TableInfo.read(_db, "EventOffersData");
        if (! _infoEventOffersData.equals(_existingEventOffersData)) {
          throw new IllegalStateException("Migration didn't properly handle EventOffersData(sylanor.data.EventOffersData).\n"
                  + " Expected:\n" + _infoEventOffersData + "\n"
                  + " Found:\n" + _existingEventOffersData);
        }
        // HirerCardData: 25 columns. The primary column is listed by its plain name, because
        // TableInfo works with names, not quoted SQL.
        final HashMap<String, TableInfo.Column> _columnsHirerCardData = new HashMap<String, TableInfo.Column>(25);
        _columnsHirerCardData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsHirerCardData.put("cardId", new TableInfo.Column("cardId", "TEXT", false, 0));
        _columnsHirerCardData.put("customerid", new TableInfo.Column("customerid", "TEXT", false, 0));
        _columnsHirerCardData.put("hirerprofileid", new TableInfo.Column("hirerprofileid", "TEXT", false, 0));
        _columnsHirerCardData.put("last4", new TableInfo.Column("last4", "TEXT", false, 0));
        _columnsHirerCardData.put("brand", new TableInfo.Column("brand", "TEXT", false, 0));
        _columnsHirerCardData.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsHirerCardData.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        _columnsHirerCardData.put("scheme", new TableInfo.Column("scheme", "TEXT", false, 0));
        _columnsHirerCardData.put("display_number", new TableInfo.Column("display_number", "TEXT", false, 0));
        _columnsHirerCardData.put("issuing_country", new TableInfo.Column("issuing_country", "TEXT", false, 0));
        _columnsHirerCardData.put("expiry_month", new TableInfo.Column("expiry_month", "TEXT", false, 0));
        _columnsHirerCardData.put("expiry_year", new TableInfo.Column("expiry_year", "TEXT", false, 0));
        _columnsHirerCardData.put("address_line1", new TableInfo.Column("address_line1", "TEXT", false, 0));
        _columnsHirerCardData.put("address_line2", new TableInfo.Column("address_line2", "TEXT", false, 0));
        _columnsHirerCardData.put("address_city", new TableInfo.Column("address_city", "TEXT", false, 0));
        _columnsHirerCardData.put("address_postcode", new TableInfo.Column("address_postcode", "TEXT", false, 0));
        _columnsHirerCardData.put("address_state", new TableInfo.Column("address_state", "TEXT", false, 0));
        _columnsHirerCardData.put("address_country", new TableInfo.Column("address_country", "TEXT", false, 0));
        _columnsHirerCardData.put("customer_token", new TableInfo.Column("customer_token", "TEXT", false, 0));
        _columnsHirerCardData.put("primary", new TableInfo.Column("primary", "TEXT", false, 0));
        _columnsHirerCardData.put("defaultcard", new TableInfo.Column("defaultcard", "TEXT", false, 0));
        _columnsHirerCardData.put("createdate", new TableInfo.Column("createdate", "TEXT", false, 0));
        _columnsHirerCardData.put("updatedate", new TableInfo.Column("updatedate", "TEXT", false, 0));
        _columnsHirerCardData.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHirerCardData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHirerCardData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHirerCardData = new TableInfo("HirerCardData", _columnsHirerCardData, _foreignKeysHirerCardData, _indicesHirerCardData);
        final TableInfo _existingHirerCardData = TableInfo.read(_db, "HirerCardData");
        if (! _infoHirerCardData.equals(_existingHirerCardData)) {
          throw new IllegalStateException("Migration didn't properly handle HirerCardData(sylanor.data.HirerCardData).\n"
                  + " Expected:\n" + _infoHirerCardData + "\n"
                  + " Found:\n" + _existingHirerCardData);
        }
        // BankAccountData: 13 columns, and the last table checked; createdate and updatedate are
        // checked as INTEGER and required.
        final HashMap<String, TableInfo.Column> _columnsBankAccountData = new HashMap<String, TableInfo.Column>(13);
        _columnsBankAccountData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsBankAccountData.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0));
        _columnsBankAccountData.put("userid", new TableInfo.Column("userid", "TEXT", false, 0));
        _columnsBankAccountData.put("profileid", new TableInfo.Column("profileid", "TEXT", false, 0));
        _columnsBankAccountData.put("bankname", new TableInfo.Column("bankname", "TEXT", false, 0));
        _columnsBankAccountData.put("bsb", new TableInfo.Column("bsb", "TEXT", false, 0));
        _columnsBankAccountData.put("accountnumber", new TableInfo.Column("accountnumber", "TEXT", false, 0));
        _columnsBankAccountData.put("accountname", new TableInfo.Column("accountname", "TEXT", false, 0));
        _columnsBankAccountData.put("saveasdefault", new TableInfo.Column("saveasdefault", "TEXT", false, 0));
        _columnsBankAccountData.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsBankAccountData.put("createdate", new TableInfo.Column("createdate", "INTEGER", true, 0));
        _columnsBankAccountData.put("updatedate", new TableInfo.Column("updatedate", "INTEGER", true, 0));
        _columnsBankAccountData.put("recipienttoken", new TableInfo.Column("recipienttoken", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankAccountData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankAccountData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankAccountData = new TableInfo("BankAccountData", _columnsBankAccountData, _foreignKeysBankAccountData, _indicesBankAccountData);
        final TableInfo _existingBankAccountData = TableInfo.read(_db, "BankAccountData");
        if (! _infoBankAccountData.equals(_existingBankAccountData)) {
          throw new IllegalStateException("Migration didn't properly handle BankAccountData(sylanor.data.BankAccountData).\n"
                  + " Expected:\n" + _infoBankAccountData + "\n"
                  + " Found:\n" + _existingBankAccountData);
        }
      }
    }, "fa55918a78f71fad2c900e47595f28c2", "652f7f22a49ebbe45002ea29a1e0f688");
    // Wraps the RoomOpenHelper callback with the name from the builder. SupportSQLiteOpenHelper
    // treats a null name as an in-memory database, so the same path serves both file-backed and
    // in-memory builders.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration creates the helper; it is the framework-backed one unless
    // the builder set another. The file is opened only on the first getWritableDatabase or
    // getReadableDatabase call, which is when the callbacks above run.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes the InvalidationTracker reports to observers such as observable
  // queries. A table left out of this list would still be created and queried normally, but writes
  // to it would not notify anyone. All 21 names here match createAllTables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "StateData","ArtistsTypesData","GenresData","ArtistsData","SavedArtistForEventData","VenueTypesData","RegionsData","UserDetailsData","ProfileDetailsData","MusicDetailsData","NewArtistsForHirerData","EventTypeData","EventData","SavedArtistForHirerData","PendingOfferData","EventInterestsArtistData","ArtistFeedEventData","BookedEventsData","EventOffersData","HirerCardData","BankAccountData");
  }

  // Empties all 21 entity tables, then compacts the file; the schema and room_master_table are
  // kept. The deletes succeed or fail together, and the clean-up steps in finally run whether or
  // not they succeed.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM can take a long time.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which can run the create, upgrade
    // and open callbacks before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the base class rather than on _db directly, so the base
      // class's own begin and end handling applies; if any DELETE throws, endTransaction rolls
      // back all of them.
      super.beginTransaction();
      // DELETE without WHERE leaves AUTOINCREMENT counters in sqlite_sequence, so ids continue
      // from the old maximum: if StateData's highest _id was 40, the first row inserted after
      // clearing gets 41.
      _db.execSQL("DELETE FROM `StateData`");
      _db.execSQL("DELETE FROM `ArtistsTypesData`");
      _db.execSQL("DELETE FROM `GenresData`");
      _db.execSQL("DELETE FROM `ArtistsData`");
      _db.execSQL("DELETE FROM `SavedArtistForEventData`");
      _db.execSQL("DELETE FROM `VenueTypesData`");
      _db.execSQL("DELETE FROM `RegionsData`");
      _db.execSQL("DELETE FROM `UserDetailsData`");
      _db.execSQL("DELETE FROM `ProfileDetailsData`");
      _db.execSQL("DELETE FROM `MusicDetailsData`");
      _db.execSQL("DELETE FROM `NewArtistsForHirerData`");
      _db.execSQL("DELETE FROM `EventTypeData`");
      _db.execSQL("DELETE FROM `EventData`");
      _db.execSQL("DELETE FROM `SavedArtistForHirerData`");
      _db.execSQL("DELETE FROM `PendingOfferData`");
      _db.execSQL("DELETE FROM `EventInterestsArtistData`");
      _db.execSQL("DELETE FROM `ArtistFeedEventData`");
      _db.execSQL("DELETE FROM `BookedEventsData`");
      _db.execSQL("DELETE FROM `EventOffersData`");
      _db.execSQL("DELETE FROM `HirerCardData`");
      _db.execSQL("DELETE FROM `BankAccountData`");
      // Marked successful only after the last DELETE; if any statement throws, this is skipped and
      // the rollback in finally undoes the earlier deletes.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE threw, so the transaction is always closed before the checkpoint
      // and vacuum.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer one, for example when clearAllTables runs inside runInTransaction. In that case
      // the freed pages stay in the file.
      if (!_db.inTransaction()) {
        // VACUUM rewrites the file so the space freed by the deletes is returned.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns one StateDao_Impl per database instance, built on first call by double-checked
  // locking. The unlocked null test lets later calls return the cached object without locking; the
  // second test inside the lock stops two threads that both saw null from building two instances.
  // The lock is this database object, shared by all 21 accessors, so first-time creation of
  // different DAOs happens one at a time.
  @Override
  public StateDao stateDao() {
    if (_stateDao != null) {
      return _stateDao;
    } else {
      // Only first calls reach this block; every later call returns from the unlocked branch
      // above.
      synchronized(this) {
        if(_stateDao == null) {
          // The DAO receives this database, so all its queries and transactions go through this
          // instance's open helper.
          _stateDao = new StateDao_Impl(this);
        }
        return _stateDao;
      }
    }
  }

  // Same lazy pattern as stateDao(): ArtistsTypesDao_Impl is built once under the database lock,
  // and later calls read the volatile field without locking.
  @Override
  public ArtistsTypesDao artistsTypesDao() {
    if (_artistsTypesDao != null) {
      return _artistsTypesDao;
    } else {
      synchronized(this) {
        if(_artistsTypesDao == null) {
          _artistsTypesDao = new ArtistsTypesDao_Impl(this);
        }
        return _artistsTypesDao;
      }
    }
  }

  // Builds GenresDao_Impl on first call and returns the same instance afterwards; two threads
  // racing on the first call still get one object, because of the second null test inside the
  // lock.
  @Override
  public GenresDao genresDao() {
    if (_genresDao != null) {
      return _genresDao;
    } else {
      synchronized(this) {
        if(_genresDao == null) {
          _genresDao = new GenresDao_Impl(this);
        }
        return _genresDao;
      }
    }
  }

  // Lazily creates one EventTypeDao_Impl bound to this database; the returned object is shared by
  // all callers.
  @Override
  public EventTypeDao eventTypeDao() {
    if (_eventTypeDao != null) {
      return _eventTypeDao;
    } else {
      synchronized(this) {
        if(_eventTypeDao == null) {
          _eventTypeDao = new EventTypeDao_Impl(this);
        }
        return _eventTypeDao;
      }
    }
  }

  // Returns the single ArtistsDao_Impl for this instance, creating it inside synchronized(this) on
  // first use.
  @Override
  public ArtistsDao artistsDao() {
    if (_artistsDao != null) {
      return _artistsDao;
    } else {
      synchronized(this) {
        if(_artistsDao == null) {
          _artistsDao = new ArtistsDao_Impl(this);
        }
        return _artistsDao;
      }
    }
  }

  // Lazy accessor for VenueTypesDao; the first call pays for the lock and construction, later ones
  // only read the volatile field.
  @Override
  public VenueTypesDao venueTypesDao() {
    if (_venueTypesDao != null) {
      return _venueTypesDao;
    } else {
      synchronized(this) {
        if(_venueTypesDao == null) {
          _venueTypesDao = new VenueTypesDao_Impl(this);
        }
        return _venueTypesDao;
      }
    }
  }

  // Creates RegionsDao_Impl once per database and hands the same instance to every caller.
  @Override
  public RegionsDao regionsDao() {
    if (_regionsDao != null) {
      return _regionsDao;
    } else {
      synchronized(this) {
        if(_regionsDao == null) {
          _regionsDao = new RegionsDao_Impl(this);
        }
        return _regionsDao;
      }
    }
  }

  // Returns the cached UserDao, building UserDao_Impl under the shared monitor the first time.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Lazily builds ProfileDao_Impl; a second database instance gets its own DAO, since the cache is
  // an instance field.
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // Returns one MusicDetailsDao_Impl per database, created on first use with the same
  // double-checked locking as the other accessors.
  @Override
  public MusicDetailsDao musicDetailsDao() {
    if (_musicDetailsDao != null) {
      return _musicDetailsDao;
    } else {
      synchronized(this) {
        if(_musicDetailsDao == null) {
          _musicDetailsDao = new MusicDetailsDao_Impl(this);
        }
        return _musicDetailsDao;
      }
    }
  }

  // Lazy accessor for ArtistsForHirerDao; the DAO it returns is bound to this database for its
  // whole life.
  @Override
  public ArtistsForHirerDao artistsForHirerDao() {
    if (_artistsForHirerDao != null) {
      return _artistsForHirerDao;
    } else {
      synchronized(this) {
        if(_artistsForHirerDao == null) {
          _artistsForHirerDao = new ArtistsForHirerDao_Impl(this);
        }
        return _artistsForHirerDao;
      }
    }
  }

  // Builds EventsDao_Impl on first call under synchronized(this) and reuses it afterwards.
  @Override
  public EventsDao eventsDao() {
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }

  // Returns the shared BookedEventsDao_Impl, creating it only when the volatile field is still
  // null inside the lock.
  @Override
  public BookedEventsDao bookedEventsDao() {
    if (_bookedEventsDao != null) {
      return _bookedEventsDao;
    } else {
      synchronized(this) {
        if(_bookedEventsDao == null) {
          _bookedEventsDao = new BookedEventsDao_Impl(this);
        }
        return _bookedEventsDao;
      }
    }
  }

  // Lazily creates EventOffersDao_Impl; while another accessor is building its DAO, this first
  // call waits on the same monitor.
  @Override
  public EventOffersDao eventOffersDao() {
    if (_eventOffersDao != null) {
      return _eventOffersDao;
    } else {
      synchronized(this) {
        if(_eventOffersDao == null) {
          _eventOffersDao = new EventOffersDao_Impl(this);
        }
        return _eventOffersDao;
      }
    }
  }

  // Returns one SavedArtistsDao_Impl per database instance, created on first use.
  @Override
  public SavedArtistsDao savedArtistsDao() {
    if (_savedArtistsDao != null) {
      return _savedArtistsDao;
    } else {
      synchronized(this) {
        if(_savedArtistsDao == null) {
          _savedArtistsDao = new SavedArtistsDao_Impl(this);
        }
        return _savedArtistsDao;
      }
    }
  }

  // Lazy accessor for SavedArtistsForEventDataDao using the same two null tests as stateDao().
  @Override
  public SavedArtistsForEventDataDao savedArtistsForEventDataDao() {
    if (_savedArtistsForEventDataDao != null) {
      return _savedArtistsForEventDataDao;
    } else {
      synchronized(this) {
        if(_savedArtistsForEventDataDao == null) {
          _savedArtistsForEventDataDao = new SavedArtistsForEventDataDao_Impl(this);
        }
        return _savedArtistsForEventDataDao;
      }
    }
  }

  // Builds PendingOfferDao_Impl once and returns the cached instance on every later call.
  @Override
  public PendingOfferDao pendingOfferDao() {
    if (_pendingOfferDao != null) {
      return _pendingOfferDao;
    } else {
      synchronized(this) {
        if(_pendingOfferDao == null) {
          _pendingOfferDao = new PendingOfferDao_Impl(this);
        }
        return _pendingOfferDao;
      }
    }
  }

  // Returns the shared EventInterestsArtistDao_Impl, created under the database lock on first
  // call.
  @Override
  public EventInterestsArtistDao eventInterestsArtistDao() {
    if (_eventInterestsArtistDao != null) {
      return _eventInterestsArtistDao;
    } else {
      synchronized(this) {
        if(_eventInterestsArtistDao == null) {
          _eventInterestsArtistDao = new EventInterestsArtistDao_Impl(this);
        }
        return _eventInterestsArtistDao;
      }
    }
  }

  // Lazily creates ArtistFeedEventsDao_Impl bound to this database and caches it in the volatile
  // field.
  @Override
  public ArtistFeedEventsDao artistFeedEventsDao() {
    if (_artistFeedEventsDao != null) {
      return _artistFeedEventsDao;
    } else {
      synchronized(this) {
        if(_artistFeedEventsDao == null) {
          _artistFeedEventsDao = new ArtistFeedEventsDao_Impl(this);
        }
        return _artistFeedEventsDao;
      }
    }
  }

  // Returns one HirerCardDao_Impl per database instance, built the first time it is asked for.
  @Override
  public HirerCardDao hirerCardDao() {
    if (_hirerCardDao != null) {
      return _hirerCardDao;
    } else {
      synchronized(this) {
        if(_hirerCardDao == null) {
          _hirerCardDao = new HirerCardDao_Impl(this);
        }
        return _hirerCardDao;
      }
    }
  }

  // Lazy accessor for ArtistBankAccountDao; like the other accessors, it builds the DAO once under
  // synchronized(this) and returns the cached instance afterwards.
  @Override
  public ArtistBankAccountDao artistBankAccountDao() {
    if (_artistBankAccountDao != null) {
      return _artistBankAccountDao;
    } else {
      synchronized(this) {
        if(_artistBankAccountDao == null) {
          _artistBankAccountDao = new ArtistBankAccountDao_Impl(this);
        }
        return _artistBankAccountDao;
      }
    }
  }
}
