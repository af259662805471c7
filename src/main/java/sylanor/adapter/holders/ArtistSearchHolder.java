/*
 * Binds one feed event to a search-result row. It shows an "other" label where the suburb priority
 * changes, a "new" tag for events created within the last 72 hours, the title, place, price, genre
 * and artist type, the dates, and an interest icon. Dates are formatted by switching the JVM
 * default time zone to Australia/Melbourne for the formatting steps, then restoring the previous
 * zone. A tap on the row opens the event through ArtistFeedsFragment. A tap on the plug icon first
 * checks whether the signed-in profile has music stored locally, then chooses between the
 * disclaimer, show-interest and withdraw flows.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.data.ArtistFeedEventData;
import sylanor.data.MusicDetailsData;
import sylanor.database.AppDatabase;
import sylanor.fragments.artist.ArtistFeedsFragment;
import sylanor.util.MusoUtils;
import sylanor.util.Util;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ArtistSearchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    public ImageView img_main, img_plug, img_bag, img_new_tag;

    public TextView txt_other, txt_title, txt_week_day, txt_date, txt_month, txt_time;
    public TextView txt_price, txt_genre, txt_artist_type, txt_address;

    public LinearLayout main_const;

    ArtistFeedsFragment artistFeedsFragment;

    Activity activity;
    ArtistFeedEventData artistFeedEventData;
    AppDatabase appDatabase;
    int position;

    /**
     * The field is static, so every instance shares one reference, and each construction reassigns
     * it to the "DravaVel" private preferences.
     */
    private static SharedPreferences mediaPrefs;

    public ArtistSearchHolder(View itemView, Activity activity, ArtistFeedsFragment artistFeedsFragment) {
        super(itemView);
        this.mediaPrefs = activity.getSharedPreferences(
                "DravaVel", Context.MODE_PRIVATE);

        this.appDatabase = AppDatabase.getDatabase(activity);
        this.activity = activity;
        this.artistFeedsFragment = artistFeedsFragment;

        img_main = itemView.findViewById(R.id.img_main);
        txt_other = itemView.findViewById(R.id.txt_other);

        img_plug = itemView.findViewById(R.id.img_plug);

        img_bag = itemView.findViewById(R.id.img_bag);

        img_new_tag = itemView.findViewById(R.id.img_new_tag);

        txt_title = itemView.findViewById(R.id.txt_title);
        txt_week_day = itemView.findViewById(R.id.txt_week_day);
        txt_date = itemView.findViewById(R.id.txt_date);
        txt_month = itemView.findViewById(R.id.txt_month);
        txt_time = itemView.findViewById(R.id.txt_time);

        txt_price = itemView.findViewById(R.id.txt_price);

        txt_genre = itemView.findViewById(R.id.txt_genre);
        txt_artist_type = itemView.findViewById(R.id.txt_artist_type);
        txt_address = itemView.findViewById(R.id.txt_address);

        main_const = itemView.findViewById(R.id.main_const);

        // Both the row root and img_plug report to onClick. main_const is looked up but not given
        // a listener.
        itemView.setOnClickListener(this);

        img_plug.setOnClickListener(this);

    }


    /**
     * Only a stored literal "null" for the suburbs fails the first test, and the closest-gig flag
     * "Y" passes regardless. When neither passes, txt_other is hidden.
     */
    public void setData(int position, ArtistFeedEventData artistFeedEventData, ArtistFeedEventData artistFeedEventData2) {
        this.position = position;
        // The label is hidden before the tests. A recycled row therefore never keeps a label shown
        // for an earlier item.
        txt_other.setVisibility(View.GONE);
        if (!mediaPrefs.getString("Aritst_Search_Suburbs",    "").equalsIgnoreCase("null") || mediaPrefs.getString("Aritst_Search_Closestgig",    "N").equalsIgnoreCase("Y")) {
            // The first row shows the label only when its suburb priority is 0. Later rows show it
            // when their priority differs from the second event passed in. For example, priorities
            // 1 and 2 show the label, while 2 and 2 hide it.
            if (position == 0) {
                if (artistFeedEventData.getSuburbpriority() == 0) {
                    txt_other.setVisibility(View.VISIBLE);
                }
            } else {
                if (artistFeedEventData2.getSuburbpriority() == artistFeedEventData.getSuburbpriority()) {
                    txt_other.setVisibility(View.GONE);
                } else {
                    txt_other.setVisibility(View.VISIBLE);
                }
            }
        }

        String virtual = "";
        this.artistFeedEventData = artistFeedEventData;
        // The category is compared ignoring case. Anything other than "Normal" prefixes the title
        // with "Virtual - ".
        if (!this.artistFeedEventData.getEvent_category().equalsIgnoreCase("Normal")) {
            virtual = "Virtual - ";
        }

        txt_title.setText(virtual + MusoUtils.getEventTypeNames(this.artistFeedEventData));

        txt_address.setText(MusoUtils.getSuburbAndState(this.artistFeedEventData));


        // The price is MusoUtils.getArtistCost applied to the signed-in profile and the event
        // budget, prefixed "$ ".
        txt_price.setText("$ " + MusoUtils.getArtistCost(GetUserProfileData.getInstance().getProfileData(), this.artistFeedEventData.getEventbudget()));


        img_main.setImageResource(R.color.muso_black);

        if (Util.getDisplayFormat(this.artistFeedEventData.getTempo(), " | ").length() > 0) {
            txt_genre.setText(Util.getDisplayFormat(this.artistFeedEventData.getTempo(), " | ") + " - " + Util.getDisplayFormat(this.artistFeedEventData.getGenrenames(), " | "));
        } else {
            txt_genre.setText(Util.getDisplayFormat(this.artistFeedEventData.getGenrenames(), " | "));
        }

        txt_artist_type.setText(Util.getDisplayFormat(this.artistFeedEventData.getArtisttypenames(), " or "));

        // This calendar is created before the zone switch. It is used only for the current millis,
        // which do not depend on the zone.
        Calendar calendar = Calendar.getInstance();
        // The dates below are shown in Melbourne time; the previous default zone is restored after
        // the times are set.
        TimeZone previousZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Australia/Melbourne"));
        // Hours elapsed since the event was created
        Long time = (calendar.getTimeInMillis() - this.artistFeedEventData.getCreateDate()) / DateUtils.HOUR_IN_MILLIS;

        // The hour count is truncated by integer division, so 71.9 hours counts as 71 and shows
        // the tag. Exactly 72 hours hides it.
        if (time < 72) {
            img_new_tag.setVisibility(View.VISIBLE);
        } else {
            img_new_tag.setVisibility(View.GONE);
        }


        // Equal start and end millis give a single-day layout. Otherwise a range is shown, such as
        // "12-14". The month is the full name when both abbreviations match, else something like
        // "Mar-Apr". DateFormat.format with a Date uses the default zone, which is Melbourne at
        // this point.
        if (this.artistFeedEventData.getStartDateLong() == this.artistFeedEventData.getEndDateLong()) {
            Date date = new Date();
            date.setTime(this.artistFeedEventData.getStartDateLong());
            String my_week_day = (String) DateFormat.format("EEEE", date);
            txt_week_day.setText(my_week_day);


            // Created after the zone switch, so the day-of-month is read in Melbourne time and
            // matches the formatted weekday and month.
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTimeInMillis(this.artistFeedEventData.getStartDateLong());

            int day = calendar2.get(Calendar.DAY_OF_MONTH);
            txt_date.setText(day + "");

            String Month = (String) DateFormat.format("MMMM", date);


            txt_month.setText(Month);


        } else {
            Date start_date = new Date();
            Date end_date = new Date();

            start_date.setTime(this.artistFeedEventData.getStartDateLong());
            end_date.setTime(this.artistFeedEventData.getEndDateLong());

            String first_week_day = (String) DateFormat.format("EEE", start_date);
            String last_week_day = (String) DateFormat.format("EEE", end_date);

            txt_week_day.setText(first_week_day + "-" + last_week_day);


            Calendar calendar2 = Calendar.getInstance();

            calendar2.setTimeInMillis(this.artistFeedEventData.getStartDateLong());

            int first_day = calendar2.get(Calendar.DAY_OF_MONTH);

            calendar2.setTimeInMillis(this.artistFeedEventData.getEndDateLong());

            int last_day = calendar2.get(Calendar.DAY_OF_MONTH);

            txt_date.setText(first_day + "-" + last_day);

            String first_month = (String) DateFormat.format("MMM", start_date);
            String last_month = (String) DateFormat.format("MMM", end_date);

            if (first_month.equalsIgnoreCase(last_month)) {
                String Month = (String) DateFormat.format("MMMM", end_date);
                txt_month.setText(Month);
            } else {
                txt_month.setText(first_month + "-" + last_month);
            }
        }

        // The stored times are read with "HH:mm:ss" and written with "hh:mm a", so 19:30:00
        // becomes 07:30 PM. The setup time goes on a second line after "SC: ".
        String first_time = Util.convertOneDateFormatToOther(this.artistFeedEventData.getStrStartTime(), "HH:mm:ss", "hh:mm a");

        String last_time = Util.convertOneDateFormatToOther(this.artistFeedEventData.getStrEndTime(), "HH:mm:ss", "hh:mm a");

        String setup_time = "SC: " + Util.convertOneDateFormatToOther(this.artistFeedEventData.getStrSetUpTime(), "HH:mm:ss", "hh:mm a");

        txt_time.setText(first_time + " - " + last_time + "\n" + setup_time);
        // This restore must come after every date and time above is formatted. Moving it earlier
        // would render them in the device's own zone.
        TimeZone.setDefault(previousZone);


        // Only "Y", in any case, selects the highlighted interest icon. Every other value shows
        // the unselected one.
        if (this.artistFeedEventData.getInterestshown().equalsIgnoreCase("Y")) {
            img_plug.setImageResource(R.mipmap.iconshowinterest_selected);
        } else {
            img_plug.setImageResource(R.mipmap.iconshowinterest_unselected);
        }

        // The bag icon is visible only when the required equipment list is non-empty.
        if (MusoUtils.getEquipments(this.artistFeedEventData).getRequired().size() > 0) {
            img_bag.setVisibility(View.VISIBLE);
        } else {
            img_bag.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        if (v == itemView) {
            artistFeedsFragment.gotoNextFragment(artistFeedEventData);
        }

        if (v == img_plug) {
            List<MusicDetailsData> musicByProfile = appDatabase.musicDetailsDao().getMusicByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());

            // With no music stored for the signed-in profile, a null or empty list, interest "Y"
            // opens the withdraw flow and anything else opens the disclaimer. With music stored,
            // interest "N" calls showInterest and any other value, including "Y", opens withdraw.
            if (musicByProfile == null || musicByProfile.size() <= 0) {
                if (artistFeedEventData.getInterestshown().equalsIgnoreCase("Y")) {
                    artistFeedsFragment.openWithdrawOffer(artistFeedEventData);
                } else {
                    artistFeedsFragment.openDisclaimerDialog(artistFeedEventData);
                }
            } else {
                if (artistFeedEventData.getInterestshown().equalsIgnoreCase("N")){
                    artistFeedsFragment.showInterest(artistFeedEventData);
                }else {
                    artistFeedsFragment.openWithdrawOffer(artistFeedEventData);
                }

            }


        }

    }
}
