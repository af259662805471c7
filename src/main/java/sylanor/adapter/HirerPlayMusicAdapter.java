/*
 * Shows the artist's tracks on the player screen and reorders them in place. A drag helper reports
 * moves through ItemTouchHelperAdapter, and onItemMove swaps entries in the held list and
 * announces the move. refreshAdapter replaces the contents of that same list object. Each holder
 * is bound with its position and the whole list, so it reads its track from the list at bind time.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerPlayMusicActivity;

import sylanor.adapter.holders.HirerPlayMusicHolder;
import sylanor.data.MusicDetailsData;
import sylanor.helper.ItemTouchHelperAdapter;
import sylanor.helper.OnStartDragListener;

import java.util.Collections;
import java.util.List;

/**
 * The other tracks of the artist on the player screen; rows can be reordered by dragging. The
 * hirer twin of ArtistExistingMusicUploadsAdapter.
 */
public class HirerPlayMusicAdapter extends RecyclerView.Adapter<HirerPlayMusicHolder> implements ItemTouchHelperAdapter {
    public HirerPlayMusicActivity activity;
    List<MusicDetailsData> musicDetailsData;
    private OnStartDragListener mDragStartListener;

    public HirerPlayMusicAdapter(HirerPlayMusicActivity activity, OnStartDragListener dragListener, List<MusicDetailsData> musicDetailsData) {
        this.activity = activity;
        this.mDragStartListener = dragListener;
        this.musicDetailsData = musicDetailsData;
    }

    @Override
    public HirerPlayMusicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_hirer_play_music, parent, false);
        return new HirerPlayMusicHolder(row_view, this);
    }

    @Override
    public void onBindViewHolder(HirerPlayMusicHolder holder, int position) {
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
        // The list is changed before notifyItemMoved so that any rebind after the move reads the
        // track at its new index.
        Collections.swap(musicDetailsData, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Copies the new rows into the list this adapter holds, so list must be another list object.
     */
    public void refreshAdapter(List<MusicDetailsData> list) {
        // The list object is kept and refilled rather than replaced, so anything that shares it
        // sees the new rows.
        musicDetailsData.clear();
        musicDetailsData.addAll(list);
        notifyDataSetChanged();
    }
}
