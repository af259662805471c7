package au.com.dravavel.artists;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.ArtistDeclineReasonsAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.DeclineReasons;
import sylanor.dataentry.InsertDeclineReasons;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.List;

/**
 * Lets the artist pick why they decline an offer, with free text for reasons whose specify value
 * is "Y". Continue returns RESULT_OK with "declinereason" (the reason text) and
 * "declinereasonadditionaltext"; the caller sends the decline itself.
 */
public class ArtistDeclineOffers2_1_0_13_2Activity extends AppCompatActivity implements InitInterface {
    RecyclerView rv_reasons;
    TextView txt_cancel, txt_continue;
    ArtistDeclineReasonsAdapter artistDeclineReasonsAdapter;
    DeclineReasons declineReasons;
    String reasonText = "";

    /**
     * Called by the adapter when a row is chosen and by that row's text box as the user types.
     */
    public void setSelectedPosition(DeclineReasons declineReasons, String reasonText) {
        this.declineReasons = declineReasons;
        this.reasonText = reasonText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_decline_offers_2_1_0_13_2);
        init();
        setListener();
        getReasons();
    }

    @Override
    public void init() {
        txt_cancel = findViewById(R.id.txt_cancel);
        txt_continue = findViewById(R.id.txt_continue);
        rv_reasons = findViewById(R.id.rv_reasons);
        rv_reasons.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    public void setListener() {
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txt_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (declineReasons == null) {
                    Util.showSnackBar(ArtistDeclineOffers2_1_0_13_2Activity.this, findViewById(android.R.id.content), "Please select a reason", true);
                } else if (declineReasons.getSpecify().equalsIgnoreCase("Y") && TextUtils.isEmpty(reasonText.trim())) {
                    Util.showSnackBar(ArtistDeclineOffers2_1_0_13_2Activity.this, findViewById(android.R.id.content), "Please explain the reason", true);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("declinereason", declineReasons.getReason());
                    intent.putExtra("declinereasonadditionaltext", reasonText.trim());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    void getReasons() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().getDeclinedReasons(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), new AppHandler() {
            @Override
            public void completion(String message) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(ArtistDeclineOffers2_1_0_13_2Activity.this, findViewById(android.R.id.content), message, true);
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                progressBarHandler.hide();
                if (response.getData() == null) {
                    return;
                }
                List<DeclineReasons> declineReasonsList = new InsertDeclineReasons(ArtistDeclineOffers2_1_0_13_2Activity.this, response.getData()).parseData();
                if (declineReasonsList != null) {
                    artistDeclineReasonsAdapter = new ArtistDeclineReasonsAdapter(ArtistDeclineOffers2_1_0_13_2Activity.this, declineReasonsList);
                    rv_reasons.setAdapter(artistDeclineReasonsAdapter);
                }
            }
        });
    }
}
