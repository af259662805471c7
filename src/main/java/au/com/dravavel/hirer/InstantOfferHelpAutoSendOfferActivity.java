/*
 * Static help page for the auto-send offers option, opened from the recurring-event choice screen.
 * Both the back icon and Done close it with finish().
 */
package au.com.dravavel.hirer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class InstantOfferHelpAutoSendOfferActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_done;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_auto_send_offer);
        init();
        setListener();
    }

    @Override
    public void init() {
        img_back = (ImageView) findViewById(R.id.img_back);
        txt_done = (TextView) findViewById(R.id.txt_done);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Has an empty body and does not call super, so the system back action does nothing here. Only
     * the on-screen controls close the page.
     */
    @Override
    public void onBackPressed() {

    }
}
