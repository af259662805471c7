/*
 * Binds each saved card to a row from the nested-card layout. Holders receive this adapter and the
 * payment options screen. The plain activity field is only stored here and is not passed to the
 * holders. The card list is the caller's own list object, and its size is read on each
 * getItemCount call.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerMoreCardsActivity;

import sylanor.adapter.holders.HirerNestedCardsHolder;
import sylanor.data.HirerCardData;

import java.util.List;

/**
 * One profile's saved cards on the hirer's payment options screen. A tap hands the card to the
 * screen for edit or removal.
 */
public class HirerNestedCardsAdapter extends RecyclerView.Adapter<HirerNestedCardsHolder> {
    public Activity activity;
    List<HirerCardData> hirerCardData;
    HirerMoreCardsActivity hirerMoreCardsActivity;

    public HirerNestedCardsAdapter(Activity activity, List<HirerCardData> hirerCardData, HirerMoreCardsActivity hirerMoreCardsActivity) {
        this.activity = activity;
        this.hirerCardData = hirerCardData;
        this.hirerMoreCardsActivity = hirerMoreCardsActivity;
    }

    @Override
    public HirerNestedCardsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_nested_cards, parent, false);
        return new HirerNestedCardsHolder(view, this, hirerMoreCardsActivity);
    }

    @Override
    public void onBindViewHolder(@NonNull HirerNestedCardsHolder holder, int position) {
        holder.setData(hirerCardData.get(position));
    }

    @Override
    public int getItemCount() {
        return hirerCardData.size();
    }
}
