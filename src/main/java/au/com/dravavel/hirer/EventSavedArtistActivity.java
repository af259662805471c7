/*
 * Shows one event's date, time and budget above a paged list of the hirer's saved artists, plus a
 * player panel for a chosen artist's music. onCreate reads the event from the intent, then init
 * finds the views and the list's layout manager, setListener wires them, and bindData fills them;
 * setListener and bindData rely on the views and layout manager that init sets. The saved-artist
 * list is read from the local database ten rows at a time, and is first fetched from the server
 * when the local table is empty. Choosing an artist loads their first music file into an
 * ExoPlayerHelper, whose lifecycle follows the activity's. The heart button saves or unsaves that
 * artist on the server and then refreshes the local copy.
 */
package au.com.dravavel.hirer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.exoplayer2.ui.PlayerView;

import sylanor.adapter.HirerEventGeneralArtistAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventData;
import sylanor.data.MusicDetailsData;
import sylanor.data.SavedArtistForHirerData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertMusicData;
import sylanor.dataentry.InsertSavedArtistDetailsData;
import sylanor.exoplayer.ExoPlayerHelper;
import sylanor.exoplayer.ExoPlayerListener;
import sylanor.exoplayer.ExoThumbListener;
import sylanor.fragments.hirer.MakeOfferFragment;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class EventSavedArtistActivity extends AppCompatActivity implements InitInterface , ExoPlayerListener, ExoThumbListener {
    ImageView img_back;
    CardView CardInterestedArtists;
    TextView txtIntrestedArtists;
    TextView txtArtistType,txt_budget,txt_time,txt_date,txt_week_day,txt_month,txt_select_artist_name,txt_send_offer,txt_close_player;
    TextView txtGenres,txtEventAddress;
    ImageView img_main,img_heart;
    /**
     * Read from the intent extras in onCreate; when absent, bindData leaves the screen unfilled.
     */
    EventData eventData;
    /**
     * Artist currently shown in the player panel, set by startPlayerForThisProfile; null until an
     * artist is chosen.
     */
    SavedArtistForHirerData selectedArtistProfile;
    RelativeLayout video_view;
    PlayerView exoPlayerView;
    /**
     * Created by startPlayer and replaced on each new artist, so it stays null until the first
     * playback; every lifecycle and button method checks for null first.
     */
    private ExoPlayerHelper mExoPlayerHelper;
    private static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;
    /**
     * First music entry of the selected artist; its file is also what the thumbnail loader
     * displays.
     */
    MusicDetailsData musicData;
    RecyclerView rv_Artist;
    LinearLayoutManager linearLayoutManager;
    HirerEventGeneralArtistAdapter savedArtistAdapter;
    /**
     * Number of saved artists cached locally for this hirer, used by filldata as the end of
     * paging.
     */
    int totalrecords=0;
    /**
     * Backing list shared with the adapter; filldata appends to it, so rows accumulate across
     * pages rather than being replaced.
     */
    List<SavedArtistForHirerData> dataList=new ArrayList<>();
    /**
     * "Y" or "N" flag for whether the selected artist is saved; it decides whether the heart
     * removes or saves, and which icon shows.
     */
    String isSavedArtist="N";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_saved_artist);
        // The extras bundle may be null when the activity is started without extras, hence the
        // check before reading the event.
        Bundle bundle=this.getIntent().getExtras();
        if (bundle!=null){
            if (bundle.containsKey("eventData")){
                eventData= (EventData) bundle.getSerializable("eventData");
            }
        }
        // init must run before setListener and bindData, since both use the views and the layout
        // manager it creates.
        init();
        setListener();
        bindData();
    }
    @Override
    public void init() {
        // The database handle is needed by bindData and filldata, so it is set before any list
        // work.
        appDatabase= AppDatabase.getDatabase(this);
        img_back=findViewById(R.id.img_back);
        CardInterestedArtists=findViewById(R.id.CardInterestedArtists);
        txtIntrestedArtists=findViewById(R.id.txtIntrestedArtists);
        CardInterestedArtists=findViewById(R.id.CardInterestedArtists);
        video_view=findViewById(R.id.video_view);
        exoPlayerView=findViewById(R.id.exoPlayerView);
        txt_select_artist_name=findViewById(R.id.txt_select_artist_name);
        txt_send_offer=findViewById(R.id.txt_send_offer);
        img_heart=findViewById(R.id.img_heart);
        txt_close_player=findViewById(R.id.txt_close_player);
        txt_week_day=findViewById(R.id.txt_week_day);
        txt_date=findViewById(R.id.txt_date);
        txt_month=findViewById(R.id.txt_month);
        txt_time=findViewById(R.id.txt_time);
        txt_budget=findViewById(R.id.txt_budget);
        img_main=findViewById(R.id.img_main);
        rv_Artist=findViewById(R.id.rv_Artist);
        // Vertical, non-reversed layout; filldata and the scroll listener both read item counts
        // and positions from this manager.
        linearLayoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        rv_Artist.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setListener() {
        // Toggles saved state for the artist in the player panel, choosing remove or save from the
        // current flag.
        img_heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSavedArtist.equalsIgnoreCase("Y")){
                    removeSavedArtist(selectedArtistProfile.getArtistid());
                }else{
                    saveArtist(selectedArtistProfile.getArtistid());
                }
            }
        });
        txt_send_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendOffer(selectedArtistProfile);
            }
        });
        // Stops playback and hides the panel; the helper object is kept, so a later startPlayer
        // releases it again before building a new one.
        txt_close_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mExoPlayerHelper!=null){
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
        // The interested-artists card also just closes this screen, returning to the previous one.
        CardInterestedArtists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rv_Artist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page when scrolling down near the end of the list
                if (dy>0){
                    // Example: with 10 rows loaded and the last visible at position 5, 5 + 5 >=
                    // 10, so the next page is appended before the user reaches the end.
                    int last=linearLayoutManager.findLastVisibleItemPosition();
                    int total =linearLayoutManager.getItemCount();
                    if ((last+5)>=total){
                        filldata();
                    }
                }
            }
        });
    }

    /**
     * Reads the event's start date both as a string (month and weekday names) and as milliseconds
     * (day number), so the two must describe the same date.
     */
    void bindData(){
        if (eventData!=null){
            String strMonth= Util.convertOneDateFormatToOther(eventData.getStrStartDate(),"yyyy-MM-dd","MMMM");
            txt_month.setText(strMonth);
            String strDay= Util.convertOneDateFormatToOther(eventData.getStrStartDate(),"yyyy-MM-dd","EEEE");
            txt_week_day.setText(strDay);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(eventData.getStartDate());
            int dayOfTheMonth = calendar.get(Calendar.DAY_OF_MONTH);
            txt_date.setText(dayOfTheMonth+"");
            // Times arrive as 24-hour strings; for example "18:00:00" becomes "06:00PM" after the
            // formatting and the upper-casing below.
            String strStartTime=Util.convertOneDateFormatToOther(eventData.getStrStartTime(),"HH:mm:ss","hh:mma");
            String strEndTime=Util.convertOneDateFormatToOther(eventData.getStrEndTime(),"HH:mm:ss","hh:mma");
            String setUp=Util.convertOneDateFormatToOther(eventData.getStrSetUpTime(),"HH:mm:ss","hh:mma");
            // Upper-cases am/pm in case the locale's formatter produced lowercase markers.
            strStartTime=strStartTime.replace("am", "AM").replace("pm","PM");
            strEndTime=strEndTime.replace("am", "AM").replace("pm","PM");
            setUp=setUp.replace("am","AM").replace("pm","PM");
            // Shows start, end and setup time, for example "06:00PM - 11:00PM, SC 05:00PM".
            txt_time.setText(""+strStartTime+" - "+strEndTime+", SC "+setUp);
            txt_budget.setText("$"+eventData.getEventbudget());
            // Local saved artists for the logged-in hirer; if any exist, paging starts from them,
            // otherwise page 1 is fetched from the server, whose success handler stores the rows
            // and calls bindData again.
            List<SavedArtistForHirerData> artistdata = appDatabase.savedArtistsDao().getArtistsByHirerId(GetUserProfileData.getInstance().getProfileData().getW_id());
            if (artistdata!=null && artistdata.size()>0){
                totalrecords=artistdata.size();
                filldata();
            }else{
                getSavedArtistList(1);
            }
        }
    }

    // Appends the next page of up to 10 saved artists from the local database
    public void filldata(){
        // The adapter's current item count is the index of the next row to load; it is 0 before
        // any adapter is attached.
        int start=linearLayoutManager.getItemCount();
        // Example with 23 cached rows: successive calls load 0–10, 10–20 and 20–23; once the count
        // reaches 23 further calls do nothing.
        if (start!=totalrecords){
            int end=start+10;
            if (end>totalrecords){
                end=totalrecords;
            }
            // The table is queried again on every page and sliced by index, so it must keep the
            // same order and size between calls for pages not to overlap or skip.
            List<SavedArtistForHirerData> artistdata = appDatabase.savedArtistsDao().getArtistsByHirerId(GetUserProfileData.getInstance().getProfileData().getW_id());
            artistdata=artistdata.subList(start,end);
            // The first page creates and attaches the adapter over dataList; later pages only
            // append to that shared list and refresh.
            if (savedArtistAdapter!=null){
                dataList.addAll(artistdata);
                savedArtistAdapter.notifyDataSetChanged();
            }else{
                dataList.addAll(artistdata);
                savedArtistAdapter=new HirerEventGeneralArtistAdapter(EventSavedArtistActivity.this,dataList);
                rv_Artist.setAdapter(savedArtistAdapter);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Player state is written into the bundle before the superclass saves its own state.
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }


    @Override
    public void createExoPlayerCalled(boolean isExoPlayerCreated) {

    }

    @Override
    public void releaseExoPlayerCalled() {

    }

    @Override
    public void onVideoTapped() {

    }

    @Override
    public boolean onPlayBtnTap() {
        Log.v("GGADA","Y");
        // Play and pause taps are passed to the helper only when a player exists.
        if (mExoPlayerHelper!=null){
            mExoPlayerHelper.playerPlay();
        }
        return true;
    }

    @Override
    public boolean onPauseBtnTap() {
        Log.v("GGADA","Y");
        if (mExoPlayerHelper!=null){
            mExoPlayerHelper.playerPause();
        }
        return false;
    }

    @Override
    public void onFullScreenBtnTap() {
        Log.v("FUFLFLFF","Y");
    }

    @Override
    public void onLoadingStatusChanged(boolean isLoading, long position, int playerState) {

    }

    @Override
    public void onPlayerPlaying(int playerState) {

    }

    @Override
    public void onPlayerPaused(int playerState) {

    }

    @Override
    public void onPlayerBuffering(int playerState) {

    }

    @Override
    public void onPlayerStateEnded(int playerState) {

    }

    @Override
    public void onPlayerStateIdle(int playerState) {

    }

    @Override
    public void onPlayerError(String errorMessage) {

    }

    @Override
    public void onVideoResumeDataLoaded(int windowIndex, long duration, boolean onScreen) {

    }

    @Override
    public void onMuteStateChanged(boolean isMute) {

    }

    @Override
    public void onTracksChanged(int tracksCount, int heightPx, boolean stubbed) {

    }

    @Override
    public void onThumbImageViewReady(ImageView imageView) {
        // Until an artist's music is chosen there is nothing to show, so the thumbnail is left as
        // it is.
        if (musicData!=null){
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Util.displayImages(this,musicData.getMusicfile(),imageView,0,false,null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback forwards to the helper so playback follows the activity's start,
        // resume, pause, stop and destroy.
        if (mExoPlayerHelper != null)
            mExoPlayerHelper.onActivityStart();
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (mExoPlayerHelper != null)
            mExoPlayerHelper.onActivityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mExoPlayerHelper != null)
            mExoPlayerHelper.onActivityPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mExoPlayerHelper != null)
            mExoPlayerHelper.onActivityStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mExoPlayerHelper != null)
            mExoPlayerHelper.onActivityDestroy();
    }

    /**
     * Public entry point for showing an artist: it looks the artist up locally, updates the heart
     * and name, then plays cached music or fetches it. Unknown ids are ignored.
     */
    public void startPlayerForThisProfile(String artistId){
        SavedArtistForHirerData profile=appDatabase.savedArtistsDao().getArtistsById(artistId);
        if (profile!=null){
            selectedArtistProfile=profile;
            // Sets the flag from whether the artist's row exists in the saved-artists table.
            if (appDatabase.savedArtistsDao().getArtistsById(selectedArtistProfile.getArtistid())!=null){
                isSavedArtist="Y";
            }else {
                isSavedArtist="N";
            }
            setSaveUnsaveIcon();
            txt_select_artist_name.setText(selectedArtistProfile.getStagename());
            // Only the first music entry is played; with none cached, page 1 of the artist's music
            // is requested from the server.
            List<MusicDetailsData> list=appDatabase.musicDetailsDao().getMusicByProfileId(selectedArtistProfile.getArtistid());
            if (list!=null && list.size()>0){
                musicData=list.get(0);
                startPlayer(list.get(0).getMusicfile());
            }else{
                getMusics(1);
            }
        }
    }

    /**
     * A non-empty status message is treated as a failure and shown; otherwise the returned data is
     * stored for the given page, and the local table is read again to pick the first file.
     */
    void getMusics(int page) {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().getMusicList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), selectedArtistProfile.getArtistid(), String.valueOf(page), new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                // The progress bar is hidden in both callbacks so it closes on either path.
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
                    Util.showSnackBar(EventSavedArtistActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                } else {
                    JSONObject jsonObject = response.getData();
                    if (jsonObject != null && jsonObject.length() > 0) {
                        InsertMusicData insertMusicData = new InsertMusicData(EventSavedArtistActivity.this, jsonObject);
                        insertMusicData.insertDataToDB(page);
                        List<MusicDetailsData> list=appDatabase.musicDetailsDao().getMusicByProfileId(selectedArtistProfile.getArtistid());
                        if (list!=null && list.size()>0){
                            musicData=list.get(0);
                            startPlayer(list.get(0).getMusicfile());
                        }else{
                            // With no music available, any current playback is stopped and the
                            // panel is hidden before the message is shown.
                            if (mExoPlayerHelper!=null){
                                mExoPlayerHelper.releasePlayer();
                                video_view.setVisibility(View.GONE);
                            }
                            Util.showSnackBar(EventSavedArtistActivity.this, findViewById(android.R.id.content),"Artist not uploaded any music file yet.", true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Releases any earlier player first so only one helper plays at a time, then shows the panel
     * and builds an autoplaying player for the given URL, with this activity as event and
     * thumbnail listener.
     */
    public void startPlayer(String url){
        if (mExoPlayerHelper!=null){
            mExoPlayerHelper.releasePlayer();
        }
        video_view.setVisibility(View.VISIBLE);
        this.mExoPlayerHelper=new ExoPlayerHelper.Builder(this,exoPlayerView)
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

    /**
     * Fetches one page of the hirer's saved artists; status code 0 with data stores the rows and
     * re-runs bindData to page them into the list, and anything else shows the server's message
     * when there is one.
     */
    public void getSavedArtistList(int pagenumber) {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().getSavedArtistList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), "" + pagenumber, new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                progressBarHandler.hide();
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                progressBarHandler.hide();
                if (response.getStatusCode() == 0) {
                    JSONObject jOData = response.getData();
                    if (jOData != null && jOData.length() > 0) {
                        InsertSavedArtistDetailsData insertDataToDB = new InsertSavedArtistDetailsData(EventSavedArtistActivity.this, jOData);
                        insertDataToDB.insertDataToDB();
                        bindData();
                    } else {
                        if (!TextUtils.isEmpty(response.getStatusMessage())) {
                            Util.showSnackBar(EventSavedArtistActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(response.getStatusMessage())) {
                        Util.showSnackBar(EventSavedArtistActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                    }
                }
            }
        });
    }

    /**
     * Keeps the heart icon in step with the flag; called after every change to it.
     */
    public void setSaveUnsaveIcon() {
        if (isSavedArtist.equalsIgnoreCase("Y")) {
            img_heart.setImageResource(R.mipmap.selected_favorite_icon);
        } else {
            img_heart.setImageResource(R.mipmap.un_selected_favorite_icon);
        }
    }

    /**
     * Only completion is overridden here; an empty error message counts as success, which marks
     * the artist saved, updates the icon and refreshes the local saved list.
     */
    public void saveArtist(String artistId) {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().saveArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), artistId, new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(errorMessage)) {
                    Util.showSnackBar(EventSavedArtistActivity.this, findViewById(android.R.id.content), errorMessage, true);
                } else {
                    isSavedArtist="Y";
                    setSaveUnsaveIcon();
                    getSavedArtistList();
                }
            }
        });
    }

    /**
     * Same flow as saveArtist but clears the flag; the list on screen is not rebuilt here, only
     * the local table is refreshed.
     */
    public void removeSavedArtist(String artistId) {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().removeSavedArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), artistId, new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(errorMessage)) {
                    Util.showSnackBar(EventSavedArtistActivity.this, findViewById(android.R.id.content), errorMessage, true);
                } else {
                    isSavedArtist="N";
                    setSaveUnsaveIcon();
                    getSavedArtistList();
                }
            }
        });
    }

    /**
     * Quiet refresh of page 1 of saved artists into the local database, with no progress bar and
     * no rebind of the list on screen.
     */
    public void getSavedArtistList() {
        AppController.getInstance().getSavedArtistList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), "1", new AppHandler() {
            @Override
            public void completion(String errorMessage) {
            }
            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                if (response.getStatusCode() == 0) {
                    JSONObject jOData = response.getData();
                    if (jOData != null && jOData.length() > 0) {
                        InsertSavedArtistDetailsData insertDataToDB = new InsertSavedArtistDetailsData(EventSavedArtistActivity.this, jOData);
                        insertDataToDB.insertDataToDB();
                    } else {
                        if (!TextUtils.isEmpty(response.getStatusMessage())) {
                            Util.showSnackBar(EventSavedArtistActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(response.getStatusMessage())) {
                        Util.showSnackBar(EventSavedArtistActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                    }
                }
            }
        });
    }

    public void sendOffer(SavedArtistForHirerData artistdata) {
        // Nothing happens until an artist has been selected; the offer dialog gets that artist's
        // id, the event id and an empty JSON object.
        if (artistdata!=null){
            MakeOfferFragment newFragment = MakeOfferFragment.newInstance(artistdata.getArtistid(),eventData.getEventId(),new JSONObject());
            newFragment.show(getSupportFragmentManager(),"makeOffer");
        }
    }
}
