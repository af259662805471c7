/*
 * Holds a row of the artist cancel-reasons list, keeping its adapter and the activity and
 * registering itself as the row's click listener. setData and onClick have empty bodies, so
 * binding or tapping a row changes no view and no state. The three int fields start at -1, 0 and
 * -1.
 */
package sylanor.adapter.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.artists.ArtistCancelReasonsActivity;

import sylanor.adapter.ArtistCancelReasonsAdapter;

public class ArtistCancelReasonsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ArtistCancelReasonsAdapter artistCancelReasonsAdapter;
    ArtistCancelReasonsActivity activity;
    int pass_position = -1, positionFromAdapter, selectedPosition = -1;

    public ArtistCancelReasonsHolder(View itemView, ArtistCancelReasonsAdapter artistCancelReasonsAdapter, ArtistCancelReasonsActivity activity) {
        super(itemView);
        this.artistCancelReasonsAdapter = artistCancelReasonsAdapter;
        this.activity = activity;
        itemView.setOnClickListener(this);
    }

    public void setData() {
    }

    @Override
    public void onClick(View v) {

    }
}
