/*
 * Mirrors the stored row of the signed-in user in twenty-eight fields, each with one getter and
 * none with a setter, so a change means building a new instance. Dates come in two forms:
 * updatedate and createddate are longs, while birthdate and emailverifieddate stay text. The
 * marketplace and group values are ints, while flags such as active, isdelete and issupplier are
 * Strings. Unlike most classes here it is not Serializable, so it cannot go through Java
 * serialization as it stands.
 */
package sylanor.data;

/**
 * A row of the UserDetailsData table: the signed-in user. userdeviceid is the token sent with
 * every request.
 */
public class UserDetailsData {
    private int _id;
    private String userid;
    private String firstname;
    private String lastname;
    private String alias;
    private String birthdate;
    private String email;
    private String mobile;
    private String password;
    private String musonews;
    private String stateid;
    private String user_type;
    private String accesscode;
    private String active;
    private String isdelete;
    private int theorder;
    private long updatedate;
    private long createddate;
    private String emailverified;
    private String emailverifieddate;
    private String statename;
    /**
     * Plain text that this class does not check, so an empty or null value is passed on as it is.
     */
    private String userdeviceid;
    /**
     * The four int fields for marketplace access and group cannot be null, so a missing value has
     * to arrive as some int, 0 for example.
     */
    private int gig_marketplace_access;
    private int gig_marketplace_access_status;
    private int groupuserid;
    private int groupid;
    private String issupplier;
    private String supplieronboard;

    /**
     * Parameters follow field order, so adjacent arguments of the same type, such as updatedate
     * and createddate (both long) or the four ints, can be swapped without a compile error.
     */
    public UserDetailsData(int _id, String userid, String firstname, String lastname, String alias, String birthdate, String email, String mobile, String password, String musonews, String stateid, String user_type, String accesscode, String active, String isdelete, int theorder, long updatedate, long createddate, String emailverified, String emailverifieddate, String statename, String userdeviceid, int gig_marketplace_access, int gig_marketplace_access_status, int groupuserid, int groupid, String issupplier, String supplieronboard) {
        this._id = _id;
        this.userid = userid;
        this.firstname = firstname;
        this.lastname = lastname;
        this.alias = alias;
        this.birthdate = birthdate;
        this.email = email;
        this.mobile = mobile;
        this.password = password;
        this.musonews = musonews;
        this.stateid = stateid;
        this.user_type = user_type;
        this.accesscode = accesscode;
        this.active = active;
        this.isdelete = isdelete;
        this.theorder = theorder;
        this.updatedate = updatedate;
        this.createddate = createddate;
        this.emailverified = emailverified;
        this.emailverifieddate = emailverifieddate;
        this.statename = statename;
        this.userdeviceid = userdeviceid;
        this.gig_marketplace_access = gig_marketplace_access;
        this.gig_marketplace_access_status = gig_marketplace_access_status;
        this.groupuserid = groupuserid;
        this.groupid = groupid;
        this.issupplier = issupplier;
        this.supplieronboard = supplieronboard;
    }

    public int get_id() {
        return _id;
    }

    public String getUserid() {
        return userid;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getAlias() {
        return alias;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    public String getMusonews() {
        return musonews;
    }

    public String getStateid() {
        return stateid;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getAccesscode() {
        return accesscode;
    }

    public String getActive() {
        return active;
    }

    public String getIsdelete() {
        return isdelete;
    }

    public int getTheorder() {
        return theorder;
    }

    public long getUpdatedate() {
        return updatedate;
    }

    public long getCreateddate() {
        return createddate;
    }

    public String getEmailverified() {
        return emailverified;
    }

    public String getEmailverifieddate() {
        return emailverifieddate;
    }

    public String getStatename() {
        return statename;
    }

    /**
     * Returns the request token exactly as stored.
     */
    public String getUserdeviceid() {
        return userdeviceid;
    }

    public int getGig_marketplace_access() {
        return gig_marketplace_access;
    }

    public int getGig_marketplace_access_status() {
        return gig_marketplace_access_status;
    }

    public int getGroupuserid() {
        return groupuserid;
    }

    /**
     * groupid is an int, whereas UserAgentData keeps groupId as a String, so comparing the two
     * needs a conversion.
     */
    public int getGroupid() {
        return groupid;
    }

    public String getIssupplier() {
        return issupplier;
    }

    public String getSupplieronboard() {
        return supplieronboard;
    }
}
