/*
 * Lists the pending offers stored locally for one event and lets the hirer withdraw any of them.
 * The event id comes from the intent, and bindData reads that event's offers from the local
 * database to fill the count label and list. openWithdrawOffer shows a bottom sheet whose confirm
 * button calls withdrawOffer, which asks the server to withdraw the offer. On success, getEvents
 * reloads the hirer's events, writes them to the database and calls bindData again. The progress
 * indicator opened in withdrawOffer stays visible until the withdraw call reports an error or the
 * reload response is handled.
 */
package au.com.dravavel.hirer;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.MakeOfferOfferHistoryAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.PendingOfferData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertEventsData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.List;

import org.json.JSONObject;

public class MakeOfferOfferHistoryActivity extends AppCompatActivity implements InitInterface {
    List<PendingOfferData> pendingOfferData;

    private TextView txt_offer_count;

    private RecyclerView rv_offer_history;
    private ImageView img_back;

    MakeOfferOfferHistoryAdapter makeOfferOfferHistoryAdapter;
    AppDatabase appDatabase;

    ProgressBarHandler progressBarHandler;

    /**
     * Empty until the extra is read; bindData does nothing while it stays empty.
     */
    String eventId = "";

    private static SharedPreferences mediaPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_offer_offer_hisitry);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("eventId")) {
                eventId = bundle.getString("eventId");
            }
        }

        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(this);
        progressBarHandler = ProgressBarHandler.getInstance(this);

        img_back            = findViewById(R.id.img_back);
        txt_offer_count     = findViewById(R.id.txt_offer_count);

        rv_offer_history    = findViewById(R.id.rv_offer_history);
        rv_offer_history.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    public void bindData() {
        // An empty event id skips the query, leaving the list and count label as laid out.
        if (eventId.length() > 0) {
            pendingOfferData = appDatabase.pendingOfferDao().getOfferByEventId(eventId);
            if (pendingOfferData != null && pendingOfferData.size() > 0) {

                // For example, three stored offers give the label "Offer History (3)".
                txt_offer_count.setText("Offer History" + " (" + pendingOfferData.size() + ")");

                makeOfferOfferHistoryAdapter = new MakeOfferOfferHistoryAdapter(this, pendingOfferData);
                rv_offer_history.setAdapter(makeOfferOfferHistoryAdapter);
            } else {
                txt_offer_count.setText("Offer History (0)");
                // Removing the adapter clears rows left from an earlier bind, such as after the
                // last offer is withdrawn and the data reloaded.
                rv_offer_history.setAdapter(null);
            }
        }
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
     * Builds a new bottom sheet on each call; the confirm listener captures the offer id passed
     * in.
     */
    public void openWithdrawOffer(String offerId) {
        final View parentView = getLayoutInflater().inflate(R.layout.bottom_withdraw_offer, null);

        final Dialog withdrawDialog = new Dialog(this, R.style.MaterialDialogSheet);
        withdrawDialog.setContentView(parentView);
        withdrawDialog.setCancelable(true);
        // Makes the sheet full width, sized to its content, and pinned to the bottom of the
        // screen.
        withdrawDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        withdrawDialog.getWindow().setGravity(Gravity.BOTTOM);

        TextView txt_withdraw_offer = withdrawDialog.findViewById(R.id.txt_withdraw_offer);
        TextView txt_cancel         = withdrawDialog.findViewById(R.id.txt_cancel);

        txt_withdraw_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before starting the request, so the sheet is gone while the progress
                // indicator shows.
                if (withdrawDialog.isShowing()) {
                    withdrawDialog.dismiss();
                }

                withdrawOffer(offerId);
            }
        });

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (withdrawDialog.isShowing()) {
                    withdrawDialog.dismiss();
                }
            }
        });

        withdrawDialog.show();
    }

    void withdrawOffer(String offerId) {
        // On success the indicator is not hidden here; getEvents hides it once the reload response
        // is handled.
        progressBarHandler.show(true);

        AppController.getInstance().withdrawOffer(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                offerId, new AppHandler() {
            @Override
            public void completion(String message) {
                // A non-empty message is treated as a failure and shown in a snackbar; an empty
                // one is treated as success and triggers a reload of the events.
                if (!TextUtils.isEmpty(message)) {
                    progressBarHandler.hide();
                    Util.showSnackBar(MakeOfferOfferHistoryActivity.this, findViewById(android.R.id.content), message, true);
                } else {
                    getEvents(progressBarHandler);
                }
            }
        });
    }

    /**
     * Receives the progress handler from withdrawOffer so the indicator it started can be closed
     * here.
     */
    void getEvents(ProgressBarHandler progressBarHandler) {
        AppController.getInstance().getHirerEvents(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                "N", GetUserProfileData.getInstance().getProfileData().getW_id(), "1", new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);

                // Only status code 0 with non-empty data writes to the database and rebinds; every
                // other case hides the indicator and shows the server message when one is given.
                if (response.getStatusCode() == 0) {
                    JSONObject dataObj = response.getData();
                    if (dataObj != null && dataObj.length() > 0) {
                        // The database write comes before bindData so the rebind reads the
                        // refreshed offers.
                        InsertEventsData insertEventsData = new InsertEventsData(MakeOfferOfferHistoryActivity.this, dataObj);
                        insertEventsData.insertDataToDB();

                        // update UI
                        bindData();
                        progressBarHandler.hide();
                    } else {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(response.getStatusMessage())) {
                            Util.showSnackBar(MakeOfferOfferHistoryActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                        }
                    }
                } else {
                    progressBarHandler.hide();

                    if (!TextUtils.isEmpty(response.getStatusMessage())) {
                        Util.showSnackBar(MakeOfferOfferHistoryActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                    }
                }
            }

            // Left empty; this request's outcome is handled entirely in getStandardJsonResponse.
            @Override
            public void completion(String message) {
            }
        });
    }

}
