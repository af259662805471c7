/*
 * Shows one event's date, time and budget with a list of that event's premium saved artists, and
 * lets the hirer pick some or all of them and send each an offer at the event budget. onCreate
 * reads the event from the intent, then init finds the views, setListener wires the clicks and
 * bindData fills the header and the list from the local database. startPlayerForThisProfile looks
 * up an artist, fetching music from the server if none is stored, and plays the first file in an
 * inline player that follows the activity's lifecycle. A result under request code 789 carrying a
 * bank or card choice runs makeOffer, and a RESULT_OK under 911 closes this screen with RESULT_OK
 * as well.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.exoplayer2.ui.PlayerView;
import com.segment.analytics.Properties;

import sylanor.adapter.HirerOfferSelectionArtistAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.BankCardData;
import sylanor.data.EventData;
import sylanor.data.MusicDetailsData;
import sylanor.data.NewArtistsForHirerData;
import sylanor.data.SavedArtistForEventData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertMusicData;
import sylanor.dataentry.InsertSavedArtistDetailsData;
import sylanor.exoplayer.ExoPlayerHelper;
import sylanor.exoplayer.ExoPlayerListener;
import sylanor.exoplayer.ExoThumbListener;
import sylanor.fragments.hirer.MakeOfferFragment;
import sylanor.util.InstantOfferAnalytics;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for the premium-artist offer screen; it is registered as the player's event and
 * thumbnail listener in startPlayer, and most of those player callbacks are left empty.
 */
public class EventPremiumArtistActivity extends AppCompatActivity implements InitInterface, ExoPlayerListener, ExoThumbListener {

