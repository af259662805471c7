/*
 * Runs a four-step wizard for creating a hirer event inside a pager that cannot be swiped, so
 * pages change only through the Next and back controls. Next asks the fragment of the page being
 * left to save its input into the static draft Constant.JSON_ADD_NEW_EVENT. Leaving the last step
 * instead opens the budget screen, but only when that step's save reports success. Back walks the
 * pages in reverse, goes through the recurring-or-one-off chooser when leaving page 1, and on page
 * 0 either closes or warns if step 1 has input. addNewEvent sends the whole draft to AppController
 * and, on success, clears the saved card token and opens the hirer tabs in place of this wizard.
 */
package au.com.dravavel.hirer;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.AddNewEventPagerAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.fragments.hirer.HirerAddNewEventStep1;
import sylanor.fragments.hirer.HirerAddNewEventStep2;
import sylanor.fragments.hirer.HirerAddNewEventStep3;
import sylanor.fragments.hirer.HirerAddNewEventStep4;
import sylanor.util.Constant;
import sylanor.util.FirebaseEventName;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.NonSwipeableViewPager;
import sylanor.views.ProgressBarHandler;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddNewEventActivity extends AppCompatActivity implements InitInterface {
    /**
     * Read by addNewEvent for the stored card IP address, and written after a successful post to
     * blank the stored card token.
     */
    private static SharedPreferences mediaPrefs;
    public TextView txt_next, txt_title;
    public NonSwipeableViewPager viewPager;
    private ImageView img_back;
    public String tab_active = "";
    /**
     * Index of the page now shown, kept current by the onPageSelected listener. Next and back both
     * compute their target from it, so it starts at 0 to match the pager's first page.
     */
    public int globalPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_add_new_event);
        // Resets the shared static draft so every new event starts empty (not on recreation). Each
        // step writes into this object and addNewEvent reads all of its fields back from it.
        if (savedInstanceState == null || Constant.JSON_ADD_NEW_EVENT == null) {
            Constant.JSON_ADD_NEW_EVENT = new JSONObject();
        }
        // init must run before setListener, because setListener attaches listeners to the views
        // that init looks up.
        init();
        setListener();
        setTitle("New Event");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.trackScreen(this, "Upload Event");
    }

    @Override
    public void init() {
        // mediaPrefs is static and reassigned on each init. Other screens use the same "DravaVel"
        // file.
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        txt_next = (TextView) findViewById(R.id.txt_next);
        txt_title = (TextView) findViewById(R.id.txt_title);
        img_back = (ImageView) findViewById(R.id.img_back);
        viewPager = (NonSwipeableViewPager) findViewById(R.id.viewPager);
        // The adapter supplies the step fragments. handleBack and setPagerPosition fetch them back
        // through instantiateItem by page index.
        AddNewEventPagerAdapter addNewEventPagerAdapter = new AddNewEventPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(addNewEventPagerAdapter);
    }

    @Override
    public void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Also fires for the setCurrentItem calls in handleBack and onActivityResult, so
                // globalPosition follows every page change, not just taps.
                globalPosition = position;
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });
        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the page after the current one; setPagerPosition hands the move to the
                // step being left. For example, on page 0 this passes 1 and step 1 saves its data.
                setPagerPosition(globalPosition + 1);
            }
        });
    }

    /**
     * Back logic depends on the page. Page 0 closes or warns, page 1 opens the recurring chooser
     * for a result, and later pages step back one page with animation. For example, back on page 3
     * shows page 2.
     */
    public void handleBack() {
        String eventName, startDate, endDate, startTime, endTime, soundCheck;
        if (globalPosition > 0) {
            if (globalPosition == 1) {
                // Request code 123 is matched in onActivityResult, which moves to page 1 on
                // RESULT_OK and to page 0 on RESULT_CANCELED. The pager is not moved here.
                Intent intent = new Intent(AddNewEventActivity.this, AddNewEventRecurringEventOrOneOffEventActivity.class);
                startActivityForResult(intent, 123);
            } else {
                viewPager.setCurrentItem(globalPosition - 1, true);
            }
        } else {
            // Fetches the page 0 fragment from the adapter so the step 1 inputs can be read
            // directly. This branch runs only when globalPosition is 0.
            HirerAddNewEventStep1 addNewEventStep1 = (HirerAddNewEventStep1) viewPager.getAdapter().instantiateItem(viewPager, globalPosition);
            eventName = addNewEventStep1.edit_event_name.getText().toString().trim();
            startDate = addNewEventStep1.edit_start_date.getText().toString().trim();
            endDate = addNewEventStep1.edit_end_date.getText().toString().trim();
            startTime = addNewEventStep1.edit_start_time.getText().toString().trim();
            endTime = addNewEventStep1.edit_end_time.getText().toString().trim();
            soundCheck = addNewEventStep1.edit_sound_check.getText().toString().trim();
            // Closes without asking only when all six step 1 fields are blank after trimming.
            // Input of only spaces counts as blank; any real text in any field opens the warning
            // sheet.
            if (TextUtils.isEmpty(eventName) && TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate) && TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime) && TextUtils.isEmpty(soundCheck)) {
                finish();
            } else {
                openBackWarning();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // System back follows the same page-aware path as the on-screen back arrow.
        handleBack();
    }

    /**
     * The position is the target page, and the step that saves is the one at position - 1. Targets
     * 1 to 3 pass the pager and the target to that step's saveDataFrag. Target 4 uses step 4's
     * boolean save and opens the budget screen only when it returns true. Targets of 5 or more are
     * ignored.
     */
    public void setPagerPosition(int position) {
        if (position < 5) {
            if (position == 1) {
                HirerAddNewEventStep1 addNewEventStep1 = (HirerAddNewEventStep1) viewPager.getAdapter().instantiateItem(viewPager, position - 1);
                addNewEventStep1.saveDataFrag(viewPager, position);
            }

            if (position == 2) {
                HirerAddNewEventStep2 addNewEventStep2 = (HirerAddNewEventStep2) viewPager.getAdapter().instantiateItem(viewPager, position - 1);
                addNewEventStep2.saveDataFrag(viewPager, position);
            }

            if (position == 3) {
                HirerAddNewEventStep3 addNewEventStep3 = (HirerAddNewEventStep3) viewPager.getAdapter().instantiateItem(viewPager, position - 1);
                addNewEventStep3.saveDataFrag(viewPager, position);
            }

            if (position == 4) {

                HirerAddNewEventStep4 addNewEventStep4 = (HirerAddNewEventStep4) viewPager.getAdapter().instantiateItem(viewPager, position - 1);
                boolean status = addNewEventStep4.saveDataFrag();
                if (status) {
                    Intent intent = new Intent(AddNewEventActivity.this, AddNewEventEventBudgetActvity.class);
                    intent.putExtra("from", "new_event");
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Overload taking a String that writes to the custom title view, not the window title. It
     * needs txt_title, so it can only be called after init.
     */
    public void setTitle(String title) {
        txt_title.setText(title);
    }

    // Method Call For Add New Event....
    public void addNewEvent() {
        // Collects every draft field from Constant.JSON_ADD_NEW_EVENT and posts them in one call.
        // optString yields an empty string for a missing key, while optJSONObject and optJSONArray
        // yield null, so keys that no step wrote are sent as blanks or nulls rather than failing
        // here.
        ProgressBarHandler pbar = ProgressBarHandler.getInstance(this);

        Bundle bundle = new Bundle();
        // Logs the create-event analytics event with an empty bundle before the request goes out,
        // so attempts that later fail are counted too.
        Util.FirebaseEventTracking(AddNewEventActivity.this, FirebaseEventName.HIRER_CREATE_EVENT, bundle);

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
        JSONObject jsonPlaceObject = Constant.JSON_ADD_NEW_EVENT.optJSONObject("place");
        String event_category = Constant.JSON_ADD_NEW_EVENT.optString("event_category");
        String virtual_link = Constant.JSON_ADD_NEW_EVENT.optString("virtual_link");

        String room = Constant.JSON_ADD_NEW_EVENT.optString("room");
        JSONArray eventtypeArray = Constant.JSON_ADD_NEW_EVENT.optJSONArray("eventtype");
        JSONArray artisttypeArray = Constant.JSON_ADD_NEW_EVENT.optJSONArray("artisttype");
        JSONArray genreArray = Constant.JSON_ADD_NEW_EVENT.optJSONArray("genre");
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
        JSONObject equipmentsObject = Constant.JSON_ADD_NEW_EVENT.optJSONObject("equipments");
        JSONArray tempoArray = Constant.JSON_ADD_NEW_EVENT.optJSONArray("tempo");
        String vibe = Constant.JSON_ADD_NEW_EVENT.optString("vibe");
        String parkinginstruction = Constant.JSON_ADD_NEW_EVENT.optString("parkinginstruction");
        String mixer = Constant.JSON_ADD_NEW_EVENT.optString("mixer");
        String artistequipmentrequired = Constant.JSON_ADD_NEW_EVENT.optString("artistequipmentrequired");
        JSONArray equipmentimageArray = Constant.JSON_ADD_NEW_EVENT.optJSONArray("equipmentimages");

        JSONArray bookingagentidArray = Constant.JSON_ADD_NEW_EVENT.optJSONArray("bookingagents");
        String eventkind = Constant.JSON_ADD_NEW_EVENT.optString("eventkind");
        String supplierbrief = Constant.JSON_ADD_NEW_EVENT.optString("supplierbrief");

        // An empty object is sent as the stripe argument; nothing from the draft goes into it.
        JSONObject stripe = new JSONObject();

        // The progress bar stays up until completion runs, which hides it for both outcomes.
        pbar.show(true);
        // Device id and w_id come from the logged-in profile singleton. The card IP address falls
        // back to an empty string when none is stored.
        AppController.getInstance().addNewEvent(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), name, startdate, enddate, starttime, endtime, setuptime, recurring, recurringtype, recurringno, autotopup, address, venuename, jsonPlaceObject, eventtypeArray, artisttypeArray, genreArray, eventtypeage, eventtypeothertext, arrivalpointinstruction, whototalktoinstruction, loadingpointinstruction, otherinstruction, eventbudget, pasystem, microphone, microphonecount, djdeck, djdeckmodel, equipmentsObject, stripe, mediaPrefs.getString("SharedPreferences_CARD_IP_ADDRESS", ""), tempoArray, vibe, parkinginstruction, mixer, artistequipmentrequired, equipmentimageArray, event_category, virtual_link, room, bookingagentidArray, eventkind, supplierbrief, new AppHandler() {
            @Override
            public void completion(String strError) {
                pbar.hide();
                // A non-empty error keeps the wizard open with the draft intact, so the user can
                // submit again.
                if (!TextUtils.isEmpty(strError)) {
                    Util.showSnackBar(AddNewEventActivity.this, findViewById(android.R.id.content), strError, true);
                } else {
                    // On success the stored card token is blanked and the hirer tabs open with
                    // eventCreated set to Y. CLEAR_TOP with NEW_TASK, plus finishAffinity, removes
                    // this wizard and the screens beneath it from the back stack.
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_STRIPE_CARD_TOKEN", "");
                    AddNewEventActivity.this.startActivity(new Intent(AddNewEventActivity.this, HirerTabsActivity.class).putExtra("eventCreated", "Y").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                    AddNewEventActivity.this.finishAffinity();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or any other result code for 123, leaves the pager where it is.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            viewPager.setCurrentItem(1, true);
        } else if (requestCode == 123 && resultCode == RESULT_CANCELED) {
            viewPager.setCurrentItem(0, true);
        }
    }
    /**
     * Bottom sheet shown when leaving page 0 with step 1 input. It spans the full width, sits at
     * the bottom, and can be dismissed by touching outside. Yes finishes the activity; No only
     * closes the sheet.
     */
    public void openBackWarning() {
        final View bottomSheet = getLayoutInflater().inflate(R.layout.popup_dialog_event_step1, null);
        final Dialog backWarningDialog = new Dialog(this, R.style.MaterialDialogSheet);
        backWarningDialog.setContentView(bottomSheet);
        backWarningDialog.setCancelable(true);
        backWarningDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backWarningDialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView txt_yes_go_back = (TextView) backWarningDialog.findViewById(R.id.txt_yes_go_back);
        TextView txt_type = (TextView) backWarningDialog.findViewById(R.id.txt_type);
        TextView txt_no = (TextView) backWarningDialog.findViewById(R.id.txt_no);

        txt_type.setText("New Event");


        txt_yes_go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish so it does not outlive the activity's
                // window.
                if (backWarningDialog.isShowing()) {
                    backWarningDialog.dismiss();
                }

                finish();
            }
        });
        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backWarningDialog.isShowing()) {
                    backWarningDialog.dismiss();
                }

            }
        });
        backWarningDialog.show();
    }
}
