/*
 * Holds one bank account record, tied to a user and a profile by id, as mutable fields set through
 * a positional constructor and plain accessors. equals and hashCode both depend only on accountId,
 * so collections treat two records with the same accountId as one account whatever their other
 * fields hold. Serializable lets instances pass through standard Java serialization with every
 * field, including the account number and recipient token.
 */
package sylanor.data;

import java.io.Serializable;

public class BankAccountData implements Serializable {

    private int _id;
    private String accountId;
    private String userid;
    private String profileid;
    private String bankname;
    /**
     * bsb and accountnumber are Strings, which keeps any leading zeros that a numeric type would
     * drop.
     */
    private String bsb;
    private String accountnumber;
    private String accountname;
    /**
     * saveasdefault and active are stored as text and are not interpreted here.
     */
    private String saveasdefault;
    private String active;
    /**
     * Creation and update times are primitive longs and cannot be null.
     */
    private long createdate;
    private long updatedate;
    private String recipienttoken;

    /**
     * Ten of the thirteen parameters are Strings; swapping two of them still compiles, so call
     * sites must match this order exactly.
     */
    public BankAccountData(int _id, String accountId, String userid, String profileid, String bankname, String bsb, String accountnumber, String accountname, String saveasdefault, String active, long createdate, long updatedate, String recipienttoken) {
        this._id = _id;
        this.accountId = accountId;
        this.userid = userid;
        this.profileid = profileid;
        this.bankname = bankname;
        this.bsb = bsb;
        this.accountnumber = accountnumber;
        this.accountname = accountname;
        this.saveasdefault = saveasdefault;
        this.active = active;
        this.createdate = createdate;
        this.updatedate = updatedate;
        this.recipienttoken = recipienttoken;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getProfileid() {
        return profileid;
    }

    public void setProfileid(String profileid) {
        this.profileid = profileid;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBsb() {
        return bsb;
    }

    public void setBsb(String bsb) {
        this.bsb = bsb;
    }

    public String getAccountnumber() {
        return accountnumber;
    }

    public void setAccountnumber(String accountnumber) {
        this.accountnumber = accountnumber;
    }

    public String getAccountname() {
        return accountname;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    public String getSaveasdefault() {
        return saveasdefault;
    }

    public void setSaveasdefault(String saveasdefault) {
        this.saveasdefault = saveasdefault;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public long getCreatedate() {
        return createdate;
    }

    public void setCreatedate(long createdate) {
        this.createdate = createdate;
    }

    public long getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(long updatedate) {
        this.updatedate = updatedate;
    }

    public String getRecipienttoken() {
        return recipienttoken;
    }

    public void setRecipienttoken(String recipienttoken) {
        this.recipienttoken = recipienttoken;
    }

    /**
     * The numeric _id plays no part in equals or hashCode; two records with different _id values
     * but the same accountId are still equal.
     */
    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    @Override
    public boolean equals(Object obj) {
        // A null accountId equals only another null accountId; any argument that is not a
        // BankAccountData, including null, gives false.
        return obj instanceof BankAccountData ?
                (accountId == null ? ((BankAccountData)obj).accountId == null : accountId.equals(((BankAccountData)obj).accountId))
                : false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // 17 * 7 = 119 plus accountId's hash, so a null accountId hashes to 119.
        hash = 17 * hash + (this.accountId != null ? this.accountId.hashCode() : 0);
        return hash;
    }
}
