/*
 * Runs a four-page pager to edit an existing event, then a budget screen, then sends the edit to
 * the server. The NEXT/SAVE button and the back handling both work from globalPosition, which the
 * page-change listener keeps in step with the visible page. Moving forward asks the fragment on
 * the page being left to save through saveDataFrag. After the last page the budget activity is
 * started for a result, and only a RESULT_OK return triggers editEvent. Every value sent comes
 * from the static Constant.JSON_EDIT_EVENT object, which the budget screen also writes its figures
 * into before returning.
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
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.EditEventPagerAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventData;
import sylanor.fragments.hirer.HirerEditEventStep1;
import sylanor.fragments.hirer.HirerEditEventStep2;
import sylanor.fragments.hirer.HirerEditEventStep3;
import sylanor.fragments.hirer.HirerEditEventStep4;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.NonSwipeableViewPager;
import sylanor.views.ProgressBarHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditEventActivity extends AppCompatActivity implements InitInterface {
    /**
     * Filled from the "eventData" intent extra when present and left null otherwise; exposed
     * through getEventData.
     */
    EventData eventData;
    public TextView txt_title,txt_next;
    public String tab_active = "";
    private ImageView img_back;
    public NonSwipeableViewPager viewPager;
    private static SharedPreferences mediaPrefs;
    /**
     * Index of the page currently shown, 0 to 3; only the page-change listener updates it, and
     * both the next button and handleBack compute their target from it.
     */
    private int globalPosition = 0;

    public EventData getEventData() {
        return eventData;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_add_new_event);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("eventData")) {
            // The extra must have been put as a Serializable EventData, otherwise the cast throws.
            eventData = (EventData) bundle.getSerializable("eventData");
        }
        // init has to run before setListener and setTitle, because both use the views it looks up.
        init();
        setListener();
        setTitle("Edit Event");
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        txt_next = findViewById(R.id.txt_next);
        txt_title = findViewById(R.id.txt_title);
        img_back = findViewById(R.id.img_back);
        viewPager = findViewById(R.id.viewPager);
        // Built on the support fragment manager so the step fragments can later be fetched again
        // through instantiateItem.
        EditEventPagerAdapter adapter = new EditEventPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                globalPosition = position;

                // Page 3 is the last of the four steps, so the button reads SAVE there; pressing
                // it leads into the budget screen rather than to another page.
                if(position==3) {
                    txt_next.setText("SAVE");
                }
                else
                {
                    txt_next.setText("NEXT");
                }

            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    handleBack();
            }
        });

        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From page 2, for example, this asks for position 3, which makes setPagerPosition
                // save through the step-3 fragment on page 2.
                setPagerPosition(globalPosition + 1);
            }
        });
    }

    /**
     * Steps back one page with animation; on the first page it leaves directly only if all six
     * step-1 fields are blank after trimming, otherwise it asks for confirmation first.
     */
    public void handleBack()
    {
        if(globalPosition > 0) {
            viewPager.setCurrentItem(globalPosition - 1, true);
        }
        else {
            // Here globalPosition is 0, so this fetches the step-1 fragment shown on the first
            // page, and its input fields are read directly.
            HirerEditEventStep1 HirerEditEventStep1 = (HirerEditEventStep1) viewPager.getAdapter().instantiateItem(viewPager, globalPosition);
            String str_event_name = HirerEditEventStep1.edit_event_name.getText().toString().trim();
            String str_start_date = HirerEditEventStep1.edit_start_date.getText().toString().trim();
            String str_end_date = HirerEditEventStep1.edit_end_date.getText().toString().trim();
            String str_start_time = HirerEditEventStep1.edit_start_time.getText().toString().trim();
            String str_end_time = HirerEditEventStep1.edit_end_time.getText().toString().trim();
            String str_sound_check = HirerEditEventStep1.edit_sound_check.getText().toString().trim();

            // A single non-empty field, such as only a start date, is enough to show the warning
            // instead of closing.
            if (TextUtils.isEmpty(str_event_name) && TextUtils.isEmpty(str_start_date) && TextUtils.isEmpty(str_end_date) && TextUtils.isEmpty(str_start_time) && TextUtils.isEmpty(str_end_time) && TextUtils.isEmpty(str_sound_check)) {
                finish();
            } else {
                openBackWarning();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the same page-by-page logic as the on-screen back
        // arrow.
        handleBack();
    }

    /**
     * Takes the page to move to and saves through the fragment on the page before it; positions 1
     * to 3 hand the pager and target to that fragment's saveDataFrag, while position 4 is the step
     * past the last page.
     */
    public void setPagerPosition(int position) {
        // globalPosition tops out at 3, so the next button never asks for more than 4; position 0
        // falls through without any action.
        if(position < 5) {
            if (position == 1) {
                HirerEditEventStep1 HirerEditEventStep1 = (HirerEditEventStep1) viewPager.getAdapter().instantiateItem(viewPager, position - 1);
                HirerEditEventStep1.saveDataFrag(viewPager, position);
            }

            if (position == 2) {
                HirerEditEventStep2 HirerEditEventStep2 = (HirerEditEventStep2) viewPager.getAdapter().instantiateItem(viewPager, position - 1);
                HirerEditEventStep2.saveDataFrag(viewPager, position);
            }

            if (position == 3) {
                HirerEditEventStep3 HirerEditEventStep3 = (HirerEditEventStep3) viewPager.getAdapter().instantiateItem(viewPager, position - 1);
                HirerEditEventStep3.saveDataFrag(viewPager, position);
            }

            if (position == 4) {
                HirerEditEventStep4 HirerEditEventStep4 = (HirerEditEventStep4) viewPager.getAdapter().instantiateItem(viewPager, position - 1);
                // When step 4 reports failure, nothing else happens and the user stays on the last
                // page.
                if(!HirerEditEventStep4.saveDataFrag())
                    return;

                String str_recurring = Constant.JSON_EDIT_EVENT.optString("recurring");

                {
                    Intent in = new Intent(EditEventActivity.this, EditEventEventBudgetActvity.class);
                    in.putExtra("from", "edit_event");
                    // Request code 2323 is matched in onActivityResult; the "from" extra marks the
                    // launch as coming from this edit flow.
                    startActivityForResult(in, 2323);
                }
            }

        }
    }

    public void setTitle(String title) {
        txt_title.setText(title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Backing out of the budget screen returns without RESULT_OK, so the event is not sent and
        // the user stays on the last page.
        if(requestCode == 2323 && resultCode == RESULT_OK) {
            editEvent();
        }
    }

    /**
     * Reads every field from Constant.JSON_EDIT_EVENT, including the budget the budget screen just
     * stored, and passes them with the user's device id and profile id to the controller. Missing
     * string keys come through as empty strings and missing objects or arrays as null.
     */
    public void editEvent() {
        final ProgressBarHandler pbh = ProgressBarHandler.getInstance(EditEventActivity.this);

        //Edit Event Api values
        String str_eventname = Constant.JSON_EDIT_EVENT.optString("name");
        String str_sdate = Constant.JSON_EDIT_EVENT.optString("startdate");
        String str_edate = Constant.JSON_EDIT_EVENT.optString("enddate");
        String str_stime = Constant.JSON_EDIT_EVENT.optString("starttime");
        String str_etime = Constant.JSON_EDIT_EVENT.optString("endtime");
        String str_setuptime = Constant.JSON_EDIT_EVENT.optString("setuptime");
        String str_venueaddress = Constant.JSON_EDIT_EVENT.optString("address");
        String str_venuename = Constant.JSON_EDIT_EVENT.optString("venuename");
        JSONObject str_place = Constant.JSON_EDIT_EVENT.optJSONObject("place");
        String str_eventcategory = Constant.JSON_EDIT_EVENT.optString("event_category");
        String str_virtual_link = Constant.JSON_EDIT_EVENT.optString("virtual_link");
        String str_room = Constant.JSON_EDIT_EVENT.optString("room");
        JSONArray array_eventtype = Constant.JSON_EDIT_EVENT.optJSONArray("eventtype");
        JSONArray array_artisttype = Constant.JSON_EDIT_EVENT.optJSONArray("artisttype");
        JSONArray array_genres = Constant.JSON_EDIT_EVENT.optJSONArray("genres");
        String str_eventtypeage = Constant.JSON_EDIT_EVENT.optString("eventtypeage");
        String str_eventtypeothertext = Constant.JSON_EDIT_EVENT.optString("eventtypeothertext");
        String str_arrivalpoint = Constant.JSON_EDIT_EVENT.optString("arrivalpointinstruction");
        String str_art_to_talk_to = Constant.JSON_EDIT_EVENT.optString("whototalktoinstruction");
        String str_loadingpoint = Constant.JSON_EDIT_EVENT.optString("loadingpointinstruction");
        String str_other = Constant.JSON_EDIT_EVENT.optString("otherinstruction");
        String str_eventbudget = Constant.JSON_EDIT_EVENT.optString("eventbudget");
        String str_paSystem = Constant.JSON_EDIT_EVENT.optString("pasystem");
        String str_microphone = Constant.JSON_EDIT_EVENT.optString("microphone");
        String str_microphonecount = Constant.JSON_EDIT_EVENT.optString("microphonecount");
        String str_iondj = Constant.JSON_EDIT_EVENT.optString("djdeck");
        String str_iondjmodel = Constant.JSON_EDIT_EVENT.optString("djdeckmodel");
        JSONObject JSONObject_selectedequipments = Constant.JSON_EDIT_EVENT.optJSONObject("equipments");
        String str_allrecurringevents = "";
        // Recurring dates are sent only when "recurring" is Y in either case; any other value, or
        // a missing key, sends an empty string.
        if (Constant.JSON_EDIT_EVENT.optString("recurring").equalsIgnoreCase("Y")) {
            str_allrecurringevents = Constant.JSON_EDIT_EVENT.optString("allrecurringevents");
        }
        // Payment always uses a saved card, identified by the stored cardid, without making it the
        // default.
        JSONObject JSONObject_payment = new JSONObject();
        try {
            JSONObject_payment.put("cardtype", "saved");
            JSONObject_payment.put("cardvalue", Constant.JSON_EDIT_EVENT.optString("cardid"));
            JSONObject_payment.put("defaultcard", "N");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String str_event_id = Constant.JSON_EDIT_EVENT.optString("id");
        JSONArray array_tempo = Constant.JSON_EDIT_EVENT.optJSONArray("tempo");
        String str_vibe = Constant.JSON_EDIT_EVENT.optString("vibe");
        String str_parking_instruction = Constant.JSON_EDIT_EVENT.optString("parkinginstruction");
        String str_mixer = Constant.JSON_EDIT_EVENT.optString("mixer");
        String str_artistequipment = Constant.JSON_EDIT_EVENT.optString("artistequipmentrequired");
        JSONArray array_EquipmentImages = Constant.JSON_EDIT_EVENT.optJSONArray("equipmentimages");
        JSONArray bookingAgents = Constant.JSON_EDIT_EVENT.optJSONArray("bookingagents");
        String eventKind = Constant.JSON_EDIT_EVENT.optString("eventkind");
        String supplierBrief = Constant.JSON_EDIT_EVENT.optString("supplierbrief");

        // The spinner stays up until the completion callback hides it, whatever the result.
        pbh.show(true);
        AppController.getInstance().editEvent(str_event_id, GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), str_eventname, str_sdate, str_edate, str_stime, str_etime, str_setuptime, str_venueaddress, str_venuename, str_place, array_eventtype, array_artisttype, array_genres, str_eventtypeage, str_eventtypeothertext, str_arrivalpoint, str_art_to_talk_to, str_loadingpoint, str_other, str_eventbudget, str_paSystem, str_microphone, str_microphonecount, str_iondj, str_iondjmodel, JSONObject_selectedequipments, str_allrecurringevents, JSONObject_payment, array_tempo, str_vibe, str_parking_instruction, str_mixer, str_artistequipment, array_EquipmentImages, str_eventcategory, str_virtual_link, str_room, bookingAgents, eventKind, supplierBrief,new AppHandler() {
            @Override
            public void completion(String result) {
                pbh.hide();
                // A non-empty result is treated as a message to show, and the activity stays open
                // so the user can try again; an empty result means success.
                if(!TextUtils.isEmpty(result)) {
                    Util.showSnackBar(EditEventActivity.this, findViewById(android.R.id.content), result, true);
                }
                else {
                    Intent returnIntent = new Intent();
                    // Lets the activity that opened this screen learn that the edit went through.
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }
        });

    }

    /**
     * Shows a full-width dialog pinned to the bottom of the screen; confirming closes the dialog
     * and the activity without sending anything, while declining only closes the dialog.
     */
    public void openBackWarning() {
        View sheetView = getLayoutInflater().inflate(R.layout.popup_dialog_event_step1, null);

        final Dialog backWarningDialog = new Dialog(EditEventActivity.this, R.style.MaterialDialogSheet);
        backWarningDialog.setContentView(sheetView);
        // Cancelable, so the back key or a tap outside dismisses it the same way as the no button.
        backWarningDialog.setCancelable(true);
        backWarningDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backWarningDialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView txt_yes_go_back = backWarningDialog.findViewById(R.id.txt_yes_go_back);
        TextView txt_type = backWarningDialog.findViewById(R.id.txt_type);
        TextView txt_no = backWarningDialog.findViewById(R.id.txt_no);

        txt_type.setText("Edit Event");
        txt_yes_go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
