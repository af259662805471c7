/*
 * Mirrors one stored state row. stateId drives both equals and hashCode, while _id is only the
 * local row number. Every field has a getter and none has a setter. Unlike EventTypeData, no
 * toString is defined, so rendering an instance by toString shows Object's default text, not the
 * name.
 */
package sylanor.data;

import java.io.Serializable;

/**
 * A row of the StateData table. Two states are equal when their stateId is equal.
 */
public class StateData implements Serializable {
    private int _id;
    private String stateId;
    private String name;
    private String active;
    private String available;
    private int theorder;
    private long updatedDate;

    public StateData(int _id, String stateId, String name, String active, String available, int theorder, long updatedDate) {
        this._id = _id;
        this.stateId = stateId;
        this.name = name;
        this.active = active;
        this.available = available;
        this.theorder = theorder;
        this.updatedDate = updatedDate;
    }

    public int get_id() {
        return _id;
    }

    public String getStateId() {
        return stateId;
    }

    public String getName() {
        return name;
    }

    public String getActive() {
        return active;
    }

    public String getAvailable() {
        return available;
    }

    public int getTheorder() {
        return theorder;
    }

    public long getUpdatedDate() {
        return updatedDate;
    }

    @Override
    public boolean equals(Object obj) {
        // Two states whose stateId are both null count as equal; a null argument gives false.
        return obj instanceof StateData && (stateId == null ? ((StateData) obj).stateId == null : stateId.equals(((StateData) obj).stateId));
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as EventTypeData: 119 plus the stateId hash, or 119 alone when
        // stateId is null.
        return 17 * 7 + (stateId != null ? stateId.hashCode() : 0);
    }
}
