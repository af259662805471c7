/*
 * Builds the hirer's chat list, one row per ChatEventData, with holders tied to the chat fragment.
 * The same JSON object given at construction is passed to every row, along with the row's position
 * and event.
 */
package sylanor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.adapter.holders.HirerChatListHolder;
import sylanor.data.ChatEventData;
import sylanor.fragments.hirer.HirerChatFragment;

import java.util.List;

import org.json.JSONObject;

public class HirerChatListAdapter extends RecyclerView.Adapter<HirerChatListHolder> {
    /**
     * Shared by all rows and never changed here. Each bind passes along the object supplied to the
     * constructor.
     */
    JSONObject jsonObjectAdd;

    private Activity _context;

    HirerChatFragment hirerChatFragment;

    List<ChatEventData> eventDataList;

    public HirerChatListAdapter(Activity _context, HirerChatFragment hirerChatFragment, List<ChatEventData> eventDataList, JSONObject jsonObjectAdd) {
        this._context = _context;
        this.hirerChatFragment = hirerChatFragment;
        this.eventDataList = eventDataList;
        this.jsonObjectAdd = jsonObjectAdd;
    }

    @NonNull
    @Override
    public HirerChatListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = null;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat_list, parent, false);
        // Only the fragment reaches the holder. The activity stored above is not passed on.
        return new HirerChatListHolder(v, HirerChatListAdapter.this.hirerChatFragment);
    }

    @Override
    public void onBindViewHolder(HirerChatListHolder holder, int position) {
        holder.setData(position, eventDataList.get(position), jsonObjectAdd);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor, so items added to that list
        // appear after the next notify.
        return eventDataList.size();
    }
}
