/*
 * Binds one row of the hirer's email-notification settings list and writes the hirer's choices
 * back to the shared "DravaVel" preferences. setData is called on each bind. It sets the checkbox
 * label to the notification type, reads the matching stored keys to check the boxes, and then
 * attaches a fresh checkbox listener that stores "Y" or "N" when the user taps. The frequency
 * RadioGroup is wired once in the constructor to this holder's onCheckedChanged. That method saves
 * the chosen frequency under one of three keys and relies on the binding flag so that binding
 * never clears keys. The checkbox listener and the group listener share the static mediaPrefs and
 * the same key names that setData reads.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerMoreNotificationsActivity;

import sylanor.adapter.HirerEmailNotificationAdapter;
import sylanor.util.Util;

/**
 * One row of the hirer email-notification list. Each row has an on/off checkbox for one
 * notification type. The frequency radio group is used only by the interest row. Choices are
 * stored as "Y"/"N" strings in the "DravaVel" preferences.
 */
public class HirerEmailNotificationHolder extends RecyclerView.ViewHolder implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {


    LinearLayout linearLayout;
    TextView txtNotification;

    ImageView imgSelection;
    Activity activity;
    CheckBox checkbox_email_notification;
    RadioButton checkbox_gig_matching_profile_every_gig;
    RadioButton checkbox_gig_matching_profile_every_5_gig;
    RadioButton checkbox_gig_matching_profile_every_10_gigs;
    RadioGroup rg_matching_gig_profile;

    boolean isClicked = false;
    /** True while setData checks the buttons from the stored keys, so binding clears no key. */
    boolean binding;
    /**
     * Static, so each new holder overwrites it. Every holder opens the same "DravaVel" file, so
     * they all read and write the same values.
     */
    private static SharedPreferences mediaPrefs;
    RadioButton checkbox_as_they_occur;
    RadioButton checkbox_once_daily;
    RadioButton checkbox_once_weekly;
    HirerEmailNotificationAdapter emailNotificationAdapter;
    HirerMoreNotificationsActivity hirerMoreNotificationsActivity;

    /**
     * The adapter and the notifications activity are only stored here. The preferences are opened
     * again for each new holder, replacing the static reference.
     */
    public HirerEmailNotificationHolder(View view, HirerEmailNotificationAdapter hirerEmailNotificationAdapter, Activity activity, HirerMoreNotificationsActivity hirerMoreNotificationsActivity) {
        super(view);
        emailNotificationAdapter = hirerEmailNotificationAdapter;
        this.hirerMoreNotificationsActivity = hirerMoreNotificationsActivity;

        this.activity = activity;
        mediaPrefs = activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        checkbox_email_notification = view.findViewById(R.id.checkbox_email_notification);
        checkbox_email_notification.setTypeface(ResourcesCompat.getFont(activity, R.font.roobert_regular));
        linearLayout = view.findViewById(R.id.linearLayout);
        txtNotification = view.findViewById(R.id.txtNotification);
        imgSelection = view.findViewById(R.id.imgSelection);
        checkbox_gig_matching_profile_every_gig = view.findViewById(R.id.checkbox_gig_matching_profile_every_gig);
        checkbox_gig_matching_profile_every_5_gig = view.findViewById(R.id.checkbox_gig_matching_profile_every_5_gig);
        checkbox_gig_matching_profile_every_10_gigs = view.findViewById(R.id.checkbox_gig_matching_profile_every_10_gigs);

        checkbox_gig_matching_profile_every_gig.setTypeface(ResourcesCompat.getFont(activity, R.font.roobert_regular));
        checkbox_gig_matching_profile_every_5_gig.setTypeface(ResourcesCompat.getFont(activity, R.font.roobert_regular));
        checkbox_gig_matching_profile_every_10_gigs.setTypeface(ResourcesCompat.getFont(activity, R.font.roobert_regular));

        rg_matching_gig_profile = view.findViewById(R.id.linear_matching_gig_profile);
        // The group starts hidden for every row. Only the interest row makes it visible, in
        // setData or on a tap.
        rg_matching_gig_profile.setVisibility(View.GONE);
        // Registered once per holder rather than per bind. The callback therefore applies to
        // whatever row the holder is currently showing, and it reads the binding flag to tell a
        // bind from a tap.
        rg_matching_gig_profile.setOnCheckedChangeListener(this);

    }


