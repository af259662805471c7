/*
 * Holds one venue type record as an immutable value: the constructor sets all seven fields and
 * only getters follow, so a changed record means building a new object. Implementing Serializable
 * lets it be written with Java serialization, for example as an Intent extra.
 */
package sylanor.data;

import java.io.Serializable;

/**
 * A row of the VenueTypesData table.
 */
public class VenueTypesData implements Serializable {
    private int _id;
    private String venueId;
    private String name;
    private String alias;
    /**
     * active and theorder are strings, so any comparison or sort on them is textual; sorting
     * theorder as text puts "10" before "9".
     */
    private String active;
    private String theorder;
    private long updatedDate;

    public VenueTypesData(int _id, String venueId, String name, String alias, String active, String theorder, long updatedDate) {
        this._id = _id;
        this.venueId = venueId;
        this.name = name;
        this.alias = alias;
        this.active = active;
        this.theorder = theorder;
        this.updatedDate = updatedDate;
    }

    public int get_id() {
        return _id;
    }

    public String getVenueId() {
        return venueId;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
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
}
