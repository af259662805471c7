/*
 * Shows tempos, lets the user toggle them and returns the selected list to the caller. onCreate
 * must run init before bindData because init opens the preferences from which bindData reads the
 * cached list. getTempo then fetches names from the server, saves them as JSON under the same key
 * and calls bindData again to rebuild the list. addToSelection keeps selectedTempoData in step
 * with taps, and saveAction decides whether an empty selection may be returned.
 */
package au.com.dravavel.selections;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.TempoDetailActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import sylanor.adapter.SelectTempoAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.TempoData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Tempo picker, single or multiple per isSingleSelection. The list is read from TEMPO_LIST in the
 * "DravaVel" preferences and then refreshed from the server.
 */
public class SelectTempoBlackActivity extends AppCompatActivity implements InitInterface {
   RecyclerView rv_tempo;
    List<TempoData>listTempoData=new ArrayList<>();
     AppDatabase appDatabase;
    /**
     * Starts from the caller's selection when one is passed; this same list object is given to
     * every adapter that bindData builds.
     */
    List<TempoData>selectedTempoData=new ArrayList<>();
    /**
     * True unless the caller passes isSingleSelection as false; it decides whether addToSelection
     * drops earlier picks.
     */
    boolean isSingleSelection=true;
    SelectTempoAdapter tempoAdapter;
    private static SharedPreferences mediaPrefs;
    String from="";
    ImageView img_back,img_question;
    TextView txt_save;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_tempo_black);
        Bundle bundle=getIntent().getExtras();
         if(bundle!=null){
             if(bundle.containsKey("selectedTempoData")){
                 selectedTempoData= (List<TempoData>) bundle.getSerializable("selectedTempoData");
             }
             if(bundle.containsKey("isSingleSelection")){
                isSingleSelection=bundle.getBoolean("isSingleSelection");
             }

             if(bundle.containsKey("from")){
                 from=bundle.getString("from");
             }
         }
        init();
        setListener();
        bindData();
         getTempo();
    }

    public void bindData() {

        // For these two from values the help icon is hidden, so the tempo detail screen is
        // reachable only from other callers.
        if(from.equalsIgnoreCase("artist") || from.equalsIgnoreCase("hirersearch")){
             img_question.setVisibility(View.GONE);
        }
        Gson gson = new Gson();
        Type tempoListType = new TypeToken<List<TempoData>>() {

        }.getType();
        // With no cached entry the string is empty, for which Gson returns null, so no adapter is
        // set and the list stays blank until getTempo succeeds.
        listTempoData = gson.fromJson(mediaPrefs.getString("TEMPO_LIST", ""), tempoListType);
        if(listTempoData!=null) {
            // bindData runs again after each server refresh, so this builds a fresh adapter over
            // the new list while keeping the current selection.
            tempoAdapter = new SelectTempoAdapter(SelectTempoBlackActivity.this, listTempoData, selectedTempoData);
            rv_tempo.setAdapter(tempoAdapter);
        }
    }
    @Override
    public void init() {
        // The database handle and the preferences are opened here, before bindData and getTempo
        // need the preferences.
        appDatabase = AppDatabase.getDatabase(SelectTempoBlackActivity.this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        img_back=findViewById(R.id.img_back);
        img_question=findViewById(R.id.img_question);
        txt_save=findViewById(R.id.txt_save);
        rv_tempo=findViewById(R.id.rv_tempo);
        rv_tempo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onBackPressed() {
        saveAction();
    }

    public void saveAction(){
        // A non-empty selection is always returned; an empty one is returned only for hirersearch,
        // and any other caller gets a prompt while the screen stays open.
        if(selectedTempoData!=null && selectedTempoData.size()>0) {
            Intent intent = new Intent();
            intent.putExtra("selectedTempoData", (Serializable) selectedTempoData);
            setResult(RESULT_OK, intent);
            finish();
        } else if(from.equalsIgnoreCase("hirersearch")){
            Intent intent = new Intent();
            intent.putExtra("selectedTempoData",new ArrayList<TempoData>());
            setResult(RESULT_OK, intent);
            finish();
        }else {
            Util.showSnackBar(SelectTempoBlackActivity.this,findViewById(android.R.id.content), "Please select tempo",true);
        }
    }

    @Override
    public void setListener() {
        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAction();
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAction();
            }
        });
        img_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelectTempoBlackActivity.this, TempoDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    public void addToSelection(TempoData tempoData){
        // Toggles the tapped tempo: a selected one is removed; otherwise single mode clears first,
        // so [Slow] then tap Fast gives [Fast], while multi mode gives [Slow, Fast].
        if (selectedTempoData.contains(tempoData)) {
            selectedTempoData.remove(tempoData);
        } else {
            if(isSingleSelection) {
                selectedTempoData.clear();
            }
            selectedTempoData.add(tempoData);
        }
        if(tempoAdapter!=null){
            tempoAdapter.notifyDataSetChanged();
        }
    }

    void getTempo() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(SelectTempoBlackActivity.this);
        AppController.getInstance().getTempo(new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                // The progress handler is hidden before either branch, so it goes away on failure
                // and on success alike.
                progressBarHandler.hide();
                // A non-empty status message is treated as a failure and shown, and the cached
                // list stays as it was.
                if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                    Util.showSnackBar(findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), Snackbar.LENGTH_SHORT);
                } else {
                    List<TempoData> tempoDataList = new ArrayList<>();
                    JSONObject data = standardJSONResponse.getData();
                    if (data != null && data.length() > 0) {
                        JSONArray array = data.optJSONArray("tempos");
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject = array.optJSONObject(i);
                                String name = jsonObject.optString("name");
                               tempoDataList.add(new TempoData(""+name));
                            }
                            // The cache is overwritten only when at least one name arrives, so an
                            // empty server list leaves the previous tempos shown.
                            if (tempoDataList.size() > 0) {
                                Gson gson = new Gson();

                                // Convert Object to JSON
                                String json = gson.toJson(tempoDataList);
                                    Util.storeStateOfString(mediaPrefs, "TEMPO_LIST", json);
                                // Rebuilding here makes the new names appear at once while the
                                // selection is carried over.
                                bindData();
                            }
                        }
                    }
                }
            }

            @Override
            public void completion(String errorMessage) {
                progressBarHandler.hide();
            }
        });
    }
}
