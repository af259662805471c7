/*
 * Edits the first page of an event (its name, start and end date-time, sound-check time and Normal
 * or Virtual category), reading from and writing back to the shared Constant.JSON_EDIT_EVENT
 * object. onCreateView must run init before setListener, setTypeFace and displayData, because
 * those three use the views init looks up. displayData fills the fields and seeds
 * timeStartCalendar and endTimeCalendar from the JSON. The pickers then update those calendars and
 * the text fields together, with a default end two hours after the start and a sound check thirty
 * minutes before it. saveDataFrag validates the fields, writes them back into the same JSON and
 * moves the ViewPager only when validation and every write succeed.
 */
package sylanor.fragments.hirer;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager.widget.ViewPager;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.textfield.TextInputLayout;

import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.util.Constant;
import sylanor.util.Util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;

public class HirerEditEventStep1 extends ArtistRootFragment implements InitInterface {

    /**
     * Root inflated in onCreateView; init looks up every child view through it, so it must be
     * assigned before init runs.
     */
    public View view;
    private TextInputLayout text_event_name, text_start_date, text_end_date,
            text_start_time, text_end_time, text_sound_check, text_no_of_events;

    public AppCompatEditText edit_event_name, edit_start_date, edit_end_date,
            edit_start_time, edit_end_time, edit_sound_check, edit_no_of_events;
    private LinearLayout lin_is_recurring, linear;
    private Switch toggle_event_recurring;

    /**
     * timeStartCalendar and endTimeCalendar hold the full start and end instants shown in the date
     * fields. Only the hour and minute of soundCheckCalender are ever displayed. startDateCalendar
     * and endDateCalendar serve only the date-only pickers.
     */
    Calendar timeStartCalendar, startDateCalendar, endDateCalendar, soundCheckCalender;
    Calendar endTimeCalendar;
    Typeface accentTypeface;

    TimePickerDialog startTimePicker, endTimePicker;

    DatePickerDialog datePickerDialogStartDate, datePickerDialogEndDate;

    private TextView txt_weekly, txt_fortnightly, txt_run_fortnightly;
    public TextView txt_virtual, txt_normal;

    /**
     * Written to the JSON under the event_category key; setUIEventCatagory picks which button
     * looks selected from this value.
     */
    public String event_category = "Normal";//Virtual or Normal

    public static HirerEditEventStep1 newInstance() {
        return new HirerEditEventStep1();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The date and time fields open pickers on click, so the keyboard is kept hidden when the
        // screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_add_new_event_step_1, container, false);
        // init must come first because the three calls after it dereference the views it assigns.
        init();
        setListener();
        setTypeFace();
        // Runs last so it can overwrite the default category and the calendars with the saved
        // event's values.
        displayData();
        return view;
    }

    @Override
    public void init() {

        // Each calendar starts at the current moment; displayData replaces the start and end ones
        // when the saved values parse.
        startDateCalendar = Calendar.getInstance();
        endDateCalendar = Calendar.getInstance();
        timeStartCalendar = Calendar.getInstance();
        endTimeCalendar = Calendar.getInstance();
        soundCheckCalender = Calendar.getInstance();
        linear = (LinearLayout) view.findViewById(R.id.linear);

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

        // This section starts hidden and nothing in this class makes it visible again.
        linear.setVisibility(View.GONE);
        txt_virtual = (TextView) view.findViewById(R.id.txt_virtual);
        txt_normal = (TextView) view.findViewById(R.id.txt_normal);

    }

