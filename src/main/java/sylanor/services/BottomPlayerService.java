/*
 * Plays a music track in a floating strip pinned to the bottom of the screen, drawn through
 * WindowManager over other apps instead of inside an activity. onCreate inflates and attaches the
 * overlay and wires its buttons. Each onStartCommand copies track, artist and position extras into
 * fields and calls bindData, which rebuilds the player helper for the track and seeks to the
 * passed position. Of the playback events the helper reports back, only playing and paused do
 * anything: they start and stop a 100 ms loop that writes the elapsed time. Tapping the strip
 * hands the same data and the current position to the full player activity and stops the service,
 * and onDestroy releases the player, stops the loop and removes the overlay.
 */
package sylanor.services;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dravavel.DravaVel;
import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerPlayMusicActivity;

import com.google.android.exoplayer2.ui.PlayerView;

import sylanor.data.MusicDetailsData;
import sylanor.data.ProfileDetailsData;
import sylanor.exoplayer.ExoPlayerListener;
import sylanor.exoplayer.ExoThumbListener;
import sylanor.exoplayer.HirerExoPlayerHelper;
import sylanor.util.Util;
import sylanor.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class BottomPlayerService extends Service implements ExoPlayerListener, ExoThumbListener {
    HirerExoPlayerHelper mExoPlayerHelper;
    PlayerView exoPlayerView;
    ImageView img_close, img_pause, img_play;
    int height;
    LinearLayout lin_bottom;
    TextView txt_music_title, txt_count;
    /**
     * Defaults used when a start command lacks the matching extra; they are still forwarded when
     * the strip is tapped.
     */
    String name = "", artistId = "", eventid = "", isSavedArtist = "N";
    /**
     * Starts as an empty object so toString in the tap handler always has something to send.
     */
    JSONObject json_Artist = new JSONObject();
    Handler handler = new Handler();
    /**
     * The position is in milliseconds and is divided down to whole seconds: at 65400 ms the
     * formatter gets 65. If the helper is missing or throws, the text falls back to the formatted
     * value of 0.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                txt_count.setText(Utils.formateMusicFileLength(mExoPlayerHelper.getCurrentPosition() / 1000));
            } catch (Exception e) {
                txt_count.setText(Utils.formateMusicFileLength(0));
                e.printStackTrace();
            }
            // Re-posting itself keeps the loop running; only removeCallbacks in onPlayerPaused or
            // onDestroy ends it, and that clears every pending post of this runnable.
            handler.postDelayed(runnable, 100);

        }
    };

    @Override
    public void onFullScreenBtnTap() {

    }

    @Override
    public void onMuteStateChanged(boolean isMuted) {

    }

    @Override
    public void onVideoTapped() {

    }

    @Override
    public void onTracksChanged(int videoWidth, int videoHeight, boolean isPortrait) {

    }

    @Override
    public void onVideoResumeDataLoaded(int windowIndex, long position, boolean playWhenReady) {

    }

    @Override
    public void onLoadingStatusChanged(boolean isLoading, long bufferedPosition, int bufferedPercentage) {

    }

    @Override
    public void onPlayerPlaying(int windowIndex) {
        // Starts the elapsed-time loop, with its first update 100 ms later.
        handler.postDelayed(runnable, 100);

    }

    @Override
    public void onPlayerPaused(int windowIndex) {
        if (handler != null)
            handler.removeCallbacks(runnable);
    }

    @Override
    public void onPlayerStateEnded(int windowIndex) {

    }

    @Override
    public void onPlayerStateIdle(int windowIndex) {

    }

    @Override
    public void onPlayerBuffering(int windowIndex) {

    }

    @Override
    public void onPlayerError(String error) {

    }

    @Override
    public void releaseExoPlayerCalled() {

    }

    @Override
    public void createExoPlayerCalled(boolean isExoPlayerCreated) {

    }

    /**
     * Forwards the tap to the helper when one exists; the return value is true either way.
     */
    @Override
    public boolean onPlayBtnTap() {
        Log.v("dassad", "onPlayerPlaying");
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.playerPlay();
        }
        return true;
    }

    @Override
    public boolean onPauseBtnTap() {
        Log.v("dassad", "onPlayerPlaying");
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.playerPause();
        }
        return true;
    }

    /**
     * Set once in onCreate and used again in onDestroy to detach the same view.
     */
    private WindowManager windowManager;
    View myView;
    MusicDetailsData musicData;
    WindowManager.LayoutParams params;
    ProfileDetailsData profileDetailsData;

    /**
     * Uses the track's music file path as the image source, scaled to fill the thumbnail.
     */
    @Override
    public void onThumbImageViewReady(ImageView thumbImageView) {
        if (musicData != null) {
            thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Util.displayImages(this, musicData.getMusicfile(), thumbImageView, 0, false, null);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.v("dasdsa", "onCreate");
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Inflated with no parent because the view becomes the root of its own window when it is
        // added below.
        myView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_bottom_player_view, null);
        int LAYOUT_FLAG;
        // From Android O onward overlays must use TYPE_APPLICATION_OVERLAY; older releases take
        // TYPE_PHONE. Either way addView needs the draw-over-other-apps permission already
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // Full width and only as tall as its content. Not focusable, so key input stays with
        // whatever is underneath.
        params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        params.x = 0;
        params.y = 0;

        img_close = (ImageView) myView.findViewById(R.id.img_close);
        exoPlayerView = myView.findViewById(R.id.exoPlayerView);
        lin_bottom = (LinearLayout) myView.findViewById(R.id.lin_bottom);
        img_pause = (ImageView) myView.findViewById(R.id.img_pause);
        img_play = (ImageView) myView.findViewById(R.id.img_play);
        txt_music_title = (TextView) myView.findViewById(R.id.txt_music_title);
        txt_count = (TextView) myView.findViewById(R.id.txt_count);
        // Clicks the helper's own pause button so its pause logic runs, then swaps the icons; with
        // no helper, neither the player nor the icons change.
        img_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mExoPlayerHelper != null) {
                    mExoPlayerHelper.getmBtnPause().performClick();
                    img_pause.setVisibility(View.GONE);
                    img_play.setVisibility(View.VISIBLE);
                }

            }
        });
        img_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mExoPlayerHelper != null) {
                    mExoPlayerHelper.getmBtnPlay().performClick();
                    img_pause.setVisibility(View.VISIBLE);
                    img_play.setVisibility(View.GONE);
                }

            }
        });
        // stopSelf leads to onDestroy, which does all the teardown.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopSelf();
            }
        });
        // Sends the full player the same data the strip received, plus the current position in
        // milliseconds under "duration", so playback can continue where it is.
        lin_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(DravaVel.getInstance(), HirerPlayMusicActivity.class);
                i.putExtra("musicData", musicData);
                i.putExtra("name", name);
                i.putExtra("json_Artist", json_Artist.toString());
                i.putExtra("artistId", artistId);
                i.putExtra("isSavedArtist", isSavedArtist);
                i.putExtra("eventid", eventid);
                i.putExtra("profileDetailsData", profileDetailsData);
                i.putExtra("duration", mExoPlayerHelper.getCurrentPosition());
                // NEW_TASK is needed because the intent is started from a service;
                // REORDER_TO_FRONT brings an existing instance of the activity forward instead of
                // stacking a second one.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);

                // Stopped after the activity is launched, which removes the strip so the track is
                // not left playing in two places.
                stopSelf();
            }
        });
        windowManager.addView(myView, params);
    }

    /**
     * Position in milliseconds to seek to after the player is built; it stays 0 until a start
     * command supplies "duration" and keeps its last value after that.
     */
    long duration;

    /**
     * Releases any earlier helper first, so the service only ever holds one player. It needs
     * musicData to have been set by this or an earlier start command. Seeking after
     * createAndPrepare with duration 42000 starts the looping, auto-playing track 42 seconds in.
     */
    public void bindData() {
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.releasePlayer();
        }
        mExoPlayerHelper = new HirerExoPlayerHelper.Builder(DravaVel.getInstance(), exoPlayerView)
                .setVideoUrls(musicData.getMusicfile())
                .setRepeatModeOn(true)
                .setAutoPlayOn(true)
                .enableLiveStreamSupport()
                .setTitle(musicData.getTitle())
                .setUiControllersVisibility(true)
                .addProgressBarWithColor(getResources().getColor(R.color.muso_welcome_color))
                .setFullScreenBtnVisible()
                .addMuteButton(false, false)
                .setMuteBtnVisible()
                .setExoPlayerEventsListener(this)
                .setThumbImageViewEnabled(this)
                .createAndPrepare();
        Log.v("dasdsa", duration + " " + mExoPlayerHelper.getCurrentPosition());
        mExoPlayerHelper.getmPlayer().seekTo(duration);
    }

    /**
     * Releases the player before stopping the loop and removing the overlay. The null check on
     * myView covers a destroy that happens before onCreate finished inflating.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.releasePlayer();
            mExoPlayerHelper.onActivityDestroy();
        }
        if (handler != null)
            handler.removeCallbacks(runnable);
        if (myView != null) {
            windowManager.removeView(myView);
        }
    }

    /**
     * Each extra is applied only if present, so missing keys keep earlier values: a second command
     * carrying only "duration" replays the previous track from the new position. A null intent, as
     * on a sticky restart, skips everything, including bindData.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.v("dasdsa", "onStartCommand");
        Bundle bundle = intent != null ? intent.getExtras() : null;
        if (bundle != null) {
            if (bundle.containsKey("musicData")) {
                musicData = (MusicDetailsData) bundle.getSerializable("musicData");
                Log.v("dasdsa", musicData.getMusicfile());
                txt_music_title.setText(musicData.getTitle());
                // Shows the track's total length until the elapsed-time loop starts overwriting
                // it.
                txt_count.setText(Utils.formateMusicFileLength(musicData.getMusic_length()));
            }
            if (bundle.containsKey("duration")) {
                duration = bundle.getLong("duration");
                Log.v("dasdsa", duration + "");
            }
            if (bundle.containsKey("height")) {
                height = bundle.getInt("height");
                Log.v("dasdsa", height + " " + Util.dpToPx(DravaVel.getInstance().getApplicationContext(), 70));
            }
            if (bundle.containsKey("name")) {
                name = bundle.getString("name");
            }
            if (bundle.containsKey("artistId")) {
                artistId = bundle.getString("artistId");
            }
            if (bundle.containsKey("json_Artist")) {
                try {
                    // If the string does not parse, the previous artist object is kept.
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
            bindData();
        }
        // The default return value asks the system to restart the service if it is killed, which
        // is when a null intent can arrive.
        return super.onStartCommand(intent, flags, startId);
    }
}
