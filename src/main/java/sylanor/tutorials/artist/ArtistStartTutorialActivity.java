/*
 * Welcome screen shown before the tutorial. It picks an intro text by user type and logs a
 * matching tutorial-start tracking event. Its start button opens ArtistWelcomeTutorialActivity.
 * When no user details are stored, the description keeps its layout text and no event is logged.
 */
package sylanor.tutorials.artist;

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

public class ArtistStartTutorialActivity extends AppCompatActivity implements InitInterface {

    TextView txt_start_tutorial;
    TextView txtDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_start_tutorial);
        // init must run first because the listener and the text update use the views it finds.
        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        txt_start_tutorial = findViewById(R.id.txt_start_tutorial);
        txtDescription = findViewById(R.id.txtDescription);
    }

    @Override
    public void setListener() {
        // Each tap starts a new tutorial activity; this screen is not finished here, so it stays
        // beneath the tutorial.
        txt_start_tutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArtistStartTutorialActivity.this, ArtistWelcomeTutorialActivity.class);
                startActivity(intent);
            }
        });
    }
    void bindData(){
        UserDetailsData userDetailsData=GetUserProfileData.getInstance().getUserDetail();
        if(userDetailsData!=null){
            // The user type is compared ignoring case. Every non-artist type is treated as a
            // hirer.
            if (userDetailsData.getUser_type().equalsIgnoreCase("artist")) {
                Bundle bundle = new Bundle();
                // The email is stored under the key "artist" here and "hirer" in the other branch,
                // so the two user types log under different parameter names as well as different
                // event names.
                bundle.putString("artist", userDetailsData.getEmail());
                Util.FirebaseEventTracking(ArtistStartTutorialActivity.this, FirebaseEventName.TURORIAL_ARTIST_START, bundle);
                txtDescription.setText("Congratulations on becoming a Muso, we’re excited to have you on board.\n\nWe’re creating as much live music in as many places as possible, by creating a profile on Muso you’re contributing to that.\n\nHere’s a quick run through to get you started.");
            }
            else {
                // Same tracking call as above, but with the hirer event name and key.
                Bundle bundle = new Bundle();
                bundle.putString("hirer", userDetailsData.getEmail());
                Util.FirebaseEventTracking(ArtistStartTutorialActivity.this, FirebaseEventName.TURORIAL_HIRER_START, bundle);
                txtDescription.setText("The easiest way to book. We're creating More Live Music in as many places as possible by making live music as easy as it should be.\n\nYou've just plugged into a network of the best musicians and DJ's across Australia ready to play your events.\n\nHere's how to use Muso.");
            }
        }
    }
}
