/*
 * Shows one event's date, time and budget together with the artists whose offers for that event
 * were declined, and lets the hirer preview an artist's music, save or unsave that artist, and
 * open an offer dialog. onCreate reads the EventData extra, then init finds the views and opens
 * the local database, setListener wires the clicks and scroll paging, and bindData fills the
 * header and starts the list. filldata adds declined offers to the shared dataList ten at a time
 * as the user scrolls. Server calls go through AppController with AppHandler callbacks, which
 * write results to the database through the Insert helpers and then read the database again.
 * startPlayer rebuilds a single ExoPlayerHelper, and the activity's lifecycle calls are passed on
 * to it whenever it exists.
 */
package au.com.dravavel.hirer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import sylanor.adapter.CancelledArtistAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventData;
import sylanor.data.MusicDetailsData;
import sylanor.data.NewArtistsForHirerData;
import sylanor.data.PendingOfferData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertEventsData;
import sylanor.dataentry.InsertMusicData;
import sylanor.dataentry.InsertSavedArtistDetailsData;
import sylanor.exoplayer.ExoPlayerHelper;
import sylanor.exoplayer.ExoPlayerListener;
import sylanor.exoplayer.ExoThumbListener;
import sylanor.fragments.hirer.MakeOfferFragment;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * InitInterface supplies the init and setListener steps. The activity also serves as the player's
 * event listener and thumbnail source, although most of those player callbacks below are left
 * empty.
 */
public class EventDeclinedArtistActivity extends AppCompatActivity implements InitInterface , ExoPlayerListener, ExoThumbListener {

    /**
     * Static, so one instance is shared by every instance of this activity. init opens it under
     * the "DravaVel" preferences name in private mode.
     */
    private static SharedPreferences mediaPrefs;

    TextView txt_select_artist_name;
    /**
     * Number of declined offers bindData found for the event. filldata uses it as the upper bound
     * when it pages.
     */
    int totalrecords = 0 ;
    /**
     * Holds "Y" or "N" and is compared case-insensitively. It decides whether a heart tap removes
     * or saves the artist, and which heart icon is shown.
     */
    String isSavedArtist = "N";


    TextView txtArtistType, txtEPRequired, txtEPProvided, txtEventAddress;
    TextView txtGenres;
    TextView txtPendingOffers;
    TextView txt_send_offer ;
    CardView CardPendingOffers;
    ImageView img_heart , img_back, img_edit_event ;
    TextView txt_close_player ;
    public ImageView imgOffer ;
    RelativeLayout video_view ;
    PlayerView exoPlayerView ;
    private ExoPlayerHelper mExoPlayerHelper ;

    public RecyclerView rvPendingOffers ;

    public ImageView img_main ;
    TextView txt_date , txt_month , txt_budget , txt_week_day, txt_time;

    public RelativeLayout ril_equipment , ril_event_instruction ;

    public ImageView img_arrow_eqipment , img_arrow_event ;
    public LinearLayout lin_eqipment_sub ;

    EventData eventData;
    AppDatabase appDatabase;
    /**
     * The artist currently shown in the player area. startPlayerForThisProfile sets it, and the
     * heart, send-offer and music-fetch paths all read its id.
     */
    NewArtistsForHirerData selectedArtistProfile;
    /**
     * First music entry for the selected artist. Callers set it before startPlayer, so
     * onThumbImageViewReady can draw its thumbnail.
     */
    MusicDetailsData musicData ;


    LinearLayoutManager linearLayoutManager;
    CancelledArtistAdapter cancelledArtistAdapter;
    /**
     * Backing list handed to CancelledArtistAdapter when the adapter is created. filldata only
     * appends to it and then notifies the adapter, so the adapter and this list stay the same
     * object.
     */
    List<PendingOfferData> dataList = new ArrayList<>();

