/*
 * Shows a fixed layout and binds its one text view, following the same init-then-setListener order
 * as the other InitInterface screens.
 */
package au.com.dravavel.artists;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class ArtistNotShowIntrestClash22112Activity  extends AppCompatActivity implements InitInterface {
    TextView txt_understand ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_gig_clash_cannot_show_intrest_2_2_1_1_2);
        // init must run before setListener, because the listener is attached to the view that init
        // finds.
        init();
        setListener();
    }

    @Override
    public void init() {
        txt_understand = (TextView)findViewById(R.id.txt_understand);
    }

    @Override
    public void setListener() {
        txt_understand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
