/*
 * Shows one artist in a search result row with name, region and photo, and lets the signed-in
 * hirer save or unsave that artist. A tap on the heart icon sends a save or remove request through
 * AppController, chosen by the artist's current savedartist flag. A tap elsewhere on the row goes
 * to the search fragment when one was given. On success, the callback sets the flag on the artist
 * that was bound when the request started. It redraws the icon only if the holder still shows that
 * same artist.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.NewArtistsForHirerAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.NewArtistsForHirerData;
import sylanor.fragments.hirer.HirerArtistsSearchFragment;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;
import sylanor.views.RoundImageView;

public class HirerNewArtistsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    RoundImageView img_artist;
    public ImageView img_favourite;
    public TextView txt_artist_name, txt_address,txtGenres;
    RelativeLayout row_rel;
    NewArtistsForHirerData newArtistsForHirerData;
    NewArtistsForHirerAdapter hirerFeaturedArtistsdapter;
    HirerArtistsSearchFragment hirerArtistsSearchFragment;
    Activity activity;
    int position ;
    public HirerNewArtistsHolder(View pView, NewArtistsForHirerAdapter pHirerFeaturedArtistsdapter, HirerArtistsSearchFragment pHirerArtistSearchFragment) {

        super(pView);

        hirerFeaturedArtistsdapter= pHirerFeaturedArtistsdapter;
        // The activity comes from the adapter and is used later for image loading, the progress
        // indicator and snackbars.
        activity = hirerFeaturedArtistsdapter.activity;
        hirerArtistsSearchFragment= pHirerArtistSearchFragment;
        img_artist = (RoundImageView) pView.findViewById(R.id.img_artist);
        img_favourite = (ImageView) pView.findViewById(R.id.img_favourite);
        txt_artist_name = (TextView) pView.findViewById(R.id.txt_artist_name);
        txt_address= (TextView) pView.findViewById(R.id.txt_address);
        txtGenres= (TextView) pView.findViewById(R.id.txtGenres);
        row_rel= pView.findViewById(R.id.row_rel);
        pView.setOnClickListener(this);
        img_favourite.setOnClickListener(this);
    }

    public void setData(NewArtistsForHirerData pNewArtistsForHirerData) {
        newArtistsForHirerData = pNewArtistsForHirerData;
        txt_artist_name.setText(newArtistsForHirerData.getStagename());
        // Region and state are joined with a comma, e.g. "Inner West" and "NSW" give "Inner West,
        // NSW". A null part appears as the text "null".
        txt_address.setText(newArtistsForHirerData.getRegionname()+", "+ newArtistsForHirerData.getStatename());
        Util.displayImages(activity, newArtistsForHirerData.getPhoto() , img_artist, 0,false, null);

        setSaveUnsaveIcon();
    }

    /**
     * Only "Y", in any case, shows the filled icon. A null flag throws here and in onClick.
     */
    public void setSaveUnsaveIcon(){
        if (newArtistsForHirerData.getSavedartist().equalsIgnoreCase("Y")){
            img_favourite.setImageResource(R.mipmap.selected_favorite_icon);

        }else {
            img_favourite.setImageResource(R.mipmap.un_selected_favorite_icon);

        }
    }

    @Override
    public void onClick(View pView) {
if (pView.getId()== R.id.img_favourite){
    if (newArtistsForHirerData.getSavedartist().equalsIgnoreCase("Y")){
        removeSavedArtist();

    }else {

        saveArtist();
    }
}
        if (pView == itemView){
            // The fragment is optional; without it a row tap does nothing.
            if (hirerArtistsSearchFragment !=null){
                hirerArtistsSearchFragment.setItemClick(newArtistsForHirerData);
            }


        }
    }

    public void saveArtist(){
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(activity);
        progressBarHandler.show(true);
        // The artist is captured before the call because the holder can be rebound to another
        // artist while the request is running. The callback updates the captured object and uses
        // an identity check to decide whether the visible icon still belongs to it.
        final NewArtistsForHirerData requestedArtist = newArtistsForHirerData;
        // The request sends the user's device id, the hirer profile's w_id and the artist's w_id.
        // The first two come from the GetUserProfileData singleton, so a profile must already be
        // loaded.
        AppController.getInstance().saveArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(),
                newArtistsForHirerData.getW_id(),
                new AppHandler() {
                    @Override
                    public void completion(String errorMessage) {
                        progressBarHandler.hide();
                        // A null or empty error message means success. Otherwise the message is
                        // shown in a snackbar and the flag is left unchanged, so the icon keeps
                        // its old state.
                        if (!TextUtils.isEmpty(errorMessage)) {
                            Util.showSnackBar(activity,activity.findViewById(android.R.id.content),errorMessage,true);
                        }else {
                            requestedArtist.setSavedartist("Y");
                            if (requestedArtist == newArtistsForHirerData) {
                                setSaveUnsaveIcon();
                            }
                        }

                    }
                });
    }

    public void  removeSavedArtist(){
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(activity);
        progressBarHandler.show(true);
        // Works like saveArtist, with the same capture and identity check, but sets the flag to
        // "N" on success.
        final NewArtistsForHirerData requestedArtist = newArtistsForHirerData;
        AppController.getInstance().removeSavedArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id() ,
                newArtistsForHirerData.getW_id(),
                new AppHandler() {
                    @Override
                    public void completion(String errorMessage) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(errorMessage)) {
                            Util.showSnackBar(activity,activity.findViewById(android.R.id.content),errorMessage,true);
                        }else{
                            requestedArtist.setSavedartist("N");
                            if (requestedArtist == newArtistsForHirerData) {
                                setSaveUnsaveIcon();
                            }
                        }

                    }
                });

    }




}
