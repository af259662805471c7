package au.com.dravavel.artists;

import android.app.DatePickerDialog;
import android.content.Intent;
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

/**
 * Date range for the artist's earnings list. It gets and returns "startdate"/"enddate" as
 * "dd MMMM yyyy" strings, "" for an open side. Apply returns both; Clear returns RESULT_OK without
 * extras, which the caller reads as no filter.
 */
public class ArtistEarningsFilterActivity extends AppCompatActivity implements InitInterface {
    LinearLayout linear_from, linear_to;
    TextView txt_from, txt_to, txt_apply, txt_clear;
    ImageView img_back;
    String startdate = "", enddate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_earnings_filter);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("startdate")) {
                startdate = extras.getString("startdate");
            }
            if (extras.containsKey("enddate")) {
                enddate = extras.getString("enddate");
            }
        }
        init();
        setListener();
    }

    @Override
    public void init() {
        linear_from = findViewById(R.id.linear_from);
        linear_to = findViewById(R.id.linear_to);
        txt_from = findViewById(R.id.txt_from);
        txt_to = findViewById(R.id.txt_to);
        txt_apply = findViewById(R.id.txt_apply);
        txt_clear = findViewById(R.id.txt_clear);
        img_back = findViewById(R.id.img_back);
        txt_from.setText(startdate);
        txt_to.setText(enddate);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        linear_from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePickerDialog(txt_from);
            }
        });
        linear_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePickerDialog(txt_to);
            }
        });
        txt_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("startdate", txt_from.getText().toString());
                intent.putExtra("enddate", txt_to.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        txt_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        });
    }

    /**
     * Opens at today and allows no future date, like the hirer's payment filter.
     */
    void openDatePickerDialog(final TextView target) {
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.set(year, monthOfYear, dayOfMonth);
                target.setText(new SimpleDateFormat("dd MMMM yyyy").format(picked.getTime()));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }
}
