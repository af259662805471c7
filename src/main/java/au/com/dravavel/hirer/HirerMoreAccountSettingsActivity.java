/*
 * Lets a hirer review and change their account details. onCreate finds the views, wires the back,
 * state and update clicks, styles part of the terms checkbox, fills the fields from the in-memory
 * user profile and asks the controller for the state list. Tapping the state field opens a state
 * picker for a result, and the picked StateData replaces the one found in the local database.
 * Update runs validate first, then sends the trimmed fields together with the profile's user,
 * device and type ids. When the status code is zero, the values the server returns are written to
 * the local user table.
 */
package au.com.dravavel.hirer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.SignUpWhereRUFrom_0_3Activity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.StateData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.ProgressBarHandler;

import org.json.JSONObject;

public class HirerMoreAccountSettingsActivity extends AppCompatActivity implements InitInterface {
    /**
     * Each edit field sits inside the TextInputLayout with the same suffix. The layouts only get a
     * typeface here, and all text is read and written through the edit fields.
     */
    EditText edit_first_name,edit_surname,edit_email,edit_mobile,edit_choose_pwd,edit_confirm_pwd,
            edit_state,edit_date_of_birth;
    TextInputLayout text_first_name,text_surname,text_email,text_mobile,text_choose_pwd,text_confirm_pwd,
            text_state,text_date_of_birth;
    CheckBox checkbox_terms_conditions;
    AppDatabase appDatabase;
    TextView txt_update;
    LinearLayout linear_remove_account;
    public View view;
    /**
     * The one piece of state shared across methods. bindData and getStates fill it from the local
     * database, a picker result overwrites it, and updateUserSetting reads its id and name,
     * falling back to the profile when it is null.
     */
    StateData stateData;
    ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_hirer_more_account_settings_fragment);
        // init must run first, because every later step in this sequence uses the views and
        // appDatabase that it assigns.
        init();
        setListener();
        termsAndConditionsSpannable();
        // bindData can leave stateData null when the profile's state id has no local row, which is
        // why getStates looks the state up again afterwards.
        bindData();
        getStates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only on create, so coming back from the state picker is
        // tracked as another view of this screen.
        Utils.trackScreen(this,"Account Settings");
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        linear_remove_account = findViewById(R.id.linear_remove_account);
        checkbox_terms_conditions = findViewById(R.id.checkbox_terms_conditions);
        // The checkbox font comes from a font resource, while the input layouts below get a
        // typeface read from the app's assets folder.
        Typeface typeface_family = ResourcesCompat.getFont(this, R.font.roobert_regular);
        checkbox_terms_conditions.setTypeface(typeface_family);
        txt_update = findViewById(R.id.txt_update);
        img_back = findViewById(R.id.img_back);

        text_first_name = findViewById(R.id.text_first_name);
        text_surname = findViewById(R.id.text_surname);
        text_date_of_birth = findViewById(R.id.text_date_of_birth);
        text_email = findViewById(R.id.text_email);
        text_mobile = findViewById(R.id.text_mobile);
        text_state = findViewById(R.id.text_state);
        text_choose_pwd = findViewById(R.id.text_choose_pwd);
        text_confirm_pwd = findViewById(R.id.text_confirm_pwd);

        edit_first_name = findViewById(R.id.edit_first_name);
        edit_surname = findViewById(R.id.edit_surname);
        edit_date_of_birth = findViewById(R.id.edit_date_of_birth);
        edit_email = findViewById(R.id.edit_email);
        edit_mobile = findViewById(R.id.edit_mobile);
        edit_state = findViewById(R.id.edit_state);
        edit_choose_pwd = findViewById(R.id.edit_choose_pwd);
        edit_confirm_pwd = findViewById(R.id.edit_confirm_pwd);

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "roobert_regular.ttf");
        text_first_name.setTypeface(typeface);
        text_surname.setTypeface(typeface);
        text_date_of_birth.setTypeface(typeface);
        text_email.setTypeface(typeface);
        text_mobile.setTypeface(typeface);
        text_state.setTypeface(typeface);
        text_choose_pwd.setTypeface(typeface);
        text_confirm_pwd.setTypeface(typeface);
    }

    /**
     * Copies the profile fields into the edit texts, calling getUserDetail again for each one, so
     * the profile detail must already be loaded. stateData starts as the local database row for
     * the profile's state id. It is passed to the state picker only when it is not null.
     */
    public void bindData() {
        edit_first_name.setText(GetUserProfileData.getInstance().getUserDetail().getFirstname());
        edit_surname.setText(GetUserProfileData.getInstance().getUserDetail().getLastname());
        edit_mobile.setText(GetUserProfileData.getInstance().getUserDetail().getMobile());
        edit_email.setText(GetUserProfileData.getInstance().getUserDetail().getEmail());
        edit_state.setText(GetUserProfileData.getInstance().getUserDetail().getStatename());
        stateData = appDatabase.stateDao().getStateBystateID(GetUserProfileData.getInstance().getUserDetail().getStateid());
    }

    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        edit_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 8888 links this launch to the branch in onActivityResult. The
                // picker always receives "from" set to "accountsetting", and it receives the
                // current stateData only when one is known.
                Intent intent = new Intent(HirerMoreAccountSettingsActivity.this, SignUpWhereRUFrom_0_3Activity.class);
                intent.putExtra("from","accountsetting");
                if (stateData != null) {
                    intent.putExtra("stateData",stateData);
                }
                startActivityForResult(intent,8888);
            }
        });

        txt_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless validate passes, and validate shows its own message when
                // it fails.
                if (validate()) {
                    updateUserSetting();
                }
            }
        });
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one message is shown
     * at a time. The order is first name, surname, email presence, email format, mobile, and then
     * the password match when a new password was typed. Every value is trimmed, so a field holding
     * only spaces counts as empty. The terms checkbox is tested after the chain. Example: a blank
     * surname with the box unticked shows only the surname message.
     */
    public boolean validate() {
        if(TextUtils.isEmpty(edit_first_name.getText().toString().trim())) {
            Util.showSnackBar(this,findViewById(android.R.id.content), "Please enter first name",true);
            return false;
        } else if(TextUtils.isEmpty(edit_surname.getText().toString().trim())) {
            Util.showSnackBar(this,findViewById(android.R.id.content), "Please enter surname",true);
            return false;
        }  else if(TextUtils.isEmpty(edit_email.getText().toString().trim())) {
            Util.showSnackBar(this,findViewById(android.R.id.content), "Please enter email",true);
            return false;
        }  else if(!Util.validMail(edit_email.getText().toString().trim())) {
            Util.showSnackBar(this,findViewById(android.R.id.content),"Please enter valid email",true);
            return false;
        } else if(TextUtils.isEmpty(edit_mobile.getText().toString().trim())) {
            Util.showSnackBar(this,findViewById(android.R.id.content), "Please enter mobile",true);
            return false;
        } else if(!TextUtils.isEmpty(edit_choose_pwd.getText().toString().trim())){
            if(!edit_choose_pwd.getText().toString().trim().equals(edit_confirm_pwd.getText().toString().trim())) {
                Util.showSnackBar(this,findViewById(android.R.id.content), "Your password does not match",true);
                return false;
            }
        }
        if(!checkbox_terms_conditions.isChecked()) {
            Util.showSnackBar(this,findViewById(android.R.id.content), "Please agree to terms and conditons",true);
            return false;
        }
        return true;
    }

    /**
     * Makes characters 28 up to, but not including, 48 of the checkbox's trimmed text bold, white
     * and clickable without an underline. The offsets are fixed, so the text must be at least 48
     * characters long or setSpan throws. Changing the string also changes which characters are
     * styled.
     */
    void termsAndConditionsSpannable() {
        SpannableString spannableString = new SpannableString(checkbox_terms_conditions.getText().toString().trim());
        ClickableSpan clickableSpan_1 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.WHITE);
        StyleSpan b = new StyleSpan(android.graphics.Typeface.BOLD);
        spannableString.setSpan(clickableSpan_1,28,48,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan,28,48,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(b,28,48,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        checkbox_terms_conditions.setText(spannableString);
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // stops the tapped range from being tinted.
        checkbox_terms_conditions.setMovementMethod(LinkMovementMethod.getInstance());
        checkbox_terms_conditions.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker started with 8888 is handled here. Its "state"
        // extra replaces both stateData and the shown name, and a missing or null state keeps the
        // previous choice.
        if(requestCode==8888 && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null && extras.containsKey("state")) {
                stateData = (StateData)extras.getSerializable("state");
                if (stateData != null) {
                    edit_state.setText(stateData.getName());
                }
            }
        }
    }

    /**
     * The progress bar is shown before the request and hidden in the response handler. The state
     * id comes from stateData when it is set, otherwise from the profile's own state id, so the
     * current state is still sent when the user did not change it.
     */
    public void updateUserSetting() {
        ProgressBarHandler pHandler = ProgressBarHandler.getInstance(this);
        pHandler.show(true);
        String firstname = edit_first_name.getText().toString().trim();
        String lastname = edit_surname.getText().toString().trim();
        String email = edit_email.getText().toString().trim();
        String mobile = edit_mobile.getText().toString().trim();
        String pwd = edit_choose_pwd.getText().toString().trim();
        String user_type = GetUserProfileData.getInstance().getUserDetail().getUser_type();
        String device_id = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
        String user_id = GetUserProfileData.getInstance().getUserDetail().getUserid();
        String stateid = "";
        if (stateData != null) {
            stateid = stateData.getStateId();
        } else {
            stateid = GetUserProfileData.getInstance().getUserDetail().getStateid();
        }
        AppController.getInstance().updateHirerUserSetting(user_id,device_id,user_type,firstname,lastname,email,
                mobile, stateid,pwd,new AppHandler(){
            @Override
            public void completion(String message) {}

            @Override
            public void getStandardJsonResponse(StandardJSONResponse dResponse) {
                super.getStandardJsonResponse(dResponse);
                pHandler.hide();
                // A status code of 0 means success. The local user row is then updated with the
                // fields the server echoes back, not with the typed values, and optString gives an
                // empty string for any missing key.
                if (dResponse.getStatusCode() == 0) {
                    pHandler.hide();
                    if (GetUserProfileData.getInstance().getUserDetail() != null) {
                        JSONObject jsonObject = dResponse.getData();
                        String firstname = jsonObject.optString("firstname");
                        String lastname = jsonObject.optString("lastname");
                        String email = jsonObject.optString("email");
                        String mobile = jsonObject.optString("mobile");
                        String stateid = jsonObject.optString("stateid");

                        // The state name is not read from the response. It comes from stateData,
                        // or from the profile when stateData is null.
                        String statename = "";
                        if (stateData != null) {
                            statename = stateData.getName();
                        } else {
                            statename = GetUserProfileData.getInstance().getUserDetail().getStatename();
                        }

                        appDatabase.userDao().updateAccountSetting(firstname,lastname,email,mobile,stateid,statename,user_id);
                        Util.showSnackBar(HirerMoreAccountSettingsActivity.this,findViewById(android.R.id.content),
                                "Account setting updated successfully.",true);
                    }
                } else {
                    // Any non-zero status shows the server's message and leaves the local row
                    // unchanged.
                    pHandler.hide();
                    Util.showSnackBar(HirerMoreAccountSettingsActivity.this,findViewById(android.R.id.content),
                            dResponse.getStatusMessage(),true);
                }
            }
        });
    }

    void getStates() {
        // Asks the controller for the state list. The handler only reports an error or refreshes
        // stateData, and it never changes the text shown in edit_state.
        AppController.getInstance().getStates(new AppHandler(){
            @Override
            public void completion(String message) {
                // An empty message is the success case. The profile's state is then looked up
                // again in the local database when stateData does not already hold a state.
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(HirerMoreAccountSettingsActivity.this,findViewById(android.R.id.content),
                            message, true);
                } else if (stateData == null) {
                    stateData = appDatabase.stateDao().getStateBystateID(GetUserProfileData.getInstance().getUserDetail().getStateid());
                }
            }
        });
    }
}
