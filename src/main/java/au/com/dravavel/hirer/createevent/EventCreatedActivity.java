/*
 * Shows an event-created confirmation and, three seconds later, moves on based on the event kind
 * and the creation response. The extras supply the response JSON, a recurring flag, and an event
 * kind that defaults to music. Kind other, or a response with no eventids, goes to the hirer tabs
 * and clears this task's activities. Otherwise the id list is passed to the recurring or single
 * instant-offer screen, which opens on top of this one.
 */
package au.com.dravavel.hirer.createevent;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.R;
import au.com.dravavel.hirer.InstantOfferForRecurringEventActivity;
import au.com.dravavel.hirer.InstentOfferForSingleEventActivity;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventCreatedActivity extends AppCompatActivity {
    /**
     * Starts empty, so a missing or malformed extra leads to the no-eventids branch unless
     * eventkind is other.
     */
    JSONObject jsonData = new JSONObject();
    String recurring = "";
    String eventkind = "music";
    /**
     * Set once the instant-offer screen has been opened over this one; a back press after that
     * leaves for the hirer tabs.
     */
    boolean instantOfferOpened = false;

    TextView txt_title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_created);
        txt_title = (TextView)findViewById(R.id.txt_title);

        Bundle b = getIntent().getExtras();

        if (b != null ){
            if (b.containsKey("jsonData")){
                try {
                    jsonData = new JSONObject(b.getString("jsonData"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (b.containsKey("recurring")){
                recurring = b.getString("recurring");

                // A y in either case both gives the plural title and later picks the recurring
                // instant-offer screen.
                if (recurring.equalsIgnoreCase("y")){
                    txt_title.setText("Events Created!");
                }
            }

            if (b.containsKey("eventkind")){
                eventkind = b.getString("eventkind");
            }
        }

        // Created on the main thread in onCreate, so run executes on the UI thread after 3000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Example: eventkind Other skips the id check, while music with two eventids and
                // recurring n opens the single-event offer screen.
                if (eventkind.equalsIgnoreCase("other")){
                    Intent intent = new Intent(EventCreatedActivity.this, HirerTabsActivity.class);
                    intent.putExtra("eventCreated", "Y");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    // CLEAR_TOP with NEW_TASK starts the tabs. finishAffinity then removes this
                    // screen and those below it with the same affinity, so back cannot return into
                    // the creation flow.
                    finishAffinity();
                }else{
                    JSONArray json_eventids = jsonData.optJSONArray("eventids");
                    if (json_eventids != null && json_eventids.length()>0){
                        // Set before starting the offer screen. This activity stays in the stack,
                        // so coming back here makes back go to the tabs.
                        instantOfferOpened = true;
                        if (recurring.equalsIgnoreCase("y")){
                            Intent intent = new Intent(EventCreatedActivity.this, InstantOfferForRecurringEventActivity.class);
                            intent.putExtra("json_eventids", json_eventids.toString());
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(EventCreatedActivity.this, InstentOfferForSingleEventActivity.class);
                            intent.putExtra("json_eventids", json_eventids.toString());
                            startActivity(intent);
                        }
                    }else{
                        Intent intent = new Intent(EventCreatedActivity.this, HirerTabsActivity.class);
                        intent.putExtra("eventCreated", "Y");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finishAffinity();
                    }
                }
            }
        }, 3000);
    }

    /**
     * The posted navigation is not cancelled anywhere, and ignoring back keeps the screen up until
     * it runs. Once the instant-offer screen has opened and the user has come back here, back goes
     * to the hirer tabs the way the paths without event ids do.
     */
    @Override
    public void onBackPressed() {
        // Back is ignored until the instant-offer screen has opened
        if (instantOfferOpened) {
            Intent intent = new Intent(EventCreatedActivity.this, HirerTabsActivity.class);
            intent.putExtra("eventCreated", "Y");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finishAffinity();
        }
    }
}
