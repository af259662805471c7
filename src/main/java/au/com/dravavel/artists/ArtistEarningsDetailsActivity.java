package au.com.dravavel.artists;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistEaringSubData;
import sylanor.data.ProfileDetailsData;
import sylanor.data.UserDetailsData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;
import sylanor.views.RoundImageView;

/**
 * Remittance detail of one paid gig, passed in as "artistEaringSubData": the gig and hirer, the
 * amount, and the artist's own payee details. "Resend email" asks the server to send the remittance
 * advice again. The artist twin of HirerPaymentsDetailsActivity, on the same layout.
 */
public class ArtistEarningsDetailsActivity extends AppCompatActivity implements InitInterface {

    RoundImageView img_earning_round;
    TextView txt_total_earnings, txt_earning_name, txt_earning_type, txt_earning_gig_date, txt_gig_earning, txt_earning_date_paid;
    TextView txt_name, txt_address, txt_email, txt_contact_number, txt_abn_number, txt_gst, txt_total_gig_earning, txt_resend_email;
    ArtistEaringSubData artistEaringSubData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_hirer_payments_detail);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("artistEaringSubData")) {
            artistEaringSubData = (ArtistEaringSubData) extras.getSerializable("artistEaringSubData");
        }
        init();
        setListener();
        if (artistEaringSubData != null) {
            bindData();
        }
    }

    @Override
    public void init() {
        txt_total_earnings = findViewById(R.id.txt_total_earnings);
        txt_earning_name = findViewById(R.id.txt_earning_name);
        txt_earning_type = findViewById(R.id.txt_earning_type);
        txt_earning_gig_date = findViewById(R.id.txt_earning_gig_date);
        txt_gig_earning = findViewById(R.id.txt_gig_earning);
        txt_earning_date_paid = findViewById(R.id.txt_earning_date_paid);
        txt_name = findViewById(R.id.txt_name);
        txt_address = findViewById(R.id.txt_address);
        txt_email = findViewById(R.id.txt_email);
        txt_contact_number = findViewById(R.id.txt_contact_number);
        txt_abn_number = findViewById(R.id.txt_abn_number);
        txt_gst = findViewById(R.id.txt_gst);
        txt_total_gig_earning = findViewById(R.id.txt_total_gig_earning);
        txt_resend_email = findViewById(R.id.txt_resend_email);
        img_earning_round = findViewById(R.id.img_earning_round);
    }

    @Override
    public void setListener() {
        txt_resend_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendRemittanceEmail();
            }
        });
    }

    void bindData() {
        // The earning must parse as a number, as on the earnings list.
        String amount = "$" + String.format("%.2f", Double.parseDouble(artistEaringSubData.getGig_earing()));
        txt_total_earnings.setText(amount);
        txt_earning_name.setText(artistEaringSubData.getEvent_name() + " - ");
        txt_earning_type.setText(artistEaringSubData.getHirer_name());
        txt_earning_gig_date.setText("Gig Date: " + Util.convertOneDateFormatToOther(artistEaringSubData.getGig_date(), "yyyy-MM-dd", "EEE dd MMM"));
        txt_earning_date_paid.setText("Date Paid: " + Util.convertOneDateFormatToOther(artistEaringSubData.getDate_paid(), "yyyy-MM-dd HH:mm:ss", "EEE dd MMM yyyy"));
        txt_gig_earning.setText("Gig Earnings: " + amount);
        txt_gst.setText("GST: $" + artistEaringSubData.getGst());
        txt_total_gig_earning.setText("Total: " + amount);
        Util.displayImages(this, artistEaringSubData.getHirer_photo(), img_earning_round, R.mipmap.normal_user, false, null);

        // The payee is the logged-in artist and the active profile.
        UserDetailsData user = GetUserProfileData.getInstance().getUserDetail();
        ProfileDetailsData profile = GetUserProfileData.getInstance().getProfileData();
        txt_name.setText(user.getFirstname() + " " + user.getLastname());
        txt_email.setText(user.getEmail());
        txt_contact_number.setText(profile.getMobile());
        txt_address.setText(profile.getSuburbname() + ", " + profile.getStatename());
        txt_abn_number.setText("ABN: " + profile.getAbn());
    }

    void resendRemittanceEmail() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().resendRemittanceEmail(artistEaringSubData.getEvent_id(), new AppHandler() {
            @Override
            public void completion(String message) {
                progressBarHandler.hide();
                Util.showSnackBar(ArtistEarningsDetailsActivity.this, findViewById(android.R.id.content),
                        TextUtils.isEmpty(message) ? "Remittance email sent" : message, true);
            }
        });
    }
}
