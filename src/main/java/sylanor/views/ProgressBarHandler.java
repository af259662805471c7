package sylanor.views;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import au.com.dravavel.R;

import com.bumptech.glide.Glide;

/**
 * Shows the animated progress indicator over an activity's content and swallows touches until
 * hide() is called. One indicator per activity: instances made for the same activity share it,
 * so any hide() removes it, and hide() without a show() does nothing.
 */
public class ProgressBarHandler {
    private static final String OVERLAY_TAG = "ProgressBarHandler.overlay";
    private final Activity activity;

    private ProgressBarHandler(Activity activity) {
        this.activity = activity;
    }

    public static ProgressBarHandler getInstance(Activity activity) {
        return new ProgressBarHandler(activity);
    }

    /**
     * isShown false is a silent load: nothing is shown.
     */
    public void show(boolean isShown) {
        show(activity, isShown);
    }

    public void show(Activity activity, boolean isShown) {
        if (!isShown || activity.isFinishing()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content.findViewWithTag(OVERLAY_TAG) != null) {
            return;
        }
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setTag(OVERLAY_TAG);
        overlay.setClickable(true);
        ImageView progress = new ImageView(activity);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                activity.getResources().getDisplayMetrics());
        overlay.addView(progress, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        Glide.with(activity).asGif().load(R.drawable.muso_progressbar).into(progress);
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        hide(activity);
    }

    public void hide(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View overlay = content.findViewWithTag(OVERLAY_TAG);
        if (overlay != null) {
            content.removeView(overlay);
        }
    }
}
