/*
 * Lets the user pick days of the week from a two-column grid and returns the picks to the screen
 * that opened it. onCreate reads an optional "from" label and a preselected "selectedDay" list
 * from the launching intent, then calls init, setListener and bindData in that order; bindData
 * depends on the views that init looks up. The adapter is given arrSelected, and addToSelection
 * can replace that list. The save button returns whichever list arrSelected holds at that moment,
 * as the "selectedDay" extra with RESULT_OK.
 */
package au.com.dravavel.artists;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;

import sylanor.adapter.DaysForWeekAdapter;
import sylanor.database.AppDatabase;
import sylanor.views.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterDayOfWeekActivity extends AppCompatActivity implements InitInterface {
    AppDatabase appDatabase;
    private TextView txt_type;
    private TextView txt_title;
    private RecyclerView rv_days_of_week;
    public DaysForWeekAdapter daysForWeekAdapter;
    public TextView txt_save;
    private ImageView img_back;
    private static SharedPreferences mediaPrefs;
    public String from = "";
    /**
     * Starts empty, so an intent without "selectedDay" still gives the adapter and the save result
     * a non-null list. A "selectedDay" extra that is present replaces this list outright.
     */
    ArrayList<String> arrSelected = new ArrayList<>();

    List<String> m_daysOfWeek = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artists_signup_genres_0_3_2_9);
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            if (arguments.containsKey("from"))
                from = arguments.getString("from");

            if (arguments.containsKey("selectedDay"))
                arrSelected = (ArrayList<String>) arguments.getSerializable("selectedDay");
        }
        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(SearchFilterDayOfWeekActivity.this);
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);

        txt_type = (TextView) findViewById(R.id.txt_type);
        txt_title = (TextView) findViewById(R.id.txt_title);
        rv_days_of_week = (RecyclerView) findViewById(R.id.rv_genres);

        img_back = (ImageView) findViewById(R.id.img_back);
        txt_save = (TextView) findViewById(R.id.txt_save);

    }

    @Override
    public void setListener() {
        // Finishing without setResult leaves the default canceled result, so nothing is handed
        // back.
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
                intent.putExtra("selectedDay", arrSelected);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    void bindData() {


        // Only the "searchfiler" caller gets these header texts; any other value keeps the
        // layout's own text.
        if (from.equalsIgnoreCase("searchfiler")) {
            txt_type.setText("Search Gig Feed");
            txt_title.setText("Select Day(s) of week");
            txt_save.setText("SAVE");
        }

        GridLayoutManager grid = new GridLayoutManager(this, 2);
        // Converts 16 dp to pixels for the current screen density; for example, a density of 2.0
        // gives 32 px of spacing between grid cells.
        int spacingInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        rv_days_of_week.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, false));
        rv_days_of_week.setLayoutManager(grid);
        // Seven fixed labels in Monday-first order. The adapter receives both this list and
        // arrSelected, so these exact strings are what the grid shows.
        m_daysOfWeek.add("Monday");
        m_daysOfWeek.add("Tuesday");
        m_daysOfWeek.add("Wednesday");
        m_daysOfWeek.add("Thursday");
        m_daysOfWeek.add("Friday");
        m_daysOfWeek.add("Saturday");
        m_daysOfWeek.add("Sunday");
        daysForWeekAdapter = new DaysForWeekAdapter(SearchFilterDayOfWeekActivity.this, m_daysOfWeek, arrSelected);
        rv_days_of_week.setAdapter(daysForWeekAdapter);


    }

    /**
     * Replaces the reference rather than copying it, so the list passed in is the same object
     * returned on save.
     */
    public void addToSelection(ArrayList<String> selectedList) {
        this.arrSelected = selectedList;
    }
}
