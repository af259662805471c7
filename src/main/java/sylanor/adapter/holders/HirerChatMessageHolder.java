/*
 * Binds one message row in a hirer's conversation with a booked artist. The side is chosen by
 * comparing the message's creator with the hirer profile id: the hirer's own messages go on the
 * send side with the signed-in user's photo, and all others go on the receive side. Neighbouring
 * entries of the full message list decide whether a time stamp is shown and whether avatars keep
 * their space, so setData needs the whole list and a valid index into it. The sent bubble changes
 * colour once the event's end has passed.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerChatDetailActivity;
import au.com.dravavel.login.GetUserProfileData;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.data.ChatEventData;
import sylanor.data.ChatMessageData;
import sylanor.util.Util;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class HirerChatMessageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Supplies the context for colours, dp conversion, image loading and hiding the keyboard.
     */
    Activity activity;
    TextView txt_sender_message, txt_receiver_message, txtSenderTime, txtReceiverTime;
    ImageView imgTail;
    CircleImageView imgProfileSender, imgProfileReceiver;
    LinearLayout lin_receive, lin_send;
    /**
     * Holds the artist map, read through getJsonObjectAdd when a received message needs the booked
     * artist's photo.
     */
    HirerChatDetailActivity hirerChatDetailActivity;
    ChatMessageData chatMessageData;
    ChatEventData chatEventData;

    int position;

    public HirerChatMessageHolder(View v, Activity activity, HirerChatDetailActivity hirerChatDetailActivity) {
        super(v);
        this.activity = activity;
        this.hirerChatDetailActivity = hirerChatDetailActivity;

        lin_receive = (LinearLayout) v.findViewById(R.id.lin_receive);
        lin_send = (LinearLayout) v.findViewById(R.id.lin_send);

        txt_sender_message = (TextView) v.findViewById(R.id.txt_sender_message);
        txt_receiver_message = (TextView) v.findViewById(R.id.txt_receive_message);
        txtSenderTime = (TextView) v.findViewById(R.id.txtSenderTime);
        txtReceiverTime = (TextView) v.findViewById(R.id.txtReceiverTime);
        imgProfileSender = (CircleImageView) v.findViewById(R.id.imgProfileSender);
        imgProfileReceiver = (CircleImageView) v.findViewById(R.id.imgProfileReceiver);
        imgTail = (ImageView) v.findViewById(R.id.imgTail);

        v.setOnClickListener(this);
    }

    /**
     * Expects a non-empty list and 0 <= position < size. The neighbour checks read the list at
     * position, while the side and text come from chatMessageData, so both should describe the
     * same message.
     */
    public void setData(int position, ChatMessageData chatMessageData, ChatEventData chatEventData, List<ChatMessageData> chatMessageDataList) {
        this.position = position;
        this.chatMessageData = chatMessageData;
        this.chatEventData = chatEventData;
        //Check for past chats
        Calendar c = Calendar.getInstance();
        // The default zone is Melbourne only while this row's dates are parsed and formatted; the
        // previous zone is restored after the time stamp.
        TimeZone previousZone = TimeZone.getDefault();
        TimeZone.setDefault((TimeZone.getTimeZone("Australia/Melbourne")));
        long endDateTime = Util.convertStringDateToMilliSeconds(chatEventData.getStrEndDate() + " " + chatEventData.getStrEndTime(), "yyyy-MM-dd HH:mm:ss");
        long difference = endDateTime - c.getTimeInMillis();
        // A positive difference means the event end is still ahead, which gives the active bubble
        // and tail colour; zero or less gives the past-chat style.
        if (difference > 0) {
            txt_sender_message.setBackgroundResource(R.drawable.sender_chat_bubble);
            imgTail.setColorFilter(ContextCompat.getColor(activity, R.color.muso_welcome_color));
        } else {
            txt_sender_message.setBackgroundResource(R.drawable.sender_chat_bubble_past_chats);
            imgTail.setColorFilter(ContextCompat.getColor(activity, R.color.qr_code_text));
        }

        // The first message always shows its time stamp; a later one shows it only when its day of
        // month or hour differs from the previous message's.
        if (position != 0) {
            // Keys keep only the day of month and hour, so a 09:05 and a 09:50 message on the 14th
            // both give 14 09, and the second one hides its time.
            String currentMsgDate = Util.convertOneDateFormatToOther(chatMessageDataList.get(position).getCreatedate(), "yyyy-MM-dd HH:mm:ss", "dd HH");
            String previous = Util.convertOneDateFormatToOther(chatMessageDataList.get(position - 1).getCreatedate(), "yyyy-MM-dd HH:mm:ss", "dd HH");

            if (currentMsgDate.equalsIgnoreCase(previous)) {
                txtReceiverTime.setVisibility(View.GONE);
            } else {
                txtReceiverTime.setVisibility(View.VISIBLE);
                ///--------- Time Stamp-------------
                Calendar c1 = Calendar.getInstance();
                TimeZone.setDefault((TimeZone.getTimeZone("Australia/Melbourne")));
                txtReceiverTime.setText(Util.getChatTimeFormate(Util.convertStringDateToMilliSeconds(chatMessageDataList.get(position).getCreatedate(), "yyyy-MM-dd HH:mm:ss")));
            }

        } else {
            ///--------- Time Stamp-------------
            Calendar c1 = Calendar.getInstance();
            TimeZone.setDefault((TimeZone.getTimeZone("Australia/Melbourne")));
            txtReceiverTime.setText(Util.getChatTimeFormate(Util.convertStringDateToMilliSeconds(chatMessageDataList.get(position).getCreatedate(), "yyyy-MM-dd HH:mm:ss")));
            txtReceiverTime.setVisibility(View.VISIBLE);
        }
        // Restored before the avatar logic, which does no date work.
        TimeZone.setDefault(previousZone);

        // The last message ends its run, so it always shows both avatars at 50dp.
        if (position != chatMessageDataList.size() - 1) {
            int currentUserId, nextUserId;
            // createuser must be a decimal integer string, or parseInt throws
            // NumberFormatException.
            currentUserId = Integer.parseInt(chatMessageDataList.get(position).getCreateuser());
            nextUserId = Integer.parseInt(chatMessageDataList.get(position + 1).getCreateuser());

            // Within a run by one user, only the final message keeps its avatars at full size;
            // earlier ones are hidden or collapsed.
            if (nextUserId == currentUserId) {
                // For ismuso Y the receiver avatar stays visible at full size while the sender
                // avatar is hidden.
                if (chatMessageDataList.get(position).getIsmuso().equalsIgnoreCase("Y")) {
                    imgProfileSender.setVisibility(View.INVISIBLE);
                    imgProfileReceiver.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgProfileReceiver.getLayoutParams();
                    layoutParams.width = Util.dpToPx(activity, 50);
                    layoutParams.height = Util.dpToPx(activity, 50);
                    imgProfileReceiver.setLayoutParams(layoutParams);
                } else {
                    // Other same-user messages hide both avatars and set their height to 0 but
                    // keep the 50dp width, so the avatars take no vertical room.
                    imgProfileSender.setVisibility(View.INVISIBLE);
                    imgProfileReceiver.setVisibility(View.INVISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgProfileReceiver.getLayoutParams();
                    layoutParams.width = Util.dpToPx(activity, 50);
                    layoutParams.height = 0;
                    imgProfileReceiver.setLayoutParams(layoutParams);

                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) imgProfileSender.getLayoutParams();
                    layoutParams1.width = Util.dpToPx(activity, 50);
                    layoutParams1.height = 0;
                    imgProfileSender.setLayoutParams(layoutParams1);
                }
            } else {
                // A change of sender restores both avatars, since a recycled view may still carry
                // the hidden or zero-height settings of an earlier row.
                imgProfileSender.setVisibility(View.VISIBLE);
                imgProfileReceiver.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgProfileReceiver.getLayoutParams();
                layoutParams.width = Util.dpToPx(activity, 50);
                layoutParams.height = Util.dpToPx(activity, 50);
                imgProfileReceiver.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) imgProfileSender.getLayoutParams();
                layoutParams1.width = Util.dpToPx(activity, 50);
                layoutParams1.height = Util.dpToPx(activity, 50);
                imgProfileSender.setLayoutParams(layoutParams1);
            }

        } else {
            imgProfileSender.setVisibility(View.VISIBLE);
            imgProfileReceiver.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgProfileReceiver.getLayoutParams();
            layoutParams.width = Util.dpToPx(activity, 50);
            layoutParams.height = Util.dpToPx(activity, 50);
            imgProfileReceiver.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) imgProfileSender.getLayoutParams();
            layoutParams1.width = Util.dpToPx(activity, 50);
            layoutParams1.height = Util.dpToPx(activity, 50);
            imgProfileSender.setLayoutParams(layoutParams1);
        }

        // Case-insensitive string compare; any creator other than the hirer profile is treated as
        // the other party.
        if (!this.chatMessageData.getCreateuser().equalsIgnoreCase(this.chatMessageData.getHirerprofileid())) {
            lin_send.setVisibility(View.GONE);
            lin_receive.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txt_receiver_message.setText(Html.fromHtml(this.chatMessageData.getMessage(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                txt_receiver_message.setText(Html.fromHtml(this.chatMessageData.getMessage()));
            }

            // Cleared first so a reused row shows no stale photo when nothing below loads one, as
            // happens for ismuso Y.
            imgProfileReceiver.setImageDrawable(null);
            // Only ismuso N messages load the booked artist's photo; each map entry whose id
            // matches starts its own load into the same view.
            if (chatMessageDataList.get(position).getIsmuso().equalsIgnoreCase("N")) {
                Iterator<String> iter = hirerChatDetailActivity.getJsonObjectAdd().keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    try {
                        Object value = hirerChatDetailActivity.getJsonObjectAdd().get(key);
                        if (value instanceof JSONObject) {
                            JSONObject artistObject = (JSONObject) hirerChatDetailActivity.getJsonObjectAdd().get(key);
                            if (artistObject.optString("id").equalsIgnoreCase(chatEventData.getBookedartist())) {
                                Util.displayImages(itemView.getContext().getApplicationContext(), artistObject.optString("photo"), imgProfileReceiver, 0, false, null);
                            }
                        }
                    } catch (JSONException e) {
                    }
                }
            }

        } else {
            lin_send.setVisibility(View.VISIBLE);
            lin_receive.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                txt_sender_message.setText(Html.fromHtml(this.chatMessageData.getMessage(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                txt_sender_message.setText(Html.fromHtml(this.chatMessageData.getMessage()));
            }

            // Sent messages show the signed-in user's photo from the profile singleton.
            Util.displayImages(activity, GetUserProfileData.getInstance().getProfileData().getPhoto(), imgProfileSender, 0, false, null);
        }

        // Returning false leaves the touch unconsumed, so the row's click handling still runs; the
        // keyboard is hidden on any touch, and each bind replaces the listener with a new one.
        itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Util.hideKeyboard(activity);
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {

    }
}
