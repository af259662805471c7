/*
 * Shows the date, gig start and end times and setup time of one booked event read from the local
 * database, and lets the user accept or go back. The event id arrives as the "eventId" extra and
 * is looked up in init. Accepting returns RESULT_OK. Either back control finishes without setting
 * a result, which Android delivers to the caller as RESULT_CANCELED.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.data.BookedEventsData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

public class Artist72HoursDisclimerActivity extends AppCompatActivity implements InitInterface {
    ImageView img_back;
    TextView txt_date, txt_time, txt_sc_time, txt_understand_accept, txt_back;
    /**
     * Lookup key for getSelectedEvent; it stays null if the extra is absent.
     */
    String eventId;

    AppDatabase appDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_artist_72_hours_disclimer);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("eventId")) {
                eventId = bundle.getString("eventId");
            }
        }

        init();
        setListener();
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        img_back = findViewById(R.id.img_back);
        txt_date = findViewById(R.id.txt_date);
        txt_time = findViewById(R.id.txt_time);
        txt_sc_time = findViewById(R.id.txt_sc_time);
        txt_understand_accept = findViewById(R.id.txt_understand_accept);
        txt_back = findViewById(R.id.txt_back);

        // init needs eventId to match a stored event, because every value shown below is read from
        // the returned row.
        BookedEventsData bookedEventsData = appDatabase.bookedEventsDao().getSelectedEvent(eventId);
        String gigStartTime = bookedEventsData.getStrStartTime();
        String endTime = bookedEventsData.getStrEndTime();
        String scTime = bookedEventsData.getStrSetUpTime();

        // Times are stored in 24-hour "HH:mm:ss" form and shown in 12-hour form with a marker. For
        // example, "18:30:00" becomes "06:30 PM" in an English locale.
        gigStartTime = Util.convertOneDateFormatToOther(gigStartTime, "HH:mm:ss", "hh:mm a");
        endTime = Util.convertOneDateFormatToOther(endTime, "HH:mm:ss", "hh:mm a");
        scTime = Util.convertOneDateFormatToOther(scTime, "HH:mm:ss", "hh:mm a");
        txt_time.setText(gigStartTime + " - " + endTime);
        txt_sc_time.setText(scTime);

        //get formatted date
        String date = bookedEventsData.getStrStartDate();
        // Converts a "yyyy-MM-dd" date to the full weekday name, a two-digit day and the full
        // month name, with no year.
        date = Util.convertOneDateFormatToOther(date, "yyyy-MM-dd", "EEEE dd MMMM");
        txt_date.setText(date);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_understand_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty Intent is enough here, because only the RESULT_OK code signals
                // acceptance.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
