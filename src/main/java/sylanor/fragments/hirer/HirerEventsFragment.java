/*
 * Shows a hirer's events in a vertical list, fetched from the server one date window at a time and
 * then read back from the local database. onCreateView finds the views, attaches listeners, sets a
 * default window and requests it. Each successful response records the hirer's first and last
 * event dates and refreshes the list from the database, filtered by the past-events switch and
 * sorted by start time. A one-second Handler poll extends the window by a month forward or
 * backward as the list ends come into view, and isAPIRunning holds off new pages while a request
 * is pending. Event-bus messages reset the window and refetch, and results from the event details
 * screen either refetch or replace the opened row.
 */
package sylanor.fragments.hirer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerEventDetailsActivity;
import au.com.dravavel.hirer.createevent.CreateEventActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.facebook.shimmer.ShimmerFrameLayout;

import sylanor.adapter.HirerEventsAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertEventsData;
import sylanor.eventBus.Events;
import sylanor.eventBus.GlobalBus;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.ProgressBarHandler;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Must be hosted inside a HirerMainPagerFragment, since several methods cast getParentFragment()
 * to that type.
 */
public class HirerEventsFragment extends ArtistRootFragment implements InitInterface {

    public View view;
    HirerEventsAdapter hirerEventsAdapter;
    RecyclerView rv_events;
    RelativeLayout linearNoEvents,lin_recyclerData;
    FrameLayout linear_layout,clickLayout;
    List<EventData> eventDataList = new ArrayList<>();
    AppDatabase appDatabase;
    /**
     * Static, so one preferences handle is shared by every instance and reassigned by each init
     * call.
     */
    private static SharedPreferences mediaPrefs;
    /**
     * Row index of the event last opened in the details screen; stays -1 until
     * goToNextFragment(int, EventData) runs, and onActivityResult writes the returned event back
     * at this index.
     */
    int position = -1;
    private Switch toggle_past_event;
    ShimmerFrameLayout  shimmerLayoutTop,shimmerLayoutBottom,shimmerLayoutTopTens;
    ProgressBar pb_top,pb_bottom;
    NestedScrollView scrollview;
    LinearLayoutManager linearLayoutManager;
    TextView txt_create_event;

    /**
     * Earliest and latest event dates from the last successful response, in yyyy-MM-dd; the poll
     * pages backward and forward only while the windows stay within them.
     */
    String hirerfirsteventdate = "";
    String hirerlasteventdate = "";
    /**
     * Forward window: the range most recently requested going forward, which both the poll and
     * onActivityResult start from.
     */
    String fromDate = "";
    String toDate = "";
    boolean isAPIRunning = false;
    /**
     * Backward window, kept apart from fromDate/toDate so paging into the past does not move the
     * forward edge.
     */
    String topFromDate = "";
    String topToDate = "";
    /**
     * False for the default window; the poll sets it true once it requests a further month, and
     * getEvents sends it as Y or N.
     */
    boolean isPaging = false;
    private EditText edit_search;
    private ImageView img_setting;
    private RelativeLayout rel_search,ril_past_events;

    public static HirerEventsFragment newInstance() {
        return new HirerEventsFragment();
    }

