/*
 * Shows the signed-in artist's reviews in two tabs, gig reviews and industry reviews, each with
 * its own RecyclerView and an empty-state message. onCreate picks the starting tab from the
 * "isIndustryReview" extra, then fetches both lists at once; the tab labels only switch which
 * container is visible, with no new request. Both toggle methods send a request and reload the
 * matching list when the response has no message. A child result that comes back with request code
 * 199 and RESULT_OK reloads the gig list. Each request shows and hides the same
 * progressBarHandler.
 */
package au.com.dravavel.artists.reviewlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.ArtistGigReviewMainAdapter;
import sylanor.adapter.ArtistIndustryReviewAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistGigReviewMainData;
import sylanor.data.IndustryReviewData;
import sylanor.dataentry.InsertGigReiewData;
import sylanor.dataentry.InsertIndustryReviewData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.List;

public class ArtistReviewListActivity extends AppCompatActivity implements InitInterface {
    TextView txt_gigs, txt_no_gigs_review, txt_no_industry_review, txt_industry;
    RecyclerView rv_gig_review, rv_industry_review;
    ProgressBarHandler progressBarHandler;
    ImageView img_back;
    LinearLayout lin_gigs_review, lin_industry_review;
    /**
     * true shows the industry tab, false the gig tab; defaults to gigs when the extra is missing.
     */
    boolean isIndustryReview = false;
    /**
     * Replaced on every industry fetch by the list built from the response, and passed into a
     * fresh adapter each time.
     */
    List<IndustryReviewData> industryReviewData;
    ArtistIndustryReviewAdapter artistIndustryReviewAdapter;
    /**
     * Replaced on every gig fetch; unlike the industry list it is pushed into the existing adapter
     * once one exists.
     */
    List<ArtistGigReviewMainData> artistGigReviewMainData;
    ArtistGigReviewMainAdapter artistGigReviewMainAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_review_list);
        Bundle b = this.getIntent().getExtras();
        if (b != null && b.containsKey("isIndustryReview")) {
            isIndustryReview = b.getBoolean("isIndustryReview");
        }
        init();
        setListener();
        setUIforGIGIndustry();
        // The initial tab flag is forwarded as the progress argument of the industry request,
        // while the gig request always passes true; both requests run at the same time.
        getIndustryReview(isIndustryReview);
        getGIGReview();
    }

    @Override
    public void init() {
        progressBarHandler = ProgressBarHandler.getInstance(ArtistReviewListActivity.this);
        img_back = (ImageView) findViewById(R.id.img_back);
        txt_gigs = (TextView) findViewById(R.id.txt_gigs);
        txt_industry = (TextView) findViewById(R.id.txt_industry);
        lin_gigs_review = (LinearLayout) findViewById(R.id.lin_gigs_review);
        lin_industry_review = (LinearLayout) findViewById(R.id.lin_industry_review);
        txt_no_gigs_review = (TextView) findViewById(R.id.txt_no_gigs_review);
        txt_no_industry_review = (TextView) findViewById(R.id.txt_no_industry_review);
        rv_gig_review = (RecyclerView) findViewById(R.id.rv_gig_review);
        rv_industry_review = (RecyclerView) findViewById(R.id.rv_industry_review);
        // Both lists scroll vertically and are not reversed; adapters are attached only once data
        // arrives.
        rv_gig_review.setLayoutManager(new LinearLayoutManager(ArtistReviewListActivity.this, RecyclerView.VERTICAL, false));
        rv_industry_review.setLayoutManager(new LinearLayoutManager(ArtistReviewListActivity.this, RecyclerView.VERTICAL, false));
    }

    @Override
    public void setListener() {
        txt_industry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching tabs only flips the flag and restyles the tabs; the lists already
                // loaded stay as they are.
                isIndustryReview = true;
                setUIforGIGIndustry();
            }
        });
        txt_gigs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isIndustryReview = false;
                setUIforGIGIndustry();
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArtistReviewListActivity.this.finish();
            }
        });
    }

    public void setUIforGIGIndustry() {
        // The selected tab gets white text on black and the other gets black text on the selection
        // background; only the matching review container stays visible, the other is GONE.
        if (isIndustryReview) {
            txt_gigs.setTextColor(ContextCompat.getColor(txt_gigs.getContext(), R.color.muso_black));
            txt_gigs.setBackgroundColor(ContextCompat.getColor(txt_gigs.getContext(), R.color.selection_background));
            txt_industry.setTextColor(ContextCompat.getColor(txt_industry.getContext(), R.color.muso_white));
            txt_industry.setBackgroundColor(ContextCompat.getColor(txt_industry.getContext(), R.color.muso_black));
            lin_gigs_review.setVisibility(View.GONE);
            lin_industry_review.setVisibility(View.VISIBLE);
        } else {
            txt_industry.setTextColor(ContextCompat.getColor(txt_industry.getContext(), R.color.muso_black));
            txt_industry.setBackgroundColor(ContextCompat.getColor(txt_industry.getContext(), R.color.selection_background));
            txt_gigs.setTextColor(ContextCompat.getColor(txt_gigs.getContext(), R.color.muso_white));
            txt_gigs.setBackgroundColor(ContextCompat.getColor(txt_gigs.getContext(), R.color.muso_black));
            lin_gigs_review.setVisibility(View.VISIBLE);
            lin_industry_review.setVisibility(View.GONE);
        }
    }

    void getIndustryReview(boolean forAction) {
        // forAction is passed straight to show: from onCreate it is the starting tab flag, and
        // from changeToggleIndustry it is true.
        progressBarHandler.show(forAction);
        AppController.getInstance().getIndustryReview(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
            @Override
            public void completion(String message) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(ArtistReviewListActivity.this, ArtistReviewListActivity.this.findViewById(android.R.id.content), message, true);
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                // Only status code 0 updates the list; any other status leaves the current list
                // and visibility unchanged.
                if (standardJSONResponse.getStatusCode() == 0) {
                    progressBarHandler.hide();
                    // insertDataToDB returns the list that is displayed, so its result decides
                    // between the list and the empty-state text.
                    InsertIndustryReviewData insertIndustryReviewData = new InsertIndustryReviewData(ArtistReviewListActivity.this, standardJSONResponse.getData());
                    industryReviewData = insertIndustryReviewData.insertDataToDB();
                    // A null or empty result hides the list and shows the no-industry-reviews text
                    // instead.
                    if (industryReviewData != null && industryReviewData.size() > 0) {
                        txt_no_industry_review.setVisibility(View.GONE);
                        // A new adapter is built on each successful fetch, so a reload after a
                        // toggle replaces the whole list.
                        artistIndustryReviewAdapter = new ArtistIndustryReviewAdapter(ArtistReviewListActivity.this, industryReviewData);
                        rv_industry_review.setAdapter(artistIndustryReviewAdapter);
                        rv_industry_review.setVisibility(View.VISIBLE);
                    } else {
                        txt_no_industry_review.setVisibility(View.VISIBLE);
                        rv_industry_review.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    void getGIGReview() {
        progressBarHandler.show(true);
        AppController.getInstance().getGIGReview(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
            @Override
            public void completion(String message) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(ArtistReviewListActivity.this, ArtistReviewListActivity.this.findViewById(android.R.id.content), message, true);
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);
                if (standardJSONResponse.getStatusCode() == 0) {
                    progressBarHandler.hide();
                    InsertGigReiewData insertGigReiewData = new InsertGigReiewData(ArtistReviewListActivity.this, standardJSONResponse.getData());
                    artistGigReviewMainData = insertGigReiewData.insertDataToDB();
                    if (artistGigReviewMainData != null && artistGigReviewMainData.size() > 0) {
                        txt_no_gigs_review.setVisibility(View.GONE);
                        rv_gig_review.setVisibility(View.VISIBLE);
                        // The adapter is created only on the first non-empty result; later
                        // fetches, such as after a toggle or a 199 result, call refreshData with
                        // the new list.
                        if (artistGigReviewMainAdapter == null) {
                            artistGigReviewMainAdapter = new ArtistGigReviewMainAdapter(ArtistReviewListActivity.this, artistGigReviewMainData);
                            rv_gig_review.setAdapter(artistGigReviewMainAdapter);
                        } else {
                            artistGigReviewMainAdapter.refreshData(artistGigReviewMainData);
                        }
                    } else {
                        txt_no_gigs_review.setVisibility(View.VISIBLE);
                        rv_gig_review.setVisibility(View.GONE);
                    }
                    // hide is called a second time after the list is bound, once on each
                    // successful response.
                    progressBarHandler.hide();
                }
            }
        });
    }


    /**
     * An empty completion message counts as success and reloads the industry list with forAction
     * true; a non-empty message is shown as a snackbar and nothing is reloaded.
     */
    public void changeToggleIndustry(String reviewid) {
        progressBarHandler.show(true);
        AppController.getInstance().toggleIndustryReview(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), reviewid, new AppHandler() {
            @Override
            public void completion(String message) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(ArtistReviewListActivity.this, ArtistReviewListActivity.this.findViewById(android.R.id.content), message, true);
                } else {
                    getIndustryReview(true);
                }
            }
        });
    }

    /**
     * Same flow as changeToggleIndustry but for gig reviews: success reloads through getGIGReview,
     * which updates the existing adapter in place.
     */
    public void changeToggleGig(String reviewid) {
        progressBarHandler.show(true);
        AppController.getInstance().toggleGIGReview(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), reviewid, new AppHandler() {
            @Override
            public void completion(String message) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(message)) {
                    Util.showSnackBar(ArtistReviewListActivity.this, ArtistReviewListActivity.this.findViewById(android.R.id.content), message, true);
                } else {
                    getGIGReview();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The non-short-circuit & still needs both sides true: only request code 199 together with
        // RESULT_OK triggers the reload, so a child that finishes without setting a result causes
        // no fetch.
        if (requestCode == 199 & resultCode == Activity.RESULT_OK) {
            getGIGReview();
        }
    }
}
