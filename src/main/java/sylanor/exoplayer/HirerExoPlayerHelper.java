package sylanor.exoplayer;

import android.content.Context;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The player helper of the hirer's music screen and the floating mini player; it behaves as
 * ExoPlayerHelper and has its own Builder type so the two stay distinct for their callers.
 */
public class HirerExoPlayerHelper extends ExoPlayerHelper {

    HirerExoPlayerHelper(Options<?> options) {
        super(options);
    }

    public static class Builder extends ExoPlayerHelper.Options<Builder> {

        public Builder(Context context, PlayerView playerView) {
            super(context, playerView);
        }

        @Override
        Builder self() {
            return this;
        }

        public HirerExoPlayerHelper createAndPrepare() {
            HirerExoPlayerHelper helper = new HirerExoPlayerHelper(this);
            helper.createPlayer();
            return helper;
        }
    }
}