    private void setTypeFace() {
        // The font is loaded from the app's assets on every call and applied to the
        // TextInputLayout wrappers, which draw the floating hint labels.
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
        // The two category buttons act as a radio pair: each click sets event_category and
        // repaints both backgrounds through setUIEventCatagory.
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

        toggle_event_recurring.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The recurring options are shown only while the switch is on; displayData never
                // sets the switch, so it starts in its layout state.
                if (b) {
                    lin_is_recurring.setVisibility(View.VISIBLE);
                } else {
                    lin_is_recurring.setVisibility(View.GONE);
                }
            }
        });

        edit_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStartDateTimePopup();
            }
        });
        edit_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end is chosen only after a start exists, since the end popup takes its lower
                // bound from timeStartCalendar.
                if (TextUtils.isEmpty(edit_start_date.getText().toString().trim())) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select start date first", true);
                } else {
                    openEndDateTimePopup();
                }
            }
        });

        edit_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStartTimeDialog();
            }
        });

        edit_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // openEndTimeDialog derives its default from timeStartCalendar, so a start time is
                // required first.
                if (TextUtils.isEmpty(edit_start_time.getText().toString().trim())) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select start time first", true);
                } else {
                    openEndTimeDialog();
                }
            }
        });
        edit_sound_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated on the start date field, which the start popup fills together with
                // timeStartCalendar; openSoundCheckDialog derives its default from that calendar.
                if (TextUtils.isEmpty(edit_start_date.getText().toString().trim())) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select start time first", true);
                } else {
                    openSoundCheckDialog();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Date-only picker for the start; it writes dd/MM/yyyy text and keeps startDateCalendar in
     * step with the choice.
     */
    void openDatePickerDialogStartDate() {
        datePickerDialogStartDate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                edit_start_date.setText(dayOfMonth + "/" + (month + 1) + "/" + year);

                // The zero-padded dd/MM/yyyy text replaces the unpadded text set just above, and
                // the end field is reset to the same day.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, dayOfMonth);

                edit_start_date.setText(sdf.format(calendar.getTime()));
                edit_end_date.setText(sdf.format(calendar.getTime()));

                startDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                startDateCalendar.set(Calendar.YEAR, year);
                startDateCalendar.set(Calendar.MONTH, month);

                // Calendar.MONTH is zero-based, so one is added for display. The end text
                // rewritten below is unpadded, so day 5 of March appears as 5/3/ followed by the
                // year.
                int actualMonth = startDateCalendar.get(Calendar.MONTH) + 1;
                //if selected start date is after end date it should change end date
                if (startDateCalendar.getTime().after(endDateCalendar.getTime()))
                    edit_end_date.setText(startDateCalendar.get(Calendar.DAY_OF_MONTH) + "/" + actualMonth + "/" + startDateCalendar.get(Calendar.YEAR));

            }
        }, startDateCalendar.get(Calendar.YEAR), startDateCalendar.get(Calendar.MONTH), startDateCalendar.get(Calendar.DAY_OF_MONTH));
        // The minimum is the calendar's current value, so once a date has been picked, earlier
        // days can no longer be chosen on reopening.
        datePickerDialogStartDate.getDatePicker().setMinDate(startDateCalendar.getTimeInMillis());
        datePickerDialogStartDate.setTitle("Select Start Date");
        datePickerDialogStartDate.show();

    }

    /**
     * Copies the start day into endDateCalendar before every opening, so the dialog always opens
     * on the start day.
     */
    void openDatePickerDialogEndDate() {
        endDateCalendar.set(Calendar.DAY_OF_MONTH, startDateCalendar.get(Calendar.DAY_OF_MONTH));
        endDateCalendar.set(Calendar.YEAR, startDateCalendar.get(Calendar.YEAR));
        endDateCalendar.set(Calendar.MONTH, startDateCalendar.get(Calendar.MONTH));
        datePickerDialogEndDate = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, dayOfMonth);

                edit_end_date.setText(sdf.format(calendar.getTime()));

            }
        }, endDateCalendar.get(Calendar.YEAR), endDateCalendar.get(Calendar.MONTH), endDateCalendar.get(Calendar.DAY_OF_MONTH));
        // end date can't be before the start date
        datePickerDialogEndDate.getDatePicker().setMinDate(endDateCalendar.getTimeInMillis());

        datePickerDialogEndDate.setTitle("Select End Date");
        datePickerDialogEndDate.show();

    }

    /**
     * Opens on the last chosen start time, or the current time on first use, in the device's 12-
     * or 24-hour style.
     */
    void openStartTimeDialog() {
        int hour = timeStartCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = timeStartCalendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                timeStartCalendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                timeStartCalendar.set(Calendar.MINUTE, selectedMinute);
                DateFormat formatter = new SimpleDateFormat("HH:mm");
                String startTime = formatter.format(timeStartCalendar.getTime());
                edit_start_time.setText(startTime);

                //set endTimecalendar
                endTimeCalendar.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
                // The default end is the start plus two hours, and adding the hours lets it roll
                // past midnight: a start of 23:15 gives 01:15 on the next day.
                endTimeCalendar.add(Calendar.HOUR, 2);
                endTimeCalendar.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE));
                String endTime = formatter.format(endTimeCalendar.getTime());
                edit_end_time.setText(endTime);

                soundCheckCalender.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
                soundCheckCalender.add(Calendar.HOUR, -1);
                // Moving the hour back by one and then setting the minute to start minute plus 30
                // gives the start minus thirty minutes. The lenient Calendar carries any overflow:
                // for 19:45 the hour becomes 18 with minute 75, which reads back as 19:15.
                soundCheckCalender.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE) + 30);
                String setupTime = formatter.format(soundCheckCalender.getTime());
                edit_sound_check.setText(setupTime);
            }
        }, hour, minute, android.text.format.DateFormat.is24HourFormat(getActivity()));
        timePickerDialog.setTitle("Select Start Time");
        timePickerDialog.show();
    }

    /**
     * Recomputes the default as start plus two hours on each opening, so the dialog starts there
     * rather than at a previously chosen end.
     */
    void openEndTimeDialog() {
        endTimeCalendar.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
        endTimeCalendar.add(Calendar.HOUR, 2);
        endTimeCalendar.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE));

        int hour = endTimeCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = endTimeCalendar.get(Calendar.MINUTE);


        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                // Only the hour and minute change. The date part of endTimeCalendar stays as set
                // above, including any roll to the next day.
                endTimeCalendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                endTimeCalendar.set(Calendar.MINUTE, selectedMinute);
                DateFormat formatter = new SimpleDateFormat("HH:mm");
                String endTime = formatter.format(endTimeCalendar.getTime());
                edit_end_time.setText(endTime);
            }
        }, hour, minute, android.text.format.DateFormat.is24HourFormat(getActivity()));
        timePickerDialog.setTitle("Select End Time");
        timePickerDialog.show();
    }


    /**
     * Bottom-sheet picker for the start, taking date and time together; its Done button also
     * resets the end and the sound check.
     */
    public void openStartDateTimePopup() {
        View modalbottomsheet = getLayoutInflater().inflate(R.layout.popup_dialog_date_time_event, null);

        Dialog mBottomStartDateDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomStartDateDialog.setContentView(modalbottomsheet);
        mBottomStartDateDialog.setCancelable(true);
        mBottomStartDateDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mBottomStartDateDialog.getWindow().setGravity(Gravity.BOTTOM);

        SingleDateAndTimePicker singleDateAndTimePicker = (SingleDateAndTimePicker) modalbottomsheet.findViewById(R.id
                .single_day_picker);

        // AM/PM wheel, future times only, and one-minute steps so any minute can be chosen.
        singleDateAndTimePicker.setIsAmPm(true);
        singleDateAndTimePicker.setMustBeOnFuture(true);
        singleDateAndTimePicker.setStepMinutes(1);


        // When a start is already shown, the picker opens on it; otherwise it keeps its own
        // default.
        if (edit_start_date.getText().toString().length() > 0) {
            singleDateAndTimePicker.setDefaultDate(timeStartCalendar.getTime());
        }

        LinearLayout lin_done = (LinearLayout) modalbottomsheet.findViewById(R.id.lin_done);
        TextView txt_today = (TextView) modalbottomsheet.findViewById(R.id.txt_today);
        TextView txt_one_week = (TextView) modalbottomsheet.findViewById(R.id.txt_one_week);
        TextView txt_one_month = (TextView) modalbottomsheet.findViewById(R.id.txt_one_month);

        lin_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The start field gets the combined dd/MM/yyyy HH:mm text that saveDataFrag later
                // splits on its single space.
                timeStartCalendar.setTime(singleDateAndTimePicker.getDate());
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

                edit_start_date.setText(sdf.format(timeStartCalendar.getTime()));

                // Choosing a start overwrites any end chosen before: the end restarts at start
                // plus two hours, so 22:30 gives 00:30 on the next day.
                endTimeCalendar.setTime(timeStartCalendar.getTime());
                endTimeCalendar.add(Calendar.HOUR, 2);//add 2 hours to start date time for end date time
                edit_end_date.setText(sdf.format(endTimeCalendar.getTime()));

                // Same start-minus-thirty-minutes rule as in openStartTimeDialog. Only HH:mm is
                // shown, so the date part of soundCheckCalender does not matter.
                soundCheckCalender.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
                soundCheckCalender.add(Calendar.HOUR, -1);
                soundCheckCalender.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE) + 30);
                DateFormat formatter = new SimpleDateFormat("HH:mm");
                String setupTime = formatter.format(soundCheckCalender.getTime());
                edit_sound_check.setText(setupTime);

                mBottomStartDateDialog.dismiss();
            }
        });
        // Moves the picker to the present moment.
        txt_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar instance = Calendar.getInstance();

                singleDateAndTimePicker.setDefaultDate(instance.getTime());
            }
        });

        // Adds seven days to the date the picker currently shows, not to today, so repeated taps
        // keep stepping forward.
        txt_one_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar instance = Calendar.getInstance();

                instance.setTime(singleDateAndTimePicker.getDate());
                instance.add(Calendar.DAY_OF_MONTH, 7);

                singleDateAndTimePicker.setDefaultDate(instance.getTime());
            }
        });

        // add(Calendar.MONTH, 1) clamps the day to the next month's length, so the 31st followed
        // by a 30-day month lands on the 30th.
        txt_one_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar instance = Calendar.getInstance();

                instance.setTime(singleDateAndTimePicker.getDate());
                instance.add(Calendar.MONTH, 1);
                singleDateAndTimePicker.setDefaultDate(instance.getTime());
            }
        });

        mBottomStartDateDialog.show();

    }


    /**
     * Same bottom sheet as the start popup, but its Done button changes only the end field and
     * endTimeCalendar.
     */
    public void openEndDateTimePopup() {
        View modalbottomsheet = getLayoutInflater().inflate(R.layout.popup_dialog_date_time_event, null);

        Dialog mBottomEndDateDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomEndDateDialog.setContentView(modalbottomsheet);
        mBottomEndDateDialog.setCancelable(true);
        mBottomEndDateDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mBottomEndDateDialog.getWindow().setGravity(Gravity.BOTTOM);

        SingleDateAndTimePicker singleDateAndTimePicker = (SingleDateAndTimePicker) modalbottomsheet.findViewById(R.id.single_day_picker);

        singleDateAndTimePicker.setIsAmPm(true);
        singleDateAndTimePicker.setMustBeOnFuture(true);
        singleDateAndTimePicker.setStepMinutes(1);

        // The start-based minimum and the saved default apply only when an end is already shown;
        // with an empty end field the picker keeps its own defaults and only the future-only rule.
        if (edit_end_date.getText().toString().length() > 0) {
            singleDateAndTimePicker.setMinDate(timeStartCalendar.getTime());
            singleDateAndTimePicker.setDefaultDate(endTimeCalendar.getTime());
        }

        LinearLayout lin_done = (LinearLayout) modalbottomsheet.findViewById(R.id.lin_done);
        TextView txt_today = (TextView) modalbottomsheet.findViewById(R.id.txt_today);
        TextView txt_one_week = (TextView) modalbottomsheet.findViewById(R.id.txt_one_week);
        TextView txt_one_month = (TextView) modalbottomsheet.findViewById(R.id.txt_one_month);

        lin_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start and sound-check fields are left as they are; nothing here checks that
                // the end is later than the start.
                endTimeCalendar.setTime(singleDateAndTimePicker.getDate());
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

                edit_end_date.setText(sdf.format(endTimeCalendar.getTime()));
                mBottomEndDateDialog.dismiss();
            }
        });
        // These shortcuts behave as in the start popup: today, plus seven days, and plus one
        // clamped month from the date shown.
        txt_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar instance = Calendar.getInstance();
                singleDateAndTimePicker.setDefaultDate(instance.getTime());
            }
        });

        txt_one_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar instance = Calendar.getInstance();

                instance.setTime(singleDateAndTimePicker.getDate());
                instance.add(Calendar.DAY_OF_MONTH, 7);

                singleDateAndTimePicker.setDefaultDate(instance.getTime());
            }
        });

        txt_one_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar instance = Calendar.getInstance();

                instance.setTime(singleDateAndTimePicker.getDate());
                instance.add(Calendar.MONTH, 1);
                singleDateAndTimePicker.setDefaultDate(instance.getTime());
            }
        });

        mBottomEndDateDialog.show();

    }

    /**
     * Time-only picker for the sound check, shown in the device's 12- or 24-hour style.
     */
    void openSoundCheckDialog() {
        // The default is recomputed from the start on each opening, so the dialog opens at start
        // minus thirty minutes rather than at a previously chosen sound-check time.
        soundCheckCalender.set(Calendar.HOUR_OF_DAY, timeStartCalendar.get(Calendar.HOUR_OF_DAY));
        soundCheckCalender.add(Calendar.HOUR, -1);
        soundCheckCalender.set(Calendar.MINUTE, timeStartCalendar.get(Calendar.MINUTE) + 30);

        int hour = soundCheckCalender.get(Calendar.HOUR_OF_DAY);
        int minute = soundCheckCalender.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                // The chosen hour and minute replace the derived default; nothing ties them to the
                // start after this.
                soundCheckCalender.set(Calendar.HOUR_OF_DAY, selectedHour);
                soundCheckCalender.set(Calendar.MINUTE, selectedMinute);
                DateFormat formatter = new SimpleDateFormat("HH:mm");
                String setupTime = formatter.format(soundCheckCalender.getTime());
                edit_sound_check.setText(setupTime);
            }
        }, hour, minute, android.text.format.DateFormat.is24HourFormat(getActivity()));
        timePickerDialog.setTitle("Select Sound Check Time");
        timePickerDialog.show();
    }

    /**
     * Writes this page into the shared JSON and moves the pager to page i. When validate fails,
     * nothing is written and the page does not change.
     */
    public void saveDataFrag(ViewPager pager, int i) {
        if (validate()) {
            try {
                // Keys written here are the same ones displayData reads, so a round trip through
                // this page keeps the values in step.
                Constant.JSON_EDIT_EVENT.put("name", edit_event_name.getText().toString().trim());
                String[] startDateTimes = edit_start_date.getText().toString().trim().split(" ");
                // The start field must hold "dd/MM/yyyy HH:mm" with exactly one space, as written
                // by the start popup and by displayData: index 0 is the date and index 1 the time.
                // The date is reordered to yyyy-MM-dd for storage, and the time is stored as
                // HH:mm:ss, the form displayData reads back.
                Constant.JSON_EDIT_EVENT.put("startdate", Util.convertOneDateFormatToOther(startDateTimes[0], "dd/MM/yyyy", "yyyy-MM-dd"));
                Constant.JSON_EDIT_EVENT.put("starttime", Util.convertOneDateFormatToOther(startDateTimes[1], "HH:mm", "HH:mm:ss"));
                // The end field holds the same dd/MM/yyyy HH:mm form whether it was written by the
                // start popup, the end popup or displayData, and it is split the same way.
                String[] endDateTimes = edit_end_date.getText().toString().trim().split(" ");

                Constant.JSON_EDIT_EVENT.put("enddate", Util.convertOneDateFormatToOther(endDateTimes[0], "dd/MM/yyyy", "yyyy-MM-dd"));
                Constant.JSON_EDIT_EVENT.put("endtime", Util.convertOneDateFormatToOther(endDateTimes[1], "HH:mm", "HH:mm:ss"));
                // Stored exactly as shown in the field, in HH:mm form.
                Constant.JSON_EDIT_EVENT.put("setuptime", edit_sound_check.getText().toString().trim());
                Constant.JSON_EDIT_EVENT.put("event_category", event_category);
                // Reached only after every put succeeded; a JSONException skips the page change
                // and prints the stack trace.
                pager.setCurrentItem(i, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks the name, start, end and sound-check fields in that order and stops at the first
     * empty one, whose message is shown. The separate start and end time fields are not checked.
     */
    boolean validate() {
        if (TextUtils.isEmpty(edit_event_name.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter event name", true);
            return false;
        } else if (TextUtils.isEmpty(edit_start_date.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select start date", true);
            return false;
        } else if (TextUtils.isEmpty(edit_end_date.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select end date", true);
            return false;
        } else if (TextUtils.isEmpty(edit_sound_check.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select setup time", true);
            return false;
        } else {
            return true;
        }
    }

    void displayData() {

        // org.json's optString returns an empty string for a missing key, so a new event shows a
        // blank name.
        edit_event_name.setText(Constant.JSON_EDIT_EVENT.optString("name"));

        try {
            // Rebuilds the dd/MM/yyyy HH:mm text from the stored yyyy-MM-dd date and HH:mm:ss
            // time. It then parses that text back into timeStartCalendar so the start popup opens
            // on the saved value.
            edit_start_date.setText(Util.convertOneDateFormatToOther(Constant.JSON_EDIT_EVENT.optString("startdate"), "yyyy-MM-dd", "dd/MM/yyyy") + " " +
                    Util.convertOneDateFormatToOther(Constant.JSON_EDIT_EVENT.optString("starttime"), "HH:mm:ss", "HH:mm"));
            timeStartCalendar.setTime(new Date(Util.convertStringDateToMilliSeconds(edit_start_date.getText().toString(), "dd/MM/yyyy HH:mm")));
        } catch (Exception e) {
            // If a conversion or the parse throws, the raw stored date and time are shown joined
            // by a space, and timeStartCalendar keeps its current value.
            edit_start_date.setText(Constant.JSON_EDIT_EVENT.optString("startdate") + " " +
                    Constant.JSON_EDIT_EVENT.optString("starttime"));
            e.printStackTrace();
        }


        try {
            edit_end_date.setText(Util.convertOneDateFormatToOther(Constant.JSON_EDIT_EVENT.optString("enddate"), "yyyy-MM-dd", "dd/MM/yyyy") + " " +
                    Util.convertOneDateFormatToOther(Constant.JSON_EDIT_EVENT.optString("endtime"), "HH:mm:ss", "HH:mm"));
            // Same rebuild and parse for the end, seeding endTimeCalendar, which the end popup
            // uses as its default.
            endTimeCalendar.setTime(new Date(Util.convertStringDateToMilliSeconds(edit_end_date.getText().toString(), "dd/MM/yyyy HH:mm")));
        } catch (Exception e) {
            edit_end_date.setText(Constant.JSON_EDIT_EVENT.optString("enddate") + " " +
                    Constant.JSON_EDIT_EVENT.optString("endtime"));
            e.printStackTrace();
        }
        try {
            // Trims a stored HH:mm:ss value to HH:mm; if conversion throws, the stored text is
            // shown unchanged.
            edit_sound_check.setText(Util.convertOneDateFormatToOther(Constant.JSON_EDIT_EVENT.optString("setuptime"), "HH:mm:ss", "HH:mm"));
        } catch (Exception e) {
            edit_sound_check.setText(Constant.JSON_EDIT_EVENT.optString("setuptime"));
            e.printStackTrace();
        }
        // Only a stored value of Virtual, in any letter case, selects Virtual; a missing or other
        // value falls back to Normal.
        if (Constant.JSON_EDIT_EVENT.optString("event_category").equalsIgnoreCase("Virtual")) {
            event_category = "Virtual";
            setUIEventCatagory();
        } else {
            event_category = "Normal";
            setUIEventCatagory();

        }


    }


    /**
     * Any value other than Normal, in any letter case, highlights the Virtual button. The selected
     * button gets rectangle_welcome_radius and the other gets the light variant.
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


}
