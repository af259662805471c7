/*
 * Shows one invoice in a month's nested list: venue, sent and gig dates, payment, a coloured
 * status and a delete link. setData picks the status colour and decides whether the delete link
 * appears. The row and the delete link share one click handler. Only a tap on the delete link does
 * anything: it opens DeleteInvoiceActivity for a result, with request code 500, through the
 * hosting activity. That activity's onActivityResult therefore receives the outcome.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.invoice.DeleteInvoiceActivity;

import sylanor.data.ArtistEaringInvoiceSubData;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.RoundImageView;

public class ArtistMoreNestedInvoiceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    TextView txt_earning_name, txt_invoice_date, txt_earning_gig_date, txt_gig_earning, txt_earning_status, txt_delete;
    RoundImageView img_earning;
    ArtistEaringInvoiceSubData artistEaringInvoiceSubData;
    Activity activity;

    public ArtistMoreNestedInvoiceHolder(View itemView, final Activity activity) {
        super(itemView);
        this.activity = activity;
        img_earning = (RoundImageView) itemView.findViewById(R.id.img_earning_round);
        txt_earning_name = (TextView) itemView.findViewById(R.id.txt_earning_name);
        txt_invoice_date = (TextView) itemView.findViewById(R.id.txt_invoice_date);
        txt_earning_gig_date = (TextView) itemView.findViewById(R.id.txt_earning_gig_date);
        txt_gig_earning = (TextView) itemView.findViewById(R.id.txt_gig_earning);
        txt_earning_status = (TextView) itemView.findViewById(R.id.txt_earning_status);
        txt_delete = (TextView) itemView.findViewById(R.id.txt_delete);
        // The same listener is attached to two views, and onClick tells them apart by view id.
        itemView.setOnClickListener(this);
        txt_delete.setOnClickListener(this);
    }

    public void setData(ArtistEaringInvoiceSubData artistEaringInvoiceSubData) {
        this.artistEaringInvoiceSubData = artistEaringInvoiceSubData;
        txt_earning_name.setText(artistEaringInvoiceSubData.getEvent_venue_name());
        txt_invoice_date.setText("Invoice Sent: " + artistEaringInvoiceSubData.getInvoice_sent());
        txt_earning_gig_date.setText("Gig Date: " + artistEaringInvoiceSubData.getGig_date());
        // The payment must be a numeric string, or Double.parseDouble throws
        // NumberFormatException.
        txt_gig_earning.setText("Payment: " + Utils.getCurrencyFormat(Double.parseDouble(artistEaringInvoiceSubData.getPayment())));

        String statusText = "";
        // The status is matched as "paid" ignoring case. A paid status with a payment date
        // becomes, for example, "Paid (<payment date>)" in the paid colour. Any other status is
        // shown as it is in the outstanding colour.
        if (artistEaringInvoiceSubData.getStatus().equalsIgnoreCase("paid")) {
            statusText = artistEaringInvoiceSubData.getStatus() + " (" + artistEaringInvoiceSubData.getPayment_date() + ")";
            txt_earning_status.setTextColor(ContextCompat.getColor(txt_earning_status.getContext(), R.color.paid_color));
        } else {
            statusText = artistEaringInvoiceSubData.getStatus();
            txt_earning_status.setTextColor(ContextCompat.getColor(txt_earning_status.getContext(), R.color.outstanding_color));
        }
        txt_earning_status.setText(statusText);

        // Delete is shown only when isevent is exactly "0". Both branches set the visibility, so a
        // recycled row does not keep the previous invoice's state.
        if (artistEaringInvoiceSubData.getIsevent().equalsIgnoreCase("0")) {
            txt_delete.setVisibility(View.VISIBLE);
        } else {
            txt_delete.setVisibility(View.GONE);
        }

        Util.displayImages(activity, artistEaringInvoiceSubData.getHirer_photo(), img_earning, R.mipmap.ic_launcher, false, null);
    }

    @Override
    public void onClick(View v) {
        // A tap on the row body does not match this id, so it does nothing.
        if (v.getId() == R.id.txt_delete) {
            Intent i = new Intent(activity, DeleteInvoiceActivity.class);
            i.putExtra("invoiceid", artistEaringInvoiceSubData.getInvoice_event_id());
            // The invoice_event_id is passed under the key "invoiceid". The result comes back to
            // this activity's onActivityResult with request code 500.
            activity.startActivityForResult(i, 500);
        }
    }
}
