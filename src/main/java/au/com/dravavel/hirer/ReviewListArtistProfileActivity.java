/*
 * Shows an artist's profile summary and a paged list of reviews, with actions to share, save or
 * unsave, give feedback, edit, or make an offer. onCreate reads the intent extras into fields,
 * then runs init, setListener, bindData and getReviewList for page 1. bindData must run before the
 * first request because it may replace artistId with the signed-in profile's id. Review pages
 * arrive through AppController callbacks that append rows to reviewData, the list the adapter
 * shows, and update currentpage and totalpages. The scroll listener asks for the next page near
 * the end of the list while isApiRunning is false and more pages remain.
 */
package au.com.dravavel.hirer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.NoActiveEventsDialog;
import au.com.dravavel.R;
import au.com.dravavel.artists.EditArtistProfile_2_4_1_3Activity;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.ReviewDisplayInProfileAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.EventData;
import sylanor.data.ProfileDetailsData;
import sylanor.data.ReviewData;
import sylanor.database.AppDatabase;
import sylanor.fragments.hirer.MakeOfferFragment;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReviewListArtistProfileActivity extends AppCompatActivity implements InitInterface {
    AppDatabase appDatabase;
    ImageView img_back, img_share, img_save;
    TextView txt_artist_name2, txt_review, txt_hourly_rate, txt_book_me, txt_give_feedback;
    TextView txt_edit_profile;
    RatingBar ratingBar;
    RelativeLayout ril_footer;
    RecyclerView rv_reviews;
    ReviewDisplayInProfileAdapter reviewDisplayInProfileAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * isSavedArtist holds "Y" or "N" and decides both the heart icon and whether a tap saves or
     * unsaves; profile_share_link is set in bindData and stays empty if that step is not reached.
     */
    String artistId = "", isSavedArtist = "N", profile_share_link = "";
    String eventid = "";
    JSONObject json_Artist = new JSONObject();
    /**
     * Backing list shared with the adapter; in this class pages are appended to it and it is never
     * cleared.
     */
    ArrayList<ReviewData> reviewData = new ArrayList<>();
    ProfileDetailsData profileDetailsData;

    /**
     * Both start at 1, so no further page is requested until a response reports a numberofpages
     * value above the page it returns.
     */
    int currentpage = 1, totalpages = 1;
    /**
     * Set when a review request starts and cleared in getStandardJsonResponse; the scroll listener
     * skips loading while it is true.
     */
    public boolean isApiRunning = false;
    /**
     * "Y" hides the footer and shows the signed-in user's own reviews, as handled in bindData.
     */
    String fromFragmnet = "N";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_list_artist_profile);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.muso_black));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("fromFragmnet")) {
                fromFragmnet = bundle.getString("fromFragmnet");
            }
            if (bundle.containsKey("artistId")) {
                artistId = bundle.getString("artistId");
            }
            if (bundle.containsKey("json_Artist")) {
                try {
                    json_Artist = new JSONObject(bundle.getString("json_Artist"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (bundle.containsKey("eventid")) {
                eventid = bundle.getString("eventid");
            }
            if (bundle.containsKey("isSavedArtist")) {
                isSavedArtist = bundle.getString("isSavedArtist");
            }

            if (bundle.containsKey("profileDetailsData")) {
                // Passed unchanged to the edit-profile screen when txt_edit_profile is tapped.
                profileDetailsData = (ProfileDetailsData) bundle.getSerializable("profileDetailsData");
            }
        }
        init();
        setListener();
        bindData();
        getReviewList(currentpage);
    }


    @Override
    public void init() {
        appDatabase = AppDatabase.getDatabase(this);
        ril_footer = (RelativeLayout) findViewById(R.id.ril_footer);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_share = (ImageView) findViewById(R.id.img_share);
        img_save = (ImageView) findViewById(R.id.img_save);
        txt_artist_name2 = (TextView) findViewById(R.id.txt_artist_name2);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        txt_review = (TextView) findViewById(R.id.txt_review);
        txt_hourly_rate = (TextView) findViewById(R.id.txt_hourly_rate);
        txt_book_me = (TextView) findViewById(R.id.txt_book_me);
        txt_give_feedback = (TextView) findViewById(R.id.txt_give_feedback);
        rv_reviews = (RecyclerView) findViewById(R.id.rv_reviews);
        // Kept in a field so the scroll listener can read the item count and the last fully
        // visible position.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_reviews.setLayoutManager(linearLayoutManager);
        txt_edit_profile = (TextView) findViewById(R.id.txt_edit_profile);


    }

    @Override
    public void setListener() {
        txt_edit_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentProfile = new Intent(ReviewListArtistProfileActivity.this,
                        EditArtistProfile_2_4_1_3Activity.class);
                intentProfile.putExtra("profileDetailsData", profileDetailsData);
                startActivityForResult(intentProfile, 878);
            }
        });


        rv_reviews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can load more. Example: with 20 rows loaded, the next page
                // is requested once the last fully visible position reaches 15 (20 - 5).
                if (dy > 0) {
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisibleItems = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    if (!isApiRunning) {
                        if (pastVisibleItems >= totalItemCount - 5) {
                            Log.v("asdsdsad", currentpage + " : " + totalpages + " : " + totalItemCount);
                            if (currentpage < totalpages) {
                                // currentpage is advanced before the request and later overwritten
                                // with the page number the server returns.
                                currentpage++;
                                getReviewList(currentpage);
                            }
                        }
                    }

                }
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        txt_give_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReviewListArtistProfileActivity.this, HirerArtitstIndustryReviewActivity.class);
                intent.putExtra("artistname", txt_artist_name2.getText().toString());
                intent.putExtra("artistId", artistId);
                startActivity(intent);
            }
        });
        txt_book_me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An offer can start only when the local database query for the signed-in profile
                // returns at least one event; otherwise a dialog says there are no active events.
                List<EventData> activeEvents = appDatabase.eventsDao().getEventsByProfileIdForMakeOffer(GetUserProfileData.getInstance().getProfileData().getW_id());
                if (activeEvents != null && activeEvents.size() > 0) {
                    MakeOfferFragment makeOfferFragment = MakeOfferFragment.newInstance(artistId,
                            eventid, json_Artist);
                    makeOfferFragment.show(getSupportFragmentManager(), "makeOffer");
                } else {
                    final NoActiveEventsDialog noActiveEventsDialog = new NoActiveEventsDialog(ReviewListArtistProfileActivity.this);
                    noActiveEventsDialog.show();
                    noActiveEventsDialog.setDiscription("You do not have any active events to make an offer");
                }
            }
        });

        img_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the heart toggles the state: a saved artist is removed, and any other
                // value saves it.
                if (isSavedArtist.equalsIgnoreCase("Y")) {
                    removeSavedArtist();
                } else {
                    saveArtist();
                }
            }
        });
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareProfileLink();

            }
        });

    }

    /**
     * Shares profile_share_link as plain text through the system chooser; the text is empty if
     * bindData did not set the link.
     */
    private void shareProfileLink() {

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Muso Artist Profile");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, profile_share_link);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }


    public void bindData() {
        // For the user's own profile, the footer is hidden and artistId is replaced with the
        // signed-in profile id, which getReviewList then uses.
        if (fromFragmnet.equalsIgnoreCase("Y")) {
            ril_footer.setVisibility(View.GONE);
            artistId = GetUserProfileData.getInstance().getProfileData().getW_id();
        }

        try {
            // Artists see no edit, book or save controls, while hirers get book and save; the edit
            // control is hidden in both branches.
            if (GetUserProfileData.getInstance().getUserDetail().getUser_type().equalsIgnoreCase("artist")) {
                txt_edit_profile.setVisibility(View.GONE);
                txt_book_me.setVisibility(View.GONE);
                img_save.setVisibility(View.GONE);
            } else {
                txt_edit_profile.setVisibility(View.GONE);
                txt_book_me.setVisibility(View.VISIBLE);
                img_save.setVisibility(View.VISIBLE);
            }
            // The feedback button follows the signed-in profile's allow_artist_reviews flag and is
            // shown only for "Y".
            if (GetUserProfileData.getInstance().getProfileData().getAllow_artist_reviews().equalsIgnoreCase("Y")) {
                txt_give_feedback.setVisibility(View.VISIBLE);
            } else {
                txt_give_feedback.setVisibility(View.GONE);
            }
            // getString throws when stagename is missing, which skips every later line in this
            // block, so the rate, share link, review count, rating and heart icon keep their
            // layout state.
            txt_artist_name2.setText(json_Artist.getString("stagename"));
            // Example: a preferred_hourly_rate_display of "80" gives "$80 / hour", and a missing
            // key gives "$ / hour".
            txt_hourly_rate.setText("$" + json_Artist.optString("preferred_hourly_rate_display") + " / hour");
            profile_share_link = json_Artist.optString("profile_share_link");
            txt_review.setText(json_Artist.optString("total_review_count") + " Reviews");
            // "review" is a number or numeric string such as "4.5". A missing or empty value
            // shows a rating of 0.
            ratingBar.setRating((float) json_Artist.optDouble("review", 0));
            setSaveUnsaveIcon();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void setSaveUnsaveIcon() {
        if (isSavedArtist.equalsIgnoreCase("Y")) {
            img_save.setImageResource(R.mipmap.white_heart_fill);
        } else {
            img_save.setImageResource(R.mipmap.white_heart_unfill);
        }

    }

    /**
     * Saves the artist for the signed-in profile. The callback treats an empty message as success
     * and marks the artist saved with a filled heart; any message is shown in a snackbar and the
     * state stays as it was.
     */
    public void saveArtist() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().saveArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                artistId, new AppHandler() {
                    @Override
                    public void completion(String message) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(message)) {
                            Util.showSnackBar(ReviewListArtistProfileActivity.this,
                                    findViewById(android.R.id.content),
                                    message, true);
                        } else {
                            isSavedArtist = "Y";
                            setSaveUnsaveIcon();
                        }


                    }
                });
    }

    /**
     * Mirrors saveArtist: an empty message sets isSavedArtist to "N" and shows the empty heart,
     * while any message goes to a snackbar.
     */
    public void removeSavedArtist() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        progressBarHandler.show(true);
        AppController.getInstance().removeSavedArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                artistId, new AppHandler() {
                    @Override
                    public void completion(String message) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(message)) {
                            Util.showSnackBar(ReviewListArtistProfileActivity.this,
                                    findViewById(android.R.id.content),
                                    message, true);
                        } else {
                            isSavedArtist = "N";
                            setSaveUnsaveIcon();
                        }


                    }
                });
    }

    /**
     * Requests one page of reviews for artistId. The progress overlay is shown only while the list
     * is empty, so later pages load without covering the screen.
     */
    public void getReviewList(int newCurrentpage) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        isApiRunning = true;
        if (reviewData.isEmpty()) {
            progressBarHandler.show(true);
        }

        AppController.getInstance().getReviewList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                artistId, newCurrentpage,
                new AppHandler() {
                    @Override
                    public void completion(String message) {
                        // This callback only hides the overlay and leaves the list unchanged.
                        progressBarHandler.hide();
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                        super.getStandardJsonResponse(standardJSONResponse);

                        isApiRunning = false;
                        progressBarHandler.hide();
                        // Status code 0 with a non-empty data object is a page of results; any
                        // other outcome shows the status message, if there is one, in a snackbar.
                        if (standardJSONResponse.getStatusCode() == 0) {
                            Log.v("TimeLog", String.valueOf(standardJSONResponse.getData()));
                            JSONObject jsonObject = standardJSONResponse.getData();
                            if (jsonObject != null && jsonObject.length() > 0) {
                                // The server's page count and page number replace the local ones,
                                // so the scroll listener's next request follows the server.
                                totalpages = jsonObject.optInt("numberofpages");
                                currentpage = jsonObject.optInt("page");
                                // reviews is an array, while users and hirerprofiles are objects
                                // keyed by user id and hirer profile id that are looked up for
                                // each review.
                                JSONArray jsonArray = jsonObject.optJSONArray("reviews");
                                JSONObject jsonUsers = jsonObject.optJSONObject("users");
                                JSONObject jsonhirerprofiles = jsonObject.optJSONObject("hirerprofiles");
                                for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                                    JSONObject jsonReview = jsonArray.optJSONObject(i);
                                    JSONObject jsonHirerProfile = jsonhirerprofiles == null ? null : jsonhirerprofiles.optJSONObject(jsonReview.optString("hirerprofileid"));
                                    // A review whose hirer profile is missing gets an empty
                                    // object, so its userid and photo read as empty strings.
                                    if (jsonHirerProfile == null) jsonHirerProfile = new JSONObject();
                                    String name = "", organisation = "", sImage = "", degression = "",
                                            userId = jsonHirerProfile.optString("userid");
                                    double rating = 0;
                                    String reviewType = jsonReview.optString("review_type");
                                    String createdDate = jsonReview.optString("createdate");
                                    // Gig reviews take the reviewer's name from users through the
                                    // hirer profile's userid, the venue as organisation, comments
                                    // as text and a numeric rating. Other types use the name,
                                    // organisation and feedback stored on the review itself, and
                                    // their rating stays 0.
                                    if (reviewType.equalsIgnoreCase("gig")) {
                                        JSONObject jsonUser = jsonUsers.optJSONObject(userId);
                                        name = jsonUser.optString("firstname") + " " + jsonUser.optString("lastname");
                                        organisation = jsonHirerProfile.optString("venuename");
                                        sImage = jsonHirerProfile.optString("photo");
                                        degression = jsonReview.optString("comments");
                                        // optDouble without a default gives NaN when review is
                                        // missing or not numeric.
                                        rating = jsonReview.optDouble("review");
                                    } else {
                                        name = jsonReview.optString("name");
                                        organisation = jsonReview.optString("organisation");
                                        sImage = jsonHirerProfile.optString("photo");
                                        degression = jsonReview.optString("feedback");
                                    }
                                    ReviewData data = new ReviewData(reviewType, name, organisation, sImage, degression, rating, createdDate);
                                    reviewData.add(data);
                                    // The first row creates the adapter over reviewData itself;
                                    // after that, each added row calls notifyDataSetChanged so the
                                    // list redraws.
                                    if (reviewDisplayInProfileAdapter == null) {
                                        reviewDisplayInProfileAdapter = new ReviewDisplayInProfileAdapter(reviewData);
                                        rv_reviews.setAdapter(reviewDisplayInProfileAdapter);
                                    } else {
                                        reviewDisplayInProfileAdapter.notifyDataSetChanged();
                                    }
                                }

                            } else {

                                if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                                    Util.showSnackBar(ReviewListArtistProfileActivity.this,
                                            findViewById(android.R.id.content),
                                            standardJSONResponse.getStatusMessage(), true);
                                }
                            }

                        } else {
                            if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                                Util.showSnackBar(ReviewListArtistProfileActivity.this,
                                        findViewById(android.R.id.content),
                                        standardJSONResponse.getStatusMessage(), true);
                            }
                        }


                    }
                });
    }
}
