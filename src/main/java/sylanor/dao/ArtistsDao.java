/*
 * Declares bulk insert, row update, deletion by artist type id or of every row, and list lookups
 * for artist rows.
 */
package sylanor.dao;

import sylanor.data.ArtistsData;

import java.util.List;

public interface ArtistsDao {
    void insertAll(List<ArtistsData> artists);

    int updaterow(ArtistsData subCategoriesData);

    void deletebyArtisttypeid(String id);

    void nukeTable();

    List<ArtistsData> getAllArtists();

    List<ArtistsData> getArtistsById(String id);
}
