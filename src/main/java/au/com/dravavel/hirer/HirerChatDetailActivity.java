/*
 * Shows the chat thread for one event and lets the hirer send messages to the booked artist over a
 * WebSocket. onCreate reads the launch extras and calls onNewIntent for the flags and event id,
 * then init, setListener, bindData and start, in that order. start opens the socket and a
 * one-second ticker. When the socket opens it sends "authenticate" and then "setevent". Incoming
 * "messages" frames are filtered by event id, merged into chatMessageData, sorted and passed to
 * the adapter by update. When opened from a notification or from event detail, getChatLists
 * fetches the event list, rebinds the header and opens a replacement socket. Unsent drafts go into
 * Constant.chatMessageStateLis when leaving, and bindData restores them.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.DravaVel;
import au.com.dravavel.R;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.HirerChatMessagesAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.WebServiceController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ChatEventData;
import sylanor.data.ChatMessageData;
import sylanor.data.ChatMessageState;
import sylanor.dataentry.InsertChatsData;
import sylanor.util.Constant;
import sylanor.util.Util;
import sylanor.views.RoundImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The InitInterface methods init and setListener run from onCreate, before bindData, because both
 * setListener and bindData dereference the views that init looks up.
 */
public class HirerChatDetailActivity extends AppCompatActivity implements InitInterface {
    /**
     * A new client is built before each connection, because start and getChatLists both shut down
     * the client's dispatcher executor right after opening a socket.
     */
    private OkHttpClient client;
    RoundImageView img_square;
    EditText edit_message;
    RecyclerView rv_chats;
    /**
     * The event whose chat is shown. It comes from the "chatEventData" extra or from the matching
     * entry found by getChatLists; while it is null, bindData skips the header and the input-bar
     * decision.
     */
    ChatEventData chatEventData;
    /**
     * Raw JSON of the additional profiles. bindData parses it only when both fromNotification and
     * fromEventDetail are "N"; otherwise jsonObjectAdd comes from getChatLists.
     */
    String jsonObjectString;
    ImageView img_send;
    public View view;
    /**
     * The current socket. getChatLists replaces it and onDestroy sets it to null; onFailure
     * compares against it to ignore callbacks from a replaced socket.
     */
    WebSocket webSocket;
    /**
     * Starts as "0" and can be overwritten first by the "eventId" extra, then by chatEventData in
     * bindData. It filters incoming messages, is sent with "setevent" and keys saved drafts.
     */
    String eventId = "0";
    ImageView img_back;
    String eventIdPass = "";
    TextView txt_title, txt_date_time, txt_gig_name, txt_address;
    RelativeLayout rel_bottom, lin_head, relativeParent;
    /**
     * The single list shown by the adapter. The adapter receives this same list, and the merge and
     * sort happen on the UI thread before update refreshes it.
     */
    List<ChatMessageData> chatMessageData = new ArrayList<>();
    HirerChatMessagesAdapter hirerChatMessagesAdapter;
    /**
     * Maps profile keys to objects carrying "id" and "stagename"; bindData scans it to find the
     * booked artist's stage name for the title.
     */
    JSONObject jsonObjectAdd = new JSONObject();
    /**
     * Static, so the value from the "pastChats" extra outlives this instance and can be read
     * through getPastChatsString.
     */
    public static String pastChatsString;
    /**
     * Ticks once per second under the runnable; only its multiples of 20 trigger a request.
     */
    int count = 0;
    String inputMessageBox = "";
    /**
     * "Y"/"N" flags set from the intent extras in onNewIntent and compared case-insensitively.
     * fromNotification also decides whether leaving goes to the tabs screen.
     */
    String fromNotification = "N";
    String fromEventDetail = "N";
    /**
     * Static, so every instance shares it; onDestroy removes all of its pending callbacks and
     * messages.
     */
    public static Handler handler1 = new Handler();
    /**
     * Reschedules itself one second ahead on every run, so it keeps going until onDestroy clears
     * handler1. On ticks 20, 40, 60 and so on it sends "unreadcount", but only while a socket
     * exists.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            count++;
            handler1.postDelayed(this, 1000);
            if (count % 20 == 0) {
                // poll the unread count every 20 seconds
                if (webSocket != null) {
                    webSocket.send(sendRequest("unreadcount"));
                }
            }
        }
    };

    public static String getPastChatsString() {
        return pastChatsString;
    }

    /**
     * Fixed envelope values added to every socket request by sendRequest. These initializers run
     * when the instance is constructed, before onCreate, so the device id and time stamp are
     * computed once per activity instance.
     */
    String ApiConfig_Device = "android";
    /**
     * Needs DravaVel.dravaVel to be set before this activity is created, since its application
     * context is read during field initialization.
     */
    String ApiConfig_DeviceID = Util.getDeviceid(DravaVel.dravaVel.getApplicationContext());
    String ApiConfig_ApiVersion = "0.1";
    String ApiConfig_CurrentTimeZone = Util.getTimeStamp();
    String ApiConfig_AppVersion = "0.1";

