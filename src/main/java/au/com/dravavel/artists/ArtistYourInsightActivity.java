/*
 * Shows an artist's booking statistics and linked social accounts, and lets the artist connect,
 * disconnect or hide each account on their profile. onCreate binds views in init, wires listeners
 * in setListener, then calls getinsightLess. getinsightLess starts three server requests: a
 * summary, the social account counts and the full statistics. Three pending flags track these
 * requests, so the shared progress bar is hidden only after all of them have answered. Facebook
 * and Instagram connect through a Facebook login and a Graph call on /me/accounts, while the other
 * platforms open a separate screen. Both paths return with request code 565, and onActivityResult
 * reloads all data on success.
 */
package au.com.dravavel.artists;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.FacebookInstagramData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements InitInterface, whose init and setListener are called in that order from onCreate.
 * setListener and every request handler rely on the views that init finds.
 */
public class ArtistYourInsightActivity extends AppCompatActivity implements InitInterface {

    /**
     * Text views for the social account labels and the statistic values. The social labels also
     * act as state: their text decides whether a tap on a platform row connects it or offers to
     * disconnect it.
     */
    TextView txt_instagram, txt_facebook, txt_soundcloud, txt_spotify, txt_youtube, txt_see_more, txt_socials,
            txt_gig_this_week, txt_gig_this_month, txt_gigs_booked_in_total, txt_total_hours_played, txt_total_offers_received, txt_number_of_venues_played, txt_total_5star_review,
            txt_total_earnings, txt_most_gig_in_month, txt_most_gig_in_week, txt_most_gig_in_day, txt_most_popular_day_of_week, txt_most_popular_start_time, txt_most_popular_venue_type,
            txt_most_popular_suburb, txt_most_popular_tempo, txt_most_popular_genre;
    /**
     * Back button and per-platform help icons. A platform's help icon is shown while the server
     * reports that platform as not connected, and hidden once it is connected.
     */
    ImageView img_back, img_q_instagram, img_q_facebook, img_q_soundcloud, img_q_spotify, img_q_youtube;
    /**
     * Rows that wrap each statistic and each social platform. setUIForMoreLess drives the
     * visibility of the statistic rows. The booked/no-data pair is switched by gigs_booked_total
     * from the summary request.
     */
    LinearLayout lin_connect_instagram, lin_connect_fb, lin_connect_soundcloud, lin_connect_spotify, lin_connect_youtube, lin_have_booked, lin_no_data,
            lin_gig_this_week, lin_gig_this_month, lin_gigs_booked_in_total, lin_total_hours_played, lin_total_offers_received, lin_number_of_venues_played, lin_total_5star_review,
            lin_total_earnings, lin_most_gig_in_month, lin_most_gig_in_week, lin_most_gig_in_day, lin_most_popular_day_of_week, lin_most_popular_start_time,
            lin_most_popular_venue_type, lin_most_popular_suburb, lin_most_popular_tempo, lin_most_popular_genre, lin_social, lin_show_insta, lin_show_facebook, lin_show_soundcloud, lin_show_spotify,
            lin_show_youtube;
    /**
     * Show-on-profile switches. Their values are set from show_on_profile in the social count
     * response, and user changes send a toggle request.
     */
    Switch switch_instagram, switch_facebook, switch_soundcloud, switch_spotify, switch_youtube;
    /**
     * True while the collapsed statistics view is chosen. The see-more link flips it, and
     * setUIForMoreLess redraws the rows from it.
     */
    boolean isLess = true;
    /**
     * Numeric statistics cached from the full insight response, so that setUIForMoreLess can hide
     * rows whose value is zero when the view is expanded. Missing keys are cached as 0 because
     * optInt defaults to 0.
     */
    int gigs_this_week, gigs_this_month, gigs_booked_total, total_hours_played, total_offers_received,
            no_of_venues_played, total_5star_reviews, total_earnings, most_gigs_in_month, most_gigs_in_week, most_gigs_in_day;
    /**
     * Text statistics cached the same way. They are null until the full response arrives and
     * become an empty string for a missing key; either one hides the row when expanded.
     */
    String most_popular_day_of_week, most_popular_start_time, most_popular_venue_type, most_popular_suburb, most_popular_tempo, most_popular_genre;
    ProgressBarHandler progressBarHandler;
    /**
     * Pending flag for the social account count request, checked by hideProgress.
     */
    boolean isCOunterCall;
    /**
     * isInsightCall and isInsightAllCall mark the summary and full statistics requests as pending.
     * toggleFromAPI is raised while server values set the switches, so that their listeners do not
     * send toggle requests back.
     */
    boolean isInsightCall = false, isInsightAllCall = false, toggleFromAPI = false;
    /**
     * Receives Facebook login results. onActivityResult forwards every result to it, which is how
     * the callbacks registered on loginManager get called.
     */
    CallbackManager callbackManager;
    /**
     * Facebook login button that is clicked from code to start a login with the permissions set
     * just before the click.
     */
    LoginButton fb_login_button;
    LoginManager loginManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_your_insight);
        init();
        setListener();
        getinsightLess();
    }

    @Override
    public void init() {
        callbackManager = CallbackManager.Factory.create();
        loginManager = LoginManager.getInstance();
        progressBarHandler = ProgressBarHandler.getInstance(this);
        fb_login_button = findViewById(R.id.fb_login_button);
        txt_socials = findViewById(R.id.txt_socials);
        img_back = findViewById(R.id.img_back);
        txt_see_more = findViewById(R.id.txt_see_more);
        lin_have_booked = findViewById(R.id.lin_have_booked);
        lin_no_data = findViewById(R.id.lin_no_data);
        lin_gig_this_week = findViewById(R.id.lin_gig_this_week);
        lin_gig_this_month = findViewById(R.id.lin_gig_this_month);
        lin_gigs_booked_in_total = findViewById(R.id.lin_gigs_booked_in_total);
        lin_total_hours_played = findViewById(R.id.lin_total_hours_played);
        lin_total_offers_received = findViewById(R.id.lin_total_offers_received);
        lin_number_of_venues_played = findViewById(R.id.lin_number_of_venues_played);
        lin_total_5star_review = findViewById(R.id.lin_total_5star_review);
        lin_total_earnings = findViewById(R.id.lin_total_earnings);
        lin_most_gig_in_month = findViewById(R.id.lin_most_gig_in_month);
        lin_most_gig_in_week = findViewById(R.id.lin_most_gig_in_week);
        lin_most_gig_in_day = findViewById(R.id.lin_most_gig_in_day);
        lin_most_popular_day_of_week = findViewById(R.id.lin_most_popular_day_of_week);
        lin_most_popular_start_time = findViewById(R.id.lin_most_popular_start_time);
        lin_most_popular_venue_type = findViewById(R.id.lin_most_popular_venue_type);
        lin_most_popular_suburb = findViewById(R.id.lin_most_popular_suburb);
        lin_most_popular_tempo = findViewById(R.id.lin_most_popular_tempo);
        lin_most_popular_genre = findViewById(R.id.lin_most_popular_genre);
        txt_gig_this_week = findViewById(R.id.txt_gig_this_week);
        txt_gig_this_month = findViewById(R.id.txt_gig_this_month);
        txt_gigs_booked_in_total = findViewById(R.id.txt_gigs_booked_in_total);
        txt_total_hours_played = findViewById(R.id.txt_total_hours_played);
        txt_total_offers_received = findViewById(R.id.txt_total_offers_received);
        txt_number_of_venues_played = findViewById(R.id.txt_number_of_venues_played);
        txt_total_5star_review = findViewById(R.id.txt_total_5star_review);
        txt_total_earnings = findViewById(R.id.txt_total_earnings);
        txt_most_gig_in_month = findViewById(R.id.txt_most_gig_in_month);
        txt_most_gig_in_week = findViewById(R.id.txt_most_gig_in_week);
        txt_most_gig_in_day = findViewById(R.id.txt_most_gig_in_day);
        txt_most_popular_day_of_week = findViewById(R.id.txt_most_popular_day_of_week);
        txt_most_popular_start_time = findViewById(R.id.txt_most_popular_start_time);
        txt_most_popular_venue_type = findViewById(R.id.txt_most_popular_venue_type);
        txt_most_popular_suburb = findViewById(R.id.txt_most_popular_suburb);
        txt_most_popular_tempo = findViewById(R.id.txt_most_popular_tempo);
        txt_most_popular_genre = findViewById(R.id.txt_most_popular_genre);
        lin_social = findViewById(R.id.lin_social);

        lin_connect_instagram = findViewById(R.id.lin_connect_instagram);
        lin_connect_fb = findViewById(R.id.lin_connect_fb);
        lin_connect_soundcloud = findViewById(R.id.lin_connect_soundcloud);
        lin_connect_spotify = findViewById(R.id.lin_connect_spotify);
        lin_connect_youtube = findViewById(R.id.lin_connect_youtube);
        txt_instagram = findViewById(R.id.txt_instagram);
        txt_facebook = findViewById(R.id.txt_facebook);
        txt_soundcloud = findViewById(R.id.txt_soundcloud);
        txt_spotify = findViewById(R.id.txt_spotify);
        txt_youtube = findViewById(R.id.txt_youtube);
        img_q_instagram = findViewById(R.id.img_q_instagram);
        img_q_facebook = findViewById(R.id.img_q_facebook);
        img_q_soundcloud = findViewById(R.id.img_q_soundcloud);
        img_q_spotify = findViewById(R.id.img_q_spotify);
        img_q_youtube = findViewById(R.id.img_q_youtube);
        lin_show_insta = findViewById(R.id.lin_show_insta);
        lin_show_facebook = findViewById(R.id.lin_show_facebook);
        lin_show_soundcloud = findViewById(R.id.lin_show_soundcloud);
        lin_show_spotify = findViewById(R.id.lin_show_spotify);
        lin_show_youtube = findViewById(R.id.lin_show_youtube);

        switch_instagram = findViewById(R.id.switch_instagram);
        switch_facebook = findViewById(R.id.switch_facebook);
        switch_soundcloud = findViewById(R.id.switch_soundcloud);
        switch_spotify = findViewById(R.id.switch_spotify);
        switch_youtube = findViewById(R.id.switch_youtube);
    }

    /**
     * Opens the connection screen for SoundCloud, Spotify or YouTube, passing the platform name in
     * the "plateform" extra. Request code 565 lets onActivityResult reload all data when that
     * screen returns RESULT_OK.
     */
    public void intentSoundCloudSpotifyYoutube(String plateform) {
        Intent intent = new Intent(ArtistYourInsightActivity.this, ArtistSoundCloudSpotifyYoutubeActivity.class);
        intent.putExtra("plateform", plateform);
        startActivityForResult(intent, 565);
    }

    @Override
    public void setListener() {
        switch_instagram.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Ignores changes made while socialaccountcount applies server state. Without this
                // check, every switch whose value the server changes would send a toggle straight
                // back and flip the setting again.
                if (!toggleFromAPI)
                    toggleShowOnProfile("instagram");
            }
        });
        switch_facebook.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same guard as the Instagram switch: only user changes reach toggleShowOnProfile.
                if (!toggleFromAPI)
                    toggleShowOnProfile("facebook");
            }
        });
        switch_youtube.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!toggleFromAPI)
                    toggleShowOnProfile("youtube");
            }
        });
        switch_soundcloud.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!toggleFromAPI)
                    toggleShowOnProfile("soundcloud");
            }
        });
        switch_spotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!toggleFromAPI)
                    toggleShowOnProfile("spotify");
            }
        });

        lin_connect_youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label holds the Connect text only while the account is not connected.
                // socialaccountcount writes "Connect YouTube", which still matches here because
                // the test ignores case. Any other text, such as "120 followers.", means the
                // account is connected, so a tap offers to disconnect it instead.
                if (txt_youtube.getText().toString().equalsIgnoreCase("Connect Youtube")) {
                    intentSoundCloudSpotifyYoutube("youtube");
                } else {
                    openDisconnectSocialDialog("youtube");
                }
            }
        });
        lin_connect_spotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as YouTube: the Connect label opens the connection screen, and a
                // follower label opens the disconnect dialog.
                if (txt_spotify.getText().toString().equalsIgnoreCase("Connect Spotify")) {
                    intentSoundCloudSpotifyYoutube("spotify");
                } else {
                    openDisconnectSocialDialog("spotify");
                }
            }
        });
        lin_connect_soundcloud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule for SoundCloud, matching the "Connect Soundcloud" text set by
                // socialaccountcount.
                if (txt_soundcloud.getText().toString().equalsIgnoreCase("Connect Soundcloud")) {
                    intentSoundCloudSpotifyYoutube("soundcloud");
                } else {
                    openDisconnectSocialDialog("soundcloud");
                }
            }
        });
        lin_connect_instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Instagram is linked through a Facebook login, followed by a lookup of the pages
                // the user manages and their Instagram business accounts.
                if (txt_instagram.getText().toString().equalsIgnoreCase("Connect Instagram")) {
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    // Logs out any current Facebook session, so that a fresh login asks for the
                    // permissions set below.
                    if (accessToken != null) {
                        LoginManager.getInstance().logOut();
                    }
                    // Names the permissions sought for listing pages and reading their Instagram
                    // business accounts.
                    fb_login_button.setPermissions(Arrays.asList("public_profile, pages_show_list, instagram_basic"));
                    // The click starts the Facebook login flow. Its result comes back through
                    // onActivityResult into callbackManager, which then calls the callback
                    // registered next.
                    fb_login_button.performClick();
                    // The callback is registered on the shared LoginManager on each tap, right
                    // after the login starts. It runs once the login result reaches
                    // callbackManager.
                    loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            AccessToken accessToken = loginResult.getAccessToken();
                            Log.v("FBDATA", accessToken.getUserId());
                            // Asks the Graph API for /me/accounts with the token from this login.
                            // The response's data array lists the user's pages.
                            GraphRequest request = GraphRequest.newGraphPathRequest(
                                    accessToken,
                                    "/me/accounts",
                                    new GraphRequest.Callback() {
                                        @Override
                                        public void onCompleted(GraphResponse response) {
                                            JSONObject jsonObject = response.getJSONObject();
                                            if (jsonObject != null) {
                                                Log.v("INstadata", jsonObject.toString());
                                                JSONArray jsonArray = jsonObject.optJSONArray("data");
                                                ArrayList<FacebookInstagramData> instagramdata = new ArrayList<>();
                                                // Keeps only pages that carry an
                                                // instagram_business_account. For example, three
                                                // pages of which one has such an account give a
                                                // one-item list. That item holds the page name, the
                                                // page id, the Instagram id and the access token,
                                                // tagged "instagram".
                                                if (jsonArray != null && jsonArray.length() > 0) {
                                                    for (int j = 0; j < jsonArray.length(); j++) {
                                                        JSONObject jsonObject1 = jsonArray.optJSONObject(j);
                                                        if (jsonObject1 != null && jsonObject1.length() > 0 && jsonObject1.has("instagram_business_account")) {
                                                            JSONObject InstaData = jsonObject1.optJSONObject("instagram_business_account");
                                                            String instid = InstaData.optString("id");
                                                            String pageid = jsonObject1.optString("id");
                                                            String pagename = jsonObject1.optString("name");
                                                            instagramdata.add(new FacebookInstagramData("instagram", pagename, pageid, instid, accessToken.getToken()));
                                                        }
                                                    }
                                                    // One or more matches go to
                                                    // FacebookHandleDataActivity in the
                                                    // facebookInstagramData extra, under request code
                                                    // 565, so a RESULT_OK reloads the insight data.
                                                    if (instagramdata.size() > 0) {
                                                        Intent intent = new Intent(ArtistYourInsightActivity.this, FacebookHandleDataActivity.class);
                                                        intent.putExtra("facebookInstagramData", instagramdata);
                                                        startActivityForResult(intent, 565);
                                                    } else {
                                                        // Every failure path ends in the same snackbar: no
                                                        // response body, no data array, or no page with an
                                                        // Instagram account.
                                                        noInstagramData();
                                                    }
                                                } else {
                                                    noInstagramData();
                                                }
                                            } else {
                                                noInstagramData();
                                            }
                                        }
                                    }
                            );
                            // Limits each returned page to its Instagram business account and name
                            // fields.
                            Bundle parameters = new Bundle();
                            parameters.putString("fields", "instagram_business_account,name");
                            request.setParameters(parameters);
                            // Runs the request asynchronously; the callback above handles the
                            // response when it arrives.
                            request.executeAsync();
                        }

                        @Override
                        public void onCancel() {
                            // A cancelled or failed login is only logged, and the screen stays
                            // unchanged.
                            Log.v("FBDATA", "Cancel");
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            Log.v("FBDATA", "Error");
                        }
                    });
                } else {
                    openDisconnectSocialDialog("instagram");
                }
            }
        });
        lin_connect_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same login-then-pages flow as Instagram, but with page permissions. Every
                // non-empty page is kept with an empty Instagram id, whether or not it has an
                // Instagram account.
                if (txt_facebook.getText().toString().equalsIgnoreCase("Connect Facebook")) {
                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                    if (accessToken != null) {
                        LoginManager.getInstance().logOut();
                    }
                    fb_login_button.setPermissions(Arrays.asList("public_profile, manage_pages, pages_show_list"));
                    fb_login_button.performClick();
                    loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            AccessToken accessToken = loginResult.getAccessToken();
                            Log.v("FBDATA", accessToken.getUserId());
                            GraphRequest request = GraphRequest.newGraphPathRequest(
                                    accessToken,
                                    "/me/accounts",
                                    new GraphRequest.Callback() {
                                        @Override
                                        public void onCompleted(GraphResponse response) {
                                            JSONObject jsonObject = response.getJSONObject();
                                            if (jsonObject != null) {
                                                JSONArray jsonArray = jsonObject.optJSONArray("data");
                                                if (jsonArray != null && jsonArray.length() > 0) {
                                                    // For example, two managed pages give two entries
                                                    // tagged "facebook". Each entry carries the page
                                                    // name, the page id and the login token.
                                                    ArrayList<FacebookInstagramData> facebookdata = new ArrayList<>();
                                                    for (int j = 0; j < jsonArray.length(); j++) {
                                                        JSONObject jsonObject1 = jsonArray.optJSONObject(j);
                                                        if (jsonObject1 != null && jsonObject1.length() > 0) {
                                                            String pagename = jsonObject1.optString("name");
                                                            String pageid = jsonObject1.optString("id");
                                                            facebookdata.add(new FacebookInstagramData("facebook", pagename, pageid, "", accessToken.getToken()));
                                                        }
                                                    }

                                                    // A non-empty list goes to the same selection screen
                                                    // as Instagram under request code 565. An empty
                                                    // list, or a missing body or data array, shows the
                                                    // no-page snackbar.
                                                    if (facebookdata.size() > 0) {
                                                        Intent intent = new Intent(ArtistYourInsightActivity.this, FacebookHandleDataActivity.class);
                                                        intent.putExtra("facebookInstagramData", facebookdata);
                                                        startActivityForResult(intent, 565);
                                                    } else {
                                                        noFacebookData();
                                                    }
                                                } else {
                                                    noFacebookData();
                                                }
                                            } else {
                                                noFacebookData();
                                            }
                                        }
                                    });
                            // Runs without extra parameters. The callback reads name and id from
                            // each page.
                            request.executeAsync();
                        }

                        @Override
                        public void onCancel() {
                            // Cancel and error are only logged, as in the Instagram flow.
                            Log.v("FBDATA", "Cancel");
                        }

                        @Override
                        public void onError(FacebookException exception) {
                            Log.v("FBDATA", "Error");
                        }
                    });
                } else {
                    openDisconnectSocialDialog("facebook");
                }
            }
        });
        txt_see_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips between the collapsed and expanded statistics, then redraws the rows and
                // the link text.
                if (isLess) {
                    isLess = false;
                } else {
                    isLess = true;
                }
                setUIForMoreLess();
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen and returns to the previous one.
                finish();
            }
        });
        img_q_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each help icon opens the help screen for its own platform.
                openSocialHelp("facebook");
            }
        });
        img_q_instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSocialHelp("instagram");
            }
        });
        img_q_soundcloud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSocialHelp("soundcloud");
            }
        });
        img_q_spotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSocialHelp("spotify");
            }
        });
        img_q_youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSocialHelp("youtube");
            }
        });
    }

    /**
     * Opens the help screen for a platform, passing its name in the "plateform" extra. No result
     * is expected, so nothing reloads on return.
     */
    public void openSocialHelp(String plateform) {
        Intent intent = new Intent(ArtistYourInsightActivity.this, SocialConnectionHelpActivity.class);
        intent.putExtra("plateform", plateform);
        startActivity(intent);
    }

    /**
     * Snackbar shown when a Facebook login yields no page linked to an Instagram business account.
     */
    public void noInstagramData() {
        Util.showSnackBar(ArtistYourInsightActivity.this, findViewById(android.R.id.content), "No instagram business account found", true);
    }

    /**
     * Snackbar shown when a Facebook login yields no page to choose from.
     */
    public void noFacebookData() {
        Util.showSnackBar(ArtistYourInsightActivity.this, findViewById(android.R.id.content), "No facebook page found", true);
    }

    /**
     * The collapsed view hides fourteen rows and leaves gigs booked in total, venues played and
     * total earnings as they are; the summary request fills those three. The expanded view shows
     * each of the fourteen rows only when its cached value is non-zero or non-empty. For example,
     * gigs_this_week 0 keeps its row hidden, while gigs_this_month 3 shows its row.
     */
    public void setUIForMoreLess() {
        if (isLess) {
            txt_see_more.setText("See all");
            lin_gig_this_week.setVisibility(View.GONE);
            lin_gig_this_month.setVisibility(View.GONE);
            lin_total_hours_played.setVisibility(View.GONE);
            lin_total_offers_received.setVisibility(View.GONE);
            lin_total_5star_review.setVisibility(View.GONE);
            lin_most_gig_in_month.setVisibility(View.GONE);
            lin_most_gig_in_week.setVisibility(View.GONE);
            lin_most_gig_in_day.setVisibility(View.GONE);
            lin_most_popular_day_of_week.setVisibility(View.GONE);
            lin_most_popular_start_time.setVisibility(View.GONE);
            lin_most_popular_venue_type.setVisibility(View.GONE);
            lin_most_popular_suburb.setVisibility(View.GONE);
            lin_most_popular_tempo.setVisibility(View.GONE);
            lin_most_popular_genre.setVisibility(View.GONE);
        } else {
            txt_see_more.setText("See less");
            // Zero counts keep their rows hidden even when expanded, because a zero here cannot be
            // told apart from a missing key.
            lin_gig_this_week.setVisibility(gigs_this_week == 0 ? View.GONE : View.VISIBLE);
            lin_gig_this_month.setVisibility(gigs_this_month == 0 ? View.GONE : View.VISIBLE);
            lin_total_hours_played.setVisibility(total_hours_played == 0 ? View.GONE : View.VISIBLE);
            lin_total_offers_received.setVisibility(total_offers_received == 0 ? View.GONE : View.VISIBLE);
            lin_total_5star_review.setVisibility(total_5star_reviews == 0 ? View.GONE : View.VISIBLE);
            lin_most_gig_in_month.setVisibility(most_gigs_in_month == 0 ? View.GONE : View.VISIBLE);
            lin_most_gig_in_week.setVisibility(most_gigs_in_week == 0 ? View.GONE : View.VISIBLE);
            lin_most_gig_in_day.setVisibility(most_gigs_in_day == 0 ? View.GONE : View.VISIBLE);
            // TextUtils.isEmpty is true for null as well as for "". That covers these fields
            // before the full response arrives, and after a response that lacks the key.
            lin_most_popular_day_of_week.setVisibility(TextUtils.isEmpty(most_popular_day_of_week) ? View.GONE : View.VISIBLE);
            lin_most_popular_start_time.setVisibility(TextUtils.isEmpty(most_popular_start_time) ? View.GONE : View.VISIBLE);
            lin_most_popular_venue_type.setVisibility(TextUtils.isEmpty(most_popular_venue_type) ? View.GONE : View.VISIBLE);
            lin_most_popular_suburb.setVisibility(TextUtils.isEmpty(most_popular_suburb) ? View.GONE : View.VISIBLE);
            lin_most_popular_tempo.setVisibility(TextUtils.isEmpty(most_popular_tempo) ? View.GONE : View.VISIBLE);
            lin_most_popular_genre.setVisibility(TextUtils.isEmpty(most_popular_genre) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Shows the progress bar, marks all three requests as pending, then starts the summary, social
     * count and full statistics requests. Each handler clears its own flag and calls hideProgress,
     * so the bar stays up until the last reply, whatever order they arrive in. Also called again
     * after a connect, disconnect or toggle to reload everything.
     */
    public void getinsightLess() {
        progressBarHandler.show(true);
        // All three flags are set before any request starts. An early reply therefore cannot hide
        // the bar while the other requests are still outstanding.
        isCOunterCall = true;
        isInsightAllCall = true;
        isInsightCall = true;
        // Each of the three requests sends the user's device id and the profile's W_id, both read
        // from GetUserProfileData.
        AppController.getInstance().giginsightless(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                // On completion, the summary flag is cleared and the bar may hide. Any non-empty
                // error text appears in a snackbar, and an empty errorMessage shows nothing.
                isInsightCall = false;
                hideProgress();
                if (!TextUtils.isEmpty(errorMessage)) {
                    Util.showSnackBar(ArtistYourInsightActivity.this, findViewById(android.R.id.content), errorMessage, true);
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                isInsightCall = false;
                hideProgress();
                JSONObject data = response.getData();
                Log.v("asfdfdf", response.getData().toString());
                JSONObject jsonObject = data.optJSONObject("datacounts");
                if (jsonObject != null && jsonObject.length() > 0) {
                    // A gigs_booked_total of 0 shows the no-data panel and hides the statistics
                    // and the see-more link. A missing key gives the same result, since optInt
                    // defaults to 0. Any other value shows the statistics panel and the link.
                    if (jsonObject.optInt("gigs_booked_total") == 0) {
                        lin_no_data.setVisibility(View.VISIBLE);
                        lin_have_booked.setVisibility(View.GONE);
                        txt_see_more.setVisibility(View.GONE);
                    } else {
                        lin_no_data.setVisibility(View.GONE);
                        lin_have_booked.setVisibility(View.VISIBLE);
                        txt_see_more.setVisibility(View.VISIBLE);
                    }
                    // Fills the three rows that stay visible in the collapsed view. The full
                    // statistics handler writes the same rows again when it answers.
                    txt_gigs_booked_in_total.setText(jsonObject.optString("gigs_booked_total"));
                    txt_number_of_venues_played.setText(jsonObject.optString("no_of_venues_played"));
                    // Earnings are shown with a "$ " prefix, so 1200 becomes "$ 1200".
                    txt_total_earnings.setText("$ " + jsonObject.optString("total_earnings"));
                }
            }
        });

        AppController.getInstance().socialaccountcount(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                // A failed count request only clears its flag. The social rows and switches keep
                // their earlier state.
                isCOunterCall = false;
                hideProgress();
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                isCOunterCall = false;
                // Switch changes made here come from the server and must not send a toggle request
                toggleFromAPI = true;
                hideProgress();
                // The social section becomes visible only after the counts have arrived.
                lin_social.setVisibility(View.VISIBLE);
                txt_socials.setVisibility(View.VISIBLE);
                JSONObject data = response.getData();
                JSONObject instagram = data.optJSONObject("instagram");
                if (instagram != null) {
                    // If connected equals Y in any case, the row shows the follower count, hides
                    // the help icon and shows the show-on-profile row. For example, counts 250
                    // becomes "250 followers.". Otherwise the label returns to the Connect text
                    // that the click listener tests for. A missing platform object leaves that row
                    // as it was.
                    if (instagram.optString("connected").equalsIgnoreCase("Y")) {
                        txt_instagram.setText(instagram.optString("counts") + " followers.");
                        img_q_instagram.setVisibility(View.GONE);
                        lin_show_insta.setVisibility(View.VISIBLE);
                        // The switch is set only for a connected account. show_on_profile equal to
                        // 1 checks it, and any other or missing value unchecks it.
                        switch_instagram.setChecked(instagram.optInt("show_on_profile") == 1);
                    } else {
                        txt_instagram.setText("Connect Instagram");
                        img_q_instagram.setVisibility(View.VISIBLE);
                        lin_show_insta.setVisibility(View.GONE);
                    }
                }
                JSONObject facebook = data.optJSONObject("facebook");
                if (facebook != null) {
                    if (facebook.optString("connected").equalsIgnoreCase("Y")) {
                        txt_facebook.setText(facebook.optString("counts") + " followers.");
                        img_q_facebook.setVisibility(View.GONE);
                        lin_show_facebook.setVisibility(View.VISIBLE);
                        // Same pattern for Facebook: the switch follows show_on_profile, while
                        // toggleFromAPI holds back its listener.
                        switch_facebook.setChecked(facebook.optInt("show_on_profile") == 1);
                    } else {
                        txt_facebook.setText("Connect Facebook");
                        img_q_facebook.setVisibility(View.VISIBLE);
                        lin_show_facebook.setVisibility(View.GONE);
                    }
                }
                JSONObject youtube = data.optJSONObject("youtube");
                if (youtube != null) {
                    if (youtube.optString("connected").equalsIgnoreCase("Y")) {
                        txt_youtube.setText(youtube.optString("counts") + " followers.");
                        img_q_youtube.setVisibility(View.GONE);
                        lin_show_youtube.setVisibility(View.VISIBLE);
                        switch_youtube.setChecked(youtube.optInt("show_on_profile") == 1);
                    } else {
                        // This label differs in case from the "Connect Youtube" text tested by the
                        // click listener, which still matches because that test ignores case.
                        txt_youtube.setText("Connect YouTube");
                        img_q_youtube.setVisibility(View.VISIBLE);
                        lin_show_youtube.setVisibility(View.GONE);
                    }
                }
                JSONObject spotify = data.optJSONObject("spotify");
                if (spotify != null) {
                    if (spotify.optString("connected").equalsIgnoreCase("Y")) {
                        txt_spotify.setText(spotify.optString("counts") + " followers.");
                        img_q_spotify.setVisibility(View.GONE);
                        lin_show_spotify.setVisibility(View.VISIBLE);
                        // The Spotify switch follows the same show_on_profile rule as the other
                        // platforms.
                        switch_spotify.setChecked(spotify.optInt("show_on_profile") == 1);
                    } else {
                        txt_spotify.setText("Connect Spotify");
                        img_q_spotify.setVisibility(View.VISIBLE);
                        lin_show_spotify.setVisibility(View.GONE);
                    }
                }
                JSONObject soundcloud = data.optJSONObject("soundcloud");
                if (soundcloud != null) {
                    if (soundcloud.optString("connected").equalsIgnoreCase("Y")) {
                        txt_soundcloud.setText(soundcloud.optString("counts") + " followers.");
                        img_q_soundcloud.setVisibility(View.GONE);
                        lin_show_soundcloud.setVisibility(View.VISIBLE);
                        switch_soundcloud.setChecked(soundcloud.optInt("show_on_profile") == 1);
                    } else {
                        // The label text must match the "Connect Soundcloud" test in the click
                        // listener, or a tap would open the disconnect dialog.
                        txt_soundcloud.setText("Connect Soundcloud");
                        img_q_soundcloud.setVisibility(View.VISIBLE);
                        lin_show_soundcloud.setVisibility(View.GONE);
                    }
                }
                // Turns the switch listeners back on once all server values are applied.
                // setChecked runs its listener during the call, so every change made above has
                // already been ignored.
                toggleFromAPI = false;
            }
        });

        AppController.getInstance().giginsightall(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                // A failed full statistics request only clears its flag, and the cached values
                // stay as they were.
                isInsightAllCall = false;
                hideProgress();
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                isInsightAllCall = false;
                hideProgress();
                JSONObject data = response.getData();
                Log.v("asfdfdf", response.getData().toString());
                JSONObject jsonObject = data.optJSONObject("datacounts");
                // Without datacounts nothing is cached, and the fields and rows keep their earlier
                // values.
                if (jsonObject == null)
                    return;
                // Numbers are cached as ints for setUIForMoreLess, while the text views show the
                // server strings. For example, total_earnings "99.5" shows as "$ 99.5", but optInt
                // caches 99.
                gigs_this_week = jsonObject.optInt("gigs_this_week");
                gigs_this_month = jsonObject.optInt("gigs_this_month");
                gigs_booked_total = jsonObject.optInt("gigs_booked_total");
                total_hours_played = jsonObject.optInt("total_hours_played");
                total_offers_received = jsonObject.optInt("total_offers_received");
                no_of_venues_played = jsonObject.optInt("no_of_venues_played");
                total_5star_reviews = jsonObject.optInt("total_5star_reviews");
                total_earnings = jsonObject.optInt("total_earnings");
                most_gigs_in_month = jsonObject.optInt("most_gigs_in_month");
                txt_gig_this_week.setText(jsonObject.optString("gigs_this_week"));
                txt_gig_this_month.setText(jsonObject.optString("gigs_this_month"));
                txt_gigs_booked_in_total.setText(jsonObject.optString("gigs_booked_total"));
                txt_total_hours_played.setText(jsonObject.optString("total_hours_played"));
                txt_total_offers_received.setText(jsonObject.optString("total_offers_received"));
                txt_number_of_venues_played.setText(jsonObject.optString("no_of_venues_played"));
                txt_total_5star_review.setText(jsonObject.optString("total_5star_reviews"));
                txt_total_earnings.setText("$ " + jsonObject.optString("total_earnings"));
                txt_most_gig_in_month.setText(jsonObject.optString("most_gigs_in_month"));
                most_gigs_in_week = jsonObject.optInt("most_gigs_in_week");
                most_gigs_in_day = jsonObject.optInt("most_gigs_in_day");
                // Text statistics are cached as strings, with "" for a missing key. An empty value
                // hides the row in the expanded view.
                most_popular_day_of_week = jsonObject.optString("most_popular_day_of_week");
                most_popular_start_time = jsonObject.optString("most_popular_start_time");
                most_popular_venue_type = jsonObject.optString("most_popular_venue_type");
                most_popular_suburb = jsonObject.optString("most_popular_suburb");
                most_popular_tempo = jsonObject.optString("most_popular_tempo");
                most_popular_genre = jsonObject.optString("most_popular_genre");
                txt_most_gig_in_week.setText(jsonObject.optString("most_gigs_in_week"));
                txt_most_gig_in_day.setText(jsonObject.optString("most_gigs_in_day"));
                txt_most_popular_day_of_week.setText(jsonObject.optString("most_popular_day_of_week"));
                txt_most_popular_start_time.setText(jsonObject.optString("most_popular_start_time"));
                txt_most_popular_venue_type.setText(jsonObject.optString("most_popular_venue_type"));
                txt_most_popular_suburb.setText(jsonObject.optString("most_popular_suburb"));
                txt_most_popular_tempo.setText(jsonObject.optString("most_popular_tempo"));
                txt_most_popular_genre.setText(jsonObject.optString("most_popular_genre"));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 565 && resultCode == RESULT_OK) {
            getinsightLess();
        }
    }

    /**
     * Hides the bar only when none of the three requests is pending. For example, if the summary
     * answers first, the social count and full statistics flags are still true, so the bar stays
     * up.
     */
    public void hideProgress() {
        if (!isInsightCall && !isInsightAllCall && !isCOunterCall) {
            progressBarHandler.hide();
        }
    }


    /**
     * Builds a centered, cancelable dialog titled with the platform name. Disconnect dismisses it
     * and calls disconnectAccount, while Okay only dismisses it. A platform not matched below
     * keeps the layout's own title.
     */
    public void openDisconnectSocialDialog(final String plateform) {
        View view = getLayoutInflater().inflate(R.layout.bottom_disconnect_social_account, null);
        final Dialog disconnectDialog = new Dialog(ArtistYourInsightActivity.this);
        disconnectDialog.setContentView(view);
        disconnectDialog.setCancelable(true);
        disconnectDialog.getWindow().setGravity(Gravity.CENTER);
        TextView txt_title = disconnectDialog.findViewById(R.id.txt_title);
        TextView txt_okay = disconnectDialog.findViewById(R.id.txt_okay);
        TextView txt_disconnect = disconnectDialog.findViewById(R.id.txt_disconnect);
        if (plateform.equalsIgnoreCase("facebook")) {
            txt_title.setText("Facebook connected");
        }
        if (plateform.equalsIgnoreCase("instagram")) {
            txt_title.setText("Instagram connected");
        }
        if (plateform.equalsIgnoreCase("soundcloud")) {
            txt_title.setText("Soundcloud connected");
        }
        if (plateform.equalsIgnoreCase("spotify")) {
            txt_title.setText("Spotify connected");
        }
        if (plateform.equalsIgnoreCase("youtube")) {
            txt_title.setText("YouTube connected");
        }
        txt_disconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disconnectDialog.dismiss();
                disconnectAccount(plateform);
            }
        });
        txt_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (disconnectDialog.isShowing()) {
                    disconnectDialog.dismiss();
                }
            }
        });
        disconnectDialog.show();
    }

    /**
     * Sends profileid, userdeviceid and account_type to the server. On an empty error it reloads
     * all data through getinsightLess, which shows the progress bar again. Otherwise the error
     * text appears in a snackbar.
     */
    public void disconnectAccount(String account_type) {
        progressBarHandler.show(true);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profileid", GetUserProfileData.getInstance().getProfileData().getW_id());
            jsonObject.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
            jsonObject.put("account_type", account_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppController.getInstance().disconnectAccount(jsonObject, new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                // The bar is hidden before the reload, and getinsightLess then shows it again for
                // its own three requests.
                progressBarHandler.hide();
                if (TextUtils.isEmpty(errorMessage)) {
                    getinsightLess();
                } else {
                    Util.showSnackBar(ArtistYourInsightActivity.this, findViewById(android.R.id.content), errorMessage, true);
                }
            }
        });
    }

    /**
     * Sends the platform name with the profile and device ids; the request carries no checked
     * value. After a success, getinsightLess reloads, and socialaccountcount sets the switch from
     * show_on_profile while toggleFromAPI holds back its listener.
     */
    public void toggleShowOnProfile(String account_type) {
        progressBarHandler.show(true);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profileid", GetUserProfileData.getInstance().getProfileData().getW_id());
            jsonObject.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
            jsonObject.put("account_type", account_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppController.getInstance().toggleShowOnProfile(jsonObject, new AppHandler() {
            @Override
            public void completion(String errorMessage) {
                progressBarHandler.hide();
                if (TextUtils.isEmpty(errorMessage)) {
                    getinsightLess();
                } else {
                    // On failure, the error appears in a snackbar and the switch keeps the value
                    // the user gave it, since no reload runs.
                    Util.showSnackBar(ArtistYourInsightActivity.this, findViewById(android.R.id.content), errorMessage, true);
                }
            }
        });
    }
}
