/*
 * Collects a hirer's registration details, validates them and submits them through
 * AppController.interestHirer. onCreate runs init before setListener because the listeners use the
 * views that init looks up. init also fills email and names from social sign-in prefs. The
 * Business and Personal toggles set str_hirer_type, which validate requires and the server call
 * sends. The venue type comes back from a picker started with request code 123. A successful
 * submit opens a thank-you screen with code 888, and an OK result from that screen closes this one
 * as well.
 */
package au.com.dravavel.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerThankYou0_5_1_3Activity;
import au.com.dravavel.hirer.HirerVenueTypesActivity;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.VenueTypesData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

public class HirerRegister_0_5_1_2_Activity extends AppCompatActivity implements InitInterface {
    private ImageView img_back;
    /**
     * Floating-label wrappers that receive the custom typeface. txt_business_name is shown only
     * for business hirers.
     */
    TextInputLayout text_first_name, text_surname, text_email, text_mobile, text_venue_type, txt_venue_name, text_suburb, txt_business_name;
    private AppCompatEditText edit_first_name, edit_surname, edit_email, edit_mobile,   edit_venue_type,  edit_venue_screen_name, edit_business_name, edit_suburb;
    private Typeface accentTypeface;
    private TextView txt_business, txt_personal;
    /**
     * Stays empty until a toggle is tapped. validate rejects empty, so registering needs
     * "business" or "personal".
     */
    private String str_hirer_type = "";
    LinearLayout linearVenue;
    private TextView txt_register;
    /**
     * Last venue type returned by the picker. Only its name is shown in edit_venue_type.
     */
    VenueTypesData venueDataModel;

