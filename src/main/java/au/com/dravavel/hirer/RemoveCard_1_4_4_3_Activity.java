/*
 * Confirmation screen for removing one saved payment card of the current hirer. The card arrives
 * as the cardData extra; bindData copies its id into cardId and fills the labels, and the confirm
 * button sends a removal request through AppController with the user's device id, the current
 * profile's w_id and that card id. Back and cancel close the screen without a request, and a
 * successful removal closes it with RESULT_OK.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.HirerCardData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

public class RemoveCard_1_4_4_3_Activity extends AppCompatActivity implements InitInterface{

    ImageView img_back;
    TextView txt_yes_remove, txt_cancel,txt_card_type,txt_name_on_card,txt_card_number,txt_card_expiry;

    /**
     * Stays null when the extra is missing, in which case bindData leaves every label at its
     * layout default.
     */
    HirerCardData cardData;
    String cardId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_card_1_4_4_3);
        if (getIntent().getExtras()  != null) {
            if (getIntent().getExtras().containsKey("cardData")) {
                cardData = (HirerCardData) getIntent().getExtras().getSerializable("cardData");
            }
        }

        init();
        setListener();
        bindData();
    }



    @Override
    public void init() {
        img_back = (ImageView)findViewById(R.id.img_back);
        txt_yes_remove = (TextView)findViewById(R.id.txt_yes_remove);
        txt_cancel = (TextView)findViewById(R.id.txt_cancel);

        txt_card_type = (TextView)findViewById(R.id.txt_card_type);
        txt_name_on_card = (TextView)findViewById(R.id.txt_name_on_card);
        txt_card_number = (TextView)findViewById(R.id.txt_card_number);
        txt_card_expiry = (TextView)findViewById(R.id.txt_card_expiry);

    }

    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        txt_yes_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeCard();
            }
        });

    }


    public void bindData() {
        if (cardData != null) {
            cardId = cardData.getCardId();
            // The card scheme is shown upper-cased.
            txt_card_type.setText(cardData.getScheme().toUpperCase());
            txt_name_on_card.setText(cardData.getName());
            txt_card_number.setText(cardData.getDisplay_number());

            // Expiry is shown as the month and the year joined by a slash, each exactly as the
            // card data returns it.
            txt_card_expiry.setText(cardData.getExpiry_month() + "/" + cardData.getExpiry_year());

        }

    }

    void removeCard() {
        final ProgressBarHandler pbh =
                ProgressBarHandler.getInstance(RemoveCard_1_4_4_3_Activity.this);
        // The progress indicator is shown before the asynchronous call and hidden first thing in
        // the callback, whatever the outcome.
        pbh.show(true);
        AppController.getInstance().removeCardForHirer(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                cardId, new AppHandler() {

                    @Override
                    public void completion(String errorCode) {
                        pbh.hide();
                        // An empty or null error code means success; any other value becomes the
                        // snackbar text and the screen stays open for another attempt.
                        if (!TextUtils.isEmpty(errorCode)) {
                            Util.showSnackBar(RemoveCard_1_4_4_3_Activity.this,
                                    findViewById(android.R.id.content), errorCode, true);
                        } else {
                            Intent returnIntent = new Intent();
                            // RESULT_OK carries no extras, so the caller learns only that a card
                            // was removed, not which one.
                            setResult(RESULT_OK, returnIntent);
                            finish();
                        }

                    }
                });
    }

}
