package au.com.dravavel.hirer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.database.AppDatabase;
import sylanor.util.Constant;
import sylanor.util.FirebaseEventName;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import org.json.JSONException;

/**
 * Collects the email, mobile number and password for a hirer sign-up and checks the email with the
 * server before moving on. onCreate calls init, then setListener, then bindData; bindData must
 * come last because it reads mediaPrefs and the views that init looks up. When a social-login
 * email is stored in the shared "DravaVel" preferences, the email is filled in and locked and the
 * password fields are hidden. Next runs validate and then emailcheck; only an empty server message
 * writes the values into the shared Constant.SAVE_HIRER_PROFILE_JSON_DATA and opens
 * FirstHearAboutMusoActivity.
 */
public class HirerSignUpAboutYou_0_5_3Activity extends AppCompatActivity implements InitInterface{

    private Switch toggle_show_password;
    private EditText edit_text_email, edit_confirm_email, edit_mobile_number, edit_choose_pwd, edit_confirm_pwd;
    private TextInputLayout text_email, text_confirm_email, text_mobile, text_pwd, text_confirm_pwd;
    private TextView txt_next;
    private ImageView img_back;

    /**
     * Static, so it holds whichever activity's init last loaded the "DravaVel" preferences file.
     */
    private static SharedPreferences mediaPrefs;

    AppDatabase appDatabase;
    LinearLayout lin_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_signup_about_you_0_5_3);
        init();
        setListener();
        bindData();
    }

    /**
     * A non-empty SHARED_SOCIAL_EMAIL disables the email field, and validate then skips the
     * confirm-email match. Hiding text_pwd also skips both password checks, so edit_choose_pwd
     * stays empty and its trimmed value "" is what emailcheck saves as the password.
     */
    public void bindData(){
        if (!TextUtils.isEmpty(mediaPrefs.getString("SHARED_SOCIAL_EMAIL", ""))) {
            edit_text_email.setText(mediaPrefs.getString("SHARED_SOCIAL_EMAIL", ""));
            edit_text_email.setEnabled(false);
            text_pwd.setVisibility(View.GONE);
            lin_pwd.setVisibility(View.GONE);
        }        
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);

        toggle_show_password = findViewById(R.id.toggle_show_password);

        text_email = findViewById(R.id.text_email);
        text_confirm_email = findViewById(R.id.text_confirm_email);
        text_mobile = findViewById(R.id.text_mobile);
        text_pwd = findViewById(R.id.text_pwd);
        text_confirm_pwd = findViewById(R.id.text_confirm_pwd);

        // The font is loaded from the app assets on every onCreate and applied only to the five
        // TextInputLayout wrappers, not to the EditTexts.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");

        text_email.setTypeface(typeface);
        text_confirm_email.setTypeface(typeface);
        text_mobile.setTypeface(typeface);
        text_pwd.setTypeface(typeface);
        text_confirm_pwd.setTypeface(typeface);

        lin_pwd = findViewById(R.id.lin_pwd);
        edit_text_email = findViewById(R.id.edit_text_email);
        edit_confirm_email = findViewById(R.id.edit_confirm_email);
        edit_mobile_number = findViewById(R.id.edit_mobile_number);
        edit_choose_pwd = findViewById(R.id.edit_choose_pwd);
        edit_confirm_pwd = findViewById(R.id.edit_confirm_pwd);


        txt_next = findViewById(R.id.txt_next);
        img_back = findViewById(R.id.img_back);
    }

    @Override
    public void setListener() {
        toggle_show_password.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean show) {
                // true: show password, vice versa
                if (show) {
                    edit_choose_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    edit_choose_pwd.setSelection(edit_choose_pwd.length());
                    edit_choose_pwd.setTypeface(edit_text_email.getTypeface());
                } else {
                    edit_choose_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    edit_choose_pwd.setSelection(edit_choose_pwd.length());
                    edit_choose_pwd.setTypeface(edit_text_email.getTypeface());
                }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate()) {                    
                    emailcheck(edit_text_email.getText().toString().trim());
                } 
            }
        });
    }
    boolean validate(){
        if (TextUtils.isEmpty(edit_text_email.getText().toString().trim())){
            Util.showSnackBar(HirerSignUpAboutYou_0_5_3Activity.this, findViewById(android.R.id.content), "Please enter email", true);
            return false;
        }else if(!Util.validMail(edit_text_email.getText().toString().trim())){
            Util.showSnackBar(HirerSignUpAboutYou_0_5_3Activity.this, findViewById(android.R.id.content), "Please enter valid email", true);
            return false;
        }else if (text_confirm_email.getVisibility() == View.VISIBLE && edit_text_email.isEnabled() && !edit_text_email.getText().toString().trim().equalsIgnoreCase(edit_confirm_email.getText().toString().trim())){
            Util.showSnackBar(HirerSignUpAboutYou_0_5_3Activity.this, findViewById(android.R.id.content), "Email and confirm email do not match", true);
            return false;
        }else if (TextUtils.isEmpty(edit_mobile_number.getText().toString().trim())){
            Util.showSnackBar(HirerSignUpAboutYou_0_5_3Activity.this, findViewById(android.R.id.content), "Please enter mobile number", true);
            return false;
        }else if (text_pwd.getVisibility() == View.VISIBLE && TextUtils.isEmpty(edit_choose_pwd.getText().toString().trim())){
            Util.showSnackBar(HirerSignUpAboutYou_0_5_3Activity.this, findViewById(android.R.id.content), "Please enter password", true);
            return false;
        }else if (text_pwd.getVisibility() == View.VISIBLE && !edit_choose_pwd.getText().toString().trim().equals(edit_confirm_pwd.getText().toString().trim())){
            Util.showSnackBar(HirerSignUpAboutYou_0_5_3Activity.this, findViewById(android.R.id.content), "Password and confirm password do not match", true);
            return false;
        }
        return true;        
    }

    /**
     * An empty completion message from AppController means the email is accepted. Any other
     * message is shown as a snackbar and the user stays on this screen.
     */
    void emailcheck(final String email) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);

        AppController.getInstance().emailcheck(email, new AppHandler() {
            @Override
            public void completion(String message) {
                // The spinner is hidden before branching, so it is closed on both success and
                // error.
                progressBarHandler.hide();
                if (TextUtils.isEmpty(message)) {
                    Intent intent = new Intent(HirerSignUpAboutYou_0_5_3Activity.this, FirstHearAboutMusoActivity.class);
                    try {
                        // These puts write into a static JSONObject that later sign-up screens
                        // share, so "mobile", "email" and "password" are overwritten each time
                        // this step succeeds.
                        Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("mobile", edit_mobile_number.getText().toString().trim());
                        Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("email", edit_text_email.getText().toString().trim());
                        Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("password", edit_choose_pwd.getText().toString().trim());

                        Bundle bundle = new Bundle();
                        bundle.putString("email", edit_text_email.getText().toString());
                        Util.FirebaseEventTracking(HirerSignUpAboutYou_0_5_3Activity.this, FirebaseEventName.SIGNUP_HIRER, bundle);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivity(intent);

                } else {
                    Util.showSnackBar(HirerSignUpAboutYou_0_5_3Activity.this, findViewById(android.R.id.content), message, true);
                }
            }
        });
    }

}
