/*
 * Keeps one Matrix, touchMatrix, as the image's transform and applies it through ScaleType.MATRIX.
 * fitImage resets the matrix to fit the drawable whenever the image or the view size changes,
 * which discards any zoom or pan. A pinch scales the matrix about the fingers' focus point. A
 * one-finger drag translates it by the movement since the previous event, tracked in lastX and
 * lastY.
 */
package sylanor.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView the user can pinch to zoom and drag to pan. A new image is fitted to the view first.
 */
public class TouchImageView extends AppCompatImageView {
    protected Matrix touchMatrix;
    private ScaleGestureDetector scaleDetector;
    private float lastX, lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchMatrix = new Matrix();
        // Outside MATRIX scale type, the view does not draw with the matrix passed to
        // setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // postScale builds on the current zoom, so two pinches of 1.5 give 2.25 overall.
                touchMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(touchMatrix);
                return true;
            }
        });
        // Before layout the view has no size, so this returns early and onSizeChanged performs the
        // first fit.
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor sets an XML src before touchMatrix exists; the constructor fits it.
        if (touchMatrix != null) {
            fitImage();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /**
     * Centres the whole image in the view.
     */
    protected void fitImage() {
        Drawable drawable = getDrawable();
        // Without a drawable or a size, there is nothing to fit to, so fitting waits until both
        // exist.
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // CENTER keeps the aspect ratio and fits the whole image. For example, a 2000x1000 image
        // in a 1000x1000 view becomes 1000x500 at y 250.
        touchMatrix.setRectToRect(image, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(touchMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees each event first, so isInProgress below reflects the current pinch.
        scaleDetector.onTouchEvent(event);
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Keep panning with a finger that stays down.
                int remaining = index == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_MOVE:
                // During a pinch, moves only update lastX and lastY, so panning resumes without a
                // jump when the pinch ends.
                if (!scaleDetector.isInProgress()) {
                    touchMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(touchMatrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