    /**
     * Resets both windows to three whole months. For today on day 15 of month M, c moves to day 15
     * of M-1 and then day 1, and c1 moves to day 15 of M+1 and then its last day, so both windows
     * cover M-1 to M+1. The month is added before the day is set, so on day 31 the add clamps into
     * a shorter month first and the result still lands in the intended month.
     */
    public void setAPIDefaultCall(){
        isPaging = false;

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        c.set(Calendar.DATE, 1);
        Calendar c1 = Calendar.getInstance();
        c1.add(Calendar.MONTH, 1);
        c1.set(Calendar.DATE, c1.getActualMaximum(Calendar.DATE));
        fromDate = df.format(c.getTimeInMillis());
        toDate = df.format(c1.getTimeInMillis());
        topFromDate =  df.format(c.getTimeInMillis());
        topToDate =  df.format(c1.getTimeInMillis());

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_hirer_events_tab_1_1, container, false);
        // Order matters: init must find the views before setListener attaches to them, and
        // setAPIDefaultCall must fill the window before getEvents sends it. This registration is
        // paired with the unregister call in onDestroyView.
        GlobalBus.getBus().register(this);
        init();
        setListener();
        setAPIDefaultCall();
        getEvents(isPaging,fromDate,toDate);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Polls only while the page is shown and resumed; hiding it stops the poll.
        handler.removeCallbacks(runnable);
        if (isVisibleToUser && isResumed())
            handler.postDelayed(runnable, 1000);
    }

    @Override
    public void init() {
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(getActivity());
        pb_top = (ProgressBar) view.findViewById(R.id.pb_top);
        pb_bottom = (ProgressBar) view.findViewById(R.id.pb_bottom);
        shimmerLayoutTop = (ShimmerFrameLayout) view.findViewById(R.id.shimmerLayoutTop);
        shimmerLayoutBottom = (ShimmerFrameLayout) view.findViewById(R.id.shimmerLayoutBottom);
        lin_recyclerData = (RelativeLayout) view.findViewById(R.id.lin_recyclerData);
        linear_layout = (FrameLayout) view.findViewById(R.id.linear_layout);
        clickLayout = (FrameLayout) view.findViewById(R.id.clickLayout);
        toggle_past_event =(Switch) view.findViewById(R.id.toggle_past_event);
        shimmerLayoutTopTens =(ShimmerFrameLayout) view.findViewById(R.id.shimmerLayoutTopTens);
        linearNoEvents =(RelativeLayout) view.findViewById(R.id.linearNoEvents);
        txt_create_event =(TextView) view.findViewById(R.id.txt_create_event);
        scrollview =(NestedScrollView) view.findViewById(R.id.scrollview);
        ril_past_events =view.findViewById(R.id.ril_past_events);
        rel_search =(RelativeLayout) view.findViewById(R.id.rel_search);
        edit_search =(EditText) view.findViewById(R.id.edit_search);
        img_setting =(ImageView) view.findViewById(R.id.img_setting);

        rv_events = (RecyclerView) view.findViewById(R.id.rv_events);
        // Nested scrolling is turned off so the list scrolls along with the enclosing
        // NestedScrollView instead of on its own.
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_events.setLayoutManager(linearLayoutManager);
        rv_events.setNestedScrollingEnabled(false);
    }

    @Override
    public void setListener() {

        clickLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Assumes the parent is a HirerMainPagerFragment. Returning false leaves the touch
                // unconsumed, so normal touch handling still receives it.
                HirerMainPagerFragment hirerMainPagerFragment = ((HirerMainPagerFragment) getParentFragment());
                hirerMainPagerFragment.hideTopLayout();
                return false;
            }
        });

        txt_create_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), CreateEventActivity.class);
                startActivity(i);
            }
        });

        toggle_past_event.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only rereads the database with the other filter; no request is made.
                dataFromDatabase();
            }
        });


        img_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        rel_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        rv_events.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }

    /**
     * Swaps the given fragment into linear_layout through the child fragment manager and adds it
     * to the back stack, so Back returns to the previous child.
     */
    private void goToNextFragment(Fragment fragment) {
        FragmentTransaction transaction =  getChildFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.linear_layout, fragment).commit();

    }

    /**
     * Forwards the title and back-button state to the parent pager fragment.
     */
    void setTitleAndIcon(String title, boolean showBack) {
        HirerMainPagerFragment hirerMainPagerFragment = ((HirerMainPagerFragment) this.getParentFragment());
        hirerMainPagerFragment.setTitle(title);
        hirerMainPagerFragment.addOrBackButton(showBack);
    }

    public void transParentHeader(boolean isTransparent) {
        HirerMainPagerFragment hirerMainPagerFragment = ((HirerMainPagerFragment) this.getParentFragment());
        hirerMainPagerFragment.transparentHeader(isTransparent);
    }


    /**
     * Like the two methods above, relays to the parent pager fragment.
     */
    public void showNotificationBadge(boolean isShow) {
        HirerMainPagerFragment hirerMainPagerFragment = ((HirerMainPagerFragment) this.getParentFragment());
        hirerMainPagerFragment.showNotificationOrNot(isShow);
    }


    /**
     * Requests one date window for the current user and profile. The isPaging parameter shadows
     * the field, so the callback hands the caller's value to getEventListCalender. isAPIRunning is
     * set before the call and cleared in getStandardJsonResponse, which keeps the poll from paging
     * in the meantime.
     */
    void getEvents(boolean isPaging,String fromDate,String toDate) {

        ProgressBarHandler.getInstance(getActivity());
        // The full-list shimmer appears only on a first load, when nothing is shown yet; later
        // pages show pb_top or pb_bottom instead.
        if (eventDataList.isEmpty()) {
            linearNoEvents.setVisibility(View.GONE);
            lin_recyclerData.setVisibility(View.VISIBLE);
            shimmerLayoutTopTens.setVisibility(View.VISIBLE);
            shimmerLayoutTopTens.startShimmer();

        }
        isAPIRunning = true;
        String _isPaging = "N";
        if(isPaging){
            _isPaging = "Y";
        }
        // Both ids are read from GetUserProfileData at call time, so its user detail and profile
        // data must be present.
        AppController.getInstance().getHirerEventsCalender(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), fromDate, toDate,_isPaging,
                new AppHandler() {
                    @Override
                    public void completion(String message) {
                        shimmerLayoutTopTens.stopShimmer();
                        shimmerLayoutTopTens.setVisibility(View.GONE);
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                        shimmerLayoutTopTens.stopShimmer();
                        shimmerLayoutTopTens.setVisibility(View.GONE);

                        super.getStandardJsonResponse(standardJSONResponse);
                        isAPIRunning = false;
                        pb_top.setVisibility(View.GONE);
                        pb_bottom.setVisibility(View.GONE);

                        // Status 0 with a non-empty data object is the only path that stores the
                        // date bounds and reloads the list. Any other outcome shows the server
                        // message, if there is one and the fragment is still attached.
                        if (standardJSONResponse.getStatusCode() == 0) {
                            JSONObject jsonObject = standardJSONResponse.getData();
                            if (jsonObject != null && jsonObject.length() > 0) {
                                hirerfirsteventdate = jsonObject.optString("hirerfirsteventdate");
                                hirerlasteventdate = jsonObject.optString("hirerlasteventdate");

                                InsertEventsData insertEventsData = new InsertEventsData(getActivity(), jsonObject);
                                List<EventData> eventData1 = insertEventsData.getEventListCalender(isPaging);

                                // The top and bottom shimmers are hidden once a response yields at
                                // least one event; an empty page leaves them as they are.
                                if (eventData1 != null && eventData1.size() > 0) {

                                    shimmerLayoutTop.stopShimmer();
                                    shimmerLayoutBottom.stopShimmer();
                                    shimmerLayoutTop.setVisibility(View.GONE);
                                    shimmerLayoutBottom.setVisibility(View.GONE);

                                }
                                // The list is rebuilt from the database rather than from
                                // eventData1, so the switch filter and the start-time sort decide
                                // what is shown.
                                dataFromDatabase();
                            }
                            else {
                                if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage()) && getActivity() != null)
                                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                            }
                        }
                        else {
                            if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage()) && getActivity() != null)
                                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                        }
                    }
                });
    }

    /**
     * With the switch on, all of the profile's events are read; with it off, only those the DAO
     * selects against the current time in milliseconds. Results are sorted by ascending start time
     * and either handed to the existing adapter or used to create it once. An empty result shows
     * the no-events layout instead.
     */
    void dataFromDatabase() {
        if(toggle_past_event.isChecked()){
            eventDataList = appDatabase.eventsDao().getEventsByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());
        } else{
            eventDataList = appDatabase.eventsDao().getFutureEventsByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id(),Calendar.getInstance().getTimeInMillis());
        }
        Collections.sort(eventDataList, new Comparator<EventData>() {
            @Override
            public int compare(EventData eventData, EventData t1) {
                return Long.compare(eventData.getStartTime(),t1.getStartTime());
            }
        });
        if(eventDataList!=null && eventDataList.size()>0) {
            linearNoEvents.setVisibility(View.GONE);
            lin_recyclerData.setVisibility(View.VISIBLE);
            if(hirerEventsAdapter!=null){
                hirerEventsAdapter.refreshAdapter(eventDataList);
            }else{
                hirerEventsAdapter = new HirerEventsAdapter(getActivity(), this, eventDataList);
                rv_events.setAdapter(hirerEventsAdapter);
            }
        } else{
            linearNoEvents.setVisibility(View.VISIBLE);
            lin_recyclerData.setVisibility(View.GONE);
        }
    }

    /**
     * Remembers the row so onActivityResult can update it, and passes the event both whole and by
     * id. The Serializable cast requires the EventData instance to be serializable at runtime.
     */
    public void goToNextFragment(int position,EventData eventData) {
        this.position = position;
        Intent intent = new Intent(getActivity(), HirerEventDetailsActivity.class);
        intent.putExtra("eventData", (Serializable) eventData);
        intent.putExtra("eventId", eventData.getEventId());
        startActivityForResult(intent,1212);
    }


    @Override
    public void onResume() {
        super.onResume();
        Utils.trackScreen(getActivity(),"Events Calendar", this);
        // onPause removes the pending poll, so it is posted again here while the page is shown.
        if (runnable != null && getUserVisibleHint())
            handler.postDelayed(runnable, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Created without a Looper argument, so it posts to the thread that builds the fragment; the
     * runnable needs this because it touches views.
     */
    Handler handler = new Handler();
    // Polls every second; loads the next month when the list end is visible,
    // and the previous month when the top is visible and past events are shown.
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reposting before any check keeps the one-second poll alive whether or not this pass
            // starts a request. Only onPause, onDestroyView and hiding the page stop it.
            handler.postDelayed(runnable, 1000);
            // While a request is pending, a pass does nothing beyond keeping the poll scheduled.
            if (!isAPIRunning) {

                // findFirstCompletelyVisibleItemPosition returns -1 when no row is completely
                // visible, which the <=0 test below counts as being at the top. With an empty list
                // the last-position test also passes, since -1 >= 0-1.
                int firstVisibleItemPos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItemPos = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // Forward page: if toDate is the last day of month M, adding a month lands in M+1.
                // The maximum day then gives its end for toDate and the minimum day gives its
                // start for fromDate. For example, day 30 of a 30-day month moves to day 30 of a
                // 31-day month, then to day 31 and day 1.
                if (lastVisibleItemPos >= linearLayoutManager.getItemCount()-1){
                    long millisecond = Util.convertStringDateToMilliSeconds(toDate,"yyyy-MM-dd");
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

                    // Forward paging stops once toDate is later than the hirer's last event date
                    // from the server.
                    if (millisecond <=Util.convertStringDateToMilliSeconds(hirerlasteventdate,"yyyy-MM-dd")) {

                        pb_bottom.setVisibility(View.VISIBLE);
                        isPaging = true;
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(millisecond);
                        calendar.add(Calendar.MONTH,1);

                        // The maximum day is set before the minimum so that both dates come from
                        // the same month.
                        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
                        toDate = sdf1.format(calendar.getTimeInMillis());
                        calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));
                        fromDate = sdf1.format(calendar.getTimeInMillis());
                        getEvents(isPaging,fromDate,toDate);

                    }
                }

                // Backward paging runs only with the past-events switch on, because with it off
                // the list shows future events only, so older months would add nothing.
                if(firstVisibleItemPos<=0){
                    if(toggle_past_event.isChecked()) {
                        long millisecond1 = Util.convertStringDateToMilliSeconds(topFromDate, "yyyy-MM-dd");
                        SimpleDateFormat sdf11 = new SimpleDateFormat("yyyy-MM-dd");
                        // Stops once topFromDate is earlier than the hirer's first event date.
                        // Each step moves from day 1 of month M to day 1 and the last day of M-1,
                        // for example days 1 and 28 when M-1 has 28 days.
                        if (millisecond1 >= Util.convertStringDateToMilliSeconds(hirerfirsteventdate, "yyyy-MM-dd")) {

                            pb_top.setVisibility(View.VISIBLE);
                            isPaging = true;
                            Calendar calendar1 = Calendar.getInstance();
                            calendar1.setTimeInMillis(millisecond1);
                            calendar1.add(Calendar.MONTH, -1);
                            calendar1.set(Calendar.DATE, calendar1.getActualMinimum(Calendar.DATE));
                            topFromDate = sdf11.format(calendar1.getTimeInMillis());
                            calendar1.set(Calendar.DATE, calendar1.getActualMaximum(Calendar.DATE));
                            topToDate = sdf11.format(calendar1.getTimeInMillis());

                            getEvents(isPaging, topFromDate, topToDate);

                        }
                    }
                    }
            }
        }
    };


    @Subscribe
    public void getMessage(Events.FragmentActivityMessage fragmentActivityMessage) {
        // Any FragmentActivityMessage resets both windows to the default three months and
        // refetches with isPaging false. The poll then pages outward again from the reset window.
        setAPIDefaultCall();
        getEvents(isPaging,fromDate,toDate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView. The poll is cancelled because it reads
        // views from this layout.
        GlobalBus.getBus().unregister(this);
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the details screen refetches the current forward window. RESULT_CANCELED
        // with an eventData extra writes that event back at the saved row and redraws only that
        // row, without a request.
        if (requestCode == 1212 && resultCode == Activity.RESULT_OK){
            getEvents(isPaging,fromDate,toDate);
        } else{
            if(requestCode == 1212 && resultCode == Activity.RESULT_CANCELED){
                if(hirerEventsAdapter!=null && eventDataList!=null){
                    if(data!=null){
                        Bundle b = data.getExtras();
                        if(b!=null){
                            EventData eventData = (EventData) b.getSerializable("eventData");
                            eventDataList.set(position,eventData);
                            hirerEventsAdapter.notifyItemChanged(position);
                        }
                    }

                }
            }
        }
    }


}
