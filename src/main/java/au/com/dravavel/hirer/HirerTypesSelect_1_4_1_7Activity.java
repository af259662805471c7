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

/**
 * Lets the hirer choose between a personal and a business profile. Both choices open
 * HirerAddProfileVenueName_1_4_1_8Activity, and only the "type" extra ("personal" or "business")
 * tells it which was picked. This screen stays on the back stack, so the back arrow on the next
 * screen returns here. Here the back arrow just finishes this screen, and the preferences loaded
 * in init are not read.
 */
public class HirerTypesSelect_1_4_1_7Activity extends AppCompatActivity implements InitInterface {

    private RelativeLayout rel_personal_hirer, rel_business_hirer;
    private ImageView img_back;

    private static SharedPreferences mediaPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_select_types_1_4_1_7);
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
                // Both listeners build the same intent; only the "type" value differs.
                Intent intent = new Intent(HirerTypesSelect_1_4_1_7Activity.this, HirerAddProfileVenueName_1_4_1_8Activity.class);
                intent.putExtra("type", "personal");
                startActivity(intent);
            }
        });
        rel_business_hirer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HirerTypesSelect_1_4_1_7Activity.this, HirerAddProfileVenueName_1_4_1_8Activity.class);
                intent.putExtra("type", "business");
                startActivity(intent);
            }
        });
    }
}
