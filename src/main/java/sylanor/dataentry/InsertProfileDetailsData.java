/*
 * Reads the "profiledetails" object of a response into one ProfileDetailsData row and stores it
 * through profileDao. deletebyid is called with the profile's id, and then the new row is
 * inserted. Scalar fields are kept as text or read with optInt, and the two timestamps become
 * milliseconds. The gallery and room arrays are stored as JSON text, and the booking fee is always
 * turned into a number.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import sylanor.data.ProfileDetailsData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class to parse the profiledetails json data and insert to Roomdb
 */
public class InsertProfileDetailsData {

    Context activity;
    JSONObject jsonObject;
    AppDatabase appDatabase;
    /**
     * Static and reassigned by each constructor to the context's "DravaVel" preferences;
     * insertDataToDB does not read it.
     */
    private static SharedPreferences mediaPrefs;

    public InsertProfileDetailsData(Context mainActivity, JSONObject response) {

        activity = mainActivity;
        jsonObject = response;
        appDatabase = AppDatabase.getDatabase(activity);
        mediaPrefs = activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

    }
    public void insertDataToDB(){
        JSONObject object = jsonObject.optJSONObject("profiledetails");
        List<ProfileDetailsData> profileDetailsDataList=new ArrayList<>();


        // When the object is missing or empty, nothing is deleted and insertAll receives an empty
        // list.
        if (object != null && object.length() > 0) {
            String id=object.optString("id");
            String userid=object.optString("userid");
            // Called with the same id the new row carries, before that row is built and inserted.
            appDatabase.profileDao().deletebyid(id);
            String userdeviceid=object.optString("userdeviceid");
            String stagename=object.optString("stagename");
            String birthdate=object.optString("birthdate");
            String mobile=object.optString("mobile");
            String artist_typeid=object.optString("artist_typeid");
            String bio=object.optString("bio");
            String genreids=object.optString("genreids");
            String suburbid=object.optString("suburbid");
            String regionid=object.optString("regionid");
            String photo=object.optString("photo");
            String stateid=object.optString("stateid");
            String registered_business=object.optString("registered_business");
            String business_name=object.optString("business_name");
            String abn=object.optString("abn");
            String gst_registered=object.optString("gst_registered");
            String active=object.optString("active");
            // theorder and eventcreatecount use optInt, so missing or non-numeric values are
            // stored as 0.
            int theorder=object.optInt("theorder");
            String createdate=object.optString("createdate");
            String updatedate=object.optString("updatedate");
            // Both times stay 0 when their strings are empty or their keys are missing.
            long millis=0, updatedmillis=0;
            if (!TextUtils.isEmpty(createdate)) {
                millis = Util.convertStringDateToMilliSeconds(createdate, "yyyy-MM-dd HH:mm:ss");
            }

            if (!TextUtils.isEmpty(updatedate)) {
                updatedmillis = Util.convertStringDateToMilliSeconds(updatedate, "yyyy-MM-dd HH:mm:ss");
            }

            String statename=object.optString("statename");
            String regionname=object.optString("regionname");
            String suburbname=object.optString("suburbname");
            String artisttypename=object.optString("artisttypename");
            String genrenames=object.optString("genrenames");
            // Read from the key "hirertype", not "hirer_type".
            String hirer_type=object.optString("hirertype");
            String venuename=object.optString("venuename");
            String businessname=object.optString("businessname");
            String showequipmentdisclaimer=object.optString("showequipmentdisclaimer");
            String allowaccountcredit=object.optString("allowaccountcredit");
            String notificationpreferenceupdate=object.optString("notification_preference_update");
            String showunderagedisclaimer=object.optString("showunderagedisclaimer");
            String tempo=object.optString("tempo");
            int eventcreatecount=object.optInt("eventcreatecount");
            String marked=object.optString("marked");
            String availabilityupdate=object.optString("availability_update");
            String allowartistreview=object.optString("allow_artist_reviews");
            String coverphoto=object.optString("coverphoto");
            String influences=object.optString("influences");
            // gallery_images array
            JSONArray galleryImagesArrays=object.optJSONArray("gallery_images");
            String strGalleryImgArray="";
            if(galleryImagesArrays!=null) {
                // Unlike the genre arrays in the music details, an empty array is kept as "[]";
                // only a missing or non-array value gives "".
                strGalleryImgArray = galleryImagesArrays.toString();
            }

            String preferredhourlyrate=object.optString("preferred_hourly_rate");
            String permission=object.optString("permission");

            // rooms array
            JSONArray rooms=object.optJSONArray("allrooms");
            String myrooms="";
            if(rooms!=null){
                // Same rule as the gallery images: "[]" for an empty array, and "" only when
                // "allrooms" is absent.
                myrooms=rooms.toString();
            }
            String issuppliers=object.optString("issupplier");
            String onboarded=object.optString("onboarded");

            // optDouble also parses numeric strings, so "12.5" gives 12.5, while a missing key or
            // text such as "abc" gives NaN, which the next check turns into 0.0.
            double booking_fees=object.optDouble("booking_fees");

            if (Double.isNaN(booking_fees)) // check for the case non-numeric string
                booking_fees = 0.0;

            ProfileDetailsData data=new ProfileDetailsData(0,id,userid,userdeviceid,stagename,birthdate,mobile,artist_typeid,bio,genreids,suburbid,regionid,photo,stateid,registered_business,
                    business_name,abn,gst_registered,active,theorder,updatedmillis,millis,statename,regionname,suburbname,artisttypename,genrenames,hirer_type,venuename,businessname
                    ,showequipmentdisclaimer,allowaccountcredit,notificationpreferenceupdate,showunderagedisclaimer,tempo,eventcreatecount,marked,availabilityupdate,allowartistreview
                    ,coverphoto,influences,strGalleryImgArray,preferredhourlyrate,permission,myrooms,issuppliers,onboarded,booking_fees);

            // The list holds at most this one entry.
            profileDetailsDataList.add(data);

        }appDatabase.profileDao().insertAll(profileDetailsDataList);

    }
}