    ImageView img_back;
    CardView CardInterestedArtists;
    TextView txtIntrestedArtists;
    PlayerView exoPlayerView;
    RelativeLayout video_view;
    TextView txt_select_artist_name;
    TextView txt_send_offer;
    ImageView img_heart;
    TextView txt_close_player;
    TextView txt_week_day;
    TextView txt_date;
    TextView txt_month;
    TextView txt_time;
    TextView txt_budget;
    CheckBox checkbox_select_all;
    TextView txt_send_offer_main;
    TextView txtPremiumArtists;
    RecyclerView rv_Artist;
    ImageView img_main;
    /**
     * Null when the launching intent has no eventData extra; bindData then leaves the header and
     * list unfilled.
     */
    EventData eventData;
    HirerOfferSelectionArtistAdapter hirerOfferSelectionArtistAdapter;
    AppDatabase appDatabase;
    private static SharedPreferences mediaPrefs;
    private ExoPlayerHelper mExoPlayerHelper;
    MusicDetailsData musicData;
    /**
     * Set by startPlayerForThisProfile; the heart, the single send-offer button and getMusics all
     * read it, so they depend on an artist having been looked up first.
     */
    NewArtistsForHirerData selectedArtistProfile;
    /**
     * Artist profile ids chosen for the bulk offer; setSelection, selectAll and a successful
     * makeOffer change it, and each change is followed by notifyDataSetChanged so the adapter
     * given this list redraws.
     */
    List<String> selectedPremiumArtist = new ArrayList<>();
    /**
     * Starts as an empty list so that selectAll and checkForSelectAll work with a size of zero
     * before bindData replaces it.
     */
    List<SavedArtistForEventData> savedArtistForHirerData = new ArrayList<>();
    /**
     * "Y" or "N", compared ignoring case; it picks the heart icon and whether a heart tap saves or
     * removes the artist.
     */
    String isSavedArtist = "N";
    /**
     * Both are filled only from a 789 result in onActivityResult, just before makeOffer reads
     * them; isBankOrCard is compared against "F", "B" and "C".
     */
    BankCardData bankCardData;
    String isBankOrCard = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_premium_artist);
        Bundle bundle;
        // The extras bundle may be absent, in which case eventData stays null.
        if ((bundle = getIntent().getExtras()) != null) {
            if (bundle.containsKey("eventData")) {
                eventData = (EventData) bundle.getSerializable("eventData");
            }
        }
        // init must run first because setListener and bindData use the views it finds.
        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {

        // Database handle used by every local lookup in this screen: saved artists for the event,
        // artist profiles, saved artists and music.
        appDatabase = AppDatabase.getDatabase(this);
        img_back = findViewById(R.id.img_back);
        CardInterestedArtists = findViewById(R.id.CardInterestedArtists);
        txtIntrestedArtists = findViewById(R.id.txtIntrestedArtists);
        CardInterestedArtists = findViewById(R.id.CardInterestedArtists);
        video_view = findViewById(R.id.video_view);
        exoPlayerView = findViewById(R.id.exoPlayerView);
        txt_select_artist_name = findViewById(R.id.txt_select_artist_name);
        txt_send_offer = findViewById(R.id.txt_send_offer);
        img_heart = findViewById(R.id.img_heart);
        txt_close_player = findViewById(R.id.txt_close_player);

        txt_week_day = findViewById(R.id.txt_week_day);
        txt_date = findViewById(R.id.txt_date);
        txt_month = findViewById(R.id.txt_month);
        txt_time = findViewById(R.id.txt_time);
        txt_budget = findViewById(R.id.txt_budget);

        checkbox_select_all = findViewById(R.id.checkbox_select_all);
        txt_send_offer_main = findViewById(R.id.txt_send_offer_main);
        txtPremiumArtists = findViewById(R.id.txtPremiumArtists);
        img_main = findViewById(R.id.img_main);

        rv_Artist = findViewById(R.id.rv_Artist);
        {
            // Rows are stacked vertically and not reversed.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            rv_Artist.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void setListener() {

        txt_send_offer_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected the tap does nothing.
                if (selectedPremiumArtist.size() > 0) {
                    Intent i = new Intent(EventPremiumArtistActivity.this, MakeOfferCardDetailActivity.class);
                    if (eventData != null) {
                        i.putExtra("eventId", eventData.getEventId());
                        i.putExtra("selectedEventData", eventData);
                    }
                    i.putExtra("isSendOffer", "Y");
                    i.putExtra("selectedPremiumArtist", (Serializable) selectedPremiumArtist);
                    i.putExtra("offeramount", eventData.getEventbudget());
                    // Request code 911: a RESULT_OK from that screen also finishes this one in
                    // onActivityResult.
                    startActivityForResult(i, 911);
                }
            }
        });

        // Saves or removes the artist last opened by startPlayerForThisProfile, depending on
        // isSavedArtist; the flag only flips once the server call succeeds.
        img_heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSavedArtist.equalsIgnoreCase("Y")) {
                    removeSavedArtist(selectedArtistProfile.getW_id());
                } else {
                    saveArtist(selectedArtistProfile.getW_id());
                }
            }
        });

        txt_send_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendOffer(selectedArtistProfile);
            }
        });

        // Releases the player and hides its panel; the helper field keeps its reference, and
        // startPlayer releases it again before building a new one.
        txt_close_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mExoPlayerHelper != null) {
                    mExoPlayerHelper.releasePlayer();
                }
                video_view.setVisibility(View.GONE);
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping the interested-artists card does the same as back: it closes this screen.
        CardInterestedArtists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Fires for user taps and for setChecked inside selectAll; CompoundButton only notifies
        // when the checked state actually changes, so the setChecked call that repeats the current
        // state does not recurse.
        checkbox_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                selectAll(b);
            }
        });

    }

    void bindData() {
        if (eventData != null) {

            {
                // The yyyy-MM-dd start date is formatted with the "MMMM" pattern to give the full
                // month name.
                String strInputDate = eventData.getStrStartDate();
                String inputFormat = "yyyy-MM-dd";
                String outputFormat = "MMMM";

                String strOutputDate = Util.convertOneDateFormatToOther(strInputDate, inputFormat, outputFormat);

                txt_month.setText(strOutputDate);
            }

            {
                // Same start date, formatted with the "EEEE" pattern to give the full weekday
                // name.
                String strInputDate = eventData.getStrStartDate();
                String inputFormat = "yyyy-MM-dd";
                String outputFormat = "EEEE";

                String strOutputDate = Util.convertOneDateFormatToOther(strInputDate, inputFormat, outputFormat);

                txt_week_day.setText(strOutputDate);
            }

            {
                // The day number comes from the millisecond start date in the device's default
                // time zone, not from the date string used above.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(eventData.getStartDate());
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                txt_date.setText("" + day);
            }

            {

                // Each time is converted from 24-hour "HH:mm:ss" to "hh:mma", and the am/pm marker
                // is forced to upper case; start 19:00:00, end 23:00:00 and setup 17:30:00 show as
                // "07:00PM - 11:00PM, SC 05:30PM".
                String strInputStartTime = Util.convertOneDateFormatToOther(eventData.getStrStartTime(), "HH:mm:ss", "hh:mma");

                String strInputEndTime = Util.convertOneDateFormatToOther(eventData.getStrEndTime(), "HH:mm:ss", "hh:mma");

                String strInputSetUpTime = Util.convertOneDateFormatToOther(eventData.getStrSetUpTime(), "HH:mm:ss", "hh:mma");

                txt_time.setText(strInputStartTime.replace("am","AM").replace("pm","PM") + " - " + strInputEndTime.replace("am","AM").replace("pm","PM") + ", SC " + strInputSetUpTime.replace("am","AM").replace("pm","PM"));
            }

            {
                // The budget is shown as stored, with only a "$" in front and no number
                // formatting.
                txt_budget.setText("$" + eventData.getEventbudget());
            }

            // Only premium ("Y") saved artists for this event are loaded. The adapter is created
            // only for a non-empty list, so an empty result leaves the list and its heading
            // untouched.
            // This list is what selectAll copies ids from and what checkForSelectAll compares
            // sizes against.
            this.savedArtistForHirerData = appDatabase.savedArtistsForEventDataDao().getArtistsByEventPremium(eventData.getEventId(),"Y");
            if (this.savedArtistForHirerData != null && this.savedArtistForHirerData.size() > 0) {
                hirerOfferSelectionArtistAdapter = new HirerOfferSelectionArtistAdapter(this, this.savedArtistForHirerData, selectedPremiumArtist, "Y");
                rv_Artist.setAdapter(hirerOfferSelectionArtistAdapter);
                txtPremiumArtists.setText("Premium Artists (" + this.savedArtistForHirerData.size() + ")");
            }

            {
                // Reports how many premium artists were loaded for this event; the report is sent
                // even when that count is zero.
                Properties props = new Properties();
                props.put("Total premium artist shown", this.savedArtistForHirerData.size());
                InstantOfferAnalytics.trackInstantOffer(this, "Hirer Event Expanded Card Shown", props);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets the player helper add its state to the same bundle before the framework saves it.
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onPlayBtnTap() {
        // Forwards a play tap to the player when one has been built; before the first startPlayer
        // the helper is null and the tap only logs.
        Log.v("GGADA", "Y");
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.playerPlay();
        }
        return true;
    }

    @Override
    public boolean onPauseBtnTap() {
        // Forwards a pause tap to the player when one exists.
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

    /**
     * This and the player callbacks below are empty, so playback state, errors and buffering are
     * not reflected in this screen.
     */
    @Override
    public void onPlayerStateIdle(int playbackState) {

    }

    @Override
    public void onPlayerStateEnded(int playbackState) {

    }

    @Override
    public void onTracksChanged(int currentWindowIndex, int playerStats, boolean bufferPercentage) {

    }

    @Override
    public void onMuteStateChanged(boolean mute) {

    }

    @Override
    public void onPlayerError(String message) {

    }

    @Override
    public void onPlayerBuffering(int bufferPercentage) {

    }

    @Override
    public void onPlayerPlaying(int bufferPercentage) {

    }

    @Override
    public void onPlayerPaused(int bufferPercentage) {

    }

    @Override
    public void createExoPlayerCalled(boolean isSuccuss) {

    }

    @Override
    public void releaseExoPlayerCalled() {

    }

    @Override
    public void onLoadingStatusChanged(boolean isLoading, long totalBufferedDuration, int loadingReason) {

    }

    @Override
    public void onVideoTapped() {

    }

    @Override
    public void onVideoResumeDataLoaded(int windowIndex, long positionMs, boolean isPlaying) {

    }

    @Override
    public void onThumbImageViewReady(ImageView imageView) {
        // Only once musicData is set does the thumbnail get loaded, using the current music item's
        // file path as the image source and cropping it to fill the view.
        if (musicData != null) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Util.displayImages(this, musicData.getMusicfile(), imageView, 0, false, null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle method calls super first and then forwards the event to the player
        // helper, but only after startPlayer has created one.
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
     * The argument is used as an artist id to look up the profile; an unknown id leaves the screen
     * unchanged.
     */
    public void startPlayerForThisProfile(String onAdapterPosition) {
        NewArtistsForHirerData profile = appDatabase.artistsForHirerDao().getSingleArtistsById(onAdapterPosition);
        if (profile != null) {
            selectedArtistProfile = profile;
            {
                // The artist counts as saved when the local saved-artists table has a row for it;
                // the heart icon is refreshed to match.
                if (appDatabase.savedArtistsDao().getArtistsById(selectedArtistProfile.getW_id()) != null)
                    isSavedArtist = "Y";
                else
                    isSavedArtist = "N";
                setSaveUnsaveIcon();
            }
            txt_select_artist_name.setText(selectedArtistProfile.getStagename());
            List<MusicDetailsData> musicDetailsData = appDatabase.musicDetailsDao().getMusicByProfileId(selectedArtistProfile.getW_id());
            // Plays the first locally stored music item; with none stored it fetches page 1 from
            // the server, and getMusics plays the result.
            if (musicDetailsData != null && musicDetailsData.size() > 0) {
                musicData = musicDetailsData.get(0);
                startPlayer(musicDetailsData.get(0).getMusicfile());
            } else {
                //hit webserver here
                getMusics(1);
            }
        }
    }

    /**
     * Fetches one page of the current artist's music, stores it, and then plays the first stored
     * item.
     */
    void getMusics(int page) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(EventPremiumArtistActivity.this);
        progressBarHandler.show(true);
        AppController.getInstance().getMusicList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), selectedArtistProfile.getW_id(), String.valueOf(page), new AppHandler() {
            @Override
            public void completion(String message) {
                // The progress indicator is hidden in both completion and the response callback,
                // so either path clears it.
                if (progressBarHandler != null)
                    progressBarHandler.hide();
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse jsonResponse) {
                super.getStandardJsonResponse(jsonResponse);
                if (progressBarHandler != null)
                    progressBarHandler.hide();
                // A non-empty status message is treated as the outcome to show, and the data is
                // not processed.
                if (!TextUtils.isEmpty(jsonResponse.getStatusMessage())) {
                    Util.showSnackBar(EventPremiumArtistActivity.this, findViewById(android.R.id.content), jsonResponse.getStatusMessage(), true);
                } else {
                    JSONObject jsonDatas = jsonResponse.getData();
                    if (jsonDatas != null && jsonDatas.length() > 0) {
                        // The data is written to the database for this page and then read back, so
                        // playback uses the same query as the local case in
                        // startPlayerForThisProfile.
                        InsertMusicData insertMusicData = new InsertMusicData(EventPremiumArtistActivity.this, jsonDatas);
                        insertMusicData.insertDataToDB(page);

                        List<MusicDetailsData> musicDetailsData = appDatabase.musicDetailsDao().getMusicByProfileId(selectedArtistProfile.getW_id());
                        if (musicDetailsData != null && musicDetailsData.size() > 0) {
                            musicData = musicDetailsData.get(0);
                            startPlayer(musicDetailsData.get(0).getMusicfile());
                        } else {
                            // With still no music, any existing player is released and its panel
                            // hidden before the message; an empty data object leaves everything
                            // unchanged.
                            if (mExoPlayerHelper != null) {
                                mExoPlayerHelper.releasePlayer();
                                video_view.setVisibility(View.GONE);
                            }
                            Util.showSnackBar(EventPremiumArtistActivity.this, findViewById(android.R.id.content), "Artist not uploaded any music file yet.", true);
                        }
                    }
                }
            }
        });
    }

    public void startPlayer(String finalUrl) {

        // Releases any previous player before building a new one, so switching artists does not
        // leave two players running.
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.releasePlayer();
        }

        video_view.setVisibility(View.VISIBLE);

        // Builds and prepares a player for the single URL with autoplay, on-screen controls, a
        // progress bar, full-screen and mute buttons, and this activity as both the events and the
        // thumbnail listener.
        mExoPlayerHelper = new ExoPlayerHelper.Builder(this, exoPlayerView)
                .setVideoUrls(finalUrl)
                .setRepeatModeOn(false)
                .setAutoPlayOn(true)
                .setRepeatModeOn(true)
                .enableLiveStreamSupport()
                .setUiControllersVisibility(true)
                .addProgressBarWithColor(this.getResources().getColor(R.color.muso_welcome_color))
                .setFullScreenBtnVisible()
                .addMuteButton(false, false)
                .setMuteBtnVisible()
                .setExoPlayerEventsListener(this)
                .setThumbImageViewEnabled(this)
                .createAndPrepare();
    }

    public void setSaveUnsaveIcon() {
        if (isSavedArtist.equalsIgnoreCase("Y")) {
            img_heart.setImageResource(R.mipmap.selected_favorite_icon);
        } else {
            img_heart.setImageResource(R.mipmap.un_selected_favorite_icon);
        }
    }

    /**
     * Saves the artist for the logged-in hirer, sending the device id, the hirer's profile id and
     * the artist id.
     */
    public void saveArtist(String artistProfileID) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(EventPremiumArtistActivity.this);
        progressBarHandler.show(true);
        AppController.getInstance().saveArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), artistProfileID, new AppHandler() {
            @Override
            public void completion(String message) {
                progressBarHandler.hide();
                // A non-empty message means failure and is shown; on success the heart turns on
                // and the saved list is fetched again so the local table matches the server.
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(EventPremiumArtistActivity.this, findViewById(android.R.id.content), message, true);
                } else {
                    isSavedArtist = "Y";
                    setSaveUnsaveIcon();
                    getSavedArtistList();
                }
            }
        });
    }


    public void removeSavedArtist(String artistProfileID) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(EventPremiumArtistActivity.this);
        progressBarHandler.show(true);
        // Mirror of saveArtist: on success the flag becomes "N", the icon is refreshed and the
        // saved list is fetched again.
        AppController.getInstance().removeSavedArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), artistProfileID, new AppHandler() {
            @Override
            public void completion(String message) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(EventPremiumArtistActivity.this, findViewById(android.R.id.content), message, true);
                } else {
                    isSavedArtist = "N";
                    setSaveUnsaveIcon();
                    getSavedArtistList();
                }
            }
        });
    }

    public void getSavedArtistList() {
        // Only page 1 of the hirer's saved artists is requested.
        AppController.getInstance().getSavedArtistList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), "1", new AppHandler() {
            @Override
            public void completion(String message) {
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse jsonResponse) {
                super.getStandardJsonResponse(jsonResponse);
                // Status 0 with data stores the saved artists locally, the table that
                // startPlayerForThisProfile checks; in every other case only a non-empty status
                // message is shown.
                if (jsonResponse.getStatusCode() == 0) {
                    JSONObject jsonDatas = jsonResponse.getData();
                    if (jsonDatas != null && jsonDatas.length() > 0) {
                        InsertSavedArtistDetailsData insertSavedArtistDetailsData = new InsertSavedArtistDetailsData(EventPremiumArtistActivity.this, jsonDatas);
                        insertSavedArtistDetailsData.insertDataToDB();
                    } else {
                        if (!TextUtils.isEmpty(jsonResponse.getStatusMessage())) {
                            Util.showSnackBar(EventPremiumArtistActivity.this, findViewById(android.R.id.content), jsonResponse.getStatusMessage(), true);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(jsonResponse.getStatusMessage())) {
                        Util.showSnackBar(EventPremiumArtistActivity.this, findViewById(android.R.id.content), jsonResponse.getStatusMessage(), true);
                    }
                }
            }
        });
    }

    public void sendOffer(NewArtistsForHirerData artistsForHirerData) {
        if (artistsForHirerData != null) {
            // Opens the single-artist offer dialog with the artist id, this event's id and an
            // empty JSON object; a null artist does nothing.
            MakeOfferFragment newFragment = MakeOfferFragment.newInstance(artistsForHirerData.getW_id(), eventData.getEventId(), new JSONObject());
            newFragment.show(getSupportFragmentManager(), "makeOffer");
        }
    }

    public void setSelection(SavedArtistForEventData artistsForHirerData) {
        // Toggles the id in or out of the selection; because it is added only when absent, a row
        // tap cannot create duplicates.
        if (selectedPremiumArtist.contains(artistsForHirerData.getArtistprofileid())) {
            selectedPremiumArtist.remove(artistsForHirerData.getArtistprofileid());
        } else {
            selectedPremiumArtist.add(artistsForHirerData.getArtistprofileid());
        }
        // Refreshes the select-all drawable and the send button before the list redraws.
        checkForSelectAll();

        if (hirerOfferSelectionArtistAdapter != null) {
            hirerOfferSelectionArtistAdapter.notifyDataSetChanged();
        }
    }

    public void selectAll(boolean selected) {
        if (selected) {
            // The selection is rebuilt from scratch, so checking select-all twice does not
            // duplicate ids.
            selectedPremiumArtist.clear();
            for (int i = 0; i < savedArtistForHirerData.size(); i++) {
                selectedPremiumArtist.add(savedArtistForHirerData.get(i).getArtistprofileid());
            }

            txt_send_offer_main.setVisibility(View.VISIBLE);
            // Keeps the checkbox's checked state in step when selectAll is called directly; when
            // called from the change listener this repeats the current state and does not fire
            // again.
            checkbox_select_all.setChecked(true);
            checkbox_select_all.setButtonDrawable(R.mipmap.selection_selectd);
        } else {
            selectedPremiumArtist.clear();
            txt_send_offer_main.setVisibility(View.GONE);
            checkbox_select_all.setChecked(false);
            checkbox_select_all.setButtonDrawable(R.mipmap.selection_unselectd);
        }
        if (hirerOfferSelectionArtistAdapter != null) {
            hirerOfferSelectionArtistAdapter.notifyDataSetChanged();
        }
    }

    public void checkForSelectAll() {

        // Only the drawable changes here, not the checked state, so the change listener does not
        // fire; with 3 artists loaded, selecting the third gives 3 == 3 and shows the selected
        // drawable, and with none loaded and none selected 0 == 0 does the same.
        if (selectedPremiumArtist.size() == savedArtistForHirerData.size()) {
            checkbox_select_all.setButtonDrawable(R.mipmap.selection_selectd);
        } else {
            checkbox_select_all.setButtonDrawable(R.mipmap.selection_unselectd);
        }

        // The bulk send button is visible only while at least one artist is selected.
        if (selectedPremiumArtist.size() > 0) {
            txt_send_offer_main.setVisibility(View.VISIBLE);
        } else {
            txt_send_offer_main.setVisibility(View.GONE);
        }
    }

    public void makeOffer() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(EventPremiumArtistActivity.this);
        progressBarHandler.show(true);

        JSONObject jsonObject = new JSONObject();
        try {
            // The payment part always sends the chosen card id with cardtype "saved"; only the
            // paymenttype depends on the choice.
            jsonObject.put("cardvalue", bankCardData.getCardId());
            jsonObject.put("cardtype", "saved");
            // Card id "0" gives "invoice" only with "F"; any other id gives "directdebit" for "B"
            // or "card" for "C"; every other combination, such as id "0" with "B", sends no
            // paymenttype.
            if (bankCardData.getCardId().equalsIgnoreCase("0")) {
                if (isBankOrCard.equalsIgnoreCase("F")) {
                    jsonObject.put("paymenttype", "invoice");
                }
            } else {
                if (isBankOrCard.equalsIgnoreCase("B")) {
                    jsonObject.put("paymenttype", "directdebit");
                } else if (isBankOrCard.equalsIgnoreCase("C")) {
                    jsonObject.put("paymenttype", "card");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jsonArray = new JSONArray();

        // One entry per selected artist, each at the full event budget; with 2 selected and a
        // budget of 500, both entries carry offeramount 500 and the same event id.
        for (int i = 0; i < selectedPremiumArtist.size(); i++) {
            JSONObject jsonObject1 = new JSONObject();

            try {
                jsonObject1.put("offeramount", eventData.getEventbudget());
                jsonObject1.put("artistprofileid", selectedPremiumArtist.get(i));
                jsonObject1.put("eventid", eventData.getEventId());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            jsonArray.put(jsonObject1);
        }

        // Argument order is the hirer's profile id, then the device id, the reverse of the other
        // calls in this screen.
        AppController.getInstance().makeOfferAfterAddEvent(GetUserProfileData.getInstance().getProfileData().getW_id(), GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), jsonObject, jsonArray, new AppHandler() {
            @Override
            public void completion(String message) {
                progressBarHandler.hide();

                // A non-empty message is shown; an empty one returns RESULT_OK to the caller and
                // closes this screen.
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(EventPremiumArtistActivity.this, findViewById(android.R.id.content), message, true);
                } else {
                    Intent i = new Intent();
                    setResult(RESULT_OK, i);
                    finish();
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse jsonResponse) {
                super.getStandardJsonResponse(jsonResponse);

                progressBarHandler.hide();
                // Status 0 reports the number of offers to analytics, clears the selection and
                // opens the confirmation screen.
                if (jsonResponse.getStatusCode() == 0) {

                    {
                        Properties props = new Properties();
                        props.put("Total offers sent (premium artist)", selectedPremiumArtist.size());
                        props.put("Total events", 1);//single event
                        InstantOfferAnalytics.trackInstantOffer(EventPremiumArtistActivity.this, "Hirer Event Expanded Card  > Offer Sent", props);
                    }


                    // The selection is cleared only when the adapter exists, which is when
                    // bindData found premium artists.
                    if (hirerOfferSelectionArtistAdapter != null) {
                        selectedPremiumArtist.clear();
                        hirerOfferSelectionArtistAdapter.notifyDataSetChanged();
                    }
                    String strMessage1 = "";
                    {
                        JSONObject jsonObject = jsonResponse.getData();
                        if (jsonObject != null) {
                            // Missing keys read as 0; equal counts give "Offer sent!" for 1 or "N
                            // Offers sent!" otherwise, so 0 and 0 give "0 Offers sent!"; unequal
                            // counts give, for example, "2 of 3 Offers sent!", while a total of 1
                            // always gives "Offer sent!".
                            int offersSent = jsonObject.optInt("offerssent");
                            int totalOffers = jsonObject.optInt("totaloffers");
                            if (totalOffers == offersSent) {
                                if (totalOffers == 1) {
                                    strMessage1 = "Offer sent!";
                                } else {
                                    strMessage1 = totalOffers + " Offers sent!";
                                }
                            } else {
                                if (totalOffers == 1) {
                                    strMessage1 = "Offer sent!";
                                } else {
                                    strMessage1 = offersSent + " of " + totalOffers + " Offers sent!";
                                }
                            }
                        }
                    }

                    // Uses request code 911 as well, so a RESULT_OK from the confirmation screen
                    // also closes this one.
                    Intent i = new Intent(EventPremiumArtistActivity.this, HirerOfferSentActivity.class);
                    i.putExtra("offeramount", eventData.getEventbudget());
                    i.putExtra("selectedEventData", eventData);
                    i.putExtra("isMultiple", "N");
                    i.putExtra("text", strMessage1);
                    startActivityForResult(i, 911);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from either screen started with 911 is passed back to this screen's caller
        // before finishing, so the whole chain closes.
        if (requestCode == 911) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
        // A 789 result with extras stores the payment choice and sends the offers; a key that is
        // missing keeps the earlier value, and a result without extras does nothing.
        if (requestCode == 789) {
            if (resultCode == RESULT_OK) {
                Bundle bundle;
                if ((bundle = data.getExtras()) != null) {
                    if (bundle.containsKey("bankCardData")) {
                        bankCardData = (BankCardData) bundle.getSerializable("bankCardData");
                    }
                    if (bundle.containsKey("isBankOrCard")) {
                        isBankOrCard = bundle.getString("isBankOrCard");
                    }
                    makeOffer();
                }
            }
        }
    }
}
