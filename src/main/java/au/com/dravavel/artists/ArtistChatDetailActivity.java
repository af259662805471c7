package au.com.dravavel.artists;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.ArtistChatMessagesAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.WebServiceController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.BookedEventsData;
import sylanor.data.ChatEventData;
import sylanor.data.ChatMessageData;
import sylanor.data.ChatMessageState;
import sylanor.database.AppDatabase;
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

public class ArtistChatDetailActivity extends AppCompatActivity implements InitInterface {
    RecyclerView rv_chats;
    EditText edit_message;
    ImageView img_send;

    public View view = null;
    ImageView img_back;
    ChatEventData chatEventData;
    RoundImageView img_square;
    TextView txt_title, txt_date_time, txt_gig_name, txt_address;
    RelativeLayout rel_bottom, lin_head;
    String jsonObjectString;
    String eventId = "0";
    String eventIdPass = "";
    WebSocket webSocket;
    ArtistChatMessagesAdapter artistChatMessagesAdapter;
    List<ChatMessageData> chatMessageData = new ArrayList<>();
    JSONObject jsonObjectAdd = new JSONObject();
    /**
     * This handler is static and shared by every instance, and onDestroy() removes all of its
     * callbacks, including any posted by another instance of this screen.
     */
    public static Handler handler1 = new Handler();
    int count = 0;
    public static String pastChatsString;
    String inputMessageBox = "";
    String fromNotification="N";
    String fromEventDetail="N";
    private OkHttpClient client;
    /**
     * Ticks every second and asks for the unread count every 20 seconds
     */
    Runnable runnable = new Runnable() {
        public void run() {
            count++;
            handler1.postDelayed(this, 1000);

            // With ticks one second apart, the first unread count request goes out about 20
            // seconds after start() and then every 20 seconds.
            if ((count % 20 == 0) && (webSocket != null)) {
                webSocket.send(sendRequest("unreadcount"));
            }
        }
    };

    String ApiConfig_Device = "android";
    /**
     * These are evaluated when the activity is constructed, so DravaVel.dravaVel must already be
     * set.
     */
    String ApiConfig_DeviceID = Util.getDeviceid(DravaVel.dravaVel.getApplicationContext());
    String ApiConfig_ApiVersion = "0.1";
    String ApiConfig_CurrentTimeZone = Util.getTimeStamp();
    String ApiConfig_AppVersion = "0.1";

    public static ArtistChatDetailActivity newInstance() {

        return new ArtistChatDetailActivity();
    }

    public JSONObject getJsonObjectAdd() {
        return jsonObjectAdd;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_chat_details_2_3_2);

