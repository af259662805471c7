/*
 * Renders one of the user's hirer profiles in a profile-switch list and handles its two actions.
 * setData marks the row whose w_id matches the currently active profile, labels it as a business
 * or personal hirer, and loads its photo. Tapping the edit text opens the edit-profile screen with
 * this profile's data. Tapping elsewhere on the row asks the host activity to switch to this
 * profile.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerEditProfile_1_4_1_1_Activity;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.HirerMoreProfileAdapter;
import sylanor.data.ProfileDetailsData;
import sylanor.fragments.hirer.HirerMoreProfileActivity;
import sylanor.util.Util;

public class HirerMoreProfileHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ProfileDetailsData profileDetailsData;
    HirerMoreProfileAdapter hirerMoreProfileAdapter;
    TextView txt_edit_profile, txt_hirer_name, txt_hirer_type;
    ImageView img_hirer_profile, img_selected_profile, img_edit;
    HirerMoreProfileActivity hirerMoreProfileActivity;
    Activity activity;

    public HirerMoreProfileHolder(View itemView, HirerMoreProfileAdapter hirerMoreProfileAdapter, HirerMoreProfileActivity hirerMoreProfileActivity, Activity activity) {
        super(itemView);

        this.hirerMoreProfileAdapter = hirerMoreProfileAdapter;
        this.activity = activity;
        this.hirerMoreProfileActivity = hirerMoreProfileActivity;

        txt_edit_profile = itemView.findViewById(R.id.txt_edit_profile);
        txt_hirer_name = itemView.findViewById(R.id.txt_hirer_name);
        txt_hirer_type = itemView.findViewById(R.id.txt_hirer_type);
        img_hirer_profile = itemView.findViewById(R.id.img_hirer_profile);
        img_selected_profile = itemView.findViewById(R.id.img_selected_profile);
        img_edit = itemView.findViewById(R.id.img_edit);

        // This layout always shows the edit text and hides the edit icon; only txt_edit_profile
        // gets its own listener besides the row.
        txt_edit_profile.setVisibility(View.VISIBLE);
        img_edit.setVisibility(View.GONE);

        itemView.setOnClickListener(this);
        txt_edit_profile.setOnClickListener(this);
    }

    public void setData(ProfileDetailsData profileDetailsData) {
        this.profileDetailsData = profileDetailsData;

        // The check mark compares ids ignoring case; rows that don't match use INVISIBLE rather
        // than GONE, so the mark's space is still kept in the layout.
        if (profileDetailsData.getW_id().equalsIgnoreCase(GetUserProfileData.getInstance().getProfileData().getW_id())) {
            img_selected_profile.setVisibility(View.VISIBLE);
        } else {
            img_selected_profile.setVisibility(View.INVISIBLE);
        }

        // Both branches show the venue name and only the type label differs; any hirertype other
        // than "business", ignoring case, is labelled personal.
        if (profileDetailsData.getHirertype().equalsIgnoreCase("business")) {
            txt_hirer_name.setText(profileDetailsData.getVenuename());
            txt_hirer_type.setText("BUSINESS HIRER");
        } else {
            txt_hirer_name.setText(profileDetailsData.getVenuename());
            txt_hirer_type.setText("PERSONAL HIRER");
        }

        Util.displayImages(activity, this.profileDetailsData.getPhoto(), img_hirer_profile, R.mipmap.normal_user, false, null);
    }

    @Override
    public void onClick(View v) {
        if (v == txt_edit_profile) {
            Intent intent = new Intent(v.getContext(), HirerEditProfile_1_4_1_1_Activity.class);
            // The profile object itself goes into the intent, which putExtra accepts only because
            // ProfileDetailsData is Serializable or Parcelable.
            intent.putExtra("profileDetailsData", profileDetailsData);
            activity.startActivity(intent);
        } else {
            // Any tap that is not on the edit text switches profile by w_id, including a tap on
            // the profile that is already active.
            hirerMoreProfileActivity.switchProfile(profileDetailsData.getW_id());
        }
    }
}
