/*
 * Shows one saved bank account in the list of ArtistMoreBankAccountsActivity. The default account
 * is labelled when saveasdefault is "Y". setData stores the position and the account. A tap passes
 * the stored account back to the activity's editBankAccountCall. The tap uses the object from the
 * most recent setData, so the row edits whichever account it is currently bound to.
 */
package sylanor.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistMoreBankAccountsActivity;

import sylanor.adapter.ArtistNestedBankAccountsAdapter;
import sylanor.data.BankAccountData;

public class ArtistNestedBankAccountsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ArtistNestedBankAccountsAdapter bankAccountsAdapter;

    ArtistMoreBankAccountsActivity activity;
    BankAccountData bankAccountData;
    public TextView txt_default_account, txt_bank_account_name, txt_bank_pwd, txt_bank_account_number;
    ImageView img_bank;
    int position;

    public ArtistNestedBankAccountsHolder(final View itemView, final ArtistNestedBankAccountsAdapter bankAccountsAdapter, final ArtistMoreBankAccountsActivity activity) {
        super(itemView);
        this.activity = activity;
        this.bankAccountsAdapter = bankAccountsAdapter;
        txt_default_account = (TextView) itemView.findViewById(R.id.txt_default_account);
        txt_bank_account_name = (TextView) itemView.findViewById(R.id.txt_bank_account_name);
        txt_bank_pwd = (TextView) itemView.findViewById(R.id.txt_bank_pwd);
        txt_bank_account_number = (TextView) itemView.findViewById(R.id.txt_bank_account_number);
        img_bank = (ImageView) itemView.findViewById(R.id.img_bank);
        itemView.setOnClickListener(this);
    }

    public void setData(int position, BankAccountData bankAccountData) {
        this.position = position;
        this.bankAccountData = bankAccountData;
        String bankName = bankAccountData.getBankname();
        // "Y" is matched ignoring case, and the label is added with no space: a bank name X
        // becomes "X(Default Account)". Any other value leaves the name as it is.
        if (bankAccountData.getSaveasdefault().equalsIgnoreCase("Y")) {
            bankName = bankName + "(Default Account)";
        }
        // txt_default_account shows the bank name, with the default label when it applies, on
        // every row.
        txt_default_account.setText(bankName);
        txt_bank_account_name.setText(bankAccountData.getAccountname());
        txt_bank_account_number.setText(bankAccountData.getAccountnumber());
        // The BSB string goes into the txt_bank_pwd view.
        txt_bank_pwd.setText(bankAccountData.getBsb());
    }


    @Override
    public void onClick(View v) {
        // The bound account is handed to the activity, which handles the edit. A tap before
        // setData would pass null.
        activity.editBankAccountCall(bankAccountData);
    }
}
