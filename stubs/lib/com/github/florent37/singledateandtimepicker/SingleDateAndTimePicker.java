// Stand-in for the unserved SingleDateAndTimePicker library: a date spinner with hour, minute and AM/PM wheels.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Holds a date and time the user can change; getDate() never returns one before the minimum
 * date, nor one in the past when it must be on the future.
 */
public class SingleDateAndTimePicker extends LinearLayout {
    private final DatePicker datePicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final NumberPicker amPmPicker;
    private boolean isAmPm;
    private int stepMinutes = 1;
    private boolean mustBeOnFuture;
    private Date minDate;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Built from the platform DatePicker spinner and NumberPickers, unlike the library, which
        // draws its own WheelPicker views, so look and scrolling differ.
        datePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        datePicker.setCalendarViewShown(false);
        datePicker.setSpinnersShown(true);
        hourPicker = new NumberPicker(context);
        minutePicker = new NumberPicker(context);
        amPmPicker = new NumberPicker(context);
        amPmPicker.setMinValue(0);
        amPmPicker.setMaxValue(1);
        amPmPicker.setDisplayedValues(new String[]{"AM", "PM"});
        addView(datePicker);
        addView(hourPicker);
        addView(minutePicker);
        addView(amPmPicker);
        updateWheels();
        setDefaultDate(new Date());
    }

    public void setIsAmPm(boolean isAmPm) {
        Date date = getDate();
        this.isAmPm = isAmPm;
        updateWheels();
        setDefaultDate(date);
    }

    public void setStepMinutes(int stepMinutes) {
        Date date = getDate();
        this.stepMinutes = stepMinutes;
        updateWheels();
        setDefaultDate(date);
    }

    public void setMustBeOnFuture(boolean mustBeOnFuture) {
        this.mustBeOnFuture = mustBeOnFuture;
        applyMinDate();
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        applyMinDate();
    }

    public void setDefaultDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (isAmPm) {
            hourPicker.setValue(hour % 12 == 0 ? 12 : hour % 12);
            amPmPicker.setValue(hour < 12 ? 0 : 1);
        } else {
            hourPicker.setValue(hour);
        }
        minutePicker.setValue(calendar.get(Calendar.MINUTE) / stepMinutes);
    }

    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        int hour = hourPicker.getValue();
        if (isAmPm) {
            hour = hour % 12 + (amPmPicker.getValue() == 1 ? 12 : 0);
        }
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                hour, minutePicker.getValue() * stepMinutes, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long earliest = earliest();
        return new Date(Math.max(calendar.getTimeInMillis(), earliest));
    }

    private long earliest() {
        long earliest = minDate == null ? Long.MIN_VALUE : minDate.getTime();
        return mustBeOnFuture ? Math.max(earliest, System.currentTimeMillis()) : earliest;
    }

    private void applyMinDate() {
        long earliest = earliest();
        if (earliest != Long.MIN_VALUE) {
            datePicker.setMinDate(earliest);
        }
    }

    private void updateWheels() {
        hourPicker.setMinValue(isAmPm ? 1 : 0);
        hourPicker.setMaxValue(isAmPm ? 12 : 23);
        amPmPicker.setVisibility(isAmPm ? VISIBLE : GONE);
        int count = 60 / stepMinutes;
        String[] minutes = new String[count];
        for (int i = 0; i < count; i++) {
            minutes[i] = String.format(Locale.US, "%02d", i * stepMinutes);
        }
        minutePicker.setDisplayedValues(null);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(count - 1);
        minutePicker.setDisplayedValues(minutes);
    }
}
