/*
 * Loads the event being edited from the shared Constant.JSON_EDIT_EVENT object into a form, lets
 * the user change its name, type, start and end date-time, setup time, category and recurrence,
 * and writes the form back into that same object. onCreateView runs init before setListener,
 * setTypeFace and displayData, because those three rely on the widgets and calendars that init
 * creates. The date-time popups and the time dialogs pass picked moments to each other through
 * shared Calendar fields, so choosing a start also moves the end and sound-check values. Event
 * types come back from a separate selection activity through onActivityResult. A host pager calls
 * saveDataFrag, which validates, stores and then advances.
 */
package sylanor.fragments.hirer;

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
import au.com.dravavel.hirer.SelectEventTypeForAddEventActivity;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.textfield.TextInputLayout;

import sylanor.data.EventData;
import sylanor.data.EventTypeData;
import sylanor.database.AppDatabase;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.util.Constant;
import sylanor.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as one page of a ViewPager: the host calls saveDataFrag with the pager and the index to
 * move to, and that index is reached only after validate passes. Several widget and state fields
 * are public or package-private, so code outside this class can read or set them.
 */
public class HirerEditEventNewStep1 extends ArtistRootFragment implements InitInterface {

    /**
     * Root view inflated in onCreateView; init looks up every widget from it, so init must not run
     * before inflation.
     */
    public View view;

    private TextInputLayout text_event_name, text_event_type, text_start_date, text_end_date, text_start_time, text_end_time, text_sound_check;
    public AppCompatEditText edit_event_name, edit_event_type, edit_start_date, edit_end_date, edit_start_time, edit_end_time, edit_sound_check, edit_no_of_events;
    public TextView txt_normal, txt_virtual;
    TextView txt_one_off_event, txt_recurring_event;
    private TextView txt_weekly, txt_fortnightly, txt_run_fortnightly;

    LinearLayout lin_end_date;
    ImageView img_help_auto_topup;
    Switch toggle_auto_topup;
    /**
     * Interval for recurring events. setRecurringText treats "weekly" as seven days and any other
     * value as fourteen; it starts as fortnightly.
     */
    String recurring_type = "fortnightly";
    /**
     * When null, picking a start date sets the end two hours later. When set, the end becomes the
     * start plus copy_timeDifferenceMilliseconds, and the end popup gets a start-based minimum
     * even if its field is empty.
     */
    EventData e;
    private static SharedPreferences mediaPrefs;
    private LinearLayout lin_is_recurring;
    LinearLayout lin_rec;
    private Switch toggle_event_recurring;
    Typeface accentTypeface;

    AppDatabase appDatabase;
    /**
     * Event types chosen for the event. displayData fills it from the database, the selection
     * activity's result replaces it, it is sent to that activity as its starting selection, and
     * saveDataFrag writes it out as ids.
     */
    ArrayList<EventTypeData> selectedEventTypeData = new ArrayList<>();
    /**
     * Extra event-type values passed to and returned from the selection activity, and stored under
     * eventtypeothertext and eventtypeage.
     */
    private String other_event = "", eventtypeage = "";
    /**
     * Holds either "Normal" or "Virtual" within this class; setUIEventCatagory highlights the
     * matching button and saveDataFrag stores the value.
     */
    public String event_category = "Normal";
    /**
     * "Y" or "N". The one-off and recurring buttons and the switch each set it, and within this
     * class only setRecurringText reads it.
     */
    String recurring = "N";
    /**
     * Takes no arguments; the form content comes from the shared Constant.JSON_EDIT_EVENT object,
     * so that object must hold the event before the view is created.
     */
    public static HirerEditEventNewStep1 newInstance() {
        return new HirerEditEventNewStep1();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard hidden when the window gains focus; the date, time and type
        // fields react to clicks by opening pickers or another screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        view = inflater.inflate(R.layout.fragment_create_event_step_1, container, false);
        // The field is static, so all instances share the preferences object
        // read last.
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

        // Order matters: init finds the widgets and creates the calendars that setListener,
        // setTypeFace and displayData all use. displayData comes last, so the loaded values land
        // in views whose listeners are already attached.
        init();
        setListener();
        setTypeFace();
        displayData();
        return view;
    }

