/*
 * Shows the roster introduction screen with scrollable text and two actions: the back image closes
 * this screen, and the next text opens MusoRosterAgreementActivity on top of it. onCreate inflates
 * the layout, then init binds the views, then setListener attaches click handlers. init must run
 * first because the listeners use the views it looks up.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class MusoRosterIntroActivity extends AppCompatActivity implements InitInterface {
    TextView txt_next,txt_content;
    ImageView img_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_muso_roster_intro);
        init();
        setListener();
    }

    @Override
    public void init() {
        txt_next=findViewById(R.id.txt_next);
        txt_content=findViewById(R.id.txt_content);
        img_back=findViewById(R.id.img_back);
        // Lets the text view scroll its own content when the text is longer than the view.
        txt_content.setMovementMethod(new ScrollingMovementMethod());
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
                Intent intent = new Intent(txt_next.getContext(), MusoRosterAgreementActivity.class);
                MusoRosterIntroActivity.this.startActivity(intent);
            }
        });
    }
}
