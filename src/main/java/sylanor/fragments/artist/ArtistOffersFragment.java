/*
 * Lists the offers of the currently selected artist profile and lets the artist open, accept or
 * decline them. Each onResume and each profile-change event on GlobalBus calls getOffers, which
 * asks the server, stores the reply through InsertEventOffersData and then re-reads the local
 * table in bindData, so the list shows database rows for the current profile. Accept and decline
 * keep the chosen offer in selectedOffer and start another activity; onActivityResult uses the
 * request code and result to finish the step, and a successful decline reloads the list.
 */
package sylanor.fragments.artist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.Artist72HoursDisclimerActivity;
import au.com.dravavel.artists.ArtistAgeAcknowledgmentActivity;
import au.com.dravavel.artists.ArtistDeclineOffers2_1_0_13_2Activity;
import au.com.dravavel.artists.ArtistGigOffersDetailsActivity;
import au.com.dravavel.artists.loggedin.AcceptOffersActivity_2_1_0_8;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.ArtistOfferAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.BookedEventsData;
import sylanor.data.EventOffersData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertEventOffersData;
import sylanor.eventBus.Events;
import sylanor.eventBus.GlobalBus;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * The artist's Offers tab: the active profile's offers, fetched on every resume and stored with
 * InsertEventOffersData. A row opens the offer; accept goes through the same disclaimer steps as
 * the offer screen; decline asks for a reason and sends it from here.
 */
public class ArtistOffersFragment extends ArtistRootFragment implements InitInterface {
    public View view;
    RecyclerView rv_offers;
    TextView txt_no_offers;
    AppDatabase appDatabase;
    /**
     * The offer being accepted or declined while its disclaimer or reason screen is open.
     */
    EventOffersData selectedOffer;

    public static Fragment newInstance() {
        return new ArtistOffersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering per view pairs with the unregister in onDestroyView, so profile-change
        // events arrive only while the view exists.
        GlobalBus.getBus().register(this);
        view = inflater.inflate(R.layout.fragment_artist_offers, container, false);
        init();
        setListener();
        return view;
    }

    @Override
    public void init() {
        // The shared instance; bindData and acceptOfferAcknowledgement query it on the main
        // thread.
        appDatabase = AppDatabase.getDatabase(getActivity());
        rv_offers = view.findViewById(R.id.rv_offers);
        txt_no_offers = view.findViewById(R.id.txt_no_offers);
        rv_offers.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, including the return from the offer, accept and decline
        // screens, so changes made there show up.
        getOffers();
    }

    /**
     * Posted when the artist switches profile.
     */
    @Subscribe
    public void getMessage(Events.FragmentActivityMessage fragmentActivityMessage) {
        // The event's content is not read; getOffers takes the new profile id from
        // GetUserProfileData.
        getOffers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GlobalBus.getBus().unregister(this);
    }

