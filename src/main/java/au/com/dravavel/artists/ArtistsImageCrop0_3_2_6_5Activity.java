/*
 * Shows a picked image in one of two crop views and hands the cropped bitmap back to the caller.
 * Launch extras choose the mode: with isCover set to "Y" the library CropImageView is shown with a
 * fixed-ratio rectangle, otherwise the CookieCutterImageView is shown, with a square shape when
 * fromEditMusic is "Y". onCreate reads the extras, then init configures the views from them, and
 * only then is the image loaded into both views. On apply the result goes into the static
 * Constant.croppedBimtap and the activity finishes with RESULT_OK and an empty intent, so callers
 * read the bitmap from that field rather than from the intent.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.theartofdev.edmodo.cropper.CropImageView;

import sylanor.cropImageFunc.CookieCutterImageView;
import sylanor.cropImageFunc.CookieCutterShape;
import sylanor.cropImageFunc.ImageUtils;
import sylanor.util.Constant;
import sylanor.util.ExifUtils;
import sylanor.views.TouchImageView;

import java.io.File;
import java.io.FileNotFoundException;

public class ArtistsImageCrop0_3_2_6_5Activity extends AppCompatActivity implements InitInterface {
    /**
     * Empty means no image was passed, and then nothing is loaded into either view.
     */
    private String image_path = "";

    CookieCutterImageView ivCrop;
    TouchImageView img_profile;
    private TextView txt_cancel, txt_apply;
    /**
     * These flags hold "Y" or "N" strings from the launch extras and are compared
     * case-insensitively, so any value other than "Y" acts like "N".
     */
    String fromEditMusic = "N";
    String isCover = "N";
    String isGallery = "N";


    CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_profile_crop0_3_2_6_5);
        // The extras must be read before init, because init picks the visible view and the crop
        // sizes from these flags; with the order swapped the defaults "N" would always apply.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("image_path")) {
                image_path = extras.getString("image_path");
            }
            if (extras.containsKey("fromEditMusic")) {
                fromEditMusic = extras.getString("fromEditMusic");
            }
            if (extras.containsKey("isCover")) {
                isCover = extras.getString("isCover");
            }
            if (extras.containsKey("isGallery")) {
                isGallery = extras.getString("isGallery");
            }
        }

        init();
        setListener();

        if (image_path.length() > 0) {
            // Load the scaled, EXIF-rotated bitmap once the crop view has been laid out
            ivCrop.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The bitmap is decoded scaled to the screen size, then passed with the
                        // file path to ExifUtils.rotateBitmap, and the returned bitmap is what the
                        // cookie-cutter view shows. Any failure is only logged, leaving that view
                        // without an image.
                        Uri imageUri = Uri.fromFile(new File(image_path));
                        Point screenSize = ImageUtils.getScreenSize(ArtistsImageCrop0_3_2_6_5Activity.this);
                        Log.v("screenSize", screenSize.x + " : " + screenSize.y);
                        Bitmap bitmap = ImageUtils.decodeUriToScaledBitmap(ArtistsImageCrop0_3_2_6_5Activity.this, imageUri, screenSize.x, screenSize.y);
                        Bitmap bitmapNew = ExifUtils.rotateBitmap(image_path, bitmap);
                        ivCrop.setImageBitmap(bitmapNew);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            Uri imageUri = Uri.fromFile(new File(image_path));
            Point screenSize = ImageUtils.getScreenSize(this);
            Log.v("screenSize", screenSize.x + " : " + screenSize.y);
            try {
                ImageUtils.decodeUriToScaledBitmap(this, imageUri, screenSize.x, screenSize.y);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // The library view loads the same file by URI asynchronously even while hidden, so
            // both views hold the image whichever mode is active.
            cropImageView.setImageUriAsync(imageUri);

        }

    }

    @Override
    public void init() {
        // Clearing the shared result first means a caller that sees a cancel finds null rather
        // than a bitmap from an earlier crop.
        Constant.croppedBimtap=null;
        txt_apply = findViewById(R.id.txt_apply);
        txt_cancel = findViewById(R.id.txt_cancel);

        ivCrop = findViewById(R.id.ivCrop);
        img_profile = findViewById(R.id.img_profile);


        cropImageView = findViewById(R.id.cropImageView);

        // Defaults for the library view: no guidelines, a rectangle locked to 16:9, fit-centre
        // scaling and an initial 800 by 500 crop rectangle. The cover settings below override some
        // of these.
        cropImageView.setGuidelines(CropImageView.Guidelines.OFF);
        cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
        cropImageView.setAspectRatio(16, 9);
        cropImageView.setFixedAspectRatio(true);
        cropImageView.setScaleType(CropImageView.ScaleType.FIT_CENTER);
        cropImageView.setCropRect(new Rect(0, 0, 800, 500));
        if (fromEditMusic.equalsIgnoreCase("Y")) {

            // Edit-music crops use a square cookie cutter.
            ivCrop.getParams().setShape(CookieCutterShape.SQUARE);

        }
        if (isCover.equalsIgnoreCase("Y")) {
            cropImageView.setVisibility(View.VISIBLE);
            ivCrop.setVisibility(View.GONE);
            // Equal min and max values hold the allowed crop result size at exactly 1600 by 656
            // pixels.
            cropImageView.setMinCropResultSize(1600, 656);
            cropImageView.setMaxCropResultSize(1600, 656);
            // Gallery covers replace the 16:9 setup with a square: ratio 16:16, an 800 by 800
            // starting rectangle and a 1600 by 1600 result size.
            if (isGallery.equalsIgnoreCase("Y")) {

                cropImageView.setAspectRatio(16, 16);
                cropImageView.setFixedAspectRatio(true);
                cropImageView.setCropRect(new Rect(0, 0, 800, 800));
                cropImageView.setMinCropResultSize(1600, 1600);
                cropImageView.setMaxCropResultSize(1600, 1600);
            }
        } else {
            // Outside cover mode the library view is hidden, so only the cookie cutter can be
            // used.
            cropImageView.setVisibility(View.GONE);
            ivCrop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener() {
        txt_apply.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This branch tests the same isCover flag init used, so the cropped image always
                // comes from the view that is visible.
                if (isCover.equalsIgnoreCase("Y")) {

                    Constant.croppedBimtap = cropImageView.getCroppedImage();
                    Intent returnIntent = new Intent();
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
                else if (ivCrop != null) {
                    // In both edit-music and default modes the cookie-cutter result is passed
                    // through ImageUtils.getSquareBitmap before it is stored.
                    Bitmap croppedBimtap = ivCrop.getCroppedBitmap();
                    if (fromEditMusic.equalsIgnoreCase("Y")) {
                        croppedBimtap = ImageUtils.getSquareBitmap(croppedBimtap);
                        Constant.croppedBimtap = croppedBimtap;
                    } else {
                        croppedBimtap = ImageUtils.getSquareBitmap(croppedBimtap);
                        Constant.croppedBimtap = croppedBimtap;
                    }


                    ivCrop.invalidate();
                    // The result intent carries no data; the caller reads Constant.croppedBimtap
                    // after RESULT_OK.
                    Intent returnIntent = new Intent();
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }

            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Cancel finishes without setResult, so the caller gets RESULT_CANCELED and the
                // shared field keeps the null set in init.
                finish();
            }
        });

    }


}
