/*
 * Builds an in-memory list of gig reviews grouped under the keys of the reply's "reviews" object,
 * without touching the database. Each key maps to an array of reviews. Every review is joined to
 * its event through "evenid" in the "events" map and to its hirer through "hirerprofileid" in the
 * "hirerprofiles" map, and the joined fields are flattened into one ArtistGigReviewSubData. Each
 * key then becomes one ArtistGigReviewMainData holding its reviews in array order.
 */
package sylanor.dataentry;

import android.content.Context;

import sylanor.data.ArtistGigReviewMainData;
import sylanor.data.ArtistGigReviewSubData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InsertGigReiewData {
    Context activity;
    JSONObject jsonObject;
    public InsertGigReiewData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
    }

    /**
     * Returns an empty list when "reviews" is absent. Groups come back in the order keys() yields
     * them.
     */
    public List<ArtistGigReviewMainData> insertDataToDB() {
        JSONObject reviews = jsonObject.optJSONObject("reviews");
        JSONObject events = jsonObject.optJSONObject("events");
        JSONObject hirerProfiles = jsonObject.optJSONObject("hirerprofiles");

        List<ArtistGigReviewMainData> newData = new ArrayList<>();
        if (reviews != null) {
            for (Iterator<String> iter = reviews.keys(); iter.hasNext(); ) {
                final String key = iter.next();
                JSONArray review = reviews.optJSONArray(key);
                List<ArtistGigReviewSubData> allReviewsForDate = new ArrayList<>();
                // Reviews inside a group keep the order of their array.
                for (int a = 0; a < review.length(); a++) {
                    JSONObject reviewObj = review.optJSONObject(a);

                    String id = reviewObj.optString("id");
                    String evenid = reviewObj.optString("evenid");
                    String hirerprofileid = reviewObj.optString("hirerprofileid");
                    String artistprofileid = reviewObj.optString("artistprofileid");
                    String review1 = reviewObj.optString("review");
                    String comments = reviewObj.optString("comments");
                    String saveroster = reviewObj.optString("saveroster");
                    String noshow = reviewObj.optString("noshow");
                    String show_on_profile = reviewObj.optString("show_on_profile");

                    // The review's evenid is used as a key of "events", so that map needs an entry
                    // for every review's event. Only the name, start date-time and venue name are
                    // taken from it, as the strings sent.
                    JSONObject eventsObject = events.optJSONObject(evenid);
                    String eventName = eventsObject.optString("name");
                    String startdatetime = eventsObject.optString("startdatetime");
                    String venuename = eventsObject.optString("venuename");

                    // Same kind of lookup against "hirerprofiles", keyed by the review's
                    // hirerprofileid, for the hirer's type, business details and three photo
                    // variants.
                    JSONObject hirerProfileObj = hirerProfiles.optJSONObject(hirerprofileid);
                    String hirertype = hirerProfileObj.optString("hirertype");
                    String businessname = hirerProfileObj.optString("businessname");
                    String abn = hirerProfileObj.optString("abn");
                    String photo = hirerProfileObj.optString("photo");
                    String photolarge = hirerProfileObj.optString("photolarge");
                    String photomedium = hirerProfileObj.optString("photomedium");

                    allReviewsForDate.add(new ArtistGigReviewSubData(id, evenid, hirerprofileid, artistprofileid, review1,
                            comments, saveroster, noshow, show_on_profile, eventName, startdatetime, venuename, hirertype,
                            businessname, abn, photo, photolarge, photomedium));

                }
                // A key whose array is empty still yields a group, holding an empty review list.
                newData.add(new ArtistGigReviewMainData(key, allReviewsForDate));
            }
        }
        return newData;
    }
}
