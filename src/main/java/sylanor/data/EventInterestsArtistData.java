/*
 * Holds one record tying an event to a hirer profile and an artist profile, with getters and
 * setters for each field and no validation anywhere. equals and hashCode rest on interestId alone,
 * so hash-based collections merge instances that share it even if every other field differs.
 * Created and updated stamps are each stored twice, as a String and as a long, and the class never
 * derives one from the other.
 */
package sylanor.data;

import java.io.Serializable;

public class EventInterestsArtistData implements Serializable {
    private int _id;
    private String interestId;
    private String eventid;
    private String hirerprofileid;
    private String artistprofileid;
    /**
     * createdate and updatedate sit beside createdDateLong and updatedDateLong; the setters change
     * one at a time, so keeping each pair in agreement is up to the caller.
     */
    private String createdate;
    private String updatedate;
    private long createdDateLong;
    private long updatedDateLong;
    private String active;
    private String recommended;
    private String upcoming_booking;

    public EventInterestsArtistData(int _id, String interestId, String eventid, String hirerprofileid, String artistprofileid, String createdate, String updatedate, long createdDateLong, long updatedDateLong, String active, String recommended, String upcoming_booking) {
        this._id = _id;
        this.interestId = interestId;
        this.eventid = eventid;
        this.hirerprofileid = hirerprofileid;
        this.artistprofileid = artistprofileid;
        this.createdate = createdate;
        this.updatedate = updatedate;
        this.createdDateLong = createdDateLong;
        this.updatedDateLong = updatedDateLong;
        this.active = active;
        this.recommended = recommended;
        this.upcoming_booking = upcoming_booking;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getInterestId() {
        return interestId;
    }

    /**
     * Changing interestId alters equals and hashCode, so do it only while the instance is not held
     * in a HashSet or used as a HashMap key.
     */
    public void setInterestId(String interestId) {
        this.interestId = interestId;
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

    public String getRecommended() {
        return recommended;
    }

    public void setRecommended(String recommended) {
        this.recommended = recommended;
    }

    public String getUpcoming_booking() {
        return upcoming_booking;
    }

    public void setUpcoming_booking(String upcoming_booking) {
        this.upcoming_booking = upcoming_booking;
    }

    /**
     * Instances with the same interestId are equal even when eventid or artistprofileid differ,
     * and a null interestId matches only another null interestId.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof EventInterestsArtistData && (interestId == null ? ((EventInterestsArtistData)obj).interestId == null : interestId.equals(((EventInterestsArtistData)obj).interestId));
    }

    @Override
    public int hashCode() {
        // Same scheme as the event record: 17 * 7 plus the interestId hash, so a null interestId
        // hashes to 119.
        int hash = 7;
        hash = 17 * hash + (this.interestId != null ? this.interestId.hashCode() : 0);
        return hash;
    }
}
