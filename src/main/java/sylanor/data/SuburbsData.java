/*
 * Holds one suburb-related record as a plain serializable value. The constructor fills all
 * thirteen fields in one call, and each field then has its own getter and setter. Twelve fields
 * are strings and only updateDate is a long, so values such as ismain, active and theorder stay as
 * text and any numeric or boolean meaning is left to callers. Nothing is validated, and there is
 * no equals or hashCode override, so two instances compare by identity.
 */
package sylanor.data;

import java.io.Serializable;

public class SuburbsData implements Serializable {

    private String w_id;
    private String rowcolor;
    private String locationtype;
    private String officeid;
    private String stateid;
    private String suburbid;
    private String name;
    private String address;
    private String postcode;
    private String ismain;
    private String active;
    private String theorder;
    /**
     * The only numeric field. Nothing here converts or checks it, so its unit is whatever the
     * caller supplies.
     */
    private long updateDate;

    /**
     * All twelve String parameters share one type, so passing two of them in the wrong order still
     * compiles. The argument order must follow the field order declared above, with updateDate
     * last.
     */
    public SuburbsData(String w_id, String rowcolor, String locationtype, String officeid, String stateid, String suburbid, String name, String address, String postcode, String ismain, String active, String theorder, long updateDate) {
        this.w_id = w_id;
        this.rowcolor = rowcolor;
        this.locationtype = locationtype;
        this.officeid = officeid;
        this.stateid = stateid;
        this.suburbid = suburbid;
        this.name = name;
        this.address = address;
        this.postcode = postcode;
        this.ismain = ismain;
        this.active = active;
        this.theorder = theorder;
        this.updateDate = updateDate;
    }

    public String getW_id() {
        return w_id;
    }

    public void setW_id(String w_id) {
        this.w_id = w_id;
    }

    public String getRowcolor() {
        return rowcolor;
    }

    public void setRowcolor(String rowcolor) {
        this.rowcolor = rowcolor;
    }

    public String getLocationtype() {
        return locationtype;
    }

    public void setLocationtype(String locationtype) {
        this.locationtype = locationtype;
    }

    public String getOfficeid() {
        return officeid;
    }

    public void setOfficeid(String officeid) {
        this.officeid = officeid;
    }

    public String getStateid() {
        return stateid;
    }

    public void setStateid(String stateid) {
        this.stateid = stateid;
    }

    public String getSuburbid() {
        return suburbid;
    }

    public void setSuburbid(String suburbid) {
        this.suburbid = suburbid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getIsmain() {
        return ismain;
    }

    public void setIsmain(String ismain) {
        this.ismain = ismain;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getTheorder() {
        return theorder;
    }

    public void setTheorder(String theorder) {
        this.theorder = theorder;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }
}
