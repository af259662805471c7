/*
 * Holds one event record as plain mutable state: a 63-argument constructor fills every field, and
 * one getter and setter pair per field reads or replaces it without checks or conversion. Identity
 * for equals and hashCode comes from eventId alone, so hash-based collections treat two instances
 * with the same eventId as one element regardless of _id or any other field. Dates and times are
 * kept twice, as long values and as separate str-prefixed strings, and nothing in the class
 * derives one form from the other. Being Serializable, every field, all primitives and Strings, is
 * written with the object.
 */
package sylanor.data;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime computes one from the class
 * structure; adding, removing or retyping a field changes that value, and data serialized before
 * such a change can no longer be read back.
 */
public class EventData implements Serializable {

    /**
     * Numeric key kept apart from eventId; it plays no part in equals or hashCode, so two records
     * with _id 1 and 2 but the same eventId count as equal and a HashSet keeps only the first.
     */
    private int _id;
    /**
     * Sole input to equals and hashCode; it may be null, and then the record equals only other
     * records whose eventId is also null.
     */
    private String eventId;
    private String profileid;
    private String eventname;
    /**
     * startDate, endDate, startTime, endTime and setUpTime are longs that the class never formats;
     * their text counterparts strStartDate through strSetUpTime are set on their own, so a caller
     * changing one form must change the other itself.
     */
    private long startDate;
    private long endDate;
    private long startTime;
    private long endTime;
    private long setUpTime;
    private String venueName;
    private String address;
    private String place;
    /**
     * eventTypesIds, artistTypesIds and genresIds are single Strings that sit beside
     * eventtypenames, artisttypenames and genrenames further down; nothing here parses them or
     * checks that the ids and names correspond.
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
     * eventbudget is a String while booking_fees is a double, so only the fee can be used in
     * arithmetic without parsing first.
     */
    private String eventbudget;
    private String pasystem;
    private String microphone;
    /**
     * microphonecount, like offerscount, interestcount and recurringno, is a count held as a
     * String; callers must parse it, and no value is validated on the way in.
     */
    private String microphonecount;
    private String djdeck;
    private String djdeckmodel;
    private String equipments;
    /**
     * Stored as given; the class does nothing with it beyond holding it.
     */
    private String cardid;
    /**
     * createDate and updateDate are plain longs that no method refreshes; updateDate moves only
     * when setUpdateDate is called.
     */
    private long createDate;
    private long updateDate;
    /**
     * active, deleted and booked are String flags whose values the class never inspects; equality
     * ignores them, so a record with deleted set still equals one without it when the eventIds
     * match.
     */
    private String active;
    private String deleted;
    private String eventtypenames;
    private String artisttypenames;
    private String genrenames;
    /**
     * Text forms of the date and time longs above, stored exactly as passed in.
     */
    private String strStartDate;
    private String strEndDate;
    private String strStartTime;
    private String strEndTime;
    private String strSetUpTime;
    private String booked;
    private String bookedoffers;
    private String eventbookedby;
    private String offerscount;
    private String interestcount;
    /**
     * recurring, recurringtype, recurringno and recurringid are four independent Strings; the
     * class neither expands an event into occurrences nor keeps these four consistent with one
     * another.
     */
    private String recurring;
    private String recurringtype;
    private String recurringno;
    private String recurringid;
    private String tempo;
    private String vibe;
    private String parkinginstruction;
    private String artistequipmentrequired;
    /**
     * A single String; whatever list or path format it carries is left to the code that reads it.
     */
    private String equipmentimages;
    private String mixer;
    private String artistavailable;
    private String paymenttype;
    private String roomname;
    private String eventkind;
    private String supplierbrief;
    /**
     * A primitive double, so unlike the String fields it has no null state; an absent fee has to
     * be passed as some number such as 0.0.
     */
    private double booking_fees;

    /**
     * Assigns each parameter to the field of the same name in declaration order, with no copying,
     * trimming or null checks. Many adjacent parameters share the type String or long, so passing
     * two of them in swapped order still compiles and silently stores each in the other's field;
     * every call site must follow this exact sequence.
     */
    public EventData(int _id, String eventId, String profileid, String eventname, long startDate, long endDate, long startTime, long endTime, long setUpTime, String venueName, String address, String place, String eventTypesIds, String eventTypeAge, String eventTypeOtherText, String eventtypeadditionaldetails, String artistTypesIds, String genresIds, String arrivalpointinstruction, String whototalktoinstruction, String loadingpointinstruction, String otherinstruction, String eventbudget, String pasystem, String microphone, String microphonecount, String djdeck, String djdeckmodel, String equipments, String cardid, long createDate, long updateDate, String active, String deleted, String eventtypenames, String artisttypenames, String genrenames, String strStartDate, String strEndDate, String strStartTime, String strEndTime, String strSetUpTime, String booked, String bookedoffers, String eventbookedby, String offerscount, String interestcount, String recurring, String recurringtype, String recurringno, String recurringid, String tempo, String vibe, String parkinginstruction, String artistequipmentrequired, String equipmentimages, String mixer, String artistavailable, String paymenttype, String roomname, String eventkind, String supplierbrief, double booking_fees) {
        this._id = _id;
        this.eventId = eventId;
        this.profileid = profileid;
        this.eventname = eventname;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.setUpTime = setUpTime;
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
        this.createDate = createDate;
        this.updateDate = updateDate;
        this.active = active;
        this.deleted = deleted;
        this.eventtypenames = eventtypenames;
        this.artisttypenames = artisttypenames;
        this.genrenames = genrenames;
        this.strStartDate = strStartDate;
        this.strEndDate = strEndDate;
        this.strStartTime = strStartTime;
        this.strEndTime = strEndTime;
        this.strSetUpTime = strSetUpTime;
        this.booked = booked;
        this.bookedoffers = bookedoffers;
        this.eventbookedby = eventbookedby;
        this.offerscount = offerscount;
        this.interestcount = interestcount;
        this.recurring = recurring;
        this.recurringtype = recurringtype;
        this.recurringno = recurringno;
        this.recurringid = recurringid;
        this.tempo = tempo;
        this.vibe = vibe;
        this.parkinginstruction = parkinginstruction;
        this.artistequipmentrequired = artistequipmentrequired;
        this.equipmentimages = equipmentimages;
        this.mixer = mixer;
        this.artistavailable = artistavailable;
        this.paymenttype = paymenttype;
        this.roomname = roomname;
        this.eventkind = eventkind;
        this.supplierbrief = supplierbrief;
        this.booking_fees = booking_fees;
    }

