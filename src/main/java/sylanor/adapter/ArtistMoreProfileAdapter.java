/*
 * Shows profile detail entries as rows inflated from row_item_more_artist_profile, binding each
 * ProfileDetailsData through ArtistMoreProfileHolder.setData. Unlike the other adapters, it is
 * tied to ArtistMoreProfileActivity rather than a plain Activity, so the holder receives that
 * concrete type.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistMoreProfileActivity;

import sylanor.adapter.holders.ArtistMoreProfileHolder;
import sylanor.data.ProfileDetailsData;

import java.util.List;

public class ArtistMoreProfileAdapter extends RecyclerView.Adapter<ArtistMoreProfileHolder> {
    /**
     * Public and typed as the concrete activity, so holders and other code can call that
     * activity's own methods.
     */
    public ArtistMoreProfileActivity activity;

    List<ProfileDetailsData> profileDetailsData;

    public ArtistMoreProfileAdapter(ArtistMoreProfileActivity activity, List<ProfileDetailsData> profileDetailsData) {
        this.activity = activity;
        this.profileDetailsData = profileDetailsData;
    }

    @Override
    public ArtistMoreProfileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_more_artist_profile, parent, false);
        return new ArtistMoreProfileHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistMoreProfileHolder holder, int position) {
        holder.setData(profileDetailsData.get(position));
    }

    @Override
    public int getItemCount() {
        return profileDetailsData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position stops holders from moving between rows; for a list of
        // 4, four holders are created.
        return position;
    }

}
