/*
 * Declares Room's access to the SavedArtistForEventData table. It offers a replacing bulk insert,
 * an update that returns the changed-row count, reads by eventId with the highest _id first, by
 * event and artist pair, or of all rows. Deletes work by event and artist, by hirer and artist, or
 * on the whole table.
 */
package sylanor.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import sylanor.data.SavedArtistForEventData;

import java.util.List;

@Dao
public interface SavedArtistsForEventDataDao {
    @Insert(onConflict = REPLACE)
    public void insertAll(List<SavedArtistForEventData> savedArtist);

    @Update()
    public int updaterow(SavedArtistForEventData savedArtist);

    @Query("SELECT * FROM SavedArtistForEventData where eventId = :eventId ORDER By _id DESC")
    List<SavedArtistForEventData> getArtistsByEventId(String eventId);

    /**
     * Both eventId and artistId must match; an empty list means that artist is not saved for that
     * event.
     */
    @Query("SELECT * FROM SavedArtistForEventData where eventId = :eventId AND artistId =:artistId")
    List<SavedArtistForEventData> getArtistsByEventPremium(String eventId, String artistId);

    @Query("DELETE FROM SavedArtistForEventData where eventId = :eventId AND artistId = :artistId")
    void deletebyArtistByEventId(String eventId, String artistId);

    @Query("SELECT * FROM SavedArtistForEventData")
    List<SavedArtistForEventData> getAllSavedArtists();

    /**
     * Matches on hirerId rather than eventId, so it removes that artist from every event row with
     * this hirer at once.
     */
    @Query("DELETE FROM SavedArtistForEventData where hirerId = :hirerId AND artistId = :artistId")
    void deletebyArtistByHirerIdAndArtistId(String hirerId, String artistId);

    @Query("DELETE FROM SavedArtistForEventData")
    public void nukeTable();
}
