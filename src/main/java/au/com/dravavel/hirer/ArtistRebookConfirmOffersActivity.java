/*
 * Confirms re-booking offers to one artist for several events chosen on the previous screen, where
 * the hirer can edit each event's budget but may not go below the budget the event arrived with.
 * Pressing NEXT checks the edited list and then sends the chosen event ids to the server for a
 * double-booking check. The offer request is started from that check's completion callback, using
 * the saved card and payment type read from the passed event JSON. A successful offer opens the
 * offer-sent screen with request code 911, and a RESULT_OK from it is passed back to this screen's
 * caller. onCreate and bindData fill the fields that hold the selected list, the arrival budgets
 * and the booking identifiers, and the later steps share them.
 */
package au.com.dravavel.hirer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.adapter.MultipleMakeOfferConfirmAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventData;
import sylanor.database.AppDatabase;
import sylanor.util.FirebaseEventName;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArtistRebookConfirmOffersActivity extends AppCompatActivity implements InitInterface {

    TextView txt_rebook_name, txt_next;
    CircleImageView img_profile;
    ImageView img_back;
    RecyclerView rv_event;
    /**
     * Stays an empty object when the "event" extra is missing or cannot be parsed, and bindData
     * then skips all header and booking fields.
     */
    JSONObject json_Event = new JSONObject();
    List<EventData> selectedEventData = new ArrayList<>();
    /**
     * Arrival budgets, matched by index to selectedEventData; the NEXT handler uses each entry as
     * the lowest budget allowed for the event in the same position.
     */
    List<String>originalEventBudgets = new ArrayList<>();

    AppDatabase appDatabase;
    MultipleMakeOfferConfirmAdapter multipleMakeOfferConfirmAdapter;

    /**
     * These three start as "" and are only set by bindData from the "eventbookedbyoffer" object,
     * so they stay empty when that object is absent.
     */
    String artistProfileId = "";
    /**
     * Set by makeOffer to the first selected event's id before the request is sent.
     */
    String eventId = "";
    String cardId = "";
    String paymenttype = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_rebook_confirm_offer);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("event")) {
                try {
                    json_Event = new JSONObject(extras.getString("event"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (extras.containsKey("selectedEventId")) {
                // Strings are immutable, so the copied budgets keep their arrival values even if
                // the adapter later changes the EventData objects.
                selectedEventData  = (List<EventData>) extras.getSerializable("selectedEventId");
                for (int i=0;i<selectedEventData.size();i++){
                    originalEventBudgets.add(selectedEventData.get(i).getEventbudget());
                }
            }
        }

        // init must run before bindData, because bindData writes into the views that init looks
        // up. The adapter is built from the list already read from the extras.
        init();
        setListener();
        bindData();

    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(ArtistRebookConfirmOffersActivity.this);
        txt_rebook_name = findViewById(R.id.txt_rebook_name);
        img_profile = findViewById(R.id.img_profile);
        txt_next = findViewById(R.id.txt_next);
        rv_event = findViewById(R.id.rv_event);
        img_back = findViewById(R.id.img_back);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(ArtistRebookConfirmOffersActivity.this, LinearLayoutManager.VERTICAL, false);
        rv_event.setLayoutManager(linearLayoutManager1);
        multipleMakeOfferConfirmAdapter = new MultipleMakeOfferConfirmAdapter(selectedEventData);
        rv_event.setAdapter(multipleMakeOfferConfirmAdapter);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (multipleMakeOfferConfirmAdapter != null) {
                    // From here on, validation, the double-booking check and makeOffer all use the
                    // adapter's edited list.
                    selectedEventData = multipleMakeOfferConfirmAdapter.getUpdatedList();

                    boolean hasInvalidBudget = false;
                    // Every row is checked rather than stopping at the first bad one. Example:
                    // arrival "200" and entered "150" gives 150 < 200, so the row is reset to
                    // "200", a message is shown and the send is blocked; entering "250" passes.
                    // The index i is also used on originalEventBudgets, so both lists must keep
                    // the same size and order.
                    for (int i = 0; i < selectedEventData.size(); i++) {
                        if (TextUtils.isEmpty(selectedEventData.get(i).getEventbudget()) || !Util.isNumber(selectedEventData.get(i).getEventbudget())) {
                            Util.showSnackBar(ArtistRebookConfirmOffersActivity.this, findViewById(android.R.id.content), "Enter valid budget", true);
                            hasInvalidBudget = true;
                        } else if(Float.parseFloat(selectedEventData.get(i).getEventbudget())<Float.parseFloat(originalEventBudgets.get(i))){
                            Util.showSnackBar(ArtistRebookConfirmOffersActivity.this, findViewById(android.R.id.content), "You must make offer(s) at or higher than your event budget for your event(s)", true);
                            hasInvalidBudget =true;
                            EventData eventData = selectedEventData.get(i);
                            eventData.setEventbudget(originalEventBudgets.get(i));

                            selectedEventData.set(i,eventData);
                            // The payload update redraws only this row, so the restored budget
                            // appears in its field.
                            multipleMakeOfferConfirmAdapter.notifyItemChanged(i,selectedEventData.get(i));
                        }
                    }
                    // Any invalid row stops the send, so the hirer must press NEXT again after the
                    // corrected or reset values are shown.
                    if (hasInvalidBudget) {
                        return;
                    }

                    checkDoubleBooking();
                }
            }
        });
    }

    public void bindData() {
        if (json_Event != null && json_Event.length() > 0) {
            // The hidden booking details (artist profile, payment type, saved card) come from this
            // object, and the visible header comes from "eventbookedby".
            JSONObject eventbookedbyoffer = json_Event.optJSONObject("eventbookedbyoffer");
            if (eventbookedbyoffer != null) {
                artistProfileId = eventbookedbyoffer.optString("artistprofileid");
                paymenttype = eventbookedbyoffer.optString("paymenttype");
                cardId = eventbookedbyoffer.optString("cardid");
            }

            JSONObject eventbookedby = json_Event.optJSONObject("eventbookedby");
            if (eventbookedby != null) {
                txt_rebook_name.setText("RE-BOOK " + eventbookedby.optString("stagename"));
                Util.displayImages(ArtistRebookConfirmOffersActivity.this, eventbookedby.optString("photo"), img_profile, R.mipmap.normal_user, false, null);
            }
        }
    }

    /**
     * Sends every selected event id, along with the device id and artistProfileId. The progress
     * bar shown here is hidden in the response callback, and the same handler is passed to
     * makeOffer so its callbacks can hide it too.
     */
    void checkDoubleBooking() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(ArtistRebookConfirmOffersActivity.this);
        progressBarHandler.show(true);
        JSONArray array = new JSONArray();
        if (selectedEventData != null && selectedEventData.size() > 0) {
            for (int i = 0; i < selectedEventData.size(); i++) {
                array.put(selectedEventData.get(i).getEventId());
            }
        }
        // makeOffer is started from completion, while the status handling below decides whether
        // the hirer sees the unavailable sheet or a server message.
        AppController.getInstance().checkDoubleBooking(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), artistProfileId, array, new AppHandler() {
            @Override
            public void completion(String error) {
                makeOffer(progressBarHandler);
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                progressBarHandler.hide();
                // Status 2 means the artist is unavailable and opens the bottom sheet. Any other
                // status only shows a snackbar, and only when the server sent a message.
                if (response.getStatusCode() == 2) {
                    openArtistUnavailable();
                } else {
                    if (!TextUtils.isEmpty(response.getStatusMessage())) {
                        Util.showSnackBar(ArtistRebookConfirmOffersActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                    }
                }
            }
        });
    }

    public void openArtistUnavailable() {
        View view = getLayoutInflater().inflate(R.layout.popup_dialog_hirer_artist_unavailable, null);
        // Full-width sheet pinned to the bottom of the screen. It can be cancelled with back or
        // closed with its "got it" button.
        final Dialog artistUnavailableDialog = new Dialog(ArtistRebookConfirmOffersActivity.this, R.style.MaterialDialogSheet);
        artistUnavailableDialog.setContentView(view);
        artistUnavailableDialog.setCancelable(true);
        artistUnavailableDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        artistUnavailableDialog.getWindow().setGravity(Gravity.BOTTOM);

        final TextView txt_got_it = artistUnavailableDialog.findViewById(R.id.txt_got_it);

        txt_got_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (artistUnavailableDialog.isShowing())
                    artistUnavailableDialog.dismiss();
            }
        });

        artistUnavailableDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 911 is the request code makeOffer uses for the offer-sent screen. RESULT_OK closes this
        // screen with RESULT_OK, which the event-list screen in turn passes on. RESULT_CANCELED
        // shows the "message" extra when one is present and keeps the hirer here.
        if (requestCode == 911) {
            if (resultCode == Activity.RESULT_OK) {
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                Bundle bundle = null;
                if (data != null)
                    bundle = data.getExtras();
                String result = "";
                if (bundle != null && bundle.containsKey("message")) {
                    result = bundle.getString("message");
                    Util.showSnackBar(ArtistRebookConfirmOffersActivity.this, findViewById(android.R.id.content), result, true);
                }
            }
        }
    }


    /**
     * Builds the payment block and one {eventbudget, id} entry per selected event, then sends them
     * in a single request. On status 0 it opens the offer-sent screen with a summary line.
     */
    void makeOffer(final ProgressBarHandler progressBarHandler) {
        Bundle bundle = new Bundle();

        // Logs the make-offer analytics event with an empty bundle before the request is built.
        Util.FirebaseEventTracking(ArtistRebookConfirmOffersActivity.this, FirebaseEventName.HIRER_MAKE_OFFER, bundle);
        String profileId = GetUserProfileData.getInstance().getProfileData().getW_id();
        JSONObject settlementDetail = new JSONObject();

        JSONArray multipleOffersArray = new JSONArray();

        try {
            settlementDetail.put("cardvalue", cardId);
            // The payment always uses the saved card whose id bindData read into cardId.
            settlementDetail.put("cardtype", "saved");
            settlementDetail.put("paymenttype", paymenttype);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            for (int i = 0; i < selectedEventData.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("eventbudget", selectedEventData.get(i).getEventbudget());
                jsonObject.put("id", selectedEventData.get(i).getEventId());
                // The first event's id fills the top-level event id parameter, while every event,
                // the first included, also goes in multipleOffersArray.
                if (i == 0) {
                    eventId = selectedEventData.get(i).getEventId();
                }
                multipleOffersArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppController.getInstance().makeOffer(eventId, artistProfileId, profileId, "0", new ArrayList<>(), GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), settlementDetail, "Y", multipleOffersArray, new AppHandler() {

            @Override
            public void completion(String error) {
                progressBarHandler.hide();
                // An error string closes this screen with RESULT_CANCELED and passes the text back
                // in the "message" extra.
                if (!TextUtils.isEmpty(error)) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("message", error);
                    setResult(Activity.RESULT_CANCELED, returnIntent);
                    finish();
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                progressBarHandler.hide();
                if (response.getStatusCode() == 0) {
                    JSONObject data = response.getData();

                    String text = "Offer sent!";

                    if (data != null) {
                        // optInt returns 0 for missing keys, so data without these fields gives 0
                        // == 0 and the text "0 Offers sent!".
                        int offersSent = data.optInt("offerssent");
                        int totalOffers = data.optInt("totaloffers");

                        // Examples: 3 of 3 gives "3 Offers sent!", 2 of 3 gives "2 of 3 Offers
                        // sent!", and a total of 1 always gives "Offer sent!".
                        if (totalOffers == offersSent) {
                            if (totalOffers == 1) {
                                text = "Offer sent!";
                            } else {
                                text = totalOffers + " Offers sent!";
                            }
                        } else {
                            if (totalOffers == 1) {
                                text = "Offer sent!";
                            } else {
                                text = offersSent + " of " + totalOffers + " Offers sent!";
                            }
                        }
                    } else {
                        // When the server sends no data object, the offer-sent screen receives
                        // empty text.
                        text = "";
                    }

                    Intent intent = new Intent(ArtistRebookConfirmOffersActivity.this, HirerOfferSentActivity.class);
                    intent.putExtra("isMultiple", "Y");
                    // The edited list is forwarded so the next screen can show the events with
                    // their final budgets.
                    intent.putExtra("selectedEventDataList", (Serializable) selectedEventData);
                    intent.putExtra("text", text);
                    startActivityForResult(intent, 911);
                }
            }
        });
    }
}
