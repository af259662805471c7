/*
 * Shows notification options as single-choice chips, with the chosen option held in arrSelected.
 * Clicking a row makes it the selection, passes it to the
 * ArtistNotificationSettingsNotifiedForActivity, and rebinds every row so the highlight moves.
 * Rows are matched to the selection by display text ignoring case, not by object, so options with
 * the same text highlight together. MenuHolder is the inner holder that finds the row's text view.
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
import au.com.dravavel.artists.ArtistNotificationSettingsNotifiedForActivity;

import sylanor.data.NotifiedForData;

import java.util.List;

public class NotifiedForAdapter extends RecyclerView.Adapter<NotifiedForAdapter.MenuHolder> {
    public ArtistNotificationSettingsNotifiedForActivity notifiedForActivity;
        List<NotifiedForData> m_notifiedFor;
   /**
    * The current selection; it starts as the constructor argument and may be null.
    */
   NotifiedForData arrSelected;



    public NotifiedForAdapter(ArtistNotificationSettingsNotifiedForActivity notifiedForActivity, List<NotifiedForData> notifiedFor, NotifiedForData arrSelected) {
        this.notifiedForActivity = notifiedForActivity;
        this.m_notifiedFor = notifiedFor;
        this.arrSelected = arrSelected;

    }
    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_item_artists_gig_type, viewGroup, false);
        return new MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {

        holder.check_genre.setText(m_notifiedFor.get(position).getDisplayvalue());

        // The bold font is loaded from the assets on every bind, and createFromAsset throws if the
        // asset is missing.
        Typeface roobertBold = Typeface.createFromAsset(holder.check_genre.getContext().getAssets(), "roobert_bold.ttf");
        holder.check_genre.setTypeface(roobertBold);

        // With no selection the background is left as the layout sets it; each position has its
        // own view type, so no highlight from another row is carried over.
        if (arrSelected != null) {
            // A selection with text "Weddings" highlights a row whose text is "weddings", because
            // case is ignored.
            if (arrSelected.getDisplayvalue().equalsIgnoreCase(m_notifiedFor.get(position).getDisplayvalue())) {
                holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            } else {
                holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
            }
        }



        holder.check_genre.setOnClickListener(v -> {
            // Captures the bound position; after every selection change all rows are rebound, so
            // the click uses the current index.
            changeSelection(m_notifiedFor.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return m_notifiedFor.size();
    }

    /**
     * Stores the selection before calling the activity and before rebinding, so both see the new
     * value.
     */
    public void changeSelection( NotifiedForData arrSelected) {
        this.arrSelected = arrSelected;

        notifiedForActivity.changeSelection(arrSelected);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not recycled across rows.
        return position;
    }


    /**
     * Both views are looked up once, when the row is created, so binding does not search the
     * layout again.
     */
    public class MenuHolder extends RecyclerView.ViewHolder {


        TextView check_genre;
        LinearLayout linear;

        public MenuHolder(View itemView) {
            super(itemView);

            check_genre = itemView.findViewById(R.id.check_genre);
            linear = itemView.findViewById(R.id.linear);


        }
    }
}
