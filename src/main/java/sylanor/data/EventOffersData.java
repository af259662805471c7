/*
 * Holds one offer record: a 10-argument constructor stores each value unchanged, and getter and
 * setter pairs read or replace each field. equals and hashCode are not overridden, so two
 * instances compare equal only when they are the same object, even with identical offerId values,
 * and hash-based collections keep every instance as a separate entry.
 */
package sylanor.data;

import java.io.Serializable;

public class EventOffersData implements Serializable {
    private int _id;
    private String offerId;
    private String eventId;
    private String artistprofileid;
    /**
     * offeramount is a String and offeraccepted a String flag; neither is parsed or checked here,
     * so any arithmetic or test on them happens in callers.
     */
    private String offeramount;
    private String cardid;
    private String offeraccepted;
    private String active;
    /**
     * createDate and updatedDate are plain longs that no method updates on its own.
     */
    private long createDate;
    private long updatedDate;

    /**
     * Positional; offerId through active are seven consecutive Strings, so swapping two of them
     * still compiles and stores each in the other's field.
     */
    public EventOffersData(int _id, String offerId, String eventId, String artistprofileid, String offeramount, String cardid, String offeraccepted, String active, long createDate, long updatedDate) {
        this._id = _id;
        this.offerId = offerId;
        this.eventId = eventId;
        this.artistprofileid = artistprofileid;
        this.offeramount = offeramount;
        this.cardid = cardid;
        this.offeraccepted = offeraccepted;
        this.active = active;
        this.createDate = createDate;
        this.updatedDate = updatedDate;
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

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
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

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }
}