    /**
     * Static and reassigned in every init call. It supplies the social prefill values and the
     * state id sent on registration.
     */
    private static SharedPreferences mediaPrefs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_register_0_5_1_2);
        init();
        setListener();


    }

    @Override
    public void init() {
        linearVenue = findViewById(R.id.linearVenue);
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        text_suburb = (TextInputLayout) findViewById(R.id.text_suburb);
        text_first_name = (TextInputLayout) findViewById(R.id.text_first_name);
        text_surname = (TextInputLayout) findViewById(R.id.text_surname);
        text_email = (TextInputLayout) findViewById(R.id.text_email);
        text_mobile = (TextInputLayout) findViewById(R.id.text_mobile);
        txt_venue_name = (TextInputLayout) findViewById(R.id.txt_venue_name);
        text_venue_type = (TextInputLayout) findViewById(R.id.text_venue_type);
        txt_business_name = (TextInputLayout) findViewById(R.id.txt_business_name);

        // createFromAsset throws if the font file is missing from assets, which would abort
        // onCreate.
        accentTypeface = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");

        text_first_name.setTypeface(accentTypeface);
        text_surname.setTypeface(accentTypeface);
        text_venue_type.setTypeface(accentTypeface);
        text_email.setTypeface(accentTypeface);
        text_mobile.setTypeface(accentTypeface);
        txt_venue_name.setTypeface(accentTypeface);
        text_suburb.setTypeface(accentTypeface);
        txt_business_name.setTypeface(accentTypeface);


        img_back = (ImageView) findViewById(R.id.img_back);
        edit_first_name = (AppCompatEditText) findViewById(R.id.edit_first_name);
        edit_surname = (AppCompatEditText) findViewById(R.id.edit_surname);
        edit_business_name = (AppCompatEditText) findViewById(R.id.edit_business_name);
        edit_email = (AppCompatEditText) findViewById(R.id.edit_email);
        edit_mobile = (AppCompatEditText) findViewById(R.id.edit_mobile);
        edit_venue_screen_name = (AppCompatEditText) findViewById(R.id.edit_venue_screen_name);
        edit_venue_type = (AppCompatEditText) findViewById(R.id.edit_venue_type);
        txt_business = (TextView) findViewById(R.id.txt_business);
        txt_personal = (TextView) findViewById(R.id.txt_personal);
        txt_register = findViewById(R.id.txt_register);
        edit_suburb = (AppCompatEditText) findViewById(R.id.edit_suburb);
        // Prefills from social sign-in keys. The "" default leaves the fields blank when those
        // keys were never stored.
        edit_email.setText(mediaPrefs.getString("SHARED_SOCIAL_EMAIL",""));
        edit_first_name.setText(mediaPrefs.getString("SHARED_SOCIAL_FNAME",""));
        edit_surname.setText(mediaPrefs.getString("SHARED_SOCIAL_LNAME",""));


    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_business.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_hirer_type = "business";
                setHirerType(str_hirer_type);
                // Only business hirers see the business name field.
                txt_business_name.setVisibility(View.VISIBLE);

            }
        });
        txt_personal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str_hirer_type = "personal";
                setHirerType(str_hirer_type);
                // Clears the hidden business name, because registerHirer reads edit_business_name
                // whatever its visibility. Without this, a name typed before switching to Personal
                // would still be sent.
                edit_business_name.setText("");
                txt_business_name.setVisibility(View.GONE);
            }
        });

        txt_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate()) {
                    registerHirer();
                }
            }
        });

        edit_venue_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HirerRegister_0_5_1_2_Activity.this, HirerVenueTypesActivity.class);
                // Request code 123 is matched in onActivityResult to read back the chosen venue
                // type.
                startActivityForResult(intent, 123);
            }
        });

    }


    /**
     * Highlights the chosen toggle and greys the other. Choosing personal also clears venue type
     * and screen name. Any other string changes nothing.
     */
    public void setHirerType(String type) {
        if (type.equalsIgnoreCase("business")) {
            txt_business.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            txt_personal.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
        } else if (type.equalsIgnoreCase("personal")) {
            edit_venue_type.setText("");
            edit_venue_screen_name.setText("");
            txt_personal.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            txt_business.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 888 is the thank-you screen, and RESULT_OK closes this form so back does not return
        // to it. The two checks are independent, and each request code matches only one.
        if (requestCode == 888 && resultCode == RESULT_OK) {
            finish();
        }
        if (requestCode == 123) {
            if (resultCode == RESULT_OK) {
                // A cancelled picker or a result without "venueType" leaves the current text
                // untouched.
                if (data != null && data.hasExtra("venueType")) {
                    venueDataModel = (VenueTypesData) data.getSerializableExtra("venueType");
                    if (venueDataModel != null) {
                        edit_venue_type.setText(venueDataModel.getName());
                    }
                }
            }
        }
    }


    /**
     * Reads the trimmed field values, shows the progress bar and submits them with str_hirer_type
     * and the stored state id. Callers run validate first, so names, email, mobile and suburb are
     * non-empty here. Business name may be blank.
     */
    void registerHirer() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);


        String str_first_name = edit_first_name.getText().toString().trim();
        String str_surname = edit_surname.getText().toString().trim();
        String str_email = edit_email.getText().toString().trim();
        String str_mobile = edit_mobile.getText().toString().trim();
        String str_business_name = edit_business_name.getText().toString().trim();
        String str_suburb = edit_suburb.getText().toString().trim();


        progressBarHandler.show(true);
        // The state id defaults to "" when the key was never saved.
        AppController.getInstance().interestHirer(str_first_name, str_surname, str_email, str_mobile, str_hirer_type, str_business_name, str_suburb, mediaPrefs.getString("SharedPreferences_STATE_ID",""), new AppHandler() {
            @Override
            public void completion(String errorDescription) {
                // TextUtils.isEmpty treats null and "" alike, so either counts as success. Any
                // error text keeps the user on the form with a snackbar.
                if (!TextUtils.isEmpty(errorDescription)) {
                    Util.showSnackBar(HirerRegister_0_5_1_2_Activity.this, findViewById(android.R.id.content), errorDescription, true);
                } else {
                    Intent intent = new Intent(HirerRegister_0_5_1_2_Activity.this, HirerThankYou0_5_1_3Activity.class);
                    startActivityForResult(intent, 888);
                }
                // The progress bar is hidden on both outcomes. On success this runs after the
                // thank-you screen is started.
                progressBarHandler.hide();
            }
        });
    }


    /**
     * Checks fields in a fixed order and stops at the first failure, showing one snackbar and
     * returning false. The order is first name, surname, hirer type, email present, email format,
     * mobile and suburb. For example, with both names filled and no type chosen, only the
     * select-hirer message appears and email is not checked. Business name and venue fields are
     * not validated.
     */
    boolean validate() {
        if (TextUtils.isEmpty(edit_first_name.getText().toString().trim())) {
            Util.showSnackBar(HirerRegister_0_5_1_2_Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.enter_firstname), true);
            return false;
        }
        if (TextUtils.isEmpty(edit_surname.getText().toString().trim())) {
            Util.showSnackBar(HirerRegister_0_5_1_2_Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.enter_surname), true);
            return false;
        }
        if (TextUtils.isEmpty(str_hirer_type)) {
            Util.showSnackBar(HirerRegister_0_5_1_2_Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.select_hirer), true);
            return false;
        }
        if (TextUtils.isEmpty(edit_email.getText().toString().trim())) {
            Util.showSnackBar(HirerRegister_0_5_1_2_Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.enter_email), true);
            return false;
        }
        // Util.validMail runs only after the empty check passes, so a blank email gets the
        // enter-email message rather than the format message.
        if (!Util.validMail(edit_email.getText().toString().trim())) {
            Util.showSnackBar(HirerRegister_0_5_1_2_Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.enter_valid_email), true);
            return false;
        }
        if (TextUtils.isEmpty(edit_mobile.getText().toString().trim())) {
            Util.showSnackBar(HirerRegister_0_5_1_2_Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.enter_mobile), true);
            return false;
        }
        if (TextUtils.isEmpty(edit_suburb.getText().toString().trim())) {
            Util.showSnackBar(HirerRegister_0_5_1_2_Activity.this, findViewById(android.R.id.content), "Please enter suburb", true);
            return false;
        }
        return true;
    }
}
