/*
 * Lets the user pick one Facebook page or Instagram business account from a list passed in, then
 * links it. The list arrives in the "facebookInstagramData" extra and feeds the adapter, and a
 * choice comes back through addToSelection, which stores it and shows Connect. Connect either
 * posts the choice to the server through connectAccount or, when "fromProfile" is "Y", returns the
 * token and id to the caller without a server call. Cancel and back close the screen without
 * setting a result.
 */
package au.com.dravavel.artists;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.FacebookPageAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.FacebookInstagramData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookHandleDataActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_connect;
    TextView txt_cancel;
    RecyclerView rv_fb_pages;
    /**
     * Starts as an empty list so the adapter has data when the extra is missing; it is replaced by
     * the list from the extras when that extra is present.
     */
    ArrayList<FacebookInstagramData> facebookInstagramData = new ArrayList<>();
    /**
     * The single current choice; it is null until addToSelection is called, and Connect does
     * nothing while it is null.
     */
    FacebookInstagramData selectedFacebookInstagramData;
    TextView txt_type;
    /**
     * "Y" makes Connect hand the choice back to the caller instead of saving it on the server.
     */
    String fromProfile = "N";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook_handle_data);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("facebookInstagramData"))
                facebookInstagramData = (ArrayList<FacebookInstagramData>) extras.getSerializable("facebookInstagramData");
            if (extras.containsKey("fromProfile"))
                fromProfile = extras.getString("fromProfile");
        }
        init();
        setListener();
        bindData();
    }

    /**
     * The label follows the account type of the first entry only, so a mixed list is labelled by
     * whichever type comes first; an empty or null list keeps the layout's text.
     */
    public void bindData() {
        if (facebookInstagramData != null && !facebookInstagramData.isEmpty()) {
            if (facebookInstagramData.get(0).getAccount_type().equalsIgnoreCase("facebook")) {
                txt_type.setText("Log In with Facebook");
            }
            if (facebookInstagramData.get(0).getAccount_type().equalsIgnoreCase("instagram")) {
                txt_type.setText("Log In with Instagram");
            }
        }
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        txt_connect = findViewById(R.id.txt_connect);
        txt_cancel = findViewById(R.id.txt_cancel);
        txt_type = findViewById(R.id.txt_type);
        rv_fb_pages = findViewById(R.id.rv_fb_pages);
        rv_fb_pages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The selection passed here is still null, because it is only set later through
        // addToSelection.
        FacebookPageAdapter facebookPageAdapter = new FacebookPageAdapter(this, facebookInstagramData, selectedFacebookInstagramData);
        rv_fb_pages.setAdapter(facebookPageAdapter);
    }

    @Override
    public void setListener() {

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txt_connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedFacebookInstagramData != null) {
                    if (!fromProfile.equalsIgnoreCase("Y")) {
                        connectAccount();
                    } else {
                        // Both branches put the same three keys. For Facebook, "page_id" carries
                        // the page id; for Instagram, it carries the business account id. An
                        // account type matching neither returns RESULT_OK with no extras.
                        Intent intent = new Intent();
                        if (selectedFacebookInstagramData.getAccount_type().equalsIgnoreCase("facebook")) {
                            intent.putExtra("plateform", selectedFacebookInstagramData.getAccount_type());
                            intent.putExtra("access_token", selectedFacebookInstagramData.getAccess_token());
                            intent.putExtra("page_id", selectedFacebookInstagramData.getFacebook_page_id());
                        }
                        if (selectedFacebookInstagramData.getAccount_type().equalsIgnoreCase("instagram")) {
                            intent.putExtra("plateform", selectedFacebookInstagramData.getAccount_type());
                            intent.putExtra("access_token", selectedFacebookInstagramData.getAccess_token());
                            intent.putExtra("page_id", selectedFacebookInstagramData.getInstagram_business_account_id());
                        }
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Connect is visible only while a choice exists.
     */
    public void showConnect()
    {
        if(selectedFacebookInstagramData!=null)
        {
            txt_connect.setVisibility(View.VISIBLE);
        }else{
            txt_connect.setVisibility(View.GONE);
        }
    }


    /**
     * Replaces any earlier choice, so at most one entry is selected, then refreshes the Connect
     * button.
     */
    public void addToSelection(FacebookInstagramData facebookInstagramData)
    {
        selectedFacebookInstagramData=facebookInstagramData;
        showConnect();
    }

    /**
     * Builds the request from the profile W_id and device id plus fields for the chosen type, then
     * sends it with addsocialaccount. An account type other than the two known ones sends only the
     * two id fields. An empty response means success and finishes with RESULT_OK and no extras;
     * anything else is shown as a snackbar and the screen stays open for another try.
     */
    public void connectAccount() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);

        JSONObject jsonObject = new JSONObject();
        try {
            if (selectedFacebookInstagramData != null) {
                jsonObject.put("profileid", GetUserProfileData.getInstance().getProfileData().getW_id());
                jsonObject.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
                if (selectedFacebookInstagramData.getAccount_type().equalsIgnoreCase("facebook")) {
                    jsonObject.put("account_type", selectedFacebookInstagramData.getAccount_type());
                    jsonObject.put("facebook_user_access_token", selectedFacebookInstagramData.getAccess_token());
                    jsonObject.put("facebook_page_id", selectedFacebookInstagramData.getFacebook_page_id());
                }
                if (selectedFacebookInstagramData.getAccount_type().equalsIgnoreCase("instagram")) {
                    jsonObject.put("account_type", selectedFacebookInstagramData.getAccount_type());
                    jsonObject.put("instagram_user_access_token", selectedFacebookInstagramData.getAccess_token());
                    jsonObject.put("instagram_business_account_id", selectedFacebookInstagramData.getInstagram_business_account_id());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppController.getInstance().addsocialaccount(jsonObject, new AppHandler() {
            @Override
            public void completion(String jsonStr) {
                progressBarHandler.hide();
                if (TextUtils.isEmpty(jsonStr)) {
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Util.showSnackBar(FacebookHandleDataActivity.this, findViewById(android.R.id.content), jsonStr, true);
                }
            }
        });
    }
}
