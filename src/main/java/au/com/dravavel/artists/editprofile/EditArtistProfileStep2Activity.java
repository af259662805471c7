/*
 * Loads an artist's existing profile from a JSON string extra and lets the user edit the second
 * profile step: picture, image gallery, bio, influences, linked social accounts and business
 * details. onCreate parses the extra, then init binds the views, setListener wires the handlers
 * and bindData fills the views from the profile. Each sub-editor is opened with
 * startActivityForResult under its own request code, and onActivityResult writes the answer back
 * into the shared fields and views. Save runs validate and then editArtistProfileImage, which
 * turns those fields into multipart request params, posts them, and closes with RESULT_OK when the
 * server reports no message.
 */
package au.com.dravavel.artists.editprofile;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import au.com.dravavel.CustomGalleryActivity;
import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.createprofile.CreateProfileFieldCollectorActivity;
import au.com.dravavel.artists.createprofile.ImageGalleryCreatorActivity;
import au.com.dravavel.artists.createprofile.SocialAccountIntegrationsActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.loopj.android.http.RequestParams;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.imagecompressor.ImageZipper;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that keeps the edited values in its own fields, not in json_Artist. json_Artist is only
 * read while binding and for the id sent on save.
 */
public class EditArtistProfileStep2Activity extends AppCompatActivity implements InitInterface
{

	ImageView img_back;
	TextView txt_next;
	TextView txt_about;
	ImageView img_profile;
	TextView txt_change_profile_pic;
	LinearLayout lin_add_pic;

	LinearLayout lin_main_social;

	TextView txt_add_gallery;
	TextView txt_gallery_count;

	RelativeLayout ril_add_bio;
	TextView txt_add_bio;
	TextView txt_bio;
	LinearLayout lin_bio_added;

	RelativeLayout ril_add_influences;
	TextView txt_add_influences;
	TextView txt_Influences;
	LinearLayout lin_influences_added;

	RelativeLayout ril_add_social;
	TextView txt_add_social;
	TextView txt_social;
	LinearLayout lin_social_added;

	CheckBox checkGST;

	public LinearLayout lin_have_abn;
	public LinearLayout lin_are_you_a_registed;
	public LinearLayout lin_tell_your_story;


	private TextInputLayout text_business_name;
	private TextInputLayout text_abn;
	private EditText edit_business_name;
	private EditText edit_abn;
	private TextView txt_yes;
	private TextView txt_no;
	private TextView txt_abn_lookup;

	/**
	 * File path of the newly cropped profile picture. It stays empty until the user picks and
	 * saves one, and while it is empty no photo is uploaded.
	 */
	public String cropped_image_path = "";

	/**
	 * Gallery entries sent on save as gallery_images[i]. It is filled from the profile's
	 * image_large values and replaced as a whole by the gallery editor's result.
	 */
	List<String> arr_gallery_images = new ArrayList<String>();

	/**
	 * Linked social accounts. Entries built from the existing profile carry an action key, which
	 * the save step uses to tell them apart from entries added in this session.
	 */
	JSONArray jsonsocial_account = new JSONArray();

	/**
	 * "Y"/"N" flags sent verbatim as gstregistered and registeredbusiness. bindData overwrites
	 * both with the profile's values, which are empty strings when the keys are absent.
	 */
	public String gstRegistered = "N";
	public String registeredBusiness = "N";

