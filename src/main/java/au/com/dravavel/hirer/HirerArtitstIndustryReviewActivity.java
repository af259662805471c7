/*
 * Shows a hirer's feedback form about an artist, but first asks the server whether this hirer has
 * already reviewed that artist. onCreate reads the artistId and artistname extras, binds the
 * views, wires the listeners and fills the heading texts. It then calls checkindustryreview, which
 * shows either the "already reviewed" panel or the form. Tapping txt_yes on that panel switches to
 * the form anyway. Submit runs validate and then industryreview, which posts the form as JSON. On
 * success it swaps the submit button for a submitted label and closes the screen one second later.
 */
package au.com.dravavel.hirer;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class HirerArtitstIndustryReviewActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextInputLayout text_name, text_organisation, text_feedback;
    AppCompatEditText edit_name, edit_organisation, edit_feedback;
    TextView txt_yes, txt_back, txt_title,txt_already_left;
    TextView txt_submit;
     TextView txt_submitted;
    LinearLayout lin_feedback_submitted, lin_feedbackView;

    /**
     * Both values default to empty strings, so when an extra is absent the heading ends right
     * after its fixed text and an empty artistId is sent to the server.
     */
    String artistname = "";
    String artistId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hirer_artist_industry_review);

        // Each key is read only when present, so a caller may supply either extra alone and the
        // other keeps its empty default.
        if (getIntent().getExtras() != null) {
            Bundle b = getIntent().getExtras();
            if (b.containsKey("artistId"))
                artistId = getIntent().getExtras().getString("artistId");
            if (b.containsKey("artistname"))
                artistname = getIntent().getExtras().getString("artistname");
        }

        // The order matters: init fills the view fields that setListener and bindData dereference,
        // and the server check runs last so its callback can toggle panels that already exist.
        init();
        setListener();
        bindData();
        checkindustryreview();
    }

    @Override
    public void init() {
        lin_feedback_submitted = findViewById(R.id.lin_feedback_submitted);
        lin_feedbackView = findViewById(R.id.lin_feedbackView);
        img_back = findViewById(R.id.img_back);
        txt_title = findViewById(R.id.txt_title);
        text_name = findViewById(R.id.text_name);
        text_organisation = findViewById(R.id.text_organisation);
        text_feedback = findViewById(R.id.text_feedback);

        edit_name = findViewById(R.id.edit_name);
        edit_organisation = findViewById(R.id.edit_organisation);
        edit_feedback = findViewById(R.id.edit_feedback);

        txt_submit = findViewById(R.id.txt_submit);
        txt_submitted = findViewById(R.id.txt_submitted);
        // Turning off horizontal scrolling lets the feedback text wrap instead of scrolling
        // sideways, and together with setMaxLines the field shows at most five lines.
        edit_feedback.setHorizontallyScrolling(false);
        edit_feedback.setMaxLines(5);
        txt_already_left = findViewById(R.id.txt_already_left);
        txt_yes = findViewById(R.id.txt_yes);
        txt_back = findViewById(R.id.txt_back);

        // The typeface is loaded from the app's assets and applied to the TextInputLayout
        // wrappers, which style their hint and label text, not the edit fields themselves.
        Typeface typefaceRoobertRegular = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");
        text_name.setTypeface(typefaceRoobertRegular);
        text_organisation.setTypeface(typefaceRoobertRegular);
        text_feedback.setTypeface(typefaceRoobertRegular);


    }

    /**
     * This relies on artistname having been read from the extras in onCreate before it is called.
     */
    public void bindData() {
        txt_already_left.setText("You’ve already left a review for "+artistname);
        txt_title.setText("Give Some Feedback to " + artistname);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // This hides the "already reviewed" panel and shows the form, so a hirer can write another
        // review even after the server reports one exists.
        txt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lin_feedback_submitted.setVisibility(View.GONE);
                lin_feedbackView.setVisibility(View.VISIBLE);
            }
        });
        // The network request is made only when all three fields pass validation.
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (validate()) {
                    industryreview();
                }


            }
        });
    }


    /**
     * The fields are checked in order (name, organisation, feedback) and the first empty one shows
     * its snackbar and returns false, so only one message appears per tap. TextUtils.isEmpty
     * checks length only, so text made only of spaces passes.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(edit_name.getText().toString())) {
            Util.showSnackBar(HirerArtitstIndustryReviewActivity.this, findViewById(android.R.id.content), "please enter name ", true);
            return false;
        }
        if (TextUtils.isEmpty(edit_organisation.getText().toString())) {
            Util.showSnackBar(HirerArtitstIndustryReviewActivity.this, findViewById(android.R.id.content), "please enter organistion ", true);
            return false;
        }
        if (TextUtils.isEmpty(edit_feedback.getText().toString())) {
            Util.showSnackBar(HirerArtitstIndustryReviewActivity.this, findViewById(android.R.id.content), "please enter feedback ", true);
            return false;
        }

        return true;
    }


    /**
     * Sends the device id, artistId and the hirer's profile W_id. Either callback hides the
     * progress bar: completion shows any non-empty message, and getStandardJsonResponse picks the
     * panel to show.
     */
    public void checkindustryreview() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().checkindustryreview(
                GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                artistId,
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                new AppHandler() {
                    @Override
                    public void completion(String message) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(message)) {
                            Util.showSnackBar(HirerArtitstIndustryReviewActivity.this, findViewById(android.R.id.content), message, true);
                        }
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse response) {
                        super.getStandardJsonResponse(response);
                        progressBarHandler.hide();

                        // With no data neither panel is touched, so both keep the visibility set
                        // in the layout.
                        if (response.getData() == null) {
                            return;
                        }
                        // optString returns an empty string for a missing key, so only a
                        // "reviewexist" value of "true" in any letter case shows the submitted
                        // panel, and anything else shows the form.
                        if (response.getData().optString("reviewexist").equalsIgnoreCase("true")) {
                            lin_feedback_submitted.setVisibility(View.VISIBLE);
                            lin_feedbackView.setVisibility(View.GONE);
                        } else {
                            lin_feedback_submitted.setVisibility(View.GONE);
                            lin_feedbackView.setVisibility(View.VISIBLE);
                        }


                    }
                });
    }

    /**
     * Builds the request from the hirer and artist ids, the device id and the three trimmed-free
     * field texts. If a put fails, the exception is only printed and the request is still sent
     * with whatever keys were added.
     */
    public void industryreview() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("hirerprofileid", GetUserProfileData.getInstance().getProfileData().getW_id());
            jsonObject.put("artistprofileid", artistId);
            jsonObject.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
            jsonObject.put("name", edit_name.getText().toString());
            jsonObject.put("organisation", edit_organisation.getText().toString());
            jsonObject.put("feedback", edit_feedback.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppController.getInstance().industryreview(jsonObject,
                new AppHandler() {
                    @Override
                    public void completion(String message) {
                        progressBarHandler.hide();
                        // An empty message counts as success, and a non-empty one is shown as an
                        // error while the form stays editable.
                        if (!TextUtils.isEmpty(message)) {
                            Util.showSnackBar(HirerArtitstIndustryReviewActivity.this, findViewById(android.R.id.content), message, true);
                        } else {
                            txt_submit.setVisibility(View.GONE);
                           txt_submitted.setVisibility(View.VISIBLE);
                            // A no-argument Handler posts to the looper of the calling thread, so
                            // the screen finishes 1000 ms after the submitted label appears.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            },1000);
                        }

                    }
        });


    }

}
