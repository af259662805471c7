package au.com.dravavel;

import android.app.Application;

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
    }
}
