/*
 * Lists the hirer's payment profiles through HirerCardsAdapter, built from the profile list held
 * by GetUserProfileData. onCreate first shows the list already in memory, then getBankCardList
 * fetches by the user's device id and rebuilds the adapter once the call ends without an error
 * message. Four public methods open the card and bank account add or edit screens, each with its
 * own request code. onActivityResult shows a message for each successful return and fetches the
 * list again.
 */
package au.com.dravavel.hirer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.HirerCardsAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.BankAccountData;
import sylanor.data.HirerCardData;
import sylanor.data.ProfileDetailsData;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.ProgressBarHandler;

import java.util.List;

public class HirerMoreCardsActivity extends AppCompatActivity implements InitInterface {
    RecyclerView rv_cards;
    public View view;
    /**
     * A new adapter is created on each bindData call instead of this one being reused.
     */
    HirerCardsAdapter hirerCardsAdapter;
    ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_hirer_more_cards_fragment);
        init();
        setListener();
        // bindData shows the cached list straight away, and getBankCardList then refreshes it.
        bindData();
        getBankCardList();
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        rv_cards = findViewById(R.id.rv_cards);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_cards.setLayoutManager(layoutManager);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.trackScreen(this,"Payment Options");
    }

    public void bindData() {
        List<ProfileDetailsData> profileDetailsDataList =
                GetUserProfileData.getInstance().getProfileList();
        // The activity is passed in both leading parameters. The list is whatever
        // GetUserProfileData holds at the moment of this call.
        hirerCardsAdapter = new HirerCardsAdapter(this, this, profileDetailsDataList);
        rv_cards.setAdapter(hirerCardsAdapter);
    }

    /**
     * The progress bar is hidden in both outcomes. A non-empty message is an error, and the list
     * already on screen stays. An empty message means success, and bindData rebuilds the adapter
     * from the profile list as it stands after the fetch.
     */
    public void getBankCardList() {
        ProgressBarHandler pHandler = ProgressBarHandler.getInstance(this);
        pHandler.show(true);
        AppController.getInstance().getBankCardList(
                GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), new AppHandler() {
                    @Override
                    public void completion(String message) {
                        pHandler.hide();
                        if (!TextUtils.isEmpty(message)) {
                            Util.showSnackBar(HirerMoreCardsActivity.this,findViewById(android.R.id.content),
                                    message, true);
                        } else {
                            bindData();
                        }
                    }
                });
    }

    /**
     * The request codes are 23 for adding a card, 24 for editing or removing a card, 29 for
     * editing or removing a bank account and 30 for adding a bank account. Add screens receive the
     * id of the profile the new item belongs to, while edit screens receive the existing data
     * object.
     */
    public void callIntentForAddCard(String profileId) {
        Intent intent = new Intent(this, AddNewCard_1_4_4_4_Activity.class);
        // isEdit is a "Y"/"N" string, not a boolean.
        intent.putExtra("isEdit","N");
        intent.putExtra("profileId", profileId);
        startActivityForResult(intent,23);
    }

    public void callIntentForEditOrRemoveCard(HirerCardData cardData) {
        Intent intent = new Intent(this, AddNewCard_1_4_4_4_Activity.class);
        intent.putExtra("isEdit","Y");
        intent.putExtra("cardData",cardData);
        startActivityForResult(intent,24);
    }

    public void editBankAccountCall(BankAccountData bankAccountData) {
        Intent intent = new Intent(this, HirerAddEditBankAccount_2_4_4_4_Activity.class);
        intent.putExtra("isEdit"  ,"Y");
        intent.putExtra("bankAccountData",bankAccountData);
        startActivityForResult(intent,29);
    }

    public void addBankAccountCall(String profileId) {
        Intent intent = new Intent(this, HirerAddEditBankAccount_2_4_4_4_Activity.class);
        intent.putExtra("isEdit"  ,"N");
        intent.putExtra("profileId",profileId);
        startActivityForResult(intent,30);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode==23 && resultCode == Activity.RESULT_OK) {
            Util.showSnackBar(HirerMoreCardsActivity.this,findViewById(android.R.id.content),
                    "Card added successfully",true);
            getBankCardList();
        }

        if(requestCode==24 && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null && extras.containsKey("action")) {
                String action = extras.getString("action");
                if (action.equalsIgnoreCase("edit")) {
                    Util.showSnackBar(HirerMoreCardsActivity.this,findViewById(android.R.id.content),
                            "Card updated successfully",true);
                } else if (action.equalsIgnoreCase("remove")) {
                    Util.showSnackBar(HirerMoreCardsActivity.this,findViewById(android.R.id.content),
                            "Card removed successfully",true);
                }
            }
            getBankCardList();
        }

        // Bank account results are handled the same way as the card branch above.
        if(requestCode==29 && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null && extras.containsKey("action")) {
                String action = extras.getString("action");
                if (action.equalsIgnoreCase("edit")) {
                    Util.showSnackBar(HirerMoreCardsActivity.this,findViewById(android.R.id.content),
                            "Bank account updated successfully", true);
                } else if (action.equalsIgnoreCase("remove")) {
                    Util.showSnackBar(HirerMoreCardsActivity.this,findViewById(android.R.id.content),
                            "Bank account removed successfully", true);
                }
            }
            getBankCardList();
        }

        if(requestCode==30 && resultCode == Activity.RESULT_OK) {
            Util.showSnackBar(HirerMoreCardsActivity.this,findViewById(android.R.id.content),
                    "Bank account added successfully", true);
            getBankCardList();
        }
    }
}
