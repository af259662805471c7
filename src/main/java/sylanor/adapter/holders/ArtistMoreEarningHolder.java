/*
 * Renders one month of an artist's earnings as an expandable row with a month label, a dollar
 * total and a nested list of that month's entries built through ArtistMoreNestedEarningsAdapter.
 * Expansion works like an accordion through the adapter's shared isExpand field. setData shows the
 * list and the earning_expand icon only for the row whose adapter position matches isExpand.
 * onClick moves or clears that field and asks the adapter to redraw the old and new rows.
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

import sylanor.adapter.ArtistMoreEarningsAdapter;
import sylanor.adapter.ArtistMoreNestedEarningsAdapter;
import sylanor.data.ArtistEarningMainData;

public class ArtistMoreEarningHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView txt_month, txt_earning_amount;
    RecyclerView rv_month_wise_earnings;
    LinearLayout linear_expandable_layout;
    ArtistEarningMainData artistEarningMainData;
    ImageView img_expand;
    ArtistMoreEarningsAdapter artistMoreEarningsAdapter;
    Activity activity;

    public ArtistMoreEarningHolder(View itemView,
                                   ArtistMoreEarningsAdapter artistMoreEarningsAdapter,
                                   Activity activity) {
        super(itemView);
        this.artistMoreEarningsAdapter = artistMoreEarningsAdapter;
        this.activity = activity;

        txt_month = itemView.findViewById(R.id.txt_month);
        txt_earning_amount = itemView.findViewById(R.id.txt_earning_amount);
        linear_expandable_layout = itemView.findViewById(R.id.linear_expandable_layout);
        rv_month_wise_earnings = itemView.findViewById(R.id.rv_month_wise_earnings);
        img_expand = itemView.findViewById(R.id.img_expand);

        itemView.setOnClickListener(this);

    }

    public void setData(ArtistEarningMainData artistEarningMainData) {
        this.artistEarningMainData = artistEarningMainData;

        // The icon and the visibility are both set in each branch, so a recycled row never keeps
        // the previous row's open look.
        if (artistMoreEarningsAdapter.isExpand == getAdapterPosition()) {
            img_expand.setImageResource(R.mipmap.earning_expand);
            linear_expandable_layout.setVisibility(View.VISIBLE);
        } else {
            img_expand.setImageResource(R.mipmap.earning_collapse);
            linear_expandable_layout.setVisibility(View.GONE);
        }

        txt_month.setText(artistEarningMainData.getMonth_year());
        // The total arrives as a string and is shown with two decimals, so "1250.5" becomes
        // "$1250.50". The default locale decides the decimal separator, and a non-numeric total
        // throws NumberFormatException.
        txt_earning_amount.setText("$" + String.format("%.2f", Double
                .parseDouble(artistEarningMainData.getTotal())));


        // A fresh nested adapter is built on every bind from this month's sub-data. Nested
        // scrolling is off so the inner list scrolls with the outer one.
        rv_month_wise_earnings.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        ArtistMoreNestedEarningsAdapter artistMoreNestedEarningsAdapter = new ArtistMoreNestedEarningsAdapter(activity, artistEarningMainData.getArrSubData());
        rv_month_wise_earnings.setAdapter(artistMoreNestedEarningsAdapter);
        rv_month_wise_earnings.setNestedScrollingEnabled(false);
    }

    @Override
    public void onClick(View v) {

        // Expand this item and collapse the previously expanded one, or collapse it if already expanded
        if (artistMoreEarningsAdapter.isExpand != getAdapterPosition()) {
            // For example, with isExpand at 0, tapping row 3 redraws rows 0 and 3. The rebind
            // happens after isExpand becomes 3, so row 3 opens with earning_expand and row 0
            // closes with earning_collapse.
            artistMoreEarningsAdapter.notifyItemChanged(artistMoreEarningsAdapter.isExpand);
            artistMoreEarningsAdapter.notifyItemChanged(getAdapterPosition());
            artistMoreEarningsAdapter.isExpand = getAdapterPosition();
        } else {
            // Tapping the open row sets -1, which matches no row, so its redraw collapses it.
            artistMoreEarningsAdapter.isExpand = -1;
            artistMoreEarningsAdapter.notifyItemChanged(getAdapterPosition());
        }

    }
}
