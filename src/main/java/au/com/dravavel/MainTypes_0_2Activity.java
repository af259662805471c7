package au.com.dravavel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.artists.SignUpWhereRUFrom_0_3Activity;
import au.com.dravavel.hirer.HirerSignUpWhereRUFrom_0_5Activity;

/**
 * First sign-up step: the user says whether they sign up as an artist (the 0.3 screens) or as a
 * hirer (the 0.5 screens). Both start by picking a state.
 */
public class MainTypes_0_2Activity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_artist, txt_hirer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_types_0_2);
        init();
        setListener();
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        txt_artist = findViewById(R.id.txt_artist);
        txt_hirer = findViewById(R.id.txt_hirer);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_artist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainTypes_0_2Activity.this, SignUpWhereRUFrom_0_3Activity.class));
            }
        });
        txt_hirer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainTypes_0_2Activity.this, HirerSignUpWhereRUFrom_0_5Activity.class));
            }
        });
    }
}
