/*
 * Stands before AcceptOffersActivity_2_1_0_8 and forwards the "offersData" extra to it when one
 * was given. When "do not show again" is ticked, Next first calls the server to turn off the
 * underage disclaimer for the current profile. On success it also records "N" in the local profile
 * table. The next screen opens after that call whether or not it reported an error. Without the
 * tick, Next opens the next screen straight away. Next never finishes this screen, so it stays in
 * the back stack.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.loggedin.AcceptOffersActivity_2_1_0_8;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventOffersData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

public class ArtistAgeAcknowledgmentActivity extends AppCompatActivity implements InitInterface {
    ImageView img_back;
    TextView txt_next, txt_back;
    CheckBox checkbox_underage, checkbox_donnot_show_again;
    AppDatabase appDatabase;

    /**
     * Offer handed unchanged to the next screen. It is null if the extra is missing, and then the
     * next screen receives no "offersData" extra.
     */
    EventOffersData offersData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_acknowledgement_2_1_0_7);

        appDatabase = AppDatabase.getDatabase(this);

        //get intent values
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            if (bundle.containsKey("offersData")){
                offersData = (EventOffersData) bundle.getSerializable("offersData");
            }
        }

        //initialize view
        init();

        //initialize listener
        setListener();
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        checkbox_underage = findViewById(R.id.checkbox_underage);
        checkbox_donnot_show_again = findViewById(R.id.checkbox_donnot_show_again);
        // Fonts are loaded from asset files by name, so these files must exist in assets or
        // createFromAsset throws.
        checkbox_underage.setTypeface(Typeface.createFromAsset(getAssets(),"roobert_regular.ttf"));
        checkbox_donnot_show_again.setTypeface(Typeface.createFromAsset(getAssets(),"roobert_bold.ttf"));
        txt_next = findViewById(R.id.txt_next);
        txt_back = findViewById(R.id.txt_back);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box's state is read only when Next is tapped; ticking it alone sends
                // nothing.
                if(checkbox_donnot_show_again.isChecked()){
                    toggleShowUnderAgeDisclaimer();
                }else{
                    Intent intent = new Intent(ArtistAgeAcknowledgmentActivity.this, AcceptOffersActivity_2_1_0_8.class);
                    if(offersData != null){
                        intent.putExtra("offersData", offersData);
                    }
                    startActivity(intent);
                }
            }
        });

        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request 103 is passed back as RESULT_OK to this screen's own caller,
        // which also closes this screen.
        if(requestCode == 103){
            if(resultCode == RESULT_OK) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Sends the signed-in user's device id and the profile's W_id to the server. A non-empty
     * message is shown as a snackbar and the local update is skipped. An empty or null message
     * sets the profile's disclaimer flag to "N" locally. In both cases it then opens the offers
     * screen with the same extra as the direct path.
     */
    void  toggleShowUnderAgeDisclaimer(){
        AppController.getInstance().toggleShowUnderAgeDisclaimer(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
            @Override
            public void completion(String message) {
                if(!TextUtils.isEmpty(message)){
                    Util.showSnackBar(ArtistAgeAcknowledgmentActivity.this, findViewById(android.R.id.content), message, true);
                }else{
                    appDatabase.profileDao().updateShowUnderAgeDisclmer("N", GetUserProfileData.getInstance().getProfileData().getW_id());
                }

                Intent intent = new Intent(ArtistAgeAcknowledgmentActivity.this, AcceptOffersActivity_2_1_0_8.class);
                if(offersData != null){
                    intent.putExtra("offersData", offersData);
                }
                startActivity(intent);
            }
        });
    }
}
