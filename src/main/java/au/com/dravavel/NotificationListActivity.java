/*
 * Shows the current profile's notifications in a vertical RecyclerView. Notifications load one
 * page at a time through AppController and each page is appended to one list that the adapter
 * shares. A scroll listener asks for the next page near the end of the list, and isApiRunning
 * together with currentpage and totalpages decides whether a request may start. onCreate also
 * starts side requests whose handlers here either do nothing or pass the response to a parser or
 * insert helper. The public goto methods look records up in AppDatabase by id and open the
 * matching detail screen.
 */
package au.com.dravavel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.artists.AddBankAccount_2_4_4_4_Activity;
import au.com.dravavel.artists.ArtistBookedEventDetailActivity;
import au.com.dravavel.artists.ArtistGigFeedDetailsActivity;
import au.com.dravavel.artists.ArtistGigOffersDetailsActivity;
import au.com.dravavel.artists.ArtistMoreBankAccountsActivity;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.NotificationsAdapter;
import sylanor.artistnotificationcontrollers.ArtistNotificationPreference;
import sylanor.controllers.AppController;
import sylanor.controllers.StandardJSONResponse;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.ArtistFeedEventData;
import sylanor.data.BankAccountData;
import sylanor.data.BookedEventsData;
import sylanor.data.EventOffersData;
import sylanor.data.NotificationListData;
import sylanor.database.AppDatabase;
import sylanor.dataentry.InsertBookedEventsData;
import sylanor.dataentry.InsertEventOffersData;
import sylanor.dataentry.InsertNotificationListData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NotificationListActivity extends AppCompatActivity implements InitInterface {

    ImageView img_back;
    RecyclerView rv_notifications;
    TextView txt_badge_count;
    NotificationsAdapter notificationsAdapter;
    LinearLayoutManager linearLayoutManager;
    RelativeLayout relativeLayout_notification;
    /**
     * Both start at 1, so the scroll listener cannot ask for page 2 until the first response
     * replaces totalpages with the server's count.
     */
    int totalpages = 1, currentpage = 1;
    /**
     * Grows page by page and is the same list object handed to NotificationsAdapter, so appending
     * and calling notifyDataSetChanged is enough to refresh the view.
     */
    List<NotificationListData> notificationListData = new ArrayList<>();
    public boolean isApiRunning = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications_list_1_5);
        init();
        setListener();

        currentpage = 1;
        getNotificationList(currentpage);
        // The remaining requests are started one after another, and none of their handlers here
        // reads another's result, so their order does not matter to this class.
        getArtistBankAccounts();

        getListForNotificationPreference();
        getEventsOffersList(1);
        getBookedEvents(1);
        getGigFeed();
    }

    @Override
    public void init() {
        rv_notifications = findViewById(R.id.rv_notifications);
        img_back = findViewById(R.id.img_back);
        relativeLayout_notification = findViewById(R.id.relativeLayout_notification);
        txt_badge_count = findViewById(R.id.txt_badge_count);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_notifications.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setListener() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv_notifications.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (positive dy) can trigger paging; scrolling up or a pass
                // with dy 0 does nothing.
                if (dy > 0) {
                    Log.v("asdsdsad", "Scrolling..");
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int lastItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();

                    // Load the next page once the list is scrolled near its end
                    if (!isApiRunning && lastItem >=
                            (totalItemCount - 10)) {
                        Log.v("asdsdsad", "Scrolling..t-10");
                        Log.v("asdsdsad", currentpage + " : " + totalpages + " : " + totalItemCount);
                        // Example: with 40 items loaded the threshold is 30, so once item 30 is
                        // fully visible with page 2 of 3 current, page 3 is requested. With fewer
                        // than 10 items the threshold is negative and any downward scroll
                        // qualifies, but this check still stops requests past the last page.
                        if (currentpage < totalpages) {
                            currentpage = currentpage + 1;
                            getNotificationList(currentpage);
                        }
                    }
                }
            }
        });

    }

    /**
     * Picks the screen by whether the local database holds any bank account for the current
     * profile id. With at least one it opens the account list; otherwise it opens the add screen
     * in non-edit mode with that profile id. A null result counts as empty.
     */
    public void gotoAddBankAccount() {
        List<BankAccountData> bankAccountDataList = AppDatabase.getDatabase(this).artistBankAccountDao().getBankAccountByProfileId(GetUserProfileData.getInstance().getProfileData().getW_id());
        if (bankAccountDataList != null && bankAccountDataList.size() > 0) {
            Intent intent = new Intent(this, ArtistMoreBankAccountsActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, AddBankAccount_2_4_4_4_Activity.class);
            intent.putExtra("isEdit", "N");
            intent.putExtra("profileId", GetUserProfileData.getInstance().getProfileData().getW_id());
            startActivity(intent);
        }
    }

    /**
     * Opens the booked-event detail for an id found through the booked-events DAO; when nothing
     * matches it does nothing and shows no message, unlike the two gig methods below.
     */
    public void gotoGigReminder(String eventId) {

        BookedEventsData bookedEventsData = AppDatabase.getDatabase(this).bookedEventsDao().getEventsById(eventId);
        if (bookedEventsData != null) {
            Intent intent = new Intent(this, ArtistBookedEventDetailActivity.class);
            intent.putExtra("bookedEventsData", bookedEventsData);
            startActivity(intent);
        }

    }

    public void gotoGigFeedDetail(String eventId) {

        ArtistFeedEventData artistFeedEventData = AppDatabase.getDatabase(this).artistFeedEventsDao().getEventsById(eventId);
        if (artistFeedEventData != null) {
            Intent intent = new Intent(this, ArtistGigFeedDetailsActivity.class);
            intent.putExtra("artistFeedEventData", artistFeedEventData);
            startActivity(intent);
        } else {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Gig not available", true);
        }

    }

    /**
     * Same lookup-then-open pattern as gotoGigFeedDetail, but against the event-offers DAO, with
     * the record passed under the key offerData.
     */
    public void gotoEventDetail(String eventId) {

        EventOffersData eventOffersData = AppDatabase.getDatabase(this).eventOffersDao().getEventsById(eventId);
        if (eventOffersData != null) {
            Intent intent = new Intent(this, ArtistGigOffersDetailsActivity.class);
            intent.putExtra("offerData", eventOffersData);
            startActivity(intent);
        } else {
            Util.showSnackBar(this, findViewById(android.R.id.content), "Gig not available", true);
        }
    }

    /**
     * Appends one page of notifications to the list. isApiRunning blocks the scroll listener from
     * starting another request until a status response or an error arrives.
     */
    public void getNotificationList(int page) {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(this);
        isApiRunning = true;
        // The full-screen progress bar appears only while nothing is listed yet, so later pages
        // load behind the visible list.
        if (notificationListData.isEmpty()) {
            progressBarHandler.show(true);
        }

        AppController.getInstance().getNotificationList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), "" + page, new AppHandler() {

            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);

                isApiRunning = false;
                // Status code 0 is the only success case; any other code hides the spinner and
                // shows the server's message if it has one.
                if (standardJSONResponse.getStatusCode() == 0) {

                    JSONObject object = standardJSONResponse.getData();
                    if (object != null && object.length() > 0) {

                        // The server's values replace the local counters; a response for page 2 of
                        // 5 sets currentpage to 2 and totalpages to 5. A missing totalpages key
                        // gives 0 and stops further paging.
                        totalpages = object.optInt("totalpages");
                        currentpage = object.optInt("page");

                        notificationListData.addAll(new InsertNotificationListData(NotificationListActivity.this, standardJSONResponse.getData()).parseData());

                        // The adapter is built once, on the first non-empty result, around this
                        // same list; later pages only notify it. An empty first page leaves the
                        // RecyclerView without an adapter.
                        if (notificationListData != null && notificationListData.size() > 0) {
                            if (notificationsAdapter != null) {
                                notificationsAdapter.notifyDataSetChanged();
                            } else {
                                notificationsAdapter = new NotificationsAdapter(NotificationListActivity.this, notificationListData);
                                rv_notifications.setAdapter(notificationsAdapter);
                            }
                        }
                        progressBarHandler.hide();
                    } else {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                            Util.showSnackBar(NotificationListActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                        }
                    }
                } else {
                    progressBarHandler.hide();
                    if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                        Util.showSnackBar(NotificationListActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                    }
                }
            }

            @Override
            public void completion(String error) {
                progressBarHandler.hide();
                // If the flag is still set here, no status response cleared it, so the request
                // counts as failed. currentpage is moved back to page - 1 so the next qualifying
                // scroll asks for the same page again; a failed request for page 3 leaves it at 2.
                if (isApiRunning) {
                    isApiRunning = false;
                    currentpage = page - 1;
                }
                if (!TextUtils.isEmpty(error)) {
                    Util.showSnackBar(NotificationListActivity.this, findViewById(android.R.id.content), error, true);
                }
            }
        });
    }

    /**
     * This screen ignores the outcome of the bank-account request; its handler overrides only an
     * empty completion.
     */
    void getArtistBankAccounts() {
        AppController.getInstance().getArtistBankAccounts(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), new AppHandler() {
            @Override
            public void completion(String error) {

            }
        });
    }

    /**
     * onCreate asks only for page 1. On status 0 with a non-empty data object the object goes to
     * InsertEventOffersData.insertDataToDB; otherwise any server message is shown.
     */
    void getEventsOffersList(int page) {

        AppController.getInstance().getEventsOffersList(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), page + "", new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);

                if (standardJSONResponse.getStatusCode() == 0) {

                    JSONObject object = standardJSONResponse.getData();
                    if (object != null && object.length() > 0) {
                        new InsertEventOffersData(NotificationListActivity.this, object).insertDataToDB();
                    }

                } else {
                    if (!TextUtils.isEmpty(standardJSONResponse.getStatusMessage())) {
                        Util.showSnackBar(NotificationListActivity.this, findViewById(android.R.id.content), standardJSONResponse.getStatusMessage(), true);
                    }
                }
            }

            @Override
            public void completion(String error) {

            }
        });
    }

    /**
     * Starts five independent lookups, and only the notification-preference response is used here.
     * It is parsed into ArtistNotificationPreference when its status is 0 and its data non-empty.
     */
    void getListForNotificationPreference() {

        AppController.getInstance().getStates(new AppHandler() {
            @Override
            public void completion(String error) {

            }
        });

        AppController.getInstance().getGenres(new AppHandler() {
            @Override
            public void completion(String error) {

            }
        });

        AppController.getInstance().getEventType(new AppHandler() {
            @Override
            public void completion(String error) {

            }
        });

        AppController.getInstance().getArtists(new AppHandler() {
            @Override
            public void completion(String error) {

            }
        });

        AppController.getInstance().getNotificationPrefrences(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);

                if (standardJSONResponse.getStatusCode() == 0) {

                    JSONObject object = standardJSONResponse.getData();
                    if (object != null && object.length() > 0) {
                        ArtistNotificationPreference.getInstance(NotificationListActivity.this).parseData(object);
                    }
                }
            }

            @Override
            public void completion(String error) {

            }
        });
    }

    /**
     * Sends the flag N with the page and hands the data to InsertBookedEventsData.insertDataToList
     * on status 0; any other status is ignored without a message.
     */
    void getBookedEvents(int page) {

        AppController.getInstance().getArtistBookedEvents(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), page + "", "N", new AppHandler() {
            @Override
            public void getStandardJsonResponse(StandardJSONResponse standardJSONResponse) {
                super.getStandardJsonResponse(standardJSONResponse);

                JSONObject jsonObject = standardJSONResponse.getData();

                if (standardJSONResponse.getStatusCode() == 0) {
                    new InsertBookedEventsData(NotificationListActivity.this, jsonObject).insertDataToList();
                }
            }

            @Override
            public void completion(String error) {

            }
        });
    }

    /**
     * Requests gig-feed events for the profile's state id; the handler ignores the outcome.
     */
    void getGigFeed() {
        AppController.getInstance().getArtistEventsForNotification(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), GetUserProfileData.getInstance().getProfileData().getStateid(), new AppHandler() {
            @Override
            public void completion(String error) {

            }
        });
    }
}
