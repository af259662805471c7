/*
 * Holds one artist type, with a parentid that links a type to another type's id. Equality and
 * hashing come from artistTypeId alone, so instances can be deduplicated or used as hash keys by
 * that id, and toString yields the name for text display.
 */
package sylanor.data;

import java.io.Serializable;

public class ArtistsTypesData implements Serializable {

    private int _id;
    private String artistTypeId;
    private String name;
    private String alias;
    /**
     * getMainArtistTypeId treats the text "0" here as meaning no parent.
     */
    private String parentid;
    private String theorder;
    private long updatedDate;
    private String displayorder;
    private String list_alphabetically;

    public ArtistsTypesData(int _id, String artistTypeId, String name, String alias, String parentid, String theorder, long updatedDate, String displayorder, String list_alphabetically) {
        this._id = _id;
        this.artistTypeId = artistTypeId;
        this.name = name;
        this.alias = alias;
        this.parentid = parentid;
        this.theorder = theorder;
        this.updatedDate = updatedDate;
        this.displayorder = displayorder;
        this.list_alphabetically = list_alphabetically;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getArtistTypeId() {
        return artistTypeId;
    }

    public void setArtistTypeId(String artistTypeId) {
        this.artistTypeId = artistTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getTheorder() {
        return theorder;
    }

    public void setTheorder(String theorder) {
        this.theorder = theorder;
    }

    public long getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(String displayorder) {
        this.displayorder = displayorder;
    }

    public String getList_alphabetically() {
        return list_alphabetically;
    }

    public void setList_alphabetically(String list_alphabetically) {
        this.list_alphabetically = list_alphabetically;
    }

    @Override
    public String toString() {
        // Returns the name field directly, so a type built with a null name returns null here.
        return name;
    }

    public String getMainArtistTypeId(){
        // Resolves one level only: parentid "0" returns this type's own id, while parentid "12"
        // returns "12" without checking whether type 12 has a parent of its own. parentid must be
        // non-null.
        if(parentid.equalsIgnoreCase("0")){
            return artistTypeId;
        }else{
            return parentid;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Two types with the same artistTypeId are equal even if name, alias or order differ, and
        // two with null ids are equal to each other.
        return obj instanceof ArtistsTypesData ?
                (artistTypeId == null ? ((ArtistsTypesData)obj).artistTypeId == null : artistTypeId.equals(((ArtistsTypesData)obj).artistTypeId))
                : false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // 17 * 7 = 119 plus the id's hash, so a null id hashes to 119 and equal ids give equal
        // hashes, matching equals. Changing artistTypeId through its setter after adding the
        // object to a HashSet leaves the entry in its old bucket.
        hash = 17 * hash + (this.artistTypeId != null ? this.artistTypeId.hashCode() : 0);
        return hash;
    }
}
