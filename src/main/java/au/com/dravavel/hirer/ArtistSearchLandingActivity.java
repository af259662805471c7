/*
 * Shows a paged list of artists that match search filters passed in through the launching intent.
 * onCreate parses the filters into fields. Then init binds the views, setListener wires the back
 * button and an infinite-scroll listener, and getSearchArtist fetches the first page. Each
 * successful response is appended to newArtistsForHirerData and bindData refreshes the list. The
 * scroll listener asks for the next page only while isApiRunning is false. The server's page, page
 * count and resultid are kept in fields and reused for the next request, and an empty page sends
 * isEmpty=Y back to the caller and closes the screen.
 */
package au.com.dravavel.hirer;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.DravaVel;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.facebook.shimmer.ShimmerFrameLayout;

import sylanor.adapter.ArtistSearchLandingAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.NewArtistsForHirerData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertArtistDetailsForHirerData;
import sylanor.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArtistSearchLandingActivity extends AppCompatActivity implements InitInterface {

    private ImageView img_back;
    /**
     * The filter arrays default to empty, so a missing or unparsable extra still sends an empty
     * array with the request.
     */
    JSONArray json_artistType = new JSONArray();
    JSONArray json_gener = new JSONArray();
    JSONArray json_region = new JSONArray();
    JSONArray json_tempo = new JSONArray();
    String stateId = "";
    String keyword = "";
    /**
     * pageno is the page last requested or reported by the server. totalpages caps how far
     * scrolling can fetch, and it stays 0 until the first successful response, so no scroll-driven
     * load starts before then.
     */
    int pageno = 1;
    int totalpages = 0;
    int totalrecords = 0;
    /**
     * resultid is sent as "0" on the first request, then replaced by the server's value and echoed
     * on every later page request.
     */
    int resultid = 0;
    private RecyclerView rv_search_list;
    ShimmerFrameLayout shimmerLayoutTopTens;
    ArtistSearchLandingAdapter artistSearchLandingAdapter;
    LinearLayoutManager mLayoutManager;
    /**
     * Set while a request is in flight so the scroll listener does not start a second one.
     */
    public boolean isApiRunning = false;
    AppDatabase appDatabase;
    private static SharedPreferences mediaPrefs;
    List<NewArtistsForHirerData> newArtistsForHirerData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v("TimeLog", "Create " + Calendar.getInstance().getTimeInMillis());
        setContentView(R.layout.activity_artist_search_landing);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("json_artistType")) {
                try {
                    // A malformed string is only logged, which leaves the empty default array in
                    // place.
                    json_artistType = new JSONArray(bundle.getString("json_artistType"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (bundle.containsKey("json_gener")) {
                try {
                    json_gener = new JSONArray(bundle.getString("json_gener"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (bundle.containsKey("json_tempo")) {
                try {
                    json_tempo = new JSONArray(bundle.getString("json_tempo"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (bundle.containsKey("regionid")) {
                // regionid arrives as a single id: it is wrapped in a one-element array, or the
                // array is left empty when the extra is an empty string.
                json_region = new JSONArray();
                if (!bundle.getString("regionid").equalsIgnoreCase("")) {
                    json_region.put(bundle.getString("regionid"));
                }
            }

            if (bundle.containsKey("stateId")) {
                stateId = bundle.getString("stateId");
            }
            if (bundle.containsKey("keyword")) {
                keyword = bundle.getString("keyword");
            }
        }
        // init must run first, because setListener and getSearchArtist use the views and layout
        // manager it assigns.
        init();
        setListener();
        getSearchArtist(pageno);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.trackScreen(this, "Search Artists - Results");
    }


    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(this);
        img_back = findViewById(R.id.img_back);
        shimmerLayoutTopTens = findViewById(R.id.shimmerLayoutTopTens);
        rv_search_list = findViewById(R.id.rv_search_list);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_search_list.setLayoutManager(mLayoutManager);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv_search_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Load the next page when scrolling down near the end of the list
                if (dy > 0) {
                    if (!isApiRunning) {
                        int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                        // Example: with 50 items loaded, reaching position 30 or later qualifies.
                        // If pageno is 1 and totalpages is 3, pageno becomes 2 and page 2 is
                        // requested, so pages load about 20 rows ahead of the end.
                        if (lastVisibleItem >= mLayoutManager.getItemCount() - 20) {
                            if (pageno < totalpages) {
                                pageno++;
                                getSearchArtist(pageno);
                            }
                        }
                    }
                }
            }
        });
    }

    public void bindData() {

        // The first successful page creates the adapter over newArtistsForHirerData. Later pages
        // have already been appended to that list by the caller, so only a refresh is issued.
        if (artistSearchLandingAdapter == null) {
            artistSearchLandingAdapter = new ArtistSearchLandingAdapter(this, newArtistsForHirerData);
            rv_search_list.setAdapter(artistSearchLandingAdapter);
        } else {
            artistSearchLandingAdapter.notifyDataSetChanged();
        }
    }

    public void getSearchArtist(int page) {

        this.isApiRunning = true;

        // The shimmer placeholder appears only for the first load; later pages load beneath the
        // rows already shown.
        if (newArtistsForHirerData.isEmpty()) {
            shimmerLayoutTopTens.setVisibility(View.VISIBLE);
            shimmerLayoutTopTens.startShimmer();
        }

        // Page and resultid are sent as strings. The device id and W_id are read from the
        // GetUserProfileData singleton at call time.
        AppController.getInstance().getSearchArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), keyword, json_artistType, json_gener, stateId, json_region, json_tempo, "" + page, "" + resultid, new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                shimmerLayoutTopTens.setVisibility(View.GONE);
                shimmerLayoutTopTens.stopShimmer();
                if (standardJSONResponse.getStatusCode() == 0) {
                    JSONObject jObjData = standardJSONResponse.getData();
                    // optInt yields 0 for a missing key, so a response without numberofpages
                    // leaves totalpages at 0 and stops further paging.
                    pageno = jObjData.optInt("page");
                    totalpages = jObjData.optInt("numberofpages");
                    resultid = jObjData.optInt("resultid");
                    totalrecords = jObjData.optInt("totalrecords");
                    // isApiRunning is cleared in this handler only on a zero status code.
                    isApiRunning = false;
                    InsertArtistDetailsForHirerData insertArtistDetailsForHirerData = new InsertArtistDetailsForHirerData(DravaVel.dravaVel.getApplicationContext(), standardJSONResponse.getData());
                    List<NewArtistsForHirerData> newArtistsForHirerDataTemp = insertArtistDetailsForHirerData.getListData();
                    // An empty page, including a later one, returns isEmpty=Y with RESULT_OK and
                    // closes the screen instead of showing an empty list.
                    if (newArtistsForHirerDataTemp != null && newArtistsForHirerDataTemp.size() > 0) {
                        newArtistsForHirerData.addAll(newArtistsForHirerDataTemp);
                        bindData();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("isEmpty", "Y");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
                Log.v("TimeLog", "RenderComplete " + Calendar.getInstance().getTimeInMillis());
            }

            @Override
            public void completion(String error) {
                shimmerLayoutTopTens.setVisibility(View.GONE);
                shimmerLayoutTopTens.stopShimmer();
                // A failed page frees the scroll listener and is asked for again on the next scroll.
                if (!TextUtils.isEmpty(error)) {
                    isApiRunning = false;
                    // Example: if page 3 fails, pageno goes back to 2, so the next qualifying
                    // scroll increments it to 3 and requests it again.
                    pageno = page - 1;
                }
            }
        });
    }
}
