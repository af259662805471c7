/*
 * Shows a two-column grid of states for the hirer to pick from and routes to the next sign-up step
 * based on whether the chosen state is available. onCreate first shows any states already cached
 * through AppController. If a connection exists, it then asks the server for states and rebuilds
 * the grid from the cache when the request succeeds. The choice is held in selectedPosition and
 * stateData, which only setSelectedPosition writes; Done reads them to save the state id and pick
 * the next activity.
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
import au.com.dravavel.login.HirerRegister_0_5_1_2_Activity;

import sylanor.adapter.WFHirerAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.StateData;
import sylanor.util.Util;
import sylanor.util.UtilityService;
import sylanor.views.GridSpacingItemDecoration;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

public class HirerSignUpWhereRUFrom_0_5Activity extends AppCompatActivity implements InitInterface {


    private static SharedPreferences mediaPrefs;
    private RecyclerView rv_from;
    private ImageView img_back;
    public TextView txt_done;

    public WFHirerAdapter wfHirerAdapter;

    public ArrayList<String> arrayList = new ArrayList<>();
    /**
     * -1 means no state chosen yet; Done checks for it before reading stateData.
     */
    int selectedPosition = -1;
    List<StateData> stateDataList = new ArrayList<>();
    StateData stateData;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Public so code outside this class can record the tapped position together with its
     * StateData.
     */
    public void setSelectedPosition(int selectedPosition, StateData stateData) {
        this.selectedPosition = selectedPosition;
        this.stateData = stateData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_signup_where_r_u_from_0_5);
        init();
        setListener();
        bindData();        
        
        dataFromDatabase();
        if (UtilityService.checkInternetConnection(this)) {
            getStates();
        }
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);
        rv_from = findViewById(R.id.rv_from);
        rv_from.setNestedScrollingEnabled(false);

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
                if (selectedPosition == -1) {
                    Util.customToast(HirerSignUpWhereRUFrom_0_5Activity.this, "Please Select State");

                } else if (stateData != null) {
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_STATE_ID", stateData.getStateId());
                    // Only "Y", ignoring case, counts as available and leads to the about-you
                    // step. Any other value leads to the register screen.
                    if (stateData.getAvailable().equalsIgnoreCase("Y")) {
                        Intent intent = new Intent(HirerSignUpWhereRUFrom_0_5Activity.this, HirerSignUpAboutYou_0_5_2Activity.class);
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(HirerSignUpWhereRUFrom_0_5Activity.this, HirerRegister_0_5_1_2_Activity.class);
                        startActivity(intent);
                    }

                }

            }
        });
    }

    void bindData() {

        GridLayoutManager layoutManager = new GridLayoutManager(HirerSignUpWhereRUFrom_0_5Activity.this, 2);
        int spacinrdp = 16;
        // Converts 16dp to pixels for the current screen density; for example, a density of 2.0
        // gives 32.0, which is cast to 32. The decoration's span count of 2 matches the layout
        // manager's two columns.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacinrdp, getResources().getDisplayMetrics());
        rv_from.addItemDecoration(new GridSpacingItemDecoration(2, (int) px, false));
        rv_from.setLayoutManager(layoutManager);


    }

    void getStates() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        if (stateDataList == null) {
            progressBarHandler.show(true);

        }

        AppController.getInstance().getStates(new AppHandler() {
            @Override
            public void completion(String message) {

                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(HirerSignUpWhereRUFrom_0_5Activity.this, findViewById(android.R.id.content), message, true);
                } else {
                    dataFromDatabase();
                }
                // Called after either branch, so any spinner shown above is closed whether the
                // request failed or succeeded.
                progressBarHandler.hide();
            }
        });

    }


    /**
     * Replaces stateDataList with the cached list. A new adapter is attached only when the list is
     * non-empty, so a null or empty result leaves any grid already shown in place.
     */
    void dataFromDatabase() {


        stateDataList = AppController.getInstance().getStatesData();

        if (stateDataList != null && stateDataList.size() > 0) {
            wfHirerAdapter = new WFHirerAdapter(HirerSignUpWhereRUFrom_0_5Activity.this, stateDataList);
            rv_from.setAdapter(wfHirerAdapter);

        }

    }
}
