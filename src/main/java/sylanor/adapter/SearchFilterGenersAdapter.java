/*
 * Shows genres as tappable labels and keeps a caller-supplied selection list, with an Any entry
 * standing in for the list when it is empty. A tap on Any clears the list, and a tap on another
 * genre toggles it. Either way, addToSelection redraws all rows and passes the same list to the
 * host if the host is an ArtistNotificationSettingsGenersActivity or a SearchFilterGenersActivity.
 * Highlighting is worked out again from the list on every bind.
 */
package sylanor.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistNotificationSettingsGenersActivity;
import au.com.dravavel.artists.SearchFilterGenersActivity;

import sylanor.data.GenresData;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterGenersAdapter extends RecyclerView.Adapter<SearchFilterGenersAdapter.MenuHolder> {

    public Activity searchFilterGenersActivity;
    List<GenresData> m_genres;
    /**
     * Edited in place by taps and shared with the host; it is checked with contains and remove, so
     * equality of GenresData decides membership.
     */
    ArrayList<GenresData> arrSelected;

    public SearchFilterGenersAdapter(Activity searchFilterGenersActivity, List<GenresData> m_genres, ArrayList<GenresData> arrSelected) {
        this.searchFilterGenersActivity = searchFilterGenersActivity;
        this.m_genres = m_genres;
        this.arrSelected = arrSelected;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_artists_gig_type, parent, false);

        return new MenuHolder(v);
    }

    public void onBindViewHolder(final MenuHolder holder, final int position) {
        holder.check_genre.setText(m_genres.get(position).getName());
        holder.check_genre.setTypeface(Typeface.createFromAsset(holder.check_genre.getContext().getAssets(), "roobert_bold.ttf"));
        if (arrSelected != null && arrSelected.size() > 0) {

            // With entries present, Any is highlighted only if the list holds it, and taps never
            // add Any, so it shows as unselected.
            if (arrSelected.contains(m_genres.get(position))) {

                holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);

            } else {
                holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
            }

        } else {
            // Nothing selected means "Any" is shown as selected.
            if (m_genres.get(position).getName().equalsIgnoreCase("Any")) {

                holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);

            } else {
                holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
            }
        }

        holder.check_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: with Rock and Jazz held, tapping Any empties the list, and after the
                // redraw only Any is highlighted; tapping Rock next adds it back and Any loses its
                // highlight.
                if(m_genres.get(position).getName().equalsIgnoreCase("Any")){
                    arrSelected.clear();
                }else {
                    if (arrSelected.contains(m_genres.get(position))) {
                        arrSelected.remove(m_genres.get(position));

                    } else {
                        arrSelected.add(m_genres.get(position));

                    }
                }
                addToSelection(arrSelected);
            }
        });


    }


    @Override
    public int getItemCount() {


        return m_genres.size();
    }


    public void addToSelection(ArrayList<GenresData> arrSelected) {
        // The redraw comes first so every row reflects the new list before the host gets it; a
        // host of neither type only gets the redraw.
        notifyDataSetChanged();
        if (searchFilterGenersActivity instanceof ArtistNotificationSettingsGenersActivity) {
            ((ArtistNotificationSettingsGenersActivity) searchFilterGenersActivity).addToSelection(arrSelected);
        }
        if (searchFilterGenersActivity instanceof SearchFilterGenersActivity) {
            ((SearchFilterGenersActivity) searchFilterGenersActivity).addToSelection(arrSelected);
        }

    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Using the position as the view type gives each row a holder of its own, and ids equal
     * positions too.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class MenuHolder extends RecyclerView.ViewHolder {
        TextView check_genre;
        LinearLayout linear;

        public MenuHolder(View itemView) {
            super(itemView);


            check_genre = (TextView) itemView.findViewById(R.id.check_genre);
            linear = itemView.findViewById(R.id.linear);

        }
    }


}
