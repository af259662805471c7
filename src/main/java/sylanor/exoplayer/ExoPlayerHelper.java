/*
 * Wraps one SimpleExoPlayer around a single media URL shown in a caller's PlayerView. A Builder
 * collects settings in Options; createAndPrepare constructs the helper, and createPlayer builds
 * the player, rewires the controller's play and pause buttons, adds the optional overlay views,
 * sets the media item, restores a saved position and prepares. Player events arrive in
 * mPlayerListener, which updates the progress bar and thumbnail and forwards them to the
 * ExoPlayerListener. The owner must forward its lifecycle: onActivityPause records whether to play
 * on resume, onActivityResume consumes that flag, and releasePlayer, also reached from
 * onActivityDestroy, frees the player and removes the overlay views, after which playerPlay,
 * playerPause and onSaveInstanceState do nothing.
 */
package sylanor.exoplayer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays one media URL in a PlayerView and reports the player's events to an ExoPlayerListener.
 * Built with Builder...createAndPrepare(); the owner forwards its lifecycle calls. Extra views
 * (thumbnail, progress bar, mute and full screen buttons) go into the PlayerView's overlay and
 * are removed again by releasePlayer().
 */
public class ExoPlayerHelper {
    /**
     * Keys under which onSaveInstanceState writes the playback state and createPlayer reads it
     * back; createPlayer restores only when KEY_POSITION is present, so the three are written
     * together.
     */
    private static final String KEY_WINDOW_INDEX = "exo_helper_window_index";
    private static final String KEY_POSITION = "exo_helper_position";
    private static final String KEY_PLAY_WHEN_READY = "exo_helper_play_when_ready";

    /**
     * The Builder object itself is kept: createPlayer and the player callbacks read settings such
     * as videoUrl and liveStreamSupport from it, while the view, listener and mute state are
     * copied at construction.
     */
    private final Options<?> mOptions;
    private final PlayerView mPlayerView;
    private final ExoPlayerListener mListener;
    /**
     * Every view this helper added to the PlayerView's overlay, so releasePlayer removes exactly
     * those and leaves the layout's own children alone.
     */
    private final List<View> mOverlayViews = new ArrayList<>();
    private SimpleExoPlayer mPlayer;
    private View mBtnPlay, mBtnPause;
    private ImageView mThumbImage;
    private ProgressBar mProgressBar;
    /**
     * Starts from the Builder's isMuted and is flipped by the mute button; the volume follows it
     * as 0 when muted and 1 otherwise.
     */
    private boolean mIsMuted;
    /**
     * Set by onActivityPause to whether playback was requested at that moment and cleared by
     * onActivityResume; onSaveInstanceState also counts it as play-when-ready, because the pause
     * has already cleared the player's own flag.
     */
    private boolean mPlayOnResume;

    ExoPlayerHelper(Options<?> options) {
        mOptions = options;
        mPlayerView = options.playerView;
        mListener = options.listener;
        mIsMuted = options.isMuted;
    }

