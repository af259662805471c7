/*
 * Shows one artist profile handed in through the launching Intent: its photo and header text, plus
 * a horizontal list of that profile's music. Music is fetched from the server one page at a time.
 * Each response is written into the local database by InsertMusicData, and the list is then
 * redrawn from the database through dataFromDatabase, so the stored rows, not the raw response,
 * feed the adapter. Scrolling to the end of the list requests the next page while page is below
 * totalpages. The edit and music-detail screens are started for a result, and their results close
 * this screen, reload the profile or reload the music list.
 */
package au.com.dravavel.artists;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.ArtistProfileMusicsAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.MusicDetailsData;
import sylanor.data.ProfileDetailsData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertMusicData;
import sylanor.helper.OnStartDragListener;
import sylanor.helper.SimpleItemTouchHelperCallback;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ArtistProfileDetail_2_4_1_2Activity extends AppCompatActivity implements InitInterface , OnStartDragListener {
    ImageView img_profile, img_back, img_artist_profile_edit;
    public TextView txt_name,
            txt_artist_music,
            txt_artist_address,
            txt_genres,
            txt_description;
    RecyclerView rv_music_list;
    LinearLayoutManager horizontalLayoutManagaer;
    List<Integer> items = new ArrayList<>();
    View view;
    /**
     * page is the last page requested and starts at 1. totalpages also starts at 1, so the scroll
     * listener asks for nothing more until a response sets the real page count.
     */
    int page = 1;
    int totalrecords = 0;
    int totalpages = 1;
    ArtistProfileMusicsAdapter artistProfileMusicsAdapter;
    private LinearLayout txt_upload_music;
    ProfileDetailsData profileDetailsData;
    List<MusicDetailsData> musicDetailsData = new ArrayList<>();
    /**
     * Static, so every instance of this activity shares one reference, and init reassigns it each
     * time.
     */
    private static SharedPreferences mediaPrefs;
    /**
     * p_id is the key for the music request and every database lookup here. It stays empty until
     * displayData copies it from profileDetailsData. musicid holds the track chosen for deletion
     * between openDeleteUploadMusic and deleteMusicUpload.
     */
    String p_id = "", musicid = "";
    RelativeLayout lin_connect_soundcloud, lin_connect_youtube, lin_connect_fb, lin_connect_instagram, lin_connect_spotify;
    TextView txt_facebook, txt_instagram, txt_soundcloud, txt_youtube, txt_spotify;
    /**
     * Created together with the adapter in dataFromDatabase, and onStartDrag uses it to start a
     * drag.
     */
    private ItemTouchHelper mItemTouchHelper;
    AppDatabase appDatabase;
    LinearLayout lin_social;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_artist_profile_detail_2_4_1_2_new);

        // The profile arrives as a Serializable extra. Without it, profileDetailsData stays null,
        // displayData fills nothing and p_id stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            profileDetailsData = (ProfileDetailsData) bundle.getSerializable("profileDetailsData");
        }
        // Order matters. init finds the views and setListener attaches to them. bindData installs
        // the layout manager the scroll listener reads. displayData sets p_id before
        // dataFromDatabase and getMusics use it.
        init();
        setListener();
        bindData();
        displayData();
        // Cached rows for this profile are shown at once, before the first page arrives from the
        // server.
        dataFromDatabase();
        getMusics(page);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel",
                Context.MODE_PRIVATE);
        txt_upload_music = findViewById(R.id.txt_upload_music);
        img_profile = findViewById(R.id.img_profile);
        img_back = findViewById(R.id.img_back);
        txt_name = findViewById(R.id.txt_name);
        txt_artist_music = findViewById(R.id.txt_artist_music);
        txt_artist_address = findViewById(R.id.txt_artist_address);
        txt_genres = findViewById(R.id.txt_music_type);
        txt_description = findViewById(R.id.txt_description);
        img_artist_profile_edit = findViewById(R.id.img_artist_profile_edit);
        rv_music_list = findViewById(R.id.rv_music_list);
        // Nested scrolling is switched off for the music list.
        rv_music_list.setNestedScrollingEnabled(false);
        lin_social = findViewById(R.id.lin_social);
        lin_connect_instagram = findViewById(R.id.lin_connect_instagram);
        lin_connect_fb = findViewById(R.id.lin_connect_fb);
        lin_connect_soundcloud = findViewById(R.id.lin_connect_soundcloud);
        lin_connect_spotify = findViewById(R.id.lin_connect_spotify);
        lin_connect_youtube = findViewById(R.id.lin_connect_youtube);
        txt_instagram = findViewById(R.id.txt_instagram);
        txt_facebook = findViewById(R.id.txt_facebook);
        txt_soundcloud = findViewById(R.id.txt_soundcloud);
        txt_spotify = findViewById(R.id.txt_spotify);
        txt_youtube = findViewById(R.id.txt_youtube);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_upload_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ArtistProfileDetail_2_4_1_2Activity.this, UploadArtistsMusicVideoActivity.class);
                // The upload screen receives only the profile id, under the key profileid.
                intent.putExtra("profileid", profileDetailsData.getW_id());
                startActivity(intent);
            }
        });

        img_artist_profile_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ArtistProfileDetail_2_4_1_2Activity.this, EditArtistProfile_2_4_1_3Activity.class);
                intent.putExtra("profileDetailsData", profileDetailsData);
                // Request code 878 is matched in onActivityResult, which handles an edited or
                // deleted profile.
                startActivityForResult(intent, 878);

            }
        });
        rv_music_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only movement toward the end (positive dx) can trigger loading; scrolling back
                // never does.
                if (dx > 0) // scrolled towards the end of the list
                {
                    int visibleItemCount = horizontalLayoutManagaer.getChildCount();
                    int totalItemCount = horizontalLayoutManagaer.getItemCount();
                    int pastVisiblesItems = horizontalLayoutManagaer.findFirstCompletelyVisibleItemPosition();

                    // Example: with 10 items loaded, 3 attached children and the first fully
                    // visible item at position 7, 3 + 7 = 10 reaches the total, so the end counts
                    // as reached.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        Log.v("PageCount", page + " : " + totalpages + " : " + totalItemCount);
                        // page is raised before the request so later scroll events do not ask for
                        // the same page again. With totalpages 3 and page already 3, nothing is
                        // requested.
                        if (page < totalpages) {
                            page = page + 1;
                            Log.v("PageCount", page + "");
                            getMusics(page);
                        }
                    }
                }
            }
        });
    }


    void bindData() {
        rv_music_list.setHasFixedSize(true);
        // Horizontal and not reversed. The scroll listener reads this manager's child count, item
        // count and first visible position.
        horizontalLayoutManagaer = new LinearLayoutManager(ArtistProfileDetail_2_4_1_2Activity.this, LinearLayoutManager.HORIZONTAL, false);
        rv_music_list.setLayoutManager(horizontalLayoutManagaer);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Invoked through OnStartDragListener. The helper created in dataFromDatabase then moves
        // the item.
        mItemTouchHelper.startDrag(viewHolder);
    }


    /**
     * Fills the header from the passed profile and records its id in p_id. If the formatted tempo
     * is empty, the genres line shows only the formatted genres. Otherwise tempo and genres
     * formatted as A and B show as "A - B".
     */
    void displayData() {
        if (profileDetailsData != null) {
            txt_name.setText(profileDetailsData.getStagename());
            p_id = profileDetailsData.getW_id();
            Util.displayImages(ArtistProfileDetail_2_4_1_2Activity.this, profileDetailsData.getPhoto(), img_profile, 0, false, null);
            txt_artist_music.setText(Util.getDisplayFormat(profileDetailsData.getArtisttypename(), "|"));
            if (TextUtils.isEmpty(Util.getDisplayFormat(profileDetailsData.getTempo(), "|"))) {
                txt_genres.setText(Util.getDisplayFormat(profileDetailsData.getGenrenames(), "|"));
            } else {
                txt_genres.setText(Util.getDisplayFormat(profileDetailsData.getTempo(), "|") + " - " + Util.getDisplayFormat(profileDetailsData.getGenrenames(), "|"));
            }
            txt_artist_address.setText(profileDetailsData.getSuburbname() + ", " + profileDetailsData.getStatename());
            txt_description.setText(profileDetailsData.getBio());
        }
    }

    /**
     * Rereads the profile from the local database by p_id and refills the same views as
     * displayData; p_id is not changed. If no row is found, profileDetailsData becomes null and
     * the views keep their old text.
     */
    void updatedProfileData() {
        profileDetailsData = appDatabase.profileDao().getById(p_id);
        if (profileDetailsData != null) {
            txt_name.setText(profileDetailsData.getStagename());
            Util.displayImages(ArtistProfileDetail_2_4_1_2Activity.this, profileDetailsData.getPhoto(), img_profile, 0, false, null);
            txt_artist_music.setText(Util.getDisplayFormat(profileDetailsData.getArtisttypename(), "|"));
            if (TextUtils.isEmpty(Util.getDisplayFormat(profileDetailsData.getTempo(), "|"))) {
                txt_genres.setText(Util.getDisplayFormat(profileDetailsData.getGenrenames(), "|"));
            } else {
                txt_genres.setText(Util.getDisplayFormat(profileDetailsData.getTempo(), "|") + " - " + Util.getDisplayFormat(profileDetailsData.getGenrenames(), "|"));
            }
            txt_artist_address.setText(profileDetailsData.getSuburbname() + ", " + profileDetailsData.getStatename());
            txt_description.setText(profileDetailsData.getBio());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intentData) {
        super.onActivityResult(requestCode, resultCode, intentData);
        // After a successful edit, the deleted extra decides: Y in any letter case closes this
        // screen, and any other value reloads the profile from the database.
        if (requestCode == 878 && resultCode == Activity.RESULT_OK) {
            if (intentData != null) {
                if (intentData.getStringExtra("deleted").equalsIgnoreCase("Y")) {
                    ArtistProfileDetail_2_4_1_2Activity.this.finish();
                } else {
                    updatedProfileData();
                }
            }

        }
        // A successful result from the music detail screen only rereads the music list from the
        // database.
        if (requestCode == 989 && resultCode == Activity.RESULT_OK) {
            dataFromDatabase();
        }
    }

    /**
     * Opens the detail screen for one track, passing the track and the name currently shown in the
     * header. Request code 989 brings the result back to onActivityResult.
     */
    public void musicDetailScreen(MusicDetailsData musicDetailsData_) {
        Intent intent = new Intent(ArtistProfileDetail_2_4_1_2Activity.this, ArtistMusicPlayDetailActivity.class);
        intent.putExtra("musicData", musicDetailsData_);
        intent.putExtra("name", txt_name.getText().toString().trim());
        startActivityForResult(intent, 989);
    }

    /**
     * Requests one page of this profile's music. The spinner shows only while no music is listed,
     * so later pages load without it. A non-empty status message is shown as a snackbar and leaves
     * the list as it was.
     */
    void getMusics(int page) {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(ArtistProfileDetail_2_4_1_2Activity.this);
        if (musicDetailsData.isEmpty())
            progressBarHandler.show(true);
        AppController.getInstance().getMusicList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), p_id, String.valueOf(page), new AppHandler() {
            @Override
            public void completion(String s) {
                // Both callbacks hide the spinner.
                if (progressBarHandler != null){
                    progressBarHandler.hide();
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                if (progressBarHandler != null)
                    progressBarHandler.hide();

                if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                    Util.showSnackBar(ArtistProfileDetail_2_4_1_2Activity.this, ArtistProfileDetail_2_4_1_2Activity.this.findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                } else {
                    JSONObject jsonObject = standardJSONResponse.getData();
                    if (jsonObject != null && jsonObject.length() > 0) {
                        // optInt yields 0 when a key is missing. A missing totalpages therefore
                        // leaves page below totalpages false and stops further paging.
                        totalpages = jsonObject.optInt("totalpages");
                        totalrecords = jsonObject.optInt("totalrecords");
                        Log.v("totalpages", totalpages + "");
                        InsertMusicData insertMusicData = new InsertMusicData(ArtistProfileDetail_2_4_1_2Activity.this, jsonObject);
                        // The page number is passed so the insert knows which page this data
                        // belongs to. The list is then rebuilt from every stored row, not from
                        // this page alone.
                        insertMusicData.insertDataToDB(page);
                        dataFromDatabase();
                    }
                }
            }
        });
    }

    /**
     * Replaces musicDetailsData with all rows stored for p_id. The adapter and drag helper are
     * built on the first non-empty result, and later calls refresh that adapter even with an empty
     * list, so removing the last track still clears the view. An empty result before any adapter
     * exists leaves the list without one.
     */
    void dataFromDatabase() {
        musicDetailsData = appDatabase.musicDetailsDao().getMusicByProfileId(p_id);
        if (musicDetailsData != null && (musicDetailsData.size() > 0 || artistProfileMusicsAdapter != null)) {
            if (artistProfileMusicsAdapter != null) {
                artistProfileMusicsAdapter.refreshAdapter(musicDetailsData);
            } else {
                artistProfileMusicsAdapter = new ArtistProfileMusicsAdapter(ArtistProfileDetail_2_4_1_2Activity.this, ArtistProfileDetail_2_4_1_2Activity.this, ArtistProfileDetail_2_4_1_2Activity.this, musicDetailsData);
                ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(artistProfileMusicsAdapter);
                mItemTouchHelper = new ItemTouchHelper(callback);
                mItemTouchHelper.attachToRecyclerView(rv_music_list);
                rv_music_list.setAdapter(artistProfileMusicsAdapter);
            }
        }
    }

    /**
     * Stores musicId in musicid for deleteMusicUpload, then shows a full-width, cancelable sheet
     * anchored to the bottom of the window.
     */
    public void openDeleteUploadMusic(String musicId, int position) {
        musicid = musicId;
        View view = getLayoutInflater().inflate(R.layout.bottom_delete_music_upload, null);
        Dialog deleteMusicDialog = new Dialog(ArtistProfileDetail_2_4_1_2Activity.this,
                R.style.MaterialDialogSheet);

        deleteMusicDialog.setContentView(view);
        deleteMusicDialog.setCancelable(true);
        deleteMusicDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        deleteMusicDialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView txt_yes_remove = deleteMusicDialog.findViewById(R.id.txt_yes_remove);
        TextView txt_back = deleteMusicDialog.findViewById(R.id.txt_back);
        txt_yes_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed before the delete starts, so it is gone while the
                // progress spinner shows.
                if (deleteMusicDialog.isShowing())
                    deleteMusicDialog.dismiss();
                deleteMusicUpload();
            }
        });
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteMusicDialog.isShowing())
                    deleteMusicDialog.dismiss();
            }
        });
        deleteMusicDialog.show();
    }

    /**
     * Deletes the track in musicid on the server. An empty completion message is treated as
     * success: the row is removed locally and the list redrawn. A non-empty message is shown as a
     * snackbar and nothing is removed.
     */
    void deleteMusicUpload() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(ArtistProfileDetail_2_4_1_2Activity.this);
        progressBarHandler.show(true);
        AppController.getInstance().deleteMusic(musicid, new AppHandler() {
            @Override
            public void completion(String message) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(ArtistProfileDetail_2_4_1_2Activity.this, ArtistProfileDetail_2_4_1_2Activity.this.findViewById(android.R.id.content), message, true);
                } else {
                    appDatabase.musicDetailsDao().deleteId(musicid);
                    dataFromDatabase();
                }

            }
        });
    }

    /**
     * Fetches social account counts for this profile and shows the social area. Instagram,
     * facebook, youtube, spotify and soundcloud are each handled alike. If a network's object has
     * connected set to Y, its row shows counts followed by " followers."; for example, connected
     * "y" with counts "120" shows "120 followers.". Any other connected value hides the row, and a
     * missing object leaves its visibility unchanged.
     */
    public void getSocialConnection() {
        AppController.getInstance().socialaccountcount(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), profileDetailsData.getW_id(), new AppHandler() {
            @Override
            public void completion(String message) {

            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                JSONObject jsonObject = standardJSONResponse.getData();
                Log.v("asfdfdf", standardJSONResponse.getData().toString());
                // The container is made visible before any per-network row is decided.
                lin_social.setVisibility(View.VISIBLE);

                JSONObject jsonObject_instagram = jsonObject.optJSONObject("instagram");

                if (jsonObject_instagram != null) {
                    if (jsonObject_instagram.optString("connected").equalsIgnoreCase("Y")) {
                        txt_instagram.setText(jsonObject_instagram.optString("counts") + " followers.");
                        lin_connect_instagram.setVisibility(View.VISIBLE);
                    } else
                        lin_connect_instagram.setVisibility(View.GONE);
                }

                JSONObject jsonObject_fb = jsonObject.optJSONObject("facebook");
                if (jsonObject_fb != null) {
                    if (jsonObject_fb.optString("connected").equalsIgnoreCase("Y")){
                        txt_facebook.setText(jsonObject_fb.optString("counts") + " followers.");
                        lin_connect_fb.setVisibility(View.VISIBLE);
                    }else
                        lin_connect_fb.setVisibility(View.GONE);
                }
                JSONObject jsonObject_youtube = jsonObject.optJSONObject("youtube");
                if (jsonObject_youtube != null) {
                    if (jsonObject_youtube.optString("connected").equalsIgnoreCase("Y")){
                        txt_youtube.setText(jsonObject_youtube.optString("counts") + " followers.");
                        lin_connect_youtube.setVisibility(View.VISIBLE);
                    } else {
                        lin_connect_youtube.setVisibility(View.GONE);
                    }
                }

                JSONObject jsonObject_spotify = jsonObject.optJSONObject("spotify");
                if (jsonObject_spotify != null) {
                    if (jsonObject_spotify.optString("connected").equalsIgnoreCase("Y")){
                        txt_spotify.setText(jsonObject_spotify.optString("counts") + " followers.");
                        lin_connect_spotify.setVisibility(View.VISIBLE);
                    } else
                        lin_connect_spotify.setVisibility(View.GONE);
                }

                JSONObject jsonObject_soundcloud = jsonObject.optJSONObject("soundcloud");
                if (jsonObject_soundcloud != null) {
                    if (jsonObject_soundcloud.optString("connected").equalsIgnoreCase("Y")){
                        txt_soundcloud.setText(jsonObject_soundcloud.optString("counts") + " followers.");
                        lin_connect_soundcloud.setVisibility(View.VISIBLE);
                    } else
                        lin_connect_soundcloud.setVisibility(View.GONE);
                }
            }
        });
    }
}
