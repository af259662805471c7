/*
 * Shows the opening tutorial screen. onCreate finds the views, wires the start button to open
 * WelcomeTutorialActivity, and then binds the user-specific content. When user details are
 * available, bindData logs a tutorial-start event with the user's email and sets the description
 * text, one version for artists and another for every other type.
 */
package sylanor.tutorials;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.data.UserDetailsData;
import sylanor.util.FirebaseEventName;
import sylanor.util.Util;

public class StartTutorialActivity extends AppCompatActivity implements InitInterface {

    TextView txt_start_tutorial, txtDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_tutorial);
        init();
        setListener();
        // bindData runs after init because it writes into txtDescription.
        bindData();
    }

    @Override
    public void init() {
        txt_start_tutorial = findViewById(R.id.txt_start_tutorial);
        txtDescription = findViewById(R.id.txtDescription);
    }

    @Override
    public void setListener() {
        txt_start_tutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(StartTutorialActivity.this, WelcomeTutorialActivity.class);
                    // This screen is not finished, so back from the welcome screen returns here.
                    startActivity(intent);
            }
        });
    }

    void bindData(){
        UserDetailsData userDetailsData = GetUserProfileData.getInstance().getUserDetail();
        // Without user details, no event is logged and the description is left as it is.
        if(userDetailsData!=null) {
            // The check ignores case; every non-artist type takes the hirer branch.
            if(userDetailsData.getUser_type().equalsIgnoreCase("artist")) {
                Bundle bundle = new Bundle();
                bundle.putString("artist", userDetailsData.getEmail());
                // Logged on every onCreate of this activity, so a recreated screen logs the start
                // event again.
                Util.FirebaseEventTracking(StartTutorialActivity.this, FirebaseEventName.TURORIAL_ARTIST_START,bundle);
                txtDescription.setText("Congratulations on becoming a Muso, we’re excited to have you on board.\n" +
                        "\n" +
                        "We’re creating as much live music in as many places as possible, by creating a profile on Muso you’re contributing to that.\n" +
                        "\n" +
                        "Here’s a quick run through to get you started.");
            } else {
                Bundle bundle = new Bundle();
                // The email goes under the key hirer, matching the key the finish screen uses for
                // its end event.
                bundle.putString("hirer", userDetailsData.getEmail());
                Util.FirebaseEventTracking(StartTutorialActivity.this, FirebaseEventName.TURORIAL_HIRER_START,bundle);
                txtDescription.setText("The easiest way to book. We're creating More Live Music in as many places as possible by making live music as easy as it should be.\n\nYou've just plugged into a network of the best musicians and DJ's across Australia ready to play your events.\n\nHere's how to use Muso.");
            }
        }
    }
}
