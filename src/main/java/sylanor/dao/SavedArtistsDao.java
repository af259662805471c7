/*
 * Declares Room's access to the SavedArtistForHirerData table. It offers a bulk insert that
 * replaces conflicting rows, an update that returns the changed-row count, and reads by hirerId
 * with the highest _id first, by artistId, or of all rows. It also deletes one hirer and artist
 * pair, or every row.
 */
package sylanor.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import sylanor.data.SavedArtistForHirerData;

import java.util.List;

@Dao
public interface SavedArtistsDao {
    @Insert(onConflict = REPLACE)
    public void insertAll(List<SavedArtistForHirerData> savedArtist);

    @Update()
    public int updaterow(SavedArtistForHirerData savedArtist);

    @Query("SELECT * FROM SavedArtistForHirerData where hirerId = :hirerId ORDER By _id DESC")
    List<SavedArtistForHirerData> getArtistsByHirerId(String hirerId);

    /**
     * A single object is returned, so when several rows share artistId only the first is read, and
     * null comes back when none match.
     */
    @Query("SELECT * FROM SavedArtistForHirerData where artistId = :artistId")
    SavedArtistForHirerData getArtistsById(String artistId);

    @Query("DELETE FROM SavedArtistForHirerData where hirerId = :hirerId AND artistId = :artistId")
    void deletebyArtistByHirerIdAndArtistId(String hirerId, String artistId);

    @Query("SELECT * FROM SavedArtistForHirerData")
    List<SavedArtistForHirerData> getAllSavedArtists();

    @Query("DELETE FROM SavedArtistForHirerData")
    public void nukeTable();
}
