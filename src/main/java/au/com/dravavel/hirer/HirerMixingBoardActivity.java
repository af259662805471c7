/*
 * Shows a notice screen with a back arrow and an acknowledgement button. Tapping either one simply
 * closes the activity without returning a result, and no other state is read or written.
 */
package au.com.dravavel.hirer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class HirerMixingBoardActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_yes_understand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_hirer_mixing_board);
        init();
        setListener();
    }

    @Override
    public void init() {
        img_back = (ImageView) findViewById(R.id.img_back);
        txt_yes_understand = (TextView) findViewById(R.id.txt_yes_understand);

    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Acknowledging behaves exactly like going back, since nothing is recorded before finish.
        txt_yes_understand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
