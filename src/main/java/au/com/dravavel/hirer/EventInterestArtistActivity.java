/*
 * Shows one hirer event's date, time and budget and the artists who registered interest in it. The
 * interest lists come from the local database, and a selected artist's first music file plays in
 * an inline player. onCreate reads the EventData from the intent, then calls init (views and
 * grids), setListener (click handlers) and bindData (fills the screen), in that order. The shared
 * fields selectedArtistProfile, isSavedArtist and musicData are set by startPlayerForThisProfile
 * and getMusics, and read by the heart, offer and thumbnail handlers. Server calls go through
 * AppController: their results are written to the database or shown as snackbars, and bottom-sheet
 * dialogs cover booked events and the booking request.
 */
package au.com.dravavel.hirer;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.exoplayer2.ui.PlayerView;

import sylanor.adapter.BookedEventForArtistAdapter;
import sylanor.adapter.InterestedArtistAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventData;
import sylanor.data.EventInterestsArtistData;
import sylanor.data.MusicDetailsData;
import sylanor.data.NewArtistsForHirerData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertEventsData;
import sylanor.dataentry.InsertMusicData;
import sylanor.dataentry.InsertSavedArtistDetailsData;
import sylanor.exoplayer.ExoPlayerHelper;
import sylanor.exoplayer.ExoPlayerListener;
import sylanor.exoplayer.ExoThumbListener;
import sylanor.fragments.hirer.MakeOfferFragment;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.GridSpacingItemDecoration;
import sylanor.views.ProgressBarHandler;

