/*
 * Lets the user pick tempos from a list and hands the picks back to the caller as the
 * "selectedTempoData" result extra. onCreate reads the earlier selection, the single or multi mode
 * and the "from" origin from the launching intent. It then wires the views, draws the tempo list
 * cached in shared preferences under "TEMPO_LIST", and asks the server for a fresh list. A
 * successful fetch overwrites that cache and redraws, so the cached list shows first and the
 * server list replaces it. The adapter is handed the same selectedTempoData list that
 * addToSelection changes in place.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.TempoDetailActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import sylanor.adapter.TempoAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.TempoData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.views.GridSpacingItemDecoration;
import sylanor.views.ProgressBarHandler;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectTempoActivity extends AppCompatActivity implements InitInterface {

    RecyclerView rv_tempo;
    TextView txt_save;
    ImageView img_question, img_back, img_bg;
    /**
     * Static and assigned in init, so init must run before bindData reads the cached list.
     */
    private static SharedPreferences mediaPrefs;
    /**
     * Defaults to true; while true, addToSelection keeps at most one entry.
     */
    boolean isSingleSelection = true;
    List<TempoData> listTempoData = new ArrayList<>();
    /**
     * Current picks; replaced by the caller's list when the intent carries one.
     */
    List<TempoData> selectedTempoData = new ArrayList<>();
    TempoAdapter tempoAdapter;
    /**
     * Origin tag: "artist" and "hirersearch" hide the help icon and use a black background, and
     * "hirersearch" also allows saving with nothing picked.
     */
    String from = "";
    AppDatabase appDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_tempo);
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            if (bundle.containsKey("selectedTempoData")) {
                selectedTempoData = (List<TempoData>) bundle.getSerializable(
                        "selectedTempoData");
            }
            if (bundle.containsKey("isSingleSelection")) {
                isSingleSelection = bundle.getBoolean("isSingleSelection");
            }
            if (bundle.containsKey("from")) {
                from = bundle.getString("from");
            }
        }

        // init must come before bindData, which uses mediaPrefs and rv_tempo; getTempo runs last
        // so the cached list is on screen while the request is in flight.
        init();
        setListener();
        bindData();
        getTempo();
    }

    public void bindData() {

        if (from.equalsIgnoreCase("artist") || from.equalsIgnoreCase("hirersearch")){
            img_question.setVisibility(View.GONE);
            img_bg.setImageResource(R.color.muso_black);
        }

        Gson gson = new Gson();
        Type listType = new TypeToken<List<TempoData>>() {
        }.getType();

        // When fromJson gives null, the list gets no adapter until getTempo stores a list and
        // calls back here.
        listTempoData = gson.fromJson(mediaPrefs.getString("TEMPO_LIST", ""), listType);
        if (listTempoData != null) {
            // A fresh adapter is built on each call, and passing selectedTempoData again keeps the
            // picks when the list is redrawn after the fetch.
            tempoAdapter = new TempoAdapter(this, listTempoData, selectedTempoData);
            rv_tempo.setAdapter(tempoAdapter);
        }
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);

        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        img_back = findViewById(R.id.img_back);
        img_question = findViewById(R.id.img_question);
        txt_save = findViewById(R.id.txt_save);
        img_bg = findViewById(R.id.img_bg);
        rv_tempo = findViewById(R.id.rv_tempo);

        // A one-column grid, so rows stack vertically; the 8dp gap is converted to pixels for the
        // screen density, for example 16 px at density 2.0.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        int spanCount = 1;
        int spacing = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        boolean includeEdge = false;
        rv_tempo.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));

        rv_tempo.setLayoutManager(layoutManager);
    }

    @Override
    public void setListener() {

        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty selection goes back as a Serializable extra with RESULT_OK.
                if (selectedTempoData != null && selectedTempoData.size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("selectedTempoData", (Serializable) selectedTempoData);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // For "hirersearch" an empty selection still returns RESULT_OK with an empty
                    // list; other callers get a snackbar and the screen stays open.
                    if (from.equalsIgnoreCase("hirersearch")) {
                        Intent intent = new Intent();
                        intent.putExtra("selectedTempoData", new ArrayList<TempoData>());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Util.showSnackBar(SelectTempoActivity.this, findViewById(android.R.id.content), "Please select tempo", true);
                    }
                }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        img_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelectTempoActivity.this, TempoDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Toggles a tempo, matched through TempoData's equals. Picking an already selected tempo
     * removes it; otherwise single mode drops the earlier pick first. For example, with [Fast]
     * selected, picking Slow gives [Slow] in single mode and [Fast, Slow] in multi mode.
     */
    public void addToSelection(TempoData tempoData) {
        if (selectedTempoData.contains(tempoData)) {
            selectedTempoData.remove(tempoData);
        } else {
            if (isSingleSelection) {
                selectedTempoData.clear();
            }
            selectedTempoData.add(tempoData);
        }
        if (tempoAdapter != null) {
            tempoAdapter.notifyDataSetChanged();
        }
    }

    void getTempo() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);

        AppController.getInstance().getTempo(new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse jsonResponse) {
                super.getStandardJsonResponse(jsonResponse);

                progressBarHandler.hide();
                // A non-empty status message is shown to the user, and the list and cache stay as
                // they were.
                if (!TextUtils.isEmpty(jsonResponse.getStatusMessage())) {
                    Util.showSnackBar(findViewById(android.R.id.content), jsonResponse.getStatusMessage(), Snackbar.LENGTH_SHORT);
                } else {

                    List<TempoData> tempoList = new ArrayList<>();

                    JSONObject object = jsonResponse.getData();
                    if (object != null && object.length() > 0) {
                        JSONArray tempoArray = object.optJSONArray("tempos");

                        if (tempoArray != null && tempoArray.length() > 0) {
                            for (int i = 0; i < tempoArray.length(); i++) {
                                // Only each entry's "name" field is kept.
                                JSONObject jsonObject = tempoArray.optJSONObject(i);
                                String name = jsonObject.optString("name");
                                tempoList.add(new TempoData(name));
                            }

                            // Only a non-empty list replaces the cache, and bindData then re-reads
                            // it from preferences.
                            if (tempoList.size() > 0) {
                                String jsonTempo = new Gson().toJson(tempoList);
                                Util.storeStateOfString(mediaPrefs, "TEMPO_LIST", jsonTempo);
                                bindData();
                            }
                        }
                    }
                }
            }

            @Override
            public void completion(String jsonString) {
                // Hides the progress bar here as well as in the response callback.
                progressBarHandler.hide();
            }
        });
    }
}
