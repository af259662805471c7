/*
 * A region picker that returns one chosen region to its caller. The primary regions
 * (getRegionsData with "Y") and further regions ("N") for stateID are shown in two two-column
 * grids. Both adapters are given the same selectedList, which addToSelection keeps to at most one
 * entry, and it refreshes both grids. onCreate reads the extras, shows locally stored regions at
 * once through dataFromDatabase, and, when online, calls getRegions, which reloads the local data
 * after a successful fetch. Save returns the first selected region's name and id along with
 * stateID.
 */
package au.com.dravavel.artists;

import android.content.Context;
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

import com.google.android.material.snackbar.Snackbar;

import sylanor.adapter.ArtistsMoreRegionsAdapter;
import sylanor.adapter.ArtistsRegionsAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.RegionsData;
import sylanor.util.Util;
import sylanor.util.UtilityService;
import sylanor.views.GridSpacingItemDecoration;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

public class SignUpArtistRegions_0_3_2_11Activity extends AppCompatActivity implements InitInterface {

    private static SharedPreferences mediaPrefs;
    private TextView txt_type, txt_desc, txtMore;
    private RecyclerView rv_region, rv_more;
    private ImageView img_back;
    private ImageView img_bg;
    public ArtistsRegionsAdapter artistsRegionsAdapter;
    public ArtistsMoreRegionsAdapter artistsMoreRegionsAdapter;
    RegionsData regionsData;
    View viewSeperate;
    public TextView txt_save;
    /**
     * The same list instance is handed to both adapters, so one selection is seen by both grids
     * after they are notified.
     */
    public ArrayList<RegionsData> selectedList = new ArrayList<RegionsData>();
    List<RegionsData> regionsDataLis = new ArrayList<>();
    List<RegionsData> moreRegionsList = new ArrayList<>();
    /**
     * regionid is the region to preselect. It is cleared once matched, so later reloads do not add
     * it again.
     */
    String stateID = "", regionid = "";
    private String from = "";
    private String searchArtists = "N";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_signup_region_0_3_2_11);


        mediaPrefs = getSharedPreferences("DravaVel", Context.MODE_PRIVATE);

        // The preferences fallback for stateID applies only when some extras exist. With no extras
        // at all, stateID stays empty.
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
            if (bundle.containsKey("stateID")) {
                stateID = bundle.getString("stateID");
            } else {
                stateID = mediaPrefs.getString("SharedPreferences_STATE_ID", "");
            }
        }

        init();
        setListener();
        bindData();
        // Stored regions are shown before the network request, so the grids fill even offline or
        // while the fetch is pending.
        dataFromDatabase();

        if (UtilityService.checkInternetConnection(SignUpArtistRegions_0_3_2_11Activity.this)) {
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
        img_bg = findViewById(R.id.img_bg);
        txt_save = findViewById(R.id.txt_save);
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // With nothing selected, RESULT_OK is still returned, with an intent that carries
                // no extras.
                if (selectedList.size() > 0) {
                    if (selectedList.get(0) != null) {
                        intent.putExtra("region", selectedList.get(0).getName());
                        intent.putExtra("regionid", selectedList.get(0).getRegionId());
                        // stateid is this screen's state id, not a value read from the chosen
                        // region.
                        intent.putExtra("stateid", stateID);
                    }
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    void bindData() {
        // Matches the exact spelling "searchfiler", ignoring case.
        if(from.equalsIgnoreCase("searchfiler")){
            txt_type.setText("Search Offers");
            txt_desc.setText("Select Region");
            txt_save.setText("SAVE");
        }
        if(searchArtists.equalsIgnoreCase("Y")){
            img_bg.setImageResource(R.color.muso_black);
            txt_type.setText("Search Artists");
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // 16dp is converted to pixels for the current density, for example 32 px at density 2.0;
        // the cast to int drops any fraction.
        float spacingInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        rv_region.addItemDecoration(new GridSpacingItemDecoration(2, (int) spacingInPixels, false));
        rv_region.setLayoutManager(gridLayoutManager);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2);
        float spacingInPixels2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        rv_more.addItemDecoration(new GridSpacingItemDecoration(2, (int) spacingInPixels2, false));
        rv_more.setLayoutManager(gridLayoutManager2);

    }

    /**
     * Tapping the selected region again empties the selection. Tapping another replaces it, so at
     * most one region is ever selected. contains and remove rely on RegionsData equality.
     */
    public void addToSelection(RegionsData region) {
        if (selectedList.contains(region)) {
            selectedList.remove(region);
        } else {
            //max limit 1
            selectedList.clear();
            selectedList.add(region);
        }
        if (artistsMoreRegionsAdapter != null) {
            artistsMoreRegionsAdapter.notifyDataSetChanged();
        }
        if (artistsRegionsAdapter != null) {
            artistsRegionsAdapter.notifyDataSetChanged();
        }
    }

    void getRegions() {
        final ProgressBarHandler progressDialog = ProgressBarHandler.getInstance(SignUpArtistRegions_0_3_2_11Activity.this);
        // The indicator shows only if both lists are null, which happens only when getRegionsData
        // returned null for both in the earlier local load.
        if (regionsDataLis == null && moreRegionsList == null) {
            progressDialog.show(true);
        }
        AppController.getInstance().getRegions(stateID, new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                if (!TextUtils.isEmpty(errorMessage)) {
                    Util.showSnackBar(findViewById(android.R.id.content), errorMessage, Snackbar.LENGTH_SHORT);
                } else {
                    dataFromDatabase();
                }
                // Hidden on both the error and the success path.
                progressDialog.hide();
            }
        });
    }

    void dataFromDatabase() {

        regionsDataLis = AppController.getInstance().getRegionsData(stateID, "Y");
        if (regionsDataLis != null && regionsDataLis.size() > 0) {
            txt_desc.setVisibility(View.VISIBLE);
            // preselect the region passed in
            if (regionid.length() > 0) {
                for (int i = 0; i < regionsDataLis.size(); i++) {
                    if (regionid.equalsIgnoreCase(regionsDataLis.get(i).getRegionId())) {
                        RegionsData regionsData = regionsDataLis.get(i);
                        regionsData.setRegionId(regionid);
                        selectedList.add(regionsData);
                        regionid = "";
                        break;
                    }
                }

            }

            // After the first load, the existing adapter is given the new list instead of being
            // replaced, which keeps the shared selection list.
            if (artistsRegionsAdapter != null) {
                artistsRegionsAdapter.refreshAdapter(regionsDataLis);
            } else {
                artistsRegionsAdapter = new ArtistsRegionsAdapter(SignUpArtistRegions_0_3_2_11Activity.this, regionsDataLis, selectedList);
                rv_region.setAdapter(artistsRegionsAdapter);
            }
        } else {
            // Only the description is hidden; the grid keeps whatever adapter it already had.
            txt_desc.setVisibility(View.GONE);
        }

        moreRegionsList = AppController.getInstance().getRegionsData(stateID, "N");
        if (moreRegionsList != null && moreRegionsList.size() > 0) {
            txtMore.setVisibility(View.VISIBLE);
            viewSeperate.setVisibility(View.VISIBLE);
            // preselect the region passed in
            if (regionid.length() > 0) {
                for (int i = 0; i < moreRegionsList.size(); i++) {
                    if (regionid.equalsIgnoreCase(moreRegionsList.get(i).getRegionId())) {
                        RegionsData regionsData = moreRegionsList.get(i);
                        regionsData.setRegionId(regionid);
                        selectedList.add(regionsData);
                        regionid = "";
                        break;
                    }
                }

            }
            // As for the primary grid, the adapter is created once and refreshed on later loads.
            if (artistsMoreRegionsAdapter != null) {
                artistsMoreRegionsAdapter.refreshAdapter(moreRegionsList);
            } else {
                artistsMoreRegionsAdapter = new ArtistsMoreRegionsAdapter(SignUpArtistRegions_0_3_2_11Activity.this, moreRegionsList, selectedList);
                rv_more.setAdapter(artistsMoreRegionsAdapter);
            }
        } else {
            // The heading and the separator are hidden together when there are no further regions.
            txtMore.setVisibility(View.GONE);
            viewSeperate.setVisibility(View.GONE);
        }
    }

}