    ProgressBarHandler progressBarHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_cancle_decline_event_detail);

        // The event arrives as a Serializable under the key "eventData". If that key is missing,
        // eventData stays null and bindData shows nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            boolean eventDatabundle = bundle.containsKey("eventData");
            if (eventDatabundle) {
                eventData = (EventData) bundle.getSerializable("eventData");
            }
        }

        // Order matters: setListener attaches to views that init looks up, and bindData needs the
        // database and layout manager that init creates.
        init();

        setListener();

        bindData();

    }

    @Override
    protected void onResume() {
        super.onResume();

        Utils.trackScreen(this, "Declined Artists");

        // The helper exists only after startPlayer has run, so every lifecycle forward checks for
        // null first.
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onActivityResume();
        }
    }



    @Override
    public void init() {

        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);

        appDatabase = AppDatabase.getDatabase(this);

        progressBarHandler = ProgressBarHandler.getInstance(this) ;

        txtPendingOffers = this.findViewById(R.id.txtPendingOffers);
        CardPendingOffers = this.findViewById(R.id.CardPendingOffers);
        img_back = this.findViewById(R.id.img_back);
        imgOffer = (ImageView) this.findViewById(R.id.imgOffer);

        video_view = this.findViewById(R.id.video_view) ;
        exoPlayerView = this.findViewById(R.id.exoPlayerView);
        txt_select_artist_name = this.findViewById(R.id.txt_select_artist_name);
        txt_send_offer  = this.findViewById(R.id.txt_send_offer);
        img_heart = this.findViewById(R.id.img_heart);
        txt_close_player = this.findViewById(R.id.txt_close_player);
        // Replaces whatever image the layout gave imgOffer with the artists-interested drawable.
        imgOffer.setImageDrawable(getResources().getDrawable(R.mipmap.artistsinterested));

        txt_week_day = this.findViewById(R.id.txt_week_day);
        txt_date = this.findViewById(R.id.txt_date);
        txt_month = this.findViewById(R.id.txt_month);
        txt_time = this.findViewById(R.id.txt_time);
        txt_budget = this.findViewById(R.id.txt_budget);

        img_main = this.findViewById(R.id.img_main);

        rvPendingOffers     = (RecyclerView) this.findViewById(R.id.rvPendingOffers);
        // setListener's paging check reads this manager, and filldata uses it to learn how many
        // items are already shown.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvPendingOffers.setLayoutManager(linearLayoutManager);
    }


    @Override
    public void setListener() {
        img_heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice depends only on the cached flag, which is set when a profile is
                // loaded and flipped after a successful server call. It is not checked against the
                // server at tap time.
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

        txt_close_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Releases the player before hiding its container so playback stops. startPlayer
                // makes a new helper the next time anything is played.
                if (mExoPlayerHelper != null) {
                    mExoPlayerHelper.releasePlayer();
                }
                video_view.setVisibility(View.GONE);
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Tapping the declined-artists header card closes this screen, the same as the back arrow.
        CardPendingOffers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rvPendingOffers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads more only while scrolling down and when the last visible row is within
                // five of the end. For example, with 10 items shown and the last visible position
                // at 5, 5 + 5 >= 10, so filldata runs.
                if(dy > 0 && linearLayoutManager.findLastVisibleItemPosition() + 5 >= linearLayoutManager.getItemCount()) {
                    //load items

                    filldata();

                }
            }
        });


    }



    void bindData() {
        if (eventData != null) {
            // Month and weekday names come from the event's "yyyy-MM-dd" start string, while the
            // day number below comes from the millisecond start date read in the device's default
            // time zone.
            String month = Util.convertOneDateFormatToOther(eventData.getStrStartDate(), "yyyy-MM-dd", "MMMM");
            txt_month.setText(month);

            String day = Util.convertOneDateFormatToOther(eventData.getStrStartDate(), "yyyy-MM-dd", "EEEE");
            txt_week_day.setText(day);


            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTimeInMillis(eventData.getStartDate());

            int mydatetime = mCalendar.get(Calendar.DAY_OF_MONTH);
            txt_date.setText("" + mydatetime);

            // Each time is converted from 24-hour "HH:mm:ss" to 12-hour "hh:mma". The replace
            // calls then make sure the marker is upper case, so "18:30:00" ends up as "06:30PM".
            String startTime = Util.convertOneDateFormatToOther(eventData.getStrStartTime(), "HH:mm:ss", "hh:mma") ;
            String endTime = Util.convertOneDateFormatToOther(eventData.getStrEndTime(), "HH:mm:ss", "hh:mma") ;
            String setTime = Util.convertOneDateFormatToOther(eventData.getStrSetUpTime(), "HH:mm:ss", "hh:mma") ;

            // The result reads like "06:30PM - 11:00PM, SC 05:00PM": start, end, then the set-up
            // time after the "SC" label.
            txt_time.setText(startTime.replace("am", "AM").replace("pm", "PM") + " - " + endTime.replace("am", "AM").replace("pm", "PM") + ", SC " + setTime.replace("am", "AM").replace("pm", "PM"));
            txt_budget.setText("$" + eventData.getEventbudget());


            // This read is used only for the header count and for totalrecords. filldata runs the
            // same query again for each page it takes.
            List<PendingOfferData> offerList = appDatabase.pendingOfferDao().getDeclinedArtistByEventId(eventData.getEventId());
            if (offerList != null && offerList.size() > 0) {
                txtPendingOffers.setText("Declined Artists (" + offerList.size() + ")");

                // totalrecords must be set before filldata runs, because filldata stops once the
                // shown count reaches it.
                totalrecords = offerList.size() ;
                filldata();

            } else {
                txtPendingOffers.setText("Declined Artists (0)");
                // Offer Not Found Response ..

            }
        }
    }



    /**
     * Appends the next page of up to ten declined offers. The page starts at the number of items
     * already shown, which the layout manager reports as zero before any adapter is attached. With
     * 23 records, the calls add rows 0–10, then 10–20, then 20–23. After that, the shown count
     * equals totalrecords and nothing more is added.
     */
    public void filldata() {

        int currentSize = linearLayoutManager.getItemCount();
        int moreRecords = currentSize + 10;

        // The shown count has reached the total, so there is nothing left to add.
        if (currentSize == totalrecords) {

        } else {
            // Caps the page end at the total. For example, with 20 shown out of 23, moreRecords is
            // 30 but maxSize becomes 23.
            int maxSize = moreRecords <= totalrecords ? moreRecords : totalrecords ;
            // The subList indices come from totalrecords. They therefore depend on this query
            // returning at least as many rows as it did when bindData counted them.
            List<PendingOfferData> myList = appDatabase.pendingOfferDao().getDeclinedArtistByEventId(eventData.getEventId()).subList(currentSize, maxSize);
            // The first call creates and attaches the adapter over dataList. Later calls only
            // append to the same list and ask the adapter to redraw.
            if (cancelledArtistAdapter != null){
                dataList.addAll(myList);
                cancelledArtistAdapter.notifyDataSetChanged();
            }else{
                dataList.addAll(myList);
                cancelledArtistAdapter = new CancelledArtistAdapter(this, dataList);
                rvPendingOffers.setAdapter(cancelledArtistAdapter);
            }


        }


    }



    /**
     * Asks the server for the hirer's events and, on success, stores them and rebuilds the screen
     * from the database. The passed handler is hidden on each response path here, but this method
     * never shows it.
     */
    void getEvents(ProgressBarHandler progressBarHandler) {
        AppController.getInstance().getHirerEvents(
                GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                "N",
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                "1",
                new AppHandler() {


                    @Override
                    public void completion(String message) {

                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                        super.getStandardJsonResponse(standardJSONResponse);

                        // Status code 0 with a non-empty data object is the only case that writes
                        // to the database. Every other case only hides the bar and shows the
                        // server's message, if there is one.
                        if (standardJSONResponse.getStatusCode() == 0) {
                            JSONObject responsedata = standardJSONResponse.getData();
                            if (responsedata != null && responsedata.length() > 0) {
                                // The insert comes before bindData because bindData reads the
                                // declined offers from the database, not from this response.
                                new InsertEventsData(EventDeclinedArtistActivity.this, responsedata).insertDataToDB() ;
                                bindData();
                                progressBarHandler.hide();
                            } else {
                                progressBarHandler.hide();
                                // Data not found .
                                if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                                    Util.showSnackBar(EventDeclinedArtistActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                                }
                            }


                        } else {
                            progressBarHandler.hide();
                            if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                                Util.showSnackBar(EventDeclinedArtistActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                            }
                        }
                    }

                }
        );

    }




    //region ExoPlayer Implementation


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The helper saves its state into the bundle before the superclass stores it.
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void createExoPlayerCalled(boolean isCalled) {
    }

    @Override
    public void releaseExoPlayerCalled() {
    }

    @Override
    public void onPlayerBuffering(int elapsedSeconds) {
    }

    @Override
    public void onPlayerPlaying(int elapsedSeconds) {
    }

    @Override
    public void onPlayerPaused(int elapsedSeconds) {
    }

    @Override
    public void onPlayerStateEnded(int elapsedSeconds) {
    }

    @Override
    public void onPlayerStateIdle(int elapsedSeconds) {
    }

    @Override
    public void onPlayerError(String userFriendlyError) {
    }

    @Override
    public void onVideoTapped() {
    }

    @Override
    public void onVideoResumeDataLoaded(int resumeWindow, long resumePosition, boolean isPlayerPlaying) {

    }

    @Override
    public void onTracksChanged(int trackStateRef, int trackSelectedIndex, boolean isVideoTrackFound) {

    }

    @Override
    public boolean onPlayBtnTap() {
        // The play and pause taps are passed on to the helper when it exists. They return true and
        // false respectively.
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
    public void onThumbImageViewReady(ImageView ivThumbImage) {
        // No thumbnail is drawn until musicData has been set. Both callers of startPlayer set it
        // just before the call.
        if (musicData != null){
            ivThumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Util.displayImages(this, musicData.getMusicfile(), ivThumbImage, 0, false, null);
        }

    }

    @Override
    public void onLoadingStatusChanged(boolean isLoading, long bufferedPosition, int bufferedPos) {
    }

    @Override
    public void onMuteStateChanged(boolean state) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onActivityStart();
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

    //endregion




    public void startPlayerForThisProfile(String id) {
        // Loads the artist from the local database by id and does nothing if no row matches. The
        // saved flag is then taken from whether the saved-artists table holds the same id.
        NewArtistsForHirerData profile = appDatabase.artistsForHirerDao().getSingleArtistsById(id);
        if (profile != null) {
            selectedArtistProfile = profile;
            if (appDatabase.savedArtistsDao().getArtistsById(selectedArtistProfile.getW_id()) != null){
                isSavedArtist = "Y" ;
            }else{
                isSavedArtist = "N" ;
            }

            setSaveUnsaveIcon();


            txt_select_artist_name.setText(selectedArtistProfile.getStagename());
            List<MusicDetailsData> music = appDatabase.musicDetailsDao().getMusicByProfileId(selectedArtistProfile.getW_id());
            // Plays the first locally stored track if there is one. Otherwise it fetches page 1
            // from the server, and getMusics plays the first track after storing the result.
            if (music != null && music.size() > 0){
                musicData = music.get(0) ;
                startPlayer(music.get(0).getMusicfile());
            }else{
                getMusics(1);
            }


        }
    }


    /**
     * Shows a progress bar and fetches one page of the selected artist's music. The bar is hidden
     * in both callbacks, so it closes whichever one fires.
     */
    void getMusics(int pageno) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this) ;
        progressBarHandler.show(true);

        AppController.getInstance().getMusicList(
                GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                selectedArtistProfile.getW_id(),
                String.valueOf(pageno),
                new AppHandler() {

                    @Override
                    public void completion(String error) {
                        if (progressBarHandler != null){
                            progressBarHandler.hide() ;
                        }
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                        super.getStandardJsonResponse(standardJSONResponse);
                        if (progressBarHandler != null){
                            progressBarHandler.hide() ;
                        }

                        // A non-empty status message is treated as a failure and only shown to the
                        // user. The data is read only when the message is empty.
                        if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                            Util.showSnackBar(EventDeclinedArtistActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                        } else {
                            JSONObject responsedata = standardJSONResponse.getData();
                            if (responsedata != null && responsedata.length() > 0) {
                                // pageno is passed through to the insert helper. After that, the
                                // first track is read back from the database instead of from the
                                // response.
                                new InsertMusicData(EventDeclinedArtistActivity.this, responsedata).insertDataToDB(pageno) ;

                                List<MusicDetailsData> music = appDatabase.musicDetailsDao().getMusicByProfileId(selectedArtistProfile.getW_id());
                                if (music != null && music.size() > 0){
                                    musicData = music.get(0) ;
                                    startPlayer(music.get(0).getMusicfile());
                                }else{
                                    // When the server returns data but none is stored for this
                                    // artist, any open player is released and hidden before the
                                    // notice is shown.
                                    if (mExoPlayerHelper != null) {
                                        mExoPlayerHelper.releasePlayer();
                                        video_view.setVisibility(View.GONE);
                                    }
                                    Util.showSnackBar(EventDeclinedArtistActivity.this, findViewById(android.R.id.content), "Artist not uploaded any music file yet.", true);
                                }

                            }
                        }

                    }

                });

    }




    /**
     * Releases any existing helper first, so there is never more than one player. The container is
     * made visible before the new helper is built, and the new helper replaces the field.
     */
    public void startPlayer(String url) {
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.releasePlayer();
        }

        video_view.setVisibility(View.VISIBLE);

        mExoPlayerHelper = new ExoPlayerHelper.Builder(this, exoPlayerView)
                .setVideoUrls(url) // Any numbers of video URL by which you want to run the player
                .setRepeatModeOn(false) // Weather repeat mode should be ON or OFF. In repeat mode same videos are repeated continuously.
                .setAutoPlayOn(true) // Auto Play should be ON or OFF
                .setRepeatModeOn(true) // Weather repeat mode should be ON or OFF. In repeat mode same videos are repeated continuously.
                .enableLiveStreamSupport() // Adds support for playing LIVE streaming urls.
                .setUiControllersVisibility(true) // Show or Hide UI controllers
                .addProgressBarWithColor(getResources().getColor(R.color.muso_welcome_color)) // If using default Controller layout then progressbar color can be set by passing color value resource
                .setFullScreenBtnVisible() // Adds a full screen button
                .addMuteButton(false, false) // Adds a mute button.
                .setMuteBtnVisible()
                .setExoPlayerEventsListener(this) // Add your class as listener
                .setThumbImageViewEnabled(this) // Thumb image is supplied through onThumbImageViewReady
                .createAndPrepare(); // Creates default instance of player and prepares to run.


    }



    /**
     * Keeps the heart icon in step with isSavedArtist. It must be called after every change to
     * that flag.
     */
    public void setSaveUnsaveIcon() {
        if (isSavedArtist.equalsIgnoreCase("Y")) {
            img_heart.setImageResource(R.mipmap.selected_favorite_icon);
        } else {
            img_heart.setImageResource(R.mipmap.un_selected_favorite_icon);
        }
    }


    /**
     * The flag and icon change only after completion reports no error. The saved list is then
     * fetched again so the local saved-artists table matches the server.
     */
    public void saveArtist(String artist_id) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this) ;
        progressBarHandler.show(true);

        AppController.getInstance().saveArtist(
                GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                artist_id,
                new AppHandler() {

                    @Override
                    public void completion(String error) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(error)) {
                            Util.showSnackBar(EventDeclinedArtistActivity.this, findViewById(android.R.id.content), error, true);
                        } else {
                            isSavedArtist = "Y";
                            setSaveUnsaveIcon();
                            getSavedArtistList();

                        }
                    }

                });

    }



    /**
     * Works like saveArtist in reverse: on success the flag becomes "N", the icon updates, and the
     * saved list is fetched again.
     */
    public void removeSavedArtist(String artist_id) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this) ;
        progressBarHandler.show(true);

        AppController.getInstance().removeSavedArtist(
                GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                artist_id,
                new AppHandler() {

                    @Override
                    public void completion(String error) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(error)) {
                            Util.showSnackBar(EventDeclinedArtistActivity.this, findViewById(android.R.id.content), error, true);
                        } else {
                            isSavedArtist = "N";
                            setSaveUnsaveIcon();
                            getSavedArtistList();

                        }
                    }

                });

    }


    /**
     * Refreshes the locally stored saved artists from page 1 of the server list.
     * startPlayerForThisProfile reads that table to decide whether the heart starts out filled.
     */
    public void getSavedArtistList() {
        AppController.getInstance().getSavedArtistList(
                GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                "1",
                new AppHandler() {

                    @Override
                    public void completion(String message) {


                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                        super.getStandardJsonResponse(standardJSONResponse);

                        // Status 0 with data replaces nothing on screen; it only writes to the
                        // database. The other branches show the server's message, if any.
                        if (standardJSONResponse.getStatusCode() == 0) {
                            JSONObject responsedata = standardJSONResponse.getData();
                            if (responsedata != null && responsedata.length() > 0) {
                                new InsertSavedArtistDetailsData(EventDeclinedArtistActivity.this, responsedata).insertDataToDB();


                            } else {

                                // Data not found .
                                if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                                    Util.showSnackBar(EventDeclinedArtistActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                                }
                            }


                        } else {
                            if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                                Util.showSnackBar(EventDeclinedArtistActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                            }
                        }
                    }

                }
        );


    }


    /**
     * Opens the offer dialog for any artist and event id. It passes an empty JSON object and uses
     * the fragment tag "makeOffer".
     */
    public void makeOffer(String artistId, String eventId) {
        MakeOfferFragment mf = MakeOfferFragment.newInstance(
                artistId, eventId, new JSONObject());
        mf.show(getSupportFragmentManager(), "makeOffer");

    }



    /**
     * Does nothing until an artist has been loaded. Otherwise it opens the same dialog as
     * makeOffer, using this screen's event id, so eventData must be set.
     */
    public void sendOffer(NewArtistsForHirerData artistProfile) {
        if (artistProfile != null){
            MakeOfferFragment mf = MakeOfferFragment.newInstance(
                    artistProfile.getW_id(), eventData.getEventId(), new JSONObject());
            mf.show(getSupportFragmentManager(), "makeOffer");
        }

    }




}