    @Override
    public void init() {
        // Database handle that displayData uses to turn stored event-type ids into EventTypeData
        // objects.
        appDatabase = AppDatabase.getDatabase(getActivity());

        // All five calendars start at the current moment, which is what the pickers show until
        // displayData or a dialog changes them.
        startDateCalendar = Calendar.getInstance();
        endDateCalendar = Calendar.getInstance();
        timeStartCalendar = Calendar.getInstance();
        endTimeCalendar = Calendar.getInstance();
        soundCheckCalender = Calendar.getInstance();
        txt_weekly = (TextView) view.findViewById(R.id.txt_weekly);
        txt_fortnightly = (TextView) view.findViewById(R.id.txt_fortnightly);
        txt_run_fortnightly = (TextView) view.findViewById(R.id.txt_run_fortnightly);
        edit_no_of_events = (AppCompatEditText) view.findViewById(R.id.edit_no_of_events);
        txt_one_off_event = (TextView) view.findViewById(R.id.txt_one_off_event);
        txt_recurring_event = (TextView) view.findViewById(R.id.txt_recurring_event);

        lin_end_date = (LinearLayout) view.findViewById(R.id.lin_end_date);
        toggle_auto_topup = (Switch) view.findViewById(R.id.toggle_auto_topup);
        img_help_auto_topup = (ImageView) view.findViewById(R.id.img_help_auto_topup);
        lin_rec = (LinearLayout) view.findViewById(R.id.lin_rec);
        // Hidden from the start, and nothing in this class shows it again.
        lin_rec.setVisibility(View.GONE);
        lin_is_recurring = (LinearLayout) view.findViewById(R.id.lin_is_recurring);
        toggle_event_recurring = (Switch) view.findViewById(R.id.toggle_event_recurring);
        text_event_name = (TextInputLayout) view.findViewById(R.id.text_event_name);
        text_event_type = (TextInputLayout) view.findViewById(R.id.text_event_type);
        text_start_date = (TextInputLayout) view.findViewById(R.id.text_start_date);
        text_end_date = (TextInputLayout) view.findViewById(R.id.text_end_date);
        text_start_time = (TextInputLayout) view.findViewById(R.id.text_start_time);
        text_end_time = (TextInputLayout) view.findViewById(R.id.text_end_time);
        text_sound_check = (TextInputLayout) view.findViewById(R.id.text_sound_check);
        edit_event_name = (AppCompatEditText) view.findViewById(R.id.edit_event_name);
        edit_event_type = (AppCompatEditText) view.findViewById(R.id.edit_event_type);
        edit_start_date = (AppCompatEditText) view.findViewById(R.id.edit_start_date);
        edit_end_date = (AppCompatEditText) view.findViewById(R.id.edit_end_date);
        edit_start_time = (AppCompatEditText) view.findViewById(R.id.edit_start_time);
        edit_end_time = (AppCompatEditText) view.findViewById(R.id.edit_end_time);
        edit_sound_check = (AppCompatEditText) view.findViewById(R.id.edit_sound_check);

        txt_virtual = (TextView) view.findViewById(R.id.txt_virtual);
        txt_normal = (TextView) view.findViewById(R.id.txt_normal);
    }

    private void setTypeFace() {
        // Loads the font asset and applies it to the seven floating-label layouts; the edit texts
        // themselves are not changed here.
        accentTypeface = Typeface.createFromAsset(getActivity().getAssets(), "roobert_regular.ttf");
        text_event_name.setTypeface(accentTypeface);
        text_event_type.setTypeface(accentTypeface);
        text_start_date.setTypeface(accentTypeface);
        text_end_date.setTypeface(accentTypeface);
        text_start_time.setTypeface(accentTypeface);
        text_end_time.setTypeface(accentTypeface);
        text_sound_check.setTypeface(accentTypeface);
    }

