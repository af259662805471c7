/*
 * Binds one track's image, title and formatted length in a music list and tells the activity which
 * track was tapped. setData keeps the whole list and an index rather than a single item, so
 * onClick looks the track up again at tap time. It also implements ItemTouchHelperViewHolder:
 * onItemSelected gives the image a light grey background and onItemClear removes it.
 */
package sylanor.adapter.holders;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerPlayMusicActivity;

import sylanor.adapter.HirerPlayMusicAdapter;
import sylanor.data.MusicDetailsData;
import sylanor.helper.ItemTouchHelperViewHolder;
import sylanor.util.Util;
import sylanor.util.Utils;
import sylanor.views.RoundImageView;

import java.util.List;

public class HirerPlayMusicHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemTouchHelperViewHolder {

    public RoundImageView img_music;
    TextView txt_music_title,txt_music_length;
    HirerPlayMusicActivity activity;
    HirerPlayMusicAdapter hirerPlayMusicAdapter;
    int position;
    List<MusicDetailsData> musicDetailsData;

    public HirerPlayMusicHolder(View pView, HirerPlayMusicAdapter pHirerPlayMusicAdapter) {

        super(pView);
        activity = pHirerPlayMusicAdapter.activity;
        hirerPlayMusicAdapter= pHirerPlayMusicAdapter;
        img_music= (RoundImageView)pView.findViewById(R.id.img_music);
        txt_music_length = (TextView) pView.findViewById(R.id.txt_music_length);
        txt_music_title= (TextView) pView.findViewById(R.id.txt_music_title);
        pView.setOnClickListener(this);

    }
    public void setData(int pPosition, List<MusicDetailsData> pMusicDetailsData) {

         // The index must be valid for the list. If the list changes later without a rebind, a tap
         // reads whatever item is now at that index.
         position = pPosition;
         musicDetailsData = pMusicDetailsData;

        Util.displayImages(activity, musicDetailsData.get(position).getMusicImage(), img_music,0,false, null);
        txt_music_title.setText( musicDetailsData.get(position).getTitle());
        txt_music_length.setText(Utils.formateMusicFileLength( musicDetailsData.get(position).getMusic_length()));
    }

    @Override
    public void onClick(View pView) {
        activity.changeMusicOnSelection(musicDetailsData.get(position).getMusicId());
    }
    @Override
    public void onItemSelected() {
        img_music.setBackgroundColor((Color.LTGRAY));

    }

    @Override
    public void onItemClear() {
        // Colour 0 is fully transparent, which removes the grey set by onItemSelected.
        img_music.setBackgroundColor(0);
    }
}
