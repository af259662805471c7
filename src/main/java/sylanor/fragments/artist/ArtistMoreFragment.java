/*
 * Artists' "more" menu: it inflates a list of rows, and most rows open another screen through an
 * explicit Intent. The QR code row instead swaps a child fragment into this fragment's own
 * container, the about row expands and collapses a sub-list, the FAQ row opens the Intercom
 * messenger, and the logout row asks for confirmation before signing out. The fragment stays
 * registered on the global event bus from onCreateView until onDestroyView. Header title, button,
 * transparency and badge changes are all passed to the parent pager fragment, so this fragment
 * only works while nested inside ArtistMainPagerFragment.
 */
package sylanor.fragments.artist;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistMoreAccountSettingsActivity;
import au.com.dravavel.artists.ArtistMoreBankAccountsActivity;
import au.com.dravavel.artists.ArtistMoreNotificationsActivity;
import au.com.dravavel.artists.ArtistMoreProfileActivity;
import au.com.dravavel.artists.ArtistMoreTermsConditionsActivity;
import au.com.dravavel.artists.ArtistYourInsightActivity;
import au.com.dravavel.artists.invoice.InvoiceClientActivity;
import au.com.dravavel.artists.invoice.SendNewInvoiceActivity;
import au.com.dravavel.artists.reviewlist.ArtistReviewListActivity;
import au.com.dravavel.login.GetUserProfileData;
import au.com.dravavel.login.SignUpOptionActivity;
import au.com.dravavel.referrals.ReferralLandingScreenActivity;

import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.database.AppDatabase;
import sylanor.eventBus.Events;
import sylanor.eventBus.GlobalBus;
import sylanor.fragment_stacks.ArtistRootFragment;
import sylanor.util.FirebaseEventName;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

import io.intercom.android.sdk.Intercom;

import org.greenrobot.eventbus.Subscribe;

/**
 * Several methods cast getParentFragment() to ArtistMainPagerFragment, so this fragment must be
 * added as that fragment's child. Under any other parent the cast throws ClassCastException, and
 * with no parent the following call throws NullPointerException.
 */
public class ArtistMoreFragment extends ArtistRootFragment implements InitInterface {
    /**
     * Root of the inflated layout; onCreateView sets it before init() runs, because init() looks
     * up every row through it.
     */
    public View view;

    private RelativeLayout ril_artist_profile, ril_invoices, ril_referr, ril_qr_code, ril_earning, ril_bank_account, ril_account_setting, ril_notification_setting,
            ril_about_muso, ril_terms_conditions, ril_privacy_policy, ril_disclaimer, ril_faq, ril_logout;
    RelativeLayout ril_insignts;
    private ImageView img_about_next;
    private LinearLayout lin_about_sub;
    AppDatabase appDatabase;
    /**
     * Static, so it is shared by all instances; each init() reassigns it, and the logout callback
     * later reads and clears it.
     */
    static SharedPreferences mediaPrefs;

    RelativeLayout ril_reviews;
    FrameLayout clickLayout;

