/*
 * Shows an artist's gig feed: a row of filter chips, a pager of featured gigs and a paged vertical
 * list of gigs, all read back from the local database after each server fetch. Search criteria
 * live as JSON and plain strings in shared preferences under the "Aritst_Search_*" keys; getEvents
 * reads them into the request, getFilterText turns them into the summary in the search box, and
 * init, clearFilters and callAPIForFilter overwrite them. A fetch stores the response through
 * InsertArtistFeedEventsData and then calls dataFromDatabase, which queries by the selected chip
 * and fills or hides the adapters and the empty-state panel. Paging is driven by the outer scroll
 * view and guarded by isApiRunning, currentpage, totalpages and resultid, which every fresh search
 * resets to page 1 and result id 0. Interest changes go to the server first and, on success,
 * update the stored event and re-render from the database.
 */
package sylanor.fragments.artist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistGigFeedDetailsActivity;
import au.com.dravavel.artists.ArtistGigNotificationSettingsActivity;
import au.com.dravavel.artists.ArtistSearchFilterActivity;
import au.com.dravavel.artists.ArtistsShowInterestNotes2_2_1_1_1Activity;
import au.com.dravavel.artists.UploadArtistsMusicVideoActivity;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import sylanor.adapter.ArtistFeaturedGigAdapter;
import sylanor.adapter.ArtistSearchAdapter;
import sylanor.adapter.GigFeedFilterAdapter;
import sylanor.artistnotificationcontrollers.ArtistNotificationPreference;
import sylanor.callbacklistener.IntrestShownListener;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistFeedEventData;
import sylanor.data.ArtistsTypesData;
import sylanor.data.EventTypeData;
import sylanor.data.GenresData;
import sylanor.data.GigFeedFilterData;
import sylanor.data.ProfileDetailsData;
import sylanor.data.StateData;
import sylanor.data.SuburbsData;
import sylanor.data.TempoData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertArtistFeedEventsData;
import sylanor.eventBus.Events;
import sylanor.eventBus.GlobalBus;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.util.FirebaseEventName;
import sylanor.util.MusoUtils;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.util.WrapContentLinearLayoutManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Fragment hosted inside an ArtistMainPagerFragment: the header, badge and top-layout calls cast
 * getParentFragment() to that type, so the fragment must be nested in it. It also registers on the
 * global event bus for its whole view lifetime.
 */
public class ArtistFeedsFragment extends ArtistRootFragment implements InitInterface {
    public View view;
    private EditText edit_search;
    /**
     * Page currently requested or last requested; 1 means a fresh search, which is also when the
     * shimmer placeholder is shown.
     */
    int currentpage = 1;
    int totalrecords = 0;
    /**
     * Page count reported by the last response; the scroll listener only asks for more while
     * currentpage is below it.
     */
    int totalpages = 1;
    /**
     * Result id returned by the server for the current search and sent back with later pages;
     * reset to 0 whenever a search restarts at page 1.
     */
    int resultid = 0;
    String stateid = "0";
    /**
     * Static, so every instance of this fragment shares the same preferences handle; it is set in
     * init before any read.
     */
    private static SharedPreferences mediaPrefs;
    private ImageView img_setting, img_search;
    /**
     * Non-featured gigs as last read from the database; dataFromDatabase replaces this list on
     * each call.
     */
    List<ArtistFeedEventData> eventDataList = new ArrayList<>();
    List<ArtistFeedEventData> featuredeventDataList = new ArrayList<>();
    private RecyclerView rv_search_list;
    RelativeLayout linearNoEvents;
    AppDatabase appDatabase;
    LinearLayoutManager linearLayoutManager;
    TextView txt_no_gig;
    /**
     * from selects start-up behaviour: "notificationList" keeps the stored search criteria,
     * "directNotification" with a non-empty eventid opens that gig once the first page arrives.
     */
    String from = "Y", eventid = "";
    ShimmerFrameLayout shimmerLayoutTop;

    ArtistSearchAdapter artistSearchAdapter;
    ArtistFeaturedGigAdapter artistFeaturedGigAdapter;

    private RecyclerView rv_filter_list;
    List<GigFeedFilterData> gigFeedFilterData;
    /**
     * Chip currently chosen; null means no chip, in which case the list shows all stored events
     * and no chip-based request flags are sent.
     */
    GigFeedFilterData selectedFilterData;
    GigFeedFilterAdapter gigFeedFilterAdapter;
    /**
     * Pixel width of the customize banner image, captured after layout and handed to the next
     * filter adapter bindData builds.
     */
    int width;
    /**
     * True from the start of getEvents until its response is handled, so scrolling cannot start a
     * second page request in the meantime.
     */
    public boolean isApiRunning = false;
    /**
     * Index of the chip to scroll to; kept between calls, so when nothing matches or no chip is
     * selected the row returns to the last found position.
     */
    int filter_pos = 0;

    /**
     * Builds the fragment with its start-up mode and optional event id, assigned straight to
     * fields rather than through an arguments bundle.
     */
    public static ArtistFeedsFragment newInstance(String from, String eventid) {
        ArtistFeedsFragment fragment = new ArtistFeedsFragment();
        fragment.from = from;
        fragment.eventid = eventid;
        return fragment;
    }

