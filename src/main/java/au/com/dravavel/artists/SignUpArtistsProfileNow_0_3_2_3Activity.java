/*
 * Asks a signing-up artist whether to build a profile now. "later" opens
 * SetupArtistProfileActivity with tab_active "later", and "yep" opens
 * CreateArtistProfileStep1Activity with tab_active "now"; neither finishes this screen, so back
 * returns here. addArtistProfileJSON reads the sign-up fields from
 * Constant.SAVE_ARTIST_PROFILE_JSON_DATA and the state id from the "DravaVel" preferences, then
 * posts them through AppController. On success it also opens step 1.
 */
package au.com.dravavel.artists;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.createprofile.CreateArtistProfileStep1Activity;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import org.json.JSONException;
import org.json.JSONObject;

// SCREEN - 0.3.2.3
public class SignUpArtistsProfileNow_0_3_2_3Activity extends AppCompatActivity implements InitInterface {

    private ImageView img_back;
    private TextView txt_yep, txt_later;

    /**
     * Static and assigned in init, so addArtistProfileJSON needs init to have run before it reads
     * the state id.
     */
    private static SharedPreferences mediaPrefs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_artists_profile_0_3_2_3);
        init();
        setListener();
    }

    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        img_back = (ImageView) findViewById(R.id.img_back);
        txt_yep = (TextView) findViewById(R.id.txt_yep);
        txt_later = (TextView) findViewById(R.id.txt_later);
    }

    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SignUpArtistsProfileNow_0_3_2_3Activity.this, SetupArtistProfileActivity.class);
                intent.putExtra("tab_active", "later");
                startActivity(intent);
            }
        });

        txt_yep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SignUpArtistsProfileNow_0_3_2_3Activity.this, CreateArtistProfileStep1Activity.class);
                intent.putExtra("tab_active", "now");
                startActivity(intent);
            }
        });
    }

    // Builds the artist sign-up request from the saved profile data and sends it
    void addArtistProfileJSON() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(SignUpArtistsProfileNow_0_3_2_3Activity.this);
        try {
            // Parses a copy of the shared sign-up object from its string form; optString turns any
            // missing field into "".
            JSONObject jsonObject = new JSONObject(Constant.SAVE_ARTIST_PROFILE_JSON_DATA.toString());
            String fname = jsonObject.optString("fname");
            String lname = jsonObject.optString("lname");
            String email = jsonObject.optString("email");
            String mobile = jsonObject.optString("mobile");
            String dob = jsonObject.optString("dob");
            String password = jsonObject.optString("password");
            JSONObject json = new JSONObject();
            try {
                json.accumulate("id", "0");
                json.accumulate("fname", fname);
                json.accumulate("lname", lname);
                json.accumulate("email", email);
                json.accumulate("mobile", mobile);
                // Falls back to "" when the state screen has not yet stored
                // SharedPreferences_STATE_ID.
                json.accumulate("stateid", mediaPrefs.getString("SharedPreferences_STATE_ID", ""));
                json.accumulate("birthdate", dob);
                json.accumulate("password", password);
                json.accumulate("user_type", "artist");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The spinner is shown only after the request body is built, and the completion
            // callback hides it on both success and failure.
            progressBarHandler.show(true);
            AppController.getInstance().addArtistJson(json, new AppHandler() {

                @Override
                public void completion(String errorMessage) {
                    try {
                        // Runs on the shared sign-up object for every completion, before the error
                        // check; a JSONException here is only logged and the rest still runs.
                        Util.removeNullFields(Constant.SAVE_ARTIST_PROFILE_JSON_DATA);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(errorMessage)) {
                        //Show SnackBar
                        Util.showSnackBar(SignUpArtistsProfileNow_0_3_2_3Activity.this, findViewById(android.R.id.content), errorMessage, true);
                    } else {
                        Intent intent = new Intent(SignUpArtistsProfileNow_0_3_2_3Activity.this, CreateArtistProfileStep1Activity.class);
                        intent.putExtra("tab_active", "now");
                        startActivity(intent);
                    }

                    progressBarHandler.hide();
                }
            });


        } catch (JSONException ex) {
            // If the saved data fails to parse, no request is sent and no spinner was shown.
            ex.printStackTrace();
        }
    }
}
