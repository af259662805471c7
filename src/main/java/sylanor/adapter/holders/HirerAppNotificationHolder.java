/*
 * Binds one row of the hirer's app notification settings and writes each toggle straight to shared
 * preferences. The adapter creates the holder with the activity that opens the preferences file,
 * then calls setData with the row's title. That title labels the switch and also chooses which
 * preference key the row reads and writes. Taps on the row pass to the switch, whose listener
 * stores "Y" or "N" under the key for its current label; for the interest row it also shows or
 * hides three frequency radio buttons, whose group listener stores one key per button. setData
 * must set the label before restoring checked states, because its setChecked calls run these same
 * listeners.
 */
package sylanor.adapter.holders;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerMoreNotificationsActivity;

import sylanor.adapter.HirerAppNotificationAdapter;
import sylanor.util.Util;

/**
 * Row of the hirer notification settings list. Each switch is stored in the "DravaVel" preferences
 * as a "Y"/"N" string; a missing key reads as "" and shows as off. The radio group belongs only to
 * the "Notifications on Artists Showing Interest" row.
 */
public class HirerAppNotificationHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Host activity; the constructor opens its "DravaVel" preferences file.
     */
    HirerMoreNotificationsActivity activity;
    HirerAppNotificationAdapter appNotificationAdapter;
    CheckBox checkbox_app_notification;
    /**
     * Static, so every holder shares one reference; each constructor reassigns it to the same
     * file, and every read and write in this class goes through it.
     */
    private static SharedPreferences mediaPrefs;
    RadioGroup rg_matching_gig_profile;
    /**
     * These three radio buttons sit in rg_matching_gig_profile, so as children of one RadioGroup
     * at most one is checked at a time.
     */
    RadioButton checkbox_gig_matching_profile_every_gig,checkbox_gig_matching_profile_every_5_gig,checkbox_gig_matching_profile_every_10_gigs;
    /** True while setData checks the buttons from the stored keys, so binding clears no key. */
    boolean binding;

    public HirerAppNotificationHolder(View itemView, HirerAppNotificationAdapter appNotificationAdapter, final HirerMoreNotificationsActivity activity) {
        super(itemView);

        this.appNotificationAdapter = appNotificationAdapter;
        this.activity = activity;
        checkbox_app_notification = itemView.findViewById(R.id.checkbox_app_notification);
        mediaPrefs = activity.getSharedPreferences("DravaVel", Context.MODE_PRIVATE);
        checkbox_gig_matching_profile_every_gig = itemView.findViewById(R.id.checkbox_gig_matching_profile_every_gig);
        checkbox_gig_matching_profile_every_5_gig = itemView.findViewById(R.id.checkbox_gig_matching_profile_every_5_gig);
        checkbox_gig_matching_profile_every_10_gigs = itemView.findViewById(R.id.checkbox_gig_matching_profile_every_10_gigs);
        rg_matching_gig_profile = itemView.findViewById(R.id.linear_matching_gig_profile);

        checkbox_app_notification.setTypeface(ResourcesCompat.getFont(activity,R.font.roobert_regular));
        checkbox_gig_matching_profile_every_gig.setTypeface(ResourcesCompat.getFont(activity,R.font.roobert_regular));
        checkbox_gig_matching_profile_every_5_gig.setTypeface(ResourcesCompat.getFont(activity,R.font.roobert_regular));
        checkbox_gig_matching_profile_every_10_gigs.setTypeface(ResourcesCompat.getFont(activity,R.font.roobert_regular));

        // Listeners are attached once here and stay for every later bind, so setData's setChecked
        // calls also run them; a tap anywhere on the row goes through onClick.
        itemView.setOnClickListener(this);
        checkbox_app_notification.setOnCheckedChangeListener(this);
        rg_matching_gig_profile.setOnCheckedChangeListener(this);

    }

    /**
     * Restores the row from stored flags. Matching is case-insensitive, so a stored "y" also reads
     * as on, while "", "N" or any other value reads as off. A title matching none of the three
     * only relabels the switch and leaves whatever checked state the recycled view had.
     */
    public void setData(String title) {
        binding = true;
        // The label is set before any setChecked call because onCheckedChanged picks its key from
        // the current label; in the other order a recycled view would write the new state under
        // the previous row's key.
        checkbox_app_notification.setText(title);

        if (title.equalsIgnoreCase("Notification on Accepted Offers")) {
            if (mediaPrefs.getString("SharedPreferences_APP_ACCEPTED_OFFERS", "").equalsIgnoreCase("Y")) {
                checkbox_app_notification.setChecked(true);
            } else {
                checkbox_app_notification.setChecked(false);
            }
        }

        if (title.equalsIgnoreCase("Notification on Declined Offers")) {
            if (mediaPrefs.getString("SharedPreferences_APP_DECLINED_OFFERS", "").equalsIgnoreCase("Y")) {
                checkbox_app_notification.setChecked(true);
            } else {
                checkbox_app_notification.setChecked(false);
            }
        }

        // Only this title changes the group's visibility: shown with the switch on, hidden with it
        // off.
        if (title.equalsIgnoreCase("Notifications on Artists Showing Interest")) {
            if (mediaPrefs.getString("SharedPreferences_APP_SHOWING_INTEREST", "").equalsIgnoreCase("Y")) {
                checkbox_app_notification.setChecked(true);
                rg_matching_gig_profile.setVisibility(View.VISIBLE);

                // Buttons are restored only while the interest switch is on; each reads its own
                // key (every_gig from FIRST_5_ARTISTS, every_5_gig from FIRST_10_ARTISTS,
                // every_10_gigs from EVERY_10_ARTISTS), the same pairing the group listener
                // writes.
                if (mediaPrefs.getString("SharedPreferences_APP_FIRST_5_ARTISTS", "").equalsIgnoreCase("Y")) {
                    checkbox_gig_matching_profile_every_gig.setChecked(true);
                } else {
                    checkbox_gig_matching_profile_every_gig.setChecked(false);
                }

                if (mediaPrefs.getString("SharedPreferences_APP_FIRST_10_ARTISTS", "").equalsIgnoreCase("Y")) {
                    checkbox_gig_matching_profile_every_5_gig.setChecked(true);
                } else {
                    checkbox_gig_matching_profile_every_5_gig.setChecked(false);
                }

                if (mediaPrefs.getString("SharedPreferences_APP_EVERY_10_ARTISTS", "").equalsIgnoreCase("Y")) {
                    checkbox_gig_matching_profile_every_10_gigs.setChecked(true);
                } else {
                    checkbox_gig_matching_profile_every_10_gigs.setChecked(false);
                }
            } else {
                checkbox_app_notification.setChecked(false);
                rg_matching_gig_profile.setVisibility(View.GONE);
            }
        }
        // From here on, checking a frequency button also writes "N" to the other two keys.
        binding = false;
    }

    @Override
    public void onClick(View v) {
        // performClick toggles the switch and so runs onCheckedChanged, making a tap on the row
        // act like a tap on the switch.
        checkbox_app_notification.performClick();
    }

    /**
     * Stores the switch state under the key for its trimmed label. The switch compares exactly,
     * unlike setData's case-insensitive match, so a label differing in case or wording writes
     * nothing. It runs for user taps and for setData's setChecked calls alike, since binding is
     * not checked here.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            switch (buttonView.getText().toString().trim()) {
                case "Notification on Accepted Offers":
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_ACCEPTED_OFFERS", "Y");
                    break;
                case "Notification on Declined Offers":
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_DECLINED_OFFERS", "Y");
                    break;
                case "Notifications on Artists Showing Interest":
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_SHOWING_INTEREST", "Y");
                    // Turning interest on only reveals the group; no frequency key is written
                    // until a button is checked.
                    rg_matching_gig_profile.setVisibility(View.VISIBLE);
                    break;
            }
        }else {
            switch (buttonView.getText().toString().trim()) {
                case "Notification on Accepted Offers":
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_ACCEPTED_OFFERS", "N");
                    break;
                case "Notification on Declined Offers":
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_DECLINED_OFFERS", "N");
                    break;
                case "Notifications on Artists Showing Interest":
                    // Turning interest off hides the group and unchecks all three buttons before
                    // storing "N"; the frequency keys are not written here directly, only through
                    // whatever the group listener does on these changes.
                    rg_matching_gig_profile.setVisibility(View.GONE);
                    checkbox_gig_matching_profile_every_5_gig.setChecked(false);
                    checkbox_gig_matching_profile_every_10_gigs.setChecked(false);
                    checkbox_gig_matching_profile_every_gig.setChecked(false);

                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_SHOWING_INTEREST", "N");
                    break;
            }
        }

    }

    /**
     * Saves the frequency choice for the interest row. It reads the group's current checked id
     * rather than checkedId, and -1 (nothing checked) matches no case. Checking a button stores "Y"
     * for its key and, unless setData is binding the row, "N" for the other two keys.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int selectedId = group.getCheckedRadioButtonId();
        switch (selectedId) {
            case R.id.checkbox_gig_matching_profile_every_gig:
                if (checkbox_gig_matching_profile_every_gig.isChecked()) {
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_FIRST_5_ARTISTS", "Y");
                    if (!binding) {
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_FIRST_10_ARTISTS", "N");
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_EVERY_10_ARTISTS", "N");
                    }
                } else {
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_FIRST_5_ARTISTS", "N");
                }
                break;

            case R.id.checkbox_gig_matching_profile_every_5_gig:
                if (checkbox_gig_matching_profile_every_5_gig.isChecked()) {
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_FIRST_10_ARTISTS", "Y");
                    if (!binding) {
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_FIRST_5_ARTISTS", "N");
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_EVERY_10_ARTISTS", "N");
                    }
                } else {
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_FIRST_10_ARTISTS", "N");
                    // In this branch the switch label is also reset to the interest title.
                    checkbox_app_notification.setText("Notifications on Artists Showing Interest");
                }
                break;

            case R.id.checkbox_gig_matching_profile_every_10_gigs:
                if (checkbox_gig_matching_profile_every_10_gigs.isChecked()) {
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_EVERY_10_ARTISTS", "Y");
                    if (!binding) {
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_FIRST_5_ARTISTS", "N");
                        Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_FIRST_10_ARTISTS", "N");
                    }
                } else {
                    Util.storeStateOfString(mediaPrefs, "SharedPreferences_APP_EVERY_10_ARTISTS", "N");
                }
                break;
        }
    }
}
