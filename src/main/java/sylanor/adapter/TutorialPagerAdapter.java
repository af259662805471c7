/*
 * Builds the pages of a swipeable welcome tutorial: every page but the last shows one image, and
 * the last shows closing tips chosen by user type plus a finish control. Tapping finish reads the
 * first stored user from the local database and logs an end-of-tutorial event. It then records in
 * shared preferences that this user type has seen the tutorial. Finally it opens either the main
 * tabs or profile setup, depending on whether a stored profile exists for that user. Each page
 * view is its own pager key, which isViewFromObject and destroyItem rely on.
 */
package sylanor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import au.com.dravavel.R;
import au.com.dravavel.artists.createprofile.CreateArtistProfileStep1Activity;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.hirer.HirerTypesSelect_1_4_1_7Activity;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import sylanor.data.FinishTutorialData;
import sylanor.data.ProfileDetailsData;
import sylanor.data.TutorialClass;
import sylanor.data.UserDetailsData;
import sylanor.database.AppDatabase;
import sylanor.util.FirebaseEventName;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.List;

public class TutorialPagerAdapter extends PagerAdapter {

    private Activity mContext;
    List<TutorialClass> arrayImages;
    AppDatabase appDatabase;

    /**
     * Because this field is static, all instances share it, and each constructor call replaces it
     * with the same preferences file opened in private mode.
     */
    private static SharedPreferences mediaPrefs;

