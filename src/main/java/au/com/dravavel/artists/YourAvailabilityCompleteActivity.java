/*
 * Confirmation screen shown after availability setup. Its one button opens the artist tabs screen
 * and closes every activity below this one in the task, and back presses are swallowed so that
 * button is the only way out.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;

public class YourAvailabilityCompleteActivity extends AppCompatActivity implements InitInterface {

    TextView txt_got_it;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_your_availability_complete);
        init();
        setListener();
    }

    @Override
    public void init() {
        txt_got_it = findViewById(R.id.txt_got_it);
    }

    @Override
    public void setListener() {
        txt_got_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(txt_got_it.getContext(), ArtistTabsActivity.class);
                startActivity(i);
                // Finishing the affinity after starting the tabs screen removes the setup screens
                // left in the stack, including the availability screen that opened this one.
                finishAffinity();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }
}
