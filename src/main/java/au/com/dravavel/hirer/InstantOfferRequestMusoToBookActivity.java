/*
 * Confirmation screen at the end of the instant-offer request flow, with a back arrow that closes
 * it and a done action that returns to the hirer tabs. System back does nothing, so the user can
 * leave only through these two controls.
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

public class InstantOfferRequestMusoToBookActivity extends AppCompatActivity implements InitInterface {
    ImageView img_back;
    TextView txt_done;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_offer_request_muso_to_book);

        init();
        setListener();
    }

    @Override
    public void init() {
        img_back        = findViewById(R.id.img_back);
        txt_done        = findViewById(R.id.txt_done);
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
                // Clears the stack above the tabs screen and passes eventCreated "Y";
                // finishAffinity then closes this screen and those below it in the task.
                Intent intent = new Intent(InstantOfferRequestMusoToBookActivity.this, HirerTabsActivity.class);
                intent.putExtra("eventCreated", "Y");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
            }
        });
    }

    /**
     * Empty body: the system back button has no effect on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
