/*
 * Shows an artist's music tracks in a RecyclerView and lets the rows be reordered by dragging.
 * Each row is bound by ArtistProfileMusicHolder, which receives the whole track list, its own
 * position and the artist name read from the owning activity. Drag moves arrive through the
 * ItemTouchHelperAdapter interface at onItemMove, which swaps entries in the list this adapter
 * holds, so that list is where the order lives.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistProfileDetail_2_4_1_2Activity;

import sylanor.adapter.holders.ArtistProfileMusicHolder;
import sylanor.data.MusicDetailsData;
import sylanor.helper.ItemTouchHelperAdapter;
import sylanor.helper.OnStartDragListener;

import java.util.Collections;
import java.util.List;

public class ArtistProfileMusicsAdapter extends RecyclerView.Adapter<ArtistProfileMusicHolder> implements ItemTouchHelperAdapter {

    /**
     * Activity that owns the txt_name view; it is also handed to every holder this adapter
     * creates.
     */
    ArtistProfileDetail_2_4_1_2Activity artistProfileDetail_2_4_1_2Activity;
    List<MusicDetailsData> musicDetailsData;
    public Activity activity;
    private OnStartDragListener mDragStartListener;

    public ArtistProfileMusicsAdapter(Activity activity, ArtistProfileDetail_2_4_1_2Activity artistProfileDetail_2_4_1_2Activity, OnStartDragListener dragListener, List<MusicDetailsData> musicDetailsData) {
        this.artistProfileDetail_2_4_1_2Activity = artistProfileDetail_2_4_1_2Activity;
        this.activity = activity;
        this.mDragStartListener = dragListener;
        this.musicDetailsData = musicDetailsData;
    }

    @Override
    public ArtistProfileMusicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_artist_music_2_4_1_2_new, parent, false);

        return new ArtistProfileMusicHolder(v, this, artistProfileDetail_2_4_1_2Activity);
    }

    @Override
    public void onBindViewHolder(ArtistProfileMusicHolder holder, int position) {
        // The name is read from the activity's text view and trimmed on every bind, so rows bound
        // after the name changes show the new one.
        holder.setData(position, musicDetailsData, artistProfileDetail_2_4_1_2Activity.txt_name.getText().toString().trim());
    }

    @Override
    public int getItemCount() {
        return musicDetailsData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type for all rows, so a dragged holder still matches its new position.
        return 0;
    }

    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps just the two given entries, then reports the move, so the backing list and the
        // shown rows stay in the same order.
        Collections.swap(musicDetailsData, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    public void refreshAdapter(List<MusicDetailsData> musicDetailsDataList) {
        // Empties and refills the list given to the constructor instead of replacing it, so
        // whoever else holds that list sees the new contents too.
        this.musicDetailsData.clear();
        this.musicDetailsData.addAll(musicDetailsDataList);
        notifyDataSetChanged();
    }
}
