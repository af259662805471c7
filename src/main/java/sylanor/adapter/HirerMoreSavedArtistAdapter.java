package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.HirerMoreSavedArtistHolder;
import sylanor.data.SavedArtistForHirerData;

import java.util.List;

/**
 * The hirer's saved artists, one row each.
 */
public class HirerMoreSavedArtistAdapter extends RecyclerView.Adapter<HirerMoreSavedArtistHolder> {
    Activity activity;
    List<SavedArtistForHirerData> savedArtistForHirerData;

    public HirerMoreSavedArtistAdapter(Activity activity, List<SavedArtistForHirerData> savedArtistForHirerData) {
        this.activity = activity;
        this.savedArtistForHirerData = savedArtistForHirerData;
    }

    @Override
    public HirerMoreSavedArtistHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_more_saved_artists, parent, false);
        return new HirerMoreSavedArtistHolder(view, this, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull HirerMoreSavedArtistHolder holder, int position) {
        holder.setData(savedArtistForHirerData.get(position));
    }

    @Override
    public int getItemCount() {
        return savedArtistForHirerData.size();
    }

    /**
     * One view type per position, so a holder (which keeps its own saved flag) is never reused for
     * another artist.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Takes the new list itself; the caller hands in a fresh list from the database each time.
     */
    public void refreshAdapter(List<SavedArtistForHirerData> savedArtistForHirerData) {
        this.savedArtistForHirerData = savedArtistForHirerData;
        notifyDataSetChanged();
    }
}
