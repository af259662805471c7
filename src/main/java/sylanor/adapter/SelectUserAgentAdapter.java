/*
 * Turns a list of UserAgentData into rows that show each name, and marks with a checkmark the rows
 * whose entry is in the selected list. Binding only reads both lists. A tap passes the row's
 * UserAgentData object to SelectUserAgentBlackActivity.addToSelection, and checkmarks show any
 * change only once the rows are bound again.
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
import au.com.dravavel.selections.SelectUserAgentBlackActivity;

import sylanor.data.UserAgentData;

import java.util.List;

/**
 * Lists user agents by name. Taps go to the activity, which owns selectedUserAgentData; the adapter
 * only reads that list.
 */
public class SelectUserAgentAdapter extends RecyclerView.Adapter<SelectUserAgentAdapter.MenuHolder> {

    public SelectUserAgentBlackActivity selectUserAgentBlackActivity;
    /**
     * Source list; row i shows the name of element i.
     */
    List<UserAgentData> m_userAgentData;
    /**
     * May be null; null and empty both leave every checkmark hidden.
     */
    List<UserAgentData> selectedUserAgentData;


    public SelectUserAgentAdapter(SelectUserAgentBlackActivity selectUserAgentBlackActivity, List<UserAgentData> m_userAgentData, List<UserAgentData> selectedUserAgentData) {
        this.selectUserAgentBlackActivity = selectUserAgentBlackActivity;
        this.m_userAgentData = m_userAgentData;
        this.selectedUserAgentData = selectedUserAgentData;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the tempo row layout, so the holder looks up the check_genre and img_checkmark ids
        // from that layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_select_tempo, parent, false);
        return new MenuHolder(view);

    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, final int position) {

        holder.check_genre.setText(m_userAgentData.get(position).getName());

        Typeface ttf_bold = Typeface.createFromAsset(holder.check_genre.getContext().getAssets(), "roobert_bold.ttf");
        holder.check_genre.setTypeface(ttf_bold);

        // Membership uses UserAgentData's equals, so two entries with the same name count as the
        // same only if that equals says so.
        if (selectedUserAgentData != null && selectedUserAgentData.size() > 0) {
            if (selectedUserAgentData.contains(m_userAgentData.get(position))) {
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
                // The index is fixed when the row is bound; the element at that index is read at
                // tap time.
                addToSelection(m_userAgentData.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return m_userAgentData.size();
    }

    public class MenuHolder extends RecyclerView.ViewHolder {
        TextView check_genre;
        LinearLayout linear;
        ImageView img_checkmark;

        public MenuHolder(View view) {
            super(view);
            check_genre = (TextView) view.findViewById(R.id.check_genre);
            linear = (LinearLayout) view.findViewById(R.id.linear);
            img_checkmark = (ImageView) view.findViewById(R.id.img_checkmark);
        }
    }

    public void addToSelection(UserAgentData selectedUserAgentData) {
        selectUserAgentBlackActivity.addToSelection(selectedUserAgentData);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so the third row has id 2.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps RecyclerView from reusing a holder bound at one row for
        // a different row.
        return position;
    }
}
