package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistMoreBankAccountsActivity;

import sylanor.adapter.holders.ArtistBankAccountsHolder;
import sylanor.data.ProfileDetailsData;

import java.util.List;

public class ArtistBankAccountsAdapter extends RecyclerView.Adapter<ArtistBankAccountsHolder> {

    ArtistMoreBankAccountsActivity activity;
    List<ProfileDetailsData> profileDetailsDataList;
   public int isExpand = -1;

    public ArtistBankAccountsAdapter( ArtistMoreBankAccountsActivity activity,List<ProfileDetailsData> profileDetailsDataList)
    {
        this.activity = activity;
        this.profileDetailsDataList = profileDetailsDataList;
    }

    @Override
    public ArtistBankAccountsHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_bank_accounts, parent, false);
        return new ArtistBankAccountsHolder(view,this,activity);
    }

    @Override
    public void onBindViewHolder(ArtistBankAccountsHolder holder, int position) {

        holder.setData(position,profileDetailsDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return profileDetailsDataList.size();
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
