/*
 * Shows artist types as a list of check boxes and lets the user hold at most three of them in a
 * selection list that the caller supplies and this code changes in place. Each bind sets the row's
 * label and font, and sets its checked state and background when the selection has entries. A tap
 * adds or removes that type, then hands the whole list back when the host is a
 * PersonalHirerTailorArtistTypesActivity.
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
import au.com.dravavel.hirer.PersonalHirerTailorArtistTypesActivity;

import sylanor.data.ArtistsTypesData;

import java.util.ArrayList;
import java.util.List;

public class PersonalHirerTailorArtistsTypesAdapter extends RecyclerView.Adapter<PersonalHirerTailorArtistsTypesAdapter.MenuHolder> {
    List<ArtistsTypesData> arrayList;
    /**
     * Shared with the caller and edited in place by the tap handler; membership is tested with
     * contains and remove, so it depends on how ArtistsTypesData defines equality.
     */
    ArrayList<ArtistsTypesData> selectedArtistsTypesData;
    public Activity addNewEventArtistTypesActivity;

    public PersonalHirerTailorArtistsTypesAdapter(Activity addNewEventArtistTypesActivity, List<ArtistsTypesData> arrayList, ArrayList<ArtistsTypesData> seletedArtistsTypesData) {
        this.addNewEventArtistTypesActivity = addNewEventArtistTypesActivity;
        this.arrayList = arrayList;
        this.selectedArtistsTypesData = seletedArtistsTypesData;
    }


    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_artists_genre_0_3_2_9, parent, false);
        return new MenuHolder(v);
    }

    public void onBindViewHolder(final MenuHolder holder, final int position) {

        holder.check_genre.setText(arrayList.get(position).getName());
        holder.check_genre.setTypeface(Typeface.createFromAsset(holder.linear.getContext().getAssets(), "roobert_bold.ttf"));
        // With a null or empty selection, neither the checked state nor the background is set
        // here, so the row keeps what its layout gives it.
        if (selectedArtistsTypesData != null && selectedArtistsTypesData.size() > 0) {

            if (selectedArtistsTypesData.contains(arrayList.get(position))) {
                holder.check_genre.setChecked(true);
                holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            } else {
                holder.check_genre.setChecked(false);
                holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
            }
        }

        holder.check_genre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // A tap on a held type removes it and clears the row; a tap on an unheld type adds
                // it only while fewer than three are held.
                if (selectedArtistsTypesData.contains(arrayList.get(position))) {
                    selectedArtistsTypesData.remove(arrayList.get(position));
                    holder.check_genre.setChecked(false);
                    holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);

                } else {
                    if(selectedArtistsTypesData.size()<3) {
                        selectedArtistsTypesData.add(arrayList.get(position));
                        holder.check_genre.setChecked(true);
                        holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
                    }else{
                        // Detaching the listener first keeps setChecked(false) from running this
                        // handler again for the reverted box.
                        buttonView.setOnCheckedChangeListener(null);
                        buttonView.setChecked(false);
                        buttonView.setOnCheckedChangeListener(this);
                        Toast.makeText(addNewEventArtistTypesActivity, "You can only select up to 3 artist types", Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs after every branch, including a rejected fourth pick, so the host always
                // receives the current list.
                if (addNewEventArtistTypesActivity instanceof PersonalHirerTailorArtistTypesActivity) {
                    ((PersonalHirerTailorArtistTypesActivity) addNewEventArtistTypesActivity).addToSelection(selectedArtistsTypesData);
                }

            }
        });


    }


    @Override
    public int getItemCount() {


        return arrayList.size();
    }


    public class MenuHolder extends RecyclerView.ViewHolder {


        CheckBox check_genre;
        LinearLayout linear;


        public MenuHolder(View itemView) {
            super(itemView);
            check_genre = itemView.findViewById(R.id.check_genre);
            linear = itemView.findViewById(R.id.linear);


        }
    }

    public void refreshAdapter() {
        notifyDataSetChanged();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, and ids equal positions too, so RecyclerView only reuses
     * a row's holder for the position it first showed.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
