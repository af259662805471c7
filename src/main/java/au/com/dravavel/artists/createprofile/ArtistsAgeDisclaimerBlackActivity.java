/*
 * Age disclaimer step of profile creation. It reads the artist's birthdate and type from the
 * shared profile JSON, asks the server for the matching disclaimer, and shows the disclaimer's
 * title and HTML text. The next button opens the agreement screen only while the checkbox is
 * ticked; otherwise it shows a reminder. Tapping the surrounding row toggles the checkbox, and the
 * checkbox listener swaps its icon to match.
 */
package au.com.dravavel.artists.createprofile;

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

import com.google.android.material.snackbar.Snackbar;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class ArtistsAgeDisclaimerBlackActivity extends AppCompatActivity implements InitInterface {
    private CheckBox checkbox_i_understand;
    private LinearLayout linear_understand;
    private WebView web_content;
    private ImageView img_back;
    private TextView txt_next;
    private TextView txt_acknoledge;
    private TextView txt_over_title;
    private LinearLayout lin_main;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_age_disclaimer_black);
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
        lin_main =  findViewById(R.id.lin_main);
        checkbox_i_understand = findViewById(R.id.checkbox_i_understand);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkbox_i_understand.isChecked()) {
                    Intent artistsAgreementIntent = new Intent(ArtistsAgeDisclaimerBlackActivity.this, ArtistsAgreementBlackActivitiy.class);
                    startActivity(artistsAgreementIntent);
                } else {
                    Util.showSnackBar(ArtistsAgeDisclaimerBlackActivity.this, findViewById(android.R.id.content), "Please accept age disclaimer", true);
                }


            }
        });
        linear_understand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // performClick toggles the box and fires its change listener, so a tap on the row
                // updates the icon just like a tap on the box.
                checkbox_i_understand.performClick();
            }
        });
        checkbox_i_understand.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isUnderstandChecked(isChecked);
            }
        });


    }

    /**
     * setChecked with the value the box already has does not notify listeners again, so calling it
     * from inside the change listener does not loop. The real work here is choosing the selected
     * or unselected icon.
     */
    void isUnderstandChecked(boolean isAccept) {
        if (isAccept) {
            checkbox_i_understand.setChecked(true);
            checkbox_i_understand.setButtonDrawable(R.mipmap.selection_selectd);
        } else {
            checkbox_i_understand.setChecked(false);
            checkbox_i_understand.setButtonDrawable(R.mipmap.selection_unselectd);
        }

    }

    /**
     * Both profile keys are read with getString, which throws when either key is missing. That
     * lands in the outer catch, which hides the progress indicator and reports the failure instead
     * of calling the server.
     */
    void bindData() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);

        try {
            // Parsing the text form builds a separate object, so reading from it leaves the shared
            // profile data untouched.
            JSONObject obj = new JSONObject(Constant.ARTIST_PROFILE_DATA_JSON.toString());

            String birthdate = obj.getString("artistbirthdate");
            String artist_typeId = obj.getString("artist_typeid");

            AppController
                    .getInstance()
                    .getArtistDisclimer(artist_typeId, birthdate, new AppHandler() {
                        @Override
                        public void completion(String error) {
                            // The progress indicator is hidden here and in the outer catch, not in
                            // getJsonData.
                            progressBarHandler.hide();
                            if (!TextUtils.isEmpty(error)) {
                                Util.showSnackBar(findViewById(android.R.id.content), error, Snackbar.LENGTH_SHORT);
                            }

                        }

                        @Override
                        public void getJsonData(String status, JSONObject response) {
                            super.getJsonData(response);

                            try {

                                // Status "0" shows the checkbox row and the main panel with the
                                // disclaimer. Any other status hides both, so the user has no box
                                // to tick.
                                if (status.equalsIgnoreCase("0")) {

                                    linear_understand.setVisibility(View.VISIBLE);
                                    lin_main.setVisibility(View.VISIBLE);

                                    JSONObject obj_agreement_details = response.getJSONObject("agreementdetails");

                                    String content = obj_agreement_details.optString("content");
                                    String over18 = obj_agreement_details.optString("over18");
                                    String under18 = obj_agreement_details.optString("under18");
                                    obj_agreement_details.optString("artisttype");
                                    String artisttypename = obj_agreement_details.optString("artisttypename");


                                    // The under-18 line replaces the title rather than appending
                                    // to it. Flags Y and N give "Over 18: " plus the type name, N
                                    // and Y or Y and Y give "Under 18: " plus the name, and N and
                                    // N leave the title empty.
                                    String title = "";
                                    if (over18.equalsIgnoreCase("Y"))
                                        title += "Over 18: " + artisttypename;
                                    if (under18.equalsIgnoreCase("Y"))
                                        title = "Under 18: " + artisttypename;
                                    txt_over_title.setText(title);
                                    // An empty base and history URL render the content string
                                    // directly as UTF-8 HTML.
                                    web_content.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
                                }else {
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
            Util.showSnackBar(findViewById(android.R.id.content), "Unable to load age disclaimer", Snackbar.LENGTH_SHORT);
        }


    }
}
