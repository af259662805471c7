/*
 * Lists day names as tappable labels and tracks the chosen ones in a shared list of strings.
 * Binding gives each label a bold font from the assets and one of two backgrounds, depending on
 * whether the day is in the list. A tap adds or removes the day, then addToSelection redraws every
 * row and hands the same list to the host search filter activity.
 */
package sylanor.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.SearchFilterDayOfWeekActivity;

import java.util.ArrayList;
import java.util.List;

public class DaysForWeekAdapter extends RecyclerView.Adapter<DaysForWeekAdapter.MenuHolder> {
    /**
     * Day labels in display order; each entry is also the key used for selection, matched by
     * string equality.
     */
    List<String> m_daysOfWeek;
    /**
     * Selected day names. Binding skips highlighting when this is null, but the click handler uses
     * it directly, so it must be non-null before any tap.
     */
    ArrayList<String> arrSelected;
    public SearchFilterDayOfWeekActivity searchFilterDayOfWeekActivity;

    public DaysForWeekAdapter(SearchFilterDayOfWeekActivity searchFilterDayOfWeekActivity, List<String> m_daysOfWeek, ArrayList<String> arrSelected) {
        this.searchFilterDayOfWeekActivity = searchFilterDayOfWeekActivity;
        this.m_daysOfWeek = m_daysOfWeek;
        this.arrSelected = arrSelected;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // infalte the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_artists_gig_type, parent, false);
        MenuHolder vh = new MenuHolder(v); // pass the view to View Holder
        return vh;
    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, final int position) {
        holder.check_genre.setText(m_daysOfWeek.get(position));
        // The font is loaded from assets again on every bind.
        Typeface tf = Typeface.createFromAsset(holder.check_genre.getContext().getAssets(), "roobert_bold.ttf");
        holder.check_genre.setTypeface(tf);
            if(arrSelected!=null) {
                if (arrSelected.contains(m_daysOfWeek.get(position))) {
                    holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
                } else {
                    holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
                }
            }


          holder.check_genre.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // Toggle: a day that is present is removed, otherwise it is appended, so
                  // repeated taps alternate.
                  if(arrSelected.contains(m_daysOfWeek.get(position))) {
                      arrSelected.remove(m_daysOfWeek.get(position));
                  }else {
                      arrSelected.add(m_daysOfWeek.get(position));
                  }
                  addToSelection(arrSelected);
              }
          });


    }


    @Override
    public int getItemCount() {
        return m_daysOfWeek.size();

    }

    /**
     * Redraws all rows first so the backgrounds match the list, then forwards the same list object
     * to the activity.
     */
    public void addToSelection(ArrayList<String> selectedDays) {
        notifyDataSetChanged();

        searchFilterDayOfWeekActivity.addToSelection(selectedDays);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A per-position view type means a holder is only reused for the same day.
        return position;
    }

    public class MenuHolder extends RecyclerView.ViewHolder {

        TextView check_genre;
        LinearLayout linear;


        public MenuHolder(View itemView) {
            super(itemView);

            check_genre = (TextView) itemView.findViewById(R.id.check_genre);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);

        }
    }
}
