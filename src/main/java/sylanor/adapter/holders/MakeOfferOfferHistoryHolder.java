/*
 * Binds one pending-offer row. setData shows the offered amount and fills the artist's name,
 * rating, type, tag line and photo from the local cache, looked up by the offer's profile id. Only
 * the close control listens for taps, and it hands the stored offer's id to the activity's
 * withdraw flow, so setData must have run before it is tapped.
 */
package sylanor.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.MakeOfferOfferHistoryActivity;

import sylanor.data.NewArtistsForHirerData;
import sylanor.data.PendingOfferData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.List;

public class MakeOfferOfferHistoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView txt_artist_name,txt_artist_type,txt_genere,txt_rating_count,txt_budget;
    ImageView img_artist;
    RelativeLayout ril_close;

    MakeOfferOfferHistoryActivity activity;
    AppDatabase appDatabase;
    int position;
    /**
     * Offer bound by the latest setData call; onClick reads its offer id.
     */
    PendingOfferData pendingOfferData;


    public MakeOfferOfferHistoryHolder(View itemView, MakeOfferOfferHistoryActivity makeOfferOfferHistoryActivity) {
        super(itemView);

        activity = makeOfferOfferHistoryActivity;
        appDatabase = AppDatabase.getDatabase(activity);
        img_artist = itemView.findViewById(R.id.img_artist);
        txt_artist_name = itemView.findViewById(R.id.txt_artist_name);
        txt_rating_count = itemView.findViewById(R.id.txt_rating_count);
        txt_artist_type = itemView.findViewById(R.id.txt_artist_type);
        txt_genere = itemView.findViewById(R.id.txt_genere);
        txt_budget = itemView.findViewById(R.id.txt_budget);
        ril_close = itemView.findViewById(R.id.ril_close);
        ril_close.setOnClickListener(this);
    }

    /**
     * The amount is shown after a "$ " prefix exactly as the offer holds it. Artist fields come
     * from the local cache by profile id, and with no match they are cleared and the default photo is shown.
     */
    public void setData(int position, PendingOfferData pendingOfferData) {
        this.position = position;
        this.pendingOfferData = pendingOfferData;
        txt_budget.setText("$ "+pendingOfferData.getOfferamount());
        // A direct query on the database handle taken in the constructor; only the first match is
        // used.
        List<NewArtistsForHirerData> newArlist = appDatabase.artistsForHirerDao().getArtistsById(pendingOfferData.getArtistprofileid());
        if(newArlist!=null&&newArlist.size()>0) {

            txt_rating_count.setText(newArlist.get(0).getReview());
            txt_artist_name.setText(newArlist.get(0).getStagename());
            txt_artist_type.setText(newArlist.get(0).getArtisttypename());

            // Same tag rule as the interested-artist row: tempos, " - ", genres when tempos are
            // present, otherwise genres alone.
            String tempos = Util.getDisplayFormat(newArlist.get(0).getTempos(), "|");
            String tags="";
            if (tempos.length() > 0) {
                tags = tempos + " - " + Util.getDisplayFormat(newArlist.get(0).getGenrenames(), "|");
            } else {
                tags = Util.getDisplayFormat(newArlist.get(0).getGenrenames(), "|");
            }
            txt_genere.setText(tags);
            Util.displayImages(activity,newArlist.get(0).getPhoto(),img_artist,R.mipmap.normal_user,false,null);
        } else {
            // The fields are cleared so a recycled row doesn't keep the previous artist's details.
            txt_rating_count.setText("");
            txt_artist_name.setText("");
            txt_artist_type.setText("");
            txt_genere.setText("");
            img_artist.setImageResource(R.mipmap.normal_user);
        }
    }

    @Override
    public void onClick(View v) {

        // The close control is matched by view id.
        if(v.getId() == R.id.ril_close){
            activity.openWithdrawOffer(pendingOfferData.getOfferId());
        }
    }
}
