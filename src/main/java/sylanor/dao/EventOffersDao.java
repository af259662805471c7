/*
 * Declares the EventOffersData operations an implementation must supply: reads filtered by profile
 * id and offers, lookup by id, bulk insert, row update, offer update, deletes by event or profile
 * id, and clearing all rows.
 */
package sylanor.dao;

import sylanor.data.EventOffersData;

import java.util.List;

public interface EventOffersDao {
    List<EventOffersData> getAllOffers();

    void deletebyEventid(String eventid);

    void deletebyProfileId(String profileId);

    List<EventOffersData> getOffersByProfileId(String profileId);

    List<EventOffersData> getOffersByProfileIdAndOffers(String profileId, String offers);

    EventOffersData getEventsById(String id);

    void insertAll(List<EventOffersData> eventOffers);

    public int updaterow(EventOffersData timeZonesData);

    void updateOffer(String id, String clientId);

    void nukeTable();
}
