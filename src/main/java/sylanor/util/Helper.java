/*
 * Wraps the Android runtime check and request for permission to read external storage. One method
 * reports whether the permission is already granted. The other asks the system for it, passing the
 * caller's request code so that the answer can be matched when it comes back to the activity.
 */
package sylanor.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class Helper {
   public static boolean checkPermissionForExternalStorage(Activity activity)
    {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
       return result == PackageManager.PERMISSION_GRANTED;
    }

   public static boolean requestStoragePermission(Activity activity,final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)
    {

        // A request is made only when the permission is missing and the device runs Android M or
        // later, because Activity.requestPermissions is not available before API 23.
        if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) && (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)) {
            activity.requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        }
        return false;
    }
}
