/*
 * A bottom sheet dialog in which a hirer sends one artist an offer for one or more of their
 * events, with a payment method attached. On creation it shows the artist header and the event
 * list from the local database. It then sends two requests: one loads events, stores them and
 * redraws the list, and the other loads cards and bank accounts and picks a default. The
 * whatToShow method moves between four panels: select, recurring, confirm and sent. Each event
 * adapter is given the same selectedEventDataList. Sending posts the selected events with their
 * budgets, shows the sent panel and closes the sheet two seconds later.
 */
package sylanor.fragments.hirer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.InitInterface;
import au.com.dravavel.DravaVel;
import au.com.dravavel.R;
import au.com.dravavel.hirer.MakeOfferCardDetailActivity;
import au.com.dravavel.hirer.PastEventSelcetionForNewEventActivity;
import au.com.dravavel.login.GetUserProfileData;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import sylanor.adapter.NewConfirmOfferAdapter;
import sylanor.adapter.NewMakeOfferAdapter;
import sylanor.adapter.NewOfferSentAdapter;
import sylanor.adapter.NewRecurringEventOfferAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.BankCardData;
import sylanor.data.EventData;
import sylanor.data.NewArtistsForHirerData;
import sylanor.data.SavedArtistForHirerData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertEventsData;
import sylanor.util.FirebaseEventName;
import sylanor.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MakeOfferFragment extends BottomSheetDialogFragment implements InitInterface {

    /**
     * Root of the inflated layout. init looks up every child view from it, so init can only run
     * after inflation in onCreateView.
     */
    View view;

    /**
     * Anchor view for every snackbar this fragment shows.
     */
    CoordinatorLayout main_cood;
    String artistId;
    String eventid;
    LinearLayout lin_select_event;
    RecyclerView rv_select_event;
    RecyclerView rv_confirm_offer;
    TextView txt_select_event;
    TextView txt_next;
    TextView txt_new_event;
    /**
     * Header views for the artist. bindArtistProfile writes the same values into these and into
     * the second set below, which ends in "1".
     */
    ImageView img_artist;
    TextView txt_artist_name;
    TextView txt_rating_count;
    TextView txt_artist_type;
    TextView txt_genere;
    ImageView img_artist1;
    TextView txt_artist_name1;
    TextView txt_rating_count1;
    TextView txt_artist_type1;
    TextView txt_genere1;

    LinearLayout lin_confirm_offer;
    LinearLayout lin_more_events;
    RelativeLayout ril_existing_credit_card;
    TextView txt_total_offer_amount;
    TextView txt_payment_type;
    TextView txt_send_offer;
    ImageView progress_bar;


    AppDatabase appDatabase;
    /**
     * Static, so it is shared by every instance of this fragment. init assigns it again each time
     * a view is created.
     */
    private static SharedPreferences mediaPrefs;
    /**
     * One constant per panel. whatToShow makes exactly one of the four panels visible for each
     * constant.
     */
    enum STATES{SELECTEVENT,SELECTRECURRINGEVENT,CONFIRMOFFER,OFFERSENT}
    /**
     * Starts at SELECTEVENT to match the layout's first panel. whatToShow updates it after each
     * switch.
     */
    STATES currentVisibleState = STATES.SELECTEVENT;
    /**
     * The panel that was visible when the recurring panel opened. txt_done returns to it. It stays
     * null until the recurring panel is first shown.
     */
    STATES lastRecurringOpenFrom;
    NewConfirmOfferAdapter confirmOfferAdapter;
    NewMakeOfferAdapter newMakeOfferAdapter;
    LinearLayout lin_recurring_event;
    RecyclerView rv_recurring_event;
    TextView txt_done;
    LinearLayout lin_offer_sent;
    RecyclerView rv_offer_sent;
    /**
     * The chosen payment method. It is null until parseCardDetails or onActivityResult sets it,
     * and txt_send_offer will not send an offer while it is null.
     */
    BankCardData bankCardData;
    /**
     * Payment kind code: "C" for a card, "B" for a bank account and "F" for forward invoicing, as
     * built in parseCardDetails. It stays "" until one is picked.
     */
    String isBankOrCard = "";
    List<EventData> eventDataList = new ArrayList<>();
    /**
     * This list object is never reassigned. bindEventData only clears it and adds to it, so every
     * adapter given this list sees the same selection.
     */
    List<EventData> selectedEventDataList = new ArrayList<>();
    /**
     * Holds an empty object if the argument fails to parse. In that case the JSON fallback in
     * bindArtistProfile is skipped.
     */
    JSONObject json_Artist = new JSONObject();


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener runs on every layout pass. Each pass forces the sheet into the expanded
        // state, so it opens at full height instead of peeking.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                BottomSheetDialog d = (BottomSheetDialog) getDialog();
                // design_bottom_sheet is the id of the Material library's container that
                // BottomSheetDialog wraps around the content.
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
    }

    /**
     * The values go in the fragment arguments, so each instance, and one the system re-creates,
     * reads its own. eventid "" or null means no preselected event. json_Artist must be non-null.
     */
    public static MakeOfferFragment newInstance(String artistId,String eventid,JSONObject json_Artist) {
        MakeOfferFragment fragment = new MakeOfferFragment();
        Bundle args = new Bundle();
        args.putString("artistId", artistId);
        args.putString("eventid", eventid);
        args.putString("json_Artist", json_Artist.toString());
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must have been set, as newInstance does. Otherwise getArguments() returns null
        // and this line throws.
        artistId = getArguments().getString("artistId");
        // Bundle.getString with a default returns "" both when the key is missing and when it maps
        // to null. Later equalsIgnoreCase calls on eventid are therefore safe.
        eventid = getArguments().getString("eventid", "");
        try {
            json_Artist = new JSONObject(getArguments().getString("json_Artist"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // setStyle only has an effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_make_offer, container, false);

        // Order matters here. init must bind views first. The two bind calls fill the sheet from
        // cached database rows. The two network calls then refresh asynchronously. handleInitialUI
        // runs last, so any preselected event is already in selectedEventDataList.
        init();
        setListener();
        bindArtistProfile();
        bindEventData();
        getEvents();
        getBankCardList();
        handleInitialUI();

        return view;
    }

    /**
     * When an event was passed in, the sheet opens on the confirm panel. The select panel is
     * relabelled for adding more events, and lin_more_events becomes visible only on this path.
     */
    public void handleInitialUI()
    {
        if(!eventid.equalsIgnoreCase(""))
        {
            whatToShow(STATES.CONFIRMOFFER);
            lin_more_events.setVisibility(View.VISIBLE);
            txt_select_event.setText("Select more events");
            txt_next.setText("DONE");
        }
    }


    @Override
    public void init() {
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(getActivity());

        main_cood = view.findViewById(R.id.main_cood);
        lin_select_event = view.findViewById(R.id.lin_select_event);
        rv_select_event = view.findViewById(R.id.rv_select_event);
        txt_select_event = view.findViewById(R.id.txt_select_event);
        txt_next = view.findViewById(R.id.txt_next);
        txt_new_event = view.findViewById(R.id.txt_new_event);
        img_artist = view.findViewById(R.id.img_artist);
        txt_artist_name = view.findViewById(R.id.txt_artist_name);
        txt_rating_count = view.findViewById(R.id.txt_rating_count);
        txt_artist_type = view.findViewById(R.id.txt_artist_type);
        txt_genere = view.findViewById(R.id.txt_genere);
        img_artist1 = view.findViewById(R.id.img_artist1);
        txt_artist_name1 = view.findViewById(R.id.txt_artist_name1);
        txt_rating_count1 = view.findViewById(R.id.txt_rating_count1);
        txt_artist_type1 = view.findViewById(R.id.txt_artist_type1);
        txt_genere1 = view.findViewById(R.id.txt_genere1);
        lin_confirm_offer = view.findViewById(R.id.lin_confirm_offer);
        lin_more_events = view.findViewById(R.id.lin_more_events);
        rv_confirm_offer = view.findViewById(R.id.rv_confirm_offer);
        txt_total_offer_amount = view.findViewById(R.id.txt_total_offer_amount);
        ril_existing_credit_card = view.findViewById(R.id.ril_existing_credit_card);
        txt_payment_type = view.findViewById(R.id.txt_payment_type);
        txt_send_offer = view.findViewById(R.id.txt_send_offer);
        lin_recurring_event = view.findViewById(R.id.lin_recurring_event);
        rv_recurring_event = view.findViewById(R.id.rv_recurring_event);
        txt_done = view.findViewById(R.id.txt_done);
        lin_offer_sent = view.findViewById(R.id.lin_offer_sent);
        rv_offer_sent = view.findViewById(R.id.rv_offer_sent);
        progress_bar = view.findViewById(R.id.progress_bar);

        Glide.with(getActivity()).asGif().load(R.drawable.muso_progressbar).placeholder(R.drawable.muso_progressbar).centerCrop().into(progress_bar);

    }





    @Override
    public void setListener() {

        // Closes the recurring panel only if at least one event is selected. It returns to
        // SELECTEVENT or CONFIRMOFFER, whichever opened it. If lastRecurringOpenFrom is any other
        // value, nothing changes.
        txt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (selectedEventDataList.size() > 0) {

                    if (lastRecurringOpenFrom == STATES.SELECTEVENT) {
                        whatToShow(STATES.SELECTEVENT);
                    }
                    if (lastRecurringOpenFrom == STATES.CONFIRMOFFER) {
                        whatToShow(STATES.CONFIRMOFFER);
                    }


                } else {
                    Util.showSnackBarCoordinatorLayout(getActivity(), main_cood, "Select events", true);
                }
            }
        });

        lin_more_events.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back to selection also re-runs bindEventData inside whatToShow. This picks
                // up any events stored since the last bind.
                whatToShow(STATES.SELECTEVENT);
            }
        });

        ril_existing_credit_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is sent as a Serializable extra. Request code 789 must match the
                // check in onActivityResult, or the chosen card is ignored.
                Intent i = new Intent(ril_existing_credit_card.getContext(), MakeOfferCardDetailActivity.class);
                i.putExtra("isMultiple","Y");
                i.putExtra("artistId",artistId);
                i.putExtra("selectedEventDataList", (Serializable) selectedEventDataList);
                startActivityForResult(i,789);

            }
        });
        txt_send_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Events are checked before payment, so with neither chosen the user sees "Select
                // events" first.
                if (selectedEventDataList.size() > 0) {
                    if (bankCardData == null) {
                        Util.showSnackBarCoordinatorLayout(getActivity(), main_cood, "Select your payment method", true);
                    } else {
                        makeOffer();
                    }

                } else {
                    Util.showSnackBarCoordinatorLayout(getActivity(), main_cood, "Select events", true);
                }

            }
        });


        txt_new_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started without a result. A new event appears here only once bindEventData runs
                // again, for example when the select panel is reopened.
                Intent i = new Intent(txt_new_event.getContext(), PastEventSelcetionForNewEventActivity.class);
                startActivity(i);

            }
        });




        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm panel needs at least one event, because setTotalOfferAmount and
                // makeOffer read from selectedEventDataList.
                if (selectedEventDataList.size() > 0) {
                    whatToShow(STATES.CONFIRMOFFER);

                } else {
                    Util.showSnackBarCoordinatorLayout(getActivity(), main_cood, "Select events", true);
                }
            }
        });

    }

    /**
     * Three sources are tried in order: the first row of the artists-for-hirer table, then the
     * saved-artists table, then the JSON passed in. If none has data, the header views keep their
     * layout defaults.
     */
    public void bindArtistProfile() {
        List<NewArtistsForHirerData> artistsForHirerData = appDatabase.artistsForHirerDao().getArtistsById(artistId);
        SavedArtistForHirerData savedArtistForHirerData = appDatabase.savedArtistsDao().getArtistsById(artistId);


        if(artistsForHirerData!=null && artistsForHirerData.size()>0)
        {

            txt_rating_count.setText(artistsForHirerData.get(0).getReview());
            txt_artist_name.setText(artistsForHirerData.get(0).getStagename());
            txt_artist_type.setText(artistsForHirerData.get(0).getArtisttypename());
            txt_rating_count1.setText(artistsForHirerData.get(0).getReview());
            txt_artist_name1.setText(artistsForHirerData.get(0).getStagename());
            txt_artist_type1.setText(artistsForHirerData.get(0).getArtisttypename());
            // If the formatted tempos are non-empty, the line reads tempos, " - ", genres. For
            // example, tempos "T" and genres "G" give "T - G". With no tempos, only the genres are
            // shown.
            String tempos = Util.getDisplayFormat(artistsForHirerData.get(0).getTempos(), "|");
            String genere;
            if (tempos.length() > 0) {
                genere = tempos + " - " + Util.getDisplayFormat(artistsForHirerData.get(0).getGenrenames(), "|");

            } else {
                genere = Util.getDisplayFormat(artistsForHirerData.get(0).getGenrenames(), "|");
            }
            txt_genere.setText(genere);
            txt_genere1.setText(genere);
            Util.displayImages(DravaVel.getInstance().getApplicationContext(),artistsForHirerData.get(0).getPhoto(),img_artist,R.mipmap.normal_user,false,null);
            Util.displayImages(DravaVel.getInstance().getApplicationContext(),artistsForHirerData.get(0).getPhoto(),img_artist1,R.mipmap.normal_user,false,null);

        }
        else if(savedArtistForHirerData!=null)
        {

            txt_rating_count.setText(savedArtistForHirerData.getReview());
            txt_artist_name.setText(savedArtistForHirerData.getStagename());
            txt_artist_type.setText(savedArtistForHirerData.getArtisttypename());
            txt_rating_count1.setText(savedArtistForHirerData.getReview());
            txt_artist_name1.setText(savedArtistForHirerData.getStagename());
            txt_artist_type1.setText(savedArtistForHirerData.getArtisttypename());
            String tempos = Util.getDisplayFormat(savedArtistForHirerData.getTempo(), "|");
            String genere;
            if (tempos.length() > 0) {
                genere = tempos + " - " + Util.getDisplayFormat(savedArtistForHirerData.getGenrenames(), "|");

            } else {
                genere = Util.getDisplayFormat(savedArtistForHirerData.getGenrenames(), "|");
            }
            txt_genere.setText(genere);
            txt_genere1.setText(genere);
            Util.displayImages(DravaVel.getInstance().getApplicationContext(),savedArtistForHirerData.getPhoto(),img_artist,R.mipmap.normal_user,false,null);
            Util.displayImages(DravaVel.getInstance().getApplicationContext(),savedArtistForHirerData.getPhoto(),img_artist1,R.mipmap.normal_user,false,null);

        }
        else if (json_Artist.length()>0)
        {
            txt_artist_name.setText(json_Artist.optString("stagename"));
            txt_artist_type.setText(json_Artist.optString("artisttypename"));
            txt_rating_count.setText(json_Artist.optString("review"));
            txt_artist_name1.setText(json_Artist.optString("stagename"));
            txt_artist_type1.setText(json_Artist.optString("artisttypename"));
            txt_rating_count1.setText(json_Artist.optString("review"));
            // This fallback shows no tempos. The genrenames array is passed to getDisplayFormat as
            // its JSON text.
            JSONArray genrenames = json_Artist.optJSONArray("genrenames");
            String displayFormat = Util.getDisplayFormat(genrenames.toString(), "|");
            txt_genere.setText(displayFormat);
            txt_genere1.setText(displayFormat);
            Util.displayImages(DravaVel.getInstance().getApplicationContext(),json_Artist.optString("photo"),img_artist,R.mipmap.normal_user,false,null);
            Util.displayImages(DravaVel.getInstance().getApplicationContext(),json_Artist.optString("photo"),img_artist1,R.mipmap.normal_user,false,null);
        }
    }

    /**
     * Reads the current profile's events from the local database. The first successful call
     * creates both adapters, and later calls refresh the select adapter and rebuild the confirm
     * adapter. A null or empty result leaves every adapter and the selection as they were.
     */
    public void bindEventData() {

        eventDataList = appDatabase.eventsDao().getEventsByProfileIdForMakeOffer(GetUserProfileData.getInstance().getProfileData().getW_id());

        if (eventDataList != null && eventDataList.size() > 0) {

            if (newMakeOfferAdapter != null) {


                // Only while nothing is selected yet does the event whose id matches eventid become
                // the selection, so events the user chose are kept. If no event matches, the list is
                // left unchanged.
                if(selectedEventDataList.size()==0)
                {
                    for (int i = 0; i < eventDataList.size(); i++) {
                        if (eventDataList.get(i).getEventId().equalsIgnoreCase(eventid)) {

                            selectedEventDataList.clear();
                            selectedEventDataList.add(eventDataList.get(i));
                            break;
                        }
                    }
                }

                // The existing adapter is refreshed rather than replaced. The confirm adapter is
                // rebuilt, and the total is recomputed from the possibly changed selection.
                newMakeOfferAdapter.notifyList(eventDataList, selectedEventDataList);
                confirmOfferAdapter = new NewConfirmOfferAdapter(getActivity(),this, selectedEventDataList);
                rv_confirm_offer.setAdapter(confirmOfferAdapter);
                setTotalOfferAmount();

            } else {


                // On the first bind, a preselected event replaces whatever was in the selection.
                // If the id matches no event, the selection is left as it was.
                if(!eventid.equalsIgnoreCase(""))
                {
                    for (int i = 0; i < eventDataList.size(); i++) {
                        if (eventDataList.get(i).getEventId().equalsIgnoreCase(eventid)) {

                            selectedEventDataList.clear();
                            selectedEventDataList.add(eventDataList.get(i));
                            break;
                        }
                    }
                }



                // Both adapters get the fragment itself and the shared selection list. On the
                // first bind this also sets the total shown on the confirm panel.
                newMakeOfferAdapter = new NewMakeOfferAdapter(getActivity(), this,eventDataList, selectedEventDataList);
                rv_select_event.setAdapter(newMakeOfferAdapter);

                confirmOfferAdapter = new NewConfirmOfferAdapter(getActivity(),this, selectedEventDataList);
                rv_confirm_offer.setAdapter(confirmOfferAdapter);
                setTotalOfferAmount();
            }
        }
    }

    /**
     * Each branch hides three panels and shows one. currentVisibleState is updated only after the
     * branches, so the recurring branch can still read the panel that was visible before it.
     */
    public void whatToShow(STATES showState)
    {
        if(showState == STATES.SELECTEVENT)
        {
            lin_select_event.setVisibility(View.VISIBLE);
            lin_confirm_offer.setVisibility(View.GONE);
            lin_recurring_event.setVisibility(View.GONE);
            lin_offer_sent.setVisibility(View.GONE);
            // Reloads events from the database each time the select panel appears.
            bindEventData();
        }
        if(showState == STATES.CONFIRMOFFER)
        {
            lin_select_event.setVisibility(View.GONE);
            lin_confirm_offer.setVisibility(View.VISIBLE);
            lin_recurring_event.setVisibility(View.GONE);
            lin_offer_sent.setVisibility(View.GONE);
            // The confirm adapter is rebuilt from the current selection on every visit. This keeps
            // the list and the total in step with edits made on other panels.
            confirmOfferAdapter = new NewConfirmOfferAdapter(getActivity(),this, selectedEventDataList);
            rv_confirm_offer.setAdapter(confirmOfferAdapter);
            setTotalOfferAmount();
        }
        if(showState == STATES.SELECTRECURRINGEVENT)
        {
            lin_select_event.setVisibility(View.GONE);
            lin_confirm_offer.setVisibility(View.GONE);
            lin_recurring_event.setVisibility(View.VISIBLE);
            lin_offer_sent.setVisibility(View.GONE);
            // currentVisibleState still holds the previous panel here, which is the one txt_done
            // returns to.
            lastRecurringOpenFrom = currentVisibleState;
        }
        if(showState == STATES.OFFERSENT)
        {
            lin_select_event.setVisibility(View.GONE);
            lin_confirm_offer.setVisibility(View.GONE);
            lin_recurring_event.setVisibility(View.GONE);
            lin_offer_sent.setVisibility(View.VISIBLE);
            NewOfferSentAdapter offerSentAdapter = new NewOfferSentAdapter(getActivity(),this, selectedEventDataList);
            rv_offer_sent.setAdapter(offerSentAdapter);

            // The Handler posts to the thread that created it. The sheet dismisses itself 2000 ms
            // after the sent panel appears.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 2000);
        }
        currentVisibleState = showState;
    }

    /**
     * Loads every event sharing the given recurring id from the database. It shows them with the
     * shared selection list, then switches panel. whatToShow records which panel it came from.
     */
    public void showRecurringEventSelection(String recurringid)
    {
        List<EventData> recurringEventDataList = appDatabase.eventsDao().getEventsByRecurringId(recurringid);
        NewRecurringEventOfferAdapter newRecurringEventOfferAdapter = new NewRecurringEventOfferAdapter(getActivity(), this, recurringEventDataList,selectedEventDataList);
        rv_recurring_event.setAdapter(newRecurringEventOfferAdapter);
        whatToShow(STATES.SELECTRECURRINGEVENT);
    }

    /**
     * Sums each selected event's budget parsed as a float. For example, "150" and "200.5" show
     * "Total offer amount = $350.5", and an empty selection shows "$0.0". A budget that is not a
     * number makes parseFloat throw NumberFormatException.
     */
    public void setTotalOfferAmount()
    {
        float totalAmount = 0;
        for(int i=0; i<selectedEventDataList.size(); i++)
        {
            float eventbudget = Float.parseFloat(selectedEventDataList.get(i).getEventbudget());
            totalAmount+=eventbudget;
        }
        txt_total_offer_amount.setText("Total offer amount = $"+totalAmount);
    }

    //region [Get Events]

    void getEvents(){

        // Request body for the first page of the hirer's events, with the make-offer and calendar
        // flags set to 1. The artist's id is sent as doublebooking_artistprofileid.
        JSONObject object = new JSONObject();
        try {
            object.put("userdeviceid", GetUserProfileData.getInstance().getUserDetail().getUserdeviceid());
            object.put("profileid",GetUserProfileData.getInstance().getProfileData().getW_id());
            object.put("page",1);
            object.put("ismakeoffer",1);
            object.put("iscalendar",1);
            object.put("doublebooking_artistprofileid",artistId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // On status 0 with data, the events are stored and the lists are rebuilt from the
        // database. On any other outcome, the server's message is shown if it has one. completion
        // is left empty.
        AppController.getInstance().getHirerEvents(object,new AppHandler(){

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);

                if (response.getStatusCode() == 0){

                    JSONObject jsonObject = response.getData();

                    if (jsonObject != null && jsonObject.length()>0){

                        // The insert must come before bindEventData, because bindEventData reads
                        // only from the database.
                        InsertEventsData insertEventsData = new InsertEventsData(getActivity(),jsonObject);
                        insertEventsData.insertDataToDB();

                        bindEventData();

                    }else {

                        if (!TextUtils.isEmpty(response.getStatusMessage())){

                            Util.showSnackBarCoordinatorLayout(getActivity(),main_cood,response.getStatusMessage(),true);

                        }
                    }
                }else{
                    if (!TextUtils.isEmpty(response.getStatusMessage())){

                        Util.showSnackBarCoordinatorLayout(getActivity(),main_cood,response.getStatusMessage(),true);

                    }
                }
            }

            @Override
            public void completion(String error) {

            }
        });

    }

    //endregion

    //region [Get Bank Card List]

    void getBankCardList(){

        // Both ids come from the signed-in user's cached profile, so that profile must already be
        // loaded.
        String userDeviceId = GetUserProfileData.getInstance().getUserDetail().getUserdeviceid();
        String profileid = GetUserProfileData.getInstance().getProfileData().getW_id();

        // On status 0 with data, parseCardDetails picks the payment method. Otherwise the server's
        // message is shown if it has one. Until a response arrives, bankCardData stays as it was.
        AppController.getInstance().getBankCardList(userDeviceId, profileid, new AppHandler(){

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);

                if (response.getStatusCode() == 0){

                    JSONObject jsonObject = response.getData();

                    if (jsonObject != null && jsonObject.length()>0){

                        parseCardDetails(jsonObject);

                    }else {

                        if (!TextUtils.isEmpty(response.getStatusMessage())){

                            Util.showSnackBarCoordinatorLayout(getActivity(),main_cood,response.getStatusMessage(),true);
                        }
                    }
                }else{
                    if (!TextUtils.isEmpty(response.getStatusMessage())){

                        Util.showSnackBarCoordinatorLayout(getActivity(),main_cood,response.getStatusMessage(),true);
                    }
                }
            }

            @Override
            public void completion(String error) {

            }
        });

    }

    /**
     * Builds one list with cards first, then bank accounts, then possibly a forward invoicing
     * entry. It picks the first entry marked default, or else the first entry. bankCardData and
     * isBankOrCard change only when the list is non-empty.
     */
    void parseCardDetails(JSONObject jsonObject){

        JSONArray cardArr = jsonObject.optJSONArray("cards");

        JSONArray bankArr = jsonObject.optJSONArray("bankaccounts");

        List<BankCardData> cardList = new ArrayList<>();

        if (cardArr != null && cardArr.length()>0){

            for (int i=0; i<cardArr.length(); i++){

                JSONObject cardObj = cardArr.optJSONObject(i);

                String id = cardObj.optString("id");

                String profileid = cardObj.optString("profileid");

                String last4 = cardObj.optString("last4");

                String brand = cardObj.optString("brand");

                String name = cardObj.optString("name");

                String active = cardObj.optString("active");

                String saveasdefault = cardObj.optString("defaultcard");

                String createdate = cardObj.optString("createdate");

                String updatedate = cardObj.optString("updatedate");

                long createdDate = 0;

                long updatedDate = 0;

                // An empty date string leaves the value at 0 rather than calling the parser.
                if (!TextUtils.isEmpty(createdate)){

                    createdDate = Util.convertStringDateToMilliSeconds(createdate,"yyyy-MM-dd HH:mm:ss");
                }

                if (!TextUtils.isEmpty(updatedate)){

                    updatedDate = Util.convertStringDateToMilliSeconds(updatedate,"yyyy-MM-dd HH:mm:ss");
                }

                // Brand "visa" with last4 "1234" gives "VISA XXXX-XXXX-XXXX-1234".
                String displaycardnumber = brand.toUpperCase() +" XXXX-XXXX-XXXX-"+ last4;

                // Bank-only fields are blank for a card. Its default flag comes from
                // "defaultcard", and its kind code is "C".
                BankCardData bankCardData = new BankCardData(id,profileid,last4,brand,name,createdDate,updatedDate,active,displaycardnumber,"","","",saveasdefault,"","C");

                cardList.add(bankCardData);

            }
        }

        if (bankArr != null && bankArr.length()>0){

            for (int i=0; i<bankArr.length(); i++){

                JSONObject bankObj = bankArr.optJSONObject(i);

                String id = bankObj.optString("id");

                String profileid = bankObj.optString("profileid");

                String bsb = bankObj.optString("bsb");

                String accountnumber = bankObj.optString("accountnumber");

                String accountname = bankObj.optString("accountname");

                String saveasdefault = bankObj.optString("saveasdefault");

                String recipienttoken = bankObj.optString("recipienttoken");

                String active = bankObj.optString("active");

                String createdate = bankObj.optString("createdate");

                String updatedate = bankObj.optString("updatedate");

                long createdDate = 0;

                long updatedDate = 0;

                if (!TextUtils.isEmpty(createdate)){

                    createdDate = Util.convertStringDateToMilliSeconds(createdate,"yyyy-MM-dd HH:mm:ss");
                }

                if (!TextUtils.isEmpty(updatedate)){

                    updatedDate = Util.convertStringDateToMilliSeconds(updatedate,"yyyy-MM-dd HH:mm:ss");
                }

                // Account name "N", bsb "B" and number "A" give "N, B | A".
                String displaycardnumber = accountname +", "+ bsb +" | "+ accountnumber;

                // Card-only fields are blank for a bank account. Its default flag comes from
                // "saveasdefault", and its kind code is "B".
                BankCardData bankCardData = new BankCardData(id,profileid,"","","",createdDate,updatedDate,active,displaycardnumber,bsb,accountnumber,accountname,saveasdefault,recipienttoken,"B");

                cardList.add(bankCardData);

            }
        }

        // The invoicing entry needs three things: account credit set to "Y", hirer type
        // "business", and at least two events for the profile in the local database. It gets id
        // "0", which makeOffer checks.
        if(GetUserProfileData.getInstance().getProfileData().getAllowaccountcredit().equalsIgnoreCase("Y")) {
            List<EventData> eventDataList = appDatabase.eventsDao().getEventsByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());

            if (GetUserProfileData.getInstance().getProfileData().getHirertype().equalsIgnoreCase("business") && eventDataList!=null && eventDataList.size()>=2) {
                //show forward invoicing option for business profile
                BankCardData invoicecardData = new BankCardData("0", "", "", "", "", 0, 0, "N", "Forward Invoicing", "", "", "", "", "", "F");

                cardList.add(invoicecardData);
            }
        }

        if (cardList.size() > 0){

            for (int i=0; i<cardList.size(); i++){

                // The invoicing entry has an empty default flag, so it is chosen only by the
                // first-entry fallback below.
                if (cardList.get(i).getSaveasdefault().equalsIgnoreCase("Y")){

                    bankCardData = cardList.get(i);

                    break;
                }
            }

            // If no entry is default but bankCardData was already set, for example by
            // onActivityResult, the earlier choice is kept and shown again.
            if (bankCardData != null){

                txt_payment_type.setText(bankCardData.getDisplayCardNumber());

            }else {
                if(cardList.size()>=1){
                    bankCardData = cardList.get(0);
                    txt_payment_type.setText(bankCardData.getDisplayCardNumber());
                }


            }
            // bankCardData is non-null at this point, because the list is non-empty and the
            // fallback takes its first entry.
            isBankOrCard = bankCardData.getIsBankOrCard();


        }
    }

    //endregion


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the payment picker started with request code 789 are handled. With
        // RESULT_OK, data is assumed to be non-null.
        if (requestCode == 789 && resultCode == Activity.RESULT_OK){

            Bundle bundle = data.getExtras();

            if (bundle != null){

                if (bundle.containsKey("bankCardData")){

                    // The method and its kind code are read separately. If the result carries no
                    // "isBankOrCard", the previous code stays in place.
                    bankCardData = (BankCardData) bundle.getSerializable("bankCardData");

                    txt_payment_type.setText(bankCardData.getDisplayCardNumber());

                }
                if (bundle.containsKey("isBankOrCard"))
                {
                    isBankOrCard = bundle.getString("isBankOrCard");
                }

            }

        }
    }


    //region [Make Offer]

    void makeOffer(){
        // The spinner shown here is hidden in both callbacks below.
        progress_bar.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        // Logs the make-offer analytics event with an empty bundle before the request is built.
        Util.FirebaseEventTracking(getActivity(), FirebaseEventName.HIRER_MAKE_OFFER, bundle);


        String profileid = GetUserProfileData.getInstance().getProfileData().getW_id();

        JSONObject paymentObj = new JSONObject();
        JSONArray eventPriceSetArr = new JSONArray();
        try {
            // cardvalue carries the chosen method's id, which is "0" for forward invoicing.
            paymentObj.put("cardtype","saved");
            paymentObj.put("cardvalue",bankCardData.getCardId());
            // Card id "0" is the forward invoicing entry built in parseCardDetails. isBankOrCard
            // is set by parseCardDetails or onActivityResult, and while it is empty no paymenttype
            // is added.
            if(bankCardData.getCardId().equalsIgnoreCase("0")) {

                if (isBankOrCard.equalsIgnoreCase("F")) {
                    paymentObj.put("paymenttype", "invoice");
                }


            }else{

                if(isBankOrCard.equalsIgnoreCase("B")){
                    paymentObj.put("paymenttype","directdebit");
                }else if(isBankOrCard.equalsIgnoreCase("C")){
                    paymentObj.put("paymenttype","card");
                }

            }

        }catch (JSONException e){
            e.printStackTrace();
        }


        // The first selected event's id is sent on its own. Every selected event, with its budget,
        // goes into eventPriceSetArr. The selection is non-empty because txt_send_offer checks it.
        String selectedEvent = selectedEventDataList.get(0).getEventId();
        try {
            for(int i=0; i<selectedEventDataList.size(); i++)
            {
                JSONObject obj = new JSONObject();
                obj.put("eventbudget",selectedEventDataList.get(i).getEventbudget());
                obj.put("id",selectedEventDataList.get(i).getEventId());
                eventPriceSetArr.put(obj);
            }

        }
        catch (JSONException ex)
        {
            ex.printStackTrace();
        }
        // Only status 0 moves to the sent panel. Any other status just hides the spinner, and
        // completion shows its error text when there is one.
        AppController.getInstance().makeOffer(selectedEvent,artistId,profileid,"",new ArrayList<>(),GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),paymentObj,"Y",eventPriceSetArr, new AppHandler(){
            @Override
            public void completion(String error) {
                progress_bar.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(error)) {
                    Util.showSnackBarCoordinatorLayout(getActivity(), main_cood, error, true);
                }
            }

            @Override
            public void getStandardJsonResponse(StandardJSONResponse response) {
                super.getStandardJsonResponse(response);
                progress_bar.setVisibility(View.GONE);
                if (response.getStatusCode() == 0) {

                    whatToShow(STATES.OFFERSENT);

                }
            }
        });
    }

    //endregion

}
