/*
 * Builds the pages of a ViewPager carousel of featured gigs: each page is inflated, filled from
 * the ArtistFeedEventData at its index, added to the container, and the view itself is returned as
 * the page key. Taps go to the ArtistFeedsFragment, which handles navigation and the
 * show-interest, withdraw and disclaimer flows. The plug button first checks the Room database for
 * music stored under the signed-in profile to choose a flow. refreshAdapter refills the shared
 * list in place, and getItemPosition makes the pager rebuild every page afterwards.
 */
package sylanor.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import sylanor.data.ArtistFeedEventData;
import sylanor.data.MusicDetailsData;
import sylanor.database.AppDatabase;
import sylanor.fragments.artist.ArtistFeedsFragment;
import sylanor.util.MusoUtils;
import sylanor.util.Util;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ArtistFeaturedGigAdapter extends PagerAdapter {

    /**
     * Static, so each new instance replaces it with the preferences opened by the latest
     * constructor.
     */
    private static SharedPreferences mediaPrefs;
    AppDatabase appDatabase;
    ArtistFeedsFragment artistFeedsFragment;
    List<ArtistFeedEventData> artistFeedEventData;
    private Context mContext;

    public ArtistFeaturedGigAdapter(
            Context context, List<ArtistFeedEventData> artistFeedEventData, ArtistFeedsFragment artistFeedsFragment) {
        mContext = context;
        this.artistFeedEventData = artistFeedEventData;
        mediaPrefs = mContext.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(context);
        this.artistFeedsFragment = artistFeedsFragment;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.row_item_artist_featured_gig, collection, false);

        ImageView img_main = layout.findViewById(R.id.img_main);
        TextView txt_date = layout.findViewById(R.id.txt_date);
        TextView txt_month = layout.findViewById(R.id.txt_month);
        TextView txt_time = layout.findViewById(R.id.txt_time);
        TextView txt_gig_title = layout.findViewById(R.id.txt_gig_title);
        TextView txt_gig_bio = layout.findViewById(R.id.txt_gig_bio);
        TextView txt_address = layout.findViewById(R.id.txt_address);
        TextView txt_artist_type_genere = layout.findViewById(R.id.txt_artist_type_genere);
        TextView txt_price = layout.findViewById(R.id.txt_price);
        LinearLayout main_const = layout.findViewById(R.id.main_const);

        ImageView img_plug = layout.findViewById(R.id.img_plug);

        RequestOptions glideOptions = new RequestOptions();

        glideOptions.placeholder(0);
        glideOptions.error(0);
        // DiskCacheStrategy.ALL keeps both the downloaded source and the resized result on disk.
        glideOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        RequestManager requestManager = Glide.with(mContext);

        // An empty cover URL falls back to a banner chosen by Util from the gig's artist type
        // names.
        if (artistFeedEventData.get(position).getFeatured_cover_image().length() > 0) {

            requestManager
                    .load(artistFeedEventData.get(position).getFeatured_cover_image())
                    .apply(glideOptions)
                    .into(img_main);
        } else {

            Util.getBannerImages(artistFeedEventData.get(position).getArtisttypenames(), img_main);
        }

        // Exact equality of the two millisecond values picks the single-date layout; a gig
        // starting and ending on one day at different times takes the range branch and shows, for
        // example, 12-12.
        if (artistFeedEventData.get(position).getStartDateLong() == artistFeedEventData.get(position).getEndDateLong()) {
            Date date = new Date();
            date.setTime(artistFeedEventData.get(position).getStartDateLong());
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(artistFeedEventData.get(position).getStartDateLong());

            // Day of month in the device time zone, e.g. 5, with the full month name such as
            // March.
            txt_date.setText("" + cal.get(Calendar.DAY_OF_MONTH));
            txt_month.setText((String) DateFormat.format("MMMM", date));

        } else {

            Date startDate = new Date();
            Date endDate = new Date();
            startDate.setTime(artistFeedEventData.get(position).getStartDateLong());
            endDate.setTime(artistFeedEventData.get(position).getEndDateLong());

            String day1 = (String) DateFormat.format("EEE", startDate);
            String day2 = (String) DateFormat.format("EEE", endDate);

            // One Calendar is reused: set to the start to read its day, then moved to the end.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(artistFeedEventData.get(position).getStartDateLong());
            int date1 = cal.get(Calendar.DAY_OF_MONTH);
            cal.setTimeInMillis(artistFeedEventData.get(position).getEndDateLong());
            int date2 = cal.get(Calendar.DAY_OF_MONTH);

            txt_date.setText(date1 + "-" + date2);

            String month1 = (String) DateFormat.format("MMM", startDate);
            String month2 = (String) DateFormat.format("MMM", endDate);

            // Short month names are compared; when equal only the end month's full name is shown.
            // E.g. 5 to 7 March gives 5-7 and March, while 30 January to 2 February gives 30-2 and
            // Jan-Feb.
            if (month1.equalsIgnoreCase(month2)) {
                txt_month.setText(((String) DateFormat.format("MMMM", endDate)));
            } else {
                txt_month.setText(month1 + "-" + month2);
            }


        }

        // Times in 24-hour HH:mm:ss become 12-hour text, e.g. 18:30:00 becomes 06:30 PM.
        String strstartTime = Util.convertOneDateFormatToOther(artistFeedEventData.get(position).getStrStartTime(), "HH:mm:ss", "hh:mm a");
        String strendTime = Util.convertOneDateFormatToOther(artistFeedEventData.get(position).getStrEndTime(), "HH:mm:ss", "hh:mm a");
        String strSetUptime = Util.convertOneDateFormatToOther(artistFeedEventData.get(position).getStrSetUpTime(), "HH:mm:ss", "hh:mm a");

        txt_time.setText(strstartTime + " - " + strendTime);
        txt_gig_title.setText(artistFeedEventData.get(position).getFeatured_event_name());
        txt_gig_bio.setText(artistFeedEventData.get(position).getFeatured_bio());


        String artistTypeText = "";
        // A Y flag, in any case, means every artist type; otherwise names are joined with or.
        // Genres containing All collapse to All Genres, else are joined with commas, giving e.g.
        // DJ or Band | Rock, Pop.
        if (artistFeedEventData.get(position).getFeatured_all_artisttype().equalsIgnoreCase("Y")) {
            artistTypeText = "All Artist Types";
        } else {
            artistTypeText = Util.getDisplayFormat(artistFeedEventData.get(position).getArtisttypenames(), " or ");
        }
        txt_artist_type_genere.setText(!artistFeedEventData.get(position).getGenrenames().contains("All") ? artistTypeText + " | " + Util.getDisplayFormat(artistFeedEventData.get(position).getGenrenames(), ", ") : artistTypeText + " | " + "All Genres");

        txt_address.setText(MusoUtils.getSuburbAndState(artistFeedEventData.get(position)));
        // The price is worked out by MusoUtils from the signed-in profile and the event budget,
        // then prefixed with a dollar sign.
        txt_price.setText("$ " + MusoUtils.getArtistCost(GetUserProfileData.getInstance().getProfileData(), artistFeedEventData.get(position).getEventbudget()));

        // Only Y, in any case, gets the interest-shown icon; every other value shows the
        // show-interest icon.
        if (artistFeedEventData.get(position).getInterestshown().equalsIgnoreCase("Y")) {
            img_plug.setImageResource(R.mipmap.feature_gig_interst_shown);
        } else {
            img_plug.setImageResource(R.mipmap.feature_gig_show_interest);
        }


        // Captures position, so a tap opens the gig found at this page's index in the list at the
        // time of the tap.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                artistFeedsFragment.gotoNextFragment(artistFeedEventData.get(position));
            }
        });


        img_plug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The query runs on each tap, so music uploaded after the page was built still
                // counts.
                List<MusicDetailsData> existingMusicList = appDatabase.musicDetailsDao().getMusicByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());

                // With music: N shows interest and any other value opens the withdraw flow.
                // Without music: Y opens withdraw and any other value opens the disclaimer dialog,
                // so interest cannot be shown directly.
                if (existingMusicList != null && existingMusicList.size() > 0) {

                    if (artistFeedEventData.get(position).getInterestshown().equalsIgnoreCase("N")) {
                        artistFeedsFragment.showInterest(artistFeedEventData.get(position));
                    } else {
                        artistFeedsFragment.openWithdrawOffer(artistFeedEventData.get(position));
                    }
                } else {
                    if (artistFeedEventData.get(position).getInterestshown().equalsIgnoreCase("Y")) {
                        artistFeedsFragment.openWithdrawOffer(artistFeedEventData.get(position));
                    } else {
                        artistFeedsFragment.openDisclaimerDialog(artistFeedEventData.get(position));
                    }
                }
            }
        });


        // The container must hold the view before it is returned; destroyItem later removes this
        // same object.
        collection.addView(layout);
        return layout;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return artistFeedEventData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, so an identity check is enough.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    public void refreshAdapter(List<ArtistFeedEventData> list) {
        // Clears and refills the list passed to the constructor, so the caller's list changes too.
        artistFeedEventData.clear();
        artistFeedEventData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes it possible to reload the PagerAdapter
        return POSITION_NONE;
    }
}
