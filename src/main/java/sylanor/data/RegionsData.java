/*
 * Holds one region row and identifies it by regionId: equals and hashCode read only that field,
 * and toString returns the name, so a list of these shows region names when turned into text.
 */
package sylanor.data;

import java.io.Serializable;

public class RegionsData implements Serializable {

	private int _id;
	private String regionId;
	private String stateId;
	private String name;
	/**
	 * The order and flag values are Strings, so any sort on promotedorder by String comparison
	 * puts "10" before "9".
	 */
	private String promotedorder;
	private String promoted;
	private String active;
	private long updatedDate;

    public RegionsData(int _id, String regionId, String stateId, String name, String promotedorder, String promoted, String active, long updatedDate) {
        this._id = _id;
        this.regionId = regionId;
        this.stateId = stateId;
        this.name = name;
        this.promotedorder = promotedorder;
        this.promoted = promoted;
        this.active = active;
        this.updatedDate = updatedDate;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPromotedorder() {
        return promotedorder;
    }

    public void setPromotedorder(String promotedorder) {
        this.promotedorder = promotedorder;
    }

    public String getPromoted() {
        return promoted;
    }

    public void setPromoted(String promoted) {
        this.promoted = promoted;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public long getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * Compares only regionId, so regions with equal regionId but different name or stateId are
     * equal; a null or non-RegionsData argument returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RegionsData) {
            RegionsData cat = (RegionsData) obj;
            // Checks the argument's regionId for null first; when both are null the two regions
            // count as equal.
            return cat.regionId == null ? this.regionId == null : cat.regionId.equals(this.regionId);
        } else {
            return false;
        }
    }

    /**
     * Same formula as ProfileDetailsData.hashCode, applied to regionId: null gives 119, and "a"
     * gives 119 + 97 = 216.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 17 * hash + (this.regionId != null ? this.regionId.hashCode() : 0);
        return hash;
    }

    /**
     * Returns the name field itself, so a null name makes toString return null.
     */
    @Override
    public String toString() {
        return name;
    }
}
