/*
 * Shows a swipeable welcome walkthrough whose pages depend on whether the in-memory user is an
 * artist, then sends the user to the next screen once they press Finish on the last page. onCreate
 * calls init, setListener and bindData in that order: views, database and preferences first, then
 * listeners, then the page list and adapter. The page listener, the Next and Previous buttons and
 * back press all share currentPosition. The Next label doubles as state: when it reads "Finish",
 * nextImage leaves the walkthrough instead of advancing, choosing the target from the first stored
 * user row and its profile rows.
 */
package sylanor.tutorials.artist;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.createprofile.CreateArtistProfileStep1Activity;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.hirer.HirerTypesSelect_1_4_1_7Activity;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.material.tabs.TabLayout;

import sylanor.adapter.TutorialPagerAdapter;
import sylanor.data.ProfileDetailsData;
import sylanor.data.TutorialClass;
import sylanor.data.UserDetailsData;
import sylanor.database.AppDatabase;
import sylanor.util.FirebaseEventName;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.List;

public class ArtistWelcomeTutorialActivity extends AppCompatActivity implements InitInterface {
    TabLayout dots;
    ViewPager viewPager;
    LinearLayout lin;
    ImageView imgPreviousIcon, imgNextIcon, imgChangeIcon,img_wave;
    TextView txt,txt_next,txtTitle;
    AppDatabase appDatabase;
    TutorialPagerAdapter artistTutorialPagerAdapter;
    /**
     * Filled only in bindData and handed to the adapter. It stays empty when no user detail is
     * cached, which leaves the pager with no pages.
     */
    List<TutorialClass> tutorialClasses = new ArrayList<>();
    /**
     * Static, so it is reassigned on every init() and holds the "DravaVel" preferences file of the
     * latest instance.
     */
    private static SharedPreferences mediaPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must come before setListener and bindData, because both use the views and the
        // database that init looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_welcome_tutorial);
        init();
        setListener();
        bindData();

    }

    @Override
    public void init() {

        appDatabase = AppDatabase.getDatabase(this);
        // Kept for nextImage, which writes the tutorial flags into this file when the user
        // finishes.
        mediaPrefs = getSharedPreferences("DravaVel", MODE_PRIVATE);

        lin = (LinearLayout) findViewById(R.id.lin);
        imgPreviousIcon = (ImageView) findViewById(R.id.imgPreviousIcon);
        imgNextIcon = (ImageView) findViewById(R.id.imgNextIcon);
        imgChangeIcon = (ImageView) findViewById(R.id.imgChangeIcon);
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txt_next = (TextView) findViewById(R.id.txt_next);
        img_wave = (ImageView) findViewById(R.id.img_wave);
        txt = (TextView) findViewById(R.id.txt);
        dots = (TabLayout) findViewById(R.id.dots);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // With autoRefresh true the dots follow later adapter changes, so linking them before
        // bindData sets the adapter is enough.
        dots.setupWithViewPager(viewPager, true);
    }

    @Override
    public void setListener() {

        imgPreviousIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previousImage();
            }
        });
        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextImage();
            }
        });
        imgNextIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextImage();
            }
        });

        // Swipes reach onPageSelected through this listener, so currentPosition and the buttons
        // stay in step even when the user never taps Next.
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Setting an adapter does not report the first page as selected, so the first page's title
        // and buttons are applied here. The post runs after onCreate returns, when bindData has
        // already run; an empty tutorialClasses has no first page to apply.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (!tutorialClasses.isEmpty()) {
                    pageChangeListener.onPageSelected(viewPager.getCurrentItem());
                }
            }
        });
    }
    /**
     * Mirrors the pager's current item. onPageSelected, nextImage, previousImage and onBackPressed
     * all write it, and each keeps it within 0 to size-1.
     */
    int currentPosition = 0;
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        // Sets the controls for the page now shown. Page 0 hides Previous. On the last page the
        // description block and wave are hidden and the label becomes "Finish". Any other page
        // shows its description and icon with "Next". For the four-page artist list, position 3 is
        // the last page; for the ten-page hirer list it is position 9.
        public void onPageSelected(int position) {
            currentPosition = position;
            if(position==0){
                imgPreviousIcon.setVisibility(View.GONE);
            }else{
                imgPreviousIcon.setVisibility(View.VISIBLE);
            }
            txtTitle.setText(tutorialClasses.get(position).getTitle());
            if(position==tutorialClasses.size()-1){
                lin.setVisibility(View.GONE);
                img_wave.setVisibility(View.GONE);
                txt_next.setText("Finish");

            }else{
                // The last page's description and icon are never applied here, since its block is
                // hidden; its empty text and 0 ids are not bound.
                txt.setText(tutorialClasses.get(position).getDescription());
                imgChangeIcon.setImageResource(tutorialClasses.get(position).getIcon());
                lin.setVisibility(View.VISIBLE);
                imgNextIcon.setVisibility(View.VISIBLE);
                txt_next.setText("Next");
                img_wave.setVisibility(View.VISIBLE);
            }
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        public void onPageScrollStateChanged(int arg0) {}
    };

    void bindData() {
        // Page choice reads the in-memory user, whereas routing on Finish reads the database; the
        // two sources are separate.
        UserDetailsData userDetailsData = GetUserProfileData.getInstance().getUserDetail();
        if (userDetailsData != null) {
            // Any non-null user whose type is not "artist" (case-insensitive) gets the hirer
            // pages.
            if (userDetailsData.getUser_type().equalsIgnoreCase("artist")) {

                tutorialClasses.add(new TutorialClass("YOUR PROFILE", "Make sure your profile is looking good with high quality images and as much content as possible. The more information about you the better.", R.mipmap.artist_profile_tuto,R.mipmap.profile_t));
                tutorialClasses.add(new TutorialClass("YOUR SOCIALS", "Connect your Facebook, Instagram, Spotify, YouTube and Soundcloud to Muso. By doing this potential bookers can see all your info in one spot. We can also start to show you some amazing social growth over time.", R.mipmap.artist_social_tuto,R.mipmap.insignts_white));
                tutorialClasses.add(new TutorialClass("PROMOTE YOUR PROFILE", "Boost your online presence and visibility by sharing your Muso profile across social platforms and by including your profile link where it can be seen.", R.mipmap.artist_share_tuto,R.mipmap.profile_t));
                // Each list ends with this entry, so the size-1 checks in onPageSelected and
                // nextImage always land on it.
                tutorialClasses.add(new TutorialClass("FINAL THINGS TO KNOW", "", 0,0));


            } else {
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
        artistTutorialPagerAdapter = new TutorialPagerAdapter(ArtistWelcomeTutorialActivity.this, tutorialClasses);
        viewPager.setAdapter(artistTutorialPagerAdapter);
        // The adapter is new, so the pager already starts at item 0; the first page's controls are
        // applied by the posted call in setListener.
        viewPager.setCurrentItem(0, true);
    }

    void nextImage() {
        // Decides between advancing and leaving by the label text alone. The last page sets
        // "Finish", so the comparison ignores case.
        if(!txt_next.getText().toString().equalsIgnoreCase("finish")){
            // Advances by one before moving the pager; onPageSelected then stores the same value.
            // Example for an artist at position 2: it becomes 3, which equals size-1, so Finish is
            // shown. Once the label reads "Finish" this branch no longer runs, so the index cannot
            // pass the last page.
            currentPosition = currentPosition+1;
            viewPager.setCurrentItem(currentPosition, true);
            if(currentPosition== tutorialClasses.size()-1){
                lin.setVisibility(View.GONE);
                img_wave.setVisibility(View.GONE);
                txt_next.setText("Finish");
            }else{
                lin.setVisibility(View.VISIBLE);
                img_wave.setVisibility(View.VISIBLE);
                txt_next.setText("Next");
            }
        }else{
            // Only the first stored user row is used. With no rows, or a type that is neither
            // "artist" nor "hirer", nothing happens and the walkthrough stays open.
            List<UserDetailsData> listUserDetails = appDatabase.userDao().getAllUsers();
            if (listUserDetails != null && listUserDetails.size() > 0) {
                if (listUserDetails.get(0).getUser_type().equalsIgnoreCase("artist")) {

                    Bundle bundle = new Bundle();
                    bundle.putString("artist", listUserDetails.get(0).getEmail());
                    Util.FirebaseEventTracking(ArtistWelcomeTutorialActivity.this, FirebaseEventName.TURORIAL_ARTIST_END, bundle);
                    // Writes "Y" under the artist tutorial key, after the tracking event is sent
                    // with the user's email.
                    Util.storeStateOfString(mediaPrefs,"SharedPreferences_Tutorial_Artist","Y");
                    List<ProfileDetailsData> listProfileDetailsData = appDatabase.profileDao().getDetailById(listUserDetails.get(0).getUserid());
                    if (listProfileDetailsData != null && listProfileDetailsData.size() > 0) {
                        // A stored profile still leads to profile creation when the in-memory
                        // profile reports onboarded "0"; a missing in-memory profile or any other
                        // value opens the artist tabs.
                        if (GetUserProfileData.getInstance().getProfileData()!=null && GetUserProfileData.getInstance().getProfileData().getOnboarded().equalsIgnoreCase("0")) {
                            Intent intent=new Intent(ArtistWelcomeTutorialActivity.this,CreateArtistProfileStep1Activity.class);
                            intent.putExtra("fromProfileTab","Y");
                            intent.putExtra("createArtistProfile","Y");
                            startActivity(intent);
                            // finishAffinity finishes this activity and those below it in the
                            // task, so back cannot return to the walkthrough.
                            finishAffinity();
                        }else{
                            Intent intent = new Intent(ArtistWelcomeTutorialActivity.this, ArtistTabsActivity.class);
                            startActivity(intent);
                            finishAffinity();
                        }
                    } else{
                        // With no stored profile rows for this user, the artist goes to profile
                        // creation with the same two "Y" extras as the not-onboarded case.
                        Intent intent=new Intent(ArtistWelcomeTutorialActivity.this,CreateArtistProfileStep1Activity.class);
                        intent.putExtra("fromProfileTab","Y");
                        intent.putExtra("createArtistProfile","Y");
                        startActivity(intent);
                        finishAffinity();
                    }

                } else if (listUserDetails.get(0).getUser_type().equalsIgnoreCase("hirer")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("hirer", listUserDetails.get(0).getEmail());
                    Util.FirebaseEventTracking(ArtistWelcomeTutorialActivity.this, FirebaseEventName.TURORIAL_HIRER_END, bundle);
                    // Writes "Y" under the hirer key, separate from the artist key, after sending
                    // the hirer tracking event.
                    Util.storeStateOfString(mediaPrefs,"SharedPreferences_Tutorial_Hirer","Y");
                    List<ProfileDetailsData> listProfileDetails = appDatabase.profileDao().getDetailById(listUserDetails.get(0).getUserid());
                    if (listProfileDetails != null && listProfileDetails.size() > 0) {
                        // A hirer with at least one stored profile row goes straight to the hirer
                        // tabs.
                        Intent intent = new Intent(ArtistWelcomeTutorialActivity.this, HirerTabsActivity.class);
                        startActivity(intent);
                        finishAffinity();
                    } else {
                        // With no profile rows the hirer first picks a type on this screen.
                        Intent intent = new Intent(ArtistWelcomeTutorialActivity.this, HirerTypesSelect_1_4_1_7Activity.class);
                        startActivity(intent);
                        finishAffinity();
                    }
                }
            }
        }
    }

    void previousImage() {
            // The guard stops the index below 0; the Previous icon is also hidden on page 0, so
            // the guard only matters for stray calls.
            if(currentPosition > 0){
            currentPosition--;
            viewPager.setCurrentItem(currentPosition, true);
        }
    }
    @Override
    public void onBackPressed() {
        // Back steps one page back and updates the Previous icon right away; only on the first
        // page does it fall through to the default behaviour and close the screen.
        if (currentPosition>0) {
            currentPosition--;
            viewPager.setCurrentItem(currentPosition, true);
            if(currentPosition==0){
                imgPreviousIcon.setVisibility(View.GONE);
            }else{
                imgPreviousIcon.setVisibility(View.VISIBLE);
            }
        } else {
            super.onBackPressed();
        }
    }
}
