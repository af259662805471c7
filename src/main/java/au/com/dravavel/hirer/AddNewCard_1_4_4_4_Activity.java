package au.com.dravavel.hirer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import au.com.dravavel.login.GetUserProfileData;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.BankCardData;
import sylanor.data.HirerCardData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

/**
 * Adds a card to a hirer profile ("isEdit" "N" with "profileId") or edits a saved one ("isEdit" "Y"
 * with "cardData"). Like HirerAddEditBankAccount_2_4_4_4_Activity, an edit or a confirmed removal
 * returns RESULT_OK with "action" "edit" or "remove", and an add returns RESULT_OK without it.
 */
public class AddNewCard_1_4_4_4_Activity extends AddNewEventCardDetailActivity {

    String isEdit = "N";
    HirerCardData cardData;

    @Override
    void readExtras(Bundle extras) {
        if (extras.containsKey("isEdit")) {
            isEdit = extras.getString("isEdit");
        }
        if (extras.containsKey("profileId")) {
            profileId = extras.getString("profileId");
        }
        if (extras.containsKey("cardData")) {
            cardData = (HirerCardData) extras.getSerializable("cardData");
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        txt_remove_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddNewCard_1_4_4_4_Activity.this, RemoveCard_1_4_4_3_Activity.class);
                intent.putExtra("cardData", cardData);
                startActivityForResult(intent, 100);
            }
        });
    }

    /**
     * In edit mode the number can't change: it shows the masked number, and the CVC is hidden.
     */
    @Override
    void bindData() {
        if (isEdit.equalsIgnoreCase("Y")) {
            txt_type.setText("Edit Card");
            txt_remove_card.setVisibility(View.VISIBLE);
            edit_name_on_card.setText(cardData.getName());
            edit_card_number.setText(cardData.getDisplay_number());
            edit_card_number.setEnabled(false);
            edit_cvc.setVisibility(View.GONE);
            edit_expiry_month.setText(cardData.getExpiry_month());
            edit_expiry_year.setText(cardData.getExpiry_year());
            checkbox_default_card.setChecked(cardData.getDefaultcard().equalsIgnoreCase("Y"));
        } else {
            super.bindData();
        }
    }

    @Override
    void save() {
        if (isEdit.equalsIgnoreCase("Y")) {
            editCard();
        } else {
            addCard();
        }
    }

    void editCard() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().hirerEditCard(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), cardData.getHirerprofileid(),
                cardData.getCardId(), cardDetails().toString(), new AppHandler() {
                    @Override
                    public void completion(String message) {
                        progressBarHandler.hide();
                        if (TextUtils.isEmpty(message)) {
                            Intent intent = new Intent();
                            intent.putExtra("action", "edit");
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            Util.showSnackBar(AddNewCard_1_4_4_4_Activity.this, findViewById(android.R.id.content), message, true);
                        }
                    }
                });
    }

    @Override
    void cardAdded(BankCardData card) {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("action", "remove");
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
