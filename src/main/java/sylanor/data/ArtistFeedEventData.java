/*
 * Holds one event record for an artist feed. It is built in a single constructor call and then
 * read or changed through matching getters and setters. Most values are kept as Strings with no
 * parsing or checks, including flags, counts, id fields and budget. Timestamps are longs and
 * suburbpriority is an int. Identity rests only on eventId: equals and hashCode both read that
 * field alone, so two instances with the same eventId count as one in sets and maps whatever their
 * other fields hold.
 */
package sylanor.data;

import java.io.Serializable;

/**
 * Every field is a String, long or int, and none is transient, so default Java serialization
 * writes all of them. No validation happens anywhere, so any String field may hold null or an
 * empty string and readers must check before use.
 */
public class ArtistFeedEventData implements Serializable {
    /**
     * _id is an int kept apart from eventId and takes no part in equals or hashCode, so two
     * instances with different _id values but the same eventId are still equal.
     */
    private int _id;
    /**
     * All of these are Strings, even those whose names suggest numbers or flags, such as
     * offerscount, microphonecount, eventbudget, active, deleted and booked. Comparisons on them
     * are string comparisons: "1" and "01" differ here. Turning them into numbers or booleans is
     * left to the caller, which must cope with null and non-numeric text.
     */
    private String eventId, profileid, eventname, strStartTime, strEndTime, strStartDate, strEndDate, strSetUpTime, venueName, address, place, eventTypesIds,
            eventTypeAge, eventTypeOtherText, eventtypeadditionaldetails, artistTypesIds, genresIds, arrivalpointinstruction, whototalktoinstruction,
            loadingpointinstruction, otherinstruction, eventbudget, pasystem, microphone, microphonecount, djdeck, djdeckmodel, equipments,
            cardid, active, deleted, stateid, booked, offerscount, interestcount, cancelled, cancelreason, canceladditionalreason,
            canceldate, musocancelled, reviewed, genrenames, eventtypenames, artisttypenames, eventstatename, interestshown, featured,
            featured_bio, featured_cover_image, featured_event_name, featured_publish, featured_all_artisttype, tempo, vibe, parkinginstruction,
            artistequipmentrequired, equipmentimages, mixer, event_category, virtual_link;
    /**
     * startDateLong and endDateLong sit alongside the String forms strStartDate and strEndDate,
     * and nothing here keeps the two forms in step. A setter on one form leaves the other
     * unchanged, so a caller that changes a date must update both forms itself.
     */
    private long createDate, updateDate, startDateLong, endDateLong;
    /**
     * Besides _id, suburbpriority is the only int, and like _id it plays no part in equality.
     */
    private int suburbpriority;

