/*
 * Collects a bank name, account name, account number and BSB, then either creates a bank account
 * or updates an existing one through AppController, depending on the "isEdit" extra. onCreate
 * reads the extras, looks up the views in init, attaches the handlers and styles the terms label.
 * In edit mode only, it also shows the remove link and prefills the form from the passed
 * BankAccountData. Save runs validate and then addBankAccount or editBankAccount, each of which
 * finishes with RESULT_OK once its callback reports no error. Removal is handed to another screen
 * started with request code 100, and its OK result is passed on to this screen's caller as action
 * "remove".
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.BankAccountData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

public class AddBankAccount_2_4_4_4_Activity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_type, txt_cancel, txt_save, txt_remove_bank_account;
    TextInputLayout text_bank, text_account_name_, txt_bsb, txt_account_number;
    EditText edit_bank_name, edit_account_name, edit_account_number, edit_bsb;
    CheckBox checkbox_save_default_account, checkbox_terms_conditions;

    /**
     * Mode flag from the "isEdit" extra. Only "Y" in any letter case selects edit mode; any other
     * value, or a missing extra, keeps add mode.
     */
    String isEdit = "N";
    /**
     * Account being edited, from the "bankAccountData" extra. bindData, editBankAccount and the
     * remove handler all read it, so edit mode relies on the caller supplying it.
     */
    BankAccountData bankAccountData;
    /**
     * Profile id from the "profileId" extra. Only addBankAccount uses it; edits take the profile
     * id from bankAccountData instead.
     */
    String profileId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_bank_account_2_4_4_4);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("isEdit")) {
                isEdit = bundle.getString("isEdit");
            }

            if (bundle.containsKey("profileId")) {
                profileId = bundle.getString("profileId");
            }

            if (bundle.containsKey("bankAccountData")) {
                bankAccountData = (BankAccountData) bundle.getSerializable("bankAccountData");
            }
        }

        // init must run before setListener, termsAndConditionsSpannable and the mode branch below,
        // because all of them use the views it looks up.
        init();
        setListener();
        termsAndConditionsSpannable();

        if (isEdit.equalsIgnoreCase("Y")) {
            txt_type.setText("Edit Bank Account");
            txt_remove_bank_account.setVisibility(View.VISIBLE);
            bindData();
        } else {
            txt_type.setText("Add Bank Account");
            txt_remove_bank_account.setVisibility(View.GONE);
        }
    }

    /**
     * Prefills the form from bankAccountData. The default checkbox is only ever ticked here, never
     * cleared, so it keeps its layout state unless saveasdefault is "Y" in any letter case.
     */
    public void bindData() {
        if (bankAccountData.getSaveasdefault().equalsIgnoreCase("Y")) {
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

        checkbox_save_default_account.setTypeface(ResourcesCompat.getFont(this, R.font.roobert_regular));
        checkbox_terms_conditions.setTypeface(ResourcesCompat.getFont(this, R.font.roobert_regular));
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

        // Save does nothing unless validate passes. The mode flag read in onCreate then picks the
        // edit request or the add request.
        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(validate()){
                    if(isEdit.equalsIgnoreCase("Y")){
                        editBankAccount();
                    }else{
                        addBankAccount();
                    }
                }
            }
        });

        txt_remove_bank_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 must match the check in onActivityResult, which is how a
                // completed removal also closes this screen.
                Intent intent = new Intent(AddBankAccount_2_4_4_4_Activity.this, RemoveBankAccount_2_4_4_2_2_Activity.class);
                intent.putExtra("bankAccountData", bankAccountData);
                startActivityForResult(intent, 100);
            }
        });
    }

    /**
     * Checks the trimmed fields in a fixed order (bank name, account name, account number, BSB),
     * then the terms checkbox. It stops at the first failure and shows a snackbar, so one tap
     * shows only one message. Because of the trim, whitespace-only input counts as empty; no
     * format or length checks are made.
     */
    public boolean validate(){
        String bankName = edit_bank_name.getText().toString().trim();
        String accountName = edit_account_name.getText().toString().trim();
        String accountNumber = edit_account_number.getText().toString().trim();
        String bsb = edit_bsb.getText().toString().trim();

        if(TextUtils.isEmpty(bankName)){
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter bank name", true);
            return false;
        }

        if(TextUtils.isEmpty(accountName)){
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter account name", true);
            return false;
        }

        if(TextUtils.isEmpty(accountNumber)){
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter account number", true);
            return false;
        }

        if(TextUtils.isEmpty(bsb)){
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter bsb", true);
            return false;
        }

        if(!checkbox_terms_conditions.isChecked()){
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please agree to terms & conditions", true);
            return false;
        }

        return true;
    }

    /**
     * Makes characters 28 up to, but not including, 48 of the trimmed checkbox label bold, black
     * and clickable, without an underline. The trimmed label must be at least 48 characters long,
     * or setSpan throws IndexOutOfBoundsException.
     */
    void termsAndConditionsSpannable() {
        SpannableString str = new SpannableString(checkbox_terms_conditions.getText().toString().trim());
        ClickableSpan clickableSpan;
        clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {

            }
        };

        str.setSpan(clickableSpan, 28, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(Color.BLACK), 28, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), 28, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkbox_terms_conditions.setText(str);
        // LinkMovementMethod is what routes taps to the ClickableSpan. The transparent highlight
        // hides the colour that would otherwise be drawn over the span while it is pressed.
        checkbox_terms_conditions.setMovementMethod(LinkMovementMethod.getInstance());
        checkbox_terms_conditions.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Sends the edited values together with the account id and profile id from the original
     * bankAccountData and the signed-in user's device id. Save as default is sent as "Y" when the
     * box is ticked and "N" otherwise. An empty or null error in the completion means success: the
     * caller gets RESULT_OK with action "edit". Any other string is shown as a snackbar, and the
     * screen stays open so the user can retry.
     */
    public void editBankAccount(){
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);

        String accountID = bankAccountData.getAccountId();
        String profileid = bankAccountData.getProfileid();
        String userDeviceID = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
        String bankName = edit_bank_name.getText().toString().trim();
        String accountName = edit_account_name.getText().toString().trim();
        String accountNumber = edit_account_number.getText().toString().trim();
        String bsb = edit_bsb.getText().toString().trim();
        String saveAsDefault = "N";
        if(checkbox_save_default_account.isChecked()){
            saveAsDefault = "Y";
        }

        AppController.getInstance().editBankAccount(accountID, profileid, userDeviceID, bankName, accountName, accountNumber, bsb, saveAsDefault, new AppHandler() {
            @Override
            public void completion(String error) {
                // The indicator is hidden before the branch, so it goes away on both success and
                // failure.
                progressBarHandler.hide();

                if(TextUtils.isEmpty(error)){
                    Intent intent = new Intent();
                    intent.putExtra("action", "edit");
                    setResult(RESULT_OK, intent);
                    finish();
                }else{
                    Util.showSnackBar(AddBankAccount_2_4_4_4_Activity.this, findViewById(android.R.id.content), error, true);
                }
            }
        });
    }

    /**
     * Works like editBankAccount, but sends no account id and uses the profileId extra as the
     * profile. On success it returns RESULT_OK without an "action" extra, unlike the edit and
     * remove paths.
     */
    public void addBankAccount(){
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);

        String profileid = profileId;
        String userDeviceID = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
        String bankName = edit_bank_name.getText().toString().trim();
        String accountName = edit_account_name.getText().toString().trim();
        String accountNumber = edit_account_number.getText().toString().trim();
        String bsb = edit_bsb.getText().toString().trim();
        String saveAsDefault = "N";
        if(checkbox_save_default_account.isChecked()){
            saveAsDefault = "Y";
        }

        AppController.getInstance().addBankAccount(profileid, userDeviceID, bankName, accountName, accountNumber, bsb, saveAsDefault, new AppHandler() {
            @Override
            public void completion(String error) {
                progressBarHandler.hide();

                if(TextUtils.isEmpty(error)){
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }else{
                    Util.showSnackBar(AddBankAccount_2_4_4_4_Activity.this, findViewById(android.R.id.content), error, true);
                }
            }
        });
    }

    /**
     * Only RESULT_OK from the removal screen (request 100) is forwarded, as action "remove". A
     * cancelled removal leaves this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 100){
            if(resultCode == RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra("action", "remove");
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
