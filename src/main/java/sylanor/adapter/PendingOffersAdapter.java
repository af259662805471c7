/*
 * Shows the pending offers on an event's detail screen, one PendingOfferData per row. Each holder
 * gets the HirerPendingOffersEventDetailsActivity instead of the adapter, so row actions go
 * straight to that screen. The list is held by reference and there is no refresh method.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerPendingOffersEventDetailsActivity;

import sylanor.adapter.holders.PendingOffersHolder;
import sylanor.data.PendingOfferData;

import java.util.List;

public class PendingOffersAdapter extends RecyclerView.Adapter<PendingOffersHolder> {
    public HirerPendingOffersEventDetailsActivity activity;
    List<PendingOfferData>  pendingOfferData;



    public PendingOffersAdapter(HirerPendingOffersEventDetailsActivity activity, List<PendingOfferData> pendingOfferData) {
        this.activity = activity;
        this.pendingOfferData = pendingOfferData;
    }

    @Override
    public PendingOffersHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_pending_offers_event_details, parent, false);
        // The holder is given the activity, not the adapter.
        return new PendingOffersHolder(view,activity);
    }

    public void onBindViewHolder(PendingOffersHolder rowHolder, int position) {
        rowHolder.setData(position,pendingOfferData.get(position));

    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, but changes to that list appear only after the
        // adapter is notified.
        return pendingOfferData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not recycled across rows.
        return position;
    }


}
