/*
 * Asks the hirer whether to set up a profile now or later. "Yep" opens SelectHirerProfileActivity,
 * "later" opens the personal profile setup with tab_active set to "later", and the back image
 * closes this screen. Neither forward choice finishes this activity, so it stays on the back
 * stack.
 */
package au.com.dravavel.hirer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class SignUpHirerProfileNow_0_5_4Activity extends AppCompatActivity implements InitInterface {

    private ImageView img_back;
    private TextView txt_later, txt_yep;

    private static SharedPreferences mediaPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_hirer_profile_0_5_4);
        init();
        setListener();

    }

    @Override
    public void init() {
        // Opens the same "DravaVel" preferences file that the profile setup activity reads. The
        // static field is reassigned on each creation.
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

        img_back = findViewById(R.id.img_back);

        txt_yep  = findViewById(R.id.txt_yep);
        txt_later = findViewById(R.id.txt_later);
    }

    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(SignUpHirerProfileNow_0_5_4Activity.this, SetUpPersonalHirerProfileActivity.class);

                // "later" makes the profile setup start on its second page
                i.putExtra("tab_active", "later");

                // With this value, the setup screen's back control finishes it instead of stepping
                // between pages, and its final submit goes through addHirer rather than the photo
                // upload.
                startActivity(i);
            }
        });

        // Passes no extras, unlike the later path.
        txt_yep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(SignUpHirerProfileNow_0_5_4Activity.this, SelectHirerProfileActivity.class);
                startActivity(i);
            }
        });
    }
}
