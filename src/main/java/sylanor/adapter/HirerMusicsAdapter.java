package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.HirerMusicHolder;
import sylanor.data.MusicDetailsData;

import java.util.List;

/**
 * An artist's tracks on the profile screens. name is the artist name passed on to playback;
 * fragment is the ArtistProfileFragment when the list sits in the artist's own tabs, otherwise null.
 */
public class HirerMusicsAdapter extends RecyclerView.Adapter<HirerMusicHolder> {
    public Activity activity;
    List<MusicDetailsData> musicDetailsData;
    String name;
    Fragment fragment;

    public HirerMusicsAdapter(Activity activity, List<MusicDetailsData> musicDetailsData, String name, Fragment fragment) {
        this.activity = activity;
        this.musicDetailsData = musicDetailsData;
        this.name = name;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public HirerMusicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_hirer_music, parent, false);
        return new HirerMusicHolder(view, this, name, fragment);
    }

    @Override
    public void onBindViewHolder(@NonNull HirerMusicHolder holder, int position) {
        holder.setData(position, musicDetailsData);
    }

    @Override
    public int getItemCount() {
        return musicDetailsData.size();
    }
}
