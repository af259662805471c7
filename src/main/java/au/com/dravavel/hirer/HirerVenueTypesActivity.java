/*
 * Shows the venue types held by AppController's local store in a two-column grid and hands the
 * chosen one back to the calling screen. onCreate wires the views, fills the grid from the store
 * at once, and, when a connection is available, asks the server for fresh types and refills the
 * grid once that request finishes without an error message. The current choice lives in
 * selectedPosition and venueDataModel, which only setSelectedPosition changes. The Done button
 * reads both to build the result.
 */
package au.com.dravavel.hirer;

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

import sylanor.adapter.HirerVenueTypesAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.VenueTypesData;
import sylanor.util.Util;
import sylanor.util.UtilityService;
import sylanor.views.GridSpacingItemDecoration;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

public class HirerVenueTypesActivity extends AppCompatActivity implements InitInterface {
    private RecyclerView rv_venue_types;
    private TextView txt_type, txt_desc;
    private ImageView img_back;
    public TextView txt_done;
    public HirerVenueTypesAdapter hirerVenueTypesAdapter;
    public ArrayList<String> arrayList = new ArrayList<>();
    private String from = "";
    private static SharedPreferences mediaPrefs;
    /**
     * -1 means nothing has been chosen yet. The Done handler refuses to finish while it holds this
     * value.
     */
    int selectedPosition = -1;
    List<VenueTypesData> venueTypesData = new ArrayList<>();
    VenueTypesData venueDataModel;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The position and its data model are always stored together, so Done can return the model
     * without looking it up again by index.
     */
    public void setSelectedPosition(int selectedPosition, VenueTypesData venueDataModel) {
        this.selectedPosition = selectedPosition;
        this.venueDataModel = venueDataModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_venue_types);
        init();
        setListener();
        bindData();
        // The grid is filled from the local store before any network call, so cached types appear
        // straight away and stay on screen while offline.
        dataFromDatabase();
        if (UtilityService.checkInternetConnection(this))
            getVenueTypes();
    }

    @Override
    public void init() {
        mediaPrefs = this.getSharedPreferences("DravaVel", MODE_PRIVATE);
        rv_venue_types = findViewById(R.id.rv_venue_types);
        rv_venue_types.setNestedScrollingEnabled(false);
        txt_type = findViewById(R.id.txt_type);
        txt_desc = findViewById(R.id.txt_desc);
        img_back = findViewById(R.id.img_back);
        txt_done = findViewById(R.id.txt_done);
    }

    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If a position is set but the model is still null, the tap does nothing: no toast
                // is shown and the screen stays open.
                if (selectedPosition == -1)
                    Util.customToast(HirerVenueTypesActivity.this, "Please select venue type");
                else if (venueDataModel != null) {
                    Intent intent = new Intent();
                    // The caller reads the chosen VenueTypesData from the "venueType" extra of a
                    // RESULT_OK result. Leaving with the back arrow gives no result intent.
                    intent.putExtra("venueType", venueDataModel);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    void bindData() {
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(HirerVenueTypesActivity.this, 2);
        int spanCount = 2;
        // Converts 16dp to pixels for the current screen; at density 2.0 this gives 32px between
        // cells.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        boolean includeEdge = false;
        // The span count passed here must match the GridLayoutManager's two columns, or the
        // spacing is worked out for the wrong number of columns. With includeEdge false, the
        // spacing goes only between cells, not along the outer edges.
        rv_venue_types.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        rv_venue_types.setLayoutManager(layoutManager);
    }

    void getVenueTypes() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        // The spinner is shown only when the local read just before this call returned null. A
        // cached or empty list loads without it.
        if (venueTypesData == null)
            progressBarHandler.show(true);
        AppController.getInstance().getVenueTypes(new AppHandler() {
            @Override
            public void completion(String message) {
                // A non-empty message means the request failed, so it is shown in a snackbar and
                // the grid keeps its current data. An empty or null message means success, so the
                // grid is rebuilt from the refreshed store. The spinner is hidden in both cases.
                if (!TextUtils.isEmpty(message))
                    Util.showSnackBar(HirerVenueTypesActivity.this, findViewById(android.R.id.content), message, true);
                else
                    dataFromDatabase();
                progressBarHandler.hide();
            }
        });
    }

    void dataFromDatabase() {
        venueTypesData = AppController.getInstance().getVenueDatas();
        // A new adapter is attached only when the store returns at least one type. On null or an
        // empty list, any adapter already attached stays in place.
        if (venueTypesData != null && venueTypesData.size() > 0) {
            hirerVenueTypesAdapter = new HirerVenueTypesAdapter(HirerVenueTypesActivity.this, venueTypesData);
            rv_venue_types.setAdapter(hirerVenueTypesAdapter);
        }
    }
}
