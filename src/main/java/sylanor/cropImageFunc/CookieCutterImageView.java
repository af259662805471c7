package sylanor.cropImageFunc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import sylanor.views.TouchImageView;

/**
 * Crop view: a fixed cut-out (a circle by default, or a square) in the middle of the view, with
 * the area around it dimmed. The user pans and zooms the image under it; getCroppedBitmap()
 * returns the square the cut-out covers.
 */
public class CookieCutterImageView extends TouchImageView {
    private final Params params = new Params();
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path overlay = new Path();
    private final RectF hole = new RectF();

    public CookieCutterImageView(Context context) {
        this(context, null);
    }

    public CookieCutterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0x99000000);
        outlinePaint.setColor(Color.WHITE);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public Params getParams() {
        return params;
    }

    /**
     * The cut-out is a centred square of 80% of the view's shorter side.
     */
    private void updateHole() {
        float side = Math.min(getWidth(), getHeight()) * 0.8f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        hole.set(left, top, left + side, top + side);
    }

    /**
     * Scales the image so it just covers the cut-out, centred on it.
     */
    @Override
    protected void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        updateHole();
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        float scale = Math.max(hole.width() / width, hole.height() / height);
        touchMatrix.setScale(scale, scale);
        touchMatrix.postTranslate(hole.centerX() - width * scale / 2f, hole.centerY() - height * scale / 2f);
        setImageMatrix(touchMatrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateHole();
        overlay.reset();
        overlay.setFillType(Path.FillType.EVEN_ODD);
        overlay.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (params.shape == CookieCutterShape.SQUARE) {
            overlay.addRect(hole, Path.Direction.CW);
            canvas.drawPath(overlay, dimPaint);
            canvas.drawRect(hole, outlinePaint);
        } else {
            overlay.addCircle(hole.centerX(), hole.centerY(), hole.width() / 2f, Path.Direction.CW);
            canvas.drawPath(overlay, dimPaint);
            canvas.drawCircle(hole.centerX(), hole.centerY(), hole.width() / 2f, outlinePaint);
        }
    }

    /**
     * The image under the cut-out's square, at screen size; null before an image is set.
     */
    public Bitmap getCroppedBitmap() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        updateHole();
        Bitmap cropped = Bitmap.createBitmap((int) hole.width(), (int) hole.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cropped);
        canvas.drawColor(Color.WHITE);
        canvas.translate(-hole.left, -hole.top);
        canvas.concat(touchMatrix);
        drawable.draw(canvas);
        return cropped;
    }

    /**
     * Settings of the cut-out.
     */
    public class Params {
        private CookieCutterShape shape = CookieCutterShape.CIRCLE;

        public void setShape(CookieCutterShape shape) {
            this.shape = shape;
            invalidate();
        }
    }
}
