package sylanor.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps contentView clear of the soft keyboard: while the keyboard covers the bottom of the
 * window, contentView gets that much bottom padding, so what it holds can scroll above the
 * keyboard even where the window does not resize (full-screen or translucent windows).
 */
public class KeyboardUtil {

    private final View decorView;
    private final View contentView;
    private final int paddingBottom;

    public KeyboardUtil(Activity activity, View contentView) {
        this.decorView = activity.getWindow().getDecorView();
        this.contentView = contentView;
        this.paddingBottom = contentView.getPaddingBottom();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            decorView.getWindowVisibleDisplayFrame(visible);
            int height = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
            int covered = height - visible.bottom;
            // Less than a sixth of the screen is a navigation bar, not a keyboard.
            int bottom = covered > height / 6 ? covered : paddingBottom;
            if (contentView.getPaddingBottom() != bottom) {
                contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), bottom);
            }
        }
    };
}
