/*
 * Builds the hirer's More menu. onCreateView inflates the layout, init looks up the rows, opens
 * the shared preferences and gets the database, and setListener wires each row, so init must run
 * before setListener. Most rows start their own activity, the About row opens or closes an inline
 * submenu, and the FAQ row opens the Intercom messenger. Logout runs in order: a confirm dialog,
 * an analytics event, a server call, then a local wipe. Header changes go to the parent fragment,
 * and the bus registration made on view creation is undone in onDestroyView.
 */
package sylanor.fragments.hirer;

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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import au.com.dravavel.InitInterface;
import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerMoreAccountSettingsActivity;
import au.com.dravavel.hirer.HirerMoreCardsActivity;
import au.com.dravavel.hirer.HirerMoreNotificationsActivity;
import au.com.dravavel.hirer.HirerMorePaymentsActivity;
import au.com.dravavel.hirer.HirerMoreSavedArtistActivity;
import au.com.dravavel.hirer.HirerMoreTermsConditionsActivity;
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

@SuppressWarnings("All")
public class HirerMoreFragment extends ArtistRootFragment implements InitInterface {

    FrameLayout clickLayout;
    AppDatabase appDatabase;
    private RelativeLayout ril_hirer_profile, ril_referr, ril_saved_artists, ril_payments, ril_payment_option, ril_bank_account, ril_account_setting, ril_notification_setting, ril_about_muso, ril_terms_conditions, ril_privacy_policy, ril_logout, ril_faq, ril_disclaimer;
    private LinearLayout lin_about_sub;
    private ImageView img_about_next;
    /**
     * Static, so every instance shares it, and it is only set when init runs. The logout callback
     * reads it, so init must have run before a logout completes.
     */
    public static SharedPreferences mediaPrefs;
    public static HirerMoreFragment newInstance() {
        return new HirerMoreFragment();
    }

    /**
     * Assigned in onCreateView before init, which finds every row through it.
     */
    public View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so each view creation registers once and
        // unregisters once.
        GlobalBus.getBus().register(this);
        view = inflater.inflate(R.layout.fragment_hirer_more, container, false);

        init();
        setListener();

