/*
 * Maps server JSON onto the user and profile tables of AppDatabase and onto preference keys.
 * insertDataToDB takes a full "userdetails" object. It builds one user row, stores the user and
 * device ids, and replaces that user's profiles from "profiledetails". It then empties the user
 * table and inserts the row. insertProfilesToDB takes a "profiles" object keyed by arbitrary
 * names. It updates marketplace access for the user currently held by GetUserProfileData, then
 * replaces each listed profile by id. Both methods store the first profile id they meet under
 * "SharedPreferences_PROFILE_ID" only while that key is still empty.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import au.com.dravavel.login.GetUserProfileData;

import sylanor.data.ProfileDetailsData;
import sylanor.data.UserDetailsData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Maps server responses onto the user and profile tables and onto the "DravaVel" preferences.
 */
public class InsertUserDetailsData {

    JSONObject jsonObject;

    AppDatabase appDatabase;
    /**
     * Static, so every instance shares one reference; each constructor reassigns it to the same
     * "DravaVel" preferences file.
     */
    private static SharedPreferences mediaPrefs;
    Context activity;

    public InsertUserDetailsData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(activity);
        mediaPrefs = activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
    }


    /**
     * Builds at most one user row. The user table is cleared and refilled at the end whether or
     * not "userdetails" was present. A response without it therefore leaves the user table empty,
     * while stored profiles are left as they were.
     */
    public void insertDataToDB() {
        JSONObject userDetails = jsonObject.optJSONObject("userdetails");
        List<UserDetailsData> userDetailsDataList = new ArrayList<>();
        if (userDetails != null && userDetails.length() > 0) {
            String userId = userDetails.optString("id");
            String firstName = userDetails.optString("firstname");
            String lastName = userDetails.optString("lastname");
            String alias = userDetails.optString("alias");
            String dateOfBirth = userDetails.optString("birthdate");
            String emailId = userDetails.optString("email");
            String mobile = userDetails.optString("mobile");
            String password = userDetails.optString("password");
            String dailyPost = userDetails.optString("musonews");
            String stateId = userDetails.optString("stateid");
            String type = userDetails.optString("user_type");
            String accessCode = userDetails.optString("accesscode");
            String active = userDetails.optString("active");
            // optInt yields 0 when "theorder" is missing or not numeric; the same holds for the
            // other optInt reads below.
            int order = userDetails.optInt("theorder");
            String deleted = userDetails.optString("isdelete");
            String emailVerified = userDetails.optString("emailverified");
            String emailVerifiedDate = userDetails.optString("emailverifieddate");
            String stateName = userDetails.optString("statename");
            String userDeviceId = userDetails.optString("userdeviceid");
            String createDate = userDetails.optString("createdate");
            String updateDate = userDetails.optString("updatedate");

            // Timestamps stay 0 when the server sends no date string; otherwise they are parsed
            // with the "yyyy-MM-dd HH:mm:ss" pattern.
            long updatedInMilis = 0;
            long createdInMilis = 0;

            if (!TextUtils.isEmpty(createDate)) {
                createdInMilis = Util.convertStringDateToMilliSeconds(createDate, "yyyy-MM-dd HH:mm:ss");
            }
            if (!TextUtils.isEmpty(updateDate)) {
                updatedInMilis = Util.convertStringDateToMilliSeconds(updateDate, "yyyy-MM-dd HH:mm:ss");
            }

            int marketplaceAccess = userDetails.optInt("gig_marketplace_access");
            int marketplaceAccessStatus = userDetails.optInt("gig_marketplace_access_status");


            int groupUserId = userDetails.optInt("groupuserid");
            int groupId = userDetails.optInt("groupid");
            // issupplier is read at user level here and is also passed into every profile row
            // built below. insertProfilesToDB instead reads it from each profile.
            String issupplier = userDetails.optString("issupplier");
            String supplieronboard = userDetails.optString("supplieronboard");

            // Argument order must match the UserDetailsData constructor exactly. Most values are
            // Strings, so swapping two would still compile and store fields in the wrong columns.
            UserDetailsData userDetailsData = new UserDetailsData(0, userId, firstName, lastName, alias,
                    dateOfBirth, emailId, mobile, password, dailyPost, stateId, type, accessCode, active,
                    deleted, order, updatedInMilis, createdInMilis, emailVerified, emailVerifiedDate, stateName, userDeviceId,
                    marketplaceAccess, marketplaceAccessStatus, groupUserId, groupId, issupplier, supplieronboard);

            userDetailsDataList.add(userDetailsData);

            // Device id and user id are saved to preferences before any profile work, so they are
            // stored even when "profiledetails" is absent.
            Util.storeStateOfString(mediaPrefs, "SharedPreferences_UserdeviceId", userDetails.optString("userdeviceid"));
            Util.storeStateOfString(mediaPrefs, "SharedPreferences_User_id", userDetails.optString("id"));
            JSONArray profileArray = userDetails.optJSONArray("profiledetails");
            if (profileArray != null && profileArray.length() > 0) {
                List<ProfileDetailsData> profileDetailsDataList = new ArrayList<>();
                // Clears the stored profiles by passing the user's "id" to deletebyUserDeviceid,
                // then inserts the fresh list. Profiles removed on the server thus disappear
                // locally. This runs only when "profiledetails" is a non-empty array; otherwise
                // old profiles stay.
                appDatabase.profileDao().deletebyUserDeviceid(userDetails.optString("id"));
                for (int i = 0; i < profileArray.length(); i++) {
                    JSONObject profile = profileArray.optJSONObject(i);

                    String profileId = profile.optString("id");
                    String userId1 = profile.optString("userid");
                    // Remember the first profile as the current one if none is stored yet
                    if (mediaPrefs.getString("SharedPreferences_PROFILE_ID", "").length() == 0)
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_PROFILE_ID", profileId);
                    String userdeviceid = profile.optString("userdeviceid");
                    String stageName = profile.optString("stagename");
                    String birthDate = profile.optString("birthdate");
                    String mobileNo = profile.optString("mobile");
                    String artistTypeId = profile.optString("artist_typeid");
                    String description = profile.optString("bio");
                    String genreIds = profile.optString("genreids");
                    String suburbId = profile.optString("suburbid");
                    String regionId = profile.optString("regionid");
                    // This path takes the image from "photo", whereas insertProfilesToDB reads
                    // "photomedium" into the same field.
                    String photo = profile.optString("photo");
                    String stateIds = profile.optString("stateid");
                    String isBuisness = profile.optString("registered_business");
                    String businessName = profile.optString("business_name");
                    String abnNo = profile.optString("abn");
                    String isGst = profile.optString("gst_registered");
                    String activeStatus = profile.optString("active");
                    int orders = profile.optInt("theorder");
                    String createdDate = profile.optString("createdate");
                    String updatedDate = profile.optString("updatedate");

                    long updatedDatesinmilis = 0;
                    long createdDatesinmilis = 0;

                    if (!TextUtils.isEmpty(createdDate)) {
                        createdDatesinmilis = Util.convertStringDateToMilliSeconds(createdDate, "yyyy-MM-dd HH:mm:ss");
                    }
                    if (!TextUtils.isEmpty(updatedDate)) {
                        updatedDatesinmilis = Util.convertStringDateToMilliSeconds(updatedDate, "yyyy-MM-dd HH:mm:ss");
                    }

                    String statenam = profile.optString("statename");
                    String regionName = profile.optString("regionname");
                    String suburbName = profile.optString("suburbname");
                    String artistTypeName = profile.optString("artisttypename");
                    String genreNames = profile.optString("genrenames");
                    String hirerType = profile.optString("hirertype");
                    String venueName = profile.optString("venuename");
                    String businessname = profile.optString("businessname");
                    String showequipmentdisclaimer = profile.optString("showequipmentdisclaimer");
                    String allowaccountcredit = profile.optString("allowaccountcredit");
                    String notification_preference_update = profile.optString("notification_preference_update");
                    String showunderagedisclaimer = profile.optString("showunderagedisclaimer");
                    String tempo = profile.optString("tempo");
                    int eventcreatecount = profile.optInt("eventcreatecount");
                    String marked = profile.optString("marked");
                    String availability_update = profile.optString("availability_update");
                    String allow_artist_reviews = profile.optString("allow_artist_reviews");
                    String coverPhoto = profile.optString("coverphoto");
                    String influences = profile.optString("influences");
                    // The array is stored as its JSON text, for example ["a.jpg","b.jpg"]. A
                    // missing or non-array value becomes "". allrooms below follows the same rule.
                    String gallery_images = profile.optJSONArray("gallery_images") != null ? profile.optJSONArray("gallery_images").toString() : "";
                    String preferred_hourly_rate = profile.optString("preferred_hourly_rate");
                    String permission = profile.optString("permission");
                    String allrooms = profile.optJSONArray("allrooms") != null ? profile.optJSONArray("allrooms").toString() : "";
                    String onboarded = profile.optString("onboarded");
                    // optDouble returns NaN for a missing or non-numeric fee. It is replaced with
                    // 0 so the stored value is always a real number.
                    double booking_fees = profile.optDouble("booking_fees");
                    if (Double.isNaN(booking_fees))
                        booking_fees = 0;

                    // As with the user row, arguments are matched by position to
                    // ProfileDetailsData's constructor. issupplier here is the user-level value
                    // read above.
                    ProfileDetailsData profileDetailsData = new ProfileDetailsData(
                            0, profileId, userId1, userdeviceid, stageName, birthDate,
                            mobileNo, artistTypeId, description, genreIds, suburbId,
                            regionId, photo, stateIds,
                            isBuisness, businessName, abnNo, isGst, activeStatus, orders, updatedDatesinmilis,
                            createdDatesinmilis, statenam, regionName, suburbName, artistTypeName, genreNames, hirerType, venueName, businessname, showequipmentdisclaimer,
                            allowaccountcredit, notification_preference_update, showunderagedisclaimer, tempo, eventcreatecount, marked, availability_update, allow_artist_reviews, coverPhoto, influences, gallery_images, preferred_hourly_rate, permission, allrooms, issupplier, onboarded, booking_fees
                    );

                    profileDetailsDataList.add(profileDetailsData);

                }
                // All profiles from the array are inserted in one call after the loop, following
                // the earlier delete.
                appDatabase.profileDao().insertAll(profileDetailsDataList);
            }
        }
        // Clearing before inserting leaves exactly the rows in userDetailsDataList: one user, or
        // none. Reversing these two calls would wipe the row just written.
        appDatabase.userDao().nukeTable();
        appDatabase.userDao().insertAll(userDetailsDataList);

    }

    /**
     * Applies a partial profile update. Marketplace access fields come from the top level of the
     * JSON, and optInt gives 0 when they are absent. The update targets the user id held by
     * GetUserProfileData, so that holder must already have a user detail loaded.
     */
    public void insertProfilesToDB() {
        int marketplaceAccess = jsonObject.optInt("gig_marketplace_access");
        int marketplaceAccessStatus = jsonObject.optInt("gig_marketplace_access_status");
        appDatabase.userDao().updateMarketAccess(marketplaceAccess, marketplaceAccessStatus, GetUserProfileData.getInstance().getUserDetail().getUserid());
        JSONObject Profiles = jsonObject
                .optJSONObject("profiles");

        if (Profiles != null && Profiles.length() > 0) {
            List<ProfileDetailsData> profileDetailsDataList = new ArrayList<>();
            // Each key maps to one profile object; the key names themselves are not stored.
            Iterator<String> iter = Profiles.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                // optJSONObject returns null for non-object values, and instanceof on null is
                // false. Entries that are not JSON objects are therefore skipped.
                if (Profiles.optJSONObject(key) instanceof JSONObject) {
                    JSONObject profile = Profiles.optJSONObject(key);

                    String profileId = profile.optString("id");
                    String userId1 = profile.optString("userid");
                    // Deletes only this profile's existing row before re-adding it. Profiles not
                    // listed in "profiles" stay in the table, unlike the user-wide delete in
                    // insertDataToDB.
                    appDatabase.profileDao().deletebyid(profileId);
                    // The first object profile reached during key iteration becomes the stored
                    // current profile, but only when none is stored yet.
                    if (mediaPrefs.getString("SharedPreferences_PROFILE_ID", "").length() == 0)
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_PROFILE_ID", profileId);

                    String userdeviceid = profile.optString("userdeviceid");
                    String stageName = profile.optString("stagename");
                    String birthDate = profile.optString("birthdate");
                    String mobileNo = profile.optString("mobile");
                    String artistTypeId = profile.optString("artist_typeid");
                    String description = profile.optString("bio");
                    String genreIds = profile.optString("genreids");
                    String suburbId = profile.optString("suburbid");
                    String regionId = profile.optString("regionid");
                    // This response's image goes into the same photo field that insertDataToDB
                    // fills from "photo".
                    String photo = profile.optString("photomedium");
                    String stateIds = profile.optString("stateid");
                    String isBuisness = profile.optString("registered_business");
                    String businessName = profile.optString("business_name");
                    String abnNo = profile.optString("abn");
                    String isGst = profile.optString("gst_registered");
                    String activeStatus = profile.optString("active");
                    int orders = profile.optInt("theorder");
                    String createdDate = profile.optString("createdate");
                    String updatedDate = profile.optString("updatedate");

                    long updatedDatesinmilis = 0;
                    long createdDatesinmilis = 0;

                    if (!TextUtils.isEmpty(createdDate)) {
                        createdDatesinmilis = Util.convertStringDateToMilliSeconds(createdDate, "yyyy-MM-dd HH:mm:ss");
                    }
                    if (!TextUtils.isEmpty(updatedDate)) {
                        updatedDatesinmilis = Util.convertStringDateToMilliSeconds(updatedDate, "yyyy-MM-dd HH:mm:ss");
                    }

                    String statenam = profile.optString("statename");
                    String regionName = profile.optString("regionname");
                    String suburbName = profile.optString("suburbname");
                    String artistTypeName = profile.optString("artisttypename");
                    String genreNames = profile.optString("genrenames");
                    String hirerType = profile.optString("hirertype");
                    String venueName = profile.optString("venuename");
                    String businessname = profile.optString("businessname");
                    String showequipmentdisclaimer = profile.optString("showequipmentdisclaimer");
                    String allowaccountcredit = profile.optString("allowaccountcredit");
                    String notification_preference_update = profile.optString("notification_preference_update");
                    String showunderagedisclaimer = profile.optString("showunderagedisclaimer");
                    String tempo = profile.optString("tempo");
                    int eventcreatecount = profile.optInt("eventcreatecount");
                    String marked = profile.optString("marked");
                    String availability_update = profile.optString("availability_update");
                    String allow_artist_reviews = profile.optString("allow_artist_reviews");
                    String coverPhoto = profile.optString("coverphoto");
                    String influences = profile.optString("influences");
                    String gallery_images = profile.optJSONArray("gallery_images") != null ? profile.optJSONArray("gallery_images").toString() : "";
                    String preferred_hourly_rate = profile.optString("preferred_hourly_rate");
                    String permission = profile.optString("permission");
                    String allrooms = profile.optJSONArray("allrooms") != null ? profile.optJSONArray("allrooms").toString() : "";
                    String onboarded = profile.optString("onboarded");
                    // issupplier comes from each profile here, not from user details.
                    String issupplier = profile.optString("issupplier");
                    // A missing or non-numeric fee gives NaN, which is stored as 0.
                    double booking_fees = profile.optDouble("booking_fees");
                    if (Double.isNaN(booking_fees))
                        booking_fees = 0;

                    ProfileDetailsData profileDetailsData = new ProfileDetailsData(
                            0, profileId, userId1, userdeviceid, stageName, birthDate,
                            mobileNo, artistTypeId, description, genreIds, suburbId,
                            regionId, photo, stateIds,
                            isBuisness, businessName, abnNo, isGst, activeStatus, orders, updatedDatesinmilis,
                            createdDatesinmilis, statenam, regionName, suburbName, artistTypeName, genreNames, hirerType, venueName, businessname, showequipmentdisclaimer,
                            allowaccountcredit, notification_preference_update, showunderagedisclaimer, tempo, eventcreatecount, marked, availability_update,
                            allow_artist_reviews, coverPhoto, influences, gallery_images, preferred_hourly_rate, permission, allrooms, issupplier, onboarded, booking_fees
                    );

                    profileDetailsDataList.add(profileDetailsData);

                }

            }

            // Runs once after all keys are processed, even if every entry was skipped and the list
            // is empty.
            appDatabase.profileDao().insertAll(profileDetailsDataList);
        }
    }
}
