/*
 * Shows a notice screen for an artist feed event with grayscale copies of its details, then
 * returns the event to the caller. onCreate reads the event from the extras, init binds the views
 * and builds the grayscale copies, setListener wires the buttons, and spannableString bolds part
 * of the acknowledgement text. That order matters because the later two steps use views that init
 * looks up. Confirming either returns the event at once or, when the disclaimer box is ticked,
 * first asks the server to toggle the equipment disclaimer and stores "N" in the local profile
 * before returning.
 */
package au.com.dravavel.artists;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistFeedEventData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

public class ArtistsShowInterestNotes2_2_1_1_1Activity extends AppCompatActivity implements InitInterface {

    /**
     * Static, so it is shared by every instance of this activity; init reassigns it each time with
     * the app's private "DravaVel" preferences file.
     */
    private static SharedPreferences mediaPrefs;
    private ImageView img_back;
    ImageView img_main;
    ImageView img_main_grey;
    ImageView img_bag;
    ImageView img_plug, img_plug_grey;
    LinearLayout linear_notes;
    TextView txt_understand;
    CheckBox check_disclaimer;
    TextView txt_week_day, txt_week_day_grey;
    TextView txt_date, txt_date_grey;
    TextView txt_month, txt_month_grey;
    TextView txt_time, txt_time_grey;
    TextView txt_title, txt_title_grey;
    TextView txt_address, txt_address_grey;
    TextView txt_artist_type, txt_artist_type_grey;
    TextView txt_genre, txt_genre_grey;
    TextView txt_price, txt_price_grey;
    CardView cardView;
    TextView txt_acknoledge;
    /**
     * Event passed in under the "artistFeedEventData" extra; it stays null if the extra is
     * missing, and it is returned as the result extra on both confirm paths.
     */
    ArtistFeedEventData artistFeedEventData;
    AppDatabase appDatabase;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.actvity_artist_show_interest_notes_2_2_1_1_1);
        Bundle extras = getIntent().getExtras();
        // Checking both the bundle and the key means a launch without extras leaves the event null
        // instead of throwing.
        if (extras != null) {
            if (extras.containsKey("artistFeedEventData")) {
                artistFeedEventData = (ArtistFeedEventData) extras.getSerializable("artistFeedEventData");
            }
        }

        // init must run first, because setListener and spannableString use views that init looks
        // up.
        init();
        setListener();
        spannableString();
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(this);

        img_back = findViewById(R.id.img_back);
        img_main = findViewById(R.id.img_main);
        img_main_grey = findViewById(R.id.img_main_grey);
        img_bag = findViewById(R.id.img_bag);
        img_plug = findViewById(R.id.img_plug);
        img_plug_grey = findViewById(R.id.img_plug_grey);
        linear_notes = findViewById(R.id.linear_notes);
        check_disclaimer = findViewById(R.id.check_disclaimer);
        check_disclaimer.setTypeface(Typeface.createFromAsset(getAssets(), "roobert_regular.ttf"));
        txt_week_day = findViewById(R.id.txt_week_day);
        txt_date = findViewById(R.id.txt_date);
        txt_month = findViewById(R.id.txt_month);
        txt_time = findViewById(R.id.txt_time);
        txt_title = findViewById(R.id.txt_title);
        txt_address = findViewById(R.id.txt_address);
        txt_artist_type = findViewById(R.id.txt_artist_type);
        txt_genre = findViewById(R.id.txt_genre);
        txt_price = findViewById(R.id.txt_price);
        txt_week_day_grey = findViewById(R.id.txt_week_day_grey);
        txt_date_grey = findViewById(R.id.txt_date_grey);
        txt_month_grey = findViewById(R.id.txt_month_grey);
        txt_time_grey = findViewById(R.id.txt_time_grey);
        txt_title_grey = findViewById(R.id.txt_title_grey);
        txt_address_grey = findViewById(R.id.txt_address_grey);
        txt_artist_type_grey = findViewById(R.id.txt_artist_type_grey);
        txt_genre_grey = findViewById(R.id.txt_genre_grey);
        txt_price_grey = findViewById(R.id.txt_price_grey);

        txt_acknoledge = findViewById(R.id.txt_acknoledge);
        txt_understand = findViewById(R.id.txt_understand);
        cardView = findViewById(R.id.cardView);

        // A saturation of 0 removes all colour, so any view drawn through this paint renders in
        // shades of grey.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);  //0 means grayscale
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));

        // The filter takes effect through each view's hardware layer; the same Paint is shared by
        // all eight grey views.
        txt_week_day_grey.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        img_main_grey.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        img_plug_grey.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        txt_date_grey.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        txt_month_grey.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        txt_time_grey.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        txt_address_grey.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        txt_genre_grey.setLayerType(View.LAYER_TYPE_HARDWARE, paint);

        // The artist type, price and title grey copies get a fixed text colour instead of the
        // layer filter.
        txt_artist_type_grey.setTextColor(ContextCompat.getColor(this,R.color.earning_nested_text_color));
        txt_price_grey.setTextColor(ContextCompat.getColor(this,R.color.earning_nested_text_color));
        txt_title_grey.setTextColor(ContextCompat.getColor(this,R.color.earning_nested_text_color));

    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // With the disclaimer box ticked, the result is set only after the server call succeeds;
        // unticked, the event goes back to the caller straight away with RESULT_OK.
        txt_understand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (check_disclaimer.isChecked()) {
                    toggleEquipmentDisclaimer();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("artistFeedEventData", artistFeedEventData);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Bolds characters 28 to 74 of the trimmed acknowledgement text. The text must be at least 75
     * characters long, or setSpan throws.
     */
    void spannableString() {
        String formatedString = txt_acknoledge.getText().toString().trim();
        SpannableStringBuilder sp1 = new SpannableStringBuilder(formatedString);
        sp1.setSpan(new StyleSpan(Typeface.BOLD), 28, 75, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_acknoledge.setText(sp1);
    }

    /**
     * Shows a progress indicator, then sends the user's device id and profile W_id to the
     * controller. The handler treats an empty response as success: it writes "N" to the local
     * profile row for that W_id and returns the event with RESULT_OK. A non-empty response is
     * shown as a snackbar message and the screen stays open.
     */
    public void toggleEquipmentDisclaimer() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);

        AppController.getInstance().toggleEquipmentDisclaimer(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
                    @Override
                    public void completion(String jsonStr) {
                        // The indicator is hidden before either branch so it never stays up after
                        // a response.
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(jsonStr)) {
                            Util.showSnackBar(ArtistsShowInterestNotes2_2_1_1_1Activity.this, findViewById(android.R.id.content), jsonStr, true);
                        } else {
                            // Updates the local profile row for this W_id to match the change just
                            // made on the server.
                            appDatabase.profileDao().updateShowEquipmentDisclmer("N", GetUserProfileData.getInstance().getProfileData().getW_id());
                            Intent intent = new Intent();
                            intent.putExtra("artistFeedEventData", artistFeedEventData);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
                });
    }
}
