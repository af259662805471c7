/*
 * Lists TempoData entries by their tempo type and marks with a checkmark each entry that is also
 * in selectedTempoData. A tap forwards the entry to SelectTempoBlackActivity.addToSelection. The
 * adapter never edits either list or refreshes itself, so a new checkmark appears only after rows
 * are bound again.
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
import au.com.dravavel.selections.SelectTempoBlackActivity;

import sylanor.data.TempoData;

import java.util.List;

public class SelectTempoAdapter extends RecyclerView.Adapter<SelectTempoAdapter.MenuHolder> {

    public SelectTempoBlackActivity selectTempoActivity;
    /**
     * Full list of tempos; its size is the row count.
     */
    List<TempoData> m_tempoData;
    /**
     * Chosen tempos; null is handled the same as an empty list.
     */
    List<TempoData> selectedTempoData;


    public SelectTempoAdapter(SelectTempoBlackActivity selectTempoActivity, List<TempoData> m_tempoData, List<TempoData> selectedTempoData) {
        this.selectTempoActivity = selectTempoActivity;
        this.m_tempoData = m_tempoData;
        this.selectedTempoData = selectedTempoData;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_select_tempo, parent, false);
        return new MenuHolder(view);

    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, final int position) {

        holder.check_genre.setText(m_tempoData.get(position).getTempo_type());

        Typeface ttf_bold = Typeface.createFromAsset(holder.check_genre.getContext().getAssets(), "roobert_bold.ttf");
        holder.check_genre.setTypeface(ttf_bold);

        // contains compares with TempoData's equals. If that class does not override equals, a
        // checkmark needs the very same object, and matching tempo text is not enough.
        if (selectedTempoData != null && selectedTempoData.size() > 0) {
            if (selectedTempoData.contains(m_tempoData.get(position))) {
                holder.img_checkmark.setVisibility(View.VISIBLE);
            } else {
                holder.img_checkmark.setVisibility(View.GONE);
            }
        } else {
            holder.img_checkmark.setVisibility(View.GONE);
        }

        holder.check_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the tapped entry using the position captured when this row was bound.
                addToSelection(m_tempoData.get(position));
            }
        });

    }

    @Override
    public int getItemCount()
    {
        return m_tempoData.size();
    }

    public class MenuHolder extends RecyclerView.ViewHolder
    {
        TextView check_genre;
        LinearLayout linear;
        ImageView img_checkmark;
        public MenuHolder(View view)
        {
            super(view);
            check_genre = (TextView) view.findViewById(R.id.check_genre);
            linear = (LinearLayout) view.findViewById(R.id.linear);
            img_checkmark = (ImageView) view.findViewById(R.id.img_checkmark);
        }
    }

    /**
     * Unlike the room adapter, this call sends no extra flag; the whole TempoData object goes to
     * the activity.
     */
    public void addToSelection(TempoData selectedTempoData) {
        selectTempoActivity.addToSelection(selectedTempoData);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so a holder is recycled only for
     * the same position.
     */
    @Override
    public int getItemViewType(int position)
    {
        return position;
    }
}
