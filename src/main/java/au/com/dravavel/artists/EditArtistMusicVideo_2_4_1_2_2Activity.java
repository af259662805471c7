/*
 * Edits one existing music or video entry, received as a MusicDetailsData in the launching
 * intent's "musicData" extra. It fills the title, genre, artist-pick and artwork views from that
 * entry and plays its current media file through an ExoPlayerHelper. Other screens are started for
 * results: a gallery (9999), whose cropped bitmap is saved to cropped_image_path; a genre picker
 * (666), which replaces selectedGenresList; and a document picker (101), whose URI is resolved
 * into musicFilePath. Save checks the form, then builds a multipart request from these fields,
 * which all the handlers share. A success with no message updates the local row, returns
 * "isEdited"="Y" and finishes. Delete asks for confirmation in a bottom sheet, then removes the
 * entry on the server and locally.
 */
package au.com.dravavel.artists;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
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
import androidx.core.content.ContextCompat;

import au.com.dravavel.CustomGalleryActivity;
import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.loopj.android.http.RequestParams;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.GenresData;
import sylanor.data.MusicDetailsData;
import sylanor.data.ProfileDetailsData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertMusicDetailsData;
import sylanor.exoplayer.ExoPlayerHelper;
import sylanor.exoplayer.ExoPlayerListener;
import sylanor.exoplayer.ExoThumbListener;
import sylanor.imagecompressor.ImageZipper;
import sylanor.util.Constant;
import sylanor.util.FilePathHelper;
import sylanor.util.Util;
import sylanor.videocompressor.MediaController;
import sylanor.views.ProgressBarHandler;
import sylanor.views.RoundImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class EditArtistMusicVideo_2_4_1_2_2Activity extends AppCompatActivity implements InitInterface, ExoPlayerListener, ExoThumbListener {
    /**
     * Used by bindData to look up the owning profile and by deleteMusicUpload to remove the local
     * music row.
     */
    AppDatabase appDatabase;
    /**
     * Entry being edited. It stays null when the launching intent has no "musicData" extra, and
     * bindData then leaves every field at its default.
     */
    MusicDetailsData musicData;
    ImageView img_delete, img_video_refresh, img_delete_square;
    public ImageView img_back, img_take_pic;
    public String str_artist_type = "";
    private RoundImageView img_thumbnail_photo;
    private RoundImageView img_music_file;
    RelativeLayout rel_image, rel_play_music;
    private static SharedPreferences mediaPrefs;
    AppCompatEditText edit_song_title, edit_genre;
    TextInputLayout text_song_title, text_genre;
    CheckBox check_artist_pick, checkbox_automically_assign_image;
    LinearLayout lin_upload_image, linear_bottom_profile;
    TextView txt_save;
    /**
     * musicid is sent as "id". musicFile is the current media URL, also used for the player
     * thumbnail. musicImage is the existing artwork URL and is cleared by the square delete
     * button. cropped_image_path is the local file of newly chosen artwork.
     */
    String musicid = "", musicFile = "", musicImage = "", cropped_image_path = "";
    /**
     * Genre ids sent as "genres". They are seeded from the entry in bindData and rebuilt from
     * selectedGenresList at save time when the picker returned at least one genre.
     */
    List<String> genreIDs = new ArrayList<>();
    List<GenresData> selectedGenresList = new ArrayList<>();
    String artistTypeId = "";
    /**
     * elapsedRealtime in milliseconds of the last accepted refresh tap; Util.doubleTapCheck
     * compares against it to drop repeat taps.
     */
    long mLastLongClick = 0;
    /**
     * musicFilePath is the local path of a newly picked media file, and its extension selects the
     * upload path in editMusicVideo; empty means the current file is kept. compressedVideoPath is
     * filled by VideoCompressor.
     */
    String musicFilePath = "", compressedVideoPath = "", profileId = "";
    private ExoPlayerHelper mExoPlayerHelper;
    PlayerView exoPlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_edit_music_video_2_4_1_2_2);
        Bundle getBundle = getIntent().getExtras();
        // Without the extra, musicData stays null.
        if (getBundle != null && getBundle.containsKey("musicData")) {
            musicData = (MusicDetailsData) getBundle.getSerializable("musicData");
        }

        // init must run first because every later step uses the views it finds. bindData sets
        // musicFile, which onThumbImageViewReady reads, before the player helper is built.
        init();
        setListener();
        setCustomFont();
        bindData();
        player_Initialization(savedInstanceState);
        // Tints the icons on the title and genre fields white.
        setTextViewDrawableColor(edit_song_title, R.color.muso_white);
        setTextViewDrawableColor(edit_genre, R.color.muso_white);
    }

    @Override
    public void init() {
        // Clears the shared cropped bitmap so that a bitmap left by an earlier screen is not saved
        // as this entry's artwork on the next gallery result.
        Constant.croppedBimtap = null;
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        exoPlayerView=findViewById(R.id.exoPlayerView);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_take_pic = (ImageView) findViewById(R.id.img_capture);
        img_thumbnail_photo = (RoundImageView) findViewById(R.id.img_square_photo);
        img_music_file = (RoundImageView) findViewById(R.id.img_rec_photo);
        img_delete = (ImageView) findViewById(R.id.img_delete);
        img_delete_square = (ImageView) findViewById(R.id.img_delete_square);
        img_video_refresh = (ImageView) findViewById(R.id.img_refresh);

        rel_image = (RelativeLayout) findViewById(R.id.rel_image);
        rel_play_music = (RelativeLayout) findViewById(R.id.rel_play_music);

        text_song_title = (TextInputLayout) findViewById(R.id.text_song_title);
        text_genre = (TextInputLayout) findViewById(R.id.text_genre);
        edit_song_title = (AppCompatEditText) findViewById(R.id.edit_song_title);
        edit_genre = (AppCompatEditText) findViewById(R.id.edit_genre);
        check_artist_pick = (CheckBox) findViewById(R.id.check_artist_pick);
        lin_upload_image = (LinearLayout) findViewById(R.id.lin_upload_image);
        linear_bottom_profile = (LinearLayout) findViewById(R.id.linear_bottom_profile);
        checkbox_automically_assign_image = (CheckBox) findViewById(R.id.checkbox_automically_assign_image);
        // The checkbox text gets the same asset font that setCustomFont applies to the input
        // layouts.
        checkbox_automically_assign_image.setTypeface(Typeface.createFromAsset(getAssets(),
                "roobert_regular.ttf"));

        txt_save = (TextView) findViewById(R.id.txt_save);
    }

    @Override
    public void setListener() {
        // Tapping the artwork area and tapping the upload area both start the same gallery
        // request, 9999, with "fromEditMusic"; onActivityResult handles the cropped result.
        rel_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditArtistMusicVideo_2_4_1_2_2Activity.this, CustomGalleryActivity.class);
                intent.putExtra("fromEditMusic", "Y");
                startActivityForResult(intent, 9999);
            }
        });

        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDeleteUploadMusic();
            }
        });

        // Removing the artwork clears both the new and the existing image and shows the upload
        // area again, so validate fails until another image is chosen.
        img_delete_square.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropped_image_path = "";
                musicImage = "";
                linear_bottom_profile.setVisibility(View.GONE);
                lin_upload_image.setVisibility(View.VISIBLE);
            }
        });
        edit_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker receives artistTypeId, which bindData looks up from the stored
                // profile; it stays empty when that profile is not in the database.
                Intent intent = new Intent(EditArtistMusicVideo_2_4_1_2_2Activity.this, SignUpArtistsGenres_0_3_2_9Activity.class);
                intent.putExtra("fromUploadMusic", "Y");
                intent.putExtra("artistTypeid", artistTypeId);
                startActivityForResult(intent, 666);
            }
        });

        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless the title, genres and artwork pass validate.
                if (validate()) {
                    editMusicVideo(musicid);
                }
            }
        });
        img_video_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap too soon after the previous accepted one is ignored; otherwise its time is
                // recorded.
                if (Util.doubleTapCheck(mLastLongClick)) return;
                mLastLongClick = SystemClock.elapsedRealtime();
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                String[] mimeTypes = {"audio/*", "video/*"};
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                startActivityForResult(intent, 101);
            }
        });

        lin_upload_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EditArtistMusicVideo_2_4_1_2_2Activity.this, CustomGalleryActivity.class);
                intent.putExtra("fromEditMusic", "Y");
                startActivityForResult(intent, 9999);
            }
        });
    }

    /**
     * Prepares the current file URL with no autoplay and no repeat, and registers this activity
     * for player events and the thumbnail view. savedInstanceState lets the helper restore the
     * state it wrote in onSaveInstanceState after the activity is recreated.
     */
    void player_Initialization(Bundle savedInstanceState){
        mExoPlayerHelper=new ExoPlayerHelper.Builder(this,exoPlayerView)
                .setVideoUrls(musicData.getMusicfile())
                .setRepeatModeOn(false)
                .setAutoPlayOn(false)
                .enableLiveStreamSupport()
                .addSavedInstanceState(savedInstanceState)
                .setUiControllersVisibility(true)
                .addProgressBarWithColor(getResources().getColor(R.color.muso_welcome_color))
                .setFullScreenBtnVisible()
                .addMuteButton(false,false)
                .setMuteBtnVisible()
                .setExoPlayerEventsListener(this)
                .setThumbImageViewEnabled(this)
                .createAndPrepare();
    }

    void setCustomFont() {
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "roobert_regular.ttf");

        text_song_title.setTypeface(typeface);
        text_genre.setTypeface(typeface);
    }

    /**
     * Applies the color to each non-null compound drawable with SRC_IN, which keeps each icon's
     * shape and replaces its color.
     */
    private void setTextViewDrawableColor(AppCompatEditText textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK gallery result always swaps the upload area for the artwork preview, even when no
        // cropped bitmap came back.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            lin_upload_image.setVisibility(View.GONE);
            linear_bottom_profile.setVisibility(View.VISIBLE);
            if (Constant.croppedBimtap != null) {
                // From Android 6.0 onward, writing needs the runtime storage permission, requested
                // through Dexter, and the image is saved only in the grant callback. On denial
                // nothing is saved and cropped_image_path keeps its previous value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Dexter.withActivity(EditArtistMusicVideo_2_4_1_2_2Activity.this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    // Checked again because the grant callback runs later than
                                    // this check and reads the static bitmap at that time.
                                    if (Constant.croppedBimtap != null) {
                                        // The returned path is what validate and the upload code
                                        // read as the new artwork.
                                        cropped_image_path = Util.saveCroppedImage(EditArtistMusicVideo_2_4_1_2_2Activity.this, "Artist", img_thumbnail_photo, Constant.croppedBimtap);
                                    }
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                    // Lets the system permission dialog appear without showing a
                                    // rationale first.
                                    token.continuePermissionRequest();
                                }
                            }).check();
                } else {
                    cropped_image_path = Util.saveCroppedImage(EditArtistMusicVideo_2_4_1_2_2Activity.this, "Artist", img_thumbnail_photo, Constant.croppedBimtap);
                }
            }
        }

        if (requestCode == 666 && resultCode == RESULT_OK) {
            // If the picker returns no "genres" key, the previous selection and field text are
            // kept.
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("genres")) {
                try {
                    // Only cleared here. The ids are rebuilt from selectedGenresList at save time,
                    // so an empty returned list leaves genreIDs empty and "genres" is sent as "".
                    genreIDs.clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                selectedGenresList = (ArrayList<GenresData>) bundle.getSerializable("genres");
                // The field shows each selected GenresData's string form, joined with " | ".
                edit_genre.setText(TextUtils.join(" | ", selectedGenresList));
            }
        }

        // Any result other than OK leaves musicFilePath unchanged, so the current media file is
        // kept.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                String selectedVideoPath = "";
                // The picked URI text comes from getData when there is no ClipData, otherwise from
                // the ClipData items, and is then parsed back into a Uri for path resolution.
                ClipData clipData = data.getClipData();
                if (clipData == null) {
                    String uriPath = data.getData().toString();
                    selectedVideoPath += uriPath;
                } else {
                    int itemCount = clipData.getItemCount();
                    for (int currentItem = 0; currentItem < itemCount; currentItem++) {
                        ClipData.Item item = clipData.getItemAt(currentItem);
                        Uri uri = item.getUri();
                        String uriPath = uri.toString();
                        selectedVideoPath += uriPath + "\n";
                    }
                }
                Uri videoFileUri = Uri.parse(selectedVideoPath);
                FilePathHelper myFilePathFromUri = new FilePathHelper();
                // On KitKat and later, getPathnew is tried first and getFilePathFromURI is the
                // fallback when it returns null; older versions use getPath. The result may be
                // null, which editMusicVideo treats like no new file.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (myFilePathFromUri.getPathnew(videoFileUri, EditArtistMusicVideo_2_4_1_2_2Activity.this) != null) {
                        musicFilePath = myFilePathFromUri.getPathnew(videoFileUri, EditArtistMusicVideo_2_4_1_2_2Activity.this);
                    } else {
                        musicFilePath = myFilePathFromUri.getFilePathFromURI(videoFileUri, EditArtistMusicVideo_2_4_1_2_2Activity.this);
                    }
                } else {
                    musicFilePath = myFilePathFromUri.getPath(videoFileUri, EditArtistMusicVideo_2_4_1_2_2Activity.this);
                }
            }
        }

    }

    public void openDeleteUploadMusic() {
        // Builds a cancelable bottom sheet at full width and content height. "Yes" dismisses it
        // and starts the server delete; "Back" only dismisses it.
        View view = getLayoutInflater().inflate(R.layout.bottom_delete_music_upload, null);
        final Dialog deleteMusicDialog = new Dialog(this, R.style.MaterialDialogSheet);
        deleteMusicDialog.setContentView(view);
        deleteMusicDialog.setCancelable(true);
        // The window size and gravity are set after setContentView so that the sheet sits at the
        // bottom edge across the whole width.
        deleteMusicDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteMusicDialog.getWindow().setGravity(Gravity.BOTTOM);
        final TextView txtYesRemove = deleteMusicDialog.findViewById(R.id.txt_yes_remove);
        final TextView txtBack = deleteMusicDialog.findViewById(R.id.txt_back);
        final TextView txtView = deleteMusicDialog.findViewById(R.id.txt_profile_upload_delete);
        txtView.setVisibility(View.VISIBLE);

        txtYesRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteMusicDialog.isShowing())
                    deleteMusicDialog.dismiss();
                deleteMusicUpload();
            }
        });

        txtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteMusicDialog.isShowing())
                    deleteMusicDialog.dismiss();
            }
        });
        deleteMusicDialog.show();
    }

    void bindData() {
        // Without an entry, every field keeps its default and nothing is shown.
        if (musicData != null) {
            musicid = musicData.getMusicId();
            profileId = musicData.getProfileId();
            if (!TextUtils.isEmpty(musicData.getTitle())) {
                edit_song_title.setText(musicData.getTitle());
                // Places the cursor after the existing title.
                edit_song_title.setSelection(musicData.getTitle().length());
            }
            musicFile = musicData.getMusicfile();
            musicImage = musicData.getMusicImage();
            // The artwork preview is shown only when the entry has an image URL; the upload area's
            // visibility is not changed here.
            if (!TextUtils.isEmpty(musicData.getMusicImage())) {
                linear_bottom_profile.setVisibility(View.VISIBLE);
                Util.displayImages(EditArtistMusicVideo_2_4_1_2_2Activity.this, musicData.getMusicImage(), img_thumbnail_photo, 0, false, null);
            } else {
                linear_bottom_profile.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(musicData.getGenresNames())) {
                // Turns a stored JSON-like name list into display text, for example ["Rock","Pop"]
                // becomes Rock | Pop.
                String genres = musicData.getGenresNames().replace("\"", "").replace("[", "").replace("]", "").replace(",", " | ");
                edit_genre.setText(genres);
            }
            // Only the stored value 1 checks the box; any other value leaves it unchecked.
            if (musicData.getArtistpick() == 1) {
                check_artist_pick.setChecked(true);
            }
            // Splits a bracketed id list, for example "[3,7]" into "3" and "7". It is wrapped in a
            // LinkedList because Arrays.asList is fixed-size and later code calls clear and add.
            // An empty stored list "[]" yields one empty id, which is sent as "[]".
            genreIDs = new LinkedList<String>(Arrays.asList(musicData.getGenresIds().replace("[", "").replace("]", "").split(",")));
            // The profile lookup runs on the calling thread; artistTypeId stays "" when no profile
            // row matches.
            ProfileDetailsData profileDetailsData = appDatabase.profileDao().getById(musicData.getProfileId());
            if (profileDetailsData != null) {
                artistTypeId = profileDetailsData.getArtist_typeid();
            }
        }
    }

    /**
     * Chooses one of three upload paths. A new .mp4 is compressed first and uploaded from
     * VideoCompressor. A new .mp3 is attached as is; when its file is missing no request is sent.
     * With no new file, "musicfile" is sent empty.
     * A new file with any other extension sends no request.
     */
    void editMusicVideo(final String musicId) {
        RequestParams requestParams = new RequestParams();

        // A non-empty path means a new file was picked with the document picker; null or empty
        // keeps the current file.
        if (musicFilePath != null && musicFilePath.length() > 0) {
            // The extension is compared with its leading dot and without regard to case, so
            // "clip.MP4" takes the video path.
            String extension = Util.getExtenstion(musicFilePath);
            if (extension.equalsIgnoreCase(".mp4")) {
                // Videos are compressed first and uploaded once compression finishes
                VideoCompressor videoCompressor = new VideoCompressor(musicFilePath, musicId);
                videoCompressor.execute();
            }
            if (extension.equalsIgnoreCase(".mp3")) {
                // The progress overlay appears before the request is built and is hidden again if
                // the file cannot be attached.
                final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(EditArtistMusicVideo_2_4_1_2_2Activity.this);
                progressBarHandler.show(true);
                requestParams.put("id", musicId);
                try {
                    // RequestParams throws FileNotFoundException when the path does not point to a
                    // readable file; the method then returns without sending anything.
                    requestParams.put("musicfile", new File(musicFilePath));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    progressBarHandler.hide();
                    return;
                }

                requestParams.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
                requestParams.put("title", edit_song_title.getText().toString().trim());
                // Artist pick is sent as the string "Y" or "N".
                String isArtistPick = "N";
                if (check_artist_pick.isChecked()) {
                    isArtistPick = "Y";
                }
                requestParams.put("artistpick", isArtistPick);
                requestParams.put("profileid", profileId);
                // A genre selection from the picker replaces the ids seeded in bindData; the ids
                // are trimmed before sending.
                if (selectedGenresList != null && selectedGenresList.size() > 0) {
                    try {
                        genreIDs.clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    for (int i = 0; i < selectedGenresList.size(); i++) {
                        genreIDs.add(selectedGenresList.get(i).getGenreId().trim());
                    }
                }
                if (genreIDs != null && genreIDs.size() > 0) {
                    // Ids go out as one bracketed, comma-joined string, for example 3 and 7 become
                    // "[3,7]"; an empty list sends "".
                    requestParams.put("genres", "[" + TextUtils.join(",", genreIDs) + "]");
                } else {
                    requestParams.put("genres", "");
                }
                // The compression only decides whether the artwork is attached: the file at
                // cropped_image_path is attached when the compressed output is non-empty, and an
                // IOException leaves "musicimage" out of the request.
                if (cropped_image_path != null && cropped_image_path.length() > 0) {
                    try {
                        File image_file = new ImageZipper(EditArtistMusicVideo_2_4_1_2_2Activity.this).compressToFile(new File(cropped_image_path));
                        if (image_file != null && image_file.length() > 0) {
                            requestParams.put("musicimage", new File(cropped_image_path));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no new artwork, "musicimage" is sent empty, including when the existing
                    // image is kept.
                    requestParams.put("musicimage", "");
                }

                Log.v("requestParams", requestParams.toString());

                // The overlay is hidden on every response. A status of 0 with a message shows that
                // message and stays on screen. A status of 0 without a message updates the local
                // row when data came back, then returns "isEdited"="Y" and finishes. A status of 1
                // shows its message, and any other status changes nothing.
                AppController.getInstance().editMusicVideo(requestParams, new AppHandler() {
                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse response) {
                        super.getStandardJsonResponse(response);
                        Log.v("PassResponse", String.valueOf(response.getData()));
                        progressBarHandler.hide();
                        if (response.getStatusCode() == 0) {
                            if (!TextUtils.isEmpty(response.getStatusMessage())) {
                                Util.showSnackBar(EditArtistMusicVideo_2_4_1_2_2Activity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                            } else {
                                if (response.getData() != null && response.getData().length() > 0) {
                                    // Applies the returned JSON to the stored row for this music
                                    // id.
                                    InsertMusicDetailsData insertMusicDetailsData = new InsertMusicDetailsData(EditArtistMusicVideo_2_4_1_2_2Activity.this, response.getData());
                                    insertMusicDetailsData.updateMusicData(musicId);
                                }
                                Intent intent = new Intent();
                                intent.putExtra("isEdited", "Y");
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        } else if (response.getStatusCode() == 1 && !TextUtils.isEmpty(response.getStatusMessage())) {
                            Util.showSnackBar(EditArtistMusicVideo_2_4_1_2_2Activity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                        }
                    }

                    @Override
                    public void completion(String output) {
                    }
                }, new AppController.videoProgressUpdate() {
                    // Upload progress is only logged.
                    @Override
                    public void progressUpdate(long progress) {
                        Log.v("progressVCV", progress + "");
                    }
                });
            }
        } else {
            // No new file: the same fields as the .mp3 path are sent, with "musicfile" as an empty
            // string so that the server keeps the current media.
            final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(EditArtistMusicVideo_2_4_1_2_2Activity.this);
            progressBarHandler.show(true);
            requestParams.put("id", musicId);
            requestParams.put("musicfile", "");
            requestParams.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
            requestParams.put("title", edit_song_title.getText().toString().trim());
            String isArtistPick = "N";
            if (check_artist_pick.isChecked()) {
                isArtistPick = "Y";
            }
            requestParams.put("artistpick", isArtistPick);
            requestParams.put("profileid", profileId);
            // Genre ids are rebuilt and trimmed exactly as in the .mp3 path.
            if (selectedGenresList != null && selectedGenresList.size() > 0) {
                try {
                    genreIDs.clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < selectedGenresList.size(); i++) {
                    genreIDs.add(selectedGenresList.get(i).getGenreId().trim());
                }
            }
            if (genreIDs != null && genreIDs.size() > 0) {
                requestParams.put("genres", "[" + TextUtils.join(",", genreIDs) + "]");
            } else {
                requestParams.put("genres", "");
            }
            // Artwork is handled as in the .mp3 path.
            if (cropped_image_path != null && cropped_image_path.length() > 0) {
                try {
                    File image_file = new ImageZipper(EditArtistMusicVideo_2_4_1_2_2Activity.this).compressToFile(new File(cropped_image_path));
                    if (image_file != null && image_file.length() > 0) {
                        requestParams.put("musicimage", new File(cropped_image_path));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                requestParams.put("musicimage", "");
            }

            Log.v("requestParams", requestParams.toString());

            // The response handling matches the .mp3 path: success without a message updates the
            // row, sets the result and finishes.
            AppController.getInstance().editMusicVideo(requestParams, new AppHandler() {
                @Override
                public void getStandardJsonResponse(StandardJSONResponse response) {
                    super.getStandardJsonResponse(response);
                    Log.v("PassResponse", String.valueOf(response.getData()));
                    progressBarHandler.hide();
                    if (response.getStatusCode() == 0) {
                        if (!TextUtils.isEmpty(response.getStatusMessage())) {
                            Util.showSnackBar(EditArtistMusicVideo_2_4_1_2_2Activity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                        } else {
                            if (response.getData() != null && response.getData().length() > 0) {
                                InsertMusicDetailsData insertMusicDetailsData = new InsertMusicDetailsData(EditArtistMusicVideo_2_4_1_2_2Activity.this, response.getData());
                                insertMusicDetailsData.updateMusicData(musicId);
                            }
                            Intent intent = new Intent();
                            intent.putExtra("isEdited", "Y");
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } else if (response.getStatusCode() == 1 && !TextUtils.isEmpty(response.getStatusMessage())) {
                        Util.showSnackBar(EditArtistMusicVideo_2_4_1_2_2Activity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                    }
                }

                @Override
                public void completion(String output) {
                }
            }, new AppController.videoProgressUpdate() {
                @Override
                public void progressUpdate(long progress) {
                    Log.v("progressVCV", progress + "");
                }
            });
        }
    }

    /**
     * Compresses a picked .mp4 off the main thread, then uploads it from onPostExecute on the main
     * thread. When compression reports failure, no overlay is shown and nothing is sent.
     */
    class VideoCompressor extends AsyncTask<Void, Void, Boolean> {

        /**
         * Path of the picked source video and the id of the entry to update, both fixed when the
         * task is created.
         */
        String inputFilePath = "";
        String musicId = "";

        public VideoCompressor(String inputFilePath, String musicId) {
            this.inputFilePath = inputFilePath;
            this.musicId = musicId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... arg0) {
            // Returns whether the conversion succeeded; the output file is read afterward from
            // MediaController.cachedFile.
            return MediaController.getInstance().convertVideo(inputFilePath);
        }

        @Override
        protected void onPostExecute(Boolean compressed) {
            super.onPostExecute(compressed);
            if (compressed) {
                // The compressed output path is taken from MediaController's static cachedFile,
                // not from this task.
                compressedVideoPath = MediaController.cachedFile.getAbsolutePath();
                Log.v("outPutPath", compressedVideoPath);
                final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(EditArtistMusicVideo_2_4_1_2_2Activity.this);
                progressBarHandler.show(true);
                RequestParams requestParams = new RequestParams();
                requestParams.put("id", musicId);
                // Unlike the .mp3 path, a missing file here is only logged, and the request still
                // goes out without a "musicfile" field.
                try {
                    requestParams.put("musicfile", new File(compressedVideoPath));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                requestParams.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
                requestParams.put("title", edit_song_title.getText().toString().trim());
                String isArtistPick = "N";
                if (check_artist_pick.isChecked()) {
                    isArtistPick = "Y";
                }
                requestParams.put("artistpick", isArtistPick);
                requestParams.put("profileid", profileId);
                // Ids from the picker are added here without trimming, then joined into the same
                // bracketed form.
                if (selectedGenresList != null && selectedGenresList.size() > 0) {
                    genreIDs.clear();
                    for (int i = 0; i < selectedGenresList.size(); i++) {
                        genreIDs.add(selectedGenresList.get(i).getGenreId());
                    }
                }
                if (genreIDs != null && genreIDs.size() > 0) {
                    requestParams.put("genres", "[" + TextUtils.join(",", genreIDs) + "]");
                } else {
                    requestParams.put("genres", "");
                }
                // The artwork rule is the same as in editMusicVideo: the cropped file is attached
                // only when ImageZipper produces a non-empty file.
                if (cropped_image_path != null && cropped_image_path.length() > 0) {
                    try {
                        File image_file = new ImageZipper(EditArtistMusicVideo_2_4_1_2_2Activity.this).compressToFile(new File(cropped_image_path));
                        if (image_file != null && image_file.length() > 0) {
                            Log.v("cropped_image_path", cropped_image_path);
                            requestParams.put("musicimage", new File(cropped_image_path));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    requestParams.put("musicimage", "");
                }
                Log.v("requestParams", requestParams.toString());
                // Hides the overlay and handles status codes exactly as the other two upload paths
                // do.
                AppController.getInstance().editMusicVideo(requestParams, new AppHandler() {
                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse response) {
                        super.getStandardJsonResponse(response);

                        progressBarHandler.hide();

                        if (response.getStatusCode() == 0) {
                            if (!TextUtils.isEmpty(response.getStatusMessage())) {
                                Util.showSnackBar(EditArtistMusicVideo_2_4_1_2_2Activity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                            } else {
                                if (response.getData() != null && response.getData().length() > 0) {
                                    InsertMusicDetailsData insertMusicDetailsData = new InsertMusicDetailsData(EditArtistMusicVideo_2_4_1_2_2Activity.this, response.getData());
                                    insertMusicDetailsData.updateMusicData(musicId);
                                }
                                Intent intent = new Intent();
                                intent.putExtra("isEdited", "Y");
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        } else if (response.getStatusCode() == 1 && !TextUtils.isEmpty(response.getStatusMessage())) {
                            Util.showSnackBar(EditArtistMusicVideo_2_4_1_2_2Activity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                        }
                    }

                    @Override
                    public void completion(String output) {

                    }
                }, new AppController.videoProgressUpdate() {
                    // Progress updates are ignored on this path.
                    @Override
                    public void progressUpdate(long progress) {
                    }
                });
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The helper writes its player state into outState, and player_Initialization reads it
        // back from savedInstanceState when the activity is recreated.
        if (mExoPlayerHelper!=null)
            mExoPlayerHelper.onSaveInstanceState(outState);

        super.onSaveInstanceState(outState);
    }
    @Override
    public boolean onPlayBtnTap() {
        Log.v("GGADA","Y");
        if (mExoPlayerHelper!=null)
            mExoPlayerHelper.playerPlay();
        return true;
    }

    @Override
    public boolean onPauseBtnTap() {
        // Forwards the pause tap to the helper.
        Log.v("GGADA","Y");
        if (mExoPlayerHelper!=null)
            mExoPlayerHelper.playerPause();

        return false;
    }

    @Override
    public void onFullScreenBtnTap() {
        // Full-screen taps are only logged.
        Log.v("FUFLFLFF","Y");
    }


    /**
     * This and the player callbacks below are left empty, so these events change nothing on this
     * screen.
     */
    @Override
    public void onTracksChanged(int videoProgressOnScreenNo, int totalTracksOnScreen, boolean hasTracks) {

    }

    @Override
    public void onVideoTapped() {

    }

    @Override
    public void onPlayerPlaying(int playingVideoIndex) {

    }

    @Override
    public void onPlayerPaused(int pausedVideoIndex) {

    }

    @Override
    public void onPlayerError(String error) {

    }

    @Override
    public void onPlayerBuffering(int bufferingVideoIndex) {

    }

    @Override
    public void onPlayerStateIdle(int videoIndex) {

    }

    @Override
    public void onPlayerStateEnded(int videoIndex) {

    }

    @Override
    public void createExoPlayerCalled(boolean isExoPlayerCreated) {
    }

    @Override
    public void releaseExoPlayerCalled() {

    }

    @Override
    public void onLoadingStatusChanged(boolean isLoading, long loadFromPosition, int totalVids) {

    }

    @Override
    public void onMuteStateChanged(boolean isMute) {
    }

    @Override
    public void onVideoResumeDataLoaded(int onPlayerReadyReqForVidIndex, long videoProgressOnScreenNo, boolean addFlow) {

    }

    /**
     * Fills the player's thumbnail view from musicFile, the current media URL set in bindData,
     * scaled with center crop and bounds adjusted to the image.
     */
    @Override
    public void onThumbImageViewReady(ImageView imageView) {
        Log.v("ThumbCalling","Y");
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        Util.displayImages(EditArtistMusicVideo_2_4_1_2_2Activity.this, musicFile, imageView, 0, false, null);
    }
    @Override
    protected void onStart() {
        // Each lifecycle callback below forwards to the matching helper method, guarded against a
        // helper that was never created.
        super.onStart();
        if (mExoPlayerHelper!=null)
            mExoPlayerHelper.onActivityStart();
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (mExoPlayerHelper!=null)
            mExoPlayerHelper.onActivityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mExoPlayerHelper!=null)
            mExoPlayerHelper.onActivityPause();
    }
    @Override
    protected void onStop() {
        super.onStop();
        if (mExoPlayerHelper!=null)
            mExoPlayerHelper.onActivityStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mExoPlayerHelper!=null)
            mExoPlayerHelper.onActivityDestroy();
    }

    /**
     * Asks the server to delete musicid behind the progress overlay. A non-empty completion string
     * is treated as an error message and shown. An empty one removes the local row, returns
     * "isDeleted"="Y" and finishes.
     */
    void deleteMusicUpload() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().deleteMusic(musicid, new AppHandler() {
            @Override
            public void completion(String output) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(output)) {
                    Util.showSnackBar(EditArtistMusicVideo_2_4_1_2_2Activity.this, findViewById(android.R.id.content), output, true);
                } else {
                    // The local row is removed only after the server reported no error.
                    appDatabase.musicDetailsDao().deleteId(musicid);
                    Intent intent = new Intent();
                    intent.putExtra("isDeleted", "Y");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Checks the trimmed title, then the genre text, and shows the first failing message as a
     * snackbar. Artwork passes only when the existing image is kept (upload area hidden and
     * musicImage non-empty) or a new cropped image was saved.
     */
    boolean validate() {
        if (TextUtils.isEmpty(edit_song_title.getText().toString().trim())) {
            Util.showSnackBar(EditArtistMusicVideo_2_4_1_2_2Activity.this, findViewById(android.R.id.content),
                    "Please enter song title", true);
            return false;
        }
        if (TextUtils.isEmpty(edit_genre.getText().toString().trim())) {
            Util.showSnackBar(EditArtistMusicVideo_2_4_1_2_2Activity.this, findViewById(android.R.id.content),
                    "Please select genres", true);
            return false;
        }
        // For example, after the square delete, musicImage and cropped_image_path are both empty,
        // so this check fails until a gallery result saves a new image.
        if ((lin_upload_image.getVisibility() != View.VISIBLE && !TextUtils.isEmpty(musicImage)) || !TextUtils.isEmpty(cropped_image_path)) {
            return true;
        }
        Util.showSnackBar(EditArtistMusicVideo_2_4_1_2_2Activity.this, findViewById(android.R.id.content),
                "Please select music image", true);
        return false;
    }
}
