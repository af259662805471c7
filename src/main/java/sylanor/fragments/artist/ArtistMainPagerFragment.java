/*
 * Hosts the artist's main tabbed screen: a header with a title, a notification bell and an
 * add/back button sits above a non-swipeable pager whose set of tabs depends on the user's gig
 * marketplace access. onCreateView reads the launch arguments and wires the header,
 * onActivityCreated builds the pager and tabs and then jumps to a page chosen by those arguments,
 * and onResume refreshes the first tab and starts a one-second timer that polls the notification
 * count on every twentieth tick. Tapping the title toggles a list of the user's profiles, and
 * switchProfile re-runs the per-profile checks when one is picked. Server calls through
 * AppController feed the badges, the pending-review screen and a once-a-month availability popup,
 * and the host ArtistTabsActivity captured in onAttach is used for dialogs, back presses and
 * restarts.
 */
package sylanor.fragments.artist;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.DravaVel;
import au.com.dravavel.NotificationListActivity;
import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistNotificationSettingSetupPrefeActivity;
import au.com.dravavel.artists.ArtistReviewHirerActivity;
import au.com.dravavel.artists.MusoRosterWelcomeActivity;
import au.com.dravavel.artists.UploadArtistsMusicVideoActivity;
import au.com.dravavel.artists.YourAvailabilityActivity;
import au.com.dravavel.artists.createprofile.CreateArtistProfileStep1Activity;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.tabs.TabLayout;

import sylanor.adapter.ArtistViewPagerAdapter;
import sylanor.adapter.TopLayoutHirersAdapter;
import sylanor.artistnotificationcontrollers.ArtistNotificationPreference;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ProfileDetailsData;
import sylanor.database.AppDatabase;
import sylanor.eventBus.Events;
import sylanor.eventBus.GlobalBus;
import sylanor.fragment_stacks.OnBackPressListener;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.CustomNestedScrollView;
import sylanor.views.NonSwipeableViewPager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own tab listener, so the header title, the add/back icon and the chat-active flag
 * follow every tab change; the page indices differ between the six-tab layout (marketplace access
 * 1) and the five-tab layout.
 */
public class ArtistMainPagerFragment extends Fragment implements InitInterface, TabLayout.OnTabSelectedListener {
    public View rootView;
    public ImageView img_add, img_back, img_badge;
    public CustomNestedScrollView scrollView;
    public NonSwipeableViewPager view_pager;
    public TextView txt_title;
    public ArtistViewPagerAdapter adapter;
    public RelativeLayout rel_header, relativeLayout_notification, rel_add_artist;
    public TabLayout tabs;
    public ArtistTabsActivity artistTabsActivity;
    /**
     * Static, so a single handler is shared by every instance; each instance still posts and
     * removes only its own runnable.
     */
    public static Handler handler1 = new Handler();
    AppDatabase appDatabase;
    RelativeLayout parentLayout;
    private TextView txt_badge_count;
    /**
     * Remembered so that the previous height-capping listener can be detached before a new one is
     * attached each time the profile list is reopened.
     */
    private OnViewGlobalLayoutListener scrollLayoutListener;
    /**
     * Ticks of the polling timer, incremented once per second; it is not reset on pause, so after
     * a resume the next poll comes when it reaches the next multiple of 20.
     */
    int count = 0;
    /**
     * These flags default to "N" and are overwritten from the fragment arguments; a value of "Y"
     * makes onActivityCreated open the More, Offers or Chat page.
     */
    String addProfile = "N";
    String acceptOffer = "N";
    String fromNotification = "N";
    String from = "";
    /**
     * Passed, together with from, to the pager adapter when the pages are built.
     */
    public String eventId = "0";
    private static SharedPreferences mediaPrefs = null;
    /**
     * Snapshot of the marketplace access taken in onCreateView; onResume compares it with the
     * current value to detect a change that alters the tab layout.
     */
    public int marketPlace = 1;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public NonSwipeableViewPager getView_pager() {
        return view_pager;

    }

