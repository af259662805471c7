/*
 * Lists profiles by stage name and marks one chosen profile with a checkmark. Tapping a name
 * stores that profile as the selection and reports it to the profile screen through
 * addToSelection. The adapter does not redraw after a tap, so the checkmark moves only when the
 * rows are next rebound.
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
import au.com.dravavel.selections.SelectProfileBlackActivity;

import sylanor.data.ProfileDetailsData;

import java.util.List;

public class SelectProfileAdapter extends RecyclerView.Adapter<SelectProfileAdapter.MenuHolder>{

    public SelectProfileBlackActivity selectProfileBlackActivity;
    List<ProfileDetailsData> m_ProfileDetailsDataList;
    /**
     * The single chosen profile, or null for none. Rows are matched against it with
     * ProfileDetailsData.equals.
     */
    ProfileDetailsData selectedProfileDetailsData;

    public SelectProfileAdapter(SelectProfileBlackActivity selectProfileBlackActivity,
                                List<ProfileDetailsData> m_ProfileDetailsDataList, ProfileDetailsData selectedProfileDetailsData) {

        this.selectProfileBlackActivity = selectProfileBlackActivity;
        this.m_ProfileDetailsDataList = m_ProfileDetailsDataList;
        this.selectedProfileDetailsData = selectedProfileDetailsData;
    }
    @Override
    public SelectProfileAdapter.MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_select_tempo, parent, false);
        return new SelectProfileAdapter.MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(final SelectProfileAdapter.MenuHolder holder, final int position) {

        holder.check_genre.setText(m_ProfileDetailsDataList.get(position).getStagename());
        holder.check_genre.setTypeface(Typeface.createFromAsset(holder.check_genre.getContext().getAssets(), "roobert_bold.ttf"));

        // Visibility is set in every branch so that a rebound row drops a checkmark it showed
        // before.
        if(this.selectedProfileDetailsData!=null){
            if(m_ProfileDetailsDataList.get(position).equals(this.selectedProfileDetailsData) ){
                holder.img_checkmark.setVisibility(View.VISIBLE);
            }else{
                holder.img_checkmark.setVisibility(View.GONE);
            }

        }else{
            holder.img_checkmark.setVisibility(View.GONE);
        }


        // The listener sits on the name view, so taps on other parts of the row are not handled
        // here.
        holder.check_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addToSelection(m_ProfileDetailsDataList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return m_ProfileDetailsDataList.size();
    }

    /**
     * Stores the selection before notifying the screen, so anything the screen triggers afterwards
     * sees the new value. For example, tapping the second profile sets the field to it, and its
     * checkmark appears on the next rebind.
     */
    public void addToSelection(ProfileDetailsData selectedProfileDetailsData){
        this.selectedProfileDetailsData = selectedProfileDetailsData;
        selectProfileBlackActivity.addToSelection(selectedProfileDetailsData);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // With the position as the view type, each row keeps its own holder type.
        return position;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {

        TextView check_genre;
        LinearLayout linear;
        ImageView img_checkmark;

        public MenuHolder(View itemView) {
            super(itemView);
            check_genre = (TextView) itemView.findViewById(R.id.check_genre);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);
            img_checkmark = (ImageView) itemView.findViewById(R.id.img_checkmark);
        }
    }

}
