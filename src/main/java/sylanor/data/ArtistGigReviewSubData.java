/*
 * Holds one review record as eighteen String fields, filled in one constructor call and then read
 * or replaced through matching getters and setters, with no parsing or checks.
 */
package sylanor.data;

import java.io.Serializable;

/**
 * No field is transient, so default serialization writes all eighteen values. The class does not
 * override equals or hashCode, so two instances with the same reviewid are different objects to
 * List.contains, HashSet and HashMap. Finding a review by id means comparing getReviewid values.
 */
public class ArtistGigReviewSubData implements Serializable {
    /**
     * Fields have package access, so other classes in sylanor.data can read and write them
     * directly, bypassing the setters. All are Strings, including startdatetime and flags such as
     * noshow and show_on_profile; nothing here parses them.
     */
    String reviewid, evenid, hirerprofileid, artistprofileid, review, comments, saveroster, noshow, show_on_profile, name,
    startdatetime, venuename, hirertype, businessname, abn, photo, photolarge, photomedium;

    /**
     * Parameters come in the same order as the field declaration, and each is stored as given,
     * including null. All eighteen are Strings, so swapping two arguments at a call site still
     * compiles and silently stores values in the wrong fields. For example, passing venuename
     * where name belongs leaves getName returning the venue text.
     */
    public ArtistGigReviewSubData(String reviewid, String evenid, String hirerprofileid, String artistprofileid, String review, String comments,
                                  String saveroster, String noshow, String show_on_profile, String name, String startdatetime, String venuename,
                                  String hirertype, String businessname, String abn, String photo, String photolarge, String photomedium) {
        this.reviewid = reviewid;
        // evenid keeps that exact spelling in the field, the getter and the setter, so code
        // looking for an eventId accessor on this class will not find one.
        this.evenid = evenid;
        this.hirerprofileid = hirerprofileid;
        this.artistprofileid = artistprofileid;
        this.review = review;
        this.comments = comments;
        this.saveroster = saveroster;
        this.noshow = noshow;
        this.show_on_profile = show_on_profile;
        this.name = name;
        this.startdatetime = startdatetime;
        this.venuename = venuename;
        this.hirertype = hirertype;
        this.businessname = businessname;
        this.abn = abn;
        this.photo = photo;
        this.photolarge = photolarge;
        this.photomedium = photomedium;
    }

    public String getReviewid() {
        return reviewid;
    }

    public void setReviewid(String reviewid) {
        this.reviewid = reviewid;
    }

    public String getEvenid() {
        return evenid;
    }

    public void setEvenid(String evenid) {
        this.evenid = evenid;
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

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getSaveroster() {
        return saveroster;
    }

    public void setSaveroster(String saveroster) {
        this.saveroster = saveroster;
    }

    public String getNoshow() {
        return noshow;
    }

    public void setNoshow(String noshow) {
        this.noshow = noshow;
    }

    public String getShow_on_profile() {
        return show_on_profile;
    }

    public void setShow_on_profile(String show_on_profile) {
        this.show_on_profile = show_on_profile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartdatetime() {
        return startdatetime;
    }

    /**
     * startdatetime is kept as received. Sorting or grouping reviews by it with a String
     * comparison orders them by characters, not by time, unless the text format happens to sort
     * that way.
     */
    public void setStartdatetime(String startdatetime) {
        this.startdatetime = startdatetime;
    }

    public String getVenuename() {
        return venuename;
    }

    public void setVenuename(String venuename) {
        this.venuename = venuename;
    }

    public String getHirertype() {
        return hirertype;
    }

    public void setHirertype(String hirertype) {
        this.hirertype = hirertype;
    }

    public String getBusinessname() {
        return businessname;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    public String getAbn() {
        return abn;
    }

    public void setAbn(String abn) {
        this.abn = abn;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhotolarge() {
        return photolarge;
    }

    public void setPhotolarge(String photolarge) {
        this.photolarge = photolarge;
    }

    /**
     * photo, photolarge and photomedium are independent; setting one leaves the others as they
     * were.
     */
    public String getPhotomedium() {
        return photomedium;
    }

    public void setPhotomedium(String photomedium) {
        this.photomedium = photomedium;
    }
}
