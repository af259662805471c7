/*
 * Holds one linkable account as five Strings, each with a getter and none with a setter. Facebook
 * page rows and Instagram business rows share this shape, so which id field matters depends on
 * account_type, which the class itself never checks. Java serialization writes access_token along
 * with the rest.
 */
package sylanor.data;

import java.io.Serializable;

/**
 * A Facebook page or Instagram business account the user can link, with its access token.
 */
public class FacebookInstagramData implements Serializable {
    private String account_type;
    private String name;
    private String facebook_page_id;
    private String instagram_business_account_id;
    private String access_token;

    public FacebookInstagramData(String account_type, String name, String facebook_page_id, String instagram_business_account_id, String access_token) {
        this.account_type = account_type;
        this.name = name;
        this.facebook_page_id = facebook_page_id;
        this.instagram_business_account_id = instagram_business_account_id;
        this.access_token = access_token;
    }

    public String getAccount_type() {
        return account_type;
    }

    public String getName() {
        return name;
    }

    public String getFacebook_page_id() {
        return facebook_page_id;
    }

    public String getInstagram_business_account_id() {
        return instagram_business_account_id;
    }

    public String getAccess_token() {
        return access_token;
    }
}