    /**
     * Lets onResume fetch from the server only on the first resume; later resumes just redraw from
     * the database.
     */
    boolean isFirestTime = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Registration pairs with the unregister in onDestroyView, so each created view is
        // subscribed exactly once.
        GlobalBus.getBus().register(this);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        view = inflater.inflate(R.layout.fragment_artist_search, container, false);
        // init must run before setListener and bindData, since both use the views and preferences
        // it looks up.
        init();
        setListener();
        bindData();
        return view;
    }

    NestedScrollView scroll;

    /**
     * Rebuilds the chip list from scratch on every call: three fixed chips first, then six
     * artist-type chips whose order depends on the profile's artist type, then a new adapter.
     */
    public void bindData() {
        gigFeedFilterData = new ArrayList<>();
        gigFeedFilterData.add(new GigFeedFilterData("my_gig_feed", R.mipmap.my_gig_feed, R.mipmap.my_gig_feed_land,
                R.mipmap.my_gig_feed_land_main));
        gigFeedFilterData.add(new GigFeedFilterData("new_gigs", R.mipmap.new_gigs, R.mipmap.new_gigs_land,
                R.mipmap.new_gigs_land_main));
        gigFeedFilterData.add(new GigFeedFilterData("all_gigs", R.mipmap.all_gigs, R.mipmap.all_gigs_land,
                R.mipmap.all_gigs_land_main));
        // the user's own artist type is listed first
        switch (GetUserProfileData.getInstance().getProfileData().getArtisttypename().toLowerCase()) {
            case "singer":
                gigFeedFilterData.add(new GigFeedFilterData("singer", R.mipmap.singer, R.mipmap.singer_land, R.mipmap.singer_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("solo", R.mipmap.solo, R.mipmap.solo_land, R.mipmap.solo_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("duet", R.mipmap.duo, R.mipmap.duo_land, R.mipmap.duo_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("group", R.mipmap.group, R.mipmap.group_land, R.mipmap.group_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("band", R.mipmap.band, R.mipmap.band_land, R.mipmap.band_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("dj", R.mipmap.dj, R.mipmap.dj_land, R.mipmap.dj_land_main));
                break;
            case "solo":
                gigFeedFilterData.add(new GigFeedFilterData("solo", R.mipmap.solo, R.mipmap.solo_land, R.mipmap.solo_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("singer", R.mipmap.singer, R.mipmap.singer_land, R.mipmap.singer_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("duet", R.mipmap.duo, R.mipmap.duo_land, R.mipmap.duo_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("group", R.mipmap.group, R.mipmap.group_land, R.mipmap.group_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("band", R.mipmap.band, R.mipmap.band_land, R.mipmap.band_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("dj", R.mipmap.dj, R.mipmap.dj_land, R.mipmap.dj_land_main));
                break;
            case "duet":
                gigFeedFilterData.add(new GigFeedFilterData("duet", R.mipmap.duo, R.mipmap.duo_land, R.mipmap.duo_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("group", R.mipmap.group, R.mipmap.group_land,
                        R.mipmap.group_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("singer", R.mipmap.singer, R.mipmap.singer_land,
                        R.mipmap.singer_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("solo", R.mipmap.solo, R.mipmap.solo_land, R.mipmap.solo_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("band", R.mipmap.band, R.mipmap.band_land, R.mipmap.band_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("dj", R.mipmap.dj, R.mipmap.dj_land, R.mipmap.dj_land_main));
                break;
            case "group":
                gigFeedFilterData.add(new GigFeedFilterData("group", R.mipmap.group, R.mipmap.group_land,
                        R.mipmap.group_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("band", R.mipmap.band, R.mipmap.band_land, R.mipmap.band_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("duet", R.mipmap.duo, R.mipmap.duo_land, R.mipmap.duo_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("singer", R.mipmap.singer, R.mipmap.singer_land,
                        R.mipmap.singer_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("solo", R.mipmap.solo, R.mipmap.solo_land, R.mipmap.solo_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("dj", R.mipmap.dj, R.mipmap.dj_land, R.mipmap.dj_land_main));
                break;
            case "band":
                gigFeedFilterData.add(new GigFeedFilterData("band", R.mipmap.band, R.mipmap.band_land, R.mipmap.band_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("group", R.mipmap.group, R.mipmap.group_land,
                        R.mipmap.group_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("duet", R.mipmap.duo, R.mipmap.duo_land, R.mipmap.duo_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("singer", R.mipmap.singer, R.mipmap.singer_land,
                        R.mipmap.singer_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("solo", R.mipmap.solo, R.mipmap.solo_land, R.mipmap.solo_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("dj", R.mipmap.dj, R.mipmap.dj_land, R.mipmap.dj_land_main));
                break;
            case "dj":
                gigFeedFilterData.add(new GigFeedFilterData("dj", R.mipmap.dj, R.mipmap.dj_land, R.mipmap.dj_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("solo", R.mipmap.solo, R.mipmap.solo_land,
                        R.mipmap.solo_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("singer", R.mipmap.singer, R.mipmap.singer_land,
                        R.mipmap.singer_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("duet", R.mipmap.duo, R.mipmap.duo_land, R.mipmap.duo_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("group", R.mipmap.group, R.mipmap.group_land, R.mipmap.group_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("band", R.mipmap.band, R.mipmap.band_land,
                        R.mipmap.band_land_main));
                break;
            default:
                gigFeedFilterData.add(new GigFeedFilterData("solo", R.mipmap.solo, R.mipmap.solo_land, R.mipmap.solo_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("singer", R.mipmap.singer, R.mipmap.singer_land, R.mipmap.singer_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("duet", R.mipmap.duo, R.mipmap.duo_land, R.mipmap.duo_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("group", R.mipmap.group, R.mipmap.group_land, R.mipmap.group_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("band", R.mipmap.band, R.mipmap.band_land, R.mipmap.band_land_main));
                gigFeedFilterData.add(new GigFeedFilterData("dj", R.mipmap.dj, R.mipmap.dj_land, R.mipmap.dj_land_main));
                break;
        }
        // A new adapter is created each time, so the current selection and the latest measured
        // width are picked up; width is 0 until the banner has been laid out.
        gigFeedFilterAdapter = new GigFeedFilterAdapter(getActivity(), gigFeedFilterData, selectedFilterData, this, width);
        rv_filter_list.setAdapter(gigFeedFilterAdapter);

        // The scroll waits 100 ms, after the new adapter is attached, so the horizontal list has
        // items to scroll to.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (selectedFilterData != null) {
                    for (int a = 0; a < gigFeedFilterData.size(); a++) {
                        // Chips are matched by name ignoring case, e.g. a selected "Band" chip
                        // finds "band" at index 3 when the profile type is band.
                        if (selectedFilterData.getFilterName().equalsIgnoreCase(gigFeedFilterData.get(a).getFilterName())) {
                            filter_pos = a;
                            break;
                        }
                    }
                }
                rv_filter_list.scrollToPosition(filter_pos);
            }
        }, 100);
    }

    /**
     * Applies a chip choice: stores it, shows the customize banner only for "my_gig_feed",
     * rebuilds the chips and restarts the search at page 1 through callAPIForFilter.
     */
    public void setSelectedFilterData(GigFeedFilterData selectedFilterData, String strfrom) {
        this.selectedFilterData = selectedFilterData;
        // For a null selection the banner is hidden.
        if (selectedFilterData != null && selectedFilterData.getFilterName().equalsIgnoreCase("my_gig_feed"))
            lin_customize_your_gig.setVisibility(View.VISIBLE);
        else
            lin_customize_your_gig.setVisibility(View.GONE);
        // The image width is only known after layout, so a one-shot global layout listener reads
        // it and then removes itself to avoid running on every later layout pass.
        img_customize_your_gig.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                width = img_customize_your_gig.getWidth();
                img_customize_your_gig.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Only the "adapter" source wipes the stored search criteria and refreshes the search-box
        // text, so a chip tap replaces any criteria set in the search filter screen; the "filter"
        // source keeps them.
        if (strfrom.equalsIgnoreCase("adapter")) {
            clearFilters();
            getFilterText();
        }
        bindData();
        // For "my_gig_feed" this also rewrites the criteria from notification preferences before
        // fetching.
        callAPIForFilter();
    }

    ViewPager vp_featured_gig;
    LinearLayout lin_customize_your_gig;
    CardView card_top;
    ImageView img_customize_your_gig;
    LinearLayout lin_featured_gig;
    FrameLayout clickLayout;

    @Override
    public void init() {
        // Looks up all views, opens the preferences and database, sets up both lists, and either
        // resets or keeps the stored search criteria depending on from.
        clickLayout = (FrameLayout) view.findViewById(R.id.clickLayout);
        scroll = (NestedScrollView) view.findViewById(R.id.scroll);
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(getActivity());
        linearNoEvents = (RelativeLayout) view.findViewById(R.id.linearNoEvents);
        shimmerLayoutTop = (ShimmerFrameLayout) view.findViewById(R.id.shimmerLayoutTop);
        txt_no_gig = (TextView) view.findViewById(R.id.txt_no_gig);
        card_top = (CardView) view.findViewById(R.id.card_top);
        edit_search = (EditText) view.findViewById(R.id.edit_search);
        img_setting = (ImageView) view.findViewById(R.id.img_setting);
        img_search = (ImageView) view.findViewById(R.id.img_search);
        rv_search_list = (RecyclerView) view.findViewById(R.id.rv_search_list);
        rv_filter_list = (RecyclerView) view.findViewById(R.id.rv_filter_list);
        img_customize_your_gig = (ImageView) view.findViewById(R.id.img_customize_your_gig);
        lin_customize_your_gig = (LinearLayout) view.findViewById(R.id.lin_customize_your_gig);
        lin_featured_gig = (LinearLayout) view.findViewById(R.id.lin_featured_gig);
        vp_featured_gig = (ViewPager) view.findViewById(R.id.vp_featured_gig);
        // This field manager is the one the scroll listener reads for positions; the horizontal
        // manager below is a local of the same name and does not replace it.
        linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv_search_list.setLayoutManager(linearLayoutManager);
        // Nested scrolling is disabled on both lists so the outer NestedScrollView does the
        // scrolling, which is why paging listens to that view rather than to the list.
        rv_search_list.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rv_filter_list.setLayoutManager(linearLayoutManager);
        rv_filter_list.setNestedScrollingEnabled(false);
        // Any start other than from the notification list resets every stored criterion, so the
        // feed opens unfiltered with Filtered set to "N".
        if (!from.equalsIgnoreCase("notificationList")) {
            Gson gson = new Gson();
            String json = gson.toJson(new ArrayList<>());
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_EventType", json);

            String json1 = gson.toJson(new ArrayList<>());
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_ArtistType", json1);

            String json2 = gson.toJson(new ArrayList<>());
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_Tempo", json2);

            String json3 = gson.toJson(new ArrayList<>());
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_Geners", json3);

            // Gson writes null as the text "null", which decodes back to null, so state and suburb
            // read as absent in getEvents and getFilterText.
            String json4 = gson.toJson(null);
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_State", json4);

            String json5 = gson.toJson(null);
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_Suburbs", json5);

            Util.storeStateOfString(mediaPrefs, "Aritst_Search_min_gig_earning", "");
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_min_hourly_rate", "");
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_Start_Date", "");
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_End_Date", "");
            json = gson.toJson(new ArrayList<>());
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_Days_Week", json);
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_Filtered", "N");
        } else
            getFilterText();
        Util.loadImage(img_customize_your_gig.getContext(), R.mipmap.customize_your_gig, img_customize_your_gig, 0);
        // Pads the banner 20 dp on both sides and 16 dp at the bottom, converted to pixels for the
        // device density.
        lin_customize_your_gig.setPadding(Util.dpToPx(lin_customize_your_gig.getContext(), 20), 0,
                Util.dpToPx(lin_customize_your_gig.getContext(), 20), Util.dpToPx(lin_customize_your_gig.getContext(), 16));
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.trackScreen(getActivity(), "Gig Feed", this);
        // Each resume resets the parent's header to opaque and shows the notification badge, since
        // other tabs may have changed them.
        transParentHeader(false);
        showNotificationBadge(true);
        if (!isFirestTime)
            dataFromDatabase();
        else {
            // First resume: start a fresh search from page 1 with no result id.
            currentpage = 1;
            resultid = 0;
            getEvents(currentpage);
            isFirestTime = false;
        }
    }

    @Override
    public void setListener() {
        // Request code 989 is matched in onActivityResult, where an OK result reapplies the
        // current chip and clears the stored criteria.
        img_customize_your_gig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ArtistGigNotificationSettingsActivity.class);
                startActivityForResult(intent, 989);
            }
        });
        // Returning false leaves the touch unconsumed, so the parent can hide its top layout while
        // the touch still reaches the views below.
        clickLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ((ArtistMainPagerFragment) getParentFragment()).hideTopLayout();
                return false;
            }
        });
        img_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ArtistSearchFilterActivity.class);
                // Request code 789 is matched in onActivityResult, where an OK result restarts the
                // search with the criteria the filter screen stored.
                startActivityForResult(intent, 789);
            }
        });
        // The search card opens the same filter screen with the same request code as the settings
        // icon.
        card_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ArtistSearchFilterActivity.class);
                startActivityForResult(intent, 789);
            }
        });
        scroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The last child of the scroll view is its content, so diff is the distance in
                // pixels from the visible bottom edge to the content bottom.
                View view = scroll.getChildAt(scroll.getChildCount() - 1);
                // load the next page when close to the bottom of the scroll content
                int diff = (view.getBottom() - (scroll.getHeight() + scroll.getScrollY()));
                // E.g. content bottom 10000, view height 2000 and scrollY 3000 give diff 5000,
                // which is within the 6400 threshold, so the next page is requested.
                if (diff <= 6400) {
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisiblesItems = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    // With totalpages 3 and currentpage 1 the listener loads page 2, then page 3,
                    // and stops; isApiRunning blocks repeats while a request is in flight.
                    if ((!isApiRunning) && (currentpage < totalpages)) {
                        currentpage += 1;
                        getEvents(currentpage);
                    }
                }
            }
        });

    }

    /**
     * Opens the gig details screen with the event passed whole as an extra, so ArtistFeedEventData
     * must be serializable for the intent.
     */
    public void gotoNextFragment(ArtistFeedEventData artistFeedEventData) {
        Intent intent = new Intent(getActivity(), ArtistGigFeedDetailsActivity.class);
        intent.putExtra("artistFeedEventData", artistFeedEventData);
        startActivity(intent);
    }

    /**
     * Delegates title and back-button state to the parent pager fragment.
     */
    public void setTitleAndIcon(String title, boolean isBack) {
        ArtistMainPagerFragment fragment = (ArtistMainPagerFragment) getParentFragment();
        fragment.setTitle(title);
        fragment.addOrBackButton(isBack);
    }

    /**
     * Delegates header transparency to the parent pager fragment.
     */
    public void transParentHeader(boolean isTransparent) {
        ArtistMainPagerFragment fragment = (ArtistMainPagerFragment) getParentFragment();
        fragment.transparentHeader(isTransparent);
    }

    /**
     * Delegates the notification badge visibility to the parent pager fragment.
     */
    public void showNotificationBadge(boolean isVisible) {
        ArtistMainPagerFragment fragment = (ArtistMainPagerFragment) getParentFragment();
        fragment.showNotificationOrNot(isVisible);
    }

    /**
     * Host activity, set only when the fragment is attached to an ArtistTabsActivity; it stays
     * null for any other host.
     */
    ArtistTabsActivity art;

    /**
     * Keeps a typed reference to the host when it is an ArtistTabsActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ArtistTabsActivity)
            art = (ArtistTabsActivity) context;
    }

    /**
     * Fetches one page of gigs: reads the profile state from the database and every stored
     * criterion from preferences, adds chip-derived flags, and sends them with the page number and
     * result id.
     */
    void getEvents(int pageNo) {
        // Set before the request so the scroll listener cannot start another page until
        // getStandardJsonResponse clears it.
        isApiRunning = true;
        // if true its first page hit so showing loader
        if (currentpage == 1) {
            shimmerLayoutTop.setVisibility(View.VISIBLE);
            shimmerLayoutTop.startShimmer();
        }
        // Uses the locally stored profile's state id; "0" is sent when no profile row exists.
        ProfileDetailsData dataObj = appDatabase.profileDao().getById(GetUserProfileData.getInstance().getProfileData().getW_id());
        String stateID = "0";
        if (dataObj != null)
            stateID = dataObj.getStateid();
        String closestgig = "N", filter, gigTypes = "", artistType = "";
        List<String> daysList;
        List<EventTypeData> eventTypeData;
        List<ArtistsTypesData> artistsTypesData;
        List<TempoData> tempoData;
        List<GenresData> genresData;
        // Filtered is the "Y"/"N" flag set by the filter screen or by callAPIForFilter, sent to
        // the server as is.
        filter = mediaPrefs.getString("Aritst_Search_Filtered", "N");

        Gson gson = new Gson();
        Type type = new TypeToken<List<EventTypeData>>() {
        }.getType();
        // Gson returns null for an empty or "null" string, so each list falls back to an empty
        // list rather than passing null on.
        eventTypeData = gson.fromJson(mediaPrefs.getString("Aritst_Search_EventType", ""), type);
        if (eventTypeData == null)
            eventTypeData = new ArrayList<>();

        Type type1 = new TypeToken<List<ArtistsTypesData>>() {
        }.getType();
        artistsTypesData = gson.fromJson(mediaPrefs.getString("Aritst_Search_ArtistType", ""), type1);
        if (artistsTypesData == null)
            artistsTypesData = new ArrayList<>();

        Type type2 = new TypeToken<List<TempoData>>() {
        }.getType();
        tempoData = gson.fromJson(mediaPrefs.getString("Aritst_Search_Tempo", ""), type2);
        if (tempoData == null)
            tempoData = new ArrayList<>();

        Type type3 = new TypeToken<List<GenresData>>() {
        }.getType();
        genresData = gson.fromJson(mediaPrefs.getString("Aritst_Search_Geners", ""), type3);
        if (genresData == null)
            genresData = new ArrayList<>();

        // Defaults to "N" when the key has never been stored, which happens after init's reset
        // since init does not write this key.
        closestgig = mediaPrefs.getString("Aritst_Search_Closestgig", "N");

        Type type4 = new TypeToken<StateData>() {
        }.getType();
        // State and suburb are stored as single objects; only their ids are sent, and an empty
        // string when absent.
        StateData stateData = gson.fromJson(mediaPrefs.getString("Aritst_Search_State", ""), type4);
        String state = "";
        if (stateData != null)
            state = stateData.getStateId();
        Type type5 = new TypeToken<SuburbsData>() {
        }.getType();
        SuburbsData suburbsData = gson.fromJson(mediaPrefs.getString("Aritst_Search_Suburbs", ""), type5);
        String suburbs = "";
        if (suburbsData != null)
            suburbs = suburbsData.getW_id();

        // Amount and date criteria are sent as the raw strings stored by the filter screen, empty
        // when unset.
        String mingigearning = mediaPrefs.getString("Aritst_Search_min_gig_earning", "");
        String minhrlyrate = mediaPrefs.getString("Aritst_Search_min_hourly_rate", "");
        String startdate = mediaPrefs.getString("Aritst_Search_Start_Date", "");
        String enddate = mediaPrefs.getString("Aritst_Search_End_Date", "");

        Type type6 = new TypeToken<ArrayList<String>>() {
        }.getType();
        daysList = gson.fromJson(mediaPrefs.getString("Aritst_Search_Days_Week", ""), type6);
        if (daysList == null)
            daysList = new ArrayList<>();
        // "new_gigs" sends the new-gig flag "Y"; the two other fixed chips send no extra flag; any
        // other chip sends its name as the artist type, e.g. "dj".
        String strnewgig = "N";
        if (selectedFilterData != null) {
            if (selectedFilterData.getFilterName().equalsIgnoreCase("new_gigs")) {
                strnewgig = "Y";
            } else if (selectedFilterData.getFilterName().equalsIgnoreCase("all_gigs") ||
                    selectedFilterData.getFilterName().equalsIgnoreCase("my_gig_feed")) {
                // no artist type filter for these
            } else {
                artistType = selectedFilterData.getFilterName();
            }
        }
        // The page number and result id are sent as strings, e.g. page 2 with result id 57 becomes
        // "2" and "57".
        AppController.getInstance().getArtistEvents(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), stateID, closestgig, eventTypeData, artistsTypesData,
                genresData, state, suburbs, mingigearning, minhrlyrate, startdate, enddate, daysList, tempoData, pageNo + "",
                filter, strnewgig, artistType, resultid + "", new AppHandler() {
                    @Override
                    public void completion(String status) {
                        // Ends the placeholder animation when the call completes, in addition to
                        // the same steps after a handled response.
                        shimmerLayoutTop.stopShimmer();
                        shimmerLayoutTop.setVisibility(View.GONE);
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse response) {
                        super.getStandardJsonResponse(response);
                        // Cleared before the detach check so paging is not left blocked if the
                        // fragment left its activity while the request was running.
                        isApiRunning = false;
                        // No UI or database work is done once the fragment is detached.
                        if (getActivity() == null)
                            return;
                        if (response.getStatusCode() == 0) {
                            JSONObject jsonObject = response.getData();
                            if (jsonObject != null && jsonObject.length() > 0) {
                                // optInt yields 0 for a missing field, so a response without page
                                // data stops further paging because currentpage is not below 0.
                                totalpages = jsonObject.optInt("numberofpages");
                                totalrecords = jsonObject.optInt("totalrecords");
                                resultid = jsonObject.optInt("resultid");
                                // Stores the page first and then redraws entirely from the
                                // database, so the list shows all stored pages rather than only
                                // this response.
                                new InsertArtistFeedEventsData(getActivity(), jsonObject).insertDataToDB();
                                dataFromDatabase();
                                // Opens the gig named by the notification once; clearing eventid
                                // stops later pages from opening it again, and a gig not found in
                                // the stored data shows a snackbar instead.
                                if (from.equalsIgnoreCase("directNotification") && !TextUtils.isEmpty(eventid)) {
                                    ArtistFeedEventData eventData = appDatabase.artistFeedEventsDao().getEventsById(eventid);
                                    if (eventData != null) {
                                        gotoNextFragment(eventData);
                                        eventid = "";
                                    } else {
                                        Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                                                "Gig not available", true);
                                    }
                                }
                            } else if (!TextUtils.isEmpty(response.getStatusMessage()))
                                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                                        response.getStatusMessage(), true);
                        } else {
                            if (!TextUtils.isEmpty(response.getStatusMessage()))
                                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                                        response.getStatusMessage(), true);
                        }
                        shimmerLayoutTop.stopShimmer();
                        shimmerLayoutTop.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Restarts the search at page 1; when the "my_gig_feed" chip is selected it first replaces all
     * stored criteria with the artist's notification preferences and marks the search as filtered.
     */
    public void callAPIForFilter() {
        if (selectedFilterData != null && selectedFilterData.getFilterName().equalsIgnoreCase("my_gig_feed")) {
            // Clearing first means only the values written below survive, so criteria like dates,
            // suburb and minimum gig earning end up empty.
            clearFilters();
            String hrate = "";
            float noti_value = ArtistNotificationPreference.getInstance(getActivity()).getMin_value();
            // The float minimum becomes its string form, e.g. 25.0f is stored as "25.0" and sent
            // as the minimum hourly rate.
            hrate = noti_value + "";
            ArrayList<ArtistsTypesData> artist = ArtistNotificationPreference.getInstance(getActivity()).getSelectedartistsTypesData();
            ArrayList<EventTypeData> eventtypedata = ArtistNotificationPreference.getInstance(getActivity()).getSelectedEventType();
            ArrayList<GenresData> selectedGenresList = ArtistNotificationPreference.getInstance(getActivity()).getSelectedGenresList();

            // Tempo is always stored as an empty list for this feed.
            ArrayList<TempoData> tempo = new ArrayList<>();

            Gson gson = new Gson();
            String json = gson.toJson(eventtypedata);
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_EventType", json);

            String json1 = gson.toJson(artist);
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_ArtistType", json1);

            String json2 = gson.toJson(tempo);
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_Tempo", json2);

            String json3 = gson.toJson(selectedGenresList);
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_Geners", json3);

            // The state is taken from the database record for the profile's state id; if none is
            // found Gson writes "null", which reads back as no state.
            String json4 = gson.toJson(appDatabase.stateDao().getStateBystateID
                    (GetUserProfileData.getInstance().getProfileData().getStateid()));
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_State", json4);

            Util.storeStateOfString(mediaPrefs, "Aritst_Search_min_hourly_rate", "" + hrate);
            // Marks the criteria as filtered so the server applies them and the empty-state text
            // mentions search criteria.
            Util.storeStateOfString(mediaPrefs, "Aritst_Search_Filtered", "Y");
        }
        currentpage = 1;
        resultid = 0;
        getEvents(currentpage);
    }

    /**
     * Rebuilds both on-screen lists from the local event table according to the selected chip and
     * switches between the list views and the empty-state panel.
     */
    void dataFromDatabase() {
        Log.v("TimeLog", Calendar.getInstance().getTimeInMillis() + " dataFromDatabase START");
        // The old lists are cleared before being replaced by fresh query results.
        if (eventDataList != null)
            eventDataList.clear();
        if (featuredeventDataList != null)
            featuredeventDataList.clear();
        // Featured gigs are loaded the same way for every chip.
        featuredeventDataList = appDatabase.artistFeedEventsDao().getAllFeaturedEvents();
        if (selectedFilterData == null)
            eventDataList = appDatabase.artistFeedEventsDao().getAllEvents();
        else if (selectedFilterData.getFilterName().equalsIgnoreCase("my_gig_feed") ||
                selectedFilterData.getFilterName().equalsIgnoreCase("new_gigs") ||
                selectedFilterData.getFilterName().equalsIgnoreCase("all_gigs")) {
            // "all_gigs" and "my_gig_feed" both show every stored event; the server-side criteria
            // already shaped what was stored.
            if (selectedFilterData.getFilterName().equalsIgnoreCase("all_gigs"))
                eventDataList = appDatabase.artistFeedEventsDao().getAllEvents();
            else if (selectedFilterData.getFilterName().equalsIgnoreCase("new_gigs")) {
                eventDataList = appDatabase.artistFeedEventsDao().getAllEvents();
                // keep only gigs created within the last 72 hours
                List<ArtistFeedEventData> eventNewGigs = new ArrayList<>();
                for (int a = 0; a < eventDataList.size(); a++) {
                    Calendar calendar = Calendar.getInstance();
                    TimeZone tz = TimeZone.getTimeZone("Australia/Melbourne");
                    calendar.setTimeZone(tz);
                    // Age of the gig in milliseconds, taken against the stored createDate, which
                    // is compared directly with the current time in milliseconds.
                    long milliDiff = calendar.getTimeInMillis() - eventDataList.get(a).getCreateDate();
                    // Integer division truncates, e.g. 71 h 59 min gives 71 and is kept, while
                    // exactly 72 h gives 72 and is dropped; 1000*60*60 is 3,600,000 and fits in an
                    // int.
                    if (((milliDiff / (1000 * 60 * 60))) < 72)
                        eventNewGigs.add(eventDataList.get(a));
                }
                eventDataList = eventNewGigs;
            } else if (selectedFilterData.getFilterName().equalsIgnoreCase("my_gig_feed")) {
                eventDataList = appDatabase.artistFeedEventsDao().getAllEvents();
            } else {
                eventDataList = appDatabase.artistFeedEventsDao().getAllEvents();
            }
        } else {
            // Artist-type chips match by substring, e.g. "band" becomes the pattern "%band%" for
            // the DAO query.
            String strArtistType = "%" + selectedFilterData.getFilterName() + "%";
            eventDataList = appDatabase.artistFeedEventsDao().getEventsByArtistType(strArtistType);
        }


        // The empty panel is shown only when both the list and the featured pager have nothing to
        // show.
        if (eventDataList.isEmpty() && featuredeventDataList.isEmpty()) {
            linearNoEvents.setVisibility(View.VISIBLE);
            rv_search_list.setVisibility(View.GONE);
            lin_featured_gig.setVisibility(View.GONE);
            // The wording depends on whether any criteria or chip are active.
            if (mediaPrefs.getString("Aritst_Search_Filtered", "N").equalsIgnoreCase("Y") ||
                    selectedFilterData != null)
                txt_no_gig.setText("There are currently no Gigs available for that search criteria. \n\nTry something else and check back here in a bit");
            else
                txt_no_gig.setText("There are currently no Gigs available.\n\nCheck back here in a bit.");
        } else {
            if (!eventDataList.isEmpty()) {
                // An existing adapter is refreshed with the new list so the RecyclerView keeps its
                // adapter instance.
                if (artistSearchAdapter != null) {
                    artistSearchAdapter.refreshAdapter(eventDataList);
                } else {
                    artistSearchAdapter = new ArtistSearchAdapter(getActivity(), this, eventDataList);
                    rv_search_list.setAdapter(artistSearchAdapter);
                }
                rv_search_list.setVisibility(View.VISIBLE);
            } else
                rv_search_list.setVisibility(View.GONE);
            if (!featuredeventDataList.isEmpty()) {
                // With more than one featured gig, 48 dp of right padding and clipToPadding false
                // let the next page peek in, with 16 dp between pages; a single gig fills the
                // width with no padding.
                if (featuredeventDataList.size() > 1) {
                    vp_featured_gig.setClipToPadding(false);
                    vp_featured_gig.setPadding(0, 0, com.jaygoo.widget.Utils.dp2px(vp_featured_gig.getContext(), 48), 0);
                    vp_featured_gig.setPageMargin(com.jaygoo.widget.Utils.dp2px(vp_featured_gig.getContext(), 16));
                } else {
                    vp_featured_gig.setClipToPadding(true);
                    vp_featured_gig.setPadding(0, 0, 0, 0);
                    vp_featured_gig.setPageMargin(0);
                }
                // The featured adapter is likewise reused once created.
                if (artistFeaturedGigAdapter != null) {
                    artistFeaturedGigAdapter.refreshAdapter(featuredeventDataList);
                } else {
                    artistFeaturedGigAdapter = new ArtistFeaturedGigAdapter(getActivity(), featuredeventDataList, this);
                    vp_featured_gig.setAdapter(artistFeaturedGigAdapter);
                }
                lin_featured_gig.setVisibility(View.VISIBLE);
            } else
                lin_featured_gig.setVisibility(View.GONE);
            linearNoEvents.setVisibility(View.GONE);
        }
        Log.v("TimeLog", Calendar.getInstance().getTimeInMillis() + " dataFromDatabase END");
    }

    /**
     * Starts showing interest in a gig; if it lists required equipment and the profile asks for
     * the equipment disclaimer, a notes screen comes first and its OK result (request code 100)
     * calls showInterestAPI through onActivityResult.
     */
    public void showInterest(ArtistFeedEventData artistFeedEventData) {
        // With no required equipment the interest request is sent straight away.
        if (MusoUtils.getEquipments(artistFeedEventData).getRequired().size() > 0) {
            if (GetUserProfileData.getInstance().getProfileData().getShowequipmentdisclaimer().equalsIgnoreCase("Y")) {
                Intent intent = new Intent(getActivity(), ArtistsShowInterestNotes2_2_1_1_1Activity.class);
                intent.putExtra("artistFeedEventData", artistFeedEventData);
                startActivityForResult(intent, 100);
            } else {
                showInterestAPI(artistFeedEventData);
            }
        } else {
            showInterestAPI(artistFeedEventData);
        }
    }

    /**
     * Logs an analytics event, then asks the server to register interest in the gig for this
     * profile.
     */
    public void showInterestAPI(ArtistFeedEventData artistFeedEventData) {
        Bundle bundle = new Bundle();
        Util.FirebaseEventTracking(getActivity(), FirebaseEventName.SHOW_INTREST, bundle);
        AppController.getInstance().artistShowInterest(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), artistFeedEventData.getEventId(),
                new AppHandler() {
                    @Override
                    public void completion(String status) {
                        // A non-empty status is treated as an error message and shown; the stored
                        // event is left unchanged.
                        if (!TextUtils.isEmpty(status)) {
                            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                                    status, true);
                        } else {
                            // On success the stored event is marked as interested and its count
                            // raised by one, e.g. "5" becomes "6", then the lists are redrawn.
                            appDatabase.artistFeedEventsDao().updateInterest("Y", artistFeedEventData.getEventId());
                            // The new count is computed from the count on the passed-in object,
                            // not re-read from the database.
                            appDatabase.artistFeedEventsDao().updateInterestcount(
                                    (Integer.parseInt(artistFeedEventData.getInterestcount()) + 1) + "",
                                    artistFeedEventData.getEventId());
                            dataFromDatabase();
                        }
                    }
                });
    }

    /**
     * Mirrors showInterestAPI for withdrawing interest: logs an analytics event, then calls the
     * server with the same profile and event ids.
     */
    public void UnshowInterest(ArtistFeedEventData artistFeedEventData) {
        Bundle bundle = new Bundle();
        Util.FirebaseEventTracking(getActivity(), FirebaseEventName.WITHDROW_INTREST, bundle);
        AppController.getInstance().artistUnShowInterest(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), artistFeedEventData.getEventId(),
                new AppHandler() {
                    @Override
                    public void completion(String status) {
                        if (!TextUtils.isEmpty(status)) {
                            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                                    status, true);
                        } else {
                            // On success the event is marked not interested and its count lowered
                            // by one, e.g. "6" becomes "5", again from the passed-in object's
                            // count.
                            appDatabase.artistFeedEventsDao().updateInterest("N", artistFeedEventData.getEventId());
                            appDatabase.artistFeedEventsDao().updateInterestcount(
                                    (Integer.parseInt(artistFeedEventData.getInterestcount()) - 1) + "",
                                    artistFeedEventData.getEventId());
                            dataFromDatabase();
                        }
                    }
                });
    }

    /**
     * Shows a bottom sheet asking to confirm withdrawal; confirming dismisses it and calls
     * UnshowInterest, cancelling only dismisses it.
     */
    public void openWithdrawOffer(ArtistFeedEventData artistFeedEventData) {
        View view = getLayoutInflater().inflate(R.layout.bottom_withdraw_intrest, null);
        // Bottom Sheet Dialog
        final Dialog withdrawDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        withdrawDialog.setContentView(view);
        withdrawDialog.setCancelable(true);
        // Full width, content height and bottom gravity make the dialog sit as a sheet along the
        // bottom edge.
        withdrawDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        withdrawDialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView txt_withdraw_offer = (TextView) withdrawDialog.findViewById(R.id.txt_withdraw_offer);
        TextView txt_cancel = (TextView) withdrawDialog.findViewById(R.id.txt_cancel);
        // The dialog is dismissed before the request starts, so the sheet closes without waiting
        // for the server.
        txt_withdraw_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (withdrawDialog.isShowing())
                    withdrawDialog.dismiss();
                UnshowInterest(artistFeedEventData);
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (withdrawDialog.isShowing())
                    withdrawDialog.dismiss();
            }
        });
        withdrawDialog.show();
    }

    /**
     * Each request code is handled only on RESULT_OK; cancelled screens leave the feed unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // customize your gig settings
        if (requestCode == 989 && resultCode == Activity.RESULT_OK) {
            // Reapplies the current chip through the "adapter" path, which clears the stored
            // criteria and, for "my_gig_feed", rewrites them from the updated notification
            // preferences before fetching.
            setSelectedFilterData(selectedFilterData, "adapter");
        }
        // search filter
        if (requestCode == 789 && resultCode == Activity.RESULT_OK) {
            // Restarts paging with the new criteria and refreshes the search-box summary.
            currentpage = 1;
            resultid = 0;
            getEvents(currentpage);
            getFilterText();
            // Passing null deselects any chip so the filter screen's criteria apply alone; the
            // "filter" source keeps the stored criteria while it rebuilds the chips and requests
            // page 1 again.
            setSelectedFilterData(null, "filter");
        }
        // show interest notes
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The notes screen returns the event it was given; the interest request is sent only
            // when that extra is present.
            Bundle b = data.getExtras();
            if (b != null && b.containsKey("artistFeedEventData")) {
                ArtistFeedEventData eventData = (ArtistFeedEventData) b.getSerializable("artistFeedEventData");
                showInterestAPI(eventData);
            }
        }
    }

    /**
     * Resets every stored criterion and sets Filtered to "N"; unlike init's reset, the state is
     * set to the profile's state from the database and closest gigs is set to "N".
     */
    public void clearFilters() {
        Gson gson = new Gson();
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_Closestgig", "N");
        String json4 = gson.toJson(appDatabase.stateDao().getStateBystateID
                (GetUserProfileData.getInstance().getProfileData().getStateid()));
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_State", json4);

        String json5 = gson.toJson(null);
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_Suburbs", json5);

        String json = gson.toJson(new ArrayList<>());
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_EventType", json);

        String json1 = gson.toJson(new ArrayList<>());
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_ArtistType", json1);

        String json2 = gson.toJson(new ArrayList<>());
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_Tempo", json2);

        String json3 = gson.toJson(new ArrayList<>());
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_Geners", json3);
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_min_gig_earning", "");
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_min_hourly_rate", "");
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_Start_Date", "");
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_End_Date", "");
        json3 = gson.toJson(new ArrayList<>());
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_Days_Week", json3);
        Util.storeStateOfString(mediaPrefs, "Aritst_Search_Filtered", "N");
    }

    /**
     * Handles a message posted on the global bus by rebuilding the chips and reloading
     * notification preferences, which in turn restarts the search.
     */
    @Subscribe
    public void
    getMessage(Events.FragmentActivityMessage fragmentActivityMessage) {
        bindData();
        getNotificationPrefrences();
    }

    /**
     * Unregistering here matches the registration in onCreateView, so a recreated view does not
     * subscribe twice.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GlobalBus.getBus().unregister(this);
    }

    /**
     * Writes a summary of the stored criteria into the search box and tints the search and
     * settings icons to show whether a filtered search is active.
     */
    public void getFilterText() {
        String result = "";
        // Only a search marked filtered gets a summary; otherwise result stays empty and the box
        // is cleared.
        if (mediaPrefs.getString("Aritst_Search_Filtered", "N").equalsIgnoreCase("Y")) {
            img_search.setColorFilter(new
                    PorterDuffColorFilter(ContextCompat.getColor(img_search.getContext(), R.color.muso_welcome_color),
                    PorterDuff.Mode.MULTIPLY));
            img_setting.setImageDrawable(getResources().getDrawable(R.mipmap.setting_purple));

            Gson gson = new Gson();
            Type type = new TypeToken<List<EventTypeData>>() {
            }.getType();
            ArrayList<EventTypeData> eventTypeData = gson.fromJson(mediaPrefs.
                    getString("Aritst_Search_EventType", ""), type);
            // List criteria are joined by each element's string form with ", ", and groups are
            // separated by " | ".
            if (eventTypeData != null && eventTypeData.size() > 0)
                result = TextUtils.join(", ", eventTypeData);

            Type type1 = new TypeToken<List<ArtistsTypesData>>() {
            }.getType();
            ArrayList<ArtistsTypesData> artistsTypesData = gson.fromJson(mediaPrefs.
                    getString("Aritst_Search_ArtistType", ""), type1);
            if (artistsTypesData != null && artistsTypesData.size() > 0)
                if (result.length() > 0) {
                    String str = TextUtils.join(", ", artistsTypesData);
                    result = result + " | " + str;
                } else
                    result = TextUtils.join(", ", artistsTypesData);

            Type type2 = new TypeToken<List<TempoData>>() {
            }.getType();
            ArrayList<TempoData> tempoData = gson.fromJson(mediaPrefs.
                    getString("Aritst_Search_Tempo", ""), type2);
            if (tempoData != null && tempoData.size() > 0)
                if (result.length() > 0) {
                    String str = TextUtils.join(", ", tempoData);
                    result = result + " | " + str;
                } else
                    result = TextUtils.join(", ", tempoData);

            // Closest gigs replaces the state and suburb parts, e.g. event types "Wedding, Party"
            // with closest gigs on give "Wedding, Party | Closest gigs".
            if (mediaPrefs.getString("Aritst_Search_Closestgig", "N").equalsIgnoreCase("Y"))
                if (result.length() > 0)
                    result = result + " | Closest gigs";
                else
                    result = "Closest gigs";
            else {
                Type type3 = new TypeToken<StateData>() {
                }.getType();
                StateData stateData = gson.fromJson(mediaPrefs.
                        getString("Aritst_Search_State", ""), type3);
                if (stateData != null)
                    if (result.length() > 0) {
                        String str = stateData.getName();
                        result = result + " | " + str;
                    } else
                        result = stateData.getName();

                Type type4 = new TypeToken<SuburbsData>() {
                }.getType();
                SuburbsData suburbsData = gson.fromJson(mediaPrefs.
                        getString("Aritst_Search_Suburbs", ""), type4);
                if (suburbsData != null)
                    if (result.length() > 0) {
                        String str = suburbsData.getName();
                        result = result + " | " + str;
                    } else
                        result = suburbsData.getName();
            }

            Type type5 = new TypeToken<List<GenresData>>() {
            }.getType();
            ArrayList<GenresData> genresData = gson.fromJson(mediaPrefs.
                    getString("Aritst_Search_Geners", ""), type5);
            if (genresData != null && genresData.size() > 0)
                if (result.length() > 0) {
                    String str = TextUtils.join(", ", genresData);
                    result = result + " | " + str;
                } else
                    result = TextUtils.join(", ", genresData);

            // Money and dates are appended with fixed labels, e.g. earning "200" and hourly rate
            // "50" after one genre give "Jazz | $200 | $50 p.h.".
            if (mediaPrefs.getString("Aritst_Search_min_gig_earning", "").length() > 0)
                if (result.length() > 0) {
                    String str = mediaPrefs.getString("Aritst_Search_min_gig_earning", "");
                    result = result + " | $" + str;
                } else
                    result = "$" + mediaPrefs.getString("Aritst_Search_min_gig_earning", "");

            if (mediaPrefs.getString("Aritst_Search_min_hourly_rate", "").length() > 0)
                if (result.length() > 0) {
                    String str = mediaPrefs.getString("Aritst_Search_min_hourly_rate", "");
                    result = result + " | $" + str + " p.h.";
                } else
                    result = "$" + mediaPrefs.getString("Aritst_Search_min_hourly_rate", "") + " p.h.";

            if (mediaPrefs.getString("Aritst_Search_Start_Date", "").length() > 0)
                if (result.length() > 0) {
                    String str = mediaPrefs.getString("Aritst_Search_Start_Date", "");
                    result = result + " | From " + str;
                } else
                    result = "From " + mediaPrefs.getString("Aritst_Search_Start_Date", "");

            if (mediaPrefs.getString("Aritst_Search_End_Date", "").length() > 0)
                if (result.length() > 0) {
                    String str = mediaPrefs.getString("Aritst_Search_End_Date", "");
                    result = result + " | To " + str;
                } else
                    result = "To " + mediaPrefs.getString("Aritst_Search_End_Date", "");

            Type type6 = new TypeToken<ArrayList<String>>() {
            }.getType();
            ArrayList<String> daysList = gson.fromJson(mediaPrefs.
                    getString("Aritst_Search_Days_Week", ""), type6);
            // Days of the week come last, joined the same way as the other lists.
            if (daysList != null && daysList.size() > 0)
                if (result.length() > 0) {
                    String str = TextUtils.join(", ", daysList);
                    result = result + " | " + str;
                } else
                    result = TextUtils.join(", ", daysList);
        } else {
            img_search.setColorFilter(new
                    PorterDuffColorFilter(ContextCompat.getColor(img_search.getContext(), R.color.melbourne_address_color),
                    PorterDuff.Mode.MULTIPLY));
            // Unfiltered state restores the plain settings icon and the alternative tint on the
            // search icon.
            img_setting.setImageDrawable(getResources().getDrawable(R.mipmap.setting));
        }
        edit_search.setText(result);
    }

    /**
     * Shows a bottom sheet for a gig: the back button leads to the music and video upload screen
     * for this profile, and the show-interest button continues to showInterest with the same
     * event.
     */
    public void openDisclaimerDialog(ArtistFeedEventData artistFeedEventDataDialog) {
        View view1 = getLayoutInflater().inflate(R.layout.bottom_upload_music_feature_gig, null);
        // Bottom Sheet Dialog
        final Dialog dialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        dialog.setContentView(view1);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        TextView txtShowIntrest = (TextView) dialog.findViewById(R.id.txtShowIntrest);
        TextView txt_back = (TextView) dialog.findViewById(R.id.txt_back);
        txt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses the sheet before moving on, so it is not left open behind
                // the next screen.
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), UploadArtistsMusicVideoActivity.class);
                intent.putExtra("profileid", GetUserProfileData.getInstance().getProfileData().getW_id());
                startActivity(intent);
            }
        });
        txtShowIntrest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showInterest(artistFeedEventDataDialog);
            }
        });
        // Shown only if not already showing, which cannot be the case for the new dialog built
        // just above.
        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * Listener whose updateUI redraws both lists from the database.
     */
    IntrestShownListener intrestShownListener = new IntrestShownListener() {
        @Override
        public void updateUI() {
            dataFromDatabase();
        }
    };

    /**
     * Fetches the artist's notification preferences; on success with data it stores them in the
     * shared ArtistNotificationPreference instance and restarts the search, so "my_gig_feed" is
     * built from fresh values.
     */
    void getNotificationPrefrences() {
        AppController.getInstance().getNotificationPrefrences(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse response) {
                        super.getStandardJsonResponse(response);
                        // A failed status only shows the server message; the stored preferences
                        // and current feed are left unchanged.
                        if (response.getStatusCode() == 0) {
                            JSONObject jsonObject = response.getData();
                            if (jsonObject != null && jsonObject.length() > 0) {
                                ArtistNotificationPreference.getInstance(getActivity()).parseData(jsonObject);
                                // Runs after parseData, so callAPIForFilter reads the values just
                                // parsed.
                                callAPIForFilter();
                            }
                        } else {
                            if (!TextUtils.isEmpty(response.getStatusMessage()))
                                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content),
                                        response.getStatusMessage(), true);
                        }
                    }

                    // Nothing to do on completion; all handling happens in
                    // getStandardJsonResponse.
                    @Override
                    public void completion(String status) {

                    }
                });
    }
}
