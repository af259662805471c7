/*
 * Binds one saved artist in a hirer's event list and routes three kinds of tap to the right
 * action. setData stores the artist data and fills in the name, artist types, tempo with genres,
 * and photo. onClick then uses that stored data. "View profile" opens the artist profile screen,
 * the offer icon hands the artist to the owning EventSavedArtistActivity to send an offer, and a
 * tap elsewhere on the row asks that activity to start the player for the artist. setData must run
 * before any tap, because onClick reads the stored artist.
 */
package sylanor.adapter.holders;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.EventSavedArtistActivity;
import au.com.dravavel.hirer.NewHirerArtistProfileActivity;

import sylanor.data.SavedArtistForHirerData;
import sylanor.util.Util;

public class HirerEventGeneralArtistHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    TextView txt_artist_name, txt_rating_count, txt_artist_type, txt_genere, txt_view_profile;
    ImageView img_artist, img_offeres_sent;
    SavedArtistForHirerData savedArtistForHirerData;
    EventSavedArtistActivity activity;

    public HirerEventGeneralArtistHolder(View view, EventSavedArtistActivity savedArtistActivity) {
        super(view);

        this.activity = savedArtistActivity;
        img_artist = view.findViewById(R.id.img_artist);
        img_offeres_sent = view.findViewById(R.id.img_offeres_sent);
        txt_artist_name = view.findViewById(R.id.txt_artist_name);
        txt_rating_count = view.findViewById(R.id.txt_rating_count);
        txt_artist_type = view.findViewById(R.id.txt_artist_type);
        txt_genere = view.findViewById(R.id.txt_genere);
        txt_view_profile = view.findViewById(R.id.txt_view_profile);

        img_offeres_sent = view.findViewById(R.id.img_offeres_sent);

        // All three click targets go to this holder's onClick, which tells them apart by comparing
        // view identity.
        txt_view_profile.setOnClickListener(this);
        img_offeres_sent.setOnClickListener(this);
        view.setOnClickListener(this);


    }

    public void setData(SavedArtistForHirerData savedArtistForHirerData) {
        // Kept so that onClick can pass the same artist to the profile screen or to the activity.
        this.savedArtistForHirerData = savedArtistForHirerData;

        txt_artist_name.setText(savedArtistForHirerData.getStagename());
        txt_artist_type.setText(Util.getDisplayFormat(this.savedArtistForHirerData.getArtisttypename(), " or "));
        String strTempoGeneres = "";
        // Tempo is only prefixed when its formatted text is non-empty. For example, tempo "Fast"
        // with genres "Rock | Pop" shows "Fast - Rock | Pop", and with no tempo it shows just
        // "Rock | Pop".
        if (Util.getDisplayFormat(this.savedArtistForHirerData.getTempo(), " ").length() > 0)
            strTempoGeneres = Util.getDisplayFormat(this.savedArtistForHirerData.getTempo(), " ") + " - " + Util.getDisplayFormat(this.savedArtistForHirerData.getGenrenames(), " | ");
        else
            strTempoGeneres = Util.getDisplayFormat(this.savedArtistForHirerData.getGenrenames(), " | ");
        txt_genere.setText(strTempoGeneres);

        Util.displayImages(img_artist.getContext(), this.savedArtistForHirerData.getPhoto(), img_artist, R.mipmap.normal_user, false, null);


    }

    @Override
    public void onClick(View view) {
        if (view == txt_view_profile) {
            Intent intent = new Intent(itemView.getContext(), NewHirerArtistProfileActivity.class);
            // The profile screen receives the whole data object, the artist id separately, and the
            // flag "Y" under "isSavedArtist".
            intent.putExtra("savedartistData", savedArtistForHirerData);
            intent.putExtra("artistId", savedArtistForHirerData.getArtistid());
            intent.putExtra("isSavedArtist", "Y");
            itemView.getContext().startActivity(intent);
        }
        if (view == img_offeres_sent) {


            activity.sendOffer(savedArtistForHirerData);

        }

        if (view == itemView) {

            // Only the artist id is passed, so the activity has to find the artist's media from
            // the id.
            activity.startPlayerForThisProfile(savedArtistForHirerData.getArtistid());
        }

    }


}
