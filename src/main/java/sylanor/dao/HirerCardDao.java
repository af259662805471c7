/*
 * Declares Room queries on the HirerCardData table: a bulk insert that replaces conflicting rows,
 * an update that returns the changed-row count, deletes of the whole table or by cardid, and reads
 * by profileId, by cardid or of all rows, each sorted by cardid.
 */
package sylanor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import sylanor.data.HirerCardData;

import java.util.List;

@Dao
public interface HirerCardDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<HirerCardData> hirerCardDatas);

    @Update(onConflict = OnConflictStrategy.ABORT)
    int updaterow(HirerCardData hirerCardData);

    @Query("Delete from HirerCardData")
    void nukeTable();


    @Query("SELECT * FROM HirerCardData where profileId = :apid ORDER by cardid ASC")
    List<HirerCardData> getCardByProfileId(String apid);

    /**
     * Returns a list even though it filters on cardid, so no match gives an empty list.
     */
    @Query("SELECT * FROM HirerCardData where cardid = :apid ORDER by cardid ASC")
    List<HirerCardData> getCardById(String apid);

    @Query("SELECT * FROM HirerCardData ORDER by cardid ASC")
    List<HirerCardData> getAllCard();

    @Query("Delete from HirerCardData where cardid = :apid")
    void deletebyCardId(String apid);
}
