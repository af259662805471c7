/*
 * Shows one event to the hirer who owns it. The screen is painted first from event objects passed
 * in the launching intent, then from a server fetch. onCreate reads the extras, init finds the
 * views, setListener wires the clicks, bindData paints what is already known, and getEventDetail
 * requests the event. The fetch caches the response's parts in the local database, re-parses the
 * event, repaints it and sets each status card from database counts. The booked, recurring,
 * booking-type and gig-feed flags from that response are kept in fields. They later steer the edit
 * button, the booked-artist card and the gig-feed dialogs. Child screens started for a result can
 * trigger a refetch, and a changed-data flag decides what is handed back when the user leaves.
 */
package au.com.dravavel.hirer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.createevent.EditEventNewActivity;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.EquipmentBulletAdapter;
import sylanor.adapter.EventInstructionAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistsTypesData;
import sylanor.data.ChatEventData;
import sylanor.data.EquipmentData;
import sylanor.data.EventData;
import sylanor.data.InstructionData;
import sylanor.data.PendingOfferData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertArtistDetailsForHirerData;
import sylanor.dataentry.InsertEventDetailData;
import sylanor.dataentry.InsertEventInterestData;
import sylanor.dataentry.InsertPendingOfferData;
import sylanor.dataentry.InsertSavedArtistDetailsData;
import sylanor.dataentry.InsertSavedArtistForEventData;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * init and setListener come from InitInterface and are called in that order by onCreate. Every
 * listener in setListener is attached to a view that init must already have looked up, so swapping
 * the calls would fail on null views.
 */
public class HirerEventDetailsActivity extends AppCompatActivity implements InitInterface {

    /**
     * Second source of event fields, set only from a "chatEventData" extra and never replaced by
     * the fetch. bindData paints it after eventData, so when both are present its values are the
     * ones left on screen, even after a fetch repaints.
     */
    ChatEventData chatEventData;
    /**
     * Set from the "eventData" extra, then replaced by each successfully parsed fetch. The same
     * object is handed to every child screen and returned to the caller on back when
     * isAnythingChange is true.
     */
    EventData eventData;
    /**
     * Static, so it is shared by every instance of this activity; each init call reassigns it to
     * the same named preferences file.
     */
    private static SharedPreferences mediaPrefs;
    private TextView txt_artist_name, txt_artist_type, txt_genre, txt_offer_amount, txt_budget;
    NestedScrollView scrollView;
    AppDatabase appDatabase;
    CardView CardInterestedArtists, CardPendingOffers, CardBookedArtist, CardDeclinedArtists, CardPremium, CardCancleed, CardCancleed2;
    ImageView img_chat, img_artist, img_back;
    public LinearLayout lin_eqipment_sub;
    public RelativeLayout ril_equipment, ril_event_instruction;
    public ImageView img_arrow_eqipment;
    public ImageView img_arrow_event;
    public ImageView img_main;
    public RecyclerView rv_equipment_required, rv_equipment_provided, rv_event_instruction;
    /**
     * Stays empty unless the "eventId" extra is present. This value, not eventData's id, is sent
     * by getEventDetail, musoBookevent and addToGigFeed and passed to the chat screen.
     */
    String eventId = "";
    /**
     * Becomes true only when the editor (request 1000) or a 911 list screen returns RESULT_OK.
     * Back navigation reads it to decide whether to attach eventData to the result.
     */
    private boolean isAnythingChange = false;
    /**
     * booked, recurring, bookingtype and show_in_gig_feed stay empty until the first successful
     * fetch. equalsIgnoreCase on an empty string is false, so before then the edit button goes
     * straight to the editor and the booked card opens a profile with an empty id.
     */
    String booked = "";
    String  recurring= "";
    String bookingtype ="";
    String show_in_gig_feed ="";
    /**
     * Filled from the first booked offer's artistprofileid in the non-agent booked branch. The
     * agent branch never sets it.
     */
    String booked_artistId ="";
    /**
     * When the launcher passes "Y", the first fetch that finds interested artists on an unbooked
     * event opens the interest list automatically. The flag is then reset to "N".
     */
    String directInterest = "N";

    ImageView imgCancelEvent;

