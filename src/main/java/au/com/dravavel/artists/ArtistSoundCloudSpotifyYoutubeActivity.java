/*
 * Screen where an artist links a Soundcloud, Spotify or Youtube account by entering a username,
 * share URL or channel. onCreate reads the platform and the fromProfile flag from the extras, and
 * bindData then sets the title, description and hint for that platform. On Connect, validate
 * requires a non-blank entry. With fromProfile "Y" the entry is returned to the caller as a
 * result; otherwise connectAccount sends it to the server and finishes with RESULT_OK on success.
 */
package au.com.dravavel.artists;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class ArtistSoundCloudSpotifyYoutubeActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    EditText edit_username;
    TextView txt_type, txt_desc, txt_connect, txt_cancel;

    /**
     * plateform is matched case-insensitively against soundcloud, spotify and youtube. fromProfile
     * defaults to "N", so Connect goes to the server unless the caller passes "Y".
     */
    String plateform = "", fromProfile = "N";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_soundcloud_spotify_youtube);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            if(bundle.containsKey("plateform")){
                plateform = bundle.getString("plateform");
            }

            if(bundle.containsKey("fromProfile")){
                fromProfile = bundle.getString("fromProfile");
            }
        }

        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        txt_type = findViewById(R.id.txt_type);
        txt_desc = findViewById(R.id.txt_desc);
        edit_username = findViewById(R.id.edit_username);
        txt_connect = findViewById(R.id.txt_connect);
        txt_cancel = findViewById(R.id.txt_cancel);
    }

    public void bindData(){
        // Any other platform value matches no branch, so the layout's own title, text and hint
        // stay.
        if(plateform.equalsIgnoreCase("soundcloud")){
            txt_type.setText("Log In with Soundcloud");
            txt_desc.setText("Muso will connect with Soundcloud to connect your profile data.\n\nPlease enter your Soundcloud account share url OR username below.");

            edit_username.setHint("Username OR Share URL");
        }

        if(plateform.equalsIgnoreCase("spotify")){
            txt_type.setText("Log In with Spotify");
            txt_desc.setText("Muso will connect with Spotify to connect your profile data.\n\nPlease enter your Spotify account share url below.");

            edit_username.setHint("Share URL");
        }

        if(plateform.equalsIgnoreCase("youtube")){
            txt_type.setText("Log In with Youtube");
            txt_desc.setText("Muso will connect with Youtube to connect your profile data.\n\nPlease enter your Youtube Channel url OR Channel ID below.");

            edit_username.setHint("Channel URL OR Channel ID");
        }
    }

    @Override
    public void setListener() {
        txt_connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(validate()){

                    // When opened from a profile, the platform and trimmed entry go back in the
                    // result intent, with no network call made here.
                    if(!fromProfile.equalsIgnoreCase("Y")){
                        connectAccount();
                    }else{
                        Intent result = new Intent();
                        result.putExtra("plateform", plateform);
                        result.putExtra("username", edit_username.getText().toString().trim());
                        setResult(Activity.RESULT_OK, result);
                        finish();
                    }

                }
            }
        });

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
    }

    public boolean validate(){
        // Whitespace alone counts as empty, since the text is trimmed first.
        if(TextUtils.isEmpty(edit_username.getText().toString().trim())){
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter username OR share URL", true);
            return false;
        }

        return true;
    }

    public void connectAccount(){
        final ProgressBarHandler progressBar = ProgressBarHandler.getInstance(this);
        progressBar.show(true);

        // The request always carries profile id, device id and account type. The entry goes under
        // a key chosen by platform (soundcloud_username, spotify_uri or youtube_channel) and under
        // no key for any other platform.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profileid",  GetUserProfileData.getInstance().getProfileData().getW_id());
            jsonObject.put("userdeviceid",  GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
            jsonObject.put("account_type",  plateform);

            if(plateform.equalsIgnoreCase("soundcloud")){
                jsonObject.put("soundcloud_username", edit_username.getText().toString().trim());
            }

            if(plateform.equalsIgnoreCase("spotify")){
                jsonObject.put("spotify_uri", edit_username.getText().toString().trim());
            }

            if(plateform.equalsIgnoreCase("youtube")){
                jsonObject.put("youtube_channel", edit_username.getText().toString().trim());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppController.getInstance().addsocialaccount(jsonObject, new AppHandler() {
            @Override
            public void completion(String result) {
                progressBar.hide();

                // An empty result means success and returns RESULT_OK with no extras. Otherwise
                // the message is shown and the screen stays open.
                if(TextUtils.isEmpty(result)){
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }else{
                    Util.showSnackBar(ArtistSoundCloudSpotifyYoutubeActivity.this, findViewById(android.R.id.content), result, true);
                }
            }
        });
    }

}
