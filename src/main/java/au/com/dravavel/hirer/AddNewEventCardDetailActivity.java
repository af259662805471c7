package au.com.dravavel.hirer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.BankCardData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card entry for a new event's payment ("Add New Payment Method"). The card is saved on the
 * server for the active profile, and the screen returns RESULT_OK with its "cardId" and
 * "isBankOrCard" = "C". The IP address the server saw when the card was added is kept in
 * SharedPreferences_CARD_IP_ADDRESS, which addNewEvent sends with the card. AddNewCard_1_4_4_4_Activity
 * and MakeOfferCardDetailActivity reuse this form and change what happens around it.
 */
public class AddNewEventCardDetailActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_type, txt_save, txt_remove_card;
    EditText edit_name_on_card, edit_card_number, edit_expiry_month, edit_expiry_year, edit_cvc;
    CheckBox checkbox_default_card;
    ListView lv_payment_methods;
    static SharedPreferences mediaPrefs;
    /**
     * Profile the card is saved for. Empty means the active profile.
     */
    String profileId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_detail);
        if (getIntent().getExtras() != null) {
            readExtras(getIntent().getExtras());
        }
        init();
        setListener();
        bindData();
    }

    /**
     * This screen takes no extras.
     */
    void readExtras(Bundle extras) {
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        if (TextUtils.isEmpty(profileId)) {
            profileId = GetUserProfileData.getInstance().getProfileData().getW_id();
        }
        img_back = findViewById(R.id.img_back);
        txt_type = findViewById(R.id.txt_type);
        txt_save = findViewById(R.id.txt_save);
        txt_remove_card = findViewById(R.id.txt_remove_card);
        edit_name_on_card = findViewById(R.id.edit_name_on_card);
        edit_card_number = findViewById(R.id.edit_card_number);
        edit_expiry_month = findViewById(R.id.edit_expiry_month);
        edit_expiry_year = findViewById(R.id.edit_expiry_year);
        edit_cvc = findViewById(R.id.edit_cvc);
        checkbox_default_card = findViewById(R.id.checkbox_default_card);
        lv_payment_methods = findViewById(R.id.lv_payment_methods);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate()) {
                    save();
                }
            }
        });
    }

    void bindData() {
        txt_type.setText("New Card");
    }

    void save() {
        addCard();
    }

    /**
     * Number and CVC are checked only while the field is enabled, that is for a new card.
     */
    boolean validate() {
        String message = null;
        int month;
        try {
            month = Integer.parseInt(edit_expiry_month.getText().toString().trim());
        } catch (NumberFormatException e) {
            month = 0;
        }
        if (TextUtils.isEmpty(edit_name_on_card.getText().toString().trim())) {
            message = "Please enter the name on the card";
        } else if (edit_card_number.isEnabled() && edit_card_number.getText().toString().replaceAll("\\D", "").length() < 12) {
            message = "Please enter a valid card number";
        } else if (month < 1 || month > 12) {
            message = "Please enter a valid expiry month";
        } else if (edit_expiry_year.getText().toString().trim().length() < 2) {
            message = "Please enter a valid expiry year";
        } else if (edit_card_number.isEnabled() && edit_cvc.getText().toString().trim().length() < 3) {
            message = "Please enter the CVC";
        }
        if (message != null) {
            Util.showSnackBar(this, findViewById(android.R.id.content), message, true);
            return false;
        }
        return true;
    }

    JSONObject cardDetails() {
        JSONObject details = new JSONObject();
        try {
            details.put("name", edit_name_on_card.getText().toString().trim());
            details.put("expiry_month", edit_expiry_month.getText().toString().trim());
            details.put("expiry_year", edit_expiry_year.getText().toString().trim());
            details.put("cvc", edit_cvc.getText().toString().trim());
            details.put("defaultcard", checkbox_default_card.isChecked() ? "Y" : "N");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return details;
    }

    void addCard() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().hirerAddCard(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), profileId,
                edit_card_number.getText().toString().replaceAll("\\D", ""), cardDetails().toString(), new AppHandler() {
                    @Override
                    public void completion(String message) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(message)) {
                            Util.showSnackBar(AddNewEventCardDetailActivity.this, findViewById(android.R.id.content), message, true);
                        }
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse response) {
                        super.getStandardJsonResponse(response);
                        progressBarHandler.hide();
                        JSONObject data = response.getData();
                        if (data != null && data.optJSONObject("carddetails") != null) {
                            Util.storeStateOfString(mediaPrefs, "SharedPreferences_CARD_IP_ADDRESS", data.optString("ip_address"));
                            cardAdded(cardFromJson(data.optJSONObject("carddetails")));
                        }
                    }
                });
    }

    /**
     * A saved card as the payment pickers show it, e.g. brand "visa" and last4 "4242" give
     * "VISA XXXX-XXXX-XXXX-4242".
     */
    BankCardData cardFromJson(JSONObject card) {
        String display = card.optString("brand").toUpperCase() + " XXXX-XXXX-XXXX-" + card.optString("last4");
        return new BankCardData(card.optString("id"), card.optString("profileid"), card.optString("last4"), card.optString("brand"),
                card.optString("name"), 0, 0, card.optString("active"), display, "", "", "", card.optString("defaultcard"), "", "C");
    }

    void cardAdded(BankCardData card) {
        Intent intent = new Intent();
        intent.putExtra("cardId", card.getCardId());
        intent.putExtra("isBankOrCard", "C");
        setResult(RESULT_OK, intent);
        finish();
    }
}
