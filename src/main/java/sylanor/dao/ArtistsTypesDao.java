/*
 * Declares data operations over ArtistsTypesData records: reading all, or filtered by parent id,
 * id, state name or an id list, plus bulk insert, a one-row update returning a count, and clearing
 * all.
 */
package sylanor.dao;

import sylanor.data.ArtistsTypesData;

import java.util.List;

public interface ArtistsTypesDao {

    List<ArtistsTypesData> getArtistTypes();

    List<ArtistsTypesData> getArtistsByParentId(final String parentid);

    List<ArtistsTypesData> getArtistsById(final String artisttypeid);

    List<ArtistsTypesData> getArtistsByStateName(final String statename);

    List<ArtistsTypesData> getArtistTypeWithPairs(final List<String> ids);

    void insertAll(List<ArtistsTypesData> artistTypes);

    int updaterow(ArtistsTypesData artistsTypesData);

    void nukeTable();

}
