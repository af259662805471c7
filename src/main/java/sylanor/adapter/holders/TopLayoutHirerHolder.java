/*
 * Binds one profile record into a row of a horizontal profile list and lets a tap switch to that
 * profile. What the row shows depends on the logged-in user's type. Artists get stage name and a
 * type/tempo/genre line, while others get venue name and a business or personal label. The row
 * whose id matches the active profile shows a current-profile marker. A click forwards the row's
 * id to whichever main pager fragment was passed in.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.TopLayoutHirersAdapter;
import sylanor.data.ProfileDetailsData;
import sylanor.fragments.artist.ArtistMainPagerFragment;
import sylanor.fragments.hirer.HirerMainPagerFragment;
import sylanor.util.Util;

public class TopLayoutHirerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView txt_hirer_name;
    ImageView img_hirer_profile;
    TopLayoutHirersAdapter topLayoutHirersAdapter;
    Activity activity;
    Fragment mainPagerFragment;
    TextView txt_hirer_type;
    ProfileDetailsData profileDetailsData;
    ImageView img_selected_profile, img_edit;

    /**
     * The adapter, host fragment and activity are all supplied by the caller. The selected-profile
     * image is hidden here and is not shown again anywhere in this class.
     */
    public TopLayoutHirerHolder(View itemView, TopLayoutHirersAdapter profileDetailsAdapter, Fragment mainPagerFragment, Activity activity) {
        super(itemView);
        this.topLayoutHirersAdapter=profileDetailsAdapter;
        this.activity=activity;
        this. mainPagerFragment= mainPagerFragment;
        txt_hirer_name=(TextView)itemView.findViewById(R.id.txt_hirer_name);
        img_hirer_profile=(ImageView)itemView.findViewById(R.id.img_hirer_profile);
        img_edit=(ImageView)itemView.findViewById(R.id.img_edit);
        txt_hirer_type=(TextView)itemView.findViewById(R.id.txt_hirer_type);
        img_selected_profile=(ImageView)itemView.findViewById(R.id.img_selected_profile);
        img_selected_profile.setVisibility(View.GONE);

        itemView.setOnClickListener(this);
    }

    public void setData(final ProfileDetailsData profileDetailsData) {

        this.profileDetailsData=profileDetailsData;

        // The branch depends on the logged-in user's type (case-insensitive "artist"), not on any
        // field of the row's own profile record.
        if(GetUserProfileData.getInstance().getUserDetail().getUser_type().equalsIgnoreCase("artist")){
            txt_hirer_name.setText(this.profileDetailsData.getStagename());

            String artistInfo = "";

            // Each part is added only when non-empty. Type "DJ", a non-empty formatted tempo "X"
            // and no genres give "DJ - X".
            if(this.profileDetailsData.getArtisttypename().length()>0)
                artistInfo = this.profileDetailsData.getArtisttypename();

            // The separators " . " for tempos and " | " for genres differ from those used in
            // SimilarArtistsHolder.
            String profileTempo = Util.getDisplayFormat(this.profileDetailsData.getTempo()," . ");
            if(profileTempo.length()>0){
                artistInfo = artistInfo+" - "+profileTempo;
            }

            String genrenames = Util.getDisplayFormat(this.profileDetailsData.getGenrenames()," | ");

            if(genrenames.length()>0){
                artistInfo = artistInfo+" - "+genrenames;
            }

            txt_hirer_type.setText(artistInfo);
        }
        else {
            // Any hirer type other than a case-insensitive "business" is labelled personal. Both
            // labels show the venue name.
            if (profileDetailsData.getHirertype().equalsIgnoreCase("business")) {
                txt_hirer_name.setText(profileDetailsData.getVenuename());
                txt_hirer_type.setText("BUSINESS HIRER");
            } else {
                txt_hirer_name.setText(profileDetailsData.getVenuename());
                txt_hirer_type.setText("PERSONAL HIRER");
            }
        }
        // `R.mipmap.normal_user` is passed as the image to use for this row's photo slot when
        // loading.
        Util.displayImages(activity,this.profileDetailsData.getPhoto(),img_hirer_profile,R.mipmap.normal_user,false,null);

        // Ids are compared case-insensitively. Both branches set visibility, so a recycled row
        // never keeps a stale marker from its previous binding.
        if(profileDetailsData.getW_id().equalsIgnoreCase(GetUserProfileData.getInstance().getProfileData().getW_id())){
           img_edit.setVisibility(View.VISIBLE);
            img_edit.setImageResource(R.mipmap.current_profile);
        } else {
            img_edit.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // If the fragment is neither pager type, the click does nothing.
        if (mainPagerFragment instanceof HirerMainPagerFragment)
            ((HirerMainPagerFragment) mainPagerFragment).switchProfile(profileDetailsData.getW_id());
        if (mainPagerFragment instanceof ArtistMainPagerFragment)
            ((ArtistMainPagerFragment) mainPagerFragment).switchProfile(profileDetailsData.getW_id());
    }
}
