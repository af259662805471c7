/*
 * Is the first step of cancelling an event: it asks the hirer to confirm and then routes them on.
 * A booked event goes to a fee warning screen (HirerCancelEvent2Activity) and an unbooked one goes
 * straight to reason selection. Both screens are started for result with request code 1212. A
 * RESULT_OK coming back from either is passed on to this screen's own caller, and this screen
 * closes, so the whole cancel chain unwinds once the cancellation succeeds.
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

import sylanor.data.EventData;

public class HirerCancelEvent1Activity extends AppCompatActivity implements InitInterface {
    ImageView img_back;
    TextView txtTypeEvent, txt_yes_cancel_event, txt_keep_event;
    String eventId = "";
    /**
     * Set only when the "eventData" extra is present and null otherwise.
     */
    EventData eventData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_cancel_event_1);

        if (getIntent().getExtras() != null) {
            Bundle b = getIntent().getExtras();
            if (b.containsKey("eventId"))
                eventId = getIntent().getExtras().getString("eventId");
            if (b.containsKey("eventData"))
                eventData = (EventData) getIntent().getExtras().getSerializable("eventData");
        }

        init();
        setListener();

    }

    @Override
    public void init() {

        img_back = findViewById(R.id.img_back);
        txtTypeEvent = findViewById(R.id.txtTypeEvent);
        txt_yes_cancel_event = findViewById(R.id.txt_yes_cancel_event);
        txt_keep_event = findViewById(R.id.txt_keep_event);

    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txt_yes_cancel_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A "Y" booked flag in any letter case sends the full EventData on, because the
                // next screen needs the start date and time to pick its fee message.
                if(eventData.getBooked().equalsIgnoreCase("Y")){
                    startActivityForResult(new Intent(HirerCancelEvent1Activity.this,
                            HirerCancelEvent2Activity.class)
                            .putExtra("eventId",eventId)
                            .putExtra("eventData",eventData), 1212);


                }else {
                    // An unbooked event needs no fee warning, so only the eventId is passed to the
                    // reasons screen.
                    startActivityForResult(new Intent(HirerCancelEvent1Activity.this,
                            HirerCancelReasonsActivity.class).putExtra("eventId",eventId) , 1212);
                }

            }
        });
        txt_keep_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the hirer backing out of a later screen, leaves this screen
        // open.
        if (requestCode == 1212 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        }
    }

}
