/*
 * Shows the static vibe detail layout as an information screen. Both its controls only finish the
 * activity, returning to the screen that launched it.
 */
package au.com.dravavel.hirer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class VibeDetailActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_got_it;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vibe_detail);
        init();
        setListener();
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        txt_got_it = findViewById(R.id.txt_got_it);
    }

    @Override
    public void setListener() {

        // No result is set on either path, so a caller waiting for one gets RESULT_CANCELED.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txt_got_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }
}
