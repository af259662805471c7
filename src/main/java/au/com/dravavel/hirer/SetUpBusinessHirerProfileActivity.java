/*
 * Runs a two-page sign-up flow for a business hirer and submits the collected profile to the
 * server. Each page's fragment writes its answers into the shared
 * Constant.SAVE_HIRER_PROFILE_JSON_DATA object, and the activity later reads every request field
 * from it. Moving from page 0 to page 1 goes through BussinessHirerTailorExperienceActivity: the
 * pager only advances when that activity returns RESULT_OK under request code 789. Pressing Next
 * on page 1 validates that page, uploads the profile, and on success clears the stored
 * social-login values and opens the success screen.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.loopj.android.http.RequestParams;

import sylanor.adapter.SetupBusinessHirerProfileViewPagerAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.fragments.hirer.AlmostThereHirerFragment;
import sylanor.fragments.hirer.NameToGoByFragment;
import sylanor.imagecompressor.ImageZipper;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.NonSwipeableViewPager;
import sylanor.views.ProgressBarHandler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SetUpBusinessHirerProfileActivity extends AppCompatActivity implements InitInterface {


    public NonSwipeableViewPager viewPager;
    public ImageView img_bg, img_back;
    public TextView txt_next;
    LinearLayout lin_head;
    /**
     * Index of the selected pager page; only onPageSelected writes it, and the Next, back and
     * result handlers all step relative to it.
     */
    private int globalPosition = 0;
    /**
     * Static and assigned in init(), so it must not be read before init() has run.
     */
    private static SharedPreferences mediaPrefs;
    /**
     * Defaults to "N" when the launching intent has no "businessHirer" extra, and is passed to the
     * pager adapter.
     */
    public String tab_active = "", businessHirer = "N";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_personal_hirer_profile);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("businessHirer")) {
            businessHirer = extras.getString("businessHirer");
        }

        init();
        setListener();

    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        img_back = findViewById(R.id.img_back);
        img_bg = findViewById(R.id.img_bg);
        lin_head = findViewById(R.id.lin_head);
        txt_next = findViewById(R.id.txt_next);
        viewPager = findViewById(R.id.viewPager);
        // The adapter receives the businessHirer flag.
        SetupBusinessHirerProfileViewPagerAdapter adapter = new SetupBusinessHirerProfileViewPagerAdapter(getSupportFragmentManager(), businessHirer);
        viewPager.setAdapter(adapter);

    }

    @Override
    public void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                globalPosition = position;
                // Page 1 is the last page, so its button reads "JOIN MUSO" and the header is
                // hidden; every other page restores the Next styling.
                if (position == 1) {
                    txt_next.setText("JOIN MUSO");
                    img_bg.setImageResource(R.color.muso_black);
                    lin_head.setVisibility(View.GONE);
                } else {
                    txt_next.setText("NEXT");
                    img_bg.setImageResource(R.mipmap.sign_up_artist_bg);
                    lin_head.setVisibility(View.VISIBLE);
                }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });

        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the page after the current one; setPagerPosition decides whether that
                // means validating, opening the tailor activity, or submitting.
                setPagerPosition(globalPosition + 1);
            }
        });
    }

    /**
     * On page 0 the activity closes; on any later page the pager steps back one page.
     */
    public void handleBack() {
        if (globalPosition > 0) {
            // Leaving page 1 also reopens the tailor activity. The pager then moves to page 0, so
            // globalPosition becomes 0. If the activity returns RESULT_OK, onActivityResult
            // advances to 0 + 1, which lands back on page 1.
            if (globalPosition == 1) {
                Intent intent = new Intent(this, BussinessHirerTailorExperienceActivity.class);
                startActivityForResult(intent, 789);
            }
            viewPager.setCurrentItem(globalPosition - 1, true);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    public void setPagerPosition(int position) {
        // A target of 2 or more can only come from Next on page 1, the final page, so reaching it
        // means the profile is ready to submit.
        if (position >= 2) {
            // Gets the fragment for page 1 from the adapter so it can validate and store its
            // fields. A false return keeps the user on the page and sends nothing.
            AlmostThereHirerFragment fragment = (AlmostThereHirerFragment) viewPager.getAdapter().instantiateItem(viewPager, position - 1);
            if (!fragment.saveDataFrag()) {
                return;
            }
            addHirerProfileImage();

        } else {
            if (position == 1) {
                NameToGoByFragment fragment = (NameToGoByFragment) viewPager.getAdapter().instantiateItem(viewPager, position - 1);
                if (!fragment.saveDataFrag()) {
                    return;
                }
            }
            // Both target 0 and target 1, once page 0's fragment has saved, end here. The pager
            // itself does not move until onActivityResult receives RESULT_OK.
            Intent intent = new Intent(this, BussinessHirerTailorExperienceActivity.class);
            startActivityForResult(intent, 789);
        }
    }

    /**
     * Builds a RequestParams from the shared profile JSON and the saved preferences, sends it
     * through AppController, and shows a progress indicator until the callback arrives.
     */
    void addHirerProfileImage() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);

        RequestParams params = new RequestParams();
        String DOB = "";
        // optString returns "" for a missing key, so an absent birthdate is sent as an empty
        // string.
        if (Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("birthdate").length() > 0)
            DOB = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("birthdate");
        params.put("firstname", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("fname"));
        params.put("lastname", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("lname"));
        params.put("email", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("email"));
        params.put("mobile", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("mobile"));
        params.put("birthdate", DOB);
        params.put("password", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("password"));
        params.put("usertype", "hirer");
        // The state id comes from preferences rather than the profile JSON, and defaults to "" if
        // it was never stored.
        params.put("stateid", mediaPrefs.getString("SharedPreferences_STATE_ID", ""));

        params.put("musonews", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("musonews"));
        params.put("businessname", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("businessname"));
        params.put("abn", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("abn"));
        params.put("venuename", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("venuename"));
        params.put("hirertype", "business");
        params.put("daysperweek", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("daysperweek"));

        // Both genre arrays are read without a null check, so each must already exist in the JSON.
        // For example, DJ ["house"] and non-DJ ["jazz"] are sent as genre_lookingfor
        // ["house","jazz"], with DJ genres first.
        JSONArray genres_lane_djs = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optJSONArray("genre_lookingfor_dj");
        JSONArray genres_lane_nondjs = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optJSONArray("genre_lookingfor_nondj");

        List<String> genreLookingFor = new ArrayList<>();
        for (int i = 0; i < genres_lane_djs.length(); i++) {
            genreLookingFor.add(genres_lane_djs.optString(i));
        }

        for (int j = 0; j < genres_lane_nondjs.length(); j++) {
            genreLookingFor.add(genres_lane_nondjs.optString(j));
        }

        params.put("genre_lookingfor", genreLookingFor);
        params.put("book_walkthrough", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("book_walkthrough"));
        params.put("bookings_by_muso", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("bookings_by_muso"));
        params.put("attribution", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("attribution"));
        params.put("attribution_other", Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("attribution_other"));

        // Social fields are added only when a social email is stored. The id goes under
        // facebook_id or google_id, compared case-insensitively; for any other platform only the
        // platform name and token are sent.
        if (!TextUtils.isEmpty(mediaPrefs.getString("SHARED_SOCIAL_EMAIL", ""))) {
            String platform = mediaPrefs.getString("SHARED_SOCIAL_PLATEFORM", "");
            params.put("socialplatform", platform);
            params.put("user_access_token", mediaPrefs.getString("SHARED_SOCIAL_TOKEN", ""));
            if (platform.equalsIgnoreCase("facebook")) {
                params.put("facebook_id", mediaPrefs.getString("SHARED_SOCIAL_ID", ""));
            }
            if (platform.equalsIgnoreCase("google")) {
                params.put("google_id", mediaPrefs.getString("SHARED_SOCIAL_ID", ""));
            }


        }





        // The image at filepath is compressed before upload. If compression throws IOException,
        // the trace is printed and the request still goes out without a photo.
        if (Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("filepath").length() > 0) {
            try {
                File file = new ImageZipper(this).compressToFile(new File(Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("filepath")));
                params.put("photo", file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        AppController.getInstance().setHirerProfile(params, new AppHandler() {
            @Override
            public void completion(String message) {
                progressBarHandler.hide();
                // A non-empty message means the call failed: it is shown in a snackbar, the user
                // stays on this screen, and the stored data is left unchanged.
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(SetUpBusinessHirerProfileActivity.this, findViewById(android.R.id.content), message, true);
                } else {
                    try {
                        // After a successful sign-up the stored social-login values are reset to
                        // "", so a later sign-up does not reuse them.
                        Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_PLATEFORM", "");
                        Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_ID", "");
                        Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_TOKEN", "");
                        Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_EMAIL", "");

                        Util.removeNullFields(Constant.SAVE_HIRER_PROFILE_JSON_DATA);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The success screen is started without finishing this activity, so it remains
                    // in the back stack.
                    Intent intent = new Intent(SetUpBusinessHirerProfileActivity.this, HirerSuccessSignedUpActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 789 with RESULT_OK advances the pager, by one page from the current
        // globalPosition; a cancelled result leaves the page unchanged.
        if (requestCode == 789) {
            if (resultCode == RESULT_OK) {
                viewPager.setCurrentItem(globalPosition + 1, true);
            }
        }
    }

}
