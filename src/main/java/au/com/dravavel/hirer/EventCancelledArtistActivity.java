/*
 * Shows one event's date, time, budget and the artists who cancelled it, reading the cancelled
 * list from the local database and feeding it to a RecyclerView ten rows at a time as the user
 * scrolls. onCreate takes the serialized event from the intent, then runs init to bind views,
 * setListener to wire clicks and scrolling, bindData to fill the header and first page, and
 * markviewed to report the view; bindData and the scroll listener need the layout manager that
 * init creates. startPlayerForThisProfile picks an artist, sets the heart icon from the
 * saved-artists table and plays that artist's first music file, fetching music from the server
 * when none is stored. The heart and send-offer buttons act on that same selected profile, and
 * each lifecycle callback is passed on to the player helper whenever one exists.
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

public class EventCancelledArtistActivity extends AppCompatActivity implements InitInterface, ExoPlayerListener, ExoThumbListener {

    public LinearLayout lin_eqipment_sub;

    public ImageView img_arrow_eqipment;

    public ImageView img_arrow_event;

    public RelativeLayout ril_equipment;

    public RelativeLayout ril_event_instruction;


    TextView txtEPProvided;
    TextView txtEPRequired;
    TextView txtArtistType;

    TextView txtGenres;


    TextView txtEventAddress;


    TextView txtPendingOffers;

    CardView CardPendingOffers;


    ImageView img_back;

    ImageView img_edit_event;


    public ImageView imgOffer;

    /**
     * First music entry of the selected artist; onThumbImageViewReady uses its file as the
     * thumbnail source and skips drawing while it is null.
     */
    MusicDetailsData musicData;

    RelativeLayout video_view;

    PlayerView exoPlayerView;

    TextView txt_select_artist_name;

    TextView txt_send_offer;

    ImageView img_heart;

    TextView txt_close_player;


    /**
     * Null until startPlayer first runs. Each lifecycle and button handler checks for null before
     * use, so the screen works without ever creating a player.
     */
    private ExoPlayerHelper mExoPlayerHelper;

    TextView txt_week_day;

    TextView txt_date;

    TextView txt_month;

    TextView txt_time;

    TextView txt_budget;


    public ImageView img_main;


    public RecyclerView rvPendingOffers;

    /**
     * Static, so every instance of this activity shares the preferences handle that the latest
     * init call assigned.
     */
    private static SharedPreferences mediaPrefs;

    AppDatabase appDatabase;


    EventData eventData;

    /**
     * Set only by startPlayerForThisProfile; the heart, send-offer and music-fetch code all read
     * the artist id from it.
     */
    NewArtistsForHirerData selectedArtistProfile;

    ProgressBarHandler progressBarHandler;

    LinearLayoutManager linearLayoutManager;

    CancelledArtistAdapter cancelledArtistAdapter;

    /**
     * Number of cancelled-artist rows for the event, taken in bindData; filldata stops paging once
     * the adapter holds this many rows.
     */
    int totalrecords = 0;

    /**
     * Backing list handed to the adapter on its first creation; later pages are appended to this
     * same list, so the adapter sees them after notifyDataSetChanged.
     */
    List<PendingOfferData> dataList = new ArrayList<>();

    /**
     * String flag holding "Y" or "N", compared ignoring case; it decides both the heart icon and
     * whether a tap saves or removes.
     */
    String isSavedArtist = "N";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_cancle_decline_event_detail);

        Bundle bundle = getIntent().getExtras();

        // Without the "eventData" extra the field stays null, and bindData and markviewed then do
        // nothing, leaving the screen with its layout defaults.
        if (bundle != null && bundle.containsKey("eventData")) {
            eventData = (EventData) bundle.getSerializable("eventData");
        }
        init();

        setListener();

        bindData();
        markviewed();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen under the label "Canceled Artists" on every resume, not only on first
        // creation.
        Utils.trackScreen(this, "Canceled Artists");
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onActivityResume();
        }
    }

    @Override
    public void init() {

        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(this);
        progressBarHandler = ProgressBarHandler.getInstance(this);

        txtPendingOffers = findViewById(R.id.txtPendingOffers);
        CardPendingOffers = findViewById(R.id.CardPendingOffers);
        img_back = findViewById(R.id.img_back);


        imgOffer = findViewById(R.id.imgOffer);
        // Replaces the layout's default image with the cancelled-artist drawable, which sets this
        // shared layout apart from its other uses.
        imgOffer.setImageDrawable(getResources().getDrawable(R.mipmap.cancelledartist));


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
        img_main = findViewById(R.id.img_main);

        rvPendingOffers = findViewById(R.id.rvPendingOffers);


        // Vertical and not reversed, so positions run from the top. filldata treats this manager's
        // item count as the number of rows already loaded.
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvPendingOffers.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setListener() {
        // Toggle: a saved artist is removed, any other is saved; the flag and icon change only in
        // the request callbacks after the server succeeds.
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


        // Releasing the player frees its resources before the container is hidden; the helper
        // object itself stays assigned.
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
            public void onClick(View view) {
                finish();
            }
        });

        // Tapping the cancelled-artists header card closes the screen, the same as the back arrow.
        CardPendingOffers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Scrolling up never loads; only downward movement can trigger a new page.
        rvPendingOffers.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Load the next page when scrolling down near the end of the list
                if (dy > 0) {


                    // This is the index of the last visible row. With 10 rows
                    // loaded and index 5 visible, 5 + 5 = 10 >= 10 triggers the next page.
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    int count = lastVisibleItem + 5;
                    if (count >= linearLayoutManager.getItemCount()) {
                        filldata();
                    }
                }
            }
        });



    }

    /**
     * Also called again from getEvents after fresh event data is written to the database, so it
     * must be able to run more than once.
     */
    void bindData() {
        if (eventData != null) {

            //Set Month
            String month = Util.convertOneDateFormatToOther(eventData.getStrStartDate(), "yyyy-MM-dd", "MMMM");
            txt_month.setText(month);

            //Set Day
            String weekDay = Util.convertOneDateFormatToOther(eventData.getStrStartDate(), "yyyy-MM-dd", "EEEE");

            txt_week_day.setText(weekDay);

            //Set Date
            Calendar eventCalendar = Calendar.getInstance();
            eventCalendar.setTimeInMillis(eventData.getStartDate());
            // The day number comes from the millisecond start date in the device time zone, while
            // month and weekday come from the "yyyy-MM-dd" string.
            int date = eventCalendar.get(Calendar.DAY_OF_MONTH);
            txt_date.setText(date + "");


            // Converts 24-hour server times to 12-hour form; for example "18:30:00" becomes
            // "06:30pm" or "06:30PM" depending on locale, and the replacements below make it
            // "06:30PM" either way.
            String sTime = Util.convertOneDateFormatToOther(eventData.getStrStartTime(), "HH:mm:ss", "hh:mma");
            String eTime = Util.convertOneDateFormatToOther(eventData.getStrEndTime(), "HH:mm:ss", "hh:mma");
            String bTime = Util.convertOneDateFormatToOther(eventData.getStrSetUpTime(), "HH:mm:ss", "hh:mma");

            sTime = sTime.replace("am", "AM").replace("pm", "PM");
            eTime = eTime.replace("am", "AM").replace("pm", "PM");
            bTime = bTime.replace("am", "AM").replace("pm", "PM");

            // Produces text such as "06:30PM - 11:00PM, SC 05:00PM", where the part after "SC" is
            // the set-up time.
            txt_time.setText(sTime + " - " + eTime + ", " + "SC " + bTime);
            txt_budget.setText("$" + eventData.getEventbudget());


            // Used only to count rows and decide whether to load the first page; filldata queries
            // again for the rows it shows.
            List<PendingOfferData> pendingOfferDataList = appDatabase.pendingOfferDao().getCanclledArtistByEventId(eventData.getEventId());
            if (pendingOfferDataList != null && pendingOfferDataList.size() > 0) {
                txtPendingOffers.setText("Cancelled Artists (" + pendingOfferDataList.size() + ")");
                // totalrecords must be set before filldata, because filldata compares the loaded
                // count against it.
                totalrecords = pendingOfferDataList.size();
                filldata();
            } else {
                txtPendingOffers.setText("Cancelled Artists (0)");

            }
        }
    }

    /**
     * Loads the next slice of at most ten rows. With 23 records the calls load 0 to 10, 10 to 20,
     * 20 to 23, and any later call returns at the equality check.
     */
    public void filldata() {

        // The layout manager reports the adapter's row count, which is zero before the adapter
        // exists, so the first call starts at index zero.
        int currentSize = linearLayoutManager.getItemCount();
        if (currentSize == totalrecords) {
            return;
        }
        // Capped at totalrecords so subList never runs past the end of the list.
        int threshold = currentSize + 10;
        if (threshold > totalrecords) {
            threshold = totalrecords;
        }

        // Re-queries the full cancelled list and slices the range [currentSize, threshold), so the
        // rows shown follow the database order at the moment of each call.
        List<PendingOfferData> moreData = appDatabase.pendingOfferDao().getCanclledArtistByEventId(
                eventData.getEventId()).subList(currentSize, threshold);
        // The first page creates and attaches the adapter; later pages only append and refresh the
        // whole list.
        if (cancelledArtistAdapter != null) {
            dataList.addAll(moreData);
            cancelledArtistAdapter.notifyDataSetChanged();
        } else {
            dataList.addAll(moreData);

            cancelledArtistAdapter = new CancelledArtistAdapter(this, dataList);
            rvPendingOffers.setAdapter(cancelledArtistAdapter);
        }
    }
    /**
     * Reports this event as viewed for the current profile. The result is ignored, and nothing is
     * sent when eventData is null.
     */
    void markviewed() {
        if (eventData == null) {
            return;
        }
        AppController.getInstance().markviewed(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), eventData.getEventId(), new AppHandler() {
            @Override
            public void completion(String error) {

            }
        });
    }

    /**
     * Fetches page "1" of the hirer's events with the "N" flag. On status 0 with non-empty data it
     * stores the events and rebinds the screen; otherwise it shows the server's message if there
     * is one. The caller must show the passed progress bar, and each branch hides it.
     */
    void getEvents(ProgressBarHandler progressBarHandler) {
        AppController.getInstance().getHirerEvents(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), "N", GetUserProfileData.getInstance().getProfileData().getW_id(), "1", new AppHandler() {
            @Override
            public void completion(String error) {

            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJsonResponse) {
                super.getStandardJsonResponse(standardJsonResponse);
                if (standardJsonResponse.getStatusCode() == 0) {
                    JSONObject jsonObject = standardJsonResponse.getData();
                    if (jsonObject != null && jsonObject.length() > 0) {
                        // Writing to the database before bindData matters, because bindData reads
                        // cancelled artists from the database rather than from this response.
                        new InsertEventsData(EventCancelledArtistActivity.this, jsonObject).insertDataToDB();
                        bindData();
                        progressBarHandler.hide();
                    } else {
                        progressBarHandler.hide();
                        if(!TextUtils.isEmpty(standardJsonResponse.getStatusMessage())){
                            Util.showSnackBar(EventCancelledArtistActivity.this, findViewById(android.R.id.content), standardJsonResponse.getStatusMessage(), true);
                        }
                    }
                } else {
                    progressBarHandler.hide();
                    if(!TextUtils.isEmpty(standardJsonResponse.getStatusMessage())){
                        Util.showSnackBar(EventCancelledArtistActivity.this, findViewById(android.R.id.content), standardJsonResponse.getStatusMessage(), true);
                    }
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The helper writes its playback state into the bundle before the superclass saves the
        // view state.
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void createExoPlayerCalled(boolean playerCreated) {

    }

    @Override
    public void releaseExoPlayerCalled() {

    }

    @Override
    public void onPlayerPlaying(int position) {

    }

    @Override
    public void onPlayerPaused(int position) {

    }

    @Override
    public void onTracksChanged(int videoIdentifier, int currentVideoWindowIndex, boolean playerNeedsSource) {

    }

    @Override
    public void onPlayerStateIdle(int position) {

    }

    @Override
    public void onPlayerBuffering(int position) {

    }

    /**
     * Starts playback through the helper when one exists; the return value goes back to the player
     * callback interface.
     */
    @Override
    public boolean onPlayBtnTap() {
        Log.v("GGADA","Y");
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.playerPlay();
        }
        return true;
    }

    /**
     * Pauses playback through the helper when one exists; this handler returns false where the
     * play handler returns true.
     */
    @Override
    public boolean onPauseBtnTap() {
        Log.v("GGADA","Y");
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.playerPause();
        }
        return false;
    }

    @Override
    public void onPlayerError(String error) {

    }

    @Override
    public void onLoadingStatusChanged(boolean isLoading, long loadedData, int runningPlayerState) {

    }

    @Override
    public void onPlayerStateEnded(int currentVideoWindowIndex) {

    }

    @Override
    public void onFullScreenBtnTap() {
        Log.v("FUFLFLFF", "Y");
    }

    @Override
    public void onMuteStateChanged(boolean isMuted) {

    }

    @Override
    public void onVideoTapped() {

    }

    @Override
    public void onVideoResumeDataLoaded(int currentWindowIndex, long currentPlayerTimeline, boolean playWhenReady) {

    }

    @Override
    public void onThumbImageViewReady(ImageView imageView) {
        if (musicData != null) {
            // The first music file's URL is used as the image source, cropped to fill the
            // thumbnail view.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Util.displayImages(this, musicData.getMusicfile(), imageView, 0, false, null);
        }
    }

    /**
     * onStart, onPause, onStop and onDestroy each pass the matching lifecycle event to the helper,
     * so its player follows the activity's visibility.
     */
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

    /**
     * Looks the artist up in the local table by id; when no row exists nothing changes, including
     * the current player and heart state.
     */
    public void startPlayerForThisProfile(String id) {
        NewArtistsForHirerData profile = appDatabase.artistsForHirerDao().getSingleArtistsById(id);

        if (profile != null) {
            selectedArtistProfile = profile;
            // Saved state is read from the local saved-artists table, which saveArtist and
            // removeSavedArtist refresh through getSavedArtistList.
            if(appDatabase.savedArtistsDao().getArtistsById(selectedArtistProfile.getW_id())!=null){
                isSavedArtist = "Y";
            }else{
                isSavedArtist = "N";
            }
            setSaveUnsaveIcon();
            txt_select_artist_name.setText(selectedArtistProfile.getStagename());
            List<MusicDetailsData> musicList = appDatabase.musicDetailsDao().getMusicByProfileId(selectedArtistProfile.getW_id());
            // Stored music plays at once; only when none is stored does the page-1 request go to
            // the server.
            if (musicList != null && musicList.size() > 0) {
                musicData = musicList.get(0);
                startPlayer(musicList.get(0).getMusicfile());
            } else {
                getMusics(1);
            }
        }
    }
    void getMusics(int pageNo) {
        // This local handler hides the field of the same name; both callbacks below hide this one.
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().getMusicList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), selectedArtistProfile.getW_id(), String.valueOf(pageNo), new AppHandler() {
            @Override
            public void completion(String error) {
                if (progressBarHandler != null) {
                    progressBarHandler.hide();
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJsonResponse) {
                super.getStandardJsonResponse(standardJsonResponse);

                if (progressBarHandler != null) {
                    progressBarHandler.hide();
                }

                // Any non-empty status message is treated as the outcome and only shown; the data
                // is parsed only when the message is empty.
                if(!TextUtils.isEmpty(standardJsonResponse.getStatusMessage())){
                    Util.showSnackBar(EventCancelledArtistActivity.this, findViewById(android.R.id.content), standardJsonResponse.getStatusMessage(), true);
                }else {
                    JSONObject jsonObject = standardJsonResponse.getData();
                    if (jsonObject != null) {
                        if (jsonObject.length() > 0) {
                            // The response is written to the database with its page number, then
                            // music is read back from the database instead of from the JSON.
                            new InsertMusicData(EventCancelledArtistActivity.this, jsonObject).insertDataToDB(pageNo);

                            List<MusicDetailsData> musicList = appDatabase.musicDetailsDao().getMusicByProfileId(selectedArtistProfile.getW_id());
                            if (musicList != null && musicList.size() > 0) {
                                musicData = musicList.get(0);
                                startPlayer(musicList.get(0).getMusicfile());
                            } else {
                                // When the artist has no music after the fetch, the player is
                                // released and hidden only if one exists, and a snackbar explains
                                // why nothing plays.
                                if (mExoPlayerHelper != null) {
                                    mExoPlayerHelper.releasePlayer();
                                    video_view.setVisibility(View.GONE);
                                }
                                Util.showSnackBar(EventCancelledArtistActivity.this, findViewById(android.R.id.content), "Artist not uploaded any music file yet.", true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Releasing any earlier helper first keeps at most one player alive; the new helper then
     * replaces the field.
     */
    public void startPlayer(String url) {
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.releasePlayer();
        }

        video_view.setVisibility(View.VISIBLE);
        // Builds, prepares and auto-plays a player for the single URL, with this activity
        // receiving player events and supplying the thumbnail image.
        mExoPlayerHelper = new ExoPlayerHelper.Builder(this, exoPlayerView).setVideoUrls(url).setRepeatModeOn(false).setAutoPlayOn(true).setRepeatModeOn(true).enableLiveStreamSupport().setUiControllersVisibility(true).addProgressBarWithColor(getResources().getColor(R.color.muso_welcome_color)).setFullScreenBtnVisible().addMuteButton(false, false).setMuteBtnVisible().setExoPlayerEventsListener(this).setThumbImageViewEnabled(this).createAndPrepare();
    }

    public void setSaveUnsaveIcon() {
        if (isSavedArtist.equalsIgnoreCase("Y")) {
            img_heart.setImageResource(R.mipmap.selected_favorite_icon);
        } else {
            img_heart.setImageResource(R.mipmap.un_selected_favorite_icon);
        }
    }

    /**
     * Shows a progress bar, asks the server to save the artist for the current profile, and on an
     * empty error marks the artist saved and refreshes the local saved list; on error the flag and
     * icon stay unchanged.
     */
    public void saveArtist(String wId) {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);

        AppController.getInstance().saveArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), wId, new AppHandler() {
            @Override
            public void completion(String error) {
                progressBarHandler.hide();
                if(!TextUtils.isEmpty(error)){
                    Util.showSnackBar(EventCancelledArtistActivity.this, findViewById(android.R.id.content), error, true);
                }else {
                    isSavedArtist = "Y";
                    setSaveUnsaveIcon();
                    getSavedArtistList();
                }
            }
        });
    }

    /**
     * Mirror of saveArtist: on success the flag becomes "N", the icon updates and the local saved
     * list is refreshed from the server.
     */
    public void removeSavedArtist(String wId) {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().removeSavedArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), wId, new AppHandler() {
            @Override
            public void completion(String error) {
                progressBarHandler.hide();
                if(!TextUtils.isEmpty(error)){
                    Util.showSnackBar(EventCancelledArtistActivity.this, findViewById(android.R.id.content), error, true);
                }else {
                    isSavedArtist = "N";
                    setSaveUnsaveIcon();
                    getSavedArtistList();
                }
            }
        });
    }


    /**
     * Pulls page "1" of the saved-artists list and writes it to the database; failures only show
     * the server's message, and the icon has already changed by then.
     */
    public void getSavedArtistList() {
        AppController.getInstance().getSavedArtistList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), "1", new AppHandler() {
            @Override
            public void completion(String error) {

            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJsonResponse) {
                super.getStandardJsonResponse(standardJsonResponse);
                if (standardJsonResponse.getStatusCode() == 0) {
                    JSONObject jsonObject = standardJsonResponse.getData();
                    if (jsonObject != null && jsonObject.length() > 0) {
                        new InsertSavedArtistDetailsData(EventCancelledArtistActivity.this, jsonObject).insertDataToDB();
                    } else {
                        if(!TextUtils.isEmpty(standardJsonResponse.getStatusMessage())){
                            Util.showSnackBar(EventCancelledArtistActivity.this, findViewById(android.R.id.content), standardJsonResponse.getStatusMessage(), true);
                        }
                    }
                } else {
                    if(!TextUtils.isEmpty(standardJsonResponse.getStatusMessage())){
                        Util.showSnackBar(EventCancelledArtistActivity.this, findViewById(android.R.id.content), standardJsonResponse.getStatusMessage(), true);
                    }
                }
            }
        });
    }

    /**
     * Opens the make-offer dialog for the chosen artist and this event with an empty JSON object
     * and the tag "makeOffer"; nothing opens while no artist is selected.
     */
    public void sendOffer(NewArtistsForHirerData selectedArtistProfile) {
        if(selectedArtistProfile!=null){
            MakeOfferFragment.newInstance(selectedArtistProfile.getW_id(),eventData.getEventId(),new JSONObject()).show(getSupportFragmentManager(),"makeOffer");
        }
    }
}
