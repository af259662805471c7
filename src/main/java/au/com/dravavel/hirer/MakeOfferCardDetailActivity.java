/*
 * Lists the profile's saved payment methods fetched from the server and turns a choice into either
 * a result for the caller or an offer request. getBankCardList loads the list, and
 * parseCardDetails fills bankCardDataList and the list view in matching order. A tap or a newly
 * added card goes through choose, which checks isSendOffer. The extras read in readExtras decide
 * which branch choose takes and what sendOffers sends.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import au.com.dravavel.login.GetUserProfileData;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.BankCardData;
import sylanor.data.EventData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payment method for an offer: the profile's saved cards and direct-debit accounts, or a new card
 * entered below them. The choice goes back as "bankCardData" and "isBankOrCard" ("C" card, "B"
 * bank account). With "isSendOffer" "Y" (premium artists of one event) it instead sends an offer
 * of "offeramount" to each of "selectedPremiumArtist" itself and returns RESULT_OK once sent.
 */
public class MakeOfferCardDetailActivity extends AddNewEventCardDetailActivity {

    /**
     * With these defaults, a launch without the extras acts as a plain picker that returns the
     * choice.
     */
    String isSendOffer = "N", offeramount = "";
    List<String> selectedPremiumArtist = new ArrayList<>();
    EventData selectedEventData;
    /**
     * Holds the methods in the same order as the list view's rows, so a row position indexes
     * straight into it.
     */
    List<BankCardData> bankCardDataList = new ArrayList<>();

    @Override
    void readExtras(Bundle extras) {
        if (extras.containsKey("isSendOffer")) {
            isSendOffer = extras.getString("isSendOffer");
        }
        if (extras.containsKey("selectedPremiumArtist")) {
            selectedPremiumArtist = (List<String>) extras.getSerializable("selectedPremiumArtist");
        }
        if (extras.containsKey("selectedEventData")) {
            selectedEventData = (EventData) extras.getSerializable("selectedEventData");
        }
        if (extras.containsKey("offeramount")) {
            offeramount = extras.getString("offeramount");
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        lv_payment_methods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(bankCardDataList.get(position));
            }
        });
    }

    @Override
    void bindData() {
        txt_type.setText("Payment Method");
        lv_payment_methods.setVisibility(View.VISIBLE);
        // The list stays empty until the server replies; a failure only shows completion's message
        // as a snackbar.
        getBankCardList();
    }

    void getBankCardList() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().getBankCardList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
                    @Override
                    public void completion(String message) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(message)) {
                            Util.showSnackBar(MakeOfferCardDetailActivity.this, findViewById(android.R.id.content), message, true);
                        }
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse response) {
                        super.getStandardJsonResponse(response);
                        progressBarHandler.hide();
                        // A response without data leaves the list as it was.
                        if (response.getData() != null) {
                            parseCardDetails(response.getData());
                        }
                    }
                });
    }

    /**
     * Cards first, then bank accounts, each shown with the text the offer screens show for it.
     */
    void parseCardDetails(JSONObject data) {
        // Clearing first keeps a reload from appending duplicates after the old entries.
        bankCardDataList.clear();
        List<String> displayList = new ArrayList<>();
        JSONArray cards = data.optJSONArray("cards");
        // A missing "cards" or "bankaccounts" array is treated as empty, so a profile with only
        // one kind still lists it.
        for (int i = 0; cards != null && i < cards.length(); i++) {
            bankCardDataList.add(cardFromJson(cards.optJSONObject(i)));
        }
        JSONArray bankaccounts = data.optJSONArray("bankaccounts");
        for (int i = 0; bankaccounts != null && i < bankaccounts.length(); i++) {
            JSONObject bank = bankaccounts.optJSONObject(i);
            // For example accountname "Main Account", bsb "062000" and accountnumber "12345678"
            // give "Main Account, 062000 | 12345678".
            String display = bank.optString("accountname") + ", " + bank.optString("bsb") + " | " + bank.optString("accountnumber");
            // Bank accounts get empty strings and zeros for the leading values and "B" as their
            // type, which choose and sendOffers read back through getIsBankOrCard.
            bankCardDataList.add(new BankCardData(bank.optString("id"), bank.optString("profileid"), "", "", "", 0, 0,
                    bank.optString("active"), display, bank.optString("bsb"), bank.optString("accountnumber"),
                    bank.optString("accountname"), bank.optString("saveasdefault"), bank.optString("recipienttoken"), "B"));
        }
        for (BankCardData bankCardData : bankCardDataList) {
            displayList.add(bankCardData.getDisplayCardNumber());
        }
        lv_payment_methods.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, displayList));
    }

    @Override
    void cardAdded(BankCardData card) {
        // A card added through the base screen's form takes the same path as a tapped saved entry.
        choose(card);
    }

    void choose(BankCardData bankCardData) {
        // Only "Y", in any letter case, sends offers; any other value, including the default "N",
        // returns the method to the caller.
        if (isSendOffer.equalsIgnoreCase("Y")) {
            sendOffers(bankCardData);
        } else {
            Intent intent = new Intent();
            intent.putExtra("bankCardData", bankCardData);
            // isBankOrCard repeats the object's own type as a plain string extra.
            intent.putExtra("isBankOrCard", bankCardData.getIsBankOrCard());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * One offer per selected artist, each of the whole offer amount for the event.
     */
    void sendOffers(BankCardData bankCardData) {
        JSONObject payment = new JSONObject();
        JSONArray offers = new JSONArray();
        try {
            // Every method is sent as cardtype "saved" with its id as cardvalue; only paymenttype
            // differs, "directdebit" for "B" and "card" for anything else.
            payment.put("cardtype", "saved");
            payment.put("cardvalue", bankCardData.getCardId());
            payment.put("paymenttype", bankCardData.getIsBankOrCard().equalsIgnoreCase("B") ? "directdebit" : "card");
            // For example two selected artists and offeramount "150" give two offer objects, each
            // "150" for the same eventid. selectedEventData must be set whenever this list is
            // non-empty.
            for (String artistProfileId : selectedPremiumArtist) {
                JSONObject offer = new JSONObject();
                offer.put("offeramount", offeramount);
                offer.put("artistprofileid", artistProfileId);
                offer.put("eventid", selectedEventData.getEventId());
                offers.put(offer);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        // The arguments here are profile id first and device id second, the reverse of the order
        // getBankCardList passes them.
        AppController.getInstance().makeOfferAfterAddEvent(GetUserProfileData.getInstance().getProfileData().getW_id(),
                GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), payment, offers, new AppHandler() {
                    @Override
                    public void completion(String message) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(message)) {
                            Util.showSnackBar(MakeOfferCardDetailActivity.this, findViewById(android.R.id.content), message, true);
                        }
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse response) {
                        super.getStandardJsonResponse(response);
                        progressBarHandler.hide();
                        // Closes with RESULT_OK and an empty intent as soon as a standard response
                        // arrives; unlike the picker branch, no method is returned.
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                });
    }
}
