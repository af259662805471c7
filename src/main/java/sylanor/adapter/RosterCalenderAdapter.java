/*
 * Builds a month-by-month availability calendar. Each row shows a month heading and holds a
 * seven-column grid of days, which is filled by its own RosterDateAdapter. Every grid gets the
 * same YourAvailabilityActivity and the same selected_dates list, so the selection state lives
 * with the caller and not in this adapter.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.YourAvailabilityActivity;

import sylanor.data.CalenderMainDataForRoster;

import java.text.SimpleDateFormat;
import java.util.List;

public class RosterCalenderAdapter extends RecyclerView.Adapter<RosterCalenderAdapter.MenuHolder> {
    List<CalenderMainDataForRoster> calenderMainDataForRosters;
    List<String> selected_dates;
    YourAvailabilityActivity yourAvailabilityActivity;

    public RosterCalenderAdapter(YourAvailabilityActivity yourAvailabilityActivity, List<CalenderMainDataForRoster> calenderMainDataForRosters, List<String> selected_dates) {
        this.calenderMainDataForRosters = calenderMainDataForRosters;
        this.selected_dates = selected_dates;
        this.yourAvailabilityActivity = yourAvailabilityActivity;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_roster_calender_main, parent, false);
        return new MenuHolder(v);
    }


    @Override
    public void onBindViewHolder(final MenuHolder holder, final int position) {
        // A new formatter is made on each bind; MMM yyyy gives the short month name and the year
        // in the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("MMM yyyy");

        holder.txt_month_year.setText(formatter.format(calenderMainDataForRosters.get(position).getDate()));
        // Seven columns lay the date list out as weeks; the nested layout manager and adapter are
        // replaced on every bind.
        holder.rv_dates.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 7));
        holder.rv_dates.setHasFixedSize(true);
        // Only the first month shown needs past days disabled.
        boolean checkfordate=false;
        // Example: in a list of three months, the first passes true and the second and third pass
        // false.
        if(position==0){
            checkfordate=true;
        }
        holder.rv_dates.setAdapter(new RosterDateAdapter(yourAvailabilityActivity, calenderMainDataForRosters.get(position), selected_dates,checkfordate));

    }

    @Override
    public int getItemCount() {
        return calenderMainDataForRosters.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Using the position as the view type gives each month row a holder of its own.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }



    public class MenuHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_dates;
        TextView txt_month_year;

        public MenuHolder(View itemView) {
            super(itemView);
            txt_month_year = itemView.findViewById(R.id.txt_month_year);
            rv_dates = itemView.findViewById(R.id.rv_dates);
        }

    }

}
