/*
 * Lists artist sub-types by name and keeps a single chosen sub-type, shown by a checkmark on its
 * row. The starting choice comes from the constructor and may be null, in which case no row is
 * marked. A tap on any row makes that row's item the choice and redraws all rows. The hosting
 * screen reads the final choice through getSelecetedartistSubTypeData.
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
import au.com.dravavel.selections.SelectArtistSubTypesBlackActivity;

import sylanor.data.ArtistsTypesData;

import java.util.List;

public class SelectArtistsSubTypesAdapter extends RecyclerView.Adapter<SelectArtistsSubTypesAdapter.MenuHolder>{

    public SelectArtistSubTypesBlackActivity selectArtistSubTypesBlackActivity;
    List<ArtistsTypesData> arrayList;
    /**
     * The current choice. It is compared with equals when binding, so matching depends on
     * ArtistsTypesData's own equality.
     */
    ArtistsTypesData selecetedartistSubTypeData = null;


    public SelectArtistsSubTypesAdapter(SelectArtistSubTypesBlackActivity selectArtistSubTypesBlackActivity,
                                        List<ArtistsTypesData> arrayList, ArtistsTypesData selecetedartistSubTypeData) {

        this.selectArtistSubTypesBlackActivity = selectArtistSubTypesBlackActivity;
        this.arrayList = arrayList;
        this.selecetedartistSubTypeData = selecetedartistSubTypeData;
    }
    @Override
    public SelectArtistsSubTypesAdapter.MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_artist_type, parent, false);
        return new SelectArtistsSubTypesAdapter.MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(final SelectArtistsSubTypesAdapter.MenuHolder holder, final int position) {

        holder.txt_artist_type.setText(arrayList.get(position).getName());

        // A null choice hides the checkmark everywhere. Otherwise the checkmark shows only on the
        // row equal to the choice, and every other row is explicitly hidden so a rebound holder
        // drops a stale mark.
        if(selecetedartistSubTypeData!=null){
            if(arrayList.get(position).equals(selecetedartistSubTypeData) ){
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
                // There is exactly one choice at a time: tapping row 2 after row 0 overwrites the
                // field with item 2, and notifyDataSetChanged moves the checkmark from row 0 to
                // row 2.
                selecetedartistSubTypeData = arrayList.get(position);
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
        // Returning the position makes each row a separate view type, so holders are not shared
        // between positions.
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

    public ArtistsTypesData getSelecetedartistSubTypeData(){
        // Gives the constructor's value if nothing was tapped, otherwise the most recently tapped
        // item.
        return selecetedartistSubTypeData;
    }

}
