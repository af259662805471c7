/*
 * Shows the artist agreement loaded from the server, makes the user tick an acceptance box, then
 * submits the whole artist profile in one multipart request. The profile comes from the static
 * Constant.ARTIST_PROFILE_DATA_JSON that earlier screens filled in. onCreate reads optional string
 * extras, then init binds the views, setListener wires the taps and bindData fetches the agreement
 * HTML into the WebView. With the box ticked, the finish tap runs additionalArtistProfileImage,
 * which turns the shared JSON into RequestParams and compresses the chosen photos. On success it
 * saves the returned profile id in preferences and clears the task down to the disclaimer screen.
 */
package au.com.dravavel.artists.createprofile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.snackbar.Snackbar;
import com.loopj.android.http.RequestParams;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.TempoData;
import sylanor.imagecompressor.ImageZipper;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArtistsAgreementBlackActivitiy extends AppCompatActivity implements InitInterface {

    /**
     * Each flag defaults to "N" and is replaced only when the launching intent carries an extra
     * with the same key.
     */
    String setArtistProfile = "N";
    String fromProfileTab = "N";
    String createArtistProfile = "N";

    private TextView txt_over_title, txt_finish_profile;
    private WebView web_content;
    TextView txt_finish;
    private ImageView img_back;
    private CheckBox checkbox_atrists_agreement;
    private LinearLayout linear_understand_agreement;


    /**
     * Static, but init reassigns it on every creation; the submit success handler writes the
     * returned profile id through it.
     */
    private static SharedPreferences mediaPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_agreement_black);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("setArtistProfile")) {
                setArtistProfile = bundle.getString("setArtistProfile");
            }
            if (bundle.containsKey("fromProfileTab")) {
                fromProfileTab = bundle.getString("fromProfileTab");
            }
            if (bundle.containsKey("createArtistProfile")) {
                createArtistProfile = bundle.getString("createArtistProfile");
            }
        }

        // Order matters here: setListener and bindData both dereference the view fields that init
        // assigns, so calling them first would throw a NullPointerException.
        init();
        setListener();

        bindData();
    }

    /**
     * Shows a blocking progress bar, then requests the agreement. completion hides the bar and
     * shows a snackbar only when the error text is non-empty, while getJsonData decides what to
     * display.
     */
    private void bindData() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().getArtistAgreement(new AppHandler() {
            @Override
            public void completion(String error) {
                progressBarHandler.hide();

                if (!TextUtils.isEmpty(error)) {
                    Util.showSnackBar(findViewById(android.R.id.content), error, Snackbar.LENGTH_SHORT);
                }
            }

            @Override
            public void getJsonData(String status, JSONObject data) {
                super.getJsonData(status, data);
                try {
                    // Status "0" is the only case that shows the acceptance row and loads content;
                    // any other status hides the row and leaves the WebView blank.
                    if (status.equalsIgnoreCase("0")) {
                        linear_understand_agreement.setVisibility(View.VISIBLE);
                        // getJSONObject throws if "agreementdetails" is missing. The catch below
                        // only logs, so the row stays visible (it was shown above) while the page
                        // stays empty.
                        JSONObject jsonObject = data.getJSONObject("agreementdetails");
                        String content = jsonObject.optString("content");

                        // optString yields "" when "content" is absent, so a missing field renders
                        // an empty page rather than failing.
                        web_content.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");

                    } else {
                        linear_understand_agreement.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void init() {
        // Opens the same private preferences file that the success handler later writes the
        // profile id into.
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        txt_over_title = findViewById(R.id.txt_over_title);
        txt_finish_profile = findViewById(R.id.txt_finish_profile);
        txt_finish = findViewById(R.id.txt_finish);
        web_content = findViewById(R.id.web_content);
        img_back = findViewById(R.id.img_back);
        linear_understand_agreement = findViewById(R.id.linear_understand_agreement);
        checkbox_atrists_agreement = findViewById(R.id.checkbox_atrists_agreement);
    }

    @Override
    public void setListener() {
        txt_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The submit is gated only on the checkbox state: unticked shows a prompt, ticked
                // starts the upload.
                if (!checkbox_atrists_agreement.isChecked()) {
                    Util.showSnackBar(ArtistsAgreementBlackActivitiy.this, findViewById(android.R.id.content), "Please accept muso agreement", true);
                } else {
                    additionalArtistProfileImage();
                }
            }
        });


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        linear_understand_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the box exactly as a direct tap would, so the
                // checked-change listener below runs and restyles the views.
                checkbox_atrists_agreement.performClick();
            }
        });

        checkbox_atrists_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isUnderstandChecked(isChecked);
            }
        });
    }

    /**
     * Mirrors the tick into txt_finish_profile's enabled state and background, and swaps the
     * checkbox drawable. The setChecked calls inside do not re-enter the listener, because
     * CompoundButton notifies only when the value actually changes.
     */
    void isUnderstandChecked(boolean isChecked) {
        if (isChecked) {
            txt_finish_profile.setEnabled(true);
            txt_finish_profile.setBackgroundResource(R.drawable.rectangle_welcome_radius);
            checkbox_atrists_agreement.setChecked(true);
            checkbox_atrists_agreement.setButtonDrawable(R.mipmap.selection_selectd);
        } else {
            txt_finish_profile.setEnabled(false);
            txt_finish_profile.setBackgroundResource(R.drawable.rectangle_disable_button_radius);
            checkbox_atrists_agreement.setChecked(false);
            checkbox_atrists_agreement.setButtonDrawable(R.mipmap.selection_unselectd);
        }
    }

    /**
     * Copies each profile field from the shared JSON into RequestParams, adds the photos, gallery
     * and social accounts, then posts the result. optString returns "" for any missing key, so
     * absent fields are sent as empty strings rather than left out.
     */
    void additionalArtistProfileImage() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(ArtistsAgreementBlackActivitiy.this);
        progressBarHandler.show(true);

        RequestParams requestParams = new RequestParams();
        // The "id" parameter is added only when profile data exists and its onboarded value equals
        // "0", ignoring case; otherwise the request carries no id.
        if (GetUserProfileData.getInstance().getProfileData() != null && GetUserProfileData.getInstance().getProfileData().getOnboarded().equalsIgnoreCase("0")) {
            requestParams.put("id", GetUserProfileData.getInstance().getProfileData().getW_id());
        }
        requestParams.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
        requestParams.put("stagename", Constant.ARTIST_PROFILE_DATA_JSON.optString("stagename"));
        requestParams.put("artistbirthdate", Constant.ARTIST_PROFILE_DATA_JSON.optString("artistbirthdate"));
        requestParams.put("artistmobile", Constant.ARTIST_PROFILE_DATA_JSON.optString("artistmobile"));
        // The parameter names do not always match the JSON keys: "artist_typeid" is sent as
        // "artisttype", and below "cityid" goes out as "suburbid".
        requestParams.put("artisttype", Constant.ARTIST_PROFILE_DATA_JSON.optString("artist_typeid"));
        requestParams.put("bio", Constant.ARTIST_PROFILE_DATA_JSON.optString("bio"));
        requestParams.put("influences", Constant.ARTIST_PROFILE_DATA_JSON.optString("influences"));

        // Each genre entry is an object whose "id" is collected; the ids are joined with commas,
        // e.g. [{id:3},{id:7}] becomes "3,7". A missing or empty array sends "".
        JSONArray genreIdsArray = Constant.ARTIST_PROFILE_DATA_JSON.optJSONArray("genreids");
        List<String> genreIdsList = new ArrayList<>();
        if (genreIdsArray != null && genreIdsArray.length() > 0) {
            for (int i = 0; i < genreIdsArray.length(); i++) {
                JSONObject jsonObject = genreIdsArray.optJSONObject(i);
                genreIdsList.add(jsonObject.optString("id"));
            }
        }
        if (genreIdsList.size() > 0) {
            requestParams.put("genres", TextUtils.join(",", genreIdsList));
        } else {
            requestParams.put("genres", "");
        }

        // Each tempo array element is read as a string and wrapped in a TempoData, and the whole
        // list goes under the single "tempo" key.
        JSONArray jsonArray = Constant.ARTIST_PROFILE_DATA_JSON.optJSONArray("tempo");
        List<TempoData> tempoDataList = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                tempoDataList.add(new TempoData(jsonArray.optString(i)));
            }
        }
        requestParams.put("tempo", tempoDataList);
        requestParams.put("preferred_hourly_rate", Constant.ARTIST_PROFILE_DATA_JSON.optString("preferred_hourly_rate"));

        requestParams.put("suburbid", Constant.ARTIST_PROFILE_DATA_JSON.optString("cityid"));
        requestParams.put("regionid", Constant.ARTIST_PROFILE_DATA_JSON.optString("region"));

        requestParams.put("registeredbusiness", Constant.ARTIST_PROFILE_DATA_JSON.optString("registered_business"));
        requestParams.put("businessname", Constant.ARTIST_PROFILE_DATA_JSON.optString("business_name"));
        requestParams.put("abn", Constant.ARTIST_PROFILE_DATA_JSON.optString("abn"));
        requestParams.put("gstregistered", Constant.ARTIST_PROFILE_DATA_JSON.optString("gst_registered"));

        // The profile photo is compressed into a new file and attached only when a path was
        // stored. If compression throws an IOException, the error is logged and the request is
        // still sent without the photo.
        if (Constant.ARTIST_PROFILE_DATA_JSON.optString("filePath").length() > 0) {
            try {
                ImageZipper imageZipper = new ImageZipper(this);
                File newProfileFileImage = imageZipper.compressToFile(new File(Constant.ARTIST_PROFILE_DATA_JSON.optString("filePath")));
                requestParams.put("photo", newProfileFileImage);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The cover photo follows the same rule as the profile photo, and is attached under
        // "coverphoto".
        if (Constant.ARTIST_PROFILE_DATA_JSON.optString("coverfilePath").length() > 0) {
            try {
                ImageZipper imageZipper = new ImageZipper(this);
                File newProfileFileImage = imageZipper.compressToFile(new File(Constant.ARTIST_PROFILE_DATA_JSON.optString("coverfilePath")));
                requestParams.put("coverphoto", newProfileFileImage);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Gallery entries are sent as indexed keys, e.g. three items give gallery_images[0],
        // gallery_images[1] and gallery_images[2].
        JSONArray galleryArray = Constant.ARTIST_PROFILE_DATA_JSON.optJSONArray("gallery_images");
        if (galleryArray != null) {
            for (int i = 0; i < galleryArray.length(); i++) {
                requestParams.put("gallery_images[" + i + "]", galleryArray.optString(i));
            }
        }

        // Each linked social account becomes five indexed keys, e.g.
        // social_account[0][account_type]; the action key is always "add".
        JSONArray social_account_array = Constant.ARTIST_PROFILE_DATA_JSON.optJSONArray("jsonsocial_account");

        if (social_account_array != null) {
            for (int j = 0; j < social_account_array.length(); j++) {
                JSONObject jsonObject = social_account_array.optJSONObject(j);
                requestParams.put("social_account[" + j + "][account_type]", jsonObject.optString("account_type"));
                requestParams.put("social_account[" + j + "][page_id]", jsonObject.optString("page_id"));
                requestParams.put("social_account[" + j + "][access_token]", jsonObject.optString("access_token"));
                requestParams.put("social_account[" + j + "][username_or_uri]", jsonObject.optString("username_or_uri"));
                requestParams.put("social_account[" + j + "][action]", "add");
            }
        }


        // completion and getStandardJsonResponse both hide the progress bar, so the bar is cleared
        // on both the error and the response paths.
        AppController.getInstance().setAdditionalProfileV2(requestParams, new AppHandler() {
            @Override
            public void completion(String error) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(error)) {
                    Util.showSnackBar(ArtistsAgreementBlackActivitiy.this, findViewById(android.R.id.content), error, true);
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);

                try {
                    // Strips null fields from both shared JSON objects before the status check, so
                    // this happens whether or not the server reports a message.
                    Util.removeNullFields(Constant.ARTIST_PROFILE_DATA_JSON);
                    Util.removeNullFields(Constant.SAVE_ARTIST_PROFILE_JSON_DATA);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                progressBarHandler.hide();

                // A non-empty status message counts as failure here: it is shown and the user
                // stays on this screen. An empty message takes the success path.
                if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                    Util.showSnackBar(ArtistsAgreementBlackActivitiy.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                } else {

                    JSONObject jsonObject = standardJSONResponse.getData();
                    if (jsonObject != null) {
                        JSONObject myobj = jsonObject.optJSONObject("profiledetails");
                        // Reads the new profile's id from data.profiledetails.
                        String ARTIST_ID = myobj.optString("id");
                        // Stores the returned profile id so later screens can read it from
                        // "DravaVel" preferences.
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_PROFILE_ID", ARTIST_ID);
                    }

                    Intent in1 = new Intent(ArtistsAgreementBlackActivitiy.this, ArtistProfileLastDisclaimerActivity.class);
                    // NEW_TASK with CLEAR_TOP, followed by finishAffinity, closes this screen and
                    // the earlier ones in its affinity, so back from the disclaimer does not
                    // return into the flow.
                    in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(in1);
                    finishAffinity();
                }
            }
        });
    }
}
