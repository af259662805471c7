/*
 * Shows an artist's bank accounts in a vertical list built from the profile list held by the
 * GetUserProfileData singleton. The list is shown from that cached data right away, then rebuilt
 * after getArtistBankAccounts finishes its request. editBankAccountCall and addBankAccountCall
 * open the add/edit screen with request codes 23 and 24. onActivityResult shows a matching message
 * for an OK result and fetches the accounts again, so changes made there appear in the list.
 */
package au.com.dravavel.artists;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.ArtistBankAccountsAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.BankAccountData;
import sylanor.data.ProfileDetailsData;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.ProgressBarHandler;

import java.util.List;

public class ArtistMoreBankAccountsActivity extends AppCompatActivity implements InitInterface  {


    ImageView img_back;
    RecyclerView rv_bank_accounts;

    public View view;

    /**
     * A new adapter is created on every bindData call. The list is never updated in place.
     */
    ArtistBankAccountsAdapter artistBankAccountsAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_artist_more_bank_accounts_fragment);
        init();
        setListener();
        // bindData runs before the fetch, so cached accounts appear immediately, and the fetch
        // callback binds again afterwards.
        bindData();
        getArtistBankAccounts();

    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.trackScreen(this, "Bank Accounts");
    }

    @Override
    public void init() {

        img_back = findViewById(R.id.img_back);
        rv_bank_accounts = findViewById(R.id.rv_bank_accounts);
        rv_bank_accounts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }


    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Reads the singleton's profile list at call time, so the list shows whatever the last fetch,
     * or earlier code, left there.
     */
    void bindData(){

        List<ProfileDetailsData> profileDetailsDataArrayList = GetUserProfileData.getInstance().getProfileList();
        artistBankAccountsAdapter = new ArtistBankAccountsAdapter(ArtistMoreBankAccountsActivity.this, profileDetailsDataArrayList);
        rv_bank_accounts.setAdapter(artistBankAccountsAdapter);

    }



    void getArtistBankAccounts() {

        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);

        String deviceid = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();

        // The response text is ignored. The spinner is hidden and the list is rebuilt from the
        // singleton whatever the outcome.
        AppController.getInstance().getArtistBankAccounts(deviceid, new AppHandler() {
            @Override
            public void completion(String response) {
                progressBarHandler.hide();
                bindData();
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 23 is the edit screen. "action" picks the message, compared case-insensitively, and
        // any other action value shows no message but still triggers a refresh.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {

            Bundle extras = data.getExtras();

            if (extras.containsKey("action")) {

                String action = extras.getString("action");
                if (action.equalsIgnoreCase("edit")) {
                    Util.showSnackBar(this, findViewById(android.R.id.content), "Bank account updated successfully", true);
                } else if (action.equalsIgnoreCase("remove")) {
                    Util.showSnackBar(this, findViewById(android.R.id.content), "Bank account removed successfully", true);
                }
            }
            getArtistBankAccounts();

        }

        // Code 24 is the add screen, and any OK result from it counts as an added account.
        if (requestCode == 24 && resultCode == Activity.RESULT_OK) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Bank account added successfully", true);

            getArtistBankAccounts();

        }

    }

    public void editBankAccountCall(BankAccountData bankAccountData) {

        Intent intent = new Intent(ArtistMoreBankAccountsActivity.this, AddBankAccount_2_4_4_4_Activity.class);
        // isEdit is passed as the string "Y" or "N", not a boolean, and the add/edit screen uses
        // it to tell the two modes apart.
        intent.putExtra("isEdit", "Y");
        intent.putExtra("bankAccountData", bankAccountData);
        // Request code 23 must match the edit branch in onActivityResult.
        startActivityForResult(intent, 23);

    }


    public void addBankAccountCall(String profileId) {

        Intent intent = new Intent(ArtistMoreBankAccountsActivity.this, AddBankAccount_2_4_4_4_Activity.class);
        intent.putExtra("isEdit", "N");
        // Only the profile id is sent in add mode, with no account data, and request code 24
        // routes the result to the add message.
        intent.putExtra("profileId", profileId);
        startActivityForResult(intent, 24);

    }


}
