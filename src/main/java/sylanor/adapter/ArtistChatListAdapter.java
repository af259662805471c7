package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.ArtistChatListHolder;
import sylanor.data.ChatEventData;
import sylanor.fragments.artist.ArtistChatFragment;

import java.util.List;

import org.json.JSONObject;

public class ArtistChatListAdapter extends RecyclerView.Adapter<ArtistChatListHolder> {
    private Activity _context;
    List<ChatEventData> eventDataList;
    JSONObject jsonObjectAdd;
    ArtistChatFragment artistChatFragment;

    public ArtistChatListAdapter(Activity _context, ArtistChatFragment artistChatFragment, List<ChatEventData> data
            , JSONObject jsonObjectAdd) {
        this._context = _context;
        this.artistChatFragment=artistChatFragment;
        this.eventDataList = data;
        this.jsonObjectAdd=jsonObjectAdd;

    }

    @NonNull
    @Override
    public ArtistChatListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat_list, parent, false);
        return new ArtistChatListHolder(view,artistChatFragment);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistChatListHolder holder, int position) {

        holder.setData(position,eventDataList.get(position),jsonObjectAdd);
    }

    @Override
    public int getItemCount() {
        return eventDataList.size();
    }
}
