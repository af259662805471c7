/*
 * Lists artist types as rows, with a checkmark on those in a separate selected list. A row tap
 * forwards the item and the caller-supplied from tag to the activity's addToSelection, but only
 * when the activity is a SelectVenuManagerArtistTypeBlackActivity; with any other activity taps do
 * nothing. The adapter never changes the selected list itself, and refreshAdapter rebinds all rows
 * so a changed selection shows.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.selections.SelectVenuManagerArtistTypeBlackActivity;

import sylanor.data.ArtistsTypesData;

import java.util.ArrayList;
import java.util.List;

public class VenueManagerArtistsTypesAdapter extends RecyclerView.Adapter<VenueManagerArtistsTypesAdapter.MenuHolder>{

    List<ArtistsTypesData> arrayList;
    /**
     * This tag is passed back unchanged with every tap; the constructor always replaces the empty
     * default, even with null.
     */
    String from = "";
    public Activity addNewEventArtistTypesActivity;
    /**
     * Rows are matched with contains, so ArtistsTypesData equality decides which rows show the
     * checkmark; a null or empty list hides every checkmark.
     */
    ArrayList<ArtistsTypesData> selectedArtistsTypesData;

    public VenueManagerArtistsTypesAdapter(Activity addNewEventArtistTypesActivity, List<ArtistsTypesData> arrayList, ArrayList<ArtistsTypesData> selectedArtistsTypesData, String from){
        this.addNewEventArtistTypesActivity = addNewEventArtistTypesActivity;
        this.arrayList = arrayList;
        this.from = from;
        this.selectedArtistsTypesData = selectedArtistsTypesData;
    }

    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_artist_type,parent,false);
        return  new MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
        ArtistsTypesData artistTypeData = arrayList.get(position);

        holder.txt_artist_type.setText(artistTypeData.getName());

        if(selectedArtistsTypesData != null && selectedArtistsTypesData.size() > 0) {
            if (selectedArtistsTypesData.contains(arrayList.get(position))) {
                holder.img_checkmark.setVisibility(View.VISIBLE);
            }
            else {
                holder.img_checkmark.setVisibility(View.GONE);
            }
        }
        else {
            holder.img_checkmark.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The instanceof check keeps the cast below from failing when the adapter is
                // hosted by another activity.
                if (addNewEventArtistTypesActivity instanceof SelectVenuManagerArtistTypeBlackActivity) {
                    SelectVenuManagerArtistTypeBlackActivity menuActivity = (SelectVenuManagerArtistTypeBlackActivity) addNewEventArtistTypesActivity;
                    // The item is picked by the position captured when this row was bound.
                    menuActivity.addToSelection(arrayList.get(position),from);
                }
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
        // Each position gets its own view type, so holders are not reused across positions.
        return position;
    }

    public void refreshAdapter() {
        // Rebinds every row rather than only the changed ones.
        notifyDataSetChanged();
    }

    /**
     * View holder class
     */
    // ****************************************** MenuHolder Start ******************************************

    public class MenuHolder extends RecyclerView.ViewHolder{
        TextView txt_artist_type;
        ImageView img_checkmark;
        LinearLayout linear;

        public MenuHolder(View itemView) {
            super(itemView);
            txt_artist_type = (TextView) itemView.findViewById(R.id.txt_artist_type);
            img_checkmark = (ImageView) itemView.findViewById(R.id.img_checkmark);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);
        }
    }
}
