/*
 * Carries one review record. It holds the reviewer's name and organisation, the feedback text, a
 * creation date and a publicised value, hirer details such as type, venue, business name and abn,
 * and three photo references. The constructor fills every field, and the getters and setters read
 * or replace one field at a time with no validation or conversion.
 */
package sylanor.data;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field changes it, and instances serialized before the change then fail to
 * deserialize.
 */
public class IndustryReviewData implements Serializable{
    /**
     * These fields have package access, so other classes in sylanor.data can read or write them
     * directly and bypass the setters.
     */
    String reviewId;
    String hirerprofileid;
    String artistprofileid;
    String name;
    String organisation;
    String feedback;
    String createdate;
    /**
     * The publicised state is kept as text, not a boolean; this class never interprets it, so the
     * accepted values are set by whoever fills it.
     */
    String publicised;
    String hirertype;
    String venuename;
    String businessname;
    String abn;
    /**
     * photo, photolarge and photomedium are independent strings; setting one through its setter
     * leaves the other two unchanged.
     */
    String photo;
    String photolarge;
    String photomedium;


    /**
     * Fifteen String parameters in a fixed order; an argument in the wrong slot still compiles and
     * silently fills another field.
     */
    public IndustryReviewData(String reviewId, String hirerprofileid, String artistprofileid, String name, String organisation,
                              String feedback, String createdate, String publicised, String hirertype, String venuename,
                              String businessname, String abn, String photo,String photolarge,String photomedium) {
        this.reviewId = reviewId;
        this.hirerprofileid = hirerprofileid;
        this.artistprofileid = artistprofileid;
        this.name = name;
        this.organisation = organisation;
        this.feedback = feedback;
        this.createdate = createdate;
        this.publicised = publicised;
        this.hirertype = hirertype;
        this.venuename = venuename;
        this.businessname = businessname;
        this.abn = abn;
        this.photo = photo;
        this.photolarge = photolarge;
        this.photomedium = photomedium;
    }

    public String getReviewId() {
        return reviewId;
    }

    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrganisation() {
        return organisation;
    }

    public void setOrganisation(String organisation) {
        this.organisation = organisation;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getPublicised() {
        return publicised;
    }

    public void setPublicised(String publicised) {
        this.publicised = publicised;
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

    public String getPhotomedium() {
        return photomedium;
    }

    public void setPhotomedium(String photomedium) {
        this.photomedium = photomedium;
    }
}
