package sylanor.exoplayer;

// Interface to listen events of Ads in ExoPlayer.
public interface ExoAdListener
{
    //Called when an ad is tapped
    void onAdTapped();
    //Called when an ad will be played
    void onAdPlay();
    //Called when an ad finished playing.
    void onAdEnded();
    //Called when an ad is paused.
    void onAdPause();
    //Called when an ad resumes.
    void onAdResume();
    //Called if an error occurs in ad loading or playback.
    void onAdError();
    //Called when user taps a button in the ad.
    void onAdClicked();
}
