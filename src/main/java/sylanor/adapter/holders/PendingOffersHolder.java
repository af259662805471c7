/*
 * Fills one row of a hirer's pending-offer list with the offer amount and the artist's details,
 * which it reads from the local database. It sends taps to HirerPendingOffersEventDetailsActivity:
 * the close button asks to withdraw the offer, the profile link opens the artist profile, and the
 * row itself starts the player for that artist. One listener serves all three views; they are told
 * apart by id or by identity, and each tap reads the offer stored by setData.
 */
package sylanor.adapter.holders;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerPendingOffersEventDetailsActivity;
import au.com.dravavel.hirer.NewHirerArtistProfileActivity;

import sylanor.data.NewArtistsForHirerData;
import sylanor.data.PendingOfferData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.List;

public class PendingOffersHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView img_artist;
    TextView txt_artist_name, txt_artist_type, txt_genere, txt_budget, txt_rating_count, txt_view_profile;
    RelativeLayout ril_close;
    int position;
    PendingOfferData pendingOfferData;
    HirerPendingOffersEventDetailsActivity activity;
    AppDatabase appDatabase;

    public PendingOffersHolder(View itemView_, HirerPendingOffersEventDetailsActivity activity) {
        super(itemView_);

        this.activity = activity;

        appDatabase = AppDatabase.getDatabase(activity);
        img_artist = (ImageView) itemView_.findViewById(R.id.img_artist);
        txt_artist_name = (TextView) itemView_.findViewById(R.id.txt_artist_name);
        txt_rating_count = (TextView) itemView_.findViewById(R.id.txt_rating_count);
        txt_artist_type = (TextView) itemView_.findViewById(R.id.txt_artist_type);
        txt_genere = (TextView) itemView_.findViewById(R.id.txt_genere);
        txt_budget = (TextView) itemView_.findViewById(R.id.txt_budget);

        ril_close = (RelativeLayout) itemView_.findViewById(R.id.ril_close);

        txt_view_profile = (TextView) itemView_.findViewById(R.id.txt_view_profile);
        // The profile link, the close button and the whole row all share this listener.
        txt_view_profile.setOnClickListener(this);

        ril_close.setOnClickListener(this);

        itemView_.setOnClickListener(this);

    }

    /**
     * Artist details are read from the local database on every bind. With no matching row, the
     * artist views are cleared and only the budget is shown.
     */
    public void setData(int pos, PendingOfferData pendingOfferData_) {
        this.position = pos;
        this.pendingOfferData = pendingOfferData_;
        // The offer amount is shown as stored, after "$ ".
        txt_budget.setText("$ " + pendingOfferData_.getOfferamount());
        List<NewArtistsForHirerData> newArtistsForHirerData = appDatabase.artistsForHirerDao().getArtistsById(pendingOfferData_.getArtistprofileid());
        if (newArtistsForHirerData != null && newArtistsForHirerData.size() > 0) {
            txt_rating_count.setText(newArtistsForHirerData.get(0).getReview());
            txt_artist_name.setText(newArtistsForHirerData.get(0).getStagename());
            txt_artist_type.setText(newArtistsForHirerData.get(0).getArtisttypename());

            // Tempos come first, then genres, joined by " - ". When the tempo text is empty, only
            // the genres are shown. For example, a tempo text "Upbeat" and genre text "Rock, Pop"
            // give "Upbeat - Rock, Pop".
            String tempoArray = Util.getDisplayFormat(newArtistsForHirerData.get(0).getTempos(), "|");
            if (tempoArray.length() > 0) {
                tempoArray += " - " + Util.getDisplayFormat(newArtistsForHirerData.get(0).getGenrenames(), "|");
            } else {
                tempoArray = Util.getDisplayFormat(newArtistsForHirerData.get(0).getGenrenames(), "|");
            }
            txt_genere.setText(tempoArray);

            Util.displayImages(activity, newArtistsForHirerData.get(0).getPhoto(), img_artist, R.mipmap.normal_user, false, null);
        } else {
            // Every artist view is cleared or reset here, so a recycled row does not keep the
            // previous artist's details.
            txt_rating_count.setText("");
            txt_artist_name.setText("");
            txt_artist_type.setText("");
            txt_genere.setText("");
            img_artist.setImageResource(R.mipmap.normal_user);
        }
    }

    @Override
    public void onClick(View v) {
        // The close button is matched by its id; the other two views are matched by identity.
        if (v.getId() == R.id.ril_close) {
            activity.openWithdrawOffer(pendingOfferData.getOfferId());
        }
        if (v == txt_view_profile) {
            // Queried again at tap time. With no stored row for this artist profile id, the
            // profile screen gets only the id and loads the artist itself.
            List<NewArtistsForHirerData> newArtistsForHirerData = appDatabase.artistsForHirerDao().getArtistsById(pendingOfferData.getArtistprofileid());
            Intent artist_profile = new Intent(activity, NewHirerArtistProfileActivity.class);
            if (newArtistsForHirerData != null && !newArtistsForHirerData.isEmpty()) {
                // The full artist record is sent only when a stored row exists. The artist id is
                // always sent.
                artist_profile.putExtra("newArtistsForHirerData", newArtistsForHirerData.get(0));
            }
            artist_profile.putExtra("artistId", pendingOfferData.getArtistprofileid());
            artist_profile.putExtra("isSavedArtist", "N");
            activity.startActivity(artist_profile);
        }
        if (v == itemView) {
            // A tap on the row body plays media for the offer's artist profile id.
            activity.startPlayerForThisProfile(pendingOfferData.getArtistprofileid());
        }
    }
}
