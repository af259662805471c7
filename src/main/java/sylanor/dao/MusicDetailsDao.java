/*
 * Declares Room queries on the MusicDetailsData table: a bulk insert that replaces conflicting
 * rows, an update that returns the changed-row count, and deletes of the whole table, by musicid
 * or by profileId. Reads return rows by profileId, by musicid or all rows, sorted by musicid.
 */
package sylanor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import sylanor.data.MusicDetailsData;

import java.util.List;

@Dao
public interface MusicDetailsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MusicDetailsData> musicDetailsDataList);

    @Update(onConflict = OnConflictStrategy.ABORT)
    int updaterow(MusicDetailsData musicDetailsData);

    @Query("Delete from MusicDetailsData")
    void nukeTable();

    @Query("SELECT * FROM MusicDetailsData where profileId = :apid ORDER by musicid ASC")
    List<MusicDetailsData> getMusicByProfileId(String apid);

    /**
     * Returns a single object, so with no matching musicid Room returns null, and with several
     * matches it takes the first in musicid order.
     */
    @Query("SELECT * FROM MusicDetailsData where musicid = :apid ORDER by musicid ASC")
    MusicDetailsData getMusicById(String apid);

    @Query("SELECT * FROM MusicDetailsData ORDER by musicid ASC")
    List<MusicDetailsData> getAllMusics();

    @Query("Delete from MusicDetailsData where musicid = :apid")
    void deleteId(String apid);

    @Query("Delete from MusicDetailsData where profileId = :id")
    void deleteProfileId(String id);
}
