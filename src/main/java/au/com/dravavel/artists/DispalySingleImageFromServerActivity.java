/*
 * Full-screen viewer for one image: the "image" value from the extras is passed to
 * Util.displayImages for imgUpload, and the remove icon just closes the screen.
 */
package au.com.dravavel.artists;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.util.Util;

public class DispalySingleImageFromServerActivity extends Activity implements InitInterface {
    String image ="";
    ImageView imgUpload;
    ImageView img_remove;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before setContentView, so the title bar is dropped
        // before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_single_image);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If the bundle exists but has no "image" key, getString yields null and displayImages
            // receives that null; with no bundle at all, the field keeps its empty default.
            image = extras.getString("image");
        }

        init();
        setListener();
    }

    @Override
    public void init() {
        imgUpload = findViewById(R.id.imgUpload);
        img_remove = findViewById(R.id.img_remove);

        Util.displayImages(this, image, imgUpload, 0, false, null);
    }

    @Override
    public void setListener() {
        img_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
