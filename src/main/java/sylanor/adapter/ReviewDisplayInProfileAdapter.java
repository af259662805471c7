/*
 * Fills one profile row per ReviewData entry with the reviewer's name, business name, comment,
 * star rating, photo and a month-and-year date. Rows whose review type is Industry get an Industry
 * label and no rating bar. Rows with an empty business name or an empty comment hide that text.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.data.ReviewData;
import sylanor.util.Util;

import java.util.ArrayList;

public class ReviewDisplayInProfileAdapter extends RecyclerView.Adapter<ReviewDisplayInProfileAdapter.MenuHolder> {

    ArrayList<ReviewData> reviewData;

    public ReviewDisplayInProfileAdapter(ArrayList<ReviewData> reviewData) {
        this.reviewData = reviewData;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_review_display_in_profile, parent, false);
        return new MenuHolder(v);
    }

    public void onBindViewHolder(final MenuHolder holder, final int position) {

        // Only the Industry case is handled, matched ignoring case; other types leave the label
        // and the rating bar as the layout has them.
        if(reviewData.get(position).getReview_type().equalsIgnoreCase("Industry")){
            holder.txt_review_type.setText("Industry");
            holder.ratingBar.setVisibility(View.GONE);
        }

        holder.txt_name.setText(reviewData.get(position).getName());
        holder.txt_hirer_type.setText(reviewData.get(position).getBusinessname());
        holder.txt_review.setText(reviewData.get(position).getComment());
        // The rating is cast to float for RatingBar and is set even when the bar is hidden.
        holder.ratingBar.setRating((float) reviewData.get(position).getReview());
        Util.displayImages(holder.img_hirer_profile.getContext(), reviewData.get(position).getPhoto(), holder.img_hirer_profile, R.mipmap.normal_user, false, null);
        // Util reformats the stored yyyy-MM-dd HH:mm:ss timestamp into the full month name and the
        // year.
        holder.txt_date.setText(Util.convertOneDateFormatToOther(reviewData.get(position).getCreatedate(), "yyyy-MM-dd HH:mm:ss", "MMMM yyyy"));


        // An empty business name or comment collapses its TextView with GONE instead of leaving a
        // blank line; both strings must be non-null for length() to work.
        holder.txt_hirer_type.setVisibility(reviewData.get(position).getBusinessname().length()>0?View.VISIBLE:View.GONE);
        holder.txt_review.setVisibility(reviewData.get(position).getComment().length()>0?View.VISIBLE:View.GONE);

    }

    @Override
    public int getItemCount() {
        return reviewData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a row whose rating bar was hidden for one review is
     * never reused for another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {
        RatingBar ratingBar;
        CircleImageView img_hirer_profile;
        TextView txt_name, txt_date, txt_hirer_type, txt_review_type, txt_review;

        public MenuHolder(View itemView) {
            super(itemView);
            img_hirer_profile = (CircleImageView) itemView.findViewById(R.id.img_hirer_profile);
            ratingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_date = (TextView) itemView.findViewById(R.id.txt_date);
            txt_hirer_type = (TextView) itemView.findViewById(R.id.txt_hirer_type);
            txt_review_type = (TextView) itemView.findViewById(R.id.txt_review_type);
            txt_review = (TextView) itemView.findViewById(R.id.txt_review);

        }

    }

}
