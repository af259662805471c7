/*
 * Renders one month group in the artist's gig-review list as an expandable header with a gig count
 * and a nested list of that month's reviews. Which row is open is held in the adapter's shared
 * isExpand field. setData reads that field to show or hide the nested list. onClick changes the
 * field and asks the adapter to redraw the affected rows, which runs setData again. Each bind
 * builds a fresh ArtistGigNestedReviewAdapter from the month's sub-data, so the nested list always
 * matches the current item.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.ArtistGigNestedReviewAdapter;
import sylanor.adapter.ArtistGigReviewMainAdapter;
import sylanor.data.ArtistGigReviewMainData;

public class ArtistGigReviewMainHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView txt_month, txt_earning_amount;
    RecyclerView rv_month_wise_earnings;
    LinearLayout linear_expandable_layout;
    ArtistGigReviewMainData artistGigReviewMainData;
    ImageView img_expand;
    ArtistGigReviewMainAdapter artistGigReviewMainAdapter;
    Activity activity;

    public ArtistGigReviewMainHolder(View itemView,
                                     ArtistGigReviewMainAdapter artistGigReviewMainAdapter,
                                     Activity activity) {
        super(itemView);
        this.artistGigReviewMainAdapter = artistGigReviewMainAdapter;
        this.activity = activity;

        txt_month = itemView.findViewById(R.id.txt_month);
        txt_earning_amount = itemView.findViewById(R.id.txt_earning_amount);
        linear_expandable_layout = itemView.findViewById(R.id.linear_expandable_layout);
        rv_month_wise_earnings = itemView.findViewById(R.id.rv_month_wise_earnings);
        img_expand = itemView.findViewById(R.id.img_expand);

        itemView.setOnClickListener(this);

    }

    public void setData(ArtistGigReviewMainData artistGigReviewMainData) {
        this.artistGigReviewMainData = artistGigReviewMainData;

        // The check uses the adapter position at bind time, so only the one row whose position
        // equals isExpand shows its nested list.
        if (artistGigReviewMainAdapter.isExpand == getAdapterPosition()) {
            linear_expandable_layout.setVisibility(View.VISIBLE);
        } else {
            linear_expandable_layout.setVisibility(View.GONE);
        }

        txt_month.setText(artistGigReviewMainData.getMonth_year());
        // A count of exactly one reads "1 GIG". Any other count, including 0, uses the plural, so
        // three items read "3 GIGS".
        if (artistGigReviewMainData.getArrSubData().size() == 1) {
            txt_earning_amount.setText(artistGigReviewMainData.getArrSubData().size() + " GIG");
        } else {
            txt_earning_amount.setText(artistGigReviewMainData.getArrSubData().size() + " GIGS");
        }


        // A new layout manager and adapter are set on every bind. Nested scrolling is turned off
        // so the inner list moves with the outer list instead of scrolling on its own.
        rv_month_wise_earnings.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        ArtistGigNestedReviewAdapter nestedReviewAdapter = new ArtistGigNestedReviewAdapter(activity, artistGigReviewMainData.getArrSubData());
        rv_month_wise_earnings.setAdapter(nestedReviewAdapter);
        rv_month_wise_earnings.setNestedScrollingEnabled(false);
    }

    @Override
    public void onClick(View v) {

        // Expand this item and collapse the previously expanded one, or collapse it if already expanded
        if (artistGigReviewMainAdapter.isExpand != getAdapterPosition()) {
            // For example, with isExpand at 2, tapping row 5 redraws rows 2 and 5.
            // notifyItemChanged only schedules the rebind, so setData sees isExpand already set to
            // 5 and draws row 5 open and row 2 closed.
            artistGigReviewMainAdapter.notifyItemChanged(artistGigReviewMainAdapter.isExpand);
            artistGigReviewMainAdapter.notifyItemChanged(getAdapterPosition());
            artistGigReviewMainAdapter.isExpand = getAdapterPosition();
        } else {
            // Tapping the open row again sets -1 so that no row matches, and the redraw hides its
            // list.
            artistGigReviewMainAdapter.isExpand = -1;
            artistGigReviewMainAdapter.notifyItemChanged(getAdapterPosition());
        }

    }
}
