/*
 * Lets an artist edit their account details: name, email, mobile, state and an optional new
 * password. On creation the fields are filled from the GetUserProfileData singleton and stateData
 * is looked up in the local database by the profile's state id. The state field opens a picker,
 * and its result replaces stateData. Update runs validate() and then sends the form through
 * AppController; on success the values from the response are written to the local user table.
 * stateData is shared between bindData, onActivityResult and the getStates callback, and
 * updateUserSetting reads it.
 */
package au.com.dravavel.artists;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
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

public class ArtistMoreAccountSettingsActivity extends AppCompatActivity implements InitInterface {


    /**
     * Set in init(). bindData, the getStates callback and the update callback all read it, so
     * init() must run before them.
     */
    AppDatabase appDatabase;
    /**
     * The state currently chosen for the account. Every reader checks it for null and, when it is
     * null, falls back to the profile's own state id or name.
     */
    StateData stateData;

    ImageView img_back;
    LinearLayout linear_remove_account;
    CheckBox checkbox_terms_conditions;
    TextView txt_update;

    TextInputLayout text_first_name, text_surname, text_date_of_birth, text_email, text_mobile,
            text_state, text_choose_pwd, text_confirm_pwd;

    EditText edit_first_name, edit_surname, edit_date_of_birth, edit_email, edit_mobile,
            edit_state, edit_choose_pwd, edit_confirm_pwd;

