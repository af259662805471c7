/*
 * Shows a vertical list of cancellation reasons taken from ArtistCancelReasonsAdapter. The back,
 * cancel and continue controls all just close the screen without setting a result.
 */
package au.com.dravavel.artists;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.adapter.ArtistCancelReasonsAdapter;

public class ArtistCancelReasonsActivity extends AppCompatActivity implements InitInterface {
    RecyclerView rvReasons;
    ArtistCancelReasonsAdapter artistCancelReasonsAdapter;
    TextView txt_cancel, txt_continue;
    ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain img_back, txt_continue, txt_cancel and rvReasons, because init
        // looks each one up and uses it without a null check.
        setContentView(R.layout.activity_hirer_cancel_reasons);
        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        txt_continue = findViewById(R.id.txt_continue);
        txt_cancel = findViewById(R.id.txt_cancel);
        rvReasons = findViewById(R.id.rvReasons);
        rvReasons.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Continue reads nothing from the adapter and sends nothing; it closes the screen exactly
        // as cancel does.
        txt_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    void bindData() {
        // The adapter is given only the context, so its rows do not come from this activity.
        artistCancelReasonsAdapter = new ArtistCancelReasonsAdapter(this);
        rvReasons.setAdapter(artistCancelReasonsAdapter);
    }
}