    public TutorialPagerAdapter(Activity context, List<TutorialClass> arrayImages) {
        this.mContext = context;
        this.arrayImages = arrayImages;
        appDatabase = AppDatabase.getDatabase(context);
        mediaPrefs = mContext.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public int getCount() {
        // The last entry only stands for the finish page; its image is never loaded.
        return arrayImages.size();
    }



    // Inflates the page view for the given position and adds it to the view pager //
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewGroup layout = null;
        // Only the last index gets the finish page. With four entries, positions 0 to 2 show
        // images and position 3 shows the finish page; a one-entry list shows only the finish
        // page.
        if (position != arrayImages.size() -1) {

            layout = (ViewGroup) inflater.inflate(R.layout.row_item_welcome_tutorial, container, false);
            ImageView img_tutorial = layout.findViewById(R.id.imgTutorial);
            RequestOptions options = new RequestOptions();
            options.placeholder(0);
            options.error(0);
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            // Glide receives the image value as an Integer, which it loads as a resource id,
            // caching both source and transformed data on disk.
            Glide.with(mContext).load(Integer.valueOf(arrayImages.get(position).getImage())).apply(options).into(img_tutorial);
        } else {
            layout = (ViewGroup) inflater.inflate(R.layout.row_item_welcome_tuto_final, container, false);
            TextView txt_finish_tutorial = layout.findViewById(R.id.txt_finish_tutorial);
            RecyclerView rvFinishTutorial = layout.findViewById(R.id.rvFinishTutorial);
            CardView card_finish = layout.findViewById(R.id.card_finish);
            UserDetailsData userDetailsData = GetUserProfileData.getInstance().getUserDetail();
            List<FinishTutorialData> finishTutorialDataList = new ArrayList<>();
            // If no user profile is loaded, the tip list stays empty and the card and text keep
            // whatever visibility the layout gives them.
            if (userDetailsData != null) {

                // Any user type other than artist gets the hirer tips.
                if (userDetailsData.getUser_type().equalsIgnoreCase("artist")) {

                    finishTutorialDataList.add(new FinishTutorialData("Direct Offers", "Venues can actively find your profile and send you offers for gigs that you haven't shown interest in."));
                    finishTutorialDataList.add(new FinishTutorialData("Get Gigs", "You can now get booked for gigs wherever and whenever. Bookers and venues often search Muso for new acts so make sure that profile is looking good."));
                    finishTutorialDataList.add(new FinishTutorialData("Multiple Profiles", "If you have more than one act you can create multiple profiles, that way you can show interest as your Solo, Duo or Band acts."));
                    finishTutorialDataList.add(new FinishTutorialData("You're all set. Get gigging!", ""));

                    // For artists both finish controls are hidden, so this page offers no finish
                    // tap.
                    card_finish.setVisibility(View.GONE);
                    txt_finish_tutorial.setVisibility(View.GONE);

                } else {
                    finishTutorialDataList.add(new FinishTutorialData("Book in Advance", "To get the best artists on Muso you need to book in advance. Doing this will also make your life 100x easier."));
                    finishTutorialDataList.add(new FinishTutorialData("Cancellations", "You are protected against artist cancellations, but so are the artists. If you cancel on an artist close to the event date you may still be charged a portion of the event fee. Read more in our cancellations policy."));
                    finishTutorialDataList.add(new FinishTutorialData("Star Ratings", "Once an artist plays your event you will be asked to give them a star rating. In the off-chance of a no-show, make sure you let a Muso team member know ASAP, we will hold payment."));
                    finishTutorialDataList.add(new FinishTutorialData("Muso Premium", "Muso can handle everything for you from event set up to bookings through our premium offering. If you're interested in Muso premium, get in touch!"));
                    finishTutorialDataList.add(new FinishTutorialData("You're all set. Start booking the best artists near you!", ""));

                    card_finish.setVisibility(View.GONE);
                    // Hirers finish through the text; the card is hidden here.
                    txt_finish_tutorial.setVisibility(View.VISIBLE);
                }
            }

            FinishTutorialAdapter finishTutorialAdapter = new FinishTutorialAdapter(finishTutorialDataList);
            rvFinishTutorial.setLayoutManager(new LinearLayoutManager(rvFinishTutorial.getContext(), RecyclerView.VERTICAL, false));
            rvFinishTutorial.setAdapter(finishTutorialAdapter);

            // This calls the finish text's onClick listener set below.
            card_finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    txt_finish_tutorial.performClick();
                }
            });

            txt_finish_tutorial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The branch taken below depends on the first row of the user table, not on
                    // the profile instance used to pick the tips above.
                    List<UserDetailsData> arrList = appDatabase.userDao().getAllUsers();

                    // A null or empty user list, or a user type that is neither artist nor hirer,
                    // makes the tap do nothing.
                    if (arrList != null && arrList.size() > 0) {

                        if (arrList.get(0).getUser_type().equalsIgnoreCase("artist")) {

                            // Tutorial End Event
                            Bundle bundle = new Bundle();
                            bundle.putString("artist", arrList.get(0).getEmail());
                            Util.FirebaseEventTracking(mContext, FirebaseEventName.TURORIAL_ARTIST_END, bundle);

                            // Stores "Y" under the artist tutorial key; the hirer branch uses its
                            // own key, so each user type tracks completion separately.
                            Util.storeStateOfString(mediaPrefs, "SharedPreferences_Tutorial_Artist", "Y");

                            // A stored profile for this user id sends the artist to the tabs
                            // screen; otherwise the profile creation flow starts with both extras
                            // set to "Y".
                            List<ProfileDetailsData> arrListProfile = appDatabase.profileDao().getDetailById(arrList.get(0).getUserid());
                            if (arrListProfile != null && arrListProfile.size() > 0) {

                                Intent intent = new Intent(mContext, ArtistTabsActivity.class);
                                mContext.startActivity(intent);
                                // finishAffinity closes this activity and those below it in the
                                // task, so back does not return to the tutorial.
                                mContext.finishAffinity();
                            } else {
                                Intent intent = new Intent(mContext, CreateArtistProfileStep1Activity.class);
                                intent.putExtra("fromProfileTab", "Y");
                                intent.putExtra("createArtistProfile", "Y");
                                mContext.startActivity(intent);
                                mContext.finishAffinity();
                            }
                        } else if (arrList.get(0).getUser_type().equalsIgnoreCase("hirer")) {

                            // Tutorial End Event
                            Bundle bundle = new Bundle();
                            bundle.putString("hirer", arrList.get(0).getEmail());
                            Util.FirebaseEventTracking(mContext, FirebaseEventName.TURORIAL_HIRER_END, bundle);

                            Util.storeStateOfString(mediaPrefs, "SharedPreferences_Tutorial_Hirer", "Y");

                            // The same check for hirers: a stored profile opens the hirer tabs,
                            // and none opens hirer type selection.
                            List<ProfileDetailsData> arrListProfile = appDatabase.profileDao().getDetailById(arrList.get(0).getUserid());

                            if (arrListProfile != null && arrListProfile.size() > 0) {

                                Intent intent = new Intent(mContext, HirerTabsActivity.class);
                                mContext.startActivity(intent);
                                mContext.finishAffinity();
                            } else {
                                Intent intent = new Intent(mContext, HirerTypesSelect_1_4_1_7Activity.class);
                                mContext.startActivity(intent);
                                mContext.finishAffinity();
                            }
                        }
                    }
                }
            });

        }

        // The pager expects instantiateItem to add the page to the container before returning its
        // key.
        container.addView(layout);

        return layout;
    }

    // Removes a page view from the view pager //
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages have no titles.
        return "";
    }
}
