package sylanor.imagecompressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes an upload-sized JPEG of a picture: at most MAX_SIDE pixels on the longer side, turned
 * upright as its EXIF orientation says, at quality QUALITY, written to the app's cache.
 */
public class ImageZipper {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    private final Context context;

    public ImageZipper(Context context) {
        this.context = context;
    }

    /**
     * Returns a new file in the cache's "zipped" folder named after the original; the original
     * is left as it is. Throws IOException when the file can't be read as an image or written.
     */
    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Not a readable image: " + imageFile);
        }

        Matrix matrix = new Matrix();
        float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1) {
            matrix.postScale(scale, scale);
        }
        matrix.postRotate(rotationOf(imageFile));
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        File folder = new File(context.getCacheDir(), "zipped");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Can't create " + folder);
        }
        String name = imageFile.getName();
        int dot = name.lastIndexOf('.');
        File zipped = new File(folder, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        FileOutputStream out = new FileOutputStream(zipped);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            out.close();
        }
        return zipped;
    }

    private static int rotationOf(File imageFile) throws IOException {
        int orientation = new ExifInterface(imageFile.getAbsolutePath())
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return OrientationConstants.ORIENTATION_90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return OrientationConstants.ORIENTATION_180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return OrientationConstants.ORIENTATION_270;
            default:
                return 0;
        }
    }
}
