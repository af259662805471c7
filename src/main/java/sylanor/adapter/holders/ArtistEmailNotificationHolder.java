/*
 * Maps each row's label text to one email flag field on the notifications screen. setData reads
 * that field to set the checkbox, and every checked change writes Y or N back to it through the
 * same label. A tap anywhere on the row clicks the checkbox, so both paths end in the one
 * checked-change listener.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistMoreNotificationsActivity;

import sylanor.adapter.ArtistEmailNotificationAdapter;

/**
 * Row for one email-notification toggle, the email twin of ArtistAppNotificationHolder. The label
 * picks which "Y"/"N" email flag of the screen the row shows and edits; the screen saves them.
 */
public class ArtistEmailNotificationHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    CheckBox checkbox_email_notification;
    ArtistEmailNotificationAdapter emailNotificationAdapter;
    Activity activity;
    ArtistMoreNotificationsActivity artistMoreNotificationsActivity;

    public ArtistEmailNotificationHolder(View itemView, ArtistEmailNotificationAdapter emailNotificationAdapter, Activity activity) {
        super(itemView);
        this.emailNotificationAdapter = emailNotificationAdapter;
        this.activity = activity;
        checkbox_email_notification = itemView.findViewById(R.id.checkbox_email_notification);
        itemView.setOnClickListener(this);
        checkbox_email_notification.setOnCheckedChangeListener(this);
    }

    /**
     * The screen is stored before setChecked, whose listener writes the flag back to it.
     */
    public void setData(String data, ArtistMoreNotificationsActivity artistMoreNotificationsActivity) {
        this.artistMoreNotificationsActivity = artistMoreNotificationsActivity;
        checkbox_email_notification.setText(data);
        // setChecked calls onCheckedChanged only when the state actually changes, and that call
        // writes the same value back. Y in any case means checked; any other value, including the
        // empty string returned for an unknown label, means unchecked.
        checkbox_email_notification.setChecked(getFlag(data).equalsIgnoreCase("Y"));
    }

    @Override
    public void onClick(View v) {
        // performClick toggles the checkbox, and the toggle reaches onCheckedChanged, so a row tap
        // and a checkbox tap save the same way.
        checkbox_email_notification.performClick();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Example: unticking the "Email Notification on New Offers" row sets email_newoffers to N
        // on the screen.
        setFlag(buttonView.getText().toString().trim(), isChecked ? "Y" : "N");
    }

    /**
     * The label must match one of these strings exactly, including case and punctuation; any other
     * label returns the empty string.
     */
    String getFlag(String label) {
        switch (label) {
            case "Email Notification on New Offers":
                return artistMoreNotificationsActivity.email_newoffers;
            case "Email Notification on Pending Offer Reminders":
                return artistMoreNotificationsActivity.email_pendingoffer;
            case "Email Notification on Retracted Offers from Hirers":
                return artistMoreNotificationsActivity.email_retractedoffers;
            case "Email Notification on Gig Reminder (12pm day before)":
                return artistMoreNotificationsActivity.email_gigreminder;
            case "Email Notification on New Gigs matching Profile (every Wednesday & Sunday)":
                return artistMoreNotificationsActivity.email_newgigs;
            case "Email on payments to your Bank Account":
                return artistMoreNotificationsActivity.email_payments;
        }
        return "";
    }

    /**
     * A label not listed here changes nothing, because the switch has no default branch.
     */
    void setFlag(String label, String value) {
        switch (label) {
            case "Email Notification on New Offers":
                artistMoreNotificationsActivity.email_newoffers = value;
                break;
            case "Email Notification on Pending Offer Reminders":
                artistMoreNotificationsActivity.email_pendingoffer = value;
                break;
            case "Email Notification on Retracted Offers from Hirers":
                artistMoreNotificationsActivity.email_retractedoffers = value;
                break;
            case "Email Notification on Gig Reminder (12pm day before)":
                artistMoreNotificationsActivity.email_gigreminder = value;
                break;
            case "Email Notification on New Gigs matching Profile (every Wednesday & Sunday)":
                artistMoreNotificationsActivity.email_newgigs = value;
                break;
            case "Email on payments to your Bank Account":
                artistMoreNotificationsActivity.email_payments = value;
                break;
        }
    }
}
