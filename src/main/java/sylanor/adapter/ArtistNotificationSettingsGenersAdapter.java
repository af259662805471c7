/*
 * Shows genres as tappable labels whose background marks whether each is in a shared selection
 * list. A tap updates that list under an exclusive "ALL" rule. addToSelection then redraws every
 * row and passes the list to the hosting activity, if it is one of the two types tested. Selection
 * is shown only by background, never by a checked state.
 */
package sylanor.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistNotificationSettingsGenersActivity;
import au.com.dravavel.artists.SearchFilterGenersActivity;

import sylanor.data.GenresData;

import java.util.ArrayList;
import java.util.List;

public class ArtistNotificationSettingsGenersAdapter extends RecyclerView.Adapter<ArtistNotificationSettingsGenersAdapter.MenuHolder> {
    public Activity searchFilterGenersActivity;
    List<GenresData> m_genres;
    /**
     * Kept by reference and changed in place, so the caller's list always holds the current
     * selection.
     */
    ArrayList<GenresData> arrSelected;

    public ArtistNotificationSettingsGenersAdapter(Activity searchFilterGenersActivity, List<GenresData> m_genres, ArrayList<GenresData> arrSelected) {
        this.searchFilterGenersActivity = searchFilterGenersActivity;
        this.m_genres = m_genres;
        this.arrSelected = arrSelected;
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_artists_gig_type, viewGroup, false);
        return new MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MenuHolder holder, final int position) {
        holder.check_genre.setText(m_genres.get(position).getName());
        holder.check_genre.setTypeface(Typeface.createFromAsset(holder.check_genre.getContext().getAssets(), "roobert_bold.ttf"));

        // Both branches set a background, so every bound row, including one with an empty
        // selection, shows the correct state.
        if (arrSelected != null && arrSelected.size() > 0) {
            if (arrSelected.contains(m_genres.get(position))) {
                holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            } else {
                holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
            }
        } else {
            holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
        }

        holder.check_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "ALL" is exclusive: selecting it clears the others, selecting another clears it
                if (m_genres.get(position).getName().equalsIgnoreCase("ALL")) {
                    // Tapping a selected "ALL" just removes it; tapping an unselected one gives
                    // [Rock, Jazz] → [ALL].
                    if (arrSelected.contains(m_genres.get(position))) {
                        arrSelected.remove(m_genres.get(position));
                    } else {
                        arrSelected.clear();
                        arrSelected.add(m_genres.get(position));
                    }
                } else {
                    if (!arrSelected.contains(m_genres.get(position))) {
                        // If "ALL" is present the whole list is cleared before the new genre is
                        // added, so [ALL] plus a tap on Rock gives [Rock]. Without "ALL" the list
                        // only grows, so [Rock] plus a tap on Jazz gives [Rock, Jazz].
                        for (int i = 0; i < arrSelected.size(); i++) {
                            if (arrSelected.get(i).getName().equalsIgnoreCase("ALL")) {
                                arrSelected.clear();
                                break;
                            }
                        }
                        arrSelected.add(m_genres.get(position));
                    } else {
                        arrSelected.remove(m_genres.get(position));
                    }
                }
                // Changing "ALL" can alter other rows, so this path redraws the whole list instead
                // of only the tapped row.
                addToSelection(arrSelected);
            }
        });
    }

    @Override
    public int getItemCount() {
        return m_genres.size();
    }

    public void addToSelection(ArrayList<GenresData> arrSelected) {
        // Redraws every row first so the backgrounds match the updated list, then forwards it. The
        // parameter shadows the field; from onClick both are the same list.
        notifyDataSetChanged();
        if (searchFilterGenersActivity instanceof ArtistNotificationSettingsGenersActivity)
            ((ArtistNotificationSettingsGenersActivity) searchFilterGenersActivity).addToSelection(arrSelected);
        if (searchFilterGenersActivity instanceof SearchFilterGenersActivity)
            ((SearchFilterGenersActivity) searchFilterGenersActivity).addToSelection(arrSelected);
    }

    /**
     * The id is the position, so ids change whenever genres are inserted or removed ahead of a
     * row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {
        TextView check_genre;
        LinearLayout linear;

        public MenuHolder(@NonNull View itemView) {
            super(itemView);
            check_genre = itemView.findViewById(R.id.check_genre);
            linear = itemView.findViewById(R.id.linear);
        }
    }
}
