/*
 * Plays one of an artist's music uploads in an ExoPlayer-based helper and lists that artist's
 * other uploads from the local database, with actions to book, share or close. onCreate reads the
 * intent extras into fields first, then runs init, setListener, bindData(Bundle), bindData() and
 * datafromDatabase in that order. bindData(Bundle) must run before datafromDatabase because it
 * sets profileId, the key for the uploads query. The back button hands the current playback
 * position and the same extras to BottomPlayerService and closes the screen. Activity lifecycle
 * calls are forwarded to the player helper, and picking another track rebuilds the helper.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.NoActiveEventsDialog;
import au.com.dravavel.R;
import au.com.dravavel.artists.EditArtistProfile_2_4_1_3Activity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TimeBar;

import sylanor.adapter.HirerPlayMusicAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventData;
import sylanor.data.MusicDetailsData;
import sylanor.data.ProfileDetailsData;
import sylanor.database.AppDatabase;
import sylanor.exoplayer.ExoPlayerListener;
import sylanor.exoplayer.ExoThumbListener;
import sylanor.exoplayer.HirerExoPlayerHelper;
import sylanor.fragments.hirer.MakeOfferFragment;
import sylanor.helper.OnStartDragListener;
import sylanor.helper.SimpleItemTouchHelperCallback;
import sylanor.services.BottomPlayerService;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most of the player and drag callbacks required by the implemented interfaces are left empty.
 * Only the play and pause taps, the thumbnail callback and the lifecycle methods act on the
 * player.
 */
public class HirerPlayMusicActivity extends AppCompatActivity implements InitInterface, OnStartDragListener, ExoPlayerListener, ExoThumbListener {

