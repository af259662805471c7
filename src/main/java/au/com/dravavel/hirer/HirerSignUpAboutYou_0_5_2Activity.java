/*
 * Collects the hirer's first name and surname and a date of birth picked from a dialog. Values
 * stored in shared preferences under the social name keys prefill the name fields. When next is
 * pressed and both names are non-blank, they are written as fname and lname into the static
 * profile JSON object in Constant, and the next sign-up screen opens. The date dialog opens on the
 * date already in the field, so reopening it starts from the last pick.
 */
package au.com.dravavel.hirer;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.database.AppDatabase;
import sylanor.util.Constant;
import sylanor.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;

public class HirerSignUpAboutYou_0_5_2Activity extends AppCompatActivity implements InitInterface {
    private TextInputLayout text_first_name, text_surname, text_date_of_birth;
    private EditText edit_text_first_name, edit_surname, edit_date_of_birth;
    private TextView txt_next;
    private ImageView img_back;

    DatePickerDialog datePickerDialog;
    private int mYear = 0, mMonth = 0, mDay = 0;
    private static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_signup_about_you_0_5_2);
        init();
        setListener();
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        text_first_name = (TextInputLayout) findViewById(R.id.text_first_name);
        text_surname = (TextInputLayout) findViewById(R.id.text_surname);
        text_date_of_birth = (TextInputLayout) findViewById(R.id.text_date_of_birth);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");
        text_first_name.setTypeface(typeface);
        text_surname.setTypeface(typeface);
        text_date_of_birth.setTypeface(typeface);

        edit_text_first_name = (EditText) findViewById(R.id.edit_text_first_name);
        edit_surname = (EditText) findViewById(R.id.edit_surname);
        edit_date_of_birth = (EditText) findViewById(R.id.edit_date_of_birth);
        txt_next = (TextView) findViewById(R.id.txt_next);
        img_back = (ImageView) findViewById(R.id.img_back);

        // A missing key gives the default empty string, so the field starts empty.
        edit_text_first_name.setText(mediaPrefs.getString("SHARED_SOCIAL_FNAME", ""));
        edit_surname.setText(mediaPrefs.getString("SHARED_SOCIAL_LNAME", ""));
    }

    @Override
    public void setListener() {
        edit_date_of_birth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePickerDialog();
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    Intent intent = new Intent(HirerSignUpAboutYou_0_5_2Activity.this, HirerSignUpAboutYou_0_5_3Activity.class);
                    try {
                        // The names go into a static JSON object that outlives this screen. put
                        // throws only for a null name or a non-finite number, neither of which is
                        // possible here, so the catch only logs.
                        Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("fname", edit_text_first_name.getText().toString().trim());
                        Constant.SAVE_HIRER_PROFILE_JSON_DATA.put("lname", edit_surname.getText().toString().trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Opens the date dialog on the date already in the field. When the field is empty, it opens on
     * today's day and month in 1988. The picked date is written back as day/month/year.
     */
    void openDatePickerDialog() {

        final Calendar c = Calendar.getInstance();
        Calendar c1 = Calendar.getInstance();

        if (edit_date_of_birth.getText().toString().length() > 0) {
            String date_of_birth = edit_date_of_birth.getText().toString().trim();
            String pattern = "dd/MM/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            try {
                // "5/3/1990" parses to 5 March 1990, because one-digit day and month values are
                // accepted when parsing. If parsing fails, c keeps today's date and the dialog
                // opens on today.
                c.setTime(sdf.parse(date_of_birth));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            c.set(Calendar.YEAR, 1988);
        }

        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1. For 5 March 1990 the field gets
                // "5/3/1990", with no zero padding.
                edit_date_of_birth.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // No date after today can be picked
        datePickerDialog.getDatePicker().setMaxDate(c1.getTimeInMillis());
        datePickerDialog.show();


    }

    /**
     * Checks the first name and then the surname after trimming, and stops at the first blank one,
     * so only one message shows at a time.
     */
    boolean validate() {
        if (TextUtils.isEmpty(edit_text_first_name.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), getResources().getString(R.string.enter_firstname), true);
            return false;
        } else if (TextUtils.isEmpty(edit_surname.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), getResources().getString(R.string.enter_surname), true);
            return false;
        }
        return true;
    }

}
