/*
 * Declares storage operations over PendingOfferData: bulk insert, two update calls returning an
 * int count, list lookups keyed by event, artist or offer id, and delete calls.
 */
package sylanor.dao;

import sylanor.data.PendingOfferData;

import java.util.List;

public interface PendingOfferDao {
    void insertAll(List<PendingOfferData> pendingOffers);

    /**
     * Returns an int, which callers can read as the number of rows changed.
     */
    public int updaterow(PendingOfferData users);

    public int updatePendingView(String offer_id);

    List<PendingOfferData> getOfferByEventId(String eventId);

    List<PendingOfferData> getOfferByArtistId(String artistId);

    List<PendingOfferData> getOfferById(String offer_id);

    List<PendingOfferData> getCanclledArtistByEventId(String eventId);

    List<PendingOfferData> getNonViewedCanclledArtistByEventId(String eventId);

    List<PendingOfferData> getDeclinedArtistByEventId(String eventId);


    void deletebyEventId(String eventId);

    void deletebyOfferId(String offer_id);

    void nukeTable();
}
