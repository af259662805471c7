/*
 * Shows a splash layout for two seconds, then opens ArtistTabsActivity and closes this screen
 * together with every activity under it in the task.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;

public class ArtistNotificationSettingSetupSplashActivity extends AppCompatActivity implements InitInterface {

    TextView txt_setup_gig_notification ;
    ImageView img_back ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_notification_setting_setup_splash);
        init();
        setListener();
    }

    @Override
    public void init() {
        // A Handler made with no arguments uses the looper of the current thread, which is the
        // main thread here because init is called from onCreate; the runnable runs once after 2000
        // ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent in = new Intent(ArtistNotificationSettingSetupSplashActivity.this, ArtistTabsActivity.class);
                startActivity(in);
                // finishAffinity also finishes the activities below this one with the same
                // affinity, so pressing back on the tabs screen does not return to the setup
                // screens.
                finishAffinity();
            }
        }, 2000L);
    }

    @Override
    public void setListener() {

    }
}
