/*
 * Blocks all touch input at the pager itself, so the user cannot drag between pages.
 */
package sylanor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores swipes; pages change only through setCurrentItem (tabs, buttons).
 */
public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false never claims a gesture, so touches still reach the page's own children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Declining every touch means the pager's own drag never starts.
        return false;
    }
}
