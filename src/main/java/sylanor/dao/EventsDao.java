/*
 * Declares Room data access for the EventData table: bulk insert that replaces conflicting rows,
 * single-row update, full and targeted deletes, and reads filtered by owner profile, id,
 * recurrence id, time and Y/N flag columns. Parameters bind to the :name placeholders in each
 * query.
 */
package sylanor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import sylanor.data.EventData;

import java.util.List;

@Dao
public interface EventsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<EventData> events);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public int updaterow(EventData eventData);

    @Query("DELETE FROM EventData")
    public void nukeTable();

    /**
     * For integer millisecond times, both terms divide by 86400000 (24*60*60*1000) to give a day
     * number d, so the key is 366*d + 4715*365, which rises with d. For example, time 172800000
     * gives d 2 and key 1721707. Rows sort by day, and order within one day is not set by the
     * query.
     */
    @Query("SELECT * FROM EventData where ownerprofile_w_id =:ownerprofile_w_id ORDER by ((((time)/(24*60*60*1000)+4715)*365) + time/86400000) ASC")
    public List<EventData> getEventsByProfileId(String ownerprofile_w_id);


    @Query("SELECT * FROM EventData where ownerprofile_w_id =:ownerprofile_w_id ORDER by time ASC")
    public List<EventData> getEventsByProfileIdForCopyEvent(String ownerprofile_w_id);


    @Query("SELECT * FROM EventData where ownerprofile_w_id =:ownerprofile_w_id and iswaitinglistevent =:iswaitinglistevent ORDER by time ASC")
    public List<EventData> getEventsByProfileIdForMakeOffer(String ownerprofile_w_id, String iswaitinglistevent);

    /**
     * Rows whose iswaitinglistevent is NULL are also left out, since NULL != 'Y' is not true.
     */
    @Query("SELECT * FROM EventData where ownerprofile_w_id =:ownerprofile_w_id and iswaitinglistevent != 'Y' ORDER by time ASC")
    public List<EventData> getEventsByProfileIdForMakeOffer(String ownerprofile_w_id);

    /**
     * Filters on profileid rather than ownerprofile_w_id and sorts by startDate; events whose
     * endTime equals todayTime are kept.
     */
    @Query("SELECT * FROM EventData where profileid = :ownerprofile_w_id AND endTime >= :todayTime ORDER BY startDate")
    public List<EventData> getFutureEventsByProfileId(String ownerprofile_w_id, long todayTime);

    /**
     * LIKE without wildcards acts as equality, and under SQLite's default case-insensitive ASCII
     * LIKE, 'n' also matches.
     */
    @Query("SELECT * FROM EventData where ownerprofile_w_id =:ownerprofile_w_id " + " AND lessthan1Year LIKE 'N' AND iswaitinglistevent LIKE 'N' ORDER by ((((time)/(24*60*60*1000)+4715)*365) + time/86400000) ASC")
    public List<EventData> getPastEventsByProfileId(String ownerprofile_w_id);

    /**
     * Room returns null for a single-entity result with no matching row.
     */
    @Query("SELECT * FROM EventData where _id ==:id")
    public EventData getEventsById(String id);

    @Query("SELECT * FROM EventData where repeat_recurring_event_id == :repeat_recurring_event_id and position == 0")
    public List<EventData> getEventsByRecurringId(String repeat_recurring_event_id);

    /**
     * With one scalar parameter, IN (:eventData) is an equality test on time.
     */
    @Query("SELECT * FROM EventData WHERE time IN (:eventData) and lessthan1Year != 'Y'")
    public List<EventData> getEventsDate(long eventData);

    @Query("SELECT * FROM EventData ORDER by ((((time)/(24*60*60*1000)+4715)*365) + time/86400000) ASC")
    public List<EventData> getAllEvents();

    /**
     * LIMIT 1 picks one matching row in no defined order, or null when none match.
     */
    @Query("SELECT * FROM EventData where ownerprofile_w_id =:ownerprofile_w_id" + " AND questionnaire LIKE 'Y' LIMIT 1")
    public EventData getDJEventByProfileId(String ownerprofile_w_id);

    @Query("SELECT * FROM EventData where ownerprofile_w_id =:ownerprofile_w_id" + " AND questionnaire LIKE 'N' LIMIT 1")
    public EventData getNonDJEventByProfileId(String ownerprofile_w_id);
    @Query("DELETE FROM EventData where _id ==:id")
    public void deletebyEventid(String id);

    @Query("DELETE FROM EventData where ownerprofile_w_id ==:id")
    public void deletebyProfileId(String id);
}
