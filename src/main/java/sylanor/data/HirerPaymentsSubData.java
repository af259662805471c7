/*
 * Holds one payment row as text: an event id and name, an artist profile id and name, the gig
 * date, the amount, the date paid and an artist photo reference. Callers build it with the
 * constructor and read it back through the getters. Nothing here parses or checks the values, so
 * their formats are whatever the producer passed in.
 */
package sylanor.data;

/**
 * Unlike IndustryReviewData and MusicDetailsData, this class does not implement Serializable, so
 * an instance cannot go through Java serialization as it stands.
 */
public class HirerPaymentsSubData {

    private String  event_id;
    private String event_name;
    private String artist_profile_id;
    private String artist_name;
    private String gig_date;
    private String gig_earing	;
    private String date_paid;
    private String artist_photo;

    /**
     * Every parameter is a String, so two swapped arguments still compile and quietly land in each
     * other's fields; keep call sites in this exact order.
     */
    public HirerPaymentsSubData(String event_id, String event_name, String artist_profile_id, String artist_name,
                                String gig_date, String gig_earing, String date_paid, String artist_photo){
        this.event_id = event_id;
        this.event_name = event_name;
        this.artist_profile_id = artist_profile_id;
        this.artist_name = artist_name;
        this.gig_date	= gig_date;
        this.gig_earing = gig_earing;
        this.date_paid = date_paid;
        this.artist_photo = artist_photo;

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

    public String getArtist_profile_id() {
        return artist_profile_id;
    }

    public void setArtist_profile_id(String artist_profile_id) {
        this.artist_profile_id = artist_profile_id;
    }

    public String getArtist_name() {
        return artist_name;
    }

    public void setArtist_name(String artist_name) {
        this.artist_name = artist_name;
    }

    public String getGig_date() {
        return gig_date;
    }

    public void setGig_date(String gig_date) {
        this.gig_date = gig_date;
    }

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

    public String getArtist_photo() {
        return artist_photo;
    }

    public void setArtist_photo(String artist_photo) {
        this.artist_photo = artist_photo;
    }
}
