/*
 * Shows a list of event types as tappable labels and keeps a shared selection list in step with
 * the host activity. Binding paints a label as selected when the item itself is in the selection,
 * or when selected items name this item's id as their parent; the "Other" row also shows how many
 * such children are selected. Tapping a normal row toggles it in the shared list, then
 * addToSelection redraws every row and passes the list to whichever of two activity types hosts
 * the adapter. Tapping "Other" instead starts SearchFilterArtistGigTypeActivity for a result, and
 * a new list can be handed back later through setArrSelected.
 */
package sylanor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistNotiicationSettingsGigTypeActivity;
import au.com.dravavel.artists.SearchFilterArtistGigTypeActivity;

import sylanor.data.EventTypeData;

import java.util.ArrayList;
import java.util.List;

public class GigTypeAdapter extends RecyclerView.Adapter<GigTypeAdapter.MenuHolder> {

    List<EventTypeData> m_eventType;
    /**
     * Selection list shared by reference with the caller; taps add to and remove from this same
     * list, and setArrSelected swaps in another one.
     */
    ArrayList<EventTypeData> arrSelected;
   /**
    * Host activity, used both to start the "Other" screen and as the target of the addToSelection
    * callback.
    */
   public Activity searchFilterArtistGigTypeActivity;


   public GigTypeAdapter(Activity searchFilterArtistGigTypeActivity, List<EventTypeData> m_eventType, ArrayList<EventTypeData> arrSelected) {
       this.searchFilterArtistGigTypeActivity=searchFilterArtistGigTypeActivity;
       this.m_eventType = m_eventType;
        this.arrSelected = arrSelected;

    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_artists_gig_type, parent, false);
        return new MenuHolder(v);
    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, final int position) {


        holder.check_genre.setText(m_eventType.get(position).getName());
        // The font is loaded from assets again on every bind of a row.
        holder.check_genre.setTypeface(Typeface.createFromAsset(holder.check_genre.getContext().getAssets(), "roobert_bold.ttf"));

        // number of selected sub types whose parent is this item
        int iSelectedInSub=0;
        // With no selection list at all, the outer else paints the row unselected.
        if (arrSelected != null)
            if (arrSelected.contains(m_eventType.get(position))) {
                holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            } else {

                // Counts selected items whose parent id matches this row's id, ignoring case; for
                // example, two selected children of this row give 2. The count is only shown on
                // the "Other" row further down.
                for (int iSelected = 0; iSelected < arrSelected.size(); iSelected++) {
                    if (arrSelected.get(iSelected).getParentid().equalsIgnoreCase(m_eventType.get(position).getW_id())) {
                        iSelectedInSub++;
                        holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
                    }else {
                        holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
                    }

                }
                // An empty list skips the loop, so the background is set explicitly here;
                // otherwise a reused holder could keep the background from its last bind.
                if (arrSelected.size()==0){
                    holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
                }

            }
         else {
            holder.check_genre.setBackgroundResource(R.drawable.rectangle_white_transparent_radius);
        }


        holder.check_genre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Matched by name ignoring case, so a row named "Other" in any casing takes this
                // path instead of toggling.
                if (m_eventType.get(position).getName().equalsIgnoreCase("Other")) {
                    Intent subEvent=new Intent(searchFilterArtistGigTypeActivity,SearchFilterArtistGigTypeActivity.class);
                    // The current selection and this row's id go with the intent, and the result
                    // comes back to the host under request code 1000.
                    subEvent.putExtra("selectedEventType",arrSelected);
                    subEvent.putExtra("from","searchgig");
                    subEvent.putExtra("parentId",m_eventType.get(position).getW_id());
                    searchFilterArtistGigTypeActivity.startActivityForResult(subEvent,1000);
                } else {
                    // The toggle relies on how EventTypeData equality works for contains and
                    // remove.
                    if (arrSelected.contains(m_eventType.get(position))) {

                        arrSelected.remove(m_eventType.get(position));

                    } else {
                        arrSelected.add(m_eventType.get(position));
                    }
                    addToSelection(arrSelected);

                }


            }
        });

        // Runs after the selection painting so it wins: with 2 selected children the label reads
        // "Other(2)" and is drawn selected.
        if (m_eventType.get(position).getName().equalsIgnoreCase("Other")) {
            if (iSelectedInSub!=0) {
                holder.check_genre.setText(m_eventType.get(position).getName()+"("+iSelectedInSub+")");
                holder.check_genre.setBackgroundResource(R.drawable.rectangle_seleted_where_from_radius);
            }
        }


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return m_eventType.size();
    }

    public class MenuHolder extends RecyclerView.ViewHolder {

        TextView check_genre;
        LinearLayout linear;
        public MenuHolder(View view) {
            super(view);
            check_genre = (TextView) view.findViewById(R.id.check_genre);
            linear = (LinearLayout) view.findViewById(R.id.linear);

        }
    }
    /**
     * Redraws all rows first, then passes the list to the host if it is one of the two known
     * activity types; any other host only gets the redraw.
     */
    public void addToSelection(ArrayList<EventTypeData> arrSelected) {

        notifyDataSetChanged();

        if(searchFilterArtistGigTypeActivity instanceof SearchFilterArtistGigTypeActivity) {
            ((SearchFilterArtistGigTypeActivity) searchFilterArtistGigTypeActivity).addToSelection(arrSelected);
        }
        if(searchFilterArtistGigTypeActivity instanceof ArtistNotiicationSettingsGigTypeActivity) {
            ((ArtistNotiicationSettingsGigTypeActivity) searchFilterArtistGigTypeActivity).addToSelection(arrSelected);
        }

    }
    /**
     * Replaces the selection list, for example with one returned from the "Other" screen, and
     * redraws every row.
     */
    public void setArrSelected(ArrayList<EventTypeData> arrSelected) {

        this.arrSelected=arrSelected;
        notifyDataSetChanged();
    }
}
