/*
 * Shows a list of NewArtistsForHirerData entries, one ArtistSearchLandingHolder per row. Each
 * holder is built with a reference to this adapter and to the activity. Each bind hands the holder
 * only its own entry.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.ArtistSearchLandingHolder;
import sylanor.data.NewArtistsForHirerData;

import java.util.List;

public class ArtistSearchLandingAdapter extends RecyclerView.Adapter<ArtistSearchLandingHolder> {

    Activity activity;
    List<NewArtistsForHirerData> savedArtistForHirerData;

    public ArtistSearchLandingAdapter(Activity activity, List<NewArtistsForHirerData> savedArtistForHirerData) {
        this.activity = activity;
        this.savedArtistForHirerData = savedArtistForHirerData;

    }

    @Override
    public ArtistSearchLandingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_more_saved_artists, parent, false);

        return new ArtistSearchLandingHolder(v, this, activity);
    }

    @Override
    public void onBindViewHolder(ArtistSearchLandingHolder holder, int position) {

        holder.setData(savedArtistForHirerData.get(position));
    }

    @Override
    public int getItemCount() {
        return savedArtistForHirerData.size();
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the row's position, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never recycled into a different
        // position.
        return position;
    }

    public void refreshAdapter(List<NewArtistsForHirerData> savedArtistForHirerDataList) {
        // Clears and refills the list given to the constructor, so its owner sees the same
        // contents, then redraws every row.
        this.savedArtistForHirerData.clear();
        this.savedArtistForHirerData.addAll(savedArtistForHirerDataList);
        notifyDataSetChanged();
    }
}
