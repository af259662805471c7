/*
 * Gathers a title, genres and a cover image for a media file whose path comes in the "path" extra,
 * then hands them back to the caller as an activity result. onCreate reads the extras and runs
 * init, setListener, setCustomFont and thumbnail. thumbnail shows a preview of the file and reads
 * the artist type id that the genre picker needs. The cover comes from CustomGalleryActivity
 * (request 9999) through the shared Constant.croppedBimtap and is saved to cropped_image_path.
 * Genres come from the genre screen (request 666). On upload the inputs are validated; an .mp4 is
 * first compressed by VideoCompressor on a background thread, while any other file is returned at
 * once.
 */
package au.com.dravavel.artists;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import au.com.dravavel.CustomGalleryActivity;
import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import sylanor.data.GenresData;
import sylanor.database.AppDatabase;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.videocompressor.MediaController;
import sylanor.views.RoundImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UploadMusicVideoNewActivity extends AppCompatActivity implements InitInterface {

    public ImageView img_back, img_take_pic;
    public String str_artist_type = "", path = "";
    AppCompatEditText edit_song_title, edit_genre;
    private RoundImageView img_square_photo, img_thumbnail;
    RelativeLayout rel_image, rel_play_music;
    TextInputLayout text_song_title, text_genre;
    /**
     * Replaced as a whole when the genre screen returns. It is sent back in the result as a
     * Serializable.
     */
    List<GenresData> selectedGenresList = new ArrayList<>();
    AppDatabase appDatabase;
    /**
     * cropped_image_path stays empty until a cover is saved, and validate refuses to upload while
     * it is empty. compressedVideoPath is set only after a successful compression.
     */
    String compressedVideoPath = "", cropped_image_path = "", mId = "", musicFile = "", musicImage = "", artistTypeId, artistpick = "";
    CheckBox check_artist_pick, checkbox_automically_assign_image;
    LinearLayout lin_upload_image, linear_bottom_profile;
    List<String> genreIDs = new ArrayList<>();
    /**
     * Static and shared across instances. init assigns it to the private "DravaVel" preferences.
     */
    private static SharedPreferences mediaPrefs;
    TextView txt_upload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_upload_music_video_2_5_2);
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            if (extra.containsKey("path")) {
                path = extra.getString("path");
            }

            if (extra.containsKey("mId")) {
                mId = extra.getString("mId");
            }
        }

        init();
        setListener();
        setCustomFont();
        thumbnail();
    }


    @Override
    public void init() {
        // Clears the shared bitmap, so a bitmap left over from an earlier screen cannot be saved
        // as this cover when the gallery returns.
        Constant.croppedBimtap = null;
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(this);
        img_back = findViewById(R.id.img_back);
        img_take_pic = findViewById(R.id.img_capture);
        img_square_photo = findViewById(R.id.img_square_photo);
        img_thumbnail = findViewById(R.id.img_thumbnail);
        rel_image = findViewById(R.id.rel_image);
        rel_play_music = findViewById(R.id.rel_play_music);
        text_song_title = findViewById(R.id.text_song_title);
        text_genre = findViewById(R.id.text_genre);
        edit_song_title = findViewById(R.id.edit_song_title);
        edit_genre = findViewById(R.id.edit_genre);
        check_artist_pick = findViewById(R.id.check_artist_pick);

        lin_upload_image = findViewById(R.id.lin_upload_image);
        linear_bottom_profile = findViewById(R.id.linear_bottom_profile);

        checkbox_automically_assign_image = findViewById(R.id.checkbox_automically_assign_image);
        // The checkbox gets the same bundled font that setCustomFont applies to the text input
        // layouts.
        checkbox_automically_assign_image.setTypeface(Typeface.createFromAsset(getAssets(), "roobert_regular.ttf"));

        txt_upload = findViewById(R.id.txt_upload);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBackWarning();
            }
        });

        // The image area and the upload-image row both open the gallery with request code 9999,
        // which onActivityResult handles.
        rel_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UploadMusicVideoNewActivity.this, CustomGalleryActivity.class);
                intent.putExtra("fromEditMusic", "Y");
                startActivityForResult(intent, 9999);
            }
        });

        lin_upload_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UploadMusicVideoNewActivity.this, CustomGalleryActivity.class);
                intent.putExtra("fromEditMusic", "Y");
                startActivityForResult(intent, 9999);
            }
        });

        edit_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // artistTypeId is already set by the time of a click, because thumbnail assigns it
                // during onCreate.
                Intent intent = new Intent(UploadMusicVideoNewActivity.this, SignUpArtistsGenres_0_3_2_9Activity.class);
                intent.putExtra("fromUploadMusic", "Y");
                intent.putExtra("artistTypeid", artistTypeId);
                startActivityForResult(intent, 666);

            }
        });

        txt_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate()) {
                    // Videos are compressed first; other files are returned as they are.
                    if (Util.getExtenstion(path).equalsIgnoreCase(".mp4")) {
                        new VideoCompressor(path).execute();
                    } else {

                        // Result keys: "outPutPath" is the original file here, "musicImage" is the
                        // saved cover and "artistpick" is "Y" or "N" from the checkbox.
                        Intent intent = new Intent();
                        intent.putExtra("title", edit_song_title.getText().toString().trim());
                        intent.putExtra("genres", (Serializable) selectedGenresList);
                        intent.putExtra("musicImage", cropped_image_path);
                        intent.putExtra("outPutPath", path);
                        intent.putExtra("artistpick", check_artist_pick.isChecked() ? "Y" : "N");
                        setResult(RESULT_OK, intent);
                        finish();


                    }
                }
            }
        });
    }

    void setCustomFont() {

        Typeface typeface = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");
        text_song_title.setTypeface(typeface);
        text_genre.setTypeface(typeface);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The layout swaps to the cover preview on any OK result, even when no bitmap was left in
        // Constant.croppedBimtap.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            lin_upload_image.setVisibility(View.GONE);
            linear_bottom_profile.setVisibility(View.VISIBLE);
            if (Constant.croppedBimtap != null) {
                // From Android M on, write permission is a runtime request, so the cover is saved
                // only inside the grant callback. On denial cropped_image_path stays empty, and
                // validate then stops the upload with "Please select music image".
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    Dexter.withActivity(this)
                            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    // The grant callback runs later, so the bitmap is checked
                                    // again before saving.
                                    if (Constant.croppedBimtap != null) {
                                        cropped_image_path = Util.saveCroppedImage(UploadMusicVideoNewActivity.this, "Artist", img_square_photo, Constant.croppedBimtap);
                                    }
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {}

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) { token.continuePermissionRequest(); }

                            }).check();
                } else {
                    // Below M the permission is granted at install time, so the cover is saved
                    // straight away.
                    cropped_image_path = Util.saveCroppedImage(UploadMusicVideoNewActivity.this, "Artist", img_square_photo, Constant.croppedBimtap);
                }
            }
        }
        if (requestCode == 666 && resultCode == RESULT_OK) {
            // With RESULT_OK the genre screen is expected to return a data Intent; data is not
            // checked for null here.
            Bundle extras = data.getExtras();
            if (extras != null) {
                if (extras.containsKey("genres")) {
                    try {
                        genreIDs.clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // The field and the text both change here. The text joins each genre's
                    // toString with " | ", so two genres appear as "first | second", and validate
                    // only needs that text to be non-empty.
                    selectedGenresList = (ArrayList<GenresData>) extras.getSerializable("genres");
                    edit_genre.setText(TextUtils.join(" | ", selectedGenresList));
                }
            }
        }
    }

    /**
     * With no path the preview is skipped, but the artist type id is still read.
     */
    void thumbnail() {
        if (!TextUtils.isEmpty(path)) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(0);
            requestOptions.error(0);
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(UploadMusicVideoNewActivity.this)
                    .asBitmap()
                    .load("file://" + path)
                    .apply(requestOptions)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(img_thumbnail);
        }

        // Reads the id from the shared profile singleton. The genre click later passes it to the
        // genre screen.
        artistTypeId = GetUserProfileData.getInstance().getProfileData().getArtist_typeid();
    }

    /**
     * Checks run in order and stop at the first failure, which shows its own snack bar. For
     * example, a filled title with no genres shows "Please select genres".
     */
    boolean validate() {

        if (TextUtils.isEmpty(edit_song_title.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter song title", true);
            return false;
        } else if (TextUtils.isEmpty(edit_genre.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please select genres", true);
            return false;
        } else if (TextUtils.isEmpty(path)) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please select music file", true);
            return false;
        } else if (TextUtils.isEmpty(cropped_image_path)) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please select music image", true);
            return false;
        }

        return true;
    }

    /**
     * Shows a full-width, bottom-anchored confirm sheet, which can also be dismissed by back or by
     * tapping outside. "Yes" dismisses it and finishes without setting a result, and "No" only
     * dismisses it.
     */
    public void openBackWarning() {
        View convertView = getLayoutInflater().inflate(R.layout.popup_dialog_event_step1, null);
        Dialog backWarningDialog = new Dialog(this, R.style.MaterialDialogSheet);
        backWarningDialog.setContentView(convertView);
        backWarningDialog.setCancelable(true);
        backWarningDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backWarningDialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView txt_yes_go_back = backWarningDialog.findViewById(R.id.txt_yes_go_back);
        TextView txt_type = backWarningDialog.findViewById(R.id.txt_type);
        TextView txt_no = backWarningDialog.findViewById(R.id.txt_no);
        txt_type.setText("Upload Music/Video");

        txt_yes_go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backWarningDialog.isShowing()) {
                    backWarningDialog.dismiss();
                }

                finish();
            }
        });

        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backWarningDialog.isShowing()) {
                    backWarningDialog.dismiss();
                }
            }
        });

        backWarningDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as the back icon, so the screen is never left
        // without a prompt.
        openBackWarning();
    }

    /**
     * Compresses the chosen video off the main thread, then builds and returns the result on the
     * main thread.
     */
    class VideoCompressor extends AsyncTask<Void, Void, Boolean> {
        String inputFilePath = "";

        public VideoCompressor(String path) {
            this.inputFilePath = path;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Runs on a worker thread. The Boolean returned by convertVideo decides whether
            // onPostExecute returns a result.
            return MediaController.getInstance().convertVideo(inputFilePath);
        }

        @Override
        protected void onPostExecute(Boolean compressed) {
            super.onPostExecute(compressed);

            // When compression reports false nothing happens: the activity stays open and no
            // result is set.
            if (compressed) {
                // The output location is read from MediaController's static cachedFile, which
                // convertVideo is expected to have set.
                compressedVideoPath = MediaController.cachedFile.getAbsolutePath();
                Log.v("outPutPath", "" + compressedVideoPath);

                Intent intent = new Intent();
                intent.putExtra("title", edit_song_title.getText().toString().trim());
                intent.putExtra("genres", (Serializable) selectedGenresList);
                intent.putExtra("musicImage", cropped_image_path);
                intent.putExtra("outPutPath", compressedVideoPath);
                intent.putExtra("artistpick", check_artist_pick.isChecked() ? "Y" : "N");
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
