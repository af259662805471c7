/*
 * Lists earnings entries, one ArtistMoreEarningHolder per row, and gives each holder this adapter
 * and the Activity. The list is kept by reference, and getItemId and getItemViewType both return
 * the index.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.ArtistMoreEarningHolder;
import sylanor.data.ArtistEarningMainData;

import java.util.List;

public class ArtistMoreEarningsAdapter extends RecyclerView.Adapter<ArtistMoreEarningHolder> {
    List<ArtistEarningMainData> artistEarningMainData;
    /**
     * Public and starting at -1; holders given this adapter can reach it.
     */
    public int isExpand = -1;
    Activity activity;

    public ArtistMoreEarningsAdapter(Activity activity, List<ArtistEarningMainData> artistEarningMainData) {
        this.activity = activity;
        this.artistEarningMainData = artistEarningMainData;
    }

    @Override
    public ArtistMoreEarningHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_more_earnings, parent, false);
        return new ArtistMoreEarningHolder(row_view,this,activity);
    }

    @Override
    public void onBindViewHolder(ArtistMoreEarningHolder holder, int position) {
        // The holder receives only its item, not the index.
        holder.setData(artistEarningMainData.get(position));
    }

    @Override
    public int getItemCount() {
        return artistEarningMainData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Per-position view types keep holders from being reused across rows.
        return position;
    }
}
