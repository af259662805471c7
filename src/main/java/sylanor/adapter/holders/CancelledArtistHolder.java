/*
 * Shows an artist row on the cancelled-artist or declined-artist screen. Artist details are looked
 * up in the local database by the offer's artist profile id. What a tap does depends on the host
 * activity's type. View profile opens the artist profile. The offer icon forwards a new offer to
 * EventDeclinedArtistActivity. A tap on the row asks either host screen to start its player for
 * that artist.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.EventCancelledArtistActivity;
import au.com.dravavel.hirer.EventDeclinedArtistActivity;
import au.com.dravavel.hirer.NewHirerArtistProfileActivity;

import sylanor.data.NewArtistsForHirerData;
import sylanor.data.PendingOfferData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.List;

public class CancelledArtistHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    Activity activity;
    AppDatabase appDatabase;
    int position;
    /**
     * The offer that was bound last; every click handler reads its artist profile id.
     */
    PendingOfferData eventInterestsArtistData;

    ImageView img_artist, img_offeres_sent;
    TextView txt_artist_name, txt_rating_count, txt_artist_type, txt_genere, txt_view_profile;

    public CancelledArtistHolder(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        appDatabase = AppDatabase.getDatabase(activity);

        img_artist = itemView.findViewById(R.id.img_artist);
        img_offeres_sent = itemView.findViewById(R.id.img_offeres_sent);

        txt_artist_name = itemView.findViewById(R.id.txt_artist_name);
        txt_rating_count = itemView.findViewById(R.id.txt_rating_count);
        txt_artist_type = itemView.findViewById(R.id.txt_artist_type);
        txt_genere = itemView.findViewById(R.id.txt_genere);
        txt_view_profile = itemView.findViewById(R.id.txt_view_profile);

        // Visibility is set once, when the holder is built, from the host type. Any other host
        // keeps the layout's default visibility.
        if (activity instanceof EventCancelledArtistActivity) {
            img_offeres_sent.setVisibility(View.GONE);
        }
        if (activity instanceof EventDeclinedArtistActivity) {
            img_offeres_sent.setVisibility(View.VISIBLE);
        }

        txt_view_profile.setOnClickListener(this);
        img_offeres_sent.setOnClickListener(this);
        itemView.setOnClickListener(this);
    }

    /**
     * Runs a database query on every bind, on whichever thread calls setData.
     */
    public void setData(int position, PendingOfferData eventInterestsArtistData) {
        this.position = position;
        this.eventInterestsArtistData = eventInterestsArtistData;

        // Artist details come from the local database by profile id, not from the offer. If no row
        // is found, the views are cleared and the default photo is shown.
        List<NewArtistsForHirerData> artistsForHirerData = appDatabase.artistsForHirerDao().getArtistsById(eventInterestsArtistData.getArtistprofileid());

        if (artistsForHirerData != null && artistsForHirerData.size() > 0) {
            txt_rating_count.setText(artistsForHirerData.get(0).getReview());
            txt_artist_name.setText(artistsForHirerData.get(0).getStagename());
            txt_artist_type.setText(artistsForHirerData.get(0).getArtisttypename());
            // Tempos and genres are both formatted with "|". When tempos exist the result is
            // tempos, then " - ", then genres; otherwise it is the genres alone.
            String tempoGenere = Util.getDisplayFormat(artistsForHirerData.get(0).getTempos(), "|");

            if (tempoGenere.length() > 0) {
                tempoGenere = tempoGenere + " - " + Util.getDisplayFormat(artistsForHirerData.get(0).getGenrenames(), "|");
            } else {
                tempoGenere = Util.getDisplayFormat(artistsForHirerData.get(0).getGenrenames(), "|");
            }

            txt_genere.setText(tempoGenere);
            Util.displayImages(activity, artistsForHirerData.get(0).getPhoto(), img_artist, R.mipmap.normal_user, false, null);
        } else {
            txt_rating_count.setText("");
            txt_artist_name.setText("");
            txt_artist_type.setText("");
            txt_genere.setText("");
            img_artist.setImageResource(R.mipmap.normal_user);
        }
    }

    @Override
    public void onClick(View v) {

        // Queries the database again at click time rather than reusing the bound row. When no row
        // is found, the profile extra is left out and only the id is sent.
        if (v == txt_view_profile) {
            List<NewArtistsForHirerData> artistsForHirerData = appDatabase.artistsForHirerDao().getArtistsById(eventInterestsArtistData.getArtistprofileid());
            Intent intent = new Intent(activity, NewHirerArtistProfileActivity.class);
            if (artistsForHirerData != null && artistsForHirerData.size() > 0) {
                intent.putExtra("newArtistsForHirerData", artistsForHirerData.get(0));
            }
            intent.putExtra("artistId", eventInterestsArtistData.getArtistprofileid());
            // The saved flag is always passed as "N" from this screen, whatever the artist's real
            // saved state.
            intent.putExtra("isSavedArtist", "N");
            activity.startActivity(intent);
        }
        // Offers are only sent from the declined screen. On the cancelled screen the icon is
        // hidden, and a tap would do nothing.
        if (v == img_offeres_sent) {
            if (activity instanceof EventDeclinedArtistActivity) {
                ((EventDeclinedArtistActivity) activity).makeOffer(eventInterestsArtistData.getArtistprofileid(), eventInterestsArtistData.getEventid());
            }
        }
        // Both host types expose startPlayerForThisProfile, so a row tap behaves the same on
        // either screen.
        if (v == itemView) {
            if (activity instanceof EventCancelledArtistActivity) {
                ((EventCancelledArtistActivity) activity).startPlayerForThisProfile(eventInterestsArtistData.getArtistprofileid());
            }
            if (activity instanceof EventDeclinedArtistActivity) {
                ((EventDeclinedArtistActivity) activity).startPlayerForThisProfile(eventInterestsArtistData.getArtistprofileid());
            }
        }
    }
}