    TextView txtEventName, txtEventAddress, txtGenres, txtArtistType, txtEPProvided, txtEPRequired,txtIntrestedArtists,
            txtPendingOffers,txtDeclinededArtists,txt_cancel_event,txt_date,txt_time,txt_month,txtCancelledArtists,txtCancelledArtists2,txtPremiumArtist,txt_saved_artist,txt_muso_booking;
    TextView txt_week_day,img_edit_event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init runs before setListener because the listeners need the views. bindData runs before
        // getEventDetail so the passed-in event is visible while the request is in flight.
        // getSavedArtistList runs alongside the fetch and only writes to the database.
        super.onCreate(savedInstanceState);
        // The "TimeLog" entries here and at the API start, the API response and the end of
        // rendering carry millisecond timestamps. The gaps between them time each loading stage.
        Log.v("TimeLog","Create "+Calendar.getInstance().getTimeInMillis());
        setContentView(R.layout.activity_hirer_event_detail);
        // Any missing key keeps the field's default. For example, an intent with only "eventData"
        // leaves eventId empty, and that empty id is what getEventDetail sends.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("eventId")) {
                eventId = bundle.getString("eventId");
            }
            if (bundle.containsKey("eventData")) {
                // The cast fails with ClassCastException if the "eventData" extra holds a
                // different Serializable type.
                eventData = (EventData) bundle.getSerializable("eventData");
            }
            if (bundle.containsKey("chatEventData")) {
                chatEventData = (ChatEventData) bundle.getSerializable("chatEventData");
            }
            if (bundle.containsKey("directInterest")) {
                directInterest = bundle.getString("directInterest");
            }
        }


        init();
        setListener();
        bindData();
        getEventDetail();
        getSavedArtistList();
    }

    @Override
    public void init() {
        // The preferences file is opened in private mode and kept in the static field.
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        // The database handle is queried synchronously from click handlers and network callbacks
        // further down.
        appDatabase = AppDatabase.getDatabase(this);

        // Every lookup below must match an id in activity_hirer_event_detail. findViewById returns
        // null for an id the layout lacks, and the later setText or setOnClickListener then fails.
        imgCancelEvent = (ImageView) findViewById(R.id.imgCancelEvent);
        CardPendingOffers = (CardView) findViewById(R.id.CardPendingOffers);
        CardInterestedArtists = (CardView) findViewById(R.id.CardInterestedArtists);

        txtIntrestedArtists = (TextView) findViewById(R.id.txtIntrestedArtists);
        txtPendingOffers = (TextView) findViewById(R.id.txtPendingOffers);
        txt_cancel_event = (TextView) findViewById(R.id.txt_cancel_event);
        txt_saved_artist = (TextView) findViewById(R.id.txt_saved_artist);
        txt_muso_booking = (TextView) findViewById(R.id.txt_muso_booking);


        scrollView = (NestedScrollView) findViewById(R.id.scrollView);

        CardBookedArtist = (CardView) findViewById(R.id.CardBookedArtist);

        img_chat = (ImageView) findViewById(R.id.img_chat);
        img_artist = (ImageView) findViewById(R.id.img_artist);

        txt_artist_name = (TextView) findViewById(R.id.txt_artist_name);
        txt_artist_type = (TextView) findViewById(R.id.txt_artist_type);
        txt_genre = (TextView) findViewById(R.id.txt_genre);

        txt_offer_amount = (TextView) findViewById(R.id.txt_offer_amount);

        txt_budget = (TextView) findViewById(R.id.txt_budget);
        CardDeclinedArtists = (CardView) findViewById(R.id.CardDeclinedArtists);

        txtDeclinededArtists = (TextView) findViewById(R.id.txtDeclinededArtists);
        CardPremium = (CardView) findViewById(R.id.CardPremium);

        txtPremiumArtist = (TextView) findViewById(R.id.txtPremiumArtist);
        // CardCancleed and CardCancleed2 are two versions of the cancelled-artists card. In the
        // shown code at most one is visible at a time: CardCancleed while unviewed cancellations
        // exist, CardCancleed2 once they have been viewed.
        CardCancleed = (CardView) findViewById(R.id.CardCancleed);

        CardCancleed2 = (CardView) findViewById(R.id.CardCancleed2);
        txtCancelledArtists = (TextView) findViewById(R.id.txtCancelledArtists);
        txtCancelledArtists2 = (TextView) findViewById(R.id.txtCancelledArtists2);
        img_edit_event = (TextView) findViewById(R.id.img_edit_event);
        img_back = (ImageView) findViewById(R.id.img_back);

        txt_week_day = (TextView) findViewById(R.id.txt_week_day);
        txt_date = (TextView) findViewById(R.id.txt_date);
        txt_month = (TextView) findViewById(R.id.txt_month);
        txt_time = (TextView) findViewById(R.id.txt_time);

        txtEventName = (TextView) findViewById(R.id.txtEventName);
        txtEventAddress = (TextView) findViewById(R.id.txtEventAddress);
        txtGenres = (TextView) findViewById(R.id.txtGenres);
        txtArtistType = (TextView) findViewById(R.id.txtArtistType);
        txtEPProvided = (TextView) findViewById(R.id.txtEPProvided);
        txtEPRequired = (TextView) findViewById(R.id.txtEPRequired);
        img_arrow_eqipment = (ImageView) findViewById(R.id.img_arrow_eqipment);
        img_arrow_event = (ImageView) findViewById(R.id.img_arrow_event);
        img_main = (ImageView) findViewById(R.id.img_main);

        ril_equipment = (RelativeLayout) findViewById(R.id.ril_equipment);
        ril_event_instruction = (RelativeLayout) findViewById(R.id.ril_event_instruction);
        lin_eqipment_sub = (LinearLayout) findViewById(R.id.lin_eqipment_sub);

        rv_equipment_required = (RecyclerView) findViewById(R.id.rv_equipment_required);
        // Each list gets a vertical LinearLayoutManager. Nested scrolling is turned off so the
        // lists move with the outer NestedScrollView instead of scrolling on their own.
        rv_equipment_required.setLayoutManager(new LinearLayoutManager(rv_equipment_required.getContext(), LinearLayoutManager.VERTICAL, false));
        rv_equipment_required.setNestedScrollingEnabled(false);
        rv_equipment_provided = (RecyclerView) findViewById(R.id.rv_equipment_provided);
        rv_equipment_provided.setLayoutManager(new LinearLayoutManager(rv_equipment_provided.getContext(), LinearLayoutManager.VERTICAL, false));
        rv_equipment_provided.setNestedScrollingEnabled(false);
        rv_event_instruction = (RecyclerView) findViewById(R.id.rv_event_instruction);
        rv_event_instruction.setLayoutManager(new LinearLayoutManager(rv_event_instruction.getContext(), LinearLayoutManager.VERTICAL, false));
        rv_event_instruction.setNestedScrollingEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // An activity that never calls setResult returns RESULT_CANCELED with no data. Both
        // branches therefore give the caller RESULT_CANCELED, and the only difference it can see
        // is whether the intent carries the updated eventData.
        if (isAnythingChange==true){
            Intent intent = new Intent();
            intent.putExtra("eventData",eventData);
            setResult(Activity.RESULT_CANCELED,intent);
            finish();
        }else {
            finish();
        }

    }

    @Override
    public void setListener() {

        // Opens a confirmation whose wording depends on show_in_gig_feed and recurring as of the
        // last fetch. The actual request is sent from that dialog.
        txt_muso_booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAddToGigFeedPopup();
            }
        });

        txt_saved_artist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started without a request code, so nothing done on the saved-artists screen
                // causes a refetch here.
                Intent intent = new Intent(HirerEventDetailsActivity.this,EventSavedArtistActivity.class);
                intent.putExtra("eventData",eventData);
                startActivity(intent);
            }
        });

        img_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HirerEventDetailsActivity.this,HirerChatDetailActivity.class);
                intent.putExtra("fromEventDetail","Y");
                intent.putExtra("eventId",eventId);
                // profileid is the hirer's own profile id from the user profile singleton, not an
                // artist's id.
                intent.putExtra("profileid",GetUserProfileData.getInstance().getProfileData().getW_id());
                startActivity(intent);
            }
        });

        // Only shows an informational sheet. The cancellation flow that can close this screen
        // starts from txt_cancel_event with request 1212.
        imgCancelEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCancelEventDialog();
            }
        });

        CardPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HirerEventDetailsActivity.this,EventPremiumArtistActivity.class);
                intent.putExtra("eventData",eventData);
                // Request code 911 is shared by the premium, pending-offer and interested-artist
                // screens. onActivityResult handles them all the same way: mark the data changed
                // and refetch.
                startActivityForResult(intent,911);
            }
        });

        CardBookedArtist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agent bookings are excluded because the agent branch of getEventDetail never
                // fills booked_artistId. A tap on an agent booking does nothing.
                if (!bookingtype.equalsIgnoreCase("agent")){
                    Intent intent = new Intent(HirerEventDetailsActivity.this,NewHirerArtistProfileActivity.class);
                    intent.putExtra("artistId",booked_artistId);
                    intent.putExtra("isSavedArtist","N");
                    // eventData can still be null here when the screen was opened with only an
                    // eventId and the fetch has not yet succeeded. The event id extra is then left
                    // out.
                    if (eventData!=null){
                        intent.putExtra("eventid",eventData.getEventId());
                    }
                    startActivity(intent);
                }
            }
        });

        img_edit_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Booked is checked before recurring. An event with booked "Y" and recurring "Y"
                // only shows the snackbar. A recurring, unbooked event first asks whether to edit
                // this occurrence or all of them.
                if (booked.equalsIgnoreCase("Y")){
                    Util.showSnackBar(HirerEventDetailsActivity.this,findViewById(android.R.id.content),
                        "You have already booked an artist. Please notify Muso of any changes you wish to make.",true);
                } else if (recurring.equalsIgnoreCase("Y")){
                    openRecurringEventNotice();
                }else {
                    Intent intent = new Intent(HirerEventDetailsActivity.this, EditEventNewActivity.class);
                    intent.putExtra("eventData", eventData);
                    startActivityForResult(intent,1000);
                }
            }
        });

        txt_cancel_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HirerEventDetailsActivity.this,HirerCancelEvent1Activity.class);
                // This takes the id from eventData rather than the eventId field, so it depends on
                // eventData having been set by an extra or a fetch.
                intent.putExtra("eventId",eventData.getEventId());
                intent.putExtra("eventData",eventData);
                startActivityForResult(intent,1212);
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same result handling as onBackPressed, so the toolbar back and the system back
                // return the same thing.
                if (isAnythingChange==true){
                    Intent intent = new Intent();
                    intent.putExtra("eventData",eventData);
                    setResult(Activity.RESULT_CANCELED,intent);
                    finish();
                }else {

                    finish();
                }
            }
        });
        ril_equipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open or closed is read from the panel's visibility. The arrow turns 180 degrees
                // with zero duration, so it flips instantly. Arrow and panel stay paired only
                // while this handler is the only thing changing them.
                if (lin_eqipment_sub.getVisibility() == View.VISIBLE) {
                    lin_eqipment_sub.setVisibility(View.GONE);
                    img_arrow_eqipment.animate().rotationBy(180).setDuration(0).setInterpolator(new LinearInterpolator()).start();
                } else {
                    img_arrow_eqipment.animate().rotationBy(-180).setDuration(0).setInterpolator(new LinearInterpolator()).start();
                    lin_eqipment_sub.setVisibility(View.VISIBLE);
                }
            }
        });
        ril_event_instruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works like the equipment toggle. bindData hides the whole ril_event_instruction
                // row when there are no instructions, so this toggle cannot be reached in that
                // case.
                if (rv_event_instruction.getVisibility() == View.VISIBLE) {
                    img_arrow_event.animate().rotationBy(180).setDuration(0).setInterpolator(new LinearInterpolator()).start();
                    rv_event_instruction.setVisibility(View.GONE);
                } else {
                    img_arrow_event.animate().rotationBy(-180).setDuration(0).setInterpolator(new LinearInterpolator()).start();
                    rv_event_instruction.setVisibility(View.VISIBLE);
                }
            }
        });

        CardPendingOffers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HirerEventDetailsActivity.this,HirerPendingOffersEventDetailsActivity.class);
                intent.putExtra("eventData",eventData);
                startActivityForResult(intent,911);
            }
        });

        CardCancleed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HirerEventDetailsActivity.this,EventCancelledArtistActivity.class);
                intent.putExtra("eventData",eventData);
                startActivity(intent);
                // Marking this event's pending-offer rows as viewed before swapping cards means
                // the next fetch's non-viewed query finds none and keeps showing CardCancleed2.
                // Without it, a refetch would bring back the highlighted card.
                appDatabase.pendingOfferDao().updatePendingView(eventData.getEventId());
                // The local swap mirrors what the next fetch would choose, so the card changes
                // without waiting for a refetch.
                CardCancleed2.setVisibility(View.VISIBLE);
                CardCancleed.setVisibility(View.GONE);
            }
        });
        CardCancleed2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No database update here, since this card only appears once the cancellations are
                // already marked viewed.
                Intent intent = new Intent(HirerEventDetailsActivity.this,EventCancelledArtistActivity.class);
                intent.putExtra("eventData",eventData);
                startActivity(intent);
            }
        });
        CardInterestedArtists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HirerEventDetailsActivity.this,EventInterestArtistActivity.class);
                intent.putExtra("eventData",eventData);
                startActivityForResult(intent,911);
            }
        });

        CardDeclinedArtists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declined artists open without a request code, so returning from that screen does
                // not refetch.
                Intent intent = new Intent(HirerEventDetailsActivity.this,EventDeclinedArtistActivity.class);
                intent.putExtra("eventData",eventData);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen view under this label each time the activity comes to the foreground,
        // including on return from child screens.
        Utils.trackScreen(this, "Event Cards Expanded");
    }

    /**
     * Paints the header, date and time, budget, equipment and instructions from eventData, then
     * from chatEventData, each block skipped when its source is null. Fields a source does not set
     * keep their earlier text. It is called once from onCreate and again after each parsed fetch.
     */
    void bindData() {
        if (eventData != null) {
            txtEventName.setText(eventData.getEventname());
            // The venue line is built as optional room, optional venue name, then address. For
            // example, room "Main", venue "Hall" and address "1 High St" give "Main Room, Hall, 1
            // High St". With no room it becomes "Hall, 1 High St".
            String venue = "";
            if (!TextUtils.isEmpty(eventData.getRoomname())) {
                venue = eventData.getRoomname() + " Room, ";
            }
            if (!TextUtils.isEmpty(eventData.getVenueName())) {
                venue = venue + eventData.getVenueName() + ", ";
            }
            venue = venue + eventData.getAddress();
            txtEventAddress.setText(venue);
            // Several artist types are shown joined with " or ".
            txtArtistType.setText(Util.getDisplayFormat(eventData.getArtisttypenames(), " or "));

            // The tempo part, formatted with "-", is put before the genres with " - " only when it
            // is non-empty. Otherwise only the genres show, formatted with "|".
            if (!TextUtils.isEmpty(Util.getDisplayFormat(eventData.getTempo(), "-").toString())){
                txtGenres.setText(Util.getDisplayFormat(eventData.getTempo(), "-").toString() + " - " + Util.getDisplayFormat(eventData.getGenrenames(), "|"));
            }else {
                txtGenres.setText(Util.getDisplayFormat(eventData.getGenrenames(), "|"));
            }

                // Month and weekday are produced by re-formatting the "yyyy-MM-dd" start-date
                // string with the "MMMM" and "EEEE" patterns, which give the full month and day
                // names.
                String month = Util.convertOneDateFormatToOther
                        (eventData.getStrStartDate(), "yyyy-MM-dd", "MMMM");
                txt_month.setText(month);

                String day = Util.convertOneDateFormatToOther
                        (eventData.getStrStartDate(), "yyyy-MM-dd", "EEEE");
                txt_week_day.setText(day);

                // The day number comes from the start timestamp in the current default time zone.
                // Month and weekday come from the date string, so only the day number depends on
                // the time zone.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(eventData.getStartDate());
                int dateOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                txt_date.setText(dateOfMonth + "");

                // Each "HH:mm:ss" time is re-formatted as "hh:mma", and any lowercase am or pm is
                // upper-cased. For example, start 19:30:00, end 23:00:00 and setup 18:00:00 would
                // read "07:30PM - 11:00PM, SC 06:00PM".
                String strStartTime = Util.convertOneDateFormatToOther(eventData.getStrStartTime(), "HH:mm:ss", "hh:mma");
                String strEndTime = Util.convertOneDateFormatToOther(eventData.getStrEndTime(), "HH:mm:ss", "hh:mma");
                String strSetUpTime = Util.convertOneDateFormatToOther(eventData.getStrSetUpTime(), "HH:mm:ss", "hh:mma");
                txt_time.setText(strStartTime.replace("am","AM").replace("pm","PM") + " - " + strEndTime.replace("am","AM").replace("pm","PM") + ", " + "SC " + strSetUpTime.replace("am","AM").replace("pm","PM"));

                // The budget is shown exactly as stored, with only a "$" prefix and no number
                // formatting.
                txt_budget.setText("$"+eventData.getEventbudget());

                EquipmentData equipmentData = Util.getEquipments(eventData);
                // When Util.getEquipments returns null, both equipment headers and lists are left
                // as they were.
                if (equipmentData!=null){

                    List<String> equipmentProvided = equipmentData.getProvided();
                    List<String> equipmentRequired = equipmentData.getRequired();

                    // A header is shown and its list given a new adapter only for a non-empty
                    // list. An empty or null list hides the header.
                    if (equipmentProvided!=null && equipmentProvided.size()>0){
                        txtEPProvided.setVisibility(View.VISIBLE);

                        EquipmentBulletAdapter equipmentBulletAdapter = new EquipmentBulletAdapter(equipmentProvided);
                        rv_equipment_provided.setAdapter(equipmentBulletAdapter);

                    }else {
                        txtEPProvided.setVisibility(View.GONE);
                    }
                    if (equipmentRequired!=null && equipmentRequired.size()>0){
                        txtEPRequired.setVisibility(View.VISIBLE);

                        EquipmentBulletAdapter equipmentBulletAdapter = new EquipmentBulletAdapter(equipmentRequired);
                        rv_equipment_required.setAdapter(equipmentBulletAdapter);

                    }else {
                        txtEPRequired.setVisibility(View.GONE);
                    }
                }


                // Instructions are listed in a fixed order: arrival point, who to talk to, loading
                // point, parking, other. Empty or null fields are skipped, so three filled fields
                // give three rows.
                ArrayList<InstructionData> instructionDataArrayList = new ArrayList<>();
                if (!TextUtils.isEmpty(eventData.getArrivalpointinstruction())){
                    instructionDataArrayList.add(new InstructionData("Arrival point",eventData.getArrivalpointinstruction()));
                }
                if (!TextUtils.isEmpty(eventData.getWhototalktoinstruction())){
                    instructionDataArrayList.add(new InstructionData("Who to talk to",eventData.getWhototalktoinstruction()));
                }
                if (!TextUtils.isEmpty(eventData.getLoadingpointinstruction())){
                    instructionDataArrayList.add(new InstructionData("Loading point",eventData.getLoadingpointinstruction()));
                }

                if (!TextUtils.isEmpty(eventData.getParkinginstruction())){
                    instructionDataArrayList.add(new InstructionData("Parking",eventData.getParkinginstruction()));
                }

                if (!TextUtils.isEmpty(eventData.getOtherinstruction())){
                    instructionDataArrayList.add(new InstructionData("Other instructions",eventData.getOtherinstruction()));
                }

                // With no instructions at all, the whole expandable instruction row is hidden
                // instead of showing an empty list.
                if (instructionDataArrayList.size()>0){
                    EventInstructionAdapter eventInstructionAdapter = new EventInstructionAdapter(instructionDataArrayList);
                    rv_event_instruction.setAdapter(eventInstructionAdapter);
                }else {
                    ril_event_instruction.setVisibility(View.GONE);
                }
        }

        if (chatEventData!=null){
            txtEventName.setText(chatEventData.getEventname());
            if (!TextUtils.isEmpty(chatEventData.getVenueName())){
                // Venue name and address are joined with a bare comma here, and this source has no
                // room name.
                txtEventAddress.setText(chatEventData.getVenueName()+","+chatEventData.getAddress());
            }else {
                txtEventAddress.setText(chatEventData.getAddress());
            }

            txtArtistType.setText(Util.getDisplayFormat(chatEventData.getArtisttypenames(), " or "));

            if (!TextUtils.isEmpty(Util.getDisplayFormat(chatEventData.getTempo(), "-").toString())){
                txtGenres.setText(Util.getDisplayFormat(chatEventData.getTempo(), "-").toString() + " - " + Util.getDisplayFormat(chatEventData.getGenrenames(), "|"));
            }else {
                txtGenres.setText(Util.getDisplayFormat(chatEventData.getGenrenames(), "|"));
            }

            String month = Util.convertOneDateFormatToOther
                    (chatEventData.getStrStartDate(), "yyyy-MM-dd", "MMMM");
            txt_month.setText(month);

            String day = Util.convertOneDateFormatToOther
                    (chatEventData.getStrStartDate(), "yyyy-MM-dd", "EEEE");
            txt_week_day.setText(day);

            // As in the eventData block, the day number comes from the millisecond start date in
            // the default time zone, while month and weekday come from the date string.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(chatEventData.getStartDate());
            int dateOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            txt_date.setText(dateOfMonth + "");

            String strStartTime = Util.convertOneDateFormatToOther(chatEventData.getStrStartTime(), "HH:mm:ss", "hh:mma");
            String strEndTime = Util.convertOneDateFormatToOther(chatEventData.getStrEndTime(), "HH:mm:ss", "hh:mma");
            String strSetUpTime = Util.convertOneDateFormatToOther(chatEventData.getStrSetUpTime(), "HH:mm:ss", "hh:mma");

            txt_time.setText(strStartTime.replace("am","AM").replace("pm","PM") + " - " + strEndTime.replace("am","AM").replace("pm","PM") + ", " + "SC " + strSetUpTime.replace("am","AM").replace("pm","PM"));

            txt_budget.setText("$"+chatEventData.getEventbudget());

            EquipmentData equipmentData = Util.getEquipments(chatEventData);
            if (equipmentData!=null){

                List<String> equipmentProvided = equipmentData.getProvided();
                List<String> equipmentRequired = equipmentData.getRequired();

                if (equipmentProvided!=null && equipmentProvided.size()>0){
                    txtEPProvided.setVisibility(View.VISIBLE);

                    EquipmentBulletAdapter equipmentBulletAdapter = new EquipmentBulletAdapter(equipmentProvided);
                    rv_equipment_provided.setAdapter(equipmentBulletAdapter);

                }else {
                    txtEPProvided.setVisibility(View.GONE);
                }
                if (equipmentRequired!=null && equipmentRequired.size()>0){
                    txtEPRequired.setVisibility(View.VISIBLE);

                    EquipmentBulletAdapter equipmentBulletAdapter = new EquipmentBulletAdapter(equipmentRequired);
                    rv_equipment_required.setAdapter(equipmentBulletAdapter);

                }else {
                    txtEPRequired.setVisibility(View.GONE);
                }
            }

            // This source adds no parking entry, so at most four instructions are listed, in the
            // same order as above.
            ArrayList<InstructionData> instructionDataArrayList = new ArrayList<>();

            if (!TextUtils.isEmpty(chatEventData.getArrivalpointinstruction())){
                instructionDataArrayList.add(new InstructionData("Arrival point",chatEventData.getArrivalpointinstruction()));
            }
            if (!TextUtils.isEmpty(chatEventData.getWhototalktoinstruction())){
                instructionDataArrayList.add(new InstructionData("Who to talk to",chatEventData.getWhototalktoinstruction()));
            }
            if (!TextUtils.isEmpty(chatEventData.getLoadingpointinstruction())){
                instructionDataArrayList.add(new InstructionData("Loading point",chatEventData.getLoadingpointinstruction()));
            }
            if (!TextUtils.isEmpty(chatEventData.getOtherinstruction())){
                instructionDataArrayList.add(new InstructionData("Other instructions",chatEventData.getOtherinstruction()));
            }
            if (instructionDataArrayList.size()>0){
                EventInstructionAdapter eventInstructionAdapter = new EventInstructionAdapter(instructionDataArrayList);
                rv_event_instruction.setAdapter(eventInstructionAdapter);
            }else {
                ril_event_instruction.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches the event for the current user and eventId. On a parsed success it caches offers,
     * interests, artist details and saved and premium lists, replaces eventData and repaints. It
     * then sets each status card from database counts and updates the booked state and the
     * gig-feed label. It is called at creation, after editor or list results and after a gig-feed
     * change.
     */
    public void getEventDetail() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        // The spinner is hidden in both completion and getStandardJsonResponse, whichever the
        // controller calls.
        progressBarHandler.show(true);
        Log.v("TimeLog","APIStart "+Calendar.getInstance().getTimeInMillis());
        AppController.getInstance().getEventDetail(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), eventId, new AppHandler() {

                    // A non-empty message is shown as a snackbar; an empty one only hides the
                    // spinner.
                    @Override
                    public void completion(String msg) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(msg)) {
                            Util.showSnackBar(HirerEventDetailsActivity.this, findViewById(android.R.id.content), msg, true);
                        }
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse response) {
                        super.getStandardJsonResponse(response);
                        progressBarHandler.hide();
                        // Status code 0 is the success case. Any other code only shows the status
                        // message, when there is one.
                        if (response.getStatusCode() == 0) {
                            Log.v("TimeLog","APIResponse "+Calendar.getInstance().getTimeInMillis());
                            if (response.getData() != null && response.getData().length() > 0) {

                                // optJSONObject returns null when "eventdetails" is absent or not
                                // an object. Every cache and parse step below reads this one
                                // object.
                                JSONObject aJsonEventObject = response.getData().optJSONObject("eventdetails");
                                try {
                                    // This cleans the newly received event object before it is
                                    // cached below.
                                    Util.removeNullFields(aJsonEventObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Shared globally so the edit screen and the recurring-edit dialog
                                // work on the same object. That dialog writes allrecurringevents
                                // into it before opening the editor.
                                Constant.JSON_EDIT_EVENT = aJsonEventObject;
                                new InsertPendingOfferData(HirerEventDetailsActivity.this,aJsonEventObject).insertDataToDB();

                                // A null parse stops here. The spinner is already hidden, but
                                // eventData, the cards and the flags keep their previous values.
                                EventData parsedEventData = InsertEventDetailData.parseEventData(aJsonEventObject);
                                if (parsedEventData==null){
                                    return;
                                }
                                // bindData repaints from the new event. If chatEventData is set,
                                // its values are painted over these again.
                                eventData = parsedEventData;
                                bindData();

                                new InsertArtistDetailsForHirerData(HirerEventDetailsActivity.this,aJsonEventObject).insertDataWithKeyToDB();

                                new InsertPendingOfferData(HirerEventDetailsActivity.this,aJsonEventObject).insertDataToDB();
                                new InsertEventInterestData(HirerEventDetailsActivity.this,aJsonEventObject).insertDataToDB();
                                // Saved and premium artist rows for this event are cached by
                                // separate calls, tagged with the parsed event id.
                                new InsertSavedArtistForEventData(HirerEventDetailsActivity.this,aJsonEventObject,eventData.getEventId()).insertSavedDataToDB();
                                new InsertSavedArtistForEventData(HirerEventDetailsActivity.this,aJsonEventObject,eventData.getEventId()).insertPremiumToDB();


                                // Counts are read back from the database after the inserts above,
                                // so each card reflects the cached rows for this event id. For
                                // example, three premium rows give "Premium Artist (3)" and a
                                // visible card; none gives "(0)" and a hidden card.
                                List offerList =  appDatabase.savedArtistsForEventDataDao().getArtistsByEventPremium(eventData.getEventId(),"Y");
                                if (offerList!=null && offerList.size()>0){
                                    txtPremiumArtist.setText("Premium Artist ("+offerList.size()+")");
                                    CardPremium.setVisibility(View.VISIBLE);
                                }else {
                                    txtPremiumArtist.setText("Premium Artist (0)");
                                    CardPremium.setVisibility(View.GONE);
                                }

                                // Pending offers follow the same rule: with two cached offers the
                                // card reads "Pending Offers (2)" and is shown.
                                List<PendingOfferData> offerList2 = appDatabase.pendingOfferDao().getOfferByEventId(eventData.getEventId());
                                if (offerList2!=null && offerList2.size()>0){
                                    txtPendingOffers.setText("Pending Offers ("+offerList2.size()+")");
                                    CardPendingOffers.setVisibility(View.VISIBLE);
                                }else {
                                    CardPendingOffers.setVisibility(View.GONE);
                                    txtPendingOffers.setText("Pending Offers (0)");

                                }

                                // offerList3 is kept because the directInterest check below uses
                                // its size again.
                                List offerList3 = appDatabase.eventInterestsArtistDao().getInterestByEventId(eventData.getEventId());
                                if (offerList3!=null && offerList3.size()>0){
                                    txtIntrestedArtists.setText("Interested Artists ("+offerList3.size()+")");
                                    CardInterestedArtists.setVisibility(View.VISIBLE);

                                }else {
                                    txtIntrestedArtists.setText("Interested Artists (0)");
                                    CardInterestedArtists.setVisibility(View.GONE);

                                }

                                // All cancellations decide whether a cancelled card shows at all.
                                // The non-viewed subset decides which of the two cards it is. Both
                                // labels get the same total, e.g. 4 cancellations with 1 unviewed
                                // shows CardCancleed reading "Cancelled Artists (4)".
                                List<PendingOfferData> offerList4 = appDatabase.pendingOfferDao().getCanclledArtistByEventId(eventData.getEventId());
                                if (offerList4!=null && offerList4.size()>0){

                                    // Highlighted card while there are cancellations not yet viewed
                                    List<PendingOfferData> offerList5 = appDatabase.pendingOfferDao().getNonViewedCanclledArtistByEventId(eventData.getEventId());
                                    if (offerList5!=null && offerList5.size()>0){
                                        CardCancleed.setVisibility(View.VISIBLE);
                                        CardCancleed2.setVisibility(View.GONE);
                                    }else {
                                        CardCancleed.setVisibility(View.GONE);
                                        CardCancleed2.setVisibility(View.VISIBLE);
                                    }
                                    txtCancelledArtists.setText("Cancelled Artists ("+offerList4.size()+")");
                                    txtCancelledArtists2.setText("Cancelled Artists ("+offerList4.size()+")");
                                }else {
                                    CardCancleed.setVisibility(View.GONE);
                                    CardCancleed2.setVisibility(View.GONE);
                                    txtCancelledArtists.setText("Cancelled Artists (0)");
                                    txtCancelledArtists2.setText("Cancelled Artists (0)");

                                }

                                List<PendingOfferData> offerList5 = appDatabase.pendingOfferDao().getDeclinedArtistByEventId(eventData.getEventId());
                                if (offerList5!=null && offerList5.size()>0){
                                    CardDeclinedArtists.setVisibility(View.VISIBLE);
                                    txtDeclinededArtists.setText("Declined Artists ("+offerList5.size()+")");
                                }else {
                                    CardDeclinedArtists.setVisibility(View.GONE);
                                    txtDeclinededArtists.setText("Declined Artists (0)");
                                }

                                // optString returns an empty string for a missing key. A response
                                // without these keys therefore reads as not booked, not recurring
                                // and not an agent booking.
                                booked =  aJsonEventObject.optString("booked");
                                recurring = aJsonEventObject.optString("recurring");
                                bookingtype = aJsonEventObject.optString("bookingtype");
                                show_in_gig_feed = aJsonEventObject.optString("show_in_gig_feed");

                                // Only "0", case ignored, counts as not in the feed. Any other
                                // value, including an empty one from a missing key, gives "Hide
                                // from gig feed".
                                if (show_in_gig_feed.equalsIgnoreCase("0")){
                                    txt_muso_booking.setText("Add to gig feed");
                                }else {
                                    txt_muso_booking.setText("Hide from gig feed");
                                }

                                // This runs after the count cards are set and overrides them. A
                                // booked event shows only the booked-artist card and chat, even
                                // when the database still holds offers or interests.
                                if (aJsonEventObject.optString("booked").equalsIgnoreCase("Y")){

                                    CardBookedArtist.setVisibility(View.VISIBLE);
                                    CardCancleed.setVisibility(View.GONE);
                                    CardCancleed2.setVisibility(View.GONE);
                                    CardPendingOffers.setVisibility(View.GONE);
                                    CardInterestedArtists.setVisibility(View.GONE);
                                    CardDeclinedArtists.setVisibility(View.GONE);
                                    img_chat.setVisibility(View.VISIBLE);
                                    txt_muso_booking.setVisibility(View.GONE);

                                    // Cancelling is no longer offered once the event has ended
                                    Calendar c = Calendar.getInstance();
                                    TimeZone timeZone = TimeZone.getTimeZone("Australia/Melbourne");
                                    // The end date and end time strings are joined as "yyyy-MM-dd
                                    // HH:mm:ss" and read as Melbourne local time. getTimeInMillis
                                    // is zone-independent, so the difference below is a true
                                    // interval.
                                    String dateTime = eventData.getStrEndDate()+" "+eventData.getStrEndTime();
                                    // Worked example: an event that ended two hours ago gives
                                    // roughly -7,200,000 ms, so the cancel option is hidden. One
                                    // ending in an hour gives about +3,600,000 and keeps it.
                                    long dateTime2 = Util.convertStringDateToMilliSeconds(dateTime,"yyyy-MM-dd HH:mm:ss", timeZone);
                                    long time = (dateTime2 - c.getTimeInMillis());
                                    if (time<0){
                                        txt_cancel_event.setVisibility(View.GONE);
                                    }


                                    // Agent bookings take the booked party from the first entry of
                                    // eventbookedby. getJSONArray throws when that key is missing,
                                    // and the catch then hides the booked card.
                                    if (bookingtype.equalsIgnoreCase("agent")){
                                        try {
                                            JSONArray eventArray = aJsonEventObject.getJSONArray("eventbookedby");
                                            JSONObject aJsonEvent = eventArray.optJSONObject(0);

                                            txt_artist_name.setText(aJsonEvent.optString("artistaccountname"));
                                            txt_artist_type.setText(aJsonEvent.optString("artisttypename"));
                                            // An agent entry shows only name, type and photo; the
                                            // offer amount and genre lines are hidden.
                                            txt_offer_amount.setVisibility(View.GONE);
                                            txt_genre.setVisibility(View.GONE);
                                            Util.displayImages(HirerEventDetailsActivity.this,
                                                    aJsonEvent.optString("photo"),
                                                    img_artist,R.mipmap.normal_user,false,null);

                                        }catch (JSONException e){
                                            e.printStackTrace();
                                            CardBookedArtist.setVisibility(View.GONE);
                                        }

                                    }else {
                                    try {
                                        // Non-agent bookings use the first booked offer. Its
                                        // artistprofileid is also the key for that artist's
                                        // details inside the artistdetails object.
                                        JSONArray bookedOffersArray = aJsonEventObject.getJSONArray("bookedoffers");
                                        JSONObject bookedOfferObject = bookedOffersArray.optJSONObject(0);
                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            jsonObject = aJsonEventObject.optJSONObject("artistdetails");
                                            if (jsonObject == null) {
                                                // Returning here leaves the rest of the booked
                                                // branch unpainted and also skips the directInterest
                                                // check and the final timing log.
                                                return;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Stored so that a tap on the booked card opens this
                                        // artist's profile.
                                        booked_artistId = bookedOfferObject.optString("artistprofileid");
                                        JSONObject jAObj = jsonObject.optJSONObject(
                                                bookedOfferObject.optString("artistprofileid"));
                                        txt_artist_name.setText(jAObj.optString("stagename"));
                                        txt_artist_type.setText(jAObj.optString("artisttypename"));
                                        txt_offer_amount.setText("$"+bookedOfferObject.optString("offeramount"));

                                        // With tempo entries the genre line reads "tempo -
                                        // genres", each part joined with "|"; with an empty tempo
                                        // array only the genres show.
                                        if (jAObj.optJSONArray("tempo").length()>0){
                                            txt_genre.setText(Util.getDisplayFormat(jAObj.optJSONArray("tempo").toString(), "|") + " - " + Util.getDisplayFormat(jAObj.optJSONArray("genrenames").toString(), "|"));
                                        }else {
                                            txt_genre.setText(Util.getDisplayFormat(jAObj.optJSONArray("genrenames").toString(), "|"));
                                        }

                                        Util.displayImages(HirerEventDetailsActivity.this,
                                                jAObj.optString("photo"),img_artist,R.mipmap.normal_user,false,null);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        CardBookedArtist.setVisibility(View.GONE);
                                        }
                                    }
                                }


                               // This runs only when the launcher asked for direct interest, the
                               // event is not booked and interests are cached. The flag is reset
                               // before starting the screen, so refetches after its 911 result do
                               // not open it again.
                               if (directInterest.equalsIgnoreCase("Y")
                                       && !booked.equalsIgnoreCase("Y")
                                       && offerList3.size()>0){
                                   directInterest = "N";
                                   Intent intent = new Intent(HirerEventDetailsActivity.this,EventInterestArtistActivity.class);
                                   intent.putExtra("eventData",eventData);
                                   startActivityForResult(intent,911);
                               }

                                Log.v("TimeLog","RenderComplete "+Calendar.getInstance().getTimeInMillis());

                            } else if (!TextUtils.isEmpty(response.getStatusMessage())) {
                                Util.showSnackBar(HirerEventDetailsActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                            }
                        } else if (!TextUtils.isEmpty(response.getStatusMessage())) {
                            Util.showSnackBar(HirerEventDetailsActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code, or without RESULT_OK, are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        // A saved edit marks the data changed and refetches, so the repaint and the returned
        // eventData show the edit.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            isAnythingChange =true;
            getEventDetail();
        }
        if (requestCode == 911 && resultCode == Activity.RESULT_OK) {
            isAnythingChange =true;
            getEventDetail();
        }
        // A finished cancellation closes this screen at once with RESULT_OK and an empty intent,
        // whatever isAnythingChange says.
        if (requestCode == 1212 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }

    /**
     * Confirmation sheet for asking for a booking. Confirming dismisses it and calls
     * musoBookevent; the two other controls only dismiss.
     */
    public void openMusoBooking() {
        View view = getLayoutInflater().inflate(R.layout.bottom_request_muso_to_book, null);
        final Dialog musoBookingDialog = new Dialog(this, R.style.MaterialDialogSheet);
        musoBookingDialog.setContentView(view);
        musoBookingDialog.setCancelable(true);
        // Full width, wrap-content height and bottom gravity make the dialog sit as a bottom
        // sheet. The other dialogs in this class use the same setup.
        musoBookingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        musoBookingDialog.getWindow().setGravity(Gravity.BOTTOM);
        ImageView img_back = (ImageView) musoBookingDialog.findViewById(R.id.img_back);
        TextView txt_yes_submit_request = (TextView) musoBookingDialog.findViewById(R.id.txt_yes_submit_request);
        TextView txt_back = (TextView) musoBookingDialog.findViewById(R.id.txt_back);
        txt_yes_submit_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musoBookingDialog.isShowing()) {
                    musoBookingDialog.dismiss();
                }

                musoBookevent();

            }
        });
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musoBookingDialog.isShowing()) {
                    musoBookingDialog.dismiss();
                }
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musoBookingDialog.isShowing()) {
                    musoBookingDialog.dismiss();
                }
            }
        });
        musoBookingDialog.show();
    }

    /**
     * Asks whether an edit applies to this occurrence or to every recurring one, then opens the
     * editor with request 1000 so a saved edit triggers a refetch.
     */
    public void openRecurringEventNotice() {
        View view = getLayoutInflater().inflate(R.layout.popup_dialog_edit_recurring_event, null);
        final Dialog editRecurringDialog = new Dialog(this, R.style.MaterialDialogSheet);
        editRecurringDialog.setContentView(view);
        editRecurringDialog.setCancelable(true);
        editRecurringDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editRecurringDialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView txt_this = (TextView) editRecurringDialog.findViewById(R.id.txt_this);
        TextView txt_all = (TextView) editRecurringDialog.findViewById(R.id.txt_all);
        TextView txt_back = (TextView) editRecurringDialog.findViewById(R.id.txt_back);

        txt_this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editRecurringDialog.isShowing()) {
                    editRecurringDialog.dismiss();
                }
                try {
                    // The choice reaches the editor through the shared Constant.JSON_EDIT_EVENT
                    // object, not through the intent, which carries only eventData.
                    Constant.JSON_EDIT_EVENT.put("allrecurringevents","N");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(HirerEventDetailsActivity.this, EditEventNewActivity.class);
                intent.putExtra("eventData",eventData);
                startActivityForResult(intent,1000);
            }
        });
        txt_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editRecurringDialog.isShowing()) {
                    editRecurringDialog.dismiss();
                }
                try {
                    // Same path as the single-occurrence choice, but with "Y" so the editor
                    // receives the all-events choice.
                    Constant.JSON_EDIT_EVENT.put("allrecurringevents","Y");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(HirerEventDetailsActivity.this, EditEventNewActivity.class);
                intent.putExtra("eventData",eventData);
                startActivityForResult(intent,1000);
            }
        });


        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editRecurringDialog.isShowing()) {
                    editRecurringDialog.dismiss();
                }
            }
        });
        editRecurringDialog.show();
    }

    /**
     * Shows the event name, start date as "dd MMMM yyyy" and the time range after a booking
     * request succeeds. With eventData null, the sheet shows only its layout's own text.
     */
    public void openRequestMusoToBookSuccess() {
        View view = getLayoutInflater().inflate(R.layout.bottom_request_muso_to_book_success, null);
        final Dialog musoBookingSuccessDialog = new Dialog(this, R.style.MaterialDialogSheet);
        musoBookingSuccessDialog.setContentView(view);
        musoBookingSuccessDialog.setCancelable(true);
        musoBookingSuccessDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        musoBookingSuccessDialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView txt_bottom_event_name = (TextView) musoBookingSuccessDialog.findViewById(R.id.txt_bottom_event_name);
        TextView txt_bottom_event_date = (TextView) musoBookingSuccessDialog.findViewById(R.id.txt_bottom_event_date);
        TextView txt_bottom_event_time = (TextView) musoBookingSuccessDialog.findViewById(R.id.txt_bottom_event_time);
        if (eventData != null) {
            txt_bottom_event_name.setText(eventData.getEventname());
            String dateForm = Util.convertOneDateFormatToOther(eventData.getStrStartDate(), "yyyy-MM-dd", "dd MMMM yyyy");
            txt_bottom_event_date.setText(dateForm);
            String strStartTime = Util.convertOneDateFormatToOther(eventData.getStrStartTime(), "HH:mm:ss", "hh:mma");
            String strEndTime = Util.convertOneDateFormatToOther(eventData.getStrEndTime(), "HH:mm:ss", "hh:mma");
            txt_bottom_event_time.setText(strStartTime.replace("am","AM").replace("pm","PM") + " - " + strEndTime.replace("am","AM").replace("pm","PM"));
        }
        musoBookingSuccessDialog.show();
        // The Handler uses the calling thread's looper. After 2000 ms the sheet closes unless the
        // user already closed it; isShowing prevents a second dismiss.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (musoBookingSuccessDialog.isShowing()) {
                    musoBookingSuccessDialog.dismiss();
                }
            }
        };
        handler.postDelayed(runnable,2000);
    }

    /**
     * Loads artist types and, on success, compares chatEventData's type ids, with square brackets
     * removed, to the first cached type's main id. For example, "[5]" becomes "5" and matches a
     * first type whose main id is "5". Only the first cached type is checked, and a match sets the
     * artist-type text to its name.
     */
    void getArtists() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        AppController.getInstance().getArtists(new AppHandler() {
            @Override
            public void completion(String msg) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(msg)) {
                    // A non-empty message is shown as a short snackbar; only an empty one leads to
                    // the database lookup.
                    Util.showSnackBar(findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT);
                } else {

                    List<ArtistsTypesData> list = appDatabase.artistsTypesDao().getArtistTypes();
                    if (list != null && list.size() > 0) {
                        if (list.size() > 0) {
                            if (chatEventData.getArtistTypesIds().replace("[", "").replace("]", "").equalsIgnoreCase(list.get(0).getMainArtistTypeId())) {
                                txtArtistType.setText(Util.getDisplayFormat(list.get(0).getName(), "|"));
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Downloads the user's saved artists and writes them to the database. Nothing on this screen
     * reads them back; errors surface only through status messages, because completion does
     * nothing.
     */
    public void getSavedArtistList() {
        AppController.getInstance().getSavedArtistList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                "1", new AppHandler() {

                    @Override
                    public void completion(String msg) { }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse response) {
                        super.getStandardJsonResponse(response);
                        if (response.getStatusCode() == 0) {
                            if (response.getData() != null && response.getData().length() > 0) {
                                InsertSavedArtistDetailsData insertSavedArtistDetailsData = new InsertSavedArtistDetailsData(HirerEventDetailsActivity.this, response.getData());
                                insertSavedArtistDetailsData.insertDataToDB();
                            } else if (!TextUtils.isEmpty(response.getStatusMessage())) {
                                Util.showSnackBar(HirerEventDetailsActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                            }
                        } else if (!TextUtils.isEmpty(response.getStatusMessage())) {
                            Util.showSnackBar(HirerEventDetailsActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                        }
                    }
                });
    }

    /**
     * Sends a booking request for eventId. An empty completion message counts as success and opens
     * the success sheet; a non-empty one is shown as an error.
     */
    public void musoBookevent() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().musoBookevent(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), eventId,new AppHandler() {

                    @Override
                    public void completion(String msg) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(msg)) {
                            Util.showSnackBar(HirerEventDetailsActivity.this, findViewById(android.R.id.content), msg, true);
                        }else {
                            openRequestMusoToBookSuccess();
                        }
                    }

                });
    }

    /**
     * Informational sheet only; its single button dismisses it without any request.
     */
    public void openCancelEventDialog() {
        View view = getLayoutInflater().inflate(R.layout.popup_dialog_cancel_event, null);
        final Dialog cancelEventDialog = new Dialog(this, R.style.MaterialDialogSheet);
        cancelEventDialog.setContentView(view);
        cancelEventDialog.setCancelable(true);
        cancelEventDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelEventDialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView txtOkay = (TextView)cancelEventDialog.findViewById(R.id.txtOkay);
        txtOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelEventDialog.isShowing()) {
                    cancelEventDialog.dismiss();
                }
            }
        });
        cancelEventDialog.show();
    }

    /**
     * The dialog text comes from the flags of the last fetch. Not in feed and recurring offers
     * add-all or add-this. In feed and recurring offers hide-all or hide-this. In feed and not
     * recurring asks for a single hide. Not in feed and not recurring keeps the layout's own text.
     * Only the recurring branches make txt_yes_all visible.
     */
    public void openAddToGigFeedPopup(){
        View view = getLayoutInflater().inflate(R.layout.popup_dialog_add_to_gig_feed, null);
        final Dialog gigFeedDialog = new Dialog(this, R.style.MaterialDialogSheet);
        gigFeedDialog.setContentView(view);
        gigFeedDialog.setCancelable(true);
        gigFeedDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        gigFeedDialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView txt_title=  (TextView) gigFeedDialog.findViewById(R.id.txt_title);
        TextView txt_discription=  (TextView) gigFeedDialog.findViewById(R.id.txt_discription);
        TextView txt_yes_this=  (TextView) gigFeedDialog.findViewById(R.id.txt_yes_this);
        TextView txt_yes_all=  (TextView) gigFeedDialog.findViewById(R.id.txt_yes_all);
        TextView txt_no=  (TextView) gigFeedDialog.findViewById(R.id.txt_no);

        if (show_in_gig_feed.equalsIgnoreCase("0")){
            if (recurring.equalsIgnoreCase("Y") ){
                txt_title.setText("Recurring event.");
                txt_discription.setText("This event is a recurring event.\n\nDid you want to add all recurring events to the gig feed?");
                txt_yes_all.setVisibility(View.VISIBLE);
                txt_yes_this.setText("No - just add this gig");
            }
        }else {
            if (recurring.equalsIgnoreCase("Y")){
                txt_title.setText("Recurring event.");
                txt_discription.setText("This event is a recurring event.\n\nDid you want to hide all recurring events from the gig feed?");
                txt_yes_all.setVisibility(View.VISIBLE);
                txt_yes_all.setText("Yes - hide all gigs");
                txt_yes_this.setText("No - just hide this gig");
            }else {
                txt_title.setText("Hide gig from the gig feed?");
                txt_discription.setText("Are you sure you want to hide this gig from the gig feed? This will mean that this gig will not be visible to all artists on Muso.");
                txt_yes_this.setText("Yes - hide from the gig feed");
            }
        }
        txt_yes_this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gigFeedDialog.isShowing()) {
                    gigFeedDialog.dismiss();
                }
                // false asks for this event only. The all-events button below passes true.
                addToGigFeed(false);
            }
        });
        txt_yes_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gigFeedDialog.isShowing()) {
                    gigFeedDialog.dismiss();
                }
                addToGigFeed(true);
            }
        });
        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gigFeedDialog.isShowing()) {
                    gigFeedDialog.dismiss();
                }
            }
        });
        gigFeedDialog.show();
    }

    /**
     * The request carries only the event and whether to include all recurring events, no show or
     * hide value. On success, show_in_gig_feed still holds the value from before the request: "0"
     * means the event was being added, so the added popup shows. getEventDetail then refreshes the
     * flag and the button label.
     */
    public void addToGigFeed(boolean isRecuring){
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().addToGigFeed(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), eventId,isRecuring,new AppHandler() {

                    @Override
                    public void completion(String msg) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(msg)) {
                            Util.showSnackBar(HirerEventDetailsActivity.this, findViewById(android.R.id.content), msg, true);
                        }else {

                            if (show_in_gig_feed.equalsIgnoreCase("0")){
                                openAddedToGigFeedPopup();
                            }
                           getEventDetail();
                        }
                    }

                });
    }

    /**
     * Confirms an add to the gig feed and closes itself after 2000 ms through the same handler
     * pattern as the booking success sheet.
     */
    public void openAddedToGigFeedPopup(){
        View view = getLayoutInflater().inflate(R.layout.popup_dialog_added_to_gig_feed, null);
        final Dialog addedToGigFeedDialog = new Dialog(this, R.style.MaterialDialogSheet);
        addedToGigFeedDialog.setContentView(view);
        addedToGigFeedDialog.setCancelable(true);
        addedToGigFeedDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addedToGigFeedDialog.getWindow().setGravity(Gravity.BOTTOM);
        addedToGigFeedDialog.show();
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (addedToGigFeedDialog.isShowing()) {
                    addedToGigFeedDialog.dismiss();
                }

            }
        };
        handler.postDelayed(runnable,2000);

    }

}
