/*
 * Holds one invoice entry of an artist's earnings as eleven Strings, set through the constructor
 * and read or changed through plain getter and setter pairs. Nothing is validated or converted:
 * dates, the payment amount, the status and flag-like values all stay as text, so any parsing or
 * arithmetic falls to the caller. ArtistEarningInvoiceMainData keeps a list of these under one
 * month's totals. The class implements Serializable, and since every field is a String, an
 * instance can be written with Java serialization as it stands.
 */
package sylanor.data;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes earlier serialized instances unreadable.
 */
public class ArtistEaringInvoiceSubData implements Serializable {
    private String invoice_event_id;
    private String event_venue_name;
    private String invoice_sent;
    private String gig_date;
    private String payment;
    private String payment_date;
    private String status;
    private String isevent;
    private String hirerprofileid;
    private String hirer_name;
    private String hirer_photo;

    /**
     * All eleven parameters share the type String, so the compiler cannot catch swapped arguments;
     * callers must pass them in exactly this order.
     */
    public ArtistEaringInvoiceSubData(String invoice_event_id, String event_venue_name, String invoice_sent, String gig_date, String payment, String payment_date, String status, String isevent, String hirerprofileid, String hirer_name, String hirer_photo) {
        this.invoice_event_id = invoice_event_id;
        this.event_venue_name = event_venue_name;
        this.invoice_sent = invoice_sent;
        this.gig_date = gig_date;
        this.payment = payment;
        this.payment_date = payment_date;
        this.status = status;
        this.isevent = isevent;
        this.hirerprofileid = hirerprofileid;
        this.hirer_name = hirer_name;
        this.hirer_photo = hirer_photo;
    }

    public String getInvoice_event_id() {
        return invoice_event_id;
    }

    public void setInvoice_event_id(String invoice_event_id) {
        this.invoice_event_id = invoice_event_id;
    }

    public String getEvent_venue_name() {
        return event_venue_name;
    }

    public void setEvent_venue_name(String event_venue_name) {
        this.event_venue_name = event_venue_name;
    }

    public String getInvoice_sent() {
        return invoice_sent;
    }

    public void setInvoice_sent(String invoice_sent) {
        this.invoice_sent = invoice_sent;
    }

    public String getGig_date() {
        return gig_date;
    }

    public void setGig_date(String gig_date) {
        this.gig_date = gig_date;
    }

    /**
     * The amount is returned as the same text it was stored as; summing payments requires the
     * caller to parse each value.
     */
    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPayment_date() {
        return payment_date;
    }

    public void setPayment_date(String payment_date) {
        this.payment_date = payment_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the raw text given to the constructor or setter, with no conversion to a boolean.
     */
    public String getIsevent() {
        return isevent;
    }

    public void setIsevent(String isevent) {
        this.isevent = isevent;
    }

    public String getHirerprofileid() {
        return hirerprofileid;
    }

    public void setHirerprofileid(String hirerprofileid) {
        this.hirerprofileid = hirerprofileid;
    }

    public String getHirer_name() {
        return hirer_name;
    }

    public void setHirer_name(String hirer_name) {
        this.hirer_name = hirer_name;
    }

    public String getHirer_photo() {
        return hirer_photo;
    }

    public void setHirer_photo(String hirer_photo) {
        this.hirer_photo = hirer_photo;
    }
}
