/*
 * Final step of the business-hirer sign-up, which collects the business name and ABN. On finish,
 * the form is validated and both values are copied into the shared
 * Constant.SAVE_HIRER_PROFILE_JSON_DATA. That JSON, including values stored by earlier screens, is
 * then sent as one multipart request, with a compressed photo when a file path was saved. Only a
 * reply with status code 0 stores the returned profile id in the "DravaVel" preferences and
 * replaces the whole task with HirerTabsActivity. An error message is shown in the completion
 * callback, and the user stays on this screen.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.textfield.TextInputLayout;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.util.TextUtils;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.imagecompressor.ImageZipper;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class HirerAddProfileBusinessDetails_1_4_1_8_5Activity extends AppCompatActivity implements InitInterface {

    private LinearLayout lin_tell_your_story;
    ImageView img_back;
    TextView txt_next;
    private TextInputLayout text_business_name, text_abn;
    private EditText edit_business_name, edit_abn;
    String business_name = "";
    /**
     * Static field set in init; it holds the app's private "DravaVel" preferences, where the
     * profile id is written.
     */
    private static SharedPreferences mediaPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_hirer_profile_business_details_1_4_1_8_5);
        // Resets the shared cropped bitmap to null each time this screen is created.
        Constant.croppedBimtap = null;
        init();
        setListener();
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel",MODE_PRIVATE);
        img_back = findViewById(R.id.img_back);
        lin_tell_your_story = findViewById(R.id.lin_tell_your_story);
        text_business_name = findViewById(R.id.text_business_name);
        text_abn = findViewById(R.id.text_abn);
        // Loads the font from the assets folder; a missing file makes createFromAsset throw at
        // start-up.
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");
        text_business_name.setTypeface(myCustomFont);
        text_abn.setTypeface(myCustomFont);
        txt_next = findViewById(R.id.txt_next);
        edit_business_name = findViewById(R.id.edit_business_name);
        edit_abn = findViewById(R.id.edit_abn);
        txt_next.setText("FINISH PROFILE");
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        edit_business_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updated only for non-empty text, so clearing the field keeps the last non-empty
                // value in business_name.
                if(s.length() > 0){
                    business_name = s.toString();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edit_abn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(validate()){
                    // Must run before the upload, which reads businessname and abn back out of the
                    // shared JSON rather than from the fields.
                    saveDataFrag();
                    addHirerAdditionalProfileImage();
                }
            }
        });
    }

    public void saveDataFrag() {
        try {
            Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("businessname", edit_business_name.getText().toString().trim());
            Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("abn", edit_abn.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean validate(){
        // Checks run in order, and the first empty field shows its message and stops.
        if (TextUtils.isEmpty(edit_business_name.getText().toString().trim())) {
            Util.showSnackBar(HirerAddProfileBusinessDetails_1_4_1_8_5Activity.this, findViewById(android.R.id.content), "Please enter business name", true);
            return false;
        }
        if (TextUtils.isEmpty(edit_abn.getText().toString().trim())) {
            Util.showSnackBar(HirerAddProfileBusinessDetails_1_4_1_8_5Activity.this, findViewById(android.R.id.content), "Please enter abn", true);
            return false;
        }
        return true;
    }

    void addHirerAdditionalProfileImage() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(HirerAddProfileBusinessDetails_1_4_1_8_5Activity.this);
        progressBarHandler.show(true);

        RequestParams params = new RequestParams();
        params.put("usertype", "hirer");
        params.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
        // optString returns an empty string for a missing key, so fields that no earlier screen
        // stored are sent as empty.
        params.put("businessname", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("businessname"));
        params.put("abn", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("abn"));
        params.put("venuename", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("venuename"));
        // This screen always sends the hirer type as "business" with an empty birth date.
        params.put("hirertype", "business");
        params.put("hirerbirthdate", "");

        // A photo is attached only when an earlier screen stored a non-empty file path.
        if(Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("filepath").length() > 0){
            try {
                File compressFile = new ImageZipper(HirerAddProfileBusinessDetails_1_4_1_8_5Activity.this).compressToFile(new File(Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("filepath")));
                params.put("photo", compressFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The two callbacks split the work: completion handles error messages, and
        // getStandardJsonResponse handles the success path.
        AppController.getInstance().setHirerAdditionalProfile(params, new AppHandler(){
            @Override
            public void completion(String msg) {
                progressBarHandler.hide();
                // Uses Android's TextUtils here, while validate uses the separately imported
                // TextUtils class.
                if (!android.text.TextUtils.isEmpty(msg)) {
                    Util.showSnackBar(HirerAddProfileBusinessDetails_1_4_1_8_5Activity.this, findViewById(android.R.id.content), msg, true);
                }
            }
            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardResponse) {
                super.getStandardJsonResponse(standardResponse);
                // Only status code 0 moves on; any other code leaves the user on this screen.
                if (standardResponse.getStatusCode() == 0) {
                    try {
                        Util.removeNullFields(Constant.SAVE_HIRER_PROFILE_JSON_DATA);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    progressBarHandler.hide();
                    JSONObject response = standardResponse.getData();
                    // When the reply carries no data, no profile id is stored, but the app still
                    // moves on to the tabs.
                    if (response != null) {
                        JSONObject profiledetails = response.optJSONObject("profiledetails");
                        String profile_id = profiledetails.optString("id");
                        // Saves the profile id under this key in the "DravaVel" preferences.
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_PROFILE_ID", profile_id);
                    }
                    Intent intent = new Intent(HirerAddProfileBusinessDetails_1_4_1_8_5Activity.this, HirerTabsActivity.class);
                    startActivity(intent);
                    // Closes this screen and the sign-up screens below it in the task, so Back
                    // does not return to the sign-up flow.
                    finishAffinity();
                }
            }
        });
    }
}
