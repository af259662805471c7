/*
 * Runs a four-page artist wizard in a non-swipeable ViewPager, used both for artist sign-up and
 * for adding an artist profile from the profile tab. Intent extras choose the flow, the starting
 * page and the header text. The Next button passes the page after the current one to
 * setPagerPosition, which fetches that step's fragment from the adapter, asks it to validate or
 * save, and copies the date of birth from page 0 for later checks. Two sub-activities (request
 * codes 56 and 565) return results that move the pager on. The last step sends one of two server
 * requests built from the shared Constant JSON objects and, on success, clears stored preference
 * keys and opens the success screen.
 */
package au.com.dravavel.artists;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.snackbar.Snackbar;
import com.loopj.android.http.RequestParams;

import sylanor.adapter.SetupArtistProfileViewPagerAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.database.AppDatabase;
import sylanor.fragments.artist.AlmostThereFragment;
import sylanor.fragments.artist.RegisteredBusinessFragment;
import sylanor.fragments.artist.StageNameFragment;
import sylanor.fragments.artist.TellUsYourStoryFragment;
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

public class SetupArtistProfileActivity extends AppCompatActivity implements InitInterface {
    public ImageView img_back;
    public TextView txt_next;
    public TextView txt_type;
    /**
     * "Y" means the screen was opened from the profile tab; every check uses equalsIgnoreCase, so
     * "y" counts too. Any other value is treated as the sign-up flow.
     */
    public String fromProfileTab = "N";
    /**
     * Only read here to pass on to the agreement activity.
     */
    public String createArtistProfile = "N";
    public LinearLayout lin_head;
    AppDatabase appDatabase;
    /**
     * Static, but reassigned in init on every onCreate. It supplies the state id, access code and
     * social login values sent to the server, and it is where the success handlers blank those
     * keys.
     */
    private static SharedPreferences mediaPrefs;
    public NonSwipeableViewPager viewPager;
    /**
     * "now" starts on page 0 and lets back walk page by page. "later" makes the final Next call
     * addArtist. Any other value, including the empty default, starts the sign-up flow on page 3.
     */
    public String tab_active = "";
    /**
     * The three DOB fields hold 0 until they are copied from StageNameFragment on the move from
     * page 0 to page 1. All three must be non-zero before page 2 can open.
     */
    public int DOB_Month = 0;
    public int DOB_Year = 0;
    public int DOB_Day = 0;
    /**
     * Set only in onPageSelected. Next and back both work from it, so it must match the page
     * actually shown.
     */
    private int globalPosition = 0;

    public String getFromProfileTab() {
        return fromProfileTab;
    }

