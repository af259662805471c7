package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.HirerOfferSelectionArtistHolder;
import sylanor.data.SavedArtistForEventData;

import java.util.List;

/**
 * Artists the hirer can tick for an offer. selectedArtist is the screen's own list of ticked
 * profile ids, so the screen changes it and calls notifyDataSetChanged; viewProfile "Y" shows the
 * view-profile link on each row.
 */
public class HirerOfferSelectionArtistAdapter extends RecyclerView.Adapter<HirerOfferSelectionArtistHolder> {
    Activity activity;
    List<SavedArtistForEventData> savedArtistData;
    List<String> selectedArtist;
    String viewProfile;

    public HirerOfferSelectionArtistAdapter(Activity activity, List<SavedArtistForEventData> savedArtistData, List<String> selectedArtist, String viewProfile) {
        this.activity = activity;
        this.savedArtistData = savedArtistData;
        this.selectedArtist = selectedArtist;
        this.viewProfile = viewProfile;
    }

    @Override
    public HirerOfferSelectionArtistHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_offer_artist, parent, false);
        return new HirerOfferSelectionArtistHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull HirerOfferSelectionArtistHolder holder, int position) {
        holder.setData(savedArtistData.get(position), selectedArtist, viewProfile);
    }

    @Override
    public int getItemCount() {
        return savedArtistData.size();
    }
}
