/*
 * Shows the hirer agreement fetched from the server and asks the user to confirm it before an
 * event is created. When the response status is "0", the agreement HTML is loaded into a WebView
 * and the confirm row is shown. Create event returns RESULT_OK to the caller only while the
 * checkbox is ticked. Both back controls finish without setting a result, so the caller sees
 * RESULT_CANCELED.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.material.snackbar.Snackbar;

public class AddNewEventHirerAgreementActivitiy extends AppCompatActivity implements InitInterface {
    private static SharedPreferences mediaPrefs;
    private TextView txt_back, txt_create_event;
    private WebView web_content;
    private ImageView img_back;
    private CheckBox checkbox_atrists_agreement;
    private LinearLayout linear_understand_agreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_event_hirer_agreement);
        getIntent().getExtras();
        init();
        setListener();
        bindData();
    }

    private void bindData() {
        // The spinner is hidden in completion, whether or not the request failed.
        ProgressBarHandler pbar = ProgressBarHandler.getInstance(this);
        pbar.show(true);
        AppController.getInstance().getAddNewEventHirerAgreement(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), new AppHandler() {
            @Override
            public void completion(String strError) {
                pbar.hide();
                if (!TextUtils.isEmpty(strError))
                    Util.showSnackBar(findViewById(android.R.id.content), strError, Snackbar.LENGTH_SHORT);
            }

            @Override
            public void getJsonData(String strSuccess, JSONObject jsonObject) {
                super.getJsonData(strSuccess, jsonObject);
                try {
                    if (strSuccess.equalsIgnoreCase("0")) {
                        // "0": show the understand row and load the agreement content
                        linear_understand_agreement.setVisibility(View.VISIBLE);
                        // getJSONObject throws when agreementdetails is missing. The catch only
                        // logs the exception, so the row stays visible and the WebView stays
                        // empty. optString gives an empty string when content is absent.
                        JSONObject agreement = jsonObject.getJSONObject("agreementdetails");
                        String content = agreement.optString("content");
                        // Loads the HTML with an empty base URL, the text/html type and UTF-8
                        // encoding; the last argument is the history URL.
                        web_content.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
                    } else {
                        // Any other status hides the understand row
                        linear_understand_agreement.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        txt_back = (TextView) findViewById(R.id.txt_back);
        txt_create_event = (TextView) findViewById(R.id.txt_create_event);
        web_content = (WebView) findViewById(R.id.web_content);
        img_back = (ImageView) findViewById(R.id.img_back);
        linear_understand_agreement = (LinearLayout) findViewById(R.id.linear_understand_agreement);
        checkbox_atrists_agreement = (CheckBox) findViewById(R.id.checkbox_atrists_agreement);
    }

    @Override
    public void setListener() {
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_create_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An unticked box keeps the user here and shows a snackbar. A ticked box returns
                // RESULT_OK with an empty intent, so the caller learns only that the agreement was
                // accepted.
                if (!checkbox_atrists_agreement.isChecked()) {
                    Util.showSnackBar(AddNewEventHirerAgreementActivitiy.this, findViewById(android.R.id.content), "Please accept muso agreement", true);
                } else {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        linear_understand_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the box and runs its change listener, so tapping anywhere
                // on the row behaves like tapping the checkbox.
                checkbox_atrists_agreement.performClick();
            }
        });
        checkbox_atrists_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs on each change of the checked state, whether the box or the row was tapped.
                isUnderstandChecked(isChecked);
            }
        });
    }

    /**
     * Swaps the button image to match the state: a filled circle when ticked, an empty circle when
     * not. setChecked with the value the box already has does not fire the listener again, so this
     * call does not recurse.
     */
    void isUnderstandChecked(boolean isChecked) {
        if (isChecked) {
            checkbox_atrists_agreement.setChecked(true);
            checkbox_atrists_agreement.setButtonDrawable(R.mipmap.white_fill_circle);
        } else {
            checkbox_atrists_agreement.setChecked(false);
            checkbox_atrists_agreement.setButtonDrawable(R.mipmap.white_circle);
        }
    }
}
