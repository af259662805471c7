/*
 * Lists artist sub-types as text rows with a single selection: the chosen row gets the selected
 * background and all others get the plain one. A row tap stores that item as the selection and
 * redraws every row, so the previous choice loses its highlight in the same pass. The hosting
 * screen reads the choice back through getSelecetedartistSubTypeData; the activity reference is
 * stored but not called here.
 */
package sylanor.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.SignUpArtistSubTypes_0_3_2_8Activity;

import sylanor.data.ArtistsTypesData;

import java.util.List;

public class ArtistsSubTypesAdapter extends RecyclerView.Adapter<ArtistsSubTypesAdapter.MenuHolder> {
    List<ArtistsTypesData> arrayList;
    /**
     * Current selection, seeded from the constructor; null means no row is highlighted until the
     * first tap.
     */
    ArtistsTypesData selecetedartistSubTypeData;

    public SignUpArtistSubTypes_0_3_2_8Activity signUpArtistSubTypes_0_3_2_8Activity;

    public ArtistsSubTypesAdapter(SignUpArtistSubTypes_0_3_2_8Activity signUpArtistSubTypes_0_3_2_8Activity, List<ArtistsTypesData> arrayList, ArtistsTypesData selecetedartistSubTypeData) {
        this.signUpArtistSubTypes_0_3_2_8Activity = signUpArtistSubTypes_0_3_2_8Activity;
        this.arrayList = arrayList;
        this.selecetedartistSubTypeData = selecetedartistSubTypeData;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {

        TextView txt_artist_type;
        LinearLayout linear;

        public MenuHolder(View itemView) {
            super(itemView);
            txt_artist_type = (TextView) itemView.findViewById(R.id.txt_artist_type);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);
        }

    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_artist_artist_type_0_3_2_8, viewGroup, false);

        return new MenuHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.txt_artist_type.setText(arrayList.get(position).getName());


        if (selecetedartistSubTypeData != null) {

            // Compared with ArtistsTypesData.equals, so an equal but distinct object passed in at
            // construction still highlights its row.
            if (arrayList.get(position).equals(selecetedartistSubTypeData)) {
                holder.linear.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            } else {
                holder.linear.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
            }
        } else {
            holder.linear.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selecetedartistSubTypeData = arrayList.get(position);
                // The whole list is redrawn rather than two rows, because the previously selected
                // position is not kept.
                notifyDataSetChanged();

            }
        });

    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Returns the initial value if the user never tapped, and that value may be null.
     */
    public ArtistsTypesData getSelecetedartistSubTypeData() {
        return selecetedartistSubTypeData;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps holders from being reused across rows.
        return position;
    }
}
