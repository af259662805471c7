/*
 * Presents artist types as checkable rows and keeps a shared selection list in step with the taps.
 * Binding restores each box's checked state and background from that list. The change listener
 * enforces the rule that type "6" stands alone: another type cannot join while "6" is selected,
 * and "6" can only join an empty selection. After every change the whole selection is passed to
 * addToSelection on the hosting activity, if it is one of the two types tested.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistNotificationSettingsArtistTypesActivity;
import au.com.dravavel.hirer.AddNewEventArtistTypesActivity;

import sylanor.data.ArtistsTypesData;

import java.util.ArrayList;
import java.util.List;

public class ArtistNotificationSettingsArtistsTypesAdapter extends RecyclerView.Adapter<ArtistNotificationSettingsArtistsTypesAdapter.MenuHolder> {
    public Activity addNewEventArtistTypesActivity;
    List<ArtistsTypesData> arrayList;
    /**
     * The selection is shared with the caller by reference, so adding or removing here changes the
     * caller's list directly. Membership uses List.contains, which means the items' equals.
     */
    ArrayList<ArtistsTypesData> selectedArtistsTypesData;

    public ArtistNotificationSettingsArtistsTypesAdapter(Activity addNewEventArtistTypesActivity, List<ArtistsTypesData> arrayList, ArrayList<ArtistsTypesData> selectedArtistsTypesData) {
        this.addNewEventArtistTypesActivity = addNewEventArtistTypesActivity;
        this.arrayList = arrayList;
        this.selectedArtistsTypesData = selectedArtistsTypesData;
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_artists_genre_0_3_2_9, viewGroup, false);
        return new MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MenuHolder holder, final int position) {
        holder.check_genre.setText(arrayList.get(position).getName());
        // The font is loaded from assets on every bind, using the linear view only for its
        // context.
        holder.check_genre.setTypeface(Typeface.createFromAsset(holder.linear.getContext().getAssets(), "roobert_bold.ttf"));

        // With a null or empty selection nothing is set here, so the checked state and background
        // are whatever the layout or an earlier bind left.
        if (selectedArtistsTypesData != null && selectedArtistsTypesData.size() > 0) {
            if (selectedArtistsTypesData.contains(arrayList.get(position))) {
                holder.check_genre.setChecked(true);
                holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            } else {
                holder.check_genre.setChecked(false);
                holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
            }
        }

        // The listener captures the bind-time position and assumes selectedArtistsTypesData is
        // non-null, since the loop and contains calls below have no null check.
        holder.check_genre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Type "6" (DJ) can't be combined with any other artist type
                if (!arrayList.get(position).getArtistTypeId().equalsIgnoreCase("6")) {
                    // Scans for an already selected type "6"; for example, with the selection
                    // [type 2, type 6], tapping type 3 finds it on the second pass and is refused.
                    boolean isContain = false;
                    for (int i = 0; i < selectedArtistsTypesData.size(); i++) {
                        if (selectedArtistsTypesData.get(i).getArtistTypeId().equalsIgnoreCase("6")) {
                            isContain = true;
                            break;
                        }
                    }
                    if (!isContain) {
                        // The toggle direction is decided by list membership, not by the checked
                        // flag the listener received.
                        if (selectedArtistsTypesData.contains(arrayList.get(position))) {
                            selectedArtistsTypesData.remove(arrayList.get(position));
                            holder.check_genre.setChecked(false);
                            holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
                        } else {
                            selectedArtistsTypesData.add(arrayList.get(position));
                            holder.check_genre.setChecked(true);
                            holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
                        }
                    } else {
                        Toast.makeText(addNewEventArtistTypesActivity, "Can't select DJ with any other Artist type", Toast.LENGTH_SHORT).show();
                        // The listener is detached before unchecking; otherwise setChecked(false)
                        // would re-enter this method and run the rules again for the refused tap.
                        compoundButton.setOnCheckedChangeListener(null);
                        compoundButton.setChecked(false);
                        compoundButton.setOnCheckedChangeListener(this);
                    }
                } else {
                    if (selectedArtistsTypesData.contains(arrayList.get(position))) {
                        selectedArtistsTypesData.remove(arrayList.get(position));
                        holder.check_genre.setChecked(false);
                        holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
                    } else if (selectedArtistsTypesData.size() < 1) {
                        selectedArtistsTypesData.add(arrayList.get(position));
                        holder.check_genre.setChecked(true);
                        holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
                    } else {
                        Toast.makeText(addNewEventArtistTypesActivity, "Can't select DJ with any other Artist type", Toast.LENGTH_SHORT).show();
                        compoundButton.setOnCheckedChangeListener(null);
                        compoundButton.setChecked(false);
                        compoundButton.setOnCheckedChangeListener(this);
                    }
                }
                // The activity is told after every change, including refused taps, and hosts of
                // any other type get no callback.
                if (addNewEventArtistTypesActivity instanceof AddNewEventArtistTypesActivity)
                    ((AddNewEventArtistTypesActivity) addNewEventArtistTypesActivity).addToSelection(selectedArtistsTypesData);
                if (addNewEventArtistTypesActivity instanceof ArtistNotificationSettingsArtistTypesActivity)
                    ((ArtistNotificationSettingsArtistTypesActivity) addNewEventArtistTypesActivity).addToSelection(selectedArtistsTypesData);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void refreshAdapter() {
        // Rebinds all rows so their checked state and background are read again from the selection
        // list after it changes elsewhere.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the checkbox that shows the type and the linear container, which is used only to get a
     * context for loading the font.
     */
    public class MenuHolder extends RecyclerView.ViewHolder {
        CheckBox check_genre;
        LinearLayout linear;

        public MenuHolder(@NonNull View itemView) {
            super(itemView);
            check_genre = itemView.findViewById(R.id.check_genre);
            linear = itemView.findViewById(R.id.linear);
        }
    }
}
