/*
 * Shows a list of pending offers and leaves each row's rendering to MakeOfferOfferHistoryHolder,
 * which also receives the hosting activity. The list is held by reference, and item ids equal
 * positions.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.MakeOfferOfferHistoryActivity;

import sylanor.adapter.holders.MakeOfferOfferHistoryHolder;
import sylanor.data.PendingOfferData;

import java.util.List;

public class MakeOfferOfferHistoryAdapter extends RecyclerView.Adapter<MakeOfferOfferHistoryHolder> {

    public MakeOfferOfferHistoryActivity activity;
    List<PendingOfferData> pendingOfferData;

    public MakeOfferOfferHistoryAdapter(MakeOfferOfferHistoryActivity activity, List<PendingOfferData> pendingOfferData) {
        this.activity = activity;
        this.pendingOfferData = pendingOfferData;
    }


    @Override
    public int getItemViewType(int position) {

        // One view type per position, so holders are never shared between positions.
        return position;
    }

    @Override
    public MakeOfferOfferHistoryHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {
        View v;


        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_make_offer_offer_history, parent, false);
        return new MakeOfferOfferHistoryHolder(v,activity);
    }

    @Override
    public void onBindViewHolder(MakeOfferOfferHistoryHolder holder, final int position) {

        // Gives the holder its position and the matching offer.
        holder.setData(position,pendingOfferData.get(position));
    }

    @Override
    public int getItemCount() {
        return pendingOfferData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
