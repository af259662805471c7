/*
 * Shows one artist's public profile to the signed-in user, with different controls for a hirer and
 * for the artist viewing their own page. onCreate reads optional intent extras, then calls init to
 * look up views, setListener to wire taps and scrolling, and bindData to fill the page from any
 * list-item data passed in and from music already stored locally. It then starts four server
 * requests: artist details, the user's events, similar artists and a profile-view record. The
 * details response overwrites the page, keeps json_Artist and json_Social for the child screens it
 * opens, and stores and rebinds the music list. isSavedArtist and isAnyThingChange carry the save
 * state, which the back paths report to the caller as RESULT_OK.
 */
package au.com.dravavel.hirer;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.DravaVel;
import au.com.dravavel.NoActiveEventsDialog;
import au.com.dravavel.R;
import au.com.dravavel.artists.EditArtistProfile_2_4_1_3Activity;
import au.com.dravavel.artists.UploadArtistsMusicVideoActivity;
import au.com.dravavel.artists.editprofile.EditArtistProfileStep1Activity;
import au.com.dravavel.artists.editprofile.EditArtistProfileStep2Activity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.flexbox.FlexboxLayout;

import sylanor.adapter.GenerDisplayInProfileAdapter;
import sylanor.adapter.HirerMusicsAdapter;
import sylanor.adapter.ImageGalleryAdapter;
import sylanor.adapter.SimilarArtistsAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventData;
import sylanor.data.MusicDetailsData;
import sylanor.data.NewArtistsForHirerData;
import sylanor.data.ProfileDetailsData;
import sylanor.data.SavedArtistForHirerData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertArtistDetailsForHirerData;
import sylanor.dataentry.InsertEventsData;
import sylanor.dataentry.InsertMusicData;
import sylanor.fragments.hirer.MakeOfferFragment;
import sylanor.services.BottomPlayerService;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements InitInterface through init, setListener and bindData, which onCreate must call in
 * that order because the listeners and the binding use the views that init finds.
 */
