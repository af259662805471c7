/*
 * Collects an artist's first name, surname, date of birth and recently played venues. onCreate
 * runs init, setListener and bindData in that order, because the listeners and the prefill need
 * the views that init finds. bindData fills the names from the stored artist record and then from
 * saved social or supplier values. The date field opens a picker instead of taking typed text, and
 * its dd/MM/yyyy text is parsed back whenever the picker reopens. Next passes only when both names
 * are non-empty, then writes the answers into the shared JSON and starts stage two.
 */
package au.com.dravavel.artists;

import android.app.DatePickerDialog;
import android.content.Context;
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

import sylanor.data.ArtistsData;
import sylanor.database.AppDatabase;
import sylanor.util.Constant;
import sylanor.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

/**
 * Stage one of the artist about-you sign-up. It collects names, date of birth and recently played
 * venues, then writes the names, the date of birth ("dob", as yyyy-MM-dd) and venue into the
 * shared Constant.SAVE_ARTIST_PROFILE_JSON_DATA before opening stage two.
 */
public class SignUpAboutYou_0_3_2_1Activity extends AppCompatActivity implements InitInterface {

    private TextInputLayout text_first_name,text_surname,text_date_of_birth,text_venues;
    private EditText edit_text_first_name,edit_surname,edit_date_of_birth,edit_venues;
    /**
     * Static, so every instance shares one reference; each init call reassigns it to the same
     * private preferences file.
     */
    private static SharedPreferences mediaPrefs;
    private TextView txt_next;
    private ImageView img_back;
    private int mYear = 0;
    private int mMonth = 0;
    private int mDay = 0;
    DatePickerDialog datePickerDialog;
    AppDatabase appDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_signup_about_you_0_3_2_1);
        init();
        setListener();
        bindData();
        // Runs after bindData. A JSONException is only printed, so the screen still opens with the
        // JSON objects as they were.
        try {
            Util.removeNullFields(Constant.ARTIST_PROFILE_DATA_JSON);
            Util.removeNullFields(Constant.SAVE_ARTIST_PROFILE_JSON_DATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(SignUpAboutYou_0_3_2_1Activity.this);
        // The private "DravaVel" preferences supply the active artist id and the saved social and
        // supplier names that bindData reads.
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

        text_first_name = (TextInputLayout) findViewById(R.id.text_first_name);
        text_surname = findViewById(R.id.text_surname);
        text_date_of_birth = findViewById(R.id.text_date_of_birth);
        text_venues = findViewById(R.id.text_venues);

        // The asset font is set on the TextInputLayouts, so it styles their hint labels; the
        // EditTexts keep the layout's own font.
        Typeface face = Typeface.createFromAsset(getAssets(),"roobert_regular.ttf");
        text_first_name.setTypeface(face);
        text_surname.setTypeface(face);
        text_date_of_birth.setTypeface(face);
        text_venues.setTypeface(face);

        edit_text_first_name = (EditText) findViewById(R.id.edit_text_first_name);
        edit_surname = (EditText) findViewById(R.id.edit_surname);
        edit_date_of_birth = (EditText) findViewById(R.id.edit_date_of_birth);
        edit_venues = (EditText) findViewById(R.id.edit_venues);
        txt_next = (TextView) findViewById(R.id.txt_next);
        img_back = (ImageView) findViewById(R.id.img_back);

        // The venues field wraps onto new lines instead of scrolling sideways, and shows at most
        // five lines.
        edit_venues.setHorizontallyScrolling(false);
        edit_venues.setMaxLines(5);
    }

    @Override
    public void setListener() {
        // The date of birth is chosen only through the picker dialog, so its text always has the
        // day/month/year shape the dialog writes.
        edit_date_of_birth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePickerDialog();
            }
        });

        // Back closes the screen without writing anything into the profile JSON.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the two names are checked, so an empty date of birth or venue still passes
                // and is written as trimmed text.
                if(validate()){
                    Intent i = new Intent(SignUpAboutYou_0_3_2_1Activity.this,SignUpAboutYou_0_3_2_2Activity.class);
                    // If a put throws, the stack trace is printed and the next screen still
                    // starts, with only the keys written before the failure updated.
                    try {
                        Constant.SAVE_ARTIST_PROFILE_JSON_DATA.put("fname",edit_text_first_name.getText().toString().trim());
                        Constant.SAVE_ARTIST_PROFILE_JSON_DATA.put("lname",edit_surname.getText().toString().trim());
                        Constant.SAVE_ARTIST_PROFILE_JSON_DATA.put("recently_played_venue",edit_venues.getText().toString().trim());
                        // The picker's text, for example "7/3/1990", is passed to
                        // Util.convertOneDateFormatToOther with dd/MM/yyyy as the source pattern
                        // and yyyy-MM-dd as the target.
                        Constant.SAVE_ARTIST_PROFILE_JSON_DATA.put("dob",Util.convertOneDateFormatToOther(edit_date_of_birth.getText().toString().trim(), "dd/MM/yyyy", "yyyy-MM-dd"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivity(i);
                    //navigate to another activity
                }
            }
        });
    }

    /**
     * Starts the picker on the date already in the field, or on today's day and month in 1988, and
     * caps it at the current moment.
     */
    void openDatePickerDialog() {
        Calendar mcurrentDate = Calendar.getInstance();
        Calendar maxCal = Calendar.getInstance();

        // The length test is on the untrimmed text. A field holding only spaces reaches parse,
        // which throws, and the picker then starts on today's date.
        if(edit_date_of_birth.getText().toString().length() > 0){
            String dateStr = edit_date_of_birth.getText().toString().trim();
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            try {
                Date date = sdf.parse(dateStr);
                mcurrentDate.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else{
            // Only the year changes. A picker opened on 14 June with an empty field starts on 14
            // June 1988.
            mcurrentDate.set(Calendar.YEAR,1988);
        }

        datePickerDialog =  new DatePickerDialog( SignUpAboutYou_0_3_2_1Activity.this,  new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1. Day and month are not zero-padded, so 7
                // March 1990 shows as "7/3/1990", which the dd/MM/yyyy parse above still reads.
                edit_date_of_birth.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
            }
        }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
        // no birth dates in the future
        datePickerDialog.getDatePicker().setMaxDate(maxCal.getTimeInMillis());
        datePickerDialog.show();
    }

    void bindData() {
        // With no active artist id the lookup gets an empty string. Both a null result and an
        // empty result are skipped, and only the first row is used.
        List<ArtistsData> artistsData = appDatabase.artistsDao().getArtistsById(mediaPrefs.getString("SharedPreferences_ACTIVE_ARTIST_ID", ""));
        if(artistsData != null && artistsData.size()>0) {
            edit_text_first_name.setText(artistsData.get(0).getFname());
            edit_surname.setText(artistsData.get(0).getLname());
        }
        // Order sets precedence. Each later setText replaces the stored artist name (a social name
        // only when one is saved), and the supplier names win over the social ones when
        // SHARED_ISSUPPLIER is y in any case.
        if (!TextUtils.isEmpty(mediaPrefs.getString("SHARED_SOCIAL_FNAME", ""))) {
            edit_text_first_name.setText(mediaPrefs.getString("SHARED_SOCIAL_FNAME", ""));
        }
        if (!TextUtils.isEmpty(mediaPrefs.getString("SHARED_SOCIAL_LNAME", ""))) {
            edit_surname.setText(mediaPrefs.getString("SHARED_SOCIAL_LNAME", ""));
        }
        // The match ignores case. When the flag is y, both names are overwritten even if the
        // supplier names were never saved, in which case the fields become empty.
        if(mediaPrefs.getString("SHARED_ISSUPPLIER", "").equalsIgnoreCase("y")){
            edit_text_first_name.setText(mediaPrefs.getString("SHARED_SUPPLIER_FNAME", ""));
            edit_surname.setText(mediaPrefs.getString("SHARED_SUPPLIER_LNAME", ""));
        }
    }

    /**
     * Checks stop at the first failure, so the user sees one snackbar at a time: first name before
     * surname, both after trimming.
     */
    boolean validate() {
        if (TextUtils.isEmpty(edit_text_first_name.getText().toString().trim())) {
            Util.showSnackBar(SignUpAboutYou_0_3_2_1Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.enter_firstname), true);
            return false;
        }
        if (TextUtils.isEmpty(edit_surname.getText().toString().trim())) {
            Util.showSnackBar(SignUpAboutYou_0_3_2_1Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.enter_surname), true);
            return false;
        }
        return true;
    }
}
