/*
 * Builds the hirer's artist browsing tab from three horizontal lists, each loaded through
 * AppController with the current user's device id and profile w_id. Each loader shows its shimmer
 * placeholder and hides its list until one of the handler callbacks swaps them back. On a response
 * it parses the data with InsertArtistDetailsForHirerData and attaches a new adapter, but only
 * when the parsed list is non-empty. All three loads run from onCreateView after init and
 * setListener, again when a profile screen returns RESULT_OK for request 911, and whenever a
 * FragmentActivityMessage arrives on the event bus.
 */
package sylanor.fragments.hirer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.DravaVel;
import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerSearchArtistsFilterActivity;
import au.com.dravavel.hirer.NewHirerArtistProfileActivity;
import au.com.dravavel.hirer.loggedin.HirerTabsActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.facebook.shimmer.ShimmerFrameLayout;

import sylanor.adapter.HirerFeaturedArtistsdapter;
import sylanor.adapter.NewArtistsForHirerAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.NewArtistsForHirerData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertArtistDetailsForHirerData;
import sylanor.eventBus.Events;
import sylanor.eventBus.GlobalBus;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HirerArtistsSearchFragment extends ArtistRootFragment implements InitInterface {
    /**
     * Static, so one reference is shared by every instance of this fragment; it is reassigned in
     * init from the private "DravaVel" preferences file.
     */
    private static SharedPreferences mediaPrefs;
    public View view;
    FrameLayout clickLayout;
    AppDatabase appDatabase;
    RecyclerView rv_featured, rv_liked_artists, rv_nearest_artist;
    HirerTabsActivity hirerTabsActivity;
    /**
     * These three lists are each replaced wholesale by the matching loader's response rather than
     * appended to.
     */
    List<NewArtistsForHirerData> newArtistsForHirerData = new ArrayList<>();
    List<NewArtistsForHirerData> newRecommnedArtistsForHirerData = new ArrayList<>();
    List<NewArtistsForHirerData> newFeaturedArtist = new ArrayList<>();
    ShimmerFrameLayout shimmerFeatured, shimmerLikedArtist, shimmerNearestArtist;
    private LinearLayout card_search, lin_no_search_data;
    private EditText edit_search;
    private ImageView img_setting;
    private RelativeLayout rel_search;

    public static HirerArtistsSearchFragment newInstance() {
        return new HirerArtistsSearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This registration is paired with the unregister in onDestroyView; registering the same
        // subscriber twice makes EventBus throw, so the pairing must be kept if either call moves.
        GlobalBus.getBus().register(this);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        view = inflater.inflate(R.layout.fragment_hirer_artists_tab_1_0_1, container, false);
        // init must run before setListener and the three loaders, because they all dereference the
        // views that init looks up.
        init();
        setListener();
        getNewArtistList();
        getRecommendedArtists();
        getFeaturedArtist();

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The reference is kept only when the host is a HirerTabsActivity; under any other host it
        // stays null.
        if (context instanceof HirerTabsActivity) {
            this.hirerTabsActivity = (HirerTabsActivity) context;
        }

    }


    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(getActivity());
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        clickLayout = (FrameLayout) view.findViewById(R.id.clickLayout);

        card_search = (LinearLayout) view.findViewById(R.id.card_search);

        rel_search = (RelativeLayout) view.findViewById(R.id.rel_search);
        edit_search = (EditText) view.findViewById(R.id.edit_search);
        img_setting = (ImageView) view.findViewById(R.id.img_setting);
        shimmerFeatured = (ShimmerFrameLayout) view.findViewById(R.id.shimmerFeatured);
        shimmerLikedArtist = (ShimmerFrameLayout) view.findViewById(R.id.shimmerLikedArtist);
        shimmerNearestArtist = (ShimmerFrameLayout) view.findViewById(R.id.shimmerNearestArtist);
        lin_no_search_data = (LinearLayout) view.findViewById(R.id.lin_no_search_data);
        rv_featured = (RecyclerView) view.findViewById(R.id.rv_featured);
        rv_liked_artists = (RecyclerView) view.findViewById(R.id.rv_liked_Artist);
        rv_nearest_artist = (RecyclerView) view.findViewById(R.id.rv_nearest_artists);
        // All three lists scroll sideways, and nested scrolling is turned off so they do not take
        // part in the enclosing container's nested scroll handling.
        rv_featured.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        rv_liked_artists.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        rv_nearest_artist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        rv_featured.setNestedScrollingEnabled(false);
        rv_liked_artists.setNestedScrollingEnabled(false);
        rv_nearest_artist.setNestedScrollingEnabled(false);

    }


    @Override
    public void setListener() {
        // The cast assumes the parent is a HirerMainPagerFragment and would throw under any other
        // parent.
        clickLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((HirerMainPagerFragment) getParentFragment()).hideTopLayout();

                // Returning false leaves the touch unconsumed, so hiding the top layout does not
                // stop the touch from being handled elsewhere.
                return false;
            }
        });

        card_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searchIntent = new Intent(getActivity(), HirerSearchArtistsFilterActivity.class);
                // Request code 108 is the one onActivityResult checks to show the no-search-data
                // panel.
                startActivityForResult(searchIntent, 108);
            }
        });


    }

    /**
     * Swaps the given fragment into the linear_layout container through the child manager; the
     * transaction is added to the back stack, so Back pops it and restores the previous child.
     */
    private void goToNextFragment(Fragment fragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        ft.replace(R.id.linear_layout, fragment).commit();

    }

    /**
     * Forwards the title and the back-button choice to the parent pager fragment, with the same
     * parent-type assumption as the touch listener.
     */
    void setTitleAndIcon(String title, boolean isBackButton) {
        HirerMainPagerFragment hirerMainPagerFragment = ((HirerMainPagerFragment) getParentFragment());
        hirerMainPagerFragment.setTitle(title);
        hirerMainPagerFragment.addOrBackButton(isBackButton);
    }

    public void bindData() {

    }


    /**
     * Loads the artists shown in rv_liked_artists; the list stays hidden behind the shimmer until
     * either callback runs.
     */
    public void getNewArtistList() {
        shimmerLikedArtist.setVisibility(View.VISIBLE);
        shimmerLikedArtist.startShimmer();
        rv_liked_artists.setVisibility(View.GONE);
        AppController.getInstance().getNewArtistList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
            @Override
            public void completion(String message) {
                shimmerLikedArtist.stopShimmer();
                shimmerLikedArtist.setVisibility(View.GONE);
                rv_liked_artists.setVisibility(View.VISIBLE);
                // A message is shown only when it is non-empty and the fragment is still attached,
                // since the snackbar needs the activity's content view.
                if (!TextUtils.isEmpty(message) && getActivity() != null) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), message, true);
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                shimmerLikedArtist.stopShimmer();
                shimmerLikedArtist.setVisibility(View.GONE);
                rv_liked_artists.setVisibility(View.VISIBLE);
                // The UI is reset before the base handler runs, so the placeholder goes away even
                // if the data turns out to be empty.
                super.getStandardJsonResponse(standardJSONResponse);
                newArtistsForHirerData = new InsertArtistDetailsForHirerData(DravaVel.dravaVel.getApplicationContext(), standardJSONResponse.getData()).getListData();

                // On a null or empty result no adapter is set, so whatever adapter the list
                // already had keeps showing its earlier data.
                if (newArtistsForHirerData != null && newArtistsForHirerData.size() > 0) {
                    NewArtistsForHirerAdapter newArtistsForHirerAdapter = new NewArtistsForHirerAdapter(getActivity(), HirerArtistsSearchFragment.this, newArtistsForHirerData);
                    rv_liked_artists.setAdapter(newArtistsForHirerAdapter);
                }

            }
        });

    }

    /**
     * Same flow as getNewArtistList, but it fills rv_nearest_artist from getRecommendedArtists
     * with its own shimmer and list field.
     */
    public void getRecommendedArtists() {
        shimmerNearestArtist.setVisibility(View.VISIBLE);
        shimmerNearestArtist.startShimmer();
        rv_nearest_artist.setVisibility(View.GONE);
        AppController.getInstance().getRecommendedArtists(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
            @Override
            public void completion(String message) {
                shimmerNearestArtist.stopShimmer();
                shimmerNearestArtist.setVisibility(View.GONE);
                rv_nearest_artist.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(message) && getActivity() != null) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), message, true);
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                shimmerNearestArtist.stopShimmer();
                shimmerNearestArtist.setVisibility(View.GONE);
                rv_nearest_artist.setVisibility(View.VISIBLE);
                super.getStandardJsonResponse(standardJSONResponse);
                newRecommnedArtistsForHirerData = new InsertArtistDetailsForHirerData(DravaVel.dravaVel.getApplicationContext(), standardJSONResponse.getData()).getListData();

                if (newRecommnedArtistsForHirerData != null && newRecommnedArtistsForHirerData.size() > 0) {
                    NewArtistsForHirerAdapter newArtistsForHirerAdapter = new NewArtistsForHirerAdapter(getActivity(), HirerArtistsSearchFragment.this, newRecommnedArtistsForHirerData);
                    rv_nearest_artist.setAdapter(newArtistsForHirerAdapter);
                }

            }
        });

    }

    /**
     * Same flow again for the featured row, except that it uses HirerFeaturedArtistsdapter as the
     * adapter.
     */
    public void getFeaturedArtist() {
        shimmerFeatured.setVisibility(View.VISIBLE);
        shimmerFeatured.startShimmer();
        rv_featured.setVisibility(View.GONE);
        AppController.getInstance().getFeaturedArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
            @Override
            public void completion(String message) {
                shimmerFeatured.stopShimmer();
                shimmerFeatured.setVisibility(View.GONE);
                rv_featured.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(message) && getActivity() != null) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), message, true);
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                // Of the three loaders, only this one closes the base class's progress dialog when
                // its response arrives.
                dismissProgressDialog();
                shimmerFeatured.stopShimmer();
                shimmerFeatured.setVisibility(View.GONE);
                rv_featured.setVisibility(View.VISIBLE);
                super.getStandardJsonResponse(standardJSONResponse);
                newFeaturedArtist = new InsertArtistDetailsForHirerData(DravaVel.dravaVel.getApplicationContext(), standardJSONResponse.getData()).getListData();
                if (newFeaturedArtist != null && newFeaturedArtist.size() > 0) {
                    HirerFeaturedArtistsdapter hirerFeaturedArtistsdapter = new HirerFeaturedArtistsdapter(getActivity(), HirerArtistsSearchFragment.this, newFeaturedArtist);
                    rv_featured.setAdapter(hirerFeaturedArtistsdapter);
                }

            }
        });
    }

    // Opens the profile of the selected artist
    public void setItemClick(NewArtistsForHirerData newArtistsForHirerData) {

        // The profile screen receives the whole item plus its w_id as "artistId" and its saved
        // flag. Request code 911 is what triggers the reload in onActivityResult.
        Intent newArtistdetails = new Intent(getActivity(), NewHirerArtistProfileActivity.class);
        newArtistdetails.putExtra("newArtistsForHirerData", newArtistsForHirerData);
        newArtistdetails.putExtra("artistId", newArtistsForHirerData.getW_id());
        newArtistdetails.putExtra("isSavedArtist", newArtistsForHirerData.getSavedartist());
        startActivityForResult(newArtistdetails, 911);


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the profile screen refreshes all three rows, so changes made there,
        // such as the saved flag, show up here.
        if (requestCode == 911 && resultCode == Activity.RESULT_OK) {
            getNewArtistList();
            getRecommendedArtists();
            getFeaturedArtist();

        }

        // The panel is shown only for request 108 with RESULT_OK. Every other combination hides
        // it, including a return from a profile screen with request 911.
        if (requestCode == 108 && resultCode == Activity.RESULT_OK) {
            lin_no_search_data.setVisibility(View.VISIBLE);
        } else {
            lin_no_search_data.setVisibility(View.GONE);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Any FragmentActivityMessage triggers a reload of all three rows; the event's content is not
     * read.
     */
    @Subscribe
    public void getMessage(Events.FragmentActivityMessage fragmentMessage) {
        getNewArtistList();
        getRecommendedArtists();
        getFeaturedArtist();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This ends the subscription started in onCreateView, so bus events stop reloading rows
        // after the view is gone.
        GlobalBus.getBus().unregister(this);
    }
}
