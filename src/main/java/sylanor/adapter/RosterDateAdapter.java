/*
 * Fills one month's grid of day cells for the availability calendar. Each cell shows its day
 * number and is highlighted when its yyyy-MM-dd text is in the shared selected_dates list. A tap
 * sends the cell's Date to YourAvailabilityActivity.setSelected_dates, which decides what changes.
 * Cells from neighbouring months are hidden, and when checkfordate is set, days before today are
 * greyed and lose their tap handler.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.YourAvailabilityActivity;

import sylanor.data.CalenderMainDataForRoster;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RosterDateAdapter extends RecyclerView.Adapter<RosterDateAdapter.MenuHolder> {
    CalenderMainDataForRoster calenderMainDataForRosters;
    List<String> selected_dates;
    YourAvailabilityActivity yourAvailabilityActivity;
    /**
     * True only for the month the outer adapter places first; it turns on the past-day check.
     */
    boolean checkfordate;

    public RosterDateAdapter(YourAvailabilityActivity yourAvailabilityActivity, CalenderMainDataForRoster calenderMainDataForRosters, List<String> selected_dates,boolean checkfordate) {
        this.calenderMainDataForRosters = calenderMainDataForRosters;
        this.selected_dates = selected_dates;
        this.yourAvailabilityActivity = yourAvailabilityActivity;
        this.checkfordate = checkfordate;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_roster_date, parent, false);
        return new MenuHolder(v);
    }


    @Override
    public void onBindViewHolder(final MenuHolder holder, final int position) {
        SimpleDateFormat formatter = new SimpleDateFormat("MMM");
        SimpleDateFormat dayformatter = new SimpleDateFormat("dd");

        holder.txt_date.setText(dayformatter.format(calenderMainDataForRosters.getDateList().get(position)));
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // selected_dates holds yyyy-MM-dd strings, so the cell's Date is formatted the same way
        // before the lookup.
        String d = dateFormat.format(calenderMainDataForRosters.getDateList().get(position));
        if (selected_dates.contains(d)) {
            holder.txt_date.setTextColor(ContextCompat.getColor(holder.txt_date.getContext(), R.color.muso_white));
            holder.txt_date.setBackgroundResource(R.drawable.circle_seleted_roster_date);
        } else {
            holder.txt_date.setTextColor(ContextCompat.getColor(holder.txt_date.getContext(), R.color.edittext_color));
            holder.txt_date.setBackgroundResource(R.drawable.circle_unseleted_roster_date);
        }
        // Set before the past-day check so that check can remove it again.
        holder.txt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yourAvailabilityActivity.setSelected_dates(calenderMainDataForRosters.getDateList().get(position));
            }
        });
        // Hide padding dates that belong to a neighbouring month.
        if (!formatter.format(calenderMainDataForRosters.getDate()).equalsIgnoreCase(formatter.format(calenderMainDataForRosters.getDateList().get(position)))) {
            // The test compares only the MMM month abbreviations of the heading date and the cell
            // date; the year takes no part in it.
            holder.txt_date.setVisibility(View.GONE);
        }

        // Grey out and disable days earlier than today.
        if (checkfordate) {
            Calendar cal = Calendar.getInstance();
            // Only day-of-month numbers are compared. For example, if today is the 15th, a cell
            // dated 3 gives 3 < 15 and is disabled, while a cell dated 20 stays active.
            int datereal = Integer.parseInt(dayformatter.format(calenderMainDataForRosters.getDateList().get(position)));
            int datecurrent = Integer.parseInt(dayformatter.format(cal.getTime()));
            if (datereal < datecurrent) {
                // This colour replaces the selected or unselected colour set earlier, but the
                // background stays, so a past day that is selected keeps its circle.
                holder.txt_date.setTextColor(ContextCompat.getColor(holder.txt_date.getContext(), R.color.disable_btn_color));
                holder.txt_date.setOnClickListener(null);


            }

        }
    }

    @Override
    public int getItemCount() {
        return calenderMainDataForRosters.getDateList().size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class MenuHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_dates;
        TextView txt_date;

        public MenuHolder(View itemView) {
            super(itemView);
            txt_date = itemView.findViewById(R.id.txt_date);
        }

    }

}
