/*
 * Lets the user set a minimum-to-maximum hourly rate on a two-thumb slider running from 0 to 1000,
 * labelled in dollars per hour. The range is seeded from the "min_value" and "max_value" extras,
 * or defaults to 50–500. Each slider change is rounded to whole numbers and stored in min_value
 * and max_value. In "setup" mode the save button passes all earlier selections plus the range to
 * the notified-for screen; otherwise it returns only the two range values and closes.
 */
package au.com.dravavel.artists;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import sylanor.data.ArtistsTypesData;
import sylanor.data.EventTypeData;
import sylanor.data.GenresData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ArtistNotificationSettingsMinimumHourlyRateActivity extends AppCompatActivity implements InitInterface {
    ImageView img_back;
    TextView txt_save;
    RangeSeekBar seekbar;
    /**
     * Whole-number rate bounds. In this class they change only through the extras and
     * onRangeChanged, and a pair of 0 and 0 is treated as "not set".
     */
    float min_value = 0;
    float max_value = 0;
    public String from = "";
    public ArrayList<GenresData> selectedGenresList = new ArrayList<>();
    public ArrayList<ArtistsTypesData> selectedartistsTypesData =new ArrayList<>();
     /**
      * Event types chosen on the gig type step. This screen does not change them and forwards them
      * as they arrived.
      */
     ArrayList<EventTypeData> arrSelected = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_notification_settings_minimun_hourly_rate);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("from")) {
                from = bundle.getString("from");
            }

            if (bundle.containsKey("selectedGenresList")) {
                selectedGenresList = (ArrayList<GenresData>) bundle.getSerializable("selectedGenresList");
            }

            if (bundle.containsKey("selectedartistsTypesData")) {
                selectedartistsTypesData = (ArrayList<ArtistsTypesData>) bundle.getSerializable("selectedartistsTypesData");
            }
            if (bundle.containsKey("selectedEventType")) {
                arrSelected = (ArrayList<EventTypeData>) bundle.getSerializable("selectedEventType");
            }
            if (bundle.containsKey("min_value")) {
                // Read with getFloat, so the sender must put these extras as floats; the save
                // button below does the same.
                min_value =  bundle.getFloat("min_value");
            }
            if (bundle.containsKey("max_value")) {
                max_value =  bundle.getFloat("max_value");
            }
        }

        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        txt_save = findViewById(R.id.txt_save);
        seekbar = findViewById(R.id.seekbar);
        seekbar.setRange(0, 1000);
        // The quoted dots are literal, so a thumb at 250 is labelled "$250 p.h." with no decimals.
        seekbar.setIndicatorTextDecimalFormat("$0 p'.'h'.'");
    }
    public void bindData(){
        if (from.equalsIgnoreCase("setup")){
            txt_save.setText("NEXT");
        }
        // Both values at zero count as absent, so an incoming range of exactly 0 to 0 is shown as
        // the 50–500 default.
        if (min_value == 0 && max_value == 0) {
            seekbar.setProgress(50, 500);
        }else {
            seekbar.setProgress(min_value, max_value);
        }

    }

    @Override
    public void setListener() {

        seekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // US format so that stripping "," removes the grouping separator before parsing
                NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
                // Zero fraction digits make the formatter round each thumb value to a whole
                // number.
                format.setMinimumFractionDigits(0);
                format.setMaximumFractionDigits(0);
                // Worked example: 249.7 formats as "250" and parses to 250.0, while 1000 formats
                // as "1,000", which becomes "1000" once the comma is stripped.
                min_value = Float.parseFloat(format.format(leftValue).replace(",", ""));
                max_value = Float.parseFloat(format.format(rightValue).replace(",", ""));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In setup mode the range is added to every earlier selection and sent forward;
                // nothing is returned to a caller.
                if (from.equalsIgnoreCase("setup")){
                    Intent in = new Intent(ArtistNotificationSettingsMinimumHourlyRateActivity.this, ArtistNotificationSettingsNotifiedForActivity.class);
                    in.putExtra("from",from);
                    in.putExtra("selectedartistsTypesData", selectedartistsTypesData);
                    in.putExtra("selectedGenresList", selectedGenresList);
                    in.putExtra("selectedEventType", arrSelected);
                    in.putExtra("min_value", min_value);
                    in.putExtra("max_value", max_value);
                    startActivity(in);
                }else {
                    // In edit mode only the two range values go back, as floats under the same
                    // keys that onCreate reads.
                    Intent intent = new Intent();
                    intent.putExtra("min_value", min_value);
                    intent.putExtra("max_value", max_value);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

            }
        });
    }
}
