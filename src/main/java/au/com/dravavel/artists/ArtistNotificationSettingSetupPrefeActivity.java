/*
 * Shows a prompt built from two string resources around the artist's stage name, and opens the
 * notification artist-types screen when the setup text is tapped. The system back press is
 * consumed, so img_back is the only way to close this screen.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

public class ArtistNotificationSettingSetupPrefeActivity extends AppCompatActivity implements InitInterface {

    TextView txt_setup_gig_notification ;
    ImageView img_back ;
    TextView txt_max ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_notification_setting_setup_pref);
        init();
        setListener();
    }

    @Override
    public void init() {
        img_back = (ImageView)findViewById(R.id.img_back);
        txt_setup_gig_notification = (TextView)findViewById(R.id.txt_setup_gig_notification);
        txt_max = (TextView)findViewById(R.id.txt_max);
        // The stage name comes from the shared user profile instance. No space is added between
        // noti_prf1 and the name, so that resource must end with its own spacing, while a single
        // space is added before noti_prf2.
        String message = getResources().getString(R.string.noti_prf1) + GetUserProfileData.getInstance().getProfileData().getStagename()+" "+getResources().getString(R.string.noti_prf2);
        txt_max.setText(message);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_setup_gig_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(ArtistNotificationSettingSetupPrefeActivity.this,ArtistNotificationSettingsArtistTypesActivity.class);
                // The "from" extra tells the opened screen where it was opened from; this activity
                // stays in the stack underneath it.
                in.putExtra("from","setup");
                startActivity(in);
            }
        });
    }


    /**
     * The override does not call super, so the system back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
