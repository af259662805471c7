/*
 * Shows one artist's profile to a hirer and lets the hirer save or unsave the artist, share the
 * profile link, leave feedback or make an offer. onCreate reads the intent extras and then calls
 * init, setListener and bindData, because the listeners and the first render use the views that
 * init looks up. The first render uses the serialized artist object passed in the extras and any
 * music already stored locally, and three network calls are then started without waiting on each
 * other. The artist-details response overwrites the same views, stores the artist's music and
 * reloads the list from the database, and it replaces the JSON handed to the offer screen. The
 * events response goes to an insert helper, while both offer buttons read events from the local
 * database at tap time; the save state in isSavedArtist and the change flag decide the icons and
 * the result given back to the caller.
 */
package au.com.dravavel.hirer;

import android.app.Activity;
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
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.DravaVel;
import au.com.dravavel.NoActiveEventsDialog;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.HirerMusicsAdapter;
import sylanor.adapter.SimilarArtistsAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventData;
import sylanor.data.MusicDetailsData;
import sylanor.data.NewArtistsForHirerData;
import sylanor.data.SavedArtistForHirerData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertArtistDetailsForHirerData;
import sylanor.dataentry.InsertEventsData;
import sylanor.dataentry.InsertMusicData;
import sylanor.fragments.hirer.MakeOfferFragment;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.ProgressBarHandler;

import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements InitInterface so that init and setListener split view lookup from listener wiring;
 * onCreate calls them in that order.
 */
public class HirerArtistProfileActivity extends AppCompatActivity implements InitInterface {

