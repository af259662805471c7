package sylanor.exoplayer;

// Interface to listen events of ExoPlayer.
public interface ExoPlayerStatus
{
    /**
     * Query-only methods; none take parameters or return player objects.
     */
    boolean isPlayerCreated();
    boolean isPlayerPrepared();
    boolean isPlayerVideoMuted();
    int getCurrentWindowIndex();
    long getCurrentPosition();
    long getDuration();
}
