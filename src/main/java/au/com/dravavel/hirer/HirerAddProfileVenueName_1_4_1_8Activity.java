/*
 * Collects a hirer's venue name, then either a date of birth (personal) or a business name
 * (business), plus a profile image, and copies them into the shared static
 * Constant.SAVE_HIRER_PROFILE_JSON_DATA object before moving to a tailor-experience screen. The
 * "type" extra read at launch decides which field is shown and which branch validation, saving and
 * upload take. Image picking goes to CustomGalleryActivity under request 9999, and the result is
 * read from the static Constant.croppedBimtap rather than from the returned Intent. When the next
 * screen comes back under request 546 with RESULT_OK, the accumulated JSON is turned into
 * RequestParams and sent through AppController. A zero status code stores the returned profile id
 * and replaces the task with HirerTabsActivity.
 */
package au.com.dravavel.hirer;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.CustomGalleryActivity;
import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.loopj.android.http.RequestParams;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.imagecompressor.ImageZipper;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HirerAddProfileVenueName_1_4_1_8Activity extends AppCompatActivity implements InitInterface {
    /**
     * Rebuilt on every openDatePickerDialog call, so it only ever refers to the most recently
     * opened picker.
     */
    DatePickerDialog datePickerDialog;
    /**
     * Holds "personal", "business" or whatever the launching Intent sent, and stays empty when no
     * extra is given. onCreate changes visibility only for the two exact words, but any other
     * value falls into the business branches of back, next, validate, save and upload.
     */
    String type="";
    /**
     * Stays empty until an image result assigns it. validate refuses to continue while it is
     * empty, and the back logic counts a non-empty path as unsaved input.
     */
    String filePath="";
    private TextInputLayout text_venue_name,text_date_of_birth,text_business_name;
    private EditText edit_venue_screen_name,edit_date_of_birth,edit_business_name;
    /**
     * Static and assigned in init; it is used only after a successful upload, to store the
     * returned profile id.
     */
    private static SharedPreferences mediaPrefs;
    private Typeface accentTypeface;
    private ImageView img_back,img_profile;
    private LinearLayout lin_upload_image;
    TextView txt_next,tv_image;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_hirer_profile_venue_name_1_4_1_8);
        // Clears the static bitmap so that one left over from an earlier screen is not taken as
        // this screen's pick when a 9999 result arrives.
        Constant.croppedBimtap=null;
        try {
            // The exception is only printed, so the screen still opens if the shared JSON cannot
            // be cleaned.
            Util.removeNullFields(Constant.SAVE_HIRER_PROFILE_JSON_DATA);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        // init must run before setListener and before the bundle block, because both use the view
        // fields it fills.
        init();
        setListener();

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("type"))
            {
                type= bundle.getString("type");

                if (type.equalsIgnoreCase("personal"))
                {
                    text_date_of_birth.setVisibility(View.VISIBLE);
                    tv_image.setVisibility(View.VISIBLE);
                    text_business_name.setVisibility(View.GONE);
                }
                else if (type.equalsIgnoreCase("business"))
                {
                    text_date_of_birth.setVisibility(View.GONE);
                    text_business_name.setVisibility(View.VISIBLE);
                    // INVISIBLE, unlike GONE, keeps the image label's space in the layout, so the
                    // rest of the form does not shift for business hirers.
                    tv_image.setVisibility(View.INVISIBLE);
                }
            }
        }

    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        text_venue_name=(findViewById(R.id.text_venue_name));
        text_date_of_birth=(findViewById(R.id.text_date_of_birth));
        text_business_name=(findViewById(R.id.text_business_name));

        // Loaded from assets once and applied to the three input layouts below; the asset file has
        // to exist, or creation fails.
        accentTypeface = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");

        text_venue_name.setTypeface(accentTypeface);
        text_date_of_birth.setTypeface(accentTypeface);
        text_business_name.setTypeface(accentTypeface);

        lin_upload_image=(findViewById(R.id.lin_upload_image));
        edit_venue_screen_name=(findViewById(R.id.edit_venue_screen_name));
        edit_date_of_birth=(findViewById(R.id.edit_date_of_birth));
        edit_business_name=(findViewById(R.id.edit_business_name));
        img_profile=(findViewById(R.id.img_profile));
        img_back=(findViewById(R.id.img_back));
        txt_next=(findViewById(R.id.txt_next));
        tv_image=(findViewById(R.id.tv_image));
    }

    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves at once only when every field for the current type and the image path are
                // empty; any entered value first brings up the discard confirmation. onBackPressed
                // applies the same rule.
                if (type.equalsIgnoreCase("personal")) {
                    if (TextUtils.isEmpty(edit_venue_screen_name.getText().toString().trim()) &&
                            TextUtils.isEmpty(edit_date_of_birth.getText().toString().trim()) &&
                            TextUtils.isEmpty(filePath)) {
                        finish();
                    } else {
                        openBackWarning();
                    }
                }else
                {
                    if (TextUtils.isEmpty(edit_venue_screen_name.getText().toString().trim()) &&
                            TextUtils.isEmpty(edit_business_name.getText().toString().trim())
                            && TextUtils.isEmpty(filePath)) {
                        finish();
                    } else {
                        openBackWarning();
                    }
                }
            }
        });

        // Both the upload area and the image view open the same gallery under request 9999, so
        // onActivityResult handles either one through a single branch.
        lin_upload_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(HirerAddProfileVenueName_1_4_1_8Activity.this,CustomGalleryActivity.class);
                startActivityForResult(intent, 9999);
            }
        });

        img_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(HirerAddProfileVenueName_1_4_1_8Activity.this,CustomGalleryActivity.class);
                startActivityForResult(intent, 9999);
            }
        });

        edit_date_of_birth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePickerDialog();
            }
        });

        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is copied into the shared JSON before the next screen starts, because
                // the upload later reads from that JSON and not from these views. Request 546
                // links the next screen's result back to the upload.
                if (type.equalsIgnoreCase("personal"))
                {
                    if (validate())
                    {
                        saveDataFrag();
                        Intent intent=new Intent(HirerAddProfileVenueName_1_4_1_8Activity.this, PersonalHirerTailorExperienceActivity.class);
                        intent.putExtra("bottom","FINISH");
                        startActivityForResult(intent,546);

                    }
                }else {
                    if (validate()) {
                        saveDataFrag();
                    Intent intent = new Intent(HirerAddProfileVenueName_1_4_1_8Activity.this, BussinessHirerTailorExperienceActivity.class);
                    intent.putExtra("bottom", "FINISH");
                    startActivityForResult(intent, 546);
                }
                }
            }
        });
    }

    void openDatePickerDialog()
    {
        // newCalendar is the date the picker opens on, while currientDate stays at the current
        // moment and sets the upper limit.
        Calendar newCalendar = Calendar.getInstance();
        final Calendar currientDate = Calendar.getInstance();
        // Reopens the picker on the date already entered; if parsing fails, newCalendar stays at
        // today.
        if (edit_date_of_birth.getText().toString().length() > 0) {
            String dateString = edit_date_of_birth.getText().toString().trim();

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Date date;
            try {
                date = sdf.parse(dateString);
                newCalendar.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        else
        {
            // With an empty field, only the year is changed, so a picker opened on 15 March opens
            // at 15 March 1988.
            newCalendar.set(Calendar.YEAR, 1988);
        }

        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                Calendar newDate = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar, so they pass straight through;
                // year 1990, month 2, day 5 is formatted as 05/03/1990.
                newDate.set(year, monthOfYear, dayOfMonth);



                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                String strDate = sdf.format(newDate.getTime());
                edit_date_of_birth.setText(strDate);
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // Capping the picker at the current moment stops future birth dates from being picked.
        datePickerDialog.getDatePicker().setMaxDate(currientDate.getTimeInMillis());
        datePickerDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Upload starts only on RESULT_OK from the next screen; any other result leaves the user
        // here with the input intact.
        if (requestCode == 546 && resultCode == RESULT_OK)
        {
            addHirerAdditionalProfileImage();
        }

        // resultCode is ignored here; only a non-null static bitmap shows that a pick happened,
        // which is why onCreate clears it.
        if (requestCode == 9999 && Constant.croppedBimtap != null)
        {
            lin_upload_image.setVisibility(View.GONE);
            img_profile.setVisibility(View.VISIBLE);

            // On API 23 and above, filePath is set inside the asynchronous permission callback. A
            // denial leaves filePath as it was, so validate still blocks Next if no image was
            // saved before.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Dexter.withActivity(this)
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                if (Constant.croppedBimtap != null)
                                {
                                    filePath=Util.saveCroppedImage(HirerAddProfileVenueName_1_4_1_8Activity.this, "Hirer",img_profile, Constant.croppedBimtap);
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continues straight to the system permission prompt without
                                // showing a custom rationale.
                                token.continuePermissionRequest();
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                            }
                        }).check();
            } else {
                if (Constant.croppedBimtap != null)
                {
                    filePath=Util.saveCroppedImage(HirerAddProfileVenueName_1_4_1_8Activity.this, "Hirer",img_profile, Constant.croppedBimtap);
                }
            }
            // On the permission path this can run before the callback has assigned filePath, so it
            // may log the previous value.
            Log.v("FILEPATHIS",filePath);
        }
    }

    /**
     * Checks run in a fixed order: venue name, then the type-specific field, then the image. Only
     * the first failure shows a snackbar, and the method returns false right away.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(edit_venue_screen_name.getText().toString().trim())) {
            Util.showSnackBar(HirerAddProfileVenueName_1_4_1_8Activity.this, findViewById(android.R.id.content), "Please enter venue name", true);
            return false;
        }
        if (type.equalsIgnoreCase("personal")) {
            if (TextUtils.isEmpty(edit_date_of_birth.getText().toString().trim())) {
                Util.showSnackBar(HirerAddProfileVenueName_1_4_1_8Activity.this, findViewById(android.R.id.content), "Please select date of birth", true);
                return false;
            }
        }else
        {
            if (TextUtils.isEmpty(edit_business_name.getText().toString().trim())) {
                Util.showSnackBar(HirerAddProfileVenueName_1_4_1_8Activity.this, findViewById(android.R.id.content), "Please enter business name", true);
                return false;
            }
        }
        if (TextUtils.isEmpty(filePath)) {
            Util.showSnackBar(HirerAddProfileVenueName_1_4_1_8Activity.this, findViewById(android.R.id.content), "Please select image for upload", true);
            return false;
        }

        return true;
    }

    /**
     * Writes the keys that addHirerAdditionalProfileImage reads back later. A JSONException is
     * only printed, which can leave the JSON partly updated.
     */
    public void saveDataFrag() {
        try {
            Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("venuename", edit_venue_screen_name.getText().toString().trim());

            if (type.equalsIgnoreCase("personal")) {
                // Uses the pattern pair dd/MM/yyyy to yyyy-MM-dd, so 05/03/1990 is stored as
                // 1990-03-05. An empty date writes nothing, and any earlier hirerbirthdate entry
                // stays.
                if (edit_date_of_birth.getText().toString().trim() != null && edit_date_of_birth.getText().toString().trim().length() > 0) {
                    Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("hirerbirthdate", Util.convertOneDateFormatToOther(edit_date_of_birth.getText().toString().trim(), "dd/MM/yyyy", "yyyy-MM-dd"));
                }
            }else
            {
                Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("businessname",edit_business_name.getText().toString().trim());
            }

            // Stored for the flow's record; the upload itself takes the path from the filePath
            // field, not from this key.
            Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("filepath", filePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void addHirerAdditionalProfileImage() {
        // The progress bar is hidden either in completion or on the success path of
        // getStandardJsonResponse.
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        String hirerbirthdate = "";
        // optString gives an empty string for a missing key, so the birth date defaults to "" when
        // none was saved.
        if (Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("hirerbirthdate").length() > 0) {
            hirerbirthdate = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("hirerbirthdate");
        }
        RequestParams params = new RequestParams();
        params.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
        params.put("usertype", "hirer");
        params.put("venuename", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("venuename"));
        // Personal hirers send blank business fields. The event and artist type arrays, which this
        // screen does not write, are copied element by element into string lists for the request.
        if (type.equalsIgnoreCase("personal")) {
            params.put("hirertype", "personal");
            params.put("businessname", "");
            params.put("abn", "");
            params.put("hirerbirthdate", hirerbirthdate);
            JSONArray eventTypes = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optJSONArray("eventtypes");
            List<String> vlist = new ArrayList<>();
            for (int i = 0; i < eventTypes.length(); i++) {
                String listData = eventTypes.optString(i);
                vlist.add(listData);
            }
            params.put("eventtypes", vlist);
            JSONArray artisttypes = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optJSONArray("artisttypes");
            List<String> artistvlist = new ArrayList<>();
            for (int i = 0; i < artisttypes.length(); i++) {
                String listData = artisttypes.optString(i);
                artistvlist.add(listData);
            }
            params.put("artisttypes", artistvlist);
            // The DJ and non-DJ genre arrays are merged into one list with DJ entries first, so
            // ["a"] and ["b","c"] become ["a","b","c"].
            JSONArray genre_lookingfor_dj = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optJSONArray("genre_lookingfor_dj");
            JSONArray genre_lookingfor_nondj = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optJSONArray("genre_lookingfor_nondj");
            List<String> genre_lookingforList = new ArrayList<>();
            for (int i = 0; i < genre_lookingfor_dj.length(); i++) {
                String listData = genre_lookingfor_dj.optString(i);
                genre_lookingforList.add(listData);
            }
            for (int i = 0; i < genre_lookingfor_nondj.length(); i++) {
                String listData = genre_lookingfor_nondj.optString(i);
                genre_lookingforList.add(listData);
            }
            params.put("genre_lookingfor", genre_lookingforList);


        }else {
            // Business hirers send a blank birth date plus business-only keys filled on earlier
            // screens; any missing key goes out as "" through optString.
            params.put("hirertype", "business");
            params.put("hirerbirthdate", "");
            params.put("businessname", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("businessname"));
            params.put("abn", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("abn"));
            params.put("daysperweek", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("daysperweek"));

            JSONArray genre_lookingfor_dj = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optJSONArray("genre_lookingfor_dj");
            JSONArray genre_lookingfor_nondj = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optJSONArray("genre_lookingfor_nondj");
            List<String> genre_lookingforList = new ArrayList<>();
            for (int i = 0; i < genre_lookingfor_dj.length(); i++) {
                String listData = genre_lookingfor_dj.optString(i);
                genre_lookingforList.add(listData);
            }
            for (int i = 0; i < genre_lookingfor_nondj.length(); i++) {
                String listData = genre_lookingfor_nondj.optString(i);
                genre_lookingforList.add(listData);
            }
            params.put("genre_lookingfor", genre_lookingforList);

            params.put("book_walkthrough", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("book_walkthrough"));
            params.put("bookings_by_muso", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("bookings_by_muso"));

        }
        // The image is compressed before it is attached. An IOException is only printed, and the
        // request is still sent without a photo.
        if (filePath != null && filePath.length() > 0) {
            try {
                File compressedImageFile = new ImageZipper(this).compressToFile(new File(filePath));
                params.put("photo", compressedImageFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        AppController.getInstance().setHirerAdditionalProfile(params, new AppHandler() {
            @Override
            public void completion(String response) {
                // Any non-empty response text is shown to the user as a snackbar.
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(response)) {
                    Util.showSnackBar(HirerAddProfileVenueName_1_4_1_8Activity.this, findViewById(android.R.id.content), response, true);
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                // Only status code 0 is treated as success; other codes leave the user on this
                // screen with the progress bar handled by completion.
                if (standardJSONResponse.getStatusCode() == 0) {
                    try {
                        Util.removeNullFields(Constant.SAVE_HIRER_PROFILE_JSON_DATA);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    progressBarHandler.hide();
                    JSONObject data = standardJSONResponse.getData();
                    if (data != null) {
                        // The profile id is read from data.profiledetails.id and saved under a
                        // fixed preference key.
                        String id = data.optJSONObject("profiledetails").optString("id");
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_PROFILE_ID", id);
                    }
                    Intent intent = new Intent(HirerAddProfileVenueName_1_4_1_8Activity.this, HirerTabsActivity.class);
                    startActivity(intent);
                    // finishAffinity closes this activity and the earlier ones in the task, so
                    // going back from HirerTabsActivity does not return into the profile flow.
                    finishAffinity();
                }
            }
        });
    }

    /**
     * Shows a bottom-anchored, full-width confirmation sheet before discarding input on this
     * screen.
     */
    public void openBackWarning()
    {
        final View dialogView = this.getLayoutInflater().inflate(R.layout.popup_dialog_event_step1, null);
        final Dialog backWarningDialog = new Dialog(this,R.style.MaterialDialogSheet);
        backWarningDialog.setContentView(dialogView);
        // Being cancelable lets a back press or an outside tap close the sheet while the user
        // stays on the form.
        backWarningDialog.setCancelable(true);
        backWarningDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        backWarningDialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView txtYesGoBack=(TextView)backWarningDialog.findViewById(R.id.txt_yes_go_back);
        TextView txtType=(TextView) backWarningDialog.findViewById(R.id.txt_type);
        TextView txtNo=(TextView) backWarningDialog.findViewById(R.id.txt_no);
        txtType.setText("Add Hirer Profile");

        txtYesGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses only if the sheet is still showing, so a quick double tap does not
                // dismiss twice.
                if (backWarningDialog.isShowing())
                    backWarningDialog.dismiss();

                // Finishes only this activity; values written to the shared JSON by an earlier
                // saveDataFrag call remain.
                finish();
            }
        });
        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backWarningDialog.isShowing())
                    backWarningDialog.dismiss();

            }
        });
        backWarningDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Same leave-or-confirm rule as the back arrow in setListener, so the hardware back and
        // the on-screen back behave alike.
        if (type.equalsIgnoreCase("personal")) {
            if (TextUtils.isEmpty(edit_venue_screen_name.getText().toString().trim()) &&
                    TextUtils.isEmpty(edit_date_of_birth.getText().toString().trim()) &&
                    TextUtils.isEmpty(filePath)) {
                finish();
            } else {
                openBackWarning();
            }
        } else
        {
            if (TextUtils.isEmpty(edit_venue_screen_name.getText().toString().trim()) &&
                    TextUtils.isEmpty(edit_business_name.getText().toString().trim())
                    && TextUtils.isEmpty(filePath)) {
                finish();
            } else {
                openBackWarning();
            }
        }
    }
}