    RecyclerView rv_music_list,rv_similar_artists;
    NestedScrollView scrollview;
    HirerMusicsAdapter hirerMusicsAdapter;
    ImageView img_back,img_artist_profile,img_favicon,img_save,img_share;
    LinearLayout lin_no_music,linear_make_an_offer;
    TextView txt_artist_name,txt_artist_name2,txt_artist_type,txt_address,txt_artist_type_genere,txt_ratings,txt_bio,txt_hourly_rate,txt_book_me;
    RelativeLayout rel_header;
    CardView card_give_feedback;
    RatingBar ratingBar;
    AppDatabase appDatabase;
    /**
     * Filled only when the caller passes the "savedartistData" extra; if both artist extras are
     * present, bindData writes this one first and the other then overwrites it.
     */
    SavedArtistForHirerData savedartistData;
    /**
     * Filled from the "newArtistsForHirerData" extra; bindData applies it after savedartistData,
     * so its values are the ones shown when both are given.
     */
    NewArtistsForHirerData newArtistsForHirerData;
    /**
     * Stays empty when the extra is absent, and every request, the local music query and the offer
     * fragment then receive that empty value.
     */
    String artistId="";
    /**
     * "Y", compared case-insensitively, means saved; any other value is treated as unsaved by the
     * icons and the toggle.
     */
    String isSavedArtist="N";
    /**
     * Static, so all instances share it, and each call to init reassigns it.
     */
    private static SharedPreferences mediaPrefs;
    /**
     * Set on every save or unsave tap, before the request returns; once true, both back paths
     * finish with RESULT_OK instead of a plain back.
     */
    boolean isAnyThingChange=false;
    /**
     * Passed unchanged to MakeOfferFragment from both offer buttons.
     */
    String eventid="";
    /**
     * Comes from the artist-details response; until that arrives the share intent carries an empty
     * text.
     */
    String profile_share_link="";
    /*Social Connection*/
    LinearLayout lin_social;
    RelativeLayout lin_connect_instagram,lin_connect_fb,lin_connect_soundcloud,lin_connect_spotify,lin_connect_youtube;
    TextView txt_instagram,txt_facebook,txt_soundcloud,txt_spotify,txt_youtube;
    /**
     * Starts as an empty object so the offer fragment gets a non-null value even if it is opened
     * before the details load; the response then replaces it with the "artistdetails" object.
     */
    JSONObject json_Artist=new JSONObject();
    /**
     * "Y" makes getArtistDetali show the progress indicator while the details load.
     */
    String fromLink="N";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v("TimeLog", "Create "+ Calendar.getInstance().getTimeInMillis());
        setContentView(R.layout.activity_hirer_artist_profile_new);
        // Each extra is copied only when its key is present, so the field defaults declared above
        // hold for missing keys.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("savedartistData")) {
                savedartistData = (SavedArtistForHirerData) bundle.getSerializable("savedartistData");
            }
            if (bundle.containsKey("newArtistsForHirerData")) {
                newArtistsForHirerData = (NewArtistsForHirerData) bundle.getSerializable("newArtistsForHirerData");
            }
            if(bundle.containsKey("artistId")){
                artistId=bundle.getString("artistId");
            }
            if(bundle.containsKey("eventid")){
                eventid=bundle.getString("eventid");
            }
            if(bundle.containsKey("fromLink")){
                fromLink=bundle.getString("fromLink");
            }
            if(bundle.containsKey("isSavedArtist")){
                isSavedArtist=bundle.getString("isSavedArtist");
            }
        }
        // init has to run before setListener and bindData, which both dereference the view fields
        // it assigns.
        init();
        setListener();
        bindData();
        // The three requests run at the same time and may answer in any order; each callback
        // touches only its own views, except that the details and bindData both write the music
        // list.
        getArtistDetali();
        getEvents(1);
        getSimilarArtists();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.trackScreen(HirerArtistProfileActivity.this,"Viewing Artist Profiles");
    }

    @Override
    public void init() {
        // The same database instance later serves the music query in bindData and the event query
        // in the offer listeners.
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        rv_music_list=(RecyclerView) findViewById(R.id.rv_music_list);
        rv_similar_artists=(RecyclerView) findViewById(R.id.rv_similar_artists);
        scrollview=(NestedScrollView)findViewById(R.id.scrollview);
        rel_header=(RelativeLayout)findViewById(R.id.rel_header);
        img_back=(ImageView)findViewById(R.id.img_back);
        lin_no_music=(LinearLayout)findViewById(R.id.lin_no_music);
        img_artist_profile=(ImageView)findViewById(R.id.img_artist_profile);
        img_favicon=(ImageView)findViewById(R.id.img_favicon);
        txt_artist_name=(TextView)findViewById(R.id.txt_artist_name);
        txt_artist_name2=(TextView)findViewById(R.id.txt_artist_name2);
        txt_artist_type=(TextView)findViewById(R.id.txt_artist_type);
        txt_address=(TextView)findViewById(R.id.txt_address);
        txt_artist_type_genere=(TextView)findViewById(R.id.txt_artist_type_genere);
        txt_ratings=(TextView)findViewById(R.id.txt_ratings);
        txt_bio=(TextView)findViewById(R.id.txt_bio);
        ratingBar=(RatingBar)findViewById(R.id.ratingBar);
        linear_make_an_offer =(LinearLayout) findViewById(R.id.linear_make_an_offer);
        card_give_feedback=(CardView)findViewById(R.id.card_give_feedback);
        // Each RecyclerView gets its own LinearLayoutManager, because one manager instance cannot
        // be attached to two RecyclerViews at once.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HirerArtistProfileActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rv_music_list.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(HirerArtistProfileActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rv_similar_artists.setLayoutManager(linearLayoutManager1);

        /*social connection*/
        lin_social=(LinearLayout)findViewById(R.id.lin_social);
        lin_connect_instagram=(RelativeLayout) findViewById(R.id.lin_connect_instagram);
        lin_connect_fb=(RelativeLayout) findViewById(R.id.lin_connect_fb);
        lin_connect_soundcloud=(RelativeLayout) findViewById(R.id.lin_connect_soundcloud);
        lin_connect_spotify=(RelativeLayout) findViewById(R.id.lin_connect_spotify);
        lin_connect_youtube=(RelativeLayout) findViewById(R.id.lin_connect_youtube);

        txt_instagram=(TextView)findViewById(R.id.txt_instagram);
        txt_facebook=(TextView)findViewById(R.id.txt_facebook);
        txt_soundcloud=(TextView)findViewById(R.id.txt_soundcloud);
        txt_spotify=(TextView)findViewById(R.id.txt_spotify);
        txt_youtube=(TextView)findViewById(R.id.txt_youtube);
        txt_hourly_rate=(TextView)findViewById(R.id.txt_hourly_rate);
        txt_book_me=(TextView)findViewById(R.id.txt_book_me);
        img_save=(ImageView) findViewById(R.id.img_save);
        img_share=(ImageView) findViewById(R.id.img_share);

    }

    @Override
    public void setListener() {
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A scrollY of zero or less means the page is at the top. For example, scrollY 0
                // gives a transparent header and hides the second name, while scrollY 1 makes the
                // header and status bar opaque and shows the name.
                boolean isScrollY = scrollY <= 0;
                if(!isScrollY){
                    txt_artist_name2.setVisibility(View.VISIBLE);
                    rel_header.setBackgroundColor(ContextCompat.getColor(rel_header.getContext(), R.color.muso_black));
                    getWindow().setStatusBarColor(ContextCompat.getColor(rel_header.getContext(), R.color.muso_black));
                }else {
                    txt_artist_name2.setVisibility(View.GONE);
                    rel_header.setBackgroundColor(ContextCompat.getColor(rel_header.getContext(), android.R.color.transparent));
                    getWindow().setStatusBarColor(ContextCompat.getColor(rel_header.getContext(), R.color.muso_welcome_color));
                }
            }
        });

        card_give_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(HirerArtistProfileActivity.this,HirerArtitstIndustryReviewActivity.class);
                // Sends whichever name is on screen at the moment, from the extras or from the
                // details response if it has already arrived.
                intent.putExtra("artistname",txt_artist_name.getText().toString());
                intent.putExtra("artistId",artistId);
                startActivity(intent);
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same logic as onBackPressed: RESULT_OK is set only if the save state was toggled
                // during this visit.
                if(isAnyThingChange){
                    Intent returnIntent = new Intent();
                    HirerArtistProfileActivity.this.setResult(Activity.RESULT_OK,returnIntent);
                    HirerArtistProfileActivity.this.finish();
                }else {
                    HirerArtistProfileActivity.this.finish();
                }
            }
        });
        txt_book_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the hirer's events from local storage at tap time; a non-empty list opens
                // the offer sheet, and a null or empty list opens the no-events dialog instead.
                List<EventData> eventList=appDatabase.eventsDao().getEventsByProfileIdForMakeOffer(GetUserProfileData.getInstance().getProfileData().getW_id());
                if(eventList!=null && eventList.size()>0){
                    // json_Artist is taken as it is at tap time, so the empty object is passed if
                    // the details have not yet arrived.
                    MakeOfferFragment.newInstance(artistId,eventid,json_Artist).show(getSupportFragmentManager(), "makeOffer");
                }else {
                    NoActiveEventsDialog noActiveEventsDialog =new NoActiveEventsDialog(HirerArtistProfileActivity.this);
                    noActiveEventsDialog.show();
                    noActiveEventsDialog.setDiscription("You do not have any active events to make an offer");
                }
            }
        });
        // Same behaviour as the book-me text, so the two entry points always agree on when an
        // offer can be made.
        linear_make_an_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<EventData> eventList=appDatabase.eventsDao().getEventsByProfileIdForMakeOffer(GetUserProfileData.getInstance().getProfileData().getW_id());
                if(eventList!=null && eventList.size()>0){
                    MakeOfferFragment.newInstance(artistId,eventid,json_Artist).show(getSupportFragmentManager(), "makeOffer");
                }else {
                    NoActiveEventsDialog noActiveEventsDialog =new NoActiveEventsDialog(HirerArtistProfileActivity.this);
                    noActiveEventsDialog.show();
                    noActiveEventsDialog.setDiscription("You do not have any active events to make an offer");
                }
            }
        });
        img_favicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is raised before the request runs, so a failed request still counts as
                // a change for the result.
                isAnyThingChange=true;
                // Chooses the request from the current state; the state itself flips only inside
                // the success branch of each request's completion.
                if(isSavedArtist.equalsIgnoreCase("Y")){
                    removeSavedArtist();
                }else {
                    saveArtist();
                }
            }
        });
        img_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAnyThingChange=true;
                if(isSavedArtist.equalsIgnoreCase("Y")){
                    removeSavedArtist();
                }else {
                    saveArtist();
                }
            }
        });
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareProfileLink();
            }
        });
        txt_bio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping toggles between a two-line ellipsized preview and up to twenty lines.
                // For example, getMaxLines() of 2 becomes 20 with no ellipsis, and any other value
                // goes back to 2.
                if(txt_bio.getMaxLines()==2){
                    txt_bio.setMaxLines(20);
                    txt_bio.setEllipsize(null);
                }else {
                    txt_bio.setMaxLines(2);
                    txt_bio.setEllipsize(TextUtils.TruncateAt.END);
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishing with RESULT_OK instead of the default back lets the caller tell that the saved
        // state may have changed.
        if(isAnyThingChange){
            Intent returnIntent = new Intent();
            HirerArtistProfileActivity.this.setResult(Activity.RESULT_OK,returnIntent);
            HirerArtistProfileActivity.this.finish();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Renders what is known before any network reply: the passed artist object, the reviews-card
     * rule and any music stored locally for artistId.
     */
    public void bindData(){
        txt_artist_name2.setVisibility(View.GONE);
        rel_header.setBackgroundColor(ContextCompat.getColor(rel_header.getContext(), android.R.color.transparent));
        // The feedback card depends on the logged-in hirer's own profile flag, not on the artist;
        // only "Y", in any case, shows it.
        if(GetUserProfileData.getInstance().getProfileData().getAllow_artist_reviews().equalsIgnoreCase("Y")){
            card_give_feedback.setVisibility(View.VISIBLE);
        }else {
            card_give_feedback.setVisibility(View.GONE);
        }
        if(savedartistData!=null){
            txt_artist_name.setText(savedartistData.getStagename());
            txt_artist_name2.setText(savedartistData.getStagename());
            txt_artist_type.setText(savedartistData.getArtisttypename());
            txt_bio.setText(savedartistData.getBio());
            txt_address.setText(savedartistData.getRegionname()+", "+savedartistData.getStatename());
            // When the formatted tempo is non-empty the line reads tempo, " - ", then genres;
            // otherwise it shows genres alone. For example, tempo "Upbeat" and genre "Jazz" give
            // "Upbeat - Jazz".
            String displayFormat=Util.getDisplayFormat(savedartistData.getTempo(),"|");
            txt_artist_type_genere.setText(displayFormat.length()>0 ? displayFormat+" - "+Util.getDisplayFormat(savedartistData.getGenrenames(),"|") : Util.getDisplayFormat(savedartistData.getGenrenames(),"|"));
            txt_ratings.setText(savedartistData.getReview());
            // The same review string feeds both the numeric text and the star bar, parsed here as
            // a float.
            ratingBar.setRating(Float.parseFloat(savedartistData.getReview()));
            Util.displayImages(DravaVel.getInstance().getApplicationContext(), savedartistData.getPhoto(), img_artist_profile, 0, false,null);
        }
        if(newArtistsForHirerData!=null){
            txt_artist_name.setText(newArtistsForHirerData.getStagename());
            txt_artist_name2.setText(newArtistsForHirerData.getStagename());
            txt_artist_type.setText(newArtistsForHirerData.getArtisttypename());
            txt_bio.setText(newArtistsForHirerData.getBio());
            txt_address.setText(newArtistsForHirerData.getRegionname()+", "+newArtistsForHirerData.getStatename());
            String displayFormat=Util.getDisplayFormat(newArtistsForHirerData.getTempos(),"|");
            txt_artist_type_genere.setText(displayFormat.length()>0 ? displayFormat+" - "+Util.getDisplayFormat(newArtistsForHirerData.getGenrenames(),"|") : Util.getDisplayFormat(newArtistsForHirerData.getGenrenames(),"|"));
            txt_ratings.setText(newArtistsForHirerData.getReview());
            ratingBar.setRating(Float.parseFloat(newArtistsForHirerData.getReview()));
            Util.displayImages(DravaVel.getInstance().getApplicationContext(), newArtistsForHirerData.getPhoto(), img_artist_profile, 0, false,null);
        }
        // A non-empty result fills the horizontal list and hides the placeholder; null or empty
        // shows the placeholder instead.
        List<MusicDetailsData> listData =appDatabase.musicDetailsDao().getMusicByProfileId(artistId);
        if(listData!=null && listData.size()>0){
                rv_music_list.setAdapter(new HirerMusicsAdapter(HirerArtistProfileActivity.this, listData, txt_artist_name.getText().toString(), null));
                lin_no_music.setVisibility(View.GONE);
                rv_music_list.setVisibility(View.VISIBLE);
        }else {
            lin_no_music.setVisibility(View.VISIBLE);
            rv_music_list.setVisibility(View.GONE);
        }
        // Brings both heart icons in line with the isSavedArtist value taken from the extras.
        setSaveUnsaveIcon();
    }

    /**
     * Keeps the two save icons, the dark one on the page and the light one in the header, in the
     * same state.
     */
    public void setSaveUnsaveIcon(){
        if(isSavedArtist.equalsIgnoreCase("Y")){
            img_favicon.setImageResource(R.mipmap.saved_black);
            img_save.setImageResource(R.mipmap.white_heart_fill);
        }else {
            img_favicon.setImageResource(R.mipmap.unsaved_black);
            img_save.setImageResource(R.mipmap.white_heart_unfill);
        }
    }

    public void getArtistDetali() {
        // The indicator is shown only for the link entry, but hide is called from both callbacks,
        // so it is cleared whichever one runs.
        ProgressBarHandler progressBarHandler=ProgressBarHandler.getInstance(HirerArtistProfileActivity.this);
        if(fromLink.equalsIgnoreCase("Y")){
            progressBarHandler.show(true);
        }
        Log.v("TimeLog", "APIStart "+ Calendar.getInstance().getTimeInMillis());
        AppController.getInstance().getArtistDetali(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), artistId, new AppHandler() {
            @Override
            public void completion(String error) {
                progressBarHandler.hide();
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                Log.v("TimeLog", "APIResponse "+ Calendar.getInstance().getTimeInMillis());
                progressBarHandler.hide();
                // Status code 0 is the success branch; any other code only shows the server
                // message, if there is one.
                if(standardJSONResponse.getStatusCode()==0){
                    JSONObject data =standardJSONResponse.getData();
                    if (data != null && data.length() > 0) {
                        try {
                            // getJSONObject, getString and getJSONArray throw JSONException on a
                            // missing key, which ends this block at that point and leaves the
                            // views set so far in place; the opt calls instead fall back to
                            // defaults.
                            JSONObject artistDetails=data.getJSONObject("artistdetails");
                            // From here on the offer buttons pass the server's artist JSON instead
                            // of the empty default.
                            json_Artist=artistDetails;
                            txt_artist_name.setText(artistDetails.getString("stagename"));
                            txt_artist_name2.setText(artistDetails.getString("stagename"));
                            txt_artist_type.setText(artistDetails.getString("artisttypename"));
                            txt_bio.setText(artistDetails.getString("bio"));
                            txt_address.setText(artistDetails.getString("regionname")+", "+artistDetails.getString("statename"));
                            String displayFormat=Util.getDisplayFormat(artistDetails.getJSONArray("tempo").toString(),"|");
                            txt_artist_type_genere.setText(displayFormat.length()>0 ? displayFormat+" - "+Util.getDisplayFormat(artistDetails.getJSONArray("genrenames").toString(),"|") : Util.getDisplayFormat(artistDetails.getJSONArray("genrenames").toString(),"|"));
                            txt_ratings.setText(artistDetails.optString("review"));
                            // For example, a preferred_hourly_rate_display of "150" shows as "$150
                            // / hour".
                            txt_hourly_rate.setText("$"+artistDetails.optString("preferred_hourly_rate_display")+" / hour");
                            ratingBar.setRating((float) artistDetails.optDouble("review"));
                            profile_share_link=artistDetails.optString("profile_share_link");
                            Util.displayImages(DravaVel.getInstance().getApplicationContext(), artistDetails.getString("photomedium"), img_artist_profile, 0, false,null);

                            // isSavedArtist is not changed by this response; the icons are set
                            // again only after the views have been refreshed.
                            setSaveUnsaveIcon();

                            // The artist's music is written to the database first and then read
                            // back by artistId, so the list shows the stored rows and not the raw
                            // JSON.
                            InsertMusicData insertMusicData=new InsertMusicData(HirerArtistProfileActivity.this, artistDetails);
                            insertMusicData.insertDataToDB(0);
                            List<MusicDetailsData> listData =appDatabase.musicDetailsDao().getMusicByProfileId(artistId);
                            if(listData!=null && listData.size()>0){
                                rv_music_list.setAdapter(new HirerMusicsAdapter(HirerArtistProfileActivity.this, listData, txt_artist_name.getText().toString(), null));
                                lin_no_music.setVisibility(View.GONE);
                                rv_music_list.setVisibility(View.VISIBLE);
                            }else {
                                lin_no_music.setVisibility(View.VISIBLE);
                                rv_music_list.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Log.v("TimeLog", "RenderComplete "+ Calendar.getInstance().getTimeInMillis());
                    }else if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                        Util.showSnackBar(HirerArtistProfileActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(),true);
                    }

                }else {
                    if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                        Util.showSnackBar(HirerArtistProfileActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(),true);
                    }
                }
            }
        });
    }

    /**
     * The state changes only when completion reports no error; the spinner is hidden in both
     * cases.
     */
    public void saveArtist(){
        ProgressBarHandler progressBarHandler=ProgressBarHandler.getInstance(HirerArtistProfileActivity.this);
        progressBarHandler.show(true);
        AppController.getInstance().saveArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),GetUserProfileData.getInstance().getProfileData().getW_id(), artistId, new AppHandler() {
            @Override
            public void completion(String error) {
                progressBarHandler.hide();
                // A non-empty error is shown in a snackbar and isSavedArtist keeps its old value,
                // so the icons stay as they were.
                if (!TextUtils.isEmpty(error)) {
                    Util.showSnackBar(HirerArtistProfileActivity.this, findViewById(android.R.id.content), error,true);
                } else {
                    isSavedArtist="Y";
                    setSaveUnsaveIcon();
                }
            }
        });
    }

    /**
     * Mirror of saveArtist: it sets "N" only on an empty error and otherwise shows the error text.
     */
    public void removeSavedArtist(){
        ProgressBarHandler progressBarHandler=ProgressBarHandler.getInstance(HirerArtistProfileActivity.this);
        progressBarHandler.show(true);
        AppController.getInstance().removeSavedArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), artistId, new AppHandler() {
            @Override
            public void completion(String error) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(error)) {
                    Util.showSnackBar(HirerArtistProfileActivity.this, findViewById(android.R.id.content), error,true);
                } else {
                    isSavedArtist="N";
                    setSaveUnsaveIcon();
                }
            }
        });
    }

    /**
     * Sends profile_share_link as plain text through the system chooser; the text is empty until
     * the details response has set it.
     */
    private void shareProfileLink(){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Muso Artist Profile");
        shareIntent.putExtra(Intent.EXTRA_TEXT, profile_share_link);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Builds the event request body; onCreate always asks for page 1, and the artist id goes in as
     * doublebooking_artistprofileid.
     */
    void getEvents(int page){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
            jsonObject.put("profileid", GetUserProfileData.getInstance().getProfileData().getW_id());
            jsonObject.put("page",page);
            jsonObject.put("ismakeoffer",1);
            jsonObject.put("iscalendar",1);
            jsonObject.put("doublebooking_artistprofileid",artistId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppController.getInstance().getHirerEvents(jsonObject, new AppHandler() {
            @Override
            public void completion(String error) {

            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                if(standardJSONResponse.getStatusCode()==0) {
                    JSONObject data = standardJSONResponse.getData();
                    if (data != null && data.length()>0) {
                        // Non-empty data on success goes to InsertEventsData; an empty payload or
                        // an error code only shows the server message.
                        InsertEventsData insertEventsData=new InsertEventsData(HirerArtistProfileActivity.this, data);
                        insertEventsData.getEventList();
                    }else if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                        Util.showSnackBar(HirerArtistProfileActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(),true);
                    }

                }else {
                    if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                        Util.showSnackBar(HirerArtistProfileActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(),true);
                    }
                }
            }
        });
    }

    /**
     * Loads artists similar to artistId into the second horizontal list; a transport error string
     * appears as a snackbar from completion.
     */
    public void getSimilarArtists() {
        AppController.getInstance().getSimilarArtists(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), artistId,new AppHandler() {
            @Override
            public void completion(String error) {
                if (!TextUtils.isEmpty(error)) {
                    Util.showSnackBar(HirerArtistProfileActivity.this, findViewById(android.R.id.content), error,true);
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                // The response data goes straight to the parser without a status-code check; the
                // application context is passed rather than the activity.
                InsertArtistDetailsForHirerData insertArtistDetailsForHirerData=new InsertArtistDetailsForHirerData(DravaVel.dravaVel.getApplicationContext(), standardJSONResponse.getData());
                List<NewArtistsForHirerData> listData=insertArtistDetailsForHirerData.getListData();
                // The adapter is attached only for a non-empty list, so an empty or null result
                // leaves the list without an adapter.
                if(listData!=null && listData.size()>0){
                    SimilarArtistsAdapter similarArtistsAdapter=new SimilarArtistsAdapter(HirerArtistProfileActivity.this,listData);
                    rv_similar_artists.setAdapter(similarArtistsAdapter);
                }
            }
        });
    }

    /**
     * Shows the artist's connected social accounts with follower counts. For each of the five
     * keys, a connected value of "Y" shows that row with text such as "1200 followers." and any
     * other value hides it, while a key missing from the response leaves that row's visibility as
     * it was.
     */
    public void getSocialConnection() {
        AppController.getInstance().socialaccountcount(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), artistId,new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                JSONObject jsonObject=standardJSONResponse.getData();
                Log.v("asfdfdf",standardJSONResponse.getData().toString());
                // The whole section is made visible before the per-account checks, so it is shown
                // even when every row ends up hidden.
                lin_social.setVisibility(View.VISIBLE);
                JSONObject instagram=jsonObject.optJSONObject("instagram");
                if(instagram!=null){
                    if(instagram.optString("connected").equalsIgnoreCase("Y")){
                        txt_instagram.setText(instagram.optString("counts")+ " followers.");
                        lin_connect_instagram.setVisibility(View.VISIBLE);
                    }else {
                        lin_connect_instagram.setVisibility(View.GONE);
                    }
                }
                JSONObject facebook=jsonObject.optJSONObject("facebook");
                if(facebook!=null){
                    if(facebook.optString("connected").equalsIgnoreCase("Y")){
                        txt_facebook.setText(facebook.optString("counts")+ " followers.");
                        lin_connect_fb.setVisibility(View.VISIBLE);
                    }else {
                        lin_connect_fb.setVisibility(View.GONE);
                    }
                }
                JSONObject youtube=jsonObject.optJSONObject("youtube");
                if(youtube!=null){
                    if(youtube.optString("connected").equalsIgnoreCase("Y")){
                        txt_youtube.setText(youtube.optString("counts")+ " followers.");
                        lin_connect_youtube.setVisibility(View.VISIBLE);
                    }else {
                        lin_connect_youtube.setVisibility(View.GONE);
                    }
                }
                JSONObject spotify=jsonObject.optJSONObject("spotify");
                if(spotify!=null){
                    if(spotify.optString("connected").equalsIgnoreCase("Y")){
                        txt_spotify.setText(spotify.optString("counts")+ " followers.");
                        lin_connect_spotify.setVisibility(View.VISIBLE);
                    }else {
                        lin_connect_spotify.setVisibility(View.GONE);
                    }
                }
                JSONObject soundcloud=jsonObject.optJSONObject("soundcloud");
                if(soundcloud!=null){
                    if(soundcloud.optString("connected").equalsIgnoreCase("Y")){
                        txt_soundcloud.setText(soundcloud.optString("counts")+ " followers.");
                        lin_connect_soundcloud.setVisibility(View.VISIBLE);
                    }else {
                        lin_connect_soundcloud.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void completion(String error) {

            }
        });
    }
}
