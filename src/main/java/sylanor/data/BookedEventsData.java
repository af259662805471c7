/*
 * Holds one booked event record as a flat, mutable bean. The single constructor takes every field
 * in declaration order, and each field has a getter and setter pair that stores or returns the
 * value with no validation or conversion. Most values, including counts, amounts, ids and yes/no
 * style fields, are kept as Strings exactly as given. The start, end and set-up values exist both
 * as String fields and as long fields, set independently. Identity for equals and hashCode rests
 * on eventId alone, so instances can be matched or deduplicated in collections by that id whatever
 * their other fields hold.
 */
package sylanor.data;

import java.io.Serializable;

/**
 * Every field is a String, int or long, so default Java serialization writes and restores the
 * whole record without any custom hooks.
 */
public class BookedEventsData implements Serializable {

    /**
     * Numeric key kept apart from eventId; it plays no part in equals or hashCode, so two records
     * with different _id values but the same eventId still compare equal.
     */
    private int _id;
    /**
     * The only field that equals and hashCode read; it may be null, and all records with a null
     * eventId are equal to one another.
     */
    private String eventId;
    private String profileid;
    private String eventname;
    /**
     * The str-prefixed fields hold the String form of the start, end and set-up values, while the
     * long fields further down hold a separate copy. No code here derives one from the other, so
     * anyone who sets one form must set the matching one as well.
     */
    private String strStartTime;
    private String strEndTime;
    private String strStartDate;
    private String strEndDate;
    private String strSetUpTime;
    private String venueName;
    private String address;
    private String place;
    /**
     * Id and name groupings such as eventTypesIds, artistTypesIds and genresIds are single
     * Strings; any splitting into separate ids has to happen in the caller.
     */
    private String eventTypesIds;
    private String eventTypeAge;
    private String eventTypeOtherText;
    private String eventtypeadditionaldetails;
    private String artistTypesIds;
    private String genresIds;
    private String arrivalpointinstruction;
    private String whototalktoinstruction;
    private String loadingpointinstruction;
    private String otherinstruction;
    /**
     * Budget is a String, so it is never parsed or range-checked here; an empty or non-numeric
     * value is stored as given.
     */
    private String eventbudget;
    private String pasystem;
    private String microphone;
    /**
     * The count is stored as text rather than an int, so a numeric check needs an explicit parse,
     * which can fail on empty or malformed input.
     */
    private String microphonecount;
    private String djdeck;
    private String djdeckmodel;
    private String equipments;
    private String cardid;
    /**
     * Creation and update stamps are longs, so an unset value reads back as 0 rather than null.
     */
    private long createDate;
    private long updateDate;
    /**
     * Stored as Strings; comparisons against them must use string equality, not boolean tests.
     */
    private String active;
    private String deleted;
    private String stateid;
    private String booked;
    /**
     * These counts come in as Strings and stay that way, so arithmetic on them requires parsing
     * first.
     */
    private String offerscount;
    private String interestcount;
    private String genrenames;
    private String eventtypenames;
    private String artisttypenames;
    private String eventstatename;
    private String interestshown;
    /**
     * Long forms of the start, end and set-up values, stored independently of the str-prefixed
     * String fields above.
     */
    private long startDate;
    private long endDate;
    private long startTime;
    private long endTime;
    private long setUpTime;
    private String artist_typeid;
    /**
     * Held as a String like eventbudget, with no currency or numeric handling in this class.
     */
    private String offer_amount;
    /**
     * Unlike createDate and updateDate, these two dates are Strings, so their format is whatever
     * the caller supplies.
     */
    private String bookeddate;
    private String acceptdate;
    private String tempo;
    private String vibe;
    private String parkinginstruction;
    private String artistequipmentrequired;
    private String equipmentimages;
    private String mixer;
    private String event_category;
    private String virtual_link;
    private String roomname;
    private String eventkind;
    private String supplierbrief;

