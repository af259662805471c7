/*
 * Presents the sign-up choices (email sign-up, a link to login, and Google or Facebook sign-in),
 * but first sends a device with a stored session straight to its home or setup screen. onCreate
 * empties the shared social-login preference keys. It then routes a stored user by the first row
 * of the local user table and that user's profile rows, wires the views, and asks the server
 * whether a forced update is due. Both social flows end in emailcheck, which sends the email to
 * the server. When no error comes back, emailcheck stores the platform, id, token, email and
 * names, then opens the account-type screen.
 */
package au.com.dravavel.login;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.MainTypes_0_2Activity;
import au.com.dravavel.R;
import au.com.dravavel.artists.createprofile.CreateArtistProfileStep1Activity;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.hirer.HirerTypesSelect_1_4_1_7Activity;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ProfileDetailsData;
import sylanor.data.UserDetailsData;
import sylanor.database.AppDatabase;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class SignUpOptionActivity extends AppCompatActivity implements InitInterface
{
    //creating variable for class
    private TextView copyright;
    ImageView img_back;
    private LinearLayout linear_already_signup;
    private TextView txt_signup;
    RelativeLayout ril_google_login;
    RelativeLayout ril_fb_login;
    //Facebook
    CallbackManager callbackManager; // Facebook callback manager
    LoginButton fb_login_button;// Login button using facebook
    LoginManager loginManager; // Retrieving result after signin
    //Google
    int RC_SIGN_IN=1000;
    GoogleSignInClient mGoogleSignInClient;
    AppDatabase appDatabase;
    /**
     * Static, so one preferences handle is shared by every instance; onCreate assigns it and
     * emailcheck's callback writes through it, so onCreate must have run first.
     */
    private static SharedPreferences mediaPrefs;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_signup_options);
		//creating SharedPreferences global variable
		mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
		appDatabase = AppDatabase.getDatabase(this);
		// All six social keys are reset to empty on each creation, and only emailcheck fills them
		// again after a new social sign-in succeeds.
		Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_PLATEFORM", "");
		Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_ID", "");
		Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_TOKEN", "");
		Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_EMAIL", "");
		Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_FNAME", "");
		Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_LNAME", "");

		// An empty or missing device id skips all routing and leaves this screen showing.
		String UserdeviceId = mediaPrefs.getString("SharedPreferences_UserdeviceId", "");
		if (UserdeviceId.length() >0){
			// redirect a logged-in user to the respective screen
			List<UserDetailsData> userDetailsDataList=appDatabase.userDao().getAllUsers();
			if(userDetailsDataList!=null && userDetailsDataList.size()>0){
                // Only the first user row is used; its id selects the profile rows, and whether
                // any exist decides between the home tabs and a setup screen.
                List<ProfileDetailsData> data=appDatabase.profileDao().getDetailById(userDetailsDataList.get(0).getUserid());
                if(data!=null && data.size()>0) {
                    if (userDetailsDataList.get(0).getUser_type().equalsIgnoreCase("artist")) {
                        // An artist whose cached profile data reports onboarded "0" is sent back
                        // to profile creation even though profile rows exist; if the cached data
                        // is null the artist goes to the tabs instead.
                        if(GetUserProfileData.getInstance().getProfileData()!=null &&
                                GetUserProfileData.getInstance().getProfileData().getOnboarded().equalsIgnoreCase("0")){
                            Intent i = new Intent(SignUpOptionActivity.this, CreateArtistProfileStep1Activity.class);
                            i.putExtra("fromProfileTab", "Y");
                            i.putExtra("createArtistProfile", "Y");
                            startActivity(i);
                            // finishAffinity closes this activity and those beneath it in the
                            // task, so Back from the next screen does not return here.
                            finishAffinity();
                        }else {
                            FirebaseAnalytics.getInstance(SignUpOptionActivity.this).setUserProperty("user_type", "artist");
                            Intent i = new Intent(SignUpOptionActivity.this, ArtistTabsActivity.class);
                            startActivity(i);
                            finishAffinity();
                        }
                    } else if (userDetailsDataList.get(0).getUser_type().equalsIgnoreCase("hirer")) {
                        FirebaseAnalytics.getInstance(SignUpOptionActivity.this).setUserProperty("user_type", "hirer");
                        Intent i = new Intent(SignUpOptionActivity.this, HirerTabsActivity.class);
                        startActivity(i);
                        finishAffinity();
                    }
                }else{
                    if (userDetailsDataList.get(0).getUser_type().equalsIgnoreCase("artist")) {
                        Intent i = new Intent(SignUpOptionActivity.this, CreateArtistProfileStep1Activity.class);
                        i.putExtra("fromProfileTab", "Y");
                        i.putExtra("createArtistProfile", "Y");
                        startActivity(i);
                        finishAffinity();
                    } else if (userDetailsDataList.get(0).getUser_type().equalsIgnoreCase("hirer")) {
                        Intent i = new Intent(SignUpOptionActivity.this, HirerTypesSelect_1_4_1_7Activity.class);
                        startActivity(i);
                        finishAffinity();
                    }
                }
			}
			
		}
		// Reached on every path, including after a redirect has been started, because none of the
		// branches above return.
		init();
		setListener();

		forceUpdateCheck();

	}

	@Override
	public void init()
	{
		//Facebook
		callbackManager = CallbackManager.Factory.create(); // Facebook callback manager
		loginManager = LoginManager.getInstance(); // Retrieving result after signin
		//Google
		GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
				.requestIdToken(getString(R.string.default_web_client_id))
				.requestEmail()
				.build();
		// The options ask for an ID token bound to the default_web_client_id string and for the
		// email, and onActivityResult reads both from the returned account.
		mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
		img_back = (ImageView) findViewById(R.id.img_back);
		txt_signup = (TextView) findViewById(R.id.txt_signup);
		copyright = (TextView) findViewById(R.id.copyright);
		linear_already_signup = (LinearLayout) findViewById(R.id.linear_already_signup);
		fb_login_button = findViewById(R.id.facebook_login); // Login button connect with xml
		ril_google_login = (RelativeLayout) findViewById(R.id.ril_google_login);
		ril_fb_login = (RelativeLayout) findViewById(R.id.ril_fb_login);
		// The year comes from the device clock each time the screen is created.
		copyright.setText("Copyright (C) " + Calendar.getInstance().get(Calendar.YEAR) + " Muso App. All Rights Reserved.");

	}

	@Override
	public void setListener()
	{
		img_back.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p1)
			{
				finish();
			}
		});
		linear_already_signup.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p1)
			{
				//open login activity
				Intent intent = new Intent(SignUpOptionActivity.this, LoginForgotPasswordActivity.class);
				startActivity(intent);
			}
		});
		txt_signup.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p1)
			{
				//open signup activity
				Intent intent = new Intent(SignUpOptionActivity.this, MainTypes_0_2Activity.class);
				startActivity(intent);
			}
		});
		//Google
		ril_google_login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Signing out first drops the cached account, so each tap shows the account
				// chooser instead of silently reusing the last account.
				mGoogleSignInClient.signOut();

				Intent signInIntent = mGoogleSignInClient.getSignInIntent();
				startActivityForResult(signInIntent, RC_SIGN_IN);
			}
		});
		//Facebook
		ril_fb_login.setOnClickListener(new View.OnClickListener() {
			@Override

			public void onClick(View v)
			{
				// Any existing access token is cleared so the login below obtains a fresh one.
				if(AccessToken.getCurrentAccessToken()!=null){
					LoginManager.getInstance().logOut(); // First clear the token
				}

				fb_login_button.setPermissions(Arrays.asList("public_profile, email"));
				// The visible layout only acts as a trigger; the click is forwarded to the
				// LoginButton, which starts the Facebook login flow.
				fb_login_button.performClick();
				// Registered on each tap; the login result reaches this callback only because
				// onActivityResult forwards every result to callbackManager.
				loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() { // Call for retrieving details
					@Override
					public void onSuccess(LoginResult loginResult) {
						AccessToken accessToken = loginResult.getAccessToken();
						// The /me request runs asynchronously, and its completion hands the fields
						// to emailcheck under platform "facebook".
						GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
							@Override
							public void onCompleted(JSONObject object, GraphResponse response) {
								Log.v("FBDATA",object.toString());
								// optString returns an empty string for any field absent from the
								// response, so emailcheck can receive empty values rather than
								// null.
								String email = object.optString("email"); // Getting email id using facebook
								String id = object.optString("id"); // Getting facebook user unique id
								String token = accessToken.getToken();
								String fname = object.optString("first_name"); // Getting facebook user first name
								String lname = object.optString("last_name"); // Getting facebook user last name
								emailcheck(email,"facebook",token, id,fname,lname);
							}
						});
						Bundle parameters = new Bundle();
						// first_name and last_name must be listed here for the optString calls
						// above to find them.
						parameters.putString("fields", "id,name,email,last_name,first_name");
						request.setParameters(parameters);
						request.executeAsync(); // Call for execution of the request
					}
					@Override
					public void onCancel() {

					}
					@Override
					public void onError(FacebookException error) {

					}
				});
			}
		});
	}
	/**
	 * Shows a progress bar and sends the email to the server. An empty error string means success:
	 * the social identity is saved to preferences and the account-type screen opens. A non-empty
	 * error is shown in a snackbar and nothing is stored.
	 */
	void emailcheck(final String email,  final String platform,final String token, final String socialid,final String fname, final String lname){
		//We only send email id to server to check if the account exists
		final ProgressBarHandler progressBarHandler= ProgressBarHandler.getInstance(this);
		progressBarHandler.show(true);

		AppController.getInstance().emailcheck(email, new AppHandler()
		{
			@Override
			public void completion(String errorString)
			{
				// Hidden before branching, so both outcomes clear the progress bar.
				progressBarHandler.hide();
				//error
				if (!TextUtils.isEmpty(errorString))
				{
					Util.showSnackBar(SignUpOptionActivity.this, findViewById(android.R.id.content), errorString, true);
					return;
				}else{
					// The keys emptied in onCreate are filled only here, just before the
					// account-type screen is started.
					Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_PLATEFORM", platform);
					Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_ID", socialid);
					Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_TOKEN", token);
					Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_EMAIL", email);
					Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_FNAME", fname);
					Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_LNAME", lname);

					//proceed to signup
					Intent intent = new Intent(SignUpOptionActivity.this, MainTypes_0_2Activity.class);
					startActivity(intent);
				}
			}
		});



	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result goes to the Facebook callback manager first so Facebook logins reach the
		// callback from setListener; the Google branch below acts only on RC_SIGN_IN.
		callbackManager.onActivityResult(requestCode, resultCode, data); // Call back after getting executed request | It will provide result with success / error | user cancelled
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == RC_SIGN_IN) {
			Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
			try {
				// An unsuccessful task is ignored without any message; getResult is reached only
				// on success, and the catch just logs the ApiException status code.
				if(task.isSuccessful()){
					GoogleSignInAccount userDetails = task.getResult(ApiException.class);
					final  String email=userDetails.getEmail();
					final  String socialid=userDetails.getId();
					// The ID token is present because init's options requested one, and it becomes
					// the token argument for emailcheck.
					final  String token=userDetails.getIdToken();
					final String fname = userDetails.getGivenName();
					final String lname = userDetails.getFamilyName();
					Log.v("googletoken",userDetails.getEmail()+" : "+userDetails.getId());

					emailcheck(email,"google",token,socialid,fname,lname);
				}
			} catch (ApiException e) {
				Log.w("failed", "signInResult:failed code=" + e.getStatusCode());
			}
		}
	}

	/**
	 * Asks the server for the latest Android version and a force flag; an error string is shown in
	 * a snackbar and the screen stays usable.
	 */
	void forceUpdateCheck(){
		AppController.getInstance().forceUpdateCheck(new AppHandler()
		{
			@Override
			public void completion(String errorString)
			{
				//error
				if (!TextUtils.isEmpty(errorString))
				{
					Util.showSnackBar(SignUpOptionActivity.this, findViewById(android.R.id.content), errorString, true);
					return;
				}
			}

			@Override
			public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse)
			{
				super.getStandardJsonResponse(standardJSONResponse);
				JSONObject data = standardJSONResponse.getData();

				if(data!=null){
					// optInt gives 0 and optString gives "" when a key is missing, so a missing
					// androidforce never triggers the dialog.
					int androidversion = data.optInt("androidversion");
					String androidforce = data.optString("androidforce");

					// Example: if FORCE_UPDATE_VERSION were 12, a reply of androidversion 13 with
					// androidforce "y" shows the dialog, while androidversion 12 or androidforce
					// "N" does not; the flag check ignores case.
					if(androidforce.equalsIgnoreCase("Y") && Constant.FORCE_UPDATE_VERSION<androidversion) {
						AlertDialog.Builder builder = new AlertDialog.Builder(SignUpOptionActivity.this);
						// Not cancelable, so Back and taps outside cannot close it; its only
						// button leads to the store.
						builder.setCancelable(false);
						builder.setTitle("Update");
						builder.setMessage("There is a new version available for Muso. Please update your current version to continue using the app");

						//Setting message manually and performing action on button click
						builder.setPositiveButton("Go to Play Store", new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int id)
							{
								dialog.dismiss();
								try {
									// The market URI is pinned to the Play Store app; if that app
									// is absent, startActivity throws ActivityNotFoundException
									// and the catch opens the same listing in a browser.
									Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=au.com.dravavel"));
									intent.setPackage("com.android.vending");
									startActivity(intent);
								} catch (ActivityNotFoundException anfe) {
									startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=au.com.dravavel")));
								}
							}
						});


						AlertDialog alert = builder.create();
						// The reply can arrive after the activity has begun finishing, for
						// instance after a redirect in onCreate called finishAffinity, so the
						// dialog is shown only while the activity is still active.
						if(!isFinishing())
							alert.show();
					}
				}


			}
		});
	}
}
