/*
 * Binds one music entry, its image and title, to a list row in an artist profile screen. setData
 * keeps the bound index and the whole list, so clicks can look the entry up again. A tap on the
 * row or the play icon opens the entry's detail screen through the profile activity. The delete
 * icon passes the entry's music id together with the index. The ItemTouchHelperViewHolder
 * callbacks tint the image light gray while the row is selected and clear the tint afterwards.
 */
package sylanor.adapter.holders;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistProfileDetail_2_4_1_2Activity;

import sylanor.adapter.ArtistProfileMusicsAdapter;
import sylanor.data.MusicDetailsData;
import sylanor.helper.ItemTouchHelperViewHolder;
import sylanor.util.Util;
import sylanor.views.RoundImageView;

import java.util.List;

public class ArtistProfileMusicHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemTouchHelperViewHolder {

    public RoundImageView img_music;
    Activity activity;
    int position;
    List<MusicDetailsData> musicDetailsData;
    TextView txt_music_title;
    ImageView img_play_music, img_profile_delete;
    LinearLayout linear, parentView;
    String name="";
    ArtistProfileDetail_2_4_1_2Activity artistProfileDetail_2_4_1_2Activity;
    ArtistProfileMusicsAdapter artistProfileMusicsAdapter;

    /**
     * The Activity used for image loading is read from the adapter's activity field, not from the
     * activity parameter. The three clickable views are routed to onClick.
     */
    public ArtistProfileMusicHolder(View itemView, ArtistProfileMusicsAdapter artistProfileMusicsAdapter, ArtistProfileDetail_2_4_1_2Activity artistProfileDetail_2_4_1_2Activity) {
        super(itemView);
        this.activity = artistProfileMusicsAdapter.activity;
        this.artistProfileMusicsAdapter = artistProfileMusicsAdapter;
        img_music = (RoundImageView) itemView.findViewById(R.id.img_music);

        this.artistProfileDetail_2_4_1_2Activity = artistProfileDetail_2_4_1_2Activity;
        img_play_music = itemView.findViewById(R.id.img_play_music);
        img_profile_delete = itemView.findViewById(R.id.img_profile_delete);
        txt_music_title = itemView.findViewById(R.id.txt_music_title);
        linear = itemView.findViewById(R.id.linear);
        parentView = itemView.findViewById(R.id.parentView);

        img_profile_delete.setOnClickListener(this);
        img_play_music.setOnClickListener(this);
        parentView.setOnClickListener(this);

    }

    /**
     * Only the entry at the given index is displayed. The list itself is kept so onClick can read
     * the entry at that index when the tap happens.
     */
    public void setData(int position, List<MusicDetailsData> linksData,String name) {
        this.position = position;
        this.musicDetailsData = linksData;
        this.name = name;
        // Loads the entry's image into the round view through Util.displayImages, using the
        // adapter's activity as context.
        Util.displayImages(activity,musicDetailsData.get(position).getMusicImage(), img_music, 0, false, null);

        txt_music_title.setText(musicDetailsData.get(position).getTitle());
    }

    @Override
    public void onClick(View v) {

        if (v == parentView) {

            // A tap on the row and a tap on the play icon take the same action: open the detail
            // screen for the entry at the bound index.
            artistProfileDetail_2_4_1_2Activity.musicDetailScreen(musicDetailsData.get(position));
        }

        if (v == img_play_music) {

            artistProfileDetail_2_4_1_2Activity.musicDetailScreen(musicDetailsData.get(position));
        }

        if (v == img_profile_delete) {

            // Both the music id and the index are handed on, so the activity receives the entry's
            // identity and its row position.
            artistProfileDetail_2_4_1_2Activity.openDeleteUploadMusic(musicDetailsData.get(position).getMusicId(), position);

        }
    }
    @Override
    public void onItemSelected() {
        img_music.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onItemClear() {
        // Colour 0 is fully transparent, which removes the light gray set in onItemSelected.
        img_music.setBackgroundColor(0);
    }
}