    /**
     * The sole constructor takes 63 positional arguments in the same order as the fields. Many
     * neighbouring parameters are Strings, so swapping two of them still compiles and silently
     * puts values in the wrong fields. Any argument may be null or empty and is stored unchanged.
     */
    public BookedEventsData(int _id, String eventId, String profileid, String eventname, String strStartTime, String strEndTime, String strStartDate, String strEndDate, String strSetUpTime, String venueName, String address, String place, String eventTypesIds, String eventTypeAge, String eventTypeOtherText, String eventtypeadditionaldetails, String artistTypesIds, String genresIds, String arrivalpointinstruction, String whototalktoinstruction, String loadingpointinstruction, String otherinstruction, String eventbudget, String pasystem, String microphone, String microphonecount, String djdeck, String djdeckmodel, String equipments, String cardid, long createDate, long updateDate, String active, String deleted, String stateid, String booked, String offerscount, String interestcount, String genrenames, String eventtypenames, String artisttypenames, String eventstatename, String interestshown, long startDate, long endDate, long startTime, long endTime, long setUpTime, String artist_typeid, String offer_amount, String bookeddate, String acceptdate, String tempo, String vibe, String parkinginstruction, String artistequipmentrequired, String equipmentimages, String mixer, String event_category, String virtual_link, String roomname, String eventkind, String supplierbrief) {
        // Each parameter is copied into its field one to one. Strings are immutable, so sharing
        // the caller's references leaves no aliasing risk.
        this._id = _id;
        this.eventId = eventId;
        this.profileid = profileid;
        this.eventname = eventname;
        this.strStartTime = strStartTime;
        this.strEndTime = strEndTime;
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strSetUpTime = strSetUpTime;
        this.venueName = venueName;
        this.address = address;
        this.place = place;
        this.eventTypesIds = eventTypesIds;
        this.eventTypeAge = eventTypeAge;
        this.eventTypeOtherText = eventTypeOtherText;
        this.eventtypeadditionaldetails = eventtypeadditionaldetails;
        this.artistTypesIds = artistTypesIds;
        this.genresIds = genresIds;
        this.arrivalpointinstruction = arrivalpointinstruction;
        this.whototalktoinstruction = whototalktoinstruction;
        this.loadingpointinstruction = loadingpointinstruction;
        this.otherinstruction = otherinstruction;
        this.eventbudget = eventbudget;
        this.pasystem = pasystem;
        this.microphone = microphone;
        this.microphonecount = microphonecount;
        this.djdeck = djdeck;
        this.djdeckmodel = djdeckmodel;
        this.equipments = equipments;
        this.cardid = cardid;
        // The long values are stored as passed; 0 is kept as 0 and carries no special meaning in
        // this class.
        this.createDate = createDate;
        this.updateDate = updateDate;
        this.active = active;
        this.deleted = deleted;
        this.stateid = stateid;
        this.booked = booked;
        this.offerscount = offerscount;
        this.interestcount = interestcount;
        this.genrenames = genrenames;
        this.eventtypenames = eventtypenames;
        this.artisttypenames = artisttypenames;
        this.eventstatename = eventstatename;
        this.interestshown = interestshown;
        // These long assignments are independent of the str-prefixed String assignments above; the
        // constructor does not cross-check them.
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.setUpTime = setUpTime;
        this.artist_typeid = artist_typeid;
        this.offer_amount = offer_amount;
        this.bookeddate = bookeddate;
        this.acceptdate = acceptdate;
        this.tempo = tempo;
        this.vibe = vibe;
        this.parkinginstruction = parkinginstruction;
        this.artistequipmentrequired = artistequipmentrequired;
        this.equipmentimages = equipmentimages;
        this.mixer = mixer;
        this.event_category = event_category;
        this.virtual_link = virtual_link;
        this.roomname = roomname;
        this.eventkind = eventkind;
        this.supplierbrief = supplierbrief;
    }

    /**
     * Returns the numeric key only; it is not the key that equals uses.
     */
    public int get_id() {
        return _id;
    }