public class NewHirerArtistProfileActivity extends AppCompatActivity implements InitInterface {
    ImageView img_artist_profile;
    TextView txt_artist_name, txt_artist_name2, txt_bio, txt_about, txt_read_more, txt_give_feedback,
            txt_add_song, txt_gig_played, txt_hours_played, txt_venues_played, txt_review_total,
            txt_review_total_2, txt_review_count, txt_artist_type_address_rating, txt_edit_profile,
            txt_edit_step_1, txt_edit_step_2,txt_instagram,txt_facebook,txt_youtube,
            txt_spotify, txt_soundcloud;
    NestedScrollView scrollview;
    RelativeLayout rel_header,lin_connect_instagram,lin_connect_fb,lin_connect_youtube,
            lin_connect_spotify, lin_review_tab,lin_connect_soundcloud;
    ImageView img_back;
    LinearLayout lin_similar_artist, lin_no_music_artist;
    RecyclerView rv_music_list, rv_similar_artists, rv_geners, rv_gallery_images;
    /**
     * Profile id of the artist being shown, from the "artistId" extra. Every request, the local
     * music lookup and every child screen use it; it stays empty when the extra is absent.
     */
    String artistId = "";
    /**
     * Optional list-item data from the calling screen. When present, bindData shows it at once,
     * and the details response replaces it later.
     */
    SavedArtistForHirerData savedartistData;
    NewArtistsForHirerData newArtistsForHirerData;
    /**
     * "Y" or "N", compared case-insensitively. It starts as "N" unless the extra sets it, changes
     * only after a save or remove call succeeds, and decides both the heart icon and which of
     * those two calls the next tap makes.
     */
    String isSavedArtist = "N";
    ImageView img_share, img_save;
    /**
     * Static, so every instance of this screen shares the single reference that init assigns.
     */
    private static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;
    HirerMusicsAdapter hirerMusicsAdapter;
    LinearLayout lin_gig_played, lin_hours_played, lin_venues_played, lin_review;
    RatingBar ratingBar;
    /**
     * Set to true as soon as the heart is tapped, before the request result is known. Both the
     * back arrow and the system back then return RESULT_OK to the caller.
     */
    boolean isAnyThingChange = false;
    /**
     * Passed through unchanged to the edit, review, read-more and player screens.
     */
    ProfileDetailsData profileDetailsData;
    String eventid = "";
    LinearLayout lin_no_music;
    LinearLayout linear_featured;
    FlexboxLayout lin_social;
    TextView txt_hourly_rate, txt_book_me;
    /**
     * Empty until the details response fills it, so sharing before then sends empty text.
     */
    String profile_share_link = "";
    /**
     * Starts as an empty object, so child screens opened before the details arrive receive "{}".
     * After the response it is replaced by the "artistdetails" object.
     */
    JSONObject json_Artist = new JSONObject();
    /**
     * Replaced by the "socialcount" object of the details response and passed as a string to the
     * read-more screen.
     */
    JSONObject json_Social = new JSONObject();
    /**
     * When this is "Y", getArtistDetali shows a progress overlay while the details load.
     */
    String fromLink = "N";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lines tagged "TimeLog" record the time at create, request start, response and render
        // complete, so load time can be read off the log by subtracting timestamps.
        Log.v("TimeLog", "Create "+ Calendar.getInstance().getTimeInMillis());
        setContentView(R.layout.activity_new_hirer_artist_profile_new);
        // Each extra is optional. A missing key leaves the field's default, for example an empty
        // artistId and "N" for isSavedArtist.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("savedartistData")) {
                savedartistData = (SavedArtistForHirerData) extras.getSerializable("savedartistData");
            }
            if (extras.containsKey("newArtistsForHirerData")) {
                newArtistsForHirerData = (NewArtistsForHirerData) extras.getSerializable("newArtistsForHirerData");
            }
            if (extras.containsKey("artistId")) {
                artistId = extras.getString("artistId");
            }
            if (extras.containsKey("eventid")) {
                eventid = extras.getString("eventid");
            }
            if (extras.containsKey("fromLink")) {
                fromLink = extras.getString("fromLink");
            }
            if (extras.containsKey("isSavedArtist")) {
                isSavedArtist = extras.getString("isSavedArtist");
            }
            if (extras.containsKey("profileDetailsData")) {
                profileDetailsData = (ProfileDetailsData) extras.getSerializable("profileDetailsData");
            }
        }
        // init must run first: setListener and bindData dereference the views it looks up and
        // would fail on null fields without it.
        init();
        setListener();
        bindData();
        // The first paint comes from bindData's local data. These calls then refresh the page, the
        // events store and the similar-artists row from the server.
        getArtistDetali();
        getEvents(1);
        getSimilarArtists();
        viewProfileAPI();
    }

    /**
     * Reports a screen view each time the activity returns to the foreground, not only on first
     * creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Utils.trackScreen(this, "Viewing Artist Profiles");
    }

    public void init() {
        // The database instance is used by bindMusic to read stored tracks and by the book-me
        // button to read stored events.
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        txt_about = (TextView) findViewById(R.id.txt_about);
        txt_review_total_2 = (TextView) findViewById(R.id.txt_review_total_2);
        txt_review_count = (TextView) findViewById(R.id.txt_review_count);
        txt_gig_played = (TextView) findViewById(R.id.txt_gig_played);
        txt_hours_played = (TextView) findViewById(R.id.txt_hours_played);
        txt_venues_played = (TextView) findViewById(R.id.txt_venues_played);
        txt_review_total = (TextView) findViewById(R.id.txt_review_total);
        txt_artist_type_address_rating = (TextView) findViewById(R.id.txt_artist_type_address_rating);
        txt_give_feedback = (TextView) findViewById(R.id.txt_give_feedback);
        txt_read_more = (TextView) findViewById(R.id.txt_read_more);
        lin_review_tab = (RelativeLayout) findViewById(R.id.lin_review_tab);
        lin_review = (LinearLayout) findViewById(R.id.lin_review);
        lin_gig_played = (LinearLayout) findViewById(R.id.lin_gig_played);
        lin_hours_played = (LinearLayout) findViewById(R.id.lin_hours_played);
        lin_venues_played = (LinearLayout) findViewById(R.id.lin_venues_played);
        linear_featured = (LinearLayout) findViewById(R.id.linear_featured);
        rv_geners = (RecyclerView) findViewById(R.id.rv_geners);
        rv_gallery_images = (RecyclerView) findViewById(R.id.rv_gallery_images);
        rv_geners.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_gallery_images.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        txt_edit_profile = (TextView) findViewById(R.id.txt_edit_profile);
        txt_edit_step_1 = (TextView) findViewById(R.id.txt_edit_step_1);
        txt_edit_step_2 = (TextView) findViewById(R.id.txt_edit_step_2);
        lin_similar_artist = (LinearLayout) findViewById(R.id.lin_similar_artist);
        txt_add_song = (TextView) findViewById(R.id.txt_add_song);
        rv_music_list = (RecyclerView) findViewById(R.id.rv_music_list);
        rv_similar_artists = (RecyclerView) findViewById(R.id.rv_similar_artists);
        scrollview = (NestedScrollView) findViewById(R.id.scrollview);
        rel_header = (RelativeLayout) findViewById(R.id.rel_header);
        img_back = (ImageView) findViewById(R.id.img_back);
        lin_no_music = (LinearLayout) findViewById(R.id.lin_no_music);
        lin_no_music_artist = (LinearLayout) findViewById(R.id.lin_no_music_artist);
        img_artist_profile = (ImageView) findViewById(R.id.img_artist_profile);
        txt_artist_name = (TextView) findViewById(R.id.txt_artist_name);
        txt_artist_name2 = (TextView) findViewById(R.id.txt_artist_name2);
        txt_bio = (TextView) findViewById(R.id.txt_bio);
        // Each RecyclerView gets its own LinearLayoutManager. A layout manager can be attached to
        // only one RecyclerView, so the one instance cannot be shared.
        LinearLayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false);
        rv_music_list.setLayoutManager(mLayoutManager);
        mLayoutManager = new LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false);
        rv_similar_artists.setLayoutManager(mLayoutManager);
        lin_social = (FlexboxLayout)findViewById(R.id.lin_social);
        lin_connect_instagram = (RelativeLayout)findViewById(R.id.lin_connect_instagram);
        lin_connect_fb = (RelativeLayout)findViewById(R.id.lin_connect_fb);
        lin_connect_soundcloud = (RelativeLayout)findViewById(R.id.lin_connect_soundcloud);
        lin_connect_spotify = (RelativeLayout)findViewById(R.id.lin_connect_spotify);
        lin_connect_youtube = (RelativeLayout)findViewById(R.id.lin_connect_youtube);
        txt_instagram = (TextView) findViewById(R.id.txt_instagram);
        txt_facebook = (TextView) findViewById(R.id.txt_facebook);
        txt_soundcloud = (TextView) findViewById(R.id.txt_soundcloud);
        txt_spotify = (TextView) findViewById(R.id.txt_spotify);
        txt_youtube = (TextView) findViewById(R.id.txt_youtube);
        txt_hourly_rate = (TextView) findViewById(R.id.txt_hourly_rate);
        txt_book_me = (TextView) findViewById(R.id.txt_book_me);
        img_save = (ImageView) findViewById(R.id.img_save);
        img_share = (ImageView) findViewById(R.id.img_share);
    }

    public void setListener() {
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only when the view sits at its very top (scrollY 0), not whenever the user
                // scrolls upward. For example, scrolling from 300 up to 100 keeps the black header
                // and the second name line visible.
                boolean scrollingUp = scrollY <= 0;
                if (!scrollingUp) {
                    txt_artist_name2.setVisibility(View.VISIBLE);
                    rel_header.setBackgroundColor(ContextCompat.getColor(rel_header.getContext(), R.color.muso_black));
                    // The status bar is set to the same black in both branches. Only the header
                    // background and the second name line change with the scroll position.
                    getWindow().setStatusBarColor(ContextCompat.getColor(rel_header.getContext(), R.color.muso_black));
                } else {
                    txt_artist_name2.setVisibility(View.GONE);
                    rel_header.setBackgroundColor(ContextCompat.getColor(rel_header.getContext(), android.R.color.transparent));
                    getWindow().setStatusBarColor(ContextCompat.getColor(rel_header.getContext(), R.color.muso_black));
                }
            }
        });
        txt_add_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 878 is shared with the edit screens, so returning with RESULT_OK
                // reloads the artist details in onActivityResult.
                Intent intent = new Intent(NewHirerArtistProfileActivity.this, UploadArtistsMusicVideoActivity.class);
                intent.putExtra("profileid", artistId);
                startActivityForResult(intent, 878);


            }
        });
        txt_edit_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the floating player before leaving for the editor. onPause would stop it
                // anyway, but this ends playback before the new screen starts.
                closeBottomPlayer();
                Intent intent = new Intent(NewHirerArtistProfileActivity.this, EditArtistProfile_2_4_1_3Activity.class);
                intent.putExtra("profileDetailsData", profileDetailsData);
                startActivityForResult(intent, 878);
            }
        });
        txt_edit_step_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewHirerArtistProfileActivity.this, EditArtistProfileStep1Activity.class);
                // Hands over the artist JSON as text. This is "{}" if the details request has not
                // answered yet.
                intent.putExtra("json_Artist", json_Artist.toString());
                startActivityForResult(intent, 878);
            }
        });
        txt_edit_step_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewHirerArtistProfileActivity.this, EditArtistProfileStep2Activity.class);
                intent.putExtra("json_Artist", json_Artist.toString());
                startActivityForResult(intent, 878);
            }
        });
        lin_review_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses request code 911, which onActivityResult does not act on, so returning from
                // this screen reloads nothing.
                Intent intent = new Intent(NewHirerArtistProfileActivity.this, ReviewListArtistProfileActivity.class);
                intent.putExtra("json_Artist", json_Artist.toString());
                intent.putExtra("artistId", artistId);
                intent.putExtra("isSavedArtist", isSavedArtist);
                intent.putExtra("eventid", eventid);
                intent.putExtra("profileDetailsData", profileDetailsData);
                startActivityForResult(intent, 911);
            }
        });

        txt_read_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewHirerArtistProfileActivity.this, ReadMoreArtistProfileActivity.class);
                intent.putExtra("json_Artist", json_Artist.toString());
                intent.putExtra("artistId", artistId);
                intent.putExtra("isSavedArtist", isSavedArtist);
                intent.putExtra("eventid", eventid);
                intent.putExtra("json_Social", json_Social.toString());
                intent.putExtra("profileDetailsData", profileDetailsData);

                startActivityForResult(intent, 911);

            }
        });

        txt_give_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeBottomPlayer();
                Intent intent = new Intent(NewHirerArtistProfileActivity.this, HirerArtitstIndustryReviewActivity.class);
                // Passes the name currently shown in the header. That is the list-item name until
                // the details response replaces it.
                intent.putExtra("artistname", txt_artist_name.getText().toString());
                intent.putExtra("artistId", artistId);
                startActivity(intent);
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeBottomPlayer();
                // With a save toggled, the caller gets RESULT_OK with an empty intent; otherwise
                // the screen just finishes, leaving the result as cancelled.
                if (isAnyThingChange) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
            }
        });

        txt_book_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeBottomPlayer();
                // Reads events from the local database, not the server, for the signed-in user's
                // profile id. An offer is possible only if at least one stored event qualifies.
                List<EventData> eventDataList = appDatabase.eventsDao()
                        .getEventsByProfileIdForMakeOffer(GetUserProfileData.getInstance().getProfileData().getW_id());
                if(eventDataList!=null && eventDataList.size()>0){
                    // The offer sheet gets the artist id, the event id from the extras (possibly
                    // empty) and the current artist JSON object itself rather than its text.
                    MakeOfferFragment.newInstance(artistId, eventid,
                            json_Artist).show(getSupportFragmentManager(), "makeOffer");
                }else{
                    NoActiveEventsDialog noActiveEventsDialog = new NoActiveEventsDialog(NewHirerArtistProfileActivity.this)  ;
                    noActiveEventsDialog.show();
                    // The description text is set after show(), on the dialog that is already
                    // displayed.
                    noActiveEventsDialog.setDiscription("You do not have any active events to make an offer");
                }

            }
        });

        img_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marked before the request runs, so a failed save still makes the back paths
                // return RESULT_OK.
                isAnyThingChange = true;

                // Toggles according to the current state. Each branch updates isSavedArtist only
                // when its request reports success.
                if (isSavedArtist.equalsIgnoreCase("Y")) {
                    removeSavedArtist();
                } else {
                    saveArtist();
                }
            }
        });

        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeBottomPlayer();
                shareProfileLink();

            }
        });

        txt_bio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly 2 lines expands to up to 20 with no ellipsis. Any other maximum,
                // including whatever the layout starts with, collapses to 2 lines ending in an
                // ellipsis.
                if(txt_bio.getMaxLines() == 2 ){
                    txt_bio.setMaxLines(20);
                    txt_bio.setEllipsize(null);
                }else{
                    txt_bio.setMaxLines(2);
                    txt_bio.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Behaves the same as the back arrow: the default back handling runs only when no save was
        // toggled.
        closeBottomPlayer();
        if(isAnyThingChange){
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }else{
            super.onBackPressed();
        }
    }

    public void closeBottomPlayer(){
        // Stops the player service only when it is found running, so calling this repeatedly from
        // pause, back and buttons does nothing extra.
        if(isMyServiceRunning(BottomPlayerService.class)) {
            Intent serviceIntent = new Intent(this, BottomPlayerService.class);
            stopService(serviceIntent);
        }
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE places no limit on the list. A service matches when its class name
        // equals the requested class's fully qualified name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void bindData() {
        // Resets the header to the same at-top look the scroll listener uses, because the page
        // opens unscrolled.
        txt_artist_name2.setVisibility(View.GONE);
        rel_header.setBackgroundColor(ContextCompat.getColor(rel_header.getContext(), android.R.color.transparent));
        // A user whose type is "artist", in any letter case, gets the two edit buttons and loses
        // read-more, similar artists, booking and saving. Every other user type gets the reverse.
        if (GetUserProfileData.getInstance().getUserDetail().getUser_type().equalsIgnoreCase("artist")) {
            txt_read_more.setVisibility(View.GONE);
            txt_edit_step_1.setVisibility(View.VISIBLE);
            txt_edit_step_2.setVisibility(View.VISIBLE);
            lin_similar_artist.setVisibility(View.GONE);
            txt_book_me.setVisibility(View.GONE);
            img_save.setVisibility(View.GONE);
        } else {
            txt_read_more.setVisibility(View.VISIBLE);
            txt_edit_step_1.setVisibility(View.GONE);
            txt_edit_step_2.setVisibility(View.GONE);
            lin_similar_artist.setVisibility(View.VISIBLE);
            txt_book_me.setVisibility(View.VISIBLE);
            img_save.setVisibility(View.VISIBLE);
        }

        // The feedback button depends on a setting of the signed-in profile, not of the artist
        // being viewed.
        if (GetUserProfileData.getInstance().getProfileData().getAllow_artist_reviews().equalsIgnoreCase("Y")) {
            txt_give_feedback.setVisibility(View.VISIBLE);
        } else {
            txt_give_feedback.setVisibility(View.GONE);
        }

        if (savedartistData != null) {
            txt_artist_name.setText(savedartistData.getStagename());
            txt_artist_name2.setText(savedartistData.getStagename());
            txt_about.setText("About" + "\n" + savedartistData.getStagename());
            txt_bio.setText(savedartistData.getBio());
            // Builds a line such as "Singer  •  North, NSW  •  4.5": type, then region and state,
            // then the review value. This value is replaced when the details arrive.
            String typeAddressRating = savedartistData.getArtisttypename() + "  •  " + savedartistData.getRegionname() + ", " + savedartistData.getStatename() + "  •  " + savedartistData.getReview();
            txt_artist_type_address_rating.setText(typeAddressRating);
            ArrayList<String> list = new ArrayList<>();
            // The tempo is formatted as the first chip when it is not empty, and the genre names
            // follow it.
            if (!TextUtils.isEmpty(savedartistData.getTempo())) {
                list.add(Util.getDisplayFormat(savedartistData.getTempo(), ""));
            }
            list.addAll(Util.getArrayListFormat(savedartistData.getGenrenames()));
            GenerDisplayInProfileAdapter generDisplayInProfileAdapter = new GenerDisplayInProfileAdapter(list);
            rv_geners.setAdapter(generDisplayInProfileAdapter);
            txt_review_count.setText(savedartistData.getReview());
            // The review must be numeric text here. Float.parseFloat throws NumberFormatException
            // on empty or non-numeric text.
            ratingBar.setRating(Float.parseFloat(savedartistData.getReview()));
        }
        // If both kinds of list data are passed, this block runs second and its values overwrite
        // the saved-artist ones.
        if (newArtistsForHirerData != null) {
            txt_artist_name.setText(newArtistsForHirerData.getStagename());
            txt_artist_name2.setText(newArtistsForHirerData.getStagename());
            txt_about.setText("About" + "\n" + newArtistsForHirerData.getStagename());
            txt_bio.setText(newArtistsForHirerData.getBio());
            String typeAddressRating = newArtistsForHirerData.getArtisttypename() + "  •  " + newArtistsForHirerData.getRegionname() + ", " + newArtistsForHirerData.getStatename() + "  •  " + newArtistsForHirerData.getReview();
            txt_artist_type_address_rating.setText(typeAddressRating);
            ArrayList<String> list = new ArrayList<>();
            if (!TextUtils.isEmpty(newArtistsForHirerData.getTempos())) {
                list.add(Util.getDisplayFormat(newArtistsForHirerData.getTempos(), ""));
            }
            list.addAll(Util.getArrayListFormat(newArtistsForHirerData.getGenrenames()));
            GenerDisplayInProfileAdapter generDisplayInProfileAdapter = new GenerDisplayInProfileAdapter(list);
            rv_geners.setAdapter(generDisplayInProfileAdapter);
            ratingBar.setRating(Float.parseFloat(newArtistsForHirerData.getReview()));
            txt_review_count.setText(newArtistsForHirerData.getReview());
        }
        // Music comes from the local database, so tracks stored on an earlier visit appear before
        // the details response arrives.
        bindMusic();
        setSaveUnsaveIcon();

    }

    public void bindMusic() {
        // Reads the stored tracks for artistId. This runs on open and again after the details
        // response has handed the tracks to InsertMusicData.
        List<MusicDetailsData> musicDetailsDataList = appDatabase.musicDetailsDao().getMusicByProfileId(artistId);
        if (musicDetailsDataList != null && musicDetailsDataList.size() > 0) {
            // The adapter receives the name shown at this moment, so a list built before the
            // details arrive carries the list-item name.
            hirerMusicsAdapter = new HirerMusicsAdapter(this, musicDetailsDataList, txt_artist_name.getText().toString(), null);
            rv_music_list.setAdapter(hirerMusicsAdapter);
            lin_no_music.setVisibility(View.GONE);
            lin_no_music_artist.setVisibility(View.GONE);
            rv_music_list.setVisibility(View.VISIBLE);

        } else {
            // When there are no tracks, the artist viewing their own page sees their empty-state
            // panel and everyone else sees the other one. Exactly one of the two is visible.
            if (GetUserProfileData.getInstance().getUserDetail().getUser_type().equalsIgnoreCase("artist")) {
                lin_no_music_artist.setVisibility(View.VISIBLE);
                lin_no_music.setVisibility(View.GONE);
            } else {
                lin_no_music.setVisibility(View.VISIBLE);
                lin_no_music_artist.setVisibility(View.GONE);
            }
            rv_music_list.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs whenever the screen leaves the foreground, including when it opens a child screen,
        // so the floating player never outlives this page's visibility.
        closeBottomPlayer();
    }

    /**
     * Stops the floating player, then opens the full player for one track. It forwards the same
     * artist context extras that the review and read-more screens receive.
     */
    public void openPlayerActivity(MusicDetailsData data) {
        closeBottomPlayer();
        Intent intent = new Intent(this, HirerPlayMusicActivity.class);
        intent.putExtra("musicData", data);
        intent.putExtra("name", txt_artist_name.getText().toString());
        intent.putExtra("json_Artist", json_Artist.toString());
        intent.putExtra("artistId", artistId);
        intent.putExtra("isSavedArtist", isSavedArtist);
        intent.putExtra("eventid", eventid);
        intent.putExtra("profileDetailsData", profileDetailsData);

        startActivity(intent);

    }


    public void setSaveUnsaveIcon() {
        // Filled heart for "Y" in any letter case; any other value, including null-free defaults
        // like "N", shows the empty heart.
        if (isSavedArtist.equalsIgnoreCase("Y")) {
            img_save.setImageResource(R.mipmap.white_heart_fill);
        } else {
            img_save.setImageResource(R.mipmap.white_heart_unfill);
        }
    }

    public void getArtistDetali() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(NewHirerArtistProfileActivity.this);
        // The overlay appears only for link-opened profiles. hide() is still called in both
        // callbacks, whichever path ran.
        if(fromLink.equalsIgnoreCase("Y")) {
            progressBarHandler.show(true);
        }
        Log.v("TimeLog", "APIStart "+ Calendar.getInstance().getTimeInMillis());
        AppController.getInstance().getArtistDetali(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), artistId, new AppHandler() {
                    @Override
                    public void completion(String msg) {
                        progressBarHandler.hide();
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse response) {
                        super.getStandardJsonResponse(response);
                        Log.v("TimeLog", "APIResponse "+ Calendar.getInstance().getTimeInMillis());
                        progressBarHandler.hide();
                        // Status code 0 is the only path that binds data. Any other code just
                        // shows the server's message when one is present.
                        if (response.getStatusCode() == 0) {
                            JSONObject data = response.getData();
                            if (data != null && data.length() > 0) {
                                try {
                                    // getJSONObject and getString throw when a key is missing.
                                    // That jumps to the catch and leaves every field after it
                                    // unbound, while fields set before it keep the new values.
                                    JSONObject jsonObject = data.getJSONObject("artistdetails");
                                    json_Artist = jsonObject;
                                    txt_artist_name.setText(jsonObject.getString("stagename"));
                                    txt_artist_name2.setText(jsonObject.getString("stagename"));
                                    txt_about.setText("About" + "\n" + jsonObject.getString("stagename"));
                                    txt_bio.setText(jsonObject.getString("bio"));
                                    // The rating is added only when total_review_count is above 0.
                                    // With 3 reviews the line is "Band  •  North, NSW  •  4.2";
                                    // with none it ends after the state.
                                    String typeAddressRating = jsonObject.getString("artisttypename") + "  •  " + jsonObject.getString("regionname") + ", " + jsonObject.getString("statename");
                                    if(jsonObject.optInt("total_review_count")>0) {
                                        typeAddressRating += "  •  " + jsonObject.optString("review");
                                    }
                                    txt_artist_type_address_rating.setText(typeAddressRating);
                                    ArrayList<String> list = new ArrayList<>();
                                    // Both the tempo and the genre arrays are passed to the Util
                                    // formatters as their JSON text, matching the string form the
                                    // stored list data carries.
                                    if (jsonObject.getJSONArray("tempo").length() > 0) {
                                        list.add(Util.getDisplayFormat(jsonObject.getJSONArray("tempo").toString(), ""));
                                    }
                                    list.addAll(Util.getArrayListFormat(jsonObject.getJSONArray("genrenames").toString()));
                                    GenerDisplayInProfileAdapter generDisplayInProfileAdapter = new GenerDisplayInProfileAdapter(list);
                                    rv_geners.setAdapter(generDisplayInProfileAdapter);
                                    // optDouble falls back to 0 stars when the review is missing
                                    // or not numeric, unlike the Float.parseFloat used in
                                    // bindData.
                                    ratingBar.setRating((float) jsonObject.optDouble("review", 0));
                                    txt_review_count.setText(jsonObject.optString("review"));
                                    // optString yields an empty string for a missing key, which
                                    // makes the label "$ / hour".
                                    txt_hourly_rate.setText("$"+jsonObject.optString("preferred_hourly_rate_display") + " / hour");

                                    linear_featured.setVisibility(jsonObject.optString("featured_artist").equalsIgnoreCase("Y")?View.VISIBLE: View.GONE);
                                    profile_share_link = jsonObject.optString("profile_share_link");
                                    txt_gig_played.setText(jsonObject.optString("gigs_booked_total"));
                                    txt_hours_played.setText(jsonObject.optString("total_hours_played"));
                                    txt_venues_played.setText(jsonObject.optString("no_of_venues_played"));
                                    // Shows the gigs-booked total in parentheses, for example
                                    // "(12)".
                                    txt_review_total.setText("(" + jsonObject.optString("gigs_booked_total") + ")");
                                    // Each stat row appears only past its threshold: at least 5
                                    // gigs, at least 5 hours, at least 3 venues. For example, 4
                                    // gigs hides the gigs row, and a missing value counts as 0.
                                    lin_gig_played.setVisibility(jsonObject.optInt("gigs_booked_total")>=5?View.VISIBLE: View.GONE);
                                    lin_hours_played.setVisibility(jsonObject.optInt("total_hours_played")>=5?View.VISIBLE: View.GONE);
                                    lin_venues_played.setVisibility(jsonObject.optInt("no_of_venues_played")>=3?View.VISIBLE: View.GONE);
                                    // The review block appears as soon as one gig is booked. The
                                    // separate reviews tab appears only when there is at least one
                                    // review.
                                    lin_review.setVisibility(jsonObject.optInt("gigs_booked_total")>0?View.VISIBLE: View.GONE);
                                    if(jsonObject.optInt("total_review_count")>0) {
                                        txt_review_total_2.setText(jsonObject.optString("total_review_count") + " reviews");
                                        lin_review_tab.setVisibility(View.VISIBLE);
                                    }else{
                                        lin_review_tab.setVisibility(View.GONE);
                                    }

                                    // An empty cover URL shows the bundled default cover.
                                    // getString throws if the key is absent.
                                    if (jsonObject.getString("coverphoto_medium").length() > 0) {
                                        Util.displayImages(DravaVel.getInstance().getApplicationContext(), jsonObject.getString("coverphoto_medium"),
                                                img_artist_profile, R.mipmap.cover_default,
                                                false, null);
                                    } else {
                                        Util.loadImage(DravaVel.getInstance().getApplicationContext(), R.mipmap.cover_default, img_artist_profile, R.mipmap.cover_default);
                                    }
                                    // The profile photo is always the first gallery entry,
                                    // followed by each gallery item's "image_large" in the
                                    // server's order.
                                    ArrayList<String> images = new ArrayList<>();
                                    JSONArray gallery_images = jsonObject.optJSONArray("gallery_images");
                                    images.add(jsonObject.getString("photolarge"));
                                    if(gallery_images!=null && gallery_images.length()>0){
                                        for(int i = 0;i<gallery_images.length(); i++){
                                            images.add(gallery_images.optJSONObject(i).optString("image_large"));
                                        }
                                    }

                                    ImageGalleryAdapter imageGalleryAdapter = new ImageGalleryAdapter(images);
                                    rv_gallery_images.setAdapter(imageGalleryAdapter);

                                    // Runs again after binding so the heart reflects
                                    // isSavedArtist, which a save or remove may have changed since
                                    // onCreate.
                                    setSaveUnsaveIcon();
                                    // Kept for the read-more screen and rendered into the social
                                    // row.
                                    json_Social = jsonObject.optJSONObject("socialcount");
                                    showShocial(json_Social);
                                    // Hands the whole artist object to InsertMusicData for
                                    // storage. bindMusic then rereads the local table, so the list
                                    // shows what was stored.
                                    InsertMusicData insertMusicData = new InsertMusicData(NewHirerArtistProfileActivity.this, jsonObject);
                                    insertMusicData.insertDataToDB(0);
                                    bindMusic();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Logged even when a JSONException cut the binding short.
                                Log.v("TimeLog", "RenderComplete "+ Calendar.getInstance().getTimeInMillis());
                            } else {
                                // A success code with empty data shows the server's message
                                // instead of binding anything.
                                if (!TextUtils.isEmpty(response.getStatusMessage())) {
                                    Util.showSnackBar(NewHirerArtistProfileActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(response.getStatusMessage())) {
                                Util.showSnackBar(NewHirerArtistProfileActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                            }
                        }
                    }
                });
    }

    /**
     * An empty completion message counts as success and marks the artist saved. A non-empty
     * message is shown and leaves the state unchanged.
     */
    public void saveArtist() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(NewHirerArtistProfileActivity.this);
        progressBarHandler.show(true);
        AppController.getInstance().saveArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), artistId, new AppHandler() {
                    @Override
                    public void completion(String msg) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(msg)) {
                            Util.showSnackBar(NewHirerArtistProfileActivity.this, findViewById(android.R.id.content), msg, true);
                        } else {
                            isSavedArtist = "Y";
                            setSaveUnsaveIcon();
                        }
                    }

                });
    }

    /**
     * Mirror of saveArtist: only an empty completion message clears the saved state.
     */
    public void removeSavedArtist() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(NewHirerArtistProfileActivity.this);
        progressBarHandler.show(true);
        AppController.getInstance().removeSavedArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), artistId, new AppHandler() {
                    @Override
                    public void completion(String msg) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(msg)) {
                            Util.showSnackBar(NewHirerArtistProfileActivity.this, findViewById(android.R.id.content), msg, true);
                        } else {
                            isSavedArtist = "N";
                            setSaveUnsaveIcon();
                        }
                    }
                });
    }

    /**
     * Opens the system chooser with plain text: a fixed subject and the profile link from the
     * details response.
     */
    private void shareProfileLink() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT ,"Muso Artist Profile");
        intent.putExtra(Intent.EXTRA_TEXT,profile_share_link);
        startActivity(Intent.createChooser(intent ,"Share via"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 878 with RESULT_OK is handled. Cancelled results and code 911 do nothing.
        if (requestCode == 878 && resultCode == RESULT_OK) {
            Bundle extras = data != null ? data.getExtras() : null;
            if (extras != null) {
                // The presence of the "deleted" key is enough, whatever its value. The deletion is
                // passed on to this screen's caller as deleted="Y", and the screen closes instead
                // of reloading.
                if (extras.containsKey("deleted")) {
                    Intent intent = new Intent();
                    intent.putExtra("deleted", "Y");
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    getArtistDetali();
                }
            } else {
                getArtistDetali();
            }

        }


    }


    /**
     * Asks for one page of the user's events with the make-offer and calendar flags set to 1,
     * naming this artist for the double-booking check.
     */
    void getEvents(int pageNo) {
        JSONObject params = new JSONObject();
        try {
            params.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
            params.put("profileid", GetUserProfileData.getInstance().getProfileData().getW_id());
            params.put("page", pageNo);
            params.put("ismakeoffer", 1);
            params.put("iscalendar", 1);
            params.put("doublebooking_artistprofileid", artistId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppController.getInstance().getHirerEvents(params, new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                if (response.getStatusCode() == 0) {
                    JSONObject data = response.getData();
                    if (data != null && data.length() > 0) {
                        // Non-empty data goes to InsertEventsData. The book-me button later reads
                        // events from the local database.
                        InsertEventsData insertEventsData = new InsertEventsData(NewHirerArtistProfileActivity.this, data);
                        insertEventsData.getEventList();

                    } else {
                        if (!TextUtils.isEmpty(response.getStatusMessage())) {
                            Util.showSnackBar(NewHirerArtistProfileActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(response.getStatusMessage())) {
                        Util.showSnackBar(NewHirerArtistProfileActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                    }
                }
            }

            @Override
            public void completion(String msg) {

            }
        });
    }

    public void getSimilarArtists() {
        AppController.getInstance().getSimilarArtists(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                artistId, new AppHandler() {
                    @Override
                    public void completion(String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            Util.showSnackBar(NewHirerArtistProfileActivity.this, findViewById(android.R.id.content), msg, true);
                        }
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse response) {
                        super.getStandardJsonResponse(response);
                        // The status code is not checked here, unlike the other requests. The data
                        // is always handed to InsertArtistDetailsForHirerData, which uses the
                        // application context.
                        InsertArtistDetailsForHirerData insertArtistDetailsForHirerData = new InsertArtistDetailsForHirerData(DravaVel.dravaVel.getApplicationContext(), response.getData());
                        List<NewArtistsForHirerData> list = insertArtistDetailsForHirerData.getListData();
                        // The adapter is set only for a non-empty list, so an empty response
                        // leaves the row without an adapter.
                        if (list != null && list.size() > 0) {
                            SimilarArtistsAdapter similarArtistsAdapter = new SimilarArtistsAdapter(NewHirerArtistProfileActivity.this, list);
                            rv_similar_artists.setAdapter(similarArtistsAdapter);
                        }

                    }
                });
    }

    /**
     * Records that this user viewed the artist, sending the user type and profile id. Only an
     * error message from completion is shown; no response data is read.
     */
    public void viewProfileAPI() {
        JSONObject params = new JSONObject();
        try {
            params.put("artistprofileid", artistId);
            params.put("usertype", GetUserProfileData.getInstance().getUserDetail().getUser_type());
            params.put("userref", GetUserProfileData.getInstance().getProfileData().getW_id());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppController.getInstance().viewProfileAPI(params, new AppHandler() {
            @Override
            public void completion(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    Util.showSnackBar(NewHirerArtistProfileActivity.this, findViewById(android.R.id.content), msg, true);
                }
            }

        });
    }

    public void showShocial(JSONObject js_Social){
        // The social container is always made visible, even if every network row ends up hidden.
        lin_social.setVisibility(View.VISIBLE);
        // Each of the five networks follows the same rule. Its row shows, with the "counts" text,
        // only when show_on_profile is 1 and connected is "Y". A network missing from the object
        // keeps its row's current visibility.
        JSONObject instagram = js_Social.optJSONObject("instagram");
        if(instagram!=null){
            if(instagram.optInt("show_on_profile") == 1){
                if(instagram.optString("connected").equalsIgnoreCase("Y")){
                    txt_instagram.setText(instagram.optString("counts"));
                    lin_connect_instagram.setVisibility(View.VISIBLE);
                }else{
                    lin_connect_instagram.setVisibility(View.GONE);
                }
            }else{
                lin_connect_instagram.setVisibility(View.GONE);
            }
        }
        JSONObject facebook = js_Social.optJSONObject("facebook");
        if(facebook!=null){
            if(facebook.optInt("show_on_profile") == 1){
                if(facebook.optString("connected").equalsIgnoreCase("Y")){
                    txt_facebook.setText(facebook.optString("counts"));
                    lin_connect_fb.setVisibility(View.VISIBLE);
                }else{
                    lin_connect_fb.setVisibility(View.GONE);
                }
            }else{
                lin_connect_fb.setVisibility(View.GONE);
            }
        }
        JSONObject youtube = js_Social.optJSONObject("youtube");
        if(youtube!=null){
            if(youtube.optInt("show_on_profile") == 1){
                if(youtube.optString("connected").equalsIgnoreCase("Y")){
                    txt_youtube.setText(youtube.optString("counts"));
                    lin_connect_youtube.setVisibility(View.VISIBLE);
                }else{
                    lin_connect_youtube.setVisibility(View.GONE);
                }
            }else{
                lin_connect_youtube.setVisibility(View.GONE);
            }
        }
        JSONObject spotify = js_Social.optJSONObject("spotify");
        if(spotify!=null){
            if(spotify.optInt("show_on_profile") == 1){
                if(spotify.optString("connected").equalsIgnoreCase("Y")){
                    txt_spotify.setText(spotify.optString("counts"));
                    lin_connect_spotify.setVisibility(View.VISIBLE);
                }else{
                    lin_connect_spotify.setVisibility(View.GONE);
                }
            }else{
                lin_connect_spotify.setVisibility(View.GONE);
            }
        }

        JSONObject soundcloud = js_Social.optJSONObject("soundcloud");
        if(soundcloud!=null){
            if(soundcloud.optInt("show_on_profile") == 1){
                if(soundcloud.optString("connected").equalsIgnoreCase("Y")){
                    txt_soundcloud.setText(soundcloud.optString("counts"));
                    lin_connect_soundcloud.setVisibility(View.VISIBLE);
                }else{
                    lin_connect_soundcloud.setVisibility(View.GONE);
                }
            }else{
                lin_connect_soundcloud.setVisibility(View.GONE);
            }
        }



    }

}
