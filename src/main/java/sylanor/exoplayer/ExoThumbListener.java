package sylanor.exoplayer;

import android.widget.ImageView;

// Interface to listen thumbImageView of ExoPlayer.
public interface ExoThumbListener
{
    //Returns a ImageView, where Thumbnail will be loaded
    void onThumbImageViewReady(ImageView imageView);
}
