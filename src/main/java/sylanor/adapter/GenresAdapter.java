/*
 * Shows genres as checkboxes and lets the user pick up to three, with a row named "Any" acting as
 * a reset. Each checkbox change edits the selection list. addToSelection then redraws all rows
 * from that list and passes it to the hosting activity if it is a
 * SignUpArtistsGenres_0_3_2_9Activity or an ArtistNotificationSettingsGenersActivity. The list
 * given to the constructor is kept and edited in place, so the caller sees the same changes.
 */
package sylanor.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistNotificationSettingsGenersActivity;
import au.com.dravavel.artists.SignUpArtistsGenres_0_3_2_9Activity;

import sylanor.data.GenresData;
import sylanor.views.GenreSelectionMode;

import java.util.ArrayList;
import java.util.List;

public class GenresAdapter extends RecyclerView.Adapter<GenresAdapter.MenuHolder> {
    public Activity signUpArtistsGenres_0_3_2_9Activity;
    public GenreSelectionMode genreSelectionMode = GenreSelectionMode.ON;
    /**
     * Membership is tested with contains and remove, so it relies on how GenresData defines
     * equals.
     */
    ArrayList<GenresData> selectedGenresList = new ArrayList<>();
    List<GenresData> arrayList;

    public GenresAdapter(Activity activity, List<GenresData> m_eventType, ArrayList<GenresData> arrSelected) {
        this.signUpArtistsGenres_0_3_2_9Activity = activity;
        this.arrayList = m_eventType;
        // A null argument is replaced by a fresh empty list, so the field is not null after
        // construction.
        this.selectedGenresList = arrSelected != null ? arrSelected : new ArrayList<>();

    }

    public GenreSelectionMode getGenreSelectionMode() {
        return genreSelectionMode;
    }

    public void setGenreSelectionMode(GenreSelectionMode genreSelectionMode) {
        this.genreSelectionMode = genreSelectionMode;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_artists_genre_0_3_2_9, viewGroup, false);
        return new MenuHolder(v);
    }

    @Override
    public void onBindViewHolder(MenuHolder viewHolder, final int position) {
        // Detaching the listener first stops the setChecked calls below from firing it and
        // changing the selection during binding.
        viewHolder.check_genre.setOnCheckedChangeListener(null);

        viewHolder.check_genre.setText(arrayList.get(position).getName());
        viewHolder.check_genre.setTypeface(Typeface.createFromAsset(viewHolder.linear.getContext().getAssets(), "roobert_bold.ttf"));

        // With nothing selected, only the "Any" row shows as checked; otherwise a row is checked
        // exactly when its genre is in the list.
        if (selectedGenresList != null && selectedGenresList.size() > 0) {
            if (selectedGenresList.contains(arrayList.get(position))) {
                viewHolder.check_genre.setChecked(true);
                viewHolder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            } else {
                viewHolder.check_genre.setChecked(false);
                viewHolder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
            }
        } else {
            if (arrayList.get(position).getName().equalsIgnoreCase("Any")) {
                viewHolder.check_genre.setChecked(true);
                viewHolder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            } else {
                viewHolder.check_genre.setChecked(false);
                viewHolder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
            }
        }

        viewHolder.check_genre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Tapping "Any", whether checking or unchecking it, clears every choice, and the
                // redraw then shows "Any" checked again.
                if (arrayList.get(position).getName().equalsIgnoreCase("Any")) {
                    selectedGenresList.clear();
                } else {
                    if (selectedGenresList.contains(arrayList.get(position))) {
                        selectedGenresList.remove(arrayList.get(position));
                    } else {
                        // Limit of three: with three chosen, tapping a fourth leaves the list
                        // unchanged and shows a toast, and the redraw from addToSelection puts
                        // that checkbox back to unchecked.
                        if (selectedGenresList.size() < 3) {
                            selectedGenresList.add(arrayList.get(position));
                        } else {
                            Toast.makeText(signUpArtistsGenres_0_3_2_9Activity, "You can only select up to 3 genres", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                addToSelection(selectedGenresList);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {
        CheckBox check_genre;
        LinearLayout linear;

        public MenuHolder(View v) {
            super(v);
            check_genre = (CheckBox) v.findViewById(R.id.check_genre);
            linear = (LinearLayout) v.findViewById(R.id.linear);
        }
    }

    /**
     * Redraws before notifying the activity and tests the two activity types separately; an
     * activity of neither type gets no callback.
     */
    public void addToSelection(ArrayList<GenresData> arrSelected) {
        notifyDataSetChanged();
        if (signUpArtistsGenres_0_3_2_9Activity instanceof SignUpArtistsGenres_0_3_2_9Activity) {
            ((SignUpArtistsGenres_0_3_2_9Activity) signUpArtistsGenres_0_3_2_9Activity).addToSelection(arrSelected);
        }
        if (signUpArtistsGenres_0_3_2_9Activity instanceof ArtistNotificationSettingsGenersActivity) {
            ((ArtistNotificationSettingsGenersActivity) signUpArtistsGenres_0_3_2_9Activity).addToSelection(arrSelected);
        }

    }
}
