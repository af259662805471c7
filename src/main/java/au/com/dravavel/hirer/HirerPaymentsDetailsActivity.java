/*
 * Binds a round image and a set of payment-detail text views from the layout. Nothing in this
 * class fills them with data, so they show whatever the layout holds. The only interaction is
 * tapping the resend-email text, which changes its background drawable. onResume calls
 * setTitleAndIconSub, which has an empty body.
 */
package au.com.dravavel.hirer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.views.RoundImageView;

public class HirerPaymentsDetailsActivity extends AppCompatActivity implements InitInterface {
    
    RoundImageView img_earning_round;
    TextView txt_total_earnings, txt_earning_name, txt_earning_type, txt_earning_gig_date, txt_gig_earning, txt_earning_date_paid;
    TextView txt_earning_time, txt_name, txt_address, txt_email, txt_contact_number, txt_abn_number, txt_gst, txt_total_gig_earning, txt_resend_email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_hirer_payments_detail);
        // init must run before setListener, because setListener uses txt_resend_email, which init
        // looks up.
        init();
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitleAndIconSub();
    }
    
    
    

    @Override
    public void init() {
        txt_total_earnings = (TextView) findViewById(R.id.txt_total_earnings);
        txt_earning_name = (TextView) findViewById(R.id.txt_earning_name);
        txt_earning_type = (TextView) findViewById(R.id.txt_earning_type);
        txt_earning_gig_date = (TextView) findViewById(R.id.txt_earning_gig_date);
        txt_gig_earning = (TextView) findViewById(R.id.txt_gig_earning);
        txt_earning_date_paid = (TextView) findViewById(R.id.txt_earning_date_paid);
        txt_earning_time = (TextView) findViewById(R.id.txt_earning_time);
        txt_name = (TextView) findViewById(R.id.txt_name);
        txt_address = (TextView) findViewById(R.id.txt_address);
        txt_email = (TextView) findViewById(R.id.txt_email);
        txt_contact_number = (TextView) findViewById(R.id.txt_contact_number);
        txt_abn_number = (TextView) findViewById(R.id.txt_abn_number);
        txt_gst = (TextView) findViewById(R.id.txt_gst);
        txt_total_gig_earning = (TextView) findViewById(R.id.txt_total_gig_earning);
        txt_resend_email = (TextView) findViewById(R.id.txt_resend_email);

        // The cast needs the layout's img_earning_round view to be a RoundImageView, or it throws
        // ClassCastException.
        img_earning_round = (RoundImageView) findViewById(R.id.img_earning_round);

    }

    @Override
    public void setListener() {
        txt_resend_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This changes only the background. Later taps set the same drawable again and
                // have no further visible effect.
                txt_resend_email.setBackgroundResource(R.drawable.rectangle_resend_email_radius);
            }
        });
        
    }

    void setTitleAndIconSub() {
        
        
    }
    

}