    public void setData(String notification_type) {
        // Set before any setChecked call below, so that group callbacks fired during this bind
        // leave the other frequency keys untouched.
        binding = true;
        checkbox_email_notification.setText(notification_type);
        // A recycled holder may still show the group from an earlier interest row, so it is hidden
        // before the type-specific branches run.
        rg_matching_gig_profile.setVisibility(View.GONE);

        if (notification_type.equalsIgnoreCase("Email Notification on Accepted Offers")) {
            // A key that was never stored returns the default, which is not "Y", so a new install
            // shows every box unchecked.
            if (mediaPrefs.getString("SharedPreferences_EMAIL_ACCEPTED_OFFERS", "").equalsIgnoreCase("Y"))
                checkbox_email_notification.setChecked(true);
            else
                checkbox_email_notification.setChecked(false);
        }

        if (notification_type.equalsIgnoreCase("Email Notification on Declined Offers")) {
            if (mediaPrefs.getString("SharedPreferences_EMAIL_DECLINED_OFFERS", "").equalsIgnoreCase("Y"))
                checkbox_email_notification.setChecked(true);
            else
                checkbox_email_notification.setChecked(false);
        }

        // Only this type shows the frequency group. Its three frequency keys are read only while
        // SHOWING_INTEREST is "Y".
        if (notification_type.equalsIgnoreCase("Email Notifications on Artists Showing Interest")) {

            if (mediaPrefs.getString("SharedPreferences_EMAIL_SHOWING_INTEREST", "").equalsIgnoreCase("Y")) {
                checkbox_email_notification.setChecked(true);
                rg_matching_gig_profile.setVisibility(View.VISIBLE);

                // Each setChecked(true) here makes the group call onCheckedChanged with binding
                // still true. That rewrites only the checked button's key as "Y". The
                // button-to-key pairing is the same one the group callback uses.
                if (mediaPrefs.getString("SharedPreferences_EMAIL_FIRST_5_ARTISTS", "").equalsIgnoreCase("Y"))
                    checkbox_gig_matching_profile_every_gig.setChecked(true);
                else
                    checkbox_gig_matching_profile_every_gig.setChecked(false);

                if (mediaPrefs.getString("SharedPreferences_EMAIL_FIRST_10_ARTISTS", "").equalsIgnoreCase("Y"))
                    checkbox_gig_matching_profile_every_5_gig.setChecked(true);
                else
                    checkbox_gig_matching_profile_every_5_gig.setChecked(false);

                if (mediaPrefs.getString("SharedPreferences_EMAIL_EVERY_10_ARTISTS", "").equalsIgnoreCase("Y"))
                    checkbox_gig_matching_profile_every_10_gigs.setChecked(true);
                else
                    checkbox_gig_matching_profile_every_10_gigs.setChecked(false);

            } else {
                // With interest off, the stored frequency keys are not read, and the group stays
                // hidden whatever they hold.
                checkbox_email_notification.setChecked(false);
                rg_matching_gig_profile.setVisibility(View.GONE);
            }


        }
        // Cleared before the listener is attached, so later group callbacks come from user taps
        // and may clear the other two keys.
        binding = false;
        // A new listener replaces the one from the previous bind, so a recycled holder never
        // writes keys for the row it showed before.
        checkbox_email_notification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only a touch leaves the button pressed. Programmatic setChecked calls, such as
                // those in setData or in the interest branch, therefore store nothing here.
                if (compoundButton.isPressed()) {
                    // The key is picked from the label that setData set. The label is trimmed and
                    // must equal one of the three type strings exactly.
                    switch (compoundButton.getText().toString().trim()) {
                        case "Email Notification on Accepted Offers":
                            if (b)
                                Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_ACCEPTED_OFFERS", "Y");
                            else
                                Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_ACCEPTED_OFFERS", "N");
                            break;

                        case "Email Notification on Declined Offers":
                            if (b)
                                Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_DECLINED_OFFERS", "Y");
                            else {
                                Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_DECLINED_OFFERS", "N");
                            }
                            break;

                        case "Email Notifications on Artists Showing Interest":
                            // Turning interest on only shows the group. No frequency key is
                            // written until the user picks a button.
                            if (b) {
                                rg_matching_gig_profile.setVisibility(View.VISIBLE);
                                Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_SHOWING_INTEREST", "Y");
                            } else {
                                // Turning interest off hides the group and unchecks all three
                                // buttons before storing "N". The next bind then keeps the group
                                // hidden without reading the frequency keys.
                                rg_matching_gig_profile.setVisibility(View.GONE);
                                checkbox_gig_matching_profile_every_5_gig.setChecked(false);
                                checkbox_gig_matching_profile_every_10_gigs.setChecked(false);
                                checkbox_gig_matching_profile_every_gig.setChecked(false);
                                Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_SHOWING_INTEREST", "N");
                            }
                            break;

                    }

                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The group calls this on every change of selection. The key of the button now checked is
     * written as "Y" and, unless setData is binding the row, the keys of the other two as "N".
     * With no button checked the id is -1 and no case matches.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        // The group's current checked id is used instead of the parameter i.
        switch (radioGroup.getCheckedRadioButtonId()) {
            // The every_gig button stores its state under FIRST_5_ARTISTS. setData reads that key
            // back for the same button.
            case R.id.checkbox_gig_matching_profile_every_gig:
                if (checkbox_gig_matching_profile_every_gig.isChecked()) {
                    checkbox_gig_matching_profile_every_gig.setChecked(true);
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_FIRST_5_ARTISTS", "Y");
                    // Example: with every_5_gig checked, tapping every_gig stores FIRST_5_ARTISTS
                    // as "Y" and sets FIRST_10_ARTISTS and EVERY_10_ARTISTS to "N". That leaves
                    // exactly one "Y" among the three keys.
                    if (!binding) {
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_FIRST_10_ARTISTS", "N");
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_EVERY_10_ARTISTS", "N");
                    }
                } else {
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_FIRST_5_ARTISTS", "N");
                    checkbox_gig_matching_profile_every_gig.setChecked(false);
                }
                break;
            // The every_5_gig button is paired with FIRST_10_ARTISTS. A tap here clears
            // FIRST_5_ARTISTS and EVERY_10_ARTISTS.
            case R.id.checkbox_gig_matching_profile_every_5_gig:

                if (checkbox_gig_matching_profile_every_5_gig.isChecked()) {
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_FIRST_10_ARTISTS", "Y");
                    if (!binding) {
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_FIRST_5_ARTISTS", "N");
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_EVERY_10_ARTISTS", "N");
                    }
                    checkbox_gig_matching_profile_every_5_gig.setChecked(true);
                } else {
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_FIRST_10_ARTISTS", "N");
                    checkbox_gig_matching_profile_every_5_gig.setChecked(false);
                }
                break;
            // The every_10_gigs button is paired with EVERY_10_ARTISTS. A tap here clears the two
            // FIRST keys.
            case R.id.checkbox_gig_matching_profile_every_10_gigs:
                if (checkbox_gig_matching_profile_every_10_gigs.isChecked()) {
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_EVERY_10_ARTISTS", "Y");
                    if (!binding) {
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_FIRST_5_ARTISTS", "N");
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_FIRST_10_ARTISTS", "N");
                    }
                    checkbox_gig_matching_profile_every_10_gigs.setChecked(true);
                } else {
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_EMAIL_EVERY_10_ARTISTS", "N");
                    checkbox_gig_matching_profile_every_10_gigs.setChecked(false);
                }
                break;

        }
    }
}
