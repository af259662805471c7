/*
 * Shows instruction entries as rows with a title and content, reading both strings from each
 * InstructionData at bind time. It only displays them; there is no selection or click state.
 */
package sylanor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dravavel.R;

import sylanor.data.InstructionData;

import java.util.ArrayList;

public class EventInstructionAdapter extends RecyclerView.Adapter<EventInstructionAdapter.MenuHolder> {

    /**
     * Backing list, held by reference; its size is the row count.
     */
    ArrayList<InstructionData> instructionDataArrayList ;

    public EventInstructionAdapter(ArrayList<InstructionData> instructionDataArrayList) {
        this.instructionDataArrayList = instructionDataArrayList;
    }

    @Override
    public MenuHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // infalte the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_event_instruction, parent, false);
        MenuHolder vh = new MenuHolder(v); // pass the view to View Holder
        return vh;
    }

    @Override
    public void onBindViewHolder(final MenuHolder holder, final int position) {
        // Both text views are set on every bind, so a recycled holder never shows the text of an
        // earlier row.
        holder.txt_title.setText(instructionDataArrayList.get(position).getTitle());
        holder.txt_content.setText(instructionDataArrayList.get(position).getValue());
    }


    @Override
    public int getItemCount() {
        return instructionDataArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each row its own holder type, so holders
        // are only reused for the same position.
        return position;
    }


    /**
     * Caches the title and content TextViews of the inflated row.
     */
    public class MenuHolder extends RecyclerView.ViewHolder {
        TextView txt_title,txt_content;

        public MenuHolder(View itemView) {
            super(itemView);
            txt_content = (TextView) itemView.findViewById(R.id.txt_content);
            txt_title = (TextView) itemView.findViewById(R.id.txt_title);

        }
    }
}
