/*
 * Lets a user link or unlink social accounts and hands the resulting list back to the screen that
 * opened it. The list is one JSON array, seeded from the "jsonsocial_account" extra;
 * displayTextBasedOnJSON rebuilds every row label from it, and each click handler reads its label
 * to choose between connecting and offering a disconnect. Facebook and Instagram connect through
 * Facebook login and a Graph "/me/accounts" request, then a page is picked in
 * FacebookHandleDataActivity (request 789). The other three platforms go to
 * ArtistSoundCloudSpotifyYoutubeActivity (request 565). Both results come back in onActivityResult
 * and are appended by createAndAddJSON, and leaving the screen returns the array as a string with
 * RESULT_OK.
 */
package au.com.dravavel.artists.createprofile;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistSoundCloudSpotifyYoutubeActivity;
import au.com.dravavel.artists.FacebookHandleDataActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.FacebookInstagramData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen holding the linked-account list; the five rows share one JSON array and one Facebook
 * login button and callback manager.
 */
public class SocialAccountIntegrationsActivity extends AppCompatActivity implements InitInterface {

    /**
     * Entries are objects with account_type, page_id, access_token and username_or_uri, as built
     * by createAndAddJSON; it starts empty so the screen works when no extra is passed.
     */
    JSONArray jsonsocial_account = new JSONArray();

    ImageView img_back;
    TextView txt_save;

    LinearLayout lin_connect_fb,lin_connect_instagram,lin_connect_soundcloud,lin_connect_spotify,lin_connect_youtube;
    TextView txt_instagram;
    TextView txt_facebook;
    TextView txt_soundcloud;
    TextView txt_spotify;
    TextView txt_youtube;

    LoginManager loginManager;
    CallbackManager callbackManager;
    LoginButton fb_login_button;

    /**
     * "N" makes a disconnect only local; any other value, taken from the "fromEdit" extra, also
     * tells the server first.
     */
    String fromEdit = "N";

    /**
     * Reads the extras, binds views, attaches listeners and then draws the labels; the last three
     * must run in that order because listeners and labels use the views bound in init.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_account_integrations_black);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("fromEdit")) {
                fromEdit = bundle.getString("fromEdit");
            }
            // The extra is the string form of the array that saveAction produces, so the list
            // survives a round trip through this screen.
            if (bundle.containsKey("jsonsocial_account")) {
                String tempData = bundle.getString("jsonsocial_account");
                try {
                    jsonsocial_account = new JSONArray(tempData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If parsing fails the field keeps the empty array it was initialised with, so
                // later loops always have an array to work on.
                if (jsonsocial_account == null) {
                    jsonsocial_account = new JSONArray();
                }
            }

        }

        init();
        setListener();
        displayTextBasedOnJSON();

    }


    @Override
    public void init() {

        // The callback manager must exist before any login starts, because onActivityResult
        // forwards every result to it.
        callbackManager = CallbackManager.Factory.create();
        loginManager = LoginManager.getInstance();

        img_back = findViewById(R.id.img_back);
        txt_save = findViewById(R.id.txt_save);
        // Both Facebook-based rows drive this login button by code rather than by a user tap on
        // it.
        fb_login_button = findViewById(R.id.fb_login_button);

        lin_connect_instagram = findViewById(R.id.lin_connect_instagram);
        lin_connect_fb = findViewById(R.id.lin_connect_fb);
        lin_connect_soundcloud = findViewById(R.id.lin_connect_soundcloud);
        lin_connect_spotify = findViewById(R.id.lin_connect_spotify);
        lin_connect_youtube = findViewById(R.id.lin_connect_youtube);

        txt_instagram = findViewById(R.id.txt_instagram);
        txt_facebook = findViewById(R.id.txt_facebook);
        txt_soundcloud = findViewById(R.id.txt_soundcloud);
        txt_spotify = findViewById(R.id.txt_spotify);
        txt_youtube = findViewById(R.id.txt_youtube);

    }

    /**
     * Back never cancels: it returns RESULT_OK with the current array, the same as the back icon.
     */
    @Override
    public void onBackPressed() {
        saveAction();
    }


