/*
 * Flattens the reply's "reviews" array into IndustryReviewData objects, each joined to its hirer
 * through "hirerprofileid" in the "hirerprofiles" map. Nothing is written to the database.
 */
package sylanor.dataentry;

import android.content.Context;

import sylanor.data.IndustryReviewData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsertIndustryReviewData {
    Context activity;
    JSONObject jsonObject;
    public InsertIndustryReviewData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
    }

    /**
     * Rows come back in array order. Both "reviews" and "hirerprofiles" are read directly, and
     * each review's hirerprofileid needs a matching key in "hirerprofiles".
     */
    public List<IndustryReviewData> insertDataToDB() {
        JSONArray reviews = jsonObject.optJSONArray("reviews");
        JSONObject hirerProfiles = jsonObject.optJSONObject("hirerprofiles");

        List<IndustryReviewData> newData = new ArrayList<>();

        for (int a = 0; a<reviews.length(); a++){
            JSONObject reviewsObj = reviews.optJSONObject(a);
            String id = reviewsObj.optString("id");
            String hirerprofileid = reviewsObj.optString("hirerprofileid");
            String  artistprofileid = reviewsObj.optString("artistprofileid");
            String name = reviewsObj.optString("name");
            String organisation = reviewsObj.optString("organisation");
            String feedback = reviewsObj.optString("feedback");
            String createDate = reviewsObj.optString("createdate");
            String publicised = reviewsObj.optString("publicised");

           // The hirer's type, venue and business names and photo variants come from this profile,
           // not from the review.
           JSONObject hirerProfilesObj = hirerProfiles.optJSONObject(hirerprofileid);
            String hirertype = hirerProfilesObj.optString("hirertype");
            String venuename = hirerProfilesObj.optString("venuename");
            String businessname = hirerProfilesObj.optString("businessname");
            String photo = hirerProfilesObj.optString("photo");
            // Reads the same "photo" key as the line above, so photo and profilephoto always hold
            // the same value.
            String profilephoto = hirerProfilesObj.optString("photo");
            String photolarge = hirerProfilesObj.optString("photolarge");
            String photomedium = hirerProfilesObj.optString("photomedium");
            newData.add(new IndustryReviewData(id, hirerprofileid, artistprofileid, name, organisation, feedback,
                    createDate, publicised, hirertype, venuename, businessname, photo, profilephoto, photolarge, photomedium));
        }
        return newData;
    }
}
