package au.com.dravavel;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/**
 * The Application. Code without a Context of its own reaches the app through dravaVel or
 * getInstance(), both set in onCreate.
 */
public class DravaVel extends Application {

    public static DravaVel dravaVel;

    public static DravaVel getInstance() {
        return dravaVel;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dravaVel = this;
        // the SDKs the screens call, started with the ids of res/values/settings.xml (once per process)
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                .setApplicationId(getString(R.string.google_app_id))
                .setApiKey(getString(R.string.google_api_key))
                .setProjectId(getString(R.string.project_id))
                .setGcmSenderId(getString(R.string.gcm_defaultSenderId))
                .build());
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token));
        FacebookSdk.sdkInitialize(this);
    }
}
