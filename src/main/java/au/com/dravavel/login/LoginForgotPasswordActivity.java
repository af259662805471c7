/*
 * Offers social sign-in next to links for password recovery and email login. Google and Facebook
 * sign-in each produce an email, an account id and a token, and all three go to login, which posts
 * them to the backend and picks the next screen from the reply. init must run before setListener,
 * because the listeners use the views, clients and preferences that init assigns. Google results
 * come back through onActivityResult under RC_SIGN_IN. Facebook results reach the CallbackManager,
 * which the same method feeds. A JSON list of emails kept in the "DravaVel" preferences decides
 * whether a verified user sees a tutorial first or goes straight to the main tabs.
 */
package au.com.dravavel.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.ResendEmailActivity;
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
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.WebServiceController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ProfileDetailsData;
import sylanor.data.UserDetailsData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertUserDetailsData;
import sylanor.tutorials.StartTutorialActivity;
import sylanor.tutorials.artist.ArtistStartTutorialActivity;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * onCreate calls the InitInterface methods in order, init first and then setListener.
 */
public class LoginForgotPasswordActivity extends AppCompatActivity implements InitInterface {
    AppDatabase appDatabase;
    private TextView txt_login;
    private TextView copyright;
    private TextView txt_forgot_password;
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code passed to startActivityForResult for the Google intent; onActivityResult uses
     * it to tell the Google result apart from other results, such as Facebook's.
     */
    int RC_SIGN_IN = 1000;
    private static SharedPreferences mediaPrefs;
    RelativeLayout ril_google_login;
    RelativeLayout ril_fb_login;
    /**
     * Receives the activity results forwarded in onActivityResult and passes Facebook login
     * outcomes to the callback registered in the Facebook click listener.
     */
    CallbackManager callbackManager;
    LoginButton facebook_login;
    LoginManager loginManager;
    private ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_forgot_password);
        init();
        setListener();
    }

    @Override
    public void init() {
        // Local database that login reads for the stored user and profile rows that decide the
        // next screen.
        appDatabase = AppDatabase.getDatabase(this);
        // mediaPrefs is static, so all instances share whichever "DravaVel" preferences object was
        // assigned last.
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        // Asks for an ID token for the server's web client id and for the email, so the Google
        // account supplies both values that login sends to the backend.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        //Fb
        callbackManager = CallbackManager.Factory.create();
        loginManager = LoginManager.getInstance();
        copyright = findViewById(R.id.copyright);
        txt_login = findViewById(R.id.txt_login);
        txt_forgot_password = findViewById(R.id.txt_forgot_password);
        img_back = findViewById(R.id.img_back);
        //Google+Fb
        ril_fb_login = findViewById(R.id.ril_fb_login);
        ril_google_login = findViewById(R.id.ril_google_login);
        //Fb
        facebook_login = findViewById(R.id.facebook_login);
        //SocialPlateFrom
        Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_PLATEFORM", "");
        Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_ID", "");
        Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_TOKEN", "");
        Util.storeStateOfString(mediaPrefs, "SHARED_SOCIAL_EMAIL", "");
        // The year comes from the device calendar when the screen is created.
        copyright.setText("Copyright (C) " + Calendar.getInstance().get(Calendar.YEAR) + " Sample Studio. All Rights Reserved.");
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon only closes this screen and returns to whatever started it.
                finish();
            }
        });
        txt_forgot_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(LoginForgotPasswordActivity.this, ForgotPasswordActivity.class);
                startActivity(i);
            }
        });
        txt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(LoginForgotPasswordActivity.this, LoginActivity.class);
                startActivity(i);
            }
        });
        ril_google_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Signing out first drops the account the client has cached, so the sign-in intent
                // lets the user choose an account instead of reusing the last one.
                mGoogleSignInClient.signOut();
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, RC_SIGN_IN);
            }
        });
        ril_fb_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends any current Facebook session so that the LoginButton starts a new login
                // instead of reusing the existing token.
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                }
                facebook_login.setPermissions(Arrays.asList("public_profile, email"));
                // The ril_fb_login layout hands the tap to the LoginButton by clicking it in code.
                // The result is delivered to the callback registered just below on the shared
                // LoginManager.
                facebook_login.performClick();
                // The callback is registered on each tap, after performClick. It fires only once
                // onActivityResult has forwarded the result to callbackManager.
                loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        final AccessToken access_token = loginResult.getAccessToken();
                        // Fetches the id, name and email of the logged-in user with the new token.
                        // Only the email and id are passed on, with the token string, as the
                        // Facebook case of login.
                        GraphRequest request = GraphRequest.newMeRequest(
                                access_token,
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        Log.v("FBDATA", object.toString());
                                        String email = object.optString("email");
                                        String id = object.optString("id");
                                        String token = access_token.getToken();
                                        login(email, "facebook", token, id);
                                    }
                                });
                        Bundle parameters = new Bundle();
                        parameters.putString("fields", "id,name,email");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    // Cancel and error both end the flow without any feedback to the user.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so that Facebook login results reach callbackManager; Google results are
        // then handled only when requestCode equals RC_SIGN_IN.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // A task that did not succeed is skipped with no message. On success, getResult
                // can still throw ApiException, which is logged with its status code below.
                if (task.isSuccessful()) {
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    String email = account.getEmail();
                    String googleId = account.getId();
                    String token = account.getIdToken();
                    Log.v("googletoken", account.getEmail() + " : " + account.getId());
                    // For Google, the token sent is the ID token requested in init, and the Google
                    // account id becomes google_id.
                    login(email, "google", token, googleId);
                }
            } catch (ApiException e) {
                Log.w("failed", "signInResult:failed code=" + e.getStatusCode());
            }
        }
    }

    /**
     * Shows a progress bar, builds the request and calls AppController.loginSocial. The outcome is
     * handled in getStandardJsonResponse, not in the empty completion. The request carries
     * socialplatform, email and user_access_token, plus facebook_id or google_id depending on the
     * platform, matched case-insensitively. When email is empty none of these keys are added, and
     * an empty object is sent.
     */
    void login(String email, String socialPlatform, String socialToken, String socialId) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(LoginForgotPasswordActivity.this);
        progressBarHandler.show(true);
        JSONObject reqObj = new JSONObject();
        try {
            if (!TextUtils.isEmpty(email)) {
                reqObj.put("socialplatform", socialPlatform);
                reqObj.put("email", email);
                reqObj.put("user_access_token", socialToken);
                if (socialPlatform.equalsIgnoreCase("facebook")) {
                    reqObj.put("facebook_id", socialId);
                }
                if (socialPlatform.equalsIgnoreCase("google")) {
                    reqObj.put("google_id", socialId);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppController.getInstance().loginSocial(reqObj, new AppHandler() {
            @Override
            public void completion(String errorMessage) {
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse jsonResponse) {
                super.getStandardJsonResponse(jsonResponse);
                // The progress bar is hidden as soon as a standard response arrives, before any
                // branching.
                progressBarHandler.hide();
                // Status code 0 is treated as success. Any other code shows the server's status
                // message in a snackbar, but only when that message is non-empty.
                if (jsonResponse.getStatusCode() == 0) {
                    JSONObject responseObject = jsonResponse.getData();
                    try {
                        JSONObject userDetailObject = responseObject.optJSONObject("userdetails");
                        if (userDetailObject != null && userDetailObject.length() > 0) {
                            // Login continues only when "emailverified" is "Y" in any case.
                            // Otherwise the user goes to ResendEmailActivity with the email, and
                            // this screen stays on the back stack because finishAffinity is not
                            // called there.
                            if (userDetailObject.optString("emailverified").equalsIgnoreCase("Y")) {
                                if (responseObject != null && responseObject.length() > 0) {
                                    // Saves the response so that the user rows read back next come
                                    // from the local database; every decision below uses the first
                                    // row returned.
                                    InsertUserDetailsData insertUserDetailsData = new InsertUserDetailsData(LoginForgotPasswordActivity.this, responseObject);
                                    insertUserDetailsData.insertDataToDB();
                                }
                                List<UserDetailsData> userDetails = appDatabase.userDao().getAllUsers();
                                if (userDetails != null && userDetails.size() > 0) {
                                    Gson gson = new Gson();
                                    String emailList = mediaPrefs.getString("SharedPreferences_Tutorial_Email_List", "");
                                    Registration registration;
                                    UserAttributes userAttributes = new UserAttributes.Builder()
                                            .withName(userDetails.get(0).getFirstname() + " " + userDetails.get(0).getLastname())
                                            .withEmail(userDetails.get(0).getEmail()).build();
                                    Intercom.client().updateUser(userAttributes);
                                    // Intercom identifies the user by the environment value joined
                                    // to the user id with a colon; for example, an environment E
                                    // and user id 42 give "E:42".
                                    registration = Registration.create().withUserId(WebServiceController.ENVIRONMENT + ":" + userDetails.get(0).getUserid());
                                    Intercom.client().registerIdentifiedUser(registration);
                                    Util.initSegmentAnalatic(LoginForgotPasswordActivity.this);
                                    // The preference holds a JSON array of emails that have
                                    // already logged in here. If there is no list yet, this is the
                                    // first login: the list is created with this email and a
                                    // tutorial starts, the artist tutorial when user_type is
                                    // "artist" and the general one for any other type.
                                    if (emailList.isEmpty()) {
                                        ArrayList<String> emailsList = new ArrayList<>();
                                        emailsList.add(email);
                                        String emailsHistoryData = gson.toJson(emailsList);
                                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_Tutorial_Email_List", emailsHistoryData);
                                        if (userDetails.get(0).getUser_type().equalsIgnoreCase("artist")) {
                                            Intent intent = new Intent(LoginForgotPasswordActivity.this, ArtistStartTutorialActivity.class);
                                            startActivity(intent);
                                            // finishAffinity clears this task's activities, so
                                            // pressing back does not return to the login screens.
                                            finishAffinity();
                                        } else {
                                            Intent intent = new Intent(LoginForgotPasswordActivity.this, StartTutorialActivity.class);
                                            startActivity(intent);
                                            finishAffinity();
                                        }
                                    } else {
                                        Type stringListType = new TypeToken<ArrayList<String>>() {
                                        }.getType();
                                        ArrayList<String> emailsList = gson.fromJson(emailList, stringListType);
                                        // For a known email, the route depends on user_type and on
                                        // whether a profile row exists for the user id. Artists go
                                        // to the tabs or to profile creation step 1, and hirers go
                                        // to the tabs or to hirer type selection, with Firebase's
                                        // user_type property set to match. A user_type that is
                                        // neither artist nor hirer starts nothing and leaves this
                                        // screen open.
                                        if (emailsList.contains(email)) {
                                            List<ProfileDetailsData> profileDetails = appDatabase.profileDao().getDetailById(userDetails.get(0).getUserid());
                                            if (userDetails.get(0).getUser_type().equalsIgnoreCase("artist")) {
                                                FirebaseAnalytics.getInstance(LoginForgotPasswordActivity.this).setUserProperty("user_type", "artist");
                                                if (profileDetails != null && profileDetails.size() > 0) {
                                                    Intent intent = new Intent(LoginForgotPasswordActivity.this, ArtistTabsActivity.class);
                                                    startActivity(intent);
                                                    finishAffinity();
                                                } else {
                                                    Intent intent = new Intent(LoginForgotPasswordActivity.this, CreateArtistProfileStep1Activity.class);
                                                    intent.putExtra("fromProfileTab", "Y");
                                                    intent.putExtra("createArtistProfile", "Y");
                                                    startActivity(intent);
                                                    finishAffinity();
                                                }
                                            } else if (userDetails.get(0).getUser_type().equalsIgnoreCase("hirer")) {
                                                FirebaseAnalytics.getInstance(LoginForgotPasswordActivity.this).setUserProperty("user_type", "hirer");
                                                if (profileDetails != null && profileDetails.size() > 0) {
                                                    Intent intent = new Intent(LoginForgotPasswordActivity.this, HirerTabsActivity.class);
                                                    startActivity(intent);
                                                    finishAffinity();
                                                } else {
                                                    Intent intent = new Intent(LoginForgotPasswordActivity.this, HirerTypesSelect_1_4_1_7Activity.class);
                                                    startActivity(intent);
                                                    finishAffinity();
                                                }
                                            }
                                        } else {
                                            emailsList.add(email);
                                            String emailsHistoryData = gson.toJson(emailsList);
                                            Util.storeStateOfString(mediaPrefs, "SharedPreferences_Tutorial_Email_List", emailsHistoryData);
                                            if (userDetails.get(0).getUser_type().equalsIgnoreCase("artist")) {
                                                Intent intent = new Intent(LoginForgotPasswordActivity.this, ArtistStartTutorialActivity.class);
                                                startActivity(intent);
                                                finishAffinity();
                                            } else {
                                                Intent intent = new Intent(LoginForgotPasswordActivity.this, StartTutorialActivity.class);
                                                startActivity(intent);
                                                finishAffinity();
                                            }
                                        }
                                    }
                                }
                            } else {
                                Intent intent = new Intent(LoginForgotPasswordActivity.this, ResendEmailActivity.class);
                                intent.putExtra("email", email);
                                startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!TextUtils.isEmpty(jsonResponse.getStatusMessage())) {
                        Util.showSnackBar(findViewById(android.R.id.content), jsonResponse.getStatusMessage(), Snackbar.LENGTH_SHORT);
                    }
                }
            }

        });
    }
}
