/*
 * Declares the app's local SQLite store through Room: the @Database annotation lists every entity
 * class that becomes a table, and Room's implementation class fills in the abstract accessors that
 * hand out the DAOs. Callers reach it only through getDatabase, which builds one shared instance
 * on first use and returns that same object afterwards, so every DAO obtained anywhere works on
 * one underlying database. With schema version 35 and destructive fallback, raising the version
 * without a Migration wipes and recreates the tables.
 */
package sylanor.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import sylanor.dao.ArtistBankAccountDao;
import sylanor.dao.ArtistFeedEventsDao;
import sylanor.dao.ArtistsDao;
import sylanor.dao.ArtistsForHirerDao;
import sylanor.dao.ArtistsTypesDao;
import sylanor.dao.BookedEventsDao;
import sylanor.dao.EventInterestsArtistDao;
import sylanor.dao.EventOffersDao;
import sylanor.dao.EventTypeDao;
import sylanor.dao.EventsDao;
import sylanor.dao.GenresDao;
import sylanor.dao.HirerCardDao;
import sylanor.dao.MusicDetailsDao;
import sylanor.dao.PendingOfferDao;
import sylanor.dao.ProfileDao;
import sylanor.dao.RegionsDao;
import sylanor.dao.SavedArtistsDao;
import sylanor.dao.SavedArtistsForEventDataDao;
import sylanor.dao.StateDao;
import sylanor.dao.UserDao;
import sylanor.dao.VenueTypesDao;
import sylanor.data.ArtistFeedEventData;
import sylanor.data.ArtistsData;
import sylanor.data.ArtistsTypesData;
import sylanor.data.BankAccountData;
import sylanor.data.BookedEventsData;
import sylanor.data.EventData;
import sylanor.data.EventInterestsArtistData;
import sylanor.data.EventOffersData;
import sylanor.data.EventTypeData;
import sylanor.data.GenresData;
import sylanor.data.HirerCardData;
import sylanor.data.MusicDetailsData;
import sylanor.data.NewArtistsForHirerData;
import sylanor.data.PendingOfferData;
import sylanor.data.ProfileDetailsData;
import sylanor.data.RegionsData;
import sylanor.data.SavedArtistForEventData;
import sylanor.data.SavedArtistForHirerData;
import sylanor.data.StateData;
import sylanor.data.UserDetailsData;
import sylanor.data.VenueTypesData;

/**
 * The app's Room database. AppDatabase_Impl (written by hand, no annotation processor runs) creates
 * the tables and the DAOs. One instance serves the whole process, and the screens query it on the
 * main thread.
 */
@Database(entities = {StateData.class, ArtistsTypesData.class, GenresData.class, ArtistsData.class,
        SavedArtistForEventData.class, VenueTypesData.class, RegionsData.class, UserDetailsData.class,
        ProfileDetailsData.class, MusicDetailsData.class, NewArtistsForHirerData.class, EventTypeData.class,
        EventData.class, SavedArtistForHirerData.class, PendingOfferData.class, EventInterestsArtistData.class,
        ArtistFeedEventData.class, BookedEventsData.class, EventOffersData.class, HirerCardData.class,
        BankAccountData.class}, version = 35, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // volatile makes the write in getDatabase visible to threads that read the field in the first,
    // unlocked null check; without it a thread could see a partly built instance.
    private static volatile AppDatabase INSTANCE;

    // Each accessor returns the DAO for its tables; Room supplies the body, and all DAOs from one
    // instance are bound to the same database.
    public abstract StateDao stateDao();

    public abstract ArtistsTypesDao artistsTypesDao();

    public abstract GenresDao genresDao();

    public abstract EventTypeDao eventTypeDao();

    public abstract ArtistsDao artistsDao();

    public abstract VenueTypesDao venueTypesDao();

    public abstract RegionsDao regionsDao();

    public abstract UserDao userDao();

    public abstract ProfileDao profileDao();

    public abstract MusicDetailsDao musicDetailsDao();

    public abstract ArtistsForHirerDao artistsForHirerDao();

    public abstract EventsDao eventsDao();

    public abstract BookedEventsDao bookedEventsDao();

    public abstract EventOffersDao eventOffersDao();

    public abstract SavedArtistsDao savedArtistsDao();

    public abstract SavedArtistsForEventDataDao savedArtistsForEventDataDao();

    public abstract PendingOfferDao pendingOfferDao();

    public abstract EventInterestsArtistDao eventInterestsArtistDao();

    public abstract ArtistFeedEventsDao artistFeedEventsDao();

    public abstract HirerCardDao hirerCardDao();

    public abstract ArtistBankAccountDao artistBankAccountDao();

    // Double-checked locking: the outer null check skips the lock once the instance exists, and
    // the inner check stops a thread that waited on the lock from building a second database after
    // the first thread finished.
    public static AppDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the process-wide database from holding the
                    // Activity or Fragment passed in. allowMainThreadQueries lets DAO calls run on
                    // the UI thread, where Room would otherwise throw;
                    // fallbackToDestructiveMigration drops and recreates every table when the
                    // stored version is older than 35 and no Migration covers the upgrade, so
                    // cached rows are lost instead of the open failing.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "dravavel_database")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        // Later calls return the cached instance and ignore the context they pass in.
        return INSTANCE;
    }
}
