/*
 * Chats tab of the artist screens. It fetches the user's chat events through AppController, sorts
 * them with SortChatList and gives them to an ArtistChatListAdapter, then opens
 * ArtistChatDetailActivity when a chat is chosen. The list reloads on a change of the past-chats
 * switch, on resume while visible, on an event-bus message and on refreshAPI; only the first three
 * show the spinner. The fragment registers on GlobalBus in onCreateView and unregisters in
 * onDestroyView, and it casts its parent to ArtistMainPagerFragment for the header, the badge, the
 * pager and the requested event id.
 */
package sylanor.fragments.artist;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistChatDetailActivity;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.ArtistChatListAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.controllers.iTopFragmentinterface;
import sylanor.data.ChatEventData;
import sylanor.dataentry.InsertChatsData;
import sylanor.eventBus.Events;
import sylanor.eventBus.GlobalBus;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.gcm.MyFirebaseInstanceIDService;
import sylanor.sortcomparator.SortChatList;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class ArtistChatFragment extends ArtistRootFragment implements InitInterface, iTopFragmentinterface {
    public View view;
    TextView txt_search_artists;
    public TextView txt_search_gig;
    public RecyclerView rv_chat_list;
    LinearLayout linearLayout, linear_next_to_chat_screen, linear_start_chat;
    Switch toggle_past_event;
    public ConstraintLayout const_no_data;
    /**
     * Set from setUserVisibleHint; onResume reloads with the spinner only while this is true.
     */
    boolean isVisiable = false;
    private static SharedPreferences mediaPrefs;
    /**
     * Holds "Y" when the past-events switch is on, else "N"; it is sent with the chat request,
     * given to the sorter and passed to the detail screen.
     */
    String pastChats = "N";
    List<ChatEventData> eventDataList = new ArrayList<>();
    /**
     * Holds the response's "additionalprofiles" object; it is reset to an empty object when that
     * key is absent, so a response never leaves it null.
     */
    JSONObject jsonObjectAdd = new JSONObject();
    /**
     * Event id taken from the parent pager. "0" or an empty value means there is no chat to open,
     * and bindData sets it to "0" after opening one.
     */
    String eventId = "";

    public static ArtistChatFragment newInstance() {
        return new ArtistChatFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlobalBus.getBus().register(this);
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", getActivity().MODE_PRIVATE);
        // This runs before the view exists, so the parent must already be an
        // ArtistMainPagerFragment or the cast throws.
        eventId = ((ArtistMainPagerFragment) getParentFragment()).getEventId();
        view = inflater.inflate(R.layout.fragment_artist_chat, container, false);
        if (savedInstanceState != null) {
            // Restores the list saved under "list" into the shared Constant field, not into this
            // fragment.
            Constant.chatMessageStateLis = (List) savedInstanceState.getSerializable("list");
            Log.v("ASASAASAS", "" + Constant.chatMessageStateLis.size());
        }
        init();
        setListener();
        // The first load skips the spinner; showProgressDialog would return early anyway, because
        // getView is still null until onCreateView returns.
        getChatLists(false);
        return view;
    }

    @Override
    public void init() {
        const_no_data = view.findViewById(R.id.const_no_data);
        toggle_past_event = view.findViewById(R.id.toggle_past_event);
        linearLayout = view.findViewById(R.id.linearLayout);
        txt_search_gig = view.findViewById(R.id.txt_search_gig);
        linear_next_to_chat_screen = view.findViewById(R.id.linear_next_to_chat_screen);
        rv_chat_list = view.findViewById(R.id.rv_chat_list);
        rv_chat_list.setLayoutManager(new LinearLayoutManager(rv_chat_list.getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisiable = isVisibleToUser;
    }

    @Override
    public void setListener() {
        txt_search_gig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArtistMainPagerFragment artistMainPagerFragment = (ArtistMainPagerFragment) getParentFragment();
                if (artistMainPagerFragment != null) {
                    // The pager moves to page 3 only when the profile's marketplace access flag
                    // equals 1; otherwise the tap does nothing.
                    if (GetUserProfileData.getInstance().getUserDetail().getGig_marketplace_access() == 1) {
                        artistMainPagerFragment.view_pager.setCurrentItem(3);
                    }
                }
            }
        });

        toggle_past_event.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pastChats = "Y";
                } else {
                    pastChats = "N";
                }
                // Every change of the switch reloads the list with the spinner, because both the
                // request and the sort order depend on pastChats.
                getChatLists(true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.trackScreen(getActivity(), "Chats", this);
        // Reloads with the spinner only when the last visibility hint was true. It then clears the
        // parent's badge and hands this fragment to MyFirebaseInstanceIDService as its
        // iTopFragmentinterface.
        if (isVisiable) {
            getChatLists(true);
        }
        showNotificationBadge(false);
        MyFirebaseInstanceIDService.setiTopFragmentinterface(this);
    }

    public void goToNextFragment(ChatEventData chatEventData) {
        Intent i = new Intent(getActivity(), ArtistChatDetailActivity.class);
        i.putExtra("chatEventData", chatEventData);
        i.putExtra("jsonObjectAdded", jsonObjectAdd.toString());
        i.putExtra("pastChats", pastChats);
        startActivity(i);
    }

    public void setTitleAndIcon(String title, boolean isBack) {
        ArtistMainPagerFragment artistMainPagerFragment = (ArtistMainPagerFragment) getParentFragment();
        artistMainPagerFragment.setTitle(title);
        artistMainPagerFragment.addOrBackButton(isBack);
    }

    public void transParentHeader(boolean isTranparent) {
        ArtistMainPagerFragment artistMainPagerFragment = (ArtistMainPagerFragment) getParentFragment();
        artistMainPagerFragment.transparentHeader(isTranparent);
    }

    public void showNotificationBadge(boolean showNotificationBadge) {
        ArtistMainPagerFragment artistMainPagerFragment = (ArtistMainPagerFragment) getParentFragment();
        artistMainPagerFragment.showNotificationOrNot(showNotificationBadge);
    }

    /**
     * Any FragmentActivityMessage on the bus triggers a reload with the spinner; the content of
     * the message is not read.
     */
    @Subscribe
    public void getMessage(Events.FragmentActivityMessage message) {
        getChatLists(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GlobalBus.getBus().unregister(this);
    }

    /**
     * isProgress decides whether the spinner shows and touches stay blocked during the request,
     * and each callback dismisses the spinner when it was shown. The request sends the device id,
     * the profile w_id, "1" and pastChats.
     */
    void getChatLists(final boolean isProgress) {
        if (isProgress) {
            showProgressDialog();
        }
        AppController.getInstance().getChatLists(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), "1", pastChats, new AppHandler() {
                    @Override
                    public void completion(String error) {
                        if (isProgress) {
                            dismissProgressDialog();
                        }
                        // A callback that arrives after the fragment is detached stops here;
                        // otherwise a non-empty error is shown as a snackbar on the UI thread.
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(error) && getActivity() != null) {
                                    Util.showSnackBar(getActivity(),
                                            getActivity().findViewById(android.R.id.content), error, true);
                                }
                            }
                        });
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                        super.getStandardJsonResponse(standardJSONResponse);
                        if (isProgress) {
                            dismissProgressDialog();
                        }
                        // Only status code 0 replaces the list. Any other code, or null data,
                        // keeps the previous list and jsonObjectAdd, and bindData still runs with
                        // them.
                        if (standardJSONResponse.getStatusCode() == 0) {
                            Log.v("asdasdasdasd", "" + standardJSONResponse.getData());
                            JSONObject jsonObject = standardJSONResponse.getData();
                            if (jsonObject != null) {
                                jsonObjectAdd = jsonObject.optJSONObject("additionalprofiles");
                                if (jsonObjectAdd == null) {
                                    jsonObjectAdd = new JSONObject();
                                }
                                // InsertChatsData builds the event list from the raw response, and
                                // the list is then sorted in place using the current pastChats
                                // value.
                                InsertChatsData insertChatsData = new InsertChatsData(getActivity(), jsonObject);
                                eventDataList = insertChatsData.getEventList();
                                Collections.sort(eventDataList, new SortChatList(pastChats));
                            }
                        }
                        bindData();
                    }
                });
    }

    void bindData() {
        // A null or empty list shows the no-data layout, and each call sets a new adapter in place
        // of the old one.
        if (eventDataList != null && eventDataList.size() > 0) {
            const_no_data.setVisibility(View.GONE);
        } else {
            const_no_data.setVisibility(View.VISIBLE);
        }
        ArtistChatListAdapter artistChatListAdapter = new ArtistChatListAdapter(getActivity(), this, eventDataList, jsonObjectAdd);
        rv_chat_list.setAdapter(artistChatListAdapter);
        // Open the chat of the requested event once, then clear the request
        if (!eventId.equalsIgnoreCase("0") && eventId.length() > 0) {
            // For example, with eventId "42" and events 17 and 42 in the list, event 42 opens its
            // detail screen and eventId becomes "0", so the next reload opens nothing. With no
            // match the id stays as it is, and a later reload can still open that chat.
            for (int i = 0; i < eventDataList.size(); i++) {
                if (eventDataList.get(i).getEventId().equalsIgnoreCase(eventId)) {
                    goToNextFragment(eventDataList.get(i));
                    eventId = "0";
                    break;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refreshAPI() {
        // Called through iTopFragmentinterface; it reloads the list without the spinner.
        getChatLists(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the shared Constant list under "list" for onCreateView to restore; the cast needs
        // that list object to be Serializable.
        outState.putSerializable("list", (Serializable) Constant.chatMessageStateLis);
    }
}
