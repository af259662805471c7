/*
 * Confirms that a virtual event was created. Done opens HirerTabsActivity with eventCreated set to
 * "Y", then finishAffinity closes this activity and the ones below it in the task that share its
 * affinity. The back image just finishes this screen, while the system back key does nothing.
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

public class VirtualEventCreatedActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_event_created);
        init();
        setListener();
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {

    }

    @Override
    public void init() {

        img_back = findViewById(R.id.img_back);
        txt_done = findViewById(R.id.txt_done);

    }

    @Override
    public void setListener() {

        // The on-screen back image still closes the screen even though the system back key is
        // ignored.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i  = new Intent(VirtualEventCreatedActivity.this, HirerTabsActivity.class);
                i.putExtra("eventCreated", "Y");
                // CLEAR_TOP brings an existing HirerTabsActivity forward by removing the
                // activities above it. NEW_TASK lets the launch target that activity's own task,
                // and finishAffinity then clears the rest of this task.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);

                finishAffinity();
            }
        });
    }
}
