// Stand-in for the unserved edmodo image cropper: shows the image and returns the crop window's part of it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The crop window is the rectangle set with setCropRect, in pixels of the loaded image (which is
 * sub-sampled to at most MAX_SIDE pixels a side), cut to the fixed aspect ratio and to the image.
 * getCroppedImage() scales that part to fit within the min and max result sizes. No guidelines
 * or window are drawn and the window can't be dragged.
 */
public class CropImageView extends FrameLayout {
    private static final int MAX_SIDE = 2048;
    private final ImageView imageView;
    private Bitmap bitmap;
    private Rect cropRect;
    private int aspectRatioX = 1, aspectRatioY = 1;
    private boolean fixedAspectRatio;
    private int minResultWidth, minResultHeight;
    private int maxResultWidth = Integer.MAX_VALUE, maxResultHeight = Integer.MAX_VALUE;

    public enum Guidelines {
        OFF
    }

    public enum CropShape {
        RECTANGLE
    }

    public enum ScaleType {
        FIT_CENTER
    }

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Decodes the image off the main thread and shows it when done.
     */
    public void setImageUriAsync(final Uri uri) {
        final Context context = getContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap decoded = decode(context, uri);
                post(new Runnable() {
                    @Override
                    public void run() {
                        bitmap = decoded;
                        imageView.setImageBitmap(decoded);
                    }
                });
            }
        }).start();
    }

    private static Bitmap decode(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap decoded = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return decoded;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // The stand-in draws no guidelines.
    public void setGuidelines(Guidelines guidelines) {
    }

    // Rectangle is the only crop shape here.
    public void setCropShape(CropShape cropShape) {
    }

    public void setScaleType(ScaleType scaleType) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
    }

    public void setCropRect(Rect rect) {
        cropRect = new Rect(rect);
    }

    public void setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
        minResultWidth = minCropResultWidth;
        minResultHeight = minCropResultHeight;
    }

    public void setMaxCropResultSize(int maxCropResultWidth, int maxCropResultHeight) {
        maxResultWidth = maxCropResultWidth;
        maxResultHeight = maxCropResultHeight;
    }

    /**
     * Null until the image has loaded.
     */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Rect window = cropRect == null ? new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()) : new Rect(cropRect);
        if (!window.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            window.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        if (fixedAspectRatio) {
            // Shrink the longer side until width : height is aspectRatioX : aspectRatioY.
            int height = window.width() * aspectRatioY / aspectRatioX;
            if (height <= window.height()) {
                window.bottom = window.top + height;
            } else {
                window.right = window.left + window.height() * aspectRatioX / aspectRatioY;
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, window.left, window.top,
                Math.max(1, window.width()), Math.max(1, window.height()));
        int width = Math.max(minResultWidth, Math.min(cropped.getWidth(), maxResultWidth));
        int height = Math.max(minResultHeight, Math.min(cropped.getHeight(), maxResultHeight));
        if (width != cropped.getWidth() || height != cropped.getHeight()) {
            cropped = Bitmap.createScaledBitmap(cropped, width, height, true);
        }
        return cropped;
    }
}
