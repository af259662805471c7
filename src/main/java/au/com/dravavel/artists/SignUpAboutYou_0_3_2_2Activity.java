/*
 * Second sign-up stage, which collects email, a confirmed email, mobile number and password.
 * bindData prefills from the stored artist record, then from a saved social email, then from
 * supplier details, and the last branch that applies wins. Next runs validate, then checks the
 * email with the server through AppController.emailcheck while a progress indicator shows. Only
 * when that check returns no error are mobile, email and password added to
 * Constant.SAVE_ARTIST_PROFILE_JSON_DATA, and SetupArtistProfileActivity is opened with tab_active
 * set to "later".
 */
package au.com.dravavel.artists;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsData;
import sylanor.database.AppDatabase;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.List;

import org.json.JSONException;

public class SignUpAboutYou_0_3_2_2Activity extends AppCompatActivity implements InitInterface {

    private TextInputLayout text_email,text_confirm_email,text_mobile,text_pwd,text_confirm_pwd;
    private EditText edit_text_email,edit_confirm_email,edit_mobile_number,edit_choose_pwd,edit_confirm_pwd;
    /**
     * Static, so every instance shares one reference; init reassigns it to the same preferences
     * file.
     */
    private static SharedPreferences mediaPrefs;
    private TextView txt_next;
    private ImageView img_back;
    AppDatabase appDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_signup_about_you_0_3_2_2);
        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(SignUpAboutYou_0_3_2_2Activity.this);
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

        text_email = (TextInputLayout) findViewById(R.id.text_email);
        text_confirm_email = findViewById(R.id.text_confirm_email);
        text_mobile = findViewById(R.id.text_mobile);
        text_pwd = findViewById(R.id.text_pwd);
        text_confirm_pwd = findViewById(R.id.text_confirm_pwd);

        Typeface face = Typeface.createFromAsset(getAssets(),"roobert_regular.ttf");
       text_email.setTypeface(face);
       text_confirm_email.setTypeface(face);
       text_mobile.setTypeface(face);
       text_pwd.setTypeface(face);
       text_confirm_pwd.setTypeface(face);

        edit_text_email = (EditText) findViewById(R.id.edit_text_email);
        edit_confirm_email = (EditText) findViewById(R.id.edit_confirm_email);
        edit_mobile_number = (EditText) findViewById(R.id.edit_mobile_number);
        edit_choose_pwd = (EditText) findViewById(R.id.edit_choose_pwd);
        edit_confirm_pwd = (EditText) findViewById(R.id.edit_confirm_pwd);
        txt_next = (TextView) findViewById(R.id.txt_next);
        img_back = (ImageView) findViewById(R.id.img_back);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server check runs only after all local checks pass, so an invalid form never
                // reaches the network.
                if(validate()){
                    //navigate to another activity
                    emailcheck(edit_text_email.getText().toString().trim());
                }
            }
        });
    }

    void bindData() {
        List<ArtistsData> artistsData = appDatabase.artistsDao().getArtistsById(mediaPrefs.getString("SharedPreferences_ACTIVE_ARTIST_ID", ""));
        if(artistsData != null && artistsData.size()>0) {
            edit_text_email.setText(artistsData.get(0).getEmail());
            edit_mobile_number.setText(artistsData.get(0).getMobile());
        }
        // social sign-up: email is fixed and no password is needed
        if(!TextUtils.isEmpty(mediaPrefs.getString("SHARED_SOCIAL_EMAIL", ""))){
            edit_text_email.setText(mediaPrefs.getString("SHARED_SOCIAL_EMAIL", ""));
            edit_text_email.setEnabled(false);
            // Only the password layout is hidden here. validate uses its visibility to decide
            // whether any password check runs.
            text_pwd.setVisibility(View.GONE);
        }

        // Runs after the social branch, so a supplier's email and mobile win, and the password
        // layout is shown again even if the social branch hid it. "Y" is compared ignoring case.
        if(mediaPrefs.getString("SHARED_ISSUPPLIER", "").equalsIgnoreCase("Y")){
            edit_text_email.setText(mediaPrefs.getString("SHARED_SUPPLIER_EMAIL", ""));
            edit_mobile_number.setText(mediaPrefs.getString("SHARED_SUPPLIER_MOBILE", ""));
            edit_text_email.setEnabled(false);
            text_pwd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The checks run in a fixed order: email present, email valid, mobile present, password, email
     * match, password match. The first failure shows its message and returns false.
     */
    boolean validate() {
        if(TextUtils.isEmpty(edit_text_email.getText().toString().trim())) {
            Util.showSnackBar(SignUpAboutYou_0_3_2_2Activity.this, findViewById(android.R.id.content), "Please enter email", true);
            return false;
        }

        if(!Util.validMail(edit_text_email.getText().toString().trim())) {
            Util.showSnackBar(SignUpAboutYou_0_3_2_2Activity.this, findViewById(android.R.id.content), "Please enter valid email", true);
            return false;
        }

        if(TextUtils.isEmpty(edit_mobile_number.getText().toString().trim())) {
            Util.showSnackBar(SignUpAboutYou_0_3_2_2Activity.this, findViewById(android.R.id.content), "Please enter mobile number", true);
            return false;
        }

        // A password is required only while its layout is visible, so social sign-ups without
        // supplier status skip this check.
        if(text_pwd.getVisibility() == View.VISIBLE && TextUtils.isEmpty(edit_choose_pwd.getText().toString().trim())) {
            Util.showSnackBar(SignUpAboutYou_0_3_2_2Activity.this, findViewById(android.R.id.content), "Please enter password", true);
            return false;
        }

        // The confirm-email check runs only while the email field is editable. Emails locked by
        // the social or supplier branch skip it, and the comparison ignores case.
        if(edit_text_email.isEnabled() && !edit_text_email.getText().toString().trim().equalsIgnoreCase(edit_confirm_email.getText().toString().trim())) {
            Util.showSnackBar(SignUpAboutYou_0_3_2_2Activity.this, findViewById(android.R.id.content), "Email and confirm email do not match", true);
            return false;
        }

        // Unlike the email check, the password comparison is case-sensitive, after trimming both
        // values.
        if(text_pwd.getVisibility() == View.VISIBLE && !edit_choose_pwd.getText().toString().trim().equals(edit_confirm_pwd.getText().toString().trim())) {
            Util.showSnackBar(SignUpAboutYou_0_3_2_2Activity.this, findViewById(android.R.id.content), "Password and confirm password do not match", true);
            return false;
        }

        return true;
    }

    void emailcheck(String emailID) {
       // The progress indicator is shown before the request and hidden first thing in the
       // completion callback, on both the error and the success path.
       final ProgressBarHandler progressDialog = ProgressBarHandler.getInstance(SignUpAboutYou_0_3_2_2Activity.this);
        progressDialog.show(true);
        AppController.getInstance().emailcheck(emailID, new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                progressDialog.hide();
                // A non-empty message means the check failed. It is shown and the user stays on
                // this screen with nothing saved.
                if(!TextUtils.isEmpty(errorMessage)) {
                    Util.showSnackBar(SignUpAboutYou_0_3_2_2Activity.this, findViewById(android.R.id.content), errorMessage, true);
                } else {
                    try {
                        Constant.SAVE_ARTIST_PROFILE_JSON_DATA.put("mobile",edit_mobile_number.getText().toString().trim());
                        Constant.SAVE_ARTIST_PROFILE_JSON_DATA.put("email",edit_text_email.getText().toString().trim());
                        // The trimmed password is stored even when its field was hidden, in which
                        // case it is whatever the field holds, normally empty.
                        Constant.SAVE_ARTIST_PROFILE_JSON_DATA.put("password",edit_choose_pwd.getText().toString().trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The next screen starts even if a put above threw, because the exception is
                    // only printed.
                    Intent i = new Intent(SignUpAboutYou_0_3_2_2Activity.this,SetupArtistProfileActivity.class);
                    i.putExtra("tab_active","later");
                    startActivity(i);
                }
            }
        });
    }
}
