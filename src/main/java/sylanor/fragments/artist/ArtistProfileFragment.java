/*
 * Shows the signed-in artist's own profile: onCreateView binds the last profile JSON cached in
 * SharedPreferences straight away, then getArtistDetali fetches fresh details, writes them back to
 * the cache and binds again. bindProfileViews is the single rendering path; it fills the header,
 * genre chips, stats, review tab and cover image, then hands off to bindSocialViews (which ends in
 * handleSocailAddText) and handleInfluencesView, builds the gallery, and lists music read from the
 * local database. json_Artist holds the latest profile and is passed to the edit, review and
 * player screens. A refetch follows an edit screen returning RESULT_OK for request code 878, or
 * any FragmentActivityMessage posted on the global bus, which this fragment listens to between
 * onCreateView and onDestroyView.
 */
package sylanor.fragments.artist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.DravaVel;
import au.com.dravavel.R;
import au.com.dravavel.artists.UploadArtistsMusicVideoActivity;
import au.com.dravavel.artists.editprofile.EditArtistProfileStep1Activity;
import au.com.dravavel.artists.editprofile.EditArtistProfileStep2Activity;
import au.com.dravavel.hirer.HirerPlayMusicActivity;
import au.com.dravavel.hirer.ReviewListArtistProfileActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.google.android.flexbox.FlexboxLayout;

import sylanor.adapter.GenerDisplayInProfileAdapter;
import sylanor.adapter.HirerMusicsAdapter;
import sylanor.adapter.ImageGalleryAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.MusicDetailsData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertMusicData;
import sylanor.eventBus.Events;
import sylanor.eventBus.GlobalBus;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.util.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be hosted inside ArtistMainPagerFragment: the touch listener, the header and title helpers
 * and the badge helper all cast getParentFragment() to that type, so any other host makes those
 * calls throw ClassCastException.
 */
public class ArtistProfileFragment extends ArtistRootFragment implements InitInterface {

    /**
     * Root of the inflated layout; init looks up every child view through it, so it must be
     * assigned before init runs.
     */
    public View view;
    FrameLayout clickLayout;
    TextView txt_about, txt_review_count, txt_gig_played, txt_hours_played, txt_venues_played, txt_artist_type_address_rating, txt_bio, txt_artist_name, txt_influences, txt_edit_profile, txt_review_total, txt_review_total_2, txt_add_song, txt_add_song1, txt_add_song2, txt_add_influences, txt_add_socials, txt_edit_step_2, txt_give_feedback, txt_instagram, txt_facebook, txt_soundcloud, txt_spotify, txt_youtube;
    RecyclerView rv_geners, rv_gallery_images;
    /**
     * Static, so it is shared by every instance; init reassigns it each time a view is created,
     * and it holds the cached profile JSON between launches.
     */
    static SharedPreferences mediaPrefs;
    ImageView img_artist_profile;
    RelativeLayout rel_header;
    NestedScrollView scrollview;
    HirerMusicsAdapter hirerMusicsAdapter;
    LinearLayout linear_featured, lin_review, lin_gig_played, lin_hours_played, lin_venues_played;
    /**
     * json_Artist starts as an empty object, so a listener that fires before any load sends "{}"
     * to the next screen. json_Social takes whatever optJSONObject returns and can become null.
     */
    JSONObject json_Artist = new JSONObject(), json_Social = new JSONObject();
    LinearLayout lin_no_music;
    AppDatabase appDatabase;
    RecyclerView rv_music_list, rv_similar_artists;
    FlexboxLayout lin_social;
    /**
     * Stays empty until a profile has been bound; shareProfileLink sends it as it is.
     */
    String profile_share_link = "";
    RelativeLayout lin_connect_instagram, lin_connect_fb, lin_connect_soundcloud, lin_connect_spotify, lin_connect_youtube, lin_review_tab;
    /**
     * Takes no arguments; all data comes from the cache, GetUserProfileData and the network after
     * the view is created.
     */
    public static ArtistProfileFragment newInstance() {
        return new ArtistProfileFragment();
    }

