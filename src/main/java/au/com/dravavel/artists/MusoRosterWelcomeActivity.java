/*
 * Greets the user by stage name and opens MusoRosterIntroActivity when they tap the get-started
 * text. The name comes from the profile held by the GetUserProfileData singleton at the moment
 * init runs.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

public class MusoRosterWelcomeActivity extends AppCompatActivity implements InitInterface {
    TextView txt_get_started ,txt_artist_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_muso_roster_welcome);
        init();
        setListener();
    }

    @Override
    public void init() {
        txt_get_started=findViewById(R.id.txt_get_started);
        txt_artist_name=findViewById(R.id.txt_artist_name);
        txt_artist_name.setText(GetUserProfileData.getInstance().getProfileData().getStagename());
    }

    @Override
    public void setListener() {
        txt_get_started.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(txt_get_started.getContext(), MusoRosterIntroActivity.class);
                MusoRosterWelcomeActivity.this.startActivity(intent);

            }
        });
    }
    /**
     * Left empty so the back key does nothing here. The only way on is the get-started action, and
     * this screen stays beneath the intro screen it opens.
     */
    @Override
    public void onBackPressed() {

    }
}
