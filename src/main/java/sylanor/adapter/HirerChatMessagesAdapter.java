/*
 * Shows the messages of one chat conversation, one row per ChatMessageData. The conversation's
 * ChatEventData is fixed at construction and given to every row. refreshAdapter swaps in a new
 * message list and rebinds all rows.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;
import au.com.dravavel.hirer.HirerChatDetailActivity;

import sylanor.adapter.holders.HirerChatMessageHolder;
import sylanor.data.ChatEventData;
import sylanor.data.ChatMessageData;

import java.util.List;

public class HirerChatMessagesAdapter extends RecyclerView.Adapter<HirerChatMessageHolder> {

    HirerChatDetailActivity hirerChatDetailActivity;

    List<ChatMessageData> chatMessageData;
    ChatEventData chatEventData;
    Activity activity;


    public HirerChatMessagesAdapter(Activity activity, HirerChatDetailActivity hirerChatDetailActivity, List<ChatMessageData> chatMessageData, ChatEventData chatEventData) {
        this.activity = activity;
        this.hirerChatDetailActivity = hirerChatDetailActivity;
        this.chatMessageData = chatMessageData;
        this.chatEventData = chatEventData;
    }

    @NonNull
    @Override
    public HirerChatMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = null;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat_items, parent, false);
        // The holder receives the plain activity and the chat detail activity, not the adapter.
        return new HirerChatMessageHolder(v, activity, this.hirerChatDetailActivity);
    }

    @Override
    public void onBindViewHolder(HirerChatMessageHolder holder, int position) {
        // Besides its own message, each row receives the conversation data and the whole message
        // list.
        holder.setData(position, chatMessageData.get(position), chatEventData, chatMessageData);
    }

    @Override
    public int getItemCount() {
        return chatMessageData.size();
    }

    public void refreshAdapter(List<ChatMessageData> chatMessageData) {
        // The caller's list itself is kept, not copied, so it must stay unchanged unless a rebind
        // follows. Passing null would fail at the next getItemCount.
        this.chatMessageData = chatMessageData;
        notifyDataSetChanged();
    }
}
