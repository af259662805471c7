/*
 * Screen where an artist rates a hirer after an event and then submits the ratings with a comment.
 * onCreate parses the event and hirer JSON from the intent extras. It then runs init, setListener
 * and bindData in that order, because the listeners and the binding use the views that init looks
 * up. Three rating bars drive checkForNextToActive, which enables Next and updates the average
 * bar. Next and Back switch view_type between "rating" and "comment", and setViews shows the
 * matching panel. Submit runs validate and then reviewHirer, which sends everything and finishes
 * the screen when the server returns an empty result.
 */
package au.com.dravavel.artists;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class ArtistReviewHirerActivity extends AppCompatActivity implements InitInterface{

    TextView txt_event_name, txt_week_day, txt_date, txt_month, txt_time, txt_budget, txt_next, txt_submit, txt_reviewed, txt_let_us_konw;
    CircleImageView img_profile;
    ImageView img_back,img_main;
    /**
     * Which panel setViews shows, "rating" or "comment". It starts empty, so setViews changes
     * nothing until a listener sets it.
     */
    String view_type = "";
    LinearLayout lin_rating_view, lin_review_comment;
    RatingBar ratingBar_hirer_support,ratingBar_performance_environment,ratingBar_intrest_to_play_again,ratingBar_avg;
    EditText edit_comments;

    /**
     * Both are filled from the event in bindData and sent by reviewHirer. They stay empty if the
     * event extra is missing or unreadable.
     */
    String hirerProfileId = "", eventId = "";

    /**
     * Each stays an empty object unless its extra parses. An empty event makes bindData skip all
     * binding.
     */
    JSONObject json_Event = new JSONObject();
    JSONObject json_hirers = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_review_hirer);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("event")) {
                // A parse failure is only logged, which leaves the empty default in place.
                try {
                    json_Event = new JSONObject(bundle.getString("event"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (bundle.containsKey("hirers")) {
                try {
                    json_hirers = new JSONObject(bundle.getString("hirers"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        txt_event_name = findViewById(R.id.txt_event_name);
        img_profile = findViewById(R.id.img_profile);
        img_back = findViewById(R.id.img_back);
        img_main = findViewById(R.id.img_main);
        txt_week_day = findViewById(R.id.txt_week_day);
        txt_date = findViewById(R.id.txt_date);
        txt_month = findViewById(R.id.txt_month);
        txt_time = findViewById(R.id.txt_time);
        txt_budget = findViewById(R.id.txt_budget);
        lin_rating_view = findViewById(R.id.lin_rating_view);
        ratingBar_hirer_support = findViewById(R.id.ratingBar_hirer_support);
        ratingBar_performance_environment = findViewById(R.id.ratingBar_performance_environment);
        ratingBar_intrest_to_play_again = findViewById(R.id.ratingBar_intrest_to_play_again);
        lin_review_comment = findViewById(R.id.lin_review_comment);
        ratingBar_avg = findViewById(R.id.ratingBar_avg);
        txt_let_us_konw = findViewById(R.id.txt_let_us_konw);
        edit_comments = findViewById(R.id.edit_comments);
        edit_comments.setHorizontallyScrolling(false);
        edit_comments.setMaxLines(5);
        txt_next = findViewById(R.id.txt_next);
        // Next stays disabled until checkForNextToActive sees all three ratings above zero.
        txt_next.setEnabled(false);
        txt_submit = findViewById(R.id.txt_submit);
        txt_reviewed = findViewById(R.id.txt_reviewed);
    }

    @Override
    public void onBackPressed() {
        // Back only moves from the comment panel to the ratings. Because super is not called, this
        // method never finishes the activity.
        if(view_type.equalsIgnoreCase("comment")){
            view_type = "rating";
            setViews();
        }
    }

    @Override
    public void setListener() {
        edit_comments.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done hides the keyboard and drops focus. Returning false still lets the editor
                // run its default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Util.hideKeyboard(ArtistReviewHirerActivity.this);
                    edit_comments.clearFocus();
                }

                return false;
            }
        });

        edit_comments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The Submit background follows whether the untrimmed text is empty.
                // checkForNextToActive also sets this background, and whichever ran last decides
                // how it looks.
                if (!TextUtils.isEmpty(edit_comments.getText().toString())) {
                    txt_submit.setBackgroundResource(R.drawable.rectangle_welcome_radius);
                } else {
                    txt_submit.setBackgroundResource(R.drawable.rectangle_disable_button_radius);
                }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_type = "rating";
                setViews();
            }
        });

        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next can only be clicked once it is enabled, so the comment panel is reached
                // only after three nonzero ratings.
                view_type = "comment";
                setViews();
            }
        });

        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(validate()){
                    reviewHirer();
                }
            }
        });

        // All three bars share one handler, so any change, from the user or from code, rechecks
        // Next and the average.
        ratingBar_hirer_support.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                checkForNextToActive();
            }
        });

        ratingBar_intrest_to_play_again.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                checkForNextToActive();
            }
        });

        ratingBar_performance_environment.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                checkForNextToActive();
            }
        });

    }

    public void checkForNextToActive(){
        // A zero on any bar keeps Next disabled; for example, 5, 5 and 0 leaves it off.
        if(ratingBar_hirer_support.getRating() > 0.0 && ratingBar_performance_environment.getRating() > 0.0 && ratingBar_intrest_to_play_again.getRating() > 0.0){
            txt_next.setEnabled(true);
            txt_next.setBackgroundResource(R.drawable.rectangle_welcome_radius);
        }else{
            txt_next.setEnabled(false);
            txt_next.setBackgroundResource(R.drawable.rectangle_disable_button_radius);
        }
        
        // Each rating is added as it is, so half stars count in full. Ratings of 4.5, 4.5 and
        // 4.5 give 13.5.
        float total_rating = 0;
        total_rating = total_rating + ratingBar_hirer_support.getRating();
        total_rating = total_rating + ratingBar_intrest_to_play_again.getRating();
        total_rating = total_rating + ratingBar_performance_environment.getRating();

        // The prompt shows when the total is below 12. For example, 4, 4 and 3.5 give 11.5 and
        // show it, while 4, 4 and 4 give 12 and hide it.
        if(total_rating < 12){
            txt_let_us_konw.setVisibility(View.VISIBLE);
        }else{
            txt_let_us_konw.setVisibility(View.GONE);
        }

        // The mean goes to the average bar; 13.5 / 3 gives 4.5.
        float avg_rating = (float) (total_rating / 3.0);

        ratingBar_avg.setRating(avg_rating);

        // Submit looks active only when the mean is exactly 5.0, as when all three ratings are
        // 5.0, which is the case where validate needs no comment.
        if(avg_rating == 5.0){
            txt_submit.setBackgroundResource(R.drawable.rectangle_welcome_radius);
        }else{
            txt_submit.setBackgroundResource(R.drawable.rectangle_disable_button_radius);
        }

    }

    public void setViews() {
        // The two checks are independent. Any other value, including the initial empty string,
        // changes no visibility.
        if (view_type.equalsIgnoreCase("rating")) {
            lin_rating_view.setVisibility(View.VISIBLE);
            lin_review_comment.setVisibility(View.GONE);

            txt_next.setVisibility(View.VISIBLE);
            txt_submit.setVisibility(View.GONE);
            img_back.setVisibility(View.GONE);
        }
        if (view_type.equalsIgnoreCase("comment")) {
            lin_rating_view.setVisibility(View.GONE);
            lin_review_comment.setVisibility(View.VISIBLE);

            txt_next.setVisibility(View.GONE);
            txt_submit.setVisibility(View.VISIBLE);
            img_back.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A comment is needed unless all three ratings are exactly 5.0. The check is on the trimmed
     * text, as reviewHirer sends it, so spaces alone do not pass it.
     */
    public boolean validate(){
        if(!(ratingBar_performance_environment.getRating() == 5.0) || !(ratingBar_intrest_to_play_again.getRating() == 5.0) || !(ratingBar_hirer_support.getRating() == 5.0)){
            if (TextUtils.isEmpty(edit_comments.getText().toString().trim())){
                Util.showSnackBar(this, findViewById(android.R.id.content), "Please leave any comment", true);
                return false;
            }
        }

        return true;
    }

    public void bindData() {
        if(json_Event != null && json_Event.length() > 0){
            // The banner image depends on the signed-in profile's artist type name, not on the
            // event.
            Util.getBannerOverlayImages(GetUserProfileData.getInstance().getProfileData().getArtisttypename(), img_main);

            // Month and weekday both come from the yyyy-MM-dd startdate, formatted with MMMM and
            // EEEE for full names.
            String eventmonth = Util.convertOneDateFormatToOther(json_Event.optString("startdate"), "yyyy-MM-dd", "MMMM");
            txt_month.setText(eventmonth);

            //week
            String eventweek = Util.convertOneDateFormatToOther(json_Event.optString("startdate"), "yyyy-MM-dd", "EEEE");
            txt_week_day.setText(eventweek);

            //get date
            long d = 00;
            // With no startdate, d stays 0 and the calendar is set to the epoch, so the day shown
            // is the epoch's day in the device time zone.
            if (!TextUtils.isEmpty(json_Event.optString("startdate"))) {
                d = Util.convertStringDateToMilliSeconds(json_Event.optString("startdate"), "yyyy-MM-dd");
            }

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(d);
            int eventDate = cal.get(Calendar.DAY_OF_MONTH);
            txt_date.setText(eventDate + "");

            //event time
            String startTime = Util.convertOneDateFormatToOther(json_Event.optString("starttime"), "HH:mm:ss", "hh:mma");
            String endTime = Util.convertOneDateFormatToOther(json_Event.optString("endtime"), "HH:mm:ss", "hh:mma");
            String setupTime = Util.convertOneDateFormatToOther(json_Event.optString("setuptime"), "HH:mm:ss", "hh:mma");
            // Times are converted from HH:mm:ss to hh:mma with their am/pm markers upper-cased.
            // The line reads start - end, then the setup time after SC.
            txt_time.setText(startTime.replace("am", "AM").replace("pm", "PM") + " - " + endTime.replace("am", "AM").replace("pm", "PM") + ", SC " + setupTime.replace("am", "AM").replace("pm", "PM"));

            hirerProfileId = json_Event.optString("profileid");
            eventId = json_Event.optString("id");

            if(json_hirers != null){
                // Hirers are keyed by profile id, so the venue name and photo come from the entry
                // that matches the event's profileid. With no match, those views keep their layout
                // content.
                JSONObject jsonObject = json_hirers.optJSONObject(json_Event.optString("profileid"));

                if (jsonObject != null) {
                    txt_event_name.setText(jsonObject.optString("venuename"));
                    Util.displayImages(this, jsonObject.optString("photomedium"), img_profile, R.mipmap.normal_user, false, null);
                }
            }

        }
    }

    public void reviewHirer() {
        final ProgressBarHandler progressBar = ProgressBarHandler.getInstance(this);
        progressBar.show(true);

        String hirer_support,performance_environment,comment,intrest_to_play_again;

        // Ratings are sent as float text, so 4.5 becomes "4.5" and 5 becomes "5.0".
        hirer_support = ratingBar_hirer_support.getRating() + "";
        performance_environment = ratingBar_performance_environment.getRating() + "";
        // The comment is trimmed, as validate checks it.
        comment = edit_comments.getText().toString().trim();
        intrest_to_play_again = ratingBar_intrest_to_play_again.getRating() + "";

        AppController.getInstance().reviewHirer(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), hirerProfileId, GetUserProfileData.getInstance().getProfileData().getW_id(), eventId, hirer_support, performance_environment, intrest_to_play_again, comment, new AppHandler() {
            @Override
            public void completion(String result) {
                progressBar.hide();
                // A non-empty result is an error message shown to the user, and the screen stays
                // open for another try. An empty result means success.
                if (!TextUtils.isEmpty(result)) {
                    Util.showSnackBar(ArtistReviewHirerActivity.this, findViewById(android.R.id.content), result, true);
                } else {
                    txt_submit.setVisibility(View.GONE);
                    img_back.setVisibility(View.GONE);
                    txt_reviewed.setVisibility(View.VISIBLE);
                    finish();
                }
            }
        });
    }

}
