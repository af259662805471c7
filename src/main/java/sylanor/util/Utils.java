package sylanor.util;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import sylanor.fragment_stacks.ArtistRootFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.segment.analytics.Analytics;

import java.io.File;
import java.text.NumberFormat;
import java.util.Locale;

public class Utils {

    /**
     * Track length as minutes and seconds, e.g. 75 seconds gives "01:15".
     */
    public static String formateMusicFileLength(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A media duration in milliseconds as whole seconds, the unit the server keeps in
     * music_length, e.g. 75400 gives "75".
     */
    public static String formateMilliSeccond(long millis) {
        return String.valueOf(millis / 1000);
    }

    /**
     * Australian dollars, e.g. 1234.5 gives "$1,234.50".
     */
    public static String getCurrencyFormat(double amount) {
        return NumberFormat.getCurrencyInstance(new Locale("en", "AU")).format(amount);
    }

    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * Records a screen view with Segment and Firebase Analytics.
     */
    public static void trackScreen(FragmentActivity activity, String screenName) {
        Analytics.with(activity).screen(screenName);
        FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, screenName, null);
    }

    /**
     * For a tab page: ViewPager resumes the neighbouring pages too, so only the page the user
     * sees is recorded.
     */
    public static void trackScreen(FragmentActivity activity, String screenName, ArtistRootFragment fragment) {
        if (fragment.getUserVisibleHint()) {
            trackScreen(activity, screenName);
        }
    }
}
