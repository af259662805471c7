/*
 * Shows a list of invoice entries as rows inflated from row_item_more_invoice, each handed to
 * ArtistMoreInvoiceHolder.setData. Each holder is built with this adapter and the activity, so
 * rows can reach the shared isExpand field.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.ArtistMoreInvoiceHolder;
import sylanor.data.ArtistEarningInvoiceMainData;

import java.util.List;

public class ArtistMoreInvoiceAdapter extends RecyclerView.Adapter<ArtistMoreInvoiceHolder> {
    Activity activity;
    /**
     * Public and starts at -1. Nothing in this class reads or changes it, so any use goes through
     * the adapter reference each holder receives.
     */
    public int isExpand = -1;
    List<ArtistEarningInvoiceMainData> artistEarningMainData;

    public ArtistMoreInvoiceAdapter(Activity activity, List<ArtistEarningInvoiceMainData> artistEarningMainData) {
        this.activity = activity;
        this.artistEarningMainData = artistEarningMainData;
    }

    @Override
    public ArtistMoreInvoiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_more_invoice, parent, false);
        return new ArtistMoreInvoiceHolder(view, this, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistMoreInvoiceHolder holder, int position) {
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
        // Using the position as the view type gives every row its own pool, so a holder is never
        // reused for a different position.
        return position;
    }
}
