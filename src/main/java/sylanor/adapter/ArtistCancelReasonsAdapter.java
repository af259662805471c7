package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistCancelReasonsActivity;

import sylanor.adapter.holders.ArtistCancelReasonsHolder;
import sylanor.data.DeclineReasons;

import java.util.List;

public class ArtistCancelReasonsAdapter extends RecyclerView.Adapter<ArtistCancelReasonsHolder> {


    ArtistCancelReasonsActivity activity;


    List<DeclineReasons> declineReasons;
    public int selectedPosition=-1;

    public ArtistCancelReasonsAdapter( ArtistCancelReasonsActivity activity)
    {
        this.activity = activity;


    }

    @Override
    public ArtistCancelReasonsHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_decline_reasons, parent, false);
        return new ArtistCancelReasonsHolder(view,this,activity);
    }

    @Override
    public void onBindViewHolder(ArtistCancelReasonsHolder holder, int position) {

        holder.setData();


    }

    @Override
    public int getItemCount() {
        return 4;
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

    public void setSelectedPosition(int selectedPosition,String reason)
    {
    }
}
