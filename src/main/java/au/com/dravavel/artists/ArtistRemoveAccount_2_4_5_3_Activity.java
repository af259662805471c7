/*
 * Shows the remove-account confirmation screen. The back image, the cancel text and the yes-remove
 * text each only call finish, closing the activity with no other action.
 */
package au.com.dravavel.artists;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

public class ArtistRemoveAccount_2_4_5_3_Activity extends AppCompatActivity implements InitInterface {
    ImageView img_back;
    TextView txt_yes_remove,txt_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_account_2_4_5_3);
        init();
        setListener();
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        txt_yes_remove = findViewById(R.id.txt_yes_remove);
        // The layout's cancel view is held in the field txt_no.
        txt_no = findViewById(R.id.txt_cancel);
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
                // Confirming removal closes the screen exactly as cancel does; nothing else
                // happens in this handler.
                finish();
            }
        });
    }

}
