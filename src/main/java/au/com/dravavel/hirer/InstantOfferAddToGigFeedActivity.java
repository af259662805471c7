package au.com.dravavel.hirer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;

public class InstantOfferAddToGigFeedActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_done, txt_go_back, txt_i_m_sure;
    LinearLayout lin_are_you_sure, lin_added;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_offer_add_to_gig_feed);
        init();
        setListener();
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        txt_done = findViewById(R.id.txt_done);
        lin_are_you_sure = findViewById(R.id.lin_are_you_sure);
        txt_go_back = findViewById(R.id.txt_go_back);
        txt_i_m_sure = findViewById(R.id.txt_i_m_sure);
        lin_added = findViewById(R.id.lin_added);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the "added" panel is showing, back steps to the question panel instead of
                // leaving the screen. It only closes the screen when the question panel is already
                // showing.
                if (lin_added.getVisibility() == View.VISIBLE) {
                    lin_added.setVisibility(View.GONE);
                    lin_are_you_sure.setVisibility(View.VISIBLE);
                } else
                    finish();
            }
        });
        txt_go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_i_m_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lin_added.setVisibility(View.VISIBLE);
                lin_are_you_sure.setVisibility(View.GONE);
            }
        });
        txt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InstantOfferAddToGigFeedActivity.this, HirerTabsActivity.class);
                // HirerTabsActivity receives "Y" under "eventCreated".
                intent.putExtra("eventCreated", "Y");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // finishAffinity closes this activity and those below it with the same affinity,
                // so pressing back from the tabs cannot return to this flow.
                finishAffinity();
            }
        });
    }
}
