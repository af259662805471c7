/*
 * Runs the budget, payment and agreement page of a hirer's event-creation pager and submits the
 * finished event. onCreateView wires the views, loads booking agents and restores the budget; for
 * business hirers, becoming visible fetches saved cards and bank accounts into a spinner.
 * saveDataFrag validates the page and writes the budget and booking agents into the shared
 * Constant.JSON_ADD_NEW_EVENT object. It then confirms through an agreement screen or a
 * forward-invoicing bottom sheet, or calls addNewEvent directly. cardId and isBankOrCard hold the
 * chosen payment method across spinner selection, activity results and list reloads, and
 * addNewEvent turns them into the payment part of the request.
 */
package sylanor.fragments.hirer;

import android.app.Activity;
import android.content.Context;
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.AddNewEventCardDetailActivity;
import au.com.dravavel.hirer.AddNewEventHirerAgreementActivitiy;
import au.com.dravavel.hirer.HirerUnderstandBudgetActivity;
import au.com.dravavel.hirer.VirtualEventCreatedActivity;
import au.com.dravavel.hirer.createevent.EventCreatedActivity;
import au.com.dravavel.login.GetUserProfileData;
import au.com.dravavel.selections.SelectUserAgentBlackActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.BankCardData;
import sylanor.data.EventData;
import sylanor.data.UserAgentData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertUserAgentData;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.util.Constant;
import sylanor.util.FirebaseEventName;
import sylanor.util.Util;
import sylanor.views.NonSwipeableViewPager;
import sylanor.views.ProgressBarHandler;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds view references found in init, so init must run after the layout is inflated in
 * onCreateView and before setListener and bindData use them.
 */
public class HirerCreateEventStep5 extends ArtistRootFragment implements InitInterface {

    public View view;
    TextView txt_budget_in_gst;
    TextInputLayout text_event_budget_ex_gst;
    AppCompatEditText edit_event_budget_ex_gst;
    TextInputLayout text_event_budget_in_gst;
    AppCompatEditText edit_event_budget_in_gst;
    /**
     * Static, so every instance shares one SharedPreferences handle; it is set in onCreateView and
     * again in init, and read by bindData, addNewEvent and getUserAgents.
     */
    private static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;
    //Payment
    Spinner spinnerCards;
    /**
     * Backing list for the spinner. The same list object is handed to CardsAdapter, so
     * parseCardDetails clears and refills it before each new adapter is set, and onItemSelected
     * indexes it by spinner position.
     */
    List<BankCardData> cardDataList = new ArrayList<>();
    /**
     * Chosen payment id: empty when none is chosen, "0" for the forward-invoicing row, otherwise
     * the id of a saved card or bank account. It is paired with isBankOrCard, which holds "C" for
     * cards, "B" for bank accounts and "F" for forward invoicing.
     */
    String cardId = "";
    String isBankOrCard = "";
    LinearLayout ril_existing_credit_card;
    LinearLayout lin_venue_manager;
    //Terms
    CheckBox checkbox_agreement;
    //Typeface
    Typeface accentTypeface;
    Switch toggle_agent_booking;
    TextInputLayout text_booking_agent;
    AppCompatEditText edit_booking_agent;
    /**
     * Agents returned by the last getUserAgents call; assigned only there, then cached in
     * preferences as JSON.
     */
    List<UserAgentData> userAgentData;
    /**
     * Agents picked in the selection screen. They are passed into that screen so it can show the
     * current picks, replaced whole by its result, and read by validate and saveDataFrag.
     */
    List<UserAgentData> selectedUserAgentData = new ArrayList<>();

