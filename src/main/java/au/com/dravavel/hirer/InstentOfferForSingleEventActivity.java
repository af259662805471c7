/*
 * Drives one screen of the instant-offer flow: an event header, two tabbed lists of matched
 * artists (saved and premium) and an inline player for an artist's first music file. The event
 * comes either from ids in json_eventids, looked up in the local database and refetched from the
 * server when no eventDataList was passed, or from eventDataList at position when walking a series
 * of events. A cancellation payload replaces the ids with the cancelled event's id and shows the
 * pulled-out layout instead of the regular one. Both adapters share the selectedArtist id list:
 * setSelection, selectAll and selectAllPremium change it, and checkForSelectAll mirrors it into
 * checkbox icons and the send button style. makeOffer turns that list into one offer per artist.
 * After an offer or a skip, the screen either returns a result to its caller or moves on to
 * another screen, and analytics events are logged along the way.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.exoplayer2.ui.PlayerView;
import com.segment.analytics.Properties;

import sylanor.adapter.HirerOfferSelectionArtistAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventData;
import sylanor.data.MusicDetailsData;
import sylanor.data.NewArtistsForHirerData;
import sylanor.data.SavedArtistForEventData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertEventsAfterAddEventData;
import sylanor.dataentry.InsertMusicData;
import sylanor.dataentry.InsertSavedArtistDetailsData;
import sylanor.exoplayer.ExoPlayerHelper;
import sylanor.exoplayer.ExoPlayerListener;
import sylanor.exoplayer.ExoThumbListener;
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

/**
 * Implements InitInterface through init and setListener, which onCreate calls in that order, and
 * the two player listener interfaces so that ExoPlayerHelper can report taps, state changes and
 * the thumbnail view back to this screen.
 */