    public int get_id() {
        return _id;
    }

    /**
     * Can change at any time without side effects, since _id does not take part in equality or
     * hashing.
     */
    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Returns the identity key used by equals and hashCode; it may be null.
     */
    public String getEventId() {
        return eventId;
    }

    /**
     * Changing eventId changes both equals and hashCode; if this instance already sits in a
     * HashSet or as a HashMap key, it stays filed under the old hash and lookups for it fail until
     * it is removed and added again.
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

    public long getStartDate() {
        return startDate;
    }

    /**
     * Replaces only the long value; strStartDate keeps whatever text it held before.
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

    public void setDeleted(String deleted) {
        this.deleted = deleted;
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

    public String getGenrenames() {
        return genrenames;
    }

    public void setGenrenames(String genrenames) {
        this.genrenames = genrenames;
    }

    public String getStrStartTime() {
        return strStartTime;
    }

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

    /**
     * Stores the text as given; startDate is left untouched and no parsing takes place.
     */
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

    public String getBooked() {
        return booked;
    }

    public void setBooked(String booked) {
        this.booked = booked;
    }

    public String getBookedoffers() {
        return bookedoffers;
    }

    public void setBookedoffers(String bookedoffers) {
        this.bookedoffers = bookedoffers;
    }

    public String getEventbookedby() {
        return eventbookedby;
    }

    public void setEventbookedby(String eventbookedby) {
        this.eventbookedby = eventbookedby;
    }

    public String getOfferscount() {
        return offerscount;
    }

    public void setOfferscount(String offerscount) {
        this.offerscount = offerscount;
    }

    public String getInterestcount() {
        return interestcount;
    }

    public void setInterestcount(String interestcount) {
        this.interestcount = interestcount;
    }

    public String getRecurring() {
        return recurring;
    }

    public void setRecurring(String recurring) {
        this.recurring = recurring;
    }

    public String getRecurringtype() {
        return recurringtype;
    }

    public void setRecurringtype(String recurringtype) {
        this.recurringtype = recurringtype;
    }

    public String getRecurringno() {
        return recurringno;
    }

    public void setRecurringno(String recurringno) {
        this.recurringno = recurringno;
    }

    public String getRecurringid() {
        return recurringid;
    }

    public void setRecurringid(String recurringid) {
        this.recurringid = recurringid;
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

    public String getArtistavailable() {
        return artistavailable;
    }

    public void setArtistavailable(String artistavailable) {
        this.artistavailable = artistavailable;
    }

    public String getPaymenttype() {
        return paymenttype;
    }

    public void setPaymenttype(String paymenttype) {
        this.paymenttype = paymenttype;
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

    public void setSupplierbrief(String supplierbrief) {
        this.supplierbrief = supplierbrief;
    }

    public double getBooking_fees() {
        return booking_fees;
    }

    /**
     * Accepts any double, including negatives and NaN, without checks.
     */
    public void setBooking_fees(double booking_fees) {
        this.booking_fees = booking_fees;
    }

    /**
     * Two events are equal when their eventId strings are equal, whatever the other fields hold. A
     * null or non-EventData argument gives false. A null eventId equals only another null
     * eventId.
     */
    @Override
    public boolean equals(Object obj) {
        // Because the test is instanceof, an instance of a subclass of EventData with the same
        // eventId also compares equal, in both directions as long as that subclass does not
        // override equals.
        return obj instanceof EventData && (eventId == null ? ((EventData)obj).eventId == null : eventId.equals(((EventData)obj).eventId));
    }

    @Override
    public int hashCode() {
        // Seeds with 7 and adds the eventId hash to 17 times that seed: a null eventId gives 17 *
        // 7 + 0 = 119, and any other eventId gives 119 plus its String hashCode, with int overflow
        // wrapping silently.
        int hash = 7;
        hash = 17 * hash + (this.eventId != null ? this.eventId.hashCode() : 0);
        // Equal eventIds always yield equal hashes, which keeps this method consistent with equals
        // for HashMap and HashSet use.
        return hash;
    }
}
