/*
 * Shows the details of one gig feed event passed in the launching Intent, and lets the current
 * artist show or withdraw interest in it. onCreate reads the serialized event. It then calls init
 * to find the views, setListener to wire the clicks, and bindData to fill the screen, in that
 * order, because the later two use the views that init stores in fields. Showing interest first
 * checks the artist's uploaded music in the local database, the event's required equipment and a
 * profile disclaimer flag. It may route through a notes screen or a bottom sheet before calling
 * the server. After a successful server call, the local database row is updated and reloaded into
 * the shared event field, and the two interest buttons are swapped to match.
 */
package au.com.dravavel.artists;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import sylanor.adapter.EquipmentBulletAdapter;
import sylanor.adapter.EventInstructionAdapter;
import sylanor.callbacklistener.IntrestShownListener;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistFeedEventData;
import sylanor.data.EquipmentData;
import sylanor.data.InstructionData;
import sylanor.data.MusicDetailsData;
import sylanor.database.AppDatabase;
import sylanor.util.FirebaseEventName;
import sylanor.util.MusoUtils;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements InitInterface through init and setListener, which onCreate calls before bindData.
 */
public class ArtistGigFeedDetailsActivity extends AppCompatActivity implements InitInterface {
    private static SharedPreferences mediaPrefs;
    static IntrestShownListener intrestShownListener;
    public RelativeLayout ril_equipment, ril_event_instruction;
    public TextView txt_name_gig, txt_week_day, txt_date, txt_month, txt_time, txt_intrested_artist_count, txt_offeres_sent, txt_gig_genres, txt_address, txt_gig_type, txt_price;
    public LinearLayout lin_eqipment_sub;
    LinearLayout lin_eq_required, lin_eq_provided;
    public RecyclerView rv_event_instruction, rv_equipment_provided, rv_equipment_required;
    public ImageView img_back, img_main, img_arrow_eqipment, img_arrow_event;
    public RelativeLayout rel_show_intereset, rel_iam_interested;
    public View view;
    /**
     * The event on display. It stays null when the Intent carries no extras or no
     * artistFeedEventData key, and in that case bindData shows nothing. Each successful show or
     * withdraw replaces it with a fresh copy read from the database.
     */
    ArtistFeedEventData artistFeedEventData;
    AppDatabase appDatabase;
    NestedScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_artist_gig_feed_detail_2_2_1);
        // The event arrives as a Serializable extra, so the screen works on its own copy and not
        // on the list item that launched it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("artistFeedEventData")) {
                artistFeedEventData = (ArtistFeedEventData) bundle.getSerializable("artistFeedEventData");
            }
        }
        // init must run before setListener and bindData, since both dereference the view fields it
        // assigns.
        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        // The database handle serves the uploaded-music check and the interest updates done after
        // server calls.
        appDatabase = AppDatabase.getDatabase(this);
        txt_price = findViewById(R.id.txt_price);
        img_main = findViewById(R.id.img_main);
        img_back = findViewById(R.id.img_back);
        lin_eq_required = findViewById(R.id.lin_eq_required);
        lin_eq_provided = findViewById(R.id.lin_eq_provided);
        rel_show_intereset = findViewById(R.id.rel_show_intereset);
        rel_iam_interested = findViewById(R.id.rel_iam_interested);
        txt_intrested_artist_count = findViewById(R.id.txt_intrested_artist_count);
        txt_offeres_sent = findViewById(R.id.txt_offeres_sent);
        txt_name_gig = findViewById(R.id.txt_name_gig);
        txt_week_day = findViewById(R.id.txt_week_day);
        txt_date = findViewById(R.id.txt_date);
        txt_month = findViewById(R.id.txt_month);
        txt_time = findViewById(R.id.txt_time);
        txt_gig_genres = findViewById(R.id.txt_gig_genres);
        txt_gig_type = findViewById(R.id.gig_type);
        txt_address = findViewById(R.id.txt_address);
        scrollView = findViewById(R.id.scrollView);
        img_arrow_eqipment = findViewById(R.id.img_arrow_eqipment);
        img_arrow_event = findViewById(R.id.img_arrow_event);
        ril_equipment = findViewById(R.id.ril_equipment);
        ril_event_instruction = findViewById(R.id.ril_event_instruction);
        lin_eqipment_sub = findViewById(R.id.lin_eqipment_sub);

        rv_equipment_required = findViewById(R.id.rv_equipment_required);
        // Each list gets a vertical LinearLayoutManager built from its own context. Nested
        // scrolling is turned off so the rows scroll with the outer NestedScrollView and not
        // inside the lists.
        rv_equipment_required.setLayoutManager(new LinearLayoutManager(rv_equipment_required.getContext(), LinearLayoutManager.VERTICAL, false));
        rv_equipment_required.setNestedScrollingEnabled(false);

        rv_equipment_provided = findViewById(R.id.rv_equipment_provided);
        rv_equipment_provided.setLayoutManager(new LinearLayoutManager(rv_equipment_provided.getContext(), LinearLayoutManager.VERTICAL, false));
        rv_equipment_provided.setNestedScrollingEnabled(false);

        rv_event_instruction = findViewById(R.id.rv_event_instruction);
        rv_event_instruction.setLayoutManager(new LinearLayoutManager(rv_event_instruction.getContext(), LinearLayoutManager.VERTICAL, false));
        rv_event_instruction.setNestedScrollingEnabled(false);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ril_equipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lin_eqipment_sub.getVisibility() == View.VISIBLE) {
                    lin_eqipment_sub.setVisibility(View.GONE);
                    // Duration 0 makes the arrow flip at once. rotationBy is relative, so
                    // collapsing adds 180 and expanding subtracts 180, and the arrow returns to
                    // its start angle after each open and close pair.
                    img_arrow_eqipment.animate().
                            rotationBy(180).
                            setDuration(0).
                            setInterpolator(new LinearInterpolator()).
                            start();
                } else {
                    img_arrow_eqipment.animate().
                            rotationBy(-180).
                            setDuration(0).
                            setInterpolator(new LinearInterpolator()).
                            start();
                    lin_eqipment_sub.setVisibility(View.VISIBLE);
                    // Scrolls to the bottom so the section just expanded comes into view.
                    focusDown();
                }
            }
        });
        ril_event_instruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rv_event_instruction.getVisibility() == View.VISIBLE) {
                    // Same toggle as the equipment section, but it hides the instruction list
                    // itself and not a wrapping layout. Its visibility is the state tested on the
                    // next click.
                    img_arrow_event.animate().rotationBy(180).setDuration(0).setInterpolator(new LinearInterpolator()).start();
                    rv_event_instruction.setVisibility(View.GONE);
                } else {
                    img_arrow_event.animate().rotationBy(-180).setDuration(0).setInterpolator(new LinearInterpolator()).start();
                    rv_event_instruction.setVisibility(View.VISIBLE);
                    focusDown();
                }
            }
        });
        rel_show_intereset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null result for the current profile's music means the artist has
                // uploaded nothing, so the upload-or-continue sheet is offered instead.
                List<MusicDetailsData> musicDataList = appDatabase.musicDetailsDao().getMusicByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());
                if (musicDataList != null && musicDataList.size() > 0) {
                    EquipmentData equipmentData = MusoUtils.getEquipments(artistFeedEventData);
                    // The disclaimer only matters when the event lists required equipment. With
                    // none required, interest is sent directly.
                    if (equipmentData.getRequired().size() > 0) {
                        // With the profile flag "Y", the notes screen opens with request code 100.
                        // Interest is sent only if that screen returns RESULT_OK (see
                        // onActivityResult), so a cancel there sends nothing.
                        if (GetUserProfileData.getInstance().getProfileData().getShowequipmentdisclaimer().equalsIgnoreCase("Y")) {
                            Intent intent = new Intent(ArtistGigFeedDetailsActivity.this, ArtistsShowInterestNotes2_2_1_1_1Activity.class);
                            ArtistGigFeedDetailsActivity.this.startActivityForResult(intent, 100);
                        } else {
                            showInterest(artistFeedEventData);
                        }
                    } else {
                        showInterest(artistFeedEventData);
                    }
                } else {
                    openDisclaimerDialog(artistFeedEventData);
                }
            }
        });

        rel_iam_interested.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button is visible only when interest was already shown, so clicking it
                // offers withdrawal.
                openWithdrawOffer(artistFeedEventData);
            }
        });
    }

    /**
     * Bottom sheet shown when the artist has no uploaded music. It is full width, sits at the
     * bottom of the window and can be cancelled. One action opens the upload screen for the
     * current profile, and the other sends interest anyway. Both dismiss the sheet first.
     */
    public void openDisclaimerDialog(ArtistFeedEventData artistFeedEventData) {
        View view = getLayoutInflater().inflate(R.layout.bottom_upload_music_feature_gig, null);

        final Dialog mBottomUploadMusicFeatureDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomUploadMusicFeatureDialog.setContentView(view);
        mBottomUploadMusicFeatureDialog.setCancelable(true);
        mBottomUploadMusicFeatureDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomUploadMusicFeatureDialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView txt_showIntrest = (TextView) mBottomUploadMusicFeatureDialog.findViewById(R.id.txtShowIntrest);
        // The view with id txt_back is the button that leads to the upload screen.
        TextView txt_upload = (TextView) mBottomUploadMusicFeatureDialog.findViewById(R.id.txt_back);

        txt_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomUploadMusicFeatureDialog.dismiss();
                Intent intent = new Intent(ArtistGigFeedDetailsActivity.this, UploadArtistsMusicVideoActivity.class);
                // The upload screen receives the current profile's W_id under the "profileid"
                // extra.
                intent.putExtra("profileid", GetUserProfileData.getInstance().getProfileData().getW_id());
                ArtistGigFeedDetailsActivity.this.startActivity(intent);
            }
        });
        txt_showIntrest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomUploadMusicFeatureDialog.dismiss();
                showInterest(artistFeedEventData);

            }
        });
        // The dialog is newly created on each call, so this check only skips show when it is
        // already visible.
        if (!mBottomUploadMusicFeatureDialog.isShowing()) {
            mBottomUploadMusicFeatureDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, including a return from the notes or upload screens.
        Utils.trackScreen(this, "Gig Feed - Expanded Cards");
    }

    /**
     * The scroll is posted so it runs after the pending layout pass has measured the newly visible
     * section. Scrolling at once would use the old content height and stop short.
     */
    void focusDown() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    public void bindData() {
        if (artistFeedEventData != null) {
            // A featured event counts only when both the featured and the featured_publish flags
            // are "Y". It then uses its own name, cover image and "All" shortcuts. Any other event
            // takes the venue and event-type path below.
            if (artistFeedEventData.getFeatured().equalsIgnoreCase("Y") && artistFeedEventData.getFeatured_publish().equalsIgnoreCase("Y")) {
                txt_name_gig.setText(artistFeedEventData.getFeatured_event_name());

                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(0);
                requestOptions.error(0);
                // DiskCacheStrategy.ALL keeps both the downloaded original and the resized version
                // on disk, so reopening the same event avoids another download.
                requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

                RequestManager requestManager = Glide.with(this);
                // An empty cover URL shows a plain black fill instead of starting a Glide request.
                if (artistFeedEventData.getFeatured_cover_image().length() > 0) {
                    requestManager.load(artistFeedEventData.getFeatured_cover_image()).apply(requestOptions).into(img_main);
                } else {
                    img_main.setImageResource(R.color.muso_black);
                }

                // The "Y" flag replaces the list of artist types with a single label. Otherwise
                // the types are joined with " or ".
                if (artistFeedEventData.getFeatured_all_artisttype().equalsIgnoreCase("Y")) {
                    txt_gig_type.setText("All Artist Types");
                } else {
                    txt_gig_type.setText(Util.getDisplayFormat(artistFeedEventData.getArtisttypenames(), " or "));
                }

                if (artistFeedEventData.getGenrenames().contains("All")) {
                    txt_gig_genres.setText("All Genres");
                } else {
                    txt_gig_genres.setText(Util.getDisplayFormat(artistFeedEventData.getGenrenames(), " | "));
                }
            } else {
                // Normal events are named by venue, or by event type names when the venue is
                // empty. Every other category reaches the else branch, where the category is never
                // "Normal", so the prefix there is always "Virtual - ".
                if (artistFeedEventData.getEvent_category().equalsIgnoreCase("Normal")) {
                    if (!TextUtils.isEmpty(artistFeedEventData.getVenueName())) {
                        txt_name_gig.setText(artistFeedEventData.getVenueName());
                    } else {
                        txt_name_gig.setText(MusoUtils.getEventTypeNames(artistFeedEventData));
                    }
                } else {
                    String event_crategory = artistFeedEventData.getEvent_category().equalsIgnoreCase("Normal") ? "" : "Virtual - ";
                    txt_name_gig.setText(event_crategory + MusoUtils.getEventTypeNames(artistFeedEventData));
                }
                // Non-featured events have no cover, so the header image is always the black fill.
                img_main.setImageResource(R.color.muso_black);

                // When the formatted tempo is non-empty it goes before the genres. For example, a
                // tempo formatted as "Upbeat" and genres formatted as "Rock | Pop" show as "Upbeat
                // - Rock | Pop". With no tempo, only the genres show.
                if (Util.getDisplayFormat(artistFeedEventData.getTempo(), " | ").length() > 0) {
                    txt_gig_genres.setText(Util.getDisplayFormat(artistFeedEventData.getTempo(), " | ") + " - " + Util.getDisplayFormat(artistFeedEventData.getGenrenames(), " | "));
                } else {
                    txt_gig_genres.setText(Util.getDisplayFormat(artistFeedEventData.getGenrenames(), " | "));
                }
                txt_gig_type.setText(Util.getDisplayFormat(artistFeedEventData.getArtisttypenames(), " or "));
            }
            txt_address.setText(MusoUtils.getSuburbAndState(artistFeedEventData));
            // The price shown depends on both the logged-in profile and the event budget, so the
            // same event can show different amounts to different artists.
            txt_price.setText(MusoUtils.getArtistCost(GetUserProfileData.getInstance().getProfileData(), artistFeedEventData.getEventbudget()));
            // Equal start and end millis is treated as a one-day event: full weekday, day of month
            // and full month name. Otherwise a range is built. For example, a Friday 14 March
            // start and a Sunday 16 March end give "Fri-Sun", "14-16" and "March".
            if (artistFeedEventData.getStartDateLong() == artistFeedEventData.getEndDateLong()) {
                Date date = new Date();
                date.setTime(artistFeedEventData.getStartDateLong());
                String dayOfTheWeek = (String) DateFormat.format("EEEE", date);
                txt_week_day.setText(dayOfTheWeek);

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(artistFeedEventData.getStartDateLong());
                int day = calendar.get(Calendar.DAY_OF_MONTH);


                txt_date.setText(day + "");

                String monthName = (String) DateFormat.format("MMMM", date);
                txt_month.setText(monthName);

            } else {
                Date date = new Date();
                Date endDate = new Date();
                date.setTime(artistFeedEventData.getStartDateLong());
                endDate.setTime(artistFeedEventData.getEndDateLong());

                String dayOfTheWeek = (String) DateFormat.format("EEE", date);
                String dayOfTheWeekEnd = (String) DateFormat.format("EEE", endDate);
                txt_week_day.setText(dayOfTheWeek + "-" + dayOfTheWeekEnd);

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(artistFeedEventData.getStartDateLong());
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                calendar.setTimeInMillis(artistFeedEventData.getEndDateLong());
                int dayEnd = calendar.get(Calendar.DAY_OF_MONTH);
                txt_date.setText(day + "-" + dayEnd);
                String startMonth = (String) DateFormat.format("MMM", date);
                String endMonth = (String) DateFormat.format("MMM", endDate);
                // The short names are compared, and when they match, the full name of the end
                // month is shown. A range from 30 Mar to 2 Apr instead gives "Mar-Apr" in the
                // month box.
                if (startMonth.equalsIgnoreCase(endMonth)) {
                    String monthName = (String) DateFormat.format("MMMM", endDate);
                    txt_month.setText(monthName);
                } else {
                    txt_month.setText(startMonth + "-" + endMonth);
                }
            }
            // The stored start, end and setup times use the 24-hour HH:mm:ss pattern and are
            // re-rendered as hh:mm a. The setup time goes on a second line after "SC: ".
            String strStart = Util.convertOneDateFormatToOther(artistFeedEventData.getStrStartTime(), "HH:mm:ss", "hh:mm a");
            String strEnd = Util.convertOneDateFormatToOther(artistFeedEventData.getStrEndTime(), "HH:mm:ss", "hh:mm a");
            String strSet = "SC: " + Util.convertOneDateFormatToOther(artistFeedEventData.getStrSetUpTime(), "HH:mm:ss", "hh:mm a");
            txt_time.setText(strStart + "-" + strEnd + "\n" + strSet);
            txt_offeres_sent.setText(artistFeedEventData.getOfferscount());
            txt_intrested_artist_count.setText(artistFeedEventData.getInterestcount());

            // Equipment is split into provided and required lists. An empty list hides its whole
            // block, including its heading, rather than showing an empty RecyclerView.
            EquipmentData equipmentData = MusoUtils.getEquipments(artistFeedEventData);

            if (equipmentData.getProvided().size() > 0) {
                EquipmentBulletAdapter equipmentBulletAdapter = new EquipmentBulletAdapter(equipmentData.getProvided());
                rv_equipment_provided.setAdapter(equipmentBulletAdapter);
            } else {
                lin_eq_provided.setVisibility(View.GONE);
            }

            if (equipmentData.getRequired().size() > 0) {
                EquipmentBulletAdapter equipmentBulletAdapter = new EquipmentBulletAdapter(equipmentData.getRequired());
                rv_equipment_required.setAdapter(equipmentBulletAdapter);
            } else {
                lin_eq_required.setVisibility(View.GONE);
            }

            // Instructions are collected in a fixed order: arrival, contact, loading, parking,
            // other. Only fields with text are included, so the titles always match their content.
            // When all five are empty, the whole collapsible section is hidden.
            ArrayList<InstructionData> instructionDataArrayList = new ArrayList<>();
            if (!TextUtils.isEmpty(artistFeedEventData.getArrivalpointinstruction())) {
                instructionDataArrayList.add(new InstructionData("Arrival point", artistFeedEventData.getArrivalpointinstruction()));
            }
            if (!TextUtils.isEmpty(artistFeedEventData.getWhototalktoinstruction())) {
                instructionDataArrayList.add(new InstructionData("Who to talk to", artistFeedEventData.getWhototalktoinstruction()));
            }
            if (!TextUtils.isEmpty(artistFeedEventData.getLoadingpointinstruction())) {
                instructionDataArrayList.add(new InstructionData("Loading point", artistFeedEventData.getLoadingpointinstruction()));
            }
            if (!TextUtils.isEmpty(artistFeedEventData.getParkinginstruction())) {
                instructionDataArrayList.add(new InstructionData("Parking", artistFeedEventData.getParkinginstruction()));
            }
            if (!TextUtils.isEmpty(artistFeedEventData.getOtherinstruction())) {
                instructionDataArrayList.add(new InstructionData("Other instructions", artistFeedEventData.getOtherinstruction()));
            }

            if (instructionDataArrayList.size() > 0) {
                EventInstructionAdapter eventInstructionAdapter = new EventInstructionAdapter(instructionDataArrayList);
                rv_event_instruction.setAdapter(eventInstructionAdapter);
            } else {
                ril_event_instruction.setVisibility(View.GONE);
            }
            // Runs last so the interest buttons and count reflect the event just bound.
            updateShownInterestUI(artistFeedEventData);
        }
    }

    /**
     * Keeps exactly one of the two interest buttons visible: "Y" shows the already-interested
     * button (which leads to withdrawal), and anything else shows the show-interest button. The
     * count is refreshed here as well, because it changes after each successful call.
     */
    public void updateShownInterestUI(ArtistFeedEventData artistFeedEventData) {
        txt_intrested_artist_count.setText(artistFeedEventData.getInterestcount());
        if (artistFeedEventData.getInterestshown().equalsIgnoreCase("Y")) {
            rel_iam_interested.setVisibility(View.VISIBLE);
            rel_show_intereset.setVisibility(View.GONE);
        } else {
            rel_show_intereset.setVisibility(View.VISIBLE);
            rel_iam_interested.setVisibility(View.GONE);
        }
    }

    /**
     * Bottom sheet confirming withdrawal. Both buttons dismiss it only if it is still showing, and
     * only the withdraw button goes on to the server call.
     */
    public void openWithdrawOffer(ArtistFeedEventData artistFeedEventData) {
        View view = getLayoutInflater().inflate(R.layout.bottom_withdraw_intrest, null);
        final Dialog withdrawDialog = new Dialog(this, R.style.MaterialDialogSheet);
        withdrawDialog.setContentView(view);
        withdrawDialog.setCancelable(true);
        withdrawDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        withdrawDialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView txt_withdraw_offer = (TextView) withdrawDialog.findViewById(R.id.txt_withdraw_offer);
        TextView txt_cancel = (TextView) withdrawDialog.findViewById(R.id.txt_cancel);

        txt_withdraw_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (withdrawDialog.isShowing()) {
                    withdrawDialog.dismiss();
                }
                UnshowInterest(artistFeedEventData);
            }
        });

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (withdrawDialog.isShowing()) {
                    withdrawDialog.dismiss();
                }
            }
        });
        withdrawDialog.show();
    }

    /**
     * Same flow as showInterest but in reverse. The server call uses the event id from the field,
     * while the database updates use the parameter. Every call site in this class passes the
     * field, so both refer to the same event.
     */
    public void UnshowInterest(ArtistFeedEventData artistFeedEventData) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);

        Bundle params = new Bundle();
        // Records a withdraw-interest analytics event with an empty parameter bundle before the
        // request is sent.
        Util.FirebaseEventTracking(this, FirebaseEventName.WITHDROW_INTREST, params);

        AppController.getInstance().artistUnShowInterest(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                this.artistFeedEventData.getEventId(), new AppHandler() {
                    @Override
                    public void completion(String responce) {
                        progressBarHandler.hide();
                        // A non-empty response is treated as an error message and shown in a
                        // snackbar, leaving the database and UI unchanged. Only an empty response
                        // counts as success.
                        if (!TextUtils.isEmpty(responce)) {
                            Util.showSnackBar(ArtistGigFeedDetailsActivity.this, findViewById(android.R.id.content), responce, true);
                        } else {
                            appDatabase.artistFeedEventsDao().updateInterest("N", artistFeedEventData.getEventId());
                            // The count is stored as a string and decremented locally, for example
                            // "5" becomes "4". Integer.parseInt throws NumberFormatException if
                            // the stored count is not a plain integer.
                            appDatabase.artistFeedEventsDao().updateInterestcount((Integer.parseInt(artistFeedEventData.getInterestcount()) - 1) + "", artistFeedEventData.getEventId());

                            // The row is read back so the field and the buttons show what the
                            // database now holds, not the values passed in.
                            ArtistGigFeedDetailsActivity.this.artistFeedEventData = appDatabase.artistFeedEventsDao().getEventsById(artistFeedEventData.getEventId());
                            updateShownInterestUI(ArtistGigFeedDetailsActivity.this.artistFeedEventData);
                        }
                    }
                });
    }

    /**
     * Sends interest for the event. The progress overlay is shown before the request and hidden
     * first thing in the completion callback, whatever the outcome.
     */
    public void showInterest(ArtistFeedEventData artistFeedEventData) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);

        Bundle params = new Bundle();
        Util.FirebaseEventTracking(this, FirebaseEventName.SHOW_INTREST, params);

        AppController.getInstance().artistShowInterest(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                this.artistFeedEventData.getEventId(), new AppHandler() {
                    @Override
                    public void completion(String responce) {
                        progressBarHandler.hide();

                        // As with withdrawal, an empty response means success, and any text is an
                        // error shown to the user.
                        if (!TextUtils.isEmpty(responce)) {
                            Util.showSnackBar(ArtistGigFeedDetailsActivity.this, findViewById(android.R.id.content), responce, true);
                        } else {
                            ArtistGigFeedDetailsActivity.this.appDatabase.artistFeedEventsDao().updateInterest("Y", artistFeedEventData.getEventId());
                            // Marks the row as interested and bumps its count, for example "3"
                            // becomes "4". The same parseInt rule on the stored count applies.
                            ArtistGigFeedDetailsActivity.this.appDatabase.artistFeedEventsDao().updateInterestcount((Integer.parseInt(artistFeedEventData.getInterestcount()) + 1) + "", artistFeedEventData.getEventId());

                            // Replacing the field here means a later withdraw click works on the
                            // updated row.
                            ArtistGigFeedDetailsActivity.this.artistFeedEventData = appDatabase.artistFeedEventsDao().getEventsById(artistFeedEventData.getEventId());
                            updateShownInterestUI(ArtistGigFeedDetailsActivity.this.artistFeedEventData);
                        }
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one used when the equipment-disclaimer notes screen opens. Only
        // an OK result from that screen sends interest, so a back press there leaves the interest
        // unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            this.showInterest(artistFeedEventData);
        }

    }

}
