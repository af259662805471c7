/*
 * Checks the entered email and password, sends them to the login service and routes on the reply.
 * validate runs first. login then does one of four things: shows the server's status message,
 * stops on a reply without user details, opens the resend-email screen, or stores the user and
 * calls openHome. openHome reads that stored user back from AppDatabase, so insertDataToDB must
 * finish before it. It chooses between the tutorial, profile creation and the main tabs using a
 * list of emails kept in SharedPreferences.
 */
package au.com.dravavel.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.ResendEmailActivity;
import au.com.dravavel.artists.createprofile.CreateArtistProfileStep1Activity;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.hirer.HirerTypesSelect_1_4_1_7Activity;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;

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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Email-and-password login. A verified account is stored with InsertUserDetailsData and routed the
 * same way as the social login on LoginForgotPasswordActivity; an unverified one goes to
 * ResendEmailActivity.
 */
public class LoginActivity extends AppCompatActivity implements InitInterface {
    AppDatabase appDatabase;
    /**
     * Static and reassigned by each instance's init; openHome reads and writes the tutorial email
     * list through it.
     */
    private static SharedPreferences mediaPrefs;
    private ImageView img_back;
    private EditText edit_email, edit_password;
    private TextView txt_login, txt_forgot_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        init();
        setListener();
    }

    @Override
    public void init() {
        // Storage and views are set up here, before setListener, because the listeners and
        // openHome use them.
        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        img_back = findViewById(R.id.img_back);
        edit_email = findViewById(R.id.edit_email);
        edit_password = findViewById(R.id.edit_password);
        txt_login = findViewById(R.id.txt_login);
        txt_forgot_password = findViewById(R.id.txt_forgot_password);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txt_forgot_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
            }
        });
        txt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    // The email is trimmed for both the check and the request, but the password
                    // goes as typed, spaces included.
                    login(edit_email.getText().toString().trim(), edit_password.getText().toString());
                }
            }
        });
    }

    /**
     * Checks run in order: empty email, email format by Util.validMail, then empty password. The
     * first failure shows its message and returns false, so only one message appears per tap.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(edit_email.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter email", true);
            return false;
        } else if (!Util.validMail(edit_email.getText().toString().trim())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter valid email", true);
            return false;
        } else if (TextUtils.isEmpty(edit_password.getText().toString())) {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Please enter password", true);
            return false;
        }
        return true;
    }

    void login(final String email, String password) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(LoginActivity.this);
        progressBarHandler.show(true);
        AppController.getInstance().login(email, password, new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                // Only hides the progress bar; no message is shown from this path.
                progressBarHandler.hide();
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse jsonResponse) {
                super.getStandardJsonResponse(jsonResponse);
                progressBarHandler.hide();
                // Any non-zero status stops here, with the server's message shown when it has one.
                if (jsonResponse.getStatusCode() != 0) {
                    if (!TextUtils.isEmpty(jsonResponse.getStatusMessage())) {
                        Util.showSnackBar(findViewById(android.R.id.content), jsonResponse.getStatusMessage(), Snackbar.LENGTH_SHORT);
                    }
                    return;
                }
                JSONObject responseObject = jsonResponse.getData();
                JSONObject userDetailObject = responseObject == null ? null : responseObject.optJSONObject("userdetails");
                // As on the social login, a reply without userdetails opens nothing.
                if (userDetailObject == null || userDetailObject.length() == 0) {
                    return;
                }
                // "emailverified" matches "Y" in any letter case; a missing or other value counts
                // as unverified, and nothing is stored for that user.
                if (userDetailObject.optString("emailverified").equalsIgnoreCase("Y")) {
                    // Storing must come before openHome, which reads the user back from the
                    // database rather than from this reply.
                    new InsertUserDetailsData(LoginActivity.this, responseObject).insertDataToDB();
                    openHome(email);
                } else {
                    Intent intent = new Intent(LoginActivity.this, ResendEmailActivity.class);
                    intent.putExtra("email", email);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * An email not yet in SharedPreferences_Tutorial_Email_List gets the tutorial first (and is
     * added to the list); otherwise the stored user's type and profile rows choose the main tabs
     * or profile creation.
     */
    void openHome(String email) {
        List<UserDetailsData> userDetails = appDatabase.userDao().getAllUsers();
        // With no stored user nothing opens and the login screen stays.
        if (userDetails == null || userDetails.size() == 0) {
            return;
        }
        // Only the first stored row is used.
        UserDetailsData user = userDetails.get(0);
        UserAttributes userAttributes = new UserAttributes.Builder()
                .withName(user.getFirstname() + " " + user.getLastname())
                .withEmail(user.getEmail()).build();
        Intercom.client().updateUser(userAttributes);
        // The Intercom user id joins WebServiceController.ENVIRONMENT and the user id with a
        // colon, so the same user id under different environments gives different Intercom ids.
        Intercom.client().registerIdentifiedUser(Registration.create().withUserId(WebServiceController.ENVIRONMENT + ":" + user.getUserid()));
        Util.initSegmentAnalatic(LoginActivity.this);

        Gson gson = new Gson();
        String emailList = mediaPrefs.getString("SharedPreferences_Tutorial_Email_List", "");
        // The list is stored as a JSON array of strings; an empty or missing preference starts an
        // empty list.
        ArrayList<String> emailsList = emailList.isEmpty() ? new ArrayList<String>()
                : (ArrayList<String>) gson.fromJson(emailList, new TypeToken<ArrayList<String>>() {
        }.getType());
        boolean isArtist = user.getUser_type().equalsIgnoreCase("artist");
        Intent intent;
        if (!emailsList.contains(email)) {
            emailsList.add(email);
            Util.storeStateOfString(mediaPrefs, "SharedPreferences_Tutorial_Email_List", gson.toJson(emailsList));
            intent = new Intent(LoginActivity.this, isArtist ? ArtistStartTutorialActivity.class : StartTutorialActivity.class);
        } else {
            // A profile row for this user id means setup is done; with none, artists go to profile
            // creation and hirers to type selection.
            List<ProfileDetailsData> profileDetails = appDatabase.profileDao().getDetailById(user.getUserid());
            boolean hasProfile = profileDetails != null && profileDetails.size() > 0;
            if (isArtist) {
                // The Firebase user_type property is set only on this branch, not when the
                // tutorial opens.
                FirebaseAnalytics.getInstance(LoginActivity.this).setUserProperty("user_type", "artist");
                intent = new Intent(LoginActivity.this, hasProfile ? ArtistTabsActivity.class : CreateArtistProfileStep1Activity.class);
                if (!hasProfile) {
                    // Profile creation gets both flags as "Y" only when no profile exists.
                    intent.putExtra("fromProfileTab", "Y");
                    intent.putExtra("createArtistProfile", "Y");
                }
            } else if (user.getUser_type().equalsIgnoreCase("hirer")) {
                FirebaseAnalytics.getInstance(LoginActivity.this).setUserProperty("user_type", "hirer");
                intent = new Intent(LoginActivity.this, hasProfile ? HirerTabsActivity.class : HirerTypesSelect_1_4_1_7Activity.class);
            } else {
                // A user type other than artist or hirer opens nothing, and the login screen
                // stays.
                return;
            }
        }
        startActivity(intent);
        // Clears the login screens, so Back cannot return to them after sign-in.
        finishAffinity();
    }
}
