/*
 * Displays one artist's review count, stage name, type, tempos with genres, and photo in a
 * read-only row with the selection tick hidden. It handles no clicks. setData fills the views from
 * the object it is given. When that object is null, the views keep whatever an earlier bind put in
 * them.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.data.NewArtistsForHirerData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

public class HirerOfferDisplayArtistHolder extends RecyclerView.ViewHolder {

    ImageView img_artist ;
    ImageView img_check ;
    NewArtistsForHirerData savedArtistForHirerData;
    TextView txt_artist_name , txt_rating_count , txt_artist_type , txt_genere;

    Activity activity;
    AppDatabase appDatabase;
    public HirerOfferDisplayArtistHolder(View pView, Activity pActivity) {
        super(pView);
        activity =  pActivity;
        appDatabase = AppDatabase.getDatabase(activity);
        img_artist = pView.findViewById(R.id.img_artist);
        img_check = pView.findViewById(R.id.img_check);
        txt_artist_name = pView.findViewById(R.id.txt_artist_name);
        txt_rating_count = pView.findViewById(R.id.txt_rating_count);
        txt_artist_type = pView.findViewById(R.id.txt_artist_type);
        txt_genere = pView.findViewById(R.id.txt_genere);

        // The tick is hidden once, at construction, because this row only displays an artist and
        // never shows a selection.
        img_check.setVisibility(View.GONE);

    }

    public void setData(NewArtistsForHirerData pSavedArtistForHirerData){
        savedArtistForHirerData = pSavedArtistForHirerData;
        if (savedArtistForHirerData != null){
            txt_rating_count.setText(savedArtistForHirerData.getReview());
            txt_artist_name.setText(savedArtistForHirerData.getStagename());
            txt_artist_type.setText(savedArtistForHirerData.getArtisttypename());
            String lTempo = Util.getDisplayFormat(savedArtistForHirerData.getTempos(), "|");
            // Tempos and genres are each built from their "|" separated lists by
            // Util.getDisplayFormat. If the tempo text is empty, only the genres show; otherwise
            // the text is tempos, a dash, then genres, e.g. "T - G".
            String lGenres = lTempo.length() > 0 ? lTempo + " - " + Util.getDisplayFormat(savedArtistForHirerData.getGenrenames(), "|") : Util.getDisplayFormat(savedArtistForHirerData.getGenrenames(), "|");
            txt_genere.setText(lGenres);

            Util.displayImages(activity, savedArtistForHirerData.getPhoto() , img_artist, R.mipmap.normal_user,false, null);

        }
    }


}
