package au.com.dravavel.artists;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

/**
 * Last step of the clashing-offer explanation: reminds the artist that the gig needs them to bring
 * their own equipment. It takes no extras and returns no result.
 */
public class ArtistEquipmentRequired_2_1_0_12Activity extends AppCompatActivity implements InitInterface {
    TextView txt_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_equipment_required_2_1_0_12);
        init();
        setListener();
    }

    @Override
    public void init() {
        txt_back = findViewById(R.id.txt_back);
    }

    @Override
    public void setListener() {
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
