/*
 * Binds one labelled checkbox row of the artist's app-notification settings and keeps it in step
 * with six Y/N string fields on ArtistMoreNotificationsActivity. setData shows the label and sets
 * the check state from the field that label maps to. Toggling the box, either directly or by
 * tapping anywhere on the row, writes "Y" or "N" back to that same field. The label text is the
 * only link between a row and its field. The six strings here must therefore match the labels the
 * adapter supplies: exactly for onCheckedChanged, which compares the trimmed text
 * case-sensitively, and ignoring case for setData. The radio group and its three frequency options
 * are styled but stay hidden.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistMoreNotificationsActivity;

import sylanor.adapter.ArtistAppNotificationAdapter;

public class ArtistAppNotificationHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    CheckBox checkbox_app_notification;
    RadioButton checkbox_gig_matching_profile_every_gig, checkbox_gig_matching_profile_every_5_gig, checkbox_gig_matching_profile_every_10_gigs;
    ArtistAppNotificationAdapter appNotificationAdapter;
    Activity activity;
    /**
     * Set by setData, not by the constructor. onCheckedChanged writes into this reference, so the
     * box must not change state before the first setData call.
     */
    ArtistMoreNotificationsActivity artistMoreNotificationsActivity;
    RadioGroup rg_matching_gig_profile;

    public ArtistAppNotificationHolder(View itemView, ArtistAppNotificationAdapter appNotificationAdapter, Activity activity) {
        super(itemView);
        this.appNotificationAdapter = appNotificationAdapter;
        this.activity = activity;
        checkbox_app_notification = itemView.findViewById(R.id.checkbox_app_notification);
        checkbox_gig_matching_profile_every_gig = itemView.findViewById(R.id.checkbox_gig_matching_profile_every_gig);
        checkbox_gig_matching_profile_every_5_gig = itemView.findViewById(R.id.checkbox_gig_matching_profile_every_5_gig);
        checkbox_gig_matching_profile_every_10_gigs = itemView.findViewById(R.id.checkbox_gig_matching_profile_every_10_gigs);
        rg_matching_gig_profile = itemView.findViewById(R.id.linear_matching_gig_profile);

        // All four buttons get the roobert_regular font, loaded through ResourcesCompat from the
        // activity's resources.
        checkbox_app_notification.setTypeface(ResourcesCompat.getFont(activity, R.font.roobert_regular));
        checkbox_gig_matching_profile_every_gig.setTypeface(ResourcesCompat.getFont(activity, R.font.roobert_regular));
        checkbox_gig_matching_profile_every_5_gig.setTypeface(ResourcesCompat.getFont(activity, R.font.roobert_regular));
        checkbox_gig_matching_profile_every_10_gigs.setTypeface(ResourcesCompat.getFont(activity, R.font.roobert_regular));

        // The three frequency radio buttons and their group start GONE, and no method in this
        // holder makes them visible.
        checkbox_gig_matching_profile_every_gig.setVisibility(View.GONE);
        checkbox_gig_matching_profile_every_5_gig.setVisibility(View.GONE);
        rg_matching_gig_profile.setVisibility(View.GONE);
        checkbox_gig_matching_profile_every_10_gigs.setVisibility(View.GONE);
        // A tap anywhere on the row goes through onClick to the checkbox, so the row and the box
        // toggle the same state.
        itemView.setOnClickListener(this);
        // The listener is attached before any setData. Every setChecked in setData that changes
        // the box's state therefore also runs onCheckedChanged.
        checkbox_app_notification.setOnCheckedChangeListener(this);
    }

    public void setData(String data, ArtistMoreNotificationsActivity artistMoreNotificationsActivity) {
        checkbox_app_notification.setText(data);
        // This must be assigned before any setChecked below. A state change calls
        // onCheckedChanged, which dereferences this activity, so a null here would throw. The
        // write-back stores Y or N to match the state just read.
        this.artistMoreNotificationsActivity = artistMoreNotificationsActivity;

        // Each label is tested against all six strings. A case-insensitive match checks the box
        // only when the mapped field equals "Y" ignoring case, so "y" counts as on and any other
        // value, including empty, counts as off. A label that matches none of the six leaves the
        // box as this recycled row last had it.
        if (data.equalsIgnoreCase("Notification on New Offers")) {
            if (artistMoreNotificationsActivity.app_newoffers.equalsIgnoreCase("Y")) {
                checkbox_app_notification.setChecked(true);
            } else {
                checkbox_app_notification.setChecked(false);
            }
        }
        if (data.equalsIgnoreCase("Notification on Pending Offer Reminders")) {
            if (artistMoreNotificationsActivity.app_pendingoffer.equalsIgnoreCase("Y")) {
                checkbox_app_notification.setChecked(true);
            } else {
                checkbox_app_notification.setChecked(false);
            }
        }
        if (data.equalsIgnoreCase("Notification on Retracted Offers from Hirers")) {
            if (artistMoreNotificationsActivity.app_retractedoffers.equalsIgnoreCase("Y")) {
                checkbox_app_notification.setChecked(true);
            } else {
                checkbox_app_notification.setChecked(false);
            }
        }
        if (data.equalsIgnoreCase("Notification on Gig Reminder (12pm day before)")) {
            if (artistMoreNotificationsActivity.app_gigreminder.equalsIgnoreCase("Y")) {
                checkbox_app_notification.setChecked(true);
            } else {
                checkbox_app_notification.setChecked(false);
            }
        }
        if (data.equalsIgnoreCase("Notification on New Gigs matching Profile (every Wednesday & Sunday)")) {
            if (artistMoreNotificationsActivity.app_newgigs.equalsIgnoreCase("Y")) {
                checkbox_app_notification.setChecked(true);
            } else {
                checkbox_app_notification.setChecked(false);
            }
        }
        if (data.equalsIgnoreCase("Notification on payments to your Bank Account")) {
            if (artistMoreNotificationsActivity.app_payments.equalsIgnoreCase("Y")) {
                checkbox_app_notification.setChecked(true);
            } else {
                checkbox_app_notification.setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // performClick toggles the checkbox and fires onCheckedChanged, the same path as tapping
        // the box itself.
        checkbox_app_notification.performClick();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the label back from the button, trims it and compares it exactly. A label that
        // differs from these strings only in case updates no field. Example: checking the row
        // labelled "Notification on New Offers" sets app_newoffers to "Y", and unchecking it sets
        // "N".
        if (isChecked) {
            switch (buttonView.getText().toString().trim()) {
                case "Notification on New Offers": // Notification on New Offers
                    artistMoreNotificationsActivity.app_newoffers = "Y";
                    break;
                case "Notification on Pending Offer Reminders": // Notification on Pending Offer Reminders
                    artistMoreNotificationsActivity.app_pendingoffer = "Y";
                    break;
                case "Notification on Retracted Offers from Hirers": // Notification on Retracted Offers from Hirers
                    artistMoreNotificationsActivity.app_retractedoffers = "Y";
                    break;
                case "Notification on Gig Reminder (12pm day before)": // Notification on Gig Reminder (12pm day before)
                    artistMoreNotificationsActivity.app_gigreminder = "Y";
                    break;
                case "Notification on New Gigs matching Profile (every Wednesday & Sunday)": // Notification on New Gigs matching Profile (every Wednesday & Sunday)
                    artistMoreNotificationsActivity.app_newgigs = "Y";
                    break;
                case "Notification on payments to your Bank Account": // Notification on payments to your Bank Account
                    artistMoreNotificationsActivity.app_payments = "Y";
                    break;
            }
        } else {
            switch (buttonView.getText().toString().trim()) {
                case "Notification on New Offers": // Notification on New Offers
                    artistMoreNotificationsActivity.app_newoffers = "N";
                    break;
                case "Notification on Pending Offer Reminders": // Notification on Pending Offer Reminders
                    artistMoreNotificationsActivity.app_pendingoffer = "N";
                    break;
                case "Notification on Retracted Offers from Hirers": // Notification on Retracted Offers from Hirers
                    artistMoreNotificationsActivity.app_retractedoffers = "N";
                    break;
                case "Notification on Gig Reminder (12pm day before)": // Notification on Gig Reminder (12pm day before)
                    artistMoreNotificationsActivity.app_gigreminder = "N";
                    break;
                case "Notification on New Gigs matching Profile (every Wednesday & Sunday)": // Notification on New Gigs matching Profile (every Wednesday & Sunday)
                    artistMoreNotificationsActivity.app_newgigs = "N";
                    break;
                case "Notification on payments to your Bank Account": // Notification on payments to your Bank Account
                    artistMoreNotificationsActivity.app_payments = "N";
                    break;
            }
        }
    }
}
