/*
 * Holds one row of the hirer's nested payments list and fills it from a HirerPaymentsSubData.
 * setData formats the event name, artist, dates and amount into text views, and loads the artist
 * photo with a fallback image. Tapping the row opens the payments detail screen.
 */
package sylanor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerPaymentsDetailsActivity;

import sylanor.data.HirerPaymentsSubData;
import sylanor.util.Util;
import sylanor.views.RoundImageView;

public class HirerMoreNestedPaymentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    Activity activity;
    TextView txt_earning_name, txt_earning_type, txt_earning_gig_date, txt_gig_earning, txt_earning_date_paid, txt_earning_time;
    RoundImageView img_earning;

    /**
     * The last data bound. setData sets it, but onClick does not read it.
     */
    HirerPaymentsSubData hirerPaymentsSubData;

    public HirerMoreNestedPaymentHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        img_earning = (RoundImageView) itemView.findViewById(R.id.img_earning_round);
        txt_earning_name = (TextView) itemView.findViewById(R.id.txt_earning_name);
        txt_earning_type = (TextView) itemView.findViewById(R.id.txt_earning_type);
        txt_earning_gig_date = (TextView) itemView.findViewById(R.id.txt_earning_gig_date);
        txt_gig_earning = (TextView) itemView.findViewById(R.id.txt_gig_earning);
        txt_earning_date_paid = (TextView) itemView.findViewById(R.id.txt_earning_date_paid);
        txt_earning_time = (TextView) itemView.findViewById(R.id.txt_earning_time);

        // The whole row is clickable, not only individual views.
        itemView.setOnClickListener(this);
    }

    public void setData(HirerPaymentsSubData hirerPaymentsSubData) {
        this.hirerPaymentsSubData = hirerPaymentsSubData;

        // The " - " suffix separates the event name from the artist name shown in the next view.
        txt_earning_name.setText(hirerPaymentsSubData.getEvent_name() + " - ");
        txt_earning_type.setText(hirerPaymentsSubData.getArtist_name());


        // The gig date is expected as "yyyy-MM-dd" and the paid date as "yyyy-MM-dd HH:mm:ss".
        // Both are shown as "EEE dd MMM".
        txt_earning_gig_date.setText("Gig Date: " + Util.convertOneDateFormatToOther(hirerPaymentsSubData.getGig_date(), "yyyy-MM-dd", "EEE dd MMM"));
        txt_earning_date_paid.setText("Date Paid: " + Util.convertOneDateFormatToOther(hirerPaymentsSubData.getDate_paid(), "yyyy-MM-dd HH:mm:ss", "EEE dd MMM"));
        // The amount string is parsed and shown with two decimals. For example, "12.5" shows as
        // "Amount: $12.50". A non-numeric value throws NumberFormatException and a null value
        // throws NullPointerException. The format uses the default locale, so the decimal
        // separator can vary.
        txt_gig_earning.setText("Amount: $" + String.format("%.2f", Double.parseDouble(hirerPaymentsSubData.getGig_earing())));
        // R.mipmap.normal_user is the placeholder image for a missing or failing artist photo.
        Util.displayImages(activity, hirerPaymentsSubData.getArtist_photo(), img_earning, R.mipmap.normal_user,
                false, null);
    }

    @Override
    public void onClick(View v) {
        // The Intent carries no extras, so the detail screen learns nothing about which payment
        // was tapped.
        v.getContext().startActivity(new Intent(v.getContext(), HirerPaymentsDetailsActivity.class));
    }
}
