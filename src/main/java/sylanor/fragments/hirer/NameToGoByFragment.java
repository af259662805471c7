/*
 * Collects a hirer's screen name, a profile image and either a business name or a date of birth,
 * then writes them into the shared Constant.SAVE_HIRER_PROFILE_JSON_DATA object. The flag given to
 * newInstance sets the mode: "Y" in any case shows the business-name field and hides the date
 * field and the image notice, and any other value does the reverse. Tapping the upload area or the
 * image opens CustomGalleryActivity, and onActivityResult stores the path of the cropped image in
 * filePath, which validate requires. Callers use saveDataFrag, which writes values only after
 * validate passes.
 */
package sylanor.fragments.hirer;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import au.com.dravavel.CustomGalleryActivity;
import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import cz.msebera.android.httpclient.util.TextUtils;

import sylanor.util.Constant;
import sylanor.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;

public class NameToGoByFragment extends Fragment implements InitInterface {

    View view;
    private LinearLayout lin_upload_image;
    private TextInputLayout text_venue_name, text_date_of_birth, text_business_name;
    private EditText edit_venue_screen_name, edit_date_of_birth, edit_business_name;
    private Typeface accentTypeface;
    DatePickerDialog datePickerDialog;
    private static SharedPreferences mediaPrefs;
    private ImageView img_profile;
    private int mYear = 0, mMonth = 0, mDay = 0;
    /**
     * Starts empty, so validate rejects the form until onActivityResult stores a path.
     */
    String filePath = "";
    TextView txt_must_image_upload;

    /**
     * Static, so each newInstance call overwrites it for every instance; onCreateView reads the
     * mode from the arguments Bundle instead.
     */
    static String businessHirerFrom = "";
    /**
     * Stays "" when no argument was given, and "" does not equal "Y", so validate and saveDataFrag
     * then use the date-of-birth branch.
     */
    String businessHirer = "";

