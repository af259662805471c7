/*
 * Wraps a single tempo_type string as a serializable value whose equality, hash and text form all
 * come from that one string.
 */
package sylanor.data;

import java.io.Serializable;

public class TempoData implements Serializable {
    String tempo_type;

    public TempoData(String tempo_type) {
        this.tempo_type = tempo_type;
    }

    public String getTempo_type() {
        return tempo_type;
    }

    public void setTempo_type(String tempo_type) {
        this.tempo_type = tempo_type;
    }

    @Override
    public String toString() {
        // Returns the raw field, so a null tempo_type yields null here rather than text.
        return tempo_type;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by tempo_type alone. Two null tempo_type values are equal.
        if (obj instanceof TempoData){
            TempoData data = (TempoData) obj;
            return data.tempo_type == null ? tempo_type == null : data.tempo_type.equals(tempo_type);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // With a null tempo_type the result is 17 * 7 + 0 = 119. Otherwise it is 119 plus the
        // string's hash, which keeps it consistent with equals.
        hash = 17 * hash + (this.tempo_type != null ? this.tempo_type.hashCode() : 0);
        return hash;
    }
}
