/*
 * Lets an artist pick an audio or video file, hands it to an editing screen, then uploads the
 * edited result with its title, genres, artist pick value and cover image. It also lists the
 * profile's existing uploads in a horizontal RecyclerView. onCreate reads the profile id, finds
 * the views, shows rows already cached in the local database, then fetches page 1 from the server,
 * stores it and re-reads the database. Picked files flow through onActivityResult: code 101
 * resolves a file path and opens UploadMusicVideoNewActivity, and code 66 copies that screen's
 * extras into fields and calls uploadMusicVideo. Three panels take turns being visible: the
 * picker, the uploading card with a percentage, and the uploaded card.
 */
package au.com.dravavel.artists;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.NotificationListActivity;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.loopj.android.http.RequestParams;

import sylanor.adapter.ExistingMusicsAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.GenresData;
import sylanor.data.MusicDetailsData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertMusicData;
import sylanor.dataentry.InsertMusicDetailsData;
import sylanor.helper.OnStartDragListener;
import sylanor.imagecompressor.ImageZipper;
import sylanor.util.Constant;
import sylanor.util.FilePathHelper;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.ProgressBarHandler;
import sylanor.views.RoundImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements InitInterface through init and setListener, and OnStartDragListener through an empty
 * onStartDrag, so drag callbacks do nothing here.
 */
