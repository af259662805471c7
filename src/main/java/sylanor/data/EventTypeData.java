/*
 * Mirrors one stored event-type row, where _id is the local row number and w_id is the identity
 * that equals and hashCode use. Two rows with different _id but the same w_id count as equal.
 * toString returns the name, so any widget that renders items by toString shows the type's name.
 */
package sylanor.data;

import java.io.Serializable;

/**
 * A row of the EventTypeData table. Two event types are equal when their w_id is equal, so a
 * copy read back from a Bundle still matches the one shown in a list.
 */
public class EventTypeData implements Serializable {
    private int _id;
    private String w_id;
    private String name;
    private String parentid;
    private String displayorder;
    private String listalphabetically;
    private String active;
    private String theorder;
    private long updatedDate;

    public EventTypeData(int _id, String w_id, String name, String parentid, String displayorder, String listalphabetically, String active, String theorder, long updatedDate) {
        this._id = _id;
        this.w_id = w_id;
        this.name = name;
        this.parentid = parentid;
        this.displayorder = displayorder;
        this.listalphabetically = listalphabetically;
        this.active = active;
        this.theorder = theorder;
        this.updatedDate = updatedDate;
    }

    public int get_id() {
        return _id;
    }

    public String getW_id() {
        return w_id;
    }

    public String getName() {
        return name;
    }

    public String getParentid() {
        return parentid;
    }

    public String getDisplayorder() {
        return displayorder;
    }

    public String getListalphabetically() {
        return listalphabetically;
    }

    public String getActive() {
        return active;
    }

    public String getTheorder() {
        return theorder;
    }

    public long getUpdatedDate() {
        return updatedDate;
    }

    @Override
    public boolean equals(Object obj) {
        // Two objects whose w_id are both null count as equal; a null argument fails instanceof
        // and gives false.
        return obj instanceof EventTypeData && (w_id == null ? ((EventTypeData) obj).w_id == null : w_id.equals(((EventTypeData) obj).w_id));
    }

    @Override
    public int hashCode() {
        // Built from w_id alone, so equal objects hash alike; with a null w_id the result is the
        // constant 119 (17 * 7 + 0).
        return 17 * 7 + (w_id != null ? w_id.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Returns null when name is null.
        return name;
    }
}
