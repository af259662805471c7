/*
 * Shows one artist's profile, either to the artist or to a hirer browsing artists, and lets the
 * viewer edit, save, share, review or book that artist. onCreate reads the intent extras, looks up
 * the views, wires the listeners, and then draws a first pass from any list-row object passed in.
 * It then asks the server for the full artist details and for the hirer's events. The details
 * response redraws the header, stats, gallery and social rows, stores the artist's music locally,
 * and rebinds the music list from that local store. Child screens return through onActivityResult,
 * which either reloads the details or passes a deletion back to the caller.
 */
package au.com.dravavel.artists;

import android.app.Activity;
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
import au.com.dravavel.artists.editprofile.EditArtistProfileStep1Activity;
import au.com.dravavel.artists.editprofile.EditArtistProfileStep2Activity;
import au.com.dravavel.hirer.HirerArtitstIndustryReviewActivity;
import au.com.dravavel.hirer.HirerPlayMusicActivity;
import au.com.dravavel.hirer.ReadMoreArtistProfileActivity;
import au.com.dravavel.hirer.ReviewListArtistProfileActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.flexbox.FlexboxLayout;

import sylanor.adapter.GenerDisplayInProfileAdapter;
import sylanor.adapter.HirerMusicsAdapter;
import sylanor.adapter.ImageGalleryAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventData;
import sylanor.data.MusicDetailsData;
import sylanor.data.NewArtistsForHirerData;
import sylanor.data.ProfileDetailsData;
import sylanor.data.SavedArtistForHirerData;
import sylanor.database.AppDatabase;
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
 * Every view field below is filled by init, so any method that touches views must run after init.
 */
public class NewArtistProfileDetailActivity extends AppCompatActivity implements InitInterface {

    TextView txt_review_total;
    TextView txt_review_count, txt_give_feedback,txt_read_more, txt_gig_played, txt_hours_played, txt_venues_played;
    TextView txt_artist_type_address_rating;
    TextView txt_review_total_2;
    RatingBar ratingBar;
    RelativeLayout lin_review_tab;
    LinearLayout lin_review, lin_gig_played, lin_hours_played, lin_venues_played;
    LinearLayout linear_featured;
    RelativeLayout lin_connect_fb, lin_connect_instagram, lin_connect_soundcloud, lin_connect_spotify, lin_connect_youtube;
    RecyclerView rv_geners, rv_gallery_images;
    TextView txt_about;
    RecyclerView rv_music_list;
    TextView txt_edit_profile, txt_hourly_rate;
    TextView txt_edit_step_1, txt_edit_step_2;
    TextView txt_add_song, txt_add_song1, txt_add_song2, txt_influences, txt_add_influences, txt_add_socials;
    TextView txt_book_me;
    TextView txt_bio;
    LinearLayout lin_main_social;
    ImageView img_back, img_artist_profile, img_share;
    ImageView img_save;
    TextView txt_artist_name, txt_artist_name2, txt_instagram, txt_facebook, txt_soundcloud, txt_spotify, txt_youtube;
    NestedScrollView scrollview;
    RelativeLayout rel_header;
    AppDatabase appDatabase;
    HirerMusicsAdapter hirerMusicsAdapter;
    /**
     * This field is static, so it is shared by every instance of this screen, and each init call
     * reassigns it.
     */
    private static SharedPreferences mediaPrefs;
    LinearLayout lin_no_music, lin_no_music_artist;
    FlexboxLayout lin_social;

    //data
    SavedArtistForHirerData savedartistData;
    NewArtistsForHirerData newArtistsForHirerData;
    ProfileDetailsData profileDetailsData;
    /**
     * artistId keys the details, save and music queries and defaults to an empty string.
     * isSavedArtist holds "Y" or "N" and picks the heart icon and whether a tap saves or unsaves.
     */
    String artistId = "", isSavedArtist = "N";
    /**
     * Set on the first save/unsave tap and never cleared; back and img_back then return RESULT_OK
     * so the calling list can refresh.
     */
    boolean isAnyThingChange = false;
    /**
     * Passed through unchanged to the review, read-more, player and make-offer screens.
     */
    String eventid = "";
    /**
     * Filled only by the details response, so sharing before that response arrives sends an empty
     * text.
     */
    String profile_share_link = "";

    /**
     * Starts as an empty object and is replaced by the server's artistdetails object; screens
     * opened before the response therefore receive "{}".
     */
    JSONObject json_Artist = new JSONObject();
    /**
     * Replaced by the response's socialcount object, or by an empty object when that key is
     * absent, so its toString never runs on null.
     */
    JSONObject json_Social = new JSONObject();

    /**
     * When "Y" the details request shows a blocking progress bar, because no list-row data was
     * drawn first.
     */
    String fromLink="N";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v("TimeLog", "Create " + Calendar.getInstance().getTimeInMillis());
        setContentView(R.layout.activity_new_artist_profile_details);