    public View view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_artist_more_account_settings_fragment);
        // The order matters: setListener and termsAndConditionsSpannable need the views found by
        // init. bindData sets stateData before getStates starts, so the getStates callback, which
        // fills stateData only while it is null, leaves it alone.
        init();
        setListener();
        termsAndConditionsSpannable();
        bindData();
        getStates();
    }

    @Override
    public void init() {

        appDatabase = AppDatabase.getDatabase(this);


        img_back = findViewById(R.id.img_back);
        linear_remove_account = findViewById(R.id.linear_remove_account);


        checkbox_terms_conditions = findViewById(R.id.checkbox_terms_conditions);
        // The checkbox gets its font from resources, while the eight TextInputLayouts below get
        // the same-named font from an asset file.
        checkbox_terms_conditions.setTypeface(ResourcesCompat.getFont(this, R.font.roobert_regular));

        txt_update = findViewById(R.id.txt_update);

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

        // On a TextInputLayout, setTypeface sets the font of its hint and floating label. The
        // typed text in the EditTexts is not affected.
        Typeface tfref = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");
        text_first_name.setTypeface(tfref);
        text_surname.setTypeface(tfref);
        text_date_of_birth.setTypeface(tfref);
        text_email.setTypeface(tfref);
        text_mobile.setTypeface(tfref);
        text_state.setTypeface(tfref);
        text_choose_pwd.setTypeface(tfref);
        text_confirm_pwd.setTypeface(tfref);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from the state picker, so the screen is
        // reported again each time.
        Utils.trackScreen(this, "Account Settings");
    }

    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        linear_remove_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArtistMoreAccountSettingsActivity.this, ArtistRemoveAccount_2_4_5_3_Activity.class);
                startActivity(intent);
            }
        });

        // The state is chosen in a separate screen rather than typed. The current stateData is
        // passed along only when it is set, and "from" tells the picker which caller opened it.
        edit_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ArtistMoreAccountSettingsActivity.this, SignUpWhereRUFrom_0_3Activity.class);
                intent.putExtra("from", "accountsetting");
                if (stateData != null) {
                    intent.putExtra("stateData", stateData);
                }
                // Request code 8888 must match the check in onActivityResult, or the chosen state
                // is ignored.
                startActivityForResult(intent, 8888);
            }
        });

        txt_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate() shows its own message on failure, so a failed check just sends
                // nothing.
                if (validate()) {
                    updateUserSetting();
                }
            }
        });


    }


    /**
     * Requires GetUserProfileData to already hold a user detail, since every line here
     * dereferences it without a check.
     */
    public void bindData() {

        edit_first_name.setText(GetUserProfileData.getInstance().getUserDetail().getFirstname());
        edit_surname.setText(GetUserProfileData.getInstance().getUserDetail().getLastname());
        edit_mobile.setText(GetUserProfileData.getInstance().getUserDetail().getMobile());
        edit_email.setText(GetUserProfileData.getInstance().getUserDetail().getEmail());
        edit_state.setText(GetUserProfileData.getInstance().getUserDetail().getStatename());

        // This is the value passed to the picker and used as the state id when updating, until the
        // user picks another state.
        stateData = appDatabase.stateDao().getStateBystateID(GetUserProfileData.getInstance().getUserDetail().getStateid());


    }

    /**
     * The clickable, white and bold spans all cover characters 28 to 48 of the trimmed checkbox
     * text. The label must therefore be at least 48 characters long after trimming, or setSpan
     * throws IndexOutOfBoundsException.
     */
    void termsAndConditionsSpannable() {

        // The text is trimmed first, so offsets 28 and 48 count from the first non-space character
        // of the label.
        SpannableString spans = new SpannableString(checkbox_terms_conditions.getText().toString().trim());
        spans.setSpan(new ClickableSpan() {

            @Override

            public void updateDrawState(TextPaint ds) {

                super.updateDrawState(ds);

                // The underline is removed, so only the white bold styling marks the span.
                ds.setUnderlineText(false);

            }

            @Override

            public void onClick(View widget) {
            }

        }, 28, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spans.setSpan(new ForegroundColorSpan(Color.WHITE), 28, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spans.setSpan(new StyleSpan(Typeface.BOLD), 28, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkbox_terms_conditions.setText(spans);
        // ClickableSpan receives taps only with LinkMovementMethod. The transparent highlight
        // hides the colored background that would otherwise appear while the span is pressed.
        checkbox_terms_conditions.setMovementMethod(LinkMovementMethod.getInstance());
        checkbox_terms_conditions.setHighlightColor(Color.TRANSPARENT);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker, or any other request code, leaves stateData and the state field
        // unchanged.
        if (requestCode == 8888 && resultCode == Activity.RESULT_OK) {

            Bundle extras = data.getExtras();
            if (extras != null) {
                if (extras.containsKey("state")) {

                    // If "state" is present but holds null, stateData becomes null while the field
                    // keeps showing the old name. The next update then sends the profile's stored
                    // state id instead.
                    stateData = (StateData) extras.getSerializable("state");
                    if (stateData != null) {
                        edit_state.setText(stateData.getName());
                    }
                }

            }
        }
    }


    /**
     * Checks run in order and stop at the first failure, showing a single snackbar. Values are
     * trimmed before comparing, so a new password "abc" with confirmation "abc " passes. An empty
     * new-password field skips the match check entirely.
     */
    public boolean validate() {

        if (TextUtils.isEmpty(edit_first_name.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter first name", true);
            return false;
        } else if (TextUtils.isEmpty(edit_surname.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter surname", true);
            return false;
        } else if (TextUtils.isEmpty(edit_email.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter email", true);
            return false;
        } else if (!Util.validMail(edit_email.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter valid email", true);
            return false;
        } else if (TextUtils.isEmpty(edit_mobile.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter mobile", true);
            return false;
        } else if (!TextUtils.isEmpty(edit_choose_pwd.getText().toString().trim()) && !edit_choose_pwd.getText().toString().trim().equals(edit_confirm_pwd.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Your password does not match", true);
            return false;
        } else if (!checkbox_terms_conditions.isChecked()) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please agree to terms and conditons", true);
            return false;
        }


        return true;
    }


    public void updateUserSetting() {
        // The spinner is shown before the request and hidden in getStandardJsonResponse on both
        // the success and failure branches.
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);

        String firstname = edit_first_name.getText().toString().trim();
        String lastname = edit_surname.getText().toString().trim();
        String email = edit_email.getText().toString().trim();
        String mobile = edit_mobile.getText().toString().trim();
        // The trimmed new password is sent even when it is empty, and only validate() has compared
        // it with the confirmation.
        String choosepass = edit_choose_pwd.getText().toString().trim();
        String usertype = GetUserProfileData.getInstance().getUserDetail().getUser_type();
        String deviceid = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
        String userid = GetUserProfileData.getInstance().getUserDetail().getUserid();

        // The picked state wins. Otherwise the state id stored in the profile is sent, so an
        // untouched state field keeps the current value.
        String stateid = "";
        if (stateData != null) {
            stateid = stateData.getStateId();
        } else {

            stateid = GetUserProfileData.getInstance().getUserDetail().getStateid();
        }

        AppController.getInstance().updateArtistUserSetting(userid, deviceid, usertype, firstname, lastname, email, mobile, stateid, choosepass, new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                progressBarHandler.hide();

                // A status code of 0 counts as success. Any other code shows the server's status
                // message.
                if (standardJSONResponse.getStatusCode() == 0) {
                    progressBarHandler.hide();

                    if (GetUserProfileData.getInstance().getUserDetail() != null) {

                        // The database is updated from the response, not from the edit fields.
                        // optString returns "" for a missing key, so an absent field is stored as
                        // an empty string.
                        JSONObject rsp = standardJSONResponse.getData();
                        String fname = rsp.optString("firstname");
                        String lname = rsp.optString("lastname");
                        String str_email = rsp.optString("email");
                        String str_mobile = rsp.optString("mobile");
                        String sid = rsp.optString("stateid");

                        // The state name comes from the local selection, because only the state id
                        // is read from the response.
                        String statename = "";
                        if (stateData != null) {
                            statename = stateData.getName();
                        } else {
                            statename = GetUserProfileData.getInstance().getUserDetail().getStatename();
                        }


                        // The row for this userid is updated in the local database. This callback
                        // does not update the GetUserProfileData singleton.
                        appDatabase.userDao().updateAccountSetting(fname, lname, str_email, str_mobile, sid, statename, userid);

                        Util.showSnackBar(ArtistMoreAccountSettingsActivity.this, findViewById(android.R.id.content), "Account setting updated successfully.", true);

                    }

                } else {
                    progressBarHandler.hide();
                    Util.showSnackBar(ArtistMoreAccountSettingsActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);

                }


            }

            // Left empty: this request's result arrives through getStandardJsonResponse instead.
            @Override
            public void completion(String response) {

            }
        });


    }


    /**
     * An empty response means the fetch succeeded; any other text is shown as an error. On success
     * stateData is loaded from the profile's state id only if it is still empty, so a state the
     * user has just picked is kept. The state field's text is left as it is.
     */
    void getStates() {

        AppController.getInstance().getStates(new AppHandler() {
            @Override
            public void completion(String response) {
                if (!TextUtils.isEmpty(response)) {
                    Util.showSnackBar(ArtistMoreAccountSettingsActivity.this, findViewById(android.R.id.content), response, true);
                } else if (stateData == null) {
                    stateData = appDatabase.stateDao().getStateBystateID(GetUserProfileData.getInstance().getUserDetail().getStateid());

                }
            }
        });
    }


}
