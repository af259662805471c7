/*
 * Binds venue types to rows of the shared where-are-you-from layout and keeps the single selected
 * index. Each bind passes the row its own position and the selected position, so the holder can
 * mark itself. setSelectedPosition stores the index, reports it and its item to the screen, and
 * then rebinds every row, which clears the old selection.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerVenueTypesActivity;

import sylanor.adapter.holders.HirerVenueTypesHolder;
import sylanor.data.VenueTypesData;

import java.util.List;

/**
 * Single-choice list of venue types, the same rows as the state picker. The tapped row becomes
 * the selection and is reported to the screen.
 */
public class HirerVenueTypesAdapter extends RecyclerView.Adapter<HirerVenueTypesHolder> {
    HirerVenueTypesActivity hirerVenueTypesActivity;
    List<VenueTypesData> venueTypesData;
    /**
     * -1 means nothing is selected yet.
     */
    public int selectedPosition = -1;

    public HirerVenueTypesAdapter(HirerVenueTypesActivity hirerVenueTypesActivity, List<VenueTypesData> venueTypesData) {
        this.hirerVenueTypesActivity = hirerVenueTypesActivity;
        this.venueTypesData = venueTypesData;
    }

    @Override
    public HirerVenueTypesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_artist_where_r_u_from_0_3, parent, false);
        return new HirerVenueTypesHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull HirerVenueTypesHolder holder, int position) {
        holder.setData(venueTypesData.get(position), position, selectedPosition);
    }

    @Override
    public int getItemCount() {
        return venueTypesData.size();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Precondition: position must be a valid index, because the item is read with get before
        // the redraw, so a position of -1 would fail here.
        hirerVenueTypesActivity.setSelectedPosition(selectedPosition, venueTypesData.get(selectedPosition));
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A view type per position ties each holder to one row: twelve venue types give twelve
        // view types.
        return position;
    }
}
