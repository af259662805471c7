/*
 * Lets a hirer choose how offers go out for a set of recurring events whose ids arrive as a JSON
 * array string in the launching intent. onCreate parses the ids, finds the views, wires the taps,
 * fills the header from the first event stored locally, then asks the server for the events'
 * details. The four option tiles only record the choice in `action` and restyle the tiles, and
 * nothing is sent until Confirm. `performAction` then logs the answer and either calls the booking
 * endpoint or opens another screen. `eventDataList` is filled by the detail response and
 * `offerSendForEvents` by the one-at-a-time list screen's result.
 */
package au.com.dravavel.hirer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.snackbar.Snackbar;
import com.segment.analytics.Properties;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventData;
import sylanor.data.SavedArtistForEventData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertEventsAfterAddEventData;
import sylanor.util.InstantOfferAnalytics;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;
import sylanor.views.RoundImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InstantOfferForRecurringEventActivity extends AppCompatActivity implements InitInterface {
    /**
     * Selected option key. The empty string means nothing is chosen yet, and the Confirm handler
     * tests for exactly that.
     */
    String action = "";
    ImageView img_help_auto_send_offer;
    TextView txt_auto_send_offer, txt_send_offer_one_at, txt_request_muso_to_book, txt_add_to_gig_feed, txt_confirm;
    AppDatabase appDatabase;
    /**
     * Replaced with the list returned by the database insert once the event detail response
     * arrives. Until then it stays empty, so the one-at-a-time option does nothing.
     */
    List<EventData> eventDataList = new ArrayList<>();
    /**
     * Ids handed to the one-at-a-time list screen and read back from its result. Because it is
     * passed out again on the next launch, repeated visits keep the earlier choices.
     */
    List<String> offerSendForEvents = new ArrayList<>();
    /**
     * Stays null if the extra is missing or is not valid JSON. bindData then skips the header, and
     * the null is passed on to both server calls.
     */
    JSONArray json_eventids;
    TextView txt_gig_name, txt_address, txt_date_time;
    RoundImageView img_square;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_offer_for_recurring_event);
        // The extra is a JSON string, so a parse failure is only printed and the screen still
        // opens.
        Bundle b = getIntent().getExtras();
        if(b != null && b.containsKey("json_eventids")){
            try {
                json_eventids = new JSONArray(b.getString("json_eventids"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // bindData needs the views from init and the database handle. getEventDetail comes last
        // because its callbacks write into the fields set up before it.
        init();
        setListener();
        bindData();
        getEventDetail();
    }

    @Override
    public void init() {
        // Shared database handle, read by bindData and setInstantAnalytics.
        appDatabase = AppDatabase.getDatabase(this);
        txt_gig_name = (TextView) findViewById(R.id.txt_gig_name);
        txt_address = (TextView) findViewById(R.id.txt_address);
        txt_date_time = (TextView) findViewById(R.id.txt_date_time);
        img_square = (RoundImageView) findViewById(R.id.img_square);
        img_help_auto_send_offer = (ImageView) findViewById(R.id.img_help_auto_send_offer);
        txt_auto_send_offer = (TextView) findViewById(R.id.txt_auto_send_offer);
        txt_send_offer_one_at = (TextView) findViewById(R.id.txt_send_offer_one_at);
        txt_request_muso_to_book = (TextView) findViewById(R.id.txt_request_muso_to_book);
        txt_add_to_gig_feed = (TextView) findViewById(R.id.txt_add_to_gig_feed);
        txt_confirm = (TextView) findViewById(R.id.txt_confirm);
    }

    @Override
    public void setListener() {
        // Opens the help screen for the auto-send option and logs that help was viewed, tagged as
        // a recurring event.
        img_help_auto_send_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Properties properties = new Properties();
                properties.put("Event Type", "Recurring");
                InstantOfferAnalytics.trackInstantOffer(img_help_auto_send_offer.getContext(), "Instant Offer Recurring Event AUTO SEND OFFERS Help", properties);
                Intent i = new Intent(img_help_auto_send_offer.getContext(), InstantOfferHelpAutoSendOfferActivity.class);
                startActivity(i);
            }
        });

        // Each of the four option tiles only stores its key and restyles the tiles. No request is
        // made until Confirm is tapped.
        txt_auto_send_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action = "auto_send_offer";
                setUIForAction();
            }
        });

        txt_send_offer_one_at.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action = "send_offer_one_at";
                setUIForAction();
            }
        });

        txt_request_muso_to_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action = "request_muso_to_book";
                setUIForAction();
            }
        });

        txt_add_to_gig_feed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action = "add_to_gig_feed";
                setUIForAction();
            }
        });

        txt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no option picked, a snackbar prompt is shown instead of running any action.
                if(action.equalsIgnoreCase("")){
                    Util.showSnackBar(findViewById(android.R.id.content), "Please select option", Snackbar.LENGTH_SHORT);
                }else{
                    performAction();
                }
            }
        });
    }

    /**
     * Gives the chosen tile a solid black background with white text and gives the other three a
     * border with black text. A key that matches no case leaves the tiles unchanged.
     */
    public void setUIForAction(){
        switch(action){
            case "auto_send_offer":
                txt_auto_send_offer.setBackgroundResource(R.drawable.black_solid);
                txt_auto_send_offer.setTextColor(ContextCompat.getColor(txt_auto_send_offer.getContext(), R.color.muso_white));
                txt_send_offer_one_at.setBackgroundResource(R.drawable.black_border);
                txt_send_offer_one_at.setTextColor(ContextCompat.getColor(txt_send_offer_one_at.getContext(), R.color.muso_black));
                txt_request_muso_to_book.setBackgroundResource(R.drawable.black_border);
                txt_request_muso_to_book.setTextColor(ContextCompat.getColor(txt_request_muso_to_book.getContext(), R.color.muso_black));
                txt_add_to_gig_feed.setBackgroundResource(R.drawable.black_border);
                txt_add_to_gig_feed.setTextColor(ContextCompat.getColor(txt_add_to_gig_feed.getContext(), R.color.muso_black));
                break;
            case "send_offer_one_at":
                txt_auto_send_offer.setBackgroundResource(R.drawable.black_border);
                txt_auto_send_offer.setTextColor(ContextCompat.getColor(txt_auto_send_offer.getContext(), R.color.muso_black));
                txt_send_offer_one_at.setBackgroundResource(R.drawable.black_solid);
                txt_send_offer_one_at.setTextColor(ContextCompat.getColor(txt_send_offer_one_at.getContext(), R.color.muso_white));
                txt_request_muso_to_book.setBackgroundResource(R.drawable.black_border);
                txt_request_muso_to_book.setTextColor(ContextCompat.getColor(txt_request_muso_to_book.getContext(), R.color.muso_black));
                txt_add_to_gig_feed.setBackgroundResource(R.drawable.black_border);
                txt_add_to_gig_feed.setTextColor(ContextCompat.getColor(txt_add_to_gig_feed.getContext(), R.color.muso_black));
                break;
            case "request_muso_to_book":
                txt_auto_send_offer.setBackgroundResource(R.drawable.black_border);
                txt_auto_send_offer.setTextColor(ContextCompat.getColor(txt_auto_send_offer.getContext(), R.color.muso_black));
                txt_send_offer_one_at.setBackgroundResource(R.drawable.black_border);
                txt_send_offer_one_at.setTextColor(ContextCompat.getColor(txt_send_offer_one_at.getContext(), R.color.muso_black));
                txt_request_muso_to_book.setBackgroundResource(R.drawable.black_solid);
                txt_request_muso_to_book.setTextColor(ContextCompat.getColor(txt_request_muso_to_book.getContext(), R.color.muso_white));
                txt_add_to_gig_feed.setBackgroundResource(R.drawable.black_border);
                txt_add_to_gig_feed.setTextColor(ContextCompat.getColor(txt_add_to_gig_feed.getContext(), R.color.muso_black));
                break;
            case "add_to_gig_feed":
                txt_auto_send_offer.setBackgroundResource(R.drawable.black_border);
                txt_auto_send_offer.setTextColor(ContextCompat.getColor(txt_auto_send_offer.getContext(), R.color.muso_black));
                txt_send_offer_one_at.setBackgroundResource(R.drawable.black_border);
                txt_send_offer_one_at.setTextColor(ContextCompat.getColor(txt_send_offer_one_at.getContext(), R.color.muso_black));
                txt_request_muso_to_book.setBackgroundResource(R.drawable.black_border);
                txt_request_muso_to_book.setTextColor(ContextCompat.getColor(txt_request_muso_to_book.getContext(), R.color.muso_black));
                txt_add_to_gig_feed.setBackgroundResource(R.drawable.black_solid);
                txt_add_to_gig_feed.setTextColor(ContextCompat.getColor(txt_add_to_gig_feed.getContext(), R.color.muso_white));
                break;
        }
        // Restyled after every call, so Confirm changes its look once any option has been picked.
        txt_confirm.setTextColor(ContextCompat.getColor(txt_confirm.getContext(), R.color.muso_white));
        txt_confirm.setBackgroundResource(R.drawable.rectangle_welcome_radius);
    }

    /**
     * Logs the chosen answer to analytics and then branches. The auto-send and request-to-book
     * options share the same booking call. The one-at-a-time option opens the event list with
     * request code 123. Add to gig feed opens its own screen with no server call.
     */
    public void performAction(){
        switch(action){
            case "auto_send_offer":
                Properties properties1 = new Properties();
                properties1.put("Answer", "YES - AUTO SEND OFFERS");
                properties1.put("Event Type", "Recurring");
                InstantOfferAnalytics.trackInstantOffer(this, "Instant Offer Recurring Event Question", properties1);
                musoBookevent();
                break;
            case "send_offer_one_at":
                // The list comes from the detail response, so a tap before that response arrives,
                // or after an empty one, does nothing and logs nothing.
                if(eventDataList != null && eventDataList.size() > 0) {
                    Properties properties = new Properties();
                    properties.put("Answer", "YES - SEND OFFERS ONE AT A TIME");
                    properties.put("Event Type", "Recurring");
                    InstantOfferAnalytics.trackInstantOffer(this, "Instant Offer Recurring Event Question", properties);
                    Intent i = new Intent(this, InstantOfferRecurringEventListActivity.class);
                    i.putExtra("eventDataList", (Serializable) eventDataList);
                    i.putExtra("offerSendForEvents", (Serializable) offerSendForEvents);
                    // Request code 123 is the one onActivityResult checks to take back the updated
                    // offerSendForEvents.
                    startActivityForResult(i, 123);
                }
                break;
            case "request_muso_to_book":
                Properties properties2 = new Properties();
                properties2.put("Answer", "YES - REQUEST MUSO TO BOOK");
                properties2.put("Event Type", "Recurring");
                InstantOfferAnalytics.trackInstantOffer(this, "Instant Offer Recurring Event Question", properties2);
                musoBookevent();
                break;
            case "add_to_gig_feed":
                Properties properties3 = new Properties();
                properties3.put("Answer", "NO - ADD TO GIG FEED");
                properties3.put("Event Type", "Recurring");
                InstantOfferAnalytics.trackInstantOffer(this, "Instant Offer Recurring Event Question", properties3);
                Intent i3 = new Intent(this, InstantOfferAddToGigFeedActivity.class);
                startActivity(i3);
                break;
        }
    }
    /**
     * Sends one booking request for every id in json_eventids under the current user's device id
     * and profile id, with a progress overlay in the meantime. An error message shows a snackbar
     * and keeps the user here.
     */
    public void musoBookevent(){
        final ProgressBarHandler progressBar = ProgressBarHandler.getInstance(this);
        progressBar.show(true);
        AppController.getInstance().musoBookMultipleevent(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), json_eventids, new AppHandler() {
            @Override
            public void completion(String error_message) {
                progressBar.hide();
                if (!TextUtils.isEmpty(error_message)) {
                    Util.showSnackBar(InstantOfferForRecurringEventActivity.this, findViewById(android.R.id.content), error_message, true);
                } else {
                    // `action` is read when the reply arrives, and it decides which confirmation
                    // screen opens. Any other value opens nothing.
                    if(action.equalsIgnoreCase("auto_send_offer")){
                        Intent intent = new Intent(InstantOfferForRecurringEventActivity.this, InstantOfferAutoSendOfferActivity.class);
                        startActivity(intent);
                    }
                    if(action.equalsIgnoreCase("request_muso_to_book")){
                        Intent intent = new Intent(InstantOfferForRecurringEventActivity.this, InstantOfferRequestMusoToBookActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Fills the header from the first event id only, looked up in the local database. If that
     * event is not stored yet, the header stays as laid out.
     */
    void bindData(){
        if(json_eventids != null){
            // optString gives an empty string when the array has no first element, so the lookup
            // just finds nothing.
            String event_id = json_eventids.optString(0);
            EventData eventData = appDatabase.eventsDao().getEventsById(event_id);
            if(eventData != null){

                txt_gig_name.setText(eventData.getEventname());
                String date = Util.convertOneDateFormatToOther(eventData.getStrStartDate(), "yyyy-MM-dd", "dd MMM yyyy");
                // The venue name is preferred, and the raw address is used when the venue name is
                // empty. The start date is reformatted from yyyy-MM-dd to, for example, 05 Mar
                // 2024.
                if(!TextUtils.isEmpty(eventData.getVenueName())){
                    txt_address.setText(eventData.getVenueName() + " "+ date);
                }else{
                    txt_address.setText(eventData.getAddress() + " "+ date);
                }

                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(eventData.getStartDate());
                String startTime = Util.convertOneDateFormatToOther(eventData.getStrStartTime(), "HH:mm:ss", "hh:mma");
                String endTime = Util.convertOneDateFormatToOther(eventData.getStrEndTime(), "HH:mm:ss", "hh:mma");
                String setup_time = Util.convertOneDateFormatToOther(eventData.getStrSetUpTime(), "HH:mm:ss", "hh:mma");
                // The hh:mma output is forced to upper-case AM and PM, so the line reads like
                // "07:30PM - 11:00PM, SC 06:00PM", with the setup time after "SC".
                txt_date_time.setText(startTime.replace("am", "AM").replace("pm","PM") + " - " + endTime.replace("am", "AM").replace("pm","PM") + ", SC " + setup_time.replace("am","AM").replace("pm","PM"));

                // Picks the banner image from the event's artist type names.
                Util.getBannerImages(eventData.getArtisttypenames(), img_square);
            }
        }
    }
    /**
     * Requests details for all the ids. Transport errors come to completion as a message. A status
     * code of 0 with a non-empty data object is stored through the insert helper, which also
     * returns the event list used by the one-at-a-time option. Only then are the screen-shown
     * analytics sent. Any other status, or empty data, shows the server's status message if it has
     * one.
     */
    public void getEventDetail(){
        final ProgressBarHandler progressBar = ProgressBarHandler.getInstance(this);
        progressBar.show(true);
        AppController.getInstance().getEventDetail(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), json_eventids, new AppHandler() {
            @Override
            public void completion(String error_message) {
                progressBar.hide();
                if (!TextUtils.isEmpty(error_message)) {
                    Util.showSnackBar(InstantOfferForRecurringEventActivity.this, findViewById(android.R.id.content), error_message, true);
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                progressBar.hide();
                // Hidden here as well as in completion, so the overlay goes away whichever
                // callback fires.
                if (standardJSONResponse.getStatusCode() == 0) {
                    JSONObject jsonObject = standardJSONResponse.getData();
                    if(jsonObject != null && jsonObject.length() > 0){
                        eventDataList = new InsertEventsAfterAddEventData(InstantOfferForRecurringEventActivity.this, jsonObject).insertDataToDB();
                        setInstantAnalytics();
                    }else{
                        if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())){
                            Util.showSnackBar(InstantOfferForRecurringEventActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())){
                        Util.showSnackBar(InstantOfferForRecurringEventActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                    }
                }
            }
        });
    }
    /**
     * Has an empty body and does not call super, so the system back action does not close this
     * screen. The user leaves only through the option flows.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Only handles the list screen launched with code 123. The stored selection changes only on
     * RESULT_OK with a non-null intent whose extras carry offerSendForEvents.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 123){
            if(resultCode == Activity.RESULT_OK && data != null){
                Bundle b = data.getExtras();
                if(b != null && b.containsKey("offerSendForEvents")) {
                    offerSendForEvents = (List<String>) b.getSerializable("offerSendForEvents");
                }
            }
        }
    }

    /**
     * For each event id, reads saved artists from the database split by the premium flag, "N" for
     * standard and "Y" for premium. It totals both lists and counts the events that have no
     * premium artist. Then it sends one "Instant Offer Screen Shown" event.
     */
    public void setInstantAnalytics() {
        List<SavedArtistForEventData> saArtistForEventData = new ArrayList<>();
        List<SavedArtistForEventData> premSaArtistForEventData = new ArrayList<>();
        int countEventWithNoPremiumArtist = 0;
        for (int i = 0; i < json_eventids.length(); i++) {
            String ev_id = json_eventids.optString(i);
            List<SavedArtistForEventData> list1 = appDatabase.savedArtistsForEventDataDao().getArtistsByEventPremium(ev_id, "N");
            List<SavedArtistForEventData> list2 = appDatabase.savedArtistsForEventDataDao().getArtistsByEventPremium(ev_id, "Y");
            // An event counts here when its "Y" query returns an empty list.
            if(list2.size() == 0){
                countEventWithNoPremiumArtist++;
            }
            saArtistForEventData.addAll(list1);
            premSaArtistForEventData.addAll(list2);
        }
        
        Properties properties = new Properties();
        properties.put("Number of events", json_eventids.length());
        properties.put("Total premium artists", premSaArtistForEventData.size());
        properties.put("Total saved artists", saArtistForEventData.size());
        // Integer division, so the averages are truncated. For example, 7 premium artists over 3
        // events reports 2, and 5 saved artists over 2 events reports 2.
        properties.put("Average premium artists per event", (premSaArtistForEventData.size() / json_eventids.length()));
        properties.put("Average saved artists per event", (saArtistForEventData.size() / json_eventids.length()));
        properties.put("Number of events with 0 premium artist", countEventWithNoPremiumArtist);
        properties.put("Event Type", "Recurring");
        InstantOfferAnalytics.trackInstantOffer(this, "Instant Offer Screen Shown", properties);
    }
}