public class InstentOfferForSingleEventActivity extends AppCompatActivity implements InitInterface, ExoPlayerListener, ExoThumbListener {
    ImageView img_back, img_heart;
    TextView txt_date_time, txt_event_counts, txt_gig_name, txt_address, txt_premium_artist, txt_saved_artist, txt_description, txt_skip, txt_skip_2, txt_send_offer_main,
            txt_send_offer_main_2, txt_request_muso_to_book_2, txt_cancel_text;
    RoundImageView img_square;
    CheckBox checkbox_select_all, checkbox_select_all_premium;
    LinearLayout lin_saved_data, lin_no_saved_data, lin_saved_artist, lin_premium_artists, lin_regular, lin_bottom_cancel, linear_canceled;
    RecyclerView rv_Artist, rv_premium_artist;
    /**
     * Tab state read by setUIforPremiumSavedArtist: true shows the saved-artist list and hides the
     * premium one, false does the reverse. bindData sets it to false whenever the current event
     * has premium artists.
     */
    boolean isSavedPremiumArtist = true;
    HirerOfferSelectionArtistAdapter hirerOfferSelectionArtistAdapter, hirerOfferSelectionArtistPremiumAdapter;
    /**
     * Artist profile ids chosen for an offer. The same list instance is handed to both adapters,
     * so ticks made on either tab end up in one list, and makeOffer sends one offer per entry.
     */
    List<String> selectedArtist = new ArrayList<>();
    /**
     * Rows for the current event only, replaced in bindData after the per-event analytics loop.
     * The loop declares locals of the same names, so these fields are not touched there.
     */
    List<SavedArtistForEventData> premiumArtistData = new ArrayList<>();
    List<SavedArtistForEventData> savedArtistData = new ArrayList<>();
    private ExoPlayerHelper mExoPlayerHelper;
    TextView txt_select_artist_name, txt_close_player;
    RelativeLayout video_view;
    PlayerView exoPlayerView;
    NewArtistsForHirerData selectedArtistProfile;
    AppDatabase appDatabase;
    EventData eventData;
    MusicDetailsData musicData;
    /**
     * Event ids as a JSON array. Only index 0 is bound to the screen; all entries feed the
     * "Instant Offer Screen Shown" counts, and the whole array is sent to getEventDetail.
     */
    JSONArray json_eventids;
    /**
     * Cancellation payload. Its "id", "artistname" and "reason" keys are read, and its presence
     * replaces json_eventids with a one-element array.
     */
    JSONObject json_cancle;
    /**
     * "Y" or "N" flag for whether the artist now in the player is in the saved-artists table; it
     * picks the heart icon and whether a heart tap saves or removes.
     */
    String isSavedArtist = "N";
    List<EventData> eventDataList = new ArrayList<>();
    /**
     * Index into eventDataList of the event bound when no json_eventids were passed; it is also
     * shown to the user one-based, as a counter.
     */
    int position = 0;
    /**
     * "Y" switches bindData to the cancellation layout and makes a successful offer simply finish;
     * any other value keeps the regular flow.
     */
    String isForCancledArtist = "N";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instent_offer_for_single_event);
        // Extras are read in a fixed order. json_cancle is parsed after json_eventids, so when
        // both are present the cancelled event's id replaces the passed array.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("json_eventids")) {
                try {
                    json_eventids = new JSONArray(bundle.getString("json_eventids"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (bundle.containsKey("eventDataList")) {
                eventDataList = (List<EventData>) bundle.getSerializable("eventDataList");
            }
            if (bundle.containsKey("position")) {
                position = bundle.getInt("position");
            }
            if (bundle.containsKey("json_cancle")) {
                try {
                    json_cancle = new JSONObject(bundle.getString("json_cancle"));
                    if (json_cancle != null) {
                        // optString yields an empty string when "id" is missing, so the array
                        // always holds exactly one entry here.
                        json_eventids = new JSONArray();
                        json_eventids.put(json_cancle.optString("id"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (bundle.containsKey("isForCancledArtist")) {
                isForCancledArtist = bundle.getString("isForCancledArtist");
            }
        }
        // Views must be bound and listeners attached before bindData, which writes to those views
        // and may set checkbox state.
        init();
        setListener();
        bindData();
        // An empty eventDataList means the single-event flow: the local rows may be stale or
        // absent, so event details are fetched and bindData runs again once they are stored.
        if (eventDataList.isEmpty()) {
            getEventDetail();
        }
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        linear_canceled = findViewById(R.id.linear_canceled);
        txt_cancel_text = findViewById(R.id.txt_cancel_text);
        lin_regular = findViewById(R.id.lin_regular);
        lin_bottom_cancel = findViewById(R.id.lin_bottom_cancel);
        txt_send_offer_main_2 = findViewById(R.id.txt_send_offer_main_2);
        txt_request_muso_to_book_2 = findViewById(R.id.txt_request_muso_to_book_2);
        txt_skip_2 = findViewById(R.id.txt_skip_2);
        txt_date_time = findViewById(R.id.txt_date_time);
        txt_event_counts = findViewById(R.id.txt_event_counts);
        txt_gig_name = findViewById(R.id.txt_gig_name);
        txt_address = findViewById(R.id.txt_address);
        img_square = findViewById(R.id.img_square);
        img_back = findViewById(R.id.img_back);
        txt_premium_artist = findViewById(R.id.txt_premium_artist);
        txt_saved_artist = findViewById(R.id.txt_saved_artist);
        txt_description = findViewById(R.id.txt_description);
        txt_send_offer_main = findViewById(R.id.txt_send_offer_main);
        txt_skip = findViewById(R.id.txt_skip);
        lin_saved_data = findViewById(R.id.lin_saved_data);
        lin_no_saved_data = findViewById(R.id.lin_no_saved_data);
        lin_saved_artist = findViewById(R.id.lin_saved_artist);
        checkbox_select_all = findViewById(R.id.checkbox_select_all);
        rv_Artist = findViewById(R.id.rv_Artist);
        rv_Artist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lin_premium_artists = findViewById(R.id.lin_premium_artists);
        checkbox_select_all_premium = findViewById(R.id.checkbox_select_all_premium);
        rv_premium_artist = findViewById(R.id.rv_premium_artist);
        rv_premium_artist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        video_view = findViewById(R.id.video_view);
        exoPlayerView = findViewById(R.id.exoPlayerView);
        txt_select_artist_name = findViewById(R.id.txt_select_artist_name);
        img_heart = findViewById(R.id.img_heart);
        txt_close_player = findViewById(R.id.txt_close_player);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key closes the screen only in the eventDataList flow.
        // With an empty list the key press is consumed and the screen stays open.
        if (!eventDataList.isEmpty()) {
            finish();
        }
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow always logs the "Recurring" event type, unlike the skip button,
                // which picks the type from eventDataList.
                Properties p = new Properties();
                p.put("Event Type", "Recurring");
                InstantOfferAnalytics.trackInstantOffer(InstentOfferForSingleEventActivity.this, "Instant Offer Recurring Event Back", p);
                finish();
            }
        });
        txt_request_muso_to_book_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                musoBookevent();
            }
        });
        txt_send_offer_main_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both send buttons share this guard: with no ticked artist a snackbar is shown
                // and no request is made.
                if (selectedArtist.size() > 0) {
                    makeOffer();
                } else {
                    Util.showSnackBar(InstentOfferForSingleEventActivity.this, findViewById(android.R.id.content), "Please select artist to send offer", true);
                }
            }
        });
        txt_send_offer_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedArtist.size() > 0) {
                    makeOffer();
                } else {
                    Util.showSnackBar(InstentOfferForSingleEventActivity.this, findViewById(android.R.id.content), "Please select artist to send offer", true);
                }
            }
        });

        // The second skip button closes the screen without setting a result and without logging
        // analytics.
        txt_skip_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Properties p = new Properties();
                // Logged before the branch, so both flows record this skip event, told apart only
                // by the "Event Type" value.
                p.put("Event Type", eventDataList.isEmpty() ? "Single" : "Recurring");
                InstantOfferAnalytics.trackInstantOffer(InstentOfferForSingleEventActivity.this, "Instant Offer Recurring Event Skip", p);
                if (!eventDataList.isEmpty()) {
                    // In the list flow the caller gets RESULT_OK with no "eventId" extra. A
                    // successful offer or the premium-unavailable result adds that extra, so the
                    // caller can tell these outcomes apart.
                    Intent resultIntent = new Intent();
                    setResult(RESULT_OK, resultIntent);
                    finish();
                } else {
                    Properties properties = new Properties();
                    properties.put("Total premium artists for the event shown", premiumArtistData.size());
                    properties.put("Event Type", "Single");
                    InstantOfferAnalytics.trackInstantOffer(InstentOfferForSingleEventActivity.this, "Instant Offer Event Added to Gig Feed", properties);
                    Intent i = new Intent(InstentOfferForSingleEventActivity.this, HirerTabsActivity.class);
                    i.putExtra("eventCreated", "Y");
                    // CLEAR_TOP with NEW_TASK, followed by finishAffinity, leaves the tabs screen
                    // as the way back instead of this screen or the screens that led to it.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    finishAffinity();
                }
            }
        });

        txt_saved_artist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSavedPremiumArtist = true;
                setUIforPremiumSavedArtist();
            }
        });

        txt_premium_artist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no premium artists for the current event, the tab is not switched.
                // NoPremiumArtistAvailableActivity is opened for result with request code 987,
                // which onActivityResult matches.
                if (premiumArtistData.size() > 0) {
                    isSavedPremiumArtist = false;
                    setUIforPremiumSavedArtist();
                } else {
                    Intent i = new Intent(txt_premium_artist.getContext(), NoPremiumArtistAvailableActivity.class);
                    i.putExtra("eventId", eventData.getEventId());
                    i.putExtra("eventDataList", (Serializable) eventDataList);
                    startActivityForResult(i, 987);
                }
            }
        });
        img_heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedArtistProfile is set only by startPlayerForThisProfile, so the heart
                // acts on the artist whose music was last opened.
                if (isSavedArtist.equalsIgnoreCase("Y")) {
                    removeSavedArtist(selectedArtistProfile.getW_id());
                } else {
                    saveArtist(selectedArtistProfile.getW_id());
                }
            }
        });

        txt_close_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The helper is released but kept as a non-null field; startPlayer releases it
                // again before building a new one.
                if (mExoPlayerHelper != null) {
                    mExoPlayerHelper.releasePlayer();
                }
                video_view.setVisibility(View.GONE);
            }
        });
        // Each select-all box adds or removes only the ids of its own list, since both lists feed
        // the one selectedArtist list.
        checkbox_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                selectAll(b);
            }
        });
        checkbox_select_all_premium.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                selectAllPremium(b);
            }
        });
    }

    /**
     * Fills the header and both artist lists from the local database. It runs from onCreate and
     * again after getEventDetail stores fresh rows, so it must tolerate a missing event row: the
     * header is then left unchanged.
     */
    void bindData() {
        // Default lookup id used when neither branch sets one, for example when eventData at
        // position is null in the list flow.
        String id = "0";
        if (json_eventids != null) {
            // Only the first id is shown. With a cancellation payload this is the cancelled
            // event's id.
            id = json_eventids.optString(0);
            eventData = appDatabase.eventsDao().getEventsById(id);
            if (eventData != null) {
                txt_gig_name.setText(eventData.getEventname());
                // Turns the stored "yyyy-MM-dd" start date into "dd MMM yyyy" for display after
                // the venue name, or after the address when the venue name is empty.
                String date = Util.convertOneDateFormatToOther(eventData.getStrStartDate(), "yyyy-MM-dd", "dd MMM yyyy");
                if (!TextUtils.isEmpty(eventData.getVenueName())) {
                    txt_address.setText(eventData.getVenueName() + " " + date);
                } else {
                    txt_address.setText(eventData.getAddress() + " " + date);
                }
                Calendar calendarStart = Calendar.getInstance();
                calendarStart.setTimeInMillis(eventData.getStartDate());
                String start_time = Util.convertOneDateFormatToOther(eventData.getStrStartTime(), "HH:mm:ss", "hh:mma");
                String end_time = Util.convertOneDateFormatToOther(eventData.getStrEndTime(), "HH:mm:ss", "hh:mma");
                String sc = Util.convertOneDateFormatToOther(eventData.getStrSetUpTime(), "HH:mm:ss", "hh:mma");
                // Start, end and set-up times are each reformatted from "HH:mm:ss" to "hh:mma",
                // and the replace calls upper-case a lowercase marker. For example, "07:30pm"
                // becomes "07:30PM", giving text such as "07:30PM - 11:00PM, SC 06:45PM".
                txt_date_time.setText(start_time.replace("am", "AM").replace("pm", "PM") + " - " + end_time.replace("am", "AM").replace("pm", "PM") + ", SC " + sc.replace("am", "AM").replace("pm", "PM"));
                Util.getBannerImages(eventData.getArtisttypenames(), img_square);
            }
            List<SavedArtistForEventData> savedList = new ArrayList<>();
            List<SavedArtistForEventData> premiumList = new ArrayList<>();
            int countEventWithNoPremiumArtist = 0;
            // Counts the events that have no premium artist. For example, ids whose premium lists
            // hold 2, 0 and 1 rows give countEventWithNoPremiumArtist 1 and a premium total of 3.
            for (int i = 0; i < json_eventids.length(); i++) {
                String eventid = json_eventids.optString(i);
                List<SavedArtistForEventData> savedArtistData = appDatabase.savedArtistsForEventDataDao().getArtistsByEventPremium(eventid, "N");
                List<SavedArtistForEventData> premiumArtistData = appDatabase.savedArtistsForEventDataDao().getArtistsByEventPremium(eventid, "Y");
                if (premiumArtistData.size() == 0) {
                    countEventWithNoPremiumArtist++;
                }
                savedList.addAll(savedArtistData);
                premiumList.addAll(premiumArtistData);
            }
            Properties properties = new Properties();
            properties.put("Number of events", json_eventids.length());
            properties.put("Total premium artists", premiumList.size());
            properties.put("Total saved artists", savedList.size());
            // Both averages use int division, so 7 premium rows over 2 ids records 3, not 3.5.
            properties.put("Average premium artists per event", premiumList.size() / json_eventids.length());
            properties.put("Average saved artists per event", savedList.size() / json_eventids.length());
            properties.put("Number of events with 0 premium artist", countEventWithNoPremiumArtist);
            properties.put("Event Type", "Single");
            InstantOfferAnalytics.trackInstantOffer(this, "Instant Offer Screen Shown", properties);
        } else {
            // List flow: the event at position is bound, and its own id, not a json_eventids
            // entry, drives the artist lookups below.
            img_back.setVisibility(View.VISIBLE);
            eventData = eventDataList.get(position);
            if (eventData != null) {
                // Shows the position one-based; position 1 in a 4-event list shows "(2/4)".
                txt_event_counts.setText("(" + (position + 1) + "/" + eventDataList.size() + ")");
                txt_event_counts.setVisibility(View.VISIBLE);
                id = eventData.getEventId();
                txt_gig_name.setText(eventData.getEventname());
                String date = Util.convertOneDateFormatToOther(eventData.getStrStartDate(), "yyyy-MM-dd", "dd MMM yyyy");
                if (!TextUtils.isEmpty(eventData.getVenueName())) {
                    txt_address.setText(eventData.getVenueName() + " " + date);
                } else {
                    txt_address.setText(eventData.getAddress() + " " + date);
                }
                Calendar calendarStart = Calendar.getInstance();
                calendarStart.setTimeInMillis(eventData.getStartDate());
                String start_time = Util.convertOneDateFormatToOther(eventData.getStrStartTime(), "HH:mm:ss", "hh:mma");
                String end_time = Util.convertOneDateFormatToOther(eventData.getStrEndTime(), "HH:mm:ss", "hh:mma");
                String sc = Util.convertOneDateFormatToOther(eventData.getStrSetUpTime(), "HH:mm:ss", "hh:mma");
                txt_date_time.setText(start_time.replace("am", "AM").replace("pm", "PM") + " - " + end_time.replace("am", "AM").replace("pm", "PM") + ", SC " + sc.replace("am", "AM").replace("pm", "PM"));
                Util.getBannerImages(eventData.getArtisttypenames(), img_square);
            }
        }
        // The cancellation layout hides the regular block and shows the cancel bar. The
        // explanatory text and the server call need json_cancle, so without it only the layout
        // switch happens.
        if (isForCancledArtist.equalsIgnoreCase("Y")) {
            img_back.setVisibility(View.VISIBLE);
            linear_canceled.setVisibility(View.VISIBLE);
            lin_regular.setVisibility(View.GONE);
            lin_bottom_cancel.setVisibility(View.VISIBLE);
            if (json_cancle != null) {
                String reason = json_cancle.optString("reason");
                // Builds HTML with the artist name in bold quotes followed by a bold "Reason:"
                // label and the reason, so a name "A" and reason "ill" render as 'A' has pulled
                // out of the below event, then Reason:ill.
                String html = "'<b>" + json_cancle.optString("artistname") + "</b>' has pulled out of the below event.<br><br><b>Reason:</b>" + reason;
                // The two-argument fromHtml exists from API 24; older devices use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txt_cancel_text.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)); // for 24 api and more
                } else {
                    txt_cancel_text.setText(Html.fromHtml(html)); // or for older api
                }
                artistCancelBookedDone();
            }
        }
        // Reloaded for the bound id so that the fields, the adapters and later select-all and
        // analytics code all use the current event's rows.
        savedArtistData = appDatabase.savedArtistsForEventDataDao().getArtistsByEventPremium(id, "N");
        premiumArtistData = appDatabase.savedArtistsForEventDataDao().getArtistsByEventPremium(id, "Y");
        if (savedArtistData != null && savedArtistData.size() > 0) {
            // The adapter is created only when rows exist, so it can stay null; setSelection,
            // selectAll and selectAllPremium check for null before notifying.
            hirerOfferSelectionArtistAdapter = new HirerOfferSelectionArtistAdapter(this, savedArtistData, selectedArtist, "N");
            rv_Artist.setAdapter(hirerOfferSelectionArtistAdapter);
            lin_no_saved_data.setVisibility(View.GONE);
            lin_saved_data.setVisibility(View.VISIBLE);
        } else {
            lin_no_saved_data.setVisibility(View.VISIBLE);
            lin_saved_data.setVisibility(View.GONE);
        }
        // The premium tab opens by default when the event has premium artists; otherwise the saved
        // tab is shown even when that list is empty.
        if (premiumArtistData != null && premiumArtistData.size() > 0) {
            isSavedPremiumArtist = false;
            setUIforPremiumSavedArtist();
            hirerOfferSelectionArtistPremiumAdapter = new HirerOfferSelectionArtistAdapter(this, premiumArtistData, selectedArtist, "N");
            rv_premium_artist.setAdapter(hirerOfferSelectionArtistPremiumAdapter);
        } else {
            isSavedPremiumArtist = true;
            setUIforPremiumSavedArtist();
        }
    }

    /**
     * Swaps the colours of the two tab labels, shows one list, hides the other and sets the
     * matching explanation. The selected label gets a black background and white text; the other
     * label gets the selection background and black text.
     */
    public void setUIforPremiumSavedArtist() {
        if (isSavedPremiumArtist) {
            txt_premium_artist.setTextColor(ContextCompat.getColor(txt_premium_artist.getContext(), R.color.muso_black));
            txt_saved_artist.setTextColor(ContextCompat.getColor(txt_saved_artist.getContext(), R.color.muso_white));
            txt_premium_artist.setBackgroundColor(ContextCompat.getColor(txt_premium_artist.getContext(), R.color.selection_background));
            txt_saved_artist.setBackgroundColor(ContextCompat.getColor(txt_saved_artist.getContext(), R.color.muso_black));
            lin_premium_artists.setVisibility(View.GONE);
            lin_saved_artist.setVisibility(View.VISIBLE);
            txt_description.setText("These 'Saved' artists have matched your event and have marked themselves as available for the time of your event. We recommend sending multiple offers to book events in quickly.");
        } else {
            txt_saved_artist.setTextColor(ContextCompat.getColor(txt_saved_artist.getContext(), R.color.muso_black));
            txt_premium_artist.setTextColor(ContextCompat.getColor(txt_premium_artist.getContext(), R.color.muso_white));
            txt_saved_artist.setBackgroundColor(ContextCompat.getColor(txt_saved_artist.getContext(), R.color.selection_background));
            txt_premium_artist.setBackgroundColor(ContextCompat.getColor(txt_premium_artist.getContext(), R.color.muso_black));
            lin_premium_artists.setVisibility(View.VISIBLE);
            lin_saved_artist.setVisibility(View.GONE);
            txt_description.setText("These 'Premium' artists have matched your event and have marked themselves as available for the time of your event. We recommend sending multiple offers to book events in quickly.");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The player's state is written into the bundle before super, so it is stored with the
        // rest of the instance state.
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onPlayBtnTap() {
        Log.v("GGADA", "Y");
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.playerPlay();
        }
        return true;
    }

    @Override
    public boolean onPauseBtnTap() {
        Log.v("GGADA", "Y");
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.playerPause();
        }
        return false;
    }

    @Override
    public void onFullScreenBtnTap() {
        Log.v("FUFLFLFF", "Y");
    }

    @Override
    public void onThumbImageViewReady(ImageView imageView) {
        // The thumbnail is loaded from the music file URL of the track last picked. If nothing has
        // been picked, the image view is left unchanged.
        if (musicData != null) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Util.displayImages(this, musicData.getMusicfile(), imageView, 0, false, null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback is forwarded to the helper only once a player has been built,
        // since mExoPlayerHelper stays null until startPlayer runs.
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onActivityStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onActivityResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onActivityPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onActivityStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onActivityDestroy();
        }
    }

    /**
     * Called with an artist id to preview. If the artist is not in the local artists table,
     * nothing happens. Otherwise it records the profile, derives the heart state from the
     * saved-artists table, and plays the first stored track or fetches page 1 of the artist's
     * music.
     */
    public void startPlayerForThisProfile(String artist_id) {
        NewArtistsForHirerData profile = appDatabase.artistsForHirerDao().getSingleArtistsById(artist_id);
        if (profile != null) {
            selectedArtistProfile = profile;
            // Presence of a row in the saved-artists table is the only test, so the flag reflects
            // local data, not a server check.
            if (appDatabase.savedArtistsDao().getArtistsById(selectedArtistProfile.getW_id()) != null) {
                isSavedArtist = "Y";
            } else {
                isSavedArtist = "N";
            }
            setSaveUnsaveIcon();
            txt_select_artist_name.setText(selectedArtistProfile.getStagename());
            List<MusicDetailsData> musicList = appDatabase.musicDetailsDao().getMusicByProfileId(selectedArtistProfile.getW_id());
            if (musicList != null && musicList.size() > 0) {
                musicData = musicList.get(0);
                startPlayer(musicList.get(0).getMusicfile());
            } else {
                getMusics(1);
            }
        }
    }

    /**
     * Fetches one page of music for selectedArtistProfile, stores it, then rereads the database
     * and plays the first track. A non-empty status message counts as failure and is shown
     * instead.
     */
    void getMusics(final int page_count) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().getMusicList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                selectedArtistProfile.getW_id(), String.valueOf(page_count), new AppHandler() {
                    @Override
                    public void completion(String error) {
                        if (progressBarHandler != null) {
                            progressBarHandler.hide();
                        }
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse response) {
                        super.getStandardJsonResponse(response);
                        if (progressBarHandler != null) {
                            progressBarHandler.hide();
                        }
                        if (!TextUtils.isEmpty(response.getStatusMessage())) {
                            Util.showSnackBar(InstentOfferForSingleEventActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                        } else {
                            JSONObject object = response.getData();
                            // An empty or missing data object ends the call with no message and no
                            // change to the player.
                            if (object != null && object.length() > 0) {
                                new InsertMusicData(InstentOfferForSingleEventActivity.this, object).insertDataToDB(page_count);
                                List<MusicDetailsData> musicList = appDatabase.musicDetailsDao().getMusicByProfileId(selectedArtistProfile.getW_id());
                                if (musicList != null && musicList.size() > 0) {
                                    musicData = musicList.get(0);
                                    startPlayer(musicList.get(0).getMusicfile());
                                } else {
                                    // When the stored list is still empty, any playing preview is
                                    // stopped and hidden before the snackbar says the artist has
                                    // no music.
                                    if (mExoPlayerHelper != null) {
                                        mExoPlayerHelper.releasePlayer();
                                        video_view.setVisibility(View.GONE);
                                    }
                                    Util.showSnackBar(InstentOfferForSingleEventActivity.this, findViewById(android.R.id.content), "Artist not uploaded any music file yet.", true);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Builds a fresh helper for one URL, auto-playing with controls, a progress bar, a full-screen
     * button and a mute button. This activity is registered as both the events listener and the
     * thumbnail listener.
     */
    public void startPlayer(String url) {
        // The previous helper is released first so two players never hold the view at once; the
        // field is then overwritten with the new helper.
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.releasePlayer();
        }
        video_view.setVisibility(View.VISIBLE);
        mExoPlayerHelper = new ExoPlayerHelper.Builder(this, exoPlayerView)
                .setVideoUrls(url)
                .setRepeatModeOn(false)
                .setAutoPlayOn(true)
                .setRepeatModeOn(true)
                .enableLiveStreamSupport()
                .setUiControllersVisibility(true)
                .addProgressBarWithColor(getResources().getColor(R.color.muso_welcome_color))
                .setFullScreenBtnVisible()
                .addMuteButton(false, false)
                .setMuteBtnVisible()
                .setExoPlayerEventsListener(this)
                .setThumbImageViewEnabled(this)
                .createAndPrepare();
    }

    @Override
    public void onPlayerBuffering(int where) {

    }

    @Override
    public void onPlayerPaused(int where) {

    }

    @Override
    public void onPlayerPlaying(int where) {

    }

    @Override
    public void onPlayerError(String where) {

    }

    @Override
    public void onPlayerStateIdle(int where) {

    }

    @Override
    public void onPlayerStateEnded(int where) {

    }

    @Override
    public void onTracksChanged(int where, int width, boolean state) {

    }

    @Override
    public void onVideoTapped() {

    }

    @Override
    public void createExoPlayerCalled(boolean success) {

    }

    @Override
    public void onMuteStateChanged(boolean mute) {

    }

    @Override
    public void onVideoResumeDataLoaded(int windowIndex, long playbackPositionInMs, boolean playWhenReady) {

    }

    @Override
    public void releaseExoPlayerCalled() {

    }

    @Override
    public void onLoadingStatusChanged(boolean loading, long currentPositionMs, int bufferedPercent) {

    }

    public void setSaveUnsaveIcon() {
        if (isSavedArtist.equalsIgnoreCase("Y")) {
            img_heart.setImageResource(R.mipmap.selected_favorite_icon);
        } else {
            img_heart.setImageResource(R.mipmap.un_selected_favorite_icon);
        }
    }

    /**
     * Saves the artist on the server for the signed-in profile. Only on success are the local flag
     * and icon flipped and the saved list refreshed; on error the snackbar shows the message and
     * the heart keeps its state.
     */
    public void saveArtist(String artist_id) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().saveArtist(GetUserProfileData.getInstance()
                .getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), artist_id, new AppHandler() {
            @Override
            public void completion(String error) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(error)) {
                    Util.showSnackBar(InstentOfferForSingleEventActivity.this, findViewById(android.R.id.content), error, true);
                } else {
                    isSavedArtist = "Y";
                    setSaveUnsaveIcon();
                    // Refreshing the saved list rewrites the local table, which
                    // startPlayerForThisProfile reads the next time it sets isSavedArtist.
                    getSavedArtistList();
                }
            }
        });
    }

    /**
     * Mirrors saveArtist for removal. On success it sets the flag to "N", redraws the icon and
     * refreshes the saved list.
     */
    public void removeSavedArtist(String artist_id) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().removeSavedArtist(GetUserProfileData.getInstance()
                .getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), artist_id, new AppHandler() {
            @Override
            public void completion(String error) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(error)) {
                    Util.showSnackBar(InstentOfferForSingleEventActivity.this, findViewById(android.R.id.content), error, true);
                } else {
                    isSavedArtist = "N";
                    setSaveUnsaveIcon();
                    getSavedArtistList();
                }
            }
        });
    }

    /**
     * Pulls page "1" of the saved-artist list and stores it locally. Status 0 with data inserts
     * it; status 0 without data, or any other status, shows the server message when one is given.
     */
    public void getSavedArtistList() {
        AppController.getInstance().getSavedArtistList(GetUserProfileData.getInstance()
                .getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), "1", new AppHandler() {
            @Override
            public void completion(String error) {

            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                if (response.getStatusCode() == 0) {

                    JSONObject object = response.getData();
                    if (object != null && object.length() > 0) {
                        new InsertSavedArtistDetailsData(InstentOfferForSingleEventActivity.this, object).insertDataToDB();
                    } else {
                        if (!TextUtils.isEmpty(response.getStatusMessage())) {
                            Util.showSnackBar(InstentOfferForSingleEventActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(response.getStatusMessage())) {
                        Util.showSnackBar(InstentOfferForSingleEventActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                    }
                }
            }
        });
    }

    /**
     * Toggles one artist's profile id in selectedArtist whichever tab is active. Because the list
     * is shared, an artist present in both lists appears ticked in both. Both adapters are then
     * refreshed, and the select-all icons and send button are recomputed.
     */
    public void setSelection(SavedArtistForEventData savedArtistForEventData) {
        if (isSavedPremiumArtist) {
            if (selectedArtist.contains(savedArtistForEventData.getArtistprofileid())) {
                selectedArtist.remove(savedArtistForEventData.getArtistprofileid());
            } else {
                selectedArtist.add(savedArtistForEventData.getArtistprofileid());
            }
        } else {
            if (selectedArtist.contains(savedArtistForEventData.getArtistprofileid())) {
                selectedArtist.remove(savedArtistForEventData.getArtistprofileid());
            } else {
                selectedArtist.add(savedArtistForEventData.getArtistprofileid());
            }
        }
        if (hirerOfferSelectionArtistAdapter != null) {
            hirerOfferSelectionArtistAdapter.notifyDataSetChanged();
        }
        if (hirerOfferSelectionArtistPremiumAdapter != null) {
            hirerOfferSelectionArtistPremiumAdapter.notifyDataSetChanged();
        }
        checkForSelectAll();
    }

    /**
     * Reports whether the given id is already in selectedArtist; the select-all methods pass
     * artist profile ids, so adds skip ids already present.
     */
    public boolean checkeidContainInPremium(String eventId) {
        if (selectedArtist.contains(eventId)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Ticks or unticks every saved-list artist. Adding skips ids already present, so no duplicate
     * ids enter the list. Removing takes out only ids present, so premium-only selections survive.
     */
    public void selectAll(boolean isChecked) {
        if (isChecked) {
            for (int i = 0; i < savedArtistData.size(); i++) {
                if (!checkeidContainInPremium(savedArtistData.get(i).getArtistprofileid())) {
                    selectedArtist.add(savedArtistData.get(i).getArtistprofileid());
                }
            }
            // setChecked with the state the box already has fires no second change callback, so
            // this call does not re-enter the listener.
            checkbox_select_all.setChecked(true);
            checkbox_select_all.setButtonDrawable(R.mipmap.selection_selectd);
        } else {
            for (int i = 0; i < savedArtistData.size(); i++) {
                if (checkeidContainInPremium(savedArtistData.get(i).getArtistprofileid())) {
                    selectedArtist.remove(savedArtistData.get(i).getArtistprofileid());
                }
            }
            checkbox_select_all.setChecked(false);
            checkbox_select_all.setButtonDrawable(R.mipmap.selection_unselectd);
        }
        if (hirerOfferSelectionArtistAdapter != null) {
            hirerOfferSelectionArtistAdapter.notifyDataSetChanged();
        }
        if (hirerOfferSelectionArtistPremiumAdapter != null) {
            hirerOfferSelectionArtistPremiumAdapter.notifyDataSetChanged();
        }
        checkForSelectAll();
    }

    /**
     * Premium counterpart of selectAll, acting only on premiumArtistData ids. Both adapters are
     * notified because a shared id may be shown in the other list too.
     */
    public void selectAllPremium(boolean isChecked) {
        if (isChecked) {
            for (int i = 0; i < premiumArtistData.size(); i++) {
                if (!checkeidContainInPremium(premiumArtistData.get(i).getArtistprofileid())) {
                    selectedArtist.add(premiumArtistData.get(i).getArtistprofileid());
                }
            }
            checkbox_select_all_premium.setChecked(true);
            checkbox_select_all_premium.setButtonDrawable(R.mipmap.selection_selectd);
        } else {
            for (int i = 0; i < premiumArtistData.size(); i++) {
                if (checkeidContainInPremium(premiumArtistData.get(i).getArtistprofileid())) {
                    selectedArtist.remove(premiumArtistData.get(i).getArtistprofileid());
                }
            }
            checkbox_select_all_premium.setChecked(false);
            checkbox_select_all_premium.setButtonDrawable(R.mipmap.selection_unselectd);
        }
        if (hirerOfferSelectionArtistPremiumAdapter != null) {
            hirerOfferSelectionArtistPremiumAdapter.notifyDataSetChanged();
        }
        if (hirerOfferSelectionArtistAdapter != null) {
            hirerOfferSelectionArtistAdapter.notifyDataSetChanged();
        }
        checkForSelectAll();
    }

    /**
     * Recomputes the select-all icons from selectedArtist alone and restyles the send button: a
     * filled style when at least one id is selected, an outlined one when none are. It changes
     * drawables only, so the checkboxes' checked state can differ from the icon shown.
     */
    public void checkForSelectAll() {
        boolean isAllSelectedPremium = true;
        // With an empty premium list the loop never runs, so the premium box shows the selected
        // icon; the saved check below behaves the same way.
        for (int i = 0; i < premiumArtistData.size(); i++) {
            if (!selectedArtist.contains(premiumArtistData.get(i).getArtistprofileid())) {
                isAllSelectedPremium = false;
                break;
            }
        }
        if (isAllSelectedPremium) {
            checkbox_select_all_premium.setButtonDrawable(R.mipmap.selection_selectd);
        } else {
            checkbox_select_all_premium.setButtonDrawable(R.mipmap.selection_unselectd);
        }
        boolean isAllSelectedSaved = true;
        for (int i = 0; i < savedArtistData.size(); i++) {
            if (!selectedArtist.contains(savedArtistData.get(i).getArtistprofileid())) {
                isAllSelectedSaved = false;
                break;
            }
        }
        if (isAllSelectedSaved) {
            checkbox_select_all.setButtonDrawable(R.mipmap.selection_selectd);
        } else {
            checkbox_select_all.setButtonDrawable(R.mipmap.selection_unselectd);
        }
        if (selectedArtist.size() > 0) {
            txt_send_offer_main.setTextColor(ContextCompat.getColor(txt_send_offer_main.getContext(), R.color.muso_white));
            txt_send_offer_main.setBackgroundResource(R.drawable.rectangle_welcome_radius);
        } else {
            txt_send_offer_main.setTextColor(ContextCompat.getColor(txt_send_offer_main.getContext(), R.color.muso_welcome_color));
            txt_send_offer_main.setBackgroundResource(R.drawable.rectangle_blue_boder_opacity);
        }
    }

    /**
     * Sends every id in json_eventids to the server. A status-0 response with data is inserted
     * into the events table and bindData runs again to show it. Any other outcome shows the server
     * message when one is given.
     */
    public void getEventDetail() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().getEventDetail(GetUserProfileData.getInstance()
                .getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), json_eventids, new AppHandler() {
            @Override
            public void completion(String error) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(error)) {
                    Util.showSnackBar(InstentOfferForSingleEventActivity.this, findViewById(android.R.id.content), error, true);
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                progressBarHandler.hide();
                if (response.getStatusCode() == 0) {
                    JSONObject object = response.getData();
                    if (object != null && object.length() > 0) {
                        new InsertEventsAfterAddEventData(InstentOfferForSingleEventActivity.this, object).insertDataToDB();
                        bindData();
                    } else {
                        if (!TextUtils.isEmpty(response.getStatusMessage())) {
                            Util.showSnackBar(InstentOfferForSingleEventActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(response.getStatusMessage())) {
                        Util.showSnackBar(InstentOfferForSingleEventActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                    }
                }
            }
        });
    }

    /**
     * Sends one offer per selected id for the bound event, all with the event's budget. Payment
     * details come from the card id and payment type stored on the event, marked as "saved". JSON
     * errors are printed and the partly filled object is still sent.
     */
    public void makeOffer() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        JSONObject cardDetails = new JSONObject();
        try {
            cardDetails.put("cardvalue", eventData.getCardid());
            cardDetails.put("cardtype", "saved");
            cardDetails.put("paymenttype", eventData.getPaymenttype());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray json_offer = new JSONArray();
        // For two selected ids the array holds two objects, each with the same "offeramount" and
        // "eventid" but its own "artistprofileid".
        for (int i = 0; i < selectedArtist.size(); i++) {
            JSONObject offer = new JSONObject();
            try {
                offer.put("offeramount", eventData.getEventbudget());
                offer.put("artistprofileid", selectedArtist.get(i));
                offer.put("eventid", eventData.getEventId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            json_offer.put(offer);
        }
        AppController.getInstance().makeOfferAfterAddEvent(GetUserProfileData.getInstance()
                .getProfileData().getW_id(), GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), cardDetails, json_offer, new AppHandler() {
            @Override
            public void completion(String error) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(error)) {
                    Util.showSnackBar(InstentOfferForSingleEventActivity.this, findViewById(android.R.id.content), error, true);
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                progressBarHandler.hide();
                // Only status 0 moves on. The list flow returns RESULT_OK with the event id. The
                // regular single flow opens InstantOffersSentActivity without finishing this
                // screen. The cancellation flow just finishes.
                if (response.getStatusCode() == 0) {
                    setInstantAnalytics();
                    if (!eventDataList.isEmpty()) {
                        Intent intent = new Intent();
                        intent.putExtra("eventId", eventData.getEventId());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (isForCancledArtist.equalsIgnoreCase("N")) {
                        Intent i = new Intent(txt_send_offer_main.getContext(), InstantOffersSentActivity.class);
                        i.putExtra("artist", (Serializable) selectedArtist);
                        i.putExtra("eventData", eventData);
                        startActivity(i);
                    } else {
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Handles the return from the no-premium-artist screen when it reports RESULT_OK. It logs the
     * gig-feed event, then either returns the event id to the caller or clears the task to the
     * tabs screen, as the skip button does.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 987 && resultCode == RESULT_OK) {
            Properties properties = new Properties();
            properties.put("Event Type", eventDataList.isEmpty() ? "Single" : "Recurring");
            InstantOfferAnalytics.trackInstantOffer(InstentOfferForSingleEventActivity.this, "Instant Offer Event Added to Gig Feed", properties);
            if (!eventDataList.isEmpty()) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("eventId", eventData.getEventId());
                setResult(RESULT_OK, resultIntent);
                finish();
            } else {
                Intent i = new Intent(this, HirerTabsActivity.class);
                i.putExtra("eventCreated", "Y");
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finishAffinity();
            }
        }
    }

    /**
     * Counts, for each selected id, its matching rows in the premium and saved lists, ignoring
     * case. An id in both lists adds to both totals, so with ids [a, b], premium [a] and saved [a,
     * b], the premium total is 1, the saved total is 2 and the offer count is 2.
     */
    public void setInstantAnalytics() {
        int totalPremiumArtist = 0;
        int totalSavedArtist = 0;
        for (int i = 0; i < selectedArtist.size(); i++) {
            for (int j = 0; j < premiumArtistData.size(); j++) {
                if (selectedArtist.get(i).equalsIgnoreCase(premiumArtistData.get(j).getArtistprofileid())) {
                    totalPremiumArtist++;
                }
            }
            for (int j = 0; j < savedArtistData.size(); j++) {
                if (selectedArtist.get(i).equalsIgnoreCase(savedArtistData.get(j).getArtistprofileid())) {
                    totalSavedArtist++;
                }
            }
        }
        Properties prop = new Properties();
        prop.put("Total offers sent", selectedArtist.size());
        prop.put("Total offers sent to Premium Artist", totalPremiumArtist);
        prop.put("Total offers sent to Saved Artist", totalSavedArtist);
        prop.put("Event Type", eventDataList.isEmpty() ? "Single" : "Recurring");
        InstantOfferAnalytics.trackInstantOffer(InstentOfferForSingleEventActivity.this, "Instant Offer Sent", prop);
    }

    /**
     * Asks the server for the event to be handled as a booking request; the screen closes only on
     * success, and an error is shown in a snackbar.
     */
    public void musoBookevent() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().musoBookevent(GetUserProfileData.getInstance()
                .getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), eventData.getEventId(), new AppHandler() {
            @Override
            public void completion(String error) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(error)) {
                    Util.showSnackBar(InstentOfferForSingleEventActivity.this, findViewById(android.R.id.content), error, true);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Reports the first id in json_eventids to the server once the cancellation text is shown. The
     * completion handler is empty, so success and failure leave the screen unchanged.
     */
    public void artistCancelBookedDone() {
        AppController.getInstance().artistCancelBookedDone(GetUserProfileData.getInstance()
                .getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), json_eventids.optString(0), new AppHandler() {
            @Override
            public void completion(String error) {
            }
        });
    }
}