	JSONObject json_Artist;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_artist_profile_step_2);

		// Reads the profile passed by the caller. If parsing fails, json_Artist stays null and
		// bindData has nothing to read.
		Bundle extras = getIntent().getExtras();
		if (extras.containsKey("json_Artist")) {
			try {
				json_Artist = new JSONObject(extras.getString("json_Artist"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// init must run before setListener and bindData because both use the view fields it
		// assigns. Listeners are attached before bindData, so checkGST.setChecked there also runs
		// the GST listener.
		init();
		setListener();

		bindData();

	}

	/**
	 * Fills every section from json_Artist and relabels the action button as Save. The add-picture
	 * prompt is hidden because an existing profile is being edited.
	 */
	public void bindData() {

		txt_about.setText("About "+json_Artist.optString("stagename"));
		txt_next.setText("Save");

		lin_add_pic.setVisibility(View.GONE);

		// Uses the stored photo URL when there is one, and otherwise loads the default cover
		// drawable into the profile image.
		if(json_Artist.optString("photo").length()>0){
			Util.displayImages(EditArtistProfileStep2Activity.this, json_Artist.optString("photo"), img_profile, R.mipmap.cover_default, false, null);
		}else Util.loadImage(EditArtistProfileStep2Activity.this, R.mipmap.cover_default, img_profile, R.mipmap.cover_default);

		registeredBusiness = json_Artist.optString("registered_business");
		gstRegistered = json_Artist.optString("gst_registered");

		// If the checkbox state actually changes here, the GST listener runs again and rewrites
		// gstRegistered as "Y" or "N". An empty value leaves the box unchecked, so the listener
		// does not run and the field stays empty.
		checkGST.setChecked(gstRegistered.equalsIgnoreCase("Y"));
		edit_business_name.setText(json_Artist.optString("business_name"));
		edit_abn.setText(json_Artist.optString("abn"));

		lin_tell_your_story.setVisibility(registeredBusiness.equalsIgnoreCase("Y") ? View.VISIBLE : View.GONE);
		setABNDetailUI(registeredBusiness.equalsIgnoreCase("Y"));

		JSONArray arr_gallery = json_Artist.optJSONArray("gallery_images");

		if (arr_gallery != null) {
			// Collects only each item's image_large string. For example, two gallery objects
			// become a two-entry list and the label "2 images".
			for (int i = 0; i < arr_gallery.length(); i++) {
				JSONObject json_object = arr_gallery.optJSONObject(i);
				arr_gallery_images.add(json_object.optString("image_large"));
			}

			handleImageGalleryView();
		}

		// Rebuilds jsonsocial_account from the profile's socialcount object before
		// displaySocialText summarises it.
		createSocialJson();

		if (jsonsocial_account != null) {
			displaySocialText();
		}

		handleBioView(json_Artist.optString("bio"));
		handleInfluencesView(json_Artist.optString("influences"));
	}

	/**
	 * Turns the profile's five social entries into account objects, adding one only when its
	 * connected field equals "Y", ignoring case. Each of the five nested objects is read directly.
	 */
	public void createSocialJson() {
		JSONObject jsonsocialcount = json_Artist.optJSONObject("socialcount");

		if (jsonsocialcount != null && jsonsocialcount.length() > 0) {
			JSONObject json_instagram = jsonsocialcount.optJSONObject("instagram");
			JSONObject json_facebook = jsonsocialcount.optJSONObject("facebook");
			JSONObject json_soundcloud = jsonsocialcount.optJSONObject("soundcloud");
			JSONObject json_spotify = jsonsocialcount.optJSONObject("spotify");
			JSONObject json_youtube = jsonsocialcount.optJSONObject("youtube");

			if (json_instagram.optString("connected").equalsIgnoreCase("Y")) {
				// Existing accounts have no page id or access token here. createAndAddJSON tags
				// each one with action "edit", so the save request skips it.
				createAndAddJSON("", "", "instagram", json_instagram.optString("url"));
			}

			if (json_facebook.optString("connected").equalsIgnoreCase("Y")) {
				createAndAddJSON("", "", "facebook", json_facebook.optString("url"));
			}

			if (json_soundcloud.optString("connected").equalsIgnoreCase("Y")) {
				createAndAddJSON("", "", "soundcloud", json_soundcloud.optString("url"));
			}

			if (json_spotify.optString("connected").equalsIgnoreCase("Y")) {
				createAndAddJSON("", "", "spotify", json_spotify.optString("url"));
			}

			if (json_youtube.optString("connected").equalsIgnoreCase("Y")) {
				createAndAddJSON("", "", "youtube", json_youtube.optString("url"));
			}
		}
	}

	@Override
	public void init() {
		img_back = (ImageView) findViewById(R.id.img_back);
		txt_next = (TextView) findViewById(R.id.txt_next);
		txt_about = (TextView) findViewById(R.id.txt_about);

		img_profile = (ImageView) findViewById(R.id.img_profile);
		txt_change_profile_pic = (TextView) findViewById(R.id.txt_change_profile_pic);
		lin_add_pic = (LinearLayout) findViewById(R.id.lin_add_pic);

		lin_main_social = (LinearLayout) findViewById(R.id.lin_main_social);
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

		checkGST = (CheckBox) findViewById(R.id.checkGST);
		lin_have_abn = (LinearLayout) findViewById(R.id.lin_have_abn);
		// The ABN block is forced visible on this screen, whatever the layout default is.
		lin_have_abn.setVisibility(View.VISIBLE);
		lin_are_you_a_registed = (LinearLayout) findViewById(R.id.lin_are_you_a_registed);
		lin_tell_your_story = (LinearLayout) findViewById(R.id.lin_tell_your_story);

		text_business_name = (TextInputLayout) findViewById(R.id.text_business_name);
		text_abn = (TextInputLayout) findViewById(R.id.text_abn);

		// Loads the font from assets and applies it to the two TextInputLayout wrappers.
		Typeface font = Typeface.createFromAsset(getAssets(), "roobert_regular.ttf");
		text_business_name.setTypeface(font);
		text_abn.setTypeface(font);

		edit_business_name = (EditText) findViewById(R.id.edit_business_name);
		edit_abn = (EditText) findViewById(R.id.edit_abn);
		txt_yes = (TextView) findViewById(R.id.txt_yes);
		txt_no = (TextView) findViewById(R.id.txt_no);
		txt_abn_lookup = (TextView) findViewById(R.id.txt_abn_lookup);
	}

	/**
	 * Swaps the selected and unselected styling between the Yes and No buttons. The story section
	 * is shown only while Yes is selected.
	 */
	public void setABNDetailUI(boolean isEnabled) {
		if (isEnabled) {
			txt_yes.setTextColor(ContextCompat.getColor(txt_yes.getContext(),R.color.muso_white));
			txt_yes.setBackgroundResource(R.drawable.rectangle_welcome_radius);

			// Both branches take the context from txt_yes when resolving colours.
			txt_no.setTextColor(ContextCompat.getColor(txt_yes.getContext(), R.color.muso_welcome_color));
			txt_no.setBackgroundResource(R.drawable.rectangle_success_white);

			lin_tell_your_story.setVisibility(View.VISIBLE);

		} else {
			txt_no.setTextColor(ContextCompat.getColor(txt_yes.getContext(), R.color.muso_white));
			txt_no.setBackgroundResource(R.drawable.rectangle_welcome_radius);

			txt_yes.setTextColor(ContextCompat.getColor(txt_yes.getContext(), R.color.muso_welcome_color));
			txt_yes.setBackgroundResource(R.drawable.rectangle_success_white);

			lin_tell_your_story.setVisibility(View.GONE);
		}
	}

	@Override
	public void setListener() {
		txt_abn_lookup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://abr.business.gov.au/"));
				startActivity(browserIntent);
			}
		});

		// Yes and No change registeredBusiness together with the UI, so validate and the save
		// request follow whichever was tapped last.
		txt_yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				registeredBusiness = "Y";
				setABNDetailUI(true);
			}
		});

		txt_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				registeredBusiness = "N";
				setABNDetailUI(false);
			}
		});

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

		// Nothing is sent unless validate passes. A failed check shows its message and the screen
		// stays open.
		txt_next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (validate()) {
					editArtistProfileImage();
				}
			}
		});

		img_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				finish();
			}
		});

		// Several container views forward their taps through performClick, so each pair of entry
		// points shares one handler and one request code.
		lin_add_pic.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				txt_change_profile_pic.performClick();
			}
		});

		txt_add_social.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(EditArtistProfileStep2Activity.this, SocialAccountIntegrationsActivity.class);
				// Sends the current account list as a JSON string so the integrations screen
				// starts from it. Its result replaces the list under request code 5555.
				intent.putExtra("jsonsocial_account", jsonsocial_account.toString());
				intent.putExtra("fromEdit", "Y");

				startActivityForResult(intent, 5555);
			}
		});

		lin_social_added.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				txt_add_social.performClick();
			}
		});

		txt_change_profile_pic.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent imageintent = new Intent(EditArtistProfileStep2Activity.this,CustomGalleryActivity.class);
				startActivityForResult(imageintent, 9999);
			}
		});

		txt_add_gallery.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(EditArtistProfileStep2Activity.this, ImageGalleryCreatorActivity.class);
				// Passes the list as a Serializable extra. The editor returns the updated list
				// under request code 231.
				intent.putExtra("arr_gallery_images", (Serializable) arr_gallery_images);
				startActivityForResult(intent, 231);
			}
		});

		txt_gallery_count.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				txt_add_gallery.performClick();
			}
		});

		txt_add_influences.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(EditArtistProfileStep2Activity.this,CreateProfileFieldCollectorActivity.class);
				intent.putExtra("type", "influences");
				// The editor is pre-filled with the current influences text. Its answer comes back
				// as "values" under request code 678.
				intent.putExtra("values", txt_Influences.getText().toString());
				startActivityForResult(intent, 678);
			}
		});

		lin_influences_added.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				txt_add_influences.performClick();
			}
		});

		txt_add_bio.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(EditArtistProfileStep2Activity.this,CreateProfileFieldCollectorActivity.class);
				intent.putExtra("type", "bio");
				// Same field editor as influences, with type "bio" and request code 456.
				intent.putExtra("values", txt_bio.getText().toString());
				startActivityForResult(intent, 456);
			}
		});

		lin_bio_added.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				txt_add_bio.performClick();
			}
		});
	}

	/**
	 * Checks run in a fixed order and stop at the first failure: bio, then influences, then
	 * business name and ABN, but those two only when registeredBusiness is "Y". Whitespace-only
	 * text counts as empty, and GST is never checked.
	 */
	public boolean validate() {
		if (TextUtils.isEmpty(txt_bio.getText().toString().trim())) {
			Util.showSnackBar(EditArtistProfileStep2Activity.this, findViewById(android.R.id.content), "Please enter biography", true);
			return false;
		} else if (TextUtils.isEmpty(txt_Influences.getText().toString().trim())) {
			Util.showSnackBar(EditArtistProfileStep2Activity.this, findViewById(android.R.id.content), "Please enter influences", true);
			return false;
		} else if (registeredBusiness.equalsIgnoreCase("Y")) {
			if (TextUtils.isEmpty(edit_business_name.getText().toString().trim())) {
				Util.showSnackBar(EditArtistProfileStep2Activity.this, findViewById(android.R.id.content), "Please enter business name", true);
				return false;
			}else if (TextUtils.isEmpty(edit_abn.getText().toString().trim())) {
				Util.showSnackBar(EditArtistProfileStep2Activity.this, findViewById(android.R.id.content), "Please enter ABN", true);
				return false;
			}
		}
		return true;
	}

	/**
	 * With entries present, the add button is hidden and the count shown. For example, three
	 * entries give "3 images". An empty list shows the add button instead.
	 */
	public void handleImageGalleryView() {
		if (arr_gallery_images != null && arr_gallery_images.size() > 0) {
			txt_add_gallery.setVisibility(View.GONE);
			txt_gallery_count.setText(arr_gallery_images.size() + " images");
			txt_gallery_count.setVisibility(View.VISIBLE);
		} else {
			txt_add_gallery.setVisibility(View.VISIBLE);
			txt_gallery_count.setText("0 image");
			txt_gallery_count.setVisibility(View.GONE);
		}
	}

	/**
	 * An empty or null bio shows the add prompt and clears txt_bio. validate then rejects the save
	 * until a bio is entered.
	 */
	public void handleBioView(String bio) {
		if (!TextUtils.isEmpty(bio)) {
			ril_add_bio.setVisibility(View.GONE);
			lin_bio_added.setVisibility(View.VISIBLE);
			txt_bio.setText(bio);
		} else {
			ril_add_bio.setVisibility(View.VISIBLE);
			lin_bio_added.setVisibility(View.GONE);
			txt_bio.setText("");
		}
	}

	public void handleInfluencesView(String influence) {
		if (!TextUtils.isEmpty(influence)) {
			ril_add_influences.setVisibility(View.GONE);
			lin_influences_added.setVisibility(View.VISIBLE);
			txt_Influences.setText(influence);
		}else{
			ril_add_influences.setVisibility(View.VISIBLE);
			lin_influences_added.setVisibility(View.GONE);
			txt_Influences.setText("");
		}
	}

	/**
	 * Builds a comma-separated label from the account types it recognises. For example, facebook
	 * then youtube gives "Facebook, Youtube". An empty result shows the add prompt instead of the
	 * summary.
	 */
	public void displaySocialText() {
		if (jsonsocial_account != null) {

			String strSocial = "";

			for (int i = 0; i < jsonsocial_account.length(); i++) {
				JSONObject jsonobject = jsonsocial_account.optJSONObject(i);

				// The instagram case assigns its label without a separator, unlike the other four
				// cases, which append theirs.
				if (jsonobject.optString("account_type").equalsIgnoreCase("instagram"))
					strSocial = "Instagram";
				if (jsonobject.optString("account_type").equalsIgnoreCase("facebook"))
					strSocial = strSocial + (strSocial.length() > 0 ? ", Facebook" : "Facebook");
				if (jsonobject.optString("account_type").equalsIgnoreCase("soundcloud"))
					strSocial = strSocial + (strSocial.length() > 0 ? ", Soundcloud" : "Soundcloud");
				if (jsonobject.optString("account_type").equalsIgnoreCase("spotify"))
					strSocial = strSocial + (strSocial.length() > 0 ? ", Spotify" : "Spotify");
				if (jsonobject.optString("account_type").equalsIgnoreCase("youtube"))
					strSocial = strSocial + (strSocial.length() > 0 ? ", Youtube" : "Youtube");
			}
			if (!TextUtils.isEmpty(strSocial)) {
				ril_add_social.setVisibility(View.GONE);
				lin_social_added.setVisibility(View.VISIBLE);
				txt_social.setText(strSocial);
			} else {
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

		// Each result is handled only on RESULT_OK with its own request code. A cancelled editor
		// leaves the current values unchanged.
		if (requestCode == 5555 && resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			if (bundle != null && bundle.containsKey("jsonsocial_account")) {
				try {
					// If parsing fails, the assignment never happens and the previous list stays
					// in place.
					jsonsocial_account = new JSONArray(bundle.getString("jsonsocial_account"));
				} catch (JSONException e) {
					e.printStackTrace();
				}

				if (jsonsocial_account == null) {
					jsonsocial_account = new JSONArray();
				}

				displaySocialText();
			}
		}

		if (requestCode == 231 && resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			if (bundle != null && bundle.containsKey("arr_gallery_images")) {
				// The whole list is replaced by the editor's copy. The cast is unchecked, so the
				// editor must return a List of String.
				arr_gallery_images = (List<String>) bundle.getSerializable("arr_gallery_images");
				handleImageGalleryView();
			}
		}

		if (requestCode == 678 && resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			if (bundle != null && bundle.containsKey("values")) {
				handleInfluencesView(bundle.getString("values"));
			}
		}

		if (requestCode == 456 && resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			if (bundle != null && bundle.containsKey("values")) {
				handleBioView(bundle.getString("values"));
			}
		}

		// The cropped bitmap is read from a static field of Constant rather than from the result
		// Intent, and resultCode is not checked. A null bitmap means no picture was chosen.
		if (requestCode == 9999) {
			if (Constant.croppedBimtap != null) {
				lin_add_pic.setVisibility(View.GONE);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					// On Android M and later, storage write permission is requested first and the
					// bitmap is saved only once it is granted. If it is denied, cropped_image_path
					// keeps its earlier value.
					Dexter.withActivity(EditArtistProfileStep2Activity.this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
						@Override
						public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
							if (Constant.croppedBimtap != null) {
								// Saves the bitmap under the "Artist" label, passing img_profile
								// too. The returned path is what the save step later compresses
								// and uploads.
								cropped_image_path = Util.saveCroppedImage(EditArtistProfileStep2Activity.this, "Artist", img_profile, Constant.croppedBimtap);
							}
						}

						@Override
						public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
						}

						@Override
						public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
							// Lets the system permission prompt continue instead of showing a
							// custom rationale.
							permissionToken.continuePermissionRequest();
						}
					}).check();

				} else {
					if (Constant.croppedBimtap != null) {
						cropped_image_path = Util.saveCroppedImage(EditArtistProfileStep2Activity.this, "Artist", img_profile, Constant.croppedBimtap);
					}
				}
			}
		}
	}

	/**
	 * Builds one account object and appends it to jsonsocial_account. The fixed action "edit"
	 * marks it as already present, so editArtistProfileImage leaves it out. A JSONException inside
	 * the put calls is only logged, and the partly filled object is still appended.
	 */
	public void createAndAddJSON(String pageId, String accessToken, String accountType, String usernameORuri) {
		JSONObject json = new JSONObject();

		try {
			json.put("account_type", accountType);
			json.put("page_id", pageId);
			json.put("access_token", accessToken);
			json.put("username_or_uri", usernameORuri);
			json.put("action", "edit");

		} catch (JSONException e) {
			e.printStackTrace();
		}

		jsonsocial_account.put(json);
	}

	void editArtistProfileImage() {

		// The progress bar stays up until completion runs, which hides it on both success and
		// error.
		final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(EditArtistProfileStep2Activity.this);
		progressBarHandler.show(true);

		final RequestParams params = new RequestParams();

		// The device id comes from the shared logged-in user data.
		params.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
		params.put("bio", txt_bio.getText().toString().trim());
		params.put("influences", txt_Influences.getText().toString().trim());
		params.put("registeredbusiness", registeredBusiness);
		params.put("gstregistered", gstRegistered);
		params.put("businessname", edit_business_name.getText().toString().trim());
		params.put("abn", edit_abn.getText().toString().trim());

		for (int i = 0; i < arr_gallery_images.size(); i++) {
			// Entries are indexed by list position, so three images become gallery_images[0] to
			// gallery_images[2].
			params.put("gallery_images[" + i + "]", arr_gallery_images.get(i));
		}

		if (jsonsocial_account != null) {
			for (int i = 0; i < jsonsocial_account.length(); i++) {
				JSONObject jsonobject = jsonsocial_account.optJSONObject(i);

				// Accounts loaded from the existing profile carry an "action" tag; only new ones are sent
				if (!jsonobject.has("action")) {
					// The index is the position in the full array, so the sent indices can have
					// gaps. For example, two existing accounts plus one new one send only
					// social_account[2].
					params.put("social_account[" + i + "][account_type]", jsonobject.optString("account_type"));
					params.put("social_account[" + i + "][page_id]", jsonobject.optString("page_id"));
					params.put("social_account[" + i + "][access_token]", jsonobject.optString("access_token"));
					params.put("social_account[" + i + "][username_or_uri]", jsonobject.optString("username_or_uri"));
					params.put("social_account[" + i + "][action]", "add");
				}
			}
		}

		// The profile id from the original JSON tells the server which artist to update.
		params.put("id", json_Artist.optString("id"));

		if (cropped_image_path != null && cropped_image_path.length() > 0) {
			try {
				// The chosen picture is compressed before upload. If compression throws
				// IOException, the photo is left out but the rest of the request is still sent.
				File newFile = new ImageZipper(this).compressToFile(new File(cropped_image_path));
				params.put("photo", newFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		AppController.getInstance().editArtistProfileV2(params, new AppHandler() {
			@Override
			public void completion(String message) {
				progressBarHandler.hide();

				// A non-empty message is treated as an error and shown in a snackbar while the
				// screen stays open. An empty one means success, so RESULT_OK is returned to the
				// caller and the activity finishes.
				if (!TextUtils.isEmpty(message)) {
					Util.showSnackBar(EditArtistProfileStep2Activity.this, findViewById(android.R.id.content), message, true);

				} else {
					Intent intent = new Intent();
					setResult(RESULT_OK, intent);
					finish();
				}
			}
		});
	}

}
