/*
 * Shows genres as tappable chips and keeps up to three selections in one of two lists, DJ or
 * non-DJ, chosen once by isDJ. A chip is highlighted if its genre is in either list. A tap toggles
 * the genre in the active list, refuses a fourth with a toast, then redraws every row through
 * addToSelection. The lists passed to the constructor are edited in place, so the caller sees the
 * same selections.
 */
package sylanor.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.data.GenresData;

import java.util.ArrayList;
import java.util.List;

public class TailerGenresAdapter extends RecyclerView.Adapter<TailerGenresAdapter.MenuHolder> {

    /**
     * Context for the toast messages.
     */
    public Activity signUpArtistsGenres_0_3_2_9Activity;

    List<GenresData> all_m_genres = new ArrayList<>();
    ArrayList<GenresData> selectedGenersNonDJ = new ArrayList<>();
    /**
     * Set at construction; decides which list taps edit.
     */
    boolean isDJ = false;
    ArrayList<GenresData> selectedGenersDJ = new ArrayList<>();

    public TailerGenresAdapter(Activity signUpArtistsGenres_0_3_2_9Activity, ArrayList<GenresData> all_m_genres, ArrayList<GenresData> selectedGenersNonDJ, boolean isDJ, ArrayList<GenresData> selectedGenersDJ) {
        this.signUpArtistsGenres_0_3_2_9Activity = signUpArtistsGenres_0_3_2_9Activity;
        this.all_m_genres = all_m_genres;
        this.isDJ = isDJ;
        this.selectedGenersNonDJ = selectedGenersNonDJ;
        this.selectedGenersDJ = selectedGenersDJ;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_artists_gig_type, parent, false);
        return new MenuHolder(view);

    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, final int position) {

        holder.check_genre.setText(all_m_genres.get(position).getName());
        Typeface ttf_bold = Typeface.createFromAsset(holder.linear.getContext().getAssets(), "roobert_bold.ttf");
        holder.check_genre.setTypeface(ttf_bold);

        // Because && binds tighter than ||, this asks whether either list is non-null and
        // non-empty. With both empty, every chip gets the plain background.
        if (selectedGenersNonDJ != null && selectedGenersNonDJ.size() > 0
                || selectedGenersDJ != null && selectedGenersDJ.size() > 0) {

            // The highlight follows membership in either list, not only the list that taps edit.
            if (selectedGenersNonDJ.contains(all_m_genres.get(position))) {
                holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            } else if (selectedGenersDJ.contains(all_m_genres.get(position))) {
                holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            } else {
                holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
            }
        } else {
            holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isDJ true and a DJ list of [A, B, C], tapping B removes it and leaves two.
                // Tapping D then adds it. Tapping E after that is refused with a toast, because
                // the size is back at 3.
                if (isDJ) {
                    if (selectedGenersDJ.contains(all_m_genres.get(position))) {
                        selectedGenersDJ.remove(all_m_genres.get(position));
                    } else {
                        // Adds stop once three genres are held; the remove path above has no such
                        // check.
                        if(selectedGenersDJ.size() < 3) {
                            selectedGenersDJ.add(all_m_genres.get(position));
                        } else {
                            Toast.makeText(signUpArtistsGenres_0_3_2_9Activity, "You can only select up to 3 genres", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (selectedGenersNonDJ.contains(all_m_genres.get(position))) {
                        selectedGenersNonDJ.remove(all_m_genres.get(position));
                    } else {
                        if(selectedGenersNonDJ.size() < 3) {
                            selectedGenersNonDJ.add(all_m_genres.get(position));
                        } else {
                            Toast.makeText(signUpArtistsGenres_0_3_2_9Activity, "You can only select up to 3 genres", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Runs after every tap, even a refused one, so all rows are redrawn with the
                // current highlights.
                addToSelection(selectedGenersNonDJ, selectedGenersDJ);
            }
        });
    }

    @Override
    public int getItemCount() {
        return all_m_genres.size();
    }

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

        public MenuHolder(View view) {
            super(view);
            check_genre = (TextView) view.findViewById(R.id.check_genre);
            linear = (LinearLayout) view.findViewById(R.id.linear);
        }
    }

    /**
     * Receives the same lists the adapter already holds, so the assignments leave them unchanged;
     * notifyDataSetChanged is what refreshes the highlights.
     */
    public void addToSelection(ArrayList<GenresData> selectedGenersNonDJ, ArrayList<GenresData> selectedGenersDJ) {

        this.selectedGenersNonDJ = selectedGenersNonDJ;
        this.selectedGenersDJ = selectedGenersDJ;
        notifyDataSetChanged();
    }
}
