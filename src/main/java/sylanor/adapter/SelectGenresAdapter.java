/*
 * Shows genres as checkbox rows and keeps a multi-selection of up to three genres in a list shared
 * with the hosting screen. A row named "Any" (case-insensitive) stands for no selection: it
 * appears checked when the list is null or empty, and tapping it clears the list. Every toggle
 * goes through addToSelection, which rebinds all rows and passes the list to the host when the
 * host is one of three known screen types.
 */
package sylanor.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistNotificationSettingsGenersActivity;
import au.com.dravavel.artists.SignUpArtistsGenres_0_3_2_9Activity;
import au.com.dravavel.selections.SelectGenresBlackActivity;

import sylanor.data.GenresData;

import java.util.ArrayList;
import java.util.List;

public class SelectGenresAdapter extends RecyclerView.Adapter<SelectGenresAdapter.MenuHolder>{

    /**
     * Replaced by the constructor argument and held by reference, so additions and removals here
     * are visible to the caller that passed it in. It must be non-null once a row is toggled,
     * because the listener calls methods on it without a check.
     */
    ArrayList<GenresData> selectedGenresList = new ArrayList<>();
    public Activity signUpArtistsGenres_0_3_2_9Activity;
    List<GenresData> arrayList;

    public SelectGenresAdapter(Activity signUpArtistsGenres_0_3_2_9Activity,
                               List<GenresData> arrayList, ArrayList<GenresData> selectedGenresList) {

        this.signUpArtistsGenres_0_3_2_9Activity = signUpArtistsGenres_0_3_2_9Activity;
        this.arrayList = arrayList;
        this.selectedGenresList = selectedGenresList;

    }
    @Override
    public SelectGenresAdapter.MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_select_genre, parent, false);
        return new SelectGenresAdapter.MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(final SelectGenresAdapter.MenuHolder holder, final int position) {

        // The previous listener is detached first so that the setChecked calls below, which
        // restore state from the list, do not fire it and change the selection.
        holder.check_genre.setOnCheckedChangeListener(null);

        holder.check_genre.setText(arrayList.get(position).getName());
        holder.check_genre.setTypeface(Typeface.createFromAsset(holder.linear.getContext().getAssets(), "roobert_bold.ttf"));

        // The checked state comes only from the shared list, not from the checkbox's own state, so
        // each rebind shows the real selection.
        if (selectedGenresList != null && selectedGenresList.size() > 0) {
            if (selectedGenresList.contains(arrayList.get(position))) {
                holder.check_genre.setChecked(true);
                holder.img_checkmark.setVisibility(View.VISIBLE);
            } else {
                holder.check_genre.setChecked(false);
                holder.img_checkmark.setVisibility(View.GONE);
            }
        }else{
            // With nothing selected, "Any" is shown as the active choice
            if (arrayList.get(position).getName().equalsIgnoreCase("Any")) {
                holder.check_genre.setChecked(true);
                holder.img_checkmark.setVisibility(View.VISIBLE);
            }else{
                holder.check_genre.setChecked(false);
                holder.img_checkmark.setVisibility(View.GONE);
            }
        }

        holder.check_genre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
                // Tapping "Any" clears the whole selection, whether the box was being checked or
                // unchecked. On rebind, the empty list makes "Any" show as checked again.
                if (arrayList.get(position).getName().equalsIgnoreCase("Any")) {
                    selectedGenresList.clear();
                }else{
                    if (selectedGenresList.contains(arrayList.get(position))) {
                        selectedGenresList.remove(arrayList.get(position));
                    } else {
                        // The selection is capped at three. For example, with A, B and C chosen,
                        // tapping D leaves the list unchanged and shows a toast, and the rebind
                        // then resets D's box to unchecked. Tapping B instead removes it and
                        // leaves two.
                        if (selectedGenresList.size() < 3) {
                            selectedGenresList.add(arrayList.get(position));
                        }else {
                            Toast.makeText(signUpArtistsGenres_0_3_2_9Activity, "You can only select up to 3 genres", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                // This runs for every toggle, including refused ones, so the rows are always
                // redrawn from the list rather than left in the box's flipped state.
                addToSelection(selectedGenresList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Rebinds all rows, then forwards the same list to the host after testing it against three
     * screen types in turn. A host of any other type gets only the redraw.
     */
    public void addToSelection(ArrayList<GenresData> selectedGenresList){
        notifyDataSetChanged();
        if(signUpArtistsGenres_0_3_2_9Activity instanceof SignUpArtistsGenres_0_3_2_9Activity) {
            ((SignUpArtistsGenres_0_3_2_9Activity) signUpArtistsGenres_0_3_2_9Activity).addToSelection(selectedGenresList);
        }

        if(signUpArtistsGenres_0_3_2_9Activity instanceof ArtistNotificationSettingsGenersActivity) {
            ((ArtistNotificationSettingsGenersActivity) signUpArtistsGenres_0_3_2_9Activity).addToSelection(selectedGenresList);
        }

        if(signUpArtistsGenres_0_3_2_9Activity instanceof SelectGenresBlackActivity) {
            ((SelectGenresBlackActivity) signUpArtistsGenres_0_3_2_9Activity).addToSelection(selectedGenresList);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The position doubles as the view type, so each row has its own holder pool.
        return position;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {
        CheckBox check_genre;
        LinearLayout linear;
        ImageView img_checkmark;

        public MenuHolder(View itemView) {
            super(itemView);
            check_genre = (CheckBox) itemView.findViewById(R.id.check_genre);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);
            img_checkmark = (ImageView) itemView.findViewById(R.id.img_checkmark);
        }
    }
}
