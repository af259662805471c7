/*
 * Shows a disclaimer chosen by the artist type and birth date already stored in
 * Constant.ARTIST_PROFILE_DATA_JSON, and returns RESULT_OK once the user ticks the acknowledgement
 * and taps next. init disables next, and the checkbox listener is the only path that enables it.
 * bindData fetches the disclaimer, titles it as the over-18 or under-18 version, and loads its
 * HTML into a WebView.
 */
package au.com.dravavel.artists;

import android.app.Activity;
import android.content.Intent;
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

import com.google.android.material.snackbar.Snackbar;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class ArtistsDisclaimer_0_3_2_12Activity extends AppCompatActivity implements InitInterface {
    private TextView txt_over_title, txt_acknoledge, txt_next;
    private ImageView img_back;
    private WebView web_content;
    private LinearLayout linear_understand, lin_main;
    private CheckBox checkbox_i_understand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_artists_disclaimer_0_3_2_12);

        getIntent().getExtras();

        init();
        setListener();
        bindData();
    }


    @Override
    public void init() {
        txt_over_title = findViewById(R.id.txt_over_title);
        txt_acknoledge = findViewById(R.id.txt_acknoledge);
        txt_next = findViewById(R.id.txt_next);
        img_back = findViewById(R.id.img_back);
        web_content = findViewById(R.id.web_content);
        linear_understand = findViewById(R.id.linear_understand);
        lin_main = findViewById(R.id.lin_main);
        checkbox_i_understand = findViewById(R.id.checkbox_i_understand);


        // Next starts disabled. Only isUnderstandChecked(true) enables it, so RESULT_OK cannot be
        // returned without the tick.
        txt_next.setEnabled(false);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK, returnIntent);
                finish();

            }
        });

        linear_understand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the box, which runs the change listener, so tapping the row
                // behaves like tapping the box.
                checkbox_i_understand.performClick();
            }
        });

        checkbox_i_understand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                isUnderstandChecked(isChecked);
            }
        });


    }

    void isUnderstandChecked(boolean isChecked) {
        if (isChecked) {
            txt_next.setEnabled(true);
            txt_next.setBackgroundResource(R.drawable.rectangle_welcome_radius);
            checkbox_i_understand.setChecked(true);
            checkbox_i_understand.setButtonDrawable(R.mipmap.selection_selectd);

        } else {
            txt_next.setEnabled(false);
            txt_next.setBackgroundResource(R.drawable.rectangle_disable_button_radius);
            checkbox_i_understand.setChecked(false);
            checkbox_i_understand.setButtonDrawable(R.mipmap.selection_unselectd);
        }
    }

    void bindData() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);

        try {
            // The shared profile JSON is copied by reparsing its text. getString throws when
            // either key is missing; the catch below then hides the spinner and no request is
            // made.
            JSONObject jsonObject_send = new JSONObject(Constant.ARTIST_PROFILE_DATA_JSON.toString());
            String artistbirthdate = jsonObject_send.getString("artistbirthdate");
            String artist_typeid = jsonObject_send.getString("artist_typeid");
            AppController.getInstance().getArtistDisclimer(artist_typeid, artistbirthdate, new AppHandler() {
                @Override
                public void completion(String message) {
                    progressBarHandler.hide();
                    if (!TextUtils.isEmpty(message)) {
                        Util.showSnackBar(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
                    }
                }

                @Override
                public void getJsonData(String message, JSONObject jsonObject) {
                    super.getJsonData(jsonObject);
                    try {
                        // Only the code "0" fills and shows the disclaimer. Any other code hides
                        // both the content and the acknowledgement row, so next stays disabled.
                        if (message.equalsIgnoreCase("0")) {
                            linear_understand.setVisibility(View.VISIBLE);
                            lin_main.setVisibility(View.VISIBLE);
                            JSONObject jsonObject_agreement_details = jsonObject.getJSONObject("agreementdetails");
                            final String agreement_content = jsonObject_agreement_details.optString("content");
                            final String over_18 = jsonObject_agreement_details.optString("over18");
                            final String under_18 = jsonObject_agreement_details.optString("under18");
                            final String artistType = jsonObject_agreement_details.optString("artisttype");
                            final String agretypeName = jsonObject_agreement_details.optString("artisttypename");

                            // The title starts empty and each flag that is "Y" overwrites it. If
                            // both are "Y", the under-18 text wins because it is assigned last. If
                            // neither is "Y", the title is blank.
                            String txt_over_under = "";
                            if (over_18.equalsIgnoreCase("Y")) {
                                txt_over_under = "Over 18: " + agretypeName;
                            }
                            if (under_18.equalsIgnoreCase("Y")) {
                                txt_over_under = "Under 18: " + agretypeName;
                            }
                            txt_over_title.setText(txt_over_under);
                            web_content.loadDataWithBaseURL("", agreement_content, "text/html", "UTF-8", "");

                        } else {
                            linear_understand.setVisibility(View.GONE);
                            lin_main.setVisibility(View.GONE);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            progressBarHandler.hide();
        }

    }
}
