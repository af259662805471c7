/*
 * Declares Room access to EventInterestsArtistData rows, filtered by interests_id, artistid or
 * event_id. Event lists are split into rows whose artistid differs from countryid and rows where
 * the two are equal.
 */
package sylanor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import sylanor.data.EventInterestsArtistData;

import java.util.List;

@Dao
public interface EventInterestsArtistDao {
    /**
     * REPLACE deletes a row that clashes on a unique constraint and writes the new one instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<EventInterestsArtistData> interests);

    @Update
    int updaterow(EventInterestsArtistData interestsData);

    @Query("DELETE FROM EventInterestsArtistData WHERE interests_id=:interestId")
    void deletebyInterestId(String interestId);

    @Query("SELECT * FROM EventInterestsArtistData where artistid = :artistId")
    List<EventInterestsArtistData> getInterestByArtistId(String artistId);

    /**
     * Returns all rows for the event. The two split queries below can together return fewer,
     * because a NULL artistid or countryid fails both = and !=.
     */
    @Query("SELECT * FROM EventInterestsArtistData where event_id = :eventId")
    List<EventInterestsArtistData> getInterestByEventId(String eventId);

    //Getting Recommended Artists
    @Query("SELECT * FROM EventInterestsArtistData where event_id = :eventId AND artistid != countryid ORDER BY countryid COLLATE NOCASE ASC")
    List<EventInterestsArtistData> getInterestRecommendedByEventId(String eventId);

    //Getting Other Artists
    @Query("SELECT * FROM EventInterestsArtistData where event_id = :eventId AND artistid = countryid ORDER BY artistid COLLATE NOCASE ASC")
    List<EventInterestsArtistData> getInterestOtherByEventId(String eventId);

    @Query("SELECT * FROM EventInterestsArtistData where interests_id = :interestId")
    List<EventInterestsArtistData> getInterestById(String interestId);

    @Query("DELETE FROM EventInterestsArtistData")
    void nukeTable();

}