    @Override
    public void setListener() {

        // Opens the auto top-up help screen. The switch has no listener in this class;
        // setUserVisibleHint and displayData set its state from the JSON, and nothing here writes
        // it back.
        img_help_auto_topup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(img_help_auto_topup.getContext(), AutoTopUpHelpActivity.class);
                startActivity(i);
            }
        });

        // Both category buttons only set the field and repaint; the value reaches the JSON only
        // when saveDataFrag runs.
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
        txt_one_off_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Selecting one-off sets recurring to N, hides the recurrence panel, and swaps
                // colours and backgrounds so this button looks selected. setRecurringText then
                // hides the last-date row, since recurring is no longer Y.
                recurring = "N";
                lin_is_recurring.setVisibility(View.GONE);
                txt_one_off_event.setTextColor(getResources().getColor(R.color.muso_white));
                txt_recurring_event.setTextColor(getResources().getColor(R.color.muso_welcome_color));
                txt_one_off_event.setBackgroundResource(R.drawable.rectangle_purple_left);
                txt_recurring_event.setBackgroundResource(R.drawable.rectangle_white_right_corner);
                setRecurringText();
            }
        });

        txt_recurring_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                recurring = "Y";
                lin_is_recurring.setVisibility(View.VISIBLE);
                txt_one_off_event.setTextColor(getResources().getColor(R.color.muso_welcome_color));
                txt_recurring_event.setTextColor(getResources().getColor(R.color.muso_white));
                txt_recurring_event.setBackgroundResource(R.drawable.rectangle_purple_right);
                txt_one_off_event.setBackgroundResource(R.drawable.rectangle_white_left_corner);
                setRecurringText();
            }
        });

        // Reaches the same recurring value and panel visibility as the two buttons, but leaves the
        // button colours and backgrounds as they were.
        toggle_event_recurring.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    recurring = "Y";
                    lin_is_recurring.setVisibility(View.VISIBLE);
                } else {
                    recurring = "N";
                    lin_is_recurring.setVisibility(View.GONE);
                }
                setRecurringText();
            }
        });

        txt_weekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Changing the interval reruns setRecurringText, so the last-date row follows the
                // new seven-day step.
                recurring_type = "weekly";
                txt_weekly.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
                txt_fortnightly.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
                setRecurringText();
            }
        });
        edit_no_of_events.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable e) {

                // Runs after every edit of the count, including clearing it, which makes
                // setRecurringText hide the last-date row.
                setRecurringText();

            }

        });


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

        edit_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The end popup uses timeStartCalendar as its minimum date, so a start date must
                // be chosen first.
                if (TextUtils.isEmpty(edit_start_date.getText().toString().trim())) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                            "Please select start date first", true);
                    return;
                } else {

                    openEndDateTimePopup();
                }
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

                // The end-time dialog opens at the start plus two hours, so the start time field
                // must be filled first.
                if (TextUtils.isEmpty(edit_start_time.getText().toString().trim())) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                            "Please select start time first", true);
                    return;
                } else {

                    openEndTimeDialog();
                }
            }
        });

        edit_sound_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Guarded by the start date field, not the start time field; the dialog takes its
                // default from timeStartCalendar, which the start date popup sets.
                if (TextUtils.isEmpty(edit_start_date.getText().toString().trim())) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                            "Please select start date first", true);
                    return;
                } else {

                    openSoundCheckDialog();
                }
            }
        });

        edit_event_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the current selection and the extra values as intent extras; request code
                // 500 is the code onActivityResult handles.
                Intent mIntent = new Intent(edit_event_type.getContext(), SelectEventTypeForAddEventActivity.class);
                mIntent.putExtra("selectedEventTypeData", selectedEventTypeData);
                mIntent.putExtra("other_event", other_event);
                mIntent.putExtra("eventtypeage", eventtypeage);
                startActivityForResult(mIntent, 500);
            }
        });

    }

    /**
     * Bottom sheet with a date-and-time wheel for the start. Done copies the choice into
     * timeStartCalendar, shows it, derives the end date and sound check, and refreshes the
     * recurring text. The shortcut buttons only move the wheel; nothing is stored until Done.
     */
    public void openStartDateTimePopup()
    {
        // A new view and dialog are built on each call, so listeners never carry over from an
        // earlier popup.
        View view = getLayoutInflater().inflate(R.layout.popup_dialog_date_time_event, null);

        Dialog mBottomStartDateDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomStartDateDialog.setContentView(view);
        mBottomStartDateDialog.setCancelable(true);
        mBottomStartDateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomStartDateDialog.getWindow().setGravity(Gravity.BOTTOM);


        SingleDateAndTimePicker singleDateAndTimePicker = (SingleDateAndTimePicker) view.findViewById(R.id.single_day_picker);
        singleDateAndTimePicker.setIsAmPm(true);
        // Future dates only, in one-minute steps, with the wheel starting at the current start
        // moment.
        singleDateAndTimePicker.setMustBeOnFuture(true);
        singleDateAndTimePicker.setStepMinutes(1);

        singleDateAndTimePicker.setDefaultDate(timeStartCalendar.getTime());
        LinearLayout lin_done = (LinearLayout) view.findViewById(R.id.lin_done);
        TextView txt_today = (TextView) view.findViewById(R.id.txt_today);
        TextView txt_one_week = (TextView) view.findViewById(R.id.txt_one_week);
        TextView txt_one_month = (TextView) view.findViewById(R.id.txt_one_month);


        lin_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                timeStartCalendar.setTime(singleDateAndTimePicker.getDate());
                // This dd/MM/yyyy HH:mm form is what saveDataFrag splits on the space and what
                // setRecurringText parses.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                edit_start_date.setText(simpleDateFormat.format(timeStartCalendar.getTime()));
                //Set end date as 2 hours from start date, or keep the existing event's duration.
                if (e == null) {
                    // For a new event, a 19:00 start gives a 21:00 end on the same day; a 23:30
                    // start gives 01:30 on the next day, because add rolls the date.
                    endTimeCalendar.setTime(timeStartCalendar.getTime());
                    endTimeCalendar.add(Calendar.HOUR, 2);
                    edit_end_date.setText(simpleDateFormat.format(endTimeCalendar.getTime()));
                } else {
                    // Keeps the gap between start and end fixed: the end is the new start plus
                    // copy_timeDifferenceMilliseconds.
                    endTimeCalendar.setTimeInMillis(timeStartCalendar.getTimeInMillis() + copy_timeDifferenceMilliseconds);
                    edit_end_date.setText(simpleDateFormat.format(endTimeCalendar.getTime()));
                }
                //Set the sound check 30 minutes before the start time.
                soundCheckCalender.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
                // The hour is copied, one hour is taken off, and the minutes are set to the start
                // minutes plus 30, so the lenient calendar lands 30 minutes before the start. A
                // 19:15 start gives 18:45; a 19:40 start gives minute 70 on hour 18, which rolls
                // to 19:10. Only the time is shown, so the calendar's date does not matter here.
                soundCheckCalender.add(Calendar.HOUR, -1);
                soundCheckCalender.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE) + 30);
                SimpleDateFormat simpleEndTimeFormat = new SimpleDateFormat("HH:mm");
                edit_sound_check.setText(simpleEndTimeFormat.format(soundCheckCalender.getTime()));

                // The start date moved, so the date of the last occurrence is recomputed.
                setRecurringText();

                mBottomStartDateDialog.dismiss();

            }
        });

        txt_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Today resets the wheel to now, while one week and one month step from whatever
                // the wheel currently shows, so pressing one week twice moves it fourteen days.
                Calendar calendar = Calendar.getInstance();
                singleDateAndTimePicker.setDefaultDate(calendar.getTime());

            }
        });
        txt_one_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(singleDateAndTimePicker.getDate());
                calendar.add(Calendar.DATE, 7);
                singleDateAndTimePicker.setDefaultDate(calendar.getTime());
            }
        });
        txt_one_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(singleDateAndTimePicker.getDate());
                // Month addition clamps the day, so from the 31st it lands on the last day of a
                // shorter month.
                calendar.add(Calendar.MONTH, 1);
                singleDateAndTimePicker.setDefaultDate(calendar.getTime());
            }
        });

        mBottomStartDateDialog.show();
    }

    /**
     * End counterpart of the start popup. It writes only endTimeCalendar and the end field,
     * leaving the start, the sound check and the recurring text unchanged.
     */
    public void openEndDateTimePopup()
    {
        View view = getLayoutInflater().inflate(R.layout.popup_dialog_date_time_event, null);

        Dialog mBottomEndDateDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomEndDateDialog.setContentView(view);
        mBottomEndDateDialog.setCancelable(true);
        mBottomEndDateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomEndDateDialog.getWindow().setGravity(Gravity.BOTTOM);


        SingleDateAndTimePicker singleDateAndTimePicker = (SingleDateAndTimePicker) view.findViewById(R.id.single_day_picker);
        singleDateAndTimePicker.setIsAmPm(true);
        singleDateAndTimePicker.setMustBeOnFuture(true);
        singleDateAndTimePicker.setStepMinutes(1);

        // The start-based minimum and the current-end default are applied only when an end is
        // already shown or e is set. Otherwise the wheel keeps its own default and is limited only
        // to the future.
        if(edit_end_date.getText().toString().length() > 0)
        {
            singleDateAndTimePicker.setMinDate(timeStartCalendar.getTime());
            singleDateAndTimePicker.setDefaultDate(endTimeCalendar.getTime());
        }
        else if(e != null)
        {
            singleDateAndTimePicker.setMinDate(timeStartCalendar.getTime());
            singleDateAndTimePicker.setDefaultDate(endTimeCalendar.getTime());
        }

        LinearLayout lin_done = (LinearLayout) view.findViewById(R.id.lin_done);
        TextView txt_today = (TextView) view.findViewById(R.id.txt_today);
        TextView txt_one_week = (TextView) view.findViewById(R.id.txt_one_week);
        TextView txt_one_month = (TextView) view.findViewById(R.id.txt_one_month);


        lin_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picked moment overwrites endTimeCalendar; openEndTimeDialog later resets
                // that calendar to the start plus two hours when it opens.
                endTimeCalendar.setTime(singleDateAndTimePicker.getDate());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                edit_end_date.setText(simpleDateFormat.format(endTimeCalendar.getTime()));
                mBottomEndDateDialog.dismiss();

            }
        });

        txt_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                singleDateAndTimePicker.setDefaultDate(calendar.getTime());

            }
        });
        txt_one_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(singleDateAndTimePicker.getDate());
                calendar.add(Calendar.DATE, 7);
                singleDateAndTimePicker.setDefaultDate(calendar.getTime());
            }
        });
        txt_one_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(singleDateAndTimePicker.getDate());
                calendar.add(Calendar.MONTH, 1);
                singleDateAndTimePicker.setDefaultDate(calendar.getTime());
            }
        });

        mBottomEndDateDialog.show();
    }


    /**
     * Shows the date of the last occurrence of a recurring series in txt_run_fortnightly, or hides
     * the row. The row is visible only when the count field is non-empty, recurring is Y, the
     * count is 2 to 52 for weekly or 2 to 26 otherwise, and the start field parses as dd/MM/yyyy
     * HH:mm. Every other path sets it INVISIBLE, which keeps its space in the layout.
     */
    public void setRecurringText() {
        if (!TextUtils.isEmpty(edit_no_of_events.getText().toString())) {

            int no_of_events = Integer.parseInt(edit_no_of_events.getText().toString());
            if (recurring.equalsIgnoreCase("Y")) {

                if (recurring_type.equalsIgnoreCase("weekly")) {
                    if (no_of_events >= 2 && no_of_events <= 52) {

                        if (!TextUtils.isEmpty(edit_start_date.getText().toString().trim())) {
                            Calendar cal = Calendar.getInstance();
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                            try {

                                cal.setTime(sdf.parse(edit_start_date.getText().toString().trim()));
                                //Last occurrence is (n-1) weeks after the start
                                cal.add(Calendar.DATE, (no_of_events - 1) * 7);
                                // Shown as dd.MM.yy; five weekly events put the last one 28 days
                                // after the start.
                                SimpleDateFormat sdf1 = new SimpleDateFormat("dd.MM.yy");
                                txt_run_fortnightly.setText("" + sdf1.format(cal.getTime()));
                                lin_end_date.setVisibility(View.VISIBLE);

                            } catch (ParseException e1) {
                                e1.printStackTrace();
                                // When the start text does not parse, the row is hidden and
                                // txt_run_fortnightly keeps whatever text it had.
                                lin_end_date.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            lin_end_date.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        lin_end_date.setVisibility(View.INVISIBLE);
                    }
                } else {

                    // Any recurring_type other than weekly lands here; 2 events put the last one
                    // 14 days after the start, and 26 events put it 350 days after.
                    if (no_of_events >= 2 && no_of_events <= 26) {

                        if (!TextUtils.isEmpty(edit_start_date.getText().toString().trim())) {
                            Calendar cal = Calendar.getInstance();
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                            try {

                                cal.setTime(sdf.parse(edit_start_date.getText().toString().trim()));
                                //Last occurrence is (n-1) fortnights after the start
                                cal.add(Calendar.DATE, (no_of_events - 1) * 14);
                                SimpleDateFormat sdf1 = new SimpleDateFormat("dd.MM.yy");
                                txt_run_fortnightly.setText("" + sdf1.format(cal.getTime()));
                                lin_end_date.setVisibility(View.VISIBLE);

                            } catch (ParseException e1) {
                                e1.printStackTrace();

                                lin_end_date.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            lin_end_date.setVisibility(View.INVISIBLE);
                        }

                    } else {
                        lin_end_date.setVisibility(View.INVISIBLE);
                    }

                }

            } else {

                lin_end_date.setVisibility(View.INVISIBLE);
            }
        } else {

            // With an empty count there is nothing to compute, so the row is hidden whatever
            // recurring holds.
            lin_end_date.setVisibility(View.INVISIBLE);
        }
    }

    Calendar startDateCalendar;
    Calendar endDateCalendar;
    /**
     * Start moment shared by the start popup, the start time dialog, the minimum of the end popup
     * and the sound-check default.
     */
    Calendar timeStartCalendar;
    /**
     * End moment. The start popup, the end popup and both time dialogs all write it, so the last
     * of these to run decides what the end popup shows next.
     */
    Calendar endTimeCalendar;
    /**
     * Only its hour and minute are ever displayed.
     */
    Calendar soundCheckCalender;

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Changes only the hour and minute of timeStartCalendar, keeping its date, and fills the start
     * time, end time (start plus two hours) and sound check (start minus 30 minutes) fields. The
     * dialog follows the device's 12 or 24 hour setting, but the fields are always written as
     * HH:mm.
     */
    void openStartTimeDialog() {

        int hour = timeStartCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = timeStartCalendar.get(Calendar.MINUTE);

        // Launch Time Picker Dialog
        TimePickerDialog tpd = new TimePickerDialog(getActivity(),
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {

                        timeStartCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        timeStartCalendar.set(Calendar.MINUTE, minute);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        String mTime = simpleDateFormat.format(timeStartCalendar.getTime());
                        edit_start_time.setText(mTime);

                        //Add 2 hours to current start time and set the value for event end time
                        endTimeCalendar.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
                        // The hour is set first, then two hours are added, then the minutes are
                        // copied. A 22:30 start therefore shows 00:30 and rolls the calendar's
                        // date forward a day.
                        endTimeCalendar.add(Calendar.HOUR, 2);
                        endTimeCalendar.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE));
                        String mTimeEnd = simpleDateFormat.format(endTimeCalendar.getTime());
                        edit_end_time.setText(mTimeEnd);

                        //Set the sound check 30 minutes before the start time.
                        soundCheckCalender.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
                        // Same arithmetic as in the start popup: from a 00:15 start it goes back
                        // to hour 23 of the previous day with minute 45, so the field shows 23:45.
                        soundCheckCalender.add(Calendar.HOUR, -1);
                        soundCheckCalender.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE) + 30);
                        String mTimeSoundCheck = simpleDateFormat.format(soundCheckCalender.getTime());
                        edit_sound_check.setText(mTimeSoundCheck);
                    }
                }, hour, minute, android.text.format.DateFormat.is24HourFormat(getActivity()));
        tpd.setTitle("Select Start Time");
        tpd.show();
    }

    /**
     * Resets endTimeCalendar to two hours after timeStartCalendar every time it opens, so the
     * dialog starts there rather than at any earlier chosen end; a 21:45 start opens it at 23:45.
     */
    void openEndTimeDialog() {

        //By default the end time dialog opens at start time + 2 hours
        endTimeCalendar.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
        endTimeCalendar.add(Calendar.HOUR, 2);
        endTimeCalendar.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE));

        int hour = endTimeCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = endTimeCalendar.get(Calendar.MINUTE);

        // Launch Time Picker Dialog
        TimePickerDialog tpd = new TimePickerDialog(getActivity(),
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {

                        // Only the hour and minute change, so the date left by the reset above
                        // stays.
                        endTimeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        endTimeCalendar.set(Calendar.MINUTE, minute);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        String mTime = simpleDateFormat.format(endTimeCalendar.getTime());
                        edit_end_time.setText(mTime);
                    }

                }, hour, minute, android.text.format.DateFormat.is24HourFormat(getActivity()));
        tpd.setTitle("Select End Time");
        tpd.show();
    }

    /**
     * Opens at 30 minutes before the start, using the same set-hour, minus-one-hour,
     * minutes-plus-30 steps as the other methods and recomputing them on each open. The picked
     * time goes to the setup field as HH:mm.
     */
    void openSoundCheckDialog() {

        //By default it should be start time of event- 30 minutes.
        soundCheckCalender.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
        soundCheckCalender.add(Calendar.HOUR, -1);
        soundCheckCalender.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE) + 30);

        int hour = soundCheckCalender.get(Calendar.HOUR_OF_DAY);
        int minute = soundCheckCalender.get(Calendar.MINUTE);

        // Launch Time Picker Dialog
        TimePickerDialog tpd = new TimePickerDialog(getActivity(),
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {

                        soundCheckCalender.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        soundCheckCalender.set(Calendar.MINUTE, minute);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                        String mTime = simpleDateFormat.format(soundCheckCalender.getTime());
                        edit_sound_check.setText(mTime);
                    }

                }, hour, minute, android.text.format.DateFormat.is24HourFormat(getActivity()));
        tpd.setTitle("Select Sound Check Time");
        tpd.show();
    }

    /**
     * Offset added to the start when the start popup's Done runs while e is set; a value of
     * 7,200,000 would keep a two-hour gap.
     */
    long copy_timeDifferenceMilliseconds;

    /**
     * Called when the pager shows or hides this page. The null check covers calls that arrive
     * before init has found the switch, and only the autotopup value from the shared JSON is read.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible) {
            String autotopup_val = Constant.JSON_EDIT_EVENT.optString("autotopup");
            if (toggle_auto_topup != null) {
                if (autotopup_val.equalsIgnoreCase("Y")) {
                    toggle_auto_topup.setChecked(true);
                } else {
                    toggle_auto_topup.setChecked(false);
                }

            }

        }
    }

    /**
     * Repaints from event_category alone: Normal highlights txt_normal, and any other value,
     * including Virtual, highlights txt_virtual.
     */
    public void setUIEventCatagory() {
        if (event_category.equalsIgnoreCase("Normal")) {
            txt_normal.setBackgroundResource(R.drawable.rectangle_welcome_radius);
            txt_virtual.setBackgroundResource(R.drawable.rectangle_light_welcome_radius);
        } else {
            txt_normal.setBackgroundResource(R.drawable.rectangle_light_welcome_radius);
            txt_virtual.setBackgroundResource(R.drawable.rectangle_welcome_radius);
        }
    }

    /**
     * Validates, writes the form into Constant.JSON_EDIT_EVENT, then moves the pager to next with
     * animation. If validation fails, nothing is written and the pager stays where it is; a
     * JSONException is only logged and the page still changes.
     */
    public void saveDataFrag(ViewPager pager, int next) {
        if (validate()) {

            try {
                Constant.JSON_EDIT_EVENT.put("name", edit_event_name.getText().toString().trim());

                //full date
                String full_start_date=edit_start_date.getText().toString().trim();
                // The field holds "dd/MM/yyyy HH:mm", so splitting on the single space yields the
                // date, then the time. The date is sent as yyyy-MM-dd and the time as HH:mm:ss, the
                // form displayData reads back.
                String[] temp_start_date=full_start_date.split(" ");
                //now temp_start_date[0]= date ddmmyyyy, temp_start_date[1] = time (hhmm)
                Constant.JSON_EDIT_EVENT.put("startdate", Util.convertOneDateFormatToOther(temp_start_date[0],"dd/MM/yyyy","yyyy-MM-dd"));
                //time
                Constant.JSON_EDIT_EVENT.put("starttime", Util.convertOneDateFormatToOther(temp_start_date[1], "HH:mm", "HH:mm:ss"));

                //full date
                String full_end_date=edit_end_date.getText().toString().trim();
                // Same split for the end field, so an end of 21:30 is stored as 21:30:00 with its
                // date part in yyyy-MM-dd.
                String[] temp_end_date=full_end_date.split(" ");
                //now temp_end_date[0]= date ddmmyyyy, temp_end_date[1] = time (hhmm)
                Constant.JSON_EDIT_EVENT.put("enddate", Util.convertOneDateFormatToOther(temp_end_date[0],"dd/MM/yyyy","yyyy-MM-dd"));
                //time
                Constant.JSON_EDIT_EVENT.put("endtime", Util.convertOneDateFormatToOther(temp_end_date[1], "HH:mm", "HH:mm:ss"));

                // The setup time is stored exactly as shown, in HH:mm, with no format conversion.
                Constant.JSON_EDIT_EVENT.put("setuptime", edit_sound_check.getText().toString().trim());
                Constant.JSON_EDIT_EVENT.put("event_category", event_category);
                // Event types are stored as an array of their ids in selection order; an empty
                // selection stores an empty array.
                JSONArray eventtype = new JSONArray();
                for (int i = 0; i < selectedEventTypeData.size(); i++) {
                    eventtype.put(selectedEventTypeData.get(i).getW_id());
                }
                Constant.JSON_EDIT_EVENT.put("eventtype", eventtype);
                Constant.JSON_EDIT_EVENT.put("eventtypeothertext", other_event);
                Constant.JSON_EDIT_EVENT.put("eventtypeage", eventtypeage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            pager.setCurrentItem(next, true);
        }
    }

    /**
     * Checks the fields in a fixed order and reports only the first empty one, as a snackbar. The
     * separate start and end time fields and the recurrence settings are not among the checks.
     */
    boolean validate() {

        if (TextUtils.isEmpty(edit_event_name.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                    "Please enter event name", true);
            return false;
        } else if (TextUtils.isEmpty(edit_event_type.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                    "Please select event type", true);
            return false;
        } else if (TextUtils.isEmpty(edit_start_date.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                    "Please select start date", true);
            return false;
        } else if (TextUtils.isEmpty(edit_end_date.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                    "Please select end date", true);
            return false;
        } else if (TextUtils.isEmpty(edit_sound_check.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                    "Please select setup time", true);
            return false;
        } else if (event_category.equalsIgnoreCase("")) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                    "Please select your event holding", true);
            return false;
        }
        return true;
    }


    /**
     * Fills the form from Constant.JSON_EDIT_EVENT. Dates arrive as yyyy-MM-dd plus HH:mm:ss and
     * are shown as dd/MM/yyyy HH:mm, and the parsed values seed timeStartCalendar and
     * endTimeCalendar so the pickers open on the saved event. It needs init to have run first, for
     * the views, the calendars and the database.
     */
    void displayData() {


        edit_event_name.setText(Constant.JSON_EDIT_EVENT.optString("name"));


        try {
            edit_start_date.setText(Util.convertOneDateFormatToOther(Constant.JSON_EDIT_EVENT.optString("startdate"), "yyyy-MM-dd", "dd/MM/yyyy")
            + " " + Util.convertOneDateFormatToOther(Constant.JSON_EDIT_EVENT.optString("starttime"), "HH:mm:ss", "HH:mm"));

            // Parses the text just written back into milliseconds. If anything in this block
            // throws, the catch shows the raw stored values and the calendar keeps the current
            // time set in init.
            timeStartCalendar.setTime(new Date(Util.convertStringDateToMilliSeconds(edit_start_date.getText().toString(), "dd/MM/yyyy HH:mm")));
        } catch (Exception e) {

            edit_start_date.setText(Constant.JSON_EDIT_EVENT.optString("startdate") + " " + Constant.JSON_EDIT_EVENT.optString("starttime"));
            e.printStackTrace();
        }

        try {
            edit_end_date.setText(Util.convertOneDateFormatToOther(Constant.JSON_EDIT_EVENT.optString("enddate"), "yyyy-MM-dd", "dd/MM/yyyy")
                + " " + Util.convertOneDateFormatToOther(Constant.JSON_EDIT_EVENT.optString("endtime"), "HH:mm:ss", "HH:mm"));
            endTimeCalendar.setTime(new Date(Util.convertStringDateToMilliSeconds(edit_end_date.getText().toString(), "dd/MM/yyyy HH:mm")));
        } catch (Exception ee) {

            edit_end_date.setText(Constant.JSON_EDIT_EVENT.optString("enddate") + " " + Constant.JSON_EDIT_EVENT.optString("endtime"));
            ee.printStackTrace();
        }

        try {
            // The setup time is read as HH:mm:ss; the raw text is shown if the conversion throws.
            edit_sound_check.setText(Util.convertOneDateFormatToOther(Constant.JSON_EDIT_EVENT.optString("setuptime"), "HH:mm:ss", "HH:mm"));
        } catch (Exception e) {
            edit_sound_check.setText(Constant.JSON_EDIT_EVENT.optString("setuptime"));
            e.printStackTrace();
        }

        // Any value other than Virtual, including a missing key, loads as Normal.
        if (Constant.JSON_EDIT_EVENT.optString("event_category").equalsIgnoreCase("Virtual")) {
            event_category = "Virtual";
            setUIEventCatagory();
        } else {
            event_category = "Normal";
            setUIEventCatagory();
        }

        // Stored ids are collected as strings and resolved through the database. The field text,
        // however, comes from the eventtypenames array passed to Util.getDisplayFormat with "|",
        // not from the resolved objects.
        List<String> eventTypeIdList = new ArrayList<>();
        JSONArray event_type_array = Constant.JSON_EDIT_EVENT.optJSONArray("eventtype");
        if(event_type_array != null)
        {
            for(int jj = 0; jj< event_type_array.length(); jj++)
            {
                eventTypeIdList.add(event_type_array.optString(jj));
            }
        }
        selectedEventTypeData = (ArrayList<EventTypeData>) appDatabase.eventTypeDao().getEventTypeWithMultipleID(eventTypeIdList);
        edit_event_type.setText(Util.getDisplayFormat(Constant.JSON_EDIT_EVENT.optJSONArray("eventtypenames").toString(),"|"));

        // Kept so that the selection activity and saveDataFrag get these values back unchanged
        // when the user does not reselect.
        other_event = Constant.JSON_EDIT_EVENT.optString("eventtypeothertext");
        eventtypeage = Constant.JSON_EDIT_EVENT.optString("eventtypeage");
        // The pager's first visible hint comes before this view exists, so the saved auto top-up
        // is also shown here.
        toggle_auto_topup.setChecked(Constant.JSON_EDIT_EVENT.optString("autotopup").equalsIgnoreCase("Y"));
    }
    /**
     * Handles only request code 500 with RESULT_OK. Each of the three extras is replaced only if
     * present, so a result without eventtype keeps the earlier selection and its text.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case 500:
                if (resultCode == android.app.Activity.RESULT_OK) {
                    Bundle b = data.getExtras();

                    if (b != null) {
                        if (b.containsKey("eventtype")) {

                            selectedEventTypeData = (ArrayList<EventTypeData>) b.getSerializable("eventtype");
                            // Here the display text is each EventTypeData's string form, joined
                            // with " | ".
                            edit_event_type.setText(TextUtils.join(" | ", selectedEventTypeData));

                        }
                        if (b.containsKey("other_event")) {
                            other_event = b.getString("other_event");
                        }
                        if (b.containsKey("eventtypeage")) {
                            eventtypeage = b.getString("eventtypeage");
                        }
                    }
                }
        }
    }
}
