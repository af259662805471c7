/*
 * Shows a swipeable tutorial whose pages depend on the stored user type: artists get four pages
 * and every other type gets ten, and each list ends with an empty "FINAL THINGS TO KNOW" page.
 * onCreate finds the views, then attaches listeners, then builds the page list and adapter; this
 * order matters because the listeners need the views from init. The int currentPosition is shared
 * by the arrow buttons, back press and the page change listener. onPageSelected is the one place
 * that refreshes the title, description, icon and arrow visibility. On the last page it hides the
 * description block and the next arrow.
 */
package sylanor.tutorials;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.tabs.TabLayout;

import sylanor.adapter.TutorialPagerAdapter;
import sylanor.data.TutorialClass;
import sylanor.data.UserDetailsData;

import java.util.ArrayList;
import java.util.List;

public class WelcomeTutorialActivity extends AppCompatActivity implements InitInterface {

    /**
     * Filled only by bindData, so it stays empty when no user details are stored; list index
     * equals pager position.
     */
    List<TutorialClass> tutorialClasses = new ArrayList<>();
    ViewPager viewPager;
    TutorialPagerAdapter artistTutorialPagerAdapter;
    TabLayout dots;
    ImageView imgPreviousIcon, imgNextIcon, imgChangeIcon;
    /**
     * Tracks the pager's selected index; the arrows and back press change it before moving, and
     * onPageSelected then overwrites it with the position the pager reports.
     */
    int currentPosition = 0;
    TextView txt, txtTitle;
    LinearLayout lin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_tutorial);
        init();
        setListener();
        bindData();
    }

    @Override
    public void init() {
        lin = findViewById(R.id.lin);
        imgPreviousIcon = findViewById(R.id.imgPreviousIcon);
        imgNextIcon =  findViewById(R.id.imgNextIcon);
        imgChangeIcon =  findViewById(R.id.imgChangeIcon);
        txtTitle =  findViewById(R.id.txtTitle);
        txt =  findViewById(R.id.txt);
        dots = findViewById(R.id.dots);
        viewPager =  findViewById(R.id.viewPager);
        // With autoRefresh true the dots rebuild when the pager's adapter changes, so the adapter
        // set later in bindData still produces one dot per page.
        dots.setupWithViewPager(viewPager,true);
    }

    @Override
    public void setListener() {
        imgPreviousIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               previousImage();
            }
        });
        imgNextIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              nextImage();
            }
        });

        viewPager.addOnPageChangeListener(pageChangeListener);
        // Apply the initial page state once the pager has been laid out
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                // This runs after onCreate returns, so bindData has already run and set the
                // adapter. The list stays empty when no user details were stored.
                if (!tutorialClasses.isEmpty()) {
                    pageChangeListener.onPageSelected(viewPager.getCurrentItem());
                }
            }
        });
    }

    void bindData(){
        UserDetailsData userDetailsData=GetUserProfileData.getInstance().getUserDetail();
        if(userDetailsData!=null){
           // The match ignores case, and any type other than "artist" gets the ten-page list.
           if (userDetailsData.getUser_type().equalsIgnoreCase("artist")) {
               tutorialClasses.add(new TutorialClass("YOUR PROFILE", "Make sure your profile is looking good with high quality images and as much content as possible. The more information about you the better.", R.mipmap.artist_profile_t,R.mipmap.profile_t));
               tutorialClasses.add(new TutorialClass("YOUR SOCIALS", "Connect your Facebook, Instagram, Spotify, YouTube and Soundcloud to Muso. By doing this potential bookers can see all your info in one spot. We can also start to show you some amazing social growth over time.", R.mipmap.artist_profile_t,R.mipmap.insignts_white));
               tutorialClasses.add(new TutorialClass("PROMOTE YOUR PROFILE", "Boost your online presence and visibility by sharing your Muso profile across social platforms and by including your profile link where it can be seen.", R.mipmap.artist_profile_t,R.mipmap.profile_t));
               tutorialClasses.add(new TutorialClass("FINAL THINGS TO KNOW", "", 0,0));
           }
           else {
               tutorialClasses.add(new TutorialClass("CREATE AN EVENT", "Easily create an event with Muso. Pick the type of artist you want and specify location, time and budget. Muso will remember the details of your event for next time too.", R.mipmap.create_event_t,R.mipmap.events_t));
               tutorialClasses.add(new TutorialClass("RECURRING EVENTS", "If you have a set you want played every week, you can create a 'recurring event'. Doing this will automatically create events for as many weeks as you want.", R.mipmap.recurring_et,R.mipmap.events_t));
               tutorialClasses.add(new TutorialClass("EVENT DETAILS", "Your event will then be displayed to hundreds of matching Musos in your local area. If they like what they see they will 'Show Interest' in your event.", R.mipmap.event_details_t,R.mipmap.events_t));
               tutorialClasses.add(new TutorialClass("INTERESTED ARTISTS", "All of the Musos who show interest in your event will appear in the 'Event Card' for you to review. Muso automatically sorts these artists for you based on your event.", R.mipmap.interest_at,R.mipmap.profile_t));
               tutorialClasses.add(new TutorialClass("ARTIST PROFILES", "Go to a Muso's profile to listen to their music and watch them play live. If you like what you see, send them an offer. If the Muso is still available they will accept.", R.mipmap.at_profiles,R.mipmap.profile_t));
               tutorialClasses.add(new TutorialClass("EVENTS CALENDAR", "All your events will appear in your 'Events Calendar'; a birds-eye view of your events. You can manage all your booked and unbooked events from this screen.", R.mipmap.event_cal_t,R.mipmap.events_t));
               tutorialClasses.add(new TutorialClass("DIRECT OFFERS", "Put on your talent scout hat and discover artists yourself. You can search through all Musos to find the perfect artist for your event. Send offers to the Musos you like.", R.mipmap.direct_offers_t,R.mipmap.iconoffersent_t));
               tutorialClasses.add(new TutorialClass("PAYMENTS", "Muso's payment system is cash-free. Select between credit card or forward invoicing. All payments are automated and tracked for you. No more manual invoices!", R.mipmap.hirer_payments_t,R.mipmap.more_t));
               tutorialClasses.add(new TutorialClass("MULTIPLE PROFILES", "Operate multiple venues? Want a personal and business profile? On Muso you can create multiple profiles. Switch profiles by tapping the page header on any page.", R.mipmap.venue_profile_t,R.mipmap.profile_t));
               tutorialClasses.add(new TutorialClass("FINAL THINGS TO KNOW", "", 0,0));

           }
        }
        // The adapter receives the same list instance that onPageSelected indexes, so both agree
        // on page count and order.
        artistTutorialPagerAdapter = new TutorialPagerAdapter(WelcomeTutorialActivity.this, tutorialClasses);
        viewPager.setAdapter(artistTutorialPagerAdapter);
        // The pager starts at page 0, so the first page's texts and icon come from the runnable
        // posted in setListener.
        viewPager.setCurrentItem(0, true);

    }
    /**
     * Increments before moving. For example, with the four artist pages, moving from index 2 gives
     * currentPosition 3, which equals size-1, so the block is hidden. onPageSelected then also
     * hides the next arrow.
     */
    void nextImage() {
        viewPager.setCurrentItem(++currentPosition, true);
       if(currentPosition==(tutorialClasses.size()-1)){
            lin.setVisibility(View.GONE);
        }
        else {
            lin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The guard keeps currentPosition from going below 0; at the first page a tap does nothing.
     */
    void previousImage() {
        if (currentPosition > 0) {
            viewPager.setCurrentItem(--currentPosition, true);
        }
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(final int pos, float posOffset, int posOffsetPixels) {
        }

        // Called by the pager on swipes and on arrow moves, and directly by the posted runnable.
        @Override
        public void onPageSelected(int positon) {
            currentPosition = positon;
            // The previous arrow only appears once the user has moved past the first page.
            if (currentPosition == 0) {
                imgPreviousIcon.setVisibility(View.GONE);
            } else {
                imgPreviousIcon.setVisibility(View.VISIBLE);
            }
            // The title is shown for every page, including the final one.
            txtTitle.setText(tutorialClasses.get(positon).getTitle());
            // On the hirer list of 10 pages, positions 0 to 8 take this branch and position 9
            // hides the block. As a result, the final entry's empty description and 0 icon are
            // never applied.
            if(currentPosition!=(tutorialClasses.size()-1)) {
                txt.setText(tutorialClasses.get(positon).getDescription());
                imgChangeIcon.setImageResource(tutorialClasses.get(positon).getIcon());
                lin.setVisibility(View.VISIBLE);
                imgNextIcon.setVisibility(View.VISIBLE);

            }
            else {
                lin.setVisibility(View.GONE);
                imgNextIcon.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int pos) {
        }
    };

    @Override
    public void onBackPressed() {
        // Back moves one page toward the start while not on the first page; on the first page it
        // falls through to the default back handling.
        if(currentPosition>0) {
            viewPager.setCurrentItem(--currentPosition, true);
            if (currentPosition == 0) {
                imgPreviousIcon.setVisibility(View.GONE);
            } else {
                imgPreviousIcon.setVisibility(View.VISIBLE);
            }
        }
        else {
            super.onBackPressed();
        }
    }
}
