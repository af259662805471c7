/*
 * Shows one month's invoice summary as a row in an accordion list where at most one row is open.
 * The adapter's shared isExpand field holds the position of the open row, or -1 when none is open.
 * setData reads isExpand to turn the arrow and show or hide the nested list, and onClick changes
 * isExpand and asks the adapter to rebind the affected rows. Each bind builds a fresh nested
 * adapter from the month's sub-items. This means a recycled holder always shows the current
 * month's invoices.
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

import sylanor.adapter.ArtistMoreInvoiceAdapter;
import sylanor.adapter.ArtistMoreNestedInvoiceAdapter;
import sylanor.data.ArtistEarningInvoiceMainData;
import sylanor.util.Utils;

public class ArtistMoreInvoiceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ArtistMoreInvoiceAdapter artistMoreInvoiceAdapter;
    TextView txt_month, txt_earning_amount, txt_outstanding_amount;
    LinearLayout linear_expandable_layout;
    RecyclerView rv_month_wise_earnings;
    ImageView img_expand;
    ArtistEarningInvoiceMainData artistEarningInvoiceMainData;
    Activity activity;

    public ArtistMoreInvoiceHolder(View itemView, final ArtistMoreInvoiceAdapter artistMoreInvoiceAdapter, Activity activity) {
        super(itemView);
        this.artistMoreInvoiceAdapter = artistMoreInvoiceAdapter;
        this.activity = activity;
        txt_month = (TextView) itemView.findViewById(R.id.txt_month);
        txt_earning_amount = (TextView) itemView.findViewById(R.id.txt_earning_amount);
        txt_outstanding_amount = (TextView) itemView.findViewById(R.id.txt_outstanding_amount);
        linear_expandable_layout = (LinearLayout) itemView.findViewById(R.id.linear_expandable_layout);
        rv_month_wise_earnings = (RecyclerView) itemView.findViewById(R.id.rv_month_wise_earnings);
        img_expand = (ImageView) itemView.findViewById(R.id.img_expand);
        itemView.setOnClickListener(this);

    }

    public void setData(ArtistEarningInvoiceMainData artistEarningInvoiceMainData) {
        this.artistEarningInvoiceMainData = artistEarningInvoiceMainData;
        // The row is open only when its current adapter position equals the shared isExpand value;
        // a 180 degree rotation points the arrow the other way while the row is open.
        if (artistMoreInvoiceAdapter.isExpand == getAdapterPosition()) {
            img_expand.setRotation(180f);
            linear_expandable_layout.setVisibility(View.VISIBLE);
        } else {
            img_expand.setRotation(0f);
            linear_expandable_layout.setVisibility(View.GONE);
        }
        txt_month.setText(artistEarningInvoiceMainData.getMonth_year());
        // The total must be a numeric string, because Double.parseDouble throws
        // NumberFormatException on anything else before the currency formatting runs.
        txt_earning_amount.setText(Utils.getCurrencyFormat(Double.parseDouble(artistEarningInvoiceMainData.getTotal())));
        // The check compares text, so only the exact string "0" hides the due label. For example,
        // "125.5" shows "(" + formatted amount + " due)".
        if (!artistEarningInvoiceMainData.getTotal_outstanding().equalsIgnoreCase("0")) {
            txt_outstanding_amount.setVisibility(View.VISIBLE);
            txt_outstanding_amount.setText("(" + Utils.getCurrencyFormat(Double.parseDouble(artistEarningInvoiceMainData.getTotal_outstanding())) + " due)");
        } else {
            txt_outstanding_amount.setVisibility(View.GONE);
        }
        // The layout manager and adapter are replaced on every bind so a recycled row never keeps
        // the previous month's items. Turning off nested scrolling lets the inner list move with
        // the outer list instead of scrolling on its own.
        rv_month_wise_earnings.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        ArtistMoreNestedInvoiceAdapter artistMoreNestedInvoiceAdapter = new ArtistMoreNestedInvoiceAdapter(activity, artistEarningInvoiceMainData.getArrSubData());
        rv_month_wise_earnings.setAdapter(artistMoreNestedInvoiceAdapter);
        rv_month_wise_earnings.setNestedScrollingEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Example with row 2 open and row 5 tapped: rows 2 and 5 are marked changed and isExpand
        // becomes 5. When they rebind, row 2 closes and row 5 opens. The rebind happens later, so
        // setData already sees the new value.
        if (artistMoreInvoiceAdapter.isExpand != getAdapterPosition()) {
            artistMoreInvoiceAdapter.notifyItemChanged(artistMoreInvoiceAdapter.isExpand);
            artistMoreInvoiceAdapter.notifyItemChanged(getAdapterPosition());
            artistMoreInvoiceAdapter.isExpand = getAdapterPosition();
        } else {
            // Tapping the open row again sets isExpand to -1 and rebinds only that row, which
            // closes it.
            artistMoreInvoiceAdapter.isExpand = -1;
            artistMoreInvoiceAdapter.notifyItemChanged(getAdapterPosition());
        }
    }
}
