/*
 * Edits one hirer profile received in the "profileDetailsData" extra. onCreate finds the views,
 * wires the listeners, sets the font and then fills the fields, in that order. The user can switch
 * between business and personal types, which changes which fields are shown, validated and sent.
 * The user can also pick a birth date or choose a photo; the gallery screen hands the photo back
 * through the static Constant.croppedBimtap. Save validates the fields and sends them through
 * AppController.editHirerProfile, then finishes with RESULT_OK on success. The anythingChanged
 * flag makes back navigation ask for confirmation once anything has been edited.
 */
package au.com.dravavel.hirer;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import au.com.dravavel.CustomGalleryActivity;
import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.loopj.android.http.RequestParams;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ProfileDetailsData;
import sylanor.database.AppDatabase;
import sylanor.imagecompressor.ImageZipper;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HirerEditProfile_1_4_1_1_Activity extends AppCompatActivity implements InitInterface {

    public ImageView img_back, img_take_pic;
    TextInputLayout txt_venue_name, text_business_name, text_abn, text_date_of_birth;
    AppCompatEditText edit_venue_screen_name, edit_business_name, edit_abn, edit_date_of_birth;
    TextView txt_businss_type, txt_personal_type, txt_remove_profile, txt_save;
    /**
     * Holds "business" or "personal", compared case-insensitively, and chooses which fields are
     * shown, validated and sent. It stays empty if no profile arrived and no type was tapped. In
     * that case validate checks only the venue name, and the save request carries no business, ABN
     * or birth-date values.
     */
    String hirertype = "";
    DatePickerDialog datePickerDialog;
    AppDatabase appDatabase;
    /**
     * File path of the saved cropped photo. While it stays empty, the save request has no "photo"
     * part.
     */
    String cropped_image_path = "";
    ProfileDetailsData profileDetailsData;
    /**
     * The profile's w_id, sent as "id" on save. It stays empty if no profile was passed in.
     */
    String id = "";
    private CircleImageView img_profile;
    private static SharedPreferences mediaPrefs;
    RelativeLayout rel_image;
    /**
     * A string flag rather than a boolean. It goes from "N" to "Y" on the first edit and nothing
     * in this class sets it back.
     */
    String anythingChanged = "N";
    /**
     * True while bindData fills the fields, so those setText calls do not count as edits.
     */
    boolean bindingData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_hirer_edit_profile_1_4_1_1);
        // Clears any bitmap left over from an earlier screen. Without this, onActivityResult could
        // treat a stale bitmap as a fresh pick from the gallery.
        Constant.croppedBimtap = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("profileDetailsData")) {
            profileDetailsData = (ProfileDetailsData) bundle.getSerializable("profileDetailsData");
        }
        // init must run first because the later calls use the views it finds. bindData runs after
        // the text watchers exist, which is why it raises bindingData while it fills the fields.
        init();
        setListener();
        setCustomFont();
        bindData();
    }


    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel",
                Context.MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(this);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_take_pic = (ImageView) findViewById(R.id.img_take_pic);
        img_profile = (CircleImageView) findViewById(R.id.img_profile);
        rel_image = (RelativeLayout) findViewById(R.id.rel_image);
        txt_venue_name = (TextInputLayout) findViewById(R.id.txt_venue_name);
        text_business_name = (TextInputLayout) findViewById(R.id.text_business_name);
        text_abn = (TextInputLayout) findViewById(R.id.text_abn);
        text_date_of_birth = (TextInputLayout) findViewById(R.id.text_date_of_birth);
        edit_venue_screen_name = (AppCompatEditText) findViewById(R.id.edit_venue_screen_name);
        edit_business_name = (AppCompatEditText) findViewById(R.id.edit_business_name);
        edit_abn = (AppCompatEditText) findViewById(R.id.edit_abn);
        edit_date_of_birth = (AppCompatEditText) findViewById(R.id.edit_date_of_birth);
        txt_remove_profile = (TextView) findViewById(R.id.txt_remove_profile);
        txt_save = (TextView) findViewById(R.id.txt_save);
        txt_personal_type = (TextView) findViewById(R.id.txt_personal_type);
        txt_businss_type = (TextView) findViewById(R.id.txt_businss_type);
    }

    @Override
    public void setListener() {
        // The birth-date field has no watcher because it is only set through the picker; onDateSet
        // raises the flag for it instead.
        edit_venue_screen_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit made outside bindData, such as typing, a paste or an autocorrect
                // replacement, sets the flag. It is never set back to "N" here.
                if (!bindingData) {
                    anythingChanged = "Y";
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        edit_abn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as the venue name field.
                if (!bindingData) {
                    anythingChanged = "Y";
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edit_business_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as the venue name field.
                if (!bindingData) {
                    anythingChanged = "Y";
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The back arrow follows the same rule as onBackPressed: confirm first if anything
        // changed, otherwise close.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (anythingChanged.equalsIgnoreCase("Y")) {
                    openBackWarning();
                } else {
                    finish();
                }
            }
        });

        rel_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HirerEditProfile_1_4_1_1_Activity.this, CustomGalleryActivity.class);
                // Request code 9999 is matched in onActivityResult. The returned intent is not
                // read; the picked image arrives through Constant.croppedBimtap.
                startActivityForResult(intent, 9999);
            }
        });

        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validate shows a snackbar for the first missing field, so nothing is sent until
                // every required field is filled.
                if (validate()) {
                    editHirerProfileImage();

                }
            }
        });


        txt_remove_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HirerEditProfile_1_4_1_1_Activity.this, RemoveHirerProfile_1_4_1_2_Activity.class);
                intent.putExtra("profileDetailsData", profileDetailsData);
                // Request code 1000 is matched in onActivityResult, where a RESULT_OK from the
                // removal screen also closes this screen.
                startActivityForResult(intent, 1000);
            }
        });

        txt_businss_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a type marks the form as changed even if that type was already selected.
                anythingChanged = "Y";
                hirertype = "business";
                setHirerTypeView(hirertype);
            }
        });

        txt_personal_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anythingChanged = "Y";
                hirertype = "personal";
                setHirerTypeView(hirertype);
            }
        });
        edit_date_of_birth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePickerDialog();
            }
        });
    }

    void setCustomFont() {
        // The font is loaded from the app assets and applied to the four TextInputLayouts, which
        // draw the floating labels.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "roobert_regular.ttf");
        txt_venue_name.setTypeface(typeface);
        text_business_name.setTypeface(typeface);
        text_abn.setTypeface(typeface);
        text_date_of_birth.setTypeface(typeface);
    }

    private void bindData() {
        // Raised so the setText calls below do not set anythingChanged through the text watchers.
        bindingData = true;
        if (profileDetailsData != null) {
            id = profileDetailsData.getW_id();
            // Only the fields of the stored type are filled; the other type's fields stay empty
            // until the user types in them.
            if (profileDetailsData.getHirertype().equalsIgnoreCase("business")) {
                edit_abn.setText(profileDetailsData.getAbn());
                edit_business_name.setText(profileDetailsData.getHirer_businessname());
            } else if (profileDetailsData.getHirertype().equalsIgnoreCase("personal")) {
                // Uses the stored "yyyy-MM-dd" pattern and the displayed "dd-MM-yyyy" pattern.
                // editHirerProfileImage passes the same pair the other way round when saving.
                edit_date_of_birth.setText(Util.convertOneDateFormatToOther(profileDetailsData.getBirthdate(), "yyyy-MM-dd", "dd-MM-yyyy"));
            }
            edit_venue_screen_name.setText(profileDetailsData.getVenuename());
            // Places the cursor after the last character of the venue name.
            edit_venue_screen_name.setSelection(profileDetailsData.getVenuename().length());
            Util.displayImages(HirerEditProfile_1_4_1_1_Activity.this, profileDetailsData.getPhoto(), img_profile, R.color.melbourne_address_color, false, null);
            hirertype = profileDetailsData.getHirertype();
            setHirerTypeView(hirertype);
        }

        // The remove option is hidden when the user has exactly one profile. This check runs even
        // when no profile data was passed in.
        if (GetUserProfileData.getInstance().getProfileList().size() == 1) {
            txt_remove_profile.setVisibility(View.GONE);
        }
        // Lowered again so that later typing counts as an edit.
        bindingData = false;
    }

    /**
     * Any value other than the two known types leaves the views as they are.
     */
    private void setHirerTypeView(String type) {
        if (type.equalsIgnoreCase("business")) {
            text_date_of_birth.setVisibility(View.GONE);
            txt_businss_type.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            txt_personal_type.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
            text_business_name.setVisibility(View.VISIBLE);
            text_abn.setVisibility(View.VISIBLE);
        } else if (type.equalsIgnoreCase("personal")) {
            text_date_of_birth.setVisibility(View.VISIBLE);
            txt_personal_type.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            txt_businss_type.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
            text_business_name.setVisibility(View.GONE);
            text_abn.setVisibility(View.GONE);
        }
    }

    void openDatePickerDialog() {
        // calendar is the date the picker opens on; calendarNow supplies the upper limit set
        // below.
        final Calendar calendar = Calendar.getInstance();
        final Calendar calendarNow = Calendar.getInstance();
        if (edit_date_of_birth.getText().toString().length() > 0) {
            String text = edit_date_of_birth.getText().toString().trim();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            try {
                // Existing text is read as dd-MM-yyyy. If it cannot be parsed, the stack trace is
                // printed and the picker opens on today.
                calendar.setTime(simpleDateFormat.parse(text));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // With an empty field the picker opens in 1988, on today's month and day.
            calendar.set(Calendar.YEAR, 1988);
        }
        datePickerDialog = new DatePickerDialog(HirerEditProfile_1_4_1_1_Activity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int years, int month, int dayOfMonth) {
                anythingChanged = "Y";
                // DatePicker months are zero-based, so 1 is added. The parts are not zero-padded:
                // 7 March 1990 arrives as (1990, 2, 7) and is written as "7-3-1990". The
                // dd-MM-yyyy parse above still reads that text because the dashes separate the
                // numbers.
                edit_date_of_birth.setText(dayOfMonth + "-" + (month + 1) + "-" + years);
            }
        }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        DatePicker datePicker = datePickerDialog.getDatePicker();
        long now = calendarNow.getTimeInMillis();
        // Caps selection at the current moment, so no future birth date can be picked.
        datePicker.setMaxDate(now);
        datePickerDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked here; whether a new photo exists depends only on the static
        // bitmap being non-null.
        if (requestCode == 9999) {
            if (Constant.croppedBimtap != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    anythingChanged = "Y";
                    // On Android 6.0 and later, storage permission is requested first. The image
                    // is then saved in the callback, which may run after this method has returned,
                    // so cropped_image_path can still be empty at the Log call below.
                    Dexter.withActivity(this)
                            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    if (Constant.croppedBimtap != null) {
                                        cropped_image_path = Util.saveCroppedImage(HirerEditProfile_1_4_1_1_Activity.this, "Hirer", img_profile, Constant.croppedBimtap);

                                    }
                                }

                                // If permission is denied, the path keeps its previous value and
                                // the save sends no new photo.
                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, final PermissionToken token) {
                                    // Continues the request without showing a rationale, so the
                                    // system dialog appears straight away.
                                    token.continuePermissionRequest();
                                }
                            }).check();

                } else {
                    cropped_image_path = Util.saveCroppedImage(HirerEditProfile_1_4_1_1_Activity.this, "Hirer", img_profile, Constant.croppedBimtap);
                }
            }
            Log.v(cropped_image_path, cropped_image_path);
        }

        // A successful removal on the other screen also closes this one and passes RESULT_OK on to
        // this screen's caller.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            Intent i = new Intent();
            setResult(RESULT_OK, i);
            finish();
        }
    }

    public boolean validate() {
        // Values are trimmed, so text made only of spaces counts as missing. The venue name is
        // checked first, then the fields of the selected type, and the first missing field stops
        // the check.
        if (TextUtils.isEmpty(edit_venue_screen_name.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter venue name", true);
            return false;
        } else if (hirertype.equalsIgnoreCase("personal")) {
            if (TextUtils.isEmpty(edit_date_of_birth.getText().toString().trim())) {
                Util.showSnackBar(this, findViewById(android.R.id.content), "Please select date of birth", true);
                return false;
            }
        } else if (hirertype.equalsIgnoreCase("business")) {
            if (TextUtils.isEmpty(edit_business_name.getText().toString().trim())) {
                Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter business name", true);
                return false;
            } else if (TextUtils.isEmpty(edit_abn.getText().toString().trim())) {
                Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter abn", true);
                return false;
            }
        }
        return true;
    }

    void editHirerProfileImage() {
        // The progress indicator is shown before the request and hidden only in the completion
        // callback.
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);

        RequestParams param = new RequestParams();
        param.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
        param.put("venuename", edit_venue_screen_name.getText().toString().trim());
        param.put("hirertype", hirertype);
        // Fields that belong to the other type are sent as empty strings rather than left out.
        if (hirertype.equalsIgnoreCase("business")) {
            param.put("businessname", edit_business_name.getText().toString().trim());
            param.put("abn", edit_abn.getText().toString().trim());
            param.put("hirerbirthdate", "");
        } else if (hirertype.equalsIgnoreCase("personal")) {
            param.put("businessname", "");
            param.put("abn", "");
            String date = edit_date_of_birth.getText().toString().trim();
            String inputPattern = "dd-MM-yyyy";
            String outputPattern = "yyyy-MM-dd";
            // Turns the displayed day-first text, such as "7-3-1990", into the year-first pattern
            // used when the profile was loaded.
            date = Util.convertOneDateFormatToOther(date, inputPattern, outputPattern);
            param.put("hirerbirthdate", date);
        }
        param.put("id", id);
        // A photo is attached only after a cropped image has been saved. If compression throws
        // IOException, the stack trace is printed and the request goes out without a photo.
        if (cropped_image_path != null && cropped_image_path.length() > 0) {
            try {
                param.put("photo", new ImageZipper(HirerEditProfile_1_4_1_1_Activity.this).compressToFile(new File(cropped_image_path)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A non-empty error string shows a snackbar and keeps the screen open so the user can try
        // again. A null or empty error closes the screen with RESULT_OK.
        AppController.getInstance().editHirerProfile(param, new AppHandler() {
            @Override
            public void completion(String error) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(error)) {
                    Util.showSnackBar(HirerEditProfile_1_4_1_1_Activity.this, findViewById(android.R.id.content), error, true);
                } else {
                    Intent i = new Intent();
                    setResult(RESULT_OK, i);
                    finish();
                }
            }
        });
    }

    public void openBackWarning() {
        // Builds a dialog anchored to the bottom of the screen and stretched to full width.
        // Tapping outside it cancels it without leaving the screen.
        View view = getLayoutInflater().inflate(R.layout.popup_dialog_event_step1, null);
        final Dialog backWarningDialog = new Dialog(HirerEditProfile_1_4_1_1_Activity.this, R.style.MaterialDialogSheet);
        backWarningDialog.setContentView(view);
        backWarningDialog.setCancelable(true);
        backWarningDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backWarningDialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView txt_yes_go_back = (TextView) backWarningDialog.findViewById(R.id.txt_yes_go_back);
        TextView txt_type = (TextView) backWarningDialog.findViewById(R.id.txt_type);
        TextView txt_no = (TextView) backWarningDialog.findViewById(R.id.txt_no);
        txt_type.setText("Edit Hirer Profile");
        // "Yes" closes the dialog and the screen without setting a result, so edits that were not
        // saved are dropped.
        txt_yes_go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backWarningDialog.isShowing()) {
                    backWarningDialog.dismiss();
                }

                finish();
            }
        });

        // "No" only closes the dialog and leaves the edits in place.
        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backWarningDialog.isShowing()) {
                    backWarningDialog.dismiss();
                }
            }
        });
        backWarningDialog.show();
    }

    @Override
    public void onBackPressed() {
        // The system back button uses the same check as the back arrow.
        if (anythingChanged.equalsIgnoreCase("Y")) {
            openBackWarning();
        } else {
            finish();
        }
    }
}