    void createPlayer() {
        Context context = mOptions.context;
        mPlayer = new SimpleExoPlayer.Builder(context).build();
        mPlayer.addListener(mPlayerListener);
        mPlayer.setRepeatMode(mOptions.repeatModeOn ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        mPlayer.setVolume(mIsMuted ? 0f : 1f);
        mPlayerView.setPlayer(mPlayer);
        mPlayerView.setUseController(mOptions.uiControllersVisible);
        // Taps on the video surface reach the listener only; the helper itself does nothing with
        // them.
        mPlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onVideoTapped();
                }
            }
        });
        bindControllerButtons();
        addOverlayViews(context);

        MediaItem mediaItem = new MediaItem.Builder()
                .setUri(mOptions.videoUrl)
                .setMediaMetadata(new MediaMetadata.Builder().setTitle(mOptions.title).build())
                .build();
        mPlayer.setMediaItem(mediaItem);
        Bundle saved = mOptions.savedInstanceState;
        // A saved bundle wins over autoPlayOn: the saved window, position and play-when-ready are
        // applied and reported to the listener. Example: position 42000 with play-when-ready true
        // seeks to 42 s and plays once prepared. Without a bundle, playback starts at 0 and plays
        // only if autoPlayOn was set.
        if (saved != null && saved.containsKey(KEY_POSITION)) {
            int windowIndex = saved.getInt(KEY_WINDOW_INDEX);
            long position = saved.getLong(KEY_POSITION);
            boolean playWhenReady = saved.getBoolean(KEY_PLAY_WHEN_READY);
            mPlayer.seekTo(windowIndex, position);
            mPlayer.setPlayWhenReady(playWhenReady);
            if (mListener != null) {
                mListener.onVideoResumeDataLoaded(windowIndex, position, playWhenReady);
            }
        } else {
            mPlayer.setPlayWhenReady(mOptions.autoPlayOn);
        }
        // prepare comes after the media item and start position are set, so loading begins at the
        // restored position.
        mPlayer.prepare();
        if (mListener != null) {
            mListener.createExoPlayerCalled(true);
        }
    }

    /**
     * Taps on the controller's play and pause buttons go to the listener first; when it doesn't
     * report the tap as handled, the helper plays or pauses itself.
     */
    private void bindControllerButtons() {
        // Setting click listeners here replaces the handlers the controller put on its own play
        // and pause buttons, so every tap goes through this code; a layout without these ids
        // leaves the fields null and the buttons unbound.
        mBtnPlay = mPlayerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_play);
        mBtnPause = mPlayerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_pause);
        if (mBtnPlay != null) {
            mBtnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener == null || !mListener.onPlayBtnTap()) {
                        playerPlay();
                    }
                }
            });
        }
        if (mBtnPause != null) {
            mBtnPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener == null || !mListener.onPauseBtnTap()) {
                        playerPause();
                    }
                }
            });
        }
    }

    /**
     * Views are created only for features the Builder enabled; the thumbnail is added first so
     * later views sit above it in the FrameLayout. Without an overlay frame nothing is created and
     * mThumbImage and mProgressBar stay null, which the player callbacks check.
     */
    private void addOverlayViews(Context context) {
        FrameLayout overlay = mPlayerView.getOverlayFrameLayout();
        if (overlay == null) {
            return;
        }
        int match = FrameLayout.LayoutParams.MATCH_PARENT;
        int wrap = FrameLayout.LayoutParams.WRAP_CONTENT;
        if (mOptions.thumbListener != null) {
            mThumbImage = new ImageView(context);
            addOverlayView(overlay, mThumbImage, new FrameLayout.LayoutParams(match, match));
            // The ImageView is handed out right after it is added, so the listener can load a
            // picture before the first frame renders; onRenderedFirstFrame hides it again.
            mOptions.thumbListener.onThumbImageViewReady(mThumbImage);
        }
        if (mOptions.progressBarColor != null) {
            mProgressBar = new ProgressBar(context);
            // The bar starts hidden; onPlaybackStateChanged shows it only in STATE_BUFFERING.
            mProgressBar.setIndeterminateTintList(ColorStateList.valueOf(mOptions.progressBarColor));
            mProgressBar.setVisibility(View.GONE);
            addOverlayView(overlay, mProgressBar, new FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER));
        }
        if (mOptions.muteBtnVisible) {
            // The starting icon matches the volume createPlayer set from the same mute state.
            final ImageButton mute = overlayButton(context, mIsMuted
                    ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off);
            mute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap flips the state, applies it to the volume only while a player still
                    // exists, swaps the icon and reports the new state.
                    mIsMuted = !mIsMuted;
                    if (mPlayer != null) {
                        mPlayer.setVolume(mIsMuted ? 0f : 1f);
                    }
                    mute.setImageResource(mIsMuted
                            ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off);
                    if (mListener != null) {
                        mListener.onMuteStateChanged(mIsMuted);
                    }
                }
            });
            addOverlayView(overlay, mute, new FrameLayout.LayoutParams(wrap, wrap, Gravity.TOP | Gravity.END));
        }
        if (mOptions.fullScreenBtnVisible) {
            ImageButton fullScreen = overlayButton(context, com.google.android.exoplayer2.ui.R.drawable.exo_icon_fullscreen_enter);
            fullScreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onFullScreenBtnTap();
                    }
                }
            });
            addOverlayView(overlay, fullScreen, new FrameLayout.LayoutParams(wrap, wrap, Gravity.TOP | Gravity.START));
        }
    }

    /**
     * No background, so only the icon shows over the video.
     */
    private static ImageButton overlayButton(Context context, int icon) {
        ImageButton button = new ImageButton(context);
        button.setBackground(null);
        button.setImageResource(icon);
        return button;
    }

    private void addOverlayView(FrameLayout overlay, View view, FrameLayout.LayoutParams params) {
        overlay.addView(view, params);
        mOverlayViews.add(view);
    }

    /**
     * Bridges ExoPlayer callbacks to the ExoPlayerListener. It is added in createPlayer and
     * removed in releasePlayer before mPlayer is cleared, which the callbacks rely on when they
     * read mPlayer without a null check.
     */
    private final Player.Listener mPlayerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            // The bar follows the state even with no listener: BUFFERING shows it, READY, ENDED
            // and IDLE hide it.
            if (mProgressBar != null) {
                mProgressBar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }
            if (mListener == null) {
                return;
            }
            int windowIndex = mPlayer.getCurrentWindowIndex();
            // STATE_READY has no listener call here; the start of playback reaches the listener
            // through onIsPlayingChanged.
            if (state == Player.STATE_BUFFERING) {
                mListener.onPlayerBuffering(windowIndex);
            } else if (state == Player.STATE_ENDED) {
                mListener.onPlayerStateEnded(windowIndex);
            } else if (state == Player.STATE_IDLE) {
                mListener.onPlayerStateIdle(windowIndex);
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            if (mListener == null) {
                return;
            }
            // isPlaying turns false on any stop, including pause, buffering, end of media and
            // errors, so onPlayerPaused can arrive alongside onPlayerBuffering or
            // onPlayerStateEnded.
            if (isPlaying) {
                mListener.onPlayerPlaying(mPlayer.getCurrentWindowIndex());
            } else {
                mListener.onPlayerPaused(mPlayer.getCurrentWindowIndex());
            }
        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {
            if (mListener != null) {
                // The buffered position is in ms; the percentage is ExoPlayer's 0 to 100 estimate
                // of how much of the duration is buffered.
                mListener.onLoadingStatusChanged(isLoading, mPlayer.getBufferedPosition(), mPlayer.getBufferedPercentage());
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // With live stream support, falling behind the live window restarts at the live edge.
            if (mOptions.liveStreamSupport && error.type == ExoPlaybackException.TYPE_SOURCE
                    && error.getSourceException() instanceof BehindLiveWindowException) {
                // prepare is needed because the error left the player idle; the listener is not
                // told of this recovered error.
                mPlayer.seekToDefaultPosition();
                mPlayer.prepare();
                return;
            }
            // Other errors, or this one without live stream support, reach the listener only as
            // message text, which can be null.
            if (mListener != null) {
                mListener.onPlayerError(error.getMessage());
            }
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            if (mListener != null) {
                // Portrait means height strictly greater than width; a square 720 by 720 video
                // counts as landscape.
                mListener.onTracksChanged(videoSize.width, videoSize.height, videoSize.height > videoSize.width);
            }
        }

        @Override
        public void onRenderedFirstFrame() {
            // A video covers its thumbnail; for audio the thumbnail stays as the picture.
            if (mThumbImage != null) {
                mThumbImage.setVisibility(View.GONE);
            }
        }
    };

    public void playerPlay() {
        if (mPlayer == null) {
            return;
        }
        // At STATE_ENDED, play alone would leave the player at the end, so it first goes back to
        // the default position; any other state resumes where it is.
        if (mPlayer.getPlaybackState() == Player.STATE_ENDED) {
            mPlayer.seekToDefaultPosition();
        }
        mPlayer.play();
    }

    public void playerPause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    /**
     * Frees the player and takes the helper's views out of the PlayerView. Safe to call again.
     */
    public void releasePlayer() {
        // A second call returns here, so releaseExoPlayerCalled fires once per player.
        if (mPlayer == null) {
            return;
        }
        // The listener is removed before release so no late callback runs mPlayerListener code
        // that reads mPlayer after it is set to null.
        mPlayer.removeListener(mPlayerListener);
        mPlayer.release();
        mPlayer = null;
        // Only the recorded overlay views are removed, and the view is detached from the player,
        // so the PlayerView keeps its own layout.
        mPlayerView.setPlayer(null);
        FrameLayout overlay = mPlayerView.getOverlayFrameLayout();
        for (View view : mOverlayViews) {
            overlay.removeView(view);
        }
        mOverlayViews.clear();
        if (mListener != null) {
            mListener.releaseExoPlayerCalled();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // Once released, nothing is written, so a bundle saved then makes createPlayer fall back
        // to autoPlayOn. Example: paused by onActivityPause at 12 s while playing, the save stores
        // position 12000 and play-when-ready true.
        if (mPlayer != null) {
            outState.putInt(KEY_WINDOW_INDEX, mPlayer.getCurrentWindowIndex());
            outState.putLong(KEY_POSITION, mPlayer.getCurrentPosition());
            outState.putBoolean(KEY_PLAY_WHEN_READY, mPlayer.getPlayWhenReady() || mPlayOnResume);
        }
    }

    public void onActivityStart() {
        // onActivityStart and onActivityStop only forward to the PlayerView's own resume and
        // pause; the player is left alone.
        mPlayerView.onResume();
    }

    public void onActivityResume() {
        // Plays only when onActivityPause found playback requested; the flag is cleared either way
        // so a resume without a preceding pause never starts playback.
        if (mPlayer != null && mPlayOnResume) {
            mPlayer.play();
        }
        mPlayOnResume = false;
    }

    /**
     * Pauses while the screen is covered; onActivityResume goes on playing if it was playing.
     */
    public void onActivityPause() {
        if (mPlayer != null) {
            // With no player, the flag keeps its old value.
            mPlayOnResume = mPlayer.getPlayWhenReady();
            mPlayer.pause();
        }
    }

    public void onActivityStop() {
        mPlayerView.onPause();
    }

    public void onActivityDestroy() {
        releasePlayer();
    }

    /**
     * Playback position in ms; 0 once the player is released.
     */
    public long getCurrentPosition() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    /**
     * Null after releasePlayer.
     */
    public SimpleExoPlayer getmPlayer() {
        return mPlayer;
    }

    public View getmBtnPlay() {
        return mBtnPlay;
    }

    public View getmBtnPause() {
        return mBtnPause;
    }

    /**
     * The settings both helpers' Builders take; B is the Builder type each setter returns.
     */
    abstract static class Options<B extends Options<B>> {
        final Context context;
        final PlayerView playerView;
        String videoUrl;
        String title;
        boolean repeatModeOn;
        boolean autoPlayOn;
        boolean liveStreamSupport;
        /**
         * The controller is visible by default; every other flag starts false.
         */
        boolean uiControllersVisible = true;
        boolean fullScreenBtnVisible;
        boolean isMuted;
        boolean muteBtnVisible;
        /**
         * Integer rather than int so null can mean no progress bar.
         */
        Integer progressBarColor;
        Bundle savedInstanceState;
        ExoPlayerListener listener;
        ExoThumbListener thumbListener;

        Options(Context context, PlayerView playerView) {
            this.context = context;
            this.playerView = playerView;
        }

        abstract B self();

        /**
         * Takes one URL; createPlayer builds the only media item from it.
         */
        public B setVideoUrls(String videoUrl) {
            this.videoUrl = videoUrl;
            return self();
        }

        public B setTitle(String title) {
            this.title = title;
            return self();
        }

        public B setRepeatModeOn(boolean repeatModeOn) {
            this.repeatModeOn = repeatModeOn;
            return self();
        }

        public B setAutoPlayOn(boolean autoPlayOn) {
            this.autoPlayOn = autoPlayOn;
            return self();
        }

        public B enableLiveStreamSupport() {
            this.liveStreamSupport = true;
            return self();
        }

        /**
         * Restores the position onSaveInstanceState stored; null (a first start) is ignored.
         */
        public B addSavedInstanceState(Bundle savedInstanceState) {
            this.savedInstanceState = savedInstanceState;
            return self();
        }

        public B setUiControllersVisibility(boolean visible) {
            this.uiControllersVisible = visible;
            return self();
        }

        /**
         * Shows a progress bar of this colour while the player buffers.
         */
        public B addProgressBarWithColor(int color) {
            this.progressBarColor = color;
            return self();
        }

        public B setFullScreenBtnVisible() {
            this.fullScreenBtnVisible = true;
            return self();
        }

        /**
         * Sets both the starting mute state and the button's visibility; setMuteBtnVisible only
         * turns the button on and keeps the starting state.
         */
        public B addMuteButton(boolean isMuted, boolean isMuteBtnVisible) {
            this.isMuted = isMuted;
            this.muteBtnVisible = isMuteBtnVisible;
            return self();
        }

        public B setMuteBtnVisible() {
            this.muteBtnVisible = true;
            return self();
        }

        public B setExoPlayerEventsListener(ExoPlayerListener listener) {
            this.listener = listener;
            return self();
        }

        /**
         * The listener gets the thumbnail ImageView to load a picture into.
         */
        public B setThumbImageViewEnabled(ExoThumbListener thumbListener) {
            this.thumbListener = thumbListener;
            return self();
        }
    }

    public static class Builder extends Options<Builder> {

        public Builder(Context context, PlayerView playerView) {
            super(context, playerView);
        }

        @Override
        Builder self() {
            return this;
        }

        /**
         * The player is created and prepared before this returns, so loading has started by the
         * time the caller holds the helper.
         */
        public ExoPlayerHelper createAndPrepare() {
            ExoPlayerHelper helper = new ExoPlayerHelper(this);
            helper.createPlayer();
            return helper;
        }
    }
}
