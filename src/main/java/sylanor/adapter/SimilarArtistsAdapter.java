/*
 * Binds a list of NewArtistsForHirerData into rows of the similar-artists layout and leaves all
 * per-row display to SimilarArtistsHolder. Each holder is built with a reference to this adapter,
 * and binding hands it the artist at its position.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.SimilarArtistsHolder;
import sylanor.data.NewArtistsForHirerData;

import java.util.List;

public class SimilarArtistsAdapter extends RecyclerView.Adapter<SimilarArtistsHolder> {

    public Activity activity;
    List<NewArtistsForHirerData> allArtists;


    public SimilarArtistsAdapter(Activity activity, List<NewArtistsForHirerData> allArtists) {
        this.activity = activity;
        this.allArtists = allArtists;
    }

    @Override
    public SimilarArtistsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_new_similar_artists_hirer, parent, false);
        // Passes the adapter itself, so the holder keeps a reference back to it.
        return new SimilarArtistsHolder(view, this);

    }

    @Override
    public void onBindViewHolder(SimilarArtistsHolder holder, final int position) {

        holder.setData(allArtists.get(position));
    }

    @Override
    public int getItemCount() {
        return allArtists.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position means a holder is reused only for the same row.
        return position;
    }
}
