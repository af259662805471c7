/*
 * Holds one chat message with every column, dates and flags included, as a String. Equality and
 * hashing go by id alone, so sets and maps treat two objects with the same id as one message even
 * if their text or read state differ. In a HashSet, the object added first is the one kept.
 */
package sylanor.data;

/**
 * One chat message of an event, between a hirer profile and an artist profile.
 */
public class ChatMessageData {
    private String id;
    private String active;
    private String artistprofileid;
    private String createdate;
    private String createuser;
    private String eventid;
    private String hirerprofileid;
    private String isread;
    private String message;
    private String readdate;
    private String ismuso;

    public ChatMessageData(String id, String active, String artistprofileid, String createdate, String createuser, String eventid, String hirerprofileid, String isread, String message, String readdate, String ismuso) {
        this.id = id;
        this.active = active;
        this.artistprofileid = artistprofileid;
        this.createdate = createdate;
        this.createuser = createuser;
        this.eventid = eventid;
        this.hirerprofileid = hirerprofileid;
        this.isread = isread;
        this.message = message;
        this.readdate = readdate;
        this.ismuso = ismuso;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getCreateuser() {
        return createuser;
    }

    public String getHirerprofileid() {
        return hirerprofileid;
    }

    public String getIsmuso() {
        return ismuso;
    }

    public String getMessage() {
        return message;
    }

    /** The chat screens keep a message once by its id, whichever socket reply brought it. */
    @Override
    public boolean equals(Object obj) {
        // Null or a different class fails instanceof and gives false; id must be non-null on this
        // object and on the other for the call to return normally.
        return obj instanceof ChatMessageData && ((ChatMessageData) obj).id.equals(id);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal ids give equal hash codes, which hash-based collections need in
        // order to spot duplicates.
        return id.hashCode();
    }
}