    public void setFromProfileTab(String fromProfileTab) {
        this.fromProfileTab = fromProfileTab;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before onNewIntent, which uses viewPager and txt_type. setListener must
        // also run first, so that the jump to page 3 fires onPageSelected and updates
        // globalPosition.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_artist_profile);
        init();
        setListener();
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle b = intent.getExtras();
        // With no extras nothing changes: the flags keep their defaults, the header keeps its
        // layout text and the pager stays on page 0.
        if (b != null) {
            if (b.containsKey("tab_active")) {
                tab_active = b.getString("tab_active");
            }

            if (b.containsKey("fromProfileTab")) {
                fromProfileTab = b.getString("fromProfileTab");
            }

            if (b.containsKey("createArtistProfile")) {
                createArtistProfile = b.getString("createArtistProfile");
            }

            // Profile-tab flow: both shared JSON objects go through Util.removeNullFields, then
            // the wizard starts on page 0 under the "Add Artist Profile" header.
            if (fromProfileTab.equalsIgnoreCase("Y")) {
                try {
                    Util.removeNullFields(Constant.ARTIST_PROFILE_DATA_JSON);
                    Util.removeNullFields(Constant.SAVE_ARTIST_PROFILE_JSON_DATA);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                viewPager.setCurrentItem(0);
                txt_type.setText("Add Artist Profile");
            } else {
                txt_type.setText("Sign Up - Artist");
                // Sign-up flow: "now" starts on page 0. Anything else starts on page 3, so for
                // example tab_active "later" opens straight on the last page.
                if (tab_active.equalsIgnoreCase("now")) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(3);
                }
            }
        }

    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(SetupArtistProfileActivity.this);

        lin_head = (LinearLayout) findViewById(R.id.lin_head);
        img_back = (ImageView) findViewById(R.id.img_back);
        txt_next = (TextView) findViewById(R.id.txt_next);
        txt_type = (TextView) findViewById(R.id.txt_type);
        viewPager = (NonSwipeableViewPager) findViewById(R.id.viewPager);
        // The adapter receives the value fromProfileTab holds at this point. In onCreate that is
        // still the default, because the extras are read afterwards in onNewIntent.
        SetupArtistProfileViewPagerAdapter adapter = new SetupArtistProfileViewPagerAdapter(getSupportFragmentManager(), "artist", fromProfileTab);
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps the pages on either side of the current one alive, so pages 0 to 3
        // are not destroyed as the user moves. The fragments fetched later through instantiateItem
        // therefore still hold what the user entered.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                globalPosition = position;
                // In the profile-tab flow the button always reads NEXT. In sign-up, page 3 shows
                // the join label because Next there submits the account.
                if (fromProfileTab.equalsIgnoreCase("Y")) {
                    txt_next.setText("NEXT");
                } else {
                    if (position == 3) {
                        txt_next.setText("JOIN MUSO");
                    } else {
                        txt_next.setText("NEXT");
                    }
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
                // For example, Next on page 1 calls setPagerPosition(2), which validates page 1
                // before anything moves.
                setPagerPosition(globalPosition + 1);
            }
        });

    }

    /**
     * Page 2 has an inner step. If its story section is showing, back returns to the
     * registered-business question and resets registered_business to "N" instead of leaving the
     * page. On page 0, back closes the screen at once only if stage name, date of birth and
     * cropped image are all empty; otherwise it asks for confirmation first.
     */
    public void handleBack() {
        if (globalPosition == 2) {
            RegisteredBusinessFragment frag = ((RegisteredBusinessFragment) viewPager.getAdapter().instantiateItem(viewPager, globalPosition));
            if (frag.lin_tell_your_story.getVisibility() == View.VISIBLE) {
                frag.lin_are_you_a_registed.setVisibility(View.VISIBLE);
                frag.lin_tell_your_story.setVisibility(View.GONE);
                try {
                    Constant.ARTIST_PROFILE_DATA_JSON.put("registered_business", "N");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                viewPager.setCurrentItem(globalPosition - 1, true);
            }
        } else {
            if (globalPosition > 0) {
                // The "now" and profile-tab flows walk back page by page. Other flows start on the
                // last page, so back closes the screen.
                if (tab_active.equalsIgnoreCase("now") || fromProfileTab.equalsIgnoreCase("Y")) {
                    viewPager.setCurrentItem(globalPosition - 1, true);
                } else {
                    finish();
                }
            } else {
                StageNameFragment frag = ((StageNameFragment) viewPager.getAdapter().instantiateItem(viewPager, globalPosition));
                String edit_act_band_name = frag.edit_act_band_name.getText().toString().trim();
                String edit_date_of_birth = frag.edit_date_of_birth.getText().toString().trim();
                if (TextUtils.isEmpty(edit_act_band_name) && TextUtils.isEmpty(edit_date_of_birth) && TextUtils.isEmpty(frag.cropped_image_path)) {
                    finish();
                } else {
                    openBackWarning();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * position is the target page (current page + 1), and the step's fragment is the one at
     * position - 1. Target 1 saves page 0 and copies the DOB. Target 2 validates page 1 and checks
     * the DOB. Target 3 opens the agreement. Target 4 or more saves page 3 and submits. A failed
     * saveDataFrag returns without moving.
     */
    public void setPagerPosition(int position) {
        if (position >= 4) {
            // A target of 4 means the user is on page 3, the AlmostThereFragment.
            AlmostThereFragment frag = ((AlmostThereFragment) viewPager.getAdapter().instantiateItem(viewPager, position - 1));
            // With "later", any target of 4 or more calls addArtist. Otherwise only a target of
            // exactly 4 sends the full profile request.
            if (tab_active.equalsIgnoreCase("later")) {
                if (!frag.saveDataFrag()) {
                    return;
                }
                addArtist();
            } else {
                if (position == 4) {
                    if (!frag.saveDataFrag()) {
                        return;
                    }
                    addArtistProfileImage();
                }
            }
        } else {
            // Within these bounds only position 2 passes, so this branch handles the step from
            // page 1 to page 2.
            if (position > 1 && position < 3) {
                if (position == 2) {
                    TellUsYourStoryFragment frag = ((TellUsYourStoryFragment) viewPager.getAdapter().instantiateItem(viewPager, position - 1));
                    if (!frag.saveDataFrag()) {
                        return;
                    }
                }
                // For example, DOB_Day 0 means no date was picked on page 0: a snackbar appears
                // and the pager stays on page 1. With a full date the disclaimer opens, and
                // onActivityResult advances the pager only if the result is RESULT_OK.
                if (DOB_Year != 0 && DOB_Month != 0 && DOB_Day != 0) {
                    Util.getAge(DOB_Year, DOB_Month, DOB_Day);
                    Intent intent = new Intent(SetupArtistProfileActivity.this, ArtistsDisclaimer_0_3_2_12Activity.class);
                    startActivityForResult(intent, 56);
                } else {
                    Snackbar.make(lin_head, "Please select date of birth", Snackbar.LENGTH_LONG).show();
                }

            } else {
                if (position >= 3) {
                    if (position == 3) {
                        RegisteredBusinessFragment frag = ((RegisteredBusinessFragment) viewPager.getAdapter().instantiateItem(viewPager, position - 1));
                        // Only a "Y" answer needs the business details to pass saveDataFrag; any
                        // other value goes straight to the agreement screen.
                        if (frag.registeredBusiness.equalsIgnoreCase("Y")) {
                            boolean save = frag.saveDataFrag(fromProfileTab, viewPager, position);
                            if (!save) {
                                return;
                            }
                            Intent intent = new Intent(SetupArtistProfileActivity.this, ArtistsAgreement_0_3_2_29Activitiy.class);
                            intent.putExtra("setArtistProfile", "Y");
                            intent.putExtra("fromProfileTab", fromProfileTab);
                            intent.putExtra("createArtistProfile", createArtistProfile);
                            startActivityForResult(intent, 565);
                        } else {
                            Intent intent = new Intent(SetupArtistProfileActivity.this, ArtistsAgreement_0_3_2_29Activitiy.class);
                            intent.putExtra("setArtistProfile", "Y");
                            intent.putExtra("fromProfileTab", fromProfileTab);
                            intent.putExtra("createArtistProfile", createArtistProfile);
                            startActivityForResult(intent, 565);
                        }
                    }
                } else {
                    if (position == 1) {
                        StageNameFragment frag = ((StageNameFragment) viewPager.getAdapter().instantiateItem(viewPager, position - 1));
                        // The fragment receives the pager and target position. This method does
                        // not change pages itself on this path, it only reads back the picked date
                        // afterwards.
                        frag.saveDataFrag(viewPager, position);
                        DOB_Day = frag.mDay;
                        DOB_Year = frag.mYear;
                        DOB_Month = frag.mMonth;
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Disclaimer accepted: move one page forward, for example from 1 to 2. Results that are
        // not RESULT_OK leave the current page unchanged.
        if (requestCode == 56 && resultCode == RESULT_OK) {
            viewPager.setCurrentItem(globalPosition + 1, true);
        }

        if (requestCode == 565 && resultCode == RESULT_OK) {
            // After the agreement, the profile-tab flow leaves the wizard. It opens notification
            // setup when gig_marketplace_access is 1 and the artist tabs otherwise. The sign-up
            // flow moves on to the next page instead, for example from 2 to 3.
            if (fromProfileTab.equalsIgnoreCase("Y")) {
                if (GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access() == 1) {
                    Intent intent = new Intent(SetupArtistProfileActivity.this, ArtistNotificationSettingSetupPrefeActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(SetupArtistProfileActivity.this, ArtistTabsActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                viewPager.setCurrentItem(globalPosition + 1, true);
            }
        }

    }

    /**
     * Sends the basic artist sign-up used when tab_active is "later". The account fields are read
     * from a copy of SAVE_ARTIST_PROFILE_JSON_DATA parsed from its string form, and optString
     * returns "" for any missing key. The progress bar is hidden again in the completion callback.
     */
    void addArtist() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(SetupArtistProfileActivity.this);
        try {
            JSONObject obj = new JSONObject(Constant.SAVE_ARTIST_PROFILE_JSON_DATA.toString());
            String fname = obj.optString("fname");
            String lname = obj.optString("lname");
            String email = obj.optString("email");
            String mobile = obj.optString("mobile");
            String dob = obj.optString("dob");
            String password = obj.optString("password");
            String recently_played_venue = obj.optString("recently_played_venue");
            String socialplatform = "";
            progressBarHandler.show(true);
            JSONObject socialObj = new JSONObject();
            // Social fields are added only when a social email is stored. The platform name,
            // compared ignoring case, decides whether the stored id is sent as facebook_id or
            // google_id. Any other platform sends only the platform and the token.
            if (!TextUtils.isEmpty(mediaPrefs.getString("SHARED_SOCIAL_EMAIL", ""))) {
                socialplatform = mediaPrefs.getString("SHARED_SOCIAL_PLATEFORM", "");
                socialObj.put("socialplatform", socialplatform);
                socialObj.put("user_access_token", mediaPrefs.getString("SHARED_SOCIAL_TOKEN", ""));

                if (socialplatform.equalsIgnoreCase("facebook")) {
                    socialObj.put("facebook_id", mediaPrefs.getString("SHARED_SOCIAL_ID", ""));
                }

                if (socialplatform.equalsIgnoreCase("google")) {
                    socialObj.put("google_id", mediaPrefs.getString("SHARED_SOCIAL_ID", ""));
                }
            }

            AppController.getInstance().addArtist("0", fname, lname, email, mobile, dob, password, "Y", mediaPrefs.getString("SharedPreferences_STATE_ID", ""), mediaPrefs.getString("SharedPreferences_ACCESSCODE", ""), socialObj, recently_played_venue, new AppHandler() {
                @Override
                public void completion(String resp) {
                    progressBarHandler.hide();

                    // This runs before resp is checked, so the table is cleared whether the
                    // request succeeded or not.
                    appDatabase.artistsDao().nukeTable();

                    // A non-empty resp is treated as an error message and shown in a snackbar, and
                    // the activity stays open. An empty resp means success.
                    if (!TextUtils.isEmpty(resp)) {
                        Util.showSnackBar(SetupArtistProfileActivity.this, findViewById(android.R.id.content), resp, true);
                    } else {
                        try {
                            Util.removeNullFields(Constant.SAVE_ARTIST_PROFILE_JSON_DATA);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // On success the stored login, state, social and supplier keys are
                        // overwritten with empty strings, so a later sign-up does not reuse them.
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_ACTIVE_ARTIST_ID", "");

                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_STATE_ID", "");
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_status", "");
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_ACCESSCODE", "");

                        Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_PLATEFORM", "");
                        Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_ID", "");
                        Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_TOKEN", "");
                        Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_EMAIL", "");

                        Util.storeStateOfString(mediaPrefs, "SHARED_SUPPLIER_EMAIL", "");
                        Util.storeStateOfString(mediaPrefs, "SHARED_SUPPLIER_FNAME", "");
                        Util.storeStateOfString(mediaPrefs, "SHARED_SUPPLIER_LNAME", "");
                        Util.storeStateOfString(mediaPrefs, "SHARED_SUPPLIER_MOBILE", "");
                        Util.storeStateOfString(mediaPrefs, "SHARED_ISSUPPLIER", "");

                        Intent intent = new Intent(SetupArtistProfileActivity.this, SuccessSignedUpActivity.class);
                        // The "later" extra tells the success screen which flow finished. This
                        // activity is not finished here.
                        intent.putExtra("later", "success");
                        startActivity(intent);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the full profile as RequestParams. It merges account fields from
     * SAVE_ARTIST_PROFILE_JSON_DATA, profile fields from ARTIST_PROFILE_DATA_JSON, and the state
     * id and access code from preferences. Several keys are renamed on the way, such as fname to
     * firstname, artist_typeid to artisttype and cityid to suburbid.
     */
    void addArtistProfileImage() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(SetupArtistProfileActivity.this);
        progressBarHandler.show(true);

        RequestParams requestParams = new RequestParams();

        requestParams.put("userdeviceid", "0");
        requestParams.put("firstname", Constant.SAVE_ARTIST_PROFILE_JSON_DATA.optString("fname"));
        requestParams.put("lastname", Constant.SAVE_ARTIST_PROFILE_JSON_DATA.optString("lname"));
        requestParams.put("email", Constant.SAVE_ARTIST_PROFILE_JSON_DATA.optString("email"));
        requestParams.put("mobile", Constant.SAVE_ARTIST_PROFILE_JSON_DATA.optString("mobile"));
        requestParams.put("birthdate", Constant.SAVE_ARTIST_PROFILE_JSON_DATA.optString("dob"));

        requestParams.put("password", Constant.SAVE_ARTIST_PROFILE_JSON_DATA.optString("password"));
        requestParams.put("recently_played_venue", Constant.SAVE_ARTIST_PROFILE_JSON_DATA.optString("recently_played_venue"));
        requestParams.put("usertype", "artist");
        requestParams.put("stagename", Constant.ARTIST_PROFILE_DATA_JSON.optString("stagename"));
        requestParams.put("artistbirthdate", Constant.ARTIST_PROFILE_DATA_JSON.optString("artistbirthdate"));
        requestParams.put("artisttype", Constant.ARTIST_PROFILE_DATA_JSON.optString("artist_typeid"));
        requestParams.put("bio", Constant.ARTIST_PROFILE_DATA_JSON.optString("bio"));
        requestParams.put("influences", Constant.ARTIST_PROFILE_DATA_JSON.optString("influences"));
        requestParams.put("preferred_hourly_rate", Constant.ARTIST_PROFILE_DATA_JSON.optString("preferred_hourly_rate"));
        // Each genreids entry is an object whose "id" is collected. For example
        // [{"id":"3"},{"id":"7"}] becomes "3,7". A missing or empty array sends an empty string.
        JSONArray array = Constant.ARTIST_PROFILE_DATA_JSON.optJSONArray("genreids");

        List<String> tags = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int k = 0; k < array.length(); k++) {
                tags.add(array.optJSONObject(k).optString("id"));
            }
        }

        String genres = "";
        if (tags.size() > 0) {
            genres = TextUtils.join(",", tags);
            requestParams.put("genres", genres);
        } else {
            requestParams.put("genres", "");
        }

        requestParams.put("suburbid", Constant.ARTIST_PROFILE_DATA_JSON.optString("cityid"));
        requestParams.put("regionid", Constant.ARTIST_PROFILE_DATA_JSON.optString("region"));
        requestParams.put("stateid", mediaPrefs.getString("SharedPreferences_STATE_ID", ""));

        requestParams.put("registeredbusiness", Constant.ARTIST_PROFILE_DATA_JSON.optString("registered_business"));
        requestParams.put("businessname", Constant.ARTIST_PROFILE_DATA_JSON.optString("business_name"));
        requestParams.put("abn", Constant.ARTIST_PROFILE_DATA_JSON.optString("abn"));
        requestParams.put("gstregistered", Constant.ARTIST_PROFILE_DATA_JSON.optString("gst_registered"));
        requestParams.put("musonews", Constant.ARTIST_PROFILE_DATA_JSON.optString("musonews"));
        requestParams.put("accesscode", mediaPrefs.getString("SharedPreferences_ACCESSCODE", ""));
        if (!TextUtils.isEmpty(mediaPrefs.getString("SHARED_SOCIAL_EMAIL", ""))) {
            String socialplatform = mediaPrefs.getString("SHARED_SOCIAL_PLATEFORM", "");
            requestParams.put("socialplatform", socialplatform);
            requestParams.put("user_access_token", mediaPrefs.getString("SHARED_SOCIAL_TOKEN", ""));
            if (socialplatform.equalsIgnoreCase("facebook")) {
                requestParams.put("facebook_id", mediaPrefs.getString("SHARED_SOCIAL_ID", ""));
            }

            if (socialplatform.equalsIgnoreCase("google")) {
                requestParams.put("google_id", mediaPrefs.getString("SHARED_SOCIAL_ID", ""));
            }

        }

        // Profile and cover photos are attached only when a path is stored. Each file goes through
        // ImageZipper.compressToFile, and if that throws IOException the photo is left out but the
        // request is still sent.
        if (Constant.ARTIST_PROFILE_DATA_JSON.optString("filePath").length() > 0) {
            try {
                requestParams.put("photo", new ImageZipper(SetupArtistProfileActivity.this).compressToFile(new File(Constant.ARTIST_PROFILE_DATA_JSON.optString("filePath"))));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (Constant.ARTIST_PROFILE_DATA_JSON.optString("coverfilePath").length() > 0) {
            try {
                requestParams.put("coverphoto", new ImageZipper(SetupArtistProfileActivity.this).compressToFile(new File(Constant.ARTIST_PROFILE_DATA_JSON.optString("coverfilePath"))));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Gallery entries are sent as strings under indexed keys, for example gallery_images[0]
        // and gallery_images[1] for two items.
        JSONArray gallery_images = Constant.ARTIST_PROFILE_DATA_JSON.optJSONArray("gallery_images");
        if (gallery_images != null && gallery_images.length() > 0) {
            for (int k = 0; k < gallery_images.length(); k++) {
                requestParams.put("gallery_images[" + k + "]", gallery_images.optString(k));
            }
        }

        AppController.getInstance().setArtistProfileJSON(requestParams, new AppHandler() {
            @Override
            public void completion(String resp) {
                progressBarHandler.hide();
                // As in addArtist, a non-empty resp is an error shown in a snackbar. On success
                // both shared JSON objects are passed to Util.removeNullFields, the login and
                // social preference keys are blanked and the artists table is cleared. Unlike
                // addArtist, the supplier keys are not touched and the table is cleared only on
                // success.
                if (!TextUtils.isEmpty(resp)) {
                    Util.showSnackBar(SetupArtistProfileActivity.this, findViewById(android.R.id.content), resp, true);
                } else {
                    try {
                        Util.removeNullFields(Constant.ARTIST_PROFILE_DATA_JSON);
                        Util.removeNullFields(Constant.SAVE_ARTIST_PROFILE_JSON_DATA);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_ACTIVE_ARTIST_ID", "");

                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_STATE_ID", "");
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_status", "");
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_ACCESSCODE", "");

                    Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_PLATEFORM", "");
                    Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_ID", "");
                    Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_TOKEN", "");
                    Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_EMAIL", "");

                    appDatabase.artistsDao().nukeTable();

                    Intent intent = new Intent(SetupArtistProfileActivity.this, SuccessSignedUpActivity.class);
                    startActivity(intent);
                }
            }
        });


    }

    /**
     * Bottom-aligned, full-width confirmation shown when back is pressed on page 0 with data
     * entered. "Yes" dismisses it and finishes the activity. "No" only dismisses it. The dialog is
     * also cancelable, so the back key closes it as well.
     */
    public void openBackWarning() {
        View view = getLayoutInflater().inflate(R.layout.popup_dialog_event_step1, null);
        final Dialog backWarningDialog = new Dialog(SetupArtistProfileActivity.this, R.style.MaterialDialogSheet);
        backWarningDialog.setContentView(view);
        backWarningDialog.setCancelable(true);
        backWarningDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backWarningDialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView txt_yes_go_back = (TextView) backWarningDialog.findViewById(R.id.txt_yes_go_back);
        // This local view belongs to the dialog and hides the txt_type field, so setting its text
        // leaves the screen header unchanged.
        TextView txt_type = (TextView) backWarningDialog.findViewById(R.id.txt_type);
        TextView txt_no = (TextView) backWarningDialog.findViewById(R.id.txt_no);
        txt_type.setText("Add Artist Profile");

        txt_yes_go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backWarningDialog.isShowing()) {
                    backWarningDialog.dismiss();
                }
                finish();
            }
        });

        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backWarningDialog.isShowing()) {
                    backWarningDialog.dismiss();
                }
            }
        });


        backWarningDialog.show();
    }
}
