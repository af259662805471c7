/*
 * Gives app-wide access to the signed-in user's records and the current profile's records in the
 * local database. Lookups are keyed by ids stored in the "DravaVel" preferences: the user id for
 * user queries and the profile id for profile queries. One instance is created lazily, and the
 * preferences and database are opened from the application context on the first getInstance call.
 * Each getter queries again on every call, so results follow the ids stored at that moment. A
 * missing row gives null, 0 or an empty value, depending on the getter.
 */
package au.com.dravavel.login;

import android.content.Context;
import android.content.SharedPreferences;

import au.com.dravavel.DravaVel;

import sylanor.data.ProfileDetailsData;
import sylanor.data.UserDetailsData;
import sylanor.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class GetUserProfileData {


    /**
     * volatile makes the double-checked lock in getInstance safe, so another thread never sees a
     * partly built instance.
     */
    private static volatile GetUserProfileData profileSwitcher;
    private static SharedPreferences mediaPrefs;
    static AppDatabase appDatabase;

    private GetUserProfileData() {
        // Guards the singleton against creation through reflection
        if (profileSwitcher != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }

    public static GetUserProfileData getInstance() {
        if (profileSwitcher == null) {
            synchronized (GetUserProfileData.class) {
                // Preferences and database are set inside the lock before the instance exists, so
                // no getter can run with them null. A second thread racing through the lock
                // assigns the same objects again.
                mediaPrefs = DravaVel.getInstance().getApplicationContext().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
                appDatabase = AppDatabase.getDatabase(DravaVel.getInstance().getApplicationContext());
                if (profileSwitcher == null) profileSwitcher = new GetUserProfileData();
            }
        }

        return profileSwitcher;
    }

    public ProfileDetailsData getProfileData() {
        // Returns null when the stored profile id is missing or matches no row.
        ProfileDetailsData profileDetailsData = appDatabase.profileDao().getById(mediaPrefs.getString("SharedPreferences_PROFILE_ID", ""));
        if (profileDetailsData != null) {
            return profileDetailsData;
        }
        return null;
    }

    public List<ProfileDetailsData> getProfileList() {
        List<ProfileDetailsData> profileDetailsData = new ArrayList<>();
        // All profiles of the current user. An empty result is turned into null, so callers must
        // check for null rather than size.
        profileDetailsData = appDatabase.profileDao().getDetailById(getUserDetail().getUserid());
        if (profileDetailsData != null && profileDetailsData.size() > 0) {
            return profileDetailsData;
        }
        return null;
    }

    public UserDetailsData getUserDetail() {
        UserDetailsData userDetailsData = appDatabase.userDao().getUserById(mediaPrefs.getString("SharedPreferences_User_id", ""));
        if (userDetailsData != null) {
            return userDetailsData;
        }
        return null;
    }


    public int getGroupUserID() {
        UserDetailsData userDetailsData = appDatabase.userDao().getUserById(mediaPrefs.getString("SharedPreferences_User_id", ""));
        if (userDetailsData != null) {
            // Returns 0 when no user row matches, which callers cannot tell apart from a stored 0.
            return userDetailsData.getGroupuserid();
        }
        return 0;
    }

    public int getGroupID() {
        UserDetailsData userDetailsData = appDatabase.userDao().getUserById(mediaPrefs.getString("SharedPreferences_User_id", ""));
        if (userDetailsData != null) {
            return userDetailsData.getGroupid();
        }
        return 0;
    }

    public String getProfilePermission() {
        ProfileDetailsData profileDetailsData = appDatabase.profileDao().getById(mediaPrefs.getString("SharedPreferences_PROFILE_ID", ""));
        if (profileDetailsData != null) {
            // Returns "" rather than null when no current profile exists.
            return profileDetailsData.getPermission();
        }
        return "";
    }


    public List<String> getAllRooms() {
        List<String> lstRooms = new ArrayList<>();
        JSONArray jsonAllRoom = null;
        ProfileDetailsData profileDetailsData = appDatabase.profileDao().getById(mediaPrefs.getString("SharedPreferences_PROFILE_ID", ""));
        if (profileDetailsData != null) {
            try {
                // The profile's room text is parsed as a JSON array of objects, and each element's
                // "name" is collected in order. optString gives "" for an element without a name.
                jsonAllRoom = new JSONArray(profileDetailsData.getAllroom());
                if (jsonAllRoom.length() > 0) {
                    for (int i = 0; i < jsonAllRoom.length(); i++) {
                        String name = jsonAllRoom.getJSONObject(i).optString("name");
                        lstRooms.add(name);
                    }
                }
            } catch (JSONException e) {
                // If the text is not an array, parsing ends here and the empty list is returned. A
                // later non-object element ends it with the names gathered so far.
                e.printStackTrace();
            }
        }
        return lstRooms;

    }

    public ProfileDetailsData getProfileDataById(String profileID) {
        // Same lookup as getProfileData but by the caller's id instead of the stored one, and it
        // returns null when nothing matches.
        ProfileDetailsData profileDetailsData = appDatabase.profileDao().getById(profileID);
        if (profileDetailsData != null) {
            return profileDetailsData;
        }
        return null;
    }
}
