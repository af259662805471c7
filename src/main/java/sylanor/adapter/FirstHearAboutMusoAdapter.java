/*
 * Shows answer options as tappable labels and highlights the one equal to the current selection
 * string, ignoring case. A tap does not change the highlight itself. It only forwards the tapped
 * text to the hosting activity, and only when that activity is a FirstHearAboutMusoActivity. The
 * highlight moves only when setSelection stores a new string and redraws all rows.
 */
package sylanor.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.FirstHearAboutMusoActivity;

import java.util.List;

public class FirstHearAboutMusoAdapter extends RecyclerView.Adapter<FirstHearAboutMusoAdapter.MenuHolder> {
    public Activity firstHearAboutMusoActivity;
    List<String> m_mediaTypeList;
    /**
     * Must not be null: binding calls equalsIgnoreCase on it, so a null value throws as soon as
     * the first row is drawn.
     */
    String arrSelected;

    public FirstHearAboutMusoAdapter(Activity activity, List<String> m_mediaTypeList, String arrSelected) {
        this.firstHearAboutMusoActivity = activity;
        this.m_mediaTypeList = m_mediaTypeList;
        this.arrSelected = arrSelected;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MenuHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_artists_gig_type, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MenuHolder holder, int i) {
        holder.check_genre.setText(this.m_mediaTypeList.get(i));
        holder.check_genre.setTypeface(Typeface.createFromAsset(holder.check_genre.getContext().getAssets(), "roobert_bold.ttf"));
        if (this.arrSelected.equalsIgnoreCase(this.m_mediaTypeList.get(i))) {
            holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
        } else {
            holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
        }
        // Copied into a final local so the anonymous click listener can read this row's position.
        final int position = i;
        holder.check_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirstHearAboutMusoAdapter.this.addToSelection(FirstHearAboutMusoAdapter.this.m_mediaTypeList.get(position));
            }
        });
    }

    /**
     * Position as view type keeps each row's holder separate from every other position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return this.m_mediaTypeList.size();
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {
        TextView check_genre;
        LinearLayout linear;

        public MenuHolder(View v) {
            super(v);
            this.check_genre = (TextView) v.findViewById(R.id.check_genre);
            this.linear = (LinearLayout) v.findViewById(R.id.linear);
        }
    }

    /**
     * For any other Activity type the tap is ignored.
     */
    public void addToSelection(String selected) {
        Activity activity = this.firstHearAboutMusoActivity;
        if (activity instanceof FirstHearAboutMusoActivity) {
            ((FirstHearAboutMusoActivity) activity).addToSelection(selected);
        }
    }

    /**
     * Replaces the selection and rebinds every row. Because matching ignores case, setting "Radio"
     * also highlights a row labelled "radio".
     */
    public void setSelection(final String arrSelected) {
        this.arrSelected = arrSelected;
        notifyDataSetChanged();
    }
}
