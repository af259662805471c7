/*
 * Draws a set of numbered circles from a list of strings and highlights the one that matches the
 * current selection, ignoring case. Taps do not change the highlight directly. The tapped string
 * goes to addToSelection, which passes it on only when the host is a
 * BussinessHirerTailorExperienceActivity. The highlight moves only when the activity then calls
 * setSelection.
 */
package sylanor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.BussinessHirerTailorExperienceActivity;

import java.util.List;

public class BussinessHirerTailorExperienceAdapter extends RecyclerView.Adapter<BussinessHirerTailorExperienceAdapter.MenuHolder> {
    List<String> m_eventType;
    /**
     * A single selected value, not a list; each item is matched against it with equalsIgnoreCase.
     */
    String arrSelected;
    public Activity searchFilterGenersActivity;

    public BussinessHirerTailorExperienceAdapter(Activity searchFilterGenersActivity, List<String> m_eventType, String arrSelected) {
        this.searchFilterGenersActivity = searchFilterGenersActivity;
        this.m_eventType = m_eventType;
        this.arrSelected = arrSelected;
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

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_circle_number, viewGroup, false);

        return new MenuHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.check_genre.setText(m_eventType.get(position));
        holder.check_genre.setTypeface(Typeface.createFromAsset(holder.check_genre.getContext().getAssets(),
                "roobert_bold.ttf"));
        // The selected circle gets the filled background and white text; the others get the
        // outlined circle and the qr_code_text colour. Both are set on every bind, so a recycled
        // row never keeps a stale look.
        if (arrSelected.equalsIgnoreCase(m_eventType.get(position))) {
            holder.check_genre.setBackgroundResource(R.drawable.circle_seleted_radius);
            holder.check_genre.setTextColor(holder.check_genre.getResources().getColor(R.color.muso_white));
        } else {

            holder.check_genre.setBackgroundResource(R.drawable.circle_white_boder_radius);
            holder.check_genre.setTextColor(holder.check_genre.getResources().getColor(R.color.qr_code_text));
        }

        // the highest value is shown as "6+"
        if (m_eventType.get(position).equalsIgnoreCase("6")) {
            // Only the displayed text changes; the click below still sends the plain "6", so
            // setSelection must be given "6" for this circle to highlight.
            holder.check_genre.setText(m_eventType.get(position) + "+");
        }

        holder.check_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToSelection(m_eventType.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        return m_eventType.size();
    }

    /**
     * Does nothing when the host is any other Activity type, so taps there leave the selection
     * unchanged.
     */
    public void addToSelection(String sub_item) {

        if (searchFilterGenersActivity instanceof BussinessHirerTailorExperienceActivity) {
            ((BussinessHirerTailorExperienceActivity) searchFilterGenersActivity).addToSelection(sub_item);
        }
    }

    /**
     * Replaces the selection and redraws every row, which moves the highlight; pass the plain item
     * text, for example "3", not the displayed "6+".
     */
    public void setSelection(String positions) {
        this.arrSelected = positions;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
