/*
 * Lets the user search suburbs by typing and lists the matches in a RecyclerView. Each text change
 * either replays a cached server response for the same trimmed query or, when online, posts a JSON
 * search request whose successful reply is cached. parseData turns the reply's suburbs array into
 * SuburbsData entries and bindData shows them, or shows the no-result row when the list is empty
 * but the field has text. Clearing the field resets the list, the progress row and the searching
 * text. The search field, suburbsDataArrayList and searchcache are state shared by the text
 * watcher, the request callbacks and parseData.
 */
package au.com.dravavel.artists;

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

import sylanor.adapter.ArtistsSearchCityAdapter;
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

public class ArtistsSearchCity0_3_2_10_1Activity extends AppCompatActivity implements InitInterface {
    private EditText edit_search;
    private RecyclerView rv_filter;
    /**
     * Rebuilt in bindData each time a non-empty list is shown.
     */
    public ArtistsSearchCityAdapter artistsSearchCityAdapter;
    public ArrayList<String> searchArrayList = new ArrayList<>();
    private ImageView img_back;
    /**
     * "Y" when opened from the profile tab, which here only changes the title text.
     */
    String getFromProfileTab = "N";
    /**
     * Static and assigned in init, which runs in onCreate before any search can start;
     * SearchAPICall reads the stored state id from it.
     */
    private static SharedPreferences mediaPrefs;
    String from = "";
    TextView txt_type;
    LinearLayout linearProgressSearch;
    TextView txt_view_all_result;
    TextView txt_search_text;

