/*
 * Holds one profile record as a flat set of fields, filled in one go by the constructor and then
 * read or changed one field at a time through plain getters and setters that do no checks or
 * conversion. Identity rests on w_id alone: equals and hashCode both read only that field, so two
 * instances agree on equality and hash whenever their w_id values match, whatever else differs.
 * Every field is a primitive or a String and none is transient, so default Java serialization
 * writes and restores the whole record.
 */
package sylanor.data;

import java.io.Serializable;

public class ProfileDetailsData implements Serializable {

    /**
     * Unlike the other fields this one is package-private, so any class in sylanor.data can
     * read or write it directly without going through set_id.
     */
    int _id;
    /**
     * The sole key for equals and hashCode; null is allowed, and all instances with a null w_id
     * count as equal to each other.
     */
    private String w_id;
    private String userid;
    private String userdeviceid;
    private String stagename;
    private String birthdate;
    private String mobile;
    private String artist_typeid;
    private String bio;
    private String genreids;
    private String suburbid;
    private String regionid;
    private String photo;
    private String stateid;
    private String registered_business;
    private String business_name;
    private String abn;
    private String gst_registered;
    /**
     * Stored as a String, not a boolean; this class never reads it, so what counts as active is
     * decided by callers.
     */
    private String active;
    /**
     * Held as an int, while the same-named value in SavedArtistForHirerData is a String, so moving
     * data between the two classes needs a parse or a toString.
     */
    private int theorder;
    /**
     * Both date fields are plain longs copied as given; no method here reads a clock or converts
     * units, so whatever the caller passes is what the getter returns.
     */
    private long updatedate;
    private long createddate;
    private String statename;
    private String regionname;
    private String suburbname;
    private String artisttypename;
    private String genrenames;
    private String hirertype;
    private String venuename;
    private String hirer_businessname;
    /**
     * These show and allow values are held as Strings rather than booleans, so any test of them
     * compares text; this class never reads them itself.
     */
    private String showequipmentdisclaimer;
    private String allowaccountcredit;
    private String notification_preference_update;
    private String showunderagedisclaimer;
    private String tempo;
    /**
     * An int counter with no bounds check; the setter stores negatives or any other value
     * unchanged, and nothing in this class increments it.
     */
    private int eventcreatecount;
    private String marked;
    private String availability_update;
    private String allow_artist_reviews;
    private String coverphoto;
    private String influences;
    private String gallery_images;
    /**
     * Kept as text, unlike booking_fees below, so any arithmetic on it first needs the caller to
     * parse the string.
     */
    private String preferred_hourly_rate;
    private String permission;
    private String allroom;
    private String issupplier;
    private String onboarded;
    /**
     * A double, so decimal amounts are binary approximations; for instance 0.1 + 0.2 evaluates to
     * 0.30000000000000004, which matters if fees are summed and compared for equality.
     */
    private double booking_fees;

    /**
     * Takes every field positionally in declaration order; most neighbours are Strings, so
     * swapping two of them still compiles and silently stores values in the wrong fields.
     * Arguments are stored as given with no null checks or trimming, and the only non-String slots
     * are _id, theorder and eventcreatecount (int), updatedate and createddate (long) and
     * booking_fees (double).
     */
    public ProfileDetailsData(int _id, String w_id, String userid, String userdeviceid, String stagename,
            String birthdate, String mobile,
            String artist_typeid, String bio, String genreids, String suburbid, String regionid,
            String photo, String stateid, String registered_business, String business_name, String abn,
            String gst_registered, String active, int theorder, long updatedate, long createddate,
            String statename, String regionname, String suburbname, String artisttypename, String genrenames,
            String hirertype, String venuename, String hirer_businessname, String showequipmentdisclaimer,
            String allowaccountcredit, String notification_preference_update, String showunderagedisclaimer, String tempo, int eventcreatecount, String marked,String availability_update,
            String allow_artist_reviews, String coverphoto, String influences, String gallery_images,
            String preferred_hourly_rate, String permission, String allroom, String issupplier, String onboarded, double booking_fees) {
        // Assignments follow the parameter list one to one; a new field needs a parameter, an
        // assignment here and a getter and setter to be reachable from outside the package.
        this._id = _id;
        this.w_id = w_id;
        this.userid = userid;
        this.userdeviceid = userdeviceid;
        this.stagename = stagename;
        this.birthdate = birthdate;
        this.mobile = mobile;
        this.artist_typeid = artist_typeid;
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
        this.theorder = theorder;
        this.updatedate = updatedate;
        this.createddate = createddate;
        this.statename = statename;
        this.regionname = regionname;
        this.suburbname = suburbname;
        this.artisttypename = artisttypename;
        this.genrenames = genrenames;
        this.hirertype = hirertype;
        this.venuename = venuename;
        this.hirer_businessname = hirer_businessname;
        this.showequipmentdisclaimer = showequipmentdisclaimer;
        this.allowaccountcredit = allowaccountcredit;
        this.notification_preference_update = notification_preference_update;
        this.showunderagedisclaimer = showunderagedisclaimer;
        this.tempo = tempo;
        this.eventcreatecount = eventcreatecount;
        this.marked = marked;
        this.availability_update = availability_update;
        this.allow_artist_reviews = allow_artist_reviews;
        this.coverphoto = coverphoto;
        this.influences = influences;
        this.gallery_images = gallery_images;
        this.preferred_hourly_rate = preferred_hourly_rate;
        this.permission = permission;
        this.allroom = allroom;
        this.issupplier = issupplier;
        this.onboarded = onboarded;
        this.booking_fees = booking_fees;
    }

