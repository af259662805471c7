/*
 * Shows one gig offer to an artist and lets them accept or decline it. onCreate reads the offer
 * from the launching intent, init looks up the views and the local database, setListener wires the
 * clicks, and bindData fills the screen from the event stored locally under the offer's event id.
 * Accepting goes through a 72-hour disclaimer, an age acknowledgment screen or the accept screen,
 * depending on the time left and a profile flag. Declining opens a reason screen whose result
 * comes back to onActivityResult. acceptOffer and declineOffer send the request to the server and
 * close the screen when the reply carries no message.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import au.com.dravavel.artists.loggedin.AcceptOffersActivity_2_1_0_8;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.EquipmentBulletAdapter;
import sylanor.adapter.EventInstructionAdapter;
import sylanor.callbacklistener.AcceptOfferListener;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.BookedEventsData;
import sylanor.data.EquipmentData;
import sylanor.data.EventOffersData;
import sylanor.data.InstructionData;
import sylanor.database.AppDatabase;
import sylanor.util.FirebaseEventName;
import sylanor.util.MusoUtils;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class ArtistGigOffersDetailsActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_price, txt_intrested_artist_count, txt_offeres_sent, txt_week_day, txt_date, txt_month,
            txt_time;
    TextView txtEventName, txtEventAddress, txtGenres, txtVibe, txtArtistType;
    TextView txt_accept_offer_for, txtEPProvided, txtEPRequired;
    public RecyclerView rv_equipment_provided, rv_equipment_required;
    public RelativeLayout rel_accpet_offer;
    /**
     * Offer passed by the caller under the extra offerData; it stays null when the extra is
     * missing, and bindData then leaves the layout's defaults in place.
     */
    EventOffersData offerData;
    NestedScrollView scrollView;
    public ImageView img_arrow_eqipment;
    public ImageView img_main;
    public ImageView img_cross;
    public RelativeLayout ril_equipment;
    public LinearLayout lin_eqipment_sub;
    public RecyclerView rv_event_instruction;
    public RelativeLayout ril_event_instruction;
    public ImageView img_arrow_event;
    /**
     * Set in init; both bindData and the accept click query bookedEventsDao with the offer's event
     * id through this handle.
     */
    AppDatabase appDatabase;
    static AcceptOfferListener m_acceptOfferListener;

    /**
     * The order matters: init must run first, because setListener and bindData both use the views
     * and the appDatabase it assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_artist_gig_offer_detail_2_2_1);
        // getExtras returns null when the intent carries no extras, so both checks guard the cast;
        // a missing key leaves offerData null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("offerData")) {
                offerData = (EventOffersData) bundle.getSerializable("offerData");
            }
        }
        init();
        setListener();
        bindData();

    }

    @Override
    public void init() {
        // The DAO calls made through this handle return their rows directly, so bindData and the
        // accept click read the database on the UI thread.
        appDatabase = AppDatabase.getDatabase(this);
        txt_price = findViewById(R.id.txt_price);
        txt_accept_offer_for = findViewById(R.id.txt_accept_offer_for);
        txt_intrested_artist_count = findViewById(R.id.txt_intrested_artist_count);
        txt_offeres_sent = findViewById(R.id.txt_offeres_sent);
        txt_week_day = findViewById(R.id.txt_week_day);
        txt_date = findViewById(R.id.txt_date);
        txt_month = findViewById(R.id.txt_month);
        txt_time = findViewById(R.id.txt_time);
        txtEventName = findViewById(R.id.txtEventName);
        txtEventAddress = findViewById(R.id.txtEventAddress);
        txtGenres = findViewById(R.id.txtGenres);
        txtVibe = findViewById(R.id.txtVibe);
        txtArtistType = findViewById(R.id.txtArtistType);
        txtEPProvided = findViewById(R.id.txtEPProvided);
        txtEPRequired = findViewById(R.id.txtEPRequired);
        img_back = findViewById(R.id.img_back);
        rel_accpet_offer = findViewById(R.id.rel_accpet_offer);
        scrollView = findViewById(R.id.scrollView);
        img_arrow_eqipment = findViewById(R.id.img_arrow_eqipment);
        img_arrow_event = findViewById(R.id.img_arrow_event);
        img_cross = findViewById(R.id.img_cross);
        img_main = findViewById(R.id.img_main);
        ril_equipment = findViewById(R.id.ril_equipment);
        ril_event_instruction = findViewById(R.id.ril_event_instruction);
        lin_eqipment_sub = findViewById(R.id.lin_eqipment_sub);
        rv_equipment_required = findViewById(R.id.rv_equipment_required);
        // Each of the three lists gets a vertical, non-reversed layout manager.
        rv_equipment_required.setLayoutManager(new LinearLayoutManager(rv_equipment_required.getContext(),
                LinearLayoutManager.VERTICAL, false));
        // Turning off nested scrolling makes the list scroll with the outer NestedScrollView
        // instead of on its own.
        rv_equipment_required.setNestedScrollingEnabled(false);
        rv_equipment_provided = findViewById(R.id.rv_equipment_provided);
        rv_equipment_provided.setLayoutManager(new LinearLayoutManager(rv_equipment_provided.getContext(),
                LinearLayoutManager.VERTICAL, false));
        rv_equipment_provided.setNestedScrollingEnabled(false);
        rv_event_instruction = findViewById(R.id.rv_event_instruction);
        rv_event_instruction.setLayoutManager(new LinearLayoutManager(rv_event_instruction.getContext(),
                LinearLayoutManager.VERTICAL, false));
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
        // Tapping the equipment header shows or hides the whole equipment block. The arrow turns
        // by +180 on collapse and -180 on expand with zero duration, so it flips at once, and two
        // taps bring it back to its starting angle.
        ril_equipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lin_eqipment_sub.getVisibility() == View.VISIBLE) {
                    lin_eqipment_sub.setVisibility(View.GONE);
                    img_arrow_eqipment.animate().rotationBy(180).setDuration(0).setInterpolator(new LinearInterpolator()).start();

                } else {
                    img_arrow_eqipment.animate().rotationBy(-180).setDuration(0).setInterpolator(new LinearInterpolator()).start();
                    lin_eqipment_sub.setVisibility(View.VISIBLE);
                    // Expanding scrolls to the bottom so that the just-opened content comes into
                    // view.
                    focusDown();
                }
            }
        });
        // Same toggle for the instructions, except that the list itself is hidden rather than a
        // wrapping layout.
        ril_event_instruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rv_event_instruction.getVisibility() == View.VISIBLE) {
                    img_arrow_event.animate().rotationBy(180).setDuration(0).setInterpolator(new LinearInterpolator()).start();
                    rv_event_instruction.setVisibility(View.GONE);
                } else {
                    img_arrow_event.animate().rotationBy(-180).setDuration(0).setInterpolator(new LinearInterpolator()).start();
                    rv_event_instruction.setVisibility(View.VISIBLE);
                    focusDown();
                }
            }
        });
        rel_accpet_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getTimeInMillis is independent of zone, so the countdown below does not depend
                // on it, and the app's default zone is left as it is.
                Calendar cal = Calendar.getInstance();

                // Looked up again on every tap, so the countdown uses the local row as it is at
                // that moment.
                BookedEventsData bookedEventsData = appDatabase.bookedEventsDao().getSelectedEvent(offerData.getEventId());
                // time left until the event starts. An event not stored locally has no start time
                // (nor any for the disclaimer to show), so it counts as 72 hours or more.
                long diff = bookedEventsData == null ? Long.MAX_VALUE : bookedEventsData.getStartTime() - cal.getTimeInMillis();
                // Integer division truncates to whole hours: 71 h 59 min (259,140,000 ms) gives
                // 71, which still counts as under 72. An event that has already started gives a
                // negative diff and also falls under 72, while Long.MAX_VALUE gives a huge number
                // and skips the disclaimer.
                long diffHours = diff / (60 * 60 * 1000);

                // Under 72 hours the disclaimer screen opens for a result with code 565, and
                // onActivityResult repeats the age routing below only if it returns RESULT_OK.
                if (diffHours < 72) {
                    Intent intent = new Intent(ArtistGigOffersDetailsActivity.this, Artist72HoursDisclimerActivity.class);
                    intent.putExtra("eventId", offerData.getEventId());
                    startActivityForResult(intent, 565);
                } else {
                    // A profile flag of Y, in any case, sends the artist to the age acknowledgment
                    // screen first; any other value goes straight to the accept screen. Both
                    // screens receive the offer under the key offersData, not offerData.
                    if (GetUserProfileData.getInstance().getProfileData().getShowunderagedisclaimer().equalsIgnoreCase("Y")) {
                        Intent intent = new Intent(ArtistGigOffersDetailsActivity.this, ArtistAgeAcknowledgmentActivity.class);
                        intent.putExtra("offersData", offerData);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(ArtistGigOffersDetailsActivity.this, AcceptOffersActivity_2_1_0_8.class);
                        if (offerData != null)
                            intent.putExtra("offersData", offerData);
                        startActivity(intent);

                    }

                }


            }
        });
        // The cross opens the decline reason screen for request 105; the chosen reason comes back
        // through onActivityResult.
        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArtistGigOffersDetailsActivity.this, ArtistDeclineOffers2_1_0_13_2Activity.class);
                startActivityForResult(intent, 105);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view named Offers Expanded each time the screen comes to the front,
        // including returns from the screens started above.
        Utils.trackScreen(ArtistGigOffersDetailsActivity.this, "Offers Expanded");
    }

    /**
     * Posting queues the scroll on the UI thread to run after the click handler that has just
     * changed a section's visibility, instead of scrolling inside that handler.
     */
    void focusDown() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    void bindData() {
        // With no offer, or no locally stored event for it, the method returns without touching
        // any view, so the layout's defaults stay visible.
        if (offerData != null) {
            BookedEventsData bookedEventsData = appDatabase.bookedEventsDao().getSelectedEvent(offerData.getEventId());
            if (bookedEventsData != null) {

                // Only the Normal category (any case) is treated as a physical event, preferring
                // the venue name and falling back to the event name; every other category shows
                // the event name with a Virtual prefix.
                if (bookedEventsData.getEvent_category().equalsIgnoreCase("Normal")) {
                    if (!TextUtils.isEmpty(bookedEventsData.getVenueName())) {
                        txtEventName.setText(bookedEventsData.getVenueName());
                    } else {
                        txtEventName.setText(bookedEventsData.getEventname());
                    }
                } else {
                    txtEventName.setText("Virtual - " + bookedEventsData.getEventname());
                }
                txtEventAddress.setText(bookedEventsData.getAddress());
                txtArtistType.setText(Util.getDisplayFormat(bookedEventsData.getArtisttypenames(), " or "));
                // Tempo is joined to the genres with a dash only when its formatted text is
                // non-empty; otherwise the genres are shown alone.
                if (Util.getDisplayFormat(bookedEventsData.getTempo(), " | ").length() > 0) {
                    txtGenres.setText(Util.getDisplayFormat(bookedEventsData.getTempo(), " | ") + " - " + Util.getDisplayFormat(bookedEventsData.getGenrenames(), " | "));
                } else {
                    txtGenres.setText(Util.getDisplayFormat(bookedEventsData.getGenrenames(), " | "));
                }
                // With no vibe the line is hidden rather than showing a bare label.
                if (!TextUtils.isEmpty(bookedEventsData.getVibe())) {
                    txtVibe.setText("Vibe : " + bookedEventsData.getVibe());
                } else {
                    txtVibe.setVisibility(View.GONE);
                }
                // Month and weekday names are parsed from the yyyy-MM-dd start date string, while
                // the day number below comes from the millisecond start date read in the device's
                // default zone.
                String startDateText = Util.convertOneDateFormatToOther(bookedEventsData.getStrStartDate(), "yyyy-MM-dd", "MMMM");
                txt_month.setText(startDateText);

                startDateText = Util.convertOneDateFormatToOther(bookedEventsData.getStrStartDate(), "yyyy-MM-dd", "EEEE");
                txt_week_day.setText(startDateText);

                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(bookedEventsData.getStartDate());
                int day = cal.get(Calendar.DAY_OF_MONTH);
                txt_date.setText(Util.getDayNumberSuffix(day));

                String eventStartTime = Util.convertOneDateFormatToOther(bookedEventsData.getStrStartTime(), "HH:mm:ss", "hh:mm a");
                String eventEndTime = Util.convertOneDateFormatToOther(bookedEventsData.getStrEndTime(), "HH:mm:ss", "hh:mm a");
                String eventSetUpTime = Util.convertOneDateFormatToOther(bookedEventsData.getStrSetUpTime(), "HH:mm:ss", "hh:mm a");

                // Each time is reformatted from 24-hour HH:mm:ss to 12-hour hh:mm with a marker,
                // and the marker is upper-cased. The text reads start-end, then SC and the set-up
                // time, e.g. 06:30 PM-11:00 PM, SC 05:00 PM.
                txt_time.setText(eventStartTime.replace("am", "AM").replace("pm", "PM") + "-" + eventEndTime.replace("am", "AM").replace("pm", "PM") + ", SC " + eventSetUpTime.replace("am", "AM").replace("pm", "PM"));
                // The price is what getArtistCost computes from the profile and the offer amount;
                // the accept button below uses the same call.
                txt_price.setText(MusoUtils.getArtistCost(GetUserProfileData.getInstance().getProfileData(), offerData.getOfferamount()));
                // Each equipment list is bound only when it is non-empty; an empty or missing list
                // hides its heading and leaves its RecyclerView without an adapter. If no
                // equipment data comes back, both headings keep the layout's visibility.
                EquipmentData equipmentData = Util.getEquipments(bookedEventsData);
                if (equipmentData != null) {
                    List<String> providedEquipment = equipmentData.getProvided();
                    List<String> requireEquipment = equipmentData.getRequired();

                    if (providedEquipment != null && providedEquipment.size() > 0) {
                        txtEPProvided.setVisibility(View.VISIBLE);
                        EquipmentBulletAdapter equipmentBulletAdapter = new EquipmentBulletAdapter(providedEquipment);
                        rv_equipment_provided.setAdapter(equipmentBulletAdapter);
                    } else {
                        txtEPProvided.setVisibility(View.GONE);
                    }
                    if (requireEquipment != null && requireEquipment.size() > 0) {
                        txtEPRequired.setVisibility(View.VISIBLE);
                        EquipmentBulletAdapter equipmentBulletAdapter = new EquipmentBulletAdapter(requireEquipment);
                        rv_equipment_required.setAdapter(equipmentBulletAdapter);
                    } else {
                        txtEPRequired.setVisibility(View.GONE);
                    }
                }

                // Five optional instruction fields become labelled rows in a fixed order, and
                // empty ones are skipped; when all five are empty, the whole instruction header is
                // hidden.
                ArrayList<InstructionData> instructionData = new ArrayList<>();
                if (!TextUtils.isEmpty(bookedEventsData.getArrivalpointinstruction()))
                    instructionData.add(new InstructionData("Arrival point", bookedEventsData.getArrivalpointinstruction()));
                if (!TextUtils.isEmpty(bookedEventsData.getWhototalktoinstruction()))
                    instructionData.add(new InstructionData("Who to talk to", bookedEventsData.getWhototalktoinstruction()));
                if (!TextUtils.isEmpty(bookedEventsData.getLoadingpointinstruction()))
                    instructionData.add(new InstructionData("Loading point", bookedEventsData.getLoadingpointinstruction()));
                if (!TextUtils.isEmpty(bookedEventsData.getParkinginstruction()))
                    instructionData.add(new InstructionData("Parking", bookedEventsData.getParkinginstruction()));
                if (!TextUtils.isEmpty(bookedEventsData.getOtherinstruction()))
                    instructionData.add(new InstructionData("Other instructions", bookedEventsData.getOtherinstruction()));

                if (instructionData.size() > 0) {
                    EventInstructionAdapter eventInstructionAdapter = new EventInstructionAdapter(instructionData);
                    rv_event_instruction.setAdapter(eventInstructionAdapter);
                } else {
                    ril_event_instruction.setVisibility(View.GONE);
                }
                // The header image is set to a plain colour resource.
                img_main.setImageResource(R.color.muso_black);
                txt_accept_offer_for.setText("ACCEPT $" + MusoUtils.getArtistCost(GetUserProfileData.getInstance().getProfileData(), offerData.getOfferamount()));
                // Concatenating an empty string turns each count into text before it goes to
                // setText.
                txt_intrested_artist_count.setText(bookedEventsData.getInterestcount() + "");
                txt_offeres_sent.setText(bookedEventsData.getOfferscount() + "");

            }
        }
    }

    /**
     * The three request codes are checked independently. Any result code other than RESULT_OK is
     * ignored, and the artist stays on this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 565 comes back from the 72-hour disclaimer, and on OK the same age-flag routing as
        // the accept click runs.
        if (requestCode == 565) {
            if (resultCode == RESULT_OK) {
                if (GetUserProfileData.getInstance().getProfileData().getShowunderagedisclaimer().equalsIgnoreCase("Y")) {
                    Intent intent = new Intent(ArtistGigOffersDetailsActivity.this, ArtistAgeAcknowledgmentActivity.class);
                    intent.putExtra("offersData", offerData);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ArtistGigOffersDetailsActivity.this, AcceptOffersActivity_2_1_0_8.class);
                    if (offerData != null)
                        intent.putExtra("offersData", offerData);
                    startActivity(intent);
                }
            }
        }
        // Code 101 with OK accepts the offer straight away through acceptOffer.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                if (offerData != null)
                    acceptOffer(offerData);
            }
        }
        if (requestCode == 105) {
            if (resultCode == RESULT_OK) {
                // Reason and extra text default to empty strings when the result has no data or
                // lacks an extra.
                String oReason = "", oReasonAddinationText = "";
                if (data != null) {
                    if (data.hasExtra("declinereason"))
                        oReason = data.getStringExtra("declinereason");
                    if (data.hasExtra("declinereasonadditionaltext"))
                        oReasonAddinationText = data.getStringExtra("declinereasonadditionaltext");
                }
                if (offerData != null)
                    declineOffer(offerData, oReason, oReasonAddinationText);
            }
        }
    }

    /**
     * Logs an accepted-offer analytics event with an empty bundle, shows a progress overlay and
     * sends the device id, the profile's W_id and the offer id. The handler treats a non-empty
     * message as a failure and shows it in a snackbar, leaving the screen open. An empty or null
     * message means success: the button is disabled, the decline cross hidden and the screen
     * closed.
     */
    void acceptOffer(EventOffersData _offerData) {
        Bundle bundle = new Bundle();
        Util.FirebaseEventTracking(this, FirebaseEventName.OFFER_ACCEPTED, bundle);
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().acceptOffer(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                _offerData.getOfferId(), new AppHandler() {
                    @Override
                    public void completion(String message) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(message)) {
                            Util.showSnackBar(ArtistGigOffersDetailsActivity.this, findViewById(android.R.id.content), message, true);
                        } else {
                            txt_accept_offer_for.setText("Offer Accepted");
                            txt_accept_offer_for.setEnabled(false);
                            txt_accept_offer_for.setClickable(false);
                            txt_accept_offer_for.setFocusable(false);
                            img_cross.setVisibility(View.GONE);
                            finish();
                        }
                    }
                });
    }

    /**
     * Same flow as acceptOffer, with the decline reason and extra text added to the request. On
     * success it only closes the screen; when a message comes back it shows the snackbar and
     * stays.
     */
    void declineOffer(EventOffersData _offerData, String oReason, String oReasonAdditionalText) {
        Bundle bundle = new Bundle();
        Util.FirebaseEventTracking(this, FirebaseEventName.OFFER_REJETED, bundle);
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().declineOffer(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                _offerData.getOfferId(), oReason, oReasonAdditionalText
                , new AppHandler() {
                    @Override
                    public void completion(String message) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(message)) {
                            Util.showSnackBar(ArtistGigOffersDetailsActivity.this, findViewById(android.R.id.content), message, true);
                        } else {
                            finish();
                        }
                    }
                });
    }

}
