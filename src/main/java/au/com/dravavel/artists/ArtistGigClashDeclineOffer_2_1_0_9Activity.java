/*
 * Shows the decline-offer screen of the gig clash flow and routes its three taps: txt_ opens the
 * offer disclaimer screen, txt_understand_decline opens the decline-offers screen, and txt_back
 * closes this screen. onCreate inflates the layout, then calls init to look up the views and
 * setListener to attach handlers, in that order because the listeners are set on the fields that
 * init fills.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class ArtistGigClashDeclineOffer_2_1_0_9Activity extends AppCompatActivity implements InitInterface {
    TextView txt_understand_decline,txt_back;
    TextView txt_;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_gig_clash_decline_offer_2_1_0_9);

        init();
        setListener();
    }

    @Override
    public void init() {
        txt_=findViewById(R.id.txt_);
        txt_understand_decline=findViewById(R.id.txt_understand_decline);
        txt_back=findViewById(R.id.txt_back);
    }

    @Override
    public void setListener() {
        txt_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen is pushed on top without finishing this one, so going back from
                // it returns here.
                Intent intent=new Intent(ArtistGigClashDeclineOffer_2_1_0_9Activity.this,ArtistGigClashOfferDisclaimer_2_1_0_10Activity.class);
                startActivity(intent);
            }
        });
        txt_understand_decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen also stays underneath the decline-offers screen, so back from there
                // lands on this screen again.
                Intent intent=new Intent(ArtistGigClashDeclineOffer_2_1_0_9Activity.this,ArtistDeclineOffers2_1_0_13_2Activity.class);
                startActivity(intent);
            }
        });
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
