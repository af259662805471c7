/*
 * Lets a hirer confirm offers to one artist for several selected events at once. The event list,
 * artist JSON and artist id arrive as intent extras, and the artist summary is shown from the
 * local database row, or from the JSON when no row exists. Saved cards and bank accounts are
 * loaded from the server and a default payment method is chosen; the picker under request code 789
 * can replace it. On Next, each budget is checked, a payment method is required, a double-booking
 * check runs and then the offer request is sent. On success the sent screen opens under request
 * code 911, and its result is passed back to this screen's caller.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.MultipleMakeOfferConfirmAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.BankCardData;
import sylanor.data.EventData;
import sylanor.data.NewArtistsForHirerData;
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

public class MultipleMakeOfferConfirmation extends AppCompatActivity implements InitInterface {

    RecyclerView rv_events;
    MultipleMakeOfferConfirmAdapter multipleMakeOfferConfirmAdapter;
    TextView txt_payment_type, txt_next;
    RelativeLayout ril_existing_credit_card;
    ImageView img_back, img_artist;
    TextView txt_artist_name, txt_artist_type, txt_genere;
    /**
     * Starts as an empty object so the optString reads in bindData return empty text when the
     * extra is absent or fails to parse.
     */
    JSONObject json_Artist = new JSONObject();
    String artistId = "";
    /**
     * Starts as the list from the extras and is replaced by the adapter's updated list when Next
     * is pressed, so budgets edited in the rows are what get checked and sent.
     */
    List<EventData> selectedEventData = new ArrayList<>();
    AppDatabase appDatabase;
    /**
     * Stays null until parseCardDetails picks an entry or the picker returns one; Next refuses to
     * continue while it is null.
     */
    BankCardData bankCardData;
    /**
     * Holds the type letter of the chosen entry: "C" for card, "B" for bank account or "F" for
     * Forward Invoicing. It is set by parseCardDetails or the picker result and read by makeOffer
     * to choose paymenttype.
     */
    String isBankOrCard = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_make_offer_confirmation);
        // Extras are optional; each missing key leaves the field's default in place.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("selectedEventData")) {
                // Unchecked cast of the serialized list; the caller must put a serializable list
                // of EventData under this key.
                selectedEventData = (List<EventData>) bundle.getSerializable("selectedEventData");
            }
            if (bundle.containsKey("json_Artist")) {
                try {
                    // A parse failure is only logged, leaving json_Artist as the empty object.
                    json_Artist = new JSONObject(bundle.getString("json_Artist"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (bundle.containsKey("artistId")) {
                artistId = bundle.getString("artistId");
            }
        }

        // Extras must be read before init, because init builds the adapter from selectedEventData.
        // init must also run before setListener and bindData, which use the views it finds.
        // getBankCardList goes last because it is asynchronous and fills txt_payment_type later.
        init();
        setListener();
        bindData();
        getBankCardList();
    }

    @Override
    public void init() {
        // The database handle is needed by bindData for the artist row and by parseCardDetails for
        // the hirer's events.
        appDatabase = AppDatabase.getDatabase(MultipleMakeOfferConfirmation.this);
        txt_payment_type = (TextView) findViewById(R.id.txt_payment_type);
        ril_existing_credit_card = (RelativeLayout) findViewById(R.id.ril_existing_credit_card);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_artist = (ImageView) findViewById(R.id.img_artist);
        txt_artist_name = (TextView) findViewById(R.id.txt_artist_name);
        txt_artist_type = (TextView) findViewById(R.id.txt_artist_type);
        txt_genere = (TextView) findViewById(R.id.txt_genere);
        rv_events = (RecyclerView) findViewById(R.id.rv_events);
        rv_events.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the list loaded from the extras; getUpdatedList later returns the
        // edited budgets.
        multipleMakeOfferConfirmAdapter = new MultipleMakeOfferConfirmAdapter(selectedEventData);
        rv_events.setAdapter(multipleMakeOfferConfirmAdapter);
        txt_next = (TextView) findViewById(R.id.txt_next);
    }

    public void bindData() {
        // Only the first row for this artist id is used.
        List<NewArtistsForHirerData> artistsForHirerDataList = appDatabase.artistsForHirerDao().getArtistsById(artistId);
        if (artistsForHirerDataList != null && artistsForHirerDataList.size() > 0) {
            txt_artist_name.setText(artistsForHirerDataList.get(0).getStagename());
            txt_artist_type.setText(artistsForHirerDataList.get(0).getArtisttypename());
            // Tempo and genre text are joined with " - " only when the tempo text is non-empty;
            // otherwise only the genre text is shown.
            String tempoAndGenres = Util.getDisplayFormat(artistsForHirerDataList.get(0).getTempos(), "|");
            if (tempoAndGenres.length() > 0) {
                tempoAndGenres = tempoAndGenres + " - " + Util.getDisplayFormat(artistsForHirerDataList.get(0).getGenrenames(), "|");
            } else {
                tempoAndGenres = Util.getDisplayFormat(artistsForHirerDataList.get(0).getGenrenames(), "|");
            }
            txt_genere.setText(tempoAndGenres);
            Util.displayImages(MultipleMakeOfferConfirmation.this, artistsForHirerDataList.get(0).getPhoto(), img_artist, R.mipmap.normal_user, false, null);
        } else {
            // The JSON fallback reads the keys stagename, artisttypename, tempo, genrenames and
            // photo, and uses the same joining rule as the database branch.
            txt_artist_name.setText(json_Artist.optString("stagename"));
            txt_artist_type.setText(json_Artist.optString("artisttypename"));
            String tempoAndGenres = Util.getDisplayFormat(json_Artist.optString("tempo"), "|");
            if (tempoAndGenres.length() > 0) {
                tempoAndGenres = tempoAndGenres + " - " + Util.getDisplayFormat(json_Artist.optString("genrenames"), "|");
            } else {
                tempoAndGenres = Util.getDisplayFormat(json_Artist.optString("genrenames"), "|");
            }
            txt_genere.setText(tempoAndGenres);
            Util.displayImages(MultipleMakeOfferConfirmation.this, json_Artist.optString("photo"), img_artist, R.mipmap.normal_user, false, null);
        }
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ril_existing_credit_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the payment picker in multiple mode with the artist and the current event
                // list; the chosen entry comes back in onActivityResult under request code 789.
                Intent intent = new Intent(MultipleMakeOfferConfirmation.this, MakeOfferCardDetailActivity.class);
                intent.putExtra("isMultiple", "Y");
                intent.putExtra("artistId", artistId);
                intent.putExtra("selectedEventDataList", (Serializable) selectedEventData);
                startActivityForResult(intent, 789);
            }
        });
        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (multipleMakeOfferConfirmAdapter != null) {
                    // The edited list from the adapter replaces the field, so checkDoubleBooking
                    // and makeOffer work on the new budgets.
                    selectedEventData = multipleMakeOfferConfirmAdapter.getUpdatedList();
                    for (int i = 0; i < selectedEventData.size(); i++) {
                        // The first failing event stops the loop with one message. An empty or
                        // non-numeric budget such as "" or "abc" gives "Enter valid budget". A
                        // value such as "60" gives the minimum-budget message, while "75" passes
                        // because the test is strictly less than 75.
                        if (TextUtils.isEmpty(selectedEventData.get(i).getEventbudget()) || !Util.isNumber(selectedEventData.get(i).getEventbudget())) {
                            Util.showSnackBar(MultipleMakeOfferConfirmation.this, findViewById(android.R.id.content), "Enter valid budget", true);
                            return;
                        } else if (Float.parseFloat(selectedEventData.get(i).getEventbudget()) < 75) {
                            Util.showSnackBar(MultipleMakeOfferConfirmation.this, findViewById(android.R.id.content), "Budget must >$75", true);
                            return;
                        }
                    }

                    // A payment method must be set, either by the default choice in
                    // parseCardDetails or by the picker.
                    if (bankCardData == null) {
                        Util.showSnackBar(MultipleMakeOfferConfirmation.this, findViewById(android.R.id.content), "Select your payment method", true);
                        return;
                    }

                    // The offer is only sent after the server-side double-booking check completes.
                    checkDoubleBooking();

                }
            }
        });
    }

    void checkDoubleBooking() {
        // The progress indicator shown here is handed on to makeOffer, so it stays visible across
        // both requests. It is hidden by whichever callback ends the flow.
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(MultipleMakeOfferConfirmation.this);
        progressBarHandler.show(true);

        // Every selected event id is sent, so one request covers all the events.
        JSONArray eventId = new JSONArray();
        if (selectedEventData != null && selectedEventData.size() > 0) {
            for (int i = 0; i < selectedEventData.size(); i++) {
                eventId.put(selectedEventData.get(i).getEventId());
            }
        }

        AppController.getInstance().checkDoubleBooking(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), artistId, eventId, new AppHandler() {
            @Override
            public void completion(String message) {

                // A completion callback leads straight to makeOffer, without hiding the indicator
                // first.
                makeOffer(progressBarHandler);

            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                progressBarHandler.hide();
                // Status 2 opens the artist-unavailable sheet. Any other status shows the server's
                // message when there is one, and the offer is not sent.
                if (standardJSONResponse.getStatusCode() == 2) {
                    openArtistUnavailable();
                } else if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                    Util.showSnackBar(MultipleMakeOfferConfirmation.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                }
            }
        });
    }

    public void openArtistUnavailable() {
        View view = getLayoutInflater().inflate(R.layout.popup_dialog_hirer_artist_unavailable, null);
        // The dialog uses the sheet style, full width with content height, anchored to the bottom
        // of the screen.
        Dialog artistUnavailableDialog = new Dialog(MultipleMakeOfferConfirmation.this, R.style.MaterialDialogSheet);
        artistUnavailableDialog.setContentView(view);
        artistUnavailableDialog.setCancelable(true);
        artistUnavailableDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        artistUnavailableDialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView txt_got_it = (TextView) artistUnavailableDialog.findViewById(R.id.txt_got_it);
        txt_got_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only dismisses the dialog; no other state changes.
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
        // Result from the payment picker started with request code 789.
        if (requestCode == 789) {
            if (resultCode == Activity.RESULT_OK) {
                // The extras are read from the returned intent.
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey("bankCardData")) {
                        bankCardData = (BankCardData) bundle.getSerializable("bankCardData");
                        // The chosen entry replaces any default picked by parseCardDetails, and
                        // its display text is shown.
                        txt_payment_type.setText(bankCardData.getDisplayCardNumber());
                    }
                    if (bundle.containsKey("isBankOrCard")) {
                        isBankOrCard = bundle.getString("isBankOrCard");
                    }
                }
            }
        }
        // Result from the offer-sent screen started in makeOffer with request code 911.
        if (requestCode == 911) {
            if (resultCode == Activity.RESULT_OK) {
                // Success is passed up to this screen's caller, and this screen closes.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled result only shows a snackbar when it carries a message extra.
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null && bundle.containsKey("message")) {
                        String message = bundle.getString("message");
                        Util.showSnackBar(MultipleMakeOfferConfirmation.this, findViewById(android.R.id.content), message, true);
                    }
                }
            }

        }
    }

    void makeOffer(ProgressBarHandler progressBarHandler) {
        Bundle params = new Bundle();
        // The analytics event is logged with empty params before the offer request goes out.
        Util.FirebaseEventTracking(MultipleMakeOfferConfirmation.this, FirebaseEventName.HIRER_MAKE_OFFER, params);

        String profileId = GetUserProfileData.getInstance().getProfileData().getW_id();
        JSONObject cardDetail = new JSONObject();
        JSONArray eventsArray = new JSONArray();
        try {
            // The card type is always "saved", and the selected entry's id is sent as the card
            // value.
            cardDetail.put("cardtype", "saved");
            cardDetail.put("cardvalue", bankCardData.getCardId());
            // Id "0" is the Forward Invoicing entry added in parseCardDetails. Any other id is a
            // card or bank account, told apart by isBankOrCard, which the default selection and
            // the picker both set. paymenttype is left out when isBankOrCard matches none of the
            // letters checked.
            if (bankCardData.getCardId().equalsIgnoreCase("0")) {
                if (isBankOrCard.equalsIgnoreCase("F")) {
                    cardDetail.put("paymenttype", "invoice");
                }
            } else {
                if (isBankOrCard.equalsIgnoreCase("B")) {
                    cardDetail.put("paymenttype", "directdebit");
                } else if (isBankOrCard.equalsIgnoreCase("C")) {
                    cardDetail.put("paymenttype", "card");
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The first event's id is sent as the main event id, while every event with its budget
        // goes in eventsArray.
        String eventId = selectedEventData.get(0).getEventId();
        try {
            for (int i = 0; i < selectedEventData.size(); i++) {
                JSONObject event = new JSONObject();
                event.put("eventbudget", selectedEventData.get(i).getEventbudget());
                event.put("id", selectedEventData.get(i).getEventId());
                eventsArray.put(event);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The empty string, empty list and "Y" flag are passed to makeOffer as fixed values; the
        // device id and profile id come from the stored profile.
        AppController.getInstance().makeOffer(eventId, artistId, profileId, "", new ArrayList<>(), GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), cardDetail, "Y", eventsArray, new AppHandler() {
            @Override
            public void completion(String message) {
                // A non-empty message ends this screen with RESULT_CANCELED and hands the message
                // back to the caller. An empty message only hides the indicator and keeps the
                // screen open.
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(message)) {
                    Intent intent = new Intent();
                    intent.putExtra("message", message);
                    setResult(Activity.RESULT_CANCELED, intent);
                    finish();
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                progressBarHandler.hide();
                // Only status 0 moves on to the sent screen; any other status just hides the
                // indicator.
                if (standardJSONResponse.getStatusCode() == 0) {
                    JSONObject data = standardJSONResponse.getData();
                    String notificationMsg = "Offer sent!";
                    if (data != null) {
                        int offersSent = data.optInt("offerssent");
                        int totalOffers = data.optInt("totaloffers");
                        // With totaloffers 3 and offerssent 3 the text is "3 Offers sent!", and
                        // with 2 of 3 sent it is "2 of 3 Offers sent!". A total of 1 always gives
                        // "Offer sent!". optInt gives 0 for missing keys, so 0 and 0 yield "0
                        // Offers sent!".
                        if (totalOffers == offersSent) {
                            if (totalOffers == 1) {
                                notificationMsg = "Offer sent!";
                            } else {
                                notificationMsg = totalOffers + " Offers sent!";
                            }
                        } else {
                            if (totalOffers == 1) {
                                notificationMsg = "Offer sent!";
                            } else {
                                notificationMsg = offersSent + " of " + totalOffers + " Offers sent!";
                            }
                        }
                    } else {
                        // A null data object sends empty text to the sent screen.
                        notificationMsg = "";
                    }

                    Intent intent = new Intent(MultipleMakeOfferConfirmation.this, HirerOfferSentActivity.class);
                    intent.putExtra("isMultiple", "Y");
                    intent.putExtra("selectedEventDataList", (Serializable) selectedEventData);
                    intent.putExtra("text", notificationMsg);
                    // The sent screen's outcome is handled in onActivityResult under request code
                    // 911.
                    startActivityForResult(intent, 911);

                }
            }
        });
    }


    void getBankCardList() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(MultipleMakeOfferConfirmation.this);
        // Both callbacks hide the indicator, so it closes however the request ends.
        progressBarHandler.show(true);
        AppController.getInstance().getBankCardList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
            @Override
            public void completion(String message) {
                if (progressBarHandler != null) {
                    progressBarHandler.hide();
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                if (progressBarHandler != null) {
                    progressBarHandler.hide();
                }
                // Only status 0 with a non-empty data object is parsed. An empty object or any
                // other status shows the server message when present, and no payment method is
                // chosen.
                if (standardJSONResponse.getStatusCode() == 0) {
                    JSONObject jsonObjData = standardJSONResponse.getData();
                    if (jsonObjData != null && jsonObjData.length() > 0) {
                        parseCardDetails(jsonObjData);
                    } else {
                        if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                            Util.showSnackBar(MultipleMakeOfferConfirmation.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                        Util.showSnackBar(MultipleMakeOfferConfirmation.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                    }
                }

            }
        });
    }

    void parseCardDetails(JSONObject jsonObjData) {
        //Card
        JSONArray cardsArray = jsonObjData.optJSONArray("cards");
        //BankAccount
        JSONArray bankAccountArray = jsonObjData.optJSONArray("bankaccounts");

        // Entries are added in order: cards, then bank accounts, then Forward Invoicing. The order
        // matters because the fallback below picks the first entry.
        List<BankCardData> bankCardDataList = new ArrayList<>();

        if (cardsArray != null && cardsArray.length() > 0) {
            for (int i = 0; i < cardsArray.length(); i++) {
                JSONObject jsonObjCard = cardsArray.optJSONObject(i);
                String mId = jsonObjCard.optString("id");
                String mprofileid = jsonObjCard.optString("profileid");
                String mlast4 = jsonObjCard.optString("last4");
                String mbrand = jsonObjCard.optString("brand");
                String mname = jsonObjCard.optString("name");
                String mactive = jsonObjCard.optString("active");
                String msaveasdefault = jsonObjCard.optString("defaultcard");
                String mcreatedate = jsonObjCard.optString("createdate");
                String mupdatedate = jsonObjCard.optString("updatedate");

                // A missing date leaves the timestamp at 0.
                long createTimeStamp = 0;
                if (!TextUtils.isEmpty(mcreatedate)) {
                    createTimeStamp = Util.convertStringDateToMilliSeconds(mcreatedate, "yyyy-MM-dd HH:mm:ss");
                }
                long updateTimeStamp = 0;
                if (!TextUtils.isEmpty(mupdatedate)) {
                    updateTimeStamp = Util.convertStringDateToMilliSeconds(mupdatedate, "yyyy-MM-dd HH:mm:ss");
                }
                // For example, brand "visa" with last4 "1234" displays as "VISA
                // XXXX-XXXX-XXXX-1234".
                String displayCard = mbrand.toUpperCase() + " XXXX-XXXX-XXXX-" + mlast4;
                // Cards take their default flag from the "defaultcard" key and carry type letter
                // "C".
                bankCardDataList.add(new BankCardData(mId, mprofileid, mlast4, mbrand, mname, createTimeStamp, updateTimeStamp,
                        mactive, displayCard, "", "", "", msaveasdefault, "", "C"));
            }
        }

        if (bankAccountArray != null && bankAccountArray.length() > 0) {
            for (int i = 0; i < bankAccountArray.length(); i++) {
                JSONObject jsonObjBankAccount = bankAccountArray.optJSONObject(i);
                String mId = jsonObjBankAccount.optString("id");
                String mprofileid = jsonObjBankAccount.optString("profileid");
                String mbsb = jsonObjBankAccount.optString("bsb");
                String maccountnumber = jsonObjBankAccount.optString("accountnumber");
                String maccountname = jsonObjBankAccount.optString("accountname");
                // Bank accounts take their default flag from "saveasdefault", unlike cards.
                String msaveasdefault = jsonObjBankAccount.optString("saveasdefault");
                String mrecipienttoken = jsonObjBankAccount.optString("recipienttoken");
                String mactive = jsonObjBankAccount.optString("active");
                String mcreatedate = jsonObjBankAccount.optString("createdate");
                String mupdatedate = jsonObjBankAccount.optString("updatedate");


                long createTimeStamp = 0;
                if (!TextUtils.isEmpty(mcreatedate)) {
                    createTimeStamp = Util.convertStringDateToMilliSeconds(mcreatedate, "yyyy-MM-dd HH:mm:ss");
                }
                long updateTimeStamp = 0;
                if (!TextUtils.isEmpty(mupdatedate)) {
                    updateTimeStamp = Util.convertStringDateToMilliSeconds(mupdatedate, "yyyy-MM-dd HH:mm:ss");
                }

                // For example, account name "Main", BSB "123456" and number "98765432" display as
                // "Main, 123456 | 98765432".
                String displayCard = maccountname + ", " + mbsb + " | " + maccountnumber;
                bankCardDataList.add(new BankCardData(mId, mprofileid, "", "", "", createTimeStamp, updateTimeStamp,
                        mactive, displayCard, mbsb, maccountnumber, maccountname, msaveasdefault, mrecipienttoken, "B"));

            }
        }

        // The Forward Invoicing entry, with id "0" and type "F", is only offered when all of these
        // hold: the profile allows account credit, the hirer type is business, and the local
        // database holds at least two events for this hirer. Its default flag is empty, so it can
        // only be chosen by the first-entry fallback, which happens when there are no cards or
        // bank accounts.
        if (GetUserProfileData.getInstance().getProfileData().getAllowaccountcredit().equalsIgnoreCase("Y")) {
            String hirer_id = GetUserProfileData.getInstance().getProfileData().getW_id();
            List<EventData> eventDataList = appDatabase.eventsDao().getEventsByProfileId(hirer_id);
            String hirer_type = GetUserProfileData.getInstance().getProfileData().getHirertype();
            if (hirer_type.equalsIgnoreCase("business") && eventDataList != null && eventDataList.size() >= 2) {
                bankCardDataList.add(new BankCardData("0", "", "", "", "", 0, 0, "N", "Forward Invoicing",
                        "", "", "", "", "", "F"));
            }
        }

        // The first entry flagged "Y" becomes the selection. If none is flagged, an already chosen
        // method is kept; when nothing is chosen, the first entry is used. An empty list leaves
        // bankCardData unchanged, so Next may still ask for a payment method.
        if (bankCardDataList.size() > 0) {
            for (int i = 0; i < bankCardDataList.size(); i++) {
                if (bankCardDataList.get(i).getSaveasdefault().equalsIgnoreCase("Y")) {
                    bankCardData = bankCardDataList.get(i);
                    break;
                }
            }

            if (bankCardData != null) {
                txt_payment_type.setText(bankCardData.getDisplayCardNumber());
            } else {
                if (bankCardDataList.size() >= 1) {
                    bankCardData = bankCardDataList.get(0);
                    txt_payment_type.setText(bankCardData.getDisplayCardNumber());
                }
            }
            // The type letter is copied from the chosen entry so that the paymenttype in makeOffer
            // matches it.
            isBankOrCard = bankCardData.getIsBankOrCard();

        }
    }

}
