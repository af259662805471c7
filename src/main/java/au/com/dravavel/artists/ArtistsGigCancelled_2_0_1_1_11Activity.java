/*
 * Shows a gig-cancelled notice whose close button finishes this activity, returning to whatever
 * screen lies beneath it in the back stack.
 */
package au.com.dravavel.artists;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class ArtistsGigCancelled_2_0_1_1_11Activity extends AppCompatActivity implements InitInterface {
    TextView txt_close;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitiy_gig_cancelled_2_0_1_1_11);
        // init must run before setListener, because the listener is attached to the close view
        // that init looks up.
        init();
        setListener();

    }

    @Override
    public void init() {
        txt_close=findViewById(R.id.txt_close);
    }

    @Override
    public void setListener() {
        txt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });
    }
}