    /**
     * Sends the array back as a string under "jsonsocial_account", the same key onCreate reads,
     * then closes the screen.
     */
    public void saveAction(){
        Intent intent = new Intent();
        intent.putExtra("jsonsocial_account",jsonsocial_account.toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAction();
            }
        });


        lin_connect_youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The comparison ignores case and must match the text set in
                // displayTextBasedOnJSON; any other label, such as "Youtube Connected", opens the
                // disconnect dialog.
                if (txt_youtube.getText().toString().equalsIgnoreCase("Connect Youtube")){
                    intentSoundCloudSpotifyYoutube("youtube");
                } else {
                    openDisconnectSocialDialog("youtube");

                }

            }
        });

        lin_connect_spotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (txt_spotify.getText().toString().equalsIgnoreCase("Connect Spotify")){
                    intentSoundCloudSpotifyYoutube("spotify");
                } else {
                    openDisconnectSocialDialog("spotify");

                }

            }
        });
        
        // Same pattern as the YouTube row, keyed by "soundcloud", which also names the title and
        // the entry removed on disconnect.
        lin_connect_soundcloud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (txt_soundcloud.getText().toString().equalsIgnoreCase("Connect Soundcloud")){
                    intentSoundCloudSpotifyYoutube("soundcloud");
                } else {
                    openDisconnectSocialDialog("soundcloud");

                }

            }
        });

        lin_connect_instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (txt_instagram.getText().toString().equalsIgnoreCase("Connect Instagram")){

                    // An existing session is ended first so the login started below asks again
                    // with this row's permissions.
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    if (accessToken != null){
                        LoginManager.getInstance().logOut();
                    }

                    // The Instagram path asks for page listing and Instagram basic access, since
                    // the business account is read from the user's pages.
                    fb_login_button.setPermissions(Arrays.asList("public_profile, pages_show_list, instagram_basic"));

                    // The simulated tap starts the login flow; its outcome reaches the callback
                    // registered below through onActivityResult and callbackManager.
                    fb_login_button.performClick();

                    // The login callback is registered after the tap but still runs, because the
                    // login result only arrives later through onActivityResult.
                    loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {

                            final AccessToken accessToken = loginResult.getAccessToken();
                            Log.v("FBDATA", accessToken.getUserId()+" : "+loginResult.getAccessToken());

                            // Lists the pages the user manages, using the token from this login.
                            final GraphRequest graphRequest = GraphRequest.newGraphPathRequest(accessToken, "/me/accounts", new GraphRequest.Callback() {
                                @Override
                                public void onCompleted(GraphResponse response) {
                                    JSONObject data = response.getJSONObject();

                                    if (data != null){
                                        Log.v("INstadata",data.toString());

                                        JSONArray jsonArray = data.optJSONArray("data");
                                        ArrayList<FacebookInstagramData> listData = new ArrayList<>();

                                        // An empty or missing "data" array, like a null body, ends
                                        // in the "No instagram business account found" message.
                                        if (jsonArray!=null && jsonArray.length()>0){
                                            for (int i=0;i<jsonArray.length();i++){
                                                JSONObject jsonObject = jsonArray.optJSONObject(i);
                                                if (jsonObject!=null && jsonObject.length()>0){

                                                    // Only pages with a linked Instagram business
                                                    // account are kept. For example, with two pages
                                                    // where only the second has
                                                    // {"instagram_business_account":{"id":…}}, listData
                                                    // ends with one entry holding that page's id, name
                                                    // and business id.
                                                    if (jsonObject.has("instagram_business_account")){
                                                        String instagramBusinessID = jsonObject.optJSONObject("instagram_business_account").optString("id");
                                                        String pageID = jsonObject.optString("id");
                                                        String name = jsonObject.optString("name");

                                                        // The user token is carried with each choice so the
                                                        // picker can hand one back in the "access_token"
                                                        // extra.
                                                        listData.add(new FacebookInstagramData("instagram",name,pageID,instagramBusinessID,accessToken.getToken()));
                                                    }

                                                }

                                            }

                                            if (listData.size()>0){
                                                Intent intent = new Intent(SocialAccountIntegrationsActivity.this,FacebookHandleDataActivity.class);
                                                intent.putExtra("facebookInstagramData",listData);
                                                intent.putExtra("fromProfile","Y");
                                                // Request code 789 is what onActivityResult uses to
                                                // turn the chosen page into an entry.
                                                startActivityForResult(intent,789);
                                            } else {

                                                noInstagramData();

                                            }

                                        } else {
                                            //no instagram data
                                            noInstagramData();
                                        }

                                    } else {
                                        //no instagram data
                                        noInstagramData();
                                    }

                                }
                            });

                            // Without these fields the pages would not include the Instagram link,
                            // and no page would pass the check above.
                            Bundle parameters = new Bundle();
                            parameters.putString("fields", "instagram_business_account,name");
                            graphRequest.setParameters(parameters);
                            graphRequest.executeAsync();

                        }

                        // A cancel or error is only logged; the label stays "Connect …", so the
                        // row can be tapped again.
                        @Override
                        public void onCancel() {
                            Log.v("FBDATA","Cancel");
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            Log.v("FBDATA","Error");
                        }
                    });




                } else {
                    openDisconnectSocialDialog("instagram");
                }


            }
        });
        
        lin_connect_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (txt_facebook.getText().toString().equalsIgnoreCase("Connect Facebook")){


                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    if (accessToken != null){
                        LoginManager.getInstance().logOut();
                    }

                    // The Facebook path asks for page permissions, because its entries come from
                    // the pages the user manages.
                    fb_login_button.setPermissions(Arrays.asList("public_profile, manage_pages, pages_show_list"));

                    fb_login_button.performClick();

                    loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {


                            final AccessToken accessToken = loginResult.getAccessToken();

                            Log.v("FBDATA", accessToken.getUserId()+" : "+loginResult.getAccessToken());

                            final GraphRequest graphRequest = GraphRequest.newGraphPathRequest(accessToken, "/me/accounts", new GraphRequest.Callback() {
                                @Override
                                public void onCompleted(GraphResponse response) {
                                    JSONObject data = response.getJSONObject();

                                    if (data != null){

                                        JSONArray jsonArray = data.optJSONArray("data");

                                        if (jsonArray!=null && jsonArray.length()>0){

                                            ArrayList<FacebookInstagramData> listData = new ArrayList<>();

                                            for (int i=0;i<jsonArray.length();i++){
                                                JSONObject jsonObject = jsonArray.optJSONObject(i);
                                                // Every non-empty page is offered here, unlike the
                                                // Instagram path, which keeps only pages with a
                                                // linked business account.
                                                if (jsonObject!=null && jsonObject.length()>0){
                                                    String name = jsonObject.optString("name");
                                                    String pageID = jsonObject.optString("id");

                                                    // There is no Instagram business id on this path, so
                                                    // an empty string fills that slot.
                                                    listData.add(new FacebookInstagramData("facebook",name,pageID,"",accessToken.getToken()));
                                                }

                                            }

                                            if (listData.size()>0){
                                                Intent intent = new Intent(SocialAccountIntegrationsActivity.this,FacebookHandleDataActivity.class);
                                                intent.putExtra("facebookInstagramData",listData);
                                                intent.putExtra("fromProfile","Y");
                                                startActivityForResult(intent,789);
                                            } else {
                                                noFacebookData();
                                            }


                                        } else {
                                            //No facebook data
                                            noFacebookData();
                                        }

                                    } else {
                                        //No facebook data
                                        noFacebookData();
                                    }

                                }
                            });

                            graphRequest.executeAsync();

                        }

                        @Override
                        public void onCancel() {
                            Log.v("FBDATA","Cancel");
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            Log.v("FBDATA","Error");
                        }
                    });


                } else {
                    openDisconnectSocialDialog("facebook");
                }
            }
        });




    }

    /**
     * Opens the username screen for a non-Facebook platform; the result comes back under request
     * code 565.
     */
    public void intentSoundCloudSpotifyYoutube(String platform){
        Intent intent = new Intent(SocialAccountIntegrationsActivity.this,ArtistSoundCloudSpotifyYoutubeActivity.class);
        // The key is spelled "plateform" here, and onActivityResult reads the same spelling from
        // the result.
        intent.putExtra("plateform",platform);
        intent.putExtra("fromProfile","Y");
        startActivityForResult(intent,565);
    }


    /**
     * Shows a centred dialog that either just closes or removes the platform's entry.
     */
    public void openDisconnectSocialDialog(final String plateform){
        View view = getLayoutInflater().inflate(R.layout.bottom_disconnect_social_account, null);
        final Dialog disconnectDialog = new Dialog(this);
        disconnectDialog.setContentView(view);

        disconnectDialog.setCancelable(true);
        disconnectDialog.getWindow().setGravity(Gravity.CENTER);

        final TextView txt_title = disconnectDialog.findViewById(R.id.txt_title);
        final TextView txt_okay = disconnectDialog.findViewById(R.id.txt_okay);
        final TextView txt_disconnect = disconnectDialog.findViewById(R.id.txt_disconnect);

        // A platform not in this list leaves whatever title the layout gives.
        if (plateform.equalsIgnoreCase("facebook")) txt_title.setText("Facebook connected");
        if (plateform.equalsIgnoreCase("instagram")) txt_title.setText("Instagram connected");
        if (plateform.equalsIgnoreCase("soundcloud")) txt_title.setText("Soundcloud connected");
        if (plateform.equalsIgnoreCase("spotify")) txt_title.setText("Spotify connected");
        if (plateform.equalsIgnoreCase("youtube")) txt_title.setText("YouTube connected");

        txt_disconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disconnectDialog.dismiss();

                // Closing the dialog before acting keeps it from staying open while the server
                // call runs.
                if (fromEdit.equalsIgnoreCase("N")){
                    disconnectAccountLocal(plateform);
                } else {
                    disconnectAccount(plateform);
                }

            }
        });

        txt_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (disconnectDialog.isShowing()) {
                    disconnectDialog.dismiss();
                }
            }
        });

        disconnectDialog.show();
    }

    /**
     * Shows a progress bar, sends the profile id, device id and account type to the server, and
     * then removes the entry locally.
     */
    public void disconnectAccount(final String plateform){

        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(SocialAccountIntegrationsActivity.this);
        progressBarHandler.show(true);

        // If a put fails, the exception is only printed and the request is sent with whatever
        // fields were set.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profileid",GetUserProfileData.getInstance().getProfileData().getW_id());
            jsonObject.put("userdeviceid",GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
            jsonObject.put("account_type",plateform);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The completion hides the progress bar and removes the entry locally whatever status
        // string it receives.
        AppController.getInstance().disconnectAccount(jsonObject, new AppHandler() {
            @Override
            public void completion(String status) {
                progressBarHandler.hide();
                disconnectAccountLocal(plateform);
            }
        });
    }


    /**
     * Removes the first entry whose account_type matches, ignoring case, and redraws the labels;
     * an empty array leaves everything unchanged. For example, with [facebook, youtube] and
     * "youtube", i=1 is removed and the YouTube label goes back to "Connect Youtube".
     */
    public void disconnectAccountLocal(String plateform){

        if (jsonsocial_account!=null && jsonsocial_account.length()>0){

            for (int i=0;i<jsonsocial_account.length();i++){
                JSONObject jsonObject = jsonsocial_account.optJSONObject(i);
                if (jsonObject.optString("account_type").equalsIgnoreCase(plateform)){
                    jsonsocial_account.remove(i);
                    // Stopping at the first match also avoids reading past a shifted index after
                    // the removal.
                    break;
                }
            }

            displayTextBasedOnJSON();

        }


    }


    /**
     * Resets every label to "Connect …" and then marks each type found in the array; the
     * "Connected" texts differ from the "Connect" texts the click handlers check, and that
     * difference is what switches a row to disconnect.
     */
    public void displayTextBasedOnJSON(){

        if (jsonsocial_account!=null){

            txt_instagram.setText("Connect Instagram");
            txt_facebook.setText("Connect Facebook");
            txt_soundcloud.setText("Connect Soundcloud");
            txt_spotify.setText("Connect Spotify");
            txt_youtube.setText("Connect Youtube");

            for (int i = 0;i<jsonsocial_account.length();i++){
                JSONObject jsonObject = jsonsocial_account.optJSONObject(i);

                if (jsonObject.optString("account_type").equalsIgnoreCase("instagram")) txt_instagram.setText("Instagram Connected");
                if (jsonObject.optString("account_type").equalsIgnoreCase("facebook")) txt_facebook.setText("Facebook Connected");
                if (jsonObject.optString("account_type").equalsIgnoreCase("soundcloud")) txt_soundcloud.setText("Soundcloud Connected");
                if (jsonObject.optString("account_type").equalsIgnoreCase("spotify")) txt_spotify.setText("Spotify Connected");
                if (jsonObject.optString("account_type").equalsIgnoreCase("youtube")) txt_youtube.setText("Youtube Connected");

            }

        }


    }

    /**
     * The result is forwarded to callbackManager first, so Facebook login results reach the
     * callback registered in the click handlers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // A page picked in FacebookHandleDataActivity comes back with its platform, page id and
        // token.
        if (requestCode == 789 && resultCode == RESULT_OK){

            Bundle bundle = data.getExtras();
            String pageID = "";
            String access_token = "";
            String plateform = "";
            if (bundle!=null){

                if (bundle.containsKey("plateform")) {
                    plateform = bundle.getString("plateform");
                }
                if (bundle.containsKey("access_token")) {
                    access_token = bundle.getString("access_token");
                }
                if (bundle.containsKey("page_id")) {
                    pageID = bundle.getString("page_id");
                }

                // Missing keys stay as empty strings, so an entry is still appended as long as the
                // result has any extras.
                createAndAddJSON(pageID,access_token,plateform,"");

            }

        }

        // A username from the non-Facebook screen comes back; it is stored as username_or_uri with
        // empty page and token fields.
        if (requestCode == 565 && resultCode == RESULT_OK){

            Bundle bundle = data.getExtras();
            String plateform = "";
            String username = "";
            if (bundle!=null){

                if (bundle.containsKey("plateform")) {
                    plateform = bundle.getString("plateform");
                }
                if (bundle.containsKey("username")) {
                    username = bundle.getString("username");
                }

                createAndAddJSON("","",plateform,username);

            }

        }

    }


    /**
     * Shown when the page list is missing or empty after Facebook login; no entry is added.
     */
    public void noFacebookData(){
        Util.showSnackBar(SocialAccountIntegrationsActivity.this,findViewById(android.R.id.content),"No facebook page found", true);
    }

    public void noInstagramData(){
        Util.showSnackBar(SocialAccountIntegrationsActivity.this,findViewById(android.R.id.content),"No instagram business account found", true);
    }


    /**
     * Appends one entry and redraws the labels; it does not look for an existing entry of the same
     * type. For example, ("","","spotify","name") adds
     * {"account_type":"spotify","page_id":"","access_token":"","username_or_uri":"name"}.
     */
    public void createAndAddJSON(String pageID, String access_token, String plateform, String username_or_uri){

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("account_type",plateform);
            jsonObject.put("page_id",pageID);
            jsonObject.put("access_token",access_token);
            jsonObject.put("username_or_uri",username_or_uri);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        jsonsocial_account.put(jsonObject);
        displayTextBasedOnJSON();
    }




}
