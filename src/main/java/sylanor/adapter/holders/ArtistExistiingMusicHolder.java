/*
 * Binds one upload to a row and sends taps back to the player screen. setData stores the position
 * and list that onClick reads later, so a row has to be bound before a tap on it can resolve.
 * onItemSelected and onItemClear turn a grey background on the image on and off while an
 * item-touch helper drags the row.
 */
package sylanor.adapter.holders;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistMusicPlayDetailActivity;

import sylanor.adapter.ArtistExistingMusicUploadsAdapter;
import sylanor.data.MusicDetailsData;
import sylanor.helper.ItemTouchHelperViewHolder;
import sylanor.util.Util;
import sylanor.views.RoundImageView;

import java.util.List;

/**
 * Row of the artist's other uploads on the player screen, on ExistingMusicHolder's layout. A tap
 * plays that upload; edit and delete are the screen's own buttons, so the row hides its icons.
 * Dragging highlights the image.
 */
public class ArtistExistiingMusicHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemTouchHelperViewHolder {
    /**
     * Index into musicDetailsData as of the last setData call. onClick looks up the tapped upload
     * from this pair, so both are replaced together on every bind.
     */
    int position;
    ArtistMusicPlayDetailActivity activity;
    List<MusicDetailsData> musicDetailsData;
    public RoundImageView img_music;
    ImageView img_play_music, img_profile_delete;
    TextView txt_music_title;
    LinearLayout linear, parentView;

    /**
     * Only the adapter's activity is kept. The play and delete icons are hidden once here and
     * setData never shows them again, so recycled rows stay without them.
     */
    public ArtistExistiingMusicHolder(View itemView, ArtistExistingMusicUploadsAdapter adapter) {
        super(itemView);
        this.activity = adapter.activity;

        img_music = itemView.findViewById(R.id.img_music);
        img_play_music = itemView.findViewById(R.id.img_play_music);
        img_profile_delete = itemView.findViewById(R.id.img_profile_delete);
        txt_music_title = itemView.findViewById(R.id.txt_music_title);
        linear = itemView.findViewById(R.id.linear);
        parentView = itemView.findViewById(R.id.parentView);
        img_play_music.setVisibility(View.GONE);
        img_profile_delete.setVisibility(View.GONE);
        itemView.setOnClickListener(this);
    }

    public void setData(int position, List<MusicDetailsData> musicDetailsData) {
        this.position = position;
        this.musicDetailsData = musicDetailsData;

        Util.displayImages(activity, musicDetailsData.get(position).getMusicImage(), img_music, 0, false, null);
        txt_music_title.setText(musicDetailsData.get(position).getTitle());

        // Only the last item gets a 16dp right margin, as on the upload screen.
        if (position == musicDetailsData.size() - 1) {
            // The cast holds only while linear sits inside a LinearLayout; any other parent type
            // makes it throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linear.getLayoutParams();
            layoutParams.setMargins(0, 0, Util.dpToPx(activity, 16), 0);
            linear.setLayoutParams(layoutParams);
        } else {
            // The margin is reset because holders are recycled, and a holder last bound to the
            // final row would otherwise keep its 16dp. With five uploads, only position 4 gets the
            // margin.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linear.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            linear.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        // Hands the activity the music id of the upload at the bound position rather than the
        // index itself.
        activity.changeMusicOnSelection(musicDetailsData.get(position).getMusicId());
    }

    @Override
    public void onItemSelected() {
        img_music.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onItemClear() {
        // Zero is a fully transparent ARGB colour, so clearing the drag state removes the grey
        // instead of painting the image background black.
        img_music.setBackgroundColor(0);
    }
}
