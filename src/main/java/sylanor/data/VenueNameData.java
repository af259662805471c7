/*
 * Holds a venue name with its contact name, contact email and invoice terms as a serializable
 * value that compares by all four fields.
 */
package sylanor.data;

import java.io.Serializable;
import java.util.Objects;

public class VenueNameData implements Serializable {
    /**
     * Fields are package-private and mutable. Changing one after the object is used as a hash key
     * alters its hashCode.
     */
    String venue_name;
    String contact_name;
    String contact_email;
    String invoice_terms;

    public VenueNameData(String venue_name, String contact_name, String contact_email, String invoice_terms) {
        this.venue_name = venue_name;
        this.contact_name = contact_name;
        this.contact_email = contact_email;
        this.invoice_terms = invoice_terms;
    }

    public String getVenue_name() {
        return venue_name;
    }

    public void setVenue_name(String venue_name) {
        this.venue_name = venue_name;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_email() {
        return contact_email;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }

    public String getInvoice_terms() {
        return invoice_terms;
    }

    public void setInvoice_terms(String invoice_terms) {
        this.invoice_terms = invoice_terms;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof VenueNameData){
            VenueNameData data = (VenueNameData) obj;
            // The four fields are compared one by one. A null field matches only another null
            // field rather than throwing.
            return Objects.equals(data.venue_name, venue_name)
                    && Objects.equals(data.contact_name, contact_name)
                    && Objects.equals(data.contact_email, contact_email)
                    && Objects.equals(data.invoice_terms, invoice_terms);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // The base 7 times 17 gives 119, and only venue_name is weighted; the other three hashes
        // are added plainly. Two objects that differ only by swapping contact_name and
        // contact_email get the same hash, which is allowed because equals still tells them apart.
        // With all four fields null the result is 119.
        hash = 17 * hash + (this.venue_name != null ? this.venue_name.hashCode() : 0);
        // Int sums wrap on overflow without error, so large string hashes still give a valid
        // result.
        hash = hash + (this.contact_name != null ? this.contact_name.hashCode() : 0);
        hash = hash + (this.contact_email != null ? this.contact_email.hashCode() : 0);
        hash = hash + (this.invoice_terms != null ? this.invoice_terms.hashCode() : 0);
        return hash;
    }

}
