/*
 * Binds one artist search result into a list row, showing name, type with tempo, location, genres,
 * photo and a favourite icon. setData must run before any tap, because the click handlers read the
 * bound artist. A tap on the heart sends a save or remove request through AppController. When that
 * request completes without error, the artist's saved flag is updated and the icon is redrawn. A
 * tap anywhere else on the row opens the artist profile screen with the bound data.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.NewHirerArtistProfileActivity;
import au.com.dravavel.login.GetUserProfileData;

import sylanor.adapter.ArtistSearchLandingAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.NewArtistsForHirerData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

public class ArtistSearchLandingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Stored but not read anywhere in this class.
     */
    ArtistSearchLandingAdapter artistSearchLandingAdapter;
    Activity activity;
    NewArtistsForHirerData newArtistsForHirerData;

    TextView txt_artist_name, txt_address, txt_artist_type, txt_genre;
    ImageView img_artist, img_fav;

    public ArtistSearchLandingHolder(View itemView,
                                     ArtistSearchLandingAdapter artistSearchLandingAdapter,
                                     Activity activity) {
        super(itemView);

        this.artistSearchLandingAdapter = artistSearchLandingAdapter;
        this.activity = activity;

        txt_artist_name = itemView.findViewById(R.id.txt_artist_name);
        txt_address = itemView.findViewById(R.id.txt_address);
        txt_artist_type = itemView.findViewById(R.id.txt_artist_type);
        txt_genre = itemView.findViewById(R.id.txt_genre);

        img_artist = itemView.findViewById(R.id.img_artist);
        img_fav = itemView.findViewById(R.id.img_fav);

        itemView.setOnClickListener(this);
        img_fav.setOnClickListener(this);
    }

    /**
     * Replaces the bound artist on every bind, since RecyclerView reuses one holder for many rows.
     */
    public void setData(NewArtistsForHirerData newArtistsForHirerData) {
        this.newArtistsForHirerData = newArtistsForHirerData;

        txt_artist_name.setText(newArtistsForHirerData.getStagename());

        String artistTypeNames = newArtistsForHirerData.getArtisttypename();
        String artistTypeNameTempo = Util.getDisplayFormat(newArtistsForHirerData.getTempos(), " ");
        // The tempo text is added only when it is non-empty, so artist type "Band" with tempo text
        // "Upbeat" shows "Band - Upbeat", and with no tempos shows just "Band".
        if (artistTypeNameTempo.length() > 0) {
            artistTypeNames = artistTypeNames + " - " + Util.getDisplayFormat(newArtistsForHirerData.getTempos(), " ");
        }
        txt_artist_type.setText(artistTypeNames);

        // Suburb and state are always joined with ", ", even when one of them is empty.
        txt_address.setText(newArtistsForHirerData.getSuburbname() + ", " + newArtistsForHirerData.getStatename());

        txt_genre.setText(Util.getDisplayFormat(newArtistsForHirerData.getGenrenames(), "|"));

        setSaveUnsaveIcon();


        Util.displayImages(activity, newArtistsForHirerData.getPhoto(), img_artist, R.mipmap.normal_user, false, null);
    }

    /**
     * A saved flag of "Y", in any case, counts as saved, and any other value shows the empty
     * heart.
     */
    public void setSaveUnsaveIcon() {
        if (newArtistsForHirerData.getSavedartist().equalsIgnoreCase("Y")) {
            img_fav.setImageResource(R.mipmap.selected_favorite_icon);
        } else {
            img_fav.setImageResource(R.mipmap.un_selected_favorite_icon);
        }
    }

    @Override
    public void onClick(View v) {
        // The heart has its own listener, so its taps arrive here with its id and do not open the
        // profile.
        if (v.getId() == R.id.img_fav) {

            if (newArtistsForHirerData.getSavedartist().equalsIgnoreCase("Y")) {
                removeSavedArtist();
            } else {
                saveArtist();
            }

        }

        // Taps on the row itself open the profile, passing the whole artist object, its id and its
        // current saved flag as extras.
        if (v == itemView) {
            Intent intent = new Intent(activity, NewHirerArtistProfileActivity.class);
            intent.putExtra("newArtistsForHirerData", newArtistsForHirerData);
            intent.putExtra("artistId", newArtistsForHirerData.getW_id());
            intent.putExtra("isSavedArtist", newArtistsForHirerData.getSavedartist());
            activity.startActivity(intent);
        }
    }

    /**
     * Shows the progress bar, then asks the server to save this artist for the logged-in user's
     * profile, identified by device id and profile id.
     */
    public void saveArtist() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(activity);
        progressBarHandler.show(true);
        // Captures the artist before the async call, because the holder may be rebound to another
        // row before the reply arrives.
        final NewArtistsForHirerData requestedArtist = newArtistsForHirerData;
        AppController.getInstance().saveArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), newArtistsForHirerData.getW_id(), new AppHandler() {
                    @Override
                    public void completion(String err) {
                        progressBarHandler.hide();
                        // On error, a snackbar shows the message and the saved flag is left
                        // unchanged.
                        if (!TextUtils.isEmpty(err)) {
                            Util.showSnackBar(activity, activity.findViewById(android.R.id.content), err, true);
                        } else {
                            // The flag is set on the artist that was requested, and the icon is
                            // only redrawn if this holder still shows that same object.
                            requestedArtist.setSavedartist("Y");
                            if (newArtistsForHirerData == requestedArtist) {
                                setSaveUnsaveIcon();
                            }
                        }
                    }
                });
    }

    /**
     * Mirrors saveArtist, but calls the remove endpoint and sets the flag to "N" on success.
     */
    public void removeSavedArtist() {
        ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(activity);
        progressBarHandler.show(true);
        final NewArtistsForHirerData requestedArtist = newArtistsForHirerData;
        AppController.getInstance().removeSavedArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(),
                GetUserProfileData.getInstance().getProfileData().getW_id(), newArtistsForHirerData.getW_id(), new AppHandler() {
                    @Override
                    public void completion(String err) {
                        progressBarHandler.hide();
                        if (!TextUtils.isEmpty(err)) {
                            Util.showSnackBar(activity, activity.findViewById(android.R.id.content), err, true);
                        } else {
                            // As in saveArtist, the captured artist is updated even if the holder
                            // has since been rebound.
                            requestedArtist.setSavedartist("N");
                            if (newArtistsForHirerData == requestedArtist) {
                                setSaveUnsaveIcon();
                            }
                        }
                    }
                });
    }
}
