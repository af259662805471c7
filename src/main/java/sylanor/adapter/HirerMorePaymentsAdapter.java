/*
 * Shows one holder per payments month. Each HirerMorePaymentsHolder is created with this adapter,
 * so all holders share the single expanded-row index.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.HirerMorePaymentsHolder;
import sylanor.data.HirerPaymentsMainData;

import java.util.List;

/**
 * Month rows of the hirer's payments, the hirer twin of ArtistMoreEarningsAdapter. isExpand is the
 * one expanded position (-1 for none); the holders read and change it.
 */
public class HirerMorePaymentsAdapter extends RecyclerView.Adapter<HirerMorePaymentsHolder> {
    List<HirerPaymentsMainData> hirerPaymentsMainData;
    public int isExpand = -1;
    Activity activity;

    public HirerMorePaymentsAdapter(Activity activity, List<HirerPaymentsMainData> hirerPaymentsMainData) {
        this.activity = activity;
        this.hirerPaymentsMainData = hirerPaymentsMainData;
    }

    @Override
    public HirerMorePaymentsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_more_earnings, parent, false);
        // The holder gets this adapter, through which it reaches isExpand, and the activity.
        return new HirerMorePaymentsHolder(row_view, this, activity);
    }

    @Override
    public void onBindViewHolder(HirerMorePaymentsHolder holder, int position) {
        holder.setData(hirerPaymentsMainData.get(position));
    }

    @Override
    public int getItemCount() {
        return hirerPaymentsMainData.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions themselves, so an id changes when rows above are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses one month's holder for
        // another month, and per-row view state stays with its row.
        return position;
    }
}
