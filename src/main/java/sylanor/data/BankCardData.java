/*
 * Holds one payment method as a flat set of values fixed at construction, since there are no
 * setters. Only four of the fifteen fields can be read back. Card rows and bank rows share this
 * one shape, so a field that does not apply to a kind of row holds whatever the caller passed for
 * it.
 */
package sylanor.data;

import java.io.Serializable;

/**
 * A payment method offered when making an offer: a card ("C"), a bank account ("B"), forward
 * invoicing ("F") or a placeholder row (""), as isBankOrCard tells.
 */
public class BankCardData implements Serializable {
    private String cardId;
    private String profileid;
    private String last4;
    private String brand;
    private String name;
    /**
     * createdDate and updatedDate are the only long fields here; this class reads no meaning into
     * either number.
     */
    private long createdDate;
    private long updatedDate;
    private String active;
    private String displayCardNumber;
    private String bsb;
    private String accountnumber;
    private String accountname;
    private String saveasdefault;
    private String recipienttoken;
    private String isBankOrCard;

    /**
     * The fifteen parameters are assigned in declaration order, so a caller that swaps two
     * adjacent String arguments gets no compile error, only a wrong field.
     */
    public BankCardData(String cardId, String profileid, String last4, String brand, String name, long createdDate, long updatedDate, String active, String displayCardNumber, String bsb, String accountnumber, String accountname, String saveasdefault, String recipienttoken, String isBankOrCard) {
        this.cardId = cardId;
        this.profileid = profileid;
        this.last4 = last4;
        this.brand = brand;
        this.name = name;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.active = active;
        this.displayCardNumber = displayCardNumber;
        this.bsb = bsb;
        this.accountnumber = accountnumber;
        this.accountname = accountname;
        this.saveasdefault = saveasdefault;
        this.recipienttoken = recipienttoken;
        this.isBankOrCard = isBankOrCard;
    }

    public String getCardId() {
        return cardId;
    }

    public String getDisplayCardNumber() {
        return displayCardNumber;
    }

    public String getSaveasdefault() {
        return saveasdefault;
    }

    /**
     * The class never tests this code itself; it returns exactly what the constructor received,
     * null included.
     */
    public String getIsBankOrCard() {
        return isBankOrCard;
    }
}
