/*
 * Lists HirerPaymentsSubData entries inside a payments row, creating one
 * HirerMoreNestedPaymentHolder per entry and binding the entry at each index.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.data.HirerPaymentsSubData;

import java.util.List;

public class HirerMoreNestedPaymentsAdapter extends RecyclerView.Adapter<HirerMoreNestedPaymentHolder> {

    Activity activity;
    /**
     * The caller's list is used directly. This adapter never edits it.
     */
    List<HirerPaymentsSubData> arrSubData;

    public HirerMoreNestedPaymentsAdapter(Activity activity, List<HirerPaymentsSubData> data_subData) {
        this.activity = activity;
        this.arrSubData = data_subData;
    }

    @NonNull
    @Override
    public HirerMoreNestedPaymentHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_more_nested_earning, parent, false);
        // Holders get only the activity, which they use to load images.
        return new HirerMoreNestedPaymentHolder(v, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull HirerMoreNestedPaymentHolder viewHolder, int i) {
        viewHolder.setData(arrSubData.get(i));

    }

    @Override
    public int getItemCount() {
        return arrSubData.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids mirror positions.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type equals the position, so holders are never shared between rows.
        return position;
    }
}
