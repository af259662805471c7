/*
 * Shows a list of MusicDetailsData rows for UploadArtistsMusicVideoActivity, each row inflated
 * from one layout and filled by ExistingMusicHolder. The holder receives the activity, the row
 * position and the whole list. The adapter keeps the list reference it was given, so
 * refreshAdapter rewrites that same list in place before redrawing every row.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.UploadArtistsMusicVideoActivity;

import sylanor.adapter.holders.ExistingMusicHolder;
import sylanor.data.MusicDetailsData;

import java.util.List;

public class ExistingMusicsAdapter extends RecyclerView.Adapter<ExistingMusicHolder> {
    public UploadArtistsMusicVideoActivity activity;
    List<MusicDetailsData> musicDetailsData;

    public ExistingMusicsAdapter(UploadArtistsMusicVideoActivity artistMusicOnSignUpActivity, List<MusicDetailsData> musicDetailsData) {
        this.activity = artistMusicOnSignUpActivity;
        this.musicDetailsData = musicDetailsData;
    }

    @Override
    public ExistingMusicHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_artist_music_2_4_1_2, viewGroup, false);
        return new ExistingMusicHolder(v, activity);
    }


    @Override
    public void onBindViewHolder(ExistingMusicHolder holder, int position) {
        holder.setData(position, musicDetailsData);
    }

    @Override
    public int getItemCount() {
        return musicDetailsData.size();
    }

    /**
     * Using the position as the view type gives each row its own type, so a holder is not reused
     * for a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Clears the held list and copies the new items into it, then redraws all rows; the list
     * object passed to the constructor is changed as well.
     */
    public void refreshAdapter(List<MusicDetailsData> musicDetailsData) {
        this.musicDetailsData.clear();
        this.musicDetailsData.addAll(musicDetailsData);
        notifyDataSetChanged();
    }
}
