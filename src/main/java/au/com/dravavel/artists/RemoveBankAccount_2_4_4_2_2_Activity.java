/*
 * Confirms removal of a bank account, passed in as a serialized BankAccountData extra, in one of
 * two modes chosen by the "from" extra. When "from" equals "hirer" (case ignored), the screen
 * hides the bank name row and the description and relabels itself as a direct debit removal, and
 * confirming calls hirerremoveBankAccount. Any other value, including the default empty string,
 * uses removeBankAccount. Both paths send the account id, profile id and the user's device id to
 * AppController, then either return RESULT_OK and close or show the error and stay open.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.BankAccountData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

public class RemoveBankAccount_2_4_4_2_2_Activity extends AppCompatActivity implements InitInterface {
    ImageView img_back;
    TextView txt_yes_remove,txt_cancel,txt_bank,txt_account_name,txt_bsb,txt_Account_number,txt_type,txt_description;
    LinearLayout lin_bankname;
    BankAccountData bankAccountData;
    /**
     * Defaults to empty, so the equalsIgnoreCase checks pick the artist path when the extra is
     * absent.
     */
    String from="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_bank_account_2_4_4_2_2);
        Bundle bundle =getIntent().getExtras();
        if(bundle!=null){
            if(bundle.containsKey("bankAccountData")){
                bankAccountData=(BankAccountData)bundle.getSerializable("bankAccountData");
            }
            if (bundle.containsKey("from")){
                from=bundle.getString("from");
            }
        }
        init();
        setListener();
        // Must follow init, since bindData writes into the views that init looks up.
        bindData();
    }

    private void bindData() {
        // Only the mode-specific views change here; the account fields below are filled in both
        // modes.
        if (from.equalsIgnoreCase("hirer")){
            lin_bankname.setVisibility(View.GONE);
            txt_description.setVisibility(View.GONE);
            txt_type.setText("Remove Direct Debit");
            txt_yes_remove.setText("YES - REMOVE THIS DIRECT DEBIT");
        }
        txt_bank.setText(bankAccountData.getBankname());
        txt_account_name.setText(bankAccountData.getAccountname());
        txt_Account_number.setText(bankAccountData.getAccountnumber());
        txt_bsb.setText(bankAccountData.getBsb());
    }

    @Override
    public void init() {
        txt_type=findViewById(R.id.txt_type);
        lin_bankname=findViewById(R.id.lin_bankname);
        txt_description=findViewById(R.id.txt_description);
        img_back=findViewById(R.id.img_back);
        txt_yes_remove=findViewById(R.id.txt_yes_remove);
        txt_cancel=findViewById(R.id.txt_cancel);
        txt_bank=findViewById(R.id.txt_bank);
        txt_account_name=findViewById(R.id.txt_account_name);
        txt_bsb=findViewById(R.id.txt_bsb);
        txt_Account_number=findViewById(R.id.txt_Account_number);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Cancel and back both finish without setting a result, so the caller gets the default
        // cancelled result.
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_yes_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (from.equalsIgnoreCase("hirer")){
                    hirerremoveBankAccount();
                }
                else {
                    removeBankAccount();
                }

            }
        });
    }
    /**
     * Artist path: removes the account through AppController.removeBankAccount.
     */
    public void removeBankAccount(){
            ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
            progressBarHandler.show(true);
            String accountid=bankAccountData.getAccountId();
            String profileid=bankAccountData.getProfileid();
            String userdeviceid=GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
            AppController.getInstance().removeBankAccount(accountid, profileid, userdeviceid, new AppHandler() {
                @Override
                public void completion(String error) {
                    // Hidden first, so the spinner clears on both success and error.
                    progressBarHandler.hide();
                    // An empty or null error means success: the caller gets RESULT_OK with an
                    // empty intent and this screen closes. Otherwise the message appears as a
                    // snackbar over the root content view and the user can try again.
                    if (TextUtils.isEmpty(error)){
                        Intent in=new Intent();
                        setResult(RESULT_OK,in);
                        finish();
                    }
                    else {
                        Util.showSnackBar(RemoveBankAccount_2_4_4_2_2_Activity.this, findViewById(android.R.id.content), error, true);
                    }
                }
            });

    }

    /**
     * Hirer path: the same as removeBankAccount with the same three ids, but it calls
     * AppController.hirerremoveBankAccount instead.
     */
    public void hirerremoveBankAccount(){
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        String accountid=bankAccountData.getAccountId();
        String profileid=bankAccountData.getProfileid();
        String userdeviceid=GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
        AppController.getInstance().hirerremoveBankAccount(accountid, profileid, userdeviceid, new AppHandler() {
            @Override
            public void completion(String error) {
                progressBarHandler.hide();
                // Same outcome handling as the artist path: success finishes with RESULT_OK, and
                // an error keeps the screen open with a snackbar.
                if (TextUtils.isEmpty(error)){
                    Intent in=new Intent();
                    setResult(RESULT_OK,in);
                    finish();
                }
                else {
                    Util.showSnackBar(RemoveBankAccount_2_4_4_2_2_Activity.this, findViewById(android.R.id.content), error, true);
                }
            }
        });
    }
}
