/*
 * Shown when no premium artist can take an event. The hirer can either ask for an artist to be
 * booked on the event whose id came in the extras, or leave. Requesting a booking records an
 * analytics event and then calls the server. On success the activity returns the event id with
 * RESULT_OK; leaving through back or finish returns no result.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.segment.analytics.Properties;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventData;
import sylanor.util.InstantOfferAnalytics;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

public class NoPremiumArtistAvailableActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_finish,txt_request_muso;
    String eventId = "";
    List<EventData> eventDataList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_premium_artist_available);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            if (bundle.containsKey("eventId")){
                eventId = bundle.getString("eventId");
            }
            if (bundle.containsKey("eventDataList")){
                // The list is only checked for emptiness, which decides whether the analytics
                // event reports a single or a recurring event.
                eventDataList = (List<EventData>) bundle.getSerializable("eventDataList");
            }
        }
        init();
        setListener();
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        txt_finish = findViewById(R.id.txt_finish);
        txt_request_muso = findViewById(R.id.txt_request_muso);
    }

    @Override
    public void setListener() {
        txt_request_muso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Instant Offer | Event Request Muso To Book
                Properties p = new Properties();
                // An empty list is reported as "Single" and any entries as "Recurring"; the event
                // is tracked before the request is sent, whatever the request's outcome.
                if (eventDataList.isEmpty()){
                    p.put("Event Type","Single");
                }else {
                    p.put("Event Type","Recurring");
                }
                InstantOfferAnalytics.trackInstantOffer(NoPremiumArtistAvailableActivity.this,"Instant Offer Event REQUEST MUSO TO BOOK", p);
                musoBookevent();
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void musoBookevent(){
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().musoBookevent(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), eventId, new AppHandler() {
                    @Override
                    public void completion(String response) {
                        progressBarHandler.hide();
                        // A non-empty response is an error message shown on screen, and the
                        // activity stays open for a retry. An empty response returns the eventId
                        // extra with RESULT_OK so the caller knows which event was requested.
                        if (!TextUtils.isEmpty(response)){
                            Util.showSnackBar(NoPremiumArtistAvailableActivity.this, findViewById(android.R.id.content),response,true);
                        }else {
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("eventId",eventId);
                            setResult(RESULT_OK,returnIntent);
                            finish();
                        }
                    }
                });
    }
}
