/*
 * Shows one artist profile in the profile list of ArtistMoreProfileActivity. The row is marked
 * when its w_id matches the current profile held by the GetUserProfileData singleton. The subtitle
 * joins the artist type, tempo and genres. The view and edit links both open
 * NewArtistProfileDetailActivity for a result with request code 878. A tap anywhere else on the
 * row asks the activity to switch to this profile. All three click paths use the
 * profileDetailsData stored by the last setData.
 */
package sylanor.adapter.holders;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistMoreProfileActivity;
import au.com.dravavel.artists.NewArtistProfileDetailActivity;
import au.com.dravavel.login.GetUserProfileData;

import de.hdodenhof.circleimageview.CircleImageView;

import sylanor.data.ProfileDetailsData;
import sylanor.util.Util;

public class ArtistMoreProfileHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView txt_artist_name, txt_artist_type, txt_rating, txt_view_profile, txt_edit_profile;
    ImageView img_edit, img_selected_profile;
    CircleImageView img_artist;
    ArtistMoreProfileActivity activity;
    ProfileDetailsData profileDetailsData;
    LinearLayout linearRating;

    public ArtistMoreProfileHolder(View itemView, ArtistMoreProfileActivity activity) {
        super(itemView);
        this.activity = activity;
        txt_artist_name = (TextView) itemView.findViewById(R.id.txt_artist_name);
        txt_artist_type = (TextView) itemView.findViewById(R.id.txt_artist_type);
        img_artist = (CircleImageView) itemView.findViewById(R.id.img_artist);
        txt_rating = (TextView) itemView.findViewById(R.id.txt_ratings);
        linearRating = (LinearLayout) itemView.findViewById(R.id.linearRating);
        img_edit = (ImageView) itemView.findViewById(R.id.img_edit);
        txt_view_profile = (TextView) itemView.findViewById(R.id.txt_view_profile);
        txt_edit_profile = (TextView) itemView.findViewById(R.id.txt_edit_profile);
        img_selected_profile = (ImageView) itemView.findViewById(R.id.img_selected_profile);
        txt_view_profile.setOnClickListener(this);
        txt_edit_profile.setOnClickListener(this);
        itemView.setOnClickListener(this);
    }

    public void setData(ProfileDetailsData profileDetailsData) {
        this.profileDetailsData = profileDetailsData;
        // The mark uses INVISIBLE rather than GONE, so the row keeps its space and stays aligned
        // with rows that are not marked.
        if (profileDetailsData.getW_id().equalsIgnoreCase(GetUserProfileData.getInstance().getProfileData().getW_id()))
            img_selected_profile.setVisibility(View.VISIBLE);
        else
            img_selected_profile.setVisibility(View.INVISIBLE);
        // The rating block is hidden on every bind, so no row in this list shows ratings.
        linearRating.setVisibility(View.GONE);
        txt_artist_name.setText(this.profileDetailsData.getStagename());
        // The subtitle is built in steps, with " - " before each added part. For example, type
        // "Band", tempo "Fast" and genres shown as "Rock | Pop" give "Band - Fast - Rock | Pop".
        // With an empty type, the text starts with " - ".
        String strArtistType = "";
        if (this.profileDetailsData.getArtisttypename().length() >0) {
            strArtistType = this.profileDetailsData.getArtisttypename();
        }
        // Tempo values are joined with " . " and genres with " | ". A part is added only if its
        // formatted text is not empty.
        if (Util.getDisplayFormat(this.profileDetailsData.getTempo(), " . ").length() > 0) {
            strArtistType = strArtistType + " - " + Util.getDisplayFormat(this.profileDetailsData.getTempo(), " . ");
        }
        if (Util.getDisplayFormat(this.profileDetailsData.getGenrenames(), " | ").length() > 0) {
            strArtistType = strArtistType + " - " + Util.getDisplayFormat(this.profileDetailsData.getGenrenames(), " | ");
        }
        txt_artist_type.setText( "" + strArtistType);
        Util.displayImages(activity, profileDetailsData.getPhoto(), img_artist, 0, false, null);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is matched by reference to tell the two links from the row itself.
        if (v == txt_view_profile) {
            Intent i = new Intent(activity, NewArtistProfileDetailActivity.class);
            i.putExtra("profileDetailsData", profileDetailsData);
            i.putExtra("artistId", profileDetailsData.getW_id());
            // Request code 878 sends the result back to ArtistMoreProfileActivity. It receives
            // both the full profile object and its w_id as separate extras.
            activity.startActivityForResult(i, 878);
        }else if (v == txt_edit_profile) {
            Intent i = new Intent(activity, NewArtistProfileDetailActivity.class);
            i.putExtra("profileDetailsData", profileDetailsData);
            i.putExtra("artistId", profileDetailsData.getW_id());
            activity.startActivityForResult(i, 878);
        } else {
            // Any other tap, which means the row body, passes this profile's w_id to the
            // activity's switchProfile.
            activity.switchProfile(profileDetailsData.getW_id());
        }
    }
}