    public void setView_pager(NonSwipeableViewPager view_pager) {
        this.view_pager = view_pager;
    }
    /**
     * Self-rescheduling poll: each run re-posts itself one second later before doing any work, so
     * the loop keeps going until onPause or onDestroyView removes it. With count reaching 20, 40,
     * 60 and so on, getNotificationCount runs about every 20 seconds.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            count++;
            handler1.postDelayed(this, 1000);
            if (count % 20 == 0) // for each 20 seconds
            {
                getNotificationCount();
            }
        }
    };
    /**
     * Registers on the event bus before anything else; onDestroyView unregisters, so the two must
     * stay paired. Each argument key is read only when arguments exist, otherwise the field
     * defaults above remain.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        GlobalBus.getBus().register(this);
        if (getArguments() != null) { addProfile = getArguments().getString("addProfile"); }
        if (getArguments() != null) { acceptOffer = getArguments().getString("acceptOffer"); }
        if (getArguments() != null) { fromNotification = getArguments().getString("fromNotification"); }
        if (getArguments() != null) { from = getArguments().getString("from"); }
        if (getArguments() != null) { eventId = getArguments().getString("eventId"); }

        // Shared preferences are stored in the static field so that switchProfile and the
        // availability checks can read and write them later.
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(DravaVel.getInstance().getApplicationContext());

        rootView = inflater.inflate(R.layout.activity_artist_tabs, container, false);
        txt_title = rootView.findViewById(R.id.txt_title);
        txt_badge_count = rootView.findViewById(R.id.txt_badge_count);
        scrollView = (CustomNestedScrollView) rootView.findViewById(com.facebook.R.id.scrollView);
        relativeLayout_notification = rootView.findViewById(R.id.relativeLayout_notification);
        rel_header = rootView.findViewById(R.id.rel_header);
        view_pager = (NonSwipeableViewPager) rootView.findViewById(R.id.view_pager);
        tabs = (TabLayout) rootView.findViewById(R.id.tabs);
        rel_add_artist = rootView.findViewById(R.id.rel_add_artist);
        parentLayout = rootView.findViewById(R.id.parentLayout);
        img_add = rootView.findViewById(R.id.img_add);
        img_badge = rootView.findViewById(R.id.relativeLayout);
        img_back = rootView.findViewById(R.id.img_back);
        // Captured once here; the tab count, the page indices and the offscreen limit computed
        // later all depend on this access value being 1 or not.
        marketPlace = GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access();
        setTitle(GetUserProfileData.getInstance().getProfileData().getStagename());
        // Puts the header into its default state: add icon shown, back hidden, notification bell
        // shown, header opaque.
        addOrBackButton(true);
        showNotificationOrNot(true);
        transparentHeader(false);

        // Click wiring needs the views found above, so it must come after them; the two server
        // checks that follow run on every view creation.
        clickEvents();
        getNotificationPrefrences();
        checkAvailabityPopUpLogics();
        return rootView;
    }
    @Override
    public void init() {

    }

    @Override
    public void setListener() {

    }

    /**
     * Wires the header interactions; scrollView holds the profile-switcher list and is hidden or
     * shown by several of these handlers.
     */
    public void clickEvents() {
        // Any touch on the parent layout closes an open profile list; returning false lets the
        // touch carry on to the child views.
        parentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (scrollView.getVisibility() == View.VISIBLE) {
                    scrollView.setVisibility(View.GONE);
                }
                return false;
            }
        });

        relativeLayout_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), NotificationListActivity.class);
                startActivity(i);
            }
        });

        // Opens profile creation with request code 101, which onActivityResult handles; the
        // profile list is closed at the same time.
        rel_add_artist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CreateArtistProfileStep1Activity.class);
                intent.putExtra("tab_active", "now");
                intent.putExtra("fromProfileTab", "Y");
                startActivityForResult(intent, 101);
                if (scrollView.getVisibility() == View.VISIBLE) {
                    scrollView.setVisibility(View.GONE);
                }
            }
        });

        // The title works as a toggle for the profile list. On opening, the RecyclerView is set up
        // again and an adapter is attached only when the profile list is non-empty, so an empty or
        // null list leaves the view without a new adapter.
        txt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (scrollView.getVisibility() == View.GONE) {
                    scrollView.setVisibility(View.VISIBLE);

                    RecyclerView rv_hirer = rootView.findViewById(R.id.rv_hirer);
                    rv_hirer.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    rv_hirer.setNestedScrollingEnabled(false);

                    List<ProfileDetailsData> profileDetailsData = GetUserProfileData.getInstance().getProfileList();
                    if (profileDetailsData != null && profileDetailsData.size() > 0) {
                        TopLayoutHirersAdapter artistAdapter = new TopLayoutHirersAdapter(getActivity(), ArtistMainPagerFragment.this, profileDetailsData);
                        rv_hirer.setAdapter(artistAdapter);
                    }

                    // Only one height-capping listener is kept attached: the old one is removed
                    // before a fresh one is added.
                    if (scrollLayoutListener != null) scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(scrollLayoutListener);
                    scrollLayoutListener = new OnViewGlobalLayoutListener(scrollView);
                    scrollView.getViewTreeObserver().addOnGlobalLayoutListener(scrollLayoutListener);
                } else {
                    scrollView.setVisibility(View.GONE);
                }
            }
        });


        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), UploadArtistsMusicVideoActivity.class);
                intent.putExtra("profileid", GetUserProfileData.getInstance().getProfileData().getW_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Caps the height of the profile list at 400dp, converted to pixels for the current activity
     * when the listener is created. It runs on every layout pass while attached; a view laid out
     * taller than the cap has its layout height set to the cap, and a shorter view is left as it
     * is.
     */
    private class OnViewGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private View view;
        private final int maxHeight = Util.dpToPx(getActivity(), 400);

        public OnViewGlobalLayoutListener(View view) {
            this.view = view;
        }

        @Override
        public void onGlobalLayout() {
            if (view.getHeight() > maxHeight) view.getLayoutParams().height = maxHeight;
        }
    }

    /**
     * Bus subscriber for the profile-switch message that switchProfile posts; here it receives the
     * event and does nothing with it.
     */
    @Subscribe
    public void getMessage(Events.FragmentActivityMessage massage) {
    }

    /**
     * Each resume refreshes the first tab's photo and title and restarts the polling timer.
     */
    @Override
    public void onResume() {
        super.onResume();

        setupTabIcons();
        handler1.postDelayed(runnable, 1000);
        // If the marketplace access has changed since onCreateView, the host activity is finished
        // and relaunched with its own intent so that the tab set is rebuilt for the new layout.
        if(marketPlace != GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access()){
            artistTabsActivity.finish();
            artistTabsActivity.startActivity(artistTabsActivity.getIntent());
        }
        checkPendingReview();
    }

    /**
     * The pager must have its adapter before setupWithViewPager creates the tabs, and every tab
     * gets the adapter's custom view before the listener is added. The argument flags are then
     * checked in order, so when several are "Y" the last matching one decides the page shown.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViewPager();
        tabs.setupWithViewPager(view_pager);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tabp = tabs.getTabAt(i);
            tabp.setCustomView(adapter.getTabView(i, getActivity()));
        }
        tabs.addOnTabSelectedListener(this);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                artistTabsActivity.onBackPressed();
            }
        });
        if (addProfile.equalsIgnoreCase("Y")) {
            // More is the last page: index 5 with marketplace access (six tabs) and index 4
            // without it (five tabs).
            int pos = GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access() == 1 ? 5 : 4;
            view_pager.setCurrentItem(pos);
            tabs.getTabAt(pos).setIcon(R.mipmap.more_selected);
            setTitle("More");
        }

        if (acceptOffer.equalsIgnoreCase("Y")) {

            // Offers is at index 2 in both layouts; accepting an offer also shows the
            // review-the-app dialog.
            view_pager.setCurrentItem(2);
            tabs.getTabAt(2).setIcon(R.mipmap.offer_selected);
            setTitle("Offers");
            writeReview();
        }

        if (fromNotification.equalsIgnoreCase("Y")) {
            // Chats is at index 4 with marketplace access, where Gig Feed sits at 3, and at index
            // 3 without it.
            int pos = GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access() == 1 ? 4 : 3;
            view_pager.setCurrentItem(pos);
            tabs.getTabAt(pos).setIcon(R.mipmap.chat_selected);
            setTitle("Chats");
        }

        // The same Chat jump is made when the host activity reports its chat-detail flag as "Y".
        if (artistTabsActivity.getChatDetailActivity().equalsIgnoreCase("Y")) {
            int pos = GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access() == 1 ? 4 : 3;
            view_pager.setCurrentItem(pos);
            tabs.getTabAt(pos).setIcon(R.mipmap.chat_selected);
            setTitle("Chats");

        }
    }

    /**
     * The adapter receives the from and eventId values read from the arguments.
     */
    private void setupViewPager() {
        adapter = new ArtistViewPagerAdapter(getResources(), getChildFragmentManager(),this.from,this.eventId);
        view_pager.setAdapter(adapter);
        view_pager.setCurrentItem(0);
        // With six or five pages, a limit of 6 or 5 keeps every page in memory, so switching tabs
        // does not recreate any page.
        view_pager.setOffscreenPageLimit(GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access() == 1 ? 6 : 5);
    }


    /**
     * Shows a dialog asking the user to review the app; the positive button opens the store
     * listing and either button closes the dialog.
     */
    public void writeReview(){
    {
        final Dialog dialog = new Dialog(artistTabsActivity);
        View customView;
        customView = LayoutInflater.from(artistTabsActivity).inflate(R.layout.popup_review_app, null, false);
        dialog.setContentView(customView);
        TextView txt_write_review = customView.findViewById(R.id.txt_write_review);
        TextView txt_not_now = customView.findViewById(R.id.txt_not_now);
            txt_write_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries the Play Store app first; when no activity can handle that intent, the
                // ActivityNotFoundException is caught and the web listing is opened instead.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=au.com.dravavel"));
                    i.setPackage("com.android.vending");
                    startActivity(i);
                } catch (ActivityNotFoundException exception) {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=au.com.dravavel")));
                }
                dialog.dismiss();
            }
        });
        txt_not_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }}


    /**
     * Reloads the profile photo into the first tab's custom view, and resets the title to the
     * stage name only when that tab is the one showing.
     */
    private void setupTabIcons() {
        // Show the profile photo in the first tab
        View view1 = tabs.getTabAt(0).getCustomView();
        ImageView img_main = (ImageView) view1.findViewById(R.id.img_main);
        Util.displayImages(img_main.getContext().getApplicationContext(), GetUserProfileData.getInstance().getProfileData().getPhoto(), img_main, R.mipmap.normal_user, false, null);
        tabs.getTabAt(0).setCustomView(view1);
        if (view_pager.getCurrentItem() == 0)
            setTitle(GetUserProfileData.getInstance().getProfileData().getStagename());
    }

    /**
     * Switches the active profile: the id is stored in preferences first, then analytics, the
     * offer count, the tab icon and the notification count are refreshed, the notification
     * preference, marked-profile, pending-review and availability checks run again, and the id is
     * posted on the event bus.
     */
    public void switchProfile(String id) {
        Util.storeStateOfString(mediaPrefs, "SharedPreferences_PROFILE_ID", id);
        Util.initSegmentAnalatic(getActivity());
        scrollView.setVisibility(View.GONE);
        ((ArtistTabsActivity) getActivity()).getArtistOfferCount();
        setupTabIcons();
        getNotificationCount();
        // A profile whose preferences have never been set ("N") is sent to the setup screen;
        // otherwise the preferences and lookup lists are loaded again.
        if (GetUserProfileData.getInstance().getProfileData().getNotification_preference_update().equalsIgnoreCase("N")) {
            checkNotificationPreferance();
        }else {
            getNotificationPrefrences();
        }

        // A profile that is marked and has never had its availability updated is sent to the
        // roster welcome screen.
        if (GetUserProfileData.getInstance().getProfileData().getMarked().equalsIgnoreCase("Y") && GetUserProfileData.getInstance().getProfileData().getAvailability_update().equalsIgnoreCase("N")) {// send this profile to MuSO Availability screen
            setAvalibityForMarkedProfile();

        }
        GlobalBus.getBus().post(new Events.FragmentActivityMessage(id));
        checkPendingReview();
        checkAvailabityPopUpLogics();
    }

    /**
     * The preference setup screen is only opened when marketplace access is 1; otherwise the call
     * does nothing.
     */
    public void checkNotificationPreferance() {
        if (GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access() == 1) {
            Intent i = new Intent(getActivity(), ArtistNotificationSettingSetupPrefeActivity.class);
            startActivity(i);
        }
    }

    public void setAvalibityForMarkedProfile() {
        Intent i = new Intent(getActivity(), MusoRosterWelcomeActivity.class);
        startActivity(i);
    }

    /**
     * Back handling is passed to the page fragment registered at the current position; when none
     * is registered, false is returned. Before delegating, the header is reset and the title is
     * set to match the current index in either tab layout.
     */
    public boolean onBackPressed() {
        OnBackPressListener currentFragment = (OnBackPressListener) adapter.getRegisteredFragment(view_pager.getCurrentItem());
        if (currentFragment != null) {
            addOrBackButton(true);
            transparentHeader(false);
            showNotificationOrNot(true);
            if (view_pager.getCurrentItem() == 0)
                setTitle(GetUserProfileData.getInstance().getProfileData().getStagename());
            if (view_pager.getCurrentItem() == 1)
                setTitle("Gig Calendar");
            if (view_pager.getCurrentItem() == 2)
                setTitle("Offers");
            // At index 3 the page is Gig Feed with marketplace access and Chat without it; at
            // index 4 it is Chat or More, the same order onTabSelected uses.
            if (view_pager.getCurrentItem() == 3)
                setTitle(GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access() == 1 ? "Gig Feed" : "Chat");
            if (view_pager.getCurrentItem() == 4)
                setTitle(GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access() == 1 ? "Chat" :"More");
            if (view_pager.getCurrentItem() == 5)
                setTitle("More");
            return currentFragment.onBackPressed();
        }
        return false;
    }

    /**
     * On API 21 and above, turns the status bar black, clears the fullscreen flag and sets the
     * system UI to visible on this fragment's root view, undoing a fullscreen state a page may
     * have set.
     */
    void removeOverLay() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.muso_black));
            Window window = getActivity().getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            View decorView = getView();
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            window.setAttributes(attributes);
        }
    }

    /**
     * When this fragment becomes visible while already resumed, onResume is run again so the tab
     * photo, the timer and the review check are refreshed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    /**
     * The host is stored only when it is an ArtistTabsActivity; the later code that uses
     * artistTabsActivity depends on that being so.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ArtistTabsActivity) {
            artistTabsActivity = (ArtistTabsActivity) context;
        }
    }

    /**
     * Every tab change hides the profile list, restores the status bar and the default header, and
     * clears the chat-active flag; the flag is set to true again only when the selected tab is the
     * Chat page of the current layout.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        view_pager.setCurrentItem(tab.getPosition());
        int tabNumber = tab.getPosition();
        adapter.setOnSelectedView(tabs, tabNumber);
        hideTopLayout();
        removeOverLay();
        addOrBackButton(true);
        transparentHeader(false);
        showNotificationOrNot(true);
        ArtistTabsActivity.setIsChatActive(false);
        if (tabNumber == 0) {
            setTitle(GetUserProfileData.getInstance().getProfileData().getStagename());
        }
        if (tabNumber == 1) {
            setTitle("Gig Calendar");
        }

        if (tabNumber == 2) {
            setTitle("Offers");
        }

        if (tabNumber == 3) {
            if (GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access() == 1)
            setTitle("Gig Feed");
            else {
                setTitle("Chat");
                ArtistTabsActivity.setIsChatActive(true);
            }
        }
        if (tabNumber == 4) {
            if (GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access() == 1) {
                setTitle("Chat");
                ArtistTabsActivity.setIsChatActive(true);
            }
            else {
                setTitle("More");
            }
        }
        if (tabNumber == 5) {
            setTitle("More");
        }
    }

    /**
     * The adapter restores the unselected look of the tab that was left.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        int tabNumber = tab.getPosition();
        adapter.setunSelectedView(tabs, tabNumber);
        removeOverLay();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public void setTitle(String title) {
        txt_title.setText(title);
    }

    /**
     * True shows the add icon and hides back; false does the opposite, so exactly one of the two
     * is visible.
     */
    public void addOrBackButton(boolean value) {
        if (value) {
            img_add.setVisibility(View.VISIBLE);
            img_back.setVisibility(View.GONE);
        } else {
            img_back.setVisibility(View.VISIBLE);
            img_add.setVisibility(View.GONE);
        }
    }

    /**
     * Only true has an effect, making the bell visible; false leaves it as it was.
     */
    public void showNotificationOrNot(boolean value) {
        if (value) {
            relativeLayout_notification.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True hides the header and gives it a transparent background; false shows it with the black
     * background.
     */
    public void transparentHeader(boolean value) {
        if (value) {
            rel_header.setVisibility(View.GONE);
            rel_header.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white_transparent));
        } else {
            rel_header.setVisibility(View.VISIBLE);
            rel_header.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.muso_black));
        }
    }

    /**
     * The timer is stopped whenever the fragment pauses, and onResume posts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (handler1 != null) handler1.removeCallbacks(runnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GlobalBus.getBus().unregister(this);
        if (handler1 != null) handler1.removeCallbacks(runnable);
    }

    /**
     * Shows the global offer count on the Offers tab (index 2) when it is above zero and hides the
     * badge otherwise; nothing changes if the custom view has no badge text view.
     */
    public void setOfferbadge() {
        TabLayout.Tab offersTab = tabs.getTabAt(2);
        View view1 = offersTab.getCustomView();
        TextView txt_badge_count = (TextView) view1.findViewById(R.id.txt_badge_count);
        if (txt_badge_count != null) {
            if (Constant.artist_Offer_Count > 0) {
                txt_badge_count.setText("" + Constant.artist_Offer_Count);
                txt_badge_count.setVisibility(View.VISIBLE);
            } else {
                txt_badge_count.setVisibility(View.GONE);
            }
        }

        offersTab.setCustomView(view1);
    }


    /**
     * The Chat tab is at index 4 with marketplace access and at 3 without it; the badge shows the
     * global chat count set by getNotificationCount.
     */
    public void setChatbadge() {
        int i = GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access() == 1 ? 4 : 3;
        TabLayout.Tab chatTab = tabs.getTabAt(i);
        View view1 = chatTab.getCustomView();
        TextView txt_badge_count = (TextView) view1.findViewById(R.id.txt_badge_count);
        if (txt_badge_count != null) {
            if (Constant.artist_Chat_Count > 0) {
                txt_badge_count.setText("" + Constant.artist_Chat_Count);
                txt_badge_count.setVisibility(View.VISIBLE);
            } else {
                txt_badge_count.setVisibility(View.GONE);
            }
        }

        chatTab.setCustomView(view1);
    }
    /**
     * Handles the return from profile creation (request 101 with RESULT_OK): the profile list is
     * toggled and rebuilt in the same way the title click does it, then the notification
     * preference setup is offered.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode== Activity.RESULT_OK) {
            if (scrollView.getVisibility() == View.GONE) {
                scrollView.setVisibility(View.VISIBLE);

                RecyclerView rv_hirer = rootView.findViewById(R.id.rv_hirer);
                rv_hirer.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                rv_hirer.setNestedScrollingEnabled(false);

                List<ProfileDetailsData> profileDetailsData = GetUserProfileData.getInstance().getProfileList();
                if (profileDetailsData != null && profileDetailsData.size() > 0) {
                    TopLayoutHirersAdapter artistAdapter = new TopLayoutHirersAdapter(getActivity(), ArtistMainPagerFragment.this, profileDetailsData);
                    rv_hirer.setAdapter(artistAdapter);
                }

                if (scrollLayoutListener != null) scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(scrollLayoutListener);
                scrollLayoutListener = new OnViewGlobalLayoutListener(scrollView);
                scrollView.getViewTreeObserver().addOnGlobalLayoutListener(scrollLayoutListener);
            } else {
                scrollView.setVisibility(View.GONE);
            }
            checkNotificationPreferance();
        }
    }

    /**
     * Closes the profile list if it is open.
     */
    public void hideTopLayout() {
        if (scrollView.getVisibility() == View.VISIBLE) scrollView.setVisibility(View.GONE);
    }

    /**
     * Starts four lookup requests whose callbacks are empty, so their results are not used here,
     * then loads the notification preferences for the current device and profile.
     */
    void getNotificationPrefrences() {

        AppController.getInstance().getStates(new AppHandler() {
            @Override
            public void completion(String message) {
            }
        });

        AppController.getInstance().getGenres(new AppHandler() {
            @Override
            public void completion(String message) {
            }
        });
        AppController.getInstance().getEventType(new AppHandler() {
            @Override
            public void completion(String message) {
            }
        });
        AppController.getInstance().getArtists(new AppHandler() {
            @Override
            public void completion(String message) {
            }
        });

        AppController.getInstance().getNotificationPrefrences(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                // A status code of 0 is success: a non-empty data object is parsed into the shared
                // preference store, and any other status shows its message in a snackbar when that
                // message is not empty.
                if (response.getStatusCode() == 0) {
                    JSONObject data = response.getData();
                    if (data != null && data.length() > 0) {
                        ArtistNotificationPreference.getInstance(artistTabsActivity).parseData(data);
                    }
                } else {
                    if (!TextUtils.isEmpty(response.getStatusMessage()))
                        Util.showSnackBar(artistTabsActivity, artistTabsActivity.findViewById(android.R.id.content), response.getStatusMessage(), true);
                }
            }

            @Override
            public void completion(String message) {
            }
        });
    }

    /**
     * Skipped when there are no user details. On success the total count drives the header badge,
     * which is hidden at 0, while the chat count is stored globally and redrawn on the Chat tab.
     */
    public void getNotificationCount() {
        if (GetUserProfileData.getInstance().getUserDetail() != null) {
            AppController.getInstance().getNotificationCount(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
                @Override
                public void getStandardJsonResponse(StandardJSONResponse response) {
                    super.getStandardJsonResponse(response);
                    if (response.getStatusCode() == 0) {
                        int count = response.getData().optInt("count");
                        Constant.artist_Chat_Count = response.getData().optInt("chatcount");
                        setChatbadge();
                        if (count > 0) {
                            txt_badge_count.setText("" + count);
                            txt_badge_count.setVisibility(View.VISIBLE);
                        } else {
                            txt_badge_count.setText("" + count);
                            txt_badge_count.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void completion(String message) {
                }
            });
        }
    }


    /**
     * Asks the server whether a hirer review is pending for the current profile; a message passed
     * to completion is shown in a snackbar when it is not empty.
     */
    public void checkPendingReview() {
        AppController.getInstance().checkHirerPendingReview(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id()
                , new AppHandler() {

                    @Override
                    public void completion(String message) {
                        if (!TextUtils.isEmpty(message))
                            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), message, true);
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse response) {
                        super.getStandardJsonResponse(response);
                        if (response.getStatusCode() == 0) {
                            JSONObject data = response.getData();
                            if (data != null && data.length() > 0) {
                                JSONArray events = data.optJSONArray("events");

                                // Only the first pending event is used; it is sent as JSON text
                                // together with the hirers object to the review screen.
                                if (events != null && events.length() > 0) {
                                    JSONObject event = events.optJSONObject(0);
                                    if (event != null && event.length() > 0) {
                                        Intent intent = new Intent(getActivity(), ArtistReviewHirerActivity.class);
                                        intent.putExtra("event", event.toString());
                                        intent.putExtra("hirers", data.optJSONObject("hirers").toString());
                                        startActivity(intent);
                                    }
                                }
                            }
                        } else {
                            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), response.getStatusMessage(), true);
                        }
                    }
                });

    }

    /**
     * Builds 9:00 AM on the 10th of the current month, with seconds and minutes set to zero. For
     * example, at noon on the 12th the current time is later, so the stored map of months is
     * checked; on the 5th nothing happens. The server is asked only when the current month's key
     * is not yet stored.
     */
    public void checkAvailabityPopUpLogics(){
        Calendar cal = Calendar.getInstance();
        Calendar fixedDate = Calendar.getInstance();
        fixedDate.set(Calendar.SECOND, 0);
        fixedDate.set(Calendar.MINUTE, 0);
        fixedDate.set(Calendar.HOUR, 9);
        fixedDate.set(Calendar.AM_PM, Calendar.AM);
        fixedDate.set(Calendar.DAY_OF_MONTH, 10);
        if (cal.getTimeInMillis() > fixedDate.getTimeInMillis()) {
            HashMap<String, String> hashMap = Util.getArtistAvailibityPopupMonth(mediaPrefs);
            if (!hashMap.containsKey(Util.getAvailMonthText())) {
                checkAvailibityPrompt();
            }
        }
    }

    /**
     * Skipped when there are no user details. The month is recorded as "Y" only when the server
     * asks for a prompt and returns a non-empty first group, so a month in which no prompt came is
     * checked again on later calls.
     */
    public void checkAvailibityPrompt() {
        if (GetUserProfileData.getInstance().getUserDetail() != null) {
            AppController.getInstance().checkAvailibityPrompt(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
                @Override
                public void getStandardJsonResponse(StandardJSONResponse response) {
                    super.getStandardJsonResponse(response);
                    if (response.getStatusCode() == 0) {

                        JSONObject jsonObject = response.getData();
                        if(jsonObject.optBoolean("prompt")){

                            JSONArray jsonArray = jsonObject.optJSONArray("groups");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                JSONObject object = jsonArray.optJSONObject(0);
                                if (object != null && object.length() > 0) {
                                    String name = object.optString("name");
                                    HashMap<String, String> hashMap = Util.getArtistAvailibityPopupMonth(mediaPrefs);
                                    // The month is saved before the popup opens, so the popup
                                    // appears at most once per month key, whichever button is
                                    // pressed.
                                    hashMap.put(Util.getAvailMonthText(), "Y");
                                    Util.saveArtistAvailibityPopupMonth(mediaPrefs, hashMap);
                                    openUpdateAvailabilityPopup(name);

                                }
                            }
                        }


                    }
                }

                @Override
                public void completion(String message) {
                }
            });
        }
    }

    /**
     * Bottom sheet that cannot be cancelled and only closes through its two buttons; its text
     * names the given group, and "update now" also opens the availability screen with from set to
     * "profile".
     */
    public void openUpdateAvailabilityPopup(String groupname) {


        View customViewSheet = getLayoutInflater().inflate(R.layout.popup_update_availability_disclaimer, null);

        final Dialog availabilityDialog = new Dialog(artistTabsActivity, R.style.MaterialDialogSheet);
        availabilityDialog.setContentView(customViewSheet);
        availabilityDialog.setCancelable(false);
        availabilityDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        availabilityDialog.getWindow().setGravity(Gravity.BOTTOM);


        TextView txt_title = (TextView) availabilityDialog.findViewById(R.id.txt_title);
        TextView txt_discription = (TextView) availabilityDialog.findViewById(R.id.txt_discription);
        TextView txt_update_now = (TextView) availabilityDialog.findViewById(R.id.txt_update_now);
        TextView txt_update_later = (TextView) availabilityDialog.findViewById(R.id.txt_update_later);

        txt_discription.setText("It\u2019s time to set your availability so that " + groupname + " and other venues can organise their bookings. Please make sure that you keep your availability as up to date as possible\n\nThe further in advance you set your availability, the better!");


        txt_update_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (availabilityDialog.isShowing()) {
                    availabilityDialog.dismiss();
                }
                Intent intent = new Intent(artistTabsActivity, YourAvailabilityActivity.class);
                intent.putExtra("from", "profile");
                startActivity(intent);
            }
        });


        txt_update_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (availabilityDialog.isShowing()) {
                    availabilityDialog.dismiss();
                }
            }
        });

        availabilityDialog.show();
    }

}