        // The list resizes when the keyboard opens, and the layout listener below uses that resize
        // to scroll to the last message.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("chatEventData")) {
                chatEventData = (ChatEventData) bundle.getSerializable("chatEventData");
            }
            if (bundle.containsKey("jsonObjectAdded")) {
                jsonObjectString = bundle.getString("jsonObjectAdded");
            }
        }
        /*Read the extras passed with the intent*/
        onNewIntent(getIntent());

        init();
        setListener();

        client = new OkHttpClient();

        bindData();
        start();


        // opened without chat data: close if there is no event, otherwise load the chat list
        if (fromNotification.equalsIgnoreCase("Y")||(fromEventDetail.equalsIgnoreCase("Y"))) {
            // eventId defaults to "0", so this is empty only when the intent passed an empty
            // "eventId" extra.
            if (TextUtils.isEmpty(eventId)) {
                finish();

                return;
            }
            // On these paths the event details are fetched first, and bindData() and start() run
            // again when the list arrives.
            getChatLists();
        }

    }

    /**
     * Bind data with fields
     */
    void bindData() {
        if (chatEventData != null) {

            // eventId from the intent is replaced here by the event's own id.
            eventId = chatEventData.getEventId();
            try {

                // The JSON string from the intent is parsed only on the normal path. From a
                // notification or event detail, jsonObjectAdd holds the additionalprofiles object
                // loaded by getChatLists().
                if (fromNotification.equalsIgnoreCase("N")&&(fromEventDetail.equalsIgnoreCase("N"))) {
                    jsonObjectAdd = new JSONObject(jsonObjectString);
                }


//                Set the venue tittle of the chat
                Iterator<String> keys = jsonObjectAdd.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        // The venue name becomes the title only when one of the additional
                        // profiles has an id equal to the event's profile id. Otherwise the title
                        // keeps its layout text.
                        if ((jsonObjectAdd.get(key) instanceof JSONObject) && ((JSONObject) jsonObjectAdd.get(key)).optString("id").equalsIgnoreCase(chatEventData.getProfileid())) {
                            txt_title.setText(chatEventData.getVenueName());

                        }
                    } catch (JSONException e) {
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            txt_gig_name.setText(chatEventData.getEventname());
            String startDate = Util.convertOneDateFormatToOther(chatEventData.getStrStartDate(), "yyyy-MM-dd", "dd MMM yyyy");

            if (chatEventData.getVenueName() != null && !TextUtils.isEmpty(chatEventData.getVenueName())) {
                txt_address.setText(chatEventData.getVenueName() + " " + startDate);
            } else {
                txt_address.setText(chatEventData.getAddress() + " " + startDate);

            }

            //Date and time update
            Calendar cal = Calendar.getInstance();
            long time = chatEventData.getStartDate();
            cal.setTimeInMillis(time);

            String strTime = Util.convertOneDateFormatToOther(chatEventData.getStrStartTime(), "HH:mm:ss", "hh:mma");
            String endTime = Util.convertOneDateFormatToOther(chatEventData.getStrEndTime(), "HH:mm:ss", "hh:mma");
            String setupTime = Util.convertOneDateFormatToOther(chatEventData.getStrSetUpTime(), "HH:mm:ss", "hh:mma");
            // This upper-cases any lower-case marker, so "19:00:00" shows as "07:00PM".
            String timeToDisplay = strTime.replace("am", "AM").replace("pm", "PM");
            String endTimeToDisplay = endTime.replace("am", "AM").replace("pm", "PM");
            String setupDisplay = setupTime.replace("am", "AM").replace("pm", "PM");
            // Example line: "07:00PM - 11:00PM, SC 06:00PM", where SC is followed by the setup
            // time.
            txt_date_time.setText(timeToDisplay + " - " + endTimeToDisplay + ", SC " + setupDisplay);

            String jobType = chatEventData.getArtisttypenames();
            Util.getBannerImages(jobType, img_square);


            // show the message box only while the event has not ended
            Calendar c = Calendar.getInstance();
            TimeZone tz = TimeZone.getTimeZone("Australia/Melbourne");
            // The end time is read as Melbourne time. The calendar c's millisecond value does not
            // depend on the zone.
            long eventEndDate = Util.convertStringDateToMilliSeconds(chatEventData.getStrEndDate() + " " + chatEventData.getStrEndTime(), "yyyy-MM-dd HH:mm:ss", tz);
            long diff = eventEndDate - c.getTimeInMillis();

            // Zero or a negative value means the end time has passed, and the message box stays
            // hidden.
            if (diff > 0) {
                rel_bottom.setVisibility(View.VISIBLE);
            } else rel_bottom.setVisibility(View.GONE);

        }
        // restore an unsent message saved for this event
        for (int i = 0; i < Constant.chatMessageStateLis.size(); i++) {
            if (Constant.chatMessageStateLis.get(i).getEventId().equalsIgnoreCase(chatEventData.getEventId())) {
                if (!TextUtils.isEmpty(Constant.chatMessageStateLis.get(i).getMessage())) {
                    edit_message.setText(Constant.chatMessageStateLis.get(i).getMessage());
                    edit_message.setSelection(Constant.chatMessageStateLis.get(i).getMessage().length());
                }
            }
        }


    }


    /**
     * Initialize all fields and variables
     */
    @Override
    public void init() {

        edit_message = (EditText) findViewById(R.id.edit_message);
        rv_chats = (RecyclerView) findViewById(R.id.rv_chats);
        rv_chats.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lin_head = (RelativeLayout) findViewById(R.id.lin_head);

        rv_chats.setNestedScrollingEnabled(false);
        rel_bottom = (RelativeLayout) findViewById(R.id.rel_bottom);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_send = (ImageView) findViewById(R.id.img_send);
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_date_time = (TextView) findViewById(R.id.txt_date_time);
        txt_gig_name = (TextView) findViewById(R.id.txt_gig_name);
        txt_address = (TextView) findViewById(R.id.txt_address);
        img_square = (RoundImageView) findViewById(R.id.img_square);

        // Together with horizontal scrolling off, the message box wraps long text and grows
        // without a line limit.
        edit_message.setMaxLines(Integer.MAX_VALUE);
        edit_message.setHorizontallyScrolling(false);

    }


    /**
     * set Listeners of buttons and other fields
     */
    @Override
    public void setListener() {
        lin_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppDatabase appDatabase = AppDatabase.getDatabase(ArtistChatDetailActivity.this);
                BookedEventsData bookedEventsData = appDatabase.bookedEventsDao().getEventsById(eventId);
                if (bookedEventsData != null) {
                    Intent intent = new Intent(ArtistChatDetailActivity.this, ArtistBookedEventDetailActivity.class);
                    intent.putExtra("bookedEventsData", bookedEventsData);
                    startActivity(intent);
                }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideKeyboard(ArtistChatDetailActivity.this);

                if (edit_message.getText().toString().trim().length() > 0) {
                    // Each exit with text appends a new entry, and earlier entries for the same
                    // event stay in the list. When the screen opens, the restore loop keeps the
                    // last matching non-empty one.
                    Constant.chatMessageStateLis.add(new ChatMessageState(eventId, edit_message.getText().toString().trim()));
                    if (fromNotification.equalsIgnoreCase("Y")) {
                        // When opened from a notification, the tabs screen is brought up.
                        // CLEAR_TOP and SINGLE_TOP reuse an existing tabs instance instead of
                        // stacking a new one.
                        Intent intent = new Intent(ArtistChatDetailActivity.this, ArtistTabsActivity.class);
                        intent.putExtra("chatDetailActivity", "Y");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent();
                        // The saved drafts are returned as a Serializable list.
                        intent.putExtra("chatMessageStates", (Serializable) Constant.chatMessageStateLis);
                        setResult(RESULT_CANCELED, intent);
                        finish();
                    }
                    return;
                }
                if(fromNotification.equalsIgnoreCase("Y")){
                    Intent intent = new Intent(ArtistChatDetailActivity.this, ArtistTabsActivity.class);
                    intent.putExtra("chatDetailActivity", "Y");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }else finish();

            }
        });

        img_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(edit_message.getText().toString().trim())) {
                    Util.showSnackBar(ArtistChatDetailActivity.this, findViewById(android.R.id.content), "Please enter message", false);
                    return;
                }
                // sendRequest reads the message from edit_message, so the box may only be cleared
                // after the send.
                webSocket.send(sendRequest("sendmessage"));
                if (edit_message.getText().toString().trim().length() > 0)

                    edit_message.getText().clear();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // keep the last message visible when the keyboard shrinks the list
            rv_chats.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // A smaller bottom means the list got shorter, as when the keyboard opens. The
                    // 100 ms delay lets the new layout settle before scrolling.
                    if (bottom < oldBottom) {
                        rv_chats.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // If no adapter is set yet, the scroll falls back to the size of
                                // the local message list.
                                if (rv_chats.getAdapter() != null) {
                                    if (rv_chats.getAdapter().getItemCount() > 0)
                                        rv_chats.smoothScrollToPosition(rv_chats.getAdapter().getItemCount() - 1);
                                } else {
                                    if (chatMessageData != null && chatMessageData.size() > 0) {
                                        rv_chats.smoothScrollToPosition(chatMessageData.size() - 1);
                                    }
                                }
                            }
                        }, 100);
                    }
                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onBackPressed() {
        Util.hideKeyboard(ArtistChatDetailActivity.this);

        if (edit_message.getText().toString().trim().length() > 0) {
            Constant.chatMessageStateLis.add(new ChatMessageState(eventId, edit_message.getText().toString().trim()));
            if (fromNotification.equalsIgnoreCase("Y")) {
                Intent intent = new Intent(ArtistChatDetailActivity.this, ArtistTabsActivity.class);
                intent.putExtra("chatDetailActivity", "Y");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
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
        if(fromNotification.equalsIgnoreCase("Y")){
            Intent intent = new Intent(ArtistChatDetailActivity.this, ArtistTabsActivity.class);
            intent.putExtra("chatDetailActivity", "Y");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        else finish();
    }

    void setTitleAndIconSub() {

    }


    /**
     * Opens the chat web socket and starts the unread count timer
     */

    private void start() {
        Request request = new Request.Builder().url(getString(R.string.chat_socket_url)).build();
        EchoWebSocketListener listener = new EchoWebSocketListener();
        WebSocket previous = webSocket;
        webSocket = client.newWebSocket(request, listener);
        if (previous != null) {
            previous.close(EchoWebSocketListener.NORMAL_CLOSURE_STATUS, null);
            previous.cancel();
        }

        // Shutting down the dispatcher's executor lets the already queued socket connect finish,
        // but this client cannot start any new call afterwards, so every call to start() must be
        // preceded by a fresh OkHttpClient.
        client.dispatcher().executorService().shutdown();


        // The first tick comes one second from now, and each tick schedules the next.
        handler1.postDelayed(runnable, 1000);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webSocket != null) {
            // cancel() then drops the connection without waiting for the server's reply.
            webSocket.close(EchoWebSocketListener.NORMAL_CLOSURE_STATUS, null);
            webSocket.cancel();
        }
        if (handler1 != null)
            handler1.removeCallbacksAndMessages(null);

    }

    /**
     * @param requestValue
     * @return string json for web service call
     */

    public String sendRequest(String requestValue) {
        JSONObject json = new JSONObject();
        try {
            json.put("devicetype", ApiConfig_Device);
            json.put("deviceid", ApiConfig_DeviceID);
            json.put("appversion", ApiConfig_AppVersion);
            json.put("apiversion", ApiConfig_ApiVersion);
            json.put("timezone", ApiConfig_CurrentTimeZone);
            json.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
            json.put("request", requestValue);
            // The empty string prefix turns the profile id into a string value.
            json.put("profileid", "" + GetUserProfileData.getInstance().getProfileData().getW_id());
            json.put("env", WebServiceController.ENVIRONMENT);
            // eventid is added only for setevent, and message only for sendmessage. Every other
            // request carries just the common fields.
            if (requestValue.equalsIgnoreCase("setevent"))
                json.put("eventid", eventId);
            if (requestValue.equalsIgnoreCase("sendmessage"))
                json.put("message", edit_message.getText().toString().trim());

        } catch (JSONException e) {
            e.printStackTrace();
        }


        Log.v("asdasdsadRes", requestValue);

        return json.toString();
    }

    void update() {
        if (artistChatMessagesAdapter != null) {
            artistChatMessagesAdapter.refreshAdapter(chatMessageData);
        } else {

            // A placeholder is made so the adapter never receives a null event.
            if (chatEventData == null) {
                chatEventData = new ChatEventData();
            }
            artistChatMessagesAdapter = new ArtistChatMessagesAdapter(this, this, chatMessageData, chatEventData);
            rv_chats.setAdapter(artistChatMessagesAdapter);
        }

        // Posted so the scroll happens after the adapter change has been laid out.
        rv_chats.post(new Runnable() {
            @Override
            public void run() {
                rv_chats.scrollToPosition(chatMessageData.size() - 1);
            }
        });
    }

    private final class EchoWebSocketListener extends WebSocketListener {


        private static final int NORMAL_CLOSURE_STATUS = 1000;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            // authenticate is sent before setevent, and setevent carries the current eventId, so
            // eventId must be final before start() opens the socket.
            webSocket.send(sendRequest("authenticate"));
            webSocket.send(sendRequest("setevent"));
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Log.v("Receiving : ", text);
            if (TextUtils.isEmpty(text)) return;
            try {
                JSONObject addedObject = new JSONObject(text);

                if (addedObject.length() > 0) {
                    if (addedObject.optString("statuscode").equalsIgnoreCase("0")) {
                        if (addedObject.optString("statusmessage").equalsIgnoreCase("messages")) {
                            final List<ChatMessageData> received = new ArrayList<>();
                            JSONObject dataObject = addedObject.optJSONObject("data");
                            // A missing or empty data object still leads to a re-sort and refresh
                            // of the current list.
                            if (dataObject != null) {
                                if (dataObject.length() > 0) {
                                    JSONArray jsonArrayMessages = dataObject.optJSONArray("messages");
                                    if (jsonArrayMessages != null && jsonArrayMessages.length() > 0) {

                                        for (int k = 0; k < jsonArrayMessages.length(); k++) {
                                            JSONObject object = jsonArrayMessages.optJSONObject(k);
                                            String id = object.optString("id");
                                            String active = object.optString("active");
                                            String artistprofileid = object.optString("artistprofileid");
                                            String createdate = object.optString("createdate");
                                            String createuser = object.optString("createuser");
                                            String eventid = object.optString("eventid");
                                            String hirerprofileid = object.optString("hirerprofileid");
                                            String isread = object.optString("isread");
                                            String message = object.optString("message");
                                            String readdate = object.optString("readdate");
                                            String ismuso = object.optString("ismuso");

                                            ChatMessageData chatMessageDataAdded = new ChatMessageData(id, active, artistprofileid, createdate, createuser, eventid, hirerprofileid, isread, message, readdate, ismuso);

                                            // keep only active messages of this event
                                            if (eventid.equalsIgnoreCase(eventId) && (active.equalsIgnoreCase("Y"))) {
                                                received.add(chatMessageDataAdded);
                                            }


                                        }
                                    }
                                }
                            }

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    for (ChatMessageData item : received) {
                                        if (!chatMessageData.contains(item))
                                            chatMessageData.add(item);
                                    }
                                    Collections.sort(chatMessageData, new Comparator<ChatMessageData>() {
                                        @Override
                                        public int compare(final ChatMessageData object1, final ChatMessageData object2) {
                                            // createdate is compared as a string, so the order is
                                            // chronological only while every value uses the same
                                            // fixed-width, year-first layout.
                                            return object1.getCreatedate().compareTo(object2.getCreatedate());
                                        }
                                    });
                                    update();

                                }
                            });


                        }
                    }
                    // Status codes 1 and 3 with a non-empty message are shown to the user. Any
                    // other code is ignored.
                    if (addedObject.optString("statuscode").equalsIgnoreCase("1") || addedObject.optString("statuscode").equalsIgnoreCase("3")) {
                        if (!TextUtils.isEmpty(addedObject.optString("statusmessage"))) {
                            String errorMessage = addedObject.optString("statusmessage");
                            Util.showSnackBar(ArtistChatDetailActivity.this, findViewById(android.R.id.content), errorMessage, false);
                            return;
                        }
                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            Log.v("Receiving vyres: ", bytes.toString());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            // The server's close is answered with a normal closure, and the socket is then
            // cancelled straight away.
            webSocket.close(NORMAL_CLOSURE_STATUS, null);
            webSocket.cancel();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            if (webSocket != ArtistChatDetailActivity.this.webSocket)
                return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Util.showSnackBar(ArtistChatDetailActivity.this, findViewById(android.R.id.content), "Unable to connect to chat, please try again", false);
                }
            });
        }
    }


    void getChatLists() {

        AppController.getInstance().getChatLists(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), "1", "Y", new AppHandler() {

            @Override
            public void completion(final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(message)) {
                            Util.showSnackBar(ArtistChatDetailActivity.this, findViewById(android.R.id.content), message, true);
                        }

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

                                // The additional profiles replace jsonObjectAdd, and bindData()
                                // reads them to set the title.
                                jsonObjectAdd = jsonObject.optJSONObject("additionalprofiles");
                                if (jsonObjectAdd == null)
                                    jsonObjectAdd = new JSONObject();
                                InsertChatsData insertChatsData = new InsertChatsData(ArtistChatDetailActivity.this, jsonObject);
                                List<ChatEventData> chatEventDataList = insertChatsData.getEventList();
                                if (chatEventDataList != null && chatEventDataList.size() > 0) {

                                    for (int k = 0; k < chatEventDataList.size(); k++) {

                                        // The first event in the list whose id matches eventId
                                        // replaces the chat data from the intent.
                                        if (eventId.equalsIgnoreCase(chatEventDataList.get(k).getEventId())) {
                                            chatEventData = chatEventDataList.get(k);

                                            break;
                                        }

                                    }
                                }
                            }
                        }
                        // A new client is needed here because start() shut down the dispatcher of
                        // the previous one. bindData() and start() run whatever the status code,
                        // using the chat data from the intent if no matching event was found.
                        client = new OkHttpClient();

                        bindData();
                        start();


                    }
                });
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
                String profileId = intent.getStringExtra("profileid");
                // The profile id is stored only when it is non-empty. An empty value leaves the
                // stored one unchanged.
                if(profileId.length()>0){
                    String key = "SharedPreferences_PROFILE_ID";
                    SharedPreferences preferences = getSharedPreferences("DravaVel", MODE_PRIVATE);
                    Util.storeStateOfString(preferences, key, profileId);
                }
            }
        }
    }

}
