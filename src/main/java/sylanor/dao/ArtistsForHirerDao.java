/*
 * Declares data operations over NewArtistsForHirerData records: reading all, one by id, or sets by
 * id or id list, plus bulk insert, a one-row update returning a count, deleting by id and
 * clearing.
 */
package sylanor.dao;

import sylanor.data.NewArtistsForHirerData;

import java.util.List;

public interface ArtistsForHirerDao {

    List<NewArtistsForHirerData> getAllArtists();

    NewArtistsForHirerData getSingleArtistsById(final String artistId);

    List<NewArtistsForHirerData> getArtistsById(final String artisttypeid);

    List<NewArtistsForHirerData> getArtistsByIds(final List<String> ids);

    void insertAll(List<NewArtistsForHirerData> data);

    int updaterow(NewArtistsForHirerData artistsData);

    void deletebyArtisttypeid(final String artisttypeid);

    void nukeTable();

}
