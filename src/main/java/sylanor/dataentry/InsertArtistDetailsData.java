/*
 * Reads the single artist in the response's "details" object, stores it in the artists table and
 * records its id and access code in the shared preferences file. The DAO's deletebyArtisttypeid is
 * called with the artist id before the new row is inserted. The preference writes happen only when
 * details is present and non-empty. With no details, insertAll still runs on an empty list and
 * preferences stay unchanged.
 */
package sylanor.dataentry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import sylanor.data.ArtistsData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class InsertArtistDetailsData {
    /**
     * Static field reassigned on each construction. insertDataToDB writes through whichever
     * preferences object was set last.
     */
    private static SharedPreferences mediaPrefs;
    Context activity;
    AppDatabase appDatabase;
    JSONObject jsonObject;

    public InsertArtistDetailsData(Context activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        appDatabase = AppDatabase.getDatabase(activity);
        mediaPrefs = activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
    }

    public void insertDataToDB() {
        JSONObject details = jsonObject.optJSONObject("details");
        List<ArtistsData> artistsDataList = new ArrayList<>();
        if (details != null && details.length() > 0) {
            String id = details.optString("id");
            String first_name = details.optString("firstname");
            String last_name = details.optString("lastname");
            String alias = details.optString("alias");
            String stage_name = details.optString("stagename");
            String artist_type = details.optString("artisttype");
            appDatabase.artistsDao().deletebyArtisttypeid(id);

            String genre = details.optString("genre");
            String email = details.optString("email");
            String mobile = details.optString("mobile");
            String stateid = details.optString("stateid");
            String accesscode = details.optString("accesscode");
            String active = details.optString("active");
            String theorder = details.optString("theorder");

            String suburb = details.optString("suburb");
            String musiclink = details.optString("musiclink");
            String status = details.optString("status");
            String additionalAccessCode = details.optString("additionalaccesscode");
            String rejectedReason = details.optString("rejectedreason");
            String platform = details.optString("platform");
            String rejectedDate = details.optString("rejecteddate");
            String updated = details.optString("updated");
            // Only the rejected date is turned into a long, defaulting to 0L when blank. "updated"
            // is passed to ArtistsData as the raw string.
            long rejectedDateLong = 0L;
            if (!TextUtils.isEmpty(rejectedDate)) {
                rejectedDateLong = Util.convertStringDateToMilliSeconds(rejectedDate, "yyyy-MM-dd HH:mm:ss");
            }
            if (!TextUtils.isEmpty(updated)) {
                Util.convertStringDateToMilliSeconds(updated, "yyyy-MM-dd HH:mm:ss");
            }

            artistsDataList.add(new ArtistsData(0, id, first_name, last_name, alias, stage_name, artist_type, genre, email, mobile, stateid, accesscode, active, theorder, updated, suburb,
                    musiclink, status, additionalAccessCode, rejectedReason, platform, rejectedDateLong));

            // Both keys are written even when the fields are missing, in which case optString
            // stores an empty string.
            Util.storeStateOfString(mediaPrefs, "SharedPreferences_ACTIVE_ARTIST_ID", id);
            Util.storeStateOfString(mediaPrefs, "SharedPreferences_ACCESSCODE", accesscode);
        }


        // The list holds at most one row, since details is a single object.
        appDatabase.artistsDao().insertAll(artistsDataList);

    }
}
