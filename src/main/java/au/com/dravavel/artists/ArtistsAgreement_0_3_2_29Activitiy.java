/*
 * Shows an artist agreement fetched from the server and lets the user finish only after ticking an
 * acceptance checkbox. Three "Y"/"N" flags from the launch intent decide what finishing does:
 * return RESULT_OK to the caller, reopen the artist tabs screen in a fresh task, or first upload
 * the profile collected in the shared Constant.ARTIST_PROFILE_DATA_JSON. onCreate runs init before
 * setListener and bindData because both use the views that init looks up. After a successful
 * upload the new profile id is saved to private preferences, then the screen either restarts at
 * the tabs screen or returns RESULT_OK.
 */
package au.com.dravavel.artists;

import android.app.Activity;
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
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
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

public class ArtistsAgreement_0_3_2_29Activitiy extends AppCompatActivity implements InitInterface {
    private ImageView img_back;
    private TextView txt_over_title, txt_finish_profile;
    private WebView web_content;
    private LinearLayout linear_understand_agreement;
    private CheckBox checkbox_atrists_agreement;
    /**
     * Each flag defaults to "N", and only a case-insensitive "Y" changes behaviour, so "y" counts
     * but "yes" does not.
     */
    String setArtistProfile = "N";
    String fromProfileTab = "N";
    String createArtistProfile = "N";
    /**
     * Static, but reassigned in init() each time the screen is created. It holds the private
     * "DravaVel" preferences where the new profile id is saved.
     */
    private static SharedPreferences mediaPrefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_agreement);
        // Extras may be absent. Each key is read only when present, so a missing key keeps its "N"
        // default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("setArtistProfile"))
                setArtistProfile = bundle.getString("setArtistProfile");
            if (bundle.containsKey("fromProfileTab"))
                fromProfileTab = bundle.getString("fromProfileTab");
            if (bundle.containsKey("createArtistProfile"))
                createArtistProfile = bundle.getString("createArtistProfile");
        }
        // Order matters: setListener and bindData dereference the view fields that init assigns.
        init();
        setListener();
        bindData();
    }

    private void bindData() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        // completion hides the spinner and shows any non-empty message. getJsonData builds the
        // screen only when the server code is "0".
        AppController.getInstance().getArtistAgreement(new AppHandler() {
            @Override
            public void completion(String message) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
                }
            }

            @Override
            public void getJsonData(String message, JSONObject jsonObject) {
                super.getJsonData(message,jsonObject);
                try {
                    if (message.equalsIgnoreCase("0")) {
                        // The row is shown before the JSON is read. If "agreementdetails" is
                        // missing, getJSONObject throws, the exception is only logged, and the row
                        // stays visible above an empty WebView.
                        linear_understand_agreement.setVisibility(View.VISIBLE);

                        JSONObject jsonObject_agreement_details = jsonObject.getJSONObject("agreementdetails");
                        final String agreement_content = jsonObject_agreement_details.optString("content");
                        // The agreement content is HTML and is rendered as UTF-8 with an empty
                        // base URL and empty history URL.
                        web_content.loadDataWithBaseURL("", agreement_content, "text/html", "UTF-8", "");

                    }else{
                        // Any code other than "0" hides the accept row. The checkbox then cannot
                        // be ticked, and the finish button keeps showing the "accept" snackbar.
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
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);

        txt_over_title = findViewById(R.id.txt_over_title);
        txt_finish_profile = findViewById(R.id.txt_finish_profile);
        web_content = findViewById(R.id.web_content);
        img_back = findViewById(R.id.img_back);
        linear_understand_agreement = findViewById(R.id.linear_understand_agreement);
        checkbox_atrists_agreement = findViewById(R.id.checkbox_atrists_agreement);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The decision is made on each tap. Unticked shows a snackbar. If setArtistProfile is "Y"
        // and either fromProfileTab or createArtistProfile is "Y", the profile is uploaded. If
        // only setArtistProfile is "Y", RESULT_OK is returned. Otherwise the tabs screen opens.
        // For example, extras {setArtistProfile:"Y", createArtistProfile:"y"} lead to the upload.
        txt_finish_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkbox_atrists_agreement.isChecked()) {
                    Util.showSnackBar(ArtistsAgreement_0_3_2_29Activitiy.this,findViewById(android.R.id.content), "Please accept muso agreement", true);
                } else {
                    if (setArtistProfile.equalsIgnoreCase("Y")) {

                        if (fromProfileTab.equalsIgnoreCase("Y") || createArtistProfile.equalsIgnoreCase("Y")) {
                            additionalArtistProfileImage();
                        } else {
                            Intent returnIntent = new Intent();
                            setResult(Activity.RESULT_OK, returnIntent);
                            finish();
                        }
                    } else {
                        // The tabs screen gets addProfile="Y". CLEAR_TOP with NEW_TASK together
                        // with finishAffinity removes this activity and those below it in the
                        // task, so Back does not return here.
                        Intent intent = new Intent(ArtistsAgreement_0_3_2_29Activitiy.this, ArtistTabsActivity.class);
                        intent.putExtra("addProfile", "Y");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finishAffinity();

                    }
                }
            }
        });

        linear_understand_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the checkbox, which fires the change listener below, so
                // tapping the row and tapping the box behave the same.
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
     * Keeps the finish button's enabled state and background, and the checkbox drawable, in step
     * with the ticked state. Calling setChecked with the state the box already has does not fire
     * the listener again, so this does not recurse.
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
     * Sends the collected profile as request parameters and reads every text field with optString,
     * so a missing key is sent as "". Several keys are renamed on the way, for example
     * artist_typeid becomes artisttype, cityid becomes suburbid and region becomes regionid.
     */
    void additionalArtistProfileImage() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        RequestParams requestParams = new RequestParams();
        requestParams.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
        requestParams.put("stagename", Constant.ARTIST_PROFILE_DATA_JSON.optString("stagename"));
        requestParams.put("artistbirthdate", Constant.ARTIST_PROFILE_DATA_JSON.optString("artistbirthdate"));
        requestParams.put("artistmobile", Constant.ARTIST_PROFILE_DATA_JSON.optString("artistmobile"));
        requestParams.put("artisttype", Constant.ARTIST_PROFILE_DATA_JSON.optString("artist_typeid"));
        requestParams.put("bio", Constant.ARTIST_PROFILE_DATA_JSON.optString("bio"));
        requestParams.put("influences", Constant.ARTIST_PROFILE_DATA_JSON.optString("influences"));
        requestParams.put("preferred_hourly_rate", Constant.ARTIST_PROFILE_DATA_JSON.optString("preferred_hourly_rate"));
        // Each genre element is expected to be an object with an "id". For example,
        // [{"id":"3"},{"id":"7"}] is sent as "3,7", and a missing or empty array sends "".
        JSONArray jsonArray_genres = Constant.ARTIST_PROFILE_DATA_JSON.optJSONArray("genreids");
        List<String> genreId = new ArrayList<>();
        if (jsonArray_genres != null) {
            if (jsonArray_genres.length() > 0) {
                for (int i = 0; i < jsonArray_genres.length(); i++) {
                    genreId.add(jsonArray_genres.optJSONObject(i).optString("id"));
                }
            }
        }
        if (genreId.size() > 0 ) {
            requestParams.put("genres", TextUtils.join(",", genreId));

        } else {
            requestParams.put("genres", "");
        }

        // Each tempo element is read as a string and wrapped in a TempoData, and the resulting
        // list is put under "tempo". A missing array gives an empty list.
        JSONArray jsonArray_tempo = Constant.ARTIST_PROFILE_DATA_JSON.optJSONArray("tempo");
        List<TempoData> lisTempo = new ArrayList<>();
        if (jsonArray_tempo != null) {
            if (jsonArray_tempo.length() > 0) {
                for (int i = 0; i < jsonArray_tempo.length(); i++) {
                    lisTempo.add(new TempoData(jsonArray_tempo.optString(i)));
                }
            }
        }

        requestParams.put("tempo", lisTempo);

        requestParams.put("suburbid", Constant.ARTIST_PROFILE_DATA_JSON.optString("cityid"));
        requestParams.put("regionid", Constant.ARTIST_PROFILE_DATA_JSON.optString("region"));
        requestParams.put("registeredbusiness", Constant.ARTIST_PROFILE_DATA_JSON.optString("registered_business"));
        requestParams.put("businessname", Constant.ARTIST_PROFILE_DATA_JSON.optString("business_name"));
        requestParams.put("abn", Constant.ARTIST_PROFILE_DATA_JSON.optString("abn"));
        requestParams.put("gstregistered", Constant.ARTIST_PROFILE_DATA_JSON.optString("gst_registered"));

        // A photo is attached only when a path is stored. It is compressed to a new file first,
        // and if compression throws IOException the photo is left out but the request is still
        // sent.
        if (Constant.ARTIST_PROFILE_DATA_JSON.optString("filePath").length() > 0) {
            try {
                File compressedImgProfilePic = new ImageZipper(this).compressToFile(
                        new File(
                                Constant.ARTIST_PROFILE_DATA_JSON.optString("filePath")
                        ));
                requestParams.put("photo", compressedImgProfilePic);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The cover photo follows the same rule as the profile photo, using its own path key.
        if (Constant.ARTIST_PROFILE_DATA_JSON.optString("coverfilePath").length() > 0) {
            try {
                File compressedImgCoverPic = new ImageZipper(this).compressToFile(
                        new File(
                                Constant.ARTIST_PROFILE_DATA_JSON.optString("coverfilePath")
                        ));
                requestParams.put("coverphoto", compressedImgCoverPic);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Gallery entries are sent as indexed keys with string values. For example, two entries
        // become gallery_images[0] and gallery_images[1].
        JSONArray jsonArray_imagegallery = Constant.ARTIST_PROFILE_DATA_JSON.optJSONArray("gallery_images");
        if (jsonArray_imagegallery != null) {
            for (int i = 0; i < jsonArray_imagegallery.length(); i++) {
                requestParams.put("gallery_images["+i+"]", jsonArray_imagegallery.optString(i));
            }
        }

        AppController.getInstance().setAdditionalProfile(requestParams, new AppHandler() {
            @Override
            public void completion(String message) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(ArtistsAgreement_0_3_2_29Activitiy.this, findViewById(android.R.id.content), message, true);

                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                try {
                    Util.removeNullFields(Constant.ARTIST_PROFILE_DATA_JSON);
                    Util.removeNullFields(Constant.SAVE_ARTIST_PROFILE_JSON_DATA);

                }catch (JSONException e){
                    e.printStackTrace();
                }
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                    Util.showSnackBar(ArtistsAgreement_0_3_2_29Activitiy.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                } else {
                    // On success the profile id in data.profiledetails is stored under
                    // "SharedPreferences_PROFILE_ID" when data is present. Creating a profile then
                    // restarts at the tabs screen, and any other case returns RESULT_OK to the
                    // caller.
                    if (createArtistProfile.equalsIgnoreCase("Y")) {
                        JSONObject jsonObject_data = standardJSONResponse.getData();
                        if (jsonObject_data != null) {
                            JSONObject jsonObject_profiledetails = jsonObject_data.optJSONObject("profiledetails");
                            final String profileId = jsonObject_profiledetails.optString("id");
                            Util.storeStateOfString(mediaPrefs, "SharedPreferences_PROFILE_ID", profileId);
                        }
                        Intent intent = new Intent(ArtistsAgreement_0_3_2_29Activitiy.this, ArtistTabsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finishAffinity();

                    } else {
                        JSONObject jsonObject_data = standardJSONResponse.getData();
                        if (jsonObject_data != null) {
                            JSONObject jsonObject_profiledetails = jsonObject_data.optJSONObject("profiledetails");
                            final String profileId = jsonObject_profiledetails.optString("id");
                            Util.storeStateOfString(mediaPrefs, "SharedPreferences_PROFILE_ID", profileId);
                        }
                        Intent returnIntent = new Intent();
                        setResult(Activity.RESULT_OK, returnIntent);
                        finish();

                    }

                }
            }
        });

    }
}