    public static HirerCreateEventStep5 newInstance() {
        return new HirerCreateEventStep5();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when this page's window gains focus, so the budget field
        // does not open it by itself.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_create_event_step_5, container, false);

        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

        // Order matters. init finds the views that the later calls use, and setListener must
        // attach the ex-GST watcher before bindData sets the restored budget, so that setText also
        // fills the including-GST field.
        init();

        setListener();
        getUserAgents();
        bindData();

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            // The payment list is fetched only for business hirers, and again each time the page
            // becomes visible.
            if (GetUserProfileData.getInstance().getProfileData().getHirertype().equalsIgnoreCase("business"))
                getBankCardList();
        }
    }

    @Override
    public void init() {
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(getActivity());
        //Card Details
        spinnerCards = view.findViewById(R.id.spinnerCards);
        ril_existing_credit_card = view.findViewById(R.id.ril_existing_credit_card);
        //Agreesment
        checkbox_agreement = view.findViewById(R.id.checkbox_agreement);
        //Budget
        txt_budget_in_gst = view.findViewById(R.id.txt_budget_in_gst);
        text_event_budget_ex_gst = view.findViewById(R.id.text_event_budget_ex_gst);
        text_event_budget_in_gst = view.findViewById(R.id.text_event_budget_in_gst);
        edit_event_budget_in_gst = view.findViewById(R.id.edit_event_budget_in_gst);
        edit_event_budget_ex_gst = view.findViewById(R.id.edit_event_budget_ex_gst);
        lin_venue_manager = view.findViewById(R.id.lin_venue_manager);
        toggle_agent_booking = view.findViewById(R.id.toggle_agent_booking);
        text_booking_agent = view.findViewById(R.id.text_booking_agent);
        edit_booking_agent = view.findViewById(R.id.edit_booking_agent);

        // Loaded from the app's assets each time init runs and applied to the floating labels of
        // the two budget inputs and the agent input.
        Typeface roobertRegular = Typeface.createFromAsset(getActivity().getAssets(), "roobert_regular.ttf");

        text_event_budget_ex_gst.setTypeface(roobertRegular);
        text_event_budget_in_gst.setTypeface(roobertRegular);
        text_booking_agent.setTypeface(roobertRegular);

        // Shows the profile's booking fee beside the including-GST budget; tapping this label
        // opens the budget explanation screen (see setListener).
        txt_budget_in_gst.setText("Event Budget (GST) + $" + GetUserProfileData.getInstance().getProfileData().getBooking_fees() + " Booking Fee ");
    }

    @Override
    public void setListener() {
        txt_budget_in_gst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent start = new Intent(txt_budget_in_gst.getContext(), HirerUnderstandBudgetActivity.class);
                startActivity(start);
            }
        });
        edit_event_budget_ex_gst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the ex-GST input into the including-GST field on every edit, using
                // Util.GSTLogic on the trimmed text. A blank input clears the field instead of
                // being passed to Util.GSTLogic.
                if (edit_event_budget_ex_gst.getText().toString().trim().length() > 0) {
                    edit_event_budget_in_gst.setText(Util.GSTLogic(edit_event_budget_ex_gst.getText().toString().trim()));
                } else {
                    edit_event_budget_in_gst.setText("");
                }
            }
        });
        edit_event_budget_ex_gst.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returns false so the edit text still handles the touch as usual; the listener
                // only makes the cursor visible.
                edit_event_budget_ex_gst.setCursorVisible(true);
                return false;
            }
        });
        checkbox_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isUnderstandChecked calls setChecked with the same state. CompoundButton
                // notifies only when the state changes, so this does not call back into this
                // listener again.
                isUnderstandChecked(isChecked);
            }
        });
        ril_existing_credit_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the card row opens the spinner's dropdown.
                spinnerCards.performClick();
            }
        });
        spinnerCards.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On touch-down the row's click handler runs too, which calls performClick on the
                // spinner; returning false lets the spinner also process the touch itself.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ril_existing_credit_card.performClick();
                }
                return false;
            }
        });
        spinnerCards.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes cardDataList directly because CardsAdapter serves its rows from
                // that same list.
                BankCardData cardData = cardDataList.get(position);
                if (cardData != null) {
                    // The two placeholder rows open the add-payment screen instead of choosing a
                    // method. The budget is written into the shared event JSON first, so it is
                    // kept while this page is left.
                    if (cardData.getDisplayCardNumber().equalsIgnoreCase("Add New Payment Method") || cardData.getDisplayCardNumber().equalsIgnoreCase("Select your payment method")) {
                        try {
                            Constant.JSON_ADD_NEW_EVENT.put("eventbudget", edit_event_budget_ex_gst.getText().toString().trim());
                                Constant.JSON_ADD_NEW_EVENT.put("eventbudget_in", edit_event_budget_in_gst.getText().toString().trim());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(getActivity(), AddNewEventCardDetailActivity.class);
                        // Request code 5555 is handled in onActivityResult, which takes the new
                        // method's id and type and reloads the list.
                        startActivityForResult(intent, 5555);
                    } else if (cardData.getDisplayCardNumber().equalsIgnoreCase("Forward Invoicing")) {
                        // Forward invoicing has no stored id, so "0" with type "F" marks it;
                        // validate, saveDataFrag and addNewEvent all test that exact pair.
                        cardId = "0";
                        isBankOrCard = "F";
                    } else {
                        // Saved card or bank account: the row's own id and its "C" or "B" type, as
                        // built in parseCardDetails.
                        cardId = cardData.getCardId();
                        isBankOrCard = cardData.getIsBankOrCard();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        toggle_agent_booking.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only shows or hides the agent input. selectedUserAgentData is kept while the
                // input is hidden, and saveDataFrag stores no agents while the toggle is off.
                if (isChecked) {
                    text_booking_agent.setVisibility(View.VISIBLE);
                } else {
                    text_booking_agent.setVisibility(View.GONE);
                }
            }
        });

        edit_booking_agent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(edit_booking_agent.getContext(), SelectUserAgentBlackActivity.class);
                // The current picks go in as a Serializable, so the list must stay a Serializable
                // List such as ArrayList. Request 564 returns the new picks to onActivityResult.
                intent.putExtra("selectedUserAgentData", (Serializable) selectedUserAgentData);
                intent.putExtra("isSingleSelection", false);
                startActivityForResult(intent, 564);
            }
        });
    }

    public void bindData() {
        Type type = new TypeToken<EventData>() {
        }.getType();
        // The last event stored in preferences, as Gson JSON of EventData, takes priority over the
        // budget held in the shared JSON object.
        String event = mediaPrefs.getString("SharedPreferences_Last_EVENT", "");
        EventData eventData = (EventData) new Gson().fromJson(event, type);
        if (eventData != null) {
            edit_event_budget_ex_gst.setText(eventData.getEventbudget());
            // Places the cursor after the restored budget; the length must match the text just
            // set, or setSelection throws.
            edit_event_budget_ex_gst.setSelection(eventData.getEventbudget().length());
        } else {
            // optString gives "" when no budget was saved, so the field starts empty with the
            // cursor at 0.
            edit_event_budget_ex_gst.setText(Constant.JSON_ADD_NEW_EVENT.optString("eventbudget"));
            edit_event_budget_ex_gst.setSelection(Constant.JSON_ADD_NEW_EVENT.optString("eventbudget").length());
        }
        // Only Venue Manager profiles see the agent-booking section; the same permission check
        // gates the agent rules in validate and saveDataFrag.
        if (!TextUtils.isEmpty(GetUserProfileData.getInstance().getProfilePermission())) {
            if (GetUserProfileData.getInstance().getProfilePermission().equalsIgnoreCase("Venue Manager")) {
                lin_venue_manager.setVisibility(View.VISIBLE);
            }
        }
        // For non-business hirers the picker is hidden, setUserVisibleHint does not load payment
        // methods, and the payment checks in validate and saveDataFrag are skipped.
        if (!GetUserProfileData.getInstance().getProfileData().getHirertype().equalsIgnoreCase("business")) {
            ril_existing_credit_card.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public boolean saveDataFrag(NonSwipeableViewPager view_pager, int position) {
        // validate shows its own snackbar for the first failing rule, so nothing more happens when
        // it returns false.
        if (validate()) {

            try {
                // Both budget values are stored as typed, under the same keys the add-payment path
                // writes, and addNewEvent later reads eventbudget from here.
                Constant.JSON_ADD_NEW_EVENT.put("eventbudget", edit_event_budget_ex_gst.getText().toString().trim());
                    Constant.JSON_ADD_NEW_EVENT.put("eventbudget_in", edit_event_budget_in_gst.getText().toString().trim());

                // For Venue Managers the ids of the selected agents are stored while the agent
                // toggle is on. When the toggle is off or nothing is selected, an empty array is stored.
                if (GetUserProfileData.getInstance().getProfilePermission().equalsIgnoreCase("Venue Manager")) {
                    JSONArray bookingAgents = new JSONArray();
                    for (int i = 0; toggle_agent_booking.isChecked() && i < selectedUserAgentData.size(); i++) {
                        bookingAgents.put(selectedUserAgentData.get(i).getId());
                    }
                    Constant.JSON_ADD_NEW_EVENT.put("bookingagents", bookingAgents);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Payment routing for business hirers, for example: a placeholder row, or cardId "0"
            // without type "F", only shows a snackbar. Forward invoicing with an event count of 0
            // or 1 first asks for confirmation in a bottom sheet. Any saved card or account with a
            // count of 0 or 1 opens the agreement screen. With a count of 2 or more the event is
            // submitted at once.
            if (GetUserProfileData.getInstance().getProfileData().getHirertype().equalsIgnoreCase("business")) {
                BankCardData cardData = (BankCardData) spinnerCards.getSelectedItem();
                if ((cardId.equalsIgnoreCase("0") && isBankOrCard.equalsIgnoreCase("")) ||
                        cardData == null || cardData.getCardId().equalsIgnoreCase("") || cardData.getDisplayCardNumber().equalsIgnoreCase("Add New Payment Method") || cardData.getDisplayCardNumber().equalsIgnoreCase("Select your payment method")) {

                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select payment method", true);
                } else if (cardId.equalsIgnoreCase("0") && isBankOrCard.equalsIgnoreCase("F")) {
                    // A count below 2 (0 or 1) sends the hirer through the forward-invoicing sheet
                    // and then the agreement screen.
                    if (GetUserProfileData.getInstance().getProfileData().getEventcreatecount() < 2) {
                        openForwardingInvoiceDialog();
                    } else {
                        addNewEvent();
                    }
                } else {
                    if (GetUserProfileData.getInstance().getProfileData().getEventcreatecount() < 2) {
                        Intent intent = new Intent(spinnerCards.getContext(), AddNewEventHirerAgreementActivitiy.class);
                        // Request 2323 comes back to onActivityResult, which submits the event
                        // only on RESULT_OK.
                        startActivityForResult(intent, 2323);
                    } else {
                        addNewEvent();
                    }
                }
            } else {
                // Non-business hirers skip payment; the same event-count rule decides between the
                // agreement screen and direct submission.
                if (GetUserProfileData.getInstance().getProfileData().getEventcreatecount() < 2) {
                    Intent intent = new Intent(spinnerCards.getContext(), AddNewEventHirerAgreementActivitiy.class);
                    startActivityForResult(intent, 2323);
                } else {
                    addNewEvent();
                }
            }
        }

        // The result is false on every path. Completion is carried on by the started screens and
        // addNewEvent, not by this value.
        return false;
    }

    //Agreesment Check and Uncheck
    void isUnderstandChecked(boolean isChecked) {
        // Swaps the check drawable between filled and empty circles to match the state; validate
        // reads isChecked, not the drawable.
        if (isChecked) {
            checkbox_agreement.setChecked(true);
            checkbox_agreement.setButtonDrawable(R.mipmap.white_fill_circle);
        } else {
            checkbox_agreement.setChecked(false);
            checkbox_agreement.setButtonDrawable(R.mipmap.white_circle);
        }
    }

    boolean validate() {
        // Rules are checked in order, and only the first failure is reported.
        if (TextUtils.isEmpty(edit_event_budget_ex_gst.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter event budget ex gst", true);
            return false;
        } else if (!Util.isNumber(edit_event_budget_ex_gst.getText().toString().trim()) || Double.parseDouble(edit_event_budget_ex_gst.getText().toString().trim()) < 75) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Event budget should be minimum $75", true);
            return false;
        } else if (GetUserProfileData.getInstance().getProfilePermission().equalsIgnoreCase("Venue Manager") &&
                toggle_agent_booking.isChecked() && (selectedUserAgentData == null || selectedUserAgentData.size() <= 0)) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select booking agents.", true);
            return false;
        } else if (GetUserProfileData.getInstance().getProfileData().getHirertype().equalsIgnoreCase("business")) {
            BankCardData cardData = (BankCardData) spinnerCards.getSelectedItem();
            // Rejects a missing selection, a row with an empty id (both placeholder rows), and
            // cardId "0" whose type was never set to "F".
            if ((cardId.equalsIgnoreCase("0") && isBankOrCard.equalsIgnoreCase("")) ||
                    cardData == null || cardData.getCardId().equalsIgnoreCase("") || cardData.getDisplayCardNumber().equalsIgnoreCase("Add New Payment Method") || cardData.getDisplayCardNumber().equalsIgnoreCase("Select your payment method")) {

                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select payment method", true);
                return false;
            } else if (!checkbox_agreement.isChecked()) {
                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please agree terms and agreement", true);
                return false;
            }
        } else if (!checkbox_agreement.isChecked()) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please agree terms and agreement", true);
            return false;
        }
        return true;
    }

    void openForwardingInvoiceDialog() {
        // Confirmation sheet for forward invoicing. Finish leads to the agreement screen (request
        // 2323); Back only closes the sheet and leaves the event unsent.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        View view = getLayoutInflater().inflate(R.layout.bottom_fowarding_invoice, null);
        TextView txt_back = view.findViewById(R.id.txt_back);
        TextView txt_finish = view.findViewById(R.id.txt_finish);
        txt_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(spinnerCards.getContext(), AddNewEventHirerAgreementActivitiy.class);
                startActivityForResult(intent, 2323);
            }
        });
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Agent picker result: the returned list replaces the picks, and the field shows each
        // agent's string form joined by " | ", so two agents give "A | B".
        if (requestCode == 564) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey("selectedUserAgentData")) {
                        selectedUserAgentData = (List<UserAgentData>) bundle.getSerializable("selectedUserAgentData");
                        edit_booking_agent.setText(TextUtils.join(" | ", selectedUserAgentData));
                    }
                }
            }
        }
        // Add-payment result: the returned id and type are stored first, so parseCardDetails,
        // which runs after getBankCardList reloads the list, can find and select the new row by
        // cardId.
        if (requestCode == 5555) {
            if (resultCode == Activity.RESULT_OK) {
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
        }
        // Agreement accepted, so the event is submitted.
        if (requestCode == 2323) {
            if (resultCode == Activity.RESULT_OK) {
                addNewEvent();
            }
        }
    }

    /**
     * Spinner adapter over cardDataList. The base ArrayAdapter gets no items; getCount and getItem
     * are overridden to read the list passed in, so the spinner's getSelectedItem returns a
     * BankCardData.
     */
    class CardsAdapter extends ArrayAdapter<BankCardData> {
        List<BankCardData> list;

        public CardsAdapter(Activity activity, int textViewResourceId, List<BankCardData> list) {
            super(activity, textViewResourceId);
            this.list = list;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            return rowview(convertView, position);
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            return rowview(cnvtView, position);
        }

        /**
         * Shared by the closed spinner view and the dropdown rows. New rows inflate
         * row_item_exisiting_card_new, not the layout id given to the constructor, and cache the
         * text view in a holder tag so reused rows skip findViewById.
         */
        private View rowview(View convertView, final int position) {
            viewHolder holder;
            View rowView = null;
            if (convertView == null) {
                holder = new viewHolder();
                rowView = getLayoutInflater().inflate(R.layout.row_item_exisiting_card_new, null, false);

                holder.txtTitle = (TextView) rowView.findViewById(R.id.txtCard);
                rowView.setTag(holder);
            } else {
                holder = (viewHolder) convertView.getTag();
                rowView = convertView;
            }
            holder.txtTitle.setText(list.get(position).getDisplayCardNumber());
            return rowView;
        }

        private class viewHolder {
            TextView txtTitle;
        }

        @Override
        public BankCardData getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
    }

    /**
     * Shows a progress bar for the request and hides it from either callback. Status code 0 with
     * non-empty data rebuilds the spinner; any other outcome only shows the server's message, if
     * there is one, and leaves the current list as it is.
     */
    void getBankCardList() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(getActivity());
        progressBarHandler.show(true);
        AppController.getInstance().getBankCardList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                if (progressBarHandler != null)
                    progressBarHandler.hide();
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                if (progressBarHandler != null)
                    progressBarHandler.hide();
                if (standardJSONResponse.getStatusCode() == 0) {
                    JSONObject data = standardJSONResponse.getData();
                    if (data != null && data.length() > 0) {
                        parseCardDetails(data);
                    } else {
                        if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                        Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                    }
                }
            }
        });
    }

    void parseCardDetails(JSONObject jsonData) {
        JSONArray cards = jsonData.optJSONArray("cards");
        JSONArray bankaccounts = jsonData.optJSONArray("bankaccounts");
        // The list is rebuilt from scratch on each call, and the adapter is replaced below, so the
        // spinner never keeps rows from an older response.
        cardDataList.clear();
        if (cards != null && cards.length() > 0) {
            for (int i = 0; i < cards.length(); i++) {
                JSONObject cardItem = cards.optJSONObject(i);

                String id = cardItem.optString("id");
                String profieId = cardItem.optString("profileid");
                String last4 = cardItem.optString("last4");
                String brand = cardItem.optString("brand");
                String name = cardItem.optString("name");
                String active = cardItem.optString("active");
                String defaultcard = cardItem.optString("defaultcard");
                String createdate = cardItem.optString("createdate");
                String updatedate = cardItem.optString("updatedate");


                long createTimeInMillis = 0;
                // Dates are converted only when present; a missing date stays 0.
                if (!TextUtils.isEmpty(createdate)) {
                    createTimeInMillis = Util.convertStringDateToMilliSeconds(createdate, "yyyy-MM-dd HH:mm:ss");
                }
                long updateTimeInMillis = 0;
                if (!TextUtils.isEmpty(updatedate)) {
                    updateTimeInMillis = Util.convertStringDateToMilliSeconds(updatedate, "yyyy-MM-dd HH:mm:ss");
                }

                // Cards are labelled by upper-cased brand and last four digits: brand "visa" with
                // last4 "1234" gives "VISA XXXX-XXXX-XXXX-1234". Type "C" marks a card.
                String displayCardNumber = brand.toUpperCase() + " XXXX-XXXX-XXXX-" + last4;
                BankCardData bankCardData = new BankCardData(id, profieId, last4, brand, name, createTimeInMillis, updateTimeInMillis,
                        active, displayCardNumber, "", "", "", defaultcard, "", "C");
                cardDataList.add(bankCardData);
            }
        }

        if (bankaccounts != null && bankaccounts.length() > 0) {
            for (int i = 0; i < bankaccounts.length(); i++) {
                JSONObject bankItem = bankaccounts.optJSONObject(i);
                String id = bankItem.optString("id");
                String profieId = bankItem.optString("profileid");
                String bsb = bankItem.optString("bsb");
                String accountnumber = bankItem.optString("accountnumber");
                String accountname = bankItem.optString("accountname");
                String saveasdefault = bankItem.optString("saveasdefault");
                String recipienttoken = bankItem.optString("recipienttoken");
                String active = bankItem.optString("active");
                String createdate = bankItem.optString("createdate");
                String updatedate = bankItem.optString("updatedate");

                long createTimeInMillis = 0;
                if (!TextUtils.isEmpty(createdate)) {
                    createTimeInMillis = Util.convertStringDateToMilliSeconds(createdate, "yyyy-MM-dd HH:mm:ss");
                }
                long updateTimeInMillis = 0;
                if (!TextUtils.isEmpty(updatedate)) {
                    updateTimeInMillis = Util.convertStringDateToMilliSeconds(updatedate, "yyyy-MM-dd HH:mm:ss");
                }

                // Bank accounts show as "name, bsb | account number", e.g. "Savings, 111 | 222",
                // with type "B".
                String displayName = accountname + ", " + bsb + " | " + accountnumber;
                BankCardData bankCardData = new BankCardData(id, profieId, "", "", "", createTimeInMillis, updateTimeInMillis,
                        active, displayName, bsb, accountnumber, accountname, saveasdefault, recipienttoken, "B");
                cardDataList.add(bankCardData);
            }
        }
        Log.v("cardDataList", "" + cardDataList.size());
        // With no saved methods, a "Select your payment method" row with an empty id becomes the
        // first row; validate and saveDataFrag reject it like the add-new row.
        if (cardDataList != null && cardDataList.size() == 0) {
            BankCardData selectData = new BankCardData("", "", "", "", "", 0, 0, "N",
                    "Select your payment method", "", "", "", "", "", "");
            cardDataList.add(selectData);
        }
        // Forward invoicing is offered only to business hirers whose profile allows account
        // credit. The local database must also hold at least two events for this profile, or
        // forward invoicing must already be the chosen method (cardId "0", type "F").
        if (GetUserProfileData.getInstance().getProfileData().getAllowaccountcredit().equalsIgnoreCase("Y")) {
            List<EventData> eventData = appDatabase.eventsDao().getEventsByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());

            if ((eventData != null && eventData.size() >= 2) || (cardId.equalsIgnoreCase("0") && isBankOrCard.equalsIgnoreCase("F"))) {
                if (GetUserProfileData.getInstance().getProfileData().getHirertype().equalsIgnoreCase("business")) {
                    BankCardData forwardInvoice = new BankCardData("0", "", "", "", "", 0, 0, "N",
                            "Forward Invoicing", "", "", "", "", "", "F");
                    cardDataList.add(forwardInvoice);
                }
            }
        }
        // The add-new row is always last, so the rows run: cards, bank accounts, the select
        // placeholder when both are empty, forward invoicing, add-new.
        BankCardData addNew = new BankCardData("", "", "", "", "", 0, 0, "N",
                "Add New Payment Method", "", "", "", "", "", "");
        cardDataList.add(addNew);

        if (cardDataList != null && cardDataList.size() > 0) {
            CardsAdapter adapter = new CardsAdapter(getActivity(), R.layout.row_item_exisiting_card, cardDataList);
            spinnerCards.setAdapter(adapter);
            // This clears cardId after the adapter is set when no row carries it, so the
            // default-selection loops below decide which row is chosen.
            boolean cardFound = false;
            for (BankCardData item : cardDataList) {
                if (cardId.equalsIgnoreCase(item.getCardId())) cardFound = true;
            }
            if (!cardFound) cardId = "";
        }
        // Selection order: first the row matching the kept cardId, then the first row whose
        // getSaveasdefault is "Y", then the forward-invoicing row. For example, with no saved
        // methods, forward invoicing offered and no row marked default, the rows are placeholder,
        // Forward Invoicing, add-new, so row 1 is selected and cardId becomes "0".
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
                    // Only cardId is set here; isBankOrCard is left to onItemSelected when the
                    // spinner reports the selection.
                    cardId = cardDataList.get(i).getCardId();
                    break;
                }
            }
            if (cardId.equalsIgnoreCase("")) {
                for (int i = 0; i < cardDataList.size(); i++) {
                    if (cardDataList.get(i).getDisplayCardNumber().equalsIgnoreCase("Forward Invoicing")) {
                        spinnerCards.setSelection(i);
                        cardId = cardDataList.get(i).getCardId();
                        break;
                    }
                }
            }
        }
    }

    //Add A New Event
    public void addNewEvent() {
        // Every event field is read back from the shared Constant.JSON_ADD_NEW_EVENT object. For
        // keys that were never set, optString gives "" and optJSONArray/optJSONObject give null;
        // equipments is the exception and falls back to an empty object.
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(getActivity());
        Bundle params = new Bundle();
        // Records the HIRER_CREATE_EVENT tracking event, with an empty bundle, before the request
        // is sent, so it is logged even when the request fails.
        Util.FirebaseEventTracking(getActivity(), FirebaseEventName.HIRER_CREATE_EVENT, params);
        String profieId = GetUserProfileData.getInstance().getProfileData().getW_id();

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

        String category = Constant.JSON_ADD_NEW_EVENT.optString("event_category");
        String link = Constant.JSON_ADD_NEW_EVENT.optString("virtual_link");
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
        String parkinginstruction = Constant.JSON_ADD_NEW_EVENT.optString("parkinginstruction");
        String eventbudget = Constant.JSON_ADD_NEW_EVENT.optString("eventbudget");
        String pasystem = Constant.JSON_ADD_NEW_EVENT.optString("pasystem");
        String microphone = Constant.JSON_ADD_NEW_EVENT.optString("microphone");
        String microphonecount = Constant.JSON_ADD_NEW_EVENT.optString("microphonecount");
        String djdeck = Constant.JSON_ADD_NEW_EVENT.optString("djdeck");
        String djdeckmodel = Constant.JSON_ADD_NEW_EVENT.optString("djdeckmodel");
        JSONObject equipments = Constant.JSON_ADD_NEW_EVENT.optJSONObject("equipments") != null ? Constant.JSON_ADD_NEW_EVENT.optJSONObject("equipments") : new JSONObject();
        JSONArray tempo = Constant.JSON_ADD_NEW_EVENT.optJSONArray("tempo");
        String vibe = Constant.JSON_ADD_NEW_EVENT.optString("vibe");
        String mixer = Constant.JSON_ADD_NEW_EVENT.optString("mixer");
        JSONArray equipmentimages = Constant.JSON_ADD_NEW_EVENT.optJSONArray("equipmentimages");
        String artistequipmentrequired = Constant.JSON_ADD_NEW_EVENT.optString("artistequipmentrequired");
        JSONArray bookingAgents = Constant.JSON_ADD_NEW_EVENT.optJSONArray("bookingagents");
        String eventkind = Constant.JSON_ADD_NEW_EVENT.optString("eventkind");
        String supplierbrief = Constant.JSON_ADD_NEW_EVENT.optString("supplierbrief");
        //Card Details
        JSONObject carddetail = new JSONObject();
        // Payment details are sent only for business hirers; others send an empty carddetail
        // object. cardId "0" with type "F" maps to paymenttype "invoice", "B" to "directdebit" and
        // "C" to "card". cardId "0" with any other type sends no paymenttype.
        if (GetUserProfileData.getInstance().getProfileData().getHirertype().equalsIgnoreCase("business")) {
            try {
                carddetail.put("cardtype", "saved");
                carddetail.put("cardvalue", cardId);
                if (cardId.equalsIgnoreCase("0")) {
                    if (isBankOrCard.equalsIgnoreCase("F")) {
                        carddetail.put("paymenttype", "invoice");
                    }
                } else {
                    if (isBankOrCard.equalsIgnoreCase("B")) {
                        carddetail.put("paymenttype", "directdebit");
                    } else if (isBankOrCard.equalsIgnoreCase("C")) {
                        carddetail.put("paymenttype", "card");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Stored value from preferences, sent with the request; it is empty when none was saved.
        String cloudFrontIpAddress = mediaPrefs.getString("SharedPreferences_CARD_IP_ADDRESS", "");
        progressBarHandler.show(true);
        AppController.getInstance().addNewEvent(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), profieId, name, startdate, enddate, starttime, endtime, setuptime, recurring, recurringtype,
                recurringno, autotopup, address, venuename, place, eventtype, artisttype, genre, eventtypeage,
                eventtypeothertext, arrivalpointinstruction, whototalktoinstruction, loadingpointinstruction, otherinstruction,
                eventbudget, pasystem, microphone, microphonecount, djdeck, djdeckmodel, equipments, carddetail, cloudFrontIpAddress,
                tempo, vibe, parkinginstruction, mixer, artistequipmentrequired, equipmentimages, category, link, room, bookingAgents, eventkind, supplierbrief, new AppHandler() {
                    @Override
                    public void completion(String errorMessage) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(errorMessage)) {
                            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), errorMessage, true);
                        }
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                        super.getStandardJsonResponse(standardJSONResponse);
                        progressBarHandler.hide();
                        // A stored token preference is cleared on every standard response, before
                        // the data is checked.
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_STRIPE_CARD_TOKEN", "");
                        final JSONObject response = standardJSONResponse.getData();
                        // Navigation happens only when the response carries data. Virtual events
                        // open their own confirmation screen; every other category opens the
                        // created screen with the raw response, recurring flag and event kind.
                        if (response != null) {
                            if (category.equalsIgnoreCase("Virtual")) {
                                Intent intent = new Intent(spinnerCards.getContext(), VirtualEventCreatedActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), EventCreatedActivity.class);
                                intent.putExtra("jsonData", response.toString());
                                intent.putExtra("recurring", recurring);
                                intent.putExtra("eventkind", eventkind);
                                startActivity(intent);
                            }
                        }
                    }
                });
    }

    private void getUserAgents() {
        // Errors are ignored: completion does nothing and no progress bar is shown. Each response
        // is written to the local database by InsertUserAgentData, and a non-empty result list is
        // cached in preferences as Gson JSON under User_AGENT_LIST. An empty result leaves any
        // older cached value in place.
        AppController.getInstance().getUserAgents(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
            @Override
            public void completion(String errorMessage) {

            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                InsertUserAgentData insertUserAgentData = new InsertUserAgentData(getActivity(), standardJSONResponse.getData());
                userAgentData = insertUserAgentData.insertDataToDB();
                if (userAgentData != null && userAgentData.size() > 0) {
                    Gson gson = new Gson();
                    String listDevice = gson.toJson(userAgentData);
                    Util.storeStateOfString(mediaPrefs, "User_AGENT_LIST", listDevice);
                }
            }
        });
    }
}
