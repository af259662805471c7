package au.com.dravavel.artists;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class MusoRosterAgreementActivity extends AppCompatActivity implements InitInterface {

    TextView txt_i_agree;
    TextView txt_content;
    ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_muso_roster_agreement);

        init();
        setListener();
    }

    @Override
    public void init() {
        txt_i_agree = findViewById(R.id.txt_i_agree);
        txt_content = findViewById(R.id.txt_content);
        img_back = findViewById(R.id.img_back);
        // set for scroll
        txt_content.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txt_i_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // intent to set the avaliability
                Intent intent = new Intent(txt_i_agree.getContext(), YourAvailabilityActivity.class);
                intent.putExtra("from", "setup");
                // This screen is not finished here, so back from the availability screen returns
                // to the agreement.
                startActivity(intent);
            }
        });
    }
}
