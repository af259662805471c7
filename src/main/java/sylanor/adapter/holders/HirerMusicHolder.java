/*
 * Binds one track in a music list and decides how a tap plays it. setData keeps the whole list and
 * the position, then fills in cover art, title, formatted length and an artist-pick badge. onClick
 * picks the player by the hosting activity. The hirer artist profile screen opens its own player,
 * and the artist tabs screen hands off to the artist profile fragment when one was passed in. Any
 * other activity starts the hirer play-music screen with the track and the name given at
 * construction.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.loggedin.ArtistTabsActivity;
import au.com.dravavel.hirer.HirerPlayMusicActivity;
import au.com.dravavel.hirer.NewHirerArtistProfileActivity;

import sylanor.adapter.HirerMusicsAdapter;
import sylanor.data.MusicDetailsData;
import sylanor.fragments.artist.ArtistProfileFragment;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.RoundImageView;

import java.util.List;

public class HirerMusicHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView txt_music_title, txt_artist_pick, txt_count;
    ImageView img_play_music;
    public RoundImageView img_music;
    int position;
    String name;
    List<MusicDetailsData> musicDetailsData;
    HirerMusicsAdapter hirerMusicAdapter;
    Activity activity;
    ProgressBar progressBar;
    Fragment fragment;

    public HirerMusicHolder(View itemView, HirerMusicsAdapter hirerMusicAdapter, String name, Fragment fragment) {
        super(itemView);

        this.name = name;
        this.fragment = fragment;
        // The activity is taken from the adapter, so the adapter's activity field must be set
        // before holders are built.
        this.activity = hirerMusicAdapter.activity;
        this.hirerMusicAdapter = hirerMusicAdapter;

        img_music = itemView.findViewById(R.id.img_music);
        txt_music_title = itemView.findViewById(R.id.txt_music_title);
        txt_artist_pick = itemView.findViewById(R.id.txt_artist_pick);
        txt_count = itemView.findViewById(R.id.txt_count);
        img_play_music = itemView.findViewById(R.id.img_play_music);
        progressBar = itemView.findViewById(R.id.progressBar);

        // The play icon and the whole row share this listener, and onClick does not tell them
        // apart, so either tap plays the track.
        img_play_music.setOnClickListener(this);

        itemView.setOnClickListener(this);
    }

    public void setData(int position, List<MusicDetailsData> musicDetailsData) {
        this.position = position;
        this.musicDetailsData = musicDetailsData;

        // Only the cover art load gets this row's progress bar and the true flag; the other fields
        // are set directly from the item at position.
        Util.displayImages(activity, musicDetailsData.get(position).getMusicImage(), img_music, 0, true, progressBar);

        txt_music_title.setText(musicDetailsData.get(position).getTitle());
        txt_count.setText(Utils.formateMusicFileLength(musicDetailsData.get(position).getMusic_length()));

        // Only an artistpick of exactly 1 shows the badge; any other value removes it with GONE.
        if (musicDetailsData.get(position).getArtistpick() == 1) {
            txt_artist_pick.setVisibility(View.VISIBLE);
        } else {
            txt_artist_pick.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Hosts are checked from the most specific to the fallback; under ArtistTabsActivity the
        // fragment must be an ArtistProfileFragment for the cast, and a null fragment makes the
        // tap do nothing.
        if (activity instanceof NewHirerArtistProfileActivity) {
            ((NewHirerArtistProfileActivity) activity).openPlayerActivity(this.musicDetailsData.get(position));
        } else {
            if (activity instanceof ArtistTabsActivity) {
                if (fragment != null) {
                    ((ArtistProfileFragment) fragment).openPlayerActivity(musicDetailsData.get(position));
                }
            } else {
                Intent intent = new Intent(activity, HirerPlayMusicActivity.class);
                intent.putExtra("musicData", this.musicDetailsData.get(position));
                // name is the string the adapter passed to the constructor and goes to the player
                // unchanged.
                intent.putExtra("name", name);
                activity.startActivity(intent);
            }
        }
    }
}
