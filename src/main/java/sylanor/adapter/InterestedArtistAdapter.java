/*
 * Lists the artists interested in an event and leaves all row rendering to InterestedArtistHolder,
 * which also receives the hosting activity. The adapter's own work is to give the holder each
 * row's position and whether that row is the last one.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.EventInterestArtistActivity;

import sylanor.adapter.holders.InterestedArtistHolder;
import sylanor.data.EventInterestsArtistData;

import java.util.List;

public class InterestedArtistAdapter extends RecyclerView.Adapter<InterestedArtistHolder> {

    public EventInterestArtistActivity activity;
    List<EventInterestsArtistData> eventInterestsArtistData;

    public InterestedArtistAdapter(EventInterestArtistActivity activity, List<EventInterestsArtistData> eventInterestsArtistData) {
        this.activity = activity;
        this.eventInterestsArtistData = eventInterestsArtistData;
    }


    @Override
    public int getItemViewType(int position) {

        // One view type per position, so a holder is reused only for the position it was bound to.
        return position;
    }

    @Override
    public InterestedArtistHolder onCreateViewHolder(ViewGroup parent,
                                                     int viewType) {
        View v;


        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_interested_artist, parent, false);
        return new InterestedArtistHolder(v, activity);
    }

    @Override
    public void onBindViewHolder(InterestedArtistHolder holder, final int position) {

        boolean isLast=false;
        // Only the final row gets true. With four artists that is position 3, and an empty list
        // binds no rows.
        if (position==eventInterestsArtistData.size()-1){
            isLast=true;
        }

        holder.setData(position,eventInterestsArtistData.get(position),isLast);

    }

    @Override
    public int getItemCount() {
        return eventInterestsArtistData.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
