/*
 * Holds one notification entry: int ids for the entry, the notification, a profile, an event and
 * the hirer and artist profiles, plus type, message, active flag, creation date, read flag,
 * reference id, notification text and image reference as Strings. The constructor fills all
 * fourteen fields, and the accessors pass them through unchanged.
 */
package sylanor.data;

/**
 * This class does not implement Serializable and defines no equals or hashCode, so instances
 * compare by reference and cannot go through Java serialization as they stand.
 */
public class NotificationListData {

    /**
     * id and noti_id are separate values, and the constructor copies each as given. The fields
     * have package access, so other classes in sylanor.data can change them without the setters.
     */
    int id;
    int noti_id;
    int profileid;
    String notificationtype;
    String notificationmessage;
    /**
     * eventid, hirerprofileid and artistprofileid are ints while referenceid is a String; an int
     * cannot hold null, so a caller has to choose some int for an absent id.
     */
    int eventid;
    int hirerprofileid;
    int artistprofileid;
    String active;
    String createdate;
    /**
     * isread and active are flags kept as text; nothing in this class reads or checks them.
     */
    String isread;
    String referenceid;
    String notification;
    String notificationimage;

    /**
     * Arguments are positional, and adjacent ones share a type (id, noti_id and profileid are all
     * ints), so a swapped pair compiles without error.
     */
    public NotificationListData(int id, int noti_id, int profileid, String notificationtype, String notificationmessage, int eventid,
                                int hirerprofileid, int artistprofileid, String active, String createdate, String isread,
                                String referenceid, String notification, String notificationimage){

        this.id = id;
        this.noti_id = noti_id;
        this.profileid = profileid;
        this.notificationtype = notificationtype;
        this.notificationmessage = notificationmessage;
        this.eventid = eventid;
        this.hirerprofileid = hirerprofileid;
        this.artistprofileid = artistprofileid;
        this.active = active;
        this.createdate = createdate;
        this.isread = isread;
        this.referenceid = referenceid;
        this.notification = notification;
        this.notificationimage = notificationimage;


    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNoti_id() {
        return noti_id;
    }

    public void setNoti_id(int noti_id) {
        this.noti_id = noti_id;
    }

    public int getProfileid() {
        return profileid;
    }

    public void setProfileid(int profileid) {
        this.profileid = profileid;
    }

    public String getNotificationtype() {
        return notificationtype;
    }

    public void setNotificationtype(String notificationtype) {
        this.notificationtype = notificationtype;
    }

    public String getNotificationmessage() {
        return notificationmessage;
    }

    public void setNotificationmessage(String notificationmessage) {
        this.notificationmessage = notificationmessage;
    }

    public int getEventid() {
        return eventid;
    }

    public void setEventid(int eventid) {
        this.eventid = eventid;
    }

    public int getHirerprofileid() {
        return hirerprofileid;
    }

    public void setHirerprofileid(int hirerprofileid) {
        this.hirerprofileid = hirerprofileid;
    }

    public int getArtistprofileid() {
        return artistprofileid;
    }

    public void setArtistprofileid(int artistprofileid) {
        this.artistprofileid = artistprofileid;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getIsread() {
        return isread;
    }

    public void setIsread(String isread) {
        this.isread = isread;
    }

    public String getReferenceid() {
        return referenceid;
    }

    public void setReferenceid(String referenceid) {
        this.referenceid = referenceid;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getNotificationimage() {
        return notificationimage;
    }

    public void setNotificationimage(String notificationimage) {
        this.notificationimage = notificationimage;
    }
}