        // Each extra is optional; a missing key leaves the field at its default above.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("savedartistData")) {
                savedartistData = (SavedArtistForHirerData) bundle.getSerializable("savedartistData");
            }
            if (bundle.containsKey("newArtistsForHirerData")) {
                newArtistsForHirerData = (NewArtistsForHirerData) bundle.getSerializable("newArtistsForHirerData");
            }

            if (bundle.containsKey("artistId")) {
                artistId = bundle.getString("artistId");
            }
            if (bundle.containsKey("eventid")) {
                eventid = bundle.getString("eventid");
            }
            if (bundle.containsKey("fromLink")) {
                fromLink = bundle.getString("fromLink");
            }
            if (bundle.containsKey("isSavedArtist")) {
                isSavedArtist = bundle.getString("isSavedArtist");
            }

            if (bundle.containsKey("profileDetailsData")) {
                profileDetailsData = (ProfileDetailsData) bundle.getSerializable("profileDetailsData");
            }
        }

        // The order matters: init binds the views that setListener and bindData use, and bindData
        // draws cached data before getArtistDetali overwrites it with server data.
        init();
        setListener();
        bindData();
        getArtistDetali();
        // Loads page 1 of the viewer's events into the local database; the book-me check later
        // reads them from there.
        getEvents(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.trackScreen(this,"Viewing Artist Profiles");
    }

    @Override
    public void init() {
        // Looks up every view and sets the three recyclers to horizontal scrolling; it does no
        // data work apart from opening the database and preferences.
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = this.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        ratingBar = findViewById(R.id.ratingBar);
        txt_about = findViewById(R.id.txt_about);
        txt_review_total_2 = findViewById(R.id.txt_review_total_2);
        txt_review_count = findViewById(R.id.txt_review_count);
        txt_gig_played = findViewById(R.id.txt_gig_played);
        txt_hours_played = findViewById(R.id.txt_hours_played);
        txt_venues_played = findViewById(R.id.txt_venues_played);
        txt_review_total = findViewById(R.id.txt_review_total);
        txt_artist_type_address_rating = findViewById(R.id.txt_artist_type_address_rating);
        txt_give_feedback = findViewById(R.id.txt_give_feedback);
        txt_read_more = findViewById(R.id.txt_read_more);
        lin_review_tab = findViewById(R.id.lin_review_tab);
        lin_review = findViewById(R.id.lin_review);
        lin_gig_played = findViewById(R.id.lin_gig_played);
        lin_hours_played = findViewById(R.id.lin_hours_played);
        lin_venues_played = findViewById(R.id.lin_venues_played);
        linear_featured = findViewById(R.id.linear_featured);

        rv_geners = findViewById(R.id.rv_geners);
        rv_gallery_images = findViewById(R.id.rv_gallery_images);
        rv_geners.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_gallery_images.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        txt_edit_profile = findViewById(R.id.txt_edit_profile);
        txt_edit_step_1 = findViewById(R.id.txt_edit_step_1);
        txt_edit_step_2 = findViewById(R.id.txt_edit_step_2);
        txt_add_song = findViewById(R.id.txt_add_song);
        txt_add_song1 = findViewById(R.id.txt_add_song1);
        txt_add_song2 = findViewById(R.id.txt_add_song2);
        lin_main_social = findViewById(R.id.lin_main_social);
        rv_music_list = findViewById(R.id.rv_music_list);
        scrollview = findViewById(R.id.scrollview);
        rel_header = findViewById(R.id.rel_header);
        img_back = findViewById(R.id.img_back);

        lin_no_music = findViewById(R.id.lin_no_music);
        lin_no_music_artist = findViewById(R.id.lin_no_music_artist);
        img_artist_profile = findViewById(R.id.img_artist_profile);
        txt_artist_name = findViewById(R.id.txt_artist_name);
        txt_artist_name2 = findViewById(R.id.txt_artist_name2);
        txt_bio = findViewById(R.id.txt_bio);
        txt_influences = findViewById(R.id.txt_influences);
        txt_add_influences = findViewById(R.id.txt_add_influences);
        txt_add_socials = findViewById(R.id.txt_add_socials);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rv_music_list.setLayoutManager(linearLayoutManager);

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

        txt_hourly_rate = findViewById(R.id.txt_hourly_rate);
        txt_book_me = findViewById(R.id.txt_book_me);
        img_save = findViewById(R.id.img_save);
        img_share = findViewById(R.id.img_share);
    }

    @Override
    public void setListener() {
        // Switches the header between two looks by scroll position. At the top the header is
        // transparent and the second name label is hidden. Once the content scrolls, the header
        // turns solid and the name appears in it. The status bar colour is the same in both
        // branches.
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // scrollY can be 0, or negative during overscroll, so both count as "at top".
                if (scrollY <= 0) {
                    txt_artist_name2.setVisibility(View.GONE);
                    rel_header.setBackgroundColor(ContextCompat.getColor(rel_header.getContext(),
                            android.R.color.transparent));
                    getWindow().setStatusBarColor(ContextCompat.getColor(rel_header.getContext(),
                            R.color.muso_black));
                } else {
                    txt_artist_name2.setVisibility(View.VISIBLE);
                    rel_header.setBackgroundColor(ContextCompat.getColor(rel_header.getContext(),
                            R.color.muso_black));
                    getWindow().setStatusBarColor(ContextCompat.getColor(rel_header.getContext(),
                            R.color.muso_black));
                }
            }
        });
        // Opens the upload screen for this profile; request code 878 makes onActivityResult reload
        // the details when it returns RESULT_OK.
        txt_add_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(NewArtistProfileDetailActivity.this,
                        UploadArtistsMusicVideoActivity.class);
                i.putExtra("profileid", artistId);
                startActivityForResult(i, 878);
            }
        });
        // Stops the mini player first so audio does not keep playing under the editor; the 878
        // result triggers a reload.
        txt_edit_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeBottomPlayer();
                Intent intent = new Intent(NewArtistProfileDetailActivity.this,
                        EditArtistProfile_2_4_1_3Activity.class);
                intent.putExtra("profileDetailsData", profileDetailsData);
                startActivityForResult(intent, 878);
            }
        });
        // Sends the current json_Artist as a string; if the details have not loaded yet, this is
        // "{}".
        txt_edit_step_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewArtistProfileDetailActivity.this,
                        EditArtistProfileStep1Activity.class);
                intent.putExtra("json_Artist", json_Artist.toString());
                startActivityForResult(intent, 878);
            }
        });

        // Both prompts reuse the step-2 button's handler through performClick, so the step-2
        // launch is defined in one place.
        txt_add_influences.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_edit_step_2.performClick();
            }
        });
        txt_add_socials.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_edit_step_2.performClick();
            }
        });

        txt_edit_step_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewArtistProfileDetailActivity.this,
                        EditArtistProfileStep2Activity.class);
                intent.putExtra("json_Artist", json_Artist.toString());
                startActivityForResult(intent, 878);
            }
        });
        // These review and read-more screens use request code 911, which onActivityResult does not
        // act on, so returning from them does not reload the profile.
        lin_review_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NewArtistProfileDetailActivity.this,
                        ReviewListArtistProfileActivity.class);
                i.putExtra("json_Artist",json_Artist.toString());
                i.putExtra("artistId",artistId);
                i.putExtra("isSavedArtist",isSavedArtist);
                i.putExtra("eventid",eventid);
                i.putExtra("profileDetailsData",profileDetailsData);
                startActivityForResult(i,911);
            }
        });

        // Unlike the review list, this screen also receives the social counts.
        txt_read_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(NewArtistProfileDetailActivity.this,
                        ReadMoreArtistProfileActivity.class);
                i.putExtra("json_Artist",json_Artist.toString());
                i.putExtra("artistId",artistId);
                i.putExtra("isSavedArtist",isSavedArtist);
                i.putExtra("eventid",eventid);
                i.putExtra("json_Social",json_Social.toString());
                i.putExtra("profileDetailsData",profileDetailsData);
                startActivityForResult(i,911);
            }
        });

        // Passes the displayed stage name, so it reflects whichever data source last set the name.
        txt_give_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeBottomPlayer();
                Intent i = new Intent(NewArtistProfileDetailActivity.this, HirerArtitstIndustryReviewActivity.class);
                i.putExtra("artistname", txt_artist_name.getText().toString());
                i.putExtra("artistId", artistId);
                startActivity(i);
            }
        });

        // Same exit logic as onBackPressed, except the unchanged path calls finish directly.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeBottomPlayer();
                if (isAnyThingChange) {
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
        // Offers can be made only when the local database holds at least one event for the
        // signed-in profile. getEvents fills that table, so a tap before its response arrives
        // finds no rows and shows the no-events dialog.
        txt_book_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeBottomPlayer();
                List<EventData> list = appDatabase.eventsDao().getEventsByProfileIdForMakeOffer(GetUserProfileData.getInstance().getProfileData().getW_id());
                if (list != null && list.size() > 0) {
                    MakeOfferFragment.newInstance(artistId, eventid, json_Artist)
                            .show(getSupportFragmentManager(), "makeOffer");
                } else {
                    NoActiveEventsDialog noActiveEventsDialog = new NoActiveEventsDialog(NewArtistProfileDetailActivity.this);
                    noActiveEventsDialog.show();
                    // The description is set after show(), so the dialog text is updated once it
                    // is already visible.
                    noActiveEventsDialog.setDiscription("You do not have any active events to make an offer");
                }
            }
        });
        // Marks the screen as changed before the network call, so the caller is told to refresh
        // even if the call then fails.
        img_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAnyThingChange = true;
                if (isSavedArtist.equalsIgnoreCase("Y")) {
                    removeSavedArtist();
                } else {
                    saveArtist();
                }
            }
        });
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeBottomPlayer();
                shareProfileLink();
            }
        });
        // Toggles the bio between a two-line truncated view and up to 20 lines. Any starting line
        // limit other than 2 makes the first tap collapse it to 2.
        txt_bio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txt_bio.getMaxLines() == 2) {
                    txt_bio.setMaxLines(20);
                    txt_bio.setEllipsize(null);
                } else {
                    txt_bio.setMaxLines(2);
                    txt_bio.setEllipsize(TextUtils.TruncateAt.END);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        closeBottomPlayer();
        if (isAnyThingChange) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Chooses the prompt text from which accounts are connected. One or more connected gives
     * "Connect more", and all five give "Edit", because the second check runs last and overwrites
     * the first. With none connected the text is left as it already is. For example, Instagram and
     * YouTube alone give "Connect more socials accounts".
     */
    public void handleSocailAddText(boolean instagram_connected, boolean facebook_connected,
                                    boolean youtube_connected, boolean spotify_connected, boolean soundcloud_connected) {
        // Uses the non-short-circuit | and &; with booleans the result is the same as || and &&.
        if (instagram_connected | facebook_connected | soundcloud_connected | spotify_connected | youtube_connected) {
            txt_add_socials.setText("Connect more socials accounts");
        }

        if (instagram_connected & facebook_connected & soundcloud_connected & spotify_connected & youtube_connected) {
            txt_add_socials.setText("Edit social accounts");
        }
    }

    /**
     * With text, the influences are shown and the add prompt is hidden. With null or empty text,
     * the prompt is shown and the label reverts to its heading.
     */
    public void handleInfluencesView(String influences) {
        if (!TextUtils.isEmpty(influences)) {
            txt_add_influences.setVisibility(View.GONE);
            txt_influences.setText(influences);
        } else {
            txt_add_influences.setText("Add your influences");
            txt_add_influences.setVisibility(View.VISIBLE);
            txt_influences.setText("Influences");
        }
    }

    /**
     * Stops the floating player service only if it is running. It is called before every
     * navigation away and in onPause, so audio started here does not outlive the screen.
     */
    public void closeBottomPlayer() {
        if (isMyServiceRunning(BottomPlayerService.class)) {
            Intent intent = new Intent(this, BottomPlayerService.class);
            stopService(intent);
        }
    }

    /**
     * Matches by fully qualified class name against every service the ActivityManager reports,
     * returning on the first match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Draws the first, cached pass. It first sets which controls show for the user type, then
     * fills the header from whichever list-row object was passed, and finally binds music from the
     * local database.
     */
    public void bindData() {
        txt_artist_name2.setVisibility(View.GONE);
        rel_header.setBackgroundColor(ContextCompat.getColor(rel_header.getContext(),
                android.R.color.transparent));
        // An artist user sees the edit buttons. Any other user type sees read-more, book-me and
        // the save heart.
        if (GetUserProfileData.getInstance().getUserDetail().getUser_type().equalsIgnoreCase("artist")) {
            txt_read_more.setVisibility(View.GONE);
            txt_edit_step_1.setVisibility(View.VISIBLE);
            txt_edit_step_2.setVisibility(View.VISIBLE);
            txt_book_me.setVisibility(View.GONE);
            img_save.setVisibility(View.GONE);
        } else {
            txt_read_more.setVisibility(View.VISIBLE);
            txt_edit_step_1.setVisibility(View.GONE);
            txt_edit_step_2.setVisibility(View.GONE);
            txt_book_me.setVisibility(View.VISIBLE);
            img_save.setVisibility(View.VISIBLE);
        }
        // The feedback button follows the signed-in profile's allow_artist_reviews flag, not the
        // artist being viewed.
        if (GetUserProfileData.getInstance().getProfileData().getAllow_artist_reviews().equalsIgnoreCase("Y")) {
            txt_give_feedback.setVisibility(View.VISIBLE);
        } else {
            txt_give_feedback.setVisibility(View.GONE);
        }
        // If both objects were passed, this block's values are overwritten by the
        // newArtistsForHirerData block below.
        if (savedartistData != null) {
            txt_artist_name.setText(savedartistData.getStagename());
            txt_artist_name2.setText(savedartistData.getStagename());
            txt_about.setText("About\n"+savedartistData.getStagename());
            txt_bio.setText(savedartistData.getBio());

            // Joins type, region/state and rating with bullet separators, for example "Band  •
            // Inner West, NSW  •  4.5". This first pass always includes the rating, unlike the
            // server pass, which drops it when there are no reviews.
            String typeAddressRating = savedartistData.getArtisttypename() + "  \u2022  " + savedartistData.getRegionname() + ", " + savedartistData.getStatename()
                    + "  \u2022  " + savedartistData.getReview();
            txt_artist_type_address_rating.setText(typeAddressRating);


            // The tempo, when present, becomes the first chip, followed by every genre name.
            ArrayList<String> list = new ArrayList<>();
            if(!TextUtils.isEmpty(savedartistData.getTempo())) {
                list.add(Util.getDisplayFormat(savedartistData.getTempo(),""));
            }
            list.addAll(Util.getArrayListFormat(savedartistData.getGenrenames()));

            GenerDisplayInProfileAdapter adapter = new GenerDisplayInProfileAdapter(list);
            rv_geners.setAdapter(adapter);

            txt_review_count.setText(savedartistData.getReview());
            // getReview must be a parseable float string, since Float.parseFloat throws on null or
            // non-numeric text.
            ratingBar.setRating(Float.parseFloat(savedartistData.getReview()));
        }

        // Same rendering as above; this row type exposes tempo through getTempos rather than
        // getTempo.
        if (newArtistsForHirerData != null) {
            txt_artist_name.setText(newArtistsForHirerData.getStagename());
            txt_artist_name2.setText(newArtistsForHirerData.getStagename());

            txt_about.setText("About\n"+newArtistsForHirerData.getStagename());
            txt_bio.setText(newArtistsForHirerData.getBio());

            String typeAddressRating = newArtistsForHirerData.getArtisttypename() + "  \u2022  " + newArtistsForHirerData.getRegionname() + ", " + newArtistsForHirerData.getStatename()
                    + "  \u2022  " + newArtistsForHirerData.getReview();
            txt_artist_type_address_rating.setText(typeAddressRating);


            ArrayList<String> list = new ArrayList<>();
            if(!TextUtils.isEmpty(newArtistsForHirerData.getTempos())) {
                list.add(Util.getDisplayFormat(newArtistsForHirerData.getTempos(),""));
            }
            list.addAll(Util.getArrayListFormat(newArtistsForHirerData.getGenrenames()));

            GenerDisplayInProfileAdapter adapter = new GenerDisplayInProfileAdapter(list);
            rv_geners.setAdapter(adapter);

            ratingBar.setRating(Float.parseFloat(newArtistsForHirerData.getReview()));
            txt_review_count.setText(newArtistsForHirerData.getReview());
        }
        // Run here with whatever music is already stored for this artist, and again after the
        // details response stores fresh rows.
        bindMusic();

        setSaveUnsaveIcon();
    }

    /**
     * Reads this artist's tracks from the local database. With one or more tracks, it builds a new
     * adapter and shows the list. With none, it shows the artist's or the hirer's empty-state
     * panel, depending on the signed-in user type, and hides the list.
     */
    public void bindMusic() {
        List<MusicDetailsData> musicDetailsList = appDatabase.musicDetailsDao().getMusicByProfileId(artistId);
        if (musicDetailsList != null && musicDetailsList.size() > 0) {
            // The adapter receives the stage name currently on screen, so a call before the
            // details response uses the cached name.
            hirerMusicsAdapter = new HirerMusicsAdapter(NewArtistProfileDetailActivity.this, musicDetailsList,txt_artist_name.getText().toString(),null);
            rv_music_list.setAdapter(hirerMusicsAdapter);
            lin_no_music.setVisibility(View.GONE);
            lin_no_music_artist.setVisibility(View.GONE);
            rv_music_list.setVisibility(View.VISIBLE);
        } else {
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
        // Stopping the mini player here means it stops whenever this screen leaves the foreground,
        // including when a child screen opens.
        closeBottomPlayer();
    }

    /**
     * Stops the mini player and opens the full player for one track, forwarding the same context
     * extras the review and read-more screens get.
     */
    public void openPlayerActivity(MusicDetailsData musicDetailsData) {
        closeBottomPlayer();
        Intent intent = new Intent(this, HirerPlayMusicActivity.class);
        intent.putExtra("musicData", musicDetailsData);
        intent.putExtra("name",txt_artist_name.getText().toString());
        intent.putExtra("json_Artist",json_Artist.toString());
        intent.putExtra("artistId",artistId);
        intent.putExtra("isSavedArtist",isSavedArtist);
        intent.putExtra("eventid",eventid);
        intent.putExtra("profileDetailsData",profileDetailsData);

        startActivity(intent);
    }

    /**
     * Reflects isSavedArtist: "Y" (any case) gives the filled heart, and anything else gives the
     * outline.
     */
    public void setSaveUnsaveIcon() {
        if (isSavedArtist.equalsIgnoreCase("Y")) {
            img_save.setImageResource(R.mipmap.white_heart_fill);
        } else {
            img_save.setImageResource(R.mipmap.white_heart_unfill);
        }
    }

    /**
     * Fetches the full artist record and redraws most of the screen from it. Both callbacks hide
     * the progress bar, whether or not it was shown. Key fields are read with getString and
     * getJSONArray, which throw when absent. The catch then skips every later step, while views
     * already set keep their new values.
     */
    public void getArtistDetali() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(NewArtistProfileDetailActivity.this);
        // Only link-opened screens block with a spinner; list-opened ones already show cached
        // data.
        if(fromLink.equalsIgnoreCase("Y")) {
            progressBarHandler.show(true);
        }

        Log.v("TimeLog", "APIStart " + Calendar.getInstance().getTimeInMillis());
        AppController.getInstance().getArtistDetali(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                artistId,
                new AppHandler() {
                    @Override
                    public void completion(String status) {
                        progressBarHandler.hide();
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                        super.getStandardJsonResponse(standardJSONResponse);
                        Log.v("TimeLog", "APIResponse " + Calendar.getInstance().getTimeInMillis());
                        progressBarHandler.hide();
                        // Status code 0 with a non-empty data object is the success path. Any
                        // other status, or empty data, only shows the server message, and only if
                        // it is non-empty.
                        if (standardJSONResponse.getStatusCode() == 0) {
                            JSONObject object = standardJSONResponse.getData();
                            if (object != null && object.length() > 0) {
                                try {
                                    JSONObject artistObject = object.getJSONObject("artistdetails");
                                    // Kept so the edit, make-offer and player screens receive the
                                    // server's version of the artist.
                                    json_Artist = artistObject;

                                    txt_artist_name.setText(artistObject.getString("stagename"));
                                    txt_artist_name2.setText(artistObject.getString("stagename"));
                                    txt_about.setText("About\n"+artistObject.getString("stagename"));
                                    txt_bio.setText(artistObject.getString("bio"));
                                    handleInfluencesView(artistObject.optString("influences"));

                                    // The rating is appended only when total_review_count is above
                                    // 0. For example, 3 reviews with review "4.7" give "Solo  •
                                    // Region, State  •  4.7", and 0 reviews end at the state.
                                    String typeAddressRating = artistObject.getString("artisttypename") + "  \u2022  " + artistObject.getString("regionname") + ", " + artistObject.getString("statename");
                                    typeAddressRating = typeAddressRating+(artistObject.optInt("total_review_count") > 0?"  \u2022  " + artistObject.optString("review"):"");

                                    txt_artist_type_address_rating.setText(typeAddressRating);

                                    ArrayList<String> list = new ArrayList<>();
                                    // tempo and genrenames must both be arrays. Each is passed to
                                    // the formatter as its JSON text, and a non-empty tempo array
                                    // goes first in the chip list.
                                    if(artistObject.getJSONArray("tempo").length() >0) {
                                        list.add(Util.getDisplayFormat(artistObject.getJSONArray("tempo").toString(),""));
                                    }
                                    list.addAll(Util.getArrayListFormat(artistObject.getJSONArray("genrenames").toString()));

                                    GenerDisplayInProfileAdapter adapter = new GenerDisplayInProfileAdapter(list);
                                    rv_geners.setAdapter(adapter);

                                    // optDouble falls back to 0 when review is missing or not
                                    // numeric, so this line does not throw.
                                    ratingBar.setRating((float) artistObject.optDouble("review", 0));
                                    txt_review_count.setText(artistObject.optString("review"));
                                    // Shown as "$" + value + " / hour"; a missing value leaves "$
                                    // / hour".
                                    txt_hourly_rate.setText("$"+artistObject.optString("preferred_hourly_rate_display")+" / hour");
                                    if(artistObject.optString("featured_artist").equalsIgnoreCase("Y")){
                                        linear_featured.setVisibility(View.VISIBLE);
                                    }else{
                                        linear_featured.setVisibility(View.GONE);
                                    }
                                    profile_share_link = artistObject.optString("profile_share_link");
                                    txt_gig_played.setText(artistObject.optString("gigs_booked_total"));
                                    txt_hours_played.setText(artistObject.optString("total_hours_played"));
                                    txt_venues_played.setText(artistObject.optString("no_of_venues_played"));

                                    // The count in brackets is the gigs total, not the review
                                    // count.
                                    txt_review_total.setText("("+artistObject.optString("gigs_booked_total")+")");

                                    // Each stat tile has its own minimum. For example, 4 gigs, 6
                                    // hours and 3 venues show the hours and venues tiles but hide
                                    // the gigs tile. Missing values read as 0, so they hide the
                                    // tile.
                                    if(artistObject.optInt("gigs_booked_total") >= 5) {
                                        lin_gig_played.setVisibility(View.VISIBLE);
                                    }else{
                                        lin_gig_played.setVisibility(View.GONE);
                                    }
                                    if(artistObject.optInt("total_hours_played") >=5) {
                                        lin_hours_played.setVisibility(View.VISIBLE);
                                    }else{
                                        lin_hours_played.setVisibility(View.GONE);
                                    }
                                    if(artistObject.optInt("no_of_venues_played") >=3) {
                                        lin_venues_played.setVisibility(View.VISIBLE);
                                    }else{
                                        lin_venues_played.setVisibility(View.GONE);
                                    }

                                    // The review block needs at least one booked gig, independent
                                    // of the review tab below.
                                    if(artistObject.optInt("gigs_booked_total") > 0) {
                                        lin_review.setVisibility(View.VISIBLE);
                                    }else {
                                        lin_review.setVisibility(View.GONE);
                                    }
                                    // With reviews the tab shows for example "7 reviews". With
                                    // none it is hidden.
                                    if (artistObject.optInt("total_review_count") > 0) {
                                        txt_review_total_2.setText(artistObject.optString("total_review_count")+" reviews");
                                        lin_review_tab.setVisibility(View.VISIBLE);
                                    }else{
                                        lin_review_tab.setVisibility(View.GONE);
                                    }
                                    // A non-empty cover URL is loaded with the default as
                                    // placeholder; an empty one loads the default image directly.
                                    if (artistObject.getString("coverphoto_medium").length() > 0) {
                                        Util.displayImages(DravaVel.getInstance().getApplicationContext(), artistObject.getString("coverphoto_medium"), img_artist_profile, R.mipmap.cover_default, false, null);
                                    } else {
                                        Util.loadImage(DravaVel.getInstance().getApplicationContext(), R.mipmap.cover_default, img_artist_profile, R.mipmap.cover_default);
                                    }


                                    // The profile photo is always the first gallery item, followed
                                    // by each gallery entry's image_large in order. With no
                                    // gallery array, the gallery holds only the profile photo.
                                    ArrayList<String> images_list = new ArrayList<>();
                                    JSONArray jsonArray = artistObject.optJSONArray("gallery_images");
                                    images_list.add(artistObject.getString("photolarge"));

                                    if (jsonArray != null && jsonArray.length()>0){
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            // optJSONObject returns null for a non-object entry,
                                            // and the next line would then throw
                                            // NullPointerException, which the JSONException catch
                                            // does not handle.
                                            JSONObject gImages_obj = jsonArray.optJSONObject(i);
                                            images_list.add(gImages_obj.optString("image_large"));
                                        }
                                    }

                                    ImageGalleryAdapter imageGalleryAdapter = new ImageGalleryAdapter(images_list);
                                    rv_gallery_images.setAdapter(imageGalleryAdapter);

                                    setSaveUnsaveIcon();


                                    // showShocial receives the raw value, possibly null, before it
                                    // is replaced with an empty object for later toString calls.
                                    json_Social = artistObject.optJSONObject("socialcount");
                                    showShocial(json_Social);
                                    if (json_Social == null) {
                                        json_Social = new JSONObject();
                                    }
                                    // Supplier profiles get video wording on the add button and
                                    // the empty-state text; other profiles keep the layout's music
                                    // wording.
                                    if(artistObject.optString("issupplier").equalsIgnoreCase("Y")){
                                        txt_add_song.setText("Add video");
                                        txt_add_song1.setText("Start adding videos!");
                                        txt_add_song2.setText("Add videos to your profile to showcase your talent to potential hirers!");
                                    }
                                    // Writes this artist's music from the response into the local
                                    // database, so the following bindMusic reads the fresh rows.
                                    new InsertMusicData(NewArtistProfileDetailActivity.this, artistObject).insertDataToDB(0);
                                    bindMusic();


                                } catch (JSONException e) {
                                    // Only logged: the screen keeps whatever was drawn before the
                                    // failing field, and the progress bar was already hidden
                                    // above.
                                    e.printStackTrace();
                                }

                                Log.v("TimeLog", "RenderComplete " + Calendar.getInstance().getTimeInMillis());

                            } else {
                                if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                                    Util.showSnackBar(NewArtistProfileDetailActivity.this,
                                            findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                                }
                            }

                        } else {
                            if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                                Util.showSnackBar(NewArtistProfileDetailActivity.this,
                                        findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                            }
                        }
                    }


                });
    }

    /**
     * Asks the server to save this artist for the signed-in profile. An empty completion status is
     * treated as success, which sets the flag and fills the heart. A non-empty status is shown as
     * a snackbar and leaves the saved state unchanged.
     */
    public void saveArtist() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(NewArtistProfileDetailActivity.this);
        progressBarHandler.show(true);

        AppController.getInstance().saveArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                artistId,
                new AppHandler() {
                    @Override
                    public void completion(String status) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(status)) {
                            Util.showSnackBar(NewArtistProfileDetailActivity.this,
                                    findViewById(android.R.id.content), status, true);
                        } else {
                            isSavedArtist = "Y";
                            setSaveUnsaveIcon();
                        }
                    }
                });

    }

    /**
     * Mirror of saveArtist: on an empty status the flag becomes "N" and the heart is cleared; on a
     * non-empty status only the message is shown.
     */
    public void removeSavedArtist() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(NewArtistProfileDetailActivity.this);
        progressBarHandler.show(true);

        AppController.getInstance().removeSavedArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                artistId,
                new AppHandler() {
                    @Override
                    public void completion(String status) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(status)) {
                            Util.showSnackBar(NewArtistProfileDetailActivity.this,
                                    findViewById(android.R.id.content), status, true);
                        } else {
                            isSavedArtist = "N";
                            setSaveUnsaveIcon();
                        }
                    }
                });

    }

    /**
     * Opens the system share chooser with the profile link as plain text; the link comes only from
     * the details response.
     */
    private void shareProfileLink() {

        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Muso Artist Profile");
        intent.putExtra(Intent.EXTRA_TEXT, profile_share_link);
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 878 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Only the key's presence is checked; its value is ignored.
                if (bundle.containsKey("deleted")) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("deleted", "Y");
                    setResult(Activity.RESULT_OK, returnIntent);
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
     * Requests one page of the signed-in profile's events for the make-offer flow and stores the
     * result locally. The artist id is sent as doublebooking_artistprofileid.
     */
    void getEvents(int pageNumber) {

        JSONObject jsGet = new JSONObject();
        try {
            jsGet.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
            jsGet.put("profileid", GetUserProfileData.getInstance().getProfileData().getW_id());
            jsGet.put("page", pageNumber);
            jsGet.put("ismakeoffer", 1);
            jsGet.put("iscalendar",1);
            jsGet.put("doublebooking_artistprofileid",artistId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppController.getInstance().getHirerEvents(jsGet,
                new AppHandler() {
                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                        super.getStandardJsonResponse(standardJSONResponse);

                        if (standardJSONResponse.getStatusCode() == 0) {
                            JSONObject object = standardJSONResponse.getData();
                            if (object != null && object.length() > 0) {
                                // Success hands the whole data object to the events writer, which
                                // fills the table that the book-me click reads.
                                new InsertEventsData(NewArtistProfileDetailActivity.this, object).getEventList();
                            } else {
                                if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                                    Util.showSnackBar(NewArtistProfileDetailActivity.this,
                                            findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                                Util.showSnackBar(NewArtistProfileDetailActivity.this,
                                        findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                            }
                        }
                    }

                    // Left empty, so a request that ends without a standard response gives the
                    // user no feedback.
                    @Override
                    public void completion(String status) {

                    }
                });
    }

    /**
     * Sets up the five social rows from the socialcount object. A row is shown with its counts
     * only when show_on_profile is 1 and connected is "Y", and it is hidden otherwise. A service
     * key missing from the object leaves its row as it was. A null object leaves every row
     * untouched and every flag false.
     */
    public void showShocial(JSONObject socialJsonObject) {
        // The container is made visible even when there are no social data, so only the individual
        // rows control what appears.
        lin_social.setVisibility(View.VISIBLE);
        boolean instagram_connected = false ,facebook_connected= false
                ,youtube_connected= false ,spotify_connected= false,soundcloud_connected= false;
        if (socialJsonObject != null) {
            lin_social.setVisibility(View.VISIBLE);
            JSONObject jsonObject = socialJsonObject.optJSONObject("instagram");

            if (jsonObject != null) {
                // optInt and optString default to 0 and "", so a row with missing fields is hidden
                // rather than throwing.
                if (jsonObject.optInt("show_on_profile") == 1) {
                    if (jsonObject.optString("connected").equalsIgnoreCase("Y")) {
                        instagram_connected = true;
                        txt_instagram.setText(jsonObject.optString("counts"));
                        lin_connect_instagram.setVisibility(View.VISIBLE);
                    } else {
                        lin_connect_instagram.setVisibility(View.GONE);
                    }

                } else {
                    lin_connect_instagram.setVisibility(View.GONE);
                }
            }

            jsonObject = socialJsonObject.optJSONObject("facebook");

            if (jsonObject != null) {
                if (jsonObject.optInt("show_on_profile") == 1) {
                    if (jsonObject.optString("connected").equalsIgnoreCase("Y")) {
                        facebook_connected = true;
                        txt_facebook.setText(jsonObject.optString("counts"));
                        lin_connect_fb.setVisibility(View.VISIBLE);
                    } else {
                        lin_connect_fb.setVisibility(View.GONE);
                    }
                } else {
                    lin_connect_fb.setVisibility(View.GONE);
                }
            }

            jsonObject = socialJsonObject.optJSONObject("youtube");

            if (jsonObject != null) {
                if (jsonObject.optInt("show_on_profile") == 1) {
                    if (jsonObject.optString("connected").equalsIgnoreCase("Y")) {
                        youtube_connected = true;
                        txt_youtube.setText(jsonObject.optString("counts"));
                        lin_connect_youtube.setVisibility(View.VISIBLE);
                    } else {
                        lin_connect_youtube.setVisibility(View.GONE);
                    }
                } else {
                    lin_connect_youtube.setVisibility(View.GONE);
                }
            }

            jsonObject = socialJsonObject.optJSONObject("spotify");

            if (jsonObject != null) {
                if (jsonObject.optInt("show_on_profile") == 1) {
                    if (jsonObject.optString("connected").equalsIgnoreCase("Y")) {
                        spotify_connected = true;
                        txt_spotify.setText(jsonObject.optString("counts"));
                        lin_connect_spotify.setVisibility(View.VISIBLE);
                    } else {
                        lin_connect_spotify.setVisibility(View.GONE);
                    }
                } else {
                    lin_connect_spotify.setVisibility(View.GONE);
                }
            }

            jsonObject = socialJsonObject.optJSONObject("soundcloud");

            if (jsonObject != null) {
                if (jsonObject.optInt("show_on_profile") == 1) {
                    if (jsonObject.optString("connected").equalsIgnoreCase("Y")) {
                        soundcloud_connected = true;
                        txt_soundcloud.setText(jsonObject.optString("counts"));
                        lin_connect_soundcloud.setVisibility(View.VISIBLE);
                    } else {
                        lin_connect_soundcloud.setVisibility(View.GONE);
                    }
                } else {
                    lin_connect_soundcloud.setVisibility(View.GONE);
                }
            }

        }

        // Runs on every path, so the add-socials prompt text is refreshed even when no social data
        // came back.
        handleSocailAddText(instagram_connected,facebook_connected,youtube_connected,spotify_connected,soundcloud_connected);
    }
}
