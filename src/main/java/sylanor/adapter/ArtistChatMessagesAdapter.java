package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.artists.ArtistChatDetailActivity;

import sylanor.adapter.holders.ArtistChatMessageHolder;
import sylanor.data.ChatEventData;
import sylanor.data.ChatMessageData;

import java.util.List;

public class ArtistChatMessagesAdapter extends RecyclerView.Adapter<ArtistChatMessageHolder> {
    ArtistChatDetailActivity artistChatDetailActivity;
    Activity activity;
    List<ChatMessageData> chatMessageData;
    ChatEventData chatEventData;

    public ArtistChatMessagesAdapter(Activity activity, ArtistChatDetailActivity artistChatDetailActivity, List<ChatMessageData> chatMessageData, ChatEventData data) {
        this.activity = activity;
        this.artistChatDetailActivity = artistChatDetailActivity;
        this.chatMessageData = chatMessageData;
        this.chatEventData = data;
    }

    @NonNull
    @Override
    public ArtistChatMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat_items, parent, false);
        return new ArtistChatMessageHolder(view, activity, artistChatDetailActivity);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistChatMessageHolder holder, int position) {

        holder.setData(position, chatMessageData.get(position), chatEventData,chatMessageData);
    }

    @Override
    public int getItemCount() {
        return chatMessageData.size();
    }

    public void refreshAdapter(List<ChatMessageData> chatMessageData) {

        this.chatMessageData = chatMessageData;
        notifyDataSetChanged();
    }
}
