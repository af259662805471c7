/*
 * Shows an artist's booked events as a list that grows a month at a time, with each date window
 * fetched from the server, stored through InsertBookedEventsData and then rendered from the local
 * database. onCreateView builds the views, sets a three-month window around today and sends the
 * first request. A one-second polling Runnable runs only while the page is resumed and visible. It
 * extends the loaded range forward or backward by a month when the list sits at either end.
 * fromDate/toDate track the bottom edge and topFromDate/topToDate the top edge, and isAPIRunning
 * holds back new requests until a JSON response arrives. Event-bus messages and a RESULT_OK from
 * the detail screen reset the window and reload.
 */
package sylanor.fragments.artist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistBookedEventDetailActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.facebook.shimmer.ShimmerFrameLayout;

import sylanor.adapter.ArtistEventsAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.BookedEventsData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertBookedEventsData;
import sylanor.eventBus.Events;
import sylanor.eventBus.GlobalBus;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.util.Util;
import sylanor.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * onCreateView calls the InitInterface methods init and then setListener; that order is required
 * because setListener attaches to views that init looks up.
 */
public class ArtistEventsFragment extends ArtistRootFragment implements InitInterface {
    public View view;
    FrameLayout clickLayout;

    RelativeLayout lin_recyclerData;
    ConstraintLayout const_no_data;

    RecyclerView rv_feeds;
    ScrollView scrollview;
    LinearLayoutManager linearLayoutManager;
    TextView txt_search_gig;

    private RelativeLayout ril_past_events;
    private Switch toggle_past_event;

    ArtistEventsAdapter artistEventsAdapter;

    int currentpage = 1;
    int totalrecords = 0, totalpages = 1;
    public static ArtistEventsFragment newInstance() {

        return new ArtistEventsFragment();
    }

    ProgressBar pb_top, pb_bottom;

    AppDatabase appDatabase;
    List<BookedEventsData> eventDataList = new ArrayList<>();
    Handler handler = new Handler();

    ShimmerFrameLayout shimmerLayoutTop, shimmerLayoutBottom, shimmerLayoutTopTens;

    /**
     * Bounds of the artist's events as sent by the server in yyyy-MM-dd; they stay empty until the
     * first successful response, and the poll compares the window edges against them.
     */
    String artistfirsteventdate = "";
    String artistlasteventdate = "";

    private static SharedPreferences mediaPrefs;

    /**
     * fromDate/toDate hold the latest month loaded at the bottom, and topFromDate/topToDate the
     * earliest month loaded at the top; both pairs start as the same default window.
     */
    String fromDate = "", toDate = "";
    String topFromDate = "", topToDate = "";
    /**
     * isAPIRunning is set in getBookedEvents and cleared in getStandardJsonResponse. isPaging is
     * false for the default window and becomes true once the poll loads an extra month; only
     * setAPIDefaultCall resets it.
     */
    boolean isAPIRunning = false;
    boolean isPaging = false;
    // Polls every second and loads the next or previous month when the list is scrolled to an end
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // Re-posting itself first keeps the poll alive every second until onPause,
            // onDestroyView or hiding the page removes it. The isAPIRunning check below only skips
            // loading; it never stops the loop.
            handler.postDelayed(this, 1000);

            if (!isAPIRunning) {


                // Returns -1 when no row is fully visible, which the top check below treats as
                // being at the top.
                int firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

                // With an empty list both sides are -1, so the bottom branch also runs before any
                // row exists.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() >= linearLayoutManager.getItemCount() - 1) {
                    //bottom of list!

                    long date = Util.convertStringDateToMilliSeconds(toDate, "yyyy-MM-dd");

                    long lastDate = Util.convertStringDateToMilliSeconds(artistlasteventdate, "yyyy-MM-dd");

                    // Extends only while the current bottom edge is not after the artist's last
                    // event date.
                    if (date <= lastDate) {

                        pb_bottom.setVisibility(View.VISIBLE);
                        isPaging = true;

                        // If toDate is the end of March, adding a month and taking the last day
                        // gives the end of April for toDate, and then day 1 gives the start of
                        // April for fromDate.
                        Calendar cal1 = Calendar.getInstance();
                        cal1.setTimeInMillis(date);
                        cal1.add(Calendar.MONTH, 1);

                        cal1.set(Calendar.DAY_OF_MONTH, cal1.getActualMaximum(Calendar.DAY_OF_MONTH));  //Last Day of Month

                        toDate = new SimpleDateFormat("yyyy-MM-dd").format(cal1.getTimeInMillis());

                        cal1.set(Calendar.DAY_OF_MONTH, cal1.getActualMinimum(Calendar.DAY_OF_MONTH));

                        fromDate = new SimpleDateFormat("yyyy-MM-dd").format(cal1.getTimeInMillis());

                        getBookedEvents(isPaging,fromDate,toDate);
                    }
                }

