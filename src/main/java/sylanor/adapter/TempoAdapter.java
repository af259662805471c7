/*
 * Shows a list of tempo names as tappable rows and marks the rows whose item is in a separate
 * selected list. Each bind sets the label, its bold font and a background chosen by membership.
 * Each tap hands the row's item to the owning activity's addToSelection. The adapter never edits
 * either list, so a changed selection only shows once rows are bound again.
 */
package sylanor.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.SelectTempoActivity;

import sylanor.data.TempoData;

import java.util.List;

public class TempoAdapter extends RecyclerView.Adapter<TempoAdapter.MenuHolder>{




    List<TempoData> m_tempoData;
    /**
     * Rows are matched with contains, so TempoData equality decides which rows look selected; a
     * null or empty list means no row is selected.
     */
    List<TempoData> selectedTempoData;

    public SelectTempoActivity selectTempoActivity;

    public TempoAdapter(SelectTempoActivity selectTempoActivity, List<TempoData> tempoData, List<TempoData> selectedTempoData){
        this.selectTempoActivity = selectTempoActivity;
        this.m_tempoData = tempoData;
        this.selectedTempoData = selectedTempoData;
    }




    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_artists_gig_type,parent,false);
        return  new MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {

        holder.check_genre.setText(m_tempoData.get(position).getTempo_type());
        // The typeface is created from the asset on every bind rather than cached.
        holder.check_genre.setTypeface(Typeface.createFromAsset(holder.check_genre.getContext().getAssets(),
                "roobert_bold.ttf"));

        // A null or empty selection gives every row the plain background, the same one an
        // unselected row gets.
        if(selectedTempoData != null && selectedTempoData.size() > 0) {
            if (selectedTempoData.contains(m_tempoData.get(position))) {
                holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            }
            else {
                holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
            }
        }
        else {
            holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);

        }

        holder.check_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The item passed on is picked by the position captured when this row was bound.
                addToSelection(m_tempoData.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        return m_tempoData.size();
    }

    public void addToSelection(TempoData tempoData){
        selectTempoActivity.addToSelection(tempoData);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so a holder is
        // reused only for the same position.
        return position;
    }

    /**
     * View holder class
     */
    // ****************************************** MenuHolder Start ******************************************

    public class MenuHolder extends RecyclerView.ViewHolder{
        TextView check_genre;
        LinearLayout linear;

        public MenuHolder(View itemView) {
            super(itemView);
            check_genre = (TextView) itemView.findViewById(R.id.check_genre);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);

        }
    }
}
