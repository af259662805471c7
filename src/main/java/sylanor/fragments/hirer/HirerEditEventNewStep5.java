/*
 * Final step of the event editor: it shows the edited event's budget excluding GST, derives the
 * GST-inclusive figure through Util.GSTLogic with the event's booking fee, and lets a "Venue
 * Manager" profile pick booking agents. All event state lives in the shared
 * Constant.JSON_EDIT_EVENT object. bindData() reads budget, fee and agent ids from it,
 * saveDataFrag() validates and writes budget and agent ids back, and editEvent() sends its fields
 * to AppController.editEvent. getUserAgents() caches the agent list in shared preferences under
 * "User_AGENT_LIST" and reruns bindData() so stored agent ids can be matched to agent records. A
 * successful save finishes the host activity with RESULT_OK.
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerUnderstandBudgetActivity;
import au.com.dravavel.login.GetUserProfileData;
import au.com.dravavel.selections.SelectUserAgentBlackActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.UserAgentData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertUserAgentData;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.NonSwipeableViewPager;
import sylanor.views.ProgressBarHandler;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onCreateView runs init(), setListener(), getUserAgents() and bindData() in that order, so the
 * views exist before listeners and data touch them.
 */
public class HirerEditEventNewStep5 extends ArtistRootFragment implements InitInterface {
    public View view;
    /**
     * The ex-GST field is the user's input; the in-GST field is filled by the text watcher, and
     * saveDataFrag reads it back from there.
     */
    AppCompatEditText edit_event_budget_ex_gst, edit_event_budget_in_gst;
    LinearLayout ril_existing_credit_card, linear_understand_agreement, lin_venue_manager;
    TextInputLayout text_event_budget_ex_gst, text_event_budget_in_gst, text_booking_agent;
    Switch toggle_agent_booking;
    TextView txt_budget_in_gst;
    /**
     * The 2.5 default holds until bindData(), which replaces it with the edited event's
     * "booking_fees" from JSON_EDIT_EVENT when that is a number.
     */
    double booking_fees = 2.5;
    /**
     * Every agent known to this profile, filled either from the "User_AGENT_LIST" preference in
     * bindData() or from the server response in getUserAgents().
     */
    List<UserAgentData> userAgentData = new ArrayList<>();
    /**
     * Agents chosen for this event, in the order of the ids in "bookingagents" or as returned by
     * the picker; the picker's result replaces the whole list.
     */
    List<UserAgentData> selectedUserAgentData = new ArrayList<>();
    AppDatabase appDatabase;
    AppCompatEditText edit_booking_agent;
    /**
     * Static, so every instance shares it; onCreateView reassigns it before bindData() or the
     * agent response reads it.
     */
    private static SharedPreferences mediaPrefs;

    public HirerEditEventNewStep5() {
    }

    public static HirerEditEventNewStep5 newInstance() {
        return new HirerEditEventNewStep5();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the window to keep the soft keyboard hidden when this step appears.
        getActivity().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_create_event_step_5, container, false);
        // Opened before bindData() runs at the end of this method, which reads the cached agent
        // list from it.
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        init();
        setListener();
        // The agent request is asynchronous: bindData() below first works from whatever list was
        // cached earlier, and the response calls bindData() again with fresh data.
        getUserAgents();
        bindData();
        return view;
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(getActivity());

        ril_existing_credit_card = view.findViewById(R.id.ril_existing_credit_card);
        linear_understand_agreement = view.findViewById(R.id.linear_understand_agreement);
        // Card details are not taken from the user here, since editEvent() sends the event's
        // stored "cardid", so the card and agreement sections stay hidden.
        ril_existing_credit_card.setVisibility(View.GONE);
        linear_understand_agreement.setVisibility(View.GONE);

