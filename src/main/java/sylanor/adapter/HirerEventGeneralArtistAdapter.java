/*
 * Lists the hirer's saved artists for an event, one SavedArtistForHirerData per row, with holders
 * bound to EventSavedArtistActivity. refreshAdapter replaces the contents in place and redraws all
 * rows.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.EventSavedArtistActivity;

import sylanor.adapter.holders.HirerEventGeneralArtistHolder;
import sylanor.data.SavedArtistForHirerData;

import java.util.List;

public class HirerEventGeneralArtistAdapter extends RecyclerView.Adapter<HirerEventGeneralArtistHolder> {
    EventSavedArtistActivity activity;

    /**
     * The list passed to the constructor is held directly, so refreshAdapter changes that
     * caller-owned list too.
     */
    List<SavedArtistForHirerData> savedArtistForHirerData;

    public HirerEventGeneralArtistAdapter(EventSavedArtistActivity activity, List<SavedArtistForHirerData> savedArtistForHirerData) {
        this.activity = activity;
        this.savedArtistForHirerData = savedArtistForHirerData;
    }

    @NonNull
    @Override
    public HirerEventGeneralArtistHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_hirer_event_general_artist, parent, false);
        // Holders receive only the activity, not the adapter.
        return new HirerEventGeneralArtistHolder(v, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull HirerEventGeneralArtistHolder viewHolder, int i) {
        viewHolder.setData(savedArtistForHirerData.get(i));
    }

    @Override
    public int getItemCount() {
        return savedArtistForHirerData.size();
    }

    public void refreshAdapter(List<SavedArtistForHirerData> savedArtistArrayList) {
        // Clearing before copying means the argument must be a different list object. The
        // adapter's own list would be emptied first, and nothing would be added back.
        this.savedArtistForHirerData.clear();
        this.savedArtistForHirerData.addAll(savedArtistArrayList);
        // All rows are rebound because the whole content may have changed.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are never reused across rows.
        return position;
    }

}
