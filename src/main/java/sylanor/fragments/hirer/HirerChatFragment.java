/*
 * Shows the hirer's chats grouped by event, loaded from AppController.getChatLists with the user's
 * device id, profile w_id, "1" and the pastChats flag controlled by the switch. A successful
 * response keeps its additionalprofiles object in jsonObjectAdd, parses the events with
 * InsertChatsData and sorts them with SortChatList. bindData then rebuilds the adapter, toggles
 * the empty panel and opens the chat for the parent's eventId once. Lists are reloaded when the
 * switch changes, when a bus message arrives, on resume while visible, and through refreshAPI;
 * onResume hands this fragment to MyFirebaseInstanceIDService as its iTopFragmentinterface.
 */
package sylanor.fragments.hirer;

import android.app.Activity;
import android.content.Context;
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
import au.com.dravavel.hirer.HirerChatDetailActivity;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.HirerChatListAdapter;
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

public class HirerChatFragment extends ArtistRootFragment implements InitInterface, iTopFragmentinterface {
    private static SharedPreferences mediaPrefs;
    /**
     * Holds "Y" or "N". The same value goes to the server request, to SortChatList and to the chat
     * detail screen.
     */
    public String pastChats = "N";
    public View view;
    LinearLayout linear_start_chat, linearLayout;
    ConstraintLayout const_no_data;
    RecyclerView rv_chat_list;
    Switch toggle_past_event;
    TextView txt_search_artists;
    List<ChatEventData> eventDataList = new ArrayList<>();
    /**
     * Starts as an empty object, so bindData and goToNextFragment always have something to pass
     * before the first successful load.
     */
    JSONObject jsonObjectAdd = new JSONObject();
    /**
     * Copied from the parent in onCreateView and set to "0" once the matching chat has been
     * opened.
     */
    String eventId = "";
    /**
     * Mirrors setUserVisibleHint; onResume reloads with a progress dialog only while this is true.
     */
    boolean isVisiable = false;

    public static HirerChatFragment newInstance() {
        return new HirerChatFragment();
    }

    public String getPastChats() {
        return pastChats;
    }

    public void setPastChats(String pastChats) {
        this.pastChats = pastChats;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before anything else, and the cast assumes the parent is a HirerMainPagerFragment.
        eventId = ((HirerMainPagerFragment) getParentFragment()).getEventId();
        GlobalBus.getBus().register(this);
        view = inflater.inflate(R.layout.fragment_hirer_chat_1_3, container, false);
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        init();
        setListener();
        if (savedInstanceState != null) {
            // Restore value of members from saved state
            Constant.chatMessageStateLis = (List) savedInstanceState.getSerializable("list");
            Log.v("ASASAASAS", "" + Constant.chatMessageStateLis.size());
        }
        // The first load runs without a progress dialog; later user-driven reloads pass true.
        getChatLists(false);

        return view;
    }


