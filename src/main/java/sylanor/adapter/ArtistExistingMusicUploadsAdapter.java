/*
 * Lists the current profile's uploaded music in a RecyclerView and lets rows be reordered by drag
 * through the ItemTouchHelperAdapter callbacks. Each row is bound by an ArtistExistiingMusicHolder
 * from its index and the full list. Drags swap entries directly in the backing list, which is the
 * same object the caller passed in, so the caller sees the new order.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistMusicPlayDetailActivity;

import sylanor.adapter.holders.ArtistExistiingMusicHolder;
import sylanor.data.MusicDetailsData;
import sylanor.helper.ItemTouchHelperAdapter;
import sylanor.helper.OnStartDragListener;

import java.util.Collections;
import java.util.List;

public class ArtistExistingMusicUploadsAdapter extends RecyclerView.Adapter<ArtistExistiingMusicHolder> implements ItemTouchHelperAdapter {
    public ArtistMusicPlayDetailActivity activity;
    List<MusicDetailsData> musicDetailsData;
    private OnStartDragListener mDragStartListener;



    public ArtistExistingMusicUploadsAdapter(ArtistMusicPlayDetailActivity artistMusicPlayActivity_2_3_1_1, OnStartDragListener dragListener, List<MusicDetailsData> musicDetailsData) {
        this.activity = artistMusicPlayActivity_2_3_1_1;
        this.mDragStartListener = dragListener;
        this.musicDetailsData = musicDetailsData;
    }

    @Override
    public ArtistExistiingMusicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_artist_music_2_4_1_2, parent, false);
        return new ArtistExistiingMusicHolder(row_view, this);
    }

    @Override
    public void onBindViewHolder(ArtistExistiingMusicHolder holder, int position) {
        holder.setData(position, musicDetailsData);
    }

    @Override
    public int getItemCount() {
        return musicDetailsData.size();
    }

    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Collections.swap exchanges just these two entries, e.g. [A, B, C] with move(0, 1)
        // becomes [B, A, C]; notifyItemMoved then animates that single move without rebinding
        // rows.
        Collections.swap(musicDetailsData, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    public void refreshAdapter(List<MusicDetailsData> list) {
        // Clearing and refilling in place discards any drag order and replaces it with the order
        // of the given list.
        musicDetailsData.clear();
        musicDetailsData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares view type 0, so any holder can be recycled for any position.
        return 0;
    }


}
