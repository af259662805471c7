/*
 * Sends a new user into the profile creation flow for their type. onCreate reads "user_type" from
 * the extras, init binds the button, and bindText sets its label. The click handler picks the next
 * activity by the same type, starts it and calls finishAffinity.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.createprofile.CreateArtistProfileStep1Activity;
import au.com.dravavel.hirer.HirerTypesSelect_1_4_1_7Activity;

import sylanor.database.AppDatabase;

public class CreateArtistProfileActivity extends AppCompatActivity implements InitInterface {
    TextView txt_create_artist_profile;
    /**
     * Defaults to an empty string so the equalsIgnoreCase calls do not hit null when the extra is
     * absent. Any value other than "artist" or "hirer" (case ignored) keeps the layout's label and
     * makes the button do nothing.
     */
    String user_type = "";
    AppDatabase appDatabase;
    private static SharedPreferences mediaPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_artist_profile);


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("user_type")) {
                user_type = extras.getString("user_type");
            }
        }
        init();
        setListener();
        bindText();
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        txt_create_artist_profile = findViewById(R.id.txt_create_artist_profile);
    }

    private void bindText() {
        if (user_type.equalsIgnoreCase("artist")) {
            txt_create_artist_profile.setText("CREATE ARTIST PROFILE");
        } else if (user_type.equalsIgnoreCase("hirer")) {
            txt_create_artist_profile.setText("CREATE HIRER PROFILE");
        }
    }

    @Override
    public void setListener() {
        txt_create_artist_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (user_type.equalsIgnoreCase("artist")) {
                    // The artist path passes "fromProfileTab" and "createArtistProfile" as "Y" to
                    // step one, while the hirer path passes no extras.
                    Intent intent = new Intent(CreateArtistProfileActivity.this, CreateArtistProfileStep1Activity.class);
                    intent.putExtra("fromProfileTab", "Y");
                    intent.putExtra("createArtistProfile", "Y");
                    startActivity(intent);
                    // finishAffinity closes this activity and those below it that share its
                    // affinity, so back from the next screen does not return here.
                    finishAffinity();
                } else if (user_type.equalsIgnoreCase("hirer")){
                    Intent intent = new Intent(CreateArtistProfileActivity.this, HirerTypesSelect_1_4_1_7Activity.class);
                    startActivity(intent);
                    finishAffinity();
                }
            }
        });
    }
}
