/*
 * Declares Room queries over BookedEventsData. Most filters pair master_profile_id with the guard
 * '0' = :master_profile_id, so passing "0" as master_profile_id lifts the profile restriction.
 */
package sylanor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import sylanor.data.BookedEventsData;

import java.util.List;

@Dao
public interface BookedEventsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<BookedEventsData> events);

    @Update
    int updaterow(BookedEventsData eventsData);

    @Query("DELETE FROM BookedEventsData")
    void nukeTable();

    @Query("SELECT * FROM BookedEventsData where event_id = :eventId")
    BookedEventsData getEventsById(String eventId);

    @Query("DELETE FROM BookedEventsData WHERE event_id = :eventId AND (master_profile_id = :master_profile_id OR '0' = :master_profile_id)")
    void deletebyEventid(String eventId, String master_profile_id);

    /**
     * Deletes every row when the argument is "0" and nothing for any other value, since the
     * condition never reads a column.
     */
    @Query("DELETE FROM BookedEventsData WHERE '0' = :master_profile_id")//delete events if profile doesn't exist
    void deletebyEventid(String master_profile_id);

    @Query("DELETE FROM BookedEventsData WHERE master_profile_id = :profile_id AND (master_profile_id = :master_profile_id OR '0' = :master_profile_id)")//delete events by profile id.
    void deletebyProfileId(String profile_id, String master_profile_id);

    /**
     * Parameters bind by name, so the method's argument order need not follow the SQL.
     */
    @Query("SELECT * FROM BookedEventsData WHERE master_profile_id = :profile_id AND (master_profile_id = :master_profile_id OR '0' = :master_profile_id)")//get events by profile id.
    List<BookedEventsData> getEventsByProfileId(String master_profile_id, String profile_id);

    /**
     * Keeps events whose eventsdate exceeds nowDate by more than 86400. For example, with nowDate
     * 1000 it keeps eventsdate 87401 and drops 87400.
     */
    @Query("SELECT * FROM BookedEventsData WHERE (:nowDate+86400) < eventsdate AND master_profile_id = :profile_id AND (master_profile_id = :master_profile_id OR '0' = :master_profile_id)")
    List<BookedEventsData> getFutureEventsByProfileId(String master_profile_id, long nowDate, String profile_id);

    @Query("SELECT * FROM BookedEventsData WHERE event_id = :eventId")
    BookedEventsData getSelectedEvent(String eventId);

    /**
     * Reads eventsdate as Unix seconds and keeps events dated after local now minus 604800
     * seconds.
     */
    @Query("SELECT * FROM BookedEventsData  WHERE DATE(eventsdate, 'unixepoch') > datetime('now','localtime', '-604800 seconds') ORDER BY event_id ASC")
    List<BookedEventsData> getAllEvents();
}
