/*
 * Shows a list of artist types as rows with a checkmark and lets the user toggle them in a
 * selection list that the adapter changes in place. Each tap applies selection rules: type "6" may
 * only be selected on its own, and other types are capped at two and never mixed with "6". After
 * every tap the whole selection list is passed to the host's addToSelection, when the host is one
 * of the two activity classes checked. The host and the adapter therefore work on the same list
 * object.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistNotificationSettingsArtistTypesActivity;
import au.com.dravavel.selections.CreateEventArtistTypesActivity;

import sylanor.data.ArtistsTypesData;

import java.util.ArrayList;
import java.util.List;

public class CreateEventArtistsTypesAdapter extends RecyclerView.Adapter<CreateEventArtistsTypesAdapter.MenuHolder> {

    /**
     * Full list of types to display, indexed by adapter position.
     */
    List<ArtistsTypesData> arrayList;
    /**
     * Current selection, matched with contains and remove, so ArtistsTypesData equality decides
     * membership. Binding treats null or empty as nothing selected, but taps call size and
     * contains on it directly, so it must be non-null once rows can be tapped.
     */
    ArrayList<ArtistsTypesData> selectedArtistsTypesData;
    /**
     * Host activity, used as the Toast context and checked with instanceof to deliver selection
     * updates.
     */
    public Activity addNewEventArtistTypesActivity;

    public CreateEventArtistsTypesAdapter(Activity addNewEventArtistTypesActivity, List<ArtistsTypesData> arrayList, ArrayList<ArtistsTypesData> selectedArtistsTypesData) {
        this.addNewEventArtistTypesActivity = addNewEventArtistTypesActivity;
        this.arrayList = arrayList;
        this.selectedArtistsTypesData = selectedArtistsTypesData;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // infalte the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_artist_type, parent, false);
        MenuHolder vh = new MenuHolder(v); // pass the view to View Holder
        return vh;
    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, final int position) {
        holder.txt_artist_type.setText(arrayList.get(position).getName());

        // Rows are recycled, so every branch sets the checkmark visibility; otherwise a reused row
        // could keep the checkmark of another position.
        if(selectedArtistsTypesData!=null && selectedArtistsTypesData.size()>0) {
            if (selectedArtistsTypesData.contains(arrayList.get(position))) {
                holder.img_checkmark.setVisibility(View.VISIBLE);
            } else {
                holder.img_checkmark.setVisibility(View.GONE);
            }
        }else{
            holder.img_checkmark.setVisibility(View.GONE);
        }
            // The listener reads the item at the position captured at bind time and updates only
            // this holder's checkmark, not other rows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // artist type "6" (DJ) can't be combined with any other type
                    if (arrayList.get(position).getArtistTypeId().equalsIgnoreCase("6")) {
                        // Tapping "6" when it is already selected deselects it.
                        if (selectedArtistsTypesData.contains(arrayList.get(position))) {
                            selectedArtistsTypesData.remove(arrayList.get(position));
                            holder.img_checkmark.setVisibility(View.GONE);
                        } else {
                            // A size below 1 means the selection is empty, so "6" is only added
                            // alone; with one other type selected the size is 1 and the toast is
                            // shown instead.
                            if (selectedArtistsTypesData.size() < 1) {

                                    selectedArtistsTypesData.add(arrayList.get(position));
                                    holder.img_checkmark.setVisibility(View.VISIBLE);

                            } else {
                                Toast.makeText(addNewEventArtistTypesActivity, "Can't select DJ with any other Artist type", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        boolean is_dj = false;
                        // If "6" is in the selection, no other type may be added or removed until
                        // it is deselected.
                        for (int i = 0; i < selectedArtistsTypesData.size(); i++) {
                            if (selectedArtistsTypesData.get(i).getArtistTypeId().equalsIgnoreCase("6")) {
                                is_dj = true;
                                break;
                            }
                        }
                        if (is_dj) {
                            Toast.makeText(addNewEventArtistTypesActivity, "Can't select DJ with any other Artist type", Toast.LENGTH_SHORT).show();
                        } else {
                            if (selectedArtistsTypesData.contains(arrayList.get(position))) {
                                selectedArtistsTypesData.remove(arrayList.get(position));
                                holder.img_checkmark.setVisibility(View.GONE);
                            } else {
                                // Cap of two: with two types already selected, tapping a third
                                // shows the toast and leaves the list unchanged.
                                if (selectedArtistsTypesData.size() < 2) {
                                    selectedArtistsTypesData.add(arrayList.get(position));
                                    holder.img_checkmark.setVisibility(View.VISIBLE);
                                } else {
                                    Toast.makeText(addNewEventArtistTypesActivity, "You can only select up to 2 artist types", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                    // The host is notified after every tap with the full list, including taps
                    // rejected with a toast.
                    if (addNewEventArtistTypesActivity instanceof CreateEventArtistTypesActivity) {
                        ((CreateEventArtistTypesActivity) addNewEventArtistTypesActivity).addToSelection(selectedArtistsTypesData);
                    }
                    if(addNewEventArtistTypesActivity instanceof ArtistNotificationSettingsArtistTypesActivity){
                        ((ArtistNotificationSettingsArtistTypesActivity) addNewEventArtistTypesActivity).addToSelection(selectedArtistsTypesData);
                    }
                }
            });

    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void refreshAdapter() {
        // Rebinds every row so the checkmarks reflect changes the host made to the shared
        // selection list.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each row its own type, so a holder is only
        // reused for the same position.
        return position;
    }

    /**
     * Caches the row's label and checkmark views, looked up once per inflated row.
     */
    public class MenuHolder extends RecyclerView.ViewHolder {

        TextView txt_artist_type;
        LinearLayout linear;
        ImageView img_checkmark;

        public MenuHolder(View itemView) {
            super(itemView);

            txt_artist_type = (TextView) itemView.findViewById(R.id.txt_artist_type);
            img_checkmark = (ImageView) itemView.findViewById(R.id.img_checkmark);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);

        }
    }
}
