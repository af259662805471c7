/*
 * Holds one sub artist type: its own id, a name, alis, a parentId and an order value, plus a long
 * updated value, exposed through plain getters and setters.
 */
package sylanor.data;

import java.io.Serializable;

public class SubArtistTypeData implements Serializable {

	private String subArtistId;
	private String name;
	private String alis;
	/**
	 * parentId is held as a bare String; nothing here checks what it refers to.
	 */
	private String parentId;
	/**
	 * theOrder is text, so String comparison ranks "10" before "9".
	 */
	private String theOrder;
	private long updated;

    /**
     * Unlike the other classes here it takes no _id; the constructor stores each argument
     * unchanged, and with no equals override instances compare by reference.
     */
    public SubArtistTypeData(String subArtistId, String name, String alis, String parentId, String theOrder, long updated) {
        this.subArtistId = subArtistId;
        this.name = name;
        this.alis = alis;
        this.parentId = parentId;
        this.theOrder = theOrder;
        this.updated = updated;
    }

    public String getSubArtistId() {
        return subArtistId;
    }

    public void setSubArtistId(String subArtistId) {
        this.subArtistId = subArtistId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlis() {
        return alis;
    }

    public void setAlis(String alis) {
        this.alis = alis;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getTheOrder() {
        return theOrder;
    }

    public void setTheOrder(String theOrder) {
        this.theOrder = theOrder;
    }

    public long getUpdated() {
        return updated;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }
}