    /**
     * Copies each argument straight into the field of the same name, with no checks, defaults or
     * copying. The parameter order differs from the field declaration order: createDate and
     * updateDate come after cardid, startDateLong and endDateLong come after eventstatename, and
     * suburbpriority comes after interestshown. Most neighbouring parameters are Strings, so
     * swapping two of them at a call site still compiles and silently stores each value in the
     * other's field; call sites must follow this exact order.
     */
    public ArtistFeedEventData(int _id, String eventId, String profileid, String eventname, String strStartTime, String strEndTime, String strStartDate, String strEndDate,
                               String strSetUpTime, String venueName, String address, String place, String eventTypesIds, String eventTypeAge, String eventTypeOtherText,
                               String eventtypeadditionaldetails, String artistTypesIds, String genresIds, String arrivalpointinstruction,
                               String whototalktoinstruction, String loadingpointinstruction, String otherinstruction, String eventbudget, String pasystem, String microphone,
                               String microphonecount, String djdeck, String djdeckmodel, String equipments, String cardid, long createDate,
                               long updateDate, String active, String deleted, String stateid, String booked, String offerscount, String interestcount,
                               String cancelled, String cancelreason, String canceladditionalreason, String canceldate, String musocancelled,
                               String reviewed, String genrenames, String eventtypenames, String artisttypenames, String eventstatename, long startDateLong, long endDateLong,
                               String interestshown, int suburbpriority, String featured, String featured_bio, String featured_cover_image, String featured_event_name,
                               String featured_publish, String featured_all_artisttype, String tempo, String vibe, String parkinginstruction, String artistequipmentrequired,
                               String equipmentimages, String mixer, String event_category, String virtual_link) {
        // No argument is null-checked. A null eventId is accepted, and equals then treats the
        // record as matching any other instance whose eventId is also null.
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
        this.createDate = createDate;
        this.updateDate = updateDate;
        this.active = active;
        this.deleted = deleted;
        this.stateid = stateid;
        this.booked = booked;
        this.offerscount = offerscount;
        this.interestcount = interestcount;
        this.cancelled = cancelled;
        this.cancelreason = cancelreason;
        this.canceladditionalreason = canceladditionalreason;
        this.canceldate = canceldate;
        this.musocancelled = musocancelled;
        this.reviewed = reviewed;
        this.genrenames = genrenames;
        this.eventtypenames = eventtypenames;
        this.artisttypenames = artisttypenames;
        this.eventstatename = eventstatename;
        this.startDateLong = startDateLong;
        this.endDateLong = endDateLong;
        this.interestshown = interestshown;
        this.suburbpriority = suburbpriority;
        this.featured = featured;
        this.featured_bio = featured_bio;
        this.featured_cover_image = featured_cover_image;
        this.featured_event_name = featured_event_name;
        this.featured_publish = featured_publish;
        this.featured_all_artisttype = featured_all_artisttype;
        this.tempo = tempo;
        this.vibe = vibe;
        this.parkinginstruction = parkinginstruction;
        this.artistequipmentrequired = artistequipmentrequired;
        this.equipmentimages = equipmentimages;
        this.mixer = mixer;
        this.event_category = event_category;
        this.virtual_link = virtual_link;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * Changing eventId changes both equals and hashCode. An instance already stored in a HashSet,
     * or used as a HashMap key, must be removed before this call and re-added after it, or later
     * lookups will miss it.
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

    /**
     * The id fields and the matching name fields, such as eventTypesIds and eventtypenames, are
     * separate Strings. This class neither splits them nor checks that they correspond.
     */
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

    /**
     * Returned exactly as stored; no currency or number format is applied here.
     */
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

    /**
     * createDate and updateDate are plain longs. This class sets no unit or epoch and never fills
     * them itself, so they hold whatever the constructor or setters received.
     */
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

    /**
     * The count is stored as text and is not computed from any list, so it reflects only the value
     * last passed in.
     */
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

    /**
     * cancelled, musocancelled, canceldate and the cancel reasons are independent Strings. Setting
     * one does not alter the others, so they can disagree unless the caller updates them together.
     */
    public String getCancelled() {
        return cancelled;
    }

    public void setCancelled(String cancelled) {
        this.cancelled = cancelled;
    }

    public String getCancelreason() {
        return cancelreason;
    }

    public void setCancelreason(String cancelreason) {
        this.cancelreason = cancelreason;
    }

    public String getCanceladditionalreason() {
        return canceladditionalreason;
    }

    public void setCanceladditionalreason(String canceladditionalreason) {
        this.canceladditionalreason = canceladditionalreason;
    }

    public String getCanceldate() {
        return canceldate;
    }

    public void setCanceldate(String canceldate) {
        this.canceldate = canceldate;
    }

    public String getMusocancelled() {
        return musocancelled;
    }

    public void setMusocancelled(String musocancelled) {
        this.musocancelled = musocancelled;
    }

    public String getReviewed() {
        return reviewed;
    }

    public void setReviewed(String reviewed) {
        this.reviewed = reviewed;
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

    /**
     * startDateLong and endDateLong are not checked against each other, so an end earlier than the
     * start is stored as given.
     */
    public long getStartDateLong() {
        return startDateLong;
    }

    public void setStartDateLong(long startDateLong) {
        this.startDateLong = startDateLong;
    }

    public long getEndDateLong() {
        return endDateLong;
    }

    public void setEndDateLong(long endDateLong) {
        this.endDateLong = endDateLong;
    }

    public String getInterestshown() {
        return interestshown;
    }

    public void setInterestshown(String interestshown) {
        this.interestshown = interestshown;
    }

    public int getSuburbpriority() {
        return suburbpriority;
    }

    public void setSuburbpriority(int suburbpriority) {
        this.suburbpriority = suburbpriority;
    }

    /**
     * The featured_* fields are stored independently of featured; nothing here clears or fills
     * them when featured changes.
     */
    public String getFeatured() {
        return featured;
    }

    public void setFeatured(String featured) {
        this.featured = featured;
    }

    public String getFeatured_bio() {
        return featured_bio;
    }

    public void setFeatured_bio(String featured_bio) {
        this.featured_bio = featured_bio;
    }

    public String getFeatured_cover_image() {
        return featured_cover_image;
    }

    public void setFeatured_cover_image(String featured_cover_image) {
        this.featured_cover_image = featured_cover_image;
    }

    public String getFeatured_event_name() {
        return featured_event_name;
    }

    public void setFeatured_event_name(String featured_event_name) {
        this.featured_event_name = featured_event_name;
    }

    public String getFeatured_publish() {
        return featured_publish;
    }

    public void setFeatured_publish(String featured_publish) {
        this.featured_publish = featured_publish;
    }

    public String getFeatured_all_artisttype() {
        return featured_all_artisttype;
    }

    public void setFeatured_all_artisttype(String featured_all_artisttype) {
        this.featured_all_artisttype = featured_all_artisttype;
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

    /**
     * equipments, equipmentimages and artistequipmentrequired are separate Strings held as given;
     * none is derived from another.
     */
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

    /**
     * Treats two records as equal when both are ArtistFeedEventData, including subclasses because
     * instanceof is used, and their eventId values are equal; every other field is ignored. A null
     * argument fails the instanceof test and gives false. For example, records with eventId "42"
     * and different eventname values compare equal, and two records whose eventId values are both
     * null also compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        // The ternary first rejects objects of other types. If the other record's eventId is null,
        // it requires this eventId to be null as well. Otherwise it calls equals on the other
        // record's non-null eventId, so a null eventId on this side yields false rather than
        // throwing.
        return !(obj instanceof ArtistFeedEventData) ? false : (((ArtistFeedEventData) obj).eventId == null ? eventId == null : ((ArtistFeedEventData) obj).eventId.equals(eventId));
    }

    /**
     * Hashes only eventId so that it agrees with equals: equal records always share a hash. A null
     * eventId gives 119; an eventId of "a", whose String hash is 97, gives 216.
     */
    @Override
    public int hashCode() {
        return 119 + (this.eventId != null ? this.eventId.hashCode() : 0);
    }
}
