/*
 * Lets the user pick one or more event types from a two-column grid and returns the picks to the
 * calling screen. Extras set the mode ("from"), the types already selected, and an optional
 * parentId that limits the list to one parent's children. onCreate fills the grid from the local
 * database at once, then, when online, asks the server for types and reloads from the database on
 * success. The selection lives in arrSelected, which is handed to GigTypeAdapter and can be
 * replaced through addToSelection or onActivityResult. The save button returns whatever list is
 * held at that moment.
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

import sylanor.adapter.GigTypeAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventTypeData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.util.UtilityService;
import sylanor.views.GridSpacingItemDecoration;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterArtistGigTypeActivity extends AppCompatActivity implements InitInterface {

    private RecyclerView rv_eventType;
    public GigTypeAdapter gigTypeAdapter;
    private ImageView img_back,img_bg;
    public TextView txt_save;
    private TextView txt_type,txt_title;
    public String from="";
    /**
     * Starts empty. The incoming extra, addToSelection and onActivityResult each replace the
     * reference outright rather than adding to it.
     */
    ArrayList<EventTypeData> arrSelected = new ArrayList<>();
    /**
     * dataFromDatabase clears and refills this list in place rather than reassigning it, so the
     * list object passed to the adapter when it was created is the one refilled before
     * notifyDataSetChanged.
     */
    List<EventTypeData> m_eventType = new ArrayList<>();
    private static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;
    private String parentId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_signup_genres_0_3_2_9);
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            if(bundle.containsKey("from")){
                from=bundle.getString("from");
            }
            if (bundle.containsKey("selectedEventType")){
                arrSelected=(ArrayList<EventTypeData>)bundle.getSerializable("selectedEventType");
            }
            if(bundle.containsKey("parentId")){
                parentId=bundle.getString("parentId");
            }
        }
        init();
        setListener();
        bindData();
        // Local data is shown first so the grid can fill without waiting on the network.
        // getEventType then shows the spinner only if this left the list empty.
        dataFromDatabase();
        if(UtilityService.checkInternetConnection(this)){
            getEventType();
        }

    }

    void dataFromDatabase() {
        // An empty parentId, the default when no extra is given, selects the "Other" branch.
        if (parentId.equalsIgnoreCase("")) {
            // Without a parent: children of "Other" first, then "Other" itself
            List<EventTypeData> mlist = new ArrayList<>();
            List<EventTypeData> parent = appDatabase.eventTypeDao().getEventTypeByName("Other");

            // For example, if a row named "Other" exists and the id lookup returns three rows, the
            // list holds those three followed by "Other", four items in all. With no such row, the
            // list ends up empty.
            if (parent != null && parent.size() > 0) {
                mlist.addAll(appDatabase.eventTypeDao().getEventTypeById(parent.get(0).getW_id()));
                mlist.addAll(parent);
            }
            m_eventType.clear();
            if (mlist.size() > 0)
                m_eventType.addAll(mlist);
            // The adapter is built once, on the first non-empty load; later loads only notify it.
            // When the list is empty, neither happens.
            if (m_eventType != null && m_eventType.size() > 0) {

                if (gigTypeAdapter != null) {
                    gigTypeAdapter.notifyDataSetChanged();
                } else {
                    gigTypeAdapter = new GigTypeAdapter(this, m_eventType, arrSelected);
                    rv_eventType.setAdapter(gigTypeAdapter);
                }
            }
        } else {
            // With a parentId, the grid shows just the rows the DAO returns for that parent; no
            // "Other" entry is added.
            List<EventTypeData> children = appDatabase.eventTypeDao().getEventTypeByParentId(parentId);
            m_eventType.clear();
            if (children != null)
                m_eventType.addAll(children);
            if (m_eventType != null && m_eventType.size() > 0) {
                if (gigTypeAdapter != null) {
                    gigTypeAdapter.notifyDataSetChanged();
                } else {
                    gigTypeAdapter = new GigTypeAdapter(this, m_eventType, arrSelected);
                    rv_eventType.setAdapter(gigTypeAdapter);
                }
            }
        }
    }
        @Override
        public void init() {
            appDatabase  = AppDatabase.getDatabase(this);
            mediaPrefs = this.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
            txt_type=findViewById(R.id.txt_type);
            txt_title=findViewById(R.id.txt_title);
            rv_eventType=findViewById(R.id.rv_genres);
            img_back=findViewById(R.id.img_back);
            img_bg=findViewById(R.id.img_bg);
            txt_save=findViewById(R.id.txt_save);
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
                    // In "personal" mode at least one type must be chosen before saving. Every
                    // other mode returns the current selection even when it is empty.
                    if (from.equalsIgnoreCase("personal")){
                        if(arrSelected!=null && arrSelected.size()>0){
                            Intent in = new Intent();
                            in.putExtra("selectedEventType",arrSelected);
                            setResult(RESULT_OK, in);
                            finish();
                        }
                        else {
                            Util.showSnackBar(SearchFilterArtistGigTypeActivity.this, findViewById(android.R.id.content), "Please select event type", true);
                        }
                    }
                    else {
                        Intent in = new Intent();
                        in.putExtra("selectedEventType",arrSelected);
                        setResult(RESULT_OK, in);
                        finish();
                    }

                }
            });

        }
        void bindData(){
            // "searchgig" and "personal" each relabel the header and save button, and "searchgig"
            // also sets the background to the black colour. Other modes keep the layout's own
            // text.
            if(from.equalsIgnoreCase("searchgig")){
                txt_type.setText("Search Gig Feed");
                txt_title.setText("Select Gig Type(s)");
                txt_save.setText("SAVE");
                img_bg.setImageResource(R.color.muso_black);
            }
            if(from.equalsIgnoreCase("personal")){
                txt_type.setText("Event Type");
                txt_title.setText("Select Event Type(s)");
                txt_save.setText("SAVE");
            }

            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            // Converts 16dp to pixels for the current screen; at density 2.0, for example, this
            // gives 32 pixels between grid cells.
            int eventListSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
            rv_eventType.addItemDecoration(new GridSpacingItemDecoration(2, eventListSpacing, false));
            rv_eventType.setLayoutManager(layoutManager);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only request code 1000 with RESULT_OK is handled. The returned selection replaces
            // arrSelected and is pushed into the adapter if one exists.
            if (requestCode == 1000 && resultCode == RESULT_OK) {
                if (data != null) {
                    if (data.hasExtra("selectedEventType")){
                        arrSelected= (ArrayList<EventTypeData>) data.getSerializableExtra("selectedEventType");
                        if(this.gigTypeAdapter!=null)
                            this.gigTypeAdapter.setArrSelected(arrSelected);
                    }
                }
            }
        }
        /**
         * Replaces the held selection without notifying the adapter; the save button then returns
         * this list.
         */
        public void addToSelection(ArrayList<EventTypeData> arrSelected) {
            this.arrSelected = arrSelected;
        }

        void getEventType() {
            ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
            // The spinner appears only when nothing is already displayed, so a refresh over cached
            // data stays silent.
            if (m_eventType.isEmpty())
                progressBarHandler.show(true);
            AppController.getInstance().getEventType(new AppHandler() {
                @Override
                public void completion(String error) {
                    // On error, the cached list stays as it is; on success, the grid is rebuilt
                    // from the database. The spinner is hidden in both cases.
                    if (!TextUtils.isEmpty(error)) {
                        Util.showSnackBar(SearchFilterArtistGigTypeActivity.this, findViewById(android.R.id.content), error, true);
                    } else {
                        dataFromDatabase();
                    }
                    progressBarHandler.hide();
                }
            });
        }
}
