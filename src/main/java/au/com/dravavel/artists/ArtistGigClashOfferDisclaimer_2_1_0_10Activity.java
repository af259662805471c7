/*
 * Shows the gig clash disclaimer for an offer. onCreate inflates the layout, then init looks up
 * the views and setListener attaches click handlers to them. Tapping the already-added-gig row
 * opens the equipment-required screen, and txt_back closes this one.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class ArtistGigClashOfferDisclaimer_2_1_0_10Activity extends AppCompatActivity implements InitInterface {
    TextView txt_next,txt_back;
    LinearLayout linear_already_added_gig;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_gig_clash_diclaimer_for_offer_2_1_0_10);

        init();
        setListener();
    }

    @Override
    public void init() {
        txt_next=findViewById(R.id.txt_next);
        txt_back=findViewById(R.id.txt_back);
        linear_already_added_gig=findViewById(R.id.linear_already_added_gig);
    }

    @Override
    public void setListener() {
        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Finishing returns to whichever screen launched this one, and no result is set.
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        linear_already_added_gig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The disclaimer is not finished here, so returning from the equipment screen
                // lands back on it.
                Intent intent=new Intent(ArtistGigClashOfferDisclaimer_2_1_0_10Activity.this,ArtistEquipmentRequired_2_1_0_12Activity.class);
                startActivity(intent);
            }
        });
    }
}
