package au.com.dravavel;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import sylanor.adapter.PhotosAdapter;

import java.util.ArrayList;

/**
 * Grid of the device's photos, newest first. A tap (CustomPhotosHolder) sends the photo on to the
 * crop screen, which leaves the result in Constant.croppedBimtap; this screen then returns
 * RESULT_OK to its caller. The flags it was started with travel on to the crop screen.
 */
public class CustomGalleryActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    RecyclerView rv_photos;
    ArrayList<String> photos = new ArrayList<>();
    /**
     * "Y"/"N" flags from the caller's extras; each stays "N" when its extra is absent.
     */
    String fromEditMusic = "N", isCover = "N", isGallery = "N", fromUploadMusicFragment = "N";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_gallery);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("fromEditMusic")) {
                fromEditMusic = extras.getString("fromEditMusic");
            }
            if (extras.containsKey("isCover")) {
                isCover = extras.getString("isCover");
            }
            if (extras.containsKey("isGallery")) {
                isGallery = extras.getString("isGallery");
            }
            if (extras.containsKey("fromUploadMusicFragment")) {
                fromUploadMusicFragment = extras.getString("fromUploadMusicFragment");
            }
        }
        init();
        setListener();
        loadPhotos();
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        rv_photos = findViewById(R.id.rv_photos);
        rv_photos.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    void loadPhotos() {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        Dexter.withActivity(this).withPermission(permission).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                bindData();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();
    }

    void bindData() {
        photos.clear();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                photos.add(cursor.getString(0));
            }
            cursor.close();
        }
        rv_photos.setAdapter(new PhotosAdapter(this, photos));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 234 is the crop screen, 53333 the music upload screen. A cancelled one keeps the grid
        // open for another pick.
        if ((requestCode == 234 || requestCode == 53333) && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data != null ? data : new Intent());
            finish();
        }
    }

    public String getFromEditMusic() {
        return fromEditMusic;
    }

    public String getIsCover() {
        return isCover;
    }

    public String getIsGallery() {
        return isGallery;
    }

    public String getFromUploadMusicFragment() {
        return fromUploadMusicFragment;
    }
}
