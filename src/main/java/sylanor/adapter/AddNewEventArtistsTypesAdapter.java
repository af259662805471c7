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
import au.com.dravavel.artists.ArtistNotificationSettingsArtistTypesActivity;
import au.com.dravavel.hirer.AddNewEventArtistTypesActivity;

import sylanor.data.ArtistsTypesData;

import java.util.ArrayList;
import java.util.List;

public class AddNewEventArtistsTypesAdapter extends RecyclerView.Adapter<AddNewEventArtistsTypesAdapter.MenuHolder> {

    List<ArtistsTypesData> arrayList;
    ArrayList<ArtistsTypesData>  selectedArtistsTypesData;
    public Activity addNewEventArtistTypesActivity;

    public AddNewEventArtistsTypesAdapter(Activity addNewEventArtistTypesActivity, List<ArtistsTypesData> arrayList, ArrayList<ArtistsTypesData> selectedArtistsTypesData) {
        this.addNewEventArtistTypesActivity = addNewEventArtistTypesActivity;
        this.arrayList = arrayList;
        this.selectedArtistsTypesData = selectedArtistsTypesData;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_artists_genre_0_3_2_9, parent, false);
        return new MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuHolder holder, final int position) {

        holder.check_genre.setText(arrayList.get(position).getName());
        holder.check_genre.setTypeface(Typeface.createFromAsset(holder.linear.getContext().getAssets(), "roobert_bold.ttf"));

        if (selectedArtistsTypesData != null && selectedArtistsTypesData.size() > 0)//restore the check state of items that are already selected
        {
            if(selectedArtistsTypesData.contains(arrayList.get(position))){

                holder.check_genre.setChecked(true);
                holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            }else{
                holder.check_genre.setChecked(false);
                holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
            }
        }
        holder.check_genre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(!arrayList.get(position).getArtistTypeId().equalsIgnoreCase("6"))  //artist type "6" is DJ; this branch handles Non-DJ types
                {
                    boolean contains = false;
                    for (int index=0;index<selectedArtistsTypesData.size();index++) {
                        if (selectedArtistsTypesData.get(index).getArtistTypeId().equalsIgnoreCase("6")) {
                            contains = true;
                            break;
                        }
                    }
                    if(!contains){ //no DJ selected yet: up to 2 Non-DJ types can be selected


                        if (selectedArtistsTypesData.contains(arrayList.get(position))) { //this condition for, if that position item is already contained into the selectedArtistsTypesData arraylist then it removes the that position item and make its checkbox as false.
                            selectedArtistsTypesData.remove(arrayList.get(position)); //remove item from arraylist
                            holder.check_genre.setChecked(false);       //it unchecked that chackbox
                            holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);//gives backgroung of white color in checkbox
                        }
                        else if(selectedArtistsTypesData.size()<2){ // this condition it checks if size less than 2 and selects that type.
                            selectedArtistsTypesData.add(arrayList.get(position));
                            holder.check_genre.setChecked(true);
                            holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
                        }
                        else {
                            //2 types are already selected
                            Toast.makeText(addNewEventArtistTypesActivity,"You can only select up to 2 artist types",Toast.LENGTH_SHORT).show();
                            compoundButton.setOnCheckedChangeListener(null);
                            compoundButton.setChecked(false);
                            compoundButton.setOnCheckedChangeListener(this);
                        }

                    }
                    else{
                        //Select one or more Non-DJ Types or 1 DJ type

                        Toast.makeText(addNewEventArtistTypesActivity, "Can't select DJ with any other Artist type", Toast.LENGTH_SHORT).show();
                        compoundButton.setOnCheckedChangeListener(null);
                        compoundButton.setChecked(false);
                        compoundButton.setOnCheckedChangeListener(this);
                    }
                }
                else{
                    //Select 1 DJ type only

                    if (selectedArtistsTypesData.contains(arrayList.get(position))) { //this condition for, if that position item is already contained into the selectedArtistsTypesData arraylist then it removes the that position DJ item and make its checkbox as false.
                        selectedArtistsTypesData.remove(arrayList.get(position)); //remove item from arraylist
                        holder.check_genre.setChecked(false);       //it unchecked that chackbox
                        holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);//gives backgroung of white color in checkbox
                    }
                    else if(selectedArtistsTypesData.size() < 1){ // this condition it checks if size less than 1 and selects that type;
                        selectedArtistsTypesData.add(arrayList.get(position));
                        holder.check_genre.setChecked(true);
                        holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
                    }
                    else {

                        //a DJ cannot be combined with any other artist type
                        Toast.makeText(addNewEventArtistTypesActivity, "Can't select DJ with any other Artist type", Toast.LENGTH_SHORT).show();
                        compoundButton.setOnCheckedChangeListener(null);
                        compoundButton.setChecked(false);
                        compoundButton.setOnCheckedChangeListener(this);
                    }

                }

                if (addNewEventArtistTypesActivity instanceof AddNewEventArtistTypesActivity)  //to check who is calling this adapter
                    ((AddNewEventArtistTypesActivity)addNewEventArtistTypesActivity).addToSelection(selectedArtistsTypesData);

                if (addNewEventArtistTypesActivity instanceof ArtistNotificationSettingsArtistTypesActivity)  //to check who is calling this adapter
                    ((ArtistNotificationSettingsArtistTypesActivity)addNewEventArtistTypesActivity).addToSelection(selectedArtistsTypesData);

            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public void refreshAdapter() {
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        return position;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {

        CheckBox check_genre;
        LinearLayout linear;
        public MenuHolder(View itemView) {
            super(itemView);
            check_genre = (CheckBox) itemView.findViewById(R.id.check_genre);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);
        }
    }
}
