/*
 * One row in the artist's list of uploaded music, showing its cover image and title. Taps go to
 * UploadArtistsMusicVideoActivity: the row opens the music detail screen, the edit icon opens
 * editing and the delete icon asks to delete. Each call passes the item at the bound position. As
 * an ItemTouchHelperViewHolder, the row greys its image while it is picked up by a touch helper
 * and clears it on release.
 */
package sylanor.adapter.holders;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistProfileDetail_2_4_1_2Activity;
import au.com.dravavel.artists.UploadArtistsMusicVideoActivity;

import sylanor.data.MusicDetailsData;
import sylanor.helper.ItemTouchHelperViewHolder;
import sylanor.util.Util;
import sylanor.views.RoundImageView;

import java.util.List;

public class ExistingMusicHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemTouchHelperViewHolder {
    int position;
    UploadArtistsMusicVideoActivity activity;
    List<MusicDetailsData> musicDetailsData;
    public RoundImageView img_music;
    ImageView img_play_music, img_profile_delete;
    TextView txt_music_title;
    LinearLayout linear,parentView;
    /**
     * Never assigned or read here.
     */
    ArtistProfileDetail_2_4_1_2Activity artistProfileDetail_2_4_1_2Activity;

    public ExistingMusicHolder(View itemView, UploadArtistsMusicVideoActivity activity) {
        super(itemView);
        this.activity = activity;

        img_music = itemView.findViewById(R.id.img_music);
        img_play_music = itemView.findViewById(R.id.img_play_music);
        img_profile_delete = itemView.findViewById(R.id.img_profile_delete);
        // The view named for playback is given the edit icon, and its taps go to editMusicData.
        img_play_music.setImageResource(R.mipmap.artist_profile_edit);
        txt_music_title = itemView.findViewById(R.id.txt_music_title);
        linear = itemView.findViewById(R.id.linear);
        parentView= itemView.findViewById(R.id.parentView);
        img_profile_delete.setOnClickListener(this);
        img_play_music.setOnClickListener(this);
        parentView.setOnClickListener(this);
    }

    public void setData(int position, List<MusicDetailsData> musicDetailsData) {
        this.position = position;
        this.musicDetailsData = musicDetailsData;

        Util.displayImages(activity, musicDetailsData.get(position).getMusicImage(), img_music, 0, false, null);

        txt_music_title.setText(musicDetailsData.get(position).getTitle());

        // Only the last item gets a 16dp right margin. Every other row is set back to zero, so a
        // recycled holder does not keep the last-row spacing.
        if (position == musicDetailsData.size() - 1) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linear.getLayoutParams();
            layoutParams.setMargins(0, 0, Util.dpToPx(activity, 16), 0);
            linear.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linear.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            linear.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        if (v==parentView){
            activity.musicDetailScreen(musicDetailsData.get(position));
        }
        if (v == img_play_music) {
            activity.editMusicData(musicDetailsData.get(position));
        }
        if (v == img_profile_delete) {
            // Passes the position stored at bind time together with the item, so the host can act
            // on the matching list slot.
            activity.openDeleteUploadMusic(musicDetailsData.get(position), position);
        }
    }

    @Override
    public void onItemSelected() {
        img_music.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onItemClear() {
        // Color 0 is fully transparent, which removes the grey set in onItemSelected.
        img_music.setBackgroundColor(0);
    }
}