    public int getEventcreatecount() {
        return eventcreatecount;
    }

    /**
     * Overwrites the counter outright; there is no increment helper, so a caller adding one must
     * read, add and set.
     */
    public void setEventcreatecount(int eventcreatecount) {
        this.eventcreatecount = eventcreatecount;
    }

    public String getTempo() {
        return tempo;
    }

    public void setTempo(String tempo) {
        this.tempo = tempo;
    }

    public String getShowunderagedisclaimer() {
        return showunderagedisclaimer;
    }

    public void setShowunderagedisclaimer(String showunderagedisclaimer) {
        this.showunderagedisclaimer = showunderagedisclaimer;
    }

    /**
     * Returns _id, which plays no part in equals or hashCode, so two instances with different _id
     * values but the same w_id are still equal.
     */
    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getW_id() {
        return w_id;
    }

    /**
     * Because hashCode reads w_id, calling this changes the object's hash; a HashSet or HashMap
     * that already holds the instance keeps it filed under the hash it had when added.
     */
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

    public String getArtist_typeid() {
        return artist_typeid;
    }

    public void setArtist_typeid(String artist_typeid) {
        this.artist_typeid = artist_typeid;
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

    public int getTheorder() {
        return theorder;
    }

    public void setTheorder(int theorder) {
        this.theorder = theorder;
    }

    public long getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(long updatedate) {
        this.updatedate = updatedate;
    }

    public long getCreateddate() {
        return createddate;
    }

    public void setCreateddate(long createddate) {
        this.createddate = createddate;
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

    public String getHirertype() {
        return hirertype;
    }

    public void setHirertype(String hirertype) {
        this.hirertype = hirertype;
    }

    public String getVenuename() {
        return venuename;
    }

    public void setVenuename(String venuename) {
        this.venuename = venuename;
    }

    public String getHirer_businessname() {
        return hirer_businessname;
    }

    public void setHirer_businessname(String hirer_businessname) {
        this.hirer_businessname = hirer_businessname;
    }

    public String getShowequipmentdisclaimer() {
        return showequipmentdisclaimer;
    }

    public void setShowequipmentdisclaimer(String showequipmentdisclaimer) {
        this.showequipmentdisclaimer = showequipmentdisclaimer;
    }

    public String getAllowaccountcredit() {
        return allowaccountcredit;
    }

    public void setAllowaccountcredit(String allowaccountcredit) {
        this.allowaccountcredit = allowaccountcredit;
    }

    public String getNotification_preference_update() {
        return notification_preference_update;
    }

    public void setNotification_preference_update(String notification_preference_update) {
        this.notification_preference_update = notification_preference_update;
    }

    public String getMarked() {
        return marked;
    }

    public void setMarked(String marked) {
        this.marked = marked;
    }

    public String getAvailability_update() {
        return availability_update;
    }

    public void setAvailability_update(String availability_update) {
        this.availability_update = availability_update;
    }

    public String getAllow_artist_reviews() {
        return allow_artist_reviews;
    }

    public void setAllow_artist_reviews(String allow_artist_reviews) {
        this.allow_artist_reviews = allow_artist_reviews;
    }

    public String getCoverphoto() {
        return coverphoto;
    }

    public void setCoverphoto(String coverphoto) {
        this.coverphoto = coverphoto;
    }

    public String getInfluences() {
        return influences;
    }

    public void setInfluences(String influences) {
        this.influences = influences;
    }

    public String getGallery_images() {
        return gallery_images;
    }

    public void setGallery_images(String gallery_images) {
        this.gallery_images = gallery_images;
    }

    public String getPreferred_hourly_rate() {
        return preferred_hourly_rate;
    }

    public void setPreferred_hourly_rate(String preferred_hourly_rate) {
        this.preferred_hourly_rate = preferred_hourly_rate;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getAllroom() {
        return allroom;
    }

    public void setAllroom(String allroom) {
        this.allroom = allroom;
    }

    public String getIssupplier() {
        return issupplier;
    }

    public void setIssupplier(String issupplier) {
        this.issupplier = issupplier;
    }

    public String getOnboarded() {
        return onboarded;
    }

    public void setOnboarded(String onboarded) {
        this.onboarded = onboarded;
    }

    /**
     * Returns the double exactly as stored; no rounding or currency formatting is applied here.
     */
    public double getBooking_fees() {
        return booking_fees;
    }

    /**
     * Accepts any double, including negative values, NaN and infinities, without checks.
     */
    public void setBooking_fees(double booking_fees) {
        this.booking_fees = booking_fees;
    }

    /**
     * Matches any ProfileDetailsData, subclasses included through instanceof, and compares only
     * w_id; a null argument fails the instanceof test and returns false. Example: two objects with
     * w_id "42" but different stagename and _id are equal, and two objects whose w_id is null are
     * equal too.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ProfileDetailsData) {
            // Null-aware comparison: when this.w_id is null the result is true only if the other
            // w_id is also null, which avoids calling equals on a null reference.
            return this.w_id == null ? ((ProfileDetailsData) obj).w_id == null : this.w_id.equals(((ProfileDetailsData) obj).w_id);
        } else {
            return false;
        }
    }

    /**
     * Derives the hash from w_id alone so it stays consistent with equals: 17 * 7 gives 119, then
     * the String hash is added. A null w_id yields 119; a w_id of "a", whose String hash is 97,
     * yields 216. The addition is int arithmetic, so a large String hash can wrap to a negative
     * result, which hashed collections accept.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 17 * hash + (this.w_id != null ? this.w_id.hashCode() : 0);
        return hash;
    }

}
