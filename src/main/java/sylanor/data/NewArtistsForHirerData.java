/*
 * Holds one artist record. It covers stage name, birth date, mobile, bio, artist type, genres and
 * location as state, region and suburb. It also holds business details such as business name, abn
 * and GST registration, a photo reference, status and ordering values, and the savedartist, review
 * and tempos values. The constructor takes every value in one call, and the getters and setters
 * expose each field without checks. No equals or hashCode is defined, so two instances are equal
 * only when they are the same object, and list lookups such as contains or indexOf match by
 * reference.
 */
package sylanor.data;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the fields; changing the field
 * list makes copies serialized earlier unreadable.
 */
public class NewArtistsForHirerData implements Serializable {

    /**
     * _id is the only int field; the other thirty fields are Strings holding whatever text the
     * caller supplied, including null.
     */
    private int _id;
    private String w_id;
    private String userid;


    private String userdeviceid;
    private String stagename;
    private String birthdate	;
    private String mobile;
    /**
     * Each id field here has a matching name field further down: artisttypeid with artisttypename,
     * genreids with genrenames, stateid with statename, regionid with regionname, and suburbid
     * with suburbname. The class never keeps a pair consistent, so a caller that changes one must
     * set the other as well.
     */
    private String artisttypeid;
    private String bio	;
    private String genreids;
    private String suburbid;
    private String regionid;
    private String photo;
    private String stateid	;
    /**
     * registered_business and gst_registered are flags kept as text, and this class does not
     * interpret them.
     */
    private String registered_business;
    private String business_name;
    private String abn	;
    private String gst_registered	;
    /**
     * active and deleted are independent text fields; nothing here ties one to the other, so any
     * combination a caller sets is kept as given.
     */
    private String active;
    private String deleted		;
    /**
     * theorder is a String, so callers that sort by it compare text unless they parse it first;
     * for example, "10" sorts before "9" as text.
     */
    private String theorder;
    /**
     * updatedate and createdate are text rather than numeric timestamps, unlike the long dates
     * held by MusicDetailsData and PendingOfferData.
     */
    private String updatedate		;
    private String createdate	;
    private String statename;
    private String regionname;
    private String suburbname;
    private String artisttypename	;
    private String genrenames;
    private String savedartist;
    private String review;
    private String tempos;


    /**
     * Takes thirty-one positional parameters, one int followed by thirty Strings. Any String
     * argument fits any String slot, so a misordered call compiles and silently swaps fields; keep
     * each call site aligned with this order.
     */
    public NewArtistsForHirerData(int id, String w_id, String userid,String userdeviceid, String stagename, String birthdate,
                                  String mobile, String artisttypeid, String bio, String genreids, String suburbid,
                                  String regionid, String photo, String stateid, String registered_business, String business_name,
                                  String abn, String gst_registered, String active, String deleted, String theorder, String updatedate,
                                  String createdate, String statename, String regionname, String suburbname, String artisttypename,
                                  String genrenames,String savedartist, String review, String tempos) {
        // The id parameter goes into _id; every other argument is copied into the field of the
        // same name.
        _id = id;
        this.w_id = w_id;
        this.userid = userid;
        this.userdeviceid = userdeviceid;
        this.stagename = stagename;
        this.birthdate = birthdate;
        this.mobile = mobile;
        this.artisttypeid = artisttypeid;
        this.bio = bio;
        this.genreids = genreids;
        this.suburbid = suburbid;
        this.regionid = regionid;
        this.photo = photo;
        this.stateid = stateid;
        this.registered_business = registered_business;
        this.business_name = business_name;
        this.abn = abn;
        this.gst_registered = gst_registered;
        this.active = active;
        this.deleted = deleted;
        this.theorder = theorder;
        this.updatedate = updatedate;
        this.createdate = createdate;
        this.statename = statename;
        this.regionname = regionname;
        this.suburbname = suburbname;
        this.artisttypename = artisttypename;
        this.genrenames = genrenames;
        this.savedartist = savedartist;
        this.review = review;
        this.tempos = tempos;


    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getW_id() {
        return w_id;
    }

    public void setW_id(String w_id) {
        this.w_id = w_id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserdeviceid() {
        return userdeviceid;
    }

    public void setUserdeviceid(String userdeviceid) {
        this.userdeviceid = userdeviceid;
    }

    public String getStagename() {
        return stagename;
    }

    public void setStagename(String stagename) {
        this.stagename = stagename;
    }

    /**
     * birthdate is returned exactly as stored, with no parsing into a date type.
     */
    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getArtisttypeid() {
        return artisttypeid;
    }

    public void setArtisttypeid(String artisttypeid) {
        this.artisttypeid = artisttypeid;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getGenreids() {
        return genreids;
    }

    public void setGenreids(String genreids) {
        this.genreids = genreids;
    }

    public String getSuburbid() {
        return suburbid;
    }

    public void setSuburbid(String suburbid) {
        this.suburbid = suburbid;
    }

    public String getRegionid() {
        return regionid;
    }

    public void setRegionid(String regionid) {
        this.regionid = regionid;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getStateid() {
        return stateid;
    }

    public void setStateid(String stateid) {
        this.stateid = stateid;
    }

    public String getRegistered_business() {
        return registered_business;
    }

    public void setRegistered_business(String registered_business) {
        this.registered_business = registered_business;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getAbn() {
        return abn;
    }

    public void setAbn(String abn) {
        this.abn = abn;
    }

    public String getGst_registered() {
        return gst_registered;
    }

    public void setGst_registered(String gst_registered) {
        this.gst_registered = gst_registered;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getTheorder() {
        return theorder;
    }

    public void setTheorder(String theorder) {
        this.theorder = theorder;
    }

    public String getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getStatename() {
        return statename;
    }

    public void setStatename(String statename) {
        this.statename = statename;
    }

    public String getRegionname() {
        return regionname;
    }

    public void setRegionname(String regionname) {
        this.regionname = regionname;
    }

    public String getSuburbname() {
        return suburbname;
    }

    public void setSuburbname(String suburbname) {
        this.suburbname = suburbname;
    }

    public String getArtisttypename() {
        return artisttypename;
    }

    public void setArtisttypename(String artisttypename) {
        this.artisttypename = artisttypename;
    }

    public String getGenrenames() {
        return genrenames;
    }

    public void setGenrenames(String genrenames) {
        this.genrenames = genrenames;
    }

    /**
     * savedartist, review and tempos are returned as stored text, and callers decide how to read
     * them.
     */
    public String getSavedartist() {
        return savedartist;
    }

    public void setSavedartist(String savedartist) {
        this.savedartist = savedartist;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getTempos() {
        return tempos;
    }

    public void setTempos(String tempos) {
        this.tempos = tempos;
    }
}
