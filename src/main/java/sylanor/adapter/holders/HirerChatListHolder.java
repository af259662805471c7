/*
 * Binds one row of the hirer's chat list: the booked artist's name and photo, a preview and time
 * of the last message, the event's start date, and a background that shows whether the event has
 * ended. setData must run before a click, because onClick hands the fragment the ChatEventData
 * stored by the last bind. The artist comes from the shared jsonObjectAdd map, and the last
 * message arrives as a JSON string inside ChatEventData. While binding, the process-wide default
 * TimeZone is switched to Australia/Melbourne and set back to its earlier value before setData
 * returns.
 */
package sylanor.adapter.holders;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.data.ChatEventData;
import sylanor.fragments.hirer.HirerChatFragment;
import sylanor.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class HirerChatListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public CircleImageView img_profile;
    public TextView txt_artist_name, txt_msg, txt_time, txtTimeLast;
    int position;
    HirerChatFragment hirerChatFragment;
    /**
     * Event from the most recent bind; onClick passes it on, so it is null until setData has run.
     */
    ChatEventData eventData;
    JSONObject jsonObjectAdd;

    public HirerChatListHolder(View v, HirerChatFragment hirerChatFragment) {
        super(v);
        this.hirerChatFragment = hirerChatFragment;
        img_profile = (CircleImageView) v.findViewById(R.id.img_profile);
        txt_artist_name = (TextView) v.findViewById(R.id.txt_artist_name);
        txt_msg = (TextView) v.findViewById(R.id.txt_msg);
        txt_time = (TextView) v.findViewById(R.id.txt_time);
        txtTimeLast = (TextView) v.findViewById(R.id.txtTimeLast);

        v.setOnClickListener(this);
    }

    /**
     * Only values in jsonObjectAdd that are JSONObjects are checked. The one whose "id" matches
     * the booked artist, ignoring case, supplies the name and photo. If none matches, both are
     * left empty.
     */
    public void setData(int position, final ChatEventData eventData, JSONObject jsonObjectAdd) {
        this.position = position;
        this.eventData = eventData;
        this.jsonObjectAdd = jsonObjectAdd;
        // Cleared first so a recycled row does not keep the previous artist's name or photo when
        // no entry matches.
        txt_artist_name.setText("");
        img_profile.setImageDrawable(null);
        Iterator<String> iter = jsonObjectAdd.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            try {
                Object value = jsonObjectAdd.get(key);
                if (value instanceof JSONObject) {
                    JSONObject artistObject = (JSONObject) jsonObjectAdd.get(key);
                    // optString gives an empty string for a missing id, and the loop has no break,
                    // so if several entries match, the last one iterated sets the name and photo.
                    if (artistObject.optString("id").equalsIgnoreCase(eventData.getBookedartist())) {
                        txt_artist_name.setText(artistObject.optString("stagename"));

                        Util.displayImages(itemView.getContext().getApplicationContext(), artistObject.optString("photo"), img_profile, 0, false, null);
                    }
                }
            } catch (JSONException e) {
            }
        }

        // Captured before any zone change so the final step of setData can put it back.
        TimeZone previousZone = TimeZone.getDefault();
        try {
            String lastMessage = eventData.getLastmessage();
            // Throws JSONException when lastmessage is not a JSON object; the catch below then
            // shows the same placeholder as an empty object does.
            JSONObject jsonObjectMsg = new JSONObject(lastMessage);
            // An empty object such as {} means there is no message yet, so the time is hidden and
            // a prompt is shown instead.
            if (jsonObjectMsg.length() > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txt_msg.setText(Html.fromHtml(jsonObjectMsg.optString("message"), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    txt_msg.setText(Html.fromHtml(jsonObjectMsg.optString("message")));
                }
                String strIsRead = jsonObjectMsg.optString("isread");
                String strCreateUser = jsonObjectMsg.optString("createuser");

                // Unread messages from someone other than the signed-in user are drawn bold and
                // black; unread messages the user wrote leave the styles as they were.
                if (strIsRead.equalsIgnoreCase("N")) {
                    if (!strCreateUser.equalsIgnoreCase(GetUserProfileData.getInstance().getProfileData().getW_id())) {
                        txt_msg.setTypeface(null, Typeface.BOLD);
                        txt_artist_name.setTypeface(null, Typeface.BOLD);
                        txt_time.setTypeface(null, Typeface.BOLD);

                        txt_msg.setTextColor(ContextCompat.getColor(hirerChatFragment.getContext(), R.color.muso_black));
                        txt_artist_name.setTextColor(ContextCompat.getColor(hirerChatFragment.getContext(), R.color.muso_black));
                        txt_time.setTextColor(ContextCompat.getColor(hirerChatFragment.getContext(), R.color.muso_black));
                    }
                } else {
                    // Any isread value other than N, including an empty one, counts as read:
                    // normal weight, with the message and time in the muted copy_right_text_color.
                    txt_msg.setTypeface(null, Typeface.NORMAL);
                    txt_artist_name.setTypeface(null, Typeface.NORMAL);
                    txt_time.setTypeface(null, Typeface.NORMAL);

                    txt_msg.setTextColor(ContextCompat.getColor(hirerChatFragment.getContext(), R.color.copy_right_text_color));
                    txt_artist_name.setTextColor(ContextCompat.getColor(hirerChatFragment.getContext(), R.color.muso_black));
                    txt_time.setTextColor(ContextCompat.getColor(hirerChatFragment.getContext(), R.color.copy_right_text_color));
                }
                txtTimeLast.setVisibility(View.VISIBLE);
                ///--------- Time Stamp-------------
                Calendar c = Calendar.getInstance();
                // The default zone is Melbourne for this row's dates; the previous zone is restored
                // at the end of setData.
                TimeZone.setDefault((TimeZone.getTimeZone("Australia/Melbourne")));
                txtTimeLast.setText(Util.getChatTimeFormate(Util.convertStringDateToMilliSeconds(jsonObjectMsg.optString("createdate"), "yyyy-MM-dd HH:mm:ss")));
            } else {
                txtTimeLast.setVisibility(View.GONE);
                txt_msg.setText("Start a conversation");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            txtTimeLast.setVisibility(View.GONE);
            txt_msg.setText("Start a conversation");
        }

        // Parses only the leading yyyy-MM-dd; on failure txt_time keeps whatever text it already
        // had.
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = originalFormat.parse(eventData.getStrStartDate());
            txt_time.setText("Event Date: " + Util.getFormattedDate(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //Check for past chats
        Calendar c = Calendar.getInstance();
        TimeZone.setDefault((TimeZone.getTimeZone("Australia/Melbourne")));
        // End date and time are joined with a space to fit the pattern, so the end time must carry
        // seconds, for example 23:00:00.
        long endDateTime = Util.convertStringDateToMilliSeconds(eventData.getStrEndDate() + " " + eventData.getStrEndTime(), "yyyy-MM-dd HH:mm:ss");
        // Both values are epoch milliseconds, so the Calendar's own zone does not affect the
        // difference.
        long difference = endDateTime - c.getTimeInMillis();
        // A positive gap means the event has not ended yet; a gap of exactly zero counts as past.
        if (difference > 0) {
            //Active chats
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.muso_white));
        } else {
            //Past chats
            txt_msg.setText("No messages");
            // This branch runs after the preview was set, so a past event always shows No messages
            // in place of the last message.
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.hirer_artist_tab_bg));
        }
        // Restores the zone captured at the start; both catches fall through to here, so it also
        // runs after a parse failure.
        TimeZone.setDefault(previousZone);

    }

    @Override
    public void onClick(View v) {
        hirerChatFragment.goToNextFragment(eventData);
    }
}
