/*
 * Shows a static help screen about auto top-up: init finds the two back controls, and setListener
 * makes either one close the screen without setting a result.
 */
package au.com.dravavel.hirer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class AutoTopUpHelpActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_topup_help);
        init();
        setListener();
    }

    @Override
    public void init() {
        txt_back = findViewById(R.id.txt_back);
        img_back = findViewById(R.id.img_back);
    }

    /**
     * init must have run first, since both listeners are attached to the views it looks up.
     */
    @Override
    public void setListener() {
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
