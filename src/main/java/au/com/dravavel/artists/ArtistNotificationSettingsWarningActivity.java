package au.com.dravavel.artists;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class ArtistNotificationSettingsWarningActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_back;
    TextView txt_i_understand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_notification_settings_warning);
        init();
        setListener();
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        txt_back = findViewById(R.id.txt_back);
        txt_i_understand = findViewById(R.id.txt_i_understand);
    }

    /**
     * Overridden so the system back key sets RESULT_CANCELED explicitly, matching the two back
     * controls.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        setResult(Activity.RESULT_CANCELED, returnIntent);
        finish();
    }

    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_CANCELED, returnIntent);
                finish();
            }
        });

        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_CANCELED, returnIntent);
                finish();
            }
        });

        txt_i_understand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only path that reports agreement; the intent carries no extras, so the
                // result code alone carries the answer.
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
    }
}
