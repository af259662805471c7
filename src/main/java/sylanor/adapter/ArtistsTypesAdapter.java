/*
 * Lists top-level artist types with a single selection, highlighting the row whose item equals the
 * stored choice and drawing every other row with the plain background. Tapping a row makes it the
 * choice and redraws the whole list, so only one row stays highlighted. The sign-up activity reads
 * the result with getSelectedArtistType, and refreshAdapter lets it force a redraw after it
 * changes the list it passed in.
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
import au.com.dravavel.artists.SignUpArtistTypes_0_3_2_8Activity;

import sylanor.data.ArtistsTypesData;

import java.util.List;

public class ArtistsTypesAdapter extends RecyclerView.Adapter<ArtistsTypesAdapter.MenuHolder> {
    List<ArtistsTypesData> arrayList;
    /**
     * Selected artist type; it starts as the value passed in, which may be null, and each row tap
     * overwrites it.
     */
    ArtistsTypesData artistsTypesDataPojo;

    public SignUpArtistTypes_0_3_2_8Activity signUpArtistTypes_0_3_2_8Activity;

    public ArtistsTypesAdapter(SignUpArtistTypes_0_3_2_8Activity signUpArtistTypes_0_3_2_8Activity, List<ArtistsTypesData> arrayList, ArtistsTypesData artistsTypesDataPojo) {
        this.signUpArtistTypes_0_3_2_8Activity = signUpArtistTypes_0_3_2_8Activity;
        this.arrayList = arrayList;
        this.artistsTypesDataPojo = artistsTypesDataPojo;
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


        if (artistsTypesDataPojo != null) {

            // Matching relies on ArtistsTypesData.equals, so the initial choice need not be the
            // same object as a list entry.
            if (arrayList.get(position).equals(artistsTypesDataPojo)) {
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

                // Reads the item at the position captured when this row was bound.
                artistsTypesDataPojo = arrayList.get(position);
                notifyDataSetChanged();

            }
        });

    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public ArtistsTypesData getSelectedArtistType() {
        return artistsTypesDataPojo;
    }

    /**
     * Only redraws. The adapter keeps the List object given to the constructor, so changes must be
     * made on that same object to show up.
     */
    public void refreshAdapter() {
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so no holder is shared between rows.
        return position;
    }
}
