/*
 * Thank-you screen whose Done button and back key both go to the sign-up options screen.
 * FLAG_ACTIVITY_CLEAR_TOP means that if that screen is already in the task, the activities above
 * it, this one included, are cleared rather than a new copy being stacked on top.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.SignUpOptionActivity;

public class ArtistsThankYou0_3_6Activity extends AppCompatActivity implements InitInterface {
    private TextView txt_done;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_thank_you_0_3_6);

        init();
        setListener();
    }

    @Override
    public void init() {
        txt_done = findViewById(R.id.txt_done);
    }

    @Override
    public void setListener() {
        txt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ArtistsThankYou0_3_6Activity.this, SignUpOptionActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * Overridden without calling super, so back never just closes this screen; it takes the same
     * path as Done.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ArtistsThankYou0_3_6Activity.this, SignUpOptionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
