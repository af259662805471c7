/*
 * Final screen of the auto-send-offer flow. Its Done button opens the hirer tabs with an
 * "eventCreated" value of "Y" and closes the rest of the task's stack. The back arrow simply
 * closes the screen, and the system back button is ignored.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;

public class InstantOfferAutoSendOfferActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_offer_auto_send_offer);
        init();
        setListener();
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        txt_done = findViewById(R.id.txt_done);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InstantOfferAutoSendOfferActivity.this, HirerTabsActivity.class);
                intent.putExtra("eventCreated", "Y");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Closing the whole stack under this affinity means the hirer tabs become the only
                // way back into the app's screens.
                finishAffinity();
            }
        });
    }

    /**
     * The empty body swallows the system back press, so the only ways out are the Done button or
     * the back arrow.
     */
    @Override
    public void onBackPressed() {

    }
}