    public static ArtistMoreFragment newInstance() {
        return new ArtistMoreFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in onCreateView, so each created view is registered once and
        // unregistered once, even when the view is rebuilt after returning from the back stack.
        GlobalBus.getBus().unregister(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here: register, inflate into view, then init() (which needs view), then
        // setListener() (which needs the fields that init() filled in).
        GlobalBus.getBus().register(this);
        view = inflater.inflate(R.layout.fragment_artist_more, container, false);

        init();
        setListener();

        return view;
    }

    @Override
    public void init() {

        // Needs an attached activity; getActivity() would be null before attach and the call would
        // throw.
        mediaPrefs = getActivity().getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(getActivity());

        // Each lookup expects the id in fragment_artist_more; a missing id leaves the field null,
        // and setListener() then throws when it sets a listener on it.
        ril_artist_profile = view.findViewById(R.id.ril_artist_profile);
        ril_invoices = view.findViewById(R.id.ril_invoices);
        ril_referr = view.findViewById(R.id.ril_referr);
        ril_qr_code = view.findViewById(R.id.ril_qr_code);
        ril_earning = view.findViewById(R.id.ril_earning);
        ril_bank_account = view.findViewById(R.id.ril_bank_account);
        ril_account_setting = view.findViewById(R.id.ril_account_setting);
        ril_notification_setting = view.findViewById(R.id.ril_notification_setting);
        ril_about_muso = view.findViewById(R.id.ril_about_muso);
        ril_terms_conditions = view.findViewById(R.id.ril_terms_conditions);
        ril_privacy_policy = view.findViewById(R.id.ril_privacy_policy);
        ril_disclaimer = view.findViewById(R.id.ril_disclaimer);
        ril_faq = view.findViewById(R.id.ril_faq);
        ril_logout = view.findViewById(R.id.ril_logout);
        ril_insignts = view.findViewById(R.id.ril_insignts);
        lin_about_sub = view.findViewById(R.id.lin_about_sub);
        img_about_next = view.findViewById(R.id.img_about_next);
        ril_reviews = view.findViewById(R.id.ril_reviews);
        clickLayout = view.findViewById(R.id.clickLayout);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes false to the parent every time this page resumes, which sets the shared header
        // back to non-transparent after other pages have changed it.
        transParentHeader(false);

    }


    @Override
    public void setListener() {

        // Returning false leaves the touch unconsumed, so the layout's normal touch handling still
        // runs; the parent's top layout is hidden on every touch event that reaches here (down,
        // move and up), not only on taps.
        clickLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ArtistMainPagerFragment artistMainPagerFragment = (ArtistMainPagerFragment) getParentFragment();
                artistMainPagerFragment.hideTopLayout();
                return false;
            }
        });
        ril_reviews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ArtistReviewListActivity.class);
                startActivity(intent);

            }
        });
        ril_invoices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SendNewInvoiceActivity.class);
                startActivity(intent);
            }
        });

        ril_insignts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ArtistYourInsightActivity.class);
                startActivity(intent);
            }
        });

        ril_referr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ReferralLandingScreenActivity.class);
                startActivity(intent);
            }
        });

        ril_about_muso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the about sub-list; the arrow ends at rotation 0 when collapsed and -90
                // when expanded, because the absolute setRotation call follows the zero-length
                // animation and fixes the final angle.
                if (lin_about_sub.getVisibility() == View.VISIBLE) {
                    // Its visible
                    img_about_next.animate().rotationBy(90).setDuration(0).
                            setInterpolator(new LinearInterpolator()).start();
                    img_about_next.setRotation(0);
                    lin_about_sub.setVisibility(View.GONE);
                } else {
                    // Either gone or invisible
                    img_about_next.animate().rotationBy(-90).setDuration(0).
                            setInterpolator(new LinearInterpolator()).start();
                    img_about_next.setRotation(-90);
                    lin_about_sub.setVisibility(View.VISIBLE);
                }

            }
        });

        ril_faq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intercom.client().displayMessenger();
            }
        });

        ril_artist_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), ArtistMoreProfileActivity.class);
                startActivity(intent);
            }
        });

        // Unlike the other rows, this shows a fragment inside this screen rather than starting an
        // activity, so the parent header stays in place and the child sets its own title.
        ril_qr_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArtistMoreMyQRCodeFragment qrCodeFragment = ArtistMoreMyQRCodeFragment.newInstance();
                goToNextFragment(qrCodeFragment);

            }
        });

        ril_earning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), InvoiceClientActivity.class);
                startActivity(intent);
            }
        });

        ril_bank_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), ArtistMoreBankAccountsActivity.class);
                startActivity(intent);
            }
        });

        ril_account_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ArtistMoreAccountSettingsActivity.class);
                startActivity(intent);
            }
        });

        ril_notification_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ArtistMoreNotificationsActivity.class);
                startActivity(intent);
            }
        });

        ril_terms_conditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The terms, disclaimer and privacy rows all open the same activity and differ
                // only in the "type" extra ("terms", "disclaimer" or "privacy"), which selects
                // what that screen shows.
                Intent intent = new Intent(getActivity(), ArtistMoreTermsConditionsActivity.class);
                intent.putExtra("type", "terms");

                startActivity(intent);
            }
        });

        ril_disclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ArtistMoreTermsConditionsActivity.class);
                intent.putExtra("type", "disclaimer");

                startActivity(intent);
            }
        });

        ril_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ArtistMoreTermsConditionsActivity.class);
                intent.putExtra("type", "privacy");

                startActivity(intent);

            }
        });


        // Logout goes through a confirmation dialog first; logout() itself is only called from the
        // dialog's Yes button.
        ril_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLogoutAlertDialog();
            }
        });

    }

    /**
     * Replaces whatever is in the child container R.id.linear_layout, which must exist in this
     * fragment's layout. Adding the transaction to the back stack lets Back pop the child and
     * restore the previous contents. commit() is asynchronous, so the new fragment is not attached
     * when this method returns.
     */
    private void goToNextFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.replace(R.id.linear_layout, fragment).commit();

    }

    /**
     * Gives this registered subscriber a handler for FragmentActivityMessage events; the body is
     * empty, so received messages have no effect.
     */
    @Subscribe
    public void getMessage(Events.FragmentActivityMessage fragmentActivityMessage) {


    }


    /**
     * This function is used to set the tab title and the add or back button
     *
     * @param title  title of the tab
     * @param status passed on to the parent's add or back button
     */
    public void setTitleAndIcon(String title, boolean status) {
        // The parent must be ArtistMainPagerFragment; children such as the QR code fragment call
        // this while creating their view.
        ArtistMainPagerFragment artistMainPagerFragment = (ArtistMainPagerFragment) getParentFragment();
        artistMainPagerFragment.setTitle(title);
        artistMainPagerFragment.addOrBackButton(status);

    }

    /**
     * Forwards the flag to the parent pager's header; onResume always passes false.
     */
    public void transParentHeader(boolean status) {
        ArtistMainPagerFragment artistMainPagerFragment = (ArtistMainPagerFragment) getParentFragment();
        artistMainPagerFragment.transparentHeader(status);
    }

    /**
     * Forwards to the parent pager, which decides whether its notification badge is shown.
     */
    public void showNotificationBadge(boolean status) {
        ArtistMainPagerFragment artistMainPagerFragment = (ArtistMainPagerFragment) getParentFragment();
        artistMainPagerFragment.showNotificationOrNot(status);
    }

    void logout() {

        // The activity is captured before the asynchronous server call, so the callback uses this
        // exact activity even if getActivity() would return null by the time it runs.
        final FragmentActivity activity = getActivity();
        ProgressBarHandler handler = ProgressBarHandler.getInstance(activity);
        handler.show(true);
        // Sends the stored device id to the server logout. If the completion reports a non-empty
        // error, it only shows a snackbar and local data stays untouched. An empty or null error
        // clears the Intercom session, preferences and cached tables, then restarts at the sign-up
        // screen.
        AppController.getInstance().logout(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), new AppHandler() {
            @Override
            public void completion(String error) {
                handler.hide();
                if (!TextUtils.isEmpty(error)) {

                    Util.showSnackBar(activity, activity.findViewById(android.R.id.content), error, true);

                } else {

                    Intercom.client().logout();

                    // Saves one key across the wipe: read it, clear all preferences, then write it
                    // back. For example, if the key held "a@x,b@y", it still holds "a@x,b@y" after
                    // logout while every other key is gone.
                    String emailList = mediaPrefs.getString("SharedPreferences_Tutorial_Email_List", "");
                    Util.clearPrefrence(mediaPrefs);
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_Tutorial_Email_List", emailList);

                    // Empties nine cached tables so that no data from the signed-out account
                    // remains for the next user.
                    appDatabase.artistsDao().nukeTable();
                    appDatabase.profileDao().nukeTable();
                    appDatabase.userDao().nukeTable();
                    appDatabase.musicDetailsDao().nukeTable();
                    appDatabase.eventsDao().nukeTable();
                    appDatabase.eventInterestsArtistDao().nukeTable();
                    appDatabase.eventTypeDao().nukeTable();
                    appDatabase.artistFeedEventsDao().nukeTable();
                    appDatabase.bookedEventsDao().nukeTable();
                    Intent intent = new Intent(activity, SignUpOptionActivity.class);
                    // NEW_TASK with CLEAR_TOP starts the sign-up screen, and finishAffinity() then
                    // closes this task's remaining activities, so Back cannot return to logged-in
                    // screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    activity.finishAffinity();
                }


            }
        });


    }

    /**
     * Yes dismisses the dialog, records a logout event with the user's email and then calls
     * logout(); Cancel only dismisses it.
     */
    void openLogoutAlertDialog() {


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Logout");
        builder.setMessage("Are you sure you want to logout?");

        String positiveText = "Yes";
        builder.setPositiveButton(positiveText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                        Bundle logout = new Bundle();
                        // The email is read here, before logout() wipes the local profile data and
                        // preferences.
                        logout.putString("email", GetUserProfileData.getInstance().getUserDetail().getEmail());
                        Util.FirebaseEventTracking(getActivity(), FirebaseEventName.LOGOUT, logout);

                        logout();

                    }
                });

        String negativeText = "Cancel";
        builder.setNegativeButton(negativeText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
