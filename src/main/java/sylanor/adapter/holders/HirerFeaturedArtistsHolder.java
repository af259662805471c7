/*
 * Binds one featured-artist row: stage name, region and state, photo, and a favourite heart. It
 * also handles taps on the row and on the heart. setData must run before any click, because the
 * icon and both network calls read the bound artist. A heart tap calls saveArtist or
 * removeSavedArtist depending on the artist's saved flag; each shows a progress bar and calls
 * AppController with the current user's device id and profile id. On success it flips the flag on
 * the artist object and redraws the icon only if the holder still shows that artist, while a row
 * tap goes to the search fragment when one was supplied.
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

import sylanor.adapter.HirerFeaturedArtistsdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.NewArtistsForHirerData;
import sylanor.fragments.hirer.HirerArtistsSearchFragment;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;
import sylanor.views.RoundImageView;

public class HirerFeaturedArtistsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView img_favourite;
    public TextView txt_artist_name;
    public TextView txt_address;
    public TextView txtGenres;
    int position;
    NewArtistsForHirerData newArtistsForHirerData;
    HirerFeaturedArtistsdapter hirerFeaturedArtistsdapter;
    RoundImageView img_artist;
    RelativeLayout row_rel;
    HirerArtistsSearchFragment hirerArtistsSearchFragment;

    Activity activity;

    public HirerFeaturedArtistsHolder(View itemView, HirerFeaturedArtistsdapter hirerFeaturedArtistsdapter, HirerArtistsSearchFragment hirerArtistsSearchFragment) {
        super(itemView);

        this.hirerFeaturedArtistsdapter = hirerFeaturedArtistsdapter;
        // The activity is read from the adapter here, so the adapter's activity field has to be
        // set before holders are built; it is used for image loading, the progress bar and
        // snackbars.
        activity = hirerFeaturedArtistsdapter.activity;
        this.hirerArtistsSearchFragment=hirerArtistsSearchFragment;

        img_artist = itemView.findViewById(R.id.img_artist);
        img_favourite = itemView.findViewById(R.id.img_favourite);
        txt_artist_name = itemView.findViewById(R.id.txt_artist_name);
        txt_address = itemView.findViewById(R.id.txt_address);
        txtGenres = itemView.findViewById(R.id.txtGenres);

        row_rel = itemView.findViewById(R.id.row_rel);

        // The row and the heart share this one listener, and onClick tells them apart by view id
        // and by identity with itemView.
        itemView.setOnClickListener(this);
        img_favourite.setOnClickListener(this);
    }

    public void setData(NewArtistsForHirerData newArtistsForHirerData) {
        this.newArtistsForHirerData = newArtistsForHirerData;

        txt_artist_name.setText(newArtistsForHirerData.getStagename());

        // Region and state are joined with a comma, e.g. region "Inner West" and state "NSW" show
        // as "Inner West, NSW".
        txt_address.setText(newArtistsForHirerData.getRegionname() + ", " + newArtistsForHirerData.getStatename());

        Util.displayImages(activity, newArtistsForHirerData.getPhoto(), img_artist, 0, false, null);

        setSaveUnsaveIcon();
    }

    public void setSaveUnsaveIcon() {
        // Only the text "Y", in any letter case, counts as saved; any other value, such as "N",
        // shows the empty heart.
        if (newArtistsForHirerData.getSavedartist().equalsIgnoreCase("Y")) {
            img_favourite.setImageResource(R.mipmap.selected_favorite_icon);
        } else {
            img_favourite.setImageResource(R.mipmap.un_selected_favorite_icon);
        }
    }

    @Override
    public void onClick(View v) {
        // The heart and the row are checked by separate ifs: the heart by its view id, the row by
        // identity with itemView.
        if (v.getId() == R.id.img_favourite) {
            if (newArtistsForHirerData.getSavedartist().equalsIgnoreCase("Y"))
                removeSavedArtist();
            else
                saveArtist();
        }

        if (v == itemView) {
            // When no fragment was passed to the constructor, a row tap does nothing.
            if(hirerArtistsSearchFragment !=null)
                hirerArtistsSearchFragment.setItemClick(newArtistsForHirerData);
        }
    }

    public void saveArtist() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(activity);
        progressBarHandler.show(true);
        // The artist is captured before the request because the holder may be rebound to another
        // row before the reply arrives; the captured object is the one that gets updated.
        final NewArtistsForHirerData artistData = newArtistsForHirerData;
        AppController.getInstance().saveArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), artistData.getW_id(), new AppHandler() {
            @Override
            public void completion(String errorMsg) {
                progressBarHandler.hide();
                // A non-empty errorMsg means failure: the message is shown in a snackbar on the
                // activity's content view, and the saved flag stays as it was.
                if (!TextUtils.isEmpty(errorMsg)) {
                    Util.showSnackBar(activity, activity.findViewById(android.R.id.content), errorMsg, true);
                } else {
                    // The flag is written to the data object even if the holder has moved on, so
                    // that row shows the new state when bound again; the icon is redrawn only when
                    // this holder still shows the same object, compared by reference.
                    artistData.setSavedartist("Y");
                    if (artistData == newArtistsForHirerData)
                        setSaveUnsaveIcon();
                }
            }
        });
    }

    public void removeSavedArtist() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(activity);
        progressBarHandler.show(true);
        final NewArtistsForHirerData artistData = newArtistsForHirerData;
        AppController.getInstance().removeSavedArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), artistData.getW_id(), new AppHandler() {
            @Override
            public void completion(String errorMsg) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(errorMsg)) {
                    Util.showSnackBar(activity, activity.findViewById(android.R.id.content), errorMsg, true);
                } else {
                    // Same flow as saveArtist, but success marks the artist "N".
                    artistData.setSavedartist("N");
                    if (artistData == newArtistsForHirerData)
                        setSaveUnsaveIcon();
                }
            }
        });
    }
}
