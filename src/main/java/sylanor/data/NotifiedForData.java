/*
 * Pairs a display value with a store value, and treats two pairs as equal when their store values
 * match, whatever their display values.
 */
package sylanor.data;

import java.io.Serializable;

public class NotifiedForData implements Serializable{

    String displayvalue;
    String storevalue;

    public NotifiedForData( String displayvalue, String storevalue) {
        this.displayvalue = displayvalue;
        this.storevalue = storevalue;
    }

    public String getDisplayvalue() {
        return displayvalue;
    }

    public void setDisplayvalue(String displayvalue) {
        this.displayvalue = displayvalue;
    }

    public String getStorevalue() {
        return storevalue;
    }

    public void setStorevalue(String storevalue) {
        this.storevalue = storevalue;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj instanceof NotifiedForData) {
            NotifiedForData notifiedForData = (NotifiedForData) obj;
            return storevalue == null ? notifiedForData.storevalue == null : storevalue.equals(notifiedForData.storevalue) ;
        }

        return false;
    }
    @Override
    public int hashCode() {
        int hash = 7;
        // Only storevalue is hashed: storevalue "x" (hashCode 120) gives 17 * 7 + 120 = 239, and
        // null gives 119, so equal objects share a hash.
        hash = 17 * hash + (this.storevalue != null ? this.storevalue.hashCode() : 0);
        return hash;
    }
}
