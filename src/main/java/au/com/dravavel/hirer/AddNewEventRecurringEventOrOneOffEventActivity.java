/*
 * Handles the add-event step where the user picks a one-off or a recurring event, and for a
 * recurring one picks weekly or fortnightly, a number of events and auto top-up. State is shared
 * through the static JSON object Constant.JSON_ADD_NEW_EVENT. bindData restores earlier choices
 * from it and shows the event's name, date and times, and Next writes the choices back before
 * finishing with RESULT_OK. setSelection and setRecurringText keep the highlighted tiles, the
 * recurring panel and the computed end date in step with the fields. Both back paths finish with
 * RESULT_CANCELED and leave the JSON untouched.
 */
package au.com.dravavel.hirer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.util.Constant;
import sylanor.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;

public class AddNewEventRecurringEventOrOneOffEventActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back, img_help_auto_topup;
    TextView txt_event_name, txt_event_time, txt_event_date, txt_next;
    LinearLayout lin_recurring_event, lin_is_recurring, lin_one_off_event;
    TextView txt_weekly, txt_fortnightly;
    EditText edit_no_of_events;
    LinearLayout lin_end_date;
    TextView txt_run_fortnightly;
    Switch toggle_auto_topup;

    //Variables
    String selection="";
    /**
     * Defaults to fortnightly, which matches the branch bindData takes for any stored type other
     * than weekly.
     */
    String recurring_type="fortnightly";
    /**
     * This is Y only while the recurring option is selected. setSelection keeps it in step with
     * selection, and both validate and Next branch on it.
     */
    String recurring="N";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_new_event_recurring_event_or_one_off_event);

        init();

        // setListener runs before bindData, so the text watcher on the event count is already live
        // when bindData fills that field. That makes the end date recompute at that point too.
        setListener();

        bindData();



    }

    /**
     * Fills the screen from the shared event JSON. optString yields an empty string for an absent
     * key, so an event with no stored recurring value falls through to setSelection("") and
     * neither tile is highlighted.
     */
    public void bindData(){
        String name = Constant.JSON_ADD_NEW_EVENT.optString("name");
        txt_event_name.setText(name);

        String startdate = Constant.JSON_ADD_NEW_EVENT.optString("startdate");
        // The date is stored as yyyy-MM-dd and is converted through Util to the dd MMMM, yyyy
        // display pattern. The times go from 24-hour HH:mm to 12-hour hh:mma.
        startdate = Util.convertOneDateFormatToOther(startdate,"yyyy-MM-dd","dd MMMM, yyyy");
        txt_event_date.setText(startdate);

        String starttime = Constant.JSON_ADD_NEW_EVENT.optString("starttime");
        starttime = Util.convertOneDateFormatToOther(starttime,"HH:mm","hh:mma");
        String endtime = Constant.JSON_ADD_NEW_EVENT.optString("endtime");
        endtime = Util.convertOneDateFormatToOther(endtime,"HH:mm","hh:mma");
        txt_event_time.setText(starttime+" - "+endtime);

        String recurring_bv = Constant.JSON_ADD_NEW_EVENT.optString("recurring");
        String recurringtype_bv = Constant.JSON_ADD_NEW_EVENT.optString("recurringtype");
        String recurringno_bv = Constant.JSON_ADD_NEW_EVENT.optString("recurringno");
        String autotopup_bv = Constant.JSON_ADD_NEW_EVENT.optString("autotopup");


        if(recurring_bv.equalsIgnoreCase("Y"))
        {
            // setSelection must come first because it sets recurring to Y, and setRecurringText
            // only shows an end date while recurring is Y.
            setSelection("recurring");

            if(recurringtype_bv.equalsIgnoreCase("weekly"))
            {
                recurring_type = "weekly";
                txt_weekly.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
                txt_fortnightly.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);

            }else{
                recurring_type = "fortnightly";
                txt_weekly.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
                txt_fortnightly.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            }

            setRecurringText();

            // Setting the text also fires the TextWatcher added in setListener, which calls
            // setRecurringText again with the restored count.
            edit_no_of_events.setText(recurringno_bv);

            // The switch is restored only for recurring events; for a one-off event it keeps
            // whatever state the layout gives it.
            if(autotopup_bv.equalsIgnoreCase("Y"))
            {
                toggle_auto_topup.setChecked(true);
            }
            else{
                toggle_auto_topup.setChecked(false);
            }


        }
        else if(recurring_bv.equalsIgnoreCase("N"))
        {
            setSelection("oneoff");
        }
        else{
            setSelection("");
        }


    }


    @Override
    public void init() {
        img_back = (ImageView)findViewById(R.id.img_back);
        img_help_auto_topup = (ImageView)findViewById(R.id.img_help_auto_topup);
        txt_event_name = (TextView) findViewById(R.id.txt_event_name);
        txt_event_time = (TextView) findViewById(R.id.txt_event_time);
        txt_event_date = (TextView) findViewById(R.id.txt_event_date);
        txt_next = (TextView) findViewById(R.id.txt_next);
        lin_recurring_event = (LinearLayout)findViewById(R.id.lin_recurring_event);
        lin_is_recurring = (LinearLayout)findViewById(R.id.lin_is_recurring);
        lin_one_off_event = (LinearLayout)findViewById(R.id.lin_one_off_event);

        txt_weekly = (TextView) findViewById(R.id.txt_weekly);
        txt_fortnightly = (TextView) findViewById(R.id.txt_fortnightly);

        edit_no_of_events = (EditText) findViewById(R.id.edit_no_of_events);
        lin_end_date = (LinearLayout)findViewById(R.id.lin_end_date);
        txt_run_fortnightly = (TextView) findViewById(R.id.txt_run_fortnightly);
        toggle_auto_topup = (Switch) findViewById(R.id.toggle_auto_topup);
    }

    @Override
    public void setListener() {
        img_help_auto_topup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the auto top-up explanation with startActivity, so no result comes back
                // from it.
                Intent i = new Intent(AddNewEventRecurringEventOrOneOffEventActivity.this, AutoTopUpHelpActivity.class);
                startActivity(i);
            }
        });

        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection means neither tile is chosen. This also happens after the
                // recurring tile is tapped a second time.
                if(selection.equalsIgnoreCase(""))
                {
                    Util.showSnackBar(AddNewEventRecurringEventOrOneOffEventActivity.this, findViewById(android.R.id.content),
                            "Please select event option", true);
                }
                else
                {
                    if(validate())
                    {
                        try {
                            // recurringtype and recurringno are written even for a one-off event,
                            // so the JSON keeps whatever type and count the hidden panel last
                            // held.
                            Constant.JSON_ADD_NEW_EVENT.put("recurring",recurring);
                            Constant.JSON_ADD_NEW_EVENT.put("recurringtype",recurring_type);
                            Constant.JSON_ADD_NEW_EVENT.put("recurringno",edit_no_of_events.getText().toString().trim());
                            if(recurring.equalsIgnoreCase("Y"))
                            {
                                // With auto top-up on, the step ends at once. With it off,
                                // autotopup is stored as N and the warning screen opens under
                                // request code 123; onActivityResult then decides whether this
                                // screen finishes.
                                if(toggle_auto_topup.isChecked())
                                {
                                    Constant.JSON_ADD_NEW_EVENT.put("autotopup","Y");
                                    Intent returnIntent = new Intent();
                                    setResult(Activity.RESULT_OK,returnIntent);
                                    finish();
                                }else{
                                    Constant.JSON_ADD_NEW_EVENT.put("autotopup","N");
                                    Intent i = new Intent(AddNewEventRecurringEventOrOneOffEventActivity.this, AutoTopUpWarningActivity.class);
                                    startActivityForResult(i,123);

                                }

                            }else{
                                Constant.JSON_ADD_NEW_EVENT.put("autotopup","N");
                                Intent returnIntent = new Intent();
                                setResult(Activity.RESULT_OK,returnIntent);
                                finish();
                            }


                        } catch (JSONException e) {
                            // If a put throws, the stack trace is logged and the screen stays
                            // open, because the finish calls after it are skipped.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling leaves the shared JSON as it was, because values are written only by
                // Next.
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_CANCELED,returnIntent);
                finish();
            }
        });
        lin_recurring_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the recurring tile while its panel is open clears the choice rather than
                // switching to one-off.
                if(lin_is_recurring.getVisibility()==View.VISIBLE)
                {
                    setSelection("");
                }else{
                    setSelection("recurring");
                }

            }
        });
        lin_one_off_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelection("oneoff");
            }
        });
        txt_weekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a frequency updates the highlight and recomputes the end date. Weekly
                // and fortnightly use different allowed ranges and day steps.
                recurring_type = "weekly";
                txt_weekly.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
                txt_fortnightly.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
                setRecurringText();

            }
        });
        edit_no_of_events.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The end date is recomputed after every edit. It appears as soon as the count
                // falls within range and hides again when it leaves the range.
                setRecurringText();
            }
        });
        txt_fortnightly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recurring_type = "fortnightly";
                txt_weekly.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
                txt_fortnightly.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
                setRecurringText();
            }
        });
    }

    @Override
    public void onBackPressed() {

        Intent returnIntent = new Intent();
        setResult(Activity.RESULT_CANCELED, returnIntent);
        finish();
    }

    /**
     * Checks only recurring events. The count must be present and lie within 2 to 52 for weekly or
     * 2 to 26 for fortnightly; for example, 30 passes as weekly but fails as fortnightly with the
     * Max. 26 message. Each failure shows a snackbar and returns false, so Next does nothing
     * further.
     */
    public boolean validate()
    {
        if(recurring.equalsIgnoreCase("Y"))
        {
            if(TextUtils.isEmpty(edit_no_of_events.getText().toString().trim()))
            {
                Util.showSnackBar(AddNewEventRecurringEventOrOneOffEventActivity.this, findViewById(android.R.id.content),
                        "Please enter number of recurring event", true);
                return false;
            }else{

                if(recurring_type.equalsIgnoreCase("weekly"))
                {
                    if(!TextUtils.isEmpty(edit_no_of_events.getText().toString()))
                    {
                        int no_of_events = Integer.parseInt(edit_no_of_events.getText().toString());
                        if(no_of_events<2)
                        {
                            Util.showSnackBar(AddNewEventRecurringEventOrOneOffEventActivity.this, findViewById(android.R.id.content),
                                    "Please enter valid number of recurring event", true);
                            return false;
                        }
                        else if(no_of_events>52){
                            Util.showSnackBar(AddNewEventRecurringEventOrOneOffEventActivity.this, findViewById(android.R.id.content),
                                    "Max. 52 events", true);                            return false;
                        }
                    }

                }else{
                    if(!TextUtils.isEmpty(edit_no_of_events.getText().toString()))
                    {
                        int no_of_events = Integer.parseInt(edit_no_of_events.getText().toString());
                        if(no_of_events<2)
                        {
                            Util.showSnackBar(AddNewEventRecurringEventOrOneOffEventActivity.this, findViewById(android.R.id.content),
                                    "Please enter valid number of recurring event", true);
                            return false;
                        }
                        else if(no_of_events>26){
                            Util.showSnackBar(AddNewEventRecurringEventOrOneOffEventActivity.this, findViewById(android.R.id.content),
                                    "Max. 26 events", true);
                            return false;
                        }
                    }
                }




            }
        }

        return  true;
    }

    /**
     * Applies a selection value to the tiles and the recurring panel. Only "recurring" sets
     * recurring to Y and shows the panel. "" and "oneoff" both set N and hide it, and differ only
     * in whether the one-off tile is highlighted.
     */
    public void setSelection(String type)
    {
        selection = type;
        if (selection.equalsIgnoreCase("")) {
            recurring = "N";
            lin_recurring_event.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
            lin_one_off_event.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
            lin_is_recurring.setVisibility(View.GONE);
        } else if (selection.equalsIgnoreCase("recurring")) {
            recurring = "Y";
            lin_recurring_event.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            lin_one_off_event.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
            lin_is_recurring.setVisibility(View.VISIBLE);
        } else if (selection.equalsIgnoreCase("oneoff")) {
            recurring = "N";
            lin_recurring_event.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
            lin_one_off_event.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            lin_is_recurring.setVisibility(View.GONE);

        }
    }
    /**
     * Shows the date of the last occurrence in dd.MM.yy, counted from the stored start date. It
     * does so only when the event is recurring, the count lies within the same range validate
     * enforces, and the start date parses. In every other case the end-date row is hidden.
     */
    public void setRecurringText()
    {

        if(!TextUtils.isEmpty(edit_no_of_events.getText().toString()))
        {

            int no_of_events = Integer.parseInt(edit_no_of_events.getText().toString());
            if(recurring.equalsIgnoreCase("Y"))
            {
                if(recurring_type.equalsIgnoreCase("weekly"))
                {
                    if(no_of_events<2 || no_of_events>52)
                    {
                        lin_end_date.setVisibility(View.GONE);

                    }
                    else{
                        if(!TextUtils.isEmpty(Constant.JSON_ADD_NEW_EVENT.optString("startdate")))
                        {
                            Calendar cal = Calendar.getInstance();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                cal.setTime(sdf.parse(Constant.JSON_ADD_NEW_EVENT.optString("startdate")));
                                // The first event falls on the start date, so the last one is
                                // (n-1) weeks later. For 5 events that is 4 * 7 = 28 days after
                                // the start.
                                cal.add(Calendar.DATE, (no_of_events-1) * 7);

                                SimpleDateFormat format = new SimpleDateFormat("dd.MM.yy");
                                txt_run_fortnightly.setText(""+format.format(cal.getTime()));
                                lin_end_date.setVisibility(View.VISIBLE);
                            } catch (ParseException e) {
                                e.printStackTrace();
                                // If the stored start date does not match yyyy-MM-dd, no end date
                                // can be computed, so the row is hidden rather than left showing
                                // an old value.
                                lin_end_date.setVisibility(View.GONE);
                            }

                        }
                        else{
                            lin_end_date.setVisibility(View.GONE);
                        }

                    }
                }else{
                    if(no_of_events<2 || no_of_events>26)
                    {
                        lin_end_date.setVisibility(View.GONE);

                    }
                    else{
                        if(!TextUtils.isEmpty(Constant.JSON_ADD_NEW_EVENT.optString("startdate")))
                        {
                            Calendar cal = Calendar.getInstance();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                cal.setTime(sdf.parse(Constant.JSON_ADD_NEW_EVENT.optString("startdate")));
                                // Fortnightly steps are 14 days. With 3 events the last one is 14
                                // * 2 = 28 days after the start, and with the maximum of 26 it is
                                // 350 days after.
                                cal.add(Calendar.DATE, 14 * (no_of_events-1));

                                SimpleDateFormat format = new SimpleDateFormat("dd.MM.yy");
                                txt_run_fortnightly.setText(""+format.format(cal.getTime()));
                                lin_end_date.setVisibility(View.VISIBLE);
                            } catch (ParseException e) {
                                e.printStackTrace();
                                lin_end_date.setVisibility(View.GONE);
                            }

                        }
                        else{
                            lin_end_date.setVisibility(View.GONE);
                        }

                    }
                }
            }
            else{
                lin_end_date.setVisibility(View.GONE);
            }
        }else{
            lin_end_date.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of the auto top-up warning screen is handled here. RESULT_OK ends this
        // step too, while any other result leaves this screen open with autotopup already stored
        // as N.
        if (requestCode == 123) {

            if(resultCode == Activity.RESULT_OK)
            {
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK,returnIntent);
                finish();
            }
        }
    }
}
