package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistDeclineOffers2_1_0_13_2Activity;

import sylanor.adapter.holders.ArtistDeclineReasonsHolder;
import sylanor.data.DeclineReasons;

import java.util.List;

public class ArtistDeclineReasonsAdapter extends RecyclerView.Adapter<ArtistDeclineReasonsHolder> {


    ArtistDeclineOffers2_1_0_13_2Activity activity;


    List<DeclineReasons> declineReasons;
    public int selectedPosition=-1;

    public ArtistDeclineReasonsAdapter(ArtistDeclineOffers2_1_0_13_2Activity activity, List<DeclineReasons> declineReasons)
    {
        this.activity = activity;
        this.declineReasons = declineReasons;
    }

    @Override
    public ArtistDeclineReasonsHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_decline_reasons, parent, false);
        return new ArtistDeclineReasonsHolder(view,this,activity);
    }

    @Override
    public void onBindViewHolder(ArtistDeclineReasonsHolder holder, int position) {

        holder.setData(declineReasons.get(position),position, selectedPosition);


    }

    @Override
    public int getItemCount() {
        return declineReasons.size();
    }

    public void setSelectedPosition(int selectedPosition,String reason)
    {
        this.selectedPosition = selectedPosition;
        activity.setSelectedPosition(declineReasons.get(selectedPosition),reason);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        return position;
    }
}
