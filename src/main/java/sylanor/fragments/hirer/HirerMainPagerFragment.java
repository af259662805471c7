/*
 * Runs the hirer's main screen: a non-swipeable pager whose pages 0 to 3 are titled Artists,
 * Events, Chat and More, a tab bar with custom tab views, and a shared header whose title,
 * add/back button, notification bell and background are set through public methods. onCreateView
 * reads the arguments and binds the header views. onActivityCreated builds the pager and tabs.
 * onResume refreshes the profile-photo tab, restarts a one-second timer and asks the server about
 * pending reviews and cancelled bookings; either reply may open another activity. Tapping the
 * title opens a dropdown of the user's stored profiles. switchProfile saves the chosen profile id,
 * refreshes the screen and posts a bus message.
 */
package sylanor.fragments.hirer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import au.com.dravavel.hirer.HirerTypesSelect_1_4_1_7Activity;
import au.com.dravavel.hirer.InstentOfferForSingleEventActivity;
import au.com.dravavel.hirer.NewReviewArtistActivity;
import au.com.dravavel.hirer.PastEventSelcetionForNewEventActivity;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.tabs.TabLayout;

import sylanor.adapter.HirerViewPagerAdapter;
import sylanor.adapter.TopLayoutHirersAdapter;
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

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

public class HirerMainPagerFragment extends Fragment implements InitInterface, TabLayout.OnTabSelectedListener {


    /**
     * Set from the "eventId" argument in onCreateView and exposed through the getter and setter
     * below.
     */
    public String eventId = "0";
    public NonSwipeableViewPager view_pager;
    public TabLayout tabs;
    public TextView txt_title;
    public ImageView img_add;
    public ImageView img_back;
    public HirerViewPagerAdapter adapter;
    public RelativeLayout relativeLayout_notification;
    /**
     * Static, so every instance shares one handler; onResume and onPause add and remove only this
     * fragment's runnable.
     */
    public static Handler handler1 = new Handler();
    public static Context context;
    RelativeLayout rel_add_artist;
    RelativeLayout rel_header;
    AppDatabase appDatabase;
    CustomNestedScrollView scrollView;
    /**
     * The layout listener currently attached to the dropdown, kept so it can be removed before a
     * new one is added.
     */
    private OnViewGlobalLayoutListener scrollLayoutListener;
    Dialog mBottomSheetDialog;
    /**
     * "Y" in the arguments selects the Events page (index 1) when the view is created.
     */
    String eventCreated = "N";
    int count = 0;
    private static SharedPreferences mediaPrefs = null;

    /**
     * Set in onAttach and used for back navigation, keyboard hiding and the chat-detail flag read
     * in onActivityCreated.
     */
    public static HirerTabsActivity hirerTabsActivity;
    String fromNotification = "N";

    public ImageView img_badge;
    private TextView txt_badge_count;
    public TextView txt_type;

