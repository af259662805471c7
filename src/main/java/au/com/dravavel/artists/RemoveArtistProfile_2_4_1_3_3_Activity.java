/*
 * Confirms and removes one artist profile, passed in as a serialized ProfileDetailsData extra.
 * onCreate reads the extra, init binds the views and opens the preferences file and local
 * database, setListener wires the buttons, and bindData fills the card and copies the profile id
 * into id. Confirming sends that id with the user's device id to AppController. On success the
 * local row is deleted, the stored selected-profile id is moved if it pointed at the removed
 * profile, and RESULT_OK goes back to the caller.
 */
package au.com.dravavel.artists;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ProfileDetailsData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.List;

public class RemoveArtistProfile_2_4_1_3_3_Activity extends AppCompatActivity implements InitInterface {

    CircleImageView img_artist_profile;
    TextView txt_yes_remove,txt_no,txt_artist_name,txt_Address,txt_music_type;
    ImageView img_back;
    ProfileDetailsData profileDetailsData;

    /**
     * Static, so all instances share it, and it is reassigned each time init runs.
     */
    private static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;

    /**
     * Stays empty unless bindData finds a profile; deleteArtistProfile sends whatever value this
     * holds.
     */
    String id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_artist_profile_2_4_1_3_3);
        // Without the extra, profileDetailsData stays null and bindData leaves the views unfilled.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            if(bundle.containsKey("profileDetailsData")){
                profileDetailsData=(ProfileDetailsData) bundle.getSerializable("profileDetailsData");
            }
        }
        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        mediaPrefs = this.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        appDatabase  = AppDatabase.getDatabase(this);
        img_back=findViewById(R.id.img_back);
        txt_yes_remove=findViewById(R.id.txt_yes_remove);
        txt_no=findViewById(R.id.txt_cancel);
        txt_artist_name=findViewById(R.id.txt_artist_name);
        txt_Address=findViewById(R.id.txt_Address);
        txt_music_type=findViewById(R.id.txt_music_type);
        img_artist_profile=findViewById(R.id.img_artist_profile_circle);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Cancel and back both finish without setting a result, so the caller gets the default
        // cancelled result.
        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_yes_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteArtistProfile();
            }
        });
    }
    void bindData(){

        if(profileDetailsData!=null){
            Util.displayImages(this,profileDetailsData.getPhoto(),img_artist_profile,0,false, null);
            id=profileDetailsData.getW_id();
            txt_artist_name.setText(profileDetailsData.getStagename());
            // For example, suburb "Newtown" and state "NSW" display as "Newtown, NSW".
            txt_Address.setText(profileDetailsData.getSuburbname()+", "+profileDetailsData.getStatename());
            // Shows the artist type name and a dash, then the genre names formatted by
            // Util.getDisplayFormat with " | " passed as the separator argument.
            txt_music_type.setText(profileDetailsData.getArtisttypename() +" - "+
                    Util.getDisplayFormat(profileDetailsData.getGenrenames()," | "));

        }
    }


    void deleteArtistProfile(){
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().deleteArtistProfile(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), id, new AppHandler() {
            @Override
            public void completion(String error) {
                // Hidden before either branch, so the spinner clears after both success and error.
                progressBarHandler.hide();

                // A non-empty error string marks failure: the message is shown and the screen
                // stays open so the user can retry or cancel.
                if (!TextUtils.isEmpty(error)) {
                    Util
                            .showSnackBar(RemoveArtistProfile_2_4_1_3_3_Activity.this, findViewById(android.R.id.content), error, true);
                } else {

                    // The server removal succeeded, so the cached copy is removed as well.
                    appDatabase.profileDao().deletebyid(id);
                    // If the removed profile was the selected one, fall back to the first remaining profile
                    if(mediaPrefs.getString("SharedPreferences_PROFILE_ID","0").equalsIgnoreCase(id)){
                        List<ProfileDetailsData> profileDetailsDataList=GetUserProfileData.getInstance().getProfileList();
                        // If the list is empty, the stored id is left unchanged.
                        if(profileDetailsDataList.size()>0){
                            Util
                                    .storeStateOfString(mediaPrefs, "SharedPreferences_PROFILE_ID", profileDetailsDataList.get(0).getW_id());

                        }
                    }
                    // The empty intent carries no data; RESULT_OK alone tells the caller that the
                    // removal went through.
                    Intent in = new Intent();
                    setResult (RESULT_OK, in);
                    finish();
                }
            }
        });
    }
}
