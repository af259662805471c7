/*
 * Lists bank accounts as rows inflated from row_item_nested_back_accounts for
 * ArtistMoreBankAccountsActivity. Each holder is built with this adapter and the activity. On bind
 * it receives both the row position and the BankAccountData, so a row knows its own index in the
 * list as well as its data.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistMoreBankAccountsActivity;

import sylanor.adapter.holders.ArtistNestedBankAccountsHolder;
import sylanor.data.BankAccountData;

import java.util.List;

public class ArtistNestedBankAccountsAdapter extends RecyclerView.Adapter<ArtistNestedBankAccountsHolder> {
    public ArtistMoreBankAccountsActivity activity;

    List<BankAccountData> bankAccountData;

    public ArtistNestedBankAccountsAdapter(ArtistMoreBankAccountsActivity activity, List<BankAccountData> bankAccountData) {
        this.activity = activity;
        this.bankAccountData = bankAccountData;
    }

    @Override
    public ArtistNestedBankAccountsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_nested_back_accounts, parent, false);
        return new ArtistNestedBankAccountsHolder(view, this,activity);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistNestedBankAccountsHolder holder, int position) {
        // The position is passed along with the item so the holder can relate the row to its
        // index; it is the position at bind time and is not updated when items move.
        holder.setData(position, bankAccountData.get(position));
    }

    @Override
    public int getItemCount() {
        return bankAccountData.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so the id of a given account changes whenever an item before
        // it is added or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
