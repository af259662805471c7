/*
 * Lets a hirer send an offer to one artist for one of their events. It shows the artist from local
 * database rows or from the JSON passed in, lists the hirer's events in a horizontal list, and
 * keeps the chosen event, any extra recurring events, the offer amount and a payment method.
 * onCreate fills the screen from the database first. It then fetches events from the server, which
 * writes them to the database and re-runs dataFromDatabase, and fetches saved cards and bank
 * accounts. Tapping Next runs validate, then the double booking request, whose completion callback
 * calls makeOffer. A sent offer opens the confirmation screen under request 911, and an OK result
 * from it closes this activity with OK as well.
 */
package au.com.dravavel.hirer;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.DravaVel;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.facebook.shimmer.ShimmerFrameLayout;

import sylanor.adapter.MakeOfferEventListAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.BankCardData;
import sylanor.data.EventData;
import sylanor.data.NewArtistsForHirerData;
import sylanor.data.SavedArtistForHirerData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertEventsData;
import sylanor.util.FirebaseEventName;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The InitInterface methods init and setListener are called in that order from onCreate, because
 * the listeners use the views that init binds.
 */
public class MakeOfferActivity extends AppCompatActivity implements InitInterface {

    //These object are used across the ACTIVITY
    ImageView img_back, img_artist, img_edit_offer;
    LinearLayout lin_recurring_event, lin_offer_history, lin_payment_mode;
    TextView txt_new_event, txt_event_name, txt_artist_name, txt_artist_type,
            txt_rating_count, txt_genere, txt_offer_in_gst, txt_recurring_event_count,
            txt_next, txt_multiple_offer, txt_recurring_note, txt_offer_history, txt_payment_type;
    RecyclerView rv_event_list;
    ShimmerFrameLayout shimmerLayoutTopTens;
    EditText edit_offer_budget;
    AppDatabase appDatabase;
    /**
     * Static, so it is shared by every instance of the activity; init assigns it and makeOffer
     * uses it to clear the stored card token after a successful offer.
     */
    private static SharedPreferences mediaPrefs;
    /**
     * Stays null until parseCardDetails picks an entry or the payment method screen (request 789)
     * returns one; validate refuses Next while it is null.
     */
    BankCardData bankCardData;
    /**
     * Holds the chosen entry's type, "C" for card, "B" for bank account or "F" for forward
     * invoicing; makeOffer maps it to the paymenttype field.
     */
    String isBankOrCard = "";
    //pagination
    int currentpage = 1, totalrecords = 0, totalpages = 1;
    //ArrayList object
    List<EventData> eventDataList = new ArrayList<>();
    /**
     * Despite its name, holds whole EventData objects: the extra recurring events picked on the
     * recurring screen. checkDoubleBooking sends their ids after the main event's id. It is reset
     * to empty whenever onSelctionChange runs with scrollToDummy true.
     */
    List<EventData> selectedEventId = new ArrayList<>();
    /**
     * The main event the offer is for; null until dataFromDatabase or a selection change sets it,
     * and most screen text is derived from it.
     */
    EventData selectedEventData;
    /**
     * Fallback source for the artist panel, used only when neither database table has a row for
     * artistId; stays empty if the extra is missing or does not parse.
     */
    JSONObject json_Artist = new JSONObject();
    MakeOfferEventListAdapter makeOfferEventListAdapter;
    String artistId = "";
    /**
     * When non-empty, dataFromDatabase preselects this event and scrolls the list to it instead of
     * defaulting to the first event.
     */
    String eventid = "";
    /**
     * Both budgets are kept as strings and parsed as integers in validate; "0" is the starting
     * value.
     */
    String offer_budget = "0";
    String event_budget = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_offer_to_artist);

        // Each extra is optional; a missing key leaves the field at its default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("json_Artist")) {
                try {
                    // A parse failure leaves json_Artist as an empty object, so the JSON fallback
                    // in dataFromDatabase shows nothing.
                    json_Artist = new JSONObject(bundle.getString("json_Artist"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (bundle.containsKey("eventid")) {
                eventid = bundle.getString("eventid");
            }

            if (bundle.containsKey("artistId")) {
                artistId = bundle.getString("artistId");
            }
        }

        init();
        setListener();
        // The cached events are shown before the network call, so the loading shimmer in getEvents
        // appears only when the database held no events for this profile.
        dataFromDatabase();
        getEvents(currentpage);
        // Runs in parallel with the events request; the payment method text fills in whenever this
        // response arrives.
        getBankCardList();
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(this);
        img_back = (ImageView) findViewById(R.id.img_back);
        txt_new_event = (TextView) findViewById(R.id.txt_new_event);
        rv_event_list = (RecyclerView) findViewById(R.id.rv_event_list);
        txt_event_name = (TextView) findViewById(R.id.txt_event_name);
        img_artist = (ImageView) findViewById(R.id.img_artist);
        txt_artist_name = (TextView) findViewById(R.id.txt_artist_name);
        txt_rating_count = (TextView) findViewById(R.id.txt_rating_count);
        txt_artist_type = (TextView) findViewById(R.id.txt_artist_type);
        txt_genere = (TextView) findViewById(R.id.txt_genere);
        edit_offer_budget = findViewById(R.id.edit_offer_budget);
        txt_offer_in_gst = (TextView) findViewById(R.id.txt_offer_in_gst);
        img_edit_offer = findViewById(R.id.img_edit_offer);
        lin_recurring_event = (LinearLayout) findViewById(R.id.lin_recurring_event);
        txt_recurring_event_count = (TextView) findViewById(R.id.txt_recurring_event_count);
        txt_recurring_note = (TextView) findViewById(R.id.txt_recurring_note);
        txt_next = (TextView) findViewById(R.id.txt_next);
        txt_multiple_offer = (TextView) findViewById(R.id.txt_multiple_offer);
        lin_offer_history = findViewById(R.id.lin_offer_history);
        txt_offer_history = findViewById(R.id.txt_offer_history);
        lin_payment_mode = findViewById(R.id.lin_payment_mode);
        txt_payment_type = findViewById(R.id.txt_payment_type);
        shimmerLayoutTopTens = findViewById(R.id.shimmerLayoutTopTens);

        // Horizontal, so scrollToHere's horizontal snap preference is the one that takes effect.
        rv_event_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    }

    /**
     * Stops at the first failed check and shows a snackbar for it. The checks are a non-empty
     * amount, an offer at least the event budget, and a chosen payment method. Example: event
     * budget "500" and offer "450" fails because 450 < 500, while an offer of "500" passes. A "-"
     * on either side counts as 0.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(edit_offer_budget.getText().toString().trim())) {
            Util.showSnackBar(MakeOfferActivity.this, findViewById(android.R.id.content), "Enter offer amount", true);
            return false;
        } else {
            // The emptiness check above trims the text, but the value kept here is taken without
            // trimming.
            offer_budget = edit_offer_budget.getText().toString();
            if (offer_budget.equalsIgnoreCase("-")) {
                offer_budget = "0";
            }

            //-------------Event Budget--------------
            if (selectedEventData != null) {
                // Refreshed only while an event is selected; otherwise the previous value
                // (initially "0") is used in the comparison.
                event_budget = selectedEventData.getEventbudget();
                if (event_budget.equalsIgnoreCase("-")) {
                    event_budget = "0";
                }
            }

            // Whole-number comparison, so both strings must hold plain integers for this to
            // succeed.
            if (Integer.parseInt(offer_budget) < Integer.parseInt(event_budget)) {
                Util.showSnackBar(MakeOfferActivity.this, findViewById(android.R.id.content), "Please enter an offer amount greater then or equal to your event budget", true);
                return false;
            }
        }
        if (bankCardData == null) {
            Util.showSnackBar(MakeOfferActivity.this, findViewById(android.R.id.content), "Select your payment method", true);
            return false;
        }
        return true;
    }

    @Override
    public void setListener() {

        // Opens the payment method screen with the current event, the extra recurring events and
        // the typed amount; onActivityResult reads the returned bankCardData and isBankOrCard
        // under request 789.
        lin_payment_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MakeOfferActivity.this, MakeOfferCardDetailActivity.class);
                if (selectedEventData != null) {
                    intent.putExtra("eventId", selectedEventData.getEventId());
                    intent.putExtra("selectedEventData", selectedEventData);
                }
                intent.putExtra("artistId", artistId);
                intent.putExtra("selectedEventId", (Serializable) selectedEventId);
                intent.putExtra("offeramount", edit_offer_budget.getText().toString().trim());
                startActivityForResult(intent, 789);
            }
        });

        // Request 911 is shared with the offer-sent screen, so an OK from the multiple-offer
        // screen also closes this activity.
        txt_multiple_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MakeOfferActivity.this, MultipleMakeOfferSelection.class);
                intent.putExtra("json_Artist", json_Artist.toString());
                intent.putExtra("artistId", artistId);
                startActivityForResult(intent, 911);
            }
        });

        // The recurring screen returns an updated selectedEventId list under request 5252, which
        // onActivityResult uses to change the main event and the count label.
        lin_recurring_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MakeOfferActivity.this, RecurringEventDetailActivity.class);
                intent.putExtra("selectedEventData", selectedEventData);
                intent.putExtra("selectedEventId", (Serializable) selectedEventId);
                intent.putExtra("json_Artist", json_Artist.toString());
                intent.putExtra("artistId", artistId);
                startActivityForResult(intent, 5252);
            }
        });

        txt_new_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started without a result, so nothing in onActivityResult reacts when it returns.
                Intent intent = new Intent(MakeOfferActivity.this, PastEventSelcetionForNewEventActivity.class);
                startActivity(intent);
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkDoubleBooking is reached only after every validate check passes, so it can
                // rely on selectedEventData and bankCardData being set.
                if (validate()) {
                    checkDoubleBooking();
                }
            }
        });

        img_edit_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged, which resets the GST label to "$0.00
                // Inc GST" until a new amount is typed.
                edit_offer_budget.setEnabled(true);
                edit_offer_budget.getText().clear();
                Util.showSoftKeyboard(edit_offer_budget, edit_offer_budget.getContext());
            }
        });

        edit_offer_budget.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Any editor action bit (done, next, go and so on) locks the field again and hides
                // the keyboard, returning true to consume the event. An id with none of those
                // bits, such as 0, returns false so the default handling runs.
                if ((i & EditorInfo.IME_MASK_ACTION) != 0) {
                    edit_offer_budget.setEnabled(false);
                    Util.hideSoftKeyboard(edit_offer_budget, edit_offer_budget.getContext());
                    return true;
                } else {
                    return false;
                }
            }
        });

        edit_offer_budget.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputed on every edit from the typed amount and the selected event's booking
                // fee. The label here has no "& Booking Fee" suffix, unlike the one written in
                // onSelctionChange.
                if (edit_offer_budget.getText().toString().trim().length() > 0 && selectedEventData != null) {
                    txt_offer_in_gst.setText("$" + Util.GSTLogic(edit_offer_budget.getText().toString().trim(), selectedEventData.getBooking_fees()) + " Inc GST");
                } else {
                    txt_offer_in_gst.setText("$0.00 Inc GST");
                }
            }
        });

        lin_offer_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MakeOfferActivity.this, MakeOfferOfferHistoryActivity.class);
                // Without a selected event the history screen opens with no eventId extra.
                if (selectedEventData != null) {
                    intent.putExtra("eventId", selectedEventData.getEventId());
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Replaces the main event and redraws the panel. Passing scrollToDummy true also clears the
     * extra recurring selections, so extras chosen for one event are never sent with another.
     */
    public void selectionChange(EventData eventData, boolean scrollToDummy) {
        selectedEventData = eventData;
        onSelctionChange(scrollToDummy);
    }

    /**
     * Rewrites every event-derived view from selectedEventData. Setting the budget text fires the
     * TextWatcher, and the GST line written a few steps later then overwrites that watcher's
     * label.
     */
    public void onSelctionChange(boolean scrollToDummy) {
        txt_event_name.setText(selectedEventData.getEventname());
        edit_offer_budget.setText(selectedEventData.getEventbudget());
        String eventID = "";
        if (selectedEventData != null) {
            eventID = selectedEventData.getEventId();
        }

        // Only the size of this locally stored list is used, to build a label such as "Offer
        // History (2)".
        List pendingOfferData = appDatabase.pendingOfferDao().getOfferByEventId(eventID);
        if (pendingOfferData != null && pendingOfferData.size() > 0) {
            txt_offer_history.setText("Offer History (" + pendingOfferData.size() + ")");
        } else {
            txt_offer_history.setText("Offer History (0)");
        }

        txt_offer_in_gst.setText("$" + Util.GSTLogic(selectedEventData.getEventbudget(), selectedEventData.getBooking_fees()) + " Inc GST \n& Booking Fee");

        // For a recurring event the count starts at 1 of the series size. Example: four stored
        // events sharing the recurring id give "Recurring Event (1/4)". The local list here
        // shadows the eventDataList field, which is left unchanged.
        if (selectedEventData.getRecurring().equalsIgnoreCase("Y")) {
            lin_recurring_event.setVisibility(View.VISIBLE);
            List<EventData> eventDataList = appDatabase.eventsDao().getEventsByRecurringId(selectedEventData.getRecurringid());
            txt_recurring_event_count.setText("Recurring Event (1/" + eventDataList.size() + ")");
        } else {
            lin_recurring_event.setVisibility(View.GONE);
        }

        // Keeping the list when false lets the recurring screen's result in onActivityResult
        // survive the adapter's selection callback.
        if (scrollToDummy){
            selectedEventId = new ArrayList<>();
        }
    }

    /**
     * Fills the artist panel and rebuilds the event list from the database. It is called once from
     * onCreate and again after each successful events response.
     */
    void dataFromDatabase() {
        //---artist data---
        List<NewArtistsForHirerData> newArtistsForHirerData = appDatabase.artistsForHirerDao().getArtistsById(artistId);
        SavedArtistForHirerData savedArtistForHirerData = appDatabase.savedArtistsDao().getArtistsById(artistId);
        // Source order is the first new-artist row, then the saved-artist row, then json_Artist.
        // When all three are empty the artist views are left as laid out.
        if (newArtistsForHirerData != null && newArtistsForHirerData.size() > 0) {
            txt_rating_count.setText(newArtistsForHirerData.get(0).getReview());
            txt_artist_name.setText(newArtistsForHirerData.get(0).getStagename());
            txt_artist_type.setText(newArtistsForHirerData.get(0).getArtisttypename());
            String tempoEvent = Util.getDisplayFormat(newArtistsForHirerData.get(0).getTempos(), "|");
            String tempoAndGenres;
            // Tempo and genres are joined with " - " only when a tempo text exists; otherwise only
            // the genres are shown.
            if (tempoEvent.length() > 0) {
                tempoAndGenres = tempoEvent + " - " + Util.getDisplayFormat(newArtistsForHirerData.get(0).getGenrenames(), "|");
            } else {
                tempoAndGenres = Util.getDisplayFormat(newArtistsForHirerData.get(0).getGenrenames(), "|");
            }
            txt_genere.setText(tempoAndGenres);
            Util.displayImages(DravaVel.getInstance().getApplicationContext(), newArtistsForHirerData.get(0).getPhoto(), img_artist, R.mipmap.normal_user,
                    false, null);
        } else if (savedArtistForHirerData != null) {
            txt_rating_count.setText(savedArtistForHirerData.getReview());
            txt_artist_name.setText(savedArtistForHirerData.getStagename());
            txt_artist_type.setText(savedArtistForHirerData.getArtisttypename());
            String tempoEvent = Util.getDisplayFormat(savedArtistForHirerData.getTempo(), "|");
            String tempoAndGenres;
            if (tempoEvent.length() > 0) {
                tempoAndGenres = tempoEvent + " - " + Util.getDisplayFormat(savedArtistForHirerData.getGenrenames(), "|");
            } else {
                tempoAndGenres = Util.getDisplayFormat(savedArtistForHirerData.getGenrenames(), "|");
            }
            txt_genere.setText(tempoAndGenres);
            Util.displayImages(DravaVel.getInstance().getApplicationContext(), savedArtistForHirerData.getPhoto(), img_artist, R.mipmap.normal_user,
                    false, null);
        } else {
            // The JSON fallback shows genres only, with no tempo part.
            if (json_Artist.length() > 0) {
                txt_artist_name.setText(json_Artist.optString("stagename"));
                txt_artist_type.setText(json_Artist.optString("artisttypename"));
                txt_rating_count.setText(json_Artist.optString("review"));

                String arrayofgenre = Util.getDisplayFormat(json_Artist.optString("genrenames"), "|");
                txt_genere.setText(arrayofgenre);
                //---artist image loading---
                Util.displayImages(DravaVel.getInstance().getApplicationContext(), json_Artist.optString("photo"), img_artist, R.mipmap.normal_user, false, null);
            }
        }

        //---event list from db---
        List<EventData> eventDatas1 = appDatabase.eventsDao().getEventsByProfileIdForMakeOffer(GetUserProfileData.getInstance().getProfileData().getW_id(), "Y");
        List<EventData> eventDatas2 = appDatabase.eventsDao().getEventsByProfileIdForMakeOffer(GetUserProfileData.getInstance().getProfileData().getW_id(), "N");

        // The same list object was handed to the adapter, so clearing and refilling it in place
        // lets notifyDataSetChanged show the new rows. Rows for the "Y" flag come before rows for
        // "N".
        eventDataList.clear();
        eventDataList.addAll(eventDatas1);
        eventDataList.addAll(eventDatas2);

        boolean isLoadingInInitialized = false;
        int scrollPosition = 0;

        // With no events nothing is selected and no adapter is set, so selectedEventData stays
        // null.
        if (eventDataList != null && eventDataList.size() > 0) {
            // On later reloads the adapter already exists, so only the rows refresh; the selection
            // and scroll position are left as they are. runOnUiThread runs the notify at once when
            // already on the UI thread.
            if (makeOfferEventListAdapter != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        makeOfferEventListAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                // First load only: default to the first event, then, if an eventid extra was given
                // and is found in the database, switch to it. In that case onSelctionChange can
                // run twice.
                if (selectedEventData == null || (eventid != null && eventid.length() > 0)) {
                    if (selectedEventData == null && eventDataList.size() > 0) {
                        selectedEventData = eventDataList.get(0);
                        onSelctionChange(true);
                    }
                    if (eventid != null && eventid.length() > 0) {
                        EventData eventById = appDatabase.eventsDao().getEventsById(eventid);
                        if (eventById != null) {
                            selectedEventData = eventById;
                            for (int i = 0; i < eventDataList.size(); i++) {
                                // The match relies on EventData.equals. Example: if the requested
                                // event equals the third entry, scrollPosition becomes 2 and the
                                // list scrolls there. With no match the selection still changes,
                                // but no scroll happens.
                                if (eventDataList.get(i).equals(selectedEventData)) {
                                    scrollPosition = i;
                                    isLoadingInInitialized = true;
                                    break;
                                }
                            }
                            onSelctionChange(true);
                        }
                    }
                }
                // Built only once; the adapter receives the current selection so it can mark it.
                makeOfferEventListAdapter = new MakeOfferEventListAdapter(this, eventDataList, selectedEventData, "Y");
                rv_event_list.setAdapter(makeOfferEventListAdapter);
                if (isLoadingInInitialized) {
                    scrollToHere(scrollPosition);

                }
            }
        }

    }

    /**
     * SNAP_TO_START aligns the target item with the list's start edge instead of scrolling it just
     * into view.
     */
    public void scrollToHere(int scrollPosition) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(MakeOfferActivity.this) {
                    @Override
                    protected int getVerticalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_START;
                    }

                    @Override
                    protected int getHorizontalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                };

        linearSmoothScroller.setTargetPosition(scrollPosition);
        rv_event_list.getLayoutManager().startSmoothScroll(linearSmoothScroller);
    }

    //------------------API--------------------

    void getEvents(int page) {

        // The shimmer is shown only when nothing cached is on screen; every response path below
        // hides it again.
        if (eventDataList.isEmpty()) {
            shimmerLayoutTopTens.setVisibility(View.VISIBLE);
            shimmerLayoutTopTens.startShimmer();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
            jsonObject.put("profileid", GetUserProfileData.getInstance().getProfileData().getW_id());
            jsonObject.put("page", page);
            jsonObject.put("ismakeoffer", 1);
            jsonObject.put("iscalendar", 1);
            // Sends the artist's id so the server can take double booking with this artist into
            // account for the returned events.
            jsonObject.put("doublebooking_artistprofileid", artistId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Status 0 with a non-empty data object stores the paging totals and writes the events to
        // the database. Any other result shows the server's message when it has one.
        AppController.getInstance().getHirerEvents(jsonObject, new AppHandler() {
            @Override
            public void completion(String str) {
                shimmerLayoutTopTens.stopShimmer();
                shimmerLayoutTopTens.setVisibility(View.GONE);
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                shimmerLayoutTopTens.stopShimmer();
                shimmerLayoutTopTens.setVisibility(View.GONE);
                if (standardJSONResponse.getStatusCode() == 0) {
                    JSONObject json = standardJSONResponse.getData();
                    if (json != null && json.length() > 0) {
                        totalpages = json.optInt("totalpages");
                        totalrecords = json.optInt("totalrecords");

                        // The insert must finish before dataFromDatabase, because that method
                        // reads only from the database.
                        InsertEventsData insertEventsData = new InsertEventsData(MakeOfferActivity.this, json);
                        insertEventsData.insertDataToDB();
                        dataFromDatabase();

                    } else {
                        shimmerLayoutTopTens.stopShimmer();
                        shimmerLayoutTopTens.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                            Util.showSnackBar(MakeOfferActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                        }
                    }
                } else {
                    shimmerLayoutTopTens.stopShimmer();
                    shimmerLayoutTopTens.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                        Util.showSnackBar(MakeOfferActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                    }
                }
            }
        });
    }

    /**
     * The progress indicator is handed on to makeOffer, which hides it. The array holds the main
     * event id first, then each extra's id. Example: main event E1 with extras E2 and E3 sends
     * [E1, E2, E3].
     */
    void checkDoubleBooking() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(selectedEventData.getEventId());
        if (selectedEventId != null && selectedEventId.size() > 0) {
            for (int i = 0; i < selectedEventId.size(); i++) {
                jsonArray.put(selectedEventId.get(i).getEventId());
            }
        }
        AppController.getInstance().checkDoubleBooking(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                artistId, jsonArray, new AppHandler() {
                    @Override
                    public void completion(String str) {
                        // The offer request starts from this completion callback, keeping the same
                        // progress indicator on screen.
                        makeOffer(progressBarHandler);
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                        super.getStandardJsonResponse(standardJSONResponse);
                        progressBarHandler.hide();
                        // Status code 2 opens the artist-unavailable sheet; any other status shows
                        // its message when there is one.
                        if (standardJSONResponse.getStatusCode() == 2) {
                            openArtistUnavailable();
                        } else if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                            Util.showSnackBar(MakeOfferActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                        }
                    }
                });
    }

    //----------Artist unavailable dialog------------
    public void openArtistUnavailable() {
        View view = getLayoutInflater().inflate(R.layout.popup_dialog_hirer_artist_unavailable, null);
        // Built as a full-width sheet pinned to the bottom of the window; it can also be dismissed
        // with back or an outside touch because it is cancelable.
        final Dialog artistUnavailableDialog = new Dialog(MakeOfferActivity.this, R.style.MaterialDialogSheet);
        artistUnavailableDialog.setContentView(view);
        artistUnavailableDialog.setCancelable(true);
        artistUnavailableDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        artistUnavailableDialog.getWindow().setGravity(Gravity.BOTTOM);

        //------------------Set close button listener --------------------------
        TextView txt_got_it = artistUnavailableDialog.findViewById(R.id.txt_got_it);
        txt_got_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (artistUnavailableDialog.isShowing()) {
                    artistUnavailableDialog.dismiss();
                }
            }
        });
        artistUnavailableDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned payment method replaces the one picked by default in parseCardDetails.
        if (requestCode == 789 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.containsKey("bankCardData")) {
                    bankCardData = (BankCardData) bundle.getSerializable("bankCardData");
                    txt_payment_type.setText(bankCardData.getDisplayCardNumber());
                }
                if (bundle.containsKey("isBankOrCard")) {
                    isBankOrCard = bundle.getString("isBankOrCard");
                }
            }
        }
        // Replaces the extra recurring events with the returned list. If the current main event is
        // not in it, the list's first element becomes the main event. The label then shows picked
        // versus total in the series. Example: 3 picked out of a series of 5 gives "Recurring
        // Event (3/5)".
        if (requestCode == 5252 && resultCode == RESULT_OK && data != null) {
            selectedEventId = (List<EventData>) data.getSerializableExtra("selectedEventId");
            if (selectedEventId != null) {
                if (!selectedEventId.contains(selectedEventData)) {
                    selectedEventData = selectedEventId.get(0);
                    if (makeOfferEventListAdapter != null) {
                        // Passes false so the adapter callback does not wipe the list just
                        // returned.
                        makeOfferEventListAdapter.selectionChange(selectedEventData, false);
                    }
                }
                List<EventData> eventDataList = appDatabase.eventsDao().getEventsByRecurringId(selectedEventData.getRecurringid());
                txt_recurring_event_count.setText("Recurring Event (" + selectedEventId.size() + "/" + eventDataList.size() + ")");
            }
        }
        // Both the multiple-offer screen and the offer-sent screen use 911. OK closes this screen
        // and passes OK to its caller, while CANCELED with a message shows that message here.
        if (requestCode == 911) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
            if (resultCode == RESULT_CANCELED) {
                Bundle bundle = null;
                if (data != null) {
                    bundle = data.getExtras();
                }
                if (bundle != null && bundle.containsKey("message")) {
                    String strMessage = bundle.getString("message");
                    Util.showSnackBar(MakeOfferActivity.this, findViewById(android.R.id.content), strMessage, true);
                }
            }
        }
    }

    /**
     * Logs the offer event for analytics, then builds the payment JSON from bankCardData and
     * isBankOrCard. A card id of "0" is the forward invoicing entry built in parseCardDetails and
     * maps to "invoice"; other ids map "B" to "directdebit" and "C" to "card". Any other type
     * leaves paymenttype out.
     */
    void makeOffer(ProgressBarHandler progressBarHandler) {
        Bundle params = new Bundle();
        Util.FirebaseEventTracking(MakeOfferActivity.this, FirebaseEventName.HIRER_MAKE_OFFER, params);
        String profileID = GetUserProfileData.getInstance().getProfileData().getW_id();

        JSONObject jsonObject = new JSONObject();
        JSONArray multiPleEventName = new JSONArray();

        // isBankOrCard is set by the default chosen in parseCardDetails or by the payment-method
        // screen's result (request 789).
        try {
            jsonObject.put("cardtype", "saved");
            jsonObject.put("cardvalue", bankCardData.getCardId());
            if (bankCardData.getCardId().equalsIgnoreCase("0")) {
                if (isBankOrCard.equalsIgnoreCase("F")) {
                    jsonObject.put("paymenttype", "invoice");
                }
            } else {
                if (isBankOrCard.equalsIgnoreCase("B")) {
                    jsonObject.put("paymenttype", "directdebit");
                } else if (isBankOrCard.equalsIgnoreCase("C")) {
                    jsonObject.put("paymenttype", "card");
                }
            }
        } catch (JSONException j) {
            j.printStackTrace();
        }

        // Sends the main event id, the trimmed amount and the extra events, with flag "N" and an
        // empty name array.
        AppController.getInstance().makeOffer(selectedEventData.getEventId(), artistId, profileID,
                edit_offer_budget.getText().toString().trim(), selectedEventId,
                GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                jsonObject, "N", multiPleEventName, new AppHandler() {
                    @Override
                    public void completion(String str) {
                        progressBarHandler.hide();
                        // A non-empty completion string ends this screen with RESULT_CANCELED and
                        // carries the string as "message" for the caller.
                        if (!TextUtils.isEmpty(str)) {
                            Intent intent = new Intent();
                            intent.putExtra("message", str);
                            setResult(RESULT_CANCELED, intent);
                            finish();
                        }
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                        super.getStandardJsonResponse(standardJSONResponse);
                        progressBarHandler.hide();
                        if (standardJSONResponse.getStatusCode() == 0) {
                            // On success the stored card token preference is cleared before the
                            // confirmation screen opens.
                            Util.storeStateOfString(mediaPrefs, "SharedPreferences_STRIPE_CARD_TOKEN", "");
                            JSONObject jso = standardJSONResponse.getData();
                            String txt = "";
                            if (jso != null) {
                                int offerssent = jso.optInt("offerssent");
                                int totaloffers = jso.optInt("totaloffers");
                                // Example: 3 of 3 sent gives "3 Offers sent!", 2 of 3 gives "2 of
                                // 3 Offers sent!", and a total of 1 always gives "Offer sent!".
                                // Missing data leaves the text empty.
                                if (totaloffers == offerssent) {
                                    if (totaloffers == 1) {
                                        txt = "Offer sent!";
                                    } else {
                                        txt = totaloffers + " Offers sent!";
                                    }
                                } else {
                                    if (totaloffers == 1) {
                                        txt = "Offer sent!";
                                    } else {
                                        txt = offerssent + " of " + totaloffers + " Offers sent!";
                                    }
                                }
                            }
                            Intent intent = new Intent(MakeOfferActivity.this, HirerOfferSentActivity.class);
                            intent.putExtra("offeramount", edit_offer_budget.getText().toString().trim());
                            intent.putExtra("selectedEventData", selectedEventData);
                            intent.putExtra("isMultiple", "N");
                            intent.putExtra("text", txt);
                            // Opened for a result under 911, so its OK closes this activity too.
                            startActivityForResult(intent, 911);
                        }

                    }
                });
    }

    //--------------getBankCardList Api Call----------------
    void getBankCardList() {
        // Status 0 with data goes to parseCardDetails; otherwise the server message is shown when
        // present.
        AppController.getInstance().getBankCardList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                if (standardJSONResponse.getStatusCode() == 0) {
                    JSONObject jsonObject = standardJSONResponse.getData();
                    if (jsonObject != null && jsonObject.length() > 0) {
                        parseCardDetails(jsonObject);
                    } else {
                        if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                            Util.showSnackBar(MakeOfferActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                        }
                    }

                } else {
                    if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                        Util.showSnackBar(MakeOfferActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                    }
                }
            }

            @Override
            public void completion(String str) {
            }
        });

    }

    //--------------parseCardDetails---------------
    void parseCardDetails(JSONObject response) {
        // Builds one list of payment options: cards first, then bank accounts, then optionally
        // forward invoicing. It then picks a default and records its type in isBankOrCard. An
        // empty list leaves both fields unchanged, so validate keeps blocking Next until a method
        // is chosen.
        JSONArray arrCards = response.optJSONArray("cards");
        JSONArray arrBankAccount = response.optJSONArray("bankaccounts");
        List<BankCardData> bankCardDataList = new ArrayList<>();

        //Card Details
        if (arrCards != null && arrCards.length() > 0) {
            for (int i = 0; i < arrCards.length(); i++) {
                JSONObject jsonObject = arrCards.optJSONObject(i);
                String id = jsonObject.optString("id");
                String profileid = jsonObject.optString("profileid");
                String last4 = jsonObject.optString("last4");
                String brand = jsonObject.optString("brand");
                String name = jsonObject.optString("name");
                String active = jsonObject.optString("active");
                String defaultcard = jsonObject.optString("defaultcard");
                String createdate = jsonObject.optString("createdate");
                String updatedate = jsonObject.optString("updatedate");
                long createTimeStamp = 0;
                long updateTimeStamp = 0;
                // Empty dates stay 0 rather than being parsed.
                if (!TextUtils.isEmpty(createdate)) {
                    createTimeStamp = Util.convertStringDateToMilliSeconds(createdate, "yyyy-MM-dd HH:mm:ss");
                }
                if (!TextUtils.isEmpty(updatedate)) {
                    updateTimeStamp = Util.convertStringDateToMilliSeconds(updatedate, "yyyy-MM-dd HH:mm:ss");
                }

                // Example: brand "visa" with last4 "4242" displays as "VISA XXXX-XXXX-XXXX-4242".
                // The trailing "C" marks the entry as a card.
                String displayCard = brand.toUpperCase() + " XXXX-XXXX-XXXX-" + last4;
                BankCardData bankCardData = new BankCardData(id, profileid, last4, brand, name, createTimeStamp,
                        updateTimeStamp, active, displayCard, "", "", "", defaultcard, "", "C");
                bankCardDataList.add(bankCardData);
            }
        }

        //Bank Account Details
        if (arrBankAccount != null && arrBankAccount.length() > 0) {
            for (int i = 0; i < arrBankAccount.length(); i++) {
                JSONObject jsonObject = arrBankAccount.optJSONObject(i);
                String id = jsonObject.optString("id");
                String profileid = jsonObject.optString("profileid");
                String bsb = jsonObject.optString("bsb");
                String accountnumber = jsonObject.optString("accountnumber");
                String accountname = jsonObject.optString("accountname");
                String saveasdefault = jsonObject.optString("saveasdefault");
                String recipienttoken = jsonObject.optString("recipienttoken");
                String active = jsonObject.optString("active");
                String createdate = jsonObject.optString("createdate");
                String updatedate = jsonObject.optString("updatedate");

                long createTimeStamp = 0;
                long updateTimeStamp = 0;
                if (!TextUtils.isEmpty(createdate)) {
                    createTimeStamp = Util.convertStringDateToMilliSeconds(createdate, "yyyy-MM-dd HH:mm:ss");
                }
                if (!TextUtils.isEmpty(updatedate)) {
                    updateTimeStamp = Util.convertStringDateToMilliSeconds(updatedate, "yyyy-MM-dd HH:mm:ss");
                }

                // Shown as "accountname, bsb | accountnumber"; the trailing "B" marks a bank
                // account.
                String displayCard = accountname + ", " + bsb + " | " + accountnumber;
                BankCardData bankaccountData = new BankCardData(id, profileid, "", "", "", createTimeStamp,
                        updateTimeStamp, active, displayCard, bsb, accountnumber, accountname, saveasdefault, recipienttoken, "B");
                bankCardDataList.add(bankaccountData);
            }
        }

        //---Forward invoicing for business hirers with account credit and at least two events
        if (GetUserProfileData.getInstance().getProfileData().getAllowaccountcredit().equalsIgnoreCase("Y")) {
            List<EventData> paidEvent = appDatabase.eventsDao().getEventsByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());
            if (GetUserProfileData.getInstance().getProfileData().getHirertype().equalsIgnoreCase("business") && paidEvent != null && paidEvent.size() >= 2) {
                // Id "0" is how makeOffer recognises this entry. Its default flag is empty, so it
                // can only be chosen as the fallback when it is the first entry, meaning there are
                // no cards or accounts.
                BankCardData forwardInvoice = new BankCardData("0", "", "", "", "", 0, 0, "N", "Forward Invoicing", "", "", "", "", "", "F");
                bankCardDataList.add(forwardInvoice);
            }
        }

        if (bankCardDataList.size() > 0) {
            for (int i = 0; i < bankCardDataList.size(); i++) {
                // The first entry whose default flag is "Y" wins, so a default card takes priority
                // over a default bank account.
                if (bankCardDataList.get(i).getSaveasdefault().equalsIgnoreCase("Y")) {
                    bankCardData = bankCardDataList.get(i);
                    break;
                }
            }
            // If nothing is marked default, a bankCardData already set is kept; otherwise the
            // first entry is used.
            if (bankCardData != null) {
                txt_payment_type.setText(bankCardData.getDisplayCardNumber());
            } else {
                if (bankCardDataList.size() >= 1) {
                    bankCardData = bankCardDataList.get(0);
                    txt_payment_type.setText(bankCardData.getDisplayCardNumber());

                }
            }
            // Taken from whichever entry ended up chosen, so makeOffer's paymenttype matches the
            // displayed method.
            isBankOrCard = bankCardData.getIsBankOrCard();
        }
    }

}