import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class EventInterestArtistActivity extends AppCompatActivity implements InitInterface, ExoPlayerListener, ExoThumbListener {
    /**
     * Opened in init under the name "DravaVel" in private mode; being static, it is shared by
     * every instance of this activity.
     */
    private static SharedPreferences mediaPrefs;
    /**
     * Event passed in through the "eventData" extra; it stays null when the extra is missing, and
     * bindData then leaves every view untouched.
     */
    EventData eventData;
    TextView txtIntrestedArtists;
    AppDatabase appDatabase;
    LinearLayout lin_no_recommended;
    TextView txt_request_muso;
    CardView CardInterestedArtists;
    ImageView img_back;
    RelativeLayout video_view;
    PlayerView exoPlayerView;
    /**
     * Stays null until the first startPlayer call, so every lifecycle and control hook checks it
     * before forwarding.
     */
    private ExoPlayerHelper mExoPlayerHelper;
    TextView txt_select_artist_name;
    TextView txt_send_offer;
    ImageView img_heart;
    TextView txt_close_player;
    TextView txtGenres;
    TextView txtArtistType;

    TextView txt_week_day;
    TextView txt_date;
    TextView txt_month;
    TextView txt_time;
    TextView txt_budget;
    TextView txtEventAddress;
    TextView txtEPRequired;
    TextView txtEPProvided;
    public ImageView img_main;

    public RecyclerView rvInterestArtist;
    public RecyclerView rvInterestArtist_other;
    public ImageView img_arrow_event;
    public LinearLayout lin_eqipment_sub;
    public ImageView img_arrow_eqipment;
    ImageView img_edit_event;
    public RelativeLayout ril_equipment;
    public RelativeLayout ril_event_instruction;

    /**
     * Music entry currently loaded in the player; onThumbImageViewReady reads its file to draw the
     * thumbnail.
     */
    MusicDetailsData musicData;
    /**
     * Artist chosen through startPlayerForThisProfile; the heart, send-offer and getMusics code
     * all read this profile's w_id.
     */
    NewArtistsForHirerData selectedArtistProfile;
    /**
     * "Y" when the selected artist is in the saved-artists table, otherwise "N"; it is compared
     * case-insensitively and drives the heart icon.
     */
    String isSavedArtist = "N";
    ProgressBarHandler progressBarHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_interest_artist);
        Bundle extras = getIntent().getExtras();
        // Both checks are needed, because getExtras returns null when the intent carries no extras
        // at all.
        if (extras != null && extras.containsKey("eventData")) {
            eventData = (EventData) extras.getSerializable("eventData");
        }
        // The order matters: setListener and bindData use the views and database that init
        // assigns.
        init();
        setListener();
        bindData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.trackScreen(this, "Interested Artists");
        if (mExoPlayerHelper != null) {
            // Lets the player helper resume playback when the activity returns to the foreground.
            mExoPlayerHelper.onActivityResume();
        }
    }
    @Override
    public void init() {
        // Database and progress handler are fetched here because bindData and the click handlers
        // use them right after init returns.
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(this);
        progressBarHandler = ProgressBarHandler.getInstance(this);
        txtIntrestedArtists = (TextView) findViewById(R.id.txtIntrestedArtists);
        lin_no_recommended = (LinearLayout) findViewById(R.id.lin_no_recommended);
        txt_request_muso = (TextView) findViewById(R.id.txt_request_muso);
        CardInterestedArtists = (CardView) findViewById(R.id.CardInterestedArtists);
        img_back = (ImageView) findViewById(R.id.img_back);

        video_view = (RelativeLayout) findViewById(R.id.video_view);
        exoPlayerView = (PlayerView) findViewById(R.id.exoPlayerView);
        txt_select_artist_name = (TextView) findViewById(R.id.txt_select_artist_name);
        txt_send_offer = (TextView) findViewById(R.id.txt_send_offer);
        img_heart = (ImageView) findViewById(R.id.img_heart);
        txt_close_player = (TextView) findViewById(R.id.txt_close_player);
        txt_week_day = (TextView) findViewById(R.id.txt_week_day);
        txt_date = (TextView) findViewById(R.id.txt_date);
        txt_month = (TextView) findViewById(R.id.txt_month);

        txt_time = (TextView) findViewById(R.id.txt_time);
        txt_budget = (TextView) findViewById(R.id.txt_budget);
        img_main = (ImageView) findViewById(R.id.img_main);
        rvInterestArtist = (RecyclerView) findViewById(R.id.rvInterestArtist);
        rvInterestArtist_other = (RecyclerView) findViewById(R.id.rvInterestArtist_other);

        // Converts 16dp to pixels for the grid spacing; at a density of 2.0 this gives 32.0, and
        // the int cast then truncates any fraction.
        float dpToPixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        // Each list is a one-column grid with equal spacing, so it behaves like a vertical list
        // with padding around the cards.
        rvInterestArtist.addItemDecoration(new GridSpacingItemDecoration(1, (int) dpToPixel, true));
        rvInterestArtist.setLayoutManager(new GridLayoutManager(this, 1));
        rvInterestArtist_other.addItemDecoration(new GridSpacingItemDecoration(1, (int) dpToPixel, true));
        rvInterestArtist_other.setLayoutManager(new GridLayoutManager(this, 1));
    }


    @Override
    public void setListener() {
        txt_request_muso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMusoBooking();
            }
        });
        img_heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the saved state: a saved artist is removed and an unsaved one is saved,
                // both by server call.
                if (isSavedArtist.equalsIgnoreCase("Y")) {
                    removeSavedArtist(selectedArtistProfile.getW_id());
                } else {
                    saveArtist(selectedArtistProfile.getW_id());
                }
            }
        });
        txt_send_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendOffer(selectedArtistProfile);
            }
        });

        // Closing releases the player before hiding the video area, so audio stops along with the
        // view.
        txt_close_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mExoPlayerHelper != null) {
                    mExoPlayerHelper.releasePlayer();
                }
                video_view.setVisibility(View.GONE);
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the interested-artists card closes the screen, just as the back arrow does.
        CardInterestedArtists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    void bindData() {
        if (eventData != null) {
            // Both the month name and the weekday are taken from the "yyyy-MM-dd" start-date
            // string through the given patterns.
            String month = Util.convertOneDateFormatToOther(eventData.getStrStartDate(), "yyyy-MM-dd", "MMMM");
            txt_month.setText(month);
            String weekDay = Util.convertOneDateFormatToOther(eventData.getStrStartDate(), "yyyy-MM-dd", "EEEE");
            txt_week_day.setText(weekDay);
            Calendar cal = Calendar.getInstance();
            // The day number comes from the millisecond start date rather than the string, and
            // Calendar.getInstance reads it in the device's default time zone.
            long milliseconds = eventData.getStartDate();
            cal.setTimeInMillis(milliseconds);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            txt_date.setText(day + "");
            // All three times are parsed as 24-hour "HH:mm:ss" and rendered as 12-hour "hh:mma".
            String startTime = Util.convertOneDateFormatToOther(eventData.getStrStartTime(), "HH:mm:ss", "hh:mma");
            String endTime = Util.convertOneDateFormatToOther(eventData.getStrEndTime(), "HH:mm:ss", "hh:mma");
            String setUpTime = Util.convertOneDateFormatToOther(eventData.getStrSetUpTime(), "HH:mm:ss", "hh:mma");
            // The replace calls upper-case any lowercase am/pm marker. For example, start
            // "19:00:00", end "23:30:00" and set-up "17:30:00" produce "07:00PM - 11:30PM, SC
            // 05:30PM".
            txt_time.setText(startTime.replace("am", "AM").replace("pm", "PM") + " - " + endTime.replace("am", "AM").replace("pm", "PM") + ", SC " + setUpTime.replace("am", "AM").replace("pm", "PM"));
            txt_budget.setText("$" + eventData.getEventbudget());
            // The header count uses every interest for the event, while the two lists below split
            // it into recommended and other queries.
            List<EventInterestsArtistData> artistInterestedList = appDatabase.eventInterestsArtistDao().getInterestByEventId(eventData.getEventId());
            // With no interests the header reads "(0)" and neither list gets an adapter.
            if (artistInterestedList != null && artistInterestedList.size() > 0) {
                txtIntrestedArtists.setText("Interested Artists (" + artistInterestedList.size() + ")");
                List<EventInterestsArtistData> artistList = appDatabase.eventInterestsArtistDao().getInterestRecommendedByEventId(eventData.getEventId());
                if (artistList != null && artistList.size() > 0) {
                    InterestedArtistAdapter adapter = new InterestedArtistAdapter(this, artistList);
                    rvInterestArtist.setAdapter(adapter);
                    // An empty recommended query shows the lin_no_recommended placeholder in place
                    // of the first list.
                    lin_no_recommended.setVisibility(View.GONE);
                    rvInterestArtist.setVisibility(View.VISIBLE);
                } else {
                    rvInterestArtist.setVisibility(View.GONE);
                    lin_no_recommended.setVisibility(View.VISIBLE);
                }
                // The other-artists list is bound whether or not the recommended list was empty.
                artistList = appDatabase.eventInterestsArtistDao().getInterestOtherByEventId(eventData.getEventId());
                InterestedArtistAdapter adapter = new InterestedArtistAdapter(this, artistList);
                rvInterestArtist_other.setAdapter(adapter);
            } else {
                txtIntrestedArtists.setText("Interested Artists (0)");
            }
        }
    }

    /**
     * Fetches page "1" of the hirer's events and stores them. It re-runs bindData so the screen
     * reflects the refreshed database, and hides the caller's progress handler on every branch.
     */
    void getEvents(final ProgressBarHandler progressBarHandler) {
        AppController.getInstance().getHirerEvents(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), "N", GetUserProfileData.getInstance().getProfileData().getW_id(), "1", new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse jsonResponse) {
                super.getStandardJsonResponse(jsonResponse);
                // Status code 0 with a non-empty data object is the only path that writes to the
                // database; every other case shows the server message when there is one.
                if (jsonResponse.getStatusCode() == 0) {
                    JSONObject object = jsonResponse.getData();
                    if (object != null && object.length() > 0) {
                        new InsertEventsData(EventInterestArtistActivity.this, object).insertDataToDB();
                        bindData();
                        progressBarHandler.hide();
                    } else {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(jsonResponse.getStatusMessage())) {
                            Util.showSnackBar(EventInterestArtistActivity.this, findViewById(android.R.id.content), jsonResponse.getStatusMessage(), true);
                        }
                    }
                } else {
                    progressBarHandler.hide();
                    if (!TextUtils.isEmpty(jsonResponse.getStatusMessage())) {
                        Util.showSnackBar(EventInterestArtistActivity.this, findViewById(android.R.id.content), jsonResponse.getStatusMessage(), true);
                    }
                }
            }

            @Override
            public void completion(String responseKey) {

            }
        });
    }

    /**
     * Opens the offer dialog for an artist and event with an empty JSON object, under the same
     * "makeOffer" tag that sendOffer uses.
     */
    public void makeOffer(String artistId, String eventId) {
        MakeOfferFragment.newInstance(artistId,
                eventId, new JSONObject()).show(getSupportFragmentManager(), "makeOffer");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the screen started for request code 911 returns RESULT_OK, that result is passed to
        // this activity's caller and the screen closes.
        if (requestCode == 911) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Player state is written before super so it is part of the saved bundle.
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Forwards the play tap to the helper; play returns true and pause returns false to the
     * listener's caller.
     */
    @Override
    public boolean onPlayBtnTap() {
        Log.v("GGADA","Y");
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.playerPlay();
        }
        return true;

    }

    @Override
    public boolean onPauseBtnTap() {
        Log.v("GGADA","Y");
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.playerPause();
        }
        return false;
    }

    @Override
    public void onFullScreenBtnTap() {
        Log.v("FUFLFLFF","Y");
    }

    @Override
    public void onThumbImageViewReady(ImageView imageView) {
        // Nothing is drawn until a music entry has been chosen; once one is, its music file path
        // is loaded into the thumbnail with centre-crop scaling.
        if (musicData != null) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Util.displayImages(this, musicData.getMusicfile(), imageView, 0, false, null);
        }
    }

    //----------------- Exo Player Methods(Start) --------------------//
    @Override
    protected void onStart() {
        // This and the following lifecycle overrides forward each stage to the helper so playback
        // follows the activity.
        super.onStart();
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onActivityStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onActivityPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onActivityStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.onActivityDestroy();
        }
    }

    /**
     * Resolves the artist from the local table and sets the saved flag from the saved-artists
     * table. It then plays that artist's first cached music file, or fetches page 1 from the
     * server when none is cached.
     */
    public void startPlayerForThisProfile(String w_id) {
        NewArtistsForHirerData profile = appDatabase.artistsForHirerDao().getSingleArtistsById(w_id);
        // An unknown w_id leaves the current selection and player unchanged.
        if (profile != null) {
            selectedArtistProfile = profile;
            if (appDatabase.savedArtistsDao().getArtistsById(selectedArtistProfile.getW_id()) != null) {
                isSavedArtist = "Y";
            } else {
                isSavedArtist = "N";
            }
            // The heart icon is refreshed before playback starts, so it matches the newly selected
            // artist even if the music fetch fails.
            setSaveUnsaveIcon();
            txt_select_artist_name.setText(selectedArtistProfile.getStagename());
            List<MusicDetailsData> list = appDatabase.musicDetailsDao().getMusicByProfileId(selectedArtistProfile.getW_id());
            if (list != null && list.size() > 0) {
                musicData = list.get(0);
                startPlayer(list.get(0).getMusicfile());
            } else {
                getMusics(1);
            }
        }
    }
    /**
     * Requests one page of the selected artist's music. Any non-empty status message counts as
     * failure and is shown as a snackbar, with nothing stored; otherwise the page is inserted and
     * the table is queried again.
     */
    void getMusics(int page) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().getMusicList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), selectedArtistProfile.getW_id(), String.valueOf(page), new AppHandler() {
            @Override
            public void completion(String responseKey) {
                // Both callbacks hide the progress bar, so it is dismissed whichever one the
                // handler calls.
                if (progressBarHandler != null) {
                    progressBarHandler.hide();
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse jsonResponse) {
                super.getStandardJsonResponse(jsonResponse);
                if (progressBarHandler != null) {
                    progressBarHandler.hide();
                }
                if (!TextUtils.isEmpty(jsonResponse.getStatusMessage())) {
                    Util.showSnackBar(EventInterestArtistActivity.this, findViewById(android.R.id.content), jsonResponse.getStatusMessage(), true);
                } else {
                    JSONObject object = jsonResponse.getData();
                    if (object != null && object.length() > 0) {
                        // The page number is passed on to the insert so the stored rows belong to
                        // the requested page.
                        new InsertMusicData(EventInterestArtistActivity.this, object).insertDataToDB(page);
                        List<MusicDetailsData> list = appDatabase.musicDetailsDao().getMusicByProfileId(selectedArtistProfile.getW_id());
                        if (list != null && list.size() > 0) {
                            musicData = list.get(0);
                            startPlayer(list.get(0).getMusicfile());
                        } else {
                            // When the fetch still yields no music, any running player is released
                            // and hidden before the message appears.
                            if (mExoPlayerHelper != null) {
                                mExoPlayerHelper.releasePlayer();
                                video_view.setVisibility(View.GONE);
                            }
                            Util.showSnackBar(EventInterestArtistActivity.this, findViewById(android.R.id.content), "Artist not uploaded any music file yet.", true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Any previous player is released first so that only one helper drives exoPlayerView, and the
     * video area is shown before the new player is built.
     */
    public void startPlayer(String videoUrl) {

        if (mExoPlayerHelper != null) {
            mExoPlayerHelper.releasePlayer();
        }
        video_view.setVisibility(View.VISIBLE);
        // The new helper autoplays the URL with visible controls and a mute button, and it sends
        // player events and thumbnail readiness back to this activity.
        mExoPlayerHelper = new ExoPlayerHelper.Builder(this, exoPlayerView)
                .setVideoUrls(videoUrl)
                .setRepeatModeOn(false)
                .setAutoPlayOn(true)
                .setRepeatModeOn(true)
                .enableLiveStreamSupport()
                .setUiControllersVisibility(true)
                .addProgressBarWithColor(getResources().getColor(R.color.muso_welcome_color))
                .setFullScreenBtnVisible()
                .addMuteButton(false, false)
                .setMuteBtnVisible()
                .setExoPlayerEventsListener(this)
                .setThumbImageViewEnabled(this)
                .createAndPrepare();
    }
    /**
     * The icon is chosen only from isSavedArtist, so callers must update the flag before calling
     * this.
     */
    public void setSaveUnsaveIcon() {
        if (isSavedArtist.equalsIgnoreCase("Y")) {
            img_heart.setImageResource(R.mipmap.selected_favorite_icon);
        } else {
            img_heart.setImageResource(R.mipmap.un_selected_favorite_icon);
        }
    }

    /**
     * The hirer's device id and w_id identify the request. A non-empty responseKey in completion
     * is an error message; an empty one means success, and the flag, icon and local saved list are
     * then updated.
     */
    public void saveArtist(String w_id) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().saveArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), w_id, new AppHandler() {
            @Override
            public void completion(String responseKey) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(responseKey)) {
                    Util.showSnackBar(EventInterestArtistActivity.this, findViewById(android.R.id.content), responseKey, true);
                } else {
                    isSavedArtist = "Y";
                    setSaveUnsaveIcon();
                    // The saved list is refetched so the local saved-artists table, which
                    // startPlayerForThisProfile checks, matches the server.
                    getSavedArtistList();
                }
            }
        });
    }

    /**
     * Mirrors saveArtist: an empty responseKey means the artist was removed, so the flag becomes
     * "N" and the saved list is refetched.
     */
    public void removeSavedArtist(String w_id) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().removeSavedArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), w_id, new AppHandler() {
            @Override
            public void completion(String responseKey) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(responseKey)) {
                    Util.showSnackBar(EventInterestArtistActivity.this, findViewById(android.R.id.content), responseKey, true);
                } else {
                    isSavedArtist = "N";
                    setSaveUnsaveIcon();
                    getSavedArtistList();
                }
            }
        });
    }

    /**
     * Refreshes page "1" of the hirer's saved artists into the database without touching the UI;
     * status code 0 with data is the only path that writes.
     */
    public void getSavedArtistList() {
        AppController.getInstance().getSavedArtistList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), "1", new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse jsonResponse) {
                super.getStandardJsonResponse(jsonResponse);
                if (jsonResponse.getStatusCode() == 0) {
                    JSONObject object = jsonResponse.getData();
                    if (object != null && object.length() > 0) {
                        new InsertSavedArtistDetailsData(EventInterestArtistActivity.this, object).insertDataToDB();
                    } else {
                        if (!TextUtils.isEmpty(jsonResponse.getStatusMessage())) {
                            Util.showSnackBar(EventInterestArtistActivity.this, findViewById(android.R.id.content), jsonResponse.getStatusMessage(), true);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(jsonResponse.getStatusMessage())) {
                        Util.showSnackBar(EventInterestArtistActivity.this, findViewById(android.R.id.content), jsonResponse.getStatusMessage(), true);
                    }
                }
            }

            @Override
            public void completion(String responseKey) {

            }
        });
    }


    /**
     * Does nothing when no artist has been selected; otherwise it opens the offer dialog for that
     * artist and this screen's event.
     */
    public void sendOffer(NewArtistsForHirerData selectedArtistProfile) {
        if (selectedArtistProfile != null) {
            MakeOfferFragment.newInstance(selectedArtistProfile.getW_id(), eventData.getEventId(), new JSONObject()).show(getSupportFragmentManager(), "makeOffer");
        }
    }

    /**
     * Builds a full-width bottom sheet that lists the given booked events, one per row, and both
     * the back arrow and the "got it" text dismiss it.
     */
    public void openBottomSheetForBookedEvents(List<EventData> list) {
        final View view = getLayoutInflater().inflate(R.layout.bottom_booked_event_for_artist, null);
        final Dialog bookedEventsDialog = new Dialog(this, R.style.MaterialDialogSheet);
        bookedEventsDialog.setContentView(view);
        bookedEventsDialog.setCancelable(true);
        bookedEventsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bookedEventsDialog.getWindow().setGravity(Gravity.BOTTOM);
        ImageView imgBack = (ImageView) bookedEventsDialog.findViewById(R.id.img_back);
        TextView txtGotIt = (TextView) bookedEventsDialog.findViewById(R.id.txt_got_id);
        RecyclerView rv_booked_events = (RecyclerView) bookedEventsDialog.findViewById(R.id.rv_booked_events);
        rv_booked_events.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        BookedEventForArtistAdapter adapter = new BookedEventForArtistAdapter(list);
        rv_booked_events.setAdapter(adapter);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing check avoids dismissing a sheet that was already cancelled by a
                // back press or an outside tap.
                if (bookedEventsDialog.isShowing()) {
                    bookedEventsDialog.dismiss();
                }
            }
        });
        txtGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookedEventsDialog.isShowing()) {
                    bookedEventsDialog.dismiss();
                }
            }
        });
        bookedEventsDialog.show();
    }

    /**
     * Asks the hirer to confirm the booking request. Confirming dismisses the sheet and then sends
     * the request, while both back controls only dismiss it.
     */
    public void openMusoBooking() {
        final View view = getLayoutInflater().inflate(R.layout.bottom_request_muso_to_book, null);
        final Dialog musoBookingDialog = new Dialog(this, R.style.MaterialDialogSheet);
        musoBookingDialog.setContentView(view);
        musoBookingDialog.setCancelable(true);
        musoBookingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        musoBookingDialog.getWindow().setGravity(Gravity.BOTTOM);
        ImageView imgBack = (ImageView) musoBookingDialog.findViewById(R.id.img_back);
        TextView txtYesSubmit = (TextView) musoBookingDialog.findViewById(R.id.txt_yes_submit_request);
        TextView txt_back = (TextView) musoBookingDialog.findViewById(R.id.txt_back);

        txtYesSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musoBookingDialog.isShowing()) {
                    musoBookingDialog.dismiss();
                }
                // Runs after the dismissal, so the progress indicator and the success sheet appear
                // without this sheet behind them.
                musoBookevent();


            }
        });
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musoBookingDialog.isShowing()) {
                    musoBookingDialog.dismiss();
                }
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (musoBookingDialog.isShowing()) {
                    musoBookingDialog.dismiss();
                }
            }
        });
        musoBookingDialog.show();
    }

    /**
     * Sends the booking request for this event. An empty responseKey counts as success and opens
     * the success sheet; otherwise the text is shown as a snackbar.
     */
    public void musoBookevent() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().musoBookevent(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), eventData.getEventId(), new AppHandler() {
            @Override
            public void completion(String responseKey) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(responseKey)) {
                    Util.showSnackBar(EventInterestArtistActivity.this, findViewById(android.R.id.content), responseKey, true);
                } else {
                    openRequestMusoToBookSuccess();
                }
            }
        });
    }

    /**
     * Fills the success sheet with the event name, the start date as "dd MMMM yyyy" and the
     * start-end times in the same AM/PM form as bindData, leaving the fields empty when there is
     * no event.
     */
    public void openRequestMusoToBookSuccess() {
        final View view = getLayoutInflater().inflate(R.layout.bottom_request_muso_to_book_success, null);
        final Dialog musoBookingSuccessDialog = new Dialog(this, R.style.MaterialDialogSheet);
        musoBookingSuccessDialog.setContentView(view);
        musoBookingSuccessDialog.setCancelable(true);
        musoBookingSuccessDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        musoBookingSuccessDialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView txt_bottom_event_name = (TextView) musoBookingSuccessDialog.findViewById(R.id.txt_bottom_event_name);
        TextView txt_bottom_event_date = (TextView) musoBookingSuccessDialog.findViewById(R.id.txt_bottom_event_date);
        TextView txt_bottom_event_time = (TextView) musoBookingSuccessDialog.findViewById(R.id.txt_bottom_event_time);
        if (eventData != null) {
            txt_bottom_event_name.setText(eventData.getEventname());
            txt_bottom_event_date.setText(Util.convertOneDateFormatToOther(eventData.getStrStartDate(), "yyyy-MM-dd", "dd MMMM yyyy"));
            String startTime = Util.convertOneDateFormatToOther(eventData.getStrStartTime(), "HH:mm:ss", "hh:mma");
            String endTime = Util.convertOneDateFormatToOther(eventData.getStrEndTime(), "HH:mm:ss", "hh:mma");
            txt_bottom_event_time.setText(startTime.replace("am", "AM").replace("pm", "PM") + " - " + endTime.replace("am", "AM").replace("pm", "PM"));
        }
        musoBookingSuccessDialog.show();
        // hide the success sheet automatically after two seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The sheet is cancelable, so the hirer may already have closed it before the
                // timer fires.
                if (musoBookingSuccessDialog.isShowing()) {
                    musoBookingSuccessDialog.dismiss();
                }
            }
        }, 2 * 1000);
    }

    /**
     * The remaining listener callbacks are required by ExoPlayerListener and do nothing here.
     */
    @Override
    public void createExoPlayerCalled(boolean isExoPlayerCreated) {

    }

    @Override
    public void releaseExoPlayerCalled() {

    }

    @Override
    public void onPlayerError(String error) {

    }

    @Override
    public void onPlayerPlaying(int viewId) {

    }

    @Override
    public void onPlayerPaused(int viewId) {

    }

    @Override
    public void onPlayerBuffering(int viewId) {

    }

    @Override
    public void onPlayerStateEnded(int viewId) {

    }

    @Override
    public void onPlayerStateIdle(int viewId) {

    }

    @Override
    public void onTracksChanged(int videoPosition, int w, boolean h) {

    }

    @Override
    public void onVideoTapped() {

    }

    @Override
    public void onLoadingStatusChanged(boolean isLoadingMediaSource, long exoDuration, int exoBufferedPosition) {

    }

    @Override
    public void onMuteStateChanged(boolean isMuted) {

    }

    @Override
    public void onVideoResumeDataLoaded(int currentWindow, long playbackPosition, boolean playWhenReady) {

    }
    //----------------- Exo Player Methods(End) --------------------//
}
