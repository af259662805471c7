/*
 * Shows one gig review passed in as a serialized ArtistGigReviewSubData extra: onCreate reads the
 * extra, init finds the views, setListener wires the controls, and bindData fills the title, date,
 * star rating, photo, comment and show-on-profile switch. Clicking the switch sends a toggle
 * request for the review's id, marks the screen as changed and shows any returned message in a
 * snackbar. On leaving, the screen reports RESULT_OK to its caller only if the switch was clicked
 * at least once.
 */
package au.com.dravavel.artists.reviewlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistGigReviewSubData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;
import sylanor.views.RoundImageView;

public class ArtistGigReviewDetailActivity extends AppCompatActivity implements InitInterface {
    RatingBar ratingBar;
    ImageView img_back;
    RoundImageView img_earning_round;
    TextView txt_title, txt_review_date, txt_comments;
    Switch toggle_show_review_profile;
    /**
     * Read from the "artistGigReviewSubData" extra in onCreate; bindData and the switch listener
     * use it without a null check, so the extra must be present.
     */
    ArtistGigReviewSubData artistGigReviewSubData;
    /**
     * Set to true on the first switch click and never reset; it is the only input that decides
     * whether leaving reports RESULT_OK.
     */
    boolean isAnythingChange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_gig_review_detail);
        Bundle b = this.getIntent().getExtras();
        if (b != null && b.containsKey("artistGigReviewSubData")) {
            artistGigReviewSubData = (ArtistGigReviewSubData)b.getSerializable("artistGigReviewSubData");
        }
        // init must run first because setListener and bindData both use the view fields it
        // assigns.
        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        img_back = (ImageView) findViewById(R.id.img_back);
        img_earning_round = (RoundImageView) findViewById(R.id.img_earning_round);
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_review_date = (TextView) findViewById(R.id.txt_review_date);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        txt_comments = (TextView) findViewById(R.id.txt_comments);
        toggle_show_review_profile = (Switch) findViewById(R.id.toggle_show_review_profile);
    }

    public void bindData() {
        txt_title.setText(artistGigReviewSubData.getName()+" - "+artistGigReviewSubData.getVenuename());
        // Rewrites the server's "yyyy-MM-dd HH:mm:ss" start time as short weekday, day, month name
        // and 12-hour time with an am/pm marker.
        txt_review_date.setText(Util.convertOneDateFormatToOther(artistGigReviewSubData.getStartdatetime(), "yyyy-MM-dd HH:mm:ss", "EEE dd MMM, hh:mma"));
        // The review value is a numeric string, so "4" gives 4.0 stars; a non-numeric value makes
        // parseFloat throw NumberFormatException.
        ratingBar.setRating(Float.parseFloat(artistGigReviewSubData.getReview()));
        Util.displayImages(ArtistGigReviewDetailActivity.this, artistGigReviewSubData.getPhoto(), img_earning_round, R.mipmap.normal_user, false, null);
        // Any letter case of "Y" turns the switch on; every other value turns it off.
        if (artistGigReviewSubData.getShow_on_profile().equalsIgnoreCase("Y")) {
            toggle_show_review_profile.setChecked(true);
        } else {
            toggle_show_review_profile.setChecked(false);
        }
        // TextUtils.isEmpty covers both null and "", so either shows the placeholder text.
        if (TextUtils.isEmpty(artistGigReviewSubData.getComments())) {
            txt_comments.setText("No text feedback provided.");
        } else {
            txt_comments.setText(artistGigReviewSubData.getComments());
        }
    }

    @Override
    public void onBackPressed() {
        // After a change the caller gets RESULT_OK with an empty intent; otherwise the activity
        // finishes without calling setResult, so the caller sees the default canceled result.
        if (isAnythingChange) {
            Intent returnIntent = new Intent();
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void setListener() {
        toggle_show_review_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before the request is sent, so the caller is told of a change
                // even if the toggle request later returns an error message.
                isAnythingChange = true;
                changeToggleGig(artistGigReviewSubData.getReviewid());
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAnythingChange) {
                    Intent returnIntent = new Intent();
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Sends the toggle with the device id and W_id from GetUserProfileData; only completion is
     * handled, so a non-empty message becomes a snackbar and the switch keeps whatever state the
     * click gave it.
     */
    public void changeToggleGig(String reviewid) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(ArtistGigReviewDetailActivity.this);
        progressBarHandler.show(true);
        AppController.getInstance().toggleGIGReview(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), reviewid, new AppHandler() {
            @Override
            public void completion(String message) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(ArtistGigReviewDetailActivity.this, ArtistGigReviewDetailActivity.this.findViewById(android.R.id.content), message, true);
                }
            }
        });
    }
}