        txt_budget_in_gst = view.findViewById(R.id.txt_budget_in_gst);
        text_event_budget_ex_gst =
                view.findViewById(R.id.text_event_budget_ex_gst);
        text_event_budget_in_gst =
                view.findViewById(R.id.text_event_budget_in_gst);
        edit_event_budget_in_gst =
                view.findViewById(R.id.edit_event_budget_in_gst);
        edit_event_budget_ex_gst =
                view.findViewById(R.id.edit_event_budget_ex_gst);
        lin_venue_manager = view.findViewById(R.id.lin_venue_manager);
        toggle_agent_booking = view.findViewById(R.id.toggle_agent_booking);
        text_booking_agent = view.findViewById(R.id.text_booking_agent);
        edit_booking_agent = view.findViewById(R.id.edit_booking_agent);


        Typeface accentTypeface = Typeface.createFromAsset(getActivity().getAssets(), "roobert_regular.ttf");
        text_event_budget_ex_gst.setTypeface(accentTypeface);
        text_event_budget_in_gst.setTypeface(accentTypeface);
        text_booking_agent.setTypeface(accentTypeface);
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
        edit_event_budget_ex_gst.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {


                // Recomputes the GST-inclusive figure on every edit, including the setText in
                // bindData(), using the current booking_fees; clearing the ex-GST field clears the
                // inclusive one rather than passing an empty string to GSTLogic.
                if (edit_event_budget_ex_gst.getText().toString().trim().length() > 0)
                    edit_event_budget_in_gst.setText(Util.GSTLogic(edit_event_budget_ex_gst.getText()
                            .toString().trim(), booking_fees));
                else
                    edit_event_budget_in_gst.setText("");
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
        // Returning false below lets the field handle the touch as usual; the listener only turns
        // its cursor on.
        edit_event_budget_ex_gst.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                edit_event_budget_ex_gst.setCursorVisible(true);
                return false;
            }
        });
        // The switch only shows or hides the agent field; selectedUserAgentData is kept when it
        // goes off, and validate() and saveDataFrag() check the switch before using the list.
        toggle_agent_booking.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    text_booking_agent.setVisibility(View.VISIBLE);
                } else {
                    text_booking_agent.setVisibility(View.GONE);
                }
            }
        });
        edit_booking_agent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(edit_booking_agent.getContext(), SelectUserAgentBlackActivity.class);
                // The current selection goes to the picker as a Serializable list, with multiple
                // selection allowed; request code 564 is matched in onActivityResult.
                intent.putExtra("selectedUserAgentData", (Serializable) selectedUserAgentData);
                intent.putExtra("isSingleSelection", false);
                startActivityForResult(intent, 564);
            }
        });
    }


    public void bindData() {
        // optDouble falls back to the current value, so a missing or non-numeric "booking_fees"
        // keeps 2.5, or whatever an earlier call set.
        booking_fees = Constant.JSON_EDIT_EVENT.optDouble("booking_fees", booking_fees);
        // With a fee of 2.5 the label reads "Event Budget (GST) + $2.5 Booking Fee ".
        txt_budget_in_gst.setText("Event Budget (GST) + $" + booking_fees + " Booking Fee ");
        // The budget is filled only while the field is empty, so the second bindData() run after
        // the agent response does not overwrite what the user typed; the setText also fires the
        // text watcher, which fills the in-GST field.
        if (edit_event_budget_ex_gst.getText().toString().trim().isEmpty()) {
            edit_event_budget_ex_gst.setText(Constant.JSON_EDIT_EVENT.optString("eventbudget"));
            edit_event_budget_ex_gst.setSelection(Constant.JSON_EDIT_EVENT.optString("eventbudget").length());
        }

        // The agent section is shown only for the "Venue Manager" permission, compared ignoring
        // case; for other permissions lin_venue_manager keeps its layout visibility.
        if (!TextUtils.isEmpty(GetUserProfileData.getInstance().getProfilePermission())) {
            if (GetUserProfileData.getInstance().getProfilePermission().equalsIgnoreCase("Venue Manager")) {
                lin_venue_manager.setVisibility(View.VISIBLE);

                Gson gson = new Gson();
                Type type = new TypeToken<List<UserAgentData>>() {
                }.getType();
                // With no cached list the empty string makes Gson return null, and the agent
                // matching below is skipped.
                userAgentData = gson.fromJson(mediaPrefs.getString("User_AGENT_LIST", ""), type);
                if (userAgentData != null) {
                    // "bookingagents" is read as a comma-separated string of ids, so "7,12" yields
                    // ["7", "12"].
                    List<String> userids = Arrays.asList(Constant.JSON_EDIT_EVENT.optString("bookingagents").split(","));

                    selectedUserAgentData.clear();
                    // For each id, in stored order, the first agent whose id matches ignoring case
                    // is added, and ids with no match are dropped. Ids "7,12" against cached
                    // agents [12, 7] give the selection [agent 7, agent 12].
                    for (int i = 0; i < userids.size(); i++) {
                        for (int j = 0; j < userAgentData.size(); j++) {
                            if (userids.get(i).equalsIgnoreCase(userAgentData.get(j).getId())) {
                                selectedUserAgentData.add(userAgentData.get(j));
                                break;
                            }
                        }
                    }
                    // Any match turns the switch on, which makes the agent field visible through
                    // its listener, and the field shows the agents joined by " | " using each
                    // one's toString().
                    if (selectedUserAgentData.size() > 0) {
                        toggle_agent_booking.setChecked(true);
                        edit_booking_agent.setText(TextUtils.join(" | ", selectedUserAgentData));
                    }
                }

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check which request we're responding to
        if (requestCode == 564) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                if (extras != null && extras.containsKey("selectedUserAgentData")) {
                    // Replaces the whole selection with the picker's list, so agents removed there
                    // disappear here too.
                    selectedUserAgentData = (List<UserAgentData>) extras.getSerializable("selectedUserAgentData");
                    edit_booking_agent.setText(TextUtils.join(" | ", selectedUserAgentData));
                }
            }
        }
    }

    /**
     * Returns false on every path. On valid input it writes the budgets and, for a Venue Manager,
     * the agent ids into JSON_EDIT_EVENT, then calls editEvent(), which finishes the activity once
     * the request succeeds.
     */
    public boolean saveDataFrag(NonSwipeableViewPager viewPager, int position) {

        if (validate()) {
            try {
                // Stored as trimmed strings; editEvent() reads "eventbudget" back from here.
                Constant.JSON_EDIT_EVENT.put("eventbudget", (edit_event_budget_ex_gst.getText().toString().trim()));
                Constant.JSON_EDIT_EVENT.put("eventbudget_in", (edit_event_budget_in_gst.getText().toString().trim()));

                if (GetUserProfileData.getInstance().getProfilePermission().equalsIgnoreCase("Venue Manager")) {
                    // Agent ids in selection order; an empty selection, or the switch being off,
                    // is sent as an empty array.
                    JSONArray bookingagents = new JSONArray();
                    for (int i = 0; toggle_agent_booking.isChecked() && i < selectedUserAgentData.size(); i++) {
                        bookingagents.put(selectedUserAgentData.get(i).getId());
                    }
                    Constant.JSON_EDIT_EVENT.put("bookingagents", bookingagents);
                }

            } catch (JSONException e) {
                // A JSONException is only logged, and editEvent() still runs with whatever was
                // written before it.
                e.printStackTrace();
            }
            editEvent();
        }
        return false;
    }

    /**
     * Checks run in order: empty budget, then a non-number or a value under 75 ("74.99" fails,
     * "75" passes), then, for a Venue Manager, the switch on with no agents. The first failure
     * shows its snackbar and returns false. Because || short-circuits, parseDouble runs only on
     * text that Util.isNumber accepted.
     */
    boolean validate() {
        if (TextUtils.isEmpty(edit_event_budget_ex_gst.getText().toString().trim())) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please enter event budget ex gst", true);
            return false;
        } else if (!Util.isNumber(edit_event_budget_ex_gst.getText().toString().trim()) || Double.parseDouble(edit_event_budget_ex_gst.getText().toString().trim()) < 75) {
            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Event budget should be minimum $75", true);
            return false;
        } else if (GetUserProfileData.getInstance().getProfilePermission().equalsIgnoreCase("Venue Manager")) {
            if (toggle_agent_booking.isChecked() && (selectedUserAgentData == null || selectedUserAgentData.size() <= 0)) {
                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), "Please select booking agents.", true);
                return false;
            }
        }
        return true;
    }

    /**
     * Gathers the fields that earlier steps stored in JSON_EDIT_EVENT and passes them by position
     * to AppController.editEvent, so the argument order must follow that method's parameters.
     * Missing keys become empty strings through optString, or null through optJSONObject and
     * optJSONArray.
     */
    public void editEvent() {
        final ProgressBarHandler progressBarHandler =
                ProgressBarHandler.getInstance(getActivity());

        String name = Constant.JSON_EDIT_EVENT.optString("name");
        String startdate = Constant.JSON_EDIT_EVENT.optString("startdate");
        String enddate = Constant.JSON_EDIT_EVENT.optString("enddate");
        String starttime = Constant.JSON_EDIT_EVENT.optString("starttime");
        String endtime = Constant.JSON_EDIT_EVENT.optString("endtime");
        String setuptime = Constant.JSON_EDIT_EVENT.optString("setuptime");
        String address = Constant.JSON_EDIT_EVENT.optString("address");
        String venuename = Constant.JSON_EDIT_EVENT.optString("venuename");
        JSONObject place = Constant.JSON_EDIT_EVENT.optJSONObject("place");
        String event_category = Constant.JSON_EDIT_EVENT.optString("event_category");
        String virtual_link = Constant.JSON_EDIT_EVENT.optString("virtual_link");
        String room = Constant.JSON_EDIT_EVENT.optString("room");

        JSONArray eventtype = Constant.JSON_EDIT_EVENT.optJSONArray("eventtype");
        JSONArray artisttype = Constant.JSON_EDIT_EVENT.optJSONArray("artisttype");
        JSONArray genres = Constant.JSON_EDIT_EVENT.optJSONArray("genres");
        String eventtypeage = Constant.JSON_EDIT_EVENT.optString("eventtypeage");
        String eventtypeothertext = Constant.JSON_EDIT_EVENT.optString("eventtypeothertext");
        String arrivalpointinstruction = Constant.JSON_EDIT_EVENT.optString("arrivalpointinstruction");
        String whototalktoinstruction = Constant.JSON_EDIT_EVENT.optString("whototalktoinstruction");
        String loadingpointinstruction = Constant.JSON_EDIT_EVENT.optString("loadingpointinstruction");
        String otherinstruction = Constant.JSON_EDIT_EVENT.optString("otherinstruction");
        String eventbudget = Constant.JSON_EDIT_EVENT.optString("eventbudget");
        String pasystem = Constant.JSON_EDIT_EVENT.optString("pasystem");
        String microphone = Constant.JSON_EDIT_EVENT.optString("microphone");
        String microphonecount = Constant.JSON_EDIT_EVENT.optString("microphonecount");
        String djdeck = Constant.JSON_EDIT_EVENT.optString("djdeck");
        String djdeckmodel = Constant.JSON_EDIT_EVENT.optString("djdeckmodel");
        JSONObject equipments = Constant.JSON_EDIT_EVENT.optJSONObject("equipments");
        // allrecurringevents is sent only when "recurring" is "Y", ignoring case; otherwise an
        // empty string is sent.
        String allrecurringevents = Constant.JSON_EDIT_EVENT.optString("recurring").equalsIgnoreCase("Y") ? Constant.JSON_EDIT_EVENT.optString("allrecurringevents") : "";

        // The payment is always described as the saved card whose id is the event's "cardid", with
        // defaultcard set to "N".
        JSONObject cardDetails = new JSONObject();
        try {
            cardDetails.put("cardtype", "saved");
            cardDetails.put("cardvalue", Constant.JSON_EDIT_EVENT.optString("cardid"));
            cardDetails.put("defaultcard", "N");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String eventid = Constant.JSON_EDIT_EVENT.optString("id");
        JSONArray tempo = Constant.JSON_EDIT_EVENT.optJSONArray("tempo");
        String vibe = Constant.JSON_EDIT_EVENT.optString("vibe");
        String parkinginstruction = Constant.JSON_EDIT_EVENT.optString("parkinginstruction");
        String mixer = Constant.JSON_EDIT_EVENT.optString("mixer");
        String artistequipmentrequired = Constant.JSON_EDIT_EVENT.optString("artistequipmentrequired");
        JSONArray equipmentImages = Constant.JSON_EDIT_EVENT.optJSONArray("equipmentimages");
        JSONArray bookingagents = Constant.JSON_EDIT_EVENT.optJSONArray("bookingagents");
        String eventkind = Constant.JSON_EDIT_EVENT.optString("eventkind");
        String supplierbrief = Constant.JSON_EDIT_EVENT.optString("supplierbrief");
        // The progress bar is shown just before the request, and the callback hides it first.
        progressBarHandler.show(true);
        AppController.getInstance().editEvent(eventid,
                GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                name,
                startdate,
                enddate,
                starttime,
                endtime,
                setuptime,
                address,
                venuename,
                place,
                eventtype,
                artisttype,
                genres,
                eventtypeage,
                eventtypeothertext,
                arrivalpointinstruction,
                whototalktoinstruction,
                loadingpointinstruction,
                otherinstruction,
                eventbudget,
                pasystem,
                microphone,
                microphonecount,
                djdeck,
                djdeckmodel,
                equipments,
                allrecurringevents,
                cardDetails, tempo, vibe, parkinginstruction, mixer, artistequipmentrequired, equipmentImages, event_category, virtual_link, room, bookingagents, eventkind, supplierbrief,
                new AppHandler() {
                    @Override
                    public void completion(String error) {
                        progressBarHandler.hide();
                        // The fragment may be detached by the time the response arrives; with no
                        // activity there is nowhere to show the result or set one.
                        if (getActivity() == null) {
                            return;
                        }
                        // A non-empty error string keeps the user on this step with a snackbar; an
                        // empty one finishes the activity with RESULT_OK.
                        if (!TextUtils.isEmpty(error)) {
                            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), error, true);
                        } else {
                            Intent resultIntent = new Intent();
                            getActivity().setResult(Activity.RESULT_OK, resultIntent);
                            getActivity().finish();
                        }
                    }
                });
    }

    /**
     * completion is left empty, so a failed request keeps the cached list and the result of the
     * earlier bindData() run.
     */
    private void getUserAgents() {
        AppController.getInstance().getUserAgents(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
                    @Override
                    public void completion(String error) {
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse jsonRes) {
                        super.getStandardJsonResponse(jsonRes);
                        userAgentData = new InsertUserAgentData(getActivity(), jsonRes.getData()).insertDataToDB();
                        // Only a non-empty list refreshes the preference cache and reruns
                        // bindData(), so an empty response keeps the old cache. bindData() parses
                        // that preference with a List<UserAgentData> TypeToken, so the JSON
                        // written here must keep that shape.
                        if (userAgentData != null && userAgentData.size() > 0) {
                            String data = new Gson().toJson(userAgentData);
                            Util.storeStateOfString(mediaPrefs, "User_AGENT_LIST", data);
                            bindData();
                        }
                    }
                });
    }
}
