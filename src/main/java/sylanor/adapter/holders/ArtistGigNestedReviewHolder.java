/*
 * Shows one gig review inside a month group of the artist's review list. The row holds a
 * reviewer-and-venue title, the formatted gig date, a star rating, the reviewer photo and a
 * show-on-profile switch. setData stores the review item. onClick uses it either to open
 * ArtistGigReviewDetailActivity with the item attached or to ask the hosting
 * ArtistReviewListActivity to flip that review's profile flag by id. The switch path casts the
 * activity, so it must be an ArtistReviewListActivity.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.reviewlist.ArtistGigReviewDetailActivity;
import au.com.dravavel.artists.reviewlist.ArtistReviewListActivity;

import sylanor.data.ArtistGigReviewSubData;
import sylanor.util.Util;
import sylanor.views.RoundImageView;

public class ArtistGigNestedReviewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView txt_title, txt_review_date;
    RoundImageView img_earning_round;
    RatingBar ratingBar;
    Switch toggle_show_review_profile;

    ArtistGigReviewSubData artistGigReviewSubData;
    Activity activity;

    public ArtistGigNestedReviewHolder(View itemView, Activity activity) {
        super(itemView);

        this.activity = activity;

        img_earning_round = itemView.findViewById(R.id.img_earning_round);
        txt_title = itemView.findViewById(R.id.txt_title);
        txt_review_date = itemView.findViewById(R.id.txt_review_date);
        ratingBar = itemView.findViewById(R.id.ratingBar);
        toggle_show_review_profile = itemView.findViewById(R.id.toggle_show_review_profile);
        toggle_show_review_profile.setOnClickListener(this);

        itemView.setOnClickListener(this);
    }

    public void setData(ArtistGigReviewSubData artistGigReviewSubData) {
        this.artistGigReviewSubData = artistGigReviewSubData;
        txt_title.setText(artistGigReviewSubData.getName() + " - " + artistGigReviewSubData.getVenuename());
        // The stored "yyyy-MM-dd HH:mm:ss" value is shown as "EEE dd MMM, hh:mma": short weekday,
        // day, short month, then 12-hour time with no space before the marker.
        txt_review_date.setText(Util.convertOneDateFormatToOther(artistGigReviewSubData.getStartdatetime(), "yyyy-MM-dd HH:mm:ss", "EEE dd MMM, hh:mma"));
        // The review score arrives as a string and is parsed to a float, so "4" fills four stars.
        // A non-numeric value throws NumberFormatException.
        ratingBar.setRating(Float.parseFloat(artistGigReviewSubData.getReview()));


        // R.mipmap.normal_user is passed to Util.displayImages along with the photo reference.
        Util.displayImages(activity, artistGigReviewSubData.getPhoto(),
                img_earning_round, R.mipmap.normal_user, false, null);

        // Only "Y", in any case, checks the switch. It is set explicitly both ways so a recycled
        // row does not keep the previous review's state.
        if (artistGigReviewSubData.getShow_on_profile().equalsIgnoreCase("Y")) {
            toggle_show_review_profile.setChecked(true);
        } else {
            toggle_show_review_profile.setChecked(false);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == itemView) {
            Intent intent = new Intent(activity, ArtistGigReviewDetailActivity.class);
            intent.putExtra("artistGigReviewSubData", artistGigReviewSubData);
            // The item travels as an extra, and request code 199 identifies this launch when the
            // result returns to the starting activity.
            activity.startActivityForResult(intent, 199);
        }

        // The widget has already flipped its own checked state. Here the activity only receives
        // the review id, and the stored flag on the item is not changed.
        if (view == toggle_show_review_profile) {
            ((ArtistReviewListActivity) activity).changeToggleGig(artistGigReviewSubData.getReviewid());
        }
    }
}
