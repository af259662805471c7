/*
 * Lists sub-entries of an invoice in a nested RecyclerView, inflating row_item_more_nested_invoice
 * for each ArtistEaringInvoiceSubData. Binding forwards the item at the bound position to
 * ArtistMoreNestedInvoiceHolder.setData. The holder receives the activity but not the adapter, so
 * rows cannot call back into this class.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.ArtistMoreNestedInvoiceHolder;
import sylanor.data.ArtistEaringInvoiceSubData;

import java.util.List;

public class ArtistMoreNestedInvoiceAdapter extends RecyclerView.Adapter<ArtistMoreNestedInvoiceHolder> {
    Activity activity;
    List<ArtistEaringInvoiceSubData> arrSubData;

    public ArtistMoreNestedInvoiceAdapter(Activity activity, List<ArtistEaringInvoiceSubData> arrSubData) {
        this.activity = activity;
        this.arrSubData = arrSubData;
    }

    @Override
    public ArtistMoreNestedInvoiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_more_nested_invoice, parent, false);
        return new ArtistMoreNestedInvoiceHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistMoreNestedInvoiceHolder holder, int position) {
        holder.setData(arrSubData.get(position));
    }

    @Override
    public int getItemCount() {
        return
                arrSubData.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids follow list order, not item identity; inserting an
        // item at index 0 shifts every later id by one.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
