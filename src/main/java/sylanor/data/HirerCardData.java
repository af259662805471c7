/*
 * Mirrors one saved-card row for a hirer. _id is the local row number, and the other twenty-four
 * fields are text the constructor copies in unchanged. Each field has exactly one getter and none
 * has a setter, so an instance never changes after construction; a changed card means building a
 * new object. No equals or hashCode is defined, so collections treat two objects with the same
 * cardId as different. When an instance is serialized, token and customer_token are written too.
 */
package sylanor.data;

import java.io.Serializable;

/**
 * A row of the HirerCardData table: one saved card of a hirer profile. Every column but _id is text.
 */
public class HirerCardData implements Serializable {
    private int _id;
    private String cardId;
    private String customerid;
    private String hirerprofileid;
    private String last4;
    private String brand;
    private String name;
    private String token;
    private String scheme;
    private String display_number;
    private String issuing_country;
    /**
     * expiry_month and expiry_year are separate Strings that the class neither validates nor
     * combines, so a month given as "3" and one given as "03" are stored as given.
     */
    private String expiry_month;
    private String expiry_year;
    private String address_line1;
    private String address_line2;
    private String address_city;
    private String address_postcode;
    private String address_state;
    private String address_country;
    private String customer_token;
    /**
     * primary and defaultcard are both text flags; nothing here relates one to the other.
     */
    private String primary;
    private String defaultcard;
    private String createdate;
    private String updatedate;
    private String active;

    /**
     * Parameters follow field order, so a shift among the many adjacent String arguments compiles
     * silently and fills the wrong fields.
     */
    public HirerCardData(int _id, String cardId, String customerid, String hirerprofileid, String last4, String brand, String name, String token, String scheme, String display_number, String issuing_country, String expiry_month, String expiry_year, String address_line1, String address_line2, String address_city, String address_postcode, String address_state, String address_country, String customer_token, String primary, String defaultcard, String createdate, String updatedate, String active) {
        this._id = _id;
        this.cardId = cardId;
        this.customerid = customerid;
        this.hirerprofileid = hirerprofileid;
        this.last4 = last4;
        this.brand = brand;
        this.name = name;
        this.token = token;
        this.scheme = scheme;
        this.display_number = display_number;
        this.issuing_country = issuing_country;
        this.expiry_month = expiry_month;
        this.expiry_year = expiry_year;
        this.address_line1 = address_line1;
        this.address_line2 = address_line2;
        this.address_city = address_city;
        this.address_postcode = address_postcode;
        this.address_state = address_state;
        this.address_country = address_country;
        this.customer_token = customer_token;
        this.primary = primary;
        this.defaultcard = defaultcard;
        this.createdate = createdate;
        this.updatedate = updatedate;
        this.active = active;
    }

    /**
     * Returns the local row number, which is separate from cardId.
     */
    public int get_id() {
        return _id;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCustomerid() {
        return customerid;
    }

    public String getHirerprofileid() {
        return hirerprofileid;
    }

    public String getLast4() {
        return last4;
    }

    public String getBrand() {
        return brand;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public String getScheme() {
        return scheme;
    }

    public String getDisplay_number() {
        return display_number;
    }

    public String getIssuing_country() {
        return issuing_country;
    }

    public String getExpiry_month() {
        return expiry_month;
    }

    public String getExpiry_year() {
        return expiry_year;
    }

    public String getAddress_line1() {
        return address_line1;
    }

    public String getAddress_line2() {
        return address_line2;
    }

    public String getAddress_city() {
        return address_city;
    }

    public String getAddress_postcode() {
        return address_postcode;
    }

    public String getAddress_state() {
        return address_state;
    }

    public String getAddress_country() {
        return address_country;
    }

    public String getCustomer_token() {
        return customer_token;
    }

    public String getPrimary() {
        return primary;
    }

    public String getDefaultcard() {
        return defaultcard;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getUpdatedate() {
        return updatedate;
    }

    public String getActive() {
        return active;
    }
}
