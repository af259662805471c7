/*
 * Start screen that sends a device with a stored session straight to its home or setup screen, and
 * otherwise offers sign-up and login links. Routing reads the first row of the local user table
 * and that user's profile rows. With a profile, artists and hirers go to their tabs; without one,
 * artists start profile creation and hirers pick a hirer type. It then wires the views, asks the
 * server whether a forced update is due, and logs the signing-certificate hash on each creation.
 */
package au.com.dravavel.login;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.createprofile.CreateArtistProfileStep1Activity;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.hirer.HirerTypesSelect_1_4_1_7Activity;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ProfileDetailsData;
import sylanor.data.UserDetailsData;
import sylanor.database.AppDatabase;
import sylanor.util.Constant;
import sylanor.util.Util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class Welcome_0_1Activity extends AppCompatActivity implements InitInterface
{

    //creating variable for class
    private TextView copyright;
    ImageView imageView ;
    private LinearLayout linear_already_signup;
    private TextView txt_signup;
    AppDatabase appDatabase;
    private static SharedPreferences mediaPrefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_welcome_0_1);

		// Runs before any routing, so the hash is logged on every creation, including ones that
		// redirect away.
		printHashKey(this);

		//creating SharedPreferences global variable
		mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
		appDatabase = AppDatabase.getDatabase(this);

		// An empty or missing device id skips routing and leaves this screen showing.
		String UserdeviceId = mediaPrefs.getString("SharedPreferences_UserdeviceId", "");
		if (UserdeviceId.length() >0){
			// redirect a logged-in user to the respective screen
			List<UserDetailsData> userDetailsDataList=appDatabase.userDao().getAllUsers();
			if(userDetailsDataList!=null && userDetailsDataList.size()>0){
                List<ProfileDetailsData> data=appDatabase.profileDao().getDetailById(userDetailsDataList.get(0).getUserid());

                // Unlike the sign-up options screen, an artist with profile rows goes straight to
                // the tabs without checking the onboarded flag.
                if(data!=null && data.size()>0){
                    if (userDetailsDataList.get(0).getUser_type().equalsIgnoreCase("artist")) {
                        FirebaseAnalytics.getInstance(Welcome_0_1Activity.this).setUserProperty("user_type", "artist");
                        Intent i = new Intent(Welcome_0_1Activity.this, ArtistTabsActivity.class);
                        startActivity(i);
                        // finishAffinity removes this screen and those below it in the task, so
                        // Back from the tabs does not return here.
                        finishAffinity();
                    } else if (userDetailsDataList.get(0).getUser_type().equalsIgnoreCase("hirer")) {
                        FirebaseAnalytics.getInstance(Welcome_0_1Activity.this).setUserProperty("user_type", "hirer");
                        Intent i = new Intent(Welcome_0_1Activity.this, HirerTabsActivity.class);
                        startActivity(i);
                        finishAffinity();
                    }
                }else{
                    if (userDetailsDataList.get(0).getUser_type().equalsIgnoreCase("artist")) {
                        Intent i = new Intent(Welcome_0_1Activity.this, CreateArtistProfileStep1Activity.class);
                        i.putExtra("fromProfileTab", "Y");
                        i.putExtra("createArtistProfile", "Y");
                        startActivity(i);
                        finishAffinity();
                    } else if (userDetailsDataList.get(0).getUser_type().equalsIgnoreCase("hirer")) {
                        Intent i = new Intent(Welcome_0_1Activity.this, HirerTypesSelect_1_4_1_7Activity.class);
                        startActivity(i);
                        finishAffinity();
                    }
                }
			}
			
		}

		// Reached on every path, including after a redirect has started, because the branches
		// above do not return.
		init();
		setListener();

		forceUpdateCheck();
	}

	@Override
	public void init()
	{
		imageView =  (ImageView)findViewById(R.id.imageView);
		txt_signup = (TextView) findViewById(R.id.txt_signup);
		copyright = (TextView) findViewById(R.id.copyright);
		linear_already_signup = (LinearLayout) findViewById(R.id.linear_already_signup);
		// The year comes from the device clock each time the screen is created.
		copyright.setText("Copyright (C) " + Calendar.getInstance().get(Calendar.YEAR) + " Muso App.");

	}

	@Override
	public void setListener()
	{
		imageView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p1)
			{
			}
		});
		linear_already_signup.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p1)
			{
				//open login activity
				Intent intent = new Intent(Welcome_0_1Activity.this, LoginForgotPasswordActivity.class);
				startActivity(intent);
			}
		});
		txt_signup.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p1)
			{
				//open signup activity
				Intent intent = new Intent(Welcome_0_1Activity.this, SignUpOptionActivity.class);
				startActivity(intent);
			}
		});
	}
	/**
	 * Errors go to a snackbar; a reply with androidforce "Y" in any case and an androidversion
	 * above FORCE_UPDATE_VERSION shows the update dialog.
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
					Util.showSnackBar(Welcome_0_1Activity.this, findViewById(android.R.id.content), errorString, true);
					return;
				}
			}

			@Override
			public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse)
			{
				super.getStandardJsonResponse(standardJSONResponse);
				JSONObject data = standardJSONResponse.getData();

				if(data!=null){
					// A missing androidversion reads as 0 and a missing androidforce as "", which
					// never passes the check below.
					int androidversion = data.optInt("androidversion");
					String androidforce = data.optString("androidforce");

					if(androidforce.equalsIgnoreCase("Y") && Constant.FORCE_UPDATE_VERSION<androidversion) {
						AlertDialog.Builder builder = new AlertDialog.Builder(Welcome_0_1Activity.this);
						// Back and outside taps cannot close it; the single button opens the store
						// listing.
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
									// Pinned to the Play Store app; when that app is absent,
									// ActivityNotFoundException sends the user to the same listing
									// in a browser.
									Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=au.com.dravavel"));
									intent.setPackage("com.android.vending");
									startActivity(intent);
								} catch (ActivityNotFoundException anfe) {
									startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=au.com.dravavel")));
								}
							}
						});


						AlertDialog alert = builder.create();
						// Skipped when the activity is already finishing, for instance after a
						// redirect in onCreate called finishAffinity.
						if(!isFinishing())
							alert.show();
					}
				}


			}
		});
	}



	/**
	 * "SHA" selects SHA-1, so each certificate gives a 20-byte digest. Base64 turns that into 28
	 * characters, one of them '=' padding. Base64.DEFAULT also appends a line break.
	 */
	public static void printHashKey(Context pContext) {
		try {
			// GET_SIGNATURES fills info.signatures with the signing certificates; a failed package
			// lookup lands in the generic catch below.
			PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
			// One hash line is logged for each certificate.
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				String hashKey = new String(Base64.encode(md.digest(), Base64.DEFAULT));
				Log.i("keyhash", "printHashKey() Hash Key: " + hashKey);
			}
		} catch (NoSuchAlgorithmException e) {
			Log.e("keyhash", "printHashKey()", e);
		} catch (Exception e) {
			Log.e("keyhash", "printHashKey()", e);
		}
	}
}
