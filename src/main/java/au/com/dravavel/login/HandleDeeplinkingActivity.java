/*
 * Routes an incoming deep link to the matching screen and always finishes itself afterwards. With
 * no URI it opens the sign-up options screen. Login, email-verify and supplier links are
 * recognised on either the www or the dev host, and any other link is treated as a profile alias.
 * The supplier and alias branches call the server through AppController, and their callbacks
 * either open a screen or fall back to openLink. openLink reopens the raw URI held in token in a
 * browser app. The supplier prefill keys in mediaPrefs are reset on each link, and only a
 * successful supplier lookup fills them again.
 */
package au.com.dravavel.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.R;
import au.com.dravavel.artists.SignUpWhereRUFrom_0_3Activity;
import au.com.dravavel.hirer.NewHirerArtistProfileActivity;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class HandleDeeplinkingActivity extends AppCompatActivity {
    /**
     * Full incoming URI as a string. openLink reads it, so it must be set before any branch can
     * fall back to openLink.
     */
    String token="";
    private  static SharedPreferences mediaPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_linking);

        Uri data = this.getIntent().getData();
        // A launch without link data, such as from the launcher, skips all routing.
        if (data == null) {
            openAppNormally();
            return;
        }
       token= data.toString();
        Log.v("sdfsdffsd",token);
        mediaPrefs = this.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        // Blanks the supplier prefill keys on every link, so values from an earlier supplier link
        // cannot carry into a normal sign-up. Only getSupplierWithHashcode's success path sets
        // them again.
        Util.storeStateOfString(mediaPrefs, "SHARED_SUPPLIER_EMAIL", "");
        Util.storeStateOfString(mediaPrefs, "SHARED_SUPPLIER_FNAME", "");
        Util.storeStateOfString(mediaPrefs, "SHARED_SUPPLIER_LNAME", "");
        Util.storeStateOfString(mediaPrefs, "SHARED_SUPPLIER_MOBILE", "");
        Util.storeStateOfString(mediaPrefs, "SHARED_ISSUPPLIER", "");

        if (data != null && (data.toString().contains("https://www.app-site.example/login") || data.toString().contains("https://dev.app-site.example/login"))) {
            // A loaded user profile means someone is already signed in, so the login screen is
            // skipped.
            if(GetUserProfileData.getInstance().getUserDetail()!=null){
                openAppNormally();
            }else {
                Intent intentLogin = new Intent(HandleDeeplinkingActivity.this, LoginForgotPasswordActivity.class);
                startActivity(intentLogin);
                finish();
            }
        } else if (data != null && (data.toString().contains("https://www.app-site.example/email-verify") || data.toString().contains("https://dev.app-site.example/email-verify"))) {
            String strEmail = data.toString().replace("https://www.app-site.example/email-verify/", "").replace("https://dev.app-site.example/email-verify/", "");
            Intent intent = new Intent(this,VerifyEmailActivity.class);
            intent.putExtra("email",strEmail);
            startActivity(intent);
            finish();
        }else if (data != null && (data.toString().contains("https://www.app-site.example/supplier/new-") || data.toString().contains("https://dev.app-site.example/supplier/new-"))) {
            String hashcode = data.toString().replace("https://www.app-site.example/supplier/new-", "").replace("https://dev.app-site.example/supplier/new-", "");
            // The supplier lookup runs only when nobody is signed in. A signed-in user gets the
            // link in the browser instead.
            if(GetUserProfileData.getInstance().getUserDetail()==null){
                getSupplierWithHashcode(hashcode);
            }else {
                openLink();
            }

        } else {
            // The alias is everything after the host, so a link ending in "/jane-band" gives
            // "jane-band", and deeper paths keep their slashes.
            String alias=data.toString().replace("https://www.app-site.example/", "").replace("https://dev.app-site.example/", "");
            Log.v("token",alias);
            if(GetUserProfileData.getInstance().getUserDetail()!=null){
                // Only hirers resolve an alias to an in-app artist profile. Other user types and
                // signed-out visitors fall through to the browser.
                if(GetUserProfileData.getInstance().getUserDetail().getUser_type().equalsIgnoreCase("hirer")){
                    getDetailsFromAlias(alias);
                }
                else{
                    openLink();
                }
            }else {
                openLink();
            }
        }
    }

    public void openAppNormally(){
        Intent intent = new Intent(this, SignUpOptionActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Sends the alias to the public-profile lookup. On status 0 with a non-empty "artistdetails"
     * object it opens that artist's profile, and on every other outcome it calls openLink, so this
     * activity is always left through one of those two routes.
     */
    void getDetailsFromAlias(String alias){
        final ProgressBarHandler progressBarHandler =  ProgressBarHandler.getInstance(this);
        JSONObject params = new JSONObject();
        try {
            params.put("alias", alias);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppController.getInstance().getPublicProfile(params, new AppHandler() {
            @Override
            public void completion(String errorDescription) {
                progressBarHandler.hide();
                openLink();
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse data) {
                super.getStandardJsonResponse(data);
                progressBarHandler.hide();
                // Status code 0 is treated as success. Any other code goes to the browser
                // fallback.
                if (data.getStatusCode() == 0) {
                    JSONObject objData = data.getData();
                    JSONObject artistDetail = objData.optJSONObject("artistdetails");
                    if (artistDetail != null && artistDetail.length() > 0) {
                        String artist_id = artistDetail.optString("id");
                        Intent intent = new Intent(HandleDeeplinkingActivity.this, NewHirerArtistProfileActivity.class);
                        intent.putExtra("artistId", artist_id);
                        // Marks the profile screen as reached from an external link.
                        intent.putExtra("fromLink", "Y");
                        startActivity(intent);
                        finish();
                    } else {
                        openLink();
                    }
                }else {
                    openLink();
                }

            }

        });
    }

    /**
     * Reopens the original link with ACTION_VIEW, limited by setPackage to one browser app. The
     * intent resolves only if that package is installed.
     */
    public void openLink(){
        Intent intent = new Intent();
        intent.setPackage("com.android.chrome");
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(token));
        startActivity(intent);
        finish();
    }

    /**
     * Looks up a supplier by the hashcode taken from the link. On status 0 it copies the returned
     * contact fields into mediaPrefs and opens the "where are you from" sign-up step. Otherwise it
     * falls back to openLink.
     */
    void getSupplierWithHashcode(String hashcode) {
        final ProgressBarHandler progressBarHandler =  ProgressBarHandler.getInstance(this);

        JSONObject params = new JSONObject();
        try {
            params.put("hashcode", hashcode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppController.getInstance().getSupplierWithHashcode(params, new AppHandler() {
            @Override
            public void completion(String errorDescription) {
                progressBarHandler.hide();
                openLink();
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse data) {
                super.getStandardJsonResponse(data);
                progressBarHandler.hide();
                if (data.getStatusCode() == 0) {
                    JSONObject dataObj = data.getData();
                    // optString returns an empty string for a missing key, so absent fields are
                    // stored as blanks rather than as null.
                    String str_email= dataObj.optString("email");
                    String str_firstname= dataObj.optString("firstname");
                    String str_lastname= dataObj.optString("lastname");
                    String str_mobile= dataObj.optString("mobile");
                    Util.storeStateOfString(mediaPrefs, "SHARED_SUPPLIER_EMAIL", str_email);
                    Util.storeStateOfString(mediaPrefs, "SHARED_SUPPLIER_FNAME", str_firstname);
                    Util.storeStateOfString(mediaPrefs, "SHARED_SUPPLIER_LNAME", str_lastname);
                    Util.storeStateOfString(mediaPrefs, "SHARED_SUPPLIER_MOBILE", str_mobile);
                    // "Y" flags this sign-up as coming from a supplier link. onCreate resets it to
                    // empty on the next deep link.
                    Util.storeStateOfString(mediaPrefs, "SHARED_ISSUPPLIER", "Y");
                    Intent intent = new Intent(HandleDeeplinkingActivity.this, SignUpWhereRUFrom_0_3Activity.class);
                    startActivity(intent);
                    finish();

                }else {
                    openLink();
                }

            }

        });
    }
}