    /**
     * Changing _id leaves equals and hashCode unaffected, so this is harmless even while the
     * object sits in a hash-based collection.
     */
    public void set_id(int _id) {
        this._id = _id;
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * Changing eventId changes both equals and hashCode. Calling this while the object is stored
     * in a HashSet or used as a HashMap key leaves it in the wrong bucket, where lookups and
     * removals by an equal record no longer find it.
     */
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getProfileid() {
        return profileid;
    }

    public void setProfileid(String profileid) {
        this.profileid = profileid;
    }

    public String getEventname() {
        return eventname;
    }

    public void setEventname(String eventname) {
        this.eventname = eventname;
    }

    public String getStrStartTime() {
        return strStartTime;
    }

    /**
     * Updates only the String form; startTime keeps its previous long value.
     */
    public void setStrStartTime(String strStartTime) {
        this.strStartTime = strStartTime;
    }

    public String getStrEndTime() {
        return strEndTime;
    }

    public void setStrEndTime(String strEndTime) {
        this.strEndTime = strEndTime;
    }

    public String getStrStartDate() {
        return strStartDate;
    }

    public void setStrStartDate(String strStartDate) {
        this.strStartDate = strStartDate;
    }

    public String getStrEndDate() {
        return strEndDate;
    }

    public void setStrEndDate(String strEndDate) {
        this.strEndDate = strEndDate;
    }

    public String getStrSetUpTime() {
        return strSetUpTime;
    }

    public void setStrSetUpTime(String strSetUpTime) {
        this.strSetUpTime = strSetUpTime;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getEventTypesIds() {
        return eventTypesIds;
    }

    /**
     * Replaces the whole grouped String at once; there is no add or remove of single ids.
     */
    public void setEventTypesIds(String eventTypesIds) {
        this.eventTypesIds = eventTypesIds;
    }

    public String getEventTypeAge() {
        return eventTypeAge;
    }

    public void setEventTypeAge(String eventTypeAge) {
        this.eventTypeAge = eventTypeAge;
    }

    public String getEventTypeOtherText() {
        return eventTypeOtherText;
    }

    public void setEventTypeOtherText(String eventTypeOtherText) {
        this.eventTypeOtherText = eventTypeOtherText;
    }

    public String getEventtypeadditionaldetails() {
        return eventtypeadditionaldetails;
    }

    public void setEventtypeadditionaldetails(String eventtypeadditionaldetails) {
        this.eventtypeadditionaldetails = eventtypeadditionaldetails;
    }

    public String getArtistTypesIds() {
        return artistTypesIds;
    }

    public void setArtistTypesIds(String artistTypesIds) {
        this.artistTypesIds = artistTypesIds;
    }

    public String getGenresIds() {
        return genresIds;
    }

    public void setGenresIds(String genresIds) {
        this.genresIds = genresIds;
    }

    public String getArrivalpointinstruction() {
        return arrivalpointinstruction;
    }

    public void setArrivalpointinstruction(String arrivalpointinstruction) {
        this.arrivalpointinstruction = arrivalpointinstruction;
    }

    public String getWhototalktoinstruction() {
        return whototalktoinstruction;
    }

    public void setWhototalktoinstruction(String whototalktoinstruction) {
        this.whototalktoinstruction = whototalktoinstruction;
    }

    public String getLoadingpointinstruction() {
        return loadingpointinstruction;
    }

    public void setLoadingpointinstruction(String loadingpointinstruction) {
        this.loadingpointinstruction = loadingpointinstruction;
    }

    public String getOtherinstruction() {
        return otherinstruction;
    }

    public void setOtherinstruction(String otherinstruction) {
        this.otherinstruction = otherinstruction;
    }

    public String getEventbudget() {
        return eventbudget;
    }

    /**
     * Accepts any String, including null, with no numeric check.
     */
    public void setEventbudget(String eventbudget) {
        this.eventbudget = eventbudget;
    }

    public String getPasystem() {
        return pasystem;
    }

    public void setPasystem(String pasystem) {
        this.pasystem = pasystem;
    }

    public String getMicrophone() {
        return microphone;
    }

    public void setMicrophone(String microphone) {
        this.microphone = microphone;
    }

    public String getMicrophonecount() {
        return microphonecount;
    }

    /**
     * No check that the value is a number or non-negative.
     */
    public void setMicrophonecount(String microphonecount) {
        this.microphonecount = microphonecount;
    }

    public String getDjdeck() {
        return djdeck;
    }

    public void setDjdeck(String djdeck) {
        this.djdeck = djdeck;
    }

    public String getDjdeckmodel() {
        return djdeckmodel;
    }

    public void setDjdeckmodel(String djdeckmodel) {
        this.djdeckmodel = djdeckmodel;
    }

    public String getEquipments() {
        return equipments;
    }

    public void setEquipments(String equipments) {
        this.equipments = equipments;
    }

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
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

    /**
     * Only stores the String; setting it has no other effect on the record here, including on
     * equals.
     */
    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getStateid() {
        return stateid;
    }

    public void setStateid(String stateid) {
        this.stateid = stateid;
    }

    public String getBooked() {
        return booked;
    }

    public void setBooked(String booked) {
        this.booked = booked;
    }

    public String getOfferscount() {
        return offerscount;
    }

    /**
     * Counts are replaced wholesale; there is no increment helper, so callers must compute the new
     * text themselves.
     */
    public void setOfferscount(String offerscount) {
        this.offerscount = offerscount;
    }

    public String getInterestcount() {
        return interestcount;
    }

    public void setInterestcount(String interestcount) {
        this.interestcount = interestcount;
    }

    public String getGenrenames() {
        return genrenames;
    }

    public void setGenrenames(String genrenames) {
        this.genrenames = genrenames;
    }

    public String getEventtypenames() {
        return eventtypenames;
    }

    public void setEventtypenames(String eventtypenames) {
        this.eventtypenames = eventtypenames;
    }

    public String getArtisttypenames() {
        return artisttypenames;
    }

    public void setArtisttypenames(String artisttypenames) {
        this.artisttypenames = artisttypenames;
    }

    public String getEventstatename() {
        return eventstatename;
    }

    public void setEventstatename(String eventstatename) {
        this.eventstatename = eventstatename;
    }

    public String getInterestshown() {
        return interestshown;
    }

    public void setInterestshown(String interestshown) {
        this.interestshown = interestshown;
    }

    public long getStartDate() {
        return startDate;
    }

    /**
     * Updates only the long form; strStartDate is left unchanged.
     */
    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Updates only the long form; strStartTime keeps its previous String value.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getSetUpTime() {
        return setUpTime;
    }

    public void setSetUpTime(long setUpTime) {
        this.setUpTime = setUpTime;
    }

    public String getArtist_typeid() {
        return artist_typeid;
    }

    public void setArtist_typeid(String artist_typeid) {
        this.artist_typeid = artist_typeid;
    }

    public String getOffer_amount() {
        return offer_amount;
    }

    /**
     * Stores the amount as text; no rounding or formatting is applied.
     */
    public void setOffer_amount(String offer_amount) {
        this.offer_amount = offer_amount;
    }

    public String getBookeddate() {
        return bookeddate;
    }

    public void setBookeddate(String bookeddate) {
        this.bookeddate = bookeddate;
    }

    public String getAcceptdate() {
        return acceptdate;
    }

    public void setAcceptdate(String acceptdate) {
        this.acceptdate = acceptdate;
    }

    public String getTempo() {
        return tempo;
    }

    public void setTempo(String tempo) {
        this.tempo = tempo;
    }

    public String getVibe() {
        return vibe;
    }

    public void setVibe(String vibe) {
        this.vibe = vibe;
    }

    public String getParkinginstruction() {
        return parkinginstruction;
    }

    public void setParkinginstruction(String parkinginstruction) {
        this.parkinginstruction = parkinginstruction;
    }

    public String getArtistequipmentrequired() {
        return artistequipmentrequired;
    }

    public void setArtistequipmentrequired(String artistequipmentrequired) {
        this.artistequipmentrequired = artistequipmentrequired;
    }

    public String getEquipmentimages() {
        return equipmentimages;
    }

    public void setEquipmentimages(String equipmentimages) {
        this.equipmentimages = equipmentimages;
    }

    public String getMixer() {
        return mixer;
    }

    public void setMixer(String mixer) {
        this.mixer = mixer;
    }

    public String getEvent_category() {
        return event_category;
    }

    public void setEvent_category(String event_category) {
        this.event_category = event_category;
    }

    public String getVirtual_link() {
        return virtual_link;
    }

    public void setVirtual_link(String virtual_link) {
        this.virtual_link = virtual_link;
    }

    public String getRoomname() {
        return roomname;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public String getEventkind() {
        return eventkind;
    }

    public void setEventkind(String eventkind) {
        this.eventkind = eventkind;
    }

    public String getSupplierbrief() {
        return supplierbrief;
    }

    /**
     * Like every other setter, this is a plain field store with no side effects.
     */
    public void setSupplierbrief(String supplierbrief) {
        this.supplierbrief = supplierbrief;
    }



    // Two bookings are the same when they refer to the same event id.
    @Override
    public boolean equals(Object o){
        boolean returnvalue=false;
        // instanceof is false for a null argument, so equals(null) returns false without a
        // NullPointerException. Subclass instances also pass this check and are compared by
        // eventId alone.
        if( o instanceof BookedEventsData){
            // A null eventId on either side is allowed; two null ids compare equal, matching
            // hashCode.
            returnvalue = this.eventId == null ? ((BookedEventsData)o).eventId == null : this.eventId.equals(((BookedEventsData)o).eventId);
        }
        // Stays false for any object that is not a BookedEventsData, such as a String holding the
        // same id.
        return returnvalue;
    }

    @Override
    public int hashCode() {
        // Starts from 7 and folds in eventId with multiplier 17, so the result depends only on
        // eventId and stays consistent with equals.
        int hash = 7;
        // A null eventId adds 0, giving 17 * 7 = 119 for every such record. For eventId "A",
        // String.hashCode gives 65, so the hash is 119 + 65 = 184. Larger string hashes may wrap
        // around int range, which Java arithmetic allows silently.
        hash = 17 * hash + (this.eventId != null ? this.eventId.hashCode() : 0);
        // Two records equal by eventId therefore always return the same value here, as HashMap and
        // HashSet require.
        return hash;
    }
}
