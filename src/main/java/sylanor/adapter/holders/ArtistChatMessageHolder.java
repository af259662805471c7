/*
 * Renders one chat message as either a received bubble or a sent bubble. It uses the neighbouring
 * messages in the list to decide whether the time label and the avatars show. setData needs the
 * event for the bubble colour, the whole message list for the neighbour checks, and the chat
 * screen for the hirer's photos. The artist's own photo comes from the logged-in profile
 * singleton.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistChatDetailActivity;
import au.com.dravavel.login.GetUserProfileData;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.data.ChatEventData;
import sylanor.data.ChatMessageData;
import sylanor.util.Util;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 * Bubble for one message in the artist's conversation, the artist twin of HirerChatMessageHolder:
 * the hirer's messages are received, everything else is sent. The time shows when the day and
 * hour differ from the previous message, and the avatar on the last message of a run.
 */
public class ArtistChatMessageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    Activity activity;
    TextView txt_sender_message, txt_receiver_message, txtSenderTime, txtReceiverTime;
    ImageView imgTail;
    CircleImageView imgProfileSender, imgProfileReceiver;
    LinearLayout lin_receive, lin_send;
    ArtistChatDetailActivity artistChatDetailActivity;
    ChatMessageData chatMessageData;

    public ArtistChatMessageHolder(View v, Activity activity, ArtistChatDetailActivity artistChatDetailActivity) {
        super(v);
        this.activity = activity;
        this.artistChatDetailActivity = artistChatDetailActivity;

        lin_receive = v.findViewById(R.id.lin_receive);
        lin_send = v.findViewById(R.id.lin_send);
        txt_sender_message = v.findViewById(R.id.txt_sender_message);
        txt_receiver_message = v.findViewById(R.id.txt_receive_message);
        txtSenderTime = v.findViewById(R.id.txtSenderTime);
        txtReceiverTime = v.findViewById(R.id.txtReceiverTime);
        imgProfileSender = v.findViewById(R.id.imgProfileSender);
        imgProfileReceiver = v.findViewById(R.id.imgProfileReceiver);
        imgTail = v.findViewById(R.id.imgTail);

        v.setOnClickListener(this);
        // Any touch on a message hides the keyboard without consuming the touch.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Util.hideKeyboard(ArtistChatMessageHolder.this.activity);
                return false;
            }
        });
    }

    public void setData(int position, ChatMessageData chatMessageData, ChatEventData chatEventData, List<ChatMessageData> chatMessageDataList) {
        this.chatMessageData = chatMessageData;

        // Chats of events that have ended use the past-chat bubble, as on the hirer side. The
        // default zone is Melbourne only until the time stamp is set.
        TimeZone previousZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Australia/Melbourne"));
        // The end date and end time are joined with one space so that the single yyyy-MM-dd
        // HH:mm:ss pattern parses them as one moment.
        long eventEnd = Util.convertStringDateToMilliSeconds(chatEventData.getStrEndDate() + " " + chatEventData.getStrEndTime(), "yyyy-MM-dd HH:mm:ss");
        // A positive difference means the event's end is still ahead, so the live bubble and tail
        // colour are used; an end exactly equal to now already counts as past.
        if (eventEnd - Calendar.getInstance().getTimeInMillis() > 0) {
            txt_sender_message.setBackgroundResource(R.drawable.sender_chat_bubble);
            imgTail.setColorFilter(ContextCompat.getColor(activity, R.color.muso_welcome_color));
        } else {
            txt_sender_message.setBackgroundResource(R.drawable.sender_chat_bubble_past_chats);
            imgTail.setColorFilter(ContextCompat.getColor(activity, R.color.qr_code_text));
        }

        // Both timestamps are reduced to day of month and hour. Messages at 14:05 and 14:50 on the
        // 3rd both give "03 14", so the later one hides its time.
        String currentMsgDate = Util.convertOneDateFormatToOther(chatMessageData.getCreatedate(), "yyyy-MM-dd HH:mm:ss", "dd HH");
        // Position 0 has no earlier message, so it always shows its time. The check short-circuits
        // before position - 1 is read.
        if (position != 0 && currentMsgDate.equalsIgnoreCase(Util.convertOneDateFormatToOther(chatMessageDataList.get(position - 1).getCreatedate(), "yyyy-MM-dd HH:mm:ss", "dd HH"))) {
            txtReceiverTime.setVisibility(View.GONE);
        } else {
            txtReceiverTime.setVisibility(View.VISIBLE);
            txtReceiverTime.setText(Util.getChatTimeFormate(Util.convertStringDateToMilliSeconds(chatMessageData.getCreatedate(), "yyyy-MM-dd HH:mm:ss")));
        }
        TimeZone.setDefault(previousZone);

        // Inside a run of messages from one user only the last shows the avatars; the hidden ones
        // keep their 50dp width with no height.
        boolean lastOfRun = position == chatMessageDataList.size() - 1
                || !chatMessageDataList.get(position + 1).getCreateuser().equalsIgnoreCase(chatMessageData.getCreateuser());
        // Example: creators A, A, B. Position 0 hides its avatars because the next message is also
        // from A. Position 1 shows them because the next creator differs. Position 2 shows them
        // because it is last. The size check short-circuits before position + 1 is read.
        imgProfileSender.setVisibility(lastOfRun ? View.VISIBLE : View.INVISIBLE);
        imgProfileReceiver.setVisibility(lastOfRun ? View.VISIBLE : View.INVISIBLE);
        setAvatarSize(imgProfileSender, lastOfRun ? 50 : 0);
        setAvatarSize(imgProfileReceiver, lastOfRun ? 50 : 0);

        // A message counts as received when its creator id equals the hirer profile id carried on
        // the same message, compared ignoring case.
        if (chatMessageData.getCreateuser().equalsIgnoreCase(chatMessageData.getHirerprofileid())) {
            lin_send.setVisibility(View.GONE);
            lin_receive.setVisibility(View.VISIBLE);
            txt_receiver_message.setText(Html.fromHtml(chatMessageData.getMessage()));
            // The hirer's photo is the additional-profiles entry whose id is the event's profile.
            JSONObject profiles = artistChatDetailActivity.getJsonObjectAdd();
            // Every entry is scanned with no break, so each match starts a load into the same
            // view. Entries that are not JSON objects come back null from optJSONObject and are
            // skipped.
            Iterator<String> keys = profiles.keys();
            while (keys.hasNext()) {
                JSONObject profile = profiles.optJSONObject(keys.next());
                if (profile != null && profile.optString("id").equalsIgnoreCase(chatEventData.getProfileid())) {
                    Util.displayImages(itemView.getContext().getApplicationContext(), profile.optString("photo"), imgProfileReceiver, 0, false, null);
                }
            }
        } else {
            lin_send.setVisibility(View.VISIBLE);
            lin_receive.setVisibility(View.GONE);
            txt_sender_message.setText(Html.fromHtml(chatMessageData.getMessage()));
            // Any message not from the hirer profile is shown with the logged-in user's photo.
            Util.displayImages(activity, GetUserProfileData.getInstance().getProfileData().getPhoto(), imgProfileSender, 0, false, null);
        }
    }

    /**
     * The width is always reset to 50dp and only the height varies, so a hidden avatar keeps its
     * column but takes no height. The cast requires the avatar to sit in a LinearLayout.
     */
    void setAvatarSize(CircleImageView avatar, int heightDp) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) avatar.getLayoutParams();
        layoutParams.width = Util.dpToPx(activity, 50);
        layoutParams.height = Util.dpToPx(activity, heightDp);
        avatar.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
    }
}
