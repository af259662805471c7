/*
 * Shows each VenueNameData as a two-line row: the venue name, then the contact name and email,
 * with a checkmark when the venue is in selected_venues. Binding only reads the lists. A tap
 * passes the venue and true to SelectVenueNameBlackActivity.addToSelection, and nothing here
 * refreshes the rows afterwards.
 */
package sylanor.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.selections.SelectVenueNameBlackActivity;

import sylanor.data.VenueNameData;

import java.util.List;

/**
 * Lists venues using the venue-name row layout. Taps go to the activity together with a true flag;
 * the activity owns selected_venues.
 */
public class SelectVenueNameAdapter extends RecyclerView.Adapter<SelectVenueNameAdapter.MenuHolder> {

    public SelectVenueNameBlackActivity selectVenueNameBlackActivity;
    /**
     * Venues in display order; getItemCount returns its size.
     */
    List<VenueNameData> m_venueNameData;
    List<VenueNameData> selected_venues;


    public SelectVenueNameAdapter(SelectVenueNameBlackActivity selectVenueNameBlackActivity, List<VenueNameData> m_venueNameData, List<VenueNameData> selected_venues) {
        this.selectVenueNameBlackActivity = selectVenueNameBlackActivity;
        this.m_venueNameData = m_venueNameData;
        this.selected_venues = selected_venues;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the venue-name row layout, not the tempo one, yet the holder looks up the same
        // three view ids.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_select_venue_name, parent, false);
        return new MenuHolder(view);

    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, final int position) {

        // Builds a two-line label. Venue "Hall A", contact "Manager" and email E give "Hall A" on
        // line one and "Manager - E" on line two. A null field appears as the text "null" through
        // string concatenation.
        holder.check_genre.setText(m_venueNameData.get(position).getVenue_name() + "\n" + m_venueNameData.get(position).getContact_name() + " - " + m_venueNameData.get(position).getContact_email());

        Typeface ttf_bold = Typeface.createFromAsset(holder.check_genre.getContext().getAssets(), "roobert_bold.ttf");
        holder.check_genre.setTypeface(ttf_bold);

        // A null or empty selection means no checkmark; otherwise matching follows VenueNameData's
        // equals, so it may need the same object unless equals is overridden.
        if (selected_venues != null && selected_venues.size() > 0) {
            if (selected_venues.contains(m_venueNameData.get(position))) {
                holder.img_checkmark.setVisibility(View.VISIBLE);
            } else {
                holder.img_checkmark.setVisibility(View.GONE);
            }
        } else {
            holder.img_checkmark.setVisibility(View.GONE);
        }

        holder.check_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the tapped venue at the position captured when the row was bound.
                addToSelection(m_venueNameData.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return m_venueNameData.size();
    }

    public class MenuHolder extends RecyclerView.ViewHolder {
        TextView check_genre;
        LinearLayout linear;
        ImageView img_checkmark;

        public MenuHolder(View view) {
            super(view);
            check_genre = (TextView) view.findViewById(R.id.check_genre);
            linear = (LinearLayout) view.findViewById(R.id.linear);
            img_checkmark = (ImageView) view.findViewById(R.id.img_checkmark);
        }
    }

    /**
     * Passes true as the second argument, as the room adapter does; the activity decides what the
     * flag means.
     */
    public void addToSelection(VenueNameData selected_venue) {
        selectVenueNameBlackActivity.addToSelection(selected_venue, true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Both the id and the view type are the position, so each row is its own type and its holder
     * is never recycled into another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
