/*
 * Lists Facebook pages by name as tappable labels and highlights the one whose page id matches the
 * current selection. A tap stores that page as the selection, redraws every row so the highlight
 * moves, and passes the page to FacebookHandleDataActivity.addToSelection. The selection lives in
 * this adapter's field, starting from the value given to the constructor, which may be null.
 */
package sylanor.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.FacebookHandleDataActivity;

import sylanor.data.FacebookInstagramData;

import java.util.List;

public class FacebookPageAdapter extends RecyclerView.Adapter<FacebookPageAdapter.MenuHolder> {
    public FacebookHandleDataActivity facebookHandleDataActivity;
    List<FacebookInstagramData> m_pages;
    /**
     * Currently chosen page; null means no row is highlighted.
     */
    FacebookInstagramData arrSelected;

    public FacebookPageAdapter(FacebookHandleDataActivity activity, List<FacebookInstagramData> m_pages, FacebookInstagramData arrSelected) {
        this.facebookHandleDataActivity = activity;
        this.m_pages = m_pages;
        this.arrSelected = arrSelected;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_artists_gig_type, viewGroup, false);
        return new MenuHolder(v);
    }

    @Override
    public void onBindViewHolder(MenuHolder viewHolder, final int position) {
        viewHolder.check_genre.setText(m_pages.get(position).getName());
        viewHolder.check_genre.setTypeface(Typeface.createFromAsset(viewHolder.check_genre.getContext().getAssets(), "roobert_bold.ttf"));
        // Both branches set the background and text colour explicitly, so a rebound row never
        // keeps the look it had before; with no selection every row gets the plain white style.
        if (arrSelected != null) {
            // Page ids are compared ignoring case; the row's page id must be non-null, since
            // equalsIgnoreCase is called on it.
            if (m_pages.get(position).getFacebook_page_id().equalsIgnoreCase(arrSelected.getFacebook_page_id())) {
                viewHolder.check_genre.setBackgroundResource(R.drawable.rectangle_muso_light_purple);
                viewHolder.check_genre.setTextColor(ContextCompat.getColor(viewHolder.check_genre.getContext(), R.color.muso_white));
            } else {
                viewHolder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
                viewHolder.check_genre.setTextColor(ContextCompat.getColor(viewHolder.check_genre.getContext(), R.color.black_text));
            }
        } else {
            viewHolder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
            viewHolder.check_genre.setTextColor(ContextCompat.getColor(viewHolder.check_genre.getContext(), R.color.black_text));

        }
        viewHolder.check_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updating the field before addToSelection matters, because its
                // notifyDataSetChanged rebinds the rows against the new selection.
                arrSelected = m_pages.get(position);
                addToSelection(arrSelected);
            }
        });

    }

    /**
     * Each position gets its own view type, so holders are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return m_pages.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {
        TextView check_genre;
        LinearLayout linear;

        public MenuHolder(View v) {
            super(v);
            check_genre = (TextView) v.findViewById(R.id.check_genre);
            linear = (LinearLayout) v.findViewById(R.id.linear);
        }
    }

    /**
     * Redraws all rows first, then hands the chosen page to the activity.
     */
    public void addToSelection(FacebookInstagramData arrSelected) {
        notifyDataSetChanged();
        facebookHandleDataActivity.addToSelection(arrSelected);
    }
}
