/*
 * Binds one hirer profile in the payment methods list, with an expandable section listing that
 * profile's saved cards and bank accounts from the local database. The adapter's isExpand holds
 * the position of the one expanded row, or -1 for none. setData compares it with this holder's
 * position, and a tap on the header updates it and asks the adapter to rebind the affected rows.
 * Taps on the new card and new direct debit labels pass the profile's w_id to the activity.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.DravaVel;
import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerMoreCardsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.adapter.HirerCardsAdapter;
import sylanor.adapter.HirerNestedBankAccountsAdapter;
import sylanor.adapter.HirerNestedCardsAdapter;
import sylanor.data.BankAccountData;
import sylanor.data.HirerCardData;
import sylanor.data.ProfileDetailsData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.List;

public class HirerCardsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    HirerCardsAdapter hirerCardsAdapter;
    TextView txt_hirer_name, txt_hirer_type, txt_new_direct_debit, txt_new_card;
    Activity activity;
    CircleImageView img_cards;
    LinearLayout linear_expandable_layout_card, parentLayout, lin_new_direct_debit;
    ImageView img_next;
    RecyclerView rv_nested_cards, rv_nested_bank;
    ProfileDetailsData profileDetailsData;
    HirerMoreCardsActivity hirerMoreCardsActivity;
    AppDatabase appDatabase;

    public HirerCardsHolder(View itemView, HirerCardsAdapter hirerCardsAdapter, HirerMoreCardsActivity hirerMoreCardsActivity, Activity activity) {
        super(itemView);
        this.hirerCardsAdapter = hirerCardsAdapter;
        this.activity = activity;
        this.hirerMoreCardsActivity = hirerMoreCardsActivity;

        // Opened with the application context rather than the activity.
        appDatabase = AppDatabase.getDatabase(DravaVel.getInstance().getApplicationContext());

        txt_hirer_name = itemView.findViewById(R.id.txt_hirer_name);
        txt_hirer_type = itemView.findViewById(R.id.txt_hirer_type);
        img_cards = itemView.findViewById(R.id.img_cards);
        linear_expandable_layout_card = itemView.findViewById(R.id.linear_expandable_layout_card);
        parentLayout = itemView.findViewById(R.id.parentLayout);
        lin_new_direct_debit = itemView.findViewById(R.id.lin_new_direct_debit);
        img_next = itemView.findViewById(R.id.img_next);
        txt_new_direct_debit = itemView.findViewById(R.id.txt_new_direct_debit);
        txt_new_card = itemView.findViewById(R.id.txt_new_card);
        rv_nested_cards = itemView.findViewById(R.id.rv_nested_cards);
        rv_nested_bank = itemView.findViewById(R.id.rv_nested_bank);

        rv_nested_cards.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rv_nested_bank.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        txt_new_card.setOnClickListener(this);
        txt_new_direct_debit.setOnClickListener(this);
        parentLayout.setOnClickListener(this);
        itemView.setOnClickListener(this);
    }

    /**
     * Sets the header from the profile, then expands or collapses by the adapter's isExpand. Both
     * hirer types show venuename; only a hirertype of "business" in any case shows the direct
     * debit link. The nested lists are queried by w_id and given new adapters on every bind.
     */
    public void setData(ProfileDetailsData data) {
        this.profileDetailsData = data;

        if (profileDetailsData.getHirertype().equalsIgnoreCase("business")) {
            txt_hirer_name.setText(profileDetailsData.getVenuename());
            txt_hirer_type.setText("BUSINESS HIRER");
            lin_new_direct_debit.setVisibility(View.VISIBLE);
        } else {
            txt_hirer_name.setText(profileDetailsData.getVenuename());
            txt_hirer_type.setText("PERSONAL HIRER");
            lin_new_direct_debit.setVisibility(View.GONE);
        }
        Util.displayImages(activity, profileDetailsData.getPhoto(), img_cards, R.mipmap.normal_user, false, null);

        // Expanded rows turn the arrow to -90 degrees and collapsed rows to 90.
        if (hirerCardsAdapter.isExpand == getAdapterPosition()) {
            linear_expandable_layout_card.setVisibility(View.VISIBLE);
            img_next.setRotation(-90);
        } else {
            linear_expandable_layout_card.setVisibility(View.GONE);
            img_next.setRotation(90);
        }
        List<HirerCardData> hirerCardDataList = appDatabase.hirerCardDao().getCardByProfileId(data.getW_id());
        HirerNestedCardsAdapter hirerNestedCardsAdapter = new HirerNestedCardsAdapter(activity, hirerCardDataList, hirerMoreCardsActivity);
        rv_nested_cards.setAdapter(hirerNestedCardsAdapter);


        List<BankAccountData> hirerBankAccountDataList = appDatabase.artistBankAccountDao().getBankAccountByProfileId(data.getW_id());
        HirerNestedBankAccountsAdapter hirerNestedBankAccountsAdapter = new HirerNestedBankAccountsAdapter(hirerMoreCardsActivity, hirerBankAccountDataList);
        rv_nested_bank.setAdapter(hirerNestedBankAccountsAdapter);

    }


    /**
     * Each check compares the tapped view's id, so a tap on itemView only acts if its id is one of
     * these three.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_new_card) {
            hirerMoreCardsActivity.callIntentForAddCard(profileDetailsData.getW_id());
        }
        if (v.getId() == R.id.txt_new_direct_debit) {
            hirerMoreCardsActivity.addBankAccountCall(profileDetailsData.getW_id());
        }

        if (v.getId() == R.id.parentLayout) {
            // Example: with row 1 expanded, tapping row 3 refreshes rows 1 and 3 and sets isExpand
            // to 3. The refresh is requested before the assignment, but RecyclerView rebinds on a
            // later layout pass, so setData sees 3 by then.
            if (hirerCardsAdapter.isExpand != getAdapterPosition()) {
                hirerCardsAdapter.notifyItemChanged(hirerCardsAdapter.isExpand);
                hirerCardsAdapter.notifyItemChanged(getAdapterPosition());
                hirerCardsAdapter.isExpand = getAdapterPosition();
            } else {
                // Tapping the expanded row again sets -1, so no row matches and this one collapses
                // on rebind.
                hirerCardsAdapter.isExpand = -1;
                hirerCardsAdapter.notifyItemChanged(getAdapterPosition());
            }
        }
    }

}
