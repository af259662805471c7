/*
 * Plays one uploaded music item through an ExoPlayer helper and lists the same profile's other
 * uploads in a horizontal RecyclerView read from the local database. onCreate reads the
 * "musicData" and "name" extras, then init binds views, setListener wires the buttons, bindData
 * builds the player and sets musicid and profileId, and datafromDatabase loads the list by that
 * profileId, so bindData must run before datafromDatabase. Editing opens another screen with
 * request code 1001, and deleting asks the server before removing the local row. When an item was
 * edited or deleted the screen closes with RESULT_OK so the caller can refresh. Activity lifecycle
 * events are forwarded to the player helper.
 */
package au.com.dravavel.artists;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.google.android.exoplayer2.ui.PlayerView;

import sylanor.adapter.ArtistExistingMusicUploadsAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.MusicDetailsData;
import sylanor.database.AppDatabase;
import sylanor.exoplayer.ExoPlayerHelper;
import sylanor.exoplayer.ExoPlayerListener;
import sylanor.exoplayer.ExoThumbListener;
import sylanor.helper.OnStartDragListener;
import sylanor.helper.SimpleItemTouchHelperCallback;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

public class ArtistMusicPlayDetailActivity extends AppCompatActivity implements InitInterface, OnStartDragListener,
        ExoPlayerListener,  ExoThumbListener {

    RecyclerView rv_existing_uploads;
    List<Integer> items = new ArrayList<>();
    PlayerView exoPlayerView;
    ImageView img_play_music;
    ImageView img_edit,img_delete;
    ImageView img_back ;
    MusicDetailsData musicData ;
    TextView txt_artist_musician_name , txt_musician_type ;
    String name = "" ;
    private ExoPlayerHelper mExoPlayerHelper;
    ArtistExistingMusicUploadsAdapter artistExistingMusicUploadsAdapter ;
    ItemTouchHelper mItemTouchHelper ;
    TextView txt_title ;
    AppDatabase appDatabase ;
    /**
     * profileId and musicid stay empty until bindData copies them from musicData; musicid also
     * changes whenever another upload is selected.
     */
    String profileId = "" ;
    String musicid = "" ;
    /**
     * Set to "Y" by the edit screen's result; while it is "Y", both the back button and the system
     * back return RESULT_OK instead of closing silently.
     */
    String isEdited= "N" ;
    String isDeleted= "N" ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_profile_music_detail_2_4_1_2_4);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if(bundle.containsKey("musicData")){
                musicData = (MusicDetailsData) bundle.getSerializable("musicData");
            }
            if(bundle.containsKey("name")){
                name = bundle.getString("name");
            }
        }

        // init must run first because setListener and bindData use the views it finds.
        init();
        setListener();
        bindData(savedInstanceState);
        datafromDatabase();
    }

    @Override
    public void init() {
        rv_existing_uploads = (RecyclerView) findViewById(R.id.rv_existing_uploads);
        appDatabase = AppDatabase.getDatabase(this);
        exoPlayerView = (PlayerView) findViewById(R.id.exoPlayerView);
        img_play_music = (ImageView)findViewById(R.id.img_play_music);
        img_edit = (ImageView)findViewById(R.id.img_edit);
        img_delete = (ImageView)findViewById(R.id.img_delete);
        img_back = (ImageView)findViewById(R.id.img_back);
        txt_artist_musician_name = (TextView)findViewById(R.id.txt_artist_musician_name);
        txt_musician_type = (TextView)findViewById(R.id.txt_musician_type);
        txt_title = (TextView)findViewById(R.id.txt_title);
        items.add(R.mipmap.hirer_bg);
        items.add(R.mipmap.artist_bg);
        items.add(R.mipmap.singer_hirers_image);
        items.add(R.mipmap.artist_bg);

        rv_existing_uploads.setHasFixedSize(true);
        // A horizontal list with no reverse layout, so uploads scroll left to right.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_existing_uploads.setLayoutManager(mLayoutManager);

    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Mirrors onBackPressed so both ways out report an edit to the caller.
                if(isEdited.equalsIgnoreCase("Y")){
                    Intent intent = new Intent();
                    ArtistMusicPlayDetailActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }else{
                    finish();
                }

            }
        });

        img_play_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDeleteUploadMusic();
            }
        });

        img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ArtistMusicPlayDetailActivity.this,EditArtistMusicVideo_2_4_1_2_2Activity.class);
                intent.putExtra("musicData",musicData);
                // The request code 1001 is the one onActivityResult checks for the edit result.
                startActivityForResult(intent,1001);

            }
        });

    }


    /**
     * Builds a new bottom-sheet dialog on every call; only the "yes" button starts the deletion,
     * after the dialog is dismissed, and the back button or a tap outside just closes it.
     */
    public void openDeleteUploadMusic(){
        final View view = getLayoutInflater().inflate(R.layout.bottom_delete_music_upload, null);
        Dialog deleteMusicDialog = new Dialog(this, R.style.MaterialDialogSheet);
        deleteMusicDialog.setContentView(view);
        deleteMusicDialog.setCancelable(true);
        deleteMusicDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        deleteMusicDialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView yesButton = (TextView)deleteMusicDialog.findViewById(R.id.txt_yes_remove);
        TextView backButton = (TextView)deleteMusicDialog.findViewById(R.id.txt_back);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteMusicDialog.isShowing()) {
                    deleteMusicDialog.dismiss();
                }

                deleteMusicUpload();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteMusicDialog.isShowing()) {
                    deleteMusicDialog.dismiss();
                }
            }
        });

        deleteMusicDialog.show();
    }

    /**
     * Does nothing when the musicData extra was missing, which leaves musicid, profileId and the
     * player unset. savedInstanceState is passed to the builder so the helper can restore its own
     * state after the activity is recreated.
     */
    void bindData(Bundle savedInstanceState){
        if(musicData != null){
            musicid = musicData.getMusicId() ;
            profileId = musicData.getProfileId();
            txt_artist_musician_name.setText(name);
            txt_musician_type.setText(musicData.getTitle());


            mExoPlayerHelper = new ExoPlayerHelper.Builder(this, exoPlayerView)
                    .setVideoUrls(musicData.getMusicfile())
                    .setRepeatModeOn(false)
                    .setAutoPlayOn(true)
                    .enableLiveStreamSupport()
                    .addSavedInstanceState(savedInstanceState)
                    .setUiControllersVisibility(true)
                    .addProgressBarWithColor(getResources().getColor(R.color.muso_welcome_color))
                    .setFullScreenBtnVisible()
                    .addMuteButton(false,false)
                    .setMuteBtnVisible()
                    .setExoPlayerEventsListener(this)
                    .setThumbImageViewEnabled(this)
                    .createAndPrepare();

        }
    }

    /**
     * The adapter and its ItemTouchHelper are created on the first call; later calls, such as
     * after an edit, refresh the same adapter so the helper is not attached to the RecyclerView a
     * second time. A null or empty result leaves the list as it was.
     */
    void datafromDatabase(){

        List<MusicDetailsData> list = appDatabase.musicDetailsDao().getMusicByProfileId(profileId);
        if(list!=null && list.size() > 0 ){

            if( artistExistingMusicUploadsAdapter != null ){
                artistExistingMusicUploadsAdapter.refreshAdapter(list);
            }else{
                artistExistingMusicUploadsAdapter  = new ArtistExistingMusicUploadsAdapter(this, this, list);
                // SimpleItemTouchHelperCallback wraps the adapter so that touch gestures on list
                // rows are passed to it.
                ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(artistExistingMusicUploadsAdapter);
                mItemTouchHelper = new ItemTouchHelper(callback);
                mItemTouchHelper.attachToRecyclerView(rv_existing_uploads);
                rv_existing_uploads.setAdapter(artistExistingMusicUploadsAdapter);
            }

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The helper writes its state into the bundle before super saves the rest.
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void createExoPlayerCalled(boolean isCreated) {

    }

    @Override
    public void releaseExoPlayerCalled() {

    }

    @Override
    public void onPlayerPlaying(int playerState) {

    }

    @Override
    public void onPlayerPaused(int playerState) {

    }

    @Override
    public void onPlayerStateEnded(int playerState) {

    }

    @Override
    public void onPlayerStateIdle(int playerState) {

    }

    @Override
    public void onPlayerBuffering(int playerState) {

    }

    @Override
    public void onPlayerError(String errorMsg) {

    }

    @Override
    public boolean onPlayBtnTap() {
        Log.v("GGADA","Y");
        // Play and pause taps are only forwarded when a player was built, which needs musicData.
        if(mExoPlayerHelper!=null){
            mExoPlayerHelper.playerPlay();
        }
        return true;
    }

    @Override
    public boolean onPauseBtnTap() {
        Log.v("GGADA","Y");
        if(mExoPlayerHelper!=null){
            mExoPlayerHelper.playerPause();
        }
        return false;
    }

    @Override
    public void onFullScreenBtnTap() {
        Log.v("FUFLFLFF","Y");
    }

    @Override
    public void onTracksChanged(int groupIndex, int videoTypeOrQuality, boolean isCustom) {

    }

    @Override
    public void onLoadingStatusChanged(boolean isLoading, long currentNetworkBandwidth, int playbackState) {

    }

    @Override
    public void onMuteStateChanged(boolean isMuted) {

    }

    @Override
    public void onVideoResumeDataLoaded(int resumeWindow, long resumePos, boolean playWhenReady) {

    }

    @Override
    public void onVideoTapped() {

    }

    @Override
    public void onThumbImageViewReady(ImageView blurrImageView) {
        // The thumbnail view is loaded from the same music file URL, cropped to fill its bounds.
        if (musicData != null) {
            blurrImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Util.displayImages(this, musicData.getMusicfile(), blurrImageView, 0, false, null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback is guarded by the same null check, because no helper exists when
        // musicData was missing.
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
     * Shows a progress overlay, then asks the server to delete musicid. In the callback a
     * non-empty string is treated as an error message and shown in a snackbar while the screen
     * stays open; a null or empty string means success, so the local row is deleted and the screen
     * closes with RESULT_OK.
     */
    void deleteMusicUpload(){
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().deleteMusic(musicid, new AppHandler() {
            @Override
            public void completion(String obj) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(obj)) {
                    Util.showSnackBar(ArtistMusicPlayDetailActivity.this, findViewById(android.R.id.content), obj, true);
                } else {
                    appDatabase.musicDetailsDao().deleteId(musicid);
                    Intent intent = new Intent();
                    ArtistMusicPlayDetailActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only the edit screen's OK result. isEdited "Y" reloads this item from the
        // database, and isDeleted "Y" closes with RESULT_OK; both extras are checked, so both can
        // apply.
        if(requestCode == 1001 && resultCode == RESULT_OK){
            if(data != null){
                if(data.hasExtra("isEdited")){
                    isEdited = data.getStringExtra("isEdited");
                    if(isEdited.equalsIgnoreCase("Y")){
                        updateData();
                    }
                }
                if(data.hasExtra("isDeleted")){
                    isDeleted = data.getStringExtra("isDeleted");
                    if(isDeleted.equalsIgnoreCase("Y")){
                        Intent intent = new Intent();
                        ArtistMusicPlayDetailActivity.this.setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        }
    }
    /**
     * Re-reads the current item by musicid and refreshes the texts and the list, but keeps the
     * existing player.
     */
    void updateData(){
       musicData = appDatabase.musicDetailsDao().getMusicById(musicid);
        if (musicData != null) {
            txt_artist_musician_name.setText(name);
            txt_musician_type.setText(musicData.getTitle());
            datafromDatabase();
        }
    }

    @Override
    public void onBackPressed() {
        // A "Y" edit flag turns the back press into an OK result; otherwise the default back
        // behaviour runs with no result set.
        if(isEdited.equalsIgnoreCase("Y")){
            Intent intent = new Intent();
            ArtistMusicPlayDetailActivity.this.setResult(RESULT_OK, intent);
            finish();
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Switches the screen to another upload by id: it loads the record, updates the texts and
     * rebuilds the player with the same options as bindData, but without saved state. The player
     * is rebuilt only if one already exists, so when bindData built none, selecting an upload
     * updates the texts only.
     */
    public void changeMusicOnSelection(String id){
        this.musicid = id ;
        musicData = appDatabase.musicDetailsDao().getMusicById(id);
        if(musicData != null){
            txt_artist_musician_name.setText(name);
            txt_musician_type.setText(musicData.getTitle());
            if(mExoPlayerHelper != null){
                // The old player is released before the helper reference is replaced, because
                // after that this class would hold no reference to release it.
                mExoPlayerHelper.releasePlayer();
                mExoPlayerHelper = new ExoPlayerHelper.Builder(this, exoPlayerView)
                        .setVideoUrls(musicData.getMusicfile())
                        .setRepeatModeOn(false)
                        .setAutoPlayOn(true)
                        .enableLiveStreamSupport()
                         .setUiControllersVisibility(true)
                        .addProgressBarWithColor(getResources().getColor(R.color.muso_welcome_color))
                        .setFullScreenBtnVisible()
                        .addMuteButton(false,false)
                        .setMuteBtnVisible()
                        .setExoPlayerEventsListener(this)
                        .setThumbImageViewEnabled(this)
                        .createAndPrepare();
            }
        }
    }
}
