/*
 * Collects the event budget for a new event draft, fills the inc-GST amount as the user types, and
 * lets business hirers choose how the event will be paid for before the whole draft is sent to the
 * server. The draft lives in the shared Constant.JSON_ADD_NEW_EVENT object, which earlier screens
 * fill. This screen writes the budget into it, and addNewEvent reads every field back out to build
 * the request. Payment choices come from getBankCardList, which fills cardDataList and the
 * spinner. The current choice is tracked in cardId and isBankOrCard. Next either submits at once
 * or first goes through the hirer agreement screen, whose OK result (request 2323) triggers the
 * submission.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.BankCardData;
import sylanor.data.EventData;
import sylanor.database.AppDatabase;
import sylanor.util.Constant;
import sylanor.util.FirebaseEventName;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Behaviour depends on the hirer type from GetUserProfileData: only "business" hirers see the
 * payment row, load saved methods and send a filled payment_info.
 */
public class AddNewEventEventBudgetActvity extends AppCompatActivity implements InitInterface {

    AppDatabase appDatabase;
    ImageView img_back;
    TextView txt_title, txt_next, txt_budget_in_gst;
    Spinner spinnerCards;
    LinearLayout ril_existing_credit_card;
    TextInputLayout text_event_budget_ex_gst, text_event_budget_in_gst;
    AppCompatEditText edit_event_budget_in_gst, edit_event_budget_ex_gst;
    /**
     * Spinner entries in display order. The same list object is handed to CardsAdapter, and
     * parseCardDetails clears and rebuilds it before installing a fresh adapter.
     */
    List<BankCardData> cardDataList = new ArrayList<>();
    /**
     * Together these describe the chosen payment method: a saved id with "C" for a card or "B" for
     * a bank account, "0" with "F" for Forward Invoicing, or empty strings while nothing is
     * chosen. Spinner selection and the card details result set them; the Next check and
     * addNewEvent read them.
     */
    String cardId = "", isBankOrCard = "";
    /**
     * Static preferences handle assigned in init. bindData and addNewEvent read stored values from
     * it, so init must run before either of them.
     */
    private static SharedPreferences mediaPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_event_event_budget);

        // init must run first because setListener and bindData use the views it binds. setListener
        // runs before bindData, so the budget text that bindData restores fires the TextWatcher
        // and fills the inc-GST field as the screen opens.
        init();
        setListener();
        bindData();
        // Only business hirers load saved payment methods. For other hirers the payment row is
        // hidden in bindData, and the spinner never gets an adapter.
        if (GetUserProfileData.getInstance().getProfileData().getHirertype().equalsIgnoreCase("business")) {
            getBankCardList();
        }
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(this);
        img_back = findViewById(R.id.img_back);
        txt_title = findViewById(R.id.txt_title);
        txt_next = findViewById(R.id.txt_next);
        spinnerCards = findViewById(R.id.spinnerCards);
        ril_existing_credit_card = findViewById(R.id.ril_existing_credit_card);

        txt_budget_in_gst = findViewById(R.id.txt_budget_in_gst);
        text_event_budget_ex_gst = findViewById(R.id.text_event_budget_ex_gst);
        text_event_budget_in_gst = findViewById(R.id.text_event_budget_in_gst);
        edit_event_budget_in_gst = findViewById(R.id.edit_event_budget_in_gst);
        edit_event_budget_ex_gst = findViewById(R.id.edit_event_budget_ex_gst);

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "roobert_regular.ttf");
        text_event_budget_ex_gst.setTypeface(typeface);
        text_event_budget_in_gst.setTypeface(typeface);
    }

    public void bindData() {

        // A saved last event, stored as JSON under SharedPreferences_Last_EVENT, takes priority.
        // When nothing is stored, Gson parses the empty default to null and the budget falls back
        // to the draft's eventbudget, which optString returns as "" when absent.
        Type eventDataType = new TypeToken<EventData>() {
        }.getType();
        String objStr = mediaPrefs.getString("SharedPreferences_Last_EVENT", "");
        EventData eventData = (new Gson()).fromJson(objStr, eventDataType);
        if (eventData != null) {
            edit_event_budget_ex_gst.setText(eventData.getEventbudget());
            // Puts the cursor at the end of the restored text, so typing continues after it.
            edit_event_budget_ex_gst.setSelection(eventData.getEventbudget().length());
        } else {
            edit_event_budget_ex_gst.setText(Constant.JSON_ADD_NEW_EVENT.optString("eventbudget"));
            edit_event_budget_ex_gst.setSelection(Constant.JSON_ADD_NEW_EVENT.optString("eventbudget").length());
        }

        txt_title.setText("New Event");
        // Non-business hirers never see the payment row, and Next skips every payment check for
        // them.
        if (!GetUserProfileData.getInstance().getProfileData().getHirertype().equalsIgnoreCase("business")) {
            ril_existing_credit_card.setVisibility(View.GONE);
        }

    }

    @Override
    public void setListener() {
        txt_budget_in_gst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(txt_budget_in_gst.getContext(), HirerUnderstandBudgetActivity.class);
                startActivity(intent);
            }
        });


        // Keeps the inc-GST field derived from the ex-GST field. Any non-blank text is trimmed and
        // passed to Util.GSTLogic; blank text clears the derived field.
        edit_event_budget_ex_gst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edit_event_budget_ex_gst.getText().toString().trim().length() > 0) {
                    edit_event_budget_in_gst.setText(Util.GSTLogic(edit_event_budget_ex_gst.getText().toString().trim()));
                } else {
                    edit_event_budget_in_gst.setText("");
                }
            }
        });

        // Returns false so the EditText still handles the touch normally after the cursor is made
        // visible.
        edit_event_budget_ex_gst.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                edit_event_budget_ex_gst.setCursorVisible(true);
                return false;
            }
        });


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The payment row acts on what the spinner currently shows. The "Select your payment
        // method" placeholder opens the card details screen directly; any other entry opens the
        // spinner's dropdown. Display text is the only key used here, so renaming the labels in
        // parseCardDetails would change this routing.
        ril_existing_credit_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSelectedItem returns null while no adapter is set, for example before
                // getBankCardList has returned, so the click then does nothing.
                BankCardData data = (BankCardData) spinnerCards.getSelectedItem();
                if (data == null) {
                    return;
                }
                if (data.getDisplayCardNumber().equalsIgnoreCase("Select your payment method")) {
                    try {
                        // The typed budget is written into the shared draft before leaving, so
                        // Constant.JSON_ADD_NEW_EVENT still holds it while the card details screen
                        // is open.
                        Constant.JSON_ADD_NEW_EVENT.put("eventbudget", edit_event_budget_ex_gst.getText().toString().trim());
                        Constant.JSON_ADD_NEW_EVENT.put("eventbudget_in", edit_event_budget_in_gst.getText().toString().trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(AddNewEventEventBudgetActvity.this, AddNewEventCardDetailActivity.class);
                    // Request 5555 comes back in onActivityResult with the new method's cardId and
                    // isBankOrCard, and the list is then fetched again.
                    startActivityForResult(intent, 5555);
                } else {
                    spinnerCards.performClick();
                }
            }
        });
        // A press on the spinner is forwarded to the payment row, so the placeholder case behaves
        // the same as a tap on the row. Returning false still lets the spinner handle the touch
        // itself.
        spinnerCards.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ril_existing_credit_card.performClick();
                }
                return false;
            }
        });
        // "Add New Payment Method" saves the budget and opens card details without changing
        // cardId. "Forward Invoicing" sets cardId "0" and type "F". Any other entry, the
        // placeholder included, copies its own id and type fields.
        spinnerCards.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                BankCardData data = cardDataList.get(i);
                if (data != null) {
                    if (data.getDisplayCardNumber().equalsIgnoreCase("Add New Payment Method")) {
                        try {
                            Constant.JSON_ADD_NEW_EVENT.put("eventbudget", edit_event_budget_ex_gst.getText().toString().trim());
                            Constant.JSON_ADD_NEW_EVENT.put("eventbudget_in", edit_event_budget_in_gst.getText().toString().trim());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(AddNewEventEventBudgetActvity.this, AddNewEventCardDetailActivity.class);
                        startActivityForResult(intent, 5555);

                    } else if (data.getDisplayCardNumber().equalsIgnoreCase("Forward Invoicing")) {
                        cardId = "0";
                        isBankOrCard = "F";
                    } else {
                        cardId = data.getCardId();
                        isBankOrCard = data.getIsBankOrCard();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Budget validation runs for every hirer type; the payment checks below apply only
                // to business hirers.
                if (validate()) {
                    try {
                        Constant.JSON_ADD_NEW_EVENT.put("eventbudget", edit_event_budget_ex_gst.getText().toString().trim());
                        Constant.JSON_ADD_NEW_EVENT.put("eventbudget_in", edit_event_budget_in_gst.getText().toString().trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (GetUserProfileData.getInstance().getProfileData().getHirertype().equalsIgnoreCase("business")) {
                        // The checks run in this order. cardId "0" or empty with no type means
                        // nothing usable is chosen. "0" with "F" is Forward Invoicing. Anything
                        // else is a saved card or bank account.
                        if ((cardId.equalsIgnoreCase("0") || TextUtils.isEmpty(cardId)) && isBankOrCard.equalsIgnoreCase("")) {

                            // Reached when nothing usable is chosen. For example, cardId "" with
                            // type "", or "0" with type "", stops here with a prompt.
                            Util.showSnackBar(AddNewEventEventBudgetActvity.this, findViewById(android.R.id.content), "Please select payment method", true);

                        } else if (cardId.equalsIgnoreCase("0") && isBankOrCard.equalsIgnoreCase("F")) {
                            // With getEventcreatecount at 0 or 1, the Forward Invoicing
                            // explanation sheet is shown first and leads on to the agreement
                            // screen. At 2 or more the event is submitted at once.
                            if (GetUserProfileData.getInstance().getProfileData().getEventcreatecount() < 2) {
                                openForwardingInvoiceDialog();
                            } else {
                                addNewEvent();
                            }
                        } else {
                            // Saved card or bank account: below a count of 2, the agreement screen
                            // (request 2323) must return RESULT_OK before addNewEvent runs;
                            // otherwise the event is submitted directly.
                            if (GetUserProfileData.getInstance().getProfileData().getEventcreatecount() < 2) {
                                Intent intent = new Intent(AddNewEventEventBudgetActvity.this, AddNewEventHirerAgreementActivitiy.class);
                                startActivityForResult(intent, 2323);
                            } else {
                                addNewEvent();
                            }
                        }
                    } else {
                        // Non-business hirers follow the same count rule with no payment method
                        // involved, and addNewEvent sends an empty payment_info for them.
                        if (GetUserProfileData.getInstance().getProfileData().getEventcreatecount() < 2) {
                            Intent intent = new Intent(AddNewEventEventBudgetActvity.this, AddNewEventHirerAgreementActivitiy.class);
                            startActivityForResult(intent, 2323);
                        } else {
                            addNewEvent();
                        }
                    }
                }
            }
        });

    }

    /**
     * Bottom sheet shown before the agreement step when Forward Invoicing is chosen. Finish
     * dismisses it and opens the agreement screen with request 2323. Back only dismisses it and
     * leaves the user on this screen.
     */
    void openForwardingInvoiceDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_fowarding_invoice, null);

        TextView txtBack = view.findViewById(R.id.txt_back);
        TextView txt_finish = view.findViewById(R.id.txt_finish);


        txt_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(AddNewEventEventBudgetActvity.this, AddNewEventHirerAgreementActivitiy.class);
                startActivityForResult(intent, 2323);
            }
        });
        txtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Checks only the ex-GST budget. Blank text and text that Double.parseDouble rejects show the
     * same message, and any value below 75 is refused. For example, "" and "abc" fail with the
     * entry message, "74.99" fails the minimum, and "75" and "1e2" (100) pass.
     */
    public boolean validate() {

        if (TextUtils.isEmpty(edit_event_budget_ex_gst.getText().toString().trim())) {
            Util.showSnackBar(AddNewEventEventBudgetActvity.this, findViewById(android.R.id.content), "Please enter event budget ex gst", true);
            return false;
        }
        double budget;
        try {
            budget = Double.parseDouble(edit_event_budget_ex_gst.getText().toString().trim());
        } catch (NumberFormatException e) {
            Util.showSnackBar(AddNewEventEventBudgetActvity.this, findViewById(android.R.id.content), "Please enter event budget ex gst", true);
            return false;
        }
        if (budget < 75) {
            Util.showSnackBar(AddNewEventEventBudgetActvity.this, findViewById(android.R.id.content), "Event budget should be minimum $75", true);
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 5555 is the card details screen. Its extras replace the current choice only for
        // keys that are present. The list is then fetched again so that parseCardDetails can
        // select the entry whose id matches the new cardId.
        if (requestCode == 5555 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.containsKey("cardId")) {
                    cardId = bundle.getString("cardId");
                }
                if (bundle.containsKey("isBankOrCard")) {
                    isBankOrCard = bundle.getString("isBankOrCard");
                }
            }
            getBankCardList();
        }
        // Request 2323 is the hirer agreement screen; an OK result from it is what submits the
        // event on the agreement path.
        if (requestCode == 2323 && resultCode == RESULT_OK) {
            addNewEvent();
        }
    }

    /**
     * Fetches the hirer's saved cards and bank accounts for the profile's W_id and passes a
     * non-empty data object to parseCardDetails. A non-zero status or empty data only shows the
     * server message, if there is one, and leaves the spinner as it was.
     */
    void getBankCardList() {

        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(AddNewEventEventBudgetActvity.this);
        progressBarHandler.show(true);

        AppController.getInstance().getBankCardList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
                    @Override
                    public void completion(String result) {
                        // The indicator is hidden in both callbacks, so whichever of them runs
                        // removes it.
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

                        if (jsonResponse.getStatusCode() == 0) {
                            JSONObject jsonObject = jsonResponse.getData();
                            if (jsonObject != null && jsonObject.length() > 0) {
                                parseCardDetails(jsonObject);
                            } else {
                                if (!TextUtils.isEmpty(jsonResponse.getStatusMessage())) {
                                    Util.showSnackBar(AddNewEventEventBudgetActvity.this, findViewById(android.R.id.content), jsonResponse.getStatusMessage(), true);
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(jsonResponse.getStatusMessage())) {
                                Util.showSnackBar(AddNewEventEventBudgetActvity.this, findViewById(android.R.id.content), jsonResponse.getStatusMessage(), true);
                            }
                        }
                    }
                });
    }

    /**
     * Rebuilds cardDataList from scratch in a fixed order: saved cards, then bank accounts, then
     * the "Select your payment method" placeholder only when neither exists, then "Forward
     * Invoicing" when allowed, then "Add New Payment Method" last. The list therefore always has
     * at least one entry. A new adapter is then installed, and a selection is restored from
     * cardId, or from defaults when cardId is empty.
     */
    void parseCardDetails(JSONObject jsonObject) {
        JSONArray jsonArray = jsonObject.optJSONArray("cards");
        JSONArray bankaccounts = jsonObject.optJSONArray("bankaccounts");
        cardDataList.clear();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject child = jsonArray.optJSONObject(i);
                String id = child.optString("id");
                String profileid = child.optString("profileid");
                String last4 = child.optString("last4");
                String brand = child.optString("brand");
                String name = child.optString("name");
                String active = child.optString("active");
                String defaultcard = child.optString("defaultcard");
                String createdate = child.optString("createdate");
                // Dates are converted only when present; an absent createdate or updatedate stays
                // 0.
                long millis = 0l;
                if (!TextUtils.isEmpty(createdate)) {
                    millis = Util.convertStringDateToMilliSeconds(createdate, "yyyy-MM-dd HH:mm:ss");
                }
                String updatedate = child.optString("updatedate");
                long millis_updatedate = 0l;
                if (!TextUtils.isEmpty(updatedate)) {
                    millis_updatedate = Util.convertStringDateToMilliSeconds(updatedate, "yyyy-MM-dd HH:mm:ss");
                }

                // The card label joins the upper-cased brand with the last four digits. For
                // example, brand "visa" and last4 "4242" give "VISA XXXX-XXXX-XXXX-4242". Cards
                // are tagged "C" and pass defaultcard in the slot where bank accounts pass
                // saveasdefault.
                String displayCardNumber = brand.toUpperCase() + " XXXX-XXXX-XXXX-" + last4;
                BankCardData cardData = new BankCardData(id, profileid, last4, brand, name, millis, millis_updatedate, active, displayCardNumber, "", "", "", defaultcard, "", "C");
                cardDataList.add(cardData);
            }
        }
        if (bankaccounts != null && bankaccounts.length() > 0) {
            for (int i = 0; i < bankaccounts.length(); i++) {
                JSONObject child = bankaccounts.optJSONObject(i);
                String id = child.optString("id");
                String profileid = child.optString("profileid");
                String bsb = child.optString("bsb");
                String accountnumber = child.optString("accountnumber");
                String accountname = child.optString("accountname");
                String saveasdefault = child.optString("saveasdefault");
                String recipienttoken = child.optString("recipienttoken");
                String active = child.optString("active");

                String createdate = child.optString("createdate");
                long millis = 0l;
                if (!TextUtils.isEmpty(createdate)) {
                    millis = Util.convertStringDateToMilliSeconds(createdate, "yyyy-MM-dd HH:mm:ss");
                }
                String updatedate = child.optString("updatedate");
                long millis_updatedate = 0l;
                if (!TextUtils.isEmpty(updatedate)) {
                    millis_updatedate = Util.convertStringDateToMilliSeconds(updatedate, "yyyy-MM-dd HH:mm:ss");
                }
                // The bank label joins name, BSB and number, so "Main", "123456" and "98765432"
                // give "Main, 123456 | 98765432". Bank accounts are tagged "B" and also carry bsb,
                // accountnumber, accountname and recipienttoken.
                String displayCardNumber = accountname + ", " + bsb + " | " + accountnumber;
                BankCardData cardData = new BankCardData(id, profileid, "", "", "", millis, millis_updatedate, active, displayCardNumber, bsb, accountnumber, accountname, saveasdefault, recipienttoken, "B");

                cardDataList.add(cardData);
            }
        }

        Log.v("cardDataList", "" + cardDataList.size());
        // The placeholder has an empty id and type and appears only when no cards and no bank
        // accounts came back. The payment row click depends on its exact label.
        if (cardDataList != null && cardDataList.size() == 0) {
            BankCardData cardData = new BankCardData("", "", "", "", "", 0l, 0l, "N", "Select your payment method", "", "", "", "", "", "");
            cardDataList.add(cardData);
        }

        // Forward Invoicing is offered only if the profile allows account credit, the hirer is
        // business, and either at least two events for this W_id are in the local database or
        // Forward Invoicing is already the current choice. The second condition keeps the entry
        // after a reload. For example, one stored event with cardId "" adds no entry, while two
        // stored events add it.
        if (GetUserProfileData.getInstance().getProfileData().getAllowaccountcredit().equalsIgnoreCase("Y")) {
            List<EventData> list_event = appDatabase.eventsDao().getEventsByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());
            if (((list_event != null && list_event.size() >= 2) || (cardId.equalsIgnoreCase("0") && isBankOrCard.equalsIgnoreCase("F")))) {
                if (GetUserProfileData.getInstance().getProfileData().getHirertype().equalsIgnoreCase("business")) {
                    BankCardData cardData = new BankCardData("0", "", "", "", "", 0l, 0l, "N", "Forward Invoicing", "", "", "", "", "", "F");
                    cardDataList.add(cardData);
                }
            }
        }

        // Always appended last; selecting it opens the card details screen through onItemSelected.
        BankCardData cardData = new BankCardData("", "", "", "", "", 0l, 0l, "N", "Add New Payment Method", "", "", "", "", "", "");
        cardDataList.add(cardData);

        if (cardDataList != null && cardDataList.size() > 0) {
            CardsAdapter adapter = new CardsAdapter(AddNewEventEventBudgetActvity.this, R.layout.row_item_exisiting_card, cardDataList);
            spinnerCards.setAdapter(adapter);
        }
        // A non-empty cardId selects the entry with the same id; "0" matches the Forward Invoicing
        // entry. With an empty cardId, the entry whose saveasdefault is "Y" is selected first. A
        // Forward Invoicing entry, if present, then replaces that choice because its setSelection
        // runs last. If nothing matches, the spinner keeps the new adapter's first entry.
        if (!cardId.equalsIgnoreCase("")) {
            for (int i = 0; i < cardDataList.size(); i++) {
                if (cardId.equalsIgnoreCase(cardDataList.get(i).getCardId())) {
                    spinnerCards.setSelection(i);
                    break;
                }
            }
        } else {
            for (int i = 0; i < cardDataList.size(); i++) {
                if (cardDataList.get(i).getSaveasdefault().equalsIgnoreCase("Y")) {
                    spinnerCards.setSelection(i);
                    break;
                }
            }
            if (cardId.equalsIgnoreCase("")) {
                for (int i = 0; i < cardDataList.size(); i++) {
                    if (cardDataList.get(i).getDisplayCardNumber().equalsIgnoreCase("Forward Invoicing")) {
                        spinnerCards.setSelection(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Submits the whole draft. Each field is read back from Constant.JSON_ADD_NEW_EVENT: missing
     * strings become "", and missing arrays or objects become null, except equipments, which falls
     * back to an empty object. Only the ex-GST eventbudget is sent; eventbudget_in stays in the
     * draft. The analytics event is logged before the request, whatever its outcome.
     */
    public void addNewEvent() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(AddNewEventEventBudgetActvity.this);
        Bundle fb_bundle = new Bundle();
        Util.FirebaseEventTracking(AddNewEventEventBudgetActvity.this, FirebaseEventName.HIRER_CREATE_EVENT, fb_bundle);
        String name = Constant.JSON_ADD_NEW_EVENT.optString("name");
        String startdate = Constant.JSON_ADD_NEW_EVENT.optString("startdate");
        String enddate = Constant.JSON_ADD_NEW_EVENT.optString("enddate");
        String starttime = Constant.JSON_ADD_NEW_EVENT.optString("starttime");
        String endtime = Constant.JSON_ADD_NEW_EVENT.optString("endtime");
        String setuptime = Constant.JSON_ADD_NEW_EVENT.optString("setuptime");
        String recurring = Constant.JSON_ADD_NEW_EVENT.optString("recurring");
        String recurringtype = Constant.JSON_ADD_NEW_EVENT.optString("recurringtype");
        String recurringno = Constant.JSON_ADD_NEW_EVENT.optString("recurringno");
        String autotopup = Constant.JSON_ADD_NEW_EVENT.optString("autotopup");
        String address = Constant.JSON_ADD_NEW_EVENT.optString("address");
        String venuename = Constant.JSON_ADD_NEW_EVENT.optString("venuename");
        JSONObject place = Constant.JSON_ADD_NEW_EVENT.optJSONObject("place");
        String event_category = Constant.JSON_ADD_NEW_EVENT.optString("event_category");

        String virtual_link = Constant.JSON_ADD_NEW_EVENT.optString("virtual_link");
        String room = Constant.JSON_ADD_NEW_EVENT.optString("room");

        JSONArray eventtype = Constant.JSON_ADD_NEW_EVENT.optJSONArray("eventtype");
        JSONArray artisttype = Constant.JSON_ADD_NEW_EVENT.optJSONArray("artisttype");
        JSONArray genre = Constant.JSON_ADD_NEW_EVENT.optJSONArray("genre");
        String eventtypeage = Constant.JSON_ADD_NEW_EVENT.optString("eventtypeage");
        String eventtypeothertext = Constant.JSON_ADD_NEW_EVENT.optString("eventtypeothertext");
        String arrivalpointinstruction = Constant.JSON_ADD_NEW_EVENT.optString("arrivalpointinstruction");
        String whototalktoinstruction = Constant.JSON_ADD_NEW_EVENT.optString("whototalktoinstruction");
        String loadingpointinstruction = Constant.JSON_ADD_NEW_EVENT.optString("loadingpointinstruction");
        String otherinstruction = Constant.JSON_ADD_NEW_EVENT.optString("otherinstruction");

        String eventbudget = Constant.JSON_ADD_NEW_EVENT.optString("eventbudget");
        String pasystem = Constant.JSON_ADD_NEW_EVENT.optString("pasystem");
        String microphone = Constant.JSON_ADD_NEW_EVENT.optString("microphone");
        String microphonecount = Constant.JSON_ADD_NEW_EVENT.optString("microphonecount");
        String djdeck = Constant.JSON_ADD_NEW_EVENT.optString("djdeck");
        String djdeckmodel = Constant.JSON_ADD_NEW_EVENT.optString("djdeckmodel");
        JSONObject equipments = (Constant.JSON_ADD_NEW_EVENT.optJSONObject("equipments") != null ? Constant.JSON_ADD_NEW_EVENT.optJSONObject("equipments") : new JSONObject());
        JSONArray tempo = Constant.JSON_ADD_NEW_EVENT.optJSONArray("tempo");
        String vibe = Constant.JSON_ADD_NEW_EVENT.optString("vibe");
        String parkinginstruction = Constant.JSON_ADD_NEW_EVENT.optString("parkinginstruction");
        String mixer = Constant.JSON_ADD_NEW_EVENT.optString("mixer");
        String artistequipmentrequired = Constant.JSON_ADD_NEW_EVENT.optString("artistequipmentrequired");
        JSONArray equipmentimages = Constant.JSON_ADD_NEW_EVENT.optJSONArray("equipmentimages");

        JSONArray bookingagents = Constant.JSON_ADD_NEW_EVENT.optJSONArray("bookingagents");
        String eventkind = Constant.JSON_ADD_NEW_EVENT.optString("eventkind");
        String supplierbrief = Constant.JSON_ADD_NEW_EVENT.optString("supplierbrief");
        JSONObject payment_info = new JSONObject();
        // payment_info is filled only for business hirers; other hirers send an empty object.
        // cardtype is always "saved" and cardvalue is cardId. paymenttype follows the type: "0"
        // with "F" gives "invoice", and a non-"0" id gives "directdebit" with "B" or "card" with
        // "C". Any other pairing sends no paymenttype. For example, cardId "57" with "C" gives
        // cardtype "saved", cardvalue "57", paymenttype "card".
        if (GetUserProfileData.getInstance().getProfileData().getHirertype().equalsIgnoreCase("business")) {
            try {
                payment_info.put("cardtype", "saved");
                payment_info.put("cardvalue", cardId);

                if (cardId.equalsIgnoreCase("0")) {
                    if (isBankOrCard.equalsIgnoreCase("F")) {
                        payment_info.put("paymenttype", "invoice");
                    }
                } else {
                    if (isBankOrCard.equalsIgnoreCase("B")) {
                        payment_info.put("paymenttype", "directdebit");
                    } else if (isBankOrCard.equalsIgnoreCase("C")) {
                        payment_info.put("paymenttype", "card");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        progressBarHandler.show(true);

        // The stored SharedPreferences_CARD_IP_ADDRESS value, or "" when absent, is sent alongside
        // the draft fields.
        AppController.getInstance().addNewEvent(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), name, startdate, enddate, starttime, endtime, setuptime, recurring, recurringtype,
                recurringno, autotopup, address, venuename, place, eventtype, artisttype, genre, eventtypeage, eventtypeothertext,
                arrivalpointinstruction, whototalktoinstruction, loadingpointinstruction, otherinstruction, eventbudget, pasystem, microphone, microphonecount, djdeck, djdeckmodel,
                equipments, payment_info, mediaPrefs.getString("SharedPreferences_CARD_IP_ADDRESS", ""), tempo, vibe, parkinginstruction, mixer, artistequipmentrequired, equipmentimages, event_category, virtual_link, room, bookingagents, eventkind, supplierbrief, new AppHandler() {
                    @Override
                    public void completion(String result) {
                        // Any non-empty result text is shown to the user as a snackbar.
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(result)) {
                            Util.showSnackBar(AddNewEventEventBudgetActvity.this, findViewById(android.R.id.content), result, true);
                        }
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse jsonResponse) {
                        super.getStandardJsonResponse(jsonResponse);
                        progressBarHandler.hide();
                        // The stored Stripe card token is cleared on every standard response,
                        // before the data is even checked.
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_STRIPE_CARD_TOKEN", "");
                        JSONObject data = jsonResponse.getData();
                        // Navigation happens only when data is present. Virtual events go to their
                        // confirmation screen. Otherwise, returned eventids pick the recurring or
                        // single offer screen by the draft's recurring flag, where "y" matches in
                        // either case. An empty or missing eventids list returns to the hirer
                        // tabs.
                        if (data != null) {
                            if (event_category.equalsIgnoreCase("Virtual")) {
                                Intent intent = new Intent(AddNewEventEventBudgetActvity.this, VirtualEventCreatedActivity.class);
                                startActivity(intent);
                            } else {
                                JSONArray eventids = data.optJSONArray("eventids");
                                if (eventids != null && eventids.length() > 0) {
                                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_STRIPE_CARD_TOKEN", "");
                                    if (recurring.equalsIgnoreCase("y")) {//goto recurring event screen
                                        Intent intent = new Intent(AddNewEventEventBudgetActvity.this, InstantOfferForRecurringEventActivity.class);
                                        intent.putExtra("json_eventids", eventids.toString());
                                        startActivity(intent);
                                    } else {//goto normal event screen
                                        Intent intent = new Intent(AddNewEventEventBudgetActvity.this, InstentOfferForSingleEventActivity.class);
                                        intent.putExtra("json_eventids", eventids.toString());
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(AddNewEventEventBudgetActvity.this, HirerTabsActivity.class);
                                    intent.putExtra("eventCreated", "Y");
                                    // The flags together with finishAffinity close this activity
                                    // and the ones below it in the task, leaving the tabs screen,
                                    // told eventCreated "Y", on top.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finishAffinity();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Spinner adapter that reads from the list it was given rather than from ArrayAdapter's own
     * storage. The base is built without objects, so getCount and getItem are overridden to use
     * that list. Because the list is the activity's cardDataList, clearing cardDataList also
     * empties what this adapter reports.
     */
    class CardsAdapter extends ArrayAdapter<BankCardData> {
        List<BankCardData> list;

        public CardsAdapter(AddNewEventEventBudgetActvity context, int resource, List<BankCardData> objects) {
            super(context, resource);
            this.list = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return rowview(convertView, position);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return rowview(convertView, position);
        }

        /**
         * The closed spinner and its dropdown share one row layout and binding. A recycled row
         * reuses the TextView cached in its tag, and only the label text is set for each position.
         */
        private View rowview(View convertView, int position) {

            viewHolder holder;
            View rowview = convertView;
            if (rowview == null) {
                holder = new viewHolder();
                LayoutInflater inflater = getLayoutInflater();
                rowview = inflater.inflate(R.layout.row_item_exisiting_card, null, false);
                holder.txtTitle = rowview.findViewById(R.id.txtCard);
                rowview.setTag(holder);
            } else {
                holder = (AddNewEventEventBudgetActvity.CardsAdapter.viewHolder) rowview.getTag();
            }

            holder.txtTitle.setText(list.get(position).getDisplayCardNumber());
            return rowview;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public BankCardData getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Uses the base implementation, which returns the position as the id.
            return super.getItemId(i);
        }

        private class viewHolder {
            TextView txtTitle;
        }
    }
}
