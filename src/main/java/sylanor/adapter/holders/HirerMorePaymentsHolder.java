/*
 * Shows one month of hirer payments as an accordion row: month label, total amount and a nested
 * list of that month's entries. The adapter's isExpand field holds the position of the single open
 * row, or -1 for none. setData compares isExpand with this holder's position to pick the icon and
 * show or hide the nested list. onClick rewrites isExpand and asks the adapter to rebind the
 * affected rows.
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

import sylanor.adapter.HirerMoreNestedPaymentsAdapter;
import sylanor.adapter.HirerMorePaymentsAdapter;
import sylanor.data.HirerPaymentsMainData;

public class HirerMorePaymentsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    HirerPaymentsMainData hirerPaymentsMainData;
    LinearLayout linear_expandable_layout;
    RecyclerView rv_month_wise_earnings;
    HirerMorePaymentsAdapter hirerPaymentAdapter;
    TextView txt_month, txt_earning_amount;
    ImageView img_expand;
    Activity activity;

    public HirerMorePaymentsHolder(View itemView, HirerMorePaymentsAdapter hirerPaymentAdapter, Activity activity) {
        super(itemView);

        this.hirerPaymentAdapter = hirerPaymentAdapter;
        this.activity = activity;

        txt_month = itemView.findViewById(R.id.txt_month);
        txt_earning_amount = itemView.findViewById(R.id.txt_earning_amount);
        linear_expandable_layout = itemView.findViewById(R.id.linear_expandable_layout);
        rv_month_wise_earnings = itemView.findViewById(R.id.rv_month_wise_earnings);
        img_expand = itemView.findViewById(R.id.img_expand);

        itemView.setOnClickListener(this);
    }

    public void setData(HirerPaymentsMainData hirerPaymentsMainData) {
        this.hirerPaymentsMainData = hirerPaymentsMainData;

        if (hirerPaymentAdapter.isExpand == getAdapterPosition()) {
            img_expand.setImageResource(R.mipmap.earning_expand);
            linear_expandable_layout.setVisibility(View.VISIBLE);
        } else {
            img_expand.setImageResource(R.mipmap.earning_collapse);
            linear_expandable_layout.setVisibility(View.GONE);
        }

        txt_month.setText(hirerPaymentsMainData.getMonth_year());
        // The total string is parsed as a double and shown with two decimals, e.g. "1234.5"
        // becomes "$1234.50"; a non-numeric total makes parseDouble throw NumberFormatException.
        txt_earning_amount.setText("$" + String.format("%.2f", Double.parseDouble(hirerPaymentsMainData.getTotal())));

        // A fresh layout manager and nested adapter are built on every bind, so the inner list
        // always holds this row's current sub data; nested scrolling is turned off so the outer
        // list handles scrolling.
        rv_month_wise_earnings.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        HirerMoreNestedPaymentsAdapter nestedPaymentsAdapter = new HirerMoreNestedPaymentsAdapter(activity, hirerPaymentsMainData.getArrSubData());
        rv_month_wise_earnings.setAdapter(nestedPaymentsAdapter);
        rv_month_wise_earnings.setNestedScrollingEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Tapping a closed row refreshes both the previously open row and this row, then moves
        // isExpand here, e.g. with row 2 open, tapping row 5 notifies rows 2 and 5 and sets
        // isExpand to 5.
        if (hirerPaymentAdapter.isExpand != getAdapterPosition()) {
            hirerPaymentAdapter.notifyItemChanged(hirerPaymentAdapter.isExpand);
            hirerPaymentAdapter.notifyItemChanged(getAdapterPosition());
            hirerPaymentAdapter.isExpand = getAdapterPosition();
        } else {
            // Tapping the open row closes it by setting isExpand to -1, so no row stays open.
            hirerPaymentAdapter.isExpand = -1;
            hirerPaymentAdapter.notifyItemChanged(getAdapterPosition());
        }
    }
}
