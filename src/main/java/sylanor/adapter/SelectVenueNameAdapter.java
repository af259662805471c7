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
 * the activity owns selected_room.
 */
public class SelectVenueNameAdapter extends RecyclerView.Adapter<SelectVenueNameAdapter.MenuHolder> {

    public SelectVenueNameBlackActivity selectVenueNameBlackActivity;
    List<VenueNameData> m_tempoData;
    List<VenueNameData> selected_room;


    public SelectVenueNameAdapter(SelectVenueNameBlackActivity selectVenueNameBlackActivity, List<VenueNameData> m_tempoData, List<VenueNameData> selected_room) {
        this.selectVenueNameBlackActivity = selectVenueNameBlackActivity;
        this.m_tempoData = m_tempoData;
        this.selected_room = selected_room;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_select_venue_name, parent, false);
        MenuHolder mh = new MenuHolder(view);
        return mh;

    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, final int position) {

        // Two-line label: "<venue>\n<contact> - <email>". A null getter result is printed as the
        // text "null" by string concatenation.
        holder.check_genre.setText(m_tempoData.get(position).getVenue_name() + "\n" + m_tempoData.get(position).getContact_name() + " - " + m_tempoData.get(position).getContact_email());

        Typeface ttf_bold = Typeface.createFromAsset(holder.check_genre.getContext().getAssets(), "roobert_bold.ttf");
        holder.check_genre.setTypeface(ttf_bold);

        // The checkmark depends on VenueNameData.equals through contains. A null or empty
        // selection hides all checkmarks. Every branch sets visibility so a reused holder shows
        // the current state.
        if (selected_room != null && selected_room.size() > 0) {
            if (selected_room.contains(m_tempoData.get(position))) {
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
                // Uses the position from this bind and forwards the VenueNameData.
                addToSelection(m_tempoData.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return m_tempoData.size();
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

    public void addToSelection(VenueNameData selected_room) {
        selectVenueNameBlackActivity.addToSelection(selected_room, true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position keeps holders tied to a single row.
        return position;
    }
}