    @Override
    public void init() {
        const_no_data = (ConstraintLayout) view.findViewById(R.id.const_no_data);
        toggle_past_event = (Switch) view.findViewById(R.id.toggle_past_event);
        linear_start_chat = (LinearLayout) view.findViewById(R.id.linear_start_chat);
        linearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);
        txt_search_artists = (TextView) view.findViewById(R.id.txt_search_artists);
        rv_chat_list = (RecyclerView) view.findViewById(R.id.rv_chat_list);
        rv_chat_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        linearLayout.setVisibility(View.VISIBLE);


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisiable = isVisibleToUser;


    }


    @Override
    public void setListener() {
        linear_start_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        toggle_past_event.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A checked switch asks for past chats ("Y") and an unchecked one for current
                // chats ("N"). Either way the list is reloaded with a dialog.
                if (isChecked) {
                    pastChats = "Y";
                } else {
                    pastChats = "N";
                }
                setPastChats(pastChats);
                getChatLists(true);

            }
        });

        txt_search_artists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HirerMainPagerFragment) getParentFragment()).view_pager.setCurrentItem(0);
            }
        });

    }

    public void goToNextFragment(ChatEventData chatEventData) {

        // The detail screen receives the chosen event, the additional-profiles JSON as a string,
        // and the current pastChats flag.
        Intent chatDetailIntent = new Intent(getActivity(), HirerChatDetailActivity.class);
        chatDetailIntent.putExtra("chatEventData", chatEventData);
        chatDetailIntent.putExtra("jsonObjectAdded", jsonObjectAdd.toString());
        chatDetailIntent.putExtra("pastChats", pastChats);
        startActivity(chatDetailIntent);


    }

    public void setTitleAndIcon(String title, boolean isBackButton) {
        HirerMainPagerFragment hirerMainPagerFragment = ((HirerMainPagerFragment) getParentFragment());
        hirerMainPagerFragment.setTitle(title);
        hirerMainPagerFragment.addOrBackButton(isBackButton);

    }

    public void transParentHeader(boolean isTransparent) {
        ((HirerMainPagerFragment) getParentFragment()).transparentHeader(isTransparent);
    }

    public void showNotificationBadge(boolean isShow) {
        ((HirerMainPagerFragment) getParentFragment()).showNotificationOrNot(isShow);

    }

    @Subscribe
    public void getMessage(Events.FragmentActivityMessage fragmentMessage) {
        getChatLists(true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GlobalBus.getBus().unregister(this);
    }

    void getChatLists(boolean isProgress) {
        if (isProgress) {
            showProgressDialog();
        }
        AppController.getInstance().getChatLists(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), "1", pastChats, new AppHandler() {
            @Override
            public void completion(String message) {
                // isProgress is captured from the outer call, so the dialog is dismissed only when
                // this call showed it.
                if (isProgress) {
                    dismissProgressDialog();
                }
                final Activity activity = getActivity();
                // When the fragment has been detached, nothing is shown; otherwise the snackbar is
                // posted to the UI thread.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(message) && getActivity() != null) {
                            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), message, true);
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
                // Only status code 0 replaces the data. For any other code, eventDataList keeps
                // its previous contents, and bindData below still rebuilds the adapter from them.
                if (standardJSONResponse.getStatusCode() == 0) {
                    Log.v("asdasdasdasd123", String.valueOf(standardJSONResponse.getData()));
                    JSONObject jsonObject = standardJSONResponse.getData();
                    if (jsonObject != null) {
                        // optJSONObject returns null when the key is missing or is not an object,
                        // so an empty object is used in that case.
                        jsonObjectAdd = jsonObject.optJSONObject("additionalprofiles");
                        if (jsonObjectAdd == null) {
                            jsonObjectAdd = new JSONObject();
                        }
                        eventDataList = new InsertChatsData(getActivity(), jsonObject).getEventList();
                        // The sort order depends on pastChats, so the same events may be ordered
                        // differently in past and current mode.
                        Collections.sort(eventDataList, new SortChatList(pastChats));
                    }

                }

                bindData();
            }
        });
    }

    void bindData() {
        // Null and empty lists both show the no-data panel, and an adapter is set in either case,
        // so an empty result clears the visible list.
        if (eventDataList != null && eventDataList.size() > 0) {
            const_no_data.setVisibility(View.GONE);
        } else {
            const_no_data.setVisibility(View.VISIBLE);
        }
        HirerChatListAdapter hirerChatListAdapter = new HirerChatListAdapter(getActivity(), HirerChatFragment.this, eventDataList, jsonObjectAdd);
        rv_chat_list.setAdapter(hirerChatListAdapter);
        // Open the chat of the event passed in by the parent, only once
        if (!eventId.equalsIgnoreCase("0") && eventId.length() > 0) {
            // A case-insensitive linear scan. If no event matches, eventId is left as it is, so a
            // later load can still open that chat.
            for (int pos = 0; pos < eventDataList.size(); pos++) {
                if (eventDataList.get(pos).getEventId().equalsIgnoreCase(eventId)) {
                    goToNextFragment(eventDataList.get(pos));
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
    public void onResume() {
        super.onResume();
        // Screen tracking runs on every resume, whether or not the tab is visible.
        Utils.trackScreen(getActivity(), "Chats", HirerChatFragment.this);

        if (isVisiable) {
            getChatLists(true);
        }

        // Registers this fragment with the messaging service each time it resumes.
        MyFirebaseInstanceIDService.setiTopFragmentinterface(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v("STSTSTS", "pause");

    }

    @Override
    public void refreshAPI() {
        // A silent reload that uses the same request as the other reloads but shows no progress
        // dialog.
        getChatLists(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the static Constant.chatMessageStateLis under "list", which onCreateView reads
        // back when it gets a saved state.
        outState.putSerializable("list", (Serializable) Constant.chatMessageStateLis);
    }


}
