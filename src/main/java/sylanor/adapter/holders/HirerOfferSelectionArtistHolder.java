/*
 * Shows one artist in a picker used by the premium-artist and single-event offer screens. It reads
 * the artist's details from the local database by profile id and marks whether that id is in the
 * caller's selected list. Taps are split by view: the view-profile text opens the profile screen,
 * the photo asks the host activity to start a player, and the tick or the row sends the artist to
 * the host's setSelection. Host calls go through instanceof checks, so with any other activity the
 * photo, tick and row taps do nothing.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.EventPremiumArtistActivity;
import au.com.dravavel.hirer.InstentOfferForSingleEventActivity;
import au.com.dravavel.hirer.NewHirerArtistProfileActivity;

import sylanor.data.NewArtistsForHirerData;
import sylanor.data.SavedArtistForEventData;
import sylanor.database.AppDatabase;
import sylanor.util.Util;

import java.util.List;

public class HirerOfferSelectionArtistHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    ImageView img_artist ;
    ImageView img_check ;
    SavedArtistForEventData savedArtistForHirerData;
    TextView txt_artist_name , txt_rating_count , txt_artist_type , txt_genere, txt_view_profile;
    Activity activity;
    /**
     * The caller's list of selected profile ids; the holder only reads it.
     */
    List<String> selectedPremiumArtist;
    AppDatabase appDatabase;
    public HirerOfferSelectionArtistHolder(View pView, Activity pActivity) {
        super(pView);
        activity =  pActivity;
        appDatabase = AppDatabase.getDatabase(activity);
        img_artist = pView.findViewById(R.id.img_artist);
        img_check = pView.findViewById(R.id.img_check);
        txt_artist_name = pView.findViewById(R.id.txt_artist_name);
        txt_rating_count = pView.findViewById(R.id.txt_rating_count);
        txt_artist_type = pView.findViewById(R.id.txt_artist_type);
        txt_genere = pView.findViewById(R.id.txt_genere);
        txt_view_profile = pView.findViewById(R.id.txt_view_profile);

        img_artist.setOnClickListener(this);
        pView.setOnClickListener(this);
        img_check.setOnClickListener(this);
        txt_view_profile.setOnClickListener(this);

    }

    public void setData(SavedArtistForEventData pSavedArtistForHirerData, List<String> pSelectedPremiumArtist, String pViewProfile){
        selectedPremiumArtist = pSelectedPremiumArtist;
        savedArtistForHirerData = pSavedArtistForHirerData;

        // Only "Y", in any case, makes the link visible. Any other value leaves its visibility as
        // it already was, from the layout or an earlier bind. A null value throws.
        if (pViewProfile.equalsIgnoreCase("Y")) {
            txt_view_profile.setVisibility(View.VISIBLE);
        }

         // Details are read from the local database by profile id on every bind, on the calling
         // thread. If no row matches, the text is cleared and the default image is shown.
         List<NewArtistsForHirerData> savedArtistForHirerDataList= appDatabase.artistsForHirerDao().getArtistsById(savedArtistForHirerData.getArtistprofileid());
        if (savedArtistForHirerDataList != null && savedArtistForHirerDataList.size()> 0){
            txt_rating_count.setText(savedArtistForHirerDataList.get(0).getReview());
            txt_artist_name.setText(savedArtistForHirerDataList.get(0).getStagename());
            txt_artist_type.setText(savedArtistForHirerDataList.get(0).getArtisttypename());
            String lTempo = Util.getDisplayFormat(savedArtistForHirerDataList.get(0).getTempos(), "|");
            // Built the same way as in the display holder: "tempos - genres", or just the genres
            // when there is no tempo text.
            String lGenres = lTempo.length() > 0 ? lTempo + " - " + Util.getDisplayFormat(savedArtistForHirerDataList.get(0).getGenrenames(), "|") : Util.getDisplayFormat(savedArtistForHirerDataList.get(0).getGenrenames(), "|");
            txt_genere.setText(lGenres);

            Util.displayImages(activity, savedArtistForHirerDataList.get(0).getPhoto() , img_artist, R.mipmap.normal_user,false, null);

        } else {
            txt_rating_count.setText("");
            txt_artist_name.setText("");
            txt_artist_type.setText("");
            txt_genere.setText("");
            img_artist.setImageResource(R.mipmap.normal_user);
        }

        // Selection is matched by profile id string with List.contains, so the list must hold
        // values equal to getArtistprofileid. A null list throws here.
        if (selectedPremiumArtist.contains(savedArtistForHirerData.getArtistprofileid())){
            img_check.setImageResource(R.mipmap.selection_selectd);

        }else {
            img_check.setImageResource(R.mipmap.selection_unselectd);

        }

    }

    @Override
    public void onClick(View pView) {
        // With no local row for the artist, the profile screen gets only the id.
        if (pView== txt_view_profile) {
            // The database is queried again at tap time, on the main thread, rather than reusing
            // the result from the bind. From this screen isSavedArtist is always sent as "N".
            List<NewArtistsForHirerData> artistsById= appDatabase.artistsForHirerDao().getArtistsById(savedArtistForHirerData.getArtistprofileid());

            Intent lIntent = new Intent(itemView.getContext(), NewHirerArtistProfileActivity.class);
            if (artistsById != null && artistsById.size() > 0) {
                lIntent.putExtra("newArtistsForHirerData",artistsById.get(0));
            }
            lIntent.putExtra("artistId", savedArtistForHirerData.getArtistprofileid());
            lIntent.putExtra("isSavedArtist", "N");
            itemView.getContext().startActivity(lIntent);
        }
        // A photo tap only starts playback. Because img_artist has its own listener, the row's
        // click does not also fire, so selection is not changed.
        if (pView==img_artist){
            if (activity instanceof EventPremiumArtistActivity ){
                ((EventPremiumArtistActivity)activity).startPlayerForThisProfile(savedArtistForHirerData.getArtistprofileid());
            }
            if (activity instanceof InstentOfferForSingleEventActivity ){
                ((InstentOfferForSingleEventActivity)activity).startPlayerForThisProfile(savedArtistForHirerData.getArtistprofileid());
            }

        }

// The artist is passed to the host's setSelection. The tick image changes only when setData runs
// again, because this holder never updates the tick on a tap.
if (pView==img_check || pView==itemView)
{
    if (activity instanceof EventPremiumArtistActivity ){
        ((EventPremiumArtistActivity)activity).setSelection(savedArtistForHirerData);
    }
    if (activity instanceof InstentOfferForSingleEventActivity ){
        ((InstentOfferForSingleEventActivity)activity).setSelection(savedArtistForHirerData);

    }



}

    }
}
