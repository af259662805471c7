// Stand-in for the Intercom SDK (its served package can't run here): every call only logs.
package io.intercom.android.sdk;

import android.util.Log;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {
    private static final String TAG = "Intercom";
    private static Intercom client;

    public static synchronized Intercom client() {
        if (client == null) {
            client = new Intercom();
        }
        return client;
    }

    /**
     * Opens nothing and only logs; the real SDK shows its messenger screen.
     */
    public void displayMessenger() {
        Log.i(TAG, "displayMessenger: no messenger in this build");
    }

    public void logout() {
        Log.i(TAG, "logout");
    }

    public void updateUser(UserAttributes userAttributes) {
        Log.i(TAG, "updateUser");
    }

    public void registerIdentifiedUser(Registration registration) {
        Log.i(TAG, "registerIdentifiedUser");
    }
}
