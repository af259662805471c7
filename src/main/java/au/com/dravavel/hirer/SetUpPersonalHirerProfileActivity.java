/*
 * Runs the personal hirer profile setup as a two-step pager that the next and back controls move.
 * On the first page, next validates the name page and opens the tailor experience screen with
 * request code 987. The pager moves forward only when that screen returns RESULT_OK. On the second
 * page, next validates it and submits the profile: addHirer when tab_active is "later", or
 * addHirerProfileImage otherwise. Both submissions read the static
 * Constant.SAVE_HIRER_PROFILE_JSON_DATA and the social login keys in the "DravaVel" preferences.
 * On success both open the signed-up screen and clear those keys.
 */
package au.com.dravavel.hirer;

import android.content.Context;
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

import sylanor.adapter.SetupPersonalHirerProfileViewPagerAdapter;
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
import org.json.JSONObject;

public class SetUpPersonalHirerProfileActivity extends AppCompatActivity implements InitInterface {

    public NonSwipeableViewPager viewPager;
    public ImageView img_bg, img_back;
    public TextView txt_next;
    LinearLayout lin_head;
    /**
     * Static, so every instance of this activity shares one handle. init reassigns it on each
     * creation, and both submission paths read the state id and social login keys from it.
     */
    private static SharedPreferences mediaPrefs;