    long mLastLongClick = 0;
    TextView txtSearchingFor;
    /**
     * Current results; cleared before every rebuild so entries from earlier queries never mix in.
     */
    ArrayList<SuburbsData> suburbsDataArrayList = new ArrayList<>();
    /**
     * This one client is passed to both BaseSearchTask constructions in this screen, the request
     * in SearchAPICall and the one in the watcher's reset branch.
     */
    AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    /**
     * Maps a trimmed query to the raw response text. Only replies with statuscode "0" are put
     * here, and nothing removes entries, so typing "abc", then "ab", then "abc" again serves the
     * second "abc" from memory for as long as the activity lives.
     */
    HashMap<String, String> searchcache = new HashMap<>();
    TextView nodata;
    LinearLayout linearNoResultFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_signup_search_city_0_3_2_10_1);
        Bundle extras = getIntent().getExtras();
        // Missing extras keep the defaults "N" and "", which give the sign-up title.
        if (extras != null) {
            if (extras.containsKey("getFromProfileTab")) {
                getFromProfileTab = extras.getString("getFromProfileTab");
            }
            if (extras.containsKey("from")) {
                from = extras.getString("from");
            }
        }

        init();
        setListener();
        // With the list and the field both empty at start, bindData hides both the list and the
        // no-result row.
        bindData();
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);

        img_back = findViewById(R.id.img_back);
        txt_type = findViewById(R.id.txt_type);
        edit_search = findViewById(R.id.edit_search);
        rv_filter = (RecyclerView) findViewById(R.id.rv_filter);
        rv_filter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        linearProgressSearch = findViewById(R.id.linearProgressSearch);
        txtSearchingFor = findViewById(R.id.txtSearchingFor);
        linearNoResultFound = findViewById(R.id.linearNoResultFound);
        if (getFromProfileTab.equalsIgnoreCase("Y")) {
            txt_type.setText("Add Artist Profile");
        } else {
            txt_type.setText("Sign Up - Artist");
        }
        // Checked after the profile-tab title so that its title replaces either of the two above.
        if (from.equalsIgnoreCase("searchArtist")) {
            txt_type.setText("Search Gig Feed");
        }

    }

    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Whitespace-only text counts as empty here, so it takes the reset branch.
                if (!TextUtils.isEmpty(s.toString().trim())) {

                    // Use the cached response for a query that was already searched
                    if (searchcache.containsKey(edit_search.getText().toString().trim())) {
                        // A cache hit skips the network and keeps the progress row hidden.
                        linearProgressSearch.setVisibility(View.GONE);
                        txtSearchingFor.setText("");
                        parseData(searchcache.get(edit_search.getText().toString().trim()));
                    } else if (UtilityService.checkInternetConnection(ArtistsSearchCity0_3_2_10_1Activity.this)) {

                        // Reached only when online; offline with no cached entry the text change
                        // does nothing and the previous list stays on screen.
                        linearNoResultFound.setVisibility(View.GONE);
                        SearchAPICall(edit_search.getText().toString().trim());
                    }


                } else {
                    // Reset path: the field is cleared, which also drops whitespace-only text,
                    // then the list is emptied and bindData runs with an empty field, so neither
                    // the list nor the no-result row is shown.
                    Util.hideSoftKeyboard(ArtistsSearchCity0_3_2_10_1Activity.this);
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Shows the progress row with the query, builds a JSON body and posts it to the suburb search
     * URL through BaseSearchTask. The callbacks hide the progress row again; a reply with
     * statuscode "0" is cached and parsed, any other outcome empties the list.
     */
    void SearchAPICall(String serachtext) {
        linearProgressSearch.setVisibility(View.VISIBLE);
        // Uses the field's current text rather than the parameter; the watcher passes that same
        // trimmed text.
        txtSearchingFor.setText("Searching for \"" + edit_search.getText().toString().trim() + "\"");
        JSONObject jsonObject = new JSONObject();
        try {
            // If building the body throws, the catch only logs and the partly filled object is
            // still sent.
            jsonObject.put("ts", Util.getTimeStamp());
            jsonObject.put("deviceid", Util.getDeviceid(ArtistsSearchCity0_3_2_10_1Activity.this));
            jsonObject.put("devicetype", "Android");
            jsonObject.put("appversion", "1.0");
            jsonObject.put("apiversion", "1.0");
            jsonObject.put("search", serachtext);
            // An unset preference sends an empty stateid.
            jsonObject.put("stateid", mediaPrefs.getString("SharedPreferences_STATE_ID", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StringEntity stringEntity = new StringEntity(jsonObject.toString(), ContentType.APPLICATION_JSON);
        Log.v("stringEntity", stringEntity.toString());
        new BaseSearchTask(ArtistsSearchCity0_3_2_10_1Activity.this, getString(R.string.suburb_search_url), new ISuccessListener() {
            @Override
            public void Success(String response, String objectOrArray) {

                txtSearchingFor.setText("");
                linearProgressSearch.setVisibility(View.GONE);
                // Only an "object" reply is handled; for an "array" reply the progress row is
                // hidden and the list is left as it was.
                if (objectOrArray.equalsIgnoreCase("object")) {
                    Log.v("success_response", response);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        if (jsonObject.getString("statuscode").equalsIgnoreCase("0")) {

                            // Cached under serachtext, the query that was sent, so the key matches
                            // the trimmed text the watcher looks up later.
                            searchcache.put(serachtext, response.toString());
                            parseData(response);
                        } else {
                            if (TextUtils.isEmpty(edit_search.getText().toString().trim()))
                                linearNoResultFound.setVisibility(View.GONE);
                            else
                                linearNoResultFound.setVisibility(View.VISIBLE);
                            // The field keeps the query. The list is emptied and rebound.
                            suburbsDataArrayList.clear();
                            rv_filter.setAdapter(null);
                            bindData();
                            // statusmessage is read after the list is rebound; if it is missing,
                            // the JSONException goes to the catch below, which also clears the
                            // field.
                            String message = jsonObject.getString("statusmessage");
                            Util.showSnackBar(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
                        }
                    } catch (JSONException e) {
                        // A reply that is not valid JSON or lacks statuscode clears the field and
                        // the list; clearing the field fires the watcher again, which takes its
                        // empty-text reset branch.
                        e.printStackTrace();
                        if (TextUtils.isEmpty(edit_search.getText().toString().trim()))
                            linearNoResultFound.setVisibility(View.GONE);
                        else
                            linearNoResultFound.setVisibility(View.VISIBLE);
                        txtSearchingFor.setText("");
                        linearProgressSearch.setVisibility(View.GONE);
                        e.printStackTrace();
                        edit_search.getText().clear();
                        edit_search.setText("");
                        suburbsDataArrayList.clear();
                        rv_filter.setAdapter(null);
                    }

                } else if (objectOrArray.equalsIgnoreCase("array")) {
                }
            }

            @Override
            public void Error(String error_response) {
                // The no-result row is shown only when the field still has text. The field keeps
                // its text and the emptied list is rebound.
                if (TextUtils.isEmpty(edit_search.getText().toString().trim()))
                    linearNoResultFound.setVisibility(View.GONE);
                else
                    linearNoResultFound.setVisibility(View.VISIBLE);
                txtSearchingFor.setText("");
                linearProgressSearch.setVisibility(View.GONE);
                // Network or server failures keep the typed text, so bindData then shows the
                // no-result row for it.
                suburbsDataArrayList.clear();
                rv_filter.setAdapter(null);
                bindData();
            }
        }, stringEntity, false, asyncHttpClient);

    }

    /**
     * Rebuilds suburbsDataArrayList from a response with statuscode "0" and binds it, for fresh
     * replies and cached ones alike.
     */
    public void parseData(String response) {
        try {
            JSONObject json = null;

            json = new JSONObject(response);
            String statuscode = json.getString("statuscode");
            if (statuscode.equalsIgnoreCase("0")) {
                // optJSONObject gives null when "data" is absent or not an object, which skips
                // straight to bindData with the emptied list.
                JSONObject jsonObjectData = json.optJSONObject("data");
                // When "data" is missing or empty the list is cleared, so bindData shows no
                // results.
                suburbsDataArrayList.clear();
                if (jsonObjectData != null && jsonObjectData.length() > 0) {
                    // getJSONArray throws when "suburbs" is missing or not an array, which lands
                    // in the outer catch and clears the field and the list.
                    JSONArray jsonArray = jsonObjectData.getJSONArray("suburbs");
                    suburbsDataArrayList.clear();
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // For an element that is not an object this is null; each optString
                            // below then throws inside its own try, so that element is still added
                            // with every text field empty and updated at 0. For a missing key,
                            // optString gives an empty string.
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            String suburbsData_id = "";
                            try {
                                suburbsData_id = jsonObject.optString("id");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String suburbsData_rowcolor = "";
                            try {
                                suburbsData_rowcolor = jsonObject.optString("rowcolor");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String suburbsData_locationtype = "";
                            try {
                                suburbsData_locationtype = jsonObject.optString("locationtype");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String suburbsData_officeid = "";
                            try {
                                suburbsData_officeid = jsonObject.optString("officeid");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String suburbsData_stateid = "";
                            try {
                                suburbsData_stateid = jsonObject.optString("stateid");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String suburbsData_suburbid = "";
                            try {
                                suburbsData_suburbid = jsonObject.optString("suburbid");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String suburbsData_name = "";
                            try {
                                suburbsData_name = jsonObject.optString("name");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String suburbsData_address = "";
                            try {
                                suburbsData_address = jsonObject.optString("address");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String suburbsData_postcode = "";
                            try {
                                suburbsData_postcode = jsonObject.optString("postcode");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String suburbsData_ismain = "";
                            try {
                                suburbsData_ismain = jsonObject.optString("ismain");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String suburbsData_active = "";
                            try {
                                suburbsData_active = jsonObject.optString("active");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String suburbsData_theorder = "";
                            try {
                                suburbsData_theorder = jsonObject.optString("theorder");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String suburbsData_updated = "";
                            try {
                                suburbsData_updated = jsonObject.optString("updated");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // A missing or empty "updated" stays 0; otherwise the text is parsed
                            // with the pattern below into milliseconds.
                            long updated = 0;
                            if (!TextUtils.isEmpty(suburbsData_updated)) {
                                updated = Util.convertStringDateToMilliSeconds(suburbsData_updated, "yyyy-MM-dd HH:mm:ss");
                            }
                            // Entries are added in the order the server sent them.
                            suburbsDataArrayList.add(new SuburbsData(suburbsData_id,
                                    suburbsData_rowcolor,
                                    suburbsData_locationtype,
                                    suburbsData_officeid,
                                    suburbsData_stateid,
                                    suburbsData_suburbid,
                                    suburbsData_name,
                                    suburbsData_address,
                                    suburbsData_postcode,
                                    suburbsData_ismain,
                                    suburbsData_active,
                                    suburbsData_theorder,
                                    updated));

                        }
                    }
                }
                // bindData runs even for an empty result, so the no-result row follows the current
                // field text.
                bindData();
            } else {
                edit_search.setText("");
                edit_search.getText().clear();
                suburbsDataArrayList.clear();
                rv_filter.setAdapter(null);
                String message = json.getString("statusmessage");
                Util.showSnackBar(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
            }

        } catch (JSONException e) {
            // A malformed response clears the field, which fires the watcher and resets the screen
            // through its empty-text branch.
            e.printStackTrace();
            edit_search.getText().clear();
            edit_search.setText("");
            suburbsDataArrayList.clear();
            rv_filter.setAdapter(null);
        }


    }

    /**
     * Shows the list with a new adapter when there are results. With none, the list is hidden and
     * the no-result row appears only when the field holds non-blank text, so an empty field shows
     * neither.
     */
    void bindData() {


        if (!suburbsDataArrayList.isEmpty() && suburbsDataArrayList.size() != 0) {
            linearNoResultFound.setVisibility(View.GONE);
            rv_filter.setVisibility(View.VISIBLE);
            artistsSearchCityAdapter = new ArtistsSearchCityAdapter(ArtistsSearchCity0_3_2_10_1Activity.this, suburbsDataArrayList);
            rv_filter.setAdapter(artistsSearchCityAdapter);
        } else {
            rv_filter.setVisibility(View.GONE);

            if (TextUtils.isEmpty(edit_search.getText().toString().trim()))
                linearNoResultFound.setVisibility(View.GONE);
            else
                linearNoResultFound.setVisibility(View.VISIBLE);

        }
    }


}