    /**
     * Returns whatever map is current. getChatLists may later assign a new object, so a reference
     * taken earlier keeps the old map.
     */
    public JSONObject getJsonObjectAdd() {
        return jsonObjectAdd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_chat_details_2_3_2);
        // Resizing the window for the keyboard shrinks the list, which is what triggers the
        // layout-change listener in setListener to scroll to the newest message.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (getIntent().getExtras() != null) {
            Bundle b = getIntent().getExtras();
            if (b.containsKey("pastChats"))
                pastChatsString = b.getString("pastChats");
            if (b.containsKey("chatEventData"))
                chatEventData = (ChatEventData) b.getSerializable("chatEventData");
            if (b.containsKey("jsonObjectAdded"))
                jsonObjectString = b.getString("jsonObjectAdded");
        }
        // Reuses the new-intent parsing for the launch intent, setting the flags, eventId and any
        // stored profile id.
        onNewIntent(getIntent());
        init();
        setListener();
        client = new OkHttpClient();
        bindData();
        start();
        // In these entry paths chatEventData may be missing, so the event is fetched. An empty id
        // (only possible when an "eventId" extra was empty or null) closes the screen instead.
        if (fromNotification.equalsIgnoreCase("Y") || fromEventDetail.equalsIgnoreCase("Y")) {
            if (TextUtils.isEmpty(eventId)) {
                finish();
            } else {
                getChatLists();
            }

        }
    }

    /**
     * Fills the header from chatEventData, shows or hides the input bar depending on whether the
     * event has ended, and restores any draft. It runs at creation and again after getChatLists
     * has found the event.
     */
    void bindData() {
        if (chatEventData != null) {
            eventId = chatEventData.getEventId();
            try {
                // In the notification and event-detail paths this parse is skipped, and the map is
                // either the empty initial object or the one getChatLists assigned.
                if (fromNotification.equalsIgnoreCase("N") && fromEventDetail.equalsIgnoreCase("N"))
                    jsonObjectAdd = new JSONObject(jsonObjectString);
                // Visits every key; non-object values are skipped, and if several profiles match
                // the booked artist id, the last one visited sets the title.
                Iterator<String> iter = jsonObjectAdd.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    try {
                        Object value = jsonObjectAdd.get(key);
                        if (value instanceof JSONObject) {
                            JSONObject object = (JSONObject) jsonObjectAdd.get(key);
                            if (object.optString("id").equalsIgnoreCase(chatEventData.getBookedartist()))
                                txt_title.setText(object.optString("stagename"));
                        }
                    } catch (JSONException e) {
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            txt_gig_name.setText(chatEventData.getEventname());
            // Converts the stored start date from yyyy-MM-dd to dd MMM yyyy, for example 05 Mar
            // with the year following.
            String convertInEventListString = Util.convertOneDateFormatToOther(chatEventData.getStrStartDate(), "yyyy-MM-dd", "dd MMM yyyy");
            // The venue name is preferred; when it is empty, the plain address is shown before the
            // date instead.
            if (!TextUtils.isEmpty(chatEventData.getVenueName()))
                txt_address.setText(chatEventData.getVenueName() + " " + convertInEventListString);
            else
                txt_address.setText(chatEventData.getAddress() + " " + convertInEventListString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(chatEventData.getStartDate());
            String openTime = chatEventData.getStrStartTime();
            String closeTime = chatEventData.getStrEndTime();
            String setupTime = chatEventData.getStrSetUpTime();
            // Each time goes from 24-hour to 12-hour with a marker, for example 19:00:00 becomes
            // 07:00pm.
            openTime = Util.convertOneDateFormatToOther(openTime, "HH:mm:ss", "hh:mma");
            closeTime = Util.convertOneDateFormatToOther(closeTime, "HH:mm:ss", "hh:mma");
            setupTime = Util.convertOneDateFormatToOther(setupTime, "HH:mm:ss", "hh:mma");
            // The replace calls force the AM/PM marker to upper case whatever case the formatter
            // produced, giving for example "07:00PM - 11:00PM, SC 06:00PM".
            txt_date_time.setText(openTime.replace("am", "AM").replace("pm", "PM") + " - " + closeTime.replace("am", "AM").replace("pm", "PM") + ", SC " + setupTime.replace("am", "AM").replace("pm", "PM"));
            Util.getBannerImages(chatEventData.getArtisttypenames(), img_square);
            Calendar cal = Calendar.getInstance();

            // The end date and time are read as Melbourne wall-clock time into epoch milliseconds,
            // so the comparison with the device clock is independent of the device time zone.
            long eventExpiredAt = Util.convertStringDateToMilliSeconds(chatEventData.getStrEndDate() + " " + chatEventData.getStrEndTime(), "yyyy-MM-dd HH:mm:ss", TimeZone.getTimeZone("Australia/Melbourne"));
            long diff = (eventExpiredAt) - cal.getTimeInMillis();

            // only allow sending messages until the event has ended
            if (diff > 0) {
                rel_bottom.setVisibility(View.VISIBLE);
            } else
                rel_bottom.setVisibility(View.GONE);
        }
        // restore a message draft saved for this event
        for (int i = 0; i < Constant.chatMessageStateLis.size(); i++) {
            if (Constant.chatMessageStateLis.get(i).getEventId().equalsIgnoreCase(eventId) && !TextUtils.isEmpty(Constant.chatMessageStateLis.get(i).getMessage())) {
                edit_message.setText(Constant.chatMessageStateLis.get(i).getMessage());
                edit_message.setSelection(Constant.chatMessageStateLis.get(i).getMessage().length());
            }
        }

    }

    @Override
    public void init() {
        rel_bottom = (RelativeLayout) findViewById(R.id.rel_bottom);
        lin_head = (RelativeLayout) findViewById(R.id.lin_head);
        edit_message = (EditText) findViewById(R.id.edit_message);
        // An unlimited line count without horizontal scrolling makes long messages wrap and grow
        // the box downward.
        edit_message.setMaxLines(Integer.MAX_VALUE);
        edit_message.setHorizontallyScrolling(false);
        rv_chats = (RecyclerView) findViewById(R.id.rv_chats);
        // A normal top-to-bottom layout, so the newest message, sorted last, sits at index size-1,
        // which is where every scroll in this class aims.
        rv_chats.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        relativeParent = (RelativeLayout) findViewById(R.id.relativeParent);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_send = (ImageView) findViewById(R.id.img_send);
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_date_time = (TextView) findViewById(R.id.txt_date_time);
        txt_gig_name = (TextView) findViewById(R.id.txt_gig_name);
        txt_address = (TextView) findViewById(R.id.txt_address);
        img_square = (RoundImageView) findViewById(R.id.img_square);
    }

    @Override
    public void setListener() {
        // Tapping the header opens the event details, passing both the event object and its id.
        lin_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HirerChatDetailActivity.this, HirerEventDetailsActivity.class);
                intent.putExtra("chatEventData", chatEventData);
                intent.putExtra("eventId", eventId);
                startActivity(intent);
            }
        });
        // Scroll to the last message when the keyboard opens
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // A smaller bottom edge than before means the keyboard has squeezed the list. The
            // scroll waits 100 ms for the resize to settle, and falls back to the list size if no
            // adapter is attached yet.
            rv_chats.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (bottom < oldBottom) {
                        rv_chats.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (rv_chats.getAdapter() != null) {
                                    if (rv_chats.getAdapter().getItemCount() > 0)
                                        rv_chats.smoothScrollToPosition(rv_chats.getAdapter().getItemCount() - 1);
                                } else if (chatMessageData != null && chatMessageData.size() > 0)
                                    rv_chats.smoothScrollToPosition(chatMessageData.size() - 1);
                            }
                        }, 100);
                    }
                }
            });
        }
        img_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input that is empty or only whitespace shows a snackbar instead of sending
                // anything.
                if (TextUtils.isEmpty(edit_message.getText().toString().trim())) {
                    Util.showSnackBar(HirerChatDetailActivity.this, findViewById(android.R.id.content), "Please enter message", false);
                } else {
                    // Must come before clearing, since sendRequest reads the trimmed text from the
                    // box when building "sendmessage".
                    webSocket.send(sendRequest("sendmessage"));
                    if (edit_message.getText().toString().trim().length() > 0)
                        edit_message.getText().clear();
                }

            }
        });
        // Does the same as onBackPressed. A non-empty draft is appended as a new ChatMessageState,
        // which is why restore lets the last entry win.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideKeyboard(HirerChatDetailActivity.this);
                if (edit_message.getText().toString().trim().length() > 0) {
                    Constant.chatMessageStateLis.add(new ChatMessageState(eventId, edit_message.getText().toString().trim()));
                    // From a notification there may be no screen underneath, so the tabs screen is
                    // started with NEW_TASK|CLEAR_TOP and the "chatDetailActivity" flag; otherwise
                    // the draft list is handed back to the caller as the result.
                    if (fromNotification.equalsIgnoreCase("Y")) {
                        Intent intent = new Intent(HirerChatDetailActivity.this, HirerTabsActivity.class);
                        intent.putExtra("chatDetailActivity", "Y");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("chatMessageStates", (Serializable) Constant.chatMessageStateLis);
                        setResult(RESULT_CANCELED, intent);
                        finish();
                    }
                    return;
                }
                if (fromNotification.equalsIgnoreCase("Y")) {
                    Intent intent = new Intent(HirerChatDetailActivity.this, HirerTabsActivity.class);
                    intent.putExtra("chatDetailActivity", "Y");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
        // Touching the background hides the keyboard. Returning false leaves the touch unconsumed,
        // so normal handling still proceeds.
        relativeParent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                Util.hideKeyboard(HirerChatDetailActivity.this);
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * super is not called, so finish() in each branch is what closes the screen; a draft is saved
     * exactly as the back button does.
     */
    @Override
    public void onBackPressed() {
        Util.hideKeyboard(HirerChatDetailActivity.this);
        if (edit_message.getText().toString().trim().length() > 0) {
            Constant.chatMessageStateLis.add(new ChatMessageState(eventId, edit_message.getText().toString().trim()));
            if (fromNotification.equalsIgnoreCase("Y")) {
                Intent intent = new Intent(HirerChatDetailActivity.this, HirerTabsActivity.class);
                intent.putExtra("chatDetailActivity", "Y");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("chatMessageStates", (Serializable) Constant.chatMessageStateLis);
                setResult(RESULT_CANCELED, intent);
                finish();
            }
            return;
        }
        if (fromNotification.equalsIgnoreCase("Y")) {
            Intent intent = new Intent(HirerChatDetailActivity.this, HirerTabsActivity.class);
            intent.putExtra("chatDetailActivity", "Y");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    void setTitleAndIconSub() {
    }

    /**
     * Callbacks run on an OkHttp background thread, so list changes and most UI work are posted
     * through runOnUiThread.
     */
    private final class EchoWebSocketListener extends WebSocketListener {
        private static final int NORMAL_CLOSURE_STATUS = 1000;

        /**
         * Authentication is sent before the event is selected, and the socket transmits queued
         * messages in the order they were sent.
         */
        public void onOpen(WebSocket webSocket, Response response) {
            webSocket.send(sendRequest("authenticate"));
            webSocket.send(sendRequest("setevent"));

        }

        /**
         * Only frames with statuscode "0" and statusmessage "messages" carry chat data, found
         * under data.messages. Each entry is kept only if its eventid matches eventId and active
         * is "Y"; for example, an entry with active "N" is dropped.
         */
        public void onMessage(WebSocket webSocket, final String text) {
            Log.v("Receiving : ", text);
            if (TextUtils.isEmpty(text))
                return;
            try {
                JSONObject jsonObject = new JSONObject(text);
                if (jsonObject.length() > 0) {
                    if (jsonObject.optString("statuscode").equalsIgnoreCase("0") && jsonObject.optString("statusmessage").equalsIgnoreCase("messages")) {
                        // The batch is built off the UI thread and only merged into
                        // chatMessageData on the UI thread, so the shared list is changed only
                        // there.
                        final List<ChatMessageData> received = new ArrayList<>();
                        JSONObject jsonObjectData = jsonObject.optJSONObject("data");
                        if (jsonObjectData != null && jsonObjectData.length() > 0) {
                            JSONArray jsonArray = jsonObjectData.optJSONArray("messages");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObjectSeries = jsonArray.optJSONObject(i);
                                    String id = jsonObjectSeries.optString("id");
                                    String active = jsonObjectSeries.optString("active");
                                    String artistprofileid = jsonObjectSeries.optString("artistprofileid");
                                    String createdate = jsonObjectSeries.optString("createdate");
                                    String createuser = jsonObjectSeries.optString("createuser");
                                    String eventid = jsonObjectSeries.optString("eventid");
                                    String hirerprofileid = jsonObjectSeries.optString("hirerprofileid");
                                    String isread = jsonObjectSeries.optString("isread");
                                    String message = jsonObjectSeries.optString("message");
                                    String readdate = jsonObjectSeries.optString("readdate");
                                    String ismuso = jsonObjectSeries.optString("ismuso");
                                    ChatMessageData chatMessageDataClass = new ChatMessageData(id, active, artistprofileid, createdate, createuser
                                            , eventid, hirerprofileid, isread, message, readdate, ismuso);
                                    if (eventid.equalsIgnoreCase(eventId) && active.equalsIgnoreCase("Y")) {
                                        received.add(chatMessageDataClass);
                                    }
                                }
                            }

                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (ChatMessageData item : received) {
                                    // Duplicates are detected with contains, which depends on
                                    // ChatMessageData's equals; messages already shown are not
                                    // added again.
                                    if (!chatMessageData.contains(item))
                                        chatMessageData.add(item);
                                }
                                // createdate values are compared as strings, which gives
                                // chronological order only when they share a fixed-width,
                                // most-significant-first layout such as yyyy-MM-dd HH:mm:ss.
                                Collections.sort(chatMessageData, new Comparator<ChatMessageData>() {
                                    @Override
                                    public int compare(ChatMessageData obj1, ChatMessageData obj2) {
                                        return obj1.getCreatedate().compareTo(obj2.getCreatedate());
                                    }
                                });
                                update();
                            }
                        });

                    }
                    // Status codes "1" and "3" with a non-empty message are shown to the user as a
                    // snackbar.
                    if ((jsonObject.optString("statuscode").equalsIgnoreCase("1") || jsonObject.optString("statuscode").equalsIgnoreCase("3")) && !TextUtils.isEmpty(jsonObject.optString("statusmessage"))) {
                        final String statusMessage = jsonObject.optString("statusmessage");
                        Util.showSnackBar(HirerChatDetailActivity.this, findViewById(android.R.id.content), statusMessage, false);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Binary frames are only logged and never change the chat.
         */
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            Log.v("Receiving vyres: ", bytes.toString());
        }

        /**
         * Answers the server's close with a normal 1000 close, then cancels the socket to release
         * it at once.
         */
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(NORMAL_CLOSURE_STATUS, null);
            webSocket.cancel();
        }

        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            // Failures from a socket that getChatLists has replaced, or that onDestroy has
            // released, are ignored, so only the current connection reports an error.
            if (webSocket != HirerChatDetailActivity.this.webSocket)
                return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Util.showSnackBar(HirerChatDetailActivity.this, findViewById(android.R.id.content), "Unable to connect to chat, please try again", false);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webSocket != null) {
            webSocket.close(1000, null);
            webSocket.cancel();
            webSocket = null;
        }
        if (handler1 != null) {
            handler1.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Opens the socket at the chat_socket_url resource and starts the ticker one second later.
     * After the executor is shut down, this client cannot dispatch new calls, which is why
     * getChatLists builds a fresh client before reconnecting.
     */
    private void start() {
        Request request = new Request.Builder().url(getString(R.string.chat_socket_url)).build();
        EchoWebSocketListener listener = new EchoWebSocketListener();
        webSocket = client.newWebSocket(request, listener);

        client.dispatcher().executorService().shutdown();
        handler1.postDelayed(runnable, 1000);
    }


    /**
     * Builds the JSON envelope for a socket request. Every request carries the device, version,
     * time zone, user-device and profile fields; "setevent" adds eventid and "sendmessage" adds
     * the trimmed input text. For example, "unreadcount" sends only the common fields.
     */
    public String sendRequest(String request) {

        JSONObject object = new JSONObject();
        try {
            object.put("devicetype", ApiConfig_Device);
            object.put("deviceid", ApiConfig_DeviceID);
            object.put("appversion", ApiConfig_AppVersion);
            object.put("apiversion", ApiConfig_ApiVersion);
            object.put("timezone", ApiConfig_CurrentTimeZone);
            // Requires GetUserProfileData to already hold the user detail and the profile data,
            // because both are dereferenced here.
            object.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
            object.put("request", request);
            // Concatenating with an empty string sends the profile id as a string whatever its
            // numeric type.
            object.put("profileid", "" + GetUserProfileData.getInstance().getProfileData().getW_id());
            object.put("env", WebServiceController.ENVIRONMENT);
            if (request.equalsIgnoreCase("setevent"))
                object.put("eventid", eventId);
            if (request.equalsIgnoreCase("sendmessage")) {
                object.put("message", edit_message.getText().toString().trim());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("asdasdsadRes", object.toString());

        return object.toString();
    }

    /**
     * The first call creates the adapter on the shared list, using an empty ChatEventData if none
     * is known yet; later calls only refresh it. The scroll is posted so that it runs after the
     * refreshed layout.
     */
    void update() {
        if (hirerChatMessagesAdapter != null) {
            hirerChatMessagesAdapter.refreshAdapter(chatMessageData);
        } else {
            if (chatEventData == null)
                chatEventData = new ChatEventData();
            hirerChatMessagesAdapter = new HirerChatMessagesAdapter(HirerChatDetailActivity.this, this, chatMessageData, chatEventData);
            rv_chats.setAdapter(hirerChatMessagesAdapter);
        }
        rv_chats.post(new Runnable() {
            @Override
            public void run() {
                rv_chats.scrollToPosition(chatMessageData.size() - 1);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            if (intent.hasExtra("fromNotification")) {
                fromNotification = intent.getStringExtra("fromNotification");
            }
            if (intent.hasExtra("fromEventDetail")) {
                fromEventDetail = intent.getStringExtra("fromEventDetail");
            }
            if (intent.hasExtra("eventId")) {
                eventId = intent.getStringExtra("eventId");
            }
            if (intent.hasExtra("profileid")) {
                String pushProfileID = intent.getStringExtra("profileid");
                // A non-empty pushed profile id is stored in the app's private preferences so that
                // it survives beyond this screen.
                if (pushProfileID.length() > 0) {
                    SharedPreferences sharedPreferences = getSharedPreferences("DravaVel", MODE_PRIVATE);
                    Util.storeStateOfString(sharedPreferences, "SharedPreferences_PROFILE_ID", pushProfileID);
                }
            }
        }
    }

    /**
     * Fetches the chat lists for the current user and profile. On status 0 it replaces
     * jsonObjectAdd (with an empty object if "additionalprofiles" is absent) and takes the first
     * event whose id matches eventId. Whatever the status, it then rebinds the header and opens a
     * new socket.
     */
    void getChatLists() {
        AppController appController = AppController.getInstance();
        appController.getChatLists(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(),
                "1", "Y", new AppHandler() {
                    @Override
                    public void completion(final String message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(message))
                                    Util.showSnackBar(HirerChatDetailActivity.this, findViewById(android.R.id.content), message, true);
                            }
                        });
                    }

                    @Override
                    public void getStandardJsonResponse(final StandardJSONResponse statuscode) {
                        super.getStandardJsonResponse(statuscode);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (statuscode.getStatusCode() == 0) {
                                    Log.v("asdasdasdasd", statuscode.getData().toString());
                                    JSONObject jsonObject = statuscode.getData();
                                    if (jsonObject != null) {
                                        jsonObjectAdd = jsonObject.optJSONObject("additionalprofiles");
                                        if (jsonObjectAdd == null)
                                            jsonObjectAdd = new JSONObject();
                                        InsertChatsData insertChatsData = new InsertChatsData(HirerChatDetailActivity.this, jsonObject);
                                        List<ChatEventData> currentEventList = insertChatsData.getEventList();
                                        if (currentEventList != null && currentEventList.size() > 0) {
                                            for (int i = 0; i < currentEventList.size(); i++) {
                                                if (eventId.equalsIgnoreCase(currentEventList.get(i).getEventId())) {
                                                    chatEventData = currentEventList.get(i);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // A new client is needed because start already shut down the
                                // previous client's executor.
                                client = new OkHttpClient();
                                bindData();
                                Request request = new Request.Builder().url(getString(R.string.chat_socket_url)).build();
                                EchoWebSocketListener listener = new EchoWebSocketListener();
                                // The new socket is assigned before the old one is closed, so the
                                // old listener's onFailure sees a mismatch and stays silent.
                                WebSocket previous = webSocket;
                                webSocket = client.newWebSocket(request, listener);
                                if (previous != null) {
                                    previous.close(1000, null);
                                    previous.cancel();
                                }
                                client.dispatcher().executorService().shutdown();
                            }
                        });
                    }
                });

    }
}
