/*
 * Lets the user choose between a personal and a business hirer profile and opens the matching
 * setup screen. This screen is not finished when either is opened, so returning from setup lands
 * back here; the back icon simply finishes.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class SelectHirerProfileActivity extends AppCompatActivity implements InitInterface {

    private RelativeLayout rel_personal_hirer, rel_business_hirer;
    private ImageView img_back;

    private static SharedPreferences mediaPrefs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_hirer_profile);
        init();
        setListener();
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        img_back = findViewById(R.id.img_back);
        rel_business_hirer = findViewById(R.id.rel_business_hirer);
        rel_personal_hirer = findViewById(R.id.rel_personal_hirer);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rel_personal_hirer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The personal path starts the setup screen with no extras.
                Intent intent = new Intent(SelectHirerProfileActivity.this, SetUpPersonalHirerProfileActivity.class);
                startActivity(intent);
            }
        });
        rel_business_hirer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SelectHirerProfileActivity.this, SetUpBusinessHirerProfileActivity.class);
                // The business path marks the shared setup flow with "businessHirer" set to "Y",
                // the only extra either option sends.
                intent.putExtra("businessHirer","Y");
                startActivity(intent);
            }
        });
    }
}
