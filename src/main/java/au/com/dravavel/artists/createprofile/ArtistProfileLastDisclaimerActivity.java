/*
 * Last screen of profile creation: the got-it button and the system back key both go through
 * backAction. Either one takes the user to the artist tabs screen and closes this task's stack
 * instead of returning to earlier creation steps.
 */
package au.com.dravavel.artists.createprofile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;

public class ArtistProfileLastDisclaimerActivity extends AppCompatActivity implements InitInterface {

    TextView txt_got_it;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_profile_last_disclaimer);
        init();
        setListener();
    }

    @Override
    public void init() {
        txt_got_it = findViewById(R.id.txt_got_it);
    }

    @Override
    public void onBackPressed() {
       backAction();
    }

    public void backAction(){
        Intent i = new Intent(this, ArtistTabsActivity.class);
        // CLEAR_TOP reuses a tabs screen already in the task by clearing whatever sits above it,
        // and finishAffinity then closes this screen and those below it.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finishAffinity();
    }

    @Override
    public void setListener() {
        txt_got_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backAction();
            }
        });
    }
}
