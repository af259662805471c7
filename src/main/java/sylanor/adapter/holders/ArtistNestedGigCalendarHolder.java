/*
 * Shows rows of a nested gig calendar list using fixed sample text. setData stores the position
 * and fills the venue name, address and time only for positions 0 and 1, and hides the bottom
 * divider on position 1. Any other position keeps the text from the layout. The row registers a
 * click listener whose handler has no body, so a tap does nothing.
 */
package sylanor.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.ArtistNestedGigCalendarAdapter;
import sylanor.fragments.artist.ArtistEventsFragment;

public class ArtistNestedGigCalendarHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    ImageView img_calendar_gig;
    TextView txt_gig_name, txt_gig_address, txt_earning_date_paid;
    ArtistEventsFragment artistEventsFragment;
    int position;
    View view_last;

    /**
     * Only the events fragment is stored. The adapter argument is not kept.
     */
    public ArtistNestedGigCalendarHolder(View itemView, ArtistNestedGigCalendarAdapter artistNestedGigCalendarAdapter, ArtistEventsFragment artistEventsFragment) {
        super(itemView);
        this.artistEventsFragment = artistEventsFragment;
        view_last = itemView.findViewById(R.id.view_last);
        img_calendar_gig = (ImageView) itemView.findViewById(R.id.img_calendar_gig);
        txt_gig_name = (TextView) itemView.findViewById(R.id.txt_gig_name);
        txt_gig_address = (TextView) itemView.findViewById(R.id.txt_gig_address);
        txt_earning_date_paid = (TextView) itemView.findViewById(R.id.txt_earning_date_paid);
        itemView.setOnClickListener(this);
    }

    // Fills the two fixed sample rows
    public void setData(int position) {
        this.position = position;
        // view_last is hidden on position 1, the second of the two sample rows. No branch here
        // sets it back to visible.
        if (position == 1)
            view_last.setVisibility(View.GONE);

        // Positions other than 0 and 1 skip both blocks, so their text views keep the text from
        // the layout.
        if (position == 0) {
            txt_gig_name.setText("Copper Lantern");
            txt_gig_address.setText("Maple Ave, Riverton 0001");
            // Both sample rows show the same time text. Only the name and address differ between
            // them.
            txt_earning_date_paid.setText("9:30PM (SC: 7:30PM)");
        }

        if (position == 1) {
            txt_gig_name.setText("Harbour Hall");
            txt_gig_address.setText("Oak Lane, Lakeside 0002");
            txt_earning_date_paid.setText("9:30PM (SC: 7:30PM)");
        }
    }

    @Override
    public void onClick(View v) {

    }
}
