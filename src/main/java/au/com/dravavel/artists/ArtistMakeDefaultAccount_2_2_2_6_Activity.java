/*
 * A confirmation screen with a back arrow, a cancel control and a make-default control. Each of
 * the three click listeners only calls finish(), so every control closes the screen and returns to
 * the previous one.
 */
package au.com.dravavel.artists;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class ArtistMakeDefaultAccount_2_2_2_6_Activity extends AppCompatActivity implements InitInterface {


    ImageView img_back;
    TextView txt_yes_make_default, txt_cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_default_bank_account_2_1_2_6);
        // init() must run before setListener(), because the listeners are attached to the views
        // that init() looks up.
        init();
        setListener();

    }


    @Override
    public void init() {

        img_back = findViewById(R.id.img_back);
        txt_yes_make_default = findViewById(R.id.txt_make_default_account);
        txt_cancel = findViewById(R.id.txt_cancel);

    }


    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Like the other two controls, confirming only closes the screen, and nothing else happens
        // here.
        txt_yes_make_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

}
