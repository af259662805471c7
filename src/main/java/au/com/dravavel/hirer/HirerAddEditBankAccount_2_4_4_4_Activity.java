/*
 * Form for adding or editing a hirer's direct-debit bank account, with the mode read from the
 * "isEdit" extra. In edit mode, the fields are filled from the passed BankAccountData and a remove
 * link is shown. Save validates the form, then calls AppController to add or to edit. On an empty
 * reply message it returns RESULT_OK to the caller: edit adds action "edit", removal adds action
 * "remove", and add sets no action. Removal is done by a separate screen started with request code
 * 100, whose RESULT_OK is passed straight back up.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.RemoveBankAccount_2_4_4_2_2_Activity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.BankAccountData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

public class HirerAddEditBankAccount_2_4_4_4_Activity extends AppCompatActivity implements InitInterface {

    TextView txt_type, txt_remove_bank_account, txt_save, txt_cancel;
    TextInputLayout text_bank, text_account_name_, txt_bsb, txt_account_number;
    ImageView img_back;
    EditText edit_bank_name, edit_account_name, edit_bsb, edit_account_number;
    CheckBox checkbox_save_default_account, checkbox_terms_conditions;
    /**
     * isEdit stays "N" (add mode) unless the extra says otherwise; profileId is read only by the
     * add call.
     */
    String isEdit = "N", profileId = "";
    BankAccountData bankAccountData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_add_edit_bank_account_2_4_4_4);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if(extras.containsKey("isEdit")){
                isEdit = extras.getString("isEdit");
            }
            if(extras.containsKey("profileId")){
                profileId = extras.getString("profileId");
            }
            if(extras.containsKey("bankAccountData")){
                // Edit mode expects this extra, because bindData, the edit call and the remove
                // link all read bankAccountData.
                bankAccountData = (BankAccountData) extras.getSerializable("bankAccountData");
            }
        }
        init();
        setListener();
        // Must run after init, since it reads and replaces the terms checkbox's label.
        termsAndConditionsSpannable();
        // The mode is checked without regard to case, so "y" also selects edit mode.
        if(isEdit.equalsIgnoreCase("Y")){
            txt_type.setText("Edit Direct Debit");
            txt_remove_bank_account.setVisibility(View.VISIBLE);
            bindData();
        }else{
            txt_type.setText("New Direct Debit");
            txt_remove_bank_account.setVisibility(View.GONE);
        }
    }

    public void bindData(){
        // The default flag can only tick the box here; for "N" the box keeps whatever state the
        // layout gives it.
        if(bankAccountData.getSaveasdefault().equalsIgnoreCase("Y")){
            checkbox_save_default_account.setChecked(true);
        }
        edit_bank_name.setText(bankAccountData.getBankname());
        edit_account_name.setText(bankAccountData.getAccountname());
        edit_account_number.setText(bankAccountData.getAccountnumber());
        edit_bsb.setText(bankAccountData.getBsb());
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        txt_type = findViewById(R.id.txt_type);
        txt_save = findViewById(R.id.txt_save);
        txt_cancel = findViewById(R.id.txt_cancel);
        txt_remove_bank_account = findViewById(R.id.txt_remove_bank_account);
        text_bank = findViewById(R.id.text_bank);
        text_account_name_ = findViewById(R.id.text_account_name_);
        txt_bsb = findViewById(R.id.txt_bsb);
        txt_account_number = findViewById(R.id.txt_account_number);
        edit_bank_name = findViewById(R.id.edit_bank_name);
        edit_account_name = findViewById(R.id.edit_account_name);
        edit_bsb = findViewById(R.id.edit_bsb);
        edit_account_number = findViewById(R.id.edit_account_numver);
        checkbox_save_default_account = findViewById(R.id.checkbox_save_default_account);
        checkbox_terms_conditions = findViewById(R.id.checkbox_terms_conditions);
        checkbox_save_default_account.setTypeface(ResourcesCompat.getFont(HirerAddEditBankAccount_2_4_4_4_Activity.this, R.font.roobert_regular));
        checkbox_terms_conditions.setTypeface(ResourcesCompat.getFont(HirerAddEditBankAccount_2_4_4_4_Activity.this, R.font.roobert_regular));
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved mode picks which server call runs; add and edit send different ids.
                if(validate()){
                    if(isEdit.equalsIgnoreCase("Y")){
                        hirereditBankAccount();
                    }else{
                        hireraddBankAccount();
                    }
                }
            }
        });
        txt_remove_bank_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HirerAddEditBankAccount_2_4_4_4_Activity.this, RemoveBankAccount_2_4_4_2_2_Activity.class);
                intent.putExtra("bankAccountData", bankAccountData);
                intent.putExtra("from", "hirer");
                // Request code 100 is the value onActivityResult matches to detect a completed
                // removal.
                startActivityForResult(intent, 100);
            }
        });
    }

    /**
     * Checks run in order and stop at the first empty field, showing one message. The bank name
     * field is not checked.
     */
    public boolean validate(){
        if (TextUtils.isEmpty(edit_account_name.getText().toString().trim())) {
            Util.showSnackBar(HirerAddEditBankAccount_2_4_4_4_Activity.this, findViewById(android.R.id.content), "Please enter account name", true);
            return false;
        }
        if (TextUtils.isEmpty(edit_account_number.getText().toString().trim())) {
            Util.showSnackBar(HirerAddEditBankAccount_2_4_4_4_Activity.this, findViewById(android.R.id.content), "Please enter account number", true);
            return false;
        }
        if (TextUtils.isEmpty(edit_bsb.getText().toString().trim())) {
            Util.showSnackBar(HirerAddEditBankAccount_2_4_4_4_Activity.this, findViewById(android.R.id.content), "Please enter bsb", true);
            return false;
        }
        if (!checkbox_terms_conditions.isChecked()) {
            Util.showSnackBar(HirerAddEditBankAccount_2_4_4_4_Activity.this, findViewById(android.R.id.content), "Please agree to terms & conditions", true);
            return false;
        }
        return true;
    }

    /**
     * Styles characters 28 up to but not including 48 of the trimmed label (20 characters) as a
     * bold, black, tappable span. The label must be at least 48 characters long, or setSpan throws
     * an IndexOutOfBoundsException.
     */
    void termsAndConditionsSpannable(){
        String plainText = checkbox_terms_conditions.getText().toString().trim();
        SpannableString ss = new SpannableString(plainText);
        ClickableSpan privacyPolicyClickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the default link underline so only the colour and bold style mark the
                // span.
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {
            }
        };
        ss.setSpan(privacyPolicyClickableSpan,28, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.BLACK), 28, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 28, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkbox_terms_conditions.setText(ss);
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        checkbox_terms_conditions.setMovementMethod(LinkMovementMethod.getInstance());
        // Stops the tapped span from being painted with a highlight colour.
        checkbox_terms_conditions.setHighlightColor(Color.TRANSPARENT);
    }

    public void  hirereditBankAccount(){
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(HirerAddEditBankAccount_2_4_4_4_Activity.this);
        progressBarHandler.show(true);

        // The account and profile ids come from the passed BankAccountData, not from the profileId
        // extra.
        String accountid = bankAccountData.getAccountId();
        String profileid = bankAccountData.getProfileid();
        String userdeviceid = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
        String bankname = edit_bank_name.getText().toString().trim();
        String accountname = edit_account_name.getText().toString().trim();
        String accountnumber = edit_account_number.getText().toString().trim();
        String bsb = edit_bsb.getText().toString().trim();
        String saveasdefault = "";
        // The server receives the default flag as "Y" or "N", taken from the checkbox.
        if(checkbox_save_default_account.isChecked()){
            saveasdefault = "Y";
        }else{
            saveasdefault = "N";
        }

        AppController.getInstance().hirereditBankAccount(accountid, profileid, userdeviceid, bankname, accountname, accountnumber, bsb, saveasdefault, new AppHandler() {
            @Override
            public void completion(String msg) {
                // The progress bar is hidden on every reply, whether it reports success or an
                // error.
                progressBarHandler.hide();
                // An empty message means success; any text is shown to the user, and the form
                // stays open for another try.
                if (TextUtils.isEmpty(msg)) {
                    Intent i = new Intent();
                    i.putExtra("action", "edit");
                    setResult(RESULT_OK, i);
                    finish();
                } else {
                    Util.showSnackBar(HirerAddEditBankAccount_2_4_4_4_Activity.this, findViewById(android.R.id.content), msg, true);
                }
            }
        });
    }

    public void hireraddBankAccount(){
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(HirerAddEditBankAccount_2_4_4_4_Activity.this);
        progressBarHandler.show(true);

        // Taken from the "profileId" extra; it is an empty string if the caller did not pass one.
        String profileid = profileId;
        String userdeviceid = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
        String bankname = edit_bank_name.getText().toString().trim();
        String accountname = edit_account_name.getText().toString().trim();
        String accountnumber = edit_account_number.getText().toString().trim();
        String bsb = edit_bsb.getText().toString().trim();
        String saveasdefault = "";
        if(checkbox_save_default_account.isChecked()){
            saveasdefault = "Y";
        }else{
            saveasdefault = "N";
        }
        AppController.getInstance().hireraddBankAccount(profileid, userdeviceid, bankname, accountname, accountnumber, bsb, saveasdefault, new AppHandler() {
            @Override
            public void completion(String msg) {
                progressBarHandler.hide();
                if (TextUtils.isEmpty(msg)) {
                    Intent i = new Intent();
                    // Success of an add sets no "action" extra, unlike edit and remove.
                    setResult(RESULT_OK, i);
                    finish();
                } else {
                    Util.showSnackBar(HirerAddEditBankAccount_2_4_4_4_Activity.this, findViewById(android.R.id.content), msg, true);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the removal screen closes this form; a cancelled removal leaves it
        // open.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                Intent i = new Intent();
                i.putExtra("action", "remove");
                setResult(RESULT_OK, i);
                finish();
            }
        }
    }
}
