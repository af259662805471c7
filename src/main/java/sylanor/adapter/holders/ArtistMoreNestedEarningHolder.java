/*
 * Shows one earning entry in a nested list: event and hirer, gig and paid dates, the amount and
 * the hirer photo. setData stores the entry and fills the views. A tap then sends that stored
 * entry to ArtistEarningsDetailsActivity. The click handler reads the field that setData sets, so
 * a bind has to happen before the row can open details.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistEarningsDetailsActivity;

import sylanor.data.ArtistEaringSubData;
import sylanor.util.Util;
import sylanor.views.RoundImageView;

public class ArtistMoreNestedEarningHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    TextView txt_earning_name, txt_earning_type, txt_earning_gig_date, txt_gig_earning, txt_earning_date_paid, txt_earning_time;
    RoundImageView img_earning;
    ArtistEaringSubData artistEaringSubData;
    Activity activity;

    public ArtistMoreNestedEarningHolder(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        img_earning = (RoundImageView) itemView.findViewById(R.id.img_earning_round);
        txt_earning_name = (TextView) itemView.findViewById(R.id.txt_earning_name);
        txt_earning_type = (TextView) itemView.findViewById(R.id.txt_earning_type);
        txt_earning_gig_date = (TextView) itemView.findViewById(R.id.txt_earning_gig_date);
        txt_gig_earning = (TextView) itemView.findViewById(R.id.txt_gig_earning);
        txt_earning_date_paid = (TextView) itemView.findViewById(R.id.txt_earning_date_paid);
        txt_earning_time = (TextView) itemView.findViewById(R.id.txt_earning_time);
        itemView.setOnClickListener(this);
    }

    public void setData(ArtistEaringSubData artistEaringSubData) {
        this.artistEaringSubData = artistEaringSubData;
        // The trailing " - " joins the event name to the hirer name, which sits in the next view.
        txt_earning_name.setText(artistEaringSubData.getEvent_name() + " - ");
        txt_earning_type.setText(artistEaringSubData.getHirer_name());
        // Gig dates are read with the pattern "yyyy-MM-dd" and paid dates with "yyyy-MM-dd
        // HH:mm:ss". Both are shown as "EEE dd MMM", a short weekday, the day and a short month.
        txt_earning_gig_date.setText("Gig Date: " + Util.convertOneDateFormatToOther(artistEaringSubData.getGig_date(), "yyyy-MM-dd", "EEE dd MMM"));
        txt_earning_date_paid.setText("Date Paid: " + Util.convertOneDateFormatToOther(artistEaringSubData.getDate_paid(), "yyyy-MM-dd HH:mm:ss", "EEE dd MMM"));
        // The earning string is parsed to a double and printed with two decimals, so "150" becomes
        // "Gig Earnings: $150.00". String.format uses the default locale, which controls the
        // decimal separator.
        txt_gig_earning.setText("Gig Earnings: $" + String.format("%.2f", Double.parseDouble(artistEaringSubData.getGig_earing())));
        Util.displayImages(activity, artistEaringSubData.getHirer_photo(), img_earning, R.mipmap.normal_user, false, null);
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(v.getContext(), ArtistEarningsDetailsActivity.class);
        // Putting the object in the Intent needs ArtistEaringSubData to be Serializable or
        // Parcelable, because putExtra only accepts such objects.
        i.putExtra("artistEaringSubData", artistEaringSubData);
        // The activity is started from the tapped view's context, not from the stored activity
        // field.
        v.getContext().startActivity(i);
    }
}