    /**
     * The flag also goes into the arguments Bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static NameToGoByFragment newInstance(String businessHirerFrom1) {
        NameToGoByFragment fragment = new NameToGoByFragment();
        businessHirerFrom = businessHirerFrom1;
        Bundle args = new Bundle();
        args.putString("businessHirerFrom", businessHirerFrom);
        fragment.setArguments(args);
        return fragment;
    }

    public NameToGoByFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // init and setListener read widgets through view, so it must be assigned before they run.
        view = inflater.inflate(R.layout.fragment_name_to_go_by, container, false);
        init();
        setListener();

        // Without the argument, the three widgets keep whatever visibility the layout declares.
        if (getArguments() != null && getArguments().containsKey("businessHirerFrom")) {
            businessHirer = getArguments().getString("businessHirerFrom");
            if (businessHirer.equalsIgnoreCase("Y")) {
                txt_must_image_upload.setVisibility(View.INVISIBLE);
                text_date_of_birth.setVisibility(View.GONE);
                text_business_name.setVisibility(View.VISIBLE);
            } else {
                txt_must_image_upload.setVisibility(View.VISIBLE);
                text_date_of_birth.setVisibility(View.VISIBLE);
                text_business_name.setVisibility(View.GONE);
            }
        }
        return view;
    }

    @Override
    public void init() {
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        text_venue_name = view.findViewById(R.id.text_venue_name);
        text_date_of_birth = view.findViewById(R.id.text_date_of_birth);
        text_business_name = view.findViewById(R.id.text_business_name);
        txt_must_image_upload = view.findViewById(R.id.txt_must_image_upload);
        accentTypeface = Typeface.createFromAsset(getActivity().getAssets(), "roobert_regular.ttf");
        text_venue_name.setTypeface(accentTypeface);
        text_date_of_birth.setTypeface(accentTypeface);
        text_business_name.setTypeface(accentTypeface);
        lin_upload_image = view.findViewById(R.id.lin_upload_image);
        edit_venue_screen_name = view.findViewById(R.id.edit_venue_screen_name);
        edit_date_of_birth = view.findViewById(R.id.edit_date_of_birth);
        edit_business_name = view.findViewById(R.id.edit_business_name);
        img_profile = view.findViewById(R.id.img_profile);
    }

    @Override
    public void setListener() {
        lin_upload_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent galleryIntent = new Intent(getActivity(), CustomGalleryActivity.class);
                // Both the upload area and the profile image use request code 9999, which
                // onActivityResult tests for.
                startActivityForResult(galleryIntent, 9999);
            }
        });

        img_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent galleryIntent = new Intent(getActivity(), CustomGalleryActivity.class);
                startActivityForResult(galleryIntent, 9999);
            }
        });

        edit_date_of_birth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePickerDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code and Constant.croppedBimtap decide this branch; resultCode and data
        // are not read.
        if (requestCode == 9999 && Constant.croppedBimtap != null) {
            lin_upload_image.setVisibility(View.GONE);
            img_profile.setVisibility(View.VISIBLE);
            // From API 23 runtime permissions apply, so saving waits for Dexter's
            // WRITE_EXTERNAL_STORAGE check; below that the permission is granted at install and
            // saving runs at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Dexter.withActivity(getActivity())
                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // Checked again because this callback runs later, after the
                                // permission answer arrives.
                                if (Constant.croppedBimtap != null) {
                                    filePath = Util.saveCroppedImage(getActivity(), "Hirer", img_profile, Constant.croppedBimtap);
                                }
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Lets Dexter go on to the system permission dialog after the
                                // rationale step.
                                token.continuePermissionRequest();
                            }
                        }).check();
            } else {
                if (Constant.croppedBimtap != null) {
                    filePath = Util.saveCroppedImage(getActivity(), "Hirer", img_profile, Constant.croppedBimtap);
                }
            }
            Log.v("FILEPATHIS", filePath);
        }
    }

    /**
     * Seeds the picker from the field's current text, or from today's day and month in 1988 when
     * the field is empty, and caps the choice at the moment the dialog opens.
     */
    void openDatePickerDialog() {
        Calendar c = Calendar.getInstance();
        // Left at the current time; it becomes the picker's maximum, so future birth dates cannot
        // be chosen.
        Calendar cal = Calendar.getInstance();
        if (edit_date_of_birth.getText().toString().length() > 0) {
            String currentDateTimeString = edit_date_of_birth.getText().toString().trim();
            // Matches the text onDateSet writes; with the slash separators, "5/3/1990" also
            // parses, as 5 March 1990.
            SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy");
            try {
                c.setTime(fmt.parse(currentDateTimeString));
            } catch (ParseException e) {
                // On a parse failure c keeps the current date.
                e.printStackTrace();
            }
        } else {
            // Only the year changes, so the picker opens on today's day and month in 1988.
            c.set(Calendar.YEAR, 1988);
        }

        // date picker dialog
        datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // set day of month , month and year value in the edit text
                        edit_date_of_birth.setText(dayOfMonth + "/"
                                + (monthOfYear + 1) + "/" + year);

                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Returns false only when validate fails; a JSONException from put is printed and the method
     * still returns true.
     */
    public boolean saveDataFrag() {
        if (validate()) {
            try {
                Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("venuename", edit_venue_screen_name.getText().toString().trim());
                // Stored in both modes, since validate requires an image either way.
                Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("filepath", filePath);
                if (businessHirer.equalsIgnoreCase("Y")) {
                    // Shares the "businessname" key with YourBusinessDetailFragment, so whichever
                    // saveDataFrag runs last sets the stored value.
                    Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("businessname", edit_business_name.getText().toString().trim());
                } else {
                    if (!TextUtils.isEmpty(edit_date_of_birth.getText().toString().trim())) {
                        // The text is passed to Util.convertOneDateFormatToOther with the picker's
                        // dd/MM/yyyy pattern as source and yyyy-MM-dd as target.
                        Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("hirerbirthdate", Util.convertOneDateFormatToOther(edit_date_of_birth.getText().toString().trim(), "dd/MM/yyyy", "yyyy-MM-dd"));
                    }
                }
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the venue name, then the field for the current mode, then the image, showing a
     * snackbar for the first one missing and returning false; it returns true only when all three
     * pass.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(edit_venue_screen_name.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter venue name", true);
            return false;
        } else {
            // Only "Y", in any case, requires a business name here. Any other value requires a
            // date of birth, matching the field the screen shows.
            if (!businessHirer.equalsIgnoreCase("Y")) {
                if (TextUtils.isEmpty(edit_date_of_birth.getText().toString().trim())) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select date of birth", true);
                    return false;
                }
            } else {
                if (TextUtils.isEmpty(edit_business_name.getText().toString().trim())) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter business name", true);
                    return false;
                }
            }

            // filePath is set only in onActivityResult, so reaching this check without picking an
            // image always fails.
            if (TextUtils.isEmpty(filePath)) {
                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select image for upload", true);
                return false;
            } else {
                return true;
            }
        }
    }
}
