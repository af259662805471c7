/*
 * Binds each bank account in the list to a row from the nested bank-account layout. Each holder
 * gets this adapter and the payment options screen, so its actions can reach that screen. The list
 * is kept by reference, not copied, and getItemCount reads its size on every call.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerMoreCardsActivity;

import sylanor.adapter.holders.HirerNestedBankAccountsHolder;
import sylanor.data.BankAccountData;

import java.util.List;

/**
 * One profile's direct-debit accounts on the hirer's payment options screen.
 */
public class HirerNestedBankAccountsAdapter extends RecyclerView.Adapter<HirerNestedBankAccountsHolder> {
    public HirerMoreCardsActivity activity;
    List<BankAccountData> bankAccountData;

    public HirerNestedBankAccountsAdapter(HirerMoreCardsActivity activity, List<BankAccountData> bankAccountData) {
        this.activity = activity;
        this.bankAccountData = bankAccountData;
    }

    @Override
    public HirerNestedBankAccountsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_nested_back_accounts, parent, false);
        return new HirerNestedBankAccountsHolder(view, this, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull HirerNestedBankAccountsHolder holder, int position) {
        // The holder gets the row index along with the account, while the card rows get only their
        // card.
        holder.setData(position, bankAccountData.get(position));
    }

    @Override
    public int getItemCount() {
        return bankAccountData.size();
    }
}
