/*
 * Takes an artist access code, sends it to the server through AppController, and moves on to the
 * About You sign-up step when the server accepts it. Done first checks locally that the trimmed
 * field is not empty. It then sends the code with the state id stored in the "DravaVel"
 * preferences and shows any returned message as a snackbar. A separate link opens the artist
 * registration screen instead.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.ArtistsRegister_0_3_3Activity;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

public class SignUpArtistsAccessCode_0_3_2Activity extends AppCompatActivity implements InitInterface {

    /**
     * Static, so it is shared by every instance; each init reassigns it to the same preferences
     * file.
     */
    private static SharedPreferences mediaPrefs;
    private EditText edit_access_code;
    private TextView txt_done;
    private ImageView img_back;
    private LinearLayout linear_register_access_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_signup_access_code_0_3_2);
        init();
        setListener();
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        edit_access_code = findViewById(R.id.edit_access_code);
        txt_done = findViewById(R.id.txt_done);
        linear_register_access_code=findViewById(R.id.linear_register_access_code);
        img_back=findViewById(R.id.img_back);
    }

    @Override
    public void setListener() {
        linear_register_access_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(SignUpArtistsAccessCode_0_3_2Activity.this, ArtistsRegister_0_3_3Activity.class);
                // Opens registration on top of this screen without finishing it, so back returns
                // here.
                startActivity(i);
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate shows its own message on failure, so this handler only has to skip the
                // request.
                if (validate()) {
                    getArtistAccessCode();
                }
            }
        });

    }

    void getArtistAccessCode() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        // The code is sent trimmed, and the state id falls back to "" when none was stored.
        AppController.getInstance().getArtistAccessCode(edit_access_code.getText().toString().trim(), mediaPrefs.getString("SharedPreferences_STATE_ID", ""), new AppHandler() {
            @Override
            public void completion(String message) {
                // The spinner is hidden before branching so it clears on both outcomes.
                progressBarHandler.hide();
                // An empty message means the code was accepted; any text is an error to show.
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(SignUpArtistsAccessCode_0_3_2Activity.this, findViewById(android.R.id.content), message, true);
                } else {
                    // This screen is not finished here, so pressing back from About You returns to
                    // the access code entry.
                    Intent i = new Intent(SignUpArtistsAccessCode_0_3_2Activity.this, SignUpAboutYou_0_3_2_1Activity.class);
                    startActivity(i);

                }

            }
        });
    }

    boolean validate() {
        boolean validationFlag = true;
        // Trimming makes a whitespace-only entry count as empty, so no request is sent for it.
        if (TextUtils.isEmpty(edit_access_code.getText().toString().trim())) {
            validationFlag = false;
            Util.showSnackBar(SignUpArtistsAccessCode_0_3_2Activity.this, findViewById(android.R.id.content), getResources().getString(R.string.enter_access_code), true);
        }
        return validationFlag;
    }
}
