/*
 * Builds an offer search form whose fields are filled by other screens and dialogs. setListener
 * makes the artist type, sub type, genre, gig type, region and state fields each open a picker
 * activity with "from" set to "searchfiler" and a distinct request code. onActivityResult routes
 * each RESULT_OK reply, by that code, back into its own field. The from and to fields open date
 * pickers that write the chosen day as formatted text. The artist type reply also stores
 * str_artist_type, which is later passed to the genre picker, and shows the sub-type row only for
 * "Solo".
 */
package au.com.dravavel.artists;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SearchFilterOffersActivity extends AppCompatActivity implements InitInterface {
    /**
     * This class writes these fields only through setText, with values from picker results or date
     * dialogs.
     */
    private EditText edit_artist_type, edit_genres, edit_gig_type,edit_artist_sub_type,edit_keyword,edit_state,edit_region,edit_from,edit_to;
    /**
     * Stays empty until an artist type comes back, so opening genres first sends an empty
     * "artist_type".
     */
    public String str_artist_type = "";
    private TextInputLayout text_artist_type, text_genres, text_gig_type,text_artist_sub_type,text_keyword,text_state,text_region,text_from,text_to;
    RelativeLayout rel_sub_type;
    TextView txt_offeres;
    Switch toggle_current_location;

    /**
     * Year, month and day used as the from dialog's starting selection. The month is zero-based as
     * in Calendar, so 0 means January. All three are reset to today each time the dialog opens.
     */
    int mYearFrom = 0;
    int mMonthFrom = 0;
    int mDayFrom = 0;

    int mYearTO = 0;
    int mMonthTO = 0;
    int mDayTO = 0;

    /**
     * A new dialog is built on each tap, and these fields hold the latest one.
     */
    DatePickerDialog  datePickerDialogFrom, datePickerDialogTo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_search_offer_filter);

        init();
        setListener();
    }

    @Override
    public void init() {
        rel_sub_type = (RelativeLayout) findViewById(R.id.rel_sub_type);

        text_keyword = (TextInputLayout) findViewById(R.id.text_keyword);
        text_artist_type =  (TextInputLayout) findViewById(R.id.text_artist_type);
        text_artist_sub_type =  (TextInputLayout) findViewById(R.id.text_artist_sub_type);
        text_genres =  (TextInputLayout) findViewById(R.id.text_genres);
        text_gig_type =  (TextInputLayout) findViewById(R.id.text_gig_type);
        text_state =  (TextInputLayout) findViewById(R.id.text_state);
        text_region =  (TextInputLayout) findViewById(R.id.text_region);
        text_from =  (TextInputLayout) findViewById(R.id.text_from);
        text_to =  (TextInputLayout) findViewById(R.id.text_to);


        edit_keyword = (EditText) findViewById(R.id.edit_keyword);
        edit_artist_type = (EditText) findViewById(R.id.edit_artist_type);
        edit_artist_sub_type = (EditText) findViewById(R.id.edit_artist_sub_type);
        edit_genres = (EditText) findViewById(R.id.edit_genre);
        edit_gig_type = (EditText) findViewById(R.id.edit_gig_type);
        edit_state = (EditText) findViewById(R.id.edit_state);
        edit_region = (EditText) findViewById(R.id.edit_region);
        edit_from = (EditText) findViewById(R.id.edit_from);
        edit_to = (EditText) findViewById(R.id.edit_to);

        txt_offeres = (TextView) findViewById(R.id.txt_offeres);

        // Loads one typeface from assets and applies it to every TextInputLayout, so all hint
        // labels share it. createFromAsset throws if the asset file is absent.
        Typeface roobertRegular = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");

        text_keyword.setTypeface(roobertRegular);
        text_artist_type.setTypeface(roobertRegular);
        text_artist_sub_type.setTypeface(roobertRegular);
        text_genres.setTypeface(roobertRegular);
        text_gig_type.setTypeface(roobertRegular);
        text_state.setTypeface(roobertRegular);
        text_region.setTypeface(roobertRegular);
        text_from.setTypeface(roobertRegular);
        text_to.setTypeface(roobertRegular);

    }

    @Override
    public void setListener() {
        edit_artist_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request codes tie each launch to its branch in onActivityResult: 555 artist
                // type, 999 sub type, 666 genres, 1000 gig type, 777 region, 8888 state. Changing
                // a code here means changing the matching check there.
                Intent intent = new Intent(SearchFilterOffersActivity.this, SignUpArtistTypes_0_3_2_8Activity.class);
                intent.putExtra("from", "searchfiler");
                startActivityForResult(intent, 555);
            }
        });

        edit_artist_sub_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchFilterOffersActivity.this, SignUpArtistSubTypes_0_3_2_8Activity.class);
                intent.putExtra("from", "searchfiler");
                startActivityForResult(intent, 999);
            }
        });


        edit_genres.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchFilterOffersActivity.this, SignUpArtistsGenres_0_3_2_9Activity.class);
                // Passes the artist type chosen so far, or "" if none has been chosen yet.
                intent.putExtra("artist_type", str_artist_type);
                intent.putExtra("from", "searchfiler");
                startActivityForResult(intent, 666);
            }
        });
        edit_gig_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchFilterOffersActivity.this, SearchFilterArtistGigTypeActivity.class);
                intent.putExtra("from", "searchfiler");
                startActivityForResult(intent, 1000);
            }
        });


        edit_region.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchFilterOffersActivity.this, SignUpArtistRegions_0_3_2_11Activity.class);
                intent.putExtra("from", "searchfiler");
                startActivityForResult(intent, 777);
            }
        });

        edit_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchFilterOffersActivity.this, SignUpWhereRUFrom_0_3Activity.class);
                intent.putExtra("from", "searchfiler");
                startActivityForResult(intent, 8888);
            }
        });

        edit_from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFromDatePickerDialog();
            }
        });

        edit_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openToDatePickerDialog();
            }
        });


    }

    /**
     * Each branch acts only on RESULT_OK and reads a key specific to its picker; a cancel or an
     * unknown code leaves the form unchanged. The branches are separate ifs, but because the codes
     * are distinct, at most one of them runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 555) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {

                Bundle extras = data.getExtras();
                if (extras != null) {
                    if (extras.containsKey("artist_type")) {
                        // Only the first entry of the returned list is used, so a reply with
                        // several artist types shows just the first.
                        ArrayList<String> artist_type = extras.getStringArrayList("artist_type");
                        edit_artist_type.setText(artist_type.get(0));
                        // The sub-type row shows for "Solo" in any letter case and hides for every
                        // other type. Choosing a different type after Solo therefore hides the row
                        // again.
                        if (artist_type.get(0).equalsIgnoreCase("Solo")) {
                            rel_sub_type.setVisibility(View.VISIBLE);
                        } else {
                            rel_sub_type.setVisibility(View.GONE);
                        }

                        str_artist_type = artist_type.get(0);
                    }

                }
            }
        }

        if (requestCode == 999) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {

                Bundle extras = data.getExtras();
                if (extras != null) {
                    if (extras.containsKey("artist_sub_type")) {
                        ArrayList<String> artist_sub_type = extras.getStringArrayList("artist_sub_type");
                        // As with artist type, only the first returned sub type is shown.
                        edit_artist_sub_type.setText(artist_sub_type.get(0));
                    }

                }
            }
        }

        if (requestCode == 666) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {

                Bundle extras = data.getExtras();
                if (extras != null) {
                    if (extras.containsKey("genres")) {
                        ArrayList<String> other_genres = extras.getStringArrayList("genres");
                        // Several genres are shown joined by " | "; for example, ["Jazz","Blues"]
                        // becomes "Jazz | Blues".
                        edit_genres.setText(TextUtils.join(" | ", other_genres));
                    }

                }
            }
        }

        if (requestCode == 777) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {

                Bundle extras = data.getExtras();
                if (extras != null) {
                    if (extras.containsKey("region")) {
                        // Region and state come back as a single string, not as a list.
                        String region = extras.getString("region");
                        edit_region.setText(region);
                    }

                }
            }
        }

        if (requestCode == 8888) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {

                Bundle extras = data.getExtras();
                if (extras != null) {
                    if (extras.containsKey("state")) {
                        String state = extras.getString("state");
                        edit_state.setText(state);
                    }

                }
            }
        }
        if (requestCode == 1000) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {

                Bundle extras = data.getExtras();
                if (extras != null) {
                    if (extras.containsKey("gigtype")) {
                        ArrayList<String> gig_types = extras.getStringArrayList("gigtype");
                        // Gig types are joined with " | " in the same way as genres.
                        edit_gig_type.setText(TextUtils.join(" | ", gig_types));
                    }

                }
            }
        }
    }



    void openFromDatePickerDialog() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        // The current date is used only as the dialog's starting selection.
        mYearFrom = c.get(Calendar.YEAR);
        mMonthFrom = c.get(Calendar.MONTH);
        mDayFrom = c.get(Calendar.DAY_OF_MONTH);
        datePickerDialogFrom = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar cal = Calendar.getInstance();
                // Starts from the current moment and overwrites month, day and year. The hour and
                // minute stay at the current time but are not part of the output format.
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                cal.set(Calendar.YEAR, year);
                // The pattern gives a two-digit day, the full month name and a four-digit year.
                // For example, dayOfMonth 5 with monthOfYear 2 gives "05 March" followed by the
                // year. Month names follow the device's default locale.
                String myFormat = "dd MMMM yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                String eventAfterDateTime = sdf.format(cal.getTime());
                edit_from.setText(eventAfterDateTime);

            }
        }, mYearFrom, mMonthFrom, mDayFrom);


        // Caps the picker at the current moment, so only today or an earlier day can be chosen.
        datePickerDialogFrom.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialogFrom.show();
    }


    void openToDatePickerDialog() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYearTO = c.get(Calendar.YEAR);
        mMonthTO = c.get(Calendar.MONTH);
        mDayTO = c.get(Calendar.DAY_OF_MONTH);
        datePickerDialogTo = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Same date construction and format as the from dialog; only the target field
                // differs.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                cal.set(Calendar.YEAR, year);
                String myFormat = "dd MMMM yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                String toDate = sdf.format(cal.getTime());
                edit_to.setText(toDate);



            }
        }, mYearTO, mMonthTO, mDayTO);
        // Same cap as the from dialog, so the to date cannot be later than today either.
        datePickerDialogTo.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialogTo.show();
    }
}
