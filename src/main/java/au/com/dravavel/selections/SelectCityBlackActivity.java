/*
 * Lets the user type a suburb query and shows matching suburbs in a vertical list. Each text
 * change either replays a cached response for the trimmed query or, when a connection check
 * passes, posts a JSON search through BaseSearchTask. A response with statuscode "0" is stored in
 * searchcache under its query and handed to parseData, which rebuilds suburbsDataArrayList.
 * bindData then shows either the list or the no-result panel, depending on whether that list is
 * empty and whether the field holds text. The header text is chosen from the "getFromProfileTab"
 * and "from" extras.
 */
package au.com.dravavel.selections;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.google.android.material.snackbar.Snackbar;
import com.loopj.android.http.AsyncHttpClient;

import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.StringEntity;

import sylanor.adapter.SelectCityAdapter;
import sylanor.data.SuburbsData;
import sylanor.services.BaseSearchTask;
import sylanor.services.ISuccessListener;
import sylanor.util.Util;
import sylanor.util.UtilityService;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectCityBlackActivity extends AppCompatActivity implements InitInterface  {
    private ImageView img_back;
    private TextView txt_type;
    private EditText edit_search;
    public SelectCityAdapter artistsSearchCityAdapter;
    private RecyclerView rv_filter;
    public ArrayList<String> searchArrayList = new ArrayList<>();
    /**
     * Static, so every instance of this activity shares one reference; init reassigns it each
     * time, and SearchAPICall reads the state id from it.
     */
    private static SharedPreferences mediaPrefs;
    LinearLayout linearProgressSearch, linearNoResultFound;
    TextView nodata, txtSearchingFor, txt_view_all_result, txt_search_text;
    /**
     * Keeps "N" unless the launching intent carries the extra; only "Y" (any case) switches init
     * to the profile title.
     */
    String getFromProfileTab = "N";
    String from = "";
    long mLastLongClick = 0;
    ArrayList<SuburbsData> suburbsDataArrayList = new ArrayList<>();
    AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    /**
     * Maps a trimmed query to the raw response of a successful search. Entries are only added, at
     * statuscode "0", and none are removed. Typing "mel", clearing the field and typing "mel"
     * again replays the stored response with no request.
     */
    HashMap<String, String> searchcache = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selet_city_black);
        // With no extras at all, both fields keep their defaults and the sign-up title is shown.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("getFromProfileTab")) {
                getFromProfileTab = extras.getString("getFromProfileTab");
            }
            if (extras.containsKey("from")) {
                from = extras.getString("from");
            }
        }
        // init must run first because setListener and bindData both use the views it looks up.
        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        img_back = (ImageView) findViewById(R.id.img_back);
        txt_type = (TextView) findViewById(R.id.txt_type);
        edit_search = (EditText) findViewById(R.id.edit_search);
        rv_filter = (RecyclerView) findViewById(R.id.rv_filter);
        rv_filter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        linearProgressSearch = findViewById(R.id.linearProgressSearch);
        txtSearchingFor = findViewById(R.id.txtSearchingFor);
        linearNoResultFound = findViewById(R.id.linearNoResultFound);
        if (getFromProfileTab.equalsIgnoreCase("Y")) {
            txt_type.setText("Add Artist Profile");
        } else {
            txt_type.setText("Sign Up - Artist");
        }
        // Checked after the profile test, so a "from" of "searchArtist" overrides either title set
        // above.
        if (from.equalsIgnoreCase("searchArtist")) {
            txt_type.setText("Search Gig Feed");
        }
    }

    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each edit runs the lookup below. Typing "mel" one key at a time can send three requests
        // ("m", "me", "mel") unless those queries are already cached.
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cache lookup and the request both use the trimmed text. Whitespace-only
                // input counts as empty here, so it takes the reset branch.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    // A cache hit sends no request, so the progress row is hidden straight away
                    // and the stored response is parsed as if it had just arrived.
                    if (searchcache.containsKey(edit_search.getText().toString().trim())) {
                        linearProgressSearch.setVisibility(View.GONE);
                        txtSearchingFor.setText("");
                        parseData(searchcache.get(edit_search.getText().toString().trim()));
                    } else {
                        // When the connection check fails, nothing changes and the list keeps its
                        // previous results.
                        if (UtilityService.checkInternetConnection(SelectCityBlackActivity.this)) {
                            linearNoResultFound.setVisibility(View.GONE);
                            SearchAPICall(edit_search.getText().toString().trim());
                        }
                    }
                } else {
                    // For whitespace-only text, clearing the field edits it from inside its own
                    // watcher, so this method runs again with empty text. Emptying the list and
                    // unbinding the adapter before bindData leaves both the list and the no-result
                    // panel hidden.
                    Util.hideSoftKeyboard(SelectCityBlackActivity.this);
                    linearNoResultFound.setVisibility(View.GONE);
                    edit_search.getText().clear();
                    suburbsDataArrayList.clear();
                    rv_filter.setAdapter(null);
                    linearProgressSearch.setVisibility(View.GONE);
                    txtSearchingFor.setText("");
                    bindData();
                    new BaseSearchTask(asyncHttpClient);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Builds a JSON body with a timestamp, the device id, fixed platform and version strings, the
     * query and the stored state id, then posts it to the suburb search URL. The shared
     * asyncHttpClient is passed in.
     */
    void SearchAPICall(String serachtext) {
        linearProgressSearch.setVisibility(View.VISIBLE);
        // Shows the field's current trimmed text, which equals serachtext at the moment of the
        // call.
        txtSearchingFor.setText("Searching for \"" + edit_search.getText().toString().trim() + "\"");
        JSONObject postParams = new JSONObject();
        try {
            postParams.put("ts", Util.getTimeStamp());
            postParams.put("deviceid", Util.getDeviceid(this));
            postParams.put("devicetype", "Android");
            postParams.put("appversion", "1.0");
            postParams.put("apiversion", "1.0");
            postParams.put("search", serachtext);
            // Sends an empty state id when the preference has never been stored.
            postParams.put("stateid", mediaPrefs.getString("SharedPreferences_STATE_ID", ""));


        } catch (JSONException e) {
            e.printStackTrace();
        }

        StringEntity stringEntity = new StringEntity(postParams.toString(), ContentType.APPLICATION_JSON);
        Log.v("stringEntity", stringEntity.toString() + " " + postParams.toString());
        // Success receives the body plus a responseType. Only "object" responses change the list;
        // an "array" response just hides the progress row.
        new BaseSearchTask(this, getString(R.string.suburb_search_url), new ISuccessListener() {
            @Override
            public void Success(String response, String responseType) {
                txtSearchingFor.setText("");
                linearProgressSearch.setVisibility(View.GONE);
                if (responseType.equalsIgnoreCase("object")) {
                    Log.v("success_response", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("statuscode").equalsIgnoreCase("0")) {
                            // Keyed by the query this request was sent with, which can differ from
                            // the field's current text if typing continued. Only statuscode "0"
                            // responses are cached, so cache hits never take parseData's error
                            // branch.
                            searchcache.put(serachtext, response.toString());
                            parseData(response);
                        } else {
                            // The no-result panel appears only while the field still holds
                            // non-blank text.
                            if (TextUtils.isEmpty(edit_search.getText().toString().trim())) {
                                linearNoResultFound.setVisibility(View.GONE);
                            } else {
                                linearNoResultFound.setVisibility(View.VISIBLE);
                            }
                            // The field keeps the query. The list is emptied and rebound.
                            suburbsDataArrayList.clear();
                            rv_filter.setAdapter(null);
                            bindData();

                            // statusmessage is read after the list is emptied. If the key is
                            // absent, the JSONException path below runs.
                            String message = jsonObject.getString("statusmessage");
                            Util.showSnackBar(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (TextUtils.isEmpty(edit_search.getText().toString().trim())) {
                            linearNoResultFound.setVisibility(View.GONE);
                        } else {
                            linearNoResultFound.setVisibility(View.VISIBLE);
                        }
                        txtSearchingFor.setText("");
                        linearProgressSearch.setVisibility(View.GONE);
                        e.printStackTrace();
                        edit_search.getText().clear();
                        edit_search.setText("");
                        suburbsDataArrayList.clear();
                        rv_filter.setAdapter(null);
                    }
                } else if (responseType.equalsIgnoreCase("array")) {

                }
            }

            @Override
            public void Error(String error) {
                // A transport error empties the list; the field keeps its text.
                if (TextUtils.isEmpty(edit_search.getText().toString().trim())) {
                    linearNoResultFound.setVisibility(View.GONE);
                } else {
                    linearNoResultFound.setVisibility(View.VISIBLE);
                }
                txtSearchingFor.setText("");
                linearProgressSearch.setVisibility(View.GONE);
                suburbsDataArrayList.clear();
                rv_filter.setAdapter(null);
                bindData();
            }
        }, stringEntity, false, asyncHttpClient);

    }

    /**
     * Called for both cached and fresh responses. On statuscode "0" it rebuilds the list from
     * data.suburbs and binds it; on any other status it clears the query and list and shows the
     * server's statusmessage.
     */
    public void parseData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String statusCode;
            statusCode = jsonObject.getString("statuscode");
            if (statusCode.equalsIgnoreCase("0")) {
                // With no "data" object or an empty one, the list stays cleared, and bindData
                // shows the empty-list state.
                suburbsDataArrayList.clear();
                JSONObject dataObject = jsonObject.optJSONObject("data");
                if (dataObject != null && dataObject.length() > 0) {
                    // getJSONArray throws when "suburbs" is missing or not an array. The outer
                    // catch then clears the field and the list.
                    JSONArray suburbsArray = dataObject.getJSONArray("suburbs");
                    suburbsDataArrayList.clear();
                    if (suburbsArray != null && suburbsArray.length() > 0) {
                        for (int i = 0; i < suburbsArray.length(); i++) {
                            // A non-object entry gives null here. Each optString below then
                            // throws, its catch keeps the value at "", and an entry with all-empty
                            // values and updatedTime 0 is still added.
                            JSONObject suburbsobject = suburbsArray.optJSONObject(i);
                            // optString already returns "" for absent keys, so these defaults only
                            // matter when the entry itself is null.
                            String id = "", rowColor = "", locationType = "", officeid = "", stateid = "", suburbid = "", name = "", address = "", postcode = "", ismain = "", active = "", theorder = "", updated = "";
                            try {
                                id = suburbsobject.optString("id");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                rowColor = suburbsobject.optString("rowcolor");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                locationType = suburbsobject.optString("locationtype");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                officeid = suburbsobject.optString("officeid");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                stateid = suburbsobject.optString("stateid");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                suburbid = suburbsobject.optString("suburbid");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                name = suburbsobject.optString("name");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                address = suburbsobject.optString("address");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                postcode = suburbsobject.optString("postcode");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                ismain = suburbsobject.optString("ismain");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                active = suburbsobject.optString("active");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                theorder = suburbsobject.optString("theorder");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                updated = suburbsobject.optString("updated");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Stays 0 when "updated" is empty; otherwise it is parsed with the
                            // "yyyy-MM-dd HH:mm:ss" pattern into milliseconds.
                            long updatedTime = 0;
                            if (!TextUtils.isEmpty(updated)) {
                                updatedTime = Util.convertStringDateToMilliSeconds(updated, "yyyy-MM-dd HH:mm:ss");
                            }

                            suburbsDataArrayList.add(new SuburbsData(id, rowColor, locationType, officeid, stateid, suburbid, name, address, postcode, ismain, active, theorder, updatedTime));
                        }
                    }
                }
                // Runs even when nothing was added, so an empty result shows the no-result panel
                // while the field has text.
                bindData();
            } else {
                edit_search.setText("");
                edit_search.getText().clear();
                suburbsDataArrayList.clear();
                rv_filter.setAdapter(null);
                // A missing statusmessage throws here and falls into the catch below, which clears
                // the same state without a snackbar.
                String message = jsonObject.getString("statusmessage");
                Util.showSnackBar(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            edit_search.getText().clear();
            edit_search.setText("");
            suburbsDataArrayList.clear();
            rv_filter.setAdapter(null);
        }
    }

    /**
     * An empty list hides the recycler; the no-result panel then shows only if the field has
     * non-blank text. With "xyz" typed and no matches the panel appears; with a blank field both
     * stay hidden.
     */
    void bindData() {
        if (suburbsDataArrayList.isEmpty() || suburbsDataArrayList.size() == 0) {
            rv_filter.setVisibility(View.GONE);
            if (TextUtils.isEmpty(edit_search.getText().toString().trim())) {
                linearNoResultFound.setVisibility(View.GONE);
            } else {
                linearNoResultFound.setVisibility(View.VISIBLE);
            }
        } else {
            linearNoResultFound.setVisibility(View.GONE);
            rv_filter.setVisibility(View.VISIBLE);
            // A new adapter is built on every non-empty bind instead of notifying the old one.
            artistsSearchCityAdapter = new SelectCityAdapter(this, suburbsDataArrayList);
            rv_filter.setAdapter(artistsSearchCityAdapter);
        }
    }
}
