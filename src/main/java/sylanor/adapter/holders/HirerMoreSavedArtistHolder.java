/*
 * Binds one row of the hirer's saved-artists list and toggles the saved state with network calls.
 * The saved state lives in the holder's own isSavedArtist string, not on the data object, and
 * every bind starts it as saved. A heart tap calls removeSavedArtist or saveArtist, and a
 * successful reply flips the string and redraws the heart. A row tap opens the artist profile,
 * passing the data, the artist id and the current saved string. setData must run before any click.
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

import sylanor.adapter.HirerMoreSavedArtistAdapter;
import sylanor.controllers.AppController;
import sylanor.controllers.handlers.AppHandler;
import sylanor.data.SavedArtistForHirerData;
import sylanor.util.Util;
import sylanor.views.ProgressBarHandler;

public class HirerMoreSavedArtistHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView txt_artist_name, txt_address, txt_artist_type, txt_genre;
    ImageView img_artist, img_fav;
    HirerMoreSavedArtistAdapter hirerMoreSavedArtistAdapter;
    SavedArtistForHirerData savedArtistForHirerData;
    Activity activity;
    /**
     * setData resets this flag to "Y", so a recycled holder does not keep the value its earlier
     * artist left.
     */
    String isSavedArtist = "Y";

    public HirerMoreSavedArtistHolder(View itemView, HirerMoreSavedArtistAdapter hirerMoreSavedArtistAdapter, Activity activity) {
        super(itemView);

        this.hirerMoreSavedArtistAdapter = hirerMoreSavedArtistAdapter;
        this.activity = activity;

        txt_artist_name = itemView.findViewById(R.id.txt_artist_name);
        txt_address = itemView.findViewById(R.id.txt_address);
        txt_artist_type = itemView.findViewById(R.id.txt_artist_type);
        txt_genre = itemView.findViewById(R.id.txt_genre);
        img_artist = itemView.findViewById(R.id.img_artist);
        img_fav = itemView.findViewById(R.id.img_fav);

        img_fav.setOnClickListener(this);
        itemView.setOnClickListener(this);
    }

    public void setData(SavedArtistForHirerData savedArtistForHirerData) {
        this.savedArtistForHirerData = savedArtistForHirerData;
        isSavedArtist = "Y";

        txt_artist_name.setText(savedArtistForHirerData.getStagename());

        // The artist type gets a tempo suffix only when the formatted tempo is not empty, e.g.
        // type "DJ" with a tempo formatted as "Fast" shows "DJ - Fast", and an empty tempo leaves
        // just "DJ".
        String artistTypeName = savedArtistForHirerData.getArtisttypename();
        String sTemp = Util.getDisplayFormat(savedArtistForHirerData.getTempo(), " ");
        if (sTemp.length() > 0) {
            sTemp = Util.getDisplayFormat(savedArtistForHirerData.getTempo(), " ");
            artistTypeName += " - " + sTemp;
        }

        txt_artist_type.setText(artistTypeName);
        // The address joins suburb and state with a comma and a space.
        txt_address.setText(savedArtistForHirerData.getSuburbname() + ", " + savedArtistForHirerData.getStatename());
        // Genres are formatted with "|" as the separator argument, while the tempo above uses a
        // space.
        txt_genre.setText(Util.getDisplayFormat(savedArtistForHirerData.getGenrenames(), "|"));

        setSaveUnsaveIcon();

        Util.displayImages(activity, savedArtistForHirerData.getPhoto(), img_artist, R.mipmap.normal_user, false, null);
    }

    @Override
    public void onClick(View v) {
        // The heart is matched by its view id and the row by identity with itemView, in separate
        // ifs.
        if (v.getId() == R.id.img_fav) {
            // The choice reads the holder's flag, not the data object, so after a successful
            // remove a second tap saves the artist again.
            if (isSavedArtist.equalsIgnoreCase("Y"))
                removeSavedArtist();
            else
                saveArtist();
        }

        if (v == itemView) {
            Intent intent = new Intent(activity, NewHirerArtistProfileActivity.class);
            intent.putExtra("savedartistData", savedArtistForHirerData);
            intent.putExtra("artistId", savedArtistForHirerData.getArtistid());
            // Passing the flag lets the profile screen start with the heart state this row shows,
            // including "N" after a remove done from this row.
            intent.putExtra("isSavedArtist", isSavedArtist);
            activity.startActivity(intent);
        }
    }

    public void setSaveUnsaveIcon() {

        // Only "Y", in any letter case, shows the filled heart.
        if (isSavedArtist.equalsIgnoreCase("Y")) {
            img_fav.setImageResource(R.mipmap.selected_favorite_icon);
        } else {
            img_fav.setImageResource(R.mipmap.un_selected_favorite_icon);
        }
    }

    public void saveArtist() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(activity);
        progressBarHandler.show(true);
        // The bound artist is captured so that a reply arriving after the holder has been rebound
        // does not change another artist's heart.
        final SavedArtistForHirerData requestedArtist = savedArtistForHirerData;
        AppController.getInstance().saveArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), savedArtistForHirerData.getArtistid(), new AppHandler() {
            @Override
            public void completion(String errorMsg) {
                progressBarHandler.hide();
                // On failure the error goes to a snackbar, and the flag and icon keep their old
                // state.
                if (!TextUtils.isEmpty(errorMsg)) {
                    Util.showSnackBar(activity, activity.findViewById(android.R.id.content), errorMsg, true);
                } else {
                    // Compared by reference; if the holder now shows another artist the result is
                    // dropped, and because setData resets the flag, the first artist's row shows
                    // as saved when it is bound again.
                    if (requestedArtist == savedArtistForHirerData) {
                        isSavedArtist = "Y";
                        setSaveUnsaveIcon();
                    }
                }
            }
        });
    }

    public void removeSavedArtist() {
        final ProgressBarHandler progressBarHandler = ProgressBarHandler.getInstance(activity);
        progressBarHandler.show(true);
        final SavedArtistForHirerData requestedArtist = savedArtistForHirerData;
        AppController.getInstance().removeSavedArtist(GetUserProfileData.getInstance().getUserDetail().getUserdeviceid(), GetUserProfileData.getInstance().getProfileData().getW_id(), savedArtistForHirerData.getArtistid(), new AppHandler() {
            @Override
            public void completion(String errorMsg) {
                progressBarHandler.hide();
                if (!TextUtils.isEmpty(errorMsg)) {
                    Util.showSnackBar(activity, activity.findViewById(android.R.id.content), errorMsg, true);
                } else {
                    if (requestedArtist == savedArtistForHirerData) {
                        // Success marks the row unsaved with "N", but only while the holder still
                        // shows the same artist.
                        isSavedArtist = "N";
                        setSaveUnsaveIcon();
                    }
                }
            }
        });
    }
}
