/*
 * Shows the late-cancellation explanation and forwards to the cancel-reasons screen with the event
 * id. A confirmed cancellation further down is relayed back to this screen's own caller as
 * RESULT_OK. Request code 1212 ties the launch in setListener to the check in onActivityResult.
 */
package au.com.dravavel.hirer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

/**
 * Explains the late-cancellation fees behind the "?" on HirerCancelEvent2Activity. "I understand"
 * goes on to the cancel reasons for "eventId"; a cancellation done there comes back as RESULT_OK
 * and is passed up, so the cancel screens below close too.
 */
public class HirerCancel_I_UnderstandActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_i_understand;
    /**
     * Stays empty when the intent carries no "eventId" extra, and is then passed on as the empty
     * string.
     */
    String eventId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_cancel_i_understand);
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("eventId")) {
            eventId = getIntent().getExtras().getString("eventId");
        }
        // Views must be found before setListener attaches handlers to them.
        init();
        setListener();
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        txt_i_understand = findViewById(R.id.txt_i_understand);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back finishes without setResult, so the caller sees RESULT_CANCELED and keeps
                // its own screen open.
                finish();
            }
        });
        txt_i_understand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(HirerCancel_I_UnderstandActivity.this,
                        HirerCancelReasonsActivity.class).putExtra("eventId", eventId), 1212);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as Back from the reasons screen, leaves this screen open.
        if (requestCode == 1212 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }
}