public class UploadArtistsMusicVideoActivity extends AppCompatActivity implements
        InitInterface, OnStartDragListener {

    ImageView img_back,img_edit_image,img_delete_square,img_delete_uploading;
    TextView txt_done,txt_upload_more_music,txtProgressUpdate,txt_title,txtTitleUploaded,txtTitleUploading;
    TextView txt_badge_count;
    RelativeLayout relTransparentProgressLayout,relativeLayout_notification;
    RoundImageView img_uploaded_photo,img_uplading_photo;
    private LinearLayout linear_upload_video, linearUploadingMusic;
    NestedScrollView linearUploadedMusic;
    LinearLayout lin_existing_upload;
    RecyclerView rvExisingUploads;
    /**
     * page is sent as the page number to getMusics and is set back to 1 after each upload;
     * totalpages and totalrecords are filled from the list response and are otherwise only logged.
     */
    int page = 1, totalrecords = 0, totalpages = 1;

    /**
     * Static, so it is shared by every instance of this activity; set in init and read only by the
     * request 100 result, which takes a stored music id from it.
     */
    private static SharedPreferences mediaPrefs;
    ExistingMusicsAdapter existingMusicsAdapter;
    /**
     * Time from SystemClock.elapsedRealtime of the last accepted tap, shared by the picker,
     * upload-more and notification buttons, so a quick tap on one of them can make
     * Util.doubleTapCheck drop a tap on another.
     */
    long mLastLongClick = 0;
    /**
     * Holds the last rows read from the database for profileid; getMusics checks it for emptiness
     * to decide whether to show the progress bar.
     */
    List<MusicDetailsData> musicDetailsData = new ArrayList<>();
    /**
     * title and cropped_image_path come from the editing screen's result; cropped_image_path is
     * both compressed for upload and shown as the card image.
     */
    String path = "", cropped_image_path = "", title = "";
    /**
     * Genres chosen in the editing screen; only their ids are sent, joined into one bracketed
     * string.
     */
    List<GenresData> selectedGenresList = new ArrayList<GenresData>();


    public View view;
    /**
     * File path resolved from the picked document's URI and passed to UploadMusicVideoNewActivity
     * as the "path" extra.
     */
    String pathHelaper = "" ;
    /**
     * isEdited keeps the last "isEdited" extra from the edit screen; a value of "Y", in any letter
     * case, reloads the list.
     */
    String outPutPath = "",isEdited="N";

    /**
     * Path of the file the editing screen returns as "outPutPath"; its extension decides whether
     * uploadMusicVideo sends it through the video or the audio branch.
     */
    String resultPath = "";
    AppDatabase appDatabase;
    /**
     * Artist pick value from the editing screen, sent as the "artistpick" field.
     */
    String artistpick = "";
    List<String> s_genresIds = new ArrayList<>();
    private ItemTouchHelper mItemTouchHelper;

    /**
     * Profile id from the launching intent; it keeps its initial value when the extra is absent,
     * and both the database query and the list request use it.
     */
    String profileid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_artist_upload_music_video_2_5);
        // The profile id must be read before bindData and getMusics, which both use it, and init
        // must run before setListener because the listeners attach to the views init finds.
        // bindData runs before getMusics so cached rows show while the request is in flight.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null && bundle.containsKey("profileid")) {
            profileid = bundle.getString("profileid");
        }
        init();
        setListener();
        bindData();
        getMusics(page);

    }

    // init interface method
    @Override
    public void init() {
        // Clears the shared cropped bitmap so a bitmap left by an earlier screen is not shown when
        // the request 11 result sets the card images.
        Constant.croppedBimtap = null;
        // Opens the "DravaVel" preferences in private mode; the request 100 result reads the saved
        // music id from them.
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(UploadArtistsMusicVideoActivity.this);

        // initialize linears
        lin_existing_upload = findViewById(R.id.lin_existing_upload);
        linear_upload_video = findViewById(R.id.linear_upload_video);
        linearUploadedMusic = findViewById(R.id.linearUploadedMusic);
        linearUploadingMusic = findViewById(R.id.linearUploadingMusic);
        rvExisingUploads = findViewById(R.id.rvExisingUploads);
        txt_upload_more_music = findViewById(R.id.txt_upload_more_music);
        //initialize textview
        txtProgressUpdate = findViewById(R.id.txtProgressUpdate);
        txt_title = findViewById(R.id.txt_title);
        txt_badge_count = findViewById(R.id.txt_badge_count);
        txtTitleUploaded = findViewById(R.id.txtTitleUploaded);
        txtTitleUploading = findViewById(R.id.txtTitleUploading);
        txt_done = findViewById(R.id.txt_done);

        //initialize imageviews
        img_back = findViewById(R.id.img_back);
        img_edit_image = findViewById(R.id.img_edit_image);
        img_delete_square = findViewById(R.id.img_delete_square);
        img_delete_uploading = findViewById(R.id.img_delete_uploading);
        img_uploaded_photo = findViewById(R.id.img_uploaded_photo);
        img_uplading_photo = findViewById(R.id.img_uplading_photo);
        relTransparentProgressLayout = findViewById(R.id.relTransparentProgressLayout);

        // initialize relativeLayout
        relativeLayout_notification = findViewById(R.id.relativeLayout_notification);

        // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents change;
        // the horizontal manager lays the uploads out as one scrolling row.
        rvExisingUploads.setHasFixedSize(true);
        LinearLayoutManager labelsManager = new LinearLayoutManager(UploadArtistsMusicVideoActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rvExisingUploads.setLayoutManager(labelsManager);

    }

    /**
     * Reloads the uploads for profileid from the local database and shows them. The adapter is
     * created and attached on the first non-empty result and refreshed in place after that. A null
     * or empty result leaves the adapter and the RecyclerView unchanged. It runs at start, after
     * list and upload insertions, after a delete, and after edit or detail results.
     */
    public void bindData() {
        musicDetailsData = appDatabase.musicDetailsDao().getMusicByProfileId(profileid);
        if (musicDetailsData != null && musicDetailsData.size() > 0) {
            if (existingMusicsAdapter != null) {
                existingMusicsAdapter.refreshAdapter(musicDetailsData);
            } else {
                existingMusicsAdapter = new ExistingMusicsAdapter(UploadArtistsMusicVideoActivity.this, musicDetailsData);
                rvExisingUploads.setAdapter(existingMusicsAdapter);
            }
        }
    }

    // set listeners
    @Override
    public void setListener() {
        txt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        /**
         * this btn use for click open gallery
         */
        linear_upload_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // condition for check double click btn
                if (Util.doubleTapCheck(mLastLongClick)) {
                    return;
                }
                mLastLongClick = SystemClock.elapsedRealtime();

                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"audio/*","video/*"});
                startActivityForResult(intent, 101);
            }
        });

        /**
         * this btn use for click open gallery
         */
        txt_upload_more_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panels are reset to the picker view before the double-tap check, so they
                // change even when the tap itself is dropped.
                linear_upload_video.setVisibility(View.VISIBLE);
                lin_existing_upload.setVisibility(View.VISIBLE);
                linearUploadingMusic.setVisibility(View.GONE);
                linearUploadedMusic.setVisibility(View.GONE);
                /** this condition use check double click btn */
                if (Util.doubleTapCheck(mLastLongClick)) {
                    return;
                }
                mLastLongClick = SystemClock.elapsedRealtime();
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"audio/*","video/*"});
                startActivityForResult(intent, 101);
            }
        });


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back from the uploaded card returns to the picker; from any other panel it
                // closes the activity. onBackPressed follows the same rule.
                if (linearUploadedMusic.getVisibility() == View.VISIBLE) {
                    linearUploadedMusic.setVisibility(View.GONE);
                    linear_upload_video.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            }
        });

        // Done acts as the back image does: it hides the uploaded card first, and finishes only
        // when that card is not showing.
        txt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearUploadedMusic.getVisibility() == View.VISIBLE) {
                    linearUploadedMusic.setVisibility(View.GONE);
                    linear_upload_video.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            }
        });

        relativeLayout_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // condition for check double click btn
                if (Util.doubleTapCheck(mLastLongClick)) {
                    return;
                }
                mLastLongClick = SystemClock.elapsedRealtime();
                // The notification screen is started with request code 11; an OK result from it
                // runs the timed uploading-to-uploaded panel switch in onActivityResult.
                Intent i = new Intent(UploadArtistsMusicVideoActivity.this, NotificationListActivity.class);
                startActivityForResult(i,11);
            }
        });

    }


    // on resume override method
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * onActivityResult method
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Shows the uploading card at once, then after 3000 ms on the main thread switches to the
        // uploaded card. The shared cropped bitmap, when set, fills both card images.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            linear_upload_video.setVisibility(View.GONE);
            linearUploadingMusic.setVisibility(View.VISIBLE);
            if (Constant.croppedBimtap != null) {
                img_uplading_photo.setImageBitmap(Constant.croppedBimtap);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    linear_upload_video.setVisibility(View.GONE);
                    linearUploadingMusic.setVisibility(View.GONE);
                    linearUploadedMusic.setVisibility(View.VISIBLE);

                    if (Constant.croppedBimtap != null) {
                        img_uploaded_photo.setImageBitmap(Constant.croppedBimtap);
                    }
                }
            }, 3000);

        }
        // Result of the document picker. With no ClipData the single URI from getData is used;
        // with ClipData, the first item's URI is used.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            ClipData clipData = data.getClipData();
            String url = "";

            if (clipData == null) {
                url += data.getData().toString();
            } else {
                // Example: with two items, the first pass sets url to the first URI, the
                // url.isEmpty condition then fails, and the loop ends without reading the second.
                for (int i = 0; i < clipData.getItemCount() && url.isEmpty(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    url += item.getUri().toString();
                }
            }
            // The collected string is parsed back into a Uri because FilePathHelper takes a Uri.
            Uri uri = Uri.parse(url);

            FilePathHelper filePathHelper = new FilePathHelper();
            // On KITKAT and later, getPathnew is tried first and getFilePathFromURI is used only
            // when it returns null. Either result is passed on as "path".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // getPathnew is called once for the null test and again for the value; below
                // KITKAT only getPath is used.
                if (filePathHelper.getPathnew(uri, UploadArtistsMusicVideoActivity.this) != null) {
                    pathHelaper = filePathHelper.getPathnew(uri, UploadArtistsMusicVideoActivity.this);
                } else {
                    pathHelaper = filePathHelper.getFilePathFromURI(uri, UploadArtistsMusicVideoActivity.this);
                }
            } else {
                pathHelaper = filePathHelper.getPath(uri, UploadArtistsMusicVideoActivity.this);
            }

            Log.v("PathOPEN", pathHelaper);
            // The resolved path is handed to UploadMusicVideoNewActivity, whose OK result arrives
            // as request code 66.
            Intent i = new Intent(UploadArtistsMusicVideoActivity.this, UploadMusicVideoNewActivity.class);
            i.putExtra("path", pathHelaper);
            startActivityForResult(i,66);
        }

        if (requestCode == 66 && resultCode == RESULT_OK && data!=null) {

            // Each extra overwrites its field only when present, so a missing extra keeps the
            // value left from an earlier upload in this activity; uploadMusicVideo then reads
            // these fields.
            if (data.hasExtra("title")) {
                title = data.getStringExtra("title");
            }
            if (data.hasExtra("genres")) {
                selectedGenresList = (List<GenresData>) data.getSerializableExtra("genres");
            }
            if (data.hasExtra("musicImage")) {
                cropped_image_path = data.getStringExtra("musicImage");
            }
            if (data.hasExtra("outPutPath")) {
                resultPath = data.getStringExtra("outPutPath");
            }
            if (data.hasExtra("artistpick")) {
                artistpick = data.getStringExtra("artistpick");
            }
            uploadMusicVideo();
        }

        if (requestCode == 1001 && resultCode == RESULT_OK && data!=null) {
            // Only an "isEdited" extra equal to "Y", ignoring case, reloads the list; any other
            // value is kept in isEdited without reloading.
            if (data.hasExtra("isEdited")) {
                isEdited = data.getStringExtra("isEdited");
                if (isEdited.equalsIgnoreCase("Y")) {
                   bindData();
                }
            }
        }

        // Result of the detail screen, which reports RESULT_OK after an edit or a delete.
        if (requestCode == 989 && resultCode == RESULT_OK) {
            bindData();
        }

        if (requestCode == 100 && resultCode == RESULT_OK && data!=null) {
            // Shows the title and image of the music whose id was saved in preferences under
            // "SharedPreferences_MUSIC_ID"; if the database has no such row the card is left
            // unchanged.
            MusicDetailsData musicDetailsData = null;
            String musicId = mediaPrefs.getString("SharedPreferences_MUSIC_ID", "");
            musicDetailsData = appDatabase.musicDetailsDao().getMusicById(musicId);
            if (musicDetailsData != null) {
                txtTitleUploaded.setText(musicDetailsData.getTitle());
                Util.displayImages(UploadArtistsMusicVideoActivity.this, musicDetailsData.getMusicImage(), img_uploaded_photo, 0, false, null);
            }
        }
    }

    /**
     * upload music video
     */
    void uploadMusicVideo() {
        // Uploads the edited file at resultPath. The extension from Util.getExtenstion chooses the
        // branch: ".mp4" or ".mp3", compared ignoring case; for any other extension neither branch
        // runs and no request is sent. Both branches build the same fields, switch to the
        // uploading card and report progress as a percentage. The back image is disabled here and
        // enabled again by the handler callbacks or by the FileNotFoundException path.
        RequestParams requestParams = new RequestParams();
        String extitnsion = Util.getExtenstion(resultPath);
        lin_existing_upload.setVisibility(View.VISIBLE);
        img_back.setEnabled(false);
        if (extitnsion.equalsIgnoreCase(".mp4")) {
            linearUploadingMusic.setVisibility(View.VISIBLE);
            linear_upload_video.setVisibility(View.GONE);
            linearUploadedMusic.setVisibility(View.GONE);
            txtTitleUploading.setText(title);
            displayImage(img_uplading_photo);
            try {
                File videoFile = new File(resultPath);
                // The loopj RequestParams.put overload for a File throws FileNotFoundException
                // when the file does not exist, which the outer catch handles.
                requestParams.put("musicfile", videoFile);
                // getDuration reads the file's duration with MediaMetadataRetriever; it is called
                // a second time only for the log line below.
                requestParams.put("music_length", getDuration(videoFile));
                Log.v("sdfdfdfds", getDuration(videoFile));
                // The device id and profile id sent here come from the GetUserProfileData
                // singleton, not from the profileid field used for listing.
                requestParams.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
                requestParams.put("title", title);
                requestParams.put("artistpick", artistpick);
                requestParams.put("profileid", GetUserProfileData.getInstance().getProfileData().getW_id());

                // Collects the genre ids in list order. Example: ids "3" and "7" become the string
                // "[3,7]"; with no genres the field is sent as an empty string.
                List<String> genre_id = new ArrayList<>();
                if (selectedGenresList!=null && selectedGenresList.size()>0) {
                    for (int i = 0; i < selectedGenresList.size(); i++) {
                        genre_id.add(selectedGenresList.get(i).getGenreId());
                    }
                }

                if (genre_id.size() > 0) {
                    requestParams.put("genres", "[" + TextUtils.join(",", genre_id) + "]");
                } else {
                    requestParams.put("genres","");
                }

                // Compression failures are caught here so the upload still goes out, just without
                // the "musicimage" field; the image is also left out when the compressed file is
                // null or empty.
                try {
                    File image_file = new ImageZipper(this).compressToFile(new File(cropped_image_path));
                    if (image_file != null && image_file.length() > 0) {
                        Log.v("cropped_image_path",cropped_image_path);
                        requestParams.put("musicimage", image_file);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Log.v("requestParams",requestParams.toString());
                // AppController.uploadMusicVideo takes the params, a response handler and a
                // progress callback; the completion and JSON callbacks both re-enable the back
                // image.
                AppController.getInstance().uploadMusicVideo(requestParams, new AppHandler() {
                    @Override
                    public void completion(String message) {
                        img_back.setEnabled(true);
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse jsonResponse) {
                        super.getStandardJsonResponse(jsonResponse);
                        img_back.setEnabled(true);
                        // Status 0 with an empty message is the success case: switch to the
                        // uploaded card, store the returned data in the database when present, and
                        // reload page 1 from the server. Status 0 with a message, or status 1,
                        // only shows the message; other codes leave the uploading card as it is.
                        if (jsonResponse.getStatusCode() == 0) {
                            if (!TextUtils.isEmpty(jsonResponse.getStatusMessage())) {
                                Util.showSnackBar(UploadArtistsMusicVideoActivity.this, findViewById(android.R.id.content), jsonResponse.getStatusMessage(), true);
                            } else {
                                linearUploadingMusic.setVisibility(View.GONE);
                                linear_upload_video.setVisibility(View.GONE);
                                linearUploadedMusic.setVisibility(View.VISIBLE);
                                txtTitleUploaded.setText(title);
                                displayImage(img_uploaded_photo);
                                txtProgressUpdate.setText("");
                                if (jsonResponse.getData() != null && jsonResponse.getData().length() > 0) {
                                    new InsertMusicDetailsData(UploadArtistsMusicVideoActivity.this,jsonResponse.getData()).insertDataToDB();
                                }
                                page = 1;
                                getMusics(page);
                            }
                        } else if (jsonResponse.getStatusCode() == 1) {
                            img_back.setEnabled(true);
                            if (!TextUtils.isEmpty(jsonResponse.getStatusMessage())) {
                                Util.showSnackBar(UploadArtistsMusicVideoActivity.this, findViewById(android.R.id.content), jsonResponse.getStatusMessage(), true);
                            }
                        }

                    }
                }, new AppController.videoProgressUpdate() {
                    @Override
                    public void progressUpdate(long progress) {
                        // Progress is shown as a whole-number percentage, e.g. 42 becomes "42%".
                        txtProgressUpdate.setText(progress + "%");
                    }
                });

            } catch (FileNotFoundException e) {
                // The upload file was not found: restore the picker panel, re-enable back and show
                // the exception message when it has one.
                e.printStackTrace();
                img_back.setEnabled(true);
                linearUploadingMusic.setVisibility(View.GONE);
                linear_upload_video.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Util.showSnackBar(UploadArtistsMusicVideoActivity.this, findViewById(android.R.id.content), e.getMessage(), true);
                }
            }
            Log.v("videoPath", resultPath);
        }

        // Audio branch: same fields, checks and callbacks as the ".mp4" branch; only the order of
        // the title and image calls and the extra progress log differ.
        if (extitnsion.equalsIgnoreCase(".mp3")) {
            try {
                linearUploadingMusic.setVisibility(View.VISIBLE);
                linear_upload_video.setVisibility(View.GONE);
                linearUploadedMusic.setVisibility(View.GONE);
                displayImage(img_uplading_photo);
                txtTitleUploading.setText(title);

                File audioFile = new File(resultPath);
                requestParams.put("musicfile", audioFile);
                requestParams.put("music_length", getDuration(audioFile));
                Log.v("sdfdfdfds", getDuration(audioFile));
                requestParams.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
                requestParams.put("title", title);
                requestParams.put("artistpick", artistpick);
                requestParams.put("profileid", GetUserProfileData.getInstance().getProfileData().getW_id());

                List<String> genre_id = new ArrayList<>();
                if (selectedGenresList!=null && selectedGenresList.size()>0) {
                    for (int i = 0; i < selectedGenresList.size(); i++) {
                        genre_id.add(selectedGenresList.get(i).getGenreId());
                    }
                }

                if (genre_id.size() > 0) {
                    requestParams.put("genres", "[" + TextUtils.join(",", genre_id) + "]");
                } else {
                    requestParams.put("genres","");
                }

                try {
                    File image_file = new ImageZipper(this).compressToFile(new File(cropped_image_path));
                    if (image_file != null && image_file.length() > 0) {
                        Log.v("cropped_image_path",cropped_image_path);
                        requestParams.put("musicimage", image_file);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Log.v("requestParams",requestParams.toString());
                AppController.getInstance().uploadMusicVideo(requestParams, new AppHandler() {
                    @Override
                    public void completion(String message) {
                        img_back.setEnabled(true);
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse jsonResponse) {
                        super.getStandardJsonResponse(jsonResponse);
                        img_back.setEnabled(true);
                        if (jsonResponse.getStatusCode() == 0) {
                            if (!TextUtils.isEmpty(jsonResponse.getStatusMessage())) {
                                Util.showSnackBar(UploadArtistsMusicVideoActivity.this, findViewById(android.R.id.content), jsonResponse.getStatusMessage(), true);
                            } else {
                                linearUploadingMusic.setVisibility(View.GONE);
                                linear_upload_video.setVisibility(View.GONE);
                                linearUploadedMusic.setVisibility(View.VISIBLE);
                                txtProgressUpdate.setText("");
                                txtTitleUploaded.setText(title);
                                displayImage(img_uploaded_photo);
                                if (jsonResponse.getData() != null && jsonResponse.getData().length() > 0) {
                                   new InsertMusicDetailsData(UploadArtistsMusicVideoActivity.this,jsonResponse.getData()).insertDataToDB();
                                }
                                page = 1;
                                getMusics(page);
                            }
                        } else if (jsonResponse.getStatusCode() == 1) {
                            img_back.setEnabled(true);
                            if (!TextUtils.isEmpty(jsonResponse.getStatusMessage())) {
                                Util.showSnackBar(UploadArtistsMusicVideoActivity.this, findViewById(android.R.id.content), jsonResponse.getStatusMessage(), true);
                            }
                        }
                    }
                }, new AppController.videoProgressUpdate() {
                    @Override
                    public void progressUpdate(long progress) {
                        Log.v("progressVCV", "" + progress);
                        txtProgressUpdate.setText(progress + "%");
                    }
                });
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                img_back.setEnabled(true);
                linearUploadingMusic.setVisibility(View.GONE);
                linear_upload_video.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Util.showSnackBar(UploadArtistsMusicVideoActivity.this, findViewById(android.R.id.content), e.getMessage(), true);
                }
            }
        }
    }

    void displayImage(ImageView imageView) {
        String filePath = "file://"+cropped_image_path;
        Util.displayImages(UploadArtistsMusicVideoActivity.this, filePath, imageView, 0, false, null);
    }

    /**
     * this method for call activity and send some data
     * in editmusicvideo activity
     */
    public void editMusicData(MusicDetailsData musicDetailsData) {
        // pass some data to intent
        Intent i = new Intent(UploadArtistsMusicVideoActivity.this, EditArtistMusicVideo_2_4_1_2_2Activity.class);
        // Passes the selected row as the "musicData" extra; the edit screen's result comes back as
        // request code 1001 and reloads the list when it reports "isEdited" as "Y".
        i.putExtra("musicData", musicDetailsData);
        startActivityForResult(i, 1001);
    }


    /**
     * Bottom-sheet confirmation before a delete; the delete request is sent only from "yes".
     */
    public void openDeleteUploadMusic(MusicDetailsData music, int position) {
        // The sheet is inflated with no parent, stretched to full width with wrapped height and
        // pinned to the bottom of the window; being cancelable, the back key also closes it.
        View view = this.getLayoutInflater().inflate(R.layout.bottom_delete_music_upload, null);
        final Dialog deleteMusicDialog = new Dialog(this, R.style.MaterialDialogSheet);
        deleteMusicDialog.setContentView(view);
        deleteMusicDialog.setCancelable(true);
        deleteMusicDialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        deleteMusicDialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView txt_yes_remove = deleteMusicDialog.findViewById(R.id.txt_yes_remove);
        TextView txt_back = deleteMusicDialog.findViewById(R.id.txt_back);

        txt_yes_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is closed first, then the delete request starts.
                if (deleteMusicDialog.isShowing()) {
                    deleteMusicDialog.dismiss();
                }
                    deleteMusicUpload(music);
            }
        });

        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss dialog
                if (deleteMusicDialog.isShowing()) {
                    deleteMusicDialog.dismiss();
                }
            }
        });
        deleteMusicDialog.show();
    }

    public void musicDetailScreen(MusicDetailsData musicDetailsData) {
        // Opens the detail screen with the row and the profile's stage name from
        // GetUserProfileData; its OK result returns as request code 989.
        Intent i = new Intent(UploadArtistsMusicVideoActivity.this, ArtistMusicPlayDetailActivity.class);
        i.putExtra("musicData", musicDetailsData);
        String name = GetUserProfileData.getInstance().getProfileData().getStagename();
        i.putExtra("name",name);
        startActivityForResult(i, 989);
    }

    void deleteMusicUpload(MusicDetailsData music) {
        // Shows a progress bar and asks the server to delete the music by id. An empty completion
        // message removes the local row and rebinds the list; a non-empty message is shown in a
        // snackbar and the local row is kept.
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(UploadArtistsMusicVideoActivity.this);
        progressBarHandler.show(true);
        AppController.getInstance().deleteMusic(music.getMusicId(), new AppHandler() {
            @Override
            public void completion(String message) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(UploadArtistsMusicVideoActivity.this, findViewById(android.R.id.content),
                            message, true);
                } else {
                    appDatabase.musicDetailsDao().deleteId(music.getMusicId());
                    bindData();
                }
            }
        });
    }

    /**
     * Fetches one page of the profile's music list for the user's device id. The progress bar is
     * shown only when no rows are loaded yet, so a refresh after an upload runs without it. A
     * non-empty status message is shown as a snackbar; otherwise a non-empty data object is stored
     * for that page by InsertMusicData and the list is re-read from the database. The page
     * parameter shadows the field of the same name.
     */
    void getMusics(int page) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(UploadArtistsMusicVideoActivity.this);
        if (musicDetailsData.isEmpty()) {
            progressBarHandler.show(true);
        }
        String user_deviceid = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
        AppController.getInstance().getMusicList(user_deviceid, profileid, String.valueOf(page), new AppHandler() {
            @Override
            public void completion(String message) {
                if (progressBarHandler!=null)
                    progressBarHandler.hide();
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse jsonResponse) {
                super.getStandardJsonResponse(jsonResponse);
                if (progressBarHandler!=null)
                    progressBarHandler.hide();
                if (!TextUtils.isEmpty(jsonResponse.getStatusMessage())) {
                    Util.showSnackBar(UploadArtistsMusicVideoActivity.this, findViewById(android.R.id.content), jsonResponse.getStatusMessage(), true);
                } else {
                    JSONObject jsonObject = jsonResponse.getData();
                    if (jsonObject != null && jsonObject.length() > 0) {
                        // optInt returns 0 when a key is missing, so totalpages and totalrecords
                        // drop to 0 rather than keeping earlier values.
                        totalpages = jsonObject.optInt("totalpages");
                        totalrecords = jsonObject.optInt("totalrecords");
                        Log.v("totalpages",""+totalpages);
                        new InsertMusicData(UploadArtistsMusicVideoActivity.this,jsonObject).insertDataToDB(page);
                        bindData();
                    }
                }

            }
        });
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
    }
    @Override
    public void onBackPressed() {
        // Same rule as the back image: the first back press hides the uploaded card and shows the
        // picker; the next one finishes.
        if (linearUploadedMusic.getVisibility() == View.VISIBLE) {
            linearUploadedMusic.setVisibility(View.GONE);
            linear_upload_video.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    /**
     * Returns a media file's duration, formatted by Utils.formateMilliSeccond from the
     * METADATA_KEY_DURATION value in milliseconds. setDataSource throws IllegalArgumentException
     * for a path it cannot open, and a missing duration makes Long.parseLong throw
     * NumberFormatException; neither is caught here. The finally block releases the retriever on
     * every path, and an exception from release is only printed.
     */
    private static String getDuration(File file) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(file.getAbsolutePath());
            String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Utils.formateMilliSeccond(Long.parseLong(durationStr));
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