    void getOffers() {
        // The device id and profile id are read at call time, so a reload after a profile switch
        // asks for the new profile's offers.
        AppController.getInstance().getEventsOffersList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), "1", new AppHandler() {
                    @Override
                    public void completion(String message) {
                        // The getActivity check skips the snackbar when the fragment is detached
                        // by the time the reply arrives.
                        if (!TextUtils.isEmpty(message) && getActivity() != null) {
                            Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), message, true);
                        }
                    }

                    @Override
                    public void getStandardJsonResponse(StandardJSONResponse response) {
                        super.getStandardJsonResponse(response);
                        JSONObject data = response.getData();
                        // Only a reply with a data object and an attached fragment is stored and
                        // bound; otherwise the list keeps what it showed. The insert comes first
                        // because bindData reads the database, not the reply.
                        if (data != null && getActivity() != null) {
                            new InsertEventOffersData(getActivity(), data).insertDataToDB();
                            bindData();
                        }
                    }
                });
    }

    void bindData() {
        // A null or empty list shows the empty text and hides the list; the adapter is replaced
        // only when rows exist, so an older adapter can stay attached while hidden.
        List<EventOffersData> offers = appDatabase.eventOffersDao().getOffersByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());
        boolean empty = offers == null || offers.isEmpty();
        txt_no_offers.setVisibility(empty ? View.VISIBLE : View.GONE);
        rv_offers.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            rv_offers.setAdapter(new ArtistOfferAdapter(getActivity(), this, offers));
        }
    }

    public void gotoNextFragment(EventOffersData eventOffersData) {
        Intent intent = new Intent(getActivity(), ArtistGigOffersDetailsActivity.class);
        intent.putExtra("offerData", eventOffersData);
        startActivity(intent);
    }

    /**
     * Fewer than 72 whole hours before the gig starts, the 72-hours disclaimer comes first, as on
     * ArtistGigOffersDetailsActivity. An event not stored locally counts as 72 hours or more.
     */
    public void acceptOfferAcknowledgement(EventOffersData eventOffersData) {
        selectedOffer = eventOffersData;
        BookedEventsData bookedEventsData = appDatabase.bookedEventsDao().getSelectedEvent(eventOffersData.getEventId());
        // Integer division rounds toward zero: a start 71.9 hours ahead gives 71 and shows the
        // disclaimer, 72.5 hours gives 72 and skips it, and a start already past gives a negative
        // value, also below 72.
        long diffHours = bookedEventsData == null ? Long.MAX_VALUE : (bookedEventsData.getStartTime() - System.currentTimeMillis()) / (60 * 60 * 1000);
        if (diffHours < 72) {
            Intent intent = new Intent(getActivity(), Artist72HoursDisclimerActivity.class);
            intent.putExtra("eventId", eventOffersData.getEventId());
            // Request code 565 makes onActivityResult continue to openAcceptOffer once the
            // disclaimer returns RESULT_OK.
            startActivityForResult(intent, 565);
        } else {
            openAcceptOffer();
        }
    }

    void openAcceptOffer() {
        // A flag of "Y" in any letter case sends the artist to the age acknowledgment screen
        // first; anything else goes straight to accepting.
        boolean underAge = GetUserProfileData.getInstance().getProfileData().getShowunderagedisclaimer().equalsIgnoreCase("Y");
        Intent intent = new Intent(getActivity(), underAge ? ArtistAgeAcknowledgmentActivity.class : AcceptOffersActivity_2_1_0_8.class);
        // Reads selectedOffer, so acceptOfferAcknowledgement must have set it first.
        intent.putExtra("offersData", selectedOffer);
        startActivity(intent);
    }

    public void declineOfferReasons(EventOffersData eventOffersData) {
        selectedOffer = eventOffersData;
        // Request code 105 routes the reason screen's result to declineOffer.
        startActivityForResult(new Intent(getActivity(), ArtistDeclineOffers2_1_0_13_2Activity.class), 105);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens end here. selectedOffer is a plain field not saved in a Bundle, so a
        // fragment recreated while the other screen was open also stops here with it null.
        if (resultCode != Activity.RESULT_OK || selectedOffer == null) {
            return;
        }
        if (requestCode == 565) {
            openAcceptOffer();
        }
        if (requestCode == 105 && data != null) {
            // Both extras are sent as the reason screen set them; either is null if it was not
            // set.
            declineOffer(data.getStringExtra("declinereason"), data.getStringExtra("declinereasonadditionaltext"));
        }
    }

    void declineOffer(String reason, String additionalText) {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(getActivity());
        // The progress bar stays up until the server answers; completion hides it on both
        // outcomes.
        progressBarHandler.show(true);
        AppController.getInstance().declineOffer(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), selectedOffer.getOfferId(), reason, additionalText, new AppHandler() {
                    @Override
                    public void completion(String message) {
                        progressBarHandler.hide();
                        // A message means the decline failed and is shown; an empty one means
                        // success, and the list is fetched again.
                        if (!TextUtils.isEmpty(message)) {
                            if (getActivity() != null) {
                                Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), message, true);
                            }
                        } else {
                            getOffers();
                        }
                    }
                });
    }
}
