/*
 * Shows one event's details and its pending offers to a hirer, and lets the hirer withdraw an
 * offer, preview an artist's music, save or unsave that artist and send a new offer. The event
 * arrives as a serialized intent extra, and onCreate runs init, setListener and bindData in that
 * order. bindData reads the pending offers from the local database and hands them to the list ten
 * rows at a time through filldata. Network calls go through AppController with AppHandler
 * callbacks; on success they write results into the local database and re-read it, so the views
 * are always drawn from the database. One ExoPlayerHelper at a time, built in startPlayer, plays
 * music in video_view and is forwarded the activity lifecycle.
 */
package au.com.dravavel.hirer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.exoplayer2.ui.PlayerView;

import sylanor.adapter.PendingOffersAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventData;
import sylanor.data.MusicDetailsData;
import sylanor.data.NewArtistsForHirerData;
import sylanor.data.PendingOfferData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertEventInterestData;
import sylanor.dataentry.InsertMusicData;
import sylanor.dataentry.InsertPendingOfferData;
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

/**
 * Acts as the screen itself, as the player's event listener (ExoPlayerListener) and as its
 * thumbnail provider (ExoThumbListener); every callback runs against the activity's own fields.
 */
public class HirerPendingOffersEventDetailsActivity extends AppCompatActivity implements InitInterface,ExoPlayerListener, ExoThumbListener {
    AppDatabase appDatabase;
    EventData eventData;
    ImageView img_back;
    ImageView img_edit_event;
    private static SharedPreferences mediaPrefs;
    TextView txt_budget,txt_week_day,txt_month,txt_date,txt_time;
    TextView txtPendingOffers;
    TextView txtArtistType,txtEPProvided,txtEPRequired,txtEventAddress,txtGenres;
    PendingOffersAdapter pendingOffersAdapter;
    LinearLayoutManager linearLayoutManager;
    ProgressBarHandler progressBarHandler;
    CardView CardPendingOffers;
    public ImageView img_main;
    public ImageView img_arrow_eqipment,img_arrow_event;
    public LinearLayout lin_eqipment_sub;
    public RelativeLayout ril_equipment,ril_event_instruction;
    public RecyclerView rvPendingOffers;
    /**
     * Count of pending offers for the event, set by bindData; filldata stops paging once the list
     * holds this many rows.
     */
    int totalrecords = 0;
    /**
     * The same list object is passed to PendingOffersAdapter, so filldata adds rows here and then
     * calls notifyDataSetChanged instead of handing a new list to the adapter.
     */
    List<PendingOfferData> dataList = new ArrayList<>();
    /**
     * Set after a successful withdraw, so the back button returns RESULT_OK to the caller.
     */
    boolean isAnythingChange = false;
    /** Exoplayer related code **/
    private ExoPlayerHelper mExoPlayerHelper;
    PlayerView exoPlayerView;
    TextView txt_select_artist_name,txt_send_offer;
    ImageView img_heart;
    TextView txt_close_player;
    MusicDetailsData musicData;
    RelativeLayout video_view;
    /**
     * Saved flag for the artist in the player, either "Y" or "N"; it is compared ignoring case and
     * picks the heart icon.
     */
    String  isSavedArtist = "N";
    /**
     * The artist whose music is playing; set by startPlayerForThisProfile and used by the heart,
     * the send-offer button and getMusics.
     */
    NewArtistsForHirerData selectedArtistProfile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hirer_pending_offeres_event_detail);
        Bundle bundle = getIntent().getExtras();
        // Without this extra, eventData stays null and bindData draws nothing.
        if (bundle != null && bundle.containsKey("eventData")) {
            eventData = (EventData) bundle.getSerializable("eventData");
        }

        // init must run first, because setListener and bindData use the views and the layout
        // manager that it looks up.
        init();
        setListener();
        bindData();

    }
    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(this);
        progressBarHandler = ProgressBarHandler.getInstance(this);
        video_view = findViewById(R.id.video_view);



        exoPlayerView = findViewById(R.id.exoPlayerView);
        txt_select_artist_name = findViewById(R.id.txt_select_artist_name);
        txt_send_offer = findViewById(R.id.txt_send_offer);
        img_heart = findViewById(R.id.img_heart);
        txt_close_player = findViewById(R.id.txt_close_player);

        txtPendingOffers = findViewById(R.id.txtPendingOffers);
        CardPendingOffers = findViewById(R.id.CardPendingOffers);
        img_back = findViewById(R.id.img_back);
        txt_budget = findViewById(R.id.txt_budget);
        txt_week_day = findViewById(R.id.txt_week_day);
        txt_date = findViewById(R.id.txt_date);
        txt_month = findViewById(R.id.txt_month);
        txt_time = findViewById(R.id.txt_time);
        img_main = findViewById(R.id.img_main);

        rvPendingOffers = findViewById(R.id.rvPendingOffers);

        // Only a vertical layout manager is set up here; the adapter is created on the first
        // filldata call.
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvPendingOffers.setLayoutManager(linearLayoutManager);


    }

    @Override
    public void setListener() {
        // Toggles the saved state: a saved artist ("Y") is removed, and any other value saves the
        // artist.
        img_heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isSavedArtist.equalsIgnoreCase("Y")){
                    removeSavedArtist(selectedArtistProfile.getW_id());
                }else{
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
                if(mExoPlayerHelper!=null){
                    mExoPlayerHelper.releasePlayer();
                }
                video_view.setVisibility(View.GONE);
            }
        });
        // With a successful withdraw, RESULT_OK and an empty intent go back so the caller can
        // refresh. Otherwise finish leaves the activity's default result.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isAnythingChange){
                    Intent goIntent = new Intent();
                    setResult(Activity.RESULT_OK,goIntent);
                    finish();
                }else
                {
                    finish();
                }

            }
        });
        // Tapping the pending-offers card closes the screen without setting a result, even after a
        // withdraw.
        CardPendingOffers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        rvPendingOffers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (dy > 0) load more. With 10 rows loaded and row 5 as the
                // last visible one, 5 + 5 >= 10, so the next page is requested five rows before
                // the end.
                if (dy > 0) {
                    int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                    if (lastPosition + 5 >= linearLayoutManager.getItemCount()) {
                        filldata();
                    }
                }
            }
        });

    }

    /**
     * Appends the next page of up to ten offers. The page starts at the number of items the layout
     * manager reports. With 23 offers the pages run 0–10, 10–20, then 20–30 cut down to 20–23.
     * Once start equals totalrecords nothing happens. Each call queries every offer for the event
     * and then takes only the page's subList.
     */
    public void filldata() {
        int start = linearLayoutManager.getItemCount();
        if (start != totalrecords) {
            int end = start + 10;
            if (end > totalrecords) {
                end = totalrecords;
            }
            List<PendingOfferData> itemList = appDatabase.pendingOfferDao().getOfferByEventId(eventData.getEventId()).subList(start, end);
            // The adapter is built once, around dataList. Later pages only add to that list and
            // notify the adapter.
            if (pendingOffersAdapter != null) {
                dataList.addAll(itemList);
                pendingOffersAdapter.notifyDataSetChanged();
            } else {
                dataList.addAll(itemList);
                pendingOffersAdapter = new PendingOffersAdapter(this,dataList);
                rvPendingOffers.setAdapter(pendingOffersAdapter);
            }
        }
    }
    void bindData(){
        if(eventData!=null){
            // Start date "yyyy-MM-dd" becomes the month name ("MMMM") and then the weekday name
            // ("EEEE").
            String month = Util.convertOneDateFormatToOther(eventData.getStrStartDate(), "yyyy-MM-dd","MMMM");
            txt_month.setText(month);
            String day = Util.convertOneDateFormatToOther(eventData.getStrStartDate(), "yyyy-MM-dd", "EEEE");
            txt_week_day.setText(day);
            // The day of the month comes from the millisecond start date, read in the device's
            // default time zone, not from the string date.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(eventData.getStartDate());
            int date = calendar.get(Calendar.DATE);
            txt_date.setText(date+"");
            // Times go from "HH:mm:ss" to "hh:mma", so "18:30:00" becomes "06:30pm" or "06:30PM"
            // depending on locale. The replace calls force upper case, giving, for example,
            // "06:30PM - 11:00PM, SC 05:00PM", where the SC part is the setup time.
            String startTime = Util.convertOneDateFormatToOther(eventData.getStrStartTime(), "HH:mm:ss","hh:mma");
            String endTime = Util.convertOneDateFormatToOther(eventData.getStrEndTime(), "HH:mm:ss","hh:mma");
            String setupTime = Util.convertOneDateFormatToOther(eventData.getStrSetUpTime(), "HH:mm:ss","hh:mma");
            txt_time.setText(startTime.replace("am","AM").replace("pm","PM") + " - " + endTime.replace("am","AM").replace("pm","PM") + ", SC "+setupTime.replace("am","AM").replace("pm","PM"));
            txt_budget.setText("$"+eventData.getEventbudget());
            // This local list shadows the field. It is used only for the count and the empty
            // check; the rows are paged into the field by filldata.
            List<PendingOfferData> dataList = appDatabase.pendingOfferDao().getOfferByEventId(eventData.getEventId());
            if(dataList!=null && dataList.size() >0){
                txtPendingOffers.setText("Pending Offers ("+dataList.size()+")");
                totalrecords = dataList.size();
                // The rows shown are dropped first, so a refill (after a withdraw) starts at row 0.
                this.dataList.clear();
                filldata();
            }else{
                txtPendingOffers.setText("Pending Offers (0)");
                // No offers remain, so the rows shown are dropped and nothing more is paged in.
                totalrecords = 0;
                this.dataList.clear();
                if (pendingOffersAdapter != null) {
                    pendingOffersAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    public void openWithdrawOffer(String offerID){
        // Builds a bottom sheet that fills the width and wraps its content. It is cancelable, so
        // tapping outside or pressing back closes it without withdrawing.
        View view2 = getLayoutInflater().inflate(R.layout.bottom_withdraw_offer, null);
        final Dialog withdrawDialog = new Dialog(this,R.style.MaterialDialogSheet);
        withdrawDialog.setContentView(view2);
        withdrawDialog.setCancelable(true);
        withdrawDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        withdrawDialog.getWindow().setGravity(Gravity.BOTTOM);
        final TextView txt_withdraw_offer = withdrawDialog.findViewById(R.id.txt_withdraw_offer);
        final TextView txt_cancel = withdrawDialog.findViewById(R.id.txt_cancel);
        //Setting click listeners
        txt_withdraw_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is closed before the network call starts, so its progress bar shows
                // over the screen rather than the sheet.
                if (withdrawDialog.isShowing()){
                    withdrawDialog.dismiss();
                }
                withdrawOffer(offerID);
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (withdrawDialog.isShowing()){
                    withdrawDialog.dismiss();
                }
            }
        });
        withdrawDialog.show();
    }


    /**
     * The progress bar shown here stays up while the event is fetched again on success.
     * getEventDetail hides it, and the error branch hides it directly.
     */
    void withdrawOffer(String offerid){
        progressBarHandler.show(true);
        AppController.getInstance().withdrawOffer(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),offerid,new AppHandler()
        {
            @Override
            public void completion(String errorMessage) {
                if (TextUtils.isEmpty(errorMessage)) {
                    // Set before the refresh, so a failed refresh still reports a change when the
                    // user goes back.
                    isAnythingChange = true;
                    getEventDetail(progressBarHandler);
                }else{
                    progressBarHandler.hide();
                    Util.showSnackBar(HirerPendingOffersEventDetailsActivity.this, findViewById(android.R.id.content), errorMessage, true);
                }
            }
        });
    }

    /**
     * Fetches the event again and stores its pending offers and interests, then redraws through
     * bindData. The progress bar is hidden in both callbacks, so whichever one runs, it does not
     * stay visible.
     */
    public void getEventDetail(ProgressBarHandler progressBarHandler) {
        String userDeviceId = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
        String userProfileId = GetUserProfileData.getInstance().getProfileData().getW_id();
        AppController.getInstance().getEventDetail(userDeviceId,userProfileId,eventData.getEventId(),new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(errorMessage)) {

                    Util.showSnackBar(HirerPendingOffersEventDetailsActivity.this, findViewById(android.R.id.content), errorMessage, true);
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                progressBarHandler.hide();
                // Status code 0 is handled as success. The payload's "eventdetails" object feeds
                // both inserts, and then bindData re-reads the updated offer count and rows from
                // the database.
                if (response.getStatusCode() == 0) {
                    JSONObject dataObj = response.getData();
                    if (dataObj != null && dataObj.length() > 0) {
                        JSONObject receivedObject = response.getData().optJSONObject("eventdetails");
                        InsertPendingOfferData insertData = new InsertPendingOfferData(HirerPendingOffersEventDetailsActivity.this,receivedObject);
                        insertData.insertDataToDB();
                        InsertEventInterestData insertInterest = new InsertEventInterestData(HirerPendingOffersEventDetailsActivity.this,receivedObject);
                        insertInterest.insertDataToDB();
                        bindData();
                    } else {
                        if (!TextUtils.isEmpty(response.getStatusMessage())) {
                            Util.showSnackBar(HirerPendingOffersEventDetailsActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(response.getStatusMessage())) {
                        Util.showSnackBar(HirerPendingOffersEventDetailsActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                    }
                }
            }
        });
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The helper writes its player state into the bundle before super saves the rest of the
        // activity state.
        if(mExoPlayerHelper != null){
            mExoPlayerHelper.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }
    @Override
    public boolean onPlayBtnTap() {
        Log.v("GGADA","Y");
        if(mExoPlayerHelper != null){
            mExoPlayerHelper.playerPlay();
        }
        return true;
    }

    @Override
    public boolean onPauseBtnTap() {
        Log.v("GGADA","Y");
        if(mExoPlayerHelper != null){
            mExoPlayerHelper.playerPause();
        }
        return false;
    }

    @Override
    public void onFullScreenBtnTap() {
        Log.v("FUFLFLFF","Y");
    }

    @Override
    public void releaseExoPlayerCalled() {

    }

    @Override
    public void createExoPlayerCalled(boolean isExoPlayerCreated) {

    }

    @Override
    public void onVideoResumeDataLoaded(int windowIndex, long position, boolean isPlayingFlag) {

    }

    @Override
    public void onPlayerPaused(int position) {

    }

    @Override
    public void onPlayerPlaying(int position) {

    }

    @Override
    public void onTracksChanged(int videoRendererIndex, int videoTrackGroupIndex, boolean isSelected) {

    }

    @Override
    public void onLoadingStatusChanged(boolean isLoading, long videoDuration, int seconds) {

    }

    @Override
    public void onPlayerStateEnded(int position) {

    }

    @Override
    public void onPlayerStateIdle(int position) {

    }

    @Override
    public void onPlayerBuffering(int position) {

    }

    @Override
    public void onVideoTapped() {

    }

    @Override
    public void onPlayerError(String error) {

    }
    @Override
    public void onThumbImageViewReady(ImageView imageView) {
        // The thumbnail shows the current track's file through Util.displayImages. Both paths into
        // startPlayer set musicData first, so it matches the track being prepared.
        if(musicData != null){
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Util.displayImages(this, musicData.getMusicfile(), imageView, 0, false, null);
        }
    }

    @Override
    public void onMuteStateChanged(boolean isMuted) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The lifecycle methods below forward each stage to the helper. Before the first
        // startPlayer call the helper is null, and they do nothing.
        if(mExoPlayerHelper != null){
            mExoPlayerHelper.onActivityStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mExoPlayerHelper != null){
            mExoPlayerHelper.onActivityResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mExoPlayerHelper != null){
            mExoPlayerHelper.onActivityPause();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        if(mExoPlayerHelper != null){
            mExoPlayerHelper.onActivityStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mExoPlayerHelper != null){
            mExoPlayerHelper.onActivityDestroy();
        }
    }

    /**
     * If the artist is not in the local database, nothing happens. Otherwise the saved flag is
     * worked out from the saved-artists table, the heart and name are updated, and the first
     * stored track plays. When no track is stored, page 1 is fetched from the server.
     */
    public void startPlayerForThisProfile(String profileId) {
        NewArtistsForHirerData profile = appDatabase.artistsForHirerDao().getSingleArtistsById(profileId);
        if (profile != null) {
            selectedArtistProfile = profile;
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
     * This uses its own progress-bar handle. A non-empty status message is shown as the outcome
     * and nothing is stored. Otherwise the page is written to the database, and the first track
     * for the artist is read back and played.
     */
    void getMusics(int pageNumber) {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().getMusicList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), selectedArtistProfile.getW_id(), String.valueOf(pageNumber), new AppHandler() {
            @Override
            public void completion(String errorMessage) {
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
                    Util.showSnackBar(HirerPendingOffersEventDetailsActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                } else {
                    JSONObject jsonObject = response.getData();
                    if (jsonObject != null && jsonObject.length() > 0) {
                        InsertMusicData insertMusicData = new InsertMusicData(HirerPendingOffersEventDetailsActivity.this, jsonObject);
                        // The page number goes to the insert as well, so the stored rows are tied
                        // to the page that was fetched.
                        insertMusicData.insertDataToDB(pageNumber);

                        List<MusicDetailsData> musicList = appDatabase.musicDetailsDao().getMusicByProfileId(selectedArtistProfile.getW_id());
                        if (musicList != null && musicList.size() > 0) {
                            musicData = musicList.get(0);
                            startPlayer(musicList.get(0).getMusicfile());
                        } else {
                            // If the artist still has no music after the fetch, any player that is
                            // open is released and hidden, and the snackbar says no music has been
                            // uploaded.
                            if (mExoPlayerHelper != null) {
                                mExoPlayerHelper.releasePlayer();
                                video_view.setVisibility(View.GONE);
                            }
                            Util.showSnackBar(HirerPendingOffersEventDetailsActivity.this, findViewById(android.R.id.content), "Artist not uploaded any music file yet.", true);
                        }
                    }
                }
            }
        });
    }


    /**
     * The previous helper is released before a new one replaces it, so only one player holds
     * resources. The new player autoplays the URL, reports events to this activity and asks it for
     * a thumbnail view.
     */
    public void startPlayer(String url){
        if(mExoPlayerHelper != null){
            mExoPlayerHelper.releasePlayer();
        }
        video_view.setVisibility(View.VISIBLE);
        mExoPlayerHelper = new ExoPlayerHelper.Builder(this,exoPlayerView)
                .setVideoUrls(url)
                .setRepeatModeOn(false)
                .setAutoPlayOn(true)
                .setRepeatModeOn(true)
                .enableLiveStreamSupport()
                .setUiControllersVisibility(true)
                .addProgressBarWithColor(getResources().getColor(R.color.muso_welcome_color))
                .setFullScreenBtnVisible()
                .addMuteButton(false, false).setMuteBtnVisible()
                .setExoPlayerEventsListener(this)
                .setThumbImageViewEnabled(this)
                .createAndPrepare();
    }

    public void setSaveUnsaveIcon() {
        // Accepts "Y" in any case as saved; every other value shows the unselected icon.
        if(isSavedArtist.equalsIgnoreCase("Y")) {
            img_heart.setImageResource(R.mipmap.selected_favorite_icon);
        }else {
            img_heart.setImageResource(R.mipmap.un_selected_favorite_icon);
        }

    }

    /**
     * On success the flag and icon change to saved, and the saved-artist list is fetched again so
     * the local table that startPlayerForThisProfile checks stays current.
     */
    public void saveArtist(String workerId) {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        String userDeviceId = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
        String userProfileId = GetUserProfileData.getInstance().getProfileData().getW_id();
        AppController.getInstance().saveArtist(userDeviceId, userProfileId, workerId, new AppHandler() {
            @Override
            public void completion(String errorMessage) {

                progressBarHandler.hide();
                if (!TextUtils.isEmpty(errorMessage)) {
                    Util.showSnackBar(HirerPendingOffersEventDetailsActivity.this, findViewById(android.R.id.content), errorMessage, true);
                } else {
                    isSavedArtist = "Y";
                    setSaveUnsaveIcon();
                    getSavedArtistList();
                }
            }
        });
    }

    /**
     * Mirrors saveArtist: on success the flag and icon change to unsaved, and the saved list is
     * fetched again into the database.
     */
    public void removeSavedArtist(String workerId) {

        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);

        String userDeviceId = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
        String userProfileId = GetUserProfileData.getInstance().getProfileData().getW_id();
        AppController.getInstance().removeSavedArtist(userDeviceId, userProfileId, workerId, new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(errorMessage)) {
                    Util.showSnackBar(HirerPendingOffersEventDetailsActivity.this, findViewById(android.R.id.content), errorMessage, true);
                } else {
                    isSavedArtist = "N";
                    setSaveUnsaveIcon();
                    getSavedArtistList();
                }
            }
        });
    }

    /**
     * Fetches only page 1 of the saved artists. Errors from completion are ignored, and only the
     * status message of a response is shown to the user.
     */
    public void getSavedArtistList() {
        String userDeviceId = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
        String userProfileId = GetUserProfileData.getInstance().getProfileData().getW_id();
        int pageNumber = 1;
        AppController.getInstance().getSavedArtistList(userDeviceId, userProfileId, String.valueOf(pageNumber), new AppHandler() {
            @Override
            public void completion(String errorMessage) {

            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);

                // On status 0 with a non-empty payload, the whole data object goes to
                // InsertSavedArtistDetailsData. Nothing on screen is redrawn here.
                if (response.getStatusCode() == 0) {

                    JSONObject dataObj = response.getData();
                    if (dataObj != null && dataObj.length() > 0) {
                        InsertSavedArtistDetailsData insertData = new InsertSavedArtistDetailsData(HirerPendingOffersEventDetailsActivity.this, dataObj);
                        insertData.insertDataToDB();
                    } else {
                        if (!TextUtils.isEmpty(response.getStatusMessage())) {
                            Util.showSnackBar(HirerPendingOffersEventDetailsActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(response.getStatusMessage())) {
                        Util.showSnackBar(HirerPendingOffersEventDetailsActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                    }
                }
            }
        });
    }
    public void sendOffer(NewArtistsForHirerData data) {
        // With no artist selected, the tap does nothing. Otherwise a MakeOfferFragment dialog
        // opens for this artist and the current event, with an empty JSONObject, under the tag
        // "makeOffer".
        if(data!=null){
            MakeOfferFragment dialog = MakeOfferFragment.newInstance(data.getW_id(),eventData.getEventId(),new JSONObject());
            FragmentManager fm = getSupportFragmentManager();
            dialog.show(fm, "makeOffer");
        }

    }
}