                // The top is paged only when past events are shown, since otherwise the database
                // query returns future events alone.
                if (firstVisibleItem <= 0 && toggle_past_event.isChecked()) {
                    //top of list!

                    long date = Util.convertStringDateToMilliSeconds(topFromDate, "yyyy-MM-dd");
                    long firstDate = Util.convertStringDateToMilliSeconds(artistfirsteventdate, "yyyy-MM-dd");

                    // Keeps stepping back while topFromDate is not before the first event date;
                    // e.g. with a first event mid-January and topFromDate at 1 February, January
                    // is fetched, then 1 January stops it.
                    if (date >= firstDate) {


                        pb_top.setVisibility(View.VISIBLE);
                        isPaging = true;

                        Calendar cal1 = Calendar.getInstance();
                        cal1.setTimeInMillis(date);
                        // Moves back one month, then the first and last day of that month become
                        // the new top window.
                        cal1.add(Calendar.MONTH, -1);

                        cal1.set(Calendar.DAY_OF_MONTH, cal1.getActualMinimum(Calendar.DAY_OF_MONTH));  //First Day of Month

                        topFromDate = new SimpleDateFormat("yyyy-MM-dd").format(cal1.getTimeInMillis());

                        cal1.set(Calendar.DAY_OF_MONTH, cal1.getActualMaximum(Calendar.DAY_OF_MONTH));

                        topToDate = new SimpleDateFormat("yyyy-MM-dd").format(cal1.getTimeInMillis());

                        getBookedEvents(isPaging,topFromDate,topToDate);
                    }


                }
            }

        }
    };

    /**
     * Registers on the event bus before loading, and onDestroyView pairs this with an unregister.
     * setAPIDefaultCall must run before getBookedEvents so the first request uses the default
     * window instead of empty dates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlobalBus.getBus().register(this);
        Log.v("TimeLog", "Create " + Calendar.getInstance().getTimeInMillis());
        view = inflater.inflate(R.layout.fragment_artist_feeds, container, false);
        init();
        setListener();
        setAPIDefaultCall();
        getBookedEvents(isPaging,fromDate,toDate);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.trackScreen(getActivity(), "Gig Calendar", this);
        // Polling starts only when the page is also visible in the pager; setUserVisibleHint
        // handles the case where visibility changes after resume.
        if (runnable != null && getUserVisibleHint())
            handler.postDelayed(runnable, 1000);
    }

    /**
     * Sets the window from the first day of last month to the last day of next month, so in May it
     * covers 1 April to 30 June. Clearing eventDataList makes getBookedEvents show the loading
     * shimmer again.
     */
    public void setAPIDefaultCall() {
        isPaging = false;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Calendar cal1 = Calendar.getInstance();
        cal1.add(Calendar.MONTH, -1);
        cal1.set(Calendar.DAY_OF_MONTH, 1);  //First Day of Month

        Calendar cal2 = Calendar.getInstance();
        cal2.add(Calendar.MONTH, 1);
        // getActualMaximum is read after the month is added, so the length of next month is used.
        cal2.set(Calendar.DAY_OF_MONTH, cal2.getActualMaximum(Calendar.DAY_OF_MONTH));  //Last Day of Month

        fromDate = dateFormat.format(cal1.getTimeInMillis());
        toDate = dateFormat.format(cal2.getTimeInMillis());
        topFromDate = dateFormat.format(cal1.getTimeInMillis());
        topToDate = dateFormat.format(cal2.getTimeInMillis());
        eventDataList.clear();
    }

    @Override
    public void init() {

        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(getActivity());

        toggle_past_event = (Switch) view.findViewById(R.id.toggle_past_event);
        clickLayout = view.findViewById(R.id.clickLayout);
        shimmerLayoutTop = view.findViewById(R.id.shimmerLayoutTop);
        shimmerLayoutBottom = view.findViewById(R.id.shimmerLayoutBottom);
        shimmerLayoutTopTens = view.findViewById(R.id.shimmerLayoutTopTens);
        scrollview = view.findViewById(R.id.scrollview);

        ril_past_events = view.findViewById(R.id.ril_past_events);
        rv_feeds = view.findViewById(R.id.rv_feeds);



        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        pb_top = view.findViewById(R.id.pb_top);
        pb_bottom = view.findViewById(R.id.pb_bottom);

        lin_recyclerData = view.findViewById(R.id.lin_recyclerData);
        const_no_data = view.findViewById(R.id.const_no_data);

        rv_feeds.setLayoutManager(linearLayoutManager);
        rv_feeds.setNestedScrollingEnabled(false);
        txt_search_gig = view.findViewById(R.id.txt_search_gig);
    }

    @Override
    public void setListener() {
        // Returning false lets the touch continue to the views underneath after the parent's top
        // layout is hidden.
        clickLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ((ArtistMainPagerFragment) getParentFragment()).hideTopLayout();

                return false;
            }
        });

        // Toggling re-reads the stored events only; it sends no new request.
        toggle_past_event.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dataFromDatabase();
            }
        });

        rv_feeds.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });

        txt_search_gig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ArtistMainPagerFragment parentFragment = (ArtistMainPagerFragment) getParentFragment();
                if (parentFragment != null) {

                    // Jumps to pager page 3 only when marketplace access equals 1; otherwise the
                    // tap does nothing.
                    if (GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access() == 1) {
                        parentFragment.view_pager.setCurrentItem(3);
                    }


                }
            }
        });

    }

    void setTitleAndIcon(String title, boolean isBack) {
        ArtistMainPagerFragment parentFragment = (ArtistMainPagerFragment) getParentFragment();
        parentFragment.setTitle(title);
        parentFragment.addOrBackButton(isBack);
    }

    public void transParentHeader(boolean isShow) {
        ((ArtistMainPagerFragment) getParentFragment()).transparentHeader(isShow);
    }

    public void showNotificationBadge(boolean isShow) {
        ((ArtistMainPagerFragment) getParentFragment()).showNotificationOrNot(isShow);
    }

    /**
     * The parameters shadow the fields, so the poll can pass either the top or the bottom window.
     * The full-list shimmer appears only while nothing is listed yet.
     */
    void getBookedEvents(boolean isPaging,String fromDate,String toDate) {

        if (eventDataList.isEmpty()) {
            const_no_data.setVisibility(View.GONE);
            lin_recyclerData.setVisibility(View.VISIBLE);
            shimmerLayoutTopTens.setVisibility(View.VISIBLE);
            shimmerLayoutTopTens.startShimmer();
        }

        isAPIRunning = true;

        String isPagingFlag = isPaging ? "Y" : "N";

        Log.v("TimeLog", "APIStart " + Calendar.getInstance().getTimeInMillis());
        // The paging flag is sent as "Y" or "N"; the response is handled in the two callbacks
        // below.
        AppController.getInstance().getArtistCalenderEvents(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(),fromDate, toDate, isPagingFlag, new AppHandler() {
            @Override
            public void completion(String message) {

                shimmerLayoutTopTens.stopShimmer();
                shimmerLayoutTopTens.setVisibility(View.GONE);
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse responseJson) {

                Log.v("TimeLog", "APIResponse " + Calendar.getInstance().getTimeInMillis());
                shimmerLayoutTopTens.stopShimmer();
                shimmerLayoutTopTens.setVisibility(View.GONE);

                // Cleared before the null-data return, so the poll can try again even when a
                // response carries no data.
                isAPIRunning = false;
                pb_top.setVisibility(View.GONE);
                pb_bottom.setVisibility(View.GONE);

                super.getStandardJsonResponse(responseJson);

                JSONObject dataObject;
                if ((dataObject = responseJson.getData()) == null) return;

                // Status 0 means success: the bounds are updated, the events are stored, and the
                // list is rebuilt from the database rather than from the response.
                if (responseJson.getStatusCode() == 0) {

                    artistfirsteventdate = dataObject.optString("artistfirsteventdate");
                    artistlasteventdate = dataObject.optString("artistlasteventdate");

                    InsertBookedEventsData insertEvents = new InsertBookedEventsData(getActivity(),dataObject);

                    List<BookedEventsData> instantEvents = insertEvents.getEventListCalender(isPaging);
                    // The top and bottom shimmers are hidden only once a response returns at least
                    // one event.
                    if (instantEvents.size() > 0) {
                        shimmerLayoutTop.stopShimmer();
                        shimmerLayoutBottom.stopShimmer();
                        shimmerLayoutTop.setVisibility(View.GONE);
                        shimmerLayoutBottom.setVisibility(View.GONE);
                    }

                    dataFromDatabase();
                    Log.v("TimeLog", "RenderComplete " + Calendar.getInstance().getTimeInMillis());
                } else {
                    // On other status codes the server message is shown in a snackbar, but only
                    // when it is non-empty and the fragment is still attached.
                    if (!TextUtils.isEmpty(responseJson.getStatusMessage()) && getActivity() != null) {
                        Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), responseJson.getStatusMessage(), true);
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Removing first keeps the poll from running twice in parallel when the visibility hint is
        // set again.
        handler.removeCallbacks(runnable);
        if (visible && isResumed())
            handler.postDelayed(runnable, 1000);

    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null)
            handler.removeCallbacks(runnable);
    }

    /**
     * With the past toggle on, all of the profile's events flagged "Y" are loaded; otherwise only
     * those at or after the current time. The rows are sorted by ascending start time, and the
     * adapter is created once and refreshed afterwards.
     */
    void dataFromDatabase() {

        if (toggle_past_event.isChecked()) {
            eventDataList = appDatabase.bookedEventsDao().getEventsByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id(), "Y");
        } else {
            eventDataList = appDatabase.bookedEventsDao().getFutureEventsByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id(), Calendar.getInstance().getTimeInMillis(), "Y");
        }

        Collections.sort(eventDataList, new Comparator<BookedEventsData>() {
            @Override
            public int compare(BookedEventsData eventA, BookedEventsData eventB) {
                return Long.compare(eventA.getStartTime(), eventB.getStartTime());
            }
        });
        // An empty result swaps the list for the no-data view.
        if (eventDataList != null && eventDataList.size() > 0) {
            const_no_data.setVisibility(View.GONE);
            lin_recyclerData.setVisibility(View.VISIBLE);
            if (artistEventsAdapter != null) {
                artistEventsAdapter.refreshAdapter(eventDataList);
            } else {
                artistEventsAdapter = new ArtistEventsAdapter(getActivity(), this, eventDataList);
                rv_feeds.setAdapter(artistEventsAdapter);
            }

        } else {
            const_no_data.setVisibility(View.VISIBLE);
            lin_recyclerData.setVisibility(View.GONE);
        }
    }

    public void goToNextFragment(BookedEventsData bookedEventsData) {
        Intent in = new Intent(getActivity(), ArtistBookedEventDetailActivity.class);
        in.putExtra("bookedEventsData", bookedEventsData);
        // Request code 1212 is the one onActivityResult checks.
        startActivityForResult(in, 1212);
    }

    @Subscribe
    public void getMessage(Events.FragmentActivityMessage fragmentActivityMessage) {
        // Any FragmentActivityMessage resets to the default window and fetches it again.
        setAPIDefaultCall();
        getBookedEvents(isPaging,fromDate,toDate);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GlobalBus.getBus().unregister(this);
        // Stopping the poll here keeps it from reading the layout manager and views after the view
        // is gone.
        if (runnable != null)
            handler.removeCallbacks(runnable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the detail screen triggers a reload from the default window.
        if(requestCode == 1212 && resultCode == Activity.RESULT_OK){
            setAPIDefaultCall();
            getBookedEvents(isPaging,fromDate,toDate);
        }
    }
}
