/*
 * Binds one artist profile row in the bank-accounts list: photo, stage name, a type and genre
 * line, and a nested vertical list of that profile's bank accounts read from AppDatabase by the
 * profile's w_id. The rows act as an accordion through the adapter's shared isExpand field, which
 * holds the adapter position of the single expanded row or -1. setData opens the row whose
 * position equals isExpand and closes every other row. Tapping the row header toggles isExpand and
 * asks the adapter to rebind the affected rows. The add-account link passes the profile's w_id to
 * the activity.
 */
package sylanor.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.DravaVel;
import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistMoreBankAccountsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.adapter.ArtistBankAccountsAdapter;
import sylanor.adapter.ArtistNestedBankAccountsAdapter;
import sylanor.data.BankAccountData;
import sylanor.data.ProfileDetailsData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.List;

public class ArtistBankAccountsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView txt_artist_name, txt_artist_type, txt_ratings, txt_add_account;
    ImageView img_next;
    LinearLayout linear_expandable_layout_bank, parentLayout;
    CircleImageView img_bank_account;
    ArtistBankAccountsAdapter bankAccountsAdapter;
    RecyclerView rv_back_accounts;
    ArtistMoreBankAccountsActivity activity;
    AppDatabase appDatabase;
    ProfileDetailsData profileDetailsData;
    /**
     * Stored by setData, but the expand logic uses getAdapterPosition instead.
     */
    int position;

    public ArtistBankAccountsHolder(View itemView, ArtistBankAccountsAdapter bankAccountsAdapter, ArtistMoreBankAccountsActivity activity) {
        super(itemView);
        this.activity = activity;
        this.bankAccountsAdapter = bankAccountsAdapter;
        this.appDatabase = AppDatabase.getDatabase(DravaVel.getInstance().getApplicationContext());
        img_bank_account = itemView.findViewById(R.id.img_bank_account);
        txt_artist_name = itemView.findViewById(R.id.txt_artist_name);
        txt_artist_type = itemView.findViewById(R.id.txt_artist_type);
        txt_ratings = itemView.findViewById(R.id.txt_ratings);
        txt_add_account = itemView.findViewById(R.id.txt_add_account);
        img_next = itemView.findViewById(R.id.img_next);
        linear_expandable_layout_bank = itemView.findViewById(R.id.linear_expandable_layout_bank);
        parentLayout = itemView.findViewById(R.id.parentLayout);
        rv_back_accounts = itemView.findViewById(R.id.rv_back_accounts);
        // The nested list is vertical and gets a new ArtistNestedBankAccountsAdapter on every
        // bind.
        rv_back_accounts.setLayoutManager(new LinearLayoutManager(rv_back_accounts.getContext(), LinearLayoutManager.VERTICAL, false));
        txt_add_account.setOnClickListener(this);
        parentLayout.setOnClickListener(this);
    }

    public void setData(int position, ProfileDetailsData profileDetailsData) {
        this.position = position;
        this.profileDetailsData = profileDetailsData;

        // Compares isExpand with getAdapterPosition, not with the position argument. The arrow's
        // rotation shows the state: -90 degrees when open, 90 when closed.
        if (bankAccountsAdapter.isExpand == getAdapterPosition()) {
            img_next.setRotation(-90.0f);
            linear_expandable_layout_bank.setVisibility(View.VISIBLE);

        } else {
            img_next.setRotation(90.0f);
            linear_expandable_layout_bank.setVisibility(View.GONE);
        }

        Util.displayImages(img_bank_account.getContext(), this.profileDetailsData.getPhoto(), img_bank_account, R.mipmap.normal_user, false, null);
        txt_artist_name.setText(profileDetailsData.getStagename());
        // The type line is the artist type names and the genre names, each passed through
        // Util.getDisplayFormat with "|", joined by " - ".
        txt_artist_type.setText(Util.getDisplayFormat(this.profileDetailsData.getArtisttypename(), "|") + " - " + Util.getDisplayFormat(this.profileDetailsData.getGenrenames(), "|"));

        // The DAO call returns its list directly inside setData, so the accounts for this profile
        // are read again on each bind.
        List<BankAccountData> bankAccountDataList = appDatabase.artistBankAccountDao().getBankAccountByProfileId(profileDetailsData.getW_id());

        ArtistNestedBankAccountsAdapter adapter = new ArtistNestedBankAccountsAdapter(activity, bankAccountDataList);

        rv_back_accounts.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txt_add_account) {
            activity.addBankAccountCall(profileDetailsData.getW_id());
        }

        if (view.getId() == R.id.parentLayout) {
            // Opening a different row notifies both the previously open row and this one, then
            // moves isExpand here. RecyclerView rebinds on a later layout pass, and by then
            // isExpand already holds the new value. Example: with row 1 open, tapping row 3
            // rebinds rows 1 and 3, so row 1 closes and row 3 opens.
            if (bankAccountsAdapter.isExpand != getAdapterPosition()) {
                bankAccountsAdapter.notifyItemChanged(bankAccountsAdapter.isExpand);
                bankAccountsAdapter.notifyItemChanged(getAdapterPosition());
                bankAccountsAdapter.isExpand = getAdapterPosition();
            } else {
                // Tapping the open row again sets isExpand to -1, so the rebind closes it and
                // leaves no row open.
                bankAccountsAdapter.isExpand = -1;
                bankAccountsAdapter.notifyItemChanged(getAdapterPosition());
            }
        }
    }
}
