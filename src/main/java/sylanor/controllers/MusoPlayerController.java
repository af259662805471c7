/*
 * PlayerView subclass with no added behavior. Its three constructors pass straight to the parent,
 * so it can be built in code or inflated from XML.
 */
package sylanor.controllers;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.PlayerView;

public class MusoPlayerController extends PlayerView {
    public MusoPlayerController(Context context) {
        super(context);
    }

    public MusoPlayerController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MusoPlayerController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
