/*
 * Holds one offer record linking event, hirer profile and artist profile ids. It also holds an
 * amount, a card id, an accepted flag, a decline reason with extra text, and active, viewed and
 * artist_cancelled markers. Creation and update dates are kept both as text and as longs. The
 * constructor sets every field at once and the accessors pass values through unchanged. equals and
 * hashCode identify an offer by offerId alone, so collections collapse two instances with the same
 * offerId into one entry.
 */
package sylanor.data;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any change to the field list alters the computed one and
 * stops older serialized instances from being read back.
 */
public class PendingOfferData implements Serializable{

    /**
     * _id is separate from offerId and does not affect equality.
     */
    private int _id;
    private String offerId;
    private String eventid;
    private String hirerprofileid;
    private String artistprofileid;
    /**
     * offeramount is text, so any arithmetic or ordering needs the caller to parse it; for
     * example, "100" compares below "95" as a String.
     */
    private String offeramount;
    private String cardid;
    /**
     * offeraccepted, active, viewed and artist_cancelled are flags kept as text and never
     * interpreted here.
     */
    private String offeraccepted;
    private String declinereason;
    private String declinereasonadditionaltext;
    /**
     * createdate and updatedate are set independently of createdDateLong and updatedDateLong.
     * Updating one form through its setter leaves the other unchanged, so callers must keep them
     * in step.
     */
    private String createdate;
    private String updatedate;
    private long createdDateLong;
    private long updatedDateLong;
    private String active;
    private String viewed;
    private String artist_cancelled;

    /**
     * Takes seventeen positional parameters with long runs of Strings; a misplaced argument inside
     * a run compiles and lands in the wrong field. The id parameter is stored in _id.
     */
    public PendingOfferData(int id, String offerId, String eventid, String hirerprofileid, String artistprofileid, String offeramount, String cardid,
                            String offeraccepted, String declinereason, String declinereasonadditionaltext, String createdate, String updatedate,
                            long createdDateLong, long updatedDateLong, String active, String viewed, String artist_cancelled) {

        _id = id;
        this.offerId = offerId;
        this.eventid = eventid;
        this.hirerprofileid = hirerprofileid;
        this.artistprofileid = artistprofileid;
        this.offeramount = offeramount;
        this.cardid = cardid;
        this.offeraccepted = offeraccepted;
        this.declinereason = declinereason;
        this.declinereasonadditionaltext = declinereasonadditionaltext;
        this.createdate = createdate;
        this.updatedate = updatedate;
        this.createdDateLong = createdDateLong;
        this.updatedDateLong = updatedDateLong;
        this.active = active;
        this.viewed = viewed;
        this.artist_cancelled = artist_cancelled;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getOfferId() {
        return offerId;
    }

    /**
     * Changing offerId changes equality and the hash. Remove the object from any HashSet or
     * HashMap key first and add it back afterwards, or it can no longer be found.
     */
    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public String getHirerprofileid() {
        return hirerprofileid;
    }

    public void setHirerprofileid(String hirerprofileid) {
        this.hirerprofileid = hirerprofileid;
    }

    public String getArtistprofileid() {
        return artistprofileid;
    }

    public void setArtistprofileid(String artistprofileid) {
        this.artistprofileid = artistprofileid;
    }

    public String getOfferamount() {
        return offeramount;
    }

    public void setOfferamount(String offeramount) {
        this.offeramount = offeramount;
    }

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public String getOfferaccepted() {
        return offeraccepted;
    }

    public void setOfferaccepted(String offeraccepted) {
        this.offeraccepted = offeraccepted;
    }

    public String getDeclinereason() {
        return declinereason;
    }

    public void setDeclinereason(String declinereason) {
        this.declinereason = declinereason;
    }

    public String getDeclinereasonadditionaltext() {
        return declinereasonadditionaltext;
    }

    public void setDeclinereasonadditionaltext(String declinereasonadditionaltext) {
        this.declinereasonadditionaltext = declinereasonadditionaltext;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }

    public long getCreatedDateLong() {
        return createdDateLong;
    }

    public void setCreatedDateLong(long createdDateLong) {
        this.createdDateLong = createdDateLong;
    }

    public long getUpdatedDateLong() {
        return updatedDateLong;
    }

    public void setUpdatedDateLong(long updatedDateLong) {
        this.updatedDateLong = updatedDateLong;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getViewed() {
        return viewed;
    }

    public void setViewed(String viewed) {
        this.viewed = viewed;
    }

    public String getArtist_cancelled() {
        return artist_cancelled;
    }

    public void setArtist_cancelled(String artist_cancelled) {
        this.artist_cancelled = artist_cancelled;
    }

    @Override
    public boolean equals(Object obj) {

        // instanceof rejects null, so equals(null) is false. A null offerId equals only another
        // null offerId, matching hashCode.
        if (obj instanceof PendingOfferData) {
            PendingOfferData pendingOfferData = (PendingOfferData) obj;
            return offerId == null ? pendingOfferData.offerId == null : offerId.equals(pendingOfferData.offerId) ;
        }

        return false;
    }
    @Override
    public int hashCode() {
        // Only offerId feeds the hash: offerId "5" (hashCode 53) gives 17 * 7 + 53 = 172, and null
        // gives 119.
        int hash = 7;
        hash = 17 * hash + (this.offerId != null ? this.offerId.hashCode() : 0);
        return hash;
    }
}