        return view;
    }

    @Override
    public void init() {
        // Opened in private mode under the same name the profile screen uses, so profile switches
        // and the logout wipe act on the same store.
        mediaPrefs = getActivity().getSharedPreferences("DravaVel",
                Context.MODE_PRIVATE);
        appDatabase = AppDatabase.getDatabase(getActivity());
        clickLayout = (FrameLayout) view.findViewById(R.id.clickLayout);
        ril_hirer_profile = view.findViewById(R.id.ril_hirer_profile);
        ril_referr = view.findViewById(R.id.ril_referr);
        ril_saved_artists = view.findViewById(R.id.ril_saved_artists);
        ril_payments = view.findViewById(R.id.ril_payments);
        ril_payment_option = view.findViewById(R.id.ril_payment_option);
        ril_bank_account = view.findViewById(R.id.ril_bank_account);
        ril_account_setting = view.findViewById(R.id.ril_account_setting);
        ril_notification_setting = view.findViewById(R.id.ril_notification_setting);
        ril_about_muso = view.findViewById(R.id.ril_about_muso);
        ril_terms_conditions = view.findViewById(R.id.ril_terms_conditions);
        ril_privacy_policy = view.findViewById(R.id.ril_privacy_policy);
        ril_disclaimer = view.findViewById(R.id.ril_disclaimer);
        ril_faq = view.findViewById(R.id.ril_faq);
        ril_logout = view.findViewById(R.id.ril_logout);
        lin_about_sub = view.findViewById(R.id.lin_about_sub);
        img_about_next = view.findViewById(R.id.img_about_next);
    }

    @Override
    public void setListener() {
        // A touch on this layout first hides the parent's top layout. Returning false leaves the
        // event unconsumed, so the rows underneath still get their clicks.
        clickLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((HirerMainPagerFragment) HirerMoreFragment.this.getParentFragment()).hideTopLayout();
                return false;
            }
        });

        ril_referr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ReferralLandingScreenActivity.class);
                startActivity(intent);
            }
        });

        ril_about_muso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens or closes the About submenu and sets the arrow's absolute angle
                // afterwards. Starting closed at 0, one tap shows the submenu with the arrow at
                // -90, and the next tap hides it with the arrow back at 0.
                if (lin_about_sub.getVisibility() == View.VISIBLE) {
                    img_about_next.animate().rotationBy(90).setDuration(0).setInterpolator(new LinearInterpolator()).start();
                    img_about_next.setRotation(0);
                    lin_about_sub.setVisibility(View.GONE);
                } else {
                    img_about_next.animate().rotationBy(-90).setDuration(0).setInterpolator(new LinearInterpolator()).start();
                    img_about_next.setRotation(-90);
                    lin_about_sub.setVisibility(View.VISIBLE);
                }
            }
        });
        ril_faq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The FAQ row opens the Intercom messenger rather than an in-app screen.
                Intercom.client().displayMessenger();
            }
        });

        ril_hirer_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HirerMoreProfileActivity.class);
                startActivity(intent);
            }
        });
        ril_saved_artists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HirerMoreSavedArtistActivity.class);
                startActivity(intent);
            }
        });
        ril_payments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HirerMorePaymentsActivity.class);
                startActivity(intent);
            }
        });
        ril_payment_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HirerMoreCardsActivity.class);
                startActivity(intent);
            }
        });
        ril_bank_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ril_account_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HirerMoreAccountSettingsActivity.class);
                startActivity(intent);
            }
        });
        ril_notification_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HirerMoreNotificationsActivity.class);
                startActivity(intent);
            }
        });
        ril_terms_conditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The terms, disclaimer and privacy rows start the same activity. They differ only
                // in the "type" extra, which is "terms", "disclaimer" or "privacy".
                Intent intent = new Intent(getActivity(), HirerMoreTermsConditionsActivity.class);
                intent.putExtra("type", "terms");
                startActivity(intent);
            }
        });

        ril_disclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HirerMoreTermsConditionsActivity.class);
                intent.putExtra("type", "disclaimer");
                startActivity(intent);
            }
        });

        ril_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HirerMoreTermsConditionsActivity.class);
                intent.putExtra("type", "privacy");
                startActivity(intent);
            }
        });

        ril_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLogoutAlertDialog();
            }
        });

    }

    /**
     * Replaces the content of the linear_layout container through the child fragment manager.
     * Because the step is added to the back stack, pressing back returns to the previous child.
     */
    private void goToNextFragment(Fragment nextFrag) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        ft.replace(R.id.linear_layout, nextFrag).commit();
    }

    /**
     * Sets the parent's title and shows or hides its back button. Child screens such as the
     * privacy policy fragment call this to change the shared header. The cast fails unless the
     * parent is a HirerMainPagerFragment.
     */
    void setTitleAndIcon(String title, boolean showBack) {
        HirerMainPagerFragment hirerMainPagerFragment = ((HirerMainPagerFragment) getParentFragment());
        hirerMainPagerFragment.setTitle(title);
        hirerMainPagerFragment.addOrBackButton(showBack);
    }

    /**
     * Asks the parent HirerMainPagerFragment to make its header transparent or opaque; the same
     * cast rule applies.
     */
    public void transParentHeader(boolean isTransparent) {
        HirerMainPagerFragment hirerMainPagerFragment = ((HirerMainPagerFragment) getParentFragment());
        hirerMainPagerFragment.transparentHeader(isTransparent);
    }

    /**
     * Asks the parent HirerMainPagerFragment to show or hide its notification badge; the same cast
     * rule applies.
     */
    public void showNotificationBadge(boolean isShow) {
        HirerMainPagerFragment hirerMainPagerFragment = ((HirerMainPagerFragment) getParentFragment());
        hirerMainPagerFragment.showNotificationOrNot(isShow);
    }

    /**
     * Only Yes goes on to log out. It dismisses the dialog, logs a LOGOUT analytics event with the
     * user's email, then calls logout. Cancel only dismisses the dialog.
     */
    void openLogoutAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Logout");
        builder.setMessage("Are you sure you want to logout?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // The event is logged before the server call, so it is recorded even when that
                // call then reports an error.
                Bundle bundle = new Bundle();
                bundle.putString("email", GetUserProfileData.getInstance().getUserDetail().getEmail());
                Util.FirebaseEventTracking(getActivity(), FirebaseEventName.LOGOUT, bundle);
                logout();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Sends the stored user device id to the server logout and shows the progress bar until the
     * callback returns. An empty response string means success. Any other text is shown in a
     * snackbar, and the user stays signed in with local data untouched.
     */
    void logout() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(getActivity());
        progressBarHandler.show(true);
        AppController.getInstance().logout(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), new AppHandler() {
            @Override
            public void completion(String responseString) {
                // Hidden before the branch, so the spinner goes away on success and on error
                // alike.
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(responseString)) {
                    Util.showSnackBar(getActivity(), getActivity().findViewById(android.R.id.content), responseString, true);
                } else {
                    Intercom.client().logout();

                    // keep the tutorial e-mail list across the preference wipe
                    String email_list = mediaPrefs.getString("SharedPreferences_Tutorial_Email_List", "");
                    // The list must be read before clearPrefrence and written back after it.
                    // Swapping the two steps would lose the list along with everything else.
                    Util.clearPrefrence(mediaPrefs);
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_Tutorial_Email_List", email_list);

                    // Empties the seven local tables, so the next account starts with no cached
                    // artists, profiles, users, music details, event types or events.
                    appDatabase.artistsDao().nukeTable();
                    appDatabase.profileDao().nukeTable();
                    appDatabase.userDao().nukeTable();
                    appDatabase.musicDetailsDao().nukeTable();
                    appDatabase.eventTypeDao().nukeTable();
                    appDatabase.eventsDao().nukeTable();
                    appDatabase.artistsForHirerDao().nukeTable();

                    // CLEAR_TOP with NEW_TASK, followed by finishAffinity, closes this task's
                    // activities. Back from the sign-up screen therefore cannot return to the
                    // signed-in screens.
                    Intent i = new Intent(getActivity(), SignUpOptionActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    getActivity().finishAffinity();
                }

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GlobalBus.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Empty handler, so FragmentActivityMessage posts, such as the one sent on a profile switch,
     * reach this fragment with no effect.
     */
    @Subscribe
    public void getMessage(Events.FragmentActivityMessage message) {
    }
}