    public View rootView;
    // ticks every second and refreshes the notification count every 20 ticks
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            count++;
            // The runnable posts itself again before the check, so the loop keeps going until
            // removeCallbacks is called; with count at 40, for example, 40 % 20 is 0 and a refresh
            // is sent.
            handler1.postDelayed(this, 1000);
            if (count % 20 == 0) {
                getNotificationCount();
            }
        }
    };

    @Subscribe
    public void getMessage(Events.FragmentActivityMessage message) {
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlobalBus.getBus().register(this);
        // Profile switches are written to this private "DravaVel" preferences file.
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(DravaVel.getInstance().getApplicationContext());
        if (getArguments() != null) {
            // eventCreated is replaced only when the key is present, so it otherwise keeps its
            // default "N".
            if (getArguments().containsKey("eventCreated")) {
                eventCreated = getArguments().getString("eventCreated");
            }
        }
        if (getArguments() != null) {
            fromNotification = getArguments().getString("fromNotification");
        }
        if(getArguments()!=null){
            eventId = getArguments().getString("eventId");

        }
        rootView = inflater.inflate(R.layout.activity_artist_tabs, container, false);
        txt_title = rootView.findViewById(R.id.txt_title);
        txt_type = rootView.findViewById(R.id.txt_type);
        txt_type.setText("Add Hirer Profile");
        img_add = rootView.findViewById(R.id.img_add);
        txt_badge_count = rootView.findViewById(R.id.txt_badge_count);
        img_badge = rootView.findViewById(R.id.relativeLayout);
        img_back = rootView.findViewById(R.id.img_back);


        relativeLayout_notification = rootView.findViewById(R.id.relativeLayout_notification);
        rel_header = rootView.findViewById(R.id.rel_header);
        rel_add_artist = rootView.findViewById(R.id.rel_add_artist);
        scrollView = rootView.findViewById(R.id.scrollView);

        // Default header state: add button shown, bell shown, opaque black header.
        setTitle("Artists");
        addOrBackButton(true);
        showNotificationOrNot(true);
        transparentHeader(false);
        view_pager = rootView.findViewById(R.id.view_pager);
        tabs = rootView.findViewById(R.id.tabs);
        // The listeners are attached now, but the pager adapter and tab views are only created
        // later, in onActivityCreated.
        clickEvents();
        if (eventCreated.equalsIgnoreCase("Y")) {
            view_pager.setCurrentItem(1);
        }
        // Opening from a notification targets page 2 and shows the "Chats" title.
        if (fromNotification.equalsIgnoreCase("Y")) {
            view_pager.setCurrentItem(2);
            setTitle("Chats");
        }
        return rootView;
    }

    @Override
    public void init() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Needs the custom tab views set up in onActivityCreated, because it reads the custom view
        // of tab 3.
        setupTabIcons();
        // Removing the runnable before posting it keeps only one pending timer, even though
        // setUserVisibleHint may call onResume again while the fragment is already resumed.
        handler1.removeCallbacks(runnable);
        handler1.postDelayed(runnable, 1000);
        // Both checks are sent on every resume and on every profile switch; each opens its
        // activity only when the server returns a non-empty events array.
        checkPendingReview();
        checkArtistCancelsBookedEvent();
    }

    @Override
    public void onPause() {
        super.onPause();
        handler1.removeCallbacks(runnable);
    }

    public void clickEvents() {
        relativeLayout_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NotificationListActivity.class);
                startActivity(intent);
            }
        });


        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), PastEventSelcetionForNewEventActivity.class);
                startActivity(intent);
            }
        });

        rel_add_artist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HirerTypesSelect_1_4_1_7Activity.class);
                startActivity(intent);
                // The dropdown is closed once the profile-type screen has been launched.
                hideTopLayout();
            }
        });
        txt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title toggles the profile dropdown. Each time it opens, the list is rebuilt
                // from the local database rows for the current user id.
                if (scrollView.getVisibility() == View.GONE) {
                    scrollView.setVisibility(View.VISIBLE);
                    RecyclerView rv_hirer = rootView.findViewById(R.id.rv_hirer);
                    rv_hirer.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    rv_hirer.setNestedScrollingEnabled(false);

                    List<ProfileDetailsData> profileDetailsData = appDatabase.profileDao().getDetailById(GetUserProfileData.getInstance().getUserDetail().getUserid());
                    // If there are no rows, no adapter is set, and the list shows whatever adapter
                    // it had before, or nothing at all.
                    if (profileDetailsData != null && profileDetailsData.size() > 0) {
                        rv_hirer.setAdapter(new TopLayoutHirersAdapter(getActivity(), HirerMainPagerFragment.this, profileDetailsData));
                    }

                    // The previous listener is removed first so that repeated opening does not
                    // stack height listeners on the view tree.
                    if (scrollLayoutListener != null) scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(scrollLayoutListener);
                    scrollLayoutListener = new OnViewGlobalLayoutListener(scrollView);
                    scrollView.getViewTreeObserver().addOnGlobalLayoutListener(scrollLayoutListener);
                } else {
                    scrollView.setVisibility(View.GONE);
                }

            }
        });


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViewPager();
        // setupWithViewPager creates one tab per adapter page. Custom views are then set for each
        // tab, and setupTabIcons and setChatbadge depend on those views.
        tabs.setupWithViewPager(view_pager);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            tab.setCustomView(adapter.getTabView(i, getActivity()));
        }
        tabs.addOnTabSelectedListener(this);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hirerTabsActivity.onBackPressed();

            }
        });


        // Page 1 is the default landing page. The activity's chat-detail flag "Y" then moves the
        // pager to page 2 and shows the selected chat icon.
        view_pager.setCurrentItem(1);

        if (hirerTabsActivity.getChatDetailActivity().equalsIgnoreCase("Y")) {
            view_pager.setCurrentItem(2);
            tabs.getTabAt(2).setIcon(R.mipmap.chat_selected);
            setTitle("Chats");
        }
    }

    private void setupViewPager() {
        adapter = new HirerViewPagerAdapter(getResources(), getChildFragmentManager());
        view_pager.setAdapter(adapter);
        // Only indices 0 to 3 are used, so a limit of 4 keeps every created page alive instead of
        // rebuilding it on a tab switch.
        view_pager.setOffscreenPageLimit(4);

    }

    private void setupTabIcons() {
        // Tab 3 shows the current profile's photo, with R.mipmap.normal_user as the placeholder
        // image.
        View customView = tabs.getTabAt(3).getCustomView();
        ImageView img_main = customView.findViewById(R.id.img_main);
        Util.displayImages(img_main.getContext().getApplicationContext(), GetUserProfileData.getInstance().getProfileData().getPhoto(), img_main, R.mipmap.normal_user, false,null);
        tabs.getTabAt(3).setCustomView(customView);
    }

    /**
     * Returns false when the current page has no registered fragment, so the caller handles the
     * back press. Otherwise it resets the header to its default, sets the title for the page index
     * and returns the child fragment's own result.
     */
    public boolean onBackPressed() {

        // The registered fragment is cast to OnBackPressListener, so every page fragment the
        // adapter registers must implement that interface.
        OnBackPressListener currentFragment = (OnBackPressListener) adapter.getRegisteredFragment(view_pager.getCurrentItem());
        if (currentFragment != null) {
            addOrBackButton(true);
            transparentHeader(false);
            showNotificationOrNot(true);
            if (view_pager.getCurrentItem() == 0) {
                setTitle("Artists");
            }
            if (view_pager.getCurrentItem() == 1) {
                setTitle("Events");
            }
            if (view_pager.getCurrentItem() == 2) {
                setTitle("Chat");
            }
            if (view_pager.getCurrentItem() == 3) {
                setTitle("More");
            }

            return currentFragment.onBackPressed();
        } else {
            return false;
        }


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible while already resumed, onResume runs again to refresh
        // the photo, the timer and the server checks.
        if (isVisibleToUser) {
            if (isResumed()) {
                onResume();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HirerTabsActivity)
            hirerTabsActivity = (HirerTabsActivity) context;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        view_pager.setCurrentItem(tab.getPosition());
        int pos = tab.getPosition();
        adapter.setOnSelectedView(tabs, pos);
        // Switching tabs forces the soft keyboard hidden, closes the profile dropdown and restores
        // the default header before the title is chosen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Util.hideKeyboard(hirerTabsActivity);
        hideTopLayout();
        addOrBackButton(true);
        transparentHeader(false);
        showNotificationOrNot(true);
        // The chat-active flag is cleared on every selection and set again only for position 2.
        HirerTabsActivity.setIsChatActive(false);
        if (pos == 0) {
            setTitle("Artists");
        }
        if (pos == 1) {
            setTitle("Events");
        }
        if (pos == 2) {
            setTitle("Chat");
            HirerTabsActivity.setIsChatActive(true);
        }
        if (pos == 3) {
            setTitle("More");

        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        int pos = tab.getPosition();
        // The adapter restores the unselected look of the tab that lost focus.
        adapter.setunSelectedView(tabs, pos);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public void switchProfile(String WorkingProfileId) {
        // The chosen profile id is stored under "SharedPreferences_PROFILE_ID" before the
        // refreshes below run, so they read the new profile.
        Util.storeStateOfString(mediaPrefs, "SharedPreferences_PROFILE_ID", WorkingProfileId);
        Util.initSegmentAnalatic(getActivity());
        scrollView.setVisibility(View.GONE);
        setupTabIcons();
        getNotificationCount();

        // The bus message carries the new profile id to subscribers; this fragment's own
        // subscriber ignores it.
        Events.FragmentActivityMessage message = new Events.FragmentActivityMessage(WorkingProfileId);
        GlobalBus.getBus().post(message);
        checkPendingReview();
        checkArtistCancelsBookedEvent();
    }


    /**
     * Exactly one of the add and back buttons is visible: true shows add, false shows back.
     */
    public void addOrBackButton(boolean isAddButton) {
        if (isAddButton) {
            img_add.setVisibility(View.VISIBLE);
            img_back.setVisibility(View.GONE);
        } else {
            img_back.setVisibility(View.VISIBLE);
            img_add.setVisibility(View.GONE);
        }
    }

    public String getTitle() {
        return txt_title.getText().toString().trim();
    }

    public void setTitle(String title) {
        txt_title.setText(title);
    }

    public ImageView getImg_add() {
        return img_add;
    }

    public void setImg_add(ImageView img_add) {
        this.img_add = img_add;
    }

    public void showNotificationOrNot(boolean isVisible) {
        if (isVisible) {
            relativeLayout_notification.setVisibility(View.VISIBLE);
        } else {
            relativeLayout_notification.setVisibility(View.GONE);
        }
    }

    /**
     * When transparent, the header is hidden as well as recoloured; when opaque, it is shown with
     * the muso_black colour.
     */
    public void transparentHeader(boolean isTransparent) {
        if (isTransparent) {
            rel_header.setVisibility(View.GONE);
            rel_header.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white_transparent));
        } else {
            rel_header.setVisibility(View.VISIBLE);
            rel_header.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.muso_black));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering balances the register call in onCreateView.
        // removeCallbacksAndMessages(null) clears every pending post on the shared static handler,
        // not just this runnable.
        GlobalBus.getBus().unregister(this);
        if (handler1 != null)
            handler1.removeCallbacksAndMessages(null);
    }

    /**
     * Caps the dropdown at 400 dp. On each layout pass a taller view gets its height parameter set
     * to the cap, and a shorter view keeps its own height.
     */
    private class OnViewGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private View view;
        private final int maxHeight = Util.dpToPx(getActivity(), 400);     // caps the height of the profile list

        public OnViewGlobalLayoutListener(View view) {
            this.view = view;
        }

        @Override
        public void onGlobalLayout() {
            if (view.getHeight() > maxHeight) {
                view.getLayoutParams().height = maxHeight;
            }
        }
    }

    public void hideTopLayout() {
        if (scrollView.getVisibility() == View.VISIBLE) {
            scrollView.setVisibility(View.GONE);
        }
    }

    public void checkPendingReview() {
        // Sends the user's device id and the current profile's w_id. An error string from
        // completion is shown as a snackbar.
        AppController.getInstance().checkPendingReview(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
            @Override
            public void completion(String error) {


                if (!TextUtils.isEmpty(error))
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), error, true);

            }


            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {

                super.getStandardJsonResponse(response);

                // Status 0 means success. Only the first object in "events" is opened, with
                // "savedartists" passed along as a JSON string; any other status shows the
                // server's message.
                if (response.getStatusCode() == 0) {
                    JSONObject data = response.getData();
                    if (data != null && data.length() > 0) {
                        JSONArray events = data.optJSONArray("events");
                        if (events != null && events.length() > 0) {
                            JSONObject event = events.optJSONObject(0);
                            if (event != null && event.length() > 0) {
                                Intent intent = new Intent(getActivity(), NewReviewArtistActivity.class);
                                intent.putExtra("event", event.toString());
                                intent.putExtra("savedartists", data.optJSONArray("savedartists").toString());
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

    public void checkArtistCancelsBookedEvent() {
        // Uses the same request and response handling as checkPendingReview, but the first event
        // opens the instant-offer screen with "isForCancledArtist" set to "Y".
        AppController.getInstance().checkArtistCancelsBookedEvent(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
            @Override
            public void completion(String error) {


                if (!TextUtils.isEmpty(error))
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), error, true);

            }


            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {

                super.getStandardJsonResponse(response);

                if (response.getStatusCode() == 0) {
                    JSONObject data = response.getData();
                    if (data != null && data.length() > 0) {
                        JSONArray events = data.optJSONArray("events");
                        if (events != null && events.length() > 0) {
                            JSONObject event = events.optJSONObject(0);
                            if (event != null && event.length() > 0) {
                                Intent intent = new Intent(getActivity(), InstentOfferForSingleEventActivity.class);
                                intent.putExtra("json_cancle", event.toString());
                                intent.putExtra("isForCancledArtist", "Y");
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
     * Draws the chat count on tab 2's badge. For example, 3 shows "3", and 0 or a negative count
     * hides the badge.
     */
    public void setChatbadge() {
        TabLayout.Tab tab = tabs.getTabAt(2);
        View view = tab.getCustomView();
        TextView textView = view.findViewById(R.id.txt_badge_count);
        int chatCount = Constant.artist_Chat_Count;
        if (textView != null) {
            if (chatCount > 0) {
                textView.setText(chatCount + "");
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
        tab.setCustomView(view);
    }

    public void getNotificationCount() {
        // Skipped when no user detail is loaded. Errors from completion are ignored, so the badges
        // keep their last values.
        if (GetUserProfileData.getInstance().getUserDetail() != null)
            AppController.getInstance().getNotificationCount(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                    GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
                        @Override
                        public void completion(String error) {
                        }

                        @Override
                        public void getStandardJsonResponse(StandardJSONResponse response) {
                            super.getStandardJsonResponse(response);
                            if (response.getStatusCode() == 0) {
                                JSONObject object = response.getData();
                                // optInt returns 0 for a missing key. For example, {"count":5}
                                // shows "5" on the bell and hides the chat badge.
                                int count = object.optInt("count");
                                Constant.artist_Chat_Count = object.optInt("chatcount");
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
                    });
    }
}
