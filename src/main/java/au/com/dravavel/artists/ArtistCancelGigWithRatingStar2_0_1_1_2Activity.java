/*
 * Shows an artist the star rating that cancelling a booked gig will give, then hands off to the
 * reasons screen. bindData measures how long ago the gig was booked and how many hours remain
 * until it starts, reading both dates as Melbourne local time. It then picks a rating and its
 * texts from one of two hour tables: one for gigs booked at least a month ago, and one for all
 * others. Yes starts ArtistCancelGigReasons_2_0_1_1_9Activity with the event id. When that screen
 * returns RESULT_OK, this screen returns RESULT_OK too and closes, so the result passes up to
 * whatever opened it.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.data.BookedEventsData;
import sylanor.util.Util;

import java.util.Calendar;
import java.util.TimeZone;

public class ArtistCancelGigWithRatingStar2_0_1_1_2Activity extends AppCompatActivity implements InitInterface {
    AppCompatRatingBar ratingBar;

    TextView txt_yes, txt_no, txt_time_duration, txt_rating_count, txt_impact;
    private String eventId = "";
    /**
     * Read from the serializable extra; bindData dereferences it without a check, so the extra
     * must be supplied.
     */
    public BookedEventsData bookedEventsData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_cancel_gig_with_star_2_0_1_1_2);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("eventId")) {
                eventId = bundle.getString("eventId");
            }
            if (bundle.containsKey("bookedEventsData")) {
                bookedEventsData = (BookedEventsData) bundle.getSerializable("bookedEventsData");
            }
        }
        init();
        setListener();
        // bindData runs last because it writes into the views that init looks up.
        bindData();
    }

    @Override
    public void init() {
        txt_yes = findViewById(R.id.txt_yes);
        txt_no = findViewById(R.id.txt_no);
        txt_time_duration = findViewById(R.id.txt_time_duration);
        txt_rating_count = findViewById(R.id.txt_rating_count);
        txt_impact = findViewById(R.id.txt_impact);
        ratingBar = findViewById(R.id.ratingBar);
        // Consuming every touch makes the bar display-only, so the user cannot change the rating
        // shown.
        ratingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public void bindData() {
        Calendar current = Calendar.getInstance();
        // The date strings are read as Melbourne time. current holds an absolute instant, so its
        // millis are not shifted.
        TimeZone melbourne = TimeZone.getTimeZone("Australia/Melbourne");
        long diff = current.getTimeInMillis() - Util.convertStringDateToMilliSeconds(
                bookedEventsData.getBookeddate(), "yyyy-MM-dd HH:mm:ss", melbourne);
        // Whole months, truncated: 45 days is 3,888,000,000 ms, which gives 1.48 and so 1,
        // choosing the first table; 29 days gives 0.95 and so 0. A booked date in the future gives
        // a negative value, which also selects the second table.
        long diffMonth = (long)(diff / (2.6279999994240003E09));
        // approx. milliseconds per month

        String startDateTime = bookedEventsData.getStrStartDate() + " " + bookedEventsData.getStrStartTime();
        long diffStartDateTime = Util.convertStringDateToMilliSeconds(startDateTime, "yyyy-MM-dd HH:mm:ss", melbourne) -
                current.getTimeInMillis();
        // Whole hours until the start, truncated toward zero: 50.5 hours ahead gives 50, which
        // falls in the 48 to 72 band. A start time already past gives zero or less.
        long hour = diffStartDateTime / (3600 * 1000); // in Hour

        if (diffMonth >= 1) { // Booked at least one whole month ago
            // Values of 96 hours and over match no branch. The
            // layout's own rating and texts then remain.
            if (hour < 96 && hour >= 72) {
                ratingBar.setRating(2);
                txt_time_duration.setText("As this Gig was booked over 1 month in advance, cancelling within 96 hours will result in a");
                txt_rating_count.setText("2‐Star Rating for this Gig.");
                txt_impact.setText("This will impact your rating as an Artist and may jeopardise your chances of being booked for another Gig.");
            }
            else if (hour < 72 && hour >= 48) {
                ratingBar.setRating(1);
                txt_time_duration.setText("As this Gig was booked over 1 month in advance, cancelling within 72 hours will result in a");
                txt_rating_count.setText("1‐Star Rating for this Gig.");
                txt_impact.setText("This will impact your rating as an Artist and may jeopardise your chances of being booked for another Gig.");
            }
            else if (hour < 48) {
                ratingBar.setRating(0);
                txt_time_duration.setText("As this Gig was booked over 1 month in advance, cancelling within 48 hours will result in a");
                txt_rating_count.setText("0‐Star Rating for this Gig.");
                txt_impact.setText("This will impact your rating as an Artist and may jeopardise your chances of being booked for another Gig.");
            }
        }

        else {
            // Values of 72 hours or more match no branch here.
            if (hour < 12) {
                ratingBar.setRating(0);
                txt_time_duration.setText("Cancelling within 12 hours will result in a");
                txt_rating_count.setText("0‐Star Rating for this Gig.");
                txt_impact.setText("This will impact your rating as an Artist and may jeopardise your chances of being booked for another Gig.");
            }
            else if (hour < 24 && hour >= 12) {
                ratingBar.setRating(1);
                txt_time_duration.setText("Cancelling within 24 hours will result in a");
                txt_rating_count.setText("1‐Star Rating for this Gig.");
                txt_impact.setText("This will impact your rating as an Artist and may jeopardise your chances of being booked for another Gig.");
            }
            else if (hour < 48 && hour >= 24) {
                ratingBar.setRating(2);
                txt_time_duration.setText("Cancelling within 48 hours will result in a");
                txt_rating_count.setText("2‐Star Rating for this Gig.");
                txt_impact.setText("This will impact your rating as an Artist and may jeopardise your chances of being booked for another Gig.");
            }
            else if (hour < 72 && hour >= 48) {
                ratingBar.setRating(3);
                txt_time_duration.setText("Cancelling within 72 hours will result in a");
                txt_rating_count.setText("3‐Star Rating for this Gig.");
                txt_impact.setText("This will impact your rating as an Artist and may jeopardise your chances of being booked for another Gig.");
            }
        }
    }

    @Override
    public void setListener() {
        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ArtistCancelGigWithRatingStar2_0_1_1_2Activity.this
                        , ArtistCancelGigReasons_2_0_1_1_9Activity.class);
                intent.putExtra("eventId", eventId);
                // The request code 1212 must match the one checked in onActivityResult.
                startActivityForResult(intent, 1212);
            }
        });
    }

    /**
     * Makes the first 13 characters bold, black and clickable without an underline; for "2‐Star
     * Rating for this Gig." that is "2‐Star Rating". The text must be at least 13 characters long,
     * or setSpan throws.
     */
    void ratingStarGigSpan()
    {
        SpannableString ss = new SpannableString(txt_rating_count.getText().toString().trim());

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {

            }
        };
        ss.setSpan(clickableSpan, 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD),0, 13,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_rating_count.setText(ss);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the transparent
        // highlight hides the colour that shows while the span is pressed.
        txt_rating_count.setMovementMethod(LinkMovementMethod.getInstance());
        txt_rating_count.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the reasons screen, leaves this screen open.
        if (requestCode == 1212) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }
}
