package sylanor.exoplayer;

// Interface to listen events of ExoPlayer, sent by ExoPlayerHelper.
public interface ExoPlayerListener
{
    //Called after the player was created (true) or when creating it failed (false)
    void createExoPlayerCalled(boolean isExoPlayerCreated);
    //Called after the player was released
    void releaseExoPlayerCalled();
    //Called when the video surface is tapped
    void onVideoTapped();
    //Called when the play button is tapped; return true when the tap was handled
    boolean onPlayBtnTap();
    //Called when the pause button is tapped; return true when the tap was handled
    boolean onPauseBtnTap();
    //Called when the full screen button is tapped
    void onFullScreenBtnTap();
    //Called when loading starts or stops
    void onLoadingStatusChanged(boolean isLoading, long bufferedPosition, int bufferedPercentage);
    //Called when playback starts
    void onPlayerPlaying(int windowIndex);
    //Called when playback pauses
    void onPlayerPaused(int windowIndex);
    //Called when the player starts buffering
    void onPlayerBuffering(int windowIndex);
    //Called when the media has played to its end
    void onPlayerStateEnded(int windowIndex);
    //Called when the player has nothing to play
    void onPlayerStateIdle(int windowIndex);
    //Called when playback fails
    void onPlayerError(String error);
    //Called when the position saved by onSaveInstanceState was restored
    void onVideoResumeDataLoaded(int windowIndex, long position, boolean playWhenReady);
    //Called when the mute button changes the volume
    void onMuteStateChanged(boolean isMuted);
    //Called when the video size is known
    void onTracksChanged(int videoWidth, int videoHeight, boolean isPortrait);
}
