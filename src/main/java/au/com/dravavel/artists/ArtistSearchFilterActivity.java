/*
 * Runs a screen where a user builds a gig search filter and stores it in shared preferences.
 * onCreate calls init to bind the views and open the preferences, then setListener to wire each
 * field, then setData to refill the fields from the stored values. Most fields launch a picker
 * activity for a result, and onActivityResult sends each result by its request code to the
 * matching selection field and label. The two date fields use DatePickerDialogs instead. The
 * search button saves every selection, derives the "Aritst_Search_Filtered" flag from the saved
 * values, and finishes with RESULT_OK; the clear button resets the fields and the stored values
 * together.
 */
package au.com.dravavel.artists;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.AddNewEventArtistTypesActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import sylanor.data.ArtistsTypesData;
import sylanor.data.EventTypeData;
import sylanor.data.GenresData;
import sylanor.data.StateData;
import sylanor.data.SuburbsData;
import sylanor.data.TempoData;
import sylanor.database.AppDatabase;
import sylanor.util.DecimalDigitsInputFilter;
import sylanor.util.FirebaseEventName;
import sylanor.util.Util;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Filter screen for the artist gig search. Every filter value is kept in the "DravaVel" shared
 * preferences under the "Aritst_Search_" keys, and those key strings must match exactly across
 * saveFilters, setData, clearFilters and checkDirectClick. Lists are stored as Gson JSON, so an
 * empty list is "[]" and a missing object is "null".
 */
