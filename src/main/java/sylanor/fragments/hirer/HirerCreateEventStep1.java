/*
 * Collects the first page of a create-event flow: event name, event types, start and end
 * date-time, setup (sound check) time, normal or virtual category, and whether the event repeats
 * weekly or fortnightly. onCreateView runs init, setListener, setTypeFace and displayData in that
 * order. displayData prefills fields from a last event saved in shared preferences, or else from
 * the newest stored event of the current profile. The picker methods keep three shared Calendar
 * fields (start, end, setup) in step, and setRecurringText recomputes the date of the last
 * occurrence whenever a recurrence input changes. An outside caller invokes saveDataFrag, which
 * validates the inputs, writes them into the shared Constant.JSON_ADD_NEW_EVENT object and moves
 * the ViewPager on, or first opens an auto top-up warning whose OK result (request 123) moves it
 * to page 1.
 */
package sylanor.fragments.hirer;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager.widget.ViewPager;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.AutoTopUpHelpActivity;
import au.com.dravavel.hirer.AutoTopUpWarningActivity;
import au.com.dravavel.hirer.SelectEventTypeForAddEventActivity;
import au.com.dravavel.hirer.createevent.CreateEventActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventData;
import sylanor.data.EventTypeData;
import sylanor.database.AppDatabase;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.sortcomparator.SortEventListCreateDate;
import sylanor.util.Constant;
import sylanor.util.Util;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HirerCreateEventStep1 extends ArtistRootFragment implements InitInterface {

    /**
     * Static, so all instances share it; onCreateView reassigns it before displayData reads the
     * saved last-event JSON from it.
     */
    private static SharedPreferences mediaPrefs;

    /**
     * Wrapper layouts for the input fields; this class only sets their typeface.
     */
    private TextInputLayout text_event_name,text_event_type,text_start_date,text_end_date,text_start_time,text_end_time,text_sound_check;

    /**
     * Input fields whose text is the source of truth for validate and saveDataFrag;
     * edit_no_of_events also drives setRecurringText through its TextWatcher.
     */
    public AppCompatEditText edit_event_name,edit_event_type,edit_start_date,edit_end_date,
            edit_start_time,edit_end_time,edit_sound_check,edit_no_of_events;

    /**
     * Recurrence options panel, VISIBLE only while recurring is "Y".
     */
    private LinearLayout lin_is_recurring;
    /**
     * Row showing the computed last-occurrence date; it is set INVISIBLE rather than GONE, so its
     * space stays reserved in the layout.
     */
    LinearLayout lin_end_date;

    public View view;
    /**
     * timeStartCalendar, endTimeCalendar and soundCheckCalender are shared by the date popups, the
     * time dialogs and displayData, so each picker opens at and derives from the values the others
     * last wrote.
     */
    Calendar startDateCalendar, endDateCalendar,timeStartCalendar,endTimeCalendar,soundCheckCalender;
    public TextView txt_normal,txt_virtual;

    private TextView txt_weekly,txt_fortnightly,txt_run_fortnightly;

    Typeface accentTypeface;

    AppDatabase appDatabase;

    /**
     * Any value other than "weekly" takes the fortnightly branch in setRecurringText and validate.
     */
    String recurring_type = "fortnightly";
    /**
     * "Y" or "N"; changed by the one-off/recurring tabs and by the recurring switch, and written
     * to the JSON as "recurring".
     */
    String recurring = "N";

    /**
     * Event used for prefill; a non-null value changes how the start popup derives the end time
     * and makes the end popup seed its minimum and default.
     */
    EventData e;

    /**
     * Length of the prefilled event (end millis minus start millis); zero means the start popup
     * falls back to a two-hour length.
     */
    long copy_timeDifferenceMilliseconds;

    ImageView img_help_auto_topup;

    Switch toggle_auto_topup;

    private Switch toggle_event_recurring;

    /**
     * Selected event types; saveDataFrag writes each one's id into the "eventtype" array.
     * displayData and getEventType append to it, and a result from the type picker replaces it
     * whole.
     */
    ArrayList<EventTypeData> selectedEventTypeData = new ArrayList<>();

    /**
     * Round-tripped through the event-type picker activity so that it reopens with the previous
     * choice.
     */
    private String other_event="";
    private String eventtypeage="";

    /**
     * "Normal" or "Virtual"; validate rejects an empty value.
     */
    public String event_category = "Normal";

    public static HirerCreateEventStep1 newInstance() {
        return new HirerCreateEventStep1();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, because most fields here open
        // pickers rather than take typing.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_create_event_step_1, container, false);

        // Must be assigned before displayData below, which reads the saved event from these
        // preferences.
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

        // init has to run first because the following calls dereference the views it looks up.
        init();
        setListener();
        setTypeFace();
        displayData();
        return view;
    }

    TextView txt_one_off_event,txt_recurring_event;

    /*
     * this method is used to init all the variable and UI object
     * */
    @Override
    public void init() {

        // Local database used by displayData and getEventType to resolve event-type ids into
        // EventTypeData rows.
        appDatabase = AppDatabase.getDatabase(getActivity());

        // Each calendar starts at the current moment, so pickers default to now unless displayData
        // or a picker has changed them.
        startDateCalendar = Calendar.getInstance();
        endDateCalendar = Calendar.getInstance();
        timeStartCalendar = Calendar.getInstance();
        endTimeCalendar = Calendar.getInstance();
        soundCheckCalender = Calendar.getInstance();

        txt_weekly = view.findViewById(R.id.txt_weekly);
        txt_fortnightly = view.findViewById(R.id.txt_fortnightly);
        txt_run_fortnightly = view.findViewById(R.id.txt_run_fortnightly);
        edit_no_of_events = view.findViewById(R.id.edit_no_of_events);

        txt_one_off_event = view.findViewById(R.id.txt_one_off_event);
        txt_recurring_event = view.findViewById(R.id.txt_recurring_event);
        lin_end_date = view.findViewById(R.id.lin_end_date);

        toggle_auto_topup = view.findViewById(R.id.toggle_auto_topup);

        img_help_auto_topup = view.findViewById(R.id.img_help_auto_topup);

        lin_is_recurring = view.findViewById(R.id.lin_is_recurring);
        toggle_event_recurring = view.findViewById(R.id.toggle_event_recurring);

        text_event_name = view.findViewById(R.id.text_event_name);
        text_event_type = view.findViewById(R.id.text_event_type);
        text_start_date = view.findViewById(R.id.text_start_date);
        text_end_date = view.findViewById(R.id.text_end_date);
        text_start_time = view.findViewById(R.id.text_start_time);
        text_end_time = view.findViewById(R.id.text_end_time);
        text_sound_check = view.findViewById(R.id.text_sound_check);

        edit_event_name = view.findViewById(R.id.edit_event_name);
        edit_event_type = view.findViewById(R.id.edit_event_type);
        edit_start_date = view.findViewById(R.id.edit_start_date);
        edit_end_date = view.findViewById(R.id.edit_end_date);
        edit_start_time = view.findViewById(R.id.edit_start_time);
        edit_end_time = view.findViewById(R.id.edit_end_time);
        edit_sound_check = view.findViewById(R.id.edit_sound_check);

        txt_virtual = view.findViewById(R.id.txt_virtual);
        txt_normal = view.findViewById(R.id.txt_normal);
    }

    /*
     * set type face to textview, button, edit text etc..
     * */
    private void setTypeFace() {

        // Loads the font from assets on every call and applies it to the seven input layouts.
        accentTypeface = Typeface.createFromAsset(getActivity().getAssets(), "roobert_regular.ttf");
        text_event_name.setTypeface(accentTypeface);
        text_event_type.setTypeface(accentTypeface);
        text_start_date.setTypeface(accentTypeface);
        text_end_date.setTypeface(accentTypeface);
        text_start_time.setTypeface(accentTypeface);
        text_end_time.setTypeface(accentTypeface);
        text_sound_check.setTypeface(accentTypeface);
    }

    /*
     * set all the listener to view object
     * */
    @Override
    public void setListener() {

        // Opens the help screen that explains auto top-up.
        img_help_auto_topup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(img_help_auto_topup.getContext(), AutoTopUpHelpActivity.class);
                startActivity(intent);
            }
        });

        // Setting the field before calling setUIEventCatagory matters, because that method reads
        // event_category to pick the backgrounds.
        txt_virtual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                event_category = "Virtual";
                setUIEventCatagory();
            }
        });

        txt_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                event_category = "Normal";
                setUIEventCatagory();
            }
        });

        // One-off: hides the recurrence panel and swaps the tab colours; setRecurringText then
        // hides the end-date row because recurring is "N".
        txt_one_off_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recurring = "N";
                lin_is_recurring.setVisibility(View.GONE);
                txt_one_off_event.setTextColor(getResources().getColor(R.color.muso_white));
                txt_recurring_event.setTextColor(getResources().getColor(R.color.muso_welcome_color));
                txt_one_off_event.setBackgroundResource(R.drawable.rectangle_purple_left);
                txt_recurring_event.setBackgroundResource(R.drawable.rectangle_white_right_corner);
                setRecurringText();
            }
        });

        // Recurring: shows the recurrence panel, highlights this tab and recomputes the
        // last-occurrence row from the current count and start date.
        txt_recurring_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recurring = "Y";
                lin_is_recurring.setVisibility(View.VISIBLE);
                txt_one_off_event.setTextColor(getResources().getColor(R.color.muso_welcome_color));
                txt_recurring_event.setTextColor(getResources().getColor(R.color.muso_white));
                txt_recurring_event.setBackgroundResource(R.drawable.rectangle_purple_right);
                txt_one_off_event.setBackgroundResource(R.drawable.rectangle_white_left_corner);
                setRecurringText();
            }
        });

        // An alternate control for the same recurring flag; it updates the flag and the panel
        // visibility but leaves the tab colours as they were.
        toggle_event_recurring.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b){
                    recurring = "Y";
                    lin_is_recurring.setVisibility(View.VISIBLE);
                }
                else {
                    recurring = "N";
                    lin_is_recurring.setVisibility(View.GONE);
                }
                setRecurringText();
            }
        });

        // Selects weekly spacing, swaps the highlight between the two spacing buttons and
        // recomputes the last-occurrence date with a 7-day step.
        txt_weekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recurring_type = "weekly";
                txt_weekly.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
                txt_fortnightly.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
                setRecurringText();
            }
        });

        // Only afterTextChanged does work, so the end-date row is recomputed after each edit of
        // the count.
        edit_no_of_events.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setRecurringText();
            }
        });

        // Selects fortnightly spacing (14-day step) and mirrors the weekly handler's highlight
        // swap.
        txt_fortnightly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recurring_type = "fortnightly";
                txt_weekly.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
                txt_fortnightly.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
                setRecurringText();
            }
        });

        edit_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openStartDateTimePopup();
            }
        });

        // The end popup takes its minimum and default from timeStartCalendar, so a start date is
        // required first.
        edit_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TextUtils.isEmpty(edit_start_date.getText().toString().trim())){
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                            "Please select start date first" , true);
                    return;
                }

                openEndDateTimePopup();
            }
        });

        edit_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openStartTimeDialog();
            }
        });

        edit_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The end time dialog derives its initial value from the start time, so a start
                // time is required first.
                if (TextUtils.isEmpty(edit_start_time.getText().toString().trim())){
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                            "Please select start time first" , true);
                    return;
                }

                openEndTimeDialog();
            }
        });

        edit_sound_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The setup-time dialog derives its default from timeStartCalendar, so a start
                // date is required first.
                if (TextUtils.isEmpty(edit_start_date.getText().toString().trim())){
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                            "Please select start date first" , true);
                    return;
                }

                openSoundCheckDialog();
            }
        });

        // Passes the current selection and the two extra strings to the picker; the request code
        // 500 result is handled in onActivityResult.
        edit_event_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(edit_event_type.getContext(), SelectEventTypeForAddEventActivity.class);
                intent.putExtra("selectedEventTypeData",selectedEventTypeData);
                intent.putExtra("other_event",other_event);
                intent.putExtra("eventtypeage",eventtypeage);
                startActivityForResult(intent,500);
            }
        });
    }

    /*
     * this method is used to open start date & time selection popup
     * */
    public void openStartDateTimePopup(){

        // Builds a new bottom-sheet dialog on every call, full width and anchored to the bottom of
        // the window.
        View dialogView = getLayoutInflater().inflate(R.layout.popup_dialog_date_time_event, null);
        final Dialog mBottomStartDateDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomStartDateDialog.setContentView(dialogView);
        mBottomStartDateDialog.setCancelable(true);
        mBottomStartDateDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mBottomStartDateDialog.getWindow().setGravity(Gravity.BOTTOM);

        SingleDateAndTimePicker singleDateAndTimePicker= (SingleDateAndTimePicker) dialogView.findViewById(R.id.single_day_picker);
        singleDateAndTimePicker.setIsAmPm(true);
        // Only future moments can be picked, and the wheel opens at timeStartCalendar, which is
        // now or the prefilled start time.
        singleDateAndTimePicker.setMustBeOnFuture(true);
        singleDateAndTimePicker.setStepMinutes(1);
        singleDateAndTimePicker.setDefaultDate(timeStartCalendar.getTime());
        LinearLayout lin_done = (LinearLayout) dialogView.findViewById(R.id.lin_done);

        TextView txt_today = (TextView) dialogView.findViewById(R.id.txt_today);
        TextView txt_one_week = (TextView) dialogView.findViewById(R.id.txt_one_week);
        TextView txt_one_month = (TextView) dialogView.findViewById(R.id.txt_one_month);

        // Done commits the wheel's date as the start and then derives the end date-time and the
        // setup time from it.
        lin_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                timeStartCalendar.setTime(singleDateAndTimePicker.getDate());

                // saveDataFrag splits this text on the space, and setRecurringText parses it with
                // the same pattern, so all three must stay in sync.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                String dateDisplay = sdf.format(timeStartCalendar.getTime());

                edit_start_date.setText(dateDisplay);

                // With no prefill event the end is start plus two hours, for example 19:00 gives
                // 21:00, and 23:30 gives 01:30 on the next day.
                if (e == null){
                    endTimeCalendar.setTime(timeStartCalendar.getTime());
                    endTimeCalendar.add(Calendar.HOUR,2);
                    String strendTime = sdf.format(endTimeCalendar.getTime());
                    edit_end_date.setText(strendTime);
                }else {
                    // With a prefill event the end keeps its length, for example a 3h30 event
                    // restarted at 18:00 ends at 21:30; a zero difference, as in the database
                    // fallback where it is never computed, gives the two-hour default.
                    if (copy_timeDifferenceMilliseconds != 0){
                        endTimeCalendar.setTimeInMillis(timeStartCalendar.getTimeInMillis() + copy_timeDifferenceMilliseconds);
                    }else {
                        endTimeCalendar.setTime(timeStartCalendar.getTime());
                        endTimeCalendar.add(Calendar.HOUR,2);
                    }

                    String strendTime = sdf.format(endTimeCalendar.getTime());
                    edit_end_date.setText(strendTime);
                }

                // Sets the hour to the start hour, goes back one hour, then sets minute to start
                // minute plus 30, which lenient Calendar normalises. Start 19:45 gives 18:00 plus
                // 75 minutes, so the result is 19:15, thirty minutes before the start. Only HH:mm
                // is shown.
                soundCheckCalender.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
                soundCheckCalender.add(Calendar.HOUR, -1);
                soundCheckCalender.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE) + 30);
                SimpleDateFormat sdfe = new SimpleDateFormat("HH:mm");
                String soundCheckTime = sdfe.format(soundCheckCalender.getTime());
                edit_sound_check.setText(soundCheckTime);
                // The last-occurrence date depends on the start date, so it is recomputed before
                // the dialog closes.
                setRecurringText();
                mBottomStartDateDialog.dismiss();
            }
        });

        // Resets the wheel to the current moment without committing; only Done writes the fields.
        txt_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                singleDateAndTimePicker.setDefaultDate(calendar.getTime());
            }
        });

        // Moves the wheel seven days on from whatever it currently shows, so repeated taps
        // accumulate.
        txt_one_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(singleDateAndTimePicker.getDate());
                calendar.add(Calendar.DATE,7);

                singleDateAndTimePicker.setDefaultDate(calendar.getTime());
            }
        });

        // Moves the wheel one calendar month on from its current value; Calendar clamps the day,
        // so Jan 31 becomes the last day of February.
        txt_one_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(singleDateAndTimePicker.getDate());
                calendar.add(Calendar.MONTH,1);

                singleDateAndTimePicker.setDefaultDate(calendar.getTime());
            }
        });

        mBottomStartDateDialog.show();
    }

    /*
     * this method is used to open end date & time selection popup
     * */
    public void openEndDateTimePopup(){

        View dialogView = getLayoutInflater().inflate(R.layout.popup_dialog_date_time_event, null);
        final Dialog mBottomEndDateDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomEndDateDialog.setContentView(dialogView);
        mBottomEndDateDialog.setCancelable(true);
        mBottomEndDateDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mBottomEndDateDialog.getWindow().setGravity(Gravity.BOTTOM);

        SingleDateAndTimePicker singleDateAndTimePicker= (SingleDateAndTimePicker) dialogView.findViewById(R.id.single_day_picker);
        singleDateAndTimePicker.setIsAmPm(true);
        singleDateAndTimePicker.setMustBeOnFuture(true);
        singleDateAndTimePicker.setStepMinutes(1);
        // The minimum and default are seeded only once an end exists or a prefill event is
        // present; otherwise the wheel opens at its own default.
        if (edit_end_date.getText().toString().length() > 0 || e != null){

            singleDateAndTimePicker.setMinDate(timeStartCalendar.getTime());
            singleDateAndTimePicker.setDefaultDate(endTimeCalendar.getTime());
        }
        LinearLayout lin_done = (LinearLayout) dialogView.findViewById(R.id.lin_done);

        TextView txt_today = (TextView) dialogView.findViewById(R.id.txt_today);
        TextView txt_one_week = (TextView) dialogView.findViewById(R.id.txt_one_week);
        TextView txt_one_month = (TextView) dialogView.findViewById(R.id.txt_one_month);

        lin_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Done stores only the end; it does not touch the setup time or the recurrence
                // row.
                endTimeCalendar.setTime(singleDateAndTimePicker.getDate());

                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                String dateDisplay = sdf.format(endTimeCalendar.getTime());

                edit_end_date.setText(dateDisplay);
                mBottomEndDateDialog.dismiss();
            }
        });

        // Same quick-jump buttons as the start popup, acting on this dialog's wheel.
        txt_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                singleDateAndTimePicker.setDefaultDate(calendar.getTime());
            }
        });

        txt_one_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(singleDateAndTimePicker.getDate());
                calendar.add(Calendar.DATE,7);

                singleDateAndTimePicker.setDefaultDate(calendar.getTime());
            }
        });

        txt_one_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(singleDateAndTimePicker.getDate());
                calendar.add(Calendar.MONTH,1);

                singleDateAndTimePicker.setDefaultDate(calendar.getTime());
            }
        });

        mBottomEndDateDialog.show();
    }

    /*
     * if event is recurring, this method is used to set recurring text of screen
     * */
    public void setRecurringText(){

        if (!TextUtils.isEmpty(edit_no_of_events.getText().toString())){

            // Integer.parseInt needs the count text to be a plain integer.
            int no_of_event = Integer.parseInt(edit_no_of_events.getText().toString());

            if (recurring.equalsIgnoreCase("Y")){

                if (recurring_type.equalsIgnoreCase("weekly")){

                    // Weekly series allow 2 to 52 events, the same bounds validate enforces.
                    if (no_of_event < 2 || no_of_event > 52){

                        lin_end_date.setVisibility(View.INVISIBLE);
                    }
                    else {

                        if (!TextUtils.isEmpty(edit_start_date.getText().toString().trim())){

                            Calendar calendar = Calendar.getInstance();
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                            try {
                                calendar.setTime(simpleDateFormat.parse(edit_start_date.getText().toString().trim()));
                                // Last occurrence = start + (n − 1) × 7 days, so 4 weekly events
                                // add 21 days. It is shown as dd.MM.yy.
                                calendar.add(Calendar.DATE,((no_of_event -1) * 7));

                                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd.MM.yy");

                                txt_run_fortnightly.setText(""+simpleDateFormat1.format(calendar.getTime()));
                                lin_end_date.setVisibility(View.VISIBLE);

                            } catch (ParseException e) {
                                e.printStackTrace();
                                lin_end_date.setVisibility(View.INVISIBLE);
                            }
                        }
                        else {
                            lin_end_date.setVisibility(View.INVISIBLE);
                        }

                    }
                }
                else {
                    // Fortnightly series allow 2 to 26 events, matching validate.
                    if (no_of_event < 2 || no_of_event > 26){

                        lin_end_date.setVisibility(View.INVISIBLE);
                    }
                    else {
                        if (!TextUtils.isEmpty(edit_start_date.getText().toString().trim())){

                            Calendar calendar = Calendar.getInstance();
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                            try {
                                calendar.setTime(simpleDateFormat.parse(edit_start_date.getText().toString().trim()));
                                // Last occurrence = start + (n − 1) × 14 days, so 3 fortnightly
                                // events add 28 days.
                                calendar.add(Calendar.DATE,((no_of_event -1) * 14));

                                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd.MM.yy");

                                txt_run_fortnightly.setText(""+simpleDateFormat1.format(calendar.getTime()));
                                lin_end_date.setVisibility(View.VISIBLE);

                            } catch (ParseException e) {
                                e.printStackTrace();
                                lin_end_date.setVisibility(View.INVISIBLE);
                            }
                        }
                        else {
                            lin_end_date.setVisibility(View.INVISIBLE);
                        }

                    }
                }

            }else {

                // A one-off event has no last occurrence, so the row stays hidden.
                lin_end_date.setVisibility(View.INVISIBLE);
            }
        }else {
            lin_end_date.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /*
     * this method is used to open start time picker
     * */
    void openStartTimeDialog(){

        // The dialog opens at the hour and minute already held in timeStartCalendar.
        int hour = timeStartCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = timeStartCalendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {

                timeStartCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                timeStartCalendar.set(Calendar.MINUTE, minuteOfHour);

                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                String startTime = sdf.format(timeStartCalendar.getTime());
                edit_start_time.setText(startTime);

                // End time is start plus two hours, built as set hour, add 2 hours, set minute;
                // 19:15 gives 21:15, and 23:00 wraps to 01:00.
                endTimeCalendar.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
                endTimeCalendar.add(Calendar.HOUR, 2);
                endTimeCalendar.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE));
                String endTime = sdf.format(endTimeCalendar.getTime());
                edit_end_time.setText(endTime);

                // Setup time is the start time minus 30 minutes, using the same normalisation as
                // the start popup; 00:10 gives 23:40.
                soundCheckCalender.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
                soundCheckCalender.add(Calendar.HOUR, -1);
                soundCheckCalender.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE) + 30);
                String soundCheckTime = sdf.format(soundCheckCalender.getTime());
                edit_sound_check.setText(soundCheckTime);
            }
        }, hour, minute, android.text.format.DateFormat.is24HourFormat(getActivity()));

        timePickerDialog.setTitle("Select Start Time");
        timePickerDialog.show();
    }

    /*
     * this method is used to open end time picker
     * */
    void openEndTimeDialog(){

        // The end calendar is reset to start plus two hours before opening, so this dialog always
        // starts from that value rather than the last chosen end.
        endTimeCalendar.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
        endTimeCalendar.add(Calendar.HOUR, 2);
        endTimeCalendar.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE));

        int hour = endTimeCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = endTimeCalendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {

                // Only hour and minute change; the date part of endTimeCalendar stays as it was.
                endTimeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                endTimeCalendar.set(Calendar.MINUTE, minuteOfHour);

                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                String endTime = sdf.format(endTimeCalendar.getTime());
                edit_end_time.setText(endTime);
            }
        }, hour, minute, android.text.format.DateFormat.is24HourFormat(getActivity()));

        timePickerDialog.setTitle("Select End Time");
        timePickerDialog.show();
    }

    /*
     * this method is used to open sound check time picker
     * */
    void openSoundCheckDialog(){

        // Reset to start minus 30 minutes before opening, so the dialog always starts from that
        // value rather than the last chosen setup time.
        soundCheckCalender.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
        soundCheckCalender.add(Calendar.HOUR, -1);
        soundCheckCalender.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE) + 30);

        int hour = soundCheckCalender.get(Calendar.HOUR_OF_DAY);
        int minute = soundCheckCalender.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {

                // A time chosen here replaces the derived default; it is overwritten again if the
                // start is changed later.
                soundCheckCalender.set(Calendar.HOUR_OF_DAY, hourOfDay);
                soundCheckCalender.set(Calendar.MINUTE, minuteOfHour);

                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                String soundCheckTime = sdf.format(soundCheckCalender.getTime());
                edit_sound_check.setText(soundCheckTime);
            }
        }, hour, minute, android.text.format.DateFormat.is24HourFormat(getActivity()));

        timePickerDialog.setTitle("Select Sound Check Time");
        timePickerDialog.show();
    }

    /**
     * Each time this page becomes visible, the toggle is synced with "autotopup" in the shared
     * JSON; a missing key gives "" and an unchecked toggle.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){

            String autoTopUp = Constant.JSON_ADD_NEW_EVENT.optString("autotopup");
            // Needed because this hint can arrive before onCreateView has run init and looked up
            // the switch.
            if (toggle_auto_topup != null){
                if (autoTopUp.equalsIgnoreCase("Y")){
                    toggle_auto_topup.setChecked(true);
                }
                else{
                    toggle_auto_topup.setChecked(false);
                }
            }
        }
    }

    /**
     * Highlights whichever of the two category buttons matches event_category; any value other
     * than "Normal" highlights Virtual.
     */
    public void setUIEventCatagory(){

        if (event_category.equalsIgnoreCase("Normal")){
            txt_normal.setBackgroundResource(R.drawable.rectangle_welcome_radius);
            txt_virtual.setBackgroundResource(R.drawable.rectangle_light_welcome_radius);
        }
        else {
            txt_normal.setBackgroundResource(R.drawable.rectangle_light_welcome_radius);
            txt_virtual.setBackgroundResource(R.drawable.rectangle_welcome_radius);
        }
    }

    /**
     * Validates first and does nothing if any check fails. Otherwise it writes the step's values
     * into the shared JSON and moves the pager to position, unless an auto top-up warning is
     * opened first.
     */
    public void saveDataFrag(ViewPager vPager, int position){

        boolean is_movetomypayment = false;
        if (validate()){
            try {

                Constant.JSON_ADD_NEW_EVENT.put("name",edit_event_name.getText().toString().trim());

                JSONArray jsonArray = new JSONArray();
                // Only the ids go to the JSON, in selection order.
                for (int i = 0; i < selectedEventTypeData.size(); i++){
                    jsonArray.put(selectedEventTypeData.get(i).getW_id());
                }

                Constant.JSON_ADD_NEW_EVENT.put("eventtype",jsonArray);

                // Splits "dd/MM/yyyy HH:mm" on its single space; index 0 is converted to
                // yyyy-MM-dd for "startdate" and index 1 is sent as "starttime".
                String start_date[] = edit_start_date.getText().toString().trim().split(" ");
                Constant.JSON_ADD_NEW_EVENT.put("startdate", Util.convertOneDateFormatToOther(start_date[0],
                        "dd/MM/yyyy", "yyyy-MM-dd"));

                Constant.JSON_ADD_NEW_EVENT.put("starttime",start_date[1]);

                // The end date-time text is split the same way into "enddate" and "endtime".
                String end_date[] = edit_end_date.getText().toString().trim().split(" ");
                Constant.JSON_ADD_NEW_EVENT.put("enddate", Util.convertOneDateFormatToOther(end_date[0],
                        "dd/MM/yyyy", "yyyy-MM-dd"));
                Constant.JSON_ADD_NEW_EVENT.put("endtime",end_date[1]);

                // "setuptime" is the HH:mm text from the setup-time field.
                Constant.JSON_ADD_NEW_EVENT.put("setuptime",edit_sound_check.getText().toString().trim());
                Constant.JSON_ADD_NEW_EVENT.put("event_category",event_category);

                Constant.JSON_ADD_NEW_EVENT.put("recurring",recurring);
                Constant.JSON_ADD_NEW_EVENT.put("recurringtype",recurring_type);
                // The count and spacing are written even for a one-off event; "recurring" tells
                // the reader whether they apply.
                Constant.JSON_ADD_NEW_EVENT.put("recurringno",edit_no_of_events.getText().toString().trim());

                // Recurring with the toggle on gives "Y". Recurring with it off gives "N" and
                // opens the warning screen, and the pager is then moved only by its OK result in
                // onActivityResult. One-off events always get "N".
                if (recurring.equalsIgnoreCase("Y")){
                    if (toggle_auto_topup.isChecked()){
                        Constant.JSON_ADD_NEW_EVENT.put("autotopup","Y");
                    }
                    else {
                        Constant.JSON_ADD_NEW_EVENT.put("autotopup","N");

                        Intent intent = new Intent(toggle_auto_topup.getContext(), AutoTopUpWarningActivity.class);
                        startActivityForResult(intent,123);
                        is_movetomypayment = true;
                    }
                }else {
                    Constant.JSON_ADD_NEW_EVENT.put("autotopup","N");
                }

                if (!is_movetomypayment){
                    vPager.setCurrentItem(position, true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks run in screen order, and the first failure shows its message and returns false, so
     * only one problem is reported at a time.
     */
    boolean validate(){

        if (TextUtils.isEmpty(edit_event_name.getText().toString().trim())){
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                    "Please enter event name" , true);
            return false;
        }

        if (TextUtils.isEmpty(edit_event_type.getText().toString().trim())){
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                    "Please select event type" , true);
            return false;
        }

        if (TextUtils.isEmpty(edit_start_date.getText().toString().trim())){
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                    "Please select start date" , true);
            return false;
        }

        if (TextUtils.isEmpty(edit_end_date.getText().toString().trim())){
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                    "Please select end date" , true);
            return false;
        }

        if (TextUtils.isEmpty(edit_sound_check.getText().toString().trim())){
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                    "Please select setup time" , true);
            return false;
        }

        // Count rules apply only to recurring events: at least 2, at most 52 weekly or 26
        // fortnightly.
        if (recurring.equalsIgnoreCase("Y")){

            if (TextUtils.isEmpty(edit_no_of_events.getText().toString().trim())){
                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                        "Please enter number of events" , true);
                return false;
            }

            if (recurring_type.equalsIgnoreCase("weekly")){

                if (!TextUtils.isEmpty(edit_no_of_events.getText().toString())){

                    int no_of_event = Integer.parseInt(edit_no_of_events.getText().toString());

                    if (no_of_event < 2){
                        Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                                "Please enter valid number of events" , true);
                        return false;
                    }

                    if (no_of_event > 52){
                        Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                                "Max. 52 events" , true);
                        return false;
                    }
                }
            }
            else {

                if (!TextUtils.isEmpty(edit_no_of_events.getText().toString())){

                    int no_of_event = Integer.parseInt(edit_no_of_events.getText().toString());

                    if (no_of_event < 2){
                        Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                                "Please enter valid number of events" , true);
                        return false;
                    }

                    if (no_of_event > 26){
                        Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                                "Max. 26 events" , true);
                        return false;
                    }
                }
            }
        }

        // Rejects an empty category; the click handlers only ever set "Normal" or "Virtual".
        if (event_category.equalsIgnoreCase("")){
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                    "Please select your event holding" , true);
            return false;
        }

        return true;
    }

    /*
     * this method is used to display last created event data.
     * If hirer created event first time, this method will display hirer last current created event data
     * */
    void displayData(){

        Type type = new TypeToken<EventData>() {}.getType();
        Gson gson = new Gson();

        // An empty default makes Gson return null, which sends control to the database fallback.
        String json = mediaPrefs.getString("SharedPreferences_Last_EVENT", "");

        EventData e = gson.fromJson(json,type);
        this.e = e;
        if (e != null){

            if (!TextUtils.isEmpty(e.getEventname())){
                edit_event_name.setText(e.getEventname());
                edit_event_name.setSelection(e.getEventname().length());
            }

            // startTime and endTime hold the saved event's epoch millis and are used only to
            // compute its length.
            Calendar startTime = Calendar.getInstance();
            startTime.setTimeInMillis(e.getStartTime());

            // Only the hour and minute of the saved start are copied, so timeStartCalendar keeps
            // today's date with the old time of day.
            String strStartTime = Util.convertOneDateFormatToOther(e.getStrStartTime(),
                    "HH:mm:ss", "HH:mm");
            String startT[] = strStartTime.split(":");
            if (startT != null && startT.length >= 2){
                timeStartCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(startT[0]));
                timeStartCalendar.set(Calendar.MINUTE, Integer.parseInt(startT[1]));
            }

            Calendar endTime = Calendar.getInstance();
            endTime.setTimeInMillis(e.getEndTime());

            String strEndTime = Util.convertOneDateFormatToOther(e.getStrEndTime(),"HH:mm:ss", "HH:mm");
            String endT[] = strEndTime.split(":");
            if (endT != null && endT.length >= 2){
                endTimeCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(endT[0]));
                endTimeCalendar.set(Calendar.MINUTE, Integer.parseInt(endT[1]));
            }

            // For example, a saved event from 19:00 to 23:00 gives 14,400,000 ms, which the start
            // popup later adds to a new start.
            copy_timeDifferenceMilliseconds = endTime.getTimeInMillis() - startTime.getTimeInMillis();

            try {
                // Each stored id is looked up locally after its square brackets are replaced with
                // spaces; an id with no local row is fetched from the server through getEventType.
                JSONArray jsonArray = new JSONArray(e.getEventTypesIds());
                for (int i = 0; i < jsonArray.length(); i++){

                    List<EventTypeData> eventTypeDataList =
                            appDatabase.eventTypeDao().getEventTypeByIdData(jsonArray.optString(i)
                                    .replace("[", " ").replace("]", " "));
                    if (!eventTypeDataList.isEmpty()){
                        selectedEventTypeData.addAll(eventTypeDataList);
                    }
                    else {
                        getEventType(jsonArray.optString(i).replace("[", " ").replace("]", " "));
                    }
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            // Shows the saved type names joined by Util.getDisplayFormat with "|" as the
            // separator.
            edit_event_type.setText(Util.getDisplayFormat(e.getEventtypenames(),"|"));
        }
        else {

            // Events of the current profile are sorted with SortEventListCreateDate and the last
            // element is taken, so the name, times and duration are not prefilled here.
            List<EventData> eventDataList = appDatabase.eventsDao().getEventsByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());
            Collections.sort(eventDataList,new SortEventListCreateDate());
            if (eventDataList != null && eventDataList.size() > 0){
                this.e = eventDataList.get(eventDataList.size() - 1);

                try {
                    JSONArray jsonArray = new JSONArray(this.e.getEventTypesIds());
                    for (int i = 0; i < jsonArray.length(); i++){

                        List<EventTypeData> eventTypeDataList =
                                appDatabase.eventTypeDao().getEventTypeByIdData(jsonArray.optString(i)
                                        .replace("[", " ").replace("]", " "));
                        if (!eventTypeDataList.isEmpty()){
                            selectedEventTypeData.addAll(eventTypeDataList);
                        }
                        else {
                            getEventType(jsonArray.optString(i).replace("[", " ").replace("]", " "));
                        }
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }

                edit_event_type.setText(Util.getDisplayFormat(this.e.getEventtypenames(),"|"));
            }
        }

    }

    /*
     * if event type not get form local database, this method will get event type call from backend
     * */
    void getEventType(String json){

        // A non-empty result is shown as a message; an empty one means the fetch finished, so the
        // same id is looked up locally again and its rows are appended.
        AppController.getInstance().getEventType(new AppHandler() {
            @Override
            public void completion(String result) {

                if (!TextUtils.isEmpty(result)){

                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), result, true);
                }
                else {
                    List<EventTypeData> eventTypeDataList = appDatabase.eventTypeDao().getEventTypeByIdData(json);
                    selectedEventTypeData.addAll(eventTypeDataList);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 123 is the auto top-up warning; OK moves the host activity's pager to page index
        // 1.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK){
            ((CreateEventActivity) getActivity()).viewPager.setCurrentItem(1, true);
        }

        // Request 500 is the event-type picker, whose extras replace the selection and the two
        // extra strings.
        if (requestCode == 500 && resultCode == Activity.RESULT_OK){

            Bundle bundle = data.getExtras();
            if (bundle != null){

                if (bundle.containsKey("eventtype")){

                    // Replaces the list wholesale; the field text is built by joining each entry's
                    // toString with " | ".
                    selectedEventTypeData = (ArrayList)bundle.getSerializable("eventtype");
                    edit_event_type.setText(TextUtils.join(" | ", selectedEventTypeData));
                }

                // Kept so that the next launch of the picker passes it back.
                if (bundle.containsKey("other_event")){
                    other_event = bundle.getString("other_event");
                }

                if (bundle.containsKey("eventtypeage")){
                    eventtypeage = bundle.getString("eventtypeage");
                }
            }
        }
    }
}
