/*
 * Holds one paid-gig entry of an artist's earnings as nine Strings: event, hirer and gig details,
 * the earning, the paid date, a photo value and gst. Values are stored as given and exposed by
 * getter and setter pairs, with no checks or conversions. The class implements Serializable, and
 * with every field a String, instances can be written with Java serialization.
 */
package sylanor.data;

import java.io.Serializable;

public class ArtistEaringSubData implements Serializable {
    private String event_id;
    private String event_name;
    private String hirer_profile_id;
    private String hirer_name;
    private String gig_date;
    private String gig_earing;
    private String date_paid;
    private String hirer_photo;
    private String gst;

    /**
     * Every parameter is a String, so a swapped argument still compiles; keep the call order
     * matching this list.
     */
    public ArtistEaringSubData(String event_id, String event_name, String hirer_profile_id, String hirer_name, String gig_date, String gig_earing, String date_paid, String hirer_photo, String gst) {
        this.event_id = event_id;
        this.event_name = event_name;
        this.hirer_profile_id = hirer_profile_id;
        this.hirer_name = hirer_name;
        this.gig_date = gig_date;
        this.gig_earing = gig_earing;
        this.date_paid = date_paid;
        this.hirer_photo = hirer_photo;
        this.gst = gst;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getHirer_profile_id() {
        return hirer_profile_id;
    }

    public void setHirer_profile_id(String hirer_profile_id) {
        this.hirer_profile_id = hirer_profile_id;
    }

    public String getHirer_name() {
        return hirer_name;
    }

    public void setHirer_name(String hirer_name) {
        this.hirer_name = hirer_name;
    }

    public String getGig_date() {
        return gig_date;
    }

    public void setGig_date(String gig_date) {
        this.gig_date = gig_date;
    }

    /**
     * Returned as text; any total of earnings needs the caller to parse each value.
     */
    public String getGig_earing() {
        return gig_earing;
    }

    public void setGig_earing(String gig_earing) {
        this.gig_earing = gig_earing;
    }

    public String getDate_paid() {
        return date_paid;
    }

    public void setDate_paid(String date_paid) {
        this.date_paid = date_paid;
    }

    public String getHirer_photo() {
        return hirer_photo;
    }

    public void setHirer_photo(String hirer_photo) {
        this.hirer_photo = hirer_photo;
    }

    /**
     * Kept separately from gig_earing, and nothing here relates or combines the two.
     */
    public String getGst() {
        return gst;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }
}
