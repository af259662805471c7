/*
 * Lists the child event types stored under a given parent id and lets the user select among them,
 * reusing the parent picker's layout. When setOtherEvent(true) is called, it also requires a typed
 * event name. The selection, the typed name and the age label go back to the caller as a result.
 * Extras are read first and init must run before bindData, because bindData uses the database and
 * the views that init finds.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import com.google.android.material.textfield.TextInputLayout;

import sylanor.adapter.EventTypeForAddEventAdapter;
import sylanor.data.EventTypeData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectSubEventTypeForAddEventActivity extends AppCompatActivity implements InitInterface {


    private RecyclerView rv_event_type;
    private ImageView img_back;
    private TextView txt_save;
    AppDatabase appDatabase;
    private static SharedPreferences mediaPrefs;
    List<EventTypeData> arrSelected = new ArrayList<>();
    List<EventTypeData> m_eventType = new ArrayList<>();
    EventTypeForAddEventAdapter eventTypeForAddEventAdapter;
    /**
     * When true, saveAction refuses to finish until the event name field has non-blank text.
     */
    boolean otherEvent = false;

    private String parentId = "";
    private String other_event = "";
    private String eventtypeage = "";

    LinearLayout lin_other_event;
    AppCompatEditText edit_event_name;
    TextInputLayout text_event_name;






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activitiy_select_event_type_for_add_event);

        // Pans the window so the focused event name field stays visible above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // This screen expects "selectedEventType", a different key from the
            // "selectedEventTypeData" used by the parent picker.
            if (bundle.containsKey("selectedEventType")) {
                arrSelected = (List<EventTypeData>) bundle.getSerializable("selectedEventType");
            }
            if (bundle.containsKey("parentId")) {
                parentId = bundle.getString("parentId");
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
        bindData();



    }

    @Override
    public void init() {

        appDatabase = AppDatabase.getDatabase(this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);

        text_event_name = findViewById(R.id.text_event_name);
        edit_event_name = findViewById(R.id.edit_event_name);
        lin_other_event = findViewById(R.id.lin_other_event);

        img_back = findViewById(R.id.img_back);
        txt_save = findViewById(R.id.txt_save);
        rv_event_type = findViewById(R.id.rv_event_type);
        rv_event_type.setLayoutManager(new LinearLayoutManager(SelectSubEventTypeForAddEventActivity.this, LinearLayoutManager.VERTICAL, false));

    }

    /**
     * With otherEvent set and a blank trimmed name it shows a snackbar and stays open. Otherwise a
     * non-empty selection is returned with RESULT_OK, and an empty one closes the screen without
     * calling setResult, so the caller receives no RESULT_OK.
     */
    public void saveAction(){

        if(otherEvent) {
            if (TextUtils.isEmpty(edit_event_name.getText().toString().trim())) {
                Util.showSnackBar(SelectSubEventTypeForAddEventActivity.this, findViewById(android.R.id.content), "Please enter your event", true);
                return;
            }
        }

        if (arrSelected!=null && arrSelected.size()>0) {

            Intent intent = new Intent();
            intent.putExtra("eventtype", (Serializable) arrSelected);
            // The name comes from the text field rather than the incoming other_event, trimmed so
            // "  Gala " is returned as "Gala".
            intent.putExtra("other_event", edit_event_name.getText().toString().trim());
            intent.putExtra("eventtypeage", eventtypeage);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Back goes through the same checks, so it is blocked while the name is required and still
     * blank.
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
    }

    public void bindData() {

        // With no child rows, no adapter is attached and the list stays empty, but the name field
        // is still filled from other_event.
        m_eventType = appDatabase.eventTypeDao().getEventTypeByParentId(parentId);
        if (m_eventType!=null && m_eventType.size()>0) {
            EventTypeForAddEventAdapter adapter = new EventTypeForAddEventAdapter(SelectSubEventTypeForAddEventActivity.this, m_eventType, arrSelected,other_event,eventtypeage);
            rv_event_type.setAdapter(adapter);
        }

        edit_event_name.setText(other_event);

    }

    /**
     * Hiding the field also clears its text, so a name typed before unticking is not returned by
     * saveAction.
     */
    public void setOtherEvent(boolean value) {
        otherEvent = value;
        if (value) {
            lin_other_event.setVisibility(View.VISIBLE);
        } else {
            lin_other_event.setVisibility(View.GONE);
            edit_event_name.getText().clear();
        }
    }

}