    ImageView img_share;
    TextView img_edit;
    RatingBar ratingBar;
    LinearLayout lin_main_social;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered before anything else so a bus event can trigger a refresh; onDestroyView
        // unregisters it, and keeping that pairing matters because EventBus throws when an object
        // that is already registered registers again.
        GlobalBus.getBus().register(this);
        view = inflater.inflate(R.layout.fragment_artist_profile, container, false);
        // init has to run before setListener, since the listeners are attached to the views init
        // finds.
        init();
        setListener();

        // Show the cached profile first, then refresh it from the server
        try {
            // When nothing is cached yet, the empty default cannot be parsed, JSONException is
            // thrown and caught, and the views stay unbound until the server reply arrives.
            json_Artist = new JSONObject(mediaPrefs.getString("SharedPreferences_CURRENT_ARTIST_JSON", ""));
            if (json_Artist != null)
                bindProfileViews(json_Artist);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs even after a successful cache bind, so the screen always refreshes from the server
        // once per view creation.
        getArtistDetali();
        return view;
    }

    @Override
    public void init() {
        // Finds every view used later and gives each RecyclerView a horizontal
        // LinearLayoutManager; no data is bound here.
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(getActivity());
        clickLayout = view.findViewById(R.id.clickLayout);
        appDatabase = AppDatabase.getDatabase(getActivity());
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        ratingBar = view.findViewById(R.id.ratingBar);
        txt_about = view.findViewById(R.id.txt_about);
        txt_add_song = view.findViewById(R.id.txt_add_song);
        txt_add_song1 = view.findViewById(R.id.txt_add_song1);
        txt_add_song2 = view.findViewById(R.id.txt_add_song2);
        txt_review_total_2 = view.findViewById(R.id.txt_review_total_2);
        txt_review_count = view.findViewById(R.id.txt_review_count);
        txt_gig_played = view.findViewById(R.id.txt_gig_played);
        txt_hours_played = view.findViewById(R.id.txt_hours_played);
        txt_venues_played = view.findViewById(R.id.txt_venues_played);
        txt_review_total = view.findViewById(R.id.txt_review_total);
        txt_artist_type_address_rating = view.findViewById(R.id.txt_artist_type_address_rating);
        txt_give_feedback = view.findViewById(R.id.txt_give_feedback);
        txt_edit_step_2 = view.findViewById(R.id.txt_edit_step_2);
        lin_review_tab = view.findViewById(R.id.lin_review_tab);
        lin_review = view.findViewById(R.id.lin_review);
        lin_gig_played = view.findViewById(R.id.lin_gig_played);
        lin_hours_played = view.findViewById(R.id.lin_hours_played);
        lin_venues_played = view.findViewById(R.id.lin_venues_played);
        linear_featured = view.findViewById(R.id.linear_featured);
        rv_geners = view.findViewById(R.id.rv_geners);
        rv_gallery_images = view.findViewById(R.id.rv_gallery_images);
        // Genres and gallery scroll sideways, like the music and similar-artist lists set up
        // below.
        rv_geners.setLayoutManager(new LinearLayoutManager(rv_geners.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_gallery_images.setLayoutManager(new LinearLayoutManager(rv_gallery_images.getContext(), LinearLayoutManager.HORIZONTAL, false));
        txt_edit_profile = view.findViewById(R.id.txt_edit_profile);
        rv_music_list = view.findViewById(R.id.rv_music_list);
        rv_similar_artists = view.findViewById(R.id.rv_similar_artists);
        scrollview = view.findViewById(R.id.scrollview);
        rel_header = view.findViewById(R.id.rel_header);
        lin_no_music = view.findViewById(R.id.lin_no_music);
        img_artist_profile = view.findViewById(R.id.img_artist_profile);
        txt_artist_name = view.findViewById(R.id.txt_artist_name);
        txt_bio = view.findViewById(R.id.txt_bio);
        txt_influences = view.findViewById(R.id.txt_influences);
        txt_add_influences = view.findViewById(R.id.txt_add_influences);
        txt_add_socials = view.findViewById(R.id.txt_add_socials);
        lin_main_social = view.findViewById(R.id.lin_main_social);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(rv_music_list.getContext(), LinearLayoutManager.HORIZONTAL, false);
        rv_music_list.setLayoutManager(mLayoutManager);

        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(rv_similar_artists.getContext(), LinearLayoutManager.HORIZONTAL, false);
        rv_similar_artists.setLayoutManager(mLayoutManager1);

        lin_social = view.findViewById(R.id.lin_social);
        lin_connect_instagram = view.findViewById(R.id.lin_connect_instagram);
        lin_connect_fb = view.findViewById(R.id.lin_connect_fb);
        lin_connect_soundcloud = view.findViewById(R.id.lin_connect_soundcloud);
        lin_connect_spotify = view.findViewById(R.id.lin_connect_spotify);
        lin_connect_youtube = view.findViewById(R.id.lin_connect_youtube);
        txt_instagram = view.findViewById(R.id.txt_instagram);
        txt_facebook = view.findViewById(R.id.txt_facebook);
        txt_soundcloud = view.findViewById(R.id.txt_soundcloud);
        txt_spotify = view.findViewById(R.id.txt_spotify);
        txt_youtube = view.findViewById(R.id.txt_youtube);
        img_share = view.findViewById(R.id.img_share);
        img_edit = view.findViewById(R.id.img_edit);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time this page resumes it asks the parent to draw an opaque header.
        transParentHeader(false);
    }

    @Override
    public void setListener() {
        // Opens the upload screen for the current profile id; nothing is refreshed on return,
        // because it is started without a result.
        txt_add_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), UploadArtistsMusicVideoActivity.class);
                intent.putExtra("profileid", GetUserProfileData.getInstance().getProfileData().getW_id());
                startActivity(intent);
            }
        });
        img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses request code 878, which onActivityResult turns into a refetch when the
                // editor returns RESULT_OK.
                Intent intent = new Intent(img_edit.getContext(), EditArtistProfileStep1Activity.class);
                intent.putExtra("json_Artist", json_Artist.toString());
                startActivityForResult(intent, 878);
            }
        });
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareProfileLink();
            }
        });
        // Hides the parent's top layout on any touch, and returns false so the touch is not
        // consumed and still reaches the views underneath.
        clickLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ((ArtistMainPagerFragment) getParentFragment()).hideTopLayout();
                return false;
            }
        });
        // Started with request code 911; onActivityResult only reacts to 878, so coming back from
        // the review list does not refetch.
        lin_review_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ReviewListArtistProfileActivity.class);
                intent.putExtra("json_Artist", json_Artist.toString());
                intent.putExtra("profileDetailsData", GetUserProfileData.getInstance().getProfileData());
                intent.putExtra("fromFragmnet", "Y");
                startActivityForResult(intent, 911);
            }
        });
        // Delegates to the step-2 editor's click, so "add influences", "add socials" and the edit
        // button all open the same screen with the same request code.
        txt_add_influences.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_edit_step_2.performClick();
            }
        });
        // Same delegation as the influences link, for the social accounts section.
        txt_add_socials.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                txt_edit_step_2.performClick();
            }
        });

        // Sends the current json_Artist so the editor starts from the data last bound; a RESULT_OK
        // return triggers getArtistDetali.
        txt_edit_step_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentProfile = new Intent(getActivity(), EditArtistProfileStep2Activity.class);
                intentProfile.putExtra("json_Artist", json_Artist.toString());
                startActivityForResult(intentProfile, 878);
            }
        });
    }

    /**
     * Swaps the given fragment into R.id.linear_layout through the child fragment manager and adds
     * it to the back stack, so Back pops it.
     */
    private void goToNextFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.linear_layout, fragment).commit();
    }

    /**
     * Forwards title and back-button state to the parent pager fragment.
     */
    public void setTitleAndIcon(String title, boolean isBack) {
        ArtistMainPagerFragment artistMainPagerFragment = ((ArtistMainPagerFragment) getParentFragment());
        artistMainPagerFragment.setTitle(title);
        artistMainPagerFragment.addOrBackButton(isBack);
    }

    public void transParentHeader(boolean isTransparent) {
        ((ArtistMainPagerFragment) getParentFragment()).transparentHeader(isTransparent);
    }

    public void showNotificationBadge(boolean isNotification) {
        ((ArtistMainPagerFragment) getParentFragment()).showNotificationOrNot(isNotification);
    }

    /**
     * Any FragmentActivityMessage triggers a full refetch; the event's content is not read.
     */
    @Subscribe
    public void getMessage(Events.FragmentActivityMessage fragmentActivityMessage) {
        getArtistDetali();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters to match the register call in onCreateView, so a destroyed view no longer
        // receives refresh events.
        GlobalBus.getBus().unregister(this);
    }

    //region**************************GetArtistDetails**************************
    public void getArtistDetali() {
        // Shows the progress dialog, which is dismissed in both callbacks. The request passes the
        // device id, then the current profile id twice. On status code 0 with non-empty data, the
        // "artistdetails" object replaces json_Artist, is cached and is bound. Otherwise the
        // server's status message, when it is non-empty and the fragment is still attached,
        // appears in a snackbar.
        showProgressDialog();
        Log.v("TimeLog", "APIStart " + Calendar.getInstance().getTimeInMillis());
        AppController.getInstance().getArtistDetali(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
            @Override
            public void completion(String completed) {
                dismissProgressDialog();
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                Log.v("TimeLog", "APIResponse " + Calendar.getInstance().getTimeInMillis());
                dismissProgressDialog();
                if (standardJSONResponse.getStatusCode() == 0) {
                    JSONObject data = standardJSONResponse.getData();
                    if (data != null && data.length() > 0) {
                        try {
                            // getJSONObject throws when the key is missing; the catch then leaves
                            // json_Artist, the cache and the views as they were.
                            json_Artist = data.getJSONObject("artistdetails");
                            // Caching here is what lets the next onCreateView show this profile
                            // before the network answers.
                            Util.storeStateOfString(mediaPrefs, "SharedPreferences_CURRENT_ARTIST_JSON", json_Artist.toString());
                            bindProfileViews(json_Artist);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Log.v("TimeLog", "RenderComplete " + Calendar.getInstance().getTimeInMillis());

                    } else {
                        // A success status with empty data is treated like an error: only the
                        // message is shown.
                        if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage()) && getActivity() != null) {
                            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage()) && getActivity() != null) {
                        Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                    }
                }
            }
        });
    }

    /**
     * Passes the name currently shown in txt_artist_name, so it relies on a profile having been
     * bound already, along with the full profile JSON and the profile data.
     */
    public void openPlayerActivity(MusicDetailsData musicDetailsData) {
        Intent intent = new Intent(getActivity(), HirerPlayMusicActivity.class);
        intent.putExtra("musicData", musicDetailsData);
        intent.putExtra("name", txt_artist_name.getText().toString());
        intent.putExtra("json_Artist", json_Artist.toString());
        intent.putExtra("profileDetailsData", GetUserProfileData.getInstance().getProfileData());
        intent.putExtra("fromFragmnet", "Y");
        startActivity(intent);

    }

    /**
     * Handles the five keys "instagram", "facebook", "youtube", "spotify" and "soundcloud" the
     * same way. A block is shown, with its "counts" text, only when show_on_profile is 1 and
     * connected equals "Y" ignoring case; otherwise it is hidden. For example, instagram
     * {show_on_profile:1, connected:"y", counts:"120"} shows "120" and sets its flag. A key that
     * is absent leaves that block's visibility untouched. A null object skips everything,
     * including lin_social, and leaves all flags false.
     */
    public void bindSocialViews(JSONObject jsonObject_social) {
        boolean is_like_facebook = false, is_like_instagram = false, is_like_youtube = false, is_like_spotify = false, is_like_soundcloud = false;
        if (jsonObject_social != null) {
            lin_social.setVisibility(View.VISIBLE);

            JSONObject jsonObject_instagram = jsonObject_social.optJSONObject("instagram");

            if (jsonObject_instagram != null) {
                if (jsonObject_instagram.optInt("show_on_profile") == 1) {
                    if (jsonObject_instagram.optString("connected").equalsIgnoreCase("Y")) {
                        txt_instagram.setText(jsonObject_instagram.optString("counts"));
                        lin_connect_instagram.setVisibility(View.VISIBLE);
                        is_like_instagram = true;
                    } else {
                        is_like_instagram = false;
                        lin_connect_instagram.setVisibility(View.GONE);
                    }
                } else {
                    is_like_instagram = false;
                    lin_connect_instagram.setVisibility(View.GONE);
                }
            }

            JSONObject jsonObject_facebook = jsonObject_social.optJSONObject("facebook");
            if (jsonObject_facebook != null) {
                if (jsonObject_facebook.optInt("show_on_profile") == 1) {
                    if (jsonObject_facebook.optString("connected").equalsIgnoreCase("Y")) {
                        is_like_facebook = true;
                        txt_facebook.setText(jsonObject_facebook.optString("counts"));
                        lin_connect_fb.setVisibility(View.VISIBLE);
                    } else {
                        is_like_facebook = false;
                        lin_connect_fb.setVisibility(View.GONE);
                    }
                } else {
                    is_like_facebook = false;
                    lin_connect_fb.setVisibility(View.GONE);
                }
            }

            JSONObject jsonObject_youtube = jsonObject_social.optJSONObject("youtube");
            if (jsonObject_youtube != null) {
                if (jsonObject_youtube.optInt("show_on_profile") == 1) {
                    if (jsonObject_youtube.optString("connected").equalsIgnoreCase("Y")) {
                        is_like_youtube = true;
                        txt_youtube.setText(jsonObject_youtube.optString("counts"));
                        lin_connect_youtube.setVisibility(View.VISIBLE);
                    } else {
                        is_like_youtube = false;
                        lin_connect_youtube.setVisibility(View.GONE);
                    }
                } else {
                    is_like_youtube = false;
                    lin_connect_youtube.setVisibility(View.GONE);
                }
            }


            JSONObject jsonObject_spotify = jsonObject_social.optJSONObject("spotify");
            if (jsonObject_spotify != null) {
                if (jsonObject_spotify.optInt("show_on_profile") == 1) {
                    if (jsonObject_spotify.optString("connected").equalsIgnoreCase("Y")) {
                        is_like_spotify = true;
                        txt_spotify.setText(jsonObject_spotify.optString("counts"));
                        lin_connect_spotify.setVisibility(View.VISIBLE);
                    } else {
                        is_like_spotify = false;
                        lin_connect_spotify.setVisibility(View.GONE);
                    }
                } else {
                    is_like_spotify = false;
                    lin_connect_spotify.setVisibility(View.GONE);
                }
            }

            JSONObject jsonObject_soundcloud = jsonObject_social.optJSONObject("soundcloud");
            if (jsonObject_soundcloud != null) {
                if (jsonObject_soundcloud.optInt("show_on_profile") == 1) {
                    if (jsonObject_soundcloud.optString("connected").equalsIgnoreCase("Y")) {
                        is_like_soundcloud = true;
                        txt_soundcloud.setText(jsonObject_soundcloud.optString("counts"));
                        lin_connect_soundcloud.setVisibility(View.VISIBLE);
                    } else {
                        is_like_soundcloud = false;
                        lin_connect_soundcloud.setVisibility(View.GONE);
                    }
                } else {
                    is_like_soundcloud = false;
                    lin_connect_soundcloud.setVisibility(View.GONE);
                }
            }
        }
        // Runs even for a null social object, so the flags reaching the label logic are all false
        // in that case.
        handleSocailAddText(is_like_facebook, is_like_instagram, is_like_youtube, is_like_spotify, is_like_soundcloud);
    }

    /**
     * One or more connected accounts give "Connect more socials accounts"; all five connected
     * overrides this with "Edit social accounts". For example, only facebook and youtube connected
     * gives the first label. With none connected the text is not touched and keeps whatever it
     * showed before.
     */
    public void handleSocailAddText(boolean is_like_facebook, boolean is_like_instagram, boolean is_like_youtube, boolean is_like_spotify, boolean is_like_soundcloud) {
        if (is_like_facebook || is_like_instagram || is_like_soundcloud || is_like_spotify || is_like_youtube) {
            txt_add_socials.setText("Connect more socials accounts");
        }
        if (is_like_facebook && is_like_instagram && is_like_soundcloud && is_like_spotify && is_like_youtube) {
            txt_add_socials.setText("Edit social accounts");
        }
    }

    /**
     * Non-empty influences are shown and the add link is hidden. Null or empty text puts back the
     * "Influences" heading and shows "Add your influences".
     */
    public void handleInfluencesView(String influences) {
        if (!TextUtils.isEmpty(influences)) {
            txt_add_influences.setVisibility(View.GONE);
            txt_influences.setText(influences);
        } else {
            txt_add_influences.setText("Add your influences");
            txt_add_influences.setVisibility(View.VISIBLE);
            txt_influences.setText("Influences");
        }
    }

    //endregion
