/*
 * Confirmation screen for deleting one hirer profile. The profile arrives as the
 * profileDetailsData extra, and bindData shows its venue name and photo and keeps its w_id in id.
 * Confirming sends a delete request through AppController; only after the server reports success
 * is the local database row removed and, when the deleted profile was the one stored as current in
 * preferences, the current id switched to the first profile in GetUserProfileData's list. The
 * screen then closes with RESULT_OK.
 */
package au.com.dravavel.hirer;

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

public class RemoveHirerProfile_1_4_1_2_Activity extends AppCompatActivity implements InitInterface {
    ProfileDetailsData profileDetailsData;
    TextView txt_yes_remove, txt_no, txt_hirer_name;
    ImageView img_back;
    CircleImageView img_artist_profile;

    /**
     * Profile w_id used for both the server request and the local delete; only bindData fills it.
     */
    String id = "";
    private static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_hirer_profile_1_4_1_2);
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("profileDetailsData")) {
                profileDetailsData = (ProfileDetailsData) getIntent().getExtras().getSerializable("profileDetailsData");
            }
        }
        init();
        setListener();
        bindData();
    }

    private void bindData() {

        // Without the extra, the name label and photo keep their layout defaults.
        if (profileDetailsData != null) {
            id=profileDetailsData.getW_id();
            txt_hirer_name.setText(profileDetailsData.getVenuename());
            Util.displayImages(RemoveHirerProfile_1_4_1_2_Activity.this, profileDetailsData.getPhoto(), img_artist_profile,
                    R.color.melbourne_address_color, false, null);
        }
    }


    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(this);
        img_back = (ImageView) findViewById(R.id.img_back);
        txt_yes_remove = (TextView) findViewById(R.id.txt_yes_remove);
        // The no button is the view with id txt_cancel, and the name label reuses the
        // txt_artist_name id.
        txt_no = (TextView) findViewById(R.id.txt_cancel);
        txt_hirer_name = (TextView) findViewById(R.id.txt_artist_name);
        img_artist_profile = (CircleImageView) findViewById(R.id.img_artist_profile_circle);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_yes_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteHirerProfile();
            }
        });
    }

    void deleteHirerProfile() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(RemoveHirerProfile_1_4_1_2_Activity.this);
        progressBarHandler.show(true);
        AppController.getInstance().deleteHirerProfile(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                id, new AppHandler() {
            @Override
            public void completion(String errorCode) {
                // Hidden before the result is checked, so the indicator goes away on both success
                // and failure.
                progressBarHandler.hide();
                // An empty or null error code means success; any other value becomes the snackbar
                // text and nothing local is changed.
                if (!TextUtils.isEmpty(errorCode)) {
                    Util.showSnackBar(RemoveHirerProfile_1_4_1_2_Activity.this, findViewById(android.R.id.content), errorCode, true);
                } else {
                    appDatabase.profileDao().deletebyid(id);
                    // Falls back to 0 when no current profile id is stored, and the comparison
                    // ignores case.
                    String profile_id = mediaPrefs.getString("SharedPreferences_PROFILE_ID", "0");
                    if (profile_id.equalsIgnoreCase(id)) {
                        List<ProfileDetailsData> profileDetailsDataList = GetUserProfileData.getInstance().getProfileList();
                        // With an empty profile list the stored current id is left unchanged.
                        if (profileDetailsDataList.size() > 0) {
                            Util.storeStateOfString(mediaPrefs,
                                    "SharedPreferences_PROFILE_ID", profileDetailsDataList.get(0).getW_id());
                        }
                    }
                    Intent returnIntent = new Intent();
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }


            }
        });
    }
}
