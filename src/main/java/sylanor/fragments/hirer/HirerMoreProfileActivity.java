/*
 * Lists the hirer's profiles and lets the user add a profile or switch to another. onCreate
 * registers on the event bus, sets the layout and runs init then setListener. onResume rebuilds
 * the list from GetUserProfileData whenever the screen comes back to the front, so a profile added
 * on the add-hirer screen shows up on return. switchProfile stores the chosen id, restarts
 * analytics and posts the id on the bus, and onDestroy unregisters.
 */
package sylanor.fragments.hirer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerTypesSelect_1_4_1_7Activity;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.HirerMoreProfileAdapter;
import sylanor.data.ProfileDetailsData;
import sylanor.database.AppDatabase;
import sylanor.eventBus.Events;
import sylanor.eventBus.GlobalBus;
import sylanor.util.Util;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings("all")
public class HirerMoreProfileActivity extends AppCompatActivity implements InitInterface {

    public View view;
    public RecyclerView rv_hirer;
    HirerMoreProfileAdapter hirerMoreProfileAdapter;
    ImageView img_back;
    RelativeLayout rel_add_hirer;
    /**
     * Static and set in init; switchProfile writes through it, so init must have run first.
     */
    static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate and paired with the unregister in onDestroy.
        GlobalBus.getBus().register(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_hirer_more_profile_fragment);
        init();
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        bindData();
    }

    @Override
    public void init() {
        mediaPrefs = getSharedPreferences("DravaVel",
                Context.MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(this);

        rel_add_hirer = (RelativeLayout) findViewById(R.id.rel_add_hirer);
        rv_hirer = (RecyclerView) findViewById(R.id.rv_hirer);
        img_back = (ImageView) findViewById(R.id.img_back);
        rv_hirer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_hirer.setNestedScrollingEnabled(false);
        rv_hirer.setNestedScrollingEnabled(false);

    }

    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HirerMoreProfileActivity.this.finish();
            }
        });


        rel_add_hirer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HirerMoreProfileActivity.this, HirerTypesSelect_1_4_1_7Activity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * A null or empty list leaves the recycler view as it was. On first show that means an empty
     * list; after that, the previous list stays.
     */
    void bindData() {
        List<ProfileDetailsData> profileDetailsDataList = GetUserProfileData.getInstance().getProfileList();
        if (profileDetailsDataList != null && profileDetailsDataList.size() > 0) {
            hirerMoreProfileAdapter = new HirerMoreProfileAdapter(this, this, profileDetailsDataList);
            rv_hirer.setAdapter(hirerMoreProfileAdapter);
        }
    }

    /**
     * Saves the id first, then restarts analytics and posts the id as a FragmentActivityMessage to
     * bus subscribers. Finally it redraws the adapter's rows, if an adapter has been bound, to
     * reflect the change.
     */
    public void switchProfile(String profileId) {
        Util.storeStateOfString(mediaPrefs, "SharedPreferences_PROFILE_ID", profileId);
        Util.initSegmentAnalatic(HirerMoreProfileActivity.this);
        GlobalBus.getBus().post(new Events.FragmentActivityMessage(profileId));
        if (hirerMoreProfileAdapter != null) {
            hirerMoreProfileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
    }

    /**
     * Empty handler, so the message this activity posts in switchProfile reaches it with no
     * effect.
     */
    @Subscribe
    public void getMessage(Events.FragmentActivityMessage message) {


    }


}
