/*
 * Collects the first page of a new event (name, start and end date-time, setup or sound-check
 * time, normal or virtual category, and an optional weekly or fortnightly repeat count) and writes
 * them into the shared JSON object Constant.JSON_ADD_NEW_EVENT. onCreateView inflates the layout
 * and then calls init to bind views and create calendars, setListener to wire clicks, setTypeFace
 * to style the input layouts, and displayData to prefill from the last event kept in shared
 * preferences. That order matters because each later step uses views bound by init. Five Calendar
 * fields are shared by the pickers, so choosing a start also updates the derived end and setup
 * times. saveDataFrag validates, stores the values and opens a follow-up activity, and an OK
 * result moves the host pager to its second page.
 */
package sylanor.fragments.hirer;

import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager.widget.ViewPager;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.AddNewEventActivity;
import au.com.dravavel.hirer.AddNewEventRecurringEventOrOneOffEventActivity;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import sylanor.data.EventData;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.util.Constant;
import sylanor.util.Util;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;

public class HirerAddNewEventStep1 extends ArtistRootFragment implements InitInterface{
    /**
     * Root of the inflated layout. It is set in onCreateView and read by init for every
     * findViewById, so init must run after inflation.
     */
    public View view;
    /**
     * txt_run_fortnightly is the single summary line that setRecurringText writes for both weekly
     * and fortnightly runs.
     */
    private TextView txt_weekly, txt_fortnightly, txt_run_fortnightly;
    private TextInputLayout text_event_name, text_start_date, text_end_date, text_start_time,
            text_end_time, text_sound_check, text_no_of_events;
    public AppCompatEditText edit_event_name, edit_start_date, edit_end_date, edit_start_time,
            edit_end_time, edit_sound_check, edit_no_of_events;
    /**
     * Held by openDatePickerDialogStartDate and openDatePickerDialogEndDate, which build a new
     * dialog on each call.
     */
    DatePickerDialog datePickerDialogStartDate, datePickerDialogEndDate;
    /**
     * timeStartCalendar holds the chosen start date-time and endTimeCalendar the end.
     * soundCheckCalender holds the setup time, of which only hours and minutes are shown.
     * startDateCalendar and endDateCalendar feed the plain date-picker dialogs.
     */
    Calendar startDateCalendar, endDateCalendar, timeStartCalendar, endTimeCalendar, soundCheckCalender;
    Typeface accentTypeface;
    /**
     * Either "weekly" or "fortnightly", switched by the two option views. Any value other than
     * weekly is treated as fortnightly by setRecurringText and validate.
     */
    String recurring_type = "fortnightly";
    private LinearLayout lin_is_recurring;
    private Switch toggle_event_recurring;
    /**
     * "Y" or "N", mirroring the recurring switch. It is stored as-is in the event JSON and gates
     * the repeat-count checks.
     */
    String recurring = "N";
    /**
     * Static, yet it is reassigned from the host activity on every onCreateView before displayData
     * reads it.
     */
    private static SharedPreferences mediaPrefs;
    /**
     * The last saved event read by displayData, or null. When it is set, the start popup keeps
     * that event's duration for the end time and the end popup opens at the stored end.
     */
    EventData e;
    /**
     * Length of the last saved event in milliseconds, computed as end minus start from its raw
     * timestamps. It is used only when e is not null.
     */
    long copy_timeDifferenceMilliseconds;
    /**
     * The two category buttons, which setUIEventCatagory repaints.
     */
    public TextView txt_normal, txt_virtual;
    /**
     * "Normal" or "Virtual". setUserVisibleHint may replace it from the shared JSON.
     */
    public String event_category = "Normal";

    public static HirerAddNewEventStep1 newInstance() {
        return new HirerAddNewEventStep1();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the window gains focus. Most fields here are filled
        // by picker dialogs on click rather than by typing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_add_new_event_step_1, container, false);
        // Must be set before displayData runs, because displayData reads the last event from these
        // preferences.
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        init();
        setListener();
        setTypeFace();
        // Runs last so the prefilled calendars are in place before any picker can open.
        displayData();
        return view;
    }

