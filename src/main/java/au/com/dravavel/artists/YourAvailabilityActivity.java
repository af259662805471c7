/*
 * Shows a twelve-month calendar where a worker marks available days, preloads the days already
 * saved on the server and submits the selection back. onCreate reads an optional "from" extra.
 * Then init builds the month rows and adapter, setListener wires the buttons and month headers,
 * and getAvailabilityList fetches the saved days. These paths share selected_dates, a list of
 * "yyyy-MM-dd" strings handed to the adapter; setSelected_dates toggles entries in it and the
 * fetch appends to it, and each then refreshes the adapter and restyles the submit button. After a
 * successful save, a "setup" origin opens the completion screen and any other origin closes this
 * one.
 */
package au.com.dravavel.artists;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.RosterCalenderAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.CalenderMainDataForRoster;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;
import sylanor.views.RecyclerSectionItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class YourAvailabilityActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    TextView txt_set_availability;
    RecyclerView rv_calender;
    RosterCalenderAdapter rosterCalenderAdapter;

    /**
     * Starts at the moment the activity is created. getDateObjects advances it one month per row,
     * so after init it sits twelve months ahead, and a second call would continue from there.
     */
    Calendar currentDate = Calendar.getInstance();
    /**
     * Replaced by getDateObjects. The header callback indexes it by adapter position, which lines
     * up because init gives the adapter this same list.
     */
    List<CalenderMainDataForRoster> cellsmain = new ArrayList<>();
    /**
     * Day keys are compared by plain string equality, so toggling only finds entries written in
     * the yyyy-MM-dd form.
     */
    List<String> selected_dates = new ArrayList<>();
    /**
     * Stays empty unless the launching intent supplies a "from" extra; only the value "setup"
     * changes what happens after a successful save.
     */
    String from = "";


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_your_availability);

        Bundle b = getIntent().getExtras();
        if (b != null && b.containsKey("from")) {
            from = b.getString("from");
        }
        // The order matters: setListener attaches to views that init looks up, and the fetch runs
        // last so its results land in an adapter that already exists.
        init();
        setListener();
        getAvailabilityList();
    }

    @Override
    public void init() {
        img_back = findViewById(R.id.img_back);
        txt_set_availability = findViewById(R.id.txt_set_availability);
        rv_calender = findViewById(R.id.rv_calender);
        rv_calender.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_calender.hasFixedSize();
        // Building the rows here also fills cellsmain before setListener installs the header
        // decoration that reads it.
        rosterCalenderAdapter = new RosterCalenderAdapter(YourAvailabilityActivity.this, this.getDateObjects(), selected_dates);
        rv_calender.setAdapter(rosterCalenderAdapter);
    }

    @Override
    public void setListener() {

        txt_set_availability.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected the tap is ignored, and setSubmitButtonUI gives the button
                // its outlined style in that state.
                if (selected_dates.size() > 0) {
                    setAvailabilityList();
                }


            }
        });



        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        RecyclerSectionItemDecoration sectionItemDecoration = new RecyclerSectionItemDecoration(24, true, new RecyclerSectionItemDecoration.SectionCallback() {
            @Override
            public boolean isSection(int position) {
                // Position 0 always opens a section; a later row opens one when its month date
                // differs from the row above.
                return position == 0 || cellsmain.get(position).getDate() != cellsmain.get(position - 1).getDate();
            }

            public CharSequence getSectionHeader(int position) {
                SimpleDateFormat format = new SimpleDateFormat("MMM yyyy");
                String month_year = format.format(cellsmain.get(position).getDate()).toUpperCase();
                // The default locale's short month name may end in a dot, which is dropped from
                // the upper-cased header.
                month_year = month_year.replace(".", "");
                return month_year;
            }
        });
        rv_calender.addItemDecoration(sectionItemDecoration);
    }

    /**
     * Toggles one day. The Date is reduced to its yyyy-MM-dd key, so any time on the same day maps
     * to the same entry. An existing key is removed (only its first occurrence) and a new one is
     * appended; then every row is redrawn and the submit button restyled.
     */
    public void setSelected_dates(Date model) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String result = format.format(model);

        if (selected_dates.contains(result)) {
            selected_dates.remove(result);
        } else {
            selected_dates.add(result);
        }
        if (rosterCalenderAdapter != null)
            rosterCalenderAdapter.notifyDataSetChanged();

        setSubmitButtonUI();
    }

    /**
     * Gives the button the filled, white-text style when at least one day is selected, and the
     * outlined style when the list is empty.
     */
    public void setSubmitButtonUI() {
        if (selected_dates.size() > 0) {
            txt_set_availability.setTextColor(ContextCompat.getColor(txt_set_availability.getContext(), R.color.muso_white));
            txt_set_availability.setBackgroundResource(R.drawable.rectangle_welcome_radius);
        } else {
            txt_set_availability.setTextColor(ContextCompat.getColor(txt_set_availability.getContext(), R.color.muso_welcome_color));
            txt_set_availability.setBackgroundResource(R.drawable.rectangle_blue_boder_radius);
        }

    }

    /**
     * Builds one row per month for the next twelve months, each holding its label date and a
     * 42-cell, six-week grid that starts on a Monday. currentDate supplies the labels, the first
     * being today, while mCal walks through the grid days. The new list replaces cellsmain and is
     * returned.
     */
    public List<CalenderMainDataForRoster> getDateObjects() {
        cellsmain = new ArrayList<>();
        Calendar mCal = Calendar.getInstance();

        // add next 12 months from todays date
        for (int i = 0; i < 12; i++) {
            Date date = currentDate.getTime();
            currentDate.add(Calendar.MONTH, 1);
            List<Date> cells = new ArrayList<>();
            mCal.set(Calendar.DAY_OF_MONTH, 1);
            // Moves back to the Monday on or before the 1st, since DAY_OF_WEEK counts Sunday as 1
            // and Monday as 2. A 1st on a Wednesday (4) moves back 2 days and a 1st on a Monday
            // (2) stays put, but a 1st on a Sunday (1) moves forward 1 day to the 2nd.
            mCal.add(Calendar.DAY_OF_MONTH, -(mCal.get(Calendar.DAY_OF_WEEK) - 2));

            // Only the Sunday case lands on the 2nd, so this steps back a week to the previous
            // Monday and keeps the 1st inside the grid.
            if (mCal.get(Calendar.DAY_OF_MONTH) == 2) {
                mCal.add(Calendar.DATE, -7);
            }
            // After 42 days, mCal ends 36 to 42 days past the 1st, which is always inside the next
            // month. Setting day 1 on the next pass therefore lines the grid up with the next
            // label month.
            while (cells.size() < (7 * 6)) {
                cells.add(mCal.getTime());
                mCal.add(Calendar.DATE, 1);
            }
            cellsmain.add(new CalenderMainDataForRoster(date, cells));
        }
        return cellsmain;
    }


    /**
     * Loads the worker's saved days using the device and worker ids from the profile singleton,
     * and shows a progress indicator until a callback hides it.
     */
    public void getAvailabilityList() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        String deviceId = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
        String worker_id = GetUserProfileData.getInstance().getProfileData().getW_id();

        AppController
                .getInstance()
                .getAvailabilityList(deviceId, worker_id, new AppHandler() {
                    @Override
                    public void completion(String error) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(error)) {
                            Util.showSnackBar(findViewById(android.R.id.content), error, Snackbar.LENGTH_SHORT);
                        }

                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse response) {
                        super.getStandardJsonResponse(response);
                        progressBarHandler.hide();
                        // Status code 0 means success; any other code shows the server's status
                        // message if it has one.
                        if (response.getStatusCode() == 0) {
                            JSONObject response_obj = response.getData();

                            if (response_obj != null && response_obj.length() > 0) {
                                JSONArray dates_arr = response_obj.optJSONArray("dates");

                                // Dates are appended without clearing or de-duplicating the list.
                                // setSelected_dates can only toggle them if they use the same
                                // yyyy-MM-dd form.
                                for (int i = 0; i < dates_arr.length(); i++) {
                                    String date = dates_arr.optString(i);
                                    selected_dates.add(date);
                                }
                                if (rosterCalenderAdapter != null)
                                    rosterCalenderAdapter.notifyDataSetChanged();
                                setSubmitButtonUI();
                            }

                        } else {
                            if (!TextUtils.isEmpty(response.getStatusMessage())) {
                                Util.showSnackBar(findViewById(android.R.id.content), response.getStatusMessage(), Snackbar.LENGTH_SHORT);
                            }
                        }
                    }
                });
    }


    /**
     * Sends the whole selected_dates list for the worker; an empty error in completion counts as
     * success.
     */
    public void setAvailabilityList() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        String deviceId = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
        String worker_id = GetUserProfileData.getInstance().getProfileData().getW_id();

        AppController
                .getInstance()
                .setAvailabilityList(deviceId, worker_id, selected_dates, new AppHandler() {
                    @Override
                    public void completion(String error) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(error)) {
                            Util.showSnackBar(findViewById(android.R.id.content), error, Snackbar.LENGTH_SHORT);
                        } else {
                            if (from.equalsIgnoreCase("setup")) {
                                Intent i = new Intent(txt_set_availability.getContext(), YourAvailabilityCompleteActivity.class);
                                // This screen is not finished here, so it stays below the
                                // completion screen, whose finishAffinity call later closes it.
                                startActivity(i);
                            } else {
                                finish();
                            }
                        }

                    }
                });
    }
}
