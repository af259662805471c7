/*
 * Declares operations on stored feed event rows: bulk insert, row update, deletion by event id, by
 * profile id or of everything, changes to one event's interest fields, and several lookups.
 */
package sylanor.dao;

import sylanor.data.ArtistFeedEventData;

import java.util.List;

public interface ArtistFeedEventsDao {
    void insertAll(List<ArtistFeedEventData> feedEvents);

    int updaterow(ArtistFeedEventData subCategoriesData);

    void deletebyEventid(String id);

    void deletebyProfileId(String id);

    void nukeTable();

    void updateInterest(String id,String interest);

    void updateInterestcount(String id,String interestcount);

    List<ArtistFeedEventData> getAllEvents();

    /**
     * Unlike the other lookups, this returns a single event rather than a list.
     */
    ArtistFeedEventData getEventsById(String id);

    List<ArtistFeedEventData> getEventsByArtistType(String id);

    List<ArtistFeedEventData> getEventsByProfileId(String id);

    List<ArtistFeedEventData> getEventsByStateID(String id);

    List<ArtistFeedEventData> getAllFeaturedEvents();
}
