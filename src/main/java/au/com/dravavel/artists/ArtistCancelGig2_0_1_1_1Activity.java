/*
 * Asks the performer to confirm cancelling a gig whose id arrives as the eventId extra. No closes
 * the screen without setting a result. Yes opens ArtistCancelGigReasons_2_0_1_1_9Activity with the
 * same id under request code 1212.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class ArtistCancelGig2_0_1_1_1Activity extends AppCompatActivity implements InitInterface {


    TextView txt_yes, txt_no;
    /**
     * Empty by default, so the next screen receives an empty id when the extra is absent.
     */
    private String eventId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_cancel_gig_2_0_1_1_1);

        Bundle b = getIntent().getExtras();
        if (b != null && b.containsKey("eventId")) {
            eventId = b.getString("eventId");
        }

        init();
        setListener();

    }


    @Override
    public void init() {
        txt_yes = findViewById(R.id.txt_yes);
        txt_no = findViewById(R.id.txt_no);
    }

    @Override
    public void setListener() {
        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ArtistCancelGig2_0_1_1_1Activity.this, ArtistCancelGigReasons_2_0_1_1_9Activity.class);
                i.putExtra("eventId", eventId);
                startActivityForResult(i, 1212);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relaying RESULT_OK lets the screen that opened this one close as well.
        if (requestCode == 1212 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

}
