/*
 * Declares VenueTypesData storage operations: bulk insert, single-row update, clearing, and full
 * listing.
 */
package sylanor.dao;

import sylanor.data.VenueTypesData;

import java.util.List;

public interface VenueTypesDao {

    void insertAll(List<VenueTypesData> venueTypes);

    int updaterow(sylanor.data.VenueTypesData invites);

    void nukeTable();

    List<sylanor.data.VenueTypesData> getAllVenueTypes();
}
