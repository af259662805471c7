/*
 * Lets an artist choose a reason for cancelling a gig and sends that choice to the server.
 * onCreate reads the event id from the intent, wires the views and buttons, then requests the list
 * of reasons. A successful response is parsed into HirerCancelEventReasons entries, which are
 * handed to a new adapter. Continue asks the adapter for the collected choice and, if one comes
 * back, posts the cancellation. An empty reply to that post sets RESULT_OK and closes the screen.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.ArtistGigCancelReasonsAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.HirerCancelEventReasons;
import sylanor.util.KeyboardUtil;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ArtistCancelGigReasons_2_0_1_1_9Activity extends AppCompatActivity implements InitInterface {
    RecyclerView rvReasonsGig;
    LinearLayout parent;
    ArtistGigCancelReasonsAdapter artistGigCancelReasonsAdapter;
    TextView txt_cancel, txt_continue;
    EditText edittext_explain_reason, edittext_explain_reason_for_no_longer;
    HirerCancelEventReasons hirerCancelEventReasons;
    LinearLayout linear_explain_reason, linear_other_reason, linear_no_longer_available, linear_explain_reason_for_no_longer;
    NestedScrollView scrollView;
    /**
     * Starts as an empty string rather than null, and is overwritten only through
     * setSelectedPosition.
     */
    String otherReason = "";

    /**
     * Overwrites both fields with the given values, replacing any earlier choice.
     */
    public void setSelectedPosition(HirerCancelEventReasons hirerCancelEventReasons, String otherReason) {
        this.hirerCancelEventReasons = hirerCancelEventReasons;
        this.otherReason = otherReason;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_want_to_cancel_gig_2_0_1_1_9);
        // If there are no extras or no "eventId" key, eventId keeps its initial value, and that
        // value is what the cancel request later sends.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("eventId")) {
                eventId = bundle.getString("eventId");
            }
        }
        // Order matters: init must look up the views before setListener attaches handlers to them,
        // and getReasons ends in bindData, which needs rvReasons to be set.
        init();
        setListener();
        getReasons();
    }

    @Override
    public void init() {
        scrollView = findViewById(R.id.scrollView);
        txt_cancel = findViewById(R.id.txt_cancel);
        txt_continue = findViewById(R.id.txt_continue);
        edittext_explain_reason = findViewById(R.id.edittext_explain_reason);
        edittext_explain_reason_for_no_longer = findViewById(R.id.edittext_explain_reason_for_no_longer);
        linear_explain_reason = findViewById(R.id.linear_explain_reason);
        linear_other_reason = findViewById(R.id.linear_other_reason);
        linear_no_longer_available = findViewById(R.id.linear_no_longer_available);
        linear_explain_reason_for_no_longer = findViewById(R.id.linear_explain_reason_for_no_longer);
        parent = findViewById(R.id.parent);
        rvReasonsGig = findViewById(R.id.rvReasonsGig);
        rvReasonsGig.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // With nested scrolling off, the list scrolls along with the surrounding NestedScrollView
        // instead of scrolling on its own.
        rvReasonsGig.setNestedScrollingEnabled(false);
        new KeyboardUtil(this, parent);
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
                // The adapter exists only after the reasons request has succeeded, so tapping
                // Continue earlier does nothing; a null result from collectCancelData also sends
                // nothing.
                if (artistGigCancelReasonsAdapter != null) {
                    ArtistGigCancelReasonsAdapter.CancelReasonCollectData obj = artistGigCancelReasonsAdapter.collectCancelData();
                    if (obj != null) {
                        sendCancelatinData(obj);
                    }
                }
            }
        });
    }

    /**
     * Filled by getReasons and shared by reference with the adapter built in bindData.
     */
    List<HirerCancelEventReasons> hirerCancelEventReasonsList = new ArrayList<>();

    void bindData() {
        // A fresh adapter is built on every successful load, always over this same list object.
        artistGigCancelReasonsAdapter = new ArtistGigCancelReasonsAdapter(this, hirerCancelEventReasonsList);
        rvReasonsGig.setAdapter(artistGigCancelReasonsAdapter);
    }
    private String eventId = "";

    void getReasons() {
        // The spinner stays up until one of the two callbacks below hides it.
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        // The request is keyed by the device id and W_id held in the GetUserProfileData singleton,
        // so the profile must already be loaded before this screen opens.
        AppController.getInstance().artistCancelReasons(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
                    @Override
                    public void completion(String data) {
                        // A non-empty string here is shown to the user as a snackbar; an empty one
                        // only hides the spinner.
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(data)) {
                            Util.showSnackBar(ArtistCancelGigReasons_2_0_1_1_9Activity.this, findViewById(android.R.id.content), data, false);
                        }
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse response) {
                        super.getStandardJsonResponse(response);
                        progressBarHandler.hide();

                        // Only status 0 is handled; any other code just hides the spinner and
                        // leaves the list empty.
                        switch (response.getStatusCode()) {
                            case 0: {
                                // Even with status 0, a non-empty status message is shown and
                                // parsing is skipped; the reasons are read only when the message
                                // is empty.
                                if (!TextUtils.isEmpty(response.getStatusMessage())) {
                                    Util.showSnackBar(ArtistCancelGigReasons_2_0_1_1_9Activity.this,
                                            findViewById(android.R.id.content), response.getStatusMessage(), true);
                                } else {

                                    JSONObject jsonObject = response.getData();
                                    if (jsonObject == null) {
                                        return;
                                    }
                                    JSONArray jsonArray = jsonObject.optJSONArray("reasons");
                                    if (jsonArray == null) {
                                        return;
                                    }
                                    // Cleared first so that a repeated load replaces the list
                                    // instead of appending to it.
                                    hirerCancelEventReasonsList.clear();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObjectEvent = jsonArray.optJSONObject(i);
                                        // optString returns "" for a missing key, so absent fields
                                        // become empty strings rather than null.
                                        String reason_text= jsonObjectEvent.optString("text");
                                        String specifyReason = jsonObjectEvent.optString("specify");
                                        String specifyMandatory= jsonObjectEvent.optString("specify_mandatory");
                                        JSONArray optionJsonArray = jsonObjectEvent.optJSONArray("options");
                                        if (optionJsonArray == null) {
                                            optionJsonArray = new JSONArray();
                                        }
                                        // The options are stored as their JSON text, for example
                                        // ["a","b"]; a missing array becomes "[]".
                                        String option = optionJsonArray.toString();
                                        hirerCancelEventReasonsList.add(new HirerCancelEventReasons(reason_text,specifyReason,specifyMandatory,option));
                                    }
                                    bindData();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sends the event id together with the reason, the specify text, the option and the option
     * text collected by the adapter.
     */
    void sendCancelatinData(ArtistGigCancelReasonsAdapter.CancelReasonCollectData obj) {
        if (obj!=null) {
            final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
            progressBarHandler.show(true);
            AppController.getInstance().artistCancelEvent(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                    GetUserProfileData.getInstance().getProfileData().getW_id(),
                    eventId, obj.getReason(), obj.getSpecify_reason(),obj.getOption(),obj.getSpecify_option(), new AppHandler() {
                        @Override
                        public void completion(String data) {
                            progressBarHandler.hide();
                            // An empty completion string counts as success, and the screen returns
                            // RESULT_OK. ArtistCancelGigWithRatingStar2_0_1_1_2Activity waits for
                            // that result under request 1212.
                            if (!TextUtils.isEmpty(data)) {
                                Util.showSnackBar(ArtistCancelGigReasons_2_0_1_1_9Activity.this, findViewById(android.R.id.content), data, false);
                            } else {
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    });
        }
    }
}
