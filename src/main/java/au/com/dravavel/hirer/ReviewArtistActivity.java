/*
 * Shows a booked event's date, times, offer amount and booked artist from a JSON event passed in
 * the "event" extra, and lets the hirer rate that artist. onCreate parses the extra, then init
 * finds the views, setListener wires them and bindData fills them. This order matters because the
 * listeners and bindData use the view fields that init assigns. The rating bar and the checkbox
 * both feed setSubmitButtonUIState, which enables the submit view when either one has input. Back
 * presses are ignored, and the dialog built by writeReview can return RESULT_OK and finish the
 * activity.
 */
package au.com.dravavel.hirer;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class ReviewArtistActivity extends AppCompatActivity implements InitInterface {
    CircleImageView img_artist;
    ImageView img_main;
    TextView txt_week_day, txt_date, txt_month, txt_time, txt_budget, txt_artist_name, txt_artist_type, txt_genre;
    AppCompatRatingBar ratingBar;
    CheckBox checkbox_dont_show;
    TextView txt_submit,txt_reviewed;
    /**
     * Both are filled from the eventbookedbyoffer object in bindData and stay empty when that
     * object is absent.
     */
    String artistProfileId = "", eventId = "";
    /**
     * Starts as an empty object, so bindData shows nothing when the extra is missing or is not
     * valid JSON; the parse error is only printed.
     */
    JSONObject json_Event = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_artist);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("event")) {
                try {
                    json_Event = new JSONObject(bundle.getString("event"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // init must run first because setListener and bindData dereference the view fields it
        // assigns.
        init();
        setListener();
        bindData();
    }


    @Override
    public void onBackPressed() {
        //DONT CALL SUPER

    }

    @Override
    public void init() {

        img_main = (ImageView) findViewById(R.id.img_main);
        txt_week_day = (TextView) findViewById(R.id.txt_week_day);
        txt_date = (TextView) findViewById(R.id.txt_date);
        txt_month = (TextView) findViewById(R.id.txt_month);
        txt_time = (TextView) findViewById(R.id.txt_time);
        txt_budget = (TextView) findViewById(R.id.txt_budget);
        img_artist = (CircleImageView) findViewById(R.id.img_artist);
        txt_artist_name = (TextView) findViewById(R.id.txt_artist_name);
        txt_artist_type = (TextView) findViewById(R.id.txt_artist_type);
        txt_genre = (TextView) findViewById(R.id.txt_genre);
        checkbox_dont_show = (CheckBox) findViewById(R.id.checkbox_dont_show);
        ratingBar = (AppCompatRatingBar) findViewById(R.id.ratingBar);
        txt_submit = (TextView) findViewById(R.id.txt_submit);
        txt_reviewed = (TextView) findViewById(R.id.txt_reviewed);
        // Adds 10dp to the checkbox's left padding, converted to pixels and rounded: at density
        // 2.0, 10 × 2.0 + 0.5 = 20.5, which the cast turns into 20 px.
        final float scale = getResources().getDisplayMetrics().density;
        checkbox_dont_show.setPadding(checkbox_dont_show.getPaddingLeft() + (int) (10.0f * scale + 0.5f),
                checkbox_dont_show.getPaddingTop(),
                checkbox_dont_show.getPaddingRight(),
                checkbox_dont_show.getPaddingBottom());
    }

    @Override
    public void setListener() {

        // Both the rating bar and the checkbox re-check the submit state on every change, whether
        // the change comes from the user or from code.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                setSubmitButtonUIState();
            }
        });
        checkbox_dont_show.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setSubmitButtonUIState();
            }
        });
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reviewArtist();
            }
        });
    }

    /**
     * Fills the event card only when json_Event has at least one key; otherwise every view keeps
     * its layout text and both ids stay empty.
     */
    public void bindData() {
        if (json_Event != null && json_Event.length() > 0) {
            // startdate is read as yyyy-MM-dd and shown as the full month name, and below as the
            // full weekday name.
            String month = Util.convertOneDateFormatToOther(json_Event.optString("startdate"), "yyyy-MM-dd", "MMMM");
            txt_month.setText(month);


            String weekDay = Util.convertOneDateFormatToOther(json_Event.optString("startdate"), "yyyy-MM-dd", "EEEE");
            txt_week_day.setText(weekDay);

            // With no startdate, startDate stays 0 and the calendar sits at the epoch, so the day
            // shown is that of 1 January 1970 in the device time zone, which is 31 in zones behind
            // UTC.
            long startDate = 0;
            if (!TextUtils.isEmpty(json_Event.optString("startdate"))) {
                startDate = Util.convertStringDateToMilliSeconds(json_Event.optString("startdate"), "yyyy-MM-dd");
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startDate);
            int startDay = calendar.get(Calendar.DAY_OF_MONTH);
            txt_date.setText(startDay + "");

            // Each time goes from 24-hour HH:mm:ss to 12-hour hh:mma and its am/pm marker is
            // upper-cased: if the formatter gives 07:30pm, the text shows 07:30PM. The setup time
            // goes on a second line after SC.
            String startTime = Util.convertOneDateFormatToOther(json_Event.optString("starttime"), "HH:mm:ss", "hh:mma");
            String endTime = Util.convertOneDateFormatToOther(json_Event.optString("endtime"), "HH:mm:ss", "hh:mma");
            String stTime = Util.convertOneDateFormatToOther(json_Event.optString("setuptime"), "HH:mm:ss", "hh:mma");
            txt_time.setText(startTime.replace("am", "AM").replace("pm", "PM") + " - " + endTime.replace("am", "AM").replace("pm", "PM")
                    + "\nSC " + stTime.replace("am", "AM").replace("pm", "PM"));
            //budget
            JSONObject jsonOffer = json_Event.optJSONObject("eventbookedbyoffer");
            if (jsonOffer != null) {
                txt_budget.setText("$" + jsonOffer.optString("offeramount"));
                artistProfileId = jsonOffer.optString("artistprofileid");
                eventId = jsonOffer.optString("eventid");
            }

            JSONObject jsonStage = json_Event.optJSONObject("eventbookedby");
            // Artist name, type, genres and photo come from the eventbookedby object; the genre
            // array is passed as JSON text with " | " as the separator.
            if (jsonStage != null) {
                txt_artist_name.setText(jsonStage.optString("stagename"));
                txt_artist_type.setText(jsonStage.optString("artisttypename"));
                // A missing or null "genrenames" array leaves the genre text empty.
                String genreNames = jsonStage.optJSONArray("genrenames") != null
                        ? Util.getDisplayFormat(jsonStage.optJSONArray("genrenames").toString(), " | ") : "";
                txt_genre.setText(genreNames);
                Util.displayImages(this, jsonStage.optString("photo"), img_artist, R.mipmap.normal_user, false, null);
            }
        }


    }

    /**
     * Enables submit when a star rating above 0 is set or the checkbox is ticked, and swaps the
     * background to match; rating 0 with the box unticked gives the disabled state.
     */
    public void setSubmitButtonUIState() {
        if (ratingBar.getRating() > 0 || checkbox_dont_show.isChecked()) {
            txt_submit.setEnabled(true);
            txt_submit.setBackgroundResource(R.drawable.rectangle_welcome_radius);
        } else {
            txt_submit.setEnabled(false);
            txt_submit.setBackgroundResource(R.drawable.rectangle_disable_button_radius);
        }
    }

    public void reviewArtist() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);

        checkbox_dont_show.isChecked();
    }

    /**
     * Shows a dialog offering to open this app's store listing. Write review tries the store app
     * first and falls back to the web listing, then only dismisses the dialog. Not now dismisses
     * it, returns RESULT_OK with an empty intent and finishes the activity.
     */
    public void writeReview() {

        final Dialog dialog = new Dialog(ReviewArtistActivity.this);
        View layout = LayoutInflater.from(ReviewArtistActivity.this).inflate(R.layout.popup_review_app, null, false); // Creates View
        dialog.setContentView(layout); // Sets content view with the inflated layout

        TextView txt_write_review = (TextView) layout.findViewById(R.id.txt_write_review);
        TextView txt_not_now = (TextView) layout.findViewById(R.id.txt_not_now);
        txt_write_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=au.com.dravavel"));
                    // Pinning the package makes startActivity throw ActivityNotFoundException when
                    // the store app is absent, which sends the user to the browser fallback below.
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=au.com.dravavel")));
                }
                dialog.dismiss();
            }
        });
        txt_not_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });

        dialog.show();
    }
}
