/*
 * Lets the user pick event types for a new event, showing types read from the local database and,
 * when online, reloading them after a server fetch, then returning the choice to the calling
 * screen. The chosen types, a free-text event name and an age label arrive as intent extras and
 * are passed to the adapter. They can then change through addToSelection, a result with request
 * code 500, or the age bottom sheet. Back navigation and both header buttons go through
 * saveAction, which closes the screen with RESULT_OK only when at least one type is selected.
 */
package au.com.dravavel.hirer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.adapter.BottomSheetCommonAdapter;
import sylanor.adapter.EventTypeForAddEventAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventTypeData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;
import sylanor.util.UtilityService;
import sylanor.views.ProgressBarHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectEventTypeForAddEventActivity extends AppCompatActivity implements InitInterface {


    private RecyclerView rv_event_type,rv_sub_event_type;
    private ImageView img_back;
    private TextView txt_save;
    AppDatabase appDatabase;
    private static SharedPreferences mediaPrefs;
    /**
     * Holds the chosen types; addToSelection and onActivityResult replace the reference rather
     * than the contents, and onActivityResult hands the new list to the adapter through
     * refreshAdapter.
     */
    List<EventTypeData> arrSelected = new ArrayList<>();
    /**
     * The same list instance is given to the adapter, so dataFromDatabase clears and refills it in
     * place and notifyDataSetChanged is enough to show new rows.
     */
    List<EventTypeData> m_eventType = new ArrayList<>();
    EventTypeForAddEventAdapter eventTypeForAddEventAdapter;
    String other_event = "";
    String eventtypeage = "";
    /**
     * Set to "close" by the cancel row and to "open" by Done; the dialog's dismiss listener reads
     * it to decide whether to apply the age, then resets it to "".
     */
    String close_from = "";

    Dialog mBottomSheetDialogAge;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activitiy_select_event_type_for_add_event);

        // Each extra is read only when present, so missing keys leave the empty defaults declared
        // on the fields.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            if (bundle.containsKey("selectedEventTypeData")) {
                arrSelected = (List<EventTypeData>) bundle.getSerializable("selectedEventTypeData");
            }
            if (bundle.containsKey("other_event")) {
                other_event = bundle.getString("other_event");
            }
            if (bundle.containsKey("eventtypeage")) {
                eventtypeage = bundle.getString("eventtypeage");
            }
        }

        init();
        setListener();

        // Local rows are shown first so the list is not blank while the network call runs;
        // getEventType reloads them from the database after a successful fetch.
        dataFromDatabase();
        if (UtilityService.checkInternetConnection(this)) {
            getEventType();
        }



    }

    @Override
    public void init() {

        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);


        img_back = findViewById(R.id.img_back);
        txt_save = findViewById(R.id.txt_save);
        rv_event_type = findViewById(R.id.rv_event_type);
        rv_sub_event_type = findViewById(R.id.rv_sub_event_type);
        rv_event_type.setLayoutManager(new LinearLayoutManager(SelectEventTypeForAddEventActivity.this, LinearLayoutManager.VERTICAL, false));
        rv_sub_event_type.setLayoutManager(new LinearLayoutManager(SelectEventTypeForAddEventActivity.this, LinearLayoutManager.VERTICAL, false));

    }

    /**
     * Sends the selection under "eventtype" with other_event and eventtypeage; with a null or
     * empty selection it shows a snackbar and the screen stays open.
     */
    public void saveAction(){

        if (arrSelected!=null && arrSelected.size()>0) {

            Intent intent = new Intent();
            intent.putExtra("eventtype", (Serializable) arrSelected);
            intent.putExtra("other_event", other_event);
            intent.putExtra("eventtypeage", eventtypeage);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Util.showSnackBar(SelectEventTypeForAddEventActivity.this, findViewById(android.R.id.content), "Please select atleast one event type", true);
        }
    }

    /**
     * Routing back through saveAction means the system back action cannot close this screen while
     * nothing is selected.
     */
    @Override
    public void onBackPressed() {
        saveAction();
    }

    @Override
    public void setListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAction();
            }
        });

        txt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAction();
            }
        });
    }

    public void addToSelection(List<EventTypeData> list) {
        arrSelected = list;
        Log.v("asasdasdsad",arrSelected.size()+"");
    }

    /**
     * The spinner is shown only when no types are already listed. A non-empty completion string is
     * treated as an error message and shown in a snackbar, while an empty one means success and
     * triggers a reload from the database. The spinner is hidden in both cases.
     */
    void getEventType() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        if (m_eventType.isEmpty()) {
            progressBarHandler.show(true);
        }
        AppController.getInstance().getEventType(new AppHandler() {
            @Override
            public void completion(String result) {

                if (!TextUtils.isEmpty(result)) {
                    Util.showSnackBar(SelectEventTypeForAddEventActivity.this, findViewById(android.R.id.content), result, true);
                } else {
                    dataFromDatabase();
                }

                progressBarHandler.hide();
            }
        });
    }

    /**
     * Builds the list from the first row named "Other": the rows getEventTypeById returns for that
     * row's w_id come first, followed by the "Other" rows themselves. With no "Other" row the list
     * ends up empty.
     */
    void dataFromDatabase() {
        List<EventTypeData> tmpList = new ArrayList<>();
        List<EventTypeData> tmpOther = appDatabase.eventTypeDao().getEventTypeByName("Other");
        if (tmpOther!=null && tmpOther.size()>0) {
            tmpList.addAll(appDatabase.eventTypeDao().getEventTypeById(tmpOther.get(0).getW_id()));
            tmpList.addAll(tmpOther);
        }
        m_eventType.clear();
        if(tmpList.size()>0){
            m_eventType.addAll(tmpList);
        }
        // Lets an existing adapter drop rows that were cleared; the adapter is created only once
        // there is data to show.
        if (m_eventType.isEmpty() && eventTypeForAddEventAdapter!=null) {
            eventTypeForAddEventAdapter.notifyDataSetChanged();
        }
        if (m_eventType!=null && m_eventType.size()>0) {

            if (eventTypeForAddEventAdapter!=null){
                eventTypeForAddEventAdapter.notifyDataSetChanged();
            }
            else {
                // Created once, with whatever selection, event name and age the fields hold at
                // this moment.
                eventTypeForAddEventAdapter = new EventTypeForAddEventAdapter(SelectEventTypeForAddEventActivity.this, m_eventType,arrSelected,other_event,eventtypeage);
                rv_event_type.setAdapter(eventTypeForAddEventAdapter);
            }

        }
    }

    @Override
    protected void onActivityResult(int REQUEST_CODE, int RESULT_CODE, Intent data) {
        super.onActivityResult(REQUEST_CODE, RESULT_CODE, data);
        // The keys read here match those SelectSubEventTypeForAddEventActivity returns; other
        // request codes and cancelled results are ignored.
        if (REQUEST_CODE == 500 && RESULT_CODE == RESULT_OK) {

            Bundle bundle = data.getExtras();
            if (bundle != null) {

                if (bundle.containsKey("other_event")) {
                    other_event = bundle.getString("other_event");
                }
                if (bundle.containsKey("eventtypeage")) {
                    eventtypeage = bundle.getString("eventtypeage");
                }
                if (bundle.containsKey("eventtype")) {
                    // Empties the old list instance, which the adapter was built with, before
                    // arrSelected is pointed at the returned list.
                    arrSelected.clear();
                    arrSelected = (List<EventTypeData>) bundle.getSerializable("eventtype");
                    if (eventTypeForAddEventAdapter!=null){
                        eventTypeForAddEventAdapter.refreshAdapter(arrSelected,other_event);
                    }
                }
            }
        }
    }

    /**
     * Opens a full-width dialog anchored to the bottom of the screen. It lists "Newborn" and then
     * "1st" to "100th", 101 entries in all, with ageSelected preselected in the adapter.
     */
    public void openAgeGroupBottomSheet(String ageSelected, CheckBox chkBox) {

        View view = getLayoutInflater().inflate(R.layout.bottom_select_age, null);
        mBottomSheetDialogAge = new Dialog(SelectEventTypeForAddEventActivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialogAge.setContentView(view);
        mBottomSheetDialogAge.setCancelable(true);
        mBottomSheetDialogAge.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialogAge.getWindow().setGravity(Gravity.BOTTOM);

        LinearLayout linear_cancel;
        TextView txt_done, txt_title;
        RecyclerView rv_age;

        linear_cancel = view.findViewById(R.id.linear_cancel);
        txt_done = view.findViewById(R.id.txt_done);
        txt_title = view.findViewById(R.id.txt_title);
        rv_age = view.findViewById(R.id.rv_age);
        txt_title.setText("Select Age*");

        rv_age.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        BottomSheetCommonAdapter bottomSheetCommonAdapter;
        ArrayList<String> arrAgeGroup = new ArrayList<>();

        arrAgeGroup.add("Newborn");
        // Adds 100 labels through ageWithSufix, e.g. i = 21 gives "21st", so a label's index
        // equals its number.
        for(int i=1;i<=100;i++){
            arrAgeGroup.add(ageWithSufix(i));
        }

        bottomSheetCommonAdapter = new BottomSheetCommonAdapter(this, ageSelected, arrAgeGroup);
        rv_age.setAdapter(bottomSheetCommonAdapter);

        //scroller code start
        int agePosition = 0;
        // When ageSelected matches no entry, agePosition stays 0 and the list scrolls to "Newborn".
        if(ageSelected.length()>0){
            for(int d=0;d<arrAgeGroup.size();d++){
                // The match ignores case, so "3RD" finds "3rd" at index 3 because "Newborn" sits
                // at index 0.
                if(arrAgeGroup.get(d).equalsIgnoreCase(ageSelected)){
                    agePosition = d;
                    break;
                }
            }
            rv_age.scrollToPosition(agePosition);
        }

        //scroller code end


        txt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than "close" makes the dismiss listener apply the age chosen in
                // the sheet.
                close_from = "open";
                mBottomSheetDialogAge.dismiss();
            }
        });

        // "close" means the sheet was cancelled, so the selection is not applied
        mBottomSheetDialogAge.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(close_from.equalsIgnoreCase("close")){
                    close_from = "";
                }
                else{
                    // Reached on Done and also on a back press or outside tap, because the dialog
                    // is cancelable and close_from is then still "", so those dismissals apply the
                    // adapter's current selection as well.
                    close_from = "";
                    eventtypeage = bottomSheetCommonAdapter.getSelectedSelection();
                    if(eventTypeForAddEventAdapter!=null){
                        eventTypeForAddEventAdapter.setEventtypeage(eventtypeage);
                    }
                }

            }
        });

        linear_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close_from = "close";
                mBottomSheetDialogAge.dismiss();
            }
        });

        if (!mBottomSheetDialogAge.isShowing())
            mBottomSheetDialogAge.show();

    }

    /**
     * Returns an English ordinal. A last digit of 1, 2 or 3 gives "st", "nd" or "rd" unless the
     * last two digits are 11, 12 or 13. For example 1 gives "1st", 11 gives "11th", 22 gives
     * "22nd" and 112 gives "112th".
     */
    public String ageWithSufix(int age) {
        int j = age % 10;
        int k = age % 100;
        if (j == 1 && k != 11) {
            return age + "st";
        }
        if (j == 2 && k != 12) {
            return age + "nd";
        }
        if (j == 3 && k != 13) {
            return age + "rd";
        }
        return age + "th";
    }


}
