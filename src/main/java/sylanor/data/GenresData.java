/*
 * Holds one genre record with a getter and setter per field, identity taken from genreId for
 * equals and hashCode, and toString returning the name. parentid and theorder are Strings stored
 * as given, with no parent lookup or sorting done here; artisttypes is likewise a single unparsed
 * String.
 */
package sylanor.data;

import java.io.Serializable;

public class GenresData implements Serializable {
    private int _id;
    private String genreId;
    private String name;
    private String alias;
    private String parentid;
    private String theorder;
    private long updatedDate;
    private String artisttypes;

    public GenresData(int _id, String genreId, String name, String alias, String parentid, String theorder, long updatedDate, String artisttypes) {
        this._id = _id;
        this.genreId = genreId;
        this.name = name;
        this.alias = alias;
        this.parentid = parentid;
        this.theorder = theorder;
        this.updatedDate = updatedDate;
        this.artisttypes = artisttypes;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getGenreId() {
        return genreId;
    }

    public void setGenreId(String genreId) {
        this.genreId = genreId;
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

    public String getArtisttypes() {
        return artisttypes;
    }

    public void setArtisttypes(String artisttypes) {
        this.artisttypes = artisttypes;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality ignores name, alias and the rest, so two genres with the same genreId but
        // different names are equal; a null genreId matches only another null.
        return obj instanceof GenresData && (genreId == null ? ((GenresData)obj).genreId == null : genreId.equals(((GenresData)obj).genreId));
    }

    @Override
    public int hashCode() {
        // 17 * 7 plus the genreId hash, giving 119 for a null genreId and equal hashes for equal
        // genreIds.
        int hash = 7;
        hash = 17 * hash + (this.genreId != null ? this.genreId.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        // Returns the name field directly, so displays that rely on toString show the name rather
        // than genreId, and a null name is returned as null.
        return name;
    }
}
