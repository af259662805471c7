/*
 * Collects an artist's business details and writes them into the shared
 * Constant.ARTIST_PROFILE_DATA_JSON before opening the age disclaimer screen. The layout has two
 * panels: a registered-business yes/no question and a detail panel for business name, ABN and GST.
 * Choosing "no" stores "N" and moves on at once, while "yes" stores "Y" and reveals the detail
 * panel. bindData prefills the fields from the shared JSON, and back from the detail panel returns
 * to the question after saving the typed values.
 */
package au.com.dravavel.artists.createprofile;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.util.Constant;
import sylanor.util.Util;

import org.json.JSONException;

public class CreateArtistProfileBusinessDetailActivity extends AppCompatActivity implements InitInterface {
    CheckBox checkGST;
    TextView txt_next;
    ImageView img_back;
    private TextInputLayout text_business_name, text_abn;
    private EditText edit_business_name, edit_abn;
    private TextView txt_yes, txt_no;
    private TextView txt_abn_lookup;
    /**
     * Holds "Y" or "N" after a tap, but bindData copies the stored value unchanged, which is ""
     * when nothing was saved yet.
     */
    public String registeredBusiness = "N";//Y:N
    /**
     * Always "Y" or "N": bindData normalises the stored value and the checkbox listener keeps it
     * in sync.
     */
    public String gstRegistered = "N";
    public LinearLayout lin_are_you_a_registed, lin_tell_your_story;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_artist_profile_business_details);
        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        checkGST = findViewById(R.id.checkGST);
        txt_next = findViewById(R.id.txt_next);
        img_back = findViewById(R.id.img_back);

        lin_are_you_a_registed = findViewById(R.id.lin_are_you_a_registed);
        lin_tell_your_story = findViewById(R.id.lin_tell_your_story);

        text_business_name = findViewById(R.id.text_business_name);
        text_abn = findViewById(R.id.text_abn);

        // Loads the font from the app assets and applies it to both input layouts, which style the
        // floating hint labels.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");
        text_business_name.setTypeface(typeface);
        text_abn.setTypeface(typeface);

        edit_business_name = findViewById(R.id.edit_business_name);
        edit_abn = findViewById(R.id.edit_abn);
        txt_yes = findViewById(R.id.txt_yes);
        txt_no = findViewById(R.id.txt_no);

        txt_abn_lookup = findViewById(R.id.txt_abn_lookup);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });
        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reached from the detail panel. After validation passes, only these three values
                // are written here, because registered_business was already stored by the "yes"
                // tap.
                if (validate()) {
                    try {
                        Constant.ARTIST_PROFILE_DATA_JSON.put("business_name", edit_business_name.getText().toString().trim());
                        Constant.ARTIST_PROFILE_DATA_JSON.put("abn", edit_abn.getText().toString().trim());
                        Constant.ARTIST_PROFILE_DATA_JSON.put("gst_registered", gstRegistered);

                        openAgeDisclaimer();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        txt_abn_lookup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the ABN lookup site in an external app through an ACTION_VIEW intent.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://abr.business.gov.au/"));
                startActivity(i);
            }
        });

        txt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registeredBusiness = "Y";
                try {
                    Constant.ARTIST_PROFILE_DATA_JSON.put("registered_business", registeredBusiness);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Swaps the question panel for the detail panel; handleBack reverses this swap.
                lin_are_you_a_registed.setVisibility(View.GONE);
                lin_tell_your_story.setVisibility(View.VISIBLE);
            }
        });

        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registeredBusiness = "N";
                try {
                    Constant.ARTIST_PROFILE_DATA_JSON.put("registered_business", registeredBusiness);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The "no" path skips validation and leaves any earlier business_name, abn and
                // gst_registered in the JSON untouched.
                openAgeDisclaimer();
            }
        });

        // Only updates the field; the JSON receives the value when Next passes validation or when
        // back leaves the detail panel.
        checkGST.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    gstRegistered = "Y";
                } else {
                    gstRegistered = "N";

                }
            }
        });
    }

    public void bindData() {
        registeredBusiness = Constant.ARTIST_PROFILE_DATA_JSON.optString("registered_business");
        // Anything other than "Y" (ignoring case), including a missing key, becomes "N". Because
        // setListener ran first, setChecked may fire the listener, which stores the same value
        // again.
        gstRegistered = Constant.ARTIST_PROFILE_DATA_JSON.optString("gst_registered").equalsIgnoreCase("Y") ? "Y" : "N";
        checkGST.setChecked(gstRegistered.equalsIgnoreCase("Y") ? true : false);
        edit_business_name.setText(Constant.ARTIST_PROFILE_DATA_JSON.optString("business_name"));
        edit_abn.setText(Constant.ARTIST_PROFILE_DATA_JSON.optString("abn"));
    }

    /**
     * Checks only for emptiness after trimming, in order: name first, then ABN. A name made only
     * of spaces trims to "" and fails, and the first failure shows its message and returns false.
     */
    boolean validate() {

        if (TextUtils.isEmpty(edit_business_name.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter business name", true);
            return false;
        } else if (TextUtils.isEmpty(edit_abn.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter ABN", true);
            return false;
        }
        return true;
    }

    /**
     * Does not finish this screen, so back from the disclaimer returns here with the entered
     * values still in place.
     */
    public void openAgeDisclaimer() {
        Intent in1 = new Intent(this, ArtistsAgeDisclaimerBlackActivity.class);
        startActivity(in1);
    }

    @Override
    public void onBackPressed() {
        // Routes the system back button through handleBack so that it first steps back one panel
        // before leaving the screen.
        handleBack();
    }

    /**
     * From the detail panel it returns to the question, resets registered_business to "N" and
     * saves the current name, ABN and GST so they are not lost. From the question panel it closes
     * the screen.
     */
    public void handleBack() {
        if (lin_tell_your_story.getVisibility() == View.VISIBLE) {
            lin_are_you_a_registed.setVisibility(View.VISIBLE);
            lin_tell_your_story.setVisibility(View.GONE);

            try {
                Constant.ARTIST_PROFILE_DATA_JSON.put("registered_business", "N");
                Constant.ARTIST_PROFILE_DATA_JSON.put("business_name", edit_business_name.getText().toString().trim());
                Constant.ARTIST_PROFILE_DATA_JSON.put("abn", edit_abn.getText().toString().trim());
                Constant.ARTIST_PROFILE_DATA_JSON.put("gst_registered", gstRegistered);

            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else {
            finish();
        }
    }
}
