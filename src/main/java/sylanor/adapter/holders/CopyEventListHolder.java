/*
 * Shows one event in a list of events that can be copied and marks which one is selected. A row
 * tap reports its event to CopyEventListAdapter.selectionChange. The adapter then passes the new
 * selection back through setData on rebind. The row shows the event's name, budget, type with
 * tempo, genres, weekday and time range. Its margins are adjusted so that only the last row has
 * extra right spacing.
 */
package sylanor.adapter.holders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.CopyEventListAdapter;
import sylanor.data.EventData;
import sylanor.util.Util;

import java.util.List;

public class CopyEventListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    CopyEventListAdapter copyEventListAdapter;
    int position;
    List<EventData> eventData;
    /**
     * Compared with equals against this row's event; null means nothing is selected yet.
     */
    EventData selectedEventData;

    ImageView img_event;
    TextView txt_event_name, txt_date, txt_time, txt_artist_type, txt_genre, txt_budget;
    LinearLayout lin_unselected;
    RelativeLayout row_rel;
    int[] defaultMargins;

    public CopyEventListHolder(View itemView, CopyEventListAdapter copyEventListAdapter) {
        super(itemView);
        this.copyEventListAdapter = copyEventListAdapter;

        img_event = itemView.findViewById(R.id.img_event);

        txt_event_name = itemView.findViewById(R.id.txt_event_name);
        txt_date = itemView.findViewById(R.id.txt_date);
        txt_time = itemView.findViewById(R.id.txt_time);
        txt_artist_type = itemView.findViewById(R.id.txt_artist_type);
        txt_genre = itemView.findViewById(R.id.txt_genre);
        txt_budget = itemView.findViewById(R.id.txt_budget);

        lin_unselected = itemView.findViewById(R.id.lin_unselected);
        row_rel = itemView.findViewById(R.id.row_rel);

        itemView.setOnClickListener(this);
    }

    public void setData(int position, List<EventData> eventData, EventData selectedEventData) {
        this.position = position;
        this.eventData = eventData;
        this.selectedEventData = selectedEventData;

        // The lin_unselected view is hidden only for the row whose event equals the selection, so
        // with no selection every row shows it.
        if (selectedEventData != null) {
            if (selectedEventData.equals(eventData.get(position))) {
                lin_unselected.setVisibility(View.GONE);
            } else {
                lin_unselected.setVisibility(View.VISIBLE);
            }
        } else {
            lin_unselected.setVisibility(View.VISIBLE);
        }

        txt_event_name.setText(eventData.get(position).getEventname());

        txt_budget.setText("$" + eventData.get(position).getEventbudget());

        // When the tempo text is empty, only the artist types are shown. Otherwise types and tempo
        // are joined by " - ", each list formatted with ".".
        if (TextUtils.isEmpty(Util.getDisplayFormat(eventData.get(position).getTempo(), "."))) {
            txt_artist_type.setText(Util.getDisplayFormat(eventData.get(position).getArtisttypenames(), "."));
        } else {
            txt_artist_type.setText(Util.getDisplayFormat(eventData.get(position).getArtisttypenames(), ".") + " - " + Util.getDisplayFormat(eventData.get(position).getTempo(), "."));
        }

        txt_genre.setText(Util.getDisplayFormat(eventData.get(position).getGenrenames(), "."));

        Util.getBannerImages(eventData.get(position).getArtisttypenames(), img_event);

        // The start date is parsed as "yyyy-MM-dd" and shown as the full weekday name, with no day
        // number.
        txt_date.setText(Util.convertOneDateFormatToOther(eventData.get(position).getStrStartDate(), "yyyy-MM-dd", "EEEE"));

        txt_time.setText(Util.convertOneDateFormatToOther(eventData.get(position).getStrStartTime(), "HH:mm:ss", "hh:mm a") + " - " + Util.convertOneDateFormatToOther(eventData.get(position).getStrEndTime(), "HH:mm:ss", "hh:mm a"));

        // Only the last row gets a 16dp right margin; other rows keep the layout's own margins. The
        // cast requires row_rel's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) row_rel.getLayoutParams();
        // The layout's own margins are read on the first bind only. Recycled holders then restore
        // them after serving as the last row; without this cache, the 16dp margin would stay on a
        // row that is rebound elsewhere.
        if (defaultMargins == null) {
            defaultMargins = new int[]{layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin};
        }
        if (position == eventData.size() - 1) {
            layoutParams.setMargins(0, 0, Util.dpToPx(row_rel.getContext(), 16), 0);
        } else {
            layoutParams.setMargins(defaultMargins[0], defaultMargins[1], defaultMargins[2], defaultMargins[3]);
        }
        row_rel.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Uses the position and list from the last bind, and always passes true as the second
        // argument.
        copyEventListAdapter.selectionChange(eventData.get(position), true);
    }
}
