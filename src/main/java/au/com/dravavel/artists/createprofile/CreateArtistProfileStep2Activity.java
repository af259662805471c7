/*
 * Second step of artist-profile creation, collecting a profile photo, a list of gallery images,
 * social accounts, a biography and influences. It keeps these values in fields and views and
 * mirrors them into the shared Constant.ARTIST_PROFILE_DATA_JSON object, so the values persist
 * between screens. onCreate runs init, setListener and bindData in that order, because the
 * listeners and bindData use views that init looks up. Each add control starts a child activity
 * with its own request code. onActivityResult routes each result into a handle*View or
 * displaySocialText method, which switches between the "add" layout and the "added" layout.
 * saveAction writes everything back to the shared JSON on both back and next, but only next checks
 * the input with validate before opening the business detail screen.
 */
package au.com.dravavel.artists.createprofile;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.CustomGalleryActivity;
import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import sylanor.util.Constant;
import sylanor.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements InitInterface, so the lookup of views and the setup of listeners go through init and
 * setListener.
 */
public class CreateArtistProfileStep2Activity extends AppCompatActivity implements InitInterface {
    ImageView img_back;
    TextView txt_next;

    TextView txt_about;
    TextView txt_social;
    TextView txt_Influences;
    TextView txt_bio;

    ImageView img_profile;
    TextView txt_change_profile_pic;
    TextView txt_add_gallery;
    TextView txt_gallery_count;
    TextView txt_add_social;
    TextView txt_add_influences;
    TextView txt_add_bio;


    RelativeLayout ril_add_social;
    RelativeLayout ril_add_influences;
    RelativeLayout ril_add_bio;


    LinearLayout lin_social_added;
    LinearLayout lin_influences_added;
    LinearLayout lin_bio_added;
    LinearLayout lin_add_pic;

    LinearLayout lin_main_social;



