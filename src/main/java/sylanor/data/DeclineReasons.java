/*
 * Stores one decline reason as text fields plus one int, theorder, with getters for just the
 * reason text and the specify flag. This class neither sorts nor compares reasons, by reasonorder,
 * theorder or anything else.
 */
package sylanor.data;

/**
 * One reason an artist can give for declining an offer; specify "Y" asks for extra text.
 */
public class DeclineReasons {
    private String id;
    private String addedby;
    private String moduleid;
    private String type;
    private String typeid;
    private String reason;
    private String alias;
    private String reasonorder;
    private String active;
    private String specify;
    /**
     * theorder is the only numeric field, unlike reasonorder beside it, which is text.
     */
    private int theorder;

    public DeclineReasons(String id, String addedby, String moduleid, String type, String typeid, String reason, String alias, String reasonorder, String active, String specify, int theorder) {
        this.id = id;
        this.addedby = addedby;
        this.moduleid = moduleid;
        this.type = type;
        this.typeid = typeid;
        this.reason = reason;
        this.alias = alias;
        this.reasonorder = reasonorder;
        this.active = active;
        this.specify = specify;
        this.theorder = theorder;
    }

    public String getReason() {
        return reason;
    }

    public String getSpecify() {
        return specify;
    }
}
