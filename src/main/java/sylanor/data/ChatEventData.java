/*
 * Carries one event for the chat list as plain fields, set once through the long constructor or
 * left at defaults by the empty one, since there are no setters. Dates and times come in two
 * forms: long values (startDate through setUpTime, createDate, updateDate) and ready-made text
 * (strStartDate to strSetUpTime). The getters expose the text forms and, of the numbers, only
 * startDate. Most flags and counts are Strings, so callers compare text rather than numbers or
 * booleans. Serializable lets the whole event be written and read back with Java serialization,
 * every field included since none is transient.
 */
package sylanor.data;

import java.io.Serializable;

/**
 * An event as the chat list shows it: the fields of EventData in its order, plus the booked
 * artist, the last message (JSON text) and isPastEvent ("Y" once the event has ended).
 */
public class ChatEventData implements Serializable {
    private String eventId;
    private String profileid;
    private String eventname;
    /**
     * The long fields are set only by the long constructor; the no-argument constructor leaves
     * them at 0.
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
     * eventTypesIds, artistTypesIds and genresIds each hold their ids in one String, beside
     * eventtypenames, artisttypenames and genrenames. This class neither splits nor checks either
     * side, so keeping ids and names aligned is up to the code that builds the object.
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
    private String eventbudget;
    private String pasystem;
    private String microphone;
    private String microphonecount;
    private String djdeck;
    private String djdeckmodel;
    private String equipments;
    private String cardid;
    private long createDate;
    private long updateDate;
    private String active;
    private String deleted;
    private String eventtypenames;
    private String artisttypenames;
    private String genrenames;
    /**
     * The str fields are the display text for the long date and time fields above. Nothing here
     * derives one from the other, so the two can disagree if a caller passes mismatched values.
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
    private String recurring;
    private String recurringtype;
    private String recurringno;
    /**
     * The four recurring fields are plain text; the class does not link an event to others in its
     * series.
     */
    private String recurringid;
    private String bookedartist;
    /**
     * lastmessage is stored unparsed, so each reader must parse it itself; a null or empty value
     * passes through unchanged.
     */
    private String lastmessage;
    private String isPastEvent;
    private String tempo;
    private String vibe;
    private String parkinginstruction;
    private String artistequipmentrequired;
    private String equipmentimages;
    private String mixer;

    /**
     * Yields an object with every String null and every long 0, which the getters return as they
     * are.
     */
    public ChatEventData() {
    }

    /**
     * Argument order follows field declaration order exactly. With fifty-nine parameters, many of
     * them adjacent Strings, a shifted argument still compiles and silently fills the wrong field.
     */
    public ChatEventData(String eventId, String profileid, String eventname, long startDate, long endDate, long startTime, long endTime, long setUpTime, String venueName, String address, String place, String eventTypesIds, String eventTypeAge, String eventTypeOtherText, String eventtypeadditionaldetails, String artistTypesIds, String genresIds, String arrivalpointinstruction, String whototalktoinstruction, String loadingpointinstruction, String otherinstruction, String eventbudget, String pasystem, String microphone, String microphonecount, String djdeck, String djdeckmodel, String equipments, String cardid, long createDate, long updateDate, String active, String deleted, String eventtypenames, String artisttypenames, String genrenames, String strStartDate, String strEndDate, String strStartTime, String strEndTime, String strSetUpTime, String booked, String bookedoffers, String eventbookedby, String offerscount, String interestcount, String recurring, String recurringtype, String recurringno, String recurringid, String bookedartist, String lastmessage, String isPastEvent, String tempo, String vibe, String parkinginstruction, String artistequipmentrequired, String equipmentimages, String mixer) {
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
        this.bookedartist = bookedartist;
        this.lastmessage = lastmessage;
        this.isPastEvent = isPastEvent;
        this.tempo = tempo;
        this.vibe = vibe;
        this.parkinginstruction = parkinginstruction;
        this.artistequipmentrequired = artistequipmentrequired;
        this.equipmentimages = equipmentimages;
        this.mixer = mixer;
    }

    public String getEventId() {
        return eventId;
    }

    public String getProfileid() {
        return profileid;
    }

    public String getEventname() {
        return eventname;
    }

    /**
     * Only startDate among the long values has a getter; endDate, the times and the set-up time
     * reach callers solely through their str forms.
     */
    public long getStartDate() {
        return startDate;
    }

    public String getVenueName() {
        return venueName;
    }

    public String getAddress() {
        return address;
    }

    public String getArtistTypesIds() {
        return artistTypesIds;
    }

    public String getArrivalpointinstruction() {
        return arrivalpointinstruction;
    }

    public String getWhototalktoinstruction() {
        return whototalktoinstruction;
    }

    public String getLoadingpointinstruction() {
        return loadingpointinstruction;
    }

    public String getOtherinstruction() {
        return otherinstruction;
    }

    public String getEventbudget() {
        return eventbudget;
    }

    public String getPasystem() {
        return pasystem;
    }

    public String getMicrophone() {
        return microphone;
    }

    public String getMicrophonecount() {
        return microphonecount;
    }

    public String getDjdeck() {
        return djdeck;
    }

    public String getDjdeckmodel() {
        return djdeckmodel;
    }

    public String getEquipments() {
        return equipments;
    }

    public String getArtisttypenames() {
        return artisttypenames;
    }

    public String getGenrenames() {
        return genrenames;
    }

    /**
     * Returns text chosen by whoever built the object; no formatting happens here.
     */
    public String getStrStartDate() {
        return strStartDate;
    }

    public String getStrEndDate() {
        return strEndDate;
    }

    public String getStrStartTime() {
        return strStartTime;
    }

    public String getStrEndTime() {
        return strEndTime;
    }

    public String getStrSetUpTime() {
        return strSetUpTime;
    }

    public String getBookedartist() {
        return bookedartist;
    }

    /**
     * Returns lastmessage as stored, which is null when the empty constructor was used.
     */
    public String getLastmessage() {
        return lastmessage;
    }

    public String getIsPastEvent() {
        return isPastEvent;
    }

    public String getTempo() {
        return tempo;
    }

    public String getArtistequipmentrequired() {
        return artistequipmentrequired;
    }

    public String getMixer() {
        return mixer;
    }
}