    /**
     * Empty means the normal flow, where back steps between pages and the final submit sends the
     * full multipart profile. Any non-empty value makes back close the activity. Only "later"
     * (case-insensitive) selects the addHirer submission; any other non-empty value still uses
     * addHirerProfileImage.
     */
    public String tab_active = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_personal_hirer_profile);
        init();
        setListener();
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onCreate also calls this with the launch intent. Without extras nothing changes. Without
        // the key, the previous tab_active value is kept and the page is still chosen from it.
        Bundle b = intent.getExtras();
        if (b != null) {
            if (b.containsKey("tab_active")) {
                tab_active = b.getString("tab_active");
            }

            // Any tab_active value starts the pager on the second page
            if (tab_active.equalsIgnoreCase(""))
                viewPager.setCurrentItem(0);
            else
                viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

        lin_head = findViewById(R.id.lin_head);

        img_bg = findViewById(R.id.img_bg);
        img_back = findViewById(R.id.img_back);
        txt_next = findViewById(R.id.txt_next);

        viewPager = findViewById(R.id.viewPager);
        SetupPersonalHirerProfileViewPagerAdapter adapter = new SetupPersonalHirerProfileViewPagerAdapter(getSupportFragmentManager(), "N");
        viewPager.setAdapter(adapter);

    }

    @Override
    public void setListener() {

        // onPageSelected is the only writer of globalPosition, so the next, back and result
        // handlers all act on the page the pager last reported.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                globalPosition = position;
                // On page 1 the button shows the join label, the background becomes a plain color
                // and the header row is hidden. Every other page restores the NEXT label, the
                // image background and the header.
                if (position==1){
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

                // From page 0 this asks for position 1, and from page 1 for position 2.
                // setPagerPosition validates the page at position - 1 and never moves the pager
                // itself.
                setPagerPosition(globalPosition + 1);
            }
        });
    }

    /**
     * Starts at 0 to match the pager's first page, and is updated only by the page change
     * listener.
     */
    private int globalPosition = 0;

    public void handleBack() {

        // Backward navigation, if the pager position is first then activity will be back
        if (globalPosition>0)
        {
            if (tab_active.equalsIgnoreCase("") )
            {
                // Back from page 1 in the normal flow reopens the tailor experience screen and
                // also moves the pager to page 0. If that screen returns RESULT_OK,
                // onActivityResult advances from page 0 back to page 1.
                if (globalPosition == 1){
                    Intent i = new Intent(SetUpPersonalHirerProfileActivity.this, PersonalHirerTailorExperienceActivity.class);
                    startActivityForResult(i,987);
                }

                viewPager.setCurrentItem(globalPosition-1, true);

            }else {

                finish();

            }

        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {

        // The system back key follows the same path as the on-screen back image.
        handleBack();

    }

    public void setPagerPosition(int position) {

        // Forward navigation: from the second page the hirer is submitted,
        // otherwise the tailor experience screen is opened
        if (position>=2)
        {
            // The cast assumes adapter index 1 holds AlmostThereHirerFragment. Here position is 2,
            // so index 1 is read.
            AlmostThereHirerFragment mFragKS = (AlmostThereHirerFragment) viewPager.getAdapter().instantiateItem(viewPager, position - 1);
            if (tab_active.equalsIgnoreCase("later") )
            {
                // If saveDataFrag returns false, nothing is sent. Both branches validate the same
                // fragment, and only the request that follows differs.
                if (mFragKS.saveDataFrag())
                {
                    addHirer();
                }
            } else {

                if (mFragKS.saveDataFrag())
                {
                    addHirerProfileImage();
                }

            }

        } else {

            // Here position is 1, so index 0 is read as NameToGoByFragment. A valid page does not
            // move the pager directly; onActivityResult advances it only if the opened screen
            // returns RESULT_OK.
            NameToGoByFragment mFrag = (NameToGoByFragment) viewPager.getAdapter().instantiateItem(viewPager, position - 1);

            // Check if data is valid or not
            if (mFrag.saveDataFrag()) {

                // If everything okay then move to next tab
                Intent i = new Intent(SetUpPersonalHirerProfileActivity.this, PersonalHirerTailorExperienceActivity.class);
                startActivityForResult(i,987);

            }

        }

    }

    /**
     * Sends the profile as separate fields without a photo. It reads a copy made by re-parsing the
     * string form of the shared profile JSON, so the values sent are the ones stored at call time.
     */
    void addHirer()
    {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        JSONObject params = null;
        try {
            params = new JSONObject(Constant.SAVE_HIRER_PROFILE_JSON_DATA.toString());

            String fname, lname, email, mobile, attribution, attribution_other, password, musoNews;
            fname = params.optString("fname");
            lname = params.optString("lname");
            email = params.optString("email");
            mobile = params.optString("mobile");
            attribution = params.optString("attribution");
            attribution_other = params.optString("attribution_other");
            password = params.optString("password");
            musoNews = params.optString("musonews");

            // Social fields are added only when a social email is stored. The id goes under
            // facebook_id or google_id by case-insensitive platform name; any other platform sends
            // only the platform and token.
            JSONObject socialData = new JSONObject();
            if (!TextUtils.isEmpty(mediaPrefs.getString("SHARED_SOCIAL_EMAIL","")))
            {
                String plateForm = mediaPrefs.getString("SHARED_SOCIAL_PLATEFORM","");
                socialData.put("socialplatform", plateForm);
                socialData.put("user_access_token", mediaPrefs.getString("SHARED_SOCIAL_TOKEN",""));

                if (plateForm.equalsIgnoreCase("facebook"))
                {
                    socialData.put("facebook_id", mediaPrefs.getString("SHARED_SOCIAL_ID",""));
                }

                if (plateForm.equalsIgnoreCase("google"))
                {
                    socialData.put("google_id", mediaPrefs.getString("SHARED_SOCIAL_ID",""));
                }
            }

            // The spinner is shown only after all JSON work succeeds. A JSONException above
            // therefore returns without showing it or sending anything.
            progressBarHandler.show(true);
            // The first and sixth arguments are fixed as "0" and "". The state id comes from
            // preferences rather than from the profile JSON.
            AppController.getInstance().addHirer("0",
                    fname,
                    lname,
                    email,
                    mobile,
                    "",
                    password,
                    musoNews,
                    mediaPrefs.getString("SharedPreferences_STATE_ID",""),
                    attribution,
                    attribution_other,
                    socialData,
                    new AppHandler() {
                        @Override
                        public void completion(String message) {

                            progressBarHandler.hide();
                            // An empty message means success. Any non-empty message is shown in a
                            // snackbar, and the user stays on this page and can submit again.
                            if (!TextUtils.isEmpty(message) ) {

                                Util.showSnackBar(SetUpPersonalHirerProfileActivity.this, findViewById(android.R.id.content), message, true);
                            }
                            else {

                                Intent i = new Intent(SetUpPersonalHirerProfileActivity.this, HirerSuccessSignedUpActivity.class);
                                startActivity(i);

                                // Blanking SHARED_SOCIAL_EMAIL makes the social check in both
                                // submit paths skip social data on the next sign-up. Null fields
                                // are also stripped from the shared profile JSON.
                                try
                                {
                                    Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_PLATEFORM","");
                                    Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_ID","");
                                    Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_TOKEN","");
                                    Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_EMAIL","");
                                    Util.removeNullFields(Constant.SAVE_HIRER_PROFILE_JSON_DATA);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
            );



        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a multipart request from the shared profile JSON and preference values, attaches an
     * optional compressed photo, and sends it with setHirerProfile. Unlike addHirer, it shows the
     * spinner before any field is read.
     */
    void addHirerProfileImage()
    {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);

        RequestParams requestParams;
        requestParams = new RequestParams();

        String strBirthDate = "";
        // optString yields "" for a missing key, so birthdate is sent as an empty string when it
        // is absent.
        if (Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("birthdate").length()>0)
            strBirthDate = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("birthdate");
        String strHirerBirthDate = "";
        if (Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("hirerbirthdate").length()>0)
            strHirerBirthDate = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("hirerbirthdate");

        requestParams.put("firstname",Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("fname"));
        requestParams.put("lastname",Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("lname"));
        requestParams.put("email",Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("email"));
        requestParams.put("mobile",Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("mobile"));


        requestParams.put("birthdate",strBirthDate);
        requestParams.put("password",Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("password"));
        // usertype and hirertype, together with the empty businessname and abn, are fixed values
        // for a personal hirer.
        requestParams.put("usertype","hirer");

        requestParams.put("stateid",mediaPrefs.getString("SharedPreferences_STATE_ID",""));
        requestParams.put("musonews",Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("musonews"));
        requestParams.put("businessname","");
        requestParams.put("abn","");
        requestParams.put("venuename",Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("venuename"));
        requestParams.put("hirertype","personal");
        requestParams.put("attribution",Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("attribution"));
        requestParams.put("attribution_other",Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("attribution_other"));

        // eventtypes, artisttypes and both genre keys are expected to hold JSON arrays. Each is
        // copied element by element into a List<String> for the request, with optString turning
        // each item into text.
        JSONArray JSONEventTypes = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optJSONArray("eventtypes");
        List<String> eventTypes = new ArrayList<>();
        for(int i = 0; i < JSONEventTypes.length(); i++){
            String str = JSONEventTypes.optString(i);
            eventTypes.add(str);
        }
        requestParams.put("eventtypes", eventTypes);

        JSONArray JSONArtistTypes = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optJSONArray("artisttypes");
        List<String> artistTypes = new ArrayList<>();
        for(int i = 0; i < JSONArtistTypes.length(); i++){
            String str = JSONArtistTypes.optString(i);
            artistTypes.add(str);
        }
        requestParams.put("artisttypes", artistTypes);

        JSONArray JSONGenresDJ = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optJSONArray("genre_lookingfor_dj");
        JSONArray JSONGenresNonDJ = Constant.SAVE_HIRER_PROFILE_JSON_DATA.optJSONArray("genre_lookingfor_nondj");
        // DJ genres come first, then non-DJ genres, in one genre_lookingfor list with duplicates
        // kept. For example, [House] and [Jazz, House] give [House, Jazz, House].
        List<String> genreLookingFor = new ArrayList<>();
        for(int i = 0; i < JSONGenresDJ.length(); i++){
            String str = JSONGenresDJ.optString(i);
            genreLookingFor.add(str);
        }
        for(int i = 0; i < JSONGenresNonDJ.length(); i++){
            String str = JSONGenresNonDJ.optString(i);
            genreLookingFor.add(str);
        }
        requestParams.put("genre_lookingfor", genreLookingFor);

        // Uses the same social rule as addHirer, but writes the fields straight into the multipart
        // request.
        if (!TextUtils.isEmpty(mediaPrefs.getString("SHARED_SOCIAL_EMAIL","")))
        {
            String plateForm = mediaPrefs.getString("SHARED_SOCIAL_PLATEFORM","");
            requestParams.put("socialplatform", plateForm);
            requestParams.put("user_access_token", mediaPrefs.getString("SHARED_SOCIAL_TOKEN",""));

            if (plateForm.equalsIgnoreCase("facebook"))
            {
                requestParams.put("facebook_id", mediaPrefs.getString("SHARED_SOCIAL_ID",""));
            }

            if (plateForm.equalsIgnoreCase("google"))
            {
                requestParams.put("google_id", mediaPrefs.getString("SHARED_SOCIAL_ID",""));
            }
        }

        // The photo is attached only when a file path is stored. If compression throws
        // IOException, the error is logged and the profile is sent without a photo.
        if (Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("filePath").length()>0)
        {
            try {
                File compressedImage = new ImageZipper(this).
                        compressToFile(new File(Constant.SAVE_HIRER_PROFILE_JSON_DATA.optString("filePath")));

                requestParams.put("photo", compressedImage);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // Completion handling matches addHirer. An empty message opens the signed-up screen and
        // clears the social values; a non-empty message is shown as a snackbar.
        AppController.getInstance()
                .setHirerProfile(requestParams,
                        new AppHandler() {
                            @Override
                            public void completion(String message) {

                                progressBarHandler.hide();
                                if (!TextUtils.isEmpty(message) ) {

                                    Util.showSnackBar(SetUpPersonalHirerProfileActivity.this, findViewById(android.R.id.content), message, true);
                                }
                                else {

                                    Intent i = new Intent(SetUpPersonalHirerProfileActivity.this, HirerSuccessSignedUpActivity.class);
                                    startActivity(i);

                                    try
                                    {
                                        Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_PLATEFORM","");
                                        Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_ID","");
                                        Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_TOKEN","");
                                        Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_EMAIL","");
                                        Util.removeNullFields(Constant.SAVE_HIRER_PROFILE_JSON_DATA);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }
                        }
                );

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every launch of the tailor experience screen here uses 987. Only RESULT_OK moves the
        // pager one page forward from the last reported page; any other result leaves it
        // unchanged.
        if (requestCode == 987) {
            if (resultCode == RESULT_OK) {
                viewPager.setCurrentItem(globalPosition + 1, true);
            }
        }
    }

}