    PlayerView exoPlayerView;
    ImageView img_play_music, img_back;
    TextView txt_artist_name2, txt_book_me, txt_title, txt_musician_type, txt_give_feedback, txt_edit_profile, txt_artist_musician_name;
    TextView txt_duration, txt_position;
    TimeBar txt_progress;
    AppDatabase appDatabase;
    HirerPlayMusicAdapter artistExistingMusicUploadsAdapter;
    MusicDetailsData musicData;
    ProfileDetailsData profileDetailsData;
    TextView txt_hourly_rate;
    ImageView img_share, img_cross;
    RecyclerView rv_existing_uploads;
    ItemTouchHelper mItemTouchHelper;
    List<Integer> items = new ArrayList<>();
    /**
     * These strings are filled from extras or from musicData and start as empty strings, or "N"
     * for isSavedArtist, when nothing is supplied. The same values are forwarded as extras to
     * BottomPlayerService.
     */
    String name = "", profileId = "", musicid = "", artistId = "", isSavedArtist = "N", profile_share_link = "";
    String eventid = "";
    RelativeLayout ril_footer;
    /**
     * It starts as an empty object, so a missing or malformed json_Artist extra leaves it empty,
     * and bindData() then fails at the "stagename" lookup.
     */
    JSONObject json_Artist = new JSONObject();
    /**
     * This is the playback position in milliseconds that a freshly created player seeks to. At 0
     * the track starts from the beginning.
     */
    long duration = 0;
    /**
     * This stays null when no musicData extra arrives, which is why every later use checks it for
     * null first.
     */
    private HirerExoPlayerHelper mExoPlayerHelper;
    /**
     * When this is "Y", the screen was opened from a fragment: the footer is hidden and back
     * simply finishes instead of starting the bottom player.
     */
    String fromFragmnet="N";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_play_music);

        // Each extra is read only if its key is present, so any absent extra keeps the field's
        // default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("musicData")) {
                musicData = (MusicDetailsData) bundle.getSerializable("musicData");
            }
            if (bundle.containsKey("name")) {
                name = bundle.getString("name");
            }
            if (bundle.containsKey("artistId")) {
                artistId = bundle.getString("artistId");
            }
            if (bundle.containsKey("json_Artist")) {
                try {
                    // A JSONException here is only logged, and json_Artist keeps its empty
                    // default.
                    json_Artist = new JSONObject(bundle.getString("json_Artist"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (bundle.containsKey("eventid")) {
                eventid = bundle.getString("eventid");
            }
            if (bundle.containsKey("isSavedArtist")) {
                isSavedArtist = bundle.getString("isSavedArtist");
            }

            if (bundle.containsKey("profileDetailsData")) {
                profileDetailsData = (ProfileDetailsData) bundle.getSerializable("profileDetailsData");
            }
            if (bundle.containsKey("duration")) {
                duration = bundle.getLong("duration");
            }
            if (bundle.containsKey("fromFragmnet")) {
                fromFragmnet = bundle.getString("fromFragmnet");
            }
        }
        init();
        setListener();
        // The overload that takes the Bundle builds the player and sets musicid and profileId. The
        // no-argument overload only fills the artist and role views.
        bindData(savedInstanceState);
        bindData();
        datafromDatabase();

    }


    public void  bindData(){

        if (fromFragmnet.equalsIgnoreCase("Y")){
            img_back.setRotation(0);
            ril_footer.setVisibility(View.GONE);
        }

        try {

            // The edit-profile button is hidden for every user type. Only the book-me button
            // depends on the type and is shown to anyone who is not an "artist".
            if (GetUserProfileData.getInstance().getUserDetail().getUser_type().equalsIgnoreCase("artist")) {
                txt_edit_profile.setVisibility(View.GONE);
                txt_book_me.setVisibility(View.GONE);
            } else {
                txt_edit_profile.setVisibility(View.GONE);
                txt_book_me.setVisibility(View.VISIBLE);
            }

            if (GetUserProfileData.getInstance().getProfileData().getAllow_artist_reviews().equalsIgnoreCase("Y")) {
                txt_give_feedback.setVisibility(View.VISIBLE);
            } else {
                txt_give_feedback.setVisibility(View.GONE);
            }

            // getString throws when "stagename" is missing. That skips the two lines below, so the
            // hourly rate and share link keep their previous values. optString returns "" for a
            // missing key, so the rate would then read "$ / hour".
            txt_artist_name2.setText(json_Artist.getString("stagename"));
            txt_hourly_rate.setText("$" + json_Artist.optString("preferred_hourly_rate_display") + " / hour");
            profile_share_link = json_Artist.optString("profile_share_link");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        rv_existing_uploads = findViewById(R.id.rv_existing_uploads);
        ril_footer = findViewById(R.id.ril_footer);
        appDatabase = AppDatabase.getDatabase(this);
        txt_edit_profile = findViewById(R.id.txt_edit_profile);
        exoPlayerView = findViewById(R.id.exoPlayerView);
        txt_duration = findViewById(R.id.txt_duration);
        txt_position = findViewById(R.id.txt_position);
        txt_progress = findViewById(R.id.txt_progress);
        img_share = findViewById(R.id.img_share);
        img_cross = findViewById(R.id.img_cross);
        txt_artist_name2 = findViewById(R.id.txt_artist_name2);
        txt_hourly_rate = findViewById(R.id.txt_hourly_rate);
        txt_book_me = findViewById(R.id.txt_book_me);
        txt_give_feedback = findViewById(R.id.txt_give_feedback);
        img_play_music = findViewById(R.id.img_play_music);
        img_back = findViewById(R.id.img_back);
        txt_artist_musician_name = findViewById(R.id.txt_artist_musician_name);
        txt_musician_type = findViewById(R.id.txt_musician_type);
        txt_title = findViewById(R.id.txt_title);
        txt_title.setText(name);
        // The list size does not depend on its contents, so the RecyclerView can skip full
        // relayouts when items change.
        rv_existing_uploads.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_existing_uploads.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setListener() {

        txt_edit_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(HirerPlayMusicActivity.this, EditArtistProfile_2_4_1_3Activity.class);
                intent.putExtra("profileDetailsData", profileDetailsData);
                // Request code 878 tags the result coming back from the profile editor.
                startActivityForResult(intent, 878);
            }
        });

        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_book_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Loads the signed-in profile's events that can receive an offer, keyed by that
                // profile's w_id.
                List<EventData> eventData = appDatabase.eventsDao().getEventsByProfileIdForMakeOffer(GetUserProfileData.getInstance().getProfileData().getW_id());


                // A null or empty event list shows the no-active-events dialog instead of the
                // offer sheet.
                if (eventData != null && eventData.size() > 0) {
                    MakeOfferFragment catCountryFragment = MakeOfferFragment.newInstance(artistId, eventid, json_Artist);
                    catCountryFragment.show(getSupportFragmentManager(), "makeOffer");
                } else {

                    final NoActiveEventsDialog submitPoBottomSheet = new NoActiveEventsDialog(HirerPlayMusicActivity.this);
                    submitPoBottomSheet.show();
                    // The description is set after show(), once the dialog is already displayed.
                    submitPoBottomSheet.setDiscription("You do not have any active events to make an offer");
                }
            }
        });

        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareProfileLink();
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(fromFragmnet.equalsIgnoreCase("Y")){
                    finish();
                }else {
                    // Before Android M the overlay permission is granted at install, so the bottom
                    // player starts directly. From M on it starts only if the app may draw
                    // overlays. Otherwise the system overlay settings screen opens with request
                    // code 1234 and this activity stays open.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //If the draw over permission is not available open the settings screen
                        //to grant the permission.
                        if (!Settings.canDrawOverlays(HirerPlayMusicActivity.this)) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 1234);
                        } else {

                            openBottomPlayer();
                        }
                    } else {
                        openBottomPlayer();
                    }
                }

            }
        });

        img_play_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    public void openBottomPlayer() {

        // Without a player, for example when no musicData was passed, there is no position to hand
        // over, so the screen just closes.
        if (mExoPlayerHelper == null) {
            finish();
            return;
        }
        // The position in milliseconds goes out under the "duration" key, the same key onCreate
        // reads. For example, a track at 42000 ms is passed on as 42000.
        long duration1 = mExoPlayerHelper.getCurrentPosition();
        // getHeight() returns 0 if the footer has not been laid out yet, or the hidden footer's
        // size when opened from a fragment.
        int height = ril_footer.getHeight();
        Intent intent = new Intent(getApplicationContext(), BottomPlayerService.class);
        intent.putExtra("musicData", musicData);
        intent.putExtra("duration", duration1);
        intent.putExtra("height", height);
        intent.putExtra("name", name);
        intent.putExtra("json_Artist", json_Artist.toString());
        intent.putExtra("artistId", artistId);
        intent.putExtra("isSavedArtist", isSavedArtist);
        intent.putExtra("eventid", eventid);
        intent.putExtra("profileDetailsData", profileDetailsData);
        startService(intent);
        // The activity finishes right after starting the service, so playback continues only
        // through the service.
        finish();
    }

    private void shareProfileLink() {

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareSub = "Muso Artist Profile";
        // The body is profile_share_link, which stays "" if bindData() failed before reading it.
        // The chooser still opens with empty text.
        String shareBody = profile_share_link;
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    void bindData(Bundle savedInstanceState) {

        // Without musicData no player is built, and musicid and profileId stay "".
        if (musicData != null) {

            musicid = musicData.getMusicId();
            profileId = musicData.getProfileId();
            txt_artist_musician_name.setText(musicData.getTitle());
            // Genre names are joined with " | " for display by Util.getDisplayFormat.
            txt_musician_type.setText(Util.getDisplayFormat(musicData.getGenresNames(), " | "));

            // The saved instance state is handed to the helper so it can restore the player after
            // recreation.
            mExoPlayerHelper = new HirerExoPlayerHelper.Builder(this, exoPlayerView)
                    .setVideoUrls(musicData.getMusicfile())// url of the video
                    .setRepeatModeOn(false) // set true if you want to repeat the current video on finished
                    .setAutoPlayOn(true) // set true if you want to play video automatically on load
                    .enableLiveStreamSupport() // enable live streaming video
                    .setTitle(musicData.getTitle()) // title of the video
                    .addSavedInstanceState(savedInstanceState) //passing the exoplayer state
                    .setUiControllersVisibility(true) // set true if you want to show exoplayer controllers
                    .addProgressBarWithColor(getResources().getColor(R.color.muso_welcome_color))//set your custom color for progressbar
                    .setFullScreenBtnVisible() // enable fullscreen button
                    .addMuteButton(false, false)
                    .setMuteBtnVisible()
                    .setExoPlayerEventsListener(this) //set listener for exoplayer events
                    .setThumbImageViewEnabled(this) // enables video thumbnail image view
                    .createAndPrepare();

            // Resumes from the position passed in the "duration" extra, for example the position
            // that openBottomPlayer() sent to the service, unless a saved state was restored.
            if (savedInstanceState == null) {
                mExoPlayerHelper.getmPlayer().seekTo(duration);
            }

        }
    }

    void datafromDatabase() {
        // If bindData(Bundle) did not set profileId, the query runs with "".
        List<MusicDetailsData> musicDetailsData = appDatabase.musicDetailsDao().getMusicByProfileId(profileId);
        if (musicDetailsData != null && musicDetailsData.size() > 0) {
            // On repeat calls the existing adapter is refreshed, so the ItemTouchHelper is created
            // and attached to the list only once.
            if (artistExistingMusicUploadsAdapter != null) {
                artistExistingMusicUploadsAdapter.refreshAdapter(musicDetailsData);
            } else {
                artistExistingMusicUploadsAdapter = new HirerPlayMusicAdapter(this, this, musicDetailsData);
                ItemTouchHelper.Callback callback =
                        new SimpleItemTouchHelperCallback(artistExistingMusicUploadsAdapter);
                mItemTouchHelper = new ItemTouchHelper(callback);
                mItemTouchHelper.attachToRecyclerView(rv_existing_uploads);
                rv_existing_uploads.setAdapter(artistExistingMusicUploadsAdapter);
            }
            if (musicData != null) {
                // A linear search for the playing track scrolls to its first match. For example,
                // if the id sits at index 3 the list scrolls to position 3. With no match the list
                // does not scroll.
                for (int i = 0; i < musicDetailsData.size(); i++) {
                    if (musicDetailsData.get(i).getMusicId().equals(musicData.getMusicId())) {
                        rv_existing_uploads.smoothScrollToPosition(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onTracksChanged(int rendererIndex, int groupIndex, boolean isSelected) {

    }

    @Override
    public void onLoadingStatusChanged(boolean isLoading, long position, int playbackState) {

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The helper writes its player state into outState before super saves the view state.
        // bindData(Bundle) later reads it back through addSavedInstanceState.
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPlayerBuffering(int currentPlayerState) {

    }

    @Override
    public void onPlayerPlaying(int currentPlayerState) {

    }

    @Override
    public void onPlayerPaused(int currentPlayerState) {

    }

    @Override
    public void onPlayerStateIdle(int currentPlayerState) {

    }

    @Override
    public void onPlayerStateEnded(int currentPlayerState) {

    }

    @Override
    public void onPlayerError(String error) {

    }

    /**
     * Play taps are forwarded to the helper when one exists, and the method returns true either
     * way.
     */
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
        // Pause taps are forwarded the same way, and the method always returns false.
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
    public void onMuteStateChanged(boolean isMute) {

    }

    @Override
    public void onVideoResumeDataLoaded(int lastWindowIndex, long lastPosition, boolean isPlayWhenReady) {

    }

    @Override
    public void onVideoTapped() {
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onThumbImageViewReady(ImageView imageView) {

        // The thumbnail is loaded from the music file URL itself and cropped to fill the view.
        // Nothing is loaded when musicData is null.
        if (musicData != null) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Util.displayImages(this,
                    musicData.getMusicfile(),
                    imageView,
                    0, false, null);
        }
    }

    @Override
    public void createExoPlayerCalled(boolean isExoPlayerCreated) {

    }

    @Override
    public void releaseExoPlayerCalled() {

    }

    /**
     * Each lifecycle method calls super first, then the matching helper method, with a null guard
     * because no player exists without musicData.
     */
    @Override
    protected void onStart() {
        super.onStart();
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
     * The progress overlay stays up until the delete request completes. A non-empty completion
     * string is treated as an error message and shown in a snackbar.
     */
    void deleteMusicUpload() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().deleteMusic(musicid, new AppHandler() {
            @Override
            public void completion(String sucess) {
                progressBarHandler.hide();
                // TextUtils.isEmpty also counts null as empty, so a null reply follows the success
                // path: the local row is deleted, RESULT_OK is set and the screen closes.
                if (!TextUtils.isEmpty(sucess)) {
                    Util.showSnackBar(HirerPlayMusicActivity.this, findViewById(android.R.id.content), sucess, true);
                } else {
                    appDatabase.musicDetailsDao().deleteId(musicid);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Looks up the chosen track in the local database by id and, if found, updates the title and
     * genre views and swaps in a new player.
     */
    public void changeMusicOnSelection(String musicId) {

        // musicid changes even if the lookup below returns null. The views and the player then
        // keep showing the previous track.
        this.musicid = musicId;
        musicData = appDatabase.musicDetailsDao().getMusicById(musicid);
        if (musicData != null) {
            txt_artist_musician_name.setText(musicData.getTitle());
            txt_musician_type.setText(Util.getDisplayFormat(musicData.getGenresNames(), " | "));

            // The helper is rebuilt only if a player already exists, so a screen opened without
            // musicData never gains one here.
            if (mExoPlayerHelper != null) {

                // The old player is released first so the two players never play at once. The new
                // one gets no saved state and no seek, so with autoplay on it starts the chosen
                // track from 0.
                mExoPlayerHelper.releasePlayer();
                mExoPlayerHelper = new HirerExoPlayerHelper.Builder(this, exoPlayerView)
                        .setVideoUrls(musicData.getMusicfile())// url of the video
                        .setRepeatModeOn(false) // set true if you want to repeat the current video on finished
                        .setAutoPlayOn(true) // set true if you want to play video automatically on load
                        .enableLiveStreamSupport() // enable live streaming video
                        .setTitle(musicData.getTitle()) // title of the video
                        .setUiControllersVisibility(true) // set true if you want to show exoplayer controllers
                        .addProgressBarWithColor(getResources().getColor(R.color.muso_welcome_color))//set your custom color for progressbar
                        .setFullScreenBtnVisible() // enable fullscreen button
                        .addMuteButton(false, false)
                        .setMuteBtnVisible()
                        .setExoPlayerEventsListener(this) //set listener for exoplayer events
                        .setThumbImageViewEnabled(this) // enables video thumbnail image view
                        .createAndPrepare();
            }
        }
    }

}
