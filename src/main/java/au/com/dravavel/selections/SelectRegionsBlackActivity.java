/*
 * Shows the regions of one state in two lists, split by the Y and N flags passed to
 * getRegionsData, and returns the single chosen region to the caller. onCreate fills both lists
 * from locally held data straight away and, when online, asks AppController to fetch regions and
 * then reloads from the same source. A region id from the extras is used once to preselect a
 * matching row. Both adapters are handed the same selectedList and both are refreshed on each
 * change. saveAction ends the screen with the choice, or with no region at all.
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

import com.google.android.material.snackbar.Snackbar;

import sylanor.adapter.SelectMoreRegionsAdapter;
import sylanor.adapter.SelectRegionsAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.RegionsData;
import sylanor.util.Util;
import sylanor.util.UtilityService;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

public class SelectRegionsBlackActivity extends AppCompatActivity implements InitInterface {
    private TextView txt_type, txt_desc, txtMore;
    private ImageView img_back;
    private RecyclerView rv_region, rv_more;
    public SelectRegionsAdapter artistsRegionsAdapter;
    public SelectMoreRegionsAdapter artistsMoreRegionsAdapter;
    public TextView txt_save;
    /**
     * Holds at most one region, because addToSelection clears it before adding and the preselect
     * in dataFromDatabase happens only while regionid is non-empty.
     */
    public ArrayList<RegionsData> selectedList = new ArrayList<>();
    View viewSeperate;
    List<RegionsData> regionsDataLis = new ArrayList<>(), moreRegionsList = new ArrayList<>();
    /**
     * stateID picks which regions are loaded; regionid is the id to preselect and is emptied once
     * it is used or once the user chooses.
     */
    String stateID = "", regionid = "";
    private static SharedPreferences mediaPrefs;
    RegionsData regionsData;
    private String from = "", searchArtists = "N";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_region_black);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            if (bundle.containsKey("from")) {
                from = bundle.getString("from");
            }

            if (bundle.containsKey("regionid")) {
                regionid = bundle.getString("regionid");

            }

            if (bundle.containsKey("searchArtists")) {
                searchArtists = bundle.getString("searchArtists");
            }
            // Without a stateID extra the state saved in preferences is used; if there are no
            // extras at all, stateID stays empty.
            if (bundle.containsKey("stateID")) {
                stateID = bundle.getString("stateID");
            } else {
                stateID = mediaPrefs.getString("SharedPreferences_STATE_ID", "");
            }
        }

        init();
        setListener();
        bindData();
        // Local data is shown first so the screen is filled before, or without, the network call.
        dataFromDatabase();
        if (UtilityService.checkInternetConnection(SelectRegionsBlackActivity.this)) {
            getRegions();
        }
    }

    @Override
    public void init() {
        txt_type = findViewById(R.id.txt_type);
        txt_desc = findViewById(R.id.txt_desc);
        txtMore = findViewById(R.id.txtMore);
        viewSeperate = findViewById(R.id.viewSeperate);
        rv_region = findViewById(R.id.rv_region);
        rv_more = findViewById(R.id.rv_more);
        img_back = findViewById(R.id.img_back);
        txt_save = findViewById(R.id.txt_save);

    }

    public void saveAction() {
        Intent intent = new Intent();
        // With no selection the result is still RESULT_OK but carries none of the three extras, so
        // the caller must check for them.
        if (selectedList.size() > 0 && selectedList.get(0) != null) {
            intent.putExtra("region", selectedList.get(0).getName());
            intent.putExtra("regionid", selectedList.get(0).getRegionId());
            intent.putExtra("stateid", stateID);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        saveAction();
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAction();
            }
        });
        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAction();
            }
        });
    }

    void bindData() {
        if (from.equalsIgnoreCase("searchfiler")) {
            txt_type.setText("Search Offers");
            txt_save.setText("SAVE");
        }

        if (searchArtists.equalsIgnoreCase("Y")) {
            txt_type.setText("Search Artists");
        }

        rv_region.setLayoutManager(new LinearLayoutManager(SelectRegionsBlackActivity.this, LinearLayoutManager.VERTICAL, false));
        rv_more.setLayoutManager(new LinearLayoutManager(SelectRegionsBlackActivity.this, LinearLayoutManager.VERTICAL, false));

    }

    public void addToSelection(RegionsData regionsData__) {

        // Clearing regionid stops a later dataFromDatabase reload from re-adding the preselected
        // region on top of the user's choice.
        regionid = "";
        // Tapping the chosen region again deselects it and tapping another replaces it; for
        // example [A] then tap B gives [B], and tapping B again gives [].
        if (selectedList.contains(regionsData__)) {
            selectedList.remove(regionsData__);
        } else {
            selectedList.clear();
            selectedList.add(regionsData__);
        }

        if (artistsMoreRegionsAdapter != null) {
            artistsMoreRegionsAdapter.notifyDataSetChanged();
        }
        if (artistsRegionsAdapter != null) {
            artistsRegionsAdapter.notifyDataSetChanged();
        }
    }

    void getRegions() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(SelectRegionsBlackActivity.this);
        if (regionsDataLis == null && moreRegionsList == null)
            progressBarHandler.show(true);
        AppController.getInstance().getRegions(stateID, new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                if (!TextUtils.isEmpty(errorMessage)) {
                    Util.showSnackBar(findViewById(android.R.id.content), errorMessage, Snackbar.LENGTH_SHORT);
                } else {
                    // On success the regions are read back through getRegionsData, which refreshes
                    // both lists.
                    dataFromDatabase();
                }
                progressBarHandler.hide();
            }
        });
    }

    void dataFromDatabase() {
        regionsDataLis = AppController.getInstance().getRegionsData(stateID, "Y");
        if (regionsDataLis != null && regionsDataLis.size() > 0) {
            txt_desc.setVisibility(View.VISIBLE);

            // Preselection runs only while an id is pending; regionid is emptied on a match, so
            // the search in the N list below is skipped once a match is found here.
            if (regionid.length() > 0) {
                for (int i = 0; i < regionsDataLis.size(); i++) {
                    if (regionid.equalsIgnoreCase(regionsDataLis.get(i).getRegionId())) {
                        regionsData = regionsDataLis.get(i);
                        regionsData.setRegionId(regionid);
                        selectedList.add(regionsData);
                        regionid = "";
                        break;
                    }
                }
            }
            // The first call builds each adapter with selectedList, and later reloads go through
            // refreshAdapter.
            if (artistsRegionsAdapter != null) {
                artistsRegionsAdapter.refreshAdapter(regionsDataLis);
            } else {
                artistsRegionsAdapter = new SelectRegionsAdapter(this, regionsDataLis, selectedList);
                rv_region.setAdapter(artistsRegionsAdapter);
            }
        } else {
            // When the Y list is null or empty, txt_desc is hidden and any existing adapter keeps
            // its old rows.
            txt_desc.setVisibility(View.GONE);
        }

        moreRegionsList = AppController.getInstance().getRegionsData(stateID, "N");
        if (moreRegionsList != null && moreRegionsList.size() > 0) {
            txtMore.setVisibility(View.VISIBLE);
            viewSeperate.setVisibility(View.VISIBLE);

            if (regionid.length() > 0) {
                for (int i = 0; i < moreRegionsList.size(); i++) {
                    if (regionid.equalsIgnoreCase(moreRegionsList.get(i).getRegionId())) {
                        regionsData = moreRegionsList.get(i);
                        regionsData.setRegionId(regionid);
                        selectedList.add(regionsData);
                        regionid = "";
                        break;
                    }
                }
            }
            if (artistsMoreRegionsAdapter != null) {
                artistsMoreRegionsAdapter.refreshAdapter(moreRegionsList);
            } else {
                artistsMoreRegionsAdapter = new SelectMoreRegionsAdapter(this, moreRegionsList, selectedList);
                rv_more.setAdapter(artistsMoreRegionsAdapter);
            }
        } else {
            // Likewise, with no N regions the label and separator are hidden.
            txtMore.setVisibility(View.GONE);
            viewSeperate.setVisibility(View.GONE);
        }
    }

}
