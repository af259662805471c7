/*
 * Shows room names as tappable rows and puts a checkmark on each name found in selected_room. A
 * tap does not edit selected_room here. It passes the tapped name and a true flag to
 * SelectRoomBlackActivity.addToSelection, and a checkmark changes only when its row is bound
 * again.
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
import au.com.dravavel.selections.SelectRoomBlackActivity;

import java.util.List;

public class SelectRoomAdapter extends RecyclerView.Adapter<SelectRoomAdapter.MenuHolder> {

    public SelectRoomBlackActivity selectRoomBlackActivity;
    /**
     * Room names in display order; each row position indexes straight into this list.
     */
    List<String> m_tempoData;
    /**
     * Names currently chosen; null is handled the same as an empty list.
     */
    List<String> selected_room;


    public SelectRoomAdapter(SelectRoomBlackActivity selectRoomBlackActivity, List<String> m_tempoData, List<String> selected_room) {
        this.selectRoomBlackActivity = selectRoomBlackActivity;
        this.m_tempoData = m_tempoData;
        this.selected_room = selected_room;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_select_tempo, parent, false);
        return new MenuHolder(view);

    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, final int position) {

        holder.check_genre.setText(m_tempoData.get(position));

        Typeface ttf_bold = Typeface.createFromAsset(holder.check_genre.getContext().getAssets(), "roobert_bold.ttf");
        holder.check_genre.setTypeface(ttf_bold);

        // A null or empty selection hides every checkmark. Otherwise the row's name is matched
        // with String equals, so "Kitchen" and "kitchen" count as different rooms.
        if (selected_room != null && selected_room.size() > 0) {
            if (selected_room.contains(m_tempoData.get(position))) {
                holder.img_checkmark.setVisibility(View.VISIBLE);
            } else {
                holder.img_checkmark.setVisibility(View.GONE);
            }
        } else {
            holder.img_checkmark.setVisibility(View.GONE);
        }

        // The listener keeps the position captured at bind time and reads the name at that index
        // when tapped.
        holder.check_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToSelection(m_tempoData.get(position));
            }
        });

    }

    @Override
    public int getItemCount()
    {
        return m_tempoData.size();
    }

    public class MenuHolder extends RecyclerView.ViewHolder
    {
        TextView check_genre;
        LinearLayout linear;
        ImageView img_checkmark;

        public MenuHolder(View view)
        {
            super(view);
            check_genre = (TextView) view.findViewById(R.id.check_genre);
            linear = (LinearLayout) view.findViewById(R.id.linear);
            img_checkmark = (ImageView) view.findViewById(R.id.img_checkmark);
        }
    }

    public void addToSelection(String selected_room) {
        selectRoomBlackActivity.addToSelection(selected_room, true);
    }

    /**
     * The id is the row index, so row 4 has id 4 whatever name it holds.
     */
    @Override
    public long getItemId(int position)
    {
        return position;
    }

    /**
     * Each position becomes its own view type, and RecyclerView reuses a holder only for rows of
     * the same type, so no position shares its views with another.
     */
    @Override
    public int getItemViewType(int position)
    {
        return position;
    }
}
