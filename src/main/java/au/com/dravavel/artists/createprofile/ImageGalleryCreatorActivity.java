/*
 * Lets the user build and order a gallery of up to three image URLs, starting from a list passed
 * in the launching intent and returning the edited list as the activity result. The list is shown
 * in a two-column grid where image tiles can be dragged to reorder. Adding goes through
 * CustomGalleryActivity, whose cropped bitmap is read back from the static Constant.croppedBimtap,
 * saved to a file, compressed and uploaded. The URL the server returns is appended to the list,
 * and the grid is rebuilt after every add or remove.
 */
package au.com.dravavel.artists.createprofile;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.CustomGalleryActivity;
import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.loopj.android.http.RequestParams;

import sylanor.adapter.ImageGalleryCreatorAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.imagecompressor.ImageZipper;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.GridSpacingItemDecoration;
import sylanor.views.ProgressBarHandler;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageGalleryCreatorActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_add_image;
    LinearLayout lin_add_image;

    RecyclerView rv_gallery_images;
    /**
     * Index order here is both the grid order and the order handed back in saveAction; the default
     * empty list is replaced when the intent supplies one.
     */
    List<String> arr_gallery_images = new ArrayList<>();
    ImageGalleryCreatorAdapter imageGalleryCreatorAdapter;

    /**
     * Path of the most recently saved cropped image; it keeps its old value, or stays empty, when
     * no new bitmap is saved.
     */
    String filePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_gallery_creator);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null && bundle.containsKey("arr_gallery_images")){
            // The cast is unchecked, so the elements are not verified to be strings at this point.
            arr_gallery_images = (List<String>) bundle.getSerializable("arr_gallery_images");
        }
        // init must run first because setListener and manageViewGallery use the views it looks up.
        init();
        setListener();
        manageViewGallery();
    }

    @Override
    public void init() {
        txt_add_image = findViewById(R.id.txt_add_image);
        img_back = findViewById(R.id.img_back);
        lin_add_image = findViewById(R.id.lin_add_image);
        rv_gallery_images = findViewById(R.id.rv_gallery_images);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Converts 16dp to pixels for the grid gap; on a screen with density 2.0 this gives 32 px.
        int spacingInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        // The span count of 2 matches the GridLayoutManager so that spacing lines up with the
        // columns.
        rv_gallery_images.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, false));
        rv_gallery_images.setLayoutManager(layoutManager);

        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // The adapter's view types are layout ids; the add-image tile gets no movement
                // flags, so it cannot be dragged.
                if(viewHolder.getItemViewType() != R.layout.ig_add_image_gallery) {
                    // Drag in all directions only; swiping is not enabled
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, dragFlags);
                }
                return 0;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

                final int fromPos = source.getAdapterPosition();
                final int toPos = target.getAdapterPosition();

                // Refusing any move onto or from the add tile keeps that tile in its place.
                if(source.getItemViewType() == R.layout.ig_add_image_gallery || target.getItemViewType() == R.layout.ig_add_image_gallery) {
                    return false;
                }

                // Adapter positions are used directly as list indexes, and a chain of adjacent
                // swaps moves one item and shifts the rest. For example, moving 0 to 2 in [A,B,C]
                // gives [B,A,C] and then [B,C,A].
                if (fromPos < toPos) {
                    for (int i = fromPos; i < toPos; i++) {
                        Collections.swap(arr_gallery_images, i, i + 1);
                    }
                } else {
                    for (int i = fromPos; i > toPos; i--) {
                        Collections.swap(arr_gallery_images, i, i - 1);
                    }
                }

                // Reports the move instead of rebuilding the adapter, so the drag in progress
                // keeps its view holder.
                imageGalleryCreatorAdapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rv_gallery_images);
    }

    /**
     * Both the back button and img_back end here, so leaving the screen these ways always returns
     * RESULT_OK with the current list, including reorders.
     */
    public void saveAction(){
        Intent data = new Intent();
        data.putExtra("arr_gallery_images", (Serializable) arr_gallery_images);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        saveAction();
    }

    /**
     * pos must be a valid list index. The adapter is rebuilt so the grid drops the tile.
     */
    public void removeImage(int pos){
        arr_gallery_images.remove(pos);
        manageViewGallery();
    }

    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAction();
            }
        });

        txt_add_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotos();
            }
        });

        lin_add_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotos();
            }
        });
    }

    public void openPhotos() {
        // The limit of three is checked only when the picker is opened.
        if(arr_gallery_images.size() >= 3) {
            Util.showSnackBar(ImageGalleryCreatorActivity.this, findViewById(android.R.id.content), "You already have uploaded the max number of images. Please remove some to upload new images.", false);
            return;
        }
        Intent intent = new Intent(this, CustomGalleryActivity.class);
        intent.putExtra("isCover", "Y");
        intent.putExtra("isGallery", "Y");
        // The request code 5555 must match the check in onActivityResult.
        startActivityForResult(intent, 5555);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whether a new image exists is judged only from the shared static bitmap, not from
        // resultCode.
        if(requestCode == 5555 && Constant.croppedBimtap != null) {
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                // On API 23 and above, write permission is requested before the bitmap is saved.
                // If it is denied, nothing is saved or uploaded.
                Dexter.withActivity(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                        if(Constant.croppedBimtap != null) {
                            filePath = Util.saveImageOrignal(ImageGalleryCreatorActivity.this, "ArtistGallery", Constant.croppedBimtap);
                            uploadInstumentImage(filePath);
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                        // Lets the system permission dialog appear without showing a rationale
                        // first.
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
            }else{
                // Below API 23 the upload runs even if no bitmap was saved, using whatever
                // filePath already holds.
                if(Constant.croppedBimtap != null) {
                    filePath = Util.saveImageOrignal(ImageGalleryCreatorActivity.this, "ArtistGallery", Constant.croppedBimtap);
                }
                uploadInstumentImage(filePath);
            }
        }
    }

    /**
     * Shows a progress bar, compresses the file at path with ImageZipper and sends it through
     * AppController. The success callback appends the returned URL and rebuilds the grid.
     */
    public void uploadInstumentImage(String path) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        RequestParams requestParams = new RequestParams();
        // With a null or empty path the request is still sent without a "photo" part; if
        // compression throws, no request is sent.
        if(path != null && path.length() > 0) {
            try {
                File img = new File(path);
                ImageZipper imageCompressorUtil = new ImageZipper(this);
                File compressedFile = imageCompressorUtil.compressToFile(img);
                requestParams.put("photo", compressedFile);
            } catch (IOException e) {
                e.printStackTrace();
                progressBarHandler.hide();
                return;
            }
        }
        AppController.getInstance().uploadInstumentImage(requestParams, new AppHandler(){
            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                progressBarHandler.hide();
                // optString returns an empty string when "url" is absent, and that empty entry is
                // still appended.
                JSONObject jsonObject = response.getData();
                String image_path = jsonObject.optString("url");
                arr_gallery_images.add(image_path);
                manageViewGallery();
            }
            @Override
            public void completion(String error_msg) {
                progressBarHandler.hide();
                if(!TextUtils.isEmpty(error_msg)) {
                    Util.showSnackBar(ImageGalleryCreatorActivity.this, findViewById(android.R.id.content), error_msg, true);
                }
            }
        });
    }

    /**
     * Builds a fresh adapter from the current list, which resets the grid's scroll position.
     */
    public void manageViewGallery(){
        imageGalleryCreatorAdapter = new ImageGalleryCreatorAdapter(this, arr_gallery_images);
        rv_gallery_images.setAdapter(imageGalleryCreatorAdapter);
    }
}
