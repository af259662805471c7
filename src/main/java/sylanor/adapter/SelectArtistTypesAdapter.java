/*
 * Shows artist types as rows of names and tracks one chosen type, marked with a checkmark. The
 * choice starts as the item passed to the constructor, where null means none, and is replaced
 * whenever a row is tapped. After each tap every row is rebound so that only the matching row
 * shows the checkmark. The owning screen reads the result through getSelectedArtistType.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.selections.SelectArtistTypesBlackActivity;

import sylanor.data.ArtistsTypesData;

import java.util.List;

public class SelectArtistTypesAdapter extends RecyclerView.Adapter<SelectArtistTypesAdapter.MenuHolder>{

    public SelectArtistTypesBlackActivity selectArtistTypesBlackActivity;
    List<ArtistsTypesData> arrayList;
    /**
     * The single chosen type, or null for none. It is matched against rows with
     * ArtistsTypesData.equals, so an equal but distinct instance also gets the checkmark.
     */
    ArtistsTypesData artistsTypesDataPojo = null;

    public SelectArtistTypesAdapter(SelectArtistTypesBlackActivity selectArtistTypesBlackActivity,
                                    List<ArtistsTypesData> arrayList, ArtistsTypesData artistsTypesDataPojo) {

        this.selectArtistTypesBlackActivity = selectArtistTypesBlackActivity;
        this.arrayList = arrayList;
        this.artistsTypesDataPojo = artistsTypesDataPojo;
    }
    @Override
    public SelectArtistTypesAdapter.MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_artist_type, parent, false);
        return new SelectArtistTypesAdapter.MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(final SelectArtistTypesAdapter.MenuHolder holder, final int position) {

        holder.txt_artist_type.setText(arrayList.get(position).getName());

        // Every branch sets visibility explicitly, because the same holder is rebound after each
        // selection change and could otherwise keep an old checkmark.
        if(this.artistsTypesDataPojo!=null){
            if(arrayList.get(position).equals(this.artistsTypesDataPojo) ){
                holder.img_checkmark.setVisibility(View.VISIBLE);
            }else{
                holder.img_checkmark.setVisibility(View.GONE);
            }

        }else{
            holder.img_checkmark.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the single selection, then rebinds all rows so the old checkmark hides
                // and the new one shows. For example, with rows A, B, C and A chosen, tapping C
                // sets the field to C and the rebind shows the checkmark on C only.
                artistsTypesDataPojo = arrayList.get(position);

                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {

        TextView txt_artist_type;
        LinearLayout linear;
        ImageView img_checkmark;

        public MenuHolder(View itemView) {
            super(itemView);
            txt_artist_type = (TextView) itemView.findViewById(R.id.txt_artist_type);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);
            img_checkmark = (ImageView) itemView.findViewById(R.id.img_checkmark);
        }
    }

    public ArtistsTypesData getSelectedArtistType(){
        // Returns the constructor's value until a row is tapped, then the last tapped item; it may
        // be null.
        return artistsTypesDataPojo;
    }

    public void refreshAdapter(){
        // Rebinds every row from the list and selection as they stand, since the list is held by
        // reference and may change outside the adapter.
        notifyDataSetChanged();
    }

}