    /**
     * File path of the saved profile photo. An empty string means no photo yet, and validate
     * blocks moving on in that case.
     */
    public String cropped_image_path = "";
    /**
     * Gallery image paths. A result for request 231 replaces this whole list, and it is passed
     * back out as a Serializable when the gallery editor opens.
     */
    List<String> arr_gallery_images = new ArrayList<>();
    /**
     * Array of social account objects. Only their "account_type" values are read here, to build
     * the summary label.
     */
    JSONArray jsonsocial_account = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_artist_profile_step_2);
        // The order matters: init must find the views before setListener and bindData use them.
        init();
        setListener();
        bindData();
    }

    @Override
    public void onBackPressed() {
        // The hardware back button saves without validating and then finishes, so partly entered
        // data is kept in the shared JSON.
        saveAction(true);
    }

    /**
     * Writes all current values into the shared JSON before anything else. Data is therefore saved
     * whether the user goes back (moveback true, finish) or forward (moveback false, validate,
     * then next screen).
     */
    public void saveAction(boolean moveback)
    {
        try
        {
            Constant.ARTIST_PROFILE_DATA_JSON.put("filePath",cropped_image_path);

            // Builds a new JSONArray one path at a time, so the stored gallery list is a separate
            // array from the arr_gallery_images field.
            JSONArray jsonArray = new JSONArray();
            for (int i=0;i<arr_gallery_images.size();i++)
            {
                jsonArray.put(arr_gallery_images.get(i));
            }

            Constant.ARTIST_PROFILE_DATA_JSON.put("gallery_images",jsonArray);
            // Bio and influences are read back from their display TextViews, trimmed, rather than
            // from a separate model.
            Constant.ARTIST_PROFILE_DATA_JSON.put("bio",txt_bio.getText().toString().trim());
            Constant.ARTIST_PROFILE_DATA_JSON.put("influences",txt_Influences.getText().toString().trim());
            Constant.ARTIST_PROFILE_DATA_JSON.put("jsonsocial_account",jsonsocial_account);
        }
        catch (JSONException je)
        {je.printStackTrace();}


        if (moveback)
            finish();
        else if (validate())
        {
            // If validate fails, nothing happens here. validate has already shown a snackbar, and
            // the user stays on this screen.
            Intent intent = new Intent(CreateArtistProfileStep2Activity.this,CreateArtistProfileBusinessDetailActivity.class);
            startActivity(intent);
        }
    }

    public void bindData()
    {
        // optString returns "" for a missing key, so with no stage name the header reads just
        // "About ".
        txt_about.setText("About "+Constant.ARTIST_PROFILE_DATA_JSON.optString("stagename"));
        cropped_image_path = Constant.ARTIST_PROFILE_DATA_JSON.optString("filePath");
        // A stored photo path hides the add-photo prompt and loads the image into img_profile,
        // with R.mipmap.cover_default passed as the default image.
        if (!TextUtils.isEmpty(cropped_image_path))
        {
            lin_add_pic.setVisibility(View.GONE);
            Util.displayImages(CreateArtistProfileStep2Activity.this,cropped_image_path,img_profile,R.mipmap.cover_default,false,null);
        }


        // Gallery paths are appended to the list. bindData runs once from onCreate, so the list
        // starts empty and the paths are not duplicated.
        JSONArray jsonArr = Constant.ARTIST_PROFILE_DATA_JSON.optJSONArray("gallery_images");
        if (jsonArr != null)
        {
            for (int i=0;i<jsonArr.length();i++)
                arr_gallery_images.add(jsonArr.optString(i));

            handleImageGalleryView();
        }

       JSONArray jsonSocial = Constant.ARTIST_PROFILE_DATA_JSON.optJSONArray("jsonsocial_account");
       if (jsonSocial != null)
       {
           // Adopts the stored social array as the working field, so later edits start from the
           // saved accounts.
           jsonsocial_account = jsonSocial;
           displaySocialText();
       }

       // A missing key yields "", which makes both handlers show their "add" state.
       handleBioView(Constant.ARTIST_PROFILE_DATA_JSON.optString("bio"));
       handleInfluencesView(Constant.ARTIST_PROFILE_DATA_JSON.optString("influences"));
    }

    @Override
    public void init() {
        img_back = (ImageView) findViewById(R.id.img_back);
        txt_next = (TextView) findViewById(R.id.txt_next);
        txt_about = (TextView) findViewById(R.id.txt_about);



        img_profile = (ImageView) findViewById(R.id.img_profile);
        txt_change_profile_pic = (TextView) findViewById(R.id.txt_change_profile_pic);
        lin_add_pic = (LinearLayout) findViewById(R.id.lin_add_pic);
        txt_add_gallery = (TextView) findViewById(R.id.txt_add_gallery);
        txt_gallery_count = (TextView) findViewById(R.id.txt_gallery_count);



        ril_add_bio = (RelativeLayout) findViewById(R.id.ril_add_bio);
        txt_add_bio = (TextView) findViewById(R.id.txt_add_bio);
        txt_bio = (TextView) findViewById(R.id.txt_bio);
        lin_bio_added = (LinearLayout) findViewById(R.id.lin_bio_added);

        ril_add_influences = (RelativeLayout) findViewById(R.id.ril_add_influences);
        txt_add_influences = (TextView) findViewById(R.id.txt_add_influences);
        txt_Influences = (TextView) findViewById(R.id.txt_Influences);
        lin_influences_added = (LinearLayout) findViewById(R.id.lin_influences_added);


        ril_add_social = (RelativeLayout) findViewById(R.id.ril_add_social);
        txt_add_social = (TextView) findViewById(R.id.txt_add_social);
        txt_social = (TextView) findViewById(R.id.txt_social);
        lin_social_added = (LinearLayout) findViewById(R.id.lin_social_added);

        lin_main_social = (LinearLayout) findViewById(R.id.lin_main_social);
        // The whole social section starts hidden, and nothing in this class makes it visible
        // again.
        lin_main_social.setVisibility(View.GONE);

    }

    @Override
    public void setListener() {
        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAction(false);
            }
        });


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAction(true);
            }
        });


        lin_add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_change_profile_pic.performClick();
            }
        });


        txt_add_social.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateArtistProfileStep2Activity.this,SocialAccountIntegrationsActivity.class);
                // The current accounts go to the integration screen as a JSON string. The edited
                // array comes back under the same key for request 5555.
                intent.putExtra("jsonsocial_account",jsonsocial_account.toString());
                startActivityForResult(intent,5555);
            }
        });

        lin_social_added.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_add_social.performClick();
            }
        });

        txt_change_profile_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateArtistProfileStep2Activity.this,CustomGalleryActivity.class);
                // The picked and cropped image is not returned in the result Intent.
                // onActivityResult reads it from Constant.croppedBimtap for request 9999.
                startActivityForResult(intent,9999);
            }
        });

        txt_add_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateArtistProfileStep2Activity.this,ImageGalleryCreatorActivity.class);
                // The current list is handed to the gallery editor, which returns the whole
                // updated list for request 231.
                intent.putExtra("arr_gallery_images",(Serializable) arr_gallery_images);
                startActivityForResult(intent, 231);
            }
        });

        txt_gallery_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_add_gallery.performClick();
            }
        });

        txt_add_influences.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same field collector serves both influences (request 678) and bio (request
                // 456). The "type" extra selects the mode, and "values" prefills the current text.
                Intent intent = new Intent(CreateArtistProfileStep2Activity.this,CreateProfileFieldCollectorActivity.class);
                intent.putExtra("type","influences");
                intent.putExtra("values",txt_Influences.getText().toString());
                startActivityForResult(intent,678);
            }
        });

        lin_influences_added.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_add_influences.performClick();
            }
        });

        txt_add_bio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateArtistProfileStep2Activity.this,CreateProfileFieldCollectorActivity.class);
                intent.putExtra("type","bio");
                intent.putExtra("values",txt_bio.getText().toString());
                startActivityForResult(intent,456);
            }
        });

        lin_bio_added.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_add_bio.performClick();
            }
        });
    }

    /**
     * Checks run in the order photo, bio, influences, and the first failure returns false with a
     * single snackbar. For example, with a photo set but both bio and influences empty, only
     * "Please enter biography" is shown.
     */
    public boolean validate()
    {
        if (TextUtils.isEmpty(cropped_image_path))
        {
            Util.showSnackBar(CreateArtistProfileStep2Activity.this,findViewById(android.R.id.content),"Please select profile photo",true);
            return false;
        }

        if (TextUtils.isEmpty(txt_bio.getText().toString().trim()))
        {
            Util.showSnackBar(CreateArtistProfileStep2Activity.this,findViewById(android.R.id.content),"Please enter biography",true);
            return false;
        }

        if (TextUtils.isEmpty(txt_Influences.getText().toString().trim()))
        {
            Util.showSnackBar(CreateArtistProfileStep2Activity.this,findViewById(android.R.id.content),"Please enter influences",true);
            return false;
        }


        return  true;
    }

    /**
     * Chooses between the add button and the count label. For example, 3 paths hide the add button
     * and show "3 images", and tapping that label reopens the gallery editor.
     */
    public void handleImageGalleryView()
    {
        if (arr_gallery_images != null && arr_gallery_images.size() > 0)
        {
            txt_add_gallery.setVisibility(View.GONE);
            txt_gallery_count.setText(arr_gallery_images.size()+" images");
            txt_gallery_count.setVisibility(View.VISIBLE);
        }
        else
        {
            txt_add_gallery.setVisibility(View.VISIBLE);
            txt_gallery_count.setText("0 image");
            txt_gallery_count.setVisibility(View.GONE);
        }
    }

    /**
     * Non-empty text shows the "added" row with the text. Empty text brings back the add row and
     * clears txt_bio, which makes validate fail on the biography.
     */
    public void handleBioView(String str)
    {
        if (!TextUtils.isEmpty(str))
        {
            ril_add_bio.setVisibility(View.GONE);
            lin_bio_added.setVisibility(View.VISIBLE);
            txt_bio.setText(str);
        }
        else
        {
            ril_add_bio.setVisibility(View.VISIBLE);
            lin_bio_added.setVisibility(View.GONE);
            txt_bio.setText("");
        }
    }

    /**
     * Mirrors handleBioView for the influences views, and txt_Influences is what validate and
     * saveAction read.
     */
    public void handleInfluencesView(String str)
    {
        if (!TextUtils.isEmpty(str))
        {
            ril_add_influences.setVisibility(View.GONE);
            lin_influences_added.setVisibility(View.VISIBLE);
            txt_Influences.setText(str);
        }
        else
        {
            ril_add_influences.setVisibility(View.VISIBLE);
            lin_influences_added.setVisibility(View.GONE);
            txt_Influences.setText("");
        }
    }

    /**
     * Builds a comma-separated label from each account's "account_type", matched without regard to
     * case against five known types, and skips other types. For example, types "facebook" and
     * "YOUTUBE" give "Facebook, Youtube". A separator is added only when the label already has
     * text.
     */
    public void displaySocialText()
    {
        if (jsonsocial_account != null)
        {
            String strSocial = "";
            for (int i=0;i<jsonsocial_account.length();i++)
            {
                JSONObject json = jsonsocial_account.optJSONObject(i);

                if (json.optString("account_type").equalsIgnoreCase("instagram"))
                    strSocial = strSocial + (strSocial.length() > 0 ? ", " : "") + "Instagram";

                if (json.optString("account_type").equalsIgnoreCase("facebook"))
                    strSocial = strSocial + (strSocial.length() > 0 ? ", " : "") + "Facebook";

                if (json.optString("account_type").equalsIgnoreCase("soundcloud"))
                    strSocial = strSocial + (strSocial.length() > 0 ? ", " : "") + "Soundcloud";

                if (json.optString("account_type").equalsIgnoreCase("spotify"))
                    strSocial = strSocial + (strSocial.length() > 0 ? ", " : "") + "Spotify";

                if (json.optString("account_type").equalsIgnoreCase("youtube"))
                    strSocial = strSocial + (strSocial.length() > 0 ? ", " : "") + "Youtube";
            }

            // With no recognised accounts the add row is shown again, and the summary row is
            // hidden.
            if (!TextUtils.isEmpty(strSocial))
            {
                ril_add_social.setVisibility(View.GONE);
                lin_social_added.setVisibility(View.VISIBLE);
                txt_social.setText(strSocial);
            }
            else
            {
                ril_add_social.setVisibility(View.VISIBLE);
                lin_social_added.setVisibility(View.GONE);
                txt_social.setText("");
            }

            txt_social.setText(strSocial);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 5555 && resultCode == RESULT_OK)
        {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("jsonsocial_account"))
            {
                try {
                    // If parsing throws, the field keeps its previous array, because the
                    // assignment never happens.
                    jsonsocial_account = new JSONArray(bundle.getString("jsonsocial_account"));
                } catch (JSONException je) {
                    je.printStackTrace();
                }

                if (jsonsocial_account == null)
                    jsonsocial_account = new JSONArray();

                displaySocialText();
            }
        }

        if (requestCode == 231 && resultCode == RESULT_OK)
        {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("arr_gallery_images"))
            {
                // The returned list replaces the field outright, so images removed in the editor
                // are gone here too.
                arr_gallery_images = (List<String>) bundle.getSerializable("arr_gallery_images");
                handleImageGalleryView();
            }
        }

        if (requestCode == 678 && resultCode == RESULT_OK)
        {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("values"))
            {
                // The collector always returns the trimmed text, so an empty result clears the
                // influences and shows the add row again.
                handleInfluencesView(bundle.getString("values"));
            }
        }

        if (requestCode == 456 && resultCode == RESULT_OK)
        {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("values"))
            {
                handleBioView(bundle.getString("values"));
            }
        }

        // The add-photo prompt is hidden as soon as a bitmap exists, even before the image has
        // been saved to a file.
        if (requestCode == 9999){
            if (Constant.croppedBimtap != null) {

                lin_add_pic.setVisibility(View.GONE);
                // On API 23 and above, WRITE_EXTERNAL_STORAGE is a runtime permission, so it is
                // requested through Dexter before saving. On older versions it is granted at
                // install, so the image is saved at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Dexter.withActivity(this)
                            .withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {

                                    // The photo path is set only after a successful grant and
                                    // save. If the permission is denied, cropped_image_path keeps
                                    // its previous value, and validate still reports a missing
                                    // photo when none was saved earlier.
                                    if (Constant.croppedBimtap != null)
                                        cropped_image_path = Util.saveCroppedImage(CreateArtistProfileStep2Activity.this,"Artist",img_profile,Constant.croppedBimtap);
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {}

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                    // Continues the request so that the system permission dialog
                                    // is shown without a custom rationale.
                                    token.continuePermissionRequest();
                                }
                            }).check();
                }
                else
                {
                    if (Constant.croppedBimtap != null)
                        cropped_image_path = Util.saveCroppedImage(CreateArtistProfileStep2Activity.this,"Artist",img_profile,Constant.croppedBimtap);
                }
            }
        }

    }
}
