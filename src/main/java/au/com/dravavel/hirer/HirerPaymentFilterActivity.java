/*
 * Lets the user pick a From date and a To date for payments. Tapping either row opens a date
 * picker that starts on today and cannot go past today. The picked date is written into the
 * matching text view as "dd MMMM yyyy". The two pickers don't constrain each other, and the chosen
 * dates live only as text in the views. txt_payment_filter is bound but given no listener here.
 */
package au.com.dravavel.hirer;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HirerPaymentFilterActivity extends AppCompatActivity implements InitInterface {
    View view;
    LinearLayout linear_from, linear_to;
    TextView txt_to, txt_from;
    ImageView img_back;
    TextView txt_payment_filter;
    /**
     * These hold only each picker's starting date. They are reset to today before every dialog and
     * never updated by onDateSet, so reopening a picker shows today rather than the last choice.
     * Months are zero-based as in Calendar.
     */
    int mYearFrom = 0, mMonthFrom = 0, mDayFrom = 0, mYearTO = 0, mMonthTO = 0, mDayTO = 0;

    DatePickerDialog datePickerDialogFrom, datePickerDialogTo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_payment_filter_1_4_3_5_fragment);
        init();
        setListener();
    }

    @Override
    public void init() {
        linear_from = (LinearLayout) findViewById(R.id.linear_from);
        linear_to = (LinearLayout) findViewById(R.id.linear_to);
        txt_to = (TextView) findViewById(R.id.txt_to);
        txt_from = (TextView) findViewById(R.id.txt_from);
        img_back = (ImageView) findViewById(R.id.img_back);
        txt_payment_filter = (TextView) findViewById(R.id.txt_payment_filter);

    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each tap builds and shows a new dialog and replaces the stored one.
        linear_from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFromDatePickerDialog();
            }
        });
        linear_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openToDatePickerDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    void setTitleAndIconSub() {
    }



    ///////////////////////////// DATE PICKER /////////////////////////////////////////
    void openFromDatePickerDialog() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYearFrom = c.get(Calendar.YEAR);
        mMonthFrom = c.get(Calendar.MONTH);
        mDayFrom = c.get(Calendar.DAY_OF_MONTH);


        datePickerDialogFrom = new DatePickerDialog(HirerPaymentFilterActivity.this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Starts from the current moment and overwrites month, day and year.
                        // Calendar.set defers recomputation until getTime, so setting the month
                        // first doesn't roll over when today's day is past the new month's length.
                        Calendar calendarTemp = Calendar.getInstance();
                        calendarTemp.set(Calendar.MONTH, monthOfYear);
                        calendarTemp.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        calendarTemp.set(Calendar.YEAR, year);
                        // The pattern gives a two-digit day, the full month name in the default
                        // locale and a four-digit year. The leftover time of day doesn't appear.
                        String dateStr = new SimpleDateFormat("dd MMMM yyyy").format(calendarTemp.getTime());
                        txt_from.setText(dateStr);

                    }
                }, mYearFrom, mMonthFrom, mDayFrom);
        // The maximum is the current instant, so dates after today can't be picked.
        datePickerDialogFrom.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialogFrom.show();
    }


    /**
     * Works the same way as the From picker, but fills txt_to and uses the TO fields.
     */
    void openToDatePickerDialog() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYearTO = c.get(Calendar.YEAR);
        mMonthTO = c.get(Calendar.MONTH);
        mDayTO = c.get(Calendar.DAY_OF_MONTH);


        datePickerDialogTo = new DatePickerDialog(HirerPaymentFilterActivity.this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        Calendar calendarTemp = Calendar.getInstance();
                        calendarTemp.set(Calendar.MONTH, monthOfYear);
                        calendarTemp.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        calendarTemp.set(Calendar.YEAR, year);
                        String dateStr = new SimpleDateFormat("dd MMMM yyyy").format(calendarTemp.getTime());
                        txt_to.setText(dateStr);
                    }
                }, mYearTO, mMonthTO, mDayTO);
        datePickerDialogTo.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialogTo.show();
    }

}
