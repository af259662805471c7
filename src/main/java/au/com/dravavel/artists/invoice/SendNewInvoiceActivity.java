/*
 * Collects the details of a new invoice and submits them as one JSON request through
 * AppController. The details are the artist profile, venue and contact, start and end times,
 * payment terms and amount. onCreate looks up the views, attaches the listeners, then applies the
 * signed-in user's profile, which also fetches that profile's saved venues into list_venuename.
 * Profile and venue are chosen in separate screens started for result (request codes 100 and 200),
 * and times in bottom-sheet pickers whose choices live in two shared Calendar fields. Edits re-run
 * checkButtonEnable, the send button runs validate before sendInvoice, and a successful send opens
 * a confirmation screen whose OK result (code 300) closes this one.
 */
package au.com.dravavel.artists.invoice;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;
import au.com.dravavel.selections.SelectProfileBlackActivity;
import au.com.dravavel.selections.SelectVenueNameBlackActivity;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ProfileDetailsData;
import sylanor.data.VenueNameData;
import sylanor.util.CurrencyEditText;
import sylanor.util.InputFilterMinMax;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.ProgressBarHandler;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendNewInvoiceActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    EditText edit_artist_profile;
    EditText edit_venue_name;
    EditText edit_contact_name;
    EditText edit_contact_email;
    EditText edit_start_time;
    EditText edit_end_time;
    EditText edit_invoice_terms;
    CurrencyEditText edit_invoice_amount;

    Switch toggle_gst_refisted;
    Switch toggle_send_follow_up;

    TextView txt_total_invoice;
    TextView txt_send_invoice;

    /**
     * Profile the invoice is for. It starts as the signed-in user's profile and is replaced by the
     * one returned from the profile picker. While it is null the send button stays disabled,
     * validate fails first and no venue list is fetched.
     */
    ProfileDetailsData selected_ProfileDetailsData;
    /**
     * Last confirmed start time. It seeds the start picker once the field has text and sets the
     * earliest date the end picker offers; endTimeCalendar plays the same role for the end picker.
     */
    Calendar timeStartCalendar;
    Calendar endTimeCalendar;
    /**
     * Venues saved for the selected profile, with invoice terms held as bare day counts. It is
     * empty until the venue list request answers, and is passed to the venue picker as an extra.
     */
    List<VenueNameData> list_venuename;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: init must find the views before setListener attaches to them, and
        // bindData runs last so the GST toggle listener and the button-state logic are in place
        // when the profile is applied.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_new_invoice);
        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        timeStartCalendar=Calendar.getInstance();
        endTimeCalendar=Calendar.getInstance();
        list_venuename=new ArrayList<>();

        img_back=findViewById(R.id.img_back);
        edit_artist_profile=findViewById(R.id.edit_artist_profile);
        edit_venue_name=findViewById(R.id.edit_venue_name);
        edit_contact_name=findViewById(R.id.edit_contact_name);
        edit_contact_email=findViewById(R.id.edit_contact_email);
        edit_start_time=findViewById(R.id.edit_start_time);
        edit_end_time=findViewById(R.id.edit_end_time);
        edit_invoice_terms=findViewById(R.id.edit_invoice_terms);
        edit_invoice_amount=findViewById(R.id.edit_invoice_amount);
        // Symbol "$" with delimiters, spacing and decimals turned off, so the amount is entered as
        // a whole number; getCleanIntValue reads it back without formatting for validation and for
        // the request.
        edit_invoice_amount.setCurrency("$");
        edit_invoice_amount.setDelimiter(false);
        edit_invoice_amount.setSpacing(false);
        edit_invoice_amount.setDecimals(false);

        toggle_gst_refisted=findViewById(R.id.toggle_gst_refisted);
        toggle_send_follow_up=findViewById(R.id.toggle_send_follow_up);
        txt_total_invoice=findViewById(R.id.txt_total_invoice);
        txt_send_invoice=findViewById(R.id.txt_send_invoice);
    }

    public void bindData() {
        selected_ProfileDetailsData=GetUserProfileData.getInstance().getProfileData();
        bindDataBasedOnProfileSelection();
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        edit_artist_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SendNewInvoiceActivity.this, SelectProfileBlackActivity.class);
                intent.putExtra("selected_ProfileDetailsData",selected_ProfileDetailsData);
                startActivityForResult(intent,100);
            }
        });

        edit_venue_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SendNewInvoiceActivity.this, SelectVenueNameBlackActivity.class);
                // Current field values go to the picker as the pre-selected venue. The " day(s)"
                // suffix is stripped so terms travel as a bare number, the same form getvenueList
                // stores. " days" is removed before " day", otherwise "7 days" would become "7s".
                intent.putExtra("selected_venuename",new VenueNameData(edit_venue_name.getText().toString(),edit_contact_name.getText().toString(),edit_contact_email.getText().toString(),edit_invoice_terms.getText().toString().replace(" days","").replace(" day","")));
                // The cast is needed because putExtra takes a Serializable; the list is always an
                // ArrayList, built in init or in getvenueList.
                intent.putExtra("list_venuename", (Serializable) list_venuename);
                startActivityForResult(intent,200);
            }
        });

        toggle_gst_refisted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                calculateTotalGSTLogic();
            }
        });

        edit_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStartDateTimePopup();
            }
        });
        edit_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end picker takes its minimum date from timeStartCalendar, so a start must be
                // chosen first.
                if(TextUtils.isEmpty(edit_start_time.getText().toString().trim()))
                {
                    Util.showSnackBar(SendNewInvoiceActivity.this,findViewById(android.R.id.content),"Please select start date first",true);
                    return;
                }
                openEndDateTimePopup();
            }
        });
        edit_invoice_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the amount recomputes the displayed total and re-checks whether
                // the send button may be enabled.
                calculateTotalGSTLogic();
                checkButtonEnable();
            }
        });

        // While editing only the number of days is shown; the " day(s)" suffix is added back on focus loss
        edit_invoice_terms.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                {
                    // On focus the suffix is stripped so only the number is edited, and entry is
                    // limited to 1..99 through InputFilterMinMax.
                    String invoiceDay=edit_invoice_terms.getText().toString().replace(" days","").replace(" day","");
                    edit_invoice_terms.setText(invoiceDay);
                    edit_invoice_terms.setFilters(new InputFilter[]{ new InputFilterMinMax(1, 99)});
                }
                else
                {
                    // Filters are cleared before the suffix is appended, so the 1..99 filter is
                    // not applied to the suffixed text. For example "1" becomes "1 day" and "7"
                    // becomes "7 days"; an empty field is left empty.
                    edit_invoice_terms.setFilters(new InputFilter[0]);
                    String invoiceDay=" day";
                    if(!TextUtils.isEmpty(edit_invoice_terms.getText().toString().trim()))
                    {
                        if(Integer.parseInt(edit_invoice_terms.getText().toString().trim())!=1)
                        {
                            invoiceDay=" days";
                        }
                        edit_invoice_terms.setText(edit_invoice_terms.getText().toString()+invoiceDay);
                    }
                    // The terms field has no text watcher, so the button state is refreshed here
                    // when focus leaves it.
                    checkButtonEnable();
                }
            }
        });

        txt_send_invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkButtonEnable only checks that fields are non-empty; validate also trims,
                // checks the email format and requires an amount above zero, and names the first
                // field that fails.
                if (validate())
                    sendInvoice();
            }
        });
    }

    public void calculateTotalGSTLogic(){
        double total;
        // With the GST toggle on, a tenth of the amount is added: 200 gives 200 + 0.1 × 200 = 220;
        // with it off the total stays 200. The result is formatted by Utils.getCurrencyFormat.
        double GST_INVOICE_AMOUNT=0.1;
        if(!TextUtils.isEmpty(edit_invoice_amount.getCleanIntValue()+""))
        {
            double amount=edit_invoice_amount.getCleanDoubleValue();
            if(toggle_gst_refisted.isChecked())
            {
                total=amount+(GST_INVOICE_AMOUNT*amount);
            }
            else {
                total=amount;
            }
            txt_total_invoice.setText("Total Invoice Amount: "+ Utils.getCurrencyFormat(total));
        }
        else {
            txt_total_invoice.setText("Total Invoice Amount: $0.00");
        }
    }

    public void bindDataBasedOnProfileSelection()
    {
        // Runs at start-up and again after a profile is picked, so it refreshes everything that
        // depends on the profile.
        if(selected_ProfileDetailsData!=null)
        {
            edit_artist_profile.setText(selected_ProfileDetailsData.getStagename());
            // The toggle is checked when the profile's gst_registered is "Y" in any letter case.
            // setChecked fires the change listener only when the state actually changes, so the
            // total is also recomputed explicitly on the next line.
            toggle_gst_refisted.setChecked(selected_ProfileDetailsData.getGst_registered().equalsIgnoreCase("Y"));
            calculateTotalGSTLogic();
        }
        checkButtonEnable();
        // The venue list is reloaded so the venue picker offers the venues of the profile now
        // selected.
        getvenueList();
    }

    public void bindDataVenueName(VenueNameData venueNameData)
    {
        if(venueNameData!=null)
        {
            // The venue name is always replaced. Contact name and email are replaced only when the
            // returned venue has them, so values the user typed are otherwise kept.
            edit_venue_name.setText(venueNameData.getVenue_name());
            if(!TextUtils.isEmpty(venueNameData.getContact_name()))
            {
                edit_contact_name.setText(venueNameData.getContact_name());
            }
            if(!TextUtils.isEmpty(venueNameData.getContact_email()))
            {
                edit_contact_email.setText(venueNameData.getContact_email());
            }
            // Terms arrive as a bare day count and get the same suffix as on focus loss: "1" shows
            // as "1 day", "30" as "30 days".
            if(!TextUtils.isEmpty(venueNameData.getInvoice_terms().trim()))
            {
                String invoiceDay=" days";
                if(Integer.parseInt(venueNameData.getInvoice_terms().trim())==1) {
                    invoiceDay = " day";
                }
                edit_invoice_terms.setText(venueNameData.getInvoice_terms()+invoiceDay);
            }
        }
        checkButtonEnable();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 100 is the profile picker. The returned profile replaces the current one, and
        // rebinding it also reloads the venue list.
        if (requestCode == 100 && resultCode==RESULT_OK) {
            Bundle bundle=data.getExtras();
            if(bundle!=null)
            {
                if(bundle.containsKey("selected_ProfileDetailsData")){
                    selected_ProfileDetailsData = (ProfileDetailsData) bundle.getSerializable("selected_ProfileDetailsData");
                    bindDataBasedOnProfileSelection();
                }
           }
        }
        // Code 200 is the venue picker; the returned venue fills the venue, contact and terms
        // fields.
        if (requestCode == 200 && resultCode==RESULT_OK) {
            Bundle bundle=data.getExtras();
            if(bundle!=null)
            {
                if(bundle.containsKey("selected_venuename")){
                    VenueNameData venueNameData = (VenueNameData) bundle.getSerializable("selected_venuename");
                    bindDataVenueName(venueNameData);
                }
            }
        }
        // Code 300 is the confirmation screen opened after a successful send. Its OK result is
        // passed on to the caller of this activity, and this screen closes.
        if (requestCode == 300 && resultCode==RESULT_OK) {
            Intent intent=new Intent();
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    public void openStartDateTimePopup()
    {
        View popupview = getLayoutInflater().inflate(R.layout.popup_dialog_date_time_invoice, null);
        // Shown as a full-width dialog anchored to the bottom of the window, which can be
        // dismissed without changing anything.
        final Dialog mBottomStartDateDialog = new Dialog(SendNewInvoiceActivity.this, R.style.MaterialDialogSheet);
        mBottomStartDateDialog.setContentView(popupview);
        mBottomStartDateDialog.setCancelable(true);
        mBottomStartDateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomStartDateDialog.getWindow().setGravity(Gravity.BOTTOM);
        final SingleDateAndTimePicker singleDateAndTimePicker= (SingleDateAndTimePicker)popupview.findViewById(R.id.single_day_picker);
        singleDateAndTimePicker.setIsAmPm(true);
        // Past dates are allowed, minutes step by one and hours show in AM/PM form.
        singleDateAndTimePicker.setMustBeOnFuture(false);
        singleDateAndTimePicker.setStepMinutes(1);

        // The picker opens on the previous start only after one has been confirmed; before that it
        // uses its own default.
        if(edit_start_time.getText().toString().length()>0)
        {
            singleDateAndTimePicker.setDefaultDate(timeStartCalendar.getTime());
        }
        LinearLayout lin_done= (LinearLayout)popupview.findViewById(R.id.lin_done);
        TextView txt_today= (TextView)popupview.findViewById(R.id.txt_today);
        TextView txt_one_week= (TextView)popupview.findViewById(R.id.txt_one_week);
        TextView txt_one_month= (TextView)popupview.findViewById(R.id.txt_one_month);

        lin_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming stores the start and writes it as dd/MM/yyyy HH:mm, the format
                // sendInvoice later splits on the space.
                timeStartCalendar.setTime(singleDateAndTimePicker.getDate());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                edit_start_time.setText(simpleDateFormat.format(timeStartCalendar.getTime()));

                // End time defaults to two hours after the chosen start
                endTimeCalendar.setTime(timeStartCalendar.getTime());
                // Adding two hours to an 18:30 start gives 20:30, and a start after 22:00 rolls
                // the end into the next day. Any end time chosen earlier is overwritten.
                endTimeCalendar.add(Calendar.HOUR,2);
                edit_end_time.setText(simpleDateFormat.format(endTimeCalendar.getTime()));
                mBottomStartDateDialog.dismiss();
            }
        });
        txt_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Today" resets the picker to the current moment without confirming it.
                Calendar cal=Calendar.getInstance();
                singleDateAndTimePicker.setDefaultDate(cal.getTime());
            }
        });
        txt_one_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One week is added to the date currently in the picker, not to today, so repeated
                // taps keep moving forward by a week.
                Calendar cal=Calendar.getInstance();
                cal.setTime(singleDateAndTimePicker.getDate());
                cal.add(Calendar.DATE,7);
                singleDateAndTimePicker.setDefaultDate(cal.getTime());
            }
        });
        txt_one_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cal=Calendar.getInstance();
                cal.setTime(singleDateAndTimePicker.getDate());
                // Same as the week shortcut, but one calendar month is added to the picker's
                // current date.
                cal.add(Calendar.MONTH,1);
                singleDateAndTimePicker.setDefaultDate(cal.getTime());
            }
        });
        mBottomStartDateDialog.show();
    }

    public void openEndDateTimePopup()
    {
        View popupview = getLayoutInflater().inflate(R.layout.popup_dialog_date_time_invoice, null);
        final Dialog mBottomEndDateDialog = new Dialog(SendNewInvoiceActivity.this, R.style.MaterialDialogSheet);
        mBottomEndDateDialog.setContentView(popupview);
        mBottomEndDateDialog.setCancelable(true);
        mBottomEndDateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomEndDateDialog.getWindow().setGravity(Gravity.BOTTOM);
        final SingleDateAndTimePicker singleDateAndTimePicker= (SingleDateAndTimePicker)popupview.findViewById(R.id.single_day_picker);
        singleDateAndTimePicker.setIsAmPm(true);
        singleDateAndTimePicker.setMustBeOnFuture(false);
        singleDateAndTimePicker.setStepMinutes(1);
        // The end picker is bounded below by the confirmed start time.
        singleDateAndTimePicker.setMinDate(timeStartCalendar.getTime());

        // The picker opens on the previous end only once the field holds one; after a start is
        // confirmed it always does, since that step fills the end field.
        if(edit_end_time.getText().toString().length()>0)
        {
            singleDateAndTimePicker.setDefaultDate(endTimeCalendar.getTime());
        }
        LinearLayout lin_done= (LinearLayout)popupview.findViewById(R.id.lin_done);
        TextView txt_today= (TextView)popupview.findViewById(R.id.txt_today);
        TextView txt_one_week= (TextView)popupview.findViewById(R.id.txt_one_week);
        TextView txt_one_month= (TextView)popupview.findViewById(R.id.txt_one_month);

        lin_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the end time changes here; the start stays as confirmed.
                endTimeCalendar.setTime(singleDateAndTimePicker.getDate());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
                edit_end_time.setText(simpleDateFormat.format(endTimeCalendar.getTime()));
                mBottomEndDateDialog.dismiss();
            }
        });
        // These shortcuts behave as in the start popup, moving from now or from the date currently
        // in the picker.
        txt_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cal=Calendar.getInstance();
                singleDateAndTimePicker.setDefaultDate(cal.getTime());
            }
        });
        txt_one_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cal=Calendar.getInstance();
                cal.setTime(singleDateAndTimePicker.getDate());
                cal.add(Calendar.DATE,7);
                singleDateAndTimePicker.setDefaultDate(cal.getTime());
            }
        });
        txt_one_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar cal=Calendar.getInstance();
                cal.setTime(singleDateAndTimePicker.getDate());
                cal.add(Calendar.MONTH,1);
                singleDateAndTimePicker.setDefaultDate(cal.getTime());
            }
        });
        mBottomEndDateDialog.show();
    }

    public void checkButtonEnable(){
        // Enabled only when a profile is selected and all seven fields have text. The text is not
        // trimmed here, so whitespace counts as filled. The background drawable is swapped to
        // match the enabled state.
        if(selected_ProfileDetailsData!=null && !TextUtils.isEmpty(edit_venue_name.getText().toString()) && !TextUtils.isEmpty(edit_contact_name.getText().toString()) && !TextUtils.isEmpty(edit_contact_email.getText().toString()) && !TextUtils.isEmpty(edit_start_time.getText().toString()) && !TextUtils.isEmpty(edit_end_time.getText().toString()) && !TextUtils.isEmpty(edit_invoice_terms.getText().toString()) && !TextUtils.isEmpty(edit_invoice_amount.getText().toString()))
        {
            txt_send_invoice.setEnabled(true);
            txt_send_invoice.setBackgroundResource(R.drawable.rectangle_welcome_radius);
        }
        else
        {
            txt_send_invoice.setEnabled(false);
            txt_send_invoice.setBackgroundResource(R.drawable.rectangle_disable_button_radius);
        }
    }

    public boolean validate() {
        // Checks run in field order and stop at the first failure, so only one message shows at a
        // time.
        if(selected_ProfileDetailsData==null)
        {
            Util.showSnackBar(SendNewInvoiceActivity.this,findViewById(android.R.id.content),"Please select profile",true);
            return false;
        }
        else if(TextUtils.isEmpty(edit_venue_name.getText().toString().trim())) {
            Util.showSnackBar(SendNewInvoiceActivity.this,findViewById(android.R.id.content),"Please enter venue name",true);
            return false;
        }
        else if(TextUtils.isEmpty(edit_contact_name.getText().toString().trim())) {
            Util.showSnackBar(SendNewInvoiceActivity.this,findViewById(android.R.id.content),"Please enter contact name",true);
            return false;
        }
        else if(TextUtils.isEmpty(edit_contact_email.getText().toString().trim())) {
            Util.showSnackBar(SendNewInvoiceActivity.this,findViewById(android.R.id.content),"Please enter contact email",true);
            return false;
        }
        else if(!Util.validMail(edit_contact_email.getText().toString().trim())) {
            Util.showSnackBar(SendNewInvoiceActivity.this,findViewById(android.R.id.content),"Please enter valid contact email",true);
            return false;
        }
        else if(TextUtils.isEmpty(edit_start_time.getText().toString().trim())) {
            Util.showSnackBar(SendNewInvoiceActivity.this,findViewById(android.R.id.content),"Please select start time",true);
            return false;
        }
        else if(TextUtils.isEmpty(edit_end_time.getText().toString().trim())) {
            Util.showSnackBar(SendNewInvoiceActivity.this,findViewById(android.R.id.content),"Please select end time",true);
            return false;
        }
        else if(TextUtils.isEmpty(edit_invoice_terms.getText().toString().trim()))
        {
            Util.showSnackBar(SendNewInvoiceActivity.this,findViewById(android.R.id.content),"Please enter invoice terms",true);
            return false;
        }
        else if(TextUtils.isEmpty(edit_invoice_amount.getText().toString().trim()) || edit_invoice_amount.getCleanIntValue()<=0){
            Util.showSnackBar(SendNewInvoiceActivity.this,findViewById(android.R.id.content),"Please enter invoice amount",true);
            return false;
        }
        return true;
    }

    public void sendInvoice()
    {
        // The progress indicator is shown before the request and hidden in the completion
        // callback, whatever the outcome.
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("artist_profile_id",selected_ProfileDetailsData.getW_id());
            jsonObject.put("venue_name",edit_venue_name.getText().toString().trim());
            jsonObject.put("contact_name",edit_contact_name.getText().toString().trim());
            jsonObject.put("contact_email",edit_contact_email.getText().toString().trim());
            // The field holds "dd/MM/yyyy HH:mm" from the picker, so splitting on the single space
            // gives the date, converted to yyyy-MM-dd, and the HH:mm time, sent as is.
            String[] timeArraystart=edit_start_time.getText().toString().trim().split(" ");
            jsonObject.put("startdate", Util.convertOneDateFormatToOther(timeArraystart[0],"dd/MM/yyyy","yyyy-MM-dd"));
            jsonObject.put("starttime",timeArraystart[1]);
            String[] timeArrayend=edit_end_time.getText().toString().trim().split(" ");
            jsonObject.put("enddate", Util.convertOneDateFormatToOther(timeArrayend[0],"dd/MM/yyyy","yyyy-MM-dd"));
            jsonObject.put("endtime",timeArrayend[1]);
            // The terms are sent as the field shows them, trimmed.
            jsonObject.put("invoice_terms",edit_invoice_terms.getText().toString().trim());
            // The amount is sent as a whole number, matching the decimals-off setting in init.
            jsonObject.put("invoice_amount",edit_invoice_amount.getCleanIntValue());
            // Both toggles are sent as "Y" or "N".
            jsonObject.put("gst_registered",toggle_gst_refisted.isChecked()?"Y":"N");
            jsonObject.put("auto_follow_ups",toggle_send_follow_up.isChecked()?"Y":"N");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppController.getInstance().sendInvoice(jsonObject, new AppHandler() {
            @Override
            public void completion(String error) {
                progressBarHandler.hide();
                // A non-empty error string means failure and is shown in a snackbar; otherwise the
                // confirmation screen opens.
                if (!TextUtils.isEmpty(error)) {
                    Util.showSnackBar(SendNewInvoiceActivity.this,findViewById(android.R.id.content),error,true);
                } else {
                    Intent intent=new Intent(SendNewInvoiceActivity.this, InvoiceSentActivity.class);
                    // Its result arrives in onActivityResult under code 300.
                    startActivityForResult(intent,300);
                }
            }
        });
    }

    public void getvenueList()
    {
        // Without a profile no request is made and list_venuename keeps its previous contents.
        if(selected_ProfileDetailsData==null)
        {
            return;
        }
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("artist_profile_id",selected_ProfileDetailsData.getW_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppController.getInstance().getvenueList(jsonObject, new AppHandler() {
            @Override
            public void completion(String error) {
                // completion only reports errors; the list itself is filled in getJsonData. The
                // progress indicator is hidden in both callbacks.
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(error)) {
                    Util.showSnackBar(SendNewInvoiceActivity.this,findViewById(android.R.id.content),error,true);
                }
            }

            @Override
            public void getJsonData(JSONObject response) {
                super.getJsonData(response);
                progressBarHandler.hide();
                // The list is rebuilt on each response, so venues of a previously selected profile
                // do not remain; an empty response or a missing "venuelist" array leaves it empty.
                list_venuename=new ArrayList<>();
                if(response!=null && response.length()>0)
                {
                    JSONArray jsonArray_data=response.optJSONArray("venuelist");

                    if(jsonArray_data!=null && jsonArray_data.length()>0)
                    {
                        for (int i=0;i<jsonArray_data.length();i++)
                        {
                            JSONObject jsonObject=jsonArray_data.optJSONObject(i);
                            // optString yields an empty string for missing keys. Terms are
                            // stripped of their suffix as in the venue click handler, so
                            // bindDataVenueName can parse them as a number.
                            String venue_name=jsonObject.optString("venue_name");
                            String contact_name=jsonObject.optString("contact_name");
                            String contact_email=jsonObject.optString("contact_email");
                            String invoice_terms=jsonObject.optString("invoice_terms").replace(" days","").replace(" day","");
                            list_venuename.add(new VenueNameData(venue_name,contact_name,contact_email,invoice_terms));
                        }
                    }
                }
            }
        });
    }
}
