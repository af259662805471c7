/*
 * Declares Room data access for the GenresData table: bulk insert that replaces conflicting rows,
 * update, a full delete, and reads by w_id. Most reads exclude the row whose w_id is 'All'.
 */
package sylanor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import sylanor.data.GenresData;

import java.util.List;

@Dao
public interface GenresDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<GenresData> genres);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public int updaterow(GenresData genresData);

    @Query("DELETE FROM GenresData")
    public void nukeTable();

    @Query("SELECT * FROM GenresData where w_id != 'All' ORDER by genrename ASC")
    public List<GenresData> getAllGenres();

    /**
     * Returns a single entity, or null when no row has this w_id.
     */
    @Query("SELECT * FROM GenresData where w_id = :id")
    public GenresData getGenresByName(String id);

    @Query("SELECT * FROM GenresData where w_id = :id")
    public List<GenresData> getGenresById(String id);

    @Query("SELECT * FROM GenresData where w_id != 'All'  and w_id != :id ORDER by genrename ASC")
    public List<GenresData> getGenresByIdWithoutAll(String id);

    /**
     * One placeholder per list element; an empty list matches nothing.
     */
    @Query("SELECT * FROM GenresData WHERE w_id IN (:wid) AND w_id != 'All'")
    public List<GenresData> getGenersWithMultipleID(List<String> wid);

    @Query("SELECT * FROM GenresData WHERE w_id IN (:wid)")
    public List<GenresData> getGenersWithPairs(List<String> wid);


    /**
     * A single String binds as one value, so "1,2" matches only a w_id that is literally "1,2"; it
     * is not split into ids.
     */
    @Query("SELECT * FROM GenresData WHERE w_id in (:id) AND w_id != 'All'")
    public List<GenresData> getDJGeners(String id);

    @Query("SELECT * FROM GenresData WHERE w_id in (:id) AND w_id != 'All'")
    public List<GenresData> getNonDJEGeners(String id);

}
