/*
 * Shows one saved bank account in a nested list and passes taps back to the cards screen. setData
 * adds a default marker to the bank name when the account is flagged "Y", then fills in the
 * account name, number and BSB. Any tap on the row passes the bound account to the activity's edit
 * call.
 */
package sylanor.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerMoreCardsActivity;

import sylanor.adapter.HirerNestedBankAccountsAdapter;
import sylanor.data.BankAccountData;

public class HirerNestedBankAccountsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView txt_default_account, txt_bank_account_name, txt_bank_pwd,
            txt_bank_account_number;
    ImageView img_bank;
    int position;
    BankAccountData bankAccountData;
    HirerNestedBankAccountsAdapter bankAccountsAdapter;
    HirerMoreCardsActivity activity;

    public HirerNestedBankAccountsHolder(View itemView, HirerNestedBankAccountsAdapter bankAccountsAdapter, HirerMoreCardsActivity activity) {
        super(itemView);

        this.activity = activity;
        this.bankAccountsAdapter = bankAccountsAdapter;

        txt_default_account = itemView.findViewById(R.id.txt_default_account);
        txt_bank_account_name = itemView.findViewById(R.id.txt_bank_account_name);
        txt_bank_pwd = itemView.findViewById(R.id.txt_bank_pwd);
        txt_bank_account_number = itemView.findViewById(R.id.txt_bank_account_number);
        img_bank = itemView.findViewById(R.id.img_bank);

        itemView.setOnClickListener(this);
    }

    public void setData(int position, BankAccountData bankAccountData) {
        this.position = position;
        this.bankAccountData = bankAccountData;

        String bankName = bankAccountData.getBankname();

        // Only "Y", ignoring case, adds the marker, appended with no space, e.g. "Bank A" becomes
        // "Bank A(Default Account)".
        if (bankAccountData.getSaveasdefault().equalsIgnoreCase("Y")) {
            bankName += "(Default Account)";
        }

        txt_default_account.setText(bankName);
        txt_bank_account_name.setText(bankAccountData.getAccountname());
        txt_bank_account_number.setText(bankAccountData.getAccountnumber());
        txt_bank_pwd.setText(bankAccountData.getBsb());
    }

    @Override
    public void onClick(View v) {
        // The account from the most recent setData is the one sent to editBankAccountCall, so the
        // tapped row's own account is the one edited.
        activity.editBankAccountCall(bankAccountData);
    }
}
