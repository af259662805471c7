/*
 * Binds one conversation row in the artist chat list from a ChatEventData and a JSON object of
 * profile entries. It fills in a name and photo from the matching entry, the gig's start date, and
 * the last message, which is parsed from the event as JSON. The row is styled bold when that
 * message is unread and was created by someone other than the signed-in profile. It then compares
 * the gig's end date and time with now, and shows gigs that have ended with a different background
 * and "No messages". Tapping the row passes the bound event to the fragment.
 */
package sylanor.adapter.holders;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.data.ChatEventData;
import sylanor.fragments.artist.ArtistChatFragment;
import sylanor.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class ArtistChatListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    int position;
    ArtistChatFragment artistChatFragment;
    public TextView txt_artist_name, txt_time, txtTimeLast, txt_msg;
    public CircleImageView img_profile;
    /**
     * Kept so that onClick can hand the bound event to the fragment.
     */
    ChatEventData eventData;
    JSONObject jsonObjectAdd = null;

    public ArtistChatListHolder(View itemView, ArtistChatFragment artistChatFragment) {
        super(itemView);
        this.artistChatFragment = artistChatFragment;

        img_profile = itemView.findViewById(R.id.img_profile);
        txt_artist_name = itemView.findViewById(R.id.txt_artist_name);
        txt_msg = itemView.findViewById(R.id.txt_msg);
        txt_time = itemView.findViewById(R.id.txt_time);
        txtTimeLast = itemView.findViewById(R.id.txtTimeLast);
        itemView.setOnClickListener(this);
    }

    public void setData(int position, ChatEventData eventData, JSONObject jsonObjectAdd) {
        this.position = position;
        this.eventData = eventData;
        this.jsonObjectAdd = jsonObjectAdd;

        // Scans every top-level entry. An object entry whose "id" equals the event's profile id
        // supplies the name and photo, and the last match wins. Non-object entries are skipped.
        // With no match, the name and photo are left empty.
        txt_artist_name.setText("");
        img_profile.setImageDrawable(null);
        Iterator<String> iter = jsonObjectAdd.keys();
        while (iter.hasNext()) {
            String key = iter.next();
            try {
                if (jsonObjectAdd.get(key) instanceof JSONObject) {
                    JSONObject tempObj = (JSONObject) jsonObjectAdd.get(key);
                    // optString gives an empty string when "id" is missing, and the ids are
                    // compared ignoring case.
                    if (tempObj.optString("id").equalsIgnoreCase(this.eventData.getProfileid())) {
                        txt_artist_name.setText(tempObj.optString("venuename"));
                        Util.displayImages(itemView.getContext().getApplicationContext(), tempObj.optString("photo"), img_profile, 0, false, null);
                    }
                }
            } catch (JSONException e) {
            }
        }

        // Parsed before the time zone switch below, so the start date is read in whatever zone was
        // the default on entry. If parsing fails, the stack trace is printed and txt_time keeps
        // the text from the row this view last showed.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date newDate = formatter.parse(this.eventData.getStrStartDate());
            txt_time.setText("Gig Date: " + Util.getFormattedDate(newDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The default zone is set to Melbourne below only for this row's dates; the previous zone is
        // restored at the end.
        TimeZone previousZone = TimeZone.getDefault();
        try {
            JSONObject jsonObject = new JSONObject(eventData.getLastmessage());
            // An empty object means there is no message yet. Text that is not valid JSON goes to
            // the catch and shows the same prompt.
            if (jsonObject.length() > 0) {

                // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24
                // (N); older versions use the one-argument form.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txt_msg.setText(Html.fromHtml(jsonObject.optString("message"), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    txt_msg.setText(Html.fromHtml(jsonObject.optString("message")));
                }

                String isReadmessage = jsonObject.optString("isread");
                String createUserID = jsonObject.optString("createuser");

                // There are three cases. Unread and from another user gives bold black text. Read
                // gives normal weight, with copy_right_text_color on the message and time. Unread
                // from the signed-in user changes no style, so the row keeps the styling it was
                // last bound with.
                if (isReadmessage.equalsIgnoreCase("N")) {
                    if (!createUserID.equalsIgnoreCase(GetUserProfileData.getInstance().getProfileData().getW_id())) {
                        txt_msg.setTypeface(null, Typeface.BOLD);
                        txt_artist_name.setTypeface(null, Typeface.BOLD);
                        txt_time.setTypeface(null, Typeface.BOLD);
                        txt_msg.setTextColor(ContextCompat.getColor(artistChatFragment.getContext(), R.color.muso_black));
                        txt_artist_name.setTextColor(ContextCompat.getColor(artistChatFragment.getContext(), R.color.muso_black));
                        txt_time.setTextColor(ContextCompat.getColor(artistChatFragment.getContext(), R.color.muso_black));
                    }
                } else {
                    txt_msg.setTypeface(null, Typeface.NORMAL);
                    txt_artist_name.setTypeface(null, Typeface.NORMAL);
                    txt_time.setTypeface(null, Typeface.NORMAL);
                    txt_msg.setTextColor(ContextCompat.getColor(artistChatFragment.getContext(), R.color.copy_right_text_color));
                    txt_artist_name.setTextColor(ContextCompat.getColor(artistChatFragment.getContext(), R.color.muso_black));
                    txt_time.setTextColor(ContextCompat.getColor(artistChatFragment.getContext(), R.color.copy_right_text_color));
                }

                txtTimeLast.setVisibility(View.VISIBLE);
                // createdate is read and shown as Melbourne time.
                TimeZone.setDefault(TimeZone.getTimeZone("Australia/Melbourne"));
                Calendar cal = Calendar.getInstance();
                long finalTime = Util.convertStringDateToMilliSeconds(jsonObject.optString("createdate"), "yyyy-MM-dd HH:mm:ss");
                cal.setTimeInMillis(finalTime);
                Calendar cal1 = Calendar.getInstance();
                txtTimeLast.setText(Util.getChatTimeFormate(finalTime));
            } else {
                txtTimeLast.setVisibility(View.GONE);
                txt_msg.setText("Start a conversation");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            txtTimeLast.setVisibility(View.GONE);
            txt_msg.setText("Start a conversation");
        }

        // c captures the current instant, which does not depend on the zone, so reading it before
        // the switch is harmless. Only the parse of the end string depends on the zone.
        Calendar c = Calendar.getInstance();
        TimeZone.setDefault(TimeZone.getTimeZone("Australia/Melbourne"));
        // The end moment is the end date, a space and the end time, parsed with the same pattern
        // used for createdate.
        String strEnddate = this.eventData.getStrEndDate() + " " + this.eventData.getStrEndTime();
        long endDateTime = Util.convertStringDateToMilliSeconds(strEnddate, "yyyy-MM-dd HH:mm:ss");
        // A positive difference means the gig ends in the future, so the background is white and
        // the message line stays as set above. Otherwise, including an end exactly now, the text
        // becomes "No messages" and the row gets the tab background colour.
        if (endDateTime - c.getTimeInMillis() > 0) {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.muso_white));
        } else {
            txt_msg.setText("No messages");
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.hirer_artist_tab_bg));
        }
        // Restoring matters because TimeZone.setDefault changes date handling for the whole
        // process, not just for this row.
        TimeZone.setDefault(previousZone);
    }

    @Override
    public void onClick(View v) {
        // Hands the event captured at the last setData to the fragment.
        artistChatFragment.goToNextFragment(eventData);
    }


    /**
     * Adds one day to the date and asks DateUtils.isToday, so the result is true when the date
     * falls on the calendar day before today. Example: 23:00 yesterday plus 24 hours is 23:00
     * today, which gives true.
     */
    public static boolean isYesterday(final Date date) {
        return DateUtils.isToday(date.getTime() + DateUtils.DAY_IN_MILLIS);
    }
}
