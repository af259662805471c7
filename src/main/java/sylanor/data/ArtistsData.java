/*
 * Carries one artist record as plain mutable fields: the constructor takes all twenty-two values
 * positionally, and each field then has a matching getter and setter with no checks or conversion.
 * It implements Serializable, so an instance can be written out and read back with standard Java
 * serialization along with every field. Unlike the other two data classes here, it does not
 * override equals or hashCode, so two instances holding identical values are still unequal and
 * fall into separate hash buckets.
 */
package sylanor.data;

import java.io.Serializable;

public class ArtistsData implements Serializable {

    /**
     * The numeric _id sits alongside the String artistId; the class keeps both and never derives
     * one from the other.
     */
    private int _id;
    private String artistId;
    private String fname;
    private String lname;
    private String alias;
    private String stagename;
    /**
     * Kept as a String, the same type as ArtistsTypesData.artistTypeId and its getMainArtistTypeId
     * result, so matching the two needs String comparison rather than a numeric one.
     */
    private String artisttypeid;
    private String genreid;
    private String email;
    private String mobile;
    private String stateid;
    private String accesscode;
    /**
     * Flags such as active and status stay as raw text; nothing in this class reads or restricts
     * their values.
     */
    private String active;
    private String theorder;
    /**
     * The update time is text here while rejectedDate below is a long, so the two times need
     * different handling when compared or sorted.
     */
    private String updated;
    private String suburb;
    private String musiclink;
    private String status;
    private String additionalaccesscode;
    private String rejectedreason;
    private String platform;
    /**
     * As a primitive long it cannot hold null, unlike every String field above.
     */
    private long rejectedDate;

    /**
     * Every argument except _id and rejectedDate is a String, so passing two of them in swapped
     * order still compiles and silently stores values in the wrong fields; callers must follow the
     * declared parameter order exactly.
     */
    public ArtistsData(int _id, String artistId, String fname, String lname, String alias, String stagename, String artisttypeid, String genreid, String email, String mobile, String stateid, String accesscode, String active, String theorder, String updated, String suburb, String musiclink, String status, String additionalaccesscode, String rejectedreason, String platform, long rejectedDate) {
        this._id = _id;
        this.artistId = artistId;
        this.fname = fname;
        this.lname = lname;
        this.alias = alias;
        this.stagename = stagename;
        this.artisttypeid = artisttypeid;
        this.genreid = genreid;
        this.email = email;
        this.mobile = mobile;
        this.stateid = stateid;
        this.accesscode = accesscode;
        this.active = active;
        this.theorder = theorder;
        this.updated = updated;
        this.suburb = suburb;
        this.musiclink = musiclink;
        this.status = status;
        this.additionalaccesscode = additionalaccesscode;
        this.rejectedreason = rejectedreason;
        this.platform = platform;
        this.rejectedDate = rejectedDate;
    }

    /**
     * The accessors return and replace the stored references directly; setters accept null and any
     * text without validation.
     */
    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getArtistId() {
        return artistId;
    }

    public void setArtistId(String artistId) {
        this.artistId = artistId;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getStagename() {
        return stagename;
    }

    public void setStagename(String stagename) {
        this.stagename = stagename;
    }

    public String getArtisttypeid() {
        return artisttypeid;
    }

    public void setArtisttypeid(String artisttypeid) {
        this.artisttypeid = artisttypeid;
    }

    public String getGenreid() {
        return genreid;
    }

    public void setGenreid(String genreid) {
        this.genreid = genreid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStateid() {
        return stateid;
    }

    public void setStateid(String stateid) {
        this.stateid = stateid;
    }

    public String getAccesscode() {
        return accesscode;
    }

    public void setAccesscode(String accesscode) {
        this.accesscode = accesscode;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getTheorder() {
        return theorder;
    }

    public void setTheorder(String theorder) {
        this.theorder = theorder;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getMusiclink() {
        return musiclink;
    }

    public void setMusiclink(String musiclink) {
        this.musiclink = musiclink;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdditionalaccesscode() {
        return additionalaccesscode;
    }

    public void setAdditionalaccesscode(String additionalaccesscode) {
        this.additionalaccesscode = additionalaccesscode;
    }

    public String getRejectedreason() {
        return rejectedreason;
    }

    public void setRejectedreason(String rejectedreason) {
        this.rejectedreason = rejectedreason;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Returns the primitive value, so a record constructed with 0 reads back as 0 rather than
     * null.
     */
    public long getRejectedDate() {
        return rejectedDate;
    }

    public void setRejectedDate(long rejectedDate) {
        this.rejectedDate = rejectedDate;
    }
}