    @Override
    public void init() {
        // Each calendar starts at the current moment. The pickers later overwrite only the fields
        // they own, so unset parts, such as the date in soundCheckCalender, keep today's values.
        startDateCalendar = Calendar.getInstance();
        endDateCalendar = Calendar.getInstance();
        timeStartCalendar = Calendar.getInstance();
        endTimeCalendar = Calendar.getInstance();
        soundCheckCalender = Calendar.getInstance();
        txt_weekly = (TextView) view.findViewById(R.id.txt_weekly);
        txt_fortnightly = (TextView) view.findViewById(R.id.txt_fortnightly);
        txt_run_fortnightly = (TextView) view.findViewById(R.id.txt_run_fortnightly);
        edit_no_of_events = (AppCompatEditText) view.findViewById(R.id.edit_no_of_events);
        lin_is_recurring = (LinearLayout) view.findViewById(R.id.lin_is_recurring);
        toggle_event_recurring = (Switch) view.findViewById(R.id.toggle_event_recurring);
        text_event_name = (TextInputLayout) view.findViewById(R.id.text_event_name);
        text_start_date = (TextInputLayout) view.findViewById(R.id.text_start_date);
        text_end_date = (TextInputLayout) view.findViewById(R.id.text_end_date);
        text_start_time = (TextInputLayout) view.findViewById(R.id.text_start_time);
        text_end_time = (TextInputLayout) view.findViewById(R.id.text_end_time);
        text_sound_check = (TextInputLayout) view.findViewById(R.id.text_sound_check);
        text_no_of_events = (TextInputLayout) view.findViewById(R.id.text_no_of_events);
        edit_event_name = (AppCompatEditText) view.findViewById(R.id.edit_event_name);
        edit_start_date = (AppCompatEditText) view.findViewById(R.id.edit_start_date);
        edit_end_date = (AppCompatEditText) view.findViewById(R.id.edit_end_date);
        edit_start_time = (AppCompatEditText) view.findViewById(R.id.edit_start_time);
        edit_end_time = (AppCompatEditText) view.findViewById(R.id.edit_end_time);
        edit_sound_check = (AppCompatEditText) view.findViewById(R.id.edit_sound_check);
        txt_virtual = (TextView) view.findViewById(R.id.txt_virtual);
        txt_normal = (TextView) view.findViewById(R.id.txt_normal);
    }

    /**
     * Loads the font from the app assets and applies it to every TextInputLayout. It runs after
     * init because it needs those views.
     */
    private void setTypeFace() {
        accentTypeface = Typeface.createFromAsset(getActivity().getAssets(), "roobert_regular.ttf");
        text_event_name.setTypeface(accentTypeface);
        text_start_date.setTypeface(accentTypeface);
        text_end_date.setTypeface(accentTypeface);
        text_start_time.setTypeface(accentTypeface);
        text_end_time.setTypeface(accentTypeface);
        text_sound_check.setTypeface(accentTypeface);
        text_no_of_events.setTypeface(accentTypeface);
    }

