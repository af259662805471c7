package au.com.dravavel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import au.com.dravavel.artists.ArtistChatDetailActivity;
import au.com.dravavel.artists.ArtistGigFeedDetailsActivity;
import au.com.dravavel.artists.ArtistGigOffersDetailsActivity;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.hirer.HirerChatDetailActivity;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import au.com.dravavel.login.GetUserProfileData;
import sylanor.artistnotificationcontrollers.ArtistNotificationPreference;
import sylanor.controllers.AppController;
import sylanor.controllers.WebServiceController;
import sylanor.database.AppDatabase;
import sylanor.eventBus.GlobalBus;
import sylanor.fragments.hirer.HirerMainPagerFragment;
import sylanor.fragments.hirer.NameToGoByFragment;
import sylanor.gcm.MyFirebaseInstanceIDService;
import sylanor.util.Constant;
import sylanor.videocompressor.MediaController;
import stubserver.StubServer;

/** Runs the program as its host does, for the tests and the start command: the stubs/ server on this machine,
 *  activities started from the manifest, the main looper turned until the server's replies have arrived. */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the stubs/ server on the port the app's settings name, with an empty store and an empty local database. */
    public static void startServer() throws Exception {
        StubServer.start(8099);
        // the install-time permissions the manifest asks for, granted as the host does on install
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET,
                android.Manifest.permission.ACCESS_NETWORK_STATE);
        freshProcess();
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
    }

    /** Makes GetUserProfileData, a singleton that keeps the application and account it first read, read again
     *  (a new test, or another account signing in on this device). */
    public static void forgetSession() throws Exception {
        reset(GetUserProfileData.class, "profileSwitcher", null, "mediaPrefs", null, "appDatabase", null);
    }

    /** A new process per test: the app's static state (singletons bound to the earlier test's application, requests
     *  still in flight, bus subscribers, the staging JSON and lists screens share) back to what a new process has. */
    private static void freshProcess() throws Exception {
        ((AsyncHttpClient) field(WebServiceController.class, "client").get(WebServiceController.getInstance()))
                .cancelAllRequests(true);
        reset(WebServiceController.class, "sharedInstance", null);
        reset(AppController.class, "sharedInstance", null);
        reset(AppDatabase.class, "INSTANCE", null);
        forgetSession();
        reset(ArtistNotificationPreference.class, "sharedInstance", null, "mediaPrefs", null, "context", null,
                "appDatabase", null);
        reset(EventBus.class, "defaultInstance", null);
        reset(GlobalBus.class, "sBus", null);
        reset(MediaController.class, "instance", null, "cachedFile", null);
        reset(Constant.class, "FORCE_UPDATE_VERSION", 1, "ARTIST_PROFILE_DATA_JSON", new JSONObject(),
                "SAVE_ARTIST_PROFILE_JSON_DATA", new JSONObject(), "SAVE_HIRER_PROFILE_JSON_DATA", new JSONObject(),
                "JSON_ADD_NEW_EVENT", new JSONObject(), "JSON_EDIT_EVENT", new JSONObject(), "artist_Chat_Count", 0,
                "artist_Offer_Count", 0, "chatMessageStateLis", new ArrayList<>(), "croppedBimtap", null);
        reset(ArtistTabsActivity.class, "artistMainPagerFragment", null, "isChatActive", false);
        reset(HirerTabsActivity.class, "hirerMainPagerFragment", null, "isChatActive", false);
        reset(HirerMainPagerFragment.class, "context", null, "hirerTabsActivity", null);
        reset(NameToGoByFragment.class, "businessHirerFrom", "");
        reset(ArtistChatDetailActivity.class, "pastChatsString", null);
        reset(HirerChatDetailActivity.class, "pastChatsString", null);
        reset(ArtistGigFeedDetailsActivity.class, "intrestShownListener", null);
        reset(ArtistGigOffersDetailsActivity.class, "m_acceptOfferListener", null);
        reset(MyFirebaseInstanceIDService.class, "iTopFragmentinterface", null);
        // the snackbar queue: one an earlier test left showing (its timeout never comes) holds back the next
        reset(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
    }

    /** Sets the named static fields of a class (name, value, name, value...). */
    private static void reset(Class<?> type, Object... namesAndValues) throws Exception {
        for (int i = 0; i < namesAndValues.length; i += 2) {
            field(type, (String) namesAndValues[i]).set(null, namesAndValues[i + 1]);
        }
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** The manifest's MAIN/LAUNCHER activity, created, started and resumed. */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        return start(type, intent);
    }

    /** Starts the activity an intent names, as the host does when another screen calls startActivity. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // once started, an activity another screen asked for no longer waits in the host's record of started ones
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == intent) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity the given one asked the host to start next, started for real. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Turns the main looper until the condition holds (the server's replies arrive on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** The texts a screen shows, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** One call to the stubs/ server's API as the app makes it (POST /api/<method>, a JSON body); the whole reply. */
    public static JSONObject callServer(String method, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8099/api/" + method).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return new JSONObject(s.useDelimiter("\\A").next());
        }
    }
}
