/*
 * Lists profile entries as card rows in a RecyclerView, binding one ProfileDetailsData to each
 * holder. Each holder receives this adapter, the cards activity and the plain activity.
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

import sylanor.adapter.holders.HirerCardsHolder;
import sylanor.data.ProfileDetailsData;

import java.util.List;

public class HirerCardsAdapter extends RecyclerView.Adapter<HirerCardsHolder> {

    Activity activity;
    HirerMoreCardsActivity hirerMoreCardsActivity;
    /**
     * Defaults to -1. This class never reads it, but it is public and the adapter is passed to
     * every holder.
     */
    public int isExpand = -1;

    List<ProfileDetailsData> profileDetailsDataList;

    public HirerCardsAdapter(Activity activity, HirerMoreCardsActivity hirerMoreCardsActivity, List<ProfileDetailsData> profileDetailsDataList) {
        this.activity = activity;
        this.hirerMoreCardsActivity = hirerMoreCardsActivity;
        this.profileDetailsDataList = profileDetailsDataList;
    }

    @NonNull
    @Override
    public HirerCardsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_cards, parent, false);
        // The adapter itself is passed in, giving the holder access to isExpand.
        return new HirerCardsHolder(v, HirerCardsAdapter.this, hirerMoreCardsActivity, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull HirerCardsHolder viewHolder, int i) {
        // The holder is bound to the list entry at the same index.
        viewHolder.setData(profileDetailsDataList.get(i));
    }

    @Override
    public int getItemCount() {
        return profileDetailsDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type equals the position, so each row gets its own holder and none is reused
        // for another card.
        return position;
    }
}
