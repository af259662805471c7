/*
 * Shows new artists for a hirer, one row per NewArtistsForHirerData. Each row holder gets both the
 * adapter and the HirerArtistsSearchFragment, so row actions can reach the fragment directly. The
 * list is held by reference and the adapter has no refresh method, so a caller that changes the
 * list must notify the adapter itself.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.HirerNewArtistsHolder;
import sylanor.data.NewArtistsForHirerData;
import sylanor.fragments.hirer.HirerArtistsSearchFragment;

import java.util.List;

public class NewArtistsForHirerAdapter extends RecyclerView.Adapter<HirerNewArtistsHolder> {
    public Activity activity;
    HirerArtistsSearchFragment hirerArtistsSearchFragment;
    List<NewArtistsForHirerData> allArtists;


    public NewArtistsForHirerAdapter(Activity activity, HirerArtistsSearchFragment hirerArtistsSearchFragment, List<NewArtistsForHirerData> allArtists
                    ){
        this.activity = activity;
        this.hirerArtistsSearchFragment = hirerArtistsSearchFragment;
        this.allArtists = allArtists;
    }

    @Override
    public HirerNewArtistsHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_new_artists_hirer, parent, false);
        return new HirerNewArtistsHolder(view,this,hirerArtistsSearchFragment);
    }

    public void onBindViewHolder(HirerNewArtistsHolder rowHolder, int position) {
        // The holder gets only the item, not its position.
        rowHolder.setData(allArtists.get(position));
    }

    @Override
    public int getItemCount() {
        return allArtists.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are row indexes, so an artist's id changes whenever the list order changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never reused for a different row.
        return position;
    }
}