//region**************************Bind ProfileViews**************************
    public void bindProfileViews(JSONObject artistDetali) {
        // The JSON is read with opt* calls, which fall back to defaults, except "tempo" and
        // "genrenames", which use getJSONArray and throw when missing. The catch then skips every
        // later step, so ratings, stats, socials, gallery and music keep their earlier state.
        try {
            txt_artist_name.setText(artistDetali.optString("stagename"));
            txt_about.setText("About" + "\n" + artistDetali.optString("stagename"));
            txt_bio.setText(artistDetali.optString("bio"));
            handleInfluencesView(artistDetali.optString("influences"));
            // Example: type "Band", region "North", state "East" gives "Band  •  North, East";
            // when total_review_count is 3 and review is "4.5", the next line appends "  •  4.5".
            String artist_type_add_rating = (artistDetali.optString("artisttypename")) + "" + "  •" + "  " + (artistDetali.optString("regionname")) + ", " + (artistDetali.optString("statename"));
            artist_type_add_rating = artist_type_add_rating + (artistDetali.optInt("total_review_count") > 0 ? "  •" + "  " + artistDetali.optString("review") : "");
            txt_artist_type_address_rating.setText(artist_type_add_rating);
            ArrayList<String> strings = new ArrayList<>();
            // The whole tempo array is formatted into one chip, which sits before the genre names.
            if (artistDetali.getJSONArray("tempo").length() > 0) {
                String tempo = Util.getDisplayFormat(artistDetali.getJSONArray("tempo").toString(), "");
                strings.add(tempo);
            }
            strings.addAll(Util.getArrayListFormat(artistDetali.getJSONArray("genrenames").toString()));
            GenerDisplayInProfileAdapter generDisplayInProfileAdapter = new GenerDisplayInProfileAdapter(strings);
            rv_geners.setAdapter(generDisplayInProfileAdapter);

            // optDouble falls back to 0 when "review" is missing or not numeric, so the bar shows
            // no stars.
            ratingBar.setRating((float) artistDetali.optDouble("review", 0));
            txt_review_count.setText((artistDetali.optString("review")));
            linear_featured.setVisibility(artistDetali.optString("featured_artist").equalsIgnoreCase("Y") ? View.VISIBLE : View.GONE);
            profile_share_link = (artistDetali.optString("profile_share_link"));
            txt_gig_played.setText((artistDetali.optString("gigs_booked_total")));
            txt_hours_played.setText((artistDetali.optString("total_hours_played")));
            txt_venues_played.setText((artistDetali.optString("no_of_venues_played")));
            // The parentheses hold gigs_booked_total, not the review count.
            txt_review_total.setText("(" + (artistDetali.optString("gigs_booked_total")) + ")");

            // Stat badges need at least 5 gigs, 5 hours or 3 venues; for example, 4 gigs hides the
            // gig badge and 5 shows it. optInt gives 0 for missing values, so missing stats stay
            // hidden.
            lin_gig_played.setVisibility(artistDetali.optInt("gigs_booked_total") >= 5 ? View.VISIBLE : View.GONE);
            lin_hours_played.setVisibility(artistDetali.optInt("total_hours_played") >= 5 ? View.VISIBLE : View.GONE);
            lin_venues_played.setVisibility(artistDetali.optInt("no_of_venues_played") >= 3 ? View.VISIBLE : View.GONE);
            lin_review.setVisibility(artistDetali.optInt("gigs_booked_total") > 0 ? View.VISIBLE : View.GONE);
            // The review tab appears only with one or more reviews; it shows, for example, "3
            // reviews".
            if (artistDetali.optInt("total_review_count") > 0) {
                txt_review_total_2.setText((artistDetali.optString("total_review_count")) + " reviews");
                lin_review_tab.setVisibility(View.VISIBLE);
            } else {
                lin_review_tab.setVisibility(View.GONE);
            }
            // A missing "socialcount" yields null, which bindSocialViews treats as "nothing to
            // update".
            json_Social = artistDetali.optJSONObject("socialcount");
            bindSocialViews(json_Social);

            // Switches the upload prompts to video wording; this is the only place these labels
            // are set in code.
            if (artistDetali.optString("issupplier").equalsIgnoreCase("Y")) {
                txt_add_song.setText("Add video");
                txt_add_song1.setText("Start adding videos!");
                txt_add_song2.setText("Add videos to your profile to showcase your talent to potential hirers!");
            }
            // Loads the medium cover photo when its URL is non-empty; otherwise it shows the
            // bundled default cover.
            if (artistDetali.optString("coverphoto_medium").length() > 0) {
                Util.displayImages(DravaVel.getInstance().getApplicationContext(), artistDetali.optString("coverphoto_medium"), img_artist_profile, R.mipmap.cover_default, false, null);
            } else {
                Util.loadImage(DravaVel.getInstance().getApplicationContext(), R.mipmap.cover_default, img_artist_profile, R.mipmap.cover_default);
            }

            // Profile photo first, then the gallery images
            ArrayList<String> strings1 = new ArrayList<>();
            // The main photo always comes first, even if its value is empty, followed by each
            // gallery entry's "image_large" in array order.
            JSONArray jsonArray = artistDetali.optJSONArray("gallery_images");
            strings1.add(artistDetali.optString("photolarge"));
            if (jsonArray != null) {
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        strings1.add(jsonObject.optString("image_large"));
                    }
                }
            }

            ImageGalleryAdapter imageGalleryAdapter = new ImageGalleryAdapter(strings1);
            rv_gallery_images.setAdapter(imageGalleryAdapter);

            // The same profile JSON is given to InsertMusicData before the music list is read back
            // from the local database.
            InsertMusicData insertMusicData = new InsertMusicData(getActivity(), artistDetali);
            insertMusicData.insertDataToDB(0);

            // Music is looked up by the signed-in profile's id, not by any id taken from
            // artistDetali.
            List<MusicDetailsData> musicDetailsDataList = appDatabase.musicDetailsDao().getMusicByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());
            // A null or empty result shows the empty-music placeholder in place of the list.
            if (musicDetailsDataList != null && musicDetailsDataList.size() > 0) {
                hirerMusicsAdapter = new HirerMusicsAdapter(getActivity(), musicDetailsDataList, txt_artist_name.getText().toString(), this);
                rv_music_list.setAdapter(hirerMusicsAdapter);
                lin_no_music.setVisibility(View.GONE);
                rv_music_list.setVisibility(View.VISIBLE);

            } else {
                lin_no_music.setVisibility(View.VISIBLE);
                rv_music_list.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
//endregion

    private void shareProfileLink() {
        // Shares profile_share_link as plain text through the system chooser; before the first
        // bind that text is empty.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareSub = "Muso Artist Profile";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, profile_share_link);
        getActivity().startActivity(Intent.createChooser(sharingIntent, "Share via"));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 878 with RESULT_OK refetches; a cancelled edit leaves the current
        // views as they are.
        if (requestCode == 878) {
            if (resultCode == Activity.RESULT_OK) {
                getArtistDetali();
            }

        }

    }
}