public class ArtistSearchFilterActivity extends AppCompatActivity implements InitInterface
{
    /**
     * Static, but init reassigns it on each onCreate. Every read and write of filter state goes
     * through it, so init must run before setData, saveFilters, clearFilters or checkDirectClick.
     */
    private static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;
    ImageView img_back;
    RelativeLayout rel_sub_type;
    private TextInputLayout text_keyword, text_artist_type, text_artist_sub_type, text_genres, text_tempo, text_gig_type, text_state, text_suburb, text_region, text_from, text_to, text_day_week, text_min_gig_earning, text_min_hourly_earning;
    private EditText edit_keyword, edit_artist_type, edit_artist_sub_type, edit_genres, edit_tempo, edit_gig_type, edit_state, edit_suburb, edit_region, edit_from, edit_to, edit_day_week, edit_min_gig_earning, edit_min_hourly_earning;
    Switch toggle_current_location;
    TextView txt_current_location_text,txt_search_gig;
    private TextView txt_clear_filter;
    private ImageView img_arrow_state, img_arrow_suburb;
    public String str_artist_type = "";
    int mYearFrom = 0, mMonthFrom = 0, mDayFrom = 0, mYearTO = 0, mMonthTO = 0, mDayTO = 0;
    /**
     * Holds the chosen From date; it starts at the current time. It sets the From dialog's initial
     * date and also the earliest date the To dialog allows, so picking From first narrows To.
     */
    Calendar startDateCalendar;
    /**
     * Holds the chosen To date and sets the To dialog's initial date; clearFilters resets it to
     * the current time.
     */
    Calendar endDateCalendar;
    DatePickerDialog datePickerDialogFrom;
    DatePickerDialog datePickerDialogTo;
    /**
     * Selected state, or null for none. The region picker refuses to open while it is null, and
     * saveFilters serializes it into "Aritst_Search_State" unless the current-location switch is
     * on.
     */
    StateData stateData;
    /**
     * Selected suburb from the 5555 picker result, or null; saved as JSON alongside the state.
     */
    SuburbsData suburbsData;
    /**
     * Current picks for each list filter. Each is passed into its picker intent so the picker
     * reopens with the same choice. A picker result replaces it, and saveFilters writes it as
     * JSON.
     */
    ArrayList<GenresData> selectedGenresList = new ArrayList<>();
    ArrayList<String> selectedDay = new ArrayList<>();
    ArrayList<EventTypeData> selectedEventType = new ArrayList<>();
    /**
     * Id of the chosen region, with "" meaning none; it is reset whenever a new state comes back,
     * because regions are listed per state. The preference writes in this class do not include it.
     */
    String regionid = "";
    List<TempoData> selectedTempoData = new ArrayList<>();
    ArrayList<ArtistsTypesData> selectedartistsTypesData = new ArrayList<>();
    /**
     * artistsTypesData is the first selected artist type, sent to the sub-type picker;
     * artistsSubTypesData is the last sub-type result, sent back so the picker shows it.
     */
    ArtistsTypesData artistsTypesData,artistsSubTypesData;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_artist_search_gig_feed_filter);
        // init must come first because the listeners and setData use the views and mediaPrefs it
        // assigns.
        init();
        setListener();
        // setData runs after setListener, so setChecked(true) on the location switch fires its
        // listener and shows "My Location" in the state and suburb fields during the restore.
        setData();
    }
    @Override
    public void init()
    {
        startDateCalendar = Calendar.getInstance();
        endDateCalendar = Calendar.getInstance();
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        img_back = findViewById(R.id.img_back);
        rel_sub_type = findViewById(R.id.rel_sub_type);

        text_keyword = findViewById(R.id.text_keyword);
        text_artist_type = findViewById(R.id.text_artist_type);
        text_artist_sub_type = findViewById(R.id.text_artist_sub_type);
        text_genres = findViewById(R.id.text_genres);
        text_tempo = findViewById(R.id.text_tempo);
        text_gig_type = findViewById(R.id.text_gig_type);
        text_state = findViewById(R.id.text_state);
        text_suburb = findViewById(R.id.text_suburb);
        text_region = findViewById(R.id.text_region);
        text_from = findViewById(R.id.text_from);
        text_to = findViewById(R.id.text_to);
        text_day_week = findViewById(R.id.text_day_week);
        text_min_gig_earning = findViewById(R.id.text_min_gig_earning);
        text_min_hourly_earning = findViewById(R.id.text_min_hourly_earning);

        txt_clear_filter = findViewById(R.id.txt_clear_filter);

        edit_keyword = findViewById(R.id.edit_keyword);
        edit_artist_type = findViewById(R.id.edit_artist_type);
        edit_artist_sub_type = findViewById(R.id.edit_artist_sub_type);
        edit_genres = findViewById(R.id.edit_genre);
        edit_tempo = findViewById(R.id.edit_tempo);
        edit_gig_type = findViewById(R.id.edit_gig_type);
        edit_state = findViewById(R.id.edit_state);
        edit_suburb = findViewById(R.id.edit_suburb);
        edit_region = findViewById(R.id.edit_region);
        edit_from = findViewById(R.id.edit_from);
        edit_to = findViewById(R.id.edit_to);
        edit_day_week = findViewById(R.id.edit_day_week);
        edit_min_gig_earning = findViewById(R.id.edit_min_gig_earning);
        edit_min_hourly_earning = findViewById(R.id.edit_min_hourly_earning);


        // Both earning fields get the same DecimalDigitsInputFilter; setFilters replaces any
        // filters from the layout rather than adding to them.
        edit_min_gig_earning.setFilters(new InputFilter[] {
                new DecimalDigitsInputFilter()
        });

        edit_min_hourly_earning.setFilters(new InputFilter[] {
                new DecimalDigitsInputFilter()
        });
        toggle_current_location = findViewById(R.id.toggle_current_location);
        txt_current_location_text = findViewById(R.id.txt_current_location_text);

        txt_search_gig = findViewById(R.id.txt_search_gig);
        img_arrow_state = findViewById(R.id.img_arrow_state);
        img_arrow_suburb = findViewById(R.id.img_arrow_suburb);

        // The font is loaded once from assets and shared by every TextInputLayout, where it styles
        // their hint text.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");
        text_keyword.setTypeface(custom_font);
        text_artist_type.setTypeface(custom_font);
        text_artist_sub_type.setTypeface(custom_font);
        text_genres.setTypeface(custom_font);
        text_tempo.setTypeface(custom_font);
        text_gig_type.setTypeface(custom_font);
        text_state.setTypeface(custom_font);
        text_suburb.setTypeface(custom_font);
        text_region.setTypeface(custom_font);
        text_from.setTypeface(custom_font);
        text_to.setTypeface(custom_font);
        text_day_week.setTypeface(custom_font);
        text_min_gig_earning.setTypeface(custom_font);
        text_min_hourly_earning.setTypeface(custom_font);


    }
    @Override
    public void setListener()
    {

        txt_clear_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                clearFilters();
            }
        });
        txt_search_gig.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                Bundle bundle = new Bundle();
                // The analytics event is logged with an empty bundle before the filters are saved,
                // so it carries no filter values.
                Util.FirebaseEventTracking(ArtistSearchFilterActivity.this, FirebaseEventName.SESRCH_GIG,bundle);

                // Order matters: checkDirectClick reads only the preferences, so it sees the new
                // filter only after saveFilters has written it. The caller receives RESULT_OK with
                // an empty intent and has to read the filter from the preferences.
                saveFilters();
                checkDirectClick();
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        img_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });

        // The two earning fields clear each other on focus, so the user normally keeps only one
        // minimum. For example, typing 200 as the gig minimum and then tapping the hourly field
        // wipes the 200 before anything is saved.
        edit_min_gig_earning.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus)
                {
                    edit_min_hourly_earning.setText("");
                }
            }
        });

        edit_min_hourly_earning.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus)
                {
                    edit_min_gig_earning.setText("");
                }
            }
        });


        edit_artist_type.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Request code 555; the whole current list is passed so the picker can preselect
                // it.
                Intent intent = new Intent(ArtistSearchFilterActivity.this, AddNewEventArtistTypesActivity.class);
                intent.putExtra("from", "searchgig");
                intent.putExtra("artist_type", selectedartistsTypesData);
                startActivityForResult(intent, 555);
            }
        });

        edit_artist_sub_type.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                        Intent intent = new Intent(ArtistSearchFilterActivity.this, SignUpArtistSubTypes_0_3_2_8Activity.class);
                        // The sub-type picker gets only the first selected artist type, or null
                        // when none is chosen. The previous sub type is sent only after one has
                        // come back, so the first launch has no preselection.
                        artistsTypesData = selectedartistsTypesData.size() > 0 ? selectedartistsTypesData.get(0) : null;
                        intent.putExtra("artistsTypesData", artistsTypesData);
                        intent.putExtra("from", "searchfiler");
                        if (artistsSubTypesData != null) {
                            intent.putExtra("selectedartistsSubTypesData", artistsSubTypesData);
                        }
                        startActivityForResult(intent, 999);
            }
        });

        //Genres
        edit_genres.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Genres are offered per artist type, so the picker opens only when at least one
                // artist type is chosen; otherwise a snackbar asks for one.
                if (selectedartistsTypesData.size() > (0))
                {
                    Intent intent = new Intent(edit_genres.getContext(), SearchFilterGenersActivity.class);
                    intent.putExtra("from", "searchgig");
                    intent.putExtra("selectedGenresList", selectedGenresList);
                    intent.putExtra("selectedartistsTypesData", selectedartistsTypesData);
                    startActivityForResult(intent, 666);
                } else {
                    Util.showSnackBar(ArtistSearchFilterActivity.this, findViewById(android.R.id.content), "Please select artist type", true);
                }
            }
        });

        //Tempo
        edit_tempo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(ArtistSearchFilterActivity.this, SelectTempoActivity.class);
                // The field's type is List, so it is cast to Serializable for putExtra. The lists
                // that this class assigns through new ArrayList or Gson are ArrayLists.
                intent.putExtra("selectedTempoData",(Serializable) selectedTempoData);
                // Multiple tempos may be chosen, matching the " | " join used when the result
                // comes back.
                intent.putExtra("isSingleSelection",false);
                intent.putExtra("from","hirersearch");
                startActivityForResult(intent,155);
            }
        });

        //Gig Type
        edit_gig_type.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(ArtistSearchFilterActivity.this, SearchFilterArtistGigTypeActivity.class);
                intent.putExtra("from", "searchgig");
                intent.putExtra("selectedEventType", selectedEventType);
                startActivityForResult(intent, 1000);
            }
        });

        //Region
        edit_region.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A region can be chosen only within a state, so a null stateData blocks the
                // picker and shows a snackbar instead.
                if (stateData == null) {
                    Util.showSnackBar(ArtistSearchFilterActivity.this, findViewById(android.R.id.content), "Please select state", true);
                } else {
                    Intent intent = new Intent(ArtistSearchFilterActivity.this, SignUpArtistRegions_0_3_2_11Activity.class);
                    intent.putExtra("from", "searchfiler");
                    intent.putExtra("regionid", regionid);
                    if (stateData != null) {
                        intent.putExtra("stateID", stateData.getStateId());
                    }
                    startActivityForResult(intent, 777);
                }
            }
        });


        //Suburb
        edit_suburb.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // No current suburb is passed, so the picker opens without a preselection; the
                // result arrives under request code 5555 as "city".
                Intent intent = new Intent(ArtistSearchFilterActivity.this, ArtistsSearchCity0_3_2_10_1Activity.class);
                intent.putExtra("from", "searchArtist");
                startActivityForResult(intent, 5555);
            }
        });

        edit_state.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(ArtistSearchFilterActivity.this, SignUpWhereRUFrom_0_3Activity.class);
                intent.putExtra("from", "searchgig");
                // The current state is sent only when one is set, so a null state opens the picker
                // with no preselection.
                if (stateData != null) {
                    intent.putExtra("stateData", stateData);
                }
                startActivityForResult(intent, 8888);
            }
        });

        toggle_current_location.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b)
            {
                // Checking the switch replaces state and suburb with "My Location"; unchecking
                // drops both selections.
                setStateSuburbToMyLocation(b);
            }
        });


        edit_from.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                openFromDatePickerDialog();
            }
        });

        edit_to.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                openToDatePickerDialog();
            }
        });

        edit_day_week.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(ArtistSearchFilterActivity.this, SearchFilterDayOfWeekActivity.class);
                intent.putExtra("selectedDay", selectedDay);
                intent.putExtra("from", "searchfiler");
                startActivityForResult(intent, 321);
            }
        });
    }
    /**
     * true greys out both fields, shows "My Location" in them and hides their arrows, but leaves
     * stateData and suburbsData as they are; saveFilters then stores "null" for both because the
     * switch is on. false restores editable fields with state "Any" and an empty suburb and nulls
     * both objects, so a save after that stores "null" for each until the user picks again.
     */
    public void setStateSuburbToMyLocation(boolean b) {
        if (b) {
            txt_current_location_text.setTextColor(ContextCompat.getColor(ArtistSearchFilterActivity.this, R.color.muso_welcome_color));
            edit_state.setText("My Location");
            edit_state.setTextColor(getResources().getColor(R.color.selected_other_reason));
            edit_state.setEnabled(false);
            img_arrow_state.setVisibility(View.GONE);
            edit_suburb.setText("My Location");
            edit_suburb.setEnabled(false);
            edit_suburb.setTextColor(getResources().getColor(R.color.selected_other_reason));
            img_arrow_suburb.setVisibility(View.GONE);
        } else {
            txt_current_location_text.setTextColor(ContextCompat.getColor(ArtistSearchFilterActivity.this, R.color.selected_other_reason));
            edit_state.setText("Any");
            edit_state.setEnabled(true);
            edit_state.setTextColor(getResources().getColor(R.color.muso_black));
            img_arrow_state.setVisibility(View.VISIBLE);
            stateData = null;
            edit_suburb.setText("");
            edit_suburb.setEnabled(true);
            edit_suburb.setTextColor(getResources().getColor(R.color.muso_black));
            img_arrow_suburb.setVisibility(View.VISIBLE);
            suburbsData = null;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
                // Each block below checks both the request code and RESULT_OK, so a cancelled
                // picker leaves the earlier selection and label unchanged.
                super.onActivityResult(requestCode, resultCode, data);

                if (requestCode == 5555 && resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle.containsKey("city")) {
                        suburbsData = (SuburbsData) bundle.getSerializable("city");
                        // Only the suburb's name is shown; the whole SuburbsData object is kept
                        // for saveFilters.
                        edit_suburb.setText(suburbsData.getName());
                    }
                }

                if (requestCode == 321 && resultCode == RESULT_OK)
                {
                    Bundle bundle = data.getExtras();
                    if (bundle != null && bundle.containsKey("selectedDay")) {
                        selectedDay = bundle.getStringArrayList("selectedDay");
                        // Days are joined with " | ", so a result of ["Mon","Tue"] shows "Mon |
                        // Tue". An empty list shows an empty field, not "Any".
                        edit_day_week.setText(TextUtils.join(" | ", selectedDay));
                    }
                }
                if (requestCode == 155 && resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle.containsKey("selectedTempoData")) {
                        selectedTempoData = (List<TempoData>) bundle.getSerializable("selectedTempoData");
                        // The label is each TempoData's toString joined by " | "; an empty result
                        // then overwrites it with "Any".
                        edit_tempo.setText(TextUtils.join(" | ", selectedTempoData));
                        if (selectedTempoData.size() == 0) {
                            edit_tempo.setText("Any");
                        }
                    }
                }


                if (requestCode == 555 && resultCode == RESULT_OK)
                {
                    Bundle bundle = data.getExtras();
                    if (bundle != null && bundle.containsKey("artist_type")) {
                        // New artist types clear the genre selection and show genres as "Any",
                        // because the genre picker is scoped to the chosen artist types. The sub
                        // type is not touched here.
                        selectedartistsTypesData = (ArrayList<ArtistsTypesData>) bundle.getSerializable("artist_type");
                        edit_artist_type.setText(TextUtils.join(" | ", selectedartistsTypesData));
                        selectedGenresList.clear();
                        edit_genres.setText("Any");
                        if (selectedartistsTypesData.size() == 0) {
                            edit_artist_type.setText("Any");
                        }
                    }
                }

                if (requestCode == 999 && resultCode == RESULT_OK) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            if (extras.containsKey("artist_sub_type")) {
                                // The sub type is stored even when null, but the label changes
                                // only for a non-null result, so a null result leaves the old name
                                // on screen.
                                artistsSubTypesData = (ArtistsTypesData) extras.getSerializable("artist_sub_type");
                                if (artistsSubTypesData != null) {
                                    edit_artist_sub_type.setText(artistsSubTypesData.getName());
                                }
                            }
                        }
                }

                //Genre Result
                if (requestCode == 666 && resultCode == RESULT_OK) {

                        Bundle bundle = data.getExtras();
                        if (bundle != null)
                        {
                            if (bundle.containsKey("genres")) {
                                selectedGenresList = (ArrayList<GenresData>) bundle.getSerializable("genres");
                                edit_genres.setText(TextUtils.join(" | ", selectedGenresList));
                                if(selectedGenresList.size()==0){
                                    edit_genres.setText("Any");
                                }
                            }
                        }
                }

                if (requestCode == 777 && resultCode == RESULT_OK) {

                        Bundle bundle1 = data.getExtras();
                        if (bundle1 != null) {
                            // "region" sets only the label. A missing "region" key shows "Any" and
                            // clears the id, but the "regionid" check runs afterwards and can
                            // still set an id. A missing bundle resets both the label and the id.
                            if (bundle1.containsKey("region")) {
                                String region = bundle1.getString("region");
                                edit_region.setText(region);
                            } else {
                                edit_region.setText("Any");
                                regionid = "";
                            }

                            if (bundle1.containsKey("regionid")) {
                                regionid = bundle1.getString("regionid");
                            }
                        } else {
                            edit_region.setText("Any");
                            regionid = "";
                        }
                }

                //State Result
                if (requestCode == 8888 && resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // Any state result, even a null one, resets the region to "Any" with an
                        // empty id, because regions belong to a state. A null state shows "Any".
                        if (bundle.containsKey("state")) {
                            stateData = (StateData) bundle.getSerializable("state");
                            if (stateData != null) {
                                edit_state.setText(stateData.getName());
                            } else {
                                edit_state.setText("Any");
                            }
                            edit_region.setText("Any");
                            regionid = "";
                        }
                    }
                }
                if (requestCode == 1000 && resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null && bundle.containsKey("selectedEventType")) {
                        // The same join-or-"Any" rule as tempo and genres; the label is each
                        // EventTypeData's toString joined by " | ".
                        selectedEventType = (ArrayList<EventTypeData>) bundle.getSerializable("selectedEventType");
                        edit_gig_type.setText(TextUtils.join(" | ", selectedEventType));
                        if (selectedEventType.size() == 0) {
                            edit_gig_type.setText("Any");
                        }
                    }
                }
    }

    void openFromDatePickerDialog()
    {
        // The dialog opens on startDateCalendar's current date. On set it copies the picked day,
        // year and month into it; DatePicker months are zero-based, the same as Calendar.MONTH.
        datePickerDialogFrom = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                startDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                startDateCalendar.set(Calendar.YEAR, year);
                startDateCalendar.set(Calendar.MONTH, monthOfYear);

                // "dd MMMM yyyy" pads the day to two digits and spells out the month name in the
                // device's default locale. This text is what saveFilters stores, and setData puts
                // it back as text only, so a new instance's calendars start again at the current
                // time.
                String myFormat = "dd MMMM yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                String myDateStr = sdf.format(startDateCalendar.getTime());

                edit_from.setText("" + myDateStr);

            }
        }, startDateCalendar.get(Calendar.YEAR), startDateCalendar.get(Calendar.MONTH),
                startDateCalendar.get(Calendar.DAY_OF_MONTH));
        // The minimum date is the moment the dialog opens, so days before today cannot be picked.
        datePickerDialogFrom.getDatePicker().setMinDate(new Date().getTime());
        datePickerDialogFrom.show();
    }

    /* Open DatePicker for To Date */
    void openToDatePickerDialog()
    {
         // Works like the From dialog, but writes to endDateCalendar and edit_to.
         datePickerDialogTo = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
            {
                endDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                endDateCalendar.set(Calendar.YEAR, year);
                endDateCalendar.set(Calendar.MONTH, monthOfYear);
                String myFormat = "dd MMMM yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                String myDateStr = sdf.format(endDateCalendar.getTime());
                edit_to.setText("" + myDateStr);
            }
        }, endDateCalendar.get(Calendar.YEAR), endDateCalendar.get(Calendar.MONTH),
                endDateCalendar.get(Calendar.DAY_OF_MONTH));
        // To cannot be earlier than the From calendar. With no From picked, that calendar still
        // holds the time init ran, so the limit is roughly today.
        datePickerDialogTo.getDatePicker().setMinDate(startDateCalendar.getTimeInMillis());
        datePickerDialogTo.show();
    }

    /**
     * Sets "Aritst_Search_Filtered" to "N" only when every key holds its cleared form: "[]" for
     * lists, "null" for state and suburb, "" for text and "N" for the location switch; any other
     * value gives "Y". For example, a search with only the profile's default state stores that
     * state's JSON rather than "null", so the flag becomes "Y". A missing list key reads as "",
     * which is not "[]" and also gives "Y".
     */
    public void checkDirectClick(){
        if(mediaPrefs.getString("Aritst_Search_EventType", "").equalsIgnoreCase("[]") &&
                mediaPrefs.getString("Aritst_Search_ArtistType", "").equalsIgnoreCase("[]") &&
                mediaPrefs.getString("Aritst_Search_Tempo", "").equalsIgnoreCase("[]") &&
                mediaPrefs.getString("Aritst_Search_Closestgig", "N").equalsIgnoreCase("N") &&
                mediaPrefs.getString("Aritst_Search_State", "").equalsIgnoreCase("null") &&
                mediaPrefs.getString("Aritst_Search_Suburbs", "").equalsIgnoreCase("null") &&
                mediaPrefs.getString("Aritst_Search_Geners", "").equalsIgnoreCase("[]") &&
                mediaPrefs.getString("Aritst_Search_min_gig_earning", "").equalsIgnoreCase("") &&
                mediaPrefs.getString("Aritst_Search_min_hourly_rate", "").equalsIgnoreCase("") &&
                mediaPrefs.getString("Aritst_Search_Start_Date", "").equalsIgnoreCase("") &&
                mediaPrefs.getString("Aritst_Search_End_Date", "").equalsIgnoreCase("") &&
                mediaPrefs.getString("Aritst_Search_Days_Week", "").equalsIgnoreCase("[]")){
            Util.storeStateOfString(mediaPrefs,"Aritst_Search_Filtered","N");
        }else{
            Util.storeStateOfString(mediaPrefs,"Aritst_Search_Filtered","Y");
        }
    }
    public void clearFilters(){
        Gson gson = new Gson();

        // The switch is unchecked after "N" is stored. If it was on, its listener nulls stateData
        // and suburbsData and shows "Any" before the state is reloaded below.
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_Closestgig", "N");
        toggle_current_location.setChecked(false);

        // The state resets to the one in the user's profile, looked up in the local database. If
        // no match is found, stateData stays null, edit_state keeps whatever text it had, and
        // "null" is stored.
        stateData = appDatabase.stateDao().getStateBystateID(GetUserProfileData.getInstance().getProfileData().getStateid());
        if(stateData != null){
            edit_state.setText(stateData.getName());
        }
        String json1 = gson.toJson(stateData);
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_State", json1);

        suburbsData = null;
        // The cast picks the toJson(Object) overload; Gson writes null as the string "null", which
        // is what checkDirectClick and setData expect.
        String json2 = gson.toJson((Object) null);
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_Suburbs", json2);
        edit_suburb.setText("");

        selectedEventType = new ArrayList<>();
        String json3 = gson.toJson(selectedEventType);
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_EventType", json3);
        edit_gig_type.setText("Any");

        selectedartistsTypesData = new ArrayList<>();
        String json4 = gson.toJson(selectedartistsTypesData);
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_ArtistType", json4);
        edit_artist_type.setText("Any");

        selectedTempoData = new ArrayList<>();
        String json5 = gson.toJson(selectedTempoData);
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_Tempo", json5);
        edit_tempo.setText("Any");

        selectedGenresList = new ArrayList<>();
        String json6 = gson.toJson(selectedGenresList);
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_Geners", json6);
        edit_genres.setText("Any");

        Util.storeStateOfString(mediaPrefs, "Aritst_Search_min_gig_earning", "");
        edit_min_gig_earning.setText("");
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_min_hourly_rate", "");
        edit_min_hourly_earning.setText("");

        // Both date texts are cleared and both calendars reset to the current time, so the dialogs
        // open on today again and the To minimum no longer depends on an old From date.
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_Start_Date", "");
        edit_to.setText("");
        endDateCalendar = Calendar.getInstance();
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_End_Date", "");
        edit_from.setText("");
        startDateCalendar = Calendar.getInstance();

        selectedDay = new ArrayList<>();
        String json7 = gson.toJson(selectedDay);
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_Days_Week", json7);
        // The day label is cleared to an empty string, not "Any", which matches how
        // onActivityResult shows an empty day list.
        edit_day_week.setText("");

        // The flag is written directly rather than through checkDirectClick; the state stored
        // above may still be a real state.
        Util.storeStateOfString(mediaPrefs,"Aritst_Search_Filtered","N");
    }
    public void setData(){
        Gson gson = new Gson();

        Type type1 = new TypeToken<List<EventTypeData>>() {}.getType();
        // Gson returns null for an empty string, so a key that was never saved gives a null list.
        // The list is then replaced with an empty one and the layout's own text stays; a stored
        // "[]" instead gives an empty list and the label "Any".
        selectedEventType = gson.fromJson(mediaPrefs.getString("Aritst_Search_EventType", ""), type1);
        if(selectedEventType == null){
            selectedEventType = new ArrayList<>();
        }else{
            if(selectedEventType.size()>0){
                edit_gig_type.setText(TextUtils.join(" | ", selectedEventType));
            }else{
                edit_gig_type.setText("Any");
            }
        }

        Type type2 = new TypeToken<List<ArtistsTypesData>>() {}.getType();
        selectedartistsTypesData = gson.fromJson(mediaPrefs.getString("Aritst_Search_ArtistType", ""), type2);
        if(selectedartistsTypesData == null){
            selectedartistsTypesData = new ArrayList<>();
        }else{
            if(selectedartistsTypesData.size()>0){
                edit_artist_type.setText(TextUtils.join(" | ", selectedartistsTypesData));
            }else{
                edit_artist_type.setText("Any");
            }
        }

        Type type3 = new TypeToken<List<TempoData>>() {}.getType();
        selectedTempoData = gson.fromJson(mediaPrefs.getString("Aritst_Search_Tempo", ""), type3);
        if(selectedTempoData == null){
            selectedTempoData = new ArrayList<>();
        }else{
            if(selectedTempoData.size()>0){
                edit_tempo.setText(TextUtils.join(" | ", selectedTempoData));
            }else{
                edit_tempo.setText("Any");
            }
        }


        // With "Y", setChecked fires the switch listener, which shows "My Location", and the
        // stored state and suburb are not read. With "N", the switch is normally already off, so
        // no listener call happens and the saved state is loaded instead.
        if(mediaPrefs.getString("Aritst_Search_Closestgig","N").equalsIgnoreCase("Y")){
            toggle_current_location.setChecked(true);

        }else{
            toggle_current_location.setChecked(false);

            Type type6 = new TypeToken<StateData>() {}.getType();
            stateData = gson.fromJson(mediaPrefs.getString("Aritst_Search_State", ""), type6);
            if(stateData != null){
                edit_state.setText(stateData.getName());
            }else{
                  // A stored "null" state, or a missing key, falls back to the profile's state
                  // from the database, so the field usually shows a state rather than "Any".
                  stateData = appDatabase.stateDao().getStateBystateID(GetUserProfileData.getInstance().getProfileData().getStateid());
                  if(stateData != null){
                      edit_state.setText(stateData.getName());
                  }
            }
            Type type7 = new TypeToken<SuburbsData>() {}.getType();
            suburbsData = gson.fromJson(mediaPrefs.getString("Aritst_Search_Suburbs", ""), type7);
            if(suburbsData != null){
                edit_suburb.setText(suburbsData.getName());
            }
        }


        Type type4 = new TypeToken<List<GenresData>>() {}.getType();
        selectedGenresList = gson.fromJson(mediaPrefs.getString("Aritst_Search_Geners", ""), type4);
        if(selectedGenresList == null){
            selectedGenresList = new ArrayList<>();
        }else{
            if(selectedGenresList.size()>0){
                edit_genres.setText(TextUtils.join(" | ", selectedGenresList));
            }else{
                edit_genres.setText("Any");
            }
        }

        // Earnings and dates come back exactly as saveFilters wrote them, as trimmed text, with no
        // parsing.
        edit_min_gig_earning.setText(mediaPrefs.getString("Aritst_Search_min_gig_earning", ""));
        edit_min_hourly_earning.setText(mediaPrefs.getString("Aritst_Search_min_hourly_rate", ""));

        edit_from.setText(mediaPrefs.getString("Aritst_Search_Start_Date", ""));
        edit_to.setText(mediaPrefs.getString("Aritst_Search_End_Date", ""));

        Type type5 = new TypeToken<ArrayList<String>>() {}.getType();
        // Days follow the same null-to-empty rule, but an empty list shows an empty label rather
        // than "Any".
        selectedDay = gson.fromJson(mediaPrefs.getString("Aritst_Search_Days_Week", ""), type5);
        if(selectedDay == null){
            selectedDay = new ArrayList<>();
        }else{
            edit_day_week.setText(TextUtils.join(" | ", selectedDay));
        }


    }

    public void saveFilters(){
        Gson gson = new Gson();
        // With the switch on, state and suburb are stored as "null" whatever the objects hold, and
        // "Aritst_Search_Closestgig" becomes "Y", so setData restores the location mode instead of
        // a place.
        if(toggle_current_location.isChecked()){
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_Closestgig", "Y");
            String json6 = gson.toJson(null);
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_State", json6);
            String json7 = gson.toJson(null);
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_Suburbs", json7);
        }else{
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_Closestgig", "N");
            String json6 = gson.toJson(stateData);
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_State", json6);
            String json7 = gson.toJson(suburbsData);
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_Suburbs", json7);
        }

        // Lists are written as Gson JSON arrays, so an empty selection becomes "[]", the form
        // checkDirectClick treats as unfiltered.
        String json = gson.toJson(selectedEventType);
        Util.storeStateOfString(mediaPrefs,"Aritst_Search_EventType", json);
        String json1 = gson.toJson(selectedartistsTypesData);
        Util.storeStateOfString(mediaPrefs,"Aritst_Search_ArtistType", json1);
        String json2 = gson.toJson(selectedTempoData);
        Util.storeStateOfString(mediaPrefs,"Aritst_Search_Tempo", json2);
        String json3 = gson.toJson(selectedGenresList);
        Util.storeStateOfString(mediaPrefs,"Aritst_Search_Geners", json3);
        // Earnings and dates are stored as trimmed field text. An untouched field stores "", and a
        // date is stored in the dialog's "dd MMMM yyyy" display form.
        Util.storeStateOfString(mediaPrefs,"Aritst_Search_min_gig_earning", edit_min_gig_earning.getText().toString().trim());
        Util.storeStateOfString(mediaPrefs,"Aritst_Search_min_hourly_rate", edit_min_hourly_earning.getText().toString().trim());
        Util.storeStateOfString(mediaPrefs,"Aritst_Search_Start_Date", edit_from.getText().toString().trim());
        Util.storeStateOfString(mediaPrefs,"Aritst_Search_End_Date", edit_to.getText().toString().trim());
        String json8 = gson.toJson(selectedDay);
        Util.storeStateOfString(mediaPrefs,"Aritst_Search_Days_Week", json8);


    }
}
