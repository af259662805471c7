/*
 * Displays one industry review: the reviewer's photo, a "name from organisation" title, the
 * feedback text and the creation date, plus a switch for whether the review is publicised. Only
 * the switch listens for clicks. A tap passes the stored review's id to the hosting
 * ArtistReviewListActivity's changeToggleIndustry. The constructor's activity must therefore be of
 * that type, and setData must have run first.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.reviewlist.ArtistReviewListActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.data.IndustryReviewData;
import sylanor.util.Util;

public class ArtistIndustryreviewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView txt_title, txt_comments, txt_review_time;
    CircleImageView img_profile;
    Switch toggle_show_review_profile;

    IndustryReviewData industryReviewData;
    Activity activity;

    public ArtistIndustryreviewHolder(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;

        img_profile = itemView.findViewById(R.id.img_profile);
        txt_title = itemView.findViewById(R.id.txt_title);
        txt_comments = itemView.findViewById(R.id.txt_comments);
        txt_review_time = itemView.findViewById(R.id.txt_review_time);
        toggle_show_review_profile = itemView.findViewById(R.id.toggle_show_review_profile);
        // The row itself gets no click listener, so a tap outside the switch does nothing.
        toggle_show_review_profile.setOnClickListener(this);
    }

    public void setData(IndustryReviewData industryReviewData) {
        this.industryReviewData = industryReviewData;

        Util.displayImages(activity, industryReviewData.getPhoto(), img_profile, R.mipmap.normal_user, false, null);

        // The title joins two fields, for example "Sam from City Arts".
        txt_title.setText(industryReviewData.getName() + " from " + industryReviewData.getOrganisation());
        txt_comments.setText(industryReviewData.getFeedback());
        // The stored "yyyy-MM-dd HH:mm:ss" value is shown as day, full month name and year after
        // the "Review left on " prefix.
        txt_review_time.setText("Review left on " + Util.convertOneDateFormatToOther(industryReviewData.getCreatedate(),
                "yyyy-MM-dd HH:mm:ss", "dd MMMM, yyyy"));
        // Only "Y", in any case, checks the switch. It is set both ways so a recycled row drops
        // the previous review's state.
        if (industryReviewData.getPublicised().equalsIgnoreCase("Y")) {
            toggle_show_review_profile.setChecked(true);
        } else {
            toggle_show_review_profile.setChecked(false);
        }
    }

    @Override
    public void onClick(View view) {
        // The widget has already toggled itself. Only the review id is sent, and
        // industryReviewData is left unchanged here.
        if (view == toggle_show_review_profile) {
            ((ArtistReviewListActivity) activity).changeToggleIndustry(industryReviewData.getReviewId());
        }
    }
}