    @Override
    public void setListener() {
        // Category buttons: each click sets event_category and repaints both buttons through
        // setUIEventCatagory.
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
        // The switch state drives the recurring flag and the visibility of the repeat options.
        // setRecurringText is then rerun so the summary line hides when recurrence is turned off.
        toggle_event_recurring.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    recurring = "Y";
                    lin_is_recurring.setVisibility(View.VISIBLE);
                } else {
                    recurring = "N";
                    lin_is_recurring.setVisibility(View.GONE);
                }
                setRecurringText();
            }
        });
        // Weekly and fortnightly act as a two-way toggle: the chosen one gets the solid background
        // and the other the light one. The summary is then recomputed for the new interval.
        txt_weekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recurring_type = "weekly";
                txt_weekly.setBackgroundResource(R.drawable.rectangle_welcome_radius);
                txt_fortnightly.setBackgroundResource(R.drawable.rectangle_light_welcome_radius);
                setRecurringText();
            }
        });
        // Recomputes the run-until summary after every edit of the repeat count.
        edit_no_of_events.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setRecurringText();
            }
        });
        txt_fortnightly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recurring_type = "fortnightly";
                txt_weekly.setBackgroundResource(R.drawable.rectangle_light_welcome_radius);
                txt_fortnightly.setBackgroundResource(R.drawable.rectangle_welcome_radius);
                setRecurringText();
            }
        });
        edit_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStartDateTimePopup();
            }
        });
        // The end date depends on a start date, so it refuses to open its popup and shows a
        // snackbar until the start field has text.
        edit_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(edit_start_date.getText().toString().trim())) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select start date first", true);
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
        // The same guard applies to the end time, which is derived from the start time.
        edit_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(edit_start_time.getText().toString().trim())) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select start time first", true);
                } else {
                    openEndTimeDialog();
                }
            }
        });
        // The setup time is also gated on the start date field rather than the start time field.
        edit_sound_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(edit_start_date.getText().toString().trim())) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select start date first", true);
                } else {
                    openSoundCheckDialog();
                }
            }
        });
    }

    /**
     * Shows a bottom sheet with a date-and-time picker limited to future moments in one-minute
     * steps, opening at timeStartCalendar. On Done it stores the choice, fills the start field as
     * "dd/MM/yyyy HH:mm", derives the end and setup times and refreshes the recurring summary. The
     * three shortcut buttons only move the picker; nothing is saved until Done.
     */
    public void openStartDateTimePopup() {
        View bottomSheet = getLayoutInflater().inflate(R.layout.popup_dialog_date_time_event, null);
        final Dialog mBottomStartDateDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomStartDateDialog.setContentView(bottomSheet);
        mBottomStartDateDialog.setCancelable(true);
        mBottomStartDateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomStartDateDialog.getWindow().setGravity(Gravity.BOTTOM);
        final SingleDateAndTimePicker singleDateAndTimePicker = bottomSheet.findViewById(R.id.single_day_picker);
        // The wheel shows 12-hour AM/PM, while the text written to the fields uses 24-hour HH:mm.
        singleDateAndTimePicker.setIsAmPm(true);
        singleDateAndTimePicker.setMustBeOnFuture(true);
        singleDateAndTimePicker.setStepMinutes(1);
        singleDateAndTimePicker.setDefaultDate(timeStartCalendar.getTime());
        LinearLayout lin_done = (LinearLayout) bottomSheet.findViewById(R.id.lin_done);
        TextView txt_today = (TextView) bottomSheet.findViewById(R.id.txt_today);
        TextView txt_one_week = (TextView) bottomSheet.findViewById(R.id.txt_one_week);
        TextView txt_one_month = (TextView) bottomSheet.findViewById(R.id.txt_one_month);
        lin_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker value becomes the start used by every later derivation; the text
                // field only shows it formatted.
                timeStartCalendar.setTime(singleDateAndTimePicker.getDate());

                SimpleDateFormat simpleTimeDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                edit_start_date.setText(simpleTimeDateFormat.format(timeStartCalendar.getTime()));
                // A new event ends two hours after its start, so a 19:00 start gives 21:00,
                // crossing midnight when needed. When a previous event was loaded its duration is
                // reused instead, so a three-hour event started at 20:00 ends at 23:00.
                if (e == null) {
                    endTimeCalendar.setTime(timeStartCalendar.getTime());
                    endTimeCalendar.add(Calendar.HOUR, 2);
                    edit_end_date.setText(simpleTimeDateFormat.format(endTimeCalendar.getTime()));
                } else {
                    endTimeCalendar.setTimeInMillis(timeStartCalendar.getTimeInMillis() + copy_timeDifferenceMilliseconds);
                    edit_end_date.setText(simpleTimeDateFormat.format(endTimeCalendar.getTime()));
                }
                // Places the setup time thirty minutes before the start. It sets the start hour,
                // steps back one hour, then sets the minutes to the start minute plus 30 and lets
                // Calendar carry the overflow. For a 19:45 start the hour becomes 18 and minute 75
                // rolls over to give 19:15.
                soundCheckCalender.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
                soundCheckCalender.add(Calendar.HOUR, -1);
                soundCheckCalender.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE) + 30);
                SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm");
                edit_sound_check.setText(formatTime.format(soundCheckCalender.getTime()));
                // The start date may have changed, so the run-until line is recomputed from the
                // new text.
                setRecurringText();
                mBottomStartDateDialog.dismiss();
            }
        });
        txt_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the picker to the current moment.
                Calendar calendar = Calendar.getInstance();
                singleDateAndTimePicker.setDefaultDate(calendar.getTime());
            }
        });
        txt_one_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds seven days to whatever the picker currently shows, so repeated taps keep
                // moving it forward one week each.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(singleDateAndTimePicker.getDate());
                calendar.add(Calendar.DAY_OF_MONTH, 7);
                singleDateAndTimePicker.setDefaultDate(calendar.getTime());
            }
        });
        txt_one_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds one calendar month to the shown value. Calendar clamps the day when the
                // next month is shorter, so the 31st becomes the 30th.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(singleDateAndTimePicker.getDate());
                calendar.add(Calendar.MONTH, 1);
                singleDateAndTimePicker.setDefaultDate(calendar.getTime());
            }
        });
        mBottomStartDateDialog.show();
    }

    /**
     * Uses the same bottom sheet as the start popup, but on Done it writes only endTimeCalendar
     * and the end field. It does not touch the setup time or the recurring summary.
     */
    public void openEndDateTimePopup() {
        View bottomSheet = getLayoutInflater().inflate(R.layout.popup_dialog_date_time_event, null);
        final Dialog mBottomEndDateDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomEndDateDialog.setContentView(bottomSheet);
        mBottomEndDateDialog.setCancelable(true);
        mBottomEndDateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomEndDateDialog.getWindow().setGravity(Gravity.BOTTOM);
        final SingleDateAndTimePicker singleDateAndTimePicker = bottomSheet.findViewById(R.id.single_day_picker);
        singleDateAndTimePicker.setIsAmPm(true);
        singleDateAndTimePicker.setMustBeOnFuture(true);
        singleDateAndTimePicker.setStepMinutes(1);
        // Once an end exists, either written by the start popup or loaded from the last event, the
        // picker cannot go before the start and opens at the current end. Otherwise it opens at
        // its own default.
        if (edit_end_date.getText().toString().length() > 0 || e != null) {
            singleDateAndTimePicker.setMinDate(timeStartCalendar.getTime());
            singleDateAndTimePicker.setDefaultDate(endTimeCalendar.getTime());
        }
        LinearLayout lin_done = (LinearLayout) bottomSheet.findViewById(R.id.lin_done);
        TextView txt_today = (TextView) bottomSheet.findViewById(R.id.txt_today);
        TextView txt_one_week = (TextView) bottomSheet.findViewById(R.id.txt_one_week);
        TextView txt_one_month = (TextView) bottomSheet.findViewById(R.id.txt_one_month);
        lin_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endTimeCalendar.setTime(singleDateAndTimePicker.getDate());
                SimpleDateFormat simpleTimeDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                edit_end_date.setText(simpleTimeDateFormat.format(endTimeCalendar.getTime()));
                mBottomEndDateDialog.dismiss();
            }
        });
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
                calendar.add(Calendar.DAY_OF_MONTH, 7);
                singleDateAndTimePicker.setDefaultDate(calendar.getTime());
            }
        });
        txt_one_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(singleDateAndTimePicker.getDate());
                calendar.add(Calendar.MONTH, 1);
                singleDateAndTimePicker.setDefaultDate(calendar.getTime());
            }
        });
        mBottomEndDateDialog.show();
    }

    /**
     * Shows a "run until" line when recurrence is on, the count is set and in range, and a start
     * date exists; every other case hides it. The last date is the start plus (count − 1)
     * intervals, because the first event falls on the start date itself.
     */
    public void setRecurringText() {
        if (TextUtils.isEmpty(edit_no_of_events.getText().toString())) {
            txt_run_fortnightly.setVisibility(View.GONE);
            return;
        }
        int recurringEventCount = Integer.parseInt(edit_no_of_events.getText().toString());
        if (recurring.equalsIgnoreCase("Y")) {
            if (recurring_type.equalsIgnoreCase("weekly")) {
                // Weekly allows 2 to 52 events, matching the limits in validate.
                if (recurringEventCount < 2 || recurringEventCount > 52) {
                    txt_run_fortnightly.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(edit_start_date.getText().toString().trim())) {
                        txt_run_fortnightly.setVisibility(View.GONE);
                        return;
                    }
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat dateformat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                    try {
                        // The full "dd/MM/yyyy HH:mm" text is parsed. For a start on the 1st with
                        // a count of 4, three weeks (21 days) are added and the line shows the
                        // 22nd, formatted as "dd.MM.yyyy".
                        calendar.setTime(dateformat.parse(edit_start_date.getText().toString()));
                        recurringEventCount = recurringEventCount - 1;
                        calendar.add(Calendar.DAY_OF_MONTH, recurringEventCount * 7);
                        SimpleDateFormat dateformat2 = new SimpleDateFormat("dd.MM.yyyy");
                        txt_run_fortnightly.setText("You events will run weekly until the " + dateformat2.format(calendar.getTime()));
                        txt_run_fortnightly.setVisibility(View.VISIBLE);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        txt_run_fortnightly.setVisibility(View.GONE);
                    }
                }
            } else {
                // Fortnightly allows 2 to 26 events, again matching validate.
                if (recurringEventCount < 2 || recurringEventCount > 26) {
                    txt_run_fortnightly.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(edit_start_date.getText().toString().trim())) {
                        txt_run_fortnightly.setVisibility(View.GONE);
                        return;
                    }
                    Calendar calendar = Calendar.getInstance();
                    // Parses only the date part: SimpleDateFormat.parse reads from the start of
                    // the text and ignores the trailing time. A count of 3 adds 28 days.
                    SimpleDateFormat dateformat = new SimpleDateFormat("dd/MM/yyyy");
                    try {
                        calendar.setTime(dateformat.parse(edit_start_date.getText().toString()));
                        recurringEventCount = recurringEventCount - 1;
                        calendar.add(Calendar.DAY_OF_MONTH, recurringEventCount * 14);
                        SimpleDateFormat dateformat2 = new SimpleDateFormat("dd.MM.yyyy");
                        txt_run_fortnightly.setText("You events will run fortnightly until the " + dateformat2.format(calendar.getTime()));
                        txt_run_fortnightly.setVisibility(View.VISIBLE);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        txt_run_fortnightly.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Recurrence is off, so no summary is shown.
            txt_run_fortnightly.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A plain date picker for the start date that cannot go before startDateCalendar. Picking a
     * day writes it zero-padded to both the start and end fields, updates startDateCalendar and
     * refreshes the summary.
     */
    void openDatePickerDialogStartDate() {
        datePickerDialogStartDate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Display Selected date in textbox
                edit_start_date.setText(day + "/" + (month + 1) + "/" + year);
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                Calendar d = Calendar.getInstance();
                d.set(year, month, day);
                edit_start_date.setText(sdf.format(d.getTime()));
                edit_end_date.setText(sdf.format(d.getTime()));
                startDateCalendar.set(Calendar.DAY_OF_MONTH, day);
                startDateCalendar.set(Calendar.YEAR, year);
                startDateCalendar.set(Calendar.MONTH, month);
                // DatePicker months are zero-based, so tempMonth adds one for display.
                int tempMonth = startDateCalendar.get(Calendar.MONTH) + 1;
                // If the new start is after endDateCalendar, the end field is rewritten from the
                // start's day, month and year without zero padding.
                if (startDateCalendar.getTime().after(endDateCalendar.getTime())) {
                    edit_end_date.setText(startDateCalendar.get(Calendar.DAY_OF_MONTH) + "/" + tempMonth + "/" + startDateCalendar.get(Calendar.YEAR));
                }
                setRecurringText();
            }
        }, startDateCalendar.get(Calendar.YEAR), startDateCalendar.get(Calendar.MONTH), startDateCalendar.get(Calendar.DAY_OF_MONTH));
        // The minimum is the calendar's current value, so after a pick the dialog cannot go
        // earlier than the last chosen start.
        datePickerDialogStartDate.getDatePicker().setMinDate(startDateCalendar.getTimeInMillis());
        datePickerDialogStartDate.setTitle("Select Start Date");
        datePickerDialogStartDate.show();
    }

    void openDatePickerDialogEndDate() {
        // Copies the start date into endDateCalendar first, so the end dialog opens on the start
        // day and cannot pick an earlier one.
        endDateCalendar.set(Calendar.DAY_OF_MONTH, startDateCalendar.get(Calendar.DAY_OF_MONTH));
        endDateCalendar.set(Calendar.YEAR, startDateCalendar.get(Calendar.YEAR));
        endDateCalendar.set(Calendar.MONTH, startDateCalendar.get(Calendar.MONTH));
        datePickerDialogEndDate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                Calendar d = Calendar.getInstance();
                d.set(year, month, day);
                edit_end_date.setText(sdf.format(d.getTime()));
            }
        }, endDateCalendar.get(Calendar.YEAR), endDateCalendar.get(Calendar.MONTH), endDateCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialogEndDate.getDatePicker().setMinDate(endDateCalendar.getTimeInMillis());
        datePickerDialogEndDate.setTitle("Select End Date");
        datePickerDialogEndDate.show();
    }

    /**
     * A time-only dialog seeded from timeStartCalendar, using 12- or 24-hour mode from the device
     * setting. Setting a time rewrites the start-time field and derives the end as start plus two
     * hours and the setup as thirty minutes before, as in the start popup.
     */
    void openStartTimeDialog() {
        int mHour, mMinute;
        mHour = timeStartCalendar.get(Calendar.HOUR_OF_DAY);
        mMinute = timeStartCalendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog;
        timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                timeStartCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                timeStartCalendar.set(Calendar.MINUTE, minute);

                SimpleDateFormat simpleTimeDateFormat = new SimpleDateFormat("HH:mm");
                String datetime = simpleTimeDateFormat.format(timeStartCalendar.getTime());
                edit_start_time.setText(datetime);
                // The hour is copied, two hours are added, then the minutes are copied: 22:15
                // gives 00:15, with the calendar date moving to the next day.
                endTimeCalendar.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
                endTimeCalendar.add(Calendar.HOUR, 2);
                endTimeCalendar.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE));
                datetime = simpleTimeDateFormat.format(endTimeCalendar.getTime());
                edit_end_time.setText(datetime);
                soundCheckCalender.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
                soundCheckCalender.add(Calendar.HOUR, -1);
                soundCheckCalender.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE) + 30);
                datetime = simpleTimeDateFormat.format(soundCheckCalender.getTime());
                edit_sound_check.setText(datetime);
            }
        }, mHour, mMinute, android.text.format.DateFormat.is24HourFormat(getActivity()));
        timePickerDialog.setTitle("Select Start Time");
        timePickerDialog.show();
    }

    /**
     * Before showing, endTimeCalendar is reset to start plus two hours, so the dialog always opens
     * on that default rather than on any earlier end choice.
     */
    void openEndTimeDialog() {
        //2 hours more than start time
        endTimeCalendar.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
        endTimeCalendar.add(Calendar.HOUR, 2);
        endTimeCalendar.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE));
        int mHour, mMinute;
        mHour = endTimeCalendar.get(Calendar.HOUR_OF_DAY);
        mMinute = endTimeCalendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog;
        timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                endTimeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                endTimeCalendar.set(Calendar.MINUTE, minute);

                SimpleDateFormat simpleTimeDateFormat = new SimpleDateFormat("HH:mm");
                String datetime = simpleTimeDateFormat.format(endTimeCalendar.getTime());
                edit_end_time.setText(datetime);
            }
        }, mHour, mMinute, android.text.format.DateFormat.is24HourFormat(getActivity()));
        timePickerDialog.setTitle("Select End Time");
        timePickerDialog.show();
    }

    /**
     * Opens at thirty minutes before the start time, using the same derivation as elsewhere; a
     * 20:00 start opens at 19:30. The chosen time replaces only hours and minutes.
     */
    void openSoundCheckDialog() {
        soundCheckCalender.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
        soundCheckCalender.add(Calendar.HOUR, -1);
        soundCheckCalender.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE) + 30);

        int mHour, mMinute;
        mHour = soundCheckCalender.get(Calendar.HOUR_OF_DAY);
        mMinute = soundCheckCalender.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog;
        timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                soundCheckCalender.set(Calendar.HOUR_OF_DAY, hourOfDay);
                soundCheckCalender.set(Calendar.MINUTE, minute);

                SimpleDateFormat simpleTimeDateFormat = new SimpleDateFormat("HH:mm");
                String datetime = simpleTimeDateFormat.format(soundCheckCalender.getTime());
                edit_sound_check.setText(datetime);
            }
        }, mHour, mMinute, android.text.format.DateFormat.is24HourFormat(getActivity()));
        timePickerDialog.setTitle("Select Sound Check Time");
        timePickerDialog.show();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible && !Constant.JSON_ADD_NEW_EVENT.optString("event_category").equalsIgnoreCase("")) {
            if (Constant.JSON_ADD_NEW_EVENT.optString("event_category").equalsIgnoreCase("Normal")) {
                event_category = "Normal";
            } else {
                event_category = "Virtual";
            }
        }
    }

    public void setUIEventCatagory() {
        // Gives the selected category the solid background and the other the light one; any value
        // except "Normal" counts as Virtual.
        if (event_category.equalsIgnoreCase("Normal")) {
            txt_normal.setBackgroundResource(R.drawable.rectangle_welcome_radius);
            txt_virtual.setBackgroundResource(R.drawable.rectangle_light_welcome_radius);
        } else {
            txt_normal.setBackgroundResource(R.drawable.rectangle_light_welcome_radius);
            txt_virtual.setBackgroundResource(R.drawable.rectangle_welcome_radius);
        }
    }

    /**
     * Validates, then copies the fields into Constant.JSON_ADD_NEW_EVENT and opens the
     * recurring-or-one-off activity for a result with request code 123, which onActivityResult
     * matches. Nothing is written if validation fails, and a JSONException from put stops the
     * remaining puts and the launch.
     */
    public void saveDataFrag(ViewPager viewPager, int i) {
        if (validate()) {
            try {
                Constant.JSON_ADD_NEW_EVENT.put("name", edit_event_name.getText().toString().trim());
                // The start text has the form "dd/MM/yyyy HH:mm", so splitting on the space gives
                // the date, converted to "yyyy-MM-dd", and the 24-hour time; a time part of 19:30
                // becomes starttime "19:30".
                String[] arraySplitStartDate = edit_start_date.getText().toString().trim().split(" ");
                Constant.JSON_ADD_NEW_EVENT.put("startdate", Util.convertOneDateFormatToOther(arraySplitStartDate[0], "dd/MM/yyyy", "yyyy-MM-dd"));
                Constant.JSON_ADD_NEW_EVENT.put("starttime", arraySplitStartDate[1]);
                String[] arraySplitEndDate = edit_end_date.getText().toString().trim().split(" ");
                Constant.JSON_ADD_NEW_EVENT.put("enddate", Util.convertOneDateFormatToOther(arraySplitEndDate[0], "dd/MM/yyyy", "yyyy-MM-dd"));
                Constant.JSON_ADD_NEW_EVENT.put("endtime", arraySplitEndDate[1]);
                Constant.JSON_ADD_NEW_EVENT.put("setuptime", edit_sound_check.getText().toString().trim());
                Constant.JSON_ADD_NEW_EVENT.put("event_category", event_category);
                Constant.JSON_ADD_NEW_EVENT.put("recurring", recurring);
                Constant.JSON_ADD_NEW_EVENT.put("recurringtype", recurring_type);
                // recurringno is stored even when recurring is "N", as the raw trimmed text, which
                // may be empty.
                Constant.JSON_ADD_NEW_EVENT.put("recurringno", edit_no_of_events.getText().toString().trim());
                Intent intent = new Intent(edit_start_date.getContext(), AddNewEventRecurringEventOrOneOffEventActivity.class);
                startActivityForResult(intent, 123);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks, in order, the name, start, end, setup time, repeat count when recurring, and then
     * the category. The first failure shows a snackbar and returns false, so only one message
     * appears per attempt.
     */
    boolean validate() {
        if (TextUtils.isEmpty(edit_event_name.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter event name", true);
            return false;
        }
        if (TextUtils.isEmpty(edit_start_date.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select start date", true);
            return false;
        }
        if (TextUtils.isEmpty(edit_end_date.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select end date", true);
            return false;
        }
        if (TextUtils.isEmpty(edit_sound_check.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select setup time", true);
            return false;
        }
        if (recurring.equalsIgnoreCase("Y")) {

            if (TextUtils.isEmpty(edit_no_of_events.getText().toString().trim())) {
                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter number of recurring event", true);
                return false;
            }
            // Weekly counts must be 2 to 52 and fortnightly counts 2 to 26, the same ranges
            // setRecurringText uses to show its summary.
            if (recurring_type.equalsIgnoreCase("weekly")) {
                if (!TextUtils.isEmpty(edit_no_of_events.getText().toString())) {
                    int recurringEventCount = Integer.parseInt(edit_no_of_events.getText().toString());
                    if (recurringEventCount < 2) {
                        Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter valid number of recurring event", true);
                        return false;
                    }
                    if (recurringEventCount > 52) {
                        Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Max. 52 events", true);
                        return false;
                    }
                }
            } else {
                if (!TextUtils.isEmpty(edit_no_of_events.getText().toString())) {
                    int recurringEventCount = Integer.parseInt(edit_no_of_events.getText().toString());
                    if (recurringEventCount < 2) {
                        Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter valid number of recurring event", true);
                        return false;
                    }
                    if (recurringEventCount > 26) {
                        Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Max. 26 events", true);
                        return false;
                    }
                }
            }
        }
        if (event_category.equalsIgnoreCase("")) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select your event holding", true);
            return false;
        }
        return true;
    }


    /**
     * Reads the last event as JSON from shared preferences and, when present, prefills the name
     * and sets timeStartCalendar and endTimeCalendar to its start and end. The date comes from the
     * stored millisecond timestamps, and the hour and minute from the "HH:mm:ss" strings. The date
     * and time text fields are not filled, so the calendars only seed the pickers.
     */
    void displayData() {
        Type eventDataType = new TypeToken<EventData>() {
        }.getType();
        String jsonString = mediaPrefs.getString("SharedPreferences_Last_EVENT", "");
        // With no stored value the default is an empty string, which Gson turns into null, so e
        // stays null and nothing is prefilled.
        e = new Gson().fromJson(jsonString, eventDataType);
        if (e != null) {
            if (!TextUtils.isEmpty(e.getEventname())) {
                edit_event_name.setText(e.getEventname());
                // Moves the cursor to the end of the restored name.
                edit_event_name.setSelection(e.getEventname().length());
            }
            Calendar startc = Calendar.getInstance();
            startc.setTimeInMillis(e.getStartTime());

            // "19:30:00" becomes "19:30" and splits into 19 and 30. The length check skips the
            // overwrite when fewer than two parts come back.
            String[] arraySplitStartTime = Util.convertOneDateFormatToOther(e.getStrStartTime(), "HH:mm:ss", "HH:mm").split(":");
            if (arraySplitStartTime != null && arraySplitStartTime.length >= 2) {
                timeStartCalendar.setTime(startc.getTime());
                timeStartCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(arraySplitStartTime[0]));
                timeStartCalendar.set(Calendar.MINUTE, Integer.parseInt(arraySplitStartTime[1]));
            }


            Calendar endc = Calendar.getInstance();
            endc.setTimeInMillis(e.getEndTime());

            String[] arraySplitEndTime = Util.convertOneDateFormatToOther(e.getStrEndTime(), "HH:mm:ss", "HH:mm").split(":");
            if (arraySplitEndTime != null && arraySplitEndTime.length >= 2) {
                endTimeCalendar.setTime(endc.getTime());
                endTimeCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(arraySplitEndTime[0]));
                endTimeCalendar.set(Calendar.MINUTE, Integer.parseInt(arraySplitEndTime[1]));
            }
            // The duration uses the raw timestamps, not the hour and minute overrides; a
            // three-hour event gives 10,800,000 ms, which the start popup adds to a new start.
            copy_timeDifferenceMilliseconds = endc.getTimeInMillis() - startc.getTimeInMillis();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a success result for request code 123 from the activity started in saveDataFrag
        // advances the host pager to index 1; a cancel leaves this page showing. The cast requires
        // the host to be AddNewEventActivity.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            AddNewEventActivity addNewEventActivity = ((AddNewEventActivity) getActivity());
            addNewEventActivity.viewPager.setCurrentItem(1, true);
        }
    }

}
