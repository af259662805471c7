/*
 * Lets a hirer choose why they are cancelling an event and then sends the cancellation. onCreate
 * reads eventId and calls getReasons, which fetches the reason list from the server and fills
 * hirerCancelEventReasonsList. bindData then puts that list into a new adapter. Continue asks the
 * adapter for the selection, and sendCancelatinData posts it together with the eventId. On success
 * it returns RESULT_OK, which the earlier screens in the cancel flow catch under request code 1212
 * so they close too. Continue does nothing until the reasons have loaded, because the adapter is
 * null until then.
 */
package au.com.dravavel.hirer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.HirerCancelReasonsAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.HirerCancelEventReasons;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HirerCancelReasonsActivity extends AppCompatActivity implements InitInterface {
    ImageView img_back;
    TextView txt_continue, txt_cancel;
    RecyclerView rvReasons;
    HirerCancelReasonsAdapter hirerCancelReasonsAdapter;
    /**
     * Has no default, so it stays null when the "eventId" extra is absent and is sent as null.
     */
    public String eventId;
    /**
     * This one list object is handed to the adapter and is cleared and refilled on each successful
     * fetch.
     */
    List<HirerCancelEventReasons> hirerCancelEventReasonsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_cancel_reasons);
        if (getIntent().getExtras() != null) {
            Bundle b = getIntent().getExtras();
            if (b.containsKey("eventId"))
                eventId = getIntent().getExtras().getString("eventId");

        }

        init();
        setListener();
        getReasons();
    }

    @Override
    public void init() {

        img_back = findViewById(R.id.img_back);
        txt_continue = findViewById(R.id.txt_continue);
        txt_cancel = findViewById(R.id.txt_cancel);
        rvReasons = findViewById(R.id.rvReasons);
        rvReasons.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txt_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Before the reasons load the adapter is null, so taps are ignored; a null result
                // from collectCancelData also sends nothing.
                if (hirerCancelReasonsAdapter != null) {
                    HirerCancelReasonsAdapter.CancelReasonCollectData cancelReasonCollectData = hirerCancelReasonsAdapter.collectCancelData();
                    if (cancelReasonCollectData != null) {

                        sendCancelatinData(cancelReasonCollectData);
                    }

                }

            }
        });
    }

    /**
     * Creates a fresh adapter over the shared list each time it is called, replacing any previous
     * one.
     */
    void bindData() {
        hirerCancelReasonsAdapter = new HirerCancelReasonsAdapter(this, hirerCancelEventReasonsList);
        rvReasons.setAdapter(hirerCancelReasonsAdapter);
    }

    /**
     * Fetches the reasons using the device id and the hirer's profile W_id. completion only hides
     * the progress bar, and getStandardJsonResponse parses the result.
     */
    void getReasons() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(HirerCancelReasonsActivity.this);
        progressBarHandler.show(true);
        AppController.getInstance().hirerCancelReasons(
                GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                new AppHandler() {
                    @Override
                    public void completion(String message) {
                        progressBarHandler.hide();
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse response) {
                        super.getStandardJsonResponse(response);
                        progressBarHandler.hide();
                        // Only status 0 is handled: a non-empty status message is shown as an
                        // error, and only an empty one leads to parsing. Other status codes just
                        // hide the progress bar.
                        if (response.getStatusCode() == 0) {
                            if (!TextUtils.isEmpty(response.getStatusMessage())) {
                                Util.showSnackBar(HirerCancelReasonsActivity.this, findViewById(android.R.id.content), response.getStatusMessage(), true);
                            } else {
                                JSONObject object = response.getData();
                                if (object == null)
                                    return;
                                // A missing data object or "reasons" array returns early, leaving
                                // the list and adapter as they were.
                                JSONArray array = object.optJSONArray("reasons");
                                if (array == null)
                                    return;
                                hirerCancelEventReasonsList.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jobj = array.optJSONObject(i);
                                    // optString yields an empty string for any missing key, so an
                                    // absent "specify" or "specify_mandatory" becomes "" rather
                                    // than null.
                                    String text = jobj.optString("text");
                                    String specify = jobj.optString("specify");
                                    String specify_mandatory = jobj.optString("specify_mandatory");
                                    JSONArray arrOptions = jobj.optJSONArray("options");
                                    // Options are kept as a JSON string; a reason with no
                                    // "options" array gets "[]", so the model always receives
                                    // valid JSON.
                                    String jsonOptions = arrOptions != null ? arrOptions.toString() : new JSONArray().toString();
                                    HirerCancelEventReasons hirerCancelEventReasons = new HirerCancelEventReasons(text, specify, specify_mandatory, jsonOptions);
                                    hirerCancelEventReasonsList.add(hirerCancelEventReasons);

                                }
                                // The adapter is built only after the whole list is filled, so the
                                // first display already shows every reason.
                                bindData();
                            }
                        }
                    }
                });

    }


    /**
     * Sends the device id, profile W_id and eventId with the four values collected from the
     * adapter: reason, its specified text, option and its specified text.
     */
    void sendCancelatinData(HirerCancelReasonsAdapter.CancelReasonCollectData cancelData) {
        if (cancelData == null)
            return;
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(HirerCancelReasonsActivity.this);
        progressBarHandler.show(true);
        AppController.getInstance().hirerCancelEvent(
                GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                eventId,
                cancelData.getReason(),
                cancelData.getSpecify_reason(),
                cancelData.getOption(),
                cancelData.getSpecify_option(),
                new AppHandler() {
                    @Override
                    public void completion(String message) {
                        progressBarHandler.hide();
                        // A non-empty message means failure: it is shown and the screen stays open
                        // so the hirer can retry. An empty message counts as success.
                        if (!TextUtils.isEmpty(message)) {
                            Util.showSnackBar(HirerCancelReasonsActivity.this, findViewById(android.R.id.content), message, false);
                            return;
                        }
                        Intent intent = new Intent();
                        // RESULT_OK is what the previous cancel screens check under request code
                        // 1212 to close themselves in turn.
                        setResult(Activity.RESULT_OK, intent);
                        finish();

                    }
                });

    }
}
